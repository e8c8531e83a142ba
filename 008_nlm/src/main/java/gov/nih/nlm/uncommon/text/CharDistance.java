package gov.nih.nlm.uncommon.text;

import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Class for finding the char-by-char distance between two strings.
 **/
public class CharDistance
  extends ReportUtils
{
  /** Debug flag. */
  private final static boolean kDebug = false;

  //****************************************************************************
  // Inner Class(es)
  //****************************************************************************

  /**
   * Class containing the input strings and the corresponding char arrays.
   **/
  public static class StringsInfo
  {
    // ==[ Fields ]==============================================================

    /** String 1 */
    private String mString1;
    /** String 2 */
    private String mString2;
    /** whether 'string1' is the same string as 'string2' */
    private boolean mSame;
    /** Chars from string 1 */
    private char[] mChars1;
    /** Chars from string 2 */
    private char[] mChars2;

    // ==[ Constructor(s) ]======================================================

    /**
     * Constructor.
     *
     * @param inString1    String 1.
     * @param inString2    String 2.
     * @param inSame       Whether 'inString1' is the same string as 'inString2'
     * @param inChars1     Chars from string 1.
     * @param inChars2     Chars from string 2.
     **/
    public StringsInfo(String inString1, String inString2, boolean inSame,
      char[] inChars1, char[] inChars2)
    {
      super();
      mString1 = inString1;
      mString2 = inString2;
      mSame = inSame;
      mChars1 = inChars1;
      mChars2 = inChars2;
    }

    // ==[ Method(s) ]===========================================================

    /** Returns string 1 */
    public String getString1()
    {
      return(mString1);
    }

    /** Returns string 2 */
    public String getString2()
    {
      return(mString2);
    }

    /**
     * Returns whether 'string1' is the same string as 'string2'
     *
     * @return  Whether 'string1' is the same string as 'string2'
     **/
    public boolean getSame()
    {
      return(mSame);
    }

    /**
     * Returns the number of chars from string 1
     *
     * @return    The number of chars from string 1.
     **/
    public int getNChars1()
    {
      return(mChars1.length);
    }

    /**
     * Returns the char at a given index from string 1.
     *
     * @param inIndex    Index of the char to return.
     * @return           The char.
     **/
    public char getChar1(int inIndex)
    {
      return(mChars1[inIndex]);
    }

    /** Returns the array of chars from string 1 */
    public char[] getChars1()
    {
      return(mChars1);
    }

    /** Returns the number of chars from string 2*/
    public int getNChars2()
    {
      return(mChars2.length);
    }

    /** Returns the char at a given index from string 2. */
    public char getChar2(int inIndex)
    {
      return(mChars2[inIndex]);
    }

    /** Returns the array of chars from string 2 */
    public char[] getChars2()
    {
      return(mChars2);
    }
  }

  /**
   * Class containing input strings and the corresponding char arrays and the
   * distance.
   **/
  public static class DistanceInfo
    extends StringsInfo
  {
    // ==[ Fields ]==============================================================

    /** Distance */
    private int mDistance;

    // ==[ Constructor(s) ]======================================================

    public DistanceInfo(StringsInfo inStringsInfo, int inDistance)
    {
      super(inStringsInfo.getString1(), inStringsInfo.getString2(),
        inStringsInfo.getSame(), inStringsInfo.getChars1(),
        inStringsInfo.getChars2());
      mDistance = inDistance;
    }

    // ==[ Method(s) ]===========================================================

    /**
     * Returns the distance between the two strings.
     *
     * @return    The distance between the two strings.
     **/
    public int getDistance()
    {
      return(mDistance);
    }

    public void report()
    {
      System.out.println();
      System.out.println("Distance between " +
        " \"" + getString1() + "\" " + " and " +
        " \"" + getString2() + "\"");
      System.out.println("  Distance:     " + mDistance);

      int theL1 = getNChars1();
      int theL2 = getNChars2();
      // Inserting or deleting chars can change the length by at most one per step, so the distance
      // can never be below the length difference.
      int theMinPossible = Math.abs(theL1 - theL2);
      System.out.println("  Min possible: " + theMinPossible);

      // Any distance above the minimum comes in insert/delete pairs, so half the excess bounds how
      // far the alignment can stray off its diagonal, e.g. lengths 8 and 10 at distance 6 give
      // (6-2)/2 = 2.
      int theWander = (mDistance - theMinPossible) / 2;
      System.out.println("  Max wander:   " + theWander);
    }
  }

  /**
   * Class containing input strings and the corresponding char arrays and the
   * matches and the distance.
   **/
  public static class MatchesInfo
    extends DistanceInfo
  {
    // ==[ Fields ]==============================================================

    /** Matching for string 1 */
    private int[] mMatches1;
    /** Matching for string 2 */
    private int[] mMatches2;

    // ==[ Constructor(s) ]======================================================

    /**
     * Constructor.
     *
     * @param inDistanceInfo  Distance info for the two strings.
     * @param inMatches1      Matching for string 1.
     * @param inMatches2      Matching for string 2.
     */
    public MatchesInfo(DistanceInfo inDistanceInfo, int[] inMatches1,
      int[] inMatches2)
    {
      super(inDistanceInfo, inDistanceInfo.getDistance());
      mMatches1 = inMatches1;
      mMatches2 = inMatches2;
    }

    // ==[ Method(s) ]===========================================================

    /** Returns true if a match was found. */
    public boolean getFoundMatches()
    {
      return((mMatches1 != null) && (mMatches2 != null));
    }

    /**
     * Return the index of a char in string 1 that matches a char in string 2
     *
     * @param inIndex    Index of the chars to get the match for.
     * @return           the index of the matching char in string 2.
     **/
    public int getMatch1(int inIndex)
    {
      return(mMatches1[inIndex]);
    }

    /** Getter */
    public int[] getMatches1()
    {
      return(mMatches1);
    }

    /**
     * Return the index of a char in string 2 that matches a char in string 1
     *
     * @param inIndex    Index of the chars to get the match for.
     * @return           the index of the matching char in string 1.
     **/
    public int getMatch2(int inIndex)
    {
      return(mMatches2[inIndex]);
    }

    /** Getter */
    public int[] getMatches2()
    {
      return(mMatches2);
    }

    public void check()
    {
      if (getFoundMatches())
      {
        int theNMatches = 0;
        // Every matched index must point back at itself from the other array, so the two arrays
        // form a one-to-one pairing.
        for (int i = 0; i < mMatches1.length; i++)
        {
          if (mMatches1[i] >= 0)
          {
            theNMatches++;
            if (mMatches2[mMatches1[i]] != i)
            {
              throw new RuntimeException("Doesn't match up");
            }
          }
        }
        for (int i = 0; i < mMatches2.length; i++)
        {
          if (mMatches2[i] >= 0)
          {
            theNMatches++;
            if (mMatches1[mMatches2[i]] != i)
            {
              throw new RuntimeException("Doesn't match up");
            }
          }
        }

        // Each char is either matched or counted as an insert/delete, and each pair is counted
        // once from each side, so distance plus both match counts must equal the combined length.
        if (getDistance() + theNMatches != mMatches1.length + mMatches2.length)
        {
          throw new RuntimeException("Doesn't add up");
        }
      }
    }

    @Override
    public void report()
    {
      System.out.println();
      if (!getFoundMatches())
      {
        System.out.println("No Match  (distance=" + getDistance() + "):");
        System.out.println("  " + getString1());
        System.out.println("  " + getString2());
      }
      else
      {
        System.out.println("Match  (distance=" + getDistance() + "):");
        System.out.println("  " + getString1());
        System.out.print("  ");
        int thePos = 0;
        // A caret marks each char of string 1 that has no match, placed by padding with blanks
        // from just after the last mark.
        for (int i = 0; i < mMatches1.length; i++)
        {
          if (mMatches1[i] < 0)
          {
            System.out.print(blanks(i - thePos));
            System.out.print('^');
            thePos = i + 1;
          }
        }
        System.out.println();
        System.out.println("  " + getString2());
        System.out.print("  ");
        thePos = 0;
        // This loop only advances the position for unmatched chars of string 2 and prints no
        // marker for them.
        for (int i = 0; i < mMatches2.length; i++)
        {
          if (mMatches2[i] < 0)
          {
            System.out.print(blanks(i - thePos));
            thePos = i + 1;
          }
        }
        System.out.println();
      }
    }
  }

  //****************************************************************************
  // Methods
  //****************************************************************************

  /**
   * Returns a 'StringsInfo' from two Strings
   *
   * @param inS1       string 1.
   * @param inS2       string 2.
   * @return           the corresponding 'StringsInfo'.
   */
  private static StringsInfo findStrings(String inS1, String inS2)
  {
    // If not null, the get the chars
    char[] theC1s = null;
    char[] theC2s = null;
    if (inS1 != null)
    {
      theC1s = inS1.toCharArray();
    }

    // If the strings are the same, share the chars
    boolean theSame = false;
    // When equal, string 2 reuses string 1's char array, so the two must never be changed in
    // place.
    if (inS2 != null)
    {
      if (inS2.equals(inS1))
      {
        theSame = true;
        theC2s = theC1s;
      }
      else
      {
        theC2s = inS2.toCharArray();
      }
    }
    return(new StringsInfo(inS1, inS2, theSame, theC1s, theC2s));
  }

  /**
   * Returns the distance between two strings.
   *
   * @param inStringsInfo  the strings info.
   * @return               the distance between the strings.
   */
  private static DistanceInfo findDistance(StringsInfo inStringsInfo)
  {
    // Get the chars
    char[] theC1s = inStringsInfo.getChars1();
    char[] theC2s = inStringsInfo.getChars2();

    // Do the work
    int theL1 = theC1s.length;
    int theL2 = theC2s.length;
    // Only one row is kept: entry j is the cost to turn the first j+1 chars of string 1 into the
    // chars of string 2 seen so far; the starting row is j+1, the cost of deleting them all.
    int[] theDistances = new int[theL1];
    for (int j = 0; j < theL1; j++)
    {
      theDistances[j] = j + 1;
    }
    for (int i = 0; i < theL2; i++)
    {
      char theC2 = theC2s[i];
      // The diagonal starts at i, the cost of the empty prefix of string 1 against the first i
      // chars of string 2.
      int theDiag = i;
      for (int j = 0; j < theL1; j++)
      {
        // Save the previous row's value before overwriting, since it is the diagonal for the next
        // column.
        int theNextDiag = theDistances[j];
        if (theC2 == theC1s[j])
        {
          // A matching char costs nothing beyond the diagonal.
          theDistances[j] = theDiag;
        }
        else
        {
          if (j == 0)
          {
            theDistances[j]++;
          }
          else
          {
            // This weighs only the previous row (up) and the current row (left); there is no
            // substitution step, so a replaced char costs 2.
            theDistances[j] =
              Math.min(theDistances[j], theDistances[j - 1]) + 1;
          }
        }
        theDiag = theNextDiag;
      }
    }

    // Get the distance (an empty string 1 is all of string 2 away)
    int theDistance = (theL1 == 0) ? theL2 : theDistances[theL1 - 1];

    // Make the result bundle
    DistanceInfo theDistanceInfo = new DistanceInfo(inStringsInfo, theDistance);

    // Done
    return(theDistanceInfo);
  }

  /**
   * Returns the info of the match between two strings.  If the matches would
   * require more than a certain number of cells (currently 64 X 64 = 4K
   * cells), then this won't do the match and will just return the distance.
   *
   * @param inDistanceInfo  the distance info.
   * @return                the info of the match between two strings.
   */
  private static MatchesInfo findMatches(DistanceInfo inDistanceInfo)
  {
    // Get the chars
    char[] theC1s = inDistanceInfo.getChars1();
    char[] theC2s = inDistanceInfo.getChars2();

    // Decide whether to do the match or not
    int theL1 = theC1s.length;
    int theL2 = theC2s.length;

    // Estimate the number of cells in the band the match may wander in
    int theLMin = Math.min(theL1, theL2);
    int theMinPossible = Math.abs(theL1 - theL2);
    int theDistance = inDistanceInfo.getDistance();
    int theWander = (theDistance - theMinPossible) / 2;
    int theNPossibleCells = theL1 * theL2;
    // Cells farther than the wander from the diagonal are subtracted out, e.g. lengths 10 and 10
    // at distance 4 give wander 2 and 100 - 8*7 = 44 cells.
    int theNCells = theNPossibleCells - (theLMin - theWander) * (theLMin - 1 - theWander);

    // However, if there are too many cells, don't do the matches
    if (theNCells > 64 * 64)
    {
      return(new MatchesInfo(inDistanceInfo, null, null));
    }

    // Do the work

    // Make allowances for the fact that both lengths may not be the same
    int theL1Delta = Math.max(0, theL1 - theL2);
    int theL2Delta = Math.max(0, theL2 - theL1);

    // Compute the distances row by row, keeping only the band of each row
    int[] theDistances = new int[theL1];
    for (int j = 0; j < theL1; j++)
    {
      theDistances[j] = j + 1;
    }
    int[][] theResults = new int[theL2][];
    for (int i = 0; i < theL2; i++)
    {
      char theC2 = theC2s[i];
      int theDiag = i;
      for (int j = 0; j < theL1; j++)
      {
        int theNextDiag = theDistances[j];
        if (theC2 == theC1s[j])
        {
          theDistances[j] = theDiag;
        }
        else
        {
          if (j == 0)
          {
            theDistances[j]++;
          }
          else
          {
            theDistances[j] =
              Math.min(theDistances[j], theDistances[j - 1]) + 1;
          }
        }
        theDiag = theNextDiag;
      }
      // Only the band columns of each row are stored; theStart is needed later to turn a column
      // into an index in that stored row.
      int theStart = Math.max(0, i - theWander - theL2Delta);
      int theEnd = Math.min(theL1, i + theWander + theL1Delta + 1);
      theResults[i] = new int[theEnd - theStart];
      for (int j = theStart; j < theEnd; j++)
      {
        theResults[i][j - theStart] = theDistances[j];
      }
    }

    // Now walk down to find all the matches
    int[] theMatches1 = new int[theL1];
    int[] theMatches2 = new int[theL2];
    // The walk goes back from the last char of each string toward the first, taking one step per
    // loop.
    int ii = theL2 - 1;
    int jj = theL1 - 1;
    while ((ii >= 0) && (jj >= 0))
    {
      int theStart = Math.max(0, ii - theWander - theL2Delta);
      int theUpStart = Math.max(0, ii - 1 - theWander - theL2Delta);
      int theUpEnd = Math.min(theL1, ii - 1 + theWander + theL1Delta + 1);
      int theCurrent, theLeft, theUp, theDiag;

      // The distance here
      theCurrent = theResults[ii][jj - theStart];

      // If there IS a stay on this row (diag or left)
      if (jj - 1 - theStart < 0)
      {
        theLeft = theDistance + 1;
      }
      else if (jj == 0)
      {
        theLeft = ii + 1;
      }
      else
      {
        theLeft = theResults[ii][jj - 1 - theStart];
      }

      // If there IS a go up (diag or up)
      if (jj >= theUpEnd)
      {
        theUp = theDistance + 1;
      }
      else if (ii == 0)
      {
        theUp = jj + 1;
      }
      else
      {
        theUp = theResults[ii - 1][jj - theUpStart];
      }

      // The diag
      if (jj == 0)
      {
        theDiag = ii;
      }
      else if (ii == 0)
      {
        theDiag = jj;
      }
      else
      {
        theDiag = theResults[ii - 1][jj - theUpStart - 1];
      }

      // Ok, now based priority, pick what gets absorbed and which stays
      int theMin = Math.min(Math.min(theLeft, theUp), theDiag);
      // A diagonal step is only taken when it costs nothing, which means the chars at ii and jj
      // are equal.
      if ((theDiag == theMin) && (theMin == theCurrent))
      {
        // Diag wins over anything: always match here
        theMatches1[jj] = ii;
        theMatches2[ii] = jj;
        jj--;
        ii--;
      }
      else if (theUp < theLeft)
      {
        // Up wins over stay
        theMatches2[ii] = -1;
        ii--;
      }
      else if (theLeft < theUp)
      {
        // Stay wins over up
        theMatches1[jj] = -1;
        jj--;
      }
      else if (theL1 > theL2)
      {
        // Tie: get rid of extras of the longer string first
        theMatches1[jj] = -1;
        jj--;
      }
      else
      {
        // Tie: get rid of extras of the longer string first
        theMatches2[ii] = -1;
        ii--;
      }
    }
    // When one string is used up, every remaining char of the other is unmatched.
    while (ii >= 0)
    {
      theMatches2[ii] = -1;
      ii--;
    }
    while (jj >= 0)
    {
      theMatches1[jj] = -1;
      jj--;
    }

    // Make the result bundle
    MatchesInfo theMatchesInfo = new MatchesInfo(inDistanceInfo, theMatches1, theMatches2);

    // Done
    return(theMatchesInfo);
  }

  /**
   * Returns the weight of a String.
   *
   * @param inS1       string whose weight will be returned
   * @return           the weight of a String.
   */
  public static int weight(String inS1)
  {
    if (inS1 == null)
    {
      return(0);
    }
    return(inS1.length());
  }

  /**
   * Returns the distance between two strings.
   *
   * @param inS1       string 1.
   * @param inS2       string 2.
   * @return           the distance between the strings.
   */
  public static DistanceInfo distance(String inS1, String inS2)
  {
    // Get string info
    StringsInfo theStringsInfo = findStrings(inS1, inS2);

    // Watch for null strings
    if ((inS1 == null) && (inS2 == null))
    {
      return(new DistanceInfo(theStringsInfo, 0));
    }
    if (inS1 == null)
    {
      return(new DistanceInfo(theStringsInfo, theStringsInfo.getNChars2()));
    }
    if (inS2 == null)
    {
      return(new DistanceInfo(theStringsInfo, theStringsInfo.getNChars1()));
    }

    // If the strings are the same, we don't need to do antyhing
    if (theStringsInfo.getSame())
    {
      return(new DistanceInfo(theStringsInfo, 0));
    }

    // Do the work
    return(findDistance(theStringsInfo));
  }

  /**
   * Returns an array in which each index matches itself
   *
   * @param inL        length of the 'true' matches
   * @return           the array of 'true' matches
   */
  private static int[] trues(int inL)
  {
    int[] theTrues = new int[inL];
    for (int i = 0; i < inL; i++)
    {
      theTrues[i] = i;
    }
    return(theTrues);
  }

  /**
   * Returns an array in which no index matches
   *
   * @param inL        length of the 'false' matches
   * @return           the array of 'false' matches
   */
  private static int[] falses(int inL)
  {
    int[] theFalses = new int[inL];
    for (int i = 0; i < inL; i++)
    {
      theFalses[i] = -1;
    }
    return(theFalses);
  }

  /**
   * Returns a 'MatchesInfo' for two strings.  If the matches would require
   * more than a certain number of cells (currently 64 X 64 = 4K cells),
   * then this won't do the match and 'getFoundMatches()' will return false.
   *
   * @param inS1          string 1.
   * @param inS2          string 2.
   * @return              a 'MatchesInfo' for the two strings.
   */
  public static MatchesInfo match(String inS1, String inS2)
  {
    // Get distance info
    DistanceInfo theDistanceInfo = distance(inS1, inS2);

    // Watch for null strings
    if ((inS1 == null) && (inS2 == null))
    {
      return(new MatchesInfo(theDistanceInfo, null, null));
    }
    if (inS1 == null)
    {
      // A null string gets a null match array, so getFoundMatches is false even though the other
      // side is marked all unmatched.
      return(new MatchesInfo(theDistanceInfo, null, falses(theDistanceInfo.getNChars2())));
    }
    if (inS2 == null)
    {
      return(new MatchesInfo(theDistanceInfo, falses(theDistanceInfo.getNChars1()), null));
    }

    // If the strings are the same, we don't need to do antyhing
    if (theDistanceInfo.getSame())
    {
      // Equal strings share one identity array for both sides, since each index matches itself.
      int[] theMatches = trues(theDistanceInfo.getNChars2());
      return(new MatchesInfo(theDistanceInfo, theMatches, theMatches));
    }

    // Do the work
    return(findMatches(theDistanceInfo));
  }

  //****************************************************************************
  // Main Entry Point(s)
  //****************************************************************************

  public static void main(String[] inArgs)
  {
    try
    {
      match("aa", "aab");
      match("aa", "aba");
      match("aa", "baa");
      match("aba", "baa");
      match("aba", "ba");
      match("abcdefgh", "bcdhgfgtuv");
      match("Friends, romans, countrymen, lend me your ears", "Friend, lend me a beer");
      match("Friends, romans, countrymen", "Roman countrymen like togas");
      match("Friends and country", "Friends, romans, countrymen");
    }

    // Handle any exception that occurred
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
