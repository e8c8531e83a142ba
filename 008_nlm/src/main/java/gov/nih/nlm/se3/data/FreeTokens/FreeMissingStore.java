/*
 * Serves a list of ints for each free-text area from one chain store that holds a row per area id.
 * The store is loaded from disk on first use, cached in SECache under a fixed two-byte key
 * together with its memory cost, and closed and dropped by clear. Areas whose id lies past the
 * last row read as having nothing: a count of 0 and kNoInts.
 */
package gov.nih.nlm.se3.data.FreeTokens;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class FreeMissingStore extends ReportUtils
{
   static final byte kUnknownSignature = 0;
   static final byte kChainsSignature = 1;
   static final byte kFreeMissingSignature = 12;

   static final String kStoreDir = SECache.kDataDir + kSlash + "FreeMissing";
   static final byte[] kChainsCacheKey = new byte[]
   { kFreeMissingSignature, kChainsSignature };
   static final String kLogName = "FreeMissingStore";

   /**
    * Contents of Version.txt for the load log line; left empty if reading the file fails.
    */
   private static String gVersion = "";

   static
   {
      try
      {
         gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
      }
      catch (Exception e)
      {
      }
   }

   /**
    * Only byte 1 of the key is read here, so the two-byte chain key is enough.
    */
   public static String keyToName(byte[] inKey)
   {
      int theIndex = inKey[1];

      switch (theIndex)
      {
         case kChainsSignature:
            return "FreeMissingStore.Chains";
         case kUnknownSignature:
         default:
            return "FreeMissingStore.UnknownStore";
      }
   }

   public static void clear()
   {
      StoreInterface theStore;

      theStore = (StoreInterface) SECache.remove(kChainsCacheKey);
      if (theStore != null)
         theStore.close();
   }

   /**
    * If loading throws a RuntimeException, the key is removed before rethrowing, so no entry is
    * left under it.
    */
   private static IntDataMixedStore getChainStore()
   {
      IntDataMixedStore theChainStore;

      theChainStore = (IntDataMixedStore) SECache.getWithBlock(kChainsCacheKey);
      if (theChainStore == null)
      {
         try
         {
            theChainStore = IntDataMixedStore.load(kStoreDir + kSlash +
                  gov.nih.nlm.se3.data.ExactTexts.Structure.ExactMissingStructure.kChainDataFilename);
            long theMemory = theChainStore.getMemory();

            EventLog.logEvent(kLogName, "    Loaded " + keyToName(kChainsCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(kChainsCacheKey, theChainStore, theMemory);
         }
         catch (RuntimeException e)
         {
            SECache.remove(kChainsCacheKey);
            throw e;
         }
      }

      return theChainStore;
   }

   /**
    * Counts the ints in the area's row, narrowing the store's long count to int. An area id at or
    * past getSize gives 0.
    */
   public static int getNMissingsForArea(FreeArea inFreeArea)
   {
      int theAreaId = inFreeArea.getAreaId();
      IntDataMixedStore theChainStore = getChainStore();
      if (theAreaId < theChainStore.getSize())
      {
         return (int) theChainStore.getNInts(theAreaId);
      }
      else
      {
         return 0;
      }
   }

   public static int[] getFreeMissingChainForArea(FreeArea inFreeArea)
   {
      int theAreaId = inFreeArea.getAreaId();
      IntDataMixedStore theChainStore = getChainStore();
      if (theAreaId < theChainStore.getSize())
      {
         return theChainStore.getInts(theAreaId);
      }
      else
      {
         return kNoInts;
      }
   }
}
