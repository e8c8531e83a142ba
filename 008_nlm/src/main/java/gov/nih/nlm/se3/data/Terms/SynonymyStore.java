/*
 * Gives static, read-only access to a synonymy index that links normalized terms, best terms,
 * concept indexes and integer CUINs. Each of six RAM stores is loaded lazily from its own file
 * under kStoreDir the first time a getter needs it; a missing file yields an empty store instead
 * of an error. Queries chain the stores: a normalized string is hashed to an index, that index
 * maps to concept indexes, and each concept index maps to term indexes that are turned back into
 * UTF-8 strings. clear() drops every loaded store so the next call reloads from disk.
 */
package gov.nih.nlm.se3.data.Terms;

import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * All members are static, so the loaded stores are shared by every caller in the process;
 * formatMemory, kSlash and kNoInts are used here without qualification and come from the
 * ReportUtils parent.
 */
public class SynonymyStore extends ReportUtils 
{
   // Store signatures
   static final byte
	  kUnknownSignature                  = 0,
	  kBestTermStoreSignature            = 1,
	  kNormTermStoreSignature            = 2,
	  kConceptToBestTermsStoreSignature  = 3,
	  kNormTermToConceptsStoreSignature  = 4,
	  kConceptToNormTermsStoreSignature  = 5,
	  kConceptCUINStoreSignature         = 6;
   // Index file location prefix
   static final String 
      kStoreDir = 
	  SECache.kDataDir + kSlash + "Synonymy";
   // SECache access
   static final byte
	  kSynonymySignature = 25;
   /**
    * Each key pairs kSynonymySignature with one store signature, and keyToName reads only the
    * second byte to tell them apart; clear() uses the same keys to remove entries from SECache.
    */
   static final byte[]
	  kBestTermCacheKey = { kSynonymySignature, kBestTermStoreSignature },
	  kNormTermCacheKey = { kSynonymySignature, kNormTermStoreSignature },
	  kConceptToBestTermsCacheKey = { kSynonymySignature, kConceptToBestTermsStoreSignature },
	  kNormTermToConceptsCacheKey = { kSynonymySignature, kNormTermToConceptsStoreSignature },
	  kConceptToNormTermsCacheKey = { kSynonymySignature, kConceptToNormTermsStoreSignature },
	  kConceptCUINCacheKey = { kSynonymySignature, kConceptCUINStoreSignature };
   // Cache flag
   static final boolean
	  kKeepInCache = false;
   /**
    * Shared empty result for getSynonyms when the term is unknown and the original is not wanted,
    * so no new array is allocated for each miss.
    */
   static final TermContraction[]
      kNoTermContractions = new TermContraction[0];
   // Logging
   static final String 
      kLogName = "SynonymyStore";

   // Version info
   private static String
	  gVersion = "";

   // Stores of use
   private static ByteDataRAMHashStore
	  gBestTermStore = null,
	  gNormTermStore = null;
   /**
    * These three stores map one int index to a list of ints: concept to best-term indexes,
    * normalized term to concept indexes, and concept to normalized-term indexes.
    */
   private static IntDataRAMStore
	  gConceptToBestTermsStore = null,
	  gNormTermToConceptsStore = null,
	  gConceptToNormTermsStore = null;
   /**
    * Holds one int per concept index, its CUIN, read by getCUINForConcept and getCUIForConcept.
    */
   private static IntRAMStore
	  gConceptCUINStore = null;

   // Check the release version
   static
   {
	  // Any failure to read Version.txt is swallowed, leaving gVersion as its initial empty
	  // string; the value is only appended to the load messages in the log.
	  try
	  {
		 gVersion =
		    TextFileUtils.loadTextFile
			   (kStoreDir + kSlash + "Version.txt");
	  }
	  catch(Exception e) {}
   }

   /**
	* This function returns a diagnostic string describing the contents of inKey.
	*/
   public static String keyToName
                           (byte[] inKey)
   {
      // Needs a key of at least two bytes; only byte 1 is inspected, so for kConceptCUINCacheKey
      // the value 6 selects "SynonymyStore.ConceptCUINStore".
      int theIndex     = inKey[1];
      switch(theIndex)
      {
         case kBestTermStoreSignature : return "SynonymyStore.BestTermStore";
         case kNormTermStoreSignature : return "SynonymyStore.NormTermStore";
         case kConceptToBestTermsStoreSignature : return "SynonymyStore.ConceptToBestTermsStore";
         case kNormTermToConceptsStoreSignature : return "SynonymyStore.NormTermToConceptsStore";
         case kConceptToNormTermsStoreSignature : return "SynonymyStore.ConceptToNormTermsStore";
         case kConceptCUINStoreSignature : return "SynonymyStore.ConceptCUINStore";
      }
      // Reached for any second byte outside 1 to 6, including kUnknownSignature.
      return "SynonymyStore.UnknownStore";
   }

   /**
	* This function clears the in-memory indices, if any.
	*/
   public static void clear()
   {
	  // Sums the memory of the stores that are actually loaded, so the log line reports what was
	  // freed and is skipped when nothing was loaded.
	  long
		 theMemory = 0;
	  if(gBestTermStore != null)
	  {
		 theMemory += gBestTermStore.getMemory();
		 gBestTermStore.close();
		 gBestTermStore = null;
	  }
	  if(gNormTermStore != null)
	  {
		 theMemory += gNormTermStore.getMemory();
		 gNormTermStore.close();
		 gNormTermStore = null;
	  }
	  if(gConceptToBestTermsStore != null)
	  {
		 theMemory += gConceptToBestTermsStore.getMemory();
		 gConceptToBestTermsStore.close();
		 gConceptToBestTermsStore = null;
	  }
	  if(gNormTermToConceptsStore != null)
	  {
		 theMemory += gNormTermToConceptsStore.getMemory();
		 gNormTermToConceptsStore.close();
		 gNormTermToConceptsStore = null;
	  }
	  if(gConceptToNormTermsStore != null)
	  {
		 theMemory += gConceptToNormTermsStore.getMemory();
		 gConceptToNormTermsStore.close();
		 gConceptToNormTermsStore = null;
	  }
	  if(gConceptCUINStore != null)
	  {
		 theMemory += gConceptCUINStore.getMemory();
		 gConceptCUINStore.close();
		 gConceptCUINStore = null;
	  }
	  // A zero total means no store was loaded, and the log message is suppressed.
	  if(theMemory != 0)
		 EventLog.logEvent(kLogName, "    Cleared SynonymyStore (" + formatMemory(theMemory) + ")");
	  // This runs even when no RAM store was loaded; each of the six cache keys is removed, and
	  // the removed object is closed only when one was present.
	  StoreInterface // Clear any cached stores as well
		 theStore = (StoreInterface)SECache.remove(kBestTermCacheKey);
	  if(theStore != null)
		 theStore.close();
	  theStore = (StoreInterface)SECache.remove(kNormTermCacheKey);
	  if(theStore != null)
		 theStore.close();
	  theStore = (StoreInterface)SECache.remove(kConceptToBestTermsCacheKey);
	  if(theStore != null)
		 theStore.close();
	  theStore = (StoreInterface)SECache.remove(kNormTermToConceptsCacheKey);
	  if(theStore != null)
		 theStore.close();
	  theStore = (StoreInterface)SECache.remove(kConceptToNormTermsCacheKey);
	  if(theStore != null)
		 theStore.close();
	  theStore = (StoreInterface)SECache.remove(kConceptCUINCacheKey);
	  if(theStore != null)
		 theStore.close();
   }

   /* STORE ACCESS FUNCTIONS */

   private static ByteDataRAMHashStore getBestTermStore()
   {
	  byte[]
		 theKey = kBestTermCacheKey;
	  // The null check happens twice: first without the lock, so later calls skip locking, and
	  // again inside the lock, so two threads that both saw null load the file only once. All six
	  // getters lock the same kLogName string constant, so their loads are serialized.
	  if(gBestTermStore == null)
		 synchronized(kLogName)
		 {
			if(gBestTermStore == null)
			{
			   String
                  theFilename = kStoreDir + kSlash + "BestTermStrs.dat";
			   // Without the data file, an empty hash store is created so lookups find nothing
			   // instead of failing; the constructor arguments match those used for the other
			   // empty stores.
			   if(!FileUtils.doesFileExist(theFilename))
                  gBestTermStore = new ByteDataRAMHashStore(1, 8);
			   else
                  gBestTermStore =
                     ByteDataRAMHashStore.load
                        (theFilename);
			   // The memory figure is taken after either branch, so an empty store is logged as
			   // loaded too.
			   long
				  theMemory = gBestTermStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gBestTermStore;
   }

   private static ByteDataRAMHashStore getNormTermStore()
   {
	  byte[]
		 theKey = kNormTermCacheKey;
	  if(gNormTermStore == null)
		 synchronized(kLogName)
		 {
			if(gNormTermStore == null)
			{
			   String
                  theFilename = kStoreDir + kSlash + "NormTermStrs.dat";
			   // The same rule applies as for the best-term store: a missing NormTermStrs.dat
			   // leaves an empty store, so every normalized-term lookup later reports the term as
			   // unknown.
			   if(!FileUtils.doesFileExist(theFilename))
                  gNormTermStore = new ByteDataRAMHashStore(1, 8);
			   else
                  gNormTermStore =
                     ByteDataRAMHashStore.load
                        (theFilename);
			   long
				  theMemory = gNormTermStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gNormTermStore;
   }

   private static IntDataRAMStore getConceptToBestTermsStore()
   {
	  byte[]
		 theKey = kConceptToBestTermsCacheKey;
	  if(gConceptToBestTermsStore == null)
		 synchronized(kLogName)
		 {
			if(gConceptToBestTermsStore == null)
			{
			   String
                  theFilename = kStoreDir + kSlash + "ConceptToBestTermsData.dat";
			   // A missing ConceptToBestTermsData.dat yields an empty store, which makes
			   // getNConcepts return 0.
			   if(!FileUtils.doesFileExist(theFilename))
                  gConceptToBestTermsStore = new IntDataRAMStore(1, 8);
			   else
                  gConceptToBestTermsStore =
                     IntDataRAMStore.load
                        (theFilename);
			   long
				  theMemory = gConceptToBestTermsStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gConceptToBestTermsStore;
   }

   private static IntDataRAMStore getNormTermToConceptsStore()
   {
	  byte[]
		 theKey = kNormTermToConceptsCacheKey;
	  if(gNormTermToConceptsStore == null)
		 synchronized(kLogName)
		 {
			if(gNormTermToConceptsStore == null)
			{
			   String
                  theFilename = kStoreDir + kSlash + "NormTermToConceptsData.dat";
			   // A missing NormTermToConceptsData.dat yields an empty store even when the
			   // normalized-term strings loaded, so the two stores can be out of step.
			   if(!FileUtils.doesFileExist(theFilename))
                  gNormTermToConceptsStore = new IntDataRAMStore(1, 8);
			   else
                  gNormTermToConceptsStore =
                     IntDataRAMStore.load
                        (theFilename);
			   long
				  theMemory = gNormTermToConceptsStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gNormTermToConceptsStore;
   }

   private static IntDataRAMStore getConceptToNormTermsStore()
   {
	  byte[]
		 theKey = kConceptToNormTermsCacheKey;
	  if(gConceptToNormTermsStore == null)
		 synchronized(kLogName)
		 {
			if(gConceptToNormTermsStore == null)
			{
			   String
                  theFilename = kStoreDir + kSlash + "ConceptToNormTermsData.dat";
			   // A missing ConceptToNormTermsData.dat yields an empty store, the same fallback as
			   // the other int-list stores.
			   if(!FileUtils.doesFileExist(theFilename))
                  gConceptToNormTermsStore = new IntDataRAMStore(1, 8);
			   else
                  gConceptToNormTermsStore =
                     IntDataRAMStore.load
                        (theFilename);
			   long
				  theMemory = gConceptToNormTermsStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gConceptToNormTermsStore;
   }

   private static IntRAMStore getConceptCUINStore()
   {
	  byte[]
		 theKey = kConceptCUINCacheKey;
	  if(gConceptCUINStore == null)
		 synchronized(kLogName)
		 {
			if(gConceptCUINStore == null)
			{
			   String
				  theFilename = kStoreDir + kSlash + "ConceptCUINInts.dat";
			   // IntRAMStore takes a single constructor argument, unlike the int-list stores,
			   // because each concept holds exactly one int.
			   if(!FileUtils.doesFileExist(theFilename))
                  gConceptCUINStore = new IntRAMStore(1);
			   else
                  gConceptCUINStore =
                     IntRAMStore.load
                        (theFilename);
			   long
				  theMemory = gConceptCUINStore.getMemory();
			   EventLog.logEvent(kLogName, "    Loaded " + keyToName(theKey) + " (" + formatMemory(theMemory) + ") " + gVersion);
			}
		 }
	  return gConceptCUINStore;
   }

   /* PUBLIC API */

   public static int getNConcepts()
   {
	  // The concept count is the size of the concept-to-best-terms store, so concept indexes are
	  // expected to run from 0 to this value minus 1; the long size is cast to int.
	  return (int)getConceptToBestTermsStore().getSize();
   }

   public static int getNBestTerms()
   {
	  return (int)getBestTermStore().getSize();
   }

   public static int getNNormTerms()
   {
	  return (int)getNormTermStore().getSize();
   }

   public static String getBestTerm
                           (int inTermIndex)
   {
	  // The index is a position in the best-term store, as returned by the concept-to-best-terms
	  // lists, not a concept index.
	  return getBestTermStore().getUTF8String(inTermIndex);
   }

   public static TermContraction getBestTermContraction
                                     (int inTermIndex)
   {
	  // Loads the stored best-term string and runs it through Contraction to give the same
	  // TermContraction form that the synonym queries return.
	  return Contraction.getTermContraction(getBestTerm(inTermIndex));
   }

   public static String getNormTerm
                           (int inTermIndex)
   {
	  return getNormTermStore().getUTF8String(inTermIndex);
   }

   public static TermContraction getNormTermContraction
                                     (int inTermIndex)
   {
	  // Builds the contraction from the stored normalized string itself, so its normalized term is
	  // expected to equal that string.
	  return Contraction.getTermContraction(getNormTerm(inTermIndex));
   }

   /**
	* This function retrieves the concept indices for the normalized term inNormTerm.
	* Returns kNoInts if the term is not known.
	*/
   public static int[] getConceptsForNormTerm
                          (String inNormTerm)
   {
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  // Looks up the string as it is given; callers holding raw text should use getConceptsForTerm
	  // so that it is normalized first.
	  long
		 theNormTermIndex = theNormTermStore.getIndex(inNormTerm);
	  // An index of -1 marks a string missing from the hash store; kNoInts is then returned
	  // instead of a lookup with a bad index.
	  if(theNormTermIndex == -1L)
		 return kNoInts;
	  int[]
		 theConceptIndexes =
			getNormTermToConceptsStore().getInts(theNormTermIndex);
	  return theConceptIndexes;
   }

   /**
	* This function returns the concept indices for the normalized term of inTermContraction.
	* Returns kNoInts if the term is not known.
	*/
   public static int[] getConceptsForContraction
                          (TermContraction inTermContraction)
   {
	  // Only the normalized form of the contraction is used; whatever else the contraction holds
	  // does not affect the result.
	  return getConceptsForNormTerm(inTermContraction.getNormTerm());
   }

   /**
	* This function returns the concept indices for the normalized term version of inTerm.
	* Returns kNoInts if the term is not known.
	*/
   public static int[] getConceptsForTerm
                          (String inTerm)
   {
	  // Normalizes raw text through Contraction, then follows the same path as
	  // getConceptsForNormTerm.
	  return getConceptsForContraction(Contraction.getTermContraction(inTerm));
   }

   /**
	* This function returns true if the term with the normalized form inNormTerm has any synonyms.
	*/
   public static boolean hasSynonymsForNormTerm
							 (String inNormTerm)
   {
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  // Being present in the normalized-term store counts as having synonyms; the concept lists
	  // are not checked, so this is cheaper than getConceptsForNormTerm.
	  return theNormTermStore.isStringKnown(inNormTerm);
   }

   /**
	* This function returns true if the term with normalized form inTermContraction.getNormTerm() has any synonyms.
	*/
   public static boolean hasSynonymsForContraction
							 (TermContraction inTermContraction)
   {
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  return theNormTermStore.isStringKnown(inTermContraction.getNormTerm());
   }

   /**
	* This function returns true if the normalized form of inTerm has any synonyms.
	*/
   public static boolean hasSynonymsForTerm
							 (String inTerm)
   {
	  return hasSynonymsForContraction(Contraction.getTermContraction(inTerm));
   }

   /**
	* This function retrieves the CUIN for the UMLS concept with the index inConceptIndex.
	*/
   public static int getCUINForConcept
						(int inConceptIndex)
   {
	  // Returns the raw integer CUIN kept for the concept; getCUIForConcept converts the same
	  // value into its string form.
	  return getConceptCUINStore().getInt(inConceptIndex);
   }

   /**
	* This function retrieves the CUI for the UMLS concept with the index inConceptIndex.
	*/
   public static String getCUIForConcept
						   (int inConceptIndex)
   {
	  // Reads the same int as getCUINForConcept and passes it to ConceptInfo.cuinToCUI to get the
	  // string CUI.
	  return ConceptInfo.cuinToCUI(getConceptCUINStore().getInt(inConceptIndex));
   }

   /**
	* This function returns the number of best terms for the UMLS concept
	* with index inConceptIndex.
	*/
   public static int getNBestTermsForConcept
						(int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToBestTermsStore = getConceptToBestTermsStore();
	  // Reads only the list length, so the term strings are not decoded; the long count is cast to
	  // int.
	  return (int)theConceptToBestTermsStore.getNInts(inConceptIndex);
   }

   /**
	* This function returns the best terms for the UMLS concept
	* with index inConceptIndex.
	*/
   public static String[] getBestTermsForConcept
							 (int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToBestTermsStore = getConceptToBestTermsStore();
	  // Best-term indexes come back in stored order, and the output array keeps that order.
	  int[]
		 theBestTermIndexes = theConceptToBestTermsStore.getInts(inConceptIndex);
	  ByteDataRAMHashStore
		 theBestTermStore = getBestTermStore();
	  String[]
		 theBestTerms = new String[theBestTermIndexes.length];
	  // Each index is turned into its UTF-8 string from the best-term store, one store read per
	  // term.
	  for(int i=0; i<theBestTermIndexes.length; i++)
		 theBestTerms[i] = theBestTermStore.getUTF8String(theBestTermIndexes[i]);
	  return theBestTerms;
   }

   /**
	* This function returns the best terms for the UMLS concept
	* with index inConceptIndex as contracted terms.
	*/
   public static TermContraction[] getBestTermContractionsForConcept
									  (int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToBestTermsStore = getConceptToBestTermsStore();
	  int[]
		 theBestTermIndexes = theConceptToBestTermsStore.getInts(inConceptIndex);
	  ByteDataRAMHashStore
		 theBestTermStore = getBestTermStore();
	  TermContraction[]
		 theContractedBestTerms = new TermContraction[theBestTermIndexes.length];
	  for(int i=0; i<theBestTermIndexes.length; i++)
	  {
		 String
			theBestTerm = theBestTermStore.getUTF8String(theBestTermIndexes[i]);
		 theContractedBestTerms[i] = Contraction.getTermContraction(theBestTerm);
	  }
	  return theContractedBestTerms;
   }

   /**
	* This function returns the number of normalized terms for the UMLS concept
	* with index inConceptIndex.
	*/
   public static int getNNormTermsForConcept
						(int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToNormTermsStore = getConceptToNormTermsStore();
	  return (int)theConceptToNormTermsStore.getNInts(inConceptIndex);
   }

   /**
	* This function returns the normalized terms for the UMLS concept
	* with index inConceptIndex.
	*/
   public static String[] getNormTermsForConcept
							 (int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToNormTermsStore = getConceptToNormTermsStore();
	  // These are positions in the normalized-term store, so they are decoded with
	  // theNormTermStore and not the best-term store.
	  int[]
		 theNormTermIndexes = theConceptToNormTermsStore.getInts(inConceptIndex);
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  String[]
		 theNormTerms = new String[theNormTermIndexes.length];
	  for(int i=0; i<theNormTermIndexes.length; i++)
		 theNormTerms[i] = theNormTermStore.getUTF8String(theNormTermIndexes[i]);
	  return theNormTerms;

   }

   /**
	* This function returns the normalized terms for the UMLS concept
	* with index inConceptIndex as contracted terms.
	*/
   public static TermContraction[] getNormTermContractionsForConcept
									  (int inConceptIndex)
   {
	  IntDataRAMStore
		 theConceptToNormTermsStore = getConceptToNormTermsStore();
	  int[]
		 theNormTermIndexes = theConceptToNormTermsStore.getInts(inConceptIndex);
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  TermContraction[]
		 theContractedNormTerms = new TermContraction[theNormTermIndexes.length];
	  // Each stored normalized string is run through Contraction so the caller gets the same type
	  // as getSynonyms returns.
	  for(int i=0; i<theNormTermIndexes.length; i++)
	  {
		 String
			theNormTerm = theNormTermStore.getUTF8String(theNormTermIndexes[i]);
		 theContractedNormTerms[i] = Contraction.getTermContraction(theNormTerm);
	  }
	  return theContractedNormTerms;
   }

   /**
	* This function returns the synonyms for inTermContraction as an array of
	* contracted terms.
	*/
   public static TermContraction[] getSynonyms
									  (TermContraction inTermContraction,
									   boolean inIncludeOriginal)
   {
	  // Only the normalized form is looked up, so two inputs that normalize to the same string get
	  // the same synonym set.
	  String
		 theNormTerm = inTermContraction.getNormTerm();
	  long
		 theNormTermIndex = getNormTermStore().getIndex(theNormTerm);
	  // For an unknown term the result is either the input alone (include) or the shared empty
	  // array (exclude); the other stores are not touched.
	  if(theNormTermIndex == -1L)
	  {
		 if(inIncludeOriginal)
			return new TermContraction[] { inTermContraction };
		 else
			return kNoTermContractions;
	  }
	  int[]
		 theConceptIndexes =
			getNormTermToConceptsStore().getInts(theNormTermIndex);
	  String[]
		 theSynonyms = null;
	  ByteDataRAMHashStore
		 theBestTermStore = getBestTermStore();
	  IntDataRAMStore
		 theConceptToBestTermsStore = getConceptToBestTermsStore();
	  // A single concept needs no merging, so its best-term list is decoded directly and keeps its
	  // stored order.
	  if(theConceptIndexes.length == 1)
	  {
		 int[]
			theBestTermIndexes = theConceptToBestTermsStore.getInts(theConceptIndexes[0]);
		 theSynonyms = new String[theBestTermIndexes.length];
		 for(int i=0; i<theSynonyms.length; i++)
			theSynonyms[i] = theBestTermStore.getUTF8String(theBestTermIndexes[i]);
	  }
	  else
	  {
		 // The best-term indexes of every matching concept are gathered in one store before any
		 // string is decoded; the result array is sized from the store's size after the merge, not
		 // from the sum of the input list lengths.
		 IntRAMHashStore // Merges the best term indexes of all concepts
			theAllBestTermIndexes =
			   new IntRAMHashStore(64);
		 for(int i=0; i<theConceptIndexes.length; i++)
		 {
			theAllBestTermIndexes.appendInts
			   (theConceptToBestTermsStore.getInts(theConceptIndexes[i]));
		 }
		 theSynonyms = new String[(int)theAllBestTermIndexes.getSize()];
		 for(int i=0; i<theSynonyms.length; i++)
			theSynonyms[i] = theBestTermStore.getUTF8String(theAllBestTermIndexes.getInt(i));
	  }
	  // Stays -1 unless a synonym's normalized form equals the input's; because the loop keeps
	  // overwriting it, the last matching position is kept.
	  int
		 theOriginalIndex = -1;
	  TermContraction[]
		 theContractedSynonyms = new TermContraction[theSynonyms.length];
	  for(int i=0; i<theSynonyms.length; i++)
	  {
		 String
			theSynonym = theSynonyms[i];
		 theContractedSynonyms[i] = Contraction.getTermContraction(theSynonym);
		 // The comparison is done on normalized forms, so a synonym spelled differently from the
		 // input but normalizing the same way is treated as the original.
		 if(theNormTerm.equals(theContractedSynonyms[i].getNormTerm()))
			theOriginalIndex = i;
	  }
	  if(inIncludeOriginal)
	  {
		 // When the original is already in the list nothing changes; otherwise the input
		 // contraction is put at position 0 ahead of the synonyms.
		 if(theOriginalIndex < 0)
		 {
			TermContraction[] // Insert the original term at the beginning
			   theOldContractedSynonyms = theContractedSynonyms;
			theContractedSynonyms =
			   new TermContraction[theOldContractedSynonyms.length + 1];
			theContractedSynonyms[0] = inTermContraction;
			System.arraycopy
			   (theOldContractedSynonyms, 0,
				theContractedSynonyms, 1,
				theOldContractedSynonyms.length);
		 }
	  }
	  else if(theOriginalIndex >= 0) // Purge the original term
	  {
		 // Removes the single element at theOriginalIndex and shrinks the array by one; other
		 // elements keep their relative order.
		 TermContraction[]
			 theOldContractedSynonyms = theContractedSynonyms;
			theContractedSynonyms =
			   new TermContraction[theOldContractedSynonyms.length - 1];
		 // Copies the elements before the original: for synonyms [A, B, C] with the original at 1,
		 // this copies A.
		 System.arraycopy
			(theOldContractedSynonyms, 0,
			 theContractedSynonyms, 0,
			 theOriginalIndex);
		 // Copies the elements after the original: for the same example, it starts at old position
		 // 2 and copies 3 - 1 - 1 = 1 element, giving [A, C].
		 System.arraycopy
			(theOldContractedSynonyms, theOriginalIndex + 1,
			 theContractedSynonyms, theOriginalIndex,
			 theOldContractedSynonyms.length - theOriginalIndex - 1);
	  }
	  return theContractedSynonyms;
   }

   /**
	* This function returns the normalized terms of all concepts that
	* inTermContraction is a known term for, as an array of contracted terms.
	* Returns inTermContraction alone if the term is not known.
	*/
   public static TermContraction[] getNormEntryTerms
												(TermContraction inTermContraction)
   {
	  String
		 theNormTerm = inTermContraction.getNormTerm();
	  long
		 theNormTermIndex = getNormTermStore().getIndex(theNormTerm);
	  // Unlike getSynonyms there is no include flag: an unknown term always comes back as a
	  // one-element array holding the input.
	  if(theNormTermIndex == -1L)
		 return new TermContraction[] { inTermContraction };
	  int[]
		 theConceptIndexes =
			getNormTermToConceptsStore().getInts(theNormTermIndex);
	  String[]
		 theNormTerms = null;
	  ByteDataRAMHashStore
		 theNormTermStore = getNormTermStore();
	  IntDataRAMStore
		 theConceptToNormTermsStore = getConceptToNormTermsStore();
	  // With exactly one concept, its normalized-term list is decoded directly; with several,
	  // their index lists are first merged in a hash store.
	  if(theConceptIndexes.length == 1)
	  {
		 int[]
			theNormTermIndexes = theConceptToNormTermsStore.getInts(theConceptIndexes[0]);
		 theNormTerms = new String[theNormTermIndexes.length];
		 for(int i=0; i<theNormTerms.length; i++)
			theNormTerms[i] = theNormTermStore.getUTF8String(theNormTermIndexes[i]);
	  }
	  else
	  {
		 // The array below is sized from this store's size after all concepts' lists are appended.
		 IntRAMHashStore
			theAllNormTermIndexes =
			   new IntRAMHashStore(64);
		 for(int i=0; i<theConceptIndexes.length; i++)
		 {
			theAllNormTermIndexes.appendInts
			   (theConceptToNormTermsStore.getInts(theConceptIndexes[i]));
		 }
		 theNormTerms = new String[(int)theAllNormTermIndexes.getSize()];
		 for(int i=0; i<theNormTerms.length; i++)
			theNormTerms[i] = theNormTermStore.getUTF8String(theAllNormTermIndexes.getInt(i));
	  }
	  TermContraction[]
		 theContractedTerms = new TermContraction[theNormTerms.length];
	  // Every normalized term, including the input's own, is converted; nothing is removed or
	  // reordered, so the input's normalized form appears wherever the stored lists place it.
	  for(int i=0; i<theNormTerms.length; i++)
		 theContractedTerms[i] = Contraction.getTermContraction(theNormTerms[i]);
	  return theContractedTerms;
   }

}
