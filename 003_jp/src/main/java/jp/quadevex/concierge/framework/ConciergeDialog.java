package jp.quadevex.concierge.framework;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;

/**
 * Base of the plug-ins' document dialogs: a JFace dialog with the given shell style, that
 * is handed the document to show (null for a new one) and the sender of the request.
 */
public abstract class ConciergeDialog extends Dialog {

	public ConciergeDialog(Shell parentShell, int style) {
		super(parentShell);
		// The given style is added to the JFace default dialog style rather than replacing it.
		setShellStyle(getShellStyle() | style);
	}

	public abstract void setDocument(Document document, Object sender);
}
