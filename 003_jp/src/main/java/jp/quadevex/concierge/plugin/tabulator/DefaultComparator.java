/*
 * Orders documents by the value under a table column. The column's text names the data element.
 * The parser stored on the column turns that element into its displayed form. The column's sort
 * type picks string or numeric comparison.
 */
package jp.quadevex.concierge.plugin.tabulator;

import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.util.DataDomImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 上記データ以外でソートする
 *
 */
public class DefaultComparator extends BaseComparator {

	public int compare(Object obj1, Object obj2) {
		ITypeParser parser = (ITypeParser) tablecolumn
				.getData(TabulatorConstants.PARSERDATASTR);
		String title = tablecolumn.getText();
		Element delem1 = DataDomImpl.getElement((Document) obj1, title);
		Element delem2 = DataDomImpl.getElement((Document) obj2, title);
		String form1 = parser.getViewForm(delem1);
		String form2 = parser.getViewForm(delem2);

		Integer sorttype = (Integer) tablecolumn
				.getData(TabulatorConstants.SORTTYPEDATASTR);
		// A missing sort type falls back to string order. Otherwise both displayed forms must
		// parse as long, so "9" sorts before "10" here but after it as strings.
		if (sorttype == null || sorttype == TabulatorConstants.STRTYPE) {
			return form1.compareTo(form2) * sortorder;
		}
		// 数値型の場合の処理
		return Long.compare(Long.parseLong(form1), Long.parseLong(form2)) * sortorder;
	}
}
