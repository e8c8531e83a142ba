package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;

/**
 * LongLongMapStore is a map, where both the keys and values are longs. Duplicate keys are not allowed. The keys are
 * stored in an LongRAMStore and the values are stored in a LongRAMStore.
 * 
 * Keys should be > -1.
 * 
 * @see MapStoreCore
 * 
 **/
public class LongLongMapStore extends MapStoreCore {
	// Keys and values.
	private LongRAMStore mKeys = null;
	/**
	 * Held as the concrete type so long reads and writes need no cast.
	 */
	private LongRAMStore mValues = null;

	/**
	 * Create a LongLongMapStore with given rehash size.
	 * 
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	public LongLongMapStore(int inRehashSize) {
		this(new LongRAMStore(inRehashSize), new LongRAMStore(inRehashSize), inRehashSize);
	}

	/**
	 * Create a LongLongMapStore with given keys/values store and rehash size.
	 * 
	 * @param inKeys is the store where keys are kept.
	 * @param inValues is the store where values are kept.
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	private LongLongMapStore(LongRAMStore inKeys, LongRAMStore inValues, int inRehashSize) {
		super(inKeys, inValues, inRehashSize);
		mKeys = inKeys;
		mValues = inValues;
	}

	/**
	 * @return The memory used by this store.
	 **/
	public long getMemory() {
		// Adds this subclass's two reference fields to the core's memory.
		long theMemory = super.getMemory() + 16L;
		return theMemory;
	}

	/**
	 * Calculate the Hash from a key. In this store it is the key itself.
	 * 
	 * @param inKey is the key to hash.
	 * @return The hash for this key.
	 **/
	private long calcHash(long inKey) {
		// The key is its own hash; the modulo in hashToLookupIndex works on the full long.
		return inKey;
	}

	/**
	 * Get the hash in the store, given an index for the keys and values.
	 * 
	 * @param inIndex is the index in the store.
	 * @return The hash for that index.
	 **/
	public long getRehashHash(long inIndex) {
		// Called per index during rehash, including freed slots whose key is -1.
		return calcHash(mKeys.getLong(inIndex));
	}

	/**
	 * Get the value associated with the given key.
	 * 
	 * @param inKey is the key to look for.
	 * @return The value associated with key.
	 **/
	public long getValue(long inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			// Linear search through the chain for this lookup slot.
			if (mKeys.getLong(theIndex) == inKey) { return mValues.getLong(theIndex); }
		}
		// -1 means "not found", so a value of -1 is indistinguishable from absence.
		return -1;
	}

	/**
	 * @param inKey is the key to look for.
	 * @return Whether this key is in the store.
	 **/
	public boolean isKeyKnown(long inKey) {
		// A key stored with value -1 reports as unknown.
		return getValue(inKey) != -1;
	}

	/**
	 * Get all values corresponding to each key.
	 * 
	 * @param ioValues is the list of all values obtained.
	 * @return The number of values.
	 **/
	public int getAllValues(long[] ioValues) {
		int n = 0;
		long theValuesSize = mValues.getSize();
		for (int i = 0; i < theValuesSize; i++) {
			long theValue = mValues.getLong(i);
			// Freed slots hold -1; ioValues needs room for getSize() entries.
			if (theValue != -1) {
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
	public long[] getAllValues() {
		long[] theAllValues = Allocate.newLongs(getSize());
		getAllValues(theAllValues);
		return theAllValues;
	}

	/**
	 * Get all keys in the store.
	 * 
	 * @param ioKeys is the list of all keys obtained.
	 * @return The number of keys.
	 **/
	public int getAllKeys(long[] ioKeys) {
		int n = 0;
		long theKeysSize = mKeys.getSize();
		for (long i = 0; i < theKeysSize; i++) {
			long theKey = mKeys.getLong(i);
			// Skips slots marked -1 by removeValue.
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
	public long[] getAllKeys() {
		long[] theAllKeys = Allocate.newLongs(getSize());
		getAllKeys(theAllKeys);
		return theAllKeys;
	}

	/**
	 * Associate the given key with the given value.
	 * 
	 * @param inKey is the key to add.
	 * @param inValue is the value to associate with the key.
	 * @return The previous value, or -1 if there was no previous value.
	 **/
	public long addValue(long inKey, long inValue) {
		// Check if need to rehash.
		checkRehash();
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getLong(theIndex) == inKey) {
				long theOldValue = mValues.getLong(theIndex);
				mValues.setLong(theIndex, inValue);
				return theOldValue;
			}
		}
		// Links the entry at the chain head and increments the size.
		long theFreeIndex = addPointer(theLookupIndex);
		// A reused free slot is overwritten in place.
		if (theFreeIndex < mKeys.getSize()) {
			mKeys.setLong(theFreeIndex, inKey);
			mValues.setLong(theFreeIndex, inValue);
		} else if (theFreeIndex == mKeys.getSize()) {
			mKeys.appendLong(inKey);
			mValues.appendLong(inValue);
		} else {
			throw new RuntimeException("Bad index in addValue  theFreeIndex=" + theFreeIndex);
		}
		return -1;
	}

	/**
	 * Remove the given key and get the previous value it was associated with.
	 * 
	 * @param inKey is the key to remove.
	 * @return The previous value, or -1 if there was no previous value.
	 **/
	public long removeValue(long inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		long theLastIndex = -1;
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getLong(theIndex) == inKey) {
				// Unlinks first; a theLastIndex of -1 means the match was the chain head.
				removePointers(theLookupIndex, theIndex, theLastIndex);
				// Marks the slot freed so listings skip it.
				mKeys.setLong(theIndex, -1);
				long theOldValue = mValues.getLong(theIndex);
				mValues.setLong(theIndex, -1);
				return theOldValue;
			}
			theLastIndex = theIndex;
		}
		return -1;
	}
}
