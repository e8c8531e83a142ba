/*
 * Holds an HTML document as head and body elements inside a data element. setHTMLNode replaces one
 * of them with a copy of a given node, and getHTMLNode fetches it back. getViewForm shows all text
 * under the first body element, or "" when there is none. addToElement does nothing and getIndexes
 * returns null, so text input and indexing have no effect for this type.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HTMLDocumentParser implements ITypeParser {
    private static final String PARSERNS = "http://concierge.quadevex.jp/ns/htmldocument";
    private static final String PARSERNSPREFIX = "htdoc";
    private static final String HEADTAGNAME = "head";
    private static final String BODYTAGNAME = "body";
    private static final String MESSAGE = "Follow HTML format.";

    public String getParserNS() {
        return PARSERNS;
    }

    public String getParserNSPrefix() {
        return PARSERNSPREFIX;
    }

    public String getViewForm(Element data) {
        // body
        ArrayList list = jp.quadevex.concierge.util.DomImpl.getElements(data, BODYTAGNAME);

        if (list.size() == 0)
            return "";

        Element e = (Element)list.get(0);

        return jp.quadevex.concierge.util.DomImpl.getAllText(e);
    }

    public ArrayList<String> getIndexes(Element data) {
        return null;
    }

    public void addToElement(Element data, String str) {
    }

    public Document getScheme() {
        Document doc = jp.quadevex.concierge.util.DomImpl.createDocument("scheme", false);

        jp.quadevex.concierge.util.DomImpl.appendElement(doc.getDocumentElement(), HEADTAGNAME);
        jp.quadevex.concierge.util.DomImpl.appendElement(doc.getDocumentElement(), BODYTAGNAME);

        return doc;
    }

    /**
     * Only nodes named exactly head or body are accepted. The comparison is case-sensitive and
     * uses the qualified name, so "HEAD" or a prefixed "x:body" is ignored. Elements of that name
     * found under data are removed first so the new copy replaces them. importNode makes a deep
     * copy owned by data's document, which appendChild needs when child comes from another
     * document.
     */
    public void setHTMLNode(Element data, Element child) {
        String nodename = child.getNodeName();

        if (nodename.compareTo(HEADTAGNAME) != 0 && nodename.compareTo(BODYTAGNAME) != 0)
            return;

        ArrayList elems = jp.quadevex.concierge.util.DomImpl.getElements(data, nodename);

        for (int i = 0; i < elems.size(); i++)
            data.removeChild((Element)elems.get(i));

        data.appendChild(data.getOwnerDocument().importNode(child, true));
    }

    /**
     * Returns the first head or body element under data, or null for any other name or when no
     * such element exists.
     */
    public Element getHTMLNode(Element data, String nodename) {
        if (nodename.compareTo(HEADTAGNAME) != 0 && nodename.compareTo(BODYTAGNAME) != 0)
            return null;

        ArrayList elems = jp.quadevex.concierge.util.DomImpl.getElements(data, nodename);

        if (elems.size() > 0)
            return (Element)elems.get(0);
        else
            return null;
    }

    public String getMessage() {
        return MESSAGE;
    }
}
