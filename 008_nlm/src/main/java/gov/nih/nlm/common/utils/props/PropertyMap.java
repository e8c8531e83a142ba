package gov.nih.nlm.common.utils.props;

/**
 * Map-style management for a named property set.
 *
 * <P>This interface should be implemented unsynchronized.
 *
 * <P>In the event that a <CODE>null</CODE> value is set for a property:
 *
 * <UL>
 *   <LI> For interface <CODE>PropertyMap</CODE>, any callers shall treat
 *        <CODE>setProperty(String,null)</CODE> just as they would
 *        removing the property.
 *   <LI> For implementor <CODE>PropertyMapMap</CODE>, which backs the
 *        <CODE>PropertyMap</CODE> with a map, storing <CODE>null</CODE>
 *        has the same effect as removing the property from the store.
 *  </UL>
 *
 * @see PropertyMapMap
 * @see PropertyMap
 */
public interface PropertyMap
{
  //-------------------------------------------------------------------------
  //                                CONSTANT(S)
  //-------------------------------------------------------------------------

  /** CVS/RCS ID. */
  String __ID = "$Id: PropertyMap.java,v 1.1 2005-04-29 03:32:03 jdev Exp $";

  /** Classname */
  String ME   = PropertyMap.class.getName();

  //-------------------------------------------------------------------------
  //                               INSTANCE METHOD(S)
  //-------------------------------------------------------------------------

  /**
   * Clears all visible properties.
   */
  void clearProperties();

  /**
   * Determines whether or not a visible property is present in the store.
   *
   * @param pPropName    the name of the visible property.
   * @return true if so, false if not.
   */
  boolean containsProperty(String pPropName);

  /**
   * Gets the value of a visible property.
   *
   * @param pPropName    the name of the visible property.
   * @return the value of the property, or null if not defined.
   */
  String getProperty(String pPropName);

  /**
   * Returns a new iterator for visible property names.
   *
   * <P>The caller <B>should</B> use caution in modifying the property
   * set through this iterator (e.g., removing properties) lest the 
   * iterator fall out of sync with the map.
   *
   * @return the iterator.
   */
  public PropertyNameIterator newPropertyNameIterator();

  /**
   * Gets the number of visible properties in the store.
   * @return the number.
   */
  int numProperties ();

  /**
   * Sets the value of a visible property. If the value is <CODE>null</CODE>,
   * equivalent to removing it.
   *
   * @param pPropName    the name of the visible property.
   * @param pPropValue   the value to set for the property.
   */
  void setProperty (String pPropName, String pPropValue);

}
