package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;

/**
 * Models a &quot;SearchClause&quot; element that represents a Relaxation clause,
 * which is used in the definition of the (relaxed) Output set and has a
 * SpanType attribute of &quot;Relaxation&quot; and represents a pair of
 * MaxRelaxations combined into a Range expression.  Immutable.  Adds the
 * values represented by the &quot;MinExp&quot;, &quot;MaxExp&quot;,
 * &quot;MinInclusive&quot;, &quot;MaxInclusive&quot;,
 * &quot;AllowMinSpanning&quot; and &quot;AllowMaxSpanning&quot; elements to
 * the values of a Clause.
 *
 * @see	gov.nih.nlm.se3.client.RemoteAPI.Clause
 */
public class RangeClause
    extends Clause
{

    // private instance variables
    private String      mMinText = null;
    /**
     * Null means no maximum limit; the constructor never leaves an empty string here.
     */
    private String      mMaxText = null;
    /**
     * Defaults to true, which matches the shorter constructors that pass true for every flag.
     */
    private boolean     mMinInclusive = true;
    private boolean     mMaxInclusive = true;
    private boolean     mAllowMinSpanning = true;
    private boolean     mAllowMaxSpanning = true;

    /**
     * Constructs a RangeClause out of the given component values.  Null values
     * are allowed for MinText and MaxText; empty values are converted to null.
     *
     * @param inLabel	The label that represents the clause in a larger
     *			Boolean expression.
     * @param inArea	The identifying &quot;Area&quot; of the clause (to
     *			which the clause is to be applied to).
     * @param inNot	The Boolean state of the &quot;Not&quot; value.
     * @param inMinText	The minimum range text.
     * @param inMaxText	The maximum range text.
     * @param inMinInclusive
     *			The Boolean state of the &quot;MinInclusive&quot;
     *			value.
     * @param inMaxInclusive
     *			The Boolean state of the &quot;MaxInclusive&quot;
     *			value.
     * @param inAllowMinSpanning
     *			The Boolean state of the &quot;AllowMinSpanning&quot;
     *			value.
     * @param inAllowMaxSpanning
     *			The Boolean state of the &quot;AllowMaxSpanning&quot;
     *			value.
     */
    public RangeClause(
	String		inLabel,
	ExactArea	inArea,
	boolean		inNot,
	String		inMinText,
	String		inMaxText,
	boolean		inMinInclusive,
	boolean		inMaxInclusive,
	boolean		inAllowMinSpanning,
	boolean		inAllowMaxSpanning
    )
    {
	// Set the values, converting any empty text values to null.
	super (inLabel, inArea, inNot, "Relaxation");
	// The text values are stored as given, apart from the empty-to-null conversion below; both
	// ends may be null, giving a range open on both sides.
	mMinText = inMinText;
	mMaxText = inMaxText;
	// An empty string is stored as null so that hasMinLimit and hasMaxLimit treat "" the same as
	// no limit; without this, an empty bound would count as a real limit.
	if (mMinText != null && mMinText.length() == 0)
	    mMinText = null;
	if (mMaxText != null && mMaxText.length() == 0)
	    mMaxText = null;
	// The four flags are independent of whether a limit exists; with a null MinText, MinInclusive
	// and AllowMinSpanning are still kept and returned unchanged.
	mMinInclusive = inMinInclusive;
	mMaxInclusive = inMaxInclusive;
	mAllowMinSpanning = inAllowMinSpanning;
	mAllowMaxSpanning = inAllowMaxSpanning;
    }

    /**
     *	Convenience constructor that defaults the spanning values to true.
     */
    public RangeClause(
	String		inLabel,
	ExactArea	inArea,
	boolean		inNot,
	String		inMinText,
	String		inMaxText,
	boolean		inMinInclusive,
	boolean		inMaxInclusive
    )
    {this (inLabel, inArea, inNot, inMinText, inMaxText, inMinInclusive,
	    inMaxInclusive, true, true);}

    /**
     *	Convenience constructor that defaults the inclusive and spanning values
     *	to true.
     */
    public RangeClause(
	String		inLabel,
	ExactArea	inArea,
	boolean		inNot,
	String		inMinText,
	String		inMaxText
    )
    {this (inLabel, inArea, inNot, inMinText, inMaxText, true, true, true,
	    true);}

    /**
     *	Convenience constructor in the form of the other clauses, which name
     *	their span type; a range clause is always a &quot;Relaxation&quot;.
     */
    public RangeClause(
	String		inLabel,
	ExactArea	inArea,
	boolean		inNot,
	String		inSpanType,
	String		inMinText,
	String		inMaxText
    )
    {this (inLabel, inArea, inNot, inMinText, inMaxText);}

    /**
     *	Returns whether the receiver has a minimum limit value.
     *
     * @return			true if the receiver has a minimum limit value,
     *				false if not.
     */
    public boolean hasMinLimit
	()
    {return mMinText != null;}

    /**
     *	Returns whether the receiver has a maximum limit value.
     *
     * @return			true if the receiver has a maximum limit value,
     *				false if not.
     */
    public boolean hasMaxLimit
	()
    {return mMaxText != null;}

    /**
     *	Returns the minimum range text.
     *
     * @return			The minimum range text or null.
     */
    public String getMinText
	()
    {return mMinText;}

    /**
     *	Returns the maximum range text.
     *
     * @return			The maximum range text or null.
     */
    public String getMaxText
	()
    {return mMaxText;}

    /**
     *	Returns the inclusive state of the minimum range text.
     *
     * @return			true if the minimum range value is inclusive,
     *				false if not.
     */
    public boolean getMinInclusive
	()
    {return mMinInclusive;}

    /**
     *	Returns the inclusive state of the maximum range text.
     *
     * @return			true if the maximum range value is inclusive,
     *				false if not.
     */
    public boolean getMaxInclusive
	()
    {return mMaxInclusive;}

    /**
     *	Returns the allowedMinSpanning value of the receiver.
     *
     * @return			true if the search spec explicitly allows
     *				spanning minimum range matches, false if not.
     */
    public boolean getAllowMinSpanning
	()
    {return mAllowMinSpanning;}

    /**
     *	Returns the allowedMaxSpanning value of the receiver.
     *
     * @return			true if the search spec explicitly allows
     *				spanning maximum range matches, false if not.
     */
    public boolean getAllowMaxSpanning
	()
    {return mAllowMaxSpanning;}

    /**
     * Returns a String representation of the receiver that mimics the contructor
     * syntax.
     *
     * @return			The String representation.
     */
    @Override
    public String toString
	()
    {
	// Build the String in a cheap fashion.
	StringBuffer theBuffer = new StringBuffer();
	theBuffer.append ("RangeClause(Label=\"");
	theBuffer.append (getLabel());
	theBuffer.append ("\", Area=\"");
	// getArea() must not be null here, or toString throws a NullPointerException.
	theBuffer.append (getArea().getMinimalPartialName());
	theBuffer.append ("\", Not=");
	theBuffer.append (getNot());
	theBuffer.append (", MinText=\"");
	// A null limit is appended as the four characters null inside the quotes, so MinText="null"
	// cannot be told apart from a limit whose text is literally null.
	theBuffer.append (getMinText());
	theBuffer.append ("\", MaxText=\"");
	theBuffer.append (getMaxText());
	theBuffer.append ("\", MinInclusive=");
	theBuffer.append (getMinInclusive());
	theBuffer.append (", MaxInclusive=");
	theBuffer.append (getMaxInclusive());
	theBuffer.append (", AllowMinSpanning=");
	theBuffer.append (getAllowMinSpanning());
	theBuffer.append (", AllowMaxSpanning=");
	theBuffer.append (getAllowMaxSpanning());
	theBuffer.append (")");
	return theBuffer.toString();
    }

}  // end of class RangeClause
