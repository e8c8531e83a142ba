package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

import java.util.Comparator;

/**
* The <code>ObjectStoreInterface</code> defines the Store interface for the
* type Object.
*/
public interface ObjectStoreInterface extends StoreInterface
{

/**
* Returns the object at the given offset.
*/
public Object  getObject (long offset);

/**
* Fills an array with the objects starting at the given offset, and containing
* at most the given number of objects.
*/
public void    getObjects (long offset, Object [] ioObjects, int objectDelta, int nObjects);

/**
* Returns an array of the objects starting at the given offset, and containing
* at most the given number of objects.
*/
public Object []  getObjects (long offset, int inNObjects);

/**
 * Returns a store holding the given number of entries starting at the offset.
 */
public ObjectRAMStore  getObjectRAMStore (long offset, long nEntries);
/**
 * Returns a store holding every entry, from offset 0 to the current size.
 */
public ObjectRAMStore  getObjectRAMStore ();
/**
 * Returns every object in one array; stores of more than 1 << 27 objects throw StoreException in
 * ObjectStoreCore.
 */
public Object []  getAllObjects ();

/**
* Returns true if the objects starting at the given offset are equal to the
* given array of objects, according to the given object comparator.
*/
public boolean  equalsObjects (long offset, Object [] objects, int objectDelta, int nObjects,
                               Comparator comparator);

/**
* Returns true if the objects starting at the given offset are equal to the
* given array of objects, according to the given object comparator.
*/
public boolean  equalsObjects (long offset, Object [] objects, Comparator comparator);

/**
* Sets the object at the given offset to the given object.
*/
public void    setObject (long offset, Object object);

/**
* Sets the given number of objects, starting at the given offset, to
* the given object.
*/
public void    setObjects (long offset, Object object, long nObjects);

/**
* Sets objects, copied from the given offset within the given array of
* objects, to objects within this store starting at the given offset.
*/
public void    setObjects (long offset, Object [] objects, int objectDelta, int nObjects);

/**
 * Writes the whole array starting at the given offset.
 */
public void  setObjects (long inOffset, Object [] inObjects);

/**
 * Writes every object of the given store into this one, starting at the given offset.
 */
public void    setObjectStore (long offset, ObjectStoreInterface objectStore);

/**
* Sets all of the objects in the store to the given object.
*/
public void    setAllObjects (Object object);

/**
* Truncates the store by the given number of objects.
*/
public void    truncateBy (long nObjects);

/**
* Truncates the store to the given number of objects.
*/
public void    truncateTo (long nObjects);

/**
* Appends a gap to the store by the given number of objects.
*/
public void    appendGap (long nObjects);

/**
* Appends a gap to the store by one object.
*/
public void    appendGap ();

/**
* Appends the given object to the store.
*/
public void    appendObject (Object object);

/**
* Appends the given number of copies of the given object.
*/
public void    appendObjects (Object object, long nCopies);

/**
* Appends the given range of objects in the given array to the store.
*/
public void    appendObjects (Object [] objects, int objectDelta, int nObjects);

/**
* Appends all of the objects in the given array to the store.
*/
public void    appendObjects (Object [] objects);

/**
* Appends the given object store to the store.
*/
public void    appendObjectStore (ObjectStoreInterface objectStore);

/**
* Copies the object at the given offset to the other offset given.
*/
public void    copyObject (long fromOffset, long toOffset);

/**
* Copies the objects starting at the given offset and spanning the given
* number of objects, to the offset given.
*/
public void    copyObjects (long fromOffset, long nObjects, long toOffset);

/**
* Constructs a gap of objects starting at the given offset and spanning the given number of objects.
*/
public void    insertGap (long offset, long nObjects);

/**
* Constructs a gap of objects starting at the given offset and spanning one object.
*/
public void    insertGap (long offset);

/**
* Inserts the given object at the given offset.
*/
public void    insertObject (long offset, Object object);

/**
* Inserts objects, copied from the given offset within the given array of
* objects, to the given offset within this store.
*/
public void    insertObjects (long toOffset, Object [] objects, int objectDelta, int nObjects);

/**
* Inserts all of the objects given into the store, at the given offset.
*/
public void    insertObjects (long offset, Object [] objects);

/**
* Removes the objects spanning the given number of objects starting at the given offset.
*/
public void    removeObjects (long offset, long nObjects);

/**
* Removes the object at the given offset.
*/
public void    removeObject (long offset);

}
