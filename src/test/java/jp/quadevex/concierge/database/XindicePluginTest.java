package jp.quadevex.concierge.database;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import jp.quadevex.concierge.database.xindice.XindiceAdapter;
import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xmldb.api.DatabaseManager;

/**
 * A document stored through the Xindice plug-in's adapter is on disk after close, and a new
 * adapter over the same collection reads it back.
 */
public class XindicePluginTest extends TestCase {

	public void testDocumentStoredAndReadBack() throws Exception {
		File dir = File.createTempFile("xindice", "");
		// The unique temp name is reused as the database directory.
		dir.delete();
		dir.mkdirs();
		XindicePlugin plugin = new XindicePlugin();
		plugin.setProperty("Database Directory", dir.getPath());
		// The adapter named "data" uses the collection reopened by its own URI below.
		IDatabaseAdapter adapter = plugin.getInstance("data");
		assertEquals("data", adapter.getCollectionName());

		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		// The id attribute 42 is the number documentExists is asked about.
		Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(
				"<data id=\"42\"><Title>Lab results</Title></data>")));
		ArrayList<Document> docs = new ArrayList<Document>();
		docs.add(doc);
		assertTrue(adapter.append(docs));
		assertTrue(adapter.documentExists(42));
		// Closing writes the document to disk before a second adapter reads it.
		adapter.close();

		XindiceAdapter reopened = new XindiceAdapter(
				DatabaseManager.getCollection("xmldb:xindice-embed:///db/data"));
		ArrayList<Document> found = reopened.query("/data[@id='42']");
		assertEquals(1, found.size());
		assertEquals("Lab results",
				found.get(0).getElementsByTagName("Title").item(0).getTextContent());
		// No document with id 43 was stored.
		assertFalse(reopened.documentExists(43));
		reopened.close();
	}
}
