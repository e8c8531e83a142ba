package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.SourcesToRemoveEvent;
import gov.nih.nlm.mms.SourcesToRemoveListener;
import gov.nih.nlm.swing.NoEditTableModel;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceTermType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Filter which removes concept atoms from specific source/term type
 * combinations.
 */
public class RemoveByTermgroupFilter extends AbstractFilter implements SourcesToRemoveListener, ConceptContentSelector {
    /** List of removable term types */
    private List<SourceTermType> removable_termgroups = new ArrayList<SourceTermType>();
    /** Complete list of term types */
    private List<SourceTermType> complete_termgroups = new ArrayList<SourceTermType>();
    /** List of default removable term types */
    private List<SourceTermType> default_removable_termgroups = new ArrayList<SourceTermType>();
    /** List of default removable term types requiring confirmation */
    private List<SourceTermType> confirm_default_removable_termgroups = new ArrayList<SourceTermType>();
    /** List of sources to remove */
    private List<Source> sources_to_remove = new ArrayList<Source>();
    /** Term type table */
    private SortableJTable termgroup_table;
    /** List selection listener */
    private RemoveByTermgroupListSelectionListener listener = null;
    /** Panel of list */
    private JPanel panel = null;
    /** Full panel */
    private JPanel full_panel = null;
    /** Remove source term types radiobutton */
    private JRadioButton remove_tgs = null;
    /** Keep source term types radiobutton */
    private JRadioButton keep_tgs = null;
    /** Whether selected term types are excluded (otherwise included) */
    private boolean remove_selected_tgs = true;

    /**
     * Returns panel used to display list.
     *
     * @return panel used to display edit content
     */
    public JPanel getPanel() {
        // Built once and cached; later calls return the same panel, so the radio buttons, table
        // and listener are created only on the first call.
        if (full_panel != null)
            return full_panel;
        full_panel = new JPanel();
        JPanel toggle_panel = new JPanel(new BorderLayout());
        remove_tgs = new JRadioButton(
            "Select source term types to EXCLUDE from subset");
        remove_tgs.getAccessibleContext().setAccessibleDescription(
                "Content with highlighted source term types in the below list"
                + " will be excluded from the subset");
        keep_tgs = new JRadioButton(
            "Select source term types to INCLUDE in subset");
        keep_tgs.getAccessibleContext().setAccessibleDescription(
                "Content with highlighted source term types in the below list"
                + " will be included in the subset");
        ButtonGroup group = new ButtonGroup();
        group.add(remove_tgs);
        group.add(keep_tgs);
        // The initial button state follows the mode loaded from properties before the panel
        // existed; the ButtonGroup keeps the two buttons mutually exclusive.
        remove_tgs.setSelected(removeSelectedTermgroups());
        remove_tgs.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Listeners are told of the change before the mode flag flips, so a listener reading
            // the mode during this call still sees the old value.
            fireDataChanged();
            setRemoveSelectedTermgroups(true);
              MMSToolkit.getGui().resetTitleForFilter(panel,
              "Source Term Types to Exclude");
          }
        });
        toggle_panel.add(remove_tgs, BorderLayout.CENTER);
        keep_tgs.setSelected(!removeSelectedTermgroups());
        keep_tgs.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            fireDataChanged();
            setRemoveSelectedTermgroups(false);
              MMSToolkit.getGui().resetTitleForFilter(panel,
              "Source Term Types to Include");
          }
        });
        toggle_panel.add(keep_tgs, BorderLayout.SOUTH);
        // Column widths are set right after the model is installed; sourcesToRemoveChanged repeats
        // them because replacing the model rebuilds the columns.
        termgroup_table = new SortableJTable(getModel());
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            0).setPreferredWidth(300);
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            1).setPreferredWidth(150);
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            2).setPreferredWidth(75);
        listener = new RemoveByTermgroupListSelectionListener(
            this, termgroup_table);
        termgroup_table.getSelectionModel().addListSelectionListener(listener);
        // The card title is picked from the current mode so it matches the selected radio button.
        if (removeSelectedTermgroups()) {
            panel = MMSToolkit.makeCard(termgroup_table,
                " Source Term Types to Exclude ");
        } else {
            panel = MMSToolkit.makeCard(termgroup_table,
                " Source Term Types to Include ");
        }
        full_panel.setLayout(new BorderLayout());
        full_panel.add(toggle_panel, BorderLayout.NORTH);
        full_panel.add(panel, BorderLayout.CENTER);
        return full_panel;
    }

    /**
     * Returns the table model, built from a two-dimensional array.
     *
     * @return table model
     */
    private NoEditTableModel getModel() {
        // Rows are the configured term types minus those whose source is being removed, in
        // configuration order. getRowForTermgroup and getTermgroupAtRow count rows the same way,
        // so the two must filter identically.
        complete_termgroups = default_configuration.getSourceTermTypes();
        List<SourceTermType> model =
            new ArrayList<SourceTermType>(complete_termgroups.size());
        for (int i = 0; i < complete_termgroups.size(); i++) {
            SourceTermType tg = complete_termgroups.get(i);
            if (!sources_to_remove.contains(tg.getSource())) {
                model.add(tg);
            }
        }
        String[][] tg_data = new String[model.size()][3];
        for (int i = 0; i < model.size(); i++) {
            SourceTermType stt = model.get(i);
            tg_data[i][0] = stt.getSource().getOfficialName();
            tg_data[i][1] = stt.getSource().getVersionedSourceAbbreviation();
            tg_data[i][2] = stt.getTermType().getAbbreviation();
        }
        Object[] headers = {
            "Source", "Source Abbreviation", "Term Type"
        };
        return new NoEditTableModel(tg_data, headers);
    }

    /**
     * Sets panel elements for the current list.
     */
    public void setPanelSelections() {
        // The selections are restored first, then the title and radio button are set to the mode.
        // This needs getPanel to have run, since listener and the buttons are null before that.
        listener.setSelections();
        if (removeSelectedTermgroups()) {
            MMSToolkit.getGui().resetTitleForFilter(panel,
            "Source Term Types to Exclude");
            remove_tgs.setSelected(true);
        } else {
            MMSToolkit.getGui().resetTitleForFilter(panel,
            "Source Term Types to Include");
            keep_tgs.setSelected(true);
        }

    }

    /**
     * Returns tab description
     *
     * @return tab description
     */
    public String getTabDescription() {
        return "This screen contains the Source Term Type Filter, which "
            + "specifies source term type combinations to be excluded or "
            + "included in the subset.  Users can customize the subset by "
            + "selecting and deselecting source term type combinations.  ";
    }
    /**
     * Resets to default selections
     */
    public void resetToDefaults() {
        // A copy is passed so later edits to the active list leave the defaults unchanged; the
        // confirm list also gets its own copy.
        setRemovableTermgroups(new ArrayList<SourceTermType>(
            default_removable_termgroups));
        confirm_default_removable_termgroups = new ArrayList(
            default_removable_termgroups);
        setRemoveSelectedTermgroups(true);
    }
    /**
     * Shows options dialog.
     */
    public void showOptions() {
    }
    /**
     * Returns <code>true</code> if this filter has advanced options.
     *
     * @return <code>true</code> if advanced options are available
     */
    public boolean hasAdvancedOptions() {
        return false;
    }
    /**
     * Returns panel containing help for this filter.
     *
     * @return panel containing filter-specific help
     */
    public JPanel getHelpPanel() {
        return null;
    }
    /**
     * Sets application configuration.
     *
     * @param c application configuration
     */
    public void setConfiguration(ApplicationConfiguration c) {
        default_configuration = c;
        default_removable_termgroups = new ArrayList<SourceTermType>();
        confirm_default_removable_termgroups = new ArrayList<SourceTermType>();
        // The property holds entries like "SAB|TTY;SAB2|TTY2". Each entry is split at its first
        // '|', so an entry without '|' makes substring throw. As in setProperties, entries the
        // configuration cannot resolve are dropped.
        if (default_configuration.getProperty(this, "removed_termgroups") !=
            null) {
            String remove_prop =
                default_configuration.getProperty(this, "removed_termgroups");
            StringTokenizer tokens = new StringTokenizer(remove_prop, ";");
            while (tokens.hasMoreTokens()) {
                String line = tokens.nextToken();
                SourceTermType ts = default_configuration.getSourceTermType(
                    line.substring(0, line.indexOf('|')),
                    line.substring(line.indexOf('|') + 1));
                if (ts == null)
                    continue;
                default_removable_termgroups.add(ts);
                confirm_default_removable_termgroups.add(ts);
            }
        }
    }
    /**
     * Returns filter properties.
     *
     * @return filter properties
     */
    public Properties getProperties() {
        Properties new_filter_props = new Properties();
        // Writes the same "SAB|TTY;..." format that setConfiguration and setProperties read. The
        // separator is left off after the last entry: with 3 entries, i = 0 and 1 get ";" but i =
        // 2 does not.
        List stgs = getRemovableTermgroups();
        StringBuilder line = new StringBuilder();
        if (stgs != null)
            for (int i = 0; i < stgs.size(); i++) {
                SourceTermType stg = (SourceTermType)stgs.get(i);
                line.append(stg.getSource().getRsab().toString());
                line.append("|");
                line.append(stg.getTermType().getAbbreviation());
                if (i <= stgs.size() - 2)
                    line.append(";");
            }
        // An empty list is stored as an empty string, which setProperties reads back as an empty
        // selection.
        new_filter_props.setProperty("removed_termgroups",
                                     line.toString());
        new_filter_props.setProperty(
            "remove_selected_termgroups", new Boolean(
            removeSelectedTermgroups()).toString());
        return new_filter_props;
    }

    /**
     * Sets filter properties.
     *
     * @param p filter properties
     */
    public void setProperties(Properties p) {
        // The list is replaced only when the key is present. Entries the configuration cannot
        // resolve are dropped instead of stored as null.
        if (p.containsKey("removed_termgroups")) {
            removable_termgroups = new ArrayList();
            String remove_prop = p.getProperty(
                "removed_termgroups");
            StringTokenizer tokens = new StringTokenizer(remove_prop, ";");
            while (tokens.hasMoreTokens()) {
                String line = tokens.nextToken();
                SourceTermType tg = default_configuration.getSourceTermType(
                        line.substring(0, line.indexOf('|')),
                        line.substring(line.indexOf('|') + 1));
                if (tg != null) {
                    removable_termgroups.add(tg);
                }
            }
        }
        if (p.containsKey("remove_selected_termgroups"))
            setRemoveSelectedTermgroups(new Boolean((String)p.get(
                "remove_selected_termgroups")).booleanValue());
    }

    /**
     * Applies selection rules.
     *
     * @param concept concept on which this filter should be applied
     */
    public void applySelections(Concept concept) {
        Atom[] atoms = concept.getAtoms();
        // Walks backwards so removeAtom(i) does not shift the indexes of atoms not yet visited.
        for (int i = atoms.length - 1; i >= 0; i--) {
            Atom atom = atoms[i];
            SourceTermType tg = default_configuration.getSourceTermType(
                atom.getSource().getRsab(),
                atom.getTermType().getAbbreviation());
            // In exclude mode, atoms whose term type is listed are removed. In include mode, every
            // atom whose term type is not listed is removed, so an empty list there removes all
            // atoms.
            if ( (removeSelectedTermgroups() && getRemovableTermgroups().contains(tg)) || (!removeSelectedTermgroups() && !getRemovableTermgroups().contains(tg))) {
                concept.removeAtom(i);
            }
        }

    }


    /**
     * Returns a descriptive name for this filter.
     *
     * @return descriptive name
     */
    public String getName() {
        return "Source Term Type List";
    }

    /**
     * Returns whether related source term types should automatically be
     * included in the selection or deselection process.
     *
     * @return <code>true</code> if term types of the same source should be
     * selected without confirmation
     */
    public boolean getAutomaticSelection() {
        return user_configuration.getAutomaticSelection();
    }

    /**
     * Returns configuration details.
     * 
     * @return details of this filter's specifications
     */
    public String getConfigurationDetails() {
        StringBuilder sb = new StringBuilder();
        String ls = System.getProperty("line.separator");
        if (removeSelectedTermgroups())
            sb.append("Source Term Type whose terms were removed").append(ls);
        else
            sb.append("Source Term Type whose terms were included").append(ls);
        Iterator iter = removable_termgroups.iterator();
        boolean empty_list = true;
        while ( iter.hasNext() ) {
            SourceTermType tg = (SourceTermType)iter.next();
            // Term types from removed sources are left out of the report but stay in the list, so
            // they come back if the source is restored.
            if (sources_to_remove.contains(tg.getSource()))
                continue;
            String sn = tg.getSource().getOfficialName();
            // Names longer than 67 characters become their first 64 characters plus "...", which
            // is 67 wide. Padding fills the field to 68 columns, so at least one space always
            // comes before the abbreviation. For a 10-character name, 58 spaces follow it.
            sb.append("  " + (sn.length() > 67
                    ? sn.substring(0, 64) + "..." : sn) +
                    "                                                                  "
                    .substring(0, 68 - (sn.length() > 67 ? 67 : sn.length())) +
                    tg.getSource().getVersionedSourceAbbreviation() + "|" +
                    tg.getTermType().getAbbreviation()).append(ls);
            empty_list = false;
        }
        if (empty_list)
            sb.append("  <none>").append(ls);
        sb.append(ls);
        return sb.toString();
    }

    /**
     * Clears list of removable term types.
     */
    protected void clearRemovableTermgroups() {
        removable_termgroups.clear();
    }

    /**
     * Adds a term type to the list of removable types.
     *
     * @param tg term type
     */
    protected void addRemovableTermgroup(SourceTermType tg) {
        // Keeps the list free of duplicates; the selection listener may add the same term type
        // more than once.
        if (!removable_termgroups.contains(tg)) {
            removable_termgroups.add(tg);
        }
    }

    /**
     * Removes a term type from the list of removable types.
     *
     * @param tg term type
     */
    protected void removeRemovableTermgroup(SourceTermType tg) {
        removable_termgroups.remove(tg);
    }

    public List getDefaultRemovableTermgroups() {
        return default_removable_termgroups;
    }

    public List getConfirmDefaultRemovableTermgroups() {
        return confirm_default_removable_termgroups;
    }

    public void clearConfirmDefaultRemovableTermgroups() {
        confirm_default_removable_termgroups.clear();
    }

    /**
     * Returns whether selected term types are excluded.
     *
     * @return <code>true</code> if selected term types are excluded,
     * <code>false</code> if they are included
     */
    public boolean removeSelectedTermgroups() {
        return remove_selected_tgs;
    }

    /**
     * Sets whether selected term types are excluded.
     *
     * @param b <code>true</code> if selected term types are excluded
     */
    public void setRemoveSelectedTermgroups(boolean b) {
        remove_selected_tgs = b;
    }

    /**
     * Returns complete list of term types.
     *
     * @return complete list of term types
     */
    public List getSourceTermTypes() {
        return complete_termgroups;
    }

    /**
     * Returns complete list of term types for a source.
     *
     * @param s source
     * @return complete list of term types
     */
    public List getSourceTermTypes(Source s) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < complete_termgroups.size(); i++) {
            if ( complete_termgroups.get(i).getSource().
                equals(s)) {
                list.add( complete_termgroups.get(i));
            }
        }
        return list;
    }
    /**
     * Sets removable term types.
     *
     * @param stgs list of removable term types
     */
    public void setRemovableTermgroups(List stgs) {
        // Stores the caller's list itself, not a copy, so later changes either side makes are
        // shared.
        removable_termgroups = stgs;
    }

    /**
     * Returns removable term types.
     *
     * @return list of removable term types
     */
    public List getRemovableTermgroups() {
        // Callers get an empty list instead of null. That fresh list is not stored, so additions
        // to it are lost.
        if (removable_termgroups == null)
            return new ArrayList();
        return removable_termgroups;
    }

    /**
     * Returns the term types table.
     *
     * @return term types table
     */
    public SortableJTable getRemovableTermgroupsTable() {
            return termgroup_table;
    }
    /**
     * Changes list of sources to ignore.
     *
     * @param e <code>SourcesToRemoveEvent</code> that is a source to ignore has
     * changed
     */
    public void sourcesToRemoveChanged(SourcesToRemoveEvent e) {
        // Rebuilding the model drops the table's selection and column widths, so both are restored
        // after it.
        sources_to_remove = e.getSourcesToRemove();
        termgroup_table.setModel(getModel());
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            0).setPreferredWidth(300);
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            1).setPreferredWidth(150);
        termgroup_table.getTableHeader().getColumnModel().getColumn(
            2).setPreferredWidth(75);
        setPanelSelections();
    }
    /**
     * Gets the row associated with a source term type after the effects
     * of the subset process have been applied.
     *
     * @param tg <code>SourceTermType</code> for which the row is to
     * be returned
     * @return the <code>int</code> row associated with the source term type
     */
    public int getRowForTermgroup(SourceTermType tg) {
        // Returns a view row, or -1 when the source is removed or the term type is absent. The
        // model row is the term type's position among the rows that survive filtering;
        // reverseMapIndex converts it to the sorted view position.
        if (sources_to_remove.contains(tg.getSource()))
            return -1;
        int row = 0;
        for (int i = 0; i < complete_termgroups.size(); i++) {
            SourceTermType termgroup =
                complete_termgroups.get(i);
            if (!sources_to_remove.contains(termgroup.getSource())) {
                row++;
                if (tg.equals(termgroup))
                    return termgroup_table.reverseMapIndex(row - 1);
            }
        }
        return -1;
    }

    /**
     * Gets the source term type associated with a row of the displayed list
     * after the effects of the subset process have been applied.
     *
     * @param tg the <code>int</code> row for which the source term type is
     * to be returned
     * @return <code>SourceTermType</code> associated with the row.
     */
    public SourceTermType getTermgroupAtRow(int tg) {
        // Inverse of getRowForTermgroup: the view row is mapped to a model row, then counted among
        // the surviving term types. If the row is past the end, the last term type scanned is
        // returned instead of null.
        int row = termgroup_table.mapIndex(tg);
        int subset_row = -1;
        SourceTermType termgroup = null;
        for (int i = 0; i < complete_termgroups.size(); i++) {
            termgroup = complete_termgroups.get(i);
            if (!sources_to_remove.contains(termgroup.getSource()))
                subset_row++;
            if (subset_row == row)
                return termgroup;
        }
        return termgroup;
    }

    /**
     * Returns default color
     * @return default color
     */
    public Color getColor() { return null;}

    /**
     * Returns whether efficient mode is enabled for this filter.
     * @return <code>true</code>
     */
    public boolean isEfficientEnabled() { return true;}    
}
