package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.LongDataMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.LongDataSingleInterface;

import java.util.Iterator;

/**
 * A set of byte[] values keyed by longs
 */
public class LongDataStore
  implements LongDataSingleInterface,
	     LongDataMultiInterface {

  private LongIndexStore mLongIndexStore = null;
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
  LongDataStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    // Keys and values are stored in parallel by append index, under "Key" and "Val" suffixed
    // names.
    mLongIndexStore =
      new LongIndexStore(inStoreDir, inStoreName + "Key", inCreate, inSingle, inLocation);
    mIndexDataStore =
      new IndexDataStore(inStoreDir, inStoreName + "Val", inCreate, inSingle, inLocation);
  }

  /**
   * Closes the store
   */
  public void close() {
    mLongIndexStore.close();
    mIndexDataStore.close();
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

    theMemory += mLongIndexStore.getMemory();
    theMemory += mIndexDataStore.getMemory();

    return theMemory;
  }

  /**
   * Gets the size of the store
   *
   * @return the size of the store
   */
  public long getSize() {
    return mLongIndexStore.getSize();
  }

  /**
   * Gets the value for a key
   *
   * @param inKey the key
   *
   * @return the value associated with the key
   */
  public byte[] get(long inKey) {
    long theIndex = mLongIndexStore.get(inKey);
    // A lookup result of -1 means the key is absent, so null is returned.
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
  public int get(long inKey, byte[] ioValue) {
    long theIndex = mLongIndexStore.get(inKey);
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
  public void append(long inKey, byte[] inValue) {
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
  public void append(long inKey, byte[] inValue, int inValueLength) {
    // The key goes first, so a duplicate throws before any value is written. If the value append
    // fails, the stores are left one entry apart.
    mLongIndexStore.append(inKey);
    mIndexDataStore.append(inValue, inValueLength);
  }

  /**
   * Gets an iterator through the keys
   *
   * @return the iterator
   */
  public Iterator getKeyIterator() {
    return mLongIndexStore.getKeyIterator();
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
   * Constructs a multi-access long/data store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access long/data store
   */
  public static LongDataMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Opens existing files read-only; any append throws.
    return new LongDataStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access long/data store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access long/data store
   */
  public static LongDataSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new LongDataStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
