package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.StrUtil;
import gov.nih.nlm.common.utils.tsort.SimpleAdjacencyMap;
import gov.nih.nlm.common.utils.tsort.TSortCycleException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
  * A <TT>PropertyFileLoader</TT> loads a {@link java.util.Properties} object from
  * a collection of property specifications files which can include one another;
  * typically <TT>*.props</TT> property specification files, though they can also be
  * normal <TT>*.properties</TT> files.
  * <P>
  * The property-loading algorithm presented by this class works like this:
  *  <OL>
  *   <LI VALUE='1'>The user wishes to load property values from a property
  *       file.
  *  </LI>
  *   <LI VALUE='2'>The property files may contain instructions to include (that is,
  *       load) other property files, using special directives like:
  *       <TT>.include.after = ...</TT> and
  *       <TT>.include.before = ...</TT>).
  *       This includes may be recursive.  </li>
  *   <LI VALUE='3'>The paths of those files can be
  *       'file:' / 'ftp:' / 'gopher:' / 'http:' / 'https:' URLs,
  *       'resource:' names, filenames or resource names.
  *       </li>
  *   <LI VALUE='4'>We have a partial ordering on these includes; some
  *       property files are 'before' other ones.  Question is -- what's the
  *       total ordering?  (Of course if there is no total ordering, then
  *       we have a cycle and it's impossible to load properties.)
  *  </LI>
  *   <LI VALUE='5'>We address the ordering problem by sorting the include files
  *       topologically according to the partial ordering implied
  *       by '.include.before' and '.include.after'.
  *  </LI>
  *   <LI VALUE='6'> Once we have the ordering, we merge the include files in
  *       order, with later-loaded properties wiping out earlier values.
  *       If that load fails, we don't try to atomically
  *       recover or anything, we just let the user come and fix it.
  *  </LI>
  *   <LI VALUE='7'> Finally, upon full loading, '.include.XXX' properties are removed.  We don't
  *       want them beig around: they may cause expansion or translation problems
  *       downstream.
  *  </LI>
  * </OL>
  */
public class PropertyFileLoader
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME = PropertyFileLoader.class.getName(), __ID = "$Id: PropertyFileLoader.java,v 1.3 2005-05-06 02:50:32 devuser Exp $";

    //-----------------------------------------------------------------------
    // LOCAL CONSTANTS
    //-----------------------------------------------------------------------

    // File inclusion "before" directives: files indicated by these
    // are loaded BEFORE the file that contains them.
    private static final String[] sIncludeBeforeProps = new String[] {".include.before", ".include.defaults"};

    // File inclusion "after" directives: files indicated by these
    // are loaded AFTER the file that contains them.
    private static final String[] sIncludeAfterProps = new String[] {".include.after", ".include.overrides"};

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
      * A temporary object whose state tracks the loading of a specific realm
      * of properties.
     */
    private class LoadAction
    {
        /**
         * Root path of this load; it is also named in the cycle error message.
         */
        private final String mPath;

        /**
          * Create loader.
          * @param pPath the path of the root property file.
          */
        public LoadAction(String pPath)
        {
            mPath = pPath;
        }

        /** Get the path(s) to include before. */
        private String[] getIncludeBefores(AbstractPropertyMap pAbstractPropertyMap)
        {
            // Both '.include.before' and '.include.defaults' count as "before" directives; their
            // values are concatenated into one list.
            List vList = new ArrayList();
            for (int i = 0; i < sIncludeBeforeProps.length; i++) {
                vList.addAll(Arrays.asList(pAbstractPropertyMap.getStrings(sIncludeBeforeProps[i])));
            }
            return StrUtil.toArray(vList);
        }

        /** Get the path(s) to include after. */
        private String[] getIncludeAfters(AbstractPropertyMap pAbstractPropertyMap)
        {
            // Both '.include.after' and '.include.overrides' count as "after" directives; their
            // values are concatenated into one list.
            List vList = new ArrayList();
            for (int i = 0; i < sIncludeAfterProps.length; i++) {
                vList.addAll(Arrays.asList(pAbstractPropertyMap.getStrings(sIncludeAfterProps[i])));
            }
            return StrUtil.toArray(vList);
        }

        /**
         * Executes the property-loading algorithm and returns the loaded
         * properties.
         *
         * @throws IOException
         *      if an I/O error occurs trying to load a file.
         * @throws PropertyFileDependencyException
         *      if a dependency problem arises in which it is not possible to
         *      pick a total ordering over the includes.
         */
        public Properties execute() throws IOException, PropertyFileDependencyException
        {
            Map vPropz = new HashMap();                       // Maps path to java.util.Properties
            SimpleAdjacencyMap vSAM = new SimpleAdjacencyMap(); // For topological sorting.
            Set vVisited = new HashSet();                      // Path of those seen already, to avoid loops.
            LinkedList vQueue = new LinkedList();               // Paths not really loaded yet.

            // Load the root.
            //
            vQueue.add(mPath);

            // Load the properties, trying to get an ordering by examining
            // the 'include before' and 'include after' properties as we go along.
            //
            while (vQueue.size() > 0)
            {
                // Remove a path to load.
                String vPath = (String)vQueue.removeFirst();

                // If we've loaded it, skip it.
                if (vVisited.contains(vPath)) {
                    // The file that named this path already recorded its ordering edge, so
                    // skipping the repeat loses no ordering information.
                    continue;
                }
                // Paths are compared as plain strings, so 'a.props' and './a.props' become two
                // nodes and the file is read twice.
                vVisited.add(vPath);

                // Load the properties.
                Properties vProperties = loadProperties(vPath);
                SimplePropertyMap vPropertyBroker = new SimplePropertyMap(vProperties);
                vPropz.put(vPath, vProperties);

                // Add it to the adjacency map.
                vSAM.addElement(vPath);

                // Note the order preferences indicated by its '.include.before'
                // and '.include.after' properties.
                //
                // Keep in mind that the path specified in such properties may be an Internet URL,
                // a filename, or just a resource.
                // The path is run through loadProperties() to resolve this.
                //
                String vIncludeBefores[] = getIncludeBefores(vPropertyBroker);
                for (int i = 0; i < vIncludeBefores.length; i++)
                {
                    String vBeforePath = vIncludeBefores[i];
                    // The edge runs from the included file to this one, so the included file sorts
                    // first and this file's values overwrite it when merging.
                    vSAM.addSuccessor(vBeforePath, vPath);
                    // A path is queued even if it was already visited; the visited check drops it
                    // when it is dequeued.
                    vQueue.addLast(vBeforePath);
                }
                String vIncludeAfters[] = getIncludeAfters(vPropertyBroker);
                for (int i = 0; i < vIncludeAfters.length; i++)
                {
                    String vAfterPath = vIncludeAfters[i];
                    // The edge runs from this file to the included one, so the included file sorts
                    // later and its values win.
                    vSAM.addSuccessor(vPath, vAfterPath);
                    vQueue.addLast(vAfterPath);
                }
            }

            // Order the loaded properties files.
            String vOrderedPaths[] = null;
            try {
                // Every node in the map was queued and then loaded, so every sorted path has an
                // entry in vPropz.
                vOrderedPaths = StrUtil.toArray(vSAM.tsort());
            }
            catch (TSortCycleException e) {
                // For example, A naming B in '.include.after' while B names A the same way forms a
                // cycle, and nothing is merged.
                throw new PropertyFileDependencyException(
                    "unable to load properties from " + mPath + ": " +
                    "can't assign an order to the 'include' dependencies: " +
                    e + " (cycle contains " + e.getNodeOnCycle() + ")", e);
            }

            // Merge the loaded property files together in the proper order,
            // layering the more recent properties over earlier ones.
            //
            Properties vMergedProperties = new Properties();
            // Merging into a fresh Properties leaves the cached per-file objects as they were
            // loaded.
            SimplePropertyMap vMergedPropertyBroker = new SimplePropertyMap(vMergedProperties);
            // Later entries overwrite keys set by earlier ones, so the last file in sort order
            // wins.
            for (int i = 0; i < vOrderedPaths.length; i++)
            {
                // Overload.
                vMergedPropertyBroker.addAll(new SimplePropertyMap(((Properties)vPropz.get(vOrderedPaths[i]))));
            }

            // Clean up the include directives from the merged properties -- don't
            // want them having an effect downstream.
            //
            for (int i = 0; i < sIncludeBeforeProps.length; i++) {
                // The directives from every file were merged together, so they are cleared once on
                // the merged result.
                vMergedPropertyBroker.setProperty(sIncludeBeforeProps[i], null);
            }
            for (int i = 0; i < sIncludeAfterProps.length; i++) {
                vMergedPropertyBroker.setProperty(sIncludeAfterProps[i], null);
            }

            // Return what we've got.
            return(vMergedProperties);
        }

        /**
         * Load properties from the specified properties file.
         * Cache the properties once they've been loaded the first time.
         * @param pPath the file path (filename, url, resource)
         * @return the property set.
         */
        private Properties loadProperties(String pPath) throws IOException, MalformedURLException
        {
            // This cache belongs to the loader and outlives each load() call, so a file is not
            // reread by this loader even if it changes. A failed read throws before the put, so
            // nothing is cached for it.
            Properties vProperties = (Properties) mPropertiesCache.get(pPath);
            if (vProperties == null) {
                vProperties = loadPropertiesUncached(pPath);
                mPropertiesCache.put(pPath, vProperties);
            }
            return vProperties;
        }

        /**
         * Load properties from the specified properties file.
         * @param pPath the file path (Internet url file/ftp/gopher/http/https, filename, or resource)
         * @return the property set.
         * @throws FileNotFoundException if no such file.
         */
        private Properties loadPropertiesUncached(String pPath) throws IOException, MalformedURLException
        {
            // Lookup order is URL prefix, then 'resource:' prefix, then an existing file, then a
            // classpath resource.
            Properties vProperties = new Properties();

            // If the "path" specifier begins with X:, for:
            //  file:    /etc/passwd
            //  ftp:     //localhost/etc/passwd
            //  gopher:  //localhost/etc/passwd
            //  http:    //localhost/etc/passwd
            //  https:   //localhost/etc/passwd
            // then it is an Internet URL.  Let's try to load that puppy:
            //
            if (pPath.startsWith("file:") ||
                pPath.startsWith("ftp:") ||
                pPath.startsWith("gopher:") ||
                pPath.startsWith("http:") ||
                pPath.startsWith("https:"))
            {
                // The prefixes are case-sensitive, so 'HTTP:' falls through to the file and
                // resource checks. A badly formed URL throws MalformedURLException here.
                InputStream vInputStream = new URL(pPath).openStream();
                if (vInputStream == null) {
                    throw new IOException("no such URL: " + pPath);
                }
                vProperties.load(vInputStream);
                return vProperties;
            }

            // If the "path" specifier begins with "resource:", then it is
            // the name of a Java resource and it can be 'loaded' from the
            // classloader.  For example:
            //
            //      resource:/propz/Default.props
            //
            // denotes the properties file whose resource name is
            // "/propz/Default.props".
            //
            if (pPath.startsWith("resource:"))
            {
                // Everything after the first colon is the resource name:
                // 'resource:/propz/Default.props' gives '/propz/Default.props'. No slash is added
                // here, so 'resource:a.props' resolves relative to this class's package.
                String vRsrcPath = pPath.substring(1 + pPath.indexOf(':'));
                InputStream vInputStream = this.getClass().getResourceAsStream(vRsrcPath);
                if (vInputStream == null) {
                    throw new IOException("no such resource: " + vRsrcPath);
                }
                vProperties.load(vInputStream);
                return(vProperties);
            }

            // Otherwise, it's either a filename or a resource.
            // Check for a filename first, then a resource.
            // Load the file if possible, or the resource if possible,
            // then croak.

            // Filename: absolute or relative path of a property file.
            File vFile = new File(pPath);
            // A file on disk takes precedence over a classpath resource with the same name.
            if (vFile.exists())
            {
                vProperties.load(new FileInputStream(vFile));
                return(vProperties);
            }

            // As a resource, we add an initial slash if it doesn't have one.
            //
            String vRsrcPath = pPath;
            // The leading slash makes getResourceAsStream search from the classpath root instead
            // of this class's package: 'conf/a.props' becomes '/conf/a.props'.
            if (!vRsrcPath.startsWith("/")) {
                vRsrcPath = "/" + vRsrcPath;
            }
            InputStream vInputStream = this.getClass().getResourceAsStream(vRsrcPath);
            if (vInputStream != null) {
                vProperties.load(vInputStream);
                return vProperties;
            }

            // Oops.
            throw new FileNotFoundException("unable to load properties from '" + pPath + "'; " +
                "tried as URL, filename, and resource name");
        }
    }

    /** Cached version of properties files: map from path of file to its properties. */
    private HashMap mPropertiesCache = new HashMap();

    /**
     * Loads property specifications from the property-set at the
     * specified "path".
     * @param pPath path of property file.
     */
    public final Properties load(String pPath) throws IOException, PropertyFileDependencyException
    {
        // Each call builds a fresh LoadAction but shares this loader's file cache.
        return new LoadAction(pPath).execute();
    }
}
