package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
  * Provides the store of stopwords for the text indexer search engine.
  */

public class StopWordsStore extends ReportUtils {

  //
  //
  // Signatures
  //
  //

  static final byte kUnknownSignature = (byte)0;
  /**
   * The second byte of kStopWordsCacheKey; keyToName uses it to name the store.
   */
  static final byte kStopWordsStoreSignature = (byte)1;

  /**
   * The first byte of this class's cache keys, kept distinct from the inflection (21) and stemming
   * (23) signatures.
   */
  static final byte kStopWordsSignature = (byte)20;

  /**
    * The main storage Dir.
    */

  static final String kStoreDir = SECache.kDataDir + kSlash +
    "StopWords";

  /**
    * Key to StopWordsStore store.
    */

  static final byte[] kStopWordsCacheKey = new byte[] {
    kStopWordsSignature,
    kStopWordsStoreSignature};

  /**
    * Keep request stores from being thrown out of cache.
    */

  static final boolean kKeepInCache = false;

  /**
    * Log name.
    */

  static final String kLogName = "StopWordsStore";

  /**
    * Version of the StopWords data.
    */

  private static String gVersion = "";

  /**
    * The StopWordsStore.
    */

  private static ByteDataRAMHashStore gStopWordsStore = null;

  //
  //
  // STATIC INIT
  //
  //

  static {

    //
    // Version
    //

    try {
      // When the version file cannot be read the exception is swallowed and gVersion stays empty,
      // so load log lines simply end with no version text.
      gVersion = TextFileUtils.loadTextFile(kStoreDir +
        kSlash + "Version.txt");
    } catch (Exception theException) {
      // NoOp
    }
  }

  //
  //
  // METHODS
  //
  //

  /**
    * Translates a key of this class to a readable store name.
    */

  public static String keyToName(byte[] inKey) {
    int theIndex = inKey[1];
    switch(theIndex) {
      case kStopWordsStoreSignature:
        return kLogName + "." +
          "StopWordsStore";
      default:
        return kLogName + "." + "UnknownStore";
    }
  }

  /**
    * Clears out the StopWordsStore
    */

  public static void clear() {
    long theMemory = 0;
    if (gStopWordsStore != null) {
      theMemory += gStopWordsStore.getMemory();
      gStopWordsStore.close();
      gStopWordsStore = null;
    }
    // Nothing is logged when the store was never loaded.
    if (theMemory != 0) {
      EventLog.logEvent(kLogName,"    Cleared StopWordsStore (" +
        formatMemory(theMemory) +
        ")");
    }
    // This cache entry is also removed and closed, although getStopWordsStore keeps its store only
    // in the static field.
    StoreInterface theStore = (StoreInterface)SECache.remove(
      kStopWordsCacheKey);
    if (theStore != null) {
      theStore.close();
    }
  }

  /**
    * Method for retrieving and caching the StopWordsStore Store.
    */

  private static ByteDataRAMHashStore getStopWordsStore() {
    if (gStopWordsStore == null) {
      // Double-checked locking on the interned kLogName string stops two threads from both loading
      // the store.
      synchronized (kLogName) {
        if (gStopWordsStore == null) {
          String theFilename = kStoreDir +
            kSlash +
            "StopWordStrs.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            // A missing file gives an empty store, so no word is then a stop word.
            gStopWordsStore = new ByteDataRAMHashStore(1,8);
          } else {
            gStopWordsStore = ByteDataRAMHashStore.load(theFilename);
          }
          long theMemory = gStopWordsStore.getMemory();
          EventLog.logEvent(kLogName,"    Loaded " +
            keyToName(kStopWordsCacheKey) +
            " (" +
            formatMemory(theMemory) +
            ") " +
            gVersion);
        }
      }
    }
    return gStopWordsStore;
  }

  // --
  // Stop Data stuff
  // --

  /**
    * Gets the number of stop words stored in the StopWord store.
    */

  public static int getNStopWords() {
    return (int)getStopWordsStore().getSize();
  }

  /**
    * Gets all of the stop words.
    */

  public static String[] getStopWords() {
    return getStopWordsStore().getAllUTF8Strings();
  }

  /**
    * Returns true if the passed in word is a Stop Word.
    */

  public static boolean isStopWord(String inTokens) {
    // The word is lowercased before lookup, so stored stop words must be lower case.
    return getStopWordsStore().isStringKnown(inTokens.toLowerCase());
  }
}
