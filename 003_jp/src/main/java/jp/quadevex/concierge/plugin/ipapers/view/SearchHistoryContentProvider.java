package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistory;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistoryList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * The rows of the search history table, kept in step with the history's changes.
 */
public class SearchHistoryContentProvider implements IStructuredContentProvider, SearchHistoryListener {
	private TableViewer viewer;
	private SearchHistoryList input;

	public Object[] getElements(Object inputElement) {
		return ((SearchHistoryList) inputElement).getSearchHistoryList().toArray();
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// The listener moves from the old history to the new one, so a replaced input stops
		// updating this table.
		viewer = (TableViewer) v;
		if (input != null) input.removeHistoryListener(this);
		input = (SearchHistoryList) newInput;
		if (input != null) input.addHistoryListener(this);
	}

	public void dispose() {
		if (input != null) input.removeHistoryListener(this);
	}

	public void historyAdded(final SearchHistory history) {
		// History changes can arrive off the UI thread, so asyncExec moves the update onto it. The
		// disposed check covers a table closed before the runnable runs.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.add(history);
			}
		});
	}

	public void historyRemove(final SearchHistory history) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.remove(history);
			}
		});
	}

	public void historyCleared() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// Clears the table rows directly rather than removing each entry.
				if (!viewer.getControl().isDisposed()) viewer.getTable().removeAll();
			}
		});
	}
}
