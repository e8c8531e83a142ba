package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Allocate, load from file and save bytes in memory.
 * Keeps track of disk accesses.
 */

public
class ByteRAMStore extends ByteStoreCore implements RAMStoreInterface
{

  public static
  IOStats getIOStats(int inInterval)
  {
    double[] theStatValues = IOStats.makeEmptyStatsArray();
    double[][] theRecentStatValues = IOStats.makeEmptyRecentStatsArray();
    // The totals and recent aggregates are read under the lock, so all four series form one
    // consistent snapshot.
    synchronized( gDiskStatsLock )
      {
        theStatValues[ 0 ] =
          gNReadsAggregator.getTotalValue();
        theStatValues[ 1 ] =
          gReadBytesAggregator.getTotalValue();
        theStatValues[ 2 ] =
          gNWritesAggregator.getTotalValue();
        theStatValues[ 3 ] =
          gWriteBytesAggregator.getTotalValue();
        gNReadsAggregator.getAggregates(inInterval,
                                        theRecentStatValues[ 0 ]);
        gReadBytesAggregator.getAggregates(inInterval,
                                           theRecentStatValues[ 1 ]);
        gNWritesAggregator.getAggregates(inInterval,
                                         theRecentStatValues[ 2 ]);
        gWriteBytesAggregator.getAggregates(inInterval,
                                            theRecentStatValues[ 3 ]);
      }
    // Adjust byte sizes to mega-bytes
    theStatValues[ 1 ] /= 1024 * 1024;
    theStatValues[ 3 ] /= 1024 * 1024;
    for( int i = 0; i < theRecentStatValues[ 1 ].length; ++i ) {
      theRecentStatValues[ 1 ][ i ] /= 1024 * 1024;
    }
    for( int i = 0; i < theRecentStatValues[ 3 ].length; ++i ) {
      theRecentStatValues[ 3 ][ i ] /= 1024 * 1024;
    }

    return new IOStats(theStatValues, theRecentStatValues, inInterval);
  }


  public
  ByteRAMStore(byte[] inBytes, int inByteDelta, int inNBytes)
  {
    this(inNBytes); // sets mCapacity and mSlices but not mSize
    appendBytes(inBytes, inByteDelta, inNBytes);
  }

  public
  ByteRAMStore(byte[] inBytes)
  {
    this(inBytes, 0, inBytes.length);
  }

  public
  ByteRAMStore(ByteRAMStore inByteRAMStore)
  {
    // The new store gets its own slices, sized from the source's size rather than its capacity, so
    // the copy comes out compact.
    this(inByteRAMStore.mSize); // sets mCapacity and mSlices but not mSize
    mSize = inByteRAMStore.mSize;
    int i = 0;
    long theSize = mSize;
    // Slices are 65536 bytes long. Whole slices are copied first, then the used prefix of the last
    // one. For example, a size of 140000 copies two full slices and then 8928 bytes.
    while (theSize >= 65536L) {
      System.arraycopy( inByteRAMStore.mSlices[i], 0, mSlices[i], 0, 65536 );
      theSize -= 65536L;
      ++i;
    }
    if (theSize > 0) {
      System.arraycopy( inByteRAMStore.mSlices[i], 0, mSlices[i], 0, (int)theSize );
    }
  }

  public
  ByteRAMStore(CharRAMStore inCharRAMStore)
  {
    // The 2L multiplier keeps the byte count in long arithmetic, so large char stores cannot
    // overflow an int here.
    this(inCharRAMStore.getSize() * 2L); // sets mCapacity and mSlices

    // Special approach to instantiation - no mSize yet
    mSize = 0;

    char[][] theCharSlices = inCharRAMStore.dangerousGetSlices();
    for( int i = 0; i < theCharSlices.length; ++i ) {
      // Each source slice lands in the target slice with the same index. This relies on 2 bytes
      // per char filling the byte slices exactly as the char slices are laid out.
      Conversions.charsToBytes(theCharSlices[ i ], 0, theCharSlices[ i ].length, mSlices[ i ], 0);
      mSize += theCharSlices[ i ].length * 2;
    }

    // The check passes only if the source slices together hold exactly getSize() values. Any
    // unused tail in the source slices would be counted and make it fail.
    if( mSize != inCharRAMStore.getSize() * 2 )
      throw new StoreException( "Corrupt CharRAMStore to ByteRAMStore conversion" );
  }

  public
  ByteRAMStore(IntRAMStore inIntRAMStore)
  {
    // Same layout as the char conversion, but with 4 bytes per int.
    this(inIntRAMStore.getSize() * 4L); // sets mCapacity and mSlices

    // Special approach to instantiation - no mSize yet
    mSize = 0;

    int[][] theIntSlices = inIntRAMStore.dangerousGetSlices();
    for( int i = 0; i < theIntSlices.length; ++i ) {
      Conversions.intsToBytes(theIntSlices[ i ], 0, theIntSlices[ i ].length, mSlices[ i ], 0);
      mSize += theIntSlices[ i ].length * 4;
    }

    if( mSize != inIntRAMStore.getSize() * 4 )
      throw new StoreException( "Corrupt IntRAMStore to ByteRAMStore conversion" );
  }

  public
  ByteRAMStore(FloatRAMStore inFloatRAMStore)
  {
    // Same layout as the char conversion, but with 4 bytes per float.
    this(inFloatRAMStore.getSize() * 4L); // sets mCapacity and mSlices

    // Special approach to instantiation - no mSize yet
    mSize = 0;

    float[][] theFloatSlices = inFloatRAMStore.dangerousGetSlices();
    for( int i = 0; i < theFloatSlices.length; ++i ) {
      Conversions.floatsToBytes(theFloatSlices[ i ], 0, theFloatSlices[ i ].length, mSlices[ i ], 0);
      mSize += theFloatSlices[ i ].length * 4;
    }

    if( mSize != inFloatRAMStore.getSize() * 4 )
      throw new StoreException( "Corrupt FloatRAMStore to ByteRAMStore conversion" );
  }

  public
  ByteRAMStore(LongRAMStore inLongRAMStore)
  {
    // Same layout as the char conversion, but with 8 bytes per long.
    this(inLongRAMStore.getSize() * 8L); // sets mCapacity and mSlices

    // Special approach to instantiation - no mSize yet
    mSize = 0;

    long[][] theLongSlices = inLongRAMStore.dangerousGetSlices();
    for( int i = 0; i < theLongSlices.length; ++i ) {
      Conversions.longsToBytes(theLongSlices[ i ], 0, theLongSlices[ i ].length, mSlices[ i ], 0);
      mSize += theLongSlices[ i ].length * 8;
    }

    if( mSize != inLongRAMStore.getSize() * 8 )
      throw new StoreException( "Corrupt LongRAMStore to ByteRAMStore conversion" );
  }

  public
  ByteRAMStore(DoubleRAMStore inDoubleRAMStore)
  {
    // Same layout as the char conversion, but with 8 bytes per double.
    this(inDoubleRAMStore.getSize() * 8L); // sets mCapacity and mSlices

    // Special approach to instantiation - no mSize yet
    mSize = 0;

    double[][] theDoubleSlices = inDoubleRAMStore.dangerousGetSlices();
    for( int i = 0; i < theDoubleSlices.length; ++i ) {
      Conversions.doublesToBytes(theDoubleSlices[ i ], 0, theDoubleSlices[ i ].length, mSlices[ i ], 0);
      mSize += theDoubleSlices[ i ].length * 8;
    }

    if( mSize != inDoubleRAMStore.getSize() * 8 )
      throw new StoreException( "Corrupt DoubleRAMStore to ByteRAMStore conversion" );
  }

  /**
   * Allocate a byte array for storing a num of bytes.
   */
  public
  ByteRAMStore(long inInitialCapacity)
  {
    mSize = 0L;
    // A zero or negative request still gets 16 bytes, so there is always at least one slice to
    // write into.
    mCapacity = Math.max( 16L, inInitialCapacity ); // capacity is at least 16 bytes
    mSlices = ByteSlice.newSlices( mCapacity );
  }


  @Override
  protected
  void finalize() throws Throwable
  {
    // Hand the slices back to the recycler before the object goes away
    close();

    super.finalize();
  }

  // Called by clients after they are done with the object
  // or for resetting the object
  public
  void close()
  {
    // A size and capacity of -1 mark the store as closed. Any access after close fails on the null
    // slices.
    mSize = -1L;
    mCapacity = -1L;

    // Release memory
    if(  mSlices != null ) {
      // The slices go back to the recycler, so no other reference to them may be kept. That
      // includes arrays obtained from dangerousGetSlices.
      ByteSlice.recycleSlices( mSlices, 0, mSlices.length );
      mSlices = (byte[][])null;
    }
  }


  public
  long getSize()
  {
    return mSize;
  }

  // Estimate how much memory this store occupies
  public
  long getMemory()
  {
    final long theFieldMemory =
      24L; // size, capacity and slices
    long theSliceMemory = 0;
    if( mSlices != null ) {
      if( mSlices.length > 0 ) {
        // The last slice may be shorter. All the others are assumed to have the length of slice 0.
        theSliceMemory += Allocate.getArrayMemory( mSlices[ mSlices.length - 1 ] ); // the last slice may be partial
      }
      if( mSlices.length > 1 ) {
        theSliceMemory += ( mSlices.length - 1 ) * Allocate.getArrayMemory( mSlices[ 0 ] ); // all other slices are full
      }
    }
    final long theMemory = Allocate.getObjectMemory( theFieldMemory ) +
      Allocate.getArrayMemory( mSlices ) +
      theSliceMemory;
    return theMemory;
  }

  public
  byte[][] dangerousGetSlices()
  {
    // This returns the live internal arrays and not a copy. Writes through them change the store,
    // and the arrays become invalid after close or compact.
    return mSlices;
  }

  /**
   * Make sure enough space is allocated to store the given number
   * of bytes.
   */
  public
  void ensureCapacity(long inSize)
  {
    // Append requires additional space
    if (inSize > mCapacity) {
      final long theOldCapacity = mCapacity;
      // Compute new capacity
      if( inSize < ( 1024 * 1024 ) ) {
        // Below 1 MiB capacity roughly doubles. For example, a request for 1000 gives 2001.
        mCapacity = 2 * inSize + 1;
      } else if( inSize < ( 1024 * 1024 * 1024 ) ) {
        // From 1 MiB to 1 GiB capacity grows by about 1.5x, rounded up to whole 65536-byte slices.
        // For example, 2,000,000 becomes 3,000,000, which takes 46 slices, or 3,014,656 bytes.
        mCapacity = ( ByteSlice.majorPart( 3 * ( inSize / 2 ) ) + 1 ) * 65536L;
      } else {
        // From 1 GiB up, growth is about 1.25x, also rounded to whole slices, to limit overshoot
        // on very large stores.
        mCapacity = ( ByteSlice.majorPart( 5 * ( inSize / 4 ) ) + 1 ) * 65536L;
      }

      // Allocate new array of slices, reuse data slices if any
      final int theDataNSlices = ByteSlice.majorPart(mSize - 1) + 1;
      final int theNewNSlices = ByteSlice.majorPart( mCapacity - 1 ) + 1;
      // Full old slices are reused by reference. Only the slice index array and the former partial
      // last slice are reallocated.
      final int theOldNFullSlices = ByteSlice.majorPart( theOldCapacity );
      final byte[][] theOldSlices = mSlices;
      mSlices = new byte[ theNewNSlices ][];
      // Copy old array pointers to new for full-sized slices
      System.arraycopy( theOldSlices, 0, mSlices, 0, theOldNFullSlices );

      // Allocate new last partial slice
      final long theNNewBytes = mCapacity - theOldNFullSlices * 65536L;
      // This allocates every slice from the first non-full one up to the new capacity.
      ByteSlice.newSlices( mSlices, theOldNFullSlices, theNNewBytes );

      // Copy data into previous last slice into new slice of appropriate length
      if( theDataNSlices > theOldNFullSlices ) {
        // Then old partial slice becomes full
        final int theNBytes = ByteSlice.minorPart(mSize);
        System.arraycopy( theOldSlices[ theOldNFullSlices ], 0, mSlices[ theOldNFullSlices ], 0, theNBytes );
      }
      // NB: mSize was unchanged!
    }
  }


  public
  byte getByte(long inOffset)
  {
    // Get slice we are looking for and offset within
    final int theMajorPart = ByteSlice.majorPart(inOffset);
    final int theMinorPart = ByteSlice.minorPart(inOffset);
    // Get specified byte
    return mSlices[ theMajorPart ][ theMinorPart ];
  }

  public
  void getBytes(long inOffset, byte[] ioBytes, int inByteDelta, int inNBytes)
  {
    if (inNBytes > 0) {
      // Get slice we are looking for and offset within
      int theMajorPart = ByteSlice.majorPart(inOffset);
      int theMinorPart = ByteSlice.minorPart(inOffset);

      // This is the fast path, where the whole range fits in one slice. For example, minor part
      // 65000 with 1000 bytes does not fit: 536 bytes come from this slice and 464 from the next.
      if (theMinorPart + inNBytes <= 65536) {
        // Data is within single slot
        System.arraycopy(mSlices[ theMajorPart ], theMinorPart, ioBytes, inByteDelta, inNBytes);
      } else {
        // Copy partial slot contents
        // -> locate which part of the slot to copy
        // -> make sure you don't overflow
        int thePartialNBytes = 65536 - theMinorPart;
        System.arraycopy(mSlices[ theMajorPart ], theMinorPart, ioBytes, inByteDelta, thePartialNBytes);
        // Get next slice
        int theByteDelta = inByteDelta + thePartialNBytes;
        int theNBytes = inNBytes - thePartialNBytes;
        ++theMajorPart;

        // Copy full slot contents
        while (theNBytes > 65536) {
          System.arraycopy(mSlices[ theMajorPart ], 0, ioBytes, theByteDelta, 65536);
          theByteDelta += 65536;
          theNBytes -= 65536;
          if (theNBytes == 0) {
            return;
          }
          ++theMajorPart;
        }

        // Copy partial slot contents
        System.arraycopy(mSlices[ theMajorPart ], 0, ioBytes, theByteDelta, theNBytes);
      }
    }
  }

  public
  ByteRAMStore getByteRAMStore(long inOffset, long inNBytes)
  {
    // The result is an independent copy, not a view, so later changes to either store do not
    // affect the other.
    ByteRAMStore theByteRAMStore = new ByteRAMStore(inNBytes);
    // Get slice we are looking for and offset within
    int theMajorPart = ByteSlice.majorPart(inOffset);
    int theMinorPart = ByteSlice.minorPart(inOffset);

    // The comparison is done in long, so a huge count cannot wrap around.
    if (theMinorPart + inNBytes <= 65536L) {
      // Data is within single slot
      theByteRAMStore.appendBytes(mSlices[ theMajorPart ], theMinorPart, (int)inNBytes);
    } else {
      // Copy partial slot contents
      // -> locate which part of the slot to copy
      // -> make sure you don't overflow
      int thePartialSliceSize = 65536 - theMinorPart;
      theByteRAMStore.appendBytes(mSlices[ theMajorPart ], theMinorPart, thePartialSliceSize);
      // Get next slice
      long theNBytes = inNBytes - thePartialSliceSize;
      ++theMajorPart;

      // Copy full slot contents
      while (theNBytes >= 65536L) {
        theByteRAMStore.appendBytes(mSlices[ theMajorPart ]);
        theNBytes -= 65536L;
        ++theMajorPart;
      }

      // Copy partial slot contents
      if (theNBytes > 0) {
        theByteRAMStore.appendBytes(mSlices[ theMajorPart ], 0, (int)theNBytes);
      }
    }

    return theByteRAMStore;
  }

  public
  void setByte(long inOffset, byte inByte)
  {
    // Get slice we are looking for and offset within
    final int theMajorPart = ByteSlice.majorPart(inOffset);
    final int theMinorPart = ByteSlice.minorPart(inOffset);
    // Overwrite specified byte
    mSlices[ theMajorPart ][ theMinorPart ] = inByte;
  }

  /**
   * Set a set of entries to a given value
   */
  public
  void setBytes(long inOffset, byte inByte, long inNCopies)
  {
    if( inNCopies > 0 )
    {
      int theMajorPart = ByteSlice.majorPart( inOffset );
      final int theMinorPart = ByteSlice.minorPart( inOffset );
      long theTop;

      // theTop is a long, so the minor part plus a large count cannot overflow.
      if( ( theTop = theMinorPart + inNCopies ) <= 65536L )
      {
        // We can do it all within one slice
        final byte[] theSlice = mSlices[ theMajorPart ];
        for( int i = theMinorPart; i < theTop; ++i )
          theSlice[ i ] = inByte;
      }
      else {
        // Finish off first non-full slice
        byte[] theSlice = mSlices[ theMajorPart ];
        for( int i = theMinorPart; i < 65536; ++i )
          theSlice[ i ] = inByte;

        // This is the count still to set after the first slice is filled to its end.
        long theNBytes = inNCopies - ( 65536 - theMinorPart );
        ++theMajorPart;

        // Finish off the next full slices if any
        while( theNBytes > 65536L )
        {
          theSlice = mSlices[ theMajorPart ];
          for( int i = 0; i < 65536; ++i )
            theSlice[ i ] = inByte;
          theNBytes -= 65536L;
          ++theMajorPart;
        }

        theSlice = mSlices[ theMajorPart ];
        for( int i = 0; i < theNBytes; ++i )
          theSlice[ i ] = inByte;
      }
    }
  }

  public
  void setBytes(long inOffset, byte[] inBytes, int inByteDelta, int inNBytes)
  {
    if (inNBytes > 0) {
      // Get slice we are looking for and offset within
      int theMajorPart = ByteSlice.majorPart(inOffset);
      int theMinorPart = ByteSlice.minorPart(inOffset);

      if (theMinorPart + inNBytes <= 65536) {
        // Data is within single slot
        System.arraycopy( inBytes, inByteDelta, mSlices[ theMajorPart ], theMinorPart, inNBytes );
      } else {
        // Copy partial slot contents
        // -> locate which part of the slot to copy
        // -> make sure you don't overflow
        int thePartialNBytes = 65536 - theMinorPart;
        System.arraycopy(inBytes, inByteDelta, mSlices[ theMajorPart ], theMinorPart, thePartialNBytes);
        // Get next slice
        int theByteDelta = inByteDelta + thePartialNBytes;
        int theNBytes = inNBytes - thePartialNBytes;
        ++theMajorPart;

        // Copy full slot contents
        while (theNBytes > 65536) {
          System.arraycopy(inBytes, theByteDelta, mSlices[ theMajorPart ], 0, 65536);
          theByteDelta += 65536;
          theNBytes -= 65536;
          if (theNBytes == 0) {
            return;
          }
          ++theMajorPart;
        }

        // Copy partial slot contents
        System.arraycopy(inBytes, theByteDelta, mSlices[ theMajorPart ], 0, theNBytes);
      }
    }
  }

  /**
   * Increase byte at given offset.
   */
  public
  void addToByte(long inOffset, byte inValue)
  {
    // Get slice we are looking for and offset within
    final int theMajorPart = ByteSlice.majorPart(inOffset);
    final int theMinorPart = ByteSlice.minorPart(inOffset);
    // Increase specified byte
    mSlices[ theMajorPart ][ theMinorPart ] += inValue;
  }

  /**
   * Increase a set of entries by a given value
   */
  public
  void addToBytes(long inOffset, long inNBytes, byte inValue)
  {
    if( inNBytes > 0 )
    {
      int theMajorPart = ByteSlice.majorPart( inOffset );
      final int theMinorPart = ByteSlice.minorPart( inOffset );

      long theTop;

      if( ( theTop = theMinorPart + inNBytes ) <= 65536L )
      {
        // We can do it all within one slice
        final byte[] theSlice = mSlices[ theMajorPart ];
        for( int i = theMinorPart; i < theTop; ++i )
          theSlice[ i ] += inValue;
      }
      else {
        // Finish off first non-full slice
        byte[] theSlice = mSlices[ theMajorPart ];
        for( int i = theMinorPart; i < 65536; ++i )
          theSlice[ i ] += inValue;
        // This is the count still to add to after the first slice is filled to its end.
        long theNBytes = inNBytes - ( 65536 - theMinorPart );
        ++theMajorPart;

        // Finish off the next full slices if any
        while( theNBytes > 65536L )
        {
          theSlice = mSlices[ theMajorPart ];
          for( int i = 0; i < 65536; ++i )
            theSlice[ i ] += inValue;
          theNBytes -= 65536L;
          ++theMajorPart;
        }

        theSlice = mSlices[ theMajorPart ];
        for( int i = 0; i < theNBytes; ++i )
          theSlice[ i ] += inValue;
      }
    }
  }


  public
  void truncateBy(long inNBytes)
  {
    if (inNBytes > 0) {
      // The size is clamped at zero and capacity is unchanged, so the truncated bytes can be
      // reused by later appends.
      mSize = Math.max(0, mSize - inNBytes);
    }
  }

  public
  void appendGap(long inNBytes)
  {
    if (inNBytes > 0) {
      // Capacity must be grown before the size advances, or the size would point past the
      // allocated slices. The gap bytes are not written here.
      ensureCapacity(mSize + inNBytes);
      mSize += inNBytes;
    }
  }

  public
  void clear()
  {
    // The slices and capacity are kept, so the store can be refilled without reallocating.
    mSize = 0L;
  }

  /**
   * If the store is not full exactly (mSize < mCapacity)
   * copy data into appropriate number of slices.
   */
  public
  void compact()
  {
    if (mSize < mCapacity) {
      // Allocate final slices to hold data
      int theNewNSlices = ByteSlice.majorPart(mSize - 1) + 1;
      if (theNewNSlices < mSlices.length) {
        final byte[][] theOldSlices = mSlices;
        mSlices = new byte[ theNewNSlices ][];
        System.arraycopy( theOldSlices, 0, mSlices, 0, theNewNSlices );
        // Per contra, we can recycle old slices immediately
        ByteSlice.recycleSlices( theOldSlices, theNewNSlices, theOldSlices.length - theNewNSlices );
      }
      final int theLastSlice = theNewNSlices - 1;

      // Copy data into last slice
      int theNRemainingBytes = ByteSlice.minorPart(mSize);
      // If we have no data or is already partial, just reuse it as is!
      if (theNRemainingBytes != 0 &&
          theNRemainingBytes != mSlices[ theLastSlice ].length) {
        byte[] theNewSlice = Allocate.newBytes(theNRemainingBytes);
        System.arraycopy( mSlices[ theLastSlice ], 0, theNewSlice, 0, theNRemainingBytes );
        ByteSlice.recycleSlices( mSlices, theLastSlice, 1 );
        mSlices[ theLastSlice ] = theNewSlice;
      }
      // After compacting, capacity equals size, so the next append must reallocate.
      mCapacity = mSize;
    }
  }


  public static
  ByteRAMStore load(RandomAccessFile inFile,
                    long inByteDelta, long inNBytes) throws IOException
  {
    ByteRAMStore theByteRAMStore = new ByteRAMStore(inNBytes);
    // The size is set before reading, so the store reports the full requested length.
    theByteRAMStore.mSize = inNBytes;
    inFile.seek(inByteDelta);
    // Read full slices...
    final int theNFullSlices = ByteSlice.majorPart(inNBytes);
    for( int i = 0; i < theNFullSlices; ++i )
      inFile.read(theByteRAMStore.mSlices[ i ], 0, 65536);
    // ...and remainder if any
    final int theRemainder = ByteSlice.minorPart(inNBytes);
    if (theRemainder > 0) {
      inFile.read(theByteRAMStore.mSlices[ theNFullSlices ], 0, theRemainder);
    }
    // Each slice read counts as one disk access, plus one for a partial remainder.
    int theNReads = theNFullSlices;
    if( theRemainder > 0 ) theNReads++;
    // The statistics are shared by all stores, so they are updated under the common lock.
    synchronized( gDiskStatsLock ) {
      gNReadsAggregator.aggregateValue( theNReads );
      gReadBytesAggregator.aggregateValue( inNBytes );
    }
    return theByteRAMStore;
  }


  public static
  ByteRAMStore load(String inFilename)
  {
    // The value -1 stays in the error message if the length could not be read.
    long theNBytes = -1L;
    try {
      theNBytes = FileUtils.getFileLength(inFilename);
      RandomAccessFile theFile = new RandomAccessFile(inFilename, "r");
      ByteRAMStore theByteRAMStore = load(theFile, 0L, theNBytes);
      theFile.close();
      return theByteRAMStore;
    } catch( Exception e ) {
      throw new StoreException("Cannot load " +
                               inFilename + " (" + ReportUtils.formatMemory(theNBytes) + ")", e );
    }
  }

  public
  void store(BufferedOutputStream inStream)
  {
    try {
      // Write full slices...
      final int theNFullSlices = ByteSlice.majorPart(mSize);
      for( int i = 0; i < theNFullSlices; ++i )
        inStream.write(mSlices[ i ], 0, 65536);
      // ... and remainder if any
      final int theRemainder = ByteSlice.minorPart(mSize);
      if (theRemainder > 0) {
        inStream.write(mSlices[ theNFullSlices ], 0, theRemainder);
      }
      inStream.flush();

      // Writes are counted as one per slice, the same way load counts reads.
      int theNWrites = theNFullSlices;
      if( theRemainder > 0 ) theNWrites++;
      synchronized( gDiskStatsLock ) {
        gNWritesAggregator.aggregateValue( theNWrites );
        gWriteBytesAggregator.aggregateValue( mSize );
      }
    } catch (Exception e) {
      throw new StoreException(e);
    }
  }

  public
  void store(String inFilename)
  {
    try {
      BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);
      store(theStream);
      theStream.close();
    } catch (Exception e) {
      throw new StoreException("Cannot store " + inFilename, e);
    }
  }


  // Create int store with the map needed to sort bytes
  // From smallest to largest when inDescending == false
  // From largest to smallest when inDescending == true
  public
  IntRAMStore getSortMap(boolean inDescending)
  {
    int[] theSortMap = SortUtils.sortMap(getAllBytes());
    // Descending order is just the reversed ascending map. Equal bytes therefore appear in reverse
    // of their ascending order.
    if (inDescending == true) {
      SortUtils.reverseOrder(theSortMap);
    }
    return new IntRAMStore(theSortMap);
  }

  // Create int store with the map needed to sort bytes from smallest to largest
  public
  IntRAMStore getSortMap()
  {
    return getSortMap(false);
  }


  private
  long mSize = -1L;     // in bytes, -1 if closed

  // Representation internal members
  private
  long mCapacity = -1L; // in bytes, -1 if closed

  private
  byte[][] mSlices = (byte[][])null; // null when closed


  private static Aggregator gNReadsAggregator     = null;
  private static Aggregator gReadBytesAggregator  = null;
  private static Aggregator gNWritesAggregator    = null;
  private static Aggregator gWriteBytesAggregator = null;

  private static Object gDiskStatsLock = null;

  static {
    gNReadsAggregator     = new Aggregator();
    gReadBytesAggregator  = new Aggregator();
    gNWritesAggregator    = new Aggregator();
    gWriteBytesAggregator = new Aggregator();
    gDiskStatsLock = new Object();
  }

}
