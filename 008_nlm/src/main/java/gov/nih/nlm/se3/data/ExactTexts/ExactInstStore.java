/*
 * Serves per-document exact-text lookups (ranks, text counts and text indexes) for each exact
 * area, backed by binary stores loaded lazily from a directory per area. Each kind of store is
 * found in three places in turn: a weak reference slot per area, the shared SECache under a
 * three-byte key, and finally the file on disk. One strong field per kind holds the store most
 * recently asked for. When an area is sparse (getHasKeys), a DocN is first turned into a row
 * position through the DocN hash store; otherwise the DocN is itself the row. Areas with more than
 * one text per document (getHasData) read the ranks, text-count and chain stores, and the others
 * read the single rank and text-index stores.
 */
package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactInstStats;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.WeakReference;

public class ExactInstStore extends ReportUtils {

    /**
     * Second byte of every SECache key built here, naming which kind of store the entry holds;
     * keyToName maps it back to a readable name.
     */
    static final byte kUnknownSignature = 0;
    static final byte kDocNStoreSignature = 1;
    static final byte kRankStoreSignature = 2;
    static final byte kRanksStoreSignature = 3;
    static final byte kNTextsInDocStoreSignature = 4;
    static final byte kTextDxStoreSignature = 5;
    static final byte kChainStoreSignature = 6;
    static final byte kExactInstSignature = 6;

    /**
     * Root of the store files; each area's files sit in a subdirectory named by its numeric area
     * id.
     */
    static final String kStoreDir = SECache.kDataDir + kSlash + "ExactInst";
    /**
     * Fixed once at class initialisation from the search definitions; it sizes every weak
     * reference array, so any area id passed in must be below it.
     */
    static final int kNExactAreas = SearchDefsStore.getSearchDefs().getNExactAreas();
    static final String kLogName = "ExactInstStore";

    /**
     * Text appended to each load log line; it stays empty if Version.txt cannot be read, because
     * the static block swallows the failure.
     */
    private static String gVersion = "";

    /**
     * Builds a log name from a cache key laid out as {kExactInstSignature, store signature, area
     * id}, for example "ExactInstStore.RankStore[name]" when the second byte is
     * kRankStoreSignature.
     */
    public static String keyToName(byte[] theKey) {
	int theIndex = theKey[1];
	int theAreaIndex = theKey[2];
	// Area ids above 127 wrap to negatives when cast to byte, e.g. 200 is stored as -56, and
	// adding 256 gives 200 back.
	if (theAreaIndex < 0) {theAreaIndex += 256;} // read the byte as unsigned
	String theAreaName = SearchDefsStore.getSearchDefs().getExactArea(theAreaIndex).getMinimalPartialName();
	switch (theIndex) {
	case kDocNStoreSignature:
	    return "ExactInstStore.DocNStore[" + theAreaName + "]";

	case kRankStoreSignature:
	    return "ExactInstStore.RankStore[" + theAreaName + "]";

	case kRanksStoreSignature:
	    return "ExactInstStore.RanksStore[" + theAreaName + "]";

	case kNTextsInDocStoreSignature:
	    return "ExactInstStore.NTextsInDocStore[" + theAreaName + "]";

	case kTextDxStoreSignature:
	    return "ExactInstStore.TextDxStore[" + theAreaName + "]";

	case kChainStoreSignature:
	    return "ExactInstStore.ChainStore[" + theAreaName + "]";

	default:
	    return "ExactInstStore.UnknownStore";
	}
    }

    /**
     * Strong hold on the most recently requested store of each kind; it keeps that one store
     * reachable while other areas' stores rely on SECache and the weak slots.
     */
    private static IntRAMHashStore gDocNStore = null;
    private static IntRAMStore gRankStore = null;
    private static IntRecordRAMStore gRanksStore = null;
    private static IntRAMStore gNTextsInDocStore = null;
    private static IntRAMStore gTextDxStore = null;
    private static IntDataMixedStore gChainStore = null;

    /**
     * One slot per area id for each store kind, so a store already loaded can be found again while
     * something else still references it, without going back to SECache.
     */
    private static WeakReference[] gDocNStoreWeakReferences = new WeakReference[kNExactAreas];
    private static WeakReference[] gRankStoreWeakReferences = new WeakReference[kNExactAreas];
    private static WeakReference[] gRanksStoreWeakReferences = new WeakReference[kNExactAreas];
    private static WeakReference[] gNTextsInDocStoreWeakReferences = new WeakReference[kNExactAreas];
    private static WeakReference[] gTextDxStoreWeakReferences = new WeakReference[kNExactAreas];
    private static WeakReference[] gChainStoreWeakReferences = new WeakReference[kNExactAreas];

    static {
	// Any failure while reading the version file is ignored, so class loading never fails on it.
	try {
	    gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
	} catch (Exception e) {
	}
    }

    /**
     * Releases every store this class can reach, in three passes: the strong fields, whose memory
     * is totalled for the log line; every SECache entry under this class's keys for each area; and
     * whatever the weak slots still point to. A store can be reachable from more than one of these
     * places, so the same object may be closed in more than one pass.
     */
    public static void clear() {
	long theMemory = 0L;
	StoreInterface theStore;

	if (gDocNStore != null) {
	    theMemory += gDocNStore.getMemory();
	    gDocNStore.close();
	    gDocNStore = null;
	}

	if (gRankStore != null) {
	    theMemory += gRankStore.getMemory();
	    gRankStore.close();
	    gRankStore = null;
	}

	if (gRanksStore != null) {
	    theMemory += gRanksStore.getMemory();
	    gRanksStore.close();
	    gRanksStore = null;
	}

	if (gNTextsInDocStore != null) {
	    theMemory += gNTextsInDocStore.getMemory();
	    gNTextsInDocStore.close();
	    gNTextsInDocStore = null;
	}

	if (gTextDxStore != null) {
	    theMemory += gTextDxStore.getMemory();
	    gTextDxStore.close();
	    gTextDxStore = null;
	}

	if (gChainStore != null) {
	    theMemory += gChainStore.getMemory();
	    gChainStore.close();
	    gChainStore = null;
	}

	// Logs only when at least one strongly held store was present.
	if (theMemory != 0L) {EventLog.logEvent(kLogName, "    Cleared " + kLogName + " (" + formatMemory(theMemory) + ")");}

	// Removes by key from SECache, so entries are dropped even if the weak slot for that area has
	// already been cleared.
	for (int i = 0 ; i < kNExactAreas ; i++) {
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kDocNStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kRankStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kRanksStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kNTextsInDocStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kTextDxStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	    theStore = (StoreInterface)SECache.remove(new byte[] {kExactInstSignature, kChainStoreSignature, (byte)i});
	    if (theStore != null) {theStore.close();}
	}

	// Clears and nulls each weak slot, so the next getter call for that area has to look in
	// SECache or reload from disk.
	for (int i = 0 ; i < kNExactAreas ; i++) {
	    if (gDocNStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gDocNStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gDocNStoreWeakReferences[i].clear();
		gDocNStoreWeakReferences[i] = null;
	    }

	    if (gRankStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gRankStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gRankStoreWeakReferences[i].clear();
		gRankStoreWeakReferences[i] = null;
	    }

	    if (gRanksStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gRanksStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gRanksStoreWeakReferences[i].clear();
		gRanksStoreWeakReferences[i] = null;
	    }

	    if (gNTextsInDocStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gNTextsInDocStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gNTextsInDocStoreWeakReferences[i].clear();
		gNTextsInDocStoreWeakReferences[i] = null;
	    }

	    if (gTextDxStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gTextDxStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gTextDxStoreWeakReferences[i].clear();
		gTextDxStoreWeakReferences[i] = null;
	    }

	    if (gChainStoreWeakReferences[i] != null) {
		theStore = (StoreInterface)gChainStoreWeakReferences[i].get();
		if (theStore != null) {theStore.close();}
		gChainStoreWeakReferences[i].clear();
		gChainStoreWeakReferences[i] = null;
	    }
	}
    }


    /**
     * An area counts as holding data when some document holds more than one text; only then do
     * lookups use the ranks, text-count and chain stores instead of the single rank and text-index
     * stores.
     */
    static boolean getHasData(ExactArea inExactArea) {
	return (inExactArea.getMaxNTextsInDoc() > 1);
    }

    //-----------------------------------------------------------------------------

    static boolean getHasKeys(ExactArea inExactArea) {
	// Chooses the keyed, sparse layout when fewer than a third of the documents have content. For
	// example, with 900 documents the limit is 300: 299 documents with content gives true, while
	// 300 gives false and rows are indexed directly by DocN. The division is on integers, so 10
	// documents give a limit of 3.
	return (inExactArea.getNDocNsWithContent() < (inExactArea.getNDocNs() / 3));
    }

    //-----------------------------------------------------------------------------

    static IntRAMHashStore getDocNStore(ExactArea inExactArea) {
	// Resolves the area's DocN hash store from the weak slot, then from SECache, and otherwise by
	// loading DocNInts.dat and registering it in SECache with its memory size. After that it
	// becomes the strongly held DocN store. If that replaces a different store, the old one is
	// located among the weak slots and put back into SECache under its own area key, since the
	// strong field no longer keeps it reachable.
	int theAreaId = inExactArea.getAreaId();

	IntRAMHashStore theDocNStore = null;
	WeakReference theWeakReference = gDocNStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theDocNStore = (IntRAMHashStore)theWeakReference.get();}
	if (theDocNStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kDocNStoreSignature, (byte)theAreaId};
	    theDocNStore = (IntRAMHashStore)SECache.getWithBlock(theCacheKey);
	    if (theDocNStore == null) {
		try {
		    theDocNStore = IntRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocNInts.dat");
		    long theMemory = theDocNStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theDocNStore, theMemory);
		} catch (RuntimeException e) {
		    // A failed load removes the key from SECache before rethrowing, so the failure leaves
		    // no entry under that key.
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gDocNStoreWeakReferences[theAreaId] = new WeakReference(theDocNStore);
	}

	IntRAMHashStore theOldDocNStore = gDocNStore;
	gDocNStore = theDocNStore;
	// No hand-back is needed when nothing was held before or the same store is requested again.
	if (theOldDocNStore == null || theOldDocNStore == theDocNStore) {return theDocNStore;}

	// The weak slots are the only record here of which area the old store belongs to, and the scan
	// stops at the first match; if its slot has been cleared, the old store is simply released.
	for (int i = 0 ; i < gDocNStoreWeakReferences.length ; i++) {
	    theWeakReference = gDocNStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldDocNStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kDocNStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldDocNStore, theOldDocNStore.getMemory());
		return theDocNStore;
	    }
	}

	return theDocNStore;
    }

    //-----------------------------------------------------------------------------

    static IntRAMStore getRankStore(ExactArea inExactArea) {
	// Same lookup chain and strong-field hand-over as getDocNStore, for RankInts.dat: one rank per
	// row, used by areas without data.
	int theAreaId = inExactArea.getAreaId();

	IntRAMStore theRankStore = null;
	WeakReference theWeakReference = gRankStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theRankStore = (IntRAMStore)theWeakReference.get();}
	if (theRankStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kRankStoreSignature, (byte)theAreaId};
	    theRankStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
	    if (theRankStore == null) {
		try {
		    theRankStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "RankInts.dat");
		    long theMemory = theRankStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theRankStore, theMemory);
		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gRankStoreWeakReferences[theAreaId] = new WeakReference(theRankStore);
	}

	IntRAMStore theOldRankStore = gRankStore;
	gRankStore = theRankStore;
	if (theOldRankStore == null || theOldRankStore == theRankStore) {return theRankStore;}

	for (int i = 0 ; i < gRankStoreWeakReferences.length ; i++) {
	    theWeakReference = gRankStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldRankStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kRankStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldRankStore, theOldRankStore.getMemory());
		return theRankStore;
	    }
	}

	return theRankStore;
    }

    //-----------------------------------------------------------------------------

    static IntRecordRAMStore getRanksStore(ExactArea inExactArea) {
	// Same lookup chain and hand-over, for RankRecs.dat: records whose fields are read with
	// ExactInstStructure.kMinRankField and kMaxRankField in areas with data.
	int theAreaId = inExactArea.getAreaId();

	IntRecordRAMStore theRanksStore = null;
	WeakReference theWeakReference = gRanksStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theRanksStore = (IntRecordRAMStore)theWeakReference.get();}
	if (theRanksStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kRanksStoreSignature, (byte)theAreaId};
	    theRanksStore = (IntRecordRAMStore)SECache.getWithBlock(theCacheKey);
	    if (theRanksStore == null) {
		try {
		    theRanksStore = IntRecordRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "RankRecs.dat");
		    long theMemory = theRanksStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theRanksStore, theMemory);
		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gRanksStoreWeakReferences[theAreaId] = new WeakReference(theRanksStore);
	}
	IntRecordRAMStore theOldRanksStore = gRanksStore;
	gRanksStore = theRanksStore;
	if (theOldRanksStore == null || theOldRanksStore == theRanksStore) {return theRanksStore;}

	for (int i = 0 ; i < gRanksStoreWeakReferences.length ; i++) {
	    theWeakReference = gRanksStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldRanksStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kRanksStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldRanksStore, theOldRanksStore.getMemory());
		return theRanksStore;
	    }
	}

	return theRanksStore;
    }

    //-----------------------------------------------------------------------------

    static IntRAMStore getNTextsInDocStore(ExactArea inExactArea) {
	// Same lookup chain and hand-over, for NTextsInDocInts.dat: the number of texts per row in
	// areas with data.
	int theAreaId = inExactArea.getAreaId();

	IntRAMStore theNTextsInDocStore = null;
	WeakReference theWeakReference = gNTextsInDocStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theNTextsInDocStore = (IntRAMStore)theWeakReference.get();}
	if (theNTextsInDocStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kNTextsInDocStoreSignature, (byte)theAreaId};
	    theNTextsInDocStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
	    if (theNTextsInDocStore == null) {
		try {
		    theNTextsInDocStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "NTextsInDocInts.dat");
		    long theMemory = theNTextsInDocStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theNTextsInDocStore, theMemory);
		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gNTextsInDocStoreWeakReferences[theAreaId] = new WeakReference(theNTextsInDocStore);
	}
	IntRAMStore theOldNTextsInDocStore = gNTextsInDocStore;
	gNTextsInDocStore = theNTextsInDocStore;
	if (theOldNTextsInDocStore == null || theOldNTextsInDocStore == theNTextsInDocStore) {return theNTextsInDocStore;}

	for (int i = 0 ; i < gNTextsInDocStoreWeakReferences.length ; i++) {
	    theWeakReference = gNTextsInDocStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldNTextsInDocStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kNTextsInDocStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldNTextsInDocStore, theOldNTextsInDocStore.getMemory());
		return theNTextsInDocStore;
	    }
	}

	return theNTextsInDocStore;
    }

    //-----------------------------------------------------------------------------

    static IntRAMStore getTextDxStore(ExactArea inExactArea) {
	// Same lookup chain and hand-over, for TextDxInts.dat: one text index per row in areas without
	// data, where a negative value marks a row with no text.
	int theAreaId = inExactArea.getAreaId();

	IntRAMStore theTextDxStore = null;
	WeakReference theWeakReference = gTextDxStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theTextDxStore = (IntRAMStore)theWeakReference.get();}
	if (theTextDxStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kTextDxStoreSignature, (byte)theAreaId};
	    theTextDxStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
	    if (theTextDxStore == null) {
		try {
		    theTextDxStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "TextDxInts.dat");
		    long theMemory = theTextDxStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theTextDxStore, theMemory);
		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gTextDxStoreWeakReferences[theAreaId] = new WeakReference(theTextDxStore);
	}
	IntRAMStore theOldTextDxStore = gTextDxStore;
	gTextDxStore = theTextDxStore;
	if (theOldTextDxStore == null || theOldTextDxStore == theTextDxStore) {return theTextDxStore;}

	for (int i = 0 ; i < gTextDxStoreWeakReferences.length ; i++) {
	    theWeakReference = gTextDxStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldTextDxStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kTextDxStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldTextDxStore, theOldTextDxStore.getMemory());
		return theTextDxStore;
	    }
	}

	return theTextDxStore;
    }

    //-----------------------------------------------------------------------------

    static IntDataMixedStore getChainStore(ExactArea inExactArea) {
	// Same lookup chain and hand-over, for ChainData.dat: the list of text indexes per row in
	// areas with data.
	int theAreaId = inExactArea.getAreaId();

	IntDataMixedStore theChainStore = null;
	WeakReference theWeakReference = gChainStoreWeakReferences[theAreaId];
	if (theWeakReference != null) {theChainStore = (IntDataMixedStore)theWeakReference.get();}
	if (theChainStore == null) {
	    byte[] theCacheKey = new byte[] {kExactInstSignature, kChainStoreSignature, (byte)theAreaId};
	    theChainStore = (IntDataMixedStore)SECache.getWithBlock(theCacheKey);
	    if (theChainStore == null) {
		try {
		    theChainStore = IntDataMixedStore.load(kStoreDir + kSlash + theAreaId + kSlash + "ChainData.dat");
		    long theMemory = theChainStore.getMemory();
		    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
		    SECache.put(theCacheKey, theChainStore, theMemory);
		} catch (RuntimeException e) {
		    SECache.remove(theCacheKey);
		    throw e;
		}
	    }
	    gChainStoreWeakReferences[theAreaId] = new WeakReference(theChainStore);
	}

	IntDataMixedStore theOldChainStore = gChainStore;
	gChainStore = theChainStore;
	if (theOldChainStore == null || theOldChainStore == theChainStore) {return theChainStore;}
    
	for (int i = 0 ; i < gChainStoreWeakReferences.length ; i++) {
	    theWeakReference = gChainStoreWeakReferences[i];
	    if (theWeakReference != null && theWeakReference.get() == theOldChainStore) {
		byte[] theOldCacheKey = new byte[] {kExactInstSignature, kChainStoreSignature, (byte)i};
		SECache.put(theOldCacheKey, theOldChainStore, theOldChainStore.getMemory());
		return theChainStore;
	    }
	}

	return theChainStore;
    }

    //-----------------------------------------------------------------------------

    private static IntRAMStore loadMinRankSort(ExactArea inExactArea) {
	// Sort arrays are read from disk on every call and are neither cached nor kept in the weak
	// slots; entry i gives the row to visit i-th.
	return IntRAMStore.load(kStoreDir + kSlash + inExactArea.getAreaId() + kSlash + "MinRankSort.dat");
    }

    //-----------------------------------------------------------------------------

    private static IntRAMStore loadMaxRankSort(ExactArea inExactArea) {
	// An area without data has a single rank per document, so its minimum and maximum ranks are
	// equal and the min-rank sort is used for both orders.
	if (getHasData(inExactArea)) {
	    return IntRAMStore.load(kStoreDir + kSlash + inExactArea.getAreaId() + kSlash + "MaxRankSort.dat");
	} else {
	    return IntRAMStore.load(kStoreDir + kSlash + inExactArea.getAreaId() + kSlash + "MinRankSort.dat");
	}
    }

    //-----------------------------------------------------------------------------

    public static int getMinRankForAreaAndDocN(ExactArea inExactArea, int inDocN) {
	// Returns -1 when a keyed area has no row for this DocN; in an area without data the single
	// stored rank is the minimum.
	int theIndex = inDocN;
	if (getHasKeys(inExactArea)) {
	    theIndex = (int)getDocNStore(inExactArea).getIndex(inDocN);
	    // getIndex reports a missing DocN as -1, which the int cast keeps as -1 for this
	    // comparison.
	    if (theIndex == -1L) {return -1;}
	}

	if (getHasData(inExactArea)) {
	    return getRanksStore(inExactArea).getIntN(theIndex, ExactInstStructure.kMinRankField);
	} else {
	    return getRankStore(inExactArea).getInt(theIndex);
	}
    }

    //-----------------------------------------------------------------------------

    public static int getMaxRankForAreaAndDocN(ExactArea inExactArea, int inDocN) {
	// Mirrors getMinRankForAreaAndDocN but reads kMaxRankField; in an area without data it returns
	// the same single rank, so both methods agree there.
	int theIndex = inDocN;
	if (getHasKeys(inExactArea)) {
	    theIndex = (int)getDocNStore(inExactArea).getIndex(inDocN);
	    if (theIndex == -1L) {return -1;}
	}

	if (getHasData(inExactArea)) {
	    return getRanksStore(inExactArea).getIntN(theIndex, ExactInstStructure.kMaxRankField);
	} else {
	    return getRankStore(inExactArea).getInt(theIndex);
	}
    }

    //-----------------------------------------------------------------------------

    public static int getNTextsInDocForAreaAndDocN(ExactArea inExactArea, int inDocN) {
	// Returns 0 for a DocN with no row in a keyed area. In an area without data the count is
	// derived from the text index: negative gives 0 and any other value gives 1.
	int theIndex = inDocN;
	if (getHasKeys(inExactArea)) {
	    theIndex = (int)getDocNStore(inExactArea).getIndex(inDocN);
	    if (theIndex == -1L) {return 0;}
	}

	if (getHasData(inExactArea)) {
	    return getNTextsInDocStore(inExactArea).getInt(theIndex);
	} else {
	    int theTextDx = getTextDxStore(inExactArea).getInt(theIndex);
	    if (theTextDx < 0) {
		return 0;
	    } else {
		return 1;
	    }
	}
    }

    //-----------------------------------------------------------------------------

    public static int[] getTextDxsForAreaAndDocN(ExactArea inExactArea, int inDocN) {
	// Returns the text indexes of one document: the chain list in areas with data, or a
	// one-element array in areas without data. kNoInts stands for both a missing row and a
	// negative text index.
	int theIndex = inDocN;
	if (getHasKeys(inExactArea)) {
	    theIndex = (int)getDocNStore(inExactArea).getIndex(inDocN);
	    if (theIndex == -1L) {return kNoInts;}
	}

	if (getHasData(inExactArea)) {
	    return getChainStore(inExactArea).getInts(theIndex);
	} else {
	    int theTextDx = getTextDxStore(inExactArea).getInt(theIndex);
	    if (theTextDx < 0) {
		return kNoInts;
	    } else {
		return new int[] {theTextDx};
	    }
	}
    }

    //-----------------------------------------------------------------------------

    public static int[][] getTextDxsForAreaAndDocNs(ExactArea inExactArea, int[] inDocNs) {
	// Batch form of getTextDxsForAreaAndDocN. It resolves the needed stores once before the loop,
	// so the strong-field hand-over in the getters is not repeated per DocN, and result i belongs
	// to inDocNs[i].
	boolean theHasKeys = getHasKeys(inExactArea);
	boolean theHasData = getHasData(inExactArea);

	IntRAMHashStore theDocNStore = null;
	if (theHasKeys) {theDocNStore = getDocNStore(inExactArea);}

	IntRAMStore theTextDxStore = null;
	IntDataMixedStore theChainStore = null;
	if (theHasData) {
	    theChainStore = getChainStore(inExactArea);
	} else {
	    theTextDxStore = getTextDxStore(inExactArea);
	}

	int theTextDx;
	int theIndex;
	int[][] theTextDxs = new int[inDocNs.length][];
	for (int i = 0 ; i < inDocNs.length ; i++) {
	    theIndex = inDocNs[i];
	    // In a dense area the DocN is used as the row unchanged, so only a keyed lookup can
	    // produce -1 here.
	    if (theHasKeys) {theIndex = (int)theDocNStore.getIndex(inDocNs[i]);}
	    if (theIndex == -1L) {
		theTextDxs[i] = kNoInts;
	    } else if (theHasData) {
		theTextDxs[i] = theChainStore.getInts(theIndex);
	    } else {
		theTextDx = theTextDxStore.getInt(theIndex);
		if (theTextDx < 0) {
		    theTextDxs[i] = kNoInts;
		} else {
		    theTextDxs[i] = new int[] {theTextDx};
		}
	    }
	}

	return theTextDxs;
    }

    //-----------------------------------------------------------------------------

    public static int[] getTextDxsForAllDocNs(ExactArea inExactArea) {
	// Works only for dense areas without data, where the text-index store is indexed directly by
	// DocN; it returns that whole array, negatives included, and throws for any other layout.
	if (getHasKeys(inExactArea)) {throw new RuntimeException();}
	if (getHasData(inExactArea)) {throw new RuntimeException();}
	return getTextDxStore(inExactArea).getAllInts();
    }

    //-----------------------------------------------------------------------------

    public static int[] getUniqueTextDxsForAreaAndDocNs(ExactArea inExactArea, int[] inDocNs) {
	// Collects the distinct text indexes found across the given documents, skipping missing rows
	// and negative indexes. The result comes from a hash store, where adding a value that is
	// already present does not create a second entry.
	boolean theHasKeys = getHasKeys(inExactArea);
	boolean theHasData = getHasData(inExactArea);

	IntRAMHashStore theDocNStore = null;
	if (theHasKeys) {theDocNStore = getDocNStore(inExactArea);}

	IntRAMStore theTextDxStore = null;
	IntDataMixedStore theChainStore = null;
	if (theHasData) {
	    theChainStore = getChainStore(inExactArea);
	} else {
	    theTextDxStore = getTextDxStore(inExactArea);
	}

	int theTextDx;
	int theIndex;
	// The argument 16 is passed as the store's starting size and does not limit how many values it
	// can hold.
	IntRAMHashStore theTextDxs = new IntRAMHashStore(16L);
	for (int i = 0 ; i < inDocNs.length ; i++) {
	    theIndex = inDocNs[i];
	    if (theHasKeys) {theIndex = (int)theDocNStore.getIndex(inDocNs[i]);}
	    if (theIndex == -1L) {
	    } else if (theHasData) {
		int[] theInts = theChainStore.getInts(theIndex);
		for (int j = 0 ; j < theInts.length ; j++) {theTextDxs.appendInt(theInts[j]);}
	    } else {
		theTextDx = theTextDxStore.getInt(theIndex);
		if (theTextDx >= 0) {theTextDxs.appendInt(theTextDx);}
	    }
	}

	return theTextDxs.getAllInts();
    }

    //-----------------------------------------------------------------------------

    public static int[][] getUniqueTextCountsForAreaAndDocNs(ExactArea inExactArea, int[] inDocNs) {
	// Returns three parallel arrays: the distinct text indexes, how many times each occurs in
	// total, and how many of the documents contain it. Worked with data: document A with chain
	// [5,7,5] and B with [5] gives [[5,7],[3,1],[2,1]]. The repeated 5 in A raises only the hit
	// count, because the per-document set already holds it; in B that set was cleared, so the
	// document count rises too.
	boolean theHasKeys = getHasKeys(inExactArea);
	boolean theHasData = getHasData(inExactArea);

	IntRAMHashStore theDocNStore = null;
	if (theHasKeys) {theDocNStore = getDocNStore(inExactArea);}

	IntRAMStore theTextDxStore = null;
	IntDataMixedStore theChainStore = null;
	if (theHasData) {
	    theChainStore = getChainStore(inExactArea);
	} else {
	    theTextDxStore = getTextDxStore(inExactArea);
	}

	int theTextDx;
	int theIndex;
	IntRAMHashStore theTextDxs = new IntRAMHashStore(16L);
	IntRAMStore theDocCounts = new IntRAMStore(16L);
	IntRAMHashStore theTextDxsForThisDoc = null;
	IntRAMStore theHitCounts = null;
	// Without data each document holds at most one text, so hits equal documents and both rows are
	// built from one shared store.
	if (!theHasData) {
	    theHitCounts = theDocCounts;
	} else {
	    theTextDxsForThisDoc = new IntRAMHashStore(16L);
	    theHitCounts = new IntRAMStore(16L);
	}
	int[] theInts;
	int theIndex2;
	for (int i = 0 ; i < inDocNs.length ; i++) {
	    if (theHasData) {theTextDxsForThisDoc.clear();}
	    theIndex = inDocNs[i];
	    if (theHasKeys) {theIndex = (int)theDocNStore.getIndex(inDocNs[i]);}
	    if (theIndex == -1L) {
	    } else if (theHasData) {
		theInts = theChainStore.getInts(theIndex);
		for (int j = 0 ; j < theInts.length ; j++) {
		    theTextDx = theInts[j];
		    // appendInt returns -1 when the value is new and otherwise its existing position. Each
		    // new value appends exactly one entry to each count store, so those positions stay
		    // aligned with the positions in the text-index store.
		    theIndex2 = (int)theTextDxs.appendInt(theTextDx);
		    if (theIndex2 == -1L) {
			// A value new to the whole batch is also new to this document; it is recorded so that
			// later repeats within the same document do not raise its document count.
			theTextDxsForThisDoc.appendInt(theTextDx);
			theDocCounts.appendInt(1);
			theHitCounts.appendInt(1);
		    } else {
			if (theTextDxsForThisDoc.appendInt(theTextDx) == -1L) {
			    theDocCounts.addToInt(theIndex2, 1);
			}
			theHitCounts.addToInt(theIndex2, 1);
		    }
		}
	    } else {
		theTextDx = theTextDxStore.getInt(theIndex);
		if (theTextDx >= 0) {
		    theIndex2 = (int)theTextDxs.appendInt(theTextDx);
		    if (theIndex2 == -1L) {
			theDocCounts.appendInt(1);
		    } else {
			theDocCounts.addToInt(theIndex2, 1);
		    }
		}
	    }
	}

	int[][] theUniqueTextCounts = new int[][] {theTextDxs.getAllInts(), theHitCounts.getAllInts(), theDocCounts.getAllInts()};
	return theUniqueTextCounts;
    }

    //-----------------------------------------------------------------------------

    public static int[] getDocNsWithContentForArea(ExactArea inExactArea, int inOrderedBy) {
	// Lists the DocNs that have content, in min-rank order, max-rank order, or natural row order
	// when inOrderedBy matches neither constant. The array is sized from the area's count of
	// documents with content.
	IntRAMStore theSort = null;
	if (inOrderedBy == ExactInstStructure.kOrderedByMinRank) {
	    theSort = loadMinRankSort(inExactArea);
	} else if (inOrderedBy == ExactInstStructure.kOrderedByMaxRank) {
	    theSort = loadMaxRankSort(inExactArea);
	}

	int theNDocNsWithContent = inExactArea.getNDocNsWithContent();
	int[] theDocNsWithContent = new int[theNDocNsWithContent];
	// In the keyed layout the first getNDocNsWithContent rows of the DocN store hold the documents
	// with content, so each position, after optional reordering, is mapped back to its DocN.
	if (getHasKeys(inExactArea)) {

	    int theIndex;
	    IntRAMHashStore theDocNStore = getDocNStore(inExactArea);
	    for (int i = 0 ; i < theNDocNsWithContent ; i++) {
		theIndex = i;
		if (theSort != null) {theIndex = theSort.getInt(i);}
		theDocNsWithContent[i] = theDocNStore.getInt(theIndex);
	    }

	} else {

	    // In the dense layout every document row is scanned and the row itself is the DocN. A
	    // document has content when its text count is positive (data) or its text index is
	    // non-negative (no data).
	    int n = 0, theNDocNs = inExactArea.getDoc().getNDocOccrs();
	    boolean theHasData = getHasData(inExactArea);
	    IntRAMStore theHasContentStore = null;
	    if (theHasData) {
		theHasContentStore = getNTextsInDocStore(inExactArea);
	    } else {
		theHasContentStore = getTextDxStore(inExactArea);
	    }
    
	    boolean theHasContent;
	    for (int i = 0, theIndex ; i < theNDocNs ; i++) {
		theIndex = i;
		if (theSort != null) {theIndex = theSort.getInt(i);}
		theHasContent = false;
		if (theHasData) {
		    theHasContent = (theHasContentStore.getInt(theIndex) > 0);
		} else {
		    theHasContent = (theHasContentStore.getInt(theIndex) >= 0);
		}
		if (theHasContent) {
		    theDocNsWithContent[n] = theIndex;
		    n++;
		}
	    }
	}

	return theDocNsWithContent;
    }

    //-----------------------------------------------------------------------------

    public static ExactInstStats getExactInstStatsForAreaAndDocN(ExactArea inExactArea, int inDocN) {
	// Builds the min rank, max rank and text count for one document. A DocN missing from a keyed
	// area yields ranks of -1 and a count of 0, and an area without data reports its single rank
	// as both min and max.
	int theIndex = inDocN;
	if (getHasKeys(inExactArea)) {
	    theIndex = (int)getDocNStore(inExactArea).getIndex(inDocN);
	    if (theIndex == -1L) {return new ExactInstStats(inExactArea, inDocN, -1, -1, 0);}
	}

	int theMinRank;
	int theMaxRank;
	if (getHasData(inExactArea)) {
	    IntRecordRAMStore theRanksStore = getRanksStore(inExactArea);
	    theMinRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMinRankField);
	    theMaxRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMaxRankField);
	    int theNTextsInDoc = getNTextsInDocStore(inExactArea).getInt(theIndex);
	    return new ExactInstStats(inExactArea, inDocN, theMinRank, theMaxRank, theNTextsInDoc);
	} else {
	    int theRank = getRankStore(inExactArea).getInt(theIndex);
	    int theTextDx = getTextDxStore(inExactArea).getInt(theIndex);
	    int theNTextsInDoc = 0;
	    // The count is 1 exactly when the single text index is non-negative.
	    if (theTextDx >= 0) {theNTextsInDoc = 1;}
	    return new ExactInstStats(inExactArea, inDocN, theRank, theRank, theNTextsInDoc);
	}
    }

    //-----------------------------------------------------------------------------

    public static ExactInstStats[] getExactInstStatssForArea(ExactArea inExactArea, int inOrderedBy) {
	// Builds stats for every document with content, in the requested order, using the same row
	// layout as getDocNsWithContentForArea. Keyed rows are mapped back to DocNs through the DocN
	// store, while dense rows are scanned in full and skipped when empty.
	IntRAMStore theSort = null;
	if (inOrderedBy == ExactInstStructure.kOrderedByMinRank) {
	    theSort = loadMinRankSort(inExactArea);
	} else if (inOrderedBy == ExactInstStructure.kOrderedByMaxRank) {
	    theSort = loadMaxRankSort(inExactArea);
	}

	int theNDocNsWithContent = inExactArea.getNDocNsWithContent();
	ExactInstStats[] theExactInstStatss = new ExactInstStats[theNDocNsWithContent];
	int theIndex;
	int theMinRank;
	int theMaxRank;
	int theNTextsInDoc;
	if (getHasKeys(inExactArea)) {
	    IntRAMHashStore theDocNStore = getDocNStore(inExactArea);
	    int theDocN;
	    if (getHasData(inExactArea)) {
		IntRecordRAMStore theRanksStore = getRanksStore(inExactArea);
		IntRAMStore theNTextsInDocStore = getNTextsInDocStore(inExactArea);
		for (int i = 0 ; i < theNDocNsWithContent ; i++) {
		    theIndex = i;
		    if (theSort != null) {theIndex = theSort.getInt(i);}
		    theDocN = theDocNStore.getInt(theIndex);
		    theMinRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMinRankField);
		    theMaxRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMaxRankField);
		    theNTextsInDoc = theNTextsInDocStore.getInt(theIndex);
		    theExactInstStatss[i] = new ExactInstStats(inExactArea, theDocN, theMinRank, theMaxRank, theNTextsInDoc);
		}
	    } else {
		IntRAMStore theRankStore = getRankStore(inExactArea);
		for (int i = 0 ; i < theNDocNsWithContent ; i++) {
		    theIndex = i;
		    if (theSort != null) {theIndex = theSort.getInt(i);}
		    theDocN = theDocNStore.getInt(theIndex);
		    theMinRank = theRankStore.getInt(theIndex);
		    // Every keyed row without data is given a text count of 1 without reading the
		    // text-index store.
		    theExactInstStatss[i] = new ExactInstStats(inExactArea, theDocN, theMinRank, theMinRank, 1);
		}
	    }
	} else {
	    // In the dense layout the row index is itself the DocN, and n counts only the rows that
	    // pass the content check.
	    int n = 0, theNDocNs = inExactArea.getDoc().getNDocOccrs();
	    if (getHasData(inExactArea)) {
		IntRecordRAMStore theRanksStore = getRanksStore(inExactArea);
		IntRAMStore theNTextsInDocStore = getNTextsInDocStore(inExactArea);
		for (int i = 0 ; i < theNDocNs ; i++) {
		    theIndex = i;
		    if (theSort != null) {theIndex = theSort.getInt(i);}
		    theNTextsInDoc = theNTextsInDocStore.getInt(theIndex);
		    if (theNTextsInDoc <= 0) {continue;}
		    theMinRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMinRankField);
		    theMaxRank = theRanksStore.getIntN(theIndex, ExactInstStructure.kMaxRankField);
		    theExactInstStatss[n] = new ExactInstStats(inExactArea, theIndex, theMinRank, theMaxRank, theNTextsInDoc);
		    n++;
		}
	    } else {
		IntRAMStore theRankStore = getRankStore(inExactArea);
		IntRAMStore theTextDxStore =  getTextDxStore(inExactArea);
		int theTextDx;
		for (int i = 0 ; i < theNDocNs ; i++) {
		    theIndex = i;
		    if (theSort != null) {theIndex = theSort.getInt(i);}
		    theTextDx = theTextDxStore.getInt(theIndex);
		    if (theTextDx < 0) {continue;}
		    theMinRank = theRankStore.getInt(theIndex);
		    theExactInstStatss[n] = new ExactInstStats(inExactArea, theIndex, theMinRank, theMinRank, 1);
		    n++;
		}
	    }
	}

	return theExactInstStatss;
    }
}
