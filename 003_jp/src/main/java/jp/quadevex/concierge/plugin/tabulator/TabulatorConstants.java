/*
 * Holds the string keys under which parser, element, sort type, comparator and direction data are
 * kept, such as on table columns, plus the two sort type values.
 */
package jp.quadevex.concierge.plugin.tabulator;

/**
 * Tabulator共通の定数
 *
 */
public class TabulatorConstants {

	public static final String PARSERDATASTR = "parser";
	public static final String ELEMENTDATASTR = "element";
	public static final String SORTTYPEDATASTR = "sorttype";
	public static final String COMPARATORDATASTR = "comparator";
	public static final String SORTDIRECTION = "sortdirection";
	public static final Integer INTTYPE = Integer.valueOf("0");
	public static final Integer STRTYPE = Integer.valueOf("1");

}
