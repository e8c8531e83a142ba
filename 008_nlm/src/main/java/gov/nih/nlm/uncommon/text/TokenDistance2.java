package gov.nih.nlm.uncommon.text;

import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Computes a token based edit distance between two strings.
 *
 * <p>Measured in <em>weight units</em> of transformation.
 * Each unit is effectively a character, with 3
 * bonus weight for each token (regardless of token length).
 *
 *     Optimized for near-matching strings.
 *
 *     Attempts to put <em>longer</em> word mismatches ahead
 *     of short word matches.
 */
 public class TokenDistance2
   extends ReportUtils
 {
  //****************************************************************************
  // Class Constants
  //****************************************************************************

   // Compile time debugging option.
  private static final boolean kDebug = false;

  //****************************************************************************
  // Static Classes
  //****************************************************************************

  //--------------------------------------------------------------------------
  /**
   * Contains basic information about comparison strings
   * needed for all further calculations.
   */
   public static class StringsInfo
   {
   //--------------------------------------------------------------------------
   /**
    * Strings to compare.
    */
    private String mString1;
    private String mString2;

   //--------------------------------------------------------------------------
   /**
    * Whether the strings are the same, and their tokens.
    */
    private boolean mSame;
    private TokenInfo[] mTokens1;
    private TokenInfo[] mTokens2;

   //--------------------------------------------------------------------------
   /**
    * Total weights of each string (lazily evaluated).
    */
    private int mWeight1;
    private int mWeight2;

   //--------------------------------------------------------------------------
   /**
    * Create for given strings and tokens.
    */
    public StringsInfo
     ( String inString1,
       String inString2,
       boolean inSame,
       TokenInfo[] inTokens1,
       TokenInfo[] inTokens2
     )
    {
      mString1 = inString1;
      mString2 = inString2;
      mSame = inSame;
      mTokens1 = inTokens1;
      mTokens2 = inTokens2;
      mWeight1 = -1;
      mWeight2 = -1;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the first of the two strings.
    */
    public String getString1 ()
    {
      return mString1;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the second of two strings.
    */
    public String getString2 ()
    {
      return mString2;
    }

   //--------------------------------------------------------------------------
   /**
    * Are the two strings the same?
    */
    public boolean getSame
     ()
    {
      return mSame;
    }

   //--------------------------------------------------------------------------
   /**
    * How many tokens are in the first string?
    */
    public int getNTokens1 ()
    {
      return mTokens1.length;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the inIndex&deg; token from the first string.
    */
    public TokenInfo getToken1
     ( int inIndex
     )
    {
      return mTokens1[inIndex];
    }

   //--------------------------------------------------------------------------
   /**
    * Get the tokens from the first string.
    */
    public TokenInfo[] getTokens1 ()
    {
      return mTokens1;
    }

   //--------------------------------------------------------------------------
   /**
    * How many tokens are in the second string?
    */
    public int getNTokens2 ()
    {
      return mTokens2.length;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the inIndex&deg; token from the second string.
    */
    public TokenInfo getToken2
     ( int inIndex
     )
    {
      return mTokens2[inIndex];
    }

   //--------------------------------------------------------------------------
   /**
    * Get the tokens from the second string.
    */
    public TokenInfo[] getTokens2 ()
    {
      return mTokens2;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the total weight of the first string.
    */
    public int getWeight1 ()
    {
      // -1 marks a weight not yet computed; any real weight is 0 or more. Null tokens, which come
      // from a null string, give weight 0.
      if (this.mWeight1 < 0)
      { mWeight1 = 0;
        if (mTokens1 != null)
        { for (int j = 0; j < mTokens1.length; j++)
          { mWeight1 += tokenWeight(mTokens1[j]);
          }
        }
      }
      return this.mWeight1;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the total weight of the second string.
    */
    public int getWeight2 ()
    {
      if (this.mWeight2 < 0)
      { mWeight2 = 0;
        if (mTokens2 != null)
        { for (int j = 0; j < mTokens2.length; j++)
          { mWeight2 += tokenWeight(mTokens2[j]);
          }
        }
      }
      return this.mWeight2;
    }

  //----------------------------------------------------------------------------
  }

  //----------------------------------------------------------------------------
  /**
   * Contains the edit distance between two strings and extra information
   * needed to calculate or evaluate that distance.
   */
   public static class DistanceInfo
     extends StringsInfo
   {
   //--------------------------------------------------------------------------
   /**
    * Edit distance.
    */
    private int mDistance;

   //--------------------------------------------------------------------------
   /**
    * Extra information useful when determining the distance
    * (lazily evaluated).
    */
    private int mMinPossible;
    private int mWander;
    private int mNCells;

   //--------------------------------------------------------------------------
   /**
    * Create for given strings, tokens, and distance.
    */
    public DistanceInfo
     ( StringsInfo inStringsInfo,
       int inDistance
     )
    {
      // The subclass copies the token arrays by reference. Its own lazy weights start over at -1.
      super( inStringsInfo.getString1(),
             inStringsInfo.getString2(),
             inStringsInfo.getSame(),
             inStringsInfo.getTokens1(),
             inStringsInfo.getTokens2()
           );
      mDistance = inDistance;
      mMinPossible = -1;
      mWander = -1;
      mNCells = -1;
    }

   //--------------------------------------------------------------------------
   /**
    * Get the edit distance between the two strings.
    */
    public int getDistance ()
    {
      return mDistance;
    }

   //--------------------------------------------------------------------------
   /**
    * Get smallest edit distance possible from the difference
    * in token counts.
    */
    public int getMinPossible ()
    {
      // The lazy fields rely on each derived value being 0 or more, so -1 means not yet computed.
      if (mMinPossible < 0)
      { mMinPossible = 4*Math.abs(getNTokens1() - getNTokens2());
      }
      return mMinPossible;
    }

   //--------------------------------------------------------------------------
   /**
    * Get maximum skewing from diagonal along the edit distance table.
    */
    public int getWander ()
    {
      if (mWander < 0)
      {
        // Each step off the diagonal costs at least two token weights of 4 or more, about 8 in
        // all, so (distance - min possible) / 8 bounds how far the best path can stray. The +3
        // rounds part of the way up, e.g. 27 gives 3 and 28 gives 3.
        mWander = (mDistance -getMinPossible() +3)/8;
      }
      return mWander;
    }

   //--------------------------------------------------------------------------
   /**
    * Get number of table cells needed for diagonal search.
    */
    public int getNCells ()
    {
      if (mNCells < 0)
      { int theLMin = Math.min(getNTokens1(),getNTokens2());
        // This is the full table size less the triangular corner outside the band. It is compared
        // to the 4000 limit in match. The wander can exceed the shorter count, which makes the
        // subtracted product positive again, so the result is only an estimate there.
        mNCells = getNTokens1() *getNTokens2()
                   -(theLMin -getWander()) *(theLMin -1 -getWander());
      }
      return mNCells;
    }

  //----------------------------------------------------------------------------
  }

  //----------------------------------------------------------------------------
  /**
   * Contains the token matches between two strings, in addition
   * to their edit distance.
   */
   public static class MatchesInfo
     extends DistanceInfo
   {
   //--------------------------------------------------------------------------
   /**
    * Index of the matching token in the other string, for each token
    * of the first and of the second string.
    * If value < 0, the token does not match.
    */
    private int[] mMatches1;
    private int[] mMatches2;

   //--------------------------------------------------------------------------
   /**
    * Create for given strings, tokens, distance and matches.
    */
    public MatchesInfo
     ( DistanceInfo inDistanceInfo,
       int[] inMatches1,
       int[] inMatches2
     )
    {
      super(inDistanceInfo,inDistanceInfo.getDistance());
      mMatches1 = inMatches1;
      mMatches2 = inMatches2;
    }

   //--------------------------------------------------------------------------
   /**
    * Has match information been found?
    */
    public boolean getFoundMatches ()
    {
      return (mMatches1 != null) && (mMatches2 != null);
    }

   //--------------------------------------------------------------------------
   /**
    * Get inIndex&deg; match to string 2 for the first string token (or -1).
    */
    public int getMatch1
     ( int inIndex
     )
    {
      return mMatches1[inIndex];
    }

   //--------------------------------------------------------------------------
   /**
    * Get matches to string 2 for the first string tokens.
    */
    public int[] getMatches1 ()
    {
      return mMatches1;
    }

   //--------------------------------------------------------------------------
   /**
    * Get inIndex&deg; match to string 1 for the second string token (or -1).
    */
    public int getMatch2
     ( int inIndex
     )
    {
      return mMatches2[inIndex];
    }

   //--------------------------------------------------------------------------
   /**
    * Get matches to string 1 for the second string tokens.
    */
    public int[] getMatches2 ()
    {
      return mMatches2;
    }

   //--------------------------------------------------------------------------
   /**
    * Display matches and distance to standard output.
    */
    public void show ()
    {
      if (!getFoundMatches())
      {
        System.out.println
        ( "No Match  (distance=" +getDistance() +"):"
        );
        System.out.println("  " +getString1());
        System.out.println("  " +getString2());
      }
      else
      {
        System.out.println
        ( "Match  (distance=" +getDistance() +"):"
        );
        System.out.println("  " +getString1());
        System.out.print("  ");
        int thePos = 0;
        // Prints a caret under each unmatched token. The caret span runs to the start of the next
        // token, so it covers any separator after the token. The last token gets only its own
        // length.
        for (int i = 0; i < mMatches1.length; i++)
        { if (mMatches1[i] < 0)
          { int theNewPos = getToken1(i).getCharN();
            // thePos tracks how many columns are already printed, so the blanks pad up to the
            // token's start.
            System.out.print(ReportUtils.blanks(theNewPos -thePos));
            int theNChars;
            if (i < getNTokens1() -1)
            { theNChars = getToken1(i+1).getCharN() -theNewPos;
            }
            else
            { theNChars = getToken1(i).getNChars();
            }
            for (int j = 0; j < theNChars; j++)
            { System.out.print('^');
            }
            thePos = theNewPos + theNChars;
          }
        }
        System.out.println();
        System.out.println("  " +getString2());
        System.out.print("  ");
        thePos = 0;
        for (int i = 0; i < mMatches2.length; i++)
        { if (mMatches2[i] < 0)
          { int theNewPos = getToken2(i).getCharN();
            System.out.print(ReportUtils.blanks(theNewPos -thePos));
            int theNChars;
            if (i < getNTokens2() -1)
            { theNChars = getToken2(i+1).getCharN() -theNewPos;
            }
            else
            { theNChars = getToken2(i).getNChars();
            }
            for (int j = 0; j < theNChars; j++)
            { System.out.print('^');
            }
            thePos = theNewPos + theNChars;
          }
        }
        System.out.println();
      }
    }

  //----------------------------------------------------------------------------
  }

  //****************************************************************************
  // Strings.
  //****************************************************************************

  /**
   * Trim and tokenize the two strings.
   */
   private static StringsInfo findStrings
    ( String inS1,
      String inS2
    )
    {
      String theS1 = null;
      String theS2 = null;
      TokenInfo[] theT1s = null;
      TokenInfo[] theT2s = null;

      if (inS1 != null)
      { theS1 = inS1.trim();
        theT1s = SearchTokenizer.tokenize(theS1);
      }
      boolean theSame = false;
      if (inS2 != null)
      { theS2 = inS2.trim();
        // When the trimmed strings are equal, the token array is shared rather than tokenized
        // twice. getSame is true only in this case, and only when both strings are non-null.
        if (theS2.equals(theS1))
        { theSame = true;
          theT2s = theT1s;
        }
        else
        { theT2s = SearchTokenizer.tokenize(theS2);
        }
      }
      return new StringsInfo
      (theS1,theS2,theSame,theT1s,theT2s);
   }

  //****************************************************************************
  // Weight (edit distance to empty string).
  //****************************************************************************

  /**
   * Get <em>edit distance</em> of a token to an empty string
   * (in <em>weight units</em> of transformation).
   * Each character counts one, with 3
   * bonus weight per token.
   */
   private static int tokenWeight
    ( TokenInfo inTokenInfo
    )
   { return inTokenInfo.getNChars() +3;
   }

   /**
   * Get <em>edit distance</em> of a string to an empty string
   * (in <em>weight units</em> of transformation).
   * Each character counts one, with 3
   * bonus weight per token (regardless of token length).
   *
   * <p>Useful in its own right,
   * for matching to empty,
   * and for weight normalizing purposes.
   */
   public static int weight
    ( String inS1
    )
   { if (inS1 == null)
      { return 0;
      }
      // Trims the string and tokenizes it the same way as findStrings, so the weights agree with
      // those used by distance.
      String theS1 = inS1.trim();
      TokenInfo[] theTs = SearchTokenizer.tokenize(theS1);
      int theWeight = 0;
      for (int j = 0; j < theTs.length; j++)
      { theWeight += tokenWeight(theTs[j]);
      }
      return theWeight;
   }

  //****************************************************************************
  // Distance (smallest edit distance).
 //****************************************************************************

   private static DistanceInfo findDistance
    ( StringsInfo inStringsInfo
    )
   {
      TokenInfo[] theT1s = inStringsInfo.getTokens1();
      TokenInfo[] theT2s = inStringsInfo.getTokens2();
      int theL1 = theT1s.length;
      int theL2 = theT2s.length;

      int[] theWeights1 = new int[theL1];
      for (int j = 0; j < theL1; j++)
      { theWeights1[j] = tokenWeight(theT1s[j]);
      }

      // One row of the table, indexed by position in string 1. Entry j+1 is the cheapest cost of
      // turning the first j+1 tokens of string 1 into the string 2 tokens seen so far. Row 0 is
      // the cost of deleting each prefix, e.g. tokens "ab","c" give 0, 5, 9.
      int theDistances[] = new int[theL1+1];
      theDistances[0] = 0;
      for (int j = 0; j < theL1; j++)
      { theDistances[j+1] = theDistances[j] + theWeights1[j];
      }

      int theLastDistances[] = new int[theL1+1];
      // Only two rows are kept, so memory grows with string 1's token count and not with the
      // product of the counts. The rows are swapped at the start of each pass, so after the loop
      // theDistances holds the last row.
      for (int i = 0; i < theL2; i++)
      { int[] theTemp = theDistances;
        theDistances = theLastDistances;
        theLastDistances = theTemp;
        TokenInfo theT2 = theT2s[i];
        int theWeight2 = tokenWeight(theT2);
        theDistances[0] = theLastDistances[0] + theWeight2;
        for (int j = 0; j < theL1; j++)
        { if (theT2.getToken().equalsIgnoreCase(theT1s[j].getToken()))
          { theDistances[j+1] = theLastDistances[j];
          }
          else
          { int theRightDistance =   theDistances[j]      + theWeights1[j];
            int theUpDistance = theLastDistances[j+1] + theWeight2;
            theDistances[j+1] = Math.min(theRightDistance,theUpDistance);
          }
        }
      }
      int theDistance = theDistances[theL1];

      DistanceInfo theDistanceInfo =  new DistanceInfo(inStringsInfo,theDistance);
      return theDistanceInfo;
   }

  //****************************************************************************
  // Matches.
  //****************************************************************************

  /**
   * Return matches across two strings, and to include
   * their token distance.
   * Only fills a band of table cells around the diagonal,
   * to limit memory use.
   */
   private static MatchesInfo findMatches
    ( DistanceInfo inDistanceInfo
    )
   {
      TokenInfo[] theT1s = inDistanceInfo.getTokens1();
      TokenInfo[] theT2s = inDistanceInfo.getTokens2();
      int theL1 = theT1s.length;
      int theL2 = theT2s.length;

      int theWeights1[] = new int[theL1];
      for (int j = 0; j < theL1; j++)
      { theWeights1[j] = tokenWeight(theT1s[j]);
      }

      int theDistances[] = new int[theL1+1];
      theDistances[0] = 0;
      for (int j = 0; j < theL1; j++)
      { theDistances[j+1] = theDistances[j] + theWeights1[j];
      }

      // The band is widened on one side by the difference in token counts, so the end cell (theL2,
      // theL1) always lies inside it.
      int theWander = inDistanceInfo.getWander();
      int theL1Delta = Math.max(0,theL1 -theL2);
      int theL2Delta = Math.max(0,theL2 -theL1);
      int[][] theResults = new int[theL2+1][];
      int[] theLastDistances = new int[theL1+1];
      for (int i = 0; i < theL2; i++)
      { int theStart = Math.max(0,i -theWander -theL2Delta);
        int theEnd = Math.min(theL1+1,i +theWander +theL1Delta +1);
        theResults[i] = new int[theEnd -theStart];
        for (int j = theStart; j < theEnd; j++)
        { theResults[i][j-theStart] = theDistances[j];
        }
        int[] theTemp = theDistances;
        theDistances = theLastDistances;
        theLastDistances = theTemp;
        TokenInfo theT2 = theT2s[i];
        int theWeight2 = tokenWeight(theT2);
        theDistances[0] = theLastDistances[0] + theWeight2;
        for (int j = 0; j < theL1; j++)
        { if (theT2.getToken().equalsIgnoreCase(theT1s[j].getToken()))
          { theDistances[j+1] = theLastDistances[j];
          }
          else
          { int theRightDistance =   theDistances[j]      + theWeights1[j];
            int theUpDistance = theLastDistances[j+1] + theWeight2;
            theDistances[j+1] = Math.min(theRightDistance,theUpDistance);
          }
        }
      }
      // Saves the final row, which the loop computed but never stored.
      int theStart = Math.max(0,theL2 -theWander -theL2Delta);
      int theEnd = Math.min(theL1+1,theL2 +theWander +theL1Delta +1);
      theResults[theL2] = new int[theEnd -theStart];
      for (int j = theStart; j < theEnd; j++)
      { theResults[theL2][j-theStart] = theDistances[j];
      }

      int theDistance = inDistanceInfo.getDistance();
      int[] theMatches1 = new int[theL1];
      int[] theMatches2 = new int[theL2];
      int ii = theL2;
      int jj = theL1;
      // Traces back from the end cell to row or column 0, and records for each token the index it
      // matched, or -1. Visited cells are set to -1, which marks the path.
      while ((ii > 0) && (jj > 0))
      {
        theStart = Math.max(0,ii -theWander -theL2Delta);
        theEnd = Math.min(theL1+1,ii +theWander +theL1Delta +1);
        int theUpStart = Math.max(0,ii -1 -theWander -theL2Delta);
        int theUpEnd = Math.min(theL1+1,ii -1 +theWander +theL1Delta +1);
        int theCurrent = theResults[ii][jj-theStart];
        theResults[ii][jj-theStart] = -1;
        int theLeft;
        // A neighbour outside the band gets distance+1. That is above any cell on an optimal path,
        // so it never wins the minimum.
        if ((jj-1-theStart) < 0)
        { theLeft = theDistance+1;
        }
        else
        { theLeft = theResults[ii][jj-1-theStart];
        }
        int theUp;
        if (jj >= theUpEnd)
        { theUp = theDistance+1;
        }
        else
        { theUp = theResults[ii-1][jj-theUpStart];
        }
        // The diagonal cell is read without a band check. The widened band is taken to always
        // contain (ii-1, jj-1) whenever (ii, jj) is inside it.
        int theDiag = theResults[ii-1][jj-1-theUpStart];
        int theMin = Math.min(Math.min(theLeft,theUp),theDiag);
        // Prefer to match to insert.
        if ((theDiag == theMin) && (theMin == theCurrent))
        { jj--;
          ii--;
          // Both arrays are filled as mirror images, so theMatches1[j] == i exactly when
          // theMatches2[i] == j.
          theMatches1[jj] = ii;
          theMatches2[ii] = jj;
          continue;
        }
        // Skip a second string token when that is cheaper.
        if (theUp < theLeft)
        { ii--;
          theMatches2[ii] = -1;
          continue;
        }

        if (theLeft < theUp)
        { jj--;
          theMatches1[jj] = -1;
          continue;
        }
        // On a tie, skip a token of the string with more tokens.
        if (theL1 > theL2)
        { jj--;
          theMatches1[jj] = -1;
          continue;
        }
        ii--;
        theMatches2[ii] = -1;
      }
      while (ii > 0)
      { theResults[ii][0] = -1;
        ii--;
        theMatches2[ii] = -1;
      }
      while (jj > 0)
      { theResults[0][jj] = -1;
        jj--;
        theMatches1[jj] = -1;
      }
      theResults[0][0] = -1;

      MatchesInfo theMatchesInfo = new MatchesInfo
      (inDistanceInfo,theMatches1,theMatches2);
      return theMatchesInfo;
   }

  //****************************************************************************
  // Public entry points.
  //****************************************************************************

  //----------------------------------------------------------------------------
  /**
   * Compares two strings and finds the edit distance.
   *
   * <p>Actual distance (in easily interpretable <em>weight units</em>)
   * between the two strings.
   */
  public static DistanceInfo distance
   ( String inS1,
     String inS2
   )
  {
    StringsInfo theStringsInfo = findStrings(inS1,inS2);
    // The null checks use the raw arguments. A null string weighs 0, so the distance is the weight
    // of the other string. Identical trimmed strings have distance 0 and skip the table.
    if ((inS1==null) && (inS2==null))
    { return new DistanceInfo(theStringsInfo,0);
    }
    else if (inS1==null)
    { return new DistanceInfo(theStringsInfo,theStringsInfo.getWeight2());
    }
    else if (inS2==null)
    { return new DistanceInfo(theStringsInfo,theStringsInfo.getWeight1());
    }
    else if (theStringsInfo.getSame())
    { return new DistanceInfo(theStringsInfo,0);
    }
    else
    { return findDistance(theStringsInfo);
    }
  }

  //----------------------------------------------------------------------------
  /**
   * Array of <code>int</code>s, each matching its own index.
   */
   private static int[] trues
    ( int inL
    )
   {
     // Identity mapping: token i matches token i.
     int[] theTrues = new int[inL];
     for (int i = 0; i < inL; i++)
     { theTrues[i] = i;
     }
     return theTrues;
   }

  //----------------------------------------------------------------------------
  /**
   * Array of <code>int</code>s, all -1 (no match).
   */
   private static int[] falses
    ( int inL
    )
   {
     int[] theFalses = new int[inL];
     for (int i = 0; i < inL; i++)
     { theFalses[i] = -1;
     }
     return theFalses;
   }

  //----------------------------------------------------------------------------
  /**
   * Compares two strings and finds optimal matches,
   * as well as the actual edit distance (in easily interpretable
   * <em>weight units</em>) between the two strings.
   *
   * <p>Returns distance only when the search would need more than
   * 4000 table cells.
   *
   * <p>Useful when the individual token matches in two strings are wanted.
   */
  public static MatchesInfo match
   ( String inS1,
     String inS2
   )
  {
    DistanceInfo theDistanceInfo = distance(inS1,inS2);
    // When one string is null, its match array is null and getFoundMatches reports false, even
    // though the other side is filled with -1.
    if ((inS1==null) && (inS2==null))
    { return new MatchesInfo(theDistanceInfo,null,null);
    }
    else if (inS1==null)
    { return new MatchesInfo(theDistanceInfo,null,falses(theDistanceInfo.getNTokens2()));
    }
    else if (inS2==null)
    { return new MatchesInfo(theDistanceInfo,falses(theDistanceInfo.getNTokens1()),null);
    }
    else if (theDistanceInfo.getSame())
    { int[] theMatches = trues(theDistanceInfo.getNTokens2());
      return new MatchesInfo(theDistanceInfo,theMatches,theMatches);
    }
    else if (theDistanceInfo.getNCells() > 4000)
    { return new MatchesInfo(theDistanceInfo,null,null);
    }
    else
    { return  findMatches(theDistanceInfo);
    }
  }

  //****************************************************************************
  // Tests
  //****************************************************************************

  //----------------------------------------------------------------------------
  /**
   * Command-line test application.
   */
   public static void main
     ( String[] inArgs
     )
  {
    try
    {
      match("a a","a a b").show();
      match("a a","a b a").show();
      match("a a","b a a").show();
      match("a b a","b a a").show();
      match("a b a","b a").show();
      match("a b c d e f g h","b c d h g f g t u v").show();

      match("Friends, romans, countrymen, lend me your ears","Friends, lend me a beer").show();
      match("Friends, romans, countrymen, like us","Roman countrymen like togas").show();
      match("Friends and countrymen","Friends, romans, countrymen").show();
    }
    catch (Throwable e)
    { System.err.println
      ( ExceptionUtils.report(e)
      );
      System.exit(1);
    }
  }

//------------------------------------------------------------------------------
}

//------------------------------------------------------------------------------
