package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Stores the missing chains for each Exact area, loaded into the cache on
    first use.
*/

public class ExactMissingStore extends ReportUtils {
    /*=========================================================================
     * Constants
     *=======================================================================*/
    /** The signature value for an unknown store. */
    static final byte kUnknownSignature =			0;
    /** The signature value for the chain store. */
    static final byte kChainsSignature =			1;
    /** The special signature value for a exact missing store. */
    static final byte kExactMissingSignature =			7;

    /** The base directory for this store. */
    static final String kStoreDir =
        SECache.kDataDir + kSlash + "ExactMissing";

    /** The cache key for the chain store. */
    static final byte[] kChainsCacheKey =
        new byte[]{kExactMissingSignature, kChainsSignature};

    /** The name of this log. */
    static final String kLogName = "ExactMissingStore";

    /** The name and version of this store. */
    private static String gVersion = "";
    static {
        try {
            gVersion =
                TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
        } catch (Exception e) {
            // Noop
        }
    }

    /*=========================================================================
     * Key to name
     *=======================================================================*/
    /** Convert a Cache key to a readable name. */
    public static String keyToName (byte[] inKey) {
        int theIndex = (int)inKey[1];
        switch (theIndex) {
            case (kChainsSignature) :
                return "ExactMissingStore.Chains";
            default:
                return "ExactMissingStore.UnknownStore";
        }
    }

    /*=========================================================================
     * Clear
     *=======================================================================*/
    /** Clear out all the cached data. */
    public static void clear () {
        // Only one chain store exists, covering all areas; it is closed once removed.
        StoreInterface theStore = (StoreInterface)SECache.remove(kChainsCacheKey);
        if (theStore != null) theStore.close();
    }

    /*=========================================================================
     * Load
     *=======================================================================*/
    /** Load the chain store if not cached. */
    private static IntDataMixedStore getChainStore() {
        // Get from cache if it's there
        IntDataMixedStore theChainStore =
            (IntDataMixedStore)SECache.getWithBlock(kChainsCacheKey);
        // Unlike ExactExpandStore, there is no not-exists marker here, so a missing file makes
        // each call retry the load and throw.
        if (theChainStore != null) return theChainStore;
        
        // Load if not present
        try {
            theChainStore =
                IntDataMixedStore.load(kStoreDir + kSlash + "ChainData.dat");
            // Remember statistics
            long theMemory = theChainStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + keyToName(kChainsCacheKey)
                + " (" + formatMemory(theMemory) + ") " + gVersion);
            // The cache is charged the store's reported memory size.
            SECache.put(kChainsCacheKey, theChainStore, theMemory);
            return theChainStore;
        } catch (RuntimeException e) {
            // Removes the key on failure so a later call can retry the load.
            SECache.remove(kChainsCacheKey);
            throw e;
        }
    }

    /*=========================================================================
     * Compute
     *=======================================================================*/
    /** Get the number of missings in a given area, or 0 if the area has none. */
    public static int getNMissingsForArea (ExactArea inExactArea) {
        int theAreaId = inExactArea.getAreaId();
        IntDataMixedStore theChainStore = getChainStore();
        // The chain store has one entry per area id; ids past its end count as having no missings.
        if (theAreaId < theChainStore.getSize())
            return (int)theChainStore.getNInts(theAreaId);
        return 0;
    }

    /** Get the missing chain for a given Exact area. */
    public static int[] getExactMissingChainForArea (ExactArea inExactArea) {
        int theAreaId = inExactArea.getAreaId();
        IntDataMixedStore theChainStore = getChainStore();
        if (theAreaId < theChainStore.getSize())
            return theChainStore.getInts(theAreaId);
        // kNoInts is returned for areas beyond the store, so callers never receive null.
        return kNoInts;
    }
}
