package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.thread.ConditionalBlock;

/**
Adds getItemWithBlock() to CacheStores.
**/

public abstract class BlockedCache
extends ObjectObjectCacheStore
{
	//============================================================================
	// CLASS CONSTANTS
	//============================================================================
	
	static final String kLogName = "BlockedCache";
	
	/**
	 * Not read anywhere in this class.
	 */
	static final boolean kDebug = false;
	
	//============================================================================
	// CLASS STRUCTURES
	//============================================================================
	
	//============================================================================
	// CLASS VARIABLES
	//============================================================================
	
	//============================================================================
	// INSTANCE VARIABLES
	//============================================================================

	
	private long mWaitTimeout = -1;
	
	//============================================================================
	// BEGIN CODE
	//============================================================================
		
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public BlockedCache(long inCacheSize, long inWaitTimeout)
	{
		super(inCacheSize);
		mWaitTimeout = inWaitTimeout;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public void close()
	{
		clear();
		super.close();
	}

	//============================================================================
	// PUBLIC METHODS
	//============================================================================
	
	//----------------------------------------------------------------------------
	// Returns the memory used by this object in bytes
	// Sums the base store size and this class' instance variables
	// Must be overridden if instance variables are added or deleted
	//----------------------------------------------------------------------------
	
	public long getMemory()
	{
		return super.getMemory() + 
			8; // mWaitTimeout
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	
	public Object getItem(Object inKey)
	{
		// Callers must choose getItemWithBlock or getItemWithoutBlock so that a ConditionalBlock
		// never leaks out as a value.
		throw new RuntimeException ("Not implemented");
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public Object getItemWithoutBlock(Object inKey)
	{
		// A ConditionalBlock means another caller is loading this key, so it is reported as a miss
		// without waiting.
		Object theCacheObject = super.getItem(inKey);
		if (theCacheObject == null)
			return null;
			
		if (theCacheObject instanceof ConditionalBlock)
			return null;
	
		return theCacheObject;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public Object getItemWithBlock(Object inKey)
	{
		// Protocol: the first caller to miss gets null and must load the value and put or remove
		// it; others wait on the block it leaves behind.
		Object theCacheObject;
		synchronized (getCacheLock())
		{
			//Get the object
			theCacheObject = super.getItem(inKey);
			if (theCacheObject == null)
			{
				//Store a ConditionalBlock in the cache and return null
				super.putItem(inKey, new ConditionalBlock(), 60);
				return null;
			}
			
			if (theCacheObject instanceof ConditionalBlock == false)
				return theCacheObject;
				
		}
			
		//If it is a blocks, wait until it is released or times out and reload
		ConditionalBlock theConditionalBlock = (ConditionalBlock)theCacheObject;
		// Waits outside the cache lock so the loading thread can take the lock to put its value.
		boolean theReleased = theConditionalBlock.waitForTrue(mWaitTimeout);
			
		synchronized(getCacheLock())
		{
			//If it is released, reload and return the value.  If it was a conditional block using remove, 
			// we would expect to find nothing in the cache and have to fetch it.  If it was an
			// update of the object, we would expect to find a new value.  
			// Remove and update can be used interchangably here.
			if (theReleased)
			{
				// The block was released by putItem, removeItem or clear, so the key is looked up
				// again.
				theCacheObject = super.getItem(inKey);
				if (theCacheObject == null)
				{
					EventLog.logInfo(kLogName, "Surprised to wait and find nothing in cache during get for key, "+getKeyName(inKey));
					//Store a ConditionalBlock in the cache and return null
					super.putItem(inKey, new ConditionalBlock(), 60);
					return null;
				}
				
				if (theCacheObject instanceof ConditionalBlock == false)
				{
					return theCacheObject;
				}
				theConditionalBlock = (ConditionalBlock)theCacheObject;
				EventLog.logInfo(kLogName, "Surprised to wait and find block, "+theConditionalBlock+", in cache during get for key, "+getKeyName(inKey));
				// A new block owned by another loader is found, so this caller gets null without
				// owning it.
				return null;
			}
			
			//If not released, again reload and try
			//If a conditional block is still in the cache, return null, indicating that we are still out of sync.
			// Otherwise something has replaced the block; return that object
			EventLog.logInfo(kLogName, "Timed out at block, "+theConditionalBlock+", during get for key, "+getKeyName(inKey));
			theCacheObject = super.getItem(inKey);
			if (theCacheObject == null)
			{
				EventLog.logInfo(kLogName, "Surprised to timeout and find nothing in cache during get for key, "+getKeyName(inKey));
				//Store a ConditionalBlock in the cache and return null
				super.putItem(inKey, new ConditionalBlock(), 60);
				return null;
			}
			
			if (theCacheObject instanceof ConditionalBlock == false)
			{
				return theCacheObject;
			}
			
			// Another caller's block replaced the one waited on; null is returned in both cases.
			if (theCacheObject != theConditionalBlock)
			{
				theConditionalBlock = (ConditionalBlock)theCacheObject;
				EventLog.logInfo(kLogName, "Surprised to wait and find different block, "+theConditionalBlock+", in cache during get for key, "+getKeyName(inKey));
			}
			
			return null;			
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public Object putItem(Object inKey, Object inObject, long inSize)
	{
		// Putting over a block releases its waiters; they then find this value on their second
		// lookup.
		Object theCacheObject = super.putItem(inKey, inObject, inSize);
		
		if ((theCacheObject != null) && (theCacheObject instanceof ConditionalBlock))
		{
			ConditionalBlock theConditionalBlock = (ConditionalBlock)theCacheObject;
			theConditionalBlock.set(true);
			// The placeholder is never handed back as a previous value.
			theCacheObject = null;
		}
		return theCacheObject;
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public Object removeItem(Object inKey)
	{
		// A remove also releases waiters, and one of them then becomes the new loader.
		Object theCacheObject = super.removeItem(inKey);
		if ((theCacheObject != null) && (theCacheObject instanceof ConditionalBlock))
		{
			ConditionalBlock theConditionalBlock = (ConditionalBlock)theCacheObject;
			theConditionalBlock.set(true);
			theCacheObject = null;	
		}
		return theCacheObject;
	}
			
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

	public void clear()
	{
		// Blocks are collected before the clear so their waiters can be released afterward.
		Object[] theItems = getAllItems();
		
		super.clear();

		// Waiters are released only after the store is emptied, so they see no stale entries.
		for (int i=0; i < theItems.length; i++)
		{
			if (theItems[i] instanceof ConditionalBlock)
			{
				ConditionalBlock theConditionalBlock = (ConditionalBlock)theItems[i];
				theConditionalBlock.set(true);
			}
			theItems[i] = null;
		}	
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
}
