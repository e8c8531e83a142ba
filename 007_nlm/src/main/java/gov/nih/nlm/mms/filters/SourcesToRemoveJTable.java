/*
 * Shows every source in a sortable, multi-select table whose selection edits a
 * SourcesToRemoveFilter through a list-selection listener. Because sorting reorders rows, row
 * numbers are converted between the view and the model before rows and sources are looked up.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Source;

import java.util.List;

import javax.swing.ListSelectionModel;

public class SourcesToRemoveJTable extends SortableJTable {

    private SourcesToRemoveTableModel source_model;
    private SourcesToRemoveListSelectionListener source_lsl = null;

    public SourcesToRemoveJTable (ApplicationConfiguration default_config,
                                  SourcesToRemoveFilter filter) {
      // The model is built from the application configuration. The widths set below assume that
      // the model has at least seven columns.
      source_model = new SourcesToRemoveTableModel(default_config);
      super.setModel(source_model);

      getColumnModel().getColumn(0).setPreferredWidth(10);
      getColumnModel().getColumn(1).setPreferredWidth(310);
      getColumnModel().getColumn(2).setPreferredWidth(110);
      getColumnModel().getColumn(3).setPreferredWidth(80);
      getColumnModel().getColumn(4).setPreferredWidth(40);
      getColumnModel().getColumn(5).setPreferredWidth(40);
      getColumnModel().getColumn(6).setPreferredWidth(60);

        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        //Add listener to the source table that toggles removable sources
        ListSelectionModel rowSM = getSelectionModel();
        source_lsl = new SourcesToRemoveListSelectionListener(filter, this);
        rowSM.addListSelectionListener(source_lsl);
    }

    /**
     * mapIndex turns a row as displayed after sorting into the model's row, so the source matches
     * what the user sees.
     */
    public Source getSourceAtRow(int row) {
        return source_model.getSourceAtRow(mapIndex(row));
    }

    public int getRowForSource(Source source) {
        return reverseMapIndex(source_model.getRowForSource(source));
    }

    /**
     * This lets callers change the selection without the listener reacting, for example while
     * loading saved selections.
     */
    public void setIgnoreValueChangedEvents(boolean b) {
        if (source_lsl != null) {
            source_lsl.setIgnoreEvents(b);
        }
    }

    public void setSelections(java.util.List sources) {
        source_lsl.setSelections(sources);
    }

}
