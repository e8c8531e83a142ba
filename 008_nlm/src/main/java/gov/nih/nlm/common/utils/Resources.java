package gov.nih.nlm.common.utils;

import java.io.InputStream;
import java.util.MissingResourceException;

/** A utility class with Resource-related methods
 */

public class Resources {

  /**
   **********************************************************
   ** ID
   **********************************************************
   */

  static final String __ID = "$Id: Resources.java,v 1.1 2003-08-04 15:23:14 asmith Exp $";

  /**
   * Unused in this class; kept to match the ME constant of the sibling utilities.
   */
  static final String ME = Resources.class.getName();

  /**
   **********************************************************
   ** Construct a Resources
   **********************************************************
   */

  private Resources () {
  } // Resources()

  /**
   **********************************************************
   ** Convenience method to get a resource from this package 
   ** given <br><code>Resources.getResourceAsStream (this.getClass(), "propfile")</code>
   **
   ** @param pClass resources relative to this class package
   ** @param pResource resource identifier
   ** @return a stream on the resource
   ** @throws MissingResourceException if can't open stream
   **********************************************************
   */

  public static InputStream getResourceAsStream (Class pClass, String pResource) {
    // Class.getResourceAsStream resolves a name without a leading '/' relative to pClass's
    // package, and returns null when the resource is absent.
    InputStream vIn = pClass.getResourceAsStream (pResource);

    // A missing resource becomes a MissingResourceException here, so callers never receive null.
    if (vIn == null)
      throw new MissingResourceException ("can't open stream on " + pResource,
                                          pClass.getName (), pResource);
    return vIn;
  } // getResourceAsStream (Class, String)

} // class Resources
