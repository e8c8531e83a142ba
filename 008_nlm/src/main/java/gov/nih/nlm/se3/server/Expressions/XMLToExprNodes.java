/*
 * Rebuilds expression-node trees from parsed XML elements. buildObject maps each element's tag
 * name to a node id through ExprNodeRegistry and sends it to a matching private build method; ids
 * with no case go to the inherited builder. Each build method reads its tag's attributes with the
 * inherited attribute readers, constructs one node, and then passes it the objects already held in
 * the element's child list through addChildNodes. Two helpers decode compact attribute formats:
 * comma-separated grade letters and '|'-separated graded terms. Store nodes look up or register
 * named data sets in the saved score and hit stores, and a language element is replaced by its
 * first child.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.data.SavedData.SavedExactHitStore;
import gov.nih.nlm.se3.data.SavedData.SavedFreeHitStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndFavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.ConstantNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.FavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactExpandNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.ExcludeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeExpandNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.StretchNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExactScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TopicNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextCaseNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.StopWordNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokenNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensConceptNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensMargaritaNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensRelaxNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTranslationNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class builds {@link ExprNode} tree objects from their corresponding XML
 * data.  It plugs into the XML2Objects process and converts saved XML data
 * back into expression trees.
 *
 * <BR><BR><DIV CLASS="dev-doc">
 * When new expression node types are added, a new case <b>MUST</b> be added
 * to the <code>buildObject</code> routine.
 * </div>
 */
public class XMLToExprNodes extends EssieX2OBuilder {

//Methods
//-------

	/**
	 * Adds to this parent node, all the child nodes from the given X2OData.
	 *
	 * @param inX2OData the incoming X2OData
	 * @param inParentNode the parent node to which the children are to be
	 * added.
	 * @throws SAXException if there is a problem in building the XML object
	 * representation
	 */
	private void addChildNodes(
					X2OData inX2OData, ExprNode inParentNode) throws SAXException {
		// The element's child list already holds built objects rather than raw XML. Each entry is
		// cast to ExprNode, so a child of any other type raises ClassCastException instead of a
		// SAXParseException carrying the locator.
		ArrayList theChildNodes = inX2OData.getElements();
		int theNChildren = theChildNodes.size();
		// Children are adopted one at a time in list order, so the parent sees them in the same
		// sequence the list holds.
		for (int i = 0; i < theNChildren; ++i) {
			inParentNode.adopt((ExprNode)theChildNodes.get(i));
		}
		return;
	}

	/**
	 * Turns an attribute such as grades="A,C,K" into the char array ['A','C','K']. Every letter
	 * must fall between 'A' and 'K' inclusive, and any bad piece rejects the whole attribute with
	 * a SAXParseException that quotes the full list and the tag name at the parser's location.
	 */
	private char[] getRequiredGradesAttribute(
				X2OData inX2OData, Locator inLocator, String inAttrName)
				throws SAXException {
		String theGradeList =
				getRequiredAttribute(inX2OData, inLocator, inAttrName);
		// The list is broken at commas into one string per grade, and the result array is sized
		// from the piece count, so n pieces always give n grades when no error is thrown.
		String[] theGradeStrings = ReportUtils.breakOnChars(theGradeList, ',');
		char[] theGrades = new char[theGradeStrings.length];
		for (int i = 0; i < theGradeStrings.length; ++i) {
			// Each piece must be exactly one character long. "AB" or an empty piece between two
			// commas fails here, before any range check runs.
			if (theGradeStrings[i].length() != 1) {
				throw new SAXParseException("Invalid attribute, "
						+ inAttrName + "=\"" + theGradeList + "\", in <"
						+ inX2OData.getTagName() + ">", inLocator);
			}
			theGrades[i] = theGradeStrings[i].charAt(0);
			// The upper bound is written as an offset from 'A'. 'K' gives 10 and passes, 'L' gives
			// 11 and fails. Lowercase letters also fail, because 'a' - 'A' is 32, and anything
			// below 'A' in char order is caught by the first test.
			if (theGrades[i] < 'A' || theGrades[i] - 'A' > 10) {
				throw new SAXParseException("Invalid attribute, "
						+ inAttrName + "=\"" + theGradeList + "\", in <"
						+ inX2OData.getTagName() + ">", inLocator);
			}
		}
		return (theGrades);
	}

	/**
	 * Decodes a '|'-separated list whose entries have the form grade letter, colon, term, as in
	 * "A:heart|C:chest pain". Each entry becomes a GradedTerm, and any malformed entry rejects the
	 * whole attribute with the same message layout as the grades helper.
	 */
	private GradedTerm[] getRequiredGradedTermsAttribute(
				X2OData inX2OData, Locator inLocator, String inAttrName)
				throws SAXException {
		String theGradedTermsList =
				getRequiredAttribute(inX2OData, inLocator, inAttrName);
		// The pieces are split only at '|', so a term may itself contain commas, colons or spaces.
		// Only the first two characters of each piece carry grade syntax.
		String[] theGradedTermStrings = ReportUtils.breakOnChars(theGradedTermsList, '|');
		GradedTerm[] theGradedTerms = new GradedTerm[theGradedTermStrings.length];
		for (int i = 0; i < theGradedTermStrings.length; ++i) {
			String theGradedTermString = theGradedTermStrings[i];
			// Three characters is the shortest possible entry: one grade letter, the colon and at
			// least one term character, as in "B:x". Shorter pieces such as "B:" are rejected
			// before any charAt call could run past the end.
			if (theGradedTermString.length() < 3) {
				throw new SAXParseException("Invalid attribute, "
						+ inAttrName + "=\"" + theGradedTermsList + "\", in <"
						+ inX2OData.getTagName() + ">", inLocator);
			}
			// Everything after the colon is the term, with surrounding whitespace trimmed. "B:
			// chest pain " gives "chest pain". "B: " passes the length check but trims to an empty
			// term and is rejected on the next line.
			String theTerm = theGradedTermString.substring(2).trim();
			if (theTerm.length() == 0) {
				throw new SAXParseException("Invalid attribute, "
						+ inAttrName + "=\"" + theGradedTermsList + "\", in <"
						+ inX2OData.getTagName() + ">", inLocator);
			}
			// The grade uses the same 'A'..'K' range as the grades helper. The second character
			// must be exactly ':', so an entry like "B-term" fails even though its grade letter is
			// valid.
			char theGrade = theGradedTermString.charAt(0);
			if (theGrade < 'A' || theGrade - 'A' > 10
					|| theGradedTermString.charAt(1) != ':') {
				throw new SAXParseException("Invalid attribute, "
						+ inAttrName + "=\"" + theGradedTermsList + "\", in <"
						+ inX2OData.getTagName() + ">", inLocator);
			}
			// Each term keeps its own grade. For "A:heart|C:chest pain" the result is
			// [GradedTerm("heart",'A'), GradedTerm("chest pain",'C')], in input order.
			theGradedTerms[i] = new GradedTerm(theTerm, theGrade);
		}
		return (theGradedTerms);
	}


//Build routines
//--------------

	private AdjacentNode buildAdjacentNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// as_term is required here, with no default, unlike the optional boolean flags read by
		// other builders.
		boolean theAsTerm =
				getRequiredBooleanAttribute(inX2OData, inLocator, "as_term");
		AdjacentNode theAdjacentNode = new AdjacentNode(theAsTerm);
		addChildNodes(inX2OData, theAdjacentNode);
		return (theAdjacentNode);
	}

	private AlwaysNode buildAlwaysNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// The boolean value is required. It is read before the node exists because the constructor
		// takes it, and children are attached only afterwards.
		boolean theValue =
				getRequiredBooleanAttribute(inX2OData, inLocator, "value");
		AlwaysNode theAlwaysNode = new AlwaysNode(theValue);
		addChildNodes(inX2OData, theAlwaysNode);
		return (theAlwaysNode);
	}

	private AndFavorNode buildAndFavorNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// strength defaults to 2 when the attribute is absent. FavorNode uses the same attribute
		// name and default.
		double theStrength = getOptionalDoubleAttribute(
												inX2OData, inLocator, "strength", 2);
		AndFavorNode theAndFavorNode = new AndFavorNode(theStrength);
		addChildNodes(inX2OData, theAndFavorNode);
		return (theAndFavorNode);
	}

	private AndNode buildAndNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// An and node carries no attributes, so everything it holds comes from its children.
		AndNode theAndNode = new AndNode();
		addChildNodes(inX2OData, theAndNode);
		return (theAndNode);
	}

	private AndNotNode buildAndNotNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// fuzzy is optional and false unless the XML sets it. NotNode reads the same flag the same
		// way.
		boolean theFuzzy =
			getOptionalBooleanAttribute(inX2OData, inLocator, "fuzzy", false);
		AndNotNode theAndNotNode = new AndNotNode(theFuzzy);
		addChildNodes(inX2OData, theAndNotNode);
		return (theAndNotNode);
	}

	private AreaNode buildAreaNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// The XML stores only the area's name. It is resolved against the search definitions
		// returned by SearchDefsStore.getSearchDefs() at the moment this element is built.
		Area theArea = getRequiredAreaAttribute(inX2OData, inLocator, "name",
										SearchDefsStore.getSearchDefs());
		AreaNode theAreaNode = new AreaNode(theArea);
		addChildNodes(inX2OData, theAreaNode);
		return (theAreaNode);
	}

	private BoostNode buildBoostNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// value defaults to 2, the same default that strength uses in the favor builders.
		double theValue =
				getOptionalDoubleAttribute(inX2OData, inLocator, "value", 2);
		BoostNode theBoostNode = new BoostNode(theValue);
		addChildNodes(inX2OData, theBoostNode);
		return (theBoostNode);
	}

	private ChopNode buildChopNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// fraction is read through the score-attribute reader rather than the plain double reader,
		// and it has no default.
		double theScoreFraction =
				getRequiredScoreAttribute(inX2OData, inLocator, "fraction");
		ChopNode theChopNode = new ChopNode(theScoreFraction);
		addChildNodes(inX2OData, theChopNode);
		return (theChopNode);
	}

	private ClipNode buildClipNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Both bounds are optional and are read with the score reader. A bare element with neither
		// attribute builds ClipNode(0, 1).
		double theMinScore =
				getOptionalScoreAttribute(inX2OData, inLocator, "min_score", 0);
		double theMaxScore =
				getOptionalScoreAttribute(inX2OData, inLocator, "max_score", 1);
		ClipNode theClipNode = new ClipNode(theMinScore, theMaxScore);
		addChildNodes(inX2OData, theClipNode);
		return (theClipNode);
	}

	private ConstantNode buildConstantNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		double theValue =
				getRequiredScoreAttribute(inX2OData, inLocator, "value");
		ConstantNode theConstantNode = new ConstantNode(theValue);
		addChildNodes(inX2OData, theConstantNode);
		return (theConstantNode);
	}

	private CropNode buildCropNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Rank bounds default to 1 and -1. Both are passed to the constructor unchanged, so a bare
		// element builds CropNode(1, -1).
		int theMinRank =
				getOptionalIntAttribute(inX2OData, inLocator, "min_rank", 1);
		int theMaxRank =
				getOptionalIntAttribute(inX2OData, inLocator, "max_rank", -1);
		CropNode theCropNode = new CropNode(theMinRank, theMaxRank);
		addChildNodes(inX2OData, theCropNode);
		return (theCropNode);
	}

	private DocNode buildDocNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Resolved the same way as the area name above, against the current search definitions
		// from SearchDefsStore.
		Doc theDoc = getRequiredDocAttribute(inX2OData, inLocator, "name",
										SearchDefsStore.getSearchDefs());
		DocNode theDocNode = new DocNode(theDoc);
		addChildNodes(inX2OData, theDocNode);
		return (theDocNode);
	}

	private ExactExpandNode buildExactExpandNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// expand is required and read through the expansion-attribute reader. ExpansionNode,
		// TokensExpansionNode and TextExpansionNode read it the same way.
		int theExpansion = getRequiredExpansionAttribute(inX2OData, inLocator, "expand");
		ExactExpandNode theExactExpandNode = new ExactExpandNode(theExpansion);
		addChildNodes(inX2OData, theExactExpandNode);
		return (theExactExpandNode);
	}

	private ExactTopicNode buildExactTopicNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Shares the grades helper with FreeTopicNode, so both accept the same 'A'..'K' comma
		// list.
		char[] theGrades = getRequiredGradesAttribute(inX2OData, inLocator, "grades");
		ExactTopicNode theExactTopicNode = new ExactTopicNode(theGrades);
		addChildNodes(inX2OData, theExactTopicNode);
		return (theExactTopicNode);
	}

	private ExactScoreNode buildExactScoreNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// No attributes are read, so this node is defined by its children alone. ExcludeNode,
		// MergeNode and MissingNode follow the same pattern.
		ExactScoreNode theExactScoreNode = new ExactScoreNode();
		addChildNodes(inX2OData, theExactScoreNode);
		return (theExactScoreNode);
	}

	private ExcludeNode buildExcludeNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		ExcludeNode theExcludeNode = new ExcludeNode();
		addChildNodes(inX2OData, theExcludeNode);
		return (theExcludeNode);
	}

	private ExpansionNode buildExpansionNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		int theExpansion = getRequiredExpansionAttribute(inX2OData, inLocator, "expand");
		ExpansionNode theExpansionNode = new ExpansionNode(theExpansion);
		addChildNodes(inX2OData, theExpansionNode);
		return (theExpansionNode);
	}

	private FarNode buildFarNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Each side defaults to 5 and can be set on its own. For example, left="2" with no right
		// attribute builds FarNode(2, 5). NearNode uses identical defaults.
		int theLeftDistance =
			getOptionalIntAttribute(inX2OData, inLocator, "left", 5);
		int theRightDistance =
			getOptionalIntAttribute(inX2OData, inLocator, "right", 5);
		FarNode theFarNode = new FarNode(theLeftDistance, theRightDistance);
		addChildNodes(inX2OData, theFarNode);
		return (theFarNode);
	}

	private FavorNode buildFavorNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		double theStrength = getOptionalDoubleAttribute(
												inX2OData, inLocator, "strength", 2);
		FavorNode theFavorNode = new FavorNode(theStrength);
		addChildNodes(inX2OData, theFavorNode);
		return (theFavorNode);
	}

	private FreeExpandNode buildFreeExpandNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		int theExpansion = getRequiredExpansionAttribute(inX2OData, inLocator, "expand");
		// frag_type is optional and defaults to -1, which is passed through to the constructor
		// unchanged. expand, by contrast, is required.
		int theFragmentType = getOptionalIntAttribute(inX2OData, inLocator, "frag_type", -1);
		FreeExpandNode theFreeExpandNode = new FreeExpandNode(theExpansion, theFragmentType);
		addChildNodes(inX2OData, theFreeExpandNode);
		return (theFreeExpandNode);
	}

	private FreeScoreNode buildFreeScoreNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		FreeScoreNode theFreeScoreNode = new FreeScoreNode();
		addChildNodes(inX2OData, theFreeScoreNode);
		return (theFreeScoreNode);
	}

	private FreeTopicNode buildFreeTopicNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		char[] theGrades = getRequiredGradesAttribute(inX2OData, inLocator, "grades");
		FreeTopicNode theFreeTopicNode = new FreeTopicNode(theGrades);
		addChildNodes(inX2OData, theFreeTopicNode);
		return (theFreeTopicNode);
	}

	private LabelNode buildLabelNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// The label name is taken verbatim from the required name attribute, with no lookup or
		// validation here.
		String theName =
				getRequiredAttribute(inX2OData, inLocator, "name");
		LabelNode theLabelNode = new LabelNode(theName);
		addChildNodes(inX2OData, theLabelNode);
		return (theLabelNode);
	}

	private LoadDocScoresNode buildLoadDocScoresNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Load nodes refer to an existing saved data set. The name is looked up in
		// SavedDocScoreStore instead of being registered.
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		// Any exception from the lookup is treated the same as the name being unknown, so both
		// cases reach the single error below.
		try {
			theDataSet = SavedDocScoreStore.getDataSetForName(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		// Converting the failure into a SAXParseException keeps the parser's location and reports
		// which data_set value and tag were rejected.
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		// result is read only after the data set resolves, so an unknown data_set is reported even
		// when result is also missing.
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		LoadDocScoresNode theLoadDocScoresNode =
				new LoadDocScoresNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theLoadDocScoresNode);
		return (theLoadDocScoresNode);
	}

	private LoadExactHitsNode buildLoadExactHitsNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		try {
			// Same lookup-then-validate sequence as the doc-score loader, but against
			// SavedExactHitStore.
			theDataSet = SavedExactHitStore.getDataSetForName(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		LoadExactHitsNode theLoadExactHitsNode =
				new LoadExactHitsNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theLoadExactHitsNode);
		return (theLoadExactHitsNode);
	}

	private LoadFreeHitsNode buildLoadFreeHitsNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		try {
			// Same sequence again, against SavedFreeHitStore. The three loaders differ only in the
			// store they query and the node they build.
			theDataSet = SavedFreeHitStore.getDataSetForName(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		LoadFreeHitsNode theLoadFreeHitsNode =
				new LoadFreeHitsNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theLoadFreeHitsNode);
		return (theLoadFreeHitsNode);
	}

	private MergeNode buildMergeNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		MergeNode theMergeNode = new MergeNode();
		addChildNodes(inX2OData, theMergeNode);
		return (theMergeNode);
	}

	private MissingNode buildMissingNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		MissingNode theMissingNode = new MissingNode();
		addChildNodes(inX2OData, theMissingNode);
		return (theMissingNode);
	}

	private NearNode buildNearNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		int theLeftDistance =
			getOptionalIntAttribute(inX2OData, inLocator, "left", 5);
		int theRightDistance =
			getOptionalIntAttribute(inX2OData, inLocator, "right", 5);
		NearNode theNearNode = new NearNode(theLeftDistance, theRightDistance);
		addChildNodes(inX2OData, theNearNode);
		return (theNearNode);
	}

	private NotNode buildNotNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		boolean theFuzzy =
			getOptionalBooleanAttribute(inX2OData, inLocator, "fuzzy", false);
		NotNode theNotNode = new NotNode(theFuzzy);
		addChildNodes(inX2OData, theNotNode);
		return (theNotNode);
	}

	private OrNode buildOrNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		OrNode theOrNode = new OrNode();
		addChildNodes(inX2OData, theOrNode);
		return (theOrNode);
	}

	private ParsableNode buildParsableNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theExpression = getRequiredAttribute(inX2OData, inLocator, "search");
		// isParsed is derived from the child count, not from an attribute. A parsable element with
		// any child element is flagged as already parsed, and one with no children is not.
		boolean theIsParsed = inX2OData.getNElements() > 0;
		ParsableNode theParsableNode = new ParsableNode(theExpression, theIsParsed);
		addChildNodes(inX2OData, theParsableNode);
		return (theParsableNode);
	}

	private SaveDocScoresNode buildSaveDocScoresNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		try {
			// Save nodes call addDataSet instead of a lookup, so building this element registers
			// the data set in SavedDocScoreStore during parsing, before the tree is ever
			// evaluated.
			theDataSet = SavedDocScoreStore.addDataSet(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		// A failed registration, whether it threw or returned null, surfaces as a parse error
		// naming the data_set value and tag.
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		SaveDocScoresNode theSaveDocScoresNode =
				new SaveDocScoresNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theSaveDocScoresNode);
		return (theSaveDocScoresNode);
	}

	private SaveExactHitsNode buildSaveExactHitsNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		try {
			// Registers the data set in SavedExactHitStore at build time, following the same
			// pattern as the doc-score saver.
			theDataSet = SavedExactHitStore.addDataSet(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		SaveExactHitsNode theSaveExactHitsNode =
				new SaveExactHitsNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theSaveExactHitsNode);
		return (theSaveExactHitsNode);
	}

	private SaveFreeHitsNode buildSaveFreeHitsNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theDataSetName =
				getRequiredAttribute(inX2OData, inLocator, "data_set");
		DataSet theDataSet = null;
		try {
			// Registers the data set in SavedFreeHitStore at build time, following the same
			// pattern.
			theDataSet = SavedFreeHitStore.addDataSet(theDataSetName);
		} catch (Exception ex) {
			//leave as null
		}
		if (theDataSet == null) {
			throw new SAXParseException("Invalid attribute, data_set=\"" + theDataSetName
							+ "\", in <" + inX2OData.getTagName() + ">", inLocator);
		}
		String theResultName =
				getRequiredAttribute(inX2OData, inLocator, "result");
		SaveFreeHitsNode theSaveFreeHitsNode =
				new SaveFreeHitsNode(theDataSet, theResultName);
		addChildNodes(inX2OData, theSaveFreeHitsNode);
		return (theSaveFreeHitsNode);
	}

	private SearchNode buildSearchNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// doc is required and area is optional. When area is absent, null is passed to the
		// constructor. Both are resolved against the same search definitions.
		Doc theDoc =
				getRequiredDocAttribute(inX2OData, inLocator, "doc", SearchDefsStore.getSearchDefs());
		Area theArea =
				getOptionalAreaAttribute(inX2OData, inLocator, "area", null, SearchDefsStore.getSearchDefs());
		// expand defaults to 4 when the attribute is absent.
		int theExpansion =
				getOptionalExpansionAttribute(inX2OData, inLocator, "expand", 4);
		// The evaluation mode starts as standard and switches to the forced constant only when
		// force="true". Leaving force out or setting it false both keep kStandardEvaluation.
		int theEvaluation = ExprNode.kStandardEvaluation;
		if (getOptionalBooleanAttribute(inX2OData, inLocator, "force", false)) {
			theEvaluation = ExprNode.kForceEvaluation;
		}
		SearchNode theSearchNode =
				new SearchNode(theDoc, theArea, theExpansion, theEvaluation);
		addChildNodes(inX2OData, theSearchNode);
		return (theSearchNode);
	}

	private StopWordNode buildStopWordNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// The stop word is stored exactly as written in the required word attribute.
		String theStopWord =
				getRequiredAttribute(inX2OData, inLocator, "word");
		StopWordNode theStopWordNode = new StopWordNode(theStopWord);
		addChildNodes(inX2OData, theStopWordNode);
		return (theStopWordNode);
	}

	private StretchNode buildStretchNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// All three stretch attributes are required: as_term, before and token. None of them has a
		// default.
		boolean theAsTerm =
			getRequiredBooleanAttribute(inX2OData, inLocator, "as_term");
		boolean theBefore =
			getRequiredBooleanAttribute(inX2OData, inLocator, "before");
		String theToken =
				getRequiredAttribute(inX2OData, inLocator, "token");
		StretchNode theStretchNode = new StretchNode(theAsTerm, theBefore, theToken);
		addChildNodes(inX2OData, theStretchNode);
		return (theStretchNode);
	}

	private TermNode buildTermNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTerm =
				getRequiredAttribute(inX2OData, inLocator, "search");
		// has_quotes is optional and false by default. TextNode and TokensNode read it the same
		// way.
		boolean theHasQuotes =
				getOptionalBooleanAttribute(inX2OData, inLocator, "has_quotes", false);
		// Like the parsable node, isExpanded comes from whether any child elements are present. A
		// term element with one child is marked expanded.
		boolean theIsExpanded = inX2OData.getNElements() > 0;
		TermNode theTermNode = new TermNode(theTerm, theHasQuotes, theIsExpanded);
		addChildNodes(inX2OData, theTermNode);
		return (theTermNode);
	}

	private TextCaseNode buildTextCaseNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theText =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TextCaseNode theTextCaseNode = new TextCaseNode(theText);
		addChildNodes(inX2OData, theTextCaseNode);
		return (theTextCaseNode);
	}

	private TextNode buildTextNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theText =
				getRequiredAttribute(inX2OData, inLocator, "search");
		boolean theHasQuotes =
				getOptionalBooleanAttribute(inX2OData, inLocator, "has_quotes", false);
		// Same rule as the term builder: the text node counts as expanded exactly when its element
		// has at least one child.
		boolean theIsExpanded = inX2OData.getNElements() > 0;
		TextNode theTextNode = new TextNode(theText, theHasQuotes, theIsExpanded);
		addChildNodes(inX2OData, theTextNode);
		return (theTextNode);
	}

	private TextRangeNode buildTextRangeNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// All six range attributes are optional. Either text bound may stay null, and all four
		// flags default to false.
		String theMinText =
				getOptionalAttribute(inX2OData, inLocator, "min_text", null);
		String theMaxText =
				getOptionalAttribute(inX2OData, inLocator, "max_text", null);
		boolean theMinExclusive =
				getOptionalBooleanAttribute(inX2OData, inLocator, "min_exclusive", false);
		boolean theMaxExclusive =
				getOptionalBooleanAttribute(inX2OData, inLocator, "max_exclusive", false);
		boolean theMinAll =
				getOptionalBooleanAttribute(inX2OData, inLocator, "min_all", false);
		boolean theMaxAll =
				getOptionalBooleanAttribute(inX2OData, inLocator, "max_all", false);
		// The constructor order differs from the read order: the two all flags come before the two
		// exclusive flags. Keep this order when editing, because swapping them would still
		// compile.
		TextRangeNode theTextRangeNode = new TextRangeNode(
									theMinText, theMaxText,
									theMinAll, theMaxAll,
									theMinExclusive, theMaxExclusive);
		addChildNodes(inX2OData, theTextRangeNode);
		return (theTextRangeNode);
	}

	private TextStringNode buildTextStringNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theText =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TextStringNode theTextStringNode = new TextStringNode(theText);
		addChildNodes(inX2OData, theTextStringNode);
		return (theTextStringNode);
	}

	private TextTermNode buildTextTermNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theText =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TextTermNode theTextTermNode = new TextTermNode(theText);
		addChildNodes(inX2OData, theTextTermNode);
		return (theTextTermNode);
	}

	private TokenNode buildTokenNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// A single token is read from the search attribute, the same attribute name the text and
		// tokens builders use.
		String theToken =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TokenNode theTokenNode = new TokenNode(theToken);
		addChildNodes(inX2OData, theTokenNode);
		return (theTokenNode);
	}

	private TokensConceptNode buildTokensConceptNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TokensConceptNode theTokensConceptNode = new TokensConceptNode(theTokens);
		addChildNodes(inX2OData, theTokensConceptNode);
		return (theTokensConceptNode);
	}

	private TokensMargaritaNode buildTokensMargaritaNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		// is_translation is optional and false by default. TokensRelaxNode reads the same flag.
		boolean theIsTranslation =
				getOptionalBooleanAttribute(inX2OData, inLocator, "is_translation", false);
		TokensMargaritaNode theTokensMargaritaNode = new TokensMargaritaNode(theTokens, theIsTranslation);
		addChildNodes(inX2OData, theTokensMargaritaNode);
		return (theTokensMargaritaNode);
	}

	private TokensNode buildTokensNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		boolean theHasQuotes =
				getOptionalBooleanAttribute(inX2OData, inLocator, "has_quotes", false);
		// Same child-count rule: the tokens node is expanded exactly when its element has
		// children.
		boolean theIsExpanded = inX2OData.getNElements() > 0;
		TokensNode theTokensNode = new TokensNode(theTokens, theHasQuotes, theIsExpanded);
		addChildNodes(inX2OData, theTokensNode);
		return (theTokensNode);
	}

	private TokensRelaxNode buildTokensRelaxNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		// Mirrors the margarita builder: required search text plus the optional is_translation
		// flag.
		boolean theIsTranslation =
				getOptionalBooleanAttribute(inX2OData, inLocator, "is_translation", false);
		TokensRelaxNode theTokensRelaxNode = new TokensRelaxNode(theTokens, theIsTranslation);
		addChildNodes(inX2OData, theTokensRelaxNode);
		return (theTokensRelaxNode);
	}

	private TokensStringNode buildTokensStringNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TokensStringNode theTokensStringNode = new TokensStringNode(theTokens);
		addChildNodes(inX2OData, theTokensStringNode);
		return (theTokensStringNode);
	}

	private TokensTermNode buildTokensTermNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		// Both the raw tokens and their normalized form are required, and each is stored
		// separately.
		String theNormTokens =
				getRequiredAttribute(inX2OData, inLocator, "norm_search");
		TokensTermNode theTokensTermNode = new TokensTermNode(theTokens, theNormTokens);
		addChildNodes(inX2OData, theTokensTermNode);
		return (theTokensTermNode);
	}

	private TokensTranslationNode buildTokensTranslationNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theTokens =
				getRequiredAttribute(inX2OData, inLocator, "search");
		TokensTranslationNode theTokensTranslationNode = new TokensTranslationNode(theTokens);
		addChildNodes(inX2OData, theTokensTranslationNode);
		return (theTokensTranslationNode);
	}

	private TopicNode buildTopicNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		String theName =
				getRequiredAttribute(inX2OData, inLocator, "name");
		// terms uses the grade:term|grade:term format checked by getRequiredGradedTermsAttribute.
		// A malformed entry fails the whole topic element.
		GradedTerm[] theGradedTerms =
				getRequiredGradedTermsAttribute(inX2OData, inLocator, "terms");
		// A topic is treated as expanded when its element carries child nodes, following the same
		// rule as term, text and tokens.
		boolean theIsExpanded = inX2OData.getNElements() > 0;
		TopicNode theTopicNode = new TopicNode(theName, theGradedTerms, theIsExpanded);
		addChildNodes(inX2OData, theTopicNode);
		return (theTopicNode);
	}

	private WeightNode buildWeightNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// factor is required and read through the score reader, like the chop fraction and the
		// constant value.
		double theFactor =
				getRequiredScoreAttribute(inX2OData, inLocator, "factor");
		WeightNode theWeightNode = new WeightNode(theFactor);
		addChildNodes(inX2OData, theWeightNode);
		return (theWeightNode);
	}

	private TokensExpansionNode buildTokensExpansionNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Same required expand handling as ExpansionNode.
		int theExpansion = getRequiredExpansionAttribute(inX2OData, inLocator, "expand");
		TokensExpansionNode theTokensExpansionNode = new TokensExpansionNode(theExpansion);
		addChildNodes(inX2OData, theTokensExpansionNode);
		return (theTokensExpansionNode);
	}

	private TextExpansionNode buildTextExpansionNode(X2OData inX2OData, Locator inLocator)
			throws SAXException {
		// Same required expand handling as ExpansionNode and TokensExpansionNode.
		int theExpansion = getRequiredExpansionAttribute(inX2OData, inLocator, "expand");
		TextExpansionNode theTextExpansionNode = new TextExpansionNode(theExpansion);
		addChildNodes(inX2OData, theTextExpansionNode);
		return (theTextExpansionNode);
	}

	/**
	 * Returns the first child object itself, unchanged, so no node of its own enters the tree. Any
	 * further children are dropped, and an element with no children yields null.
	 */
	private Object buildObsoleteNode(X2OData inX2OData, Locator inLocator)
					throws SAXException {
		//The obsolete node is replaced by its first child, if any.
		ArrayList theChildNodes = inX2OData.getElements();
		if (theChildNodes.size() == 0) {
			return (null);
		}
		return (theChildNodes.get(0));
	}

	/**
	 * Returns the object built from the given XML data structure.
	 * No <i>local</i> data is used since all build state is kept within the tree
	 * structure itself.
	 *
	 * @param inX2OData  the incoming X2OData
	 * @param inLocalState local state information
	 * @param inLocator SAX top level document locator
	 * @throws SAXException if there is a problem in building the XML object
	 * representation
	 */
	public Object buildObject(X2OData inX2OData,
				Object inLocalState, Locator inLocator) throws SAXException {
		// Tags with unknown ids fall through to the superclass builder.
		switch (ExprNodeRegistry.nodeNameToNodeId(inX2OData.getTagName())) {
			// Each case returns directly, so no case falls through to the next one. Adding a node
			// type needs a registry id, a build method and a case here, or the tag reaches the
			// default branch.
			case ExprNodeRegistry.kAdjacentNodeId : {
				return (buildAdjacentNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kAlwaysNodeId : {
				return (buildAlwaysNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kAndFavorNodeId : {
				return (buildAndFavorNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kAndNodeId : {
				return (buildAndNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kAndNotNodeId : {
				return (buildAndNotNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kAreaNodeId : {
				return (buildAreaNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kBoostNodeId : {
				return (buildBoostNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kChopNodeId : {
				return (buildChopNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kClipNodeId : {
				return(buildClipNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kConstantNodeId : {
				return (buildConstantNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kCropNodeId : {
				return(buildCropNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kDocNodeId : {
				return (buildDocNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kExactExpandNodeId : {
				return (buildExactExpandNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kExactScoreNodeId : {
				return (buildExactScoreNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kExactTopicNodeId : {
				return (buildExactTopicNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kExcludeNodeId : {
				return (buildExcludeNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kExpansionNodeId : {
				return (buildExpansionNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kFarNodeId : {
				return (buildFarNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kFavorNodeId : {
				return (buildFavorNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kFreeExpandNodeId : {
				return (buildFreeExpandNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kFreeScoreNodeId : {
				return (buildFreeScoreNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kFreeTopicNodeId : {
				return (buildFreeTopicNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kLabelNodeId : {
				return(buildLabelNode(inX2OData, inLocator));
			}
			// Language elements are not rebuilt as nodes. Their first child takes their place in
			// the parent's child list.
			case ExprNodeRegistry.kLanguageNodeId : {
				//Not needed - ignore dead hidden node storage.
				return (buildObsoleteNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kLoadDocScoresNodeId : {
				return(buildLoadDocScoresNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kLoadExactHitsNodeId : {
				return(buildLoadExactHitsNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kLoadFreeHitsNodeId : {
				return(buildLoadFreeHitsNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kMergeNodeId : {
				return (buildMergeNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kMissingNodeId : {
				return (buildMissingNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kNearNodeId : {
				return (buildNearNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kNotNodeId : {
				return (buildNotNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kOrNodeId : {
				return (buildOrNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kParsableNodeId : {
				return (buildParsableNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kSaveDocScoresNodeId : {
				return(buildSaveDocScoresNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kSaveExactHitsNodeId : {
				return(buildSaveExactHitsNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kSaveFreeHitsNodeId : {
				return(buildSaveFreeHitsNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kSearchNodeId : {
				return (buildSearchNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kStopWordNodeId : {
				return(buildStopWordNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kStretchNodeId : {
				return(buildStretchNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTermNodeId : {
				return(buildTermNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextCaseNodeId : {
				return(buildTextCaseNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextNodeId : {
				return(buildTextNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextRangeNodeId : {
				return(buildTextRangeNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextStringNodeId : {
				return(buildTextStringNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextTermNodeId : {
				return(buildTextTermNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokenNodeId : {
				return(buildTokenNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensConceptNodeId : {
				return(buildTokensConceptNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensMargaritaNodeId : {
				return(buildTokensMargaritaNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensNodeId : {
				return(buildTokensNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensRelaxNodeId : {
				return(buildTokensRelaxNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensStringNodeId : {
				return(buildTokensStringNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensTermNodeId : {
				return(buildTokensTermNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensTranslationNodeId : {
				return(buildTokensTranslationNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTopicNodeId : {
				return(buildTopicNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kWeightNodeId : {
				return(buildWeightNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTokensExpansionNodeId : {
				return(buildTokensExpansionNode(inX2OData, inLocator));
			}
			case ExprNodeRegistry.kTextExpansionNodeId : {
				return(buildTextExpansionNode(inX2OData, inLocator));
			}
			// inLocalState is used only here, where it is forwarded to the inherited builder. None
			// of the local build methods read it.
			default : {
				return (super.buildObject(inX2OData, inLocalState, inLocator));
			}
		}
	}

}
