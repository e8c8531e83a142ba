package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
  * Provides the store of inflections for the text indexer search engine.
  */

public class InflectionStore extends ReportUtils {

  //
  //
  // Signatures
  //
  //

  static final byte kUnknownSignature = (byte)0;
  /**
   * Each store signature is the second byte of a cache key and selects the name that keyToName
   * builds, so these values must stay distinct within this class.
   */
  static final byte kVariantStoreSignature = (byte)1;
  static final byte kGroupToVariantsStoreSignature = (byte)2;
  static final byte kVariantToGroupStoreSignature = (byte)3;

  /**
   * This is the first byte of every cache key built here, and the three-byte keys end with the
   * inflection type.
   */
  static final byte kInflectionSignature = (byte)21;

  /**
    * The main storage Dir.
    */

  static final String kStoreDir = SECache.kDataDir + kSlash +
    "Inflection";

  /**
    * Whether aggressive inflection is used.
    */

  static final boolean kUseAggressiveInflection = false;

  /**
    * Unknown type.
    */

  public static final int kUnknownType = -1;

  /**
    * The number of types of stores.
    */

  public static final int kNTypes = 1;

  //
  //
  // TYPES
  //
  //

  /**
    * The safe type.
    */

  public static final int kSafeType = 0;

  /**
    * The aggressive type.
    */

  public static final int kAllType = 0;

  /**
    * The names of the types.
    */

  public static final String[] kTypeNames = {
    "Safe",
    "All"
  };

  /**
    * Keep request stores from being thrown out of cache.
    */

  static final boolean kKeepInCache = false;

  /**
    * Log name.
    */

  static final String kLogName = "InflectionStore";

  /**
    * Version of the Inflection data.
    */

  private static String gVersion = "";

  /**
    * The InflectionStores. One per type.
    */

  private static ByteDataRAMHashStore[] gVariantStore =
    new ByteDataRAMHashStore[kNTypes];

  /**
    * The InflectionStores. One per type.
    */

  private static IntDataRAMStore[] gGroupToVariantsStore =
    new IntDataRAMStore[kNTypes];

  /**
    * The InflectionStores. One per type.
    */

  private static IntRAMStore[] gVariantToGroupStore =
    new IntRAMStore[kNTypes];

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
    // The key is read as {class signature, store signature, type}; only the store signature and
    // the type are used here. Keys shorter than three bytes for a known store signature throw
    // ArrayIndexOutOfBoundsException.
    int theIndex = inKey[1];
    switch(theIndex) {
      case kVariantStoreSignature:
        // inKey[2] is a signed byte passed to typeToName, so it must be a valid index into
        // kTypeNames.
        return kLogName + "." +
          typeToName(inKey[2]) + "VariantStore";
      case kGroupToVariantsStoreSignature:
        return kLogName + "." +
          typeToName(inKey[2]) + "GroupToVariantsStore";
      case kVariantToGroupStoreSignature:
        return kLogName + "." +
          typeToName(inKey[2]) + "VariantToGroupStore";
      default:
        // Any store signature not listed above gets a generic name rather than an exception.
        return kLogName + "." + "UnknownStore";
    }
  }

  /**
    * Clears out the inflection stores.
    */

  public static void clear() {
    // Memory is summed before each close, so the logged total is the size of the stores that were
    // held.
    long theMemory = 0;
    for (int i = 0; i < kNTypes; i++) {
      if (gVariantStore[i] != null) {
        theMemory += gVariantStore[i].getMemory();
        gVariantStore[i].close();
        gVariantStore[i] = null;
      }
      if (gGroupToVariantsStore[i] != null) {
        theMemory += gGroupToVariantsStore[i].getMemory();
        gGroupToVariantsStore[i].close();
        gGroupToVariantsStore[i] = null;
      }
      if (gVariantToGroupStore[i] != null) {
        theMemory += gVariantToGroupStore[i].getMemory();
        gVariantToGroupStore[i].close();
        gVariantToGroupStore[i] = null;
      }
    }
    // Nothing is logged when no store was loaded, so a repeated clear stays quiet.
    if (theMemory != 0) {
      EventLog.logEvent(kLogName,"    Cleared InflectionStore (" +
        formatMemory(theMemory) +
        ")");
    }
    // Cache entries under the same keys are also removed and closed, even though the getters in
    // this class keep their stores in static fields only.
    for (int i = 0; i < kNTypes; i++) {
      StoreInterface theStore = (StoreInterface)SECache.remove(
        new byte[] {
          kInflectionSignature,
          kVariantStoreSignature,
          (byte)i
        });
      if (theStore != null) {
        theStore.close();
      }
      theStore = (StoreInterface)SECache.remove(
        new byte[] {
          kInflectionSignature,
          kGroupToVariantsStoreSignature,
          (byte)i
        });
      if (theStore != null) {
        theStore.close();
      }
      theStore = (StoreInterface)SECache.remove(
        new byte[] {
          kInflectionSignature,
          kVariantToGroupStoreSignature,
          (byte)i
        });
      if (theStore != null) {
        theStore.close();
      }
    }
  }

  /**
    * Converts an inflection type to a name.
    */

  public static String typeToName(int inType) {
    // An out of range type, including kUnknownType (-1), throws ArrayIndexOutOfBoundsException.
    return kTypeNames[inType];
  }

  /**
    * Coverts an inflection type name to an int.
    */

  public static int nameToType(String inName) {
    // The match ignores case, so "safe" and "SAFE" both map to 0. kTypeNames has two entries while
    // kNTypes is 1, so "All" returns 1, which is outside the per-type store arrays.
    for (int i = 0; i < kTypeNames.length; i++) {
      if (inName.equalsIgnoreCase(kTypeNames[i])) {
        return i;
      }
    }
    // Callers must check for -1 before passing the result to a getter, because -1 fails as an
    // array index.
    return kUnknownType;
  }

  /**
    * Method for retrieving and caching the Inflection Store.
    */

  private static ByteDataRAMHashStore getVariantStore(int inType) {
    // Double-checked locking: this unlocked test avoids the lock once the store is loaded, and the
    // test inside the lock stops two threads from both loading it.
    if (gVariantStore[inType] == null) {
      // The lock is the interned string literal kLogName, which is shared by every use of that
      // same literal in the JVM.
      synchronized (kLogName) {
        if (gVariantStore[inType] == null) {
          String theFilename = kStoreDir +
            kSlash +
            typeToName(inType) +
            "Strs.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            // A missing file gives an empty store instead of an error, so lookups then find no
            // variants.
            gVariantStore[inType] = new ByteDataRAMHashStore(1,8);
          } else {
            gVariantStore[inType] = ByteDataRAMHashStore.load(theFilename);
          }
          long theMemory = gVariantStore[inType].getMemory();
          byte[] theCacheKey = new byte[] {
            kInflectionSignature,
            kVariantStoreSignature,
            (byte)inType
          };
          EventLog.logEvent(kLogName,"    Loaded " +
            keyToName(theCacheKey) +
            " (" +
            formatMemory(theMemory) +
            ") " +
            gVersion);
        }
      }
    }
    // After clear() sets the slot to null, the next call reloads the store from disk.
    return gVariantStore[inType];
  }

  /**
    * Method for retrieving and caching the Inflection Store.
    */

  private static IntDataRAMStore getGroupToVariantsStore(int inType) {
    if (gGroupToVariantsStore[inType] == null) {
      synchronized (kLogName) {
        if (gGroupToVariantsStore[inType] == null) {
          String theFilename = kStoreDir +
            kSlash + typeToName(inType) +
            "GroupToWordsData.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            // A missing file gives an empty store, so groups have no variants.
            gGroupToVariantsStore[inType] = new IntDataRAMStore(1,8);
          } else {
            gGroupToVariantsStore[inType] = IntDataRAMStore.load(theFilename);
          }
          long theMemory = gGroupToVariantsStore[inType].getMemory();
          byte[] theCacheKey = new byte[] {kInflectionSignature,
            kGroupToVariantsStoreSignature,
            (byte)inType};
          EventLog.logEvent(kLogName,"    Loaded " + keyToName(theCacheKey) +
            " (" + formatMemory(theMemory) + ") " + gVersion);
        }
      }
    }
    return gGroupToVariantsStore[inType];
  }

  /**
    * Method for retrieving and caching the Inflection Store.
    */

  private static IntRAMStore getVariantToGroupStore(int inType) {
    if (gVariantToGroupStore[inType] == null) {
      synchronized (kLogName) {
        if (gVariantToGroupStore[inType] == null) {
          String theFilename = kStoreDir +
            kSlash + typeToName(inType) +
            "WordToGroupInts.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            // A missing file gives an empty store; getGroupForVariant only reaches it after the
            // variant store finds a match.
            gVariantToGroupStore[inType] = new IntRAMStore(1);
          } else {
            gVariantToGroupStore[inType] = IntRAMStore.load(theFilename);
          }
          long theMemory = gVariantToGroupStore[inType].getMemory();
          byte[] theCacheKey = new byte[] {kInflectionSignature,
            kVariantToGroupStoreSignature,
            (byte)inType};
          EventLog.logEvent(kLogName,"    Loaded " +
            keyToName(theCacheKey) +
            " (" +
            formatMemory(theMemory) +
            ") " +
            gVersion);
        }
      }
    }
    return gVariantToGroupStore[inType];
  }

  /**
    * Gets the number of groups stored in the Inflection store.
    */

  public static int getNGroups(int inType) {
    return (int)getGroupToVariantsStore(inType).getSize();
  }

  /**
    * Gets the number of variants stored in the Inflection store.
    */

  public static int getNVariants(int inType) {
    return (int)getVariantStore(inType).getSize();
  }

  /**
    * Gets the variant form associated with a variant index.
    */

  public static String getVariant(int inType, int inVariantIndex) {
    return getVariantStore(inType)
      .getUTF8String(inVariantIndex);
  }

  /**
    * Gets the group with a given variant.
    * @returns -1 if not found.
    */

  private static int getGroupForVariant(int inType, String inVariant) {
    long theVariantIndex = getVariantStore(inType)
      .getIndex(inVariant);
    // The variant's index in the variant store is also its position in the variant-to-group store,
    // so both files must come from the same build.
    if (theVariantIndex == -1) {
      return -1;
    } else {
      return getVariantToGroupStore(inType).getInt(theVariantIndex);
    }
  }

  /**
    * Returns true if the passed in word has inflected versions.
    */

  public static boolean hasVariants(int inType, String inTokens) {
    // Lookups use the lowercased form, so the stored strings are expected in lower case.
    String theVariant = inTokens.toLowerCase();
    return getVariantStore(inType).isStringKnown(theVariant);
  }

  /**
    * Returns the group (if any) of the passed in Word.
    * If there is no group -1 is returned.
    */

  public static int getGroup(int inType, String inTokens) {
    String theVariant = inTokens.toLowerCase();
    return getGroupForVariant(inType, theVariant);
  }

  /**
    * Returns the number of words that have been morphed for
    * the given GroupIndex.
    */

  public static int getNVariantsForGroup(int inType, int inGroupIndex) {
    return (int)getGroupToVariantsStore(inType).getNInts(inGroupIndex);
  }

  /**
    * Gets the variants associated with a group index.
    */

  public static String[] getVariantsForGroup(int inType, int inGroupIndex) {
    int[] theVariantIndexes =
      getGroupToVariantsStore(inType).getInts(inGroupIndex);
    ByteDataRAMHashStore theVariantStore = getVariantStore(inType);
    String[] theVariants = new String[theVariantIndexes.length];
    for (int i = 0; i < theVariantIndexes.length; i++) {
      theVariants[i] = theVariantStore.getUTF8String(theVariantIndexes[i]);
    }
    return theVariants;
  }

  /**
    * Gets the first variant form associated with a group index.
    */

  public static String getFirstFormForGroup(int inType, int inGroupIndex) {
    // The first stored variant is taken as the group's normalized form, so the order of variants
    // within a group matters.
    int theVariantIndex = getGroupToVariantsStore(inType)
      .getIntN(inGroupIndex,0);
    return getVariantStore(inType)
      .getUTF8String(theVariantIndex);
  }

  /**
    * Gets all of the words that share the same normalized form
    * with the passed in word.
    */

  public static String[] getVariants(int inType, String inTokens) {
    String theVariant = inTokens.toLowerCase();
    int theGroupIndex = getGroupForVariant(inType, theVariant);
    if (theGroupIndex == -1) {
      // Words with no group are returned as a one-element array of the lowercased word, never an
      // empty array.
      return new String[] {theVariant};
    } else {
      return getVariantsForGroup(inType, theGroupIndex);
    }
  }

  /**
    * Gets the normalized term of this word.
    */

  public static String getFirstForm(int inType, String inTokens) {
    String theVariant = inTokens.toLowerCase();
    int theGroupIndex = getGroupForVariant(inType, theVariant);
    if (theGroupIndex == -1) {
      // A word with no group is its own normalized form, in lower case.
      return theVariant;
    } else {
      return getFirstFormForGroup(inType, theGroupIndex);
    }
  }
}
