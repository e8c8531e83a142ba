/*
 * Builds arrays of inTestScale random keys and values of int, long, String and byte[] type for
 * store tests. Keys grow with their index i, and string keys, string values and byte values carry
 * i in their content.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.math.RandomUtils;

public class RandomTestData {

  private static final String kAlphabet = "abcdefghijklmnopqrstuvwxyz";

  /**
   * Key i is i * 100 plus twice a random index, so every key is even; with draws 7, 0, 49 the
   * first three keys are 14, 100, 298.
   */
  public static int[] makeIntKeys(int inTestScale) {
    int theLastKey = -1;
    int[] theKeys = Allocate.newInts(inTestScale);
    for (int i = 0; i < inTestScale; i++) {
      int theKey = -1;
      // Redraws while the key equals the one just made, so neighbouring keys always differ; keys
      // further apart are not compared.
      do {
        theKey = i * 100 + 2 * RandomUtils.randomIndex(100);
      } while (theKey == theLastKey);
      theKeys[i] = theKey;
      theLastKey = theKey;
    }
    return theKeys;
  }

  /**
   * Same scheme as makeIntKeys with a stride of 1000000010, computed in long, so these keys are
   * even too.
   */
  public static long[] makeLongKeys(int inTestScale) {
    long theLastKey = -1;
    long[] theKeys = Allocate.newLongs(inTestScale);
    for (int i = 0; i < inTestScale; i++) {
      long theKey = -1;
      do {
        theKey = i * 1000000010L + 2 * RandomUtils.randomIndex(1000000010);
      } while (theKey == theLastKey);
      theKeys[i] = theKey;
      theLastKey = theKey;
    }
    return theKeys;
  }

  public static String[] makeStringKeys(int inTestScale) {
    String[] theKeys = new String[inTestScale];
    for (int i = 0; i < inTestScale; i++) {
      // The i before the colon keeps every key distinct whatever the random suffix.
      theKeys[i] = "Key" + i + ":" + RandomUtils.randomIndex(100000000);
    }
    return theKeys;
  }

  public static int[] makeIntValues(int inTestScale) {
    int[] theValues = Allocate.newInts(inTestScale);
    for (int i = 0; i < inTestScale; i++) {
      theValues[i] = RandomUtils.randomIndex(100000000) * 10;
    }
    return theValues;
  }

  public static long[] makeLongValues(int inTestScale) {
    long[] theValues = Allocate.newLongs(inTestScale);
    for (int i = 0; i < inTestScale; i++) {
      theValues[i] = RandomUtils.randomIndex(100000000) * 10000000010L;
    }
    return theValues;
  }

  public static String[] makeStringValues(int inTestScale) {
    String[] theValues = new String[inTestScale];
    for (int i = 0; i < inTestScale; i++) {
      String theString = "Dat" + i + ":";
      // The extra length is the absolute difference of two draws; substring needs it to be at most
      // the 26 letters of kAlphabet.
      int theNExtraChars = Math.abs(RandomUtils.randomIndex(27) - RandomUtils.randomIndex(27));
      theString += kAlphabet.substring(0, theNExtraChars);
      theValues[i] = theString;
    }
    return theValues;
  }

  public static byte[][] makeDataValues(int inTestScale) {
    byte[][] theValues = new byte[inTestScale][];
    for (int i = 0; i < inTestScale; i++) {
      // Each value is 4 bytes holding i, written by Conversions.intToBytes, then bytes counting up
      // from 0; the cast wraps, so index 128 holds -128.
      int theNExtraBytes = Math.abs(RandomUtils.randomIndex(1000) - RandomUtils.randomIndex(1000));
      byte[] theData = Allocate.newBytes(4 + theNExtraBytes);
      Conversions.intToBytes(i, theData, 0);
      for (int j = 0; j < theNExtraBytes; j++) {
        theData[4 + j] = (byte) j;
      }
      theValues[i] = theData;
    }
    return theValues;
  }
}
