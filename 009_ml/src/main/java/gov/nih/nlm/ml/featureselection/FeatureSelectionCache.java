/*
 * Stores the scores of feature sets in an XML file, keyed by a sorted set of strings that each
 * join a feature's class name and feature name. Every public read or write takes a lock file,
 * loads the whole file into a map, and then calls one of the two closeFile methods, which releases
 * the lock after writing the map back if it changed. Because of this, a call to openFile must
 * always be followed by a closeFile call. If reading fails, openFile releases the lock itself
 * before rethrowing. The main method deletes every cached set that contains a given feature.
 */
package gov.nih.nlm.ml.featureselection;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Comparators;
import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Pair;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;
import gov.nih.nlm.util.attr.HasAttributes;
import gov.nih.nlm.util.xml.XMLUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * A class that stores the results of running a classifier on various feature sets.
 * To use with a {@code FeatureSelector}, see
 * {@link FeatureSelector#getCache(FeatureSelectable, String)}.
 * @param <S> The type of example the features score
 */
public class FeatureSelectionCache<S extends HasAttributes> {
  private static final Log log = new Log(FeatureSelectionCache.class);
  /**
   * Separates the class name from the feature name in a key; closeFile splits on it and expects
   * exactly two parts.
   */
  private static final String DELIM = "@-!-@";

  private final Place cacheFile;
  /**
   * Lives beside the cache file with ".lck" appended; while it exists, other callers wait in
   * establishLock.
   */
  private final Place lockFile;

  public static <S extends HasAttributes> String getFeatureKey(Feature<S, ?> f) {
    String className = f.getClass().getName();
    String featName = f.getName();
    assert !className.contains(DELIM);
    assert !featName.contains(DELIM);
    return className + DELIM + featName;
  }

  /**
   * A TreeSet makes the order irrelevant, so [f1, f2] and [f2, f1] give the same key. A repeated
   * feature is logged with a stack trace but stored once.
   */
  public static <S extends HasAttributes> Set<String> toSet(Collection<Feature<S, ?>> fs) {
    Set<String> s = new TreeSet<>();
    for (Feature<S, ?> f : fs) {
      String key = getFeatureKey(f);
      if (!s.add(key)) {
        log.warning("Duplicate feature in set: {0}", key);
        new Throwable().printStackTrace();
      }
    }
    return s;
  }

  /** Constructor for default cache file location */
  public FeatureSelectionCache(String selectorName, String selectableName) {
    // The configured cache directory must already exist; the per-selector subdirectory is created
    // on demand.
    Place cacheDir = Config.get(FeatureSelectionCache.class, "cacheDir").toPlace();
    assert cacheDir.exists(): "Cache dir does not exist: " + cacheDir;
    Place selectorDir = cacheDir.getChild(selectorName);
    if (!selectorDir.exists()) {
      try {
        selectorDir.mkdir();
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    }

    cacheFile = selectorDir.getChild(selectableName + ".xml");
    lockFile = selectorDir.getChild(selectableName + ".xml.lck");
  }
  
  public FeatureSelectionCache(Place file) {
    this.cacheFile = file;
    this.lockFile = file.getParent().getChild(file.getName() + ".lck");
  }

  /** @return the cache file of this cache */
  public Place getFile() {
    return this.cacheFile;
  }

  /**
   * The lock is released right away, so the returned keys are a snapshot and do not follow later
   * writes.
   */
  public Set<Set<String>> getCachedFeatureSets() {
    Map<Set<String>, Double> map = openFile();
    closeFile();
    return map.keySet();
  }

  /**
   * Returns null when this feature set has never been scored.
   */
  public Double getScore(List<Feature<S, ?>> fSet) {
    Map<Set<String>, Double> map = openFile();
    Double d = map.get(toSet(fSet));
    closeFile();
    return d;
  }

  /**
   * Uses a single lock for the whole batch; the result lines up with fSets and holds null for each
   * set that has no score.
   */
  public List<Double> getScores(List<List<Feature<S,?>>> fSets) {
    Map<Set<String>, Double> map = openFile();
    List<Double> ds = new ArrayList<>(fSets.size());
    for (List<Feature<S, ?>> fSet : fSets)
      ds.add(map.get(toSet(fSet)));
    closeFile();
    return ds;
  }

  /**
   * Sets the score of a certain set of feaures to a certain score.
   * If the score is already set to a different score, it is only
   * replaced when the new score is higher.
   * @param fSet The set of features to cache the score of
   * @param score The score of the feature set
   */
  public void setScore(List<Feature<S, ?>> fSet, double score) {
    Map<Set<String>, Double> map = openFile();
    Set<String> ss = toSet(fSet);
    // A score equal to the stored one takes the else branch and rewrites the same value. A
    // conflict keeps the larger value: with 0.8 stored, 0.75 leaves 0.8 in place, while 0.85
    // replaces it. Both branches rewrite the file.
    if (map.containsKey(ss) && !map.get(ss).equals(score)) {
      log.severe("Tried to change score from {0} to {1}",
          Strings.fiveDecimal(map.get(ss)),
          Strings.fiveDecimal(score));
      for (int i = 0; i < fSet.size(); i++) {
        Feature<S, ?> feature = fSet.get(i);
        log.severe("  F{0}: {1}:::{2}",
            i+1, feature.getClass().getName(), feature.getName());
      }
      if (score > map.get(ss)) {
        log.warning("Replacing with higher score");
        map.put(ss, score);
      }
      closeFile(map);
    } else {
      map.put(ss, score);
      closeFile(map);
    }
  }

  /**
   * Unlike setScore, a conflicting score is logged and the stored value is always kept; the file
   * is written once, after all pairs are handled.
   */
  public void setScores(List<Pair<List<Feature<S, ?>>, Double>> fSetAndScores) {
    Map<Set<String>, Double> map = openFile();
    for (Pair<List<Feature<S, ?>>, Double> p : fSetAndScores) {
      List<Feature<S, ?>> fSet = p.getFirst();
      double score = p.getSecond();
      Set<String> ss = toSet(fSet);
      if (map.containsKey(ss) && !map.get(ss).equals(score)) {
        log.severe("Tried to change score from {0} to {1}",
            Strings.fiveDecimal(map.get(ss)),
            Strings.fiveDecimal(score));
      } else
        map.put(ss, score);
    }
    closeFile(map);
  }

  public boolean setScoreIfNotSet(List<Feature<S, ?>> fSet, double score) {
    Map<Set<String>, Double> map = openFile();
    Set<String> ss = toSet(fSet);
    // When the set is already present, the lock is released without writing and false is returned.
    if (map.containsKey(ss)) {
      closeFile();
      return false;
    } else {
      map.put(ss, score);
      closeFile(map);
      return true;
    }
  }

  // locks the cache file and returns a Map from a set of feature keys to a score;
  // the caller must release the lock with closeFile
  Map<Set<String>, Double> openFile() {
    Element root;
    try {
      // The lock is taken before the file is read, so the read and the later write-back are not
      // interleaved with other users of the same lock file.
      establishLock();
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
    try {
      // A missing file gives an empty map, but the lock is still held until closeFile.
      if (!cacheFile.exists())
        return new HashMap<>();
      root = XMLUtil.getDocument(cacheFile).getRootElement();

      assert root.getName().equals("FeatureSelectionCache");
      Map<Set<String>, Double> map = new HashMap<>();
      for (Element entry : XMLUtil.getChildren(root)) {
        assert entry.getName().equals("Entry");
        List<Element> children = XMLUtil.getChildren(entry);
        assert children.size() == 2;
        assert children.get(0).getName().equals("Features");
        assert children.get(1).getName().equals("Score");

        // Rebuilds each key the same way as getFeatureKey and toSet, so lookups with toSet keys
        // match.
        Set<String> features = new TreeSet<>();
        for (Element feature : XMLUtil.getChildren(children.get(0))) {
          assert feature.getName().equals("Feature");
          String className = feature.getAttributeValue("className");
          String featureName = feature.getAttributeValue("featureName");
          features.add(className + DELIM + featureName);
        }
        String scoreStr = children.get(1).getAttributeValue("value");
        Double score = Double.valueOf(scoreStr);
        Double prev = map.put(features, score);
        assert prev == null;
      }
      return map;
    } catch (IOException ioe) {
      closeFile();
      throw new RuntimeException(ioe);
    } catch (RuntimeException | Error e) {
      closeFile();
      throw e;
    }
  }

  /**
   * Rewrites the whole file from the map, then releases the lock; the lock must already be held.
   */
  private void closeFile(Map<Set<String>, Double> map) {
    assert lockFile.exists();

    List<Map.Entry<Set<String>, Double>> entryList = new ArrayList<>(map.entrySet());
    // Entries are written in the order given by this comparator, not in hash order.
    Collections.sort(entryList, Comparators.doubleWeightedMapEntry());
    Element root = new Element("FeatureSelectionCache");;
    for (Map.Entry<Set<String>, Double> e : entryList) {
      Element entry = new Element("Entry");

      Element features = new Element("Features");
      // The count is written only for readers of the file; openFile does not read it.
      features.setAttribute("num", Integer.toString(e.getKey().size()));
      for (String featureStr : e.getKey()) {
        Element feature = new Element("Feature");
        List<String> split = Strings.split(featureStr, DELIM);
        assert split.size() == 2;
        feature.setAttribute("className", split.get(0));
        feature.setAttribute("featureName", split.get(1));
        features.addContent(feature);
      }
      entry.addContent(features);

      Element score = new Element("Score");
      // Double.toString produces text that Double.valueOf in openFile parses back to the same
      // value.
      score.setAttribute("value", e.getValue().toString());
      entry.addContent(score);

      root.addContent(entry);
    }

    // The writer is closed before the lock is removed. On a write error the lock is released and
    // the exception is wrapped.
    try (Writer out = cacheFile.openWriter()) {
      Format format = Format.getPrettyFormat();
      XMLOutputter xmlOut = new XMLOutputter(format);
      xmlOut.output(root, out);
    } catch (IOException ioe) {
      closeFile();
      throw new RuntimeException(ioe);
    }
    closeFile();
  }

  /**
   * Releases the lock without writing; the read-only methods use this.
   */
  void closeFile() {
    try {
      removeLock();
      return;
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }

  /**
   * createNewFile fails while the lock file exists, so this polls every 500 ms for about 5 s.
   * After that it sleeps for as long as it has already waited, for example about 5.5 s, then 11 s,
   * then 22 s. There is no upper limit.
   */
  private void establishLock() throws IOException {
    long start = System.currentTimeMillis();
    while (!lockFile.createNewFile()) {
      long time = System.currentTimeMillis();
      long wait;
      if (time - start > 5000) {
        log.warning("Waited {0}s for lock", (time - start) / 1000);
        wait = time - start;
      } else
        wait = 500;
      try {
        Thread.sleep(wait);
      } catch (InterruptedException ie) {
        throw new RuntimeException(ie);
      }
    }
  }

  private void removeLock() throws IOException {
    lockFile.delete();
  }

  /**
   * Takes argv[0] as the cache file and argv[1] as the command; only "delete" is handled, with
   * argv[2] as the class name and argv[3] as the feature name.
   */
  public static void main(String[] argv) throws Exception {
    argv = Config.init("edu.utdallas.hlt.ml", argv);
    Place cacheFile = Place.fromFile(argv[0]);
    FeatureSelectionCache cache = new FeatureSelectionCache(cacheFile);
    if (argv[1].equals("delete")) {
      String className = argv[2];
      String featureName = argv[3];
      log.info("Deleting class: {0}", className);
      log.info("         feature: {0}", featureName);
      String feature = className + DELIM + featureName;
      // The lock is held across the removal loop and released when closeFile(map) rewrites the
      // file.
      Map<Set<String>, Double> map = cache.openFile();
      Iterator<Map.Entry<Set<String>, Double>> it = map.entrySet().iterator();
      int removed = 0;
      while (it.hasNext()) {
        Map.Entry<Set<String>, Double> e = it.next();
        if (e.getKey().contains(feature)) {
          it.remove();
          removed++;
        }
      }
      cache.closeFile(map);
      log.info("Removed {0} feature sets", removed);
    }
  }
}
