/*
 * Stand-in for the Xindice XML database's DOM parser (Xindice is not served on Maven Central):
 * only the call the project makes, handed on to the JDK's parser.
 */
package org.apache.xindice.xml.dom;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class DOMParser {
	public static Document toDocument(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}
}
