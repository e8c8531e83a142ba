package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.ExcludeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;

/**
 * Recursive-descent parser for query text. Precedence from loosest to tightest: OR, AND (explicit
 * or implied), NOT, field [area] suffixes, NOTEXT, ALL/NONE, parentheses, +/- prefixes, proximity,
 * expand operators, ranges, then single terms or quoted literals.
 */
public class CTParser 
extends CTRenderer 
implements ParserInterface {

    /**
     * Generate debugging output.
     */
    public static final boolean kDebug = false;

    /**
     * Number of operators.
     */
    public static final int kNOperators = 15;
    /**
     * OR operator.
     */
    public static final int kOrOperator = 0;
    /**
     * AND operator.
     */
    public static final int kAndOperator = 1;
    /**
     * NOT operator.
     */
    public static final int kNotOperator = 2;
    /**
     * Open area operator.
     */
    public static final int kOpenAreaOperator = 3;
    /**
     * Close area operator.
     */
    public static final int kCloseAreaOperator = 4;
    /**
     * Open parenthesis operator.
     */
    public static final int kOpenParenOperator = 5;
    /**
     * Close parenthesis operator.
     */
    public static final int kCloseParenOperator = 6;
    /**
     * Force literal operator.
     */
    public static final int kForceLiteralOperator = 7;
    /**
     * Force not literal operator.
     */
    public static final int kForceNotLiteralOperator = 8;
    /**
     * Proximity operator.
     */
    public static final int kProximityOperator = 9;
    /**
     * Expand operator.
     */
    public static final int kExpandOperator = 10;
    /**
     * Quote operator.
     */
    public static final int kQuoteOperator = 11;
    /**
     * Missing operator.
     */
    public static final int kMissingOperator = 12;
    /**
     * Always operator.
     */
    public static final int kAlwaysOperator = 13;
    /**
     * Range operator.
     */
    public static final int kRangeOperator = 14;

    /**
     * Non term characters.
     */
    static final String kNonTermChars = "\"()[],";

    /**
     * Operator forms.
     */
    static final String kOperatorForms[][] = {
			       {"OR"}, {"AND", ","}, {"NOT"}, {"["}, {"]"},
			       {"("}, {")"}, {"+"}, {"-"}, 
				{"EXCLUDE", "NOTNEAR", "NEAR"}, 
				{"NOEXPAND", "CASE", "INFLECT", 
				     "SYNONYMS", "EXPAND", "ANY"},
				{"\""}, {"NOTEXT"}, {"ALL", "NONE"}, 
				{"::", ":;", ";:", ";;", ":", ";"}, 
    };

    /*
     * Parser error messages.
     */
    static final String kInvalidCharMessage =  "Invalid character";
    static final String kEmptyQueryMessage =  "Empty query";
    static final String kMissingLeftParenMessage =  "Missing left parenthesis";
    static final String kMissingRightParenMessage =  "Missing right parenthesis";
    static final String kMissingLeftBracketMessage =  "Missing left bracket";
    static final String kMissingRightBracketMessage =  "Missing right bracket";
    static final String kMissingLeftQuoteMessage =  "Missing left quote";
    static final String kMissingRightQuoteMessage =  "Missing right quote";
    static final String kMissingTermMessage =  "Missing term";
    static final String kMissingTokenMessage =  "Missing token";
    static final String kMissingLiteralMessage =  "Missing literal";
    static final String kTermTooLongMessage =  "Term too long";
    static final String kTokenTooLongMessage =  "Token too long";
    static final String kLiteralTooLongMessage =  "Literal too long";
    static final String kInvalidOperatorMessage =  "Invalid operator";
    static final String kMissingOperatorMessage =  "Missing operator";
    static final String kMissingAreaMessage =  "Missing field name";
    static final String kAmbiguousAreaMessagePrefix =  "Ambiguous field name, ";
    static final String kInvalidAreaMessagePrefix =  "Invalid field name, ";
    static final String kRangeArgumentMessage =  
                                  "Range operators can only be applied to literals";
    static final String kUnknownDefaultExpansionMessagePrefix =  
                                                 "Unknown default expansion, ";
    static final String kTooManyOrArgumentsMessage =  "Too many OR clauses";
    static final String kTooManyAndArgumentsMessage =  "Too many AND clauses";
    static final String kQueryTooComplicatedMessage =  "Query too complicated";

    /** 
     * Determine if a character is a term character.
     */
    private boolean isTermChar(char inChar) {
        // Quote, parentheses, brackets and comma end a term; every other character, white space
        // included, is a term character, so callers test white space on their own.
        return (kNonTermChars.indexOf(inChar) < 0);
    }

    /** 
     * Determine if a character is a white space character.
     */
    private boolean isWhiteSpaceChar(char inChar) {
        // Every control character and the space count as white space.
        return (inChar<=' '); 
    }

    /** 
     * Skip a series of white space characters.
     */
    private void skipWhiteSpace(ParserState inParserState) {
        while (!inParserState.getIsDone() && 
            isWhiteSpaceChar(inParserState.getCurrentChar()))
        inParserState.stepPosition();
    }

    /** 
     * Recognize an operator.
     */
    private int recognizeOperator(    
                  ParserState inParserState,        // parser state
                  int             inOperator,         // operator
                  boolean             inAdvance) {        // advance?

        if (!inParserState.getIsDone()) {
            String theCurrentSubstring = inParserState.getCurrentSubstring();
            int theRemainingLength = theCurrentSubstring.length();   
            String[] theForms = kOperatorForms[inOperator];
            // Forms are tried in array order and the first match wins, so longer forms must come
            // before their own prefixes: "NOTNEAR" before "NEAR", "::" before ":". The returned
            // index is the position of the form in its row, which callers use to tell forms apart.
            for (int i=0; i<theForms.length; ++i) {
                String theForm = theForms[i];
                int theFormLength = theForm.length(); 

                if (theFormLength<=theRemainingLength && 
                    theCurrentSubstring.startsWith(theForm)) {
                    boolean theIsOp;

                    if (theFormLength==1) {
                        // A one-character form such as "(" or "+" counts as an operator unless the
                        // character before it is a backslash, so "\(" is read as part of a term.
                        theIsOp = (inParserState.getLastChar()!='\\');
                    } else {
                        // A word form such as "OR" or "NEAR" counts only when it ends the text or
                        // is followed by white space or a non-term character; "ORANGE" starts with
                        // "OR" but is not an operator.
                        theIsOp = (theFormLength==theRemainingLength ||
                                ((theIsOp = isWhiteSpaceChar(
                                        theCurrentSubstring.charAt(theFormLength))) || 
                                        !isTermChar(theCurrentSubstring.charAt(theFormLength))));
                    }

                    if (theIsOp) {
                        if (inAdvance) {
                            inParserState.stepPosition(theFormLength);
                            skipWhiteSpace(inParserState);
                        }
                        return i;
                    }
                }
            }
        }
        // Returns -1 when no form of the operator matches or the input is used up; the position
        // moves only on a match with inAdvance set.
        return -1;
    }

    /** 
     * Recognize any operator.
     */
    @SuppressWarnings("unused")
    protected int recognizeAnyOperator(ParserState inParserState,
                                boolean inAdvance) {
        // Only checks for operators and never moves the position, whatever inAdvance holds.
        // Returns the operator number, not the form index, and the lowest matching number wins.
        if (!inParserState.getIsDone()) 
            for (int i=0; i<kNOperators; ++i) 
                if (recognizeOperator(inParserState,i,false)>=0) 
                    return i;

        return -1;
    }

    /** 
     * Determine if an implied AND should be recognized.
     */
    protected boolean recognizeImpliedAnd(ParserState inParserState) {

        // Any remaining text that does not start with ")", "OR" or "]" is joined as another AND
        // operand, so "a b" parses as "a AND b". A stray "]" or ")" is left for the caller to
        // report.
        if (!inParserState.getIsDone() && 
            recognizeOperator(inParserState,kCloseParenOperator,false)<0 &&
            recognizeOperator(inParserState,kOrOperator,false)<0 &&
            recognizeOperator(inParserState,kCloseAreaOperator,false)<0 )
                return true;
        return false;
    }

    /**
     * Parse a query string. 
     */
    public void parse(ParsableNode inParsableNode) throws ParserException {
        // Parsing runs on its own state object; the node gets the tree only after the whole text
        // is consumed without error.
        ParserState theParserState = new ParserState(inParsableNode);

        skipWhiteSpace(theParserState); 

        /*
         * Check for invalid characters.
         */
        int thePos = theParserState.getParsableText().indexOf("|");
        // A "|" anywhere in the text is rejected before parsing, and the error position points at
        // the first one.
        if (thePos>=0) {
            theParserState.setPosition(thePos);
            throw new ParserException(kInvalidCharMessage,theParserState);
        }

        /*
         * Parse an or clause.
         */
        if (theParserState.getIsDone()) 
            throw new ParserException(kEmptyQueryMessage,theParserState);
        DocExprNode theDocExprNode = parseOrClause(theParserState);
        // The limit covers the whole tree, so a query that passes the OR and AND limits can still
        // fail here, for example several parenthesised groups each near the AND limit.
        if (theDocExprNode.getNDescendants() >= 100) 
            throw new ParserException(kQueryTooComplicatedMessage,theParserState);

        /*
         * Generate an error if there is more text.
         */
        skipWhiteSpace(theParserState); 
        if (!theParserState.getIsDone()) {
            // Reports leftover text. The test is "> 0", so leftover text starting with "OR" falls
            // through to the missing-operator message.
            int theOperator = recognizeAnyOperator(theParserState,false);
            if (theOperator == kCloseParenOperator)
                throw new ParserException(kMissingLeftParenMessage,theParserState);
            else if (theOperator == kCloseAreaOperator)
                throw new ParserException(kMissingLeftBracketMessage,theParserState);
            else if (theOperator > 0) 
                throw new ParserException(kInvalidOperatorMessage,theParserState);
            else
                throw new ParserException(kMissingOperatorMessage,theParserState);
        }

        // Adopt only after every check, so a failed parse leaves the node without a child.
        inParsableNode.adopt(theDocExprNode);
    }

    /**
     * Parse an OR.
     */
    private DocExprNode parseOrClause(ParserState inParserState)
    throws ParserException {
        DocExprNode    theChildExprNode;
        DocExprNode    theDocExprNode;
        boolean theHasOr = false;

        /*
         * Parse the first and clause.
         */
        theDocExprNode = parseAndClause(inParserState);

        /*
         * Pick up clause pairs.
         */
        while (recognizeOperator(inParserState,kOrOperator,true)>=0) {

            // An OrNode appears only when at least one OR is seen, so "a" alone returns its own
            // node without a wrapper, and "a OR b OR c" gives one flat OrNode with three children,
            // not nested pairs.
            if (!theHasOr) {
                /*
                 * Create an OR node.
                 */
                theChildExprNode = theDocExprNode;
                theDocExprNode = new OrNode();
                theDocExprNode.adopt(theChildExprNode);
                theHasOr = true;
            } else {
                /*
                 * Check for too many OR clauses.
                 */
                if (theDocExprNode.getNChildren() >= 40) 
                    throw new ParserException(kTooManyOrArgumentsMessage,
                            inParserState);
            }

            /*
             * Parse the next and clause.
             */
            theChildExprNode = parseAndClause(inParserState);

            /*
             * Adopt the child.
             */
            theDocExprNode.adopt(theChildExprNode);
        }

        return theDocExprNode;
    }

    /**
     * Parse an AND.
     */
    private DocExprNode parseAndClause(ParserState inParserState)
    throws ParserException {
        DocExprNode    theChildExprNode;
        DocExprNode    theDocExprNode;
        boolean theHasAnd = false;

        /*
         * Parse the first NOT clause.
         */
        theDocExprNode = parseNotClause(inParserState);

        /*
         * Pick up clause pairs.
         */
        while (recognizeOperator(inParserState,kAndOperator,true)>=0 || 
                recognizeImpliedAnd(inParserState)) {

            // A lone operand is returned as it is; "a b c" gives one flat AndNode with three
            // children.
            if (!theHasAnd) {
                /*
                 * Adopt the first child. 
                 */
                theChildExprNode = theDocExprNode;
                theDocExprNode = new AndNode();
                theDocExprNode.adopt(theChildExprNode);
                theHasAnd = true;
            } else {
                /*
                 * Check for too many AND clauses.
                 */
                if (theDocExprNode.getNChildren() >= 20) 
                    throw new ParserException(kTooManyAndArgumentsMessage,
                            inParserState);
            }

            /*
             * Parse the next not clause.
             */
            theChildExprNode = parseNotClause(inParserState);

            /*
             * Adopt the child.
             */
            theDocExprNode.adopt(theChildExprNode);
        }

        return theDocExprNode;
    }

    /**
     * Parse a NOT.
     */
    private DocExprNode parseNotClause(ParserState inParserState)
    throws ParserException {
        DocExprNode    theChildExprNode;
        DocExprNode    theDocExprNode;

        /* 
         * Recognize a NOT operator. 
         */
        if (recognizeOperator(inParserState,kNotOperator,true)>=0) {
            /*
             * Parse the child.
             */
            theChildExprNode = parseNotClause(inParserState);

            /*
             * Create a not node.
             */
            theDocExprNode = new NotNode(false);
            theDocExprNode.adopt(theChildExprNode);

        } else {
            /*
             * Parse an in clause.
             */
            theDocExprNode = parseInClause(inParserState);
        }

        return theDocExprNode;
    }

    /**
     * Parse an IN.
     */
    private DocExprNode parseInClause(ParserState inParserState)
    throws ParserException {
        DocExprNode     theChildExprNode;
        DocExprNode    theDocExprNode;

        /*
         * Parse the left missing clause.
         */
        theDocExprNode = parseMissingClause(inParserState);

        /*
         * Wrap the clause in each specified area. 
         */
        while (recognizeOperator(inParserState,kOpenAreaOperator,true)>=0) {
            /*
             * Save the child for adoption.
             */
            theChildExprNode = theDocExprNode;

            /*
             * Parse the area name.
             */
            int theStartPos = inParserState.getPosition();
            // The start position is saved first so lookup errors point at the field name, not at
            // the text after "]".
            String theAreaName = parseAreaName(inParserState);

            /*
             * Look up the area. Throws on ambiguity.
             */
            Area theArea = null;
            try {
                // The name may be a partial name; an ambiguous match and no match give separate
                // errors, and the name is included in the message.
                theArea = SearchDefsStore.getSearchDefs()
                    .getAreaForPartialName(theAreaName);
            } catch (AmbiguousException e) {
                inParserState.setPosition(theStartPos);
                throw new ParserException(
                kAmbiguousAreaMessagePrefix + theAreaName + ",",
                inParserState);
            }

            /*
             * Validate the area.
             */
            if (theArea == null) {
                inParserState.setPosition(theStartPos);
                throw new ParserException(
                kInvalidAreaMessagePrefix + theAreaName + ",",
                inParserState);
            }

            /*
             * Create an area expression node.
             */
            theDocExprNode = new AreaNode(theArea);   

            /*
             * Adopt the child.
             */
            theDocExprNode.adopt(theChildExprNode);  

            /*
             * Generate the doc node.
             */
            Doc theDoc = theArea.getDoc();
            // Each AreaNode always gets a DocNode for the area's document as its parent.
            theChildExprNode = theDocExprNode;   

            /*
             * Create a doc node.
             */
            theDocExprNode = new DocNode(theDoc);

            /*
             * Adopt the child.
             */
            theDocExprNode.adopt(theChildExprNode);     
        }

        return theDocExprNode;
    }

    /**
     * Parse an area name.
     */
    private String parseAreaName(ParserState inParserState)
    throws ParserException {
        String theCurrentSubstring = inParserState.getCurrentSubstring();
        int theStartPos = inParserState.getPosition();

        /*
         * Step to the close bracket.
         */
        while (!inParserState.getIsDone() && 
            inParserState.getCurrentChar()!=']')
        inParserState.stepPosition();

        // Without a "]" the position goes back to the start of the name for the error.
        if (inParserState.getIsDone()) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingRightBracketMessage,inParserState);
        }

        /*
         * Extract the area name.
         */
        String theAreaName =  theCurrentSubstring.substring(0,
                (inParserState.getPosition()-theStartPos)).trim();
        if (theAreaName.length() == 0) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingAreaMessage,inParserState);
        }

        /*
         * Step past the close bracket and skip white space.
         */
        inParserState.stepPosition();
        skipWhiteSpace(inParserState); 

        return theAreaName;
    }

    /**
     * Parse a missing clause.
     */
    private DocExprNode parseMissingClause(ParserState inParserState)
    throws ParserException {
        DocExprNode theDocExprNode;

        /* 
         * Parse a missing operator. 
         */
        if (recognizeOperator(inParserState,kMissingOperator,true)>=0) {
            /*
             * Create a missing node.
             */
            theDocExprNode = new MissingNode();

        } else {
            /*
             * Attempt to parse an always clause.
             */
            theDocExprNode = parseAlwaysClause(inParserState);
        }

        return theDocExprNode;
    }

    /**
     * Parse a ALWAYS.
     */
    private DocExprNode parseAlwaysClause(ParserState inParserState)
    throws ParserException {
        int theOpForm;
        DocExprNode theDocExprNode;

        /* 
         * Parse a always operator. 
         */
        if ((theOpForm=recognizeOperator(inParserState,kAlwaysOperator,true))>=0) {
            /*
             * Create a always node.
             */
            theDocExprNode = new AlwaysNode(theOpForm==0);

        } else {
            /*
             * Attempt to parse a paren clause.
             */
            theDocExprNode = parseParenClause(inParserState);
        }

        return theDocExprNode;
    }

    /**
     * Parse a PAREN.
     */
    private DocExprNode parseParenClause(ParserState inParserState)
    throws ParserException {
        DocExprNode theDocExprNode;

        /* 
         * Recognize an open parenthesis operator. If we find one, parse 
         * an or clause;
         */
        if (recognizeOperator(inParserState,kOpenParenOperator,true)>=0) {
            /*
             * Parse an &lt;OR&gt;.
             */
            theDocExprNode = parseOrClause(inParserState);

            /*
             * Expect a close parenthesis.
             */
            if (recognizeOperator(inParserState,kCloseParenOperator,true)<0)
                throw new ParserException(kMissingRightParenMessage,
                        inParserState);  

        } else {
            /*
             * Attempt to parse a literal clause.
             */
            theDocExprNode = parseForceLiteralClause(inParserState);
        }

        return theDocExprNode;
    }

    /**
     * Parse a forced literal.
     */
    private DocExprNode parseForceLiteralClause(ParserState inParserState)
    throws ParserException {
        String      theLiteral;
        DocExprNode theDocExprNode = null;

        // Saved so that a "+" or "-" followed by white space can be given back and reread from the
        // start.
        int theStartPos = inParserState.getPosition();

        /* 
         * Recognize a force literal operator.
         */
        if (recognizeOperator(inParserState,
                kForceLiteralOperator,true)>=0) {
            /*
             * If the operator was followed by white space, it is not a
             * prefix of the next term.
             */
            if (inParserState.getPosition()-theStartPos > 1) {

                /*
                 * Reparse this clause as a proximity clause.
                 */
                inParserState.setPosition(theStartPos);
                return parseProximityClause(inParserState);

            } else {
                if (inParserState.getIsDone() || 
                    recognizeOperator(inParserState,kQuoteOperator,true)<0) {
                    /*
                     * Create the literal node for a token.
                     */
                    String theToken = parseToken(inParserState);
                    // A forced token or literal caps expansion at 2 whatever the current setting;
                    // a setting of 4 gives 2.
                    int theExpansion = Math.min(ExpansionLevels.kTermExpansion,
                            inParserState.getExpansion());
                    // A token without quotes: the false flag records that there were none.
                    TermNode theTokenNode = new TermNode(theToken,false,false); 
                    ExpansionNode theExpansionNode = 
                        new ExpansionNode(theExpansion);
                    theExpansionNode.adopt(theTokenNode);
                    theDocExprNode = theExpansionNode;

                } else {
                    /*
                     * We found a literal.
                     */
                    theLiteral = parseLiteral(inParserState); 

                    /*
                     * Create the literal node for a literal.
                     */
                    int theExpansion = Math.min(ExpansionLevels.kTermExpansion,
                            inParserState.getExpansion());
                    TermNode theTermNode = new TermNode(theLiteral,true,false); 
                    ExpansionNode theExpansionNode = 
                        new ExpansionNode(theExpansion);
                    theExpansionNode.adopt(theTermNode);
                    theDocExprNode = theExpansionNode;
                }

                return theDocExprNode;  
            }
        }

        /* 
         * Recognize a force not literal operator.
         */
        if (recognizeOperator(inParserState,
                kForceNotLiteralOperator,true)>=0) {
            /*
             * If the operator was followed by white space, it is not a
             * prefix of the next term.
             */
            if (inParserState.getPosition()-theStartPos > 1) {
                /*
                 * Reparse this clause as a proximity clause.
                 */
                inParserState.setPosition(theStartPos);
                return parseProximityClause(inParserState);

            } else {
                DocExprNode   theChildDocExprNode = null;

                // Same two branches as the "+" case, but the result goes under a NotNode, so "-a"
                // excludes the term.
                if (inParserState.getIsDone() || 
                    recognizeOperator(inParserState,kQuoteOperator,true)<0) {
                    /*
                     * Create the literal node for a token.
                     */
                    String theToken = parseToken(inParserState);
                    int theExpansion = Math.min(ExpansionLevels.kTermExpansion,
                            inParserState.getExpansion());
                    TermNode theTokenNode = new TermNode(theToken,false,false); 
                    ExpansionNode theExpansionNode = 
                        new ExpansionNode(theExpansion);
                    theExpansionNode.adopt(theTokenNode);
                    theChildDocExprNode = theExpansionNode;

                } else {
                    /*
                     * We found a literal.
                     */
                    theLiteral = parseLiteral(inParserState); 

                    /*
                     * Create the literal node for a literal.
                     */
                    int theExpansion = Math.min(ExpansionLevels.kTermExpansion,
                            inParserState.getExpansion());
                    TermNode theTermNode = new TermNode(theLiteral,true,false); 
                    ExpansionNode theExpansionNode = 
                        new ExpansionNode(theExpansion);
                    theExpansionNode.adopt(theTermNode);
                    theChildDocExprNode = theExpansionNode;
                }

                theDocExprNode = new NotNode(false);
                theDocExprNode.adopt(theChildDocExprNode);

                return theDocExprNode;
            } 
        }

        /*
         * Attempt to parse a proximity clause.
         */
        return parseProximityClause(inParserState);
    }

    /**
     * Parse a token.
     */
    private String parseToken(ParserState inParserState) 
    throws ParserException {
        String theCurrentSubstring = inParserState.getCurrentSubstring();
        int theStartPos = inParserState.getPosition();

        /*
         * Find the end of the token.
         */
        char theLastChar  = ' ';
        char theChar;
        // A token ends at white space or a non-term character unless the previous character was a
        // backslash, so "\(" stays in the token.
        while (!inParserState.getIsDone()         &&
               !isWhiteSpaceChar(theChar=inParserState.getCurrentChar()) &&
               (isTermChar(theChar) || theLastChar=='\\')) {

            inParserState.stepPosition();
            // A doubled backslash is an escaped backslash; clearing the last character stops it
            // from escaping the next character too, so "a\\(" ends before "(".
            if (theChar=='\\' && theLastChar == '\\') 
                theChar  = ' ';
            theLastChar = theChar;
        }

        /*
         * Extract the token, stripping escapes if necessary.
         */
        String theToken = (stripEscapes(theCurrentSubstring.substring(0,
                (inParserState.getPosition()-theStartPos)).trim()));

        // Length is checked after escapes are stripped and the text trimmed; at most 60 characters
        // are allowed. On error the position goes back to the start of the token.
        if (theToken.length() == 0) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingTokenMessage,inParserState);
        } else if (theToken.length() > 60) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kTokenTooLongMessage,inParserState);
        }

        /*
         * Skip past white space.
         */
        skipWhiteSpace(inParserState);

        return theToken;
    }

    /**
     * Parse a literal.
     */
    private String parseLiteral(ParserState inParserState) 
    throws ParserException {
        String theCurrentSubstring = inParserState.getCurrentSubstring();
        int theStartPos = inParserState.getPosition();

        /*
         * Find the end of the literal.
         */
        char theLastChar  = ' ';
        char theChar;
        while (!inParserState.getIsDone()) {
            // Only an unescaped quote closes the literal; "\"" stays inside it.
            if (((theChar=inParserState.getCurrentChar())=='"' &&
                  theLastChar!='\\')) 
                break;
            inParserState.stepPosition();
            if (theChar=='\\' && theLastChar == '\\') 
                theChar  = ' ';
            theLastChar = theChar;
        }

        /*
         * Expect a right quote.
         */ 
        if (inParserState.getIsDone()) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingRightQuoteMessage,inParserState);
        }

        /*
         * Extract the literal, stripping escapes if necessary.
         */
        String theLiteral = (stripEscapes(theCurrentSubstring.substring(0,
                (inParserState.getPosition()-theStartPos)).trim()));

        // Empty or blank quotes are rejected; at most 400 characters after stripping and trimming.
        if (theLiteral.length() == 0) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingLiteralMessage,inParserState);
        } else if (theLiteral.length() > 400) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kLiteralTooLongMessage,inParserState);
        }

        /*
         * Step past the right quote.
         */ 
        inParserState.stepPosition();

        /*
         * Skip white space following the literal.
         */
        skipWhiteSpace(inParserState);

        return theLiteral;
    }

    /**
     * Parse a PROXIMITY.
     */
    private DocExprNode parseProximityClause(ParserState inParserState)
    throws ParserException {
        int            theDistance;
        TokensNode     theSecondChildExprNode;
        String   theLiteral;
        String   theOpString;
        boolean       theHasScore = false;
        ExprNode theFreeScoreNode = null;
        ExprNode theFirstChildExprNode= null;
        ExprNode theProximityNode= null;
        DocExprNode    theDocExprNode;

        /*
         * Parse the concept.
         */
        theDocExprNode = parseExpandClause(inParserState);

        // Saved after the first operand so the error for a bad left operand points at the
        // operator.
        int theStartPos = inParserState.getPosition();
        int theOpForm;

        /*
         * Loop over proximity operators.
         */
        while ((theOpForm = recognizeOperator(inParserState,
                kProximityOperator,true))>=0) {

            /*
             * Initialize on the first operator.
             */
            if (!theHasScore) {

                /*
                 * Node id 16 is an expansion node, 39 a term node.
                 */
                if ((theDocExprNode.getNodeId() != kExpansionNodeId) ||
                    (((ExpansionNode) theDocExprNode).getExpansion() > ExpansionLevels.kConceptExpansion) || 
                    (theDocExprNode.getOnlyChildExpr().getNodeId() != kTermNodeId)) {
                    inParserState.setPosition(theStartPos);
                    theOpString = kOperatorForms[kProximityOperator][theOpForm];
                    throw new ParserException(theOpString + 
                            " can only be applied to literals",inParserState);
                }

                /*
                 * Pick up the current term.
                 */
                TermNode theTermNode = (TermNode) theDocExprNode.getOnlyChildExpr();

                /*
                 * Generate a first child, a score node and reorganize.
                 */
                theFirstChildExprNode = 
                    new TokensNode(theTermNode.getTerm(),theTermNode.getHasQuotes(),
                                false);  
                theFreeScoreNode = new FreeScoreNode();  
                theDocExprNode.clearChildren();
                theDocExprNode.adopt(theFreeScoreNode);
                theHasScore = true;
            } else {
                /*
                 * Pick up the first child from the score node.
                 */
                theFirstChildExprNode = theFreeScoreNode.getChildExpr(0);
            }

            /*
             * For all proximity operators but EXCLUDE. 
             */
            theDistance = -1;
            // Form 0 is EXCLUDE, which takes no distance. For NOTNEAR and NEAR one digit from 1 to
            // 9 may follow; "0" is not read as a distance, and a second digit is left in the text.
            if (theOpForm>0) {
                /*
                 * Recognize an optional single-digit proximity distance.
                 */
                if (!inParserState.getIsDone() &&
                    inParserState.getCurrentChar() > '0' &&
                    inParserState.getCurrentChar() <= '9') {
                    /* 
                     * Pick up the proximity distance.
                     */
                    theDistance = (inParserState.getCurrentChar() - '0');

                    /*
                     * Step past the number and any trailing white space.
                     */
                    inParserState.stepPosition();
                    skipWhiteSpace(inParserState);
                }
            }

            /*
             * Recognize an open quote.
             */
            if (inParserState.getIsDone() || 
                recognizeOperator(inParserState,kQuoteOperator,true)<0) {
                throw new ParserException(kMissingLeftQuoteMessage,
                        inParserState);
            }

            /*
             * Get the literal.
             */
            theLiteral = parseLiteral(inParserState); 

            // EXCLUDE caps expansion at 2 and the other forms at 3. The result is not passed to
            // any node built here.
            int theExpansion = inParserState.getExpansion();
            if (theOpForm == 0) 
                theExpansion = Math.min(ExpansionLevels.kTermExpansion,theExpansion);
            else
                theExpansion = Math.min(ExpansionLevels.kConceptExpansion,theExpansion);

            /*
             * Create the right child.
             */
            theSecondChildExprNode = new TokensNode(theLiteral,true,false); 

            /*
             * Create an operator node.
             */
            theProximityNode = null;
            if (theOpForm == 0) 
                theProximityNode = new ExcludeNode();
            else if (theOpForm == 1) {
                // With no digit given, NOTNEAR (FarNode) and NEAR both use distance 5.
                if (theDistance < 0) 
                    theDistance = 5;
                theProximityNode = new FarNode(theDistance);
            } else {
                if (theDistance < 0) 
                    theDistance = 5;
                theProximityNode = new NearNode(theDistance);
            }

            /* 
             * Adopt the children into the operator node.
             */
            theProximityNode.adopt(theFirstChildExprNode);
            theProximityNode.adopt(theSecondChildExprNode);

            /*
             * Adopt the operator node into the score node.
             */
            theFreeScoreNode.adopt(theProximityNode);  
        }   

        return theDocExprNode;
    }

    /**
     * Parse an EXPANDED CONTENT.
     */
    private DocExprNode parseExpandClause(ParserState inParserState)
    throws ParserException {
        /*
         * Recognize an expand operator.
         */
        int theExpandOpForm = recognizeOperator(inParserState,kExpandOperator,true);
        if ( theExpandOpForm >= 0) { 
            ExprNode theChildExprNode;

            /*
             * Expect a quote.
             */
            if (inParserState.getIsDone() || 
                recognizeOperator(inParserState,kQuoteOperator,true)<0) 
                    throw new ParserException(kMissingLeftQuoteMessage,inParserState);

            /*
             * Get the expansion level.
             */
            int theExpansion;
            // The form index is the expansion level: NOEXPAND 0, CASE 1, INFLECT 2, SYNONYMS 3,
            // EXPAND 4, ANY 5. Unlike plain literals, this level is not capped by the current
            // setting.
            if (theExpandOpForm == 0) 
                theExpansion = ExpansionLevels.kNoExpansion;
            else if (theExpandOpForm == 1) 
                theExpansion = ExpansionLevels.kCaseExpansion;
            else if (theExpandOpForm == 2) 
                theExpansion = ExpansionLevels.kTermExpansion;
            else if (theExpandOpForm == 3) 
                theExpansion = ExpansionLevels.kConceptExpansion;
            else if (theExpandOpForm == 4) 
                theExpansion = ExpansionLevels.kRelaxationExpansion;
            else 
                theExpansion = ExpansionLevels.kMargaritaExpansion;

            /*
             * Parse the literal.
             */
            String theLiteral = parseLiteral(inParserState);

            /* 
             * Create an expansion node. 
             */
            theChildExprNode = new TermNode(theLiteral,true,false); 
            ExpansionNode theExpansionNode = 
                new ExpansionNode(theExpansion);  

            /*
             * Adopt the atom into the expansion node.
             */ 
            theExpansionNode.adopt(theChildExprNode);

            return theExpansionNode;
        }

        return parseRangeClause(inParserState); 
    }
 
    /**
     * Parse a range . 
     */
    private DocExprNode parseRangeClause(ParserState inParserState)
    throws ParserException {

        /*
         * Parse the first query.
         */
        DocExprNode theDocExprNode = parseContentClause(inParserState);

        /*
         * Recognize a range operator.
         */
        int theStartPos = inParserState.getPosition();
        int theRangeOpForm = recognizeOperator(inParserState,kRangeOperator,true);
        if ( theRangeOpForm >= 0) {
            /*
             * Defactor the first sub-query.
             */
            DocExprNode    theLeftExprNode = theDocExprNode;
            String   theMinText = "";

            /*
             * The query must consist of a single term under an expansion
             * node (node ids 39 and 16).
             */
            if (theLeftExprNode.getNodeId() != kExpansionNodeId || 
                theLeftExprNode.getOnlyChildExpr().getNodeId() != kTermNodeId) {
                inParserState.setPosition(theStartPos);
                throw new ParserException(kRangeArgumentMessage, inParserState);
            }

            /*
             * Pick off simple words and phrases as the minimum text.
             */
            theMinText = ((TermNode) theLeftExprNode.getOnlyChildExpr()).getTerm();
            // A bare MIN bound becomes null, an open lower end, and skips the expansion check.
            if (theMinText.equals("MIN")) 
                theMinText = null;
            else {  
                if (theLeftExprNode.getExpansion() > ExpansionLevels.kConceptExpansion) {
                    inParserState.setPosition(theStartPos);
                    throw new ParserException(kRangeArgumentMessage, inParserState);
                }
            }

            /*
             * Parse the second query.
             */
            theStartPos = inParserState.getPosition();
            DocExprNode theRightExprNode = parseContentClause(inParserState);
            String theMaxText = "";

            /*
             * The query must consist of a single term under an expansion
             * node (node ids 39 and 16).
             */
            if (theRightExprNode.getNodeId() != kExpansionNodeId || 
                theRightExprNode.getOnlyChildExpr().getNodeId() != kTermNodeId) {
                inParserState.setPosition(theStartPos);
                throw new ParserException(kRangeArgumentMessage, inParserState);
            }

            /*
             * Pick off simple words and phrases as the maximum text.
             */
            theMaxText = ((TermNode) theRightExprNode.getOnlyChildExpr()).getTerm();
            // A bare MAX bound becomes null, an open upper end.
            if (theMaxText.equals("MAX")) 
                theMaxText = null;
            else {  
                if (theRightExprNode.getExpansion() > ExpansionLevels.kConceptExpansion) {
                    inParserState.setPosition(theStartPos);
                    throw new ParserException(kRangeArgumentMessage, inParserState);
                }
            }

            /*
             * Determine whether the min and max are exclusive.
             */
            boolean theMinExclusive = theRangeOpForm==2 ||  theRangeOpForm==3 ||
                                       theRangeOpForm==5;
            boolean theMaxExclusive = theRangeOpForm==1 || theRangeOpForm==3 ||
                                       theRangeOpForm==5;

            /*
             * Create a text range node.
             */
            theDocExprNode = 
                new TextRangeNode(theMinText,theMaxText,
                        false,false,theMinExclusive,theMaxExclusive);
        }

        return theDocExprNode;
    }

    /**
     * Parse a CONTENT. 
     */
    private DocExprNode parseContentClause(ParserState inParserState)
    throws ParserException {
        /*
         * Recognize a quote.
         */
        if (recognizeOperator(inParserState,kQuoteOperator,true)>=0) {
            ExprNode theChildExprNode;

            /*
             * There was a quote so expect a literal.
             */
            String theLiteral = parseLiteral(inParserState);

            /* 
             * Create an expansion node. 
             */
            int theExpansion = Math.min(ExpansionLevels.kConceptExpansion,
                                inParserState.getExpansion());
            theChildExprNode = new TermNode(theLiteral,true,false); 
            ExpansionNode theExpansionNode = 
                new ExpansionNode(theExpansion);  

            /*
             * Adopt the atom into the expansion node.
             */ 
            theExpansionNode.adopt(theChildExprNode);

            return theExpansionNode;
        }

        /*
         * Otherwise parse a term.
         */
        String theTerm = parseTerm(inParserState);

        ExprNode theChildExprNode = new TermNode(theTerm,false,false); 
        ExpansionNode theExpansionNode = 
            new ExpansionNode(inParserState.getExpansion());  

        /*
         * Adopt the atom into the expansion node.
         */ 
        theExpansionNode.adopt(theChildExprNode);

        return theExpansionNode;
    }

    /**
     * Parse a term.
     */
    private String parseTerm(ParserState inParserState)
    throws ParserException {
        String theCurrentSubstring = inParserState.getCurrentSubstring();
        int theStartPos = inParserState.getPosition();

        /*
         * Find the end of the term.
         */
        char theLastChar  = ' ';
        char theChar;
        while (!inParserState.getIsDone()         &&
                (isTermChar(theChar=inParserState.getCurrentChar()) || theLastChar=='\\')) {

            /*
             * Stop at an operator following white space, unless it is a
             * + or - that is not immediately followed by a term.
             */
            if (isWhiteSpaceChar(theLastChar) && 
                !isWhiteSpaceChar(theChar) &&
                recognizeAnyOperator(inParserState,false)>=0) {
                if (theChar == '+' || theChar == '-') {
                    String theSubstring = inParserState.getCurrentSubstring();
                    if (theSubstring.length() > 1 && 
                        isTermChar(theSubstring.charAt(1)) && 
                    !isWhiteSpaceChar(theSubstring.charAt(1))) {
                        break;
                    }
                } else {  
                    break;
                }
            }

            inParserState.stepPosition();
            // A doubled backslash is replaced with "_" here, not a space as in tokens, so the
            // white-space test above does not treat it as a boundary.
            if (theChar=='\\' && theLastChar == '\\') 
                theChar  = '_';
            theLastChar = theChar;
        }

        /*
         * Extract the term, stripping escapes if necessary.
         */
        String theTerm = (stripEscapes(theCurrentSubstring.substring(0,
                (inParserState.getPosition()-theStartPos)).trim()));

        // Multi-word terms are allowed, up to 120 characters after trimming and stripping escapes.
        if (theTerm.length() == 0) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kMissingTermMessage,inParserState);
        } else if (theTerm.length() > 120) {
            inParserState.setPosition(theStartPos);
            throw new ParserException(kTermTooLongMessage,inParserState);
        }

        /*
         * Skip past white space.
         */
        skipWhiteSpace(inParserState);

        return theTerm;
    }

}
