/*
 * Orders documents by creation time, mapping the two longs to -1, 0 or 1 without subtracting them,
 * then scaling by sortorder for the direction.
 */
package jp.quadevex.concierge.plugin.tabulator;

import jp.quadevex.concierge.util.DomImpl;

import org.w3c.dom.Document;

/**
 * 作成日時でコンテントをソートする
 *
 */
public class CreateComparator extends BaseComparator {

	public int compare(Object obj1, Object obj2) {
		long id1 = DomImpl.getCreatedTime((Document) obj1);
		long id2 = DomImpl.getCreatedTime((Document) obj2);
		int ret = id1 > id2 ? 1 : id1 < id2 ? -1 : 0;
		return ret * sortorder;
	}
}
