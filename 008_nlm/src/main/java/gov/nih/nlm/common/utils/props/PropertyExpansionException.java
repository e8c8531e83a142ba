package gov.nih.nlm.common.utils.props;

/**\
 *  <h3><property>PropertyExpansionException</property> - thrown for
 *      property expansion problems.
 *  </h3>
 *  <h4>Abstract</h4>
 *  <property>PropertyExpansionException</property> instances are
 *  thrown for property expansion problems.
 *
 */
public class PropertyExpansionException extends Exception {

  //------------------------------------------------------------
  // CONSTANTS: ClassLoader info...
  //------------------------------------------------------------
  /**
  *  my RCS identifier.
  */
  static final String __ID =
  "$Id: PropertyExpansionException.java,v 1.1 2005-04-29 03:31:55 devuser Exp $";

  /**
  *  This is our class name, for use in messages.
  */
  static final String ME = PropertyExpansionException.class.getName();

  //------------------------------------------------------------
  // PUBLIC CONSTRUCTORS...
  //------------------------------------------------------------

  /** Construct with just message. */
  public PropertyExpansionException(String pDetail)
    {super(pDetail);}

  /** Construct with just throwable. */
  public PropertyExpansionException(Throwable pCause)
    {super(pCause);}

  /** Construct with detail and throwable. */
  public PropertyExpansionException(String pDetail, Throwable pCause)
    {super(pDetail, pCause);}

  /** Construct with property, problem, and throwable.
   *  @param pPropName the name of the troublesome property (or other thingy).
   *  @param pProblem  a string describing the problem.
   *  @param pCause    the cause of the esception.
   */
  public PropertyExpansionException(String pPropName, String pProblem, Throwable pCause)
    {super("property '" + pPropName + "' " + pProblem, pCause);}

}
