package gov.nih.nlm.se3.data.Terms;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.TermInstStats;
import gov.nih.nlm.se3.data.DataBeans.TermOccrStats;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Terms.Structure.TermInstStructure;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Provides access to the pre-built TermInst (term instance) stores.
 * <p>
 */

public class TermInstStore extends ReportUtils {
	static final byte kUnknownSignature = 0;
	static final byte kTermStoreSignature = 1;
	static final byte kSemanticGroupNStoreSignature = 2;
	static final byte kKeyDxStoreSignature = 3;
	static final byte kHitCountStoreSignature = 4;
	static final byte kDocCountStoreSignature = 5;
	static final byte kScoreCountStoreSignature = 6;
	static final byte kDocNStoreSignature = 7;
	static final byte kChainStoreSignature = 8;

	/**
	 * The first byte of every cache key, separating this class's entries from other stores in
	 * SECache.
	 */
	static final byte kTermInstSignature = 27; // Signature for this store's
	// cache keys

	static final String kStoreDir = SECache.kDataDir + kSlash + "TermInst";

	/**
	 * Evaluated at class load; sizes the per-area arrays, so area ids must be below this count.
	 */
	static final int kNFreeAreas = SearchDefsStore.getSearchDefs().getNFreeAreas();

	static final byte kUnknownHasKeys = 0;
	static final byte kDoesHaveKeys = 1;
	static final byte kDoesNotHaveKeys = 2;

	static final String kLogName = "TermInstStore";
	private static String gVersion = ""; // Store Version Header Data
	private static byte[] gHasKeys = new byte[kNFreeAreas];
	private static int[] gNDocNsWithTerms = new int[kNFreeAreas]; // number of
																	// docns
																	// indexed
																	// for each
																	// freearea
	static {
		try {
			// A missing version file is ignored and gVersion stays empty; it is only appended to
			// load log lines.
			gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
		} catch (Exception inException) {
		}
	}

	/**
	 * Converts store key to string giving store name, freearea symbol
	 */
	public static String keyToName(byte[] inKey) {
		// Key layout is {kTermInstSignature, store signature, area id}; byte 1 picks the name and
		// byte 2 the free area.
		int theIndex = inKey[1];
		String theAreaName = SearchDefsStore.getSearchDefs().getFreeArea(inKey[2]).getMinimalPartialName();
		switch (theIndex) {
		case kTermStoreSignature:
			return "TermInstStore.TermStore[" + theAreaName + "]";
		case kSemanticGroupNStoreSignature:
			return "TermInstStore.SemanticGroupNStore[" + theAreaName + "]";
		case kKeyDxStoreSignature:
			return "TermInstStore.KeyDxStore[" + theAreaName + "]";
		case kHitCountStoreSignature:
			return "TermInstStore.HitCountStore[" + theAreaName + "]";
		case kDocCountStoreSignature:
			return "TermInstStore.DocCountStore[" + theAreaName + "]";
		case kScoreCountStoreSignature:
			return "TermInstStore.ScoreCountStore[" + theAreaName + "]";
		case kDocNStoreSignature:
			return "TermInstStore.DocNStore[" + theAreaName + "]";
		case kChainStoreSignature:
			return "TermInstStore.ChainStore[" + theAreaName + "]";
		default:
			return "TermInstStore.UnknownStore";
		}
	}

	/**
	 * Clears all stores from the cache
	 */
	public static void clear() {
		StoreInterface theStore;
		for (int i = 0; i < kNFreeAreas; i++) {
			// Each of the 8 per-area stores is removed and closed. Stores that were never loaded
			// come back null and are skipped.
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kTermStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kSemanticGroupNStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kKeyDxStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kHitCountStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kDocCountStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kScoreCountStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kDocNStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
			theStore = (StoreInterface) SECache.remove(new byte[] { kTermInstSignature, kChainStoreSignature, (byte) i });
			if (theStore != null)
				theStore.close();
		}
	}

	/**
	 * Caches per area whether a DocN key store exists, using a three-state byte so the file check
	 * runs once; 0 (unknown) means not yet checked.
	 */
	static boolean getHasKeys(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		if (gHasKeys[theAreaId] == kDoesHaveKeys)
			return true;
		if (gHasKeys[theAreaId] == kDoesNotHaveKeys)
			return false;

		String theAreaDirname = kStoreDir + kSlash + theAreaId + kSlash;
		// The presence of DocNInts.dat alone decides keyed mode; every DocN lookup in this class
		// branches on it.
		if (FileUtils.doesFileExist(theAreaDirname + "DocNInts.dat")) {
			gHasKeys[inFreeArea.getAreaId()] = kDoesHaveKeys;
		} else {
			gHasKeys[inFreeArea.getAreaId()] = kDoesNotHaveKeys;
		}
		return (gHasKeys[inFreeArea.getAreaId()] == kDoesHaveKeys);
	}

	private static ByteDataRAMHashStore getTermStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		// The area id is narrowed to a byte in the key, so ids above 127 become negative keys,
		// though they stay distinct up to 255.
		byte[] theCacheKey = new byte[] { kTermInstSignature, kTermStoreSignature, (byte) theAreaId };
		// See if term store in the cache for the specified free area
		ByteDataRAMHashStore theTermStore = (ByteDataRAMHashStore) SECache.getWithBlock(theCacheKey);
		if (theTermStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + theAreaId + kSlash + "TermStrs.dat";
				// A missing term file gives an empty store, so areas without terms report 0 terms
				// instead of failing to load.
				if (!FileUtils.doesFileExist(theFilename)) {
					theTermStore = new ByteDataRAMHashStore(1, 8);
				} else {
					theTermStore = ByteDataRAMHashStore.load(theFilename);
				}
				long theMemory = theTermStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theTermStore, theMemory);
			} catch (RuntimeException eRuntime) {
				// Remove half-loaded store from cache on error, so a later call can retry the
				// load.
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theTermStore;
	}

	private static ByteDataRAMStore getSemanticGroupNStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kSemanticGroupNStoreSignature, (byte) theAreaId };
		// See if SemanticGroupN store in the cache for the specified free area
		ByteDataRAMStore theSemanticGroupNStore = (ByteDataRAMStore) SECache.getWithBlock(theCacheKey);
		if (theSemanticGroupNStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + theAreaId + kSlash + "SemanticGroupBytes.dat";
				// A missing semantic group file gives an empty store, like the term store, instead
				// of failing.
				if (!FileUtils.doesFileExist(theFilename)) {
					theSemanticGroupNStore = new ByteDataRAMStore(1, 8);
				} else {
					theSemanticGroupNStore = ByteDataRAMStore.load(theFilename);
				}
				long theMemory = theSemanticGroupNStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theSemanticGroupNStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theSemanticGroupNStore;
	}

	private static IntRAMStore getKeyDxStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kKeyDxStoreSignature, (byte) theAreaId };
		// See if KeyDx store in the cache for the specified free area
		IntRAMStore theKeyDxStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
		if (theKeyDxStore == null) {
			try {
				// Unlike the term and group stores, a missing file here raises an error that
				// propagates after the cache key is removed.
				theKeyDxStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "KeyDxInts.dat");
				long theMemory = theKeyDxStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theKeyDxStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theKeyDxStore;
	}

	private static IntRAMStore getHitCountStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kHitCountStoreSignature, (byte) theAreaId };
		// See if HitCount store in the cache for the specified free area
		IntRAMStore theHitCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
		if (theHitCountStore == null) {
			try {
				theHitCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "HitCountInts.dat");
				long theMemory = theHitCountStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theHitCountStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theHitCountStore;
	}

	private static IntRAMStore getDocCountStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kDocCountStoreSignature, (byte) theAreaId };
		// See if DocCount store in the cache for the specified free area
		IntRAMStore theDocCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
		if (theDocCountStore == null) {
			try {
				theDocCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocCountInts.dat");
				long theMemory = theDocCountStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theDocCountStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theDocCountStore;
	}

	private static IntRAMStore getScoreCountStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kScoreCountStoreSignature, (byte) theAreaId };
		// See if ScoreCount store in the cache for the specified free area
		IntRAMStore theScoreCountStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
		if (theScoreCountStore == null) {
			try {
				theScoreCountStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash + "ScoreCountInts.dat");
				long theMemory = theScoreCountStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theScoreCountStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theScoreCountStore;
	}

	private static IntRAMHashStore getDocNStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kDocNStoreSignature, (byte) theAreaId };
		// See if DocN store in the cache for the specified free area
		IntRAMHashStore theDocNStore = (IntRAMHashStore) SECache.getWithBlock(theCacheKey);
		if (theDocNStore == null) {
			try {
				theDocNStore = IntRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash + "DocNInts.dat");
				long theMemory = theDocNStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theDocNStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theDocNStore;
	}

	private static IntDataMixedStore getChainStore(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		byte[] theCacheKey = new byte[] { kTermInstSignature, kChainStoreSignature, (byte) theAreaId };
		// See if Chain store in the cache for the specified free area
		IntDataMixedStore theChainStore = (IntDataMixedStore) SECache.getWithBlock(theCacheKey);
		if (theChainStore == null) {
			try {
				theChainStore = IntDataMixedStore.load(kStoreDir + kSlash + theAreaId + kSlash + "ChainData.dat");
				long theMemory = theChainStore.getMemory();
				EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(theCacheKey, theChainStore, theMemory);
			} catch (RuntimeException eRuntime) {
				SECache.remove(theCacheKey); // Remove half-loaded store from
												// cache on error
				throw eRuntime;
			}
		}
		return theChainStore;
	}

	private static IntRAMStore loadDocCountSort(FreeArea inFreeArea) {
		return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "DocCountSort.dat");
	}

	private static IntRAMStore loadScoreCountSort(FreeArea inFreeArea) {
		return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "ScoreCountSort.dat");
	}

	private static IntRAMStore loadTermSort(FreeArea inFreeArea) {
		return IntRAMStore.load(kStoreDir + kSlash + inFreeArea.getAreaId() + kSlash + "TermSort.dat");
	}

	/**
	 * Retrieves number of unique terms for free area
	 * 
	 * @param inFreeArea
	 *            free area
	 * @return number of unique terms
	 */
	public static int getNTermsForArea(FreeArea inFreeArea) {
		return (int) getTermStore(inFreeArea).getSize();
	}

	/**
	 * Retrieves specified term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return specified term
	 */
	public static String getTermForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		return getTermStore(inFreeArea).getUTF8String(inTermDx);
	}

	/**
	 * Retrieves specified term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDxs
	 *            int[] desired term index numbers
	 * @return String[] specified terms
	 */
	public static String[] getTermsForAreaAndTermDxs(FreeArea inFreeArea, int[] inTermDxs) {
		ByteDataRAMHashStore theTermStore = getTermStore(inFreeArea);
		String[] theTerms = new String[inTermDxs.length];
		for (int i = 0; i < inTermDxs.length; i++)
			theTerms[i] = theTermStore.getUTF8String(inTermDxs[i]);
		return theTerms;
	}

	/**
	 * Retrieves term index number for term
	 * 
	 * @param inFreeArea
	 *            free area to search
	 * @param inTerm
	 *            desired term
	 * @return term index number or <I>-1</I> if not found
	 */
	public static int getTermDxForAreaAndTerm(FreeArea inFreeArea, String inTerm) {
		return (int) getTermStore(inFreeArea).getIndex(inTerm);
	}

	/**
	 * Retrieves key index number for term index
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return key index number for the term
	 */
	public static int getKeyDxForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		return getKeyDxStore(inFreeArea).getInt(inTermDx);
	}

	/**
	 * Retrieves document occurrence hit count for term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return total document hit count for specified term
	 */
	public static int getHitCountForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		return getHitCountStore(inFreeArea).getInt(inTermDx);
	}

	/**
	 * Retrieves document occurrence count for term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return total document count for specified term
	 */
	public static int getDocCountForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		return getDocCountStore(inFreeArea).getInt(inTermDx);
	}

	/**
	 * Retrieves score count for a for term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return total score for specified term
	 */
	public static double getScoreCountForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		// Scores are stored as int bit patterns and must be decoded with Score.intBitsToScore.
		return Score.intBitsToScore(getScoreCountStore(inFreeArea).getInt(inTermDx));
	}

	/**
	 * Retrieves all unique terms for free area, ordered as specified
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inOrderedBy
	 *            Sort type: 3 by term, 1 by doc count, 2 by score count,
	 *            anything else unsorted
	 * @return String[] the unique terms
	 */
	public static String[] getUniqueTermsForArea(FreeArea inFreeArea, int inOrderedBy) {
		// Sort stores are loaded from disk on every call and are not cached; each maps an output
		// position to a term index.
		IntRAMStore theSort = null;
		if (inOrderedBy == TermInstStructure.kOrderedByTerm)
			theSort = loadTermSort(inFreeArea);
		else if (inOrderedBy == TermInstStructure.kOrderedByDocCount)
			theSort = loadDocCountSort(inFreeArea);
		else if (inOrderedBy == TermInstStructure.kOrderedByScoreCount)
			theSort = loadScoreCountSort(inFreeArea);

		int theNTermOccrStats = getNTermsForArea(inFreeArea);
		String[] theUniqueTerms = new String[theNTermOccrStats];
		ByteDataRAMHashStore theTermStore = getTermStore(inFreeArea);
		for (int i = 0; i < theNTermOccrStats; i++) {
			int theTermDx = i;
			// If sorted, position i is first mapped to a term index through the sort store.
			if (theSort != null)
				theTermDx = theSort.getInt(i); // If sorted retrieval,
												// dereference by the sort
			theUniqueTerms[i] = theTermStore.getUTF8String(theTermDx);
		}
		return theUniqueTerms;
	}

	/**
	 * Retrieves TermOccrStats for specified term index number
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDx
	 *            desired term index number
	 * @return TermOccrStats the term occurrence statistics
	 */
	public static TermOccrStats getTermOccrStatsForAreaAndTermDx(FreeArea inFreeArea, int inTermDx) {
		String theTerm = getTermStore(inFreeArea).getUTF8String(inTermDx);
		byte[] theSemanticGroupNs = getSemanticGroupNStore(inFreeArea).getBytes(inTermDx);
		int theHitCount = getHitCountStore(inFreeArea).getInt(inTermDx);
		int theDocCount = getDocCountStore(inFreeArea).getInt(inTermDx);
		double theScoreCount = Score.intBitsToScore(getScoreCountStore(inFreeArea).getInt(inTermDx));
		return new TermOccrStats(inFreeArea, inTermDx, theTerm, theSemanticGroupNs, theHitCount, theDocCount, theScoreCount);
	}

	/**
	 * Retrieves TermOccrStats for specified term index numbers
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTermDxs
	 *            desired term index numbers
	 * @return TermOccrStats[] the term occurrence statistics
	 */
	public static TermOccrStats[] getTermOccrStatssForAreaAndTermDxs(FreeArea inFreeArea, int[] inTermDxs) {
		ByteDataRAMHashStore theTermStore = getTermStore(inFreeArea);
		ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore(inFreeArea);
		IntRAMStore theHitCountStore = getHitCountStore(inFreeArea);
		IntRAMStore theDocCountStore = getDocCountStore(inFreeArea);
		IntRAMStore theScoreCountStore = getScoreCountStore(inFreeArea);

		// One buffer is reused for every term, so TermOccrStats must take its own copy of the
		// range it is given, or all entries would share the last term's groups. The length of 8
		// caps a term at 8 semantic group numbers.
		byte[] theGroupNBuffer = new byte[8]; // Semantic group numbers of one
												// term
		TermOccrStats[] theTermOccrStatss = new TermOccrStats[inTermDxs.length];
		for (int i = 0; i < inTermDxs.length; i++) {
			int theTermDx = inTermDxs[i];
			String theTerm = theTermStore.getUTF8String(theTermDx);
			int theNGroupNs = theSemanticGroupNStore.getBytes(theTermDx, theGroupNBuffer, 0);
			int theHitCount = theHitCountStore.getInt(theTermDx);
			int theDocCount = theDocCountStore.getInt(theTermDx);
			double theScoreCount = Score.intBitsToScore(theScoreCountStore.getInt(theTermDx));
			theTermOccrStatss[i] = new TermOccrStats(inFreeArea, theTermDx, theTerm, theGroupNBuffer, 0, theNGroupNs, theHitCount,
					theDocCount, theScoreCount);
		}
		return theTermOccrStatss;
	}

	/**
	 * Retrieves TermOccrStats for specified term
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inTerm
	 *            desired term
	 * @return TermOccrStats the term occurrence statistics
	 */
	public static TermOccrStats getTermOccrStatsForAreaAndTerm(FreeArea inFreeArea, String inTerm) {
		int theTermDx = (int) getTermStore(inFreeArea).getIndex(inTerm);
		if (theTermDx == -1) {
			// An unknown term yields stats with index -1, null groups and zero counts instead of
			// failing.
			return new TermOccrStats(inFreeArea, theTermDx, inTerm, null, 0, 0, 0.0);
		} else {
			byte[] theSemanticGroupNs = getSemanticGroupNStore(inFreeArea).getBytes(theTermDx);
			int theHitCount = getHitCountStore(inFreeArea).getInt(theTermDx);
			int theDocCount = getDocCountStore(inFreeArea).getInt(theTermDx);
			double theScoreCount = Score.intBitsToScore(getScoreCountStore(inFreeArea).getInt(theTermDx));
			return new TermOccrStats(inFreeArea, theTermDx, inTerm, theSemanticGroupNs, theHitCount, theDocCount, theScoreCount);
		}
	}

	/**
	 * Retrieves all unique terms for freearea, ordered as specified
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inOrderedBy
	 *            Sort type: 3 by term, 1 by doc count, 2 by score count,
	 *            anything else unsorted
	 * @return TermOccrStats[] the unique terms and their statistics
	 */
	public static TermOccrStats[] getTermOccrStatssForArea(FreeArea inFreeArea, int inOrderedBy) {
		IntRAMStore theSort = null;
		if (inOrderedBy == TermInstStructure.kOrderedByTerm)
			theSort = loadTermSort(inFreeArea);
		else if (inOrderedBy == TermInstStructure.kOrderedByDocCount)
			theSort = loadDocCountSort(inFreeArea);
		else if (inOrderedBy == TermInstStructure.kOrderedByScoreCount)
			theSort = loadScoreCountSort(inFreeArea);

		int theNTermOccrStats = getNTermsForArea(inFreeArea);
		TermOccrStats[] theTermOccrStatss = new TermOccrStats[theNTermOccrStats];
		ByteDataRAMHashStore theTermStore = getTermStore(inFreeArea);
		ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore(inFreeArea);
		IntRAMStore theHitCountStore = getHitCountStore(inFreeArea);
		IntRAMStore theDocCountStore = getDocCountStore(inFreeArea);
		IntRAMStore theScoreCountStore = getScoreCountStore(inFreeArea);

		// One buffer is reused for every term, so TermOccrStats must take its own copy of the
		// range it is given, or all entries would share the last term's groups. The length of 8
		// caps a term at 8 semantic group numbers.
		byte[] theGroupNBuffer = new byte[8]; // Semantic group numbers of one
												// term
		for (int i = 0; i < theNTermOccrStats; i++) {
			int theTermDx = i;
			// If sorted, position i is first mapped to a term index through the sort store.
			if (theSort != null)
				theTermDx = theSort.getInt(i); // If sorted retrieval,
												// dereference by the sort
			String theTerm = theTermStore.getUTF8String(theTermDx);
			int theNGroupNs = theSemanticGroupNStore.getBytes(theTermDx, theGroupNBuffer, 0);
			int theHitCount = theHitCountStore.getInt(theTermDx);
			int theDocCount = theDocCountStore.getInt(theTermDx);
			double theScoreCount = Score.intBitsToScore(theScoreCountStore.getInt(theTermDx));
			theTermOccrStatss[i] = new TermOccrStats(inFreeArea, theTermDx, theTerm, theGroupNBuffer, 0, theNGroupNs, theHitCount,
					theDocCount, theScoreCount);
		}
		return theTermOccrStatss;
	}

	/**
	 * Retrieves number of unique terms for freearea and DocN
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocN
	 *            document number normalized to freearea
	 * @return number of unique terms
	 */
	public static int getNUniqueTermsInDocForAreaAndDocN(FreeArea inFreeArea, int inDocN) {
		// Without keys the DocN itself is the chain row index, so rows run densely from 0 to the
		// number of docs in the area.
		int theIndex = inDocN;
		if (getHasKeys(inFreeArea)) {
			// When the area has keys, DocNs are sparse and must be mapped to a chain row through
			// the DocN hash store; -1 means the document has no terms here.
			theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
			if (theIndex == -1)
				return 0;
		}
		// Each chain entry holds 3 ints per unique term (term index, hit count, score bits), so
		// the term count is the int count divided by 3; 12 ints give 4 terms.
		return (int) getChainStore(inFreeArea).getNInts(theIndex) / 3;
	}

	/**
	 * Retrieves unique term indices for freearea and DocN
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocN
	 *            document number normalized to freearea
	 * @return int[] term indices, unordered but unique
	 */
	public static int[] getUniqueTermDxsForAreaAndDocN(FreeArea inFreeArea, int inDocN) {
		int theIndex = inDocN;
		if (getHasKeys(inFreeArea)) {
			theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
			if (theIndex == -1)
				return kNoInts;
		}
		int[] theInts = getChainStore(inFreeArea).getInts(theIndex);
		int theNTermDxs = theInts.length / 3;
		int[] theTermDxs = new int[theNTermDxs];
		for (int i = 0; i < theNTermDxs; i++)
			theTermDxs[i] = theInts[i * 3];
		return theTermDxs;
	}

	/**
	 * Retrieves all unique term indices for freearea for multiple DocNs
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocNs
	 *            document numbers normalized to freearea
	 * @return int[][] term indices for each DocN, unordered but unique
	 */
	public static int[][] getUniqueTermDxsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs) {
		boolean theHasKeys = getHasKeys(inFreeArea);

		IntRAMHashStore theDocNStore = null;
		if (theHasKeys)
			theDocNStore = getDocNStore(inFreeArea);

		int[][] theTermDxs = new int[inDocNs.length][];
		for (int i = 0; i < inDocNs.length; i++) {
			int theIndex = inDocNs[i];
			if (theHasKeys) {
				theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
			}
			if (theIndex == -1) {
				theTermDxs[i] = kNoInts;
				// A DocN missing from the key store yields an empty array instead of an error,
				// keeping the result aligned with inDocNs.
				continue; // should this throw an exception instead?
			}
			// Only the term index, the first of each 3 ints, is kept.
			int[] theInts = getChainStore(inFreeArea).getInts(theIndex); // 3 ints
																			// per
																			// unique
																			// term
			int theNTermsInDoc = theInts.length / 3; // Each unique term has 3
														// ints, only the term
														// index is kept
			int[] theTermDxsInDoc = new int[theNTermsInDoc];
			for (int j = 0; j < theNTermsInDoc; j++)
				theTermDxsInDoc[j] = theInts[j * 3];
			theTermDxs[i] = theTermDxsInDoc;
		}
		return theTermDxs;
	}

	/**
	 * Retrieves combined unique term indices for freearea for multiple DocNs
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocNs
	 *            document numbers normalized to freearea
	 * @return int[] unique term indices
	 */
	public static int[] getUniqueUniqueTermDxsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs) {
		boolean theHasKeys = getHasKeys(inFreeArea);

		IntRAMHashStore theDocNStore = null;
		if (theHasKeys)
			theDocNStore = getDocNStore(inFreeArea);
		IntDataMixedStore theChainStore = getChainStore(inFreeArea);
		// The hash store drops duplicate term indices across documents, so the result is unique
		// across all the given DocNs.
		IntRAMHashStore theTermDxs = new IntRAMHashStore(16);

		for (int i = 0; i < inDocNs.length; i++) {
			int theIndex = inDocNs[i];
			if (theHasKeys) {
				theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
			}
			if (theIndex == -1) {
				continue; // should this throw an exception instead?
			}
			int[] theInts = theChainStore.getInts(theIndex); // 3 ints per
																// unique term
			int theNTermDxs = theInts.length / 3;
			for (int j = 0; j < theNTermDxs; j++) {
				theTermDxs.appendInt(theInts[j * 3]);
			}
		}
		return theTermDxs.getAllInts();
	}

	/**
	 * Retrieves unique term indices, hit counts and score counts for
	 * freearea/DocN combination
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocN
	 *            document number normalized to freearea
	 * @return Object[] {int[] termdxs, int[] hitcounts, double[] scorecounts},
	 *         unordered but unique
	 */
	public static Object[] getUniqueTermCountsForAreaAndDocN(FreeArea inFreeArea, int inDocN) {
		boolean theHasKeys = getHasKeys(inFreeArea);

		int theIndex = inDocN;
		if (theHasKeys) {
			theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
		}

		Object[] theUniqueTermCounts;
		// Only a keyed lookup can yield -1; without keys the DocN is used as the row directly.
		if (theIndex == -1) {
			theUniqueTermCounts = new Object[] { kNoInts, kNoInts, kNoDoubles };
		} else {
			int[] theInts = getChainStore(inFreeArea).getInts(theIndex); // 3 ints
																			// per
																			// unique
																			// term
			int theNTermDxs = theInts.length / 3;
			int[] theTermDxs = new int[theNTermDxs];
			int[] theHitCounts = new int[theNTermDxs];
			// Scores are decoded from the third int of each triple; hit counts come from the
			// second.
			double[] theScoreCounts = Allocate.newDoubles(theNTermDxs);
			for (int j = 0; j < theNTermDxs; j++) {
				theTermDxs[j] = theInts[j * 3];
				theHitCounts[j] = theInts[j * 3 + 1];
				theScoreCounts[j] = Score.intBitsToScore(theInts[j * 3 + 2]);
			}
			theUniqueTermCounts = new Object[] { theTermDxs, theHitCounts, theScoreCounts };
		}
		return theUniqueTermCounts;
	}

	/**
	 * Retrieves unique term indices, hit counts and score counts for
	 * freearea/DocN combination for multiple DocNs
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocNs
	 *            document numbers normalized to freearea
	 * @return Object[] {int[] termdxs, int[] hitcounts, double[] scorecounts}
	 *         for each DocN, unordered but unique for each doc
	 */
	public static Object[][] getUniqueTermCountsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs) {
		boolean theHasKeys = getHasKeys(inFreeArea);

		IntRAMHashStore theDocNStore = null;
		if (theHasKeys)
			theDocNStore = getDocNStore(inFreeArea);
		IntDataMixedStore theChainStore = getChainStore(inFreeArea);
		Object[][] theUniqueTermCounts = new Object[inDocNs.length][];

		for (int i = 0; i < inDocNs.length; i++) {
			int theIndex = inDocNs[i];
			if (theHasKeys) {
				theIndex = (int) theDocNStore.getIndex(theIndex);
			}
			if (theIndex == -1) {
				theUniqueTermCounts[i] = new Object[] { kNoInts, kNoInts, kNoDoubles };
				continue; // should this throw an exception instead?
			}
			int[] theInts = theChainStore.getInts(theIndex); // 3 ints per
																// unique term
			int theNTermDxs = theInts.length / 3;
			int[] theTermDxs = new int[theNTermDxs];
			int[] theHitCounts = new int[theNTermDxs];
			double[] theScoreCounts = Allocate.newDoubles(theNTermDxs);
			for (int j = 0; j < theNTermDxs; j++) {
				theTermDxs[j] = theInts[j * 3];
				theHitCounts[j] = theInts[j * 3 + 1];
				theScoreCounts[j] = Score.intBitsToScore(theInts[j * 3 + 2]);
			}
			theUniqueTermCounts[i] = new Object[] { theTermDxs, theHitCounts, theScoreCounts };
		}
		return theUniqueTermCounts;
	}

	/**
	 * Retrieves combined unique words for freearea and for multiple DocNs
	 * 
	 * @param inFreeArea
	 *            free area
	 * @param inDocNs
	 *            document numbers normalized to freearea
	 * @return Object[] {int[] termdxs, int[] hitcounts, int[] doccounts,
	 *         double[] scorecounts} combined from all docs
	 */
	public static Object[] getUniqueUniqueTermCountsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs) {
		boolean theHasKeys = getHasKeys(inFreeArea);

		IntRAMHashStore theDocNStore = null;
		if (theHasKeys)
			theDocNStore = getDocNStore(inFreeArea);
		IntDataMixedStore theChainStore = getChainStore(inFreeArea);
		IntRAMHashStore theTermDxs = new IntRAMHashStore(16);
		IntRAMStore theDocCounts = new IntRAMStore(16);
		IntRAMStore theHitCounts = new IntRAMStore(16);
		DoubleRAMStore theScoreCounts = new DoubleRAMStore(16);

		for (int i = 0; i < inDocNs.length; i++) {
			int theIndex = inDocNs[i];
			if (theHasKeys) {
				theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
			}
			if (theIndex == -1) {
				continue; // should this throw an exception instead?
			}
			int[] theInts = theChainStore.getInts(theIndex); // 3 ints per
																// unique term
			int theNTermDxs = theInts.length / 3;
			for (int j = 0; j < theNTermDxs; j++) {
				int theTermDx = theInts[j * 3];
				int theHitCount = theInts[j * 3 + 1];
				double theScore = Score.intBitsToScore(theInts[j * 3 + 2]);
				// appendInt returns -1 when the term index is new, which appends a new slot in
				// every parallel store; otherwise it returns the existing slot, whose counts are
				// summed. The parallel stores stay aligned only because new slots are always
				// appended in the same order.
				int theIndex2 = (int) theTermDxs.appendInt(theTermDx);
				if (theIndex2 == -1) {
					theHitCounts.appendInt(theHitCount);
					// Each document adds 1 to a term's doc count, since a term appears at most
					// once per chain entry.
					theDocCounts.appendInt(1);
					theScoreCounts.appendDouble(theScore);
				} else {
					theHitCounts.addToInt(theIndex2, theHitCount);
					theDocCounts.addToInt(theIndex2, 1);
					theScoreCounts.addToDouble(theIndex2, theScore);
				}
			}
		}
		Object[] theUniqueTermCounts = new Object[] { theTermDxs.getAllInts(), theHitCounts.getAllInts(), theDocCounts.getAllInts(),
				theScoreCounts.getAllDoubles() };
		return theUniqueTermCounts;
	}

	/**
	 * Retrieves number of DocNs with text for freearea
	 * 
	 * @param inFreeArea
	 *            free area
	 * @return number of DocNs with text
	 */
	public static int getNDocNsWithTermsForArea(FreeArea inFreeArea) {
		int theAreaId = inFreeArea.getAreaId();
		// Zero doubles as "not loaded", so an area whose stored count is 0 rereads the file on
		// every call.
		if (gNDocNsWithTerms[theAreaId] == 0) {
			String theAreaDirname = kStoreDir + kSlash + theAreaId + kSlash;
			try {
				// The file must hold only a decimal integer; any read or parse failure becomes a
				// RuntimeException rather than a default.
				gNDocNsWithTerms[theAreaId] = Integer.parseInt(TextFileUtils.loadTextFile(theAreaDirname + "NDocNsWithTerms.dat"));
			} catch (Exception inException) {
				throw new RuntimeException("Cannot read store", inException);
			}
		}
		return gNDocNsWithTerms[theAreaId];
	}

	/**
	 * Retrieves DocNs with text for freearea
	 * 
	 * @param inFreeArea
	 *            free area
	 * @return int[] DocNs with text for freearea
	 */
	public static int[] getDocNsWithTermsForArea(FreeArea inFreeArea) {
		int[] theDocNsWithTerms;
		// In keyed mode the DocN store already lists exactly the documents with terms.
		if (getHasKeys(inFreeArea)) {
			theDocNsWithTerms = getDocNStore(inFreeArea).getAllInts();
		} else {
			// Without keys every document row is scanned and only those with at least one chain
			// int are kept, in ascending DocN order.
			int theNDocNs = inFreeArea.getDoc().getNDocOccrs();
			IntDataMixedStore theChainStore = getChainStore(inFreeArea);
			IntRAMStore theDocNsWithTermsStore = new IntRAMStore(theNDocNs);
			for (int i = 0; i < theNDocNs; i++) {
				if (theChainStore.getNInts(i) > 0)
					theDocNsWithTermsStore.appendInt(i);
			}
			theDocNsWithTerms = theDocNsWithTermsStore.getAllInts();
		}
		return theDocNsWithTerms;
	}

	/**
	 * Retrieves TermInstStats for freearea/DocN
	 * 
	 * @return TermInstStats number of unique terms in document and its
	 *         freearea/DocN
	 */
	public static TermInstStats getTermInstStatsForAreaAndDocN(FreeArea inFreeArea, int inDocN) {
		return new TermInstStats(inFreeArea, inDocN, getNUniqueTermsInDocForAreaAndDocN(inFreeArea, inDocN));
	}

	/**
	 * Retrieves TermInstStats for all DocNs for freearea
	 * 
	 * @param inFreeArea
	 *            free area
	 * @return TermInstStats[] number of unique terms in document and its
	 *         freearea/DocN, zeroes are skipped
	 */
	public static TermInstStats[] getTermInstStatssForArea(FreeArea inFreeArea) {
		int theNDocNsWithTerms = getNDocNsWithTermsForArea(inFreeArea);
		TermInstStats[] theTermInstStatss = new TermInstStats[theNDocNsWithTerms];

		IntDataMixedStore theChainStore = getChainStore(inFreeArea);
		// In keyed mode chain rows line up with DocN store positions, so row i belongs to the i-th
		// stored DocN; this assumes the stored DocN count equals NDocNsWithTerms.
		if (getHasKeys(inFreeArea)) {
			IntRAMHashStore theDocNStore = getDocNStore(inFreeArea);
			for (int i = 0; i < theNDocNsWithTerms; i++) {
				int theDocN = theDocNStore.getInt(i);
				int theNUniqueTermsInDoc = (int) theChainStore.getNInts(i) / 3;
				theTermInstStatss[i] = new TermInstStats(inFreeArea, theDocN, theNUniqueTermsInDoc);
			}
		} else {
			// Without keys, documents with no terms are skipped, so the array is filled only up to
			// n; if the stored count is larger than the non-empty docs, the trailing slots stay
			// null.
			int n = 0;
			int theNDocNs = inFreeArea.getDoc().getNDocOccrs();
			for (int i = 0; i < theNDocNs; i++) {
				int theNUniqueTermsInDoc = (int) theChainStore.getNInts(i) / 3;
				if (theNUniqueTermsInDoc > 0) {
					theTermInstStatss[n] = new TermInstStats(inFreeArea, i, theNUniqueTermsInDoc);
					n++;
				}
			}
		}
		return theTermInstStatss;
	}
}
