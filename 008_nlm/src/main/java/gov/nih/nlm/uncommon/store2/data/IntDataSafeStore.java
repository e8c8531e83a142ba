package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntSafeStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.record.VarLongSafeStore;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
     Efficient storage for an array of int arrays.
     Must append each new entry to the end.
 */
public class IntDataSafeStore extends IntDataStoreCore
	implements SafeStoreInterface {

    // *** Create ***
    
    /**
	 * Construct from existing stores.
         @param inIntSafeStore Store of all ints.
         @param inOffsets Store of offsets.
     */
    private IntDataSafeStore( IntSafeStore inIntSafeStore,
			      VarLongSafeStore inOffsets ) {
	
	super( inIntSafeStore, inOffsets );
    }
    // Constructor
    /**
	 * Construct for new store
	 @param inFilename1 First file for Int store and offset store.
	 @param inFilename2 Second file for Int store and offset store.
	 @param inInitialCapacity Initial capacity of the offset store, in longs.
	 @param inInitialDataCapacity Initial capacity of the Int store, in ints.
     */
    public IntDataSafeStore( String inFilename1, String inFilename2,
			     long inInitialCapacity,
			     long inInitialDataCapacity ) {
	
	// The offsets store is sized from the data capacity through Conversions.calcLongSize, and its
	// files are derived from the same two names, so both stores always live side by side.
	this( new IntSafeStore( inFilename1, inFilename2,
			       inInitialDataCapacity ),
	      new VarLongSafeStore( makeOffsetsFilename( inFilename1 ),
				   makeOffsetsFilename( inFilename2 ),
				   Conversions.calcLongSize
				   (inInitialDataCapacity),
				   inInitialCapacity ) );
	// An empty store still holds one offset, 0, so that entry i spans offsets i to i+1 and
	// getSize() returns 0 rather than -1.
	getSafeOffsets().appendLong( 0 );
    }
    
    private IntSafeStore getIntSafeStore() {
	return (IntSafeStore)getIntStore();
    }
    private VarLongSafeStore getSafeOffsets() {
	return (VarLongSafeStore)getOffsets();
    }

    /**
	 * @return First file for Int store (and offset store).
     */
    public String getFilename1() {
	return getIntSafeStore().getFilename1();
    }

    /**
	 * @return Second file for Int store (and offset store).
     */
    public String getFilename2() {
	return getIntSafeStore().getFilename2();
    }
    
    // *** SafeStoreInterface methods ***

    /**
	 * Clear all changes since last setCompleteChange() or applyChanges().
     */
    public void clearChanges() {
	getSafeOffsets().clearChanges();
	getIntSafeStore().clearChanges();
    }

    /**
	 * Returns true if all changes were complete (setCompleteChange()
	 * called) but not yet committed (applyChanges()).
     */
    public boolean getIsCompleteChange() {
	// Only the int store is asked, so this relies on both stores having been given the same
	// setCompleteChange and applyChanges calls.
	return (getIntSafeStore().getIsCompleteChange());
    }

    /**
	 * Set a complete change, i.e. atomically change every int.
	 * Follow by applyChanges().
     */
    public void setCompleteChange( RAMStoreInterface inRAMStore ) {
	// The argument must be an IntDataRAMStore; its offsets and ints are handed to the matching
	// safe stores as one change.
	IntDataRAMStore theIntDataRAMStore = (IntDataRAMStore)inRAMStore;
	getSafeOffsets().setCompleteChange
	    ( (RAMStoreInterface)theIntDataRAMStore.getOffsets() );
	getIntSafeStore().setCompleteChange
	    ( (RAMStoreInterface)theIntDataRAMStore.getIntStore() );
    }

    /**
	Prepare to set a complete change, i.e. atomically change every int.
	Set individual changes using buffer methods,
	followed by applyChanges().
     */
    public void setCompleteChange() {
	getSafeOffsets().setCompleteChange();
	getIntSafeStore().setCompleteChange();
    }

    /**
	 * Apply and commit all changes.
	 * @param inVersion Counter for this version.
	 * @param inFirstDiskStore True if this is the first SafeStore on disk.
     */
    public void applyChanges( long inVersion, boolean inFirstDiskStore ) {
	// Offsets and ints are committed one after the other, both with the same version number, so
	// the two stores stay at matching versions.
	getSafeOffsets().applyChanges( inVersion, inFirstDiskStore );
	getIntSafeStore().applyChanges( inVersion, inFirstDiskStore );
    }
    
    /**
	 * Rollback the last committed change..
     */
    public void rollbackChanges() {
	getSafeOffsets().rollbackChanges();
	getIntSafeStore().rollbackChanges();
    }

    /**
	 * Take a snapshot and save the files.
	 * @param inFilename Name of the disk file for the snapshot.
	 * @param ioSafeStoreSnapshot Snapshot to be populated
     */
    public void takeSnapshot( String inFilename,
			      SafeStoreSnapshot ioSafeStoreSnapshot ) {
	// The offsets snapshot goes to the derived offsets filename, so a load from the snapshot name
	// finds both files.
	getSafeOffsets().takeSnapshot( makeOffsetsFilename( inFilename ),
	    		                   ioSafeStoreSnapshot );
	getIntSafeStore().takeSnapshot( inFilename, ioSafeStoreSnapshot );
    }
    
    public boolean sanityCheck( boolean inQuick,
				boolean inRepair ) {
	boolean theSane = true;
	// Both checks always run, because &= does not short-circuit, so repair is attempted on the int
	// store even when the offsets fail.
	theSane &= getSafeOffsets().sanityCheck( inQuick, inRepair );
	theSane &= getIntSafeStore().sanityCheck( inQuick, inRepair );
	// TODO: go through loops (quick version too) to check
	// consistency between offsets and data lengths.
	return theSane;
    }

    // *** Load ***

    /**
	 * Load from existing disk files.
     */
    public static IntDataSafeStore load( String inFilename1,
					  String inFilename2 ) {
	return new IntDataSafeStore
	    ( IntSafeStore.load( inFilename1, inFilename2 ),
	      VarLongSafeStore.load
	      ( makeOffsetsFilename( inFilename1 ),
		makeOffsetsFilename( inFilename2 ) ) );
    }

    // *** Sort ***

    /**
	 * @Statement Get the sort map to sort all Ints.
	 * @param inDescending True for descending order, false for ascending.
	 * @return Map to sort the Ints into ascending or descending order.
     */
    public IntRAMStore getSortMap( boolean inDescending ) {
	// Both buffers must hold the longest entry, because getInts throws BufferTooSmallException
	// when an entry does not fit.
	long theSize = getSize();
	long theNIntsNeeded = 0;
	for ( long i = 0; i < theSize; ++i ) {
	    theNIntsNeeded = Math.max( theNIntsNeeded, getNInts(i) );
	}
	// TODO: Create buffer on the GrowBuffers if needed
	// to avoid reallocation
	final int[] theBuffer1 = IntSlice.getIntBuffer( theNIntsNeeded );
	// Two buffers are needed because each comparison reads two entries at once.
	final int[] theBuffer2 = IntSlice.getIntBuffer( theNIntsNeeded );
	ArrayComparators.ArrayComparator theArrayComparator =
	    new ArrayComparators.ArrayComparator( this ) {
		public int getLength() {
		    return (int)IntDataSafeStore.this.getSize();
		}
		public int compareIndexes( int inIndex1, int inIndex2 ) {
		    IntDataSafeStore theStore = (IntDataSafeStore)getArray();
		    int theLength1 =
			theStore.getInts( inIndex1, theBuffer1, 0 );
		    int theLength2 =
			theStore.getInts( inIndex2, theBuffer2, 0 );
		    return Comparisons.compareInts( theBuffer1, 0, theLength1,
						    theBuffer2, 0, theLength2 );
		}
	    };
	// The sort map gives entry indexes in sorted order; indexes are int, so the store must hold
	// fewer than 2^31 entries.
	int[] theSortMap = SortUtils.sortMap( theArrayComparator );
	// The buffers go back to the pool only after sorting, since the comparator uses them until
	// then.
	IntSlice.returnIntBuffer( theBuffer1 );
	IntSlice.returnIntBuffer( theBuffer2 );
	// Descending order is the ascending map reversed, so equal entries come out in reverse of
	// their ascending order.
	if ( inDescending ) SortUtils.reverseOrder( theSortMap );
	return new IntRAMStore( theSortMap );
    }

    /**
	 * @Statement Get the sort map to sort all Ints in ascending order.
	 * @return Map to sort the Ints into ascending order.
     */
    public IntRAMStore getSortMap( ) {
	return getSortMap( false );
    }

}
