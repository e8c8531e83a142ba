/*
 * Orders documents by file name. When the stored name is empty, as with template data, it uses the
 * path the framework maps from the document ID instead.
 */
package jp.quadevex.concierge.plugin.tabulator;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;

import org.w3c.dom.Document;

/**
 * ファイル名でコンテントをソートする
 *
 */
public class FileComparator extends BaseComparator {

	public int compare(Object obj1, Object obj2) {
		String p1 = DataDomImpl.getFileName((Document) obj1);
		if (p1.length() == 0) {
			// テンプレートデータだと、空
			long id = DomImpl.getID((Document) obj1);
			p1 = FrameworkPlugin.getPathFromID(id);
		}

		String p2 = DataDomImpl.getFileName((Document) obj2);
		if (p2.length() == 0) {
			// テンプレートデータだと、空の文字列をもつ
			long id = DomImpl.getID((Document) obj2);
			p2 = FrameworkPlugin.getPathFromID(id);
		}
		// The fallback path may be null; treating it as empty puts such documents before every
		// named one before sortorder is applied.
		if (p1 == null) {
			p1 = "";
		}
		if (p2 == null) {
			p2 = "";
		}

		return p1.compareTo(p2) * sortorder;
	}
}
