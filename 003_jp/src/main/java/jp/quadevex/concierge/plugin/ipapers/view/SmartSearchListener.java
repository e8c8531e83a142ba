package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;

/**
 * Told of the changes of the list of smart searches.
 */
public interface SmartSearchListener {
	/**
	 * Each method is passed the smart search that was added, removed or changed.
	 */
	public void smartAdded(SmartSearch item);
	public void smartRemove(SmartSearch item);
	public void smartUpdate(SmartSearch item);
}
