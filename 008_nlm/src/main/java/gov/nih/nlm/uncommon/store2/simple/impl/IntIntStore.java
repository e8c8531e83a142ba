package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.IntIntMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IntIntSingleInterface;

import java.util.Iterator;

/**
 * A set of int values keyed by ints
 */
public class IntIntStore
  implements IntIntSingleInterface,
	     IntIntMultiInterface {

  private IntIndexStore mIntIndexStore = null;
  private IndexIntStore mIndexIntStore = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IntIntStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    // Keys and values are kept in parallel, so a key's index also addresses its value. The names
    // get "Key" and "Val" suffixes so their files do not collide.
    mIntIndexStore =
      new IntIndexStore(inStoreDir, inStoreName + "Key", inCreate, inSingle, inLocation);
    mIndexIntStore =
      new IndexIntStore(inStoreDir, inStoreName + "Val", inCreate, inSingle, inLocation);
  }

  /**
   * Closes the store
   */
  public void close() {
    mIntIndexStore.close();
    mIndexIntStore.close();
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
    theMemory += mIndexIntStore.getMemory();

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
  public int get(int inKey) {
    long theIndex = mIntIndexStore.get(inKey);
    // A missing key also returns -1, which cannot be told apart from a stored value of -1.
    if (theIndex == -1) {
      return -1;
    }

    return mIndexIntStore.get(theIndex);
  }

  /**
   * Sets a key and value on the store
   *
   * @param inKey the key
   * @param inValue the value
   */
  public void append(int inKey, int inValue) {
    // The key goes first, so a duplicate throws before the value is written and the stores stay
    // aligned.
    mIntIndexStore.append(inKey);
    mIndexIntStore.append(inValue);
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
    return mIndexIntStore.getValueIterator();
  }

  /**
   * Constructs a multi-access int/int store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access int/int store
   */
  public static IntIntMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Opens existing files read-only; any append throws.
    return new IntIntStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access int/int store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access int/int store
   */
  public static IntIntSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IntIntStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
