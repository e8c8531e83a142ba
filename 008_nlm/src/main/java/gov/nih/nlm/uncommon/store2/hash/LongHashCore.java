package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;

/**
  * A helper class to provide access to itself.
  */
public class LongHashCore implements MemoryConstants {

  private HashStoreCore mHashStore = null;
  private LongStoreInterface mLongs = null;

  /** Create a long core.  */
  public LongHashCore(HashStoreCore inHashStore, LongStoreInterface inLongs) {
    mHashStore = inHashStore;
    mLongs = inLongs;
  }

  /** Get the internal LongStore */
  LongStoreInterface getLongStore() { return mLongs; }

  public long getMemory() {
    // Only the two reference fields are counted, since this core keeps no buffer.
    long theFieldMemory = 2*FIELDSIZE;
    long theMemory = Allocate.getObjectMemory(theFieldMemory);
    return theMemory;
  }


  private long calcHash(long inLong) {
    // The value is its own hash, so spreading it over buckets is left to hashToLookupIndex.
    return inLong;
  }

  /** Return the hash of the record */
  public long getRehashHash(long inIndex) {
    return calcHash(getLong(inIndex));
  }

  /** Copy a record from data store */
  public long getLong(long inIndex) { return mLongs.getLong(inIndex); }
  public long[] getAllLongs() { return mLongs.getAllLongs(); }

  /** Return the the index  */
  public long getIndex(long inLong) {
    long theHash = calcHash(inLong);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    long theIndex = mHashStore.getFirstIndex(theLookupIndex);
    // Colliding values share a chain ending at -1, so each entry is compared directly.
    while (theIndex != -1) {
      if (mLongs.getLong(theIndex) == inLong) { // then equal
        return theIndex;
      }
      theIndex = mHashStore.getNextIndex(theIndex);
    }
    return -1;
  }

  /** Append the long.  If already there, just return index. */
  public long appendLong(long inLong) {
    // A rehash may resize the lookups, so it has to run before the lookup index is computed.
    mHashStore.checkRehash();
    long theHash = calcHash(inLong);
    long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
    long theIndex = mHashStore.getFirstIndex(theLookupIndex);
    while (theIndex != -1) {
      if (mLongs.getLong(theIndex) == inLong) { 
        // then it is equal
        return theIndex;
      }
      theIndex = mHashStore.getNextIndex(theIndex);
    }
    // The value is stored before its pointer so that the new index refers to a value that exists.
    mLongs.appendLong(inLong);
    mHashStore.appendPointer(theLookupIndex);
    // theIndex == -1
    return -1;
  }

}
