package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Store the Case and Term expansion forms for a given string. Has only lookup
    capabilities at run-time.
*/

public class ExactExpandStore extends ReportUtils {
    /*=========================================================================
     * Constants
     *=======================================================================*/
    /** The signature value for an unknown store. */
    static final byte kUnknownSignature =			0;
    /** The signature value for CaseStrStore store. */
    static final byte kCaseStrStoreSignature =		1;
    /** The signature value for CaseDataStore store. */
    static final byte kCaseDataStoreSignature =		2;
    /** The signature value for TermStrStore store. */
    static final byte kTermStrStoreSignature =		3;
    /** The signature value for TermDataStore store. */
    static final byte kTermDataStoreSignature =		4;
    /** The special signature value for an ExactExpandStore store. */
    static final byte kExactExpandSignature =		3;

    /** The base directory for this store. */
    static final String kStoreDir =
        SECache.kDataDir + kSlash + "ExactExpand";

    /** The number of exact areas. */
    static final int kNExactAreas =
        SearchDefsStore.getSearchDefs().getNExactAreas();

    /** The name of this log. */
    static final String kLogName = "ExactExpandStore";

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
        // Key layout is {store signature, sub-store signature, area byte}.
        int theIndex = (int)inKey[1];
        int theAreaIndex = (int)inKey[2];
        // The area id is stored as a signed byte; adding 256 restores ids 128 to 255.
        if (theAreaIndex < 0) theAreaIndex += 256;
        String theAreaName =
            SearchDefsStore.getSearchDefs().getExactArea(theAreaIndex)
            .getMinimalPartialName();

        // The exact areas are numbered 0 to kNExactAreas-1, and each byte key reaches only one of
        // them.
        switch (theIndex) {
            case (kCaseStrStoreSignature) :
                return "ExactExpandStore.CaseStrStore[" + theAreaName + "]";
            case (kCaseDataStoreSignature) :
                return "ExactExpandStore.CaseDataStore[" + theAreaName + "]";
            case (kTermStrStoreSignature) :
                return "ExactExpandStore.TermStrStore[" + theAreaName + "]";
            case (kTermDataStoreSignature) :
                return "ExactExpandStore.TermDataStore[" + theAreaName + "]";
            default:
                return "ExactExpandStore.UnknownStore";
        }
    }

    /*=========================================================================
     * Clear
     *=======================================================================*/
    /** Clear out all the cached data. */
    public static void clear () {
        // Removes every sub-store for every area; each removed store is closed so its resources
        // are released.
        for (int i=0; i<kNExactAreas; i++) {
            // Keys must be built exactly as in the getters, or remove finds nothing.
            StoreInterface theStore = (StoreInterface)SECache.remove(
                    new byte[] {kExactExpandSignature, kCaseStrStoreSignature,
                        (byte)i});
            if (theStore != null) theStore.close();
            theStore = (StoreInterface)SECache.remove(
                    new byte[] {kExactExpandSignature, kCaseDataStoreSignature,
                        (byte)i});
            if (theStore != null) theStore.close();
            theStore = (StoreInterface)SECache.remove(
                    new byte[] {kExactExpandSignature, kTermStrStoreSignature,
                        (byte)i});
            if (theStore != null) theStore.close();
            theStore = (StoreInterface)SECache.remove(
                    new byte[] {kExactExpandSignature, kTermDataStoreSignature,
                        (byte)i});
            if (theStore != null) theStore.close();
        }
    }

    /*=========================================================================
     * Load
     *=======================================================================*/
    /** Load a CaseStrStore if not cached. */
    private static ByteDataRAMHashStore getCaseStrStore (ExactArea inExactArea) {
        // Get from cache if it's there
        int theAreaId = inExactArea.getAreaId();
        byte[] theCacheKey = new byte[]{kExactExpandSignature,
            kCaseStrStoreSignature, (byte)theAreaId};
        Object theCacheObject = SECache.getWithBlock(theCacheKey);
        // The marker is compared by identity; only the literal string put below matches it, which
        // is safe because Java interns string literals.
        if (theCacheObject == "Known Not To Exist") return null;  // *** EARLY EXIT ***
        if (theCacheObject != null) return (ByteDataRAMHashStore)theCacheObject;  // *** EARLY EXIT ***

        // Load if not present
        try {
            // A missing file is cached as a small marker, so later calls skip the file check.
            if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId
                + kSlash + "CaseStrs.dat")) {
                // The marker is given a nominal size of 4 for the cache's memory accounting.
                SECache.put(theCacheKey, "Known Not To Exist", 4);
                return null;  // *** EARLY EXIT ***
            }
            ByteDataRAMHashStore theCaseStrStore =
                ByteDataRAMHashStore.load(kStoreDir + kSlash + theAreaId
                + kSlash + "CaseStrs.dat");
            // Remember statistics
            long theMemory = theCaseStrStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                + " (" + formatMemory(theMemory) + ") " + gVersion);
            // The cache is charged the store's real memory size.
            SECache.put(theCacheKey, theCaseStrStore, theMemory);
            return theCaseStrStore;  // *** EARLY EXIT ***
        } catch (RuntimeException e) {
            // Clears the key on failure so a later call can retry the load instead of finding a
            // stale entry.
            SECache.remove(theCacheKey);
            throw e;
        }
    }

    /** Load a CaseDataStore if not cached. */
    private static IntDataRAMStore getCaseDataStore (ExactArea inExactArea) {
        // Get from cache if it's there
        int theAreaId = inExactArea.getAreaId();
        byte[] theCacheKey = new byte[]{kExactExpandSignature,
            kCaseDataStoreSignature, (byte)theAreaId};
        Object theCacheObject = SECache.getWithBlock(theCacheKey);
        if (theCacheObject == "Known Not To Exist") return null;  // *** EARLY EXIT ***
        if (theCacheObject != null) return (IntDataRAMStore)theCacheObject;  // *** EARLY EXIT ***

        // Load if not present
        try {
            if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId
                + kSlash + "CaseData.dat")) {
                SECache.put(theCacheKey, "Known Not To Exist", 4);
                return null;  // *** EARLY EXIT ***
            }
            IntDataRAMStore theCaseDataStore =
                IntDataRAMStore.load(kStoreDir + kSlash + theAreaId
                + kSlash + "CaseData.dat");
            // Remember statistics
            long theMemory = theCaseDataStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theCaseDataStore, theMemory);
            return theCaseDataStore;  // *** EARLY EXIT ***
        } catch (RuntimeException e) {
            SECache.remove(theCacheKey);
            throw e;
        }
    }

    /** Load a TermStrStore if not cached. */
    private static ByteDataRAMHashStore getTermStrStore (ExactArea inExactArea) {
        // Get from cache if it's there
        int theAreaId = inExactArea.getAreaId();
        byte[] theCacheKey = new byte[]{kExactExpandSignature,
            kTermStrStoreSignature, (byte)theAreaId};
        Object theCacheObject = SECache.getWithBlock(theCacheKey);
        if (theCacheObject == "Known Not To Exist") return null;  // *** EARLY EXIT ***
        if (theCacheObject != null) return (ByteDataRAMHashStore)theCacheObject;  // *** EARLY EXIT ***

        // Load if not present
        try {
            if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId
                + kSlash + "TermStrs.dat")) {
                SECache.put(theCacheKey, "Known Not To Exist", 4);
                return null;  // *** EARLY EXIT ***
            }
            ByteDataRAMHashStore theTermStrStore =
                ByteDataRAMHashStore.load(kStoreDir + kSlash + theAreaId
                + kSlash + "TermStrs.dat");
            // Remember statistics
            long theMemory = theTermStrStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theTermStrStore, theMemory);
            return theTermStrStore;  // *** EARLY EXIT ***
        } catch (RuntimeException e) {
            SECache.remove(theCacheKey);
            throw e;
        }
    }

    /** Load a TermDataStore if not cached. */
    private static IntDataRAMStore getTermDataStore (ExactArea inExactArea) {
        // Get from cache if it's there
        int theAreaId = inExactArea.getAreaId();
        byte[] theCacheKey = new byte[]{kExactExpandSignature,
            kTermDataStoreSignature, (byte)theAreaId};
        Object theCacheObject = SECache.getWithBlock(theCacheKey);
        if (theCacheObject == "Known Not To Exist") return null;  // *** EARLY EXIT ***
        if (theCacheObject != null) return (IntDataRAMStore)theCacheObject;  // *** EARLY EXIT ***

        // Load if not present
        try {
            if (!FileUtils.doesFileExist(kStoreDir + kSlash + theAreaId
                + kSlash + "TermData.dat")) {
                SECache.put(theCacheKey, "Known Not To Exist", 4);
                return null;  // *** EARLY EXIT ***
            }
            IntDataRAMStore theTermDataStore =
                IntDataRAMStore.load(kStoreDir + kSlash + theAreaId
                + kSlash + "TermData.dat");
            // Remember statistics
            long theMemory = theTermDataStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theTermDataStore, theMemory);
            return theTermDataStore;  // *** EARLY EXIT ***
        } catch (RuntimeException e) {
            SECache.remove(theCacheKey);
            throw e;
        }
    }

    /*=========================================================================
     * Compute
     *=======================================================================*/
    /** Get the case expansions for a given Exact Area and string. If the
        string store is missing or the text is not in it, return just the
        original text. If the data store is missing, return only the area text
        for the matching index.
        @param inExactArea the exact area in question
        @param inText the text to look up
        @return the expansions
    */
    public static String[] getCaseExpansionForAreaAndText (
        ExactArea inExactArea, String inText) {
        // Find the case contracted str in the hash store
        String theCaseNorm = Contraction.getCaseContraction(inText).getNormTerm();
        // If there is no string store, the lookup degrades to returning the input unchanged, after
        // logging an error.
        ByteDataRAMHashStore theCaseStrStore = getCaseStrStore(inExactArea);
        if (theCaseStrStore == null) {
            EventLog.logError(kLogName, "Missing CaseStrStore for ExactArea, "
                + inExactArea.getMinimalPartialName());
            return new String[] {inText};  // *** EARLY EXIT ***
        }

        // The index into the string store also indexes the data store and the area text.
        int theIndex = (int)theCaseStrStore.getIndex(theCaseNorm);

        // Not in hash store, return original
        if (theIndex == -1) return new String[] {inText};  // *** EARLY EXIT ***

        // Find the data for this hash store index
        IntDataRAMStore theCaseDataStore = getCaseDataStore(inExactArea);
        // Without the data store, only the single area text at the same index is returned.
        if (theCaseDataStore == null)
            return new String[] {ExactOccrStore.getTextForAreaAndTextDx(inExactArea, theIndex)};  // *** EARLY EXIT ***

        // These are area text indexes, and each one is mapped to its text below.
        int[] theIndexes = theCaseDataStore.getInts(theIndex);

        // Map all the indexes to exact area text
        return ExactOccrStore.getTextsForAreaAndTextDxs(inExactArea, theIndexes);
    }

    /** Same as {@link #getCaseExpansionForAreaAndText} except done for Term. */
    public static String[] getTermExpansionForAreaAndText (
        ExactArea inExactArea, String inText) {
        // This is the same flow as the case lookup, using the term contraction and term stores.
        String theTermNorm = Contraction.getTermContraction(inText).getNormTerm();
        ByteDataRAMHashStore theTermStrStore = getTermStrStore(inExactArea);
        if (theTermStrStore == null) {
            EventLog.logError(kLogName, "Missing TermStrStore for ExactArea, "
                + inExactArea.getMinimalPartialName());
            return new String[] {inText};  // *** EARLY EXIT ***
        }

        int theIndex = (int)theTermStrStore.getIndex(theTermNorm);
        if (theIndex == -1) return new String[] {inText};  // *** EARLY EXIT ***

        IntDataRAMStore theTermDataStore = getTermDataStore(inExactArea);
        if (theTermDataStore == null)
            return new String[] {ExactOccrStore.getTextForAreaAndTextDx(inExactArea, theIndex)};  // *** EARLY EXIT ***

        int[] theIndexes = theTermDataStore.getInts(theIndex);
        return ExactOccrStore.getTextsForAreaAndTextDxs(inExactArea, theIndexes);
    }
}
