package gov.nih.nlm.ml.featureselection.parallel;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.ml.feature.StringFeature;
import gov.nih.nlm.ml.featureselection.FeatureSelectable;
import gov.nih.nlm.ml.featureselection.FeatureSelectionCache;
import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;
import gov.nih.nlm.util.pigeon.BatchProcessingCajoPigeonClient;
import gov.nih.nlm.util.pigeon.CajoPigeonServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * Floating forward selection with the feature sets scored by a worker
 * client over RMI on loopback.
 */
public class FloatingForwardParallelFeatureSelectorTest extends TestCase {

  public static class Named extends StringFeature<HasAttributes> {
    public Named(String name) {
      super(name);
    }

    @Override
    public String compute(HasAttributes sample) {
      return getName();
    }
  }

  /** Scores a feature set by how many "good" features it has, less a little for each other one. */
  public static class Selectable implements FeatureSelectable<HasAttributes> {
    private List<Feature<HasAttributes, ?>> features;

    /**
     * Returns a new list on every call, with noise placed between the two good features.
     */
    public List<Feature<HasAttributes, ?>> getAllPossibleFeatures() {
      return new ArrayList<Feature<HasAttributes, ?>>(Arrays.<Feature<HasAttributes, ?>>asList(
          new Named("good1"), new Named("noise"), new Named("good2")));
    }

    public void setFeatures(List<Feature<HasAttributes, ?>> features) {
      this.features = features;
    }

    public double trainAndTest() {
      double score = 0;
      for (Feature<HasAttributes, ?> f : features) {
        // Worked number: {good1, good2} scores 2.0 and adding noise drops it to 1.5, so the best
        // set is the two good features.
        score += f.getName().startsWith("good") ? 1 : -0.5;
      }
      return score;
    }

    public String getCacheName() {
      return "FloatingForwardParallelFeatureSelectorTest";
    }

    public void setFeatureValueLog(Place file) {
    }
  }

  /** The worker's side: scores the requested feature sets with a Selectable. */
  public static class Worker extends AbstractParallelBatchProcess<HasAttributes> {
    @Override
    protected FeatureSelectable<HasAttributes> getFeatureSelectable() {
      return new Selectable();
    }
  }

  public void testSelectsTheFeaturesThatRaiseTheScore() throws Exception {
    // RMI stubs carry this host name; pinning it to loopback keeps the calls between selector and
    // worker on 127.0.0.1.
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    // the shipped settings (the cache folder, the progress-bar switch), loaded as a child so that
    // they join a configuration another test initialized first
    Config.init("edu.utdallas.hlt.ml", true);
    FloatingForwardParallelFeatureSelector<HasAttributes> selector =
        new FloatingForwardParallelFeatureSelector<HasAttributes>("SelectionServer");
    // The worker connects to the name given to the selector's constructor, so the two strings must
    // match.
    BatchProcessingCajoPigeonClient worker =
        new BatchProcessingCajoPigeonClient(new Worker(), "SelectionWorker", CajoPigeonServer.PORT);
    worker.connect("127.0.0.1", "SelectionServer", "127.0.0.1");

    List<String> names = new ArrayList<String>();
    for (Feature<HasAttributes, ?> f : selector.selectBestFeatures(new Selectable())) {
      names.add(f.getName());
    }
    assertEquals(Arrays.asList("good1", "good2"), names);
    FeatureSelectionCache<HasAttributes> cache =
        new FeatureSelectionCache<HasAttributes>("floating_forward", new Selectable().getCacheName());
    // The set is given in the other order from the one selected, so the cache is expected to find
    // the score by the set's members, not by their order.
    assertEquals("the scores are in the named cache", 2.0, cache.getScore(
        Arrays.<Feature<HasAttributes, ?>>asList(new Named("good2"), new Named("good1"))), 0);
    // Removing the cache file means a later run scores the sets again instead of reading these
    // scores.
    cache.getFile().delete();
  }
}
