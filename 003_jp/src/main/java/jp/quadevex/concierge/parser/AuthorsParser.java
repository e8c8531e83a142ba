/*
 * Stores author names as structured author elements, each holding preposition, lastname,
 * middlename and firstname children, and turns them back into text. addToElement splits
 * comma-separated input, runs each name through parse and writes one author element per name.
 * getViewForm and getIndexes read the same four children back to build display text and search
 * keys, and getScheme declares them in the same order. parse fills only lastname and firstname, so
 * addToElement always writes preposition and middlename empty.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AuthorsParser implements ITypeParser {
    private static final String NAMESPACE = "http://concierge.quadevex.jp/ns/authors";
    private static final String PREFIX = "auth";
    private static final String TAGNAME = "author";
    private static final String MESSAGE = "Each author name (family name followed by the middle and given names or thier initial letters) must be separate by a COMMA, e.g. \"Hubel DH, Weisel TN\".";

    /**
     * Returns a table that always has all four keys. Worked cases: "van  Doe J" gives lastname
     * "van Doe" and firstname "J"; a single word "Doe" gives lastname "Doe" and firstname ""; an
     * empty or all-blank string gives both empty.
     */
    private Hashtable parse(String name) {
        // All blanks -> single blank
        ArrayList<String> vl = new ArrayList<String>();
        // Splitting on one space turns runs of spaces into empty pieces, which the length check
        // below discards. trim also strips tabs at a piece's ends, but a tab between words is not
        // a split point.
        String[] vals = name.split(" ");
        for (int i = 0; i < vals.length; i++) {
            String val = vals[i].trim();

            if (val.length() > 0)
                vl.add(val);
        }

        // The last word is the given name; all preceding words form the family name.
        String lastname = "";

        if (vl.size() >= 2) {
            for (int i = 0; i < vl.size() - 1; i++) {
                if (i != 0)
                    lastname += " ";

                lastname += vl.get(i);
            }
        } else {
            if (vl.size() == 1)
                lastname = vl.get(0);
        }

        Hashtable<String, String> ht = new Hashtable<String, String>();

        ht.put("lastname", lastname);
        // A firstname exists only when there are at least two words, so a single word is never
        // stored as both lastname and firstname.
        ht.put("firstname", (vl.size() > 1) ? vl.get(vl.size() - 1) : "");
        ht.put("preposition", "");
        ht.put("middlename", "");

        return ht;
    }

    public String getParserNS() {
        return NAMESPACE;
    }

    public String getParserNSPrefix() {
        return PREFIX;
    }

    /**
     * Joins the nonempty fields of each author with single spaces in the order preposition,
     * lastname, middlename, firstname, then joins the authors with ", ". Example: lastname "Doe"
     * and firstname "J" with the other fields empty gives "Doe J"; two such authors give "Doe J,
     * Roe R".
     */
    public String getViewForm(Element elem) {
        String str = "";
        ArrayList elems = jp.quadevex.concierge.util.DomImpl.getElements(elem, PREFIX + ":" + TAGNAME);

        for (int i = 0; i < elems.size(); i++) {
            Element e = (Element)elems.get(i);

            // firstname
            ArrayList fnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "firstname", PREFIX);
            String firstname = (fnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)fnl.get(0)) : "";

            // middlename
            ArrayList mnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "middlename", PREFIX);
            String middlename = (mnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)mnl.get(0)) : "";

            // lastname
            ArrayList lnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "lastname", PREFIX);
            String lastname = (lnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)lnl.get(0)) : "";

            // preposition
            ArrayList pnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "preposition", PREFIX);
            String preposition = (pnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)pnl.get(0)) : "";

            // each name
            String name = "";

            if (preposition.length() > 0)
                name += preposition;

            if (lastname.length() > 0) {
                if (name.length() > 0)
                    name += " ";

                name += lastname;
            }

            if (middlename.length() > 0) {
                if (name.length() > 0)
                    name += " ";

                name += middlename;
            }

            if (firstname.length() > 0) {
                if (name.length() > 0)
                    name += " ";

                name += firstname;
            }

            // The separator is added only when both the text so far and the new name are nonempty,
            // so authors with every field empty leave no stray commas.
            if (str.length() > 0 && name.length() > 0)
                str += ", ";

            str += name;
        }

        return str;
    }

    /**
     * Removes the author elements found under elem, so repeated calls replace the stored authors
     * instead of adding to them, and then appends one author per comma-separated piece of str. An
     * empty piece, as in "" or "Doe J,,Roe R", still produces an author element whose four
     * children are empty.
     */
    public void addToElement(Element elem, String str) {
        String[] vals = str.split(",");
        ArrayList elems = jp.quadevex.concierge.util.DataDomImpl.getElements(elem, TAGNAME, PREFIX);

        for (int i = 0; i < elems.size(); i++)
            elem.removeChild((Element)elems.get(i));

        for (int i = 0; i < vals.length; i++) {
            String val = vals[i].trim();
            Element e = jp.quadevex.concierge.util.DomImpl.appendElement(elem, TAGNAME, PREFIX);
            Hashtable ht = parse(val);

            // firstname
            Element fe = jp.quadevex.concierge.util.DomImpl.createElement(elem, "firstname", PREFIX);
            jp.quadevex.concierge.util.DomImpl.setElementText(fe, (String)ht.get("firstname"));

            // middlename
            Element me = jp.quadevex.concierge.util.DomImpl.createElement(elem, "middlename", PREFIX);
            jp.quadevex.concierge.util.DomImpl.setElementText(me, (String)ht.get("middlename"));

            // preposition
            Element pe = jp.quadevex.concierge.util.DomImpl.createElement(elem, "preposition", PREFIX);
            jp.quadevex.concierge.util.DomImpl.setElementText(pe, (String)ht.get("preposition"));

            // lastname
            Element le = jp.quadevex.concierge.util.DomImpl.createElement(elem, "lastname", PREFIX);
            jp.quadevex.concierge.util.DomImpl.setElementText(le, (String)ht.get("lastname"));

            // Appending in this order keeps each author's children in the same sequence that
            // getScheme declares.
            e.appendChild(pe);
            e.appendChild(le);
            e.appendChild(me);
            e.appendChild(fe);
        }
    }

    /**
     * Builds one search key per author, lastname and firstname separated by a space; middlename
     * and preposition are left out. The key is not trimmed, so an author with only lastname "Doe"
     * gives "Doe " and one with only firstname "J" gives " J". Authors with both fields empty are
     * skipped.
     */
    public ArrayList<String> getIndexes(Element elem) {
        ArrayList<String> al = new ArrayList<String>();
        ArrayList elems = jp.quadevex.concierge.util.DataDomImpl.getElements(elem, TAGNAME, PREFIX);

        for (int i = 0; i < elems.size(); i++) {
            Element e = (Element)elems.get(i);

            // firstname
            ArrayList fnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "firstname", PREFIX);
            String firstname = (fnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)fnl.get(0)) : "";

            // lastname
            ArrayList lnl = jp.quadevex.concierge.util.DomImpl.getElements(e, "lastname", PREFIX);
            String lastname = (lnl.size() > 0) ? jp.quadevex.concierge.util.DomImpl.getElementText((Element)lnl.get(0)) : "";

            // each index
            String item = lastname + " " + firstname;

            if (item.trim().length() > 0)
                al.add(item);
        }

        return al;
    }

    /**
     * Builds a template holding one author element with the four name fields, in the order
     * addToElement writes them.
     */
    public Document getScheme() {
        Document doc = jp.quadevex.concierge.util.DomImpl.createDocument("scheme", false);
        Element elem = jp.quadevex.concierge.util.DomImpl.appendElement(doc, TAGNAME, PREFIX);

        jp.quadevex.concierge.util.DomImpl.appendElement(elem, "preposition", PREFIX);
        jp.quadevex.concierge.util.DomImpl.appendElement(elem, "lastname", PREFIX);
        jp.quadevex.concierge.util.DomImpl.appendElement(elem, "middlename", PREFIX);
        jp.quadevex.concierge.util.DomImpl.appendElement(elem, "firstname", PREFIX);

        return doc;
    }

    public String getMessage() {
        return MESSAGE;
    }
}
