package jp.quadevex.concierge.plugin.tabulator;

import java.util.Comparator;

import org.eclipse.swt.widgets.TableColumn;

/**
 * Base of the table's column comparators: the column being sorted and the sort order
 * (1 ascending, -1 descending), which each header click flips.
 */
public abstract class BaseComparator implements Comparator<Object> {
	protected TableColumn tablecolumn;
	/**
	 * Starts at -1, so the first header click, through changeSortOrder, gives ascending (1).
	 */
	protected int sortorder = -1;

	public void setColumn(TableColumn column) {
		tablecolumn = column;
	}

	public void changeSortOrder() {
		sortorder = -sortorder;
	}
}
