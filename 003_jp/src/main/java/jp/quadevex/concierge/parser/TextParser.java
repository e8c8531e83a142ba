/*
 * Holds free text as a single txt:body child. addToElement replaces all children with one body
 * containing the trimmed value. getViewForm and getIndexes read only the first body and return ""
 * or an empty list when none exists.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;

import jp.quadevex.concierge.util.DataDomImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TextParser implements ITypeParser
{
	private static String NAMESPACE = "http://concierge.quadevex.jp/ns/text";
	private static String PREFIX = "txt";
	private static String TAGNAME = "body";
	private static String MESSAGE = "";
	
	public String getParserNS()
	{
		return NAMESPACE;
	}
	
	public String getParserNSPrefix()
	{
		return PREFIX;
	}
	
	public String getViewForm(Element data)
	{
		ArrayList elements = DataDomImpl.getElements(data, TAGNAME, PREFIX);
		String viewForm = "";
		if (elements.size() > 0)
		{
			Element e = (Element)elements.get(0);
			viewForm = DataDomImpl.getElementText(e);
		}
		return viewForm;
	}
	
	public ArrayList<String> getIndexes(Element data)
	{
		ArrayList elements = DataDomImpl.getElements(data, TAGNAME, PREFIX);
		ArrayList<String> indexes = new ArrayList<String>();
		if (elements.size() > 0)
		{
			Element e = (Element)elements.get(0);
			indexes.add(DataDomImpl.getElementText(e));
		}
		return indexes;
	}
	
	public void addToElement(Element data, String value)
	{
		// A null value leaves the existing body untouched, whereas an empty string replaces it
		// with an empty body.
		if (value != null)
		{
			DataDomImpl.removeChildElements(data);
			Element e = DataDomImpl.appendElement(data, TAGNAME, PREFIX);
			DataDomImpl.setElementText(e, value.trim());
		}
	}
	
	public Document getScheme()
	{
		// The scheme is a fresh document holding one body element, the same shape addToElement
		// builds.
		Document doc = DataDomImpl.createDocument("scheme", false);
		DataDomImpl.appendElement(doc, TAGNAME, PREFIX);
		return doc;
	}
	
	public String getMessage()
	{
		return MESSAGE;
	}

}
