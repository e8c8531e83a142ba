package gov.nih.nlm.common.utils.props;

/**
 * A property map that wraps another, its backend: by default every access is passed on to it,
 * and subclasses change what they need.
 */
public abstract class DecoratedPropertyMap extends AbstractPropertyMap
{
    static final String __ID = "$Id$";

    /** The wrapped map. */
    protected abstract PropertyMap getBackend();

    public void clearProperties()
    {
        // The change is counted in this map before it is passed on; changes made directly on the
        // backend are not counted here.
        modifyPropertyMap();
        getBackend().clearProperties();
    }

    public boolean containsProperty(String pName)
    {
        return getBackend().containsProperty(pName);
    }

    public String getProperty(String pName)
    {
        return getBackend().getProperty(pName);
    }

    public PropertyNameIterator newPropertyNameIterator()
    {
        // The names come straight from the backend's iterator, so this map's change count does not
        // govern them.
        return getBackend().newPropertyNameIterator();
    }

    public int numProperties()
    {
        return getBackend().numProperties();
    }

    public void setProperty(String pName, String pValue)
    {
        modifyPropertyMap();
        getBackend().setProperty(pName, pValue);
    }
}
