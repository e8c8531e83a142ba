package jp.quadevex.concierge.parser;

/**
 * The activator of the identifiers parser plug-in.
 */
public class IdentifiersParserPlugin extends ParserPlugin {

	/**
	 * Created together with the class, so getDefault never returns null.
	 */
	private static final IdentifiersParserPlugin plugin = new IdentifiersParserPlugin();

	public static IdentifiersParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "identifiers";
	}

	public ITypeParser createInstance() {
		return new IdentifiersParser();
	}
}
