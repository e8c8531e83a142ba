package gov.nih.nlm.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a table cell's Color as a swatch.
 */
public class ColorRenderer extends JLabel implements TableCellRenderer {
    private boolean is_bordered;

    public ColorRenderer(boolean is_bordered) {
        this.is_bordered = is_bordered;
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object color, boolean is_selected,
                                                   boolean has_focus, int row, int column) {
        // Any value that is not a Color, null included, shows as the table background.
        setBackground(color instanceof Color ? (Color) color : table.getBackground());
        // The renderer is shared by every cell. In bordered mode the frame, 2 pixels top and
        // bottom and 5 at the sides, takes the selection colour when the cell is selected.
        if (is_bordered)
            setBorder(BorderFactory.createMatteBorder(2, 5, 2, 5,
                    is_selected ? table.getSelectionBackground() : table.getBackground()));
        return this;
    }
}
