package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistory;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * A history entry is shown by the time its search ran.
 */
public class SearchHistoryLabelProvider extends LabelProvider {
	public String getText(Object element) {
		// The label is the Timestamp's text, the same as SearchHistory.toString.
		return ((SearchHistory) element).getSearchTime().toString();
	}
}
