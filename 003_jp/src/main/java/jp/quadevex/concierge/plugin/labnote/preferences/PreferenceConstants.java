/*
 * Defines the preference keys read and written through the plug-in's preference store, plus the
 * number of heading styles. Heading keys are only prefixes: PreferenceInitializer appends a style
 * index, so "fontname" becomes "fontname0". Normal-style keys are used without a suffix, so they
 * stay distinct from the heading keys despite having the same text.
 */
package jp.quadevex.concierge.plugin.labnote.preferences;

import jp.quadevex.concierge.plugin.LabNotePlugin;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	/**
	 * Number of heading styles; the initializer loops over indexes 0 up to this value, so only
	 * index 0 exists at present.
	 */
	public static final int P_EDITOR_HEAD_FONTPARAMS_SIZE = 1;

	/*
	 * 見出しスタイルの設定用文字列を定義
	 */
	public static final String EDITOR_HEAD_STRING = LabNotePlugin.getString("PreferenceConstants.0");

	/**
	 * Heading key prefixes: the style index is appended, and colours are stored as one integer per
	 * RGB channel.
	 */
	public static final String P_EDITOR_HEAD_FONTNAME = "fontname";

	public static final String P_EDITOR_HEAD_FONTSIZE = "fontsize";

	public static final String P_EDITOR_HEAD_FONTSTYLE = "fontstyle";

	public static final String P_EDITOR_HEAD_UNDERLINE = "underline";

	public static final String P_EDITOR_HEAD_FORECOLOR_RED = "forecolorred";

	public static final String P_EDITOR_HEAD_FORECOLOR_GREEN = "forecolorgreen";

	public static final String P_EDITOR_HEAD_FORECOLOR_BLUE = "forecolorblue";

	public static final String P_EDITOR_HEAD_BACKCOLOR_RED = "backcolorred";

	public static final String P_EDITOR_HEAD_BACKCOLOR_GREEN = "backcolorgreen";

	public static final String P_EDITOR_HEAD_BACKCOLOR_BLUE = "backcolorblue";

	/*
	 * 通常スタイルの設定用文字列を定義
	 */
	public static final String P_EDITOR_NORMAL_FONTNAME = "fontname";

	/**
	 * Normal-style keys are stored bare, for example "fontsize" next to the heading key
	 * "fontsize0".
	 */
	public static final String P_EDITOR_NORMAL_FONTSIZE = "fontsize";

	public static final String P_EDITOR_NORMAL_FONTSTYLE = "fontstyle";

	public static final String P_EDITOR_NORMAL_UNDERLINE = "underline";

	public static final String P_EDITOR_NORMAL_FORECOLOR_RED = "forecolorred";

	public static final String P_EDITOR_NORMAL_FORECOLOR_GREEN = "forecolorgreen";

	public static final String P_EDITOR_NORMAL_FORECOLOR_BLUE = "forecolorblue";

	public static final String P_EDITOR_NORMAL_BACKCOLOR_RED = "backcolorred";

	public static final String P_EDITOR_NORMAL_BACKCOLOR_GREEN = "backcolorgreen";

	public static final String P_EDITOR_NORMAL_BACKCOLOR_BLUE = "backcolorblue";
	
	/*
	 * インデント文字列をもつための設定
	 */
	public static final String P_EDITOR_INDENT = "indent";
	
	/*
	 * Preferenceストアを更新すると真になる
	 */
	public static final String P_EDITOR_UPDATE_PREFERENCESTORE = "updatepreferencestore";
	
	/*
	 * 国際化対応Localeを保持する
	 */
	public static final String P_LABNOTE_LOCALE = "lablocale";
}
