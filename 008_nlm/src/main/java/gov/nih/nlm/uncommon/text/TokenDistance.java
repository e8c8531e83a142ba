/*
 * Measures how far apart two strings are as sequences of tokens, counting only tokens that must be
 * dropped from either side, with tokens compared case-insensitively, and can also align the tokens
 * to show which ones pair up. Results build up in layers: findStrings tokenizes both strings into
 * a StringsInfo, distance wraps that in a DistanceInfo with the count, and match wraps the
 * DistanceInfo in a MatchesInfo holding two arrays that map each token to its partner index on the
 * other side or -1. findMatches reruns the distance table but keeps only a band around the
 * diagonal, with a width taken from the distance, then walks back through it from the last cell.
 * Null strings and identical strings skip the table entirely.
 */
package gov.nih.nlm.uncommon.text;

import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Find distance from one tokenized string to another tokenized string,
 * also find matches.
 */
public class TokenDistance
  extends ReportUtils {



    // ========================================================================
    // debug
    // ========================================================================

    private static final boolean kDebug
      = false;


    // ========================================================================
    // StringsInfo
    // ========================================================================

    public static class StringsInfo {



      // -----------------------------------------------------------------------
      // ivars
      // -----------------------------------------------------------------------

      private String mString1;
      private String mString2;
      /**
       * True only when the second string equals the first exactly; then both token fields refer to
       * the same array instance.
       */
      private boolean mSame;
      /**
       * Null when the first string is null, in which case getNTokens1 and getToken1 throw a
       * NullPointerException; mTokens2 behaves the same for the second string.
       */
      private TokenInfo[] mTokens1;
      private TokenInfo[] mTokens2;



      // -----------------------------------------------------------------------
      // ctor
      // -----------------------------------------------------------------------

      public StringsInfo(
          String inString1,
          String inString2,
          boolean inSame,
          TokenInfo[] inTokens1,
          TokenInfo[] inTokens2) {

        // The arrays are assigned as given, not copied, so this object shares them with the
        // caller.
        mString1 = inString1;
        mString2 = inString2;
        mSame = inSame;
        mTokens1 = inTokens1;
        mTokens2 = inTokens2;
      }



      // -----------------------------------------------------------------------
      // selectors
      // -----------------------------------------------------------------------

      public String getString1() {
        return mString1;
      }

      public String getString2() {
        return mString2;
      }

      public boolean getSame() {
        return mSame;
      }



      public int getNTokens1() {
        return mTokens1.length;
      }

      public TokenInfo getToken1(int inIndex) {
        return mTokens1[inIndex];
      }

      public TokenInfo[] getTokens1() {
        return mTokens1;
      }

      public int getNTokens2() {
        return mTokens2.length;
      }

      public TokenInfo getToken2(int inIndex) {
        return mTokens2[inIndex];
      }

      public TokenInfo[] getTokens2() {
        return mTokens2;
      }
    }


    // ========================================================================
    // DistanceInfo
    // ========================================================================

    public static class DistanceInfo
        extends StringsInfo {



      // -----------------------------------------------------------------------
      // ivars
      // -----------------------------------------------------------------------

      private int mDistance;



      // -----------------------------------------------------------------------
      // ctor
      // -----------------------------------------------------------------------

      public DistanceInfo(
          StringsInfo inStringsInfo,
          int inDistance) {

        // Takes the references of the given StringsInfo, so the token arrays stay shared with it.
        super(
            inStringsInfo.getString1(),
            inStringsInfo.getString2(),
            inStringsInfo.getSame(),
            inStringsInfo.getTokens1(),
            inStringsInfo.getTokens2());
        mDistance = inDistance;
      }



      // -----------------------------------------------------------------------
      // selectors
      // -----------------------------------------------------------------------

      public int getDistance() {
        return mDistance;
      }


      // -----------------------------------------------------------------------
      // report
      // -----------------------------------------------------------------------

      public void report() {

        System.out.println();
        System.out.println("Distance between  \"" +
            getString1() + "\"  and  \"" + getString2() + "\"");
        System.out.println("  Distance:     " + mDistance);

        // Each token that one side has and the other lacks costs one, so the distance is at least
        // the length difference; for example, 8 and 10 tokens give a minimum of 2.
        int theL1 = getNTokens1();
        int theL2 = getNTokens2();
        int theMinPossible = Math.abs(theL1 - theL2);
        System.out.println("  Min possible: " + theMinPossible);
        // Every drop above the minimum comes in pairs, one token from each side, so halving gives
        // the number of tokens of the shorter list left unmatched; a distance of 6 for 8 and 10
        // tokens gives (6 - 2) / 2 = 2.
        int theWander = (mDistance - theMinPossible) / 2;
        System.out.println("  Max wander:   " + theWander);
      }
    }


    // ========================================================================
    // MatchesInfo
    // ========================================================================

    public static class MatchesInfo
        extends DistanceInfo {



      // -----------------------------------------------------------------------
      // ivars
      // -----------------------------------------------------------------------

      private int[] mMatches1;
      /**
       * Parallel to the second token array, holding the index of the partner token in the first
       * array or -1; mMatches1 is the mirror for the first array, and for identical strings both
       * fields hold one shared array.
       */
      private int[] mMatches2;



      // -----------------------------------------------------------------------
      // ctor
      // -----------------------------------------------------------------------

      public MatchesInfo(
          DistanceInfo inDistanceInfo,
          int[] inMatches1,
          int[] inMatches2) {

        // Passes the DistanceInfo as the StringsInfo, which it extends, and carries its distance
        // over unchanged.
        super(
            inDistanceInfo,
            inDistanceInfo.getDistance());
        mMatches1 = inMatches1;
        mMatches2 = inMatches2;
      }



      // -----------------------------------------------------------------------
      // selectors
      // -----------------------------------------------------------------------

      public boolean getFoundMatches() {
        // A null match array means no alignment was computed. This happens when the band was too
        // large, when both strings were null, or when either string was null.
        return (mMatches1 != null  &&  mMatches2 != null);
      }


      public int getMatch1(int inIndex) {
        return mMatches1[inIndex];
      }

      public int[] getMatches1() {
        return mMatches1;
      }

      public int getMatch2(int inIndex) {
        return mMatches2[inIndex];
      }

      public int[] getMatches2() {
        return mMatches2;
      }


      // -----------------------------------------------------------------------
      // check
      // -----------------------------------------------------------------------

      public void check() {

        // Each matched index must point back to the index that points at it, and since every pair
        // is counted once from each side, the distance plus that count must equal both token
        // counts together; for "a a" against "a a b" the distance is 1 and two pairs count 4, so 1
        // + 4 = 5 = 2 + 3.
        if (getFoundMatches()) {
          int theNMatches = 0;
          for (int i=0; i<mMatches1.length; ++i) {
            if (mMatches1[i] >= 0) {
              ++ theNMatches;
              if (mMatches2[mMatches1[i]] != i)
                throw new RuntimeException("Doesn't match up");
            }
          }
          for (int i=0; i<mMatches2.length; ++i) {
            if (mMatches2[i] >= 0) {
              ++ theNMatches;
              if (mMatches1[mMatches2[i]] != i)
                throw new RuntimeException("Doesn't match up");
            }
          }
          if (getDistance() + theNMatches != mMatches1.length + mMatches2.length)
            throw new RuntimeException("Doesn't add up");
        }
      }


      // -----------------------------------------------------------------------
      // report
      // -----------------------------------------------------------------------

      @Override
      public void report() {

        System.out.println();

        if (!getFoundMatches())
          System.out.println(
              "No Match  (distance=" + getDistance() + "):");
        else
          System.out.println(
              "Match  (distance=" + getDistance() + "):");

        System.out.println("  " + getString1());
        if (!getFoundMatches())
          System.out.println("  " + getString2());
        else {
          // mark unmatched tokens with carets under each string
          System.out.print("  ");
          // thePos is the column already printed on the caret line, so blanks fill only the gap up
          // to the next unmatched token, and getCharN is used as that token's starting position.
          int thePos = 0;
          for (int i=0; i<mMatches1.length; ++i) {
            if (mMatches1[i] < 0) {
              int theNewPos = getToken1(i).getCharN();
              System.out.print(ReportUtils.blanks(theNewPos - thePos));
              int theNChars;
              // A caret run reaches to where the next token starts and so covers any separator
              // after this token; the last token has no follower and uses its own length.
              if (i < getNTokens1() - 1)
                theNChars =
                  getToken1(i + 1).getCharN() - theNewPos;
              else
                theNChars =
                  getToken1(i).getNChars();
              for (int j=0; j<theNChars; ++j)
                System.out.print('^');
              thePos = theNewPos + theNChars;
            }
          }
          System.out.println();

          // The second string is marked the same way, from its own tokens and mMatches2.
          System.out.println("  " + getString2());
          System.out.print("  ");
          thePos = 0;
          for (int i=0; i<mMatches2.length; ++i) {
            if (mMatches2[i] < 0) {
              int theNewPos = getToken2(i).getCharN();
              System.out.print(ReportUtils.blanks(theNewPos - thePos));
              int theNChars;
              if (i < getNTokens2() - 1)
                theNChars =
                  getToken2(i + 1).getCharN() - theNewPos;
              else
                theNChars =
                  getToken2(i).getNChars();
              for (int j=0; j<theNChars; ++j)
                System.out.print('^');
              thePos = theNewPos + theNChars;
            }
          }
          System.out.println();
        }
      }
    }


  // ===========================================================================
  // findStrings
  // ===========================================================================

  private static StringsInfo findStrings(
      String inS1,
      String inS2) {

    // A null string leaves its token array null.
    TokenInfo[] theT1s = null;
    TokenInfo[] theT2s = null;

    if (inS1 != null)
      theT1s = SearchTokenizer.tokenize(inS1);

    boolean theSame = false;
    if (inS2 != null) {
      // equals is called on the second string, so a null first string simply compares unequal;
      // identical strings are tokenized once and share one array.
      if (inS2.equals(inS1)) {
        theSame = true;
        theT2s = theT1s;
      }
      else
        theT2s = SearchTokenizer.tokenize(inS2);
    }

    return new StringsInfo(inS1, inS2, theSame, theT1s, theT2s);
  }


  // ===========================================================================
  // findDistance
  // ===========================================================================

  private static DistanceInfo findDistance(
      StringsInfo inStringsInfo) {

    // Both arrays are non-null here, because distance returns early for null strings before
    // calling this.
    TokenInfo[] theT1s = inStringsInfo.getTokens1();
    TokenInfo[] theT2s = inStringsInfo.getTokens2();

    int theL1 = theT1s.length;
    int theL2 = theT2s.length;

    // single-row edit distance over tokens, matching tokens case-insensitively
    int[] theDistances = new int[theL1];
    // Row for an empty second prefix: matching the first j + 1 tokens of the first list against
    // nothing takes j + 1 drops.
    for (int j=0; j<theL1; ++j)
      theDistances[j] = j + 1;

    // After row i, theDistances[j] holds the distance between the first i + 1 tokens of the second
    // list and the first j + 1 of the first; theDiag carries the previous row's value one column
    // to the left, starting at i for an empty first prefix.
    for (int i=0; i<theL2; ++i) {

      TokenInfo theT2 = theT2s[i];
      int theDiag = i;
      for (int j=0; j<theL1; ++j) {
        // Read before overwriting, since the old value is the diagonal for the next column.
        int theNextDiag = theDistances[j];
        // Equal tokens inherit the diagonal at no cost; otherwise one token is dropped, so there
        // is no substitution step. For first tokens [a, b] and second token [b], the row starts
        // [1, 2], a differs from b and gives 2, then b equals b and takes the diagonal 1, so the
        // distance is 1.
        if (theT2.getToken().equalsIgnoreCase(theT1s[j].getToken()))
          theDistances[j] = theDiag;
        else if (j == 0)
          ++ theDistances[0];
        else
          theDistances[j] = Math.min(theDistances[j], theDistances[j-1]) + 1;
        theDiag = theNextDiag;
      }
    }

    // The last cell is the distance between the full token lists. With no first tokens, it is the
    // second token count.
    int theDistance = (theL1 == 0) ? theL2 : theDistances[theL1 - 1];

    DistanceInfo theDistanceInfo =
        new DistanceInfo(inStringsInfo, theDistance);

    return theDistanceInfo;
  }


  // ===========================================================================
  // findMatches
  // ===========================================================================

  private static MatchesInfo findMatches(
      DistanceInfo inDistanceInfo) {

    TokenInfo[] theT1s = inDistanceInfo.getTokens1();
    TokenInfo[] theT2s = inDistanceInfo.getTokens2();

    int theL1 = theT1s.length;
    int theL2 = theT2s.length;
    int theLMin = Math.min(theL1, theL2);

    int theMinPossible = Math.abs(theL1 - theL2);
    int theDistance = inDistanceInfo.getDistance();
    // Wander is the number of tokens of the shorter list left unmatched; the band kept below
    // reaches this far, plus the length difference, on either side of the diagonal.
    int theWander = (theDistance - theMinPossible) / 2;


    // only the band of cells within the wander of the diagonal is kept
    int theNPossibleCells = theL1 * theL2;
    // Count of cells outside the band; for 3 and 3 tokens with distance 2 the wander is 1, this
    // gives (3 - 1) * (3 - 1 - 1) = 2, and 9 - 2 = 7 band cells, matching rows of 2, 3 and 2 kept
    // cells.
    int theNXPossibleCells = (theLMin - theWander) * (theLMin - 1 - theWander);

    int theNCells = theNPossibleCells - theNXPossibleCells;

    // Alignments whose band exceeds 64 * 64 cells are not traced; both match arrays stay null, so
    // getFoundMatches reports false while the distance is kept.
    if (theNCells > 64 * 64)
      return new MatchesInfo(inDistanceInfo, null, null);

    // The band reaches further right when the first list is longer and further left when the
    // second list is longer.
    int theL1Delta = Math.max(0, theL1 - theL2);
    int theL2Delta = Math.max(0, theL2 - theL1);

    int[] theDistances = new int[theL1];
    for (int j=0; j<theL1; ++j)
      theDistances[j] = j + 1;

    // Jagged table: each row keeps only its band cells, so column j of row i is stored at j minus
    // that row's start.
    int[][] theResults = new int[theL2][];

    for (int i=0; i<theL2; ++i) {

      TokenInfo theT2 = theT2s[i];
      int theDiag = i;

      // Same recurrence as findDistance; the whole row is still computed, because each cell
      // depends on its neighbours, and only the band is copied out.
      for (int j=0; j<theL1; ++j) {
        int theNextDiag = theDistances[j];
        if (theT2.getToken().equalsIgnoreCase(theT1s[j].getToken()))
          theDistances[j] = theDiag;
        else if (j == 0)
          ++ theDistances[0];
        else
          theDistances[j] = Math.min(theDistances[j], theDistances[j-1]) + 1;
        theDiag = theNextDiag;
      }

      // For 3 and 3 tokens with wander 1, row 0 keeps columns 0 to 1, row 1 keeps columns 0 to 2
      // and row 2 keeps columns 1 to 2.
      int theStart = Math.max(0, i - theWander - theL2Delta);
      int theEnd = Math.min(theL1, i + theWander + theL1Delta + 1);
      theResults[i] = new int[theEnd - theStart];
      for (int j=theStart; j<theEnd; ++j)
        theResults[i][j - theStart] = theDistances[j];
    }

    int[] theMatches1 = new int[theL1];
    int[] theMatches2 = new int[theL2];

    // The trace starts at the bottom-right cell, with ii walking second-list tokens and jj walking
    // first-list tokens.
    int ii = theL2 - 1;
    int jj = theL1 - 1;
    while (ii >= 0  &&  jj >= 0) {

      // Band starts and end for this row and the row above, used to turn column jj into stored
      // positions.
      int theStart = Math.max(0, ii - theWander - theL2Delta);
      int theUpStart = Math.max(0, ii - 1 - theWander - theL2Delta);
      int theUpEnd = Math.min(theL1, ii - 1 + theWander + theL1Delta + 1);

      /*
      * Trace back from the current cell using the cell to the left,
      * the cell above and the diagonal cell above-left.
      * If the diagonal is the smallest and equals the current cell,
      * the two tokens match; otherwise step toward the smaller of
      * up and left, breaking ties toward the longer token list.
      * Cells outside the kept band count as distance + 1.
      */
      int theCurrent = theResults[ii][jj - theStart];
      int theLeft;
      // jj - 1 - theStart is negative whenever jj is 0, so the first branch also covers the first
      // column, and any left neighbour outside the band counts as distance + 1.
      if (jj - 1 - theStart < 0)
        theLeft = theDistance + 1;
      else if (jj == 0)
        theLeft = ii + 1;
      else
        theLeft = theResults[ii][jj - 1 - theStart];
      int theUp;
      // For ii equal to 0 the value above comes from the initial row, which holds jj + 1 for the
      // first jj + 1 tokens matched against nothing.
      if (jj >= theUpEnd)
        theUp = theDistance + 1;
      else if (ii == 0)
        theUp = jj + 1;
      else
        theUp = theResults[ii-1][jj - theUpStart];
      int theDiag;
      // At the table edge the diagonal is the distance to an empty prefix: ii in the first column
      // and jj in the first row.
      if (jj == 0)
        theDiag = ii;
      else if (ii == 0)
        theDiag = jj;
      else
        theDiag = theResults[ii-1][jj - theUpStart - 1];

      int theMin = Math.min(Math.min(theLeft, theUp), theDiag);
      if (theDiag == theMin  &&  theMin == theCurrent) {

        theMatches1[jj] = ii;
        theMatches2[ii] = jj;
        -- jj;
        -- ii;
      }
      else if (theUp < theLeft) {

        theMatches2[ii] = -1;
        -- ii;
      }
      else if (theLeft < theUp) {

        theMatches1[jj] = -1;
        -- jj;
      }
      else if (theL1 > theL2) {

        theMatches1[jj] = -1;
        -- jj;
      }
      else {

        theMatches2[ii] = -1;
        -- ii;
      }
    }

    // Once one list is used up, any tokens left on the other side have no partner.
    while (ii >= 0) {
      theMatches2[ii] = -1;
      -- ii;
    }

    while (jj >= 0) {
      theMatches1[jj] = -1;
      -- jj;
    }

    MatchesInfo theMatchesInfo =
        new MatchesInfo(inDistanceInfo, theMatches1, theMatches2);

    return theMatchesInfo;
  }


  // ===========================================================================
  // weight
  // ===========================================================================

  public static int weight(String inS1) {

    // A null string counts as having no tokens.
    if (inS1 == null)
      return 0;

    return SearchTokenizer.tokenize(inS1).length;
  }


  // ===========================================================================
  // distance
  // ===========================================================================

  public static DistanceInfo distance(
      String inS1,
      String inS2) {

    StringsInfo theStringsInfo =
        findStrings(inS1, inS2);

    // With one string null, the distance is the other string's token count, every token dropped;
    // both null gives 0.
    if (inS1 == null  &&  inS2 == null)
      return new DistanceInfo(theStringsInfo, 0);
    if (inS1 == null)
      return new DistanceInfo(theStringsInfo, theStringsInfo.getNTokens2());
    if (inS2 == null)
      return new DistanceInfo(theStringsInfo, theStringsInfo.getNTokens1());

    // Identical strings skip the table, since every token pairs with itself.
    if (theStringsInfo.getSame())
      return new DistanceInfo(theStringsInfo, 0);

    return findDistance(theStringsInfo);
  }


  // ===========================================================================
  // trues/falses
  // ===========================================================================

  private static int[] trues(int inL) {

    // Identity map, token i matching token i, used when both strings are identical.
    int[] theTrues = new int[inL];
    for (int i=0; i<inL; ++i)
      theTrues[i] = i;
    return theTrues;
  }


  private static int[] falses(int inL) {

    // Every entry is -1, meaning no token has a partner.
    int[] theFalses = new int[inL];
    for (int i=0; i<inL; ++i)
      theFalses[i] = -1;
    return theFalses;
  }




  // ===========================================================================
  // match
  // ===========================================================================

  public static MatchesInfo match(
      String inS1,
      String inS2) {

    DistanceInfo theDistanceInfo =
        distance(inS1, inS2);

    if (inS1 == null  &&  inS2 == null)
      return new MatchesInfo(theDistanceInfo, null, null);
    // The null side keeps a null array, so getFoundMatches is false even though the other side is
    // filled with -1.
    if (inS1 == null)
      return new MatchesInfo(theDistanceInfo, null, falses(theDistanceInfo.getNTokens2()));
    if (inS2 == null)
      return new MatchesInfo(theDistanceInfo, falses(theDistanceInfo.getNTokens1()), null);

    if (theDistanceInfo.getSame()) {
      int[] theMatches =
        trues(theDistanceInfo.getNTokens2());
      // One array serves as both maps because both sides share the same token list.
      return new MatchesInfo(theDistanceInfo, theMatches, theMatches);
    }

    return findMatches(theDistanceInfo);
  }


  // ===========================================================================
  // main
  // ===========================================================================

  public static void main(String[] inArgs) {
    try {

      // Sample pairs cover repeated tokens, reordered tokens, lists of unequal length and
      // punctuated sentences.
      match("a a", "a a b");
      match("a a", "a b a");
      match("a a", "b a a");
      match("a b a", "b a a");
      match("a b a", "b a");

      match("a b c d e f g h", "b c d h g f g t u v");

      match(
          "Friends, romans, countrymen, lend me your ears",
          "Friend, lend me a beer");

      match(
          "Friends, romans, countrymen",
          "Roman countrymen like togas");

      match(
          "Friends and country",
          "Friends, romans, countrymen");

    }
    catch (Throwable t) {
      // Any failure, errors included, is reported and ends the process with status 1.
      System.err.println(ExceptionUtils.report(t));
      System.exit(1);
    }
  }
}
