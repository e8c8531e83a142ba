package jp.quadevex.concierge.parser;

/**
 * The activator of the htmldocument parser plug-in.
 */
public class HTMLDocumentParserPlugin extends ParserPlugin {

	/**
	 * Created together with the class, so getDefault never returns null here.
	 */
	private static final HTMLDocumentParserPlugin plugin = new HTMLDocumentParserPlugin();

	public static HTMLDocumentParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "htmldocument";
	}

	/**
	 * Each call gives a new parser, so parsers are not shared.
	 */
	public ITypeParser createInstance() {
		return new HTMLDocumentParser();
	}
}
