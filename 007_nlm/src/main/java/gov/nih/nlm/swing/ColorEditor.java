package gov.nih.nlm.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a table cell's Color with a colour chooser.
 */
public class ColorEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
    private Color current_color;
    private JButton button = new JButton();

    public ColorEditor() {
        button.setBorderPainted(false);
        button.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // showDialog returns null on Cancel, so the old colour is kept. Editing stops in both
        // cases, so the table always reads back a value.
        Color chosen = JColorChooser.showDialog(button, "Pick a Color", current_color);
        if (chosen != null)
            current_color = chosen;
        fireEditingStopped();
    }

    public Object getCellEditorValue() {
        return current_color;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean is_selected,
                                                 int row, int column) {
        // The cell value must be a Color or null; anything else throws ClassCastException here.
        current_color = (Color) value;
        button.setBackground(current_color);
        return button;
    }
}
