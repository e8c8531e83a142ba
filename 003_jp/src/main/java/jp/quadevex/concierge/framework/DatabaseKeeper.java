/*
 * Collects database plug-ins from the given bundles and looks them up by name. initialize must run
 * first: for each matching bundle it loads the activator class, calls that class's static
 * getDefault and stores the result keyed by class name. Lookups scan the stored objects and cast
 * each one to IDatabasePlugin.
 */
package jp.quadevex.concierge.framework;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import jp.quadevex.concierge.database.IDatabasePlugin;

import org.osgi.framework.Bundle;

/**
 * This class manages all concierge databases.
 * 
 */
public class DatabaseKeeper {

	private static final String databaseID = "jp.quadevex.concierge.database";
	private static final String activatorID = "Bundle-Activator";
	private static final String getMethod = "getDefault";

	private Hashtable<String, Object> databaseFactory = new Hashtable<String, Object>();

	public DatabaseKeeper() {
	}

	public void initialize(Bundle[] bundles) throws Exception {
		for (int i = 0; i < bundles.length; i++) {
			// Matching is by prefix, so every bundle whose symbolic name starts with the database
			// id is taken. A bundle without an activator header is skipped.
			if (bundles[i].getSymbolicName().startsWith(databaseID)) {
				String clsname = bundles[i].getHeaders().get(
						activatorID);
				if (clsname == null)
					continue;
				Method method = bundles[i].loadClass(clsname).getMethod(
						getMethod, null);
				// Any reflection failure leaves initialize at once and stops the scan of the
				// remaining bundles.
				Object database = method.invoke(null, null);
				databaseFactory.put(clsname, database);
				System.out.println("Installed database: " + clsname);
			}
		}
	}

	public IDatabasePlugin getDatabasePlugin(String databasename) {
		Enumeration objs = databaseFactory.elements();
		while (objs.hasMoreElements()) {
			IDatabasePlugin database = (IDatabasePlugin) objs.nextElement();
			// Names are compared without regard to case, and the first match in table order is
			// returned. If nothing matches, the method returns null.
			if (database.getDatabaseName().compareToIgnoreCase(databasename) == 0) {
				return database;
			}
		}
		return null;
	}

	public ArrayList getAllDatabases() {
		ArrayList<String> list = new ArrayList<String>();
		Enumeration elements = databaseFactory.elements();
		while (elements.hasMoreElements()) {
			list.add(((IDatabasePlugin) elements.nextElement())
					.getDatabaseName());
		}
		return list;
	}
}
