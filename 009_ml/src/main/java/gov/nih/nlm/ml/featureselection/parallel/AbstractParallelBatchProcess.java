package gov.nih.nlm.ml.featureselection.parallel;

import gov.nih.nlm.ml.feature.Clearable;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.featureselection.FeatureSelectable;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Util;
import gov.nih.nlm.util.attr.HasAttributes;
import gov.nih.nlm.util.pigeon.BatchProcess;
import gov.nih.nlm.util.pigeon.ExceptionPigeon;
import gov.nih.nlm.util.pigeon.Pigeon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generic wrapper around a FeatureSelectable to allow feature selection to be
 * distributed over a cluster using BatchProcess.
 * 
 * @param <S>
 *           type of items to be processed
 */
public abstract class AbstractParallelBatchProcess<S extends HasAttributes> extends BatchProcess
{
  private static final Log log = new Log(AbstractParallelBatchProcess.class);

  /**
   * The FeatureSelectable provided by the abstract implementation.
   */
  private FeatureSelectable<S> selectable;

  /**
   * A list of all the possible features our selectable could return.
   */
  private List<Feature<S, ?>> allFeatures;

  /**
   * Name of this host.
   * 
   * @see Util#getHostname()
   */
  private final String host = Util.getHostname();

  /**
   * Any implementation must implement a call to give us a FeatureSelectable.
   */
  protected abstract FeatureSelectable<S> getFeatureSelectable();

  /**
   * Return any features this parallel process should init with (these features
   * should also be returned as part of the FeatureSelectable. Any duplicates
   * from the FeatureSelectable's list should be ignored!).
   */
  protected List<Feature<S, ?>> getInitialFeatures()
  {
    return Collections.emptyList();
  }

  /**
   * Get the FeatureSelectable given to us by
   * {@link #getFeatureSelectable()}.
   */
  private FeatureSelectable<S> getSelectable()
  {
    // Created lazily on first use and then reused, so every pigeon handled by this process shares
    // one FeatureSelectable and any state set on it, such as the feature value log.
    if (selectable == null)
      selectable = getFeatureSelectable();
    return selectable;
  }

  /**
   * Get all of the possible features that this parallel process might receive
   * (this is a combination of the FeatureSelectable returned as well as any
   * features returned by {@link #getInitialFeatures()}).
   */
  private List<Feature<S, ?>> getAllPossibleFeatures()
  {
    // Built once and cached. Initial features come first, so on a matching class and name pair the
    // search in getScore finds them before any duplicate from the selectable.
    if (allFeatures == null)
    {
      allFeatures = new ArrayList<Feature<S, ?>>();
      allFeatures.addAll(getInitialFeatures());
      allFeatures.addAll(getSelectable().getAllPossibleFeatures());
    }
    return allFeatures;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * gov.nih.nlm.util.pigeon.BatchProcess#process(gov.nih.nlm.util.pigeon.Pigeon
   * )
   */
  @Override
  public Pigeon process(Pigeon pigeon)
  {
    // Any Throwable, including an Error, is sent back as an ExceptionPigeon instead of escaping,
    // so the caller always gets a reply pigeon.
    try
    {
      return processWrapped(pigeon);
    }
    catch (Throwable t)
    {
      return new ExceptionPigeon(t);
    }
  }

  private Pigeon processWrapped(Pigeon pigeon)
  {
    // Only FeatureSelectionPigeon is handled; any other type ends in the IllegalArgumentException
    // below, which process turns into an ExceptionPigeon.
    if (pigeon instanceof FeatureSelectionPigeon)
    {
      FeatureSelectionPigeon fsPigeon = (FeatureSelectionPigeon) pigeon;

      FeatureSelectable<S> selectable = getSelectable();

      // check names
      String expectedName = selectable.getClass().getName();
      String requestName = fsPigeon.getFeatureSelectable();
      // A mismatch is only warned about, once, and processing goes on with the local selectable.
      if (!expectedName.equals(requestName))
        log.warningOnce("FeatureSelectables are different!  Expected: {0}  Found: {1}", expectedName, requestName);

      // setup feature value logging, if requested and it exists
      if (fsPigeon.getFeatureValueLogPath() != null)
        selectable.setFeatureValueLog(Place.fromFile(fsPigeon.getFeatureValueLogPath()));

      // get this score and return
      double score = getScore(fsPigeon.getFeatures());

      // The per-feature lines are logged at finer inside a fine check, so with only fine enabled
      // just the summary line appears.
      if (log.fine())
      {
        log.fine("Features: {0}  Score: {1}", fsPigeon.getFeatures().size(), score);
        int i = 0;
        for (Pair<String, String> feature : fsPigeon.getFeatures())
        {
          i++;
          log.finer("    Feature {0}: {1} ({2})", i, feature.getFirst(), feature.getSecond());
        }
      }

      // The host name goes back with the score so the result can be tied to the client that
      // produced it.
      return new FeatureSelectionResultPigeon(score, host);
    }
    throw new IllegalArgumentException("Cannot handle Pigeon of type " + pigeon.getClass().getName());
  }

  /**
   * Each requested pair is matched on feature class name and feature name together. An empty
   * request list yields training with no features.
   */
  private double getScore(List<Pair<String, String>> featureNames)
  {
    // init
    FeatureSelectable<S> selectable = getSelectable();

    // map to features
    List<Feature<S, ?>> features = new ArrayList<Feature<S, ?>>(featureNames.size());
    for (Pair<String, String> featureNamePair : featureNames)
    {
      String className = featureNamePair.getFirst();
      String featureName = featureNamePair.getSecond();
      boolean found = false;
      for (Feature<S, ?> feature : getAllPossibleFeatures())
      {
        // The first match wins; a later feature with the same class and name is never selected.
        if (feature.getClass().getName().equals(className) && feature.getName().equals(featureName))
        {
          features.add(feature);
          found = true;
          break;
        }
      }

      // make sure we got a match
      if (!found)
      {
        // Before failing, every known feature is logged so the unmatched pair can be compared
        // against what this process holds.
        for (Feature<S, ?> feature : getAllPossibleFeatures())
          log.warning("Known Feature: {0} / {1}", feature.getClass().getName(), feature.getName());
        throw new IllegalArgumentException("Could not find feature: " + className + " / " + featureName);
      }
    }

    // Make sure that non-cached Features/MultiFeatures don't wind up taking up
    // lots of memory.
    for (Feature<S, ?> feature : getAllPossibleFeatures())
      if (feature instanceof Clearable && !features.contains(feature))
        ((Clearable) feature).clear();

    // now we can train/test
    if (log.config())
    {
      List<String> names = new ArrayList<String>(features.size());
      for (Feature<S, ?> feature : features)
        names.add(feature.getName());
      log.config("Training/Testing with Features: {0}", names);
    }
    else
      log.info("Training/Testing {0} features", features.size());
    // The feature list must be set before trainAndTest, which scores whatever list was last set.
    selectable.setFeatures(features);
    double result = selectable.trainAndTest();
    log.info("Score: {0}", Double.toString(result));
    return result;
  }
}
