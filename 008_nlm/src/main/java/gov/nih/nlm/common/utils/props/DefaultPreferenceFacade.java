package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.MissingPreferenceException;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

/** 
  * Facade for managing user preferences (typically loaded from a ".properties" file).
  * Automatically loads the system properties.
  * <P>
  * The preferences file is named by the <TT>pfile</TT> system property:</p>
  *
  * <blockquote><pre>
  *  java app <STRONG>-Dpfile=prefs.properties</STRONG>
  * </pre></blockquote>
  *
  * If that isn't set, "preferences.properties" in the current directory is used,
  * or else the "/Preferences.properties" resource.
  *  
  * @see gov.nih.nlm.common.utils.props.PreferenceFacade
  * @see gov.nih.nlm.common.utils.props.ClassicPreferenceFacade
  */
public class DefaultPreferenceFacade
	extends AbstractPropertyMap
    implements PropertyMap, PreferenceFacade
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: DefaultPreferenceFacade.java,v 1.7 2007-02-06 15:32:48 wolf Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = DefaultPreferenceFacade.class.getName();

    /** System property holding the default preferences filename. **/
    private static final String kPropertyFilenameProperty = "pfile";


    /** If system property is not set, the default filename for preferences. **/
    private static final String kDefaultPropertyFilename = "preferences.properties";
    
    /** If neither of the above, the default resource name for preferences. **/
    private static final String kDefaultResourceName = "/Preferences.properties";
    
    /** Substitute preference value for those flagged as being obscured. **/
    private static final String kObscuredValue = "********";    

    /** Property file loader. **/
    private PropertyFileLoader mLoader;

    /** Property expander. **/
    private PropertyExpander mExpander;
    
    /** Properties from the user-specified preferences file. **/
    private Properties mPrefsProps;

    /** Temporary map of properties read directly from props files, etc. **/
    private AbstractPropertyMap mRawPropMap;

    /** Map of property values as read/set by the application, with expansions performed. **/
    private PropertyMap mExpPropMap;

    /** Locally-set property names, sorted. **/
    private final SortedSet mSortedExpPropNameSet;
    
    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /**
     * Constructs a facade by loading the default file and processing 
     * the system property definitions.
     * @exception PropertyExpansionException property expansion error.
     */
    public DefaultPreferenceFacade()
        throws PropertyExpansionException, PropertyFileDependencyException, IOException
    {
        // Initialize:
        mLoader = new PropertyFileLoader();
        // The loader, expander and maps are set up before anything is read, since getPrefsProps()
        // and expandRawPropMap() below use them.
        mExpander = new PropertyExpander();
        mPrefsProps = null;
        mRawPropMap = new SimplePropertyMap();
        mExpPropMap = new SimplePropertyMap();
        mSortedExpPropNameSet = new TreeSet();

        // Add the default preferences files to the raw properties:
        mRawPropMap.addAll(new SimplePropertyMap(getPrefsProps()));

        // Add the system's properties as well (copy constructor). 
        // This will include any user -D defines on the command-line.
        // But expansion fields in those props will be "protected" 
        // so they don't get expanded.
        mRawPropMap.addAll(
            new SimplePropertyMap(
                PropertyExpander.protect(
                    new SimplePropertyMap(System.getProperties()))));

        //  Expand the preferences, then add as locals:
        expandRawPropMap();
    }

    //-------------------------------------------------------------------------
    // METHODS
    //-------------------------------------------------------------------------

    /**
     * Gets the default preferences properties.
     */
    private Properties getPrefsProps() throws IOException, PropertyFileDependencyException
    {
        // Load up the default properties file
        // if we haven't done this before.
        //
        if (null == mPrefsProps) {

            // First try to get the filename from the system property...
            String vPropFilename = System.getProperty(kPropertyFilenameProperty);

            // If specified, try to use it...
            if (!StrUtil.isEmpty(vPropFilename)) {
                 // An explicit pfile value is loaded even if the file is absent; any failure
                 // propagates from the constructor instead of falling back to the defaults.
                 mPrefsProps = mLoader.load(vPropFilename);
            }
                    
            // If not there, try the default...
            else if ((new File(kDefaultPropertyFilename)).exists()) {
                // Relative to the current working directory, so the result depends on where the
                // JVM was started.
                mPrefsProps = mLoader.load(kDefaultPropertyFilename);
            }
  
            // If not there either, look for a preferences resource...
            else if (null != this.getClass().getResource(kDefaultResourceName)) {
                // A missing resource is skipped rather than treated as an error, leaving the empty
                // fallback below.
                mPrefsProps = mLoader.load(kDefaultResourceName);
            }

            // If still not there, create an empty properties object:
            if (null == mPrefsProps) {
                // With no file and no resource, an empty set is used, so construction still
                // succeeds with only system properties.
                mPrefsProps = new Properties();
            }
        }
        
        // Cached after the first call; later calls never reread the file even if pfile changes.
        return mPrefsProps;
    }

    /**
     * Initializes the property map with *expanded* versions of those
     * properties.
     */
    private void expandRawPropMap() 
    	throws PropertyExpansionException
    {
        // Expand the properties:
        mExpPropMap.clearProperties();
        // The name set is cleared and refilled together with the map, so preferenceNames() always
        // matches the expanded map.
        mSortedExpPropNameSet.clear();
        // Expansion runs over the whole raw map each time, so a value added later can refer to any
        // earlier entry and earlier ones see it too.
        Properties vExpandedProps = mExpander.expand(mRawPropMap);
        // The map is replaced outright rather than filled in, so anything set only in the expanded
        // map is lost unless it is also in the raw map.
        mExpPropMap = new SimplePropertyMap(vExpandedProps);
        // The TreeSet keeps the names sorted for preferenceNames().
        mSortedExpPropNameSet.addAll(PropertyUtil.newArrayList(mExpPropMap.newPropertyNameIterator()));

        // Now copy certain expanded preferences to the System:
	updateSystemProperties();
    }


    /**
     * Updates the system properties with *expanded* preferences properties.
     * Props already in the system properties, and all props beginning with
     * "java.", "javax." or "jdbc." get copied. Also, any explicitly 
     * named to System are copied (i.e., name begins with "system.")
     */
    private void updateSystemProperties()
    {
        // Reading System.getProperties() here makes every expanded key that is already a system
        // property eligible to be rewritten with its expanded value.
        Properties vSysProps = System.getProperties();

        // Try to avoid some concurrency problems by locking here. Of course,
        // other users who aren't locking may still be able to screw us up, 
        // since the lock isn't foolproof. But it helps.
        //
	synchronized(vSysProps)
	{
	    // Only the expanded values are copied, so a pushed value never carries unexpanded fields.
	    for (PropertyNameIterator vIt = mExpPropMap.newPropertyNameIterator(); vIt.hasNext(); ) 
	    {
               String vKey = vIt.nextPropertyName();
               
               // If it's a Java system property, or one that's part of the special magic,
	       // set it in the system properties:
               //
               if (vSysProps.containsKey(vKey) ||
               	   vKey.startsWith("java.")   || 
                   vKey.startsWith("javax.")  || 
                   vKey.startsWith("jdbc.")   || 
                   vKey.startsWith("system.")) 
               {
                   // Strip "system." so that we can get the real property name.
                   // That way, "system.java.home" becomes visible as "java.home".
                   //
                   String sKey = vKey;
                   // For example "system.java.home" is stored as "java.home"; the prefixed name
                   // stays in the preference map as well.
                   if (vKey.startsWith("system.")) 
                   {
                       sKey = vKey.substring("system.".length());
                   }
            
                   vSysProps.setProperty(sKey, mExpPropMap.getProperty(vKey));
               }
            }
        }
    }


    //----------------------------------------------------------------
    // Overrides of AbstractPropertyMap and Object methods...
    //----------------------------------------------------------------

    /**
     * Constructs an exception (of the correct flavor) for "no such element".
     */
    protected /*override*/ RuntimeException newNoSuchElementException(String pKey)
    {        
        // Lookups of absent keys in the base class raise MissingPreferenceException instead of a
        // generic error.
        return new MissingPreferenceException(pKey);
    }

    /**
     * Returns a pretty string representation of the contents.
     * {@inheritDoc}
     */
    public synchronized String toString()
    {
        // A null prefix means no filtering, so every preference is listed.
        return toString(null);
    }

    /**
     * Returns a pretty string representation of the contents, restricted
     * to those whose names fit the given prefix (if any).
     * @param pPrefix property prefix or null; e.g., "com.foo" will only return 
     *  preferences that start with that string
     */    
    synchronized String toString(String pPrefix)
    {
	Properties vProps = new Properties();
	for (PropertyNameIterator vIt = mExpPropMap.newPropertyNameIterator(); vIt.hasNext(); ) 
	{
            String vKey = vIt.nextPropertyName();
            // A plain string prefix test: "com.foo" also matches "com.foobar".
            if (pPrefix!=null && !vKey.startsWith(pPrefix)) {
                continue;
            }

            // Obscure the value if needed; otherwise use directly:
            if (mExpander.isObscured(vKey)) {
                vProps.put(vKey, kObscuredValue);
            } else {
                vProps.put(vKey, mExpPropMap.getProperty(vKey));
            }
	}
	// The output is sorted by name and escaped so it can be read back as a properties file.
	return PropertyEncoder.toPrettyString(vProps);
    }


    //----------------------------------------------------------------
    // Implementation of PropertyMap abstract methods...
    //----------------------------------------------------------------

    /**
     * Returns a copy of the properties as together in one big 
     * java.util.Properties object.
     */
    public synchronized Properties toProperties()
    {
        // A new Properties object is built on each call, so callers can change it without touching
        // this facade.
        Properties vProps = new Properties();
	for (PropertyNameIterator vIt = mExpPropMap.newPropertyNameIterator(); vIt.hasNext(); ) 
	{
            String vKey = vIt.nextPropertyName();
            vProps.put(vKey, mExpPropMap.getProperty(vKey));
	}
        return vProps;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void clearProperties()
    {
        // Called before any change so that live name iterators can detect it and fail fast.
        modifyPropertyMap();
        mRawPropMap.clearProperties();
        mExpPropMap.clearProperties();
        mSortedExpPropNameSet.clear();
    }
    /** 
     * {@inheritDoc}
     */
    public synchronized boolean containsProperty(String pKey)
    {
        return mExpPropMap.containsProperty(pKey);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized String getProperty(String pKey)
    {
        return mExpPropMap.getProperty(pKey);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized PropertyNameIterator newPropertyNameIterator()
    {
        // Wrapped so that changes made while iterating are detected instead of silently skipping
        // or repeating names.
        return new FailFastPropertyNameIterator(mExpPropMap.newPropertyNameIterator());
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized int numProperties()
    {
        return mExpPropMap.numProperties();
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void setProperty(String pKey, String pLiteralValue)
    {
        // This is the mutation hook that makes outstanding iterators fail fast.
        modifyPropertyMap();

        // If setting to null, remove from all of them:
        if (pLiteralValue == null) {
            // A null value removes the key from the raw map, the expanded map and the name set
            // together, keeping all three in step.
            mRawPropMap.setProperty(pKey, null);
            mExpPropMap.setProperty(pKey, null);
            mSortedExpPropNameSet.remove(pKey);
        }
        
        // Otherwise, normal assignment:
        else {

            // Protect value from future expansions...
            String vExpansionProtectedValue = PropertyExpander.protectProperty(pLiteralValue);

            // The raw copy is protected so a later full re-expansion leaves this literal value
            // unchanged.
            mRawPropMap.setProperty(pKey, vExpansionProtectedValue);
            // The expanded map gets the literal as is, so it is visible at once without waiting
            // for a re-expansion.
            mExpPropMap.setProperty(pKey, pLiteralValue);
            mSortedExpPropNameSet.add(pKey);
        }
    }


    //----------------------------------------------------------------
    // Required by PreferenceFacade interface:
    //----------------------------------------------------------------

    /**
     * Sets a preference. Alias for <TT>setString()</TT>.
     *
     * @see #setString(String, String)
	**/
    public final void set(String pKey, String pValue)
    {
        setString(pKey, pValue);
    }

    /** 
     * {@inheritDoc}
     */
    public final void addResource(ResourceBundle pResourceBundle)
    {
        try
        {
            // Expansion errors are rethrown unchecked because this method declares no checked
            // exceptions.
            addExpandableProperties(new ResourceBundlePropertyMap(pResourceBundle));
        }
        catch (PropertyExpansionException ex)
        {
            throw new PreferenceExpansionException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final boolean getBoolean(String pKey, Boolean pBoolean)
    {
        // A null Boolean default causes a NullPointerException here.
        return getBoolean(pKey, pBoolean.booleanValue());
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized void addExpandableProperties(PropertyMap pPropertyMap)
	    throws PropertyExpansionException
    {
        modifyPropertyMap();
        for (PropertyNameIterator vIt = pPropertyMap.newPropertyNameIterator(); vIt.hasNext(); ) 
        {
            String vKey = vIt.nextPropertyName();
            String vExpandableValue = pPropertyMap.getProperty(vKey);
            // Raw values are stored unprotected so expansion fields in them are resolved and may
            // refer to entries already held.
            mRawPropMap.setProperty(vKey, vExpandableValue);
        }
        // Re-expansion also rewrites matching system properties through updateSystemProperties().
        expandRawPropMap();
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void addLiteralProperties(PropertyMap pPropertyMap)
        throws PropertyExpansionException
    {
        modifyPropertyMap();
        for (PropertyNameIterator vIt = pPropertyMap.newPropertyNameIterator(); vIt.hasNext(); ) 
        {
            String vKey = vIt.nextPropertyName();
            String vLiteralValue = pPropertyMap.getProperty(vKey);
            // Protection keeps expansion sequences in these values from ever being resolved.
            String vExpansionProtectedValue = PropertyExpander.protectProperty(vLiteralValue);
            
            mRawPropMap.setProperty(vKey, vExpansionProtectedValue);
        }
        expandRawPropMap();
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Iterator preferenceNames()
    {
        return new FailFastPropertyNameIterator(mSortedExpPropNameSet.iterator());
    }

    //----------------------------------------------------------------
    // MAIN: for testing:
    //----------------------------------------------------------------

    /** For testing. **/
    public static void main(String[] pArgs)
        throws PropertyExpansionException, PropertyFileDependencyException, IOException 
    {
        DefaultPreferenceFacade vPM = new DefaultPreferenceFacade();

        // With no arguments every preference is printed; with one, only its bare value; with
        // several, each as name: value.
        if (pArgs.length == 0) {
            System.out.println(vPM.toString());	
        }
        else {
            for (int i=0; i<pArgs.length; i++) {
                if (pArgs.length > 1) {
                    System.out.println(pArgs[i]+": "+vPM.getProperty(pArgs[i]));
                }
                else {
                    System.out.println(vPM.getProperty(pArgs[i]));
                }
            }
        }
    }

}
