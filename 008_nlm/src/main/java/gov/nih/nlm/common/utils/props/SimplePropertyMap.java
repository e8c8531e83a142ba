package gov.nih.nlm.common.utils.props;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** 
 * Simple reference implementation of a <CODE>PropertyMap</CODE>.
 * The map is backed by another map.
 *
 * <P> During construction, you may optionally supply a map for backing storage.
 * If you do so, the caller <B>should</B> use caution in modifying the map contents
 * (e.g., removing properties through the map's own iterator) as the 
 * <CODE>SimplePropertyMap</CODE>'s iterator will fall out of
 * sync and become invalidated.
 *
 * <P>Note that storing <CODE>null</CODE> removes the property.
 */
public class SimplePropertyMap extends AbstractPropertyMap
{
  //-------------------------------------------------------------------------
  //                                CONSTANT(S)
  //-------------------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: SimplePropertyMap.java,v 1.3 2005-05-06 02:50:32 jdev Exp $";

  /** Classname */
  static final String ME   = SimplePropertyMap.class.getName();

  //-------------------------------------------------------------------------
  // INSTANCE VARIABLES 
  //-------------------------------------------------------------------------

  /** The map backing us. */
  private final Map mMap;

  //-------------------------------------------------------------------------
  // PUBLIC CONSTRUCTOR(S) 
  //-------------------------------------------------------------------------

  /** Constructor for empty properties. */
  public SimplePropertyMap ()
  {
    this(new HashMap());
  }

  /** Constructor with <CODE>Properties</CODE> map. */
  public SimplePropertyMap (Properties pProperties)
  {
    // The given Properties is used as the store itself, not copied, so changes through this map
    // show in it and the other way round.
    mMap = pProperties;
  }

  /** Constructor with <CODE>Map</CODE>. */
  public SimplePropertyMap (Map pMap)
  {
    mMap = pMap;
  }

  //-------------------------------------------------------------------------
  //                               INSTANCE METHOD(S)
  //-------------------------------------------------------------------------

  /**
   * Clears all visible properties.
   */
  public void clearProperties()
  {
    // modifyPropertyMap() is called before every change, presumably so iterators from
    // newPropertyNameIterator can detect the change and fail fast.
    modifyPropertyMap();
    mMap.clear();
  }

  /**
   * Determines whether or not a visible property is present in the store.
   *
   * @param pPropName    the name of the visible property.
   * @return true if so, false if not.
   */
  public boolean containsProperty (String pPropName)
  {
    return mMap.containsKey(pPropName);
  }

  /**
   * Gets the number of visible properties in the store.
   * @return the number.
   */
  public int numProperties () { return mMap.size(); }

  /**
   * Returns a new iterator for the property names keyset iterator.
   * You're expected to exercise caution in using the <CODE>remove()</CODE>
   * method here, since by removing properties here you'll cause the
   * backing collection to become out of sync with the caller's. 
   */
  public PropertyNameIterator newPropertyNameIterator()
  {
    // The wrapper is built over the live key set, so removing through it deletes the property from
    // the backing map.
    return new FailFastPropertyNameIterator(mMap.keySet().iterator());
  }

  /**
   * Gets the value of a visible property.
   *
   * @param pPropName    the name of the visible property.
   * @return the value of the property, or null if not defined.
   */
  public String getProperty (String pPropName)
  {
    // The cast fails with ClassCastException if a non-String value was put straight into the
    // backing map.
    return (String)mMap.get(pPropName);
  }

  /**
   * Sets the value of a property.
   *
   * @param pPropName    the name of the visible property.
   * @param pPropValue   the value to set for the visible property.
   */
  public void setProperty (String pPropName, String pPropValue)
  {
    modifyPropertyMap();
    // A null value means removal, so no key is ever left in the map with a null value.
    if (pPropValue == null) {
      mMap.remove(pPropName);
    } else {
      mMap.put(pPropName, pPropValue);
    }
  }
}
