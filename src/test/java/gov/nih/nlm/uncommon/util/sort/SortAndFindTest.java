package gov.nih.nlm.uncommon.util.sort;

import junit.framework.TestCase;

/**
 * Sorting through the ArrayComparators and searching through the ArrayFinders agree on one
 * order, and Comparisons orders strings with and without case and numeric runs.
 */
public class SortAndFindTest extends TestCase {

  public void testSortThenFindStrings() {
    String[] theValues = { "pear", "Apple", "fig", "banana", "apple2", "Cherry" };
    // With true the order ignores case: Apple, apple2, banana, Cherry, fig, pear.
    SortUtils.sort(theValues, true);
    assertTrue(SortUtils.isSorted(theValues, true));
    assertEquals("Apple", theValues[0]);
    assertEquals("pear", theValues[theValues.length - 1]);
    for (int i = 0; i < theValues.length; i++) {
      // Upper-case lookups find each value, so the search ignores case the same way the sort did.
      assertEquals(i, FindUtils.findIndex(theValues[i].toUpperCase(), theValues, true));
    }
    assertEquals(FindUtils.kNotFound, FindUtils.findIndex("grape", theValues, true));
  }

  public void testSortMapAndChainedTies() {
    final double[] theScores = { 0.5, 0.9, 0.5, 0.1 };
    final int[] theDocs = { 30, 10, 20, 40 };
    // Scores order 3 (0.1), then 0 and 2 (0.5), then 1 (0.9); the tied pair goes doc 20 before doc
    // 30, giving 3, 2, 0, 1.
    int[] theSortMap = SortUtils.sortMap(new ArrayComparators.ChainedArraysComparator(
        new ArrayComparators.DoubleArrayComparator(theScores),
        new ArrayComparators.IntArrayComparator(theDocs)));
    // The arrays stay in place; the map lists them by score, ties by doc.
    assertEquals(3, theSortMap[0]);
    assertEquals(2, theSortMap[1]);
    assertEquals(0, theSortMap[2]);
    assertEquals(1, theSortMap[3]);
    assertEquals(30, theDocs[0]);

    int[] theInts = { 5, 3, 9, 1, 7 };
    SortUtils.sort(theInts);
    // Sorted to 1, 3, 5, 7, 9, so 7 sits at index 3.
    assertEquals(3, FindUtils.findIndex(7, theInts));
    assertEquals(FindUtils.kNotFound, FindUtils.findIndex(4, theInts));
  }

  public void testCompareStrings() {
    assertTrue(Comparisons.compareStrings("abc", "ABD", false, false) < 0);
    assertEquals(0, Comparisons.compareStrings("abc", "ABC", false, false));
    // The third argument turns on case; with it, lower case sorts after upper case.
    assertTrue(Comparisons.compareStrings("abc", "ABC", true, false) > 0);
    // The fourth argument compares digit runs as numbers, so 9 comes before 10; without it '9'
    // sorts after '1'.
    assertTrue(Comparisons.compareStrings("a9", "a10", false, true) < 0);
    assertTrue(Comparisons.compareStrings("a9", "a10", false, false) > 0);
    assertTrue(Comparisons.compareStrings("ab", "abc", true, false) < 0);
    // A null string sorts before any string.
    assertTrue(Comparisons.compareStrings(null, "a", true, false) < 0);
    assertTrue(Comparisons.compareBytes(new byte[] { 1, 2 }, new byte[] { 1, 3 }) < 0);
  }
}
