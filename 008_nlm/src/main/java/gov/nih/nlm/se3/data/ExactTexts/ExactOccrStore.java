package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactOccrStructure;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.WeakReference;

/** ExactOccrStore provides the ability 
  * to look up exact occurrence statistics 
  * and detail.
  * <p>
  * There are a number of static constants that define the 
  * important integer signatures that determine the key types
  * for this package:
  * <ul>
  *   <li>kTextStoreSignature
  *   <li>kRankStoreSignature
  *   <li>kRankSortSignature
  *   <li>kHitCountStoreSignature
  *   <li>kDocCountStoreSignature
  *   <li>kChainRecordStoreSignature
  *   <li>kChainOffsetStoreSignature
  * </ul>
  */
public class ExactOccrStore extends ReportUtils {

  /**
   * Each store signature is the second byte of a three-byte cache key. Values 1 through 7 must
   * stay distinct and must match the case labels in keyToName, or loaded stores will be logged
   * under the wrong name.
   */
  static final byte kUnknownSignature        = (byte) 0;
  static final byte kTextStoreSignature      = (byte) 1;
  static final byte kRankStoreSignature      = (byte) 2;
  static final byte kRankSortSignature       = (byte) 3;
  static final byte kHitCountStoreSignature  = (byte) 4;
  static final byte kDocCountStoreSignature  = (byte) 5;
  static final byte kChainRecordStoreSignature  = (byte) 6;
  static final byte kChainOffsetStoreSignature  = (byte) 7;
  
  /**
   * This is the first byte of every cache key built here. It marks the key as belonging to this
   * class, so it must not collide with the first byte other users of SECache put into their keys.
   */
  static final byte kExactOccrSignature      = (byte) 8;

    /** The directory that contains the ExactOccr stores. */

  static final String kStoreDir = SECache.kDataDir + kSlash + "ExactOccr";

    /** Constant used to specify the number of exact areas. */

  static final int kNExactAreas 
      = SearchDefsStore.getSearchDefs().getNExactAreas();

  /**
   * This is the event log channel for loads, clears and slow reads.
   */
  static final String kLogName = "ExactOccrStore";


  /**
   * This stays empty if Version.txt cannot be read, because the static block swallows the failure.
   * In that case load log lines end with a trailing space instead of a version.
   */
  private static String gVersion = "";
  /**
   * Each of these fields holds a strong reference to the store most recently returned for its
   * kind. That keeps at least that store reachable, so its weak reference below stays valid while
   * the same area keeps being asked for.
   */
  private static ByteDataRAMHashStore gTextStore   = null;
  private static IntRAMStore gRankStore     = null;
  private static IntRAMStore gRankSort      = null;
  private static IntRAMStore gHitCountStore = null;
  private static IntRAMStore gDocCountStore = null;
  private static ByteDataMixedStore gChainRecordStore = null;
  private static ByteDataMixedStore gChainOffsetStore = null;

  /**
   * Each array is indexed by exact area id, so every id passed to a getter must be below
   * kNExactAreas. Entries hold weak references, so they never keep a store alive by themselves. A
   * null entry, or one whose referent was collected, sends the getter back to the cache.
   */
  private static WeakReference[] gTextStoreWeakReferences =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gRankStoreWeakReferences  =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gRankSortWeakReferences  =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gHitCountStoreWeakReferences =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gDocCountStoreWeakReferences =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gChainRecordStoreWeakReferences =
                    new WeakReference[kNExactAreas];
  private static WeakReference[] gChainOffsetStoreWeakReferences =
                    new WeakReference[kNExactAreas];

  static {
    // A missing or unreadable version file must not stop the class from loading. Every store
    // getter runs after this initializer, so a throw here would make the whole class unusable.
    try {
      gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
    } 
    catch (Exception e) 
      {}  // silent failure
  }

  /** Returns a UI friendly name like "ExactOccrStore.TextStore[area]" for a cache key.
    */
  public static String keyToName(byte[] inKey) {
    // The key layout is {kExactOccrSignature, store signature, area id}. Only keys built that way
    // name a store correctly here.
    int theIndex = inKey[1];
    int theAreaIndex = inKey[2];
    // The area id is packed into a signed byte, so ids 128 to 255 come back negative. Adding 256
    // restores them; for example, area 200 is stored as -56 and read back as 200. Only ids 0 to
    // 255 survive this round trip.
    if (theAreaIndex < 0)
      theAreaIndex += 256;
    String theAreaName = SearchDefsStore.getSearchDefs()
                                        .getExactArea(theAreaIndex)
                                        .getMinimalPartialName();
    // Any signature outside 1 to 7, including kUnknownSignature, falls through to the generic
    // name. The area lookup above still runs first, so the area byte must be valid even for an
    // unknown signature.
    switch (theIndex) {
      case kTextStoreSignature :
        return "ExactOccrStore" + ".TextStore[" + theAreaName + "]";
      case kRankStoreSignature :
        return "ExactOccrStore" + ".RankStore[" + theAreaName + "]";
      case kRankSortSignature :
        return "ExactOccrStore" + ".RankSort[" + theAreaName + "]";
      case kHitCountStoreSignature :
        return "ExactOccrStore" + ".HitCountStore[" + theAreaName + "]";
      case kDocCountStoreSignature :
        return "ExactOccrStore" + ".DocCountStore[" + theAreaName + "]";
      case kChainRecordStoreSignature :
        return "ExactOccrStore" + ".ChainRecordStore[" + theAreaName + "]";
      case kChainOffsetStoreSignature :
        return "ExactOccrStore" + ".ChainOffsetStore[" + theAreaName + "]";
      default :
        return "ExactOccrStore" + ".UnknownStore";
    }
  }

  /** Closes all the exact occurrence stores and removes 
    * them from memory and from the cache.
    */
  public static void clear () {
    // The memory reported is only what the strong static fields held. Stores reachable only
    // through the cache or through weak references are closed below but are not counted.
    long theMemory = 0;
    if (gTextStore != null) {
      theMemory += gTextStore.getMemory();
      gTextStore.close();
      gTextStore = null;
    }
    if (gRankStore != null) {
      theMemory += gRankStore.getMemory();
      gRankStore.close();
      gRankStore = null;
    }
    if (gRankSort != null) {
      theMemory += gRankSort.getMemory();
      gRankSort.close();
      gRankSort = null;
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
    // Nothing is logged when no store was held, so repeated clears stay quiet.
    if (theMemory != 0)
      EventLog.logEvent(kLogName,
                          "    Cleared ExactOccrStore" 
                        + " (" + formatMemory(theMemory) + ")");
    // Every possible key for every area is removed from the cache, whether or not it was ever
    // loaded. Removing an absent key just returns null.
    for (int i = 0; i < kNExactAreas; i++){
      StoreInterface theStore; 
      byte[] theKey = null;
      theKey = new byte[]{kExactOccrSignature, kTextStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kRankStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kRankSortSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kHitCountStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kDocCountStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kChainRecordStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
      theKey = new byte[]{kExactOccrSignature, kChainOffsetStoreSignature, (byte) i};
      theStore = (StoreInterface) SECache.remove(theKey);
      if (theStore != null)
        theStore.close();
    }
    // This runs last, for stores that left the cache but are still reachable elsewhere. Clearing
    // and nulling each slot makes the next getter go back to the cache or to disk.
    for (int i = 0; i < kNExactAreas; i++) {
      if (gTextStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gTextStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gTextStoreWeakReferences[i].clear();
        gTextStoreWeakReferences[i] = null;
      }
      if (gRankStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gRankStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gRankStoreWeakReferences[i].clear();
        gRankStoreWeakReferences[i] = null;
      }
      if (gRankSortWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gRankSortWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gRankSortWeakReferences[i].clear();
        gRankSortWeakReferences[i] = null;
      }
      if (gHitCountStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gHitCountStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gHitCountStoreWeakReferences[i].clear();
        gHitCountStoreWeakReferences[i] = null;
      }
      if (gDocCountStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gDocCountStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gDocCountStoreWeakReferences[i].clear();
        gDocCountStoreWeakReferences[i] = null;
      }
      if (gChainRecordStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gChainRecordStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gChainRecordStoreWeakReferences[i].clear();
        gChainRecordStoreWeakReferences[i] = null;
      }
      if (gChainOffsetStoreWeakReferences[i] != null) {
        StoreInterface theStore = (StoreInterface) gChainOffsetStoreWeakReferences[i].get();
        if (theStore != null)
          theStore.close();
        gChainOffsetStoreWeakReferences[i].clear();
        gChainOffsetStoreWeakReferences[i] = null;
      }
    }
  }

  /**
   * This is the text store lookup, tried in three tiers: the weak reference, then the shared
   * cache, then the file on disk. The same pattern is repeated for every store kind below, so a
   * change to one should be made to all seven.
   */
  static ByteDataRAMHashStore getTextStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    ByteDataRAMHashStore theTextStore = null;
    WeakReference theWeakReference = gTextStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theTextStore = (ByteDataRAMHashStore) theWeakReference.get();
    
    // A null here means either this area was never loaded through this class, or its store was
    // collected after the cache dropped it.
    if (theTextStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kTextStoreSignature, (byte) theAreaId};
      // On a miss this returns null, and the store is then read from disk below.
      theTextStore = (ByteDataRAMHashStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theTextStore == null) {
        // On a failed load, the key is removed from the cache before the exception propagates, and
        // the weak reference is left untouched.
        try {
          // The file path is <kStoreDir>/<area id>/TextStrs.dat, one directory per exact area.
          theTextStore = ByteDataRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash + "TextStrs.dat");
          long theMemory = theTextStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          // The cache is given the store's memory size so it can account for it.
          SECache.put(theCacheKey, theTextStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gTextStoreWeakReferences[theAreaId] = new WeakReference(theTextStore);
    }

    // This swaps the strong reference to the store just returned. If it pushes out a different
    // store, that older store is put back into the cache under the key of the first area whose
    // weak reference still points at it. Only the first match is re-put, and then the method
    // returns.
    ByteDataRAMHashStore theOldTextStore = gTextStore;
    gTextStore = theTextStore;
    if (theOldTextStore != null  &&  theOldTextStore != theTextStore) {
      for (int i = 0; i < gTextStoreWeakReferences.length; i++) {
        theWeakReference = gTextStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldTextStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kTextStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldTextStore, theOldTextStore.getMemory());
          return theTextStore;
        }
      }
    }

    return theTextStore;
  }

  /**
   * The rank store is keyed by text dx and read from RankInts.dat. It uses the same three-tier
   * lookup and strong-reference swap as getTextStore.
   */
  private static IntRAMStore getRankStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    IntRAMStore theRankStore = null;
    WeakReference theWeakReference = gRankStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theRankStore = (IntRAMStore) theWeakReference.get();
    
    if (theRankStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kRankStoreSignature, (byte) theAreaId};
      theRankStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theRankStore == null) {
        try {
          // The path follows the same per-area directory layout as the text store.
          theRankStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "RankInts.dat");
          long theMemory = theRankStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theRankStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gRankStoreWeakReferences[theAreaId] = new WeakReference(theRankStore);
    }

    // This swap keeps the rank store just returned strongly held, and puts the previous one back
    // into the cache, as in getTextStore.
    IntRAMStore theOldRankStore = gRankStore;
    gRankStore = theRankStore;
    if (theOldRankStore != null  &&  theOldRankStore != theRankStore) {
      for (int i = 0; i < gRankStoreWeakReferences.length; i++) {
        theWeakReference = gRankStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldRankStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kRankStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldRankStore, theOldRankStore.getMemory());
          return theRankStore;
        }
      }
    }

    return theRankStore;
  }

  /**
   * The rank sort is keyed by rank and gives back a text dx, read from RankSort.dat. It is the
   * only sort order that is cached; the text and doc count sorts are read from disk on every call.
   */
  private static IntRAMStore getRankSort (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    IntRAMStore theRankSort = null;
    WeakReference theWeakReference = gRankSortWeakReferences[theAreaId];
    if (theWeakReference != null)
      theRankSort = (IntRAMStore) theWeakReference.get();
    
    if (theRankSort == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kRankSortSignature, (byte) theAreaId};
      theRankSort = (IntRAMStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theRankSort == null) {
        try {
          theRankSort = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "RankSort.dat");
          long theMemory = theRankSort.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theRankSort, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gRankSortWeakReferences[theAreaId] = new WeakReference(theRankSort);
    }

    // This swap keeps the rank sort just returned strongly held, and puts the previous one back
    // into the cache, as in getTextStore.
    IntRAMStore theOldRankSort = gRankSort;
    gRankSort = theRankSort;
    if (theOldRankSort != null  &&  theOldRankSort != theRankSort) {
      for (int i = 0; i < gRankSortWeakReferences.length; i++) {
        theWeakReference = gRankSortWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldRankSort) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kRankSortSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldRankSort, theOldRankSort.getMemory());
          return theRankSort;
        }
      }
    }

    return theRankSort;
  }

  /**
   * The hit count store is keyed by text dx and read from HitCountInts.dat, using the same lookup
   * pattern as getTextStore.
   */
  private static IntRAMStore getHitCountStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    IntRAMStore theHitCountStore = null;
    WeakReference theWeakReference = gHitCountStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theHitCountStore = (IntRAMStore) theWeakReference.get();
    
    if (theHitCountStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kHitCountStoreSignature, (byte) theAreaId};
      theHitCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theHitCountStore == null) {
        try {
          theHitCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat");
          long theMemory = theHitCountStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theHitCountStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gHitCountStoreWeakReferences[theAreaId] = new WeakReference(theHitCountStore);
    }

    // This swap keeps the hit count store just returned strongly held, and puts the previous one
    // back into the cache, as in getTextStore.
    IntRAMStore theOldHitCountStore = gHitCountStore;
    gHitCountStore = theHitCountStore;
    if (theOldHitCountStore != null  &&  theOldHitCountStore != theHitCountStore) {
      for (int i = 0; i < gHitCountStoreWeakReferences.length; i++) {
        theWeakReference = gHitCountStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldHitCountStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kHitCountStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldHitCountStore, theOldHitCountStore.getMemory());
          return theHitCountStore;
        }
      }
    }

    return theHitCountStore;
  }

  /**
   * The doc count store is keyed by text dx and read from DocCountInts.dat, using the same lookup
   * pattern as getTextStore.
   */
  private static IntRAMStore getDocCountStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    IntRAMStore theDocCountStore = null;
    WeakReference theWeakReference = gDocCountStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theDocCountStore = (IntRAMStore) theWeakReference.get();
    
    if (theDocCountStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kDocCountStoreSignature, (byte) theAreaId};
      theDocCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theDocCountStore == null) {
        try {
          theDocCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocCountInts.dat");
          long theMemory = theDocCountStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theDocCountStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gDocCountStoreWeakReferences[theAreaId] = new WeakReference(theDocCountStore);
    }

    // This swap keeps the doc count store just returned strongly held, and puts the previous one
    // back into the cache, as in getTextStore.
    IntRAMStore theOldDocCountStore = gDocCountStore;
    gDocCountStore = theDocCountStore;
    if (theOldDocCountStore != null  &&  theOldDocCountStore != theDocCountStore) {
      for (int i = 0; i < gDocCountStoreWeakReferences.length; i++) {
        theWeakReference = gDocCountStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldDocCountStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kDocCountStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldDocCountStore, theOldDocCountStore.getMemory());
          return theDocCountStore;
        }
      }
    }

    return theDocCountStore;
  }

  /**
   * The chain record store holds a block of bytes per text dx and is read from
   * ChainRecordData.dat, using the same lookup pattern as getTextStore.
   */
  private static ByteDataMixedStore getChainRecordStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    ByteDataMixedStore theChainRecordStore = null;
    WeakReference theWeakReference = gChainRecordStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theChainRecordStore = (ByteDataMixedStore) theWeakReference.get();
    
    if (theChainRecordStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kChainRecordStoreSignature, (byte) theAreaId};
      theChainRecordStore = (ByteDataMixedStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theChainRecordStore == null) {
        try {
          theChainRecordStore = ByteDataMixedStore.load(kStoreDir
                                                        + kSlash + theAreaId
                                                        + kSlash + "ChainRecordData.dat");
          long theMemory = theChainRecordStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theChainRecordStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gChainRecordStoreWeakReferences[theAreaId] = new WeakReference(theChainRecordStore);
    }

    // This swap keeps the chain record store just returned strongly held, and puts the previous
    // one back into the cache, as in getTextStore.
    ByteDataMixedStore theOldChainRecordStore = gChainRecordStore;
    gChainRecordStore = theChainRecordStore;
    if (theOldChainRecordStore != null  &&  theOldChainRecordStore != theChainRecordStore) {
      for (int i = 0; i < gChainRecordStoreWeakReferences.length; i++) {
        theWeakReference = gChainRecordStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldChainRecordStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kChainRecordStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldChainRecordStore, theOldChainRecordStore.getMemory());
          return theChainRecordStore;
        }
      }
    }

    return theChainRecordStore;
  }

  /**
   * The chain offset store holds a block of bytes per text dx and is read from
   * ChainOffsetData.dat, using the same lookup pattern as getTextStore.
   */
  private static ByteDataMixedStore getChainOffsetStore (ExactArea inExactArea) {

    // Easy out, if this is a check to see if the weak reference still exists
    // de-referencing the weak reference is much faster than going back to
    // the base cache.

    int theAreaId = inExactArea.getAreaId();
    ByteDataMixedStore theChainOffsetStore = null;
    WeakReference theWeakReference = gChainOffsetStoreWeakReferences[theAreaId];
    if (theWeakReference != null)
      theChainOffsetStore = (ByteDataMixedStore) theWeakReference.get();
    
    if (theChainOffsetStore == null) {

      // OK, so now we have to go to the cache, check to see if it is there,
      // this costs us the time consuming all of the dispatch overhead.

      byte[] theCacheKey = new byte[] {kExactOccrSignature, kChainOffsetStoreSignature, (byte) theAreaId};
      theChainOffsetStore = (ByteDataMixedStore) SECache.getWithBlock(theCacheKey);

      // Hmmm... not in cache, so have to go to disk this is really flippin slow,
      // no time wasted before though its flippin slow here.

      if (theChainOffsetStore == null) {
        try {
          theChainOffsetStore = ByteDataMixedStore.load(kStoreDir
                                                        + kSlash + theAreaId
                                                        + kSlash + "ChainOffsetData.dat");
          long theMemory = theChainOffsetStore.getMemory();
          EventLog.logEvent(kLogName,
                              "    Loaded " + keyToName(theCacheKey)
                            + " (" + formatMemory(theMemory) + ")"
                            + " " + gVersion);
          SECache.put(theCacheKey, theChainOffsetStore, theMemory);
        } catch (RuntimeException e) {
          SECache.remove(theCacheKey);
          throw e;
        }
      }

      // Reset the weak reference 
      
      gChainOffsetStoreWeakReferences[theAreaId] = new WeakReference(theChainOffsetStore);
    }

    // This swap keeps the chain offset store just returned strongly held, and puts the previous
    // one back into the cache, as in getTextStore.
    ByteDataMixedStore theOldChainOffsetStore = gChainOffsetStore;
    gChainOffsetStore = theChainOffsetStore;
    if (theOldChainOffsetStore != null  &&  theOldChainOffsetStore != theChainOffsetStore) {
      for (int i = 0; i < gChainOffsetStoreWeakReferences.length; i++) {
        theWeakReference = gChainOffsetStoreWeakReferences[i];
        if (theWeakReference != null  &&  theWeakReference.get() == theOldChainOffsetStore) {
          byte[] theOldCacheKey = new byte[] {kExactOccrSignature, kChainOffsetStoreSignature, (byte) i};
          SECache.put(theOldCacheKey, theOldChainOffsetStore, theOldChainOffsetStore.getMemory());
          return theChainOffsetStore;
        }
      }
    }

    return theChainOffsetStore;
  }

  /**
   * This is read from disk on every call and is neither cached nor weakly referenced, so each call
   * pays the full load cost.
   */
  private static IntRAMStore loadDocCountSort (ExactArea inExactArea) {
    return IntRAMStore.load(kStoreDir
                                       + kSlash + inExactArea.getAreaId()
                                       + kSlash + "DocCountSort.dat");
  }

  /**
   * This is read from disk on every call, like loadDocCountSort.
   */
  private static IntRAMStore loadTextSort (ExactArea inExactArea) {
    return IntRAMStore.load(kStoreDir
                                       + kSlash + inExactArea.getAreaId()
                                       + kSlash + "TextSort.dat");

  }

  /** Finds the text for the specified dx.
    */
  public static String getTextForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    return getTextStore(inExactArea).getUTF8String(inTextDx);
  }

  /** Finds the text for each of the specified dxs.  The
    * text is returned in the same order as the specified dxs.
    */
  public static String[] getTextsForAreaAndTextDxs (ExactArea inExactArea, int[] inTextDxs) {
    ByteDataRAMHashStore theTextStore = getTextStore(inExactArea);
    String[] theTexts = new String[inTextDxs.length];
    for (int i = 0; i < inTextDxs.length; i++)
      theTexts[i] = theTextStore.getUTF8String(inTextDxs[i]);
    return theTexts;
  }

  /** Finds the dx for the specified text, returns -1 if the text is not found.
    */
  public static int getTextDxForAreaAndText (ExactArea inExactArea, String inText) {
    // The index comes back as a long and is narrowed to int. A not-found result of -1 stays -1
    // after the cast.
    return (int) getTextStore(inExactArea).getIndex(inText);
  }

  /** Finds the rank for the specified dx.
    */
  public static int getRankForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    return getRankStore(inExactArea).getInt(inTextDx);
  }

  /** Finds the ranks for each of the specified dxs.  The
    * rank is returned in the same order as the specified dxs.
    */
  public static int[] getRanksForAreaAndTextDxs (ExactArea inExactArea, int[] inTextDxs) {
    // The store is fetched once, before the loop, so a large dx array does not repeat the lookup
    // for each element.
    IntRAMStore theRankStore = getRankStore(inExactArea);
    int[] theRanks = new int[inTextDxs.length];
    for (int i = 0; i < inTextDxs.length; i++)
      theRanks[i] = theRankStore.getInt(inTextDxs[i]);
    return theRanks;
  }

  /** Finds the dx for the specified rank.
    */
  public static int getTextDxForAreaAndRank (ExactArea inExactArea, int inRank) {
    return getRankSort(inExactArea).getInt(inRank);
  }

  /** Finds the text for the specified rank.
    * Note: this is a two step operation.
    */
  public static String getTextForAreaAndRank (ExactArea inExactArea, int inRank) {
    // A -1 from the rank sort means no text for that rank, and the method returns null without
    // touching the text store.
    int theTextDx = getRankSort(inExactArea).getInt(inRank);
    if (theTextDx == -1)
      return null;
    return getTextStore(inExactArea).getUTF8String(theTextDx);
  }

  /** Finds the hit count for the specified dx.
    */
  public static int getHitCountForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    return getHitCountStore(inExactArea).getInt(inTextDx);
  }

  /** Finds the doc count for the specified dx.
    */
  public static int getDocCountForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    return getDocCountStore(inExactArea).getInt(inTextDx);
  }

  /** Finds the chain records for the specified dx.
    */
  public static ByteRAMStore getExactOccrChainRecordsForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    // The timed span includes getting the store, so a first-time load from disk can trigger the
    // slow-read log as well as a slow block read.
    long theStartTime = System.currentTimeMillis();
    ByteDataMixedStore theChainRecordStore = getChainRecordStore(inExactArea);
    ByteRAMStore theChainRecords = theChainRecordStore.getByteRAMStore(inTextDx);
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // Building the slow-read message looks up the text store too, so logging a slow read can cause
    // a further load.
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(kLogName,
                          "      Slow ExactOccr read for \""
                        + getTextForAreaAndTextDx(inExactArea, inTextDx) + "\" recs"
                        + ", " + formatDuration(theElapsedTime)
                        + ", " + formatMemory(theChainRecords.getMemory())
                        + ", " + theChainRecordStore.getNOpenFiles() + " open files");
    }
    return theChainRecords;
  }

  /** Finds the chain offsets for the specified dx.
    */
  public static ByteRAMStore getExactOccrChainOffsetsForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    // This is timed the same way as the chain record read, including any store load.
    long theStartTime = System.currentTimeMillis();
    ByteDataMixedStore theChainOffsetStore = getChainOffsetStore(inExactArea);
    ByteRAMStore theChainOffsets = theChainOffsetStore.getByteRAMStore(inTextDx);
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(kLogName,
                          "      Slow ExactOccr read for \""
                        + getTextForAreaAndTextDx(inExactArea, inTextDx) + "\" offs"
                        + ", " + formatDuration(theElapsedTime)
                        + ", " + formatMemory(theChainOffsets.getMemory())
                        + ", " + formatCount(theChainOffsets.getSize()-1) + " hits"
                        + ", " + theChainOffsetStore.getNOpenFiles() + " open files");
    }
    return theChainOffsets;
  }

  /** Finds the hit chain for the specified dx.
    */
  public static ExactHitChain getExactHitChainForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    // This makes four independent lookups. Each may swap the strong references above, and each
    // chain read may log a slow read on its own.
    int     theHitCount   = getHitCountForAreaAndTextDx  (inExactArea, inTextDx);
    int     theDocCount   = getDocCountForAreaAndTextDx  (inExactArea, inTextDx);
    ByteRAMStore theChainRecords = getExactOccrChainRecordsForAreaAndTextDx (inExactArea, inTextDx);
    ByteRAMStore theChainOffsets = getExactOccrChainOffsetsForAreaAndTextDx (inExactArea, inTextDx);
    return new ExactHitChain(inExactArea, theHitCount, theDocCount,
                             theChainRecords, theChainOffsets);
  }

  /** Finds the uniqiue texts for a specific exact area. 
    */
  public static String[] getUniqueTextsForArea (ExactArea inExactArea, int inOrderedBy) {

    // 3 orders by text, 2 by rank, 1 by doc count; anything else keeps store order
    IntRAMStore theSort = null;
    // Only the rank order reuses a cached store; the text order and the doc count order are read
    // from disk for this call.
    if (inOrderedBy == ExactOccrStructure.kOrderedByText)
      theSort = loadTextSort(inExactArea);
    else if (inOrderedBy == ExactOccrStructure.kOrderedByRank)
      theSort = getRankSort(inExactArea);
    else if (inOrderedBy == ExactOccrStructure.kOrderedByDocCount)
      theSort = loadDocCountSort(inExactArea);

    // The length of the result comes from the area's unique text count. Any sort store used must
    // have at least that many entries.
    int theNUniqueTexts = inExactArea.getNUniqueTexts();
    String[] theUniqueTexts = new String[theNUniqueTexts];

    ByteDataRAMHashStore theTextStore = getTextStore(inExactArea);
    // Without a sort, position i is used directly as the text dx, giving store order.
    for (int i = 0; i < theNUniqueTexts; i++) {
      int theTextDx = i;
      if (theSort != null)
        theTextDx = theSort.getInt(i);
      theUniqueTexts[i] = theTextStore.getUTF8String(theTextDx);
    }
    return theUniqueTexts;
  }

  /** Finds the exact occurrence stats for a specific exact text.
    */
  public static ExactOccrStats getExactOccrStatsForAreaAndTextDx (ExactArea inExactArea, int inTextDx) {
    // Each of the four getters may swap its own strong reference, so one call can leave all four
    // static fields pointing at this area.
    String  theText     = getTextStore(inExactArea).getUTF8String(inTextDx);
    int     theRank     = getRankStore(inExactArea).getInt(inTextDx);
    int     theHitCount = getHitCountStore(inExactArea).getInt(inTextDx);
    int     theDocCount = getDocCountStore(inExactArea).getInt(inTextDx);
    return new ExactOccrStats(inExactArea, inTextDx, theText, theRank, theHitCount, theDocCount);
  }

  /** Finds the exact occurrence stats for a all of the specified dxs.
    */
  public static ExactOccrStats[] getExactOccrStatssForAreaAndTextDxs (ExactArea inExactArea, int[] inTextDxs) {
    // All four stores are fetched before the loop, so the per-element work is only the reads.
    ByteDataRAMHashStore theTextStore     = getTextStore(inExactArea);
    IntRAMStore theRankStore     = getRankStore(inExactArea);
    IntRAMStore theHitCountStore = getHitCountStore(inExactArea);
    IntRAMStore theDocCountStore = getDocCountStore(inExactArea);
    ExactOccrStats[] theExactOccrStatss = new ExactOccrStats[inTextDxs.length];
    for (int i = 0; i < inTextDxs.length; i++) {
      int theTextDx  = inTextDxs[i];
      String  theText     = theTextStore.getUTF8String(theTextDx);
      int     theRank     = theRankStore.getInt(theTextDx);
      int     theHitCount = theHitCountStore.getInt(theTextDx);
      int     theDocCount = theDocCountStore.getInt(theTextDx);
      theExactOccrStatss[i]  
        = new ExactOccrStats(inExactArea, theTextDx, theText, theRank, theHitCount, theDocCount);
    }
    return theExactOccrStatss;
  }

  /** Finds the exact occurrence stats for a specific exact text.
    */
  public static ExactOccrStats getExactOccrStatsForAreaAndText (ExactArea inExactArea, String inText) {
    // The narrowing cast keeps -1 intact, so the not-found check below still works.
    int theTextDx = (int) getTextStore(inExactArea).getIndex(inText);
    // An unknown text gets dx -1, rank -1 and zero counts, and the rank and count stores are not
    // loaded at all.
    if (theTextDx == -1)
      return new ExactOccrStats(inExactArea, theTextDx, inText, -1, 0, 0);
    int     theRank     = getRankStore(inExactArea).getInt(theTextDx);
    int     theHitCount = getHitCountStore(inExactArea).getInt(theTextDx);
    int     theDocCount = getDocCountStore(inExactArea).getInt(theTextDx);
    return new ExactOccrStats(inExactArea, theTextDx, inText, theRank, theHitCount, theDocCount);
  }

  /** Finds the exact occurrence stats for a specific exact area. 
    */
  public static ExactOccrStats[] getExactOccrStatssForArea (ExactArea inExactArea, int inOrderedBy) {

    // 3 orders by text, 2 by rank, 1 by doc count; anything else keeps store order
    IntRAMStore theSort = null;
    // The order codes are the same as in getUniqueTextsForArea.
    if (inOrderedBy == ExactOccrStructure.kOrderedByText)
      theSort = loadTextSort(inExactArea);
    else if (inOrderedBy == ExactOccrStructure.kOrderedByRank)
      theSort = getRankSort(inExactArea);
    else if (inOrderedBy == ExactOccrStructure.kOrderedByDocCount)
      theSort = loadDocCountSort(inExactArea);

    // As in getUniqueTextsForArea, any sort store must cover this many positions.
    int theNExactOccrStats = inExactArea.getNUniqueTexts();
    ExactOccrStats[] theExactOccrStatss = new ExactOccrStats[theNExactOccrStats];

    ByteDataRAMHashStore theTextStore     = getTextStore(inExactArea);
    IntRAMStore theRankStore     = getRankStore(inExactArea);
    IntRAMStore theHitCountStore = getHitCountStore(inExactArea);
    IntRAMStore theDocCountStore = getDocCountStore(inExactArea);

    for (int i = 0; i < theNExactOccrStats; i++) {
      int theTextDx = i;
      if (theSort != null)
        theTextDx = theSort.getInt(i);
      String  theText     = theTextStore.getUTF8String(theTextDx);
      int     theRank     = theRankStore.getInt(theTextDx);
      int     theHitCount = theHitCountStore.getInt(theTextDx);
      int     theDocCount = theDocCountStore.getInt(theTextDx);
      theExactOccrStatss[i]
        = new ExactOccrStats(inExactArea, theTextDx, theText, theRank, theHitCount, theDocCount);
    }
    return theExactOccrStatss;
  }
}
