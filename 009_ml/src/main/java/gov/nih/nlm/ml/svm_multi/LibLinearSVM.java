/*
 * Wraps LibLinear as a multiclass classifier over attribute-bearing samples. Training takes three
 * steps. First, extractFeatures() resets the buffers and returns an extractor whose sample
 * callback turns each sample into a sorted list of FeatureNodes plus a numeric label. Then train()
 * packs those into a LibLinear Problem, fits an L1-regularized logistic regression, drops the
 * buffers and serializes the name-to-number maps together with the model. Feature names and class
 * labels get 1-based numbers in first-seen order, kept in paired forward and reverse maps.
 * classifyMulti converts a sample the same way without registering new names, loads the saved
 * model first if none is in memory, and returns one probability per class.
 */
package gov.nih.nlm.ml.svm_multi;

import gov.nih.nlm.ml.FeatureExtractor;
import gov.nih.nlm.ml.MulticlassResult;
import gov.nih.nlm.ml.SVMMulti;
import gov.nih.nlm.ml.feature.DoubleFeature;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.FloatFeature;
import gov.nih.nlm.ml.feature.StringDoubleMapFeature;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import liblinear.FeatureNode;
import liblinear.Linear;
import liblinear.Model;
import liblinear.Parameter;
import liblinear.Problem;
import liblinear.SolverType;

/**
 * An {@link SVMMulti} wrapper for LibLinear.
 * 
 * @param <S> the type of samples.
 */
public class LibLinearSVM<S extends HasAttributes> extends SVMMulti<S> {
  // ------------------------------ FIELDS ------------------------------

  /** The logging object. */
  private static final Log log = new Log(LibLinearSVM.class);

  /**
   * Orders nodes by ascending index, which LibLinear requires. The subtraction stays small because
   * indices are feature numbers from 1 up to the number of registered features.
   */
  private static final Comparator<FeatureNode> FEATURE_NODE_COMPARATOR =
      new Comparator<FeatureNode>() {
        @Override
        public int compare(FeatureNode f1, FeatureNode f2) {
          return f1.index - f2.index;
        }
      };

  /**
   * Resets LibLinear's random number generator before training.
   */
  public static void resetRandom() {
    // Called at the start of train, so repeated training on the same data starts from the same
    // random state.
    Linear.resetRandom();
  }

  /**
   * Parallel lists filled only by training samples: entry i holds the sorted nodes and the label
   * number of the i-th sample. Both lists are emptied once train has built the model.
   */
  private final List<List<FeatureNode>> trainFeatureNodes = new ArrayList<>();

  private final List<Integer> trainOutputs = new ArrayList<>();

  /**
   * Feature number to name, and its inverse below. Numbers are assigned by registerFeature and
   * saved with the model, so prediction reuses the same numbering.
   */
  private Map<Integer, String> featureIDs = new TreeMap<>();

  private Map<String, Integer> rFeatureIDs = new TreeMap<>();

  /**
   * Label number to class name, and its inverse below. They are filled as training samples are
   * seen and are not cleared by extractFeatures().
   */
  private Map<Integer, String> outputIDs = new TreeMap<>();

  private Map<String, Integer> rOutputIDs = new TreeMap<>();

  /**
   * Per feature number, the largest and smallest value observed. One-hot features are pinned to
   * 1.0 and 0.0.
   */
  private Map<Integer, Double> maxValues = new TreeMap<>();

  private Map<Integer, Double> minValues = new TreeMap<>();

  /**
   * Null until train finishes or load runs. classifyMulti treats null as the cue to load.
   */
  private Model model;

  /**
   * Class name to weight, applied in train only when set.
   */
  private Map<String, Double> weightMap;

  /**
   * Sets weights for each class.
   * 
   * @param weightMap A map from class name to class weight, which must be between 0 and 1.
   */
  public void setWeights(Map<String, Double> weightMap) {
    // Rejects the whole map if any weight lies outside [0, 1]. The map is kept by reference, not
    // copied.
    for (Double value : weightMap.values()) {
      if (value > 1.0 || value < 0.0)
        throw new IllegalArgumentException("Illegal weight: " + value);
    }
    this.weightMap = weightMap;
  }

  @Override
  public FeatureExtractor<S> extractFeatures() {
    // Starts a new training pass. Earlier samples and the feature numbering are discarded, while
    // the label numbering and the min/max values carry over.
    trainFeatureNodes.clear();
    trainOutputs.clear();
    featureIDs.clear();
    rFeatureIDs.clear();

    // Deleting the old log makes the per-sample dump reflect only this pass.
    Place featureValueLog = getFeatureValueLog();
    if (featureValueLog != null) {
      featureValueLog.delete();
    }

    return new FeatureExtractor<S>(getTargetFeature(), getFeatures()) {
      @Override
      public void sample(S sample) {
        // Every sample fed to the extractor takes the training path, which stores its nodes and
        // label.
        LibLinearSVM.this.extractFeatures(sample, true);
      }
    };
  }

  /**
   * Linearly maps the node's value from the observed min/max range onto [lower, upper].
   */
  private double scale(FeatureNode fn, double lower, double upper) {
    double minV = minValues.get(fn.index);
    double maxV = maxValues.get(fn.index);
    double value = fn.value;

    if (minV == maxV)
      return minV;

    if (value == minV)
      value = lower;
    else if (value == maxV)
      value = upper;
    else
      value = lower + (upper - lower) * (value - minV) / (maxV - minV);

    return value;
  }

  /**
   * Converts sample to LibLinear feature nodes.
   * 
   * @param sample The sample to extract.
   * @param isTrain True or false according as {@code sample} is used for training.
   * @return the converted features.
   */
  private List<FeatureNode> extractFeatures(S sample, boolean isTrain) {
    // Features fall into three branches by kind: continuous multi-valued maps, single continuous
    // values, and nominal values. Each branch produces nodes keyed by a registered feature number.
    List<FeatureNode> featureNodes = new ArrayList<FeatureNode>();

    for (Feature<S, ?> feature : getFeatures()) {
      String featureName = feature.getName();

      if (feature.isContinuous() && feature.isMulti()) {
        assert feature instanceof StringDoubleMapFeature;
        @SuppressWarnings("unchecked")
        StringDoubleMapFeature<S> sdmFeature = (StringDoubleMapFeature<S>) feature;
        for (Pair<String, Double> pair : sdmFeature.getValues(sample)) {
          // Each map key becomes its own feature named name::key, carrying the raw double value.
          // Null values are skipped.
          String fname = featureName + "::" + pair.getFirst();
          Double value = pair.getSecond();
          if (value == null)
            continue;

          // TODO: we shouldn't register these features
          if (!registeredFeature(fname)) {
            // At prediction time, a name never seen in training has no number in the model, so it
            // is dropped instead of registered.
            if (!isTrain) {
              continue;
            } else {
              registerFeature(fname);
            }
          }

          int featureNum = rFeatureIDs.get(fname);

          // Tracks the running max and min for this feature number. The first value seen sets
          // both.
          if (maxValues.containsKey(featureNum)) {
            if (value > maxValues.get(featureNum))
              maxValues.put(featureNum, value);
          } else {
            maxValues.put(featureNum, value);
          }
          if (minValues.containsKey(featureNum)) {
            if (value < minValues.get(featureNum))
              minValues.put(featureNum, value);
          } else {
            minValues.put(featureNum, value);
          }

          featureNodes.add(new FeatureNode(featureNum, value));
        }
      } else if (feature.isContinuous()) {
        assert feature instanceof FloatFeature || feature instanceof DoubleFeature;

        // TODO: we shouldn't register these features
        if (!registeredFeature(featureName)) {
          if (!isTrain) {
            continue;
          } else {
            registerFeature(featureName);
          }
        }

        int featureNum = rFeatureIDs.get(featureName);
        // A null value adds no node, but during training the name is still registered.
        Double value = feature.getDouble(sample);
        if (value != null) {
          if (maxValues.containsKey(featureNum)) {
            if (value > maxValues.get(featureNum))
              maxValues.put(featureNum, value);
          } else {
            maxValues.put(featureNum, value);
          }
          if (minValues.containsKey(featureNum)) {
            if (value < minValues.get(featureNum))
              minValues.put(featureNum, value);
          } else {
            minValues.put(featureNum, value);
          }

          featureNodes.add(new FeatureNode(featureNum, value));
        }
      } else {
        // Nominal features become one-hot indicators named name=value with value 1.0. A single
        // null string is concatenated as the text null and treated as its own value.
        List<String> values;
        if (feature.isMulti()) {
          values = new ArrayList<String>();
          values.addAll(feature.getAllValues(sample));
          assert values.isEmpty() || values.get(0) != null;
        } else {
          values = Collections.singletonList(feature.getString(sample));
        }
        for (String value : values) {
          String nvalue = featureName + "=" + value;

          // TODO: we shouldn't register these features
          if (!registeredFeature(nvalue)) {
            if (!isTrain) {
              continue;
            } else {
              registerFeature(nvalue);
            }
          }

          int featureNum = rFeatureIDs.get(nvalue);

          featureNodes.add(new FeatureNode(featureNum, 1.0));
          minValues.put(featureNum, 0.0);
          maxValues.put(featureNum, 1.0);
        }
      }
    }

    // An empty list is still returned or stored; the warning is issued only once.
    if (featureNodes.isEmpty()) {
      log.warningOnce("No features for sample", new Object[0]);
      log.finest("Sample: {0}", sample);
    }

    // Optional debug dump writing one block per sample that lists every feature's value. Blocks
    // are numbered by how many training samples are already stored, and IO errors are rethrown
    // unchecked.
    Place featureValueLog = getFeatureValueLog();
    if (featureValueLog != null) {
      StringBuilder builder = new StringBuilder();
      int num = trainFeatureNodes.size();
      builder.append("---------- Sample " + num + " ----------\n");
      for (Feature<S, ?> feature : getFeatures()) {
        builder.append(feature.getName());
        builder.append("=");
        Object value = feature.get(sample);
        feature.getAllValues(sample);
        if (value == null) {
          builder.append("NULL");
          builder.append("\n");
        } else {
          String str = value.toString();
          assert !str.contains("\n");
          builder.append(str);
          builder.append("\n");
        }
      }
      try {
        Writer writer = featureValueLog.openWriter(true);
        writer.write(builder.toString());
        writer.close();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    }

    // A repeated index arises when the same generated name appears twice for one sample, for
    // example a repeated value of a multi-valued feature. It is only logged here, but train
    // rejects it later.
    Set<Integer> indexes = new HashSet<Integer>();
    for (FeatureNode featureNode : featureNodes) {
      if (!indexes.add(featureNode.index)) {
        log.severe("Found duplicate index!  Features:");
        for (Feature<S, ?> feature : getFeatures())
          log.warning("  {0}", feature.getName());
      }
    }
    // Sorting is required because train and LibLinear expect ascending indices within each sample.
    Collections.sort(featureNodes, FEATURE_NODE_COMPARATOR);

    // Training samples are stored with their label number and yield null; prediction returns the
    // nodes instead.
    if (isTrain) {
      trainFeatureNodes.add(featureNodes);
      String output = getTargetFeature().getString(sample);
      if (!rOutputIDs.containsKey(output)) {
        // Labels are numbered from 1 in first-seen order; classifyMulti maps them via the model's labels.
        int outputID = outputIDs.size() + 1;
        outputIDs.put(outputID, output);
        rOutputIDs.put(output, outputID);
      }
      int outputID = rOutputIDs.get(output);
      trainOutputs.add(outputID);
      return null;
    } else {
      return featureNodes;
    }
  }

  private boolean registeredFeature(String featureName) {
    return rFeatureIDs.containsKey(featureName);
  }

  /**
   * Assigns the next 1-based feature number to the given feature name.
   */
  private void registerFeature(String featureName) {
    // Numbers start at 1 because LibLinear feature indices are 1-based. Using the current map size
    // plus one keeps the numbering dense with no gaps.
    int featureNum = featureIDs.size() + 1;
    featureIDs.put(featureNum, featureName);
    rFeatureIDs.put(featureName, featureNum);
  }

  @Override
  public void train() {
    resetRandom();

    // Clearing first means a failure during training leaves model null, so classifyMulti would
    // fall back to loading rather than reuse an old model.
    model = null;

    assert trainFeatureNodes.size() == trainOutputs.size();
    for (Integer integer : featureIDs.keySet()) {
    }
    int long_index = featureIDs.size();
    for (int i = 0; i < trainFeatureNodes.size(); i++) {
      StringBuffer buf = new StringBuffer();
      List<FeatureNode> fns = trainFeatureNodes.get(i);
      buf.append("{");
      for (FeatureNode fn : fns) {
        buf.append((fn.index - 1) + " " + fn.value + ",");
      }
    }

    // Copies the stored node lists into LibLinear's array form; row i of x pairs with label y[i].
    Problem problem = new Problem();
    problem.x = new FeatureNode[trainFeatureNodes.size()][];
    for (int i = 0; i < trainFeatureNodes.size(); i++) {
      List<FeatureNode> featureNodes = trainFeatureNodes.get(i);
      problem.x[i] = new FeatureNode[featureNodes.size()];
      for (int j = 0; j < featureNodes.size(); j++) {
        problem.x[i][j] = featureNodes.get(j);
        assert j == 0 || problem.x[i][j - 1].index <= problem.x[i][j].index;
      }
    }
    problem.y = new int[trainOutputs.size()];
    for (int i = 0; i < trainOutputs.size(); i++) {
      problem.y[i] = trainOutputs.get(i);
    }
    problem.l = problem.y.length;

    // A negative bias tells LibLinear not to add a bias feature. n is the highest feature number,
    // because numbers run from 1 to the map size.
    problem.bias = -1;

    problem.n = featureIDs.size();

    // L1-regularized logistic regression with cost C = 1.0 and stopping tolerance 0.5. Logistic
    // regression is what lets classifyMulti request probabilities.
    Parameter param = new Parameter(SolverType.L1R_LR, 1.0, 0.5);

    // Class weights are only applied when there is more than one output class.
    if (weightMap != null && rOutputIDs.size() > 1) {
      double[] values = new double[weightMap.size()];
      int[] ids = new int[weightMap.size()];
      int i = 0;
      // Translates class names to label numbers. A name never seen in training is logged and
      // skipped.
      for (Map.Entry<String, Double> entry : weightMap.entrySet()) {
        if (!rOutputIDs.containsKey(entry.getKey())) {
          log.severe("No key for {0}... available keys: {1}", entry.getKey(), rOutputIDs.keySet());
          continue;
        }
        ids[i] = rOutputIDs.get(entry.getKey());
        values[i] = entry.getValue();
        i++;
      }
      param.setWeights(values, ids);
    }

    // Final check that each row's indices strictly increase. A duplicate index from extraction
    // fails here with IllegalArgumentException.
    for (FeatureNode[] nodes : problem.x) {
      int indexBefore = 0;
      for (FeatureNode n : nodes) {
        if (n.index <= indexBefore) {
          throw new IllegalArgumentException(
              "feature nodes must be sorted by index in " + "ascending order");
        }
        indexBefore = n.index;
      }
    }

    // A null debug output suppresses LibLinear's training messages.
    Linear.setDebugOutput(null);
    model = Linear.train(problem, param);

    // We have a model, so we can throw away the training data
    trainFeatureNodes.clear();
    trainOutputs.clear();

    // Writes the four maps and then the model into one object stream. load reads them back in
    // exactly this order, so the two methods must change together.
    Place modelFile = this.getModelFile();
    if (modelFile != null) {
      log.config("Writing to model file: {0}", modelFile);
      try {
        ObjectOutputStream oos = new ObjectOutputStream(modelFile.openOutputStream());
        oos.writeObject(featureIDs);
        oos.writeObject(rFeatureIDs);
        oos.writeObject(outputIDs);
        oos.writeObject(rOutputIDs);
        oos.writeObject(model);
        oos.close();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    } else {
      log.fineOnce("No model file");
    }
  }

  /**
   * Reads the feature/output mappings and the model written by {@link #train()}.
   */
  @SuppressWarnings("unchecked")
  private void load() {
    // Objects are read in the order train wrote them. A missing path raises IllegalStateException,
    // and any read or cast failure is rethrown unchecked.
    Place modelFile = this.getModelPath();
    if (modelFile == null) {
      throw new IllegalStateException("No model to load!");
    }
    try {
      ObjectInputStream ois = new ObjectInputStream(modelFile.openInputStream());
      featureIDs = (Map<Integer, String>) ois.readObject();
      rFeatureIDs = (Map<String, Integer>) ois.readObject();
      outputIDs = (Map<Integer, String>) ois.readObject();
      rOutputIDs = (Map<String, Integer>) ois.readObject();
      model = (Model) ois.readObject();
      ois.close();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public MulticlassResult classifyMulti(S sample) {
    if (model == null) {
      load();
    }

    // Prediction-mode extraction: unseen feature names are dropped, nothing is stored, and the
    // sorted nodes are returned.
    List<FeatureNode> featureNodes = extractFeatures(sample, false);
    FeatureNode[] features = featureNodes.toArray(new FeatureNode[0]);
    // One slot per model label, in LibLinear's label order, which is how scores[i] maps to
    // outputIDs.get(labels[i]).
    int[] labels = model.getLabels();
    double[] scores = new double[Math.max(outputIDs.size(), labels.length)];

    // Fills scores[i] with the probability of labels[i]; only the first labels.length slots are
    // read back.
    Linear.predictProbability(model, features, scores);

    MulticlassResult result = new MulticlassResult();
    // Each label number is turned back into its class name, paired with its probability in the
    // result.
    for (int i = 0; i < labels.length; i++) {
      result.addClass(outputIDs.get(labels[i]), scores[i]);
    }

    return result;
  }

  public Map<String, Double> getFeatureWeights() {
    double[] weights = model.getFeatureWeights();
    log.warning("rFeatureIDs.size() = {0}", rFeatureIDs.size());
    log.warning("weights.length = {0}", weights.length);
    log.warning("weights = {0}", Arrays.toString(weights));
    log.warning("bias = {0}", model.getBias());
    throw new AssertionError("not done yet");
  }
}
