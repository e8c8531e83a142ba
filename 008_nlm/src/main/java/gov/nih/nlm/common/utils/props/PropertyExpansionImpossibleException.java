package gov.nih.nlm.common.utils.props;

/**\
 *  <property>PropertyExpansionImpossibleException</property>
 *  thrown when property expansion is impossible.
 *
 */
public class PropertyExpansionImpossibleException extends RuntimeException {

  //------------------------------------------------------------
  // CONSTANTS: ClassLoader info...
  //------------------------------------------------------------
  /**
  *  my RCS identifier.
  */
  static final String __ID =
  "$Id: PropertyExpansionImpossibleException.java,v 1.1 2005-06-18 00:39:29 devuser Exp $";

  /**
  *  This is our class name, for use in messages.
  */
  static final String ME = PropertyExpansionImpossibleException.class.getName();

  //------------------------------------------------------------
  // PACKAGE-PRIVATE CONSTRUCTORS...
  //------------------------------------------------------------

  /** Construct with a cause. */
  PropertyExpansionImpossibleException(Throwable pThrowable)
    { super(pThrowable); }

}
