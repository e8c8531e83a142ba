package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongSafeStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
   Efficient storage for an array of long arrays.
   Must append each new long array to the end.
 */
public class LongDataSafeStore
    extends LongDataStoreCore implements SafeStoreInterface {
    // *** Create ***
    
    /**
	 * Construct from existing stores.
	 @param inLongSafeStore Store with all the longs.
	 @param inOffsets Offset store into the LongStore.
     */
    private LongDataSafeStore( LongSafeStore inLongSafeStore,
			       VarLongSafeStore inOffsets ) {
	
	super( inLongSafeStore, inOffsets );
    }
    // Constructor
    /**
	 * Construct for new store
	 @param inFilename1 First file for LongStore and offset store.
	 @param inFilename2 Second file for LongStore and offset store.
	 @param inInitialCapacity Initial capacity of the offset store, in longs.
	 @param inInitialDataCapacity Initial capacity of the LongStore, in longs.
     */
    public LongDataSafeStore( String inFilename1, String inFilename2,
			      long inInitialCapacity, long inInitialDataCapacity ) {
	
	this( new LongSafeStore( inFilename1, inFilename2,
				 inInitialDataCapacity ),
	      new VarLongSafeStore( makeOffsetsFilename( inFilename1 ),
			       	            makeOffsetsFilename( inFilename2 ),
			       	            Conversions.calcLongSize( inInitialDataCapacity ),
			       	            inInitialCapacity ) );
	// Offset 0 is appended so the empty store holds one offset and reports size 0.
	getSafeOffsets().appendLong( 0 );
    }
    
    private LongSafeStore getLongSafeStore() { return (LongSafeStore)getLongStore(); }
    private VarLongSafeStore getSafeOffsets() {
	return (VarLongSafeStore)getOffsets();
    }

    /**
	 * @return First file for LongStore (and offset store).
     */
    public String getFilename1() {
	return getLongSafeStore().getFilename1();
    }

    /**
	 * @return Second file for LongStore (and offset store).
     */
    public String getFilename2() {
	return getLongSafeStore().getFilename2();
    }
    
    // *** SafeStoreInterface methods ***

    /**
	 * Clear all changes since last setCompleteChange() or applyChanges().
     */
    public void clearChanges() {
	getSafeOffsets().clearChanges();
	getLongSafeStore().clearChanges();
    }

    /**
	 * Returns true if all changes were complete (setCompleteChange()
	 * called) but not yet committed (applyChanges()).
     */
    public boolean getIsCompleteChange() {
	// Only the long store is asked, so both stores must get the same change calls.
	return (getLongSafeStore().getIsCompleteChange());
    }

    /**
	   Set a complete change, i.e. atomically change every long.
	   Follow by applyChanges().
     */
    public void setCompleteChange( RAMStoreInterface inRAMStore ) {
	// The argument must be a LongDataRAMStore; its offsets and longs become this store's complete
	// change.
	LongDataRAMStore theLongDataRAMStore = (LongDataRAMStore)inRAMStore;
	getSafeOffsets().setCompleteChange
	    ( (RAMStoreInterface)theLongDataRAMStore.getOffsets() );
	getLongSafeStore().setCompleteChange
	    ( (RAMStoreInterface)theLongDataRAMStore.getLongStore() );
    }

    /**
	   Prepare to set a complete change, i.e. atomically change every long.
	   Set individual changes using buffer methods,
	   followed by applyChanges().
     */
    public void setCompleteChange() {
	getSafeOffsets().setCompleteChange();
	getLongSafeStore().setCompleteChange();
    }

    /**
	 * Apply and commit all changes.
	 @param inVersion Counter for this version.
	 @param inFirstDiskStore True if this is the first SafeStore
	 on disk.
     */
    public void applyChanges( long inVersion, boolean inFirstDiskStore ) {
	// Offsets and longs are committed with the same version so the stores stay at matching
	// versions.
	getSafeOffsets().applyChanges( inVersion, inFirstDiskStore );
	getLongSafeStore().applyChanges( inVersion, inFirstDiskStore );
    }
    
    /**
	 * Rollback the last committed change..
     */
    public void rollbackChanges() {
	getSafeOffsets().rollbackChanges();
	getLongSafeStore().rollbackChanges();
    }

    /**
	 * Take a snapshot and save the files.
	 @param inFilename Name of the disk file for the snapshot.
	 @param ioSafeStoreSnapshot Snapshot to be populated.*/
    public void takeSnapshot( String inFilename,
			      SafeStoreSnapshot ioSafeStoreSnapshot ) {
	getSafeOffsets().takeSnapshot( makeOffsetsFilename( inFilename ),
			               ioSafeStoreSnapshot );
	getLongSafeStore().takeSnapshot( inFilename, ioSafeStoreSnapshot );
    }
    
    public boolean sanityCheck( boolean inQuick,
				boolean inRepair ) {
	boolean theSane = true;
	// Both checks always run because &= does not short-circuit.
	theSane &= getSafeOffsets().sanityCheck( inQuick, inRepair );
	theSane &= getLongSafeStore().sanityCheck( inQuick, inRepair );
	// TODO: go through loops
	// to check
	// consistency between offsets and data lengths.
	return theSane;
    }

    // *** Load ***

    /**
	 * Construct the Store from the given files.
     */
    public static LongDataSafeStore load( String inFilename1,
				    String inFilename2 ) {
	return new LongDataSafeStore(
	    LongSafeStore.load( inFilename1, inFilename2 ),
	    VarLongSafeStore.load( makeOffsetsFilename( inFilename1 ),
				   makeOffsetsFilename( inFilename2 ) ) );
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
		    // The buffers are sized for the longest entry so no getLongs call overflows them.
		    theNLongsNeeded = Math.max( theNLongsNeeded, getNLongs(i) );
		}
		// TODO: Create buffer on the GrowBuffers if needed
		// to avoid reallocation
		final long[] theBuffer1 = LongSlice.getLongBuffer( theNLongsNeeded );
		final long[] theBuffer2 = LongSlice.getLongBuffer( theNLongsNeeded );
		ArrayComparators.ArrayComparator theArrayComparator = new ArrayComparators.ArrayComparator( this ) {
		    public int getLength() {
			return (int)LongDataSafeStore.this.getSize();
		    }
		    public int compareIndexes( int inIndex1, int inIndex2 ) {
			final LongDataSafeStore theStore = (LongDataSafeStore)getArray();
			int theLength1 = theStore.getLongs( inIndex1, theBuffer1, 0 );
			int theLength2 = theStore.getLongs( inIndex2, theBuffer2, 0 );
			return Comparisons.compareLongs( theBuffer1, 0, theLength1,
							theBuffer2, 0, theLength2 );
		    }
		};
		// The buffers are returned only after sorting, since every comparison uses them.
		int[] theSortMap = SortUtils.sortMap( theArrayComparator );
		LongSlice.returnLongBuffer( theBuffer1 );
		LongSlice.returnLongBuffer( theBuffer2 );
		// Descending order is the ascending map reversed.
		if ( inDescending ) SortUtils.reverseOrder( theSortMap );
		return new IntRAMStore( theSortMap );
	}

	/**
	 * @Statement Get the sort map to sort all long arrays in ascending order.
	 * @return Map to sort the long arrays into ascending order.
     */
	public IntRAMStore getSortMap() { return getSortMap( false ); }
    
}
