package gov.nih.nlm.se3.core.Tokenizer;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A token found by a tokenizer, with its position and context flags.
 */

public class TokenInfo extends DebugObject {

  /**
   * Revision identifier string; not referenced in the code shown.
   */
  static final String
      __ID = "$Id: TokenInfo.java,v 1.4 2004/10/13 20:03:10 devuser Exp $";

  /** Context flags: there is trailing white-space on this token */
  public static final int
      kTrailingSpaceFlag = 1;

  /** Mask for context flags for case */
  public static final int
      kCaseBitMask = 2 + 4;

  /** Context flags: no uppercase */
  public static final int
      kNoUpperCaseBits = 0;

  /** Context flags: all uppercase */
  public static final int
      kAllUpperCaseBits = 2;

  /** Context flags: leading capital only, NOTE: this is 0b100 */
  public static final int
      kLeadingCapitalBits = 4;

  /** Context flags: mixed case and not leading capital */
  public static final int
      kOtherMixedCaseBits = 6;


  /** The token text */
  private String
      mToken = null;

  /** The token number */
  private int
      mTokenN = -1;

  /** The character position in the input string */
  private int
      mCharN = -1;

  /** The number of characters */
  private int
      mNChars = -1;

  /** Context flags:0x1 bit = 1 if token ends in white space */
  private int
      mContextFlags = -1;


  // ----------------------------------------------------------
  /** Constructor */
  public TokenInfo(String inToken,
                   int inTokenN,
                   int inCharN,
                   int inNChars,
                   int inContextFlags) {
    mToken = inToken;
    mTokenN = inTokenN;
    mCharN = inCharN;
    mNChars = inNChars;
    mContextFlags = inContextFlags;
  }


  // ----------------------------------------------------------
  /** get the value of mToken */
  public String getToken() {
    return mToken;
  }


  // ----------------------------------------------------------
  /** get the value of mTokenN */
  public int getTokenN() {
    return mTokenN;
  }


  // ----------------------------------------------------------
  /** get the value of mCharN */
  public int getCharN() {
    return mCharN;
  }


  // ----------------------------------------------------------
  /** get the value of mNChars */
  public int getNChars() {
    return mNChars;
  }


  // ----------------------------------------------------------
  /** get the value of mContextFlags */
  public int getContextFlags() {
    return mContextFlags;
  }


  // ----------------------------------------------------------
  /** whether the token has trailing white space */
  public boolean getHasTrailingSpace() {
    return (mContextFlags & kTrailingSpaceFlag) != 0;
  }


  // ----------------------------------------------------------
  /** whether the token has no uppercase */
  public boolean getHasNoUpperCase() {
    // Flags 0 or 1 both report no uppercase, since the trailing-space bit is masked out.
    return (mContextFlags & kCaseBitMask) == kNoUpperCaseBits;
  }


  // ----------------------------------------------------------
  /** whether the token is all uppercase */
  public boolean getIsAllUpperCase() {
    return (mContextFlags & kCaseBitMask) == kAllUpperCaseBits;
  }


  // ----------------------------------------------------------
  /** whether the token has a leading capital only */
  public boolean getHasLeadingCapital() {
    return (mContextFlags & kCaseBitMask) == kLeadingCapitalBits;
  }


  // ----------------------------------------------------------
  /** whether the token is mixed case without a leading capital only */
  public boolean getIsOtherMixedCase() {
    return (mContextFlags & kCaseBitMask) == kOtherMixedCaseBits;
  }
}
