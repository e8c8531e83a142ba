package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.data.LongDataStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;

/**
  * A helper class to provide access to itself.
  */
public class LongDataHashCore implements MemoryConstants {

  private HashStoreCore mHashStore = null;
  private LongDataStoreInterface mLongData = null;

  /** A long buffer for rehash. */
  private long[] mLongBuffer = null;

  /** Create a long core.  */
  public LongDataHashCore(HashStoreCore inHashStore, LongDataStoreInterface inLongData) {
    mHashStore = inHashStore;
    mLongData = inLongData;

    mLongBuffer = new long[16];
  }

  /** Get the size of the underlying data */
  public long getDataSize() { return mLongData.getDataSize(); }

  /** Get the internal LongDataStore */
  LongDataStoreInterface getLongDataStore() { return mLongData; }

  public long getMemory() {
    // This counts two references and the cached buffer field.
    long theFieldMemory = 2*FIELDSIZE + LONGSIZE;
    long theMemory = Allocate.getObjectMemory(theFieldMemory) + Allocate.getArrayMemory(mLongBuffer);
    return theMemory;
  }

  // Multiply-and-shift mix over the length and every long
  private long calcHash(long[] inLongs, int inLongDelta, int inNLongs) {
    // Seeding with the length makes an empty record hash to 0 and keeps a record that differs only
    // by added trailing zeros from hashing alike.
    long theHash = inNLongs;
    int theEnd = inLongDelta + inNLongs;
    for (int i=inLongDelta; i<theEnd; i++) {
      theHash += inLongs[i];
      // The odd multiplier spreads the low bits upward and the shift folds the high bits back
      // down, so nearby values land in different buckets.
      theHash *= 369458449663529509L;
      theHash ^= (theHash >>> 17);
    }
    return theHash;
  }

  /** Return the hash of the record */
  public long getRehashHash(long inIndex) {

    // Fill up the core buffer for calculating the hash
    if (inIndex == 0l) {
      // Start from the current max size of entries
      long theLongsNeeded = mLongData.getMaxNLongs();
      // Make some room for growth
      if (theLongsNeeded < 1024l) {
        theLongsNeeded = 2*theLongsNeeded + 1; // Grow by two times
      } else if (theLongsNeeded < 16384l) {
        theLongsNeeded = 3*(theLongsNeeded/2l) + 1; // Grow by 1.5 times 
      } else { // Slowly up the ladder of waste
        theLongsNeeded = 5*(theLongsNeeded/4l) + 1; // Grow by 1.25 times 
      }
      if (theLongsNeeded > mLongBuffer.length)
        mLongBuffer = LongSlice.getLongBuffer(theLongsNeeded);
    }

    // The loop retries until the buffer is big enough; each retry grows it to 1.5 times the size
    // the store reports, so a required 10 gives 16.
    while (true) {
      try {
        // The record is read into the shared buffer and only its first theNLongs entries are
        // hashed, which is why the length must come from the read.
        int theNLongs = getLongs(inIndex, mLongBuffer, 0);
        return calcHash(mLongBuffer, 0, theNLongs);
      } catch (BufferTooSmallException e) {
        // Grow by 1.5 times and round up (s+s/2 == s*1.5)
        int theNewBufferSize = (int) (3*(e.getRequiredSize()/2l)+1);
        mLongBuffer = LongSlice.getLongBuffer(theNewBufferSize);
      }
    }
  }


 public long getNLongs(long inIndex) { return mLongData.getNLongs(inIndex); }
 public long getMaxNLongs() { return mLongData.getMaxNLongs(); }

  /** Copy a record from data store */
  public int getLongs(long inIndex, long[] ioLongs, int inLongDelta) { return mLongData.getLongs(inIndex, ioLongs, inLongDelta); }
  public long[] getLongs(long inIndex) { return mLongData.getLongs(inIndex); }
  public long getLongN(long inIndex, long inN) { return mLongData.getLongN(inIndex, inN); }
  public void getLongsAtN(long inIndex, long inN, int inNLongs, long[] ioLongs, int inLongDelta) {
    mLongData.getLongsAtN(inIndex, inN, inNLongs, ioLongs, inLongDelta);
  }
  public long[][] getAllLongs() {
    return mLongData.getAllLongs();
  }

  /** Return the the index  */
  public long getIndex(long[] inLongs, int inLongDelta, int inNLongs) {
    // Lookup and append must use the same hash as rehash, or records would be placed in the wrong
    // bucket.
    long theHash = calcHash(inLongs,inLongDelta,inNLongs);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    long theIndex = mHashStore.getFirstIndex(theLookupIndex);
    // Colliding records share a chain ending at -1, so every entry is compared in full.
    while (theIndex != -1) {
      if (mLongData.equalsLongs(theIndex, inLongs, inLongDelta, inNLongs)) { // then equal
        return theIndex;
      }
      theIndex = mHashStore.getNextIndex(theIndex);
    }
    return -1;
  }

  public long getIndex(long[] inLongs) { return getIndex(inLongs,0,inLongs.length); }

  /** Append the longs.  If already there, just return index. */
  public long appendLongs(long[] inLongs, int inLongDelta, int inNLongs) {
    // A rehash may resize the lookups, so it has to run before the lookup index is computed.
    mHashStore.checkRehash();
    long theHash = calcHash(inLongs,inLongDelta,inNLongs);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    long theIndex = mHashStore.getFirstIndex(theLookupIndex);
    while (theIndex != -1) {
      if (mLongData.equalsLongs(theIndex, inLongs, inLongDelta, inNLongs)) { 
        // then equal
        return theIndex;
      }
      theIndex = mHashStore.getNextIndex(theIndex);
    }
    // The data is stored before its pointer so that the new index refers to a record that exists.
    mLongData.appendLongs(inLongs, inLongDelta, inNLongs);
    mHashStore.appendPointer(theLookupIndex);
    // theIndex == -1
    return -1;
  }

  public long appendLongs(long[] inLongs) { return appendLongs(inLongs,0,inLongs.length); }

}
