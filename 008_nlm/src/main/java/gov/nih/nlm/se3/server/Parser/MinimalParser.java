package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 *  Class for a parser that maps an infix query to
 *  a DocExprNode tree.  This recursive descent parser
 *  implements the following grammar:
 *
 *  clause-term = term | literal | source;
 *  clause-op = "AREA" | "DOC" | "NO_EXPAND" | "CASE_EXPAND" |
 *                  "TERM_EXPAND" | "CONCEPT_EXPAND" | "RELAX_EXPAND" |
 *                  "LOSSY_EXPAND" | "NOT" ;
 *  clause = clause-op area-dec clause;
 *  source-op = "ALL" | "NONE" | "MISSING";
 *  source = source-op | "(" query ")";
 *  unary-clause = clause | clause-term;
 *  and-op = "AND" | "AND_NOT";
 *  and = unary-clause [ and-op unary-clause ]...;
 *  or-op = "OR";
 *  or = and [ or-op and ]...;
 *  query = or;
 *  file = query;
 **/

public class MinimalParser extends MinimalRenderer
			  implements ParserInterface {

	//------------------------------ static constants

	/** Controls debugging output */
	static final boolean kDebug = false;

	/** The search defs */
	static final SearchDefs kSearchDefs = SearchDefsStore.getSearchDefs();

	/** Allowed chars in a name */
	static final String kAllowedNameChars =
		" abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";

	/** Allowed chars in a name w/o blanks */
	static final String kAllowedNameCharsNoBlank =
		ReportUtils.dropBlanks(kAllowedNameChars);

	/** Allowed chars in a area path */
	static final String kAllowedPathChars =
		kAllowedNameChars + ":/";

	// Lookup constants for the operator tables.

	/** Quote operator param */
	static final int kQuoteOp = 0;
	/** Left parentheses operator param */
	static final int kLeftParenOp = 1;
	/** Right parentheses operator param */
	static final int kRightParenOp = 2;
	/** Left bracket operator param */
	static final int kLeftBracketOp = 3;
	/** Right bracket operator param */
	static final int kRightBracketOp = 4;
	/** OR operator param */
	static final int kOrOp = 5;
	/** AND operator param */
	static final int kAndOp = 6;
	/** AND_NOT operator param */
	static final int kAndNotOp = 7;

	/** Unary operators start here */
	static final int kUnaryOps = 8;

	/** Document source */
	static final int kSourceOps = 9;

	// Lookup constants for  the kParsableOpForms table
	/** AREA for area */
	static final int kAreaOp = 0;
	/** DOC for doc */
	static final int kDocOp = 1;
	/** No expansion option */
	static final int kNoExpansionOp = 2;
	/** Case expansion option */
	static final int kCaseExpansionOp = 3;
	/** Term expansion option */
	static final int kTermExpansionOp = 4;
	/** Concept expansion option */
	static final int kConceptExpansionOp = 5;
	/** Relaxation expansion option */
	static final int kRelaxationExpansionOp = 6;
	/** Margarita expansion option */
	static final int kMargaritaExpansionOp = 7;
	/** Not unary operator */
	static final int kNotOp = 8;

	/** Always true source */
	static final int kAlwaysTrueOp = 0;
	/** Always false source */
	static final int kAlwaysFalseOp = 1;
	/** Missing literal or term */
	static final int kMissingOp = 2;

	/**
	 *  The string constants for recognizing ops.
	 *  These must be in the same order as the kXXXOp constants above,
	 *  and must be in THIS ORDER, because some keywords are substrings
	 *  of others.
	 **/
	static final String[][] kParsableOpForms = new String[][]{

		// kQuoteOp
		{"\""},

		// kLeftParenOp
		{"("},

		// kRightParenOp
		{")"},

		// kLeftBracketOp
		{"["},

		// kRightBracketOp
		{"]"},

		// kOrOp
		{"OR"},

		// kAndOp
		{"AND"},

		// kAndNotOp
		{"AND_NOT"},

		// Unary ops start here.

		// These must align exactly to the order of the enums
		// kAreaOp, kDocOp, kXExpansionOp, ..., kNotOp
		{"AREA", "DOC",
		 "NO_EXPAND", "CASE_EXPAND", "TERM_EXPAND", "CONCEPT_EXPAND",
		 "RELAX_EXPAND", "LOSSY_EXPAND", "NOT"},

		// These must align exactly to the order of the enums
		// kAlwaysTrueOp, kAlwaysFalseOp, kMissingOp
		{"ALL", "NONE", "MISSING"}
  	};

	// ---------- constants for error messages.

	/** Missing prefix */
	private static final String kMissingPrefix =
		"Missing ";
	/** Missing left parenthesis message */
	private static final String kMissingLeftParenMessage =
		"Missing left parenthesis";
	/** Missing right parenthesis message */
	private static final String kMissingRightParenMessage =
		"Missing right parenthesis";
	/** Missing left bracket message */
	private static final String kMissingLeftBracketMessage =
		"Missing left bracket";
	/** Missing right bracket message */
	private static final String kMissingRightBracketMessage =
		"Missing right bracket";
	/** Missing right quote message */
	private static final String kMissingRightQuoteMessage =
		"Missing right quote";
	/** Missing term message */
	private static final String kMissingTermMessage =
		"Missing term";
	/** Missing literal message */
	private static final String kMissingLiteralMessage =
		"Missing literal";
	/** Missing operator message */
	private static final String kMissingOperatorMessage =
		"Missing operator";
	/** Missing area message */
	private static final String kUndefinedAreaMessage =
		"Area is not set";
	/** Invalid prefix */
	private static final String kInvalidPrefix =
		"Invalid ";
	/** Empty query message */
	private static final String kEmptyQueryMessage =
		"Empty query";
	/** Term too long message */
	private static final String kTermTooLongMessage =
		"Term too long";
	/** Literal too long message */
	private static final String kLiteralTooLongMessage =
		"Literal too long";

	//------------------------------------ Parser state functions

	/**
	 *  Determine if passed char is a whitespace char.
	 **/
	private boolean isWhiteSpaceChar(char inChar) {
		// Every control character and the space count as white space, since the test is a plain
		// code-point comparison against ' '.
		return (inChar <= ' ');
	} // isWhiteSpaceChar

	/**
	 *  Skip ahead the current pos in the input
	 *  to skip white space.
	 **/
	private void skipWhiteSpace(EssieParserState inParserState) {
		// Stops at end of input, so callers may call this freely even when nothing remains.
		while (!inParserState.getIsDone() &&
			  isWhiteSpaceChar(inParserState.getCurrentChar())) {
			inParserState.stepPosition();
		}
	} // skipWhiteSpace

	/**
	 * If the current input starts with the passed operator
	 * string, optionally advances the current pos past that string,
	 * and returns true.  Otherwise just returns false.
	 *
	 * There is special handling for single character operators,
	 * like left-paren.
	 *
	 * @param inParserState the current state of the parser,
	 *         providing the input.
	 * @param inString the string to check that the current input
	 *         starts with
	 * @param inAdvance true indicates that the current input
	 * 		position should be moved past the operator, if found.
	 **/
	private boolean recognizeString(
		EssieParserState inParserState,
		String inString,
		boolean inAdvance) {
		boolean theIsOp = false;
		if (!inParserState.getIsDone()) {
			// Matching is case-sensitive, so "or" or "and" in lower case is read as part of a
			// term.
			String theCurrentSubstring = inParserState.getCurrentSubstring();
			if (theCurrentSubstring.startsWith(inString)) {
				int theStringLength = inString.length();
				// Single-char ops such as "(" or "\"" need no delimiter after them, so "(heart"
				// splits into "(" and "heart".
				if (theStringLength == 1) {
					theIsOp = true;
				} else { // Do special checking with non single char ops.
					// Multi-char keywords must end the input or be followed by white space or one
					// of the chars "\"()[]". This keeps "ORANGE" from matching "OR" and "AND_NOT"
					// from matching "AND", because '_' is not a delimiter.
					theIsOp =
						(theStringLength == theCurrentSubstring.length())  ||
						isWhiteSpaceChar(theCurrentSubstring.charAt(theStringLength)) ||
						("\"()[]".indexOf(theCurrentSubstring.charAt(theStringLength)) >= 0);
				}
				if (theIsOp) {
					// When inAdvance is false this is a pure lookahead, and the position is left
					// untouched.
					if (inAdvance) {
						inParserState.stepPosition(theStringLength);
					}
				}
			}
		}
		return theIsOp;
	} // recognizeString


	/**
	 *  Checks to see if the current parser state's input is currently
	 *  at a particular operator string.  This can be used as a general
	 *  function for testing for most any operator-like strings.
	 *
	 *   If successful, and the passed inAdvance param is true,
	 *   advances the input position past the op and returns the
	 *   index of the matching form of that operator string.
	 *
	 *  @param inParserState the parser state
	 *  @returns the index of the matching form ON SUCCESS, or -1
	 *     on failure
	 */
	private int recognizeOp(
		EssieParserState inParserState,
		int inOperator,
		boolean inAdvance) {
		int theMatch = -1;
		if (!inParserState.getIsDone()) {
			// inOperator selects a row of kParsableOpForms. The returned value is the index within
			// that row, not the row number.
			String[] theForms = this.kParsableOpForms[inOperator];
			// Forms are tried in table order, and the first match wins.
			for (int i = 0; i<theForms.length; i++) {
				String theForm = theForms[i];
				if (recognizeString(inParserState, theForm, inAdvance)) {
					theMatch = i;
					break;
				}
			}
		}
		return theMatch;
	} // recognizeOp

	/** Calls recognizeOp with all known ops, returning the kOpXXX param
	 *  for the first one matched*/
	private int recognizeAnyOperator(EssieParserState inParserState) {
		int theOperator = -1;
		if (!inParserState.getIsDone()) {
			// Rows are scanned in table order with no advance, and the row index of the first
			// match is returned. Callers compare it against the kXXXOp row constants.
			for (int i = 0; i < this.kParsableOpForms.length; i++) {
				if (recognizeOp(inParserState, i, false) >= 0) {
					theOperator = i;
					break;
				}
			}
		}
		return theOperator;
	} // recognizeAnyOperator

	/**
	 *  Checks if an implied "AND" is ahead of the current input position
	 *  and returns true if so, false otherwise.
	 *
	 *  The rules for determining if an "AND" is present but not stated
	 *  or implied are:
	 *      1. The current scope is 1 (ie top scope)
	 *      2. There is input remaining
	 *      3. The next input isn't a ")", "]" or "OR".
	 */
	private boolean recognizeImpliedAnd(EssieParserState inParserState) {
		// Implied AND is only recognized at scope 1, so inside nested scopes two adjacent clauses
		// with no operator between them are not joined here.
		if ( (inParserState.getIsDone()) ||
	 		 (inParserState.getScope() != 1) ||
			 (recognizeOp(inParserState, kRightParenOp, false) >= 0) ||
			 (recognizeOp(inParserState, kRightBracketOp, false) >= 0) ||
			 (recognizeOp(inParserState, kOrOp, false) >= 0)) {
			return false;
		}
		return true;
	} // recognizeImpliedAnd

	//--------------- Primary entry point.

	/**
	 *  This is the main parsing function for ParserInterface,
	 *  which the AST factories must use to parse their ASTs.
	 **/
	public void parse(ParsableNode inParsableNode)
		throws EssieParserException {
		EssieParserState theParserState = new EssieParserState(inParsableNode);
		// Leading white space is skipped first, so input made only of white space is reported as
		// an empty query rather than a missing term.
		skipWhiteSpace(theParserState);
		if (theParserState.getIsDone()) {
			throw new EssieParserException(kEmptyQueryMessage, theParserState);
		} else {
			DocExprNode theDocExprNode = parseOrClause(theParserState);
			// Anything left after a full OR clause is an error. The next token picks the message:
			// a stray ")" or "]" reports the matching opener as missing, and anything else reports
			// a missing operator.
			skipWhiteSpace(theParserState);
			if (!theParserState.getIsDone()) {
				int theOperator = recognizeAnyOperator(theParserState);
				if (theOperator == kRightParenOp) {
					throw new EssieParserException(kMissingLeftParenMessage, theParserState);
				} else if (theOperator == kRightBracketOp) {
					throw new EssieParserException(kMissingLeftBracketMessage, theParserState);
				} else {
					throw new EssieParserException(kMissingOperatorMessage, theParserState);
				}
			}
			// The tree is attached to the node only after the whole input parsed, so a thrown
			// error leaves inParsableNode without a child.
			inParsableNode.adopt(theDocExprNode);
		}
	} // parse

	//--------------- Clause parsers

	/**
	 *  Parses an OR clause.
	 **/
	private DocExprNode parseOrClause(EssieParserState inParserState)
		throws EssieParserException {
		boolean theHasOr = false;
		DocExprNode theDocExprNode = null;
		theDocExprNode = parseAndClause(inParserState);
		skipWhiteSpace(inParserState);
		// The OR keyword is consumed here, and each pass adds one more AND clause as a sibling.
		while (recognizeOp(inParserState, kOrOp, true) >= 0) {
			skipWhiteSpace(inParserState);
			// The OrNode is created only when a first OR is seen, so a query with no OR returns
			// its single AND clause unwrapped. "a OR b OR c" yields one OrNode with three
			// children, not nested pairs.
			if (!theHasOr) {
				OrNode theOrNode = new OrNode();
				theOrNode.adopt(theDocExprNode);
				theDocExprNode = theOrNode;
				theHasOr = true;
			}
			// The operator node is recorded before its next child is parsed, so records follow
			// input order.
			inParserState.appendOp(theDocExprNode);
			DocExprNode theChildExprNode = parseAndClause(inParserState);
			skipWhiteSpace(inParserState);
			theDocExprNode.adopt(theChildExprNode);
		}
		return theDocExprNode;
	} // parseOrClause

	/**
	 *  Parses an AND clause, with explicit or implied AND operators.
	 **/
	private DocExprNode parseAndClause(EssieParserState inParserState)
		throws EssieParserException {
		boolean theHasAnd = false;
		DocExprNode theDocExprNode = parseAndNotOpClause(inParserState);
		skipWhiteSpace(inParserState);
		// The explicit "AND" is tried first and consumes the keyword. The implied form consumes
		// nothing, so the next unary clause starts at the current position.
		while ((recognizeOp(inParserState, kAndOp, true) >= 0) ||
			   (recognizeImpliedAnd(inParserState))) {
			skipWhiteSpace(inParserState);
			// As with OR, the AndNode is created lazily and is shared by all operands. "a b AND c"
			// gives one AndNode with three children.
			if (!theHasAnd) {
				AndNode theAndNode = new AndNode();
				theAndNode.adopt(theDocExprNode);
				theDocExprNode = theAndNode;
				theHasAnd = true;
			}
			inParserState.appendOp(theDocExprNode);
			DocExprNode theChildExprNode = parseAndNotOpClause(inParserState);
			skipWhiteSpace(inParserState);
			theDocExprNode.adopt(theChildExprNode);
		}
		return theDocExprNode;
	} // parseAndClause


	/**
	 *  Parses an AND_NOT clause.
	 **/
	private DocExprNode parseAndNotOpClause(EssieParserState inParserState)
		throws EssieParserException {
		DocExprNode theDocExprNode = parseUnaryOpClause(inParserState);
		skipWhiteSpace(inParserState);
		// AND_NOT binds tighter than AND and groups to the left. "a AND_NOT b AND_NOT c" builds
		// AndNot(AndNot(a, b), c).
		int theOpForm = recognizeOp(inParserState, kAndNotOp, true);
		while (theOpForm>=0) {
			skipWhiteSpace(inParserState);
			DocExprNode theLeftExprNode = theDocExprNode;
			// An optional "[FUZZY]" may follow the AND_NOT keyword, before the right operand.
			boolean theIsFuzzy = parseFuzzyParams(inParserState);
			theDocExprNode = new AndNotNode(theIsFuzzy);
			skipWhiteSpace(inParserState);
			inParserState.appendOp(theDocExprNode);
			DocExprNode theRightExprNode = parseUnaryOpClause(inParserState);
			skipWhiteSpace(inParserState);
			// Children are adopted left first, then right, so child order carries the operand
			// roles.
			theDocExprNode.adopt(theLeftExprNode);
			theDocExprNode.adopt(theRightExprNode);
			theOpForm = recognizeOp(inParserState, kAndNotOp, true);
		}
		return theDocExprNode;
	} // parseAndNotOpClause

	/**
	 *  parseUnaryOpClause
	 **/
	private DocExprNode parseUnaryOpClause(EssieParserState inParserState)
		throws EssieParserException {
		// kNotOp equals kUnaryOps (8), so this reads the unary row. theOpForm is then one of
		// kAreaOp..kNotOp, the index within that row.
		int theOpForm = recognizeOp(inParserState, kNotOp, true);
		if (theOpForm>=0) {
			skipWhiteSpace(inParserState);
			Doc theOuterDoc = null;
			Area theOuterArea = null;
			// -1 is only a placeholder. It is overwritten before use in the expansion branch, the
			// only branch that restores it.
			int theOuterExpansion = -1;

			DocExprNode theDocExprNode = null;
			// Determine what kind of unary op expression are we here to parse, and
			// do additional op-specific handling on this unary op here.
			switch (theOpForm) {
				case kAreaOp:
					{
						// The current area is saved so it can be put back once the child clause is
						// parsed. This keeps AREA[...] scoped to its own operand.
						theOuterArea = inParserState.getArea();
						Area theArea = parseAreaParams(inParserState);
						theDocExprNode = new AreaNode(theArea);
						// The new area is set before the child is parsed, so terms in the child
						// resolve against it.
						inParserState.setArea(theArea);
					}
					break;

				case kDocOp:
					{
						theOuterDoc = inParserState.getDoc();
						theOuterArea = inParserState.getArea();
						Doc theDoc = parseDocParams(inParserState);
						theDocExprNode = new DocNode(theDoc);
						inParserState.setDoc(theDoc);
						// Entering a DOC clears the area, so terms directly under DOC[...] with no
						// AREA[...] fail with "Area is not set".
						inParserState.setArea(null);
					}
					break;

				case kNoExpansionOp:
				case kCaseExpansionOp:
				case kTermExpansionOp:
				case kConceptExpansionOp:
				case kRelaxationExpansionOp:
				case kMargaritaExpansionOp:
					{
						theOuterExpansion = inParserState.getExpansion();
						// The expansion level is the ordinal of the keyword in the row: NO_EXPAND
						// is 0, up to LOSSY_EXPAND at 5.
						int theExpansion = 0;
						switch (theOpForm) {
							case kNoExpansionOp:
								theExpansion = ExpansionLevels.kNoExpansion;
								break;
							case kCaseExpansionOp:
								theExpansion = ExpansionLevels.kCaseExpansion;
								break;
							case kTermExpansionOp:
								theExpansion = ExpansionLevels.kTermExpansion;
								break;
							case kConceptExpansionOp:
								theExpansion = ExpansionLevels.kConceptExpansion;
								break;
							case kRelaxationExpansionOp:
								theExpansion = ExpansionLevels.kRelaxationExpansion;
								break;
							case kMargaritaExpansionOp:
								theExpansion = ExpansionLevels.kMargaritaExpansion;
								break;
							default:
								throw new RuntimeException("Unknown doc op, " + theOpForm);
						}
						theDocExprNode = new ExpansionNode(theExpansion);
						inParserState.setExpansion(theExpansion);
					}
					break;

				case kNotOp:
					{
						boolean theIsFuzzy = parseFuzzyParams(inParserState);
						theDocExprNode = new NotNode(theIsFuzzy);
					}
					break;

				default:
					throw new RuntimeException("Unknown op, " + theOpForm + ", in parseUnaryOpClause");
			}
			skipWhiteSpace(inParserState);
			inParserState.appendOp(theDocExprNode);
			// Recursion lets prefixes chain. "NOT AREA[x] foo" nests AreaNode under NotNode. A
			// unary op binds only the next unary or source clause, not a whole AND chain.
			DocExprNode theChildExprNode = parseUnaryOpClause(inParserState);
			skipWhiteSpace(inParserState);
			theDocExprNode.adopt(theChildExprNode);

			// After getting the child expr, we restore any contextual state variables.
			switch (theOpForm) {
				case kAreaOp:
					inParserState.setArea(theOuterArea);
					break;
				case kDocOp:
					inParserState.setDoc(theOuterDoc);
					inParserState.setArea(theOuterArea);
					break;
				case kNoExpansionOp:
				case kCaseExpansionOp:
				case kTermExpansionOp:
				case kConceptExpansionOp:
				case kRelaxationExpansionOp:
				case kMargaritaExpansionOp:
					inParserState.setExpansion(theOuterExpansion);
					break;
				case kNotOp:
					break;
				default:
					break;
			}
			return theDocExprNode;
		} else {
			return parseSourceClause(inParserState);
		}
	} // parseUnaryOpClause


	/**
	 *  Parses a source clause of the ALL, NONE, MISSING or "(" expr ")" form,
	 *  or a literal or term.
	 **/
	private DocExprNode parseSourceClause(EssieParserState inParserState)
		throws EssieParserException {
		skipWhiteSpace(inParserState);
		// The start is recorded before the keyword is consumed, so a MISSING error points at the
		// keyword itself.
		int theStartPos = inParserState.getPosition();
		int theOpForm = recognizeOp(inParserState, kSourceOps, true);
		if (theOpForm>=0) {
			skipWhiteSpace(inParserState);
			DocExprNode theDocExprNode;
			switch (theOpForm) {
				case kAlwaysTrueOp:
					theDocExprNode = new AlwaysNode(true);
					break;
				case kAlwaysFalseOp:
					theDocExprNode = new AlwaysNode(false);
					break;
				case kMissingOp:
					Area theArea = inParserState.getArea();
					// MISSING needs an enclosing area, just like a term.
					if (theArea==null) {
						throw new EssieParserException(kUndefinedAreaMessage, inParserState, theStartPos);
					}
					theDocExprNode = new MissingNode();
					break;
				default:
					throw new RuntimeException("Unknown doc op, " + theOpForm);
			}
			skipWhiteSpace(inParserState);
			inParserState.appendOp(theDocExprNode);
			return theDocExprNode;
		} else if (recognizeOp(inParserState, kLeftParenOp, true)>=0) {
			skipWhiteSpace(inParserState);
			// Depth counts open parentheses. It decides below whether a stray ")" is reported as
			// an unmatched closer.
			inParserState.incDepth();
			DocExprNode theDocExprNode = parseOrClause(inParserState);
			skipWhiteSpace(inParserState);
			// A closing ")" is required. Running out of input or meeting any other token inside
			// the parentheses reports a missing right paren.
			if ( recognizeOp(inParserState, kRightParenOp, true) < 0) {
				throw new EssieParserException(kMissingRightParenMessage, inParserState);
			}
			skipWhiteSpace(inParserState);
			inParserState.decDepth();
			return theDocExprNode;
		} else {
			// Handle whatever form of error we can figure out from testing for
			// possible non-terminals.
			int theOp = recognizeAnyOperator(inParserState);
			// A "[" cannot start a clause. Brackets only follow keywords that take parameters.
			if (theOp == kLeftBracketOp) {
				throw new EssieParserException(kMissingOperatorMessage, inParserState);
			} else if (theOp == kRightBracketOp) {
				throw new EssieParserException(kMissingLeftBracketMessage, inParserState);
			} else if ((theOp == kRightParenOp) &&
				(inParserState.getDepth() == 0)) {
				throw new EssieParserException(kMissingLeftParenMessage, inParserState);
			} else {
				Area theArea = inParserState.getArea();
				// The area check comes before the token is read, so any term or literal outside an
				// AREA scope fails here.
				if (theArea==null) {
					throw new EssieParserException(kUndefinedAreaMessage, inParserState);
				} else {
					// The opening quote is consumed here. parseLiteral reads up to the closing
					// quote.
					if (recognizeOp(inParserState, kQuoteOp, true) >= 0) {
						String theLiteral = parseLiteral(inParserState);
						skipWhiteSpace(inParserState);
						DocExprNode theDocExprNode = new TermNode(theLiteral, true, false);
						inParserState.appendOp(theDocExprNode);
						return theDocExprNode;
					} else {
						String theTerm = parseTerm(inParserState);
						skipWhiteSpace(inParserState);
						DocExprNode theDocExprNode = new TermNode(theTerm, false, false);
						inParserState.appendOp(theDocExprNode);
						return theDocExprNode;
					}
				}
			}
		}
	} // parseSourceClause


	/**
	 *  Parses the input for a literal and returns it as a string.
	 *  Leaves the current position at the char after the terminating quote.
	 **/
	private String parseLiteral(EssieParserState inParserState)
		throws EssieParserException {
		String theCurrentSubstring = inParserState.getCurrentSubstring();
		int theStartPos = inParserState.getPosition();
		char theLastChar = ' ';
		while (!inParserState.getIsDone()) {
			char theChar = inParserState.getCurrentChar();
			// A quote preceded by a backslash is part of the literal, not its end.
			if ((theChar == '"') && theLastChar != '\\') {
				break;
			}
			inParserState.stepPosition();
			// A backslash pair counts as an escaped backslash, so it does not escape what follows.
			// In \\" the quote still closes the literal.
			if ((theChar == '\\') && (theLastChar == '\\')) {
				theLastChar = ' ';
			} else {
				theLastChar = theChar;
			}
		}
		if (inParserState.getIsDone()) {
			throw new EssieParserException(kMissingRightQuoteMessage, inParserState);
		} else {
			// The text runs from the start to the closing quote. '|' becomes a space, the result
			// is trimmed, and then escapes are removed. The length limits apply after this.
			String theLiteral =
				stripEscapes(
					theCurrentSubstring.substring(
						0,
						inParserState.getPosition() - theStartPos
					 ).replace('|', ' ').trim());
			if (theLiteral.length() == 0) {
				throw new EssieParserException(kMissingLiteralMessage, inParserState);
			} else if (theLiteral.length() > 400) {
				throw new EssieParserException(kLiteralTooLongMessage, inParserState);
			}
			// The closing quote is stepped over only after the checks pass, so errors point at the
			// quote.
			inParserState.stepPosition();
			return theLiteral;
		}
	} // parseLiteral

	/**
	 *  Parses the input for a term and returns it as a string.
	 **/
	private String parseTerm(EssieParserState inParserState)
		throws EssieParserException {
		String theCurrentSubstring = inParserState.getCurrentSubstring();
		int theStartPos = inParserState.getPosition();
		char theLastChar = ' ';
		while (!inParserState.getIsDone()) {
			char theChar = inParserState.getCurrentChar();
			// A term ends at an unescaped delimiter char, or at a keyword that starts a new word.
			// "heart attack OR x" yields "heart attack", while "heartOR" stays one term because
			// the keyword must follow white space.
			if (( ("\"()[]".indexOf(theChar) >= 0) &&
			      (theLastChar != '\\')) ||
				(isWhiteSpaceChar(theLastChar) &&
				 (!isWhiteSpaceChar(theChar)) &&
			 	 (recognizeAnyOperator(inParserState) >= 0))) {
				break;
			}
			inParserState.stepPosition();
			if ((theChar == '\\') && (theLastChar == '\\')) {
				theLastChar = ' ';
			} else {
				theLastChar = theChar;
			}
		}
		// Same clean-up as for literals. A term made only of '|' or white space becomes empty and
		// reports a missing term.
		String theTerm =
			stripEscapes(
				theCurrentSubstring.substring(
					0,
					inParserState.getPosition() - theStartPos
				 ).replace('|', ' ').trim());
		if (theTerm.length() == 0) {
			throw new EssieParserException(kMissingTermMessage, inParserState);
		} else if (theTerm.length() > 120) {
			throw new EssieParserException(kTermTooLongMessage, inParserState);
		} else {
			return theTerm;
		}
	} // parseTerm

	/**
	 *  Parses the input for a string and returns it as a string.
	 **/
	private String parseString(EssieParserState inParserState, String inAllowedChars, String inName)
		throws EssieParserException {
		String theCurrentSubstring = inParserState.getCurrentSubstring();
		int theStartPos = inParserState.getPosition();
		while (!inParserState.getIsDone()) {
			char theChar = inParserState.getCurrentChar();
			// Only chars in inAllowedChars are taken. The first other char, often "]", ends the
			// string without being consumed.
			if (inAllowedChars.indexOf(theChar) < 0) {
				break;
			} else {
				inParserState.stepPosition();
			}
		}
		// When the allowed set includes blank, the name may hold inner spaces but not leading or
		// trailing ones.
		String theParam = theCurrentSubstring.substring(0, inParserState.getPosition() - theStartPos).trim();
		theParam = theParam.trim();
		if (theParam.length() == 0) {
			throw new EssieParserException(kMissingPrefix + inName, inParserState);
		}
		return theParam;
	} // parseString

	/**
	 *  Parses the optional fuzzy param, "[FUZZY]".
	 **/
	private boolean parseFuzzyParams(EssieParserState inParserState)
		throws EssieParserException {
		if (recognizeOp(inParserState, kLeftBracketOp, true) >= 0) {
			skipWhiteSpace(inParserState);
			int theStartPos = inParserState.getPosition();
			// Blanks are not allowed here, so "[FU ZZY]" stops at "FU" and fails the name check.
			String theName = parseString(inParserState, kAllowedNameCharsNoBlank, "FUZZY param");
			// The match is exact and case-sensitive. Only "FUZZY" is accepted.
			if (!theName.equals("FUZZY")) {
				throw new EssieParserException(kInvalidPrefix + "FUZZY param", inParserState, theStartPos);
			}
			skipWhiteSpace(inParserState);
			if (recognizeOp(inParserState, kRightBracketOp, true) < 0) {
				throw new EssieParserException(kMissingRightBracketMessage, inParserState);
			}
			skipWhiteSpace(inParserState);
			return true;
		}
		return false;
	} // parseFuzzyParams

	/**
	 *  Parses the input for the bracketed area name param.
	 **/
	private Area parseAreaParams(EssieParserState inParserState)
		throws EssieParserException {
		// Brackets are required after AREA. Without "[" a missing left bracket is reported.
		if (recognizeOp(inParserState, kLeftBracketOp, true) >= 0) {
			skipWhiteSpace(inParserState);
			int theStartPos = inParserState.getPosition();
			String theName = parseString(inParserState, kAllowedPathChars, "area");
			Area theArea = null;
			try {
				// Partial names are resolved by the search defs. A prefix that fits several areas
				// reports ambiguity, and the error points at the start of the name.
				theArea = kSearchDefs.getAreaForPartialName(theName);
			} catch (AmbiguousException e) {
				throw new EssieParserException("Ambiguous area name, " + theName, inParserState, theStartPos);
			}

			if (theArea==null) {
				throw new EssieParserException("Invalid area name, " + theName, inParserState, theStartPos);
			} else if (!theArea.getDoc().equals(inParserState.getDoc())) {
				throw new EssieParserException("Invalid area for doc, " + theName + " does not return " + inParserState.getDoc().getMinimalPartialName(), inParserState, theStartPos);
			}
			skipWhiteSpace(inParserState);
			if (recognizeOp(inParserState, kRightBracketOp, true) < 0) {
				throw new EssieParserException(kMissingRightBracketMessage, inParserState);
			}
			skipWhiteSpace(inParserState);
			return theArea;
		}
		// This path runs only when no "[" follows the keyword.
		throw new EssieParserException(kMissingLeftBracketMessage, inParserState);
	} // parseAreaParams

	/**
	 *  Parses the input for the bracketed doc name param.
	 **/
	private Doc parseDocParams(EssieParserState inParserState)
		throws EssieParserException {
		if (recognizeOp(inParserState, kLeftBracketOp, true) >= 0) {
			skipWhiteSpace(inParserState);
			int theStartPos = inParserState.getPosition();
 			String theName = parseString(inParserState, kAllowedPathChars, "doc");
			Doc theDoc = null;
			try {
				// Doc names use the same path chars as areas, including ':' and '/'.
				theDoc = kSearchDefs.getDocForPartialName(theName);
			} catch (AmbiguousException e) {
				throw new EssieParserException("Ambiguous doc name, " + theName, inParserState, theStartPos);
			}

			if (theDoc==null) {
				throw new EssieParserException("Invalid doc name, " + theName, inParserState, theStartPos);
			}
			skipWhiteSpace(inParserState);
			if (recognizeOp(inParserState, kRightBracketOp, true) < 0) {
				throw new EssieParserException(kMissingRightBracketMessage, inParserState);
			}
			skipWhiteSpace(inParserState);
			return theDoc;
		}
		throw new EssieParserException(kMissingLeftBracketMessage, inParserState);
	} // parseDocParams

} // class MinimalParser
