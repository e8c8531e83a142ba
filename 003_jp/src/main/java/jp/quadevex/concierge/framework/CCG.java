/*
 * Holds the string constants shared by the framework: the program version, a namespace URI and the
 * names of document kinds, elements and attributes.
 */
package jp.quadevex.concierge.framework;

/**
 * This class have static constant variables for document definitions.
 *
 */
public class CCG {

	/**
	 * Version of Concierge
	 */
	public static final String VERSION = "beta 3.0";
	public static final String DEFAULTNS = "http://concierge.quadevex.jp/ns/ccg";
	public static final String TYPEDOCUMENTNAME = "type";
	public static final String	DATADOCUMENTNAME = "data";
	public static final String TYPEELEMENTNAME = "element";
	public static final String ID = "id";
	
	public static final String ATTR_LASTMOD = "lastmod";
	/**
	 * ATTR_TYPENAME and ATTR_ELEMENTNAME have the same value, "name", so the attribute value alone
	 * does not show which one is meant; that depends on the element it sits on.
	 */
	public static final String ATTR_TYPENAME = "name";
	public static final String ATTR_FILEPATH = "filepath";
	public static final String ATTR_FILENAME = "filename";
	public static final String ATTR_PARSER = "parser";
	public static final String ATTR_IMAGE = "image";
	public static final String ATTR_COPY = "copy";
	public static final String ATTR_RENAME = "rename";
	public static final String ATTR_ELEMENTNAME = "name";
	public static final String ATTR_VISIBLE = "visible";
	public static final String ATTR_EDITABLE = "editable";
	public static final String ATTR_INDEX = "index";
	public static final String ATTR_COLORDER = "colOrder";
	public static final String ATTR_COLWIDTH = "colWidth";
	public static final String ATTR_PARSERNS = "parserns";
	public static final String ATTR_PARSERNSPREFIX = "parsernsprefix";
	/**
	 * ATTR_TYPEID is "tid" and is separate from the plain ID constant "id".
	 */
	public static final String ATTR_TYPEID = "tid";
	public static final String ATTR_PLUGINID = "pluginid";
	public static final String ATTR_VERSION = "version";


}
