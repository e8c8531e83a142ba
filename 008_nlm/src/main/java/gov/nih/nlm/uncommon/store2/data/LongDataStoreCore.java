/*
 * Stores a sequence of variable-length records of longs in two stores: one holding every record's
 * longs end to end, and an offset store where entry i is where record i starts and entry i+1 where
 * it ends. Reads look up the two bounding offsets, then read or compare that range of the data
 * store. In-place writes start at the record's start offset. Appends first grow the data store and
 * add a new end offset, then fill the new range. The offset store must already hold one starting
 * entry before the first record is appended, and both stores are closed together.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;

public class LongDataStoreCore extends DataStoreCore
    implements LongDataStoreInterface
{
    private LongStoreInterface mLongStore = null;
    /**
     * Record boundaries: entry i is the start of record i in mLongStore and entry i+1 its end, so
     * there is one entry more than there are records.
     */
    private LongStoreInterface mOffsets = null;

    public LongDataStoreCore( LongStoreInterface inLongStore,
            LongStoreInterface inOffsets )
    {
        mLongStore = inLongStore;
        mOffsets = inOffsets;
    }

    //---------------------------------------

    public void close( )
    {
        // Each reference is nulled after closing, so a second call to close does nothing.
        if ( mLongStore != null ) {
            mLongStore.close( );
            mLongStore = null;
        }
        if ( mOffsets != null ) {
            mOffsets.close( );
            mOffsets = null;
        }
    }

    //---------------------------------------

    public long getSize( )
    {
        // A store holding only its starting offset has zero records.
        return mOffsets.getSize( ) - 1;
    }

    public long getDataSize( )
    {
        return mLongStore.getSize( );
    }

    LongStoreInterface getLongStore( )
    {
        return mLongStore;
    }

    LongStoreInterface getOffsets( )
    {
        return mOffsets;
    }

    public long getMemory( )
    {
        long theFieldMemory = 16;   // due to count of field above.
        // Adds this object's own field memory to what both owned stores report.
        long theMemory = Allocate.getObjectMemory(theFieldMemory) +
            mLongStore.getMemory( ) + mOffsets.getMemory( );
        return theMemory;
    }

    //---------------------------------------

    public long getNLongs( long inIndex )
    {
        // The length is the difference of the bounding offsets; for example, offsets 4 and 9 give
        // a record of 5 longs.
        return mOffsets.getLong(inIndex + 1) -
            mOffsets.getLong(inIndex);
    }

    public long getMaxNLongs( )
    {
        // Walks consecutive offset pairs once and keeps the largest gap; with no records the loop
        // never runs and 0 is returned.
        long theMaxNLongs = 0;
        long theSize = getSize( );
        long theLastOffset = mOffsets.getLong(0);
        for ( long i = 1; i <= theSize; i ++ ) {
            long theOffset = mOffsets.getLong(i);
            theMaxNLongs = Math.max( theMaxNLongs, theOffset - theLastOffset );
            theLastOffset = theOffset;
        }
        return theMaxNLongs;
    }

    public int getLongs( long inIndex, long[] ioLongs, int inLongDelta )
    {
        long theOffset = mOffsets.getLong(inIndex);
        // Narrowed to int, so a single record's length must fit in an int.
        int theLength = (int)(mOffsets.getLong(inIndex + 1) - theOffset);
        // Room is what the buffer has after inLongDelta; for example, a length of 10 and a delta
        // of 4 leave 6, so a 7-long record throws before anything is copied.
        if ( theLength > ioLongs.length - inLongDelta ) {
            throw new BufferTooSmallException( ioLongs.length - inLongDelta, theLength );
        }
        mLongStore.getLongs( theOffset, ioLongs, inLongDelta, theLength );
        return theLength;
    }

    public long[] getLongs( long inIndex )
    {
        long theOffset = mOffsets.getLong(inIndex);
        int theLength = (int)(mOffsets.getLong(inIndex + 1) - theOffset);
        long[] theLongs = Allocate.newLongs(theLength);
        mLongStore.getLongs( theOffset, theLongs, 0, theLength );
        return theLongs;
    }

    public long[][] getAllLongs( )
    {
        // The record count is narrowed to int, and one array is built per record, in index order.
        long[][] theLongs = new long[(int)getSize( )][];
        for ( int i = 0; i < theLongs.length; i ++ ) {
            theLongs[i] = getLongs(i);
        }
        return theLongs;
    }

    public LongRAMStore getLongRAMStore( long inIndex )
    {
        long theOffset = mOffsets.getLong(inIndex);
        long theLength = mOffsets.getLong(inIndex + 1) - theOffset;
        // Hands the record's start and length to the data store, which builds the RAM store for
        // that range.
        return mLongStore.getLongRAMStore(theOffset,theLength);
    }

    //---------------------------------------

    public long getLongN( long inIndex, long inN )
    {
        // The position is just the record start plus inN, so callers must keep inN below
        // getNLongs(inIndex).
        long theOffset = mOffsets.getLong(inIndex) + inN;
        return mLongStore.getLong(theOffset);
    }

    public void getLongsAtN( long inIndex, long inN, int inNLongs,
        long[] ioLongs, int inLongDelta )
    {
        long theOffset = mOffsets.getLong(inIndex) + inN;
        mLongStore.getLongs(theOffset,ioLongs,inLongDelta,inNLongs);
    }

    public boolean equalsLongs( long inIndex, long[] inLongs, int inLongDelta,
        int inNLongs  )
    {
        long theOffset = mOffsets.getLong(inIndex);
        int theLength = (int)(mOffsets.getLong(inIndex + 1) - theOffset);
        // A length mismatch returns false without reading the data store.
        if ( theLength != inNLongs ) return false;
        return mLongStore.equalsLongs( theOffset, inLongs, inLongDelta, inNLongs );
    }

    public boolean equalsLongs( long inIndex, long[] inLongs )
    {
        return equalsLongs(inIndex,inLongs,0,inLongs.length);
    }

    //---------------------------------------

    public void setLongs( long inIndex, long[] inLongs, int inLongDelta,
        int inNLongs )
    {
        // The write starts at the record's start offset and runs for inNLongs longs, so inNLongs
        // must not exceed getNLongs(inIndex).
        long theOffset = mOffsets.getLong(inIndex);
        mLongStore.setLongs( theOffset, inLongs, inLongDelta, inNLongs );
    }

    public void setLongs( long inIndex, long[] inLongs )
    {
        setLongs(inIndex,inLongs,0,inLongs.length);
    }

    public void setLongN( long inIndex, long inN, long inLong )
    {
        long theOffset = mOffsets.getLong(inIndex) + inN;
        mLongStore.setLong(theOffset,inLong);
    }

    //---------------------------------------

    public void appendGap( int inNLongs )
    {
        mLongStore.appendGap(inNLongs);
        // The new end offset is the last offset plus the gap; for example, a last offset of 12 and
        // a gap of 3 append 15, creating a 3-long record.
        mOffsets.appendLong( mOffsets.getLong(getSize( )) + inNLongs );
    }

    public void appendLongs( long[] inLongs, int inLongDelta, int inNLongs )
    {
        // The size is read before appendGap so that it is the index of the record about to be
        // created, which setLongs then fills.
        long theSize = getSize( );
        appendGap(inNLongs);
        setLongs(theSize,inLongs,inLongDelta,inNLongs);
    }

    public void appendLongs( long[] inLongs )
    {
        appendLongs(inLongs,0,inLongs.length);
    }

    public void appendLongss( long[][] inLongs )
    {
        for ( int i = 0; i < inLongs.length; i ++ ) {
            appendLongs(inLongs[i]);
        }
    }

    public void appendLongStore( LongStoreInterface inLongStore )
    {
        mLongStore.appendLongStore(inLongStore);
        // The whole appended store becomes one new record whose length is that store's size.
        mOffsets.appendLong(mOffsets.getLong(getSize( )) + inLongStore.getSize( ));
    }

    //---------------------------------------

}
