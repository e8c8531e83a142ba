package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

/**
 * Implement a cache for Object items keyed via a long.
 */
public class LongObjectCacheStore extends CacheStoreCore
{
	/**
	 * Store of all the keys.
	 */
	private LongRAMStore mKeys = null;

	/**
	 * Store of all the items.
	 */
	private ObjectRAMStore mItems = null;

	/**
	 * Create an instance.
	 *
	 * @param inMaxDataSize upper limit of data used by the cache in bytes.
	 */
	public LongObjectCacheStore(long inMaxDataSize)
	{
		// Both default stores start with room for 256 entries and grow through the appends in
		// putItem.
		this(new LongRAMStore (256L), new ObjectRAMStore(256L),
		     inMaxDataSize);
	}
	
	/**
	 * Create an instance.
	 *
	 * @param inKeys object to use for key store.
	 * @param inItems object to use for item store.
	 * @param inMaxDataSize upper limit of data used by the cache in bytes.
	 */
	private LongObjectCacheStore(LongRAMStore inKeys,
	                            ObjectRAMStore inItems,
	                            long inMaxDataSize)
	{
		// The same store objects go to the base class and are kept here, so a slot index means the
		// same entry in both.
		super(inKeys, inItems, inMaxDataSize);
		
		mKeys = inKeys;
		mItems = inItems;
	}
	
	//-------------------------------------------------------------------------
	// Public interface

	public void close()
	{
		// The null checks let close run more than once; a second call only reaches super.close.
		if (mKeys!=null)
		{
			mKeys.close();
			mKeys = null;
		}
		if (mItems!=null)
		{
			mItems.close();
			mItems = null;
		}

		super.close();
	}

	/**
	 * Get the amount of memory used by this cache.
	 * This value only reflects the memory required by this cache, and
	 * not the memory required by the items stored in the cache.
	 *
	 * @return the memory in bytes.
	 */
	public long getMemory()
	{
		synchronized(getCacheLock())
		{
			// Read under the cache lock so the base figure and this class's overhead are taken
			// together.
			return super.getMemory()+(2*8L); // 16 bytes
		}
	}

	//-------------------------------------------------------------------------
	// Private interface

	private long calcHash(long inKey)
	{
		// Identity hash: the key itself is the hash, and bucket choice is left to
		// hashToLookupIndex.
		return inKey;
	}
	
	/**
	 * Get the 64 bit hash value from the index.
	 *
	 * @param inIndex the index in the item store.
	 * @return 64 bit hash corresponding to the key at the index.
	 */
	public long getRehashHash(long inIndex)
	{
		// Used by the base class during a rehash. It must match the calcHash used by get, put and
		// remove, or moved entries could no longer be found.
		return calcHash(mKeys.getLong(inIndex));
	}

	protected void droppedItem(long inKey, Object inItem,
	                           long inSize, int inNUses)
	{
		// The default is to do nothing.
	}

	/**
	 * Reduce the memory used to hold data by at least the desired
	 * amount by removing the oldest items. Only complete items are removed.
	 *
	 * @param inAmount number of bytes of memory to free.
	 */
	protected void reduceDataSize(long inAmount)
	{
		// The target is fixed before the loop. With a data size of 1000 and an amount of 300,
		// oldest items go until at most 700 remain. Whole items only, so the result can fall below
		// the target.
		long theEndSize = getDataSize()-inAmount;
		while (getDataSize()>theEndSize)
		{
			// Key, size and use count are read first, because removeItem resets size and use count
			// to 0.
			long theIndex = getOldestIndex();
			long theKey = mKeys.getLong(theIndex);
			long theSize = getItemSize(theIndex);
			int theNUses = getItemNUses(theIndex);
			Object theItem = removeItem(theKey);
			// Runs after removedItem has already fired for this item inside removeItem.
			droppedItem(theKey,theItem,theSize,theNUses);
		}
	}
	
	//-------------------------------------------------------------------------
	// Public interface

	/**
	 * Get the key of the youngest item in the cache. Note that this method
	 * returns -1 if the cache is empty. It is the responsibility
	 * of the caller to perform any needed empty checks.
	 *
	 * @return the key of the youngest item.
	 */
	public long getYoungestKey()
	{
		long theKey = -1;
		synchronized(getCacheLock())
		{
			long theIndex = getYoungestIndex();
			// An index of -1 means the age list is empty.
			if (theIndex!=-1)
			{
				theKey = mKeys.getLong(theIndex);
			}
		}

		return theKey;
	}

	/**
	 * Get the key of the oldest item in the cache. Note that this method
	 * returns -1 if the cache is empty. It is the responsibility
	 * of the caller to perform any needed empty checks.
	 *
	 * @return the key of the oldest item.
	 */
	public long getOldestKey()
	{
		long theKey = -1;
		synchronized(getCacheLock())
		{
			long theIndex = getOldestIndex();
			if (theIndex!=-1)
			{
				theKey = mKeys.getLong(theIndex);
			}
		}

		return theKey;
	}

	/**
	 * Return the item for a given key.
	 *
	 * @param inKey the key for the item.
	 * @param inRejuvenate true causes the accessed item to be the youngest,
	 * false causes the item to stay where it is in the list.
	 * @return item for that key, or null if no such item.
	 */
	public Object getItem(long inKey, boolean inRejuvenate)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			// Keys can share a bucket, so each entry in the chain is compared on the full key.
			while (theIndex!=-1)
			{
				if (mKeys.getLong(theIndex)!=inKey)
				{
					theIndex=getNextIndex(theIndex);
					continue;
				}
				if (inRejuvenate)
				{
					// Unlink and prepend moves the entry to the youngest end.
					removeFromAgeList(theIndex);
					prependToAgeList(theIndex);
				}
				theObject=mItems.getObject(theIndex);
				// The use count goes up on every hit, with or without rejuvenation.
				incrementItemNUses(theIndex);
				break;
			}
		}

		return theObject;
	}

	/**
	 * Return the item for a given key.
	 *
	 * @param inKey the key for the item.
	 * @return the item for that key, or null if no such item.
	 */
	public Object getItem(long inKey)
	{
		return getItem(inKey,true);
	}
	
	/**
	 * Get the item corresponding to a key at the the youngest position in
	 * the age list. Returns null if the cache is empty.
	 *
	 * @return the item corresponding to the youngest key in the list.
	 * @see #getYoungestKey
	 * @see #getYoungestIndex
	 */
	public Object getYoungestItem()
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theIndex = getYoungestIndex();
			if (theIndex!=-1)
			{
				theObject = mItems.getObject(theIndex);
			}
		}

		return theObject;
	}

	/**
	 * Get the item corresponding to a key at the the oldest position in
	 * the age list. Returns null if the cache is empty.
	 *
	 * @return item corresponding to the item corresponding to the oldest
	 * key in the list.
	 * @see #getOldestKey
	 * @see #getOldestIndex
	 */
	public Object getOldestItem()
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theIndex = getOldestIndex();
			if (theIndex!=-1)
			{
				theObject = mItems.getObject(theIndex);
			}
		}

		return theObject;
	}

	/**
	 * Get all the items in the cache. Items are ordered from youngest
	 * to oldest.
	 *
	 * @return array of all the items in the cache.
	 */
	public Object[] getAllItems()
	{
		Object [] theItems = null;
		synchronized(getCacheLock())
		{
			// The size and the walk are under one lock, so the array length equals the age list
			// length.
			theItems = Allocate.newObjects(getSize());
			long theIndex = getYoungestIndex();
			for (int i=0;i<theItems.length;i++)
			{
				theItems[i] = mItems.getObject(theIndex);
				// The loop runs getSize times, so it never steps past the oldest entry.
				theIndex = getOlderIndex(theIndex);
			}
		}

		return theItems;
	}

	/**
	 * Get all the items in the cache. Items are ordered from youngest
	 * to oldest. This is safe method that loads the specified array
	 * with the contents.
	 * 
	 * @param ioItems array of items. Can be longer than the
	 * number of items in the cache, but obviously not shorter.
	 * @return the number of items in the cache. This may be less than the
	 * number of items in the array.
	 */
	public int getAllItems(Object[] ioItems)
	{
		int theNItems = -1;
		synchronized(getCacheLock())
		{
			theNItems = (int)getSize();
			// The length check happens before any write, so a short array is left unchanged.
			if (theNItems>ioItems.length)
			{
				throw new RuntimeException ("Too many items: "+theNItems);
			}
			long theIndex = getYoungestIndex();
			for (int i=0;i<theNItems;i++)
			{
				ioItems[i] = mItems.getObject(theIndex);
				theIndex = getOlderIndex(theIndex);
			}
		}

		return theNItems;
	}
	
	/**
	 * Get all the keys in the cache. Keys are ordered from youngest
	 * to oldest; the ordering corresponds to the associated items obtained
	 * from {@link #getAllItems}.
	 *
	 * @return array of all the keys in the cache.
	 */
	public long [] getAllKeys()
	{
		long [] theKeys = null;
		synchronized(getCacheLock())
		{
			theKeys = Allocate.newLongs(getSize());
			long theIndex = getYoungestIndex();
			for (int i=0;i<theKeys.length;i++)
			{
				theKeys[i] = mKeys.getLong(theIndex);
				theIndex = getOlderIndex(theIndex);
			}
		}

		return theKeys;
	}

	/**
	 * Get all the keys in the cache. Keys are ordered from youngest
	 * to oldest; the ordering corresponds to the associated items obtained
	 * from {@link #getAllItems}. This is safe method that loads the specified
	 * array with the contents.
	 * 
	 * @param ioKeys array of keys. Can be longer than the
	 * number of items in the cache, but obviously not shorter.
	 * @return the number of items in the cache. This may be less than the
	 * number of items in the array.
	 */
	public int getAllKeys(long[] ioKeys)
	{
		int theNItems = -1;
		synchronized(getCacheLock())
		{
			theNItems = (int)getSize();
			if (theNItems>ioKeys.length)
			{
				throw new RuntimeException ("Too many items: "+theNItems);
			}
			long theIndex = getYoungestIndex();
			for (int i=0;i<theNItems;i++)
			{
				ioKeys[i] = mKeys.getLong(theIndex);
				theIndex = getOlderIndex(theIndex);
			}
		}

		return theNItems;
	}
	
	/**
	 * Get all of the keys, items, item sizes and item use counts in the cache.
	 * Keys are ordered from youngest to oldest; the ordering corresponds to
	 * the associated items obtained from {@link #getAllItems}.
	 *
	 * @return array holding the arrays of keys, items, sizes and use counts.
	 */
	public Object [] getAllContents()
	{
		Object[] theContents = null;
		synchronized(getCacheLock())
		{
			// Parallel arrays: element i of each describes the same entry, youngest first.
			long[] theKeys = Allocate.newLongs(getSize());
			Object[] theItems = Allocate.newObjects(getSize());
			long[] theSizes = Allocate.newLongs(getSize());
			int[] theNUses = Allocate.newInts(getSize());
			
			long theIndex = getYoungestIndex();
			for (int i=0;i<theKeys.length;i++)
			{
				theKeys[i] = mKeys.getLong(theIndex);
				theItems[i] = mItems.getObject(theIndex);
				theSizes[i] = getItemSize(theIndex);
				theNUses[i] = getItemNUses(theIndex);
				theIndex = getOlderIndex(theIndex);
			}
			
			// The result holds keys, items, sizes and use counts, in that order.
			theContents = new Object[] {theKeys, theItems, theSizes, theNUses};
		}
		
		return theContents;
	}
	
	/**
	 * Put an object into the cache.
	 * If the key already exists in the cache then the old item is replaced
	 * and returned.
	 *
	 * @param inKey key in cache.
	 * @param inItem item to insert in cache.
	 * @param inItemSize number of bytes required for the item.
	 * @return any existing item, or <tt>null</tt> if new item added.
	 * @see #removeItem
	 */
	public Object putItem(long inKey, Object inItem, long inItemSize)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			// The rehash runs before the lookup index is computed, so the index fits the current
			// table.
			checkRehash();
			boolean theFound = false;
			
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			while (theIndex!=-1)
			{
				if (mKeys.getLong(theIndex)!=inKey)
				{
					theIndex=getNextIndex(theIndex);
					continue;
				}
				// For an existing key, the entry moves to youngest, its item is swapped, and its
				// size and use count are reset. The old item is returned.
				removeFromAgeList(theIndex);
				prependToAgeList(theIndex);
				theObject=mItems.getObject(theIndex);
				mItems.setObject(theIndex,inItem);
				setItemSize(theIndex, inItemSize);
				setItemNUses(theIndex,0);
				theFound = true;
				break;
			}

			// Add a new slot when the search found no matching key.
			if (!theFound)
			{
				// The returned index is a freed slot if it is below the store size, or one past
				// the end if it equals the size.
				long theFreeIndex = addPointer(theLookupIndex);
				prependToAgeList(theFreeIndex);
				if (theFreeIndex<mKeys.getSize()) // Re-using a free slot
				{
					mKeys.setLong(theFreeIndex,inKey);
					mItems.setObject(theFreeIndex,inItem);
					setItemSize(theFreeIndex, inItemSize);
					setItemNUses(theFreeIndex,0);
				}
				else // have to grow the array
				{
					// Any other index means the stores and the base bookkeeping disagree.
					if (theFreeIndex!=mKeys.getSize())
					{
						throw new RuntimeException ("Bad index in putItem "+
						  " theFreeIndex="+theFreeIndex);
					}
					// Appending to all four arrays keeps them the same length.
					mKeys.appendLong(inKey);
					mItems.appendObject(inItem);
					addItemSize(inItemSize);
					addItemNUses();
				}
			}
		}

		return theObject;
	}

	protected void removedItem(long inKey, Object inObject,
	                           long inSize, int inNUses)
	{
		// The default is to do nothing.
	}
	
	/**
	 * Remove an item from the cache.
	 *
	 * @param inKey key in cache.
	 * @return the item removed or null if no such item.
	 * @see #putItem
	 */
	public Object removeItem(long inKey)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			// The predecessor is kept for removePointers; -1 means the match heads its bucket.
			long theLastIndex = -1;
			while (theIndex!=-1)
			{
				if (mKeys.getLong(theIndex)!=inKey)
				{
					theLastIndex=theIndex;
					theIndex=getNextIndex(theIndex);
					continue;
				}
				removePointers(theLookupIndex, theIndex, theLastIndex);
				removeFromAgeList(theIndex);
				// A key of -1 and a null item mark the slot as free for reuse by addPointer.
				mKeys.setLong(theIndex,-1);
				theObject=mItems.getObject(theIndex);
				mItems.setObject(theIndex,null);
				// The setters return the old values, which are handed to removedItem.
				long theSize = setItemSize(theIndex,0);
				int theNUses = setItemNUses(theIndex,0);
				removedItem(inKey, theObject, theSize, theNUses);
				break;
			}
		}

		return theObject;
	}

	/**
	 * Remove the oldest item from the cache.
	 *
	 * @return the item removed or null if no such item.
	 * @see #putItem
	 */
	public Object removeOldestItem()
	{
		Object theItem = null;
		synchronized(getCacheLock())
		{
			// The cache lock is re-entrant, so the nested locked calls do not block.
			long theKey = getOldestKey();
			if (theKey!=-1)
			{
				theItem = removeItem(theKey);
			}
		}

		return theItem;
	}

}
