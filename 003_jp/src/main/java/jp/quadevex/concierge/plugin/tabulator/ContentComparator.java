/*
 * Orders documents by their whole text, comparing the strings from DomImpl.getAllText and
 * multiplying by the inherited sortorder to set the direction.
 */
package jp.quadevex.concierge.plugin.tabulator;

import jp.quadevex.concierge.util.DomImpl;

import org.w3c.dom.Document;

/**
 * 内容でコンテントをソートする
 *
 */
public class ContentComparator extends BaseComparator {

	public int compare(Object obj1, Object obj2) {
		String c1 = DomImpl.getAllText((Document) obj1);
		String c2 = DomImpl.getAllText((Document) obj2);
		return c1.compareTo(c2) * sortorder;
	}
}
