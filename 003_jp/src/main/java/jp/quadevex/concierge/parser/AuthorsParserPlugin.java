package jp.quadevex.concierge.parser;

/**
 * The activator of the authors parser plug-in.
 */
public class AuthorsParserPlugin extends ParserPlugin {

	/**
	 * Created together with the class, so getDefault never returns null.
	 */
	private static final AuthorsParserPlugin plugin = new AuthorsParserPlugin();

	public static AuthorsParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "authors";
	}

	public ITypeParser createInstance() {
		return new AuthorsParser();
	}
}
