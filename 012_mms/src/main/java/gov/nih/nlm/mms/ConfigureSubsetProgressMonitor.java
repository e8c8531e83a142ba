/*
 * Builds and drives a progress window for building a custom Metathesaurus subset, using step
 * components, labels, a progress bar and a cancel action inherited from MMSProgressMonitor. The
 * constructor relabels the install step and calls initialize, which stacks each step in its own
 * grid row, shows the window and routes window closing to confirmExit. A caller then reports each
 * stage through setOperation, which selects the current step, clears the steps after it, disables
 * the step just finished and repacks. The disabling assumes stages arrive in order, because each
 * branch disables only the step before it.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <code>ConfigureSubsetProgressMonitor</code> is a
 * <code>ProgressMonitor</code> for the processes dealing with building a
 * custom release Subset.
 * 
 */
public class ConfigureSubsetProgressMonitor extends MMSProgressMonitor {
	/**
	 * Create and show the progress monitor.
	 */
	public ConfigureSubsetProgressMonitor() {
		setTitle("MetamorphoSys Progress..");
		// Set before initialize so the window is packed around the new text.
		jinstall_meta.setText("Subsetting Metathesaurus");
		initialize();
	}

	/**
	 * Lay out the list of operations and the progress bar.
	 */
	protected void initialize() {
		getContentPane().setLayout(new BorderLayout(20, 20));
		JPanel operation_panel = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		// Rows start at 1, and every add is followed by an increment, so each component gets its
		// own row spanning three columns.
		constraints.gridy++;
		String label_step = "<html>"
				+ "<center>" + "Customize Metathesaurus Subset<br>"
				+ "The following operations will be performed:<br>" + "</center>" + "</html>";
		JLabel operation_label = new JLabel(label_step);
		operation_panel.add(operation_label, constraints);
		constraints.gridy++;

		// Configure subset process
		jconfig_subset.setEnabled(true);
		// With every mouse listener removed, clicks no longer drive this component, so only
		// setOperation changes what it shows; the same is done for each step below.
		MouseListener mls[] = jconfig_subset
				.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jconfig_subset.removeMouseListener(mls[i]);
		operation_panel.add(jconfig_subset, constraints);
		constraints.gridy++;

		// install Metathesaurus
		jinstall_meta.setEnabled(true);
		mls = jinstall_meta.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jinstall_meta.removeMouseListener(mls[i]);

		operation_panel.add(jinstall_meta, constraints);
		constraints.gridy++;

		// init CUIs
		constraints.insets = new Insets(2, 15, 2, 2);
		// The left inset of 15 set just above indents this step and the next three beneath the
		// install step, until the inset is reset before the done row.
		jinit_cui.setEnabled(true);
		mls = jinit_cui.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jinit_cui.removeMouseListener(mls[i]);

		operation_panel.add(jinit_cui, constraints);
		constraints.gridy++;

		// subset MR files
		jsubset_mr.setEnabled(true);
		mls = jsubset_mr.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jsubset_mr.removeMouseListener(mls[i]);

		operation_panel.add(jsubset_mr, constraints);
		constraints.gridy++;

		// subset indexes
		jsubset_index.setEnabled(true);
		mls = jsubset_index.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jsubset_index.removeMouseListener(mls[i]);
		operation_panel.add(jsubset_index, constraints);
		constraints.gridy++;

		// final processes
		jfinal_process.setEnabled(true);
		mls = jfinal_process.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jfinal_process.removeMouseListener(mls[i]);
		operation_panel.add(jfinal_process, constraints);
		constraints.gridy++;

		// done
		constraints.insets = new Insets(2, 2, 2, 2);
		jdone.setEnabled(true);
		mls = jdone.getListeners(MouseListener.class);
		for (int i = 0; i < mls.length; i++)
			jdone.removeMouseListener(mls[i]);
		operation_panel.add(jdone, constraints);
		constraints.gridy++;

		progress_label.setText("Operation is % Complete");
		operation_panel.add(progress_label, constraints);
		constraints.gridy++;

		operation_panel.add(jprogress_bar, constraints);
		constraints.gridy++;

		// cancel button, also bound to ESCAPE
		operation_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction.getValue(Action.NAME));
		// The action map key is the action's name, the same key the ESCAPE entry above resolves
		// to, so ESCAPE runs the same action as the cancel button.
		operation_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
		operation_panel.add(jcancel, constraints);

		// The progress bar starts hidden; setOperation hides it again at CONFIG_SUBSET and DONE.
		setProgressBarVisible(false);

		TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), "");
		operation_panel.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));

		getContentPane().add(operation_panel, BorderLayout.CENTER);

		// adjust the fontsize of the main JPanel Container!
		FontSizeManager.adjustFontSize(this);
		// pack the components (and resize)
		pack();
		// The window becomes visible inside initialize, so constructing the monitor is enough to
		// show it.
		setVisible(true);

		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window does not close it directly; the decision is left to
				// confirmExit.
				confirmExit();
			}
		});
	}

	/**
	 * Example: after INIT_CUIS, a call with SUBSET_META selects jsubset_mr and disables jinit_cui,
	 * which stays selected because this branch never clears it; later steps are cleared and
	 * jinstall_meta stays selected, since the subset steps sit under it. A value matching no
	 * constant changes nothing but still repacks.
	 */
	public void setOperation(int oper) {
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
		} else if (oper == INSTALL_META) {
			jinstall_meta.setSelected(true);
			jinit_cui.setSelected(false);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			jconfig_subset.setEnabled(false);
		} else if (oper == INIT_CUIS) {
			jinstall_meta.setSelected(true);
			jinit_cui.setSelected(true);
			jsubset_mr.setSelected(false);
			jsubset_index.setSelected(false);
			jfinal_process.setSelected(false);
			jdone.setSelected(false);
			jconfig_subset.setEnabled(false);
		} else if (oper == SUBSET_META) {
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
		} else if (oper == DONE) {
			// Only the done step is set here; earlier selections stay as the previous calls left
			// them.
			jdone.setSelected(true);
			jinstall_meta.setEnabled(false);
			jfinal_process.setEnabled(false);
			setProgressBarVisible(false);
			setNote("");
		}
		// Repacking resizes the window whenever the note or progress bar visibility has just
		// changed.
		pack();
	}
}
