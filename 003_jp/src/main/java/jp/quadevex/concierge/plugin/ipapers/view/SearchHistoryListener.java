package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistory;

/**
 * Told of the changes of the search history.
 */
public interface SearchHistoryListener {
	public void historyAdded(SearchHistory history);
	/**
	 * The content provider moves each of these calls onto the UI thread itself.
	 */
	public void historyRemove(SearchHistory history);
	public void historyCleared();
}
