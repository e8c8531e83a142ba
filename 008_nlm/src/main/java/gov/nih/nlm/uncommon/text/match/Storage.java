package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.cache.LongObjectCacheStore;
import gov.nih.nlm.uncommon.store2.data.IntDataDiskStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;

public class Storage
    implements MemoryInterface {

  final static String __ID =
      "$Id: Storage.java,v 1.1 2006/06/15 22:30:56 devuser Exp $";
  /**
   * If true, load MonoGrams.
   */
  public final static boolean kUseMonoGrams = false;
  /**
   * If true, load BiGrams.
   */
  public final static boolean kUseBiGrams = false;
  /**
   * If true, load TriGrams.
   */
  public final static boolean kUseTriGrams = true;
  /** Immutable empty array of ints. */
  private final static int[] kNothing = new int[0];
  /** Signature to distinguish length chains in SignatureKeys */
  private static final long kLengthChainSignature = 0x0000000000000000L;
  /** Signature to distinguish target chains in SignatureKeys */
  private static final long kTargetIdsSignature = 0x0010000000000000L;
  /** Signature to distinguish mono gram chains in SignatureKeys */
  private static final long kMonoGramChainSignature = 0x0020000000000000L;
  /** Signature to distinguish bi gram chains in SignatureKeys */
  private static final long kBiGramChainSignature = 0x0030000000000000L;
  /** Signature to distinguish tri gram chains in SignatureKeys */
  private static final long kTriGramChainSignature = 0x0040000000000000L;
  /** Data size of cache */
  private static final long kCacheDataSize = 10 * 1024 * 1024;
  private final static String kSlash = IOConstants.kSlash;
  private final static boolean kDebug = false;
  /**
   * Loads data files.
   * The following files are loaded in to memory:
   * <p><code>$dataDir/Targets.dat</code>,
   * <p><code>$dataDir/MonoGramLookups.dat</code> if {@link #kUseMonoGrams}
   * is true,
   * <p><code>$dataDir/BiGramLookups.dat</code> if {@link #kUseBiGrams} is
   * true, and
   * <p><code>$dataDir/TriGramLookups.dat</code> if {@link #kUseTriGrams} is
   * true.
   * <p>The following files are <i>not</i> loaded in to memory but read
   * from disk:
   * <p><code>$dataDir/LengthChain.dat</code>,
   * <p><code>$dataDir/MonoGramChain.dat</code> if {@link #kUseMonoGrams}
   * is true, <p><code>$dataDir/BiGramChain.dat</code> if
   * {@link #kUseBiGrams} is true, and <p><code>$dataDir/TriGramChain.dat</code>
   * if {@link #kUseTriGrams} is true.
   * <p>The results of
   * {@link #getChainForLength},
   * {@link #getTargetIds},
   * {@link #getChainForMonoGram},
   * {@link #getChainForBiGram}, and
   * {@link #getChainForTriGram}
   * will be stored in a cache for faster access on subsequent calls.
   * @param iDataDir is a required data directory
   */
  public Storage(final String iDataDir) {
    mDataDir = iDataDir;
    mTargetStore =
        ByteDataRAMHashStore.load(mDataDir + kSlash + "Targets.dat");
    if (kUseMonoGrams) {
      mMonoGramLookupStore =
          LongRAMHashStore.load(mDataDir +
          kSlash +
          "MonoGramLookups.dat");
    }
    if (kUseBiGrams) {
      mBiGramLookupStore =
          LongRAMHashStore.load(mDataDir + kSlash +
                                "BiGramLookups.dat");
    }
    if (kUseTriGrams) {
      mTriGramLookupStore =
          LongRAMHashStore.load(mDataDir + kSlash +
                                "TriGramLookups.dat");
    }
    mLengthChainStore =
        IntDataDiskStore.load(mDataDir + kSlash + "LengthChain.dat");
    if (kUseMonoGrams) {
      mMonoGramChainStore =
          IntDataDiskStore.load(mDataDir + kSlash + "MonoGramChain.dat");
    }
    if (kUseBiGrams) {
      mBiGramChainStore =
          IntDataDiskStore.load(mDataDir + kSlash + "BiGramChain.dat");
    }
    if (kUseTriGrams) {
      mTriGramChainStore =
          IntDataDiskStore.load(mDataDir + kSlash + "TriGramChain.dat");
    }
    // Target ids are indexes in the target store, so they range from 0 to mNTargets - 1.
    mNTargets = (int) mTargetStore.getSize();
    // Rows of LengthChain.dat are indexed by length starting at 0, so the largest length is one
    // less than the row count.
    mMaxTargetLength = (int) mLengthChainStore.getSize() - 1;
    mCache = new LongObjectCacheStore(kCacheDataSize);
  }

  // MemoryInterface
  public void close() {
    // Each conditional store is only non-null when its flag is set, so these guards must match the
    // loading conditions in the constructor.
    mTargetStore.close();
    if (kUseMonoGrams) {
      mMonoGramLookupStore.close();
    }
    if (kUseBiGrams) {
      mBiGramLookupStore.close();
    }
    if (kUseTriGrams) {
      mTriGramLookupStore.close();
    }
    mLengthChainStore.close();
    if (kUseMonoGrams) {
      mMonoGramChainStore.close();
    }
    if (kUseBiGrams) {
      mBiGramChainStore.close();
    }
    if (kUseTriGrams) {
      mTriGramChainStore.close();
    }
    mCache.close();
  }

  /**
   * Returns the data directory specified to the
   * {@link #Storage constructor}.
   * @return the data directory
   */
  public String getDataDir() {
    return mDataDir;
  }

  /**
   * Returns the number of targets loaded from
   * <p><code>$dataDir/Targets.dat</code>.
   * @return the number of targets
   */
  public int getNTargets() {
    return mNTargets;
  }

  /**
   * Returns the largest length represented by
   * <p><code>$dataDir/LengthChain.dat</code>.
   * @return the max target length
   */
  public int getMaxTargetLength() {
    return mMaxTargetLength;
  }

  // MemoryInterface
  public long getMemory() {
    long theFieldMemory = 88;
    long theMemory =
        Allocate.getObjectMemory(theFieldMemory) +
        Allocate.getStringMemory(mDataDir) +
        mTargetStore.getMemory() +
        mLengthChainStore.getMemory() +
        (kUseMonoGrams ? 0 : 0) +
        (kUseBiGrams ? 0 : 0) +
        (kUseTriGrams ? mTriGramLookupStore.getMemory() +
        mTriGramChainStore.getMemory() : 0) +
        mCache.getMemory() +
        mCache.getMaxDataSize();
    return theMemory;
  }

  /**
   * Returns the target id for a target from storage.
   * @param iTarget target
   * @return target id
   */
  public int getTargetIdForTarget(final String iTarget) {
    return (int) mTargetStore.getIndex(iTarget);
  }

  /**
   * Returns the target for a target id from storage.
   * Does not use cache.
   * @param iTargetId target id
   * @return target
   */
  public String getTargetForTargetId(final int iTargetId) {
    // This reads the target store directly and bypasses the chain cache.
    return mTargetStore.getUTF8String(iTargetId);
  }

  /**
   * Reads the target for a target id from storage into ioChars.
   * Does not use cache.
   * @param iTargetId target id
   * @param ioChars target chars
   * @param iCharDelta char offset
   */
  public int getTargetForTargetId(final int iTargetId, final char[] ioChars,
                                  final int iCharDelta) {
    return mTargetStore.getUTF8Chars(iTargetId, ioChars, iCharDelta);
  }

  /**
   * Returns the chain of target ids for a length from storage.
   * Uses cache if this is not the first call.
   * @param iLength target length
   * @return target id chain, sorted lowest to highest or empty
   * if the length is not present in storage
   */
  public int[] getChainForLength(final int iLength) {
    // The length is the row index in LengthChain.dat, so any length at or beyond its size has no
    // chain and returns the shared empty array.
    if (iLength >= mLengthChainStore.getSize()) {
      return kNothing;
    }
    // The signature sets high bits that the length does not reach, so this key is distinct from
    // the gram and target-id keys in the shared cache.
    long theCacheKey = kLengthChainSignature | iLength;
    // The cached array itself is returned to every caller, so callers must not modify it.
    int[] theLengthChain = (int[]) mCache.getItem(theCacheKey);
    if (theLengthChain == null) {
      theLengthChain = mLengthChainStore.getInts(iLength);
      long theMemory = Allocate.getArrayMemory(theLengthChain);
      mCache.putItem(theCacheKey, theLengthChain, theMemory);
    }
    return theLengthChain;
  }

  /**
   * Returns a sorted array of target ids for all targets within
   * iMaxEditDistance of a source with iLength.
   * Does not check cache.
   * <p>It is safe to call this with an iMaxEditDistance that is larger
   * than the maximum target length: all targets are returned but
   * no targets are duplicated.
   * @param iLength length of the source
   * @param iMaxEditDistance max edit distance
   * @return sorted target ids
   */
  private int[] calcTargetIds(final int iLength, final int iMaxEditDistance) {
    // Lengths start at 1, so a length-0 chain is never included. Lengths above the stored maximum
    // yield empty chains from getChainForLength and are skipped below. This is why a large
    // iMaxEditDistance returns every target exactly once. For example, iLength 3 with distance 5
    // scans lengths 1 through 8.
    int theMinLength = Math.max(1, iLength - iMaxEditDistance);
    int theMaxLength = iLength + iMaxEditDistance;
    int theNLengthChains = (theMaxLength - theMinLength) + 1;
    if (theNLengthChains == 0) {
      return kNothing;
    }
    int theNNonEmpty = 0;
    int theNTargetIds = 0;
    int[][] theLengthChains = new int[theNLengthChains][];
    for (int i = 0; i < theNLengthChains; i++) {
      int theLength = i + theMinLength;
      // Empty chains are not counted, so the next chain reuses this slot. This keeps entries 0 to
      // theNNonEmpty - 1 all non-empty, which the merge relies on because it reads the first
      // element of every chain without a length check.
      theLengthChains[theNNonEmpty] = getChainForLength(theLength);
      int theNTargetIdsInChain = theLengthChains[theNNonEmpty].length;
      if (theNTargetIdsInChain == 0) {
// skip the empty chains: the slot theLengthChains[theNNonEmpty] is
// overwritten in the next iteration
      }
      else {
        theNTargetIds += theNTargetIdsInChain;
        theNNonEmpty++;
      }
    }
// the length chains are non empty, indexed from zero
    theNLengthChains = theNNonEmpty;
    if (theNLengthChains == 0) {
      return kNothing;
    }
// ensure theTargetIds is large enough, but dont copy data
    int[] theTargetIds = Allocate.newInts(theNTargetIds);

// set the first chain as the target ids
// everything after this point is from theTargetIds
    System.arraycopy(theLengthChains[0], 0, theTargetIds, 0,
                     theLengthChains[0].length);
    int theNMerged = theLengthChains[0].length;
    // Each pass merges one more length chain into the ids merged so far, switching ends of
    // theTargetIds so the two never collide. After chain 0 is copied to the front, odd passes read
    // the merged ids from the front and write the result right-aligned at the end; even passes
    // read them from the end and write the result left-aligned at the front. Because the write
    // position always moves away from the unread merged ids, no scratch array is needed. The last
    // pass has theNewNMerged equal to theNTargetIds, so the result fills the whole array whichever
    // end it was written to.
    for (int i = 1; i < theNLengthChains; i++) {
      int[] theLengthChain = theLengthChains[i];
      theLengthChains[i] = null;
      int theNAdded = theLengthChain.length;
      int theNewNMerged = theNMerged + theNAdded;
      if (i % 2 == 0) {
// forward merge -- left to right
// the merged ids sit at the end of theTargetIds and are merged with
// theLengthChain into the front of theTargetIds
        int theI1 = 0; // next target id from the current length chain
        // The ids merged so far are right-aligned by the previous backward pass, so they start at
        // theNTargetIds - theNMerged.
        int theI2 = theNTargetIds - theNMerged; // next target id from the merged chain
        for (int j = 0; j < theNewNMerged; j++) {
          int theT1 = theLengthChain[theI1];
          int theT2 = theTargetIds[theI2];
          if (theT1 < theT2) {
            theTargetIds[j] = theT1;
// there could be more ids in theLengthChain
            if (++theI1 >= theNAdded) {
// there are no more ids in theLengthChain so
// add the remaining ids from theTargetIds and BREAK
              System.arraycopy(theTargetIds, theI2, theTargetIds, j + 1,
                               theNewNMerged - j - 1);
              break;
            }
          }
          else {
            theTargetIds[j] = theT2;
// there could be more ids in theMergedLengthChain
            if (++theI2 >= theNTargetIds) {
// there are no more ids in theMergedLengthChain so
// add the remaining ids from theLengthChain and BREAK
              System.arraycopy(theLengthChain, theI1, theTargetIds, j + 1,
                               theNewNMerged - j - 1);
              break;
            }
          }
        }
      }
      else {
// backward merge -- right to left
        int theI1 = theNAdded - 1; // next target id from the current length chain
        int theI2 = theNMerged - 1; // next target id from the merged chain
        // The merged result occupies [theEnd, theNTargetIds), so theEnd is the lowest slot this
        // pass writes.
        int theEnd = theNTargetIds - theNewNMerged;
        for (int j = theNTargetIds - 1; j >= theEnd; j--) {
          int theT1 = theLengthChain[theI1];
          int theT2 = theTargetIds[theI2];
          if (theT1 > theT2) {
            theTargetIds[j] = theT1;
            if (--theI1 < 0) {
// there are no more ids in theLengthChain so
// add the remaining ids from theTargetIds and BREAK
              System.arraycopy(theTargetIds, 0, theTargetIds, theEnd,
                               j - theEnd);
              break;
            }
          }
          else {
            theTargetIds[j] = theT2;
            if (--theI2 < 0) {
// there no more ids are in theTargetIdsFromMerge so
// add the remaining ids in theLengthChain and BREAK
              System.arraycopy(theLengthChain, 0, theTargetIds, theEnd,
                               j - theEnd);
              break;
            }
          }
        }
      }
      theNMerged = theNewNMerged;
    }
    return theTargetIds;
  }

  /**
   * Returns a sorted array of target ids for all targets within
   * iMaxEditDistance of a source with iLength.
   * Uses a cache.
   * <p>It is safe to call this with an iMaxEditDistance that is larger
   * than the maximum target length: all targets are returned but
   * no targets are duplicated.
   * @param iLength length of the source
   * @param iMaxEditDistance max edit distance
   * @return sorted target ids
   */
  public int[] getTargetIds(final int iLength, final int iMaxEditDistance) {
    // Shift binds tighter than OR, so the length occupies bits 8 and up and the distance the low
    // bits under the target-ids signature. For example, iLength 5 and distance 2 give
    // kTargetIdsSignature | 0x502.
    long theCacheKey =
        kTargetIdsSignature | iLength << 8 |
        iMaxEditDistance;
    int[] theTargetIds = (int[]) mCache.getItem(theCacheKey);
    if (theTargetIds == null) {
      theTargetIds = calcTargetIds(iLength, iMaxEditDistance);
      long theMemory = Allocate.getArrayMemory(theTargetIds);
      mCache.putItem(theCacheKey, theTargetIds, theMemory);
    }
    return theTargetIds;
  }

  /**
   * Returns the size of mMonoGramLookups.
   * @return mMonoGramLookups.size()
   */
  public int getNMonoGrams() {
    return kUseMonoGrams ? (int) mMonoGramLookupStore.getSize() : 0;
  }

  /**
   * Returns the iIndex-ed element of mMonoGramLookups.
   * @param iIndex of mMonoGramLookups
   * @return mMonoGramLookups iIndex-ed member
   */
  public long getMonoGram(final int iIndex) {
    return mMonoGramLookupStore.getLong(iIndex);
  }

  /**
   * Returns the chain of target ids for a mono gram from storage.
   * Uses cache if this is not the first call.
   * @param iMonoGram mono gram
   * @return mono gram chain
   */
  public int[] getChainForMonoGram(final long iMonoGram) {
    // The lookup store maps a gram to its row in the chain file, and a missing gram gives -1.
    int theMonoGramId = (int) mMonoGramLookupStore.getIndex(iMonoGram);
    if (theMonoGramId == -1L) {
      return kNothing;
    }
    long theCacheKey = kMonoGramChainSignature | theMonoGramId;
    int[] theMonoGramChain = (int[]) mCache.getItem(theCacheKey);
    if (theMonoGramChain == null) {
      theMonoGramChain = mMonoGramChainStore.getInts(theMonoGramId);
      long theMemory = Allocate.getArrayMemory(theMonoGramChain);
      mCache.putItem(theCacheKey, theMonoGramChain, theMemory);
    }

    return theMonoGramChain;
  }

  /**
   * Returns the size of mBiGramLookups.
   * @return mBiGramLookups.size()
   */
  public int getNBiGrams() {
    return kUseBiGrams ? (int) mBiGramLookupStore.getSize() : 0;
  }

  /**
   * Returns the iIndex-ed element of mBiGramLookups.
   * @param iIndex of mBiGramLookups
   * @return mBiGramLookups iIndex-ed member
   */
  public long getBiGram(final int iIndex) {
    return mBiGramLookupStore.getLong(iIndex);
  }

  /**
   * Returns the chain of target ids for a bi gram from storage.
   * Uses cache if this is not the first call.
   * @param iBiGram bi gram
   * @return bi gram chain
   */
  public int[] getChainForBiGram(final long iBiGram) {
    int theBiGramId = (int) mBiGramLookupStore.getIndex(iBiGram);
    if (theBiGramId == -1L) {
      return kNothing;
    }
    long theCacheKey = kBiGramChainSignature | theBiGramId;
    int[] theBiGramChain = (int[]) mCache.getItem(theCacheKey);
    if (theBiGramChain == null) {
      theBiGramChain = mBiGramChainStore.getInts(theBiGramId);
      long theMemory = Allocate.getArrayMemory(theBiGramChain);
      mCache.putItem(theCacheKey, theBiGramChain, theMemory);
    }

    return theBiGramChain;
  }

  /**
   * Returns the size of mTriGramLookups.
   * @return mTriGramLookups.size()
   */
  public int getNTriGrams() {
    return kUseTriGrams ? (int) mTriGramLookupStore.getSize() : 0;
  }

  /**
   * Returns the iIndex-ed element of mTriGramLookups.
   * @param iIndex of mTriGramLookups
   * @return mTriGramLookups iIndex-ed member
   */
  public long getTriGram(final int iIndex) {
    // The value is 0 when tri-grams are not loaded.
    return kUseTriGrams ? mTriGramLookupStore.getLong(iIndex) : 0L;
  }

  /**
   * Returns the chain of target ids for a tri gram from storage.
   * Uses cache if this is not the first call.
   * @param iTriGram tri gram
   * @return tri gram chain
   */
  public int[] getChainForTriGram(final long iTriGram) {
    // The tri-gram stores stay null unless kUseTriGrams is set, so this guard prevents a
    // dereference.
    if (!kUseTriGrams) {
      return kNothing;
    }
    // The tri-gram id is the row in TriGramChain.dat and also the low bits of the cache key.
    int theTriGramId = (int) mTriGramLookupStore.getIndex(iTriGram);
    if (theTriGramId == -1L) {
      return kNothing;
    }
    long theCacheKey = kTriGramChainSignature | theTriGramId;
    int[] theTriGramChain = (int[]) mCache.getItem(theCacheKey);
    if (theTriGramChain == null) {
      theTriGramChain = mTriGramChainStore.getInts(theTriGramId);
      long theMemory = Allocate.getArrayMemory(theTriGramChain);
      mCache.putItem(theCacheKey, theTriGramChain, theMemory);
    }

    return theTriGramChain;
  }

  /** data directory */
  private String mDataDir = null;
  /** number of targets */
  private int mNTargets = -1;
  /** max target length */
  private int mMaxTargetLength = -1;
  /** target store */
  private ByteDataRAMHashStore mTargetStore = null;
  /** mono gram lookup store */
  private LongRAMHashStore mMonoGramLookupStore = null;
  /** bi gram lookup store */
  private LongRAMHashStore mBiGramLookupStore = null;
  /** tri gram lookup store */
  private LongRAMHashStore mTriGramLookupStore = null;
  /** length chain store */
  private IntDataDiskStore mLengthChainStore = null;
  /** mono gram chain store */
  private IntDataDiskStore mMonoGramChainStore = null;
  /** bi gram chain store */
  private IntDataDiskStore mBiGramChainStore = null;
  /** tri gram chain store */
  private IntDataDiskStore mTriGramChainStore = null;
  /** cache for chains */
  private LongObjectCacheStore mCache = null;
}
