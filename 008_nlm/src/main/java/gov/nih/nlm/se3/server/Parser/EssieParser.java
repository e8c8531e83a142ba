/*
 * Turns the query string of a ParsableNode into a tree of expression nodes by recursive descent,
 * with one method per precedence level: OR (loosest), AND, the binary and unary doc ops, an
 * optional trailing area op, and the doc sources. The body of the free-score op uses a second
 * chain of MERGE, ADJACENT, proximity ops, unary tokens-expansion ops and token sources. All
 * methods share one EssieParserState built per parse call, which holds the cursor, the current
 * doc, area and expansion level, the scope (doc or free-hit) and the parenthesis depth. Ops that
 * change doc, area, expansion or scope set the state before parsing their operand and put the
 * outer value back afterwards, so each setting covers only that operand. Nodes are passed to the
 * state's appendOp in the order their operators and sources appear in the text, and any syntax or
 * range error ends the parse with an EssieParserException.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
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
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.ExcludeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Holds no per-query state of its own: each parse call builds a fresh EssieParserState, and the
 * only instance field is the data set given to every LoadDocScoresNode. The static tables below
 * map operator groups and forms to the text that recognizeOp matches.
 */
public class EssieParser extends EssieRenderer implements ParserInterface {

// Fields

    // <p>Debug flag.</p>

    static final boolean kDebug = false;


    // <p>The <code>SearchDefs</code> object used to look up areas and docs.</p>

    static final SearchDefs kSearchDefs = SearchDefsStore.getSearchDefs();

    // <p>The characters allowed in names.</p>

    static final String kAllowedNameChars = " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";

    // <p>The allowed name characters with the blank character dropped.</p>

    static final String kAllowedNameCharsNoBlank = ReportUtils.dropBlanks(kAllowedNameChars);

    // <p>The characters allowed in area and doc paths.</p>

    static final String kAllowedPathChars = kAllowedNameChars + ":/";

    // <p>The characters allowed in integers.</p>

    static final String kAllowedIntChars = "0123456789";

    // <p>The characters allowed in doubles.</p>

    static final String kAllowedDoubleChars = "0123456789.";


    // <p>Operator group indexes into <code>kParsableOpForms</code>.</p>

    static final int kQuoteOp = 0;
    /**
     * Each group index is the row of kParsableOpForms that holds that group's forms, because
     * recognizeOp reads kParsableOpForms[inOperator]. recognizeAnyOperator also tries the rows in
     * this order and reports the first group that matches.
     */
    static final int kLeftParenOp = 1;
    static final int kRightParenOp = 2;
    static final int kLeftBracketOp = 3;
    static final int kRightBracketOp = 4;
    /**
     * The numeric order is part of the grammar. Groups kOrOp through kFreeScoreOp are doc-scope
     * operators, which parseFreeHitSourceClause rejects by range inside SCORE. Groups above
     * kFreeScoreOp are the free-hit operators, which parseDocSourceClause rejects outside SCORE. A
     * new group must be placed on the correct side of kFreeScoreOp.
     */
    static final int kOrOp = 5;
    static final int kAndOp = 6;
    static final int kBinaryDocOps = 7;
    static final int kUnaryDocOps = 8;
    static final int kDocSourceOps = 9;
    static final int kFreeScoreOp = 10;
    static final int kMergeOp = 11;
    static final int kAdjacentOp = 12;
    static final int kProximityOps = 13;
    /**
     * The forms of this group repeat the first four names of the kUnaryDocOps row. In free-hit
     * scope parseUnaryFreeHitOpClause consumes them before any other check. recognizeAnyOperator
     * scans upward, so it always reports kUnaryDocOps for these names.
     */
    static final int kUnaryFreeHitOps = 14;


    // <p>Forms of the binary doc ops.</p>

    static final int kAndNotOp = 0;
    /**
     * Form indexes are positions within one row of kParsableOpForms, as returned by recognizeOp;
     * this pair must follow the order of the kBinaryDocOps row.
     */
    static final int kAndFavorOp = 1;


    // <p>Forms of the unary doc ops.</p>

    static final int kAreaOp = 0;
    /**
     * These fifteen indexes follow the kUnaryDocOps row position for position, so kWeightOp, 14,
     * is the last name in that row; parseUnaryDocOpClause switches on them.
     */
    static final int kDocOp = 1;
    static final int kNoExpansionOp = 2;
    static final int kCaseExpansionOp = 3;
    static final int kTermExpansionOp = 4;
    static final int kConceptExpansionOp = 5;
    static final int kRelaxationExpansionOp = 6;
    static final int kMargaritaExpansionOp = 7;
    static final int kFavorOp = 8;
    static final int kNotOp = 9;
    static final int kBoostOp = 10;
    static final int kChopOp = 11;
    static final int kClipOp = 12;
    static final int kCropOp = 13;
    static final int kWeightOp = 14;


    // <p>Forms of the doc source ops.</p>

    static final int kAlwaysTrueOp = 0;
    /**
     * Six forms matching the kDocSourceOps row; each yields a leaf node directly in
     * parseDocSourceClause, with params but no operand.
     */
    static final int kAlwaysFalseOp = 1;
    static final int kConstantOp = 2;
    static final int kLoadDocScoresOp = 3;
    static final int kMissingOp = 4;
    static final int kTextRangeOp = 5;


    // <p>Forms of the proximity ops.</p>

    static final int kExcludeOp = 0;
    /**
     * Positions in the kProximityOps row; the FAR and NEAR forms take an optional distance param,
     * the exclude form takes none.
     */
    static final int kFarOp = 1;
    static final int kNearOp = 2;


    // <p>Forms of the tokens expansion ops.</p>

    static final int kNoTokensExpansionOp = 0;
    /**
     * Positions in the kUnaryFreeHitOps row. That row lists the same four names as kNoExpansionOp
     * through kConceptExpansionOp, so the same text gives index 0 to 3 here but 2 to 5 in the doc
     * group.
     */
    static final int kCaseTokensExpansionOp = 1;
    static final int kTermTokensExpansionOp = 2;
    static final int kConceptTokensExpansionOp = 3;


    // <p>The array of parseable operator forms. For each operator group, its text form(s) are specified.</p>

    static final String[][] kParsableOpForms = {
        {"\""},
        {"("},
        {")"},
        {"["},
        {"]"},
        {kOrOpName},
        {kAndOpName},
        {kAndNotOpName, kAndFavorOpName},
        {kAreaOpName, kDocOpName, kNoExpansionOpName, kCaseExpansionOpName, kTermExpansionOpName, kConceptExpansionOpName, kRelaxationExpansionOpName, kMargaritaExpansionOpName, kFavorOpName, kNotOpName, kBoostOpName, kChopOpName, kClipOpName, kCropOpName, kWeightOpName},
        {kAlwaysTrueOpName, kAlwaysFalseOpName, kConstantOpName, kLoadDocScoresOpName, kMissingOpName, kTextRangeOpName},
        {kFreeScoreOpName},
        {kMergeOpName},
        {kAdjacentOpName},
        {kExcludeOpName, kFarOpName, kNearOpName},
        {kNoExpansionOpName, kCaseExpansionOpName, kTermExpansionOpName, kConceptExpansionOpName}
        };


    // <p>Error messages.</p>

    private static final String kMissingPrefix = "Missing ";
    /**
     * Messages built on kMissingPrefix or kInvalidPrefix are completed with a param name. For
     * example, parseString called with the name "area" on an empty name reports "Missing area".
     */
    private static final String kMissingLeftParenMessage = "Missing left parenthesis";
    private static final String kMissingRightParenMessage = "Missing right parenthesis";
    private static final String kMissingLeftBracketMessage = "Missing left bracket";
    private static final String kMissingRightBracketMessage = "Missing right bracket";
    private static final String kMissingRightQuoteMessage = "Missing right quote";
    private static final String kMissingTermMessage = "Missing term";
    private static final String kMissingLiteralMessage = "Missing literal";
    private static final String kMissingOperatorMessage = "Missing operator";
    private static final String kMissingCommaMessage = "Missing comma";
    private static final String kUndefinedAreaMessage = "Area is not set";
    /**
     * kInvalidPrefix is joined with the param name and a reason; a distance too large for an int
     * gives "Invalid distance (must be a whole number)".
     */
    private static final String kInvalidPrefix = "Invalid ";
    private static final String kEmptyQueryMessage = "Empty query";
    private static final String kTermTooLongMessage = "Term too long";
    private static final String kLiteralTooLongMessage = "Literal too long";
    /**
     * The two scope messages come from the source-clause checks: one for a doc-scope operator met
     * inside SCORE, the other for a free-hit operator met outside it.
     */
    private static final String kDocScopeRequiredMessage = "This op is not valid within SCORE";
    private static final String kFreeHitScopeRequiredMessage = "This op is only valid within SCORE";
    /**
     * The area-type messages are raised when the free-score op meets an exact-match area, or the
     * text-range op meets a free-text area. The check happens either at parse time or later in
     * checkArea.
     */
    private static final String kFreeAreaRequiredMessage = "This op can only be used in a Free Text area";
    private static final String kExactAreaRequiredMessage = "This op can only be used in an Exact Match area";
    /**
     * These caps apply per OrNode and AndNode: 40 OR operands and 20 AND operands.
     * kQueryTooComplicatedMessage separately caps the whole tree at fewer than 100 descendants.
     */
    private static final String kTooManyOrArgumentsMessage = "Too many OR clauses";
    private static final String kTooManyAndArgumentsMessage = "Too many AND clauses";
    private static final String kQueryTooComplicatedMessage = "Query too complicated";


    // <p>The data set that loadable doc scores are read from.</p>

    private DataSet mDataSet = null;


// Methods

// Constructor

    // <p>Construct a new EssieParser.</p>

    public EssieParser () {
        super ();
        // The data set is fetched once per parser under the name "Topics" and shared by every
        // LoadDocScoresNode this parser builds.
        mDataSet = SavedDocScoreStore.addDataSet ("Topics");
    }


// Local Methods

    // <p>Check if a character is whitespace.</p>

    private boolean isWhiteSpaceChar (char inChar) {
        // Every char at or below the blank counts. Tab, newline, carriage return and the other
        // control chars are therefore whitespace, while chars above the blank, including non-ASCII
        // spaces, are not.
        return inChar <= ' ';
    }


    // <p>Skip whitespace characters.</p>

    private void skipWhiteSpace (EssieParserState inParserState) {
        // Testing getIsDone first keeps getCurrentChar from being read past the end. On return the
        // cursor is at the first non-blank char or at the end.
        while (!inParserState.getIsDone () && isWhiteSpaceChar (inParserState.getCurrentChar ())) {
            inParserState.stepPosition ();
        }
    }


    // <p>Recognize a string (eg an operator name) at the current position.</p>

    private boolean recognizeString (EssieParserState inParserState, String inString, boolean inAdvance) {
        // Matching is case sensitive and compares the form with the start of the unread text.
        if (!inParserState.getIsDone ()) {
            String theCurrentSubstring = inParserState.getCurrentSubstring ();
            if (theCurrentSubstring.startsWith (inString)) {
                int theStringLength = inString.length ();    // Single character forms are always recognized; longer ones must be followed by the end, whitespace, a quote, a paren or a bracket

                // For example, with a form "AB" the text "AB(c" matches because '(' follows, while
                // "ABC" does not. A word that merely begins with an operator name therefore stays
                // a word.
                boolean theIsOp;
                if (theStringLength == 1)
                    theIsOp = true;
                else
                    theIsOp = theStringLength == theCurrentSubstring.length () || isWhiteSpaceChar (theCurrentSubstring.charAt (theStringLength)) || "\"()[]".indexOf (theCurrentSubstring.charAt (theStringLength)) >= 0;
                if (theIsOp) {
                    // With inAdvance false the call is pure look-ahead and leaves the cursor
                    // untouched. recognizeAnyOperator, the implied-op checks and
                    // parseTrailingAreaOpClause use it that way.
                    if (inAdvance)
                        inParserState.stepPosition (theStringLength);
                    return true;
                }
            }
        }
        return false;
    }


    // <p>Recognize one of the forms of an operator group. Returns the index of the form, or -1.</p>

    private int recognizeOp (EssieParserState inParserState, int inOperator, boolean inAdvance) {
        if (!inParserState.getIsDone ()) {
            // Forms are tried in row order and the first match wins. The index returned is the
            // form's position in the row, which callers compare with the form constants.
            String[] theForms = kParsableOpForms[inOperator];
            for (int i = 0; i < theForms.length; i++) {
                String theForm = theForms[i];
                if (recognizeString (inParserState, theForm, inAdvance))
                    return i;
            }
        }
        return -1;
    }


    // <p>Recognize any operator. Returns the operator group, or -1.</p>

    private int recognizeAnyOperator (EssieParserState inParserState) {
        if (!inParserState.getIsDone ()) {
            // Groups are tried from index 0 upward without advancing. A quote, paren or bracket is
            // therefore reported before any named op, and a name present in two groups is reported
            // under the lower one.
            for (int i = 0; i < kParsableOpForms.length; i++) {
                if (recognizeOp (inParserState, i, false) >= 0)
                    return i;
            }
        }
        return -1;
    }


    // <p>Recognize an implied AND, as opposed to an explicitly specified one, to allow more relaxed query forms.</p>

    private boolean recognizeImpliedAnd (EssieParserState inParserState) {
        // An implied AND is seen only in doc scope, before more input that is not a right paren,
        // right bracket or OR op. A right paren or bracket belongs to an enclosing group or
        // params, and OR binds more loosely, so those three end the AND clause. For example, a
        // literal directly followed by a term, or a term followed by a unary op, becomes an AND of
        // the two. Any other operator starts the next operand, which lets the source clause report
        // it.
        if (!inParserState.getIsDone () && inParserState.getScope () == ExprNode.kDocScope && recognizeOp (inParserState, kRightParenOp, false) < 0 && recognizeOp (inParserState, kRightBracketOp, false) < 0 && recognizeOp (inParserState, kOrOp, false) < 0)
            return true;
        else
            return false;
    }


    // <p>Recognize an implied ADJACENT, as opposed to an explicitly specified one, to allow more relaxed query forms.</p>

    private boolean recognizeImpliedAdjacent (EssieParserState inParserState) {
        // Inside SCORE, two token sources with no operator between them, such as two quoted
        // literals, become adjacent. A right paren, right bracket or MERGE op ends the ADJACENT
        // clause instead. A doc-scope op met here is passed on and rejected in
        // parseFreeHitSourceClause.
        if (!inParserState.getIsDone () && inParserState.getScope () == ExprNode.kFreeHitScope && recognizeOp (inParserState, kRightParenOp, false) < 0 && recognizeOp (inParserState, kRightBracketOp, false) < 0 && recognizeOp (inParserState, kMergeOp, false) < 0)
            return true;
        else
            return false;
    }


// Main Evaluation Methods

    // <p>Parse a <code>ParsableNode</code> expression, initialized with a query string. The <code>ParsableNode</code> adopts the resulting syntax tree of <code>ExprNode</code> nodes.</p>

    public void parse (ParsableNode inParsableNode) throws EssieParserException {
        // A fresh state per call holds the cursor and all scoping, so nothing from a previous
        // query carries over.
        EssieParserState theParserState = new EssieParserState (inParsableNode);

        skipWhiteSpace (theParserState);
        // An empty or all-whitespace query fails before any grammar rule runs.
        if (theParserState.getIsDone ())
            throw new EssieParserException (kEmptyQueryMessage, theParserState);

        // The OR clause is the loosest rule, so the whole query is parsed as one OR clause.
        DocExprNode theDocExprNode = parseOrClause (theParserState);
        // The size cap is tested only after the full tree is built. The per-node OR and AND caps
        // have already stopped very wide clauses during parsing.
        if (theDocExprNode.getNDescendants () >= 100)
            throw new EssieParserException (kQueryTooComplicatedMessage, theParserState);

        skipWhiteSpace (theParserState);
        // Text left after the OR clause means the rules stopped at something they could not
        // consume. In doc scope the AND loop stops at the end, a right paren or a right bracket,
        // so a stray closer, as in "a)", is reported as a missing left paren or bracket.
        if (!theParserState.getIsDone ()) {
            int theOperator = recognizeAnyOperator (theParserState);
            if (theOperator == kRightParenOp)
                throw new EssieParserException (kMissingLeftParenMessage, theParserState);
            else if (theOperator == kRightBracketOp)
                throw new EssieParserException (kMissingLeftBracketMessage, theParserState);
            else
                throw new EssieParserException (kMissingOperatorMessage, theParserState);
        }

        // With trailing area ops an operand's area is only known after the bracket that follows
        // it, so the area checks below run on the finished tree. The final position is passed for
        // type errors because no area param text exists at this level.
        inParsableNode.adopt (theDocExprNode);


        // If using trailing area ops, check that all nodes needing an area have a suitable one.

        if (kUseTrailingAreaOps)
            checkArea (theDocExprNode, theParserState, theParserState.getPosition ());
    }


    // <p>Parse an OR clause. The grammar is:</p>
    //
    // <pre>{@code DocExprNode --> ExprNode | DocExprNode OrOp ExprNode}</pre>

    private DocExprNode parseOrClause (EssieParserState inParserState) throws EssieParserException {
        // Builds a flat OrNode: the first OR op wraps the first operand, and later OR ops add
        // children to the same node. Three operands joined by two OR ops therefore yield one
        // OrNode with three children rather than nested ones. With no OR op the AND clause is
        // returned unchanged.
        boolean theHasOr = false;
        DocExprNode theDocExprNode = parseAndClause (inParserState);
        skipWhiteSpace (inParserState);
        while (recognizeOp (inParserState, kOrOp, true) >= 0) {
            skipWhiteSpace (inParserState);
            if (!theHasOr) {
                OrNode theOrNode = new OrNode ();
                theOrNode.adopt (theDocExprNode);
                theDocExprNode = theOrNode;
                theHasOr = true;
            } else if (theDocExprNode.getNChildren () >= 40)
                throw new EssieParserException (kTooManyOrArgumentsMessage, inParserState);
            // The cap is checked before each further operand, so an OrNode that already has 40
            // children fails on the next OR op. The same node goes to appendOp once for each OR op
            // read.
            inParserState.appendOp (theDocExprNode);
            DocExprNode theChildExprNode = parseAndClause (inParserState);
            skipWhiteSpace (inParserState);
            theDocExprNode.adopt (theChildExprNode);
        }
        return theDocExprNode;
    }


    // <p>Parse an AND clause, explicit or implied. The grammar is:</p>
    //
    // <pre>{@code ExprNode --> ExprNode | ExprNode AndOp ExprNode}</pre>

    private DocExprNode parseAndClause (EssieParserState inParserState) throws EssieParserException {
        // Uses the same flattening as parseOrClause, but the loop also continues on an implied
        // AND, and the cap is 20 operands. The explicit AND is tested first, so
        // recognizeImpliedAnd only looks at text that is not already an AND op.
        boolean theHasAnd = false;
        DocExprNode theDocExprNode = parseBinaryDocOpClause (inParserState);
        skipWhiteSpace (inParserState);
        while (recognizeOp (inParserState, kAndOp, true) >= 0 || recognizeImpliedAnd (inParserState)) {
            skipWhiteSpace (inParserState);
            if (!theHasAnd) {
                AndNode theAndNode = new AndNode ();
                theAndNode.adopt (theDocExprNode);
                theDocExprNode = theAndNode;
                theHasAnd = true;
            } else if (theDocExprNode.getNChildren () >= 20)
                throw new EssieParserException (kTooManyAndArgumentsMessage, inParserState);
            // With 20 children already adopted, the next explicit or implied AND raises
            // kTooManyAndArgumentsMessage before this point.
            inParserState.appendOp (theDocExprNode);
            DocExprNode theChildExprNode = parseBinaryDocOpClause (inParserState);
            skipWhiteSpace (inParserState);
            theDocExprNode.adopt (theChildExprNode);
        }
        return theDocExprNode;
    }


    // <p>Parse a set of binary doc ops. The grammar is:</p>
    //
    // <pre>{@code DocExprNode --> DocExprNode AndFavorOp DocExprNode | DocExprNode AndNotOp DocExprNode | ExprNode}</pre>

    private DocExprNode parseBinaryDocOpClause (EssieParserState inParserState) throws EssieParserException {
        // Binary doc ops chain to the left: with operands a, b, c and ops X then Y, the result is
        // Y(X(a, b), c). Their operands are unary clauses, so these ops bind tighter than AND and
        // OR.
        DocExprNode theDocExprNode = parseUnaryDocOpClause (inParserState);
        skipWhiteSpace (inParserState);
        // Params are parsed right after the op name with no whitespace skip, so a bracket must
        // touch the name. If a space comes first, the optional bracket is not taken as a param; it
        // is later met as a source and reported as a missing operator.
        int theOpForm = recognizeOp (inParserState, kBinaryDocOps, true);
        while (theOpForm >= 0) {
            DocExprNode theLeftExprNode = theDocExprNode;
            if (theOpForm == kAndNotOp) {
                boolean theIsFuzzy = parseFuzzyParams (inParserState);
                theDocExprNode = new AndNotNode (theIsFuzzy);
            } else if (theOpForm == kAndFavorOp) {
                // The default strength is 2.0 when no bracket follows; an explicit strength must
                // lie in 1 to 1,000,000.
                double theStrength = parseStrengthParams (inParserState, 2.0);
                theDocExprNode = new AndFavorNode (theStrength);
            } else
                throw new RuntimeException ("Unknown op in parseBinaryDocOpClause");
            skipWhiteSpace (inParserState);
            inParserState.appendOp (theDocExprNode);
            DocExprNode theRightExprNode = parseUnaryDocOpClause (inParserState);
            skipWhiteSpace (inParserState);
            // Left is adopted before right, after both are parsed, so child order matches text
            // order.
            theDocExprNode.adopt (theLeftExprNode);
            theDocExprNode.adopt (theRightExprNode);
            theOpForm = recognizeOp (inParserState, kBinaryDocOps, true);
        }
        return theDocExprNode;
    }


    // <p>Parse a set of unary doc ops. The grammar is:</p>
    //
    // <pre>{@code ExprNode --> UnaryDocOp [Params] ExprNode | ExprNode}</pre>
    //
    // <p>The AREA op may only lead here when {@code kUseTrailingAreaOps} is not set.</p>

    private DocExprNode parseUnaryDocOpClause (EssieParserState inParserState) throws EssieParserException {
        // Unary doc ops nest by recursion: each op takes the next unary clause as its only
        // operand. A chain of ops therefore applies right to left and binds tighter than any
        // binary op, and covering a whole AND or OR clause needs parentheses. With no unary op,
        // the clause is a doc source, which in trailing mode may be followed by an area bracket.
        int theOpForm = recognizeOp (inParserState, kUnaryDocOps, true);
        DocExprNode theDocExprNode;
        if (theOpForm >= 0) {
            Doc theOuterDoc = null;
            Area theOuterArea = null;
            int theOuterExpansion = -1;

            theDocExprNode = null;
            switch (theOpForm) {
                case kAreaOp :
                    // In trailing mode a leading AREA op is an error at once; areas are given by a
                    // bracket after the source instead.
                    if (kUseTrailingAreaOps)
                        throw new EssieParserException ("Not using leading area ops", inParserState);
                    // The outer area is saved first, and parseAreaParams checks the new area
                    // against the doc currently in the state.
                    theOuterArea = inParserState.getArea ();
                    Area theArea = parseAreaParams (inParserState);
                    theDocExprNode = new AreaNode (theArea);
                    inParserState.setArea (theArea);
                    break;
                case kDocOp :
                    // The DOC op also clears the area, because an area from the outer doc cannot
                    // apply inside a different doc. Afterwards both the doc and the area are
                    // restored. The outer area is saved here, so the restore sets the area back
                    // to the area that was in effect before.
                    theOuterDoc = inParserState.getDoc ();
                    theOuterArea = inParserState.getArea ();
                    Doc theDoc = parseDocParams (inParserState);
                    theDocExprNode = new DocNode (theDoc);
                    inParserState.setDoc (theDoc);
                    inParserState.setArea (null);
                    break;
                case kNoExpansionOp :
                case kCaseExpansionOp :
                case kTermExpansionOp :
                case kConceptExpansionOp :
                case kRelaxationExpansionOp :
                case kMargaritaExpansionOp :
                    // The outer level is saved so that the restore after the operand brings back
                    // the enclosing expansion rather than a default.
                    theOuterExpansion = inParserState.getExpansion ();
                    int theExpansion;
                    if (theOpForm == kNoExpansionOp)
                        theExpansion = ExpansionLevels.kNoExpansion;
                    else if (theOpForm == kCaseExpansionOp)
                        theExpansion = ExpansionLevels.kCaseExpansion;
                    else if (theOpForm == kTermExpansionOp)
                        theExpansion = ExpansionLevels.kTermExpansion;
                    else if (theOpForm == kConceptExpansionOp)
                        theExpansion = ExpansionLevels.kConceptExpansion;
                    else if (theOpForm == kRelaxationExpansionOp)
                        theExpansion = ExpansionLevels.kRelaxationExpansion;
                    else if (theOpForm == kMargaritaExpansionOp)
                        theExpansion = ExpansionLevels.kMargaritaExpansion;
                    else
                        throw new RuntimeException ("Unknown doc op, " + theOpForm);
                    theDocExprNode = new ExpansionNode (theExpansion);
                    // The new level is in effect while the operand is parsed, for example when
                    // parseAdjacentClause reads it for a SCORE body within this operand.
                    inParserState.setExpansion (theExpansion);
                    break;
                case kFavorOp :
                    // FAVOR and ANDFAVOR share the default strength 2.0, used when no bracket
                    // directly follows the op name.
                    double theStrength = parseStrengthParams (inParserState, 2.0);
                    theDocExprNode = new FavorNode (theStrength);
                    break;
                case kNotOp :
                    // Without a bracket the op is not fuzzy; the only accepted param is [FUZZY].
                    boolean theIsFuzzy = parseFuzzyParams (inParserState);
                    theDocExprNode = new NotNode (theIsFuzzy);
                    break;
                case kBoostOp :
                    // The boost defaults to 2.0; a given value must lie in 1 to 10.
                    double theBoost = parseBoostParams (inParserState, 2.0);
                    theDocExprNode = new BoostNode (theBoost);
                    break;
                case kChopOp :
                    // The chop and weight ops take a required score in 0.0 to 1.0. The name passed
                    // appears in their error messages, for example "Missing fraction".
                    double theFraction = parseScoreParams (inParserState, "fraction");
                    theDocExprNode = new ChopNode (theFraction);
                    break;
                case kClipOp :
                    // The clip op needs two scores with the min not above the max; element 0 is
                    // the min and element 1 the max.
                    double[] theScoreLimits = parseClipParams (inParserState);
                    theDocExprNode = new ClipNode (theScoreLimits [0], theScoreLimits [1]);
                    break;
                case kCropOp :
                    // The crop op needs two ranks of 1 or more with the min not above the max.
                    int[] theRankLimits = parseCropParams (inParserState);
                    theDocExprNode = new CropNode (theRankLimits [0], theRankLimits [1]);
                    break;
                case kWeightOp :
                    double theWeight = parseScoreParams (inParserState, "weight");
                    theDocExprNode = new WeightNode (theWeight);
                    break;
                default :
                    throw new RuntimeException ("Unknown op, " + theOpForm + ", in parseUnaryDocOpClause");
            }
            skipWhiteSpace (inParserState);
            if (theDocExprNode != null)
                inParserState.appendOp (theDocExprNode);
            // The operand is parsed after the state change above and before the restore below.
            DocExprNode theChildExprNode = parseUnaryDocOpClause (inParserState);
            skipWhiteSpace (inParserState);
            if (theDocExprNode == null)
                theDocExprNode = theChildExprNode;
            else
                theDocExprNode.adopt (theChildExprNode);
            // Restoring here limits each setting to the operand, so later operands see the outer
            // doc, area and expansion again. Ops that change no state need no restore.
            switch (theOpForm) {
                case kAreaOp :
                    inParserState.setArea (theOuterArea);
                    break;
                case kDocOp :
                    inParserState.setDoc (theOuterDoc);
                    inParserState.setArea (theOuterArea);
                    break;
                case kNoExpansionOp :
                case kCaseExpansionOp :
                case kTermExpansionOp :
                case kConceptExpansionOp :
                case kRelaxationExpansionOp :
                case kMargaritaExpansionOp :
                    inParserState.setExpansion (theOuterExpansion);
                    break;
                default :
                    break;
            }
            return theDocExprNode;
        } else
            if (kUseTrailingAreaOps)
                return parseTrailingAreaOpClause (inParserState);
            else
                return parseDocSourceClause (inParserState);
    }


    // <p>Perform the area check needed when trailing area ops are used.</p>

    private void checkArea (DocExprNode inDocExprNode, EssieParserState inParserState, int inStartPos) throws EssieParserException {
        // Walks the tree from inDocExprNode and fails on the first node whose area does not fit.
        // AreaNode and DocNode subtrees are skipped through skipChildren.
        NodeWalker theNodeWalker = new NodeWalker (inDocExprNode, true);
        // The do-while checks the current node before advancing, so the root itself is always
        // examined.
        do {
            ExprNode theNode = theNodeWalker.getNode ();
            int theNodeId = theNode.getNodeId ();
            switch (theNodeId) {
                case kAreaNodeId :
                case kDocNodeId :
                    theNodeWalker.skipChildren ();
                    break;
                // A free-score node needs an area that is set and not exact-match; a text-range
                // node needs one that is set and not free-text. The null-area errors carry no
                // start position, while the type errors carry inStartPos.
                case kFreeScoreNodeId :
                    if (theNode.getArea () == null)
                        throw new EssieParserException (kUndefinedAreaMessage, inParserState);
                    if (theNode.getArea ().getType () == Area.kExactAreaType)
                        throw new EssieParserException (kFreeAreaRequiredMessage, inParserState, inStartPos);
                    break;
                case kTextRangeNodeId :
                    if (theNode.getArea () == null)
                        throw new EssieParserException (kUndefinedAreaMessage, inParserState);
                    if (theNode.getArea ().getType () == Area.kFreeAreaType)
                        throw new EssieParserException (kExactAreaRequiredMessage, inParserState, inStartPos);
                    break;
                default :
                    break;
            }
        } while (theNodeWalker.advance ());
    }


    // <p>Parse a clause that ends with a trailing area op. The grammar is:</p>
    //
    // <pre>{@code ExprNode --> ExprNode [Params]}</pre>

    private DocExprNode parseTrailingAreaOpClause (EssieParserState inParserState) throws EssieParserException {
        // A trailing area applies to one doc source, such as a term, a source op or a
        // parenthesised group, because parseUnaryDocOpClause reaches this method once per source.
        // A second bracket after the area is not read as an area: it starts an implied AND and is
        // reported as a missing operator.
        DocExprNode theDocExprNode = parseDocSourceClause (inParserState);
        skipWhiteSpace (inParserState);
        int theOpForm = recognizeOp (inParserState, kLeftBracketOp, false); // A trailing left bracket introduces the area params
        // The look-ahead does not advance, since parseAreaParams consumes the bracket itself.
        if (theOpForm >= 0) {
            // The error position for a bad area is the bracket, recorded before parseAreaParams
            // moves the cursor.
            int theStartPos = inParserState.getPosition ();
            Area theArea = parseAreaParams (inParserState);

            AreaNode theAreaNode = new AreaNode (theArea);

            theAreaNode.adopt (theDocExprNode);

            // The operand is checked before the area node is appended. checkArea skips nested
            // AreaNode subtrees, so an inner area bracket keeps the check made when it was parsed.
            checkArea (theDocExprNode, inParserState, theStartPos);

            inParserState.appendOp (theAreaNode);
            skipWhiteSpace (inParserState);
            return theAreaNode;
        } else
            return theDocExprNode;
    }


    // <p>Parse a doc source clause. The grammar is:</p>
    //
    // <pre>{@code ExprNode --> DocSourceOp [Params] | FreeScoreOp LeftParenthesis FreeHitExprNode RightParenthesis | QuoteOp literal QuoteOp | term | LeftParenthesis ExprNode RightParenthesis}</pre>
    //
    // <p>Note that this code also checks for score ops outside SCORE, and for missing parens and brackets, to give good user feedback.</p>

    private DocExprNode parseDocSourceClause (EssieParserState inParserState) throws EssieParserException {
        // The start position is taken after leading whitespace, so errors for source ops point at
        // the op name.
        skipWhiteSpace (inParserState);
        int theStartPos = inParserState.getPosition ();

        // Source ops take no operand; each builds a leaf from its params.
        int theOpForm = recognizeOp (inParserState, kDocSourceOps, true);
        DocExprNode theDocExprNode;
        if (theOpForm >= 0) {
            switch (theOpForm) {
                case kAlwaysTrueOp :
                    theDocExprNode = new AlwaysNode (true);
                    break;
                case kAlwaysFalseOp :
                    theDocExprNode = new AlwaysNode (false);
                    break;
                case kConstantOp :
                    double theScore = parseScoreParams (inParserState, "constant");
                    theDocExprNode = new ConstantNode (theScore);
                    break;
                case kLoadDocScoresOp :
                    String theLoadName = parseLoadDocScoresParams (inParserState);
                    // Each node gets the parser's single data set and the topic name read from the
                    // brackets.
                    theDocExprNode = new LoadDocScoresNode (mDataSet, theLoadName);
                    break;
                case kMissingOp :
                    // The missing op checks the state's area in both modes. The text-range and
                    // free-score ops skip their state checks in trailing mode and leave them to
                    // checkArea.
                    if (inParserState.getArea () == null)
                        throw new EssieParserException (kUndefinedAreaMessage, inParserState, theStartPos);
                    theDocExprNode = new MissingNode ();
                    break;
                case kTextRangeOp :
                    if (!kUseTrailingAreaOps) {
                        if (inParserState.getArea () == null)
                            throw new EssieParserException (kUndefinedAreaMessage, inParserState, theStartPos);
                        if (inParserState.getArea ().getType () == Area.kFreeAreaType)
                            throw new EssieParserException (kExactAreaRequiredMessage, inParserState, theStartPos);
                    }
                    String[] theTextimits = parseTextRangeParams (inParserState);
                    // Entries 0 and 1 hold the quoted limits, or null for MIN or MAX. Entries 2
                    // and 3 become booleans by a null test, true when the limit carried a > or <
                    // sign.
                    theDocExprNode = new TextRangeNode (theTextimits [0], theTextimits [1], false, false, theTextimits [2] != null, theTextimits [3] != null);
                    break;
                default :
                    throw new RuntimeException ("Unknown doc op, " + theOpForm);
            }
            skipWhiteSpace (inParserState);
            inParserState.appendOp (theDocExprNode);
            return theDocExprNode;
        } else if (recognizeOp (inParserState, kFreeScoreOp, true) >= 0) {


            // This code implements FreeScoreOp.


            if (!kUseTrailingAreaOps) {
                // In leading mode the free-score op needs an area set by an enclosing AREA op, and
                // that area must not be exact-match.
                if (inParserState.getArea () == null)
                    throw new EssieParserException (kUndefinedAreaMessage, inParserState, theStartPos);
                if (inParserState.getArea ().getType () == Area.kExactAreaType)
                    throw new EssieParserException (kFreeAreaRequiredMessage, inParserState, theStartPos);
            }

            // Whitespace is allowed between the free-score op and its left paren, unlike bracket
            // params; the left paren itself is required.
            skipWhiteSpace (inParserState);
            theDocExprNode = new FreeScoreNode ();
            // The node is appended before its body, keeping appendOp in text order.
            inParserState.appendOp (theDocExprNode);
            if (recognizeOp (inParserState, kLeftParenOp, true) < 0) {
                throw new EssieParserException (kMissingLeftParenMessage, inParserState);
            } else {
                skipWhiteSpace (inParserState);
                // Depth counts open parens, so that a right paren seen where a source is expected
                // is reported as a missing left paren only at depth 0.
                inParserState.incDepth ();
                // The body uses the free-hit grammar. Scope is set back to doc scope rather than
                // to a saved value, which matches the caller because the free-score op is accepted
                // only in doc scope; inside SCORE it is rejected by parseFreeHitSourceClause.
                inParserState.setScope (ExprNode.kFreeHitScope);
                FreeHitExprNode theFreeHitExprNode = parseMergeClause (inParserState);
                inParserState.setScope (ExprNode.kDocScope);
                skipWhiteSpace (inParserState);
                // The body ends at the first right paren the MERGE clause cannot consume.
                if (recognizeOp (inParserState, kRightParenOp, true) < 0)
                    throw new EssieParserException (kMissingRightParenMessage, inParserState);

                skipWhiteSpace (inParserState);
                inParserState.decDepth ();
                theDocExprNode.adopt (theFreeHitExprNode);
                return theDocExprNode;
            }
        } else if (recognizeOp (inParserState, kLeftParenOp, true) >= 0) {
            // A parenthesised group restarts at the OR rule, so it can hold any doc expression and
            // acts as one source to the operators around it.
            skipWhiteSpace (inParserState);
            inParserState.incDepth ();
            theDocExprNode = parseOrClause (inParserState);
            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightParenOp, true) < 0)
                throw new EssieParserException (kMissingRightParenMessage, inParserState);
            skipWhiteSpace (inParserState);
            inParserState.decDepth ();
            return theDocExprNode;
        } else {


            // From here on trap some special cases, to give better error feedback.


            int theOp = recognizeAnyOperator (inParserState);
            // MERGE, ADJACENT and proximity ops reach here when they appear in doc scope, for
            // example after a term through an implied AND. They are reported as valid only within
            // SCORE.
            if (theOp > kFreeScoreOp && inParserState.getScope () != ExprNode.kFreeHitScope)
                throw new EssieParserException (kFreeHitScopeRequiredMessage, inParserState);
            // A left bracket where a source is expected, such as one after a term in leading mode,
            // which the implied AND sends here, means an operator is missing.
            if (theOp == kLeftBracketOp)
                throw new EssieParserException (kMissingOperatorMessage, inParserState);
            if (theOp == kRightBracketOp)
                throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
            // At depth above 0, a right paren here means an empty group. If an area is set it
            // falls through to parseTerm, which stops at once and reports kMissingTermMessage, as
            // for "( )".
            if (theOp == kRightParenOp && inParserState.getDepth () == 0)
                throw new EssieParserException (kMissingLeftParenMessage, inParserState);

            // Terms and literals need an area in the state; this check runs in both modes.
            if (inParserState.getArea () == null)
                throw new EssieParserException (kUndefinedAreaMessage, inParserState);
            // A leading quote marks a literal, built with the second TermNode argument true. Any
            // other text goes to parseTerm, including an operator name found here, such as an OR
            // op at the start of an operand; parseTerm ends at once on that operator and reports a
            // missing term.
            if (recognizeOp (inParserState, kQuoteOp, true) >= 0) {
                String theLiteral = parseLiteral (inParserState);
                skipWhiteSpace (inParserState);
                theDocExprNode = new TermNode (theLiteral, true, false);
                inParserState.appendOp (theDocExprNode);
                return theDocExprNode;
            } else {
                String theTerm = parseTerm (inParserState);
                skipWhiteSpace (inParserState);
                theDocExprNode = new TermNode (theTerm, false, false);
                inParserState.appendOp (theDocExprNode);
                return theDocExprNode;
            }
        }
    }


    // <p>Parse a MERGE clause. The grammar is:</p>
    //
    // <pre>{@code FreeHitExprNode --> FreeHitExprNode MergeOp AdjacentClause | AdjacentClause}</pre>

    private FreeHitExprNode parseMergeClause (EssieParserState inParserState) throws EssieParserException {
        // Uses the same flattening as parseOrClause, with no cap on the number of MERGE operands.
        boolean theHasMerge = false;
        FreeHitExprNode theFreeHitExprNode = parseAdjacentClause (inParserState);
        skipWhiteSpace (inParserState);
        while (recognizeOp (inParserState, kMergeOp, true) >= 0) {
            skipWhiteSpace (inParserState);
            if (!theHasMerge) {
                MergeNode theMergeNode = new MergeNode ();
                theMergeNode.adopt (theFreeHitExprNode);
                theFreeHitExprNode = theMergeNode;
                theHasMerge = true;
            }
            inParserState.appendOp (theFreeHitExprNode);
            FreeHitExprNode theChildExprNode = parseAdjacentClause (inParserState);
            skipWhiteSpace (inParserState);
            theFreeHitExprNode.adopt (theChildExprNode);
        }
        return theFreeHitExprNode;
    }


    // <p>Parse an ADJACENT clause, explicit or implied. The grammar is:</p>
    //
    // <pre>{@code FreeHitExprNode --> FreeHitExprNode AdjacentOp ProximityClause | ProximityClause}</pre>

    private FreeHitExprNode parseAdjacentClause (EssieParserState inParserState) throws EssieParserException {
        // Flat like parseMergeClause, but also continues on an implied ADJACENT.
        boolean theHasAdjacent = false;
        FreeHitExprNode theFreeHitExprNode = parseProximityClause (inParserState);
        skipWhiteSpace (inParserState);
        while (recognizeOp (inParserState, kAdjacentOp, true) >= 0 || recognizeImpliedAdjacent (inParserState)) {
            skipWhiteSpace (inParserState);
            // The flag is fixed when the first ADJACENT of the clause is read, from the expansion
            // level in the state at that point.
            if (!theHasAdjacent) {
                boolean theAsTerm = inParserState.getExpansion () >= 2;    // Term expansion or more
                AdjacentNode theAdjacentNode = new AdjacentNode (theAsTerm);
                theAdjacentNode.adopt (theFreeHitExprNode);
                theFreeHitExprNode = theAdjacentNode;
                theHasAdjacent = true;
            }
            inParserState.appendOp (theFreeHitExprNode);
            FreeHitExprNode theChildExprNode = parseProximityClause (inParserState);
            skipWhiteSpace (inParserState);
            theFreeHitExprNode.adopt (theChildExprNode);
        }
        return theFreeHitExprNode;
    }


    // <p>Parse a set of proximity ops. The grammar is:</p>
    //
    // <pre>{@code ProximityClause --> ProximityClause ExcludeOp UnaryClause | ProximityClause NearOp [Params] UnaryClause | ProximityClause FarOp [Params] UnaryClause | UnaryClause}</pre>

    private FreeHitExprNode parseProximityClause (EssieParserState inParserState) throws EssieParserException {
        // Proximity ops chain to the left like the binary doc ops, with unary free-hit clauses as
        // operands, so they bind tighter than ADJACENT and MERGE.
        FreeHitExprNode theFreeHitExprNode = parseUnaryFreeHitOpClause (inParserState);
        skipWhiteSpace (inParserState);
        int theOpForm = recognizeOp (inParserState, kProximityOps, true);
        while (theOpForm >= 0) {
            FreeHitExprNode theLeftFreeHitExprNode = theFreeHitExprNode;
            switch (theOpForm) {
                case kExcludeOp :
                    theFreeHitExprNode = new ExcludeNode ();
                    break;
                case kFarOp : {
                    // NEAR and FAR default to a distance of 5 when no bracket directly follows the
                    // op name.
                    int theDistance = parseDistanceParams (inParserState, 5);
                    theFreeHitExprNode = new FarNode (theDistance);
                }
                break;
                case kNearOp : {
                    int theDistance = parseDistanceParams (inParserState, 5);
                    theFreeHitExprNode = new NearNode (theDistance);
                }
                break;
                default :
                    throw new RuntimeException ("Unknown free hit op, " + theOpForm);
            }
            skipWhiteSpace (inParserState);
            inParserState.appendOp (theFreeHitExprNode);
            FreeHitExprNode theRightFreeHitExprNode = parseUnaryFreeHitOpClause (inParserState);
            skipWhiteSpace (inParserState);
            // The left operand is adopted first, then the right, as in parseBinaryDocOpClause.
            theFreeHitExprNode.adopt (theLeftFreeHitExprNode);
            theFreeHitExprNode.adopt (theRightFreeHitExprNode);
            theOpForm = recognizeOp (inParserState, kProximityOps, true);
        }
        return theFreeHitExprNode;
    }


    // <p>Parse a unary expansion clause. The grammar is:</p>
    //
    // <pre>{@code FreeHitExprNode --> ExpansionOp FreeHitExprNode | FreeHitExprNode}</pre>

    private FreeHitExprNode parseUnaryFreeHitOpClause (EssieParserState inParserState) throws EssieParserException {
        // Tokens expansion ops nest by recursion like the unary doc ops. Each sets the expansion
        // level for its operand only and restores the outer level afterwards.
        int theOpForm = recognizeOp (inParserState, kUnaryFreeHitOps, true);
        FreeHitExprNode theFreeHitExprNode;
        if (theOpForm >= 0) {
            int theOuterExpansion = -1;
            switch (theOpForm) {
                case kNoTokensExpansionOp :
                case kCaseTokensExpansionOp :
                case kTermTokensExpansionOp :
                case kConceptTokensExpansionOp :
                    theOuterExpansion = inParserState.getExpansion ();
                    int theExpansion;
                    if (theOpForm == kNoTokensExpansionOp)
                        theExpansion = ExpansionLevels.kNoExpansion;
                    else if (theOpForm == kCaseTokensExpansionOp)
                        theExpansion = ExpansionLevels.kCaseExpansion;
                    else if (theOpForm == kTermTokensExpansionOp)
                        theExpansion = ExpansionLevels.kTermExpansion;
                    else if (theOpForm == kConceptTokensExpansionOp)
                        theExpansion = ExpansionLevels.kConceptExpansion;
                    else
                        throw new RuntimeException ("Unknown free hit op, " + theOpForm);
                    // The four free-hit forms map to the same levels as the first four doc
                    // expansion ops. The relaxation and margarita levels have no free-hit form, so
                    // those names inside SCORE reach parseFreeHitSourceClause and are rejected as
                    // doc-scope ops.
                    theFreeHitExprNode = new TokensExpansionNode (theExpansion);
                    inParserState.setExpansion (theExpansion);
                    break;
                default :
                    throw new RuntimeException ("Unknown op, " + theOpForm + ", in parseUnaryFreeHitOpClause");
            }
            skipWhiteSpace (inParserState);
            inParserState.appendOp (theFreeHitExprNode);
            FreeHitExprNode theChildExprNode = parseUnaryFreeHitOpClause (inParserState);
            skipWhiteSpace (inParserState);
            theFreeHitExprNode.adopt (theChildExprNode);
            switch (theOpForm) {
                case kNoTokensExpansionOp :
                case kCaseTokensExpansionOp :
                case kTermTokensExpansionOp :
                case kConceptTokensExpansionOp :
                    inParserState.setExpansion (theOuterExpansion);
                    break;
                default :
                    break;
            }
            return theFreeHitExprNode;
        } else
            return parseFreeHitSourceClause (inParserState);
    }


    // <p>Parse a free hit source clause. The grammar is:</p>
    //
    // <pre>{@code FreeHitExprNode --> QuoteOp literal QuoteOp | term | LeftParenthesis MergeClause RightParenthesis}</pre>
    //
    // <p>Note that this code also checks for doc ops inside SCORE, and for missing parens and brackets, to give good user feedback.</p>

    private FreeHitExprNode parseFreeHitSourceClause (EssieParserState inParserState) throws EssieParserException {
        FreeHitExprNode theFreeHitExprNode;
        // A parenthesised group inside SCORE restarts at the MERGE rule and counts depth like the
        // doc-scope group.
        if (recognizeOp (inParserState, kLeftParenOp, true) >= 0) {
            skipWhiteSpace (inParserState);
            inParserState.incDepth ();
            theFreeHitExprNode = parseMergeClause (inParserState);
            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightParenOp, true) < 0)
                throw new EssieParserException (kMissingRightParenMessage, inParserState);
            skipWhiteSpace (inParserState);
            inParserState.decDepth ();
            return theFreeHitExprNode;
        } else {


            // The following code deals with various special cases, to improve the error feedback.


            int theOp = recognizeAnyOperator (inParserState);
            // The groups from OR through the free-score op are rejected inside SCORE: AND, the
            // binary and unary doc ops, the doc source ops and a nested free-score op.
            if (theOp >= kOrOp && theOp <= kFreeScoreOp)
                throw new EssieParserException (kDocScopeRequiredMessage, inParserState);
            if (theOp == kLeftBracketOp)
                throw new EssieParserException (kMissingOperatorMessage, inParserState);
            if (theOp == kRightBracketOp)
                throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
            if (theOp == kRightParenOp && inParserState.getDepth () == 0)
                throw new EssieParserException (kMissingLeftParenMessage, inParserState);

            // Token sources need an area. The checks match those in parseDocSourceClause, but this
            // method builds TokensNode instead of TermNode.
            if (inParserState.getArea () == null)
                throw new EssieParserException (kUndefinedAreaMessage, inParserState);
            if (recognizeOp (inParserState, kQuoteOp, true) >= 0) {
                String theLiteral = parseLiteral (inParserState);
                skipWhiteSpace (inParserState);
                theFreeHitExprNode = new TokensNode (theLiteral, true, false);
                inParserState.appendOp (theFreeHitExprNode);
                return theFreeHitExprNode;
            } else {
                String theTerm = parseTerm (inParserState);
                skipWhiteSpace (inParserState);
                theFreeHitExprNode = new TokensNode (theTerm, false, false);
                inParserState.appendOp (theFreeHitExprNode);
                return theFreeHitExprNode;
            }
        }
    }


    // <p>Parse a literal enclosed by quote characters.</p>

    private String parseLiteral (EssieParserState inParserState) throws EssieParserException {
        // Called after the opening quote is consumed; the scan stops at the first quote not
        // escaped by a backslash. For the text a\"b followed by a quote, the first quote is kept,
        // and the literal a\"b goes to stripEscapes.
        String theCurrentSubstring = inParserState.getCurrentSubstring ();
        int theStartPos = inParserState.getPosition ();
        char theLastChar = ' ';

        while (!inParserState.getIsDone ()) {
            char theChar = inParserState.getCurrentChar ();
            if (theChar == '"' && theLastChar != '\\')
                break;
            inParserState.stepPosition ();

            if (theChar == '\\' && theLastChar == '\\')
                theLastChar = ' '; // A double backslash does not escape the next character
            else
                theLastChar = theChar;
        }
        // Reaching the end means no closing quote, so the literal is rejected rather than run to
        // the end of input.
        if (inParserState.getIsDone ())
            throw new EssieParserException (kMissingRightQuoteMessage, inParserState);

        // Length comes from how far the cursor moved. Vertical bars become blanks, and trimming
        // happens before stripEscapes.
        String theLiteral = theCurrentSubstring.substring (0, inParserState.getPosition () - theStartPos).replace ('|', ' ').trim ();
        theLiteral = stripEscapes (theLiteral);

        // Limits apply after escapes are stripped. An empty pair of quotes, or one holding only
        // blanks or bars, gives a missing literal, and the 400-char cap counts the stripped text.
        if (theLiteral.length () == 0)
            throw new EssieParserException (kMissingLiteralMessage, inParserState);

        if (theLiteral.length () > 400)
            throw new EssieParserException (kLiteralTooLongMessage, inParserState);

        // The closing quote is skipped only after the checks, so a failed check leaves the cursor
        // at that quote.
        inParserState.stepPosition (); // Skip the closing quote

        return theLiteral;
    }


    // <p>Parse a term, up to an unescaped quote, paren or bracket, or an operator following whitespace.</p>

    private String parseTerm (EssieParserState inParserState) throws EssieParserException {
        // The term ends at an unescaped quote, paren or bracket, or where an operator name starts
        // right after whitespace. Blanks inside are kept, so several words form one term. Because
        // theLastChar starts as a blank, an operator at the very first char ends the term at once.
        String theCurrentSubstring = inParserState.getCurrentSubstring ();
        int theStartPos = inParserState.getPosition ();

        char theLastChar = ' ';
        while (!inParserState.getIsDone ()) {
            // The op test ignores scope, so any group's name ends a term. An op name glued to a
            // preceding non-blank char does not, and neither do the comma, < and > chars. For
            // words followed by a blank and an op name, the scan stops at the name and the
            // trailing blank is trimmed off.
            char theChar = inParserState.getCurrentChar ();
            if (("\"()[]".indexOf (theChar) >= 0 && theLastChar != '\\') || (isWhiteSpaceChar (theLastChar) && !isWhiteSpaceChar (theChar) && recognizeAnyOperator (inParserState) >= 0))  // Test for any operator only when needed
                break;
            inParserState.stepPosition ();

            if (theChar == '\\' && theLastChar == '\\')
                theLastChar = ' '; // A double backslash does not escape the next character
            else
                theLastChar = theChar;
        }

        // Bars become blanks, then the term is trimmed and stripped of escapes before the checks.
        // An empty result gives a missing term, and more than 120 chars gives term too long.
        String theTerm = theCurrentSubstring.substring (0, inParserState.getPosition () - theStartPos).replace ('|', ' ').trim ();
        theTerm = stripEscapes (theTerm);

        if (theTerm.length () == 0)
            throw new EssieParserException (kMissingTermMessage, inParserState);

        if (theTerm.length () > 120)
            throw new EssieParserException (kTermTooLongMessage, inParserState);

        return theTerm;
    }


    // <p>Parse a simple string made of the allowed characters.</p>

    private String parseString (EssieParserState inParserState, String inAllowedChars, String inName) throws EssieParserException {
        // Reads the longest run of allowed chars and stops at the first other char without
        // consuming it, so the caller checks what follows. Sets that include the blank may read
        // trailing blanks, which the trim removes; an empty result reports kMissingPrefix plus
        // inName.
        String theCurrentSubstring = inParserState.getCurrentSubstring ();
        int theStartPos = inParserState.getPosition ();

        while (!inParserState.getIsDone ()) {
            char theChar = inParserState.getCurrentChar ();
            if (inAllowedChars.indexOf (theChar) >= 0)
                inParserState.stepPosition ();
            else
                break;
        }

        String theParam = theCurrentSubstring.substring (0, inParserState.getPosition () - theStartPos).trim ();
        theParam = theParam.trim ();
        if (theParam.length () == 0)
            throw new EssieParserException (kMissingPrefix + inName, inParserState);

        return theParam;
    }


    // <p>Parse a decimal integer.</p>

    private int parseInt (EssieParserState inParserState, String inName) throws EssieParserException {
        // Only digits are read, so a sign never becomes part of the number; a leading minus leaves
        // nothing read and gives, for example, "Missing distance". Integer.parseInt then fails
        // only on overflow, such as 99999999999, which exceeds 2147483647 and is reported as
        // invalid at the number's start.
        int theStartPos = inParserState.getPosition ();

        String theString = parseString (inParserState, kAllowedIntChars, inName);
        try {
            return Integer.parseInt (theString);
        } catch (Exception e) {
            throw new EssieParserException (kInvalidPrefix + inName + " (must be a whole number)", inParserState, theStartPos);
        }
    }


    // <p>Parse a 1-based result rank.</p>

    private int parseRank (EssieParserState inParserState, String inName) throws EssieParserException {
        int theStartPos = inParserState.getPosition ();

        // Ranks start at 1, so 0, which parseInt accepts, is rejected here.
        int theRank = parseInt (inParserState, inName);
        if (theRank < 1)
            throw new EssieParserException (kInvalidPrefix + inName + " (ranks must be 1 or more)", inParserState, theStartPos);

        return theRank;
    }


    // <p>Parse a non-negative decimal number.</p>

    private double parseDouble (EssieParserState inParserState, String inName) throws EssieParserException {
        int theStartPos = inParserState.getPosition ();

        // Only digits and dots are read, so a number never has a sign or exponent. Text such as
        // 1.2.3 or a lone dot passes parseString but makes Double.parseDouble throw, giving the
        // invalid-number error.
        String theString = parseString (inParserState, kAllowedDoubleChars, inName);
        try {
            return Double.parseDouble (theString);
        } catch (Exception e) {
            throw new EssieParserException (kInvalidPrefix + inName + " (must be a number)", inParserState, theStartPos);
        }
    }


    // <p>Parse a score, a number between 0.0 and 1.0.</p>

    private double parseScore (EssieParserState inParserState, String inName) throws EssieParserException {
        int theStartPos = inParserState.getPosition ();

        double theScore = parseDouble (inParserState, inName);
        // Both ends are included, so 0 and 1 are valid scores.
        if (theScore < 0.0 || theScore > 1.0)
            throw new EssieParserException (kInvalidPrefix + inName + " (value must be between 0.0 and 1.0)", inParserState, theStartPos);

        return theScore;
    }


    // <p>Parse a bracketed score parameter.</p>

    private double parseScoreParams (EssieParserState inParserState, String inName) throws EssieParserException {
        // The bracket is required and must directly follow the op name; blanks are allowed inside
        // the brackets.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0) {
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        } else {
            skipWhiteSpace (inParserState);
            double theScore = parseScore (inParserState, inName);
            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);
            skipWhiteSpace (inParserState);

            return theScore;
        }
    }


    // <p>Parse the optional [FUZZY] parameter of the NOT and ANDNOT ops.</p>

    private boolean parseFuzzyParams (EssieParserState inParserState) throws EssieParserException {
        // An absent bracket means not fuzzy. The name is read without blanks and compared
        // case-sensitively with FUZZY. So "fuzzy" is invalid, and "FUZZY X" fails on the missing
        // right bracket.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            return false;
        else {
            skipWhiteSpace (inParserState);

            int theStartPos = inParserState.getPosition ();
            String theName = parseString (inParserState, kAllowedNameCharsNoBlank, "FUZZY param");
            if (!theName.equals ("FUZZY"))
                throw new EssieParserException (kInvalidPrefix + "FUZZY param", inParserState, theStartPos);

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return true;
        }
    }


    // <p>Parse the optional strength parameter of the FAVOR and ANDFAVOR ops. If absent, the default is returned. If present, its absolute value must be between 1 and 1,000,000.</p>

    private double parseStrengthParams (EssieParserState inParserState, double inDefaultStrength) throws EssieParserException {
        // Both limits are inclusive, so 1 and 1E06 pass while 0.5 fails; the error points at the
        // start of the number.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            return inDefaultStrength;
        else {
            skipWhiteSpace (inParserState);
            int theStartPos = inParserState.getPosition ();
            double theStrength = parseDouble (inParserState, "strength");
            double theAbsStrength = Math.abs (theStrength);
            if (theAbsStrength < 1. || theAbsStrength > 1E06)
                throw new EssieParserException (kInvalidPrefix + "strength (absolute value must be between 1 and 1,000,000)", inParserState, theStartPos);
            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);
            skipWhiteSpace (inParserState);
            return theStrength;
        }
    }


    // <p>Parse the arguments of an area op.</p>

    private Area parseAreaParams (EssieParserState inParserState) throws EssieParserException {
        // The area name is matched by partial name through kSearchDefs. An ambiguous name and an
        // unknown name get separate errors, both pointing at the name.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        else {
            skipWhiteSpace (inParserState);

            int theStartPos = inParserState.getPosition ();
            String theName = parseString (inParserState, kAllowedPathChars, "area");

            Area theArea = null;
            try {
                theArea = kSearchDefs.getAreaForPartialName (theName);
            } catch (AmbiguousException e) {
                throw new EssieParserException ("Ambiguous area name, " + theName, inParserState, theStartPos);
            }
            if (theArea == null)
                throw new EssieParserException ("Invalid area name, " + theName, inParserState, theStartPos);

            // The area must belong to the doc in the state, so after a doc op only that doc's
            // areas are accepted.
            if (!theArea.getDoc ().equals (inParserState.getDoc ()))
                throw new EssieParserException ("Invalid area for doc, " + theName + " does not return " + inParserState.getDoc ().getMinimalPartialName (), inParserState, theStartPos);

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theArea;
        }
    }


    // <p>Parse the arguments of a doc op.</p>

    private Doc parseDocParams (EssieParserState inParserState) throws EssieParserException {
        // Doc names are looked up like area names, but a doc is not checked against any enclosing
        // doc.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        else {
            skipWhiteSpace (inParserState);

            int theStartPos = inParserState.getPosition ();
            String theName = parseString (inParserState, kAllowedPathChars, "doc");

            Doc theDoc = null;
            try {
                theDoc = kSearchDefs.getDocForPartialName (theName);
            } catch (AmbiguousException e) {
                throw new EssieParserException ("Ambiguous doc name, " + theName, inParserState, theStartPos);
            }
            if (theDoc == null)
                throw new EssieParserException ("Invalid doc name, " + theName, inParserState, theStartPos);

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theDoc;
        }
    }


    // <p>Parse the optional distance parameter of a NEAR or FAR op. If absent, the default is returned. If present, it must be a whole number between 0 and 100.</p>

    private int parseDistanceParams (EssieParserState inParserState, int inDefaultDistance) throws EssieParserException {
        // The bracket must directly follow the op name. A distance of 0 is accepted; a value over
        // 100, or one too large for an int, is rejected.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            return inDefaultDistance;
        else {
            skipWhiteSpace (inParserState);
            int theStartPos = inParserState.getPosition ();
            int theDistance = parseInt (inParserState, "distance");
            if (theDistance < 0 || theDistance > 100)
                throw new EssieParserException ("Invalid distance (must be between 0 and 100)", inParserState, theStartPos);

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theDistance;
        }
    }


    // <p>Parse the optional parameter of a boost op. If absent, the default is returned. If present, it must be a number between 1 and 10.</p>

    private double parseBoostParams (EssieParserState inParserState, double inDefaultValue) throws EssieParserException {
        // The range is inclusive, so [1] and [10] are both accepted.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0)
            return inDefaultValue;
        else {
            skipWhiteSpace (inParserState);
            int theStartPos = inParserState.getPosition ();
            double theValue = parseDouble (inParserState, "boost");
            if (theValue < 1 || theValue > 10.0)
                throw new EssieParserException ("Invalid boost (must be between 1 and 10)", inParserState, theStartPos);

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theValue;
        }
    }


    // <p>Parse a pair of score levels.</p>

    private double[] parseClipParams (EssieParserState inParserState) throws EssieParserException {
        // The comma is matched by recognizeString, which accepts any single-char form, and blanks
        // may surround it. Equal limits pass, for example [0.2, 0.2]; a min above the max is
        // reported at the max value.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0) {
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        } else {
            skipWhiteSpace (inParserState);

            double[] theScoreLimits = new double[2];
            theScoreLimits [0] = parseScore (inParserState, "min score");
            skipWhiteSpace (inParserState);
            if (!recognizeString (inParserState, ",", true)) {
                throw new EssieParserException (kMissingCommaMessage, inParserState);
            } else {
                skipWhiteSpace (inParserState);

                int theStartPos = inParserState.getPosition ();
                theScoreLimits [1] = parseScore (inParserState, "max score");
                if (theScoreLimits [0] > theScoreLimits [1])
                    throw new EssieParserException ("Invalid clip limits (max cannot be less than min)", inParserState, theStartPos);
                skipWhiteSpace (inParserState);
            }
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theScoreLimits;
        }
    }


    // <p>Parse a pair of ranks.</p>

    private int[] parseCropParams (EssieParserState inParserState) throws EssieParserException {
        // Follows the same layout as parseClipParams, but with ranks. For example, [1, 10] gives
        // limits 1 and 10, while [5, 2] fails at the 2.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0) {
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        } else {
            skipWhiteSpace (inParserState);

            int[] theRankLimits = new int[2];
            theRankLimits [0] = parseRank (inParserState, "min rank");
            skipWhiteSpace (inParserState);
            if (!recognizeString (inParserState, ",", true)) {
                throw new EssieParserException (kMissingCommaMessage, inParserState);
            } else {
                skipWhiteSpace (inParserState);

                int theStartPos = inParserState.getPosition ();
                theRankLimits [1] = parseRank (inParserState, "max rank");
                if (theRankLimits [0] > theRankLimits [1])
                    throw new EssieParserException ("Invalid crop limits (max cannot be less than min)", inParserState, theStartPos);
                skipWhiteSpace (inParserState);
            }
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theRankLimits;
        }
    }


    // <p>Parse the name of a set of loadable doc scores.</p>

    private String parseLoadDocScoresParams (EssieParserState inParserState) throws EssieParserException {
        // The topic name may contain blanks, which parseString keeps inside the name and trims at
        // the ends; errors call it "topic".
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0) {
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        } else {
            skipWhiteSpace (inParserState);

            String theName = parseString (inParserState, kAllowedNameChars, "topic");

            skipWhiteSpace (inParserState);
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theName;
        }
    }


    // <p>Parse a pair of text limits. Entries 2 and 3 of the result are set when the lower or upper limit is exclusive.</p>

    private String[] parseTextRangeParams (EssieParserState inParserState) throws EssieParserException {
        // Accepts a lower limit that is a quoted literal, optionally preceded by >, or the word
        // MIN, then a comma. The upper limit is a quoted literal, optionally preceded by <, or
        // MAX. With >"b" and <"d" the result is {"b", "d", "Y", "Y"}; with MIN and "d" it is
        // {null, "d", null, null}.
        if (recognizeOp (inParserState, kLeftBracketOp, true) < 0) {
            throw new EssieParserException (kMissingLeftBracketMessage, inParserState);
        } else {
            skipWhiteSpace (inParserState);
            String[] theTextimits = new String[4];

            String theMin = null, theMax = null;

            // The start position is taken before the optional sign, so limit errors point at the
            // sign or the word.
            int theStartPos1 = inParserState.getPosition ();
            if (recognizeString (inParserState, ">", true)) {
                theTextimits [2] = "Y";
                skipWhiteSpace (inParserState);
            }

            if (recognizeOp (inParserState, kQuoteOp, true) >= 0) {
                theTextimits [0] = parseLiteral (inParserState);
            } else {
                // The < char is in the read set so that a misplaced < sign can be read and given
                // its own message. The word must be exactly MIN, and MIN may not carry the > sign.
                theMin = parseString (inParserState, kAllowedNameChars + "<", "lower limit");
                if (theMin.startsWith ("<"))
                    throw new EssieParserException ("Invalid lower limit (the < sign only applies to upper limits)", inParserState, theStartPos1);
                else if (!theMin.equals ("MIN"))
                    throw new EssieParserException ("Invalid lower limit (must be quoted term, with optional leading > sign, or MIN)", inParserState, theStartPos1);
                else if (theTextimits [2] != null)
                    throw new EssieParserException ("Invalid lower limit (only quoted terms, not MIN, can have a > sign)", inParserState, theStartPos1);
            }
            skipWhiteSpace (inParserState);
            if (!recognizeString (inParserState, ",", true)) {
                throw new EssieParserException (kMissingCommaMessage, inParserState);
            } else {
                skipWhiteSpace (inParserState);

                // The upper limit mirrors the lower: an optional < before a literal, or the word
                // MAX with no sign.
                int theStartPos2 = inParserState.getPosition ();
                if (recognizeString (inParserState, "<", true)) {
                    theTextimits [3] = "Y";
                    skipWhiteSpace (inParserState);
                }
                if (recognizeOp (inParserState, kQuoteOp, true) >= 0) {
                    theTextimits [1] = parseLiteral (inParserState);
                } else {
                    // The > char is read here only to report a sign placed on the wrong limit.
                    theMax = parseString (inParserState, kAllowedNameChars + ">", "upper limit");
                    if (theMax.startsWith (">"))
                        throw new EssieParserException ("Invalid upper limit (the > sign only applies to lower limits)", inParserState, theStartPos2);
                    else if (!theMax.equals ("MAX"))
                        throw new EssieParserException ("Invalid upper limit (must be quoted term, with optional leading < sign, or MAX)", inParserState, theStartPos2);
                    else if (theTextimits [3] != null)
                        throw new EssieParserException ("Invalid upper limit (only quoted terms, not MAX, can have a < sign)", inParserState, theStartPos2);
                }
                skipWhiteSpace (inParserState);
            }
            if (recognizeOp (inParserState, kRightBracketOp, true) < 0)
                throw new EssieParserException (kMissingRightBracketMessage, inParserState);

            skipWhiteSpace (inParserState);
            return theTextimits;
        }
    }

}
