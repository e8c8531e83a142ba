package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;

/**
 * Interface for text parsers. This interface is used for expression parsing as well as
 * reverse-style 'rendering' of internal expressions as format text strings.
 * 
 */
public interface ParserInterface
    extends RendererInterface
{
    //------------------------
    // Constraints
    //------------------------

    /** Maximum number of characters in a non-quoted text terminal. */
    final static int kMaxNTokenChars = 60;

    /** Maximum number of characters in a text terminal. */
    final static int kMaxNTermChars = 120;

    /** Maximum number of characters in a literal terminal. */
    final static int kMaxNLiteralChars = 400;

    /** Maximum number of arguments for a single OR node. */
    final static int kMaxNOrArguments = 40;

    /** Maximum number of arguments for a single AND node. */
    final static int kMaxNAndArguments = 20;

    /** Maximum number of nodes in an expression. */
    final static int kMaxNNodes = 100;

    //----------------------------------------------------------------------------------------------
    // Instance Methods
    //----------------------------------------------------------------------------------------------

    /**
     * Parses the  ParsableNode expression.
     *
     * @param inParsableNode  the parse node
     *
     * @throws ParserException  if the parsing fails
     */
    void parse( ParsableNode inParsableNode )
        throws ParserException;

}
