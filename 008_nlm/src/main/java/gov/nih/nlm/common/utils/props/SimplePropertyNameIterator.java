/*
 * Adapts a plain Iterator to PropertyNameIterator by forwarding every call to it and casting each
 * element to String. Both next and nextPropertyName advance the same wrapped iterator, so mixing
 * the two skips names rather than repeating them.
 */
package gov.nih.nlm.common.utils.props;

import java.util.Iterator;

/**
 * A property name iterator wrapping a plain <CODE>Iterator</CODE>.
 *
 */
public class SimplePropertyNameIterator
  implements PropertyNameIterator
{
  //-------------------------------------------------------------------------
  //                                CONSTANT(S)
  //-------------------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: SimplePropertyNameIterator.java,v 1.1 2005-05-05 00:49:41 jdev Exp $";

  /** Classname */
  static final String ME   = PropertyNameIterator.class.getName();

  //-------------------------------------------------------------------------
  //                                INSTANCE VARIABLE(S)
  //-------------------------------------------------------------------------

  /** The underlying iterator. */
  private Iterator mIterator;

  //-------------------------------------------------------------------------
  //                               INSTANCE METHOD(S)
  //-------------------------------------------------------------------------

  /** Constructor. */
  public SimplePropertyNameIterator (Iterator pIterator)
  {
    // The iterator is kept as given, so advancing it elsewhere also advances this wrapper.
    mIterator = pIterator;
  }

  /** Inherited. */
  public boolean hasNext()
  {
    return mIterator.hasNext();
  }

  /** Inherited. */
  public Object next()
  {
    // The cast makes a non-String element fail here with ClassCastException, even though the
    // declared return type is Object.
    return (String)mIterator.next();
  }

  /** Inherited. */
  public String nextPropertyName()
  {
    return (String)mIterator.next();
  }

  /** Inherited. */
  public void remove()
  {
    // Removal goes straight to the wrapped iterator, so it changes whatever collection that
    // iterator walks, and whether it is allowed at all depends on that iterator.
    mIterator.remove();
  }
}
