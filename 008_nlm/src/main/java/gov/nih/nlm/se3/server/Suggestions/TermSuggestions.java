/*
 * Builds suggestions for query terms under a label node that find no documents, by trying
 * rewritten versions of each failing term inside the live expression tree. makeTermSuggestions
 * walks the tree. It passes relaxed multi-token terms whose last child finds nothing to
 * makeTokensRelaxNodeSuggestions, and quoted concept terms with zero hits to
 * makeDropQuotesSuggestion. Each of these splices a replacement node into the parent, clears
 * cached results and reruns the search from the root SearchNode. It records Evaluation snapshots,
 * then splices the original back and searches again. Relax and trim candidates come from
 * makeReductions, which combines contiguous token spans, and checkKeyPartial prunes them.
 */
package gov.nih.nlm.se3.server.Suggestions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.TermAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.TermSuggestion;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.Expansion;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensRelaxNode;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * All methods are static and the only fields are constants, so calls share no state beyond the
 * expression tree passed in.
 */
public class TermSuggestions extends ReportUtils {
   static final String kLogName = "TermSuggestions";

   // manage fragments for possible combination during trimming and relaxing
   private static final double kNoisyDocFraction = 0.3;
   private static final int kMaxNTermAlternatives = 10;
   /**
    * A combined reduction holds at most this many fragments; one that already holds four is not
    * extended.
    */
   private static final int kMaxNPiecesInSuggestion = 4;
   /**
    * When more fragments pass the filters than this, the extras are marked bad in the order
    * SortUtils.sortMap gives over the fragment lengths.
    */
   private static final int kMaxNGoodFragments = 14;

   private static final boolean kDebug = false;

/**
 * Counts the documents found when the problem node's expression is evaluated over only the chosen
 * children. Each listed child index is searched into inChains, then evaluateExpression combines
 * the first inNPieces chains. inChains is caller-owned scratch, overwritten on each call.
 */
private static int searchReduction(TokensRelaxNode inProblemNode, int[] inReduction, int inNPieces, DocScoreChain[] inChains) {
   for (int i = 0; i < inNPieces; i++)
      inChains[i] = ((DocExprNode) inProblemNode.getChildExpr(inReduction[i])).docSearch(ExprNode.kStandardEvaluation);
   int theDocCount = inProblemNode.evaluateExpression(inChains, inNPieces, 1.0).getDocCount();
   return theDocCount;
}

   /** <code>makeReductions</code> finds combinations of good key fragments that still find documents. */
private static void makeReductions(TokensRelaxNode inProblemNode, IntDataRAMStore ioReductions, IntRAMStore ioReductionScores) {
   long theStart = System.currentTimeMillis();
   int theNTokens = inProblemNode.getNTokens();
   int[] theReduction = Allocate.newInts(theNTokens);
   int[] theLimits = Allocate.newInts(theNTokens);

   DocScoreChain[] theChains = new DocScoreChain[theNTokens];
   int theNChildren = inProblemNode.getNChildren();
   String[] theFragments = new String[theNChildren];
   String[] thePaddedFragments = new String[theNChildren];
   int[] theFragmentCounts = Allocate.newInts(theNChildren);
   int[] theFragmentScores = Allocate.newInts(theNChildren);
   for (int i = 0; i < theNChildren; i++) {
      theFragments[i] = inProblemNode.getFragmentTokens(i);
      // Padding with spaces makes the later indexOf test match whole tokens only, so " ab " is
      // found in " x ab y " but not in " xab y ".
      thePaddedFragments[i] = ' ' + theFragments[i] + ' ';
      theFragmentCounts[i] = inProblemNode.getChildExpr(i).getDocCount(ExprNode.kStandardEvaluation);
      // A fragment's score is its character length, so combinations covering more text get larger
      // summed scores.
      theFragmentScores[i] = theFragments[i].length();
   }

   int theNoisyDocLimit = (int) Math.round(inProblemNode.getDoc().getNDocOccrs() * kNoisyDocFraction);
   boolean[] theBadFraments = new boolean[theNChildren];
   int theNGoodFragments = 0;
   // A fragment stays good only if it finds documents, is not a stop word, is not too common and
   // is not redundant; bad fragments never enter a reduction.
   for (int i = 0; i < theNChildren; i++) {
      ExprNode theChild = inProblemNode.getChildExpr(i);
      theBadFraments[i] = true;
      boolean theIsFound = theFragmentCounts[i] > 0;
      if (theIsFound) {
         boolean theIsStopWord = theChild.getNodeId() == ExprNodeRegistry.kStopWordNodeId;
         if (!theIsStopWord) {
            boolean theIsNoisyToken = i < theNTokens && theFragmentCounts[i] > theNoisyDocLimit;
            if (!theIsNoisyToken) {
               boolean theIsRedundant = false;
               // A fragment whose text equals an earlier fragment's is a duplicate; only the first
               // occurrence can stay good.
               for (int j = i - 1; j >= 0; j--) {
                  if (theFragments[i].equals(theFragments[j])) {
                     theIsRedundant = true;
                     break;
                  }
               }
               // Fragments longer than 10 characters at index 2*n-1 or above are also dropped when
               // a later fragment has the same document count and contains their padded text.
               if (!theIsRedundant && theFragments[i].length() > 10 && i >= 2 * theNTokens - 1) {
                  for (int j = i + 1; j < theNChildren; j++) {
                     if (theFragmentCounts[j] == theFragmentCounts[i] && thePaddedFragments[j].indexOf(thePaddedFragments[i]) >= 0) {
                        theIsRedundant = true;
                        break;
                     }
                  }
               }
               if (!theIsRedundant) {
                  theBadFraments[i] = false;
                  theNGoodFragments++;
               }
            }
         }
      }
   }
   if (theNGoodFragments > kMaxNGoodFragments) {
      int[] theSortOrder = SortUtils.sortMap(theFragmentScores);
      for (int i = 0; i < theNChildren; i++) {
         int j = theSortOrder[i];
         if (!theBadFraments[j]) {
            theBadFraments[j] = true;
            if (--theNGoodFragments <= kMaxNGoodFragments)
               break;
         }
      }
   }

   StringBuffer theDebugBuffer = null;
   int theMaxScore = 0;
   // Builds reductions by end token. For token i, bit i alone and then runs extending leftward
   // name contiguous token spans ending at i. Each good span is stored as a one-piece reduction.
   // It is also appended to every earlier reduction whose last span ends before it, as long as the
   // combined search still finds documents.
   for (int i = 0; i < theNTokens; i++) {
      int theKey = (1 << i);
      int theIndex = inProblemNode.getIndexForKey(theKey);
      int theScore = 0;

      if (!theBadFraments[theIndex]) {
         theReduction[0] = theIndex;
         theScore = theFragmentScores[theIndex];
         theMaxScore = Math.max(theMaxScore, theScore);
         ioReductions.appendInts(theReduction, 0, 1);
         ioReductionScores.appendInt(theScore);
      }
      // At step j the current span covers tokens j+1..i, so it may follow any of the first
      // theLimits[j] reductions, all ending at token j or earlier; pieces therefore never overlap.
      for (int j = i - 1; j >= 0; j--) {

         if (!theBadFraments[theIndex]) {
            for (int k = 0; k < theLimits[j]; k++) {
               // Reloads reduction k into the shared theReduction buffer, overwriting what the
               // last attempt left there, then tries the current span as its next piece.
               int theNPieces = ioReductions.getInts(k, theReduction, 0);
               if (theNPieces < kMaxNPiecesInSuggestion) {
                  theReduction[theNPieces] = theIndex;
                  theNPieces++;
                  int theDocCount = searchReduction(inProblemNode, theReduction, theNPieces, theChains);
                  if (theDocCount > 0) {
                     // The combined score is the sum of fragment lengths, e.g. 5 + 7 = 12 for two
                     // spans.
                     int theScore2 = ioReductionScores.getInt(k) + theScore;
                     theMaxScore = Math.max(theMaxScore, theScore2);
                     ioReductions.appendInts(theReduction, 0, theNPieces);
                     ioReductionScores.appendInt(theScore2);
                  }
               }
            }
         }
         // Extends the span one token to the left: for i = 2, key 100 becomes 110 and then 111.
         theKey |= (theKey >> 1);
         theIndex = inProblemNode.getIndexForKey(theKey);

         if (!theBadFraments[theIndex]) {
            theReduction[0] = theIndex;
            theScore = theFragmentScores[theIndex];
            theMaxScore = Math.max(theMaxScore, theScore);
            ioReductions.appendInts(theReduction, 0, 1);
            ioReductionScores.appendInt(theScore);
         }
      }
      // Records how many reductions end at token i or earlier, which bounds the k loop for spans
      // that start at i+1.
      theLimits[i] = (int) ioReductions.getSize();
   }
}

/**
 * Returns true when the first alternative adds nothing over the second; both use the layout [doc
 * count, key total, score, key parts...]. The first must find at most one and a half times the
 * other's documents in integer arithmetic (other 10 allows 15, 16 fails). Its key-total bits must
 * be a subset of the other's, and each of its key parts must lie wholly inside some key part of
 * the other. The score at index 2 is not compared.
 */
private static boolean checkKeyPartial(int[] inKeyAlternative, int[] inOtherKeyAlternative) {
   if (inKeyAlternative[0] > 3 * inOtherKeyAlternative[0] / 2)
      return false;
   if ((inKeyAlternative[1] & inOtherKeyAlternative[1]) != inKeyAlternative[1])
      return false;
   for (int i = 3; i < inKeyAlternative.length; i++) {
      boolean thePartInOther = false;
      for (int j = 3; j < inOtherKeyAlternative.length; j++) {
         if ((inKeyAlternative[i] & inOtherKeyAlternative[j]) == inKeyAlternative[i]) {
            thePartInOther = true;
            break;
         }
      }
      if (!thePartInOther)
         return false;
   }
   return true;
}

/**
 * Produces TermAlternative entries for a TokensRelaxNode. Reductions are packed into int arrays
 * and filtered with checkKeyPartial, then each survivor is tried in the real tree in place of the
 * problem node's parent.
 */
private static ArrayList makeRelaxationAlternatives(TokensRelaxNode inProblemNode, ExprNode inParsableNode, LabelNode inLabelNode) {
   int theNTokens = inProblemNode.getNTokens();
   IntDataRAMStore theReductions = new IntDataRAMStore(256L, 1024L);
   IntRAMStore theReductionScores = new IntRAMStore(256L);
   makeReductions(inProblemNode, theReductions, theReductionScores);
   // Reductions are visited in the order of this score-based sort map, which decides which entries
   // meet the partial checks first.
   IntRAMStore theScoreSort = theReductionScores.getSortMap(true);
   int theNReductions = (int) theReductions.getSize();

   ArrayList theAlternativeDataList = new ArrayList();
   StringBuffer theDebugBuffer = null;
   int[] theReduction = Allocate.newInts(theNTokens);
   int theNWasted = 0;
   for (int i = 0; i < theNReductions; i++) {
      int theSortIndex = theScoreSort.getInt(i);
      int theNKept = theReductions.getInts(theSortIndex, theReduction, 0);
      int theReductionScore = theReductionScores.getInt(theSortIndex);
      int theDocCount = inProblemNode.getReductionDocCount(theReduction, theNKept);
      int theKeyTotal = 0;
      // Layout: [0] doc count, [1] sum of key parts, [2] score, [3..] one key bitmask per kept
      // fragment.
      int[] theAlternativeData = Allocate.newInts(theNKept + 3);
      for (int j = 0; j < theNKept; j++) {
         int theKeyPart = inProblemNode.getKeyForIndex(theReduction[j]);
         theAlternativeData[j + 3] = theKeyPart;
         theKeyTotal += theKeyPart;
      }
      theAlternativeData[0] = theDocCount;
      theAlternativeData[1] = theKeyTotal;
      theAlternativeData[2] = theReductionScore;
      boolean theAdd = true;
      // A new alternative covered by a kept one is dropped and counted as wasted; kept ones
      // covered by the new one are removed. Scanning from the end keeps removal by index valid.
      for (int j = theAlternativeDataList.size() - 1; j >= 0; j--) {
         int[] theOtherAlternativeData = (int[]) theAlternativeDataList.get(j);
         if (checkKeyPartial(theAlternativeData, theOtherAlternativeData)) {
            theAdd = false;
            theNWasted++;
            break;
         }
         if (checkKeyPartial(theOtherAlternativeData, theAlternativeData))
            theAlternativeDataList.remove(j);
      }
      if (theAdd) {
         theAlternativeDataList.add(theAlternativeData);
         // Stops once at least two alternatives are kept and the count reaches 200/(20 + wasted)
         // in integer division: 10 with no waste, 8 after 5 wasted, 5 after 20.
         if (theAlternativeDataList.size() > 1 && theAlternativeDataList.size() >= 200 / (20 + theNWasted))
            break;
      }
   }
   ArrayList theAlternativesList = new ArrayList();

   StringBuffer theDebugBuffer2 = null;
   SearchNode theSearchNode = (SearchNode) inProblemNode.getRoot();
   // The candidate replaces the problem node's parent inside the grandparent, at the parent's
   // index.
   ExprNode theProblemGrandParent = inProblemNode.getParentExpr().getParentExpr();
   int theProblemIndex = theProblemGrandParent.findChild(inProblemNode.getParentExpr());
   FreeArea theFreeArea = inProblemNode.getFreeArea();
   int theNAlternatives = theAlternativeDataList.size();
   for (int i = 0; i < theNAlternatives; i++) {
      int[] theAlternativeData = (int[]) theAlternativeDataList.get(i);
      int theNKept = theAlternativeData.length - 3;
      int theKeyTotal = theAlternativeData[1];
      int theScore = theAlternativeData[2];
      AndNode theAndNode = new AndNode();
      theAndNode.setParent(theProblemGrandParent);
      for (int j = 0; j < theNKept; j++) {
         // Each key part is mapped back to its fragment text and made into a fresh term node,
         // free-expanded within the problem node's area; the results are ANDed.
         TermNode theTermNode = new TermNode(inProblemNode.getFragmentTokens(inProblemNode.getIndexForKey(theAlternativeData[j + 3])), false, false);
         theTermNode.setParent(theAndNode);
         theTermNode = Expansion.freeExpandTermNode(theTermNode, theFreeArea);
         theAndNode.adopt(theTermNode);
      }
      // Swapping in the candidate and clearing cached results before docSearch makes the counts
      // below reflect the tree with this alternative; each iteration replaces the previous
      // candidate at the same index.
      theProblemGrandParent.removeChild(theProblemIndex);
      theProblemGrandParent.insertChild(theAndNode, theProblemIndex);

      theProblemGrandParent.clearSearch();
      theSearchNode.docSearch();

      String theAlternativeExpression = ParserManager.renderExpression(theAndNode);
      String theFix = "Trim";
      // Relax when the key parts sum to all token bits, e.g. 7 for three tokens, so every token is
      // kept; otherwise some tokens were trimmed.
      if (theKeyTotal == (1 << theNTokens) - 1)
         theFix = "Relax";
      theFix = theFix + " term to:  " + theAlternativeExpression;

      // Snapshots rendered text and counts at four levels: the new term, the enclosing parsable
      // node, the label and the whole search.
      Evaluation theTermEvaluation = new Evaluation(theAlternativeExpression, theAndNode.getArea(), theAndNode.getExpansion(), theAndNode.getDocCount(ExprNode.kStandardEvaluation));
      Evaluation theParsableEvaluation = new Evaluation(ParserManager.renderExpression(inParsableNode), inParsableNode.getArea(), inParsableNode.getExpansion(), inParsableNode.getDocCount(ExprNode.kStandardEvaluation));
      Evaluation theLabelEvaluation = new Evaluation(ParserManager.renderExpression(inLabelNode), inLabelNode.getArea(), inLabelNode.getExpansion(), inLabelNode.getDocCount(ExprNode.kStandardEvaluation));
      Evaluation theSearchEvaluation = new Evaluation(ParserManager.renderExpression(theSearchNode), theSearchNode.getArea(), theSearchNode.getExpansion(), theSearchNode.getDocCount(ExprNode.kStandardEvaluation));
      TermAlternative theAlternative = new TermAlternative(theFix, theTermEvaluation, theParsableEvaluation, theLabelEvaluation, theSearchEvaluation, theScore);
      theAlternativesList.add(theAlternative);
   }

   // Restores the original parent and reruns the search, so later walks see the original query and
   // fresh counts; this also runs when no alternative survived.
   theProblemGrandParent.removeChild(theProblemIndex);
   theProblemGrandParent.insertChild(inProblemNode.getParentExpr(), theProblemIndex);
   theProblemGrandParent.clearSearch();
   theSearchNode.docSearch();
   
   return theAlternativesList;
}

/**
 * Only terms inside a parsable node below the label get suggestions: the walk up returns early if
 * it meets the label node first. A suggestion is added only when at least one alternative
 * survives.
 */
public static void makeTokensRelaxNodeSuggestions(ArrayList inSuggestionList, TokensRelaxNode inProblemNode, LabelNode inLabelNode) {
   ExprNode theNode = inProblemNode.getParentExpr();
   while (theNode.getNodeId() != ExprNodeRegistry.kParsableNodeId) {
      if (theNode == inLabelNode)
         return;
      theNode = theNode.getParentExpr();
   }

   ParsableNode theParsableNode = (ParsableNode) theNode;
   ArrayList theAlternativesList = makeRelaxationAlternatives(inProblemNode, theParsableNode, inLabelNode);
   if (theAlternativesList.size() > 0) {
      TermAlternative[] theTermAlternatives = (TermAlternative[]) theAlternativesList.toArray(new TermAlternative[theAlternativesList.size()]);
      
      String theProblemTerm = inProblemNode.getTokens();
      String theParsableExpression = theParsableNode.getParsableText();
      String theProblemDesc = "The term,  " + theProblemTerm + ",  must be relaxed or trimmed to find documents";
      TermSuggestion theSuggestion = new TermSuggestion(theProblemDesc, theProblemTerm, theParsableExpression, theTermAlternatives);
      inSuggestionList.add(theSuggestion);
   }
}

/**
 * Tries the quoted term without quotes: an unquoted term node with the same text is free-expanded,
 * swapped in at the quoted node's index, and the search is rerun. A suggestion with score 1 is
 * added only if the label then finds documents; once the swap is made, the quoted node is always
 * put back and searched again.
 */
public static void makeDropQuotesSuggestion(ArrayList inSuggestionList, TermNode inProblemNode, LabelNode inLabelNode) {
   ExprNode theNode = inProblemNode.getParentExpr();
   while (theNode.getNodeId() != ExprNodeRegistry.kParsableNodeId) {
      if (theNode == inLabelNode)
         return;
      theNode = theNode.getParentExpr();
   }

   ParsableNode theParsableNode = (ParsableNode) theNode;
   String theProblemTerm = inProblemNode.getTerm();

   FreeArea theFreeArea = inProblemNode.getFreeArea();
   TermNode theTermNode = new TermNode(theProblemTerm, false, false);
   ExprNode theProblemParent = inProblemNode.getParentExpr();
   theTermNode.setParent(theProblemParent);
   theTermNode = Expansion.freeExpandTermNode(theTermNode, theFreeArea);
   // The node returned by freeExpandTermNode is the one inserted, so its parent is set again here.
   theTermNode.setParent(theProblemParent);
   int theProblemIndex = theProblemParent.findChild(inProblemNode);
   theProblemParent.removeChild(theProblemIndex);
   theProblemParent.insertChild(theTermNode, theProblemIndex);
   theProblemParent.clearSearch();
   SearchNode theSearchNode = (SearchNode) theProblemParent.getRoot();
   theSearchNode.docSearch();
   int theLabelDocCount = inLabelNode.getDocCount(ExprNode.kStandardEvaluation);
   if (theLabelDocCount > 0) {
      // Renders the original quoted node, which is detached from the tree at this point.
      String theFix = "Drop quotes around:  " + ParserManager.renderExpression(inProblemNode);
      Evaluation theTermEvaluation = new Evaluation(theProblemTerm, theTermNode.getArea(), theTermNode.getExpansion(), theTermNode.getDocCount(ExprNode.kStandardEvaluation));
      Evaluation theParsableEvaluation = new Evaluation(ParserManager.renderExpression(theParsableNode), theParsableNode.getArea(), theParsableNode.getExpansion(), theParsableNode.getDocCount(ExprNode.kStandardEvaluation));
      Evaluation theLabelEvaluation = new Evaluation(ParserManager.renderExpression(inLabelNode), inLabelNode.getArea(), inLabelNode.getExpansion(), theLabelDocCount);
      Evaluation theSearchEvaluation = new Evaluation(ParserManager.renderExpression(theSearchNode), theSearchNode.getArea(), theSearchNode.getExpansion(), theSearchNode.getDocCount(ExprNode.kStandardEvaluation));
      TermAlternative theTermAlternative = new TermAlternative(theFix, theTermEvaluation, theParsableEvaluation, theLabelEvaluation, theSearchEvaluation, 1);
      String theParsableExpression = theParsableNode.getParsableText();
      String theProblemDesc = "The term,  \"" + theProblemTerm + "\",  cannot find documents without relaxation";
      TermSuggestion theSuggestion = new TermSuggestion(theProblemDesc, theProblemTerm, theParsableExpression, new TermAlternative[] { theTermAlternative });
      inSuggestionList.add(theSuggestion);      
   }

   theProblemParent.removeChild(theProblemIndex);
   theProblemParent.insertChild(inProblemNode, theProblemIndex);
   theProblemParent.clearSearch();
   theSearchNode.docSearch();
}

/**
 * Walks the nodes under the label with NodeWalker and checks each term node for the two failure
 * cases this class handles.
 */
public static TermSuggestion[] makeTermSuggestions(LabelNode inLabelNode) {
   ArrayList theSuggestionList = new ArrayList();
   NodeWalker theNodeWalker = new NodeWalker(inLabelNode, true);
   do {
      ExprNode theNode = theNodeWalker.getNode();
      int theNodeId = theNode.getNodeId();
      if (theNodeId == ExprNodeRegistry.kTermNodeId) {
         TermNode theTermNode = (TermNode) theNode;
         int theExpansion = theTermNode.getExpansion();
         if (theExpansion == ExpansionLevels.kRelaxationExpansion) {
            ExprNode theChildExpr = theTermNode.getOnlyChildExpr();
            if (theChildExpr.getNodeId() == ExprNodeRegistry.kTokensRelaxNodeId) {
               // Relax/trim applies when the TokensRelaxNode has more than one child and its last
               // child finds no documents.
               if (theChildExpr.getNChildren() > 1 && theChildExpr.getLastChildExpr().getDocCount(ExprNode.kStandardEvaluation) == 0) {
                  TokensRelaxNode theProblemNode = (TokensRelaxNode) theChildExpr;
                  makeTokensRelaxNodeSuggestions(theSuggestionList, theProblemNode, inLabelNode);
               }
            }
         } else if (theExpansion == ExpansionLevels.kConceptExpansion) {
            if (theTermNode.getDocCount(ExprNode.kStandardEvaluation) == 0) {
               // A quoted concept term with no documents whose parent is expanded beyond concept
               // level gets a drop-quotes suggestion.
               if (theTermNode.getHasQuotes() && theTermNode.getParentExpr().getExpansion() > ExpansionLevels.kConceptExpansion) {
                  TermNode theProblemNode = theTermNode;
                  makeDropQuotesSuggestion(theSuggestionList, theProblemNode, inLabelNode);
               }
            }
         }
         // The children of every term node are skipped, whether or not a suggestion was made.
         theNodeWalker.skipChildren();
      }
   } while (theNodeWalker.advance());
   TermSuggestion[] theSuggestions = (TermSuggestion[]) theSuggestionList.toArray(new TermSuggestion[theSuggestionList.size()]) ;
   return theSuggestions;
}

   }
