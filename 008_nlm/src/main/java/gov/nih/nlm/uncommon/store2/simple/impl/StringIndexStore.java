package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataDiskHashStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataHashStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataMixedHashStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.simple.multi.StringIndexMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.StringIndexSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of keys by strings. This code
 * is one of several stores using the same general techniques
 * 
 * 
 */
public class StringIndexStore implements StringIndexSingleInterface,
		StringIndexMultiInterface {

	/**
	 * A class to iterate over the string keys.
	 * 
	 * 
	 */
	class KeyIterator extends StoreIterator {

		/**
		 * Create a new iterator.
		 * 
		 * @param inSize
		 *            The number of indexed items.
		 */
		KeyIterator(long inSize) {
			// inSize is the key count when the iterator is made. Keys appended later are not
			// visited.
			super(inSize);
		}

		/**
		 * Each index is a position in the hash store, read back as a UTF-8 string.
		 */
		@Override
		Object getNext(long inIndex) {
			// //
			// return the next string key
			return mStrings.getUTF8String(inIndex);
		}
	}

	/**
	 * The number of keys in this store.
	 */
	private long mSize = -1;
	/**
	 * true if this instance is single access
	 */
	private boolean mSingle = false;
	/**
	 * The location of the primitive array.
	 */
	private int mLocation = -1;
	/**
	 * true if this store has been modified.
	 */
	private boolean mHasChanged = false;
	/**
	 * The name of the backing store file.
	 */
	private String mFilename = null;
	/**
	 * The object to hold the string in ram or on disk in the backing file.
	 */
	private ByteDataHashStoreInterface mStrings = null;

	/**
	 * Create or initialize a mapping table.
	 * 
	 * @param inStoreDir
	 *            The directory this store is located in.
	 * @param inStoreName
	 *            The core name of the file(s) holding the backing store.
	 * @param inCreate
	 *            true to create a write-able store.
	 * @param inLocation
	 *            0 for RAM, 1 for mixed, 2 for disk.
	 */
	StringIndexStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {
		// //
		// record import things
		mSingle = inSingle;
		// The location decides both how mStrings is built here and how close saves it.
		mLocation = inLocation;
		// A newly created store counts as changed, so close writes it even if nothing was
		// appended.
		mHasChanged = inCreate;
		// The backing file is the directory, a slash, the store name and "Strs", for example
		// "dir/fooKeyStrs".
		mFilename = inStoreDir + "/" + inStoreName + "Strs";

		// //
		// constuct an string store for the string store
		if (inCreate) {
			// Location 0 keeps the strings in RAM, 1 mixes RAM and file, and 2 keeps them on disk.
			// Any other value throws.
			if (inLocation == 0) {
				// The two numbers are the RAM store's starting sizes. The mixed and disk stores
				// take only 256.
				mStrings = new ByteDataRAMHashStore(256, 4096);
			} else if (inLocation == 1) {
				mStrings = new ByteDataMixedHashStore(mFilename, 256);
			} else if (inLocation == 2) {
				mStrings = new ByteDataDiskHashStore(mFilename, 256);
			} else {
				throw new IllegalArgumentException("Unknown location:  "
						+ inLocation);
			}
		} else {
			// Opening existing files loads the matching store type from mFilename.
			if (inLocation == 0) {
				mStrings = ByteDataRAMHashStore.load(mFilename);
			} else if (inLocation == 1) {
				mStrings = ByteDataMixedHashStore.load(mFilename);
			} else if (inLocation == 2) {
				mStrings = ByteDataDiskHashStore.load(mFilename);
			} else {
				// An unknown location fails here, before mStrings is used.
				throw new IllegalArgumentException("Unknown location:  "
						+ inLocation);
			}
		}

		// //
		// get the current size of the store
		mSize = mStrings.getSize();

	}

	/**
	 * Only changed stores are written back. RAM needs an explicit store to the file, and mixed
	 * stores write to their own file.
	 */
	public void close() {
		if (mHasChanged) {
			// Location 2 has no store step here. It is closed directly.
			if (mLocation == 0) {
				((ByteDataRAMHashStore) mStrings).store(mFilename);
			} else if (mLocation == 1) {
				((ByteDataMixedHashStore) mStrings).store();
			}
		}
		// Closing always happens, whether or not anything was written.
		mStrings.close();
	}

	/**
	 * This is an estimate: a 30 byte field allowance, the filename string and the hash store's own
	 * figure.
	 */
	public long getMemory() {
		long theFieldMemory = 30;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ Allocate.getStringMemory(mFilename) + mStrings.getMemory();
		return theMemory;
	}

	/**
	 * The size is read from the hash store on open and counted up on each successful append.
	 */
	public long getSize() {
		return mSize;
	}

	/**
	 * Returns the key's position, or -1 when the key is absent. Value stores use that position as
	 * their index.
	 */
	public long get(String inKey) {
		return mStrings.getIndex(inKey);
	}

	/**
	 * Only single access may append. Shared access throws before the hash store is touched.
	 */
	public void append(String inKey) {
		if (!mSingle) {
			throw new RuntimeException("Cannot append to a read-only store");
		}
		// //
		// find the previous index position
		long theIndex = mStrings.appendUTF8String(inKey);
		// A result other than -1 means the key was already present. Keys are unique, so this
		// throws.
		if (theIndex != -1) {
			throw new RuntimeException("Key already in store:  " + inKey);
		}

		// Marking the store as changed makes close save it, and the size grows by one for each new
		// key.
		mHasChanged = true;
		++mSize;
	}

	/**
	 * The iterator's range is fixed at the current size.
	 */
	public Iterator getKeyIterator() {
		return new KeyIterator(getSize());
	}

	/**
	 * Open access to the facts of a table when the table may be read/write by
	 * other processes or threads.
	 * 
	 * @param inStoreDir
	 *            Directory where files live.
	 * @param inStoreName
	 *            Core name of all files.
	 */
	public static StringIndexMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only, in shared mode, and append throws in this mode.
		return new StringIndexStore(inStoreDir, inStoreName, false, false,
				inLocation);
	}

	/**
	 * Open access to the values of the key-values of a table when the table will
	 * be accessed by a single process or thread.
	 * 
	 * @param inStoreDir
	 *            Directory where files live.
	 * @param inStoreName
	 *            Core name of all files.
	 * @param inCreate
	 *            true if the files are to be initialized.
	 */
	public static StringIndexSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only this path may create and append.
		return new StringIndexStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
