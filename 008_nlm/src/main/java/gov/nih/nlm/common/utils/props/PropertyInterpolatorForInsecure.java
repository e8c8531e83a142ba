package gov.nih.nlm.common.utils.props;

/**
 * <I>Interpolates</I> the text unchanged, marking the interpolated property as obscured.
 * 
 */
class PropertyInterpolatorForInsecure extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForInsecure.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForInsecure.java,v 1.1 2005-05-12 19:27:31 devuser Exp $";

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * <I>blithely interpolates</I> a property expression,
     * marking the property as obscured.
     *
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
        // The key is marked obscured before the text is appended unchanged, exactly as the obscure
        // interpolator does.
        pExpandAction.getPropertyExpander().setObscured(pKey);
        pBuf.append(pText);
    }

} // end class PropertyInterpolatorForInsecure
