/*
 * Holds the reference formats defined for one document type. It is built from a type document,
 * caches the names of that type's elements, and keeps a list of ReferenceFormatData with a
 * selected position in it. newReferenceFormatData builds a format with one item per type element,
 * choosing the item class from the element's parser value, and adds it to the list.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * データカタログの文書種別詳細エリアの項目カテゴリ（各項目の管理・設定を行う）
 * 
 *
 */
public class ReferenceFormatCategory {
	private Document typedoc = null;
	private ArrayList<ReferenceFormatData> formatList = null;
	private int formatListIndex = 0;
	/**
	 * Filled lazily once by getTypeItems and never rebuilt, so later changes to typedoc are not
	 * reflected here.
	 */
	String [] typeitems = null;

	public ReferenceFormatCategory(Document typedoc) {
		this.typedoc = typedoc;
		formatList = new ArrayList<ReferenceFormatData>();
		getTypeItems();
	}

	/**
	 * 文書種別アイテムのリストを取得
	 * 
	 * @return 文書種別アイテムのリスト
	 */
	public String[] getTypeItems() {
		if (typeitems == null) {
			// Positions in the returned array follow the order in which getAllElements returns the
			// type's elements.
			ArrayList typeElems = TypeDomImpl.getAllElements(typedoc);
			typeitems = new String[typeElems.size()];
			for (int j=0; j<typeElems.size(); j++) {
				Element typeelem = (Element)typeElems.get(j);
				typeitems[j] = TypeDomImpl.getElementName(typeelem);
			}
		}
		return typeitems;
	}
	
	public long getID() {
		return DomImpl.getID(typedoc);
	}

	public String getTypeName() {
		return TypeDomImpl.getTypeName(typedoc);
	}
	
	/**
	 * The live list is returned, so callers that change it change this category's formats.
	 */
	public ArrayList getFormatList() {
		return formatList;
	}

	public ReferenceFormatData newReferenceFormatData(String formatname) {
		ReferenceFormatData fodt = new ReferenceFormatData(formatname);
		formatList.add(fodt);
		ArrayList elems = TypeDomImpl.getAllElements(typedoc);
		for (int i=0; i<elems.size(); i++) {
			// Separator strings sit between items, so three elements give item, ", ", item, ", ",
			// item.
			if (i > 0) {
				// とりあえず１番目のとき以外はコントロール項目を入れる
				fodt.addItemList(new String(", "));
			}
			Element elem = (Element)elems.get(i);
			String tag = TypeDomImpl.getElementName(elem);
			String parser = TypeDomImpl.getParser(elem);
			// Parser values are compared ignoring case, and any other value gives a plain
			// ReferenceFormatItem.
			if (parser.equalsIgnoreCase("identifiers")) {
				System.out.println("identifiers");
				fodt.addItemList(new ReferenceFormatIdentifiersItem(tag));
			}
			else if (parser.equalsIgnoreCase("authors")) {
				System.out.println("authors");
				fodt.addItemList(new ReferenceFormatAuthorsItem(tag));
			}
			else {
				fodt.addItemList(new ReferenceFormatItem(tag));
			}
		}
		return fodt;
	}
	
	/**
	 * Null is ignored, but duplicates are not checked, so the same object can be added twice.
	 */
	public void addFormatData(ReferenceFormatData fodt) {
		if (fodt == null) {
			return;
		}
		formatList.add(fodt);
	}

	public void removeFormatData(ReferenceFormatData fodt) {
		if (fodt == null) {
			return;
		}
		formatList.remove(fodt);
	}

	public int getFormatListIndex() {
		return formatListIndex;
	}

	/**
	 * The index is stored without a check against the size of formatList.
	 */
	public void setFormatListIndex(int index) {
		this.formatListIndex = index;
	}
}
