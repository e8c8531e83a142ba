/*
 * Holds the cursor and context a parser uses while scanning one ParsableNode's text. The
 * constructor copies the node's text and its length, along with the node's doc, area and
 * expansion; it starts position and depth at zero and scope at ExprNode.kDocScope. After that,
 * only the setters and step methods change the state. Character reads go through the position, so
 * getIsDone is checked before getCurrentChar. ParserException uses setPosition to move the cursor
 * to where an error occurred.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;

/**
 * State information for the parser state machine.
 */
public class ParserState
{
    //----------------------------------------------------------------------------------------------
    // Instance Data Members
    //----------------------------------------------------------------------------------------------

    private ParsableNode mParsableNode = null;
    private String mParsableText = null;
    /**
     * Index of the next character to read; nothing bounds it, so steps can move it past the text
     * length.
     */
    private int mPosition = -1;
    private int mDepth = -1;
    /**
     * Fixed at construction from the copied text.
     */
    private int mLength = -1;
    private Doc mDoc = null;
    private Area mArea = null;
    private int mExpansion = -1;
    private int mScope = -1;

    //----------------------------------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------------------------------

    public ParserState( final ParsableNode inParsableNode )
    {
        mParsableNode = inParsableNode;
        mParsableText = inParsableNode.getParsableText();
        mPosition = 0;
        mDepth = 0;
        mLength = mParsableText.length();
        mDoc = inParsableNode.getDoc();
        mArea = inParsableNode.getArea();
        mExpansion = inParsableNode.getExpansion();
        mScope = ExprNode.kDocScope;
    }

    //----------------------------------------------------------------------------------------------
    // Accessors
    //----------------------------------------------------------------------------------------------

    public ParsableNode getParsableNode()
    {
        return mParsableNode;
    }

    public String getParsableText()
    {
        return mParsableText;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public int getDepth()
    {
        return mDepth;
    }

    public int getLength()
    {
        return mLength;
    }

    public Doc getDoc()
    {
        return mDoc;
    }

    public Area getArea()
    {
        return mArea;
    }

    public int getExpansion()
    {
        return mExpansion;
    }

    public int getScope()
    {
        return mScope;
    }

    //------------------------

    public boolean getIsDone()
    {
        // True once the cursor reaches or passes the end: for example, text "ab" (length 2) is
        // done after two stepPosition calls, and an empty text is done at once.
        return ( mPosition >= mLength );
    }

    //------------------------

    public char getLastChar()
    {
        // At position zero there is no previous character, so a blank is returned and the start
        // reads like whitespace.
        return mPosition <= 0 ? ' ' : mParsableText.charAt( mPosition - 1 );
    }

    public char getCurrentChar()
    {
        // Throws StringIndexOutOfBoundsException when the position is at or past the length, so
        // check getIsDone first.
        return mParsableText.charAt( mPosition );
    }

    public String getCurrentSubstring()
    {
        // Returns the empty string exactly at the end and throws beyond it.
        return mParsableText.substring( mPosition );
    }

    //----------------------------------------------------------------------------------------------
    // Mutators
    //----------------------------------------------------------------------------------------------

    public void setPosition( final int inPosition )
    {
        mPosition = inPosition;
    }

    public void stepPosition()
    {
        mPosition += 1;
    }

    public void stepPosition( final int inStep )
    {
        mPosition += inStep;
    }

    public void incDepth()
    {
        mDepth += 1;
    }

    public void decDepth()
    {
        mDepth -= 1;
    }

    //------------------------

    public void setDoc( final Doc inDoc )
    {
        mDoc = inDoc;
    }

    public void setArea( final Area inArea )
    {
        mArea = inArea;
    }

    public void setExpansion( final int inExpansion )
    {
        mExpansion = inExpansion;
    }

    public void setScope( final int inScope )
    {
        mScope = inScope;
    }

}
