/*
 * Defines the statistics a cache reports as two named tables, one of totals and one of
 * recent-interval values, and adds derived ratios to the inherited report. Each k...StatId
 * constant is the row index of its entry in kCacheStatInfo or kCacheRecentStatInfo, so ids and
 * table rows must stay in the same order. Callers build value arrays shaped by these tables with
 * the two static factory methods and pass them to the constructor along with the interval.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.math.stats.StatInfo;
import gov.nih.nlm.uncommon.math.stats.Stats;

public class CacheStats
extends Stats
{
	
	//============================================================================
	// CLASS CONSTANTS
	//============================================================================
	
	public static final int kNItemsStatId         = 0;
	public static final int kCacheRAMStatId       = 1;
	public static final int kItemsRAMStatId       = 2;
	public static final int kMaxItemsRAMStatId    = 3;
	
	/**
	 * Ids 0 to 8 index rows of kCacheStatInfo; inserting a row shifts every later row, so each
	 * later id has to be renumbered with it.
	 */
	public static final int kNGetsStatId          = 4;
	public static final int kNPutsStatId          = 5;
	public static final int kPutRAMStatId         = 6;
	public static final int kAvgPutRAMStatId      = 7;
	public static final int kNRemovesStatId       = 8;

	/**
	 * Each row is a name, a label and a unit; the number commented on each row must equal its id
	 * constant.
	 */
	public final static StatInfo kCacheStatInfo         = new StatInfo(new String [][]
	{
		/*0*/ {"n_items", "Number of Items", ""},
		/*1*/ {"cache_ram", "RAM Used by Cache", "MB"},
		/*2*/ {"items_ram", "RAM Used by Items", "MB"},
		/*3*/ {"max_items_ram", "Items RAM Limit", "MB"},
		                      
		/*4*/ {"n_gets", "Number of Gets", ""},
		/*5*/ {"n_puts", "Number of Puts", ""},
		/*6*/ {"put_ram", "Size of Puts", "MB"},
		/*7*/ {"avg_put_ram", "Average Size of Puts", "MB"},
		/*8*/ {"n_removes", "Number of Removes", ""}
	});
	
	//============================================================================
	// CLASS STRUCTURES
	//============================================================================
	
	//============================================================================
	// CLASS VARIABLES
	//============================================================================
	
	//============================================================================
	// INSTANCE VARIABLES
	//============================================================================
	
	//============================================================================
	// BEGIN CODE
	//============================================================================
		
	//-----------------------------------------------------------------------------

	static public final int kNRecentGetsStatId     = 0;
	/**
	 * These ids start again at 0 because they index the separate kCacheRecentStatInfo table; their
	 * values overlap the main ids, so an id only has meaning against its own table.
	 */
	static public final int kNRecentPutsStatId     = 1;
	static public final int kRecentPutRAMStatId    = 2;
	static public final int kRecentAvgPutRAMStatId = 3;
	static public final int kNRecentRemovesStatId  = 4;
	
	static public final StatInfo kCacheRecentStatInfo         = new StatInfo(new String [][]
	{
		/*0*/ {"n_recent_gets", "Recent Number of Gets", ""},
		/*1*/ {"n_recent_puts", "Recent Number of Puts", ""},
		/*2*/ {"recent_put_ram", "Recent Size of Puts", "MB"},
		/*3*/ {"recent_avg_put_ram", "Recent Average Size of Puts", "MB"},
		/*4*/ {"n_recent_removes", "Recent Number of Removes", ""}
	});
	
	//-----------------------------------------------------------------------------
	
	public CacheStats(double [] inStatValues, double [][] inRecentStatValues, int inInterval)
	{
		// Both tables go to the inherited Stats so it can label totals and recent values; the
		// arrays are expected in the shapes the two factory methods below return.
		super(kCacheStatInfo, inStatValues, kCacheRecentStatInfo, inRecentStatValues, inInterval);
	}
	
	//-----------------------------------------------------------------------------
	
	static public double[] makeEmptyStatsArray()
	{
		// Array shaped by kCacheStatInfo, for use as inStatValues.
		return kCacheStatInfo.makeEmptyStatsArray();
	}
	
	//-----------------------------------------------------------------------------

	static public double[][] makeEmptyRecentStatsArray()
	{
		// Array shaped by kCacheRecentStatInfo, for use as inRecentStatValues.
		return kCacheRecentStatInfo.makeEmptyRecentStatsArray();
	}
	
	//============================================================================
	// PUBLIC METHODS
	//============================================================================

	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public void report(StringBuffer inBuffer)
	{
		super.report(inBuffer);
		
		// These ratios use double division, so a zero denominator prints as Infinity or NaN
		// instead of throwing.
		inBuffer.append("  N Puts / N Items:    "+formatDouble(getStatValue(kNPutsStatId) / getStatValue(kNItemsStatId))+kEOL);
		inBuffer.append("  Put RAM / Item RAM:  "+formatDouble(getStatValue(kPutRAMStatId) / getStatValue(kItemsRAMStatId))+kEOL);
		
		// Puts per get is printed as the miss rate and its complement as the hit rate; for 20 puts
		// over 100 gets the ratio is 0.2, gets per put is 5, and formatPercent receives 0.2 for
		// misses and 0.8 for hits.
		double thePutGetRatio = getStatValue(kNPutsStatId) / getStatValue(kNGetsStatId);
		inBuffer.append("  N Gets / N Puts:     "+formatDouble(1 / thePutGetRatio)+kEOL);
		inBuffer.append("  N Puts / N Gets:     "+formatDouble(thePutGetRatio)+kEOL);
		inBuffer.append("  Miss %:              "+formatPercent(thePutGetRatio)+kEOL);
		inBuffer.append("  Hit %:               "+formatPercent(1 - thePutGetRatio)+kEOL);
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------

}
