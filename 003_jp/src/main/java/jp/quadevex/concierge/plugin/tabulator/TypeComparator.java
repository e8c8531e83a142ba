/*
 * Orders documents by type name using String.compareTo, so the order is case-sensitive by
 * character code, then applies sortorder for the direction.
 */
package jp.quadevex.concierge.plugin.tabulator;

import jp.quadevex.concierge.util.DataDomImpl;

import org.w3c.dom.Document;

// ----------------------------------------------------------------------------
/**
 * タイプ順でコンテントをソートする
 *
 */
public class TypeComparator extends BaseComparator {

	public int compare(Object obj1, Object obj2) {
		String t1 = DataDomImpl.getType((Document) obj1);
		String t2 = DataDomImpl.getType((Document) obj2);
		return t1.compareTo(t2) * sortorder;
	}
}
