package gov.nih.nlm.swing;

import gov.nih.nlm.util.FinderHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The Find dialog: the text to find, match case, the direction and whether to start at the top.
 * Find Next hands the search to its {@link FinderHandler}.
 */
public class FindDialog extends JDialog {
    private FinderHandler handler;
    private JTextField search_field = new JTextField(25);
    private JCheckBox match_case = new JCheckBox("Match case");
    private JCheckBox start_on_top = new JCheckBox("Start at the top", true);
    private JRadioButton up = new JRadioButton("Up");
    private JRadioButton down = new JRadioButton("Down", true);

    public FindDialog(Frame owner) {
        // Non-modal, so the user can go on working in the owner while the dialog stays open.
        super(owner, "Find", false);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel field_panel = new JPanel(new BorderLayout(5, 5));
        field_panel.add(new JLabel("Find what:"), BorderLayout.WEST);
        field_panel.add(search_field, BorderLayout.CENTER);
        panel.add(field_panel, BorderLayout.NORTH);
        // The grid fills row by row, so the direction buttons end up in the right column.
        JPanel options = new JPanel(new GridLayout(2, 2));
        ButtonGroup direction = new ButtonGroup();
        direction.add(up);
        direction.add(down);
        options.add(match_case);
        options.add(up);
        options.add(start_on_top);
        options.add(down);
        panel.add(options, BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        JButton find = new JButton("Find Next");
        find.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                findNext();
            }
        });
        JButton close = new JButton("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                reset();
                setVisible(false);
            }
        });
        buttons.add(find);
        buttons.add(close);
        panel.add(buttons, BorderLayout.SOUTH);
        // Enter in the text field runs Find Next.
        getRootPane().setDefaultButton(find);
        getContentPane().add(panel);
        pack();
    }

    public void setHandler(FinderHandler handler) {
        // The old handler is cancelled first, so its search cannot report into this dialog any
        // more.
        if (this.handler != null)
            this.handler.cancel();
        this.handler = handler;
        if (handler != null)
            handler.setDialog(this);
    }

    public void findNext() {
        // With no handler or no text to find, the button does nothing and no message is shown.
        if (handler == null || search_field.getText().length() == 0)
            return;
        try {
            handler.init();
            handler.find();
            // a later Find Next goes on from the match
            start_on_top.setSelected(false);
        } catch (Exception e) {
            // The search stays as it was, so the user can correct the text and try again.
            JOptionPane.showMessageDialog(this, "Find failed: " + e.getMessage());
        }
    }

    /** Says that the text was not found (any more) and ends the search. */
    public void terminateOperation() {
        JOptionPane.showMessageDialog(this, "Finished searching the document.", "Find",
                JOptionPane.INFORMATION_MESSAGE);
        // Resetting after the message sets "Start at the top" again, so the next Find begins a new
        // search.
        reset();
    }

    /** Ends the search in progress; the next Find starts a new one. */
    public void reset() {
        if (handler != null)
            handler.cancel();
        // Only one radio button of the group can be on at a time, so exactly one of isSearchUp and
        // isSearchDown is true.
        start_on_top.setSelected(true);
    }

    public void centerDialog(Component c) {
        setLocationRelativeTo(c);
    }

    public String getSearchField() {
        return search_field.getText();
    }

    public boolean isMatchCase() {
        return match_case.isSelected();
    }

    public boolean isSearchUp() {
        return up.isSelected();
    }

    public boolean isSearchDown() {
        return down.isSelected();
    }

    public boolean isStartOnTop() {
        return start_on_top.isSelected();
    }
}
