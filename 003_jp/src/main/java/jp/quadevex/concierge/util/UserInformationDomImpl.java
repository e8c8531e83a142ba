/*
 * Reads and writes one user-profile XML document (user name, division, organization, email, URL
 * and curriculum-vitae entries) kept in the "userinformation" collection through FrameworkPlugin.
 * getDoc fetches the first document a query returns. The no-argument getters load that document
 * and return null when none exists. The Document-taking getters return an empty string for a
 * missing element and call getDoc themselves when given null. The update methods rewrite one
 * section under the root in place, creating it if absent, and saveUserInformationDocument applies
 * them to the stored or a freshly created document before sending a single update request.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 個人設定のDOMのクラス。
 */
public class UserInformationDomImpl {
	/**
	 * Used both as the query path (prefixed with "/") in getDoc and as the target collection of
	 * the update request.
	 */
	public static final String COLLECTION = "userinformation";
	public static final String ROOTTAGNAME = "userinformation";
	
	/**
	 * Only the first document of the query result is used, so any further matches are ignored; an
	 * empty result yields null rather than an exception.
	 */
	public static Document getDoc() {
		Request req = new Request(4, "/" + COLLECTION, ROOTTAGNAME);
		ArrayList<Document> docs = FrameworkPlugin.getDocumentsOfQuery(req);
		if (docs.size() > 0) {
			return docs.get(0);
		} else {
			return null;
		}
	}
	/**
	 * Each no-argument getter re-queries the store on every call, so reading several fields this
	 * way issues one query per field.
	 */
	public static String getUserName() {
		Document doc = getDoc();
		if (doc != null) {
			return getUserName(doc);
		} else {
			return null;
		}
	}
	public static String getDivision() {
		Document doc = getDoc();
		if (doc != null) {
			return getDivision(doc);
		} else {
			return null;
		}
	}
	public static String getOrganization() {
		Document doc = getDoc();
		if (doc != null) {
			return getOrganization(doc);
		} else {
			return null;
		}
	}
	public static String getEmail() {
		Document doc = getDoc();
		if (doc != null) {
			return getEmail(doc);
		} else {
			return null;
		}
	}
	public static String getURL() {
		Document doc = getDoc();
		if (doc != null) {
			return getURL(doc);
		} else {
			return null;
		}
	}
	/**
	 * A null argument leaves that section of the stored document untouched, while a non-null one
	 * replaces it; for example, passing only an email rewrites the email element and keeps the
	 * existing name, division and curriculum vitae.
	 */
	public static void saveUserInformationDocument(
		String   username,
		String   division,
		String   organization,
		String   email,
		String   url,
		ArrayList<CurriculumVitaeData> cv,
		Object   sender
	) {
		Document doc = getDoc();
		// The command number distinguishes an existing document (3) from one created here because
		// the store had none (1).
		int command = 3;
		if (doc == null) {
			doc = DomImpl.createDocument(ROOTTAGNAME, true);
			command = 1;
		}
		
		if (username != null)     updateUserName(doc, username);
		if (division != null)     updateDivision(doc, division);
		if (organization != null) updateOrganization(doc, organization);
		if (email != null)        updateEmail(doc, email);
		if (url != null)          updateURL(doc, url);
		if (cv != null)           updateCurriculumVitae(doc, cv);
		
		ArrayList<Request> reqs = new ArrayList<Request>();
		// The whole document is sent, not just the changed sections, so every section already
		// present is written back as well.
		reqs.add(new Request(command, doc, COLLECTION));
		if (reqs.size() > 0) {
			FrameworkPlugin.updateDocuments(reqs, sender);
		}
		reqs.clear();
		reqs = null;
	}
	/**
	 * Rebuilds the name from the parts updateUserName writes: all firstname, middlename, lastname,
	 * then name elements, joined by single spaces; the fullname element is not read. For "Ana
	 * Maria Silva" the stored firstname, middlename and lastname give back "Ana Maria Silva".
	 */
	public static String getUserName(Document doc) {
		String value = "";
		
		// Passing null makes the method load the stored document itself, so callers with no
		// document in hand still get a value or "".
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("username");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					// getElementsByTagName matches descendants at any depth, not just direct
					// children, and returns them in document order.
					NodeList childNL = elem.getElementsByTagName("firstname");
					for (int i=0; i<childNL.getLength(); i++) {
						Element childElem = (Element) childNL.item(i);
						String name = DomImpl.getElementText(childElem);
						if (value.length() > 0) { value += " "; }
						value += name;
					}
					NodeList childNL1 = elem.getElementsByTagName("middlename");
					for (int i=0; i<childNL1.getLength(); i++) {
						Element childElem = (Element) childNL1.item(i);
						String name = DomImpl.getElementText(childElem);
						if (value.length() > 0) { value += " "; }
						value += name;
					}
					NodeList childNL2 = elem.getElementsByTagName("lastname");
					for (int i=0; i<childNL2.getLength(); i++) {
						Element childElem = (Element) childNL2.item(i);
						String name = DomImpl.getElementText(childElem);
						if (value.length() > 0) { value += " "; }
						value += name;
					}
					// The name elements hold the words of names that did not split into exactly
					// two or three parts, so they are appended after the other parts.
					NodeList childNL3 = elem.getElementsByTagName("name");
					for (int i=0; i<childNL3.getLength(); i++) {
						Element childElem = (Element) childNL3.item(i);
						String name = DomImpl.getElementText(childElem);
						if (value.length() > 0) { value += " "; }
						value += name;
					}
				}
			}
		}
		return value;
	}
	/**
	 * Takes the first division element anywhere under the root and returns its text, or "" when
	 * there is none.
	 */
	public static String getDivision(Document doc) {
		String value = "";
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("division");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					value = DomImpl.getElementText(elem);
				}
			}
		}
		return value;
	}
	public static String getOrganization(Document doc) {
		String value = "";
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("organization");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					value = DomImpl.getElementText(elem);
				}
			}
		}
		return value;
	}
	public static String getEmail(Document doc) {
		String value = "";
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("email");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					value = DomImpl.getElementText(elem);
				}
			}
		}
		return value;
	}
	public static String getURL(Document doc) {
		String value = "";
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("url");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					value = DomImpl.getElementText(elem);
				}
			}
		}
		return value;
	}
	/**
	 * Appends one entry per cv element to the given list without clearing it, so reusing a list
	 * across calls accumulates entries; a null list is replaced by a new one, which is returned.
	 */
	public static ArrayList<CurriculumVitaeData> getCurriculumVitaeAL(
		Document doc,
		ArrayList<CurriculumVitaeData> al
	) {
		if (al == null) al = new ArrayList<CurriculumVitaeData>();
		
		if (doc == null) doc = getDoc();
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element parentElem = null;
			NodeList parentNL = root.getElementsByTagName("CurriculumVitae");
			if (parentNL.getLength() > 0) {
				parentElem = (Element) parentNL.item(0);
				if (parentElem != null) {
					NodeList childNL = parentElem.getElementsByTagName("cv");
					for (int i=0; i<childNL.getLength(); i++) {
						Element childElem = (Element) childNL.item(i);
						
						String title = DomImpl.getElementText(childElem);
						// Per DOM, getAttribute returns an empty string, not null, when the
						// attribute is absent.
						String from = childElem.getAttribute("from");
						String to = childElem.getAttribute("to");
						
						al.add(new CurriculumVitaeData(title, from, to));
					}
				}
			}
				
		}
		return al;
	}
	/**
	 * Replaces the contents of the first username element with a fullname element plus split
	 * parts, so getUserName can rebuild the name from the parts.
	 */
	public static void updateUserName(Document doc, String value) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("username");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					// Re-reading the first child after each removal keeps going until the element
					// is empty, so no stale name parts survive.
					for (Node node=elem.getFirstChild(); node!=null; node=elem.getFirstChild()) {
						elem.removeChild(node);
					}
				}
			}
			// A newly created username element gets a lang attribute; an existing element keeps
			// whatever attributes it already had.
			if (elem == null) {
				elem = doc.createElement("username");
				elem.setAttribute("lang", "eng");
				root.appendChild(elem);
			}
			// fullname holds the trimmed value, but the split below works on the untrimmed value,
			// so " Ana Silva" splits into "", "Ana", "Silva" and is stored as a three-part name
			// with an empty firstname.
			if (value != null) {
				Element nameElem = doc.createElement("fullname");
				DomImpl.setElementText(nameElem, value.trim());
				elem.appendChild(nameElem);
				
				// Splitting on a single space means two spaces in a row produce an empty part;
				// "Ana  Silva" yields three parts and an empty middlename.
				String[] values = value.split(" ");
				if (values.length == 2) {
					Element firstnameElem = doc.createElement("firstname");
					DomImpl.setElementText(firstnameElem, values[0].trim());
					elem.appendChild(firstnameElem);
					
					Element lastnameElem = doc.createElement("lastname");
					DomImpl.setElementText(lastnameElem, values[1].trim());
					elem.appendChild(lastnameElem);
				} else if (values.length == 3) {
					Element firstnameElem = doc.createElement("firstname");
					DomImpl.setElementText(firstnameElem, values[0].trim());
					elem.appendChild(firstnameElem);
					
					Element middlenameElem = doc.createElement("middlename");
					DomImpl.setElementText(middlenameElem, values[1].trim());
					elem.appendChild(middlenameElem);
					
					Element lastnameElem = doc.createElement("lastname");
					DomImpl.setElementText(lastnameElem, values[2].trim());
					elem.appendChild(lastnameElem);
				} else {
					for (int i=0; i<values.length; i++) {
						String name = values[i];
						Element nameElem1 = doc.createElement("name");
						DomImpl.setElementText(nameElem1, name.trim());
						elem.appendChild(nameElem1);
					}
				}
			}
		}
	}
	/**
	 * Works on the first division element found, creating it under the root when none exists, then
	 * sets its text to the given value.
	 */
	public static void updateDivision(Document doc, String value) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("division");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					for (Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}
			// A new element is appended at the end of the root, so section order in a fresh
			// document follows the order in which the updates run.
			if (elem == null) {
				elem = doc.createElement("division");
				root.appendChild(elem);
			}
			if (value != null) {
				DomImpl.setElementText(elem, value);
			}
		}
	}
	public static void updateOrganization(Document doc, String value) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("organization");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					for (Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}
			if (elem == null) {
				elem = doc.createElement("organization");
				root.appendChild(elem);
			}
			if (value != null) {
				DomImpl.setElementText(elem, value);
			}
		}
	}
	public static void updateEmail(Document doc, String value) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("email");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					for (Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}
			if (elem == null) {
				elem = doc.createElement("email");
				root.appendChild(elem);
			}
			if (value != null) {
				DomImpl.setElementText(elem, value);
			}
		}
	}
	public static void updateURL(Document doc, String value) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("url");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					for (Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}
			if (elem == null) {
				elem = doc.createElement("url");
				root.appendChild(elem);
			}
			if (value != null) {
				DomImpl.setElementText(elem, value);
			}
		}
	}
	/**
	 * Rewrites the curriculum-vitae section as one cv element per list entry, with from and to as
	 * attributes and the title as text, the same shape getCurriculumVitaeAL reads back.
	 */
	public static void updateCurriculumVitae(Document doc, ArrayList<CurriculumVitaeData> al) {
		if (doc != null) {
			Element root = doc.getDocumentElement();
			Element elem = null;
			NodeList nl = root.getElementsByTagName("CurriculumVitae");
			if (nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if (elem != null) {
					// Removes every existing cv entry first, so the stored list becomes exactly
					// the given one; an empty list leaves an empty section.
					for (Node node=elem.getFirstChild(); node!=null; node=elem.getFirstChild()) {
						elem.removeChild(node);
					}
				}
			}
			if (elem == null) {
				elem = doc.createElement("CurriculumVitae");
				root.appendChild(elem);
			}
			// List order is kept, so entries are read back in the order they were written.
			if (al != null) {
				for (int i=0; i<al.size(); i++) {
					CurriculumVitaeData cv = al.get(i);
					
					Element cvElem = doc.createElement("cv");
					cvElem.setAttribute("from", cv.getFrom());
					cvElem.setAttribute("to", cv.getTo());
					DomImpl.setElementText(cvElem, cv.getTitle());
					elem.appendChild(cvElem);
				}
			}
		}
	}
}
