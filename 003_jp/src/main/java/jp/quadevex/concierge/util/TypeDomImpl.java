/*
 * Wraps every type-document operation of TypeDomImpl_internal in a synchronized block on the
 * owning org.w3c.dom.Document. Methods that take an Element lock on elem.getOwnerDocument(), so
 * edits to one field element and edits to the document's root attributes share a single monitor.
 * Each wrapper only forwards its arguments and returns the delegate's result. isInstance checks
 * the root tag itself, and getID forwards to DomImpl without taking the lock. The lock guards only
 * against other code that also synchronizes on the same Document; calling TypeDomImpl_internal
 * directly takes no lock.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TypeDomImpl extends TypeDomImpl_internal {


	/**
	 * The internal method builds a fresh parser from the plugin registered for type, and stores
	 * that parser's namespace and prefix on the new "element" child. It returns the appended node.
	 */
	public static Element appendElement(Document doc,  final String name, final String type, 
    		final boolean visible, final boolean editable, final boolean index) {
		
		Element newelem = null;
		
		synchronized (doc) {
			newelem = TypeDomImpl_internal.appendElement(doc, name, type, visible, editable, index);
		}

		return newelem;
	}  	
	
	/**
	 * The caller gives the parser id, namespace and prefix directly, so no parser plugin is looked
	 * up. colOrder and colWidth start empty, so getColOrder and getColWidth return -1 until they
	 * are set.
	 */
	public static Element appendElement(Document doc,  final String name, final String parser, final String parserns, final String parsernsprefix,
    		final boolean visible, final boolean editable, final boolean indexable) {
		
		Element newelem = null;
		
		synchronized (doc) {
			newelem = TypeDomImpl_internal.appendElement(doc, name, parser, parserns, parsernsprefix, visible, editable, indexable);
		}

		return newelem;
	}

	/**
	 * Overwrites every attribute of the element and resets colOrder and colWidth to empty, so
	 * reapplying this to an existing element drops its column layout.
	 */
	public static void setElement(final Element elem, final String name, final String parser, final String parserns, final String parsernsprefix, 
			final boolean visible, final boolean editable, final boolean index) {

		// Locking the owner document rather than the element keeps this write from interleaving
		// with document-level calls such as orderNormalize on the same tree.
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setElement(elem, name, parser, parserns, parsernsprefix, visible, editable, index);
		}
	}

	/**
	 * Writes the root element's "name" attribute, the same attribute that setTypeName writes and
	 * getTypeName reads.
	 */
	public static void setName(final Document doc, final String name) {
		synchronized (doc) {
			TypeDomImpl_internal.setElementName(doc.getDocumentElement(), name);
		}
	}

	/**
	 * The list is built while the lock is held, but it holds live DOM nodes, so changes made
	 * through them after return are not guarded.
	 */
	public static ArrayList getAllElements(final Document doc) {

		ArrayList list = null;
		
		synchronized (doc) {
			list = TypeDomImpl_internal.getAllElements(doc);
		}

		return list;
		
	}

	public static void setElementName(final Element elem, final String value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setElementName(elem, value);
		}
	}	

	public static void setPluginID(final Document doc, final String id) {
		synchronized (doc) {
			TypeDomImpl_internal.setPluginID(doc, id);
		}
	}

	public static void setVersion(final Document doc, final String version) {
		synchronized (doc) {
			TypeDomImpl_internal.setVersion(doc, version);
		}
	}

	public static void setCopy(final Document doc, final boolean copy) {
		synchronized (doc) {
			TypeDomImpl_internal.setCopy(doc, copy);
		}
	}	
	
	public static void setRename(final Document doc, final boolean rename) {
		synchronized (doc) {
			TypeDomImpl_internal.setRename(doc, rename);
		}
	}
	
	public static void setParser(final Element elem, final String value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setParser(elem, value);
		}
	}	

	public static void setParserNS(final Element elem, final String value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setParserNS(elem, value);
		}
	}	

	public static void setParserNSPrefix(final Element elem, final String value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setParserNSPrefix(elem, value);
		}
	}	
	
	public static void setVisible(final Element elem, final boolean value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setVisible(elem, value);
		}
	}	

	public static void setIndex(final Element elem, final boolean value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setIndex(elem, value);
		}
	}	

	public static void setEditable(final Element elem, final boolean value) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setEditable(elem, value);
		}
	}	

	public static void setColOrder(final Element elem, final int order) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setColOrder(elem, order);
		}
	}	

	public static void setColWidth(final Element elem, final int width) {
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			TypeDomImpl_internal.setColWidth(elem, width);
		}
	}	

	/**
	 * The initial "" is always replaced; DOM getAttribute itself returns "" when the root has no
	 * "name" attribute.
	 */
	public static String getTypeName(final Document doc) {
		
		String result = "";
		synchronized (doc) {
			result = TypeDomImpl_internal.getTypeName(doc);
		}
		
		return result;
	}

	public static void setTypeName(final Document doc, final String name) {
		synchronized (doc) {
			TypeDomImpl_internal.setTypeName(doc, name);
		}
	}
	
	public static String getElementName(final Element elem) {
		
		String result = "";
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			result = TypeDomImpl_internal.getElementName(elem);
		}
		
		return result;
		
	}	

	public static String getPluginID(final Document doc) {
		
		String result = "";
		synchronized (doc) {
			result = TypeDomImpl_internal.getPluginID(doc);
		}
		
		return result;
	}

	/**
	 * Returning from inside the synchronized block still releases the monitor on exit; the getters
	 * below rely on the same rule.
	 */
	public static String getVersion(final Document doc) {
		
		synchronized (doc) {
			String version = TypeDomImpl_internal.getVersion(doc);
			return version;
		}
	}

	/**
	 * Yields false when the "copy" attribute is missing or empty.
	 */
	public static boolean getCopy(final Document doc) {

		boolean copy = false;
		synchronized (doc) {
			copy = TypeDomImpl_internal.getCopy(doc);
		}
		
		return copy;
	}

	public static boolean getRename(final Document doc) {

		boolean rename = false;
		synchronized (doc) {
			rename = TypeDomImpl_internal.getRename(doc);
		}
		
		return rename;
	}
	
	public static String getParser(final Element elem) {
		
		String result = "";
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			result = TypeDomImpl_internal.getParser(elem);
		}
		
		return result;
		
	}

	public static String getParserNS(final Element elem) {
		
		String result = "";
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			result = TypeDomImpl_internal.getParserNS(elem);
		}
		
		return result;
		
	}

	public static String getParserNSPrefix(final Element elem) {
		
		String result = "";
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			result = TypeDomImpl_internal.getParserNSPrefix(elem);
		}
		
		return result;
		
	}

	public static boolean getVisible(final Element elem) {
		
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			final boolean visible = TypeDomImpl_internal.getVisible(elem);
			return visible;
		}
		
	}
	
	public static boolean getIndex(final Element elem) {
		
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			final boolean index = TypeDomImpl_internal.getIndex(elem);
			return index;
		}
		
	}
	
	public static boolean getEditable(final Element elem) {
		
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			final boolean editable = TypeDomImpl_internal.getEditable(elem);
			return editable;
		}
		
	}
	
	/**
	 * Returns -1 when colOrder is unset; a non-numeric attribute value raises
	 * NumberFormatException out of this call.
	 */
	public static int getColOrder(final Element elem) {
		
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			final int order = TypeDomImpl_internal.getColOrder(elem);
			return order;
		}
		
	}
	
	public static int getColWidth(final Element elem) {
		
		final Document doc = elem.getOwnerDocument();
		synchronized (doc) {
			final int width = TypeDomImpl_internal.getColWidth(elem);
			return width;
		}
		
	}
	
	/**
	 * True only when the root tag is exactly "type", compared case-sensitively.
	 */
	public static boolean isInstance(final Document doc) {

		synchronized (doc) {
			return doc.getDocumentElement().getNodeName().compareTo("type") == 0;	
		}
    }
	
	/**
	 * Stores the image inline as Base64 of its ImageData in the root's "image" attribute.
	 */
	public static void setImage(final Document doc, final Image img) {
		synchronized (doc) {
			TypeDomImpl_internal.setImage(doc, img);
		}
	}
	
	/**
	 * Copies the file into system storage under a name derived from the document ID and records
	 * that name, not the image bytes.
	 */
	public static void setImage(final Document doc, final String filename) {
		synchronized (doc) {
			TypeDomImpl_internal.setImage(doc, filename);
		}
	}

	/**
	 * Each call creates a new SWT Image, which holds native resources, so the caller owns it and
	 * has to dispose it.
	 */
	public static Image getImage(final Document doc, final Device display) {
		
		Image img = null;
		
		synchronized (doc) {
			
			img = TypeDomImpl_internal.getImage(doc, display);
			
			@SuppressWarnings("unused")
			ImageData imd = img.getImageData();

			@SuppressWarnings("unused")
			String s = imd.toString();
		}
		
		return img;
	}
	
	/**
	 * Renumbers every element's colOrder into the range 0..n-1 while holding the document lock for
	 * the whole pass.
	 */
	public static void orderNormalize(final Document doc) {
		
		synchronized (doc) {
			TypeDomImpl_internal.orderNormalize(doc);
		}
	}
	
	/**
	 * Returns null when the root has no direct "element" child with that name.
	 */
	public static Element getElement(final Document typedoc, final String name) {

		Element elem = null;
		
		synchronized (typedoc) {
			elem = TypeDomImpl_internal.getElement(typedoc, name);
		}

	    return elem;
	}
	
	public static long getID(Document doc) {
		return DomImpl.getID(doc);
	}

}
