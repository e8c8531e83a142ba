package gov.nih.nlm.uncommon.text.match;

/**
 * Bounded edit-distance tests that recurse once per allowed edit. Each level can branch up to four
 * ways, so the cost grows about as 4^inN, and inN should stay small.
 */
public class EditDistance
{

  /**
   * Computes the edit distance between two strings and tests it withr
   * respect to a threshhold.
   * 
   * @param inN
   *          The maximum edit distance that will be accepted.
   * @param inString1
   *          The first string.
   * @param inString2
   *          The second string.
   * 
   * @return A boolean indicating whether the recursion is still within
   *         the edit distance threshhold.
   */
  public static boolean editDistanceN(int inN,
          String inString1, String inString2)
  {

    // Get string lengths.
    //
    int n1 = inString1.length(), n2 = inString2.length();

    // Get max string length.
    //
    int nMax = Math.max(n1, n2);

    // If max string length is below threhhold, accept the edit distance.
    //
    if (nMax <= inN) {
      // Every character of the longer string can be substituted or deleted within inN edits. For
      // example, "ab" and "xyz" with inN 3 gives nMax 3 <= 3, so the strings are accepted.
      return true;
    }

    // Get min string length.
    //
    int nMin = Math.min(n1, n2);

    // Get string length difference.
    //
    int nDiff = nMax - nMin;

    // If length difference is above the threshhold, reject the edit distance.
    //
    if (nDiff > inN) {
      // Each edit changes the length by at most one, so a length gap above inN can never be
      // closed.
      return false;
    }

    // Entertain the possibility of the strings differing by up to
    // inN insertions/deletions/substitutions from the first
    // character position.
    //
    int i = 0;

    // Find the first character position where the strings differ.
    //
    for (i = 0; i < nMin; i++) {
      // Matching prefix characters cost nothing, so recursion starts only at the first mismatch,
      // index i.
      if (inString1.charAt(i) != inString2.charAt(i)) {
        break;
      }
    }

    // If that is beyond the threhshold distance for indentical strings, accept
    // the edit distance.
    //
    if (i >= nMax - inN) {
      return true;
    }

    // We've exceeded the recursion limit, reject the edit distance.
    //
    if (inN == 0) {
      return false;
    }

    // Decremented number of allowed edits for a recursion step.
    //
    int theNextN = inN - 1;

    // Deletion: skip the mismatched character of the first string.
    if (editDistanceN(theNextN,
            inString1.substring(i + 1), inString2.substring(i))) {
      return true;
    }
    // Insertion: skip the mismatched character of the second string.
    if (editDistanceN(theNextN,
            inString1.substring(i), inString2.substring(i + 1))) {
      return true;
    }

    // Substitution: skip the mismatched character in both strings.
    if (editDistanceN(theNextN,
            inString1.substring(i + 1), inString2.substring(i + 1))) {
      return true;
    }

    // Transposition of two adjacent characters counts as one edit. The i + 1 < nMin guard keeps
    // both charAt calls in range.
    if (i + 1 < nMin
            && inString1.charAt(i) == inString2.charAt(i + 1)
            && inString1.charAt(i + 1) == inString2.charAt(i)) {
      if (editDistanceN(theNextN,
              inString1.substring(i + 2), inString2.substring(i + 2))) {
        return true;
      }
    }

    return false;

  }

  /**
   * Computes the edit distance between two character subsequences
   * and tests it with respect to a threshhold.
   * 
   * @param inN
   *          The maximum edit distance that will be accepted.
   * @param inChars1
   *          The first character sequence.
   * @param inOffset1
   *          The starting position of the first character sequence.
   * @param inNChars1
   *          The number of characters in the first character sequence.
   * @param inChars2
   *          The second character sequence.
   * @param inOffset2
   *          The starting position of the second character sequence.
   * @param inNChars2
   *          The number of characters in the second character sequence.
   * 
   * @return A boolean indicating whether the recursion is still within
   *         the edit distance threshhold.
   */
  public static boolean editDistanceN(int inN,
          char[] inChars1, int inOffset1, int inNChars1,
          char[] inChars2, int inOffset2, int inNChars2)
  {
    // Get max string length.
    //
    int nMax = Math.max(inNChars1, inNChars2);

    // If max string length is below threhhold, accept the edit distance.
    //
    if (nMax <= inN) {
      return true;
    }

    // Get min string length.
    //
    int nMin = Math.min(inNChars1, inNChars2);

    // Get string length difference.
    //
    int nDiff = nMax - nMin;

    // If length difference is above the threshhold, reject the edit distance.
    //
    if (nDiff > inN) {
      return false;
    }

    // Entertain the possibility of the strings differing by up to
    // inN insertions/deletions/substitutions from the first
    // character position.
    //
    int i = 0;

    // Find the first character position where the strings differ.
    //
    for (i = 0; i < nMin; i++) {
      // Positions are relative to each window's offset.
      if (inChars1[inOffset1 + i] != inChars2[inOffset2 + i]) {
        break;
      }
    }

    // If that is beyond the threhshold distance for indentical strings, accept
    // the edit distance.
    //
    if (i >= nMax - inN) {
      return true;
    }

    // We've exceeded the recursion limit, reject the edit distance.
    //
    if (inN == 0) {
      return false;
    }

    // Decremented number of allowed edits for a recursion step.
    //
    int theNextN = inN - 1;

    // The four branches below mirror the String version: deletion, insertion, substitution, then
    // transposition. Each one advances offsets and shrinks counts together.
    if (editDistanceN(theNextN,
            inChars1, inOffset1 + i + 1, inNChars1 - (i + 1),
            inChars2, inOffset2 + i, inNChars2 - i)) {
      return true;
    }
    if (editDistanceN(theNextN,
            inChars1, inOffset1 + i, inNChars1 - i,
            inChars2, inOffset2 + i + 1, inNChars2 - (i + 1))) {
      return true;
    }

    if (editDistanceN(theNextN,
            inChars1, inOffset1 + i + 1, inNChars1 - (i + 1),
            inChars2, inOffset2 + i + 1, inNChars2 - (i + 1))) {
      return true;
    }

    if (i + 1 < nMin
            && inChars1[inOffset1 + i] == inChars2[inOffset2 + i + 1]
            && inChars1[inOffset1 + i + 1] == inChars2[inOffset2 + i]) {
      if (editDistanceN(theNextN,
              inChars1, inOffset1 + i + 2, inNChars1 - (i + 2),
              inChars2, inOffset2 + i + 2, inNChars2 - (i + 2))) {
        return true;
      }
    }

    return false;
  }

}
