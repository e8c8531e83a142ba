/*
 * Base frame shared by the progress windows. It holds checkboxes for the Metathesaurus steps, a
 * note label, a progress bar and a Cancel action, and leaves layout (initialize) and the per-step
 * display (setOperation) to subclasses. Progress comes in through setProgress or, as
 * ProgressEvents, through updateProgress, which scales each event into the low/high range and only
 * moves the bar forward. Cancelling asks for confirmation, sets the static cancelled flag that
 * isCancelled reports, and returns to the welcome screen, first showing the log if there is one.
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

public abstract class MMSProgressMonitor extends JFrame
                                         implements ActionListener, ProgressListener
{
    public static int CONFIG_SUBSET = 5;
    public static int INSTALL_META = 6;
    public static int INIT_CUIS = 7;
    public static int SUBSET_META = 8;
    public static int SUBSET_INDEXES = 9;
    public static int FINAL_PROCESSES = 10;
    public static int DONE = 11;

    /**
     * Static, so a single flag is shared by every monitor instance.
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
    
    protected JProgressBar jprogress_bar = new JProgressBar(0,100);
    
    /**
     * The initializer sets the action command to the name "Cancel", so events from jcancel carry
     * it. Subclasses use the same name as the key when binding ESCAPE.
     */
    protected Action cancelAction = new AbstractAction("Cancel") 
        {
            { putValue(ACTION_COMMAND_KEY, getValue(Action.NAME)); }
            public void actionPerformed(ActionEvent e)
            {
                cancelActionPerformed(e);
            }
        };

    protected JButton jcancel = new JButton(cancelAction);
    

    protected abstract void initialize();

    /**
     * Passed to ProgressEvent.getScaledPercent. Both start at 0 until setLowScale and setHighScale
     * set them.
     */
    private int low_scale = 0;
    private int high_scale = 0;

    public void setProgress(int value)
    {
        jprogress_bar.setValue(value);
        // For value 42 the note reads "Operation is 42 % Complete"; the pack in setNote and here
        // resizes the frame to fit the text.
        setNote("Operation is "+value+" % Complete");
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
        if (visible)
            jprogress_bar.setVisible(true);
        else
            jprogress_bar.setVisible(false);
    }
    
    /**
     * Sends the Cancel action through actionPerformed, so a subclass that overrides
     * actionPerformed also changes what Cancel does.
     */
    final void cancelActionPerformed(ActionEvent e)
    {
        actionPerformed(e);
    }


    /**
     * implements java.awt.event.ActionListener
     */
    public void actionPerformed(ActionEvent e)
    {
        confirmExit();
    }
    
    protected void confirmExit()
    {
        boolean are_you_sure =
            MMSToolkit.confirmRequest(this, "Are you sure you want\n"+
                                      "to cancel MetamorphoSys?");
        if (are_you_sure)
        {
            cancelled = true;
            
            // The log is expected as mmsys.log in the Metathesaurus destination directory.
            File f = new File(InstallConfiguration.getInstallConfiguration().
		getMetaDestinationDirectory(), 
		"mmsys.log");
            
            if (f.exists())
            {
                // The frame is disposed before the log is shown. In the other branch the frame
                // itself is passed to exitToWelcomeGUI instead.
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
        int pct = pe.getScaledPercent(low_scale, high_scale);
        // Smaller values are ignored so the bar never moves back. For example, with the bar at 40,
        // an event that scales to 35 leaves it at 40.
        if (pct > getProgress())
            setProgress(pct);
    }

}
