package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * A smart search is shown by its name.
 */
public class SmartSearchLabelProvider extends LabelProvider {
	/**
	 * Every element must be a SmartSearch; any other type throws ClassCastException.
	 */
	public String getText(Object element) {
		return ((SmartSearch) element).getName();
	}
}
