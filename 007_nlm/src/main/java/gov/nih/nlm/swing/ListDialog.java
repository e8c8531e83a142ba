package gov.nih.nlm.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A dialog asking the user to choose one or several items of a list.
 */
public class ListDialog {
    /** Returns the item chosen, or null if the dialog was cancelled. */
    public static Object showListSingleMode(Component parent, String message, String title,
                                            Object[] items, Object initial) {
        // With no initial value nothing is preselected.
        Object[] chosen = showList(parent, message, title, items,
                initial == null ? null : new Object[] {initial},
                ListSelectionModel.SINGLE_SELECTION);
        // In single mode an OK with nothing selected also gives null, the same as a cancel.
        return chosen == null || chosen.length == 0 ? null : chosen[0];
    }

    /** Returns the items chosen, or null if the dialog was cancelled. */
    public static Object[] showListMultipleMode(Component parent, String message, String title,
                                                Object[] items, Object[] initial) {
        // With no initial values every item starts selected, so OK at once returns all of them.
        return showList(parent, message, title, items, initial == null ? items : initial,
                ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    private static Object[] showList(Component parent, String message, String title,
                                     Object[] items, Object[] initial, int mode) {
        SuperJList list = new SuperJList(items);
        list.setSelectionMode(mode);
        if (initial != null)
            list.setSelectedValues(initial, true);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        if (message != null && message.length() > 0)
            panel.add(new JLabel(message), BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(list);
        scroll.setPreferredSize(new Dimension(300, 200));
        panel.add(scroll, BorderLayout.CENTER);
        int answer = JOptionPane.showConfirmDialog(parent, panel, title,
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Closing the window gives CLOSED_OPTION, so it counts as a cancel.
        if (answer != JOptionPane.OK_OPTION)
            return null;
        // In multiple mode an OK with nothing selected gives an empty array, not null.
        return list.getSelectedValues();
    }
}
