/*
 * Converts byte arrays to and from a text form that carries 6 bits per char, using a 64-char
 * alphabet and a leading char that records the byte count mod 64. The static initializer builds a
 * forward table (6-bit value to char) and a reverse table (ASCII char to value), and both
 * directions rely on them. mangle64 and unmangle64 wrap encode64 and decode64 with UTF-8
 * conversion of strings. run checks that random bytes and random strings survive the round trip,
 * then shows how a wrong length or an unknown char is rejected.
 */
package gov.nih.nlm.uncommon.text;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

public class Mangle64
{
  private static final String kOrderedLetters =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-";
  private static final String kDisorderedLetters =
    "t3Y4jGhonyIXRgKsVPDC8H71B6QdwiT2Jkp05zNUle_fvmuZEaSFWLc-Oxrbq9MA";
  /**
   * Indexed by a 6-bit value (0..63); each slot holds the char that encodes it.
   */
  private static final char[] kByteToCharMap = new char[64];
  /**
   * Indexed by an ASCII char code; holds its 6-bit value, or -1 if the char is not in the
   * alphabet. Decoding rejects codes above 127 before indexing, because this table has only 128
   * entries.
   */
  private static final byte[] kCharToByteMap = new byte[128];

  static
  {
    for (int i = 0; i < kCharToByteMap.length; i++)
    {
      // -1 marks every char that the loop below leaves unassigned, so decoding can reject it.
      kCharToByteMap[i] = -1;
    }

    for (int i = 0; i < kByteToCharMap.length; i++)
    {
      char theChar = kDisorderedLetters.charAt(i);
      kByteToCharMap[i] = theChar;
      kCharToByteMap[theChar] = (byte)i;
    }
  }

  /**
   * Packs each group of up to 3 bytes into a 24-bit value and emits 2, 3 or 4 chars for 1, 2 or 3
   * bytes, after one length char. For example, 4 bytes give 4 chars for the first group plus 2 for
   * the last, and one length char, so 7 chars. An empty array gives just the length char for 0.
   */
  private static char[] bytesToChars(byte[] inBytes)
  {
    //
    // 1 byte -> 2 chars
    // 2 -> 3
    // 3 -> 4
    // 4 -> 6
    // 5 -> 7
    // 6 -> 8
    // 7 -> 10
    // 8 -> 11
    // 9 -> 12
    // length/3 fits
    // 1,2,3 -> 2,3,4
    // 4,5,6 -> 6,7,8
    // 7,8,9 -> 10,11,12
    // 3n    -> 4n
    // 3n+1  -> 4n+2
    // 3n+2  -> 4n+3
    //
    int theLength = (inBytes.length / 3) * 4;
    switch (inBytes.length % 3)
    {
    case 1:
      theLength += 2;
      break;
    case 2:
      theLength += 3;
      break;
    }
    // The extra slot holds the length char at index 0.
    char[] theChars = new char[theLength + 1];

    // Put the length mod 64.
    theChars[0] = kByteToCharMap[inBytes.length % kByteToCharMap.length];

    int i = 0;
    int j = 1;
    while (i < inBytes.length)
    {
      // First byte is always present - shift into the leftmost position
      int theValue = (0xFF & inBytes[i++]) << 16;

      // Second byte is in the middle of 3 positions
      boolean theHas3Chars = false;
      if (i < inBytes.length)
      {
        theValue |= (0xFF & inBytes[i++]) << 8;
        theHas3Chars = true;
      }

      // Third byte goes into the rightmost position
      boolean theHas4Chars = false;
      if (i < inBytes.length)
      {
        theValue |= (0xFF & inBytes[i++]);
        theHas4Chars = true;
      }

      // Split the 24 bits into 6-bit chars
      theChars[j++] = kByteToCharMap[(theValue & (0x3F << 18)) >> 18];
      theChars[j++] = kByteToCharMap[(theValue & (0x3F << 12)) >> 12];
      // A group that ends after its first byte emits only two chars; the second char holds the
      // first byte's low 2 bits, with its low 4 bits left zero.
      if (theHas3Chars)
      {
        theChars[j++] = kByteToCharMap[(theValue & (0x3F << 6)) >> 6];
      }
      if (theHas4Chars)
      {
        theChars[j++] = kByteToCharMap[theValue & 0x3F];
      }
    }
    return(theChars);
  }

  /**
   * Reverses bytesToChars: it checks the length char against the byte count implied by the
   * remaining chars, then rebuilds one byte per 8 bits from each group of up to 4 chars. Any char
   * outside the alphabet, or a char count that no byte count produces, raises an Exception.
   */
  private static byte[] charsToBytes(char[] inChars)
    throws Exception
  {
    //
    // 2 chars -> 1 byte
    // 3 -> 2
    // 4 -> 3
    // 6 -> 4
    // 7 -> 5
    // 8 -> 6
    // 10 -> 7
    // 11 -> 8
    // 12 -> 9
    // length/4 fits
    // 2,3,4 -> 1,2,3
    // 6,7,8 -> 4,5,6
    // 10,11,12 -> 7,8,9
    // 4n     -> 3n
    // 4n+1   -> invalid
    // 4n+2   -> 3n+1
    // 4n+3   -> 3n+2
    //
    if (inChars.length == 0)
    {
      throw(new Exception("Invalid number of chars"));
    }
    // Byte count for the chars after the length char. For example, 7 chars leave 6, so 1 full
    // group gives 3 bytes, and the remaining 2 chars add 1 byte, for 4.
    int theLength = ((inChars.length - 1) / 4) * 3;
    switch ((inChars.length - 1) % 4)
    {
    // A single leftover char carries only 6 bits, which is too few for a byte, so encoding never
    // produces it; rejecting it here also ensures the loop's mandatory second read stays in
    // bounds.
    case 1:
      throw(new Exception("Invalid number of chars"));
    case 2:
      theLength += 1;
      break;
    case 3:
      theLength += 2;
      break;
    }

    // Get the length mod 64.
    char theChar = inChars[0];
    if (theChar > 127)
    {
      throw(new Exception("Invalid char: " + theChar));
    }
    byte theByte = kCharToByteMap[theChar];
    if (theByte < 0)
    {
      throw(new Exception("Invalid char: " + theChar));
    }
    // The length char only records the count mod 64, so it catches counts that are wrong by
    // anything other than a multiple of 64.
    if ((theLength % kByteToCharMap.length) != theByte)
    {
      throw(new Exception("Invalid number of chars"));
    }

    // Do it
    byte[] theBytes = new byte[theLength];
    int i = 1;
    int j = 0;
    while (i < inChars.length)
    {
      // Translate
      theChar = inChars[i++];
      if (theChar > 127)
      {
        throw(new Exception("Invalid char: " + theChar));
      }
      theByte = kCharToByteMap[theChar];
      if (theByte < 0)
      {
        throw(new Exception("Invalid char: " + theChar));
      }

      // First Six shift to leftmost positions
      int theValue = (theByte & 0x3F) << 18;

      // Second Six is next
      theChar = inChars[i++];
      if (theChar > 127)
      {
        throw(new Exception("Invalid char: " + theChar));
      }
      theByte = kCharToByteMap[theChar];
      if (theByte < 0)
      {
        throw(new Exception("Invalid char: " + theChar));
      }
      theValue |= (theByte & 0x3F) << 12;

      // Third Six is optional
      boolean theHas3Chars = false;
      if (i < inChars.length)
      {
        theChar = inChars[i++];
        if (theChar > 127)
        {
          throw(new Exception("Invalid char: " + theChar));
        }
        theByte = kCharToByteMap[theChar];
        if (theByte < 0)
        {
          throw(new Exception("Invalid char: " + theChar));
        }
        theValue |= (theByte & 0x3F) << 6;
        theHas3Chars = true;
      }

      // Fourth Six is optional too
      boolean theHas4Chars = false;
      if (i < inChars.length)
      {
        theChar = inChars[i++];
        if (theChar > 127)
        {
          throw(new Exception("Invalid char: " + theChar));
        }
        theByte = kCharToByteMap[theChar];
        if (theByte < 0)
        {
          throw(new Exception("Invalid char: " + theChar));
        }
        theValue |= theByte & 0x3F;
        theHas4Chars = true;
      }

      // Split the 24 bits back into bytes
      theBytes[j++] = (byte)((theValue & 0xFF0000) >> 16);
      // Only the bytes that a group of this size could have produced are emitted, which keeps j in
      // step with theLength.
      if (theHas3Chars)
      {
        theBytes[j++] = (byte)((theValue & 0xFF00) >> 8);
      }
      if (theHas4Chars)
      {
        theBytes[j++] = (byte)(theValue & 0xFF);
      }
    }
    return(theBytes);
  }

  public static String encode64(byte[] inBytes)
  {
    return(new String(bytesToChars(inBytes)));
  }

  public static byte[] decode64(String inString)
    throws Exception
  {
    return(charsToBytes(inString.toCharArray()));
  }

  public static String mangle64(String inString)
  {
    return(encode64(Conversions.stringToUTF8Bytes(inString)));
  }

  public static String unmangle64(String inString)
    throws Exception
  {
    return(Conversions.bytesToUTF8String(decode64(inString)));
  }

  /**
   * Self-test: 10000 random byte arrays and 10000 random strings of 0 to 62 entries each must
   * survive the round trip, or a RuntimeException is thrown.
   */
  private static void run()
    throws Exception
  {
    for (int n = 0; n < 10000; n++)
    {
      // Get a random length
      int theLength = RandomUtils.randomIndex(32) + RandomUtils.randomIndex(32);

      // Get random bytes
      byte[] theBytes = new byte[theLength];
      for (int i = 0; i < theLength; i++)
      {
        theBytes[i] = (byte)RandomUtils.randomIndex(256);
      }

      // Encode and decode them
      byte[] theBytes2 = charsToBytes(bytesToChars(theBytes));

      // Paranoia
      if (Comparisons.compareBytes(theBytes, theBytes2) != 0)
      {
        throw(new RuntimeException("Failed"));
      }
    }
    for (int n = 0; n < 10000; n++)
    {
      // Get a random length
      int theLength = RandomUtils.randomIndex(32) + RandomUtils.randomIndex(32);

      // Get a random string
      StringBuffer theBuffer = new StringBuffer(theLength);
      for (int i = 0; i < theLength; i++)
      {
        // Most chars are printable ASCII (32..127), some are in 0..255, and a few are any 16-bit
        // value, so the UTF-8 step is exercised beyond ASCII.
        if (RandomUtils.chance(0.9))
        {
          theBuffer.append((char)(32 + RandomUtils.randomIndex(96)));
        }
        else if (RandomUtils.chance(0.9))
        {
          theBuffer.append((char)RandomUtils.randomIndex(256));
        }
        else
        {
          theBuffer.append((char)RandomUtils.randomIndex(65536));
        }
      }
      String theString = theBuffer.toString();

      // Encode and decode it
      String theString2 = unmangle64(mangle64(theString));

      // Paranoia
      if (!theString.equals(theString2))
      {
        throw(new RuntimeException("Failed"));
      }
    }

    String theString = "This is a test sentence that will be mangled.";
    String theMangle = mangle64(theString);
    System.out.println();
    System.out.println("Original:   " + theString);
    System.out.println("Mangled:    " + theMangle);
    System.out.println("Unmangled:  " + unmangle64(theMangle));

    // One extra char changes the char count, so decoding either rejects the count outright or
    // finds that the length char no longer matches.
    String theBadMangle = theMangle + "A";
    System.out.println();
    System.out.println("Bad Length Mangled:    " + theBadMangle);
    try
    {
      System.out.println("Bad Length Unmangled:  " + unmangle64(theBadMangle));
    }
    catch (Exception e)
    {
      System.out.println("Bad Length Unmangled:  " + e.getMessage());
    }

    // '?' does not appear in the alphabet string, so its table entry is -1 and decoding reports an
    // invalid char.
    theBadMangle = theMangle.substring(0, 10) + "?" + theMangle.substring(11);
    System.out.println();
    System.out.println("Bad Char Mangled:    " + theBadMangle);
    try
    {
      System.out.println("Bad Char Unmangled:  " + unmangle64(theBadMangle));
    }
    catch (Exception e)
    {
      System.out.println("Bad Char Unmangled:  " + e.getMessage());
    }

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  public static void main(String[] inArgs)
  {
    try
    {
      run();
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
