package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Part;

/**
 * Models a &quot;Sentence&quot; element within a &quot;Sentences&quot;
 * element held in the ResultDoc returned by the SEARCH command.
 * Immutable.
 *
 * @see	gov.nih.nlm.se3.client.RemoteAPI.ResultDoc
 */
public class Sentence
{

    // private instance variables
    String	mLabel = null;
    Area	mArea = null;
    Part	mPart = null;
    /**
     * Together with mNChars this gives an inclusive span; for example, CharN 10 with NChars 5
     * covers characters 10 through 14.
     */
    int		mCharN = -1;
    int		mNChars = -1;
    String	mText = null;

    public Sentence ()
	{}

    /**
     *	Returns the label of the sentence.
     *
     * @return			The label of the sentence.
     */
    public String getLabel
	()
    {return (mLabel);}

    /**
     *	Returns the Area of the sentence.
     *
     * @return			The Area of the sentence.
     */
    public Area getArea
	()
    {return (mArea);}

    /**
     * Returns the Part object associated with the sentence.
     *
     * @return The desired Part object.  null if not used.
     */
    public Part getPart
	()
    {return (mPart);}

    /**
     *	Returns the first character number of the sentence within its Part.
     *
     * @return			The character number.
     */
    public int getFirstCharN
	()
    {return (mCharN);}

    /**
     *	Returns the last character number of the sentence within its Part.
     *
     * @return			The character number.
     */
    public int getLastCharN
	()
    {return (mCharN + mNChars - 1);}

    /**
     *	Returns the number of characters that make up the sentence.
     *
     * @return			The number of characters.
     */
    public int getNChars
	()
    {return (mNChars);}

    /**
     *	Returns the text of the sentence.
     *
     * @return			The text of the sentence.
     */
    public String getText
	()
    {return (mText);}

    /**
     * Returns a String representation of the receiver.
     *
     * @return			The String representation.
     */
    @Override
    public String toString
	()
    {
	// Build the String in a cheap fashion.
	StringBuffer theBuffer = new StringBuffer();
	theBuffer.append ("Sentence(Label=\"");
	theBuffer.append (getLabel());
	theBuffer.append ("\", Area=\"");
	theBuffer.append (getArea().getMinimalPartialName());
	theBuffer.append ("\", Part=");
	// getPart() may be null, as its documentation says.
	theBuffer.append (getPart() == null ? "null" : getPart().getPath());
	theBuffer.append (", FirstCharN=");
	theBuffer.append (getFirstCharN());
	theBuffer.append (", NChars=");
	theBuffer.append (getNChars());
	theBuffer.append (", Text=\"");
	theBuffer.append (getText());
	theBuffer.append ("\")");
	return (theBuffer.toString());
    }

}  // end of class Sentence
