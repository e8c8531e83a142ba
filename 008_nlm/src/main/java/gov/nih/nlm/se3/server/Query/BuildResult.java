/*
 * Turns one parsed query into a QueryResult, building each requested result part as its own job.
 * buildResult creates one BuildResultJob per flag set in the query's Return, for the whole search
 * and then for each named label. It runs them all on a pooled JobRunner and reads their results
 * back in the same fixed order. The part builders share a pattern: evaluate the expression node
 * with docSearch, crop or convert the document score chain, then map hits, sentences, texts or
 * terms onto the chosen documents. makeHitPoss and makeSentencePoss line up hits from other
 * document levels with the result documents by walking sorted document numbers.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.QueryBeans.LabelReturn;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHitPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.ReturnMatchPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.ReturnSentences;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTerms;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.LabelResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.SearchResult;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExactScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTermNode;
import gov.nih.nlm.se3.server.JobRunner.SEJobRunnerPool;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.se3.server.Search.ConvertDocs;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.se3.server.Search.FreeTerms;
import gov.nih.nlm.se3.server.Search.HitPatternSearch;
import gov.nih.nlm.se3.server.Search.MatchPatternSearch;
import gov.nih.nlm.se3.server.Suggestions.Analyze;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.util.ArrayList;

/**
 * Builds query results; each requested part of a result is built by
 * a separate job.
 */

public class BuildResult {

  static final boolean kDebug = false;


  /**
   * A job that builds one result part from a label node and its return settings; subclasses supply
   * only buildResult. The node and settings are released once work finishes, and getResult hands
   * the value over once.
   */
  public static abstract class BuildResultJob extends Job {

    private LabelNode mLabelNode = null;
    private SearchReturn mSearchReturn = null;
    /**
     * Holds the value from buildResult between work and getResult; stays null until work has run.
     */
    private Object mResult = null;


    public BuildResultJob(LabelNode inLabelNode, SearchReturn inSearchReturn) {
      mLabelNode = inLabelNode;
      mSearchReturn = inSearchReturn;
    }

    /**
     * Calls buildResult, then drops the node and settings references so the job keeps only its
     * result.
     */
    @Override
    public void work() {
      mResult = buildResult(mLabelNode, mSearchReturn);
      mLabelNode = null;
      mSearchReturn = null;
    }


    /**
     * Builds one result part. buildResult in the enclosing class casts the returned object by its
     * position in the job array, so each subclass must return the type that position expects.
     */
    public abstract Object buildResult(LabelNode inLabelNode,
				       SearchReturn inSearchReturn);


    /**
     * Calls the inherited checkException before handing over the result, then clears the field, so
     * a second call returns null.
     */
    public Object getResult() {
      checkException();
      Object theResult = mResult;
      mResult = null;
      return theResult;
    }
  }


  /**
   * Orders DocDesc entries by score from highest to lowest, breaking ties by ascending document
   * number. For example, scores (2.0, doc 7), (3.5, doc 9) and (2.0, doc 4) sort as doc 9, doc 4,
   * doc 7.
   */
  public static class DocDescArrayComparator
        extends ArrayComparators.ObjectArrayComparator {
      // To sort DocDesc instances

      public DocDescArrayComparator(DocDesc[] inDocDescs) {
	  super(inDocDescs);
      }


      /**
       * Subtracts the first score from the second, so a higher score in the first entry gives -1
       * and sorts it earlier; the document number difference is then taken the other way for the
       * ascending tie-break.
       */
      @Override
      public int compareIndexes(int inIndex1, int inIndex2) {
	  DocDesc theDocDescs[] = (DocDesc[]) getObjects();
	  double theDiff = theDocDescs[inIndex2].getScore()
	      - theDocDescs[inIndex1].getScore();
	  if (theDiff > 0)
	      return 1;
	  if (theDiff < 0)
	      return -1;
	  theDiff = theDocDescs[inIndex1].getDocN() -
	       theDocDescs[inIndex2].getDocN();
	  if (theDiff > 0)
	      return 1;
	  if (theDiff < 0)
	      return -1;
	  return 0;
      }
  }



  /**
   * Adds one HitPos per exact hit of the node's chain to the list of the result document holding
   * it. inDocNs must be ascending, because the loop only moves its cursor n forward. inDocCharNs
   * and inDocNChars give, for each result document, its start and length, and the arrays line up
   * index by index with inDocNs and inHitPosLists.
   */
  private static void makeHitPossForExactHitChain(ReturnHits inReturnHits,
						  Doc inDoc,
						  int[] inDocNs,
						  int[] inDocCharNs,
						  int[] inDocNChars,
						  ExactScoreNode
						      inExactScoreNode,
						  ArrayList[] inHitPosLists) {
    String theLabel = inExactScoreNode.getLabelName();
    ExactHitChain theChain =
	((ExactHitExprNode) inExactScoreNode.getOnlyChild()
	  ).exactHitSearch(ExprNode.kStandardEvaluation);
    ExactArea theExactArea
	= theChain.getExactArea();
    Doc theExactDoc = theExactArea.getDoc();
    // Three cases follow: the hits are in the result's own document kind, inDoc is the common
    // ancestor of the hit document, or the two only share some other ancestor. If ConvertDocs
    // finds no common ancestor, this label adds no hits.
    boolean theIsSameDoc = inDoc.equals(theExactDoc);
    Doc theAncestorDoc = null;
    boolean theIsAncestorDoc = true;
    if (!theIsSameDoc) {
      theAncestorDoc = ConvertDocs.commonAncestorDoc(inDoc, theExactDoc);
      if (theAncestorDoc == null)
	return;
      theIsAncestorDoc = inDoc.equals(theAncestorDoc);
    }
    // n indexes the current result document and never moves back, so hits and result documents are
    // merged in one pass in ascending document order.
    int n = 0;
    ExactHitStepper theExactStepper = theChain.getExactHitStepper();
    while (true) {
      boolean theIsDone = theExactStepper.step();
      if (theIsDone)
	break;
      int theHitDocN = theExactStepper.getDocN();
      // In the same-document case, any hits before the next wanted document can be skipped
      // directly with skipTo; if that exhausts the stepper, no later hit can match.
      if (theIsSameDoc && (n < inDocNs.length) && (theHitDocN < inDocNs[n])) {
	theIsDone = theExactStepper.skipTo(inDocNs[n]);
	if (theIsDone)
	  break;
	theHitDocN = theExactStepper.getDocN();
      }
      int theFirstDocN = theHitDocN;
      int theLastDocN = theHitDocN;
      // theFirstDocN and theLastDocN give the range of result document numbers the hit may fall
      // in. When inDoc is the ancestor, the hit maps to exactly one document. Otherwise the hit is
      // raised to the shared ancestor and widened to every inDoc descendant under it.
      if (!theIsSameDoc) {
	if (theIsAncestorDoc) {
	  theFirstDocN = ConvertDocs.ancestorDocN(theExactDoc, theFirstDocN,
						  inDoc);
	  theLastDocN = theFirstDocN;
	} else {
	  int theDocN = ConvertDocs.ancestorDocN(theExactDoc, theFirstDocN,
						 theAncestorDoc);
	  theFirstDocN = ConvertDocs.firstDescendantDocN(theAncestorDoc, theDocN,
							 inDoc);
	  theLastDocN = ConvertDocs.lastDescendantDocN(theAncestorDoc, theDocN,
						       inDoc);
	}
      }
      // Advances past result documents that end before the range; once every result document is
      // used up, no later hit can land anywhere, so the loop stops.
      while ((n < inDocNs.length) && (inDocNs[n] < theFirstDocN))
	++n;
      if (n >= inDocNs.length)
	break;
      // The next result document lies beyond this hit's range, so the hit belongs to no requested
      // document and is skipped without moving n.
      if (inDocNs[n] > theLastDocN)
	continue;

      int theHitCharN = theExactStepper.getCharN();
      int theHitNChars = theExactStepper.getNChars();
      // The stepper gives a character position within the hit's own document. For an ancestor
      // inDoc, the hit document's start is added and the result document's start subtracted; for
      // example, a hit at 5 in a document starting at 300, inside a result document starting at
      // 200, becomes 105.
      if (!theIsSameDoc) {
	if (theIsAncestorDoc) {
	  theHitCharN += DocOccrStore.getCharNForDocAndDocN(theExactDoc,
						  theHitDocN) - inDocCharNs[n];
	} else {
	  // Here the hit position is first made absolute by adding its document's start. The loop then
	  // moves n past result documents that end at or before it, so the hit can be tested against
	  // the one document that might contain it.
	  theHitCharN += DocOccrStore.getCharNForDocAndDocN(theExactDoc,
							    theHitDocN);
	  while ((n < inDocNs.length) && (inDocNs[n] <= theLastDocN) &&
		 ((inDocCharNs[n] + inDocNChars[n]) <= theHitCharN))
	    ++n;
	  if (n >= inDocNs.length)
	    break;
	  // A hit is kept only if it lies wholly inside result document n, within the descendant
	  // range; a hit crossing a document boundary is dropped. Its position is then made relative
	  // to that document's start.
	  if ((inDocNs[n] > theLastDocN) || (inDocCharNs[n] > theHitCharN) ||
	      (inDocCharNs[n] + inDocNChars[n]) <
	      (theHitCharN + theHitNChars))
	    continue;
	  theHitCharN -= inDocCharNs[n];
	}
      }

      int theHitType = theExactStepper.getHitType();
      Part thePart =
	  theExactArea.getPart(theExactStepper.getPartN());
      String theHitText = null;
      if (inReturnHits.getHasDetails())
	theHitText = theExactStepper.getText();
      // For exact hits, the fragment type and token fields are set to -1; the hit text is filled
      // in only when the request asks for details.
      HitPos theHitPos =
	  new HitPos(theHitType, -1, theLabel, thePart,
		     theHitCharN, theHitNChars, -1, -1, theHitText, null);
      inHitPosLists[n].add(theHitPos);
    }
  }





  /**
   * Works like makeHitPossForExactHitChain, but walks the free hit chain of a free score node. It
   * applies the same ascending cursor, document range mapping and containment test to free hits.
   */
  private static void makeHitPossForFreeHitChain(ReturnHits inReturnHits,
						 Doc inDoc,
						 int[] inDocNs,
						 int[] inDocCharNs,
						 int[] inDocNChars,
						 FreeScoreNode inFreeScoreNode,
						 ArrayList[] inHitPosLists) {
    String theLabel = inFreeScoreNode.getLabelName();
    FreeHitChain theChain =
	((FreeHitExprNode) inFreeScoreNode.getOnlyChild()).freeHitSearch(ExprNode.kStandardEvaluation);
    FreeArea theFreeArea = theChain.getFreeArea();
    Doc theFreeDoc = theFreeArea.getDoc();
    boolean theIsSameDoc = inDoc.equals(theFreeDoc);
    Doc theAncestorDoc = null;
    boolean theIsAncestorDoc = true;
    if (!theIsSameDoc) {
      theAncestorDoc = ConvertDocs.commonAncestorDoc(inDoc, theFreeDoc);
      if (theAncestorDoc == null)
	return;
      theIsAncestorDoc = inDoc.equals(theAncestorDoc);
    }
    int n = 0;
    FreeHitStepper theFreeStepper = theChain.getFreeHitStepper();
    while (true) {
      boolean theIsDone = theFreeStepper.step();
      if (theIsDone)
	break;
      int theHitDocN = theFreeStepper.getDocN();
      if (theIsSameDoc && (n < inDocNs.length) && (theHitDocN < inDocNs[n])) {
	theIsDone = theFreeStepper.skipTo(inDocNs[n]);
	if (theIsDone)
	  break;
	theHitDocN = theFreeStepper.getDocN();
      }
      int theFirstDocN = theHitDocN;
      int theLastDocN = theHitDocN;
      if (!theIsSameDoc) {
	if (theIsAncestorDoc) {
	  theFirstDocN = ConvertDocs.ancestorDocN(theFreeDoc, theFirstDocN,
						  inDoc);
	  theLastDocN = theFirstDocN;
	} else {
	  int theDocN = ConvertDocs.ancestorDocN(theFreeDoc, theFirstDocN,
						 theAncestorDoc);
	  theFirstDocN = ConvertDocs.firstDescendantDocN(theAncestorDoc, theDocN,
							 inDoc);
	  theLastDocN = ConvertDocs.lastDescendantDocN(theAncestorDoc, theDocN,
						       inDoc);
	}
      }
      while ((n < inDocNs.length) && (inDocNs[n] < theFirstDocN))
	++n;
      if (n >= inDocNs.length)
	break;
      if (inDocNs[n] > theLastDocN)
	continue;

      int theHitCharN = theFreeStepper.getCharN();
      int theHitNChars = theFreeStepper.getNChars();
      if (!theIsSameDoc) {
	if (theIsAncestorDoc) {
	  theHitCharN += DocOccrStore.getCharNForDocAndDocN(theFreeDoc,
						  theHitDocN) - inDocCharNs[n];
	} else {
	  theHitCharN += DocOccrStore.getCharNForDocAndDocN(theFreeDoc,
							    theHitDocN);
	  while ((n < inDocNs.length) && (inDocNs[n] <= theLastDocN) &&
		 ((inDocCharNs[n] + inDocNChars[n]) <= theHitCharN))
	    ++n;
	  if (n >= inDocNs.length)
	    break;
	  if ((inDocNs[n] > theLastDocN) || (inDocCharNs[n] > theHitCharN) ||
	      (inDocCharNs[n] + inDocNChars[n]) <
	      (theHitCharN + theHitNChars))
	    continue;
	  theHitCharN -= inDocCharNs[n];
	}
      }

      int theHitType = theFreeStepper.getHitType();
      int theFragmentType = theFreeStepper.getFragmentType();
      Part thePart =
	  theFreeArea.getPart(theFreeStepper.getPartN());
      int theTokenN = -1;
      int theNTokens = -1;
      String theHitText = null;
      String theHitContext = null;
      // Token positions, trimmed match text and the surrounding context are read only when details
      // are requested; otherwise they stay at -1 and null.
      if (inReturnHits.getHasDetails()) {
	theTokenN = theFreeStepper.getTokenN();
	theNTokens = theFreeStepper.getNTokens();
	theHitText = theFreeStepper.getMatchString(true).trim();
	theHitContext = theFreeStepper.getContextString(true);
      }
      HitPos theHitPos =
	  new HitPos(theHitType, theFragmentType, theLabel, thePart,
		     theHitCharN, theHitNChars, theTokenN, theNTokens,
		     theHitText, theHitContext);
      inHitPosLists[n].add(theHitPos);
    }
  }




  /**
   * Sorts hits by start character, then by length, shortest first. With inForLabels, hits are
   * grouped by label name before that, so hits under the same label end up next to each other for
   * merging.
   */
  private static void sortHitPos(HitPos[] inHitPoss,
				 boolean inForLabels) {
    if (!inForLabels) {
      SortUtils.sort(new ArrayComparators.ObjectArrayComparator(inHitPoss) {
	@Override
	public int compareIndexes(int inIndex1, int inIndex2) {
	  HitPos[] theHitPoss = (HitPos[]) getObjects();
	  int theDiff = theHitPoss[inIndex1].getCharN() -
	      theHitPoss[inIndex2].getCharN();
	  if (theDiff != 0)
	    return theDiff;
	  return theHitPoss[inIndex1].getNChars()
	      - theHitPoss[inIndex2].getNChars();
	}
      });
    } else {
      SortUtils.sort(new ArrayComparators.ObjectArrayComparator(inHitPoss) {
	@Override
	public int compareIndexes(int inIndex1, int inIndex2) {
	  HitPos[] theHitPoss = (HitPos[]) getObjects();
	  int theDiff = theHitPoss[inIndex1].getLabel().compareTo(
	      theHitPoss[inIndex2].getLabel());
	  if (theDiff != 0)
	    return theDiff;
	  theDiff = theHitPoss[inIndex1].getCharN() -
	      theHitPoss[inIndex2].getCharN();
	  if (theDiff != 0)
	    return theDiff;
	  return theHitPoss[inIndex1].getNChars()
	      - theHitPoss[inIndex2].getNChars();
	}
      });
    }
  }


  /**
   * Merges the hit at inCurrIndex into the kept hit at inPrevIndex, where the current hit starts
   * before the previous one ends. The previous slot either keeps its hit or is overwritten with
   * the current one, and the current hit is dropped in both cases.
   */
  private static void handleOverlappingHitPos(HitPos[] inHitPoss,
					      int inPrevIndex,
					      int inCurrIndex) {
    // this could be when the text alone or
    // text within label is being combined

    if (inHitPoss[inCurrIndex].getCharN() ==
	inHitPoss[inPrevIndex].getCharN()) {
      // With equal starts, the array is sorted by ascending length, so a shorter current hit means
      // the sort order was broken. A longer current hit replaces the previous one; with equal
      // length, the lower hit type wins.
      if (inHitPoss[inCurrIndex].getNChars() <
	  inHitPoss[inPrevIndex].getNChars()) {
	throw new RuntimeException("Out of order");
      } else if (inHitPoss[inCurrIndex].getNChars() >
			 inHitPoss[inPrevIndex].getNChars()) {
	inHitPoss[inPrevIndex] = inHitPoss[inCurrIndex];
      } else if (inHitPoss[inCurrIndex].getHitType() <
		     inHitPoss[inPrevIndex].getHitType()) {
	inHitPoss[inPrevIndex] = inHitPoss[inCurrIndex];
      }
    } else if ((inHitPoss[inCurrIndex].getCharN() +
		inHitPoss[inCurrIndex].getNChars()) >
	       (inHitPoss[inPrevIndex].getCharN() +
		inHitPoss[inPrevIndex].getNChars()) &&
	(inHitPoss[inCurrIndex].getNChars() <=
	 inHitPoss[inPrevIndex]. getNChars())) {
      // With different starts, the current hit replaces the previous one only if it ends later
      // without being longer; for example, (10,6) followed by (12,5) keeps (12,5). A hit that ends
      // earlier, such as (12,2) after (10,6), is dropped.
      inHitPoss[inPrevIndex] = inHitPoss[inCurrIndex];
    }
  }



  /**
   * Turns each document's list into a sorted array and compacts overlapping hits according to the
   * combine level. Level 0 merges across all labels, level 1 merges only within each label, and
   * any other level just sorts. Each list slot is cleared once converted.
   */
  private static HitPos[][] combineAndSortHitPoss(ReturnHits inReturnHits,
						  ArrayList[] inHitPosLists) {
    int theNDocNs = inHitPosLists.length;
    HitPos[][] theAllHitPoss = new HitPos[theNDocNs][];
    for (int i = 0; i < theNDocNs; ++i) {
      HitPos[] theHitPoss = (HitPos[]) inHitPosLists[i].
		      toArray(new HitPos[inHitPosLists[i].size()]);
      inHitPosLists[i] = null;
      int n;
      // Compacts in place: n is the last kept slot, and a hit starting at or after that slot's end
      // is copied into the next one. For example, (10,5), (12,2), (20,3) keeps (10,5), merges
      // (12,2) into it, then keeps (20,3) in slot 1.
      if (inReturnHits.getCombineLevel() == 0) {
        sortHitPos(theHitPoss, false);
	n = 0;
	for (int j = 1; j < theHitPoss.length; ++j) {
	  if (theHitPoss[j].getCharN() >=
	      (theHitPoss[n].getCharN() + theHitPoss[n].getNChars())) {
	    ++n;
	    theHitPoss[n] = theHitPoss[j];
	    continue;
	  }
	  handleOverlappingHitPos(theHitPoss, n, j);
	}
	// Turns the last kept index into a count and trims the array to it. An empty list gives n of
	// 1, which is not below length 0, so the empty array is returned unchanged.
	++n;
	if (n < theHitPoss.length) {
	  HitPos[] theOldHitPoss = theHitPoss;
	  theHitPoss = new HitPos[n];
	  System.arraycopy(theOldHitPoss, 0, theHitPoss, 0, n);
	}
      }
      // Level 0 fails this test and falls through to the else branch, which sorts the already
      // compacted array by position again.
      if (inReturnHits.getCombineLevel() == 1) {
        sortHitPos(theHitPoss, true);
	n = 0;
	for (int j = 1; j < theHitPoss.length; ++j) {
	  // Only hits with the same label that start before the kept hit ends are merged; a new label
	  // always starts a new kept slot.
	  if (theHitPoss[j].getLabel().equals(theHitPoss[n].getLabel()) &&
	      (theHitPoss[j].getCharN() <
	       (theHitPoss[n].getCharN() + theHitPoss[n].getNChars()))) {
	    //  combine overlapping hits in same label
	    handleOverlappingHitPos(theHitPoss, n, j);
	  } else {
	    ++n;
	    theHitPoss[n] = theHitPoss[j];
	  }
	}
	++n;
	if (n < theHitPoss.length) {
	  HitPos[] theOldHitPoss = theHitPoss;
	  theHitPoss = new HitPos[n];
	  System.arraycopy(theOldHitPoss, 0, theHitPoss, 0, n);
	}
	// After merging per label, the array is put back into position order so hits from different
	// labels interleave by character position.
	sortHitPos(theHitPoss, false);
      } else {
        sortHitPos(theHitPoss, false);
      }
      theAllHitPoss[i] = theHitPoss;
    }
    return theAllHitPoss;
  }




  /**
   * Builds, for each document in inDocNs (ascending), the sorted hits of every exact and free
   * score node under inExprNode. All exact score nodes are processed before any free score node,
   * so each document's list holds exact hits first until it is sorted. The returned outer array
   * lines up with inDocNs.
   */
  public static HitPos[][] makeHitPoss(ReturnHits inReturnHits,
				       Doc inDoc,
				       int[] inDocNs,
				       DocExprNode inExprNode) {
    ArrayList[] theHitPosLists = new ArrayList[inDocNs.length];
    for (int i = 0; i < inDocNs.length; ++i)
      theHitPosLists[i] = new ArrayList();
    // Start character and length of each result document are looked up once and shared by every
    // node's hit walk.
    int[] theDocCharNs = DocOccrStore.getCharNsForDocAndDocNs(inDoc,
							      inDocNs);
    int[] theDocNChars = DocOccrStore.getNCharsForDocAndDocNs(inDoc,
							      inDocNs);
    NodeWalker theNodeWalker = new NodeWalker(inExprNode, true);
    ExprNode[] theExactScoreNodes =
	theNodeWalker.filterNodes(new NodeWalker.NodeFilter() {
      @Override
      public boolean pass(ExprNode inNode) {
	return inNode.getNodeId() == ExprNodeRegistry.kExactScoreNodeId;
      }
    }, true);
    for (int i = 0; i < theExactScoreNodes.length; ++i) {
      ExactScoreNode theExactScoreNode = (ExactScoreNode) theExactScoreNodes[i];
      makeHitPossForExactHitChain(inReturnHits, inDoc, inDocNs,
				  theDocCharNs, theDocNChars,
				  theExactScoreNode, theHitPosLists);
    }
    // A new NodeWalker is made for the free score node pass rather than reusing the first one.
    theNodeWalker = new NodeWalker(inExprNode, true);
    ExprNode[] theFreeScoreNodes =
	theNodeWalker.filterNodes(new NodeWalker.NodeFilter() {
      @Override
      public boolean pass(ExprNode inNode) {
	return inNode.getNodeId() == ExprNodeRegistry.kFreeScoreNodeId;
      }
    }, true);
    for (int i = 0; i < theFreeScoreNodes.length; ++i) {
      FreeScoreNode theFreeScoreNode = (FreeScoreNode) theFreeScoreNodes[i];
      makeHitPossForFreeHitChain(inReturnHits, inDoc, inDocNs,
				 theDocCharNs, theDocNChars,
				 theFreeScoreNode, theHitPosLists);
    }
    return combineAndSortHitPoss(inReturnHits, theHitPosLists);
  }






  /**
   * Sorts each document's sentences by start character and merges overlapping ones into single
   * spans. The lists are cleared as they are converted, and inReturnSentences does not affect the
   * merge.
   */
  private static SentencePos[][] combineAndSortSentences(ReturnSentences inReturnSentences,
							 ArrayList[] inSentencePosLists) {
    int theNDocNs = inSentencePosLists.length;
    SentencePos[][] theAllSentencePoss = new SentencePos[theNDocNs][];
    for (int i = 0; i < theNDocNs; ++i) {
      SentencePos[] theSentencePoss =
	  (SentencePos[]) inSentencePosLists[i].toArray(new
				SentencePos[inSentencePosLists[i].size()]);
      inSentencePosLists[i] = null;
      SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theSentencePoss) {
	@Override
	public int compareIndexes(int inIndex1, int inIndex2) {
	  SentencePos[] theSentencePoss = (SentencePos[]) getObjects();
	  return theSentencePoss[inIndex1].getCharN() -
	      theSentencePoss[inIndex2].getCharN();
	}
      });
      int n = 0;
      // A sentence starting at or after the kept one's end is kept as is. One with the same start
      // replaces the kept one only if longer. One that overlaps and ends later extends it, and one
      // wholly inside the kept span is dropped.
      for (int j = 1; j < theSentencePoss.length; ++j) {
	if (theSentencePoss[j].getCharN() >=
	    (theSentencePoss[n].getCharN() + theSentencePoss[n].getNChars())) {
	  ++n;
	  theSentencePoss[n] = theSentencePoss[j];
	} else if (theSentencePoss[j].getCharN() ==
		   theSentencePoss[n].getCharN()) {
	  if (theSentencePoss[j].getNChars() >
	      theSentencePoss[n].getNChars()) {
	    theSentencePoss[n] = theSentencePoss[j];
	  }
	} else if ((theSentencePoss[j].getCharN() +
		    theSentencePoss[j]. getNChars()) >
		   (theSentencePoss[n].getCharN() +
		    theSentencePoss[n].getNChars())) {
	  // extend the previous sentence with the non-overlapping tail
	  SentencePos theOldSentencePos = theSentencePoss[n];
	  // theStart is how many leading characters of the later sentence the kept one already covers.
	  // For example, kept (100,50) ending at 150 and next (130,40) give theStart 20, so the last
	  // 20 characters are appended and the merged span is (100,70).
	  int theStart = theSentencePoss[n].getCharN() +
	      theSentencePoss[n].getNChars() - theSentencePoss[j].getCharN();
	  String theSentence = theOldSentencePos.getSentence() +
	      theSentencePoss[j].getSentence().substring(theStart);
	  theSentencePoss[n] = new SentencePos(theOldSentencePos.getLabel(),
				   theOldSentencePos.getPart(),
				   theOldSentencePos.getCharN(),
				   theSentence.length(), theSentence);
	}
      }
      ++n;
      if (n < theSentencePoss.length) {
	SentencePos[] theOldSentencePoss = theSentencePoss;
	theSentencePoss = new SentencePos[n];
	System.arraycopy(theOldSentencePoss, 0, theSentencePoss, 0, n);
      }
      theAllSentencePoss[i] = theSentencePoss;
    }
    return theAllSentencePoss;
  }





  /**
   * Finds, for each ascending result document, the sentence around every free hit, using the same
   * document mapping as the hit builders. Exact score nodes are not consulted. A label whose
   * document shares no ancestor with inDoc is skipped with continue, and later labels are still
   * processed.
   */
  public static SentencePos[][] makeSentencePoss(ReturnSentences inReturnSentences,
						 Doc inDoc,
						 int[] inDocNs,
						 DocExprNode inExprNode) {
    ArrayList[] theSentencePosLists = new ArrayList[inDocNs.length];
    for (int i = 0; i < inDocNs.length; ++i)
      theSentencePosLists[i] = new ArrayList();
    int[] theDocCharNs = DocOccrStore.getCharNsForDocAndDocNs(inDoc,
							      inDocNs);
    int[] theDocNChars = DocOccrStore.getNCharsForDocAndDocNs(inDoc,
							      inDocNs);
    // One character buffer and one four-slot offset array are reused for every sentence lookup.
    // The offsets come back as sentence start, hit start, hit end and sentence end, all within
    // theChars.
    char[] theChars = Allocate.newChars(2 * 1024);
    int[] theOffsets = new int[4];
    NodeWalker theNodeWalker = new NodeWalker(inExprNode, true);
    ExprNode[] theFreeScoreNodes =
	theNodeWalker.filterNodes(new NodeWalker.NodeFilter() {
      @Override
      public boolean pass(ExprNode inNode) {
	return inNode.getNodeId() == ExprNodeRegistry.kFreeScoreNodeId;
      }
    }, true);
    for (int i = 0; i < theFreeScoreNodes.length; ++i) {
      FreeScoreNode theFreeScoreNode = (FreeScoreNode) theFreeScoreNodes[i];
      String theLabel = theFreeScoreNode.getLabelName();
      FreeHitChain theChain =
	  ((FreeHitExprNode) theFreeScoreNode.getOnlyChild()
                                     ).freeHitSearch(ExprNode.kStandardEvaluation);
      FreeArea theFreeArea = theChain.getFreeArea();
      Doc theFreeDoc = theFreeArea.getDoc();
      boolean theIsSameDoc = inDoc.equals(theFreeDoc);
      Doc theAncestorDoc = null;
      boolean theIsAncestorDoc = true;
      if (!theIsSameDoc) {
	theAncestorDoc = ConvertDocs.commonAncestorDoc(inDoc, theFreeDoc);
	if (theAncestorDoc == null)
	  continue;
	theIsAncestorDoc = inDoc.equals(theAncestorDoc);
      }
      int n = 0;
      FreeHitStepper theFreeStepper = theChain.getFreeHitStepper();
      while (true) {
	boolean theIsDone = theFreeStepper.step();
	if (theIsDone)
	  break;
	int theHitDocN = theFreeStepper.getDocN();
	if (theIsSameDoc && (n < inDocNs.length) &&
	    (theHitDocN < inDocNs[n])) {
	  theIsDone = theFreeStepper.skipTo(inDocNs[n]);
	  if (theIsDone)
	    break;
	  theHitDocN = theFreeStepper.getDocN();
	}
	int theFirstDocN = theHitDocN;
	int theLastDocN = theHitDocN;
	if (!theIsSameDoc) {
	  if (theIsAncestorDoc) {
	    theFirstDocN = ConvertDocs.ancestorDocN(theFreeDoc, theFirstDocN,
						    inDoc);
	    theLastDocN = theFirstDocN;
	  } else {
	    int theDocN = ConvertDocs.ancestorDocN(theFreeDoc, theFirstDocN,
						   theAncestorDoc);
	    theFirstDocN = ConvertDocs.firstDescendantDocN(theAncestorDoc, theDocN,
							   inDoc);
	    theLastDocN = ConvertDocs.lastDescendantDocN(theAncestorDoc, theDocN,
							 inDoc);
	  }
	}
	while ((n < inDocNs.length) && (inDocNs[n] < theFirstDocN))
	  ++n;
	if (n >= inDocNs.length)
	  break;
	if (inDocNs[n] > theLastDocN)
	  continue;

	int theHitCharN = theFreeStepper.getCharN();
	int theHitNChars = theFreeStepper.getNChars();
	if (!theIsSameDoc) {
	  if (theIsAncestorDoc) {
	    theHitCharN += DocOccrStore.getCharNForDocAndDocN(theFreeDoc,
			theHitDocN) - theDocCharNs[n];
	  } else {
	    theHitCharN += DocOccrStore.getCharNForDocAndDocN(theFreeDoc,
							      theHitDocN);
	    while ((n < inDocNs.length) && (inDocNs[n] <= theLastDocN) &&
		   ((theDocCharNs[n] + theDocNChars[n]) <= theHitCharN))
	      ++n;
	    if (n >= inDocNs.length)
	      break;
	    if ((inDocNs[n] > theLastDocN) || (theDocCharNs[n] > theHitCharN) ||
		(theDocCharNs[n] + theDocNChars[n]) <
		(theHitCharN + theHitNChars))
	      continue;
	    theHitCharN -= theDocCharNs[n];
	  }
	}
	// The sentence is read from the hit's own document and number, using the stepper's unconverted
	// position, so the lookup does not depend on the result document mapping.
	DocOccrStore.getSentenceForDocDocNAndCharRange(theFreeDoc,
					       theHitDocN,
					       theFreeStepper.getCharN(),
					       theFreeStepper.getNChars(),
					       theChars,
					       theOffsets);
	int theSentenceStart = theOffsets[0];
	int theHitStart = theOffsets[1];
	int theHitEnd = theOffsets[2];
	int theSentenceEnd = theOffsets[3];
	String theSentence = new String(theChars, theSentenceStart,
					theSentenceEnd - theSentenceStart);
	Part thePart =
	    theFreeArea.getPart(theFreeStepper.getPartN());
	// The sentence's start in the result document is the converted hit position minus the gap
	// between sentence start and hit start in the buffer. For example, a hit at 120 with hitStart
	// 30 and sentenceStart 10 gives a sentence starting at 100.
	int theSentenceCharN = theHitCharN - (theHitStart - theSentenceStart);
	int theSentenceNChars = theSentenceEnd - theSentenceStart;
	SentencePos theSentencePos =
	    new SentencePos(theLabel, thePart, theSentenceCharN,
			    theSentenceNChars, theSentence);
	theSentencePosLists[n].add(theSentencePos);
      }
    }
    return combineAndSortSentences(inReturnSentences, theSentencePosLists);
  }



  /**
   * Builds the document descriptions for the ranks minRank..maxRank of inExprNode's search. Hits
   * and sentences for the cropped documents are computed in bulk, and infos, terms and XML are
   * added per document. The descriptions are sorted by descending score and the build time is
   * recorded in milliseconds.
   */
  public static DocDescSet makeDocDescSet(DocExprNode inExprNode,
					  ReturnDocDescs inReturnDocDescs) {
    long theStartBuildTime = System.currentTimeMillis();
    Doc theDoc = inExprNode.getDoc();
    ExactArea[] theInfoAreas = null;
    if (inReturnDocDescs.getHasReturnInfos())
	theInfoAreas = inReturnDocDescs.getInfoAreas();
    FreeArea[] theTermAreas = null;
    if (inReturnDocDescs.getHasReturnTerms())
	theTermAreas = inReturnDocDescs.getTermAreas();
    int theMinRank = inReturnDocDescs.getMinRank();
    int theMaxRank = inReturnDocDescs.getMaxRank();
    // The score chain is cropped to the requested rank range first, so every later step works only
    // on the documents that will be returned.
    DocScoreChain theDocScoreChain =
	DocScoreOps.cropDocScores(theMinRank, theMaxRank,
			   inExprNode.docSearch(ExprNode.kStandardEvaluation));
    int theNDocNs = theDocScoreChain.getDocCount();
    int[] theDocNs = theDocScoreChain.getDocNs();
    // Index i of theAllHitPoss and theAllSentencePoss is taken to belong to the i-th document
    // stepped below, which relies on the stepper visiting documents in the order of theDocNs.
    HitPos[][] theAllHitPoss = null;
    if (inReturnDocDescs.getHasReturnHits())
      theAllHitPoss = makeHitPoss(inReturnDocDescs.getReturnHits(),
				  theDoc, theDocNs, inExprNode);
    SentencePos[][] theAllSentencePoss = null;
    if (inReturnDocDescs.getHasReturnSentences())
      theAllSentencePoss =
	  makeSentencePoss(inReturnDocDescs.getReturnSentences(),
			   theDoc, theDocNs, inExprNode);
    DocDesc[] theDocDescs = new DocDesc[theNDocNs];
    DocScoreStepper theStepper =
	theDocScoreChain.getDocScoreStepper();
    // Each step yields one document number and score; exactly getDocCount steps are taken.
    for (int i = 0; i < theNDocNs; ++i) {
      theStepper.step();
      int theDocN = theStepper.getDocN();
      double theScore = theStepper.getScore();
      String[] theDelimitedTexts = null;
      if (inReturnDocDescs.getHasReturnInfos()) {
	theDelimitedTexts = new String[inReturnDocDescs.getNInfoAreas()];
	for (int j = 0; j < theDelimitedTexts.length; ++j) {
          int theInfoDocN = theDocN;
	  // For an info area on the same document kind, its texts are read directly. For an ancestor
	  // area, the document number is first mapped up. Otherwise, every mapped document number's
	  // texts are read and joined with "|".
	  if (theDoc.equals(theInfoAreas[j].getDoc())) {
	    theDelimitedTexts[j] = ExactTexts.getDelimitedTexts(theInfoAreas[j],
								theInfoDocN, "|");
	  } else if (ConvertDocs.isAncestorDoc(theInfoAreas[j].getDoc(), theDoc)) {
	    theInfoDocN = ConvertDocs.ancestorDocN(theDoc, theDocN,
						   theInfoAreas[j].getDoc());
	    theDelimitedTexts[j] = ExactTexts.getDelimitedTexts(theInfoAreas[j],
								theInfoDocN, "|");
	  } else {
            // convertDocN can yield several document numbers for one result document, and each
            // one's delimited texts are joined into a single "|"-separated string.
            int[] theInfoDocNs = ConvertDocs.convertDocN(theDoc, theDocN,
							     theInfoAreas[j].getDoc());
	    String[] theChildDelimitedTexts = new String[theInfoDocNs.length];
	    for (int k = 0; k < theInfoDocNs.length; ++k)
	      theChildDelimitedTexts[k] =
		  ExactTexts.getDelimitedTexts(theInfoAreas[j],
					       theInfoDocNs[k], "|");
	    theDelimitedTexts[j] =
		ExactTexts.delimitTexts(theChildDelimitedTexts, "|");
	  }
	}
      }
      String[] theDelimitedTokens = null;
      if (inReturnDocDescs.getHasReturnTerms()) {
	theDelimitedTokens = new String[inReturnDocDescs.getNTermAreas()];
	for (int j = 0; j < theDelimitedTokens.length; ++j) {
          int theTermDocN = theDocN;
	  // Term areas follow the same three cases as info areas, reading delimited terms instead of
	  // texts.
	  if (theDoc.equals(theTermAreas[j].getDoc())) {
	    theDelimitedTokens[j] =
		FreeTerms.getDelimitedTerms(theTermAreas[j],
					    theTermDocN, "|");
	  } else if (ConvertDocs.isAncestorDoc(theTermAreas[j].getDoc(), theDoc)) {
	    theTermDocN = ConvertDocs.ancestorDocN(theDoc, theDocN,
						   theTermAreas[j].getDoc());
	    theDelimitedTokens[j] =	FreeTerms.getDelimitedTerms(theTermAreas[j],
					    theTermDocN, "|");
	  } else {
            int[] theTermDocNs = ConvertDocs.convertDocN(theDoc, theDocN,
							 theTermAreas[j].getDoc());
	    String[] theChildDelimitedTokens = new String[theTermDocNs.length];
	    for (int k = 0; k < theTermDocNs.length; ++k)
	      theChildDelimitedTokens[k] =
		  FreeTerms.getDelimitedTerms(theTermAreas[j],
					      theTermDocNs[k], "|");
	    theDelimitedTokens[j] =
		FreeTerms.delimitTerms(theChildDelimitedTokens, "|");
	  }
	}
      }
      String theXML = null;
      if (inReturnDocDescs.getHasReturnXMLs())
	theXML = DocOccrStore.getXMLForDocAndDocN(theDoc, theDocN);
      HitPos[] theHitPoss = null;
      if (inReturnDocDescs.getHasReturnHits())
	theHitPoss = theAllHitPoss[i];
      SentencePos[] theSentencePoss = null;
      if (inReturnDocDescs.getHasReturnSentences())
	theSentencePoss = theAllSentencePoss[i];
      theDocDescs[i] =
	  new DocDesc(theDocN, theScore, theDelimitedTexts, theDelimitedTokens,
		      theXML, theHitPoss, theSentencePoss);
    }
    // Sorting happens after all fields are built, so the hit and sentence arrays have already been
    // attached by chain position before the order changes.
    SortUtils.sort(new DocDescArrayComparator(theDocDescs));
    int theBuildTime = (int) (System.currentTimeMillis() - theStartBuildTime);
    DocDescSet theDocDescSet =
	new DocDescSet(theDoc, theInfoAreas, theTermAreas, theDocDescs,
		       theBuildTime);
    return theDocDescSet;
  }






  /**
   * Builds one TextContent per requested exact area from the top-ranked documents. The normalized
   * text of every text string node in the query is passed along in a hash store, together with the
   * significance and ratio thresholds. The areas are processed one after another inside this job.
   */
  public static TextContent[] makeTextContents(DocExprNode inExprNode,
					       ReturnTexts inReturnTexts) {
    ByteDataRAMHashStore theSearchTexts =
	new ByteDataRAMHashStore(16, 1024);
    NodeWalker theNodeWalker = new NodeWalker(inExprNode, true);
    ExprNode[] theTextStringNodes =
	theNodeWalker.filterNodes(new NodeWalker.NodeFilter() {
      @Override
      public boolean pass(ExprNode inNode) {
	return inNode.getNodeId() == ExprNodeRegistry.kTextStringNodeId;
      }
    }, true);
    for (int i = 0; i < theTextStringNodes.length; ++i) {
      TextStringNode theTextStringNode = (TextStringNode) theTextStringNodes[i];
      String theNormTerm =
	  Contraction.getCaseContraction(theTextStringNode.getText()).
	  getNormTerm();
      // Each text is reduced to its case-contracted normal form before being stored, so the search
      // texts are compared in that form.
      theSearchTexts.appendUTF8String(theNormTerm);
    }
    DocScoreChain theDocScoreChain = inExprNode.docSearch(ExprNode.kStandardEvaluation);
    int theMaxNTerms = inReturnTexts.getMaxNTexts();
    // The chain is chopped with 0.99 only when the text limit is positive; it is then cropped to
    // ranks 1..maxRank in every case.
    if (theMaxNTerms > 0) {
      theDocScoreChain = DocScoreOps.chopDocScores(0.99, theDocScoreChain);
    }
    int theMaxRank = inReturnTexts.getMaxRank();
    theDocScoreChain = DocScoreOps.cropDocScores(1, theMaxRank, theDocScoreChain);
    int theMaxNTexts = inReturnTexts.getMaxNTexts();
    double theMinSignificance = inReturnTexts.getMinSignificance();
    double theMinContrast = inReturnTexts.getMinContrast();
    double theMinIOvrS = inReturnTexts.getMinIOvrS();
    double theMinIOvrT = inReturnTexts.getMinIOvrT();
    ExactArea[] theExactAreas = inReturnTexts.getExactAreas();
    TextContent[] theTextContents = new TextContent[theExactAreas.length];
    for (int i = 0; i < theExactAreas.length; ++i) {
      ExactArea theExactArea = theExactAreas[i];
      DocScoreChain theAreaDocScoreChain = theDocScoreChain;
      // An area on another document kind gets the score chain converted to its document; areas on
      // the same kind share the one chain.
      if (!inExprNode.getDoc().equals(theExactArea.getDoc()))
	theAreaDocScoreChain =
	    DocScoreOps.convertDocScores(theExactArea.getDoc(), theDocScoreChain);
      // note this not running as job
      theTextContents[i] =
	  ExactTexts.getTextContent(theExactArea , theAreaDocScoreChain,
				    theMaxNTexts, theMinSignificance,
				    theMinContrast, theMinIOvrS, theMinIOvrT,
				    theSearchTexts);
    }
    return theTextContents;
  }





  /**
   * Builds one TermContent per requested free area in the same way as makeTextContents, with two
   * differences. The search terms come from the normalized tokens of token term nodes, and the
   * chop threshold is 0.95.
   */
  public static TermContent[] makeTermContents(DocExprNode inExprNode,
					       ReturnTerms inReturnTerms) {
    ByteDataRAMHashStore theNormSearchTerms =
	new ByteDataRAMHashStore(16, 1024);
    NodeWalker theNodeWalker = new NodeWalker(inExprNode, true);
    ExprNode[] theTokensTermNodes =
	theNodeWalker.filterNodes(new NodeWalker.NodeFilter() {
      @Override
      public boolean pass(ExprNode inNode) {
	return inNode.getNodeId() == ExprNodeRegistry.kTokensTermNodeId;
      }
    }, true);
    for (int i = 0; i < theTokensTermNodes.length; ++i) {
      TokensTermNode theTokensTermNode = (TokensTermNode) theTokensTermNodes[i];
      String theNormTerm =
	  Contraction.getCaseContraction(theTokensTermNode.getNormTokens()).
	  getNormTerm();
      theNormSearchTerms.appendUTF8String(theNormTerm);
    }
    DocScoreChain theDocScoreChain = inExprNode.docSearch(ExprNode.kStandardEvaluation);
    int theMaxNTerms = inReturnTerms.getMaxNTerms();
    if (theMaxNTerms > 0)
      theDocScoreChain = DocScoreOps.chopDocScores(0.95, theDocScoreChain);
    int theMaxRank = inReturnTerms.getMaxRank();
    theDocScoreChain =
	DocScoreOps.cropDocScores(1, theMaxRank, theDocScoreChain);
    double theMinSignificance = inReturnTerms.getMinSignificance();
    double theMinContrast = inReturnTerms.getMinContrast();
    double theMinIOvrS = inReturnTerms.getMinIOvrS();
    double theMinIOvrT = inReturnTerms.getMinIOvrT();
    FreeArea[] theFreeAreas = inReturnTerms.getFreeAreas();
    TermContent[] theTermContents = new TermContent[theFreeAreas.length];
    for (int i = 0; i < theFreeAreas.length; ++i) {
      FreeArea theFreeArea = theFreeAreas[i];
      DocScoreChain theAreaDocScoreChain = theDocScoreChain;
      if (!inExprNode.getDoc().equals(theFreeArea.getDoc()))
	theAreaDocScoreChain =
	    DocScoreOps.convertDocScores(theFreeArea.getDoc(),
					 theDocScoreChain);
      theTermContents[i] =
	  FreeTerms.getTermContents(theFreeArea , theAreaDocScoreChain,
				    theMaxNTerms, theMinSignificance,
				    theMinContrast, theMinIOvrS, theMinIOvrT,
				    theNormSearchTerms);
    }
    return theTermContents;
  }





  /**
   * Runs a hit pattern search over every document the node matches, with no rank cropping.
   */
  private static HitPatternSet makeHitPatternSet(DocExprNode inExprNode,
						 ReturnHitPatterns inReturnHitPatterns) {
    int[] theDocNs = inExprNode.docSearch(ExprNode.kStandardEvaluation).getDocNs();
    FreeArea theFreeArea = inReturnHitPatterns.getFreeArea();
    String theSearchText = inReturnHitPatterns.getSearchText();
    int theExpansion = inReturnHitPatterns.getExpansion();
    HitPatternSet theHitPatternSet =
	HitPatternSearch.hitPatternSearch(theFreeArea, theSearchText,
					  theExpansion, theDocNs);
    return theHitPatternSet;
  }



  /**
   * Runs a match pattern search over every matched document, passing both search texts with their
   * expansions, the spread and whether the order may be reversed.
   */
  private static MatchPatternSet makeMatchPatternSet(DocExprNode inExprNode,
						     ReturnMatchPatterns inReturnMatchPatterns) {
    int[] theDocNs = inExprNode.docSearch(ExprNode.kStandardEvaluation).getDocNs();
    FreeArea theFreeArea =
	inReturnMatchPatterns.getFreeArea();
    String theSearchText1 =
	inReturnMatchPatterns.getSearchText1();
    int theExpansion1 =
	inReturnMatchPatterns.getExpansion1();
    String theSearchText2 =
	inReturnMatchPatterns.getSearchText2();
    int theExpansion2 =
	inReturnMatchPatterns.getExpansion2();
    int theSpread =
	inReturnMatchPatterns.getSpread();
    boolean theCanReverse =
	inReturnMatchPatterns.getCanReverse();
    MatchPatternSet theMatchPatternSet =
	MatchPatternSearch.matchPatternSearch(theFreeArea,
					      theSearchText1,
					      theExpansion1,
					      theSearchText2,
					      theExpansion2,
					      theSpread,
					      theCanReverse,
					      theDocNs);
    return theMatchPatternSet;
  }




  /**
   * Builds a rank-versus-score curve from the top maxRank scores in descending order, sampled down
   * to at most maxNDataPts points. A label node's name is put in front of the curve name.
   */
  private static ScoreCurve makeScoreCurve(DocExprNode inExprNode,
					   ReturnScoreCurve inReturnScoreCurve) {
    long theStartBuildTime = System.currentTimeMillis();
    DocScoreChain theDocScoreChain = inExprNode.docSearch(ExprNode.kStandardEvaluation);
    double[] theScores = Allocate.newDoubles(theDocScoreChain.getDocCount());
    DocScoreStepper theStepper = theDocScoreChain.getDocScoreStepper();
    for (int i = 0; i < theScores.length; ++i) {
      theStepper.step();
      theScores[i] = theStepper.getScore();
    }
    int theMaxRank = inReturnScoreCurve.getMaxRank();
    // When fewer scores exist than maxRank, all are sorted ascending. Otherwise only the top
    // maxRank are sorted into the tail and copied out; for example, 10 scores with maxRank 3 keep
    // indexes 7..9.
    if (theMaxRank >= theScores.length) {
      SortUtils.sort(theScores);
    } else {
      int theMinIndex = theScores.length - theMaxRank;
      int theMaxIndex = theScores.length - 1;
      ArrayComparators.DoubleArrayComparator theComparator =
	  new ArrayComparators.DoubleArrayComparator(theScores);
      SortUtils.sortAndCrop(theMinIndex, theMaxIndex, theComparator);
      double[] theNewScores = Allocate.newDoubles(theMaxRank);
      for (int i = 0; i < theMaxRank; ++i)
	theNewScores[i] = theScores[theMinIndex + i];
      theScores = theNewScores;
    }
    // Reversing turns the ascending scores into rank order, so index 0 holds rank 1.
    SortUtils.reverseOrder(theScores);

    int theMaxNDataPts = inReturnScoreCurve.getMaxNDataPts();
    int theNDataPts = Math.min(theScores.length, theMaxNDataPts);
    DataPt[] theDataPts = new DataPt[theNDataPts];
    if (theNDataPts == theScores.length) {
      for (int i = 0; i < theNDataPts; ++i)
	theDataPts[i] = new DataPt(i + 1, theScores[i]);
    } else {
      // sample ranks on an exponential scale
      double theA = Math.log(theScores.length - theMaxNDataPts + 1)
			    / (theMaxNDataPts - 1);
      // Rank 1 is always included. theA is chosen so exp(theA*(M-1)) equals L-M+1, making the last
      // rank at most L. For example, with L=1000 and M=11, theA is about 0.69: i=1 gives rank 2,
      // and i=10 gives about rank 1000. Ranks strictly increase with i.
      theDataPts[0] = new DataPt(1, theScores[0]);
      for (int i = 1; i < theMaxNDataPts; ++i) {
	int theRank = i + (int) Math.exp(theA * i);
	theDataPts[i] = new DataPt(theRank, theScores[theRank - 1]);
      }
    }
    String theName = "Scores";
    // Only a node whose id is the label node id gets its name in front of the curve name; a search
    // node given here keeps "Scores".
    if (inExprNode.getNodeId() == ExprNodeRegistry.kLabelNodeId) {
      theName = ((LabelNode) inExprNode).getName() + ' ' + theName;
    }
    int theBuildTime = (int) (System.currentTimeMillis() - theStartBuildTime);
    ScoreCurve theScoreCurve =
	new ScoreCurve(theName, theDataPts, theBuildTime);
    return theScoreCurve;
  }




  /**
   * Builds the full result for a successful search. The total document and score counts come from
   * one unrestricted docSearch. One job is queued per requested part, first for the search, then
   * for each label return in order, and each job receives its own copy of the search node. After
   * all jobs run, the results are read back by walking the jobs in that same order, guided by the
   * same flags.
   */
  public static QueryResult buildResult(String inQueryId, Query inQuery,
					SearchNode inSearchNode,
					long inTimeReceived) {
    String theSource = inQuery.getSource();
    Doc theDoc = inSearchNode.getDoc();
    DocScoreChain theDocScoreChain = inSearchNode.docSearch(ExprNode.kStandardEvaluation);
    int theDocCount = theDocScoreChain.getDocCount();
    double theScoreCount = theDocScoreChain.getScoreCount();
    // Only the counts are kept from this evaluation; the chain is released before the jobs start.
    theDocScoreChain = null;
    String theExpression = ParserManager.renderExpression(inSearchNode);
    Return theReturn = inQuery.getReturn();
    Query theOriginalQuery = null;
    if (theReturn.getHasReturnOriginalQuery())
      theOriginalQuery = inQuery;
    ExprNode theSearchPerformed = null;
    if (theReturn.getHasReturnSearchPerformed())
      theSearchPerformed = inSearchNode;
    // The order of additions here must match the order of reads after runJobs exactly, because
    // results are matched to jobs by position alone.
    ArrayList theJobList = new ArrayList();
    if (theReturn.getHasSearchReturn()) {
      SearchReturn theSearchReturn =
	  theReturn.getSearchReturn();
      if (theSearchReturn.getHasReturnDocDescs()) {
	// Each job gets a separate copy of the search node, so jobs run by the runner never evaluate
	// the same node objects.
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return makeDocDescSet(inLabelNode,
				  inSearchReturn.getReturnDocDescs());
	  }
	});
      }
      if (theSearchReturn.getHasReturnTexts()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return makeTextContents(inLabelNode,
				    inSearchReturn.getReturnTexts());
	  }
	});
      }
      if (theSearchReturn.getHasReturnTerms()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return makeTermContents(inLabelNode,
				    inSearchReturn.getReturnTerms());
	  }
	});
      }
      if (theSearchReturn.getHasReturnQueryAnalysis()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return Analyze.analyze(inLabelNode,
				   inSearchReturn.getReturnQueryAnalysis());
	  }
	});
      }
      if (theSearchReturn.getHasReturnHitPatterns()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return BuildResult.makeHitPatternSet(inLabelNode,
						 inSearchReturn.getReturnHitPatterns());
	  }
	});
      }
      if (theSearchReturn.getHasReturnMatchPatterns()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return BuildResult.makeMatchPatternSet(inLabelNode,
						   inSearchReturn.getReturnMatchPatterns());
	  }
	});
      }
      if (theSearchReturn.getHasReturnScoreCurve()) {
	SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	theJobList.add(new BuildResultJob(theSearchNode,
					  theSearchReturn) {
	  @Override
	  public Object buildResult(LabelNode inLabelNode,
				    SearchReturn inSearchReturn) {
	    return BuildResult.makeScoreCurve(inLabelNode,
					      inSearchReturn.getReturnScoreCurve());
	  }
	});
      }
    }
    if (theReturn.getHasLabelReturns()) {
      LabelReturn[] theLabelReturns = theReturn.getLabelReturns();
      for (int i = 0; i < theLabelReturns.length; ++i) {
	LabelReturn theLabelReturn = theLabelReturns[i];
	String theLabelName = theLabelReturn.getName();
	if (theLabelReturn.getHasReturnDocDescs()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  // For a label part, the label node is taken from a fresh copy of the search node, so each
	  // label job also works on its own tree.
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return makeDocDescSet(inLabelNode,
				    inSearchReturn.getReturnDocDescs());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnTexts()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return makeTextContents(inLabelNode,
				      inSearchReturn.getReturnTexts());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnTerms()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return makeTermContents(inLabelNode,
				      inSearchReturn.getReturnTerms());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnQueryAnalysis()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return Analyze.analyze(inLabelNode,
				     inSearchReturn.getReturnQueryAnalysis());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnHitPatterns()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return BuildResult.makeHitPatternSet(inLabelNode,
						   inSearchReturn.getReturnHitPatterns());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnMatchPatterns()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return BuildResult.makeMatchPatternSet(inLabelNode,
						     inSearchReturn.getReturnMatchPatterns());
	    }
	  });
	}
	if (theLabelReturn.getHasReturnScoreCurve()) {
	  SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
	  LabelNode theLabelNode = theSearchNode.getLabelNode(theLabelName);
	  theJobList.add(new BuildResultJob(theLabelNode,
					    theLabelReturn) {
	    @Override
	    public Object buildResult(LabelNode inLabelNode,
				      SearchReturn inSearchReturn) {
	      return BuildResult.makeScoreCurve(inLabelNode,
						inSearchReturn.getReturnScoreCurve());
	    }
	  });
	}
      }
    }
    BuildResultJob[] theJobs =
	(BuildResultJob[]) theJobList.toArray(new BuildResultJob[theJobList.size()]);
    theJobList = null;
    // The runner is borrowed from the pool and returned in the finally block, even if runJobs
    // throws.
    JobRunner theJobRunner = SEJobRunnerPool.getJobRunner();
    try {
      theJobRunner.runJobs("BuildResult", theJobs);
    } finally {
      SEJobRunnerPool.putJobRunner(theJobRunner);
    }
    // theJobIndex walks the job array in creation order; each flag checked below consumes one job
    // only if the same flag queued one.
    int theJobIndex = 0;
    SearchResult theSearchResult = null;
    if (theReturn.getHasSearchReturn()) {
      SearchReturn theSearchReturn = theReturn.getSearchReturn();
      DocDescSet theDocDescSet = null;
      if (theSearchReturn.getHasReturnDocDescs()) {
	theDocDescSet = (DocDescSet) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      TextContent[] theTextContents = null;
      if (theSearchReturn.getHasReturnTexts()) {
	theTextContents = (TextContent[]) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      TermContent[] theTermContents = null;
      if (theSearchReturn.getHasReturnTerms()) {
	theTermContents = (TermContent[]) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      QueryAnalysis theAnalysis = null;
      if (theSearchReturn.getHasReturnQueryAnalysis()) {
	theAnalysis = (QueryAnalysis) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      HitPatternSet theHitPatternSet = null;
      if (theSearchReturn.getHasReturnHitPatterns()) {
	theHitPatternSet = (HitPatternSet) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      MatchPatternSet theMatchPatternSet = null;
      if (theSearchReturn.getHasReturnMatchPatterns()) {
	theMatchPatternSet = (MatchPatternSet) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      ScoreCurve theScoreCurve = null;
      if (theSearchReturn.getHasReturnScoreCurve()) {
	theScoreCurve = (ScoreCurve) theJobs[theJobIndex].getResult();
	++theJobIndex;
      }
      theSearchResult =
	  new SearchResult(theDocDescSet, theTextContents, theTermContents,
			   theAnalysis, theHitPatternSet, theMatchPatternSet,
			   theScoreCurve);
    }
    LabelResult[] theLabelResults = null;
    if (theReturn.getHasLabelReturns()) {
      LabelReturn[] theLabelReturns = theReturn.getLabelReturns();
      theLabelResults = new LabelResult[theLabelReturns.length];
      for (int i = 0; i < theLabelReturns.length; ++i) {
	LabelReturn theLabelReturn = theLabelReturns[i];
	DocDescSet theDocDescSet = null;
	if (theLabelReturn.getHasReturnDocDescs()) {
	  theDocDescSet = (DocDescSet) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	TextContent[] theTextContents = null;
	if (theLabelReturn.getHasReturnTexts()) {
	  theTextContents = (TextContent[]) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	TermContent[] theTermContents = null;
	if (theLabelReturn.getHasReturnTerms()) {
	  theTermContents = (TermContent[]) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	QueryAnalysis theAnalysis = null;
	if (theLabelReturn.getHasReturnQueryAnalysis()) {
	  theAnalysis = (QueryAnalysis) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	HitPatternSet theHitPatternSet = null;
	if (theLabelReturn.getHasReturnHitPatterns()) {
	  theHitPatternSet = (HitPatternSet) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	MatchPatternSet theMatchPatternSet = null;
	if (theLabelReturn.getHasReturnMatchPatterns()) {
	  theMatchPatternSet = (MatchPatternSet) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	ScoreCurve theScoreCurve = null;
	if (theLabelReturn.getHasReturnScoreCurve()) {
	  theScoreCurve = (ScoreCurve) theJobs[theJobIndex].getResult();
	  ++theJobIndex;
	}
	theLabelResults[i] =
	    new LabelResult(theLabelReturn.getName(),
			    theDocDescSet, theTextContents, theTermContents,
			    theAnalysis, theHitPatternSet, theMatchPatternSet, theScoreCurve);
      }
    }
    theJobs = null;
    // The response time spans from when the query was received to the end of result assembly, in
    // milliseconds.
    long theResponseTime =
      System.currentTimeMillis() - inTimeReceived;

    return new QueryResult(inQueryId, inTimeReceived,
			   theResponseTime, theSource, theDoc, theDocCount,
			   theScoreCount, theExpression, theOriginalQuery,
			   theSearchPerformed, theSearchResult,
			   theLabelResults);
  }



  /**
   * Builds a failure result. When no query is available, the source is recorded as "unknown".
   */
  public static QueryResult buildResult(String inQueryId, Query inQuery,
					Failure inFailure,
					long inTimeReceived) {
    long theResponseTime =
      System.currentTimeMillis() - inTimeReceived;
    String theSource = "unknown";
    if (inQuery != null)
      theSource = inQuery.getSource();
    return new QueryResult(inQueryId, inTimeReceived, theResponseTime,
			   theSource, inFailure);
  }

}
