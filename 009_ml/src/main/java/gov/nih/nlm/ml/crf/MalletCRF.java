/*
 * Wraps a MALLET linear-chain CRF behind the CRF base class. Each sample becomes a binary feature
 * vector of "featureName=value" strings, and each gold label becomes "targetName=value". The
 * extractor from extractFeatures buffers samples until endSequence, then adds one Instance per
 * sequence to trainingData. train builds the state graph, optimizes label likelihood and
 * serializes stateInit, both alphabets and the model. classifySequence loads that file on first
 * use when no model is in memory. With FULL_WITH_START every sequence gets a synthetic leading
 * position, which is skipped again in the results.
 */
package gov.nih.nlm.ml.crf;

import cc.mallet.fst.CRFOptimizableByLabelLikelihood;
import cc.mallet.fst.CRFTrainerByValueGradients;
import cc.mallet.optimize.Optimizable;
import cc.mallet.types.Alphabet;
import cc.mallet.types.FeatureSequence;
import cc.mallet.types.FeatureVector;
import cc.mallet.types.FeatureVectorSequence;
import cc.mallet.types.Instance;
import cc.mallet.types.InstanceList;
import cc.mallet.types.LabelAlphabet;
import cc.mallet.types.Sequence;

import gov.nih.nlm.ml.CRF;
import gov.nih.nlm.ml.FeatureExtractor;
import gov.nih.nlm.ml.MulticlassResult;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.MultiFeature;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MalletCRF<S extends HasAttributes> extends CRF<S> {

  private static final Log log = new Log(MalletCRF.class);

  /**
   * Chooses how train builds the CRF's state graph, and whether every feature and label sequence
   * gets a leading start position.
   */
  public enum StateInitialization {
    /**
     * Fully connected states for all labels.
     */
    FULL,
    /**
     * As for FULL, but also adds a leading start label.
     */
    FULL_WITH_START,
    /**
     * See {@link cc.mallet.fst.CRF#addStatesForLabelsConnectedAsIn(InstanceList)}
     */
    TRAINING_DATA
  }

  /**
   * Set by the constructor, then replaced by the saved value when load runs, so a loaded model
   * keeps the layout it was trained with.
   */
  private StateInitialization stateInit;

  /**
   * Both alphabets are shared by trainingData, the per-call testing data and the saved model, so
   * string-to-index mappings match between training and prediction.
   */
  private Alphabet featureAlphabet = new LabelAlphabet();
  private Alphabet classAlphabet = new LabelAlphabet();

  /**
   * Null until train or load runs; classifySequence uses null as its cue to load.
   */
  private cc.mallet.fst.CRF crf;
  private InstanceList trainingData = new InstanceList(featureAlphabet, classAlphabet);
  /**
   * True only between extractFeatures and the extractor's finish; extractSequenceFeatures filters
   * feature values by alphabet lookup only when this is false.
   */
  private boolean training = false;

  public MalletCRF() {
    this(StateInitialization.FULL);
  }

  public MalletCRF(StateInitialization stateInit) {
    this.stateInit = stateInit;
    // Turns off java.util.logging output for the whole "cc.mallet" logger hierarchy.
    Logger.getLogger("cc.mallet").setLevel(Level.OFF);
  }


  @Override
  public FeatureExtractor<S> extractFeatures() {
    training = true;
    List<Feature<S, ?>> features = getFeatures();

    return new FeatureExtractor<S>(getTargetFeature(), features) {

      // Samples of the sequence being collected; it is emptied after each endSequence.
      private final List<S> sequence = new ArrayList<>();

      @Override
      public void endSequence() {
        trainingData.add(new Instance(
                extractSequenceFeatures(sequence),
                extractGoldSequence(sequence),
                null,
                null));
        sequence.clear();
      }

      @Override
      public void sample(S sample) {
        sequence.add(sample);
      }

      @Override
      public void finish() {
        // Every sequence must be closed with endSequence before finish, otherwise its buffered
        // samples would never reach trainingData.
        if (!sequence.isEmpty()) {
          throw new IllegalStateException(
                  "finished called with instances still in the sequence");
        }
        training = false;
      }
    };
  }

  /**
   * Builds one vector per sample from every feature's values, each present with weight 1.0. For
   * example, feature "pos" giving "NN" becomes key "pos=NN". With FULL_WITH_START, three samples
   * give four vectors, the first holding only "__start__".
   */
  private FeatureVectorSequence extractSequenceFeatures(List<S> samples) {
    List<Feature<S, ?>> features = getFeatures();

    FeatureVector[] featureVectors;
    if (stateInit == StateInitialization.FULL_WITH_START) {
      featureVectors = new FeatureVector[samples.size() + 1];
      featureVectors[0] = new FeatureVector(
              featureAlphabet,
              new String[]{"__start__"},
              new double[]{1.0});
    } else {
      featureVectors = new FeatureVector[samples.size()];
    }

    for (int i = 0; i < samples.size(); ++i) {
      S sample = samples.get(i);

      List<String> featureValues = new ArrayList<>();

      for (Feature<S, ?> feature : features) {
        for (String value : getValues(feature, sample)) {
          String featureValue = feature + "=" + value;

          // Outside training, a value is kept only if lookupIndex returns a non-negative index.
          if (!training && featureAlphabet.lookupIndex(featureValue) < 0) {
            continue;
          }
          featureValues.add(featureValue);
        }
      }
      
      String[] keys = new String[featureValues.size()];
      double[] values = new double[keys.length];
      for (int j = 0; j < keys.length; j++) {
        keys[j] = featureValues.get(j);
        values[j] = 1.0;
      }

      int index;
      // Shifts each sample one slot right to leave slot 0 for the start vector.
      if (stateInit == StateInitialization.FULL_WITH_START) {
        index = i + 1;
      } else {
        index = i;
      }
      try {
        featureVectors[index] = new FeatureVector(featureAlphabet, keys, values);
      } catch (IllegalArgumentException iae) {
        log.DBG("keys: {0}", Arrays.toString(keys));
        log.DBG("values: {0}", Arrays.toString(values));
        log.DBG("training: {0}", training);
        log.DBG("alpha index[0]: {0}", keys.length > 0
                ? featureAlphabet.lookupIndex(keys[0])
                : null);
        throw iae;
      }
    }

    return new FeatureVectorSequence(featureVectors);
  }

  private FeatureSequence extractGoldSequence(List<S> samples) {
    Feature<S, ?> goldFeature = getTargetFeature();

    FeatureSequence target = new FeatureSequence(classAlphabet, 1);
    if (stateInit == StateInitialization.FULL_WITH_START) {
      target.add(goldFeature.getName() + "=start");
    }
    for (S sample : samples) {
      String goldValue = (String) goldFeature.get(sample);
      target.add(goldFeature.getName() + "=" + goldValue);
    }

    return target;
  }

  /**
   * A MultiFeature contributes each of its values, or none when it returns null. Any other feature
   * contributes exactly one value; a null value becomes the key "name=null" through string
   * concatenation.
   */
  private Collection<String> getValues(Feature<S, ?> feature, S sample) {
    if (feature instanceof MultiFeature) {
      Collection<String> values = ((MultiFeature<S, Collection<String>>) feature).getStrings(sample);
      if (values == null) {
        return Collections.emptyList();
      }
      return values;
    } else {
      return Collections.singletonList(feature.getString(sample));
    }
  }

  /**
   * Expects extraction to have finished, since it trains on whatever trainingData holds at this
   * point.
   */
  @Override
  public void train() {
    crf = new cc.mallet.fst.CRF(
            trainingData.getDataAlphabet(),
            trainingData.getTargetAlphabet());

    // FULL and FULL_WITH_START connect every label to every label; TRAINING_DATA adds only the
    // transitions seen in trainingData.
    if (stateInit == StateInitialization.FULL
            || stateInit == StateInitialization.FULL_WITH_START) {
      crf.addFullyConnectedStatesForLabels();
    } else if (stateInit == StateInitialization.TRAINING_DATA) {
      crf.addStatesForLabelsConnectedAsIn(trainingData);
    } else {
      throw new AssertionError("Unknown StateInitialization: " + stateInit);
    }

    crf.setWeightsDimensionAsIn(trainingData, false);
    
    CRFOptimizableByLabelLikelihood optLabel = 
        new CRFOptimizableByLabelLikelihood(crf, trainingData);
    
    Optimizable.ByGradientValue[] opts ={ optLabel};
    
    CRFTrainerByValueGradients crfTrainer = new CRFTrainerByValueGradients(crf, opts);
    
    // No optimizer resets are allowed, and the iteration limit of Integer.MAX_VALUE means training
    // stops only when the optimizer does.
    crfTrainer.setMaxResets(0);
    crfTrainer.train(trainingData, Integer.MAX_VALUE);



    // save model
    Place modelFile = getModelFile();
    // The write order here must match the read order in load exactly.
    if (modelFile != null) {
      log.DBG("writing to model file: {0}", modelFile);
      try {
        ObjectOutputStream oos = new ObjectOutputStream(modelFile.openOutputStream());
        oos.writeObject(stateInit);
        oos.writeObject(featureAlphabet);
        oos.writeObject(classAlphabet);
        oos.writeObject(crf);
        oos.close();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    } else {
      log.warning("No model file specified... not saving model");
    }
  }

  /**
   * Restores the four objects in the order train wrote them; any failure, including a missing
   * class, is rethrown unchecked.
   */
  private void load() {
    Place modelFile = getModelPath();
    log.DBG("Loading {0}", modelFile);

    if (modelFile == null) {
      throw new IllegalStateException("No model to load!");
    } else {
      try {
        ObjectInputStream ois = new ObjectInputStream(modelFile.openInputStream());
        stateInit = (StateInitialization) ois.readObject();
        featureAlphabet = (Alphabet) ois.readObject();
        classAlphabet = (Alphabet) ois.readObject();
        crf = (cc.mallet.fst.CRF) ois.readObject();
        ois.close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public List<MulticlassResult> classifySequence(List<S> samples) {
    // The model is loaded lazily, only when train has not run in this object.
    if (crf == null) {
      load();
    }
    FeatureVectorSequence featureVectorSequence =
        extractSequenceFeatures(samples);
    // Fills only the target slot of the Instance, so the target feature must still give a String
    // for each sample being classified.
    FeatureSequence dummyTargetSequence = extractGoldSequence(samples);

    InstanceList testingData = new InstanceList(featureAlphabet, classAlphabet);
    testingData.add(new Instance(featureVectorSequence, dummyTargetSequence, null, null));

    Sequence[] predictions = crf.predict(testingData);

    if (predictions.length != 1) {
      throw new IllegalStateException(
              "Found " + predictions.length + " predictions (should be 1)");
    }

    Sequence prediction = predictions[0];

    // Prediction length must equal the sample count, plus one for the start position under
    // FULL_WITH_START.
    if (stateInit != StateInitialization.FULL_WITH_START
            && prediction.size() != samples.size()) {
      throw new IllegalStateException(
              "Found " + prediction.size() + " predictions but " + samples.size() + " samples");
    }
    if (stateInit == StateInitialization.FULL_WITH_START
            && (prediction.size() - 1) != samples.size()) {
      throw new IllegalStateException(
              "Found " + (prediction.size() - 1) + " predictions but " + samples.size() + " samples");
    }

    List<MulticlassResult> results = new ArrayList<>();
    int i = 0;
    if (stateInit == StateInitialization.FULL_WITH_START) {
      i = 1;
    }
    // Strips the "targetName=" prefix. For example, "label" gives 6, so "label=B" becomes "B".
    int goldNameLen = getTargetFeature().getName().length() + 1;
    for (; i < prediction.size(); i++) {
      MulticlassResult result = new MulticlassResult();
      // Each position gets exactly one class with score 1.0, with no alternatives or
      // probabilities.
      result.addClass(((String) prediction.get(i)).substring(goldNameLen), 1.0);
      results.add(result);
    }

    return results;
  }

}
