package gov.nih.nlm.common.utils.props;

import java.util.Iterator;

/**
 * An interface for iterating over property names.
 *
 */
public interface PropertyNameIterator
  extends Iterator
{
  //-------------------------------------------------------------------------
  //                                CONSTANT(S)
  //-------------------------------------------------------------------------

  /** CVS/RCS ID. */
  String __ID = "$Id: PropertyNameIterator.java,v 1.2 2005-05-05 00:49:34 jdev Exp $";

  /** Classname */
  String ME   = PropertyNameIterator.class.getName();

  //-------------------------------------------------------------------------
  //                               INSTANCE METHOD(S)
  //-------------------------------------------------------------------------

  /**
   * Gets the next property name.
   */
  Object next();

  /**
   * Gets the underlying next property name.
   * Identical to <CODE>next()</CODE> but returns a <CODE>String</CODE>
   * rather than an <CODE>Object</CODE>.
   */
  String nextPropertyName();

}
