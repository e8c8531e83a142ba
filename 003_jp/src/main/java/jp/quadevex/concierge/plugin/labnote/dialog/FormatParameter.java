/*
 * Holds a text style: a font name, a size, a style value, an underline flag, and separate red,
 * green and blue parts for the foreground and background colors. The constructor sets all six
 * color parts to zero.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

/**
 * スタイル情報の保持
 * 
 */
public class FormatParameter {
	public String name;
	public int size;
	public int style;
	public boolean underline;
	public int forecolor_red,forecolor_green,forecolor_blue;
	public int backcolor_red,backcolor_green,backcolor_blue;
	
	public FormatParameter(String name, int size, int style, boolean underline) {
		this.name = name;
		this.size = size;
		this.style = style;
		this.underline = underline;
		forecolor_red=0;
		forecolor_green=0;
		forecolor_blue=0;
		backcolor_red=0;
		backcolor_green=0;
		backcolor_blue=0;
	}
}
