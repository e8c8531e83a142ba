package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.LongDiskHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongHashStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.simple.multi.LongIndexMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.LongIndexSingleInterface;

import java.util.Iterator;

/**
 * An indexable store for longs
 */
public class LongIndexStore
  implements LongIndexSingleInterface,
	     LongIndexMultiInterface {

  /**
   * The size of the store
   */
  private long mSize = -1;

  /**
   * If the store is single or multi-access
   */
  private boolean mSingle = false;

  /**
   * The location of the store
   */
  private int mLocation = -1;

  /**
   * If the value has been changed and needs to be saved
   */
  private boolean mHasChanged = false;

  /**
   * The base filename of the store
   */
  private String mFilename = null;

  /**
   * The hashed keys of the store
   */
  private LongHashStoreInterface mLongs = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  LongIndexStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    mSingle = inSingle;
    mLocation = inLocation;
    mHasChanged = inCreate;

    // The suffix "Longs" separates this file from the value files of a paired store.
    mFilename = inStoreDir + "/" + inStoreName + "Longs";
    if (inCreate) {
      // Locations 0 and 1 both use the RAM hash, so mixed applies only to value stores. Location 2
      // keeps the hash on disk.
      if ((inLocation == 0) || (inLocation == 1)) {
	// An initial capacity of 256 for a new hash.
	mLongs = new LongRAMHashStore(256);
      } else if (inLocation == 2) {
	mLongs = new LongDiskHashStore(mFilename, 256);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    } else {
      if ((inLocation == 0) || (inLocation == 1)) {
	mLongs = LongRAMHashStore.load(mFilename);
      } else if (inLocation == 2) {
	mLongs = LongDiskHashStore.load(mFilename);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    }

    // The size is cached here and after that changes only through append.
    mSize = mLongs.getSize();
  }

  /**
   * Closes the store
   */
  public void close() {
    // Only the RAM hash, used for locations 0 and 1, is saved, and only when it was created or
    // changed.
    if (mHasChanged) {
      if ((mLocation == 0)||
	  (mLocation == 1)) {
	((LongRAMHashStore) mLongs).store(mFilename);
      }
    }
    mLongs.close();
  }

  /**
   * Gets the amount of memory
   *
   * @return the amount of memory
   */
  public long getMemory() {
    long theFieldMemory = 30;
    long theMemory = Allocate.getObjectMemory(theFieldMemory);
    theMemory += Allocate.getStringMemory(mFilename);
    theMemory += mLongs.getMemory();

    return theMemory;
  }

  /**
   * Gets the size of the store
   *
   * @return the size of the store
   */
  public long getSize() {
    return mSize;
  }

  /**
   * Gets the index for a key
   *
   * @param inKey the key
   *
   * @return the index
   */
  public long get(long inKey) {
    // Returns -1 when the key is absent, as the composite stores rely on.
    return mLongs.getIndex(inKey);
  }

  /**
   * Append a key to the store
   *
   * @param inKey the key
   */
  public void append(long inKey) {
    if (! mSingle) {
      throw new RuntimeException("Cannot append to a read-only store");
    }

    // appendLong returns -1 for a new key. Any other result is the index of an existing key, and
    // it is rejected because keys must be unique.
    long theIndex = mLongs.appendLong(inKey);
    if (theIndex != -1) {
      // On a duplicate the size and the changed flag stay untouched.
      throw new RuntimeException("Key already in store:  " + inKey);
    }
    mHasChanged = true;
    // The new key's index equals the old size, matching the position of the paired value.
    mSize = mSize + 1;
  }

  /**
   * Gets an iterator through the keys
   *
   * @return the iterator
   */
  public Iterator getKeyIterator() {
    // Bounded by the size at creation time, so later appends are not visited.
    return new KeyIterator(getSize());
  }
  
    /**
     * The KeyIterator class returns an iterator through the keys
     */
    class KeyIterator extends StoreIterator {
        /**
         * Constructor
         */
        KeyIterator(long inSize) {
	    super(inSize);
        }
    
        /**
	 * Gets the next object from the store
	 *
	 * @param inIndex the index of the object to get
	 *
	 * @return the next object
         */
	@Override
	Object getNext(long inIndex) {
            // Keys come out in append order, so they line up with the value iterator.
            return new Long(mLongs.getLong(inIndex));
        }
    }

  /**
   * Constructs a multi-access indexable long store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access indexable long store
   */
  public static LongIndexMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Multi-access never creates, so the files must already exist.
    return new LongIndexStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access indexable long store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access indexable long store
   */
  public static LongIndexSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new LongIndexStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
