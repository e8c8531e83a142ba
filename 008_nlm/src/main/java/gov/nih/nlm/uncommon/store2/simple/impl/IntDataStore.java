package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.IntDataMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IntDataSingleInterface;

import java.util.Iterator;

/**
 * A set of byte[] values keyed by ints
 */
public class IntDataStore
  implements IntDataSingleInterface,
	     IntDataMultiInterface {

  private IntIndexStore mIntIndexStore = null;
  private IndexDataStore mIndexDataStore = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IntDataStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    // The key store maps each key to the position at which it was appended. The value store holds
    // the values in that same order, so a key's index is also its value's index.
    mIntIndexStore =
      new IntIndexStore(inStoreDir, inStoreName + "Key", inCreate, inSingle, inLocation);
    mIndexDataStore =
      new IndexDataStore(inStoreDir, inStoreName + "Val", inCreate, inSingle, inLocation);
  }

  /**
   * Closes the store
   */
  public void close() {
    mIntIndexStore.close();
    mIndexDataStore.close();
  }

  /**
   * Gets the amount of memory
   *
   * @return the amount of memory
   */
  public long getMemory() {
    // Counts two object references, one for each inner store.
    long theFieldMemory = 8 + 8;
    long theMemory = Allocate.getObjectMemory(theFieldMemory);

    theMemory += mIntIndexStore.getMemory();
    theMemory += mIndexDataStore.getMemory();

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
  public byte[] get(int inKey) {
    long theIndex = mIntIndexStore.get(inKey);
    // A lookup result of -1 means the key is absent, so null is returned without reading the value
    // store.
    if (theIndex == -1) {
      return null;
    }

    return mIndexDataStore.get(theIndex);
  }

  /**
   * Gets the value for a key
   *
   * @param inKey the key
   * @param ioValue the buffer to put the value into
   *
   * @return the length of the value
   */
  public int get(int inKey, byte[] ioValue) {
    long theIndex = mIntIndexStore.get(inKey);
    // Returns -1 for a missing key, and ioValue is left untouched.
    if (theIndex == -1) {
      return -1;
    }

    return mIndexDataStore.get(theIndex, ioValue);
  }

  /**
   * Sets a key and value on the store
   *
   * @param inKey the key
   * @param inValue the value
   */
  public void append(int inKey, byte[] inValue) {
    // Throws NullPointerException on a null value, because of the length read.
    append(inKey, inValue, inValue.length);
  }

  /**
   * Sets a key and value on the store
   *
   * @param inKey the key
   * @param inValue the value
   * @param inValueLength the length of the value
   */
  public void append(int inKey, byte[] inValue, int inValueLength) {
    // The key goes first, so a duplicate key throws before any value is written, keeping both
    // stores aligned. If the value append then fails, the two stores are left one entry apart.
    mIntIndexStore.append(inKey);
    mIndexDataStore.append(inValue, inValueLength);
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
    return mIndexDataStore.getValueIterator();
  }

  /**
   * Constructs a multi-access int/data store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access int/data store
   */
  public static IntDataMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Multi-access opens existing files read-only; any append throws.
    return new IntDataStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access int/data store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access int/data store
   */
  public static IntDataSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IntDataStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
