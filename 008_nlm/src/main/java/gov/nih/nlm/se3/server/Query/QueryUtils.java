package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.se3.server.Search.ExactTexts;

/**
 * The QueryUtils class takes care of forming queries to be evaluated by
 * EvaluateQuery. A query is built as a tree of expression nodes under a
 * SearchNode for the returned doc type, optionally combined with the search
 * of a previous (restriction) query, and wrapped in DocNodes where the
 * query doc differs from the restriction doc or the returned doc.
 */

public class QueryUtils
{
	/**
	 * MinimalReturn specifies that the minimal amounts should be returned as returned by the query. 
	 */
	
	public static final Return kMinimalReturn = new Return(false, false, null, null);

	/**
	 * RestrictionReturn specifies that the query should be evaluated only to make the restriction. 
	 */
	
	public static final Return kRestrictionReturn = new Return(true, false, null, null);

	/**
	 * kSearchDefs refers to the shared instance of SearchDefs. 
	 */
	
	public static final SearchDefs kSearchDefs = SearchDefsStore.getSearchDefs();

	/**
	 * makeParsableNode creates and returns a ParsableNode with the expression text.
	 */

	public static ExprNode makeParsableNode(String inExpression)
	{
		return new ParsableNode(inExpression, false);
	}

	/**
	 * makeTermNode creates and returns a TermNode with the given term, or a
	 * MissingNode if the term is the missing marker.
	 */

	public static ExprNode makeTermNode(String inTerm)
	{
		// The literal "< Missing >" is the same marker that getCellNames puts in cell lists, so a
		// cell name taken from that list turns into a MissingNode here. A null inTerm fails on the
		// equals call.
		if (inTerm.equals("< Missing >")) return new MissingNode();
		return new TermNode(inTerm, false, false);
	}

	/**
	 * makeExpansionNode creates and returns an ExpansionNode with the given
	 * expansion, and makes the given Expression a child of it.
	 */

	public static ExprNode makeExpansionNode(int inExpansion, ExprNode inNode)
	{
		ExpansionNode theExpansionNode = new ExpansionNode(inExpansion);
		// The given node becomes the expansion's child. Callers in this class pass 0 as the
		// expansion for exact lookups.
		theExpansionNode.adopt(inNode);
		return theExpansionNode;
	}

	/**
	 * makeAreaNode creates and returns a AreaNode with the given area and
	 * makes the given Expression its child.
	 */

	public static ExprNode makeAreaNode(Area inArea, ExprNode inNode)
	{
		AreaNode theAreaNode = new AreaNode(inArea);
		theAreaNode.adopt(inNode);
		return theAreaNode;
	}

	/**
	 * makeOrNode creates and returns a OrNode and makes the given Expressions
	 * its children.
	 */

	public static ExprNode makeOrNode(ExprNode[] inNodes)
	{
		ExprNode theOrNode = new OrNode();
		for (int i = 0; i < inNodes.length; i++) {
			theOrNode.adopt(inNodes[i]);
		}
		return theOrNode;
	}

	/**
	 * makeAndNode creates and returns a AndNode and makes the two given
	 * Expressions its children.
	 */

	public static ExprNode makeAndNode(ExprNode inNode1, ExprNode inNode2)
	{
		ExprNode theAndNode = new AndNode();
		theAndNode.adopt(inNode1);
		theAndNode.adopt(inNode2);
		return theAndNode;
	}

	/**
	 * makeAndNode creates and returns a AndNode and makes the given
	 * Expressions its children.
	 */

	public static ExprNode makeAndNode(ExprNode[] inNodes)
	{
		ExprNode theAndNode = new AndNode();
		for (int i = 0; i < inNodes.length; i++) {
			theAndNode.adopt(inNodes[i]);
		}
		return theAndNode;
	}

	/**
	 * makeNotNode creates and returns a NotNode and makes the given Expression
	 * its child.
	 */

	public static ExprNode makeNotNode(ExprNode inNode)
	{
		ExprNode theNotNode = new NotNode(false);
		theNotNode.adopt(inNode);
		return theNotNode;
	}

	/**
	 * makeDocNode creates and returns a DocNode and makes the given Expression
	 * its child.
	 */

	public static ExprNode makeDocNode(Doc inDoc, ExprNode inNode)
	{
        ExprNode theDocNode = new DocNode(inDoc);
        theDocNode.adopt(inNode);
        return theDocNode;
    }

    /**
     * makeSearchNode creates and returns a SearchNode for the given doc and
     * makes the given Expression its child.
      */

    public static SearchNode makeSearchNode(Doc inDoc, ExprNode inNode)
    {
        SearchNode theSearchNode = new SearchNode(inDoc, null, ExpansionLevels.kDefaultExpansion, ExprNode.kStandardEvaluation);
        theSearchNode.adopt(inNode);
        return theSearchNode;
    }

	/**
	 * makeExactExpressionNode returns an appropriately structured expression
	 * for the given exactArea and String texts. The logical structure is an
	 * area with a zero expansion of a disjunction of terms, optionally negated.
	 * In the case of a single text, the disjunction is not present.
	 */

	public static ExprNode makeExactExpressionNode(ExactArea inExactArea, boolean inNot, String[] inTexts)
	{
		ExprNode theNode = null;
		// An empty array is rejected, so there is always at least one term under the expansion.
		if (inTexts.length == 0) { throw new RuntimeException("Missing texts in makeExactAreaNode"); }
		// A single text is used as a bare term without an OrNode. Two or more texts are ORed
		// together.
		if (inTexts.length == 1) {
			theNode = makeTermNode(inTexts[0]);
		} else {
			ExprNode[] theNodes = new ExprNode[inTexts.length];
			for (int i = 0; i < inTexts.length; i++) theNodes[i] = makeTermNode(inTexts[i]);
			theNode = makeOrNode(theNodes);
		}
		// Negation is applied inside the zero expansion and the area, wrapping the term or the
		// disjunction.
		if (inNot) theNode = makeNotNode(theNode);
		return makeAreaNode(inExactArea,makeExpansionNode(ExpansionLevels.kNoExpansion,theNode));
	}

	/**
	 * makeExactExpressionNode returns an appropriately structured expression
	 * for the given text.
	 */

	public static ExprNode makeExactExpressionNode(ExactArea inExactArea, boolean inNot, String inText)
	{
		ExprNode theNode = makeTermNode(inText);
		if (inNot) theNode = makeNotNode(theNode);
		return makeAreaNode(inExactArea,makeExpansionNode(ExpansionLevels.kNoExpansion,theNode));
	}

	/**
	 * makeExactRangeNode returns an appropriately structured expression
	 * for the given text range.
	 */

	public static ExprNode makeExactRangeNode(ExactArea inExactArea, String inMinText, String inMaxText, boolean inMinExclusive, boolean inMaxExclusive)
	{
		// The range node is placed directly under the area, with no expansion node, unlike the
		// term forms above.
		return makeAreaNode(inExactArea,new TextRangeNode(inMinText, inMaxText, false, false, inMinExclusive, inMaxExclusive));
	}

	/**
	 * makeQuery takes the query source, restriction and search expression and
	 * returns an SearchLight query, ready to be submitted to EvaluateQuery.
	 * This facility is used to prevent having to duplicate query structure that
	 * would otherwise have to occur in several methods.
	 *
	 * @param inSource the query source.
	 *
	 * @param inRestriction is the restriction set document, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inAreaNode the search expression.
	 *
	 * @param inDocReturned the doc type to be returned.
	 *
 	 * @param inReturn the return specifications.
	 */

	public static Query makeQuery(String inSource, QueryResult inRestriction, Doc inDoc, ExprNode inAreaNode,
			Doc inDocReturned, Return inReturn)
	{
		ExprNode theNode = inAreaNode;
 		if (inRestriction != null) {
 			// The restriction's search is expected to be a SearchNode. Its single child expression
 			// is reused here rather than the whole SearchNode, so that the new SearchNode can wrap
 			// it together with the new expression.
 			ExprNode theRestrictionNode = ((SearchNode)inRestriction.getOriginalQuery().getSearch()).getOnlyChildExpr();
 			// When the restriction was run over a different doc than this query's doc, its
 			// expression is wrapped in a DocNode for the restriction's doc before being combined.
 			if (!inDoc.equals(inRestriction.getDoc())) theRestrictionNode = makeDocNode(inRestriction.getDoc(), theRestrictionNode);
 			// The restriction comes first and the new expression second, so the result is the AND
 			// of the previous query and this one.
 			theNode = makeAndNode(theRestrictionNode, theNode);
 		}
 		// When the returned doc differs from the query doc, the expression is wrapped in a DocNode
 		// for the query doc. The outer SearchNode then returns docs of inDocReturned.
 		if (!inDoc.equals(inDocReturned)) theNode = makeDocNode(inDoc,theNode);
 		SearchNode theSearchNode = makeSearchNode(inDocReturned,theNode);
		Query theQuery = new Query(inSource, theSearchNode, inReturn);		
		return theQuery;
	}

	/**
	 * makeRestriction evaluates a restriction query for the given fields and
	 * returns its QueryResult, to be used as the restriction of later queries.
	 *
	 * @param inSource the query source.
	 *
	 * @param inRestriction is the restriction set document, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inAreaNode the search expression.
	 *
	 * @param inDocReturned is the doc type to be returned.
     *
     * @return an instance of QueryResult. If isFailure, will toRuntimeException().
     */

	public static QueryResult makeRestriction(String inSource, QueryResult inRestriction, Doc inDoc, ExprNode inAreaNode, Doc inDocReturned)
    {
        Query theQuery = makeQuery(inSource, inRestriction, inDoc, inAreaNode, inDocReturned, kRestrictionReturn);
        QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
        if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
		return theQueryResult;
	}

	/**
	 * getInfo returns the delimited info texts of the returned docs for the
	 * given fields and the given infoAreas (the areas one wants the values of
	 * in the returned docs).
	 *
	 * @param inSource the query source.
	 *
	 * @param inRestriction is the restriction set doc type, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inAreaNode the search expression.
	 *
	 * @param inDocReturned is the doc type to be returned.
     *
     * @param inInfoAreas are the areas whose info texts are returned.
	 *
	 * @return a two dimensional array of strings, the first dimension
	 * corresponding to the returned docs, and the second dimension
	 * corresponding to the given infoAreas.
	 */

	public static String[][] getInfo(String inSource, QueryResult inRestriction, Doc inDoc, ExprNode inAreaNode,
			Doc inDocReturned, ExactArea[] inInfoAreas)
	{
		Return theInfoReturn = new Return(false, false, new SearchReturn(new ReturnDocDescs(1, -1, inInfoAreas, null, false, null, null)));
		Query theQuery = makeQuery(inSource, inRestriction, inDoc, inAreaNode, inDocReturned, theInfoReturn);
		QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
        if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
		DocDescSet theDocDescSet = theQueryResult.getSearchResult().getDocDescSet();
		// The result has one row per returned doc description and one column per info area. For
		// example, 5 docs and 2 info areas give a 5 x 2 array, where [i][j] holds doc i's
		// delimited text for inInfoAreas[j].
		String[][] theInfos = new String[theDocDescSet.getNDocDescs()][inInfoAreas.length];
		for (int i = 0; i < theInfos.length; i++) {
			for (int j = 0; j < inInfoAreas.length; j++) {
				theInfos[i][j] = theDocDescSet.getDocDesc(i).getDelimitedInfoText(j);
			}
		}
		return theInfos;
	}

	/**
	 * getUniqueTexts returns the unique list of exact texts corresponding to
	 * the given exactArea.
	 */

	public static String[] getUniqueTexts(ExactArea inExactArea)
	{
		return ExactTexts.getUniqueExactTexts(inExactArea);
	}

	/**
	 * getTextContent returns a TextContent instance corresponding to the exact
	 * texts. Queries the server only if there is a restriction doc.
     *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query. Its search is reissued
	 * to get the texts.
	 *
	 * @param inExactArea the area the exact texts are desired in.
	 */

	public static TextContent getTextContent(QueryResult inRestriction, ExactArea inExactArea)
	{
		TextContent theTextContent = null;
		// Without a restriction, the texts come from ExactTexts and the server is not queried.
		if (inRestriction == null) {
			theTextContent = ExactTexts.getTextContent(inExactArea);
		} else {
			// The restriction's original search is reissued as it stands, with only the return
			// changed to ask for the texts of inExactArea.
			BaseNode theSearch = inRestriction.getOriginalQuery().getSearch();
			Return theReturn = new Return(false,false,new SearchReturn(new ReturnTexts(new ExactArea[] {inExactArea})));
			Query theQuery = new Query("CellNames",theSearch,theReturn);
			QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
            if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
			// Only one exact area is requested in the ReturnTexts, so the first text content is
			// the one for inExactArea.
			theTextContent = theQueryResult.getSearchResult().getTextContents()[0];
		}
		return theTextContent;
	}

	/**
	 * getCellNames returns the unique list of exact texts corresponding to
	 * the given exactArea, adding a '< Missing >' if appropriate. Queries the
	 * server only if there is a restriction doc.
     *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query.
	 *
	 * @param inExactArea the area the exact texts are desired in.
	 */

	public static String[] getCellNames(QueryResult inRestriction, ExactArea inExactArea)
	{
		String[] theCellNames = null;
		if (inRestriction == null) {
			String[] theTexts = ExactTexts.getUniqueExactTexts(inExactArea);
			boolean theHasMissings = inExactArea.getHasMissings();
			if (!theHasMissings) {
				theCellNames = theTexts;
			} else {
				// When the area has missings, the marker is put first and the unique texts follow.
				// For example, 3 texts give 4 cell names, with "< Missing >" at index 0.
				theCellNames = new String[theTexts.length+1];
				theCellNames[0] = "< Missing >";
				System.arraycopy(theTexts,0,theCellNames,1,theTexts.length);
			}
		} else {
			TextContent theTextContent = getTextContent(inRestriction, inExactArea);
			theCellNames = theTextContent.getTexts(true);
			if (theTextContent.getHasMissings()) theCellNames[0] = "< Missing >";
		}
		return theCellNames;
	}

	/**
	 * calcDocCount returns the doc count of a query with one exact cell.
     *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set document, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inExactArea is the area for the exact text;
     *
     * @param inValue is the cell value requested.
 	 *
	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int calcDocCount(String inSource, QueryResult inRestriction, Doc inDoc, ExactArea inExactArea, 
			String inValue, Doc inDocReturned)
	{
		// The single cell is expressed as a term under a zero expansion within the exact area.
		// This is the same shape that makeExactExpressionNode builds without negation.
		ExprNode theNode = makeAreaNode(inExactArea,makeExpansionNode(ExpansionLevels.kNoExpansion,makeTermNode(inValue)));
		Query theQuery = makeQuery(inSource,inRestriction,inDoc,theNode,inDocReturned,kMinimalReturn);
		QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
        if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
		return theQueryResult.getDocCount();
	}

	/**
	 * calcDocCount returns the doc count of a query given an expression node.
	 *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set document, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inExprNode is the search expression;
     *
  	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int calcDocCount(String inSource, QueryResult inRestriction, Doc inDoc, ExprNode inExprNode,
			Doc inDocReturned)
	{
		Query theQuery = makeQuery(inSource,inRestriction,inDoc,inExprNode,inDocReturned,kMinimalReturn);
		QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
        if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
		return theQueryResult.getDocCount();
	}

	/**
	 * calc1dDocCounts returns the doc counts for the row cells given in
	 * inRowCellNames, using the exact area for lookup with the given exact
	 * texts. The query is built once around an AreaNode under a zero
	 * ExpansionNode, and each cell's term is swapped in for its evaluation.
     *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inRowExactArea is the row area for the exact texts;
     *
     * @param inRowCellNames are the row cell names.
 	 *
	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int[] calc1dDocCounts(String inSource, QueryResult inRestriction, Doc inDoc,
			ExactArea inRowExactArea, String[] inRowCellNames, Doc inDocReturned)
	{
		// The AreaNode starts with no child. Each cell's term is adopted inside the loop below.
		ExprNode theAreaNode = new AreaNode(inRowExactArea);
		ExprNode theExpansionNode = makeExpansionNode(ExpansionLevels.kNoExpansion, theAreaNode);
		Query theQuery = makeQuery(inSource, inRestriction, inDoc, theExpansionNode, inDocReturned, kMinimalReturn);
		int[] theDocCounts = new int[inRowCellNames.length];
		for (int i = 0; i < inRowCellNames.length; i++) {
			// The query tree is built once and reused for every cell. Each pass adopts the cell's
			// term under the AreaNode, clears the search state, evaluates, and then removes the
			// term so the AreaNode is empty again before the next cell. Changing this order would
			// leave a stale term or state in place and mix results between cells.
			theAreaNode.adopt(makeTermNode(inRowCellNames[i]));
			// The search state is cleared after the new term is adopted and before evaluation, so
			// the count reflects this cell's term rather than the previous one.
			theAreaNode.clearSearch();
			QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
            if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
			theDocCounts[i] = theQueryResult.getDocCount();
			// Removing the only child here keeps the AreaNode with no more than one term at a
			// time. The next adopt depends on that.
			theAreaNode.removeOnlyChild();
		}
		return theDocCounts;
	}

	/**
	 * calc1dDocCounts returns the doc counts for each of the row expressions
	 * given in inRowCellExprs. Each expression is placed in turn under a
	 * LabelNode in a query built once.
     *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inRowCellExprs are the row cell expressions;
     *
  	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int[] calc1dDocCounts(String inSource, QueryResult inRestriction, Doc inDoc,
			ExprNode[] inRowCellExprs, Doc inDocReturned)
	{
		// The LabelNode starts empty and holds one row expression at a time during the loop.
		LabelNode theLabelNode = new LabelNode("Pivot");
		Query theQuery = makeQuery(inSource, inRestriction, inDoc, theLabelNode, inDocReturned, kMinimalReturn);
		int[] theDocCounts = new int[inRowCellExprs.length];
		for (int i = 0; i < inRowCellExprs.length; i++) {
			// The caller's expressions are attached to the shared LabelNode one at a time and
			// detached again after evaluation. clearSearch is also called on them, so the caller's
			// nodes are touched by this method.
			theLabelNode.adopt(inRowCellExprs[i]);
			inRowCellExprs[i].clearSearch();
			QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
            if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
			theDocCounts[i] = theQueryResult.getDocCount();
			theLabelNode.removeOnlyChild();
		}
		return theDocCounts;
	}

	/**
	 * calc2dDocCounts returns the doc counts for the row and column cells
	 * given in inRowCellNames and inColumnCellNames, using the exact areas for
	 * lookup with the given exact texts. Uses two AreaNodes.
     *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inRowExactArea is the row area for the exact texts;
     *
     * @param inRowCellNames are the row cell names.
 	 *
     * @param inColumnExactArea is the column area for the exact texts;
     *
     * @param inColumnCellNames are the column cell names.
  	 *
	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int[][] calc2dDocCounts(String inSource, QueryResult inRestriction, Doc inDoc, 
			ExactArea inRowExactArea, String[] inRowCellNames,
			ExactArea inColumnExactArea, String[] inColumnCellNames,
			Doc inDocReturned)
	{
		AreaNode theRowAreaNode = new AreaNode(inRowExactArea);
		AreaNode theColumnAreaNode = new AreaNode(inColumnExactArea);
		// The row and column areas are ANDed under a single zero expansion. Both AreaNodes start
		// empty and are filled per cell in the loops below.
		ExprNode theExpansionNode = makeExpansionNode(ExpansionLevels.kNoExpansion, makeAndNode(theRowAreaNode,theColumnAreaNode));
		Query theQuery = makeQuery(inSource,inRestriction,inDoc,theExpansionNode,inDocReturned,kMinimalReturn);
		int[][] theDocCounts = new int[inRowCellNames.length][inColumnCellNames.length];
		for (int i = 0; i < inRowCellNames.length; i++) {
			theRowAreaNode.adopt(makeTermNode(inRowCellNames[i]));
			theRowAreaNode.clearSearch();
			for (int j = 0; j < inColumnCellNames.length; j++) {
				// The row term stays in place for the whole inner loop, so each evaluation counts
				// docs that match both row i and column j. With 3 rows and 4 columns this runs 12
				// evaluations.
				theColumnAreaNode.adopt(makeTermNode(inColumnCellNames[j]));
				theColumnAreaNode.clearSearch();
				QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
                if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
				theDocCounts[i][j] = theQueryResult.getDocCount();
				theColumnAreaNode.removeOnlyChild();
			}
			// The row term is removed only after every column has been evaluated, so
			// theRowAreaNode is empty again before the next row adopts its term.
			theRowAreaNode.removeOnlyChild();
		}
		return theDocCounts;
	}

	/**
	 * calc2dDocCounts returns the doc counts for the row and column
	 * expressions given in inRowCellExprs and inColumnCellExprs. Uses an
	 * AndNode whose first child is the row expression and whose second child
	 * is the column expression.
     *
  	 * @param inSource is the query source.
	 *
	 * @param inRestriction is the restriction set doc, and is <code>null</code> if
	 * there is none. This is from the previous query. It is combined with the search
	 * expression for this query.
	 *
	 * @param inDoc the query doc.
	 *
	 * @param inRowCellExprs are the row cell expressions;
     *
     * @param inColumnCellExprs are the column cell expressions;
   	 *
	 * @param inDocReturned is the doc type to be returned.
 	 */

	public static int[][] calc2dDocCounts(String inSource, QueryResult inRestriction, Doc inDoc, 
			ExprNode[] inRowCellExprs, ExprNode[] inColumnCellExprs, Doc inDocReturned)
	{

		// The AndNode starts with no children. The loops keep the row expression at index 0 and
		// the column expression at index 1.
		ExprNode theAndNode = new AndNode();
		Query theQuery = makeQuery(inSource,inRestriction,inDoc,theAndNode,inDocReturned,kMinimalReturn);
		int[][] theDocCounts = new int[inRowCellExprs.length][inColumnCellExprs.length];
		for (int i = 0; i < inRowCellExprs.length; i++) {
			// The row expression is adopted first, so it sits at child index 0 of the AndNode.
			// Column expressions are then added and removed at index 1.
			theAndNode.adopt(inRowCellExprs[i]);
			inRowCellExprs[i].clearSearch();
			for (int j = 0; j < inColumnCellExprs.length; j++) {
				theAndNode.adopt(inColumnCellExprs[j]);
				inColumnCellExprs[j].clearSearch();
				QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
                if (theQueryResult.getIsFailure()) theQueryResult.getFailure().toRuntimeException();
				theDocCounts[i][j] = theQueryResult.getDocCount();
				// Removing child 1 drops only the current column expression and leaves the row
				// expression at index 0 in place for the next column.
				theAndNode.removeChild(1);
			}
			// Once every column has been evaluated, only the row expression remains at index 0.
			// Removing it empties the AndNode for the next row.
			theAndNode.removeChild(0);
		}
		return theDocCounts;
	}
}
