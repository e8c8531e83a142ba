package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

/**
 * Implement a cache for Object items keyed via a int.
 */
public class IntObjectCacheStore extends CacheStoreCore
{
	/**
	 * Store of all the keys.
	 */
	private IntRAMStore mKeys = null;

	/**
	 * Store of all the items.
	 */
	private ObjectRAMStore mItems = null;

	/**
	 * Create an instance.
	 *
	 * @param inMaxDataSize upper limit of data used by the cache in bytes.
	 */
	public IntObjectCacheStore(long inMaxDataSize)
	{
		// Both default stores start with room for 256 entries and grow through the appends in
		// putItem.
		this(new IntRAMStore (256L), new ObjectRAMStore(256L),
		     inMaxDataSize);
	}
	
	/**
	 * Create an instance.
	 *
	 * @param inKeys object to use for key store.
	 * @param inItems object to use for item store.
	 * @param inMaxDataSize upper limit of data used by the cache in bytes.
	 */
	private IntObjectCacheStore(IntRAMStore inKeys,
	                            ObjectRAMStore inItems,
	                            long inMaxDataSize)
	{
		// The same store objects go to the base class and are kept here, so a slot index means the
		// same entry in the base bookkeeping and in these stores.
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
			// Read under the cache lock so the base figure and this class's fixed overhead are
			// taken together.
			return super.getMemory()+(4*4L); // 16 bytes
		}
	}

	//-------------------------------------------------------------------------
	// Private interface

	private long calcHash(int inKey)
	{
		// Identity hash: the key is widened to long, so key -5 gives hash -5. Picking a bucket
		// from it is left to hashToLookupIndex.
		return (long)inKey;
	}
	
	/**
	 * Get the 64 bit hash value from the index.
	 *
	 * @param inIndex the index in the item store.
	 * @return 64 bit hash corresponding to the key at the index.
	 */
	public long getRehashHash(long inIndex)
	{
		// The base class calls this during a rehash to place a slot in its new bucket. It must
		// match the calcHash used by get, put and remove, or moved entries could no longer be
		// found.
		return calcHash(mKeys.getInt(inIndex));
	}

	protected void droppedItem(int inKey, Object inItem,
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
		// The target is fixed once before the loop. With a data size of 1000 and an amount of 300,
		// the oldest items go until at most 700 remain. Only whole items are removed, so the
		// result can fall below the target.
		long theEndSize = getDataSize()-inAmount;
		while (getDataSize()>theEndSize)
		{
			// Key, size and use count are read before removeItem, because removal resets size and
			// use count to 0.
			long theIndex = getOldestIndex();
			int theKey = mKeys.getInt(theIndex);
			long theSize = getItemSize(theIndex);
			int theNUses = getItemNUses(theIndex);
			Object theItem = removeItem(theKey);
			// Called after removedItem has already run for the same item inside removeItem.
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
	public int getYoungestKey()
	{
		int theKey = -1;
		synchronized(getCacheLock())
		{
			long theIndex = getYoungestIndex();
			// An index of -1 means the age list is empty.
			if (theIndex!=-1)
			{
				theKey = mKeys.getInt(theIndex);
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
	public int getOldestKey()
	{
		int theKey = -1;
		synchronized(getCacheLock())
		{
			long theIndex = getOldestIndex();
			if (theIndex!=-1)
			{
				theKey = mKeys.getInt(theIndex);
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
	public Object getItem(int inKey, boolean inRejuvenate)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			// Entries with different keys can share a bucket, so each entry in the chain is
			// compared on the full key.
			while (theIndex!=-1)
			{
				if (mKeys.getInt(theIndex)!=inKey)
				{
					theIndex=getNextIndex(theIndex);
					continue;
				}
				if (inRejuvenate)
				{
					// Unlinking and then prepending moves the entry to the youngest end of the age
					// list.
					removeFromAgeList(theIndex);
					prependToAgeList(theIndex);
				}
				theObject=mItems.getObject(theIndex);
				// The use count goes up on every hit, whether or not the entry is rejuvenated.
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
	public Object getItem(int inKey)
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
			// The size and the walk are both under the cache lock, so the array length matches the
			// age list length.
			theItems = Allocate.newObjects(getSize());
			long theIndex = getYoungestIndex();
			for (int i=0;i<theItems.length;i++)
			{
				theItems[i] = mItems.getObject(theIndex);
				// The loop runs getSize times, so it never follows a link past the oldest entry.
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
			// The length check comes before any write, so a short array is left unchanged when the
			// exception is thrown.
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
	public int [] getAllKeys()
	{
		int [] theKeys = null;
		synchronized(getCacheLock())
		{
			theKeys = Allocate.newInts(getSize());
			long theIndex = getYoungestIndex();
			for (int i=0;i<theKeys.length;i++)
			{
				theKeys[i] = mKeys.getInt(theIndex);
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
	public int getAllKeys(int[] ioKeys)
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
				ioKeys[i] = mKeys.getInt(theIndex);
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
			// Four parallel arrays: element i of each describes the same entry, youngest first.
			int[] theKeys = Allocate.newInts(getSize());
			Object[] theItems = Allocate.newObjects(getSize());
			long[] theSizes = Allocate.newLongs(getSize());
			int[] theNUses = Allocate.newInts(getSize());
			
			long theIndex = getYoungestIndex();
			for (int i=0;i<theKeys.length;i++)
			{
				theKeys[i] = mKeys.getInt(theIndex);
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
	public Object putItem(int inKey, Object inItem, long inItemSize)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			// The rehash runs before the lookup index is computed, so the index refers to the
			// current table.
			checkRehash();
			
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			while (theIndex!=-1)
			{
				if (mKeys.getInt(theIndex)!=inKey)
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
				break;
			}

			// Add a new slot when the search found no existing entry for the key.
			if (theIndex==-1)
			{
				// addPointer links a slot into the bucket and returns its index. An index below
				// the store size is a freed slot being reused; an index equal to the size is one
				// past the end.
				long theFreeIndex = addPointer(theLookupIndex);
				prependToAgeList(theFreeIndex);
				if (theFreeIndex<mKeys.getSize()) // Re-using a free slot
				{
					mKeys.setInt(theFreeIndex,inKey);
					mItems.setObject(theFreeIndex,inItem);
					setItemSize(theFreeIndex, inItemSize);
					setItemNUses(theFreeIndex,0);
				}
				else // have to grow the array
				{
					// Any other index means the stores and the base bookkeeping are out of step.
					if (theFreeIndex!=mKeys.getSize())
					{
						throw new RuntimeException ("Bad index in putItem "+
						  " theFreeIndex="+theFreeIndex);
					}
					// Appending to all four arrays keeps key, item, size and use count the same
					// length.
					mKeys.appendInt(inKey);
					mItems.appendObject(inItem);
					addItemSize(inItemSize);
					addItemNUses();
				}
			}
		}

		return theObject;
	}

	protected void removedItem(int inKey, Object inObject,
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
	public Object removeItem(int inKey)
	{
		Object theObject = null;
		synchronized(getCacheLock())
		{
			long theHash = calcHash(inKey);
			long theLookupIndex = hashToLookupIndex(theHash);
			long theIndex = getFirstIndex(theLookupIndex);
			// The predecessor is tracked so removePointers can unlink the entry; -1 means the
			// match is the head of its bucket.
			long theLastIndex = -1;
			while (theIndex!=-1)
			{
				if (mKeys.getInt(theIndex)!=inKey)
				{
					theLastIndex=theIndex;
					theIndex=getNextIndex(theIndex);
					continue;
				}
				removePointers(theLookupIndex, theIndex, theLastIndex);
				removeFromAgeList(theIndex);
				// A key of -1 and a null item mark the slot as free. The null also drops this
				// cache's reference to the item.
				mKeys.setInt(theIndex,-1);
				theObject=mItems.getObject(theIndex);
				mItems.setObject(theIndex,null);
				// The setters return the previous values, which are passed on to removedItem.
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
			// Java monitors are re-entrant, so the nested calls that take the cache lock again do
			// not block.
			int theKey = getOldestKey();
			if (theKey!=-1)
			{
				theItem = removeItem(theKey);
			}
		}

		return theItem;
	}

}
