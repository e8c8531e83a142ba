/*
 * Lets the user choose a color and a style for each source currently selected in the sources
 * filter, writing each choice straight into the restrictor's maps. The constructor snapshots the
 * restrictor's properties first, so Cancel or Escape can roll every edit back through
 * setProperties, while OK and closing the window keep the edits. The table model builds its rows
 * from filter.getSelectedSources(), and it reads and writes colors and styles through the
 * restrictor, keyed by Source.getSource of each row's source name. The options GUI's glass pane is
 * enabled on construction, and every close path disposes the frame and disables the glass pane
 * again.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.swing.ColorEditor;
import gov.nih.nlm.swing.ColorRenderer;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Source;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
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

/**
 *  GUI for selecting browser options.
 */
public class SourceBrowserRestrictorAdvancedOptionsGUI extends JFrame {

    /** sources filter **/
    private SourcesToRemoveFilter filter = null;

    /** source browser restrictor **/
    private static SourceBrowserRestrictor br = null;

    /** back up source browser restrictor properties **/
    private Properties backup_br_props = null;

    /**
     * Construct gui
     */
    @SuppressWarnings("deprecation")
	public SourceBrowserRestrictorAdvancedOptionsGUI(SourcesToRemoveFilter filter, SourceBrowserRestrictor br) {
        // Initialize the layout
        setLayout(new BorderLayout());

        this.filter = filter;
        // br is static, so this assignment makes the table model and the cancel action of every
        // open instance use the restrictor passed in most recently.
        this.br = br;

        //save backup of current properties in case user hits cancel
        backup_br_props = br.getProperties();

        // Enabled here; the OK, Cancel/Escape and window-close handlers below each disable it
        // again.
        BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().enableGlassPane();

        //create table with cell renderers and editors to select colors and styles for source badges
        SortableJTable table = new SortableJTable(new MyTableModel());
        table.setPreferredScrollableViewportSize(new Dimension(500, 140));
        JScrollPane scrollPane = new JScrollPane(table);

        // Set up renderer and editor for the Color column.
        table.setDefaultRenderer(Color.class,
                                 new ColorRenderer(true));
        // This editor applies to the Color column because getColumnClass reports Color there
        // whenever row 0 has a color.
        table.setDefaultEditor(Color.class,
                               new ColorEditor());

        //set up style combo box editor for selecting various styles
        String[] values = new String[] { "Regular","Bold","Italic", "Underline" };
        // Column 2 is Style; the editor and the renderer are built from the same four values, so
        // the rendered cell can select the stored style string.
        TableColumn col = table.getColumnModel().getColumn(2);
        col.setCellEditor(new MyComboBoxEditor(values));
        col.setCellRenderer(new MyComboBoxRenderer(values));

        add(scrollPane, BorderLayout.CENTER);


        //Add ok button
        JButton jokay = new JButton("OK");
        jokay.setMnemonic(KeyEvent.VK_O);
        jokay.getAccessibleContext().setAccessibleDescription("Button indicates that user has completed making selections.");

        // OK only closes the window, because setValueAt has already written every edit into the
        // restrictor.
        jokay.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
                }
            });

        //Add cancel button
        final Action cancelAction = new AbstractAction("Cancel"){{putValue(ACTION_COMMAND_KEY, getValue(NAME));}
            public void actionPerformed(ActionEvent e) {
                dispose();
                // The snapshot was taken before any edit; setProperties clears both maps and
                // reloads them, so all changes made in this window are discarded.
                SourceBrowserRestrictorAdvancedOptionsGUI.br.setProperties(backup_br_props);
                BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
            }
        };

        final JButton jcancel = new JButton(cancelAction);
        jcancel.setMnemonic(KeyEvent.VK_C);
        jcancel.getAccessibleContext().setAccessibleDescription("Button indicates that user has chosen to cancel any selections "+
                                                                " and return to the Browser Restrictor screen.");

        //Set up ok/cancel panel
        JPanel button_panel = new JPanel(new FlowLayout());
        // Gives OK the same preferred size as Cancel so the two buttons match.
        jokay.setPreferredSize(jcancel.getPreferredSize());

        // Register and Bind esc hotkey to close window
        button_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"),
                                                                                    cancelAction.getValue(Action.NAME));
        // Escape in the focused window is bound by the action name "Cancel" to cancelAction, so it
        // also restores the backup.
        button_panel.getActionMap().put(cancelAction.getValue(Action.NAME),
                                        cancelAction);



        button_panel.add(jokay);
        button_panel.add(jcancel);
        add(button_panel, BorderLayout.SOUTH);

        //add window listener
        addWindowListener(new WindowAdapter() {
                // Closing from the title bar acts like OK and keeps the edits.
                public void windowClosing(WindowEvent e) {
                    dispose();
                    BrowserRestrictorOptionsGUI.getBrowserRestrictorOptionsGUI().disableGlassPane();
                }
            });

        setTitle("Source Restrictor Advanced Options");
        MMSToolkit.setIconImage(this);
        // The font is adjusted before pack() so that the packed size fits the adjusted text.
        FontSizeManager.adjustFontSize(this);
        pack();
        //center window
        setLocationRelativeTo(null);
    }

    /**
     * Table model for showing color selections for sources.
     **/
    private class MyTableModel extends AbstractTableModel {
        private String[] columnNames = {"Source",
                                        "Color",
                                        "Style"};

        public int getColumnCount() {
            return columnNames.length;
        }

        public int getRowCount() {
            // The rows follow the filter's selected-source list on every call, so row i is the
            // i-th selected source.
            return filter.getSelectedSources().size();
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }

        public Object getValueAt(int row, int col) {
            if(col == 0) {
                // Column 0 holds the vsab; columns 1 and 2 look the source up again from this
                // string.
                return ((Source)filter.getSelectedSources().get(row)).getVsab();
            }
            else if(col == 1) {
                // Returns null when the source has no color entry.
                return br.getColorForSource(Source.getSource(getValueAt(row, 0).toString()));
            }
            else if(col == 2 ){
                return br.getStyleForSource(Source.getSource(getValueAt(row, 0).toString()));
            }
            else {
                return null;
            }
        }

        /*
         * JTable uses this method to determine the default renderer/
         * editor for each cell.  If we didn't implement this method,
         * then the Color column would contain text ("Color@2951db"),
         * and sorting would be based on the string representation of
         * the color.
         */
        public Class getColumnClass(int c) {
            // The column class is taken from row 0's value, so column 0 reports String and column
            // 1 reports Color; a null value falls back to the superclass default.
            if(getValueAt(0, c) != null) {
                return getValueAt(0, c).getClass();
            }
            else {
                return super.getColumnClass(c);
            }
        }

        public boolean isCellEditable(int row, int col) {
            // Only the Source column is read-only.
            if(col < 1) {
                return false;
            } else {
                return true;
            }
        }

        public void setValueAt(Object value, int row, int col) {
            if(col == 1){
                // The color goes straight into the restrictor's map; Cancel is the only way to
                // undo it.
                br.addSourceColorSetting(Source.getSource(getValueAt(row, 0).toString()), (Color)value);
            }
            else if (col == 2) {
                // The style is stored as the combo item's text, for example "Bold".
                br.addSourceStyleSetting(Source.getSource(getValueAt(row, 0).toString()), value.toString());
            }
            // Repaints the edited cell so the table shows the new value.
            fireTableCellUpdated(row, col);
        }
    }

    private class  MyComboBoxEditor extends DefaultCellEditor{
        public MyComboBoxEditor(String[] items) {
            // DefaultCellEditor passes the combo's selected item to setValueAt as the new value.
            super(new JComboBox(items));
        }
    }

    private class MyComboBoxRenderer extends JComboBox implements TableCellRenderer{
        public MyComboBoxRenderer(String[] items) {
            super(items);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // Uses the table's selection colors so a selected row looks the same across all its
            // cells.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            setSelectedItem(value);
            // The same combo instance is reset and returned for every Style cell.
            return this;
        }

    }
}
