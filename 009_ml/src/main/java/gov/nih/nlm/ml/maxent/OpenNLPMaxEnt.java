/*
 * Trains and applies an OpenNLP GIS maximum-entropy model through a space-separated annotation
 * file. extractFeatures hands that file to a SimpleFileFeatureExtractor. train reads it back
 * through EventStreamImpl, taking the first token of each line as the outcome and the rest as
 * context predicates, then trains a model and saves it when a model file is set. classifyMulti
 * loads the model from the model path if none is held yet, builds "name=value" predicates for the
 * sample, and parses the scored outcomes into a MulticlassResult.
 */
package gov.nih.nlm.ml.maxent;

import gov.nih.nlm.ml.FeatureExtractor;
import gov.nih.nlm.ml.MaxEnt;
import gov.nih.nlm.ml.MulticlassResult;
import gov.nih.nlm.ml.SimpleFileFeatureExtractor;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.MultiFeature;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import opennlp.maxent.GIS;
import opennlp.maxent.GISModel;
import opennlp.maxent.io.BinaryGISModelReader;
import opennlp.maxent.io.GISModelWriter;
import opennlp.maxent.io.SuffixSensitiveGISModelWriter;
import opennlp.model.DataIndexer;
import opennlp.model.Event;
import opennlp.model.EventStream;
import opennlp.model.OnePassDataIndexer;
import opennlp.model.TwoPassDataIndexer;

/**
 * Interacts with Open NLP's Maximum Entropy implementation.
 */
public class OpenNLPMaxEnt<S extends HasAttributes> extends MaxEnt<S> {
  private static final Log log = new Log(OpenNLPMaxEnt.class);

  /**
   * Matches one token of the model's outcome listing, e.g. "label=yes[0.75]" gives group 1
   * "label=yes" and group 2 "0.75"; the greedy first group runs up to the last bracketed number.
   */
  private static final Pattern OUTCOME_PATTERN = Pattern.compile("(.*)\\[([\\d.]+)\\]");

  private GISModel model;

  /**
   * Null selects a OnePassDataIndexer with its default cutoff; a set value selects a
   * TwoPassDataIndexer using that cutoff.
   */
  private Integer cutoff;

  private static class EventStreamImpl implements EventStream {

    private final Iterator<String> lineIter;

    public EventStreamImpl(Place annFile) throws IOException {
      // All lines are read up front, so an empty file fails here rather than inside training.
      lineIter = annFile.readLines().iterator();

      if (!lineIter.hasNext())
        throw new IllegalStateException("Annotation file is empty.");
    }

    public boolean hasNext() {
      return lineIter.hasNext();
    }

    public Event next() {
      List<String> features = Strings.split(lineIter.next(), " ");
      // A line holding only the gold token would give an event with no context, so "DUMMY" is
      // appended to give each event at least one predicate.
      if (features.size() == 1) {
        // only the target feature is present, so add a dummy feature
        log.severeOnce("No non-target features, adding dummy");
        List<String> newFeatures = new ArrayList<String>(features);
        newFeatures.add("DUMMY");
        features = newFeatures;
      }
      // The first token is the gold outcome; the remaining tokens become the event's context.
      String goldFeature = features.remove(0);
      String[] fArray = features.toArray(new String[features.size()]);
      Event event = new Event(goldFeature, fArray);
      return event;
    }
  }

  public void setCutoff(int cutoff) {
    this.cutoff = cutoff;
  }

  private boolean quiet = false;

  public void setQuiet(boolean quiet) {
    this.quiet = quiet;
  }

  public FeatureExtractor<S> extractFeatures() {
    Place annFile = getAnnotationFile();
    if (annFile == null)
      throw new IllegalStateException("Annotation file has not yet been set.");

    try {
      final SimpleFileFeatureExtractor<S> featureExtractor = new SimpleFileFeatureExtractor<S>(
          getTargetFeature(), getFeatures(), annFile);
      featureExtractor.dontAddNewlineForSequenceEnd();
      return featureExtractor;
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }

  public void train() {
    try {
      if (!quiet)
        log.info("Training...");

      Place annFile = getAnnotationFile();
      final EventStream eventStream = new EventStreamImpl(annFile);
      final DataIndexer indexer;
      if (cutoff == null)
        indexer = new OnePassDataIndexer(eventStream);
      else
        indexer = new TwoPassDataIndexer(eventStream, this.cutoff);
      // Runs 100 GIS iterations over the indexed events; the trained model is kept in the field so
      // later classifyMulti calls use it without reading a file.
      model = GIS.trainModel(100, indexer, false, false, null, 0);

      final Place modelFile = getModelFile();
      // Without a model file the trained model only lives in memory for this instance.
      if (modelFile == null) {
        log.warningOnce("No model file specified");
      } else {
        if (!quiet)
          log.info("Writing Model...");
        File outputFile = modelFile.toFile();
        final GISModelWriter writer = new SuffixSensitiveGISModelWriter(model,
          outputFile);
        writer.persist();
      }
      if (!quiet)
        log.info("...Training Complete");
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }

  public MulticlassResult classifyMulti(S sample) {
    // Loading happens once; after that the cached model is reused for every sample.
    if (model == null) {
      Place modelPath = getModelPath();
      if (modelPath == null)
        throw new IllegalStateException("No model loaded and no model file specified");
      try {
        model = (GISModel) new BinaryGISModelReader(new DataInputStream(
          modelPath.openInputStream())).getModel();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    }
    final List<Feature<S,?>> features = getFeatures();
    if (features == null)
      throw new IllegalStateException("Features are not set");
    List<String> context = new ArrayList<String>();
    for (Feature<S, ?> feature : features) {
      for (String value : getValues(feature, sample)) {
        assert value != null : "getValues should filter null values!";
        // Annotation lines are split on single spaces, so a space inside a value would break one
        // predicate into several.
        assert !value.contains(" ") : "Value has space: " + value + "(feature = " + feature.getName() + ")";
        context.add(feature.getName() + "=" + value);
      }
    }

    String allOutcomes = model.getAllOutcomes(model.eval(context
        .toArray(new String[context.size()])));
    List<String> split = Arrays.asList(allOutcomes.split("\\s+"));
    final MulticlassResult result = new MulticlassResult();
    // Outcome names carry the target feature name plus one separator character; e.g. a target
    // named "label" gives goldLen 6, so "label=yes" becomes class "yes".
    final int goldLen = getTargetFeature().getName().length() + 1;
    for (String outcomeStr : split) {
      Matcher m = OUTCOME_PATTERN.matcher(outcomeStr);
      if (!m.matches())
        throw new AssertionError("Outcome doesn't fit pattern: " + outcomeStr);
      result.addClass(m.group(1).substring(goldLen), Double.valueOf(m.group(2)));
    }
    return result;
  }

  @SuppressWarnings ("unchecked")
  private Collection<String> getValues(Feature<S,?> feature, S sample)
  {
    // A MultiFeature adds one predicate per value; a null value or null collection adds none,
    // which keeps nulls out of the context.
    if (feature instanceof MultiFeature)
    {
      Collection<String> values = ((MultiFeature) feature).getStrings(sample);
      if (values == null)
        return Collections.emptyList();
      return values;
    }
    String value = feature.getString(sample);
    if (value == null)
      return Collections.emptyList();
    return Collections.singletonList(feature.getString(sample));
  }
}
