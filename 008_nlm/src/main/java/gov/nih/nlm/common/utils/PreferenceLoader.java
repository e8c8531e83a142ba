package gov.nih.nlm.common.utils;

import java.util.ResourceBundle;

/**
 * Class for loading properties at startup time.
 */

public class PreferenceLoader
{
    static final String		__ID = "$Id: PreferenceLoader.java,v 1.0 2008-05-21 18:50:46 bjones Exp $";
    static final String     ME = PreferenceLoader.class.getName();
    
    /**
     * Load Preferences from application bundles.
     * This method should be run once at startup time.
     * @param resourceName The resource bundle to read from.
     * @throws Exception
     */
    public static void loadApplicationBundels(String resourceName) throws Exception
    {
	try
	{
	    ResourceBundle resource = ResourceBundle.getBundle(resourceName);
	    Preferences.addResource(resource);
	    try
	    {
		// Loaded after the main bundle, so these values are added afterwards; a missing bundle is
		// only reported and ignored.
		resource = ResourceBundle.getBundle("DeveloperOverrides");
		Preferences.addResource(resource);
	    }
	    catch (Exception e)
	    {	String msg = "DeveloperOverrides Failed (Recoverable): "+e.getMessage();
		System.out.println("ERROR loading properties: "+msg);
	    };
	   
	}
	catch (Exception e)
	{	String msg = ME + ": initialization error: " + e.getMessage();
	    System.err.println(msg);
	    e.printStackTrace();
	    // The original cause is reduced to its message; the stack trace is printed just before
	    // this.
	    throw new Exception(msg);
	}
    }
}
