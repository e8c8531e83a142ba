package jp.quadevex.concierge.framework;

import java.io.File;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import jp.quadevex.concierge.database.IDatabaseAdapter;
import jp.quadevex.concierge.database.IDatabasePlugin;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.ReferenceFormatDomImpl;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.update.core.SiteManager;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.quadevex.concierge.plugin.FileImporter;
import org.quadevex.concierge.plugin.FileManagerPlugin;
import org.w3c.dom.Document;

/**
 * The main plugin class to be used in the desktop.
 */
public class FrameworkPlugin extends AbstractDocumentUIPlugin {

    //The shared instance.
    private static FrameworkPlugin plugin;

    /**
     * Kept from start() so activateAllPlugins() can list the bundles later; it stays null until
     * start() has run.
     */
    BundleContext bundlecontext;

    private static final String DEFAULTDB =
        "XML DB (Apache Xindice)";

    public static final String TYPECOLLECTIONNAME = "type";
    public static final String DATACOLLECTIONNAME = "data";
    public static final String CONFCOLLECTIONNAME = "ccgconfig";

    /**
     * Every open view gets the same request list and sender. An exception from one view is
     * swallowed, so the rest are still updated.
     */
    private void updateViews(ArrayList<Request> requests, Object sender) {
        ArrayList views = ConciergeViewPart.getViews();
        for (int i = 0; i < views.size(); i++) {
            ConciergeViewPart vp = (ConciergeViewPart)views.get(i);
            try {
                vp.Update(requests, sender);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Constructor
     */
    public FrameworkPlugin() {
        super();
        // The shared instance is set here, before start(), so the static accessors work as soon as
        // the plug-in object exists.
        plugin = this;
        parsers = new ParserKeeper();
        databases = new DatabaseKeeper();
        currentdb = null;
    }

    /**
     * This method is called upon plug-in activation
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);

        bundlecontext = context;

        Bundle[] bundles = context.getBundles();
        try {
            // Both keepers are filled inside one try block. If parser loading throws, database
            // loading is skipped, and startup goes on with an empty or partial table.
            parsers.initialize(bundles);
            databases.initialize(bundles);
        } catch (Exception e) {
            if (e != null) {
                System.err.println(e.getMessage());
            }
        }
        String dbname = getPreferenceStore().getString(
                        "CCGDatabaseName");
        // An empty string means the key was never stored, so the default name is written back to
        // the store.
        if (dbname.length() == 0) {
            // Not existed in preference, set default database.
            dbname = FrameworkPlugin.DEFAULTDB;
            getPreferenceStore().setValue(
                "CCGDatabaseName", dbname);
        }
        // This can return null for an unknown name, so the default database is used instead.
        currentdb = databases.getDatabasePlugin(dbname);
        if (currentdb == null) {
            currentdb = databases.getDatabasePlugin(FrameworkPlugin.DEFAULTDB);
        }
        ArrayList props = currentdb.getProperties();
        // Each database property goes one of two ways. A stored, non-empty preference overrides
        // the plug-in's value; otherwise the plug-in's current value is saved as the preference.
        for (int i = 0; i < props.size(); i++) {
            String p = getPreferenceStore().getString((String)props.get(i));
            if (p.length() > 0) {
                currentdb.setProperty((String)props.get(i), p);
            } else {
                getPreferenceStore().setValue((String)props.get(i),
                        currentdb.getProperty((String)props.get(i)));
            }
        }
        // Both the type and data collections must open. If either fails, all bundles are stopped
        // and the VM exits with status 0.
        if (currentdb.getInstance(TYPECOLLECTIONNAME) == null
         || currentdb.getInstance(DATACOLLECTIONNAME) == null) {
            // Failed to get instance.
            PluginKeeper.stopPlugins(bundles);
            System.err.println("Quit concierge");
            System.exit(0);
        }

        // The file manager's directory is ".concierge" under the database directory, so it depends
        // on currentdb being set above.
        FileManagerPlugin.getDefault().setManagerDirectory(
                plugin.getUserFileDir());

        initializePreferences();

        // Name and properties are written back after start-up, so the store matches the values
        // actually in use.
        getDefault().getPreferenceStore().setValue(
                "CCGDatabaseName",
                currentdb.getDatabaseName());
        ArrayList properties = currentdb.getProperties();
        for (int i = 0; i < properties.size(); i++) {
            String p = (String)properties.get(i);
            getDefault().getPreferenceStore().setValue(
                p, currentdb.getProperty(p));
        }
        plugin.savePluginPreferences();
    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // After stop, every static accessor that reads plugin will throw NullPointerException.
        plugin = null;
    }

    /**
     * Returns the shared instance.
     */
    public static FrameworkPlugin getDefault() {
        return plugin;
    }

    /**
     * Activate all user plugins.
     */
    public static void activateAllPlugins() {
        // Only valid after start(), because bundlecontext is set there.
        PluginKeeper.initialize(plugin.bundlecontext.getBundles());
    }

    /**
     * Returns the DOM document from the given collection and ID.
     * @param collection    collection name of this document.
     * @param id    ID of this document.
     * @return  the DOM document.
     *          If error occurred, returned null.
     */
    public static Document getDocumentByID(String collection, long id) {
        // The id is a long, so the quoted predicate holds only digits and an optional minus sign.
        // Example: id 42 gives /child::*[@id='42'].
        String xpath = "/child::*[@id='"+String.valueOf(id)+"']";
        ArrayList docs = plugin.currentdb.getInstance(collection).query(xpath);
        // Only the first match is returned, and no match gives null.
        return docs == null || docs.size() == 0 ? null : (Document)docs.get(0);
    }

    private ParserKeeper parsers;

    /**
     * Returns the parser plugin to be matched to the
     * module type.
     * @param   typename    module type.
     * @return  the parser plugin.
     */
    public static IParserPlugin getParserPlugin(String typename) {
        return plugin.parsers.getParserPlugin(typename);
    }

    /**
     * Returns the instance of the automatically generated plugin class
     * for the given plug-in ID and implements a specified class
     * @param   pluginid   plugin ID.
     * @return  the Dialog Plugin specified ID.
     *          If the plug-in does not existed or the plug-in does not
     *          implements requested interface, returned null.
     */
    public static IConciergeDialog getDialogPlugin(String pluginid) {
        AbstractUIPlugin p = PluginKeeper.getPlugin(pluginid);
        return p instanceof IConciergeDialog ? (IConciergeDialog)p : null;
    }

    /**
     * Returns the instance of the plug-in specified by plug-in ID.
     * @param   pluginid  plug-in ID.
     * @return  the plug-in specified ID.
     *          If there is not specified plug-in, returned null.
     */
    public static AbstractUIPlugin getPlugin(String pluginid) {
        return PluginKeeper.getPlugin(pluginid);
    }

    /**
     * Returns all parser plugins existed in this concierge.
     * @return  the ArrayList including all available module type.
     */
    public static ArrayList getAllParserTypes() {
        return plugin.parsers.getAllParserTypes();
    }

    private DatabaseKeeper databases;

    private IDatabasePlugin currentdb;

    /**
     * Returns the instance of database plugin. 
     * @param   dbname  database name.
     * @return  the instance of database plugin.
     *          If there is not specified database plugin,
     *          returned null.
     */
    public static IDatabasePlugin getDatabasePlugin(String dbname) {
        return plugin.databases.getDatabasePlugin(dbname);
    }

    /**
     * Returns the ArrayList including all available database.
     * @return  the ArrayList.
     */
    public static ArrayList getAllDatabases() {
        return plugin.databases.getAllDatabases();
    }

    /**
     * Returns an image descriptor for the image file at the given
     * plug-in relative path.
     *
     * @param path the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(
                "jp.quadevex.concierge.framework", path);
    }

    /**
     * Returns the document array matched the specified query.
     * @param req
     *      the request defining collection name and Xpath query string.
     * @return  the document array matched the query.
     *
     */
    public static ArrayList<Document> getDocumentsOfQuery(final Request req) {
        // req.data must hold the XPath string here; elsewhere it holds a Document.
        ArrayList<Document> alldocs =
            plugin.currentdb.getInstance(req.collection).query((String)req.data);
        return alldocs;
    }

    /**
     * Returns the document array matched the specified query
     * from the specified document array.
     * @param docs  the document array.
     * @param xpath the XPath query string
     * @return  the filtered documents.
     *          If an error occurred, the given document array is returned.
     */
    public static ArrayList<Document> getDocumentsOfQuery(
                        ArrayList<Document> docs, final String xpath) {
        try {
            ArrayList<Document> rdocs = new ArrayList<Document>();
            XPathFactory factory = XPathFactory.newInstance();
            XPath xp = factory.newXPath();
            XPathExpression expr = xp.compile(xpath);
            for (int i = 0; i < docs.size(); i++) {
                Document doc = docs.get(i);
                // Each document is kept when the expression, read as a boolean, is true for it.
                // For a node-set this means it is non-empty.
                if ((Boolean)expr.evaluate(doc, XPathConstants.BOOLEAN)) {
                    rdocs.add(doc);
                }
            }
            return rdocs;
        } catch (Exception e) {
            // A bad expression or evaluation error returns the input list unfiltered, not an empty
            // one.
            return docs;
        }
    }


    /**
     * Returns the path of the given directory under the
     * local database directory (or the user's home directory).
     * If the directory was not existed, it is created.
     * @param   path   directory name.
     * @return  the directory path
     */
    private String getDatabaseDir(String path) {
        // Falls back to the user's home directory when the database has no local directory.
        String dbdir = currentdb.getLocalDatabaseDirectory();
        if (dbdir == null) {
            dbdir = System.getProperty("user.home");
        }
        dbdir = dbdir + File.separator + path;
        File f = new File(dbdir);
        if (!f.exists()) {
            // mkdir makes only the last directory level, and its result is not checked.
            f.mkdir();
        }
        return dbdir;
    }

    private String getUserFileDir() {
        return getDatabaseDir(".concierge");
    }

    private String getSystemFileDir() {
        return getDatabaseDir(".import");
    }

    private long lastupdtime = 0;

    private void adddocument(IDatabaseAdapter adapter, Document doc) {
        ArrayList<Document> list = new ArrayList<Document>();
        // The path is read before it is removed. The document keeps only the file name, and the
        // full path is handed to the file manager once the append succeeds.
        String path = DataDomImpl.getFilePath(doc);
        if (path != null && path.length() > 0) {
            DataDomImpl.setFileName(doc, FilenameUtils.getName(path));
            DataDomImpl.removeFilePath(doc);
        }
        list.add(doc);
        // On a failed append, lastupdtime and the file manager are left as they are.
        if (!adapter.append(list)) return;
        lastupdtime = System.currentTimeMillis();
        if (path != null && path.length() > 0) {
            FileManagerPlugin.getDefault().add(path, DomImpl.getID(doc));
        }
    }

    private void deldocument(IDatabaseAdapter adapter, Document doc) {
        ArrayList<Document> list = new ArrayList<Document>();
        list.add(doc);
        // Stored files are dropped only for deletes in the data collection. lastupdtime still
        // advances even when the delete fails.
        if (adapter.delete(list)
                && adapter.getCollectionName().compareTo(DATACOLLECTIONNAME) == 0) {
            //Delete file
            FileManagerPlugin.getDefault().delete(DomImpl.getID(doc));
        }
        lastupdtime = System.currentTimeMillis();
    }

    private void upddocument(IDatabaseAdapter adapter, Document doc) {
        String path = DataDomImpl.getFilePath(doc);
        if (path != null && path.length() > 0) {
            DataDomImpl.setFileName(doc, FilenameUtils.getName(path));
            DataDomImpl.removeFilePath(doc);
        }
        ArrayList<Document> list = new ArrayList<Document>();
        // The modification time is set on every update, with or without a file.
        DomImpl.setLastModifiedTime(doc, System.currentTimeMillis());
        list.add(doc);
        adapter.update(list);
        //Update input file
        if (path != null && path.length() != 0) {
            long id = DomImpl.getID(doc);
            FileManagerPlugin.getDefault().delete(id);
            FileManagerPlugin.getDefault().add(path, id);
        }
        lastupdtime = System.currentTimeMillis();
    }

    /**
     * Updates the documents to database.
     * @param   requests    requests with documents
     *                      Valid values of command were:<ul>
     *                      <li>2 = will remove from the database.</li>
     *                      <li>1 or 3 =
     *                      <ul><li>If the document exists in the database,
     *                              will update it.</li>
     *                          <li>Otherwise, will add it into the database.</li></ul>
     *                      </li></ul>
     * @param   sender  sender of this request.
     * @return  always true.
     */
    public static boolean updateDocuments(
                final ArrayList<Request> requests, Object sender) {
        for (int i = 0; i < requests.size(); i++) {
            Request req = requests.get(i);
            IDatabaseAdapter dba =
                plugin.currentdb.getInstance(req.collection);
            Document doc = (Document)req.data;
            long id = DomImpl.getID(doc);
            // Commands 1 and 3 both mean upsert and 2 means delete. Any other value is ignored,
            // but the request still reaches the views.
            switch ((int)req.command) {
                case 1:
                case 3:
                    // The break sits inside the if so that an existing document is updated instead
                    // of appended.
                    if (dba.documentExists(id)) {
                        plugin.upddocument(dba, doc);
                        break;
                    }
                    plugin.adddocument(dba, doc);
                    break;
                case 2:
                    plugin.deldocument(dba, doc);
                    break;
                default:
                    break;
            }
        }
        plugin.updateViews(requests, sender);
        return true;
    }

    /**
     * Returns true if the database was updated since
     * the specified time. 
     * @param t time
     * @return  (true) - Database was updated since specified time.
     *          (false) - Database was not updated since specified time.
     */
    public static boolean databaseUpdatedSince(long t){
        // The comparison is strict, so an update stamped exactly at t does not count.
        if(plugin.lastupdtime>t) return true;
        else return false;
    }

    /**
     * Add the file to the user's
     * directory for the external-file storage.
     * (c:/home_dir/username/.import).
     * @param originalfile file-full-path.
     *          (e.g. c:/export/file.doc)
     * @param newfile file name.
     *          (e.g. aaa.doc)
     */
    public static void importSystemFile(
                    String originalfile, String newfile) {
        FileImporter.importFile(originalfile,
            plugin.getSystemFileDir(), newfile);
    }

    /**
     * Finds the file from the user's
     * directory for the external-file storage:
     * (c:/home_dir/username/.import).
     * @param file  file name.
     *          (e.g. qqq.doc)
     * @return  the file full-path.
     *          (e.g. c:/impoort/aaa.doc)
     *          If file is not exist, return null.
     */
    public static String findSystemFile(String file) {
        return FileImporter.findFile(plugin.getSystemFileDir(), file);
    }

    /**
     * Add the file to the user's
     * directory for the external-file storage.
     * @param   originalfile    file-full-path.
     *          (e.g. c:/export/file.doc)
     * @param   id  document ID taged original-file.
     */
    public static void importUserFile(
                String originalfile, long id) {
        FileManagerPlugin.getDefault().add(originalfile, id);
    }

    /**
     * Returns the filename of the external-file
     * path.
     * @param filename  file name.
     *          (e.g. aaa.doc)
     * @return  the file full-path.
     *          (e.g. c:/impoort/aaa.doc)
     */
    public static String findUserFile(String filename) {
        return FileManagerPlugin.getDefault().getFilename(filename);
    }

    /**
     * Delete the external-file from the user's
     * directory for the external-file storage.
     * @param id document ID taged original-file.
     */
    public static void deleteUserFile(long id) {
        FileManagerPlugin.getDefault().delete(id);
    }

    /**
     * Returns the file full-path from the specified ID.
     * @param id document ID.
     * @return the original-file full-path.
     *      (e.g. c:/export/file.doc)
     */
    public static String getPathFromID(long id) {
        return FileManagerPlugin.getDefault().getFilenameFromID(id);
    }

    /**
     * Returns the ID from the specified uri.
     * @param path  the filename of FileSystem.
     * @return  the ID of the document identified uri.
     *          If consideration failed, return -1.
     */
    public static long getIDFromPath(String path) {
        // Not implemented.
        return -1;
    }

    /**
     * Returns the DOM document from the specified uri which is identified
     * by the path.
     * @param   path    the filename of FileSystem.
     * @return  the corresponding DomImpl of the specified uri.
     *          When consideration failed or uri was not found,
     *          returned null.
     */
    public static Document getDocumentFromPath(String path) {
        try {
            // The base name of the file is the document ID.
            long id = Long.parseLong(FilenameUtils.getBaseName(path));
            return getDocumentByID(DATACOLLECTIONNAME, id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the path where the database is located.
     * @return  the path.
     */
    public static String getLocalDatabaseDirectory() {
        if (plugin.currentdb == null) return null;
        return plugin.currentdb.getLocalDatabaseDirectory();
    }

    private void initializePreferences() {
        // Runs after the database checks, so it sets the JVM-wide http.proxyHost and
        // http.proxyPort system properties only when startup got that far.
        initHttpProxy();

        initFormatData();

    }

    private void initHttpProxy() {
        String proxyHost = getDefault().GetHttpProxyHost();
        String proxyPort = getDefault().GetHttpProxyPort();

        System.out.println("Http Proxy Host = "+proxyHost+", Port = "+proxyPort);
        // An empty host or port leaves any existing system property unchanged.
        if (proxyHost != null && proxyHost.length() > 0) {
            System.setProperty("http.proxyHost", proxyHost);
        }
        if (proxyPort != null && proxyPort.length() > 0) {
            System.setProperty("http.proxyPort", proxyPort);
        }
    }

    public String GetHttpProxyHost() {
        // Returns "" instead of null when the proxy is disabled, so callers test only the length.
        if (SiteManager.isHttpProxyEnable()){
            String proxyHost = SiteManager.getHttpProxyServer();
            System.out.println(proxyHost);
            return proxyHost;
        }else{
            return "";
        }
    }

    public String GetHttpProxyPort(){
        if (SiteManager.isHttpProxyEnable()){
            String proxyPort = SiteManager.getHttpProxyPort();
            System.out.println(proxyPort);
            return proxyPort;
        }else{
            return "";
        }
    }

    private void initFormatData() {
        try{
            // Failures loading format data are ignored, and startup continues.
            ReferenceFormatDomImpl.initializeFormatDataList();
        }catch(Exception e){
        }
    }

    // Language resource
    static final String BUNDLE_NAME = "jp.quadevex.concierge.framework.messages"; //$NON-NLS-1$
    static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
            .getBundle(BUNDLE_NAME);

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in '!', for example "!title!", so it shows up in
            // the UI instead of throwing.
            return '!' + key + '!';
        }
    }
}
