package gov.nih.nlm.uncommon.swing;

import java.awt.AWTEvent;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * JDialog base of the application dialogs: disposes on close, and reports errors through
 * BaseApp.
 */
public class BaseDlg extends JDialog {

	public BaseDlg(Frame inOwner) {
		super(inOwner);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		}

	public static void showError(Exception e) {
		BaseApp.showError(e);
		}

	/** Shows this dialog modally, centered on its owner. */
	public void showModal() {
		BaseFrame.showModalDialog(this, getOwner());
		}
	}
