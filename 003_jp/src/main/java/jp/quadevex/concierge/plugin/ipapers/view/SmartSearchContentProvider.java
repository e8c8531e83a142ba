package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearchList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * The rows of the smart search table, kept in step with the list's changes.
 */
public class SmartSearchContentProvider implements IStructuredContentProvider, SmartSearchListener {
	private TableViewer viewer;
	private SmartSearchList input;

	public Object[] getElements(Object inputElement) {
		return ((SmartSearchList) inputElement).getSmartSearchList().toArray();
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// The listener moves from the old list to the new one, so a replaced input stops updating
		// this table.
		viewer = (TableViewer) v;
		if (input != null) input.removeSmartSearchListener(this);
		input = (SmartSearchList) newInput;
		if (input != null) input.addSmartSearchListener(this);
	}

	public void dispose() {
		if (input != null) input.removeSmartSearchListener(this);
	}

	public void smartAdded(final SmartSearch item) {
		// List changes can arrive off the UI thread, so asyncExec moves the update onto it. The
		// disposed check covers a table closed before the runnable runs.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.add(item);
			}
		});
	}

	public void smartRemove(final SmartSearch item) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.remove(item);
			}
		});
	}

	public void smartUpdate(final SmartSearch item) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// A null property list tells JFace that every property changed, so the whole row's
				// labels are refreshed.
				if (!viewer.getControl().isDisposed()) viewer.update(item, null);
			}
		});
	}
}
