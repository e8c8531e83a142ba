package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.server.Expressions.ExprNode;

/**
 * Interface for XML renderers for expression structures.
 * 
 */
public interface RendererInterface
{
    //------------------------
    // Chars
    //------------------------

    /** Blank char. */
    final static char kBlankChar = ' ';

    /** Quote char. */
    final static char kQuoteChar = '"';

    /** Left paren char. */
    final static char kLeftParenChar = '(';

    /** Right paren char. */
    final static char kRightParenChar = ')';

    /** Left bracket char. */
    final static char kLeftBracketChar = '[';

    /** Right bracket char. */
    final static char kRightBracketChar = ']';

    /** Greater than char. */
    final static char kGreaterThanChar = '>';

    /** Less then char. */
    final static char kLessThanChar = '<';

    /** Bar char. */
    final static char kBarChar = '|';

    //------------------------
    // Ops types
    //------------------------

    /** Identifies a terminal op. */
    final static int kTerminalOp = 0;

    /** Identifies a unary op. */
    final static int kUnaryOp = 1;

    /** Identifies a trailing unary op. */
    final static int kTrailingUnaryOp = 2;

    /** Identifies a multiary op. */
    final static int kMultiaryOp = 3;

    /** Identifies special op. */
    final static int kSpecialOp = 4;

    //------------------------
    // Unparse marker tags
    //------------------------

    /** Unparse op prefix. */
    final static String kStartOpTag = "<op>";

    /** Unparse op suffix. */
    final static String kEndOpTag = "</op>";

    /** Unparse term prefix. */
    final static String kStartTermTag = "<term>";

    /** Unparse term suffix. */
    final static String kEndTermTag = "</term>";

    /** Unparse error prefix. */
    final static String kStartErrorTag = "<error>";

    /** Unparse error suffix. */
    final static String kEndErrorTag = "</error>";

    /** Unparse unparsed prefix. */
    final static String kUnparsedStartTag = "<unparsed>";

    /** Unparse unparsed suffix. */
    final static String kUnparsedEndTag = "</unparsed>";

    //----------------------------------------------------------------------------------------------
    // Instance Methods
    //----------------------------------------------------------------------------------------------

    /** Gets the standard interpunct for and operator in this parser.
     *
     * @return the interpunct
     */
    String getAndOperatorForm();

    /** Gets the standard interpunct for or operator in this parser.
     *
     * @return the interpunct
     */
    String getOrOperatorForm();

    /** Gets the standard interpunct for not operator in this parser.
     *
     * @return the interpunct
     */
    String getNotOperatorForm();

    //------------------------

    /** Escapes any special characters in a text element to be forced into literals.
     *
     * @param inText  text element possibly containing special ops
     * @param inHasQuotes  true if the term is already in quote form
     *
     * @return the text with any special ops escaped
     */
    String escapeOps( String inText, boolean inHasQuotes );

    //------------------------

    /** Strips any surrounding quotes and escapes from a term and returns its stand-alone value.
     *
     * @param inText  term possibly containing quotes and special ops
     *
     * @return the value of the term with any surrounding quotes and special ops removed
     */
    String stripEscapes( String inText );

    //------------------------

    /**
     * Renders an expression as a readable string.
     *
     * @param inExpr  the expression
     *
     * @return a String representation of the expression
     */
    String renderExpression( final ExprNode inExpr );

    //------------------------

    /**
     * Renders an expression as styled XML.
     *
     * @param inExpr  the expression
     *
     * @return the styled XML rendering
     */
    String renderStyledExprXML( final ExprNode inExpr );

}
