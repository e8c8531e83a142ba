package jp.quadevex.concierge.framework;

import org.eclipse.swt.widgets.Shell;

/**
 * A plug-in that edits documents of its own type in a dialog.
 */
public interface IConciergeDialog {
	/**
	 * The style bits are extra shell style bits for the dialog.
	 */
	public ConciergeDialog getDialog(Shell shell, int style);
}
