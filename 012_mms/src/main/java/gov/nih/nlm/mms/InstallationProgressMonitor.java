/*
 * Shows a progress window that lists, as read-only checkboxes, only the install steps turned on in
 * the install configuration, then ticks and greys them as the installer reports each step. The
 * constructor calls initialize, which stacks the boxes in one grid column, removes their mouse
 * listeners so clicks cannot toggle them, binds ESCAPE to the inherited cancel action, and packs
 * and shows the frame. setOperation takes either the local codes 1–3 or the inherited codes 5–11,
 * ticks the box for that step, clears later boxes and greys earlier ones.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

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

public class InstallationProgressMonitor extends MMSProgressMonitor
{
    /**
     * Step codes 1–3 do not overlap the inherited codes 5–11, so one setOperation can tell them
     * apart. The numbers do not give the display order: LVG (3) is shown before the network (2).
     */
    public static int INSTALL_LEXICON = 1;
    public static int INSTALL_NETWORK = 2;
    public static int INSTALL_LVG = 3;
    
    /**
     * These boxes belong to this subclass and sit between the config box and the Metathesaurus
     * group.
     */
    protected JCheckBox jinstall_lexicon = new JCheckBox("Installing Specialist Lexicon & Tools");
    protected JCheckBox jinstall_lvg = new JCheckBox("Installing LVG");
    protected JCheckBox jinstall_network = new JCheckBox("Installing Semantic Network");
   
    public InstallationProgressMonitor()
    {
        super();
        setTitle("MetamorphoSys Progress..");
        // Called here rather than from the superclass constructor because this class's box fields
        // are set only after super() returns; called earlier, initialize would see them as null.
        initialize();
    }

    protected void initialize()
    {
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        getContentPane().setLayout(new BorderLayout(20, 20));

	JPanel operation_panel = new JPanel(new GridBagLayout());
	
	GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(2, 2, 2, 2);
        // gridy is raised before the first add, so row 0 stays empty. gridwidth 3 with every
        // component sharing these constraints gives a single full-width column.
        constraints.gridy = 0;
        constraints.gridwidth = 3;
	
	constraints.gridy++;
	JLabel operation_label = new JLabel("<html><center>Install UMLS<br>"+
					    "The following operations will be performed:<br>"+
					    "</center></html>");
	// GridBagLayout copies the constraints on add, so the same object can be changed and reused
	// for each row.
	operation_panel.add(operation_label, constraints);
	constraints.gridy++;

	// The config box is added here and the rest of the Metathesaurus group at the later check.
	// This places it above the lexicon, LVG and network boxes, in the order setOperation follows.
	if (ic.isMetathesaurusChecked())
	{
	    jconfig_subset.setEnabled(true);
	    
	    // A checkbox toggles itself through mouse listeners that its look and feel installs.
	    // Removing them makes clicks do nothing, while setEnabled(true) keeps the box drawn
	    // normally.
	    MouseListener[] mls = jconfig_subset.getListeners(MouseListener.class);
	    for (int i=0; i<mls.length; i++)
		jconfig_subset.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jconfig_subset, constraints);
	    constraints.gridy++;
	}
	
	if (ic.isLexiconChecked())
	{
	    jinstall_lexicon.setEnabled(true);
	    
	    MouseListener[] mls = jinstall_lexicon.getListeners(MouseListener.class);    
	    for (int i=0; i<mls.length; i++)
		jinstall_lexicon.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jinstall_lexicon, constraints);
	    constraints.gridy++;
	}

	if (ic.isLvgChecked())
	{
	    jinstall_lvg.setEnabled(true);

	    MouseListener[] mls = jinstall_lvg.getListeners(MouseListener.class);
	    for (int i=0; i<mls.length; i++)
		jinstall_lvg.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jinstall_lvg, constraints);
	    constraints.gridy++;
	}
	
	if (ic.isSemanticNetworkChecked())
	{
	    jinstall_network.setEnabled(true);
	    
	    MouseListener[] mls = jinstall_network.getListeners(MouseListener.class);
	    
	    for (int i=0; i<mls.length; i++)
		jinstall_network.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jinstall_network, constraints);
	    constraints.gridy++;
	}
	    
	if (ic.isMetathesaurusChecked())
	{
	    jinstall_meta.setEnabled(true);
	    
	    MouseListener[] mls = jinstall_meta.getListeners(MouseListener.class);
	    
	    for (int i=0; i<mls.length; i++)
		jinstall_meta.removeMouseListener(mls[i]);

	    operation_panel.add(jinstall_meta, constraints);
	    constraints.gridy++;
	    // A left inset of 15 indents the four sub-steps (CUI list, content, indexes, final) under
	    // "Installing Metathesaurus". The reset further down stops Done and later rows from being
	    // indented.
	    constraints.insets = new Insets(2, 15, 2, 2);

	    jinit_cui.setEnabled(true);

	    mls = jinit_cui.getListeners(MouseListener.class);

	    for (int i=0; i<mls.length; i++)
		jinit_cui.removeMouseListener(mls[i]);

	    operation_panel.add(jinit_cui, constraints);
	    constraints.gridy++;
	    
	    jsubset_mr.setEnabled(true);
	    
	    mls = jsubset_mr.getListeners(MouseListener.class);
	    for (int i=0; i<mls.length; i++)
	      jsubset_mr.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jsubset_mr, constraints);
	    constraints.gridy++;
	    
	    jsubset_index.setEnabled(true);

	    mls = jsubset_index.getListeners(MouseListener.class);
	    for (int i=0; i<mls.length; i++)
	      jsubset_index.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jsubset_index, constraints);
	    constraints.gridy++;

	    jfinal_process.setEnabled(true);

	    mls = jfinal_process.getListeners(MouseListener.class);
	    for (int i=0; i<mls.length; i++)
	      jfinal_process.removeMouseListener(mls[i]);
	    
	    operation_panel.add(jfinal_process, constraints);
	    constraints.gridy++;
	}

        constraints.insets = new Insets(2, 2, 2, 2);
	
        jdone.setEnabled(true);

        MouseListener[] mls = jdone.getListeners(MouseListener.class);
        for (int i=0; i<mls.length; i++)
            jdone.removeMouseListener(mls[i]);

	operation_panel.add(jdone, constraints);
	constraints.gridy++;
        
        // This placeholder is replaced as soon as setNote or setProgress runs.
        progress_label.setText("Operation is % Complete");
	operation_panel.add(progress_label, constraints);
	constraints.gridy++;
        
	operation_panel.add(jprogress_bar, constraints);
	constraints.gridy++;

        /* dress up the cancel button to be activated by ESCAPE keystroke anywhere */
        operation_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
	    KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
        operation_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
    
	operation_panel.add(jcancel, constraints);
	
        // The bar starts hidden. setOperation also hides it at the start of each top-level install
        // step.
        setProgressBarVisible(false);
        
	/* add final border to panel before adding to content pane */
        TitledBorder titledBorder = new TitledBorder(
            new EtchedBorder(EtchedBorder.RAISED), "");
        
        operation_panel.setBorder(
            new CompoundBorder(titledBorder, new EmptyBorder(10,10,10,10)));
        
	getContentPane().add(operation_panel, BorderLayout.CENTER);
        
        // Fonts are resized before pack so that the packed size allows for the larger text.
        FontSizeManager.adjustFontSize(this);
        
	pack();
        setVisible(true);
        
        this.addWindowListener(new InstallationProgressMonitorClosure(this));
    }

    /**
     * Ticks the box for the current step and clears the boxes for later steps, so the display
     * follows the order config, lexicon, LVG, network, meta, CUIs, subset, indexes, final, done.
     * Finished steps are greyed out through setEnabled(false). An unknown code changes nothing
     * except re-packing the window.
     */
    public void setOperation(int oper)
    {
        // The codes are plain static ints rather than compile-time constants, so a switch cannot
        // be used and an if/else chain matches them. Each branch clears only the steps after its
        // own, so boxes ticked earlier stay ticked.
        if (oper == CONFIG_SUBSET)
        {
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
	}
        else if (oper == INSTALL_LEXICON)
        {
	    jinstall_lexicon.setSelected(true);
	    jinstall_lvg.setSelected(false);
	    jinstall_network.setSelected(false);
	    jinstall_meta.setSelected(false);
	    jinit_cui.setSelected(false);
	    jsubset_mr.setSelected(false);
	    jsubset_index.setSelected(false);
	    jfinal_process.setSelected(false);

	    jdone.setSelected(false);

            // Reaching the lexicon step means configuration has finished, so its box is greyed.
            jconfig_subset.setEnabled(false);

            setNote("");
            setProgressBarVisible(false);
	}
        else if (oper == INSTALL_LVG)
        {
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
	}
        else if (oper == INSTALL_NETWORK)
        {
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
	}
        else if (oper == INSTALL_META)
        {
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
	}
	else if (oper == INIT_CUIS)
        {
            // The sub-steps belong to the Metathesaurus install, so its box is ticked again in
            // each of these branches. These branches leave the note and bar visibility unchanged,
            // so progress shown during the sub-steps stays on screen.
            jinstall_meta.setSelected(true);
	    jinit_cui.setSelected(true);
	    jsubset_mr.setSelected(false);
	    jsubset_index.setSelected(false);
	    jfinal_process.setSelected(false);

	    jdone.setSelected(false);

            // When only the Metathesaurus is installed, the INSTALL_META branch leaves the config
            // box enabled, so it is greyed here.
            jconfig_subset.setEnabled(false);
	}
        else if (oper == SUBSET_META)
        {
            jinstall_meta.setSelected(true);
	    jsubset_mr.setSelected(true);
	    jsubset_index.setSelected(false);
	    jfinal_process.setSelected(false);

	    jdone.setSelected(false);

	    // Each sub-step greys the one before it. For example, SUBSET_INDEXES greys "Subsetting
	    // Content" and FINAL_PROCESSES greys "Subsetting Indexes".
	    jinit_cui.setEnabled(false);
	}
        else if (oper == SUBSET_INDEXES)
        {
            jinstall_meta.setSelected(true);
	    jsubset_index.setSelected(true);
	    jfinal_process.setSelected(false);

	    jdone.setSelected(false);

	    jsubset_mr.setEnabled(false);
	}
        else if (oper == FINAL_PROCESSES)
        {
            jinstall_meta.setSelected(true);
	    jfinal_process.setSelected(true);

	    jdone.setSelected(false);

	    jsubset_index.setEnabled(false);
	}
        else if (oper == DONE)
        {
	    // Done greys the top-level install boxes and the final-process box; the earlier sub-step
	    // boxes were greyed by the steps that followed them.
	    jdone.setSelected(true);

            jinstall_lexicon.setEnabled(false);
            jinstall_lvg.setEnabled(false);
	    jinstall_network.setEnabled(false);
            jinstall_meta.setEnabled(false);

	    jfinal_process.setEnabled(false);
	}
        
        // Runs for every code, including unknown ones, so the frame is resized to fit any changed
        // text.
        pack();
    }
}
