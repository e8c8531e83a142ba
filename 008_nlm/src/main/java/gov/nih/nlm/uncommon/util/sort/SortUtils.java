package gov.nih.nlm.uncommon.util.sort;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;

public class SortUtils extends ArrayComparators {
  
  static final boolean kDebug = false;
  
  /**
   * Class to create a sort map comparator which uses an increasing sequence
   * of integers, 0,1,2,3,.... as a sort map, delegating value comparisons to
   * another ArrayComparator.
   */
  public static class SortMapComparator extends ArrayComparator {
    /** Save array comparator and sort map array. */
    private int[] mSortMap = null;
    private ArrayComparator mArrayComparator = null;
    
    /** Construct a SortMapComparator. */
    public SortMapComparator (ArrayComparator inArrayComparator) {
      // The array is handed to the base class, but length and every comparison still go through
      // inArrayComparator, using the original indexes.
      super (inArrayComparator.getArray());
      int theLength = inArrayComparator.getLength();
      mSortMap = Allocate.newInts(theLength);
      for (int i = 0; i < theLength; i++) {
        mSortMap[i] = i;
      }
      mArrayComparator = inArrayComparator;
    }
    
    /** Return the length. */
    public int getLength () {
      return mArrayComparator.getLength();
    }
    
    /** Return sort map. */
    public int[] getSortMap () {
      return (mSortMap);
    }
    /** Return array comparator. */
    public ArrayComparator getArrayComparator () {
      return (mArrayComparator);
    }
    
    /** Compare two values indexed by the sort map. */
    public int compareIndexes (int inIndex1, int inIndex2) {
      // Each position is first translated through the map to an original index, so the comparison
      // sees the values in their current mapped order.
      return (mArrayComparator.compareIndexes
        (mSortMap[inIndex1], mSortMap[inIndex2]));
    }
    
    /** Swap the sort map entries in two indexes. */
    public void swap (int inIndex1, int inIndex2) {
      // Only map entries move. This is what makes the sorted result a sort map rather than a
      // sorted array.
      int theTemp = mSortMap[inIndex1];
      mSortMap[inIndex1] = mSortMap[inIndex2];
      mSortMap[inIndex2] = theTemp;
    }
  }
  
  /**
   * A simple shell sort for the range inFirstIndex to
   * (inFirstIndex+inNValues-1).
   * @param inFirstIndex The first index of values to be sorted.
   * @param inNValues    The number of values to be sorted.
   * @param inArrayComparator The array comparator.
   */
  public static void shellSort (int inFirstIndex,
                                int inNValues,
                                ArrayComparator inArrayComparator) {
    if (inNValues > 1) {
      
      int theStep;
      // Finds the first step of the sequence 1, 4, 13, 40, ... (step = 3*step + 1) that is not
      // below inNValues. For 10 values the loop stops at 13. The do loop divides by 3 before each
      // pass, so the passes use steps 4 and then 1.
      for (theStep = 1; theStep < inNValues; theStep = 3*theStep + 1) {
      }
      
      // Loop over step size.
      do {
        // Set step size.
        theStep /= 3;
        
        // Loop over values.
        for (int n = theStep; n < inNValues; n++) {
          // Indexes are offset by inFirstIndex so only the requested range is touched. The k >=
          // inFirstIndex test below keeps the backward walk from leaving it.
          int i = inFirstIndex + n;
          int k = i - theStep;
          
          // If the value at k is larger than the value at i.
          if (inArrayComparator.compareIndexes (k, i) > 0) {
            // Swap the values at i and k.
            inArrayComparator.swap (k, i);
            
            // Keep swapping values at the step size down until the
            // lower indexed value is not larger than the higher indexed value.
            int j = k; k -= theStep;
            // j and k move down together, one step apart, carrying the value that was at i down
            // its step chain until it meets a value that is not larger.
            while (k >= inFirstIndex) {
              // If out of order, swap.
              if (inArrayComparator.compareIndexes (k, j) > 0) {
                // Swap the values at j and k.
                inArrayComparator.swap (k, j);
              } else {
                break;
              }
              k -= theStep;
              j -= theStep;
            }
          }
        }
      } while (theStep > 1);
    }
  }
  
  /**
   * QuickSort for the range inFirstIndex to (inFirstIndex+inNValues-1).
   * Ranges of at most five values are sorted with a bubble sort.
   * 
   * @param inFirstIndex The first index of values to be sorted.
   * @param inNValues    The number of values to be sorted.
   * @param inArrayComparator The array comparator.
   */
  public static void sort (int inFirstIndex,
                           int inNValues,
                           ArrayComparator inArrayComparator) {
    
    // Zero, one and negative counts are already sorted. Two values need at most one swap, which is
    // cheaper than partitioning.
    if (inNValues < 2) {
      // NOP
      return;
    } else if (inNValues == 2) {
      // Swap the two values if they are out of order.
      if (inArrayComparator.compareIndexes
          (inFirstIndex, inFirstIndex + 1) > 0) {
        inArrayComparator.swap (inFirstIndex, inFirstIndex + 1);
      }
      return;
    }
    
    // The last index.
    int inLastIndex = inFirstIndex + inNValues - 1;
  
    // QuickSort boundary.
    if (inNValues <= 5) {
      // Bubble sort
      for (int j = inLastIndex; j > inFirstIndex; j--) {
        for (int i = inFirstIndex; i < j; i++) {
          if (inArrayComparator.compareIndexes (i, i+1) > 0) {
            inArrayComparator.swap (i, i+1);
          }
        }
      }
      
      return;
    }
    
    // Use the middle value as the pivot, moved to the last index.
    int theMiddleIndex = inFirstIndex + (inNValues >>> 1);
    
    inArrayComparator.swap (theMiddleIndex, inLastIndex);
      
    int theLastIndex = inLastIndex;
    int theFirstIndex = inFirstIndex;
    
    // Partition so that values not greater than the pivot end below and values not less than it
    // end above. The two scan indexes only move toward each other and never pass, so when this
    // loop ends they are equal.
    while (theFirstIndex < theLastIndex) {
      
      while (  theFirstIndex < theLastIndex
             && inArrayComparator.compareIndexes (theFirstIndex, inLastIndex) <= 0) {
        theFirstIndex++;
      }
      
      while (  theFirstIndex < theLastIndex
            && inArrayComparator.compareIndexes (theLastIndex, inLastIndex) >= 0) {
        theLastIndex--;
      }
      
      if (theFirstIndex < theLastIndex) {
        // Swap element at theFirstIndex and theLastIndex.
        inArrayComparator.swap (theFirstIndex, theLastIndex);
        // Stepping past the swapped value is needed because it is now known to be no greater than
        // the pivot. Since theFirstIndex was below theLastIndex, it can at most reach theLastIndex
        // here.
        theFirstIndex++;
      }
    } // while

    // Both indexes moved, so values lie on both sides of the meeting point, and the pivot goes
    // there. If either index stayed put, one side would be empty and recursing on the other side
    // would get the same range back with no progress, so those cases are handled separately below.
    if (   theFirstIndex != inFirstIndex 
        && theLastIndex != inLastIndex) {
      // Move the pivot into its final position.
      inArrayComparator.swap (theLastIndex, inLastIndex);
      
      // Get the number of elements below and above the pivot.
      int theNLowerValues = theFirstIndex - inFirstIndex;
      // The pivot now sits at theLastIndex and is in its final place, so neither recursive call
      // includes it. The two counts plus one always add up to inNValues.
      int theNUpperValues = inLastIndex - theLastIndex;
      
      // Recursive calls
      sort (inFirstIndex, theNLowerValues, inArrayComparator);
      sort (theLastIndex + 1, theNUpperValues, inArrayComparator);
    } else if (theLastIndex == inLastIndex) {
      // No value was greater than the pivot.
      int theTopIndex = inFirstIndex;
      for (int i = inFirstIndex; i < inLastIndex; i++) {
        // If value is smaller than the pivot.
        if (inArrayComparator.compareIndexes (i, inLastIndex) < 0) {
          // Move the smaller values to the bottom.
          inArrayComparator.swap (theTopIndex, i);
          theTopIndex++;
        }
      }
      // Get the number of elements below the pivot.
      int theNValues = theTopIndex - inFirstIndex;
      
      // Recursive call.
      sort (inFirstIndex, theNValues, inArrayComparator);
    } else {
      // No value was smaller than the pivot, move the values equal
      // to it to the bottom.
      int theTopIndex = inFirstIndex;
      for (int i = inFirstIndex; i < inLastIndex; i++) {
        if (inArrayComparator.compareIndexes (i, inLastIndex) == 0) {
          inArrayComparator.swap (theTopIndex, i);
          theTopIndex++;
        }
      }
      // Get the number of elements above the block of equal values.
      int theNValues = inLastIndex - theTopIndex + 1;
      
      // Recursive call.
      sort (theTopIndex, theNValues, inArrayComparator);
    }
  }
  
  /** Sort an array. */
  public static void sort (byte[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new ByteArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (char[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new CharArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (int[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new IntArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (float[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new FloatArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (long[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new LongArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (double[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new DoubleArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (Comparable[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new ComparableArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (String[] inValues,
                           int inFirstIndex,
                           int inNValues,
                           boolean inIgnoreCase) {
    sort (inFirstIndex, inNValues, new StringArrayComparator (inValues, inIgnoreCase));
  }
  
  /** Sort an array. */
  public static void sort (String[] inValues,
                           int inFirstIndex,
                           int inNValues) {
    sort (inFirstIndex, inNValues, new StringArrayComparator (inValues));
  }
  
  /**
   * Sort an array.
   */
  public static void sort (ArrayComparator inArrayComparator) {
    // Sorts the full length the comparator reports, starting at index 0.
    sort (0, inArrayComparator.getLength(), inArrayComparator);
  }
  
  
  /** Sort an array. */
  public static void sort (byte[] inValues) {
    sort (new ByteArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (char[] inValues) {
    sort (new CharArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (int[] inValues) {
    sort (new IntArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (float[] inValues) {
    sort (new FloatArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (long[] inValues) {
    sort (new LongArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (double[] inValues) {
    sort (new DoubleArrayComparator (inValues));
  }
  
  /** Sort an array. */
  public static void sort (Comparable[] inValues) {
    sort (new ComparableArrayComparator (inValues));
  }
  
  /**
   * Sort an array.
   */
  public static void sort (String[] inValues,
                           boolean inIgnoreCase) {
    sort (new StringArrayComparator (inValues, inIgnoreCase));
  }
  
  /**
   * Sort an array.
   */
  public static void sort (String[] inValues) {
    sort (new StringArrayComparator (inValues));
  }
  
  /**
   * Return true if the values are sorted.
   * @param inFirstIndex The first index of values to be checked.
   * @param inNValues    The number of values to be checked.
   * @param inArrayComparator The array comparator.
   */
  public static boolean isSorted (int inFirstIndex,
                                  int inNValues,
                                  ArrayComparator inArrayComparator) {    
    // Compare each adjacent value.
    for (int i = 1; i < inNValues; i++) {
      // Out of order.
      if (inArrayComparator.compareIndexes(inFirstIndex + i - 1,
                                           inFirstIndex + i) > 0) {
        return (false);
      }
    }
    return (true);
  }
  
    
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (byte[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new ByteArrayComparator (inValues))));
  }
  
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (char[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new CharArrayComparator (inValues))));
  }
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (int[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new IntArrayComparator (inValues))));
  }
  
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (float[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new FloatArrayComparator (inValues))));
  }
  
    
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (long[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new LongArrayComparator (inValues))));
  }
  
    
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (double[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new DoubleArrayComparator (inValues))));
  }
  
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (Comparable[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new ComparableArrayComparator (inValues))));
  }
  
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (String[] inValues,
                                  int inFirstIndex,
                                  int inNValues,
                                  boolean inIgnoreCase) {
    return (isSorted (inFirstIndex, inNValues,
      (new StringArrayComparator (inValues, inIgnoreCase))));
  }
  
  
  /**
   * Return true if the values are sorted in increasing order.
   */
  public static boolean isSorted (String[] inValues,
                                  int inFirstIndex,
                                  int inNValues) {
    return (isSorted (inFirstIndex, inNValues,
      (new StringArrayComparator (inValues))));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (ArrayComparator inArrayComparator) {
    return (isSorted (0, inArrayComparator.getLength(), inArrayComparator));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (byte[] inValues) {
    return (isSorted (new ByteArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (char[] inValues) {
    return (isSorted (new CharArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (int[] inValues) {
    return (isSorted (new IntArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (float[] inValues) {
    return (isSorted (new FloatArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (long[] inValues) {
    return (isSorted (new LongArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (double[] inValues) {
    return (isSorted (new DoubleArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (Comparable[] inValues) {
    return (isSorted (new ComparableArrayComparator (inValues)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (String[] inValues,
                                  boolean inIgnoreCase) {
    return (isSorted (new StringArrayComparator (inValues, inIgnoreCase)));
  }
  
  
  /** Return true if the array is sorted. */
  public static boolean isSorted (String[] inValues) {
    return (isSorted (new StringArrayComparator (inValues)));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (ArrayComparator inArrayComparator) {
    int theLength = inArrayComparator.getLength();
    int theLengthLess1 = theLength-1;
    // For an odd length the middle value pairs with itself and is not swapped. A length of 5 swaps
    // (0,4) and (1,3).
    int theLengthOvr2 = theLength/2;
    for (int i =0; i < theLengthOvr2; i++)
      inArrayComparator.swap (i, theLengthLess1 - i);
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (byte[] inValues) {
    reverseOrder (new ByteArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (char[] inValues) {
    reverseOrder (new CharArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (int[] inValues) {
    reverseOrder (new IntArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (float[] inValues) {
    reverseOrder (new FloatArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (long[] inValues) {
    reverseOrder (new LongArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (double[] inValues) {
    reverseOrder (new DoubleArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (Object[] inValues) {
    reverseOrder (new ObjectArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (Comparable[] inValues) {
    reverseOrder (new ComparableArrayComparator (inValues));
  }
  
  
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (String[] inValues,
                                   boolean inIgnoreCase) {
    reverseOrder (new StringArrayComparator (inValues, inIgnoreCase));
  }
  /**
   * Reverse the order of an array.
   */
  public static void reverseOrder (String[] inValues) {
    reverseOrder (new StringArrayComparator (inValues));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inArrayComparator The array comparator.
   *
   * @return  A sort map for the values according to the array comparator.
   */
  public static int[] sortMap (ArrayComparator inArrayComparator) {
    // Make the sort map comparator, which constructs an increasing
    // series into the array and then forwards compare
    // operations to the specified ArrayComparator.
    SortMapComparator theSortMapComparator
      = new SortMapComparator (inArrayComparator);
    
    // Sort the sort map array.
    sort (theSortMapComparator);
    
    // Return the sort map array from the SortMapComparator.
    return (theSortMapComparator.getSortMap());
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (byte[] inValues) {
    return (sortMap (new ByteArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (char[] inValues) {
    return (sortMap (new CharArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (int[] inValues) {
    return (sortMap (new IntArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (float[] inValues) {
    return (sortMap (new FloatArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (long[] inValues) {
    return (sortMap (new LongArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (double[] inValues) {
    return (sortMap (new DoubleArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (Comparable[] inValues) {
    return (sortMap (new ComparableArrayComparator (inValues)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (String[] inValues,
                               boolean inIgnoreCase) {
    return (sortMap (new StringArrayComparator (inValues, inIgnoreCase)));
  }
  
  
  /**
   * Get the positions of the values in the sort order.
   *
   * @param   inValues  An array of values.
   *
   * @return  A sort map for the values, the element at index i
   *          is the position of the value that would be in i if
   *          the array were sorted in increasing order by value.
   */
  public static int[] sortMap (String[] inValues) {
    return (sortMap (new StringArrayComparator (inValues)));
  }
  
  
  /**
   * Get a sort order array from a sort map.
   *
   * @param   inSortMap The sort map.
   *
   * @return  A sort order array for the values,  for each i,
   *          theSortOrder[inSortMap[i]] == i.
  */
  public static int[] sortOrder (int[] inSortMap) {
    // inSortMap must be a permutation of 0 to length-1. For map [2,0,1] the result is [1,2,0],
    // that is, the sorted position of each original index. An entry out of range throws. A
    // repeated entry overwrites an earlier one and leaves another slot not written by this loop.
    int theLength = inSortMap.length;
    int[] theSortOrder = Allocate.newInts(theLength);
    for (int i = 0; i < theLength; i++) {
      // Invert the sort map.
      theSortOrder[inSortMap[i]] = i;
    }
    return (theSortOrder);
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map.
   *
   * @param   inArrayComparator An ArrayComparator for the values.
   *
   * @return  An array of ranks for the values, equal values share a rank
   *          and the smallest values have rank 0.
  */
  public static int[] rank (int[] inSortMap, ArrayComparator inArrayComparator) {
    // The length comes from the comparator, not from inSortMap. The map must list every index in
    // increasing order under this same comparator.
    int theLength = inArrayComparator.getLength();
    int[] theRanks = Allocate.newInts(theLength);
    // For a single value no rank is written here, so its entry is whatever the new array holds.
    if (theLength > 1) {
      int theRank = 0;
      theRanks[inSortMap[0]] = theRank;
      for (int i = 1; i < theLength; i++) {
        // Ranks are dense. The rank goes up by one only when a value is strictly greater than the
        // one before it in sort order. For values [30,10,30,20] with map [1,3,0,2] the ranks are
        // [2,0,2,1].
        if (inArrayComparator.compareIndexes (inSortMap[i], inSortMap[i-1]) > 0) {
          theRank++;
        }
        theRanks[inSortMap[i]] = theRank;
      }
    }
    return (theRanks);
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, byte[] inValues) {
    return (rank (inSortMap, new ByteArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, char[] inValues) {
    return (rank (inSortMap, new CharArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, int[] inValues) {
    return (rank (inSortMap, new IntArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, float[] inValues) {
    return (rank (inSortMap, new FloatArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static  int[] rank (int[] inSortMap, long[] inValues) {
    return (rank (inSortMap, new LongArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, double[] inValues) {
    return (rank (inSortMap, new DoubleArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, Comparable[] inValues) {
    return (rank (inSortMap, new ComparableArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap,
                            String[] inValues,
                            boolean inIgnoreCase) {
    return (rank (inSortMap, new StringArrayComparator (inValues, inIgnoreCase)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inSortMap The sort map for the values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inSortMap, String[] inValues) {
    return (rank (inSortMap, new StringArrayComparator (inValues)));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inArrayComparator The array comparator.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (ArrayComparator inArrayComparator) {
    return (rank (sortMap (inArrayComparator), inArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static  int[] rank (byte[] inValues) {
    ArrayComparator theArrayComparator = new ByteArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (char[] inValues) {
    ArrayComparator theArrayComparator = new CharArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (int[] inValues) {
    ArrayComparator theArrayComparator = new IntArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (float[] inValues) {
    ArrayComparator theArrayComparator = new FloatArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (long[] inValues) {
    ArrayComparator theArrayComparator = new LongArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (double[] inValues) {
    ArrayComparator theArrayComparator = new DoubleArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (Comparable[] inValues) {
    ArrayComparator theArrayComparator = new ComparableArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (String[] inValues,
                            boolean inIgnoreCase) {
    ArrayComparator theArrayComparator = new StringArrayComparator (inValues, inIgnoreCase);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /**
   * Get the ranks of array values.
   *
   * @param   inValues  An array of values.
   *
   * @return  An array of ranks for the values.
  */
  public static int[] rank (String[] inValues) {
    ArrayComparator theArrayComparator = new StringArrayComparator (inValues);
    return (rank (sortMap (theArrayComparator), theArrayComparator));
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (boolean[] inValues, int[] inSortMap) {
    // The copy is needed because the array is read and written at once. Writing in place would let
    // later reads see values that were already moved. For [c,a,b] with map [1,2,0] the result is
    // [a,b,c].
    boolean[] theOldValues = inValues.clone();
    // The loop runs over the map's length. A shorter map leaves the tail of the array unchanged,
    // and a longer one throws.
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (byte[] inValues, int[] inSortMap) {
    byte[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (char[] inValues, int[] inSortMap) {
    char[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (int[] inValues, int[] inSortMap) {
    int[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (float[] inValues, int[] inSortMap) {
    float[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (long[] inValues, int[] inSortMap) {
    long[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (double[] inValues, int[] inSortMap) {
    double[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (Object[] inValues, int[] inSortMap) {
    Object[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (Comparable[] inValues, int[] inSortMap) {
    Comparable[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
  /** Reorder an array with a sort map. */
  public static void reorder (String[] inValues, int[] inSortMap) {
    String[] theOldValues = inValues.clone();
    for (int i = 0; i < inSortMap.length; i++) {
      inValues[i] = theOldValues[inSortMap[i]];
    }
  }
  
  
   /**
   * A simple QuickSort for the range inFirstIndex to
   * (inFirstIndex+inNValues-1) that only recurses into parts that
   * overlap the range inMinIndex to inMaxIndex.
   *
   * @param  inFirstIndex  The first index of values to be sorted.
   * @param  inNValues     The number of values to be sorted.
   * @param  inMinIndex    The lowest index of values to be correctly sorted.
   * @param  inMaxIndex    The last index of values to be correctly sorted.
   * @param  inArrayComparator The array comparator.
   */
  public static void sortAndCrop (int inFirstIndex,
                                  int inNValues,
                                  int inMinIndex,
                                  int inMaxIndex,
                                  ArrayComparator inArrayComparator) {
    
    // The last index.
    int inLastIndex = inFirstIndex + inNValues - 1;
    
    // Parts lying wholly outside inMinIndex to inMaxIndex are left unsorted. This is what lets the
    // crop skip work. Values still reach the correct side of every pivot, so positions inside the
    // window end up as in a full sort.
    if (  inFirstIndex > inMaxIndex
          || inLastIndex < inMinIndex) {
      return;
    }
    
    // QuickSort boundary
    if (inNValues <= 5) {
      // Bubble sort
      for (int j = inLastIndex; j > inFirstIndex; j--) {
        for (int i = inFirstIndex; i < j; i++) {
          if (inArrayComparator.compareIndexes (i, i+1) > 0) {
            inArrayComparator.swap (i, i+1);
          }
        }
      }
    } else {
      
      // Use the middle value as the pivot, moved to the last index.
      int theMiddleIndex = inFirstIndex + (inNValues >>> 1);
      
      inArrayComparator.swap (theMiddleIndex, inLastIndex);
      
      int theLastIndex = inLastIndex;
      int theFirstIndex = inFirstIndex;
      
      while (theFirstIndex < theLastIndex) {
        
        while (  theFirstIndex < theLastIndex
                 && inArrayComparator.compareIndexes (theFirstIndex, inLastIndex) <= 0) {
          theFirstIndex++;
        }
        
        while (  theFirstIndex < theLastIndex
                 && inArrayComparator.compareIndexes (theLastIndex, inLastIndex) >= 0) {
          theLastIndex--;
        }
        if (theFirstIndex < theLastIndex) {
          // Swap element at theFirstIndex and theLastIndex.
          inArrayComparator.swap (theFirstIndex, theLastIndex);
          theFirstIndex++;
        }
      } // while
      
      // Same three-way split as in sort. Only the balanced case keeps cropping. The two one-sided
      // cases hand off to the full sort, so they sort their whole part even where it lies outside
      // the window.
      if (theFirstIndex != inFirstIndex
            && theLastIndex != inLastIndex) {
        // Move the pivot into its final position.
        inArrayComparator.swap (theLastIndex, inLastIndex);
        
        // Get the number of elements below and above the pivot.
        int theNLowerValues = theFirstIndex - inFirstIndex;
        int theNUpperValues = inLastIndex - theLastIndex;
        
        // Recursive calls
        // The recursive calls return at once for parts outside
        // the range inMinIndex to inMaxIndex.
        sortAndCrop (inFirstIndex, theNLowerValues, inMinIndex, inMaxIndex, inArrayComparator);
        // The pivot at theLastIndex is final, so this part starts just above it.
        sortAndCrop (theLastIndex + 1, theNUpperValues, inMinIndex, inMaxIndex, inArrayComparator);
        
      } else if (theLastIndex == inLastIndex) {
        // No value was greater than the pivot.
        int theTopIndex = inFirstIndex;
        for (int i = inFirstIndex; i < inLastIndex; i++) {
          // If value is smaller than the pivot.
          if (inArrayComparator.compareIndexes (i, inLastIndex) < 0) {
            // Move the smaller values to the bottom.
            inArrayComparator.swap (theTopIndex, i);
            theTopIndex++;
          }
        }
        // Get the number of elements below the pivot.
        int theNValues = theTopIndex - inFirstIndex;
        
        // Recursive call.
        sort (inFirstIndex, theNValues, inArrayComparator);
      } else { // No value was smaller than the pivot, move the equal values to the bottom.
        int theTopIndex = inFirstIndex;
        for (int i = inFirstIndex; i < inLastIndex; i++) {
          if (inArrayComparator.compareIndexes (i, inLastIndex) == 0) {
            inArrayComparator.swap (theTopIndex, i);
            theTopIndex++;
          }
        }
        // Get the number of elements above the block of equal values.
        int theNValues = inLastIndex - theTopIndex + 1;
        
        // Recursive call.
        sort (theTopIndex, theNValues, inArrayComparator);
      }
    }
  }
  
  
  /**
   * Sort so that the values from inMinIndex to inMaxIndex are in their
   * sorted positions, other values may or may not be sorted.
   *
   * @param  inMinIndex   The lowest index of values to be correctly sorted.
   * @param  inMaxIndex   The last index of values to be correctly sorted.
   * @param  inArrayComparator The array comparator.
   */
  public static void sortAndCrop (int inMinIndex,
                                  int inMaxIndex,
                                  ArrayComparator inArrayComparator) {
    // The whole array is the range, and only inMinIndex to inMaxIndex are guaranteed to be in
    // sorted position.
    sortAndCrop (0, inArrayComparator.getLength(),
                     inMinIndex, inMaxIndex, inArrayComparator);
  }
  
  /**
   * Return the sort map for an ArrayComparator for the range from
   * inMinIndex to inMaxIndex, other values may or may not be sorted.
   *
   * @param  inMinIndex   The lowest index of values to be correctly sorted.
   * @param  inMaxIndex   The last index of values to be correctly sorted.
   * @param  inArrayComparator The array comparator.
   */
  public static int[] sortMapAndCrop (int inMinIndex,
                                      int inMaxIndex,
                                      ArrayComparator inArrayComparator) {
    // Make the sort map comparator, which constructs an increasing
    // series into the array and then forwards compare
    // operations to the specified ArrayComparator.
    SortMapComparator theSortMapComparator
      = new SortMapComparator (inArrayComparator);
    
    // Sort the sort map array.
    sortAndCrop (inMinIndex, inMaxIndex, theSortMapComparator);
    
    // Return the sort map array from the SortMapComparator.
    return (theSortMapComparator.getSortMap());
  }
  
  
  /**
   * Randomly shuffle each run of adjacent equal values in an ArrayComparator.
   *
   * @param  inArrayComparator The array comparator.
   * @param  inMaxNValuesToShuffle Shuffling stops once a position at or
   *                               beyond this index has been shuffled.
   */
  public static void shuffleEqualValues (ArrayComparator inArrayComparator,
                                         int inMaxNValuesToShuffle) {
    
    int theLength = inArrayComparator.getLength();
    
    int theStart = 0;
    for (int i = 1; i < theLength; i++) {
      // Each value is compared with the first value of the current run, not with its neighbour.
      // This groups only adjacent equal values, so the input is expected to be sorted by the same
      // comparator already.
      if (inArrayComparator.compareIndexes (i, theStart) != 0) {
        // At the end of a sequence of values equal to the value at theStart.
        int thePlateauLength = i-theStart;
        if (thePlateauLength > 1) {
          // Randomly interchange each position in the plateau with
          // one of the later positions.
          for (int j = 0; j < thePlateauLength; j++) {
            int theDst = theStart + j;
            // Each position in the run swaps with itself or with a later position of the same run,
            // chosen at random. The run is shuffled in place and no value leaves it.
            int theSrc = theDst +
            RandomUtils.randomIndex (thePlateauLength-j);
            inArrayComparator.swap (theDst, theSrc);
            // The test comes after the swap, so the position at inMaxNValuesToShuffle is itself
            // shuffled before returning. Later runs are then left as they are.
            if (theDst >= inMaxNValuesToShuffle) return;
          }
        }
        // This is the start of the next sequence of equal values.
        theStart = i;
      }
    }
    // Handle ending plateau.
    int thePlateauLength = theLength-theStart;
    if (thePlateauLength > 1) {
      // Randomly interchange each position in the plateau with
      // one of the later positions.
      for (int j = 0; j < thePlateauLength; j++) {
        int theDst = theStart + j;
        int theSrc = theDst +
        RandomUtils.randomIndex (thePlateauLength-j);
        inArrayComparator.swap (theDst, theSrc);
        if (theDst >= inMaxNValuesToShuffle) return;
      }
    }
  }
  
  
  /**
   * Randomly shuffle each run of adjacent equal values in an ArrayComparator.
   *
   * @param  inArrayComparator The array comparator.
   */
  public static void shuffleEqualValues (ArrayComparator inArrayComparator) {
    // Passing the length means the early return is never taken, so every run is shuffled.
    shuffleEqualValues (inArrayComparator, inArrayComparator.getLength());
  }
  
}
