package gov.nih.nlm.ml.featureselection;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;
import java.util.List;

/**
 * Abstract base class for algorithms that select features.
 * The subclass should call {@link #getScore(FeatureSelectable, List)} to evaluate a feature selection.
 * {@link #finish()} should be called when the algorithm is done.
 *
 * A {@code FeatureSelector} may want to log the Feature Selections it tries.
 * If a {@code Writer} is provided by {@code setLog(Writer)},
 * then any subclass can use the handy methods of this class
 * such as {@code getScore}, {@code logWriter(String)},
 * {@code logFeatures(List, double, String)},
 * and {@code closeLogWriter()}.
 * {@code closeLogWriter()} requires a {@code Writer} to have been set.
 *
 * @param <S> the type of data to be fed into the features
 *
 * @see FeatureSelectable
 */
public abstract class FeatureSelector<S extends HasAttributes> {
  private static final Log log = new Log(FeatureSelector.class);
  // if not null, output verbose log info here
  private Writer logWriter;
  // whether feature values should be logged
  private boolean logFeatureValues;

  /**
   * Feature-value logging starts off, and it can only be turned on once a log writer is set.
   */
  public FeatureSelector() {
    this.logFeatureValues = false;
  }

  /**
   * Runs the selection algorithm, then returns the best feature selection.
   * Each subclass must use the {@code FeatureSelectable} to evaluate each
   * feature set.
   *
   * @param ft an object that knows how to do train and test a classifier
   * @return the features that are important for this classifier
   */
  public abstract List<Feature<S, ?>> selectBestFeatures(FeatureSelectable<S> ft);

  /**
   * Releases any resources held by this selector once selection is done.
   */
  public void finish() { }

  /**
   * Sets the {@code Writer} to log to.
   * The {@code Writer} is not closed automatically at the end of execution.
   *
   * @param writer the stream to log to
   */
  public void setLog(Writer writer) {
    this.logWriter = writer;
  }

  public Writer getLog() {
    return this.logWriter;
  }

  /**
   * Sets boolean that tells subclass whether or not to log feature values.<br/>
   * <b>NOTE:</b> You must call {@code setLog} before calling this method.
   *
   * @param logFeatureValues whether feature values should be logged
   * @throws IllegalStateException if logging feature values without a log writer
   */
  public void setLogFeatureValues(boolean logFeatureValues) {
    // The check fails even for setLogFeatureValues(false) if no writer has been set.
    if (logWriter == null)
      throw new IllegalStateException("Cannot log feature values without the extended " +
                                      "feature selection log being set");
    this.logFeatureValues = logFeatureValues;
  }

  public boolean doLogFeatureValues() {
    return logFeatureValues;
  }

  /**
   * Asks the test and train to do its thing, and report the score of these features.
   *
   * @param cls the {@code FeatureSelectable} that will do the train and test
   * @param fSet the features the Classifier can use
   * @return the score assigned to the feature selection
   * @see FeatureSelector#getScore(FeatureSelectable, List, FeatureSelectionCache)
   */
  protected double getScore(FeatureSelectable<S> cls, List<Feature<S, ?>> fSet) {
    return getScore(cls, fSet, null);
  }

  /**
   * Asks the test and train to do its thing, and report the score of these features.
   * @param cls the {@code FeatureSelectable} that will do the train and test
   * @param fSet the features the Classifier can use
   * @param cache a cache of previous feature selections
   * @return the score assigned to the feature selection
   * @see FeatureSelector#getScore(FeatureSelectable, List)
   */
  protected double getScore(FeatureSelectable<S> cls, List<Feature<S, ?>> fSet, FeatureSelectionCache cache) {
    if (cache != null) {
      Double d = cache.getScore(fSet);
      if (d != null) {
        log.fine("Using cache score: {0}", d);
        logFeatures(fSet, d, "(from cache)");
        return d;
      }
    }
    cls.setFeatures(fSet);
    double score = cls.trainAndTest();
    // The cache may keep an older, higher score (see FeatureSelectionCache.setScore), but this
    // method still returns the score just computed.
    if (cache != null)
      cache.setScore(fSet, score);
    logFeatures(fSet, score);
    return score;
  }

  protected void logWriter(String message) {
    if (logWriter != null) {
      try {
        // Flushing after each message keeps the log current, even if the run stops without closing
        // the writer.
        logWriter.write(message + "\n");
        logWriter.flush();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    }
  }

  protected void logFeatures(List<Feature<S, ?>> fSet, double score) {
    logFeatures(fSet, score, null);
  }

  protected void logFeatures(List<Feature<S, ?>> fSet, double score, String message) {
    logFeatures(fSet, score, message, null);
  }

  /** Appends this feature list to the {@code logWriter}, with optional message */
  protected void logFeatures(List<Feature<S, ?>> fSet, double score, String message, String featureValuesPath) {
    // Without a writer, nothing is built or written.
    if (logWriter == null) return;
    StringBuilder sb = new StringBuilder();
    sb.append("\n\n");
    sb.append(Integer.toString(fSet.size()));
    sb.append(" Features: ");
    sb.append(Double.toString(score));
    if (message != null) {
      sb.append("  ");
      sb.append(message);
    }
    sb.append("  " + new Date() );
    sb.append("\n");
    if (featureValuesPath != null) {
      sb.append("Feature values: ");
      sb.append(featureValuesPath);
      sb.append("\n");
    }
    for (int i = 0; i < fSet.size(); i++) {
      Feature<S, ?> feature = fSet.get(i);
      sb.append("  ");
      sb.append(Integer.toString(i+1));
      sb.append(". ");
      sb.append(FeatureSelectionCache.getFeatureKey(feature));
      sb.append("\n");
    }
    logWriter(sb.toString());
  }

  /**
   * Fails with a NullPointerException if no writer was set.
   */
  protected void closeLogWriter() {
    try {
      logWriter.close();
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }

  /**
   * A null cache name from the selectable turns caching off. Otherwise clsName names the cache
   * subdirectory and the cache name names the file.
   */
  protected FeatureSelectionCache getCache(FeatureSelectable<S> cls, String clsName) {
    String cacheFileName = cls.getCacheName();
    if (cacheFileName == null) {
      logWriter("Not using a feature cache.");
      return null;
    } else {
      FeatureSelectionCache<S> cache = new FeatureSelectionCache<>(clsName, cacheFileName);
      logWriter("Using feature cache: " + cacheFileName + "\n    Cache File: " + cache.getFile().getPath());
      return cache;
    }
  }
}
