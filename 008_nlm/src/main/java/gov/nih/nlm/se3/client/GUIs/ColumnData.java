/*
 * Stores one table column's values as one of four array types (strings, ints, booleans or
 * doubles), together with a sort rank for each row, the column name, a justification code and a
 * display width. Each constructor fills one value array, derives the ranks and their maximum, then
 * calls calcCharWidth with the widest rendered value to set both width fields. getRowValue renders
 * a row as padded text, and getRowSortRank exposes the rank used for ordering. rearrange flips
 * every rank in place, which reverses that order.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.RealFormatting;

/** Holds data for a single column in a table and formatting information. */
public class ColumnData implements MemoryConstants {

  // constants

  static final int kLeftJustified   = 0;
  static final int kCenterJustified = 1;
  static final int kRightJustified  = 2;

  // members

  private String    mName                = null;    /// the name of the column
  private int       mJustified           = -1;      /// left, right, or center justified

  /**
   * Each constructor sets only one of these four arrays; getRowValue tests them in this order and
   * falls back to the double array.
   */
  private String[]  mRowStringValues     = null;    /// the string values for each row, in row order (alternative)
  private int[]     mRowIntValues        = null;    /// the int values for each row, in row order (alternative)
  private boolean[] mRowBooleanValues    = null;    /// the boolean values for each row, in row order (alternative)
  private double[]  mRowDoubleValues     = null;    /// the double values for each row, in row order (alternative)
  private int       mNDecimals           = -1;      /// the number of decimal places for double values

  /**
   * Row count is taken from this array's length, not from whichever value array is set.
   */
  private int[]     mRowSortRanks        = null;    /// the sort rank of each row, in row order
  private int       mMaxSortRank         = -1;      /// the maximum sort rank of all rows

  private int       mCharWidth           = -1;      /// the number of characters for each column (estimated)
  private int       mMaxCharWidth        = -1;      /// the number of characters for the biggest row

  /// constructor

  public ColumnData (String   inName,
                     String[] inRowStringValues,
                     int[]    inRowSortRanks,
                     int      inJustified) {
    mName = inName;
    mJustified = inJustified;

    mRowStringValues = inRowStringValues;

    // Supplied ranks are stored as given, not copied, so rearrange later changes the caller's
    // array; the maximum scan runs over the string count, so this array must be at least that
    // long.
    if (inRowSortRanks != null) {
      mRowSortRanks = inRowSortRanks;
      mMaxSortRank = 0;
      for (int i = 0; i < inRowStringValues.length; ++i) {
        mMaxSortRank = Math.max (mMaxSortRank, mRowSortRanks[i]);
      }
    }
    else {
      // Sorting is skipped for an empty column, and the maximum rank stays 0.
      if (mRowStringValues.length == 0) {
        mRowSortRanks = kNoInts;
        mMaxSortRank = 0;
      }
      else {
        ArrayComparators.StringArrayComparator theComparator = new ArrayComparators.StringArrayComparator (mRowStringValues);
        int[] theSortMap = SortUtils.sortMap (theComparator);
        mRowSortRanks = SortUtils.rank (theSortMap, theComparator);
        // The maximum is the rank of the row that sits last in the sort map, so no scan over all
        // ranks is needed.
        mMaxSortRank = mRowSortRanks[theSortMap[mRowStringValues.length-1]];
      }
    }

    int theMaxCharWidth = 0;
    for (int i = 0; i < mRowStringValues.length; ++i) {
      theMaxCharWidth = Math.max (theMaxCharWidth, mRowStringValues[i].length ());
    }
    calcCharWidth (theMaxCharWidth);
  }

  public ColumnData (String   inName,
                     String[] inRowStringValues,
                     int      inJustified) {
    this (inName, inRowStringValues, null, inJustified);
  }

  public ColumnData (String inName,
                     int[]  inRowIntValues,
                     int    inJustified) {
    mName = inName;
    mJustified = inJustified;

    mRowIntValues = inRowIntValues;
    if (mRowIntValues.length == 0) {
      mRowSortRanks = kNoInts;
      mMaxSortRank = 0;
    }
    else {
      int[] theSortMap = SortUtils.sortMap (mRowIntValues);
      mRowSortRanks = SortUtils.rank (theSortMap, mRowIntValues);
      mMaxSortRank = mRowSortRanks[theSortMap[mRowIntValues.length-1]];
    }

    // Width comes from the digit count of the largest value, starting from 0: for {5, 120} it is
    // "120".length() = 3, and with no rows it is 1.
    int theMaxValue = 0;
    for (int i = 0; i < mRowIntValues.length; ++i) {
      theMaxValue = Math.max (theMaxValue, mRowIntValues[i]);
    }
    calcCharWidth (String.valueOf (theMaxValue).length ());
  }

  public ColumnData (String    inName,
                     boolean[] inRowBooleanValues,
                     int       inJustified) {
    mName = inName;
    mJustified = inJustified;

    mRowBooleanValues = inRowBooleanValues;
    if (mRowBooleanValues.length == 0) {
      mRowSortRanks = kNoInts;
      mMaxSortRank = 0;
    }
    else {
      // False rows keep the array's default rank 0 and true rows get 1, so the maximum is 1 only
      // when some value is true.
      mRowSortRanks = new int[mRowBooleanValues.length];
      mMaxSortRank = 0;
      for (int i = 0; i < mRowBooleanValues.length; ++i) {
        if (mRowBooleanValues[i]) {
          mRowSortRanks[i] = 1;
          mMaxSortRank = 1;
        }
      }
    }

    // Width 1 fits the single Y or N that getRowValue shows.
    calcCharWidth (1);
  }

  public ColumnData (String   inName,
                     double[] inRowDoubleValues,
                     int      inNDecimals,
                     int      inJustified) {
    mName = inName;
    mJustified = inJustified;

    mRowDoubleValues = inRowDoubleValues;
    mNDecimals = inNDecimals;
    if (mRowDoubleValues.length == 0) {
      mRowSortRanks = kNoInts;
      mMaxSortRank = 0;
    }
    else {
      int[] theSortMap = SortUtils.sortMap (mRowDoubleValues);
      mRowSortRanks = SortUtils.rank (theSortMap, mRowDoubleValues);
      mMaxSortRank = mRowSortRanks[theSortMap[mRowDoubleValues.length-1]];
    }

    // The floor leaves room for a digit and a point ahead of the decimals; for example, 3 decimals
    // gives a floor of 5.
    int theMaxCharWidth = inNDecimals + 2;
    for (int i = 0; i < mRowDoubleValues.length; ++i) {
      theMaxCharWidth = Math.max (theMaxCharWidth, RealFormatting.fmtNDecimals (mRowDoubleValues[i], inNDecimals).length ());
    }
    calcCharWidth (theMaxCharWidth);
  }

  /// private methods

  private void calcCharWidth (int inMaxCharWidth) {
    // The +2 covers the two spaces getRowValue pads around a value, and the name gets 4 extra;
    // values 10 wide under a 3-letter name give max(12, 7) = 12.
    mMaxCharWidth = Math.max (inMaxCharWidth + 2, mName.length () + 4);
    if (mMaxCharWidth < 7) {
      mCharWidth = 7;
    }
    else if (mMaxCharWidth < 15) {
      mCharWidth = mMaxCharWidth;
    }
    else {
      // Past 15, the shown width grows with the square root of the real width, and 15/2 truncates
      // to 7: a max of 40 gives (int)sqrt(30 * 33) = 31, while a max of 15 gives (int)sqrt(240) =
      // 15, so this branch joins the linear one.
      int theTurningPt = 15;
      mCharWidth = (int)Math.sqrt (2 * theTurningPt * (mMaxCharWidth - theTurningPt/2));
    }
  }

  /// public methods

  public String getName () {
    return mName;
  }

  /**
   * Works for all four value types because every constructor branch sets the rank array.
   */
  public int getRowCount () {
    return mRowSortRanks.length;
  }

  public int getRowSortRank (int inIndex) {
    return mRowSortRanks[inIndex];
  }

  public int getJustified () {
    return mJustified;
  }

  public int getCharWidth () {
    return mCharWidth;
  }

  public int getMaxCharWidth () {
    return mMaxCharWidth;
  }

  public String getRowValue (int inIndex) {
    if (mRowStringValues != null) {
      String theValue = mRowStringValues[inIndex];
      // Values starting with "<html>" are returned without padding, so the markup prefix stays at
      // the very start.
      if (theValue.startsWith ("<html>")) {
        return theValue;
      }
      else {
        return " " + theValue + " ";
      }
    }
    else if (mRowIntValues != null) {
      return " " + String.valueOf (mRowIntValues[inIndex]) + " ";
    }
    else if (mRowBooleanValues != null) {
      return mRowBooleanValues[inIndex] ? " Y " : " N ";
    }
    else {
      // Reached when no other value array is set, which means the double constructor built this
      // column.
      return " " + RealFormatting.fmtNDecimals (mRowDoubleValues[inIndex], mNDecimals) + " ";
    }
  }

  public void rearrange () {
    int theNRows = mRowSortRanks.length;
    for (int i = 0; i < theNRows; ++i) {
      // Each rank r becomes max - r, which reverses the order: with max 4, rank 1 becomes 3, and
      // calling this twice restores the original ranks.
      mRowSortRanks[i] = mMaxSortRank - mRowSortRanks[i];
    }
  }

}
