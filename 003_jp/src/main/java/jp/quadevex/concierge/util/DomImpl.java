/*
 * Runs each DomImpl_internal operation while holding the monitor of the Document it touches, taken
 * from the element's owner document when an element is passed. Code that locks the same Document
 * object, as DataDomImpl_internal does when reading parser names, is serialized with these calls.
 * Methods taking two documents lock the first argument, then the second.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DomImpl extends DomImpl_internal {

	/**
	 * changeid is passed through; the one-argument overload below always passes true.
	 */
	public static Document cloneDocument(Document doc, boolean changeid) {
		Document newdoc = null;
		synchronized (doc) {
			newdoc = DomImpl_internal.cloneDocument(doc, changeid);
		}
		return newdoc;
	}

	public static Document cloneDocument(Document doc) {
		Document newdoc = null;
		synchronized (doc) {
			newdoc = DomImpl_internal.cloneDocument(doc, true);
		}
		return newdoc;
	}

	public static long getID(Document doc) {
		long id = 0;
		synchronized (doc) {
			id = DomImpl_internal.getID(doc);
		}
		return id;
	}

	public static long getCreatedTime(Document doc) {
		long ctime = 0L;
		synchronized (doc) {
			ctime = DomImpl_internal.getCreatedTime(doc);
		}
		return ctime;
	}

	public static void setLastModifiedTime(Document doc, long modtime) {
		synchronized (doc) {
			DomImpl_internal.setLastModifiedTime(doc, modtime);
		}
	}

	public static long getLastModifiedTime(Document doc) {
		long ltime = 0L;
		synchronized (doc) {
			ltime = DomImpl_internal.getLastModifiedTime(doc);
		}
		return ltime;
	}

	/**
	 * Searches from the document itself, while the two-argument Document overload below starts at
	 * the document element with no prefix.
	 */
	public static ArrayList<Element> getElements(Document doc, String name,
			String pref) {
		ArrayList<Element> list = null;
		synchronized (doc) {
			list = DomImpl_internal.getElements(doc, name, pref);
		}
		return list;
	}

	public static ArrayList<Element> getElements(Element parent, String name,
			String pref) {
		Document doc = parent.getOwnerDocument();
		ArrayList<Element> list = null;
		synchronized (doc) {
			list = DomImpl_internal.getElements(parent, name, pref);
		}
		return list;
	}

	public static ArrayList<Element> getElements(Element parent, String name) {
		Document doc = parent.getOwnerDocument();
		ArrayList<Element> list = null;
		synchronized (doc) {
			list = DomImpl_internal.getElements(parent, name);
		}
		return list;
	}
	
	public static ArrayList<Element> getElements(Document doc, String name) {
		ArrayList<Element> list = null;
		synchronized (doc) {
			list = DomImpl_internal.getElements(doc.getDocumentElement(), name, null);
		}
		return list;
	}

	public static Element getRootElement(Document doc) {
		Element root = null;
		synchronized (doc) {
			root = DomImpl_internal.getRootElement(doc);
		}
		return root;
	}

	public static String getElementText(Element elem) {
		Document doc = elem.getOwnerDocument();
		String text = "";
		synchronized (doc) {
			text = DomImpl_internal.getElementText(elem);
		}
		return text;
	}

	public static void setElementText(Element elem, String text) {
		Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			DomImpl_internal.setElementText(elem, text);
		}
	}

	public static void setAttribute(Element elem, String attr, String val) {
		Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			DomImpl_internal.setAttribute(elem, attr,
					val);
		}
	}

	public static String getAttribute(Element elem, String attr) {
		Document doc = elem.getOwnerDocument();
		String value = "";
		synchronized (doc) {
			value = DomImpl_internal.getAttribute(elem, attr);
		}
		return value;
	}

	public static Element createElement(Document doc, String name, String pref) {
		Element newelem = null;
		synchronized (doc) {
			newelem = DomImpl_internal.createElement(doc, name, pref);
		}
		return newelem;
	}

	/**
	 * Only elem's owner document is passed on; elem itself is used just to find that document and
	 * its lock.
	 */
	public static Element createElement(Element elem, String name, String pref) {
		Document doc = elem.getOwnerDocument();
		Element newelem = null;
		synchronized (doc) {
			newelem = DomImpl_internal.createElement(doc, name, pref);
		}
		return newelem;
	}

	public static Element appendElement(Document doc, String name, String pref) {
		Element newelem = null;
		synchronized (doc) {
			newelem = DomImpl_internal.appendElement(doc, name, pref);
		}
		return newelem;
	}

	/**
	 * Delegates to the three-argument overload with a null prefix; that call takes the same
	 * monitor again, which Java allows because monitors are reentrant.
	 */
	public static Element appendElement(Element data, String name) {
		Document doc = data.getOwnerDocument();
		Element newelem;
		synchronized (doc) {
			newelem = appendElement(data, name, null);
		}
		return newelem;
	}

	public static Element appendElement(Element data, String name, String pref) {
		Document doc = data.getOwnerDocument();
		Element newelem;
		synchronized (doc) {
			newelem = DomImpl_internal.appendElement(data, name, pref);
		}
		return newelem;
	}

	public static void removeElement(Document doc, Element elem) {
		synchronized (doc) {
			DomImpl_internal.removeElement(doc, elem);
		}
	}

	/**
	 * Removal starts from the document element rather than the document node.
	 */
	public static void removeElements(Document doc, String name, String pref) {
		synchronized (doc) {
			DomImpl_internal.removeElements(doc.getDocumentElement(), name, pref);
		}
	}

	public static void removeElements(Element elem, String name, String pref) {
		Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			DomImpl_internal.removeElements(elem, name, pref);
		}
	}

	public static void removeChildElements(Element parent) {
		Document doc = parent.getOwnerDocument();
		synchronized (doc) {
			DomImpl_internal.removeChildElements(parent);
		}
	}

	public static String getStringOfDocumentQueryByID(
			Document doc) {
		String query = "";
		synchronized (doc) {
			query = DomImpl_internal.getStringOfDocumentQueryByID(doc);
		}
		return query;
	}

	/**
	 * Both monitors are held during the comparison, the first argument's taken first.
	 */
	public static boolean equals(Document doc1, Document doc2) {
		boolean result;
		synchronized (doc1) {
			synchronized (doc2) {
				result = DomImpl_internal.equals(doc1, doc2);
			}
		}
		return result;
	}

	public static int getTextLength(Document doc) {
		int len = 0;
		synchronized (doc) {
			len = DomImpl_internal.getTextLength(doc);
		}
		return len;
	}

	public static String getAllText(Element elem) {
		Document doc = elem.getOwnerDocument();
		String text = "";
		synchronized (doc) {
			text = DomImpl_internal.getAllText(elem);
		}
		return text;
	}
	
	/**
	 * Collects text from the document element downward.
	 */
	public static String getAllText(Document doc) {
		String text = "";
		synchronized (doc) {
			text = DomImpl_internal.getAllText(doc.getDocumentElement());
		}
		return text;
	}
	
	/**
	 * Holds the source's monitor, then the destination's, for the whole copy.
	 */
	public static void copyDocumentContents(Document srcdoc,
			Document dstdoc) {
		synchronized (srcdoc) {
			synchronized (dstdoc) {
				DomImpl_internal.copyDocumentContents(srcdoc, dstdoc);
			}
		}
	}
}
