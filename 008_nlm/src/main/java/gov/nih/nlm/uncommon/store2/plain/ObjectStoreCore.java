/*
 * Builds the convenience operations of an object store from a few primitives that subclasses
 * supply: the size, range reads and writes, gaps opened at the end or at an offset, truncation and
 * removal. Whole-store reads and fills use int-indexed arrays, so they refuse stores above 1 << 27
 * objects. Appends and inserts first open a gap and then write into it. Copying another store
 * moves its objects through one reusable buffer of at most 8192 slots.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;

import java.util.Comparator;

/**
* Base implementation of <code>ObjectStoreInterface</code>, building the
* convenience operations on top of the primitive ones left to subclasses.
*/
public abstract class ObjectStoreCore implements ObjectStoreInterface
{

/**
* Returns an array of the objects starting at the given offset, and containing
* at most the given number of objects.
*/

public Object []  getObjects (long inOffset, int inNObjects)
{
  Object [] theObjects = Allocate.newObjects (inNObjects);
  getObjects (inOffset, theObjects, 0, inNObjects);
  return theObjects;
}

/**
* Returns an array of all the objects in the store.
*/

public Object []  getAllObjects ()
{
  long theSize =  getSize ();
  // 1 << 27 is 134,217,728, so the cast to int below cannot overflow.
  if (theSize > (1 << 27))
    throw new StoreException ("Store too big");
  return getObjects (0, (int)theSize);
}

/**
* Fills the given array with all the objects in the store; the array must
* be at least as long as the store.
*/

public Object []  getAllObjects (Object [] ioObjects)
{
  // Only the first getSize () slots are filled; any extra slots in a longer array are not part of
  // the request.
  if (ioObjects.length < getSize ())
    throw new StoreException ("Array too small: given " + ioObjects.length + ", needed " + getSize ());
  getObjects (0, ioObjects, 0, (int)getSize ());
  return ioObjects;
}

public ObjectRAMStore  getObjectRAMStore ()
{
  return getObjectRAMStore (0, getSize ());
}

public boolean  equalsObjects (long inOffset, Object [] inObjects, Comparator inComparator)
{
  return equalsObjects (inOffset, inObjects, 0, inObjects.length, inComparator);
}

public void  setObjects (long inOffset, Object [] inObjects)
{
  setObjects (inOffset, inObjects, 0, inObjects.length);
}

public void  setObjectStore (long inOffset, ObjectStoreInterface inObjectStore)
{
  long theSize = inObjectStore.getSize ();
  if (theSize > 0)
  {
    // The buffer shrinks for small sources, e.g. a 100-object store allocates only 100 slots.
    Object [] theObjects = Allocate.newObjects (Math.min (theSize, 8192));
    long theSrcOffset = 0;
    long theDstOffset = inOffset;
    // Full chunks are copied only while more than 8192 objects remain, so the remainder is always
    // 1 to 8192 and fits the buffer; for 20000 objects the limit is 11808, chunks start at 0 and
    // 8192, and 3616 remain. With exactly 8192 objects the loop is skipped and one remainder copy
    // moves everything.
    long theLimit = theSize - 8192;
    while (theSrcOffset < theLimit)
    {
      inObjectStore.getObjects (theSrcOffset, theObjects, 0, 8192);
      setObjects (theDstOffset, theObjects, 0, 8192);
      theSrcOffset += 8192;
      theDstOffset += 8192;
    }
    int theRemainder = (int)(theSize - theSrcOffset);
    if (theRemainder > 0)
    {
      inObjectStore.getObjects (theSrcOffset, theObjects, 0, theRemainder);
      setObjects (theDstOffset, theObjects, 0, theRemainder);
    }
  }
}

public void  setAllObjects (Object inObject)
{
  long theSize =  getSize ();
  if (theSize > (1 << 27))
    throw new StoreException ("Store too big");
  setObjects (0, inObject, (int)theSize);
}

public void  truncateTo (long inNObjects)
{
  // Passes the count to drop, e.g. a store of 10 truncated to 4 is truncated by 6.
  truncateBy (getSize () - inNObjects);
}

public void  appendGap ()
{
  appendGap (1);
}

public void  appendObject (Object inObject)
{
  // The size is read before the gap is added, so it is the offset of the new slot.
  long theSize = getSize ();
  appendGap (1);
  setObject (theSize, inObject);
}

public void  appendObjects (Object inObject, long inNCopies)
{
  // A zero or negative count appends nothing and writes nothing.
  if (inNCopies > 0)
  {
    long theSize = getSize ();
    appendGap (inNCopies);
    setObjects (theSize, inObject, inNCopies);
  }
}

public void  appendObjects (Object [] inObjects, int inObjectDelta, int inNObjects)
{
  if (inNObjects > 0)
  {
    long theSize = getSize ();
    appendGap (inNObjects);
    setObjects (theSize, inObjects, inObjectDelta, inNObjects);
  }
}

public void  appendObjects (Object [] inObjects)
{
  appendObjects (inObjects, 0, inObjects.length);
}

public void  appendObjectStore (ObjectStoreInterface inObjectStore)
{
  long theSize = inObjectStore.getSize ();
  if (theSize > 0)
  {
    Object [] theObjects = Allocate.newObjects (Math.min (theSize, 8192));
    long theOffset = 0;
    // Same chunking as setObjectStore, but each chunk goes to the current end of this store.
    long theLimit = theSize - 8192;
    while (theOffset < theLimit)
    {
      inObjectStore.getObjects (theOffset, theObjects, 0, 8192);
      appendObjects (theObjects, 0, 8192);
      theOffset += 8192;
    }
    int theRemainder = (int)(theSize - theOffset);
    if (theRemainder > 0)
    {
      inObjectStore.getObjects (theOffset, theObjects, 0, theRemainder);
      appendObjects (theObjects, 0, theRemainder);
    }
  }
}

public void  insertGap (long inOffset)
{
  insertGap (inOffset, 1);
}

public void  copyObject (long inOffset1, long inOffset2)
{
  copyObjects (inOffset1, inOffset2, 1);
}

public void  insertObject (long inOffset, Object inObject)
{
  // The gap opens at inOffset before the write, so the new slot is filled, not the object that was
  // there.
  insertGap (inOffset);
  setObject (inOffset, inObject);
}

public void  insertObjects (long inOffset, Object [] inObjects, int inObjectDelta, int inNObjects)
{
  if (inNObjects > 0)
  {
    insertGap (inOffset, inNObjects);
    setObjects (inOffset, inObjects, inObjectDelta, inNObjects);
  }
}

public void  insertObjects (long inOffset, Object [] inObjects)
{
  insertObjects (inOffset, inObjects, 0, inObjects.length);
}

public void  removeObject (long inOffset)
{
  removeObjects (inOffset, 1);
}

} // end of class ObjectStoreCore
