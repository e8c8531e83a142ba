package gov.nih.nlm.common.utils.props;

/** 
  * Base class for a filtered property map; one which intercepts
  * and perhaps modifies property names and/or values from some other
  * property map. By default, every call is passed to the backend.
  */
public class FilteredPropertyMap extends DecoratedPropertyMap
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: FilteredPropertyMap.java,v 1.1 2005-04-29 03:31:36 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = FilteredPropertyMap.class.getName();

    /**
     * The backend we are filtering.
     */
    protected final PropertyMap mBackend;

    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /**
     * Construct.
     * @param  pBackend  the property map we're filtering.
     */
    public FilteredPropertyMap(PropertyMap pBackend)
    {
        // A null backend is refused here so that later delegating calls never need a null check.
        if (pBackend == null) throw new IllegalArgumentException();
        mBackend = pBackend;
    }

    //-------------------------------------------------------------------------
    // METHODS
    //-------------------------------------------------------------------------
    
    /** The backend we are filtering. **/
    /*override*/ protected final PropertyMap getBackend()
    {
        // Final so subclasses cannot swap the backend that the delegating methods rely on.
        return mBackend;
    }

    /**
     * Clears by passing to backend.
     */
    /*override*/ public void clearProperties()
    {
        // Clearing empties the backend itself, not just this view, so other users of the backend
        // see the change.
        mBackend.clearProperties();
    }
    
    /**
     * Does a contains-check by passing to backend.
     */
    /*override*/ public boolean containsProperty(String pName)
    {
        return mBackend.containsProperty(pName);
    }
        
    /**
     * Does a get by passing to backend.
     */
    /*override*/ public String getProperty(String pName)
    {
        return mBackend.getProperty(pName);
    }
    
    /**
     * Does a name-list get by passing to backend.
     */
    /*override*/ public PropertyNameIterator newPropertyNameIterator()
    {
        return mBackend.newPropertyNameIterator();
    }
    
    /**
     * Does a length get by passing to backend.
     */
    /*override*/ public int numProperties()
    {
        return mBackend.numProperties();
    }
    

    /**
     * Sets property via backend.
     */
    public void setProperty(String pName, String pValue)
    {
        // Writes go straight to the backend unless a subclass overrides this.
        mBackend.setProperty(pName, pValue);
    }

}
