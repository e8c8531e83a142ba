package gov.nih.nlm.common.utils.props;

/**
 * Gets things from the environment variables.
 * 
 */
class PropertyInterpolatorForEnv extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForEnv.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForEnv.java,v 1.3 2005-05-12 19:27:29 devuser Exp $";


    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * Appends the value of the system environment variable specified by
     * <TT>pEnvVar</TT>, or nothing if it is not set.
     * @param pKey text which we're trying to expand.
     * @param pEnvVar the environment variable, e.g. 'PATH'.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pEnvVar,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // The variable is read on every call without caching. An unset variable and one set to
        // empty text both append nothing, and neither raises an error.
        String vValue = System.getenv(pEnvVar);
        if (vValue == null) {
            vValue = "";
        }
        pBuf.append(vValue);
    }

} // end class PropertyInterpolatorForEnv
