package gov.nih.nlm.common.utils.props;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Facade from <CODE>Map</CODE> to a <CODE>PropertyMap</CODE>.
 * <P>Implements <CODE>Map</CODE> on top of a <CODE>PropertyMap</CODE>,
 * an alternate "properties-like" interface characterized as follows:
 *
 * <UL>
 *   <LI> Storing <CODE>null</CODE> keys or values through the <CODE>Map</CODE>
 *        interface is not supported.
 *   <LI> Storing a <CODE>null</CODE> value through <CODE>setProperty</CODE>
 *        simply removes that property from the backing store.
 *   <LI> Properties cannot deal with non-<CODE>String</CODE>s.
 * </UL>
 *
 * @see PropertyMap
 */
public class PropertyMapMap
  extends AbstractMap
  implements PropertyMap, Map
{
  //------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: PropertyMapMap.java,v 1.1 2005-04-29 03:32:05 jdev Exp $";

  /** Classname */
  static final String ME = PropertyMapMap.class.getName();

  //------------------------------------------------------------
  // PRIVATE INSTANCE VARIABLES
  //------------------------------------------------------------

  /** The property map backing this one. */
  private final PropertyMap mPropertyMap;

  /** Our entry set. */
  private final Set mEntrySet;

  //------------------------------------------------------------
  // NESTED CLASSES
  //------------------------------------------------------------

  /**
   * An entry set for a <CODE>PropertyMap</CODE> facaded as a <CODE>Map</CODE>.
   */
  private class PropertyMapEntrySet extends AbstractSet
  {
    /**
     * Each call returns a fresh iterator over the backing map, so the set always reflects the
     * current properties rather than a snapshot.
     */
    public Iterator iterator() { return (new PropertyMapEntryIterator()); }

    public int size() { return mPropertyMap.numProperties(); }
  }

  /**
   * An iterator for a <CODE>PropertyMap</CODE> facaded as a <CODE>Map</CODE>.
   */
  private class PropertyMapEntryIterator implements Iterator
  {
    //------------------------------------------------------------
    // PRIVATE INSTANCE VARIABLES
    //------------------------------------------------------------

    /** The underlying iterator for the property name set. */
    private final PropertyNameIterator mPropertyNameIterator;

    /** The last property name we returned, if any. */
    private String mLastPropertyName;

    //------------------------------------------------------------
    // CONSTRUCTOR
    //------------------------------------------------------------

    /**
     * Creates an iterator over the backing map's property names.
     */
    public PropertyMapEntryIterator()
    {
      mLastPropertyName = null;
      // The name iterator is taken when the entry iterator is built, so changes to the backing map
      // during iteration depend on how that map's iterator behaves.
      mPropertyNameIterator = mPropertyMap.newPropertyNameIterator();
    }

    public boolean hasNext()
    {
      return mPropertyNameIterator.hasNext();
    }

    public Object next()
    {
      // Entries hold only the key, and the value is read from the backing map on every getValue
      // call.
      mLastPropertyName = mPropertyNameIterator.nextPropertyName();
      return new PropertyMapEntry(mLastPropertyName);
    }

    public void remove()
    {
      // remove() before any next() is rejected, matching the Iterator contract. The last name is
      // not cleared afterwards, so a second remove() sets the same property to null again instead
      // of throwing.
      if (mLastPropertyName == null) throw new IllegalStateException();
      // Removal goes through setProperty(name, null), which the PropertyMap contract treats as
      // deletion, rather than through the name iterator's own remove.
      mPropertyMap.setProperty(mLastPropertyName, null);
    }
  }

  /**
   * An entry for a <CODE>PropertyMap</CODE> facaded as a <CODE>Map</CODE>.
   */
  private class PropertyMapEntry implements Map.Entry
  {
    private final String mKey;

    public PropertyMapEntry (String pKey) { mKey = pKey; }

    public boolean equals (Object pOther)
    {
      // Non-entries compare unequal. Entries compare by key and value, the same rule Map.Entry
      // states, so these entries can be compared with entries from other maps.
      return !(pOther instanceof Map.Entry)? false : equals((Map.Entry)pOther);
    }

    private boolean equals (Map.Entry that)
    {
      return (this.getKey  () == null? that.getKey  () == null : this.getKey  ().equals(that.getKey  ()))
          && (this.getValue() == null? that.getValue() == null : this.getValue().equals(that.getValue()));
    }

    public Object getKey ()
    {
      return mKey;
    }

    public Object getValue ()
    {
      return mPropertyMap.getProperty(mKey);
    }

    public int hashCode()
    {
      // The XOR of the key hash and the value hash is the Map.Entry hashCode rule, which keeps it
      // consistent with equals above.
      return  (getKey  () == null? 0 : getKey  ().hashCode())
          ^   (getValue() == null? 0 : getValue().hashCode());
    }

    public Object setValue (Object pValue)
    {
      if (pValue == null) {
        // A null value would remove the property, so it is rejected here, in line with the Map
        // facade's no-null rule.
        throw new NullPointerException("can't store null values");
      }
      String vPriorValue = mPropertyMap.getProperty(mKey);
      mPropertyMap.setProperty(mKey, (String)pValue);
      return vPriorValue;
    }
  }

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Constructor with a <CODE>PropertyMap</CODE> to wrap.
   *
   * @param pPropertyMap the map to which we're rendering as a <CODE>Map</CODE>.
   */
  public PropertyMapMap (PropertyMap pPropertyMap)
  {
    mPropertyMap = pPropertyMap;
    mEntrySet = new PropertyMapEntrySet();
  }

  // Inherited.
  public Set entrySet() { return mEntrySet; }

  // Inherited.
  public void clear() { mPropertyMap.clearProperties(); }

  // Inherited.
  public boolean containsKey (Object pKey)
  {
    // Keys are cast to String, so a non-String key throws ClassCastException instead of returning
    // false.
    return mPropertyMap.containsProperty((String)pKey);
  }

  // Inherited.
  public Object get (Object pKey)
  {
    return mPropertyMap.getProperty((String)pKey);
  }

  // Inherited.
  public boolean isEmpty() { return (mPropertyMap.numProperties() == 0); }

  // Inherited.
  public Object put (Object pKey, Object pValue)
  {
    if (pKey == null || pValue == null) {
      // Null values are rejected because setProperty(key, null) would delete the key rather than
      // store a null.
      throw new NullPointerException("backend cannot store null keys or null values");
    }
    Object vPriorValue = mPropertyMap.getProperty((String)pKey);
    mPropertyMap.setProperty((String)pKey, (String)pValue);
    return vPriorValue;
  }

  // Inherited.
  public Object remove (Object pKey)
  {
    Object vPriorValue = mPropertyMap.getProperty((String)pKey);
    // Removing a key that is absent returns null and still calls setProperty with null on the
    // backing map.
    mPropertyMap.setProperty((String)pKey, null);
    return vPriorValue;
  }

  // Inherited.
  public int size() { return mPropertyMap.numProperties(); }

  // PropertyMap methods, delegated directly to the backing map.

  /** @see PropertyMap */ public void clearProperties() { mPropertyMap.clearProperties(); }
  /** @see PropertyMap */ public boolean containsProperty (String pKey) { return mPropertyMap.containsProperty(pKey); }
  /** @see PropertyMap */ public String getProperty (String pKey) { return mPropertyMap.getProperty(pKey); }
  /** @see PropertyMap */ public PropertyNameIterator newPropertyNameIterator() { return mPropertyMap.newPropertyNameIterator(); }
  /** @see PropertyMap */ public int numProperties() { return mPropertyMap.numProperties(); }
  /** @see PropertyMap */ public void setProperty (String pKey, String pVal) { mPropertyMap.setProperty(pKey, pVal); }
}
