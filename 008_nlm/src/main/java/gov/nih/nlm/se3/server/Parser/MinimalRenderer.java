/*
 * Renders a boolean search-expression tree back into query text, either as plain text or as XML in
 * which operators are wrapped in op tags and terms in term tags. The public renderExpression walks
 * the tree recursively: each node's id selects an arity class from kOpAiriness, which decides
 * whether the node is printed alone, before its one child, or between its children. Children are
 * wrapped in parentheses when the kPrecidences entry reached through getPrecidence is lower than
 * the parent's. Each rendered token is followed by a space, and the final string is trimmed.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class MinimalRenderer
	extends ExprNodeRegistry
	implements RendererInterface {
	
	/* char ops - char ops could be in term lexing
	 */
	public static final char kEscapeChar = '\\';
	public static final String kQuoteOpName = "\"";
	public static final String kLeftParenOpName = "(";
	public static final String kRightParenOpName = ")";
	public static final String kLeftBracketOpName = "[";
	public static final String kRightBracketOpName = "]";
	/**
	 * Single-character operators concatenated into one string and passed to ReportUtils.escapeOps
	 * for unquoted terms.
	 */
	public static final String kCharOps = 
		new StringBuffer()
		.append(kQuoteOpName)
		.append(kLeftParenOpName)
		.append(kRightParenOpName)
		.append(kLeftBracketOpName)
		.append(kRightBracketOpName)
		.toString();
	/**
	 * Already-marked-up parentheses for XML form; renderChildExpr appends these directly rather
	 * than passing them through escapeXML.
	 */
	public static final String kStyledLeftParenOpName = "<op>" + kLeftParenOpName + "</op>";
	public static final String kStyledRightParenOpName = "<op>" + kRightParenOpName + "</op>";
	public static final String kAndOpName = "AND";
	public static final String kAndNotOpName = "AND_NOT";
	public static final String kNotOpName = "NOT";
	public static final String kOrOpName = "OR";
	public static final String kFuzzyValue = "FUZZY";
	public static final String kAlwaysFalseOpName = "NONE";
	public static final String kAlwaysTrueOpName = "ALL";
	public static final String kMissingOpName = "MISSING";
	public static final String kAreaOpName = "AREA";
	public static final String kDocOpName = "DOC";
	public static final String kNoExpansionOpName = "NO_EXPAND";
	public static final String kCaseExpansionOpName = "CASE_EXPAND";
	public static final String kTermExpansionOpName = "TERM_EXPAND";
	public static final String kConceptExpansionOpName = "CONCEPT_EXPAND";
	public static final String kRelaxationExpansionOpName = "RELAX_EXPAND";
	public static final String kMargaritaExpansionOpName = "LOSSY_EXPAND";
	public static final String kParsableOpName = "PARSABLE";
	
	/**
	 * Keyword store passed with kCharOps when escaping an unquoted term, so a term spelled like an
	 * operator is not printed bare.
	 */
	public static final ByteDataRAMHashStore kKeywordOps =
		new ByteDataRAMHashStore(
			new String[] {
				kQuoteOpName,
				kLeftParenOpName,
				kRightParenOpName,
				kLeftBracketOpName,
				kRightBracketOpName,
				kOrOpName,
				kAndOpName,
				kAndNotOpName,
				kNotOpName,
				kAlwaysTrueOpName,
				kAlwaysFalseOpName,
				kMissingOpName,
				kAreaOpName,
				kDocOpName,
				kNoExpansionOpName,
				kCaseExpansionOpName,
				kTermExpansionOpName,
				kConceptExpansionOpName,
				kRelaxationExpansionOpName,
				kMargaritaExpansionOpName,
				kParsableOpName
			}
		);
		
	public String getAndOperatorForm() { return kAndOpName; }
	
	public String getOrOperatorForm() { return kOrOpName; }
	
	public String getNotOperatorForm() { return kNotOpName; }
	
	/**
	 * Quoted terms pass only the quote character as the operator set. Unquoted terms pass both
	 * kCharOps and the kKeywordOps store.
	 */
	public String escapeOps(String inText, boolean inHasQuotes) {
		String theText = null;
		if (inHasQuotes) {
			theText = ReportUtils.escapeOps(inText, kEscapeChar, kQuoteOpName);
		} else {
			theText = ReportUtils.escapeOps(inText, kEscapeChar, kCharOps, kKeywordOps);
		}
		return theText;
	}

	public String stripEscapes(String inText) { return ReportUtils.stripEscapes(inText, kEscapeChar); }
	
	// both tables are indexed by node id
	private static final int[] kPrecidences = new int[57];
	private static final int[] kOpAiriness = new int[57];

	static {
		// Table entries are set only for the ids listed here; every other id keeps Java's default
		// of 0, the lowest precedence.
		kPrecidences[31] = 0;
		
		kPrecidences[3] = 1;

		kPrecidences[4] = 2;
		
		kPrecidences[30] = 3;
		kPrecidences[5] = 3;
		kPrecidences[11] = 3;
		kPrecidences[16] = 3;
		kPrecidences[22] = 3;

		kPrecidences[1] = 5;
		kPrecidences[28] = 5;
		kPrecidences[32] = 5;
		kPrecidences[39] = 5;
	}
	
	static {
		// 0 marks a terminal, 1 a unary operator, 3 an operator placed between its children, and 4
		// a node handled case by case in renderExpression. Unlisted ids default to 0 and are
		// rendered as terminals.
		kOpAiriness[1] = 0;
		kOpAiriness[3] = 3;
		kOpAiriness[4] = 3;
		kOpAiriness[5] = 1;
		kOpAiriness[11] = 1;
		kOpAiriness[16] = 1;
		kOpAiriness[22] = 1;
		kOpAiriness[30] = 1;
		kOpAiriness[31] = 3;
		kOpAiriness[32] = 4;
		kOpAiriness[36] = 1;
		kOpAiriness[39] = 0;
	}
	
	/**
	 * Builds the token text for one node and appends it followed by a space. Nodes whose token is
	 * empty, such as label, search and parsed parsable nodes, append nothing at all.
	 */
	void renderOp(StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm) {
		String theOp = null;
		boolean theIsTerm = false;
		int theNodeId = inExprNode.getNodeId();
		switch (theNodeId) {
			case kOrNodeId:
				theOp = kOrOpName;
				break;
			case kAndNodeId:
				theOp = kAndOpName;
				break;
			case kAndNotNodeId:
				// A fuzzy node gets a bracketed suffix, for example AND_NOT[FUZZY].
				if (!((AndNotNode)inExprNode).getFuzzy()) {
					theOp = kAndNotOpName;
				} else {
					theOp = kAndNotOpName + '[' + kFuzzyValue + ']';
				}
				break;
			case kNotNodeId:
				if (!((NotNode)inExprNode).getFuzzy()) {
					theOp = kNotOpName;
				} else {
					theOp = kNotOpName + '[' + kFuzzyValue + ']';
				}
				break;
			case kAlwaysNodeId:
				theOp = ((AlwaysNode)inExprNode).getValue() ? kAlwaysTrueOpName : kAlwaysFalseOpName;
				break;
			case kTermNodeId:
				theIsTerm = true;
				TermNode theTermNode = (TermNode) inExprNode;
				if (theTermNode.getHasQuotes()) {
					// Inside quotes only the quote character is escaped, and the surrounding
					// quotes are added back around the escaped text.
					theOp = "\"" + escapeOps(theTermNode.getTerm(), true) + "\"";
				} else {
					theOp = escapeOps(theTermNode.getTerm(), false);
				}
				break;
			case kMissingNodeId:
				theOp = kMissingOpName;
				break;
			case kAreaNodeId:
				theOp = kAreaOpName + 
					'[' + ((AreaNode) inExprNode).getArea().getMinimalPartialName() + ']';
				break;
			case kDocNodeId:
				theOp = kDocOpName + 
					'[' + ((DocNode) inExprNode).getDoc().getMinimalPartialName() + ']';
				break;
			case kExpansionNodeId:
				// Expansion levels 0 through 5 map to fixed keywords. Any other value yields a
				// visible error token that carries the node name and level.
				switch (inExprNode.getExpansion()) {
					case 0:
						theOp = kNoExpansionOpName;
						break;
					case 1:
						theOp = kCaseExpansionOpName;
						break;
					case 2:
						theOp = kTermExpansionOpName;
						break;
					case 3:
						theOp = kConceptExpansionOpName;
						break;
					case 4:
						theOp = kRelaxationExpansionOpName;
						break;
					case 5:
						theOp = kMargaritaExpansionOpName;
						break;
					default:
						theOp = "RENDER_EXPAND_ERROR[" + inExprNode.getNodeName() + "," + inExprNode.getExpansion() + "]";
				}
				break;
			case kLabelNodeId:
				theOp = "";
				break;
			case kParsableNodeId:
				ParsableNode theParsableNode = (ParsableNode) inExprNode;
				// Unparsed text is emitted as PARSABLE["text"]. Once parsed, the node prints
				// nothing itself, and renderExpression renders its single child instead.
				if (!theParsableNode.getIsParsed()) {
					theOp = 
						kParsableOpName 
						+ '[' 
						+ '"' + escapeOps(theParsableNode.getParsableText(), true) + '"' 
						+ ']';
				} else {
					theOp = "";
				}
				break;
			case kSearchNodeId:
				theOp = "";
				break;
			default:
				theOp = "RENDER_OP_ERROR[" + inExprNode.getNodeName() + "]";
		}
		if (theOp.length() > 0) {
			if (!inXMLForm) {
				inBuffer.append(theOp);
			} else if (theIsTerm) {
				inBuffer.append("<term>");
				inBuffer.append(O2XRenderer.escapeXML(theOp));
				inBuffer.append("</term>");
			} else {
				inBuffer.append("<op>");
				inBuffer.append(O2XRenderer.escapeXML(theOp));
				inBuffer.append("</op>");
			}
			inBuffer.append(' ');
		}
	}
	
	/**
	 * Returns the precedence of the node that actually carries an operator. It follows
	 * getOnlyChildExpr through search and label nodes, and through parsable nodes that have
	 * children.
	 */
	private int getPrecidence(ExprNode inExprNode) {
		ExprNode theExprNode = inExprNode;
		int theExprNodeId = theExprNode.getNodeId();
		// skip through wrapper nodes to the node that decides the precedence
		while (theExprNodeId == kSearchNodeId || theExprNodeId == kLabelNodeId || 
			(theExprNodeId == kParsableNodeId && theExprNode.getNChildren() > 0)) {
			theExprNode = theExprNode.getOnlyChildExpr();
			theExprNodeId = theExprNode.getNodeId();
		}
		return kPrecidences[theExprNodeId];
	}

	private void renderChildExpr(StringBuffer inBuffer, ExprNode inExprNode, ExprNode inChildExprNode, boolean inXMLForm) {
		// Equal precedence does not get parentheses. For example, a child with node id 3
		// (precedence 1) under a parent with node id 4 (precedence 2) is wrapped in parentheses,
		// while a child with node id 4 under that parent is not.
		if (getPrecidence(inChildExprNode) >= getPrecidence(inExprNode)) {
			renderExpression(inBuffer, inChildExprNode, inXMLForm);
		} else {
			if (!inXMLForm) {
				inBuffer.append(kLeftParenOpName);
			} else {
				inBuffer.append(kStyledLeftParenOpName);
			}
			inBuffer.append(' ');
			renderExpression(inBuffer, inChildExprNode, inXMLForm);
			if (!inXMLForm) {
				inBuffer.append(kRightParenOpName);
			} else {
				inBuffer.append(kStyledRightParenOpName);
			}
			inBuffer.append(' ');
		}
	}
	
	private void renderTerminalOp(StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm) {
		renderOp(inBuffer, inExprNode, inXMLForm);
	}
	
	private void renderUnaryOp(StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm) {
		renderOp(inBuffer, inExprNode, inXMLForm);
		renderChildExpr(inBuffer, inExprNode, inExprNode.getChildExpr(0), inXMLForm);
	}
	
	/**
	 * Children are interleaved with the operator token, so three children render as "a OP b OP c"
	 * with two operator tokens.
	 */
	private void renderMultiaryOp(StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm) {
		int theNChildren = inExprNode.getNChildren();
		renderChildExpr(inBuffer, inExprNode, inExprNode.getChildExpr(0), inXMLForm);
		for (int i = 1; i < theNChildren; i++) {
			renderOp(inBuffer, inExprNode, inXMLForm);
			renderChildExpr(inBuffer, inExprNode, inExprNode.getChildExpr(i), inXMLForm);
		}
	}
	
	/**
	 * Dispatches on the node's arity class. Any exception thrown while rendering appends an error
	 * marker after whatever text was already written to the buffer, so one bad subtree does not
	 * abort the whole render.
	 */
	private void renderExpression(StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm) {
		try {
			int theNodeId = inExprNode.getNodeId();
			switch (kOpAiriness[theNodeId]) {
				case 0:
					renderTerminalOp(inBuffer, inExprNode, inXMLForm);
					break;
				case 1:
					renderUnaryOp(inBuffer, inExprNode, inXMLForm);
					break;
				case 3:
					renderMultiaryOp(inBuffer, inExprNode, inXMLForm);
					break;
				case 4:
					// Arity class 4 is only meaningful for parsable nodes, whose shape depends on
					// whether they have been parsed.
					if (theNodeId == kParsableNodeId) {
						if (((ParsableNode)inExprNode).getIsParsed()) {
							renderUnaryOp(inBuffer, inExprNode, inXMLForm);
						} else {
							renderTerminalOp(inBuffer, inExprNode, inXMLForm);
						}
					} else {
						inBuffer.append("RENDER_ERROR[" + inExprNode.getNodeName() + "]");
					}
					break;
				default:
					inBuffer.append("RENDER_ERROR[" + inExprNode.getNodeName() + "]");
			}
		}
		catch (Exception e) {
			inBuffer.append("RENDER_ERROR[" + inExprNode.getNodeName() + "]");
		}
	}
	
	public String renderExpression(ExprNode inExprNode, boolean inXMLForm) {
		StringBuffer theBuffer = new StringBuffer();
		renderExpression(theBuffer, inExprNode, inXMLForm);
		// The trim removes the trailing space left by the last appended token.
		return theBuffer.toString().trim();
	}

	/**
	 * Plain-text form.
	 */
	public String renderExpression(ExprNode inExprNode) { return renderExpression(inExprNode, false); }

	/**
	 * XML form with op and term tags, unwrapped by any root element.
	 */
	public String renderStyledExprXML(ExprNode inExprNode) { return renderExpression(inExprNode, true); }

}
