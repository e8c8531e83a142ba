package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.ByteDataDiskStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataMixedStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataStoreInterface;
import gov.nih.nlm.uncommon.store2.simple.multi.IndexStringMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IndexStringSingleInterface;

import java.util.Iterator;

/**
 * An indexable store for strings
 */
public class IndexStringStore
  implements IndexStringSingleInterface,
	     IndexStringMultiInterface {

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
   * The underlying store of data (the value)
   */
  private ByteDataStoreInterface mStrings = null;

  /**
   * Constructor to open a store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inSingle if the store is single or multi-access
   * @param inLocation the location of the store
   */
  IndexStringStore(String inStoreDir,
		   String inStoreName,
		   boolean inCreate,
		   boolean inSingle,
		   int inLocation) {
    mSingle = inSingle;
    mLocation = inLocation;
    mHasChanged = inCreate;

    // The suffix "Strs" keeps this file apart from the key files, which end in "Ints" or "Longs",
    // so a paired store can share one store name.
    mFilename = inStoreDir + "/" + inStoreName + "Strs";
    if (inCreate) {
      // Location 0 keeps the data in RAM, 1 is mixed and 2 is on disk; the same codes must be
      // passed when the store is reopened.
      if (inLocation == 0) {
	mStrings = new ByteDataRAMStore(256, 4096);
      } else if (inLocation == 1) {
	mStrings = new ByteDataMixedStore(mFilename);
      } else if (inLocation == 2) {
	mStrings = new ByteDataDiskStore(mFilename);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    } else {
      // The loader must match the location used at creation, since each backing class reads back
      // only its own format.
      if (inLocation == 0) {
	mStrings = ByteDataRAMStore.load(mFilename);
      } else if (inLocation == 1) {
	mStrings = ByteDataMixedStore.load(mFilename);
      } else if (inLocation == 2) {
	mStrings = ByteDataDiskStore.load(mFilename);
      } else {
	throw new IllegalArgumentException("Unknown location:  " + inLocation);
      }
    }

    // The size is cached here and after that changes only through append, which is the sole writer
    // of the data.
    mSize = mStrings.getSize();
  }

  /**
   * Closes the store
   */
  public void close() {
    // Only the RAM and mixed stores are written out, and only when created or appended to. The
    // disk store needs no explicit save before close.
    if (mHasChanged) {
      if (mLocation == 0) {
	((ByteDataRAMStore) mStrings).store(mFilename);
      } else if (mLocation == 1) {
	((ByteDataMixedStore) mStrings).store();
      }
    }
    // Close runs even when nothing was saved, so the backing store always releases what it holds.
    mStrings.close();
  }

  /**
   * Gets the amount of memory
   *
   * @return the amount of memory
   */
  public long getMemory() {
    // A fixed guess for the fields of this object, added to the filename and the backing data.
    long theFieldMemory = 30;
    long theMemory = Allocate.getObjectMemory(theFieldMemory);
    theMemory += Allocate.getStringMemory(mFilename);

    theMemory += mStrings.getMemory();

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
   * Gets the value for an index
   *
   * @param inIndex the index
   *
   * @return the value
   */
  public String get(long inIndex) {
    // The index is passed straight through with no bounds check, so an index outside 0 to size-1
    // is left to the backing store.
    String theString = mStrings.getUTF8String(inIndex);

    return theString;
  }

  /**
   * Append a value to the store
   *
   * @param inValue the value
   */
  public void append(String inValue) {
    // Only single-access stores may grow; multi-access instances are opened read-only by
    // multiAccess.
    if (! mSingle) {
      throw new RuntimeException("Cannot append to a read-only store");
    }

    mStrings.appendUTF8String(inValue);
    mHasChanged = true;
    // Kept in step with the backing store so getSize and the iterators see the new value.
    mSize = mSize + 1;
  }

  /**
   * Gets an iterator through the values
   *
   * @return the iterator
   */
  public Iterator getValueIterator() {
    // The iterator is bounded by the size at creation time, so later appends are not visited.
    return new ValueIterator(getSize());
  }

    /**
     * The ValueIterator class returns an iterator through the values
     */
    class ValueIterator extends StoreIterator {
        /**
         * Constructor
         */
        ValueIterator(long inSize) {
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
            // Reads the string at the same position as the one it was appended at.
            return mStrings.getUTF8String(inIndex);
        }
    }
    
  /**
   * Constructs a multi-access indexable string store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inLocation the location of the store
   *
   * @return the multi-access indexable string store
   */
  public static IndexStringMultiInterface
    multiAccess(String inStoreDir, String inStoreName, int inLocation) {
    // A multi-access store always opens existing files and can never create them.
    return new IndexStringStore(inStoreDir,
				inStoreName,
				false,
				false,
				inLocation);
  }

  /**
   * Constructs a single-access indexable string store
   *
   * @param inStoreDir the directory the store is in
   * @param inStoreName the name of the store
   * @param inCreate if the store should be created
   * @param inLocation the location of the store
   *
   * @return the single-access indexable string store
   */
  public static IndexStringSingleInterface
    singleAccess(String inStoreDir, String inStoreName, boolean inCreate, int inLocation) {
    return new IndexStringStore(inStoreDir, inStoreName, inCreate, true, inLocation);
  }
}
