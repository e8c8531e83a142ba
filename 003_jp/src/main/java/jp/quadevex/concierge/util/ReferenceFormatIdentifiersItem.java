/*
 * Identifier option for a reference format item: index selects pubmed, doi or pii from items, and
 * can be set by position or by name.
 */
package jp.quadevex.concierge.util;

/**
 * 文献フォーマットの参照欄設定情報
 *
 */
public class ReferenceFormatIdentifiersItem extends ReferenceFormatItem {
	public static final String [] items = {
		"pubmed",
		"doi",
		"pii"
	};
	protected int index = 0;
	
	/**
	 * コンストラクタ
	 * 
	 * @param itemname アイテム名
	 */
	public ReferenceFormatIdentifiersItem(String itemname) {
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
	public ReferenceFormatIdentifiersItem(String itemname, 
								boolean bold, boolean italic, boolean underline) {
		super(itemname, bold, italic, underline);
	}
	
	@Override
	public String getViewString() {
		return "*" + getItemName();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		if (index >= 0 && index < items.length) {
			this.index = index;
		}
		else {
			this.index = 0;
		}
	}
	
	/**
	 * Names are matched ignoring case, so "DOI" selects index 1, while an unknown name or null
	 * leaves the current index unchanged.
	 */
	public void setItem(String name) {
		for (int i=0; i<items.length; i++) {
			if (items[i].equalsIgnoreCase(name)) {
				setIndex(i);
				break;
			}
		}
	}
	
	public String getItem() {
		// setIndex keeps index in range, but the field is protected and can be set directly, so an
		// out-of-range value falls back to "pubmed".
		if (index >= 0 && index < items.length) {
			return items[index];
		}
		return items[0];		
	}
}
