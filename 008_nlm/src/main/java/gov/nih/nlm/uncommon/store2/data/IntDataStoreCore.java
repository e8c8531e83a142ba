package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;

/**
   Efficient storage for a array of int arrays.
   Core that maintains the ints and the offsets. 
 */
public class
    IntDataStoreCore
    extends DataStoreCore
    implements IntDataStoreInterface {
    /**
     * Ints of all entries lie end to end in mIntStore; mOffsets holds getSize()+1 offsets, with
     * entry i spanning offsets i to i+1.
     */
    private IntStoreInterface mIntStore = null;
    private LongStoreInterface mOffsets = null;

    // *** Create ***

    public IntDataStoreCore( IntStoreInterface inIntStore,
				LongStoreInterface inOffsets ) {
	mIntStore = inIntStore;
	mOffsets = inOffsets;
    }

    /**
     * Fields are set to null after closing, so a second close does nothing.
     */
    public void close( ) {
	if ( mIntStore != null ) {
	    mIntStore.close();
	    mIntStore = null;
	}
	if ( mOffsets != null ) {
	    mOffsets.close();
	    mOffsets = null;
	}
    }

    /**
       @return Number of IntArrays.
     */
    public long getSize() { return mOffsets.getSize() - 1; }

    /**
       @return Total number of ints.
     */
    public long getDataSize() { return mIntStore.getSize(); }

    // *** Access to components  ***

    IntStoreInterface getIntStore() { return mIntStore; }
    LongStoreInterface getOffsets() { return mOffsets; }

    // *** Operations ***

    /**
       Get the amount of memory used by this store.
       @return Amount of memory, in bytes.
    */
    public long getMemory() {
	// 16 bytes stands for the two reference fields, added to the object overhead.
	long theFieldMemory = 16;
	long theMemory = Allocate.getObjectMemory( theFieldMemory ) +
	    mIntStore.getMemory() +
	    mOffsets.getMemory();
	return theMemory;
    }

    // *** Element access ***

    /**
	   @param inIndex Index of the int array.
	   @return The number ints in the referenced Int array.
     */
    public long getNInts( long inIndex ) {
	// For example, offsets 0, 3, 3, 7 give lengths 3, 0 and 4.
	return mOffsets.getLong( inIndex + 1 ) - mOffsets.getLong( inIndex );
    }

    /**
	   @return The number of ints in the longest of the Int arrays.
     */
    public long getMaxNInts() {
	long theMaxNInts = 0;
	long theSize = getSize();
	// The previous offset is carried along so each offset is read only once.
	long theLastOffset = mOffsets.getLong( 0 );
	for ( long i = 1; i <= theSize; ++i ) {
	    long theOffset = mOffsets.getLong( i );
	    theMaxNInts = Math.max( theMaxNInts, theOffset - theLastOffset );
	    theLastOffset = theOffset;
	}
	return theMaxNInts;
    }

    /**
	   Get all ints of the Int array into the given buffer.
	   Use getIntsAtN() for faster access.
	   @param inIndex Index of the Int array.
	   @param ioInts Buffer to put the ints into.
	   @param inIntDelta Offset within the buffer.
	   @return Number of ints in the referenced Int array.
     */
    public int getInts( long inIndex, int[] ioInts,
			int inIntDelta ) {
	final long theOffset = mOffsets.getLong( inIndex );
	final int theLength = (int)
	    (mOffsets.getLong( inIndex + 1 ) - theOffset);
	// The buffer must have room from inIntDelta to its end; nothing is read if the entry is too
	// long.
	if ( theLength > ioInts.length - inIntDelta ) {
	    throw new BufferTooSmallException
		( ioInts.length - inIntDelta, theLength );
	}
	mIntStore.getInts( theOffset, ioInts, inIntDelta, theLength );
	return theLength;
    }

    /**
	   Get all ints of the Int array.
	   Use getIntsAtN() for faster access.
	   getInts( long, int[], int ) would be faster if a buffer is provided,
	   and it returns the length.
	   @param inIndex Index of the Int array.
	   @return All the ints of the referenced Int array.
    */
    public int[] getInts( long inIndex ) {
	final long theOffset = mOffsets.getLong( inIndex );
	final int theLength = (int)
	    (mOffsets.getLong( inIndex + 1 ) - theOffset);
	int[] theInts = Allocate.newInts( theLength );
	mIntStore.getInts( theOffset, theInts, 0, theLength );
	return theInts;
    }

    /**
	   @return All ints.
     */
    public int[][] getAllInts() {
	int[][] theInts = new int[ (int)getSize() ][];
	for ( int i = 0; i < theInts.length; i++ ) {
	    theInts[ i ] = getInts( i );
	}
	return theInts;
    }

    /**
	   Get all ints of the in a IntStore.
	   Use getIntsAtN() for faster access.
	   Use getInts( long, int[], int ) for fastest access..
	   @param inIndex Index of the Int array.
	   @return All the ints of the referenced Int array in a IntStore.
    */
    public IntRAMStore getIntRAMStore( long inIndex ) {
	final long theOffset = mOffsets.getLong( inIndex );
	final long theLength = mOffsets.getLong( inIndex + 1 ) - theOffset;
	return mIntStore.getIntRAMStore( theOffset, theLength );
    }

    /**
	   Get an int in this Int array.
	   @param inIndex Index of the Int array.
	   @param inN Index of the int within the Int array.
	   @return The int at the given index
     */
    public int getIntN( long inIndex, long inN ) {
	// inN is not checked against the entry length, so a large inN reads into the next entry.
	final long theOffset = mOffsets.getLong( inIndex ) + inN;
	return mIntStore.getInt( theOffset );
    }

    /**
       Get ints of this Int array.
       @param inIndex Index of the Int array.
       @param inN Index of the first int to retrieve.
       @param inNInts Number of ints to retrieve from this Int array.
       @param ioInts Buffer to put the ints into
       @param inIntDelta Delta within the buffer to put the ints into.
    */
    public void getIntsAtN( long inIndex, long inN, int inNInts,
			    int[] ioInts, int inIntDelta ) {
	final long theOffset = mOffsets.getLong( inIndex ) + inN;
	mIntStore.getInts( theOffset, ioInts, inIntDelta, inNInts );
    }

    /**
       Test if the given ints equal to the ints in this Int array.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the test ints.
       @param inIntDelta Offset within the test buffer.
       @param inNInts Number of ints to compare.
       @return True if the arrays have the same length and content,
       else false.
     */
    public boolean equalsInts( long inIndex, int[] inInts, int inIntDelta,
			       int inNInts ) {
	final long theOffset = mOffsets.getLong( inIndex );
	final int theLength = (int)
	    (mOffsets.getLong( inIndex + 1 ) - theOffset);
	// Different lengths are unequal without reading the stored ints.
	if ( theLength != inNInts ) return false;
	return mIntStore.equalsInts( theOffset, inInts, inIntDelta, inNInts );
    }

    /**
       Test if the given ints equal to the ints in this Int array.
       Uses inIntDelta = 0.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the test ints.
       @return True if the arrays have the same length and content,
       else false.
     */
    public boolean equalsInts( long inIndex, int[] inInts ) {
	return equalsInts( inIndex, inInts, 0, inInts.length );
    }

    /**
       Set the ints in this Int array.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the new ints.
       @param inIntDelta Offset within the new buffer.
       @param inNInts Number of ints to set.
    */
    public void setInts( long inIndex, int[] inInts, int inIntDelta,
			 int inNInts ) {
	// Only the start offset is used; inNInts is not checked against the entry length, so a longer
	// buffer overwrites the following entries.
	final long theOffset = mOffsets.getLong( inIndex );
	mIntStore.setInts( theOffset, inInts, inIntDelta, inNInts );
    }

    /**
       Set the ints in this Int array.
       Uses inIntDelta = 0.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the new ints.
    */
    public void setInts( long inIndex, int[] inInts ) {
	setInts( inIndex, inInts, 0, inInts.length );
    }

    /**
	   Set an int of this Int array.
	   @param inIndex Index of the Int array.
	   @param inN Index of the int within the Int array.
	   @param inInt New value for the int.
    */
    public void setIntN( long inIndex, long inN, int inInt ) {
	final long theOffset = mOffsets.getLong( inIndex ) + inN;
	mIntStore.setInt( theOffset, inInt );
    }

    /**
	   Append a new Int array of the given length,
	   whose ints are not yet set.
	   @param inNInts Number of ints in the new Int array.
    */
    public void appendGap( int inNInts ) {
	mIntStore.appendGap( inNInts );
	// The new end offset is the old last offset plus the length; for example, last offset 7 and 4
	// ints give 11.
	mOffsets.appendLong( mOffsets.getLong( getSize() ) + inNInts );
    }

    /**
	   Append the ints as a new Int array.
	   @param inInts Buffer containing the ints to append.
	   @param inIntDelta Offset within the buffer.
	   @param inNInts Number of ints appended.
    */
    public void appendInts( int[] inInts, int inIntDelta, int inNInts ) {
	// The size is taken before the gap is appended, so it is the index of the new entry.
	final long theSize = getSize();
	appendGap( inNInts );
	setInts( theSize, inInts, inIntDelta, inNInts );
    }

    /**
	   Append the ints as a new Int array.
	   @param inInts Buffer containing the ints to append.
    */
    public void appendInts( int[] inInts ) {
	appendInts( inInts, 0, inInts.length );
    }

    /**
	   Append each of the given arrays as a new Int array.
	   @param inInts Buffers containing the ints to append.
    */
    public void appendIntss( int[][] inInts ) {
	for ( int i = 0; i < inInts.length; i++ ) {
	    appendInts( inInts[i] );
	}
    }

    /**
	   Append all ints in the given store
	   as a new Int array.
	   @param inIntStore Store of ints to append.
    */
    public void appendIntStore( IntStoreInterface inIntStore ) {
	mIntStore.appendIntStore( inIntStore );
	// The offset grows by the size of the appended store, so the whole store becomes a single
	// entry.
	mOffsets.appendLong( mOffsets.getLong( getSize() ) + inIntStore.getSize() );
    }

}
