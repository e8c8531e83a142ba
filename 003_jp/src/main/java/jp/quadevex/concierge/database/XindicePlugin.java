/*
 * Eclipse UI plugin that provides an embedded Apache Xindice XML database through the
 * IDatabasePlugin contract. Settings live in a properties table, chiefly "Database Directory", and
 * registerDatabase loads the Xindice driver for that directory and registers it with the XML:DB
 * DatabaseManager. getInstance first makes sure a usable directory is set, asking with a directory
 * dialog if not. It then registers the database if none is registered and returns one
 * XindiceAdapter per directory and collection pair, created on first request and kept in adapters.
 * stop closes every cached adapter under a progress dialog.
 */
package jp.quadevex.concierge.database;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.quadevex.concierge.database.xindice.XindiceAdapter;

import org.apache.xindice.client.xmldb.services.CollectionManager;
import org.apache.xindice.xml.dom.DOMParser;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.xmldb.api.DatabaseManager;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.Database;

public class XindicePlugin extends AbstractUIPlugin 
			implements IDatabasePlugin  {
	
	private static XindicePlugin plugin;
	
	private static String XINDICE =
		"XML DB (Apache Xindice)";
	private static String XINDICE_EMBEDDED_URI =
			"xmldb:xindice-embed:///db/";
	
	/**
	 * Settings by name; the constructor seeds "Database Directory" with an empty string, which
	 * getInstance treats as unset.
	 */
	private Hashtable<String, String> properties;
	/**
	 * Open adapters keyed by directory, a hyphen and collection name, e.g. "/data" and "notes"
	 * give "/data-notes".
	 */
	private Hashtable<String, XindiceAdapter> adapters;
	/**
	 * The registered Xindice database, or null before registration or after a failed one.
	 */
	private Database database;

	/**
	 * Creates a collection under the embedded root and returns it, or null on any failure. For
	 * "notes" the configuration names the collection "notes", turns compression on and picks the
	 * BTreeFiler filer; the name goes into the XML as is.
	 */
	private Collection addCollection(String collectionname) {
		try {
			Collection col =
				DatabaseManager.getCollection(XINDICE_EMBEDDED_URI);
			CollectionManager service = (CollectionManager)
				col.getService("CollectionManager", "1.0");
			StringBuilder sb = 
				new StringBuilder("<collection compressed=\"true\" name=\"");
			sb.append(collectionname);
			sb.append("\">");
			sb.append("   <filer class=\"org.apache.xindice.core.filer.BTreeFiler\"/>");
			sb.append("</collection>");
			String colstr = sb.toString();
                        	return service.createCollection(collectionname, DOMParser.toDocument(colstr));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Appends the name to the embedded root URI and creates the collection when the lookup yields
	 * null; the result can still be null if creation fails.
	 */
	private Collection getCollection(String collectionname) 
			throws Exception {
		String uri =
			XINDICE_EMBEDDED_URI + collectionname;
		Collection col =
			DatabaseManager.getCollection(uri);
		if (col == null) {
			col = addCollection(collectionname);
		}
		return col;
	}

	/**
	 * Asks for a directory with a dialog on its own shell, using the thread's display or else its
	 * own; what it creates is disposed before returning; null means the user cancelled.
	 */
	private String openDialog() {
		Display current = Display.getCurrent();
		Display disp = (current != null) ? current : PlatformUI.createDisplay();
		Shell shell = new Shell(disp);
		
		DirectoryDialog ddlg = new DirectoryDialog(shell);
		ddlg.setText(getString("XindicePlugin.8")); 
		ddlg.setMessage(getString("XindicePlugin.9")); 
		String path = ddlg.open();
		
		shell.dispose();
		if (current == null) disp.dispose();
		return path;
	}
	
	/**
	 * A path that is not an existing directory is ignored and leaves the current registration in
	 * place. Before an earlier database is deregistered, all its adapters are closed and dropped,
	 * so getInstance cannot hand out adapters bound to it. On failure database becomes null and
	 * the message is printed.
	 */
	private void registerDatabase(String dbhome) {
		File f = new File(dbhome);
		if ( f.exists() && f.isDirectory() ) {
			String driver    = "org.apache.xindice.client.xmldb.DatabaseImpl";
			try {
				Class c = Class.forName(driver);
				if (database != null) {
					Enumeration en = adapters.elements();
					while (en.hasMoreElements()) {
						XindiceAdapter xa = 
							(XindiceAdapter)en.nextElement();
						xa.close();
					}
					adapters.clear();
					DatabaseManager.deregisterDatabase(database);
				}
				
				database = (Database)c.newInstance();
				database.setProperty("db-home", dbhome);
				DatabaseManager.registerDatabase(database);
			} catch (Exception e) {
				database = null;
				System.err.println(e.getMessage());
			}
		}
	}
	
	public XindicePlugin() {
		super();
		properties = new Hashtable<String, String>();
		adapters = new Hashtable<String, XindiceAdapter>();
		database = null;
		plugin = this;
		properties.put("Database Directory", "");
	}

	public String getDatabaseName() {
		return XINDICE;
	}
	
	/**
	 * A value equal to the stored one returns at once. Setting the directory registers the
	 * database only while none is registered; otherwise the new value is just stored.
	 */
	public void setProperty(String property, String value) {
		String oldp = properties.get(property);
		if (oldp != null) {
			if (oldp.compareTo(value) == 0) return;  // already has same value
		}
		properties.put(property, value);
		if (database == null) {
			if (property.compareTo("Database Directory") == 0) {
					registerDatabase(properties.get("Database Directory"));
			}
		}
	}
	
	public String getProperty(String property) {
		return properties.get(property);
	}
	
	/**
	 * E.g. "/data" gives "/data/db" where the separator is a slash.
	 */
	public String getLocalDatabaseDirectory() {
		return properties.get("Database Directory") +
				System.getProperty("file.separator") +
				"db";
	}

	public ArrayList getProperties() {
		ArrayList<String> props  = new ArrayList<String>();;
		Enumeration e = properties.keys();
		while (e.hasMoreElements()) {
			props.add((String)e.nextElement());
		}
		return props;
	}

	/**
	 * Returns null when the user cancels the directory dialog or the adapter cannot be built. An
	 * empty or non-directory setting opens the dialog, and the chosen path is put straight into
	 * properties rather than through setProperty, so registration happens in the null check below.
	 */
	public IDatabaseAdapter getInstance(String collection) {
		String dbhome = properties.get("Database Directory");
		if ((dbhome != null) && (dbhome.length() != 0)) {
			File dbf = new File(dbhome);
			if (! dbf.isDirectory()) {
				String path = this.openDialog();
				if (path == null) return null;
				properties.put("Database Directory", path);
			}
		} else {
			String path = this.openDialog();
			if (path == null) return null;
			properties.put("Database Directory", path);
		}
		if (database == null) {
				registerDatabase(properties.get("Database Directory"));
		}
		try {
			dbhome = properties.get("Database Directory");
			String akey = dbhome + "-" + collection;
			XindiceAdapter adapter = adapters.get(akey);
			if (adapter == null) {
				// Building an adapter loads the whole collection into its cache and starts its
				// writer thread.
				adapter = 
					new XindiceAdapter(getCollection(collection));
				adapters.put(akey, adapter);
			}
			return adapter;
		} catch (Exception e) {
			System.err.println("Instance could not be created.");
		}
		return null;
	}

	public String getPropertyDescription(String property) {
		return null;
	}

	public Byte getPropertyType(String property) {
		if (property.compareTo("Database Directory") == 0) {
			return IDatabasePlugin.PROP_TYPE_PATH;
		}
		return IDatabasePlugin.PROP_TYPE_STRING;
	}
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * Runs forked and not cancelable, one unit of work per adapter; each close waits for that
	 * adapter's writer thread to flush queued writes. Failures are swallowed so the bundle still
	 * stops and the static instance is cleared.
	 */
	public void stop(BundleContext context) throws Exception {
		ProgressMonitorDialog dialog =
			  new ProgressMonitorDialog(null) ;
		try {
			dialog.run(true, false,
					new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException,
						InterruptedException {
					monitor.beginTask(getString("XindicePlugin.7"), 
							adapters.size());
					Enumeration e = adapters.elements();
					while (e.hasMoreElements()) {
						XindiceAdapter adp = 
							(XindiceAdapter)e.nextElement();
						adp.close();
						monitor.worked(1);
					}
				}
			})  ;
		} catch (Exception e) { };
		super.stop(context);
		plugin = null;
	}

	public static XindicePlugin getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin("jp.quadevex.concierge.database.xindice", path);
	}
	
	//Resource bundle.
	static final String BUNDLE_NAME = 
		"jp.quadevex.concierge.database.xindice.messages"; //$NON-NLS-1$
	static final ResourceBundle RESOURCE_BUNDLE =
			ResourceBundle.getBundle(BUNDLE_NAME);
	/**
	 * A missing key comes back wrapped in exclamation marks, e.g. "XindicePlugin.7" gives
	 * "!XindicePlugin.7!".
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
