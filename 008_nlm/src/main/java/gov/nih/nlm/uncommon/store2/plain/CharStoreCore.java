/*
 * Implements most char store operations on top of a few primitives that subclasses supply, such as
 * getSize, the ranged getChars, setChar, the two setChars forms, addToChars, truncateBy and
 * appendGap. Reads, comparisons and String conversions borrow a temporary array from the CharSlice
 * pool and give it back once the result is built. Whole-store operations first check that the size
 * fits an int before calling a ranged primitive. Appends grow the store with appendGap and then
 * write at the old size, and store-to-store copies move at most kCharSliceSize chars at a time.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

public abstract class CharStoreCore implements CharStoreInterface {

  /**
   * Number of chars moved per step by setCharStore and appendCharStore, which bounds the temporary
   * buffer they borrow.
   */
  static final int kCharSliceSize = 32768;

    // "get" operations.

  public char[] getChars(long inOffset, int inNChars) {
    // The array is handed to the caller, so it comes from Allocate rather than from the CharSlice
    // pool the other readers borrow from.
    char[] theChars = Allocate.newChars(inNChars);
    getChars(inOffset, theChars, 0, inNChars);
    return theChars;
  }

  public CharRAMStore getCharRAMStore() {
    return getCharRAMStore(0, getSize());
  }

  public char[] getAllChars() {
    long theSize = getSize();
    // Caps the size at 536,870,912 chars so the cast to int below cannot overflow; larger stores
    // have to be read by range.
    if (theSize > 536870912L)
      throw new StoreException("Store too big");
    return getChars(0, (int) theSize);
  }

  public String getString(long inOffset, int inNChars) {
    // The String copies the first inNChars chars, which is why the pooled buffer can go back to
    // the pool right after it is built.
    char[] theChars = CharSlice.getCharBuffer(inNChars);
    getChars(inOffset, theChars, 0, inNChars);
    String theString = new String(theChars, 0, inNChars);
    CharSlice.returnCharBuffer(theChars);
    return theString;
  }

  public String getAllString() {
    long theSize = getSize();
    if (theSize > 536870912L)
      throw new StoreException("Store too big");
    return getString(0, (int) theSize);
  }

    // "compare" operations

  public int compareToChars(long inOffset, int inLength, char[] inChars, int inCharDelta, int inNChars, boolean inCaseSignificant) {
    // A non-positive store length returns at once without reading: the result is its difference
    // from inNChars, e.g. inLength 0 against 3 chars gives -3, so an empty range orders before any
    // non-empty array and equals only an empty one.
    if (inLength <= 0)
      return inLength-inNChars;
    char[] theChars = CharSlice.getCharBuffer(inLength);
    getChars(inOffset, theChars, 0, inLength);
    int theComparison = Comparisons.compareChars(theChars, 0, inLength, inChars, inCharDelta, inNChars, inCaseSignificant, false);
    CharSlice.returnCharBuffer(theChars);
    return theComparison;
  }

  public int compareToChars(long inOffset, int inLength, char[] inChars, boolean inCaseSignificant) {
    return compareToChars(inOffset, inLength, inChars, 0, inChars.length, inCaseSignificant);
  }

  public int compareToString(long inOffset, int inLength, String inString, boolean inCaseSignificant) {
    if (inLength <= 0)
      return inLength-inString.length();
    int theNChars = inString.length();
    // The String is copied into a pooled array so that the array-based comparison does the work.
    char[] theChars = CharSlice.getCharBuffer(theNChars);
    inString.getChars(0, theNChars, theChars, 0);
    int theComparison = compareToChars(inOffset, inLength, theChars, 0, theNChars, inCaseSignificant);
    CharSlice.returnCharBuffer(theChars);
    return theComparison;
  }

  public boolean equalsChars(long inOffset, char[] inChars, int inCharDelta, int inNChars, boolean inCaseSignificant) {
    // The store range is given the same length as the array, so a zero result means the two agree
    // char by char under the chosen case rule.
    return compareToChars(inOffset, inNChars, inChars, inCharDelta, inNChars, inCaseSignificant) == 0;
  }

  public boolean equalsChars(long inOffset, char[] inChars, boolean inCaseSignificant) {
    return equalsChars(inOffset, inChars, 0, inChars.length, inCaseSignificant);
  }

  public boolean equalsString(long inOffset, String inString, boolean inCaseSignificant) {
    int theNChars = inString.length();
    char[] theChars = CharSlice.getCharBuffer(theNChars);
    inString.getChars(0, theNChars, theChars, 0);
    boolean theEquals = equalsChars(inOffset, theChars, 0, theNChars, inCaseSignificant);
    CharSlice.returnCharBuffer(theChars);
    return theEquals;
  }

    // "set" operations

  public void setChars(long inOffset, char[] inChars) {
    setChars(inOffset, inChars, 0, inChars.length);
  }

  public void setCharStore(long inOffset, CharStoreInterface inCharStore) {
    long theSize = inCharStore.getSize();
    if (theSize > 0) {
      // The buffer is sized for one slice at most, however large the source store is.
      char[] theChars = CharSlice.getCharBuffer(Math.min(theSize, kCharSliceSize));
      long theSrcOffset = 0, theDstOffset = inOffset;
      // The loop stops once no more than one slice is left, so the last slice, even a full one,
      // goes to the remainder step: a 100,000-char source copies slices at 0, 32,768 and 65,536
      // and then 1,696 chars.
      for (long theLimit = theSize-kCharSliceSize; theSrcOffset < theLimit; theSrcOffset += kCharSliceSize, theDstOffset += kCharSliceSize) {
        inCharStore.getChars(theSrcOffset, theChars, 0, kCharSliceSize);
        setChars(theDstOffset, theChars, 0, kCharSliceSize);
      }
      // The remainder is at most kCharSliceSize, so the cast to int fits.
      int theRemainder = (int) (theSize-theSrcOffset);
      if (theRemainder > 0) {
        inCharStore.getChars(theSrcOffset, theChars, 0, theRemainder);
        setChars(theDstOffset, theChars, 0, theRemainder);
      }
      CharSlice.returnCharBuffer(theChars);
    }
  }

  public void setAllChars(char inChar) {
    long theSize = getSize();
    if (theSize > 536870912L)
      throw new StoreException("Store too big");
    setChars(0, inChar, (int) theSize);
  }

    // "add" operations

  public void addToAllChars(char inValue) {
    long theSize = getSize();
    if (theSize > 536870912L)
      throw new StoreException("Store too big");
    addToChars(0, (int) theSize, inValue);
  }

    // "truncate" operations

  public void truncateTo(long inNChars) {
    // Turns a target length into a count to remove, e.g. size 10 and inNChars 4 gives
    // truncateBy(6).
    truncateBy(getSize()-inNChars);
  }

    // "append" operations

  public void appendGap() {
    appendGap(1);
  }

  public void appendChar(char inChar) {
    // The size is read before growing because it becomes the offset of the new slot: a 5-char
    // store gets the char at offset 5.
    long theSize = getSize();
    appendGap(1);
    setChar(theSize, inChar);
  }

  public void appendChars(char inChar, long inNCopies) {
    if (inNCopies > 0) {
      // Counts of zero or less skip both the growth and the write.
      long theSize = getSize();
      appendGap(inNCopies);
      setChars(theSize, inChar, inNCopies);
    }
  }

  public void appendChars(char[] inChars, int inCharDelta, int inNChars) {
    if (inNChars > 0) {
      long theSize = getSize();
      appendGap(inNChars);
      setChars(theSize, inChars, inCharDelta, inNChars);
    }
  }

  public void appendChars(char[] inChars) {
    appendChars(inChars, 0, inChars.length);
  }

  public void appendCharStore(CharStoreInterface inCharStore) {
    long theSize = inCharStore.getSize();
    if (theSize > 0) {
      char[] theChars = CharSlice.getCharBuffer(Math.min(theSize, kCharSliceSize));
      long theOffset = 0;
      // Slicing works as in setCharStore, but each appendChars call extends the store itself, so
      // only the source offset is tracked.
      for (long theLimit = theSize-kCharSliceSize; theOffset < theLimit; theOffset += kCharSliceSize) {
        inCharStore.getChars(theOffset, theChars, 0, kCharSliceSize);
        appendChars(theChars, 0, kCharSliceSize);
      }
      int theRemainder = (int) (theSize-theOffset);
      if (theRemainder > 0) {
        inCharStore.getChars(theOffset, theChars, 0, theRemainder);
        appendChars(theChars, 0, theRemainder);
      }
      CharSlice.returnCharBuffer(theChars);
    }
  }

  public void appendString(String inString) {
    int theNChars = inString.length();
    // The String is copied into a pooled array so the array form of appendChars can do the append.
    char[] theChars = CharSlice.getCharBuffer(theNChars);
    inString.getChars(0, theNChars, theChars, 0);
    appendChars(theChars, 0, theNChars);
    CharSlice.returnCharBuffer(theChars);
  }
}
