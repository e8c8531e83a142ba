package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.IntDiskHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntHashStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.simple.multi.IntIndexMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IntIndexSingleInterface;

import java.util.Iterator;

/**
 * An indexable store for ints
 */
public class IntIndexStore
  implements IntIndexSingleInterface,
	     IntIndexMultiInterface {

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
  private IntHashStoreInterface mInts = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IntIndexStore(String inStoreDir,
		 String inStoreName,
		 boolean inCreate,
		 boolean inSingle,
		 int inLocation) {
    mSingle = inSingle;
    mLocation = inLocation;
    mHasChanged = inCreate;

    // The suffix "Ints" separates this file from the value files of a paired store.
    mFilename = inStoreDir + "/" + inStoreName + "Ints";
    if (inCreate) {
      // Locations 0 and 1 both use the RAM hash, so the mixed setting applies only to value
      // stores. Location 2 keeps the hash on disk.
      if ((inLocation == 0) || (inLocation == 1)) {
	// An initial capacity of 256 for a new hash.
	mInts = new IntRAMHashStore(256);
      } else if (inLocation == 2) {
	mInts = new IntDiskHashStore(mFilename, 256);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    } else {
      if ((inLocation == 0) || (inLocation == 1)) {
	mInts = IntRAMHashStore.load(mFilename);
      } else if (inLocation == 2) {
	mInts = IntDiskHashStore.load(mFilename);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    }

    // The size is cached here and after that changes only through append.
    mSize = mInts.getSize();
  }

  /**
   * Closes the store
   */
  public void close() {
    // Only the RAM hash, used for locations 0 and 1, needs an explicit save, and only when it was
    // created or changed.
    if (mHasChanged) {
      if ((mLocation == 0)||
	  (mLocation == 1)) {
	((IntRAMHashStore) mInts).store(mFilename);
      }
    }
    mInts.close();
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
    theMemory += mInts.getMemory();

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
  public long get(int inKey) {
    // Returns -1 when the key is absent, as the composite stores rely on.
    return mInts.getIndex(inKey);
  }

  /**
   * Append a key to the store
   *
   * @param inKey the key
   */
  public void append(int inKey) {
    if (! mSingle) {
      throw new RuntimeException("Cannot append to a read-only store");
    }

    // appendInt returns -1 when the key was new. Any other result is the index of an existing key,
    // and it is rejected because keys must be unique.
    long theIndex = mInts.appendInt(inKey);
    if (theIndex != -1) {
      // On a duplicate the size and the changed flag stay untouched.
      throw new RuntimeException("Key already in store:  " + inKey);
    }
    mHasChanged = true;
    // The new key's index equals the old size, matching the position of the value appended
    // alongside it.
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
            // Keys come out in index order, which is append order, so they line up with the value
            // iterator.
            return new Integer(mInts.getInt(inIndex));
        }
    }

  /**
   * Constructs a multi-access indexable int store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access indexable int store
   */
  public static IntIndexMultiInterface multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // Multi-access never creates, so the files must already exist.
    return new IntIndexStore(inStoreDir,
			      inStoreName,
			      false,
			      false,
			      inLocation);
  }

  /**
   * Constructs a single-access indexable int store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access indexable int store
   */
  public static IntIndexSingleInterface singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IntIndexStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
