/*
 * Base for size-bounded caches built on a key/item map store. In parallel stores indexed by item
 * position it keeps each item's size and a capped use count, plus younger/older links that form a
 * doubly linked age list running from mYoungestIndex to mOldestIndex. For each appended item,
 * subclasses call addItemSize, addItemNUses and prependToAgeList so that every parallel store
 * gains an entry at the same index. When a size change pushes the running mDataSize past
 * mMaxDataSize, the subclass's reduceDataSize is asked to free the excess. Size queries, clear and
 * freeMemory synchronize on one lock object, which subclasses also use for multi-step operations.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.map.MapStoreCore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;

public abstract class CacheStoreCore
extends MapStoreCore
implements CacheStoreInterface
{
	//============================================================================
	// CLASS CONSTANTS
	//============================================================================
	
	static final int kDefaultInitialCapacity = 256;
	
	//============================================================================
	// CLASS STRUCTURES
	//============================================================================
	
	//============================================================================
	// CLASS VARIABLES
	//============================================================================
	
	//============================================================================
	// INSTANCE VARIABLES
	//============================================================================
	
	private IntRAMStore     mYoungerIndexes=null;
	/**
	 * Age-list links: at index i, the indexes of item i's younger and older neighbours, or -1 at
	 * either end; they are stored as int, so long indexes are cast down.
	 */
	private IntRAMStore     mOlderIndexes=null;
	/**
	 * Per-item size in the same units as mMaxDataSize; their sum is kept in mDataSize.
	 */
	private LongRAMStore    mItemSizes=null;
	/**
	 * Per-item use counts, saturating at 1,000,000 in incrementItemNUses.
	 */
	private IntRAMStore     mItemNUses=null;
	
	/**
	 * Handed to subclasses through getCacheLock; BlockedCache holds it across its
	 * check-then-insert of a ConditionalBlock.
	 */
	private Object          mCacheLock=null;
	
	private long        		mDataSize=0;                    // Total size of cache in bytes (items, not keys)
	private long            mMaxDataSize=-1;                // Optimum cache size for performance under 
                                                            // extended use.  mMaxDataSize may be exceeded
                                                            //   because speed takes precedence, due to 
                                                            //   the minimal cost of maintaining the 
                                                            //   position of items in the LRU list, and
                                                            //   posponing cache reduction until a put.
	private long            mYoungestIndex=-1;              // Index of youngest item in the LRU list
	private long            mOldestIndex=-1;                // Index of oldest item in the LRU list
	
	//============================================================================
	// BEGIN CODE
	//============================================================================

	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public CacheStoreCore(RAMStoreInterface inKeys, RAMStoreInterface inItems, long inMaxDataSize)
	{
		// The same initial capacity sizes the map and every parallel store.
		super(inKeys, inItems, kDefaultInitialCapacity);
		
		mYoungerIndexes = new IntRAMStore(kDefaultInitialCapacity);
		mOlderIndexes = new IntRAMStore(kDefaultInitialCapacity);
		mItemSizes = new LongRAMStore(kDefaultInitialCapacity);
		mItemNUses = new IntRAMStore(kDefaultInitialCapacity);
		
		mCacheLock = new Object();
		mDataSize = 0;
		mMaxDataSize = inMaxDataSize;
	}	
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public void close()
	{
		if (mYoungerIndexes != null)
		{
			mYoungerIndexes.close();
			mYoungerIndexes = null;
		}
		if (mOlderIndexes != null)
		{
			mOlderIndexes.close();
			mOlderIndexes = null;
		}
		if (mItemSizes != null)
		{
			mItemSizes.close();
			mItemSizes = null;
		}
		if (mItemNUses != null)
		{
			mItemNUses.close();
			mItemNUses = null;
		}
		
		super.close();
	}
		
	//============================================================================
	// Instance Methods: PACKAGE INTERFACE
	//============================================================================
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	Object getCacheLock()
	{
		return mCacheLock;
	}
	
	//============================================================================
	// PUBLIC METHODS
	//============================================================================
		
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public long getDataSize()
	{
		// The local shadows the field; reading under the lock gives a 64-bit value consistent with
		// writers that hold the same lock.
		long mDataSize;
		synchronized (mCacheLock)
		{
			mDataSize = this.mDataSize;
		}
		return mDataSize;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	public long getMaxDataSize()
	{
		return mMaxDataSize;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public double getUtilization()
	{
		// Fraction of the size budget in use, computed in double, so a budget of 0 gives Infinity
		// or NaN rather than throwing; 750 of 1000 gives 0.75, and values above 1 can occur
		// because the budget is only enforced when a size grows.
		return ((double)getDataSize() / (double)mMaxDataSize);
	}
		
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public long getMemory()
	{
		// Counts bookkeeping only: the inherited map, fixed constants for this object and the four
		// parallel stores; item data is added separately in getTotalMemory.
		long theMemory;
		synchronized (mCacheLock)
		{
			//Extension class (to CacheStoreCore) must add its memory also after call to this
			theMemory = super.getMemory() + 24 + 
				40 + 
				mYoungerIndexes.getMemory() + 
				mOlderIndexes.getMemory() + 
				mItemSizes.getMemory() + 
				mItemNUses.getMemory();
		}
		return theMemory;
	}
		
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public long getTotalMemory()
	{
		synchronized (mCacheLock)
		{
			// getMemory and getDataSize take the same lock again, which Java allows for the thread
			// that holds it, so both figures come from one locked moment.
			return getMemory() + getDataSize();
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public String getName()
	{
		return "CacheStoreCore";
	}
	
	
	//============================================================================
	// Instance Methods: PUBLIC_PROTECTED INTERFACE: Cache info
	//============================================================================
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected long getYoungestIndex()
	{
		return mYoungestIndex;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected long getOldestIndex()
	{
		return mOldestIndex;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected long getOlderIndex(long inIndex)
	{
		// Returns -1 for the oldest item, which ends a walk from youngest to oldest.
		return mOlderIndexes.getInt(inIndex);
	}

	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected abstract void reduceDataSize(long inSizeToCut);
			
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected long getItemSize(long inIndex)
	{
		return mItemSizes.getLong(inIndex);
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected void addItemSize(long inItemSize)
	{
		//Should always be called when appending item
		mDataSize += inItemSize;

		// Appends rather than sets, so it has to be called exactly once per appended item, in
		// append order, to keep index n aligned with item n.
		mItemSizes.appendLong(inItemSize);
		
		// With a budget of 1000 and 900 in use, adding 300 gives 1200 and calls
		// reduceDataSize(200); this method takes no lock itself, unlike freeMemory.
		long theExcessData = mDataSize - mMaxDataSize;
		if (theExcessData > 0)
			reduceDataSize(theExcessData);
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected long setItemSize(long inIndex, long inItemSize)
	{
		// Returns the previous size, and only growth triggers reduction: going from 100 to 40
		// lowers mDataSize by 60 and evicts nothing, while going from 100 to 400 adds 300 and
		// reduces if the total then exceeds the budget.
		long theSize = getItemSize(inIndex);
		
		long theDeltaSize = inItemSize - theSize;
		
		mItemSizes.setLong(inIndex, inItemSize);
		
		mDataSize += theDeltaSize;
		
		//Reduce cache if necessary
		if (theDeltaSize > 0)
		{
			long theExcessData = mDataSize - mMaxDataSize;
			if (theExcessData > 0)
				reduceDataSize(theExcessData);
		}
		
		return theSize;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected int getItemNUses(long inIndex)
	{
		return mItemNUses.getInt(inIndex);
	}

	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected void addItemNUses()
	{
		//Should always be called when appending item
		mItemNUses.appendInt(0);
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected void incrementItemNUses(long inIndex)
	{
		int theNUses = getItemNUses(inIndex);
		// Saturating at 1,000,000 keeps the int count from overflowing on heavily used items.
		mItemNUses.setInt(inIndex, Math.min(1000000,theNUses+1));
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected int setItemNUses(long inIndex, int inNUses)
	{
		int theNUses = getItemNUses(inIndex);
		mItemNUses.setInt(inIndex, inNUses);
		// Returns the count as it was before the overwrite.
		return theNUses;
	}
	
	//============================================================================
	// Instance Methods: PUBLIC_PROTECTED INTERFACE: Cache management
	//============================================================================
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	protected void prependToAgeList(long inIndex)
	{
		//If the index of inIndex is larger than the size of mYoungerIndexes,
		// we assume that it is a new item and add -1 younger and the previous
		// youngest index as older.
		
		//If it is within the range of mYoungerIndexes, we assume that it is
		// being updated.
		
		if (inIndex >= mYoungerIndexes.getSize())
		{
			// The append lands at inIndex only when inIndex equals the current size, so new items
			// must be prepended in the order they were appended.
			mYoungerIndexes.appendInt(-1);
			mOlderIndexes.appendInt((int)mYoungestIndex);
		}
		else
		{
			// An index already in the list must first be unlinked with removeFromAgeList, since
			// only its own links and the old youngest's are rewritten here; otherwise its former
			// neighbours still point at it.
			mYoungerIndexes.setInt(inIndex, -1);
			mOlderIndexes.setInt(inIndex, (int)mYoungestIndex);
		}
		// Prepending 0 to an empty list sets both ends to 0; prepending 1 next sets older(1)=0,
		// younger(0)=1 and youngest=1, while oldest stays 0.
		if (mYoungestIndex != -1)
			mYoungerIndexes.setInt(mYoungestIndex, (int)inIndex);
		mYoungestIndex = inIndex;
		if (mOldestIndex == -1)
			mOldestIndex = inIndex;
	}

	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	protected void removeFromAgeList(long inIndex)
	{
		// Splices the item out by linking its neighbours to each other, or moves an end pointer
		// where a neighbour is missing; with 2 (youngest), 1, 0 (oldest), removing 1 sets
		// older(2)=0 and younger(0)=2, and index 1 keeps its stale links until prependToAgeList
		// overwrites them.
		int theYoungerIndex = mYoungerIndexes.getInt(inIndex);
		int theOlderIndex = mOlderIndexes.getInt(inIndex);
		if (theYoungerIndex != -1)
			mOlderIndexes.setInt(theYoungerIndex, theOlderIndex);
		else
			mYoungestIndex = theOlderIndex;
		if (theOlderIndex != -1)
			mYoungerIndexes.setInt(theOlderIndex, theYoungerIndex);
		else
			mOldestIndex = theYoungerIndex;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	public void freeMemory(long inAmount)
	{
		synchronized (getCacheLock())
		{
			// Frees the amount the caller asks for, whether or not the cache is over budget; which
			// items go is decided by the subclass.
			reduceDataSize(inAmount);
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	public void clear()
	{
		synchronized (getCacheLock())
		{
			// An empty cache is left as it is; otherwise every parallel store and both list ends
			// are reset along with the map, so they stay aligned with it.
			if (getSize() > 0)
			{
				//Clear all members of the store
				mDataSize = 0;
				mYoungerIndexes.clear();
				mOlderIndexes.clear();
				mItemSizes.clear();
				mItemNUses.clear();
				mYoungestIndex = -1;
				mOldestIndex = -1;
				super.clear();
			}
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
}
