/*
 * Stand-in for the embedded Xindice XML database driver (Xindice is not served on Maven Central):
 * the XML:DB Database for "xmldb:xindice-embed:///db/..." URIs, keeping each collection as a
 * folder of XML files under the "db-home" property's directory.
 */
package org.apache.xindice.client.xmldb;

import java.io.File;
import java.util.Properties;

import org.xmldb.api.base.Collection;
import org.xmldb.api.base.Database;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.XMLDBException;

public class DatabaseImpl implements Database {
	private static final String PREFIX = "xindice-embed://";
	private Properties properties = new Properties();

	public String getName() {
		return "xindice-embed";
	}

	/**
	 * @param uri the path after "xmldb:xindice-embed://", e.g. "/db/data"; null when the
	 *            collection does not exist.
	 */
	public Collection getCollection(String uri, String user, String password) throws XMLDBException {
		if (!acceptsURI(uri)) {
			throw new XMLDBException(ErrorCodes.INVALID_URI, uri);
		}
		String home = properties.getProperty("db-home");
		if (home == null) {
			throw new XMLDBException(ErrorCodes.INVALID_DATABASE, "db-home is not set");
		}
		String path = uri.substring(PREFIX.length());
		while (path.startsWith("/")) path = path.substring(1);
		while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
		File dir = new File(home, path);
		if (path.equals("db")) {
			dir.mkdirs();
		}
		if (!dir.isDirectory()) {
			return null;
		}
		return new FileCollection(dir);
	}

	public boolean acceptsURI(String uri) {
		return uri != null && uri.startsWith(PREFIX);
	}

	public String getConformanceLevel() {
		return "0";
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public void setProperty(String name, String value) {
		properties.setProperty(name, value);
	}
}
