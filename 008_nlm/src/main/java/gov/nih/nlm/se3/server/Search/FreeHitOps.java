/*
 * Applies set and position operations to chains of free-text hits within one free area, and scores
 * and reports on them. Every hit operation reads its input chains in DocN, TextN and position
 * order through FreeHitSteppers. It writes surviving or combined hits into a FreeHitChain.Builder,
 * using a 13-int hit record plus an int array of context values. Static tables are built once when
 * the class loads: per-area part weights, hit weights and max-hit flags, plus lazily filled
 * per-area token indexes for "non", hyphen, apostrophe and "s". Each operation has a report method
 * that walks the same chains side by side and appends fixed-width text lines, showing a few
 * leading hits and then only hits from requested DocNs.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.HitStores.Structure.FreeHitStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.Arrays;

/** Operations on a collection of FreeOccurrences for a FreeArea */
public class FreeHitOps extends ReportUtils
{
   /**
    * Report limits shared by every report method. The first kMinN* hits or docs are always shown.
    * After that, a line is shown only if its DocN is in the requested list. Output stops once
    * kMaxN* lines have been written.
    */
   private static final int kMinNHitsShown = 10;
   private static final int kMinNDocsShown = 10;
   private static final int kMaxNHitsShown = 30;
   private static final int kMaxNDocsShown = 30;
   
   /** Weight of expanded term */
   private static final double kTermExpansionWeight = 0.9;
   
   /** Weight of expanded concept */
   private static final double kConceptExpansionWeight = 0.8;
   
   /** Weights for same topic */
   private static final double kTopicWeights[] = {
      0.50, 0.30, 0.20, 0.15, 0.10, 0.07, 0.05, 0.03, 0.02, 0.015, 0.01};
   
   /**
    * Printed by every report that has no hits to list, indented by ten blanks.
    */
   private static final String kNoHitsMessage = 
      blanks(10) + "No Hits" + kEOL;
   
   /**
    * Separator lines drawn above a summed result in the score report; kMaxLine marks a part whose
    * hits are combined by maximum instead of orScores.
    */
   private static final String kSumLine = "-OR--------";
   private static final String kMaxLine = "-MAX-------";
   
   /** Should we automatically exclude 'non'? */
   static final boolean kExcludeNon
      = Preferences.getBoolean("se3.search.exclude_non");

   /** Part N tokens penalty */
   static final double kPartNTokensPenalty
      = Preferences.getDouble("se3.scoring.text_length.penalty");
   
   /**
    * Text length at which the length penalty factor equals exp(-kPartNTokensPenalty); the +10 in
    * the formula below keeps the logarithm positive even for a zero-length part.
    */
   static final int kPartNTokensAtNTokens
      = Preferences.getInt("se3.scoring.text_length.at_n_tokens");
   
   /**
    * The length penalty for a part of n tokens is exp(factor * ln(n + 10)), i.e. (n + 10) raised
    * to this negative factor. For example, with a penalty of 0.1 and at-N of 90, the factor is
    * -0.1 / ln(100) = -0.0217. A 90-token part then scores exp(-0.1) = 0.905, and a 0-token part
    * scores 10^-0.0217 = 0.951.
    */
   static final double kPartNTokensFactor
      = -kPartNTokensPenalty / Math.log(kPartNTokensAtNTokens + 10);
   
   /** Penalty for the position of a hit that is not at the beginning or
    * end of the text. */
   static final double kHitPosPenalty
      = Preferences.getDouble("se3.scoring.hit_pos.penalty");

   /**
    * Position multipliers: a hit touching neither end of its context gets the full penalty, one
    * ending at the context end gets 40% of it and one starting at the context start 60%. With a
    * penalty of 0.5 these are 0.5, 0.8 and 0.7; a hit spanning the whole context gets 1.
    */
   static final double kInMiddlePenalty = 1. - kHitPosPenalty;
   static final double kAtEndPenalty = 1. - 0.4 * kHitPosPenalty;
   static final double kAtStartPenalty = 1. - 0.6 * kHitPosPenalty;
   
   /** doc count penalty */
   static final double kDocCountPenalty
      = Preferences.getDouble("se3.scoring.doc_count.penalty");
   
   /**
    * Doc count at which the doc count multiplier reaches exp(-kDocCountPenalty); the factor below
    * follows the same (count + 10)^factor curve as the length penalty.
    */
   static final int kDocCountAtDocCount
      = Preferences.getInt("se3.scoring.doc_count.at_doc_count");
   
   /**
    * Negative exponent applied to ln(docCount + 10); since docCount is per chain, the resulting
    * multiplier is the same for every doc scored from one chain.
    */
   static final double kDocCountFactor
      = -kDocCountPenalty / Math.log(kDocCountAtDocCount + 10);
   
   /**
    * Positions of the four special tokens in each per-area array returned by getAreaTokenDxs.
    */
   static final int kNonTokenDxIndex = 0;
   static final int kHyphenTokenDxIndex = 1;
   static final int kApostropheTokenDxIndex = 2;
   static final int kSTokenDxIndex = 3;
   
   /**
    * Source name used for log entries from this class.
    */
   static final String kLogName = "FreeHitOps";

   /**
    * Search definitions loaded once in the static block; every area id used to index the tables
    * below is a FreeArea index from these definitions.
    */
   private static SearchDefs gSearchDefs = null;
   
   /** gPartWeights[areaId][partN] is the Part.getWeight */
   private static double[][] gPartWeights = null;
   
   /** gPartHitWeights[areaId][partN] is the Part.getHitWeight */
   private static double[][] gPartHitWeights = null;
   
   /** gPartMaxHits[areaId][partN] is the Part.getMaxHit */
   private static boolean[][] gPartMaxHits = null;
   
   /** The TokenDxs for particular Free tokens for a particular FreeArea */
   private static int[][] gAreaTokenDxs = null;
   
   /** Initialization */   
   static
   {
      // Any failure while building the tables is logged and rethrown unchecked, so class
      // initialization fails and no method can run with half-built tables.
      try
      {
         // Number of free areas fixes the outer length of every per-area table; each inner array
         // is sized by that area's part count.
         gSearchDefs = SearchDefsStore.getSearchDefs();
         
         // Rows are indexed by FreeArea index i, which the scoring code later reaches through
         // FreeArea.getAreaId, so the two must agree.
         gPartWeights = new double[gSearchDefs.getNFreeAreas()][];
         gPartHitWeights = new double[gSearchDefs.getNFreeAreas()][];
         gPartMaxHits = new boolean[gSearchDefs.getNFreeAreas()][];
         
         // Copies each part's weight, hit weight and max-hit flag into flat arrays, so the scoring
         // loop reads a double by index instead of calling Part methods per hit.
         for (int i = 0; i < gPartWeights.length; i++)
         {
            FreeArea theFreeArea = gSearchDefs.getFreeArea(i);
            
            gPartWeights[i] = new double[theFreeArea.getNParts()];
            gPartHitWeights[i] = new double[theFreeArea.getNParts()];
            gPartMaxHits[i] = new boolean[theFreeArea.getNParts()];
            
            // Inner index j is the PartN stored in each hit record.
            for (int j = 0; j < theFreeArea.getNParts(); j++)
            {
               gPartWeights[i][j] = theFreeArea.getPart(j).getWeight();
               gPartHitWeights[i][j] = theFreeArea.getPart(j).getHitWeight();
               gPartMaxHits[i][j] = theFreeArea.getPart(j).getMaxHit();
            }
         }
         
         // Only the outer array is created here; each area's row stays null until getAreaTokenDxs
         // first needs it.
         gAreaTokenDxs = new int[gSearchDefs.getNFreeAreas()][];
      }
      catch (Exception ex)
      {
         // Logged before rethrowing so the cause is recorded even though the class will not load.
         EventLog.logException(kLogName, "Could not initialize", ex);
         throw new RuntimeException("Could not initialize", ex);
      }
   }
   
   /**
    * Returns the token indexes of "non", "-", "'" and "s" for an area, in the
    * kNonTokenDxIndex..kSTokenDxIndex order, computing them on first use. A token absent from the
    * area's vocabulary is stored as -2 rather than -1. The stretch and adjacency code uses -1 as
    * its "no token here" marker at context edges, so a missing special token can never equal that
    * marker.
    */
   private static int[] getAreaTokenDxs(int inAreaId)
   {
      // Unlocked check first, so later calls for an area already filled skip the lock; the second
      // check inside the lock stops two threads from both computing the row.
      if (gAreaTokenDxs[inAreaId] == null)
         synchronized (gAreaTokenDxs)
         {
            // Repeated under the lock because another thread may have filled the row while this
            // one waited.
            if (gAreaTokenDxs[inAreaId] == null)
            {
               FreeArea theFreeArea = gSearchDefs.getFreeArea(inAreaId);

               int theNonTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(
                  theFreeArea, "non");
               // Maps the not-found result -1 to -2, as explained above.
               if (theNonTokenDx == -1)
                  theNonTokenDx--;
               
               int theHyphenTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(
                  theFreeArea, "-");
               if (theHyphenTokenDx == -1)
                  theHyphenTokenDx--;
               
               int theApostropheTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(
                  theFreeArea, "'");
               if (theApostropheTokenDx == -1)
                  theApostropheTokenDx--;
               
               int theSTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(
                  theFreeArea, "s");
               if (theSTokenDx == -1)
                  theSTokenDx--;
               
               // Stored in the fixed order the k*TokenDxIndex constants expect.
               gAreaTokenDxs[inAreaId] = 
                  new int[]{theNonTokenDx, theHyphenTokenDx, theApostropheTokenDx,
                     theSTokenDx};
            }
         }
      
      // Read after the lock block on both paths, so a caller always gets the row for inAreaId.
      return gAreaTokenDxs[inAreaId];
   }
   
   /** Format a FreeHit into a printable string.
    * Does NOT add trailing kEOL.
    */
   public static String formatFreeHit(
      int    inDocN,
      int    inHitType,
      int    inTextN,
      int    inTokenN,
      int    inNTokens,
      int    inCharN,
      int    inNChars,
      Part   inPart,
      String inMatchString,
      String inContextString)
   {
      // Columns line up under the header printed by freeHitsReport and
      // proximityTrimFreeHitsReport: DocN 6, type 4, TextN 7, TokenN:NTokens, CharN:NChars, then
      // the part tag and weight padded to 30 and the match padded to 30.
      return
         leftPad(inDocN, 6) + " " +
         leftPad(inHitType, 4) + " " +
         leftPad(inTextN, 7) + " " +
         leftPad(inTokenN, 7) + ":" + rightPad(inNTokens, 3) + " " +
         leftPad(inCharN, 8) + ":" + rightPad(inNChars, 4) + "  " +
         rightPad(
            inPart.getTagName() + " (" + 
               inPart.getWeightString() + ")  ",
            30) +
         rightPad(inMatchString, 30) + "  " +
         inContextString;
   }
   /** */
   public static String formatFreeHit(FreeHitStepper theStepper)
   {
      // Filled from the stepper's current hit; the caller must have stepped it onto a hit first.
      String theMatchString;
      String theContextString;
      
      try
      {
         // If either string cannot be built, the exception text stands in for both. The report
         // line is still written with the hit's numeric fields rather than aborting the whole
         // report.
         theMatchString = theStepper.getMatchString(true);
         theContextString = theStepper.getContextString(true);
      }
      catch (Exception e)
      {
         // The same message goes in both the match and context columns.
         theMatchString = "Could not get tokens:  " + e.toString();
         theContextString = theMatchString;
      }
      
      // Passes every numeric field straight from the stepper's current hit.
      return formatFreeHit(
         theStepper.getDocN(),
         theStepper.getHitType(),
         theStepper.getTextN(),
         theStepper.getTokenN(),
         theStepper.getNTokens(),
         theStepper.getCharN(),
         theStepper.getNChars(),
         theStepper.getPart(),
         theMatchString,
         theContextString);
   }
   
   /** */
   public static void formatFooter(
      StringBuffer inBuffer, 
      String       inIndent,
      FreeHitChain inFreeHitChain)
   {
      // The total doc count comes from the area's Doc, so the footer reads like "12 hits in 5 of
      // 2000 <name> docs".
      Doc theDoc = inFreeHitChain.getFreeArea().getDoc();
      inBuffer.append(
         inIndent + blanks(8) +
         inFreeHitChain.getHitCount() + " hits in " + 
         inFreeHitChain.getDocCount()  +
         " of " + theDoc.getNDocOccrs() + " " + 
         theDoc.getMinimalPartialName() + " docs" + 
         kEOL);
      // Each footer ends with a blank indented line, separating it from the next report section.
      inBuffer.append(inIndent + kEOL);
   }
   
   /** */
   public static void freeHitsReport(
      int[]        inDocNsToShow,
      StringBuffer inBuffer, 
      String       inIndent,
      FreeHitChain inFreeHitChain)
   {
      // Blank line first, even when there are no hits, so sections stay visually separate.
      inBuffer.append(inIndent + kEOL);
      
      // An empty chain gets only the no-hits message and no header or footer.
      if (inFreeHitChain.getHitCount() == 0)
      {
         inBuffer.append(inIndent + kNoHitsMessage);
         inBuffer.append(inIndent + kEOL);
         return;
      }
      
      // Header widths match formatFreeHit plus the 6-wide hit index and 4 blanks prefixed to each
      // line.
      inBuffer.append(
         inIndent + blanks(12) +
         "DocN  Type  TextN  TokenN:NTkn   CharN:NChr  " +
         "Part                          Hit Tokens                      " +
         "Context" + kEOL);
      
      // A fresh stepper starts before the first hit; step returns true once no hit remains.
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      int theHitIndex = 0;
      int theDocNIndex = 0;
      int theNHitsShown = 0;
      boolean theDidntShow = false;
      
      // Walks every hit in chain order. theHitIndex counts all hits, shown or not, so printed
      // indexes keep their chain positions.
      while (true)
      {
         boolean theIsDone = theStepper.step();
         if (theIsDone)
            break;
         
         theHitIndex++;
         
         // Stops with a "..." line once the maximum number of lines has been written, even if
         // requested docs remain.
         if (theNHitsShown >= kMaxNHitsShown)
         {
            inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
            break;
         }
         
         boolean theShow = false;
         
         // The first kMinNHitsShown hits are shown no matter what their DocN is.
         if (theNHitsShown < kMinNHitsShown)
            theShow = true;
         
         else
         {
            // Past the minimum, inDocNsToShow must be ascending, since its index only moves
            // forward. For example, with list {4, 9} and hits in docs 3, 4, 7, 9: doc 3 is
            // skipped, 4 shown, 7 skipped, and 9 shown after a "..." line.
            int theDocN = theStepper.getDocN();
            
            // Moves past requested DocNs smaller than this hit's, as those docs have no more hits
            // to come.
            while (theDocNIndex < inDocNsToShow.length &&
                  inDocNsToShow[theDocNIndex] < theDocN)
               theDocNIndex++;
            
            // Every requested doc is already passed, so nothing further can be shown.
            if (theDocNIndex == inDocNsToShow.length)
            {
               inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               break;
            }
            
            // Hit's doc is not requested; remember the gap so a "..." precedes the next shown hit.
            if (theDocN < inDocNsToShow[theDocNIndex])
               theDidntShow = true;
            
            else
            {
               // Marks the skipped hits just before this requested doc.
               if (theDidntShow)
                  inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               
               theDidntShow = false;
               theShow = true;
            }
         }
         
         // Only shown hits count toward the minimum and maximum limits.
         if (theShow)
         {
            inBuffer.append(
               inIndent + leftPad(theHitIndex, 6) + "    " +
               formatFreeHit(theStepper) + kEOL);
            
            theNHitsShown++;
         }
      }
      
      // The footer reports totals for the whole chain, not only for the shown lines.
      formatFooter(inBuffer, inIndent, inFreeHitChain);
   }

   /** */
   public static DocScoreChain scoreFreeHits(FreeHitChain inFreeHitChain)
   {
      // Returns one score per doc. Hits are read in doc order, and the score of each part is built
      // up from its hits. When the DocN changes, the finished doc is scored as the orScores of
      // andScores(partWeight, partScore) over all parts. That value is then scaled by the
      // chain-wide doc count multiplier.
      FreeArea theFreeArea = inFreeHitChain.getFreeArea();
      
      // An empty chain yields an empty score chain for the area's Doc; the loop below assumes at
      // least one hit.
      if (inFreeHitChain.getHitCount() == 0)
         return new DocScoreChain(
            theFreeArea.getDoc());
      
      // A zero setting turns a penalty off entirely instead of computing a multiplier of 1.
      boolean theApplyPartNTokensPenalty =
         (kPartNTokensPenalty != 0.);
      
      boolean theApplyHitPosPenalty =
         (kHitPosPenalty != 0.);
      
      boolean theApplyDocCountPenalty =
         (kDocCountPenalty != 0.);

      // Computed once, because it depends only on the chain's doc count, and multiplied into every
      // doc's score.
      double theDocCountPenalty = 1.;
      if (theApplyDocCountPenalty)
         theDocCountPenalty = Math.exp(
            kDocCountFactor *  Math.log(inFreeHitChain.getDocCount() + 10));
      
      // The first step is not checked for the end, which is fine only because the empty chain
      // returned above.
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      
      DocScoreChain.Builder theBuilder = 
         new DocScoreChain.Builder(theFreeArea.getDoc());
      
      // Step to first hit
      theStepper.step();
      
      // Per-area tables from the static block, indexed by the PartN field of each hit.
      double[] thePartWeights = gPartWeights[theFreeArea.getAreaId()];
      double[] thePartHitWeights = gPartHitWeights[theFreeArea.getAreaId()];
      boolean[] thePartMaxHits = gPartMaxHits[theFreeArea.getAreaId()];
      
      // One accumulator per part of the area, reset to 0 after each doc is flushed.
      double[] thePartScores = Allocate.newDoubles(theFreeArea.getNParts());
      // Hit record buffer of 13 ints, filled per hit and read by the FreeHitStructure field
      // indexes.
      int[] theFreeHitData = Allocate.newInts(13L);
      
      // Doc whose part scores are being accumulated; set from the first hit so the first
      // comparison does not flush an empty doc.
      int theLastDocN =  theStepper.getDocN();
      
      while (true)
      {
         // Copies the current hit's fields into the buffer; DocN, PartN, part length and hit type
         // are read from it below.
         theStepper.getFreeHitData(theFreeHitData);
         
         int theDocN = theFreeHitData[FreeHitStructure.kDocNField];
         int thePartN = theFreeHitData[FreeHitStructure.kPartNField];
         int thePartNTokens = theFreeHitData[FreeHitStructure.kPartNTokensField];
         int theHitType = theFreeHitData[FreeHitStructure.kHitTypeField];
         
         // First hit of a new doc: finish and emit the previous doc before this hit's score is
         // added.
         if (theDocN != theLastDocN)
         {
            // Part scores are weighted by andScores with their part weight and merged with
            // orScores. A part with no hits adds andScores(weight, 0).
            double theDocScore = 0.;
            
            for (int i = 0; i < thePartScores.length; i++)
            {
               double theWeightedScore =  Score.andScores(
                  thePartWeights[i],
                  thePartScores[i]);
               
               theDocScore = Score.orScores(theDocScore, theWeightedScore);

               // Reset here so hits of the previous doc never count toward this one.
               thePartScores[i] = 0.;
            }
            
            // Plain multiplication, unlike the andScores used elsewhere.
            if (theApplyDocCountPenalty)
               theDocScore *= theDocCountPenalty;
            
            theBuilder.addDocScore(theLastDocN, theDocScore);
            
            // Equals theDocN, as the stepper is still on the hit that started the new doc.
            theLastDocN = theStepper.getDocN();
         }
         
         // Apply hit weight
         double theHitScore = thePartHitWeights[thePartN];
         
         // Unexpanded hits keep the part's hit weight. Term and concept expansions are scaled by
         // 0.9 and 0.8. A topic expansion is scaled by kTopicWeights at its offset from
         // kFirstTopicExpansion, so the first topic level gets 0.50 and the next 0.30. Any other
         // type throws.
         if (theHitType != ExpansionLevels.kNoExpansion)
         {
            if (theHitType == ExpansionLevels.kTermExpansion)
               theHitScore = Score.andScores(theHitScore, kTermExpansionWeight);
            
            else if (theHitType == ExpansionLevels.kConceptExpansion)
               theHitScore = Score.andScores(theHitScore, kConceptExpansionWeight);
            
            else if (theHitType >= ExpansionLevels.kFirstTopicExpansion &&
                theHitType <= ExpansionLevels.kLastTopicExpansion)
               theHitScore = Score.andScores(
                  theHitScore, kTopicWeights[theHitType - ExpansionLevels.kFirstTopicExpansion]);

            else // Should never happen
               throw new RuntimeException("Unknown hit type: " + theHitType);
         }
         
         // Length penalty from the number of tokens in the hit's part: (PartNTokens +
         // 10)^kPartNTokensFactor.
         if (theApplyPartNTokensPenalty)
         {
            double thePartNTokensPenalty =
               Math.exp(kPartNTokensFactor *  Math.log(thePartNTokens + 10));
            
            theHitScore = Score.andScores(thePartNTokensPenalty, theHitScore);
         }
         
         // Position of the hit within its stored context: ContextOffset is the hit's first context
         // index, and offset + NTokens equal to the context count means the hit reaches the end.
         if (theApplyHitPosPenalty)
         {
            /* See how close to text beginning/ending the match is. */
            int theNContextValues = theStepper.getNContextValues();
            int theContextOffset = theFreeHitData[FreeHitStructure.kContextOffsetField];
            int theNTokens = theFreeHitData[FreeHitStructure.kNTokensField];
            
            // For example, a 2-token hit at offset 3 in 8 context values is in the middle. At
            // offset 0 it is at the start, and at offset 6 it is at the end.
            boolean theNotAtStart = (theContextOffset > 0); 
            boolean theNotAtEnd = 
               ((theContextOffset + theNTokens) < theNContextValues);
            
            // A hit touching both the start and end gets no position multiplier.
            if (theNotAtStart)
            {
               if (theNotAtEnd)
                  theHitScore = Score.andScores(kInMiddlePenalty, theHitScore);
               
               else
                  theHitScore = Score.andScores(kAtEndPenalty, theHitScore);
            }
            
            else if (theNotAtEnd)
               theHitScore = Score.andScores(kAtStartPenalty, theHitScore);
         }
         
         // Max-hit parts score their single best hit. Other parts merge every hit with orScores,
         // so more hits in a part raise its score.
         if (thePartMaxHits[thePartN])
            thePartScores[thePartN] = Math.max(thePartScores[thePartN], theHitScore);
         
         else
            thePartScores[thePartN] = 
               Score.orScores(thePartScores[thePartN], theHitScore);
         
         // The step happens after the hit is scored, so the last hit is counted before the loop
         // ends.
         boolean theIsDone = theStepper.step();
         if (theIsDone)
            break;
      }
      
      // Flushes the final doc, which the loop leaves unemitted because no later DocN change
      // triggers it.
      double theDocScore = 0.;
      
      for (int i = 0; i < thePartScores.length; i++)
      {
         double theWeightedScore =  Score.andScores(
            thePartWeights[i],
            thePartScores[i]);
         
         theDocScore = Score.orScores(theDocScore, theWeightedScore);
      }
      
      // Same chain-wide multiplier as for every other doc.
      if (theApplyDocCountPenalty)
         theDocScore *= theDocCountPenalty;
      
      // Docs are added in increasing DocN order, the order the hits were read in.
      theBuilder.addDocScore(theLastDocN, theDocScore);
      
      return theBuilder.getDocScoreChain();
   }
   
   /** Report how the doc scores of scoreFreeHits are built up from the hits. */
   public static void scoreFreeHitsReport(
      int[]           inDocNsToShow,
      StringBuffer     inBuffer, 
      String             inIndent,
      FreeHitChain       inFreeHitChain,
      DocScoreChain     inDocScoreChain)
   {
      // Blank separator line, written before the empty check as in the other reports.
      inBuffer.append(inIndent + kEOL);
      
      if (inFreeHitChain.getHitCount() == 0)
      {
         inBuffer.append(inIndent + kNoHitsMessage);
         inBuffer.append(inIndent + kEOL);
         return;
      }
      
      // Column layout depends on which penalties are active, so the flags are computed first with
      // the same tests as scoreFreeHits.
      boolean theApplyPartNTokensPenalty =
         (kPartNTokensPenalty != 0.);
      
      boolean theApplyHitPosPenalty =
         (kHitPosPenalty != 0.);
      
      boolean theApplyDocCountPenalty =
         (kDocCountPenalty != 0.);
      
      // Fixed width of the length-penalty column when it is printed.
      int thePartNTokensPenaltyLength = 0;
      if (theApplyPartNTokensPenalty)
         thePartNTokensPenaltyLength = 7;
      
      // Position column width is the shortest formatted width of the three position multipliers.
      int theHitPosPenaltyLength = 0;
      if (theApplyHitPosPenalty)
         theHitPosPenaltyLength = 
            Math.min(
               Math.min(
                  Score.scoreToString(kInMiddlePenalty).length(),
                  Score.scoreToString(kAtEndPenalty).length()),
                  Score.scoreToString(kAtStartPenalty).length());
      
      // The doc count multiplier is the same for every doc, so it and its printed width are
      // computed once.
      int theDocCountPenaltyLength = 0;
      double theDocCountPenalty = 1.;
      if (theApplyDocCountPenalty)
      {
         theDocCountPenalty = Math.exp(
            kDocCountFactor *  Math.log(inFreeHitChain.getDocCount()+ 10));
         theDocCountPenaltyLength = Score.scoreToString(theDocCountPenalty).length();
      }
      
      // First header row; optional columns are inserted only when their penalty is active,
      // matching the per-hit lines below.
      inBuffer.append(
         inIndent + blanks(13) + "Hit     Hit    ");
      if (theApplyPartNTokensPenalty)
         inBuffer.append(" Length " + blanks(thePartNTokensPenaltyLength - 3));
      if (theApplyHitPosPenalty)
         inBuffer.append("  Pos  " + blanks(theHitPosPenaltyLength - 2));
      inBuffer.append(" Part             Part      Doc ");
      if (theApplyDocCountPenalty)
         inBuffer.append("            Count " + blanks(theDocCountPenaltyLength - 2) + " Doc");
      inBuffer.append(kEOL);
      
      inBuffer.append(
         inIndent + blanks(13) + "Type   Relev   ");
      if (theApplyPartNTokensPenalty)
         inBuffer.append(" Penalty" + blanks(thePartNTokensPenaltyLength - 3));
      if (theApplyHitPosPenalty)
         inBuffer.append("Penalty" + blanks(theHitPosPenaltyLength - 2));
      inBuffer.append(" Relev           Weight    ");
      if (!theApplyDocCountPenalty)
         inBuffer.append("Score");
      else
         inBuffer.append("Relev           Penalty" + blanks(theDocCountPenaltyLength - 2) + "Score");
      inBuffer.append(kEOL);
      inBuffer.append(inIndent + kEOL);
      
      // Docs are listed in the order of the score chain; hits for each doc are found by advancing
      // per-part steppers.
      DocScoreStepper theDocStepper = inDocScoreChain.getDocScoreStepper();
      
      Part[] theParts = inFreeHitChain.getFreeArea().getParts();
      
      // One stepper per part, each over the full chain. A part's stepper prints only hits with its
      // PartN and stays positioned for later docs; a null entry means that stepper is exhausted.
      FreeHitStepper[] thePartSteppers = new FreeHitStepper[theParts.length];
      for (int i = 0; i < theParts.length; i++)
      {
         thePartSteppers[i] = inFreeHitChain.getFreeHitStepper();
         
         boolean theIsDone = thePartSteppers[i].step();
         if (theIsDone)
            thePartSteppers[i] = null;
      }
      
      // theDocIndex numbers every doc in the score chain, shown or not.
      int theDocIndex = 0;
      int theDocNIndex = 0;
      int theNHitsShown = 0;
      boolean theDidntShow = false;
      
      while (true)
      {
         boolean theIsDone = theDocStepper.step();
         if (theIsDone)
            break;
         
         theDocIndex++;
         
         // theNHitsShown counts hit lines printed, but the limits here use the doc constants, so a
         // few docs with many hits can end the report early.
         if (theNHitsShown >= kMaxNDocsShown)
         {
            inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
            break;
         }
         
         int theDocN = theDocStepper.getDocN();
         
         boolean theShow = false;
         
         // Same show rule as freeHitsReport, applied per doc instead of per hit; inDocNsToShow
         // must be ascending.
         if (theNHitsShown < kMinNDocsShown)
            theShow = true;
         
         else
         {
            while (theDocNIndex < inDocNsToShow.length &&
                  inDocNsToShow[theDocNIndex] < theDocN)
               theDocNIndex++;
            
            if (theDocNIndex == inDocNsToShow.length)
            {
               inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               break;
            }
            
            if (theDocN < inDocNsToShow[theDocNIndex])
               theDidntShow = true;
            
            else
            {
               if (theDidntShow)
                  inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               
               theDidntShow = false;
               theShow = true;
            }
         }
         
         // Hidden docs are skipped without advancing the part steppers; the catch-up loop below
         // moves them past hidden docs later.
         if (!theShow)
            continue;
         
         inBuffer.append(
            inIndent + theDocIndex + ")  " +
            "DocN " + theDocN + ":" + kEOL);
         
         // Rebuilt here from the hits using the same formulas as scoreFreeHits, so each step can
         // be printed.
         double theDocScore = 0.;
         
         /* For each part ... */
         for (int j = 0; j < theParts.length; j++)
         {
            // Skip parts whose stepper has already run out.
            FreeHitStepper thePartStepper = thePartSteppers[j];
            
            if (thePartStepper == null)
               continue;
            
            /* Advance to correct DocN */
            while (thePartStepper != null && 
               thePartStepper.getDocN() < theDocN)
            {
               theIsDone = thePartStepper.step();
               if (theIsDone)
                  thePartStepper = null;
            }
            
            // Stored back so a stepper that ended, or now sits in a later doc, keeps that state
            // for later docs.
            if (thePartStepper == null ||
                  thePartSteppers[j].getDocN() != theDocN)
            {
               // No hits in doc, not OK to advance.
               thePartSteppers[j] = thePartStepper;
               continue;
            }
            
            // theHitN numbers hits within this part; thePartScore 0 also tells whether the part
            // heading is printed yet.
            int theHitN = 0;
            double thePartScore = 0.;
            // Walks all hits of this doc, of every part, but scores only those whose PartN is j.
            while (thePartStepper.getDocN() == theDocN)
            {
               // Hits of other parts are stepped past; their own part steppers print them.
               if (thePartStepper.getPartN() == j)
               {
                  // Part heading printed before the first counted hit of the part.
                  if (thePartScore == 0.)
                     inBuffer.append(
                        inIndent + 
                        "      " +
                        theParts[j].getTagName() + 
                        " (" + theParts[j].getWeightString() + "):" + kEOL);
                  
                  // Apply hit weight
                  int theHitType = thePartStepper.getHitType();
                  // The expansion weight is shown separately from the part hit weight, so it
                  // starts at 1 and the same type rules as scoreFreeHits apply.
                  double theHitScore = 1.;
                  
                  if (theHitType != ExpansionLevels.kNoExpansion)
                  {
                     if (theHitType == ExpansionLevels.kTermExpansion)
                        theHitScore =
                           Score.andScores(theHitScore, kTermExpansionWeight);
                     
                     else if (theHitType == ExpansionLevels.kConceptExpansion)
                        theHitScore =
                           Score.andScores(theHitScore, kConceptExpansionWeight);
                     
                     else if (theHitType >= ExpansionLevels.kFirstTopicExpansion &&
                           theHitType <= ExpansionLevels.kLastTopicExpansion)
                        theHitScore =
                           Score.andScores(theHitScore, kTopicWeights[theHitType - ExpansionLevels.kFirstTopicExpansion]);

                     else // Should never happen
                        throw new RuntimeException("Unknown hit type: " + theHitType);
                  }
                  
                  // Hit weight is applied before the length and position multipliers, the reverse
                  // order from scoreFreeHits.
                  double theWeightedScore =
                     Score.andScores(theHitScore, theParts[j].getHitWeight());
                  
                  inBuffer.append(
                     inIndent + leftPad(theHitN + 1, 9) + 
                     "    " + Score.scoreToString(theHitScore) +
                     "  *  " + theParts[j].getHitWeightString());
                  
                  theHitN++;
                  theNHitsShown++;
                  
                  // Same (PartNTokens + 10)^factor length multiplier as in scoreFreeHits.
                  if (theApplyPartNTokensPenalty)
                  {
                     int thePartNTokens = thePartStepper.getPartNTokens();
                     double thePartNTokensPenalty =
                        Math.exp(kPartNTokensFactor *  Math.log(thePartNTokens + 10));
                     
                     inBuffer.append(
                        "  *  " +
                        rightPad(
                           Score.scoreToString(thePartNTokensPenalty),
                           thePartNTokensPenaltyLength));

                     theWeightedScore = Score.andScores(thePartNTokensPenalty, theWeightedScore);
                  }
                  
                  // Same start, end, middle rule as scoreFreeHits; a hit covering the whole
                  // context prints 1.
                  if (theApplyHitPosPenalty)
                  {
                     /* See how close to text beginning/ending the match is. */
                     int theContextOffset = thePartStepper.getContextOffset();
                     int theNContextValues = thePartStepper.getNContextValues();
                     int theNTokens = thePartStepper.getNTokens();
                     boolean theNotAtStart = (theContextOffset > 0); 
                     boolean theNotAtEnd = 
                        ((theContextOffset + theNTokens) < theNContextValues);
                     
                     double theHitPosPenalty;
                     if (theNotAtStart)
                     {
                        if (theNotAtEnd)
                           theHitPosPenalty = kInMiddlePenalty;
                        
                        else
                           theHitPosPenalty = kAtEndPenalty;
                     }
                     
                     else if (theNotAtEnd)
                        theHitPosPenalty = kAtStartPenalty;
                     
                     else
                        theHitPosPenalty = 1.;
                     
                     inBuffer.append(
                        "  *  " +
                        rightPad(
                           Score.scoreToString(theHitPosPenalty),
                           theHitPosPenaltyLength));

                     theWeightedScore = Score.andScores(theHitPosPenalty, theWeightedScore);
                  }
                  
                  // Line ends with the product of all factors shown before it.
                  inBuffer.append(
                     "  =  " +
                     rightPad(Score.scoreToString(theWeightedScore), 11) + kEOL);
                     
                  // Combined by maximum or orScores according to the part's max-hit flag, as in
                  // scoreFreeHits.
                  if (theParts[j].getMaxHit())
                     thePartScore = Math.max(thePartScore, theWeightedScore);
                  
                  else
                     thePartScore = Score.orScores(thePartScore, theWeightedScore);
               }
               
               // Stepping past the last hit of the chain leaves this part's stepper null, so it is
               // skipped for later docs.
               theIsDone = thePartStepper.step();
               if (theIsDone)
               {
                  thePartStepper = null;
                  break;
               }
            }
            
            // Parts with no counted hits print nothing and add nothing to the doc score.
            if (thePartScore != 0.)
            {
               double theWeightedScore =  Score.andScores(
                  thePartScore,
                  theParts[j].getWeight());
               
               // Indents the summary under the last printed column; each active penalty column
               // adds its width plus 5 for the "  *  " separator.
               int theIndent = 29;
               if (theApplyHitPosPenalty)
                  theIndent += theHitPosPenaltyLength + 5;
               if (theApplyPartNTokensPenalty)
                  theIndent += thePartNTokensPenaltyLength + 5;
               
               // The separator names how the part's hits were combined.
               if (theParts[j].getMaxHit())
                  inBuffer.append(
                     inIndent + blanks(theIndent) +
                     kMaxLine + kEOL);
               
               else
                  inBuffer.append(
                     inIndent + blanks(theIndent) +
                     kSumLine + kEOL);
               
               inBuffer.append(
                  inIndent + blanks(theIndent) + 
                  rightPad(Score.scoreToString(thePartScore), 11) +
                  "  *  " + rightPad(theParts[j].getWeightString(), 5));
               inBuffer.append(
                  " =  " +
                  rightPad(Score.scoreToString(theWeightedScore), 11) + kEOL);
               
               // Doc total is the orScores of each weighted part score, as in scoreFreeHits.
               theDocScore = Score.orScores(theDocScore, theWeightedScore);
            }
            
            // Saved so the next doc continues from where this doc's hits ended.
            thePartSteppers[j] = thePartStepper;
         }
         
         // Doc totals sit further right, under the part weight column.
         int theIndent = 54;
         if (theApplyHitPosPenalty)
            theIndent += theHitPosPenaltyLength + 5;
         if (theApplyPartNTokensPenalty)
            theIndent += thePartNTokensPenaltyLength + 5;
         
         inBuffer.append(
            inIndent + blanks(theIndent) +
            kSumLine + kEOL +
            inIndent + blanks(theIndent) +
            rightPad(Score.scoreToString(theDocScore), 11));
         
         // Without a doc count multiplier, the recomputed score must equal the score chain's value
         // exactly, or the report throws.
         if (!theApplyDocCountPenalty)
         {
            // Exact double comparison works because both computations apply the same operations to
            // the same values.
            if (theDocScore != theDocStepper.getScore())
               throw new RuntimeException("Scores don't match");
            
            inBuffer.append(kEOL);
         }
         
         else
            inBuffer.append("  *  " + Score.scoreToString(theDocCountPenalty) +
                  "  =  " + rightPad(Score.scoreToString(theDocStepper.getScore()), 11) + kEOL);
      }
      
      formatFooter(inBuffer, inIndent, inFreeHitChain);
   }
   
   /**
    * Narrows ioFixedFields to the fields fixed in both the running set and the stepper's chain
    * with equal values. A field fixed at 3 here but at 4 in the stepper, or not fixed there,
    * becomes not fixed. ioFixedFieldValues is not changed.
    */
   public static void reconcileFixedFields(
      boolean[] ioFixedFields,
      int[] ioFixedFieldValues,
      FreeHitStepper inFreeHitStepper)
   {
      // Arrays describe the stepper's whole chain and are indexed by the same field numbers as
      // ioFixedFields.
      boolean[] theFixedFields = inFreeHitStepper.getFixedFields();
      int[] theFixedFieldValues = inFreeHitStepper.getFixedFieldValues();
      // Only ioFixedFields.length entries are compared; the stepper's arrays must be at least that
      // long.
      for (int i = 0; i < ioFixedFields.length; i++)
         if (!theFixedFields[i] ||
            theFixedFieldValues[i] != ioFixedFieldValues[i])
            /* Not same fixed fields. */
            ioFixedFields[i] = false;
   }

   /**
    * Merges two chains in DocN then CharN order. Where hits overlap in chars, one is kept: the
    * lower hit type wins, then the longer NChars. On a full tie the chain 2 hit is kept. An empty
    * input returns the other chain unchanged.
    */
   public static FreeHitChain mergeFreeHits(
      FreeHitChain inFreeHitChain1,
      FreeHitChain inFreeHitChain2)
   {
      // No merge needed; the other chain is returned as the same object.
      if (inFreeHitChain1.getHitCount() == 0)
         return inFreeHitChain2;
      
      if (inFreeHitChain2.getHitCount() == 0)
         return inFreeHitChain1;
      
      FreeHitStepper theStepper1 = inFreeHitChain1.getFreeHitStepper();
      FreeHitStepper theStepper2 = inFreeHitChain2.getFreeHitStepper();
      
      // Starts from chain 1's fixed fields and keeps only those chain 2 shares.
      boolean[] theFixedFields = theStepper1.getFixedFields();
      int[] theFixedFieldValues = theStepper1.getFixedFieldValues();
      
      // The builder must not treat a field as fixed if hits from chain 2 carry a different value
      // in it.
      reconcileFixedFields(theFixedFields, theFixedFieldValues, theStepper2);
      
      FreeArea theFreeArea = inFreeHitChain1.getFreeArea();

      // Output belongs to chain 1's free area.
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      boolean theIsDone1;
      boolean theIsDone2;
      
      // Both chains have hits, so both first steps land on a hit.
      theIsDone1 = theStepper1.step();
      theIsDone2 = theStepper2.step();

      FreeHitStepper theStepper = null;
      
      // Reused buffers: 13 hit fields and up to 256 context values for the hit being copied.
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      // Each pass emits one hit and steps. When one chain runs out, theStepper names the other
      // chain's remaining hits, or null if both ran out together.
      while (true)
      {
         int theDocN1 = theStepper1.getDocN();
         int theDocN2 = theStepper2.getDocN();
         
         // Lower DocN always goes first, whatever the char positions.
         int theMinDocN = Math.min(theDocN1, theDocN2);
         
         // Chain 2's doc is smaller.
         if (theDocN1 != theMinDocN)
         {
            /* Hit 2 is in an earlier doc. */
            theStepper2.getFreeHitData(theFreeHitData);
            int theNContextValues =
               theStepper2.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone2 = theStepper2.step();
            if (theIsDone2)
            {
               theStepper = theStepper1;
               break;
            }
            
            continue;
         }
         
         if (theDocN2 != theMinDocN)
         {
            /* Hit 1 is in an earlier doc. */
            theStepper1.getFreeHitData(theFreeHitData);
            int theNContextValues = 
               theStepper1.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone1 = theStepper1.step();
            if (theIsDone1)
            {
               theStepper = theStepper2;
               break;
            }
            
            continue;
         }
         
         // Same doc: compare char ranges. Hits overlap unless one ends at or before the other's
         // start.
         int theCharN1 = theStepper1.getCharN();
         int theCharN2 = theStepper2.getCharN();
         int theNChars1 = theStepper1.getNChars();
         int theNChars2 = theStepper2.getNChars();
         // For example, hit 1 at char 10 with 5 chars ends at 15; a hit 2 starting at 15 or later
         // does not overlap, so hit 1 goes first.
         if (theCharN1 + theNChars1 <= theCharN2)
         {
            /* Hit 2 is after hit 1 */
            theStepper1.getFreeHitData(theFreeHitData);
            int theNContextValues = 
               theStepper1.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone1 = theStepper1.step();
            if (theIsDone1)
            {
               theStepper = theStepper2;
               break;
            }
            
            continue;
         }
         
         // Mirror case: hit 2 ends at or before hit 1's start.
         if (theCharN2 + theNChars2 <= theCharN1)
         {
            /* Hit 1 is after hit 2 */
            theStepper2.getFreeHitData(theFreeHitData);
            int theNContextValues = 
               theStepper2.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone2 = theStepper2.step();
            if (theIsDone2)
            {
               theStepper = theStepper1;
               break;
            }
            
            continue;
         }
         
         /* There's an overlap. Pick the hit with the lowest HitType, or 
          * if all are the same, the longest hit, or if all are the same
          * then just take one.
          */

         int theHitType1 = theStepper1.getHitType();
         // Overlap case: exactly one hit is copied, and both chains step past their current hit.
         int theHitType2 = theStepper2.getHitType();
         
         int theMinHitType = Math.min(theHitType1, theHitType2);
         
         int theNContextValues;
         
         // Chain 1 has the higher type, so chain 2's hit wins.
         if (theHitType1 != theMinHitType)
         {
            theStepper2.getFreeHitData(theFreeHitData);
            theNContextValues = 
               theStepper2.getContextValues(theContextValues);
         }
         
         else if (theHitType2 != theMinHitType)
         {
            theStepper1.getFreeHitData(theFreeHitData);
            theNContextValues = 
               theStepper1.getContextValues(theContextValues);
         }
         
         else if (theNChars1 > theNChars2)
         {
            theStepper1.getFreeHitData(theFreeHitData);
            theNContextValues = 
               theStepper1.getContextValues(theContextValues);
         }
         
         else
         {
            theStepper2.getFreeHitData(theFreeHitData);
            theNContextValues = 
               theStepper2.getContextValues(theContextValues);
         }
         
         theBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
         
         // Both overlapping hits are consumed, so the discarded hit is not compared again against
         // later hits.
         theIsDone1 = theStepper1.step();
         theIsDone2 = theStepper2.step();
         if (theIsDone1 && theIsDone2)
         {
            theStepper = null;
            break;
         }
         
         if (theIsDone1)
         {
            theStepper = theStepper2;
            break;
         }
         
         if (theIsDone2)
         {
            theStepper = theStepper1;
            break;
         }
      }
      
      // Copies the rest of the surviving chain. Its current hit has not been emitted yet, so the
      // copy starts from it before stepping.
      if (theStepper != null)
      {
         while (true)
         {
            theStepper.getFreeHitData(theFreeHitData);
            int theNContextValues = 
               theStepper.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone1 = theStepper.step();
            if (theIsDone1)
               break;
         }
      }
      
      return theBuilder.getFreeHitChain();
   }

   /** Merge the hits of the first inNChains chains into a single chain.
    * Where hits overlap, the one with the lowest HitType, or else the
    * longest, is kept.
    */
   public static FreeHitChain mergeFreeHits(
      FreeHitChain[] inFreeHitChains,
      int            inNChains)
   {
      // One chain needs no merge; two chains use the pairwise merge above.
      if (inNChains == 1)
         return inFreeHitChains[0];
      
      if (inNChains == 2)
         return mergeFreeHits(inFreeHitChains[0], inFreeHitChains[1]);
      
      // Chains with hits are packed into the front of theSteppers; theNChainsRemaining is the live
      // count.
      int theNChains = inNChains;
      FreeHitStepper[] theSteppers = new FreeHitStepper[theNChains];
      int theLastGoodChain = 0;
      int theNChainsRemaining = 0;
      
      // Empty chains are left out of the merge entirely.
      for (int i = 0; i < theNChains; i++)
      {
         if (inFreeHitChains[i].getHitCount() > 0)
         {
            theSteppers[theNChainsRemaining] = 
               inFreeHitChains[i].getFreeHitStepper();
            theNChainsRemaining++;
            theLastGoodChain = i;
         }
      }
      
      // With one or no non-empty chain, that chain is returned unchanged. When every chain is
      // empty, theLastGoodChain stays 0 and chain 0 is returned.
      if (theNChainsRemaining < 2)
         return inFreeHitChains[theLastGoodChain];
      
      FreeArea theFreeArea = theSteppers[0].getFreeArea();
      
      // Fixed fields survive only if every non-empty chain fixes them to the same value.
      boolean[] theFixedFields = theSteppers[0].getFixedFields();
      int[] theFixedFieldValues = theSteppers[0].getFixedFieldValues();
      
      for (int i = 1; i < theNChainsRemaining; i++)
         reconcileFixedFields(theFixedFields, theFixedFieldValues, theSteppers[i]);
      
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      boolean theIsDone;
      
      // Puts each live stepper on its first hit; each has at least one.
      for (int i = 0; i < theNChainsRemaining; i++)
         theIsDone = theSteppers[i].step();

      // Reused per emitted hit, as in the pairwise merge.
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);

      /* Find smallest DocN and CharN
       */
      while (theNChainsRemaining > 0)
      {
         // Each pass picks one hit to emit. It starts from the last live stepper and scans the
         // others downward, dropping hits that overlap the current pick and lose to it.
         int theSelectedIndex = theNChainsRemaining - 1;
         FreeHitStepper theSelectedStepper = theSteppers[theSelectedIndex];
         int theMinDocN = theSelectedStepper.getDocN();
         int theMinCharN = theSelectedStepper.getCharN();
         int theMinNChars = theSelectedStepper.getNChars();
         int theMinHitType = theSelectedStepper.getHitType();
         
         // Overlap losers are stepped at once and are never emitted.
         for (int i = theNChainsRemaining - 2; i >= 0; i--)
         {
            FreeHitStepper theStepper = theSteppers[i];
            int theCurrentDocN = theStepper.getDocN();
            
            // An earlier doc always becomes the pick.
            if (theCurrentDocN < theMinDocN)
            {
               theSelectedIndex = i;
               theSelectedStepper = theStepper;
               theMinDocN = theCurrentDocN;
               theMinCharN = theStepper.getCharN();
               theMinNChars = theStepper.getNChars();
               theMinHitType = theStepper.getHitType();
               continue;
            }
            
            // A later doc leaves the pick unchanged.
            if (theCurrentDocN != theMinDocN)
               continue;
            
            int theCurrentCharN = theStepper.getCharN();
            int theCurrentNChars = theStepper.getNChars();
            // Same doc and the hit ends at or before the pick's start, so it comes first. For
            // example, a pick at chars 10..14 and a hit at 3..9 give 3 + 7 <= 10, so the hit
            // becomes the pick.
            if (theCurrentCharN + theCurrentNChars <= theMinCharN)
            {
               theSelectedIndex = i;
               theSelectedStepper = theStepper;
               theMinCharN = theCurrentCharN;
               theMinNChars = theCurrentNChars;
               theMinHitType = theStepper.getHitType();
               continue;
            }
            
            // The hit starts at or after the pick's end, so it comes later and is left for a later
            // pass.
            if (theCurrentCharN >= theMinCharN + theMinNChars)
               continue;
            
            int theCurrentHitType = theStepper.getHitType();
            // Overlap: a lower hit type replaces the pick, and the old pick's hit is discarded by
            // stepping it.
            if (theCurrentHitType < theMinHitType)
            {
               // New selection; drop the old selected hit

               theIsDone = theSelectedStepper.step();
               // A finished stepper is removed by moving the last live stepper into its slot.
               if (theIsDone)
               {
                  theNChainsRemaining--;
                  theSteppers[theSelectedIndex] = theSteppers[theNChainsRemaining];
               }
               
               theSelectedIndex = i;
               theSelectedStepper = theStepper;
               theMinCharN = theCurrentCharN;
               theMinNChars = theCurrentNChars;
               theMinHitType = theCurrentHitType;
               
               continue;
            }
            
            // Higher hit type: the pick stays and this hit is discarded.
            if (theCurrentHitType > theMinHitType)
            {
               // Old selection still stands; drop this hit
               
               theIsDone = theStepper.step();
               if (theIsDone)
               {
                  theNChainsRemaining--;
                  theSteppers[i] = theSteppers[theNChainsRemaining];
                  
                  // If the pick was the stepper just moved into slot i, its index follows it.
                  if (theSelectedIndex == theNChainsRemaining)
                     theSelectedIndex = i;
               }
               
               continue;
            }
            
            // Equal hit types: the longer hit by NChars replaces the pick; on a tie the pick
            // stays.
            if (theCurrentNChars > theMinNChars)
            {
               // New selection; drop the old selected hit
               
               theIsDone = theSelectedStepper.step();
               if (theIsDone)
               {
                  theNChainsRemaining--;
                  theSteppers[theSelectedIndex] = theSteppers[theNChainsRemaining];
               }
               
               theSelectedIndex = i;
               theSelectedStepper = theStepper;
               theMinCharN = theCurrentCharN;
               theMinNChars = theCurrentNChars;
               theMinHitType = theCurrentHitType;
               
               continue;
            }

            // Old selection still stands; drop this hit
            
            theIsDone = theStepper.step();
            // Equal type and no longer: discard this hit; compaction is handled as above.
            if (theIsDone)
            {
               theNChainsRemaining--;
               theSteppers[i] = theSteppers[theNChainsRemaining];
               
               if (theSelectedIndex == theNChainsRemaining)
                  theSelectedIndex = i;
            }
         }
         
         // The surviving pick is emitted, then stepped.
         theSelectedStepper.getFreeHitData(theFreeHitData);
         int theNContextValues = 
            theSelectedStepper.getContextValues(theContextValues);
         
         theBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
         
         // When the picked chain ends, it is removed the same way; the loop ends when no live
         // stepper is left.
         theIsDone = theSelectedStepper.step();
         if (theIsDone)
         {
            theNChainsRemaining--;
            theSteppers[theSelectedIndex] = theSteppers[theNChainsRemaining];
         }
      }
      
      return theBuilder.getFreeHitChain();
   }

   /** Combine the results of hit retrievals for multiple Terms or Concepts 
    * into a single list of FreeHits. Where hits overlap, the one with the
    * lowest HitType, or else the longest, is kept.
    */
   public static FreeHitChain mergeFreeHits(
      FreeHitChain[] inFreeHitChains)
   {
      // Merges every chain in the array.
      return mergeFreeHits(inFreeHitChains, inFreeHitChains.length);
   }
   
   /** Override hit type and fragment type */
   public static FreeHitChain overrideHitType(
      int          inHitTypeOverride,
      int          inFragmentTypeOverride,
      FreeHitChain inFreeHitChain)
   {
      // Returns a new chain over the same records and offsets, with the same counts, but with the
      // given hit type and fragment type overrides.
      return new FreeHitChain(
         inFreeHitChain.getFreeArea(),
         inFreeHitChain.getHitCount(),
         inFreeHitChain.getDocCount(),
         inHitTypeOverride,
         inFragmentTypeOverride,
         inFreeHitChain.getChainRecords(),
         inFreeHitChain.getChainOffsets());
   }

   /** Delimit Free hits by excluding 'non' from hits, if that is set by
    * preferences, and/or accepting apostrophes if the hit is going to
    * be required to be as a term.
    */
   public static FreeHitChain delimitFreeHits(
      boolean inAsTerm,
      FreeHitChain inFreeHitChain)
   {
      // Nothing to filter or extend in an empty chain.
      if (inFreeHitChain.getHitCount() == 0)
         return inFreeHitChain;

      // With both features off, the input is returned unchanged.
      if (!kExcludeNon && !inAsTerm)
         return inFreeHitChain;
      
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      FreeArea theFreeArea = theStepper.getFreeArea();
      boolean[] theFixedFields = theStepper.getFixedFields();
      int[] theFixedFieldValues = theStepper.getFixedFieldValues();
      
      // As a term, each hit may grow by a following "'" and "s", so NTokens and NChars can no
      // longer be fixed for the chain.
      if (inAsTerm)
      {
         // NTokens and NChars
         theFixedFields[FreeHitStructure.kNTokensField] = false;
         theFixedFields[FreeHitStructure.kNCharsField] = false;
      }
      
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      // [ non hyphen apostrophe s ]
      int[] theAreaTokenDxs = getAreaTokenDxs(theFreeArea.getAreaId());
      // A token missing from the area is -2 here, so it never matches a real context token.
      int theNonTokenDx = theAreaTokenDxs[kNonTokenDxIndex];
      int theHyphenTokenDx = theAreaTokenDxs[kHyphenTokenDxIndex];
      int theApostropheTokenDx = theAreaTokenDxs[kApostropheTokenDxIndex];
      int theSTokenDx = theAreaTokenDxs[kSTokenDxIndex];
      
      // Hit count comes from the stepper, and the loop steps exactly that many times, so each step
      // lands on a hit.
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      // Output keeps every hit except those dropped for "non"; hits are copied with their own
      // context values.
      int theNHits = theStepper.getHitCount();
      for (int i = 0; i < theNHits; i++)
      {
         theStepper.step();
         
         theStepper.getFreeHitData(theFreeHitData);
         int theNContextValues = 
            theStepper.getContextValues(theContextValues);
         
         // Looks at the context token just before the hit. A hyphen there is looked past, so both
         // "non smoker" and "non-smoker" drop the hit "smoker".
         if (kExcludeNon)
         {
            int theContextOffset = 
               theFreeHitData[FreeHitStructure.kContextOffsetField];
            
            // A hit at context offset 0 has no token before it and is never excluded.
            int theIndex = theContextOffset - 1;
            if (theIndex >= 0)
            {
               // A context value carries the token index above its low 4 bits; the shift drops
               // those flag bits.
               int theContextTokenDx = theContextValues[theIndex] >>> 4;
               
               // Exclude hits preceded by 'non' or 'non-'.
               
               if (theContextTokenDx == theHyphenTokenDx)
               {
                  // A hyphen at context index 0 leaves nothing before it, so the marker -2 is used
                  // instead of a real token.
                  if (--theIndex >= 0)
                     theContextTokenDx = theContextValues[theIndex] >>> 4;
                  else
                     theContextTokenDx = -2;
               }

               // Hit dropped: continue skips the builder call.
               if (theContextTokenDx == theNonTokenDx)
                  continue;
            }
         }
         
         // As a term, a "'" right after the hit is taken into it, and so is an "s" after that. For
         // example, "john" with 1 token in "john's" becomes 3 tokens.
         if (inAsTerm)
         {
            int theContextOffset = 
               theFreeHitData[FreeHitStructure.kContextOffsetField];
            
            int theNTokens = theFreeHitData[FreeHitStructure.kNTokensField];
            int theNChars = theFreeHitData[FreeHitStructure.kNCharsField];
            
            // Context index just past the hit; beyond the stored context nothing is added.
            int theIndex = theContextOffset + theNTokens;
            if (theIndex < theNContextValues)
            {
               int theContextTokenDx = theContextValues[theIndex] >>> 4;
               
               // Each added token adds one char. When the low bit of the context value before it
               // is set, a second char is counted.
               if (theContextTokenDx == theApostropheTokenDx)
               {
                  theNTokens++;
                  theNChars++;
                  // Reads the value before theIndex; theIndex is at least 1 here because the hit
                  // itself occupies at least one context slot.
                  if ((theContextValues[theIndex - 1] & 1) != 0)
                     theNChars++;
                  
                  theIndex++;
                  
                  // "s" is taken only right after the apostrophe and only if still inside the
                  // context.
                  if (theIndex < theNContextValues)
                  {
                     theContextTokenDx = theContextValues[theIndex] >>> 4;
                     if (theContextTokenDx == theSTokenDx)
                     {
                        theNTokens++;
                        theNChars++;
                        if ((theContextValues[theIndex - 1] & 1) != 0)
                           theNChars++;
                     }
                  }
                  
                  // Hit record fields are rewritten only when the apostrophe was found.
                  theFreeHitData[FreeHitStructure.kNTokensField] = theNTokens;
                  theFreeHitData[FreeHitStructure.kNCharsField] = theNChars;
               }
            }
         }
         
         // Every hit that was not excluded is added, extended or not.
         theBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
      }
      
      return theBuilder.getFreeHitChain();
   }

   /** Stretch Free hits to contain a particular token before it, if the
    * token exists. For example, "john" or "john's" would stretch to include
    * "mrs' " and "mrs. " 
    * .
    */
   public static FreeHitChain stretchBefore(
      boolean      inAsTerm,
      int          inTokenDx,
      int          inTokenNChars,
      FreeHitChain inFreeHitChain)
   {
      // -1 is the marker used below for "no token at this position", so it cannot be the token
      // sought.
      if (inTokenDx == -1)
         throw new RuntimeException("Invalid TokenDx");
      
      // Empty input is returned as is.
      if (inFreeHitChain.getHitCount() == 0)
         return inFreeHitChain;
      
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      FreeArea theFreeArea = theStepper.getFreeArea();
      boolean[] theFixedFields = theStepper.getFixedFields();
      int[] theFixedFieldValues = theStepper.getFixedFieldValues();
      
      // TokenN, NTokens, CharN and NChars
      theFixedFields[FreeHitStructure.kTokenNField] = false;
      // Stretching backwards moves the start and length of each hit, so all four position fields
      // vary per hit.
      theFixedFields[FreeHitStructure.kNTokensField] = false;
      theFixedFields[FreeHitStructure.kCharNField] = false;
      theFixedFields[FreeHitStructure.kNCharsField] = false;
      
      // Output keeps only hits that the token was found before; hits without it are dropped.
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      // [ non hyphen apostrophe s ]
      int[] theAreaTokenDxs = getAreaTokenDxs(theFreeArea.getAreaId());
      int theHyphenTokenDx = theAreaTokenDxs[kHyphenTokenDxIndex];
      int theApostropheTokenDx = theAreaTokenDxs[kApostropheTokenDxIndex];
      int theSTokenDx = theAreaTokenDxs[kSTokenDxIndex];
      
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      // Each step lands on a hit, since the loop runs once per hit in the chain.
      int theNHits = theStepper.getHitCount();
      for (int i = 0; i < theNHits; i++)
      {
         theStepper.step();
         
         // Context index of the token just before the hit; -1 when the hit starts its context.
         int theIndex = theStepper.getContextOffset() - 1;
         int theNContextValues = 
            theStepper.getContextValues(theContextValues);
         
         // Saved so the number of tokens added can be counted after any skips move theIndex back.
         int theStartIndex = theIndex;
         
         // Char count added starts with the sought token's own length; each skipped token adds 1,
         // or 2 when the low bit of its context value is set.
         int theNAddedChars = inTokenNChars;
         
         int theContextTokenDx;
         // -1 at the context start means no token, which never equals inTokenDx.
         if (theIndex < 0)
            theContextTokenDx = -1;
         else
            theContextTokenDx = theContextValues[theIndex] >>> 4;
            
         // As a term, up to a hyphen, then an apostrophe or an "'s" pair, may lie between the
         // sought token and the hit. Each is skipped unless it is itself the token sought.
         if (inAsTerm)
         {
            // Skip a hyphen, unless it is the token sought
            
            if (inTokenDx != theHyphenTokenDx &&
                   theContextTokenDx == theHyphenTokenDx)
            {
               theNAddedChars++;
               if ((theContextValues[theIndex] & 1) != 0)
                  // Accented
                  theNAddedChars++;
               
               // One before hyphen
               if (--theIndex < 0)
                  theContextTokenDx = -1;
               else
                  theContextTokenDx = theContextValues[theIndex] >>> 4;
            }
            
            // Skip an apostrophe or 's, unless the apostrophe is the token sought
            
            if (inTokenDx != theApostropheTokenDx)
            {
               if (theContextTokenDx == theApostropheTokenDx)
               {
                  theNAddedChars++;
                  if ((theContextValues[theIndex] & 1) != 0)
                     // Accented
                     theNAddedChars++;

                  // One before apostrophe
                  if (--theIndex < 0)
                     theContextTokenDx = -1;
                  else
                     theContextTokenDx = theContextValues[theIndex] >>> 4;
               }
               
               else if (inTokenDx != theSTokenDx &&
                     theContextTokenDx == theSTokenDx)
               {
                  theNAddedChars++;
                  if ((theContextValues[theIndex] & 1) != 0)
                     // Accented
                     theNAddedChars++;

                  // One before s
                  if (--theIndex < 0)
                     theContextTokenDx = -1;
                  else
                  {
                     theContextTokenDx = theContextValues[theIndex] >>> 4;
                     
                     // Stretch off john's
                     if (theContextTokenDx != theApostropheTokenDx)
                        theContextTokenDx = -1;

                     // Skip the apostrophe
                     else
                     {
                        theNAddedChars++;
                        if ((theContextValues[theIndex] & 1) != 0)
                           // Accented
                           theNAddedChars++;

                        // One before apostrophe
                        if (--theIndex < 0)
                           theContextTokenDx = -1;
                        else
                           theContextTokenDx = theContextValues[theIndex] >>> 4;
                     }
                  }
               }
            }
         }
         
         // For example, with context [mrs, ', john] and the hit "john" at offset 2, theStartIndex
         // is 1. The apostrophe is skipped, theIndex becomes 0 and "mrs" matches, so 1 - 0 + 1 = 2
         // tokens are added.
         if (theContextTokenDx == inTokenDx)
         {
            // Counts the sought token and every skipped token between it and the hit.
            int theNAddedTokens = theStartIndex - theIndex + 1;

            // Count the stretch token itself
            if ((theContextValues[theIndex] & 1) != 0)
               theNAddedChars++;
            
            // Hit fields are read only for kept hits, then shifted by the counts worked out above.
            theStepper.getFreeHitData(theFreeHitData);
            
            // Start moves back and length grows by the same amount, so the hit's end stays where
            // it was.
            theFreeHitData[FreeHitStructure.kTokenNField] -= theNAddedTokens;
            theFreeHitData[FreeHitStructure.kNTokensField] += theNAddedTokens;

            theFreeHitData[FreeHitStructure.kCharNField] -= theNAddedChars;
            theFreeHitData[FreeHitStructure.kNCharsField] += theNAddedChars;

            // ContextOffset moves back too, so it still points at the hit's new first token within
            // the same context values.
            theFreeHitData[FreeHitStructure.kContextOffsetField] -= theNAddedTokens;
   
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
         }
      }
      
      return theBuilder.getFreeHitChain();
   }

   /** Stretch Free hits to contain a particular token after it, if the
    * token exists.
    */
   public static FreeHitChain stretchAfter(
      boolean      inAsTerm,
      int          inTokenDx,
      int          inTokenNChars,
      FreeHitChain inFreeHitChain)
   {
      // -1 marks "no token" at the context end below, so it cannot be the token sought.
      if (inTokenDx == -1)
         throw new RuntimeException("Invalid TokenDx");
      
      if (inFreeHitChain.getHitCount() == 0)
         return inFreeHitChain;
      
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      FreeArea theFreeArea = theStepper.getFreeArea();
      boolean[] theFixedFields = theStepper.getFixedFields();
      int[] theFixedFieldValues = theStepper.getFixedFieldValues();
      
      // NTokens and NChars
      theFixedFields[FreeHitStructure.kNTokensField] = false;
      // Only lengths change when stretching forwards; TokenN and CharN stay as they are.
      theFixedFields[FreeHitStructure.kNCharsField] = false;
      
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      // [ non hyphen apostrophe s ]
      int[] theAreaTokenDxs = getAreaTokenDxs(theFreeArea.getAreaId());
      int theHyphenTokenDx = theAreaTokenDxs[kHyphenTokenDxIndex];
      int theApostropheTokenDx = theAreaTokenDxs[kApostropheTokenDxIndex];
      int theSTokenDx = theAreaTokenDxs[kSTokenDxIndex];
      
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      int theNHits = theStepper.getHitCount();
      for (int i = 0; i < theNHits; i++)
      {
         theStepper.step();
         
         // Context index of the first token after the hit.
         int theIndex = theStepper.getContextOffset() + theStepper.getNTokens();
         int theNContextValues = theStepper.getContextValues(theContextValues);
         
         int theStartIndex = theIndex;
         
         // Starts with the sought token's length; each skipped token adds 1, plus 1 when the low
         // bit of the value before it is set.
         int theNAddedChars = inTokenNChars;
         
         int theContextTokenDx;
         // Past the end of the stored context there is no next token.
         if (theIndex >= theNContextValues)
            theContextTokenDx = -1;
         else
            theContextTokenDx = theContextValues[theIndex] >>> 4;
            
         /* As a term, an apostrophe, then an s, then a hyphen may be
          * skipped before the token sought.
          */
         
         if (inAsTerm)
         {
            // As a term, an apostrophe, then an "s" after it, then a hyphen, may be skipped before
            // the sought token. Each is skipped only if it is not the token sought.
            if (inTokenDx != theApostropheTokenDx &&
                  theContextTokenDx == theApostropheTokenDx)
            {
               theNAddedChars++;
               if ((theContextValues[theIndex - 1] & 1) != 0)
                  // Accented
                  theNAddedChars++;
               
               // One after apostrophe
               if (++theIndex >= theNContextValues)
                  theContextTokenDx = -1;
               else
                  theContextTokenDx = theContextValues[theIndex] >>> 4;
               
               // "s" is skipped only right after a skipped apostrophe.
               if (inTokenDx != theSTokenDx &&
                     theContextTokenDx == theSTokenDx)
               {
                  theNAddedChars++;
                  if ((theContextValues[theIndex - 1] & 1) != 0)
                     // Accented
                     theNAddedChars++;
   
                  // One after s
                  if (++theIndex >= theNContextValues)
                     theContextTokenDx = -1;
                  else
                     theContextTokenDx = theContextValues[theIndex] >>> 4;
               }
            }
            
            // A hyphen can follow the hit directly or follow a skipped "'" or "'s".
            if (inTokenDx != theHyphenTokenDx &&
                  theContextTokenDx == theHyphenTokenDx)
            {
               theNAddedChars++;
               if ((theContextValues[theIndex - 1] & 1) != 0)
                  // Accented
                  theNAddedChars++;
               
               // One after hyphen
               if (++theIndex >= theNContextValues)
                  theContextTokenDx = -1;
               else
                  theContextTokenDx = theContextValues[theIndex] >>> 4;
            }
         }
         
         // Hits without the token after them are dropped.
         if (theContextTokenDx == inTokenDx)
         {
            // For example, with the hit "john" at offset 0 and context [john, ', s, -, smith],
            // stretched to "smith": theStartIndex 1 and theIndex 4 give 4 tokens added.
            int theNAddedTokens = theIndex - theStartIndex + 1;

            // Count the stretch token itself
            if ((theContextValues[theIndex - 1] & 1) != 0)
               // Accented
               theNAddedChars++;
            
            // TokenN and CharN are left unchanged; only the lengths grow.
            theStepper.getFreeHitData(theFreeHitData);
            
            // ContextOffset is unchanged, since the hit's first token has not moved.
            theFreeHitData[FreeHitStructure.kNTokensField] += theNAddedTokens;
            theFreeHitData[FreeHitStructure.kNCharsField] += theNAddedChars;
   
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
         }
      }
      
      return theBuilder.getFreeHitChain();
   }

   /** Find hits where one hit of each chain follows the other, in chain
    * order, with adjacent tokens. As a term, an apostrophe, 's and hyphen
    * may come between them.
    */
   public static FreeHitChain adjacentFreeHits(
      boolean        inAsTerm,
      FreeHitChain[] inFreeHitChains,
      int            inNChains)
   {
      // A single chain is already its own adjacency result.
      if (inNChains == 1)
         return inFreeHitChains[0];
      
      // A chain with no hits means no adjacency is possible, so that empty chain is returned.
      for (int i = 0; i < inNChains; i++)
         if (inFreeHitChains[i].getHitCount() == 0)
            return inFreeHitChains[i];
      
      // One stepper per chain, in chain order; chain i's hit must come directly after chain i-1's.
      FreeHitStepper[] theSteppers = new FreeHitStepper[inNChains];
      for (int i = 0; i < inNChains; i++)
         theSteppers[i] = inFreeHitChains[i].getFreeHitStepper();
      
      FreeArea theFreeArea = theSteppers[0].getFreeArea();
      
      // Fixed fields narrowed to those shared by all chains.
      boolean[] theFixedFields = theSteppers[0].getFixedFields();
      int[] theFixedFieldValues = theSteppers[0].getFixedFieldValues();
      
      for (int i = 1; i < inNChains; i++)
         reconcileFixedFields(theFixedFields, theFixedFieldValues, theSteppers[i]);
      
      // NTokens and NChars
      theFixedFields[FreeHitStructure.kNTokensField] = false;
      // Combined hits span several inputs, so their lengths vary.
      theFixedFields[FreeHitStructure.kNCharsField] = false;
      
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      // Each chain has hits, so each stepper lands on its first hit.
      for (int i = 0; i < inNChains; i++)
         theSteppers[i].step();

      // [ non hyphen apostrophe s ]
      int[] theAreaTokenDxs = getAreaTokenDxs(theFreeArea.getAreaId());
      int theHyphenTokenDx = theAreaTokenDxs[kHyphenTokenDxIndex];
      int theApostropheTokenDx = theAreaTokenDxs[kApostropheTokenDxIndex];
      int theSTokenDx = theAreaTokenDxs[kSTokenDxIndex];
      
      // Find stepper with smallest number of hits
      
      int theSmallestIndex = 0;
      // The chain with the fewest hits drives the search. Each of its hits is a candidate, and the
      // other chains are searched forward from it. When counts tie, the earliest chain is chosen.
      FreeHitStepper theSmallestStepper = theSteppers[0];
      int theSmallestHitCount = theSteppers[0].getHitCount();
      // Picks the strictly smaller count, so the first chain wins ties.
      for (int i = 1; i < inNChains; i++)
      {
         if (theSteppers[i].getHitCount() < theSmallestHitCount)
         {
            theSmallestIndex = i;
            theSmallestStepper = theSteppers[i];
            theSmallestHitCount = theSmallestStepper.getHitCount();
         }
      }
      
      // The combined hit takes its start from the first chain and its end from the last.
      FreeHitStepper theFirstStepper = theSteppers[0];
      FreeHitStepper theLastStepper = theSteppers[inNChains - 1];

      // A second context buffer receives each chain's values before they are ORed into the
      // combined context.
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      int[] theContextValues2 = Allocate.newInts(256L);

      // Doc, text and last token of the most recent combined hit, used to skip driver hits already
      // inside it.
      int theLastHitDocN = -1;
      int theLastHitTextN = -1;
      int theLastHitEndTokenN = -1;
      
      // theIsDone set by any chain ending the search; theFoundMatch tells whether every chain
      // tested so far has an adjacent hit.
      boolean theIsDone = false;
      boolean theFoundMatch = false;

      // One pass per driver hit; the loop ends when the driver or any searched chain is exhausted.
      while (true)
      {
         // Position of the driver's current hit; every other chain must have a hit in the same doc
         // and text.
         int theHitDocN = theSmallestStepper.getDocN();
         int theHitTextN = theSmallestStepper.getTextN();
         int theHitTokenN = theSmallestStepper.getTokenN();
         
         // The skip marker only applies within the text where the last combined hit was found.
         if (theHitDocN != theLastHitDocN || theHitTextN != theLastHitTextN)
            theLastHitEndTokenN = -1;
            
         // Skip hits that cannot start after the last hit found in this text.
         
         if (theHitTokenN > theLastHitEndTokenN + theSmallestIndex)
         {
            // Set true first so a driver in the last chain, with no successors to test, still
            // counts as matched.
            theFoundMatch = true;
            
            // Adjacent to successors?
            
            FreeHitStepper theCurrentStepper = theSmallestStepper;
            
            // Successor chains are checked in order, each against the hit just matched in the
            // chain before it.
            for (int i = theSmallestIndex + 1; i < inNChains; i++)
            {
               FreeHitStepper thePrevStepper = theCurrentStepper;
               theCurrentStepper = theSteppers[i];
               
               // Moves the chain to the driver's doc and text. If it runs out, no later driver hit
               // can match either, so the whole search ends.
               theIsDone = theCurrentStepper.skipTo(theHitDocN, theHitTextN);
               if (theIsDone)
                  break;

               // Cleared for each successor chain; it is set again only if an adjacent hit is
               // found.
               theFoundMatch = false;

               // -1 means the expected start token has not yet been computed from the previous
               // chain's hit.
               int theAdjacentTokenN = -1;
               boolean theAddedHyphen = false;
               boolean theAddedApostrophe = false;
               boolean theAddedS = false;
               
               while (true)
               {
                  int theDocN = theCurrentStepper.getDocN();
                  // The chain has moved past the driver's doc and text, so it has no adjacent hit
                  // for this driver.
                  if (theDocN > theHitDocN || 
                     theDocN == theHitDocN &&
                     theCurrentStepper.getTextN() > theHitTextN)
                  {
                     // We passed the doc and text of the hit; this chain is
                     // not adjacent.
                     
                     break;
                  }
                  
                  // Still before the driver's doc or text: step on.
                  if (theDocN != theHitDocN ||
                     theCurrentStepper.getTextN() != theHitTextN)
                  {
                     // Keep looking at current chain
                     
                     theIsDone = theCurrentStepper.step();
                     if (theIsDone)
                        break;

                     continue;
                  }
         
                  // Same doc. and text
                  
                  // Get the expected adjacent token N.
                  // In 'as term' case, advance Token N and store additions
                  // for later subtraction.
                  
                  if (theAdjacentTokenN == -1)
                  {
                     // Plain adjacency: the next hit starts right after the previous one ends. For
                     // example, a hit at token 5 with 1 token expects the next at 6.
                     theAdjacentTokenN = 
                        thePrevStepper.getTokenN() + thePrevStepper.getNTokens();
                     
                     // Adjacent to partner as term?
                     
                     if (inAsTerm)
                     {
                        // As a term, a "'" after the previous hit, an "s" after that, then a
                        // hyphen push the expected start further. For "john's-book", with "john"
                        // at token 5, the expected start becomes 9.
                        int theNContextValues = thePrevStepper.getNContextValues();
                        int theOffset =
                           thePrevStepper.getContextOffset() + 
                              thePrevStepper.getNTokens();
                        
                        int theContextTokenDx;
                        // Past the end of the stored context no token can be added.
                        if (theOffset >= theNContextValues)
                           theContextTokenDx = -1;
                        else
                           theContextTokenDx = thePrevStepper.getContextTokenDx(theOffset);
                        
                        // Add 's and hyphen to the offset
                        
                        if (theContextTokenDx == theApostropheTokenDx)
                        {
                           theAdjacentTokenN++;
                           theAddedApostrophe = true;
                           
                           // One after apostrophe
                           
                           if (++theOffset >= theNContextValues)
                              theContextTokenDx = -1;
                           else
                           {
                              theContextTokenDx = 
                                 thePrevStepper.getContextTokenDx(theOffset);
                              
                              if (theContextTokenDx == theSTokenDx)
                              {
                                 theAdjacentTokenN++;
                                 theAddedS = true;
                                 
                                 // One after s
                                 
                                 if (++theOffset >= theNContextValues)
                                    theContextTokenDx = -1;
                                 else
                                    theContextTokenDx = 
                                       thePrevStepper.getContextTokenDx(theOffset);
                              }
                           }
                        }
                        
                        // A hyphen may follow the hit directly or follow the added "'" or "'s".
                        if (theContextTokenDx == theHyphenTokenDx)
                        {
                           theAdjacentTokenN++;
                           theAddedHyphen = true;
                        }
                     }
                  }
                  
                  // Candidate hit in the current chain.
                  int theTokenN = theCurrentStepper.getTokenN();
                  
                  // Starts after even the widest allowed position, so no hit of this chain can be
                  // adjacent.
                  if (theTokenN > theAdjacentTokenN)
                     // It's too far away
                     
                     break;
                  
                  // As a term, the hit may start on the added tokens.
                  
                  int theAdjustedAdjacentTokenN = theAdjacentTokenN;
                  
                  // As a term, the candidate may itself begin on one of the added tokens. Its
                  // first context token then lowers the expected start by the tokens it covers.
                  // For example, a candidate starting on "'" in "john's-book" has an expected
                  // start of 9 - 3 = 6.
                  if (inAsTerm && theTokenN >= theAdjacentTokenN - 3)
                  {
                     int theOffset = theCurrentStepper.getContextOffset();
                     int theContextTokenDx = theCurrentStepper.getContextTokenDx(theOffset);
                     
                     // Candidate starts on the hyphen, so only the hyphen was counted too far.
                     if (theContextTokenDx == theHyphenTokenDx && theAddedHyphen)
                        theAdjustedAdjacentTokenN--;
                     
                     else if (theContextTokenDx == theApostropheTokenDx && theAddedApostrophe)
                     {
                        theAdjustedAdjacentTokenN--;
                        
                        if (theAddedHyphen)
                           theAdjustedAdjacentTokenN--;
                     
                        if (theAddedS)
                           theAdjustedAdjacentTokenN--;
                     }
                     
                     else if (theContextTokenDx == theSTokenDx && theAddedS)
                     {
                        theAdjustedAdjacentTokenN--;
                        
                        if (theAddedHyphen)
                           theAdjustedAdjacentTokenN--;
                     }
                  }

                  // It's the adjacent token
                  
                  if (theTokenN == theAdjustedAdjacentTokenN)
                  {
                     theFoundMatch = true;
                     break;
                  }
                  
                  // Past the adjusted start without matching exactly.
                  if (theTokenN > theAdjustedAdjacentTokenN)
                     // It's too far away
                     
                     break;
                  
                  // Advance and at end?
                  
                  theIsDone = theCurrentStepper.step();
                  if (theIsDone)
                     break;
               }

               // A chain ran out, so the search ends for all drivers.
               if (theIsDone)
                  break;

               if (!theFoundMatch)
                  break;
            }

            // Ends the outer search with the same reasoning.
            if (theIsDone)
               break;

            // All successor chains are adjacent. Now test the predecessor
            // chains.
            
            if (theFoundMatch)
            {
               // Predecessor chains are checked backwards from the driver, each against the hit
               // just matched after it.
               theCurrentStepper = theSmallestStepper;
               
               // Each predecessor must end right before the hit of the chain after it.
               for (int i = theSmallestIndex - 1; i >= 0; i--)
               {
                  FreeHitStepper thePrevStepper = theCurrentStepper;
                  theCurrentStepper = theSteppers[i];
                  
                  // The predecessor is moved to the driver's doc and text, ending the search if it
                  // runs out.
                  theIsDone = theCurrentStepper.skipTo(theHitDocN, theHitTextN);
                  if (theIsDone)
                     break;

                  theFoundMatch = false;

                  int theAdjacentTokenN = -1;
                  boolean theAddedHyphen = false;
                  boolean theAddedApostrophe = false;
                  boolean theAddedS = false;
                  
                  while (true)
                  {
                     int theDocN = theCurrentStepper.getDocN();
                     if (theDocN > theHitDocN || 
                        theDocN == theHitDocN &&
                        theCurrentStepper.getTextN() > theHitTextN)
                     {
                        // We passed the doc and text of the hit.
                        
                        break;
                     }
                     
                     if (theDocN != theHitDocN ||
                        theCurrentStepper.getTextN() != theHitTextN)
                     {
                        // Keep looking at current chain
                        
                        theIsDone = theCurrentStepper.step();
                        if (theIsDone)
                           break;

                        continue;
                     }
            
                     // Same doc. and text
                     
                     // Get the expected adjacent ending token N.
                     // In 'as term' case, move Token N back and store additions
                     // for later adjustment.
                     
                     if (theAdjacentTokenN == -1)
                     {
                        // Plain adjacency: the predecessor must end on the token just before the
                        // later hit. For example, a later hit at token 6 needs a predecessor
                        // ending at 5.
                        theAdjacentTokenN = 
                           thePrevStepper.getTokenN() - 1;
                        
                        // Adjacent to partner as term?
                        
                        if (inAsTerm)
                        {
                           // As a term, a hyphen before the later hit, and before that "'" or
                           // "'s", pull the expected end further back.
                           int theOffset = thePrevStepper.getContextOffset() - 1;
                           
                           int theContextTokenDx;
                           if (theOffset < 0)
                              theContextTokenDx = -1;
                           else
                              theContextTokenDx = thePrevStepper.getContextTokenDx(theOffset);
                           
                           // Add hyphen and 's to the offset
                           
                           if (theContextTokenDx == theHyphenTokenDx)
                           {
                              theAdjacentTokenN--;
                              theAddedHyphen = true;
                              
                              // One before hyphen
                              
                              if (--theOffset < 0)
                                 theContextTokenDx = -1;
                              else
                                 theContextTokenDx = 
                                       thePrevStepper.getContextTokenDx(theOffset);
                           }
                           
                           // An apostrophe right before the hit or before the hyphen moves the end
                           // back by one.
                           if (theContextTokenDx == theApostropheTokenDx)
                           {
                              theAdjacentTokenN--;
                              theAddedApostrophe = true;
                           }
                           
                           else if (theContextTokenDx == theSTokenDx)
                           {
                              // One before 's'
                              
                              if (--theOffset < 0)
                                 theContextTokenDx = -1;
                              else
                              {
                                 theContextTokenDx = thePrevStepper.getContextTokenDx(theOffset);
                                 
                                 if (theContextTokenDx == theApostropheTokenDx)
                                 {
                                    // "'s" before the hit moves the expected end back by two.
                                    theAdjacentTokenN -= 2;
                                    theAddedApostrophe = true;
                                    theAddedS = true;
                                 }
                              }
                           }
                        }
                     }
                     
                     // Last token of the candidate, compared with the expected end token.
                     int theTokenN = theCurrentStepper.getTokenN();
                     int theNTokens = theCurrentStepper.getNTokens();
                     
                     // For example, TokenN 3 with 2 tokens ends at token 4.
                     int theLastTokenN = theTokenN + theNTokens - 1;
                     
                     // As a term, the hit may end on the added tokens.
                     
                     int theAdjustedAdjacentTokenN = theAdjacentTokenN;
                     
                     // As a term, the candidate may end on one of the added tokens. Its last
                     // context token then raises the expected end by the tokens it covers.
                     if (inAsTerm && theLastTokenN >= theAdjacentTokenN)
                     {
                        // Ends more than three tokens past the expected end, which no added tokens
                        // can account for.
                        if (theLastTokenN > theAdjacentTokenN + 3)
                           // Too far away
                           
                           break;
                        
                        // Look at the last token of this hit.
                        
                        int theOffset =
                           theCurrentStepper.getContextOffset() +
                           theCurrentStepper.getNTokens();
                        
                        // Context value of the candidate's last token.
                        int theContextTokenDx = theCurrentStepper.getContextTokenDx(
                           theOffset - 1);
                        
                        // Ending on the hyphen covers all added tokens before it, so the end moves
                        // forward by one for each.
                        if (theContextTokenDx == theHyphenTokenDx && theAddedHyphen)
                        {
                           theAdjustedAdjacentTokenN++;
                           if (theAddedApostrophe)
                              theAdjustedAdjacentTokenN++;
                           if (theAddedS)
                              theAdjustedAdjacentTokenN++;
                        }
                        
                        else if (theContextTokenDx == theApostropheTokenDx && theAddedApostrophe)
                           theAdjustedAdjacentTokenN++;
                        
                        else if (theContextTokenDx == theSTokenDx && theAddedS)
                        theAdjustedAdjacentTokenN += 2;
                     }

                     // It ends on the adjacent token
                     
                     if (theLastTokenN == theAdjustedAdjacentTokenN)
                     {
                        // The candidate starts inside the last combined hit, so this driver is not
                        // used.
                        if (theTokenN <= theLastHitEndTokenN)
                           // Have already found a hit within this hit
                           
                           break;
                        
                        theFoundMatch = true;
                        break;
                     }

                     // Ends past the expected token without matching.
                     if (theLastTokenN > theAdjustedAdjacentTokenN)
                        // It's too far away
                        
                        break;
                     
                     // Advance and at end?
                     
                     theIsDone = theCurrentStepper.step();
                     if (theIsDone)
                        break;
                  }

                  // A predecessor chain ran out, ending the search.
                  if (theIsDone)
                     break;

                  if (!theFoundMatch)
                     break;
               }

               if (theIsDone)
                  break;

               // Every chain has a hit positioned next to its neighbour, and each stepper now sits
               // on that hit.
               if (theFoundMatch)
               {
                  // All chains are adjacent. Create the hit.
                  
                  theFirstStepper.getFreeHitData(theFreeHitData);
                  // Combined start is the first chain's hit; the other fields of its record are
                  // kept.
                  int theCharN = theFreeHitData[FreeHitStructure.kCharNField];
                  // Length runs to the end of the last chain's hit. For example, CharN 100 to a
                  // last hit at 110 with 4 chars gives 14.
                  int theNChars = theLastStepper.getCharN() - theCharN +
                     theLastStepper.getNChars();
                  
                  // Token span from the first hit's start to the last hit's end, so added tokens
                  // between hits are included.
                  int theTokenN = theFreeHitData[FreeHitStructure.kTokenNField];
                  int theNTokens = 
                     theLastStepper.getTokenN() + theLastStepper.getNTokens()
                      - theTokenN;

                  // Combined type is the highest among the chains' hits.
                  int theHitType = theFirstStepper.getHitType();

                  // Token number of each chain's first context value is its TokenN minus its
                  // ContextOffset; the combined context covers all chains' windows.
                  int theFirstContextTokenN =
                     theTokenN - theFirstStepper.getContextOffset();
                  int theLastContextTokenN = theFirstContextTokenN + 
                     theFirstStepper.getNContextValues() - 1;
                  
                  // Set HitType to maximum and expand context as necessary
                  for (int j = 1; j < inNChains; j++)
                  {
                     // Every chain from index 1 updates the type and the context window.
                     FreeHitStepper theStepper = theSteppers[j];
                     
                     theHitType = Math.max(theHitType, theStepper.getHitType());
                     
                     int theChainFirstContextTokenN = 
                        theStepper.getTokenN() - theStepper.getContextOffset();
                     
                     int theChainLastContextTokenN = theChainFirstContextTokenN + 
                        theStepper.getNContextValues() - 1;
                     
                     theFirstContextTokenN = Math.min(
                        theFirstContextTokenN, theChainFirstContextTokenN);
                     
                     theLastContextTokenN = Math.max(
                        theLastContextTokenN, theChainLastContextTokenN);
                  }
                  
                  // Window size from the lowest to the highest context token number of all chains.
                  int theNContextValues = theLastContextTokenN - 
                     theFirstContextTokenN + 1;
                  
                  // The combined hit starts at the first chain's TokenN within the new window.
                  int theContextOffset = theTokenN - theFirstContextTokenN;
                  
                  // Zeroed so each chain's values can be ORed into place where windows overlap.
                  Arrays.fill(theContextValues, 0, theNContextValues, 0);
                  
                  // Each chain's context values are placed at the offset of its first context
                  // token within the combined window.
                  for (int j = 0; j < inNChains; j++)
                  {
                     FreeHitStepper theStepper = theSteppers[j];
                     
                     int theChainFirstContextTokenN = 
                        theStepper.getTokenN() - theStepper.getContextOffset();
                     
                     int theOffset = theChainFirstContextTokenN - theFirstContextTokenN;
                     int theNChainContextValues = 
                        theStepper.getContextValues(theContextValues2);
                     
                     // Where windows overlap, values for the same token are ORed together.
                     for (int k = 0; k < theNChainContextValues; k++)
                        theContextValues[theOffset + k] |= theContextValues2[k];
                  }
                  
                  // Only these fields change; DocN, TextN, TokenN, CharN and part fields come from
                  // the first chain's hit.
                  theFreeHitData[FreeHitStructure.kNTokensField] = 
                     theNTokens;
                  theFreeHitData[FreeHitStructure.kNCharsField] =
                     theNChars;
                  theFreeHitData[FreeHitStructure.kHitTypeField] =
                     theHitType;
                  // Spread is reset to 0 for adjacency hits.
                  theFreeHitData[FreeHitStructure.kSpreadField] = 0;
                  theFreeHitData[FreeHitStructure.kContextOffsetField] =
                     theContextOffset;

                  // Context window and its length as computed above.
                  theBuilder.addFreeHitData(
                     theFreeHitData,
                     theContextValues,
                     theNContextValues);
                           
                  // Recorded for the skip test at the start of the next driver pass.
                  theLastHitDocN = theHitDocN;
                  theLastHitTextN = theHitTextN;
                  theLastHitEndTokenN = theHitTokenN + theNTokens - 1;
               }
            }
            
            // Go on to the next smallest FreeHit
            
         }
         
         // Next driver hit; the search ends when the driver runs out.
         theIsDone = theSmallestStepper.step();
         if (theIsDone)
            break;
      }

      return theBuilder.getFreeHitChain();
   }

   /** Find adjacent hits across all of inFreeHitChains. */
   public static FreeHitChain adjacentFreeHits(
      boolean        inAsTerm,
      FreeHitChain[] inFreeHitChains)
   {
      // Tests adjacency across every chain in the array.
      return adjacentFreeHits(inAsTerm, inFreeHitChains, inFreeHitChains.length);
   }

   /** */
   public static void adjacentFreeHitsReport(
      int[]          inDocNsToShow,
      StringBuffer   inBuffer, 
      String         inIndent,
      boolean        inAsTerm,
      FreeHitChain[] inChildHitChains,
      FreeHitChain   inFreeHitChain)
   {
      // Blank separator line before the section.
      inBuffer.append(inIndent + kEOL);
      
      // Summed over child chains; the report is skipped only if none of them has a hit.
      int theNPossibleDocs = 0;
      for (int i = 0; i < inChildHitChains.length; i++)
         theNPossibleDocs += inChildHitChains[i].getDocCount();
      
      if (theNPossibleDocs == 0)
      {
         inBuffer.append(inIndent + kNoHitsMessage);
         inBuffer.append(inIndent + kEOL);
         return;
      }
      
      // States the as-term rule: the optional tokens allowed between hits.
      if (inAsTerm)
      {
         inBuffer.append(
            inIndent + 
           "Performing adjacency as term, " +
           "which allows optional [ ' | 's | - | '- | 's- ] between tokens" +
           kEOL);
         inBuffer.append(inIndent + kEOL);
      }
      
      // Special token indexes are needed to advance expected token numbers past "'", "s" and "-",
      // as in adjacentFreeHits.
      FreeArea theFreeArea = inFreeHitChain.getFreeArea();
   
      // [ non hyphen apostrophe s ]
      int[] theAreaTokenDxs = getAreaTokenDxs(theFreeArea.getAreaId());
      int theHyphenTokenDx = theAreaTokenDxs[kHyphenTokenDxIndex];
      int theApostropheTokenDx = theAreaTokenDxs[kApostropheTokenDxIndex];
      int theSTokenDx = theAreaTokenDxs[kSTokenDxIndex];
      
      // Operator shown between columns; "ADJ*" for as term.
      String theOp = "ADJ";
      if (inAsTerm)
         theOp += "*";
      
      int theOpLength = theOp.length();
      
      int theNChains = inChildHitChains.length;
      
      // One DocN:TextN:TokenN:NTokens column per child chain, separated by the operator width.
      inBuffer.append(
         inIndent + "          DocN:TextN:TokenN:NTokens");
      for (int i = 1; i < theNChains; i++)
         inBuffer.append(blanks(theOpLength) + "DocN:TextN:TokenN:NTokens");
      
      inBuffer.append("   Hit Tokens                      Context" + kEOL);

      // Result stepper; null once exhausted.
      FreeHitStepper theStepper = inFreeHitChain.getFreeHitStepper();
      boolean theIsDone = theStepper.step();
      if (theIsDone)
         theStepper = null;
      
      // One stepper per child chain, each on its first hit or null if empty.
      FreeHitStepper[] theChildSteppers = new FreeHitStepper[theNChains];
      for (int i = 0; i < theNChains; i++)
      {
         theChildSteppers[i] = inChildHitChains[i].getFreeHitStepper();

         theIsDone = theChildSteppers[i].step();
         if (theIsDone)
            theChildSteppers[i] = null;
      }
      
      // theHitIndex counts each lowest position seen, shown or not.
      int theHitIndex = 0;
      int theDocNIndex = 0;
      int theNHitsShown = 0;
      boolean theDidntShow = false;
      
      // Each pass handles the lowest doc, text and token position over all child steppers.
      while (true)
      {
         int theMinDocN = Integer.MAX_VALUE;
         int theMinTextN = Integer.MAX_VALUE;
         int theMinTokenN = Integer.MAX_VALUE;

         // Finds the lowest DocN, then within it the lowest TextN, then within that the lowest
         // TokenN.
         for (int i = 0; i < theNChains; i++)
         {
            if (theChildSteppers[i] != null)
            {
               FreeHitStepper theChildStepper = theChildSteppers[i];
               int theDocN = theChildStepper.getDocN();
               
               if (theDocN < theMinDocN)
               {
                  theMinDocN = theDocN;
                  theMinTextN = theChildStepper.getTextN();
                  theMinTokenN = theChildStepper.getTokenN();
               }
               
               else if (theDocN == theMinDocN)
               {
                  int theTextN = theChildStepper.getTextN();

                  if (theTextN < theMinTextN)
                  {
                     // New TextN
                     
                     theMinTextN = theTextN;
                     theMinTokenN = theChildStepper.getTokenN();
                  }
                  
                  else if (theTextN == theMinTextN)
                  {
                     int theTokenN = theChildStepper.getTokenN();
                     
                     if (theTokenN < theMinTokenN)
                        // New TokenN
                        
                        theMinTokenN = theTokenN;
                  }
               }
            }
         }
            
         // Every child stepper is exhausted.
         if (theMinDocN == Integer.MAX_VALUE)
            /* At end */
            break;
         
         // Counted before the limit check, so the index matches the lowest position just found.
         theHitIndex++;
         
         // Max line limit reached.
         if (theNHitsShown >= kMaxNHitsShown)
         {
            inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
            break;
         }
         
         boolean theShow = false;
         
         // Same show rule as freeHitsReport: first kMinNHitsShown lines, then only requested
         // DocNs, in ascending order.
         if (theNHitsShown < kMinNHitsShown)
            theShow = true;
         
         else
         {
            while (theDocNIndex < inDocNsToShow.length &&
                  inDocNsToShow[theDocNIndex] < theMinDocN)
               theDocNIndex++;
            
            if (theDocNIndex == inDocNsToShow.length)
            {
               inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               break;
            }
            
            if (theMinDocN < inDocNsToShow[theDocNIndex])
               theDidntShow = true;
            
            else
            {
               if (theDidntShow)
                  inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               
               theDidntShow = false;
               theShow = true;
            }
         }
         
         // Hidden position: step the child steppers whose hits start where the previous chain's
         // hit ends, the same chain as the shown lines below would print.
         if (!theShow)
         {
            // Advance all steppers with this min
            
            int theTokenN = theMinTokenN;
            for (int i = 0; i < theNChains; i++)
            {
               FreeHitStepper theChildStepper = theChildSteppers[i];
               
               // Only a hit at exactly the expected TokenN is stepped past; later chains must
               // start where this one ends.
               if (theChildStepper != null &&
                     theChildStepper.getDocN() == theMinDocN &&
                     theChildStepper.getTextN() == theMinTextN &&
                     theChildStepper.getTokenN() == theTokenN)
               {
                  int theNTokens = theChildStepper.getNTokens();
                  
                  theTokenN = theChildStepper.getTokenN() + theNTokens;
                  
                  // As term, the next expected start also skips a following "'", "s" and "-".
                  if (inAsTerm)
                  {
                     int theOffset = theChildStepper.getContextOffset() + theNTokens;
                     int theContextTokenDx = theChildStepper.getContextTokenDx(theOffset);
                     
                     if (theContextTokenDx == theApostropheTokenDx)
                     {
                        theTokenN++;
                        theOffset++;
                        
                        theContextTokenDx = theChildStepper.getContextTokenDx(theOffset);
                        if (theContextTokenDx == theSTokenDx)
                        {
                           theTokenN++;
                           theOffset++;
                        }
                     }
                     
                     if (theChildStepper.getContextTokenDx(theOffset) == theHyphenTokenDx)
                        // Count hyphen
                        theTokenN++;
                  }
                  
                  // Exhausted child steppers become null.
                  theIsDone = theChildStepper.step();
                  if (theIsDone)
                     theChildSteppers[i] = null;
               }
            }
            
            continue;
         }
         
         /* Generate report line */
         
         inBuffer.append(inIndent + leftPad(theHitIndex, 6) + "    ");
         
         // Longest context string among the shown child hits is printed after the result match.
         String theContextString = null;
         int theTokenN = theMinTokenN;
         
         // Prints one column per child chain, blank where the chain's hit is not at or after the
         // expected token.
         for (int i = 0; i < theNChains; i++)
         {
            FreeHitStepper theChildStepper = theChildSteppers[i];
            
            if (i > 0)
               inBuffer.append(theOp);
            
            // Accepts a hit at or after the expected token, so a column can be printed even when
            // it is not strictly adjacent.
            if (theChildStepper != null &&
                  theChildStepper.getDocN() == theMinDocN &&
                  theChildStepper.getTextN() == theMinTextN &&
                  theChildStepper.getTokenN() >= theTokenN)
            {
               // Longest context wins so the printed context covers most of the hits in the row.
               String theChildContextString = theChildStepper.getContextString(true);
               if (theContextString == null ||
                   theChildContextString.length() > theContextString.length())
                  theContextString = theChildContextString;
               
               int theNTokens = theChildStepper.getNTokens();
               
               inBuffer.append(
                  justifiedPad(theMinDocN + ":" + theMinTextN + ":" + 
                                  theTokenN + ":" + theNTokens, 25));
               
               // Next column's expected start is this hit's end plus, as term, the optional
               // tokens.
               theTokenN = theChildStepper.getTokenN() + theNTokens;
               
               // Same "'" then "s" then "-" skip rule as adjacentFreeHits.
               if (inAsTerm)
               {
                  int theOffset = theChildStepper.getContextOffset() + theNTokens;
                  int theContextTokenDx = theChildStepper.getContextTokenDx(theOffset);
                  
                  if (theContextTokenDx == theApostropheTokenDx)
                  {
                     theTokenN++;
                     theOffset++;
                     
                     theContextTokenDx = theChildStepper.getContextTokenDx(theOffset);
                     if (theContextTokenDx == theSTokenDx)
                     {
                        theTokenN++;
                        theOffset++;
                     }
                  }
                  
                  if (theChildStepper.getContextTokenDx(theOffset) == theHyphenTokenDx)
                     // Count hyphen
                     theTokenN++;
               }
               
               theIsDone = theChildStepper.step();
               if (theIsDone)
                  theChildSteppers[i] = null;
            }
            
            else
               inBuffer.append(blanks(25));
         }
         
         // Result column follows.
         inBuffer.append("=  ");
         
         // Advance our stepper to this DocN, TextN and TokenN
         
         while (theStepper != null && theStepper.getDocN() < theMinDocN)
         {
            theIsDone = theStepper.step();
            if (theIsDone)
               theStepper = null;
         }
         
         // Then TextN, then TokenN, bringing the result stepper up to the lowest position.
         while (theStepper != null && theStepper.getDocN() == theMinDocN && 
               theStepper.getTextN() < theMinTextN)
         {
            theIsDone = theStepper.step();
            if (theIsDone)
               theStepper = null;
         }
         
         // Result hits before the lowest token are passed over without printing.
         while (theStepper != null &&
               theStepper.getDocN() == theMinDocN && 
               theStepper.getTextN() == theMinTextN &&
               theStepper.getTokenN() < theMinTokenN)
         {
            theIsDone = theStepper.step();
            if (theIsDone)
               theStepper = null;
         }
            
         // A result hit at exactly this position prints its match; otherwise "MISS" shows the
         // child hits did not form a result hit.
         if (theStepper != null &&
               theStepper.getDocN() == theMinDocN && 
               theStepper.getTextN() == theMinTextN &&
               theStepper.getTokenN() == theMinTokenN)
         {
            String theMatchString = theStepper.getMatchString(true);
            
            inBuffer.append(
               rightPad(theMatchString, 30) + "  " + theContextString + kEOL);
            
            theIsDone = theStepper.step();
            if (theIsDone)
               theStepper = null;
         }
         
         else
            inBuffer.append("MISS" + blanks(28) + theContextString + kEOL);
         
         // Shown lines count toward the limits.
         theNHitsShown++;
      }
      
      // Footer shows totals of the result chain.
      formatFooter(inBuffer, inIndent, inFreeHitChain);
   }
   
   /** Keep those srcChain hits that have (inKeepFar false) or don't have
    * (inKeepFar true) a trim chain hit near them.
    * 
    * For each srcChain hit, find the first trim hit in the same doc and
    * text that ends after the srcChain hit's TokenN minus inLeftDistance,
    * skipping trim hits that lie within the srcChain hit. The srcChain hit
    * is far if there is no such trim hit, or if it starts at or after the
    * srcChain hit's TokenN plus NTokens plus inRightDistance.
    * 
    * If inExpandContexts is set, the context of a near srcChain hit is
    * combined with the context of the trim hit.
    */
   private static FreeHitChain proximityTrimFreeHits(
      int          inLeftDistance,
      int          inRightDistance,
      boolean      inKeepFar,
      boolean      inExpandContexts,
      FreeHitChain inSrcHitChain,
      FreeHitChain inTrimHitChain)
   {
      // Empty source: nothing to keep.
      if (inSrcHitChain.getHitCount() == 0)
         return inSrcHitChain;
      
      // With no trim hits, every source hit is far: keep-far returns the source, keep-near returns
      // the empty trim chain.
      if (inTrimHitChain.getHitCount() == 0)
         if (inKeepFar)
            return inSrcHitChain;
         else
            return inTrimHitChain;
      
      // The trim stepper only moves forward, because source hits are read in order.
      FreeHitStepper theTrimStepper = inTrimHitChain.getFreeHitStepper();
      theTrimStepper.step(); // Trim stepper initialized to first hit.
      
      FreeHitStepper theSrcStepper = inSrcHitChain.getFreeHitStepper();
      FreeArea theFreeArea = theSrcStepper.getFreeArea();
      boolean[] theFixedFields = theSrcStepper.getFixedFields();
      int[] theFixedFieldValues = theSrcStepper.getFixedFieldValues();
      
      // Output uses the source chain's area and fixed fields, since only source hits are emitted.
      FreeHitChain.Builder theDstBuilder = 
         new FreeHitChain.Builder(theFreeArea, theFixedFields, theFixedFieldValues);

      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      // Buffers for the source and trim contexts when combining them
      
      int[] theContextValues1 = null;
      // Combining buffers are created only when contexts are expanded.
      int[] theContextValues2 = null;
      if (inExpandContexts)
      {
         theContextValues1 = Allocate.newInts(256L);
         theContextValues2 = Allocate.newInts(256L);
      }
      
      // The source stepper steps once per source hit. i survives the loop, so the tail below knows
      // where the trim chain ran out.
      int theNHits = inSrcHitChain.getHitCount();
      // Declared outside the loop for the tail.
      int i = 0;
      for (; i < theNHits; i++)
      {
         theSrcStepper.step();
         
         int theSrcDocN = theSrcStepper.getDocN();
         int theSrcTextN = theSrcStepper.getTextN();
         int theSrcTokenN = theSrcStepper.getTokenN();
         
         // Moves the trim stepper to the source doc and text; if the trim chain runs out, the loop
         // stops and the tail below decides on the remaining source hits.
         boolean theIsDone = theTrimStepper.skipTo(theSrcDocN, theSrcTextN);
         if (theIsDone)
            break;
         
         // Then skips trim hits that end at or before the source TokenN minus inLeftDistance,
         // which can no longer be near this or any later source hit.
         int theTrimDocN = theTrimStepper.getDocN();
         int theTrimTextN = theTrimStepper.getTextN();
         
         while (theTrimDocN < theSrcDocN || 
               (theTrimDocN == theSrcDocN &&
                ((theTrimTextN < theSrcTextN) ||
                (theTrimTextN == theSrcTextN &&
                 theTrimStepper.getTokenN() + theTrimStepper.getNTokens() <=
                 theSrcTokenN - inLeftDistance))))
         {
            theIsDone = theTrimStepper.step();
            if (theIsDone)
               break;
            
            theTrimDocN = theTrimStepper.getDocN();
            theTrimTextN = theTrimStepper.getTextN();
         }
         
         if (theIsDone)
            break;
         
         // Source and trim positions needed for the within and far tests.
         int theSrcNTokens = theSrcStepper.getNTokens();
         int theTrimTokenN = theTrimStepper.getTokenN();
         int theTrimNTokens = theTrimStepper.getNTokens();
         
         // Skip trim hits that lie within the src hit
         while (theTrimDocN == theSrcDocN &&
               theTrimTextN == theSrcTextN &&
               theTrimTokenN >= theSrcTokenN &&
               theTrimTokenN + theTrimNTokens <= 
                  theSrcTokenN + theSrcNTokens)
         {
            theIsDone = theTrimStepper.step();
            if (theIsDone)
               break;

            theTrimDocN = theTrimStepper.getDocN();
            theTrimTextN = theTrimStepper.getTextN();
            theTrimTokenN = theTrimStepper.getTokenN();
            theTrimNTokens = theTrimStepper.getNTokens();
         }
         
         // The trim chain ran out while skipping, so this and all later source hits are handled by
         // the tail.
         if (theIsDone)
            break;
            
         // Far when the trim hit is in a later doc or text, or starts at or past the source end
         // plus inRightDistance. Earlier docs and texts were skipped above.
         boolean theIsFar = (theTrimDocN > theSrcDocN) ||
            (theTrimTextN > theSrcTextN) ||
            (theTrimTokenN >= theSrcTokenN + theSrcNTokens + inRightDistance);
         
         // Keeps near hits when inKeepFar is false and far hits when it is true.
         if (theIsFar != inKeepFar)
            continue;
         
         int theNContextValues;
         
         // Expand src hit by combining with the trim hit contexts
         
         if (!inExpandContexts || theIsFar)
         {
            // Copied unchanged when contexts are not expanded or the hit is far.
            theSrcStepper.getFreeHitData(theFreeHitData);
            theNContextValues = theSrcStepper.getContextValues(theContextValues);
         }
         
         else
         {
            // Near hit with expansion: the source record is kept, but its context becomes the
            // union of the source and trim windows.
            theSrcStepper.getFreeHitData(theFreeHitData);
            
            // Token number of each window's first value: TokenN minus ContextOffset.
            int theFirstContextTokenN1 = 
               theSrcTokenN - theSrcStepper.getContextOffset();
            int theFirstContextTokenN2 = 
               theTrimTokenN - theTrimStepper.getContextOffset();
            
            int theFirstContextTokenN =
               Math.min(theFirstContextTokenN1, theFirstContextTokenN2);
            
            // New offset of the source hit within the combined window.
            int theContextOffset = theSrcTokenN - theFirstContextTokenN;
            
            int theNContextValues1 = theSrcStepper.getContextValues(theContextValues1);
            int theNContextValues2 = theTrimStepper.getContextValues(theContextValues2);
            
            int theLastContextTokenN1 = theFirstContextTokenN1 + theNContextValues1 - 1;
            int theLastContextTokenN2 = theFirstContextTokenN2 + theNContextValues2 - 1;
            
            int theLastContextTokenN =
               Math.max(theLastContextTokenN1, theLastContextTokenN2);
            
            // Window length from the lowest first token to the highest last token.
            theNContextValues = theLastContextTokenN - theFirstContextTokenN + 1;
            
            // Zeroed so unfilled gaps between the two windows read as 0.
            Arrays.fill(theContextValues, 0, theNContextValues, 0);

            // Source values are copied over the zeros.
            int theOffset1 = theFirstContextTokenN1 - theFirstContextTokenN;
            for (int k = 0; k < theNContextValues1; k++)
               // Copy replace 0 value so no OR is needed
               theContextValues[theOffset1 + k] = theContextValues1[k];
            
            // Trim values are ORed in, merging them where the windows overlap.
            int theOffset2 = theFirstContextTokenN2 - theFirstContextTokenN;
            for (int k = 0; k < theNContextValues2; k++)
               theContextValues[theOffset2 + k] |= theContextValues2[k];
            
            // Only ContextOffset changes in the record; TokenN and the other position fields stay
            // the source's own.
            theFreeHitData[FreeHitStructure.kContextOffsetField] = theContextOffset;
         }
         
         // Adds the source hit with its own or combined context.
         theDstBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
      }
      
      // Trim hits ran out: the current source hit and all later ones are far.
      if (inKeepFar)
         for (int j = i; j < theNHits; j++)
         {
            // At j == i the stepper is already on the source hit that was current when the trim
            // chain ran out, so it is not stepped again.
            if (j > i)
               theSrcStepper.step();
            
            theSrcStepper.getFreeHitData(theFreeHitData);
            int theNContextValues = theSrcStepper.getContextValues(theContextValues);
            
            theDstBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
         }
      
      // Source order is kept in the output.
      return theDstBuilder.getFreeHitChain();
   }

   /** */
   private static void proximityTrimFreeHitsReport( 
      int[]        inDocNsToShow,
      StringBuffer   inBuffer, 
      String         inIndent,
      FreeHitChain   inSrcHitChain,
      FreeHitChain   inTrimHitChain,
      FreeHitChain   inResultHitChain)
   {
      // Blank separator line before the section.
      inBuffer.append(inIndent + kEOL);
      
      // Empty source: only the no-hits message.
      if (inSrcHitChain.getHitCount() == 0)
      {
         inBuffer.append(inIndent + kNoHitsMessage);
         inBuffer.append(inIndent + kEOL);
         return;
      }
      
      // Empty trim chain: its own message.
      if (inTrimHitChain.getHitCount() == 0)
      {
         inBuffer.append(inIndent + "No Hits to trim with" + kEOL);
         inBuffer.append(inIndent + kEOL);
         return;
      }
      
      inBuffer.append(
         inIndent + blanks(23) +
         "DocN  Type  TextN  TokenN:NTkn   CharN:NChr  " +
         "Part                          Context" + kEOL);
      
      // Source, trim and result steppers are walked together by position.
      FreeHitStepper theSrcStepper = inSrcHitChain.getFreeHitStepper();
      FreeHitStepper theTrimStepper = inTrimHitChain.getFreeHitStepper();
      FreeHitStepper theResultStepper = inResultHitChain.getFreeHitStepper();
      
      // Array order sets the print order when several hits share a position.
      FreeHitStepper[] theSteppers =
      {
         theSrcStepper, theTrimStepper, theResultStepper,
      };
      
      // A chain with no hits gets a null entry at once.
      for (int i = 0; i < theSteppers.length; i++)
      {
         boolean theIsDone = theSteppers[i].step();
         if (theIsDone)
            theSteppers[i] = null;
      }
      
      int theHitIndex = 0;
      int theDocNIndex = 0;
      int theNHitsShown = 0;
      boolean theDidntShow = false;
      
      while (true)
      {
         // Finds the lowest DocN, TextN and TokenN over the live steppers, as in
         // adjacentFreeHitsReport.
         int theMinDocN = Integer.MAX_VALUE;
         int theMinTextN = Integer.MAX_VALUE;
         int theMinTokenN = Integer.MAX_VALUE;

         for (int i = 0; i < theSteppers.length; i++)
         {
            if (theSteppers[i] != null)
            {
               FreeHitStepper theStepper = theSteppers[i];
               int theDocN = theStepper.getDocN();
               
               if (theDocN < theMinDocN)
               {
                  theMinDocN = theDocN;
                  theMinTextN = theStepper.getTextN();
                  theMinTokenN = theStepper.getTokenN();
               }
               
               else if (theDocN == theMinDocN)
               {
                  int theTextN = theStepper.getTextN();

                  if (theTextN < theMinTextN)
                  {
                     // New TextN
                     
                     theMinTextN = theTextN;
                     theMinTokenN = theStepper.getTokenN();
                  }
                  
                  else if (theTextN == theMinTextN)
                  {
                     int theTokenN = theStepper.getTokenN();
                     
                     if (theTokenN < theMinTokenN)
                        // New TokenN
                        
                        theMinTokenN = theTokenN;
                  }
               }
            }
         }
         
         // Every stepper is exhausted.
         if (theMinDocN == Integer.MAX_VALUE)
            /* At end */
            break;
         
         // Max line limit reached.
         if (theNHitsShown >= kMaxNHitsShown)
         {
            inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
            break;
         }
         
         boolean theShow = false;
         
         if (theNHitsShown < kMinNHitsShown)
            theShow = true;
         
         else
         {
            while (theDocNIndex < inDocNsToShow.length &&
                  inDocNsToShow[theDocNIndex] < theMinDocN)
               theDocNIndex++;
            
            if (theDocNIndex == inDocNsToShow.length)
            {
               inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               break;
            }
            
            if (theMinDocN < inDocNsToShow[theDocNIndex])
               theDidntShow = true;
            
            else
            {
               if (theDidntShow)
                  inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
               
               theDidntShow = false;
               theShow = true;
            }
         }
         
         // Hidden position: step every chain whose hit is at it, still counting them in
         // theHitIndex.
         if (!theShow)
         {
            // Advance all chains with this hit
            
            for (int i = 0; i < theSteppers.length; i++)
            {
               FreeHitStepper theStepper = theSteppers[i];
               
               // Only hits at exactly the lowest position are stepped.
               if (theStepper != null &&
                     theStepper.getDocN() == theMinDocN &&
                     theStepper.getTextN() == theMinTextN &&
                     theStepper.getTokenN() == theMinTokenN)
               {
                  // Counts every hit, shown or hidden, so printed indexes keep their place.
                  theHitIndex++;
                  
                  boolean theIsDone = theStepper.step();
                  if (theIsDone)
                     theSteppers[i] = null;
               }
            }
            
            continue;
         }
         
         // Prints one line per chain whose hit is at the lowest position, labelled by chain.
         for (int i = 0; i < theSteppers.length; i++)
         {
            FreeHitStepper theStepper = theSteppers[i];
            
            if (theStepper != null &&
                  theStepper.getDocN() == theMinDocN &&
                  theStepper.getTextN() == theMinTextN &&
                  theStepper.getTokenN() == theMinTokenN)
            {
               theHitIndex++;

               inBuffer.append(inIndent + leftPad(theHitIndex, 6) + "    ");
               
               // Identity check picks the label: Source, Trim or HIT for the result chain.
               if (theStepper == theSrcStepper)
                  inBuffer.append("  Source:  ");
               
               else if (theStepper == theTrimStepper)
                  inBuffer.append("  Trim:    ");
               
               else
                  inBuffer.append("HIT:       ");
               
               inBuffer.append(
                  formatFreeHit(theStepper) + kEOL);
               
               theNHitsShown++;
               
               // A stepper that ends becomes null and is left out of later passes.
               boolean theIsDone = theStepper.step();
               if (theIsDone)
                  theSteppers[i] = null;
            }
         }
      }
      
      // Footer shows totals of the result chain.
      formatFooter(inBuffer, inIndent, inResultHitChain);
   }
   
   /** Keep the srcChain hits that have a nearChain hit near them.
    * Optionally expand the srcChain hit contexts with the nearChain hit
    * contexts.
    */
   public static FreeHitChain nearFreeHits(
      int inLeftDistance,
      int inRightDistance,
      boolean inExpandContexts,
      FreeHitChain inSrcHitChain, FreeHitChain inNearHitChain)
   {
      // Distances are widened by 1 each, so a distance of 0 still counts directly touching tokens
      // as near. For example, a 1-token trim hit at the token right before the source passes the
      // left test, since its end equals srcTokenN and is not <= srcTokenN - 1.
      return proximityTrimFreeHits(
         inLeftDistance + 1, inRightDistance + 1, false, inExpandContexts,
         inSrcHitChain, inNearHitChain);
   }
   
   /** */
   public static void nearFreeHitsReport( 
      int[]          inDocNsToShow,
      StringBuffer   inBuffer, 
      String         inIndent,
      FreeHitChain   inSrcHitChain,
      FreeHitChain   inTrimHitChain,
      FreeHitChain   inResultHitChain)
   {
      // Same three-way listing as the other trim reports.
      proximityTrimFreeHitsReport(inDocNsToShow, inBuffer, inIndent,
         inSrcHitChain, inTrimHitChain, inResultHitChain);
   }
   
   /** Keep the srcChain hits that have no farChain hit near them. */
   public static FreeHitChain farFreeHits(
      int inLeftDistance,
      int inRightDistance,
      FreeHitChain inSrcHitChain, FreeHitChain inFarHitChain)
   {
      // Distances are passed unchanged. With 0 on both sides, a trim hit counts as near only if it
      // overlaps the source hit. A hit that just touches it ends at srcTokenN and is skipped, so
      // the source hit is kept.
      return proximityTrimFreeHits(
         inLeftDistance, inRightDistance, true, false,
         inSrcHitChain, inFarHitChain);
   }
   
   /** */
   public static void farFreeHitsReport( 
      int[]          inDocNsToShow,
      StringBuffer   inBuffer, 
      String         inIndent,
      FreeHitChain   inSrcHitChain,
      FreeHitChain   inTrimHitChain,
      FreeHitChain   inResultHitChain)
   {
      // Same three-way listing as the other trim reports.
      proximityTrimFreeHitsReport(inDocNsToShow, inBuffer, inIndent,
         inSrcHitChain, inTrimHitChain, inResultHitChain);
   }
   
   /** Add hits from inSrcHitChain to result that do NOT overlap with
    * hits from inTrimHitChain.
    */
   public static FreeHitChain excludeFreeHits(
      FreeHitChain inSrcHitChain, FreeHitChain inTrimHitChain)
   {
      // Empty source: nothing to keep.
      if (inSrcHitChain.getHitCount() == 0)
         return inSrcHitChain;
      
      // No trim hits means no source hit can overlap one.
      if (inTrimHitChain.getHitCount() == 0)
         return inSrcHitChain;
      
      // The trim stepper only moves forward as the source hits advance.
      FreeHitStepper theTrimStepper = inTrimHitChain.getFreeHitStepper();
      theTrimStepper.step(); // Trim stepper initialized to first hit.
      
      FreeHitStepper theSrcStepper = inSrcHitChain.getFreeHitStepper();
      FreeArea theFreeArea = theSrcStepper.getFreeArea();
      boolean[] theFixedFields = theSrcStepper.getFixedFields();
      int[] theFixedFieldValues = theSrcStepper.getFixedFieldValues();
      
      FreeHitChain.Builder theDstBuilder = 
         new FreeHitChain.Builder(theFreeArea, theFixedFields, theFixedFieldValues);

      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);
      
      // i survives the loop for the tail below.
      int theNHits = inSrcHitChain.getHitCount();
      // One source step per hit.
      int i = 0;
      for (; i < theNHits; i++)
      {
         theSrcStepper.step();
         
         int theSrcDocN = theSrcStepper.getDocN();
         int theSrcTextN = theSrcStepper.getTextN();
         int theSrcTokenN = theSrcStepper.getTokenN();
         int theSrcNTokens = theSrcStepper.getNTokens();
         
         // Trim chain exhausted: this and all later source hits are kept by the tail.
         boolean theIsDone = theTrimStepper.skipTo(theSrcDocN, theSrcTextN);
         if (theIsDone)
            break;
         
         // Then skips trim hits that end at or before the source start, which cannot overlap this
         // or any later source hit.
         int theTrimDocN = theTrimStepper.getDocN();
         int theTrimTextN = theTrimStepper.getTextN();
         int theTrimTokenN = theTrimStepper.getTokenN();
         int theTrimNTokens = theTrimStepper.getNTokens();
         
         /* Skip trim hits that end before the src hit */
         while (theTrimDocN < theSrcDocN || 
               (theTrimDocN == theSrcDocN &&
                ((theTrimTextN < theSrcTextN) ||
                (theTrimTextN == theSrcTextN &&
                 theTrimTokenN + theTrimNTokens <=
                 theSrcTokenN))))
         {
            theIsDone = theTrimStepper.step();
            if (theIsDone)
               break;
            
            theTrimDocN = theTrimStepper.getDocN();
            theTrimTextN = theTrimStepper.getTextN();
            theTrimTokenN = theTrimStepper.getTokenN();
            theTrimNTokens = theTrimStepper.getNTokens();
         }
         
         if (theIsDone)
            break;
         
         // No overlap if the trim hit is in a later doc or text or starts at or after the source
         // end. For example, a source at 5 with 2 tokens ends at 7, so a trim hit starting at 7
         // does not overlap.
         boolean theNoOverlap = (theTrimDocN > theSrcDocN) ||
            (theTrimTextN > theSrcTextN) ||
            (theTrimTokenN >= theSrcTokenN + theSrcNTokens);
  
         // Overlapping source hits are dropped.
         if (!theNoOverlap)
            // It overlaps
            continue;
         
         // It doesn't overlap
         
         theSrcStepper.getFreeHitData(theFreeHitData);
         int theNContextValues = theSrcStepper.getContextValues(theContextValues);
         
         theDstBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
      }
      
      // Trim hits ran out: the current source hit and all later ones do not overlap.
      for (int j = i; j < theNHits; j++)
      {
         // At j == i the current source hit is kept without stepping again; later ones are stepped
         // to.
         if (j > i)
            theSrcStepper.step();
         
         theSrcStepper.getFreeHitData(theFreeHitData);
         int theNContextValues = theSrcStepper.getContextValues(theContextValues);
         
         theDstBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
      }
      
      return theDstBuilder.getFreeHitChain();
   }
  
   /** */
   public static void excludeFreeHitsReport(
      int[] inDocNsToShow,
      StringBuffer inBuffer,
      String       inIndent,
      FreeHitChain inSrcHitChain,
      FreeHitChain inTrimHitChain,
      FreeHitChain inResultHitChain)
   {
      // Listing is shared with the proximity reports.
      proximityTrimFreeHitsReport(
         inDocNsToShow,
         inBuffer,
         inIndent,
         inSrcHitChain,
         inTrimHitChain,
         inResultHitChain);
   }
   
   /** Combine term 1 and term 2 hits that lie within inSpread tokens of
    * each other into single hits, with the contexts of both.
    * Unless inCanReverse, the term 2 hit may not start before the term 1 hit.
    */
   public static FreeHitChain spreadFreeHits(
      int inSpread, boolean inCanReverse,
      FreeHitChain inTerm1HitChain, FreeHitChain inTerm2HitChain)
   {
      // Either term empty means no pair can form, so that empty chain is returned.
      if (inTerm1HitChain.getHitCount() == 0)
         return inTerm1HitChain;
      
      if (inTerm2HitChain.getHitCount() == 0)
         return inTerm2HitChain;
      
      FreeHitStepper theStepper1 = inTerm1HitChain.getFreeHitStepper();
      FreeHitStepper theStepper2 = inTerm2HitChain.getFreeHitStepper();
      FreeArea theFreeArea = theStepper1.getFreeArea();
      
      // Fixed fields narrowed to those both terms share.
      boolean[] theFixedFields = theStepper1.getFixedFields();
      int[] theFixedFieldValues = theStepper1.getFixedFieldValues();
      
      // Combined hits get new lengths and spread values, so those four fields are unfixed below.
      reconcileFixedFields(theFixedFields, theFixedFieldValues, theStepper2);

      // NTokens, NChars, Spread and SpreadOffset may differ.
      theFixedFields[FreeHitStructure.kNTokensField] = false;
      theFixedFields[FreeHitStructure.kNCharsField] = false;
      theFixedFields[FreeHitStructure.kSpreadField] = false;
      theFixedFields[FreeHitStructure.kSpreadOffsetField] = false;
      
      FreeHitChain.Builder theDstBuilder = 
         new FreeHitChain.Builder(theFreeArea, theFixedFields, theFixedFieldValues);

      // Position first hits for pair-wise comparisons
      theStepper2.step();

      // Combined hit record and context buffers, plus one context buffer per term.
      int[] theFreeHitData = Allocate.newInts(13L);
      int[] theContextValues = Allocate.newInts(256L);

      int[] theContextValues1 = Allocate.newInts(256L);
      int[] theContextValues2 = Allocate.newInts(256L);
      
      // One output hit at most per term 1 hit: it pairs with the first term 2 hit left after
      // skipping.
      int theNHits = inTerm1HitChain.getHitCount();
      for (int i = 0; i < theNHits; i++)
      {
         theStepper1.step();
         
         int theDocN1 = theStepper1.getDocN();
         int theTextN1 = theStepper1.getTextN();
         
         // Moves term 2 to term 1's doc and text; if it runs out, no later term 1 hit can pair.
         boolean theIsDone = theStepper2.skipTo(theDocN1, theTextN1);
         if (theIsDone)
            break;
         
         // Then skips term 2 hits too far before term 1. When reversible, those ending more than
         // the remaining spread before it are skipped. Otherwise every term 2 hit starting before
         // term 1 is skipped. The remaining spread is inSpread minus both hits' own spreads.
         int theDocN2 = theStepper2.getDocN();
         int theTextN2 = theStepper2.getTextN();

         // Skip term 2 hits that lie too far before the term 1 hit
         while (theDocN2 < theDocN1 || 
               (theDocN2 == theDocN1 &&
                ((theTextN2 < theTextN1) ||
                (theTextN2 == theTextN1 &&
                 (
                  (inCanReverse &&
                   theStepper2.getTokenN() + theStepper2.getNTokens() <
                   theStepper1.getTokenN() - 
                   (inSpread - theStepper1.getSpread() - theStepper2.getSpread()))
                   || 
                   !inCanReverse && theStepper2.getTokenN() < theStepper1.getTokenN()
                 )))))
         {
            // Term 2 ran out while skipping.
            theIsDone = theStepper2.step();
            if (theIsDone)
               break;
            
            theDocN2 = theStepper2.getDocN();
            theTextN2 = theStepper2.getTextN();
         }
         
         // Ends the whole pairing.
         if (theIsDone)
            break;
         
         // Too far when term 2 starts more than the remaining spread after term 1's end. For
         // example, term 1 at token 10 with 1 token, spread 3, no own spreads: term 2 at 14 is
         // near, at 15 far.
         boolean theIsFar = theDocN2 > theDocN1 || theTextN2 > theTextN1 ||
            theStepper2.getTokenN() > theStepper1.getTokenN() +
               theStepper1.getNTokens() +
               (inSpread - theStepper1.getSpread() - theStepper2.getSpread());
         
         // Far term 1 hits produce no output.
         if (theIsFar)
            continue;
         
         // Order by start token; the left hit gives the combined start.
         int theTokenN1 = theStepper1.getTokenN();
         int theTokenN2 = theStepper2.getTokenN();
         
         // Select first and last hits for hit expansion
         FreeHitStepper theLeftStartStepper = theStepper1;
         // Term 2 is the right hit unless it starts before term 1.
         FreeHitStepper theRightStartStepper = theStepper2;
         if (theTokenN1 > theTokenN2)
         {
            theLeftStartStepper = theStepper2;
            theRightStartStepper = theStepper1;
         }

         // Hits could overlap, which is determined by the distance between
         // the first and last hits
         boolean theHasOverlap = false;
         
         // Positive when the left hit runs past the right hit's start.
         int theNOverlapped = 
            theLeftStartStepper.getTokenN() + theLeftStartStepper.getNTokens()
            - theRightStartStepper.getTokenN();
         // Overlapping ranges make an overlap outright if either hit has no spread. Otherwise the
         // pair overlaps only where both hits have bit 0x08 set on a shared position.
         if (theNOverlapped > 0)
         {
            // A hit with spread 0 has every token counted as overlap.
            if (theLeftStartStepper.getSpread() == 0 ||
                  theRightStartStepper.getSpread() == 0)
               // A hit without spread, therefore overlap
               theHasOverlap = true;
            
            else
            {
               // Compares the context values of the two hits at each overlapped position.
               for (int j = 0; j < theNOverlapped; j++)
               {
                  // Index in the left hit's context where its overlapped tail is taken from.
                  int theOverlapOffset = 
                     theLeftStartStepper.getContextOffset() +
                     theLeftStartStepper.getNTokens() - 1 -
                     theNOverlapped;
                  
                  // Overlap if both context values have bit 0x08 set
                  
                  int theIndex = theOverlapOffset + j;
                  // Left value must have bit 0x08 before the right value is read.
                  int theContextValue = theLeftStartStepper.getContextValue(theIndex);
                  if ((theContextValue & 0x08) != 0)
                  {
                     theIndex = theRightStartStepper.getContextOffset() + j;
                     theContextValue = theRightStartStepper.getContextValue(theIndex);
                     if ((theContextValue & 0x08) != 0)
                     {
                        theHasOverlap = true;
                        break;
                     }
                  }
               }
            }
         }
         
         // Overlapping pairs produce no output.
         if (theHasOverlap)
            continue;
         
         // Combined start from the left hit.
         int theTokenN = theLeftStartStepper.getTokenN();
         int theCharN = theLeftStartStepper.getCharN();
         
         int theNTokens1 = theStepper1.getNTokens();
         int theNTokens2 = theStepper2.getNTokens();
         
         // The right end is the hit ending later, which can be the left hit when it contains the
         // other.
         FreeHitStepper theRightEndStepper = theStepper2;
         if (theTokenN1 + theNTokens1 > theTokenN2 + theNTokens2)
            theRightEndStepper = theStepper1;
         
         // Chars and tokens from the left start to the right end.
         int theNChars = 
            theRightEndStepper.getCharN() + theRightEndStepper.getNChars() - theCharN;
         
         int theNTokens = 
            theRightEndStepper.getTokenN() + theRightEndStepper.getNTokens() - theTokenN;

         // Set HitType to maximum and expand context as necessary
         int theHitType = Math.max(theStepper1.getHitType(), theStepper2.getHitType());
         
         // Spread is the combined length minus each hit's non-spread tokens. For example, term 1
         // at 10 and term 2 at 13, each 1 token with spread 0, give NTokens 4 and spread 4 - 1 - 1
         // = 2.
         int theSpread = theNTokens - 
            (theNTokens1 - theStepper1.getSpread()) - 
            (theNTokens2 - theStepper2.getSpread());

         // Offset from the left start to the spread: 13 - 10 - 2 = 1 in the example above.
         int theSpreadOffset = 
            theRightStartStepper.getTokenN() - theLeftStartStepper.getTokenN() -
            theSpread;
         
         // Token numbers of each window's first context value.
         int theFirstContextTokenN1 = 
            theTokenN1 - theStepper1.getContextOffset();
         int theFirstContextTokenN2 = 
            theTokenN2 - theStepper2.getContextOffset();
         
         // Window starts at the lower of the two.
         int theFirstContextTokenN = 
            Math.min(theFirstContextTokenN1, theFirstContextTokenN2);
         
         // Combined hit's start within the new window.
         int theContextOffset =
            theLeftStartStepper.getTokenN() - theFirstContextTokenN;
         
         int theNContextValues1 = theStepper1.getContextValues(theContextValues1);
         int theNContextValues2 = theStepper2.getContextValues(theContextValues2);
         
         int theLastContextTokenN1 = theFirstContextTokenN1 + theNContextValues1 - 1;
         int theLastContextTokenN2 = theFirstContextTokenN2 + theNContextValues2 - 1;
         
         int theLastContextTokenN =
            Math.max(theLastContextTokenN1, theLastContextTokenN2);
         
         // Window length from the lowest first token to the highest last token.
         int theNContextValues = theLastContextTokenN - theFirstContextTokenN + 1;

         // Integer.MAX_VALUE marks slots not filled by term 1, telling them apart from a real
         // context value of 0.
         Arrays.fill(theContextValues, 0, theNContextValues, Integer.MAX_VALUE);
         
         // Term 1 values copied into place.
         int theOffset1 = theFirstContextTokenN1 - theFirstContextTokenN;
         for (int k = 0; k < theNContextValues1; k++)
            theContextValues[theOffset1 + k] = theContextValues1[k];
         
         // Term 2 values fill unset slots and are ORed into slots term 1 already set.
         int theOffset2 = theFirstContextTokenN2 - theFirstContextTokenN;
         for (int k = 0; k < theNContextValues2; k++)
            if (theContextValues[theOffset2 + k] == Integer.MAX_VALUE)
               // Replace the unset value
               theContextValues[theOffset2 + k] = theContextValues2[k];
            else
               // OR both hits together
               theContextValues[theOffset2 + k] |= theContextValues2[k];
         
         // Every field of the record is set, since the two hits are merged into a new one.
         theFreeHitData[FreeHitStructure.kDocNField] = theDocN1;
         theFreeHitData[FreeHitStructure.kTextNField] = theTextN1;
         theFreeHitData[FreeHitStructure.kTokenNField] = theTokenN;
         theFreeHitData[FreeHitStructure.kCharNField] = theCharN;
         // Part and part length come from the left hit.
         theFreeHitData[FreeHitStructure.kPartNField] = theLeftStartStepper.getPartN();
         theFreeHitData[FreeHitStructure.kNTokensField] = theNTokens;
         theFreeHitData[FreeHitStructure.kNCharsField] = theNChars;
         theFreeHitData[FreeHitStructure.kPartNTokensField] = theLeftStartStepper.getPartNTokens();
         theFreeHitData[FreeHitStructure.kHitTypeField] = theHitType;
         theFreeHitData[FreeHitStructure.kSpreadField] = theSpread;
         theFreeHitData[FreeHitStructure.kSpreadOffsetField] = theSpreadOffset;
         theFreeHitData[FreeHitStructure.kContextOffsetField] = theContextOffset;
         
         // Pairs are added in term 1 order.
         theDstBuilder.addFreeHitData(
            theFreeHitData, theContextValues, theNContextValues);
      }
      
      return theDstBuilder.getFreeHitChain();
   }
   
   /** Keep only the hits of a FreeHitChain whose DocN is in inDocNs,
    * which must be sorted.
    */
   public static FreeHitChain trimFreeHits(
      FreeHitChain inChildFreeHitChain, int[] inDocNs)
   {
      // Empty input is returned as is.
      if (inChildFreeHitChain.getHitCount() == 0)
         return inChildFreeHitChain;
      
      FreeArea theFreeArea = inChildFreeHitChain.getFreeArea();
      
      // An empty DocN list keeps nothing, giving a new empty chain for the area.
      if (inDocNs.length == 0)
         return new FreeHitChain(theFreeArea);
      
      // The single forward pass below relies on ascending DocNs.
      DocNOps.checkSorted(inDocNs);
      
      FreeHitStepper theStepper = inChildFreeHitChain.getFreeHitStepper();
      boolean[] theFixedFields = theStepper.getFixedFields();
      int[] theFixedFieldValues = theStepper.getFixedFieldValues();
      
      FreeHitChain.Builder theBuilder = new FreeHitChain.Builder(
         theFreeArea, theFixedFields, theFixedFieldValues);
      
      int[] theFreeHitData = Allocate.newInts(13L);
      
      // Stepper on its first hit; the chain has at least one.
      boolean theIsDone = theStepper.step();
      
      int[] theContextValues = Allocate.newInts(256L);
      
      // For each requested doc, skip the stepper forward to it and copy all its hits.
      for (int i = 0; i < inDocNs.length; i++)
      {
         int theDocN = inDocNs[i];
         // If the stepper runs out, no later requested doc can have hits.
         theIsDone = theStepper.skipTo(theDocN);
         if (theIsDone)
            break;
         
         // Copies hits while they belong to the requested doc; if skipTo landed on a later doc,
         // nothing is copied.
         while (theStepper.getDocN() == theDocN)
         {
            theStepper.getFreeHitData(theFreeHitData);
            int theNContextValues = 
               theStepper.getContextValues(theContextValues);
            
            theBuilder.addFreeHitData(
               theFreeHitData, theContextValues, theNContextValues);
            
            theIsDone = theStepper.step();
            if (theIsDone)
               break;
         }
         
         if (theIsDone)
            break;
      }

      return theBuilder.getFreeHitChain();
   }
   
   /**
    * Counts distinct match strings over a chain's hits. It returns their indexes in
    * ioMatchStrings, best first, ranked by doc count and then hit count. inHitCounts and
    * inDocCounts receive one entry per distinct string, at that string's index.
    */
   public static int[] getMatchStrings(
      FreeHitChain          inFreeHitChain,
      boolean               inUseCase,
      boolean               inSample,
      ByteDataRAMHashStore  ioMatchStrings,
      IntRAMStore           inHitCounts,
      IntRAMStore           inDocCounts)
   {
      // Match strings are read from this stepper, one per step.
      FreeHitStepper  theStepper = inFreeHitChain.getFreeHitStepper();
      
      int  theHitCount = inFreeHitChain.getHitCount();
      int  theNSteps = theHitCount;
      int  theNSkipped = 0;
      
      // Sampling reads at most 1000 hits; above 2000 hits, each step skips hitCount / 1000 - 1
      // hits. For example, 5000 hits gives a skip of 4.
      if (inSample)
      {
         // Caps the number of steps; below 2000 hits no hits are skipped.
         theNSteps = Math.min(1000, theHitCount);
         
         // No skipping at or below 2000 hits, so up to 1000 of them are read.
         if (theHitCount > 2000)
            theNSkipped = inFreeHitChain.getHitCount() / 1000 - 1;
      }
      
      // Last DocN seen for each string index, so a string's doc count rises once per doc.
      IntRAMStore  theLastDocNs = new IntRAMStore(16);
      
      for (int  i = 0;  i < theNSteps;  i++)
      {
         // theNSkipped is passed to step each time; ending early stops counting.
         boolean  theIsDone = theStepper.step(theNSkipped);
         
         if (theIsDone)
            break;
         
         // Trimmed so strings differing only in outer whitespace count as the same.
         String theMatchString = 
            theStepper.getMatchString(inUseCase).trim();
         
         // A trailing " '" is removed, but only when something remains before it.
         if (theMatchString.endsWith(" '") && theMatchString.length() > 2)
            theMatchString = theMatchString.substring(0, theMatchString.length() - 2).trim();
         
         int  theDocN = theStepper.getDocN();
         
         // Return of -1 is treated as a newly added string; any other value is the index of an
         // existing string.
         int  theIndex = (int)ioMatchStrings.appendUTF8String(theMatchString);
         
         // New string: start its hit and doc counts at 1 and record its doc, keeping the three
         // stores aligned by index.
         if (theIndex == -1)
         {
            inHitCounts.appendInt(1);
            inDocCounts.appendInt(1);
            theLastDocNs.appendInt(theDocN);
         }
         
         else
         {
            // Known string: one more hit.
            inHitCounts.addToInt(theIndex, 1);
            
            // Doc count rises only when the doc differs from the string's last one, which relies
            // on hits being read in DocN order.
            if (theDocN != theLastDocNs.getInt(theIndex))
            {
               inDocCounts.addToInt(theIndex, 1);
               theLastDocNs.setInt(theIndex, theDocN);
            }
         }
      }
      
      // Closed here, as it is only needed during counting.
      theLastDocNs.close();
      
      // Each score is docCount * 100 + hitCount. For example, 3 docs and 7 hits give 307, which
      // ranks above 2 docs and 15 hits at 215.
      int [] theScores = inDocCounts.getAllInts();
      
      // Combined in place in the array returned by getAllInts.
      for (int i = 0; i < theScores.length; i++)
         theScores[i] = theScores[i] * 100 + inHitCounts.getInt(i);
      
      // Sorted by score, then reversed so the index of the highest score comes first.
      int[] theSortMap = SortUtils.sortMap(theScores);
      
      SortUtils.reverseOrder(theSortMap);
      
      return theSortMap;
   }
   
   /** Get an array of match strings */
   public static String[] getMatchStrings(
      FreeHitChain           inFreeHitChain,
      boolean                inUseCase,
      boolean                inSample)
   {
      // An empty chain returns kNoStrings.
      if (inFreeHitChain.getHitCount() == 0)
         return kNoStrings;

      // Stores are created here and passed in; they are closed after the strings are read out.
      ByteDataRAMHashStore  theMatchStrings = 
         new ByteDataRAMHashStore(16, 1024);
      IntRAMStore           theHitCounts = new IntRAMStore(16);
      IntRAMStore           theDocCounts = new IntRAMStore(16);

      // Returned indexes are already in best-first order.
      int[]  theSortMap = getMatchStrings(
         inFreeHitChain, inUseCase, inSample,
         theMatchStrings, theHitCounts, theDocCounts);
      
      String[] theMatches = new String[theSortMap.length];
      
      // Each index is mapped back to its string.
      for (int i = 0; i < theSortMap.length; i++)
         theMatches[i] = theMatchStrings.getUTF8String(theSortMap[i]);
      
      // All three stores are closed once the strings are copied out.
      theMatchStrings.close();
      theHitCounts.close();
      theDocCounts.close();
      
      return theMatches;
   }
   
   /** Get the most frequent match string */
   public static String getBestMatchString(
      FreeHitChain           inFreeHitChain,
      boolean                inUseCase)
   {
      // An empty chain gives null.
      if (inFreeHitChain.getHitCount() == 0)
         return null;

      ByteDataRAMHashStore  theMatchStrings = 
         new ByteDataRAMHashStore(16, 1024);
      IntRAMStore           theHitCounts = new IntRAMStore(16);
      IntRAMStore           theDocCounts = new IntRAMStore(16);

      // Always sampled, so at most 1000 hits are read.
      int[]  theSortMap = getMatchStrings(
         inFreeHitChain, inUseCase, true,
         theMatchStrings, theHitCounts, theDocCounts);
      
      // The first sort-map entry is the highest score, i.e. the most docs, then the most hits.
      String theBestMatch = theMatchStrings.getUTF8String(theSortMap[0]);
      
      theMatchStrings.close();
      theHitCounts.close();
      theDocCounts.close();
      
      return theBestMatch;
   }
}
