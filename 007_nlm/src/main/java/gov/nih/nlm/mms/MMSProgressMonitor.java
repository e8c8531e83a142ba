package gov.nih.nlm.mms;

import gov.nih.nlm.util.ProgressEvent;
import gov.nih.nlm.util.ProgressListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * This class defines the base class for tracking the
 * configuration process.   This base class defines the
 * static constants for which operation is being performed,
 * as well as methods to display the progress to the user.
 * The sub-class's specify the operations that can be
 * accessed and shown in the GUI.
 */
public abstract class MMSProgressMonitor extends JFrame implements ActionListener, ProgressListener {

  // Class Constants
  // Which check box to select - Installation operations
  public static int CONFIG_SUBSET = 5;
  /**
   * These codes are shared with subclasses, which add their own lower codes; setOperation in each
   * subclass handles them.
   */
  public static int INSTALL_META = 6;
  public static int INIT_CUIS = 7;
  public static int SUBSET_META = 8;
  public static int SUBSET_INDEXES = 9;
  public static int FINAL_PROCESSES = 10;
  public static int DONE = 11;

  // Fields
  public static boolean cancelled = false;

  // Configuration Subset check box
  protected JCheckBox jconfig_subset = new JCheckBox("Configure Metathesaurus Subset");

  // Installation check boxes
  protected JCheckBox jinstall_meta = new JCheckBox("Installing Metathesaurus");
  protected JCheckBox jinit_cui = new JCheckBox("Initializing CUI List");
  protected JCheckBox jsubset_mr = new JCheckBox("Subsetting Content");
  protected JCheckBox jsubset_index = new JCheckBox("Subsetting Indexes");
  protected JCheckBox jfinal_process = new JCheckBox("Final Processes");
  protected JCheckBox jdone = new JCheckBox("Done");

  protected JLabel progress_label = new JLabel();
  /**
   * The default range is 0 to 100, matching the percent text built in setProgress.
   */
  protected JProgressBar jprogress_bar = new JProgressBar(0, 100);
  protected JButton jcancel = new JButton("Cancel");

  // Fields for dealing with multiple operations.  These notify the listener (this)
  // of expected progess scale.
  private int low_scale = 0;
  private int high_scale = 0;

  /**
   * Constructor - sub-classes should call initialize();
   */
  public MMSProgressMonitor() {
    super();
  }

  /**
   * initialize the GUI components.
   */
  protected abstract void initialize();

  /**
   * Set the percent complete
   */
  public void setProgress(int value) {
    jprogress_bar.setValue(value);
    // setNote also repacks, so the label grows to fit the new text.
    setNote("Operation is " + value + " % Complete");
    pack();
  }

  /**
   * Get the percent complete
   */
  public int getProgress() {
    return jprogress_bar.getValue();
  }

  /**
   * This method updates the note
   */
  public void setNote(String msg) {
    progress_label.setText(msg);
    pack();
  }

  /**
   * Set operation
   */
  public abstract void setOperation(int oper);

  /**
   * Set the min progess
   */
  public void setMinimum(int min) {
    jprogress_bar.setMinimum(min);
    pack();
  }

  /**
   * Set the max progress
   */
  public void setMaximum(int max) {
    jprogress_bar.setMaximum(max);
    pack();
  }

  /**
   * Set visibility of progress bar
   */
  protected void setProgressBarVisible(boolean visible) {
    if (visible) {
      jprogress_bar.setVisible(true);

    } else {
      jprogress_bar.setVisible(false);
    }
  }

  /**
   * Action of cancel button
   */
  public void actionPerformed(ActionEvent e) {
    confirmExit();
  }

  /**
   * show a confirm dialog and exit if yes
   */
  protected void confirmExit() {
    // Nothing happens unless the user confirms; a "no" leaves the install running.
    boolean are_you_sure = MMSToolkit.confirmRequest(this, "Are you sure you want\n" +
                                           "to cancel MetamorphoSys?");

    if(are_you_sure) {
      cancelled = true;

      // When mmsys.log exists in the destination directory, the frame is disposed first and the
      // log is shown before returning to the welcome window.
      File f = new File(InstallConfiguration.getInstallConfiguration().getMetaDestinationDirectory(), "mmsys.log");
      if(f.exists()) {
        dispose();
        MMSToolkit.showLogAndExitToWelcomeGUI("MetamorphoSys Log", f);
      } else {
        MMSToolkit.exitToWelcomeGUI(this);
      }
    }
  }

  /**
   * Method to test whether user has cancelled dialog.
   */
  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * Set low scale of progress
   */
  public void setLowScale(int low_scale) {
    this.low_scale = low_scale;
  }

  /**
   * Set the high scale of progress
   */
  public void setHighScale(int high_scale) {
    this.high_scale = high_scale;
  }

  /**
   * Update progress
   */
  public void updateProgress(ProgressEvent pe) {
    // Progress only moves forward. A scaled value at or below the current bar value is ignored, so
    // events that arrive out of order, or a new slice starting lower, never move the bar back.
    int pct = pe.getScaledPercent(low_scale, high_scale);
    if(pct > getProgress()) {
      setProgress(pct);
    }
  }
}
