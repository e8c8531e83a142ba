/*
 * Keeps a filter's list of source term types in step with the selected rows of a sortable table.
 * valueChanged turns each user selection change into an add or remove on the filter, and when a
 * row's state flips it can carry the same change to the other term types of that source, asking
 * through a list dialog unless automatic selection is on. setSelections works the other way,
 * selecting the rows that match the filter's list. An ignore flag is set around selection changes
 * made in code and during table sorts, so those changes do not re-enter valueChanged.
 * selection_before holds the last known state of each row, indexed by mapped row.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.ListDialog;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.swing.TableSortEvent;
import gov.nih.nlm.swing.TableSortListener;
import gov.nih.nlm.umls.meta.SourceTermType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * List selection listener for the remove by term type filter
 */
public class RemoveByTermgroupListSelectionListener implements
    ListSelectionListener, IgnorableListener, TableSortListener {
    
    /** table of term types */
    private SortableJTable table;
    /** the filter */
    private RemoveByTermgroupFilter filter;
    /** whether to ignore events */
    private boolean ignore_events = false;
    /** boolean array indicating selected or not */
    private boolean[] selection_before;

    /**
     * Constructs new listener for specified table and filter.
     *
     * @param filter filter to which the listener corresponds
     * @param table list of term types served by the listener
     */
    public RemoveByTermgroupListSelectionListener(
        RemoveByTermgroupFilter filter, SortableJTable table) {
        this.table = table;
        this.filter = filter;
    }

    /**
     * Sets selections as recorded in the filter.
     */
    public void setSelections() {
        // Events are ignored while rebuilding, so clearSelection and the row selections below are
        // not handled as user edits that would fire data changes and rewrite the filter's list.
        setIgnoreEvents(true);
        table.clearSelection();
        // The per-row record is rebuilt at the current model's row count on every call, so it
        // matches the table after a new model has been set.
        selection_before = new boolean[table.getModel().getRowCount()];
        // copy so the filter's list can change while rows are selected
        List stgs = new ArrayList(filter.getRemovableTermgroups());
        for (int i = 0; i < stgs.size(); i++) {
            SourceTermType tg = (SourceTermType)stgs.get(i);
            // A result of -1 means the term type's source is being removed or the term type is not
            // listed, so no row is selected for it.
            int row = filter.getRowForTermgroup(tg);
            if ( row != -1 ) {
                // This also adds the term type to the filter again, which has no effect because
                // the filter skips duplicates.
                addRemovableTermgroup(row);
                selection_before[table.mapIndex(row)] = true;
            }
        }
        setIgnoreEvents(false);
    }

    /**
     * Responds to change in selection by adding or removing corresponding
     * term types from the filter's list of term types
     *
     * @param e event
     */
    public void valueChanged(ListSelectionEvent e) {
        // Only the final event of a drag or other adjusting change is handled.
        if (e.getValueIsAdjusting())
            return;
        if (ignoreEvents())
            return;
        filter.fireDataChanged();
        // With exactly one row selected, only that row's change pulls related term types along;
        // with several selected rows (single_row -1), every changed row does. For example,
        // clicking row 5 while rows 2 to 7 are selected sets single_row to 5, so rows 2-4 and 6-7
        // are deselected without touching their related term types.
        int single_row = -1;
        if (table.getSelectedRowCount() == 1) {
            single_row = table.getSelectedRow();
        }
        // Tracks sources already confirmed in this event, so one source raises the dialog at most
        // once.
        HashSet sources_seen = new HashSet();
        int anchor = table.getSelectionModel().getLeadSelectionIndex();
        for (int i = e.getFirstIndex(); i <= e.getLastIndex(); i++) {
            SourceTermType this_tg = filter.getTermgroupAtRow(i);
            boolean selected = table.isRowSelected(i);
            if (selected) {
                filter.addRemovableTermgroup(this_tg);
            } else {
                filter.removeRemovableTermgroup(this_tg);
            }
            // The change is judged against the recorded state, so rows in the event range whose
            // state did not change get no related handling.
            boolean selection_changed = (selection_before[table.mapIndex(i)] !=
                                         selected);
            selection_before[table.mapIndex(i)] = selected;
            HashSet set = new HashSet();
            Object[] related_tgs = null;
            if (selection_changed && (single_row == -1 || single_row == i)) {
                // Related term types are all the other term types of the same source in the
                // complete list.
                set.addAll(filter.getSourceTermTypes(this_tg.getSource()));
                if (set.contains(this_tg))
                    set.remove(this_tg);
                related_tgs = set.toArray();
                if (!filter.getAutomaticSelection() &&
                    !sources_seen.contains(this_tg.getSource())) {
                    SourceTermType[] confirm_tgs =
                        (SourceTermType[])set.toArray(
                        new SourceTermType[0]);
                    Arrays.sort(confirm_tgs);
                    boolean raise_message = false;
		    // The dialog is needed only if at least one related row differs from row i's new
		    // state; if all of them already match, raise_message stays false.
		    if (table.isRowSelected(i))
			for (int j = 0; j < confirm_tgs.length; j++) {
			    int k = filter.getRowForTermgroup(
				confirm_tgs[j]);
			    if (!table.isRowSelected(k))
				raise_message = true;
			}
		    else
			for (int j = 0; j < confirm_tgs.length; j++) {
			    int k = filter.getRowForTermgroup(
				confirm_tgs[j]);
			    if (table.isRowSelected(k))
				raise_message = true;
			}
                    String[] start_tg_names; 
                    Object[] end_tg_names = null;
                    // With no dialog shown, or a null result from it, end_tg_names stays null and
                    // the continue below skips propagation and the anchor step for this row.
                    if (!set.isEmpty() && raise_message) {
			String message = null;
			// The wording depends on whether the new state of row i means excluding or including,
			// given the filter's mode.
			if ((table.isRowSelected(i) &&
			     filter.removeSelectedTermgroups()) || 
			    (!table.isRowSelected(i) &&
			     !filter.removeSelectedTermgroups()))
			    message =
				"<html><b>You have selected " +
				this_tg.getSource().getVersionedSourceAbbreviation() +
				"|" + this_tg.getTermType() +
				" to be excluded.  The following " +
				"source term types</b><br> <b> typically " +
				"should be excluded with " +
				this_tg.getSource().getVersionedSourceAbbreviation() +
				"|" + this_tg.getTermType() +
				".  Choose which ones should also " +
				"be excluded.</b></ul>";
			else
			    message =
				"<html><b>You have chosen to include source " +
				"term type " + this_tg.getSource().getVersionedSourceAbbreviation() +
				"|" + this_tg.getTermType() +
				".  The following source term types </b><br>" +
				" <b> typically should be included with " +
				this_tg.getSource().getVersionedSourceAbbreviation() +
				"|" + this_tg.getTermType() +
				".  Choose which ones should also " +
				"be included.</b></ul>";
            	    	// Names are built as VSAB|TTY and sorted for display in the dialog.
            	    	start_tg_names = new String[confirm_tgs.length];
                    	for (int k = 0; k < start_tg_names.length; k++) {
                        	start_tg_names[k] = confirm_tgs[k].getSource().getVsab() +
                            	    "|" + confirm_tgs[k].getTermType().getAbbreviation();
                    	}
                    	Arrays.sort(start_tg_names);
                    	end_tg_names = ListDialog.showListMultipleMode(
                                MMSToolkit.getGui(), message,
				"Confirm Selection", start_tg_names, null);
                    }
                    if (end_tg_names == null) 
                        continue;
                    else {
                        if (end_tg_names != null) {
                            // Chosen names are mapped back to term types by rebuilding the same
                            // VSAB|TTY strings from confirm_tgs and comparing them.
                            related_tgs = new SourceTermType[end_tg_names.length];
                            int ct = 0;
                            for (int k = 0; k < confirm_tgs.length; k++) {
                                String name = confirm_tgs[k].getSource().getVsab() +
                                    "|" + confirm_tgs[k].getTermType().getAbbreviation();
                                for (int kk = 0; kk < end_tg_names.length; kk++) {
                                    if (name.equals((String)end_tg_names[kk])) {
                                        related_tgs[ct++] = confirm_tgs[k];
                                    }
                                }
                            }
                        }
                    }
		}
                // Marks the source as seen so it raises no second dialog within this event.
                sources_seen.add(this_tg.getSource());
                // Each related row that differs from row i's new state is flipped through the
                // helpers, which update the filter with events ignored. Its recorded state is also
                // updated, so when the loop reaches that row it is not treated as a new change.
                for (int j = 0; j < related_tgs.length; j++) {
                    int k = filter.getRowForTermgroup((SourceTermType) related_tgs[j]);
                    if ( k > -1 && table.isRowSelected(k) && !selected ) {
                        selection_before[table.mapIndex(k)] = false;
                        removeRemovableTermgroup(k);
                    } else if ( k > -1 && !table.isRowSelected(k) && selected ) {
                        selection_before[table.mapIndex(k)] = true;
                        addRemovableTermgroup(k);
                    }
                }
            }
	  // Selecting or deselecting the anchor row again, with events ignored, moves the selection
	  // model's anchor and lead back to the row the user changed after the related rows were
	  // altered.
	  if (selected && selection_changed && i == anchor) {
	    setIgnoreEvents(true);
	    table.addRowSelectionInterval(anchor, anchor);
	    setIgnoreEvents(false);
	  } else if (selection_changed && i == anchor) {
	    setIgnoreEvents(true);
	    table.removeRowSelectionInterval(anchor, anchor);
	    setIgnoreEvents(false);
	  }
	}
    }

    /**
     * Returns whether events are currently ignored.
     *
     * @return <code>true</code> if events are currently ignored
     */
    public boolean ignoreEvents() {
        return ignore_events;
    }

    /**
     * Sets whether events are currently ignored.
     *
     * @param b <code>true</code> if events are currently ignored
     */
    public void setIgnoreEvents(boolean b) {
        ignore_events = b;
    }

    /**
     * Select the term type at the given row.
     *
     * @param row row index (after mapping)
     */
    public void addRemovableTermgroup(int row) {
        // Selection changes here are made with events ignored, so valueChanged does not handle
        // them, and the filter is updated directly. The flag is switched off when the change is
        // done.
        setIgnoreEvents(true);
        table.addRowSelectionInterval(row, row);
        filter.addRemovableTermgroup(filter.getTermgroupAtRow(row));
        setIgnoreEvents(false);
    }

    /**
     * Deselects the term type at the given row.
     *
     * @param row row index (after mapping)
     */
    public void removeRemovableTermgroup(int row) {
        setIgnoreEvents(true);
        table.removeRowSelectionInterval(row, row);
        filter.removeRemovableTermgroup(filter.getTermgroupAtRow(row));
        setIgnoreEvents(false);
    }

    /**
     * Sorting reorders the rows and fires selection events, so those events are ignored until
     * tableSortFinished.
     */
    public void tableSortStarted(TableSortEvent e) {
	setIgnoreEvents(true);
    }

    public void tableSortFinished(TableSortEvent e) {
	setIgnoreEvents(false);
    }
}
