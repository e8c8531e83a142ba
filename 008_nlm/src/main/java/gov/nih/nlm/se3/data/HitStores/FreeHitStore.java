/*
 * Serves per-area free-hit lookup data: key bytes, hit and doc counts, and chain records and
 * offsets, all indexed by keydx. Each of the five store kinds is loaded per area, on first use,
 * from files under the FreeHit data directory. Each private getter looks for a store first through
 * a per-area weak reference, then in SECache under a three-byte key (family signature, store-kind
 * signature, area id), and only then loads it from disk and registers it in SECache with its
 * memory size. Each getter also keeps the store it last returned in a static field, and when that
 * field moves to another area's store the displaced one is put back into SECache. The public
 * methods resolve a FreeArea and keydx through these getters, and clear() drops and closes
 * everything the three layers hold.
 */
package gov.nih.nlm.se3.data.HitStores;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStats;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.WeakReference;

/**
  The FreeHitStore consists of data structured by the keys for each index (areaId) of
  the search index.

  For every key, the FreeHitStore can return:
    - The keydx, hit count and doc count.
    - The FreeHit chain records and chain offsets for that key.

  The FreeHitStore keeps its loaded stores in the SECache.
*/
public class FreeHitStore extends ReportUtils {

  /**
   * Store-kind signatures, used as byte 1 of every SECache key built here and decoded again by
   * keyToName; zero is never used in a key.
   */
  static final byte kUnknownSignature = 0;
  static final byte kKeyStoreSignature = 1;
  static final byte kHitCountStoreSignature = 2;
  static final byte kDocCountStoreSignature = 3;
  static final byte kChainRecordStoreSignature = 4;
  static final byte kChainOffsetStoreSignature = 5;
  /**
   * Byte 0 of every SECache key built here, marking the entry as belonging to this store family.
   */
  static final byte kFreeHitSignature = (byte)10;

  /**
   * Each area's files live in a numbered subdirectory of this directory, named by the area id,
   * e.g. FreeHit/3/HitCountInts.dat for area 3.
   */
  static final String kStoreDir = SECache.kDataDir + kSlash + "FreeHit";

  /**
   * Fixed when the class is initialised; every weak-reference array below is sized by it, so an
   * area id outside 0 to kNFreeAreas-1 makes the getters throw ArrayIndexOutOfBoundsException.
   */
  static final int kNFreeAreas = SearchDefsStore.getSearchDefs().getNFreeAreas();

  static final String kLogName = "FreeHitStore";

  /**
   * Text of Version.txt, appended to each load log line; it stays empty if the file could not be
   * read.
   */
  private static String gVersion = "";
  /**
   * Store of each kind that its getter returned last, held strongly. Only one area per kind is
   * held here at a time; clear() closes these and sets them to null.
   */
  private static ByteDataRAMHashStore gKeyStore = null;
  private static IntRAMStore gHitCountStore = null;
  private static IntRAMStore gDocCountStore = null;
  private static ByteDataMixedStore gChainRecordStore = null;
  private static ByteDataMixedStore gChainOffsetStore = null;

  /**
   * Per-area weak references indexed by area id. They give fast repeat lookups without keeping a
   * store alive, so a slot can be non-null while its referent has already been collected.
   */
  private static WeakReference[] gKeyStoreWeakReferences = new WeakReference[kNFreeAreas];
  private static WeakReference[] gHitCountStoreWeakReferences = new WeakReference[kNFreeAreas];
  private static WeakReference[] gDocCountStoreWeakReferences = new WeakReference[kNFreeAreas];
  private static WeakReference[] gChainRecordStoreWeakReferences = new WeakReference[kNFreeAreas];
  private static WeakReference[] gChainOffsetStoreWeakReferences = new WeakReference[kNFreeAreas];

  static {
    // Any failure reading the version file is swallowed, so class initialisation never fails on it
    // and logs simply carry no version.
    try {
      gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
    } catch (Exception e) { }
  }

  /**
   * Builds a readable name from a three-byte cache key: byte 1 picks the store kind and byte 2 is
   * the area id whose minimal partial name is shown, e.g. {10, 2, 0} gives
   * "FreeHitStore.HitCountStore[" plus area 0's name plus "]".
   */
  public static String keyToName(byte[] inKey) {
    // Byte 0, the family signature, is not checked; any unmatched kind byte falls to the
    // UnknownStore name, though the area lookup still runs first.
    int theIndex = inKey[1];
    String theAreaName = SearchDefsStore.getSearchDefs().getFreeArea((int)inKey[2]).getMinimalPartialName();
    switch (theIndex) {
    case kKeyStoreSignature:  return "FreeHitStore.KeyStore[" + theAreaName + "]";
    case kHitCountStoreSignature:  return "FreeHitStore.HitCountStore[" + theAreaName + "]";
    case kDocCountStoreSignature:  return "FreeHitStore.DocCountStore[" + theAreaName + "]";
    case kChainRecordStoreSignature:  return "FreeHitStore.ChainRecordStore[" + theAreaName + "]";
    case kChainOffsetStoreSignature:  return "FreeHitStore.ChainOffsetStore[" + theAreaName + "]";
    default: return "FreeHitStore.UnknownStore";
    }
  }

  /**
   * Releases every store reachable from this class in three passes: the current-store fields, the
   * SECache entries for every area and kind, and the weak-reference slots. The same store object
   * can be reachable through more than one of them.
   */
  public static void clear() {
    long theMemory = 0;
    if (gKeyStore != null) {
      theMemory += gKeyStore.getMemory();
      gKeyStore.close();
      gKeyStore = null;
    }
    if (gHitCountStore != null) {
      theMemory += gHitCountStore.getMemory();
      gHitCountStore.close();
      gHitCountStore = null;
    }
    if (gDocCountStore != null) {
      theMemory += gDocCountStore.getMemory();
      gDocCountStore.close();
      gDocCountStore = null;
    }
    if (gChainRecordStore != null) {
      theMemory += gChainRecordStore.getMemory();
      gChainRecordStore.close();
      gChainRecordStore = null;
    }
    if (gChainOffsetStore != null) {
      theMemory += gChainOffsetStore.getMemory();
      gChainOffsetStore.close();
      gChainOffsetStore = null;
    }
    // The logged figure counts only the stores held in the five current-store fields, not those
    // reached only through the cache or weak references; nothing is logged when all five were
    // null.
    if (theMemory != 0) {
      EventLog.logEvent(kLogName, "    Cleared FreeHitStore (" + formatMemory(theMemory) + ")");
    }
    // Removes all five kinds for every area id from SECache, closing each store that was present.
    for (int i = 0 ; i < kNFreeAreas; i++) {
      StoreInterface theStore;
      theStore = (StoreInterface)SECache.remove(new byte[] { kFreeHitSignature, kKeyStoreSignature, (byte)i});
      if (theStore != null) theStore.close();
      theStore = (StoreInterface)SECache.remove(new byte[] { kFreeHitSignature, kHitCountStoreSignature, (byte)i});
      if (theStore != null) theStore.close();
      theStore = (StoreInterface)SECache.remove(new byte[] { kFreeHitSignature, kDocCountStoreSignature, (byte)i});
      if (theStore != null) theStore.close();
      theStore = (StoreInterface)SECache.remove(new byte[] { kFreeHitSignature, kChainRecordStoreSignature, (byte)i});
      if (theStore != null) theStore.close();
      theStore = (StoreInterface)SECache.remove(new byte[] { kFreeHitSignature, kChainOffsetStoreSignature, (byte)i});
      if (theStore != null) theStore.close();
    }
    // Any store still alive behind a weak reference is closed too, and the slot is cleared and set
    // to null so the next getter call starts from the cache or disk.
    for (int i = 0; i < kNFreeAreas; i++) {
      StoreInterface theStore;
      if (gKeyStoreWeakReferences[i] != null) {
        theStore = (StoreInterface)gKeyStoreWeakReferences[i].get();
        if (theStore != null) theStore.close();
        gKeyStoreWeakReferences[i].clear();
        gKeyStoreWeakReferences[i] = null;
      }
      if (gHitCountStoreWeakReferences[i] != null) {
        theStore = (StoreInterface)gHitCountStoreWeakReferences[i].get();
        if (theStore != null) theStore.close();
        gHitCountStoreWeakReferences[i].clear();
        gHitCountStoreWeakReferences[i] = null;
      }
      if (gDocCountStoreWeakReferences[i] != null) {
        theStore = (StoreInterface)gDocCountStoreWeakReferences[i].get();
        if (theStore != null) theStore.close();
        gDocCountStoreWeakReferences[i].clear();
        gDocCountStoreWeakReferences[i] = null;
      }
      if (gChainRecordStoreWeakReferences[i] != null) {
        theStore = (StoreInterface)gChainRecordStoreWeakReferences[i].get();
        if (theStore != null) theStore.close();
        gChainRecordStoreWeakReferences[i].clear();
        gChainRecordStoreWeakReferences[i] = null;
      }
      if (gChainOffsetStoreWeakReferences[i] != null) {
        theStore = (StoreInterface)gChainOffsetStoreWeakReferences[i].get();
        if (theStore != null) theStore.close();
        gChainOffsetStoreWeakReferences[i].clear();
        gChainOffsetStoreWeakReferences[i] = null;
      }
    }
  }

  /**
   * Returns the key store for the area and makes it the current key store. The other four getters
   * follow the same steps.
   */
  private static ByteDataRAMHashStore getKeyStore(FreeArea inFreeArea) {
    int theAreaId = inFreeArea.getAreaId();
    ByteDataRAMHashStore theKeyStore = null;
    // Fast path: a live weak referent skips the cache and the disk entirely.
    WeakReference theWeakReference = gKeyStoreWeakReferences[theAreaId];
    if (theWeakReference != null) {
      theKeyStore = (ByteDataRAMHashStore)theWeakReference.get();
    }
    // Reached when the slot was never filled or the referent has been collected; the store may
    // still be in SECache.
    if (theKeyStore == null) {
      byte[] theCacheKey = new byte[]{kFreeHitSignature,kKeyStoreSignature,(byte)theAreaId};
      // SECache.getWithBlock is asked before loading; only on a null result is the store built
      // here and put into the cache.
      theKeyStore = (ByteDataRAMHashStore)SECache.getWithBlock(theCacheKey);
      if (theKeyStore == null) {
        try {
          // With no key file for the area, an empty in-RAM hash store is used instead, so the area
          // reports zero keys rather than failing; the hit and doc count getters do the same with
          // an empty IntRAMStore.
          if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId + kSlash + "KeyBytesData.dat")) {
            theKeyStore = new ByteDataRAMHashStore(1, 8);
          } else {
            theKeyStore = ByteDataRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash + "KeyBytesData.dat");
          }
          long theMemory = theKeyStore.getMemory();
          EventLog.logEvent(kLogName, "    Loaded "
                            + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
          // Registered with its measured memory so SECache can account for its size under this
          // area's key.
          SECache.put(theCacheKey,theKeyStore,theMemory);
        } catch (RuntimeException e) {
          // On a load or put failure the cache key is removed before the exception is rethrown, so
          // the failed load leaves nothing behind under that key.
          SECache.remove(theCacheKey);
          throw e;
        }
      }
      // The weak reference is refreshed whether the store came from the cache or from disk, so the
      // next call can take the fast path.
      gKeyStoreWeakReferences[theAreaId] = new WeakReference(theKeyStore);
    }
    // Swaps the current-store field; the previous store loses this strong reference unless it is
    // the same object.
    ByteDataRAMHashStore theOldKeyStore = gKeyStore;
    gKeyStore = theKeyStore;
    // Nothing more to do when there was no previous store or the same area was asked again.
    if (theOldKeyStore == null || theOldKeyStore == theKeyStore) return theKeyStore;
    // Finds which area the displaced store belonged to by comparing weak referents, then puts it
    // back into SECache under that area's key and memory size; if no slot still refers to it, it
    // is not re-registered.
    for (int i = 0; i < gKeyStoreWeakReferences.length ; i++) {
      theWeakReference = gKeyStoreWeakReferences[i];
      if (theWeakReference != null && theWeakReference.get() == theOldKeyStore) {
        byte[] theOldCacheKey = new byte[]{kFreeHitSignature,kKeyStoreSignature,(byte)i};
        SECache.put(theOldCacheKey,theOldKeyStore,theOldKeyStore.getMemory());
        return theKeyStore;
      }
    }
    return theKeyStore;
  }

  /**
   * Same lookup, load and swap steps as getKeyStore, for the per-keydx hit counts in
   * HitCountInts.dat.
   */
  private static IntRAMStore getHitCountStore(FreeArea inFreeArea) {
    int theAreaId = inFreeArea.getAreaId();
    IntRAMStore theHitCountStore = null;
    WeakReference theWeakReference = gHitCountStoreWeakReferences[theAreaId];
    if (theWeakReference != null) {
      theHitCountStore = (IntRAMStore)theWeakReference.get();
    }
    if (theHitCountStore == null) {
      byte[] theCacheKey = new byte[]{kFreeHitSignature,kHitCountStoreSignature,(byte)theAreaId};
      theHitCountStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
      if (theHitCountStore == null) {
        try {
          if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat")) {
            theHitCountStore = new IntRAMStore(1);
          } else {
            theHitCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat");
          }
          long theMemory = theHitCountStore.getMemory();
          EventLog.logEvent(kLogName, "    Loaded "
                            + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
          SECache.put(theCacheKey,theHitCountStore,theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }
      gHitCountStoreWeakReferences[theAreaId] = new WeakReference(theHitCountStore);
    }
    IntRAMStore theOldHitCountStore = gHitCountStore;
    gHitCountStore = theHitCountStore;
    if (theOldHitCountStore == null || theOldHitCountStore == theHitCountStore) return theHitCountStore;
    for (int i = 0; i < gHitCountStoreWeakReferences.length ; i++) {
      theWeakReference = gHitCountStoreWeakReferences[i];
      if (theWeakReference != null && theWeakReference.get() == theOldHitCountStore) {
        byte[] theOldCacheKey = new byte[]{kFreeHitSignature,kHitCountStoreSignature,(byte)i};
        SECache.put(theOldCacheKey,theOldHitCountStore,theOldHitCountStore.getMemory());
        return theHitCountStore;
      }
    }
    return theHitCountStore;
  }

  /**
   * Same lookup, load and swap steps as getKeyStore, for the per-keydx doc counts in
   * DocCountInts.dat.
   */
  private static IntRAMStore getDocCountStore(FreeArea inFreeArea) {
    int theAreaId = inFreeArea.getAreaId();
    IntRAMStore theDocCountStore = null;
    WeakReference theWeakReference = gDocCountStoreWeakReferences[theAreaId];
    if (theWeakReference != null) {
      theDocCountStore = (IntRAMStore)theWeakReference.get();
    }
    if (theDocCountStore == null) {
      byte[] theCacheKey = new byte[]{kFreeHitSignature,kDocCountStoreSignature,(byte)theAreaId};
      theDocCountStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
      if (theDocCountStore == null) {
        try {
          if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId + kSlash + "DocCountInts.dat")) {
            theDocCountStore = new IntRAMStore(1);
          } else {
            theDocCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocCountInts.dat");
          }
          long theMemory = theDocCountStore.getMemory();
          EventLog.logEvent(kLogName, "    Loaded "
                            + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
          SECache.put(theCacheKey,theDocCountStore,theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }
      gDocCountStoreWeakReferences[theAreaId] = new WeakReference(theDocCountStore);
    }
    IntRAMStore theOldDocCountStore = gDocCountStore;
    gDocCountStore = theDocCountStore;
    if (theOldDocCountStore == null || theOldDocCountStore == theDocCountStore) return theDocCountStore;
    for (int i = 0; i < gDocCountStoreWeakReferences.length ; i++) {
      theWeakReference = gDocCountStoreWeakReferences[i];
      if (theWeakReference != null && theWeakReference.get() == theOldDocCountStore) {
        byte[] theOldCacheKey = new byte[]{kFreeHitSignature,kDocCountStoreSignature,(byte)i};
        SECache.put(theOldCacheKey,theOldDocCountStore,theOldDocCountStore.getMemory());
        return theDocCountStore;
      }
    }
    return theDocCountStore;
  }

  /**
   * Same lookup and swap steps as getKeyStore for ChainRecordData.dat, with one difference: there
   * is no empty-store fallback, so the file is always loaded.
   */
  private static ByteDataMixedStore getChainRecordStore(FreeArea inFreeArea) {
    int theAreaId = inFreeArea.getAreaId();
    ByteDataMixedStore theChainRecordStore = null;
    WeakReference theWeakReference = gChainRecordStoreWeakReferences[theAreaId];
    if (theWeakReference != null) {
      theChainRecordStore = (ByteDataMixedStore)theWeakReference.get();
    }
    if (theChainRecordStore == null) {
      byte[] theCacheKey = new byte[]{kFreeHitSignature,kChainRecordStoreSignature,(byte)theAreaId};
      theChainRecordStore = (ByteDataMixedStore)SECache.getWithBlock(theCacheKey);
      if (theChainRecordStore == null) {
        try {
          // Any RuntimeException from this load reaches the caller after the cache key is removed.
          theChainRecordStore = ByteDataMixedStore.load(kStoreDir + kSlash + theAreaId + kSlash + "ChainRecordData.dat");
          long theMemory = theChainRecordStore.getMemory();
          EventLog.logEvent(kLogName, "    Loaded "
                            + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
          SECache.put(theCacheKey,theChainRecordStore,theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }
      gChainRecordStoreWeakReferences[theAreaId] = new WeakReference(theChainRecordStore);
    }
    ByteDataMixedStore theOldChainRecordStore = gChainRecordStore;
    gChainRecordStore = theChainRecordStore;
    if (theOldChainRecordStore == null || theOldChainRecordStore == theChainRecordStore) return theChainRecordStore;
    for (int i = 0; i < gChainRecordStoreWeakReferences.length ; i++) {
      theWeakReference = gChainRecordStoreWeakReferences[i];
      if (theWeakReference != null && theWeakReference.get() == theOldChainRecordStore) {
        byte[] theOldCacheKey = new byte[]{kFreeHitSignature,kChainRecordStoreSignature,(byte)i};
        SECache.put(theOldCacheKey,theOldChainRecordStore,theOldChainRecordStore.getMemory());
        return theChainRecordStore;
      }
    }
    return theChainRecordStore;
  }

  /**
   * Same steps as getChainRecordStore, for ChainOffsetData.dat, again with no empty-store
   * fallback.
   */
  private static ByteDataMixedStore getChainOffsetStore(FreeArea inFreeArea) {
    int theAreaId = inFreeArea.getAreaId();
    ByteDataMixedStore theChainOffsetStore = null;
    WeakReference theWeakReference = gChainOffsetStoreWeakReferences[theAreaId];
    if (theWeakReference != null) {
      theChainOffsetStore = (ByteDataMixedStore)theWeakReference.get();
    }
    if (theChainOffsetStore == null) {
      byte[] theCacheKey = new byte[]{kFreeHitSignature,kChainOffsetStoreSignature,(byte)theAreaId};
      theChainOffsetStore = (ByteDataMixedStore)SECache.getWithBlock(theCacheKey);
      if (theChainOffsetStore == null) {
        try {
          theChainOffsetStore = ByteDataMixedStore.load(kStoreDir + kSlash + theAreaId + kSlash + "ChainOffsetData.dat");
          long theMemory = theChainOffsetStore.getMemory();
          EventLog.logEvent(kLogName, "    Loaded "
                            + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
          SECache.put(theCacheKey,theChainOffsetStore,theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }
      gChainOffsetStoreWeakReferences[theAreaId] = new WeakReference(theChainOffsetStore);
    }
    ByteDataMixedStore theOldChainOffsetStore = gChainOffsetStore;
    gChainOffsetStore = theChainOffsetStore;
    if (theOldChainOffsetStore == null || theOldChainOffsetStore == theChainOffsetStore) return theChainOffsetStore;
    for (int i = 0; i < gChainOffsetStoreWeakReferences.length ; i++) {
      theWeakReference = gChainOffsetStoreWeakReferences[i];
      if (theWeakReference != null && theWeakReference.get() == theOldChainOffsetStore) {
        byte[] theOldCacheKey = new byte[]{kFreeHitSignature,kChainOffsetStoreSignature,(byte)i};
        SECache.put(theOldCacheKey,theOldChainOffsetStore,theOldChainOffsetStore.getMemory());
        return theChainOffsetStore;
      }
    }
    return theChainOffsetStore;
  }
  /**
    Return the number of distinct keys applied to hits in the specified index.
  */
  public static int getNKeysForArea(FreeArea inFreeArea) {
    // The key store's size is narrowed to int; an area whose key file is missing reports 0 here.
    return (int)getKeyStore(inFreeArea).getSize();
  }
  /**
    Return the key stored at the specified keydx in the specified index.
  */
  public static byte[] getKeyForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    // Keydx is the index into the key store; the hit count, doc count and chain stores of the same
    // area are read at that same index.
    return getKeyStore(inFreeArea).getBytes(inKeyDx);
  }
  /**
    Return the keydx of the specified key in the specified index.
  */
  public static int getKeyDxForAreaAndKey(FreeArea inFreeArea, byte[] inKey) {
    // Narrows the key store's index to int; per the stats method below, -1 marks a key that is
    // absent.
    return (int)getKeyStore(inFreeArea).getIndex(inKey);
  }
  /**
    Return the number of FreeHits containing the specified key keydx.
  */
  public static int getHitCountForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    // Reads the hit count at the keydx; the key store is not consulted, so the keydx must already
    // be valid for this area.
    return getHitCountStore(inFreeArea).getInt(inKeyDx);
  }
  /**
    Return the number of FreeDocs containing the specified key keydx.
  */
  public static int getDocCountForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    return getDocCountStore(inFreeArea).getInt(inKeyDx);
  }
 /**
    Return the chain records containing the specified key keydx.
  */
  public static ByteRAMStore getFreeHitChainRecordsForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    // The timed span includes loading the record store from disk if it is not already in memory,
    // so a first call for an area can trip the slow-read log.
    long theStartTime = System.currentTimeMillis();
    ByteDataMixedStore theChainRecordStore = getChainRecordStore(inFreeArea);
    // Fetches the bytes stored at the keydx in the mixed store, copied into a RAM store.
    ByteRAMStore theChainRecords = theChainRecordStore.getByteRAMStore(inKeyDx);
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // The slow-read log resolves the key through getKeyForAreaAndKeyDx, which can also load the
    // key store and makes it the current key store.
    if (theElapsedTime > SECache.kSlowReadLimit)	{
      EventLog.logInfo(kLogName, "      Slow FreeHit read for "
                        + SECache.keyToName(getKeyForAreaAndKeyDx(inFreeArea,inKeyDx))
                        + " recs, " + formatDuration(theElapsedTime)
                        + ", " + formatMemory(theChainRecords.getMemory()) 
                        + ", " + theChainRecordStore.getNOpenFiles() + " open files");
    }
    return theChainRecords;
  }
 /**
    Return the chain offsets containing the specified key keydx.
  */
  public static ByteRAMStore getFreeHitChainOffsetsForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    long theStartTime = System.currentTimeMillis();
    // Timed the same way as the record read above, including any store load.
    ByteDataMixedStore theChainOffsetStore = getChainOffsetStore(inFreeArea);
    ByteRAMStore theChainOffsets = theChainOffsetStore.getByteRAMStore(inKeyDx);
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    if (theElapsedTime > SECache.kSlowReadLimit)	{
      // The hits figure is the offset store size minus one, so an offset store of 4 entries is
      // logged as 3 hits.
      EventLog.logInfo(kLogName, "      Slow FreeHit read for "
                        + SECache.keyToName(getKeyForAreaAndKeyDx(inFreeArea,inKeyDx))
                        + " offs, " + formatDuration(theElapsedTime)
                        + ", " + formatMemory(theChainOffsets.getMemory()) 
                        + ", " + formatCount(theChainOffsets.getSize() - 1) + " hits"
                        + ", " + theChainOffsetStore.getNOpenFiles() + " open files");
    }
    return theChainOffsets;
  }
  /**
    Return the FreeHitChain for the supplied area and key keydx.
  */
  public static FreeHitChain getFreeHitChainForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    // Reads the counts first and then the records and offsets; each call goes through its own
    // getter, so each of the four current-store fields ends up on this area.
    int theHitCount = getHitCountForAreaAndKeyDx(inFreeArea,inKeyDx);
    int theDocCount = getDocCountForAreaAndKeyDx(inFreeArea,inKeyDx);

    ByteRAMStore theChainRecords = getFreeHitChainRecordsForAreaAndKeyDx(inFreeArea,inKeyDx);
    ByteRAMStore theChainOffsets = getFreeHitChainOffsetsForAreaAndKeyDx(inFreeArea,inKeyDx);

    // The FreeHitChain receives both RAM stores as returned, together with the area and the two
    // counts.
    return new FreeHitChain(inFreeArea,theHitCount,theDocCount,theChainRecords,theChainOffsets);
  }

  /**
    Return the FreeHit stats for the supplied area and key id.
  */
  public static FreeHitStats getFreeHitStatsForAreaAndKeyDx(FreeArea inFreeArea, int inKeyDx) {
    // Unlike the chain reads, these three lookups are not timed or logged.
    byte[] theKey = getKeyStore(inFreeArea).getBytes(inKeyDx);
    int theHitCount = getHitCountStore(inFreeArea).getInt(inKeyDx);
    int theDocCount = getDocCountStore(inFreeArea).getInt(inKeyDx);

    return new FreeHitStats(inFreeArea,inKeyDx,theKey,theHitCount,theDocCount);
  }

  /**
    Return the FreeHit stats for the supplied area and key.
    A -1 keyDx value is returned if the key does not exist.
  */
  public static FreeHitStats getFreeHitStatsForAreaAndKey(FreeArea inFreeArea, byte[] inKey) {
    // The key is resolved first so that a missing key can return before either count store is
    // touched.
    int theKeyDx = (int)getKeyStore(inFreeArea).getIndex(inKey);
    // For an unknown key the stats carry the caller's key, keydx -1 and zero counts, and the hit
    // and doc count stores are not loaded.
    if(theKeyDx == -1) {
      return new FreeHitStats(inFreeArea,theKeyDx,inKey,0,0);
    }
    int theHitCount = getHitCountStore(inFreeArea).getInt(theKeyDx);
    int theDocCount = getDocCountStore(inFreeArea).getInt(theKeyDx);

    return new FreeHitStats(inFreeArea,theKeyDx,inKey,theHitCount,theDocCount);
  }

}
