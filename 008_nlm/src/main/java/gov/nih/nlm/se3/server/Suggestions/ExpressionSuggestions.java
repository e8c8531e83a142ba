/*
 * Proposes relaxed queries for an AND that matches no documents although at least one of its
 * arguments does. makeExpressionSuggestions walks the tree from the label node and finds such AND
 * nodes inside a parsable node. For each one it calls makeExpressionAlternatives, which removes
 * every combination of one, two or three arguments, re-runs the search from the root search node
 * and records each combination that finds documents. The shared expression tree is changed during
 * that search and restored before returning; the alternatives are scored, sorted high to low and
 * capped at kMaxNExprAlternatives per AND node.
 */
package gov.nih.nlm.se3.server.Suggestions;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.ExprAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.ExprSuggestion;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.util.ArrayList;

/**
  *Can make suggestions about expressions. The main idea is to deal with
  *a subexpression that returns no results. Can relax an AND and give
  *subqueries that work.
**/

public class ExpressionSuggestions {

/**
 * Upper bound on the alternatives kept in one suggestion; lower-scored extras are cut off after
 * sorting.
 */
private static final int kMaxNExprAlternatives = 10;

private static final boolean kDebug = false;

//----------------------------------------------------------
//----------------------------------------------------------

private static ArrayList makeExpressionAlternatives(
    ExprNode inProblemNode, ExprNode inParsableNode, LabelNode inLabelNode)
{
  ArrayList theAlternativesList = new ArrayList();

  // The problem node's root must be a SearchNode, because docSearch on it re-runs the whole query
  // after each removal.
  SearchNode searchNode = (SearchNode)inProblemNode.getRoot();
  int nChildren = inProblemNode.getNChildren();
  // Invariant: childIndex1 > childIndex2 > childIndex3 whenever the lower two are set, and -1
  // means unused. Removing the highest index first leaves the lower indexes valid, and reinserting
  // in reverse order puts every argument back in its original position.
  int childIndex1 = 0;
  int childIndex2 = -1;
  int childIndex3 = -1;
  ExprNode childNode1 = null;
  ExprNode childNode2 = null;
  ExprNode childNode3 = null;
  do {
    //---- drop the children and retry the search ----
    childNode1 = inProblemNode.getChildExpr(childIndex1);
    inProblemNode.removeChild(childIndex1);
    if (childIndex2 >= 0) {
      childNode2 = inProblemNode.getChildExpr(childIndex2);
      inProblemNode.removeChild(childIndex2);
      }
    if (childIndex3 >= 0) {
      childNode3 = inProblemNode.getChildExpr(childIndex3);
      inProblemNode.removeChild(childIndex3);
      }
    // clearSearch discards the node's earlier results, so the count read after docSearch reflects
    // the shortened argument list.
    inProblemNode.clearSearch();
    searchNode.docSearch();
    int problemDocCount = inProblemNode.getDocCount(ExprNode.kStandardEvaluation);
    if (problemDocCount > 0) {
      String fixString = null;
      int fixCode = 0;
      if (childIndex3 < 0) {
	if (childIndex2 < 0) {
	  fixString = "Drop argument,  " + ParserManager.renderExpression(childNode1);
	  // The base score ranks the number of dropped arguments: 2000 for one, 1000 for two, 0 for
	  // three.
	  fixCode += 2000;		// favor dropping a single argument
	  }
	else {
	  fixString = "Drop arguments,  " + ParserManager.renderExpression(childNode1) +
	      "  and  " + ParserManager.renderExpression(childNode2);
	  fixCode += 1000;		// favor dropping two arguments
	  }
	}
      else {
        fixString = "Drop arguments,  " + ParserManager.renderExpression(childNode1) +
	    ",  " +
	    ParserManager.renderExpression(childNode2) +
	    ",  and  " +
	    ParserManager.renderExpression(childNode3);
	}
      // The log of the count is added. Example: dropping one argument and leaving 100 documents
      // scores 2000 + (int)(10 * 4.605) = 2046, while dropping two and leaving 5000 scores 1000 +
      // 85 = 1085, so fewer drops outrank more hits.
      fixCode += (int)(10 * Math.log((double)problemDocCount));

      // These three evaluations are built while the arguments are still removed, so their counts
      // describe the relaxed query at the parsable, label and search-node levels.
      Evaluation problemEvaluation = new Evaluation(
      	ParserManager.renderExpression(inParsableNode),
	inParsableNode.getArea(),
	inParsableNode.getExpansion(),
	inParsableNode.getDocCount(ExprNode.kStandardEvaluation)
	);
      Evaluation messageEvaluation = new Evaluation(
      	ParserManager.renderExpression(inLabelNode),
	inLabelNode.getArea(),
	inLabelNode.getExpansion(),
	inLabelNode.getDocCount(ExprNode.kStandardEvaluation)
	);
      Evaluation frameEvaluation = new Evaluation(
      	ParserManager.renderExpression(searchNode),
	searchNode.getArea(),
	searchNode.getExpansion(),
	searchNode.getDocCount(ExprNode.kStandardEvaluation)
	);
      ExprAlternative nodeAlternative = new ExprAlternative(
          fixString,
	  problemEvaluation,
	  messageEvaluation,
	  frameEvaluation,
	  fixCode
	  );
      theAlternativesList.add(nodeAlternative);
      }
    if (childIndex3 >= 0) {
      inProblemNode.insertChild(childNode3, childIndex3);
      }
    if (childIndex2 >= 0) {
      inProblemNode.insertChild(childNode2, childIndex2);
      }
    inProblemNode.insertChild(childNode1, childIndex1);
    // Trace for 3 arguments: the loop tries {0}, {1}, {1,0}, {2}, {2,0}, {2,1}. With 2 arguments
    // it tries singles only, and from 4 on it also tries triples, so at least one argument always
    // remains.
    boolean canDropTwo = (nChildren > 2);
    boolean canDropThree = (nChildren > 3);
    if (canDropTwo) {
      if (canDropThree) {
	++childIndex3;
	if (childIndex3 >= childIndex2) {
	  childIndex3 = -1;
	  ++childIndex2;
	  }
        }
      else {
        ++childIndex2;
        }
      if (childIndex2 >= childIndex1) {
        childIndex2 = -1;
	++childIndex1;
	}
      }
    else {
      ++childIndex1;
      }
    } while (childIndex1 < nChildren);

  //---- make sure the expression is back to normal ----
  inProblemNode.clearSearch();
  // Searching once more after the last reinsertion restores the counts for the unmodified
  // expression.
  searchNode.docSearch();

  return theAlternativesList;
  }


public static ExprSuggestion[] makeExpressionSuggestions(LabelNode inLabelNode)
{
  ArrayList suggestionList = new ArrayList();
  NodeWalker nodeWalker = new NodeWalker(inLabelNode, true);
  //---- examine the And nodes in the expression ----
  do {
    ExprNode node = nodeWalker.getNode();
    if (node.getNodeId() == ExprNodeRegistry.kAndNodeId) {
      // Only AND nodes that match nothing and have more than one argument are candidates.
      if (node.getDocCount(ExprNode.kStandardEvaluation) == 0) {
        int nChildren = node.getNChildren();
	if (nChildren > 1) {
	  boolean childrenOK = false;
	  //---- no incentive to relax with no possible result ----
	  for (int i=0; i < nChildren; i++) {
	    // A candidate needs at least one argument that matches on its own; otherwise no subset
	    // could find anything.
	    if (node.getChildExpr(i).getDocCount(ExprNode.kStandardEvaluation) > 0) {
	      childrenOK = true;
	      break;
	      }
	    }
	  if (childrenOK) {
	    //---- possible to relax the query ----
	    AndNode problemNode = (AndNode)node;
	    node = node.getParentExpr();
	    // The walk climbs to the nearest parsable ancestor and stops at the label node;
	    // suggestions are made only when a parsable node is found, and its parsable text is the
	    // expression the suggestion reports.
	    while ((node != inLabelNode) && (node.getNodeId() != ExprNodeRegistry.kParsableNodeId)) {
	      node = node.getParentExpr();
	      }
	    if (node.getNodeId() == ExprNodeRegistry.kParsableNodeId) {
	      //---- problem in a parsable node so can make some constructive suggestions ----
	      ParsableNode parsableNode = (ParsableNode)node;
	      ArrayList alternativesList = makeExpressionAlternatives(problemNode, parsableNode,
	          inLabelNode);
	      if (alternativesList.size() > 0) {
	        //---- add a suggestion for the parsable node ----
		ExprAlternative[] alternatives = new ExprAlternative[alternativesList.size()];
	        alternatives = (ExprAlternative[])alternativesList.toArray(alternatives);
		//---- sort the alternatives by score low to high ----
		SortUtils.sort(new ArrayComparators.ObjectArrayComparator(alternatives) {
	          public int compareIndexes(int inIndex1, int inIndex2)
		      {
		      ExprAlternative[] theAlternatives = (ExprAlternative[])getObjects();
		      // The sort is ascending by score, and the reverseOrder below turns it around so the
		      // highest score comes first.
		      return theAlternatives[inIndex1].getScore() - theAlternatives[inIndex2].getScore();
		      }
		  });
		//---- reorder from high to low ----
		SortUtils.reverseOrder(alternatives);
		//---- limit the number to something reasonable ----
		if (alternatives.length > kMaxNExprAlternatives) {
		  ExprAlternative[] oldAlternatives = alternatives;
		  alternatives = new ExprAlternative[kMaxNExprAlternatives];
		  System.arraycopy(oldAlternatives, 0, alternatives, 0, kMaxNExprAlternatives);
		  }
		String parsableExpression = parsableNode.getParsableText();
		String theProblemDesc = "Arguments of " + ParserManager.getAndOperatorForm() + " in expression,  " +
		    ParserManager.renderExpression(problemNode) + ",  not found together";
		ExprSuggestion suggestion = new ExprSuggestion(
		    theProblemDesc,
		    parsableExpression,
		    alternatives
		    );
		suggestionList.add(suggestion);
		}
	      }
	    // skipChildren runs for every candidate with a matching argument, even when no parsable
	    // ancestor was found, so AND nodes nested inside it are not examined on their own.
	    nodeWalker.skipChildren();
	    }
	  }
	}
      }
   } while (nodeWalker.advance());

  ExprSuggestion[] suggestions = new ExprSuggestion[suggestionList.size()];
  suggestions = (ExprSuggestion[])suggestionList.toArray(suggestions);

  return suggestions;
  }


}
