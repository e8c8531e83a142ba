package jp.quadevex.concierge.parser;

/**
 * The activator of the date parser plug-in.
 */
public class DateParserPlugin extends ParserPlugin {

	/**
	 * Created with the class, so getDefault never returns null.
	 */
	private static final DateParserPlugin plugin = new DateParserPlugin();

	public static DateParserPlugin getDefault() {
		return plugin;
	}

	public String getType() {
		return "date";
	}

	public ITypeParser createInstance() {
		return new DateParser();
	}
}
