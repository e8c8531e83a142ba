package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * The rows of the result table: the papers of the shared list, kept in step with its changes.
 */
public class PaperContentProvider implements IStructuredContentProvider, PaperListener {
	private TableViewer viewer;
	private PaperList input;

	public Object[] getElements(Object inputElement) {
		return ((PaperList) inputElement).getArticleList().toArray();
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// The listener moves from the old list to the new one, so a replaced input stops updating
		// this table.
		viewer = (TableViewer) v;
		if (input != null) input.removePaperListener(this);
		input = (PaperList) newInput;
		if (input != null) input.addPaperListener(this);
	}

	public void dispose() {
		if (input != null) input.removePaperListener(this);
	}

	public void paperAdded(final Paper paper) {
		// List changes can arrive off the UI thread, so asyncExec moves the update onto it. The
		// disposed check covers a table closed before the runnable runs.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.add(paper);
			}
		});
	}

	public void paperRemoved(final Paper paper) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!viewer.getControl().isDisposed()) viewer.remove(paper);
			}
		});
	}

	public void paperCleared() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// Clears the table rows directly rather than removing each paper.
				if (!viewer.getControl().isDisposed()) viewer.getTable().removeAll();
			}
		});
	}
}
