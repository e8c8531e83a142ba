package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TopicNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
    Provides methods to build trees of search nodes, given a search area, label, and free text.
*/
public class BuildExpression extends ReportUtils {

	/**
		Build a simple term search
		@param inTerm the term to search for
		@param inArea the area with the term
		@param inExpansion the default expansion type
		@return the simple search expression
	*/
	public static SearchNode makeTermExpression(final String inTerm, final Area inArea, final int inExpansion) {
		//
		// Make the term node
		//
		TermNode theTermNode = new TermNode(inTerm, false, false);
		//
		// Make and return the search expression
		//
		SearchNode theSearchNode = new SearchNode(inArea.getDoc(), inArea, inExpansion, ExprNode.kStandardEvaluation);
		// The term node becomes the only child of the search node, which sets doc, area and
		// expansion for the search.
		theSearchNode.adopt(theTermNode);
		return theSearchNode;
	}
	
	/**
		As above in which expansion type 4 is the default
	*/
	public static SearchNode makeTermExpression(final String inTerm, final  Area inArea) {
		return makeTermExpression(inTerm, inArea, ExpansionLevels.kDefaultExpansion);
	}

	/**
		Build a simple term search in which the term is parsable
		@param inParsableText the text to parse for the search
		@param inLabelName the name of the label
		@param inArea the area with the term
		@param inExpansion the default expansion type
		@return the simple search expression
	*/
	public static SearchNode makeParsableExpression(final String inParsableText, 
            final String inLabelName, final Area inArea, final int inExpansion) {
		//
		// Make the parsable node
		//
		ParsableNode theParsableNode = new ParsableNode(inParsableText, false);
		//
		// Wrap with a label node
		//
		LabelNode theLabelNode = new LabelNode(inLabelName);
		// The label node sits between the search node and the parsable node, so the tree is
		// search, label, parsable.
		theLabelNode.adopt(theParsableNode);
		//
		// Make and return the search expression
		//
		SearchNode theSearchNode = new SearchNode(inArea.getDoc(), inArea, inExpansion, ExprNode.kStandardEvaluation);
		theSearchNode.adopt(theLabelNode);
		return theSearchNode;
	}
	
	/**
		As above in which expansion type 4 is the default
	*/
	public static SearchNode makeParsableExpression(final String inParsableText, final String inLabelName, final Area inArea) {
		return makeParsableExpression(inParsableText, inLabelName, inArea, 4);
	}

	/**
		Build a topic search
		@param inName the topic name
		@param inGradedTerms the graded terms in the topic definition
		@param inArea the area in which terms in the topic definition
		@param inDataSet the optional dataset for saving result scores, or null if not used.
		@return the topic search expression
	*/
	public static SearchNode makeTopicExpression(final String inName, final GradedTerm[] inGradedTerms, 
            final Area inArea, final DataSet inDataSet) {
		//
		// Make the topic node
		//
		DocExprNode theDocExprNode = new TopicNode(inName, inGradedTerms, false);
		//
		// Wrap with SaveDocScores if there is a dataset
		//
 		if (inDataSet != null) {
			// Scores are saved only when a dataset is given; the save node wraps the topic node so
			// the scores pass through it.
			SaveDocScoresNode theSaveDocScoresNode = new SaveDocScoresNode(inDataSet, inName);
			theSaveDocScoresNode.adopt(theDocExprNode);
			theDocExprNode = theSaveDocScoresNode;
		}
		//
		// Make the search expression
		//
		SearchNode theSearchNode = new SearchNode(inArea.getDoc(), inArea, ExpansionLevels.kDefaultExpansion, ExprNode.kStandardEvaluation);
		theSearchNode.adopt(theDocExprNode);
		return theSearchNode;
	}

	/**
		As above but no dataset
	*/
	public static SearchNode makeTopicExpression(final String inName, final GradedTerm[] inGradedTerms, final Area inArea) {
		return  makeTopicExpression(inName, inGradedTerms,  inArea, null);
	}
	

	/**
		Wrap the input document expression with doc, area, and expansion nodes that
		define the search scope.
		@param inDocExprNode the initial document expression
		@param inArea the initial search area
		@param inExpansion the initial expansion type
		@return the resulting search expression
	*/
	public static SearchNode wrapExpression(final DocExprNode inDocExprNode, final Area inArea, final int inExpansion) {
		//
		// Copy the input node, skipping an enclosing search node
		//
		DocExprNode theDocExprNode;
		// Node id 36 is treated as an enclosing search node; its single child is copied instead,
		// so the result never nests one search node directly in another.
		if (inDocExprNode.getNodeId() == ExprNodeRegistry.kSearchNodeId) {
			theDocExprNode = (DocExprNode) inDocExprNode.getOnlyChildExpr().copy();
		} else {
			theDocExprNode = (DocExprNode) inDocExprNode.copy();
		}
		//
		// Wrap the result with expansions nodes to be compatible with the input expansion type
		//
		if (inExpansion != inDocExprNode.getExpansion()) {
			// The expansion node keeps the input's own expansion type, so the inner expression
			// still expands as it did before wrapping.
			ExpansionNode theExpansionNode = new ExpansionNode(inDocExprNode.getExpansion());
			theExpansionNode.adopt(theDocExprNode);
			theDocExprNode = theExpansionNode;
		}
		//
		// Wrap the result with area nodes to be compatible with the search area
		//
		if (inDocExprNode.getArea() != null && !inArea.equals(inDocExprNode.getArea())) {
			AreaNode theAreaNode = new AreaNode(inDocExprNode.getArea());
			theAreaNode.adopt(theDocExprNode);
			theDocExprNode = theAreaNode;
		}
		//
		// Wrap the result with doc nodes to be compatible with the input doc type
		//
		if (!inArea.getDoc().equals(inDocExprNode.getDoc())) {
			// Wrappers are applied inside out, expansion then area then doc, so the doc node, when
			// added, is outermost under the search node.
			DocNode theDocNode = new DocNode(inDocExprNode.getDoc());
			theDocNode.adopt(theDocExprNode);
			theDocExprNode = theDocNode;
		}
		//
		// Make a search expression wrapper
		//
		SearchNode theSearchNode = new SearchNode(inArea.getDoc(), inArea, inExpansion, ExprNode.kStandardEvaluation);
		theSearchNode.adopt(theDocExprNode);
		//
		// Simplify in case the wrapping areas are the same as those of the children
		//
		theSearchNode = Simplify.simplify(theSearchNode);
		//
		// Return the wrapped expression
		//
		return theSearchNode;
	}

	/**
		As above in which expansion type 4 is the default
		@param inDocExprNode the initial document expression
		@param inArea the initial search area
		@return the resulting search expression
	*/
	public static SearchNode wrapExpression(final DocExprNode inDocExprNode, final Area inArea) {
		return wrapExpression(inDocExprNode, inArea, 4);
	}

}
