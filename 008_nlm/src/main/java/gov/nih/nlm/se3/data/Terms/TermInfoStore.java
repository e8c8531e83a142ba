/*
 * Serves per-term records from a set of parallel stores that share one term index: position i in
 * every store describes the same term. Each store is read through a private getter that returns
 * the copy held in SECache under a two-byte key, or loads it from its file under kStoreDir, logs
 * its size and caches it. Lookups by text first reduce the term to its normalized form, find its
 * index in the hashed normalized-term store, then read every other store at that index. The bulk
 * getTermInfos methods scan all indexes and filter by flag bits and, in two overloads, by semantic
 * group. clear() evicts and closes all eleven cached stores so the next access reloads them.
 */
package gov.nih.nlm.se3.data.Terms;

import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * Holds only static members. The inherited helpers supply kSlash and formatMemory, used in file
 * paths and load messages.
 */
public class TermInfoStore extends ReportUtils {

	/**
	 * Second byte of each cache key; one value per store, checked by keyToName to label the key.
	 */
	static final byte kUnknownSignature = 0x00;
	static final byte kBestTermStoreSignature = 0x01;
	static final byte kNormTermStoreSignature = 0x02;
	static final byte kFlagStoreSignature = 0x03;
	static final byte kHitCountStoreSignature = 0x04;
	static final byte kDocCountStoreSignature = 0x05;
	static final byte kQueryCountStoreSignature = 0x06;
	static final byte kDecisionStoreSignature = 0x07;
	static final byte kSemanticTypeNStoreSignature = 0x08;
	static final byte kSemanticGroupNStoreSignature = 0x09;
	static final byte kCUINStoreSignature = 0x0A;
	static final byte kMeshNStoreSignature = 0x0B;
	
	/**
	 * First byte shared by every key below, so all stores of this class carry the same prefix in
	 * SECache.
	 */
	static final byte kTermSignature = 0x18;
	
	/**
	 * Every store file and Version.txt are read from this one directory.
	 */
	static final String kStoreDir = SECache.kDataDir + kSlash + "Terms";
	
	/**
	 * Each key pairs kTermSignature with one store signature, so keyToName can read the store from
	 * byte 1.
	 */
	static final byte[] kBestTermCacheKey = { kTermSignature, kBestTermStoreSignature }; 
	static final byte[] kNormTermCacheKey = { kTermSignature, kNormTermStoreSignature  }; 
	static final byte[] kFlagCacheKey = { kTermSignature, kFlagStoreSignature  }; 
	static final byte[] kHitCountCacheKey = { kTermSignature, kHitCountStoreSignature  }; 
	static final byte[] kDocCountCacheKey = { kTermSignature, kDocCountStoreSignature  }; 
	static final byte[] kQueryCountCacheKey = { kTermSignature, kQueryCountStoreSignature  }; 
	static final byte[] kDecisionCacheKey = { kTermSignature, kDecisionStoreSignature  }; 
	static final byte[] kSemanticTypeNCacheKey = { kTermSignature, kSemanticTypeNStoreSignature }; 
	static final byte[] kSemanticGroupNCacheKey = { kTermSignature, kSemanticGroupNStoreSignature }; 
	static final byte[] kCUINCacheKey = { kTermSignature, kCUINStoreSignature  }; 
	static final byte[] kMeshNCacheKey = { kTermSignature, kMeshNStoreSignature  }; 
	
	/**
	 * Source name for the load events written by each getter.
	 */
	static final String kLogName = "TermInfoStore";

	/**
	 * Appended to every load message; stays empty when Version.txt cannot be read.
	 */
	private static String gVersion = "";

	static {
		// Any failure to read the version file is swallowed, so class loading never fails on it
		// and gVersion keeps its empty default.
		try {
			gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
		} catch (Exception e) {
		}
	}

	/**
	 * Gives a readable label for a cache key, used in the load log lines.
	 */
	public static String keyToName(byte[] inKey) {
		// Only byte 1 is examined, so the key must have at least two bytes; the first byte is not
		// checked.
		int theIndex = inKey[1];
		switch (theIndex) {
			case kBestTermStoreSignature :
				return "TermInfoStore.BestTermStore";
			case kNormTermStoreSignature :
				return "TermInfoStore.NormTermStore";
			case kFlagStoreSignature :
				return "TermInfoStore.TermFlagStore";
			case kHitCountStoreSignature :
				return "TermInfoStore.TermHitCountStore";
			case kDocCountStoreSignature :
				return "TermInfoStore.TermDocCountStore";
			case kQueryCountStoreSignature :
				return "TermInfoStore.TermQueryCountStore";
			case kDecisionStoreSignature :
				return "TermInfoStore.TermDecisionStore";
			case kSemanticTypeNStoreSignature :
				return "TermInfoStore.TermSemanticTypeNStore";
			case kSemanticGroupNStoreSignature :
				return "TermInfoStore.TermSemanticGroupNStore";
			case kCUINStoreSignature :
				return "TermInfoStore.TermCUINStore";
			case kMeshNStoreSignature :
				return "TermInfoStore.TermMeshNStore";
		}

		// Reached for any byte 1 outside the eleven known signatures, such as kUnknownSignature.
		return "TermInfoStore.UnknownStore";
	}

	/**
	 * Each store is removed from the cache before it is closed, and keys with nothing cached are
	 * skipped, so calling this twice in a row is harmless. The next getter call for each store
	 * loads it from disk again.
	 */
	public static void clear() {
		StoreInterface theStore;

		theStore = (StoreInterface) SECache.remove(kBestTermCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kNormTermCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kFlagCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kHitCountCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kDocCountCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kQueryCountCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kDecisionCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kSemanticTypeNCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kSemanticGroupNCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kCUINCacheKey);
		if (theStore != null)
			theStore.close();

		theStore = (StoreInterface) SECache.remove(kMeshNCacheKey);
		if (theStore != null)
			theStore.close();
	}

	/**
	 * Same lazy pattern as every getter below: check the cache, and on a miss build the store, log
	 * it and cache it with its memory size as the cost.
	 */
	private static ByteDataRAMStore getBestTermStore() {
		ByteDataRAMStore theBestTermStore = (ByteDataRAMStore) SECache.getWithBlock(kBestTermCacheKey);

		// Null means nothing is cached under the key yet, so the store is built here.
		if (theBestTermStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "BestTermStrs.dat";

				// With no data file the getter still returns a small empty store of the same type,
				// so callers see zero terms and do not fail.
				if (!FileUtils.doesFileExist(theFilename))
					theBestTermStore = new ByteDataRAMStore(1L, 8L);
				else
					theBestTermStore = ByteDataRAMStore.load(theFilename);

				// The memory figure serves both as the logged size and as the cost given to
				// SECache.put.
				long theMemory = theBestTermStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kBestTermCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);

				// Only a fully built store is cached; from then on later calls return this same
				// instance until clear() removes it.
				SECache.put(kBestTermCacheKey, theBestTermStore, theMemory);
			} catch (RuntimeException e) {
				// On a runtime failure the key is dropped from the cache and the exception
				// rethrown, so nothing half-built stays under the key and a later call can retry
				// the load.
				SECache.remove(kBestTermCacheKey);
				throw e;
			}
		}

		return theBestTermStore;
	}

	/**
	 * A hash store, unlike the others: besides reading a string at an index it maps a normalized
	 * term back to its index, which every text lookup relies on.
	 */
	private static ByteDataRAMHashStore getNormTermStore() {
		ByteDataRAMHashStore theNormTermStore = (ByteDataRAMHashStore) SECache.getWithBlock(kNormTermCacheKey);

		if (theNormTermStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "NormTermStrs.dat";

				// The empty fallback holds no terms, so text lookups then find no index.
				if (!FileUtils.doesFileExist(theFilename))
					theNormTermStore = new ByteDataRAMHashStore(1L, 8L);
				else
					theNormTermStore = ByteDataRAMHashStore.load(theFilename);

				long theMemory = theNormTermStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kNormTermCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);

				SECache.put(kNormTermCacheKey, theNormTermStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kNormTermCacheKey);
				throw e;
			}
		}

		return theNormTermStore;
	}

	/**
	 * Int per term holding the flag bits that every filtered lookup tests against a mask.
	 */
	private static IntRAMStore getFlagStore() {
		IntRAMStore theTermFlagStore = (IntRAMStore) SECache.getWithBlock(kFlagCacheKey);
		if (theTermFlagStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermFlagInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermFlagStore = new IntRAMStore(1L);
				else
					theTermFlagStore = IntRAMStore.load(theFilename);

				long theMemory = theTermFlagStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kFlagCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kFlagCacheKey, theTermFlagStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kFlagCacheKey);
				throw e;
			}
		}

		return theTermFlagStore;
	}

	/**
	 * Int per term, read into TermInfo as the hit count.
	 */
	private static IntRAMStore getHitCountStore() {
		IntRAMStore theTermHitCountStore = (IntRAMStore) SECache.getWithBlock(kHitCountCacheKey);
		if (theTermHitCountStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermHitCountInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermHitCountStore = new IntRAMStore(1L);
				else
					theTermHitCountStore = IntRAMStore.load(theFilename);

				long theMemory = theTermHitCountStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kHitCountCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kHitCountCacheKey, theTermHitCountStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kHitCountCacheKey);
				throw e;
			}
		}

		return theTermHitCountStore;
	}

	/**
	 * Int per term, read by getDocCount and into TermInfo.
	 */
	private static IntRAMStore getDocCountStore() {
		IntRAMStore theTermDocCountStore = (IntRAMStore) SECache.getWithBlock(kDocCountCacheKey);
		if (theTermDocCountStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermDocCountInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermDocCountStore = new IntRAMStore(1L);
				else
					theTermDocCountStore = IntRAMStore.load(theFilename);

				long theMemory = theTermDocCountStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kDocCountCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kDocCountCacheKey, theTermDocCountStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kDocCountCacheKey);
				throw e;
			}
		}

		return theTermDocCountStore;
	}

	/**
	 * Int per term, read into TermInfo as the query count.
	 */
	private static IntRAMStore getQueryCountStore() {
		IntRAMStore theTermQueryCountStore = (IntRAMStore) SECache.getWithBlock(kQueryCountCacheKey);
		if (theTermQueryCountStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermQueryCountInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermQueryCountStore = new IntRAMStore(1L);
				else
					theTermQueryCountStore = IntRAMStore.load(theFilename);

				long theMemory = theTermQueryCountStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kQueryCountCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kQueryCountCacheKey, theTermQueryCountStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kQueryCountCacheKey);
				throw e;
			}
		}

		return theTermQueryCountStore;
	}

	/**
	 * One byte per term; callers widen it to int for TermInfo.
	 */
	private static ByteRAMStore getDecisionStore() {
		ByteRAMStore theTermDecisionStore = (ByteRAMStore) SECache.getWithBlock(kDecisionCacheKey);
		if (theTermDecisionStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermDecisionBytes.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermDecisionStore = new ByteRAMStore(1L);
				else
					theTermDecisionStore = ByteRAMStore.load(theFilename);

				long theMemory = theTermDecisionStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kDecisionCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kDecisionCacheKey, theTermDecisionStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kDecisionCacheKey);
				throw e;
			}
		}

		return theTermDecisionStore;
	}

	/**
	 * A variable-length list of bytes per term, returned whole by getSemanticTypeNs or copied into
	 * a caller buffer in the bulk scans.
	 */
	private static ByteDataRAMStore getSemanticTypeNStore() {
		ByteDataRAMStore theTermSemanticTypeNStore = (ByteDataRAMStore) SECache.getWithBlock(kSemanticTypeNCacheKey);
		if (theTermSemanticTypeNStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermSemanticTypeBytes.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermSemanticTypeNStore = new ByteDataRAMStore(1L, 1L);
				else
					theTermSemanticTypeNStore = ByteDataRAMStore.load(theFilename);

				long theMemory = theTermSemanticTypeNStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kSemanticTypeNCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kSemanticTypeNCacheKey, theTermSemanticTypeNStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kSemanticTypeNCacheKey);
				throw e;
			}
		}

		return theTermSemanticTypeNStore;
	}

	/**
	 * Variable-length bytes per term; the bulk scans read these first to test group membership
	 * before loading the rest of the record.
	 */
	private static ByteDataRAMStore getSemanticGroupNStore() {
		ByteDataRAMStore theTermSemanticGroupNStore =
			(ByteDataRAMStore) SECache.getWithBlock(kSemanticGroupNCacheKey);
		if (theTermSemanticGroupNStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermSemanticGroupBytes.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermSemanticGroupNStore = new ByteDataRAMStore(1L, 1L);
				else
					theTermSemanticGroupNStore = ByteDataRAMStore.load(theFilename);

				long theMemory = theTermSemanticGroupNStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kSemanticGroupNCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kSemanticGroupNCacheKey, theTermSemanticGroupNStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kSemanticGroupNCacheKey);
				throw e;
			}
		}

		return theTermSemanticGroupNStore;
	}

	/**
	 * Variable-length list of ints per term.
	 */
	private static IntDataRAMStore getCUINStore() {
		IntDataRAMStore theTermCUINStore = (IntDataRAMStore) SECache.getWithBlock(kCUINCacheKey);
		if (theTermCUINStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermCUINInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermCUINStore = new IntDataRAMStore(1L, 1L);
				else
					theTermCUINStore = IntDataRAMStore.load(theFilename);

				long theMemory = theTermCUINStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kCUINCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kCUINCacheKey, theTermCUINStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kCUINCacheKey);
				throw e;
			}
		}

		return theTermCUINStore;
	}

	/**
	 * A single int per term, unlike the list-valued CUIN store.
	 */
	private static IntRAMStore getMeshNStore() {
		IntRAMStore theTermMeshNStore = (IntRAMStore) SECache.getWithBlock(kMeshNCacheKey);
		if (theTermMeshNStore == null) {
			try {
				String theFilename = kStoreDir + kSlash + "TermMeshNInts.dat";

				if (!FileUtils.doesFileExist(theFilename))
					theTermMeshNStore = new IntRAMStore(1L);
				else
					theTermMeshNStore = IntRAMStore.load(theFilename);

				long theMemory = theTermMeshNStore.getMemory();

				EventLog.logEvent(kLogName, "    Loaded " + keyToName(kMeshNCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kMeshNCacheKey, theTermMeshNStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kMeshNCacheKey);
				throw e;
			}
		}

		return theTermMeshNStore;
	}

	/**
	 * Counts the entries in the best-term store, while the bulk scans loop over the flag store's
	 * size; the two agree only while the stores stay parallel.
	 */
	public static int getNTerms() {
		return (int) getBestTermStore().getSize();
	}

	/**
	 * Only the normalized form is looked up; the cast keeps -1, which isKnownTerm and getTermInfo
	 * treat as an unknown term.
	 */
	public static int getTermIndex(TermContraction inTermContraction) {
		return (int) getNormTermStore().getIndex(inTermContraction.getNormTerm());
	}

	/**
	 * Normalizes the raw text through Contraction first, so spellings that reduce to the same
	 * normalized term give the same index.
	 */
	public static int getTermIndex(String inTerm) {
		return getTermIndex(Contraction.getTermContraction(inTerm));
	}

	/**
	 * Reads by index only; the caller supplies an index from getTermIndex or below getNTerms.
	 */
	public static String getBestTerm(int inIndex) {
		return getBestTermStore().getUTF8String(inIndex);
	}

	public static String getNormTerm(int inIndex) {
		return getNormTermStore().getUTF8String(inIndex);
	}

	/**
	 * Each single-field getter reads one store only, loading just that store on first use rather
	 * than all eleven.
	 */
	public static int getDocCount(int inIndex) {
		return getDocCountStore().getInt(inIndex);
	}

	public static byte[] getSemanticTypeNs(int inIndex) {
		return getSemanticTypeNStore().getBytes(inIndex);
	}

	public static byte[] getSemanticGroupNs(int inIndex) {
		return getSemanticGroupNStore().getBytes(inIndex);
	}

	public static int[] getCUINs(int inIndex) {
		return getCUINStore().getInts(inIndex);
	}

	public static int getMeshN(int inIndex) {
		return getMeshNStore().getInt(inIndex);
	}

	/**
	 * Reads the same index from all eleven stores, so the first call loads every store not yet
	 * cached.
	 */
	public static TermInfo getTermInfo(int inIndex) {
		String theBestTerm = getBestTermStore().getUTF8String(inIndex);
		String theNormTerm = getNormTermStore().getUTF8String(inIndex);
		int theFlags = getFlagStore().getInt(inIndex);
		int theHitCount = getHitCountStore().getInt(inIndex);
		int theDocCount = getDocCountStore().getInt(inIndex);
		int theQueryCount = getQueryCountStore().getInt(inIndex);
		int theDecision = getDecisionStore().getByte(inIndex);
		byte[] theSemanticTypeNs = getSemanticTypeNStore().getBytes(inIndex);
		byte[] theSemanticGroupNs = getSemanticGroupNStore().getBytes(inIndex);
		int[] theCUINs = getCUINStore().getInts(inIndex);
		int theMeshN = getMeshNStore().getInt(inIndex);

		TermInfo theTermInfo =
			new TermInfo(theBestTerm, theNormTerm, theFlags, theHitCount, theDocCount, theQueryCount, theDecision, theSemanticTypeNs, theSemanticGroupNs, theCUINs, theMeshN);

		return theTermInfo;
	}

	/**
	 * Returns true only when the term's normalized form exists and its flags, after masking, equal
	 * inFlags. For example, mask 0x3 and flags 0x1 accept a term with flags 0x5, since 0x5 & 0x3
	 * is 0x1, but reject flags 0x6, since that gives 0x2.
	 */
	public static boolean isKnownTerm(
		TermContraction inTermContraction,
		int inFlagMask,
		int inFlags) {
		String theNormTerm = inTermContraction.getNormTerm();

		// -1 from the hash store means the normalized term is absent; the flag store is then never
		// touched.
		long theIndex = getNormTermStore().getIndex(theNormTerm);
		if (theIndex == -1)
			return false;

		int theFlags = getFlagStore().getInt(theIndex);
		// A mask of 0 with flags 0 always holds, which is how the one-argument overloads accept
		// any known term.
		return (theFlags & inFlagMask) == inFlags;
	}

	/**
	 * Same index and flag test as isKnownTerm, but returns the full record, or null when the term
	 * is missing or fails the flag test. The normalized text from the contraction is put into
	 * TermInfo as-is instead of being read back from the store.
	 */
	public static TermInfo getTermInfo(
		TermContraction inTermContraction,
		int inFlagMask,
		int inFlags) {
		String theNormTerm = inTermContraction.getNormTerm();

		long theIndex = getNormTermStore().getIndex(theNormTerm);
		if (theIndex == -1)
			return null;

		int theFlags = getFlagStore().getInt(theIndex);
		// Rejecting here skips reading the nine remaining stores for a term that fails the flag
		// test.
		if ((theFlags & inFlagMask) != inFlags)
			return null;

		// The long index from the hash store is passed on directly, without the int cast used in
		// getTermIndex.
		String theBestTerm = getBestTermStore().getUTF8String(theIndex);
		int theHitCount = getHitCountStore().getInt(theIndex);
		int theDocCount = getDocCountStore().getInt(theIndex);
		int theQueryCount = getQueryCountStore().getInt(theIndex);
		int theDecision = getDecisionStore().getByte(theIndex);
		byte[] theSemanticTypeNs = getSemanticTypeNStore().getBytes(theIndex);
		byte[] theSemanticGroupNs = getSemanticGroupNStore().getBytes(theIndex);
		int[] theCUINs = getCUINStore().getInts(theIndex);
		int theMeshN = getMeshNStore().getInt(theIndex);

		TermInfo theTermInfo =
			new TermInfo(theBestTerm, theNormTerm, theFlags, theHitCount, theDocCount, theQueryCount, theDecision, theSemanticTypeNs, theSemanticGroupNs, theCUINs, theMeshN);

		return theTermInfo;
	}

	/**
	 * Text overloads below only run the raw term through Contraction and pass it to the
	 * TermContraction versions.
	 */
	public static boolean isKnownTerm(String inTerm, int inFlagMask, int inFlags) {
		return isKnownTerm(Contraction.getTermContraction(inTerm), inFlagMask, inFlags);
	}

	public static TermInfo getTermInfo(
		String inTerm,
		int inFlagMask,
		int inFlags) {
		return getTermInfo(Contraction.getTermContraction(inTerm), inFlagMask, inFlags);
	}

	/**
	 * Mask and flags of 0 make the flag test always pass, so this is true for any term present in
	 * the normalized-term store.
	 */
	public static boolean isKnownTerm(String inTerm) {
		return isKnownTerm(Contraction.getTermContraction(inTerm), 0, 0);
	}

	public static TermInfo getTermInfo(String inTerm) {
		return getTermInfo(Contraction.getTermContraction(inTerm), 0, 0);
	}

	/**
	 * Scans every index and collects a TermInfo for each term whose masked flags equal inFlags;
	 * with mask 0 and flags 0 every term is returned. All eleven stores are fetched once before
	 * the loop, so the loop makes no cache lookups.
	 */
	public static TermInfo[] getTermInfos(int inFlagMask, int inFlags) {
		ArrayList theTermInfoList = new ArrayList();

		ByteDataRAMStore theBestTermStore = getBestTermStore();
		ByteDataRAMHashStore theNormTermStore = getNormTermStore();
		IntRAMStore theTermFlagStore = getFlagStore();
		IntRAMStore theHitCountStore = getHitCountStore();
		IntRAMStore theDocCountStore = getDocCountStore();
		IntRAMStore theQueryCountStore = getQueryCountStore();
		ByteRAMStore theDecisionStore = getDecisionStore();
		ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
		ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
		IntDataRAMStore theCUINStore = getCUINStore();
		IntRAMStore theMeshNStore = getMeshNStore();

		// The loop bound comes from the flag store, so every other store is expected to hold at
		// least this many entries.
		long theNTerms = theTermFlagStore.getSize();

		// Three 64-slot buffers are reused for every term; each store call fills one from offset 0
		// and returns how many values it wrote.
		byte[] theTypeNBuffer = new byte[64];
		byte[] theGroupNBuffer = new byte[64];
		int[] theCUINBuffer = new int[64];

		for (int i = 0; i < theNTerms; i++) {
			int theFlags = theTermFlagStore.getInt(i);

			// Flag test first, so failing terms cost one int read.
			if ((theFlags & inFlagMask) == inFlags) {
				String theBestTerm = theBestTermStore.getUTF8String(i);
				String theNormTerm = theNormTermStore.getUTF8String(i);
				int theHitCount = theHitCountStore.getInt(i);
				int theDocCount = theDocCountStore.getInt(i);
				int theQueryCount = theQueryCountStore.getInt(i);
				int theDecision = theDecisionStore.getByte(i);
				// The returned counts, not the buffer lengths, say how many slots in each buffer
				// belong to this term.
				int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
				int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
				int theNCUINs = theCUINStore.getInts(i, theCUINBuffer, 0);
				int theNMeshN = theMeshNStore.getInt(i);

				// This overload takes each buffer with offset 0 and the count just read, so the
				// same three buffers serve every term in the scan.
				TermInfo theTermInfo =
					new TermInfo(
						theBestTerm,
						theNormTerm,
						theFlags,
						theHitCount,
						theDocCount,
						theQueryCount,
						theDecision,
						theTypeNBuffer,
						0,
						theNTypeNs,
						theGroupNBuffer,
						0,
						theNGroupNs,
						theCUINBuffer,
						0,
						theNCUINs,
						theNMeshN);
				theTermInfoList.add(theTermInfo);
			}
		}

		// Returns an empty array, not null, when no term passes the filter.
		TermInfo[] theTermInfos = (TermInfo[]) theTermInfoList.toArray(new TermInfo[theTermInfoList.size()]);

		return theTermInfos;
	}

	/**
	 * Like the two-argument scan, but a term is kept only if its semantic-group list contains
	 * inSemanticGroupN.
	 */
	public static TermInfo[] getTermInfos(int inFlagMask, int inFlags, int inSemanticGroupN) {
		ArrayList theTermInfoList = new ArrayList();

		ByteDataRAMStore theBestTermStore = getBestTermStore();
		ByteDataRAMHashStore theNormTermStore = getNormTermStore();
		IntRAMStore theTermFlagStore = getFlagStore();
		IntRAMStore theHitCountStore = getHitCountStore();
		IntRAMStore theDocCountStore = getDocCountStore();
		IntRAMStore theQueryCountStore = getQueryCountStore();
		ByteRAMStore theDecisionStore = getDecisionStore();
		ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
		ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
		IntDataRAMStore theCUINStore = getCUINStore();
		IntRAMStore theMeshNStore = getMeshNStore();

		long theNTerms = theTermFlagStore.getSize();

		byte[] theTypeNBuffer = new byte[64];
		byte[] theGroupNBuffer = new byte[64];
		int[] theCUINBuffer = new int[64];

		for (int i = 0; i < theNTerms; i++) {
			int theFlags = theTermFlagStore.getInt(i);

			if ((theFlags & inFlagMask) == inFlags) {
				// Groups are read before any other field, so terms outside the group are skipped
				// after two store reads.
				int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
				boolean theFoundIt = false;
				for (int j = 0; j < theNGroupNs; j++) {
					// Stored bytes are signed and widen to int for the comparison, so for a stored
					// byte of 0x05 and inSemanticGroupN of 5 the test is 5 == 5 and the term is
					// kept.
					if (theGroupNBuffer[j] == inSemanticGroupN) {
						theFoundIt = true;
						break;
					}
				}

				if (theFoundIt) {
					String theBestTerm = theBestTermStore.getUTF8String(i);
					String theNormTerm = theNormTermStore.getUTF8String(i);
					int theHitCount = theHitCountStore.getInt(i);
					int theDocCount = theDocCountStore.getInt(i);
					int theQueryCount = theQueryCountStore.getInt(i);
					int theDecision = theDecisionStore.getByte(i);
					int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
					int theNCUINs = theCUINStore.getInts(i, theCUINBuffer, 0);
					int theNMeshN = theMeshNStore.getInt(i);

					TermInfo theTermInfo =
						new TermInfo(
							theBestTerm,
							theNormTerm,
							theFlags,
							theHitCount,
							theDocCount,
							theQueryCount,
							theDecision,
							theTypeNBuffer,
							0,
							theNTypeNs,
							theGroupNBuffer,
							0,
							theNGroupNs,
							theCUINBuffer,
							0,
							theNCUINs,
							theNMeshN);
					theTermInfoList.add(theTermInfo);
				}
			}
		}

		TermInfo[] theTermInfos = (TermInfo[]) theTermInfoList.toArray(new TermInfo[theTermInfoList.size()]);

		return theTermInfos;
	}

	/**
	 * Keeps a term if any of its semantic groups equals any value in inSemanticGroupNs; an empty
	 * array matches no term, so the result is then empty.
	 */
	public static TermInfo[] getTermInfos(int inFlagMask, int inFlags, int[] inSemanticGroupNs) {
		ArrayList theTermInfoList = new ArrayList();

		ByteDataRAMStore theBestTermStore = getBestTermStore();
		ByteDataRAMHashStore theNormTermStore = getNormTermStore();
		IntRAMStore theTermFlagStore = getFlagStore();
		IntRAMStore theHitCountStore = getHitCountStore();
		IntRAMStore theDocCountStore = getDocCountStore();
		IntRAMStore theQueryCountStore = getQueryCountStore();
		ByteRAMStore theDecisionStore = getDecisionStore();
		ByteDataRAMStore theSemanticTypeNStore = getSemanticTypeNStore();
		ByteDataRAMStore theSemanticGroupNStore = getSemanticGroupNStore();
		IntDataRAMStore theCUINStore = getCUINStore();
		IntRAMStore theMeshNStore = getMeshNStore();

		long theNTerms = theTermFlagStore.getSize();

		byte[] theTypeNBuffer = new byte[64];
		byte[] theGroupNBuffer = new byte[64];
		int[] theCUINBuffer = new int[64];

		for (int i = 0; i < theNTerms; i++) {
			int theFlags = theTermFlagStore.getInt(i);

			if ((theFlags & inFlagMask) == inFlags) {
				int theNGroupNs = theSemanticGroupNStore.getBytes(i, theGroupNBuffer, 0);
				boolean theFoundIt = false;
				// The label lets a single match leave both nested loops at once.
				outer : 
				for (int j = 0; j < theNGroupNs; j++) {
					// Tests each stored group against every requested group; with g stored groups
					// and r requested ones this costs at most g times r comparisons per term.
					for (int k = 0; k < inSemanticGroupNs.length; k++) {
						if (theGroupNBuffer[j] == inSemanticGroupNs[k]) {
							theFoundIt = true;
							break outer;
						}
					}
				}

				if (theFoundIt) {
					String theBestTerm = theBestTermStore.getUTF8String(i);
					String theNormTerm = theNormTermStore.getUTF8String(i);
					int theHitCount = theHitCountStore.getInt(i);
					int theDocCount = theDocCountStore.getInt(i);
					int theQueryCount = theQueryCountStore.getInt(i);
					int theDecision = theDecisionStore.getByte(i);
					int theNTypeNs = theSemanticTypeNStore.getBytes(i, theTypeNBuffer, 0);
					int theNCUINs = theCUINStore.getInts(i, theCUINBuffer, 0);
					int theNMeshN = theMeshNStore.getInt(i);

					TermInfo theTermInfo =
						new TermInfo(
							theBestTerm,
							theNormTerm,
							theFlags,
							theHitCount,
							theDocCount,
							theQueryCount,
							theDecision,
							theTypeNBuffer,
							0,
							theNTypeNs,
							theGroupNBuffer,
							0,
							theNGroupNs,
							theCUINBuffer,
							0,
							theNCUINs,
							theNMeshN);
					theTermInfoList.add(theTermInfo);
				}
			}
		}

		// Groups already read by the filter are passed on as is, so each matching term's group
		// list is read only once.
		TermInfo[] theTermInfos = (TermInfo[]) theTermInfoList.toArray(new TermInfo[theTermInfoList.size()]);

		return theTermInfos;
	}
}
