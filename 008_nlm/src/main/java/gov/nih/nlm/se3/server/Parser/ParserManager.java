package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.uncommon.rpc.log.EventLog;

/**
 * Provide static access for common parser functions.
 */
public final class ParserManager
{
    //----------------------------------------------------------------------------------------------
    // Class Constants
    //----------------------------------------------------------------------------------------------

    /** The parser class name. */
    final static String kParserName =
        Preferences.getString( "se3.parser.parser" );

    /** The logging category. */
    final static String kLogName = "ParserManager";

    //----------------------------------------------------------------------------------------------
    // Private Static Data Members
    //----------------------------------------------------------------------------------------------

    /** The singular instance of the parser. */
    private static ParserInterface
        gParser = null;

    //----------------------------------------------------------------------------------------------
    // Public Static Initialization Methods and Initializer
    //----------------------------------------------------------------------------------------------

    /** Loads the parser class named in the preferences. */
    static {
        // A failure here is only logged; gParser stays null and every wrapper below then throws
        // RuntimeException.
        try {
            // Class.forName throws if the preference is unset, and that failure is logged like any
            // other load failure.
            gParser = (ParserInterface)Class.forName( kParserName ).newInstance();
        }
        catch ( Exception e ) {
            EventLog.logException( kLogName, "Could not initialize "+ kParserName, e );
        }
    }

    //----------------------------------------------------------------------------------------------
    // Public Static Management Methods
    //----------------------------------------------------------------------------------------------

    /** Gets the shared parser instance.
     *
     * @return the text parser
     */
    public static ParserInterface getParser()
    {
        return gParser;
    }

    //------------------------

    /** Dynamically set the parser used.
     *
     * @param inParserName the parser class name; names without a package are taken from this package
     *
     * @throws Exception if the parser could not be initialized
     */
    public static void dangerousSetParser( final String inParserName )
        throws Exception
    {
        String theParserName = inParserName;

        // A name with no dot is taken to be in this package; for example, "MinimalParser" becomes
        // gov.nih.nlm.se3.server.Parser.MinimalParser.
        if ( theParserName.indexOf( "." ) < 0 ) {
            theParserName = "gov.nih.nlm.se3.server.Parser." + theParserName;
        }
        // This replaces the shared parser for every caller at once, with no synchronization; if
        // loading throws, the old parser is kept.
        gParser = (ParserInterface)Class.forName( theParserName ).newInstance();
    }

    //----------------------------------------------------------------------------------------------
    // Public Static Utility Methods
    //----------------------------------------------------------------------------------------------

    /** Gets the standard interpunct for and operator in this parser.
     *
     * @return the interpunct
     */
    public static String getAndOperatorForm()
    {
        // Each wrapper checks for null first, so a failed load shows up as a clear
        // RuntimeException rather than a NullPointerException.
        if ( gParser == null )
            throw new RuntimeException( "Could not initialize Parser" );
        return gParser.getAndOperatorForm();
    }

    //------------------------

    /** Escapes any special characters in a text element to be forced into literals.
     *
     * @param inText  text element possibly containing special ops
     * @param inHasQuotes  true if the term is already in quote form
     *
     * @return the text with any special ops escaped
     */
    public static String escapeOps( final String inText, final boolean inHasQuotes )
    {
        if ( gParser == null )
            throw new RuntimeException( "Could not initialize Parser" );
        return gParser.escapeOps( inText, inHasQuotes );
    }

    //------------------------

    /** Strips any surrounding quotes and escapes from a term and returns its stand-alone value.
     *
     * @param inText  term possibly containing quotes and special ops
     *
     * @return the value of the term with any surrounding quotes and special ops removed
     */
    public static String stripEscapes( final String inText )
    {
        if ( gParser == null )
            throw new RuntimeException( "Could not initialize Parser" );
        return gParser.stripEscapes( inText );
    }

    //------------------------

    /**
     * Renders an expression as a readable string.
     *
     * @param inExpr  the expression
     *
     * @return a String representation of the expression
     */
    public static String renderExpression( final ExprNode inExpr )
    {
        if ( gParser == null )
            throw new RuntimeException( "Could not initialize Parser" );
        return gParser.renderExpression( inExpr );
    }

    //------------------------

    /** Parses the  ParsableNode expression with an already initialized parser.
     *
     * @param inParsableNode  the parse node
     * @throws ParserException if the parsing fails
     */
    public static void parse( final ParsableNode inParsableNode )
        throws ParserException
    {
        if ( gParser == null )
            throw new RuntimeException( "Could not initialize Parser" );
        gParser.parse( inParsableNode );
    }

}
