/*
 * Stand-in for the Xindice XML database's collection manager service (Xindice is not served on
 * Maven Central): creates a child collection, a folder of the embedded store.
 */
package org.apache.xindice.client.xmldb.services;

import org.apache.xindice.client.xmldb.FileCollection;
import org.w3c.dom.Document;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.Service;
import org.xmldb.api.base.XMLDBException;

public class CollectionManager implements Service {
	private FileCollection collection;

	public CollectionManager(FileCollection collection) {
		this.collection = collection;
	}

	/**
	 * Creates the collection named in the call; the configuration (filer, compression) has no
	 * meaning for a folder store.
	 */
	public Collection createCollection(String name, Document configuration) throws XMLDBException {
		return collection.createChild(name);
	}

	public String getName() {
		return "CollectionManager";
	}

	public String getVersion() {
		return "1.0";
	}

	public void setCollection(Collection col) throws XMLDBException {
		if (!(col instanceof FileCollection)) {
			throw new XMLDBException(ErrorCodes.INVALID_COLLECTION);
		}
		collection = (FileCollection) col;
	}

	public String getProperty(String name) {
		return null;
	}

	public void setProperty(String name, String value) {
	}
}
