package gov.nih.nlm.common.utils.props;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

/**
 * Utilities for property management.
 *
 * @see DefaultPreferenceFacade
 */
public final class PropertyUtil
{
  //-------------------------------------------------------------------------
  //                                PUBLIC CLASS CONSTANT(S)
  //-------------------------------------------------------------------------
  
  /** CVS/RCS ID. */
  static final String __ID = "$Id: PropertyUtil.java,v 1.4 2005-06-18 00:39:34 jdev Exp $";

  /** Classname */
  static final String ME   = PropertyUtil.class.getName();

  /** The charset to use in en/decoding properties. */
  static final String kPropertiesCharset = "ISO-8859-1";

  //-------------------------------------------------------------------------
  //                                PRIVATE CLASS CONSTANT(S)
  //-------------------------------------------------------------------------

  /** Array of digits for "keyifying" bytes. */
  private static final char[] kHex = {
    '0', '1', '2', '3', '4', '5', '6', '7', 
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  //-------------------------------------------------------------------------
  // CLASS METHODS
  //-------------------------------------------------------------------------

  /** 
   * Gets a <CODE>Properties</CODE> filled from a <CODE>ResourceBundle</CODE>.
   *
   * <P>The returned <CODE>Properties</CODE> is a copy of the bundle's
   * contents at the time of the call.
   * 
   * @param pRsrcBundle the resource bundle to use.
   */
  public static Properties newPropertiesFrom(ResourceBundle pRsrcBundle)
  {
    // NOTE: The returned Properties is a snapshot; it does not reflect
    //       later changes in the bundle.

    Properties vProps = new Properties();
    // Each key is copied with its value as it stands at call time, so the result is detached from
    // the bundle. getString throws ClassCastException if a value is not a String.
    for (Enumeration vEn = pRsrcBundle.getKeys(); vEn.hasMoreElements(); ) {
      String pRsrcName = (String)vEn.nextElement();
      vProps.put(pRsrcName, pRsrcBundle.getString(pRsrcName));
    }

    return vProps;
  }

  /**
   * Get a new properties object (anonymous) from a string.
   *
   */
  public static Properties newPropertiesFrom (String pString)
  {
    try {
      Properties vProps = new Properties();
      // The string is encoded in ISO-8859-1 because Properties.load(InputStream) reads that
      // charset. Characters outside Latin-1 are replaced during encoding.
      vProps.load(new ByteArrayInputStream(pString.getBytes(kPropertiesCharset)));
      return vProps;
    }
    catch (UnsupportedEncodingException e) { throw new IllegalStateException(e.getMessage()); }
    catch (IOException                  e) { throw new IllegalStateException(e.getMessage()); }
  }

  /**
   * Gets the pretty string form of a property map's contents, with human-readable keys and values.
   * <P>Alternate to <CODE>Properties.list()</CODE>.
   *
   * @param pPropMap the properties to render as a string.
   * @return a pretty-printed map.
   */
  public static String toPrettyString (PropertyMap pPropMap) 
  { return PropertyEncoder.toPrettyString(pPropMap); }

  /**
   * Gets the pretty string form of <CODE>Properties</CODE> with human-readable keys and values.
   *
   * @param pProps the properties to render as a string.
   * @return a pretty-printed map.
   */
  public static String toPrettyString (Properties pProps) 
  { return PropertyEncoder.toPrettyString(pProps); }

  //-------------------------------------------------------------------------
  // LOCAL PACKAGE METHODS 
  //-------------------------------------------------------------------------

  /** Prints a diagnostic message. */
  private static void DIAGNOSEd (String pStr)
  { 
    System.err.print("### ");
    // Prints one ". " per frame on the current stack, so deeper calls come out more indented.
    for (int i = 0, d = new Exception().fillInStackTrace().getStackTrace().length; i < d; ++i) { 
      System.err.print(". ");
    }
    System.err.println(pStr); 
  }

  /** Prints a diagnostic message. */
  static void DIAGNOSE (String pStr)
  { DIAGNOSEd (pStr); }

  /** Prints a diagnostic message. */
  static void DIAGNOSE (String pKey, String pValue)
  { DIAGNOSEd (pKey + " = " + pValue); }

  /** Prints a diagnostic message. */
  static void DIAGNOSE (String pKey, byte[] pValue)
  { DIAGNOSEd (pKey + " = " + toString(pValue)); }

  /** Concatenates the given byte array subsequences. */
  static byte[] concatBytes (byte[] pA, byte[] pB)
  {
    byte[] vC = new byte[pA.length + pB.length];
    System.arraycopy(pA, 0, vC, 0,           pA.length);
    System.arraycopy(pB, 0, vC, pA.length, pB.length);
    return vC;
  }

  /** Extracts part of a byte array. */
  static byte[] extractBytes (byte[] pBytes, int pOffset)
  {
    // Copies from the offset to the end. An offset beyond the array length gives a negative size
    // and throws.
    return extractBytes (pBytes, pOffset, pBytes.length - pOffset);
  }

  /** Extracts part of a byte array. */
  static byte[] extractBytes (byte[] pBytes, int pOffset, int pLength)
  {
    byte[] vSubSeq   = new byte[pLength];
    System.arraycopy(pBytes, pOffset, vSubSeq, 0, pLength);
    return vSubSeq;
  }

  /* Compiles a static pattern and explodes the universe if it can't be compiled. */
  static Pattern compileStaticPattern (String pRegex)
  {
    try {
      return Pattern.compile(pRegex);
    } catch (Exception e) {
      // Intended for static initialisers, where a bad regex then fails class loading at once
      // instead of at first use.
      throw new ExceptionInInitializerError(e);
    }
  }


  /** Converts an <CODE>Iterator</CODE> to an <CODE>ArrayList</CODE>. */
  static ArrayList newArrayList (Iterator pIterator)
  {
    ArrayList vArrayList = new ArrayList();
    for (; pIterator.hasNext(); ) { vArrayList.add(pIterator.next()); }
    return vArrayList;
  }
    

  /** Converts an <CODE>Enumeration</CODE> to an <CODE>ArrayList</CODE>. */
  static ArrayList newArrayList (Enumeration pEnumeration)
  {
    ArrayList vArrayList = new ArrayList();
    for (; pEnumeration.hasMoreElements(); ) { vArrayList.add(pEnumeration.nextElement()); }
    return vArrayList;
  }

  /**
   * Turns an array of bytes into a string of hex digits.
   *
   * @param pBytes the array of bytes
   * @return a printable string of hex digits.
   */
  static String keyifyBytes (byte[] pBytes)
  {
    StringBuffer vBuf = new StringBuffer(2 * pBytes.length);
    for (int i = 0, b; i < pBytes.length; ++i) {
      b = (int)pBytes[i];
      // Widens the signed byte to 0..255, e.g. -1 becomes 255, and is printed as "ff".
      if (b < 0) { b += 256; }
      // Writes the high nibble, then the low one, so each byte is always two lowercase hex digits,
      // e.g. 10 becomes "0a".
      vBuf.append(kHex[(b & 0xf0) >> 4]).append(kHex[b & 0xf]);
    }
    return vBuf.toString();
  }

  /**
   * Stringifies an array of bytes into a human-readable string. 
   * Currently this is a hex dump (same as keyify, with spaces between), 
   * but don't count on that.
   *
   * @param pBytes the array of bytes
   * @return a printable string for the bytes.
   */
  static String stringifyBytes (byte[] pBytes)
  {
    // The capacity is a size hint: 20 characters for the length and brackets, plus 3 per byte for
    // two digits and a space.
    StringBuffer vBuf = new StringBuffer(20 + 4 * pBytes.length);
    vBuf.append(pBytes.length).append(" bytes [");
    for (int i = 0, b; i < pBytes.length; ++i) {
      b = (int)pBytes[i];
      if (b < 0) { b += 256; }
      vBuf.append(kHex[(b & 0xf0) >> 4]).append(kHex[b & 0xf]).append(' ');
    }
    vBuf.append(']');
    return vBuf.toString();
  }

  /**
   * Returns a string value to use when printing the array as part of 
   * another object. (Calls <CODE>stringifyBytes</CODE>.)
   *
   * @param pBytes the array of bytes
   * @return a printable string for the bytes.
   */
  static String toString (byte[] pBytes)
  {
    return stringifyBytes (pBytes);
  }
}
