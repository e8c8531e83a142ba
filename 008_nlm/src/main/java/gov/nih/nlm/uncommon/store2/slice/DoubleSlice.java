package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class DoubleSlice
extends ReportUtils
{

public static final int kNDoubleSliceBits      = 13;
public static final int kDoubleSliceSize       = (1 << kNDoubleSliceBits);
static final         long kMinorPartMask       = kDoubleSliceSize - 1;

static final long kMaxNRecycledSlices  = ByteSlice.kMaxNRecycledSlices;

static final int kTinyBufferSize = 8;
static final int kMaxBufferSize  = 2097152;
static final int kMaxNThreadBuffers = 3;
static final int kMaxNCommonBuffers = ByteSlice.kMaxNCommonBuffers;

static final String kLogName = "DoubleSlice";
static final boolean kDebug = false;

/**
 * <p>Return majorPart of a <code>long</code>.</p>
 */
public static final int majorPart(long inLong){
  return ((int)(inLong >>> kNDoubleSliceBits));
}

/**
 * <p>Return minorPart of a <code>long</code>.</p>
 */
public static final int minorPart(long inLong){
  return ((int)(inLong & kMinorPartMask));
}

/**
 * <p>Return internal storage to system and reset to initial state.
 * <p>Public.</p>
 */
public static void clear() {
  synchronized(gRecycledSliceStore){
    gHeadRecycledSlices = 0;
    gTailRecycledSlices = 0;
    long theSize = gRecycledSliceStore.getSize();
    for(int i = 0; i < theSize; i++){
      Reference theReference=(Reference)gRecycledSliceStore.getObject(i);
      if(theReference!=null){
        theReference.clear();
        gRecycledSliceStore.setObject(i,null);
      }
    }
  }
  synchronized(gDoubleBuffers){
    for(int i=0;i<gNDoubleBuffers;i++){
      gDoubleBuffers[i].clear();
      gDoubleBuffers[i]=null;
    }
    gNDoubleBuffers=0;
  }
  synchronized(gBigDoubleBuffers){
    for(int i=0;i<gNBigDoubleBuffers;i++){
      gBigDoubleBuffers[i].clear();
      gBigDoubleBuffers[i]=null;
    }
    gNBigDoubleBuffers=0;
  }
}

/**
 * <p>Status of recycled segments-- private.</p>
 * <p>Recycled slices are captured in a ring buffer.</p>
 * <p>The public method <code>newSlice()</code> will pull a slice off the
 * tail of the ring if one is available.</p>
 * <p>The method <code>recycleSlice()</code> will place a slice on
 * the head of the ring.</p>
 * <p>The ring never exceeds <code>kMaxNRecycledSlices</code> entries.</p>
 */
static private ObjectRAMStore gRecycledSliceStore = null;
static private int gHeadRecycledSlices = 0;
static private int gTailRecycledSlices = 0;
  static {
    gRecycledSliceStore = new ObjectRAMStore(1024);
  }

public static int getNAvailSlices(){
  int theNAvailSlices = 0;
  synchronized(gRecycledSliceStore){
    // Equal head and tail mean either an empty ring or a full one; a null at that slot tells them
    // apart.
    if(gHeadRecycledSlices==gTailRecycledSlices){
      if(gRecycledSliceStore.getObject(gHeadRecycledSlices)==null){
        // ring is empty
      } else {
        long theSize = gRecycledSliceStore.getSize();
        for(int i=0; i < theSize; i++){
          Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
          if(theReference.get()!=null)
            theNAvailSlices++;
        }
      }
    } else
    if(gHeadRecycledSlices > gTailRecycledSlices){
      for(int i=gTailRecycledSlices; i < gHeadRecycledSlices; i++){
        Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
        if(theReference.get()!=null)
          theNAvailSlices++;
      }
    } else {
      long theSize = gRecycledSliceStore.getSize();
      for(int i=gTailRecycledSlices; i < theSize; i++){
        Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
        if(theReference.get()!=null)
          theNAvailSlices++;
      }
      for(int i=0; i < gHeadRecycledSlices; i++){
        Reference theReference = (Reference)gRecycledSliceStore.getObject(i);
        if(theReference.get()!=null)
          theNAvailSlices++;
      }
    }
    return(theNAvailSlices);
  }
}

/**
 * <p>Store a recycled slice in the ring.</p>
 */
public static void recycleSlice(double[] inSlice) {
  boolean theCaughtTail = false;
  synchronized(gRecycledSliceStore){
    long theSize = gRecycledSliceStore.getSize();
    boolean theAppend = (theSize==0);
    if(theAppend==false){
      // A non-null reference at the head means the head has caught up with the tail, so the ring
      // is full or the slot is still in use.
      Reference theReference=(Reference)gRecycledSliceStore.getObject(gHeadRecycledSlices);
      if(theReference!=null){
        theCaughtTail=true;
        // If that slot's slice is still alive it must not be overwritten, so the slice is appended
        // instead, growing the store up to kMaxNRecycledSlices.
        if(theReference.get()!=null)
          theAppend=true;
      }
    }
    if(theAppend){
      if(theSize < kMaxNRecycledSlices){
        gRecycledSliceStore.appendObject(new SoftReference(inSlice));
        theSize++;
      }
    } else {
      gRecycledSliceStore.setObject(gHeadRecycledSlices,new SoftReference(inSlice));
      gHeadRecycledSlices++;
      // return to ring buffer beginning if we've gone past end
      if(gHeadRecycledSlices==theSize)
        gHeadRecycledSlices=0;
    }
    // After the head passes over the tail, the tail is moved onto the head so the oldest live
    // entry is read next.
    if(theCaughtTail)
      gTailRecycledSlices=gHeadRecycledSlices;
  }
}

/**
 * <p>Recycle a run of slices into the ring, a chunk at a time, within one
 * synchronized block.  The given slice entries are cleared afterwards.</p>
 */
public static void recycleSlices(double[][] ioSlices, int inSliceDelta, int inNSlices) {
  int theNSlices = inNSlices;
  int theSliceDelta = inSliceDelta;

  if(theNSlices>0){
    int theLastIndex=theSliceDelta+theNSlices-1;
    // A trailing partial slice is shorter than kDoubleSliceSize and is discarded rather than
    // recycled, since newSlice must only hand out full-size slices.
    if(ioSlices[theLastIndex].length < kDoubleSliceSize){
      ioSlices[theLastIndex]=null;
      theNSlices--;
    }
  }
  // every 64th slice index (i&0x3f)==0x3f is dropped rather than recycled
  if(theNSlices==0)
    return;
  int theEnd = theSliceDelta + theNSlices;
   // within-block recycle (see recycleSlice above)-- faster
   //
  boolean theCaughtTail = false;

  synchronized(gRecycledSliceStore){
    long theSize = gRecycledSliceStore.getSize();
    boolean theAppend = (theSize==0);
    for(int i=theSliceDelta; i<theEnd; i++){
      // Every index whose low six bits are all set is nulled instead of recycled, so at most 63 of
      // each 64 slices reach the ring.
      if((i&0x3f)==0x3f){
        ioSlices[i] = null;
        continue;
      }

      /* cut and paste from single slice recycle routine ... */
      if(theAppend==false){
        Reference theReference=(Reference)gRecycledSliceStore.getObject(gHeadRecycledSlices);
        if(theReference!=null){
          theCaughtTail=true;
          if(theReference.get()!=null)
            theAppend=true;
        }
      }
      if(theAppend){
        if(theSize < kMaxNRecycledSlices){
          gRecycledSliceStore.appendObject(new SoftReference(ioSlices[i]));
          theSize++;
        } else ioSlices[i] = null;
      } else {
        gRecycledSliceStore.setObject(gHeadRecycledSlices,new SoftReference(ioSlices[i]));
        gHeadRecycledSlices++;
        // return to ring buffer beginning if we've gone past end
        if(gHeadRecycledSlices==theSize)
          gHeadRecycledSlices=0;
      }
    }
    if(theCaughtTail)
      gTailRecycledSlices=gHeadRecycledSlices;
  }
  for(int i=theSliceDelta; i<theEnd; i++)
    ioSlices[i] = null;
}

/**
 * <p>Pull a block off the ring if one is available.</p>
 * <p>Otherwise call <code>Allocate.newDoubles(kDoubleSliceSize)</code>.</p>
 * <p>Public method.</p>
 */
public static double[] newSlice(){
  // check gRecycledSliceStore
  double[] theSlice = null;
  synchronized(gRecycledSliceStore){
    long theSize = gRecycledSliceStore.getSize();
    Reference theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
    if(theReference!=null){
      theSlice = (double[])theReference.get();
      // Slices the collector has already reclaimed are skipped, nulled and stepped over until a
      // live one or an empty slot is found.
      while(theSlice==null){
        // found a null value.
        // clear and forget this slice
        gRecycledSliceStore.setObject(gTailRecycledSlices,null);
        // advance ring buffer
        gTailRecycledSlices++;
        // return to ring buffer beginning if we've gone past end
        if(gTailRecycledSlices==theSize)
          gTailRecycledSlices=0;
        // look at the next one
        theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
        if(theReference==null)
          break;
        theSlice = (double[])theReference.get();
      }
      // A non-null reference here holds a live slice, so its slot is freed and the tail advances
      // past it.
      if(theReference!=null){
        theReference.clear();
        // forget about this slice
        gRecycledSliceStore.setObject(gTailRecycledSlices,null);
        // advance ring buffer
        gTailRecycledSlices++;
        // return to ring buffer beginning if we've gone past end
        if(gTailRecycledSlices==theSize)
          gTailRecycledSlices=0;
      }
    }
  }
  // An empty ring or only reclaimed entries both fall through to a fresh allocation.
  if(theSlice==null){
     // brand new allocation for this slice.
     //
    theSlice=Allocate.newDoubles(kDoubleSliceSize);
  }

  return(theSlice);
}

/**
 * <p>Allocate slices directly into previous space, checking the cache first.</p>
 * <p>Public method.</p>
 */
public static void newSlices(double[][] ioSlices, int inSliceDelta, long inNDoubles){
  // For inNDoubles below kDoubleSliceSize (8192) there are no full slices and a single short array
  // is allocated.
  int theNFullSlices = majorPart(inNDoubles);
  if(theNFullSlices==0){
    ioSlices[inSliceDelta] = Allocate.newDoubles(inNDoubles);
  } else {
    int theSliceDelta = inSliceDelta;
    int theEnd = inSliceDelta + theNFullSlices;

    // within-block reuse (see newSlice above)-- faster
    synchronized(gRecycledSliceStore){
      // pull recycled slices off the tail one by one
      long theSize = gRecycledSliceStore.getSize();
      // Recycled slices fill full-slice positions until the ring runs dry; any positions left are
      // allocated fresh below.
      for(;theSliceDelta < theEnd; theSliceDelta++){
        // cut and paste from single-slice newSlice ...
        Reference theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
        if(theReference!=null){
          // clear and forget those null pointers too
          double[] theSlice=(double[])theReference.get();
          while(theSlice==null){
            gRecycledSliceStore.setObject(gTailRecycledSlices,null);
            gTailRecycledSlices++;
            if(gTailRecycledSlices==theSize)
              gTailRecycledSlices=0;
            theReference = (Reference)gRecycledSliceStore.getObject(gTailRecycledSlices);
            if(theReference==null)
              break;
            theSlice=(double[])theReference.get();
          }
          if(theReference!=null){
            ioSlices[theSliceDelta] = theSlice;
            theReference.clear();
            gRecycledSliceStore.setObject(gTailRecycledSlices,null);
            gTailRecycledSlices++;
            if(gTailRecycledSlices==theSize)
              gTailRecycledSlices=0;
          } else break;
        } else break;
      }
    }

    for(;theSliceDelta < theEnd; theSliceDelta++){
      ioSlices[theSliceDelta] = Allocate.newDoubles(kDoubleSliceSize);
    }
    // The leftover doubles go in one short final slice; for example 20000 doubles gives two full
    // slices of 8192 and a final slice of 3616.
    int theNRemainingDoubles=minorPart(inNDoubles);
    if(theNRemainingDoubles>0){
      ioSlices[theSliceDelta] = Allocate.newDoubles(theNRemainingDoubles);
    }
  }
}

/**
 * <p>Allocate a sliced array holding <code>inNDoubles</code> doubles.</p>
 * <p>Public method.</p>
 */
public static double[][] newSlices(long inNDoubles){
  // Rounding up from inNDoubles-1 counts the partial slice without adding an empty one: 16384
  // doubles gives 2 slices, 16385 gives 3. 0 doubles gives no slices.
  int theNSlices = majorPart(inNDoubles-1)+1;
  double[][] theSlices=new double[theNSlices][];
  if(theNSlices>0)
    newSlices(theSlices,0,inNDoubles);
  return(theSlices);
}

/**
 * <p>Buffers are "recycled" on a per-thread basis first, falling back to
 * the common synchronized pools.</p>
 */
static private ThreadLocal gThreadBuffers = null;
	static {
    gThreadBuffers = new ThreadLocal();
	}

static private int gNDoubleBuffers = 0;
static private SoftReference[] gDoubleBuffers = new SoftReference[kMaxNCommonBuffers];

static private int gNBigDoubleBuffers = 0;
static private SoftReference[] gBigDoubleBuffers = new SoftReference[kMaxNCommonBuffers];

public static double[] getDoubleBuffer(long inSizeNeeded){
  SoftReference[] theThreadBuffers = (SoftReference[])gThreadBuffers.get();
  // The first call on a thread only creates its per-thread table and goes straight to the shared
  // pools.
  if(theThreadBuffers==null){
    gThreadBuffers.set(new SoftReference[kMaxNThreadBuffers]);
    return(synchronizedGetDoubleBuffer(inSizeNeeded));
  }
  double[] theBestBuffer=null;
  for(int i=0;i<kMaxNThreadBuffers;i++){
    SoftReference theSoftReference=theThreadBuffers[i];
    if(theSoftReference==null) continue;
    double[] theBuffer=(double[])theSoftReference.get();
    if(theBuffer==null) continue;
    // Only buffers strictly longer than the request qualify, and the smallest qualifying one is
    // taken; a larger candidate already chosen is put back in the slot of the one replacing it.
    if(theBuffer.length > inSizeNeeded
    ){
      if(theBestBuffer==null){
        theSoftReference.clear();
        theThreadBuffers[i] = null;
        theBestBuffer = theBuffer;
      } else
      if(theBuffer.length<theBestBuffer.length){
        theSoftReference.clear();
        theThreadBuffers[i] = new SoftReference(theBestBuffer);
        theBestBuffer = theBuffer;
      }
    }
  }
  if(theBestBuffer!=null) return(theBestBuffer);
  return(synchronizedGetDoubleBuffer(inSizeNeeded));
}

public static void returnDoubleBuffer(double[] inBuffer){
  SoftReference[] theThreadBuffers=(SoftReference[])gThreadBuffers.get();
  // A thread must call getDoubleBuffer before returning buffers, since that call creates its
  // table.
  if(theThreadBuffers==null)
    throw(new RuntimeException("Attempt to returnDoubleBuffer before getDoubleBuffer"));
  int theBestIndex=-1;
  double[] theBestBuffer=null;
  for(int i=0;i<kMaxNThreadBuffers;i++){
    SoftReference theSoftReference=theThreadBuffers[i];
    // An empty or reclaimed slot is used at once, so nothing needs to go to the shared pool.
    if(theSoftReference==null){
      theBestIndex=i;
      theBestBuffer=null;
      break;
    }
    double[] theBuffer=(double[])theSoftReference.get();
    if(theBuffer==null){
      theBestIndex=i;
      theBestBuffer=null;
      theThreadBuffers[i]=null;
      break;
    }
    // With no free slot, the smallest held buffer shorter than the one returned is pushed to the
    // shared pool and replaced.
    if(theBuffer.length < inBuffer.length){
      if(theBestBuffer==null){
        theBestIndex = i;
        theBestBuffer = theBuffer;
      } else
      if(theBuffer.length < theBestBuffer.length){
        theBestIndex=i;
        theBestBuffer=theBuffer;
      }
    }
  }
  // If every held buffer is at least as large, the returned buffer goes to the shared pool
  // instead.
  if(theBestIndex==-1)
    synchronizedReturnDoubleBuffer(inBuffer);
  else {
    if(theBestBuffer!=null){
      theThreadBuffers[theBestIndex].clear();
      synchronizedReturnDoubleBuffer(theBestBuffer);
    }
    theThreadBuffers[theBestIndex]=new SoftReference(inBuffer);
  }
}

public static double[] synchronizedGetDoubleBuffer(long inSizeNeeded){
  double[] theBuffer=null;

  // Requests of kTinyBufferSize or less, or above kMaxBufferSize, always get a fresh allocation.
  if(inSizeNeeded>kTinyBufferSize)
  if(inSizeNeeded<=kMaxBufferSize){
    // Requests up to a slice length use whole slices, so a buffer may be longer than asked for.
    if(inSizeNeeded<=kDoubleSliceSize){
      if(gNDoubleBuffers>0) synchronized(gDoubleBuffers){
        while(gNDoubleBuffers>0){
          gNDoubleBuffers--;
          SoftReference theReference=gDoubleBuffers[gNDoubleBuffers];
          gDoubleBuffers[gNDoubleBuffers]=null;
          theBuffer=(double[])theReference.get();
          if(theBuffer!=null) {
            theReference.clear();
            break;
          }
        }
      }
      if(theBuffer==null)
        theBuffer=newSlice();
    } else
    if(gNBigDoubleBuffers>0) synchronized(gBigDoubleBuffers){
      int n=0;
      for(int i=0;i<gNBigDoubleBuffers;i++){
        double[] theSoftBuffer=(double[])gBigDoubleBuffers[i].get();
        if(theSoftBuffer==null)
          continue;
        // The list is kept sorted by length, so the first live buffer long enough is the smallest
        // fit; entries after it are packed down, dropping reclaimed ones.
        if(theSoftBuffer.length >= inSizeNeeded){
          theBuffer=theSoftBuffer;
          for(int j=i+1;j<gNBigDoubleBuffers;j++)
            if(gBigDoubleBuffers[j].get()!=null){
              gBigDoubleBuffers[n]=gBigDoubleBuffers[j];
              n++;
            }
          break;
        }
        // Live and reclaimed entries before the match are both kept, packed down to index n.
        gBigDoubleBuffers[n]=gBigDoubleBuffers[i];
        n++;
      }
      gNBigDoubleBuffers=n;
    }
  }
  if(theBuffer==null){
    theBuffer=Allocate.newDoubles(inSizeNeeded);
  }
  return(theBuffer);
}

public static void synchronizedReturnDoubleBuffer(double[] inBuffer){
  // Buffers shorter than a slice are dropped, matching the sizes synchronizedGetDoubleBuffer would
  // hand out.
  if(inBuffer.length < kDoubleSliceSize) return;
  if(inBuffer.length==kDoubleSliceSize) synchronized(gDoubleBuffers){
    if(gNDoubleBuffers < kMaxNCommonBuffers){
      gDoubleBuffers[gNDoubleBuffers]=new SoftReference(inBuffer);
      gNDoubleBuffers++;
    } else {
      // list is full: take the first cleared entry, if any
      for(int i=0;i<gNDoubleBuffers;i++){
        if(gDoubleBuffers[i].get()==null){
          gDoubleBuffers[i] =new SoftReference(inBuffer);
          break;
        }
      }
    }
  } else
  if(inBuffer.length<=kMaxBufferSize && gNBigDoubleBuffers < kMaxNCommonBuffers) synchronized(gBigDoubleBuffers){
    // The count is checked again inside the lock, since it was first read outside it.
    if(gNBigDoubleBuffers < kMaxNCommonBuffers){
      // keep the list sorted by length-- insert and shuffle up
      boolean theFoundIt=false;
      // Entries are shifted up from the end until a live buffer no longer than the new one is
      // found, keeping ascending length order.
      for(int i=gNBigDoubleBuffers; i>0; i--){
        double[] theSoftBuffer=(double[])gBigDoubleBuffers[i-1].get();
        if(
          (theSoftBuffer!=null)
        &&(theSoftBuffer.length<=inBuffer.length)
        ){
          theFoundIt=true;
          gBigDoubleBuffers[i] =new SoftReference(inBuffer);
          break;
        }
        gBigDoubleBuffers[i] = gBigDoubleBuffers[i-1];
      }
      if(!theFoundIt)
        gBigDoubleBuffers[0]=new SoftReference(inBuffer);
      gNBigDoubleBuffers++;
    } else {
      // When full, the new buffer replaces the smallest entry only if that entry is reclaimed or
      // shorter, and then slides up to its sorted place.
      double[] theSoftBuffer=(double[])gBigDoubleBuffers[0].get();
      if((theSoftBuffer==null)||(inBuffer.length>theSoftBuffer.length)){
        boolean theFoundIt=false;
        for(int i=1; i<gNBigDoubleBuffers; i++){
          theSoftBuffer=(double[])gBigDoubleBuffers[i].get();
          if(
            (theSoftBuffer!=null)
          &&(theSoftBuffer.length>=inBuffer.length)
          ){
            theFoundIt=true;
            gBigDoubleBuffers[i-1] =new SoftReference(inBuffer);
            break;
          }
          gBigDoubleBuffers[i-1] = gBigDoubleBuffers[i];
        }
        if(!theFoundIt)
          gBigDoubleBuffers[gNBigDoubleBuffers-1]=new SoftReference(inBuffer);
      }
    }
  }
}

}
