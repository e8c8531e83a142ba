/*
 * Base window for MetamorphoSys progress. It owns the step checkboxes shared by subclasses, a 0 to
 * 100 progress bar with a note label, and the cancel flow. Subclasses lay out the window in
 * initialize and move between steps in setOperation. As a ProgressListener, it turns each
 * ProgressEvent into a percent scaled between low_scale and high_scale and moves the bar only
 * forward. The Cancel button, the Escape key when a subclass binds it, and window closing all end
 * in confirmExit.
 */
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

public abstract class MMSProgressMonitor extends JFrame implements ActionListener, ProgressListener
{
	public static int CONFIG_SUBSET = 5;
	public static int INSTALL_META = 6;
	public static int INIT_CUIS = 7;
	public static int SUBSET_META = 8;
	public static int SUBSET_INDEXES = 9;
	public static int FINAL_PROCESSES = 10;
	public static int DONE = 11;	
  /**
   * Static, so one cancellation is seen by every monitor; no shown code resets it to false.
   */
  public static boolean cancelled = false;
	
	protected JCheckBox jconfig_subset = new JCheckBox("Configure Metathesaurus Subset");
	protected JCheckBox jinstall_meta = new JCheckBox("Installing Metathesaurus");
	protected JCheckBox jinit_cui = new JCheckBox("Initializing CUI List");
	protected JCheckBox jsubset_mr = new JCheckBox("Subsetting Content");
	protected JCheckBox jsubset_index = new JCheckBox("Subsetting Indexes");
	protected JCheckBox jfinal_process = new JCheckBox("Final Processes");
	protected JCheckBox jdone = new JCheckBox("Done");
		
	protected JLabel progress_label = new JLabel();
	protected JProgressBar jprogress_bar = new JProgressBar(0, 100);	
		
	/**
	 * The initializer sets the action command to the action's name; actionPerformed routes through
	 * cancelActionPerformed to confirmExit.
	 */
	protected Action cancelAction = new AbstractAction("Cancel")
	{		
		{
			putValue(ACTION_COMMAND_KEY, getValue(Action.NAME));
		}
	
		public void actionPerformed(ActionEvent e)
		{				
			cancelActionPerformed(e);		
		}
	};
	
	protected JButton jcancel = new JButton(cancelAction);
	
	/**
	 * Bounds passed to ProgressEvent.getScaledPercent; both stay 0 until the setters are called.
	 */
	private int low_scale = 0;
	private int high_scale = 0;

  protected abstract void initialize();
	
	/**
	 * Updates the bar and rewrites the note with the value; like the other setters it repacks so
	 * the frame fits the new text.
	 */
	public void setProgress(int value)
	{		
		jprogress_bar.setValue(value);
    setNote("Operation is " + value + " % Complete");
		pack();
	}
	
	public int getProgress()
	{
		return jprogress_bar.getValue();
	}
	
	public void setNote(String msg)
	{
		progress_label.setText(msg);
		pack();
	}
	
	public abstract void setOperation(int oper);
	
	public void setMinimum(int min)
	{
		jprogress_bar.setMinimum(min);
		pack();
	}
	
	public void setMaximum(int max)
	{
		jprogress_bar.setMaximum(max);
		pack();
	}
	
	protected void setProgressBarVisible(boolean visible)
	{
		if(visible)
		{
			jprogress_bar.setVisible(true);
		}
		else
		{
			jprogress_bar.setVisible(false);
		}
	}
	
	private void cancelActionPerformed(ActionEvent e)
	{
		actionPerformed(e);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		confirmExit();
	}
	
	protected void confirmExit()
	{
		boolean are_you_sure = MMSToolkit.confirmRequest(this, "Are you sure you want\nto cancel MetamorphoSys?");
		if(are_you_sure)
		{
			// Set as soon as the user confirms, before either exit path runs.
			cancelled = true;
			
			// check for the log file
			File f = new File(InstallConfiguration.getInstallConfiguration().getMetaDestinationDirectory(), "mmsys.log");
			if (f.exists())
			{
				dispose();
				MMSToolkit.showLogAndExitToWelcomeGUI("MetamorphoSys Log", f);
			}
			else
			{			
				MMSToolkit.exitToWelcomeGUI(this);
			}
		}
	}
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	public void setLowScale(int low_scale)
	{
		this.low_scale = low_scale;
	}
	
	public void setHighScale(int high_scale)
	{
		this.high_scale = high_scale;
	}
	
	public void updateProgress(ProgressEvent pe)
	{		
		int pct = pe.getScaledPercent(low_scale,high_scale);

    // Only increases are applied: with the bar at 40, an event that scales to 35 is dropped, and
    // one that scales to 55 sets the bar and the note to 55.
    if(pct > getProgress())
		{
			setProgress(pct);
		}			
	}

}
