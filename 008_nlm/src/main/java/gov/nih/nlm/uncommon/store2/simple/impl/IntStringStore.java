package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.IntStringMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IntStringSingleInterface;

import java.util.Iterator;

/**
 * A set of string values keyed by ints
 */
public class IntStringStore
  implements IntStringSingleInterface,
	     IntStringMultiInterface {

  private IntIndexStore mIntIndexStore = null;
  private IndexStringStore mIndexStringStore = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IntStringStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    // Keys and values are stored in parallel by append index, under "Key" and "Val" suffixed
    // names.
    mIntIndexStore =
      new IntIndexStore(inStoreDir, inStoreName + "Key", inCreate, inSingle, inLocation);
    mIndexStringStore =
      new IndexStringStore(inStoreDir, inStoreName + "Val", inCreate, inSingle, inLocation);
  }

  /**
   * Closes the store
   */
  public void close() {
    mIntIndexStore.close();
    mIndexStringStore.close();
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
    theMemory += mIndexStringStore.getMemory();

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
  public String get(int inKey) {
    long theIndex = mIntIndexStore.get(inKey);
    // A missing key gives null without touching the value store.
    if (theIndex == -1) {
      return null;
    }

    return mIndexStringStore.get(theIndex);
  }

  /**
   * Sets a key and value on the store
   *
   * @param inKey the key
   * @param inValue the value
   */
  public void append(int inKey, String inValue) {
    // The key goes first, so a duplicate throws before the string is stored and both stores stay
    // aligned.
    mIntIndexStore.append(inKey);
    mIndexStringStore.append(inValue);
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
    return mIndexStringStore.getValueIterator();
  }

  /**
   * Constructs a multi-access int/string store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access int/string store
   */
  public static IntStringMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Opens existing files read-only; any append throws.
    return new IntStringStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access int/string store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access int/string store
   */
  public static IntStringSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IntStringStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
