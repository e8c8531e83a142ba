package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.io.IOConstants;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * JDialog base of the application dialogs: disposes on close, and reports errors through
 * BaseApp. Closing the window counts as Cancel.
 */
public class BaseDlg extends JDialog implements IOConstants {

	public BaseDlg(Frame inOwner) {
		super(inOwner);
		// Window events are enabled so processWindowEvent sees WINDOW_CLOSING even when no
		// listener is added.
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

	/** Cancel: closes the dialog. Subclasses add what their cancel does. */
	protected void cancelButtonPressed() {
		dispose();
		}

	/** The window's close box is the Cancel button. */
	protected void processWindowEvent(WindowEvent inEvent) {
		if (inEvent.getID() == WindowEvent.WINDOW_CLOSING) {
			// Cancel runs first. The default close operation then disposes the dialog, even if a
			// subclass's cancel did not.
			cancelButtonPressed();
			}
		super.processWindowEvent(inEvent);
		}
	}
