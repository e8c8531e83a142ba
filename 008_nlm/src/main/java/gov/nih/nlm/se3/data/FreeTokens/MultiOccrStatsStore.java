/*
 * Serves per-free-area statistics on multi-token strings. Each multi-token index (dx) maps to its
 * text, a hit count and a doc count, read from three files under a per-area subdirectory of
 * kStoreDir. The three private getters load a store from disk on first use, register it in the
 * shared SECache under a three-byte key, and return the cached copy on later calls; clear drops
 * and closes those cached entries. The listing methods can load a sort file that maps list
 * positions to dxs, then read the cached stores in that order.
 */
package gov.nih.nlm.se3.data.FreeTokens;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.MultiOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.Structure.MultiOccrStatsStructure;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class MultiOccrStatsStore extends ReportUtils {

    /**
     * Second byte of a cache key, telling which of the three stores it names; keyToName switches
     * on it.
     */
    static final byte kUnknownSignature = 0;
    static final byte kMultiTokenStoreSignature = 1;
    static final byte kHitCountStoreSignature = 2;
    static final byte kDocCountStoreSignature = 3;

    /**
     * First byte of every cache key this class builds, shared by all three stores.
     */
    static final byte kMultiOccrStatsSignature = 14;

    static final String kStoreDir = SECache.kDataDir + kSlash + "MultiOccrStats";
    /**
     * Read once when the class loads; clear walks area ids 0 through kNFreeAreas - 1.
     */
    static final int kNFreeAreas = SearchDefsStore.getSearchDefs().getNFreeAreas();
    static final String kLogName = "MultiOccrStatsStore";
    /**
     * Stays empty if Version.txt cannot be loaded, since the static block swallows any exception;
     * it is only appended to the load log lines.
     */
    private static String gVersion = "";

    static {
        try {
            gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
        } catch (Exception ignore) {
        }
    }

    /**
     * Turns a cache key laid out as {signature, store kind, area id} into a log name. The area is
     * looked up from byte 2 before the switch, so even an unknown kind needs a valid area id. For
     * example {14, 2, 5} gives MultiOccrStatsStore.HitCountStore[...] with the name of area 5,
     * while a kind of 0 or above 3 gives UnknownStore.
     */
    public static String keyToName(byte[] inKey) {
        int theIndex = inKey[1];
        String theAreaName = SearchDefsStore.getSearchDefs().getFreeArea(inKey[2]).getMinimalPartialName();
        switch (theIndex) {
            case kMultiTokenStoreSignature: {
                return "MultiOccrStatsStore.MultiTokenStore" + "[" + theAreaName + "]";
            }
            case kDocCountStoreSignature: {
                return "MultiOccrStatsStore.DocCountStore" + "[" + theAreaName + "]";
            }
            case kHitCountStoreSignature: {
                return "MultiOccrStatsStore.HitCountStore" + "[" + theAreaName + "]";
            }
        }
        return "MultiOccrStatsStore.UnknownStore";
    }

    /**
     * Removes and closes the three cached stores of every area, skipping any that come back null.
     * Sort stores are never cached, so there is nothing to drop for them.
     */
    public static void clear() {
        StoreInterface theStore;
        for (int i = 0; i < kNFreeAreas; i++) {
            theStore = (StoreInterface) SECache.remove(new byte[]{kMultiOccrStatsSignature, kMultiTokenStoreSignature, (byte) i});
            if (theStore != null) theStore.close();
            theStore = (StoreInterface) SECache.remove(new byte[]{kMultiOccrStatsSignature, kHitCountStoreSignature, (byte) i});
            if (theStore != null) theStore.close();
            theStore = (StoreInterface) SECache.remove(new byte[]{kMultiOccrStatsSignature, kDocCountStoreSignature, (byte) i});
            if (theStore != null) theStore.close();
        }
    }

    private static ByteDataRAMHashStore getMultiTokenStore(FreeArea inFreeArea) {
        int theAreaId = inFreeArea.getAreaId();
        // The area id is narrowed to one byte, the same key layout that clear and keyToName
        // expect.
        byte[] theCacheKey = new byte[]{kMultiOccrStatsSignature, kMultiTokenStoreSignature, (byte) theAreaId};
        // A null result means the store is not cached yet and must be loaded here.
        ByteDataRAMHashStore theMultiTokenStore = (ByteDataRAMHashStore) SECache.getWithBlock(theCacheKey);
        if (theMultiTokenStore == null) {
            try {
                theMultiTokenStore = ByteDataRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash + "MultiTokenStrs.dat");
                long theMemory = theMultiTokenStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
                // Registered with its memory size, and later calls for this area return this same
                // instance.
                SECache.put(theCacheKey, theMultiTokenStore, theMemory);
            } catch (RuntimeException theRE) {
                // On a failed load the key is removed before the exception is rethrown, so no
                // entry stays under it and the next call tries the load again.
                SECache.remove(theCacheKey);
                throw theRE;
            }
        }
        return theMultiTokenStore;
    }

    /**
     * Same load-once pattern as getMultiTokenStore, for the per-dx hit counts in HitCountInts.dat.
     */
    private static IntRAMStore getHitCountStore(FreeArea inFreeArea) {
        int theAreaId = inFreeArea.getAreaId();
        byte[] theCacheKey = new byte[]{kMultiOccrStatsSignature, kHitCountStoreSignature, (byte) theAreaId};
        IntRAMStore theHitCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
        if (theHitCountStore == null) {
            try {
                theHitCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat");
                long theMemory = theHitCountStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
                SECache.put(theCacheKey, theHitCountStore, theMemory);
            } catch (RuntimeException theRE) {
                SECache.remove(theCacheKey);
                throw theRE;
            }
        }
        return theHitCountStore;
    }

    /**
     * Same pattern again, for the per-dx doc counts in DocCountInts.dat.
     */
    private static IntRAMStore getDocCountStore(FreeArea inFreeArea) {
        int theAreaId = inFreeArea.getAreaId();
        byte[] theCacheKey = new byte[]{kMultiOccrStatsSignature, kDocCountStoreSignature, (byte) theAreaId};
        IntRAMStore theDocCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
        if (theDocCountStore == null) {
            try {
                theDocCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocCountInts.dat");
                long theMemory = theDocCountStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
                SECache.put(theCacheKey, theDocCountStore, theMemory);
            } catch (RuntimeException theRE) {
                SECache.remove(theCacheKey);
                throw theRE;
            }
        }
        return theDocCountStore;
    }

    /**
     * Sort files are read from disk on every call and never put in SECache. Each holds, for every
     * list position, the dx to place there.
     */
    private static IntRAMStore loadMultiTokenSort(FreeArea inFreeArea) {
        return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "MultiTokenSort.dat");
    }

    private static IntRAMStore loadHitCountSort(FreeArea inFreeArea) {
        return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "HitCountSort.dat");
    }

    private static IntRAMStore loadDocCountSort(FreeArea inFreeArea) {
        return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "DocCountSort.dat");
    }

    public static String getMultiTokenForAreaAndMultiTokenDx(FreeArea inFreeArea, int inMultiTokenDx) {
        return getMultiTokenStore(inFreeArea).getUTF8String(inMultiTokenDx);
    }

    public static int getMultiTokenDxForAreaAndMultiToken(FreeArea inFreeArea, String inMultiToken) {
        // The store returns a long index, which is narrowed to int here.
        return (int) getMultiTokenStore(inFreeArea).getIndex(inMultiToken);
    }

    public static int getHitCountForAreaAndMultiTokenDx(FreeArea inFreeArea, int inMultiTokenDx) {
        return getHitCountStore(inFreeArea).getInt(inMultiTokenDx);
    }

    public static int getDocCountForAreaAndMultiTokenDx(FreeArea inFreeArea, int inMultiTokenDx) {
        return getDocCountStore(inFreeArea).getInt(inMultiTokenDx);
    }

    // *********** all unique MultiTokenDxs methods ***********

    public static int[] getUniqueMultiTokenDxsForArea(FreeArea inFreeArea, int inOrderedBy) {
        // Any inOrderedBy other than the three named orders, such as kOrderedByNone, leaves
        // theSort null, so the result is 0, 1, 2 and so on in dx order.
        IntRAMStore theSort = null;
        if (inOrderedBy == MultiOccrStatsStructure.kOrderedByMultiToken)
            theSort = loadMultiTokenSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByHitCount)
            theSort = loadHitCountSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByDocCount)
            theSort = loadDocCountSort(inFreeArea);
        // The length comes from the area and not from the stores, so a sort file must hold at
        // least this many entries.
        int theNMultiOccrStats = inFreeArea.getNUniqueMultiTokens();
        int[] theUniqueMultiTokenDxs = new int[theNMultiOccrStats];
        for (int i = 0; i < theNMultiOccrStats; i++) {
            if (theSort == null)
                theUniqueMultiTokenDxs[i] = i;
            else
                theUniqueMultiTokenDxs[i] = theSort.getInt(i);
        }
        return theUniqueMultiTokenDxs;
    }

    public static String[] getUniqueMultiTokensForArea(FreeArea inFreeArea, int inOrderedBy) {
        IntRAMStore theSort = null;
        if (inOrderedBy == MultiOccrStatsStructure.kOrderedByMultiToken)
            theSort = loadMultiTokenSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByHitCount)
            theSort = loadHitCountSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByDocCount)
            theSort = loadDocCountSort(inFreeArea);
        int theNMultiOccrStats = inFreeArea.getNUniqueMultiTokens();
        String[] theUniqueMultiTokens = new String[theNMultiOccrStats];
        // Fetched once outside the loop, so the cache is consulted one time per call.
        ByteDataRAMHashStore theMultiTokenStore = getMultiTokenStore(inFreeArea);
        for (int i = 0; i < theNMultiOccrStats; i++) {
            int theMultiTokenDx = i;
            if (theSort != null) theMultiTokenDx = theSort.getInt(i);
            theUniqueMultiTokens[i] = theMultiTokenStore.getUTF8String(theMultiTokenDx);
        }
        return theUniqueMultiTokens;
    }

    // *********** all MultiOccrStats methods ***********

    public static MultiOccrStats getMultiOccrStatsForAreaAndMultiTokenDx(FreeArea inFreeArea, int inMultiTokenDx) {
        // All three stores are indexed by the same dx, so one index yields the string and both
        // counts.
        String theMultiToken = getMultiTokenStore(inFreeArea).getUTF8String(inMultiTokenDx);
        int theHitCount = getHitCountStore(inFreeArea).getInt(inMultiTokenDx);
        int theDocCount = getDocCountStore(inFreeArea).getInt(inMultiTokenDx);
        return new MultiOccrStats(inFreeArea, inMultiTokenDx, theMultiToken, theHitCount, theDocCount);
    }

    /**
     * Builds one MultiOccrStats per unique multi-token in the chosen order. Each one keeps its own
     * dx, so its array position and its dx can differ when a sort is used.
     */
    public static MultiOccrStats[] getMultiOccrStatssForArea(FreeArea inFreeArea, int inOrderedBy) {
        IntRAMStore theSort = null;
        if (inOrderedBy == MultiOccrStatsStructure.kOrderedByMultiToken)
            theSort = loadMultiTokenSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByHitCount)
            theSort = loadHitCountSort(inFreeArea);
        else if (inOrderedBy == MultiOccrStatsStructure.kOrderedByDocCount)
            theSort = loadDocCountSort(inFreeArea);
        int theNMultiOccrStats = inFreeArea.getNUniqueMultiTokens();
        MultiOccrStats[] theMultiOccrStatss = new MultiOccrStats[theNMultiOccrStats];
        ByteDataRAMHashStore theMultiTokenStore = getMultiTokenStore(inFreeArea);
        IntRAMStore theHitCountStore = getHitCountStore(inFreeArea);
        IntRAMStore theDocCountStore = getDocCountStore(inFreeArea);
        for (int i = 0; i < theNMultiOccrStats; i++) {
            int theMultiTokenDx = i;
            if (theSort != null) theMultiTokenDx = theSort.getInt(i);
            String theMultiToken = theMultiTokenStore.getUTF8String(theMultiTokenDx);
            int theHitCount = theHitCountStore.getInt(theMultiTokenDx);
            int theDocCount = theDocCountStore.getInt(theMultiTokenDx);
            theMultiOccrStatss[i] = new MultiOccrStats(inFreeArea, theMultiTokenDx, theMultiToken, theHitCount, theDocCount);
        }
        return theMultiOccrStatss;
    }

}
