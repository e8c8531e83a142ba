package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/***************************************************************************
***************************************************************************

    Implementation of a variable size LongStoreInterface backed by a
    RecordStore.
**/

public abstract class VarLongStoreCore extends RecordStoreCore
  implements LongStoreInterface
{

    /**
    **
    **  The record store implementing this store
    **/
    private ByteRecordStoreInterface mByteRecordStore = null;

    /**
    **
    **  Buffer for storing long values
    **/
    private byte[] mWriteBuffer = null;

/** Constructors
**/

    /**
    **  Construct from a byte record store.
    **/
    public VarLongStoreCore
        ( ByteRecordStoreInterface inByteRecordStore )
    {
        mByteRecordStore = inByteRecordStore;

        mWriteBuffer = new byte[8];
    }

/** Core methods
**/

    /**
    **  Closes this store, releasing any underlying resources.
    **/
    public void close()
    {
        // The store is set to null after closing, so a second close does nothing. Any other call
        // after close will fail on the null store.
        if ( mByteRecordStore != null ) {
            mByteRecordStore.close();
            mByteRecordStore = null;
            mWriteBuffer = null;
        }
    }

    /**
    **  Returns the length of this store in longs.
    **/
    public long getSize()
    {
        return mByteRecordStore.getSize();
    }

    /**
    **  Returns the size of each record in bytes.
    **/
    public int getRecordSize()
    {
        return mByteRecordStore.getRecordSize();
    }

    /**
    **  Returns the number of bytes used to store each long.
    **  This is the same as getRecordSize.
    **/
    public int getLongSize()
    {
        return mByteRecordStore.getRecordSize();
    }

    //  package
    ByteRecordStoreInterface getByteRecordStore()
    {
        return mByteRecordStore;
    }

    public long getMemory()
    {
        // This counts 8 bytes for this object's own fields. The backing record store reports its
        // own memory separately.
        long theFieldMemory = 8;

        long theMemory = Allocate.getObjectMemory( theFieldMemory )
                         + mByteRecordStore.getMemory();

        return theMemory;
    }

/** Get long methods
**/

    /**
    **  Gets the long at offset inOffset, where offset is longs
    **  from the beginning of this record.
    **/
    public long getLong
        ( long inOffset )
    {
        // The size is read on every call, because setLongSize can replace the record store with
        // one that has a different record size.
        int theLongSize = getLongSize();
        byte[] theBuffer = new byte[ theLongSize ];

        mByteRecordStore.getBytes
            ( inOffset, theBuffer, 0 );

        long theLong = Conversions.bytesToVarLong
            ( theBuffer, theLongSize );

        return theLong;
    }

    /**
    **  Gets inNLongs from this store at offset inOffset and
    **  stores them in ioLongs starting at delta inLongDelta.
    **/
    public void getLongs
        ( long inOffset, long[] ioLongs, int inLongDelta, int inNLongs )
    {
        // A count of zero or less reads nothing and takes no buffer from the pool.
        if ( inNLongs > 0 ) {
            int theLongSize = getLongSize();
            // inNLongs times the record size. With a record size of 3 and 1000 longs, this is 3000
            // bytes.
            int theNBytes = inNLongs * theLongSize;
            byte[] theBuffer;

            // Up to 64 KiB is read in one call. Larger requests reuse one 64 KiB pooled buffer
            // chunk by chunk, so the memory used stays bounded.
            if ( theNBytes <= 65536 ) {
                theBuffer = ByteSlice.getByteBuffer( theNBytes );

                mByteRecordStore.getBytess( inOffset, theBuffer, 0, inNLongs );

                Conversions.bytesToVarLongs( theBuffer, 0, theNBytes,
                        ioLongs, inLongDelta, theLongSize );
            } else {
                theBuffer = ByteSlice.getByteBuffer( 65536L );

                // Only whole records fit in a chunk. With a record size of 3 this is 21845 longs,
                // or 65535 bytes, and one byte of the buffer goes unused.
                int theChunkNLongs = 65536 / theLongSize;
                int theChunkNBytes = theChunkNLongs * theLongSize;
                int theDelta = inLongDelta;
                long theOffset = inOffset;
                // The loop stops while at least one full chunk is still left. The remainder read
                // below is therefore between 1 and theChunkNLongs longs, and it fits in the same
                // buffer.
                long theLimit = inOffset + inNLongs - theChunkNLongs;
                while ( theOffset < theLimit ) {
                    mByteRecordStore.getBytess( theOffset, theBuffer, 0,
                        theChunkNLongs );
                    Conversions.bytesToVarLongs( theBuffer, 0, theChunkNBytes,
                        ioLongs, theDelta, theLongSize );
                    theOffset += theChunkNLongs;
                    theDelta += theChunkNLongs;
                }
                // This is at most one chunk of longs, so the cast to int cannot lose bits.
                int theRemainder = (int) ( inOffset + inNLongs - theOffset );
                if ( theRemainder > 0 ) {
                    mByteRecordStore.getBytess( theOffset, theBuffer, 0,
                        theRemainder );
                    Conversions.bytesToVarLongs( theBuffer, 0,
                        theRemainder * theLongSize,
                        ioLongs, theDelta, theLongSize );
                }
            }
            // The buffer goes back to the pool on both paths. It must not be used after this
            // point.
            ByteSlice.returnByteBuffer( theBuffer );
        }
    }

    /**
    **  Gets inNLongs from this store at offset inOffset.
    **/
    public long[] getLongs
        ( long inOffset, int inNLongs )
    {
        long[] theLongs = Allocate.newLongs( inNLongs );

        getLongs( inOffset, theLongs, 0, inNLongs );

        return theLongs;
    }

    /**
    **  Returns a LongRAMStore made up of inNLongs at offset
    **  inOffset in this store.
    **/
    public LongRAMStore getLongRAMStore
        ( long inOffset, long inNLongs )
    {
        throw new StoreException( "Not yet implemented" );
    }

    /**
    **  Returns a LongRAMStore made up of all such longs in this store.
    **/
    public LongRAMStore getLongRAMStore()
    {
        throw new StoreException( "Not yet implemented" );
    }

    /**
    **  Returns all the longs in this store;
    **
    **  NOTE:  This method must be invoked with extreme discretion!!!
    **         It is intended only for small stores!!!
    **/
    public long[] getAllLongs()
    {
        long theSize = getSize();
        // 134217728 is 2^27 longs, or 1 GiB as a long[]. Larger stores are refused rather than
        // building an array of that size.
        if ( theSize > 134217728L ) {
            throw new StoreException( "Store too big" );
        }

        return getLongs( 0, (int) theSize );
    }

/** Compare longs methods
**/

    /**
    **  Returns true if the longs inNlongs
    **  at offset inOffset in this store equal longs
    **  inLongs at delta inLongDelta.
    **/
    public boolean equalsLongs
        ( long inOffset, long[] inLongs, int inLongDelta, int inNLongs )
    {
        // The scratch array comes from a pool and is returned after the comparison. Only the first
        // inNLongs entries are compared.
        long[] theLongs = LongSlice.getLongBuffer( inNLongs );

        getLongs( inOffset, theLongs, 0, inNLongs );

        boolean theEquals = Comparisons.compareLongs( theLongs, 0, inNLongs,
                                   inLongs, inLongDelta, inNLongs ) == 0;
        LongSlice.returnLongBuffer( theLongs );

        return theEquals;
    }

    /**
    **  Returns true if the longs in this store
    **  at offset inOffset equal inLongs.
    **/
    public boolean equalsLongs
        ( long inOffset, long[] inLongs )
    {
        return equalsLongs( inOffset, inLongs, 0, inLongs.length );
    }

/** Set long methods
**/

    abstract protected ByteRecordStoreInterface resizeLongSize( int inLongSize );

    /**
    **  Sets the size of the longs being stored.
    **/
    protected void setLongSize( int inLongSize )
    {
        // The subclass returns a record store with the new record size, and that store replaces
        // the current one. Nothing is done when the size is unchanged.
        if ( inLongSize != getLongSize() ) {
            mByteRecordStore = resizeLongSize ( inLongSize );
        }
    }

    /**
    **  Dangerously sets the size of the longs being stored.
    **  Should only be called for a store that knows that all longs are zero.
    **  This store is NOT resized!!!
    **/
    protected  void dangerousSetLongSize( int inLongSize )
    {
        ( (ByteRecordStoreCore) mByteRecordStore ).dangerousSetRecordSize( inLongSize );
    }

    /**
    **  Ensures that we can set inLong.
    **
    **  Returns true if grows the size.
    **/
    public boolean ensureLongSize( long inLong )
    {
        boolean theLongSizeChanged = false;

        // This is the number of bytes needed to hold inLong. The store only ever grows here; it
        // never shrinks.
        int theNewLongSize = Conversions.calcLongSize( inLong );

        if ( theNewLongSize > getLongSize() ) {
            setLongSize( theNewLongSize );
            theLongSizeChanged = true;
        }

        return theLongSizeChanged;
    }

    /**
    **  Ensures that we can can set inNLongs in inLongs
    **  starting at delta inLongDelta.
    **
    **  Returns true if grows the size.
    **/
    public boolean ensureLongSize( long[] inLongs, int inLongDelta, int inNLongs )
    {
        // Both bounds start at zero. If every value is positive, the minimum stays 0. If every
        // value is negative, the maximum stays 0.
        long theMinLong = 0;
        long theMaxLong = 0;
        int theLongEnd = inLongDelta + inNLongs;
        for ( int i = inLongDelta; i < theLongEnd; ++i ) {
            long theLong = inLongs[i];
            theMinLong = Math.min( theMinLong, theLong );
            theMaxLong = Math.max( theMaxLong, theLong );
        }

        boolean theLongSizeChanged;
        // Only the value with the larger magnitude is checked, because it needs the most bytes.
        // For example, with a minimum of -300 and a maximum of 200, -300 is passed on.
        if ( theMinLong < - theMaxLong  ) {
            theLongSizeChanged = ensureLongSize( theMinLong );
        } else {
            theLongSizeChanged = ensureLongSize( theMaxLong );
        }

        return theLongSizeChanged;
    }

    /**
    **  Ensures that we can set inLongs.
    **/
    public boolean ensureLongSize
        ( long[] inLongs )
    {
        return ensureLongSize( inLongs, 0, inLongs.length );
    }

    /**
    **  Sets the long at offset inOffset, where offset is longs from
    **  the beginning of this record.
    **/
    public void setLong
        ( long inOffset, long inLong )
    {
        // The size must be grown before it is read below. Otherwise the value would be encoded
        // into records that are too narrow.
        ensureLongSize( inLong );

        int theLongSize = getLongSize();

        // mWriteBuffer is 8 bytes long, which holds any record size up to a full long. It is
        // shared, so concurrent setLong calls would overwrite each other's bytes.
        Conversions.longToVarBytes
            ( inLong, mWriteBuffer, 0, theLongSize );

        mByteRecordStore.setBytes( inOffset, mWriteBuffer, 0 );
    }

    /**
    **  Sets inNCopies at offset inOffset to the value inLong.
    **/
    public void setLongs
        ( long inOffset, long inValue, long inNCopies )
    {
        if ( inNCopies > 0 ) {
            ensureLongSize( inValue );
            int theLongSize = getLongSize();
            long theNBytes = inNCopies * theLongSize;
            byte[] theBuffer;

            if ( theNBytes <= 65536L ) {

                theBuffer = ByteSlice.getByteBuffer( theNBytes );

                Conversions.longToVarBytes
                    ( inValue, theBuffer, 0, theLongSize );

                // The buffer is filled by copying forward from one record earlier, which repeats
                // the first encoded record. With a record size of 2, byte 2 gets byte 0 and byte 3
                // gets byte 1, and so on.
                for ( int i = theLongSize; i < theNBytes; ++i ) {
                    theBuffer[i] = theBuffer[i - theLongSize];
                }

                mByteRecordStore.setBytess( inOffset, theBuffer, 0, (int) inNCopies );

            } else {

                theBuffer = ByteSlice.getByteBuffer( 65536L );

                Conversions.longToVarBytes
                    ( inValue, theBuffer, 0, theLongSize );

                // The whole 64 KiB buffer is filled once. Every chunk and the remainder then write
                // from the same repeated bytes.
                for ( int i = theLongSize; i < 65536; ++i ) {
                    theBuffer[i] = theBuffer[i - theLongSize];
                }

                int theChunkNLongs = 65536 / theLongSize;
                long theOffset = inOffset;
                // As in getLongs, the last piece written after the loop is between 1 and
                // theChunkNLongs copies.
                long theLimit = inOffset + inNCopies - theChunkNLongs;
                while ( theOffset < theLimit ) {
                    mByteRecordStore.setBytess( theOffset, theBuffer, 0,
                        theChunkNLongs );
                    theOffset += theChunkNLongs;
                }
                int theRemainder = (int) ( inOffset + inNCopies - theOffset );
                if ( theRemainder > 0 ) {
                    mByteRecordStore.setBytess( theOffset, theBuffer, 0,
                        theRemainder );
                }
            }
            ByteSlice.returnByteBuffer( theBuffer );
        }
    }

    /**
    **  Sets this store by inserting inNLongs from inLongs
    **  starting at delta inLongDelta at offset inOffset.
    **/
    public void setLongs
        ( long inOffset, long[] inLongs, int inLongDelta, int inNLongs )
    {
        if ( inNLongs > 0 ) {
            // The size is grown for the widest value in the range before any bytes are encoded.
            ensureLongSize( inLongs, inLongDelta, inNLongs );

            int theLongSize = getLongSize();
            int theNBytes = inNLongs * theLongSize;
            byte[] theBuffer;

            if ( theNBytes <= 65536 ) {
                theBuffer = ByteSlice.getByteBuffer( theNBytes );

                Conversions.longsToVarBytes( inLongs, inLongDelta, inNLongs,
                       theBuffer, 0, theLongSize );

                mByteRecordStore.setBytess( inOffset, theBuffer, 0, inNLongs );
            } else {
                theBuffer = ByteSlice.getByteBuffer( 65536L );

                int theChunkNLongs = 65536 / theLongSize;
                int theDelta = inLongDelta;
                long theOffset = inOffset;
                // The limit works as in getLongs, but here each chunk is encoded just before it is
                // written.
                long theLimit = inOffset + inNLongs - theChunkNLongs;
                while ( theOffset < theLimit ) {
                    Conversions.longsToVarBytes( inLongs, theDelta, theChunkNLongs,
                                   theBuffer, 0, theLongSize );
                    mByteRecordStore.setBytess( theOffset, theBuffer, 0,
                        theChunkNLongs );
                    theOffset += theChunkNLongs;
                    theDelta += theChunkNLongs;
                }
                int theRemainder = (int) ( inOffset + inNLongs - theOffset );
                if ( theRemainder > 0 ) {
                    Conversions.longsToVarBytes( inLongs, theDelta, theRemainder,
                                   theBuffer, 0, theLongSize );
                    mByteRecordStore.setBytess( theOffset, theBuffer, 0,
                        theRemainder );
                }
            }
            ByteSlice.returnByteBuffer( theBuffer );
        }
    }

    /**
    **  Sets this store by inserting inLongs
    **  at offset inOffset.
    **/
    public void setLongs
        ( long inOffset, long[] inLongs )
    {
        setLongs( inOffset, inLongs, 0, inLongs.length );
    }


    /**
    **  Sets the longs starting at offset inOffset from inLongStore.
    **/
    public void setLongStore
        ( long inOffset, LongStoreInterface inLongStore )
    {
        throw new RuntimeException( "Not yet implemented" );
    }

    /**
    **  Sets all the longs in this store.
    **
    **  NOTE:  This method must be invoked with extreme discretion!!!
    **         It is intended only for small stores!!!
    **/
    public void setAllLongs( long inLong )
    {
        long theSize = getSize();
        if ( theSize > 134217728L ) {
            throw new StoreException( "Store too big" );
        }

        // The size is at most 2^27 because of the check above, so the cast to int is exact.
        setLongs( 0, inLong, (int) theSize );
    }

    /**
    **  Adds value inValue to the long at offset inOffset.
    **/
    public void addToLong( long inOffset, long inValue )
    {
        // Java long addition wraps around on overflow. setLong then widens the records if the sum
        // needs more bytes.
        long theLong = getLong( inOffset ) + inValue;

        setLong( inOffset, theLong );
    }

    /**
    **  Adds value inValue inNLongs to stores starting at offset inOffset.
    **/
    public void addToLongs
        ( long inOffset, long inNLongs, long inValue )
    {
        if ( inNLongs > 0 ) {
            int theLongSize = getLongSize();
            // The chunk holds as many longs as fit in 64 KiB of records. Each getLongs and
            // setLongs call below then stays on the single-buffer path.
            int theChunkNLongs = 65536 / theLongSize;
            long[] theLongs;

            if ( inNLongs <= theChunkNLongs ) {
                // Chunk size is big enough, so work all at once
                theLongs = LongSlice.getLongBuffer( inNLongs );

                getLongs( inOffset, theLongs, 0, (int) inNLongs );

                for ( int i = 0; i < inNLongs; ++i ) {
                    theLongs[i] += inValue;
                }

                setLongs( inOffset, theLongs, 0, (int) inNLongs );

            } else {
                // Process in chunks
                theLongs = LongSlice.getLongBuffer( theChunkNLongs );

                long theOffset = inOffset;
                // Unlike the other loops, this one uses <=. The remainder left after it is
                // therefore between 0 and theChunkNLongs - 1.
                long theLimit = inOffset + inNLongs - theChunkNLongs;

                while ( theOffset <= theLimit ) {
                    getLongs( theOffset, theLongs, 0, theChunkNLongs );

                    for ( int i = 0; i < theChunkNLongs; ++i ) {
                        theLongs[i] += inValue;
                    }

                    // If a sum needs wider records, setLongs can resize the store here. Later
                    // chunks still read correctly, because getLongs reads the record size again on
                    // each call.
                    setLongs( theOffset, theLongs, 0, theChunkNLongs );

                    theOffset += theChunkNLongs;
                }

                int theRemainder = (int) ( inOffset + inNLongs - theOffset );
                if ( theRemainder > 0 ) {
                    getLongs( theOffset, theLongs, 0, theRemainder );

                    for ( int i = 0; i < theRemainder; ++i ) {
                        theLongs[i] += inValue;
                    }

                    setLongs( theOffset, theLongs, 0, theRemainder );
                }
            }

            LongSlice.returnLongBuffer( theLongs );
        }
    }

    /**
    **  Adds value inValue to all longs in this store.
    **
    **  NOTE:  This method must be invoked with extreme discretion!!!
    **         It is intended only for small stores!!!
    **/
    public void addToAllLongs( long inValue )
    {
        long theSize = getSize();
        if ( theSize > 134217728L ) {
            throw new StoreException( "Store too big" );
        }

        addToLongs( 0, (int) theSize, inValue );
    }

/** Resize/append methods
**/

    /**
    **  Truncates this store by inNLongs - does nothing if this is not
    **  possible.
    **/
    public void truncateBy
        ( long inNLongs )
    {
        if ( inNLongs > 0 ) {
            mByteRecordStore.truncateBy( inNLongs );
        }
    }

    /**
    **  Truncates this store up to inNLongs - does nothing if this is not
    **  possible.
    **/
    public void truncateTo
        ( long inNLongs )
    {
        // If inNLongs is at least the current size, the difference is zero or negative. truncateBy
        // then does nothing.
        truncateBy( getSize() - inNLongs );
    }

    /**
    **  Appends a gap of inNLongs
    **/
    public void appendGap
        ( long inNLongs )
    {
        if ( inNLongs > 0 ) {
            mByteRecordStore.appendGap( inNLongs );
        }
    }

    /**
    **  Appends a gap of 1 long.
    **/
    public void appendGap()
    {
        appendGap( 1 );
    }

    /**
    **  Append a single long.
    **/
    public void appendLong
        ( long inLong )
    {
        // The current size is the offset of the slot that the gap creates. It must be read before
        // appendGap grows the store.
        long theSize = getSize();
        appendGap( 1 );
        setLong( theSize, inLong );
    }

    /**
    **  Append inNCopies of value inLong.
    **/
    public void appendLongs
        ( long inLong, long inNCopies )
    {
        if ( inNCopies > 0 ) {
            // The old size is taken first, so the copies are written starting at the first
            // appended slot.
            long theSize = getSize();
            appendGap( inNCopies );
            setLongs( theSize, inLong, inNCopies );
        }
    }

    /**
    **  Appends inNLongs from inLongs starting at delta inLongDelta.
    **/
    public void appendLongs
        ( long[] inLongs, int inLongDelta, int inNLongs )
    {
        if ( inNLongs > 0 ) {
            // The old size is taken first, so the longs fill exactly the appended gap.
            long theSize = getSize();
            appendGap( inNLongs );
            setLongs( theSize, inLongs, inLongDelta, inNLongs );
        }
    }

    /**
    **  Appends the longs in inLongStore to this store.
    **/
    public void appendLongStore
        ( LongStoreInterface inLongStore )
    {
        throw new RuntimeException( "Not yet implemented" );
    }

    /**
    **  Appends the longs in inLongs to this store.
    **/
    public void appendLongs
        ( long[] inLongs )
    {
        appendLongs( inLongs, 0, inLongs.length );
    }

}
