package gov.nih.nlm.uncommon.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Running MD5 digest of bytes, numbers and strings, given as a 32-digit lower case hex string.
 */
public class MD5Hash {

  private final MessageDigest mDigest;

  public MD5Hash() {
    try {
      // Every Java platform has to provide MD5, so this is not expected to throw.
      mDigest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /** Adds the bytes. */
  public void update(byte[] inBytes) {
    mDigest.update(inBytes);
  }

  /** Adds the 8 bytes of a double, high byte first. */
  public void update(double inDouble) {
    // doubleToLongBits maps every NaN to the same bits, so all NaNs hash alike.
    long theBits = Double.doubleToLongBits(inDouble);
    // Shifts of 56, 48, ... 0 give the bytes high first, as DataOutputStream.writeDouble writes
    // them.
    for (int i = 56; i >= 0; i -= 8) {
      mDigest.update((byte) (theBits >>> i));
    }
  }

  /** Adds the UTF-8 bytes of a string. */
  public void update(String inString) {
    try {
      // Every Java platform has to support UTF-8, so this is not expected to throw.
      mDigest.update(inString.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  /** The digest of everything added, as hex; the hash starts over afterwards. */
  public String calcDigestString() {
    // digest() also resets the digest, so a second call hashes only what was added since.
    byte[] theDigest = mDigest.digest();
    StringBuffer theBuffer = new StringBuffer(2 * theDigest.length);
    for (int i = 0; i < theDigest.length; i++) {
      // The shift keeps the sign bits, which the mask drops; for example the byte 0xAB (-85) gives
      // 'a' then 'b'. forDigit gives lower case.
      theBuffer.append(Character.forDigit((theDigest[i] >> 4) & 0xF, 16));
      theBuffer.append(Character.forDigit(theDigest[i] & 0xF, 16));
    }
    return theBuffer.toString();
  }

  /** The MD5 digest of a string's UTF-8 bytes, as hex. */
  public static String stringDigest(String inString) {
    // A new hash each call, so nothing carries over between strings.
    MD5Hash theHash = new MD5Hash();
    theHash.update(inString);
    return theHash.calcDigestString();
  }
}
