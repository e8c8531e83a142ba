/*
 * Opens a window listing the semantic types held by a SemanticTypesToRemoveFilter, one row each,
 * where the user picks a highlight color and a text style for each type. The table model reads and
 * writes those settings directly on a SemanticTypesBrowserRestrictor, so each edit takes effect as
 * soon as it is made. The restrictor's properties are read when the window opens, and Cancel (the
 * button or Escape) passes them back to setProperties. OK and closing the window only dispose it.
 * Opening enables the options screen's glass pane, and each of the three closing paths disables it
 * again.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.filters.SemanticTypesToRemoveFilter;
import gov.nih.nlm.swing.ColorEditor;
import gov.nih.nlm.swing.ColorRenderer;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class SemanticTypesBrowserRestrictorAdvancedOptionsGUI extends JFrame {

    private SemanticTypesToRemoveFilter filter = null;
    /**
     * Because this field is static, every instance of this window shares one value; each
     * constructor call replaces it, and both the table model and the Cancel action read it.
     */
    private static SemanticTypesBrowserRestrictor br = null;
    /**
     * Holds the restrictor's properties as read on opening; only the Cancel action uses them.
     */
    private Properties backup_br_props = null;

    public SemanticTypesBrowserRestrictorAdvancedOptionsGUI(SemanticTypesToRemoveFilter f, SemanticTypesBrowserRestrictor b) {
        setLayout(new BorderLayout());

        this.filter = f;
        this.br = b;
        backup_br_props = br.getProperties();
        
        // Blocks the underlying options screen while this window is open, so every close path
        // below must release it or that screen stays blocked.
        BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().enableGlassPane();
        
        SortableJTable table = new SortableJTable(new MyTableModel());
        table.setPreferredScrollableViewportSize(new Dimension(500, 140));
        JScrollPane scrollPane = new JScrollPane(table);

        // Column 1 reports Color as its class (see getColumnClass), so these defaults give it a
        // swatch renderer and a color picker editor.
        table.setDefaultRenderer(Color.class, new ColorRenderer(true));
        table.setDefaultEditor(Color.class, new ColorEditor());

        String[] values = new String[]{"Regular","Bold","Italic","Underline"};
        // Column 2 is the Style column; the chosen string is stored through addStyStyleSetting,
        // and the renderer shows the entry matching the stored value.
        TableColumn col = table.getColumnModel().getColumn(2);
        col.setCellEditor(new MyComboBoxEditor(values));
        col.setCellRenderer(new MyComboBoxRenderer(values));

        add(scrollPane, BorderLayout.CENTER);

        JButton jokay = new JButton("OK");
        jokay.setMnemonic(java.awt.event.KeyEvent.VK_O);
        jokay.getAccessibleContext().setAccessibleDescription("Button indicates that user has completed making selections.");
        jokay.addActionListener
	(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    // OK keeps every edit, since the model has already written each change to the
		    // restrictor.
		    dispose();
                    BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
		}
	    }
        );
        
        // This is an Action rather than a plain listener so the same object can serve both the
        // button and the Escape binding; its command key is set to its name.
        Action cancelAction = new AbstractAction("Cancel")
        {
            { putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME)); }
            public void actionPerformed(ActionEvent e)
            {
                dispose();
                // Passes the properties read at opening back to the restrictor, dropping the
                // changes made in the table.
                br.setProperties(backup_br_props);
                BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
            }
        };
        
        JButton jcancel = new JButton(cancelAction);
        jcancel.setMnemonic(java.awt.event.KeyEvent.VK_C);
        jcancel.getAccessibleContext().setAccessibleDescription("Button indicates that user has chosen to cancel any selections  and return to the Browser Restrictor screen.");

        JPanel button_panel = new JPanel(new FlowLayout());
	// Gives OK the same preferred size as Cancel so both buttons have equal width.
	jokay.setPreferredSize(jcancel.getPreferredSize());

        // WHEN_IN_FOCUSED_WINDOW makes Escape fire Cancel wherever focus is in this window; the
        // input map and the action map are linked by the action's name.
        button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
        button_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);

        button_panel.add(jokay);
        button_panel.add(jcancel);

	add(button_panel, BorderLayout.SOUTH);
        
        addWindowListener(new WindowAdapter()
        {
            // Closing from the title bar keeps edits, like OK, but still has to release the glass
            // pane.
            public void windowClosing(WindowEvent e) {
                dispose();
                BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
            }
        });
        
        setTitle("Semantic Types Restrictor Advanced Options");
	MMSToolkit.setIconImage(this);
        gov.nih.nlm.swing.FontSizeManager.adjustFontSize(this);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * A single combo box instance paints every Style cell; each call only sets the colors and the
     * shown item, then returns itself.
     */
    private class MyComboBoxRenderer extends JComboBox implements TableCellRenderer {
        public MyComboBoxRenderer(String[] items) {
            super(items);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            setSelectedItem(value);
            return this;
        }
    }

    private class MyComboBoxEditor extends DefaultCellEditor {
        public MyComboBoxEditor(String[] items) {
            super(new JComboBox(items));
        }
    }

    /**
     * Rows follow the filter's semantic type list by index; columns 1 and 2 resolve the type from
     * the name in column 0 and delegate to the restrictor.
     */
    private class MyTableModel extends AbstractTableModel {
        private String[] columnNames = {"Semantic Type",
                                        "Color",
                                        "Style"};

        public int getColumnCount() {
            return columnNames.length;
        }

        public int getRowCount() {
            return filter.getSemanticTypesToRemove().size();
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }

        /**
         * The Color and Style cells first fetch column 0's name for the same row, then turn it
         * into a HierarchicalSemanticType for the restrictor lookup.
         */
        public Object getValueAt(int row, int col) {
            if (col == 0)
                return ((HierarchicalSemanticType) filter.getSemanticTypesToRemove().get(row)).getName();
            else if (col == 1)
                return br.getColorForSty(gov.nih.nlm.umls.meta.HierarchicalSemanticType.getHierarchicalSemanticType(getValueAt(row, 0).toString()));
            else if (col == 2)
                return br.getStyleForSty(gov.nih.nlm.umls.meta.HierarchicalSemanticType.getHierarchicalSemanticType(getValueAt(row, 0).toString()));
                
            return null;
        }

        /**
         * Uses the row 0 value, so the Color column picks up the Color renderer and editor; a null
         * value falls back to the superclass default.
         */
        public Class getColumnClass(int c) {
            if (getValueAt(0, c) != null) 
                return getValueAt(0, c).getClass();
            else
                return super.getColumnClass(c);
        }

        /**
         * Only the name column is read-only.
         */
        public boolean isCellEditable(int row, int col) {
            if (col < 1)
                return false;
            else
                return true;
        }

        public void setValueAt(Object value, int row, int col) {
            if (col == 1)
                br.addStyColorSetting(gov.nih.nlm.umls.meta.HierarchicalSemanticType.getHierarchicalSemanticType(getValueAt(row,0).toString()), (Color) value);
            else if (col == 2)
                br.addStyStyleSetting(gov.nih.nlm.umls.meta.HierarchicalSemanticType.getHierarchicalSemanticType(getValueAt(row,0).toString()), value.toString());
            
            // Repaints the edited cell after the restrictor has been updated.
            fireTableCellUpdated(row, col);
        }
    }
}
