/*
 * Keeps a growable array of ints in RAM as an array of fixed-size slices, so that long offsets can
 * reach more ints than a single Java array holds. Every read and write splits an offset into a
 * slice index (IntSlice.majorPart) and a position inside that slice (IntSlice.minorPart); the
 * loops assume 16384 ints, or 65536 bytes, per slice. Growth goes through ensureCapacity, which
 * reuses the full old slices and allocates new ones. compact and close hand slices back through
 * IntSlice.recycleSlices. The static aggregators are shared by every instance: load and store add
 * to them under gDiskStatsLock, and getIOStats reads a snapshot of them.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class IntRAMStore extends IntStoreCore implements RAMStoreInterface {
  
  /**
   * Process-wide disk IO counters: the number of read calls, bytes read, write calls and bytes
   * written, added to by load and store.
   */
  private static Aggregator gNReadsAggregator        = null;
  private static Aggregator gReadBytesAggregator     = null;
  private static Aggregator gNWritesAggregator       = null;
  private static Aggregator gWriteBytesAggregator    = null;
  /**
   * Guards all four aggregators together, so a snapshot in getIOStats never mixes values from
   * before and after one load or store.
   */
  private static Object     gDiskStatsLock           = null;
  static {
    gNReadsAggregator     = new Aggregator();
    gReadBytesAggregator  = new Aggregator();
    gNWritesAggregator    = new Aggregator();
    gWriteBytesAggregator = new Aggregator();
    gDiskStatsLock        = new Object();
  }
  
  
  /**
   * Get statistics about disk IO.
   * 
   * @see IOStats
   */
  public static IOStats getIOStats(int inInterval) {
    // Slot 0 holds read counts, 1 read bytes, 2 write counts and 3 write bytes, both in the totals
    // and in the per-interval rows.
    double[]    theStatValues       = IOStats.makeEmptyStatsArray();
    double[][]  theRecentStatValues = IOStats.makeEmptyRecentStatsArray();
    synchronized(gDiskStatsLock) {
      theStatValues[0] = gNReadsAggregator.getTotalValue();
      theStatValues[1] = gReadBytesAggregator.getTotalValue();
      theStatValues[2] = gNWritesAggregator.getTotalValue();
      theStatValues[3] = gWriteBytesAggregator.getTotalValue();
      // Fills each row of recent values from the aggregator for the given interval; the byte rows
      // are scaled after the lock is released.
      gNReadsAggregator.getAggregates(inInterval, theRecentStatValues[0]);
      gReadBytesAggregator.getAggregates(inInterval, theRecentStatValues[1]);
      gNWritesAggregator.getAggregates(inInterval, theRecentStatValues[2]);
      gWriteBytesAggregator.getAggregates(inInterval, theRecentStatValues[3]);
    } 
    // Convert byte to MB.
    theStatValues[1] /= (1024.0*1024.0);
    // Only the byte slots are scaled, since the count slots are plain numbers; for example,
    // 2097152 bytes becomes 2.0 MB.
    theStatValues[3] /= (1024.0*1024.0);
    for (int i=0; i<theRecentStatValues[1].length; i++) {
      theRecentStatValues[1][i] /= (1024.0*1024.0);
    }
    for (int i=0; i<theRecentStatValues[3].length; i++) {
      theRecentStatValues[3][i] /= (1024.0*1024.0);
    }
    return new IOStats(theStatValues, theRecentStatValues, inInterval);
  }

  
  /* ******************************************************************* */
  
  private long                 mSize = -1;
  /**
   * Number of ints the slices can hold without growing; it is at least 16 after construction and
   * -1 after close.
   */
  private long                 mCapacity = -1;
  /**
   * Every slice before the last has the full slice length; compact may leave the last one shorter.
   */
  private int[][]              mSlices = (int[][])null;
  
  
  
  
  /* ******************************************************************* */
  // Build
  
  
  public IntRAMStore(int[] inInts, int inIntDelta, int inNInts) {
    // Allocates exactly inNInts of capacity first, so the inherited appendInts copies the values
    // without growing the store.
    this(inNInts);
    appendInts(inInts, inIntDelta, inNInts);
  }
  
  
  public IntRAMStore(int[] inInts) {
    this(inInts, 0, inInts.length);
  }
  
 
  public IntRAMStore(IntRAMStore inIntRAMStore) {
    // Capacity equals the source size, then whole slices are copied one at a time and the partial
    // last one is copied by its own length.
    this(inIntRAMStore.mSize);
    mSize  = inIntRAMStore.mSize;
    int i  = 0;
    long theSize = mSize;
    while (theSize>=16384L) {
      System.arraycopy(inIntRAMStore.mSlices[i], 0, mSlices[i], 0,16384);
      theSize -= 16384L;
      i++;
    }
    if (theSize>0) {
      System.arraycopy(inIntRAMStore.mSlices[i], 0, mSlices[i], 0,(int)theSize);
    }
  }
  
  
  public IntRAMStore(ByteRAMStore inByteRAMStore) {
    // Any 1 to 3 trailing bytes are dropped; for example, 10 bytes give 2 ints, because the loop
    // stops once fewer than 4 bytes remain.
    this(inByteRAMStore.getSize()/4);
    mSize = 0;
    byte[][] theByteSlices = inByteRAMStore.dangerousGetSlices();
    long theNBytes = inByteRAMStore.getSize();
    for (int i = 0; i < theByteSlices.length && theNBytes >= 4; i++) {
      // Rounds each byte slice down to a whole number of ints, so the conversion never splits an
      // int.
      int theSliceNBytes = ((int) Math.min(theByteSlices[i].length, theNBytes))/4*4;
      Conversions.bytesToInts(theByteSlices[i], 0, theSliceNBytes, mSlices[i], 0);
      mSize += theSliceNBytes/4;
      theNBytes -= theSliceNBytes;
    }
    // The converted count must equal the source byte count divided by 4, otherwise a
    // StoreException is thrown.
    if (mSize!=inByteRAMStore.getSize()/4)
      throw new StoreException("Corrupt ByteRAMStore to IntRAMStore conversion");
  }
  
  
  
  
  
  public IntRAMStore(long inInitialCapacity) {
    mSize = 0L;
    // A requested capacity of 0 or below still gets 16 ints, so the store always has at least one
    // slice.
    mCapacity = Math.max(16L, inInitialCapacity);
    mSlices = IntSlice.newSlices(mCapacity);
  }
  
  
  
  
  
  /* ******************************************************************* */
  // Destruct
  
  
  
  
  protected void finalize() throws Throwable {
    // Lets the garbage collector return the slices to the pool when a store was never closed.
    close();
    super.finalize();
  }
  
  
  public void close() {
    // Size and capacity become -1 to mark a closed store; the null check makes a second close do
    // nothing.
    mSize = -1;
    mCapacity = -1;
    if (mSlices!=null) {
      IntSlice.recycleSlices(mSlices, 0, mSlices.length);
      mSlices = (int[][])null;
    }
  }
  
  
  /* ******************************************************************* */
  // Query
  
  
  
  public long getSize() {
    return mSize;
  }
  
  
  public long getMemory() {
    // Fields
    long theFieldMemory = 24L;
    // Slices
    long theSliceMemory = 0;
    // Counts the last slice by its own length and every other slice as the same length as the
    // first, which matches the layout compact leaves.
    if (mSlices!=null) {
      if (mSlices.length>0)
        theSliceMemory += Allocate.getArrayMemory(mSlices[mSlices.length-1]);
      if (mSlices.length>1)
        theSliceMemory += (mSlices.length-1)*Allocate.getArrayMemory(mSlices[0]);
    }
    // Total
    long theMemory = Allocate.getObjectMemory(theFieldMemory) + Allocate.getArrayMemory(mSlices) + theSliceMemory;
    return theMemory;
  }
  
  
  
  
  

  /* ******************************************************************* */
  // Dangerous
	
	
	
	
	// Possibly dangerous - exposes the internal slices without copying.
  public int[][] dangerousGetSlices() {
    // The caller gets the live slice array, so writes through it change this store.
    // ensureCapacity, compact and close replace the array, which leaves the caller holding an
    // array the store no longer uses.
    return mSlices;
  }
  
  
 
  
  
  
  /* ******************************************************************* */
  // Basic 
  
  
  
  public void ensureCapacity(long inSize) {
    // Does nothing unless the requested size is beyond the current capacity, so repeated appends
    // grow the store only now and then.
    if (inSize>mCapacity) {
      long theOldCapacity = mCapacity;
      // Compute new slices
      if (inSize<1048576L) {
        // Small stores double, so a request for 1000 ints gives a capacity of 2001. Larger stores
        // grow by 3/2, and the largest by 5/4, rounded up to whole slices.
        mCapacity = 2*inSize+1;
      }
      else if (inSize<1073741824L) {
        mCapacity = (IntSlice.majorPart(3*(inSize/2))+1)*16384L;
      }
      else {
        mCapacity = (IntSlice.majorPart(5*(inSize/4))+1)*16384L;
      }
      // Number of used slices with current data.
      int theDataNSlices   = IntSlice.majorPart(mSize-1)+1;
      // Number of needed slices with new capacity.
      int theNewNSlices    = IntSlice.majorPart(mCapacity-1)+1;
      // Number of full old slices.
      int theOldNFullSlices  = IntSlice.majorPart(theOldCapacity);
      // Copy data
      int[][] theOldSlices = mSlices;
      // Builds a new top-level array. The full old slices are then shared by reference, not
      // copied.
      mSlices                     = new int[theNewNSlices][];
      System.arraycopy(theOldSlices, 0, mSlices, 0, theOldNFullSlices);
      // Create slices if needed
      long theNNewInts = mCapacity - theOldNFullSlices*16384L;
      // Allocates slices for everything past the reused full slices, including a replacement for
      // the old partial last slice.
      IntSlice.newSlices(mSlices, theOldNFullSlices, theNNewInts);
      // Copy from old last slice to new last one.
      if (theDataNSlices>theOldNFullSlices) {
        // The old partial last slice was not reused, so its live ints are copied into the new
        // slice at the same index.
        int theNInts = IntSlice.minorPart(mSize);
        System.arraycopy(theOldSlices[theOldNFullSlices], 0, mSlices[theOldNFullSlices], 0, theNInts);
      }
    }
  }
  
  
  
  public int getInt(long inOffset) {
    // No bounds check against the size: an offset within capacity but past the size reads leftover
    // contents.
    int theMajorPart = IntSlice.majorPart(inOffset);
    int theMinorPart = IntSlice.minorPart(inOffset);
    return mSlices[theMajorPart][theMinorPart];
  }
  
  
  
  
  
  
  public void getInts(long inOffset, int[] ioInts, int inIntDelta, int inNInts) {
		if (inNInts>0) {
		  int theMajorPart = IntSlice.majorPart(inOffset);
		  int theMinorPart = IntSlice.minorPart(inOffset);
	    // The fast path applies when the whole range fits in one slice; otherwise the copy is the
	    // tail of the first slice, then whole slices, then the head of the last one.
	    if (theMinorPart+inNInts<=16384) {
	      System.arraycopy(mSlices[theMajorPart], theMinorPart, ioInts, inIntDelta, inNInts);
	    }
	    else {
	      int thePartialNInts = 16384-theMinorPart;
	      System.arraycopy(mSlices[theMajorPart], theMinorPart, ioInts, inIntDelta, thePartialNInts);
	      int theIntDelta  = inIntDelta + thePartialNInts;
	      int theNInts     = inNInts    - thePartialNInts;
	      theMajorPart++;
	      // Uses > rather than >=, so a final chunk of exactly one slice length is copied by the
	      // arraycopy after the loop.
	      while (theNInts>16384) {
	        System.arraycopy(mSlices[theMajorPart], 0, ioInts, theIntDelta, 16384);
	        theIntDelta   += 16384;
	        theNInts      -= 16384;
	        if (theNInts==0) return;
	        theMajorPart++;
	      }
	      System.arraycopy(mSlices[theMajorPart], 0, ioInts, theIntDelta, theNInts);
	    }
		}
  }
  
   

  public IntRAMStore getIntRAMStore(long inOffset, long inNInts) {
    // The new store owns its own slices, so later changes to either store do not affect the other.
    IntRAMStore theIntRAMStore = new IntRAMStore(inNInts);
    int theMajorPart = IntSlice.majorPart(inOffset);
    int theMinorPart = IntSlice.minorPart(inOffset);
    // With 16384-int slices, reading 100 ints from position 16300 takes the else branch: 84 ints
    // from the first slice, then 16 from the next.
    if (theMinorPart+inNInts<=16384L) {
      theIntRAMStore.appendInts(mSlices[theMajorPart], theMinorPart, (int)inNInts);
    }
    else {
      int thePartialSliceSize = 16384-theMinorPart;
      theIntRAMStore.appendInts(mSlices[theMajorPart], theMinorPart, thePartialSliceSize);
      long theNInts     = inNInts    - thePartialSliceSize;
      theMajorPart++;
      while (theNInts>=16384L) {
        // Appends a whole middle slice; this relies on every slice before the last having the full
        // slice length.
        theIntRAMStore.appendInts(mSlices[theMajorPart]);
        theNInts -= 16384L;
        theMajorPart++;
      }
      if (theNInts>0) {
        theIntRAMStore.appendInts(mSlices[theMajorPart], 0, (int)theNInts);
      }
    }
    return theIntRAMStore;
  }
  
  
  
  
  public void setInt(long inOffset, int inInt) {
    int theMajorPart = IntSlice.majorPart(inOffset);
    int theMinorPart = IntSlice.minorPart(inOffset);
    // Writes only inside capacity; it does not change the size, so callers use appendGap first to
    // extend the store.
    mSlices[theMajorPart][theMinorPart] = inInt;
  }
  
  
  public void setInts(long inOffset, int inInt, long inNCopies) {
		if (inNCopies>0) {
		  int theMajorPart = IntSlice.majorPart(inOffset);
		  int theMinorPart = IntSlice.minorPart(inOffset);
		  // Worked as a long, so a count of copies larger than an int does not overflow when added
		  // to the position in the slice.
		  long theTop      = (theMinorPart+inNCopies);
	    if (theTop<=16384L) {
	      int[] theSlice = mSlices[theMajorPart];
	      for (int i = theMinorPart ; i<theTop ; i++) {
	        theSlice[i] = inInt;
	      }
	    }
	    else {
	      int[] theSlice = mSlices[theMajorPart];
	      for (int i = theMinorPart ; i<16384 ; i++) {
	        theSlice[i] = inInt;
	      }
	      long theNInts = inNCopies - (16384-theMinorPart);
	      theMajorPart++;
	      // Fills whole middle slices; the remainder, which may be a full slice, is filled by the
	      // loop after it.
	      while (theNInts>16384L) {
	        theSlice = mSlices[theMajorPart];
	        for (int i = 0 ; i<16384 ; i++) {
	          theSlice[i] = inInt;
	        }
	        theNInts -= 16384L;
	        theMajorPart++;
	      }
	      theSlice = mSlices[theMajorPart];
	      for (int i = 0 ; i<theNInts ; i++) {
	        theSlice[i] = inInt;
	      }
	    }
		}
  }
  
  
  
  
  
  
  public void setInts(long inOffset, int[] inInts, int inIntDelta, int inNInts) {
		if (inNInts>0) {
		  int theMajorPart = IntSlice.majorPart(inOffset);
		  int theMinorPart = IntSlice.minorPart(inOffset);
	    // Same slice-crossing order as getInts, with source and target swapped.
	    if (theMinorPart+inNInts<=16384) {
	      System.arraycopy(inInts, inIntDelta, mSlices[theMajorPart], theMinorPart, inNInts);
	    }
	    else {
	      int thePartialNInts = 16384-theMinorPart;
	      System.arraycopy(inInts, inIntDelta, mSlices[theMajorPart], theMinorPart, thePartialNInts);
	      int theIntDelta  = inIntDelta + thePartialNInts;
	      int theNInts     = inNInts    - thePartialNInts;
	      theMajorPart++;
	      while (theNInts>16384) {
	        System.arraycopy(inInts, theIntDelta, mSlices[theMajorPart], 0, 16384);
	        theIntDelta   += 16384;
	        theNInts      -= 16384;
	        if (theNInts==0) return;
	        theMajorPart++;
	      }
	      System.arraycopy(inInts, theIntDelta, mSlices[theMajorPart], 0, theNInts);
	    }
		}
  }
  

  public void addToInt(long inOffset, int inValue) {
    int theMajorPart = IntSlice.majorPart(inOffset);
    int theMinorPart = IntSlice.minorPart(inOffset);
    // Uses Java int addition, so a sum past Integer.MAX_VALUE wraps to a negative value.
    mSlices[theMajorPart][theMinorPart] += inValue;
  }
  
  
  public void addToInts(long inOffset, long inNInts, int inValue) {
		if (inNInts>0) {
		  int theMajorPart = IntSlice.majorPart(inOffset);
		  int theMinorPart = IntSlice.minorPart(inOffset);
		  // Same three-part traversal as the fill form of setInts; each element gets inValue added
		  // with int wrap-around.
		  long theTop      = (theMinorPart+inNInts);
	    if (theTop<=16384L) {
	      int[] theSlice = mSlices[theMajorPart];
	      for (int i = theMinorPart ; i<theTop ; i++) {
	        theSlice[i] += inValue;
	      }
	    }
	    else {
	      int[] theSlice = mSlices[theMajorPart];
	      for (int i = theMinorPart ; i<16384 ; i++) {
	        theSlice[i] += inValue;
	      }
	      long theNInts = inNInts - (16384-theMinorPart);
	      theMajorPart++;
	      while (theNInts>16384L) {
	        theSlice = mSlices[theMajorPart];
	        for (int i = 0 ; i<16384 ; i++) {
	          theSlice[i] += inValue;
	        }
	        theNInts -= 16384L;
	        theMajorPart++;
	      }
	      theSlice = mSlices[theMajorPart];
	      for (int i = 0 ; i<theNInts ; i++) {
	        theSlice[i] += inValue;
	      }
	    }
		}
  }
  
  
  
  
  public void truncateBy(long inNInts) {
    if (inNInts>0) {
      // Moves only the size, which cannot go below 0, while capacity and slice contents stay as
      // they were; zero or negative counts are ignored.
      mSize = Math.max(0, mSize - inNInts);
    }
  }  
  
  
  
  
  public void appendGap(long inNInts) {
    if (inNInts>0) {
      // Grows capacity before moving the size. The new positions are not cleared, so after
      // truncateBy or clear they still hold the earlier values.
      ensureCapacity(mSize+inNInts);
      mSize += inNInts;
    }
  }
  
  

  
  
    
  public void clear() {
    // Keeps all slices and capacity, so refilling up to the old size allocates nothing.
    mSize = 0;
  }
  
  
  
  
  
  
  public void compact() {
    // Does nothing when the size already equals the capacity.
    if (mSize<mCapacity) {
      // Remove extra slices
      int theNewNSlices = IntSlice.majorPart(mSize-1)+1;
      // Slices past the one holding the last int are returned to the pool, and the top-level array
      // is rebuilt to the new length.
      if (theNewNSlices<mSlices.length) {
        int[][] theOldSlices = mSlices;
        mSlices = new int[theNewNSlices][];
        System.arraycopy(theOldSlices, 0, mSlices, 0, theNewNSlices);
        IntSlice.recycleSlices(theOldSlices, theNewNSlices, theOldSlices.length-theNewNSlices);
        theOldSlices = (int[][])null;
      }
      // Shrink last slice if needed
      int  theLastSlice    = theNewNSlices-1;
      // Holds the number of ints used in the last slice; zero means that slice is full and is kept
      // as it is.
      int  theNRemainingBytes      = IntSlice.minorPart(mSize);
      if ((theNRemainingBytes!=0) && (theNRemainingBytes!=mSlices[theLastSlice].length)) {
        int[] theNewSlice = Allocate.newInts(theNRemainingBytes);
        System.arraycopy(mSlices[theLastSlice], 0, theNewSlice, 0, theNRemainingBytes);
        IntSlice.recycleSlices(mSlices, theLastSlice, 1);
        mSlices[theLastSlice] = theNewSlice;
      }
      // After compacting, the next append goes through the growth policy of ensureCapacity again.
      mCapacity = mSize;
    }
  }
  
  
  
  
  /* ******************************************************************* */
  // Conversions
  
  
  
  public static IntRAMStore load(RandomAccessFile inFile, long inByteDelta, long inNBytes) throws IOException {
    // Size and capacity
    long theSize = inNBytes/4;
    // Sizes the new store to inNBytes/4 ints, so any trailing 1 to 3 bytes in the range are not
    // read.
    IntRAMStore theIntRAMStore = new IntRAMStore(theSize);
    theIntRAMStore.mSize = theSize;
    // Load
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theSize,16384L)*4);
    inFile.seek(inByteDelta);
    // For example, 70000 bytes give 17500 ints: one full slice of 16384 and a remainder of 1116,
    // so two reads are recorded.
    int theNFullSlices = IntSlice.majorPart(theSize);
    for (int i = 0; i<theNFullSlices; i++) {
      inFile.read(theBytes, 0, 65536);
      Conversions.bytesToInts(theBytes, 0, 65536, theIntRAMStore.mSlices[i], 0);
    }
    int theRemainder = IntSlice.minorPart(theSize);
    if (theRemainder>0) {
      inFile.read(theBytes, 0, theRemainder*4);
      Conversions.bytesToInts(theBytes, 0, theRemainder*4, theIntRAMStore.mSlices[theNFullSlices], 0);
    }
    ByteSlice.returnByteBuffer(theBytes);
    // Disk ops stats
    int theNReads = theNFullSlices;
    if (theRemainder>0) theNReads++;
    // Adds this load to the shared read statistics that getIOStats reports.
    synchronized (gDiskStatsLock) {
      gNReadsAggregator.aggregateValue(theNReads);
      gReadBytesAggregator.aggregateValue(inNBytes);    
    } 
    // Return
    return theIntRAMStore;
  }
  
  
  
  public static IntRAMStore load(String inFilename) {
  	// Starts at -1 so that the error message can still format a size when the file length could
  	// not be found.
  	long theNBytes=-1;
    try {
      theNBytes = FileUtils.getFileLength(inFilename);
      RandomAccessFile theFile = new RandomAccessFile(inFilename, "r");
      // Reads the whole file from byte 0, and any exception becomes a StoreException that names
      // the file and its size.
      IntRAMStore theIntRAMStore = load(theFile,0,theNBytes);
      theFile.close();
      return theIntRAMStore;
    }
    catch(Exception e) {
      throw new StoreException("Cannot load " + inFilename + " (" + ReportUtils.formatMemory(theNBytes) + ")",e);
    }
  }
  

  
  public void store(String inFilename) {
    try {
      BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);
      // Writes the same chunk layout that load reads, so a stored file loads back to the same
      // ints.
      byte[] theBytes = ByteSlice.getByteBuffer(Math.min(mSize,16384L)*4);
      // A store of size 0 has no full slices and no remainder, so it writes an empty file and
      // records zero writes.
      int theNFullSlices = IntSlice.majorPart(mSize);
      for (int i = 0; i<theNFullSlices; i++) {
        Conversions.intsToBytes(mSlices[i], 0, 16384, theBytes, 0);
        theStream.write(theBytes, 0,65536);
      }
      int theRemainder = IntSlice.minorPart(mSize);
      if (theRemainder>0) {
        Conversions.intsToBytes(mSlices[theNFullSlices], 0, theRemainder, theBytes, 0);
        theStream.write(theBytes, 0, theRemainder*4);
      }
      theStream.flush();
      ByteSlice.returnByteBuffer(theBytes);
      // Disk ops stats
      int theNWrites = theNFullSlices;
      if (theRemainder>0) theNWrites++;
      // Statistics are recorded after the flush but before the stream is closed.
      synchronized (gDiskStatsLock) {
        gNWritesAggregator.aggregateValue(theNWrites);
        gWriteBytesAggregator.aggregateValue(mSize*4);    
      } 
      // Leave
      theStream.close();
    }
    catch(Exception e) {
      throw new StoreException("Cannot store " + inFilename, e);
    }
  }
    
  
  
  /* ******************************************************************* */
  // Helpers
  
  
  
  public IntRAMStore getSortMap(boolean inDescending) {
    // Builds a new store from the ordering that SortUtils.sortMap computes over all live values;
    // descending order is the ascending map reversed.
    int[] theSortMap = SortUtils.sortMap(getAllInts());
    if (inDescending)
      SortUtils.reverseOrder(theSortMap);
    return new IntRAMStore(theSortMap);
  }



  public IntRAMStore getSortMap() {
    // Ascending order is the default.
    return getSortMap(false);
  }

  
  
}
