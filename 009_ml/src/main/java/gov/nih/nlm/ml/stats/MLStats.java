/*
 * Accumulates per-class confusion counts (true and false positives and negatives) in four maps
 * keyed by class name, and derives percentage scores from them. Counts arrive one at a time
 * through register or the four counting methods, or in bulk through merge. Each of these paths
 * first calls addClass, so all four maps always share the same key set. The score methods read
 * those maps per class or pooled over all classes, and getGrid formats them into a text table.
 * Most per-class scores throw IllegalArgumentException for a class that was never counted.
 */
package gov.nih.nlm.ml.stats;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;
import gov.nih.nlm.util.Strings;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * An class that computes statistics, specifically true-positives, false-positives, false-negatives,
 * etc., typically from evaluating a machine learning algorithm for classifying items into one of
 * multiple mutually-exclusive classes.
 */
public class MLStats {

  /**
   * Counts per class name. The key set of tp doubles as the set of seen classes, which isSeen,
   * seenClasses and every score loop read.
   */
  private final Map<String, Integer> tp = new TreeMap<String, Integer>();
  private final Map<String, Integer> fp = new TreeMap<String, Integer>();
  private final Map<String, Integer> fn = new TreeMap<String, Integer>();
  private final Map<String, Integer> tn = new TreeMap<String, Integer>();

  /**
   * Free-form identifiers collected by addErrorID. They are kept apart from the counts and are not
   * touched by merge.
   */
  private final Set<String> errorIDs = new TreeSet<String>();

  /**
   * Adds a class with zero counts to all four maps at once. This keeps their key sets equal, so
   * later get calls on fp, fn or tn never return null for a class present in tp. Existing counts
   * are left unchanged.
   */
  private void addClass(String className) {
    if (!tp.containsKey(className)) {
      tp.put(className, 0);
      fp.put(className, 0);
      fn.put(className, 0);
      tn.put(className, 0);
    }
  }

  /**
   * Returns {@code true} if there is stats for the specified class. Otherwise returns {@code false}
   * .
   * 
   * @param className the class name.
   * @return {@code true} if there is stats for the specified class.
   */
  public boolean isSeen(String className) {
    return tp.containsKey(className);
  }

  /**
   * Read-only view of the seen class names in sorted order. It is backed by the map, so classes
   * added later appear in it.
   */
  public Set<String> seenClasses() {
    return Collections.unmodifiableSet(tp.keySet());
  }

  /**
   * Maps one yes/no decision for a class to a confusion cell. Gold and guess both true is a true
   * positive, gold only is a false negative, guess only is a false positive, and neither is a true
   * negative.
   */
  public void register(boolean gold, boolean guess, String className) {
    if (gold) {
      if (guess) {
        tp(className);
      } else {
        fn(className);
      }
    } else {
      if (guess) {
        fp(className);
      } else {
        tn(className);
      }
    }
  }

  /**
   * Each counting method registers the class if needed, then adds one to its own cell.
   */
  public void tp(String className) {
    addClass(className);
    Maps.increment(tp, className);
  }

  public void fp(String className) {
    addClass(className);
    Maps.increment(fp, className);
  }

  public void fn(String className) {
    addClass(className);
    Maps.increment(fn, className);
  }

  public void tn(String className) {
    addClass(className);
    Maps.increment(tn, className);
  }

  /**
   * The per-class getters unbox the map value, so asking for an unseen class throws
   * NullPointerException. The no-argument overloads sum the cell over all classes and give 0 when
   * nothing was counted.
   */
  public int tpCount(String className) {
    return tp.get(className);
  }

  public int tpCount() {
    int tpCount = 0;
    for (int ttp : tp.values()) {
      tpCount += ttp;
    }
    return tpCount;
  }

  public int fpCount(String className) {
    return fp.get(className);
  }

  public int fpCount() {
    int fpCount = 0;
    for (int tfp : fp.values()) {
      fpCount += tfp;
    }
    return fpCount;
  }

  public int fnCount(String className) {
    return fn.get(className);
  }

  public int fnCount() {
    int fnCount = 0;
    for (int tfn : fn.values()) {
      fnCount += tfn;
    }
    return fnCount;
  }

  public int tnCount(String className) {
    return tn.get(className);
  }

  public int tnCount() {
    int tnCount = 0;
    for (int ttn : tn.values()) {
      tnCount += ttn;
    }
    return tnCount;
  }

  /**
   * Items whose true class is this one: those found (tp) plus those missed (fn).
   */
  public int numGold(String className) {
    return tpCount(className) + fnCount(className);
  }

  /**
   * Items predicted as this class, whether right (tp) or wrong (fp).
   */
  public int numGuess(String className) {
    return tpCount(className) + fpCount(className);
  }

  /**
   * Returns the precision of the given class as a percentage.
   */
  public double precision(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tp.get(className);
    int incorrect = fp.get(className);
    // With no guesses for the class, the score is defined as 0 rather than dividing by zero.
    if (correct + incorrect == 0) {
      return 0;
    }
    // Example: 3 true positives and 1 false positive give 100.0 * 3 / 4 = 75.0.
    return 100.0 * correct / (correct + incorrect);
  }

  /**
   * Precision over all classes, each weighted by its number of guesses.
   */
  public double microPrecision() {
    // Weighting each class's precision by its guess count reduces to total tp over total guesses.
    // Classes at 3/4 (75%) and 1/4 (25%) give (75*4 + 25*4) / 8 = 50.0, the same as 4/8. If there
    // are no classes or no guesses at all, total stays 0 and the result is NaN.
    double cumTotal = 0.0;
    int total = 0;
    for (String className : tp.keySet()) {
      int correct = tp.get(className);
      int incorrect = fp.get(className);
      double precision = precision(className);
      total += (correct + incorrect);
      cumTotal += precision * (correct + incorrect);
    }
    return cumTotal / total;
  }

  /**
   * Returns the recall of the given class as a percentage.
   */
  public double recall(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tp.get(className);
    int missed = fn.get(className);
    if (correct + missed == 0) {
      return 0;
    }
    return 100.0 * correct / (correct + missed);
  }

  /**
   * Recall over all classes, each weighted by its number of gold items.
   */
  public double microRecall() {
    // Same weighting as microPrecision, but by gold items, so the result equals total tp over
    // total tp plus fn. With no gold items the result is NaN.
    double cumTotal = 0.0;
    int total = 0;
    for (String className : tp.keySet()) {
      int correct = tp.get(className);
      int missed = fn.get(className);
      double recall = recall(className);
      total += (correct + missed);
      cumTotal += recall * (correct + missed);
    }
    return cumTotal / total;
  }

  public double f1(String className) {
    double p = precision(className);
    double r = recall(className);
    // Both inputs are percentages, so the harmonic mean is one too. Returning 0 when both are 0
    // avoids 0/0.
    if (p + r == 0) {
      return 0;
    }
    return (2.0 * p * r) / (p + r);
  }

  public double f(double beta, String className) {
    double p = precision(className);
    double r = recall(className);
    double b2 = beta * beta;
    if (p + r == 0) {
      return 0;
    }
    // This is F-beta, where a beta above 1 leans toward recall. With beta 2, p 50 and r 100: (5 *
    // 5000) / (4 * 50 + 100) = 83.33. A beta of 1 gives the same value as f1.
    return ((1 + b2) * (p * r)) / ((b2 * p) + r);
  }

  /**
   * Harmonic mean of the pooled precision and recall, not an average of the per-class F1 scores.
   */
  public double microF1() {
    double p = microPrecision();
    double r = microRecall();
    if (p + r == 0) {
      return 0;
    }
    return (2.0 * p * r) / (p + r);
  }

  public double microF(double beta) {
    double p = microPrecision();
    double r = microRecall();
    double b2 = beta * beta;
    if (p + r == 0) {
      return 0;
    }
    return ((1 + b2) * (p * r)) / ((b2 * p) + r);
  }

  /**
   * Unweighted mean of per-class F1, so a rare class counts as much as a common one. With no
   * classes it divides 0.0 by 0 and yields NaN.
   */
  public double macroF1() {
    double sum = 0.0;
    Set<String> classes = seenClasses();
    for (String className : classes) {
      sum += f1(className);
    }
    return sum / classes.size();
  }

  /**
   * Returns the accuracy of the given class as a fraction between 0 and 1.
   */
  public double accuracy(String className) {
    // Unlike the other scores, this is a fraction rather than a percentage. It reads the maps
    // without checking the class, so an unseen class throws NullPointerException, and all-zero
    // counts give 0.0/0 = NaN.
    int c = tp.get(className) + tn.get(className);
    int i = fp.get(className) + fn.get(className);
    return ((double) c) / (c + i);
  }

  /**
   * Same computation as precision: tp over tp plus fp, as a percentage.
   */
  public double ppv(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tp.get(className);
    int incorrect = fp.get(className);
    if (correct + incorrect == 0) {
      return 0;
    }
    return 100.0 * correct / (correct + incorrect);
  }

  /**
   * Negative predictive value: tn over tn plus fn, as a percentage, and 0 when both are zero.
   */
  public double npv(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tn.get(className);
    int incorrect = fn.get(className);
    if (correct + incorrect == 0) {
      return 0;
    }
    return 100.0 * correct / (correct + incorrect);
  }

  /**
   * Same computation as recall: tp over tp plus fn.
   */
  public double sensitivity(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tp.get(className);
    int incorrect = fn.get(className);
    if (correct + incorrect == 0) {
      return 0;
    }
    return 100.0 * correct / (correct + incorrect);
  }

  /**
   * tn over tn plus fp, as a percentage, and 0 when both are zero.
   */
  public double specificity(String className) {
    if (!tp.containsKey(className)) {
      throw new IllegalArgumentException("Unseen class: " + className);
    }
    int correct = tn.get(className);
    int incorrect = fp.get(className);
    if (correct + incorrect == 0) {
      return 0;
    }
    return 100.0 * correct / (correct + incorrect);
  }

  /**
   * Formats the per-class counts and scores as a table, with an overall row when there is more
   * than one class.
   */
  public String getGrid() {
    // One header row plus one row per class, with an extra OVERALL row only when there are two or
    // more classes. A single class gives 2 rows; three classes give 5.
    int numRows = (tp.size() == 1 ? 2 : tp.size() + 2);
    String[][] grid = new String[numRows][7];
    grid[0][0] = "CLASS";
    grid[0][1] = "TP";
    grid[0][2] = "FP";
    grid[0][3] = "FN";
    grid[0][4] = "Pr";
    grid[0][5] = "Rc";
    grid[0][6] = "F1";

    int i = 1;
    DecimalFormat format = new DecimalFormat("0.00");
    for (String className : tp.keySet()) {
      grid[i][0] = className;
      grid[i][1] = Integer.toString(tp.get(className));
      grid[i][2] = Integer.toString(fp.get(className));
      grid[i][3] = Integer.toString(fn.get(className));
      grid[i][4] = format.format(precision(className));
      grid[i][5] = format.format(recall(className));
      grid[i][6] = format.format(f1(className));
      i++;
    }
    // The OVERALL row pairs summed counts with micro-averaged scores, so its F1 is microF1, not
    // macroF1.
    if (tp.size() > 1) {
      grid[i][0] = "OVERALL";
      grid[i][1] = Integer.toString(Maps.countTotal(tp));
      grid[i][2] = Integer.toString(Maps.countTotal(fp));
      grid[i][3] = Integer.toString(Maps.countTotal(fn));
      grid[i][4] = format.format(microPrecision());
      grid[i][5] = format.format(microRecall());
      grid[i][6] = format.format(microF1());
    }

    return Strings.prettyTable(grid);
  }

  /**
   * Adds the other instance's four counts class by class, creating classes seen only there.
   * Classes present only in this instance keep their counts. Error IDs are not carried over.
   */
  public void merge(MLStats that) {
    for (String className : that.tp.keySet()) {
      addClass(className);
      Maps.increment(tp, className, that.tp.get(className));
      Maps.increment(fp, className, that.fp.get(className));
      Maps.increment(fn, className, that.fn.get(className));
      Maps.increment(tn, className, that.tn.get(className));
    }
  }

  /**
   * @param errorID the errorID to add
   */
  public void addErrorID(String errorID) {
    this.errorIDs.add(errorID);
  }

  /**
   * @return the errorIDs
   */
  public Set<String> getErrorIDs() {
    // Returns the set itself, so changes made by the caller show up in this object.
    return errorIDs;
  }

  /**
   * Demo that initializes the configuration from a properties file, loads fixed counts for three
   * classes with no true negatives, and logs the table. For PROBLEM, precision is 100 * 8653 /
   * 10433, about 82.94, and recall is 100 * 8653 / 11939, about 72.48.
   */
  public static void main(String[] argv) throws Exception {
    argv = Config.init("chqa.properties", argv);

    MLStats stats = new MLStats();

    for (int i = 0; i < 8653; i++)
      stats.tp("PROBLEM");
    for (int i = 0; i < 1780; i++)
      stats.fp("PROBLEM");
    for (int i = 0; i < 3286; i++)
      stats.fn("PROBLEM");

    for (int i = 0; i < 5303; i++)
      stats.tp("TEST");
    for (int i = 0; i < 696; i++)
      stats.fp("TEST");
    for (int i = 0; i < 2037; i++)
      stats.fn("TEST");

    for (int i = 0; i < 5492; i++)
      stats.tp("TREATMENT");
    for (int i = 0; i < 838; i++)
      stats.fp("TREATMENT");
    for (int i = 0; i < 2902; i++)
      stats.fn("TREATMENT");

    new Log(MLStats.class).info("Stats:\n{0}", stats.getGrid());
  }
}
