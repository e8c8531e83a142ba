/*
 * Pools float arrays so that large float data can be held as fixed slices of 16384 floats, and so
 * that working buffers are reused rather than reallocated. Full slices pass through a ring of soft
 * references kept in an ObjectRAMStore, written at a head index and read at a tail index, all
 * guarded by locking that store; newSlice and newSlices draw from it and recycleSlice and
 * recycleSlices feed it. Scratch buffers pass through a per-thread cache of three soft references
 * first, then shared pools of exact-slice-size buffers and of longer buffers sorted by length.
 * Soft references let the collector reclaim any pooled array, so lookups skip cleared entries.
 * getFloatBuffer must run on a thread before returnFloatBuffer does.
 */
package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class FloatSlice extends ReportUtils {
  /**
   * Slice length is 2^14 = 16384 floats; majorPart and minorPart split a float count or index by
   * this many bits.
   */
  public static final int kNFloatSliceBits = 14;
  public static final int kFloatSliceSize = 1 << kNFloatSliceBits;
  /**
   * Equals 16383, the low 14 bits that minorPart keeps.
   */
  static final long kMinorPartMask = kFloatSliceSize - 1;
  static final long kMaxNRecycledSlices =  ByteSlice.kMaxNRecycledSlices;
  /**
   * Requests of this many floats or fewer bypass the shared pools in synchronizedGetFloatBuffer.
   */
  static final int kTinyBufferSize = 16;
  /**
   * Upper length, 4194304 floats, for buffers served from or kept in the big-buffer pool; longer
   * ones are always freshly allocated and never cached.
   */
  static final int kMaxBufferSize = 4 * 1024 * 1024;
  /**
   * Number of soft-reference slots in each thread's private buffer cache.
   */
  static final int kMaxNThreadBuffers = 3;
  static final int kMaxNCommonBuffers =  ByteSlice.kMaxNCommonBuffers;
  static final String kLogName = "FloatSlice";
  static final boolean kDebug = false;

  /**
   * Slice number of a float index or count, e.g. 40000 >>> 14 = 2.
   */
  public static final int majorPart(long inLong) {
    return (int)(inLong >>> kNFloatSliceBits);
  }

  /**
   * Offset inside the slice, e.g. 40000 & 16383 = 7232, so float 40000 sits in slice 2 at position
   * 7232.
   */
  public static final int minorPart(long inLong) {
    return (int)(inLong & kMinorPartMask);
  }

  /**
   * Ring buffer of SoftReference<float[]> holding recycled full slices; its monitor also guards
   * the two ring indexes below. Slots are nulled when read but the store is never shrunk here, so
   * its size only grows, up to kMaxNRecycledSlices.
   */
  private static ObjectRAMStore gRecycledSliceStore =
    new ObjectRAMStore(1024L);

  private static int gHeadRecycledSlices = 0; // next slot to write (head)
  private static int gTailRecycledSlices = 0; // next slot to read (tail)

  /** synchronized */ public static void clear() {
    // Resets the ring to empty and drops every soft reference, leaving the store's size unchanged
    // so later writes overwrite slots starting from index 0.
    synchronized (gRecycledSliceStore) {
      gHeadRecycledSlices = 0;
      gTailRecycledSlices = 0;
      long theSize = gRecycledSliceStore.getSize();
      for (int i = 0; i < theSize; i++) {
        Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
        if (theReference != null) {
          theReference.clear();
          gRecycledSliceStore.setObject(i, null);
        }
      }
    }
    // Empties both shared buffer pools; per-thread caches in gThreadBuffers are not touched.
    synchronized (gFloatBuffers) {
      for (int i = 0; i < gNFloatBuffers; i++) {
        gFloatBuffers[i].clear();
        gFloatBuffers[i] = null;
      }
      gNFloatBuffers = 0;
    }
    synchronized (gBigFloatBuffers) {
      for (int i = 0; i < gNBigFloatBuffers; i++) {
        gBigFloatBuffers[i].clear();
        gBigFloatBuffers[i] = null;
      }
      gNBigFloatBuffers = 0;
    }
  }

  /** synchronized */ public static int getNAvailSlices() {
    int theNAvailSlices = 0;
    synchronized (gRecycledSliceStore) {
      // Equal indexes mean either an empty ring or one whose writer has caught up; a null slot at
      // head marks the empty case, otherwise every slot is scanned.
      if (gHeadRecycledSlices == gTailRecycledSlices) {
        if (gRecycledSliceStore.getObject(gHeadRecycledSlices) == null) {
          theNAvailSlices = 0;
        } else {
          long theSize = gRecycledSliceStore.getSize();
          for (int i = 0; i < theSize; i++) {
            Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
            if (theReference.get() != null)
              theNAvailSlices++;
          }
        }
      } else if (gHeadRecycledSlices > gTailRecycledSlices) {
        for (int i = gTailRecycledSlices; i < gHeadRecycledSlices; i++) {
          Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
          if (theReference.get() != null)
            theNAvailSlices++;
        }
      } else {
        // Head has wrapped past the end, so count from tail to the end and then from 0 up to head.
        long theSize = gRecycledSliceStore.getSize();
        for (int i = gTailRecycledSlices; i < theSize; i++) {
          Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
          if (theReference.get() != null)
            theNAvailSlices++;
        }
        for (int i = 0; i < gHeadRecycledSlices; i++) {
          Reference theReference = (Reference) gRecycledSliceStore.getObject(i);
          if (theReference.get() != null)
            theNAvailSlices++;
        }
      }
      // Only references whose arrays have not been collected are counted, so the figure can drop
      // later without any call here.
      return theNAvailSlices;
    }
  }

  /** synchronized */ public static void recycleSlice(float[] inSlice) {
    // grow the store when the head slot still holds a live slice; otherwise reuse the head slot
    boolean theAppend = false;
    // Set when the head slot is occupied, meaning the writer has reached the reader; the tail is
    // then set to the head after the write so reads resume from there.
    boolean theCaughtTail = false;
    synchronized (gRecycledSliceStore) {
      long theSize = gRecycledSliceStore.getSize();
      theAppend = theSize == 0L;
      if (!theAppend) {
        Reference theReference = (Reference) gRecycledSliceStore.getObject(gHeadRecycledSlices);
        if (theReference != null) {
          theCaughtTail = true;
          if (theReference.get() != null)
            theAppend = true;
        }
      }
      if (theAppend) {
        // Once the store holds kMaxNRecycledSlices slots and the head slot is live, the slice is
        // simply not kept.
        if (theSize < kMaxNRecycledSlices) {
          gRecycledSliceStore.appendObject(new SoftReference<float[]>(inSlice));
          theSize++;
        }
      } else {
        // Overwrites a null or cleared head slot and advances head, wrapping to 0 at the store's
        // size.
        gRecycledSliceStore.setObject(gHeadRecycledSlices, new SoftReference<float[]>(inSlice));
        gHeadRecycledSlices++;
        if (gHeadRecycledSlices == theSize)
          gHeadRecycledSlices = 0;
      }
      if (theCaughtTail)
        gTailRecycledSlices = gHeadRecycledSlices;
    }
  }

  /** synchronized */ public static void recycleSlices(float[][] ioSlices,
                                                       int inSliceDelta,
                                                       int inNSlices) {
    int theNSlices = inNSlices;
    int theSliceDelta = inSliceDelta;
    // Only full 16384-float slices are pooled, so a shorter last slice, as newSlices makes for a
    // remainder, is nulled and excluded from the count.
    if ((theNSlices > 0) && (ioSlices[theSliceDelta + theNSlices - 1].length < kFloatSliceSize)) {
      ioSlices[theSliceDelta + theNSlices - 1] = null; // tail
      theNSlices--; // ignore final slice of size < kFloatSliceSize
    }
    if (theNSlices == 0)
      return;

    boolean theAppend = false;
    boolean theCaughtTail = false;
    int theSliceIndex;
    int theEnd = theSliceDelta + theNSlices;
    synchronized (gRecycledSliceStore) {
      long theSize = gRecycledSliceStore.getSize();
      theAppend = theSize == 0L;

      for (theSliceIndex = theSliceDelta; theSliceIndex < theEnd; theSliceIndex++) {
        // Every slice whose array index has its low six bits set (63, 127, 191, ...) is dropped
        // instead of pooled.
        if ((theSliceIndex & 63) == 63) {
          ioSlices[theSliceIndex] = null;
          continue;
        }
        if (!theAppend) {
          Reference theReference = (Reference) gRecycledSliceStore.getObject(gHeadRecycledSlices);
          if (theReference != null) {
            theCaughtTail = true;
            if (theReference.get() != null)
              theAppend = true;
          }
        }

        // Same head-slot rule as recycleSlice, applied per slice; once theAppend turns true it
        // stays true, so the rest of the batch is appended without rechecking the head.
        if (theAppend) {
          if (theSize < kMaxNRecycledSlices) {
            gRecycledSliceStore.appendObject(new SoftReference<float[]>(ioSlices[theSliceIndex]));
            theSize++;
          } else {
            ioSlices[theSliceIndex] = null;
          }
        } else {
          gRecycledSliceStore.setObject(gHeadRecycledSlices, new SoftReference<float[]>(ioSlices[theSliceIndex]));
          gHeadRecycledSlices++;
          if (gHeadRecycledSlices == theSize)
            gHeadRecycledSlices = 0;
        }
      }
      if (theCaughtTail)
        gTailRecycledSlices = gHeadRecycledSlices;
    }
    // The caller's entries are nulled in every case, so pooled slices stop being reachable through
    // ioSlices and belong to the ring.
    for (int i = inSliceDelta; i < theEnd; i++)
      ioSlices[i] = null;
  }

  /** synchronized */ public static float[] newSlice() {
    float[] theSlice = null;
    synchronized (gRecycledSliceStore) {
      long theSize = gRecycledSliceStore.getSize();
      // Reads at tail; a null slot there means the ring is empty.
      Reference theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
      if (theReference != null) {
        theSlice = (float[]) theReference.get();
        // Skips slots whose soft references the collector cleared, nulling each and advancing tail
        // with wraparound, until a live slice or a null slot is found.
        while (theSlice == null) {
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if (gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;
          theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
          if (theReference == null)
            break;
          theSlice = (float[]) theReference.get();
        }
        // A non-null reference here always holds the live slice just found; its slot is freed and
        // tail moves past it.
        if (theReference != null) {
          theReference.clear();
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if (gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;
        }
      }
    }
    if (theSlice != null)
      return theSlice;
    // Empty or exhausted ring: a fresh full slice is allocated through Allocate.
    return Allocate.newFloats(kFloatSliceSize);
  }

  /** synchronized */ public static void newSlices(float[][] ioSlices,
                                                   int inSliceDelta,
                                                   long inNFloats) {
    // Fills ioSlices from inSliceDelta; the array needs room for majorPart(inNFloats) entries plus
    // one more when minorPart is non-zero.
    int theNFullSlices = majorPart(inNFloats);
    if (theNFullSlices == 0) {
      // Under one slice, e.g. 100 floats, a single exact-length array is allocated and the ring is
      // not touched.
      ioSlices[inSliceDelta] = Allocate.newFloats(inNFloats);
    } else {
      int theSliceDelta = inSliceDelta;
      int theEnd = inSliceDelta + theNFullSlices;

      synchronized (gRecycledSliceStore) {
        long theSize = gRecycledSliceStore.getSize();
        // Takes full slices from the ring tail as newSlice does; on an empty ring the loop breaks
        // with theSliceDelta at the first unfilled entry.
        for (; theSliceDelta < theEnd; theSliceDelta++) {
          Reference theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
          if (theReference == null)
              break;
          float[] theSlice = (float[]) theReference.get();
          while (theSlice == null) {
            gRecycledSliceStore.setObject(gTailRecycledSlices, null);
            gTailRecycledSlices++;
            if (gTailRecycledSlices == theSize)
              gTailRecycledSlices = 0;
            theReference = (Reference) gRecycledSliceStore.getObject(gTailRecycledSlices);
            if (theReference == null)
              break;
            theSlice = (float[]) theReference.get();
          }
          if (theReference == null)
            break;

          ioSlices[theSliceDelta] = theSlice;
          theReference.clear();
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if (gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;
        }
      }
      // Full slices the ring could not supply are freshly allocated outside the lock.
      for (; theSliceDelta < theEnd; theSliceDelta++) {
        ioSlices[theSliceDelta] = Allocate.newFloats(kFloatSliceSize);
      }
      // The remainder slice has exact length, e.g. 40000 floats gives slices of 16384, 16384 and
      // 7232.
      int theNRemainingFloats = minorPart(inNFloats);
      if (theNRemainingFloats > 0) {
        ioSlices[theSliceDelta] = Allocate.newFloats(theNRemainingFloats);
      }
    }
  }

  /**
   * Sizes the outer array and delegates to the three-argument newSlices; e.g. 40000 floats gives
   * majorPart(39999) + 1 = 3 entries.
   */
  public static float[][] newSlices(long inNFloats) {
    // Rounds the slice count up. E.g. 32768 floats gives majorPart(32767) + 1 = 2 with no
    // remainder slice. 0 floats gives no slices.
    int theNSlices = majorPart(inNFloats-1) + 1;
    float[][] theSlices = new float[theNSlices][];
    if (theNSlices > 0) {
      newSlices(theSlices, 0, inNFloats);
    }
    return theSlices;
  }

  private static int gNFloatBuffers = 0;
  /**
   * Stack of soft references to buffers of exactly kFloatSliceSize floats, with gNFloatBuffers as
   * its depth; this array object is the lock for both.
   */
  private static SoftReference[] gFloatBuffers = new SoftReference[kMaxNCommonBuffers];
  private static int gNBigFloatBuffers = 0;
  /**
   * Buffers longer than one slice and up to kMaxBufferSize, kept by ascending length in slots 0 to
   * gNBigFloatBuffers - 1; this array is the lock for both.
   */
  private static SoftReference[] gBigFloatBuffers = new SoftReference[kMaxNCommonBuffers];
  /**
   * Per-thread array of kMaxNThreadBuffers soft references, created on a thread's first
   * getFloatBuffer call.
   */
  private static ThreadLocal gThreadBuffers = null;
  static {
    gThreadBuffers = new ThreadLocal();
  }

  public static float[] getFloatBuffer(long inSizeNeeded) {
    SoftReference[] theThreadBuffers = (SoftReference[])gThreadBuffers.get();
    // A thread's first call only creates its empty cache; the request goes straight to the shared
    // pools.
    if (theThreadBuffers == null) {
      gThreadBuffers.set(new SoftReference[kMaxNThreadBuffers]);
      return synchronizedGetFloatBuffer(inSizeNeeded);
    }
    // find smallest buffer > inSizeNeeded
    float[] theBestBuffer = null;
    // Picks the smallest cached buffer strictly longer than inSizeNeeded, so one of exactly the
    // needed length is passed over. The choice leaves its slot, and when a smaller fit appears the
    // earlier choice goes into that slot, so only the returned buffer leaves the cache.
    for (int i = 0; i < kMaxNThreadBuffers; i++) {
      SoftReference theSoftReference = theThreadBuffers[i];
      if (theSoftReference == null)
        continue;
      float[] theBuffer = (float[])theSoftReference.get();
      if ((theBuffer == null) || (theBuffer.length <= inSizeNeeded))
        continue;
      if (theBestBuffer == null) {
        theSoftReference.clear();
        theThreadBuffers[i] = null;
        theBestBuffer = theBuffer;
      } else if (theBuffer.length < theBestBuffer.length) {
        theSoftReference.clear();
        theThreadBuffers[i] = new SoftReference<float[]>(theBestBuffer);
        theBestBuffer = theBuffer;
      }
    }
    if (theBestBuffer != null)
      return theBestBuffer;
    // Nothing cached fits, so the shared pools are asked, which may allocate.
    return synchronizedGetFloatBuffer(inSizeNeeded);
  }

  /**
   * Stores inBuffer in this thread's cache; any buffer it displaces goes to the shared pools.
   */
  public static void returnFloatBuffer(float[] inBuffer) {
    SoftReference[] theThreadBuffers = (SoftReference[])gThreadBuffers.get();
    // Buffers can only be returned on a thread whose cache getFloatBuffer has created.
    if (theThreadBuffers == null)
      throw new RuntimeException("Attempt to returnFloatBuffer before getFloatBuffer");
    // check if there is room in thread buffers
    int theBestIndex = -1;
    float[] theBestBuffer = null;
    // Chooses the first null or cleared slot; failing that, the slot holding the shortest buffer
    // that is still shorter than inBuffer. E.g. with cached lengths 20000, 30000 and 50000,
    // returning 40000 replaces 20000.
    for (int i = 0; i < kMaxNThreadBuffers; i++) {
      SoftReference theSoftReference = theThreadBuffers[i];
      if (theSoftReference == null) {
        theBestIndex = i;
        theBestBuffer = null;
        break;
      }
      float[] theBuffer = (float[])theSoftReference.get();
      if (theBuffer == null) {
        theBestIndex = i;
        theBestBuffer = null;
        theThreadBuffers[i] = null;
        break;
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
    // Every slot holds a buffer at least as long as inBuffer, so inBuffer itself goes to the
    // shared pools.
    if (theBestIndex == -1) {
      synchronizedReturnFloatBuffer(inBuffer);
      return;
    }
    // The shorter buffer being displaced is handed to the shared pools rather than dropped.
    if (theBestBuffer != null) {
      theThreadBuffers[theBestIndex].clear();
      synchronizedReturnFloatBuffer(theBestBuffer);
    }
    theThreadBuffers[theBestIndex] = new SoftReference<float[]>(inBuffer);
  }

  /** synchronized */ public static float[] synchronizedGetFloatBuffer(long inSizeNeeded) {
    float[] theBuffer = null;
    // Three size bands: at most 16 floats is always a fresh allocation; up to one slice comes from
    // the exact-size stack or a full recycled slice, so the result can be longer than asked; up to
    // kMaxBufferSize comes from the sorted big list. Any other size, or a miss, allocates exactly
    // inSizeNeeded.
    if (inSizeNeeded <= kTinyBufferSize) {
      // size too small to cache
    } else if (inSizeNeeded <= kFloatSliceSize) {
      // Depth is read before locking; the loop retests it under the lock and pops entries,
      // discarding cleared ones, until a live buffer turns up.
      if (gNFloatBuffers > 0) {
        synchronized (gFloatBuffers) {
          while (gNFloatBuffers > 0) {
            gNFloatBuffers--;
            SoftReference theReference = gFloatBuffers[gNFloatBuffers];
            gFloatBuffers[gNFloatBuffers] = null;
            theBuffer = (float[])theReference.get();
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
    } else if ((inSizeNeeded <= kMaxBufferSize) && (gNBigFloatBuffers > 0)) {
      synchronized (gBigFloatBuffers) {
        int n = 0;
        // Compacts the list while scanning: live entries before the match stay, packed at index n;
        // cleared ones are dropped; the matched buffer is removed; and live entries after it shift
        // down. Since returns insert by ascending length, the first live entry long enough is the
        // shortest fit.
        for (int i = 0; i < gNBigFloatBuffers; i++) {
          float[] theSoftBuffer = (float[]) gBigFloatBuffers[i].get();
          if (theSoftBuffer == null)
            continue;
          if (theSoftBuffer.length >= inSizeNeeded) {
            theBuffer = theSoftBuffer;
            for (int j = i +1; j < gNBigFloatBuffers; j++) {
              if (gBigFloatBuffers[j].get() != null) {
                gBigFloatBuffers[n] = gBigFloatBuffers[j];
                n++;
              }
            }
            break;
          }
          gBigFloatBuffers[n] = gBigFloatBuffers[i];
          n++;
        }
        gNBigFloatBuffers = n;
      }
    }
    if (theBuffer == null)
      theBuffer = Allocate.newFloats(inSizeNeeded);
    return theBuffer;
  }

  /** synchronized */ public static void synchronizedReturnFloatBuffer(float[] inBuffer) {
    // Buffers shorter than a slice are never cached.
    if (inBuffer.length < kFloatSliceSize) {
      // inBuffer is too small to cache
    } else if (inBuffer.length == kFloatSliceSize) {
      // Exact slice-length buffers are pushed onto the stack; when it is full, the first cleared
      // slot is reused, and if none is cleared the buffer is dropped.
      synchronized (gFloatBuffers) {
        if (gNFloatBuffers < kMaxNCommonBuffers) {
          gFloatBuffers[gNFloatBuffers] = new SoftReference<float[]>(inBuffer);
          gNFloatBuffers++;
        } else {
          for (int i = 0; i < gNFloatBuffers; i++) {
            if (gFloatBuffers[i].get() == null) { // reuse the first cleared slot
              gFloatBuffers[i] = new SoftReference<float[]>(inBuffer);
              break;
            }
          }
        }
      }
    } else if ((inBuffer.length > kMaxBufferSize) || (gNBigFloatBuffers >= kMaxNCommonBuffers)) {
      // inBuffer is too big to cache
    } else {
      // The full-list test above runs without the lock, so it is repeated here, and the else
      // branch handles a list that filled in the meantime.
      synchronized (gBigFloatBuffers) {
        if (gNBigFloatBuffers < kMaxNCommonBuffers) {
          // Walks from the end, shifting cleared entries and longer buffers one slot right, then
          // places inBuffer just after the first live entry no longer than it, or at index 0. E.g.
          // inserting 30000 into 20000, 50000 moves 50000 to slot 2 and writes slot 1.
          boolean theFoundIt = false;
          // shift and insert in order
          for (int i = gNBigFloatBuffers; i > 0; i--) {
            float[] theSoftBuffer = (float[]) gBigFloatBuffers[i-1].get();
            if ((theSoftBuffer == null) || (theSoftBuffer.length > inBuffer.length)) {
              gBigFloatBuffers[i] = gBigFloatBuffers[i-1]; // shift
              continue;
            }
            theFoundIt = true;
            gBigFloatBuffers[i] = new SoftReference<float[]>(inBuffer);
            break;
          }
          if (!theFoundIt)
            gBigFloatBuffers[0] = new SoftReference<float[]>(inBuffer);
          gNBigFloatBuffers++;
        } else {
          // Full list: the shortest entry, at index 0, is evicted only if it was collected or is
          // shorter than inBuffer.
          float[] theSoftBuffer = (float[]) gBigFloatBuffers[0].get();
          if ((theSoftBuffer != null) && (inBuffer.length <= theSoftBuffer.length)) {
            // original buffer is fine; keep it
          } else {
            // Drops slot 0 by shifting shorter or cleared entries left, inserting inBuffer before
            // the first live entry at least as long. E.g. a full list of 20000, 30000, 50000 with
            // 40000 returned becomes 30000, 40000, 50000; a buffer longer than all goes in the
            // last slot.
            boolean theFoundIt = false;
            // shift and insert in order
            for (int i = 1; i < gNBigFloatBuffers; i++) {
              theSoftBuffer = (float[]) gBigFloatBuffers[i].get();
              if ((theSoftBuffer == null) || (theSoftBuffer.length < inBuffer.length)) {
                gBigFloatBuffers[i-1] = gBigFloatBuffers[i]; // shift
                continue;
              }
              theFoundIt = true;
              gBigFloatBuffers[i-1] = new SoftReference<float[]>(inBuffer);
              break;
            }
            if (!theFoundIt)
              gBigFloatBuffers[gNBigFloatBuffers-1] = new SoftReference<float[]>(inBuffer); // append
          }
        }
      }
    }
  }
}
