package jp.quadevex.concierge.util;

import java.util.ArrayList;

/**
 * 文書種別の中の文献フォーマット設定情報
 * 
 *
 */
public class ReferenceFormatData {
	public static final int defaultFontSize = 12; 
	public static final String defaultFontName = "Arial";
	private String formatname = null;
	private String fontname = null;
	private int fontsize = 0;
	/**
	 * Holds separator Strings and ReferenceFormatItem objects mixed, so readers must check each
	 * entry's type.
	 */
	private ArrayList<Object> itemlist = null; // <String> or <~Item>
	
	/**
	 * コンストラクタ
	 * 
	 * @param formatname フォーマット名
	 */
	public ReferenceFormatData(String formatname) {
		this.formatname = formatname;
		this.fontname = getDefaultFontName();
		this.fontsize = defaultFontSize;
		itemlist = new ArrayList<Object>();
	}
	
	/**
	 * フォーマットアイテムリストの取得
	 * 
	 * @return フォーマットアイテムリスト
	 */
	public ArrayList<Object> getTagList() {
		return itemlist;
	}
	
	/**
	 * フォーマットアイテムリストの設定（末尾追加）
	 * 
	 * @param item フォーマットアイテムデータ
	 */
	public void addItemList(Object item) {
		itemlist.add(item);
	}
	
	/**
	 * フォーマット名の取得
	 * 
	 * @return フォーマット名
	 */
	public String getName() {
		return formatname;
	}

	/**
	 * フォーマット名の設定
	 * 
	 * @param name フォーマット名
	 */
	public void setName(String name) {
		formatname = name;
	}

	/**
	 * フォントの設定
	 * 
	 * @param fontname フォント名
	 */
	public void setFontname(String fontname) {
		this.fontname = fontname;
	}
	
	/**
	 * デフォルトのフォント名を取得
	 * 
	 * @return フォント名
	 */
	public static String getDefaultFontName() {
		return defaultFontName;
	}

	/**
	 * フォント名の取得
	 * 
	 * @return フォント名
	 */
	public String getFontname() {
		// A null font set through setFontname falls back to the default, Arial.
		if (fontname != null) {
			return fontname;
		}
		return getDefaultFontName();
	}
	
	public int getFontSize() {
		return fontsize;
	}
	
	/**
	 * The size is stored unchecked; the constructor starts it at 12.
	 */
	public void setFontSize(int fontsize) {
		this.fontsize = fontsize;
	}
}
