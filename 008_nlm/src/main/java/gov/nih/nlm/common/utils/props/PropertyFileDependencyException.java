package gov.nih.nlm.common.utils.props;

/**\
 *  <h3><property>PropertyFileDependencyException</property> - thrown for property file dependency problems.</h3>
 *
 */
public class PropertyFileDependencyException extends Exception
{

   static final String __ID =
  "$Id: PropertyFileDependencyException.java,v 1.1 2005-04-29 03:31:58 devuser Exp $";

  /**
  *  This is our class name, for use in output.
  */
  static final String ME = PropertyFileDependencyException.class.getName();

  //------------------------------------------------------------
  // PUBLIC INSTANCE CONSTRUCTORS
  //------------------------------------------------------------

  /** A general property exception with a causal throwable. */
  public PropertyFileDependencyException(String pDetail, Throwable pCause)
    {super(pDetail); initCause(pCause);}
}
