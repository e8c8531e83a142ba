/*
 * In-memory copy of a collection's documents, each tagged with a pending-change status: none,
 * added, deleted or updated. Documents tagged deleted stay in the table but are hidden from both
 * queries. XindiceAdapter updates it on every write, so reads see changes before they reach the
 * database.
 */
package jp.quadevex.concierge.database.xindice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.w3c.dom.Document;

/**
 * CACHE of DOM objects
 */
public class XCache {
	/**
	 * Statuses are compared with == and !=, which works because Byte.valueOf returns one cached
	 * instance per byte value.
	 */
	private static final Byte STATNONE = Byte.valueOf("0");
	private static final Byte STATADD = Byte.valueOf("1");
	private static final Byte STATDEL = Byte.valueOf("2");
	private static final Byte STATUPD = Byte.valueOf("3");
	
	private Hashtable<Document, Byte> docstatus;

	public XCache() {
		docstatus = new Hashtable<Document, Byte>();
	}
	
	public void intialize(ArrayList docs) {
		for (int i = 0; i < docs.size(); i ++) {
			docstatus.put((Document)docs.get(i), STATNONE);
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<Document> query(String xpath) {
		ArrayList<Document>  rdocs = new ArrayList<Document>();
		ArrayList<Document>  alldocs = 
			getDeletedDocuments(true);
		if (xpath == null) return alldocs;
		try {
			XPathFactory factory = XPathFactory.newInstance();
			XPath xp = factory.newXPath();
			XPathExpression expr = xp.compile(xpath);
			
			for (int i = 0; i < alldocs.size(); i ++) {
				Document doc = alldocs.get(i);
				boolean res = 
					(Boolean)expr.evaluate(doc, XPathConstants.BOOLEAN);
				if (res) {
					rdocs.add(doc);
				}
			}
			Collections.sort(rdocs, new Comparator() {
				public int compare(Object obj1, Object obj2) {
					String name1 = TypeDomImpl.getTypeName((Document)obj1);
					String name2 = TypeDomImpl.getTypeName((Document)obj2);
					return name1.compareToIgnoreCase(name2);
				}
			});
			return rdocs;
		} catch (Exception e) {
			rdocs.clear();
		}
		return rdocs;
	}
	
	/**
	 * Linear scan for the first non-deleted document whose DomImpl.getID equals id; null if none.
	 */
	public Document query(long id) {
		Enumeration e = docstatus.keys();
		while (e.hasMoreElements()) {
			Document doc = (Document)e.nextElement();
			if (docstatus.get(doc) == STATDEL) continue;
			long did = DomImpl.getID(doc);
			if (did == id) {
				return doc;
			}
		}
		return null;
	}
	
	/**
	 * A document present and not deleted keeps its status; a deleted one is revived as added.
	 */
	public void add(Document doc) {
		if (docstatus.containsKey(doc)) {
			if (docstatus.get(doc) != STATDEL)
				return;
		}
		docstatus.put(doc, STATADD);
	}
	
	/**
	 * Copies the given contents into the cached document with the same id when the two are not
	 * equal, then marks it updated; an id not cached is ignored.
	 */
	public void update(Document doc) {
		long id = DomImpl.getID(doc);
		Document td = query(id);
		if (td == null) return;
		if (! td.equals(doc)) {
			DomImpl.copyDocumentContents(doc, td);
		}
		docstatus.put(td, STATUPD);
	}
	
	/**
	 * Marks deleted even a document never cached.
	 */
	public void delete(Document doc) {
		docstatus.put(doc, STATDEL);
	}
	
	public void resetstatus(Document doc) {
		docstatus.put(doc, STATNONE);
	}

	/**
	 * With not false returns documents in status; with not true, all others, e.g.
	 * getDeletedDocuments(true) gives every live document.
	 */
	private ArrayList<Document> getDocumentsInStatus(Byte status, 
				boolean not) {
		ArrayList<Document> list = new ArrayList<Document>();
		Enumeration e = docstatus.keys();
		while (e.hasMoreElements()) {
			Document doc = (Document)e.nextElement();
			Byte stat = docstatus.get(doc);
			if ((stat == status) && (! not)) {
				list.add(doc); continue;
			}
			if ((stat != status) && not) {
				list.add(doc);
			}
		}
		return list;
	}
	
	public ArrayList<Document> getAddedDocuments(boolean not) {
		return getDocumentsInStatus(STATADD, not);
	}
	
	public ArrayList<Document> getUpdatedDocuments(boolean not) {
		return getDocumentsInStatus(STATUPD, not);
	}
	
	public ArrayList<Document> getDeletedDocuments(boolean not) {
		return getDocumentsInStatus(STATDEL, not);
	}
}
