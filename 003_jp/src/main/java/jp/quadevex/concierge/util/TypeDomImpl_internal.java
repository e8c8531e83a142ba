/*
 * Keeps a type definition as a DOM tree. Its root "type" element carries document-level
 * attributes: name, image, id, lastmod, pluginid, version, copy and rename. Each "element" child
 * describes one field through its parser, namespace, prefix, visible/editable/index flags and
 * column order and width. Every value lives in a string attribute: setters write "true"/"false" or
 * decimal text, and getters parse it back, mapping empty to false or -1. The type's icon is kept
 * either as inline Base64 image data or as the name of an imported file, and getImage decides
 * which at read time. Nothing here locks, so concurrent callers go through the synchronized
 * wrappers in TypeDomImpl.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;
import java.util.Arrays;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.parser.ITypeParser;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TypeDomImpl_internal extends DomImpl_internal {

	/**
	 * Creates a document whose root "type" element holds the given name and an empty image, which
	 * makes getImage fall back to the default icon. Returns null if any step throws, so callers
	 * have to check for null.
	 */
	public static Document createDocument(final String name) {

		try {
			Document doc = DomImpl_internal.createDocument();
	        
	        Element topelem = doc.createElement("type");
	        topelem.setAttribute("name", name);
	        topelem.setAttribute("image", "");
	        
	        doc.appendChild(topelem);
	        
			// One unique ID fills both "id" and "lastmod", so lastmod starts equal to id.
			String id = String.valueOf(DomImpl_internal.getUniqueID());
	        doc.getDocumentElement().setAttribute("id", id);
	        doc.getDocumentElement().setAttribute("lastmod", id);
	        
			return doc;
		}
		catch (Exception e) {
			return null;
		}
		
	}
	
	protected static Element appendElement(Document doc,  final String name, final String type, 
    		final boolean visible, final boolean editable, final boolean index) {
		
		// The type string selects a parser plugin. A new ITypeParser instance supplies the
		// namespace and prefix, which are copied into the element when it is appended.
		ITypeParser parser = FrameworkPlugin.getParserPlugin(type).createInstance();
		String namespace = parser.getParserNS();
		String ns_prefix = parser.getParserNSPrefix();

		final Element elem = DomImpl_internal.appendElement(doc, "element", null);

		setElement(elem, name, type, namespace, ns_prefix, visible, editable, index);

		return elem;
	}
	
	protected static Element appendElement(final Document doc,  final String name, final String parser, final String parserns, final String parsernsprefix,
    		final boolean visible, final boolean editable, final boolean indexable) {

		final Element elem = DomImpl_internal.appendElement(doc, "element", null);

		setElement(elem, name, parser, parserns, parsernsprefix, visible, editable, indexable);

		return elem;
	}

	/**
	 * colOrder and colWidth are set to "", which getColOrder and getColWidth read as -1 (unset).
	 */
	protected static void setElement(final Element elem, final String name, final String parser, final String parserns, final String parsernsprefix, 
			final boolean visible, final boolean editable, final boolean index) {
		
		elem.setAttribute("name", name);
		elem.setAttribute("parser", parser);
		elem.setAttribute("parserns", parserns);
		elem.setAttribute("parsernsprefix", parsernsprefix);
		// Flags are written as the exact strings "true"/"false", which is what getVisible,
		// getEditable and getIndex compare against.
		elem.setAttribute("visible", visible ? "true" : "false");
		elem.setAttribute("editable", editable ? "true" : "false");
		elem.setAttribute("index", index ? "true" : "false");
		elem.setAttribute("colOrder", "");
		elem.setAttribute("colWidth", "");
	}
	
	protected static void setName(final Document doc, final String name) {
		setElementName(doc.getDocumentElement(), name);
	}
	
	protected static ArrayList getAllElements(final Document doc) {
		return getElements(doc, "element", null);
	}

	protected static void setElementName(final Element elem, final String value) {
		elem.setAttribute("name", value);
	}
	
	protected static void setPluginID(Document doc, String id) {
		doc.getDocumentElement().setAttribute("pluginid", id);
	}

	protected static void setVersion(Document doc, String version) {
		doc.getDocumentElement().setAttribute("version", version);
	}

	/**
	 * String.valueOf(boolean) yields the same "true"/"false" spellings that getCopy parses.
	 */
	protected static void setCopy(Document doc, boolean copy) {
		doc.getDocumentElement().setAttribute("copy", String.valueOf(copy));
	}	

	protected static void setRename(Document doc, boolean rename) {
		doc.getDocumentElement().setAttribute("rename", String.valueOf(rename));
	}
	
	protected static void setParser(final Element elem, final String value) {
		elem.setAttribute("parser", value);
	}	
	
	protected static void setParserNS(final Element elem, final String value) {
		elem.setAttribute("parserns", value);
	}

	protected static void setParserNSPrefix(final Element elem, final String value) {
		elem.setAttribute("parsernsprefix", value);
	}
	
	protected static void setVisible(final Element elem, final boolean value) {
		elem.setAttribute("visible", value ? "true" : "false");
	}

	protected static void setIndex(final Element elem, final boolean value) {
		elem.setAttribute("index", value ? "true" : "false");
	}

	protected static void setEditable(final Element elem, final boolean value) {
		elem.setAttribute("editable", value ? "true" : "false");
	}

	protected static void setColOrder(final Element elem, final int order) {
		elem.setAttribute("colOrder", String.valueOf(order));
	}
	
	protected static void setColWidth(final Element elem, final int width) {
		elem.setAttribute("colWidth", String.valueOf(width));
	}
	
	protected static String getTypeName(final Document doc) {
        return doc.getDocumentElement().getAttribute("name");
    }
	
	protected static void setTypeName(final Document doc, String name) {
		doc.getDocumentElement().setAttribute("name", name);
	}

	protected static String getElementName(Element elem) {
		return elem.getAttribute("name");
	}
	
	protected static String getPluginID(Document doc) {
		return doc.getDocumentElement().getAttribute("pluginid");
	}
	
	protected static String getVersion(Document doc) {
		return doc.getDocumentElement().getAttribute("version");
	}
	
	/**
	 * A missing or empty "copy" attribute means false. Boolean.parseBoolean accepts "true" in any
	 * letter case, so "TRUE" gives true, and any other text gives false.
	 */
	protected static boolean getCopy(Document doc) {
		
		String value = doc.getDocumentElement().getAttribute("copy");
		if (value == null || value.length() == 0) return false;
		
		try {
			boolean result = Boolean.parseBoolean(value);
			return result;
		}
		catch (Exception e) {
			return false;
		}
		
	}
	
	protected static boolean getRename(Document doc) {
		
		String value = doc.getDocumentElement().getAttribute("rename");
		if (value == null || value.length() == 0) return false;
		
		try {
			boolean result = Boolean.parseBoolean(value);
			return result;
		}
		catch (Exception e) {
			return false;
		}
		
	}
	
	protected static String getParser(Element elem) {
		return elem.getAttribute("parser");
	}	

	protected static String getParserNS(Element elem) {
		return elem.getAttribute("parserns");
	}
	
	protected static String getParserNSPrefix(Element elem) {
		return elem.getAttribute("parsernsprefix");
	}
	
	/**
	 * This comparison is exact and case-sensitive, so "TRUE" yields false here, unlike getCopy and
	 * getRename.
	 */
	protected static boolean getVisible(Element elem) {
		final String attrvalue = elem.getAttribute("visible");
		if (attrvalue.compareTo("true") == 0) {
			return true;
		} 
		else {
			return false;
		}
	}
	
	protected static boolean getIndex(Element elem) {
		final String attrvalue = elem.getAttribute("index");
		if (attrvalue.compareTo("true") == 0) {
			return true;
		} 
		else {
			return false;
		}
	}
	
	protected static boolean getEditable(Element elem) {
		final String attrvalue = elem.getAttribute("editable");
		if (attrvalue.compareTo("true") == 0) {
			return true;
		} 
		else {
			return false;
		}
	}
	
	/**
	 * An empty attribute becomes -1 and "3" becomes 3. A non-numeric value throws
	 * NumberFormatException.
	 */
	protected static int getColOrder(Element elem) {
		final String order = elem.getAttribute("colOrder");
		return Integer.parseInt(order.length() == 0 ? "-1" : order);
	}

	protected static int getColWidth(Element elem) {
		final String width = elem.getAttribute("colWidth");
		return Integer.parseInt(width.length() == 0 ? "-1" : width);
	}
	
	public static String getStringOfDocumentQueryByType(final String typename) {
		return XMLString.getElementQueryStringByFullPath("@name", typename, "type");
	}
	
	public static String getStringOfDocumentQueryByID(final long niid) {
		return XMLString.getElementQueryStringByFullPath("@id", String.valueOf(niid), "type");
	}
	
    protected static boolean isInstance(final Document doc) {
        
        if (doc.getDocumentElement().getNodeName().compareTo("type") == 0) {
            return true;
        }
        else {
            return false;
        }
    }
    
	/**
	 * Encodes the image's ImageData with Base64 and stores it inline. getImage tells this form
	 * apart by whether the value decodes.
	 */
	protected static void setImage(Document doc, Image img) {
		String imgstr = Base64.encode(img.getImageData());
		doc.getDocumentElement().setAttribute("image", imgstr);
	}	
	
	/**
	 * For id 42 and "icons/a.png", the new name is "__type__42.png". If the file has no extension,
	 * FilenameUtils.getExtension returns "" and the name ends in ".".
	 */
	protected static void setImage(Document doc, String filename) {
		
		final String ext = FilenameUtils.getExtension(filename);
		final String newfilename = "__type__" + String.valueOf(getID(doc)) + "." + ext;
		
		FrameworkPlugin.importSystemFile(filename, newfilename);
		doc.getDocumentElement().setAttribute("image", newfilename);
		
	}

	/**
	 * An empty "image" attribute gives the framework's bundled default icon, or null if that icon
	 * cannot be loaded. Otherwise the value is tried as Base64 image data first.
	 */
	protected static Image getImage(Document doc, Device display) {

		String imgstr = doc.getDocumentElement().getAttribute("image");
		
		if (imgstr.length() == 0) {
			
			try {
				return AbstractUIPlugin.imageDescriptorFromPlugin("jp.quadevex.concierge.framework", "icons/concierge.png").createImage();
			}
			catch (Exception e) {
				return null;
			}
		}
		
		ImageData imgd =  Base64.decode(imgstr);
		
		// not Base64 image data: the attribute holds the name of an imported system file
		if (imgd == null) {
			return new Image(display, FrameworkPlugin.findSystemFile(imgstr));
		}
		else {
			return new Image(display, imgd);
		}
		
	}
	
	/**
	 * Elements with colOrder 5, unset and 2 become 1, 2 and 0. The unset one is first given 10001,
	 * and the sorted array [2, 5, 10001] maps each value to its index. Elements that share an
	 * order value all take the index of the first match, so they stay tied.
	 */
	protected static void orderNormalize(final Document doc) {

		ArrayList elems = getAllElements(doc);

		int[] orders = new int[elems.size()];

		// Adding i places unset elements after every set order below 10000 and keeps them in
		// document order among themselves.
		int NOORDER = 10000;

		for (int i = 0; i < elems.size(); i++) {
			orders[i] = getColOrder((Element)elems.get(i));
			if (orders[i] < 0) {
				orders[i] = NOORDER + i;
				// The placeholder is written back so that the second pass reads the same value
				// that was sorted.
				setColOrder((Element)elems.get(i), orders[i]);
			}
		}

		Arrays.sort(orders);

		for (int i = 0; i < elems.size(); i++) {

			int order = getColOrder((Element)elems.get(i));

			// This is a linear search, and the first equal entry wins.
			for (int j = 0; j < orders.length; j++) {

				if (orders[j] == order) {
					setColOrder((Element)elems.get(i), j);
					break;
				}

			}
		}

	}

	/**
	 * Scans only the direct children of the root, considers only nodes tagged "element", and
	 * returns the first whose "name" matches exactly. Returns null when there is no root element
	 * or no match.
	 */
	protected static Element getElement(final Document typedoc, final String name) {

		Element topelem = typedoc.getDocumentElement();

		if (topelem == null) {
			return null;
		}

		NodeList elems = topelem.getChildNodes();

		for (int i = 0; i < elems.getLength(); i++) {

			Node node = elems.item(i);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				if (node.getNodeName().compareTo("element") == 0) {
					if (((Element)node).getAttribute("name").compareTo(name) == 0) {
						return (Element)node;
					}
				}
			}

		}

		return null;
	}
}
