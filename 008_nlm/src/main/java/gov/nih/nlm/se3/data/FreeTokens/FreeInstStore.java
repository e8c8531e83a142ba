/*
 * Serves per-document token statistics for each free-text area from four disk-backed stores per
 * area. Each store is loaded lazily into SECache under a three-byte key, and clear releases them
 * together. Every public query first calls getHasKeys. In sparse areas a hash store maps each
 * document number to a dense row index; otherwise the document number is itself the row index.
 * That index then reads the token total, the unique-token total, or the chain row of (token index,
 * hit count) pairs, and the batch methods merge these rows across documents.
 */
package gov.nih.nlm.se3.data.FreeTokens;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeInstStats;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class FreeInstStore extends ReportUtils
{

   /**
    * Second byte of every cache key here. keyToName maps it back to a store name, and 0 or any
    * unlisted value reads as unknown.
    */
   static final byte kUnknownSignature = 0;
   static final byte kDocNStoreSignature = 1;
   static final byte kNTokensInDocStoreSignature = 2;
   static final byte kNUniqueTokensInDocStoreSignature = 3;
   static final byte kChainStoreSignature = 4;
   /**
    * First byte of every cache key built in this class, which keeps these entries apart from other
    * stores that share SECache.
    */
   static final byte kFreeInstSignature = 11;

   static final String kStoreDir = SECache.kDataDir + kSlash + "FreeInst";
   /**
    * Read once when the class loads. clear walks area ids from 0 to this count minus one.
    */
   static final int kNFreeAreas = SearchDefsStore.getSearchDefs().getNFreeAreas();
   static final String kLogName = "FreeInstStore";

   /**
    * Contents of Version.txt, appended to each load log line. It stays empty if the file cannot be
    * read, because the static block swallows every exception.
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
    * Builds a log label from a three-byte cache key. Byte 1 picks the store kind and byte 2 is the
    * area id passed to getFreeArea. That lookup runs before the switch, so the key needs all three
    * bytes even when the result is the unknown label.
    */
   public static String keyToName(byte[] inKey)
   {
      int theIndex = inKey[1];
      String theAreaName = SearchDefsStore.getSearchDefs().getFreeArea(inKey[2]).getMinimalPartialName();

      switch (theIndex)
      {
         case kDocNStoreSignature:
            return "FreeInstStore.DocNStore[" + theAreaName + "]";
         case kNTokensInDocStoreSignature:
            return "FreeInstStore.NTokensInDocStore[" + theAreaName + "]";
         case kNUniqueTokensInDocStoreSignature:
            return "FreeInstStore.NUniqueTokensInDocStore[" + theAreaName + "]";
         case kChainStoreSignature:
            return "FreeInstStore.ChainStore[" + theAreaName + "]";
         case kUnknownSignature:
         default:
            return "FreeInstStore.UnknownStore";
      }
   }

   /**
    * Removes and closes all four stores for every area, and skips null results from remove. Later
    * queries reload the stores from disk on demand.
    */
   public static void clear()
   {
      StoreInterface theStore;

      for (int i = 0; i < kNFreeAreas; i++)
      {
         theStore = (StoreInterface) SECache.remove(new byte[]
         { kFreeInstSignature, kDocNStoreSignature, (byte) i });
         if (theStore != null)
            theStore.close();
         theStore = (StoreInterface) SECache.remove(new byte[]
         { kFreeInstSignature, kNTokensInDocStoreSignature, (byte) i });
         if (theStore != null)
            theStore.close();
         theStore = (StoreInterface) SECache.remove(new byte[]
         { kFreeInstSignature, kNUniqueTokensInDocStoreSignature, (byte) i });
         if (theStore != null)
            theStore.close();
         theStore = (StoreInterface) SECache.remove(new byte[]
         { kFreeInstSignature, kChainStoreSignature, (byte) i });
         if (theStore != null)
            theStore.close();
      }
   }

   /**
    * Chooses the sparse layout when fewer than a third of the documents have content, using
    * integer division. For example, with 900 documents, 299 with content gives 299 < 300 and so
    * the hash lookup, while 300 with content reads rows directly by document number. Every query
    * here applies this test before indexing, so the row index always comes from the same rule.
    */
   static boolean getHasKeys(FreeArea inFreeArea)
   {
      return inFreeArea.getNDocNsWithContent() < inFreeArea.getNDocNs() / 3;
   }

   /**
    * Cache-or-load pattern shared by the four store getters. It looks up the key, and on a miss it
    * loads the file from the area's own subdirectory, logs the store's size, and caches the store
    * with its memory cost. On a RuntimeException the key is removed before rethrowing, so no entry
    * is left under it.
    */
   private static IntRAMHashStore getDocNStore(FreeArea inFreeArea)
   {
      IntRAMHashStore theDocNStore;
      int theAreaId = inFreeArea.getAreaId();
      byte[] theCacheKey = new byte[]
      { kFreeInstSignature, kDocNStoreSignature, (byte) theAreaId };

      theDocNStore = (IntRAMHashStore) SECache.getWithBlock(theCacheKey);
      if (theDocNStore == null)
      {
         try
         {
            // This hash store maps document numbers to dense row positions, and its file name is
            // borrowed from ExactInstStructure.
            theDocNStore = IntRAMHashStore.load(kStoreDir + kSlash + theAreaId + kSlash +
                  gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure.kDocNIntsFilename);
            long theMemory = theDocNStore.getMemory();

            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theDocNStore, theMemory);
         }
         catch (RuntimeException e)
         {
            SECache.remove(theCacheKey);
            throw e;
         }
      }

      return theDocNStore;
   }

   /**
    * Holds the total token count for each row, read by row index from the area's
    * NTokensInDocInts.dat.
    */
   private static IntRAMStore getNTokensInDocStore(FreeArea inFreeArea)
   {
      IntRAMStore theNTokensInDocStore;
      int theAreaId = inFreeArea.getAreaId();
      byte[] theCacheKey = new byte[]
      { kFreeInstSignature, kNTokensInDocStoreSignature, (byte) theAreaId };

      theNTokensInDocStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
      if (theNTokensInDocStore == null)
      {
         try
         {
            theNTokensInDocStore = IntRAMStore
                  .load(kStoreDir + kSlash + theAreaId + kSlash + "NTokensInDocInts.dat");
            long theMemory = theNTokensInDocStore.getMemory();

            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theNTokensInDocStore, theMemory);
         }
         catch (RuntimeException e)
         {
            SECache.remove(theCacheKey);
            throw e;
         }
      }

      return theNTokensInDocStore;
   }

   /**
    * Holds the count of distinct tokens for each row; its rows line up with those of the
    * token-total store.
    */
   private static IntRAMStore getNUniqueTokensInDocStore(FreeArea inFreeArea)
   {
      IntRAMStore theNUniqueTokensInDocStore;
      int theAreaId = inFreeArea.getAreaId();
      byte[] theCacheKey = new byte[]
      { kFreeInstSignature, kNUniqueTokensInDocStoreSignature, (byte) theAreaId };

      theNUniqueTokensInDocStore = (IntRAMStore) SECache.getWithBlock(theCacheKey);
      if (theNUniqueTokensInDocStore == null)
      {
         try
         {
            theNUniqueTokensInDocStore = IntRAMStore.load(kStoreDir + kSlash + theAreaId + kSlash +
                  "NUniqueTokensInDocInts.dat");
            long theMemory = theNUniqueTokensInDocStore.getMemory();

            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theNUniqueTokensInDocStore, theMemory);
         }
         catch (RuntimeException e)
         {
            SECache.remove(theCacheKey);
            throw e;
         }
      }

      return theNUniqueTokensInDocStore;
   }

   /**
    * Each chain row is a flat list of pairs: even slots hold a token index and odd slots hold that
    * token's hit count in the document.
    */
   private static IntDataMixedStore getChainStore(FreeArea inFreeArea)
   {
      IntDataMixedStore theChainStore;
      int theAreaId = inFreeArea.getAreaId();
      byte[] theCacheKey = new byte[]
      { kFreeInstSignature, kChainStoreSignature, (byte) theAreaId };

      theChainStore = (IntDataMixedStore) SECache.getWithBlock(theCacheKey);
      if (theChainStore == null)
      {
         try
         {
            theChainStore = IntDataMixedStore.load(kStoreDir + kSlash + theAreaId + kSlash +
                  gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure.kChainDataFilename);
            long theMemory = theChainStore.getMemory();

            EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
            SECache.put(theCacheKey, theChainStore, theMemory);
         }
         catch (RuntimeException e)
         {
            SECache.remove(theCacheKey);
            throw e;
         }
      }

      return theChainStore;
   }

   /**
    * Returns 0 when the sparse layout has no row for the document. In the dense layout the
    * document number is used as the row index directly.
    */
   public static int getNTokensInDocForAreaAndDocN(FreeArea inFreeArea, int inDocN)
   {
      int theIndex = inDocN;

      if (getHasKeys(inFreeArea))
      {
         theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
         if (theIndex == -1)
            return 0;
      }
      return getNTokensInDocStore(inFreeArea).getInt(theIndex);
   }

   public static int getNUniqueTokensInDocForAreaAndDocN(FreeArea inFreeArea, int inDocN)
   {
      int theIndex = inDocN;

      if (getHasKeys(inFreeArea))
      {
         theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
         if (theIndex == -1)
            return 0;
      }
      return getNUniqueTokensInDocStore(inFreeArea).getInt(theIndex);
   }

   /**
    * Keeps only the even slots of the chain row. For example, a row of [12, 3, 40, 1] yields [12,
    * 40], and an odd-length row would lose its last slot through the halving.
    */
   public static int[] getUniqueTokenDxsForAreaAndDocN(FreeArea inFreeArea, int inDocN)
   {
      int theIndex = inDocN;

      if (getHasKeys(inFreeArea))
      {
         theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
         if (theIndex == -1)
            return kNoInts;
      }

      int[] theInts = getChainStore(inFreeArea).getInts(theIndex);
      int theNTokenDxs = theInts.length / 2;
      int[] theTokenDxs = new int[theNTokenDxs];

      for (int i = 0; i < theNTokenDxs; i++)
      {
         theTokenDxs[i] = theInts[i * 2];
      }
      return theTokenDxs;
   }

   /**
    * Does the same extraction as the single-document form for each entry. A document without a row
    * gets kNoInts, so the result stays parallel to inDocNs.
    */
   public static int[][] getUniqueTokenDxsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs)
   {
      IntRAMHashStore theDocNStore = null;
      boolean theHasKeys = getHasKeys(inFreeArea);
      if (theHasKeys)
         theDocNStore = getDocNStore(inFreeArea);
      int[][] theTokenDxs = new int[inDocNs.length][];

      for (int i = 0; i < inDocNs.length; i++)
      {
         int theIndex = inDocNs[i];
         if (theHasKeys)
         {
            theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
         }
         // A value of -1 here comes from a failed sparse lookup.
         if (theIndex == -1)
         {
            theTokenDxs[i] = kNoInts;
         }
         else
         {
            int[] theInts = getChainStore(inFreeArea).getInts(theIndex);
            int theNTokensInDoc = theInts.length / 2;
            int[] theTokenDxsInDoc = new int[theNTokensInDoc];

            for (int j = 0; j < theNTokensInDoc; j++)
            {
               theTokenDxsInDoc[j] = theInts[j * 2];
            }
            theTokenDxs[i] = theTokenDxsInDoc;
         }
      }
      return theTokenDxs;
   }

   /**
    * Merges token indexes across documents into one hash store, so each index appears once however
    * many documents contain it. Documents without a row are skipped.
    */
   public static int[] getUniqueUniqueTokenDxsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs)
   {
      IntRAMHashStore theDocNStore = null;
      boolean theHasKeys = getHasKeys(inFreeArea);
      if (theHasKeys)
         theDocNStore = getDocNStore(inFreeArea);
      IntDataMixedStore theChainStore = getChainStore(inFreeArea);
      IntRAMHashStore theTokenDxs = new IntRAMHashStore(16);

      for (int i = 0; i < inDocNs.length; i++)
      {
         int theIndex = inDocNs[i];
         if (theHasKeys)
         {
            theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
         }
         if (theIndex != -1)
         {
            int[] theInts = theChainStore.getInts(theIndex);
            int theNTokenDxs = theInts.length / 2;

            for (int j = 0; j < theNTokenDxs; j++)
            {
               theTokenDxs.appendInt(theInts[j * 2]);
            }
         }
      }
      return theTokenDxs.getAllInts();
   }

   /**
    * Returns two parallel arrays, token indexes first and hit counts second. A missing row gives
    * two empty arrays rather than null, so callers can always read both slots.
    */
   public static int[][] getUniqueTokenCountsForAreaAndDocN(FreeArea inFreeArea, int inDocN)
   {
      int[][] theUniqueTokenCounts;
      boolean theHasKeys = getHasKeys(inFreeArea);
      int theIndex = inDocN;

      if (theHasKeys)
      {
         theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
      }
      if (theIndex == -1)
      {
         theUniqueTokenCounts = new int[2][];
         theUniqueTokenCounts[0] = new int[0];
         theUniqueTokenCounts[1] = new int[0];
      }
      else
      {
         int[] theInts = getChainStore(inFreeArea).getInts(theIndex);
         int theNTokenDxs = theInts.length / 2;
         int[] theTokenDxs = new int[theNTokenDxs];
         int[] theHitCounts = new int[theNTokenDxs];

         for (int j = 0; j < theNTokenDxs; j++)
         {
            theTokenDxs[j] = theInts[j * 2];
            theHitCounts[j] = theInts[j * 2 + 1];
         }
         theUniqueTokenCounts = new int[][]
         { theTokenDxs, theHitCounts };
      }

      return theUniqueTokenCounts;
   }

   /**
    * Relies on appendInt returning -1 for a newly added token index and its existing position
    * otherwise. A new token therefore appends to both count stores at the same position, and a
    * repeated token adds into that position. For example, rows [5, 2, 7, 1] and [5, 3] give token
    * indexes [5, 7], hit counts [5, 1] and document counts [2, 1].
    */
   public static int[][] getUniqueUniqueTokenCountsForAreaAndDocNs(FreeArea inFreeArea, int[] inDocNs)
   {
      IntRAMHashStore theDocNStore = null;
      boolean theHasKeys = getHasKeys(inFreeArea);
      if (theHasKeys)
         theDocNStore = getDocNStore(inFreeArea);
      IntDataMixedStore theChainStore = getChainStore(inFreeArea);
      IntRAMHashStore theTokenDxs = new IntRAMHashStore(16);
      IntRAMStore theDocCounts = new IntRAMStore(16);
      IntRAMStore theHitCounts = new IntRAMStore(16);

      for (int i = 0; i < inDocNs.length; i++)
      {
         int theIndex = inDocNs[i];
         if (theHasKeys)
         {
            theIndex = (int) theDocNStore.getIndex(inDocNs[i]);
         }
         if (theIndex != -1)
         {
            int[] theInts = theChainStore.getInts(theIndex);
            int theNTokenDxs = theInts.length / 2;

            for (int j = 0; j < theNTokenDxs; j++)
            {
               int theTokenDx = theInts[j * 2];
               int theHitCount = theInts[j * 2 + 1];
               int theIndex2 = (int) theTokenDxs.appendInt(theTokenDx);
               if (theIndex2 == -1)
               {
                  theDocCounts.appendInt(1);
                  theHitCounts.appendInt(theHitCount);
               }
               else
               {
                  theDocCounts.addToInt(theIndex2, 1);
                  theHitCounts.addToInt(theIndex2, theHitCount);
               }
            }
         }
      }

      // The result holds token indexes, then hit counts, then document counts, which is not the
      // order in which the count stores were created.
      int[][] theUniqueTokenCounts = new int[][]
      { theTokenDxs.getAllInts(), theHitCounts.getAllInts(), theDocCounts.getAllInts() };
      return theUniqueTokenCounts;
   }

   /**
    * The sparse layout returns the hash store's document numbers. The dense layout scans every
    * document and keeps those with a positive token count. The array is sized from
    * getNDocNsWithContent, so that count must equal the number of such documents.
    */
   public static int[] getDocNsWithContentForArea(FreeArea inFreeArea)
   {
      int theNDocNsWithContent = inFreeArea.getNDocNsWithContent();
      int[] theDocNsWithContent = new int[theNDocNsWithContent];
      int i;

      if (getHasKeys(inFreeArea))
      {
         // Replaces the preallocated array rather than filling it.
         theDocNsWithContent = getDocNStore(inFreeArea).getAllInts();
      }
      else
      {
         int n = 0;
         int theNDocNs = inFreeArea.getDoc().getNDocOccrs();
         IntRAMStore theNTokensInDocStore = getNTokensInDocStore(inFreeArea);
         for (i = 0; i < theNDocNs; i++)
         {
            if (theNTokensInDocStore.getInt(i) > 0)
            {
               theDocNsWithContent[n] = i;
               n++;
            }
         }
      }
      return theDocNsWithContent;
   }

   /**
    * A document without a row gets zero counts instead of an error, the same as the single-value
    * getters.
    */
   public static FreeInstStats getFreeInstStatsForAreaAndDocN(FreeArea inFreeArea, int inDocN)
   {
      int theIndex = inDocN;

      if (getHasKeys(inFreeArea))
      {
         theIndex = (int) getDocNStore(inFreeArea).getIndex(inDocN);
         if (theIndex == -1)
            return new FreeInstStats(inFreeArea, inDocN, 0, 0);
      }

      int theNTokensInDoc = getNTokensInDocStore(inFreeArea).getInt(theIndex);
      int theNUniqueTokensInDoc = getNUniqueTokensInDocStore(inFreeArea).getInt(theIndex);
      return new FreeInstStats(inFreeArea, inDocN, theNTokensInDoc, theNUniqueTokensInDoc);
   }

   /**
    * In the sparse layout, position i is the same row in all three stores, so getInt(i) on the
    * hash store gives the document number for the counts at i. In the dense layout the loop index
    * is the document number, and documents with no tokens are skipped.
    */
   public static FreeInstStats[] getFreeInstStatssForArea(FreeArea inFreeArea)
   {
      int theNDocNsWithContent = inFreeArea.getNDocNsWithContent();
      FreeInstStats[] theFreeInstStatss = new FreeInstStats[theNDocNsWithContent];
      int i;

      if (getHasKeys(inFreeArea))
      {
         IntRAMHashStore theDocNStore = getDocNStore(inFreeArea);
         IntRAMStore theNTokensInDocStore = getNTokensInDocStore(inFreeArea);
         IntRAMStore theNUniqueTokensInDocStore = getNUniqueTokensInDocStore(inFreeArea);

         for (i = 0; i < theNDocNsWithContent; i++)
         {
            int theDocN = theDocNStore.getInt(i);
            int theNTokensInDoc = theNTokensInDocStore.getInt(i);
            int theNUniqueTokensInDoc = theNUniqueTokensInDocStore.getInt(i);
            theFreeInstStatss[i] = new FreeInstStats(inFreeArea, theDocN, theNTokensInDoc, theNUniqueTokensInDoc);
         }
      }
      else
      {
         int n = 0;
         int theNDocNs = inFreeArea.getDoc().getNDocOccrs();
         IntRAMStore theNTokensInDocStore = getNTokensInDocStore(inFreeArea);
         IntRAMStore theNUniqueTokensInDocStore = getNUniqueTokensInDocStore(inFreeArea);
         for (i = 0; i < theNDocNs; i++)
         {
            int theNTokensInDoc = theNTokensInDocStore.getInt(i);
            if (theNTokensInDoc > 0)
            {
               int theNUniqueTokensInDoc = theNUniqueTokensInDocStore.getInt(i);
               theFreeInstStatss[n] = new FreeInstStats(inFreeArea, i, theNTokensInDoc, theNUniqueTokensInDoc);
               n++;
            }
         }
      }
      return theFreeInstStatss;
   }
}
