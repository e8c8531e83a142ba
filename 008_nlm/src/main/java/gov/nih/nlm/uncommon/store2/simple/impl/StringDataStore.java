package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.simple.multi.StringDataMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.StringDataSingleInterface;

import java.util.Iterator;

/**
 * An implementation of a persistent read only map of data keys by strings. This
 * code is one of several stores using the same general techniques
 * 
 * 
 */
public class StringDataStore implements StringDataSingleInterface,
		StringDataMultiInterface {

	/**
	 * A data structure for the strings.
	 */
	private StringIndexStore mStringIndexStore = null;
	/**
	 * A data structure for the data.
	 */
	private IndexDataStore mIndexDataStore = null;

	/**
	 * Create or initialize a mapping from strings to byte[].
	 * 
	 * @param inStoreDir
	 *            The directory this store is located in.
	 * @param inStoreName
	 *            The core name of the file(s) holding the backing store.
	 * @param inCreate
	 *            true to create a write-able store.
	 */
	StringDataStore(String inStoreDir, String inStoreName, boolean inCreate,
			boolean inSingle, int inLocation) {

		// //
		// constuct an index for the string column
		mStringIndexStore = new StringIndexStore(inStoreDir, inStoreName
				+ "Key", inCreate, inSingle, inLocation);
		// //
		// constuct an index for the data column
		mIndexDataStore = new IndexDataStore(inStoreDir,
				inStoreName + "Val", inCreate, inSingle, inLocation);

	}

	/**
	 * The key store is closed first, then the data column. Each one owns its own backing files.
	 */
	public void close() {
		mStringIndexStore.close();
		mIndexDataStore.close();
	}

	/**
	 * This is an estimate: a 16 byte field allowance for this object plus each column's figure.
	 */
	public long getMemory() {
		long theFieldMemory = 4 * 4;
		long theMemory = Allocate.getObjectMemory(theFieldMemory)
				+ mStringIndexStore.getMemory() + mIndexDataStore.getMemory();
		return theMemory;
	}

	/**
	 * The key column sets the size. Keys and data entries are appended in pairs.
	 */
	public long getSize() {
		return mStringIndexStore.getSize();
	}

	/**
	 * The key position indexes the data column, which copies into the caller's buffer. A missing
	 * key returns -1 and leaves ioValue untouched.
	 */
	public int get(String inKey, byte[] ioValue) {
		long theIndex = mStringIndexStore.get(inKey);
		return (theIndex == -1) ? -1 : mIndexDataStore
				.get(theIndex, ioValue);
	}

	/**
	 * A missing key returns null. Otherwise the data column supplies the bytes.
	 */
	public byte[] get(String inKey) {
		long theIndex = mStringIndexStore.get(inKey);
		return (theIndex == -1) ? null : mIndexDataStore
				.get(theIndex);
	}

	/**
	 * The key goes in first. A duplicate key throws in the key store before any data is written,
	 * so the columns stay aligned. Only the first inValueLength bytes are stored.
	 */
	public void append(String inKey, byte[] inValue, int inValueLength) {
		mStringIndexStore.append(inKey);
		mIndexDataStore.append(inValue, inValueLength);
	}

	/**
	 * A null inValue throws a NullPointerException here, before anything is appended.
	 */
	public void append(String inKey, byte[] inValue) {
		append(inKey, inValue, inValue.length);
	}

	/**
	 * Keys are iterated in position order, in step with the data iterator.
	 */
	public Iterator getKeyIterator() {
		return mStringIndexStore.getKeyIterator();
	}

	public Iterator getValueIterator() {
		return mIndexDataStore.getValueIterator();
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
	public static StringDataMultiInterface multiAccess(String inStoreDir,
			String inStoreName, int inLocation) {
		// Opens existing files only, in shared mode. Appends through this store then throw in the
		// key store.
		return new StringDataStore(inStoreDir, inStoreName, false, false,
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
	public static StringDataSingleInterface singleAccess(String inStoreDir,
			String inStoreName, boolean inCreate, int inLocation) {
		// Only this path can create files. The names come from the store name plus "Key" or "Val".
		return new StringDataStore(inStoreDir, inStoreName, inCreate, true,
				inLocation);
	}
}
