/*
 * Serves per-concept data held as eight parallel columns, each a RAM store read from a binary file
 * under the Terms data directory and cached in SECache under its own two-byte key. One row index
 * ties the columns together, and the CUIN column can also map a CUIN back to its row, which the
 * lookups by CUI use before touching any other column. Each private getter returns the cached
 * store, or on a miss loads it from its file (or constructs a new store if the file is absent),
 * logs its memory and caches it. clear() closes and evicts every store, so the next access reloads
 * from disk. The public methods build ConceptInfo values for one row, for one CUI, or for every
 * row that passes a flag mask and an optional semantic group filter.
 */
package gov.nih.nlm.se3.data.Terms;

import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/*******************************************************************************
 * ConceptInfoStore is the flat file storage for information about concepts in the
 * database.  It is stored in columnar form in flat binary files that are loaded
 * into memory and kept in the SECache.
 *
 */

public class ConceptInfoStore extends ReportUtils {

    /*******************************************************************************
     * ConceptInfo Stores
     * *****************************************************************************
     * Each store holds one column of concept data.  The same index addresses the
     * entry of a concept in every store.
     *
     * Stores:
     *     kCUINStore = Store of the cuin values of the concepts.  It also maps a
     *     cuin back to its index, which is the index used to access all of the
     *     concept data stores.
     *
     *     kFlagStore = Store of concept flags as int values.  The flags are masked
     *     and compared as integer values.
     *
     *     kHitCountStore = Store of concept hit counts as int values.
     *
     *     kDocCountStore = Store of concept doc counts as int values.
     *
     *     kQueryCountStore = Store of concept query counts as int values.
     *     
     *     kSemanticTypeNStore = Sequence of bytes for indexes for semantic types
     *     for each concept.
     *
     *     kSemanticGroupNStore = Sequence of bytes for indexes for semantic groups
     *     for each concept.
     *
     *     kMeshNStore = Sequence of int for index for mesh headings for each
     *     concept.
     ******************************************************************************/
    
    final static byte   kUnknownSignature    = (byte) 0x00;
    
    /**
     * Second byte of a cache key, one value per column. keyToName switches on this byte alone, so
     * each column's value must stay distinct or two stores would report the same name and collide
     * in SECache.
     */
    final static byte   kCUINStoreSignature          = (byte) 0x01;
    final static byte   kFlagStoreSignature          = (byte) 0x02;
    final static byte   kHitCountStoreSignature      = (byte) 0x03;
    final static byte   kDocCountStoreSignature      = (byte) 0x04;
    final static byte   kQueryCountStoreSignature    = (byte) 0x05;
    final static byte   kSemanticTypeNStoreSignature = (byte) 0x06;
    final static byte   kSemanticGroupNStoreSignature = (byte) 0x07;
    final static byte   kMeshNStoreSignature          = (byte) 0x08;
    
    /**
     * First byte shared by every cache key built here. keyToName never reads it, so only the
     * second byte tells the columns apart.
     */
    final static byte   kConceptSignature            = (byte) 0x1C;
    

    
    /** Directory containing the store data files */
    final static String kStoreDir = 
        SECache.kDataDir + kSlash + "Terms";
    
    /** Cache Key's for memCache */
    final static byte[] kCUINCacheKey = new byte[]{kConceptSignature, kCUINStoreSignature};
    /**
     * Each key pairs the shared concept byte with one column's signature; the getters, clear() and
     * keyToName all use the same array, so a key changed here changes where that column is cached.
     */
    final static byte[] kFlagCacheKey = new byte[]{kConceptSignature, kFlagStoreSignature};
    final static byte[] kHitCountCacheKey = 
        new byte[]{kConceptSignature, kHitCountStoreSignature};
    final static byte[] kDocCountCacheKey = 
        new byte[]{kConceptSignature, kDocCountStoreSignature};
    final static byte[] kQueryCountCacheKey = 
        new byte[]{kConceptSignature, kQueryCountStoreSignature};
    final static byte[] kSemanticTypeNCacheKey = 
        new byte[]{kConceptSignature, kSemanticTypeNStoreSignature};
    final static byte[] kSemanticGroupNCacheKey = 
        new byte[]{kConceptSignature, kSemanticGroupNStoreSignature};
    final static byte[] kMeshNCacheKey = 
        new byte[]{kConceptSignature, kMeshNStoreSignature};

    /**
     * Source name passed to EventLog for every load message written by the getters.
     */
    final static String kLogName = "ConceptInfoStore";


    /**
     * Stays at its initial value when Version.txt cannot be read; it is only appended to load log
     * lines, so a missing file changes nothing but the log text.
     */
    private static String qVersion = "";
    static {
        // Runs once, at class initialization, before any getter logs a load; any exception is
        // swallowed, so a missing or unreadable version file never stops the class from loading.
        try {
            qVersion = TextFileUtils.loadTextFile(
                kStoreDir + kSlash + "Version.txt");
        } catch (Exception e) {
            // Ok
        }
    }
    
    /***************************************************************************
     * Map key to the name of the store it it.
     **************************************************************************/
    public static String keyToName(byte[] inKey) {
        // Only the second byte decides the name. For example kFlagCacheKey {0x1C, 0x02} gives
        // "ConceptInfoStore.ConceptFlagStore", and a key shorter than two bytes throws
        // ArrayIndexOutOfBoundsException here.
        int theIndex = inKey[1];
        // The byte widens to an int and is matched against the byte constants; any value outside
        // 0x01..0x08 falls through to the unknown name rather than failing.
        switch (theIndex) {
        case kCUINStoreSignature:
            return "ConceptInfoStore.CUINStore";
        case kFlagStoreSignature:
            return "ConceptInfoStore.ConceptFlagStore";
        case kHitCountStoreSignature:
            return "ConceptInfoStore.ConceptHitCountStore";
        case kDocCountStoreSignature:
            return "ConceptInfoStore.ConceptDocCountStore";
        case kQueryCountStoreSignature:
            return "ConceptInfoStore.ConceptQueryCountStore";
        case kSemanticTypeNStoreSignature:
            return "ConceptInfoStore.ConceptSemanticTypeNStore";
        case kSemanticGroupNStoreSignature:
            return "ConceptInfoStore.ConceptSemanticGroupNStore";
        case kMeshNStoreSignature:
            return "ConceptInfoStore.ConceptMeshNStore";
        default:
            return "ConceptInfoStore.UnknownStore";
        }
    }
        
    
    /***************************************************************************
     * Close all of the opened stores and remove them from the memCache
     **************************************************************************/
    public static void clear() {
        // Each key is removed and its store closed one after another; a null from remove means
        // that column was never loaded or was already cleared, so it is skipped.
        StoreInterface theStore;
        // Once removed, the key misses in SECache, so the next getter call for this column reloads
        // the store from its file.
        theStore = (StoreInterface) SECache.remove(kCUINCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kFlagCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kHitCountCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kDocCountCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kQueryCountCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kSemanticTypeNCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kSemanticGroupNCacheKey);
        if (theStore != null) {
            theStore.close();
        }
        theStore = (StoreInterface) SECache.remove(kMeshNCacheKey);
        if (theStore != null) {
            theStore.close();
        }
    }
    
    
    /**
     * Returns the CUIN column, loading it on first use. Besides reading the CUIN at a row, this
     * store maps a CUIN back to its row through getIndex, which both lookups by CUI rely on.
     */
    private static IntRAMHashStore getCUINStore() {
        IntRAMHashStore theConceptCUINStore = 
            (IntRAMHashStore) SECache.getWithBlock(kCUINCacheKey);
        // A null from the cache means the store is not loaded yet, so it is read from its file and
        // cached for every later call.
        if (theConceptCUINStore == null) {
            try {
                String theFilename = kStoreDir + kSlash + "ConceptCUINInts.dat";
                // When the data file is absent, a newly constructed store is cached instead of
                // throwing, so callers still receive a store of this column's type.
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptCUINStore = new IntRAMHashStore(1L);
                } else {
                    theConceptCUINStore = IntRAMHashStore.load(theFilename);
                }
                // The store's reported memory serves both as the logged size and as the size given
                // to SECache.put.
                long theMemory = theConceptCUINStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kCUINCacheKey) + " (" + formatMemory(theMemory) + ") " + qVersion);
                SECache.put(kCUINCacheKey, theConceptCUINStore, theMemory);
            } catch (RuntimeException e) {
                // Removing the key before rethrowing leaves no entry for this column in SECache,
                // so a later call finds nothing and tries the load again.
                SECache.remove(kCUINCacheKey);
                throw e;
            }
        }
        
        return theConceptCUINStore;
    }
    
    
    /**
     * Returns the flag column, loading it on first use. Every filtering method masks the int read
     * here, and the bulk methods take their row count from this store's size.
     */
    private static IntRAMStore getFlagStore() {
        IntRAMStore theConceptFlagStore = 
            (IntRAMStore) SECache.getWithBlock(kFlagCacheKey);
        // Same lazy pattern as the CUIN getter: a cache miss triggers the load, the log line and
        // the put.
        if (theConceptFlagStore == null) {
            try {
                String theFilename = kStoreDir + kSlash + "ConceptFlagInts.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptFlagStore = new IntRAMStore(1L);
                } else {
                    theConceptFlagStore = IntRAMStore.load(theFilename);
                }
                long theMemory = theConceptFlagStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kFlagCacheKey) + " (" + formatMemory(theMemory) + ") " + qVersion);
                // The entry is weighted in SECache by the memory the store reports.
                SECache.put(kFlagCacheKey, theConceptFlagStore, theMemory);
            } catch (RuntimeException e) {
                // Leaves no cache entry behind for this key when loading or logging fails, then
                // rethrows the original exception.
                SECache.remove(kFlagCacheKey);
                throw e;
            }
        }
        
        return theConceptFlagStore;
    }
    
    /**
     * Returns the hit count column, loading it on first use with the same miss, load, log and put
     * steps as the other getters.
     */
    private static IntRAMStore getHitCountStore() {
        IntRAMStore theConceptHitCountStore = 
            (IntRAMStore) SECache.getWithBlock(kHitCountCacheKey);
        if (theConceptHitCountStore == null) {
            try {
                String theFilename = kStoreDir + kSlash + "ConceptHitCountInts.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptHitCountStore = new IntRAMStore(1L);
                } else {
                    theConceptHitCountStore = IntRAMStore.load(theFilename);
                }
                long theMemory = theConceptHitCountStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kHitCountCacheKey) + " (" + formatMemory(theMemory) + ") " + qVersion);
                SECache.put(kHitCountCacheKey, theConceptHitCountStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kHitCountCacheKey);
                throw e;
            }
        }
        
        return theConceptHitCountStore;
    }
    
    /**
     * Returns the document count column, loading it on first use; values are read at the same row
     * index as every other column.
     */
    private static IntRAMStore getDocCountStore() {
        IntRAMStore theConceptDocCountStore = 
            (IntRAMStore) SECache.getWithBlock(kDocCountCacheKey);
        if (theConceptDocCountStore == null) {
            try {
                String theFilename = kStoreDir + kSlash + "ConceptDocCountInts.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptDocCountStore = new IntRAMStore(1L);
                } else {
                    theConceptDocCountStore = IntRAMStore.load(theFilename);
                }
                long theMemory = theConceptDocCountStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kDocCountCacheKey) + " (" + formatMemory(theMemory) + ") " + qVersion);
                SECache.put(kDocCountCacheKey, theConceptDocCountStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kDocCountCacheKey);
                throw e;
            }
        }
        
        return theConceptDocCountStore;
    }
    
    /**
     * Returns the query count column, loading it on first use; a missing file yields a newly
     * constructed store, not an error.
     */
    private static IntRAMStore getQueryCountStore() {
        IntRAMStore theConceptQueryCountStore = 
            (IntRAMStore) SECache.getWithBlock(kQueryCountCacheKey);
        if (theConceptQueryCountStore == null) {
            try {
                String theFilename = 
                    kStoreDir + kSlash + "ConceptQueryCountInts.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptQueryCountStore = new IntRAMStore(1L);
                } else {
                    theConceptQueryCountStore = IntRAMStore.load(theFilename);
                }
                long theMemory = theConceptQueryCountStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kQueryCountCacheKey)+" (" + formatMemory(theMemory) + ") "+qVersion);
                SECache.put(kQueryCountCacheKey, theConceptQueryCountStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kQueryCountCacheKey);
                throw e;
            }
        }
        
        return theConceptQueryCountStore;
    }
    
    /**
     * Returns the semantic type column, a variable-length byte sequence per row, loading it on
     * first use.
     */
    private static ByteDataRAMStore getSemanticTypeNStore() {
        ByteDataRAMStore theConceptSemanticTypeNStore = 
            (ByteDataRAMStore) SECache.getWithBlock(kSemanticTypeNCacheKey);
        if (theConceptSemanticTypeNStore == null) {
            try {
                String theFilename = 
                    kStoreDir + kSlash + "ConceptSemanticTypeBytes.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    // The byte data stores take two size arguments, unlike the single-int column
                    // stores.
                    theConceptSemanticTypeNStore = new ByteDataRAMStore(1L, 1L);
                } else {
                    theConceptSemanticTypeNStore = ByteDataRAMStore.load(theFilename);
                }
                long theMemory = theConceptSemanticTypeNStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kSemanticTypeNCacheKey)+" (" + formatMemory(theMemory) + ") "+qVersion);
                SECache.put(kSemanticTypeNCacheKey, theConceptSemanticTypeNStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kSemanticTypeNCacheKey);
                throw e;
            }
        }
        
        return theConceptSemanticTypeNStore;
    }
    
    
    /**
     * Returns the semantic group column, loading it on first use. The group-filtered
     * getConceptInfos overloads read this column first to decide whether a row is kept.
     */
    private static ByteDataRAMStore getSemanticGroupNStore() {
        ByteDataRAMStore theConceptSemanticGroupNStore = 
            (ByteDataRAMStore) SECache.getWithBlock(kSemanticGroupNCacheKey);
        if (theConceptSemanticGroupNStore == null) {
            try {
                String theFilename = 
                    kStoreDir + kSlash + "ConceptSemanticGroupBytes.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptSemanticGroupNStore = new ByteDataRAMStore(1L, 1L);
                } else {
                    theConceptSemanticGroupNStore = ByteDataRAMStore.load(theFilename);
                }
                long theMemory = theConceptSemanticGroupNStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kSemanticGroupNCacheKey)+" (" + formatMemory(theMemory) + ") "+qVersion);
                SECache.put(kSemanticGroupNCacheKey, theConceptSemanticGroupNStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kSemanticGroupNCacheKey);
                throw e;
            }
        }
        
        return theConceptSemanticGroupNStore;
    }
    
    
    /**
     * Returns the mesh column, a variable-length int sequence per row, loading it on first use.
     */
    private static IntDataRAMStore getMeshNStore() {
        IntDataRAMStore theConceptMeshNStore = 
            (IntDataRAMStore) SECache.getWithBlock(kMeshNCacheKey);
        if (theConceptMeshNStore == null) {
            try {
                String theFilename = 
                    kStoreDir + kSlash + "ConceptMeshNInts.dat";
                if (!FileUtils.doesFileExist(theFilename)) {
                    theConceptMeshNStore = new IntDataRAMStore(1L, 1L);
                } else {
                    theConceptMeshNStore = IntDataRAMStore.load(theFilename);
                }
                long theMemory = theConceptMeshNStore.getMemory();
                EventLog.logEvent(kLogName,
                           "    Loaded " + keyToName(kMeshNCacheKey)+" (" + formatMemory(theMemory) + ") "+qVersion);
                SECache.put(kMeshNCacheKey, theConceptMeshNStore, theMemory);
            } catch (RuntimeException e) {
                SECache.remove(kMeshNCacheKey);
                throw e;
            }
        }
        
        return theConceptMeshNStore;
    }
    
    
    
    /***************************************************************************
     * Get the nubmer of concepts in the store (the possible nubmer of entries)
     **************************************************************************/
    public static int getNConcepts() {
        // The count comes from the CUIN column and is cast from long to int, so a size above
        // Integer.MAX_VALUE would wrap.
        return (int) getCUINStore().getSize();
    }
    
    
    /***************************************************************************
     * Get the cuin for the primary data store at index = inIndex
     **************************************************************************/
    public static int getCUIN(int inIndex) {
        // inIndex is a row index, not a CUIN; valid rows run from 0 to getNConcepts() - 1.
        return getCUINStore().getInt(inIndex);
    }


    /***************************************************************************
     * Get the cui for the primary data store at index=inIndex
     **************************************************************************/
    public static String getCUI(int inIndex) {
        // Reads the CUIN at the row, then converts it with ConceptInfo.cuinToCUI.
        return ConceptInfo.cuinToCUI(getCUIN(inIndex));
    }

    
    /***************************************************************************
     * Get the semantic type n's (indexes) for the primary data store at
     * index=inIndex
     **************************************************************************/
    public static byte[] getSemanticTypeNs(int inIndex) {
        // Returns the row's whole sequence of semantic type indexes as a byte array.
        return getSemanticTypeNStore().getBytes(inIndex);
    }


    /***************************************************************************
     * Get the semantic group n's (indexes) for the primary data store at
     * index=inIndex
     **************************************************************************/
    public static byte[] getSemanticGroupNs(int inIndex) {
        return getSemanticGroupNStore().getBytes(inIndex);
    }


    /***************************************************************************
     * Get the mesh n's (indexes) for the primary data store at index=inIndex
     **************************************************************************/
    public static int[] getMeshNs(int inIndex) {
        // Returns the row's whole sequence of mesh indexes as an int array.
        return getMeshNStore().getInts(inIndex);
    }


    /***************************************************************************
     * Get the ConceptInfo for the primary data store at index=inIndex
     **************************************************************************/
    public static ConceptInfo getConceptInfo(int inIndex) {
       
        // Each getter call here may load its column on first use, so the first call of this method
        // can read all eight store files before it returns.
        int theCUIN = getCUINStore().getInt(inIndex);
        int theFlags = getFlagStore().getInt(inIndex);
        int theHitCount = getHitCountStore().getInt(inIndex);
        int theDocCount = getDocCountStore().getInt(inIndex);
        int theQueryCount = getQueryCountStore().getInt(inIndex);

        byte[] theSemanticTypeNs = getSemanticTypeNStore().getBytes(inIndex);
        byte[] theSemanticGroupNs = getSemanticGroupNStore().getBytes(inIndex);
        int[] theMeshNs = getMeshNStore().getInts(inIndex);

        // All eight values come from the same row, so the columns must hold matching rows for the
        // ConceptInfo to describe one concept.
        ConceptInfo theConceptInfo = 
            new ConceptInfo(theCUIN,
                            theFlags,
                            theHitCount, 
                            theDocCount, 
                            theQueryCount,
                            theSemanticTypeNs,
                            theSemanticGroupNs,
                            theMeshNs);
        return theConceptInfo;
    }



    /***************************************************************************
     * Determine is the concept specified by inCUI is a known concept in the
     * SE database. Return true if the concepts flags satisfy the mask.
     **************************************************************************/
    public static boolean isKnownConcept(String inCUI, int inFlagMask, int inFlags) {
        // The CUI is first turned into a CUIN, since the CUIN column is keyed by CUIN.
        int theCUIN = ConceptInfo.cuiToCUIN(inCUI);
        long theIndex = getCUINStore().getIndex(theCUIN);
        // A result of -1 from getIndex is treated as an unknown CUIN, and the flag column is never
        // read.
        if (theIndex == -1) {
            return false;
        }

        int theFlags = getFlagStore().getInt(theIndex);
        // A concept passes when its flags, masked, equal inFlags exactly. With mask 0x3 and
        // inFlags 0x1, flags 0x5 pass (0x5 & 0x3 = 0x1) but flags 0x3 fail; a mask of 0 with
        // inFlags 0 passes every known concept, and a bit set in inFlags outside the mask means
        // nothing can pass.
        return (theFlags & inFlagMask) == inFlags;
    }



    /***************************************************************************
     * Get the ConceptInfo for the concpet specified by its inCUI value.  Return
     * null if the input cui doesnt correspond to a concept in the database or
     * its flags don't satisfy the mask.
     **************************************************************************/
    public static ConceptInfo getConceptInfo(String inCUI, int inFlagMask, int inFlags) {
        // The lookup runs CUI to CUIN, then CUIN to row, and every later read uses that row.
        int theCUIN = ConceptInfo.cuiToCUIN(inCUI);
        long theIndex = getCUINStore().getIndex(theCUIN);

        // An unknown CUIN returns null before any column besides the CUIN store is touched.
        if (theIndex == -1) {
            return null;
        }

        int theFlags = getFlagStore().getInt(theIndex);
        // Same masked equality as isKnownConcept; a failing concept returns null, so null covers
        // both the unknown case and the filtered-out case.
        if ((theFlags & inFlagMask) != inFlags) {
            return null;
        }


        // The remaining columns are read only after both checks pass, so rejected lookups skip six
        // store reads.
        int theHitCount = getHitCountStore().getInt(theIndex);
        int theDocCount = getDocCountStore().getInt(theIndex);
        int theQueryCount = getQueryCountStore().getInt(theIndex);

        byte[] theSemanticTypeNs = getSemanticTypeNStore().getBytes(theIndex);
        byte[] theSemanticGroupNs = getSemanticGroupNStore().getBytes(theIndex);
        int[] theMeshNs = getMeshNStore().getInts(theIndex);

        ConceptInfo theConceptInfo = 
            new ConceptInfo(theCUIN,
                            theFlags,
                            theHitCount, 
                            theDocCount, 
                            theQueryCount,
                            theSemanticTypeNs,
                            theSemanticGroupNs,
                            theMeshNs);
        return theConceptInfo;
    }


    /***************************************************************************
     * Get the concept info arrays based on a flag mask and flags value.
     **************************************************************************/
    public static ConceptInfo[] getConceptInfos(int inFlagMask, int inFlags) {
        // Raw ArrayList of matches, in ascending row order; it is turned into a typed array at the
        // end.
        ArrayList theConceptInfoList = new ArrayList();

        // Every store is fetched once before the loop, so the cache lookup and any first-time load
        // happen once per call rather than once per row.
        IntRAMHashStore theCUINStore = getCUINStore();
        IntRAMStore theConceptFlagStore = getFlagStore();
        IntRAMStore theHitCountStore = getHitCountStore();
        IntRAMStore theDocCountStore = getDocCountStore();
        IntRAMStore theQueryCountStore = getQueryCountStore();

        ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
        ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
        IntDataRAMStore theMeshNStore = getMeshNStore();
        
        // The row count comes from the flag column, which relies on every column holding the same
        // number of rows as the flag store.
        long theNConcepts = theConceptFlagStore.getSize();
        // These 64-slot buffers are reused for every matching row; each getBytes or getInts call
        // overwrites them from position 0 and returns how many entries it wrote.
        byte[] theTypeNBuffer = new byte[64];
        byte[] theGroupNBuffer = new byte[64];
        int[] theMeshNBuffer = new int[64];
        
        // Each row is tested against the flags first; the other seven columns are read only for
        // rows that pass.
        for (int i=0; i<theNConcepts; i++) {
            int theFlags = theConceptFlagStore.getInt(i);
            if ((theFlags & inFlagMask) == inFlags) {

                int theCUIN = theCUINStore.getInt(i);
                int theHitCount = theHitCountStore.getInt(i);
                int theDocCount = theDocCountStore.getInt(i);
                int theQueryCount = theQueryCountStore.getInt(i);

                // The returned count, not the buffer length, marks how much of the buffer belongs
                // to this row.
                int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
                int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
                int theNMeshNs = theMeshNStore.getInts(i, theMeshNBuffer, 0);

                // This constructor takes each buffer with offset 0 and the count just read, so
                // only the current row's entries are passed on.
                ConceptInfo theConceptInfo = 
                    new ConceptInfo(theCUIN,
                                    theFlags,
                                    theHitCount, 
                                    theDocCount, 
                                    theQueryCount,
                                    theTypeNBuffer, 0, theNTypeNs,
                                    theGroupNBuffer, 0, theNGroupNs,
                                    theMeshNBuffer, 0, theNMeshNs);
                theConceptInfoList.add(theConceptInfo);
            }
        }
        // With no matching rows the result is a zero-length array, not null.
        ConceptInfo[] theConceptInfos = 
            (ConceptInfo[]) theConceptInfoList.toArray(new ConceptInfo[theConceptInfoList.size()]);
        return theConceptInfos;
    }


    /***************************************************************************
     * Get the concept info arrays based on a flag mask and flags value,
     * limited to concepts in the semantic group inSemanticGroupN.
     **************************************************************************/
    public static ConceptInfo[] getConceptInfos(int inFlagMask, int inFlags, int inSemanticGroupN) {
        // Same scan as the two-argument overload, with one extra test on semantic group before a
        // row is kept.
        ArrayList theConceptInfoList = new ArrayList();

        IntRAMHashStore theCUINStore = getCUINStore();
        IntRAMStore theConceptFlagStore = getFlagStore();
        IntRAMStore theHitCountStore = getHitCountStore();
        IntRAMStore theDocCountStore = getDocCountStore();
        IntRAMStore theQueryCountStore = getQueryCountStore();

        ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
        ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
        IntDataRAMStore theMeshNStore = getMeshNStore();
        
        // Row count comes from the flag column, as in the other bulk overload.
        long theNConcepts = theConceptFlagStore.getSize();
        byte[] theTypeNBuffer = new byte[64];
        byte[] theGroupNBuffer = new byte[64];
        int[] theMeshNBuffer = new int[64];
        
        for (int i=0; i<theNConcepts; i++) {
            int theFlags = theConceptFlagStore.getInt(i);
            if ((theFlags & inFlagMask) == inFlags) {

                // The group column is read before the rest so rows outside the group are rejected
                // without reading the other columns.
                int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
                boolean theFoundIt = false;
                for (int j=0; j<theNGroupNs;j++) {
                    // The stored byte is sign-extended before comparing with the int, so only
                    // inSemanticGroupN values from -128 to 127 can match. With group bytes {3, 7}
                    // and inSemanticGroupN 7, the match is found at j = 1.
                    if (theGroupNBuffer[j] == inSemanticGroupN) {
                        theFoundIt = true;
                        break;
                    }
                }
                // A row that passes the flags but lacks the group is skipped, and its other
                // columns are never read.
                if (theFoundIt) {
                    int theCUIN = theCUINStore.getInt(i);
                    int theHitCount = theHitCountStore.getInt(i);
                    int theDocCount = theDocCountStore.getInt(i);
                    int theQueryCount = theQueryCountStore.getInt(i);
                    
                    int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
                    int theNMeshNs = theMeshNStore.getInts(i, theMeshNBuffer, 0);
                    
                    // The group buffer still holds this row's groups from the membership test, so
                    // it is passed on without a second read.
                    ConceptInfo theConceptInfo = 
                        new ConceptInfo(theCUIN,
                                        theFlags,
                                        theHitCount, 
                                        theDocCount, 
                                        theQueryCount,
                                        theTypeNBuffer, 0, theNTypeNs,
                                        theGroupNBuffer, 0, theNGroupNs,
                                        theMeshNBuffer, 0, theNMeshNs);
                    theConceptInfoList.add(theConceptInfo);
                }
            }
        }
        // Results keep ascending row order; no match gives a zero-length array.
        ConceptInfo[] theConceptInfos = 
            (ConceptInfo[]) theConceptInfoList.toArray(new ConceptInfo[theConceptInfoList.size()]);
        return theConceptInfos;
    }


    /***************************************************************************
     * Get the concept info arrays based on a flag mask and flags value,
     * limited to concepts in any of the semantic groups inSemanticGroupNs.
     **************************************************************************/
    public static ConceptInfo[] getConceptInfos(int inFlagMask, int inFlags, int[] inSemanticGroupNs) {
        // Like the single-group overload, but a row is kept when any of its groups equals any
        // value in inSemanticGroupNs.
        ArrayList theConceptInfoList = new ArrayList();

        IntRAMHashStore theCUINStore = getCUINStore();
        IntRAMStore theConceptFlagStore = getFlagStore();
        IntRAMStore theHitCountStore = getHitCountStore();
        IntRAMStore theDocCountStore = getDocCountStore();
        IntRAMStore theQueryCountStore = getQueryCountStore();

        ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
        ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
        IntDataRAMStore theMeshNStore = getMeshNStore();
        
        // Row count again comes from the flag column, so all columns must match its length.
        long theNConcepts = theConceptFlagStore.getSize();
        byte[] theTypeNBuffer = new byte[64];
        byte[] theGroupNBuffer = new byte[64];
        int[] theMeshNBuffer = new int[64];
        
        for (int i=0; i<theNConcepts; i++) {
            int theFlags = theConceptFlagStore.getInt(i);
            if ((theFlags & inFlagMask) == inFlags) {
                // Groups are read before other columns so non-matching rows are rejected cheaply.
                int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
                
                boolean theFoundIt = false;
                // The inner break leaves only the loop over inSemanticGroupNs; the !theFoundIt
                // test here then stops the outer loop. For row groups {2, 5} and inSemanticGroupNs
                // {5, 9}, j = 0 finds nothing and j = 1 matches at k = 0.
                for (int j=0; j<theNGroupNs && !theFoundIt; j++) {
                    // An empty inSemanticGroupNs lets no row match, so the method returns a
                    // zero-length array.
                    for (int k=0; k<inSemanticGroupNs.length; k++) {
                        // The stored byte is sign-extended, so only requested values from -128 to
                        // 127 can ever match.
                        if (theGroupNBuffer[j] == inSemanticGroupNs[k]) {
                            theFoundIt = true;
                            break;
                        }
                    }
                }
                if (theFoundIt) {
                    int theCUIN = theCUINStore.getInt(i);
                    int theHitCount = theHitCountStore.getInt(i);
                    int theDocCount = theDocCountStore.getInt(i);
                    int theQueryCount = theQueryCountStore.getInt(i);
                    
                    int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
                    int theNMeshNs = theMeshNStore.getInts(i, theMeshNBuffer, 0);
                    
                    // Built from the shared buffers with this row's counts, as in the other bulk
                    // overloads.
                    ConceptInfo theConceptInfo = 
                        new ConceptInfo(theCUIN,
                                        theFlags,
                                        theHitCount, 
                                        theDocCount, 
                                        theQueryCount,
                                        theTypeNBuffer, 0, theNTypeNs,
                                        theGroupNBuffer, 0, theNGroupNs,
                                        theMeshNBuffer, 0, theNMeshNs);
                    theConceptInfoList.add(theConceptInfo);
                }
            }
        }
        // Matches are returned in ascending row order as a typed array.
        ConceptInfo[] theConceptInfos = 
            (ConceptInfo[]) theConceptInfoList.toArray(new ConceptInfo[theConceptInfoList.size()]);
        return theConceptInfos;
    }
}
