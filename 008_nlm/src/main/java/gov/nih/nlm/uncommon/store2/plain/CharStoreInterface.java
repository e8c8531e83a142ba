/*
 * Declares a growable, long-indexed store of chars with reads of single chars, ranges, arrays, RAM
 * copies and Strings, comparisons of a range with an array or String, writes, additions,
 * truncation and appends. A class extending CharStoreCore supplies only getChar, the ranged
 * getChars, getCharRAMStore for a range, setChar, both primitive setChars forms, addToChar,
 * addToChars, truncateBy, appendGap with a count and whatever StoreInterface requires, since
 * CharStoreCore builds the rest from these.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

public interface CharStoreInterface extends StoreInterface {

    // "get" operations.

  public char getChar(long inOffset);

  /**
   * Fills ioChars from index inCharDelta with inNChars chars taken from the store at inOffset;
   * CharStoreCore's reads, comparisons and copies all go through this call.
   */
  public void getChars(long inOffset, char[] ioChars, int inCharDelta, int inNChars);

  public char[] getChars(long inOffset, int inNChars);

  public CharRAMStore getCharRAMStore(long inOffset, long inNChars);

  public CharRAMStore getCharRAMStore();

  public char[] getAllChars();

  public String getString(long inOffset, int inNChars);

  public String getAllString();

    // "compare" operations

  public int compareToChars(long inOffset, int inLength, char[] inChars, int inCharDelta, int inNChars, boolean inCaseSignificant);

  public int compareToChars(long inOffset, int inLength, char[] inChars, boolean inCaseSignificant);

  public int compareToString(long inOffset, int inLength, String inString, boolean inCaseSignificant);

  public boolean equalsChars(long inOffset, char[] inChars, int inCharDelta, int inNChars, boolean inCaseSignificant);

  public boolean equalsChars(long inOffset, char[] inChars, boolean inCaseSignificant);

  public boolean equalsString(long inOffset, String inString, boolean inCaseSignificant);

    // "set" operations

  public void setChar(long inOffset, char inChar);

  /**
   * Writes inNCopies copies of inChar from inOffset; CharStoreCore uses it for setAllChars and for
   * appending repeated chars.
   */
  public void setChars(long inOffset, char inChar, long inNCopies);

  public void setChars(long inOffset, char[] inChars, int inCharDelta, int inNChars);

  public void setChars(long inOffset, char[] inChars);

  public void setCharStore(long inOffset, CharStoreInterface inCharStore);

  public void setAllChars(char inChar);

    // "add" operations

  public void addToChar(long inOffset, char inValue);

  /**
   * CharStoreCore's addToAllChars calls this over the whole store once the size passes its int
   * check.
   */
  public void addToChars(long inOffset, long inNChars, char inValue);

  public void addToAllChars(char inValue);

    // "truncate" operations

  public void truncateBy(long inNChars);

  public void truncateTo(long inNChars);

    // "append" operations

  public void appendGap(long inNChars);

  /**
   * CharStoreCore implements this as appendGap(1).
   */
  public void appendGap();

  public void appendChar(char inChar);

  public void appendChars(char inChar, long inNCopies);

  public void appendChars(char[] inChars, int inCharDelta, int inNChars);

  public void appendChars(char[] inChars);

  public void appendCharStore(CharStoreInterface inCharStore);

  public void appendString(String inString);
}
