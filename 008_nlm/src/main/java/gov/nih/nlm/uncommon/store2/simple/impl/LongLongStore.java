package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.LongLongMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.LongLongSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of longs indexed by longs.
 * This code is one of several stores using the same general techniques
 * 
 * 
 */
public class LongLongStore implements LongLongSingleInterface,
		LongLongMultiInterface {

	/**
	 * An index structure for the longs.
	 */
	private LongIndexStore mLongIndexStore = null;
	/**
	 * An index structure for the long values.
	 */
	private IndexLongStore mIndexLongStore = null;

	/**
	 * Create or initialize a mapping table.
	 * 
	 * @param inStoreDir
	 *            The directory this store is located in.
	 * @param inStoreName
	 *            The core name of the file(s) holding the backing store.
	 * @param inCreate
	 *            true to create a write-able store.
	 */
	LongLongStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {

		// //
		// constuct an long index for the long column
		mLongIndexStore = new LongIndexStore(inStoreDir,
				inStoreName + "Key", inCreate, inSingle, inLocation);
		// //
		// constuct a long list for the value column
		mIndexLongStore = new IndexLongStore(inStoreDir, inStoreName + "Val",
				inCreate, inSingle, inLocation);

	}

	/**
	 * Both column stores are closed, keys first. Each one owns its own backing files.
	 */
	public void close() {
		mLongIndexStore.close();
		mIndexLongStore.close();
	}

	/**
	 * This is an estimate: a 16 byte field allowance for this object plus each column's own
	 * figure.
	 */
	public long getMemory() {
		long theFieldMemory = 4 * 4;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mLongIndexStore.getMemory() + mIndexLongStore.getMemory();
		return theMemory;
	}

	/**
	 * The key column sets the size. Appends keep the key and value columns the same length.
	 */
	public long getSize() {
		return mLongIndexStore.getSize();
	}

	/**
	 * The position of the key is also the index into the value column. A missing key returns -1
	 * without touching the values.
	 */
	public long get(long inKey) {
		long theIndex = mLongIndexStore.get(inKey);
		return ((theIndex == -1) ? -1 : mIndexLongStore
				.get(theIndex));
	}

	/**
	 * The key goes in first. If the key append throws, no value is appended, so key positions keep
	 * matching value positions.
	 */
	public void append(long inKey, long inValue) {
		mLongIndexStore.append(inKey);
		mIndexLongStore.append(inValue);
	}

	/**
	 * Keys come back in position order, matching the value iterator step for step.
	 */
	public Iterator getKeyIterator() {
		return mLongIndexStore.getKeyIterator();
	}

	public Iterator getValueIterator() {
		return mIndexLongStore.getValueIterator();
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
	public static LongLongMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only, in shared mode. Create is always false here.
		return new LongLongStore(inStoreDir, inStoreName, false, false,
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
	public static LongLongSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only this single access path can create the "Key" and "Val" files.
		return new LongLongStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
