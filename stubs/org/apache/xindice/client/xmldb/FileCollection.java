/*
 * Stand-in for an embedded Xindice XML database collection (Xindice is not served on Maven
 * Central): a folder of XML files, one document a file named by its key, with the
 * XPathQueryService and CollectionManager services the project calls. An XPath query is run on
 * each document; the documents it matches come back whole, their root element stamped with the
 * document's key as Xindice does (src:key in the Xindice source namespace).
 */
package org.apache.xindice.client.xmldb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.xindice.client.xmldb.services.CollectionManager;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ErrorCodes;
import org.xmldb.api.base.Resource;
import org.xmldb.api.base.ResourceIterator;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.base.Service;
import org.xmldb.api.base.XMLDBException;
import org.xmldb.api.modules.XMLResource;
import org.xmldb.api.modules.XPathQueryService;

public class FileCollection implements Collection {
	static final String SRC_NS = "http://xml.apache.org/xindice/Query";
	private File dir;
	private boolean open = true;

	public FileCollection(File dir) {
		this.dir = dir;
	}

	public FileCollection createChild(String name) throws XMLDBException {
		File child = new File(dir, name);
		if (!child.isDirectory() && !child.mkdirs()) {
			throw new XMLDBException(ErrorCodes.VENDOR_ERROR, "cannot create " + child);
		}
		return new FileCollection(child);
	}

	public String getName() {
		return dir.getName();
	}

	public Service[] getServices() throws XMLDBException {
		return new Service[] { getService("XPathQueryService", "1.0"), getService("CollectionManager", "1.0") };
	}

	public Service getService(String name, String version) throws XMLDBException {
		if (name.equals("XPathQueryService")) return new XPathService(this);
		if (name.equals("CollectionManager")) return new CollectionManager(this);
		return null;
	}

	public Collection getParentCollection() {
		return new FileCollection(dir.getParentFile());
	}

	public int getChildCollectionCount() {
		return listChildCollections().length;
	}

	public String[] listChildCollections() {
		List<String> names = new ArrayList<String>();
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) names.add(f.getName());
		}
		return names.toArray(new String[names.size()]);
	}

	public Collection getChildCollection(String name) {
		File child = new File(dir, name);
		return child.isDirectory() ? new FileCollection(child) : null;
	}

	public int getResourceCount() {
		return listResources().length;
	}

	public String[] listResources() {
		List<String> ids = new ArrayList<String>();
		for (File f : dir.listFiles()) {
			if (f.isFile() && f.getName().endsWith(".xml")) {
				ids.add(f.getName().substring(0, f.getName().length() - 4));
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	public Resource createResource(String id, String type) throws XMLDBException {
		if (!XMLResource.RESOURCE_TYPE.equals(type)) {
			throw new XMLDBException(ErrorCodes.UNKNOWN_RESOURCE_TYPE, type);
		}
		return new FileResource(this, id == null ? createId() : id, null);
	}

	public void removeResource(Resource res) throws XMLDBException {
		if (res == null || !file(res.getId()).delete()) {
			throw new XMLDBException(ErrorCodes.NO_SUCH_RESOURCE);
		}
	}

	public void storeResource(Resource res) throws XMLDBException {
		try {
			TransformerFactory.newInstance().newTransformer().transform(
					new DOMSource((Node) res.getContent()), new StreamResult(file(res.getId())));
		} catch (Exception e) {
			throw new XMLDBException(ErrorCodes.VENDOR_ERROR, e.getMessage());
		}
	}

	public Resource getResource(String id) throws XMLDBException {
		File f = file(id);
		if (!f.isFile()) return null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document doc = factory.newDocumentBuilder().parse(f);
			doc.getDocumentElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:src", SRC_NS);
			doc.getDocumentElement().setAttributeNS(SRC_NS, "src:key", id);
			return new FileResource(this, id, doc);
		} catch (Exception e) {
			throw new XMLDBException(ErrorCodes.VENDOR_ERROR, e.getMessage());
		}
	}

	public synchronized String createId() {
		String id = Long.toHexString(System.currentTimeMillis()) + Long.toHexString(System.nanoTime() & 0xffffff);
		while (file(id).exists()) id = id + "0";
		return id;
	}

	public boolean isOpen() {
		return open;
	}

	public void close() {
		open = false;
	}

	public String getProperty(String name) {
		return null;
	}

	public void setProperty(String name, String value) {
	}

	private File file(String id) {
		return new File(dir, id + ".xml");
	}

	/** A stored document. */
	static class FileResource implements XMLResource {
		private FileCollection parent;
		private String id;
		private Node content;

		FileResource(FileCollection parent, String id, Node content) {
			this.parent = parent;
			this.id = id;
			this.content = content;
		}

		public Collection getParentCollection() { return parent; }
		public String getId() { return id; }
		public String getResourceType() { return RESOURCE_TYPE; }
		public Object getContent() { return content; }
		public void setContent(Object value) { content = (Node) value; }
		public String getDocumentId() { return id; }
		public Node getContentAsDOM() { return content; }
		public void setContentAsDOM(Node node) { content = node; }

		/**
		 * This stub throws NOT_IMPLEMENTED. The XML:DB API has this method feed the content to the
		 * handler as SAX events.
		 */
		public void getContentAsSAX(ContentHandler handler) throws XMLDBException {
			throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
		}

		public ContentHandler setContentAsSAX() throws XMLDBException {
			throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
		}

		public void setSAXFeature(String feature, boolean value) { }
		public boolean getSAXFeature(String feature) { return false; }
	}

	/** XPath over every document of the collection. */
	static class XPathService implements XPathQueryService {
		private FileCollection collection;

		XPathService(FileCollection collection) {
			this.collection = collection;
		}

		public ResourceSet query(String xpath) throws XMLDBException {
			ListResourceSet set = new ListResourceSet();
			for (String id : collection.listResources()) {
				queryInto(set, id, xpath);
			}
			return set;
		}

		public ResourceSet queryResource(String id, String xpath) throws XMLDBException {
			ListResourceSet set = new ListResourceSet();
			queryInto(set, id, xpath);
			return set;
		}

		private void queryInto(ListResourceSet set, String id, String xpath) throws XMLDBException {
			Resource res = collection.getResource(id);
			if (res == null) return;
			try {
				Boolean hit = (Boolean) XPathFactory.newInstance().newXPath().evaluate(
						xpath, res.getContent(), XPathConstants.BOOLEAN);
				if (hit.booleanValue()) set.addResource(res);
			} catch (Exception e) {
				throw new XMLDBException(ErrorCodes.VENDOR_ERROR, e.getMessage());
			}
		}

		/**
		 * Namespace mappings are dropped in this stub, so a query that uses a prefix fails with
		 * VENDOR_ERROR. The XML:DB API instead keeps these mappings for evaluating queries.
		 */
		public void setNamespace(String prefix, String uri) { }
		public String getNamespace(String prefix) { return null; }
		public void removeNamespace(String prefix) { }
		public void clearNamespaces() { }
		public String getName() { return "XPathQueryService"; }
		public String getVersion() { return "1.0"; }
		public void setCollection(Collection col) { collection = (FileCollection) col; }
		public String getProperty(String name) { return null; }
		public void setProperty(String name, String value) { }
	}

	/** The results of a query. */
	static class ListResourceSet implements ResourceSet {
		private final List<Resource> resources = new ArrayList<Resource>();

		public Resource getResource(long index) { return resources.get((int) index); }
		public void addResource(Resource res) { resources.add(res); }
		public void removeResource(long index) { resources.remove((int) index); }
		public long getSize() { return resources.size(); }
		public void clear() { resources.clear(); }

		/**
		 * This stub throws NOT_IMPLEMENTED. The XML:DB API returns all members of the set as one
		 * resource.
		 */
		public Resource getMembersAsResource() throws XMLDBException {
			throw new XMLDBException(ErrorCodes.NOT_IMPLEMENTED);
		}

		public ResourceIterator getIterator() {
			final java.util.Iterator<Resource> it = resources.iterator();
			return new ResourceIterator() {
				public boolean hasMoreResources() { return it.hasNext(); }
				public Resource nextResource() { return it.next(); }
			};
		}
	}
}
