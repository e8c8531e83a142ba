/*
 * Serves per-free-area token data from files under the FreeOccr data directory: token strings and
 * their indexes, hit and doc counts per token index, and per-token chain record and chain offset
 * byte blocks. Each of the five store kinds has a getter that tries a per-area weak reference,
 * then SECache under a three-byte key (family signature, store signature, area id), and finally
 * loads the file and puts it into the cache. One static field per kind pins the most recently
 * requested area's store; when a getter moves to another area, it puts the previously pinned store
 * back into the cache. Public lookups build strings, counts, FreeOccrStats and FreeHitChain values
 * from these getters, and clear closes and drops every held store.
 */
package gov.nih.nlm.se3.data.FreeTokens;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.Structure.FreeOccrStructure;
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

/**
 * All members are static and share one set of fields, so every caller sees the same pinned stores.
 * The raw WeakReference arrays and the casts of SECache and load results are what the warning
 * suppression covers. kSlash and the formatMemory, formatDuration and formatCount helpers are
 * inherited from ReportUtils.
 */
@SuppressWarnings( { "unchecked", "cast" } )
public class FreeOccrStore extends ReportUtils
{
    //
    // Constants
    //
    static final byte kUnknownSignature = 0;
    // Store signatures form the second byte of a cache key and name the store kind. keyToName maps
    // each one back to a readable name, and any other value reports as unknown.
    static final byte kTokenStoreSignature = 1;
    static final byte kHitCountStoreSignature = 2;
    static final byte kDocCountStoreSignature = 3;
    static final byte kChainRecordStoreSignature = 4;
    static final byte kChainOffsetStoreSignature = 5;
    // First byte of every cache key built here. For example, the token store of area 0 is keyed
    // {13, 1, 0}, and the doc count store of area 2 is keyed {13, 3, 2}.
    static final byte kFreeOccrSignature = 13;

    // Each area's files sit in a subdirectory named by its numeric area id, so area 3's token
    // strings are read from kStoreDir/3/TokenStrs.dat.
    static final String kStoreDir = SECache.kDataDir + kSlash + "FreeOccr";
    // Fixed when the class initializes; it sizes the weak-reference arrays and bounds the loops in
    // clear. An area id used by a getter must be below it, or the array index throws.
    static final int kNFreeAreas = SearchDefsStore.getSearchDefs().getNFreeAreas();

    static final String kLogName = "FreeOccrStore";

    // Store Version
    private static String gVersion = "";

    //
    // Store data objects
    //
    private static ByteDataRAMHashStore gTokenStore = null;
    // Together with gTokenStore, each field holds a strong reference to the store of the last area
    // requested for that kind. Only one area per kind is pinned at a time; that store stays
    // reachable whatever SECache does with its own entry.
    private static IntRAMStore gHitCountStore = null;
    private static IntRAMStore gDocCountStore = null;
    private static ByteDataMixedStore gChainRecordStore = null;
    private static ByteDataMixedStore gChainOffsetStore = null;

    // Indexed by area id and null until that area is first requested. An entry lets a getter reuse
    // a store that is still reachable without asking the cache, and it also lets a getter find the
    // area id of the previously pinned store.
    private static WeakReference [] gTokenStoreWeakReferences = new WeakReference[kNFreeAreas]; 	  
    private static WeakReference [] gHitCountStoreWeakReferences = new WeakReference[kNFreeAreas];  
    private static WeakReference [] gDocCountStoreWeakReferences = new WeakReference[kNFreeAreas]; 	  
    private static WeakReference [] gChainRecordStoreWeakReferences = new WeakReference[kNFreeAreas]; 
    private static WeakReference [] gChainOffsetStoreWeakReferences = new WeakReference[kNFreeAreas];     
	  
    static
    { 
	// The version text only decorates the "Loaded" log lines. If the file cannot be read, gVersion
	// stays empty and class initialization continues.
	try {
	    gVersion = (String) TextFileUtils.loadTextFile((kStoreDir + kSlash + "Version.txt"));
	} catch (Exception e) {
	    // Don't bother throwing an error if version file is not found.
	}
    }

    // Builds a log name from a cache key, using byte 1 as the store signature and byte 2 as the
    // area id; byte 0 is not checked. For example, {13, 4, 1} yields
    // "FreeOccrStore.ChainRecordStore[" plus area 1's minimal partial name and "]". The area name
    // is looked up before the switch, so even an unknown signature needs byte 2 to be usable as a
    // free area id.
    public static String keyToName(byte [] inKey)
    {
	int theIndex = inKey[1];
	String theAreaName = SearchDefsStore.getSearchDefs().getFreeArea((inKey[2])).getMinimalPartialName();
	switch(theIndex) {
	case kTokenStoreSignature:  return "FreeOccrStore.TokenStore[" + theAreaName + "]";
	case kHitCountStoreSignature:  return "FreeOccrStore.HitCountStore[" + theAreaName + "]";
	case kDocCountStoreSignature:  return "FreeOccrStore.DocCountStore[" + theAreaName + "]";
	case kChainRecordStoreSignature: return "FreeOccrStore.ChainRecordStore[" + theAreaName + "]";
	case kChainOffsetStoreSignature: return "FreeOccrStore.ChainOffsetStore[" + theAreaName + "]";
	default: return "FreeOccrStore.UnknownStore";
	}
    }

    // Works in three passes. First it closes and nulls the five pinned stores, summing their
    // memory for a single log line. Next it removes and closes every area's five cache entries.
    // Last it closes whatever the weak references still reach, then clears and nulls them.
    // Afterwards the first getter call for any area must go back to the cache or disk.
    public static void clear()
    {
	   long theMemory = 0;

	   if (gTokenStore != null) {
	       theMemory += gTokenStore.getMemory();
	       gTokenStore.close();
	       gTokenStore = null;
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

	   // Only the pinned stores contribute to this figure; cache entries closed in the later loop
	   // are not counted, and nothing is logged when no store was pinned.
	   if (theMemory != 0) {
	       EventLog.logEvent(kLogName, ("    Cleared " + kLogName + 
		                            " (" + formatMemory(theMemory) + ")"));
	   }

	   
	   StoreInterface theStore;

	   // Rebuilds the same three-byte keys the getters use, so every area's entry of every kind is
	   // taken out of the cache whether or not it is pinned.
	   for (int i = 0; i < kNFreeAreas; i++) {
	       
	       theStore = (StoreInterface) SECache.remove(new byte[]{kFreeOccrSignature, kTokenStoreSignature, (byte) i});
	       if (theStore != null)
		   theStore.close();

	       theStore = (StoreInterface) SECache.remove(new byte[]{kFreeOccrSignature, kHitCountStoreSignature, (byte) i});
	       if (theStore != null)
		   theStore.close();
	       
	       theStore = (StoreInterface) SECache.remove(new byte[]{kFreeOccrSignature, kDocCountStoreSignature, (byte) i});
	       if (theStore != null)
		   theStore.close();

	       theStore = (StoreInterface) SECache.remove(new byte[]{kFreeOccrSignature, kChainRecordStoreSignature, (byte) i});
	       if (theStore != null)
		   theStore.close();

	       theStore = (StoreInterface) SECache.remove(new byte[]{kFreeOccrSignature, kChainOffsetStoreSignature, (byte) i});
	       if (theStore != null)
		   theStore.close();

	   }
	   
	   // A weak reference can still reach a store that is neither pinned nor cached, for example
	   // one a caller still holds, so these are closed and dropped too.
	   for (int i = 0; i < kNFreeAreas; i++) {
	       if (gTokenStoreWeakReferences[i] != null) {
		   theStore = (StoreInterface) gTokenStoreWeakReferences[i].get();
		   if (theStore != null) 
		       theStore.close();
		   gTokenStoreWeakReferences[i].clear();
		   gTokenStoreWeakReferences[i] = null;
	       }
	       if (gHitCountStoreWeakReferences[i] != null) {
		   theStore = (StoreInterface) gHitCountStoreWeakReferences[i].get();
		   if (theStore != null) 
		       theStore.close();
		   gHitCountStoreWeakReferences[i].clear();
		   gHitCountStoreWeakReferences[i] = null;
	       }
	       if (gDocCountStoreWeakReferences[i] != null) {
		   theStore = (StoreInterface) gDocCountStoreWeakReferences[i].get();
		   if (theStore != null) 
		       theStore.close();
		   gDocCountStoreWeakReferences[i].clear();
		   gDocCountStoreWeakReferences[i] = null;
	       }
	       if (gChainRecordStoreWeakReferences[i] != null) {
		   theStore = (StoreInterface) gChainRecordStoreWeakReferences[i].get();
		   if (theStore != null) 
		       theStore.close();
		   gChainRecordStoreWeakReferences[i].clear();
		   gChainRecordStoreWeakReferences[i] = null;
	       }
	       if (gChainOffsetStoreWeakReferences[i] != null) {
		   theStore = (StoreInterface) gChainOffsetStoreWeakReferences[i].get();
		   if (theStore != null) 
		       theStore.close();
		   gChainOffsetStoreWeakReferences[i].clear();
		   gChainOffsetStoreWeakReferences[i] = null;
	       }

	   }
    }

    // Returns the token string store for an area and pins it in gTokenStore; the four other store
    // getters repeat this same sequence. A hit on the weak reference skips the cache. A cache miss
    // loads TokenStrs.dat, logs its size and registers it with SECache. A load failure removes the
    // key and rethrows, so nothing is pinned for that area.
    static ByteDataRAMHashStore getTokenStore(FreeArea inFreeArea)
    {
	int theAreaId = inFreeArea.getAreaId();

	//
	// See if this store is already in the weak reference.
	//
	ByteDataRAMHashStore theTokenStore = null;
	// The referent may have been collected since it was stored; a null result falls through to the
	// cache lookup.
	WeakReference theWeakReference = gTokenStoreWeakReferences[theAreaId];
	if (theWeakReference != null)
	    theTokenStore =  (ByteDataRAMHashStore) theWeakReference.get();	  

	//
	// Get store from cache or load it if not there.
	//
	if (theTokenStore == null) {
	    byte[] theCacheKey = new byte[]{kFreeOccrSignature, kTokenStoreSignature, (byte)theAreaId};

	    // getWithBlock is used only when the weak reference failed, so a store that is still
	    // reachable never costs a cache access.
	    theTokenStore = (ByteDataRAMHashStore) SECache.getWithBlock(theCacheKey);

	    if (theTokenStore == null) {
		try {
		    theTokenStore = ((ByteDataRAMHashStore)
			ByteDataRAMHashStore.load((kStoreDir + kSlash + theAreaId + kSlash + "TokenStrs.dat")));
		    
		    long theMemory = theTokenStore.getMemory(); 
		    EventLog.logEvent(kLogName, ("    Loaded " + keyToName(theCacheKey) +
			" (" + formatMemory(theMemory) + ") " + gVersion));
		    // The memory figure passed to put is the same value that was logged.
		    SECache.put(theCacheKey, theTokenStore, theMemory);
		} catch (RuntimeException e) {
		    // Removing the key keeps a failed load from leaving a cache entry behind; the
		    // exception then reaches the caller, and neither the weak reference nor the pinned
		    // field is updated.
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    // Refreshed on both the cache and the load path, so a later call for this area can use the
	    // fast path.
	    gTokenStoreWeakReferences[theAreaId] = new WeakReference(theTokenStore);
	}

	//
	// Return persistent data to cache.
	//
	ByteDataRAMHashStore theOldTokenStore = gTokenStore;
	// Pinning the new store releases the old one. The old store is still held by the local
	// variable, so its weak reference cannot be collected before the scan below runs.
	gTokenStore = theTokenStore;
	// Requesting the already pinned area skips the scan. When the scan finds no weak reference to
	// the old store, as happens after clear has nulled the array, the old store is not returned to
	// the cache.
	if (theOldTokenStore != null && theOldTokenStore != theTokenStore) {
	    //
	    // The previous store is no longer held by a strong reference. 
	    // Put it back in the cache.
	    //
	    for (int i = 0; i < gTokenStoreWeakReferences.length; i++) {
		// Finds the old store's area by identity. For example, with area 0 pinned and area 2
		// requested, index 0 matches, and the old store goes back into the cache under {13, 1, 0}.
		theWeakReference = gTokenStoreWeakReferences[i];
		if (theWeakReference != null) {
		    if (theWeakReference.get() == theOldTokenStore) {
			byte [] theOldCacheKey = new byte[]{kFreeOccrSignature, kTokenStoreSignature, (byte)i};
			SECache.put(theOldCacheKey, theOldTokenStore, theOldTokenStore.getMemory());
			// Stops at the first match; the value returned is the same as at the end of the
			// method.
			return theTokenStore;
		    }
		}
	    }
	}

	return theTokenStore;
    }

    // Same weak-reference, cache, load and pin sequence as getTokenStore, applied to
    // HitCountInts.dat and the hit count key and fields.
    private static IntRAMStore getHitCountStore(FreeArea inFreeArea)
    {
	int theAreaId = inFreeArea.getAreaId();

	//
	// See if this store is already in the weak reference.
	//
	IntRAMStore theHitCountStore = null;
	WeakReference theWeakReference = gHitCountStoreWeakReferences[theAreaId];
	if (theWeakReference != null)
	    theHitCountStore =  (IntRAMStore) theWeakReference.get();	  

	//
	// Get it from cache or load it if not there.
	//
	if (theHitCountStore == null) {
	    byte[] theCacheKey = new byte[]{kFreeOccrSignature, kHitCountStoreSignature, (byte)theAreaId};

	    theHitCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);

	    if (theHitCountStore == null) {
		try {
		    // On a miss the store is read in full from disk, and its memory is counted in the
		    // cache entry below.
		    theHitCountStore = (IntRAMStore) IntRAMStore.load((kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat"));
		    long theMemory = theHitCountStore.getMemory(); 
		    EventLog.logEvent(kLogName, ("    Loaded " + keyToName(theCacheKey) + 
			" (" + formatMemory(theMemory) + ") " + gVersion));
		    SECache.put(theCacheKey, theHitCountStore, theMemory);

		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gHitCountStoreWeakReferences[theAreaId] = new WeakReference(theHitCountStore);
	}

	//
	// Return persistent data to cache.
	//
	IntRAMStore theOldHitCountStore = gHitCountStore;
	// Switching areas hands the previous hit count store back to the cache, as the token getter
	// does.
	gHitCountStore = theHitCountStore;
	if (theOldHitCountStore != null && theOldHitCountStore != theHitCountStore) {
	    //
	    // The previous store is no longer held by a strong reference. 
	    // Put it back in the cache.
	    //
	    for (int i = 0; i < gHitCountStoreWeakReferences.length; i++) {
		theWeakReference = gHitCountStoreWeakReferences[i];
		if (theWeakReference != null) {
		    if (theWeakReference.get() == theOldHitCountStore) {
			byte [] theOldCacheKey = new byte[]{kFreeOccrSignature, kHitCountStoreSignature, (byte)i};
			SECache.put(theOldCacheKey, theOldHitCountStore, theOldHitCountStore.getMemory());
			return theHitCountStore;
		    }
		}
	    }
	}

	return theHitCountStore;
    }

    // Same sequence for the doc count store, read from DocCountInts.dat, with its own pinned field
    // and weak references.
    private static IntRAMStore getDocCountStore(FreeArea inFreeArea)
    {
	int theAreaId = inFreeArea.getAreaId();

	//
	// See if this store is already in the weak reference.
	//
	IntRAMStore theDocCountStore = null;
	WeakReference theWeakReference = gDocCountStoreWeakReferences[theAreaId];
	if (theWeakReference != null)
	    theDocCountStore =  (IntRAMStore) theWeakReference.get();	  

	//
	// Get it from cache or load it if not there.
	//
	if (theDocCountStore == null) {
	    byte[] theCacheKey = new byte[]{kFreeOccrSignature, kDocCountStoreSignature, (byte)theAreaId};

	    theDocCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);

	    if (theDocCountStore == null) {
		try {
		    theDocCountStore = (IntRAMStore) IntRAMStore.load((kStoreDir + kSlash + theAreaId +
					    kSlash + "DocCountInts.dat"));
		    long theMemory = theDocCountStore.getMemory(); 
		    EventLog.logEvent(kLogName, ("    Loaded " + keyToName(theCacheKey) + 
			" (" + formatMemory(theMemory) + ") " + gVersion));
		    SECache.put(theCacheKey, theDocCountStore, theMemory);

		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gDocCountStoreWeakReferences[theAreaId] = new WeakReference(theDocCountStore);
	}

	//
	// Return persistent data to cache.
	//
	IntRAMStore theOldDocCountStore = gDocCountStore;
	// Only doc count stores are swapped here; the other kinds keep whatever area they last pinned.
	gDocCountStore = theDocCountStore;
	if (theOldDocCountStore != null && theOldDocCountStore != theDocCountStore) {
	    //
	    // The previous store is no longer held by a strong reference. 
	    // Put it back in the cache.
	    //
	    for (int i = 0; i < gDocCountStoreWeakReferences.length; i++) {
		theWeakReference = gDocCountStoreWeakReferences[i];
		if (theWeakReference != null) {
		    if (theWeakReference.get() == theOldDocCountStore) {
			byte [] theOldCacheKey = new byte[]{kFreeOccrSignature, kDocCountStoreSignature, (byte)i};
			SECache.put(theOldCacheKey, theOldDocCountStore, theOldDocCountStore.getMemory());
			return theDocCountStore;
		    }
		}
	    }
	}

	return theDocCountStore;
    }

    // Same sequence for the chain record store, read from ChainRecordData.dat and holding one byte
    // block per token index.
    private static ByteDataMixedStore getChainRecordStore(FreeArea inFreeArea)
    {
	int theAreaId = inFreeArea.getAreaId();

	//
	// See if this store is already in the weak reference.
	//
	ByteDataMixedStore theChainRecordStore = null;
	WeakReference theWeakReference = gChainRecordStoreWeakReferences[theAreaId];
	if (theWeakReference != null)
	    theChainRecordStore =  (ByteDataMixedStore) theWeakReference.get();	  

	//
	// Get it from cache or load it if not there.
	//
	if (theChainRecordStore == null) {
	    byte[] theCacheKey = new byte[]{kFreeOccrSignature, kChainRecordStoreSignature, (byte)theAreaId};

	    theChainRecordStore = (ByteDataMixedStore) SECache.getWithBlock(theCacheKey);

	    if (theChainRecordStore == null) {
		try {
		    theChainRecordStore = (ByteDataMixedStore) ByteDataMixedStore.load((kStoreDir + kSlash + theAreaId +
					       kSlash + "ChainRecordData.dat"));
		    long theMemory = theChainRecordStore.getMemory(); 
		    EventLog.logEvent(kLogName, ("    Loaded " + keyToName(theCacheKey) + 
			" (" + formatMemory(theMemory) + ") " + gVersion));
		    SECache.put(theCacheKey, theChainRecordStore, theMemory);

		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gChainRecordStoreWeakReferences[theAreaId] = new WeakReference(theChainRecordStore);
	}

	//
	// Return persistent data to cache.
	//
	ByteDataMixedStore theOldChainRecordStore = gChainRecordStore;
	// Pins the chain record store for this area; it is independent of the chain offset store,
	// which may be pinned to a different area.
	gChainRecordStore = theChainRecordStore;
	if (theOldChainRecordStore != null && theOldChainRecordStore != theChainRecordStore) {
	    //
	    // The previous store is no longer held by a strong reference. 
	    // Put it back in the cache.
	    //
	    for (int i = 0; i < gChainRecordStoreWeakReferences.length; i++) {
		theWeakReference = gChainRecordStoreWeakReferences[i];
		if (theWeakReference != null) {
		    if (theWeakReference.get() == theOldChainRecordStore) {
			byte [] theOldCacheKey = new byte[]{kFreeOccrSignature, kChainRecordStoreSignature, (byte)i};
			SECache.put(theOldCacheKey, theOldChainRecordStore, theOldChainRecordStore.getMemory());
			return theChainRecordStore;
		    }
		}
	    }
	}

	return theChainRecordStore;
    }

    // Same sequence for the chain offset store, read from ChainOffsetData.dat.
    private static ByteDataMixedStore getChainOffsetStore(FreeArea inFreeArea)
    {
	int theAreaId = inFreeArea.getAreaId();

	//
	// See if this store is already in the weak reference.
	//
	ByteDataMixedStore theChainOffsetStore = null;
	WeakReference theWeakReference = gChainOffsetStoreWeakReferences[theAreaId];
	if (theWeakReference != null)
	    theChainOffsetStore =  (ByteDataMixedStore) theWeakReference.get();	  

	//
	// Get it from cache or load it if not there.
	//
	if (theChainOffsetStore == null) {
	    byte[] theCacheKey = new byte[]{kFreeOccrSignature, kChainOffsetStoreSignature, (byte)theAreaId};

	    theChainOffsetStore = (ByteDataMixedStore) SECache.getWithBlock(theCacheKey);

	    if (theChainOffsetStore == null) {
		try {
		    theChainOffsetStore = (ByteDataMixedStore) ByteDataMixedStore.load((kStoreDir + kSlash + theAreaId +
					       kSlash + "ChainOffsetData.dat"));
		    long theMemory = theChainOffsetStore.getMemory(); 
		    EventLog.logEvent(kLogName, ("    Loaded " + keyToName(theCacheKey) + 
			" (" + formatMemory(theMemory) + ") " + gVersion));
		    SECache.put(theCacheKey, theChainOffsetStore, theMemory);

		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gChainOffsetStoreWeakReferences[theAreaId] = new WeakReference(theChainOffsetStore);
	}

	//
	// Return persistent data to cache.
	//
	ByteDataMixedStore theOldChainOffsetStore = gChainOffsetStore;
	// After this call the offset store and the record store may be pinned to different areas, and
	// each getter swaps only its own kind.
	gChainOffsetStore = theChainOffsetStore;
	if (theOldChainOffsetStore != null && theOldChainOffsetStore != theChainOffsetStore) {
	    //
	    // The previous store is no longer held by a strong reference. 
	    // Put it back in the cache.
	    //
	    for (int i = 0; i < gChainOffsetStoreWeakReferences.length; i++) {
		theWeakReference = gChainOffsetStoreWeakReferences[i];
		if (theWeakReference != null) {
		    if (theWeakReference.get() == theOldChainOffsetStore) {
			byte [] theOldCacheKey = new byte[]{kFreeOccrSignature, kChainOffsetStoreSignature, (byte)i};
			SECache.put(theOldCacheKey, theOldChainOffsetStore, theOldChainOffsetStore.getMemory());
			return theChainOffsetStore;
		    }
		}
	    }
	}

	return theChainOffsetStore;
    }

    // Loaded fresh from disk on every call; unlike the five main stores, it is neither cached nor
    // pinned. Entry i holds the token index found at sorted position i.
    private static IntRAMStore loadDocCountSort(FreeArea inFreeArea)
    {
	return (IntRAMStore) IntRAMStore.load((kStoreDir + kSlash + 
		inFreeArea.getAreaId() +
		kSlash + "DocCountSort.dat"));
    }

    // Read uncached on every call, like loadDocCountSort, and maps sorted position to token index
    // in the same way.
    private static IntRAMStore loadTokenSort(FreeArea inFreeArea)
    {
	return (IntRAMStore) IntRAMStore.load((kStoreDir + kSlash + 
		inFreeArea.getAreaId() +
		kSlash + "TokenSort.dat"));
    }

    // Each call passes through getTokenStore, so it also pins this area's token store.
    public static String getTokenForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx) 
    {
	return getTokenStore(inFreeArea).getUTF8String(inTokenDx);
    }



    // Fetches the store once and reuses it for every index; an empty input yields an empty array.
    public static String[] getTokensForAreaAndTokenDxs(FreeArea inFreeArea, int[] inTokenDxs)
    {
	ByteDataRAMHashStore theTokenStore = getTokenStore(inFreeArea);
	String[] theTokens = new String[inTokenDxs.length];

	for (int i = 0; i < inTokenDxs.length; i++) {
	    theTokens[i] = theTokenStore.getUTF8String(inTokenDxs[i]);
	}
	return theTokens;
    }

    // getIndex returns a long, which is narrowed here. The value -1 is what
    // getFreeOccrStatsForAreaAndToken treats as an unknown token, and this method passes it
    // through unchanged.
    public static int getTokenDxForAreaAndToken(FreeArea inFreeArea, String inToken) 
    {
	return (int) getTokenStore(inFreeArea).getIndex(inToken);
    }

    public static int getHitCountForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx) 
    {
	return (int) getHitCountStore(inFreeArea).getInt(inTokenDx);
    }

    public static int getDocCountForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx) 
    {
	return (int) getDocCountStore(inFreeArea).getInt(inTokenDx);
    }

    // Returns this token's chain record block. The measured time includes any cache wait or disk
    // load in getChainRecordStore.
    public static ByteRAMStore getFreeOccrChainRecordsForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx)
    {
	// Take the start time for slow read logging.
	long theStartTime = System.currentTimeMillis();

	ByteDataMixedStore theChainRecordStore = getChainRecordStore(inFreeArea);
	ByteRAMStore theChainRecords = theChainRecordStore.getByteRAMStore(inTokenDx);

	// If it took too long to read, then log it.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        // The slow-read message looks up the token string, which calls getTokenStore and can repin
        // the token store to this area.
        if (theElapsedTime > SECache.kSlowReadLimit) {
	    EventLog.logInfo(kLogName, (
		    "      Slow FreeOccr read for " +
		    "\"" + getTokenForAreaAndTokenDx(inFreeArea, inTokenDx) + "\" recs, " +
		    formatDuration(theElapsedTime) + ", " +
		    formatMemory(theChainRecords.getMemory()) + ", " +
		    theChainRecordStore.getNOpenFiles() + " open files"));
        }
        return theChainRecords;
    }

    // Returns this token's chain offset block, timed and logged the same way as the records.
    public static ByteRAMStore getFreeOccrChainOffsetsForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx)
    {
	// Take the start time for slow read logging.
	long theStartTime = System.currentTimeMillis();

	ByteDataMixedStore theChainOffsetStore = getChainOffsetStore(inFreeArea);
	ByteRAMStore theChainOffsets = theChainOffsetStore.getByteRAMStore(inTokenDx);

	// If it took too long to read, then log it.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        // The message reports the block size minus one as the hit count, so a block of size 11 is
        // logged as 10 hits.
        if (theElapsedTime > SECache.kSlowReadLimit) {
	    EventLog.logInfo(kLogName, (
		    "      Slow FreeOccr read for " +
		    "\"" + getTokenForAreaAndTokenDx(inFreeArea, inTokenDx) + "\" offs, " +
		    formatDuration(theElapsedTime) + ", " +
		    formatMemory(theChainOffsets.getMemory()) + ", " +
		    formatCount(theChainOffsets.getSize() - 1) + " hits, " +
		    theChainOffsetStore.getNOpenFiles() + " open files"));
        }
        return theChainOffsets;
    }

    // Makes four lookups in a fixed order, and each one pins its own store kind to this area. A
    // failure in any of them throws before a chain is built.
    public static FreeHitChain getFreeHitChainForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx) 
    {
	int theHitCount = getHitCountForAreaAndTokenDx(inFreeArea, inTokenDx);
	int theDocCount = getDocCountForAreaAndTokenDx(inFreeArea, inTokenDx);
	ByteRAMStore theChainRecords = getFreeOccrChainRecordsForAreaAndTokenDx(inFreeArea, inTokenDx);
	ByteRAMStore theChainOffsets = getFreeOccrChainOffsetsForAreaAndTokenDx(inFreeArea, inTokenDx);
	return new FreeHitChain(inFreeArea, theHitCount, theDocCount, theChainRecords, theChainOffsets);
    }


    // The result length comes from inFreeArea.getNUniqueTokens(), and position i of the result
    // takes its token index from the sort when one is loaded. For example, if TokenSort holds 57
    // at entry 0, the first string returned is the one at index 57. With no sort, token index i is
    // returned at position i.
    public static String[] getUniqueTokensForArea(FreeArea inFreeArea, int inOrderedBy)
    {
	// 2 orders by token, 1 by doc count, anything else by token index.
	IntRAMStore theSort = null;
	if (inOrderedBy == FreeOccrStructure.kOrderedByToken) {
	    theSort = loadTokenSort(inFreeArea);
	} else if (inOrderedBy == FreeOccrStructure.kOrderedByDocCount) {
	    theSort = loadDocCountSort(inFreeArea);
	}

	int theNFreeOccrStats = inFreeArea.getNUniqueTokens();
	String [] theUniqueTokens = new String[theNFreeOccrStats];

	ByteDataRAMHashStore theTokenStore = getTokenStore(inFreeArea);

	for (int i = 0; i < theNFreeOccrStats; i++) {
	    int theTokenDx = i;
	    if (theSort != null) {
		theTokenDx = theSort.getInt(i);
	    }
	    theUniqueTokens[i] = theTokenStore.getUTF8String(theTokenDx);
	}
	return theUniqueTokens;
    }

    // Touches the token, hit count and doc count stores in turn, so all three end up pinned to
    // this area.
    public static FreeOccrStats getFreeOccrStatsForAreaAndTokenDx(FreeArea inFreeArea, int inTokenDx)
    {
	String theToken = getTokenStore(inFreeArea).getUTF8String(inTokenDx);
	int theHitCount = getHitCountStore(inFreeArea).getInt(inTokenDx);
	int theDocCount = getDocCountStore(inFreeArea).getInt(inTokenDx);

	return new FreeOccrStats(inFreeArea, inTokenDx, theToken, theHitCount, theDocCount);
    }

    // Resolves the three stores once before the loop and holds them in locals, so each element
    // skips the weak-reference checks and the output order matches the input indexes.
    public static FreeOccrStats[] getFreeOccrStatssForAreaAndTokenDxs(FreeArea inFreeArea, int[] inTokenDxs)
    {
	ByteDataRAMHashStore theTokenStore = getTokenStore(inFreeArea);
	IntRAMStore theHitCountStore = getHitCountStore(inFreeArea);
	IntRAMStore theDocCountStore = getDocCountStore(inFreeArea);

	FreeOccrStats[] theFreeOccrStatss = new FreeOccrStats[inTokenDxs.length];

	for (int i = 0; i < inTokenDxs.length; i++) {
	    int theTokenDx = inTokenDxs[i];
	    String theToken = theTokenStore.getUTF8String(theTokenDx);
	    int theHitCount = theHitCountStore.getInt(theTokenDx);
	    int theDocCount = theDocCountStore.getInt(theTokenDx);

	    theFreeOccrStatss[i] = new FreeOccrStats(inFreeArea, theTokenDx, theToken, theHitCount, theDocCount);
	}

	return theFreeOccrStatss;
    }

    // The input string is returned as given in the result, not re-read from the store.
    public static FreeOccrStats getFreeOccrStatsForAreaAndToken(FreeArea inFreeArea, String inToken)
    {
	int theTokenDx = (int) getTokenStore(inFreeArea).getIndex(inToken);

	// For an unknown token the hit and doc count stores are not touched, and the result carries
	// index -1 with zero counts.
	if (theTokenDx == -1) {
	    return new FreeOccrStats(inFreeArea, theTokenDx, inToken, 0, 0);
	}

	int theHitCount = getHitCountStore(inFreeArea).getInt(theTokenDx);
	int theDocCount = getDocCountStore(inFreeArea).getInt(theTokenDx);

	return new FreeOccrStats(inFreeArea, theTokenDx, inToken, theHitCount, theDocCount);
    }

    // Follows the same ordering scheme as getUniqueTokensForArea, adding counts for each token.
    // The sort and the three stores are all obtained before the loop. An array as long as the
    // area's unique-token count is allocated even when that count is zero.
    public static FreeOccrStats[] getFreeOccrStatssForArea(FreeArea inFreeArea, int inOrderedBy)
    {
	// 2 orders by token, 1 by doc count, anything else by token index.
	IntRAMStore theSort = null;
	if (inOrderedBy == FreeOccrStructure.kOrderedByToken) {
	    theSort = loadTokenSort(inFreeArea);
	} else if (inOrderedBy == FreeOccrStructure.kOrderedByDocCount) {
	    theSort = loadDocCountSort(inFreeArea);
	}

	int theNFreeOccrStats = inFreeArea.getNUniqueTokens();

	FreeOccrStats[] theFreeOccrStatss = new FreeOccrStats[theNFreeOccrStats];

	ByteDataRAMHashStore theTokenStore = getTokenStore(inFreeArea);
	IntRAMStore theHitCountStore = getHitCountStore(inFreeArea);
	IntRAMStore theDocCountStore = getDocCountStore(inFreeArea);

	for (int i = 0; i < theNFreeOccrStats; i++) {
	    int theTokenDx = i;
	    if (theSort != null) {
		theTokenDx = theSort.getInt(i);
	    }
	    String theToken = theTokenStore.getUTF8String(theTokenDx);
	    int theHitCount = theHitCountStore.getInt(theTokenDx);
	    int theDocCount = theDocCountStore.getInt(theTokenDx);

	    theFreeOccrStatss[i] = new FreeOccrStats(inFreeArea, theTokenDx, theToken, theHitCount, theDocCount);
	}
	return theFreeOccrStatss;
    }
}
