/*
 * Author-list style option for a reference format item: items holds the selectable display
 * patterns, index picks one of them, and the view string marks the item with a leading asterisk.
 */
package jp.quadevex.concierge.util;

/**
 * 文献フォーマットの著者欄設定情報
 *
 */
public class ReferenceFormatAuthorsItem extends ReferenceFormatItem {
	/**
	 * index refers to positions in this array, so reordering or removing entries changes which
	 * pattern an existing index selects.
	 */
	public static final String [] items = {
		"A(Last, F.M.), B(Last, F.M.) & C(Last, F.M.)",
		"A(Last, F.M.), B(Last, F.M.) and C(Last, F.M.)",
		"A(LAST, F.M.), B(LAST, F.M.) & C(LAST, F.M.)",
		"A(LAST, F.M.), B(LAST, F.M.) and C(LAST, F.M.)",
		"A(Last, F. M.), B(Last, F. M.) & C(Last, F. M.)",
		"A(Last, F. M.), B(Last, F. M.) and C(Last, F. M.)",
		"A(Last, F M), B(Last, F M) and C(Last, F M)",
		"A(Last, F. M.), B(F. M. Last) and C(F. M. Last)",
		"A(Last FM), B(Last FM), C(Last FM)",
		"A(Last FM), B(Last FM) & C(Last FM)",
		"A(Last FM), B(Last FM) and C(Last FM)"
	};
	protected int index = 0;

	/**
	 * コンストラクタ
	 * 
	 * @param itemname アイテム名
	 */
	public ReferenceFormatAuthorsItem(String itemname) {
		super(itemname);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param itemname アイテム名
	 * @param bold 太字設定
	 * @param italic 斜体設定
	 * @param underline 下線
	 */
	public ReferenceFormatAuthorsItem(String itemname, 
								boolean bold, boolean italic, boolean underline) {
		super(itemname, bold, italic, underline);
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Out-of-range values are not rejected but reset to 0, so setIndex(11) or setIndex(-1) selects
	 * the first pattern.
	 */
	public void setIndex(int index) {
		if (index >= 0 && index < items.length) {
			this.index = index;
		}
		else {
			this.index = 0;
		}
	}
	
	/**
	 * The item name is prefixed with an asterisk, so "author" is shown as "*author".
	 */
	@Override
	public String getViewString() {
		return "*" + getItemName();
	}
}
