/*
 * Common contract of the field-type parsers: namespace and prefix, display text, index keys,
 * storing typed text, help message and template.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface ITypeParser {
	public String getParserNS();
	public String getParserNSPrefix();
	public String getViewForm(Element data);
	public ArrayList<String> getIndexes(Element data);
	public void addToElement(Element data, String str);
	public String getMessage();
	public Document getScheme();
}
