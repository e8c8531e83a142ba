package jp.quadevex.concierge.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.ParserKeeper;
import jp.quadevex.concierge.parser.AuthorsParserPlugin;
import jp.quadevex.concierge.parser.IdentifiersParserPlugin;
import jp.quadevex.concierge.parser.TextParserPlugin;
import junit.framework.TestCase;

import org.osgi.framework.Bundle;
import org.w3c.dom.Document;

/**
 * A paper is formatted as a reference through the parser plug-ins that the framework finds
 * among the bundles (here bundles made by the test that name the parsers' activators).
 */
public class ReferenceFormatDomImplTest extends TestCase {

	private static Bundle parserBundle(final String name, final Class<?> activator) {
		return (Bundle)Proxy.newProxyInstance(Bundle.class.getClassLoader(),
				new Class<?>[] { Bundle.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getName().equals("getSymbolicName")) return name;
				if (m.getName().equals("loadClass")) return activator;
				Hashtable<String, String> headers = new Hashtable<String, String>();
				headers.put("Bundle-Activator", activator.getName());
				return headers;
			}
		});
	}

	protected void setUp() throws Exception {
		new FrameworkPlugin();
		new ParserKeeper().initialize(new Bundle[] {
				parserBundle("jp.quadevex.concierge.parser.text", TextParserPlugin.class),
				parserBundle("jp.quadevex.concierge.parser.authors", AuthorsParserPlugin.class),
				parserBundle("jp.quadevex.concierge.parser.identifiers", IdentifiersParserPlugin.class) });
	}

	public void testPlainTextOfAPaper() {
		Document typedoc = TypeDomImpl.createDocument("Paper");
		TypeDomImpl.appendElement(typedoc, "Author", "authors", true, true, true);
		TypeDomImpl.appendElement(typedoc, "Title", "text", true, true, true);
		TypeDomImpl.appendElement(typedoc, "Year", "text", true, true, true);
		Document datadoc = DataDomImpl.createDocument(typedoc);
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Author"), "Hubel DH, Wiesel TN");
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Title"), "Cell growth.");
		DataDomImpl.setElementContent(DataDomImpl.getElement(datadoc, "Year"), "2008");

		ReferenceFormatCategory category = new ReferenceFormatCategory(typedoc);
		ReferenceFormatDomImpl.setFormatData(DataDomImpl.getTypeID(datadoc),
				category.newReferenceFormatData("Default"));
		assertEquals("Hubel, D.H. & Wiesel, T.N., Cell growth, 2008",
				ReferenceFormatDomImpl.getPlainText(datadoc));
	}
}
