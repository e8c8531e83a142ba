/*
 * Manages char storage in fixed 32768-char slices and pooled scratch buffers, holding reusable
 * arrays through SoftReferences so the collector can still reclaim them. A long position is split
 * by majorPart and minorPart into a slice index and an offset; newSlices fills a slice array from
 * a ring of recycled slices kept in an ObjectRAMStore before allocating fresh ones, and
 * recycleSlice and recycleSlices put slices back into that ring. getCharBuffer and
 * returnCharBuffer serve scratch buffers first from a three-slot per-thread cache, then from two
 * shared pools: a stack of slice-sized buffers and a list of larger buffers kept in ascending
 * length order. Ring state is guarded by locking the store object, and each shared pool by locking
 * its own array.
 */
package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * All members are static, so the ring and pools are shared by every caller in the process.
 */
public class CharSlice extends ReportUtils {
    /*
        Allocate big char arrays as a vector of CharSlices.  Individual slices
        are either freshly allocated, or recycled.  Recycled slices are held
        through SoftReferences, so the collector may still reclaim them.

        Note that, if you intend to call the CharSlice.clear() method, you
        must only deal with CharSlices after a synchronization point.
    */
    public static final int kNCharSliceBits = 15;

    /**
     * 32768 chars per slice.
     */
    public static final int kCharSliceSize = (1 << kNCharSliceBits);

    /**
     * Low 15 bits set, giving the offset of a position within its slice.
     */
    static final long kMinorPartMask = kCharSliceSize - 1;

    /**
     * Example: position 100000 gives majorPart 3 (3 * 32768 = 98304) and minorPart 1696.
     */
    public static final int majorPart(long theLong) {
        return (int) (theLong >>> kNCharSliceBits);
    }

    public static final int minorPart(long theLong) {
        return (int) (theLong & kMinorPartMask);
    }

    /**
     * Upper bound on the number of entries the recycle store may grow to.
     */
    static final long kMaxNRecycledSlices = ByteSlice.kMaxNRecycledSlices;

    /**
     * Requests of this many chars or fewer skip the shared pools and are freshly allocated.
     */
    static final int kTinyBufferSize = 32;
    static final int kMaxBufferSize = (1 << 23); // 8.4M chars, 16.8M bytes

    /**
     * Number of slots in each thread's private buffer cache.
     */
    static final int kMaxNThreadBuffers = 3;
    /**
     * Capacity of each shared pool array.
     */
    static final int kMaxNCommonBuffers = ByteSlice.kMaxNCommonBuffers;

    static final String kLogName = "CharSlice";

    static final boolean kDebug = false;
    static final boolean kCheckSafety = false;
    /**
     * Number of leading chars that clearSafetySpan marks and checkSafetySpan verifies.
     */
    static final int kSafetySpan = 17;

    /**
     * Ring of SoftReferences to recycled slices; the store object is also the lock for the head
     * and tail indices.
     */
    private static ObjectRAMStore gRecycledSliceStore =
            null;
    /**
     * Next slot recycling writes to; newSlice reads from the tail. When head equals tail the ring
     * is empty if that slot is null and full otherwise.
     */
    private static int gHeadRecycledSlices = 0;
    private static int gTailRecycledSlices = 0;

    /**
     * Stack of buffers exactly kCharSliceSize long; entries below this count are non-null and the
     * count is the top.
     */
    private static int gNCharBuffers = 0;
    private static SoftReference[] gCharBuffers =
            new SoftReference[kMaxNCommonBuffers];

    /**
     * Buffers longer than a slice, kept sorted by ascending length so the first fit found is the
     * smallest fit.
     */
    private static int gNBigCharBuffers = 0;
    private static SoftReference[] gBigCharBuffers =
            new SoftReference[kMaxNCommonBuffers];

    /**
     * Holds each thread's array of kMaxNThreadBuffers SoftReferences, created on that thread's
     * first getCharBuffer.
     */
    private static ThreadLocal gThreadBuffers = null;

    /**
     * Drops every recycled slice and every shared pooled buffer; per-thread caches are left as
     * they are. Callers must reach a synchronization point first, as the class comment requires.
     */
    public static void clear() {
        synchronized (gRecycledSliceStore) {
            // Resetting both indices marks the ring empty; the store keeps its size and its slots
            // are nulled below.
            gHeadRecycledSlices = gTailRecycledSlices = 0;

            long theSize = gRecycledSliceStore.getSize();
            for (int i = 0; i < theSize; i++) {
                Reference theReference = (Reference)
                        gRecycledSliceStore.getObject(i);
                if (theReference != null) {
                    theReference.clear();
                    gRecycledSliceStore.setObject(i, null);
                }
            }
        }

        synchronized (gCharBuffers) {
            for (int i = 0; i < gNCharBuffers; i++) {
                gCharBuffers[i].clear();
                gCharBuffers[i] = null;
            }
            gNCharBuffers = 0;
        }

        synchronized (gBigCharBuffers) {
            for (int i = 0; i < gNBigCharBuffers; i++) {
                gBigCharBuffers[i].clear();
                gBigCharBuffers[i] = null;
            }
            gNBigCharBuffers = 0;
        }
    }

    /**
     * Counts ring slots between tail and head whose slice has not been collected. Example of the
     * wrapped case: with store size 10, tail 7 and head 2, slots 7, 8, 9, 0 and 1 are checked.
     */
    public static int getNAvailSlices() {
        int theNAvailSlices = 0;

        synchronized (gRecycledSliceStore) {
            // Equal indices are ambiguous: a null slot means empty, an occupied one means the
            // whole store is in use.
            if (gHeadRecycledSlices == gTailRecycledSlices) {
                if (gRecycledSliceStore.getObject(gHeadRecycledSlices) == null) {
                    return 0;
                } else {
                    long theSize = gRecycledSliceStore.getSize();

                    for (int i = 0; i < theSize; i++) {
                        Reference theReference = (Reference)
                                gRecycledSliceStore.getObject(i);
                        if (theReference.get() != null) {
                            theNAvailSlices++;
                        }
                    }
                }
            } else if (gHeadRecycledSlices > gTailRecycledSlices) {
                for (int i = gTailRecycledSlices; i < gHeadRecycledSlices;
                        i++) {
                    Reference theReference = (Reference)
                            gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) {
                        theNAvailSlices++;
                    }
                }
            } else { // gHeadRecycledSlices < gTailRecycledSlices
                // the tail end of the store
                long theSize = gRecycledSliceStore.getSize();
                for (int i = gTailRecycledSlices; i < theSize; i++) {
                    Reference theReference = (Reference)
                            gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) {
                        theNAvailSlices++;
                    }
                }

                // the head end of the store
                for (int i = 0; i < gHeadRecycledSlices; i++) {
                    Reference theReference = (Reference)
                            gRecycledSliceStore.getObject(i);
                    if (theReference.get() != null) {
                        theNAvailSlices++;
                    }
                }
            }

            return theNAvailSlices;
        }
    }

    /**
     * Tags a slice with inSrc in its first char and fills the next chars, up to kSafetySpan in
     * total, with carriage returns.
     */
    public static void clearSafetySpan(char[] inSlice, char inSrc) {
        int theLimit = Math.min(kSafetySpan, inSlice.length);

        for (int i = 1; i < theLimit; i++) {
            inSlice[i] = '\r';
        }
        if (inSlice.length > 0) {
            inSlice[0] = inSrc;
        }
    }

    /**
     * Returns false and logs the tag if any marker char was overwritten. A slice of length 0 or 1
     * has no markers and always passes.
     */
    public static boolean checkSafetySpan(char[] inSlice) {
        int theLimit = Math.min(kSafetySpan, inSlice.length);

        for (int i = 1; i < theLimit; i++) {
            if (inSlice[i] != '\r') {
                EventLog.logError(kLogName,
                        "Recycled Bytes in use: src=" + inSlice[0] + kEOL
                        + ExceptionUtils.executionPoint());
                return false;
            }
        }
        // Overwriting the first marker means a second check of the same slice fails until
        // clearSafetySpan marks it again.
        if (inSlice.length > 1) {
            inSlice[1] = 0;
        }
        return true;
    }

    /**
     * Puts one slice into the ring. An empty store, or an occupied head slot whose slice is still
     * live, makes it append; otherwise it overwrites the head slot and advances the head with
     * wraparound. Once the store holds kMaxNRecycledSlices, a slice that would be appended is not
     * kept.
     */
    public static void recycleSlice(char[] inSlice) {
        boolean theCaughtTail = false;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            boolean theAppend = (theSize == 0);
            if (!theAppend) {
                Reference theReference = (Reference)
                        gRecycledSliceStore.getObject(gHeadRecycledSlices);
                if (theReference != null) {
                    theCaughtTail = true;
                    if (theReference.get() != null) {
                        theAppend = true;
                    }
                }
            }
            if (theAppend) {
                if (theSize < kMaxNRecycledSlices) {
                    gRecycledSliceStore.appendObject(
                            new SoftReference(inSlice));
                    theSize++;
                }
            } else {
                gRecycledSliceStore.setObject(
                        gHeadRecycledSlices, new SoftReference(inSlice));
                gHeadRecycledSlices++;
                // Wraparound: with store size 5, head 4 becomes 5 and is reset to 0.
                if (gHeadRecycledSlices == theSize) {
                    gHeadRecycledSlices = 0;
                }
            }

            // An occupied head slot means the head had caught the tail, so the tail is moved to
            // the head and reading resumes there.
            if (theCaughtTail) {
                gTailRecycledSlices = gHeadRecycledSlices;
            }
        }
    }

    /**
     * Returns slices ioSlices[inSliceDelta] through ioSlices[inSliceDelta + inNSlices - 1] to the
     * ring and nulls every one of those entries in the caller's array, so the caller gives up all
     * of them.
     */
    public static void recycleSlices(char[][] ioSlices,
            int inSliceDelta, int inNSlices) {
        int theNSlices = inNSlices;
        int theSliceDelta = inSliceDelta;
        if (theNSlices > 0) {
            int theLastIndex = theSliceDelta + theNSlices - 1;
            // A short last slice, such as the exact-length remainder made by newSlices, is dropped
            // rather than recycled because the ring only hands out full slices.
            if (ioSlices[theLastIndex].length < kCharSliceSize) {
                ioSlices[theLastIndex] = null;
                theNSlices--;

                // The only slice was the short one, so nothing is left to recycle.
                if (theNSlices == 0) {
                    return;
                }
            }
        }
        int theEnd = theSliceDelta + theNSlices;
        int i = theSliceDelta;

        boolean theCaughtTail = false;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            boolean theAppend = (theSize == 0);
            for (i = theSliceDelta; i < theEnd; i++) {
                // every 64th slot is dropped rather than recycled
                if ((i & 0x3f) == 0x3f) {
                    ioSlices[i] = null;
                    continue;
                }
                // Once appending starts it stays on for the rest of the batch, since theAppend is
                // never reset.
                if (!theAppend) {
                    Reference theReference = (Reference)
                            gRecycledSliceStore.getObject(gHeadRecycledSlices);
                    if (theReference != null) {
                        theCaughtTail = true;
                        if (theReference.get() != null) {
                            theAppend = true;
                        }
                    }
                }
                if (theAppend) {
                    if (theSize < kMaxNRecycledSlices) {
                        gRecycledSliceStore.appendObject(
                                new SoftReference(ioSlices[i]));
                        theSize++;
                    } else {
                        // The store is at its cap, so this slice is released instead of stored.
                        ioSlices[i] = null;
                    }
                } else {
                    gRecycledSliceStore.setObject(
                            gHeadRecycledSlices, new SoftReference(ioSlices[i]));
                    gHeadRecycledSlices++;
                    if (gHeadRecycledSlices == theSize) {
                        gHeadRecycledSlices = 0;
                    }
                }
            }

            if (theCaughtTail) {
                gTailRecycledSlices = gHeadRecycledSlices;
            }

            // Restarting at inSliceDelta lets the loop below null every entry handed over, outside
            // the lock.
            i = theSliceDelta;
        }

        for (; i < theEnd; i++) {
            ioSlices[i] = null;
        }
    }

    /**
     * Takes the oldest live slice from the tail, nulling and skipping slots whose slice was
     * collected, and stops at the first null slot, which marks an empty ring. Falls back to a
     * fresh kCharSliceSize array. A recycled slice keeps whatever chars it last held.
     */
    public static char[] newSlice() {
        char[] theSlice = null;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();
            Reference theReference = (Reference)
                    gRecycledSliceStore.getObject(gTailRecycledSlices);
            if (theReference != null) {
                theSlice = (char[]) theReference.get();
                while (theSlice == null) {
                    gRecycledSliceStore.setObject(gTailRecycledSlices, null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) {
                        gTailRecycledSlices = 0;
                    }
                    theReference = (Reference)
                            gRecycledSliceStore.getObject(gTailRecycledSlices);
                    if (theReference == null) {
                        break;
                    }
                    theSlice = (char[]) theReference.get();
                }
                // A non-null reference here always holds a live slice, because the loop only exits
                // with one or with a null reference.
                if (theReference != null) {
                    theReference.clear();
                    gRecycledSliceStore.setObject(gTailRecycledSlices, null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) {
                        gTailRecycledSlices = 0;
                    }
                }
            }
        }
        if (theSlice == null) {
            theSlice = Allocate.newChars(kCharSliceSize);
        }
        return theSlice;
    }

    /**
     * Fills ioSlices from inSliceDelta with majorPart(inNChars) full slices and then one array of
     * exactly minorPart(inNChars) chars when that is nonzero. Example: 70000 chars give two full
     * slices (65536 chars) and a 4464-char remainder at inSliceDelta + 2, so the caller's array
     * must have room for those entries.
     */
    public static void newSlices(char[][] ioSlices,
            int inSliceDelta, long inNChars) {
        int theNFullSlices = majorPart(inNChars);
        // Under one full slice, a single array of exactly inNChars chars is stored and the ring is
        // not touched.
        if (theNFullSlices == 0) {
            ioSlices[inSliceDelta] = Allocate.newChars(inNChars);
            return;
        }
        int theSliceDelta = inSliceDelta;
        int theEnd = inSliceDelta + theNFullSlices;
        synchronized (gRecycledSliceStore) {
            long theSize = gRecycledSliceStore.getSize();

            // Reuses live slices from the tail, with the same skipping as newSlice, until the
            // slots are filled or the ring runs dry.
            for (; theSliceDelta < theEnd; theSliceDelta++) {
                Reference theReference = (Reference)
                        gRecycledSliceStore.getObject(gTailRecycledSlices);
                if (theReference == null) {
                    break;
                }
                char[] theSlice = (char[]) theReference.get();
                while (theSlice == null) {
                    gRecycledSliceStore.setObject(gTailRecycledSlices, null);
                    gTailRecycledSlices++;
                    if (gTailRecycledSlices == theSize) {
                        gTailRecycledSlices = 0;
                    }
                    theReference = (Reference)
                            gRecycledSliceStore.getObject(gTailRecycledSlices);
                    if (theReference == null) {
                        break;
                    }
                    theSlice = (char[]) theReference.get();
                }
                // The ring is empty, so the rest of the full slices are allocated fresh below.
                if (theReference == null) {
                    break;
                }
                ioSlices[theSliceDelta] = theSlice;

                theReference.clear();
                gRecycledSliceStore.setObject(gTailRecycledSlices, null);
                gTailRecycledSlices++;
                if (gTailRecycledSlices == theSize) {
                    gTailRecycledSlices = 0;
                }
            }
        }
        // Continues from the first slot the ring could not fill.
        for (; theSliceDelta < theEnd; theSliceDelta++) {
            ioSlices[theSliceDelta] = Allocate.newChars(kCharSliceSize);
        }

        int theNRemainingChars = minorPart(inNChars);
        if (theNRemainingChars > 0) {
            ioSlices[theSliceDelta] = Allocate.newChars(theNRemainingChars);
        }
    }

    public static char[][] newSlices(long inNChars) {
        // Rounds up to whole slices. Example: 65536 gives majorPart(65535) + 1 = 2, and 70000
        // gives 3; for 0, the unsigned shift of -1 truncates to int -1, so the count is 0 and an
        // empty array is returned.
        int theNSlices = majorPart(inNChars - 1) + 1;
        char[][] theSlices = new char[theNSlices][];
        if (theNSlices > 0) {
            newSlices(theSlices, 0, inNChars);
        }
        return theSlices;
    }

    /**
        Get a buffer - this buffer remains entrained until it is
        returned by returnCharBuffer() to the pool.

        The returned array is exclusively for your use until
        you return it with returnCharBuffer()
    */
    public static char[] getCharBuffer(long inSizeNeeded) {
        // A thread's first call creates its empty cache, so the request goes straight to the
        // shared pools.
        SoftReference[] theThreadBuffers = (SoftReference[]) gThreadBuffers.get();
        if (theThreadBuffers == null) {
            gThreadBuffers.set(new SoftReference[kMaxNThreadBuffers]);
            return synchronizedGetCharBuffer(inSizeNeeded);
        }

        char[] theBestBuffer = null;
        for (int i = 0; i < kMaxNThreadBuffers; i++) {
            SoftReference theSoftReference = theThreadBuffers[i];

            if (theSoftReference == null) {
                continue;
            }
            
            char[] theBuffer = (char[]) theSoftReference.get();
            // Only buffers strictly longer than the request qualify, so a cached buffer of exactly
            // the requested length is passed over.
            if ((theBuffer == null) || (theBuffer.length <= inSizeNeeded)) {
                continue;
            }
            
            theSoftReference.clear();
            theThreadBuffers[i] = null;

            // The smallest qualifying buffer is kept as the best and returned; it may hold old
            // contents and be longer than requested.
            if (theBestBuffer == null) {
                theBestBuffer = theBuffer;
            } else if (theBuffer.length < theBestBuffer.length) {
                // this buffer is big enough and smaller than the previous
                // best, so take it and keep the previous best in this slot
                theThreadBuffers[i] = new SoftReference(theBestBuffer);
                theBestBuffer = theBuffer;
            }
        }
        if (theBestBuffer != null) {
            return theBestBuffer;
        }

        return synchronizedGetCharBuffer(inSizeNeeded);
    }

    /**
        Return a buffer - release it back into the pool after you're
        done with it.
    */
    public static void returnCharBuffer(char[] inBuffer) {
        // Throws if this thread never called getCharBuffer, since its cache has not been created.
        SoftReference[] theThreadBuffers = (SoftReference[]) gThreadBuffers.get();
        if (theThreadBuffers == null) {
            throw new RuntimeException("Attempt to returnCharBuffer before getCharBuffer");
        }

        // The cache keeps the largest buffers returned: a free or collected slot is used first,
        // otherwise the smallest cached buffer shorter than inBuffer is evicted. Example: cached
        // lengths 100, 50, 80 and a returned 90 evict the 50 from slot 1.
        int theBestIndex = -1;
        char[] theBestBuffer = null;
        for (int i = 0; i < kMaxNThreadBuffers; i++) {
            SoftReference theSoftReference = theThreadBuffers[i];

            // The first empty slot ends the scan and takes the buffer.
            if (theSoftReference == null) {
                theBestIndex = i;
                theBestBuffer = null;
                break;
            }
            
            char[] theBuffer = (char[]) theSoftReference.get();
            if (theBuffer == null) {
                theBestIndex = i;
                theBestBuffer = null;

                theThreadBuffers[i] = null;
                break;
            }

            // Buffers at least as long as inBuffer are not candidates for eviction.
            if (theBuffer.length >= inBuffer.length) {
                continue;
            }

            if (theBestBuffer == null) {
                theBestIndex = i;
                theBestBuffer = theBuffer;
            } else if (theBuffer.length < theBestBuffer.length) {
                theBestIndex = i;
                theBestBuffer = theBuffer;
            }
        }
        if (theBestIndex == -1) {
            // no empty slots and every cached buffer is at least as big as
            // inBuffer, so hand it to the common pool
            synchronizedReturnCharBuffer(inBuffer);
        } else {
            if (theBestBuffer != null) {
                // the smallest cached buffer that is smaller than inBuffer
                // goes to the common pool, and inBuffer takes its slot
                theThreadBuffers[theBestIndex].clear();
                synchronizedReturnCharBuffer(theBestBuffer);
            }
            theThreadBuffers[theBestIndex] = new SoftReference(inBuffer);
        }
    }

    /**
     * Picks a source by size: at most 32 chars are freshly allocated; up to one slice comes from
     * the slice stack, else newSlice, so it is a full 32768-char slice; up to kMaxBufferSize comes
     * from the big pool; anything larger, or any miss, is freshly allocated.
     */
    private static char[] synchronizedGetCharBuffer(long inSizeNeeded) {
        char[] theBuffer = null;

        if (inSizeNeeded > kTinyBufferSize) {
            if (inSizeNeeded <= kCharSliceSize) {
                // The unlocked count check is only a quick test; the while loop rechecks it under
                // the lock.
                if (gNCharBuffers > 0) {
                    synchronized (gCharBuffers) {
                        // Pops entries, discarding ones whose buffer was collected, until a live
                        // buffer is found or the stack is empty.
                        while (gNCharBuffers > 0) {
                            gNCharBuffers--;
                            SoftReference theReference = gCharBuffers[gNCharBuffers];
                            gCharBuffers[gNCharBuffers] = null;
                            theBuffer = (char[]) theReference.get();
                            if (theBuffer != null) {
                                theReference.clear();
                                break;
                            }
                        }
                    }
                }
                if (theBuffer == null) {
                    theBuffer = newSlice();
                }
            } else if (inSizeNeeded <= kMaxBufferSize) {
                if (gNBigCharBuffers > 0) {
                    synchronized (gBigCharBuffers) {
                        // walk through, and take the first buffer that is
                        // big enough; buffers that were collected are dropped
                        // and the remaining ones are compacted, keeping their
                        // size order
                        int n = 0;
                        // Example: pool lengths 40000, 50000, 90000 and a request for 45000 keep
                        // 40000 at index 0, take 50000, move 90000 to index 1, and leave the count
                        // at 2.
                        for (int i = 0; i < gNBigCharBuffers; i++) {
                            char[] theSoftBuffer = (char[]) gBigCharBuffers[i].get();
                            if (theSoftBuffer == null) {
                                continue;
                            }

                            if (theSoftBuffer.length >= inSizeNeeded) {
                                theBuffer = theSoftBuffer;
                                for (int j = i + 1; j < gNBigCharBuffers; j++) {
                                    if (gBigCharBuffers[j].get() != null) {
                                        gBigCharBuffers[n] = gBigCharBuffers[j];
                                        n++;
                                    }
                                }
                                break;
                            } else {
                                gBigCharBuffers[n] = gBigCharBuffers[i];
                                n++;
                            }
                        }

                        gNBigCharBuffers = n;
                    }
                }
            }
        }
        if (theBuffer == null) {
            theBuffer = Allocate.newChars(inSizeNeeded);
        }

        return theBuffer;
    }

    /**
     * Buffers shorter than a slice or longer than kMaxBufferSize are not pooled and are left to
     * the collector.
     */
    private static void synchronizedReturnCharBuffer(char[] inBuffer) {
        if (inBuffer.length >= kCharSliceSize) {
            if (inBuffer.length == kCharSliceSize) {
                synchronized (gCharBuffers) {
                    // A full stack takes the buffer only into a slot whose buffer was collected;
                    // if none was, the buffer is not kept.
                    if (gNCharBuffers < kMaxNCommonBuffers) {
                        gCharBuffers[gNCharBuffers] =
                                new SoftReference(inBuffer);
                        gNCharBuffers++;
                    } else {
                        // With the stack full, the returned buffer is stored into the first slot
                        // whose buffer has been collected.
                        for (int i = 0; i < gNCharBuffers; i++) {
                            if (gCharBuffers[i].get() == null) {
                                gCharBuffers[i] =
                                        new SoftReference(inBuffer);
                                break;
                            }
                        }
                    }
                }
            } else if (inBuffer.length <= kMaxBufferSize) {
                // If the big pool is already full at this unlocked check, the buffer is not
                // pooled.
                if (gNBigCharBuffers < kMaxNCommonBuffers) {
                    synchronized (gBigCharBuffers) {
                        if (gNBigCharBuffers < kMaxNCommonBuffers) {
                            boolean theFoundIt = false;
                            // Insertion from the top keeps ascending order: entries that were
                            // collected or are longer move up one slot. Example: lengths 40000,
                            // 60000, 90000 and a returned 70000 leave 40000, 60000, 70000, 90000.
                            for (int i = gNBigCharBuffers; i > 0; i--) {
                                char[] theSoftBuffer =
                                        (char[]) gBigCharBuffers[i - 1].get();
                                if ((theSoftBuffer == null)
                                        || (theSoftBuffer.length > inBuffer.length)) {
                                    gBigCharBuffers[i] = gBigCharBuffers[i - 1];
                                    continue;
                                }
                                theFoundIt = true;
                                gBigCharBuffers[i] =
                                        new SoftReference(inBuffer);
                                break;
                            }
                            // Every entry was collected or longer, so the buffer becomes the new
                            // smallest at index 0.
                            if (!theFoundIt) {
                                gBigCharBuffers[0] =
                                        new SoftReference(inBuffer);
                            }
                            gNBigCharBuffers++;
                        } else {
                            // Reached when the count hit the limit after the unlocked check. The
                            // smallest entry is dropped only if it was collected or is shorter
                            // than inBuffer, shifting entries down until inBuffer fits before a
                            // live entry at least as long.
                            char[] theSoftBuffer =
                                    (char[]) gBigCharBuffers[0].get();
                            if ((theSoftBuffer == null)
                                    || (inBuffer.length > theSoftBuffer.length)) {
                                boolean theFoundIt = false;
                                for (int i = 1; i < gNBigCharBuffers; i++) {
                                    theSoftBuffer =
                                            (char[]) gBigCharBuffers[i].get();
                                    if ((theSoftBuffer == null)
                                            || (theSoftBuffer.length < inBuffer.length)) {
                                        gBigCharBuffers[i - 1] =
                                                gBigCharBuffers[i];
                                        continue;
                                    }
                                    theFoundIt = true;
                                    gBigCharBuffers[i - 1] = new SoftReference(inBuffer);
                                    break;
                                }
                                // No live entry is at least as long, so inBuffer goes in the top
                                // slot.
                                if (!theFoundIt) {
                                    gBigCharBuffers[gNBigCharBuffers - 1] =
                                            new SoftReference(inBuffer);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    static {
        // Runs before any static method, so every method can lock the store and read the
        // ThreadLocal without null checks.
        gRecycledSliceStore =
                new ObjectRAMStore(1024L);
        gThreadBuffers = new ThreadLocal();
    }
}
