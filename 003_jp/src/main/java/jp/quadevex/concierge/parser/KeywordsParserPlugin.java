package jp.quadevex.concierge.parser;

/**
 * The activator of the keywords parser plug-in.
 */
public class KeywordsParserPlugin extends ParserPlugin {

	/**
	 * Created together with the class, so getDefault never returns null.
	 */
	private static final KeywordsParserPlugin plugin = new KeywordsParserPlugin();

	public static KeywordsParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "keywords";
	}

	public ITypeParser createInstance() {
		return new KeywordsParser();
	}
}
