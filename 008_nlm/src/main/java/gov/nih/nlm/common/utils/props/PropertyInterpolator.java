package gov.nih.nlm.common.utils.props;

/**
 * <I>Interpolates</I> a subexpression of a property expression into an output buffer.
 */
abstract class PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME = PropertyInterpolator.class.getName(), __ID = "$Id: PropertyInterpolator.java,v 1.1 2005-05-06 22:56:53 devuser Exp $";

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------


    /**
      * Interpolates and perform substitution in a property expression or a subexpression
      * thereof -- typically, substitution is done on a <I>referent</I> of the expression,
      * that is, the key, command, file, that is hauled in and passed as
      * a subexpression of the greater expression to be substituted.
      *
      * @param pExpandAction the authorizer of this operation.
      * @param pKey the property key being expanded.
      * @param pSubexpr the subexpression (or referent) which is to be expanded.
      * @param pBuf the output buffer in which we soak the interpolated text.
      */
    public abstract void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pSubexpr,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException;

} // end class PropertyInterpolator
