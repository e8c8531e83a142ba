package jp.quadevex.concierge.util;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.ConciergeFixture;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A paper is formatted as a reference through the parser plug-ins that the framework finds
 * among the bundles (here bundles made by the test that name the parsers' activators).
 */
public class ReferenceFormatDomImplTest extends TestCase {

	private Document typedoc;
	private Document datadoc;

	protected void setUp() throws Exception {
		// Each test gets a new database folder.
		ConciergeFixture.start();
		typedoc = TypeDomImpl.createDocument("Paper");
		// Author uses the authors parser, and Title and Year use the text parser.
		TypeDomImpl.appendElement(typedoc, "Author", "authors", true, true, true);
		TypeDomImpl.appendElement(typedoc, "Title", "text", true, true, true);
		TypeDomImpl.appendElement(typedoc, "Year", "text", true, true, true);
		datadoc = DataDomImpl.createDocument(typedoc);
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Author"), "Hubel DH, Wiesel TN");
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Title"), "Cell growth.");
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Year"), "2008");
	}

	public void testPlainTextOfAPaper() {
		ReferenceFormatCategory category = new ReferenceFormatCategory(typedoc);
		ReferenceFormatDomImpl.setFormatData(DataDomImpl.getTypeID(datadoc),
				category.newReferenceFormatData("Default"));
		// Initials gain dots and "&" joins the authors. Fields are joined by ", " and the title
		// loses its final period: "Cell growth." becomes "Cell growth".
		assertEquals("Hubel, D.H. & Wiesel, T.N., Cell growth, 2008",
				ReferenceFormatDomImpl.getPlainText(datadoc));
	}

	/** the Reference format page's saved formats of a type (the second chosen) are read at the next start */
	public void testChosenFormatUsedAfterSaving() {
		Document format = DomImpl.createDocument("format", true);
		Element root = format.getDocumentElement();
		root.setAttribute("typeid", String.valueOf(DomImpl.getID(typedoc)));
		// The choice is counted from zero, so "1" picks the second set of items, "Title and year".
		root.setAttribute("select", "1");
		for (String[] items : new String[][] { {"Default", "Author", "Title"}, {"Title and year", "Title", "Year"} }) {
			Element formatItems = format.createElement("items");
			formatItems.setAttribute("formatname", items[0]);
			formatItems.setAttribute("fontsize", "10");
			root.appendChild(formatItems);
			for (int i = 1; i < items.length; i++) {
				Element item = format.createElement("item");
				item.setAttribute("class", "ReferenceFormatItem");
				item.setAttribute("name", items[i]);
				formatItems.appendChild(item);
			}
		}
		ArrayList<Request> saved = new ArrayList<Request>();
		// The type is saved together with its format, in one call.
		saved.add(new Request(1, typedoc, "type"));
		saved.add(new Request(1, format, ReferenceFormatDomImpl.collection));
		FrameworkPlugin.updateDocuments(saved, "test");

		// Formats are read again from the database, as at the next start.
		ReferenceFormatDomImpl.initializeFormatDataList();
		// Title then Year, with no separator between items: "Cell growth" + "2008".
		assertEquals("Cell growth2008", ReferenceFormatDomImpl.getPlainText(datadoc));
	}
}
