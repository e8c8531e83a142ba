package gov.nih.nlm.ml.featureselection.parallel;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.MultiFeature;
import gov.nih.nlm.ml.featureselection.FeatureSelectable;
import gov.nih.nlm.ml.featureselection.FeatureSelectionCache;
import gov.nih.nlm.ml.featureselection.ParallelFeatureSelector;
import gov.nih.nlm.util.Comparators;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

/**
 * Additive/Subtractive feature selection. Continue adding features until
 * improvement in score falls below a defined threshold. After each added
 * feature, remove features as long as removing one does not lower the score.
 * 
 * <p>
 * Parallel clients are used for execution.
 */
public class FloatingForwardParallelFeatureSelector<S extends HasAttributes> extends ParallelFeatureSelector<S>
{
  private static final Log log = new Log(FloatingForwardParallelFeatureSelector.class);

  /**
   * This list will be empty or will consist of any Features explicitly added.
   */
  private final List<Feature<S, ?>> initFeatures = new ArrayList<Feature<S, ?>>();

  /**
   * Minimum amount of improvement required before adding features.
   */
  private double minIncrease = 0.001;

  /**
   * Create a new feature selector.
   * 
   * @param name
   *           user process name (used for naming jobs and identifying results)
   * @throws IOException
   *            error creating new servers
   */
  public FloatingForwardParallelFeatureSelector(String name) throws IOException
  {
    // The progress bar shows the same name as the process.
    this(name, name);
  }

  /**
   * Create a new feature selector.
   * 
   * @param name
   *           user process name (used for naming jobs and identifying results)
   * @param progressBarName
   *           name of the process to display in the progress bar window
   * @throws IOException
   *            error creating new servers
   */
  public FloatingForwardParallelFeatureSelector(String name, String progressBarName) throws IOException
  {
    super(name, progressBarName);
  }

  /**
   * Add Features to start the selection with.
   */
  public void addInitialFeatures(List<Feature<S, ?>> initFeatures)
  {
    this.initFeatures.addAll(initFeatures);
  }

  /**
   * @param minIncrease
   *          minimum amount of improvement necessary before adding a feature
   */
  public void setMinIncrease(double minIncrease)
  {
    this.minIncrease = minIncrease;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Feature<S, ?>> selectBestFeatures(FeatureSelectable<S> selectable)
  {
    // init
    FeatureSelectionCache cache = getCache(selectable, "floating_forward");

    // get a list of all the possible features; sanity check to make sure we
    // have unique names for all of the features...
    List<Feature<S, ?>> allFeatures = selectable.getAllPossibleFeatures();
    // Names are checked for uniqueness because selection state and cached scores are keyed by
    // name; two features sharing one name would be indistinguishable.
    Set<String> allFeatureNames = FeatureSelectionCache.toSet(allFeatures);
    if (allFeatureNames.size() != allFeatures.size())
      throw new IllegalStateException("getAllPossibleFeatures returned " + allFeatures.size() + " Features, but only " + allFeatureNames.size() + " unique Feature names");

    // sort MultiFeatures first, then by name
    Collections.sort(allFeatures, new Comparator<Feature<S, ?>>()
    {
      // MultiFeatures sort before plain features and ties break by name, giving a fixed candidate
      // order; bestIndex keeps the earliest of equal scores, so this order decides ties.
      @Override
      public int compare(Feature<S, ?> f1, Feature<S, ?> f2)
      {
        boolean m1 = f1 instanceof MultiFeature;
        boolean m2 = f2 instanceof MultiFeature;
        if (m1 == m2)
          return f1.getName().compareTo(f2.getName());
        if (m1)
          return -1;
        return 1;
      }
    });

    // Features to add/subtract at each iteration
    List<Feature<S, ?>> keepFeatures = new ArrayList<Feature<S, ?>>();

    // a list of Features not currently selected
    List<Feature<S, ?>> otherFeatures = new ArrayList<Feature<S, ?>>();

    // add initial Features (note that the order is important to match up
    // names). Note that duplicate Features will be ignored if they occur
    // in the superclass getAllPossibleFeatures()
    keepFeatures.addAll(initFeatures);
    // Matching is by cache key, not object identity, so a feature from getAllPossibleFeatures with
    // the same key as an initial feature is left out of the candidates.
    Set<String> initFeatureNames = new TreeSet<String>();
    for (Feature<S, ?> feature : initFeatures)
      initFeatureNames.add(FeatureSelectionCache.getFeatureKey(feature));
    for (Feature<S, ?> feature : allFeatures)
    {
      String featureKey = FeatureSelectionCache.getFeatureKey(feature);
      if (!initFeatureNames.contains(featureKey))
        otherFeatures.add(feature);
    }

    // formatter for score output
    DecimalFormat format;
    // The score format takes its precision from minIncrease by turning every nonzero digit into 0;
    // for example 0.001 gives the pattern 0.000. Zero or a negative value falls back to three
    // decimals.
    if (minIncrease > 0)
      format = new DecimalFormat(BigDecimal.valueOf(minIncrease).toPlainString().replaceAll("[1-9]", "0"));
    else
      format = new DecimalFormat("0.000");

    // get a baseline score for any initial features, then run a
    // subtractive step on them
    Double lastScore = 0D;
    // With no initial features the baseline stays 0, so the first feature is added only if it
    // scores at least minIncrease.
    if (keepFeatures.isEmpty() == false)
    {
      log.fine("Getting a baseline score for the initial {0} features", keepFeatures.size());
      lastScore = getScores(selectable, Collections.singletonList(keepFeatures), cache).get(0);

      // progress
      log.info("Baseline: {0}", lastScore);

      // subtractive step
      lastScore = subtractiveStep(selectable, cache, keepFeatures, otherFeatures, 0, lastScore, format);
    }

    // loop until it appears we should stop
    int iteration = keepFeatures.size();
    log.info("Selecting best of {0} features", allFeatures.size());
    // Ends when no candidates remain or the best addition fails to beat the current score by
    // minIncrease.
    while (otherFeatures.size() > 0)
    {
      iteration++;

      // create a list of "add" feature lists
      List<List<Feature<S, ?>>> aFeatureSets = new ArrayList<List<Feature<S, ?>>>();
      // One candidate set per unselected feature: the current set plus that feature, in the same
      // order as otherFeatures so score indexes map back to it.
      for (Feature<S, ?> feature : otherFeatures)
      {
        List<Feature<S, ?>> features = new ArrayList<Feature<S, ?>>();
        features.addAll(keepFeatures);
        features.add(feature);
        aFeatureSets.add(features);
      }

      // get scores for those features
      log.finer("  Iteration {0} Additive Step:", iteration);
      List<Double> aScores = getScores(selectable, aFeatureSets, cache);

      // get the best score
      int bestIndex = bestIndex(aScores, otherFeatures);

      // check if under minimum
      if (aScores.get(bestIndex) < lastScore + minIncrease)
      {
        log.info("Stopping at step {0}", iteration);
        break;
      }

      // the best Feature is the one to be added
      Feature<S, ?> bestFeature = otherFeatures.get(bestIndex);
      double diff = aScores.get(bestIndex) - lastScore;
      lastScore = aScores.get(bestIndex);

      log.info("Iteration: {0}  Adding Feature: {1}  Score: {2}  Diff: {3}", iteration, bestFeature.getName(), format.format(lastScore), format.format(diff));

      // adjust the lists
      keepFeatures.add(bestFeature);
      otherFeatures.remove(bestFeature);

      // a subtractive step must be run no matter how worthless the feature
      // we just added
      log.finer("  Iteration {0} Subtractive Step:", iteration);
      // Removal may move earlier features back into otherFeatures, where later additive steps can
      // pick them again.
      lastScore = subtractiveStep(selectable, cache, keepFeatures, otherFeatures, iteration, lastScore, format);
    }

    // output best score and return features
    log.info("Finished feature selection.  Score: {0}  Features: {1}", format.format(lastScore), keepFeatures.size());
    if (log.fine())
    {
      for (int i = 0; i < keepFeatures.size(); i++)
        log.fine("  Feature {0}: {1}", i, keepFeatures.get(i).getName());
    }

    // done
    log.finest("Calling finish");
    // finish is called after selection; the log below reports that clients are shut down at that
    // point.
    finish();
    log.finest("Finished, clients shut down");
    return keepFeatures;
  }

  private double subtractiveStep(FeatureSelectable<S> selectable, FeatureSelectionCache cache, List<Feature<S, ?>> keepFeatures, List<Feature<S, ?>> otherFeatures, int iteration, double bestScore,
      DecimalFormat format)
  {
    double lastScore = bestScore;
    int sIteration = 0;
    // At least one feature is always kept, so no empty set is ever scored.
    while (keepFeatures.size() > 1)
    {
      sIteration++;

      // create a list of "subtract" feature lists (at least one
      // Feature)
      List<List<Feature<S, ?>>> sFeatureSets = new ArrayList<List<Feature<S, ?>>>();
      // Set i drops keepFeatures[i], so score i belongs to removing that feature.
      for (int i = 0; i < keepFeatures.size(); i++)
      {
        List<Feature<S, ?>> features = new ArrayList<Feature<S, ?>>(keepFeatures);
        features.remove(i);
        sFeatureSets.add(features);
      }

      // get scores for those features
      List<Double> sScores = getScores(selectable, sFeatureSets, cache);
      assert sScores.size() == sFeatureSets.size();
      if (log.finer())
      {
        log.finer("Subtractive Step:");
        for (int i = 0; i < sScores.size(); i++)
          log.finer("  {0}: {1}", keepFeatures.get(i), sScores.get(i));
      }

      // get best score
      int worstIndex = bestIndex(sScores, keepFeatures);

      // If smaller than previous best (without the next feature), then
      // we don't remove and exit.
      if (sScores.get(worstIndex) < lastScore)
        break;

      // then we can remove and loop can continue
      Feature<S, ?> worstFeature = keepFeatures.get(worstIndex);
      double sDiff = sScores.get(worstIndex) - lastScore;
      lastScore = sScores.get(worstIndex);

      log.info("Iteration: {0} ({1})  Removing Feature: {2}  Score: {3}  Diff: {4}", iteration, sIteration, worstFeature.getName(), format.format(lastScore), format.format(sDiff));

      // adjust the list and try again
      keepFeatures.remove(worstFeature);
      // A removed feature goes back into the candidate pool.
      otherFeatures.add(worstFeature);
    }

    return lastScore;
  }

  /**
   * Get the index in the given list with the best score.
   * 
   * @param scores
   *           list of scores to search
   * @param features
   *           list of Features matching the scores
   * @return index in the list with the best score
   */
  private int bestIndex(List<Double> scores, List<Feature<S, ?>> features)
  {
    // log the top scoring features
    if (log.fine())
    {
      assert features != null : "no features";
      assert scores.size() == features.size();
      List<Pair<Feature<S, ?>, Double>> scoredFeatures = new ArrayList<Pair<Feature<S, ?>, Double>>();
      for (int i = 0; i < scores.size(); i++)
      {
        Feature<S, ?> feature = features.get(i);
        Double score = scores.get(i);
        Pair<Feature<S, ?>, Double> pair = Pair.of(feature, score);
        scoredFeatures.add(pair);
      }
      Collections.sort(scoredFeatures, Comparators.doubleWeightedPair().reverse());
      int num;
      Level level;
      if (log.pico())
      {
        num = features.size();
        level = Log.PICO;
      }
      else if (log.nano())
      {
        num = Math.min(50, features.size());
        level = Log.NANO;
      }
      else if (log.micro())
      {
        num = Math.min(25, features.size());
        level = Log.MICRO;
      }
      else if (log.finest())
      {
        num = Math.min(10, features.size());
        level = Log.FINEST;
      }
      else if (log.finer())
      {
        num = Math.min(5, features.size());
        level = Log.FINER;
      }
      else
      {
        num = Math.min(2, features.size());
        level = Log.FINE;
      }
      log.log(level, "Top {0} Features:", num);
      for (int i = 0; i < num; i++)
      {
        Feature<S, ?> feature = scoredFeatures.get(i).getFirst();
        Double score = scoredFeatures.get(i).getSecond();
        log.log(level,"  {0}. ({1}) {2}", i+1, feature, score);
      }
    }

    // return best index
    int best = 0;
    for (int i = 1; i < scores.size(); i++)
      if (scores.get(best) < scores.get(i))
        best = i;
    return best;
  }
}
