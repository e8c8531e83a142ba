package gov.nih.nlm.uncommon.util.sort;

/** This class is meant to provide binary search methods for both various primitive 
  * arrays and Objects that implement the Comparable interface.<br><br>
  *
  *A binary search can be used to find the location of a target
  *if and only if the target can be put in sort-order.  In the case of 
  *primitive Java types, sort-order is a natural ordering defined by 
  *comparisons of the "<" and ">" operators.  For Java Objects 
  *it is only possible to use a binary search if there exists a 
  *mechanism to compare the target with an item in the base. The 
  *Comparable interface deals with this by requiring a compareTo 
  *method.  It should be noted that the binary searches implemented 
  *can be used to insert values into their appropriate location in a 
  *sequential list.
  *<br><br>
  *See for example:<br>
  *Press, W. H.; Flannery, B. P.; Teukolsky, S. A.; Vetterling, W. T. 
  *Numerical Recipes, The Art of Scientific Computing. Cambridge: 
  *Cambridge University Press, 1986.<br><br>
  */
public class FindUtils extends ArrayFinders {
  /**
   * Indicates target was not found in supplied value set.
   */
  public static final int kNotFound = -1;

  /** 
    * Internal utility function which performs binary search for all
    *subclasses using various instantiations of ArrayFinder which
    *return values indicating less than, equal to, or greater than
    *the target at a given index.
    */
  public static int findIndex( int inFirstIndex, int inNValues, ArrayFinder inArrayFinder ) {
    // The search keeps the target strictly between the values at theBottomIndex and theTopIndex.
    // Each end is checked once before the loop so that this holds when the loop starts.
    int theTopIndex, theBottomIndex, theComparison, theMiddleIndex,
      theReturnIndex;
    
        
    // The index is absolute, not relative to inFirstIndex, so every result below is an index into
    // the whole array. A positive comparison means the target is greater than the value at that
    // index.
    theTopIndex = inFirstIndex + inNValues - 1;
    theComparison = inArrayFinder.compareTargetToIndex( theTopIndex );
    // The target is above the last value, so it cannot be in a range sorted in ascending order.
    if( theComparison > 0 ) {
      return( kNotFound );
    } else if( theComparison == 0 ) {
      return( theTopIndex );
    } 

    // When inNValues is 1, this is the same index as theTopIndex. A negative comparison there
    // falls through to this check, which then also returns kNotFound, so the loop never runs on a
    // single value.
    theBottomIndex = inFirstIndex;
    theComparison = inArrayFinder.compareTargetToIndex( theBottomIndex );
    // The target is below the first value, so it cannot be in the range.
    if( theComparison < 0 ) {
      return( kNotFound );
    } else if( theComparison == 0 ) {
      return( theBottomIndex );
    }
    
    // This stays kNotFound unless the loop finds an exact match, which is the result when the
    // target falls between two neighbouring values.
    theReturnIndex = kNotFound;

    // Loop invariant: value[theBottomIndex] < target < value[theTopIndex]. Neither end is ever the
    // match, because both were compared already. Example: {3, 180, 199, 221, 711, 1128} with
    // target 221 gives top 5 and bottom 0, then middle 2 (199, so bottom becomes 2), then middle
    // 3, which is equal and returns 3.
    do {
      // Integer division rounds down. While the ends are more than one apart, the middle lies
      // strictly between them, so each pass narrows the range.
      theMiddleIndex = ( theTopIndex + theBottomIndex ) / 2;
      theComparison = inArrayFinder.compareTargetToIndex( theMiddleIndex );
      if( theComparison > 0 ) {
        theBottomIndex = theMiddleIndex;
      } else if( theComparison == 0 ) {
        // With duplicate values, the index returned is whichever equal value the halving lands on
        // first. It is not necessarily the first or the last of the run.
        theReturnIndex = theMiddleIndex;
        break;
      } else {
        theTopIndex = theMiddleIndex;
      }

    } while ( theTopIndex - theBottomIndex > 1 );


    // The loop ends when the ends are adjacent, and no index lies between them that could hold the
    // target.
    return( theReturnIndex );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( char inTarget, int inFirstIndex, int inNValues, char[] inSortedValues ) {
    // The start-index forms return absolute indexes, or kNotFound, which is -1.
    return( findIndex( inFirstIndex, inNValues, new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( int inTarget, int inFirstIndex, int inNValues, int[] inSortedValues ) {
    return( findIndex( inFirstIndex, inNValues, new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( long inTarget, int inFirstIndex, int inNValues, long[] inSortedValues ) {
    return( findIndex( inFirstIndex, inNValues, new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( double inTarget, int inFirstIndex, int inNValues, double[] inSortedValues ) {
    return( findIndex( inFirstIndex, inNValues, new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( Comparable inTarget, int inFirstIndex, int inNValues, Comparable[] inSortedValues ) {
    return( findIndex( inFirstIndex, inNValues, new ComparableArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndex( String inTarget, int inFirstIndex, int inNValues, String[] inSortedValues,
    boolean inIgnoreCase ) {
    return( findIndex( inFirstIndex, inNValues,
      new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }

  /** 
    * Searches all values held by inArrayFinder.
    */
  public static int findIndex( ArrayFinder inArrayFinder ) {
    // This searches the whole length reported by the finder, starting at index 0.
    return( findIndex( 0, inArrayFinder.getLength(), inArrayFinder ) );
  }




  /** 
    * Returns the index in an array of characters that is sorted in 
    *ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values 
    *in the array, -1 (FindUtils.kNotFound) is returned.
        
    *<PRE>
    * Examples:
    *
    *   char[] theValues = {'Z', 'P', '2', 'A', 'a'};
    *   char theTarget = 'X';
    *   int theResult = FindUtils.findIndex( theTarget, theValues  );
    *   theResult == FindUtils.kNotFound
    *
    *
    *   char[] theValues = {'Z', 'P', '2', 'A', 'a'};
    *   char theTarget = 'Z';
    *   int theResult = FindUtils.findIndex( theTarget, 1, 3, theValues );
    *
    *   theResult == FindUtils.kNotFound
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Character array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */
  public static int findIndex( char inTarget,  char[] inSortedValues ) {
    // The array must be sorted in ascending order. If it is not, the result is only the outcome of
    // the halving steps, and it may miss a value that is present.
    return( findIndex( new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of integers that is sorted in 
    *ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values 
    *in the array, -1 (FindUtils.kNotFound) is returned.
    *
    *<PRE>
    *
    * Examples:
    *   int[] theValues = {-2, 9090, 23948, 0, -1};
    *   int theTarget = 24;
    *   int theResult = FindUtils.findIndex( theTarget, theValues  );
    *   theResult satisfies theResult == FindUtils.kNotFound
    *
    *
    *   int[] theValues = {12, 24, 3, 5, -1};
    *   int theTarget = 24;
    *   int theResult = FindUtils.findIndex( theTarget, 1, 3, theValues );
    *   theResult == FindUtils.kNotFound
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Integer array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */
  public static int findIndex( int inTarget,  int[] inSortedValues ) {
    return( findIndex( new IntArrayFinder( inTarget, inSortedValues ) ));
  }


  /** 
    * Returns the index in an array of long integers that is sorted 
    *in ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values
    * in the array, -1 (FindUtils.kNotFound) is returned.
    *
    *<PRE>
    * Examples:
    *
    *   long[] theValues = {-2, 9090, 23948, 0, -1};
    *   long theTarget = 24;
    *   long theResult = FindUtils.findIndex( theTarget, theValues  );
    *   theResult satisfies theResult == FindUtils.kNotFound
    *
    *
    *   long[] theValues = {12, 24, 3, 5, -1};
    *   long theTarget = 24;
    *   long theResult = FindUtils.findIndex( theTarget, 1, 3, theValues );
    *   theResult == FindUtils.kNotFound
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Long integer array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */
  public static int findIndex( long inTarget,  long[] inSortedValues ) {
    return( findIndex( new LongArrayFinder( inTarget, inSortedValues ) ));
  }

  /** 
    * Returns the index in an array of doubles that is sorted in 
    *ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values
    * in the array, -1 (FindUtils.kNotFound) is returned.
    *
    *<PRE>
    * Examples:
    *
    *   double[] theValues = { -2, 9090, 23948, 0, -1 };
    *   double theTarget = 24;
    *   double theResult = FindUtils.findIndex( theTarget, theValues  );
    *   theResult satisfies theResult == FindUtils.kNotFound
    *
    *
    *   double[] theValues = {12, 24, 3, 5, -1};
    *   double theTarget = 24;
    *   double theResult = FindUtils.findIndex( theTarget, 1, 3, theValues );
    *   theResult == FindUtils.kNotFound
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Double integer array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */
  public static int findIndex( double inTarget, double[] inSortedValues) {
    return( findIndex( new DoubleArrayFinder( inTarget, inSortedValues ) ));
  }

  /** 
    * Returns the index in an array of Comparable objects that is sorted 
    *in ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values 
    *in the array, -1 (FindUtils.kNotFound) is returned.
    *
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Comparable object array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */  
  public static int findIndex( Comparable inTarget, Comparable[] inSortedValues) {
    return( findIndex( new ComparableArrayFinder( inTarget, inSortedValues ) ));
  }


  /** 
    * Returns the index in an array of String objects that is sorted 
    *in ascending order where target is located.<br><br>
    * If the target's value is not exactly equal to any of the values 
    *in the array, -1 (FindUtils.kNotFound) is returned.
    *<br><br>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  String object array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@param  inIgnoreCase  boolean value for case sensitivity 
    *@return            Index of target in inSortedValues if found, 
    *                   else -1 (FindUtils.kNotFound)
    */  
  public static int findIndex( String inTarget, String[] inSortedValues, boolean inIgnoreCase) {
    return( findIndex( new StringArrayFinder( inTarget,  
                                              inSortedValues, 
                                              inIgnoreCase ) ));
  }

  /** 
    * Internal utility function which performs binary search for all
    *subclasses using various instantiations of ArrayFinder which
    *return values indicating less than, equal to, or greater than
    *the target at a given index.
    */  
  public static int findIndexAfter( int inFirstIndex, int inNValues, ArrayFinder inArrayFinder ) {
    // This returns the first index whose value is greater than the target, which is the insertion
    // point after any run of equal values. The result ranges from inFirstIndex to inFirstIndex +
    // inNValues.
    int theTopIndex, theBottomIndex, theComparison, theMiddleIndex ;
       
    theTopIndex = inFirstIndex + inNValues - 1;
    theComparison = inArrayFinder.compareTargetToIndex( theTopIndex );
    // When the target is equal to or above the last value, the insertion point is one past the
    // range. This can equal the array length, so callers must not index with it directly.
    if( theComparison >= 0 ) {
      return( theTopIndex+1 );
    } 

    theBottomIndex = inFirstIndex;
    theComparison = inArrayFinder.compareTargetToIndex( theBottomIndex );
    // When the target is below the first value, the first value is already greater, so it is the
    // answer. An equal first value falls through, because the answer must lie after it.
    if( theComparison < 0 ) {
      return( theBottomIndex );
    }


    // Loop invariant: value[theBottomIndex] <= target < value[theTopIndex]. Equal values move the
    // bottom up, which pushes the result past a whole run of duplicates. Example: {3, 180, 199,
    // 221, 711, 1128} with target 3 gives middle 2 (199, so top becomes 2), then middle 1 (180, so
    // top becomes 1), and the result is 1.
    do {
      theMiddleIndex = ( theTopIndex + theBottomIndex ) / 2;
      theComparison = inArrayFinder.compareTargetToIndex( theMiddleIndex );
      if(  theComparison >= 0 ) {
        theBottomIndex = theMiddleIndex;
      } else {
        theTopIndex = theMiddleIndex;
      }
    } while ( theTopIndex - theBottomIndex > 1 );


    // theTopIndex always holds a value greater than the target, and the value just below it does
    // not, so it is the first greater value.
    return( theTopIndex );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( char inTarget, int inFirstIndex, int inNValues, char[] inSortedValues ) {
    // The start-index forms return absolute indexes. A result equal to inFirstIndex + inNValues
    // means the target is not below any value in the range.
    return( findIndexAfter( inFirstIndex, inNValues, new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( int inTarget, int inFirstIndex, int inNValues, int[] inSortedValues ) {
    return( findIndexAfter( inFirstIndex, inNValues, new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( long inTarget, int inFirstIndex, int inNValues, long[] inSortedValues ) {
    return( findIndexAfter( inFirstIndex, inNValues, new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( double inTarget, int inFirstIndex, int inNValues, double[] inSortedValues ) {
    return( findIndexAfter( inFirstIndex, inNValues, new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( Comparable inTarget, int inFirstIndex, int inNValues,
    Comparable[] inSortedValues ) {
    return( findIndexAfter( inFirstIndex, inNValues, new ComparableArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexAfter( String inTarget, int inFirstIndex, int inNValues, String[] inSortedValues,
    boolean inIgnoreCase ) {
    return( findIndexAfter( inFirstIndex, inNValues,
      new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }

  /** 
    * Searches all values held by inArrayFinder.
    */
  public static int findIndexAfter( ArrayFinder inArrayFinder ) {
    // For a whole array, a result equal to the length means the target is greater than or equal to
    // every value.
    return( findIndexAfter( 0, inArrayFinder.getLength(), inArrayFinder ) );
  }


  /** 
    * Returns the index in an array of characters that is sorted in 
    *ascending order where the first value greater than target is 
    *located.  Generally used for inserting new values in sorted
    *value sets.
    *<PRE>
    *
    * Examples:
    *
    *   char[] theValues = {'b', 'c', 'h'};
    *   char theTarget = 'b';
    *   int theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] > theTarget
    *   theResult == 1
    *
    *   char[] theValues = { 'a', 'r', 's'};
    *   char theTarget = 'z';
    *   int theResult = FindUtils.findIndexAfter( theTarget, theValues  );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == theValues.length
    *
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Character array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of first value in inSortedValues which is greater
    *                   than target; an appropriate insertion point for target 
    *                   in the sort-ordered value set.
    */
  public static int findIndexAfter( char inTarget, char[] inSortedValues ) {
    // With duplicates, such as {'b', 'b', 'c'} and target 'b', the result is 2, past the last 'b'.
    return( findIndexAfter( new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of integers that is sorted in 
    *ascending order where the first value greater than target is 
    *located.  Generally used for inserting new values in sorted
    *value sets.
    *
    *
    *<PRE>
    * Examples:
    *
    *   int[] theValues = {3, 180, 199, 221, 711, 1128};
    *   int theTarget = 3;
    *   int theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] > theTarget
    *   theResult == 1
    *
    *   int[] theValues = { 0, 0, 3, 5, -221};
    *   int theTarget = 24;
    *   int theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == 5
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Integer array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   greater than target; an appropriate insertion 
    *                   point for target in the sort-ordered value set.
    */  
  public static int findIndexAfter( int inTarget,  int[] inSortedValues ) {
    return( findIndexAfter( new IntArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of long integers that is sorted in 
    *ascending order where the first value greater than target is 
    *located.  Generally used for inserting new values in sorted value
    *sets.
    *
    *
    *<PRE>
    * Examples:
    *
    *   long[] theValues = {3, 180, 199, 221, 711, 1128};
    *   long theTarget = 3;
    *   long theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] > theTarget
    *   theResult == 1
    *
    *   long[] theValues = { 0, 0, 3, 5, -221};
    *   long theTarget = 24;
    *   long theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == 5
    *
    *</PRE>
    *
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Long integer array to search for target, 
    *                      this array must be sorted in ascending 
    *                      order for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   greater than target; an appropriate insertion point 
    *                   for target in the sort-ordered value set.
    */  
  public static int findIndexAfter( long inTarget,  long[] inSortedValues ) {
    return( findIndexAfter( new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of doubles that is sorted in 
    *ascending order where the first value greater than target is 
    *located.  Generally used for inserting new values in sorted 
    *value sets.
    *
    *
    *<PRE>
    * Examples:
    *
    *   double[] theValues = {3, 180, 199, 221, 711, 1128};
    *   double theTarget = 3;
    *   double theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] > theTarget
    *   theResult == 1
    *
    *   double[] theValues = { 0, 0, 3, 5, -221};
    *   double theTarget = 24;
    *   double theResult = FindUtils.findIndexAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == 5
    *
    *</PRE>
    *
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Double integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which 
    *                   is greater than target; an appropriate 
    *                   insertion point for target in the sort-ordered 
    *                   value set.
    */ 
  public static int findIndexAfter( double inTarget, double[] inSortedValues) {
    return( findIndexAfter( new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of String objects that is sorted 
    *in ascending order where the first value greater than target is 
    *located.  Generally used for inserting new values in sorted 
    *value sets.
    *
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  String array to search for target, 
    *                      this array must be sorted in ascending order
    *                      for the binary search method to work
    *@param  inIgnoreCase  boolean value for case sensitivity 
    *@return            Index of first value in inSortedValues which is 
    *                   greater than target; an appropriate insertion 
    *                   point for target in the sort-ordered value set.
    */  
  public static int findIndexAfter( String inTarget, String[] inSortedValues, boolean inIgnoreCase) {
    return( findIndexAfter( new StringArrayFinder( inTarget, inSortedValues,  inIgnoreCase ) ) );
  }


  /** 
    * Internal utility function which performs binary search for all
    *subclasses using various instantiations of ArrayFinder which
    *return values indicating less than, equal to, or greater than
    *the target at a given index.
    */
  public static int findIndexEqualOrAfter( int inFirstIndex, int inNValues, ArrayFinder inArrayFinder ) {
    // This returns the first index whose value is equal to or greater than the target, which is
    // the insertion point before any run of equal values. The result ranges from inFirstIndex to
    // inFirstIndex + inNValues.
    int theTopIndex, theBottomIndex, theComparison, theMiddleIndex ;

    theTopIndex = inFirstIndex + inNValues - 1;
    theComparison = inArrayFinder.compareTargetToIndex( theTopIndex );
    // Only a target strictly above the last value goes past the range. An equal last value is the
    // first match unless an earlier one is found below.
    if( theComparison > 0 ) {
      return( theTopIndex+1 );
    }

    theBottomIndex = inFirstIndex;
    theComparison = inArrayFinder.compareTargetToIndex( theBottomIndex );
    // An equal first value is already the answer, which keeps the result on the first of a run of
    // duplicates.
    if( theComparison <= 0 ) {
      return( theBottomIndex );
    }


    // Loop invariant: value[theBottomIndex] < target <= value[theTopIndex]. Equal values move the
    // top down, toward the start of a run. Example: {3, 180, 199, 221, 711, 1128} with target 180
    // gives middle 2 (199, so top becomes 2), then middle 1 (equal, so top becomes 1), and the
    // result is 1.
    do {
      theMiddleIndex = ( theTopIndex + theBottomIndex ) / 2;
      theComparison = inArrayFinder.compareTargetToIndex( theMiddleIndex );
      if(  theComparison > 0 ) {
        theBottomIndex = theMiddleIndex;
      } else {
        theTopIndex = theMiddleIndex;
      }
    } while ( theTopIndex - theBottomIndex > 1 );


    // theTopIndex is the lowest index known to hold a value that is not below the target.
    return( theTopIndex );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrAfter( char inTarget, int inFirstIndex, int inNValues, char[] inSortedValues ) {
    // The start-index forms return absolute indexes. A result equal to inFirstIndex + inNValues
    // means every value in the range is below the target.
    return( findIndexEqualOrAfter( inFirstIndex, inNValues,
      new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrAfter( int inTarget, int inFirstIndex, int inNValues, int[] inSortedValues ) {
    return( findIndexEqualOrAfter( inFirstIndex, inNValues, new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrAfter( long inTarget, int inFirstIndex, int inNValues, long[] inSortedValues ) {
    return( findIndexEqualOrAfter( inFirstIndex, inNValues,
      new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrAfter( double inTarget, int inFirstIndex, int inNValues,
    double[] inSortedValues ) {
    return( findIndexEqualOrAfter( inFirstIndex, inNValues,
      new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrAfter( String inTarget, int inFirstIndex, int inNValues,
    String[] inSortedValues, boolean inIgnoreCase ) {
    return( findIndexEqualOrAfter( inFirstIndex, inNValues,
      new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }

  /** 
    * Searches all values held by inArrayFinder.
    */
  public static int findIndexEqualOrAfter( ArrayFinder inArrayFinder ) {
    // For a whole array, a result equal to the length means the target is greater than every
    // value.
    return( findIndexEqualOrAfter( 0, inArrayFinder.getLength(), inArrayFinder ) );
  }


  /** 
    * Returns the index in an array of characters that is sorted in 
    *ascending order where the first value equal to or greater than
    *target is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   char[] theValues = {'b', 'z', 'z'};
    *   char theTarget = 'b';
    *   int theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] >= theTarget
    *   theResult == 0
    *
    *   char[] theValues = { 'a', 'z', 'z'};
    *   char theTarget = 'y';
    *   int theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues  );
    *   theResult satisfies theValues[theResult] >= theTarget
    *   theResult == 1
    * 
    *   char[] theValues = {'a', 'b', 'c'};
    *   char theTarget = 'f';
    *   int theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == theValues.length
    *
    *</PRE>
    *
    * @param  inTarget      Target value to search for in <i>inSortedValues</i>
    * @param  inSortedValues  Character array to search for target, this array
    *                      must be sorted in ascending order for the binary 
    *                      search method to work
    * @return            Index of first value in inSortedValues which is equal to or 
    *                   greater than target; the exact index of the value is returned 
    *                   or an appropriate insertion point for target in the sort-ordered
    *                   value set.
    */  
  public static int findIndexEqualOrAfter( char inTarget, char[] inSortedValues ) {
    // With duplicates, such as {'b', 'z', 'z'} and target 'z', the result is 1, the first 'z'.
    return( findIndexEqualOrAfter( new CharArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of integers that is sorted in 
    *ascending order where the first value equal to or greater than
    *target is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *
    *<PRE>
    * Examples:
    *
    *   int[] theValues = {3, 180, 199, 221, 711, 1128};
    *   int theTarget = 180;
    *   int theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] >= theTarget
    *   theResult == 1
    *
    *   int[] theValues = { 0, 0, 3, 5, -221};
    *   int theTarget = 24;
    *   int theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == 5
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Integer array to search for target, 
    *                      this array must be sorted in ascending order
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   equal to or greater than target; the exact index 
    *                   of the value is returned or an appropriate 
    *                   insertion point for target in the sort-ordered
    *                   value set.
    */  

  public static int findIndexEqualOrAfter( int inTarget,  int[] inSortedValues ) {
    return( findIndexEqualOrAfter( new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of long integers that is sorted in 
    *ascending order where the first value equal to or greater than
    *target is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   long[] theValues = {3, 180, 199, 221, 711, 1128};
    *   long theTarget = 180;
    *   long theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] >= theTarget
    *   theResult == 1
    *
    *   long[] theValues = { 0, 0, 3, 5, -221};
    *   long theTarget = 24;
    *   long theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == 5
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Long integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which 
    *                   is equal to or greater than target; the exact
    *                   index of the value is returned or an appropriate
    *                   insertion point for target in the sort-ordered 
    *                   value set.
    */ 
  public static int findIndexEqualOrAfter( long inTarget,  long[] inSortedValues ) {
    return( findIndexEqualOrAfter( new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of doubles that is sorted in 
    *ascending order where the first value equal to or greater than
    *target is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   double[] theValues = {3, 180, 199, 221, 711, 1128};
    *   double theTarget = 180;
    *   double theResult = FindUtils.findIndexEqualOrAfter( theTarget, theValues );
    *   theResult satisfies theValues[theResult] >= theTarget
    *   theResult == 1
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Double integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which 
    *                   is equal to or greater than target; the exact
    *                   index of the value is returned or an appropriate
    *                   insertion point for target in the sort-ordered
    *                   value set.
    */  
  public static int findIndexEqualOrAfter( double inTarget, double[] inSortedValues) {
    return( findIndexEqualOrAfter( new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of String objects that is sorted 
    *in ascending order where the first value equal to or greater 
    *than target is located.  Generally used for inserting new values
    *in sorted value sets.
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  String array to search for target, 
    *                      this array must be sorted in ascending order
    *                      for the binary search method to work
    *
    *@param  inIgnoreCase  boolean value for case sensitivity 
    *@return            Index of first value in inSortedValues which is 
    *                   equal to or greater than target; the exact 
    *                   index of the value is returned or an
    *                   appropriate insertion point for target in
    *                   the sort-ordered value set.
    */
  public static int findIndexEqualOrAfter( String inTarget, String[] inSortedValues, boolean inIgnoreCase) {

    return( findIndexEqualOrAfter( new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }


  /**
   * Returns the index just before the first value equal to or greater
   * than the target within the inNValues values starting at inFirstIndex.
   */
  public static int findIndexBefore( int inFirstIndex, 
    int inNValues, ArrayFinder inArrayFinder ) {
    // This is one less than the first value that is not below the target, so it is the last value
    // strictly below the target. It is inFirstIndex - 1 when no value in the range is below the
    // target, which is -1 for a whole array and the same number as kNotFound. Example: {0, 0, 3,
    // 5, 221} with target 24 gives 4 - 1 = 3.
    return( findIndexEqualOrAfter( inFirstIndex, inNValues,
      inArrayFinder ) - 1 );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexBefore( char inTarget, int inFirstIndex, int inNValues, char[] inSortedValues ) {
    // The start-index forms return absolute indexes, from inFirstIndex - 1 to inFirstIndex +
    // inNValues - 1.
    return( findIndexBefore( inFirstIndex, inNValues, new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexBefore( int inTarget, int inFirstIndex, int inNValues, int[] inSortedValues ) {
    return( findIndexBefore( inFirstIndex, inNValues, new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexBefore( long inTarget, int inFirstIndex, int inNValues, long[] inSortedValues ) {
    return( findIndexBefore( inFirstIndex, inNValues, new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexBefore( double inTarget, int inFirstIndex, int inNValues, double[] inSortedValues ) {
    return( findIndexBefore( inFirstIndex, inNValues, new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexBefore( String inTarget, int inFirstIndex, int inNValues, String[] inSortedValues,
    boolean inIgnoreCase ) {
    return( findIndexBefore( inFirstIndex, inNValues,
      new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }

  /** 
    * Searches all values held by inArrayFinder.
    */
  public static int findIndexBefore( ArrayFinder inArrayFinder ) {
    // For a whole array, a result of -1 means the target is less than or equal to the first value.
    return( findIndexBefore( 0, inArrayFinder.getLength(), inArrayFinder ) );
  }


  /** 
    * Returns the index in an array of characters that is sorted in 
    *ascending order where the first value prior to target's insertion
    *position is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *<PRE>
    * Examples:
    *
    *   char[] theValues = {'b', 'z', 'z'};
    *   char theTarget = 'b';
    *   int theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == -1 
    *
    *   char[] theValues = { 'a', 'z', 'z'};
    *   char theTarget = 'y';
    *   int theResult = FindUtils.findIndexBefore( theTarget, theValues  );
    *   theResult satisfies theValues[theResult] <= theTarget
    *   theResult == 0
    *
    *   char[] theValues = {'a', 'b', 'c'};
    *   char theTarget = 'f';
    *   int theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult is a value at which inserting target into the values
    *   set will keep sort-order and an IndexOutOfBoundsException could
    *   not be thrown if "theResult" is used with FindUtils.findIndex()
    *   theResult == theValues.length - 1
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Character array to search for target,
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   less than or equal to target; an appropriate 
    *                   insertion point for target in the sort-ordered value
    *                   set.
    */
  public static int findIndexBefore( char inTarget, char[] inSortedValues ) {
    // With duplicates, such as {'a', 'z', 'z'} and target 'z', the result is 0, just before the
    // run of 'z'.
    return( findIndexBefore( new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of integers that is sorted in 
    *ascending order where the first value prior to target's  insertion
    *position is located.  Generally used for inserting new values in 
    *sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   int[] theValues = {3, 180, 199, 221, 711, 1128};
    *   int theTarget = 180;
    *   int theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult == 0
    *
    *   int[] theValues = { 0, 0, 3, 5, 221};
    *   int theTarget = 24;
    *   int theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult == 3
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Integer array to search for target, 
    *                      this array must be sorted in ascending order
    */  
  public static int findIndexBefore( int inTarget,  int[] inSortedValues ) {
    return( findIndexBefore( new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of long integers that is sorted
    *in ascending order where the first value less than or equal 
    *to target is located.<br><br>
    *   Generally used for inserting new values in sorted value sets.
    *<br><br>
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Long integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   less than or equal to target; an appropriate 
    *                   insertion point for target in the sort-ordered 
    *                   value set.
    */
  public static int findIndexBefore( long inTarget,  long[] inSortedValues ) {
    return( findIndexBefore( new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of doubles that is sorted in 
    *ascending order where the first value less than or equal to
    *target is located.  Generally used for inserting new values
    *in sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   double[] theValues = {3, 180, 199, 221, 711, 1128};
    *   double theTarget = 180;
    *   double theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult == 0
    *
    *   double[] theValues = { 0, 0, 3, 5, -221};
    *   double theTarget = -666;
    *   double theResult = FindUtils.findIndexBefore( theTarget, theValues );
    *   theResult == -1
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Double integer array to search for target, 
    *                        this array must be sorted in ascending order 
    *                     for the binary search method to work
    */
  public static int findIndexBefore( double inTarget, double[] inSortedValues) {
    return( findIndexBefore( new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of String objects that is sorted in   
    *ascending order where the first value less than or equal to 
    *target is located.  Generally used for inserting new values 
    *in sorted value sets.
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  String array to search for target, this array
    *                      must be sorted in ascending order for the binary 
    *                      search method to work
    *@param  inIgnoreCase  boolean value for case sensitivity 
    *@return            Index of first value in inSortedValues which is 
    *                   less than or equal to target; an appropriate
    *                   insertion point for target in the sort-ordered 
    *                   value set.
    */
  public static int findIndexBefore( String inTarget, String[] inSortedValues, boolean inIgnoreCase) {
    return( findIndexBefore( new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }


  /**
   * Internal utility function which performs binary search for all
   * subclasses using various instantiations of ArrayFinder which
   * return values indicating less than, equal to, or greater than
   * the target at a given index.
   */
  public static int findIndexEqualOrBefore( int inFirstIndex, 
    int inNValues, ArrayFinder inArrayFinder ) {
    // This is one less than the first value greater than the target, so it is the last value less
    // than or equal to the target, and the last of a run of equal values. It is inFirstIndex - 1
    // when every value in the range is greater. Example: {3, 180, 199, 221, 711, 1128} with target
    // 180 gives 2 - 1 = 1.
    return( findIndexAfter( inFirstIndex, inNValues,
      inArrayFinder ) - 1 );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrBefore( char inTarget, int inFirstIndex, int inNValues, char[] inSortedValues ) {
    // The start-index forms return absolute indexes, from inFirstIndex - 1 to inFirstIndex +
    // inNValues - 1.
    return( findIndexEqualOrBefore( inFirstIndex, inNValues,
      new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrBefore( int inTarget, int inFirstIndex, int inNValues, int[] inSortedValues ) {
    return( findIndexEqualOrBefore( inFirstIndex, inNValues,
      new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrBefore( long inTarget, int inFirstIndex, int inNValues, long[] inSortedValues ) {
    return( findIndexEqualOrBefore( inFirstIndex, inNValues,
      new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrBefore( double inTarget, int inFirstIndex, int inNValues,
    double[] inSortedValues ) {
    return( findIndexEqualOrBefore( inFirstIndex, inNValues,
      new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Searches only the inNValues values starting at inFirstIndex.
    */
  public static int findIndexEqualOrBefore( String inTarget, int inFirstIndex, int inNValues,
    String[] inSortedValues, boolean inIgnoreCase ) {
    return( findIndexEqualOrBefore( inFirstIndex, inNValues,
      new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }

  /** 
    * Searches all values held by inArrayFinder.
    */
  public static int findIndexEqualOrBefore( ArrayFinder inArrayFinder ) {
    // For a whole array, a result of -1 means every value is greater than the target. This is the
    // same number as kNotFound.
    return( findIndexEqualOrBefore( 0, inArrayFinder.getLength(), inArrayFinder ) );
  }

  /** 
    * Returns the index in an array of characters that is sorted in 
    *ascending order where the first value equal to or less than 
    *target is located.  Generally used for inserting new values 
    *in sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   char[] theValues = {'b', 'z', 'z'};
    *   char theTarget = 'b';
    *   int theResult = FindUtils.findIndexEqualOrBefore( theTarget, theValues );
    *   theResult == 0
    *
    *   char[] theValues = { 'c', 'd', 'e' };
    *   char theTarget = 'e';
    *   int theResult = FindUtils.findIndexEqualOrBefore( theTarget, theValues );
    *   theResult == 2
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Character array to search for target, 
    *                      this array must be sorted in ascending order
    *                      for the binary search method to work
    *@return       Index of first value in inSortedValues which is less than 
    *              or equal to target; an appropriate insertion point for 
    *              target in the sort-ordered value set.
    */
  public static int findIndexEqualOrBefore( char inTarget, char[] inSortedValues ) {
    // With duplicates, such as {'b', 'z', 'z'} and target 'z', the result is 2, the last 'z'.
    return( findIndexEqualOrBefore( new CharArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of integers that is sorted in 
    *ascending order where the first value equal to or less than
    *target is located.  Generally used for inserting new values 
    *in sorted value sets.
    *
    *<PRE>
    *
    * Examples:
    *
    *   int[] theValues = {3, 180, 199, 221, 711, 1128};
    *   int theTarget = 180;
    *   int theResult = FindUtils.findIndexEqualOrBefore( theTarget, theValues );
    *   theResult satisfies theValues[theResult] == theTarget
    *   theResult == 1
    *
    *</PRE>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return              Index of first value in inSortedValues 
    *                     which is equal to or less than target;
    *                     the exact index of the value is returned 
    *                     or an appropriate insertion point for 
    *                     target in the sort-ordered value set.
    */
  public static int findIndexEqualOrBefore( int inTarget,  int[] inSortedValues ) {
    return( findIndexEqualOrBefore( new IntArrayFinder( inTarget, inSortedValues ) ) );
  }

  /**
    * Returns the index in an array of long integers that is 
    *sorted in ascending order where the first value equal to 
    *or less than target is located.  Generally used for 
    *inserting new values in sorted value sets.<br><br>
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Long integer array to search for target, 
    *                      this array must be sorted in ascending order 
    *                      for the binary search method to work
    *@return            Index of first value in inSortedValues which is 
    *                   equal to or less than target; the exact index 
    *                   of the value is returned or an appropriate 
    *                   insertion point for target in the sort-ordered
    *                   value set.
    */
  public static int findIndexEqualOrBefore( long inTarget,  long[] inSortedValues ) {
    return( findIndexEqualOrBefore( new LongArrayFinder( inTarget, inSortedValues ) ) );
  }

  /** 
    * Returns the index in an array of doubles that is sorted in 
    *ascending order where the first value equal to or less than
    *target is located.  Generally used for inserting new values 
    *in sorted value sets.
    *
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  Double integer array to search for target, 
    *                     this array must be sorted in ascending order
    *                     for the binary search method to work
    *@return         Index of first value in inSortedValues which is equal to or
    *                less than target; the exact index of the value is returned
    *                or an appropriate insertion point  for target in the 
    *                sort-ordered value set.
    */  
  public static int findIndexEqualOrBefore( double inTarget, double[] inSortedValues) {
    return( findIndexEqualOrBefore( new DoubleArrayFinder( inTarget, inSortedValues ) ) );
  }


  /** 
    * Returns the index in an array of String objects that is sorted 
    *in ascending order where the first value equal to or less than 
    *target is located.  Generally used for inserting new values 
    *in sorted value sets.
    *
    *@param  inTarget      Target value to search for in <i>inSortedValues</i>
    *@param  inSortedValues  String array to search for target, this array
    *                        must be sorted in ascending order for the binary
    *                      search method to work
    *@param  inIgnoreCase  boolean value for case sensitivity 
    *@return            Index of first value in inSortedValues which is equal to or 
    *                   less than target; the exact index of the value is returned
    *                   or an appropriate insertion point for target in the 
    *                   sort-ordered value set.
    */
  public static int findIndexEqualOrBefore( String inTarget, String[] inSortedValues, boolean inIgnoreCase) {
    return( findIndexEqualOrBefore( new StringArrayFinder( inTarget, inSortedValues, inIgnoreCase ) ) );
  }
}
