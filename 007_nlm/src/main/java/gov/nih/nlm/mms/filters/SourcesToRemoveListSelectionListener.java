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
import javax.swing.event.TableModelEvent;

/**
 * This listener handles selection changes made
 * to the sources-to-remove table. It keeps the
 * filter's selected sources in step with the table
 * and, depending on the filter settings, selects or
 * deselects related sources (same family or
 * dependent sources) along with the changed one.
 */
public class SourcesToRemoveListSelectionListener
    implements ListSelectionListener, IgnorableListener {

    /**
     * The table whose selection drives this listener; every row index used below is a row of this
     * table.
     */
    private SourcesToRemoveJTable table;
    private SourcesToRemoveFilter filter;
    /**
     * Last known selection state of each row, indexed through table.mapIndex. valueChanged
     * compares against it to tell which rows really changed.
     */
    private boolean selection_before[];
    /**
     * Set while this class changes the selection itself, so valueChanged skips the events those
     * changes fire.
     */
    private boolean ignore_events = false;

    /**
     * Constructor
     *
     * @param filter  system filter
     * @param table   table to listen to
     */
    public SourcesToRemoveListSelectionListener(
            SourcesToRemoveFilter filter,
            SourcesToRemoveJTable table) {
        this.table=table;
        this.filter=filter;
    }

    /**
     * Replace the current table selection with the given
     * list of sources. This is used for restoring table
     * states only.
     *
     * @param selected_sources  List of selected sources
     */
    public void setSelections(List selected_sources) {
        // do not listen for changes made by
        // this method
        setIgnoreEvents(true);

        // clear current selection
        table.clearSelection();

        // toggle all the rows to be selected
        selection_before = new boolean[table.getModel().getRowCount()];
        // Events are ignored here, so selection_before is rebuilt by hand. Listed sources become
        // true and every other row stays false from the fresh array.
        for (int i=0; i<selected_sources.size(); i++) {
            Source s = (Source)selected_sources.get(i);
            int row=table.getRowForSource(s);
            table.addRowSelectionInterval(row, row);

            // fix the selection before array
            selection_before[table.mapIndex(
                table.getRowForSource(s))]=true;
        }

        // turn listener back on
        setIgnoreEvents(false);
    }

    /**
     * Acts only on the final event of a gesture, and never while events are ignored. Every row in
     * the event range updates the filter. Only rows whose state changed, or the single selected
     * row, carry related sources along.
     */
    public void valueChanged(ListSelectionEvent e) {

        // Ignore extra messages.
        if (e.getValueIsAdjusting()) return;
        if (ignoreEvents()) return;

        // fire a filter changed event
        // so others know something is happening
        filter.fireDataChanged();

        // see if a single row inside the changed range is selected
        int single_row=-1;
        // With exactly one row selected inside the event range, only that row propagates to
        // related sources, even if its own state did not change.
        if (table.getSelectedRowCount()==1 && 
            table.getSelectedRow()>=e.getFirstIndex() &&
            table.getSelectedRow()<=e.getLastIndex()) {
            single_row=table.getSelectedRow();
        }

        // families already handled in this pass
        HashSet families_seen=new HashSet();

        // The range is inclusive of the last index.
        for (int i=e.getFirstIndex(); i<=e.getLastIndex(); i++) {
            Source this_source=table.getSourceAtRow(i);

            // see if the source has been selected or deselected
            boolean selected=table.isRowSelected(i);

            // always update the system filter for internal data
            // consistency
            if (selected) {
                filter.addSelectedSource(this_source);
            } else {
                filter.removeSelectedSource(this_source);
            }

            // We only work on sources that have changed last
            // state. Get a boolean indicating whether or not
            // the state has changed after updating selection_before
            // array.
            boolean selection_changed=(selection_before[table.mapIndex(i)] != selected);

            // Related rows changed later in this pass also update selection_before. If such a row
            // lies further on in the range, it then counts as unchanged and does not propagate
            // again.
            selection_before[table.mapIndex(i)]=selected;
            Object[] related_sources=null;

            // make a related source set just in case
            // we need one
            HashSet related_source_set=new HashSet();

            // Proceed when the row changed or a single row exists. When a single row exists, only
            // that row qualifies.
            if (
                (
                // state has changed
                selection_changed==true ||

                // single row selection
                single_row!=-1
                ) &&

                // no single row, or this is the single row
                (
                single_row==-1 || single_row==i
                )
            ) {
                // collect all the related sources, depending
                // on the user selected enforcement level
                if (filter.enforceFamilySelection()) {
                    // Family members and dependent sources are merged into one set, so a source
                    // found both ways is handled once.
                    related_source_set.addAll(Source.getSourcesForFamilyAsSet(this_source.getSourceFamily()));
                }
                if (filter.enforceDependentSourceSelection()) {
                    related_source_set.addAll(filter.getDependentSourcesAsSet(this_source));
                }

                // remove this source from the set
                if (related_source_set.contains(this_source)) {
                    // The changed source itself is never offered or toggled as its own relation.
                    related_source_set.remove(this_source);
                }

                // By default every related source follows the row. When another row of the same
                // family was already handled in this pass, this row stops here; its own filter
                // update at the top still took effect.
                related_sources=related_source_set.toArray();

                // only see this family once per pass
                if (families_seen.contains(this_source.getSourceFamily()))
                    continue;

                // get confirmation on relations if we are not
                // taking them automatically
                if (!(filter.getAutomaticSelection())) {
                    // The dialog appears only if there are related sources and at least one of
                    // them disagrees with this row's state. If no dialog is shown, or it is
                    // cancelled, nothing propagates and the family is not marked as seen.
                    Source[] confirm_sources=
                        (Source[])related_source_set
                            .toArray(new Source[0]);

                    // check to see if there is an inconsistent
                    // state, really looking for atypical
                    // source selections
                    boolean raise_message=false;
                    if (table.isRowSelected(i)) {
                        // if this row is selected *and* a related
                        // source is not selected, raise the message
                        for (int j=0; j<confirm_sources.length; j++) {
                            int k=table.getRowForSource(confirm_sources[j]);
                            if (!table.isRowSelected(k)) {
                                raise_message=true;
                            }
                        }
                    } else {
                        // if this row not selected *and* a related
                        // source is selected, raise the message
                        for (int j=0; j<confirm_sources.length; j++) {
                            int k=table.getRowForSource(confirm_sources[j]);
                            if (table.isRowSelected(k)) {
                                raise_message=true;
                            }
                        }
                    }

                    // names confirmed by the user
                    Object[] end_source_names=null;
                    
                    // only if there are related sources
                    if (!(related_source_set.isEmpty()) &&
                        raise_message) {
                        // bring up a list dialog so that the
                        // user can choose which related sources
                        // should follow this one
                        String message="";
                        // What a selected row means depends on the filter. Selected rows are
                        // removed when removeSelectedSources is true and kept when it is false,
                        // and the wording follows that.
                        if (
                            (table.isRowSelected(i) && filter.removeSelectedSources()) ||		
                            (!(table.isRowSelected(i)) && !filter.removeSelectedSources())     
                        ) {
                            // removal case
                            message=new StringBuffer()
                                .append("<html><b>You have selected ")
                                .append(this_source.getVersionedSourceAbbreviation())
                                .append(" for removal, the following sources</b><br> <b> typically")
                                .append(" should be removed with ")
                                .append(this_source.getVersionedSourceAbbreviation())
                                .append(".  Choose which ones should also be removed.</b></ul>")
                                .toString();

                        } else {
                            // keeping case
                            message=new StringBuffer()
                                .append("<html><b>You have chosen to keep source ")
                                .append(this_source.getVersionedSourceAbbreviation())
                                    .append(".  The following sources</b><br> <b> typically")
                                    .append(" should be kept with ")
                                    .append(this_source.getVersionedSourceAbbreviation())
                                    .append(".  Choose which ones should also be kept.</b><ul>")
                                    .toString();
                        }

                        // show the official names, sorted
                        String[] start_source_names=
                            new String[confirm_sources.length];

                        // The dialog works on sorted official names, so its answer must be matched
                        // back to sources by name.
                        for (int k=0; k<start_source_names.length; k++) {
                            start_source_names[k]=confirm_sources[k].getOfficialName();
                        }

                        Arrays.sort(start_source_names);

                        // Now call our dialog
                        end_source_names=ListDialog
                            .showListMultipleMode(
                                 MMSToolkit.getGui(),
                                 message,
                                 "Confirm Selection",
                                 start_source_names,
                                 null // orig selections
                            );
                    }
    
                    // no confirmed list (cancelled or no dialog shown), skip
                    if (end_source_names==null)
                        continue;

                    // map the confirmed names back to
                    // their sources
                    if (end_source_names!=null) {
                        // Each related source whose official name the user kept fills the next
                        // slot. The confirmed subset then replaces the full related list.
                        related_sources=new Source[end_source_names.length];
                        int ct=0;
                        for (int k=0; k<confirm_sources.length; k++) {
                            String name=confirm_sources[k].getOfficialName();
                            for (int k2=0; k2<end_source_names.length; k2++) {
                                if (name.equals((String)end_source_names[k2]))
                                    related_sources[ct++]=confirm_sources[k];
                            }
                        }
                    }
                }

                // add the family of this source so we don't look at
                // it again this time through
                families_seen.add(this_source.getSourceFamily());

                // now we have either all related sources or
                // a subset based on the dialog, so for each
                // element select or deselect it to match
                // this row state
                for (int j=0; j<related_sources.length; j++) {
                    int k=
                        table.getRowForSource((Source)related_sources[j]);
                    // A related source is only acted on when its row holds the same source that
                    // its versioned abbreviation resolves to.
                    if (table.getSourceAtRow(k).equals(
                        Source.getSource(((Source)related_sources[j])
                            .getVersionedSourceAbbreviation())
                    )) {
                        // selection_before is set first because the helper suppresses events, so
                        // this listener never sees the change.
                        if (table.isRowSelected(k) && !selected) {
                            // deselect the related source
                            selection_before[table.mapIndex(k)]=false;
                            removeSelectedSource(k);
                        }
                        else if (!(table.isRowSelected(k)) && selected) {
                            // select the related source
                            selection_before[table.mapIndex(k)]=true;
                            addSelectedSource(k);
                        }
                    }
                }
            }
        }

        // A whole-table event after the pass redraws every row whose selection was changed
        // programmatically.
        table.tableChanged(new TableModelEvent(table.getModel()));
    }

    public boolean ignoreEvents() {
        return ignore_events;
    }
    public void setIgnoreEvents(boolean ignore) {
        ignore_events=ignore;
    }

    /**
     * Convenience method to select a source within the
     * table and update the filter. This is contained
     * here so that we don't have to setIgnoreEvents(true)
     * in all the places around the code.
     *  @param row      row to select
     */
    private void addSelectedSource(int row) {
        // The flag is cleared afterwards rather than restored, so calling this while events are
        // already ignored turns listening back on.
        setIgnoreEvents(true);
        table.addRowSelectionInterval(row, row);
        filter.addSelectedSource(table.getSourceAtRow(row));
        setIgnoreEvents(false);
    }
    
    /**
     * Convenience method to deselect a source within the
     * table and update the filter. This is contained
     * here so that we don't have to setIgnoreEvents(true)
     * in all the places around the code.
     *
     * @param row      row to deselect
     */
    private void removeSelectedSource(int row) {
        // Same pattern as addSelectedSource: the table and the filter change together with events
        // suppressed.
        setIgnoreEvents(true);
        table.removeRowSelectionInterval(row, row);
        filter.removeSelectedSource(table.getSourceAtRow(row));
        setIgnoreEvents(false);
    }
}
