/*
 * Keeps a sortable table's row selection and the filter's set of removable term groups in step,
 * and propagates a change to the other term types of the same source. setSelections loads the
 * filter's current set into the table with events muted and records each row's state in
 * selection_before. valueChanged then compares each changed row with that record, updates the
 * filter, and optionally asks through a list dialog which related term types should follow.
 * Sorting and programmatic loading set the ignore flag so that reshuffled rows are not taken as
 * user edits.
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

/** Listener for the RemoveByTerm group table.
 *
 */
public class RemoveByTermgroupListSelectionListener implements  ListSelectionListener,
                                                                IgnorableListener,
                                                                TableSortListener {
    private SortableJTable table;
    private RemoveByTermgroupFilter filter;

    private boolean ignore_events = false;
    /**
     * Last known selection state per row, indexed through table.mapIndex; valueChanged compares
     * against it to tell real changes from rows that only lie inside the event's range.
     */
    private boolean [ ] selection_before;

    public RemoveByTermgroupListSelectionListener(RemoveByTermgroupFilter filter, SortableJTable table)  {
	this.table = table;
	this.filter = filter;
    }

    /**
     * Must run before valueChanged can be used, since it allocates selection_before; events are
     * muted so reselecting stored term groups does not prompt or cascade.
     */
    public void setSelections ( ) {
	setIgnoreEvents(true);
	table.clearSelection();
	selection_before = new boolean[table.getModel().getRowCount()];
	List stgs = new ArrayList(filter.getRemovableTermgroups());
	for (int i=0; i<stgs.size(); i++) {
	    SourceTermType tg = (SourceTermType)stgs.get(i);
	    int row = filter.getRowForTermgroup(tg);
	    // A stored term group with no row (-1) is skipped instead of indexing out of range.
	    if (row != -1) {
		addRemovableTermgroup(row);
		selection_before[table.mapIndex(row)] = true;
	    }
	}
	setIgnoreEvents(false);
    }

    public void valueChanged(ListSelectionEvent e)  {
	// ValueIsAdjusting is for click-and-drag selection.
	if (e.getValueIsAdjusting()) return;
	// Ignore events if flag is set
	if (ignoreEvents()) return;
	filter.fireDataChanged();

	// The following set of code handles the issue of removing/keeping
	// "related" sources when a given group of term types is selected.

	    // Determine whether multiple rows have been selected:
	int  single_row = -1;
	// With exactly one selected row, related-term handling runs only for that row; with zero or
	// several selected, it runs for every row whose state changed.
	if (table.getSelectedRowCount( ) == 1){
	    single_row = table.getSelectedRow( );
	}
	
	// Sources already handled in this event; a later changed row of the same source skips the
	// prompt and takes all of that source's other term types.
	HashSet sources_seen = new HashSet();
	for (int i=e.getFirstIndex(); i<=e.getLastIndex();i++) {
	    SourceTermType this_tg = filter.getTermgroupAtRow(i);
	    boolean selected = table.isRowSelected(i);
	    if (selected) {
		filter.addRemovableTermgroup(this_tg);
	    } else {
		filter.removeRemovableTermgroup(this_tg);
	    }
	    boolean selection_changed = selection_before[table.mapIndex(i)] != selected;
	    // This does the mapping for us
	    selection_before[table.mapIndex(i)] = selected;
	    HashSet    set = new HashSet();
	    Object [] related_tgs = null;
	    // Rows in the event range whose state did not change are only synced to the filter, never
	    // cascaded.
	    if (selection_changed && (single_row == -1 || single_row == i)) {
		// the related items are the other term types of this
		// item's source.
		
		set.addAll(filter.getSourceTermTypes( this_tg.getSource( )));
		if (set.contains(this_tg)) {
		    set.remove(this_tg);
		}
		related_tgs = set.toArray();
		// Unless the user is using automatic selection for
		// termtypes, prompt for which related sources are
		// changed;
		if(!filter.getAutomaticSelection( ) && 
		   !sources_seen.contains(this_tg.getSource( ))) {
		    SourceTermType[] confirm_tgs = (SourceTermType[])set.toArray(new SourceTermType[0]);
		    Arrays.sort(confirm_tgs);
		    
		    // A prompt is needed only if some related row's selection differs from the new state
		    // of row i, e.g. row i selected while one sibling is still unselected.
		    boolean raise_message = false;
		    // decide if we need to raise a message.
		    if (table.isRowSelected(i)) {
			for (int j=0; j<confirm_tgs.length; j++){
			    int k = filter.getRowForTermgroup(confirm_tgs[j]);
			    if (!table.isRowSelected(k)) {
				raise_message = true;
			    }
			}
		    } else {
			for (int j=0; j<confirm_tgs.length; j++) {
			    int k = filter.getRowForTermgroup(confirm_tgs[j]);
			    if (table.isRowSelected(k)) {
				raise_message = true;
			    }
			}
		    }
			    
		    Object [] end_tg_names = null; 
		    if (!set.isEmpty() && raise_message) {
			String message="";
			// The "removal" wording is used when the row's new state means removal: selected in
			// remove mode, or unselected in keep mode.
			if ((table.isRowSelected(i) &&
			     filter.removeSelectedTermgroups()) || 
			    (!table.isRowSelected(i) && 
			     !filter.removeSelectedTermgroups())) {
			    message = new StringBuffer().append("<html><b>You have selected ").
				append (this_tg.getSource().getVersionedSourceAbbreviation()).
				append ("|").
				append (this_tg.getTermType()).
				append(" for removal, the following source term types</b><br> <b> typically should be removed with ").
				append(this_tg.getSource().getVersionedSourceAbbreviation()). 
				append("|").
				append(this_tg.getTermType()).
				append(".  Choose which ones should also be removed.</b></ul>").toString();
			    
			} else {
			    message = new StringBuffer().append("<html><b>You have chosen to keep source term type ").
				append(this_tg.getSource().getVersionedSourceAbbreviation()).
				append("|").
				append(this_tg.getTermType()).
				append(".  The following source term types </b><br> <b> typically should be kept with ").
				append(this_tg.getSource().getVersionedSourceAbbreviation()).
				append("|").
				append(this_tg.getTermType()).
				append(".  Choose which ones should also be kept.</b></ul>").toString();
			}
			String[] start_tg_names  = new String[confirm_tgs.length];
			for (int ci = 0; ci<start_tg_names.length; ci++)  {
			    start_tg_names[ci] = new StringBuffer().
				append(confirm_tgs[ci].getSource().getVsab()).
				append("|").
				append(confirm_tgs[ci].getTermType().getAbbreviation()).toString();
			}
			Arrays.sort(start_tg_names);
			end_tg_names = ListDialog.showListMultipleMode(MMSToolkit.getGui(),  message, "Confirm Selection", start_tg_names, null);
			// A cancelled dialog returns null, so related_tgs becomes null and the continue below
			// skips both the cascade and recording the source.
			if (end_tg_names == null) related_tgs = null;
		    }
		    // When a prompt was shown and cancelled, related_tgs is null, so no related term
		    // group follows this row.
		    if (related_tgs == null) continue;
		    
		    // Maps the chosen "VSAB|TTY" strings back to term groups by rebuilding the same key
		    // for each candidate; e.g. picking 2 of 3 names yields a two-element related_tgs.
		    if(end_tg_names != null) {
			related_tgs = new SourceTermType[end_tg_names.length];
			int ct = 0;
			for (int ci = 0; ci< confirm_tgs.length; ci++) {
			    String name = new StringBuffer().
				append(confirm_tgs[ci].getSource().getVsab()). 
				append("|").
				append(confirm_tgs[ci].getTermType().getAbbreviation()).toString();
			    for (int ei = 0; ei<end_tg_names.length; ei++) {
				if (name.equals((String)end_tg_names[ei])) {
				    related_tgs[ct++] = confirm_tgs[ci];
				}
			    }
			}
		    }
		}
		sources_seen.add(this_tg.getSource());
		
    		for (int j=0; j<related_tgs.length; j++){
		    int k = filter.getRowForTermgroup((SourceTermType)related_tgs[j]);
		    if ( k > -1 &&
			table.isRowSelected(k) &&
			!selected) {
			// selection_before is updated before the selection changes, so the nested selection
			// event sees no change for row k and does not prompt or cascade again.
			selection_before[table.mapIndex(k)] = false;
			removeRemovableTermgroup(k);
		    } else if (k > -1 &&
			       !table.isRowSelected(k) &&
			       selected) {
			selection_before[table.mapIndex(k)] = true;
			addRemovableTermgroup(k);
		    }
		}
	    }
	}
    }


    public boolean ignoreEvents()  {
	return ignore_events;
    }
    
    public void setIgnoreEvents(boolean ignore)  {
	ignore_events = ignore;
    }

    /**
     * Selects the row and adds its term group to the filter, keeping both views in step; the table
     * call can fire valueChanged unless events are ignored.
     */
    public void addRemovableTermgroup(int row) {
	table.addRowSelectionInterval(row, row);
	filter.addRemovableTermgroup(filter.getTermgroupAtRow(row));
    }

    public void removeRemovableTermgroup(int row) {
	table.removeRowSelectionInterval(row, row);
	filter.removeRemovableTermgroup(filter.getTermgroupAtRow(row));
    }

    // These are on the TableSortListener interface
    public void tableSortStarted(TableSortEvent e) {
	setIgnoreEvents(true);
    }
    
    public void tableSortFinished(TableSortEvent e) {
	setIgnoreEvents(false);
    }

}
