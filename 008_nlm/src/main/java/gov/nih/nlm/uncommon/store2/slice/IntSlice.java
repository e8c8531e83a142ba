/*
 * Pools int arrays so large int data can be split into fixed 16384-int slices, and so big scratch
 * buffers can be reused instead of reallocated. Full slices handed back through recycleSlice or
 * recycleSlices go into a ring of SoftReferences inside an ObjectRAMStore; they are written at
 * gHeadRecycledSlices and read back at gTailRecycledSlices by newSlice and newSlices, which
 * allocate fresh arrays when the ring runs dry. Scratch buffers flow through getIntBuffer and
 * returnIntBuffer, which keep up to three per thread and overflow into two shared pools: a stack
 * of slice-sized buffers and a list of larger ones kept in length order. Every pooled array is
 * held softly, so the garbage collector may empty any slot, and each reader skips and drops such
 * cleared entries. A thread must call getIntBuffer before its first returnIntBuffer.
 */
package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class IntSlice extends ReportUtils {
    public static final int kNIntSliceBits = 14;
    public static final int kIntSliceSize = (1 << kNIntSliceBits);
    /**
     * Low 14 bits set (16383), used by minorPart to get the offset inside a slice.
     */
    static final long kMinorPartMask = kIntSliceSize - 1;
    static final long kMaxNRecycledSlices = ByteSlice.kMaxNRecycledSlices;
    static final int kTinyBufferSize = 16;  // Requests no larger than this are allocated directly.
    static final int kMaxBufferSize = 64 * 64 * 1024; // 4M
    static final int kMaxNThreadBuffers = 3; // number of thread local buffers
    static final int kMaxNCommonBuffers = ByteSlice.kMaxNCommonBuffers;
    static final String kLogName = "IntSlice";
    static final boolean kDebug = false;
    
    private static ObjectRAMStore gRecycledSliceStore = null;
    /**
     * Ring write position: the next slot recycleSlice fills. The ring's read position is
     * gTailRecycledSlices, and slots from tail up to head hold queued slices. When head equals
     * tail, the ring is either empty or full, and the slot at head tells which.
     */
    private static int gHeadRecycledSlices = 0;
    private static int gTailRecycledSlices = 0;
    private static int gNIntBuffers = 0;
    /**
     * Shared stack of soft references to buffers of exactly kIntSliceSize ints; gNIntBuffers is
     * its height. Both are guarded by this array's monitor.
     */
    private static SoftReference[] gIntBuffers = new SoftReference[kMaxNCommonBuffers];
    private static int gNBigIntBuffers = 0;
    /**
     * Shared pool of buffers longer than one slice and at most kMaxBufferSize, kept in ascending
     * length order at indices below gNBigIntBuffers. It is guarded by its own monitor.
     */
    private static SoftReference[] gBigIntBuffers = new SoftReference[kMaxNCommonBuffers];
    /**
     * Each thread lazily gets its own SoftReference[kMaxNThreadBuffers] here on its first
     * getIntBuffer call, so the per-thread cache needs no locking.
     */
    private static java.lang.ThreadLocal gThreadBuffers = null;


    static {
        gRecycledSliceStore = new ObjectRAMStore(1024);
        gThreadBuffers = new java.lang.ThreadLocal();
    }

    /**
     * Index of the slice that holds element inLong; for example 40000 >>> 14 gives 2, and
     * minorPart gives the offset 40000 - 32768 = 7232 within it.
     */
    public static final int majorPart(long inLong) { 
        return (int) (inLong >>> kNIntSliceBits); }
    public static final int minorPart(long inLong) { 
        return (int) (inLong & kMinorPartMask); 
    }
    /**
     * Empties the slice ring and both shared buffer pools, each under its own lock. Per-thread
     * caches are left as they are.
     */
    public static void clear() {
        synchronized(gRecycledSliceStore) {
            gHeadRecycledSlices = gTailRecycledSlices = 0;
            long theSize = gRecycledSliceStore.getSize();
            for (int i = 0; i < theSize; ++i) {
                Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
                if (theReference != null) {
                    theReference.clear();
                    gRecycledSliceStore.setObject(i, null);
                }
            }
        }
        synchronized(gIntBuffers) {
            for (int i = 0; i < gNIntBuffers; ++i) {
                gIntBuffers[i].clear();
                gIntBuffers[i] = null;
            }
            gNIntBuffers = 0;
        }
        synchronized(gBigIntBuffers) {
            for (int i = 0; i < gNBigIntBuffers; ++i) {
                gBigIntBuffers[i].clear();
                gBigIntBuffers[i] = null;
            }
            gNBigIntBuffers = 0;
        }
    }
    /**
     * Counts queued slices whose referents have not yet been reclaimed. It walks from tail to
     * head, wrapping past the end of the store, and walks every slot when the ring is full.
     */
    public static int getNAvailSlices() {
        int theNAvailSlices = 0;
        synchronized(gRecycledSliceStore) {
            if (gHeadRecycledSlices == gTailRecycledSlices) { // All or none.
                // An empty ring has a null slot at head; a full ring has a reference there.
                if (gRecycledSliceStore.getObject(gHeadRecycledSlices) == null) {
                    return 0;
                } else {
                    long theSize = gRecycledSliceStore.getSize();
                    for (int i = 0; i < theSize; ++i) {
                        Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
                        if (theReference.get() != null) theNAvailSlices += 1;
                    }
                }
            } else if (gHeadRecycledSlices > gTailRecycledSlices) {
                for (int i = gTailRecycledSlices; i < gHeadRecycledSlices; ++i) {
                    Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) theNAvailSlices += 1;
                }
            } else {
                long theSize = gRecycledSliceStore.getSize();
                for (int i = gTailRecycledSlices; i < theSize; ++i) {
                    Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) theNAvailSlices += 1;
                }
                for (int i = 0; i < gHeadRecycledSlices; ++i) {
                    Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) theNAvailSlices += 1;
                }
            }
            return theNAvailSlices;
        }
    }
    /**
     * Queues one full slice for reuse by newSlice. The slice is silently dropped when the ring
     * must grow but already holds kMaxNRecycledSlices entries.
     */
    public static void recycleSlice(int[] inSlice) {
        boolean theCaughtTail = false;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            // Append if the store is empty.
            boolean theAppend = (theSize == 0);
            if (! theAppend) {
                Reference theReference = (Reference) gRecycledSliceStore.getObject(gHeadRecycledSlices);
                if (theReference != null) { // Head has caught up with the tail.
                    theCaughtTail = true;
                    if (theReference.get() != null) { // Slot still holds a live slice, so append instead.
                        theAppend = true;
                    }
                }
            }
            // Appending grows the store instead of overwriting a queued slice that is still live.
            // A full ring whose head slot was reclaimed reuses that slot instead of growing.
            if (theAppend) {
                if ( theSize < kMaxNRecycledSlices ) {
                    gRecycledSliceStore.appendObject(new SoftReference(inSlice));
                    theSize += 1;
                }
            } else {
                gRecycledSliceStore.setObject(gHeadRecycledSlices,new SoftReference(inSlice));
                gHeadRecycledSlices += 1;
                // Wraps head to the start of the store so the slots form a ring.
                if (gHeadRecycledSlices == theSize) gHeadRecycledSlices = 0;
            }
            // Overwriting at a full ring's head replaces the oldest entry, so tail moves with head
            // to keep the next read pointing at the oldest remaining slot.
            if (theCaughtTail) gTailRecycledSlices = gHeadRecycledSlices;
        }
    }
    /**
     * Queues inNSlices slices starting at ioSlices[inSliceDelta] using the same ring rules as
     * recycleSlice. Every array in that range is set to null afterwards, so the caller must not
     * use those entries again.
     */
    public static void recycleSlices(int[][] ioSlices,int inSliceDelta,int inNSlices) {
        
        int theNSlices = inNSlices;
        int theSliceDelta = inSliceDelta;
        if (theNSlices > 0) {
            int theLastIndex = (theSliceDelta + theNSlices) - 1;
            // Only full-size slices are pooled. For a region made by newSlices with a remainder,
            // the short tail array is discarded here.
            if (ioSlices[theLastIndex].length < kIntSliceSize) {
                ioSlices[theLastIndex] = null; // Remove the odd sized last buffer.
                theNSlices--;
            }
        }
        if (theNSlices == 0) return;
        int theEnd = theSliceDelta + theNSlices;
        boolean theCaughtTail = false;
        synchronized(gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            // Append if the store is empty.
            boolean theAppend = (theSize == 0);
            for (int i = theSliceDelta; i < theEnd; ++i) {
                if ( ( i & 63 ) == 63) { // Every 64th slice is dropped rather than recycled.
                    ioSlices[i] = null;
                    continue;
                }
                // Once appending starts it stays on for the rest of the batch, because a full ring
                // has no free slot until a reader advances tail.
                if (! theAppend) {
                    Reference theReference = (Reference) gRecycledSliceStore.getObject(gHeadRecycledSlices);
                    if (theReference != null) { // Head has caught up with the tail.
                        theCaughtTail = true;
                        if (theReference.get() != null) { // Slot still holds a live slice, so append instead.
                            theAppend = true;
                        }
                    }
                }
                if (theAppend) {
                    if ( theSize < kMaxNRecycledSlices ) {
                        gRecycledSliceStore.appendObject(new SoftReference(ioSlices[i]));
                        theSize += 1;
                    } else {
                        ioSlices[i] = null;
                    }
                } else {
                    gRecycledSliceStore.setObject(gHeadRecycledSlices,new SoftReference(ioSlices[i]));
                    gHeadRecycledSlices += 1;
                    if (gHeadRecycledSlices == theSize) gHeadRecycledSlices = 0;
                }
            }
            if (theCaughtTail) gTailRecycledSlices = gHeadRecycledSlices;
        }
        // Clears the caller's references, whether each slice was queued or dropped.
        for (int i = theSliceDelta; i < theEnd; ++i) {
            ioSlices[i] = null;
        }
        
    }
    /**
     * Returns the oldest live queued slice, or a freshly allocated kIntSliceSize array when the
     * ring is empty or only reclaimed entries remain. A recycled slice keeps whatever values it
     * last held; nothing here zeroes it.
     */
    public static int[] newSlice() {
        int[] theSlice = null;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            Reference theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
            if (theReference != null) {
                theSlice = (int[]) theReference.get();
                while (theSlice == null) { // Need to remove zombie
                    gRecycledSliceStore.setObject(gTailRecycledSlices,null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) gTailRecycledSlices = 0;
                    theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
                    if (theReference == null) {
                        break;
                    } else {
                        theSlice = (int[]) theReference.get();
                    }
                }
                // A null reference here means the loop ran into an empty slot, so the ring is now
                // empty and nothing is taken.
                if (theReference != null) { // Take the live slice out of the store.
                    theReference.clear();
                    gRecycledSliceStore.setObject(gTailRecycledSlices,null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) gTailRecycledSlices = 0;
                }
            }
        }
        // The fresh allocation happens outside the lock, so other threads are not kept waiting on
        // it.
        if (theSlice == null) {
            theSlice = Allocate.newInts(kIntSliceSize);
        }
        return theSlice;
    }
    /**
     * Fills ioSlices from inSliceDelta with majorPart(inNInts) full slices, taken from the ring
     * first and then freshly allocated. It then adds one shorter array for the remainder, if there
     * is one. For example, 40000 ints give two 16384-int slices and a 7232-int array, so the
     * caller needs three free entries.
     */
    public static void newSlices(int[][] ioSlices,int inSliceDelta,long inNInts) {
        
        int theNFullSlices = IntSlice.majorPart(inNInts);
        // Fewer than 16384 ints fit in one exact-size array. With inNInts of 0 this is a
        // zero-length array.
        if (theNFullSlices == 0) {
            ioSlices[inSliceDelta] = Allocate.newInts(inNInts);
            return;
        }
        int theSliceDelta = inSliceDelta;
        int theEnd = inSliceDelta + theNFullSlices;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            for (;theSliceDelta < theEnd; ++theSliceDelta) {
                Reference theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
                if (theReference == null) {
                    break;
                    // Caught up to head; the rest are allocated below.
                } 
                int[] theSlice = (int[]) theReference.get();
                while (theSlice == null) { // Need to remove zombie
                    gRecycledSliceStore.setObject(gTailRecycledSlices,null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) gTailRecycledSlices = 0;
                    theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
                    if (theReference == null) {
                        break;
                        // Caught up to head; the rest are allocated below.
                    } 
                    theSlice = (int[]) theReference.get();
                }
                if (theReference == null) {
                    break;
                    // Caught up to head; the rest are allocated below.
                } 
                ioSlices[theSliceDelta] = theSlice;
                theReference.clear();
                gRecycledSliceStore.setObject(gTailRecycledSlices,null);
                gTailRecycledSlices++;
                if (gTailRecycledSlices == theSize) gTailRecycledSlices = 0;
            }
        }
        // Whatever the ring could not supply, because it ran empty, is allocated here outside the
        // lock.
        for (;theSliceDelta < theEnd;++theSliceDelta) {
            ioSlices[theSliceDelta] = Allocate.newInts(kIntSliceSize);
        }
        int theNRemainingInts = IntSlice.minorPart(inNInts);
        if (theNRemainingInts > 0) {
            ioSlices[theSliceDelta] = Allocate.newInts(theNRemainingInts);
        }
    }
    public static int[][] newSlices(long inNInts) {
        // Rounds up so a remainder gets its own entry. 40000 ints gives majorPart(39999)+1 = 3
        // entries, and 16384 ints gives 1. 0 ints gives no entries.
        int theNSlices = IntSlice.majorPart(inNInts - 1) + 1;
        int[][] theSlices = new int[theNSlices][];
        if (theNSlices > 0) {
            newSlices(theSlices,0,inNInts);
        }
        return theSlices;
    }
    /**
     * Returns an array of at least inSizeNeeded ints, which may be longer. It first tries this
     * thread's cache, then the shared pools. It picks the shortest cached buffer strictly longer
     * than the request. For example, a need of 1000 with cached lengths 16384, 2048 and 4096 takes
     * 16384 first, then swaps it back into slot 1 for 2048. That returns 2048 and leaves the cache
     * as [null, 16384, 4096].
     */
    public static int[] getIntBuffer(long inSizeNeeded) {
        SoftReference[] theThreadBuffers = (SoftReference[]) gThreadBuffers.get();
        // The first call in a thread only creates the empty cache, so the request is served from
        // the shared pools.
        if (theThreadBuffers == null) {
            gThreadBuffers.set(new SoftReference[kMaxNThreadBuffers]);
            return synchronizedGetIntBuffer(inSizeNeeded);
        } 
        int[] theBestBuffer = null;
        for (int i = 0; i < kMaxNThreadBuffers; ++i) {
            SoftReference theSoftReference = theThreadBuffers[i];
            if (theSoftReference == null) {
                continue;
            }
            int[] theBuffer = (int[]) theSoftReference.get();
            if (theBuffer == null) {
                continue;
            }
            // Strictly greater, so a cached buffer of exactly the requested length is not chosen
            // here.
            if (theBuffer.length > inSizeNeeded) {
                if (theBestBuffer == null) {
                    theSoftReference.clear();
                    theThreadBuffers[i] = null;
                    theBestBuffer = theBuffer;
                } else if (theBuffer.length < theBestBuffer.length) {
                    theSoftReference.clear();
                    theThreadBuffers[i] = new SoftReference(theBestBuffer);
                    theBestBuffer = theBuffer;
                }
            }
        }
        if (theBestBuffer != null) {
            return theBestBuffer;
        }
        return synchronizedGetIntBuffer(inSizeNeeded);
    }
    /**
     * Gives a buffer back to this thread's cache. The cache keeps the longest buffers: the
     * returned one fills an empty or reclaimed slot, or displaces the shortest cached buffer that
     * is shorter than it. Anything pushed out goes to the shared pools.
     */
    public static void returnIntBuffer(int[] inBuffer) {
        SoftReference[] theThreadBuffers = (SoftReference[]) gThreadBuffers.get();
        if (theThreadBuffers == null) {
            throw(new RuntimeException("Attempt to returnIntBuffer before getIntBuffer"));
        }
        int theBestIndex = -1;
        int[] theBestBuffer = null;
        // An empty or reclaimed slot ends the search and cancels any eviction chosen so far,
        // because using a free slot needs no eviction.
        insertIntoThreadBuffers:
        for (int i = 0; i < kMaxNThreadBuffers; ++i) {
            SoftReference theSoftReference = theThreadBuffers[i];
            if (theSoftReference == null) {
                theBestIndex = i;
                theBestBuffer = null;
                break insertIntoThreadBuffers;
            }
            int[] theBuffer = (int[]) theSoftReference.get();
            if (theBuffer == null) {
                theBestIndex = i;
                theBestBuffer = null;
                theThreadBuffers[i] = null;
                break insertIntoThreadBuffers;
            }
            if (theBuffer.length < inBuffer.length) {
                if (theBestBuffer == null) {
                    theBestIndex = i;
                    theBestBuffer = theBuffer;
                } else if (theBuffer.length < theBestBuffer.length) {
                    theBestIndex = i;
                    theBestBuffer = theBuffer;
                }
            }
        }
        // Every cached buffer is at least as long as the returned one, so the returned buffer goes
        // to the shared pool instead.
        if (theBestIndex == -1) {
            synchronizedReturnIntBuffer(inBuffer);
        } else {
            if (theBestBuffer != null) {
                theThreadBuffers[theBestIndex].clear();
                synchronizedReturnIntBuffer(theBestBuffer);
            }
            theThreadBuffers[theBestIndex] = new SoftReference(inBuffer);
        }
    }
    /**
     * Serves requests of up to 16 ints, or over kMaxBufferSize, by direct allocation. Requests up
     * to one slice get a full kIntSliceSize array from the shared stack, or else from newSlice.
     * Larger requests take the shortest fitting buffer from the ordered big pool.
     */
    public static int[] synchronizedGetIntBuffer(long inSizeNeeded) {
        int[] theBuffer = null;
        if (inSizeNeeded > kTinyBufferSize) {
            if (inSizeNeeded <= kIntSliceSize) {
                // The count is read without the lock only as a quick skip; the loop below
                // re-checks it under the lock before popping.
                if (gNIntBuffers > 0) {
                    synchronized (gIntBuffers) {
                        while (gNIntBuffers > 0) {
                            gNIntBuffers--;
                            SoftReference theReference = gIntBuffers[gNIntBuffers];
                            gIntBuffers[gNIntBuffers] = null;
                            theBuffer = (int[]) theReference.get();
                            if (theBuffer != null) {                     
                                theReference.clear();
                                break; // Found one, ret'em.
                            } // Loose the soft reference if it was a zombie.
                        }
                    }
                }
                if (theBuffer == null) {
                    theBuffer = IntSlice.newSlice();
                }
                
            } else if (inSizeNeeded <= kMaxBufferSize) {
                // Scans in ascending length order, so the first live buffer that is long enough is
                // the shortest fit. Live entries before and after it are compacted down through
                // index n, and cleared entries are dropped along the way.
                if (gNBigIntBuffers > 0) {
                    synchronized (gBigIntBuffers) {
                        int n = 0;
                        for (int i = 0; i < gNBigIntBuffers; ++i) {
                            int[] theSoftBuffer = (int[]) gBigIntBuffers[i].get();
                            if (theSoftBuffer != null) { 
                                if (theSoftBuffer.length >= inSizeNeeded) {
                                    theBuffer = theSoftBuffer;
                                    for (int j = i + 1; j < gNBigIntBuffers; ++j) {
                                        if (gBigIntBuffers[j].get() != null) {
                                            gBigIntBuffers[n] = gBigIntBuffers[j];
                                            n++;
                                        }
                                    }
                                    break;
                                } else {
                                    gBigIntBuffers[n] = gBigIntBuffers[i];
                                    n++;
                                }
                            }
                        }
                        gNBigIntBuffers = n;
                    }
                }
            }
        }
        if (theBuffer == null) {
            theBuffer = Allocate.newInts(inSizeNeeded);
        }
        
        return theBuffer;
    }
    /**
     * Adds a buffer to the shared pools. Buffers shorter than one slice, longer than
     * kMaxBufferSize, or arriving when their pool has no room or no reclaimed slot are simply not
     * kept.
     */
    public static void synchronizedReturnIntBuffer(int[] inBuffer) {
        if (inBuffer.length >= kIntSliceSize) {
            // A full stack does not grow; the buffer only replaces the first reclaimed entry, if
            // there is one.
            if (inBuffer.length == kIntSliceSize) {
                synchronized (gIntBuffers) {
                    if (gNIntBuffers < kMaxNCommonBuffers) {
                        gIntBuffers[gNIntBuffers] = new SoftReference(inBuffer);
                        gNIntBuffers++;
                    } else {
                        for (int i = 0; i < gNIntBuffers; ++i) {
                            if (gIntBuffers[i].get() == null) {
                                gIntBuffers[i] = new SoftReference(inBuffer);
                                break;
                            }
                        }
                    }
                }
            } else if (inBuffer.length <= kMaxBufferSize && gNBigIntBuffers < kMaxNCommonBuffers) {
                synchronized (gBigIntBuffers) {
                    int[] theSoftBuffer;
                    if (gNBigIntBuffers < kMaxNCommonBuffers) {
                        boolean theFoundIt = false;
                        findSlot:
                        for (int i = gNBigIntBuffers; i > 0; --i) {
                            theSoftBuffer = (int[]) gBigIntBuffers[i-1].get();
                            if (theSoftBuffer != null) { 
                                if (theSoftBuffer.length <= inBuffer.length) {
                                    // Found a smaller buffer, the new one 
                                    // can safely be inserted.
                                    theFoundIt = true;
                                    gBigIntBuffers[i] = new SoftReference(inBuffer);       
                                    break findSlot;
                                } 
                            } 
                            gBigIntBuffers[i] = gBigIntBuffers[i-1];
                        }
                        if (! theFoundIt) {
                            gBigIntBuffers[0] = new SoftReference(inBuffer);
                        }
                        gNBigIntBuffers++;
                    } else { // Try to make some room.
                        // Replace the smallest entry if the new buffer is larger.
                        theSoftBuffer = (int[]) gBigIntBuffers[0].get();
                        // With the pool full, the new buffer goes in only when the shortest entry
                        // is reclaimed or shorter than it. That entry is dropped by shifting the
                        // following entries down until the new buffer's ordered position is
                        // reached.
                        if ((theSoftBuffer == null) || (inBuffer.length > theSoftBuffer.length)) {
                            boolean theFoundIt = false;
                            findSlot:
                            for (int i = 1; i < gNBigIntBuffers; ++i) {
                                theSoftBuffer = (int[]) gBigIntBuffers[i].get();
                                if (theSoftBuffer != null) { 
                                    if (theSoftBuffer.length >= inBuffer.length) {
                                        // Found a larger buffer, the new one 
                                        // can safely be inserted before it.
                                        theFoundIt = true;
                                        gBigIntBuffers[i-1] = new SoftReference(inBuffer);       
                                        break findSlot;
                                    } 
                                } 
                                gBigIntBuffers[i-1] = gBigIntBuffers[i];
                            }
                            if (! theFoundIt) {
                                // No live entry was at least as long, so the new buffer becomes
                                // the longest and takes the last slot.
                                gBigIntBuffers[gNBigIntBuffers-1] = new SoftReference(inBuffer);
                            }
                        }
                    }
                }
            }
        }
    }
}
