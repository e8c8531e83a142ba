/*
 * Builds and reads data documents, whose root element is named data and carries id, lastmod, tid,
 * name, filepath and filename attributes. createDocument copies a type document's name, id and
 * namespace declarations onto that root, then adds one child per type element, each tagged with a
 * parser attribute. Element names pass through convertLegalExpression on create, replace and
 * lookup, so callers can use raw type names. Content is read and written by a parser plugin chosen
 * from the parser attribute.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.parser.ITypeParser;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DataDomImpl_internal extends DomImpl_internal {

	/**
	 * Trims the name, keeps letters, digits and underscores, turns whitespace into an underscore,
	 * drops colons and turns anything else into a hyphen: " a b:c.d " becomes "a_bc-d", and a
	 * blank name becomes "".
	 */
	private static String convertLegalExpression(String name) {
		String result = "";
		name = name.trim();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (Character.isLetterOrDigit(c) || (c == '_')) {
				result += c;
			} else if (Character.isWhitespace(c)) {
				result += "_";
			} else if (c == ':') {
				// colons are dropped
				;
			} else {
				result += "-";
			}
		}
		return result;
	}

	/**
	 * Existing xmlns: declarations are removed, except names starting with xmlns:src, then one
	 * declaration per type element is set; if two type elements share a prefix, the later
	 * namespace wins.
	 */
	public static void addNamespace(Element root, Document typedoc) {
		NamedNodeMap attributes = root.getAttributes();
		int len = attributes.getLength();
		for (int i = 0; i < len; i++) {
			Node n = attributes.item(i);
			if (n.getNodeName().startsWith("xmlns:")
					&& !n.getNodeName().startsWith("xmlns:src")) {
				root.removeAttribute(n.getNodeName());
				// The attribute map is live, so a removal shifts later entries down one index;
				// stepping i and len back keeps the next attribute from being skipped.
				i--;
				len--;
			}
		}
		ArrayList elems = DomImpl_internal.getElements(typedoc, "element", null);
		for (int i = 0; i < elems.size(); i++) {
			Element te = (Element) elems.get(i);
			String pprefix = TypeDomImpl.getParserNSPrefix(te);
			String pns = TypeDomImpl.getParserNS(te);
			root.setAttribute(new String("xmlns:") + pprefix, pns);
		}

	}

	/**
	 * Any exception yields null; with a null typedoc the document holds only the root, with id and
	 * lastmod both set to the same unique id.
	 */
	public static Document createDocument(Document typedoc) {
		try {
			Document doc = DomImpl.createDocument();
			Element topelem = doc.createElement("data");

			// unique id
			String id = String.valueOf(DomImpl.getUniqueID());
			topelem.setAttribute("id", id);

			// last modified time
			topelem.setAttribute("lastmod", id);
			doc.appendChild(topelem);

			if (typedoc == null)
				return doc;

			// type id
			topelem.setAttribute("tid", String.valueOf(DomImpl
					.getID(typedoc)));

			// type name
			topelem.setAttribute("name", TypeDomImpl.getTypeName(typedoc));

			// document element
			Element root = topelem;

			// namespace
			addNamespace(root, typedoc);

			// Children follow the order getAllElements returns, each with its converted name, no
			// prefix and the type element's parser name.
			ArrayList telems = TypeDomImpl.getAllElements(typedoc);
			for (int i = 0; i < telems.size(); i++) {
				Element te = (Element) telems.get(i);

				// create data elements
				String name = TypeDomImpl.getElementName(te);
				Element de = appendElement(doc, convertLegalExpression(name),
						null);
				// fill parser name
				de.setAttribute("parser", TypeDomImpl
						.getParser(te));
			}
			return doc;
		} catch (Exception e) {
		}
		return null;
	}

	protected static void setType(Document doc, String type) {
		doc.getDocumentElement().setAttribute("name", type);
	}

	protected static void setTypeID(Document doc, String tid) {
		doc.getDocumentElement().setAttribute("tid", tid);
	}

	/**
	 * Only the root's name, tid and namespace declarations change; existing child elements stay as
	 * they are.
	 */
	protected static void setType(Document doc, Document typedoc) {
		setType(doc, TypeDomImpl.getTypeName(typedoc));
		setTypeID(doc, String.valueOf(DomImpl.getID(typedoc)));
		addNamespace(doc.getDocumentElement(), typedoc);
	}

	protected static String getType(Document doc) {
		return doc.getDocumentElement().getAttribute("name");
	}

	protected static String getTypeID(Document doc) {
		return doc.getDocumentElement().getAttribute("tid");
	}

	/**
	 * The last path segment also becomes filename, e.g. "/a/b/c.xml" gives "c.xml"; removeFilePath
	 * clears only filepath.
	 */
	protected static void setFilePath(Document doc, String path) {
		doc.getDocumentElement().setAttribute("filepath", path);
		setFileName(doc, FilenameUtils.getName(path));
	}

	protected static String getFilePath(Document doc) {
		return doc.getDocumentElement().getAttribute("filepath");
	}

	protected static void setFileName(Document doc, String name) {
		doc.getDocumentElement().setAttribute("filename", name);
	}

	protected static String getFileName(Document doc) {
		return doc.getDocumentElement().getAttribute("filename");
	}

	protected static void removeFilePath(Document doc) {
		doc.getDocumentElement().removeAttribute("filepath");
	}

	/**
	 * Only the root's direct element children are taken; text and comment nodes and deeper
	 * descendants are skipped.
	 */
	protected static ArrayList getAllParsersElements(Document doc) {
		ArrayList<Node> list = new ArrayList<Node>();
		NodeList nl = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				list.add(n);
			}
		}
		return list;
	}

	/**
	 * Searches the whole document in document order and returns the first match, or null if none.
	 */
	protected static Element getElement(Document doc, String name) {
		NodeList nl = doc.getElementsByTagName(convertLegalExpression(name));
		Element elem = null;
		if (nl.getLength() > 0) {
			elem = (Element) nl.item(0);
		}
		return elem;
	}

	/**
	 * Only the attribute read holds the document lock; a fresh parser is created per call and runs
	 * unlocked, and null content leaves the element unchanged.
	 */
	public static void setElementContent(Element data, String content) {
		Document doc = data.getOwnerDocument();
		String parsername;
		synchronized (doc) {
			parsername = data.getAttribute("parser");
		}
		ITypeParser parser = FrameworkPlugin.getParserPlugin(parsername).createInstance();
		if (content != null) {
			parser.addToElement(data, content);
		}
	}

	public static String getElementContent(Element data) {
		Document doc = data.getOwnerDocument();
		String parsername;
		synchronized (doc) {
			parsername = data.getAttribute("parser");
		}
		ITypeParser parser = FrameworkPlugin.getParserPlugin(parsername).createInstance();
		return parser.getViewForm(data);
	}

	protected static Element replaceElement(Element elem, String name, String pref, String type) {
		Element newelem = DomImpl_internal.createElement(elem, convertLegalExpression(name), pref);
		newelem.setAttribute("parser", type);
		elem.getParentNode().replaceChild(newelem, elem);
		return newelem;
	}
	
	protected static Element appendElement(Document doc, String name, String pref, String type) {
		Element newelem = DomImpl_internal.appendElement(doc, convertLegalExpression(name), pref);
		newelem.setAttribute("parser", type);
		return newelem;
	}
	
	protected static ArrayList<Element> getElements(Element elem, String name, String pref) {
		return DomImpl_internal.getElements(elem, convertLegalExpression(name), pref);
	}

	public static String getStringOfDocumentQueryByPath(String path) {
		return XMLString.getElementQueryStringByFullPath("@filepath", path,
				"data");
	}

	public static String getStringOfDocumentQueryByType(String type) {
		return XMLString
				.getElementQueryStringByFullPath("@name", type, "data");
	}

	public static String getStringOfDocumentQueryByTypeID(String typeid) {
		return XMLString.getElementQueryStringByFullPath("@tid", typeid,
				"data");
	}

	public static String getStringOfDocumentQueryByID(long id) {
		return XMLString.getElementQueryStringByFullPath("@id",
				String.valueOf(id), "data");
	}

	/**
	 * The converted name becomes the path step under data, matching how createDocument named the
	 * element.
	 */
	public static String getStringOfDocumentQueryByNameValue(String prefix,
			String name, String value) {
		String elemname = convertLegalExpression(name);
		return XMLString.getElementQueryStringByFullPath(elemname, value, "data");
	}

	/**
	 * A separator is added only once text is non-empty: children "x", "", "y" give "x, , y", while
	 * "", "y" give "y".
	 */
	protected static String getAllText(Document doc) {
		String text = "";
		ArrayList list = getAllParsersElements(doc);
		for (int i = 0; i < list.size(); i++) {
			if (text.length() > 0) {
				text += ", ";
			}
			text += DomImpl_internal.getAllText((Element) list.get(i));
		}
		return text;
	}
	
	/**
	 * True only when the root element is named exactly "data", the name createDocument gives it.
	 */
	protected static boolean isInstance(Document doc) {
		if(doc.getDocumentElement().getNodeName().compareTo("data") == 0) {
			return true;
		}
		else {
			return false;
		}
	}
}
