/*
 * Holds the word store and the gram lookup stores that the index storage kinds share, and answers
 * queries on them. Words are kept lowercased and known by int ids; chains of word ids grouped by
 * length or by gram come from subclass methods and are kept in an optional cache under keys tagged
 * per chain kind. calcWordIds merges the length chains around a query length into one sorted id
 * array for edit-distance search. Which gram kinds exist is fixed at class load by preference
 * flags, and stores for disabled kinds stay null.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.cache.LongObjectCacheStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Class <CODE>BaseStorage</CODE> is the Base storage for an index
 *
 *
*/

abstract class BaseStorage
  implements IOConstants
{

  /**
   * Read once from Preferences at class load; by default only trigrams are on.
   */
  public static final boolean kUseMonoGrams =
    Preferences.getBoolean("uncommon.matcher.use_monograms",
                           new Boolean(false));

  public static final boolean kUseBiGrams =
    Preferences.getBoolean("uncommon.matcher.use_bigrams",
                           new Boolean(false));

  public static final boolean kUseTriGrams =
    Preferences.getBoolean("uncommon.matcher.use_trigrams",
                           new Boolean(true));

  public static final String kDataDir =
    Preferences.getString("uncommon.matcher.data_dir",
                          "./MatcherData");

  public static final boolean kDebug =
    Preferences.getBoolean("uncommon.matcher.debug",
                           new Boolean(false));

  /**
   * Tags in bits 52 to 54 that keep cache keys of different chain kinds apart: length 7 gives
   * 0x10000000000007 and trigram id 7 gives 0x40000000000007. Word-id keys carry no tag and are
   * built in getWordIds.
   */
  static final long kWordIdsSignature =
    0L;
  static final long kLengthChainSignature =
    0x10000000000000L;
  static final long kMonoGramChainSignature =
    0x20000000000000L;
  static final long kBiGramChainSignature =
    0x30000000000000L;
  static final long kTriGramChainSignature =
    0x40000000000000L;
  /**
   * Ten megabytes, the data size given to the cache when one is made.
   */
  static final long kCacheDataSize =
    10*1024*1024;

  static final int kStaticIndexType = 0;
  static final int kAppendableIndexType = 1;
  static final int kEditableIndexType = 2;

  ByteDataRAMHashStore mWordStore = null;

  LongRAMHashStore mMonoGramLookupStore = null;
  LongRAMHashStore mBiGramLookupStore = null;
  LongRAMHashStore mTriGramLookupStore = null;

  LongObjectCacheStore mCache = null;


  /**
   * Gram lookup stores are kept only for enabled kinds; for the rest the fields stay null whatever
   * is passed.
   */
  BaseStorage(ByteDataRAMHashStore inWordStore,
              LongRAMHashStore inMonoGramLookupStore,
              LongRAMHashStore inBiGramLookupStore,
              LongRAMHashStore inTriGramLookupStore)
   {
    mWordStore = inWordStore;

    if(kUseMonoGrams)
      mMonoGramLookupStore = inMonoGramLookupStore;
    if(kUseBiGrams)
      mBiGramLookupStore = inBiGramLookupStore;
    if(kUseTriGrams)
      mTriGramLookupStore = inTriGramLookupStore;
  }

  /**
   * Loads the word store and each enabled kind's lookup store from fixed file names in the
   * directory; any failure is rethrown unchecked with its cause, so a caller gets either loaded
   * stores or an exception.
   */
  BaseStorage(String inDataDir, boolean inUseCache) {
    try {
      mWordStore =
        ByteDataRAMHashStore.load(inDataDir + kSlash + "Words.dat");
      if(kUseMonoGrams)
        mMonoGramLookupStore =
          LongRAMHashStore.load(inDataDir + kSlash + "MonoGramLookups.dat");
      if(kUseBiGrams)
        mBiGramLookupStore =
          LongRAMHashStore.load(inDataDir + kSlash + "BiGramLookups.dat");
      if(kUseTriGrams)
        mTriGramLookupStore =
          LongRAMHashStore.load(inDataDir + kSlash + "TriGramLookups.dat");

      if(inUseCache)
        mCache = new LongObjectCacheStore(kCacheDataSize);
    }
    catch(Exception ex) {
      throw new RuntimeException("Cannot load BaseStorage",
                                 ex);
    }

  }


  void close() {
    mWordStore.close();
    if(kUseMonoGrams)
      mMonoGramLookupStore.close();
    if(kUseBiGrams)
      mBiGramLookupStore.close();
    if(kUseTriGrams)
      mTriGramLookupStore.close();
    if(mCache != null)
      mCache.close();
  }

  long getMemory() {
    // Five reference fields of eight bytes; the cache is counted as its own overhead plus its full
    // maximum data size.
    long theFieldMemory = 8*5;
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
      + mWordStore.getMemory()
      + (!kUseMonoGrams ? 0 : mMonoGramLookupStore.getMemory())
      + (!kUseBiGrams ? 0 : mBiGramLookupStore.getMemory())
      + (!kUseTriGrams ? 0 : mTriGramLookupStore.getMemory())
      + (mCache == null ? 0 : mCache.getMemory() + mCache.getMaxDataSize());
    return theMemory;
  }

  /**
   * Uses the default locale; word adding and word lookup both go through it, so stored and queried
   * forms match.
   */
  public static String normalize(String inWord) {
    return inWord.toLowerCase();
  }


  int getNWords() {
    return (int)mWordStore.getSize();
  }

  int getWordIdForWord(String inWord) {
    String theWord = normalize(inWord);
    return (int)mWordStore.getIndex(theWord);
  }

  int getWordForWordId(int inWordId,
                       byte[] ioBytes,
                       int inByteDelta) {
    return mWordStore.getBytes(inWordId, ioBytes, inByteDelta);
  }

  int getNBytesForWordId(int inWordId) {
    return (int)mWordStore.getNBytes(inWordId);
  }

  int getWordForWordId(int inWordId,
                       char[] ioChars,
                       int inCharDelta) {
    return mWordStore.getUTF8Chars(inWordId,
                                   ioChars,
                                   inCharDelta);
  }
  int getNCharsForWordId(int inWordId) {
    return mWordStore.getNUTF8Chars(inWordId);
  }

  String getWordForWordId(int inWordId) {
    return mWordStore.getUTF8String(inWordId);
  }

  String[] getWords() {
    return mWordStore.getAllUTF8Strings();
  }

  ByteDataRAMStore getWordStore() {
    return mWordStore.copyByteDataStore();
  }

  ByteDataRAMHashStore getWordHashStore() {
    return new ByteDataRAMHashStore(mWordStore);
  }


  void store(String inDataDir) {
    Ingest.ingest(mWordStore, inDataDir);
  }

  abstract int getMaxWordLength();


  abstract int[] getChainForLengthId(int inLengthId);
  abstract int[] getChainForMonoGramId(int inMonoGramId);
  abstract int[] getChainForBiGramId(int inBiGramId);
  abstract int[] getChainForTriGramId(int inTriGramId);

  /**
   * A null result means either no cache or a miss, and callers then build the chain themselves.
   */
  int[] getChainFromCache(long inCacheKey) {
    if(mCache == null)
      return null;
    return (int[])mCache.getItem(inCacheKey);
  }

  void putChainInCache(long inCacheKey, int[] inChain) {
    if(mCache != null) {
      // The chain's array memory is passed to the cache as that item's size.
      long theMemory = Allocate.getArrayMemory(inChain);
      mCache.putItem(inCacheKey, inChain, theMemory);
    }
  }

  int[] getChainForLength(int inLength) {
    // Lengths past the longest stored word have no chain, so they get the empty array without
    // touching the cache.
    if(inLength > getMaxWordLength())
      return kNoInts;
    long theCacheKey = kLengthChainSignature | inLength;
    int[] theLengthChain = getChainFromCache(theCacheKey);
    if(theLengthChain == null) {
      theLengthChain = getChainForLengthId(inLength);
      putChainInCache(theCacheKey, theLengthChain);
    }
    return theLengthChain;
  }

  int[] calcWordIds(int inLength,
                    int inMaxEditDistance)
  {
    // Covers every length within the edit distance of the query, never below 1: length 3 with
    // distance 2 spans lengths 1 to 5, five chains.
    int theMinLength = Math.max(1, inLength - inMaxEditDistance);
    int theMaxLength = inLength + inMaxEditDistance;
    int theNLengthChains = theMaxLength - theMinLength + 1;
    if(kDebug) {
      System.out.println();
      System.out.println("MinLength:  " + theMinLength);
      System.out.println("MaxLength:  " + theMaxLength);
      System.out.println("NLengthChains:  " + theNLengthChains);
    }
    // Zero only when the range is empty, as with length 0 and distance 0, which gives min 1 and
    // max 0.
    if(theNLengthChains == 0)
      return kNoInts;

    int n = 0;
    int theNWordIds = 0;
    int[][] theLengthChains = new int[theNLengthChains][];
    // Non-empty chains are packed at the front through n and their sizes summed, so the result
    // array is sized exactly.
    for(int i = 0; i < theNLengthChains; i++) {
      int theLength = i + theMinLength;
      theLengthChains[n] = getChainForLength(theLength);
      int theNWordIdsInChain = theLengthChains[n].length;
      if(kDebug) {
        System.out.println();
        System.out.println("LengthChain[" + theLength + "]:  "
                           + ReportUtils.formatArray(theLengthChains[n]));
        System.out.println("  NIds:  " + theNWordIdsInChain);
      }
      if(theNWordIdsInChain > 0) {
        theNWordIds += theNWordIdsInChain;
        ++n;
      }
    }
    theNLengthChains = n;
    if(theNLengthChains == 0)
      return kNoInts;

    // Merge the sorted chains, alternating between filling from the front
    // and from the back of the result array so merged data is never overwritten.
    int[] theWordIds = Allocate.newInts(theNWordIds);
    // The first chain starts at the front; odd rounds then merge into the back and even rounds
    // into the front. For chains [2,7], [4], [1,9]: [2,7,_,_,_], then round 1 gives [_,_,2,4,7],
    // round 2 gives [1,2,4,7,9]. The last round has no spare room, so it fills the whole array
    // from either end.
    System.arraycopy(theLengthChains[0], 0,
                     theWordIds, 0, theLengthChains[0].length);
    int theNMerged = theLengthChains[0].length;
    for(int i = 1; i < theNLengthChains; i++) {
      int[] theLengthChain = theLengthChains[i];
      theLengthChains[i] = null;
      int theNAdded = theLengthChain.length;
      int theNewNMerged = theNMerged + theNAdded;
      if(i%2 == 0) {
        int n1 = 0;
        // Merged ids sit at the back here, from theNWordIds-theNMerged on; that gap is at least
        // the new chain's length, so the write index j never passes the read index n2.
        int n2 = theNWordIds - theNMerged;
        for(int j = 0; j < theNewNMerged; j++) {
          int theT1 = theLengthChain[n1];
          int theT2 = theWordIds[n2];
          // Ties take the merged id; once either side runs out, the rest of the other is copied
          // behind j in one step.
          if(theT1 < theT2) {
            theWordIds[j] = theT1;
            if(++n1 >= theNAdded) {
              System.arraycopy(theWordIds, n2,
                               theWordIds, j + 1,
                               theNewNMerged - j - 1);
              break;
            }
          }
          else {
            theWordIds[j] = theT2;
            if(++n2 >= theNWordIds) {
              System.arraycopy(theLengthChain, n1,
                               theWordIds, j + 1,
                               theNewNMerged - j - 1);
              break;
            }
          }
        }
      }
      else {
        // Merged ids sit at the front here, so merging runs from the largest id downward into the
        // back, ending at theEnd.
        int n1 = theNAdded-1;
        int n2 = theNMerged-1;
        int theEnd = theNWordIds - theNewNMerged;
        for(int j = theNWordIds - 1; j >= theEnd; j--) {
          int theT1 = theLengthChain[n1];
          int theT2 = theWordIds[n2];
          if(theT1 > theT2) {
            theWordIds[j] = theT1;
            if(--n1 < 0) {
              // The leftover merged ids at 0..n2 move right to start at theEnd; System.arraycopy
              // handles the overlap.
              System.arraycopy(theWordIds, 0,
                               theWordIds, theEnd,
                               j - theEnd);
              break;
            }
          }
          else {
            theWordIds[j] = theT2;
            if(--n2 < 0) {
              System.arraycopy(theLengthChain, 0,
                               theWordIds, theEnd,
                               j - theEnd);
              break;
            }
          }
        }
      }
      theNMerged = theNewNMerged;
    }


    if(kDebug) {
      System.out.println();
      System.out.println("WordIds:  " + ReportUtils.formatArray(theWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }
    return theWordIds;
  }

  int[] getWordIds(int inLength, int inMaxEditDistance) {
    // Length goes above bit 8 and distance in the low 8 bits, so length 5 with distance 2 gives
    // key 0x502; distances up to 255 keep keys distinct.
    long theCacheKey = inLength << 8 | inMaxEditDistance | kWordIdsSignature;
    int[] theWordIds = getChainFromCache(theCacheKey);
    if(theWordIds == null) {
      theWordIds = calcWordIds(inLength, inMaxEditDistance);
      putChainInCache(theCacheKey, theWordIds);
    }
    return theWordIds;
  }


  int getNMonoGrams() {
    // Disabled kinds have no lookup store, so the count is 0 instead of a call on null.
    if(!kUseMonoGrams)
      return 0;
    return (int)mMonoGramLookupStore.getSize();
  }

  long getMonoGramForMonoGramId(int inMonoGramId) {
    return mMonoGramLookupStore.getLong(inMonoGramId);
  }

  int getMonoGramIdForMonoGram(long inMonoGram) {
    return (int)mMonoGramLookupStore.getIndex(inMonoGram);
  }

  int[] getChainForMonoGram(long inMonoGram) {
    int theMonoGramId = getMonoGramIdForMonoGram(inMonoGram);
    // A gram that was never indexed has no id, so it gets the empty array and nothing is cached.
    if(theMonoGramId == -1)
      return kNoInts;
    long theCacheKey = kMonoGramChainSignature | theMonoGramId;
    int[] theMonoGramChain = getChainFromCache(theCacheKey);
    if(theMonoGramChain == null) {
      theMonoGramChain = getChainForMonoGramId(theMonoGramId);
      putChainInCache(theCacheKey, theMonoGramChain);
    }
    return theMonoGramChain;
  }


  int getNBiGrams() {
    if(!kUseBiGrams)
      return 0;
    return (int)mBiGramLookupStore.getSize();
  }

  long getBiGramForBiGramId(int inBiGramId) {
    return mBiGramLookupStore.getLong(inBiGramId);
  }

  int getBiGramIdForBiGram(long inBiGram) {
    return (int)mBiGramLookupStore.getIndex(inBiGram);
  }

  int[] getChainForBiGram(long inBiGram) {
    int theBiGramId = getBiGramIdForBiGram(inBiGram);
    if(theBiGramId == -1)
      return kNoInts;
    // Same lookup, cache and fill steps as for monograms, under the bigram tag.
    long theCacheKey = kBiGramChainSignature | theBiGramId;
    int[] theBiGramChain = getChainFromCache(theCacheKey);
    if(theBiGramChain == null) {
      theBiGramChain = getChainForBiGramId(theBiGramId);
      putChainInCache(theCacheKey, theBiGramChain);
    }
    return theBiGramChain;
  }



  int getNTriGrams() {
    if(!kUseTriGrams)
      return 0;
    return (int)mTriGramLookupStore.getSize();
  }

  long getTriGramForTriGramId(int inTriGramId) {
    return mTriGramLookupStore.getLong(inTriGramId);
  }

  int getTriGramIdForTriGram(long inTriGram) {
    return (int)mTriGramLookupStore.getIndex(inTriGram);
  }

  int[] getChainForTriGram(long inTriGram) {
    int theTriGramId = getTriGramIdForTriGram(inTriGram);
    if(theTriGramId == -1)
      return kNoInts;
    long theCacheKey = kTriGramChainSignature | theTriGramId;
    int[] theTriGramChain = getChainFromCache(theCacheKey);
    if(theTriGramChain == null) {
      theTriGramChain = getChainForTriGramId(theTriGramId);
      putChainInCache(theCacheKey, theTriGramChain);
    }
    return theTriGramChain;
  }
}
