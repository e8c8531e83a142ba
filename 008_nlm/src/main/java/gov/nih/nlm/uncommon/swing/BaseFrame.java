/*
 * Provides a JFrame base with shared file dialogs and dialog placement. chooseSaveFile and
 * chooseLoadFileX open a JFileChooser in the directory held by BaseApp, and on success they write
 * the chosen folder back to BaseApp, so the next dialog opens where the last one ended.
 * saveTextFile and loadTextFile wrap those choosers around TextFileUtils, show a wait cursor
 * during the I/O, and route errors to BaseApp.showError. dispose runs the close hook before the
 * Swing teardown, and FindDlg calls the find hook.
 */
package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.io.TextFileUtils;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class BaseFrame extends JFrame
                       implements IOConstants {

	/**
	 * Fixed at construction, and it also picks the default close operation, so closing the window
	 * either ends the JVM or only disposes this frame.
	 */
	private final boolean mExitOnClose;

	public BaseFrame(boolean inExitOnClose) {
		mExitOnClose = inExitOnClose;
		// Window events are delivered to processEvent even when no listener is registered.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		if (inExitOnClose)
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		else
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		}

	public final boolean getExitOnClose() { return(mExitOnClose); }

	/**
	 * Hook that dispose runs before Swing releases the window. It is empty here.
	 */
	public void close() {
		}

	public void dispose() {
		// close runs first so a subclass can release its own state while the window is still
		// intact.
		close();
	   super.dispose();
	   }

	public static void showError(Exception e) {
		BaseApp.showError(e);
		}

	/**
	 * FindDlg calls this with the text and highlight colour the user picked. The base version does
	 * nothing.
	 */
	public void find(String inFindText, Color inColor) {
		}

	/**
	 * Centres the packed dialog on the screen when there is no owner, otherwise on the owner, and
	 * clamps each coordinate at 0. Example: an owner 400 wide at x 50 with a dialog 600 wide gives
	 * (400-600)/2+50 = -50, which is clamped to 0. setVisible(true) on a modal dialog blocks until
	 * the dialog closes.
	 */
	public static void showModalDialog(JDialog inDialog, Window inOwner) {
		inDialog.pack();
		if (inOwner == null) {
			Dimension theScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension theDialogSize = inDialog.getSize();
			inDialog.setLocation((theScreenSize.width - theDialogSize.width) / 2,
					               (theScreenSize.height- theDialogSize.height) / 2);
			}
		else {
			Dimension theDialogSize = inDialog.getSize();
			Dimension theOwnerSize  = inOwner.getSize();
			Point     theOwnerLocation = inOwner.getLocation();
			inDialog.setLocation(Math.max(0, (theOwnerSize.width  - theDialogSize.width)  / 2 + theOwnerLocation.x),
					               Math.max(0, (theOwnerSize.height - theDialogSize.height) / 2 + theOwnerLocation.y));
			}
		inDialog.setModal(true);
		inDialog.setVisible(true);
		}

	public static void showModalDialog(JDialog inDialog) {
		showModalDialog(inDialog, null);
		}

	/**
	 * Returns null on cancel, and shows the chooser again when the user declines to overwrite an
	 * existing file.
	 */
	public File chooseSaveFile(String inMessage, String inFilename) {
		JFileChooser theChooser = new JFileChooser();
		theChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		theChooser.setFileHidingEnabled(true);
		theChooser.setMultiSelectionEnabled(false);
		theChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		theChooser.setDialogTitle(inMessage);
		File theCurrentDir = BaseApp.getCurrentDir();
		if (theCurrentDir != null) {
			// Any exception while making or setting the remembered directory is swallowed, and the
			// chooser keeps its default directory.
			try {
				DirUtils.makeDir(theCurrentDir.getCanonicalPath());
				theChooser.setCurrentDirectory(theCurrentDir);
				}
			catch (Exception inError) {}
			}
		// A null or blank suggestion leaves the name field empty. Otherwise the trimmed name is
		// placed in the chooser's current directory.
		if (inFilename != null && inFilename.trim().length() > 0) {
			try {
				String theDirPath = theChooser.getCurrentDirectory().getCanonicalPath();
				theChooser.setSelectedFile(new File(theDirPath + FileUtils.kSlash + inFilename.trim()));
				}
			catch (Exception inErr) {}
			}
		File   theFile = null;
		int    theActionApproved;
		// The loop breaks on a null selection, a file that does not exist, or a Yes to overwrite.
		// A No clears theFile and reopens the chooser, so a cancel after that returns null.
		while((theActionApproved = theChooser.showDialog(this, null)) == JFileChooser.APPROVE_OPTION) {
			theFile = theChooser.getSelectedFile();
			if (theFile == null ||
					!theFile.exists() ||
					JOptionPane.showConfirmDialog(this,
																				new String[] {"File, " + theFile.getName() + ", already exists",
																											"Overwrite?"},
																				"Warning",
																				JOptionPane.YES_NO_OPTION,
																				JOptionPane.WARNING_MESSAGE
																				) == JOptionPane.YES_OPTION) break;
			theFile = null;
			}
		// Only a successful choice updates BaseApp's directory.
		if (theFile != null)
			BaseApp.setCurrentDir(theChooser.getCurrentDirectory());
		return(theFile);
	  }

  public void saveTextFile(String inMessage, String inFilename, String inText) {
		// If the user cancels, only the cursor reset runs. Write errors are shown, not thrown.
		File theFile = chooseSaveFile(inMessage, inFilename);
		if (theFile != null) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				TextFileUtils.saveTextFile(theFile.getCanonicalPath(), inText);
				}
			catch (Exception theErr) {
				 showError(theErr);
				}
			}
		// Runs on every path so the wait cursor does not stay set.
		setCursor(null);
		}

	/**
	 * Single open dialog with no existence check: returns the approved file or null.
	 */
	public File chooseLoadFileX(String inMessage, String inDefaultFilename) {
		JFileChooser theChooser = new JFileChooser();
		theChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		theChooser.setFileHidingEnabled(true);
		theChooser.setMultiSelectionEnabled(false);
		theChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		theChooser.setDialogTitle(inMessage);
		File theCurrentDir = BaseApp.getCurrentDir();
		// Any exception here is ignored, and the chooser is left at its default directory.
		try {
			DirUtils.makeDir(theCurrentDir.getCanonicalPath());
			theChooser.setCurrentDirectory(theCurrentDir);
			}
		catch (Exception inIgnore) {}
		// The default name is joined to BaseApp's directory, not to the chooser's current
		// directory.
		if (inDefaultFilename != null)
			theChooser.setSelectedFile(new File(theCurrentDir + kSlash + inDefaultFilename));

		File    theFile = null;
		int     theActionApproved = theChooser.showDialog(this, null);
		if (theActionApproved == JFileChooser.APPROVE_OPTION)
			theFile = theChooser.getSelectedFile();
		if (theFile != null)
			BaseApp.setCurrentDir(theChooser.getCurrentDirectory());
		return(theFile);
		}

	public File chooseLoadFile(String inMessage) {
		return(chooseLoadFileX(inMessage, null));
		}

	/**
	 * Returns null when the user cancels or the read fails. A failed read is reported through
	 * showError.
	 */
	public String loadTextFile(String inMessage) {
		String theText = null;
		File theFile = chooseLoadFile(inMessage);
		if (theFile != null) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				theText = TextFileUtils.loadTextFile(theFile.getCanonicalPath());
				}
			catch (Exception theErr) {
				showError(theErr);
				}
			}
		setCursor(null);
		return(theText);
		}


	}
