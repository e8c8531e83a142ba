/*
 * Immutable record of one token: its text, three integers supplied by the caller, and a flags word
 * whose bits the derived getters decode. Bit 0 marks a trailing space, and bits 1 and 2 hold one
 * of four case classes.
 */
package gov.nih.nlm.uncommon.text.tokenizer;

import gov.nih.nlm.uncommon.util.DebugObject;

public class TokenInfo extends DebugObject
{
  // PUBLIC CONSTANTS

  public static final int kTrailingSpaceFlag   = 1;

  // General case classes
  public static final int kCaseBitMask         = 6;
  public static final int kNoUpperCaseBits     = 0;
  public static final int kAllUpperCaseBits    = 2;
  public static final int kLeadingCapitalBits  = 4;
  public static final int kOtherMixedCaseBits  = 6;

  // PRIVATE FIELDS

  private String mToken = null;
  private int mTokenN = -1;
  private int mCharN = -1;
  private int mNChars = -1;
  private int mContextFlags = -1;

  // OBJECT LIFE CYCLE

  public TokenInfo(String inToken, int inTokenN, int inCharN, int inNChars, int inContextFlags)
  {
    mToken = inToken;
    mTokenN = inTokenN;
    mCharN = inCharN;
    mNChars = inNChars;
    mContextFlags = inContextFlags;
  }

  // PUBLIC PROPERTIES

  public String getToken() { return mToken; }
  public int getTokenN() { return mTokenN; }
  public int getCharN() { return mCharN; }
  public int getNChars() { return mNChars; }
  public int getContextFlags() { return mContextFlags; }

  // PUBLIC DERIVED PROPERTIES

  public boolean getHasTrailingSpace() { return (mContextFlags & kTrailingSpaceFlag) != 0; }

  /**
   * Example: flags 5 is 4 | 1, so getHasLeadingCapital and getHasTrailingSpace are both true; the
   * trailing-space bit never affects the case tests because the mask clears it.
   */
  public boolean getHasNoUpperCase() { return (mContextFlags & kCaseBitMask) == kNoUpperCaseBits; }
  public boolean getIsAllUpperCase() { return (mContextFlags & kCaseBitMask) == kAllUpperCaseBits; }
  public boolean getHasLeadingCapital() { return (mContextFlags & kCaseBitMask) == kLeadingCapitalBits; }
  public boolean getIsOtherMixedCase() { return (mContextFlags & kCaseBitMask) == kOtherMixedCaseBits; }
}
