/*
 * Progress window for a subset run that shows the stages as a vertical checklist and ticks them
 * off as the work advances. The constructor sets the title and the install-step label, then
 * initialize lays out the inherited step components, label, progress bar and Cancel button in one
 * column and makes the window visible. Each step component has its mouse listeners stripped, so
 * only setOperation changes its state. Each setOperation call selects the current stage, clears
 * the stages after it, disables the one before it, and repacks the window.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ConfigureSubsetProgressMonitor extends MMSProgressMonitor {
  public ConfigureSubsetProgressMonitor() {
    setTitle("MetamorphoSys Progress..");
    // Relabelled before initialize so that pack sizes the window for this text.
    jinstall_meta.setText("Subsetting Metathesaurus");
    initialize();
  }

  /**
   * Every row spans three grid columns, and each gridy increment adds one row below the previous
   * one.
   */
  protected void initialize() {
    getContentPane().setLayout(new BorderLayout(20,20));
    JPanel operation_panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2,2,2,2);
    constraints.gridy = 0;
    constraints.gridwidth = 3;

    // Operation label
    constraints.gridy++;
    JLabel operation_label = new JLabel("<html><center>Customize Metathesaurus Subset<br>The following operations will be performed:<br></center></html>");
    operation_panel.add(operation_label, constraints);

    // Configure Subset
    constraints.gridy++;
    jconfig_subset.setEnabled(true);
    // Every MouseListener is removed so clicks are not handled by the component, while leaving it
    // enabled keeps it from appearing greyed out.
    MouseListener[] mls = jconfig_subset.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jconfig_subset.removeMouseListener(mls[i]);
    operation_panel.add(jconfig_subset, constraints);

    // Install Meta
    constraints.gridy++;
    jinstall_meta.setEnabled(true);
    mls = jinstall_meta.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jinstall_meta.removeMouseListener(mls[i]);
    operation_panel.add(jinstall_meta, constraints);

    // Init CUIs
    constraints.gridy++;
    // The wider left inset indents the four sub-steps from init CUIs through final processes under
    // the install step; the inset is reset before the done row.
    constraints.insets = new Insets(2,15,2,2);
    jinit_cui.setEnabled(true);
    mls = jinit_cui.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jinit_cui.removeMouseListener(mls[i]);
    operation_panel.add(jinit_cui, constraints);

    // Subset MR
    constraints.gridy++;
    jsubset_mr.setEnabled(true);
    mls = jsubset_mr.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jsubset_mr.removeMouseListener(mls[i]);
    operation_panel.add(jsubset_mr, constraints);

    // Subset Indexes
    constraints.gridy++;
    jsubset_index.setEnabled(true);
    mls = jsubset_index.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jsubset_index.removeMouseListener(mls[i]);
    operation_panel.add(jsubset_index, constraints);
    
    // Final Processes
    constraints.gridy++;
    jfinal_process.setEnabled(true);
    mls = jfinal_process.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jfinal_process.removeMouseListener(mls[i]);
    operation_panel.add(jfinal_process, constraints);

    // Done
    constraints.gridy++;
    constraints.insets = new Insets(2,2,2,2);
    jdone.setEnabled(true);
    mls = jdone.getListeners(MouseListener.class);
    for (int i=0; i<mls.length; i++)
      jdone.removeMouseListener(mls[i]);
    operation_panel.add(jdone, constraints);

    // Note label
    constraints.gridy++;
    // Initial text for the progress label.
    progress_label.setText("Operation is % Complete");
    operation_panel.add(progress_label, constraints);

    // Progress bar
    constraints.gridy++;
    operation_panel.add(jprogress_bar, constraints);

    // Cancel button
    constraints.gridy++;
    // Cancel clicks go to this monitor's own actionPerformed.
    jcancel.addActionListener(this);
    operation_panel.add(jcancel, constraints);

    // The bar starts hidden; setOperation hides it again at CONFIG_SUBSET and DONE.
    setProgressBarVisible(false);
    
    TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "");
    operation_panel.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));
    
    getContentPane().add(operation_panel, BorderLayout.CENTER);

    // Show the GUI
    FontSizeManager.adjustFontSize(this);
    pack();
    // The window is shown during construction, before the close handler is attached.
    setVisible(true);
    addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) {
	  // Closing the window asks for confirmation rather than closing at once.
	  confirmExit();
	}
      });
  }

  public void setOperation(int oper) {
    // CONFIG_SUBSET resets the checklist to its first step, clears every later tick, blanks the
    // note and hides the bar.
    if (oper == CONFIG_SUBSET) {
      jconfig_subset.setSelected(true);
      jinstall_meta.setSelected(false);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      setNote("");
      setProgressBarVisible(false);
    }
    else if (oper == INSTALL_META) {
      jinstall_meta.setSelected(true);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jconfig_subset.setEnabled(false);
    }
    else if (oper == INIT_CUIS) {
      jinstall_meta.setSelected(true);
      jinit_cui.setSelected(true);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jconfig_subset.setEnabled(false);
    }
    else if (oper == SUBSET_META) {
      jinstall_meta.setSelected(true);
      jsubset_mr.setSelected(true);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jinit_cui.setEnabled(false);
    }
    else if (oper == SUBSET_INDEXES) {
      jinstall_meta.setSelected(true);
      jsubset_index.setSelected(true);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jsubset_mr.setEnabled(false);
    }
    else if (oper == FINAL_PROCESSES) {
      jinstall_meta.setSelected(true);
      jfinal_process.setSelected(true);
      jdone.setSelected(false);
      jsubset_index.setEnabled(false);
    }
    else if (oper == DONE) {
      jdone.setSelected(true);
      jinstall_meta.setEnabled(false);
      jfinal_process.setEnabled(false);
      setProgressBarVisible(false);
      setNote("");
    }
    // Runs for every value, including one that matches no branch, in which case only the layout is
    // refreshed.
    pack();
  }
}
