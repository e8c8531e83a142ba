package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.LongIntMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.LongIntSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of ints indexed by longs.
 * This code is one of several stores using the same general techniques
 * 
 * 
 */
public class LongIntStore implements LongIntSingleInterface,
		LongIntMultiInterface {

	/**
	 * An index structure for the longs.
	 */
	private LongIndexStore mLongIndexStore = null;
	/**
	 * An index structure for the ints.
	 */
	private IndexIntStore mIndexIntStore = null;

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
	LongIntStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {

		// //
		// constuct an index for the long column
		mLongIndexStore = new LongIndexStore(inStoreDir,
				inStoreName + "Key", inCreate, inSingle, inLocation);
		// //
		// constuct an index for the int column
		mIndexIntStore = new IndexIntStore(inStoreDir, inStoreName + "Val",
				inCreate, inSingle, inLocation);

	}

	/**
	 * Both column stores are closed, keys first. Each one owns its own backing files.
	 */
	public void close() {
		mLongIndexStore.close();
		mIndexIntStore.close();
	}

	/**
	 * This is an estimate: a 16 byte field allowance for this object plus whatever each column
	 * store reports for itself.
	 */
	public long getMemory() {
		long theFieldMemory = 4 * 4;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mLongIndexStore.getMemory() + mIndexIntStore.getMemory();
		return theMemory;
	}

	/**
	 * The key column sets the size. Each append adds one key and one value, so both columns hold
	 * the same count.
	 */
	public long getSize() {
		return mLongIndexStore.getSize();
	}

	/**
	 * The position of the key in the key index is also the position of its value in the value
	 * column. A missing key (-1) returns -1 without reading the value column.
	 */
	public int get(long inKey) {
		long theIndex = mLongIndexStore.get(inKey);
		return ((theIndex == -1) ? -1 : mIndexIntStore
				.get(theIndex));
	}

	/**
	 * The key goes in first. If the key append throws, no value is added, so the two columns stay
	 * the same length and keys still line up with values.
	 */
	public void append(long inKey, int inValue) {
		mLongIndexStore.append(inKey);
		mIndexIntStore.append(inValue);
	}

	/**
	 * Keys come back in stored position order, which is the same order as the value iterator.
	 */
	public Iterator getKeyIterator() {
		return mLongIndexStore.getKeyIterator();
	}

	public Iterator getValueIterator() {
		return mIndexIntStore.getValueIterator();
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
	public static LongIntMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only (create is false) in shared mode, not single mode.
		return new LongIntStore(inStoreDir, inStoreName, false, false,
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
	public static LongIntSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only single access can create files. The key file gets the suffix "Key" and the value
		// file gets "Val".
		return new LongIntStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
