/*
 * Scores documents for a token phrase by relaxing it into every combination of fragment children
 * that the base combo node enumerates, weighting each combination and ORing the weighted results
 * together. docSearchOp runs the combinations in chunks of up to ten through multiSearch. When
 * there are fewer than 1000 combinations it also records each combination's doc count in
 * mCombinationDocCounts. getNodeCommentary reads those counts back, so its combination tables only
 * appear after a search has filled them. getReductionDocCount works apart from that: it splits
 * chosen token keys into neighbouring groups, searches them, and ANDs the per-key results to count
 * matching docs.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

public class TokensRelaxNode extends TokensComboNode
{
  static final String kLogName = "TokensRelaxNode";

  /**
   * Hit count per combination index, written by docSearchOp and read by getNodeCommentary; it is
   * left null when there are 1000 or more combinations, which turns off the combination tables in
   * the commentary.
   */
  private int[] mCombinationDocCounts = null;

  public
  TokensRelaxNode(String inTokens, boolean inIsTranslation)
  {
    super(inTokens, inIsTranslation);
  }


  public int
  getNodeId()
  {
    return ExprNodeRegistry.kTokensRelaxNodeId;
  }


  public long
  getMemory()
  {
    // The figure changes after each docSearchOp, because that call allocates or drops the counts
    // array.
    return super.getMemory()
      + 8L           // mCombinationDocCounts ref 
      + Allocate.getArrayMemory(mCombinationDocCounts);  // mCombinationDocCounts arrays
  }


  public int
  getExpansion()
  {
    return 4;
  }


  public DocScoreChain
  docSearchOp(DocScoreChain[] inChildDocScoreChains)
  {
    // Start of the current slow-op window; it is moved forward later to space out the progress log
    // lines.
    long theStartTime = System.currentTimeMillis();
    boolean theIsLogging = false;

    DocScoreChain theResult = null;

    int theNTokens = getNTokens();
    int[] theCombination = Allocate.newInts(theNTokens);

    int theNCombinations = getNCombinations();

    // Reset first so that counts from an earlier search never survive a search with too many
    // combinations to track.
    mCombinationDocCounts = null;
    if (theNCombinations < 1000)
      mCombinationDocCounts = Allocate.newInts(theNCombinations);
    
    int theNInChunk = 0;
    // With fewer than ten combinations the chunk never reaches ten, so it is flushed only on the
    // last combination.
    int theChunkSize = Math.min(10, theNCombinations);
    DocScoreChain[] theComboChains = new DocScoreChain[theChunkSize];

    ComboJob[] theComboJobs = new ComboJob[theChunkSize];
    for (int i = 0; i < theChunkSize; i++)
      theComboJobs[i] = new ComboJob();

    int theNZeroWeightCombinations = 0;
    for (int i = 0; i < theNCombinations; i++)
    {
      // makeCombination fills theCombination with the child indexes of combination i and returns
      // how many pieces it has.
      int theNPieces = makeCombination(i, theCombination);
      double theWeight = calcWeight(theCombination, theNPieces);
      // Zero-weight combinations are never searched and get no doc count; they are only counted
      // for the progress log.
      if (theWeight == 0.0)
      {
        theNZeroWeightCombinations++;
      }
      else
      {
        DocScoreChain[] theChains = new DocScoreChain[theNPieces];
        for (int j = 0; j < theNPieces; j++)
          theChains[j] = inChildDocScoreChains[theCombination[j]];

        // The job keeps i so that its doc count can be stored under the combination index rather
        // than under its chunk slot.
        theComboJobs[theNInChunk].reset(i, theChains, theWeight);
        theNInChunk++;
      }

      // Flush when ten jobs are queued, or at the last combination even if that final chunk is
      // only partly filled.
      if ((theNInChunk == 10) || (i == theNCombinations - 1))
      {
        // Trim the array to the filled slots so multiSearch runs only jobs reset for this chunk,
        // since the unfilled slots still hold jobs from the previous chunk; this can only happen
        // on the final flush.
        if (theNInChunk < theComboJobs.length)
        {
          ComboJob[] theOldComboRunnables = theComboJobs;
          theComboJobs = new ComboJob[theNInChunk];
          System.arraycopy(theOldComboRunnables, 0, theComboJobs, 0, theNInChunk);
        }
  
        multiSearch(getNodeName() + ".comboEvaluation", theComboJobs);

        for (int j = 0; j < theNInChunk; j++)
        {
          theComboChains[j] = theComboJobs[j].getResult();

          if (mCombinationDocCounts != null)
            mCombinationDocCounts[theComboJobs[j].getJobN()] = theComboChains[j].getDocCount();
        }
  
        // OR the chunk's chains first and then fold that into the running result, so at most one
        // chunk of chains is held besides the accumulated result.
        DocScoreChain theOrChain = DocScoreOps.orDocScores(theComboChains, theNInChunk);
        if (theResult == null)
          theResult = theOrChain;
        else
          theResult = DocScoreOps.orDocScores(theResult, theOrChain);

        theNInChunk = 0;
      } // if chunk to process
  
      // Past kSlowOpLimit ms a header is logged once, then a progress line; moving theStartTime
      // forward by a quarter of the limit spaces later lines about kSlowOpLimit/4 ms apart, e.g.
      // 500 ms for a limit of 2000, and "contributed" is the share of combinations so far with
      // non-zero weight.
      if (System.currentTimeMillis() - theStartTime > kSlowOpLimit)
      {
        if (!theIsLogging)
          EventLog.logInfo(kLogName, "      Big Relax: " + theNTokens + " tokens, " + theNCombinations + " combinations");
        theIsLogging = true;

        theStartTime += kSlowOpLimit / 4;
        EventLog.logInfo(kLogName, "        Big Relax " + ReportUtils.formatPercent((double)i/theNCombinations) + " done, " + ReportUtils.formatPercent(((double)i-theNZeroWeightCombinations)/i) + " contributed");
      }
    } // for each combination

    // Stays null when getNCombinations() returns zero, because the loop then never flushes a
    // chunk.
    return theResult;
  } // docSearchOp


  /**
   * Counts the docs matched by all of the first inNKept entries of inReduction: each entry's key
   * is split into single-bit piece keys, every grouping of neighbouring pieces is searched through
   * the children for the merged keys, the non-empty results for one key are ORed, and the per-key
   * results are ANDed.
   */
  public int
  getReductionDocCount(int[] inReduction, int inNKept)
  {
    ArrayList theInnerResultList = new ArrayList();
    ArrayList theOuterResultList = new ArrayList();

    int theNTokens = getNTokens();
    // The piece arrays are sized by the token count, so each key must have no more bits set than
    // getNTokens().
    int[] thePieceKeys = Allocate.newInts(theNTokens);
    int[] thePieceCombo = Allocate.newInts(theNTokens);
    DocScoreChain[] theChains = new DocScoreChain[theNTokens];

    for (int i = 0; i < inNKept; i++)
    {
      int theTotalPieceKey = getKeyForIndex(inReduction[i]);

      int theNPieceKeys = 0;
      // Collects the set bits of the key in ascending order; e.g. key 11 (binary 1011) gives piece
      // keys 1, 2 and 8.
      for (int thePieceKey = 1; theTotalPieceKey >= thePieceKey; thePieceKey <<= 1)
      {
        if ((theTotalPieceKey & thePieceKey) > 0)
        {
          thePieceKeys[theNPieceKeys] = thePieceKey;
          theNPieceKeys++;
        }
      }

      theInnerResultList.clear();

      // Each of the n-1 gaps between neighbouring pieces is either kept or merged, which gives
      // 2^(n-1) groupings, i.e. 4 for three pieces.
      int theNPieceCombos = 1 << (theNPieceKeys - 1);
    
      for (int n = 0; n < theNPieceCombos; n++)
      {
        for (int j = 0; j < theNPieceKeys; j++)
          thePieceCombo[j] = thePieceKeys[j];

        // Bit b of n merges piece theNPieceKeys-2-b into its right neighbour; working from the
        // right keeps the lower indexes stable while later pieces shift left. For pieces 1, 2, 8:
        // n=0 gives 1, 2, 8; n=1 gives 1, 10; n=2 gives 3, 8; n=3 gives 11.
        int theTemp = n;
        int theNPieces = theNPieceKeys;
        for (int j = theNPieceKeys - 2; j >= 0; j--)
        {
          if ((theTemp & 1) > 0)
          {
            theNPieces--;

            // Adding acts as OR here because the piece keys share no bits.
            thePieceCombo[j] += thePieceCombo[j+1];

            for (int k = j + 1; k < theNPieces; k++)
              thePieceCombo[k] = thePieceCombo[k+1];
          } // reduce token combo

          theTemp >>>= 1;
        } // for each piece key

        // Each merged key is turned into the index of the child that searches it.
        for (int j = 0; j < theNPieces; j++)
          thePieceCombo[j] = getIndexForKey(thePieceCombo[j]);

        for (int j = 0; j < theNPieces; j++)
          theChains[j] = ((DocExprNode)getChildExpr(thePieceCombo[j])).docSearch(kStandardEvaluation);

        DocScoreChain theComboResult = evaluateExpression(theChains, theNPieces, 1.0);
        if (theComboResult.getDocCount() > 0)
        {
          theInnerResultList.add(theComboResult);
          // Once more than ten non-empty results pile up they are ORed into one, so the list never
          // holds more than eleven chains.
          if (theInnerResultList.size() > 10)
          {
            DocScoreChain[] theComboChains = (DocScoreChain[])theInnerResultList.toArray(new DocScoreChain[theInnerResultList.size()]);
            theInnerResultList.clear();
            theInnerResultList.add(DocScoreOps.orDocScores(theComboChains));
          }
        } // if tempResult has hits
      } // for each piece combination

      DocScoreChain thePieceResult;
      // A single result is used as is rather than ORing one chain.
      if (theInnerResultList.size() == 1)
        thePieceResult = (DocScoreChain)theInnerResultList.get(0);
      else
      {
        DocScoreChain[] theComboResults = (DocScoreChain[])theInnerResultList.toArray(new DocScoreChain[theInnerResultList.size()]);
        thePieceResult = DocScoreOps.orDocScores(theComboResults);
      }
      theOuterResultList.add(thePieceResult);
    } // for each kept reduction

    int theDocCount;
    // Docs must match every kept reduction, hence the AND across the per-key results.
    if (theOuterResultList.size() == 1)
      theDocCount = ((DocScoreChain)theOuterResultList.get(0)).getDocCount();
    else
    {
      DocScoreChain[] thePieceResults = (DocScoreChain[])theOuterResultList.toArray(new DocScoreChain[theOuterResultList.size()]);
      theDocCount = DocScoreOps.andDocScores(thePieceResults).getDocCount();
    }

    return theDocCount;
  } // getReductionDocCount


  /**
   * Writes the doc score report and the keys. When docSearchOp left combination counts, it also
   * writes a table of the combinations that had hits and, per doc, how each combination's fragment
   * scores and weight multiply into a score. inCommentaryData must be an int array of requested
   * DocNs, and it is returned unchanged.
   */
  public Object
  getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent)
  {
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
    {
      // get and show doc scores

      int[] theDocNsToShow = (int[])inCommentaryData;
      DocScoreOps.docScoresReport(theDocNsToShow, inBuffer, inIndent, theDocScoreChain);

      // show the keys and doc posting counts

      showKeys(inBuffer, inIndent);

      if (mCombinationDocCounts != null)
      {
        int theNTokens = getNTokens();
        int[] theCombination = Allocate.newInts(theNTokens);
        int theMaxNPieces = 0;

        DoubleRAMStore theCombinationWeights = new DoubleRAMStore(256);
        IntRAMStore theCombinationIndexes = new IntRAMStore(256);
        IntRAMStore theCombinationDocCounts = new IntRAMStore(256);

        // build arrays of useful combinations

        int theNCombinations = getNCombinations();
        for (int i = 0; i < theNCombinations; i++)
        {
          int theNPieces = makeCombination(i, theCombination);
          // Combinations with no recorded hits are left out of both tables.
          if (mCombinationDocCounts[i] <= 0)
            continue; // drop combination case with no hits

          double theWeight = calcWeight(theCombination, theNPieces);
          theCombinationWeights.appendDouble(theWeight);
          theCombinationIndexes.appendInt(i);
          theMaxNPieces = Math.max(theMaxNPieces, theNPieces);
          theCombinationDocCounts.appendInt(mCombinationDocCounts[i]);
        } // for each combination

        // build sort order for combinations

        IntRAMStore theSortIndexes = theCombinationWeights.getSortMap(true);

        // build sorted arrays of useful combinations

        int theNUsefulCombos = (int)theCombinationIndexes.getSize();
        // Rows are copied in the order given by getSortMap over the weights, so the tables follow
        // weight order rather than combination index.
        DoubleRAMStore theUsefulComboWeights = new DoubleRAMStore(theNUsefulCombos);
        // Piece lists vary in length, so they are kept in an IntDataRAMStore and read back with
        // getInts, which returns the piece count.
        IntDataRAMStore theUsefulCombos = new IntDataRAMStore(theNUsefulCombos, theNUsefulCombos * 2);
        IntRAMStore theUsefulComboDocCounts = new IntRAMStore(theNUsefulCombos);

        for (int i = 0; i < theNUsefulCombos; i++)
        {
          int theSortIndex = theSortIndexes.getInt(i);

          theUsefulComboWeights.appendDouble(theCombinationWeights.getDouble(theSortIndex));

          int theIndex = theCombinationIndexes.getInt(theSortIndex);
          int theNPieces = makeCombination(theIndex, theCombination);

          theUsefulCombos.appendInts(theCombination, 0, theNPieces);

          theUsefulComboDocCounts.appendInt(theCombinationDocCounts.getInt(theSortIndex));
        } // for each useful combination

        // get children nodes, tokens, and search their results
          
        int theNFragments = getNChildren();
        String[] theFragmentTokens = new String[theNFragments];
        // One stepper per child over its standard search; each is later moved with skipTo to read
        // that fragment's score for a shown doc.
        DocScoreStepper[] theFragmentSteppers = new DocScoreStepper[theNFragments];
        for (int i = 0; i < theFragmentTokens.length; i++)
        {
          theFragmentTokens[i] = getFragmentTokens(i);

          DocScoreChain theChain = ((DocExprNode)getChildExpr(i)).docSearch(kStandardEvaluation);
          theFragmentSteppers[i] = theChain.getDocScoreStepper();
        }

        // build token strings for combinations 
        // find report width for combination tokens
          
        String[] theUsefulComboTokens = new String[theNUsefulCombos];

        inBuffer.append(inIndent + ReportUtils.kEOL);
        inBuffer.append(inIndent + "Combinations:" + ReportUtils.kEOL);
        // The header pads KeySequence out to 5*getNTokens()+6 characters, and each row writes one
        // 5-wide key per piece plus 5*(getNTokens()-pieces)+6 blanks, so Expression lines up; with
        // 3 tokens both come to 21.
        inBuffer.append(inIndent + "   Index  Weight       DocCount  KeySequence" + ReportUtils.blanks(5 * getNTokens() - 5) + "Expression" + ReportUtils.kEOL);

        int theMaxTokenWidth = 0;
        for (int i = 0; i < theNUsefulCombos; i++)
        {
          double theWeight = theUsefulComboWeights.getDouble(i);

          int theNPieces = theUsefulCombos.getInts(i, theCombination, 0);
          int theDocCount = theUsefulComboDocCounts.getInt(i);

          StringBuffer theComboBuffer = new StringBuffer();
          theComboBuffer.append(theFragmentTokens[theCombination[0]]);
          for (int j = 1; j < theNPieces; j++)
            theComboBuffer.append(" AND " + theFragmentTokens[theCombination[j]]);

          theUsefulComboTokens[i] = theComboBuffer.toString();
          theMaxTokenWidth = Math.max(theMaxTokenWidth, theComboBuffer.length());

          // The Index column is the 1-based position in the weight-sorted list, not the
          // combination index.
          inBuffer.append(inIndent + ReportUtils.leftPad(i + 1, 6) + "     " + ReportUtils.rightPad(Score.scoreToString(theWeight), 11)  + ReportUtils.leftPad(theDocCount, 7) + "    ");

          for (int j = 0; j < theNPieces; j++)
            inBuffer.append(ReportUtils.leftPad(getKeyForIndex(theCombination[j]), 5));

          inBuffer.append(ReportUtils.blanks(5 * (getNTokens() - theNPieces) + 6));
          inBuffer.append(theUsefulComboTokens[i] + ReportUtils.kEOL);
        } // for each useful combination

        inBuffer.append(inIndent + ReportUtils.kEOL);
        inBuffer.append(inIndent + ReportUtils.kEOL);

        // With no docs, the no-docs message ends the report early and the footer is not written.
        if (theDocScoreChain.getDocCount() == 0)
        {
          inBuffer.append(inIndent + DocScoreOps.kNoDocsMessage);
          inBuffer.append(inIndent + ReportUtils.kEOL);
          return inCommentaryData;
        }

        // show one table of combination score contributions for each doc being displayed

        int theDocIndex;
        int theDocN;

        // Header widths match the rows below: 6 blanks, the widest expression, 2 blanks, then 14
        // characters per fragment slot, so Weight starts at theMaxTokenWidth + 8 + 14 *
        // theMaxNPieces.
        inBuffer.append(inIndent + ReportUtils.blanks(6) + "Combination" + ReportUtils.blanks(theMaxTokenWidth - 9) + "Fragment Scores" + ReportUtils.blanks(theMaxNPieces * 14 - 15) + "Weight" + ReportUtils.blanks(8) + "Doc Score" + ReportUtils.kEOL);
        inBuffer.append(inIndent + ReportUtils.kEOL);

        DocScoreStepper theStepper = theDocScoreChain.getDocScoreStepper();

        theDocIndex = 0;
        int theDocNIndex = 0;
        int theNDocsShown = 0;
        boolean theDidntShow = false;

        while (true)
        {
          // step() returns true once the result stepper is exhausted.
          boolean theIsDone = theStepper.step();
          if (theIsDone)
            break;
          theDocIndex++;

          // get the next DocN from the Stepper

          theDocN = theStepper.getDocN();

          // At most 30 docs are detailed; the first 10 are always shown, and later ones only if
          // requested.
          if (theNDocsShown >= 30)
          {
            inBuffer.append(inIndent + ReportUtils.leftPad("...", 6) + ReportUtils.kEOL);
            break;
          }

          // only show requested DocNs

          boolean theShow = false;
          // Beyond the first ten, the requested list is scanned with a pointer that only moves
          // forward, which works only if the list and the stepper's DocNs both ascend.
          if (theNDocsShown < 10)
            theShow = true;
          else
          {
            // advance through theDocNsToShow to see if theDocN is in it

            while ((theDocNIndex < theDocNsToShow.length) && (theDocNsToShow[theDocNIndex] < theDocN))
              theDocNIndex++;

            // Once every requested DocN lies behind the stepper, nothing more can be shown, so the
            // listing stops.
            if (theDocNIndex == theDocNsToShow.length)
            {
              inBuffer.append(inIndent + ReportUtils.leftPad("...", 6) + ReportUtils.kEOL);
              break;
            }

            if (theDocN < theDocNsToShow[theDocNIndex])
              theDidntShow = true;
            else
            {
              // A "..." line marks docs that were skipped since the last shown one.
              if (theDidntShow)
                inBuffer.append(inIndent + ReportUtils.leftPad("...", 6) + ReportUtils.kEOL);
              theDidntShow = false;
              theShow = true;
            }
          }

          if (theShow)
          {
            inBuffer.append(inIndent + theDocIndex + ")  DocN " + theDocN + ":" + ReportUtils.kEOL);

            // skip each fragment scorer to doc

            for (int i = 0; i < theNFragments; i++)
              theFragmentSteppers[i].skipTo(theDocN);

            // show each doc hit combination for doc

            for (int j = 0; j < theNUsefulCombos; j++)
            {
              int theNPieces = theUsefulCombos.getInts(j, theCombination, 0);

              // A combination is shown only when every one of its fragment steppers sits on this
              // doc.
              boolean theIsOK = true;
              for (int k = 0; k < theNPieces; k++)
              {
                if (theFragmentSteppers[theCombination[k]].getDocN() != theDocN)
                {
                  theIsOK = false;
                  break;
                }
              }
              if (!theIsOK)
                continue;

              // show fragment scores

              inBuffer.append(inIndent + ReportUtils.blanks(6) + ReportUtils.rightPad(theUsefulComboTokens[j], theMaxTokenWidth));

              // The row's result is the fragment scores times the combination weight, e.g. 0.5 *
              // 0.4 * 0.25 = 0.05; the OR line below shows the doc's combined score from the
              // result chain.
              double theScore = theFragmentSteppers[theCombination[0]].getScore();
              double theProductScore = theScore;
              inBuffer.append("  " + ReportUtils.rightPad(Score.scoreToString(theScore),11));
              for (int k = 1; k < theNPieces; k++)
              {
                theScore = theFragmentSteppers[theCombination[k]].getScore();
                theProductScore *= theScore;
                inBuffer.append(" * " + ReportUtils.rightPad(Score.scoreToString(theScore), 11));
              }
              // Shorter combinations are padded with 14 blanks per missing piece (" * " plus an
              // 11-wide score) to keep the weight column aligned.
              if (theNPieces < theMaxNPieces)
                inBuffer.append(ReportUtils.blanks((theMaxNPieces - theNPieces) * 14));

              // show combination weight and score

              theScore = theUsefulComboWeights.getDouble(j);
              theProductScore *= theScore;
              inBuffer.append(" * " + ReportUtils.rightPad(Score.scoreToString(theScore), 11));
              inBuffer.append(" = " + ReportUtils.rightPad(Score.scoreToString(theProductScore), 11));

              inBuffer.append(ReportUtils.kEOL);
            } // for each useful combination

            // show OR items

            int theNBlanks = 8 + theMaxTokenWidth + theMaxNPieces * 14 + 14;
            // 8 + theMaxTokenWidth + theMaxNPieces*14 + 14 blanks put the OR lines under the
            // column that follows " = ".
            inBuffer.append(inIndent + ReportUtils.blanks(theNBlanks) + "-OR--------" + ReportUtils.kEOL);
            inBuffer.append(inIndent + ReportUtils.blanks(theNBlanks) + Score.scoreToString(theStepper.getScore()) + ReportUtils.kEOL);

            theNDocsShown++;
          } // if requested DocN
        } // for each DocN in the resulting DocScoreChain

        DocScoreOps.formatFooter(inBuffer, inIndent, theDocScoreChain);
      } // if mCombinationDocCounts != null
    } // if DocScoreChain

    return inCommentaryData;
  } // getNodeCommentary


  public String
  toString()
  {
    // If getTokens throws, a fixed marker is returned, so printing a node does not fail.
    try
    {
      return
        "( TOKENS_RELAX" +
        "[\"" +
        getTokens() +
        "\"] ) ";
    }
    catch (Exception e)
    {
      return "TOKENS_RELAX_XXX";
    }
  } // toString


  public ExprNode
  copy()
  {
    // Only the tokens, the translation flag and the children carry over; the copy starts with null
    // combination counts, so its commentary shows no combination tables until it has searched.
    TokensRelaxNode theTokensRelaxNode = new TokensRelaxNode(getTokens(), getIsTranslation());
    theTokensRelaxNode.copyChildren(this);
    return theTokensRelaxNode;
  } // copy
  
} // TokensRelaxNode
