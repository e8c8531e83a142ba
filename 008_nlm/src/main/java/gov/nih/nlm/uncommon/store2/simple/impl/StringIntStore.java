package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.StringIntMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.StringIntSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of ints indexed by strings.
 * This code is one of several stores using the same general techniques
 * 
 * 
 */
public class StringIntStore implements StringIntSingleInterface,
		StringIntMultiInterface {

	/**
	 * An index structure for the strings.
	 */
	private StringIndexStore mStringIndexStore = null;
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
	StringIntStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {

		// //
		// constuct an list store for the string column
		mStringIndexStore = new StringIndexStore(inStoreDir, inStoreName
				+ "Key", inCreate, inSingle, inLocation);
		// //
		// constuct an int list for the value column
		mIndexIntStore = new IndexIntStore(inStoreDir, inStoreName + "Val",
				inCreate, inSingle, inLocation);
	}

	/**
	 * Both column stores are closed, keys first. Each one owns its own backing files.
	 */
	public void close() {
		mStringIndexStore.close();
		mIndexIntStore.close();
	}

	/**
	 * This is an estimate: a 16 byte field allowance for this object plus each column's memory.
	 */
	public long getMemory() {
		long theFieldMemory = 4 * 4;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mStringIndexStore.getMemory() + mIndexIntStore.getMemory();
		return theMemory;
	}

	/**
	 * The key column sets the size. Keys and ints are appended in pairs.
	 */
	public long getSize() {
		return mStringIndexStore.getSize();
	}

	/**
	 * The key position indexes the int column. A missing key returns -1 without reading any value.
	 */
	public int get(String inKey) {
		long theIndex = mStringIndexStore.get(inKey);
		return ((theIndex == -1) ? -1 : mIndexIntStore
				.get(theIndex));
	}

	/**
	 * The key goes in first. A duplicate or a shared mode append throws in the key store before
	 * any int is written, so positions stay aligned.
	 */
	public void append(String inKey, int inValue) {
		mStringIndexStore.append(inKey);
		mIndexIntStore.append(inValue);
	}

	/**
	 * Keys are iterated in position order, in step with the value iterator.
	 */
	public Iterator getKeyIterator() {
		return mStringIndexStore.getKeyIterator();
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
	public static StringIntMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only, in shared mode. Append then throws in the key store.
		return new StringIntStore(inStoreDir, inStoreName, false, false,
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
	public static StringIntSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only this path can create files. The names come from the store name plus "Key" or "Val".
		return new StringIntStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
