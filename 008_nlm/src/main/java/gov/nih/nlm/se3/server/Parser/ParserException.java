package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Describes an exception during parsing.
 */
public class ParserException
    extends ValidateException
{
    //----------------------------------------------------------------------------------------------
    // Instance Data Members
    //----------------------------------------------------------------------------------------------

    /** The current parsable node. */
    private ParsableNode mParsableNode = null;

    /** The position in the text where the exception occurred. */
    private int mPosition = -1;

    /** The label name of the parsable node at the time of the exception */
    private String mLabel = null;

    //----------------------------------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------------------------------

    /**
     * Creates a new parser exception and moves the parser state to the given position.
     *
     * @param inError  the category of the exception
     * @param inParserState  the parser state
     * @param inReposition  the position where the exception occurred
     */
    public ParserException( final String inError, final ParserState inParserState,
                            final int inReposition )
    {
        // The parsable text is passed on as the exception details, and getExpression later returns
        // it from there.
        super( inError, "parsable", inParserState.getParsableText() );
        mParsableNode = inParserState.getParsableNode();
        // Building the exception moves the parser state's position as a side effect, so callers
        // should not expect the position to stay where it was.
        inParserState.setPosition( inReposition );
        mPosition = inReposition;
        // This throws NullPointerException if the state holds no parsable node; a null label name
        // only drops the clause suffix from the message.
        mLabel = mParsableNode.getLabelName();
    }

    //------------------------

    /**
     * Creates a new parser exception with an error message. The parsable text and caret offset
     * are retrieved from the parser state.
     *
     * @param inMessage  the error description
     * @param inParserState  the parser state
     */
    public ParserException( final String inMessage, final ParserState inParserState )
    {
        // The error is placed at the current position and the state's position is left unchanged.
        this( inMessage, inParserState, inParserState.getPosition() );
    }

    //----------------------------------------------------------------------------------------------
    // Standard Accessors
    //----------------------------------------------------------------------------------------------

    /**
     * Returns the parsable node.
     *
     * @return the parsable node
     */
    public ParsableNode getParsableNode()
    {
        return mParsableNode;
    }

    /**
     * Returns the error string.
     *
     * @return the error string
     */
    public String getError()
    {
        return getShortMessage();
    }

    /**
     * Returns the caret position in the expression.
     *
     * @return the caret position
     */
    public int getPosition()
    {
        return mPosition;
    }

    /**
     * Returns the current parsable node label name.
     *
     * @return the node label name
     */
    public String getLabel()
    {
        return mLabel;
    }

    /**
     * Returns the parsable text.
     *
     * @return the parsable text
     */
    public String getExpression()
    {
        return getDetails();
    }

    //------------------------

    /**
     * Returns a description of the error at the caret position
     *
     * @return the error and position
     */
    public String getErrorAndPosition()
    {
        return getShortMessage() +" at position "+ getPosition();
    }

    //------------------------

    /**
     * Returns a description of the error, caret position, and clause label if known.
     *
     * @return the error, caret position, and label
     */
    public String getErrorPositionAndLabel()
    {
        // A null label leaves out the "in clause" part of the message.
        if ( mLabel == null ) {
            return getErrorAndPosition();
        }
        else {
            return getErrorAndPosition() +" in clause "+ mLabel;
        }
    }

    //------------------------

    /**
     * Gets a string containing the parsable text and a caret below the error position in the
     * parsable text.
     *
     * @return the marked parsable text
     */
    public String getMarkedExpression()
    {
        // The caret lines up with the error only if the text has no tabs or line breaks before
        // mPosition; for example, position 6 gives six blanks and then the caret.
        return getExpression() + ReportUtils.kEOL + ReportUtils.blanks( mPosition ) + "^";
    }

    //------------------------

    /**
     * Gets the error description followed by the marked parsable text on the next line.
     *
     * @return the exception description
     */
    @Override
    public String getMessage()
    {
        // The message spans two or more lines: the description, then the text with a caret under
        // the error.
        return getErrorPositionAndLabel() + ReportUtils.kEOL + getMarkedExpression();
    }

}
