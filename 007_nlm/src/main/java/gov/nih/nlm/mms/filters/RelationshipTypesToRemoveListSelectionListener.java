package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.ListDialog;
import gov.nih.nlm.swing.SortableJTable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * An implementation of ListSelectionListener that controls the user interface
 * components of the relationship types to remove panel.
 */
public class RelationshipTypesToRemoveListSelectionListener implements
		ListSelectionListener, IgnorableListener {

	private SortableJTable table;

	private RelationshipTypesToRemoveFilter filter;

	/**
	 * Selection state as of the last handled event, indexed by model row so sorting does not shift
	 * it. valueChanged compares against it to tell which rows in an event's range really changed.
	 */
	private boolean[] selection_before;

	private boolean ignore_events = false;

	public RelationshipTypesToRemoveListSelectionListener(RelationshipTypesToRemoveFilter filter,
			SortableJTable table) {
		this.table = table;
		this.filter = filter;
	}

	/**
	 * Replaces the table selection with rel_types and rebuilds selection_before to match, without
	 * handling events. Types with no row are skipped.
	 */
	public void setSelections(List rel_types) {
		setIgnoreEvents(true);
		table.clearSelection();
		selection_before = new boolean[table.getModel().getRowCount()];
		for (int i = 0; i < rel_types.size(); i++) {
			RelType rel_type = (RelType) rel_types.get(i);
			int row = filter.getRowForRelationshipType(rel_type);
			if (row != -1) {
				table.addRowSelectionInterval(row, row);
				selection_before[table.mapIndex(row)] = true;
			}
		}
		setIgnoreEvents(false);
	}

	public void valueChanged(ListSelectionEvent e) {

		if (e.getValueIsAdjusting()) {
			return;
		}

		// Set while this class changes the selection itself, so those changes are not treated as
		// user edits and do not recurse.
		if (ignoreEvents()) {
			return;
		}
		
		filter.fireDataChanged();

		// if only a single row is selected, use it later on for the confirmation dialog
		int single_row = -1;
		if (table.getSelectedRowCount() == 1) {
			single_row = table.getSelectedRow();
		}

		// sources already seen in changing selections
		HashSet sources_seen = new HashSet();

		// find changes (for selections)
		for (int i = e.getFirstIndex(); i <= e.getLastIndex(); i++) {

			// Event indices are view rows. The filter takes view rows, while selection_before
			// needs mapIndex.
			RelType this_rel = filter.getRelationshipTypeAtRow(i);

			// if row selected...
			boolean selected = table.isRowSelected(i);

			if (selected) {
				filter.addRelationshipTypeToRemove(this_rel);
			} else {
				filter.removeRelationshipTypeToRemove(this_rel);
			}

			// if the selection has changed...
			boolean selection_changed = selection_before[table.mapIndex(i)] != selected;
			selection_before[table.mapIndex(i)] = selected;

			// data structures for related rel_types
			HashSet set = new HashSet();
			Object[] related_rels = null;

			
			// if the selection of this row changed (and it is the only selected row, if any is)...
			if (selection_changed && (single_row == -1 || single_row == i)) {

				// get relationship types pertaining to this source
				set.addAll(filter.getRelationshipTypes(this_rel.getSource()));

				// exclude this_rel itself
				if (set.contains(this_rel)) {
					set.remove(this_rel);
				}

				related_rels = set.toArray();
				
				// only if automatic selection is off and this source has not been confirmed yet...
				if (!filter.getAutomaticSelection() && !sources_seen.contains(this_rel.getSource())) {
					RelType[] confirm_reltypes = (RelType[])set.toArray(new RelType[0]);
					Arrays.sort(confirm_reltypes);
					boolean raise_message = false;
					
					// if the row is selected, raise a message when any related type is not selected;
					// if the row is deselected, raise a message when any related type is still selected
					if (table.isRowSelected(i)) {
						for (int j = 0; j < confirm_reltypes.length; j++) {
							int k = filter.getRowForRelationshipType(confirm_reltypes[j]);
							if (!table.isRowSelected(k)) raise_message = true;
						}						
					} else {
						for (int j = 0; j < confirm_reltypes.length; j++) {
							int k = filter.getRowForRelationshipType(confirm_reltypes[j]);
							if (table.isRowSelected(k)) raise_message = true;
						}												
					}
					
					// pop up a confirmation dialog to handle related rel_types
					// null related_rels will be ignored
					if (!set.isEmpty() && raise_message) {
						String message = "";
						// Selecting in remove mode and deselecting in keep mode both mean removal,
						// so they share the removal wording.
						if ((table.isRowSelected(i) && filter.removeSelectedRelationships()) || 
						    (!table.isRowSelected(i) && !filter.removeSelectedRelationships())) {
							message = "<html><b>You have selected "
								+ this_rel.getSource().getRootSourceAbbreviation()	+ "|"
								+ this_rel.getType()
								+ " for removal, the following relationship types</b><br> "
								+ "<b> typically should be removed with "
								+ this_rel.getSource().getRootSourceAbbreviation()
								+ "|"
								+ this_rel.getType()
							    + ".  Choose which ones should also be removed.</b></ul>";
						} else {
							message = "<html><b>You have chosen to keep relationship type "
								+ this_rel.getSource().getRootSourceAbbreviation()	+ "|"
								+ this_rel.getType()
								+ ".  The following relationship types </b><br>"
								+ " <b> typically should be kept with "
								+ this_rel.getSource().getRootSourceAbbreviation()
								+ "|"
								+ this_rel.getType()
								+ ".  Choose which ones should also be kept.</b></ul>";
						}
						related_rels = ListDialog.showListMultipleMode(MMSToolkit.getGui(), message, 
								"Confirm Selection", confirm_reltypes, null);
					}

					// if the dialog was cancelled, continue
					if (related_rels == null) {
						// A cancelled dialog leaves this source out of sources_seen, so another
						// changed row of the same source prompts again. No related type is
						// changed.
						continue;
					} 
				} 
				// recognize that you have seen this source, so again do not
				// raise the confirmation dialog
				sources_seen.add(this_rel.getSource());
				
				// process related_rels, if they were selected or deselected
				// and the row was selected, remove from filter list and
				// table selections, and vice versa
				for (int j = 0; j < related_rels.length; j++) {
					int k = filter.getRowForRelationshipType((RelType) related_rels[j]);
					// selection_before is set before the row changes. If that row falls later in
					// this event's range, it then reads as unchanged and gets no dialog of its
					// own. Related types with no row (-1) are skipped.
					if (k > -1 && table.isRowSelected(k) && !selected) {
						selection_before[table.mapIndex(k)] = false;
						removeRelationshipTypeToRemove(k);
					} else if (k > -1 && !table.isRowSelected(k) && selected) {
						selection_before[table.mapIndex(k)] = true;
						addRelationshipTypeToRemove(k);
					}
				}
			}
		}
	}

	public boolean ignoreEvents() {
		return ignore_events;
	}

	public void setIgnoreEvents(boolean ignore) {
		ignore_events = ignore;
	}

	/**
	 * Events are suppressed so valueChanged is not re-entered for this change. It ends with events
	 * on, so it must not run inside another suppressed block.
	 */
	private void addRelationshipTypeToRemove(int row) {
		setIgnoreEvents(true);
		table.addRowSelectionInterval(row, row);
		filter.addRelationshipTypeToRemove(filter
				.getRelationshipTypeAtRow(row));
		setIgnoreEvents(false);
	}

	private void removeRelationshipTypeToRemove(int row) {
		setIgnoreEvents(true);
		table.removeRowSelectionInterval(row, row);
		filter.removeRelationshipTypeToRemove(filter
				.getRelationshipTypeAtRow(row));
		setIgnoreEvents(false);
	}
}
