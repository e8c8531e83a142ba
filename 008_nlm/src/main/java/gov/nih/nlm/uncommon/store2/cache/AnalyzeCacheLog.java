/*
 * Reads a fixed-column cache debug log, groups its lines by a key taken from each line, and prints
 * each item's event history. readLog parses every line into a CacheEvent, finds or creates the
 * matching CacheItem through a byte-string key store whose positions line up with mCacheItems, and
 * chains the event onto that item's list in log order. showItems then walks mCacheItems in
 * creation order and prints each item's events with the gaps in event number and time since its
 * previous event. run calls readLog before showItems, since showItems walks the lists readLog
 * builds.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

public class AnalyzeCacheLog extends ReportUtils
{
	
	//============================================================================
	// CLASS CONSTANTS
	//============================================================================
	
	static final String kFilename = "../logs/DebugLog_20040709.log";
	
	//============================================================================
	// CLASS STRUCTURES
	//============================================================================
	
	//============================================================================
	// CLASS VARIABLES
	//============================================================================
	
	//============================================================================
	// OBJECT STRUCTURES
	//============================================================================
	
	public static class CacheItem
	{
		/**
		 * Taken from column 43 to the end of the line, so it holds the key and whatever follows
		 * it; it is set once, from the line that created the item.
		 */
		String          mName=null;
		/**
		 * Stays -1 until some line for this item carries a positive size; a later positive size
		 * overwrites an earlier one.
		 */
		int             mSize=-1;
		
		/**
		 * Head and tail of a singly linked list through mNextEvent; keeping the tail lets readLog
		 * append each event without walking the list.
		 */
		CacheEvent      mFirstEvent=null;
		CacheEvent      mLastEvent=null;
	}
	
	public static class CacheEvent
	{		
		/**
		 * Zero-based position of the line in the whole log, counted across all items, so a gap
		 * between one item's events shows how many other lines came between them.
		 */
		int       mEventN=-1; 
		
		long      mTime=-1;
		
		/**
		 * Character at column 25 of the line; showItems reads 'P' as put, 'R' as remove and any
		 * other character as get.
		 */
		char      mAction=' ';
		
		
		CacheItem mCacheItem=null;
		
		CacheEvent      mNextEvent=null;
	}
	
	//============================================================================
	// INSTANCE VARIABLES
	//============================================================================
	
	private String mFilename=null;
	
	/**
	 * Indexed in parallel with the key store built in readLog: the item at position n belongs to
	 * the n-th distinct key.
	 */
	private ObjectRAMStore mCacheItems=null;
	
	//============================================================================
	// BEGIN CODE
	//============================================================================
	
	
	//============================================================================
	// OBJECT METHODS
	//============================================================================
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public AnalyzeCacheLog(String inFilename)
	{
		mFilename = inFilename;
		mCacheItems = new ObjectRAMStore(256);
		
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public void readLog()
	throws Exception
	{
		// Maps each distinct key string to a position, and that position is used directly as the
		// index into mCacheItems.
		ByteDataRAMHashStore theKeys = new ByteDataRAMHashStore(256, 4096);
		
		String theText = TextFileUtils.loadTextFile(mFilename);
		// Splitting on both CR and LF yields no empty tokens, so blank lines and CRLF line endings
		// produce no events.
		StringTokenizer theTokenizer = new StringTokenizer(theText, "\r\n");
		
		int theEventN = 0;
		
		while (theTokenizer.hasMoreTokens())
		{
			String theLine = theTokenizer.nextToken().trim();
			
			// The first 23 characters are the timestamp; showItems prints differences between
			// these values as time gaps.
			long theTime = parseTimeStamp(theLine.substring(0,23));
			char theAction = theLine.charAt(25);
			// A blank size field leaves theSize at -1; non-numeric text here throws
			// NumberFormatException and ends the read.
			String theSizeString = theLine.substring(31,41).trim();
			int theSize = -1;
			if (theSizeString.length() > 0)
				theSize = Integer.parseInt(theSizeString);
			// The key is the fixed 24 characters in columns 43 to 66; a line shorter than 67
			// characters makes this throw and ends readLog.
			String theKey = theLine.substring(43,67);
			
			String theName = theLine.substring(43);
			// A result other than -1 is used as the position of a key already stored, so the item
			// at that index is reused; -1 leads to a new item being appended, which keeps both
			// stores aligned.
			long theIndex = theKeys.appendUTF8String(theKey);
			
			CacheItem theItem = null;
			if (theIndex != -1)
			{
				theItem = (CacheItem)mCacheItems.getObject(theIndex);
			}
			else
			{
				theItem = new CacheItem();
				theItem.mName = theName;
				mCacheItems.appendObject(theItem);
			}
			// A zero or missing size never overwrites a size already known.
			if (theSize > 0)
				theItem.mSize = theSize;
				
			

			CacheEvent theEvent = new CacheEvent();
			theEvent.mEventN = theEventN;
			theEvent.mTime = theTime;
			theEvent.mAction = theAction;
			theEvent.mCacheItem = theItem;
			// The item's first event starts the list; any later event is linked after the current
			// tail.
			if (theItem.mFirstEvent == null)
			{
				theItem.mFirstEvent = theEvent;
			}
			else
			{
				theItem.mLastEvent.mNextEvent = theEvent;
			}
			theItem.mLastEvent = theEvent;
			// Counts every line, so event numbers are unique and increasing across the whole log.
			theEventN++;
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public void showItems()	
	{
		long theNItems = mCacheItems.getSize();
		for (int i=0; i < theNItems; i++)
		{
			CacheItem theItem = (CacheItem)mCacheItems.getObject(i);
			System.out.println();
			// One-based item number, then the last positive size seen (-1 if none), then the name.
			System.out.println(leftPad(1+i, 4)+leftPad(theItem.mSize, 10)+"  "+theItem.mName);
			
			CacheEvent theEvent = theItem.mFirstEvent;
			// Seeding the previous values with the first event makes its printed gaps zero;
			// readLog gives every item it creates an event in the same step, so mFirstEvent is not
			// null here.
			long theLastEventN = theEvent.mEventN;
			long theLastTime = theEvent.mTime;
			while (theEvent != null)
			{
				String theAction = "   Get      ";
				if (theEvent.mAction == 'P')
					theAction = " * Put      ";
				else if (theEvent.mAction == 'R')
					theAction = "** Remove   ";
			// Columns are the action label, the count of lines since this item's previous event,
			// the global event number, the time since the previous event and the formatted time;
			// for events 3 and 10 the second prints a gap of 7.
			System.out.println(blanks(10)+theAction+leftPad(theEvent.mEventN - theLastEventN, 4)+leftPad(theEvent.mEventN, 6)+leftPad(theEvent.mTime - theLastTime, 8)+"  "+formatTime(theEvent.mTime));
	
				theLastEventN = theEvent.mEventN;
				theLastTime = theEvent.mTime;
				theEvent = theEvent.mNextEvent;
			}
		}
	}
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	private void run()
	throws Exception
	{
		readLog();
		showItems();
		
		System.out.println("Completed successfully");
	}
	
	//============================================================================
	// MAIN
	//============================================================================
	
	//----------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	
	public static void main(String[] args)
	{
		try
		{
			// Any Throwable, including a failure to parse a malformed line, is reported to stderr
			// and the process exits with status 1.
			new AnalyzeCacheLog(kFilename).run();
		}
		catch (Throwable e)
		{
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
