/*
 * Stores identifiers such as "isbn:=4-10-199025" as identifier elements, with the part before ":="
 * in the type attribute and the part after it as the element's text. addToElement parses
 * comma-separated input, and getViewForm and getIndexes rebuild "type:=value" strings from the
 * stored elements.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class IdentifiersParser implements ITypeParser {
	private static String NAMESPACE = "http://concierge.quadevex.jp/ns/identifiers";
    private static String PREFIX = "ids";
    private static String TAGNAME = "identifier";
    private static String ATTRIBUTE = "type";
    private static String MESSAGE = "Each ID ([type]:=[value]) must be separate by a COMMA, e.g. \"isbn:=4-10-199025, doi:=10.10.16/342\".";
    public static String DELIM_IDTYPE_ID = ":=";
    public static String DELIM_ID_ID = ",";

	/**
	 * A null string leaves data untouched; otherwise every child element is removed before
	 * parsing, so input with no valid pair clears all stored identifiers. Each piece must split
	 * into exactly two parts, and both parts are trimmed. "isbn:=4-10" gives type "isbn" and value
	 * "4-10". "isbn:=" splits into one part because split drops the empty trailing part, and
	 * "a:=b:=c" splits into three, so both are skipped.
	 */
	public void addToElement(Element data, String str) {
		if(str==null) return;
		String words[] = str.split(DELIM_ID_ID);
		jp.quadevex.concierge.util.DataDomImpl.removeChildElements(data);
		for(int i=0; i<words.length; i++){
			if(words[i].trim().length()>0){
				String idset[] = words[i].split(DELIM_IDTYPE_ID);
				if(idset.length!=2) continue;
				String idtype = idset[0];
				String id     = idset[1];
				Element e = jp.quadevex.concierge.util.DataDomImpl.appendElement(data, TAGNAME,  PREFIX);
				e.setAttribute(ATTRIBUTE, idtype.trim());
				jp.quadevex.concierge.util.DataDomImpl.setElementText(e, id.trim());
			}
		}
	}

	/**
	 * Produces one "type:=value" key per stored element, with no space around ":=" and no
	 * filtering of empty values.
	 */
	public ArrayList<String> getIndexes(Element data) {
		ArrayList in = jp.quadevex.concierge.util.DataDomImpl.getElements(data, TAGNAME,  PREFIX);
		ArrayList<String> out = new ArrayList<String>();
		for(int i=0; i<in.size(); i++){
			Element e = (Element) in.get(i);
			String idtype = e.getAttribute(ATTRIBUTE);
			String id     = jp.quadevex.concierge.util.DataDomImpl.getElementText(e);
			String idset  = idtype + DELIM_IDTYPE_ID + id;
			out.add(idset);
		}
		return out;
	}

	public String getParserNS() {
		return NAMESPACE;
	}

	public String getParserNSPrefix() {
		return PREFIX;
	}

	public Document getScheme() {
		Document doc = jp.quadevex.concierge.util.DataDomImpl.createDocument("scheme", false);
		jp.quadevex.concierge.util.DataDomImpl.appendElement(doc, TAGNAME,  PREFIX);
		return doc;
	}

	/**
	 * Joins the same pairs with ", ". Since addToElement splits on commas and trims, this text fed
	 * back to it recreates identifiers that addToElement stored.
	 */
	public String getViewForm(Element data) {
		ArrayList in = jp.quadevex.concierge.util.DataDomImpl.getElements(data, TAGNAME, PREFIX);
		String out = "";
		for(int i=0; i<in.size(); i++){
			Element e = (Element) in.get(i);
			String idtype = e.getAttribute(ATTRIBUTE);
			String id     = jp.quadevex.concierge.util.DataDomImpl.getElementText(e);
			String idset  = idtype + DELIM_IDTYPE_ID + id;
			if(i==0)
				out += idset;
			else
				out += DELIM_ID_ID + " " + idset;
		}
		return out;
	}

	public String getMessage() {
		return MESSAGE;
	}
}
