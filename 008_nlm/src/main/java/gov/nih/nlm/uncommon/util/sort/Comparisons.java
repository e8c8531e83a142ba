package gov.nih.nlm.uncommon.util.sort;

import java.util.Comparator;

/**
 * Three-way comparisons of scalars, of whole arrays and of array ranges, in lexicographic order:
 * the first differing element decides, and a range that is a prefix of the other sorts first.
 * Each returns a negative number, zero or a positive number.
 */
public class Comparisons {

  //------------------------------------------------------------------------------
  // scalars
  //------------------------------------------------------------------------------

  public static int compareBytes(byte inValue1, byte inValue2) {
    // Returns exactly -1, 0 or 1.
    return (inValue1 < inValue2 ? -1 : (inValue1 == inValue2 ? 0 : 1));
  }

  public static int compareChars(char inValue1, char inValue2) {
    return (inValue1 < inValue2 ? -1 : (inValue1 == inValue2 ? 0 : 1));
  }

  public static int compareInts(int inValue1, int inValue2) {
    // Compares rather than subtracts: Integer.MIN_VALUE - 1 would overflow and give the wrong
    // sign.
    return (inValue1 < inValue2 ? -1 : (inValue1 == inValue2 ? 0 : 1));
  }

  public static int compareLongs(long inValue1, long inValue2) {
    return (inValue1 < inValue2 ? -1 : (inValue1 == inValue2 ? 0 : 1));
  }

  public static int compareFloats(float inValue1, float inValue2) {
    // Unlike <, Float.compare puts NaN above positive infinity and -0.0 below 0.0.
    return Float.compare(inValue1, inValue2);
  }

  public static int compareDoubles(double inValue1, double inValue2) {
    return Double.compare(inValue1, inValue2);
  }

  //------------------------------------------------------------------------------
  // array ranges
  //------------------------------------------------------------------------------

  public static int compareBytes(byte[] inValues1, int inDelta1, int inN1,
                                 byte[] inValues2, int inDelta2, int inN2) {
    // Reads inN elements from each array starting at inDelta; a range past the end of its array
    // throws ArrayIndexOutOfBoundsException.
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      byte theValue1 = inValues1[inDelta1 + i];
      byte theValue2 = inValues2[inDelta2 + i];
      if (theValue1 != theValue2) {
        // Bytes compare signed, so (byte) 0xFF sorts before 0.
        return (theValue1 < theValue2 ? -1 : 1);
      }
    }
    // All shared elements equal: the shorter range sorts first, so {1, 2} against {1, 2, 0} gives
    // -1.
    return compareInts(inN1, inN2);
  }

  public static int compareInts(int[] inValues1, int inDelta1, int inN1,
                                int[] inValues2, int inDelta2, int inN2) {
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      int theValue1 = inValues1[inDelta1 + i];
      int theValue2 = inValues2[inDelta2 + i];
      if (theValue1 != theValue2) {
        return (theValue1 < theValue2 ? -1 : 1);
      }
    }
    return compareInts(inN1, inN2);
  }

  public static int compareLongs(long[] inValues1, int inDelta1, int inN1,
                                 long[] inValues2, int inDelta2, int inN2) {
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      long theValue1 = inValues1[inDelta1 + i];
      long theValue2 = inValues2[inDelta2 + i];
      if (theValue1 != theValue2) {
        return (theValue1 < theValue2 ? -1 : 1);
      }
    }
    return compareInts(inN1, inN2);
  }

  public static int compareFloats(float[] inValues1, int inDelta1, int inN1,
                                  float[] inValues2, int inDelta2, int inN2) {
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      int theComparison = Float.compare(inValues1[inDelta1 + i], inValues2[inDelta2 + i]);
      if (theComparison != 0) {
        return theComparison;
      }
    }
    return compareInts(inN1, inN2);
  }

  public static int compareDoubles(double[] inValues1, int inDelta1, int inN1,
                                   double[] inValues2, int inDelta2, int inN2) {
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      int theComparison = Double.compare(inValues1[inDelta1 + i], inValues2[inDelta2 + i]);
      if (theComparison != 0) {
        return theComparison;
      }
    }
    return compareInts(inN1, inN2);
  }

  public static int compareObjects(Object[] inValues1, int inDelta1, int inN1,
                                   Object[] inValues2, int inDelta2, int inN2,
                                   Comparator inComparator) {
    int theN = Math.min(inN1, inN2);
    for (int i = 0; i < theN; i++) {
      // The comparator's result is returned as is, not narrowed to -1 or 1.
      int theComparison = inComparator.compare(inValues1[inDelta1 + i], inValues2[inDelta2 + i]);
      if (theComparison != 0) {
        return theComparison;
      }
    }
    return compareInts(inN1, inN2);
  }

  /**
   * Compares two char ranges. Unless inCaseSensitive, letters compare by their lower case. With
   * inNumericValues, a run of digits in both ranges compares by its numeric value, so "a9" sorts
   * before "a10".
   */
  public static int compareChars(char[] inValues1, int inDelta1, int inN1,
                                 char[] inValues2, int inDelta2, int inN2,
                                 boolean inCaseSensitive, boolean inNumericValues) {
    // Separate positions, because digit runs of different lengths move each side by a different
    // amount.
    int i = 0, j = 0;
    while (i < inN1 && j < inN2) {
      char theChar1 = inValues1[inDelta1 + i];
      char theChar2 = inValues2[inDelta2 + j];
      if (inNumericValues && Character.isDigit(theChar1) && Character.isDigit(theChar2)) {
        // The ends of both digit runs, one past the last digit.
        int theEnd1 = i, theEnd2 = j;
        while (theEnd1 < inN1 && Character.isDigit(inValues1[inDelta1 + theEnd1])) theEnd1++;
        while (theEnd2 < inN2 && Character.isDigit(inValues2[inDelta2 + theEnd2])) theEnd2++;
        // Leading zeros do not count: skip them, then the longer run is the bigger number.
        int theStart1 = i, theStart2 = j;
        while (theStart1 < theEnd1 - 1 && inValues1[inDelta1 + theStart1] == '0') theStart1++;
        while (theStart2 < theEnd2 - 1 && inValues2[inDelta2 + theStart2] == '0') theStart2++;
        // After the zeros are skipped, the longer run is the bigger number: "7" against "10"
        // compares lengths 1 and 2. Skipping stops one short of the end, so "000" keeps one "0".
        int theComparison = compareInts(theEnd1 - theStart1, theEnd2 - theStart2);
        if (theComparison == 0) {
          // Runs of equal length compare digit by digit, which is numeric order: "12" against
          // "19". Runs differing only in leading zeros compare equal, so "a007" and "a7" give 0.
          theComparison = compareChars(inValues1, inDelta1 + theStart1, theEnd1 - theStart1,
            inValues2, inDelta2 + theStart2, theEnd2 - theStart2, true, false);
        }
        if (theComparison != 0) {
          return theComparison;
        }
        // Continue past both runs, which can differ in length.
        i = theEnd1;
        j = theEnd2;
        continue;
      }
      if (!inCaseSensitive) {
        // Each char is lowered alone, with no locale.
        theChar1 = Character.toLowerCase(theChar1);
        theChar2 = Character.toLowerCase(theChar2);
      }
      if (theChar1 != theChar2) {
        return (theChar1 < theChar2 ? -1 : 1);
      }
      i++;
      j++;
    }
    // Compares what is left rather than the lengths, since digit runs can consume each side
    // differently: "a007" and "a7" both have 0 left. Whichever side has chars left sorts after.
    return compareInts(inN1 - i, inN2 - j);
  }

  //------------------------------------------------------------------------------
  // whole arrays
  //------------------------------------------------------------------------------

  public static int compareBytes(byte[] inValues1, byte[] inValues2) {
    return compareBytes(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length);
  }

  public static int compareInts(int[] inValues1, int[] inValues2) {
    return compareInts(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length);
  }

  public static int compareLongs(long[] inValues1, long[] inValues2) {
    return compareLongs(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length);
  }

  public static int compareFloats(float[] inValues1, float[] inValues2) {
    return compareFloats(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length);
  }

  public static int compareDoubles(double[] inValues1, double[] inValues2) {
    return compareDoubles(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length);
  }

  public static int compareChars(char[] inValues1, char[] inValues2,
                                 boolean inCaseSensitive, boolean inNumericValues) {
    return compareChars(inValues1, 0, inValues1.length, inValues2, 0, inValues2.length,
      inCaseSensitive, inNumericValues);
  }

  /** Compares two strings as compareChars does; null sorts before any string. */
  public static int compareStrings(String inString1, String inString2,
                                   boolean inCaseSensitive, boolean inNumericValues) {
    // Two nulls are equal.
    if (inString1 == null || inString2 == null) {
      return (inString1 == null ? (inString2 == null ? 0 : -1) : 1);
    }
    // toCharArray copies each string.
    return compareChars(inString1.toCharArray(), inString2.toCharArray(),
      inCaseSensitive, inNumericValues);
  }

  /** True when both arrays hold the same bytes. */
  public static boolean areEqual(byte[] inValues1, byte[] inValues2) {
    // Equal only with the same length and the same bytes; a null array throws.
    return compareBytes(inValues1, inValues2) == 0;
  }
}
