package gov.nih.nlm.common.utils.props;

/**
 * <I>Interpolates</I> the text unchanged.
 * 
 */
class PropertyInterpolatorForQuote extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForQuote.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForQuote.java,v 1.2 2005-05-12 19:27:33 devuser Exp $";


    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * <I>blithely interpolates</I> a property expression, appending the text as-is.
     * @param pKey text which we're trying to expand.
     * @param pText the text to substitute.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pText,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // The text goes in verbatim, braces included, with no further expansion here, and the key
        // is not marked obscured.
        pBuf.append(pText);
    }

} // end class PropertyInterpolatorForQuote
