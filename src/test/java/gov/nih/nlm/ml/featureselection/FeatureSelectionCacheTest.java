package gov.nih.nlm.ml.featureselection;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

public class FeatureSelectionCacheTest extends TestCase {

  /**
   * Builds one cache entry as XML: a Features element carrying the feature count, one demo.F
   * feature per name, then the score.
   */
  private static String entry(double score, String... features) {
    StringBuilder sb = new StringBuilder("<Entry><Features num=\"" + features.length + "\">");
    for (String f : features) {
      sb.append("<Feature className=\"demo.F\" featureName=\"").append(f).append("\" />");
    }
    return sb.append("</Features><Score value=\"").append(score).append("\" /></Entry>").toString();
  }

  public void testDeleteDropsEverySetWithTheFeatureUnderALock() throws Exception {
    File dir = Files.createTempDirectory("fscache").toFile();
    File cacheFile = new File(dir, "cache.xml");
    Files.write(cacheFile.toPath(), ("<FeatureSelectionCache>" + entry(0.8, "word", "pos")
        + entry(0.7, "word") + entry(0.6, "pos") + "</FeatureSelectionCache>").getBytes("UTF-8"));

    // Delete drops every set holding "pos", the first and third entries alike, so only the set of
    // "word" alone is left.
    FeatureSelectionCache.main(new String[] {cacheFile.getPath(), "delete", "demo.F", "pos"});

    FeatureSelectionCache<?> cache = new FeatureSelectionCache(gov.nih.nlm.util.Place.fromFile(cacheFile));
    assertEquals(1, cache.getCachedFeatureSets().size());
    // The expected string is the single kept set as the cache prints it.
    assertEquals("[demo.F@-!-@word]", cache.getCachedFeatureSets().iterator().next().toString());
    assertFalse("the lock is released", new File(dir, "cache.xml.lck").exists());
  }

  public void testAnUnreadableCacheFileLeavesNoLock() throws Exception {
    File dir = Files.createTempDirectory("fscache").toFile();
    File cacheFile = new File(dir, "cache.xml");
    // A zero-byte file is no XML document, so the read must throw, and the lock taken for it must
    // still be gone afterwards.
    Files.write(cacheFile.toPath(), new byte[0]);

    FeatureSelectionCache<?> cache = new FeatureSelectionCache(gov.nih.nlm.util.Place.fromFile(cacheFile));
    try {
      cache.getCachedFeatureSets();
      fail("an empty cache file is not a cache");
    } catch (RuntimeException expected) {
    }
    assertFalse("the lock is released", new File(dir, "cache.xml.lck").exists());
  }
}
