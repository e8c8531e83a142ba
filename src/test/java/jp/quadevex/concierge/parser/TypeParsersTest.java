package jp.quadevex.concierge.parser;

import java.util.ArrayList;

import jp.quadevex.concierge.util.DomImpl;
import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each parser plug-in's parser turns a short user text into elements and shows it back.
 */
public class TypeParsersTest extends TestCase {

	/**
	 * A Field element under a new data document, for a parser to fill.
	 */
	private Element field() {
		Document doc = DomImpl.createDocument("data", false);
		return DomImpl.appendElement(doc.getDocumentElement(), "Field");
	}

	/**
	 * Each call uses a new parser and element, so the tests share no state.
	 */
	private String roundTrip(IParserPlugin plugin, String text) {
		ITypeParser parser = plugin.createInstance();
		Element e = field();
		parser.addToElement(e, text);
		return parser.getViewForm(e);
	}

	public void testText() {
		// The spaces around the text are not kept in the view form.
		assertEquals("A short note", roundTrip(TextParserPlugin.getDefault(), "  A short note "));
	}

	public void testDate() {
		// The month is padded to two digits: "3" becomes "03".
		assertEquals("2008-03-15", roundTrip(DateParserPlugin.getDefault(), "2008-3-15"));
	}

	/** a date and time as the view form shows it (a space before the time) is stored unchanged */
	public void testDateAsShown() {
		assertEquals("2008-03-15 12:34:56",
				roundTrip(DateParserPlugin.getDefault(), "2008-03-15 12:34:56"));
	}

	public void testKeywords() {
		ITypeParser parser = KeywordsParserPlugin.getDefault().createInstance();
		Element e = field();
		// The empty item between the commas gives no index, so three items give two indexes.
		parser.addToElement(e, "protein, , kinase");
		ArrayList<String> indexes = parser.getIndexes(e);
		assertEquals(2, indexes.size());
		assertEquals("protein", indexes.get(0));
		assertEquals("kinase", indexes.get(1));
	}

	public void testAuthors() {
		assertEquals("Hubel DH, Wiesel TN",
				roundTrip(AuthorsParserPlugin.getDefault(), "Hubel DH, Wiesel TN"));
	}

	public void testIdentifiers() {
		ITypeParser parser = IdentifiersParserPlugin.getDefault().createInstance();
		Element e = field();
		// "broken" has no ":=" and gives no index. The order of the others is kept.
		parser.addToElement(e, "pmid:=12345, broken, doi:=10.1000/x");
		ArrayList<String> indexes = parser.getIndexes(e);
		assertEquals(2, indexes.size());
		assertEquals("pmid:=12345", indexes.get(0));
		assertEquals("doi:=10.1000/x", indexes.get(1));
	}

	public void testHTMLDocument() {
		HTMLDocumentParser parser =
				(HTMLDocumentParser)HTMLDocumentParserPlugin.getDefault().createInstance();
		Element e = field();
		Document html = DomImpl.createDocument("html", false);
		Element body = DomImpl.appendElement(html.getDocumentElement(), "body");
		DomImpl.setElementText(body, "Cells grew.");
		// The view form is the text of the body node handed in.
		parser.setHTMLNode(e, body);
		assertEquals("Cells grew.", parser.getViewForm(e));
	}
}
