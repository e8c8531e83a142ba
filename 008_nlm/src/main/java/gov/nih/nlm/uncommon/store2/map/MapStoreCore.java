package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * MapStoreCore is in charge of taking care of the rehash and collision of a HashStore map.
 * 
 * In a hash map we pass a key and we obtain a value. Arrays are fast to get a value from an index, so we transform the
 * key into a hash, and then reduce this hash into an index of the lookup array with the MOD (hash MODULO lookup array
 * size).
 * 
 * But then, several keys can give the same lookup index. This is called a collision. Each lookup entry therefore holds
 * the first index of a linked list of entries in the keys/values stores, and the pointers store links every entry to
 * the next one with the same lookup index (-1 ends the list). We then do a linear search through possibly several keys
 * until we find the right one. Free entries are chained through the pointers store as well.
 * 
 * To keep collisions low, the lookup array is sized so that the store is 75% full at the rehash size. On a rehash the
 * lookup array size is also made odd and not a multiple of 3.
 * 
 * @see HashStoreInterface
 * 
 **/
public abstract class MapStoreCore extends DebugObject implements MapStoreInterface {
	// Keys, Values, pointers to next index and the lookups.
	private RAMStoreInterface mKeys = null;
	private RAMStoreInterface mValues = null;
	/**
	 * mPointers[i] is the next index in i's chain, or the next free index while i is free; -1 ends
	 * either chain.
	 */
	private IntRAMStore mPointers = null;
	/**
	 * mLookups[h] is the head index of the chain for lookup slot h, or -1 when that slot is empty.
	 */
	private IntRAMStore mLookups = null;

	// The size, the rehash size and the first free index in the linked values.
	private long mSize = -1;
	private long mRehashSize = -1;
	private long mFirstFreeIndex = -1;

	/**
	 * Create a MapStoreCore with given keys/values store and rehash size.
	 * 
	 * @param inKeys is the store where keys are kept.
	 * @param inValues is the store where values are kept.
	 * @param inRehashSize is the maximum amount of elements before a rehash.
	 **/
	public MapStoreCore(RAMStoreInterface inKeys, RAMStoreInterface inValues, int inRehashSize) {
		mKeys = inKeys;
		mValues = inValues;
		// Starts empty, so until the first rehash new entries are appended rather than taken from
		// the free chain.
		mPointers = new IntRAMStore(inRehashSize);

		mSize = 0;
		mRehashSize = inRehashSize;
		mFirstFreeIndex = -1;

		// Size the lookups so the store is 75% full at the rehash size.
		long theNLookups = Math.round(inRehashSize / 0.75);
		mLookups = new IntRAMStore(theNLookups);
		// Every slot starts as an empty chain.
		mLookups.appendInts(-1, theNLookups);

	}

	/**
	 * Release all resources by closing and releasing the keys, values, pointers and lookups stores.
	 **/
	public void close() {
		// Close them privately.
		if (mKeys != null) {
			mKeys.close();
			mKeys = null;
		}
		if (mValues != null) {
			mValues.close();
			mValues = null;
		}
		if (mPointers != null) {
			mPointers.close();
			mPointers = null;
		}
		if (mLookups != null) {
			mLookups.close();
			mLookups = null;
		}
		// The size and free index are left unchanged; the stores are gone, so only getSize stays
		// usable.
		mRehashSize = -1;
	}

	/**
	 * @returns The size of this store.
	 **/
	public long getSize() {
		return mSize;
	}

	/**
	 * @returns The rehash size of this store.
	 **/
	public long getRehashSize() {
		return mRehashSize;
	}

	/**
	 * For internal use.
	 * 
	 * @return The key store.
	 **/
	RAMStoreInterface getKeyStore() {
		return mKeys;
	}

	/**
	 * For internal use.
	 * 
	 * @return The value store.
	 **/
	RAMStoreInterface getValueStore() {
		return mValues;
	}

	/**
	 * @return The memory used by this store.
	 **/
	public long getMemory() {
		// Estimated size of this object's own fields, before adding the four stores.
		long theFieldMemory = 56L;
		long theMemory = Allocate.getObjectMemory(theFieldMemory) + mKeys.getMemory() + mValues.getMemory()
				+ mPointers.getMemory() + mLookups.getMemory();
		return theMemory;
	}

	/**
	 * Get the hash in the store, given an index for the keys and values. This method is really application specific and
	 * thus not implemented here.
	 * 
	 * @param inIndex is the index in the store.
	 * @return The hash for that index.
	 **/
	abstract protected long getRehashHash(long inIndex);

	/**
	 * Convert from the key's hash to the HashStore's lookup index.
	 * 
	 * @param inHash is the hash to convert.
	 * 
	 * @return The index for the hash.
	 **/
	protected long hashToLookupIndex(long inHash) {
		// Use MOD on the capacity of the lookuplist.
		long theNLookups = mLookups.getSize();
		// Avoids a modulo by zero on an empty lookup table.
		if (theNLookups == 0) return 0;
		long theLookupIndex = inHash % theNLookups;
		// Java's % keeps the sign of the hash: -5 % 7 is -5, which becomes 2 here.
		if (theLookupIndex < 0) theLookupIndex += theNLookups;
		return theLookupIndex;
	}

	/**
	 * Re-hash the data in the HashStore and raise its capacity. The rehash size becomes at least 16 and the lookups are
	 * sized so that the store is 75% full at that rehash size.
	 * 
	 * @param inRehashSize is new rehash value.
	 **/
	protected void rehash(long inRehashSize) {
		// Set the new rehash size.
		mRehashSize = Math.max(16, inRehashSize);

		// Get the number of lookups for the new rehash size.
		long theNLookups = Math.round(mRehashSize / 0.75);

		// Avoid lookup sizes that are multiples of 2 or 3.
		if (theNLookups % 2 == 0) theNLookups += 1;
		if (theNLookups % 3 == 0) theNLookups += 2;

		long theSize = getSize();
		// Create new containers.
		mPointers = new IntRAMStore(theSize);
		mLookups = new IntRAMStore(theNLookups);
		mLookups.appendInts(-1, theNLookups);

		// Link every existing entry into the chain of its new lookup index.
		if (theSize > 0) {
			// Assumes entries fill indexes 0 to size-1; each index is pushed onto the head of its
			// new chain.
			for (int i = 0; i < theSize; i++) {
				long theHash = getRehashHash(i);
				long theLookupIndex = hashToLookupIndex(theHash);
				mPointers.appendInt(mLookups.getInt(theLookupIndex));
				mLookups.setInt(theLookupIndex, i);
			}
		}
		// Chain the remaining free indexes up to the rehash size.
		if (mSize < mRehashSize) {
			// Later adds take free indexes from mSize upward before appending past the rehash
			// size.
			mFirstFreeIndex = mSize;
			for (int i = (int) mSize; i < mRehashSize; i++) {
				mPointers.appendInt(i + 1);
			}
			// The last free index ends the free chain.
			mPointers.setInt(mRehashSize - 1, -1);
		}
	}

	/**
	 * Check the size of the HashStore and rehash when it has grown past the rehash size. Below 4M elements the rehash
	 * size is doubled; above that it grows by half, e.g. from 16M to 24M.
	 * 
	 * @see #rehash(long)
	 **/
	protected void checkRehash() {
		long theSize = getSize();
		if (theSize > mRehashSize) {
			// For example, size 100 over a rehash size of 99 rehashes to 201.
			if (theSize < 4 * 1024 * 1024) {
				// Doubling plus one keeps the new rehash size above the current size.
				rehash(2 * theSize + 1);
			} else {
				// Divide first to keep the product small.
				rehash(theSize / 2 * 3 + 1);
			}
		}
	}

	/**
	 * Get the first index in the lookuplist.
	 * 
	 * @param inLookupIndex is the index of the mLookups.
	 * @return The index into the keys/values.
	 **/
	protected long getFirstIndex(long inLookupIndex) {
		// A lookup index outside the table is treated as an empty chain.
		if (inLookupIndex >= mLookups.getSize()) return (-1);
		return mLookups.getInt(inLookupIndex);
	}

	/**
	 * Get the next index in the lookuplist for a key in the keys/values store.
	 * 
	 * @param inIndex inIndex is the index into the keys/values.
	 * @return The next index into the keys/values.
	 **/
	protected long getNextIndex(long inIndex) {
		return mPointers.getInt(inIndex);
	}

	/**
	 * Add a new key in the hashstore. This method does not take care of adding the value in the values array.
	 * 
	 * @param inLookupIndex is the index in the lookups store.
	 * 
	 * @return The index into the keys/values for this new entry.
	 **/
	protected long addPointer(long inLookupIndex) {
		long theFreeIndex;
		// With no free slot, the entry goes at the end of the pointers store.
		if (mFirstFreeIndex == -1) {
			theFreeIndex = mPointers.getSize();
			mPointers.appendInt(mLookups.getInt(inLookupIndex));
		} else {
			theFreeIndex = mFirstFreeIndex;
			// Pops the head of the free chain before its pointer is overwritten with the chain
			// link.
			mFirstFreeIndex = mPointers.getInt(mFirstFreeIndex);
			mPointers.setInt(theFreeIndex, mLookups.getInt(inLookupIndex));
		}
		// The new entry becomes the chain head, so the most recent add is searched first.
		mLookups.setInt(inLookupIndex, (int) theFreeIndex);
		mSize++;
		return theFreeIndex;
	}

	/**
	 * Remove a key from the hashstore. Actually, we have to free space in the pointers and keep a pointer
	 * mFirstFreeIndex to the first deleted index, that -becomes- the mFirstFreeIndex in the pointers and so on.
	 * Basically, we chain all the free indexes.
	 * 
	 * @param inLookupIndex is the index in the lookups store.
	 * @param inIndex is the index in the keys/values store. This is unlinked in pointers, -not- in keys/values, and
	 *            becomes the next mFirstFreeIndex.
	 * @param inLastIndex is the index in the keys/values store of the -previous- key in the index linked list, or -1
	 *            if inIndex is the first one in the lookup.
	 **/
	protected void removePointers(long inLookupIndex, long inIndex, long inLastIndex) {
		// Removing the chain head moves the lookup slot to the next entry.
		if (inLastIndex == -1) {
			mLookups.setInt(inLookupIndex, mPointers.getInt(inIndex));
		} else {
			mPointers.setInt(inLastIndex, mPointers.getInt(inIndex));
		}
		// The freed index is pushed onto the free chain, so the next add reuses it first.
		mPointers.setInt(inIndex, (int) mFirstFreeIndex);
		mFirstFreeIndex = inIndex;
		mSize--;
	}

	/**
	 * Clear the whole HashStore, if it is not empty.
	 **/
	public void clear() {
		// An empty store is left untouched, including the lookup table.
		if (mSize > 0) {
			mSize = 0;
			mFirstFreeIndex = -1;
			mKeys.clear();
			mValues.clear();
			mPointers.clear();
			// The lookup table keeps its size; only its slots are reset to empty chains.
			mLookups.setInts(0, -1, mLookups.getSize());
		}
	}
}
