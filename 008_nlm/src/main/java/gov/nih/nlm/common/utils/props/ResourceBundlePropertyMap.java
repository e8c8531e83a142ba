package gov.nih.nlm.common.utils.props;

import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A property map which is backed by a <CODE>ResourceBundle</CODE>.
 */
public class ResourceBundlePropertyMap extends AbstractPropertyMap
{
  //-------------------------------------------------------------------------
  //                                CONSTANT(S)
  //-------------------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: ResourceBundlePropertyMap.java,v 1.2 2005-05-06 02:50:32 jdev Exp $";

  /** Classname */
  static final String ME   = ResourceBundlePropertyMap.class.getName();
    
  //-------------------------------------------------------------------------
  //                                INSTANCE VARIABLE(S)
  //-------------------------------------------------------------------------

  /** The resource bundle providing us our properties. */
  private final ResourceBundle mRsrcBundle;

  /** A <CODE>Set</CODE> of keys version of all our properties. */
  private final Set mKeySet;

  //-------------------------------------------------------------------------
  //                                PUBLIC CONSTRUCTOR(S)
  //-------------------------------------------------------------------------
  
  /**
   * Creates a new resource bundle property map.
   * 
   * @param pRsrcBundle the resource bundle to wrap.
   */
  public ResourceBundlePropertyMap(ResourceBundle pRsrcBundle)
  {
    // The key set is taken once here and used for all later lookups, so it follows the bundle's
    // keys as they were when the map was built.
    mKeySet = new HashSet();
    mRsrcBundle = pRsrcBundle;
    // getKeys on a ResourceBundle also includes parent-bundle keys, so inherited keys count as
    // present here.
    mKeySet.addAll(PropertyUtil.newArrayList(mRsrcBundle.getKeys()));
  }
    
  //-------------------------------------------------------------------------
  //                                INSTANCE METHOD(S)
  //-------------------------------------------------------------------------

  /**
   * Clears all visible properties.
   * Not supported; always throws <CODE>UnsupportedOperationException</CODE>.
   */
  public void clearProperties()
  {
    // The bundle cannot be written through this map, so every mutator fails rather than silently
    // doing nothing.
    throw new UnsupportedOperationException("PropertyMaps backed by ResourceBundles are immutable");
  }

  /**
   * Determines whether or not a visible property is present in the store.
   * Returns true if the bundle's key set contains the prop name.
   *
   * @param pPropName    the name of the visible property.
   * @return true if so
   */
  public boolean containsProperty(String pPropName)
  {
    return mKeySet.contains(pPropName);
  }

  /*
   * Gets the number of visible properties in the store.
   */
  public int numProperties() { return mKeySet.size(); }

  /**
   * Returns the property names keyset iterator.
   * @return the Iterator.
   */
  public PropertyNameIterator newPropertyNameIterator()
  {
    // Removing through this iterator changes only the cached key set, not the bundle, so
    // containsProperty and numProperties then stop reporting that key.
    return new SimplePropertyNameIterator(mKeySet.iterator());
  }

  /**
   * Gets the value of a visible property.
   * Looks it up in the resource bundle. 
   *
   * @param pPropName    the name of the visible property.
   * @return the value of the property, or null if not defined.
   */
  public String getProperty(String pPropName)
  {
    // Checks the cached key set first, so an unknown name returns null instead of getString
    // throwing MissingResourceException.
    if (containsProperty(pPropName)) {
      return mRsrcBundle.getString(pPropName);
    }
    else {
      return null;
    }
  }

  /**
   * Sets the value of a property.
   * Not supported; always throws <CODE>UnsupportedOperationException</CODE>.
   *
   * @param pPropName    the name of the visible property.
   * @param pPropValue   the value to set for the property.
   */
  public void setProperty (String pPropName, String pPropValue)
  {
    throw new UnsupportedOperationException("PropertyMaps backed by ResourceBundles are immutable");

  }
}
