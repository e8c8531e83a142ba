package gov.nih.nlm.ml.stats;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;
import gov.nih.nlm.util.Strings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A class for gathering overall classification statistics, and computing
 * basic derived statistics like precision, recall, and f-score.
 */
public class ClassificationStats {
  private static final Log log = new Log(ClassificationStats.class);

  private final Set<String> classes;

  private final Map<String, Map<String, Integer>> instances;

  public ClassificationStats() {
    // Sorts classes alphabetically but always puts "OTHER" last, which fixes the row and column
    // order in the reports and confusion matrix.
    this.classes = new TreeSet<String>(new Comparator<String>() {
      public int compare(String str1, String str2) {
        if (str1.equals(str2))
          return 0;
        else if (str1.equals("OTHER"))
          return 1;
        else if (str2.equals("OTHER"))
          return -1;
        else
          return str1.compareTo(str2);
      }
    });
    this.instances = new HashMap<String, Map<String, Integer>>();
  }

  /**
   * Records one instance with the given gold class and guessed class.
   */
  public void addInstance(String goldClass, String guessClass) {
    // Both classes are recorded even when no instance has them as gold, so a class that was only
    // guessed still shows in the per-class reports.
    classes.add(goldClass);
    classes.add(guessClass);
    if (!instances.containsKey(goldClass))
      instances.put(goldClass, new HashMap<String, Integer>());
    Maps.increment(instances.get(goldClass), guessClass);
  }

  /**
   * the total number of instances (returns sum of goldCount())
   */
  public int total() {
    int total = 0;
    for (Map<String, Integer> guessMap : instances.values())
      for (Integer count : guessMap.values())
        total += count;
    return total;
  }

  /**
   * the total number of correct guesses
   */
  public int correct() {
    int correct = 0;
    for (Map.Entry<String, Map<String, Integer>> e : instances.entrySet()) {
      String goldClass = e.getKey();
      Map<String, Integer> guessMap = e.getValue();
      if (guessMap.containsKey(goldClass))
        correct += guessMap.get(goldClass);
    }
    return correct;
  }

  /**
   * correct() / total()
   */
  public double accuracy() {
    // Gives NaN when nothing has been recorded, since total() is then zero.
    return correct() / (double) total();
  }

  /**
   * Returns the set of classes encountered
   */
  public Set<String> classes() {
    return classes;
  }

  /**
   * the total number of instances
   */
  public int instances() {
    int count = 0;
    for (Map<String, Integer> guessMap : instances.values())
      for (Integer value : guessMap.values()) {
        assert value != null;
        count += value;
      }
    return count;
  }

  /**
   * the number of times this class was a "gold" class in the document
   */
  public int goldCount(String className) {
    if (!instances.containsKey(className))
      return 0;
    Map<String, Integer> guessMap = instances.get(className);
    int count = 0;
    for (Integer value : guessMap.values())
      count += value;
    return count;
  }

  /**
   * the number of times this class was "guessed" in the gold document
   */
  public int guessCount(String className) {
    int count = 0;
    for (Map<String, Integer> guessMap : instances.values())
      if (guessMap.containsKey(className))
        count += guessMap.get(className);
    return count;
  }

  /**
   * the number of times this specific guess was made for this specific gold
   * class
   */
  public int guessCount(String goldType, String guessType) {
    if (!instances.containsKey(goldType))
      return 0;
    Map<String, Integer> guessMap = instances.get(goldType);
    if (!guessMap.containsKey(guessType))
      return 0;
    return guessMap.get(guessType);
  }

  /**
   * the number of times this class was correctly guessed
   */
  public int correct(String className) {
    if (!instances.containsKey(className))
      return 0;
    Map<String, Integer> guessMap = instances.get(className);
    if (!guessMap.containsKey(className))
      return 0;
    return guessMap.get(className);
  }

  /**
   * the proportion of this guess class that were correctly guessed, as a
   * proportion of all guesses that were made for this class.
   */
  public double precision(String className) {
    // Sums column className across all gold rows; that is every time this class was guessed.
    int total = 0;
    for (Map.Entry<String, Map<String, Integer>> e : instances.entrySet()) {
      Integer count = e.getValue().get(className);
      if (count != null)
        total += count;
    }
    // not guessed at all
    if (total == 0)
      return 0;

    int correct;
    if (instances.containsKey(className)
        && instances.get(className).containsKey(className))
      correct = instances.get(className).get(className);
    else
      correct = 0;
    return correct / (double) total;
  }

  /**
   * the sum of goldCount(class) * precision(class) over all classes, divided by
   * total()
   */
  public double microPrecision() {
    double unnormalized = 0;
    for (String className : classes()) {
      // Each class is weighted by its gold count; a class that was only guessed has a gold count
      // of 0 and adds nothing.
      unnormalized += goldCount(className) * precision(className);
    }
    assert !Double.isNaN(unnormalized);
    return unnormalized / total();
  }

  /**
   * the proportion of gold instances of this class that were correctly guessed,
   * as a proportion of the total number of gold instances of this class.
   */
  public double recall(String className) {
    // Unlike precision, recall of a class never seen as gold is NaN.
    if (!instances.containsKey(className))
      return Double.NaN;
    Map<String, Integer> guessMap = instances.get(className);
    int total = 0;
    for (Integer count : guessMap.values())
      total += count;
    int found;
    if (guessMap.containsKey(className))
      found = guessMap.get(className);
    else
      found = 0;
    return found / (double) total;
  }

  /**
   * the sum of goldCount(class) * recall(class) over all classes, divided by
   * total()
   */
  public double microRecall() {
    double unnormalized = 0.0;
    for (String className : classes()) {
      // recall() is NaN for a class with no gold instances; 0 times NaN is still NaN, so a
      // guessed-only class is skipped.
      int goldCount = goldCount(className);
      if (goldCount == 0)
        continue;
      unnormalized += goldCount * recall(className);
    }
    return unnormalized / total();
  }

  /**
   * the harmonic mean (2pr/(p+r)) of the precision and recall for this class
   */
  public double f1(String className) {
    double precision = precision(className);
    double recall = recall(className);
    // Checked so that both being zero, or zero precision with the NaN recall of a class never seen
    // as gold, gives 0 instead of NaN.
    if (precision == 0 && (recall == 0 || Double.isNaN(recall)))
      return 0;
    return 2 * precision * recall / (precision + recall);
  }

  /**
   * The f-beta measure.
   */
  public double f(double beta, String className) {
    double p = precision(className);
    double r = recall(className);
    double b2 = beta*beta;
    // Returns 0 when either value is 0; a NaN recall still passes this check and gives NaN.
    if (p == 0 || r == 0)
      return 0;
    // beta greater than 1 weights recall more. With p=0.5, r=1, beta=2: 5*0.5/(2+1) = 0.833.
    return ((1 + b2)*(p*r))/(b2*p + r);
  }

  /**
   * the sum of goldCount(class) * f1(class) over all classes, divided by
   * total()
   */
  public double microF1() {
    double unnormalized = 0.0;
    for (String className : classes()) {
      // f1 of a guessed-only class is 0 (precision 0, recall NaN is caught before the formula),
      // and it is multiplied by a gold count of 0.
      unnormalized += goldCount(className) * f1(className);
    }
    assert !Double.isNaN(unnormalized);
    return unnormalized / total();
  }

  /**
   * the sum of f1 for all classes, divided by the number of classes.
   */
  public double macroF1() {
    double unnormalized = 0.0;
    for (String className : classes()) {
      unnormalized += f1(className);
    }
    // Every class has the same weight regardless of frequency; with no classes this is 0/0, which
    // is NaN.
    return unnormalized / classes().size();
  }

  /** returns a multi-line, formatted summary of all the class statistics */
  public String prettyString() {
    final List<String> headers = new ArrayList<String>();
    headers.add("Class");
    headers.add("Precision");
    headers.add("Recall");
    headers.add("F1");
    List<List<String>> stats = new ArrayList<List<String>>();
    stats.add(headers);
    for (String className : classes()) {
      List<String> classStats = new ArrayList<String>();
      classStats.add(className);
      classStats.add(Double.toString(precision(className)));
      classStats.add(Double.toString(recall(className)));
      classStats.add(Double.toString(f1(className)));
      stats.add(classStats);
    }
    String[][] table = new String[stats.size()][headers.size()];
    for (int i = 0; i < stats.size(); i++) {
      List<String> classStats = stats.get(i);
      for (int j = 0; j < classStats.size(); j++) {
        table[i][j] = classStats.get(j);
      }
    }
    String prettyTable = Strings.prettyTable(table);
    // The length of the header row, used to draw a dash rule of the same width under it.
    int rowLen = prettyTable.indexOf('\n');
    if (rowLen < 0)
      throw new IllegalArgumentException("No statistics to report!");
    prettyTable = prettyTable.replaceFirst("\n", "\n"
        + Strings.charStr('-', rowLen) + "\n");
    return prettyTable;
  }

  public String getConfusionMatrix() {
    int n = classes.size();
    // Places the "actual" and "guess" labels about halfway along the top row and left column. With
    // n=3, the index is 2.
    int z = (n + 2) / 2;
    // Two extra rows and columns: one for the axis labels and one for the class names.
    final String[][] table = new String[n + 2][n + 2];
    for (int i = 0; i < table.length; i++) {
      table[0][i] = "";
      table[i][0] = "";
    }
    table[0][z] = "actual";
    table[z][0] = "guess";
    table[1][1] = "";
    List<String> classList = new ArrayList<String>(classes);
    for (int i = 0; i < n; i++) {
      table[1][i + 2] = classList.get(i);
      table[i + 2][1] = classList.get(i);
    }

    for (int i = 0; i < n; i++) {
      for (int j = 0; j < n; j++) {
        String guess = classList.get(i);
        String actual = classList.get(j);
        int count;
        // Rows are guessed classes and columns are gold classes, which is the reverse of how
        // instances is keyed.
        if (!instances.containsKey(actual))
          count = 0;
        else if (!instances.get(actual).containsKey(guess))
          count = 0;
        else
          count = instances.get(actual).get(guess);
        table[i + 2][j + 2] = Integer.toString(count);
      }
    }
    return Strings.prettyTable(table);
  }

  /**
   * combines the stats from the other class into the stats for this class.
   */
  public void merge(ClassificationStats that) {
    // The totals are taken before merging so the assertion below can check that no counts were
    // lost or counted twice.
    int initTotal = total();
    int thatTotal = that.total();

    // Only this object's maps are changed; the counts from that are added in, not shared.
    classes.addAll(that.classes);
    for (String goldClass : that.instances.keySet()) {
      if (!instances.containsKey(goldClass))
        instances.put(goldClass, new HashMap<String, Integer>());
      Map<String, Integer> thisGuessMap = instances.get(goldClass);
      Map<String, Integer> thatGuessMap = that.instances.get(goldClass);
      for (Map.Entry<String, Integer> e : thatGuessMap.entrySet()) {
        Maps.increment(thisGuessMap, e.getKey(), e.getValue());
      }
    }

    int finalTotal = total();
    assert (initTotal + thatTotal) == finalTotal;
  }

}
