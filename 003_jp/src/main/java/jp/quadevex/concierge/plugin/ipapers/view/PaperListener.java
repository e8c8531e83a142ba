package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.Paper;

/**
 * Told of the changes of the shared paper list.
 */
public interface PaperListener {
	/**
	 * The content provider moves each of these calls onto the UI thread itself.
	 */
	public void paperAdded(Paper paper);
	public void paperRemoved(Paper paper);
	public void paperCleared();
}
