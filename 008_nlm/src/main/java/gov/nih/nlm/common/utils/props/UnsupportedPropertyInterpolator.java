package gov.nih.nlm.common.utils.props;

/**
 * Property interpolator to spit back unsupported errors.
 *
 */
class UnsupportedPropertyInterpolator extends PropertyInterpolator
{
  //------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: UnsupportedPropertyInterpolator.java,v 1.1 2005-05-06 22:57:15 jdev Exp $";

  /** Classname. */
  static final String ME = UnsupportedPropertyInterpolator.class.getName();

  //------------------------------------------------------------
  // PRIVATE INSTANCE VARIABLES
  //------------------------------------------------------------

  /** The name of the unsupported prefix. */
  private final String mName;

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Constructor.
   *
   * @param pName the marked-as-unsupported prefix. 
   */
  public UnsupportedPropertyInterpolator(String pName)
  {
    mName = pName;
  }


  /**
   * Interpolates for any unsupported prefix.
   *
   * @param pExpandAction the PropertyExpander.ExpandAction instance
   * @param pKey the key of the property we're expanding
   * @param pVar non-null but possibly empty read-part for this interpolation
   * @param pBuf the buffer to write the result
   *
   * @throws PropertyExpansionException declared by the base class; this
   *         implementation always throws <CODE>UnsupportedOperationException</CODE>
   */
  public void interpolate
    (
     PropertyExpander.ExpandAction pExpandAction,
     String pKey,
     String pVar,
     StringBuffer pBuf
    )
    throws PropertyExpansionException
  {
    // Always throws, even though the prefix is recognised, so a recognised but unsupported form
    // fails loudly instead of being left unexpanded. UnsupportedOperationException is unchecked,
    // so it gets past the declared PropertyExpansionException.
    throw new UnsupportedOperationException("$" + mName + "{...} is recognized but unsupported");
  }
}
