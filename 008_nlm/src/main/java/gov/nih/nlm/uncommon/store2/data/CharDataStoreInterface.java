package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.store2.plain.CharStoreInterface;

/**
 * <p>Common interface for <code>char</code> array storage that is not
 * necessarily dense.</p>
 *
 */
public interface CharDataStoreInterface
  extends DataStoreInterface
{    
  
  
  // CharDataStoreInterface methods:
  //
  
  /**
   * Returns the number of chars at the identified index.
   *
   * @param inIndex The index of array.
   * @return The number of chars at the identified index.
   *
   * @see #getAllChars
   */  
  
  long getNChars(
    long inIndex
    );
  
  
  /**
   * Returns the maximum number of chars in any array in this store.
   *
   * @return The maximum number of chars in any array in this store.
   */  
  
  long getMaxNChars(
    );
  
  
  /**
   * Gets the chars in the array at the identified index and reports
   * the number of chars gotten. It is an error if the maximum length
   * of the array at the identified index is longer than the array of
   * chars to fill. In that case, a
   * <code>BufferTooSmallException</code>
   * exception is thrown.
   *
   * @param inIndex The index of the identified array.
   * @param ioChars The array of chars to fill.
   * @param inCharDelta The delta (starting index) in <code>ioChars</code>.
   * @return The number of chars gotten.
   *
   * @see #getChars( long )
   * @see #getAllChars
   */  
  
  int getChars(
    long inIndex,
    char[] ioChars,
    int inCharDelta
    );
  
  
  /**
   * Returns the chars in the array at the identified index in a
   * new array.
   *
   * @param inIndex The index of the identified array.
   * @return The chars in the array at the identified index.
   *
   * @see #getChars( long, char[], int )
   * @see #getAllChars
   */  
  
  char[] getChars(
    long inIndex
    );
    
    
  /**
   * Returns a two-dimensional array of all the chars in this store.
   * The first dimension (the number of chars arrays) is the size
   * of the array.
   *
   * @return A two-dimensional array of all the chars in this store.
   *
   * @see #getSize
   * @see #getChars( long )
   * @see #getChars( long, char[], int )
   */  
  
  char[][] getAllChars(
    );
    
  
  /**
   * Returns in a new RAM store the chars of the array at
   * the identified index.
   *
   * @param inIndex The index.
   * @return A new <code>CharRAMStore</code> with the chars of the array at
   * the identified index.
   *
   */  
  
  CharRAMStore getCharRAMStore(
    long inIndex
    );
    
  
  /**
   * Returns the <code>inN</code><sup>th</sup> char in the array
   * at the identified index.
   *
   * @param inIndex The index of the array to query.
   * @param inN The nth char to return.
   * @return The <code>inN</code><sup>th</sup> char in the identified array.
   */  
  
  char getCharN(
    long inIndex,
    long inN
    );
  
  
  /**
   * Gets the <code>inNChars</code> chars at the <code>inN</code><sup>th</sup>
   * char in the array at the identified index and places them in the
   * array <code>ioChars</code> starting at the <code>inCharDelta</code>
   * index of <code>ioChars</code>.
   *
   * @param inIndex The index of the array.
   * @param inN The nth char of the identified array to start getting.
   * @param inNChars The number of chars to get.
   * @param ioChars The array of chars to put chars into.
   * @param inCharDelta The starting index of <code>ioChars</code> to
   * begin placing the gotten chars.
   *
   * @see #getCharN( long, long )
   */  
  
  void getCharsAtN(
    long inIndex,
    long inN,
    int inNChars,
    char[] ioChars,
    int inCharDelta
    );

  
  /**
   * Gets the range of <code>inStartIndex</code> to <code>inEndIndex</code>
   * chars in the array at <code>inIndex</code> into <code>ioChars</code>
   * starting at <code>inCharDelta</code>.
   *
   * @param inIndex The array index.
   * @param inStartIndex The start chars index.
   * @param inEndIndex The end chars index.
   * @param ioChars The array of chars to fill.
   * @param inCharDelta The starting index for <code>ioChars</code>.
   *
   * @see #getChars( long, char[], int )
   * @see #getCharsAtN( long, long, int, char[], int )
   */  
  
  void getCharRange(
    long inIndex,
    int inStartIndex,
    int inEndIndex,
    char[] ioChars,
    int inCharDelta
    );

  
  /**
   * Returns a new array of chars equivalent to chars in the array at
   * <code>inIndex</code> from [<code>inStartIndex</code>..
   * <code>inEndIndex</code>-1].
   *
   * @param inIndex The array index.
   * @param inStartIndex The start chars index.
   * @param inEndIndex The end chars index.
   * @return The new array of chars equivalent to chars in the array at
   * <code>inIndex</code> from [<code>inStartIndex</code>..
   * <code>inEndIndex</code>-1].
   *
   * @see #getCharRange(long, int, int, char[], int)
   */  
  
  char[] getCharRange(
    long inIndex,
    int inStartIndex,
    int inEndIndex
    );

  
  /**
   * Return a new string corresponding to the chars in the array at
   * <code>inIndex</code>.
   *
   * @param inIndex The index of the array to get a chars at.
   * @return A new string corresponding to the chars in the identified
   * array.
   *
   * @see #getCharRange(long, int, int, char[], int)
   * @see #getStrings( long, String[], int, int )
   * @see #getStrings( long, int )
   * @see #getAllStrings
   */  
  
  String getString(
    long inIndex
    );
  
  
  /**
   * Gets the chars in the array of arrays of chars starting at
   * <code>inIndex</code> and return them as a list of
   * <code>inNStrings</code> placed into the <code>ioStrings</code> list
   * at index <code>inStringDelta</code>.
   *
   * @param inIndex The starting array index.
   * @param ioStrings The array of strings to place the converted strings into.
   * @param inStringDelta The array of chars index to start putting strings.
   * @param inNStrings The number of strings to get.
   *
   * @see #getString( long )
   */  
  
  void getStrings(
    long inIndex,
    String[] ioStrings,
    int inStringDelta,
    int inNStrings
    );

  
  /**
   * Return a new array of <code>inNStrings</code> starting at
   * <code>inIndex</code>.
   *
   * @param inIndex The starting array index.
   * @param inNStrings The number of strings to get.
   * @return A new array of <code>inNStrings</code> starting at
   * <code>inIndex</code>.
   *
   * @see #getAllStrings
   * @see #getStrings( long, String[], int, int )
   * @see #getString( long )
   */  
  
  String[] getStrings(
    long inIndex,
    int inNStrings
    );

  
  /**
   * Returns a new array of all the strings in this store. This is
   * equivalent to getStrings( 0, getSize() ).
   *
   * @return A new array of all the arrays of this store.
   *
   * @see #getStrings( long, int )
   * @see #getString( long )
   * @see #getStrings( long, String[], int, int )
   */  
  
  String[] getAllStrings(
    );

  
  /**
   * Return a new string from of the chars in the array at
   * <code>inIndex</code> starting at <code>inStartIndex</code> and ending
   * (one more than) <code>inEndIndex</code>.
   *
   * @param inIndex The index of the array to get a chars at.
   * @param inStartIndex The starting chars index.
   * @param inEndIndex The index which is one more than the ending chars index.
   * @return A string from <code>inStartIndex</code> to <code>inEndIndex</code>.
   *
   * @see #getCharRange(long, int, int, char[], int)
   * @see #getStrings( long, String[], int, int )
   * @see #getStrings( long, int )
   * @see #getAllStrings
   */  
  
  String getSubstring(
    long inIndex, 
    int inStartIndex, 
    int inEndIndex
    );

  
  /**
   * Compares the chars of the array at <code>inIndex</code> of this store
   * with the a subarray of <code>inChars</code> from <code>inCharDelta</code>
   * which is <code>inNChars</code> long, using the lexicographic order.
   *
   * @param inIndex The index of the array of this store.
   * @param inChars The array of chars to compare with.
   * @param inCharDelta The starting delta index of <code>inChars</code>.
   * @param inNChars The number of chars to compare.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return A negative integer, zero, or a positive integer as the arrays
   * are less than, equal to, or greater than each other.
   */  
  
  int compareToChars(
    long inIndex,
    char[] inChars,
    int inCharDelta,
    int inNChars,
    boolean inCaseSignificant
    );
    
    
  /**
   * Compares the chars of the array at <code>inIndex</code> of this store
   * with <code>inChars</code> using the lexicographic order.
   *
   * @param inIndex The index of the array of this store.
   * @param inChars The array of chars to compare with.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return A negative integer, zero, or a positive integer as this object
   * is less than, equal to, or greater than the specified object.
   *
   * @see #compareToChars(long, char[], int, int, boolean)
   */  
  
  int compareToChars(
    long inIndex,
    char[] inChars,
    boolean inCaseSignificant
    );

    
  /**
   * Compares the chars of the array at <code>inIndex</code> of this store
   * with <code>inString</code> using the lexicographic order.
   * This method is equivalent to
   * <code>compareToChars</code> but compares the chars of this store
   * with a string.
   *
   * @param inIndex The index of the array of this store.
   * @param inString The string to compare with.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return A negative integer, zero, or a positive integer as the arrays
   * are less than, equal to, or greater than each other.
   *
   * @see #compareToChars(long, char[], int, int, boolean)
   * @see #compareToChars(long, char[], boolean)
   */  
  
  int compareToString(
    long inIndex,
    String inString,
    boolean inCaseSignificant
    );
  
  
  /**
   * Returns whether the chars of the array at <code>inIndex</code> of this store
   * equal the array of chars <code>inChars</code> from position
   * <code>inCharDelta</code> of length<code>inNChars</code>.
   * 
   * @param inIndex The index of the array of this store.
   * @param inChars The array of chars to equal.
   * @param inCharDelta The starting position of <code>inChars</code>.
   * @param inNChars The length of <code>inChars</code> to start abd test.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return Whether the chars of the array at <code>inIndex</code>
   * equals the range of chars passed in.
   *
   * @see #compareToChars(long, char[], int, int, boolean)
   */  
  
  boolean equalsChars(
    long inIndex,
    char[] inChars,
    int inCharDelta,
    int inNChars,
    boolean inCaseSignificant
    );

  
  /**
   * Returns whether the chars of the array at <code>inIndex</code> of this store
   * equal the array of chars <code>inChars</code>.
   * 
   * @param inIndex The index of the array of this store.
   * @param inChars The array of chars to equal.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return Whether the chars of the array at <code>inIndex</code>
   * equals the range of chars passed in.
   *
   * @see #compareToChars(long, char[], boolean)
   * @see #equalsChars(long, char[], int, int, boolean)
   */  
  
  boolean equalsChars(
    long inIndex,
    char[] inChars,
    boolean inCaseSignificant
    );

  
  /**
   * Returns whether the chars of the array at <code>inIndex</code> of this store
   * equal the string <code>inString</code>.
   * 
   * @param inIndex The index of the array of this store.
   * @param inString The string of chars to equal.
   * @param inCaseSignificant Whether upper/lower case is significant.
   * @return Whether the chars of the array at <code>inIndex</code>
   * equals the range of chars passed in.
   *
   * @see #compareToString(long, String, boolean)
   */  
  
  boolean equalsString(
    long inIndex,
    String inString,
    boolean inCaseSignificant
    );
  
  
  /**
   * Resets the contents of the array at the identified index with
   * the contents of <code>inChars</code>.
   *
   * @param inIndex The index.
   * @param inChars The identified array is reset to this array.
   * @param inCharDelta The delta (starting index) of <code>inChars</code>.
   * @param inNChars The number of chars in <code>inChars</code> to set.
   *
   * @see #setChars(long, char[])
   */  
  
  void setChars(
    long inIndex,
    char [] inChars,
    int inCharDelta,
    int inNChars
    );
  
  
  /**
   * Resets the contents of the array at the identified index with
   * the contents of <code>inChars</code>.
   *
   * @param inIndex The index.
   * @param inChars The identified array is reset to this array.
   *
   * @see #setChars(long, char[], int, int)
   */  
  
  void setChars(
    long inIndex,
    char[] inChars
    );
  
  
  /**
   * Resets the <code>inN</code><sup>th</sup> char in the identified array
   * <code>inIndex</code> to <code>inChar</code>.
   *
   * @param inIndex The index of the identified array.
   * @param inN The <code>inN</code><sup>th</sup> char in the identified
   * array to reset.
   * @param inChar The <code>inN</code><sup>th</sup> char is reset
   * to this char.
   *
   * @see #setChars(long, char[], int, int)
   */  
  
  void setCharN(
    long inIndex,
    long inN,
    char inChar
    );
  
  
  /**
   * Appends a gap of <code>inNChars</code> to the <code>CharStore</code>.
   * This is useful for incrementally constructing new arrays.
   *
   * @param inNChars The length of the new array to append at the chars level.
   */  
  
  void appendGap(
    int inNChars
    );
  
  
  /**
   * Appends to the chars storage with the new <code>CharArray</code>
   * chars of length <code>inNChars</code> of array <code>inChars</code>
   * starting at <code>inCharDelta</code>. This is equivalent to
   * performing an <code>appendGap</code> operation with
   * <code>inNChars</code>, then performing a
   * <code>setChars</code> with the chars starting at <code>inCharDelta</code>
   * of <code>inNChars</code> length.
   *
   * @param inChars An array of chars to append.
   *
   * @param inCharDelta The starting index of <code>inChars</code>.
   * @param inNChars The number of chars to append.
   *
   * @see #appendGap(int)
   * @see #setChars(long, char[], int, int)
   */  
  
  void appendChars(
    char[] inChars,
    int inCharDelta,
    int inNChars
    );

  
  /**
   * Appends to the chars storage with the new <code>CharArray</code>
   * chars of the array <code>inChars</code>. This is equivalent to
   * performing an <code>appendGap</code> operation with
   * the length of <code>inChars</code>, then performing a
   * <code>setChars</code> with the chars <code>inChars</code>.
   *
   * @param inChars An array of chars to append.
   *
   * @see #appendGap(int)
   * @see #setChars(long, char[])
   */  
  
  void appendChars(
    char[] inChars
    );
  
  
  /**
   * Appends the array of chars to the chars storage.
   *
   * @param inChars The chars to append.
   *
   * @see #appendChars(char[])
   */  
  
  void appendCharss(
    char[][] inChars
    );
  

  /**
   * Appends a <code>CharStore</code> to the end of this one.
   *
   * @param inCharStore The new char store to append to the end of this.
   */  
  
  void appendCharStore(
    CharStoreInterface inCharStore
    );

  
  /**
   * Appends the string to the chars storage.
   *
   * @param inString The string to append.
   *
   * @see #appendChars(char[], int, int)
   */  
  
  void appendString(
    String inString
    );
  
  
  /**
   * Appends the list of strings to the chars storage.
   *
   * @param inStrings The array of strings.
   * @param inStringDelta The array of chars index to start appending.
   * @param inNStrings The number of strings to append.
   *
   * @see #appendString(String)
   */  
  
  void appendStrings(
    String[] inStrings,
    int inStringDelta,
    int inNStrings
    );
  
  
  /**
   * Appends the array of strings to the chars storage.
   *
   * @param inStrings The array of strings.
   *
   * @see #appendStrings(String[], int, int)
   */  
  
  void appendStrings(
    String[] inStrings
    );
  
}
