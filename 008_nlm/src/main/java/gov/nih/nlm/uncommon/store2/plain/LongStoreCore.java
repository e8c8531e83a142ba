package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * Core class for long data store implementations.
 * Provides repetitive code shared between subclasses.
 * Member methods are thus only those that can share
 * code across subclass implementations.
 * By design, there are no member fields.
 */

public abstract class LongStoreCore
implements LongStoreInterface
{

//-----------------------------------------------------

static final int kLongSliceSize = 8192;

  //-----------------------------------------------------
  // Simple, often "grown" methods.
  //-----------------------------------------------------

  public long[] getLongs (
  long theOffset,
  int theNLongs) {
    // Convenience form returning a new array; the int count limits it to one array's length.
    long[] theLongs = Allocate.newLongs(theNLongs);
    getLongs(theOffset, theLongs, 0, theNLongs);
    return theLongs;
  } // end of getLongs

  //-----------------------------------------------------

  public long[] getAllLongs () {
    // Refuse stores too large to return as one array.
    long theSize = getSize();
    // 134217728 longs is 2^27 values, or 1 GiB of data; larger stores must be read in parts.
    if (theSize > 134217728L) {throw new StoreException("Store too big");}
    return getLongs(0, (int)theSize);
  } // end of getAllLongs

  //-----------------------------------------------------

  public LongRAMStore getLongRAMStore () {return getLongRAMStore(0, getSize());}

  //-----------------------------------------------------

  public boolean equalsLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs)
  // Compare against stored values read into a temporary buffer.
  {
    // A zero or negative count compares as equal without touching the store.
    if (theNLongs <= 0) {return true;}
    // The pooled buffer must be returned; an exception from getLongs would leave it unreturned.
    long[] theLongs1 = LongSlice.getLongBuffer(theNLongs);
    getLongs(theOffset, theLongs1, 0, theNLongs);
    boolean theEquals = (Comparisons.compareLongs(theLongs1, 0, theNLongs,
                                                 theLongs, theLongDelta, theNLongs) == 0);
    LongSlice.returnLongBuffer(theLongs1);
    return theEquals;
  } // end of equalsLongs

  //-----------------------------------------------------

  public boolean equalsLongs (
  long theOffset,
  long[] theLongs) {return equalsLongs(theOffset, theLongs, 0, theLongs.length);}

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long[] theLongs) {setLongs(theOffset, theLongs, 0, theLongs.length);}

  //-----------------------------------------------------
  // Helpers built on the methods implemented
  // by derived classes.
  //-----------------------------------------------------

  public void setLongStore (
  long theOffset,
  LongStoreInterface theLongStore) {
    long theSize = theLongStore.getSize();
    if (theSize > 0L) {
      // Copy in slices.
      long[] theLongs = LongSlice.getLongBuffer(Math.min(theSize, kLongSliceSize));
      long theSrcOffset = 0L;
      long theDstOffset = theOffset;
      // Copy full slices first, then the remainder.
      long theLimit = theSize - kLongSliceSize;
      while (theSrcOffset < theLimit) {
        theLongStore.getLongs(theSrcOffset, theLongs, 0, kLongSliceSize);
        setLongs(theDstOffset, theLongs, 0, kLongSliceSize);
        theSrcOffset += kLongSliceSize;
        theDstOffset += kLongSliceSize;
      }
      int theRemainder = (int)(theSize - theSrcOffset);
      if (theRemainder > 0) {
        theLongStore.getLongs(theSrcOffset, theLongs, 0, theRemainder);
        setLongs(theDstOffset, theLongs, 0, theRemainder);
      }
      LongSlice.returnLongBuffer(theLongs);
    }
  } // end of setLongStore

  //-----------------------------------------------------

  public void setAllLongs (
  long theLong) {
    long theSize = getSize();
    // Same 2^27 limit as getAllLongs, since the size is narrowed to int.
    if (theSize > 134217728L) {throw new StoreException("Store too big");}
    setLongs(0, theLong, (int)theSize);
  } // end of setAllLongs

  //-----------------------------------------------------

  public void addToAllLongs (
  long theValue) {
    long theSize = getSize();
    if (theSize > 134217728L) {throw new StoreException("Store too big");}
    addToLongs(0, (int)theSize, theValue);
  } // end of addToAllLongs

  //-----------------------------------------------------

  public void truncateTo (
  long theNLongs) {truncateBy(getSize() - theNLongs);}

  //-----------------------------------------------------

  public void appendGap () {appendGap(1L);}

  //-----------------------------------------------------

  public void appendLong (
  long theLong) {
    // Reads the old size before growing, since that is where the new value goes.
    long theSize = getSize();
    appendGap(1L);
    setLong(theSize, theLong);
  } // end of appendLong

  //-----------------------------------------------------

  public void appendLongs (
  long theLong, long theNCopies)
  // Append given number of copies of given value.
  {
    // Growing and writing are two calls, so a safe store logs an append plus a set, and both are
    // undone on rollback.
    if (theNCopies > 0L) {
      long theSize = getSize();
      appendGap(theNCopies);
      setLongs(theSize, theLong, theNCopies);
    } // end if something to do
  } // end of appendLongs

  //-----------------------------------------------------

  public void appendLongs (
    long[] theLongs, int theLongDelta, int theNLongs) {
    if (theNLongs > 0) {
      long theSize = getSize();
      appendGap(theNLongs);
      setLongs(theSize, theLongs, theLongDelta, theNLongs);
    } // end if something to do
  } // end of appendLongs

  //-----------------------------------------------------

  public void appendLongs (
  long[] theLongs) {
    appendLongs(theLongs, 0, theLongs.length);
  } // end of appendLongs

  //-----------------------------------------------------

  public void appendLongStore (
  LongStoreInterface theLongStore) {
    long theSize = theLongStore.getSize();
    if (theSize > 0L) {
      // Append in slices.
      long[] theLongs = LongSlice.getLongBuffer(Math.min(theSize, kLongSliceSize));
      long theOffset = 0L;
      // Append full slices first, then the remainder.
      long theLimit = theSize - kLongSliceSize;
      // Each slice is appended as it is read, so appending a store to itself keeps reading the
      // growing store; the size read first bounds the copy.
      while (theOffset < theLimit) {
        theLongStore.getLongs(theOffset, theLongs, 0, kLongSliceSize);
        appendLongs(theLongs, 0, kLongSliceSize);
        theOffset += kLongSliceSize;
      }
      int theRemainder = (int)(theSize - theOffset);
      if (theRemainder > 0) {
        theLongStore.getLongs(theOffset, theLongs, 0, theRemainder);
        appendLongs(theLongs, 0, theRemainder);
      }
      LongSlice.returnLongBuffer(theLongs);
    }
  } // end of appendLongStore

  //-----------------------------------------------------

} // end of LongStoreCore class
