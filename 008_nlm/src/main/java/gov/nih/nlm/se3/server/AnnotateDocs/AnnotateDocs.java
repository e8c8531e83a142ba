/*
 * Runs one annotation request: it builds a search from an optional query expression and optional
 * given PMIDs, evaluates it, and keeps up to 20 cropped docs plus room for each given PMID. It
 * then reports the given PMIDs that no kept doc carries, pools the term tokens of the kept docs,
 * and keeps the ones that TermInfoStore marks as UMLS and that carry a wanted semantic type. Each
 * kept term is searched again to collect, per doc, its hits and the sentences holding them.
 * Sentences are merged where they overlap, and each hit is tied to the sentence it starts in. The
 * static semantics and search areas are loaded once and shared by all calls; run calls the steps
 * in a fixed order, and findHitsAndSentences reorders the doc array that annotateDocs then
 * indexes.
 */
package gov.nih.nlm.se3.server.AnnotateDocs;

import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationDoc;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationHit;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationSentence;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationTerm;
import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.ReturnSentences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Semantics.SemanticsStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Query.BuildResult;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

//----------------------------------------------------------------------------
//----------------------------------------------------------------------------

/*******************************************************************************
* AnnotateDocs is a way to annotate documents: it searches the query, extracts
* the UMLS terms of the found docs and maps their hits onto sentences.
 ******************************************************************************/

public class AnnotateDocs
   extends ReportUtils
   //-------------------

{
   //============
   //= CREATION =
   //============

   //--------  
   //-- Names  
   //--------  

   static final String kLogName = "AnnotateDocs";

   /**
    * These are loaded once when the class initializes and are then only read, so every call of run
    * shares them.
    */
   private static final Semantics gSemantics;
   private static final SearchDefs gSearchDefs;
   private static final ExactArea gTitleArea;
   private static final ExactArea gPMIDArea;
   private static final FreeArea gEverythingUsefulArea;
   /**
    * The order matters: the code reads info text index 0 as the title and index 1 as the PMID,
    * matching this array.
    */
   private static final ExactArea[] gInfoAreas;
   private static final FreeArea[] gTermAreas;
   
   /**
    * Each failure is rethrown as a RuntimeException, so a missing store or area makes class
    * initialization fail rather than leave a null field.
    */
   static
   {
      try
      {
         gSemantics = SemanticsStore.getSemantics();
      }
      catch (Exception e)
      {
         throw new RuntimeException("Cannot initialize Semantics",e);
      }
      
      try
      {
         gSearchDefs = SearchDefsStore.getSearchDefs();
         // Areas are looked up by partial name, so the exact area names come from the loaded
         // SearchDefs.
         gPMIDArea = gSearchDefs.getExactAreaForPartialName("PMID");
         gTitleArea = gSearchDefs.getExactAreaForPartialName("ArticleTitle");
         gEverythingUsefulArea = gSearchDefs.getFreeAreaForPartialName("EverythingUseful");
         gInfoAreas = new ExactArea[] {gTitleArea,gPMIDArea};
         gTermAreas = new FreeArea[] {gEverythingUsefulArea};
      }
      catch (Exception e)
      {
         throw new RuntimeException("Cannot initialize SearchDefs",e);
      }
   }

   //=============
   //= EVALUTATE =
   //=============

   //-----------------------
   //-- Search Query
   //-----------------------

   private static DocDesc[]
   searchQuery(AnnotationInput inAnnotationInput,
               boolean inSilent)
   //-----------------------
   {
      /*****
      ** Search the query:
      *****/

      if (!inSilent) EventLog.logInfo(kLogName,"Search query:");

      // Example: expression "x" with given PMIDs 11 and 12 builds "CROP[1,20] x OR AREA[PMID]
      // NO_EXPAND ( 11 OR 12 )"; with PMIDs only, the OR and the CROP part are both left out.
      StringBuffer theBuffer = new StringBuffer();
      if (inAnnotationInput.getHasExpression())
      {
         theBuffer.append("CROP[1,20] ");
         theBuffer.append(inAnnotationInput.getExpression());
      }

      // Stays 0 when no PMIDs are given, so the result limit below is then exactly 20.
      int theNGivenPMIDs = 0;
      if (inAnnotationInput.getHasGivenPMIDs())
      {
         theNGivenPMIDs = inAnnotationInput.getNGivenPMIDs();
         if (inAnnotationInput.getHasExpression())
            theBuffer.append(" OR ");
         theBuffer.append("AREA[PMID] NO_EXPAND ( ");
         // Index 0 is read without a size check, so a true getHasGivenPMIDs must come with at
         // least one PMID.
         theBuffer.append(inAnnotationInput.getGivenPMID(0));
         for (int i = 1; i < theNGivenPMIDs; i++)
         {
            theBuffer.append(" OR ");
            theBuffer.append(inAnnotationInput.getGivenPMID(i));
         }
         theBuffer.append(" )");
      }

      String theSearchExpression = theBuffer.toString();
      if (!inSilent) EventLog.logInfo(kLogName,"  Expression:  "+wrap(theSearchExpression,17,120));
      // Words with no AREA prefix are searched in the EverythingUseful free area.
      SearchNode theSearchNode = BuildExpression.makeParsableExpression(theSearchExpression,"Label",gEverythingUsefulArea);

      theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);

      // The upper bound is 20 plus the number of given PMIDs, so docs matched only by PMID are not
      // pushed out by the 20 cropped query docs.
      DocDescSet theDocDescSet = BuildResult.makeDocDescSet(theSearchNode,new ReturnDocDescs(1,20+theNGivenPMIDs,gInfoAreas,gTermAreas,true,null,null));

      DocDesc[] theDocDescs = theDocDescSet.getDocDescs();
      if (!inSilent) EventLog.logInfo(kLogName,"  Kept "+theDocDescs.length+" docs");

      return theDocDescs;
   }

   //-----------------------------------
   //-- Find Missing Given PMIDs
   //-----------------------------------

   private static int[]
   findMissingGivenPMIDs(AnnotationInput inAnnotationInput,
                         DocDesc[] inDocDescs,
                         boolean inSilent)
   //-----------------------------------
   {
/*****
**  Make a store of the found PMIDs:
*****/

      if (!inSilent) EventLog.logInfo(kLogName,"Find Missing Given PMIDs");

      // Without given PMIDs nothing can be missing, so the shared empty array is returned and no
      // lookup is built.
      if (!inAnnotationInput.getHasGivenPMIDs()) return kNoInts;

      int theNFoundPMIDs = inDocDescs.length;
      // The PMID is parsed from info text 1; a non-numeric value throws NumberFormatException and
      // ends the whole run.
      IntRAMHashStore theFoundPMIDLookup = new IntRAMHashStore(theNFoundPMIDs);
      for (int i = 0; i < theNFoundPMIDs; i++)
         theFoundPMIDLookup.appendInt(Integer.parseInt(inDocDescs[i].getDelimitedInfoText(1)));

/*****
**  For each of the given PMIDs, look up the found PMIDs.  If the PMID
**  is NOT found, add it to the missing PMIDs.
*****/

      IntRAMStore theMissingGivenPMIDStore = new IntRAMStore(16);
      int theNGivenPMIDs = inAnnotationInput.getNGivenPMIDs();
      for (int i = 0; i < theNGivenPMIDs; i++)
      {
         int theGivenPMID = inAnnotationInput.getGivenPMID(i);
         // getIndex gives -1 for an unknown key. Example: given 5, 7, 5 with only 7 found yields
         // missing [5, 5], since duplicate given PMIDs are not removed.
         int theIndex = (int) theFoundPMIDLookup.getIndex(theGivenPMID);
         if (theIndex == -1)
            theMissingGivenPMIDStore.appendInt(theGivenPMID);
      }
      int[] theMissingGivenPMIDs = theMissingGivenPMIDStore.getAllInts();

      return theMissingGivenPMIDs;
   }

   //--------------------------- 
   //-- Extract Annotation Terms
   //---------------------------

   private static AnnotationTerm[]
   extractAnnotationTerms(DocDesc[] inDocDescs,
                          AnnotationInput inAnnotationInput,
                          boolean inSilent)
   //---------------------------
   {
/*****
**  Collect the semantic type lookup
*****/

      if (!inSilent) EventLog.logInfo(kLogName,"Extract UMLS Terms:");

      // With no abbreviations every semantic type is allowed, but a term still needs at least one
      // type to be kept.
      boolean theAllowAllSemTypes = !inAnnotationInput.getHasAbbrevs();
      IntRAMHashStore theTypeNLookup = null;
      if (!theAllowAllSemTypes)
      {
         theTypeNLookup = new IntRAMHashStore(16);
         int theNAbbrevs = inAnnotationInput.getNAbbrevs();
         for (int i = 0; i < theNAbbrevs; i++)
            theTypeNLookup.appendInt(gSemantics.getRecordForAbbreviation(inAnnotationInput.getAbbrev(i)).getRecordN());
      }

/*****
**  Collect the terms and their scores from all the docs:
*****/

      ByteDataRAMHashStore theTermStore = new ByteDataRAMHashStore(1024,65536);
      // These two stores are parallel to theTermStore: appendUTF8String returns -1 for a new
      // string, which is then placed at the next index, so appending here keeps the same index in
      // all three.
      IntRAMStore theTermSearchCount = new IntRAMStore(1024);
      DoubleRAMStore theTermScoreCount = new DoubleRAMStore(1024);
      for (int i = 0; i < inDocDescs.length; i++)
      {
         DocDesc theDocDesc = inDocDescs[i];
         String[] theTerms = theDocDesc.getTermTokens(0);
         // Scores line up with tokens by position; index 0 is the single term area in gTermAreas.
         double[] theTermScores = theDocDesc.getTermScores(0);

         for (int j = 0; j < theTerms.length; j++)
         {
            long theIndex = theTermStore.appendUTF8String(theTerms[j]);
            if (theIndex == -1)
            {
               theTermSearchCount.appendInt(1);
               theTermScoreCount.appendDouble(theTermScores[j]);
            }
            else
            {
               // Example: a term found in two docs with scores 0.5 and 0.3 ends with search count
               // 2 and score sum 0.8.
               theTermSearchCount.addToInt(theIndex,1);
               theTermScoreCount.addToDouble(theIndex,theTermScores[j]);
            }
         }
      }

/*****
**  Go through the terms, keeping the ones that match the semtype structure
*****/

      IntRAMStore theTermSortMap = theTermStore.getSortMap();

      ArrayList theAnnotationTermList = new ArrayList();
      int theNFoundTerms = (int) theTermStore.getSize();
      for (int i = 0; i < theNFoundTerms; i++)
      {
         // The sort map gives store indexes, and the count stores below must be read with this
         // index, not with i.
         int theIndex = theTermSortMap.getInt(i);
         String theTerm = theTermStore.getUTF8String(theIndex);
         // A null result means the term has no UMLS entry and is dropped.
         TermInfo theTermInfo = TermInfoStore.getTermInfo(theTerm,TermInfo.kInUMLSFlag,TermInfo.kInUMLSFlag);
         if (theTermInfo != null)
         {
            int theNSemanticTypeNs = theTermInfo.getNSemanticTypeNs();
            boolean theIsSignificant = false;
            if (!theAllowAllSemTypes)
            {
               for (int j = 0; j < theNSemanticTypeNs; j++)
               {
                  // One matching type is enough; the loop stops at the first type found in the
                  // wanted set.
                  if (theTypeNLookup.isIntKnown(theTermInfo.getSemanticTypeN(j)))
                  {
                     theIsSignificant = true;
                     break;
                  }
               }
            }
            else
               theIsSignificant = theNSemanticTypeNs > 0;

            if (theIsSignificant)
            {
               // Three numbers are kept per term: its doc count from TermInfo, the number of kept
               // docs that hold it, and its summed score over those docs.
               int theCorpusCount = theTermInfo.getDocCount();
               int theSearchCount = theTermSearchCount.getInt(theIndex);
               double theScoreCount = theTermScoreCount.getDouble(theIndex);

               // All semantic types of the term are reported, not only the ones that matched the
               // wanted set.
               String[] theAbbrevs = new String[theNSemanticTypeNs];
               for (int j = 0; j < theNSemanticTypeNs; j++)
                  theAbbrevs[j] = gSemantics.getType(theTermInfo.getSemanticTypeN(j)).getAbbreviation();

               // The term is stored under its best term, which is the text searched again in
               // findHitsAndSentences.
               theAnnotationTermList.add(new AnnotationTerm(theTermInfo.getBestTerm(),
                                                            theCorpusCount,
                                                            theSearchCount,
                                                            theScoreCount,
                                                            theAbbrevs,
                                                            theTermInfo.getCUIs()));
            }
         }
      }

      AnnotationTerm[] theAnnotationTerms = (AnnotationTerm[]) theAnnotationTermList.toArray(new AnnotationTerm[theAnnotationTermList.size()]);

      if (!inSilent) EventLog.logInfo(kLogName,"  Found "+theAnnotationTerms.length+" good terms");

      return theAnnotationTerms;
   }

   //------------------------------------
   //-- Find Hits and Sentences
   //------------------------------------

   private static void
   findHitsAndSentences(DocDesc[] ioDocDescs,
                        AnnotationTerm[] inAnnotationTerms,
                        HitPos[][][] ioHitPosss,
                        ArrayList[] ioSentencePosLists,
                        boolean inSilent)
   //------------------------------------
   {
      if (!inSilent) EventLog.logInfo(kLogName,"Find Hits and Sentences:");

/*****
**  Sort by DocN.  Reorder the DocNs and DocDescs for binary searching.
*****/

      int theNDocs = ioDocDescs.length;
      // Docs are sorted by DocN so that theDocNs and ioDocDescs share one order; the caller's
      // array is reordered in place, and annotateDocs relies on that order to index the hit and
      // sentence arrays.
      int[] theDocNs = Allocate.newInts(theNDocs);
      for (int i = 0; i < theNDocs; i++)
         theDocNs[i] = ioDocDescs[i].getDocN();
      int[] theSortMap = SortUtils.sortMap(theDocNs);
      SortUtils.reorder(theDocNs,theSortMap);
      SortUtils.reorder(ioDocDescs,theSortMap);

/*****
**  Look up each term -- look up the docs of interest and collect the hits for them...
*****/

      int theNAnnotationTerms = inAnnotationTerms.length;

      // One lookup is shared by all terms and docs, so a sentence reached by several terms is
      // added only once.
      LongRAMHashStore theSentenceStartLookup = new LongRAMHashStore(16);

      for (int i = 0; i < theNDocs; i++)
      {
         // Each doc gets one hit slot per term; all slots are set in the term loop below.
         ioHitPosss[i] = new HitPos[theNAnnotationTerms][];
         ioSentencePosLists[i] = new ArrayList();
      }

      for (int i = 0; i < theNAnnotationTerms; i++)
      {
         AnnotationTerm theAnnotationTerm = inAnnotationTerms[i];

         if (!inSilent) EventLog.logInfo(kLogName,"  Searching term "+(i+1)+":  "+theAnnotationTerm.getTerm());

         StringBuffer theBuffer = new StringBuffer();
         // TERM_EXPAND is placed before the term so the search also covers whatever forms it
         // expands to.
         theBuffer.append(" TERM_EXPAND ");
         theBuffer.append(theAnnotationTerm.getTerm());
         String theTermExpression = theBuffer.toString();

         SearchNode theSearchNode2 = BuildExpression.makeParsableExpression(theTermExpression,"Label2",gEverythingUsefulArea);
         theSearchNode2 = EvaluateExpression.evaluateExpression(theSearchNode2);

         // The result holds one HitPos array per entry of theDocNs, in that order; it is stored
         // turned around as [doc][term].
         HitPos[][] theHitPoss = BuildResult.makeHitPoss(new ReturnHits(true,0),
                                                         gPMIDArea.getDoc(),
                                                         theDocNs,
                                                         theSearchNode2);

         for (int j = 0; j < theNDocs; j++)
            ioHitPosss[j][i] = theHitPoss[j];

         // Sentences come from a second pass over the same evaluated node and the same doc order.
         SentencePos[][] theSentencePosss = BuildResult.makeSentencePoss(new ReturnSentences(true),
                                                                         gPMIDArea.getDoc(),
                                                                         theDocNs,
                                                                         theSearchNode2);

         for (int j = 0; j < theNDocs; j++)
         {
            SentencePos[] theSentencePoss = theSentencePosss[j];
            ArrayList theSentencePosList = ioSentencePosLists[j];

            for (int k = 0; k < theSentencePoss.length; k++)
            {
               SentencePos theSentencePos = theSentencePoss[k];
               // Key of doc, start char and length, so each sentence is kept once.
               long theKey = (((long) j) << 48) | (((long) theSentencePos.getCharN()) << 16) | (long) theSentencePos.getNChars();
               // Example: doc 2, start 100, length 40 gives key (2<<48)|(100<<16)|40; a later term
               // finding the same sentence makes appendLong return its index, so it is skipped.
               // Keys stay distinct only while the length is under 65536 and the start is under
               // 2^32.
               long theIndex = theSentenceStartLookup.appendLong(theKey);
               if (theIndex == -1)
                  theSentencePosList.add(theSentencePos);
            }
         }
      }
   }

   //-----------------------------
   //-- Annotate Docs
   //-----------------------------

   private static AnnotationDoc[]
   annotateDocs(AnnotationInput inAnnotationInput,
                DocDesc[] inDocDescs,
                AnnotationTerm[] inAnnotationTerms,
                boolean inSilent)
   //-----------------------------
   {
      int theNDocs = inDocDescs.length;

      HitPos[][][] theHitPosss = new HitPos[theNDocs][][];
      ArrayList[] theSentencePosLists = new ArrayList[theNDocs];
      // This call also reorders inDocDescs by DocN, so from here on theIndex refers to the same
      // position in the DocDescs and in both hit and sentence arrays.
      findHitsAndSentences(inDocDescs,
                           inAnnotationTerms,
                           theHitPosss,
                           theSentencePosLists,
                           inSilent);

      if (!inSilent) EventLog.logInfo(kLogName,"Annotate docs:");

      IntRAMStore theFoundPMIDs = new IntRAMStore(theNDocs);
      for (int i = 0; i < theNDocs; i++)
         theFoundPMIDs.appendInt(Integer.parseInt(inDocDescs[i].getDelimitedInfoText(1)));
      // The sort map lists doc positions in PMID order, so the output docs come out sorted by
      // PMID, not in search or DocN order.
      int[] thePMIDSortMap = theFoundPMIDs.getSortMap().getAllInts();

      int theNGivenPMIDs = 0;
      if (inAnnotationInput.getHasGivenPMIDs())
         theNGivenPMIDs = inAnnotationInput.getNGivenPMIDs();

      // With no given PMIDs the lookup stays empty and every doc is marked as not given.
      IntRAMHashStore theGivenPMIDLookup = new IntRAMHashStore(theNGivenPMIDs);
      for (int i = 0; i < theNGivenPMIDs; i++)
         theGivenPMIDLookup.appendInt(inAnnotationInput.getGivenPMID(i));

      AnnotationDoc[] theAnnotationDocs = new AnnotationDoc[theNDocs];
      for (int i = 0; i < theNDocs; i++)
      {
         int theIndex = thePMIDSortMap[i];
         DocDesc theDocDesc = inDocDescs[theIndex];

         int thePMID = Integer.parseInt(theDocDesc.getDelimitedInfoText(1));
         boolean thePMIDGiven = theGivenPMIDLookup.isIntKnown(thePMID);
         String theTitle = theDocDesc.getDelimitedInfoText(0);
         String theXML = theDocDesc.getXML();

         ArrayList theSentencePosList = theSentencePosLists[theIndex];
         int theNSentences = theSentencePosList.size();
         int[] theSentenceStarts = Allocate.newInts(theNSentences);
         for (int j = 0; j < theNSentences; j++)
            theSentenceStarts[j] = ((SentencePos) theSentencePosList.get(j)).getCharN();
         // Sentences were gathered term by term, so they are sorted by start char before merging.
         int[] theSortMap = SortUtils.sortMap(theSentenceStarts);

         /*****
         **   Get the sentences in start order and merge overlapping ones.
         *****/

         int n = 0;
         // Starting at -1 makes the first sentence always open a new entry.
         int theEndCharN = -1;
         AnnotationSentence[] theAnnotationSentences = new AnnotationSentence[theNSentences];
         for (int j = 0; j < theNSentences; j++)
         {
            int theSentenceIndex = theSortMap[j];
            SentencePos theSentencePos = (SentencePos) theSentencePosList.get(theSentenceIndex);
            // Example: A starts at 0 with 50 chars (end 50); B starts at 30 with 40 chars, so its
            // last 20 chars are appended and A now ends at 70; C at 40 with 10 chars ends at 50,
            // inside A, and is dropped.
            if (theSentencePos.getCharN() >= theEndCharN)
            {
               theAnnotationSentences[n] = new AnnotationSentence(theSentencePos.getSentence(),theSentencePos.getCharN());
               theEndCharN = theSentencePos.getCharN() + theSentencePos.getSentence().length();
               n++;
            }
            else
            {
               /* Overlapping sentence: append the text that reaches past the
                * end of the previous sentence.
                */
               int theNewEndCharN = theSentencePos.getCharN() + theSentencePos.getSentence().length();
               if (theNewEndCharN > theEndCharN)
               {
                  int theStartCharN = theAnnotationSentences[n-1].getStartChar();
                  String theSentence = theAnnotationSentences[n-1].getSentence()
                                     + theSentencePos.getSentence().substring(theEndCharN - theSentencePos.getCharN());
                  theAnnotationSentences[n-1] = new AnnotationSentence(theSentence,theStartCharN);
                  theEndCharN = theStartCharN + theSentence.length();
               }
            }
         }
         // Merging leaves n sentences at most, so the array is cut down to the ones filled.
         if (n < theNSentences)
         {
            theNSentences = n;
            AnnotationSentence[] theOldAnnotationSentences = theAnnotationSentences;
            theAnnotationSentences = new AnnotationSentence[theNSentences];
            System.arraycopy(theOldAnnotationSentences,0,theAnnotationSentences,0,theNSentences);
         }

         // Lower-cased copies let a hit match its sentence text regardless of case.
         String[] theLowerSentences = new String[theNSentences];
         for (int j = 0; j < theNSentences; j++)
            theLowerSentences[j] = theAnnotationSentences[j].getSentence().toLowerCase();

         /*****
         **   Get the Hits and map each one to its sentence.
         *****/

         ArrayList theAnnotationHitList = new ArrayList();
         int theNAnnotationTerms = inAnnotationTerms.length;
         for (int j = 0; j < theNAnnotationTerms; j++)
         {
            // Hits are read with theIndex, the DocN-order position, while the output slot i
            // follows PMID order.
            HitPos[] theHitPoss = theHitPosss[theIndex][j];

            for (int k = 0; k < theHitPoss.length; k++)
            {
               HitPos theHitPos = theHitPoss[k];

               int theSentenceN = -1;

               String theLowerCaseHitText = theHitPos.getHitText().toLowerCase();

               // Merged sentences are sorted and do not overlap, so the last one starting at or
               // before the hit is the only one it can fall in; the scan stops there whether or
               // not the text matches.
               for (int m = theNSentences-1; m >= 0; m--)
               {
                  int theStartChar = theAnnotationSentences[m].getStartChar();
                  if (theHitPos.getCharN() < theStartChar) continue;

                  String theLowerSentence = theLowerSentences[m];
                  int theOffset = theHitPos.getCharN() - theStartChar;
                  // Example: sentences start at 0 and 80; a hit at 95 gives offset 15 into
                  // sentence 2, and theSentenceN becomes 2 only if the hit text starts at that
                  // offset. Numbers are 1-based, and -1 means no sentence.
                  if (theOffset < theLowerSentence.length())
                  {
                     if (theLowerSentence.substring(theOffset).startsWith(theLowerCaseHitText))
                        theSentenceN = m+1;
                  }

                  break;
               }

               // j is the term's position in inAnnotationTerms, so each hit names its term by
               // number.
               theAnnotationHitList.add(new AnnotationHit(theHitPos.getHitText(),
                                                          theHitPos.getPart().getTagName(),
                                                          j,
                                                          theSentenceN,
                                                          theHitPos.getCharN()));
            }
         }
         AnnotationHit[] theAnnotationHits
                           = (AnnotationHit[]) theAnnotationHitList.toArray(new AnnotationHit[theAnnotationHitList.size()]);

         theAnnotationDocs[i]
            = new AnnotationDoc(thePMID,thePMIDGiven,theTitle,theXML,theAnnotationSentences,theAnnotationHits);
      }

      return theAnnotationDocs;
   }


   //=======
   //= RUN =
   //=======

   //-----  
   //-- Run  
   //-----  

   public static AnnotationResult
   run(AnnotationInput inAnnotationInput,
       boolean inSilent)
   //-----
   {
      /*********************
      *** Search the query
      *********************/

      DocDesc[] theDocDescs = searchQuery(inAnnotationInput,inSilent);
      
     /*****************************************
      *** Find the given PMIDs that were not found:
      *****************************************/

      int[] theMissingGivenPMIDs = findMissingGivenPMIDs(inAnnotationInput,theDocDescs,inSilent);

      /*********************************
      *** Find the good terms in theDocs
      *********************************/

      AnnotationTerm[] theAnnotationTerms = extractAnnotationTerms(theDocDescs,inAnnotationInput,inSilent);

      /*******************
      *** Annotate Docs:
      *******************/

      AnnotationDoc[] theAnnotationDocs = annotateDocs(inAnnotationInput,theDocDescs,theAnnotationTerms,inSilent);

      /**************************
      *** Return the result:
      **************************/

      AnnotationResult theAnnotationResult
         = new AnnotationResult(theMissingGivenPMIDs,theAnnotationTerms,theAnnotationDocs);
      // The result holds the missing given PMIDs, the terms in sort-map order, and the docs in
      // PMID order, with each hit pointing into that term array.
      return theAnnotationResult;
   }
}
