/*
 * Scores a batch of feature sets, taking cached scores from the cache and sending the rest to a
 * batch-processing server as requests that hold class and feature name pairs. Each result is
 * matched back to its position in the batch by response ID, then logged and stored in the cache.
 * The scores are returned in input order. The server is created in the constructor and shut down
 * in finish.
 */
package gov.nih.nlm.ml.featureselection;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.featureselection.parallel.FeatureSelectionPigeon;
import gov.nih.nlm.ml.featureselection.parallel.FeatureSelectionResultPigeon;
import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.ProgressBar;
import gov.nih.nlm.util.Util;
import gov.nih.nlm.util.attr.HasAttributes;
import gov.nih.nlm.util.pigeon.BatchProcessingCajoPigeonServer;
import gov.nih.nlm.util.pigeon.ExceptionPigeon;
import gov.nih.nlm.util.pigeon.Pigeon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@code FeatureSelector} that scores batches of feature sets in parallel
 * through a {@link BatchProcessingCajoPigeonServer}.
 * Feature sets with a cached score are not sent to the server.
 * {@link #finish()} must be called to shut the server down.
 */
public abstract class ParallelFeatureSelector<S extends HasAttributes> extends FeatureSelector<S> {
  private static final Log log = new Log(ParallelFeatureSelector.class);
  private final BatchProcessingCajoPigeonServer server;
  private final String progressBarName;
  private final boolean showProgressBar;

  public ParallelFeatureSelector(String name) throws IOException {
    this(name, name);
  }

  public ParallelFeatureSelector(String name, String progressBarName) throws IOException {
    // Reads showProgressBar, which is required, and timeout, which is optional; the server timeout
    // is changed only when timeout is configured.
    this.showProgressBar = Config.get(ParallelFeatureSelector.class, "showProgressBar").toBoolean();
    this.server = new BatchProcessingCajoPigeonServer(name);
    this.progressBarName = progressBarName;
    Config.Value timeout = Config.get(ParallelFeatureSelector.class, "timeout");
    if (timeout.exists())
      this.setTimeout(timeout.toInteger());
  }

  public void setTimeout(int timeout) {
    log.info("Timeout: {0}", timeout);
    this.server.setTimeout(timeout);
  }

  /**
   * Returns exactly one score per input set, in the same order. If any set ends with no score, for
   * example because its client returned an ExceptionPigeon, it throws IllegalStateException.
   */
  protected List<Double> getScores(FeatureSelectable<S> fClass, List<List<Feature<S, ?>>> fSets, FeatureSelectionCache cache) {
    String className = fClass.getClass().getName();
    logWriter("Scoring batch of " + fSets.size() + " feature sets with " + className);
    // scores of both cached and newly processed feature sets, by offset
    Map<Integer, Double> scores = new HashMap<>();
    // Maps each request to its batch index; insertion order keeps the requests in batch order.
    Map<FeatureSelectionPigeon, Integer> toScore = new LinkedHashMap<>();
    // A single cache read covers the whole batch.
    List<Double> cacheScores = cache == null ? null : cache.getScores(fSets);
    for (int i = 0; i < fSets.size(); i++) {
      List<Feature<S, ?>> fSet = fSets.get(i);
      Double cacheScore = null;
      // For a batch of 5 where indices 1 and 3 are cached, scores starts as {1, 3} and requests
      // are built for 0, 2 and 4.
      if (cache != null && (cacheScore = cacheScores.get(i)) != null) {
        scores.put(i, cacheScore);
      } else {
        List<Pair<String, String>> serialized = serialize(fSet);
        FeatureSelectionPigeon request = new FeatureSelectionPigeon(fClass.getClass().getName(), serialized);
        // When feature values are logged, each request gets its own file, named after its ID, in
        // the configured featureValueLogDir.
        if (doLogFeatureValues())
          request.setFeatureValueLogPath(
              Config.get(ParallelFeatureSelector.class, "featureValueLogDir")
                  .toPlace().getChild(request.getID() + ".log").getPath());
        toScore.put(request, i);
      }
    }
    log.fine("Found {0} Cached Feature Sets", scores.size());

    log.info("Processing batch of size {0}  ({1} pre-cached)", toScore.size(), scores.size());
    if (toScore.size() > 0) {
      ProgressBar pb;
      // The bar covers the whole batch and starts at the number of cached sets.
      if (showProgressBar && toScore.size() > 0) {
        pb = new ProgressBar(toScore.size() + scores.size(),
            progressBarName + " (" + Util.getHostname() + ")");
        pb.set(scores.size());
      } else
        pb = null;

      List<FeatureSelectionPigeon> requests = new ArrayList<>(toScore.keySet());

      log.fine("Processing {0} Feature Sets", requests.size());
      // Results arrive in whatever order the server returns them; findRequest maps each one back
      // by its ID.
      for (Pigeon result : this.server.batchProcess(requests)) {
        if (result instanceof FeatureSelectionResultPigeon) {
          FeatureSelectionResultPigeon p = (FeatureSelectionResultPigeon) result;
          double score = p.getScore();
          String responseID = p.getResponseID();

          // which request was this result in response to?
          FeatureSelectionPigeon requestThatIsKey = findRequest(requests, responseID);
          int offset = toScore.get(requestThatIsKey);
          assert !scores.containsKey(offset);
          scores.put(offset, score);
          String client = p.getClient();
          String featureValuesLogPath = requestThatIsKey.getFeatureValueLogPath();

          List<Feature<S, ?>> fSet = fSets.get(offset);
          logFeatures(fSet, score, "(client = " + client + ")", featureValuesLogPath);

          // Each new score is cached as it arrives, so the lock file is taken and released once
          // per result.
          if (cache != null)
            cache.setScore(fSet, score);
          // pb is non-null here whenever showProgressBar is set, because toScore is non-empty
          // inside this block.
          if (this.showProgressBar)
            pb.increment();
          if (log.finest()) {
            // Every tenth response is logged at finest and the rest at nano.
            if (scores.size() % 10 == 0) {
              log.finest("  Received Response {0} of {1}", scores.size(), requests.size());
            } else {
              log.nano("  Received Response {0} of {1}", scores.size(), requests.size());
            }
          }
        } else if (result instanceof ExceptionPigeon) {
          log.severe("Exception on Client:");
          ((ExceptionPigeon) result).getException().printStackTrace();
        } else
          log.warning("Unknown Pigeon: {0}", result.getClass().getName());
      }
      if (this.showProgressBar)
        pb.kill();
    }
    List<Double> ds = new ArrayList<>(fSets.size());
    for (int i = 0; i < fSets.size(); i++) {
      Double score = scores.get(i);
      if (score == null)
        throw new IllegalStateException("No score for feature set " + i);
      ds.add(score);
    }
    assert ds.size() == fSets.size() : "wrong number of scores";
    return ds;
  }

  /**
   * Sends the same class name and feature name that make up a cache key.
   */
  private List<Pair<String, String>> serialize(List<Feature<S, ?>> fSet) {
    List<Pair<String, String>> list = new ArrayList<>(fSet.size());
    for (Feature<S, ?> f : fSet)
      list.add(Pair.of(f.getClass().getName(), f.getName()));
    return list;
  }

  /**
   * Does a linear search over the requests and throws when no request has the given ID.
   */
  private FeatureSelectionPigeon findRequest(List<FeatureSelectionPigeon> requests, String id) {
    for (FeatureSelectionPigeon p : requests)
      if (p.getID().equals(id))
        return p;
    throw new IllegalArgumentException("Could not find request with ID: " + id);
  }

  @Override
  public void finish() {
    // Shuts down the server created in the constructor.
    this.server.finish();
  }
}
