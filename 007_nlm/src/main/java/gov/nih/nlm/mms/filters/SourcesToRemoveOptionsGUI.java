/*
 * Runs a modal dialog that edits the sources-to-remove filter's two enforcement flags and its list
 * of source-to-dependent-source pairs. initialize copies the filter's dependencies into a private
 * list, and IPTableModel reads its rows straight from that list through its owner reference, so
 * each change to the list is followed by refresh to repaint the table. One DataChangeListener
 * serves every control and dispatches on the action command text. Clear, Delete and Add change
 * only the local copy. Done writes the checkbox states and the list back to the filter, fires a
 * not-undoable change and disposes the dialog.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/** Advanced options dialog for the sources-to-remove filter.
  */
public class SourcesToRemoveOptionsGUI extends JDialog {

    /**
     * These constructor defaults never show, because initialize overwrites both checkbox states
     * with the filter's current values.
     */
    private JCheckBox enforce_family_selection = new JCheckBox("Enforce Family Selection.", true);
    private JCheckBox enforce_dependent_source_selection = new JCheckBox("Enforce Dependent Source Selection", false);
    
    /**
     * The model keeps no rows of its own and reads source_dependencies through this dialog each
     * time the table asks.
     */
    private IPTableModel ipmodel;
    private SortableJTable jip_associations;

    private SourcesToRemoveFilter filter;

    /**
     * Wait mode cursor
     */
    public final static Cursor wait_cursor =
        new Cursor(Cursor.WAIT_CURSOR);

    /**
     * Default mouse cursor
     */
    public final static Cursor
        default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);

    /**
     * An adapter with no overridden handlers, so its callbacks do nothing; it is attached to the
     * glass pane only between startWaitMode and stopWaitMode.
     */
    public static final MouseListener NULL_MOUSE_LISTENER = new MouseAdapter()
    {};

    /**
     * A working list of Dependency objects that initialize replaces with a copy of the filter's
     * list; edits stay here until Done hands it to the filter.
     */
    private List source_dependencies=new ArrayList();
    
    public SourcesToRemoveOptionsGUI(
        SourcesToRemoveFilter f
    )
    {
        super(MMSToolkit.getGui());
        this.filter = f;
        // Being modal, showing this dialog blocks the caller until Done disposes it; the
        // constructor itself only builds the dialog.
        this.setModal(true);

        this.setTitle("Advanced Source List Options");

        // initialize reads the filter, so it must run after the filter field is assigned.
        initialize();
    }

    private void initialize()
    {
        ipmodel = new IPTableModel(this);

        // work on a copy so the filter is only changed on "Done"
        source_dependencies=new ArrayList(filter.getSourceDependencies());

        // The table is created after the copy is made, so its first row count already reflects the
        // filter's dependencies.
        jip_associations = new SortableJTable(ipmodel);

        // A single listener is shared by all the buttons and both checkboxes. Button labels double
        // as command keys, so renaming a button without changing the matching test disconnects its
        // handler. Checkbox commands match no branch, so their states are read only when Done is
        // pressed.
        DataChangeListener dcl = new DataChangeListener();

        this.getContentPane().setLayout(new BorderLayout());

        JPanel data_panel = new JPanel(new GridBagLayout());
        JPanel table_panel = new JPanel(new GridBagLayout());
        JPanel done_panel = new JPanel(new GridBagLayout());
        JPanel complete_panel = new JPanel(new BorderLayout());

        // The same constraints object is reused in three panels, and its gridy, gridwidth and
        // weightx values carry over from one add to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        /**
         * Add the filter side panel
         */

        // gotta fill some...
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        // put some space around
        gridBagConstraints.insets = new Insets(2,2,2,2);

        // Keep track of the layout cursor
        gridBagConstraints.gridy = 0;

        // WIDE!
        gridBagConstraints.gridwidth = 3;

        // more down
        gridBagConstraints.gridy++;

        enforce_family_selection.addActionListener(dcl);
        enforce_family_selection.setSelected(filter.enforceFamilySelection());
        data_panel.add(enforce_family_selection, gridBagConstraints);
        gridBagConstraints.gridy++;

        enforce_dependent_source_selection.addActionListener(dcl);
        enforce_dependent_source_selection.setSelected(filter.enforceDependentSourceSelection());
        data_panel.add(enforce_dependent_source_selection, gridBagConstraints);
         
        TitledBorder
            titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), "Manage Associations");

        titledBorder.setTitleJustification(TitledBorder.CENTER);

        table_panel.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));
        // gridy is reset for the table panel, which has its own grid, and then bumped, so the
        // label lands in row 1 as in the data panel.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridy++;
        JLabel
            jip_assoc_label = new JLabel("Dependent Source Associations");
        table_panel.add(jip_assoc_label, gridBagConstraints);

        gridBagConstraints.gridy++;

        // set selection mode
        jip_associations.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane
            jscroll = new JScrollPane(jip_associations);
        jscroll.setPreferredSize(new Dimension(300, 100));
        table_panel.add(jscroll, gridBagConstraints);

        // gridy advances twice here, leaving an empty row index. With gridwidth 1 and weightx 1.0,
        // the three buttons share the row width evenly in columns 0, 1 and 2.
        gridBagConstraints.gridy++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridy++;

        JButton
            jclear = new JButton("Clear");
        jclear.addActionListener(dcl);
        table_panel.add(jclear, gridBagConstraints);

        gridBagConstraints.gridx++;

        JButton
            jdelete = new JButton("Delete");
        jdelete.addActionListener(dcl);
        table_panel.add(jdelete, gridBagConstraints);
        
        gridBagConstraints.gridx++;

        JButton
            jadd = new JButton("Add");
        jadd.addActionListener(dcl);
        table_panel.add(jadd, gridBagConstraints);

        // The Done button sits alone in its own panel, and only the relative order of rows matters
        // there.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridy++;

        JButton
            jdone = new JButton("Done");
        jdone.addActionListener(dcl);
        done_panel.add(jdone, gridBagConstraints);

        // complete main panel
        complete_panel.add(data_panel, BorderLayout.NORTH);
        complete_panel.add(table_panel, BorderLayout.CENTER);
        complete_panel.add(done_panel, BorderLayout.SOUTH);

        EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
        complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));

        // Pressing Enter anywhere in the dialog triggers Done, which commits the edits.
        getRootPane().setDefaultButton(jdone);

        getContentPane().add(complete_panel, BorderLayout.CENTER);

        // Fonts are scaled before pack so that the packed size fits the larger text.
        FontSizeManager.adjustFontSize(this);

        this.pack();

        // Passing null centres the dialog on the screen rather than over its owner.
        this.setLocationRelativeTo(null);
    }

    /**
     * Start wait mode
     */
    private void startWaitMode()
    {
        setCursor(wait_cursor);
        getGlassPane().addMouseListener(NULL_MOUSE_LISTENER);
    }

    /**
     * Stop wait mode
     */
    private void stopWaitMode()
    {
        setCursor(default_cursor);
        getGlassPane().removeMouseListener(NULL_MOUSE_LISTENER);
    }

    public class DataChangeListener implements ActionListener
    {
        public void actionPerformed(ActionEvent evt) 
        {
            if (evt.getActionCommand().equals("Clear")) 
            {
                // Only the local copy is emptied; the filter keeps its dependencies until Done is
                // pressed.
                source_dependencies.clear();
                ipmodel.refresh();
                return;
            }
            else
            if (evt.getActionCommand().equals("Done")) 
            {
                // Both flags and the dependency list are stored before the change event fires, so
                // listeners see the final state.
                filter.setEnforceFamilySelection(enforce_family_selection.isSelected());
                filter.setEnforceDependentSourceSelection(enforce_dependent_source_selection.isSelected());
                filter.setSourceDependencies(source_dependencies);
                filter.fireNotUndoableDataChanged();
                dispose();
            } 
            else
            if (evt.getActionCommand().equals("Delete")) 
            {
                // The loop walks every row, and the j-th selected row is read through selected[j].
                // getSelectedRows returns indices in ascending order, so the two agree; with rows
                // 1 and 3 selected, selected is {1,3} and the pairs come from rows 1 and then 3.
                // Cell text is mapped back to a Source by its versioned abbreviation.
                int selected[] = jip_associations.getSelectedRows();
                Source[][] selected_sources = new Source[selected.length][2];
                int j=0;
                for (int i=0; i<jip_associations.getRowCount(); i++)
                {
                    if (jip_associations.isRowSelected(i))
                    {
                        selected_sources[j][0] = Source.getSource((String)jip_associations.getValueAt(selected[j], 0));
                        selected_sources[j][1] = Source.getSource((String)jip_associations.getValueAt(selected[j], 1));
                        j++;
                    }
                }
                for (int i=0; i<selected_sources.length; i++)
                {
                    // Removal depends on Dependency equality with a newly built instance, and
                    // List.remove deletes only the first matching element. The table repaints
                    // after each removal.
                    source_dependencies.remove(new Dependency(selected_sources[i][0], selected_sources[i][1]));
                    ipmodel.refresh();
                }
            }
            else
            if (evt.getActionCommand().equals("Add"))
            {
                String source_msg ="Enter the Source Name";
                // The choice list holds the versioned abbreviations of the filter's sources,
                // sorted, with the first entry preselected in both prompts.
                Object[] source_list = new Object[filter.getSources().size()];
                Iterator iter = filter.getSources().iterator();
                Source s;
                int i = 0;
                while (iter.hasNext())
                {
                    s = (Source)iter.next();
                    source_list[i++] = s.getVersionedSourceAbbreviation();
                }
                Arrays.sort(source_list);

                String source_name = (String) ListDialog.showListSingleMode(SourcesToRemoveOptionsGUI.this,
                    source_msg, "Source Name", source_list, source_list[0]);

                source_msg ="Enter the Dependent Source Name";

                if (source_name!=null) 
                {
                    // The dependent source is picked from the same list, so the user can pick the
                    // same abbreviation twice; the check below rejects that case.
                    String dependent_source_name = (String) ListDialog.showListSingleMode(SourcesToRemoveOptionsGUI.this,
                        source_msg, "Source Name", source_list, source_list[0]);

                    // The checks run in order: an existing pair, then identical names, then
                    // non-empty names. Only a pair that passes all three is added.
                    if (source_dependencies.contains(new Dependency(Source.getSource(source_name), Source.getSource(dependent_source_name))))
                    {
                        MMSToolkit.reportError("This source and dependent source are already in the list.", false);
                    }
                    else
                    if (source_name.equals(dependent_source_name))
                    {
                        MMSToolkit.reportError("The source and dependent source must be different.", false);
                    }
                    else
                    if (!source_name.equals("") && dependent_source_name!=null && !dependent_source_name.equals(""))
                    {
                        startWaitMode();
                        source_dependencies.add(new Dependency(Source.getSource(source_name), Source.getSource(dependent_source_name)));
                        ipmodel.refresh();
                        // The default cursor is restored through invokeLater, so it changes only
                        // after events already queued, such as the repaint requested by refresh.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run () {
                                stopWaitMode();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * A read-only, two-column view of the dialog's dependency list that shows the source
     * abbreviation in column 0 and the dependent source abbreviation in column 1.
     */
    static class IPTableModel extends AbstractTableModel
    {
        final String[] columnNames;
        private final SourcesToRemoveOptionsGUI owner;

        public IPTableModel(SourcesToRemoveOptionsGUI owner)
        {
            this.owner=owner;
            this.columnNames =
                new String[] {
                    "Source",
                    "Dependent Source"
                };
        }
        public void refresh()
        {
            fireTableChanged(new TableModelEvent(this));
        }
        public int getColumnCount() 
        {
            return columnNames.length;
        }
        public int getRowCount()
        {
            // The row count follows the list size live, which is why the list may change as long
            // as refresh is called afterwards.
            return owner.source_dependencies.size();
        }
        public String getColumnName(int col) 
        {
            return columnNames[col];
        }
        public Object getValueAt(int row, int col) 
        {
            // Model row order is the list order. Any column other than 0 returns the dependent
            // source.
            Dependency d = (Dependency)owner.source_dependencies.get(row);
            if (col==0)
                return d.getSource().getVersionedSourceAbbreviation();
            else
                return d.getDependentSource().getVersionedSourceAbbreviation();
        }
        public boolean isCellEditable(int row, int col) 
        {
            return false;
        }
        /**
         * The Class object is looked up lazily on the first call and cached. Every column reports
         * String, matching what getValueAt returns.
         */
        static Class stringClass;
        public Class getColumnClass(int c) 
        {
            return (stringClass==null ? (stringClass=classForName("java.lang.String")) : stringClass);
        }
    }
    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so callers need no try
     * block.
     */
    static Class classForName(java.lang.String className)
    {
        try 
        {
            return Class.forName(className); 
        }
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
