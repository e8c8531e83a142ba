package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
   Efficient storage for an array of long arrays.
   Designed to avoid allocating objects per long array.
   
   Must append each new long array to the end.
 */
public class LongDataRAMStore extends LongDataStoreCore implements DataRAMStoreInterface {
    // *** Create ***
    
    /**
		Construct from existing data.
		@param inData Data to store.
     */
    public LongDataRAMStore( long[][] inData ) {
    	// The data capacity is the total long count, so appending needs no growth; that count is
    	// an int and overflows above 2^31-1 longs.
    	this( inData.length, countLongs(inData) );
    	for ( int i = 0; i < inData.length; i++ ) {
	    	appendLongs( inData[i] );
    	}
    }
    	/**
			 * Return total number of longs.
		 */
		private static int countLongs( long[][] inData ) {
			int theNLongs = 0;
    	for ( int i = 0; i < inData.length; i++ ) {
	    	theNLongs += inData[i].length;
    	}
    		return theNLongs;
    }

    /**
	 * Construct as a copy of an exisiting one.
     */
    public LongDataRAMStore( final LongDataRAMStore inLongDataRAMStore ) {
		// Both stores are copied, so the new store does not share data with inLongDataRAMStore.
		this( new LongRAMStore( inLongDataRAMStore.getLongRAMStore() ),
			  new VarLongRAMStore( inLongDataRAMStore.getRAMOffsets() ));
    }
    // Constructor
    /**
	 * Construct for new store.
	 @param inInitialCapacity Initial capacity of the offset store, in longs.
	 * @param inInitialDataCapacity Initial capacity of the LongData store, in long.
     */
    public LongDataRAMStore( long inInitialCapacity, long inInitialDataCapacity ) {
	
	this( new LongRAMStore( inInitialDataCapacity ),
	      new VarLongRAMStore( Conversions.calcLongSize( inInitialDataCapacity ),
	      					   inInitialCapacity ) );
	// The leading 0 offset lets entry 0 start at the beginning of the long store.
	getRAMOffsets().appendLong( 0 );
    }


    // *** Internal Constructor ***

    /**
	 * Construct from components.
	 @param inLongRAMStore Store with all the LongDatas.
	 @param inOffsets Offset store into the LongStore.
     */
    private  LongDataRAMStore( final LongRAMStore inLongRAMStore,
					final VarLongRAMStore inOffsets ) {
	
	super( inLongRAMStore, inOffsets );
    }
    
    /**
	 * @return Store with all LongData.
     */
    private LongRAMStore getLongRAMStore() { return (LongRAMStore)getLongStore(); }
    /**
	 * @return Offset store into the LongStore.
     */
    private VarLongRAMStore getRAMOffsets() {
	return (VarLongRAMStore)getOffsets();
    }
    
    //** Operations ***
    
    /**
	 * Clear the store and start over.
     */
    public void clear() {
		getLongRAMStore().clear();
		getRAMOffsets().clear();
		// After clear the 0 offset must be put back, or getSize() would return -1.
		getRAMOffsets().appendLong( 0 );
    }

    /**
	   Free memory that had been allocated but is not used,
	   after the store will not be modified anymore.
    */
    public void compact() {
	getRAMOffsets().compact();
	getLongRAMStore().compact();
    }

    // *** Load and Store ***

    /**
	 * Restore a store from the given file.
	 @param inFilename Name of the disk file to restore from.
     */
    public static LongDataRAMStore load( String inFilename ) {
	return
	    new LongDataRAMStore
	    	( LongRAMStore.load( inFilename ),
	    	  VarLongRAMStore.load( makeOffsetsFilename( inFilename ) ) );
    }
	/**
		* Save to the given file.
		* @param inFilename Name of the file to save in.
	*/
    public void store( String inFilename ) {
	// The offsets are stored in a separate file under the derived name that load reads from.
	getLongRAMStore().store( inFilename );
	getRAMOffsets().store( makeOffsetsFilename( inFilename ) );
    }

	/**
	 * @Statement Get the sort map to sort all long arrays.
	 * @param inDescending True for descending order, false for ascending.
	 * @return Map to sort the long arrays into ascending or descending order.
     */
	public IntRAMStore getSortMap( boolean inDescending ) {
		long theSize = getSize();
		long theNLongsNeeded = 0;
		for ( long i = 0; i < theSize; ++i ) {
		    // The buffers must fit the longest entry, or getLongs throws during the sort.
		    theNLongsNeeded = Math.max( theNLongsNeeded, getNLongs(i) );
		}
		// TODO: Create buffer on the GrowBuffers if needed
		// to avoid reallocation
		final long[] theBuffer1 = LongSlice.getLongBuffer( theNLongsNeeded );
		final long[] theBuffer2 = LongSlice.getLongBuffer( theNLongsNeeded );
		ArrayComparators.ArrayComparator theArrayComparator = new ArrayComparators.ArrayComparator( this ) {
		    public int getLength() {
			return (int)LongDataRAMStore.this.getSize();
		    }
		    public int compareIndexes( int inIndex1, int inIndex2 ) {
			final LongDataRAMStore theStore = (LongDataRAMStore)getArray();
			int theLength1 = theStore.getLongs( inIndex1, theBuffer1, 0 );
			int theLength2 = theStore.getLongs( inIndex2, theBuffer2, 0 );
			return Comparisons.compareLongs( theBuffer1, 0, theLength1,
							theBuffer2, 0, theLength2 );
		    }
		};
		// The borrowed buffers are shared by every comparison, so they are returned only after
		// sorting.
		int[] theSortMap = SortUtils.sortMap( theArrayComparator );
		LongSlice.returnLongBuffer( theBuffer1 );
		LongSlice.returnLongBuffer( theBuffer2 );
		// Descending order reverses the ascending map, so ties come out in reverse order.
		if ( inDescending ) SortUtils.reverseOrder( theSortMap );
		return new IntRAMStore( theSortMap );
	}

    /**
	 * @Statement Get the sort map to sort all long arrays in ascending order.
	 * @return Map to sort the long arrays into ascending order.
     */
	public IntRAMStore getSortMap() { return getSortMap( false ); }

}
