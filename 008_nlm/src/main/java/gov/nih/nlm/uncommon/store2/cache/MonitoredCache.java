package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.util.MD5Hash;

/**
 * Blocked cache with statistics recording.
 * Only basic cache operations are recorded.
 */
public abstract class MonitoredCache extends BlockedCache
{

	static final String kLogName="MonitoredCache";

	static final boolean kDebug=false;

	/**
	 * Aggregator for the get operations.
	 */
	private Aggregator	mGetAggregator	=null;
	/**
	 * Aggregator for the put operations.
	 */
	private Aggregator	mPutAggregator	=null;
	/**
	 * Aggregator for the put data size.
	 */
	private Aggregator	mPutRAMAggregator	=null;
	/**
	 * Aggregator for the remove operations.
	 */
	private Aggregator	mRemoveAggregator	=null;
	/**
	 * Object for thread safe statistic updates.
	 */
	private Object		mStatsLock = null;


	/**
	 * Constructor for MonitoredCache.
	 *
	 * @param inMaxDataSize maximum data size in bytes for the cache.
	 * @param inWaitTimeout maximum amount of time to wait for get and
	 * put blocking calls.
	 */
	public MonitoredCache (long inMaxDataSize, long inWaitTimeout)
	{
		super(inMaxDataSize, inWaitTimeout);

		mGetAggregator = new Aggregator();
		mPutAggregator = new Aggregator();
		mPutRAMAggregator = new Aggregator();
		mRemoveAggregator = new Aggregator();
		mStatsLock = new Object();
	}

	/**
	 * Get the name of a key as the MD5 digest of its bytes.
	 *
	 * @param inKey the key.
	 * @return a String describing the key.
	 */
	public String getKeyName(Object inKey)
	{
		MD5Hash theMD5Hash = new MD5Hash ();
		// The key must be a byte array; any other type fails the cast with a ClassCastException.
		theMD5Hash.update((byte[])inKey);
		return theMD5Hash.calcDigestString();
	}

	public Object getItemWithoutBlock (Object inKey)
	{
		Object theObject = super.getItemWithoutBlock(inKey);
		// A separate stats lock means recording does not hold the cache lock. Both hits and misses
		// are counted as gets.
		synchronized(mStatsLock)
		{
			mGetAggregator.aggregateEvent();
		}
		return theObject;
	}

	public Object getItemWithBlock (Object inKey)
	{
		Object theObject = super.getItemWithBlock(inKey);
		synchronized(mStatsLock)
		{
			mGetAggregator.aggregateEvent();
		}
		return theObject;
	}

	public Object putItem(Object inKey, Object inItem, long inItemSize)
	{
		Object theExistingObject=super.putItem(inKey,inItem, inItemSize);
		// Replacing an existing key adds nothing to the put count or the put bytes.
		if (theExistingObject==null) // Only update stats if a real put occurred
		{
			synchronized(mStatsLock)
			{
				mPutAggregator.aggregateEvent();
				mPutRAMAggregator.aggregateValue(inItemSize);
			}
		}
		return theExistingObject;
	}
	
	public Object removeItem(Object inKey)
	{
		Object theExistingObject=super.removeItem(inKey);
		if (theExistingObject!=null) // Only update stats if a real remove occurred
		{
			synchronized(mStatsLock)
			{
				mRemoveAggregator.aggregateEvent();
			}                                                           
		}
		return theExistingObject;
	}

	public void clear()
	{
		// The locks are taken in the order cache lock, then stats lock, the same order as the
		// getters, so the two cannot wait on each other.
		super.clear();
		// Prevent simultaneous access
		synchronized(getCacheLock())
		{
			synchronized(mStatsLock)
			{
				mGetAggregator	=new Aggregator();
				mPutAggregator	=new Aggregator();
				mPutRAMAggregator				   =new Aggregator();
				mRemoveAggregator =new Aggregator();
			}
		}
	}

	/**
	 * Get the total number of gets.
	 *
	 * @return total number of gets.
	 */
	public long getNGets()
	{
		long theCount = 0;
		synchronized(getCacheLock())
		{
			synchronized(mStatsLock)
			{
				theCount = (long)mGetAggregator.getTotalValue();
			}
		}
		return theCount;
	}

	/**
	 * Get the total number of puts.
	 *
	 * @return total number of puts.
	 */
	public long getNPuts()
	{
		long theCount = 0;
		synchronized(getCacheLock())
		{
			synchronized(mStatsLock)
			{
				theCount = (long)mPutAggregator.getTotalValue();
			}
		}
		return theCount;
	}

	/**
	 * Get the total number of removes.
	 *
	 * @return total number of removes.
	 */
	public long getNRemoves()
	{
		long theCount = 0;
		synchronized(getCacheLock())
		{
			synchronized(mStatsLock)
			{
				theCount = (long)mRemoveAggregator.getTotalValue();
			}
		}
		return theCount;
	}

	/**
	 * Retrieve the statistics for the cache since the object creation.
	 *
	 * @param inInterval the recent periods to compute statistics on. Units are
	 * the same as this objects insertion interval. To get all the available
	 * statistics set to <tt>Integer.MAX_VALUE</tt>.
	 */
	public CacheStats getCacheStats(int inInterval)
	{
		// Slots 0 to 3 hold size and memory, slots 4 to 6 and 8 hold totals, and slot 7 holds the
		// average item size. In the recent rows, row 3 is derived below.
		double [] theStatValues					   =CacheStats.makeEmptyStatsArray();
		double [][] theRecentStatValues			   =CacheStats.makeEmptyRecentStatsArray();

		synchronized(getCacheLock())
		{
			synchronized(mStatsLock)
			{
				// Start the stats with the base level information.
				theStatValues[CacheStats.kNItemsStatId] = super.getSize();
				theStatValues[CacheStats.kCacheRAMStatId] = super.getTotalMemory();
				theStatValues[CacheStats.kItemsRAMStatId] = super.getDataSize();
				theStatValues[CacheStats.kMaxItemsRAMStatId] = super.getMaxDataSize();
				// Get the total event counts
				theStatValues[CacheStats.kNGetsStatId] = mGetAggregator.getTotalValue();
				theStatValues[CacheStats.kNPutsStatId] = mPutAggregator.getTotalValue();
				theStatValues[CacheStats.kPutRAMStatId] = mPutRAMAggregator.getTotalValue();
				theStatValues[CacheStats.kNRemovesStatId] = mRemoveAggregator.getTotalValue();
				// Get the recent statistics
				mGetAggregator.getAggregates(inInterval, theRecentStatValues[CacheStats.kNRecentGetsStatId]);
				mPutAggregator.getAggregates(inInterval, theRecentStatValues[CacheStats.kNRecentPutsStatId]);
				mPutRAMAggregator.getAggregates(inInterval, theRecentStatValues[CacheStats.kRecentPutRAMStatId]);
				mRemoveAggregator.getAggregates(inInterval, theRecentStatValues[CacheStats.kNRecentRemovesStatId]);
			}
		}

		// Convert memory to megabytes
		theStatValues[CacheStats.kCacheRAMStatId] = theStatValues[CacheStats.kCacheRAMStatId]/ (1024. * 1024.);
		theStatValues[CacheStats.kItemsRAMStatId] = theStatValues[CacheStats.kItemsRAMStatId]/ (1024. * 1024.);
		theStatValues[CacheStats.kMaxItemsRAMStatId] = theStatValues[CacheStats.kMaxItemsRAMStatId]/ (1024. * 1024.);
		theStatValues[CacheStats.kPutRAMStatId] = theStatValues[CacheStats.kPutRAMStatId]/ (1024. * 1024.);

		for (int i=0; i<theRecentStatValues[CacheStats.kRecentPutRAMStatId].length; i++)
		{
			theRecentStatValues[CacheStats.kRecentPutRAMStatId][i] = theRecentStatValues[CacheStats.kRecentPutRAMStatId][i]/ (1024. * 1024.);
		}

		// Compute the size of the average item. Avoid NaN
		theStatValues[CacheStats.kAvgPutRAMStatId] = theStatValues[CacheStats.kPutRAMStatId];
		// Average item size is put bytes divided by puts: 10 MB over 4 puts gives 2.5 MB. With
		// zero puts it stays at the total, which avoids NaN.
		if (theStatValues[CacheStats.kNPutsStatId]!=0)
		{
			theStatValues[CacheStats.kAvgPutRAMStatId] /= theStatValues[CacheStats.kNPutsStatId];
		}

		// Cloning gives row 3 its own array, so dividing it leaves the put bytes in row 2
		// unchanged.
		theRecentStatValues[CacheStats.kRecentAvgPutRAMStatId] = theRecentStatValues[CacheStats.kRecentPutRAMStatId].clone();
		for (int i=0; i<theRecentStatValues[CacheStats.kRecentAvgPutRAMStatId].length; i++)
		{
			if (theRecentStatValues[CacheStats.kNRecentPutsStatId][i]!=0)
			{
				theRecentStatValues[CacheStats.kRecentAvgPutRAMStatId][i] /= theRecentStatValues[CacheStats.kNRecentPutsStatId][i];
			}
		}

		return new CacheStats(theStatValues,theRecentStatValues,inInterval);
	}

}
