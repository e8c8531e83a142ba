/*
 * Maps multi-word compounds to groups of their hyphenation variants, using three in-memory stores
 * that load lazily. One store holds the variant strings and gives each an index, one lists variant
 * indexes per group, and one gives the group index for each variant. Public lookups pass the input
 * through Contraction.normalizeHyphens, find the variant's index in the string store, follow it to
 * its group, and read the group's variant list back as strings. clear closes and drops every
 * store, so the next lookup reloads it from disk, and assembleCompoundVariants is a separate
 * helper that builds every spaced combination of per-token variants.
 */
package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.data.Contraction.Contraction;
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
* Holds information about relationships among compounds and their hyphenated variants.
*
**/

public class CompoundStore
  extends ReportUtils
{

//-------------------------------------------------------------------
//    Static Variable and Instantiation
//-------------------------------------------------------------------

  static final byte kUnknownSignature = 0;
  /**
   * The second byte of each cache key picks one of the three stores; keyToName switches on it.
   */
  static final byte kVariantStoreSignature = 1;
  static final byte kGroupToVariantsStoreSignature = 2;
  static final byte kVariantToGroupStoreSignature = 3;
  /**
   * Shared first byte of every CompoundStore cache key.
   */
  static final byte kCompoundSignature = 22;


  static final String kStoreDir =
    SECache.kDataDir + kSlash + "Compound";
  /**
   * Each two-byte key is used to remove a store from SECache in clear, and to name the store in
   * load log lines.
   */
  static final byte[] kVariantsCacheKey =
    { kCompoundSignature, kVariantStoreSignature };
  static final byte[] kGroupToVariantsCacheKey =
    { kCompoundSignature, kGroupToVariantsStoreSignature };
  static final byte[] kVariantToGroupCacheKey =
    { kCompoundSignature, kVariantToGroupStoreSignature };
  static final boolean kKeepInCache = false;


//-------------------------------------------------------------------
//    Log Name
//-------------------------------------------------------------------

  static final String kLogName = "CompoundStore";

//-------------------------------------------------------------------
//    Static Variable and Instantiation
//-------------------------------------------------------------------

  private static String gVersion = "";
  /**
   * A missing or unreadable Version.txt is ignored, and gVersion keeps its initial value in the
   * log lines.
   */
  static
  {
    try {
      gVersion = TextFileUtils.loadTextFile(kStoreDir+kSlash+"Version.txt");
    }
    catch (Exception e) {}
  }

//-------------------------------------------------------------------
//    Cache Utilities
//-------------------------------------------------------------------

  public static String keyToName(byte[] inKey)
  {
    // Only the second byte is read, so a key shorter than two bytes throws and the first byte is
    // never checked. Any second byte not listed falls through to the UnknownStore name.
    int theIndex = (int)(inKey[1]);
    switch (theIndex) {
    case kVariantStoreSignature:
      return "CompoundStore.VariantStore";
    case kGroupToVariantsStoreSignature:
      return "CompoundStore.GroupToVariantsStore";
    case kVariantToGroupStoreSignature:
      return "CompoundStore.VariantToGroupStore";
    };
    return "CompoundStore.UnknownStore";
  }

  /**
   * Closes and forgets all three static stores and logs the total memory freed. It then removes
   * and closes any store held in SECache under the three keys; the getters reload from disk on the
   * next lookup.
   */
  public static void clear()
  {
    long theMemory = 0;
    if (gVariantStore != null) {
      theMemory += gVariantStore.getMemory();
      gVariantStore.close();
      gVariantStore = null;
    }
    if (gGroupToVariantsStore != null) {
      theMemory += gGroupToVariantsStore.getMemory();
      gGroupToVariantsStore.close();
      gGroupToVariantsStore = null;
    }
    if (gVariantToGroupStore != null) {
      theMemory += gVariantToGroupStore.getMemory();
      gVariantToGroupStore.close();
      gVariantToGroupStore = null;
    }
    // Nothing is logged when the summed memory is zero, as when none of the stores was loaded.
    if (theMemory != 0) {
      EventLog.logEvent(kLogName,"    Cleared CompoundStore"+
	                            " ("+formatMemory(theMemory)+")");
    }
    StoreInterface theStore;
    theStore = (StoreInterface)SECache.remove(kVariantsCacheKey);
    if (theStore != null) theStore.close();
    theStore = (StoreInterface)SECache.remove(kGroupToVariantsCacheKey);
    if (theStore != null) theStore.close();
    theStore = (StoreInterface)SECache.remove(kVariantToGroupCacheKey);
    if (theStore != null) theStore.close();
  }

//-------------------------------------------------------------------
//    Static Data Cache
//-------------------------------------------------------------------

  private static ByteDataRAMHashStore gVariantStore = null;

  /**
   * Loads the variant string store lazily, with a null check outside and again inside a lock on
   * kLogName, so concurrent first callers load it only once. If VariantStrs.dat is absent, an
   * empty store is created instead of failing.
   */
  private static ByteDataRAMHashStore getVariantStore()
  {
    if (gVariantStore == null)
    synchronized (kLogName) {
      if (gVariantStore == null) {
          String theFilename = kStoreDir + kSlash + "VariantStrs.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            gVariantStore = new ByteDataRAMHashStore(1,8);
          } else {
            gVariantStore = ByteDataRAMHashStore.load(theFilename);
          }
      // The load is logged only by the thread that actually loaded or created the store.
      long theMemory = gVariantStore.getMemory();
      EventLog.logEvent(kLogName,
                        "    Loaded "+keyToName(kVariantsCacheKey)
			+ " ("+formatMemory(theMemory)+") "+gVersion);
      }
    }

    return gVariantStore;
  }

//-------------------------------------------------------------------
//    Static Data Cache
//-------------------------------------------------------------------

  private static IntDataRAMStore gGroupToVariantsStore = null;

  /**
   * Same lazy, locked load for the per-group lists of variant indexes; all three getters share the
   * kLogName lock.
   */
  private static IntDataRAMStore getGroupToVariantsStore()
  {
    if (gGroupToVariantsStore == null)
    synchronized (kLogName) {
      if (gGroupToVariantsStore == null) {
          String theFilename = kStoreDir + kSlash + "GroupToVariantsData.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            gGroupToVariantsStore = new IntDataRAMStore(1,8);
          } else {
            gGroupToVariantsStore = IntDataRAMStore.load(theFilename);
          }
      long theMemory = gGroupToVariantsStore.getMemory();
      EventLog.logEvent(kLogName,
                        "    Loaded "+keyToName(kGroupToVariantsCacheKey)
			+ " ("+formatMemory(theMemory)+") "+gVersion);
      }
    }

    return gGroupToVariantsStore;
  }

//-------------------------------------------------------------------
//    Static Data Cache
//-------------------------------------------------------------------

  private static IntRAMStore gVariantToGroupStore = null;

  /**
   * Same pattern for the array that gives each variant index its group index. The variant index
   * comes from getVariantStore, so this file and VariantStrs.dat must use the same numbering.
   */
  private static IntRAMStore getVariantToGroupStore()
  {
    if (gVariantToGroupStore == null)
    synchronized (kLogName) {
      if (gVariantToGroupStore == null) {
          String theFilename = kStoreDir + kSlash + "VariantToGroupInts.dat";
          if (!FileUtils.doesFileExist(theFilename)) {
            gVariantToGroupStore = new IntRAMStore(1);
          } else {
            gVariantToGroupStore = IntRAMStore.load(theFilename);
          }
      long theMemory = gVariantToGroupStore.getMemory();
      EventLog.logEvent(kLogName,
                        "    Loaded "+keyToName(kVariantToGroupCacheKey)
			+ " ("+formatMemory(theMemory)+") "+gVersion);
      }
    }

    return gVariantToGroupStore;
  }

//-------------------------------------------------------------------
//    Assemblers
//-------------------------------------------------------------------
//    Builds every combination of the per-token variants, each
//    combination joined with single spaces.
//-------------------------------------------------------------------

  public static String[] assembleCompoundVariants(String[][] inVariants)
  {
    // A single token's variant array is returned as it is, not copied.
    if (inVariants.length == 1) return inVariants[0];

    // theNSubTextVariants[j] is the number of combinations of tokens j through the last, with 1
    // stored past the last token. For tokens {a,b},{c},{d,e,f} it holds 6,3,3,1. Any token with no
    // variants makes the count zero and the result empty.
    int[] theNSubTextVariants = new int[inVariants.length+1];
    theNSubTextVariants[inVariants.length] = 1;
    for (int j=inVariants.length-1; j >= 0; j--) {
      theNSubTextVariants[j] = inVariants[j].length * theNSubTextVariants[j+1];
    }

    int theNTokens = inVariants.length;
    int theNTextVariants = theNSubTextVariants[0];
    int i,j;
    String[] theAssemblies = new String[theNTextVariants];
    // Each n is read as a mixed-radix number: the digit for token i is (n / combinations of the
    // later tokens) mod that token's variant count. In the example, n=4 gives digits 1,0,1, so the
    // assembly is "b c e", and the first token changes slowest.
    for (int n=0; n<theNTextVariants; n++) {
      StringBuffer theStringBuffer = new StringBuffer();
      j = n / theNSubTextVariants[1];
      theStringBuffer.append( inVariants[0][j] );
      for (i=1; i<theNTokens; i++) {
        j = (n / theNSubTextVariants[i+1]) % inVariants[i].length;
	theStringBuffer.append( " " );
        theStringBuffer.append( inVariants[i][j] );
      }
      theAssemblies[n] = theStringBuffer.toString();
    }

    return theAssemblies;
  }

//-------------------------------------------------------------------
//    Accessors
//-------------------------------------------------------------------

  public static int getNGroups()
  {
    // The store sizes are longs narrowed to int.
    return (int)(getGroupToVariantsStore().getSize());
  }

  public static int getNVariants()
  {
    return (int)(getVariantStore().getSize());
  }

  public static String getVariant(int inVariantIndex)
  {
    return getVariantStore().getUTF8String(inVariantIndex);
  }

  private static int getGroupForVariant(String inVariant)
  {
    // -1 means the normalized string is not in the variant store, and the callers treat that as no
    // group.
    long theVariantIndex = getVariantStore().getIndex(inVariant);
    if (theVariantIndex == -1) return -1;
    return getVariantToGroupStore().getInt(theVariantIndex);
  }

  public static boolean hasVariants(String inTokens)
  {
    String theVariant = Contraction.normalizeHyphens(inTokens);
    return getVariantStore().isStringKnown(theVariant);
  }

  public static int getGroup(String inTokens)
  {
    String theVariant = Contraction.normalizeHyphens(inTokens);
    return getGroupForVariant(theVariant);
  }

  public static int getNVariantsForGroup(int inGroupIndex)
  {
    return (int)(getGroupToVariantsStore().getNInts(inGroupIndex));
  }

  public static String[] getVariantsForGroup(int inGroupIndex)
  {
    int[] theVariantIndexes = getGroupToVariantsStore().getInts(inGroupIndex);
    ByteDataRAMHashStore theVariantStore = getVariantStore();
    String[] theVariants = new String[theVariantIndexes.length];
    for (int i=0; i<theVariantIndexes.length; i++) {
      theVariants[i] = theVariantStore.getUTF8String(theVariantIndexes[i]);
    }

    return theVariants;
  }

  public static String getFirstFormForGroup(int inGroupIndex)
  {
    // The first form is whichever variant index is stored first in the group's list.
    int theVariantIndex = getGroupToVariantsStore().getIntN(inGroupIndex,0);

    return getVariantStore().getUTF8String(theVariantIndex);
  }

  public static String[] getVariants(String inTokens)
  {
    String theVariant = Contraction.normalizeHyphens(inTokens);
    int theGroupIndex = getGroupForVariant(theVariant);
    // An unknown compound yields just its hyphen-normalized form, so it still gets one entry.
    if (theGroupIndex == -1) return new String[] { theVariant };
    return getVariantsForGroup(theGroupIndex);
  }

  public static String getFirstForm(String inTokens)
  {
    String theVariant = Contraction.normalizeHyphens(inTokens);
    int theGroupIndex = getGroupForVariant(theVariant);
    // Likewise, an unknown compound is its own first form after hyphen normalization.
    if (theGroupIndex == -1) return theVariant;

    return getFirstFormForGroup(theGroupIndex);
  }
}
