/*
 * Builds a frame that lists the installation steps chosen in the shared install configuration as
 * check boxes, and then ticks and greys them as the installer reports each step through
 * setOperation. The constructor runs initialize once. initialize adds boxes only for the chosen
 * steps and strips their mouse listeners so clicks cannot toggle them. It then adds the done box,
 * the progress label, a hidden progress bar and the cancel button, and shows the frame.
 * setOperation expects steps in display order: each call selects its own box, clears the boxes of
 * later steps and greys some earlier ones. Both the cancel button and closing the window go
 * through the inherited confirmExit.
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This class defines a GUI that allows users to track the configuration process
 * of Metathesaurus subsetting and installation.  The GUI also allows users
 * to cancel the installation process.
 */
public class InstallationProgressMonitor extends MMSProgressMonitor {

  // Class Constants
  // Which check box to select - Installation operations
  public static int INSTALL_LEXICON = 1;
  /**
   * These values only identify operations for setOperation and must stay distinct from the base
   * class codes 5 to 11. The expected call order is lexicon, LVG, network, as displayed, even
   * though LVG has the larger number.
   */
  public static int INSTALL_NETWORK = 2;
  public static int INSTALL_LVG = 3;


  /**
   * Each of these boxes appears only when its matching configuration flag is set when initialize
   * runs.
   */
  protected JCheckBox jinstall_lexicon = new JCheckBox("Installing Specialist Lexicon & Tools");
  protected JCheckBox jinstall_lvg = new JCheckBox("Installing LVG");
  protected JCheckBox jinstall_network = new JCheckBox("Installing Semantic Network");

  /**
   * Constructor
   */
  public InstallationProgressMonitor() {
    super();

    setTitle("MetamorphoSys Progress..");

    // initialize lays out, packs and shows the frame, so the monitor is already visible when the
    // constructor returns.
    initialize();
  }

  /**
   * initialize the GUI components.
   */
  protected void initialize() {
    // The flags read from this shared configuration decide which rows exist. Later setOperation
    // calls still touch boxes that were never added, which only changes their state.
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

    getContentPane().setLayout(new BorderLayout(20, 20));

    JPanel operation_panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2, 2, 2, 2);
    constraints.gridy = 0;
    // gridy is incremented before the first add, so row 0 stays empty and every component gets its
    // own row spanning three columns.
    constraints.gridwidth = 3;

    // Add top label
    constraints.gridy++;
    JLabel operation_label = new JLabel("<html><center>Install UMLS<br>The following operations will be performed:<br></center></html>");
    operation_panel.add(operation_label, constraints);

    // Add a check box for each selected operation; mouse listeners are
    // removed so the user cannot toggle them
    constraints.gridy++;
    // The Metathesaurus flag gates both this configure-subset row and the later block of
    // Metathesaurus sub-step rows.
    if (ic.isMetathesaurusChecked()) {
      jconfig_subset.setEnabled(true);
      // The MouseListener class is looked up once and cached in mouseListenerClass. Removing every
      // registered mouse listener leaves the box enabled in appearance while mouse clicks no
      // longer toggle it. The same pattern repeats for each box below.
      MouseListener[] mls = (MouseListener[]) jconfig_subset.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jconfig_subset.removeMouseListener(mls[i]);
      }
      operation_panel.add(jconfig_subset, constraints);
      constraints.gridy++;
    }

    if (ic.isLexiconChecked()) {
      jinstall_lexicon.setEnabled(true);
      MouseListener[] mls = (MouseListener[]) jinstall_lexicon.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jinstall_lexicon.removeMouseListener(mls[i]);
      }

      operation_panel.add(jinstall_lexicon, constraints);
      constraints.gridy++;
    }
    if (ic.isLvgChecked()) {
      jinstall_lvg.setEnabled(true);
      MouseListener[] mls = (MouseListener[]) jinstall_lvg.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jinstall_lvg.removeMouseListener(mls[i]);
      }

      operation_panel.add(jinstall_lvg, constraints);
      constraints.gridy++;
    }
    if (ic.isSemanticNetworkChecked()) {
      jinstall_network.setEnabled(true);
      MouseListener[] mls = (MouseListener[]) jinstall_network.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jinstall_network.removeMouseListener(mls[i]);
      }

      operation_panel.add(jinstall_network, constraints);
      constraints.gridy++;
    }

    if (ic.isMetathesaurusChecked()) {
      jinstall_meta.setEnabled(true);
      MouseListener[] mls = (MouseListener[]) jinstall_meta.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jinstall_meta.removeMouseListener(mls[i]);
      }
      operation_panel.add(jinstall_meta, constraints);
      constraints.gridy++;
      // A left inset of 15 indents the Metathesaurus sub-steps (CUI list, content, indexes, final
      // processes) under the Metathesaurus row.
      constraints.insets = new Insets(2, 15, 2, 2);

      jinit_cui.setEnabled(true);
      mls = (MouseListener[]) jinit_cui.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jinit_cui.removeMouseListener(mls[i]);
      }
      operation_panel.add(jinit_cui, constraints);
      constraints.gridy++;

      jsubset_mr.setEnabled(true);
      mls = (MouseListener[]) jsubset_mr.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jsubset_mr.removeMouseListener(mls[i]);
      }
      operation_panel.add(jsubset_mr, constraints);
      constraints.gridy++;

      jsubset_index.setEnabled(true);
      mls = (MouseListener[]) jsubset_index.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jsubset_index.removeMouseListener(mls[i]);
      }
      operation_panel.add(jsubset_index, constraints);
      constraints.gridy++;

      jfinal_process.setEnabled(true);
      mls = (MouseListener[]) jfinal_process.getListeners(
              mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
      for (int i = 0; i < mls.length; i++) {
        jfinal_process.removeMouseListener(mls[i]);
      }
      operation_panel.add(jfinal_process, constraints);
      constraints.gridy++;
    }
    // The inset is reset so the done box, label, bar and cancel button align with the top-level
    // rows again.
    constraints.insets = new Insets(2, 2, 2, 2);

    jdone.setEnabled(true);
    MouseListener[] mls = (MouseListener[]) jdone.getListeners(
            mouseListenerClass==null?(mouseListenerClass = classForName("java.awt.event.MouseListener")):mouseListenerClass);
    for (int i = 0; i < mls.length; i++) {
      jdone.removeMouseListener(mls[i]);
    }
    operation_panel.add(jdone, constraints);
    constraints.gridy++;

    // This is placeholder text; setProgress and setNote in the base class replace it.
    progress_label.setText("Operation is % Complete");
    operation_panel.add(progress_label, constraints);

    constraints.gridy++;
    operation_panel.add(jprogress_bar, constraints);

    constraints.gridy++;
    jcancel.addActionListener(this);
    operation_panel.add(jcancel, constraints);

    // The progress bar starts hidden, and setOperation hides it again for the configure and
    // install steps.
    setProgressBarVisible(false);

    TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                                 "");
    operation_panel.setBorder(new CompoundBorder(titledBorder,
                                                 new EmptyBorder(10, 10, 10, 10)));
    getContentPane().add(operation_panel, BorderLayout.CENTER);

    // Fonts are adjusted before pack so that the frame size is computed with the final font sizes.
    FontSizeManager.adjustFontSize(this);
    pack();
    setVisible(true);

    // Closing the window asks for confirmation through confirmExit, just like the cancel button,
    // which uses this frame as its action listener.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        confirmExit();
      }
    });
  }

  /**
   * Set operation
   */
  public void setOperation(int oper) {
    // Each branch selects its own box and clears the boxes of later steps. For example,
    // INSTALL_NETWORK selects network; clears Metathesaurus, CUI, content, index, final and done;
    // and greys lexicon, LVG and configure.
    if (oper == CONFIG_SUBSET) {
      jconfig_subset.setSelected(true);
      jinstall_lexicon.setSelected(false);
      jinstall_lvg.setSelected(false);
      jinstall_network.setSelected(false);
      jinstall_meta.setSelected(false);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      setNote("");
      setProgressBarVisible(false);

    } else if (oper == INSTALL_LEXICON) {
      jinstall_lexicon.setSelected(true);
      jinstall_lvg.setSelected(false);
      jinstall_network.setSelected(false);
      jinstall_meta.setSelected(false);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jconfig_subset.setEnabled(false);
      setNote("");
      setProgressBarVisible(false);

    } else if (oper == INSTALL_LVG) {
      jinstall_lvg.setSelected(true);
      jinstall_network.setSelected(false);
      jinstall_meta.setSelected(false);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jinstall_lexicon.setEnabled(false);
      jconfig_subset.setEnabled(false);
      setNote("");
      setProgressBarVisible(false);

    } else if (oper == INSTALL_NETWORK) {
      jinstall_network.setSelected(true);
      jinstall_meta.setSelected(false);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jinstall_lexicon.setEnabled(false);
      jinstall_lvg.setEnabled(false);
      jconfig_subset.setEnabled(false);
      setNote("");
      setProgressBarVisible(false);

    } else if (oper == INSTALL_META) {
      jinstall_meta.setSelected(true);
      jinit_cui.setSelected(false);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jinstall_lexicon.setEnabled(false);
      jinstall_lvg.setEnabled(false);
      jinstall_network.setEnabled(false);
      setNote("");
      setProgressBarVisible(false);

    } else if (oper == INIT_CUIS) {
      // From INIT_CUIS on, the branches neither reset the note nor hide the bar, so progress shown
      // during the Metathesaurus sub-steps survives step changes. Each sub-step keeps the
      // Metathesaurus box selected and greys the previous sub-step; for example, SUBSET_META greys
      // the CUI row.
      jinstall_meta.setSelected(true);
      jinit_cui.setSelected(true);
      jsubset_mr.setSelected(false);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jconfig_subset.setEnabled(false);

    } else if(oper == SUBSET_META) {
      jinstall_meta.setSelected(true);
      jsubset_mr.setSelected(true);
      jsubset_index.setSelected(false);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jinit_cui.setEnabled(false);

    } else if (oper == SUBSET_INDEXES) {
      jinstall_meta.setSelected(true);
      jsubset_index.setSelected(true);
      jfinal_process.setSelected(false);
      jdone.setSelected(false);
      jsubset_mr.setEnabled(false);

    } else if (oper == FINAL_PROCESSES) {
      jinstall_meta.setSelected(true);
      jfinal_process.setSelected(true);
      jdone.setSelected(false);
      jsubset_index.setEnabled(false);

    } else if(oper == DONE) {
      // The configure-subset box is not disabled in the META and later branches, so that row
      // keeps its enabled look.
      jdone.setSelected(true);

      // DONE greys the top-level install rows and final processes. The CUI, content and index rows
      // were already greyed by the sub-steps that followed them.
      jinstall_lexicon.setEnabled(false);
      jinstall_lvg.setEnabled(false);
      jinstall_network.setEnabled(false);
      jinstall_meta.setEnabled(false);
      jfinal_process.setEnabled(false);

    }
    // The frame is repacked after every change so that its size follows the current label text and
    // bar visibility.
    pack();
  }

  /**
   * This is a lazily filled cache for the MouseListener class, shared by every listener lookup in
   * initialize.
   */
  private static Class mouseListenerClass;

  /**
   * ClassNotFoundException is converted to the unchecked NoClassDefFoundError, so callers can use
   * this inline in expressions without a try block.
   */
  static private Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
