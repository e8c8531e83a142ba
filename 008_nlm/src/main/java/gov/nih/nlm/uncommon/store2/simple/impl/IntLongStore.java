package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.IntLongMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IntLongSingleInterface;

import java.util.Iterator;

/**
 * A set of long values keyed by ints
 */
public class IntLongStore
  implements IntLongSingleInterface,
	     IntLongMultiInterface {

  private IntIndexStore mIntIndexStore = null;
  private IndexLongStore mIndexLongStore = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IntLongStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    // Keys and values are stored in parallel by append index, under "Key" and "Val" suffixed
    // names.
    mIntIndexStore =
      new IntIndexStore(inStoreDir, inStoreName + "Key", inCreate, inSingle, inLocation);
    mIndexLongStore =
      new IndexLongStore(inStoreDir, inStoreName + "Val", inCreate, inSingle, inLocation);
  }

  /**
   * Closes the store
   */
  public void close() {
    mIntIndexStore.close();
    mIndexLongStore.close();
  }

  /**
   * Gets the amount of memory
   *
   * @return the amount of memory
   */
  public long getMemory() {
    // Counts two references, one for each inner store.
    long theFieldMemory = 8 + 8;
    long theMemory = Allocate.getObjectMemory(theFieldMemory);

    theMemory += mIntIndexStore.getMemory();
    theMemory += mIndexLongStore.getMemory();

    return theMemory;
  }

  /**
   * Gets the size of the store
   *
   * @return the size of the store
   */
  public long getSize() {
    return mIntIndexStore.getSize();
  }

  /**
   * Gets the value for a key
   *
   * @param inKey the key
   *
   * @return the value associated with the key
   */
  public long get(int inKey) {
    long theIndex = mIntIndexStore.get(inKey);
    // A missing key returns -1, which cannot be told apart from a stored value of -1.
    if (theIndex == -1) {
      return -1;
    }

    return mIndexLongStore.get(theIndex);
  }

  /**
   * Sets a key and value on the store
   *
   * @param inKey the key
   * @param inValue the value
   */
  public void append(int inKey, long inValue) {
    // The key goes first, so a duplicate is rejected before the value store grows.
    mIntIndexStore.append(inKey);
    mIndexLongStore.append(inValue);
  }

  /**
   * Gets an iterator through the keys
   *
   * @return the iterator
   */
  public Iterator getKeyIterator() {
    return mIntIndexStore.getKeyIterator();
  }

  /**
   * Gets an iterator through the values
   *
   * @return the iterator
   */
  public Iterator getValueIterator() {
    return mIndexLongStore.getValueIterator();
  }

  /**
   * Constructs a multi-access int/long store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access int/long store
   */
  public static IntLongMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Opens existing files read-only; any append throws.
    return new IntLongStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access int/long store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access int/long store
   */
  public static IntLongSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IntLongStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
