/*
 * Shows a modal dialog for the filter's advanced source options: whether family selection and
 * dependent-source selection are enforced, and the list of source and dependent-source pairs. The
 * dialog edits a new list built from the filter's dependencies. Clear, Delete and Add change that
 * list and refresh the table, while Done writes the checkbox states and the list back to the
 * filter, fires a non-undoable change and disposes the dialog. IPTableModel reads its rows
 * straight from that list, so each edit is followed by refresh for the table to show it.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.Dependency;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.ListDialog;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Source;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class SourcesToRemoveOptionsGUI extends JDialog {
  /**
   * These initial checked states are replaced with the filter's settings in initialize.
   */
  private JCheckBox enforce_family_selection = new JCheckBox("Enforce Family Selection.", true);
  private JCheckBox enforce_dependent_source_selection = new JCheckBox("Enforce Dependent Source Selection", false);

  private IPTableModel ipmodel;
  private SortableJTable jip_associations;
  private SourcesToRemoveFilter filter;
  
  /**
   * startWaitMode and stopWaitMode share these constants; the same listener instance must be added
   * and later removed.
   */
  public static final Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
  public static final Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
  public static final MouseListener NULL_MOUSE_LISTENER = new MouseAdapter() { };

  /**
   * Working list of Dependency pairs that the table shows; it reaches the filter only when Done is
   * pressed.
   */
  private List source_dependencies;
  public SourcesToRemoveOptionsGUI(SourcesToRemoveFilter f) {
    super(MMSToolkit.getGui());
    source_dependencies = new ArrayList();
    this.filter = f;
    this.setModal(true);
    this.setTitle("Advanced Source List Options");
    initialize();
  }

  /**
   * Builds three stacked panels, one for the checkboxes, one for the association table with its
   * buttons and one for Done, inside a BorderLayout. A single GridBagConstraints object is reused,
   * so gridy, gridx and gridwidth are reset before each row is added.
   */
  private void initialize() {
    ipmodel = new IPTableModel();
    // A new list, so edits reach the filter only through setSourceDependencies when Done is
    // pressed.
    source_dependencies = new ArrayList(filter.getSourceDependencies());
    jip_associations = new SortableJTable(ipmodel);
    DataChangeListener dcl = new DataChangeListener();
    this.getContentPane().setLayout(new BorderLayout());
    JPanel data_panel = new JPanel(new GridBagLayout());
    JPanel table_panel = new JPanel(new GridBagLayout());
    JPanel done_panel = new JPanel(new GridBagLayout());
    JPanel complete_panel = new JPanel(new BorderLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2, 2, 2, 2);
    constraints.gridy = 0;
    constraints.gridwidth = 3;

    constraints.gridy++;
    enforce_family_selection.addActionListener(dcl);
    enforce_family_selection.setSelected(filter.enforceFamilySelection());
    data_panel.add(enforce_family_selection, constraints);
    constraints.gridy++;
    enforce_dependent_source_selection.addActionListener(dcl);
    enforce_dependent_source_selection.setSelected(filter.enforceDependentSourceSelection());
    data_panel.add(enforce_dependent_source_selection, constraints);
    
    String property_title = "Manage Associations";
    TitledBorder titledBorder = new TitledBorder(
                                                 new EtchedBorder(EtchedBorder.RAISED),
                                                 property_title); 
    titledBorder.setTitleJustification(TitledBorder.CENTER);
    table_panel.setBorder( new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));
    constraints.gridy = 0;
    constraints.gridwidth = 3;
    constraints.gridy++;
    JLabel jip_assoc_label = new JLabel("Dependent Source Associations");
  
    table_panel.add(jip_assoc_label, constraints);
    
    constraints.gridy++;
    jip_associations.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    JScrollPane jscroll = new JScrollPane(jip_associations);
    jscroll.setPreferredSize(new Dimension(300, 100));
    // Null traversal keys make the table inherit its container's focus keys, so Tab moves focus
    // out of the table rather than between cells.
    jip_associations.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null); 
    jip_associations.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null); 
    jscroll.getVerticalScrollBar().setFocusable(false);
    table_panel.add(jscroll, constraints);

    constraints.gridy++;
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.weightx = 1.0;
    constraints.gridy++;
    JButton jclear = new JButton("Clear");
    jclear.getAccessibleContext().setAccessibleDescription("Clears the list of dependent source associations.");
    jclear.setMnemonic(KeyEvent.VK_L);
    jclear.addActionListener(dcl);
    table_panel.add(jclear, constraints);
    constraints.gridx++;
    JButton jdelete = new JButton("Delete");
    jdelete.getAccessibleContext().setAccessibleDescription("Deletes the selected row(s) from the list of dependent source associations.");
    jdelete.setMnemonic(KeyEvent.VK_D);
    jdelete.addActionListener(dcl);
    table_panel.add(jdelete, constraints);
    constraints.gridx++;
    JButton jadd = new JButton("Add");
    jadd.getAccessibleContext().setAccessibleDescription("Provides dialogs to enable the user to add a row to the list of dependent source associations.");
    jadd.setMnemonic(KeyEvent.VK_A);
    jadd.addActionListener(dcl);
    table_panel.add(jadd, constraints);
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.weightx = 1.0;
    constraints.gridy++;
    JButton jdone = new JButton("Done");
    jdone.setMnemonic(KeyEvent.VK_D);
    jdone.getAccessibleContext().setAccessibleDescription("Button indicates that user has completed making selections.");
    jdone.addActionListener(dcl);
    done_panel.add(jdone, constraints);

    complete_panel.add(data_panel, BorderLayout.NORTH);
    complete_panel.add(table_panel, BorderLayout.CENTER);
    complete_panel.add(done_panel, BorderLayout.SOUTH);
   
    EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
    complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
    // Pressing Enter triggers Done, which applies the options and closes the dialog.
    this.getRootPane().setDefaultButton(jdone);
    this.getContentPane().add(complete_panel, BorderLayout.CENTER);
    FontSizeManager.adjustFontSize(this);
    this.pack();
    this.setLocationRelativeTo(null);
  }

  private void startWaitMode() {
    setCursor(wait_cursor);
    getGlassPane().addMouseListener(NULL_MOUSE_LISTENER);
  }

  private void stopWaitMode() {
    setCursor(default_cursor);
    getGlassPane().removeMouseListener(NULL_MOUSE_LISTENER);
  }

  public class DataChangeListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Commands are the button labels, so renaming a button needs the matching test here changed
      // too.
      if (e.getActionCommand().equals("Clear")) {
        source_dependencies.clear();
        ipmodel.refresh();
      } else if (e.getActionCommand().equals("Done")) {
        filter.setEnforceFamilySelection(enforce_family_selection.isSelected());
        filter.setEnforceDependentSourceSelection(enforce_dependent_source_selection.isSelected());
        filter.setSourceDependencies(source_dependencies);
        filter.fireNotUndoableDataChanged();
        
        dispose();
      } else if (e.getActionCommand().equals("Delete")) {
        // Walks the view rows in order; j counts the selected rows found so far and indexes both
        // selected and selected_sources.
        int[] selected = jip_associations.getSelectedRows();
        Source[][] selected_sources = new Source[selected.length][2];
        for (int i = 0, j = 0; i < jip_associations.getRowCount(); i++) {
          if (jip_associations.isRowSelected(i)) {
            // Cells hold versioned abbreviations, so each one is turned back into a Source through
            // the registry.
            selected_sources[j][0] = Source.getSource((String)jip_associations.getValueAt(selected[j], 0));
            selected_sources[j][1] = Source.getSource((String)jip_associations.getValueAt(selected[j], 1));
            j++;
          }
        }
        for (int i = 0; i < selected_sources.length; i++) {
          // Removal depends on Dependency equality, using pairs rebuilt from the looked-up
          // sources.
          source_dependencies.remove(new Dependency(selected_sources[i][0], selected_sources[i][1]));
          ipmodel.refresh();
        }
      } else if (e.getActionCommand().equals("Add")) {
        
        String source_msg = "Enter the Source Name";
        // Offers every filter source by versioned abbreviation, sorted, with the first one as the
        // default choice in both dialogs.
        Object[] source_list = new Object[filter.getSources().size()];
        Iterator iter = filter.getSources().iterator();
        int i = 0;
        while (iter.hasNext()) {
          Source s = (Source)iter.next();
          source_list[i++] = s.getVersionedSourceAbbreviation();
        }
        Arrays.sort(source_list);
        String source_name = (String)ListDialog.showListSingleMode(SourcesToRemoveOptionsGUI.this, source_msg, "Source Name", source_list, source_list[0]);
        source_msg = "Enter the Dependent Source Name";
        // A null result from the first dialog ends Add without changing the list.
        if (source_name != null) {
          String dependent_source_name = (String)ListDialog.showListSingleMode(SourcesToRemoveOptionsGUI.this, source_msg, "Source Name", source_list, source_list[0]);
          
          // Duplicate pairs are rejected first, then pairs that name the same source twice; only a
          // distinct pair with two non-empty names is added.
          if (source_dependencies.contains(new Dependency(Source.getSource(source_name), Source.getSource(dependent_source_name)))) {
            MMSToolkit.reportError("This source and dependent source are already in the list.", false);
          } else if (source_name.equals(dependent_source_name)) {
            MMSToolkit.reportError("The source and dependent source must be different.", false);
          } else if (source_name.length() > 0 && dependent_source_name != null && dependent_source_name.length() > 0) {
            // Clearing the wait cursor is queued behind the refresh, so the cursor stays until the
            // events already waiting on the event queue have run.
            startWaitMode();
            source_dependencies.add(new Dependency(Source.getSource(source_name),
                                                   Source.getSource(dependent_source_name)));
            ipmodel.refresh();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  stopWaitMode();
                }
              });
          }
        }
      }
    }
  }
  

    
  /**
   * Read-only two-column view over source_dependencies; every call reads the list as it is now,
   * with no copy kept.
   */
  class IPTableModel extends AbstractTableModel {
    final String[] columnNames = {"Source", "Dependent Source"};

    public IPTableModel() { }
    public void refresh() {
      // Fires one event covering rows 0 through the current row count across all columns, so the
      // table reads the list again after any edit.
      fireTableChanged(new TableModelEvent(this, 0, getRowCount(), TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
            
    }

    public int getColumnCount() { return columnNames.length; }
    public int getRowCount() { return source_dependencies.size(); }
    public String getColumnName(int col) { return columnNames[col]; }
    /**
     * Column 0 shows the source and any other column shows the dependent source, both as versioned
     * abbreviations.
     */
    public Object getValueAt(int row, int col) {
      Dependency d = (Dependency)source_dependencies.get(row);
      if (col == 0) {
        return d.getSource().getVersionedSourceAbbreviation();
      } else {
        return d.getDependentSource().getVersionedSourceAbbreviation();
      }
    }
    
    public boolean isCellEditable(int row, int col) {
      return false;
    }
    public Class getColumnClass(int c) {
      return String.class;
    }
  }
}
