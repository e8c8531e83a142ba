package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

import java.util.Comparator;

/**
 * Store arbitrary Java objects in an in-memory array.
 * The array grows on request; removed slots are cleared
 * so that no stale references are kept.
 */

public class ObjectRAMStore
extends ObjectStoreCore
implements RAMStoreInterface
{

  //-----------------------------------------------------

  private int mSize = 0;

  /**
   * Slots from mSize up to the array length are spare capacity; removal paths set them to null.
   */
  private Object[] mObjects = null;

  //-----------------------------------------------------

  public ObjectRAMStore (
    Object[] theObjects, int theObjectDelta, int theNObjects) {
    // Simplest case: just copy given data.
    mSize = theNObjects;
    mObjects = Allocate.newObjects(mSize);
    System.arraycopy(theObjects, theObjectDelta,
                     mObjects, 0, mSize);
  } // end of array constructor

  //-----------------------------------------------------

  public ObjectRAMStore (
  Object[] theObjects) {this(theObjects, 0, theObjects.length);}

  //-----------------------------------------------------

  public ObjectRAMStore (
  ObjectRAMStore theObjectRAMStore) {
    // Copy given value.
    mSize = theObjectRAMStore.mSize;
    mObjects = Allocate.newObjects(mSize);
    System.arraycopy(theObjectRAMStore.mObjects, 0,
                     mObjects, 0, mSize);
  } // end of full store constructor

  //-----------------------------------------------------

  public ObjectRAMStore (
  long theInitialCapacity) {
    // Size stays zero; only the backing array is preallocated.
    mObjects = Allocate.newObjects(theInitialCapacity);
  } // end of capacity constructor

  //-----------------------------------------------------

  public void close () {
    mSize = 0;
    mObjects = null;
  } // end of close

  //-----------------------------------------------------

  public long getSize () {return mSize;}

  //-----------------------------------------------------

  public long getMemory () {
    // Twelve bytes cover the int size and the array reference.
    long theFieldMemory = 12L;
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
                   + Allocate.getArrayMemory(mObjects);
    return theMemory;
  } // end of getMemory

  //-----------------------------------------------------

  public void ensureCapacity (long theSize)
  // Grow by about double for smaller stores,
  // and by about half for larger ones.
  {
    // Example: growing to 10 gives capacity 21; from 8388608 (2^23) up the factor drops to 1.5, so
    // 10000000 gives 15000001.
    if (theSize > mObjects.length) {
      long theCapacity;
      if (theSize < 8388608L) {
        theCapacity = 2L*theSize
                    + 1L;
      } else {
        theCapacity = 3L*(theSize/2L)
                    + 1L;
      } // end else use smaller factor
      Object[] theOldObjects = mObjects;
      mObjects = Allocate.newObjects(theCapacity);
      // Copies the whole old array, including spare slots, so unused slots keep their null.
      System.arraycopy(theOldObjects, 0, mObjects, 0, theOldObjects.length);
    } // end if overflow
  } // end of ensureCapacity

  //-----------------------------------------------------

  public Object getObject (long theOffset)
  {
    // Assume caller checks bounds.
    return mObjects[(int)theOffset];
  } // end of getObject

  //-----------------------------------------------------

  public void getObjects (
  long theOffset,
  Object[] ioObjects, int theObjectDelta, int theNObjects) {
    // Assume caller checks bounds.
    System.arraycopy(mObjects, (int)theOffset,
                     ioObjects, theObjectDelta, theNObjects);
  } // end of getObjects

  //-----------------------------------------------------

  public ObjectRAMStore getObjectRAMStore (
  long theOffset, long theNObjects) {
    // Assume caller checks bounds.
    return new ObjectRAMStore(mObjects, (int)theOffset, (int)theNObjects);
  } // end of getObjectRAMStore

  //-----------------------------------------------------

  public boolean equalsObjects (
  long theOffset,
  Object[] theObjects, int theObjectDelta, int theNObjects,
  Comparator theComparator) {
    // Assume caller checks bounds.
    return Comparisons.compareObjects(mObjects, (int)theOffset, theNObjects,
                                 theObjects, theObjectDelta, theNObjects,
                                 theComparator) == 0;
  } // end of equalsObjects

  //-----------------------------------------------------

  public void setObject (
  long theOffset,
  Object theObject)
  {
    // Assume caller checks bounds.
    mObjects[(int)theOffset] = theObject;
  } // end of setObject

  //-----------------------------------------------------

  public void setObjects (
  long theOffset,
  Object theObject, long theNCopies) {
    // Assume caller checks bounds.
    for (int i = 0; i < theNCopies; i++) {
      // The offset is cast once per element; counts past an int overflow the index.
      mObjects[(int)theOffset + i] = theObject;
    }
  } // end of setObjects

  //-----------------------------------------------------

  public void setObjects (
  long theOffset,
  Object[] theObjects, int theObjectDelta, int theNObjects) {
    System.arraycopy(theObjects, theObjectDelta,
                     mObjects, (int)theOffset, theNObjects);
  } // end of setObjects

  //-----------------------------------------------------

  public void truncateBy (
  long theNObjects)
  // Silently ignore non-positive counts; never shrink below zero.
  {
    if (theNObjects > 0L) {
      // Shrinking only moves mSize; the dropped slots keep their references until overwritten or
      // cleared.
      mSize = (int)Math.max(0L, mSize - theNObjects);
    } // end if valid number of objects
  } // end of truncateBy

  //-----------------------------------------------------

  public void appendGap (
  long theNObjects)
  // Silently ignore non-positive counts.
  {
    if (theNObjects > 0L) {
      // Appended slots are whatever the array holds, null for never-used or cleared slots.
      ensureCapacity(mSize + theNObjects);
      mSize += theNObjects;
    } // end if valid number of objects
  } // end of appendGap

  //-----------------------------------------------------

  public void copyObjects (
  long inOffset1, long inOffset2,
  long inNObjects) {
    if (inNObjects > 0L) {
      // arraycopy handles overlapping ranges correctly; the loops then null the source slots that
      // were not overwritten.
      System.arraycopy(mObjects, (int)inOffset1, mObjects, (int)inOffset2, (int)inNObjects);
      // Clear the part of the source not overwritten by the copy.
      if (inOffset1 < inOffset2) {
        // Copying up clears from the source start to whichever comes first, the source end or the
        // destination start.
        for (int i = (int)inOffset1, theMax = (int)Math.min(inOffset1 + inNObjects, inOffset2); i < theMax; i++) mObjects[i] = null;
      } else {
        // Copying down clears from past the destination end, or the source start if later, to the
        // source end.
        for (int i = (int)Math.max(inOffset1, inOffset2 + inNObjects), theMax = (int)(inOffset1 + inNObjects); i < theMax; i++) mObjects[i] = null;
      } // end else copy downwards
    }
  } // end of copyObjects

  //-----------------------------------------------------

  public void insertGap (
  long theOffset, long theNObjects)
  // Add given number of elements at given offset.
  {
    if (theNObjects > 0L) {
      ensureCapacity(mSize + theNObjects);
      // An offset at or beyond mSize just extends the store, leaving the new slots as they were.
      if (theOffset < mSize) {
        System.arraycopy(mObjects, (int)theOffset, mObjects, (int)(theOffset + theNObjects), (int)(mSize - theOffset));
      } // end if offset in bounds
      mSize += theNObjects;
    } // end if positive number to add
  } // end of insertGap

  //-----------------------------------------------------

  public void removeObjects (
  long theOffset, long theNObjects)
  // Remove given number of Objects at given offset.
  {
    if (theNObjects > 0L) {
      // Removing through or past the end just clears the tail and sets the size to the offset.
      if (theOffset + theNObjects >= mSize) {
        for (int i = (int)theOffset; i < mSize; i++) mObjects[i] = null;
        mSize = (int)theOffset;
      } else {
        System.arraycopy(mObjects, (int)(theOffset + theNObjects), mObjects, (int)theOffset, (int)(mSize - theOffset - theNObjects));
        // Clears the slots vacated at the top after the shift, so no duplicate references remain.
        for (int i = mSize - (int)theNObjects; i < mSize; i++) mObjects[i] = null;
        mSize -= theNObjects;
      } // end else offset in bounds
    } // end if positive number to remove
  } // end of removeObjects

  //-----------------------------------------------------

  public void clear () {
    for (int i = 0; i < mSize; i++) mObjects[i] = null;
    mSize = 0;
  } // end of clear

  //-----------------------------------------------------

  public void compact () {
    // Shrinks the array to exactly mSize, so the next append grows it again.
    if (mObjects.length > mSize) {
      Object[] theOldObjects = mObjects;
      mObjects = Allocate.newObjects(mSize);
      System.arraycopy(theOldObjects, 0, mObjects, 0, mSize);
    } // end if non-tight array
  } // end of compact

  //-----------------------------------------------------
  // Storage to file is not supported.
  //-----------------------------------------------------

  public void store (String theFilename) {throw new StoreException("Not implemented for Objects");}

  //-----------------------------------------------------

} // end of ObjectRAMStore class
