package jp.quadevex.concierge.parser;

/**
 * A parser plug-in: the module type it handles and a new parser of that type.
 */
public interface IParserPlugin {
	/**
	 * The module type name, such as "authors" or "date".
	 */
	public String getType();
	public ITypeParser createInstance();
}
