package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

/**
 * IntObjectMapStore is a map, where the keys are ints and the values are objects. Duplicate keys are not allowed. The
 * keys are stored in an IntRAMStore and the values are stored in a ObjectRAMStore.
 * 
 * Keys should be > -1.
 * 
 * @see MapStoreCore
 * 
 **/
public class IntObjectMapStore extends MapStoreCore {
	// Keys and values.
	private IntRAMStore mKeys = null;
	/**
	 * Held as the concrete type so object reads and writes need no cast.
	 */
	private ObjectRAMStore mValues = null;

	/**
	 * Create a IntObjectMapStore with given rehash size.
	 * 
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	public IntObjectMapStore(int inRehashSize) {
		// Both stores start with the rehash size as capacity, matching the pointers store in the
		// core.
		this(new IntRAMStore(inRehashSize), new ObjectRAMStore(inRehashSize), inRehashSize);
	}

	/**
	 * Create a IntObjectMapStore with given keys/values store and rehash size.
	 * 
	 * @param inKeys is the store where keys are kept.
	 * @param inValues is the store where values are kept.
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	private IntObjectMapStore(IntRAMStore inKeys, ObjectRAMStore inValues, int inRehashSize) {
		// Super constructor.
		super(inKeys, inValues, inRehashSize);
		mKeys = inKeys;
		mValues = inValues;
	}

	/**
	 * @return The memory used by this store.
	 **/
	public long getMemory() {
		// Accounts for this subclass's two reference fields on top of the core's memory.
		long theMemory = super.getMemory() + 16L;
		return theMemory;
	}

	/**
	 * Calculate the Hash from a key. In this store it is the key itself.
	 * 
	 * @param inKey is the key to hash.
	 * @return The hash for this key.
	 **/
	private long calcHash(int inKey) {
		// The key is its own hash; a negative key is wrapped into range by hashToLookupIndex.
		return inKey;
	}

	/**
	 * Get the hash in the store, given an index for the keys and values.
	 * 
	 * @param inIndex is the index in the store.
	 * @return The hash for that index.
	 **/
	public long getRehashHash(long inIndex) {
		// Used for each index during rehash, including freed slots whose key is -1.
		return calcHash(mKeys.getInt(inIndex));
	}

	/**
	 * @return A key picked at random from the key store, or -1 if the key store is empty.
	 **/
	public int getRandomKey() {
		// Guards randomIndex against an empty range.
		if (mKeys.getSize() == 0) return -1;
		// Draws over every slot, so a freed slot can yield -1 even when the map is not empty.
		return mKeys.getInt(RandomUtils.randomIndex(mKeys.getSize()));
	}

	/**
	 * Get the value associated with the given key.
	 * 
	 * @param inKey is the key to look for.
	 * @return The value associated with key.
	 **/
	public Object getValue(int inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) { return mValues.getObject(theIndex); }
		}
		// null means "not found", so a key mapped to null looks missing.
		return null;
	}

	/**
	 * @param inKey is the key to look for.
	 * @return Whether this key is in the store.
	 **/
	public boolean isKeyKnown(int inKey) {
		// A key stored with a null value reports as unknown.
		return getValue(inKey) != null;
	}

	/**
	 * Get all values corresponding to each key.
	 * 
	 * @param ioValues is the list of all values obtained.
	 * @return The number of values.
	 **/
	public int getAllValues(Object[] ioValues) {
		int n = 0;
		long theValuesSize = mValues.getSize();
		for (int i = 0; i < theValuesSize; i++) {
			Object theValue = mValues.getObject(i);
			// Removed slots hold null and are skipped; ioValues needs room for getSize() entries.
			if (theValue != null) {
				ioValues[n] = theValue;
				n++;
			}
		}
		return n;
	}

	/**
	 * Get all values corresponding to each key.
	 * 
	 * @return The array of all values in the store.
	 **/
	public Object[] getAllValues() {
		Object[] theAllValues = Allocate.newObjects(getSize());
		getAllValues(theAllValues);
		return theAllValues;
	}

	/**
	 * Get all keys in the store.
	 * 
	 * @param ioKeys is the list of all keys obtained.
	 * @return The number of keys.
	 **/
	public int getAllKeys(int[] ioKeys) {
		int n = 0;
		long theKeysSize = mKeys.getSize();
		for (long i = 0; i < theKeysSize; i++) {
			int theKey = mKeys.getInt(i);
			// Freed slots carry -1, written by removeValue.
			if (theKey != -1) {
				ioKeys[n] = theKey;
				n++;
			}
		}
		return n;
	}

	/**
	 * Get all keys in the store.
	 * 
	 * @return The array of all keys in the store.
	 **/
	public int[] getAllKeys() {
		int[] theAllKeys = Allocate.newInts(getSize());
		getAllKeys(theAllKeys);
		return theAllKeys;
	}

	/**
	 * Associate the given key with the given value.
	 * 
	 * @param inKey is the key to add.
	 * @param inValue is the value to associate with the key.
	 * @return The previous value, or null if there was no previous value.
	 **/
	public Object addValue(int inKey, Object inValue) {
		// Check if need to rehash.
		checkRehash();
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) {
				Object theOldValue = mValues.getObject(theIndex);
				mValues.setObject(theIndex, inValue);
				return theOldValue;
			}
		}
		// The new entry becomes the chain head before its key is stored.
		long theFreeIndex = addPointer(theLookupIndex);
		// A reused free slot is overwritten in place.
		if (theFreeIndex < mKeys.getSize()) {
			mKeys.setInt(theFreeIndex, inKey);
			mValues.setObject(theFreeIndex, inValue);
		} else if (theFreeIndex == mKeys.getSize()) {
			mKeys.appendInt(inKey);
			mValues.appendObject(inValue);
		} else {
			// Any other index means the free chain and the stores have gone out of step.
			throw new RuntimeException("Bad index in addValue  theFreeIndex=" + theFreeIndex);
		}
		return null;
	}

	/**
	 * Remove the given key and get the previous value it was associated with.
	 * 
	 * @param inKey is the key to remove.
	 * @return The previous value, or null if there was no previous value.
	 **/
	public Object removeValue(int inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		long theLastIndex = -1;
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) {
				// Unlinking must come before clearing, since it reads this slot's link in the
				// pointers store.
				removePointers(theLookupIndex, theIndex, theLastIndex);
				mKeys.setInt(theIndex, -1);
				Object theOldValue = mValues.getObject(theIndex);
				// Clearing to null drops the reference and marks the slot as free for
				// getAllValues.
				mValues.setObject(theIndex, null);
				return theOldValue;
			}
			theLastIndex = theIndex;
		}
		return null;
	}
}
