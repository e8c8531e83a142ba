package jp.quadevex.concierge.parser;

/**
 * The activator of the text parser plug-in.
 */
public class TextParserPlugin extends ParserPlugin {

	/**
	 * Created with the class, so getDefault never returns null.
	 */
	private static final TextParserPlugin plugin = new TextParserPlugin();

	public static TextParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "text";
	}

	public ITypeParser createInstance() {
		return new TextParser();
	}
}
