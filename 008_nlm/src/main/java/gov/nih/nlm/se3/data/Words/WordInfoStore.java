package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.Words.Structure.WordStructure;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
* A set of methods to retrieve {@link WordInfo} objects
* from their data stores. The info for each word
* consists of the following fields,
* <ul>
* <li> The word.
* <li> The flags for the word.
* <li> The global hit count.
* <li> The global document count.
* </ul>
* The data stores are located in the <code>Words</code>
* subdirectory of the data directory and are cached once loaded.
*/
public class WordInfoStore extends ReportUtils {

// Cache Keys

	static final byte kUnknownSignature = 0;
	/**
	 * Byte values used as the second element of each cache key; keyToName switches on them, so
	 * each must stay distinct.
	 */
	static final byte kWordStoreSignature = 1;
	static final byte kFlagStoreSignature = 2;
	static final byte kHitCountStoreSignature = 3;
	static final byte kDocCountStoreSignature = 4;

	/**
	 * First byte shared by all four cache keys, so they don't collide with keys using another
	 * leading byte.
	 */
	static final byte kWordSignature = 19;

	static final String kStoreDir =
	SECache.kDataDir + kSlash + "Words";

	/**
	 * Two-byte keys: word signature then store signature. keyToName reads only index 1, so the
	 * order matters.
	 */
	static final byte[] kWordCacheKey =
		new byte[] { kWordSignature, kWordStoreSignature };
	static final byte[] kFlagCacheKey =
		new byte[] { kWordSignature, kFlagStoreSignature };
	static final byte[] kHitCountCacheKey =
		new byte[] { kWordSignature, kHitCountStoreSignature };
	static final byte[] kDocCountCacheKey =
		new byte[] { kWordSignature, kDocCountStoreSignature };

	static final String kLogName = "WordInfoStore";

	/**
	 * Stays empty when the version file can't be read; it is only appended to load log lines.
	 */
	private static String gVersion = "";
	   static {
		// Any failure is swallowed so a missing version file never stops the class from
		// initialising.
		try {
			gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
		} catch (Exception e) {
		}
	}

/**
* Given the key for a cached object, return its name as a String.
* @param inKey The key for a cached object.
* @return The name for the object.
*/
	public static String keyToName(byte[] inKey) {
		// The byte is widened to int; only index 1 is read, so any key with a known store
		// signature there maps to a name.
		int theIndex = inKey[1];
		switch (theIndex) {
		case WordInfoStore.kWordStoreSignature:
			return "WordInfoStore.WordStore";
		case WordInfoStore.kFlagStoreSignature:
			return "WordInfoStore.FlagStore";
		case WordInfoStore.kHitCountStoreSignature:
			return "WordInfoStore.HitCountStore";
		case WordInfoStore.kDocCountStoreSignature:
			return "WordInfoStore.DocCountStore";
		default:
			return "WordInfoStore.UnknownStore";
		}
	}

/**
* Remove all of the WordInfo stores from the cache and close them.
*/
	public static void clear() {
		// Each store is removed from the cache before it is closed, so no later lookup gets a
		// closed store.
		StoreInterface theStore =
			(StoreInterface)SECache.remove(kWordCacheKey);
		if (theStore != null) theStore.close();
		theStore =
			(StoreInterface)SECache.remove(kFlagCacheKey);
		if (theStore != null) theStore.close();
		theStore =
			(StoreInterface)SECache.remove(kHitCountCacheKey);
		if (theStore != null) theStore.close();
		theStore =
			(StoreInterface)SECache.remove(kDocCountCacheKey);
		if (theStore != null) theStore.close();
	}

	/**
	 * Loads on a cache miss. A missing file gives an empty store, so lookups then miss rather than
	 * fail.
	 */
	private static ByteDataRAMHashStore getWordStore() {
		ByteDataRAMHashStore theWordStore =
		(ByteDataRAMHashStore)
		SECache.getWithBlock(kWordCacheKey);
		if (theWordStore == null) {
			try {
				String theFilename =
				kStoreDir + kSlash + WordStructure.kWordStrsFilename;
				// An absent file is not an error: the store starts empty, getIndex misses and word
				// lookups return 0, false or null.
				if (!FileUtils.doesFileExist(theFilename)) {
					theWordStore =
					new ByteDataRAMHashStore(1, 8);
				} else {
					theWordStore =
					ByteDataRAMHashStore.load(theFilename);
				}
				long theMemory = theWordStore.getMemory();
				EventLog.logEvent(kLogName,
					"    Loaded " + keyToName(kWordCacheKey) +
					" (" + formatMemory(theMemory) + ") " + gVersion);
				// The store's memory size is passed to the cache with the store.
				SECache.put(kWordCacheKey, theWordStore, theMemory);
			} catch (RuntimeException e) {
				// On failure the key is removed before rethrowing, so a partial entry is not left
				// in the cache.
				SECache.remove(kWordCacheKey);
				throw e;
			}
		}
		return theWordStore;
	}

	/**
	 * Same load-or-empty pattern as getWordStore; flags are read by the same index the word store
	 * returns.
	 */
	private static IntRAMStore getFlagStore() {
		IntRAMStore theFlagStore =
		(IntRAMStore)
		SECache.getWithBlock(kFlagCacheKey);
		if (theFlagStore == null) {
			try {
				String theFilename =
				kStoreDir + kSlash + WordStructure.kWordFlagIntsFilename;
				if (!FileUtils.doesFileExist(theFilename)) {
					theFlagStore =
					new IntRAMStore(1);
				} else {
					theFlagStore =
					IntRAMStore.load(theFilename);
				}
				long theMemory = theFlagStore.getMemory();
				EventLog.logEvent(kLogName,
					"    Loaded " + keyToName(kFlagCacheKey) +
					" (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kFlagCacheKey, theFlagStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kFlagCacheKey);
				throw e;
			}
		}
		return theFlagStore;
	}

	/**
	 * Same load-or-empty pattern; hit counts share the word store's indices.
	 */
	private static IntRAMStore getHitCountStore() {
		IntRAMStore theHitCountStore =
		(IntRAMStore)
		SECache.getWithBlock(kHitCountCacheKey);
		if (theHitCountStore == null) {
			try {
				String theFilename =
				kStoreDir + kSlash + WordStructure.kHitCountIntsFilename;
				if (!FileUtils.doesFileExist(theFilename)) {
					theHitCountStore =
					new IntRAMStore(1);
				} else {
					theHitCountStore =
					IntRAMStore.load(theFilename);
				}
				long theMemory = theHitCountStore.getMemory();
				EventLog.logEvent(kLogName,
					"    Loaded " + keyToName(kHitCountCacheKey) +
					" (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kHitCountCacheKey, theHitCountStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kHitCountCacheKey);
				throw e;
			}
		}
		return theHitCountStore;
	}

	/**
	 * Same load-or-empty pattern; document counts share the word store's indices.
	 */
	private static IntRAMStore getDocCountStore() {
		IntRAMStore theDocCountStore =
		(IntRAMStore)
		SECache.getWithBlock(kDocCountCacheKey);
		if (theDocCountStore == null) {
			try {
				String theFilename =
				kStoreDir + kSlash + WordStructure.kDocCountIntsFilename;
				if (!FileUtils.doesFileExist(theFilename)) {
					theDocCountStore =
					new IntRAMStore(1);
				} else {
					theDocCountStore =
					IntRAMStore.load(theFilename);
				}
				long theMemory = theDocCountStore.getMemory();
				EventLog.logEvent(kLogName,
					"    Loaded " + keyToName(kDocCountCacheKey) +
					" (" + formatMemory(theMemory) + ") " + gVersion);
				SECache.put(kDocCountCacheKey, theDocCountStore, theMemory);
			} catch (RuntimeException e) {
				SECache.remove(kDocCountCacheKey);
				throw e;
			}
		}
		return theDocCountStore;
	}

/**
* Return the number of words in the word store.
* @return The number of words in the word store.
*/
	public static int getNWords() {
		// The size is a long cast to int, so a count above Integer.MAX_VALUE would not fit.
		return (int)getWordStore().getSize();
	}

/**
* If there is an entry for a word in the word store
* return its flags, otherwise return 0.
* @param inWord A String with the word.
* @return The flags for that word in the word store.
*/
	public static int getWordFlags(String inWord) {
		// Lower-cased before lookup, so lookup ignores case provided the stored words are lower
		// case.
		long theIndex =
		getWordStore().getIndex(inWord.toLowerCase());
		// -1 means the word is absent; 0 is returned for it, the same as a word present with no
		// flags.
		if (theIndex == -1) return 0;
		return getFlagStore().getInt(theIndex);
	}

/**
* Return the {@link WordInfo} at the given index in the stores.
* @param inIndex The index of the WordInfo.
* @return The {@link WordInfo} at <code>inIndex</code>.
*/
	public static WordInfo getWordInfo(int inIndex) {
		String theWord =
		getWordStore().getUTF8String(inIndex);
		int theFlags =
		getFlagStore().getInt(inIndex);
		int theHitCount =
		getHitCountStore().getInt(inIndex);
		int theDocCount =
		getDocCountStore().getInt(inIndex);
		WordInfo theWordInfo =
		new WordInfo(
			theWord, theFlags, theHitCount, theDocCount);
		return theWordInfo;
	}

/**
* Is the given word found in the WordInfo stores
* with the given flags?
* @param inWord The word to test, this is case insensitive.
* @param inFlagMask The mask will all bits used set.
* @param inFlags The flag values to check.
* @return True, if there is an entry for a word in the word store
* with the given flags, and false otherwise. Note, if <code>inFlagMask</code>
* and <code>inFlags</code> are zero, then presence of the word is checked only.
*/
	public static boolean isKnownWord(
			String inWord, int inFlagMask, int inFlags) {
		// With mask 0 and flags 0 the test is (x & 0) == 0, always true, so only presence is
		// checked.
		long theIndex =
		getWordStore().getIndex(inWord.toLowerCase());
		if (theIndex == -1) return false;
		int theFlags =
		getFlagStore().getInt(theIndex);
		// Bits in inFlags outside inFlagMask can never match. For example, mask 0x3 and flags 0x4
		// always give false.
		return ((theFlags & inFlagMask) == inFlags);
	}

/**
* If there is an entry for a word in the word store and it
* has certain flags, return that info.
* @param inWord A String with the word
* to look for, this is case insensitive.
* @param inFlagMask The mask will all bits used set.
* @param inFlags The flag values to check.
* @return The {@link WordInfo} with that word in the stores
* and with the given flags, otherwise null.
* Note that if <code>inFlagMask</code> and <code>inFlags</code>
* are 0, then the flag value is ignored.
*/
	public static WordInfo getWordInfo(
			String inWord, int inFlagMask, int inFlags) {
		// The returned WordInfo holds the lower-cased word, not the caller's spelling.
		String theWord = inWord.toLowerCase();
		long theIndex =
		getWordStore().getIndex(theWord);
		if (theIndex == -1) return null;
		int theFlags =
		getFlagStore().getInt(theIndex);
		// Hit and doc counts are read only after the flag test passes.
		if ((theFlags & inFlagMask) != inFlags) return null;
		int theHitCount =
		getHitCountStore().getInt(theIndex);
		int theDocCount =
		getDocCountStore().getInt(theIndex);
		WordInfo theWordInfo =
		new WordInfo(
			theWord, theFlags, theHitCount, theDocCount);
		return theWordInfo;
	}

/**
* Return the {@link WordInfo}s in the stores
* with the given flags.
* The entire set of {@link WordInfo}s
* is iterated through by index no matter what the flags are.
* @param inFlagMask The mask will all bits used set.
* @param inFlags The flag values to check.
* @return The array of {@link WordInfo}s
* with that flag in the word store.
* Note that if <code>inFlagMask</code> and <code>inFlags</code>
* are 0, then the flag value is ignored.
*/
	public static WordInfo[] getWordInfos(
			int inFlagMask, int inFlags) {
		ArrayList theWordInfoList =
		new ArrayList();
		ByteDataRAMHashStore theWordStore =
		getWordStore();
        IntRAMStore theFlagStore =
 		getFlagStore();
		IntRAMStore theHitCountStore =
		getHitCountStore();
		IntRAMStore theDocCountStore =
		getDocCountStore();
		// The count comes from the flag store, not the word store; the loop relies on the two
		// having the same size.
		long theNWords = theFlagStore.getSize();
		// Every index is visited and tested against the flags; nothing is skipped by index.
		for (int i=0; i<theNWords; i++) {
			int theFlags =
			theFlagStore.getInt(i);
			if ((theFlags & inFlagMask) == inFlags) {
				String theWord =
				theWordStore.getUTF8String(i);
				int theHitCount =
				theHitCountStore.getInt(i);
				int theDocCount =
				theDocCountStore.getInt(i);
                WordInfo theWordInfo =
				new WordInfo(
					theWord, theFlags, theHitCount, theDocCount);
				theWordInfoList.add(theWordInfo);
			}
		}
		// Returns an empty array, never null, when no word matches.
		WordInfo[] theWordInfos =
		(WordInfo[])
		(theWordInfoList.toArray(
			new WordInfo[theWordInfoList.size()]));
		return theWordInfos;
	}

}
