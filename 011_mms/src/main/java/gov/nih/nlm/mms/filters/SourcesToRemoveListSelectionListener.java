/*
 * Keeps a SourcesToRemoveFilter's selected sources in step with the rows selected in a
 * SourcesToRemoveJTable. When a row's state flips, it carries the change to sources in the same
 * family and to dependent sources, as the filter's options ask. selection_before holds the last
 * known state of each row, indexed by model row, so valueChanged can tell which rows really
 * changed; setSelections creates that array and must run before the first event. Selections made
 * by this class itself run with events ignored, so the events they cause do not re-enter
 * valueChanged. When automatic selection is off, the user confirms the related sources in a list
 * dialog.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.ListDialog;
import gov.nih.nlm.umls.meta.Source;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SourcesToRemoveListSelectionListener implements ListSelectionListener, IgnorableListener {
  private SourcesToRemoveJTable table;
  private SourcesToRemoveFilter filter;
  private boolean[] selection_before;
  private boolean ignore_events = false;

  public SourcesToRemoveListSelectionListener(SourcesToRemoveFilter filter,
					      SourcesToRemoveJTable table) {
    this.table = table;
    this.filter = filter;
  }

  /**
   * Replaces the whole selection with the given sources and resizes selection_before to the
   * current row count. Events are ignored throughout, so the filter is not updated once per added
   * row.
   */
  public void setSelections(List sources) {
    setIgnoreEvents(true);
    table.clearSelection();
    selection_before = new boolean[table.getModel().getRowCount()];
    Source s;
    int row;
    for (int i = sources.size()-1; i >= 0; i--) {
      s = (Source) sources.get(i);
      row = table.getRowForSource(s);
      table.addRowSelectionInterval(row, row);
      // getRowForSource returns a view row, and mapIndex turns it back into the model row that
      // indexes selection_before.
      selection_before[table.mapIndex(table.getRowForSource(s))] = true;
    }
    setIgnoreEvents(false);
  }

  public void valueChanged(ListSelectionEvent e) {
    if (e.getValueIsAdjusting()) // do nothing until action finishes
      return;
    if (!ignoreEvents()) {
      filter.fireDataChanged();
      Source this_source;
      boolean selected, selection_changed;
      HashSet families_seen = new HashSet();
      HashSet related_source_set;
      int single_row = -1;
      // A single selected row that lies inside the event's range is the only row that drives
      // family and dependent handling. For example, clicking row 4 after rows 2 to 6 were selected
      // gives an event covering 2 to 6, and only row 4 triggers related-source handling.
      if (table.getSelectedRowCount() == 1 && table.getSelectedRow() >= e.getFirstIndex() && table.getSelectedRow() <= e.getLastIndex()) {
	// treat as a single row
	single_row = table.getSelectedRow();
      }

      // The lead row's state is set again at the end of its iteration, so it keeps the state the
      // user gave it even if related-source updates touched it.
      int anchor = table.getSelectionModel().getLeadSelectionIndex();
      // Every row in the event range is pushed to the filter, whether it changed or not.
      for (int i = e.getFirstIndex(); i <= e.getLastIndex(); i++) {
	this_source = table.getSourceAtRow(i);
	selected = table.isRowSelected(i);
	if (selected) {
	  filter.addSelectedSource(this_source);
	} else {
	  filter.removeSelectedSource(this_source);
	}

	// Both the comparison and the stored state use model rows, so re-sorting between events does
	// not mix up rows.
	selection_changed = (selection_before[table.mapIndex(i)] != selected);
	selection_before[table.mapIndex(i)] = selected;
	related_source_set = new HashSet();
	Object[] related_sources = null;
	if ((selection_changed || single_row != -1) && (single_row == -1 || single_row == i)) {
	  // if a single row is selected use this row to drive behavior, otherwise
	  // ignore the row if it isn't part of the selection
	  if (filter.enforceFamilySelection()) {
	    related_source_set.addAll(Source.getSourcesForFamilyAsSet(this_source.getSourceFamily()));
	  }
	  if (filter.enforceDependentSourceSelection()) {
	    related_source_set.addAll(filter.getDependentSourcesAsSet(this_source));
	  }
          // all related sources except the source causing the selection
	  if (related_source_set.contains(this_source)) {
	    related_source_set.remove(this_source);
	  }
	  related_sources = related_source_set.toArray();

	  // A family already handled in this event is skipped, so selecting several rows of one family
	  // prompts only once.
	  if (!families_seen.contains(this_source.getSourceFamily())) {
	    if (!filter.getAutomaticSelection()) {
	      Source[] confirm_sources = (Source[]) related_source_set.toArray(new Source[0]);

              // A dialog is raised only when some related source is not already in the state this
              // row moved to. A lone row that ended up deselected never prompts.
              boolean raise_message = false;
              if (!table.isRowSelected(i) && single_row != -1) {
                raise_message = false;
              } else if (table.isRowSelected(i)) {
                // Make sure that that we are not de-selecting things that already are deselected
                for (int j = 0; j < confirm_sources.length; j++) {
                  int k = table.getRowForSource((Source)confirm_sources[j]);
                  if (!table.isRowSelected(k)) {
                    raise_message = true;
                  }
                }
              } else {
                // Make sure that that we are not selecting things that already are selected
                for (int j = 0; j < confirm_sources.length; j++) {
                  int k = table.getRowForSource((Source)confirm_sources[j]);
                  if (table.isRowSelected(k)) {
                    raise_message = true;
                  }
                }
              }


              String message=null;
	      Object[] end_source_names=null;
	      // postcondition - confirm_sources are set
              if (!related_source_set.isEmpty() && raise_message) {
                // Excluding means selecting when the filter removes selected sources and
                // deselecting otherwise, so the wording depends on both the row state and the
                // filter's mode.
                if ((table.isRowSelected(i) && filter.removeSelectedSources()) || 
                    (!table.isRowSelected(i) && !filter.removeSelectedSources())) {
                  message ="<html><b>You have selected "+this_source.getVersionedSourceAbbreviation()
                    +" to be excluded.  The following sources</b><br> <b> typically should be excluded with "+this_source.getVersionedSourceAbbreviation()
                    +".  Choose which ones should also be excluded.</b></ul>";
                } else {
                  message = "<html><b>You have chosen to include source "+this_source.getVersionedSourceAbbreviation()
                    +".  The following sources</b><br> <b> typically should be included with "+this_source.getVersionedSourceAbbreviation()
                    +".  Choose which ones should also be included.</b><ul>";
                }

		String[] start_source_names = new String[confirm_sources.length];
		int start_index;
		for (start_index = 0; start_index < start_source_names.length; start_index++) {
		  start_source_names[start_index] = ((Source)confirm_sources[start_index]).getOfficialName();
		}
		// Names are sorted only for display; the choices are matched back to sources by official
		// name below.
		Arrays.sort(start_source_names);
		end_source_names = ListDialog.showListMultipleMode(MMSToolkit.getGui(), message, "Confirm Selection", start_source_names, null);
	      }
	      // When no dialog was shown, or the dialog returned null, the loop moves on to the next
	      // row. This skips the related-source changes, the family record and the lead-row step
	      // for this row.
	      if (end_source_names == null) {
		continue;
      
	      }
	      if (end_source_names != null) {
		// Each related source whose official name appears among the returned names is kept, in
		// confirm_sources order.
		related_sources = new Source[end_source_names.length];
		int ct = 0;
		String name;
		for (int confirm_index = 0; confirm_index < confirm_sources.length; confirm_index++) {
		  name = ((Source)confirm_sources[confirm_index]).getOfficialName();
		  for (int end_index = 0; end_index < end_source_names.length; end_index++) {
		    if (name.equals((String)end_source_names[end_index])) {
		      related_sources[ct++] = confirm_sources[confirm_index];
		    }
		  }
		}		
	      }
	    }// end of !filter.getAutomaticSelection()
	    families_seen.add(this_source.getSourceFamily());
	    for (int j = 0; j < related_sources.length; j++) {
	      int k = table.getRowForSource((Source)related_sources[j]);
	      // The change is applied only when the row's source equals the registry's source for the
	      // same versioned abbreviation.
	      if (table.getSourceAtRow(k).equals(Source.getSource(((Source)related_sources[j]).getVersionedSourceAbbreviation()))) { 
		// Only modify if it is in the same release version.
		if (table.isRowSelected(k) && !selected) {
		  // selection_before is updated before the row changes, so a later iteration over this row
		  // does not count it as a user change.
		  selection_before[table.mapIndex(k)] = false;
                  removeSelectedSource(k);

		} else if (!table.isRowSelected(k) && selected) {
		  selection_before[table.mapIndex(k)] = true;
		  addSelectedSource(k);
		}		
	      }
	    }
	  }
	}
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
  }
  public boolean ignoreEvents() {return ignore_events;}
  public void setIgnoreEvents(boolean b) {ignore_events = b;}
  /**
   * Both helpers change the table row and the filter together while events are ignored, so the
   * change is not handled as a user click.
   */
  private void addSelectedSource(int row) {
    setIgnoreEvents(true);
    table.addRowSelectionInterval(row, row);
    filter.addSelectedSource(table.getSourceAtRow(row));
    setIgnoreEvents(false);
  }
  private void removeSelectedSource(int row) {
    setIgnoreEvents(true);
    table.removeRowSelectionInterval(row, row);
    filter.removeSelectedSource(table.getSourceAtRow(row));
    setIgnoreEvents(false);
  }
}
