package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.LongStringMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.LongStringSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of strings indexed by
 * longs. This code is one of several stores using the same general techniques
 * 
 * 
 */
public class LongStringStore implements LongStringSingleInterface,
		LongStringMultiInterface {

	/**
	 * The structure to hold and retrive the unique longs used in the store.
	 */
	private LongIndexStore mLongIndexStore = null;
	/**
	 * The structure to hold and retrive the strings used in the store.
	 */
	private IndexStringStore mIndexStringStore = null;

	/**
	 * Create or initialize a store to hold long mappings table.
	 * 
	 * @param inStoreDir
	 *            The directory this store is located in.
	 * @param inStoreName
	 *            The core name of the file(s) holding the backing store.
	 * @param inCreate
	 *            true to create a write-able store.
	 */
	LongStringStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {

		// //
		// constuct an long index for the long column
		mLongIndexStore = new LongIndexStore(inStoreDir,
				inStoreName + "Key", inCreate, inSingle, inLocation);
		// //
		// constuct a string list for the value column
		mIndexStringStore = new IndexStringStore(inStoreDir, inStoreName
				+ "Val", inCreate, inSingle, inLocation);

	}

	/**
	 * Both column stores are closed, keys first. Each one owns its own backing files.
	 */
	public void close() {
		mLongIndexStore.close();
		mIndexStringStore.close();
	}

	/**
	 * This is an estimate: a 16 byte field allowance for this object plus each column's reported
	 * memory.
	 */
	public long getMemory() {
		long theFieldMemory = 4 * 4;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mLongIndexStore.getMemory() + mIndexStringStore.getMemory();
		return theMemory;
	}

	/**
	 * The key column sets the size. Keys and strings are appended in pairs.
	 */
	public long getSize() {
		return mLongIndexStore.getSize();
	}

	/**
	 * The key position indexes the string column. A missing key (-1) returns null, not an empty
	 * string.
	 */
	public String get(long inKey) {
		long theIndex = mLongIndexStore.get(inKey);
		return ((theIndex == -1) ? null : mIndexStringStore
				.get(theIndex));
	}

	/**
	 * The key goes in first. If the key append throws, no string is added, so the columns stay
	 * aligned by position.
	 */
	public void append(long inKey, String inValue) {
		mLongIndexStore.append(inKey);
		mIndexStringStore.append(inValue);
	}

	/**
	 * Keys are iterated in position order, in step with the value iterator.
	 */
	public Iterator getKeyIterator() {
		return mLongIndexStore.getKeyIterator();
	}

	public Iterator getValueIterator() {
		return mIndexStringStore.getValueIterator();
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
	public static LongStringMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only, in shared mode, with create forced to false.
		return new LongStringStore(inStoreDir, inStoreName, false, false,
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
	public static LongStringSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only this path can create files. The names come from the store name plus "Key" or "Val".
		return new LongStringStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
