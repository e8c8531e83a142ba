package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

/**
 * IntIntMapStore is a map, where both the keys and values are ints. Duplicate keys are not allowed. The keys are stored
 * in an IntRAMStore and the values are stored in a IntRAMStore.
 * 
 * Keys and values should be > -1.
 * 
 * @see MapStoreCore
 * 
 **/
public class IntIntMapStore extends MapStoreCore {
	// Keys and values.
	private IntRAMStore mKeys = null;
	/**
	 * Kept as the concrete type so int reads and writes need no cast; the same stores are also
	 * held by MapStoreCore.
	 */
	private IntRAMStore mValues = null;

	/**
	 * Create a IntIntMapStore with given rehash size.
	 * 
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	public IntIntMapStore(int inRehashSize) {
		// Keys and values start with the rehash size as capacity, matching the pointers store made
		// in the core.
		this(new IntRAMStore(inRehashSize), new IntRAMStore(inRehashSize), inRehashSize);
	}

	/**
	 * Create a IntIntMapStore with given keys/values store and rehash size.
	 * 
	 * @param inKeys is the store where keys are kept.
	 * @param inValues is the store where values are kept.
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	private IntIntMapStore(IntRAMStore inKeys, IntRAMStore inValues, int inRehashSize) {
		super(inKeys, inValues, inRehashSize);
		mKeys = inKeys;
		mValues = inValues;
	}

	/**
	 * @return The memory used by this store.
	 **/
	public long getMemory() {
		// Adds the two reference fields this subclass holds on top of the core's memory.
		long theMemory = super.getMemory() + 8L;
		return theMemory;
	}

	/**
	 * Calculate the Hash from a key. In this store it is the key itself.
	 * 
	 * @param inKey is the key to hash.
	 * @return The hash for this key.
	 **/
	private long calcHash(int inKey) {
		// The key is its own hash, so hashToLookupIndex is a plain modulo; key 10 with 21 lookups
		// lands in slot 10.
		return inKey;
	}

	/**
	 * Get the hash in the store, given an index for the keys and values.
	 * 
	 * @param inIndex is the index in the store.
	 * @return The hash for that index.
	 **/
	public long getRehashHash(long inIndex) {
		// Called during rehash for every index below the size, so slots marked -1 by removeValue
		// are hashed as -1 too.
		return calcHash(mKeys.getInt(inIndex));
	}

	/**
	 * Get the value associated with the given key.
	 * 
	 * @param inKey is the key to look for.
	 * @return The value associated with key.
	 **/
	public int getValue(int inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		// Walks the collision chain of this lookup slot until the pointers store yields -1.
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) { return mValues.getInt(theIndex); }
		}
		// -1 doubles as "not found", so a stored value of -1 cannot be told apart from a missing
		// key.
		return -1;
	}

	/**
	 * @param inKey is the key to look for.
	 * @return Whether this key is in the store.
	 **/
	public boolean isKeyKnown(int inKey) {
		// A key stored with value -1 reports as unknown.
		return getValue(inKey) != -1;
	}

	/**
	 * Get all values corresponding to each key.
	 * 
	 * @param ioValues is the list of all values obtained.
	 * @return The number of values.
	 **/
	public int getAllValues(int[] ioValues) {
		int n = 0;
		long theValuesSize = mValues.getSize();
		for (int i = 0; i < theValuesSize; i++) {
			int theValue = mValues.getInt(i);
			// Removed slots hold -1, so skipping -1 leaves only live values; ioValues must hold at
			// least getSize() entries.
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
	public int[] getAllValues() {
		int[] theAllValues = Allocate.newInts(getSize());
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
		for (int i = 0; i < theKeysSize; i++) {
			int theKey = mKeys.getInt(i);
			// Same -1 marker as in getAllValues, written by removeValue.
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
	 * @return The previous value, or -1 if there was no previous value.
	 **/
	public int addValue(int inKey, int inValue) {
		// Check if need to rehash.
		checkRehash();
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) {
				int theOldValue = mValues.getInt(theIndex);
				mValues.setInt(theIndex, inValue);
				return theOldValue;
			}
		}
		// Links the new entry at the head of the chain before the key is written, so the slot is
		// already reachable.
		long theFreeIndex = addPointer(theLookupIndex);
		// A reused free slot lies inside the stores and is overwritten in place.
		if (theFreeIndex < mKeys.getSize()) {
			mKeys.setInt(theFreeIndex, inKey);
			mValues.setInt(theFreeIndex, inValue);
		} else if (theFreeIndex == mKeys.getSize()) {
			mKeys.appendInt(inKey);
			mValues.appendInt(inValue);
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
	public int removeValue(int inKey) {
		long theHash = calcHash(inKey);
		long theLookupIndex = hashToLookupIndex(theHash);
		long theLastIndex = -1;
		for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex)) {
			if (mKeys.getInt(theIndex) == inKey) {
				// Unlinks before the slot is cleared; theLastIndex tells the core whether the head
				// or a middle link moves.
				removePointers(theLookupIndex, theIndex, theLastIndex);
				// The -1 marker lets getAllKeys and getAllValues skip this freed slot.
				mKeys.setInt(theIndex, -1);
				int theOldValue = mValues.getInt(theIndex);
				mValues.setInt(theIndex, -1);
				return theOldValue;
			}
			theLastIndex = theIndex;
		}
		return -1;
	}
}
