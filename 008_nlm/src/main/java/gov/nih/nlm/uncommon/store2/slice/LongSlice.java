package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/*

    This class assumes that any slice it recycles is of a fixed size.  It uses a soft-referenced 
    ring queue to store the recycled slices, and uses thread buffers for short-term allocation.
    
    The global queue has an upper bound, and the thread buffers are of a fixed count.
    If recycling would exceed the max size of the global queue, the slice is set to null at that index.

*/
/**
*
*   The purpose of this class is to provide common
*    functions for dealing with LongSlices and LongFields
*
*   A LongSlice is a fixed size buffer of 2^13 = 8K longs.
*
*/

public class LongSlice extends ReportUtils 
{
  public final static int kNLongSliceBits = 13;
  public final static int kLongSliceSize = 1<<kNLongSliceBits;


  static final long kMinorPartMask = kLongSliceSize-1;

  static final long kMaxNRecycledSlices = ByteSlice.kMaxNRecycledSlices;

  static final int kTinyBufferSize = 1<<3;    // 8 Longs == 64 bytes
  static final int kMaxBufferSize = 1<<21;    // 2M longs = 16M bytes
  static final int kMaxNThreadBuffers = 3;
  static final int kMaxNCommonBuffers = ByteSlice.kMaxNCommonBuffers;

  static final String kLogName = "LongSlice";

  static final boolean kDebug = false;

  public static final int majorPart(long inLong)
  {
    return (int)(inLong >>> kNLongSliceBits);
  }

  public static final int minorPart(long inLong)
  {
    return (int)(inLong & kMinorPartMask);
  }

/* 
 * ================================================================
 * Here's some code for storing the slices...
 * ================================================================
 */
  private static ObjectRAMStore gRecycledSliceStore = null;

  private static int gHeadRecycledSlices = 0;
  private static int gTailRecycledSlices = 0;

  private static int gNLongBuffers = 0;
  private static SoftReference[] gLongBuffers  = new SoftReference[kMaxNCommonBuffers];

  private static int gNBigLongBuffers = 0;
  private static SoftReference[] gBigLongBuffers = new SoftReference[kMaxNCommonBuffers];

  private static ThreadLocal gThreadBuffers = null;

  static 
  { 
    gRecycledSliceStore = new ObjectRAMStore(1024);
    gThreadBuffers = new ThreadLocal();
  }

  public static void clear()
  {
    // Clear the queue of recycled slices.
   synchronized(gRecycledSliceStore)
    {
      gHeadRecycledSlices = 0;
      gTailRecycledSlices = 0;

      long theSize = gRecycledSliceStore.getSize();
      for(int i = 0; i < theSize; i++)
      {
        Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
        if(theReference != null) {
          theReference.clear();
          gRecycledSliceStore.setObject(i, null);
        }
      }
    }

    // Clear the common long buffers.
    synchronized(gLongBuffers) 
    {
      for (int i = 0; i < gNLongBuffers; i++) 
      {
        gLongBuffers[i].clear();
        gLongBuffers[i] = null;
      }
      gNLongBuffers = 0;
    }

    // Clear the common big long buffers.
    synchronized(gBigLongBuffers)   
    {
      for(int i=0; i < gNBigLongBuffers; i++) 
      { 
        gBigLongBuffers[i].clear();
        gBigLongBuffers[i] = null; 
      }
      gNBigLongBuffers = 0;
    }
  }


  // The purpose of this method is to return the 
  // number of free slices currently recycled in the queue
  public static int getNAvailSlices()
  {
    int theNAvailSlices = 0;

    // Head == tail cannot tell empty from full, so when the head slot is non-null the whole store
    // is scanned. Otherwise only the span from tail up to head is counted, in two pieces when it
    // wraps past the end, e.g. size 10, tail 7, head 2 scans 7..9 and 0..1.
    synchronized(gRecycledSliceStore)
    {
      // Check the simplest case, where there are no free slices
      if(gHeadRecycledSlices == gTailRecycledSlices)
      {
        if(gRecycledSliceStore.getObject(gHeadRecycledSlices) == null)
        {
          // If this index at the head of the queue gives a null object, then either

          // 1) the queue is actually empty, or 
          // 2) it is full (head has wrapped right around to start at head), but all slices have been cleared.

          return 0;
        }

        /*

          If the object was not null, we are somewhere in the midst of this ring, but can't be sure where.
          There is no way to resolve this case except to do a linear search.

          So, we search the entire queue, checking to see how many slices were available.
                
        */

        long theSize = gRecycledSliceStore.getSize();
        for(int i = 0; i < theSize; i++)
        {
          Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
          if(theReference.get() != null) {
            theNAvailSlices++;
          }
        }   
      }  
      else  
      {
        // Either the live part is contiguous, or it straddles the wrap-around of the queue.
        if(gHeadRecycledSlices > gTailRecycledSlices)
        {
          for(int i = gTailRecycledSlices; i < gHeadRecycledSlices; i++) {
            Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
            if(theReference.get() != null) {
              theNAvailSlices++;
            }
          }
        }
        else
        {
          long theSize = gRecycledSliceStore.getSize();
          for(int i = gTailRecycledSlices; i < theSize; i++) {
            Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
            if(theReference.get() != null) {
              theNAvailSlices++;
            }
          }
          for(int i = 0; i < gHeadRecycledSlices; i++) {
            Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
            if(theReference.get() != null) {
              theNAvailSlices++;
            }
          }

        }
      }    

    return theNAvailSlices;
    }
  }

  /**
   * Pushes one slice onto the ring of soft references. If the head slot is empty or its referent
   * was collected, the slot is reused and head advances, wrapping at the store size. If the head
   * slot holds a live slice, the ring is full, so the slice is appended instead, and is dropped
   * once the store reaches kMaxNRecycledSlices.
   */
  public static void recycleSlice(long[] inSlice)
  {
    boolean theCaughtTail = false;

    synchronized(gRecycledSliceStore)
    {
      long theSize = gRecycledSliceStore.getSize();
      // It is possible for the size to be zero.
      // in which case, just append
      boolean theAppend = (theSize == 0);
      if(!theAppend)
      {
        Reference theReference = (Reference)gRecycledSliceStore.getObject(gHeadRecycledSlices);
        if(theReference != null)
        {
          // Any non-null reference at the head means head has met the tail's region of the ring,
          // so tail is later moved to head to keep the two indices consistent.
          theCaughtTail = true;
          if(theReference.get() != null) {
            theAppend = true;
          }
        }
      }

      if(theAppend)
      {
        if(theSize < kMaxNRecycledSlices)
        {
          // Simply append the slice to the end of the store.
          gRecycledSliceStore.appendObject(new SoftReference(inSlice));
          // Bumped here only so the wrap test below sees the new size; in the append branch, head
          // is not advanced.
          theSize++;
        }
      }
      else
      {
        // We are safe to write to the head slot.
        gRecycledSliceStore.setObject(gHeadRecycledSlices, new SoftReference(inSlice));
        gHeadRecycledSlices++;
        if(gHeadRecycledSlices == theSize)
          gHeadRecycledSlices = 0;
      }

      if(theCaughtTail) {
        gTailRecycledSlices = gHeadRecycledSlices;       
      }
    }
  }

  /**
   * Returns slices ioSlices[inSliceDelta .. inSliceDelta+inNSlices-1] to the ring and nulls every
   * element in that range on return, so the caller must not keep using them. A final slice shorter
   * than kLongSliceSize is dropped rather than recycled, because newSlice hands out only full-size
   * slices.
   */
  public static void recycleSlices(long[][] ioSlices, int inSliceDelta, int inNSlices)
  {
    int theNSlices = inNSlices;
    int theSliceDelta = inSliceDelta;
    if(theNSlices > 0)
    {
      // Always ignore the final slice if it is not a standard size
      // slice...but rather, the partially filled final slice.
      int theLastIndex = theSliceDelta+theNSlices-1;
      if(ioSlices[theLastIndex].length < kLongSliceSize)
      {
        ioSlices[theLastIndex] = null;
        theNSlices--;
      }
    }

    // If the only slice was the final slice, then we are all done!
    if(theNSlices == 0)
      return;

    // Only the recycling itself happens inside the synchronized block;
    // the array elements are nulled out afterwards.
    int theEnd = theSliceDelta+theNSlices;
    boolean theCaughtTail = false;
    synchronized(gRecycledSliceStore)
    {
      long theSize = gRecycledSliceStore.getSize();
      // It is possible for the size to be zero.
      // in which case, just append
      boolean theAppend = (theSize == 0);
      for(int theIndex = theSliceDelta; theIndex < theEnd; theIndex++)
      {
        // Every 64th slice is dropped rather than recycled.
        if((theIndex & 63) == 63) {
          ioSlices[theIndex] = null;
        }
        else {

        // Same head test as recycleSlice, repeated per slice: once a live reference is found at
        // the head, theAppend stays true for the rest of the batch and later slices go to the end
        // of the store.
        if(!theAppend)
        {
          Reference theReference = (Reference)gRecycledSliceStore.getObject(gHeadRecycledSlices);
          if(theReference != null)
          {
            theCaughtTail = true;
            if(theReference.get() != null) {
              theAppend = true;
            }
          }
        }

        if(theAppend)
        {
          if(theSize < kMaxNRecycledSlices)
          {
            // Simply append the slice to the end of the store.
            gRecycledSliceStore.appendObject(new SoftReference(ioSlices[theIndex]));
            theSize++;
          }
          else 
          {
            // The queue is at its maximum size, so the slice is dropped.
            ioSlices[theIndex] = null;
          }
        }
        else
        {
          // We are safe to write to the head slot.
          gRecycledSliceStore.setObject(gHeadRecycledSlices, new SoftReference(ioSlices[theIndex]));
          gHeadRecycledSlices++;
          if(gHeadRecycledSlices == theSize)
            gHeadRecycledSlices = 0;
        }
        }
      }  

      if(theCaughtTail) {
        gTailRecycledSlices = gHeadRecycledSlices;       
      }
    }

    // Runs after the lock is released, so the caller's array is cleared without holding up other
    // threads waiting on gRecycledSliceStore.
    for(int theIndex = theSliceDelta; theIndex < theEnd; theIndex++)
    {
      ioSlices[theIndex] = null;
    }
  }

  //
  // Returns a recycled slice if one is still available,
  // otherwise a newly allocated slice.
  //
  public static long[] newSlice()
  {
    // Pops from the tail. References whose slices were collected are nulled and skipped until a
    // live slice or an empty slot is found. The live slot is then cleared and tail advances with
    // wrap-around. Falls back to a fresh kLongSliceSize allocation.
    long[] theSlice = null;
    synchronized(gRecycledSliceStore)
    {
      long theSize = gRecycledSliceStore.getSize();
      Reference theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
      if(theReference != null)
      {
        theSlice = (long[])theReference.get();
        while(theSlice == null)
        {
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if(gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;

          theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
          if(theReference == null) {
            break;
          }
          theSlice = (long[])theReference.get();
        }

        if(theReference != null)
        {
        // This was the case of the tail not being null
          theReference.clear();
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if(gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;
        }
      }
    }

    if(theSlice == null)
    {
      // No recycled slice was available, so allocate a fresh one.
      theSlice = Allocate.newLongs(kLongSliceSize);
    }

    return theSlice;
  }


  /**
   * Fills inNLongs >> 13 full slices from the ring first, then freshly allocates the rest. A
   * remainder of inNLongs & 8191 gets its own short final slice; e.g. 20000 longs gives two
   * 8192-long slices and one of 3616. Below 8192, only one exact-size array is allocated and the
   * ring is not touched.
   */
  public static void newSlices(long[][] ioSlices, int inSliceDelta, long inNLongs)
  {
    // simplest case
    int theNFullSlices = majorPart(inNLongs);
    if(theNFullSlices == 0) {
      ioSlices[inSliceDelta] = Allocate.newLongs(inNLongs);
      return;
    }
    
    int theSliceDelta = inSliceDelta;
    int theEnd = inSliceDelta+theNFullSlices;

    // Otherwise, recycle the slices.
    synchronized(gRecycledSliceStore)
    {
      long theSize = gRecycledSliceStore.getSize();
      for(; theSliceDelta < theEnd; theSliceDelta++)
      {
        Reference theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
        if(theReference == null)
          break;
        long[] theSlice = (long[])theReference.get();

        while(theSlice == null)
        {
          // clear and remove the reference
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if(gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;

          theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
          if(theReference == null) {
            break; 
          }
          theSlice = (long[])theReference.get();
        }

        if(theReference == null)
        {
          // No more recycled slices are available.
          break;
        }
        else
        {
        // This was the case of the tail not being null
          ioSlices[theSliceDelta] = theSlice; 
          theReference.clear();
          gRecycledSliceStore.setObject(gTailRecycledSlices, null);
          gTailRecycledSlices++;
          if(gTailRecycledSlices == theSize)
            gTailRecycledSlices = 0;
        }
      }
    }

    // Slices the ring could not supply are allocated outside the lock.
    for(; theSliceDelta < theEnd; theSliceDelta++)
    {
      ioSlices[theSliceDelta] = Allocate.newLongs(kLongSliceSize);
    }

    int theNRemainingLongs = minorPart(inNLongs);
    if(theNRemainingLongs > 0)
    {
      // partial final slice
      ioSlices[theSliceDelta] = Allocate.newLongs(theNRemainingLongs);
    }
  }

  //
  // Alternative form that allocates a new slice array sized for inNLongs
  // and fills it.
  //
  public static long[][] newSlices(long inNLongs)
  {
    // Rounds up: 8192 longs needs 1 slot and 8193 needs 2. 0 longs gives majorPart(-1) + 1 = 0
    // slots.
    int theNSlices = majorPart(inNLongs-1) + 1;

    long[][] theSlices = new long[theNSlices][];

    if (theNSlices > 0)
    {
      newSlices(theSlices, 0, inNLongs);
    }

    return theSlices;
  }

  /**************************************************************************************************
   *
   *  getLongBuffer
   * 
   * Each thread keeps a small set of its own soft-referenced buffers.  A request is served by the
   *  smallest thread buffer that is large enough; otherwise it falls back to the common buffers.
   *
   */

  public static long[] getLongBuffer(long inSizeNeeded)
  { 
    // If there has not yet been a single buffer allocated for this thread, we
    // allocate that buffer through the common (synchronized) pool.
    SoftReference[] theThreadBuffers = (SoftReference[])gThreadBuffers.get();
    // A thread's first call only creates its empty buffer array, so its first request is always
    // served from the common pools.
    if(theThreadBuffers == null)
    { 
      gThreadBuffers.set(new SoftReference[kMaxNThreadBuffers]);
      return synchronizedGetLongBuffer(inSizeNeeded);
    }

    // Ok, the thread has previously allocated buffers.
    // We want to see if any of those buffers are large enough to service the current request.
    // If so, we want to find the smallest of those buffers.

    // Assume we can't find a buffer that works well.
    long[] theBestBuffer = null;

    for(int i = 0; i < kMaxNThreadBuffers; i++)
    {
      SoftReference theSoftReference = theThreadBuffers[i];

      // The buffer could have been recycled...
      if(theSoftReference == null) {
        continue;
      }

      long[] theBuffer = (long[])theSoftReference.get();

      // The buffer could have been cleared, in which case the user is going to get a new buffer anyway...
      if(theBuffer == null) {
        continue;
      }

      // So, the thread buffer is still available, but we should check to see if it was useful for the current request.
      if(theBuffer.length <= inSizeNeeded) 
      {
        continue;
      }

      // Success, the buffer is still okay for use
      if(theBestBuffer == null) {
        // The chosen buffer leaves its slot, so the thread cannot hand it out again before it is
        // returned.
        theSoftReference.clear();
        theThreadBuffers[i] = null;

        theBestBuffer = theBuffer;
      }
      else
      {
        // Prefer the smaller buffer and put the larger one back.
        if(theBuffer.length < theBestBuffer.length)
        {
          theSoftReference.clear();
          // The previous best is larger, so it is put back in the slot of the smaller buffer that
          // now takes its place.
          theThreadBuffers[i] = new SoftReference(theBestBuffer);
          theBestBuffer = theBuffer;
        }
      }
    }

    if(theBestBuffer != null)
    {
      return theBestBuffer;
    }

    // Ok, we are still here, so it must be the case that none of the buffers in the thread
    // could be used.
    return synchronizedGetLongBuffer(inSizeNeeded);
  }


  /**
   * Stores the buffer in this thread's slots. It takes the first empty or collected slot;
   * otherwise it replaces the smallest held buffer that is shorter than inBuffer, and passes that
   * one to the common pools. If every held buffer is at least as long, inBuffer itself goes to the
   * common pools. Throws if this thread has never called getLongBuffer.
   */
  public static void returnLongBuffer(long[] inBuffer)
  { 
    SoftReference[] theThreadBuffers = (SoftReference[])gThreadBuffers.get();
    if(theThreadBuffers == null)
    { 
      throw new RuntimeException("Attempt to returnLongBuffer before getLongBuffer");
    }

    // we want to get the slot that is either a) unavailable or b) holds the smallest too small buffer

    int theBestIndex = -1;
    long[] theBestBuffer = null;

    for(int i = 0; i < kMaxNThreadBuffers; i++)
    { 
      SoftReference theSoftReference = theThreadBuffers[i];

      // ah, an empty slot, let's put our buffer here!
      if(theSoftReference == null) {
        theBestIndex = i;
        theBestBuffer = null;
        break;
      }

      // The buffer could have been cleared, in which case the slot is free.
      long[] theBuffer = (long[])theSoftReference.get();
      if(theBuffer == null) {
        theBestIndex = i;
        theBestBuffer = null;
        // zero out the stale reference
        theThreadBuffers[i] = null;
        break;
      }

      // See if our return buffer is larger than the one from the list
      if(theBuffer.length < inBuffer.length) {
        // Now make sure not to replace this buffer, if it is a buffer we previously found more useful
        if(theBestBuffer == null) {
          theBestIndex = i;
          theBestBuffer = theBuffer;
        } 
        else
        {
          if(theBuffer.length < theBestBuffer.length)
          {
            theBestIndex = i;
            theBestBuffer = theBuffer;
          }
        }
      }
    }

    // See if we need to return an old buffer, or this inBuffer as an old buffer.
    // Old is defined, in the end, as smaller than this new buffer.
    if(theBestIndex == -1)
    {
      // Absolutely no place in the thread buffers to place our new big buffer,
      // so place it in the common pool.
      synchronizedReturnLongBuffer(inBuffer);
    }
    else
    {
      // we just have to see if the buffer we get to replace is a small one we found
      if( theBestBuffer != null)
      {
        // add the small buffer to the common pool
        theThreadBuffers[theBestIndex].clear();
        synchronizedReturnLongBuffer(theBestBuffer);
      }

      // Ok, now that the old buffer we might have replaced is handled, let's store the new buffer 
      theThreadBuffers[theBestIndex] = new SoftReference(inBuffer);
    
    }
    
  }


  /**
   * Sizes up to kTinyBufferSize are always newly allocated. Sizes up to kLongSliceSize return a
   * full 8192-long buffer, from the common stack or the slice ring. Sizes up to kMaxBufferSize
   * take the first big buffer that is long enough; the list is kept in ascending length, so that
   * is the smallest fit. Larger sizes, or requests with no match, get an exact-size allocation.
   */
  public static long[] synchronizedGetLongBuffer(long inSizeNeeded)
  {
    long[] theBuffer = null;
    if(inSizeNeeded <= kTinyBufferSize) {
      // Tiny buffers are always freshly allocated below.
    }
    else if(inSizeNeeded <= kLongSliceSize) {
      // Read outside the lock to skip locking when empty; the count is re-checked inside.
      if(gNLongBuffers > 0) {
        synchronized(gLongBuffers) {
          while(gNLongBuffers > 0) {
            gNLongBuffers--;
            SoftReference theReference = gLongBuffers[gNLongBuffers];
            gLongBuffers[gNLongBuffers] = null;

            // We know theReference != null;
            theBuffer = (long[])theReference.get();
            if(theBuffer != null) {
              theReference.clear();
              break;
            }
            // we fall through to here only if theBuffer was null
            // so this condition will decide to keep unrolling
          }
        }
      }

      if(theBuffer == null) {
        theBuffer = newSlice();  
      }  
    }
    else if(inSizeNeeded <= kMaxBufferSize) {
      if(gNBigLongBuffers > 0) {
        synchronized(gBigLongBuffers) {
          int n = 0;
          // Compacts the list while scanning: collected entries are squeezed out, entries before
          // the match keep their order at index n, and the match itself is removed.
          for(int i = 0; i < gNBigLongBuffers; i++) {
            long[] theSoftBuffer = (long[])gBigLongBuffers[i].get();

            if(theSoftBuffer != null) {
              if(theSoftBuffer.length >= inSizeNeeded) {
                // we found us a winner!
                theBuffer = theSoftBuffer;

                // now link up the remaining elements below i
                for(int j=i+1; j < gNBigLongBuffers; j++) {
                  if(gBigLongBuffers[j].get() != null) {
                    gBigLongBuffers[n] = gBigLongBuffers[j];
                    n++;
                  }
                }

                // note: n in this case needs to be not incremented, as it is about to be set to 
                // gNBigLongBuffers as the new value.
                break;
              }
              else
              {
                gBigLongBuffers[n] = gBigLongBuffers[i];
                n++;
              }
            }
          }

          gNBigLongBuffers = n;
        }
      }
    }

    if(theBuffer == null) {
      theBuffer = Allocate.newLongs(inSizeNeeded);
    }

    return theBuffer;
  }

  /**
   * Buffers shorter than a slice are discarded. Exactly slice-sized ones are pushed on the common
   * stack, or replace a collected entry when it is full. Longer ones, up to kMaxBufferSize, are
   * inserted into the big list in ascending length. Anything larger is dropped.
   */
  public static void synchronizedReturnLongBuffer(long[] inBuffer)
  {
    if(inBuffer.length < kLongSliceSize) {
      return;
    }
    else if(inBuffer.length == kLongSliceSize) {
      synchronized(gLongBuffers) {
        if(gNLongBuffers < kMaxNCommonBuffers) {
          gLongBuffers[gNLongBuffers] = new SoftReference(inBuffer);
          gNLongBuffers++;
        }
        else {
          for(int i=0; i < gNLongBuffers; i++) {
            if(gLongBuffers[i].get() == null) {
              gLongBuffers[i] = new SoftReference(inBuffer);
              break;
            }
          }
        }
      }
    }
    else if(inBuffer.length <= kMaxBufferSize) {
        if(gNBigLongBuffers < kMaxNCommonBuffers) {
          synchronized(gBigLongBuffers) {
            if(gNBigLongBuffers < kMaxNCommonBuffers) {
              boolean theFoundIt = false;
              // Insertion sort step: entries longer than inBuffer, or collected, shift up one
              // place until one no longer than inBuffer is found.
              for(int i = gNBigLongBuffers; i > 0; i--) {
                long[] theSoftBuffer = (long[])gBigLongBuffers[i-1].get();
                if(theSoftBuffer == null || theSoftBuffer.length > inBuffer.length) {
                  // keep this link moving away from the head of the line
                  gBigLongBuffers[i] = gBigLongBuffers[i-1];
                }
                else {
                  // At last, we've come to the place where theSoftBuffer.length <= inBuffer.length
                  // therefore we need to place inBuffer after this element
                  theFoundIt = true;
                  gBigLongBuffers[i] = new SoftReference(inBuffer);
                  break;
                }
              }
              if(!theFoundIt) {
                gBigLongBuffers[0] = new SoftReference(inBuffer);
              }
              gNBigLongBuffers++;
            }
            else
            {
              // the queue is full, so the smallest buffer at the head is dropped
              long[] theSoftBuffer = (long[])gBigLongBuffers[0].get();
              // When the list is full, inBuffer enters only if it beats the head, which is the
              // smallest or a collected entry. The head is dropped and entries shift down until
              // inBuffer's place is found, which keeps the ascending order.
              if(theSoftBuffer == null || inBuffer.length > theSoftBuffer.length) {
                boolean theFoundIt = false;
                for(int i = 1; i < gNBigLongBuffers; i++) {
                  theSoftBuffer = (long[])gBigLongBuffers[i].get();

                  if(theSoftBuffer == null || theSoftBuffer.length < inBuffer.length) {
                    // keeps the link moving towards the head
                    gBigLongBuffers[i-1] = gBigLongBuffers[i];
                  }
                  else
                  {
                    theFoundIt = true;
                    gBigLongBuffers[i-1] = new SoftReference(inBuffer);
                    break;
                  }
                }
                if(!theFoundIt) {
                  gBigLongBuffers[gNBigLongBuffers-1] = new SoftReference(inBuffer);
                }
              }
            }

          }
        }
    }

  }


}
