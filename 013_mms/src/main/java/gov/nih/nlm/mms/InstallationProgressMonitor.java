/*
 * Shows a checklist window that tracks an installation run. The constructor reads the install
 * configuration once and lays out only the steps chosen there, with the metathesaurus sub-steps
 * indented under it. A done box, a progress label and bar, and a cancel button follow. Callers
 * then drive the display by passing step codes to setOperation, which checks the current step,
 * clears later ones and greys out some finished ones. The step boxes, progress bar, note and
 * cancel action come from the superclass and are shared by both methods, so initialize has to run
 * before setOperation is used.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class InstallationProgressMonitor extends MMSProgressMonitor {

    /**
     * Step codes that setOperation accepts alongside the superclass's codes; setOperation compares
     * against whatever values these fields hold at call time.
     */
    public static int INSTALL_LEXICON = 1;
    public static int INSTALL_NETWORK = 2;
    public static int INSTALL_LVG = 3;

    /**
     * Extra step boxes for the optional tools; each is added to the window only if the matching
     * choice is set in the install configuration.
     */
    protected JCheckBox jinstall_lexicon = new JCheckBox("Installing Specialist Lexicon & Tools");
    protected JCheckBox jinstall_lvg = new JCheckBox("Installing LVG");
    protected JCheckBox jinstall_network = new JCheckBox("Installing Semantic Network");

    /**
     * Builds the window and shows it at once, because initialize ends with setVisible(true), so
     * creating an instance is enough to put it on screen.
     */
    public InstallationProgressMonitor() {
        super();
        getAccessibleContext().setAccessibleDescription("Charts the users progress in making an installation.");
        setTitle("MetamorphoSys Progress..");
        MMSToolkit.setIconImage(this);
        initialize();
    }

    protected void initialize() {
        jinstall_lexicon.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing Specialist Lexicon & Tools");
        jinstall_lvg.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing LVG");
        jinstall_network.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing Semantic Network");
        jconfig_subset.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of making configuration choices for the subset.");
        jinstall_meta.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of installing the metathesaurus.");
        jinit_cui.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of initializing the cui list.");
        jsubset_mr.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of writing the subset files.");
        jsubset_index.getAccessibleContext().setAccessibleDescription("Indicates that user is in process of subsetting indexes.");
        jfinal_process.getAccessibleContext().setAccessibleDescription("Indicates that user is completing the final processes.");
        jdone.getAccessibleContext().setAccessibleDescription("Indicates that the subset is complete.");
        jcancel.getAccessibleContext().setAccessibleDescription("User presses to cancel selections.");
        jprogress_bar.getAccessibleContext().setAccessibleName("Progress bar");
        jprogress_bar.getAccessibleContext().setAccessibleDescription("Indicates the progress on the checked and enabled item.");
        jcancel.setMnemonic(KeyEvent.VK_C);
    
        // The configuration is read only here, so later changes to it do not add or remove rows.
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        getContentPane().setLayout(new BorderLayout(20, 20));
        JPanel operation_panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(2, 2, 2, 2);
        // Row 0 stays empty because gridy is incremented before the first component is placed;
        // every component spans three columns and fills its cell.
        constraints.gridy = 0;
        constraints.gridwidth = 3;
    
        constraints.gridy++;
        JLabel operation_label = new JLabel("<html><center>Install UMLS<br>The following operations will be performed:<br></center></html>");
        operation_panel.add(operation_label, constraints);
    
        constraints.gridy++;
        // The subset configuration row appears only for a metathesaurus install, and it sits above
        // the tool rows.
        if (ic.isMetathesaurusChecked()) {
            jconfig_subset.setEnabled(true);
            // Removing every mouse listener strips the box's own click handling, so the user
            // cannot tick or untick it with the mouse and setOperation drives its state; the same
            // pattern repeats for each row below.
            MouseListener mls[] = (MouseListener[]) jconfig_subset.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jconfig_subset.removeMouseListener(mls[i]);
            }
            operation_panel.add(jconfig_subset, constraints);
            constraints.gridy++;
        }
        if (ic.isLexiconChecked()) {
            jinstall_lexicon.setEnabled(true);
            MouseListener mls[] = (MouseListener[]) jinstall_lexicon.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jinstall_lexicon.removeMouseListener(mls[i]);
            }
            operation_panel.add(jinstall_lexicon, constraints);
            constraints.gridy++;
        }
        if (ic.isLvgChecked()) {
            jinstall_lvg.setEnabled(true);
            MouseListener mls[] = (MouseListener[]) jinstall_lvg.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jinstall_lvg.removeMouseListener(mls[i]);
            }
            operation_panel.add(jinstall_lvg, constraints);
            constraints.gridy++;
        }
        if (ic.isSemanticNetworkChecked()) {
            jinstall_network.setEnabled(true);
            MouseListener mls[] = (MouseListener[]) jinstall_network.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jinstall_network.removeMouseListener(mls[i]);
            }
            operation_panel.add(jinstall_network, constraints);
            constraints.gridy++;
        }
        // The metathesaurus row and its four sub-steps are added together, after the tool rows, so
        // the visual order is configuration, lexicon, LVG, network, metathesaurus.
        if (ic.isMetathesaurusChecked()) {
            jinstall_meta.setEnabled(true);
            MouseListener mls[] = (MouseListener[]) jinstall_meta.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jinstall_meta.removeMouseListener(mls[i]);
            }
            operation_panel.add(jinstall_meta, constraints);
            constraints.gridy++;
    
            // A left inset of 15 indents the four metathesaurus sub-steps under their parent row.
            constraints.insets = new Insets(2, 15, 2, 2);
            jinit_cui.setEnabled(true);
            mls = (MouseListener[]) jinit_cui.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jinit_cui.removeMouseListener(mls[i]);
            }
            operation_panel.add(jinit_cui, constraints);
            constraints.gridy++;
    
            jsubset_mr.setEnabled(true);
            mls = (MouseListener[]) jsubset_mr.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jsubset_mr.removeMouseListener(mls[i]);
            }
            operation_panel.add(jsubset_mr, constraints);
            constraints.gridy++;
    
            jsubset_index.setEnabled(true);
            mls = (MouseListener[]) jsubset_index.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jsubset_index.removeMouseListener(mls[i]);
            }
            operation_panel.add(jsubset_index, constraints);
            constraints.gridy++;
    
            jfinal_process.setEnabled(true);
            mls = (MouseListener[]) jfinal_process.getListeners(MouseListener.class);
            for (int i = 0; i < mls.length; i++) {
                jfinal_process.removeMouseListener(mls[i]);
            }
            operation_panel.add(jfinal_process, constraints);
            constraints.gridy++;
        }
    
        // Resetting the inset keeps the done row from being indented when the metathesaurus block
        // ran. The done row is always added, whatever the configuration.
        constraints.insets = new Insets(2, 2, 2, 2);
        jdone.setEnabled(true);
        MouseListener mls[] = (MouseListener[]) jdone.getListeners(MouseListener.class);
        for (int i = 0; i < mls.length; i++) {
            jdone.removeMouseListener(mls[i]);
        }
        operation_panel.add(jdone, constraints);
        constraints.gridy++;
    
        progress_label.setText("Operation is % Complete");
        operation_panel.add(progress_label, constraints);
        constraints.gridy++;
        operation_panel.add(jprogress_bar, constraints);
        constraints.gridy++;
        // Escape fires the same cancel action as the button while this window has focus; the
        // action's name is the key that links the input map entry to the action map entry.
        operation_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
        operation_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
        operation_panel.add(jcancel, constraints);
    
        // The bar starts hidden; the branches of setOperation for whole-install steps hide it
        // again.
        setProgressBarVisible(false);
        TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), "");
        operation_panel.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));
        getContentPane().add(operation_panel, BorderLayout.CENTER);
        // The font adjustment comes before pack so the window is sized for the final fonts.
        FontSizeManager.adjustFontSize(this);
        pack();
        setVisible(true);
        // Closing the window goes through confirmExit instead of closing straight away; this
        // listener is attached after the window is already visible.
        this.addWindowListener(new WindowAdapter(){
            public void windowClosing (WindowEvent e) {
                confirmExit();
            }
        });
    }

    /**
     * Moves the checklist to step oper: that step's box is checked, boxes for later steps are
     * unchecked, and some earlier rows are disabled. For example, INSTALL_LVG checks the LVG box,
     * clears network, metathesaurus, its sub-steps and done, and disables the lexicon and subset
     * configuration rows. A code that matches no branch changes nothing, but the window is still
     * repacked.
     */
    public void setOperation(int oper) {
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
            setNote(" ");
            // Every branch up to INSTALL_META hides the bar, and the metathesaurus sub-step
            // branches below leave its visibility unchanged.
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
            setNote(" ");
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
            setNote(" ");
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
            setNote(" ");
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
            setNote(" ");
            setProgressBarVisible(false);
        } else if (oper == INIT_CUIS) {
            jinstall_meta.setSelected(true);
            jinit_cui.setSelected(true);
            jsubset_mr.setSelected(false);
            jsubset_index.setSelected(false);
            jfinal_process.setSelected(false);
            jdone.setSelected(false);
            jconfig_subset.setEnabled(false);
            setNote(" ");
        } else if (oper == SUBSET_META) {
            jinstall_meta.setSelected(true);
            jsubset_mr.setSelected(true);
            jsubset_index.setSelected(false);
            jfinal_process.setSelected(false);
            jdone.setSelected(false);
            jinit_cui.setEnabled(false);
            setNote(" ");
        } else if (oper == SUBSET_INDEXES) {
            jinstall_meta.setSelected(true);
            jsubset_index.setSelected(true);
            jfinal_process.setSelected(false);
            jdone.setSelected(false);
            jsubset_mr.setEnabled(false);
            setNote(" ");
        } else if (oper == FINAL_PROCESSES) {
            jinstall_meta.setSelected(true);
            jfinal_process.setSelected(true);
            jdone.setSelected(false);
            jsubset_index.setEnabled(false);
            setNote(" ");
        } else if (oper == DONE) {
            jdone.setSelected(true);
            jinstall_lexicon.setEnabled(false);
            jinstall_lvg.setEnabled(false);
            jinstall_network.setEnabled(false);
            jinstall_meta.setEnabled(false);
            jfinal_process.setEnabled(false);
            setNote("Finished.");
        }
        // Repacking after every call lets the window resize to the new note text and to any rows
        // whose state changed.
        pack();
    }
}
