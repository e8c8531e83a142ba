/*
 * Stand-in for monq.jfa.Xml of the monq library (not on Maven Central): regular expressions for
 * XML tags and elements, and the split of a matched element into its name, attributes and content.
 */
package monq.jfa;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xml {
	private static final Pattern ELEMENT =
			Pattern.compile("<([^\\s>/]+)([^>]*)>(.*)</\\1\\s*>", Pattern.DOTALL);
	private static final Pattern ATTRIBUTE =
			Pattern.compile("([^\\s=]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

	/** Start tag of the element name, with any attributes. */
	public static String STag(String name) {
		return "<" + Pattern.quote(name) + "(?:\\s[^>]*)?>";
	}

	/** End tag of the element name. */
	public static String ETag(String name) {
		return "</" + Pattern.quote(name) + "\\s*>";
	}

	/** The element name from its start tag to the first end tag that follows. */
	public static String GoofedElement(String name) {
		return STag(name) + ".*?" + ETag(name);
	}

	/**
	 * Puts into map the element that starts at start of yytext: its name under "<", its content
	 * under ">" and each attribute under its own name.
	 */
	public static void splitElement(Map<String, String> map, StringBuffer yytext, int start) {
		Matcher m = ELEMENT.matcher(yytext.substring(start));
		if (!m.lookingAt()) {
			return;
		}
		map.put("<", m.group(1));
		map.put(">", m.group(3));
		Matcher a = ATTRIBUTE.matcher(m.group(2));
		while (a.find()) {
			map.put(a.group(1), a.group(2) != null ? a.group(2) : a.group(3));
		}
	}

	public static Map<String, String> splitElement(StringBuffer yytext, int start) {
		Map<String, String> map = new HashMap<String, String>();
		splitElement(map, yytext, start);
		return map;
	}
}
