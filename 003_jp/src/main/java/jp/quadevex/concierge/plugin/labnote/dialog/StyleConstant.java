/*
 * Each style attribute gets its own bit, so flags can be OR-ed into one mask and tested with AND.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

public class StyleConstant{
	public static final int FOREGROUND = 0x0001;
	public static final int BACKGROUND = 0x0002;
	public static final int STYLE	   = 0x0004;
	public static final int FONT	   = 0x0008;
	public static final int RIZE	   = 0x0010;
	public static final int UNDERLINE  = 0x0020;
	public static final int STRIKEOUT  = 0x0040;
	public static final int METRICS	   = 0x0080;
}
