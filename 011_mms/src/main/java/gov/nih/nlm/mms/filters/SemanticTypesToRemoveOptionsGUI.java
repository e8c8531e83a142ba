/*
 * Builds a modal dialog that lets the user choose whether a semantic type filter acts on concepts
 * having any or all of the selected semantic types. The filter is read once while the dialog is
 * built, to word the two radio buttons and to preselect one of them. Pressing Done writes the
 * chosen mode back into the same filter object and closes the dialog.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class SemanticTypesToRemoveOptionsGUI extends JDialog implements
        ActionListener {
    private JRadioButton any_sty = new JRadioButton(
            "Remove concept with ANY selected semantic type.", false);
    private JRadioButton all_stys = new JRadioButton(
            "Remove concept with ALL selected semantic types.", false);
    private ButtonGroup radio_group = new ButtonGroup();
    private JButton jdone = new JButton("Done");
    /**
     * The filter whose mode is shown and changed; it is read in initialize and written only in
     * actionPerformed.
     */
    private SemanticTypesToRemoveFilter filter;

    public SemanticTypesToRemoveOptionsGUI(SemanticTypesToRemoveFilter f) {
        super(MMSToolkit.getGui());
        filter = f;
        // A modal dialog makes a caller's setVisible(true) block until Done hides it, so the
        // caller sees the updated filter straight afterwards.
        setModal(true);
        setTitle("Advanced Semantic Types To Exclude Options");
        initialize();
    }

    private void initialize() {
        getContentPane().setLayout(new BorderLayout());
        JPanel data_panel = new JPanel(new GridBagLayout());
        JPanel done_panel = new JPanel(new GridBagLayout());
        JPanel complete_panel = new JPanel(new BorderLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(2, 2, 2, 2);
        // This replaces the initializer labels so the wording matches whether the filter removes
        // or keeps matching concepts.
        if (filter.removeSelectedSemanticTypes()) {
            any_sty.setText("Remove concept with ANY selected semantic type.");
            all_stys.setText("Remove concept with ALL selected semantic types.");
        } else {
            any_sty.setText("Include concept with ANY selected semantic types.");
            all_stys.setText("Include concept with ALL selected semantic types.");
        }
        // The group lets only one of the two options be selected at a time.
        radio_group.add(any_sty);
        radio_group.add(all_stys);
        constraints.gridy = 0;
        constraints.gridwidth = 3;
        // gridy is set to 0 and then incremented, so the first button goes in row 1 and row 0
        // stays empty.
        constraints.gridy++;
        data_panel.add(any_sty, constraints);
        constraints.gridy++;
        data_panel.add(all_stys, constraints);
        // Exactly one button starts selected, so in actionPerformed "any not selected" always
        // means "all selected".
        if (filter.anySty()) {
            any_sty.setSelected(true);
        } else {
            all_stys.setSelected(true);
        }
        constraints.gridx = 0;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.gridy++;
        jdone.addActionListener(this);
        done_panel.add(jdone, constraints);
        // Final layout
        complete_panel.add(data_panel, BorderLayout.NORTH);
        complete_panel.add(done_panel, BorderLayout.SOUTH);
        // final borders
        EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
        complete_panel.setBorder(new CompoundBorder(etched_border,
                new EmptyBorder(10, 10, 10, 10)));
        // Pressing Enter anywhere in the dialog fires the Done button.
        getRootPane().setDefaultButton(jdone);
        getContentPane().add(complete_panel, BorderLayout.CENTER);
        // Fonts are resized before pack so the computed size fits the adjusted text.
        FontSizeManager.adjustFontSize(this);
        pack();
        setLocationRelativeTo(null);
    }

    public void actionPerformed(ActionEvent e) {
        // A button's action command defaults to its text, so this matches the Done button, the
        // only source this listener is registered on.
        if (e.getActionCommand().equals("Done")) {
            if (any_sty.isSelected()) {
                filter.setAnySty(true);
            } else {
                filter.setAnySty(false);
            }
            setVisible(false);
            dispose();
        }
    }
}
