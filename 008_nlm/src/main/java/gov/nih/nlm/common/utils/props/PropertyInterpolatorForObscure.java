package gov.nih.nlm.common.utils.props;

/**
 * <I>Interpolates</I>, and takes note that the interpolated property is to be concealed.
 * Used mainly for logging or displaying.
 * 
 */
class PropertyInterpolatorForObscure extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForObscure.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForObscure.java,v 1.2 2005-05-12 19:27:32 devuser Exp $";

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * <I>blithely interpolates</I> a property expression, typically used during logging,
     * with the additional twist that it declares that the property is to be <I>hidden</I>, not shown.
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
        // The key is flagged on every call, even when pText is empty. The flag applies to the
        // whole property, not just this piece.
        pExpandAction.getPropertyExpander().setObscured(pKey);
        pBuf.append(pText);
    }

} // end class PropertyInterpolatorForObscure
