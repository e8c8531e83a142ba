package gov.nih.nlm.mms;

import gov.nih.nlm.util.ProgressEvent;
import gov.nih.nlm.util.ProgressListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * This abstract class implements the GUI which informs the user of
 * MetamorphoSys progress, such as installation of the Metathesaurus
 * and indexes, and final processes.  A cancel button allows 
 * the user to cancel MetamorphoSys and go back to the welcome GUI.
 */

public abstract class MMSProgressMonitor extends JFrame
implements ActionListener, ProgressListener {
	
	// Operation codes and Swing GUI Elements
	public static int CONFIG_SUBSET = 5;
	public static int INSTALL_META = 6;
	public static int INIT_CUIS = 7;
	public static int SUBSET_META = 8;
	public static int SUBSET_INDEXES = 9;
	public static int FINAL_PROCESSES = 10;
	public static int DONE = 11;
	/**
	 * Static, so one confirmed cancel is seen by every monitor instance and stays set for later
	 * checks.
	 */
	public static boolean cancelled = false;
	protected JCheckBox jconfig_subset
		= new JCheckBox("Configure Metathesaurus Subset");
	protected JCheckBox jinstall_meta = new JCheckBox("Installing Metathesaurus");
	protected JCheckBox jinit_cui = new JCheckBox("Initializing CUI List");
	protected JCheckBox jsubset_mr = new JCheckBox("Subsetting Content");
	protected JCheckBox jsubset_index = new JCheckBox("Subsetting Indexes");
	protected JCheckBox jfinal_process = new JCheckBox("Final Processes");
	protected JCheckBox jdone = new JCheckBox("Done");
	protected JLabel progress_label = new JLabel();
	/**
	 * Range 0 to 100 matches the percent note written by setProgress; setMinimum and setMaximum
	 * can change it.
	 */
	protected JProgressBar jprogress_bar = new JProgressBar(0, 100);

	protected Action cancelAction = new AbstractAction("Cancel") {
		{
			// Uses the label "Cancel" as the action command, so listeners see the same string as
			// the button text.
			putValue(ACTION_COMMAND_KEY, getValue(NAME));
		}
		public void actionPerformed(ActionEvent e) {
			cancelActionPerformed(e);
		}
	};
	protected JButton jcancel = new JButton(cancelAction);
	private int low_scale = 0;
	private int high_scale = 0;
	
	/**
	 * Initializes the GUI.
	 * Implemented in sub-classes
	 **/
	protected abstract void initialize ();
	
	/*************************************************************************
	 * Set progress value
	 * @param value progress bar value
	 *************************************************************************/
	public void setProgress (int value) {
		jprogress_bar.setValue(value);
		setNote("Operation is " + value + " % Complete");
		// Repacks because the note text length changes and the frame must grow to fit it.
		pack();	
	}
	
	/*************************************************************************
	 * Get progress value
	 *************************************************************************/
	public int getProgress () {
		return jprogress_bar.getValue();
	}
	
	/*************************************************************************
	 * Set note
	 * @param msg to display
	 *************************************************************************/
	public void setNote (String msg) {
		progress_label.setText(msg);
		pack();
	}
	
	/*************************************************************************
	 * Set current operation
	 * @param operation, one of the static values of the operation
	 *************************************************************************/
	public abstract void setOperation (int operation);
	
	/*************************************************************************
	 * Set minimum value to show
	 * @param min
	 *************************************************************************/
	public void setMinimum (int min) {
		jprogress_bar.setMinimum(min);
		pack();
	}
			
	/*************************************************************************
	 * Set maximum value to show
	 * @param max
	 *************************************************************************/
	public void setMaximum (int max) {
		jprogress_bar.setMaximum(max);
		pack();
	}
			
	/*************************************************************************
	 * Set progress bar to visible or not
	 * @param visible
	 *************************************************************************/
	protected void setProgressBarVisible (boolean visible) {
		if (visible)
			jprogress_bar.setVisible(true);
		else
			jprogress_bar.setVisible(false);
	}
				
	/**
	 * Routes the button action through the public actionPerformed so subclasses overriding it also
	 * change what Cancel does.
	 */
	private void cancelActionPerformed(ActionEvent e) {
		actionPerformed(e);
	}
	
	public void actionPerformed (ActionEvent e) {
		confirmExit();
	}
	
	protected void confirmExit () {
		boolean are_you_sure =
			MMSToolkit.confirmRequest(
				this,
				"Are you sure you want\n" +
				"to cancel MetamorphoSys?");
		if(are_you_sure) {
			// Set before leaving so any work polling isCancelled() stops even while the log is
			// shown.
			cancelled = true;
			File f =
				new File(
					InstallConfiguration
						.getInstallConfiguration()
						.getMetaDestinationDirectory(),
					"mmsys.log");
			// When a log file exists in the destination directory, the frame is disposed first and
			// the log is shown before returning to the welcome screen; otherwise it returns
			// directly.
			if (f.exists()) {
				dispose();
				MMSToolkit.showLogAndExitToWelcomeGUI("MetamorphoSys Log",f);
			} else {
				MMSToolkit.exitToWelcomeGUI(this);
			}
		}
	}
	
	public boolean isCancelled () {
		return cancelled;
	}
	
	/**
	 * Low and high scale map an operation's own 0 to 100 onto a slice of the overall bar; both
	 * start at 0 until set.
	 */
	public void setLowScale (int low_scale) {
		this.low_scale = low_scale;
	}
	public void setHighScale (int high_scale) {
		this.high_scale = high_scale;
	}
	public void updateProgress (ProgressEvent pe) {
		int pct = pe.getScaledPercent(low_scale,high_scale);
		// Only moves forward, so a new sub-operation reporting a lower scaled value never makes
		// the bar go back. For example, with scale 40 to 60, a 50 percent event gives about 50
		// once scaled, applied only if above the current value.
		if (pct > getProgress()) { 
			setProgress(pct);
		}
	}
}
