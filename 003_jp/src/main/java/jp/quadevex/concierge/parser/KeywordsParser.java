/*
 * Stores a keyword list as a sequence of kwd:word child elements and reads it back. addToElement
 * splits the user's string into trimmed words and rebuilds the children. getViewForm joins the
 * words with ", ", and getIndexes returns each word as its own index entry. Because the join uses
 * the first delimiter, feeding a view form back into addToElement yields the same words.
 */
package jp.quadevex.concierge.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import jp.quadevex.concierge.util.DataDomImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class KeywordsParser implements ITypeParser
{
	private static String NAMESPACE = "http://concierge.quadevex.jp/ns/keywords";
	private static String PREFIX = "kwd";
	private static String TAGNAME = "word";
	/**
	 * Applied in this order, so ASCII and full-width commas and semicolons all separate words.
	 * Each is passed to String.split as a regex, which works because none is a regex
	 * metacharacter.
	 */
	private static String[] DELIMITERS = {",", ";", "，", "；"};
	private static String MESSAGE =  "Each word must be separate by a COMMA, e.g. \"word1, word2\".";
	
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
		for (int i = 0; i < elements.size(); i++)
		{
			Element e = (Element)elements.get(i);
			if (i == 0)
				viewForm = DataDomImpl.getElementText(e);
			else
				viewForm = viewForm + DELIMITERS[0] + " " + DataDomImpl.getElementText(e);
		}
		return viewForm;
	}
	
	public ArrayList<String> getIndexes(Element data)
	{
		ArrayList elements = DataDomImpl.getElements(data, TAGNAME, PREFIX);
		ArrayList<String> indexes = new ArrayList<String>();
		for (int i = 0; i < elements.size(); i++)
		{
			Element e = (Element)elements.get(i);
			indexes.add(DataDomImpl.getElementText(e));
		}
		return indexes;
	}
	
	public void addToElement(Element data, String value)
	{
		if (value == null)
			return;

		ArrayList<String> words = new ArrayList<String>();
		words.add(value);
		// Each pass splits every piece left by the previous pass on one delimiter. For example,
		// "a, b；c" becomes ["a"," b；c"] after the comma pass, then ["a"," b","c"] after the
		// full-width semicolon pass.
		for (int i = 0; i < DELIMITERS.length; i++)
		{
			Iterator<String> iterator = words.iterator();
			words = new ArrayList<String>();
			while (iterator.hasNext())
			{
				String piece = iterator.next();
				String[] s = piece.split(DELIMITERS[i]);
				words.addAll(Arrays.asList(s));
			}
		}

		// Old words are dropped only once a non-null value arrives. Empty or whitespace-only
		// pieces are skipped, so "" leaves no word elements at all.
		DataDomImpl.removeChildElements(data);
		for (int i = 0; i < words.size(); i++)
		{
			String word = words.get(i).trim();
			if (word.length() > 0)
			{
				Element e = DataDomImpl.appendElement(data, TAGNAME, PREFIX);
				DataDomImpl.setElementText(e, word);
			}
		}
	}
	
	public Document getScheme()
	{
		Document doc = DataDomImpl.createDocument("scheme", false);
		DataDomImpl.appendElement(doc, TAGNAME, PREFIX);
		return doc;
	}
	
	public String getMessage()
	{
		return MESSAGE;
	}

}
