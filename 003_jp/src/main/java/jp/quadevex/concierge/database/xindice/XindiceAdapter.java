/*
 * Adapter over one Xindice collection that answers reads from an XCache and writes to the database
 * in the background. The constructor loads every document into the cache and starts a thread
 * running run. append, delete and update change the cache at once under sLock and queue DOMPackets
 * in a CommonBuffer. run drains the buffer about every two seconds and replays each packet against
 * the collection. close lets the loop finish once the buffer is empty, then closes the collection.
 */
package jp.quadevex.concierge.database.xindice;

import java.util.ArrayList;

import jp.quadevex.concierge.database.IDatabaseAdapter;
import jp.quadevex.concierge.util.DomImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xmldb.api.base.Collection;
import org.xmldb.api.base.ResourceIterator;
import org.xmldb.api.base.ResourceSet;
import org.xmldb.api.modules.XMLResource;
import org.xmldb.api.modules.XPathQueryService;

public class XindiceAdapter implements IDatabaseAdapter, Runnable {
	/**
	 * Namespace bound to the src prefix, under which src:key records the database id of a stored
	 * document.
	 */
	private static final String XMLNSSRC =
			"http://xml.apache.org/xindice/Query";
	
	/**
	 * Guards cache access and the attribute writes shared by callers and the writer thread.
	 */
	private Object sLock = new Object();
	
	private Thread thread = null;
	private Collection collection = null;
	private XCache cache = null;
	private CommonBuffer combuf = new CommonBuffer();
	
	private static final int DOMADD = 0;
	private static final int DOMDEL = 1;
	private static final int DOMUPD = 2;
	private class DOMPacket {
		public int status;
		public Document document;
		
		public DOMPacket(Document doc, int stat) {
			status = stat;
			document = doc;
		}
	}
	/**
	 * Cleared by close; run keeps draining until this is false and the buffer is empty.
	 */
	private boolean threadon = true;
	
	public XindiceAdapter(Collection col) {
		collection = col; 
		cache = new XCache();
		// On a query failure the cache starts empty.
		ArrayList docs =
			queryNoCache("/");
		if (docs != null)
			cache.intialize(docs);
		thread = new Thread(this);
		thread.start();
	}
	
	public String getCollectionName() {
		try {
			return collection.getName();
		} catch (Exception e) {
			return null;
		}
	}
	
	public Collection getCollection() {
		return collection;
	}

	/**
	 * Stores a clone as a new resource created with a null id, then writes its getDocumentId into
	 * src:key on the caller's document so a later delete or update can find the resource.
	 */
	private void appendNoCache(Document doc)
				throws Exception {
		Document nd = 
			DomImpl.cloneDocument(doc, false);
		XMLResource document = (XMLResource) collection.createResource(null, "XMLResource");
		document.setContentAsDOM(nd);
		collection.storeResource(document);
		synchronized (sLock) {
			doc.getDocumentElement().setAttribute("xmlns:src", XMLNSSRC);
			doc.getDocumentElement().setAttribute("src:key", 
					document.getDocumentId());
		}
	}
	
	/**
	 * The document ends up with the new resource's key, since appendNoCache overwrites src:key.
	 */
	private void updateNoCache(Document doc) throws Exception {
		deleteNoCache(doc);
		appendNoCache(doc);
	}

	/**
	 * Removes the resource named by the document's src:key attribute.
	 */
	private void deleteNoCache(Document doc) throws Exception {
		Document nd = 
			DomImpl.cloneDocument(doc, false);
		String key =
			nd.getDocumentElement().getAttribute("src:key");
		collection.removeResource(collection.getResource(key));
	}

	/**
	 * Queries the database itself and returns each hit as DOM, or null on any failure.
	 */
	private ArrayList queryNoCache(String xpath) {
		ArrayList<Node> list = new ArrayList<Node>();
		try {			
			XPathQueryService service = 
				(XPathQueryService)	this.collection.getService("XPathQueryService", "1.0");
			synchronized (sLock) {
				ResourceSet resultSet = service.query(xpath);
				ResourceIterator results = resultSet.getIterator();
				while(results.hasMoreResources()) {
					XMLResource res = (XMLResource)results.nextResource();
					list.add(res.getContentAsDOM());
				}
				return list;
			}
		} catch (Exception e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public boolean append(ArrayList documents) {
		try {			
			synchronized (sLock) {
				ArrayList<DOMPacket> plist = new ArrayList<DOMPacket>();
				for (int i = 0; i < documents.size(); i ++) {
					Document doc = (Document)documents.get(i);
					cache.add(doc);
					plist.add(new DOMPacket(doc, DOMADD));
				}
				combuf.setObjects(plist);
				return true;
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public boolean delete(ArrayList documents) {
		try {
			synchronized (sLock) {
				ArrayList<DOMPacket> plist = new ArrayList<DOMPacket>();
				for (int i = 0; i < documents.size(); i ++) {
					Document doc = (Document)documents.get(i);
					cache.delete(doc);
					plist.add(new DOMPacket(doc, DOMDEL));
				}
				combuf.setObjects(plist);
				return true;
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public boolean update(ArrayList documents) {
		try {
			synchronized (sLock) {
				ArrayList<DOMPacket> plist = new ArrayList<DOMPacket>();
				for (int i = 0; i < documents.size(); i ++) {
					Document doc = (Document)documents.get(i);
					cache.update(doc);
					plist.add(new DOMPacket(doc, DOMUPD));
				}
				combuf.setObjects(plist);
				// Returns true once the update was queued.
				return true;
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			return false;
		}
	}

	public ArrayList<Document> query(String xpath) {
		ArrayList<Document> list = null;
		if (xpath.equals("/*") ||
				xpath.equals("*")) xpath = null;
		try {
			synchronized (sLock) {
				list = cache.query(xpath);
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Checks the cache only, so a queued but unsaved append already counts.
	 */
	public boolean documentExists(long id) {
		if (cache.query(id) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * The join waits until the writer thread has replayed everything queued, then the collection
	 * is closed.
	 */
	public void close() {
		try {
			threadon = false;
			thread.join();
		} catch (Exception e) {
			String msg = e.getMessage();
			if (msg != null)
				System.err.println(msg);
		}
		try {
			collection.close();
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	public void run() {
		// Ends only when threadon is false and the buffer is empty, so every queued packet is
		// replayed in order; a failed packet is reported and the rest continue.
		while (true) {
			if ((! threadon) && (combuf.getCount() <= 0)) break;
			
			// Sleeps two seconds, then takes everything queued; null means interrupted, so the
			// loop retries.
			ArrayList packets = combuf.getAllOjects();
			if (packets == null) continue;
			
			for (int i = 0; i < packets.size(); i ++) {
				DOMPacket dp = (DOMPacket)packets.get(i);
				try {
					switch (dp.status) {
					case DOMADD :
						appendNoCache(dp.document);
						break;
					case DOMDEL :
						deleteNoCache(dp.document);
						break;
					case DOMUPD :
						updateNoCache(dp.document);
						break;
					}
				} catch (Exception e) {
					String msg = e.getMessage();
					if (msg != null)
						System.err.println(msg);
				}
			}
			if (packets.size() > 0) {
				System.err.print("Auto save:");
				System.err.println(
				new Integer(packets.size()).toString() + "items");
			}
		}
	}
}
