/*
 * A JTable that wraps its model in a TableSorter and keeps the same model rows selected when the
 * sorter reorders them. valueChanged records the selected view rows as model indexes through
 * mapIndex. When tableChanged gets an event from the sorter, it first detaches the selection
 * listeners and lets JTable process the event. It then reselects the saved rows at their new view
 * positions through reverseMapIndex and reattaches the listeners.
 */
package gov.nih.nlm.swing;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class SortableJTable extends JTable {
    /**
     * Model-row indexes of the current selection, refreshed by valueChanged only while
     * save_selection is true.
     */
    private int[] selected_indexes = new int[] {};
    private int[] new_selected_indexes = new int[] {};
    private TableSorter ts;
    /**
     * Field initializers run only after the JTable constructor returns, so this reads false while
     * that constructor calls setModel and tableChanged, and both skip the sorter handling.
     */
    private boolean finished_construction = true;
    private boolean save_selection = true;

    // selection listeners held back while a sort is in progress
    private ListSelectionListener[] lsl = new ListSelectionListener[] {};
    static Class tableSortListenerClass;
    static Class listSelectionListenerClass;

    public SortableJTable() {
	super();
	finished_construction = true;
    }

    public SortableJTable(TableModel tm) {
	super();

	ts = new TableSorter(tm);
	super.setModel(ts);
	ts.addMouseListenerToHeaderInTable(this);
	finished_construction = true;
    }

    public void setModel(TableModel tm) {
	if(!finished_construction) {
	    super.setModel(tm);
	    return;
	}

	// Each call replaces ts with a new TableSorter around tm and hooks it to this table's header.
	ts = new TableSorter(tm);
	ts.addMouseListenerToHeaderInTable(this);
	super.setModel(ts);
    }

    public void resetSort() {
	ts.resetSort();
    }

    public int mapIndex(int i) {
	return ts.mapIndex(i);
    }

    public int reverseMapIndex(int i) {
	return ts.reverseMapIndex(i);
    }

    public void valueChanged(ListSelectionEvent e) {
	super.valueChanged(e);
	if(save_selection) {
	    // Example: if view rows 0 and 2 are selected and mapIndex gives 5 and 1, this stores {5,
	    // 1}.
	    selected_indexes = this.getSelectedRows();

	    for(int i=0; i<selected_indexes.length; i++) {
		selected_indexes[i] = this.mapIndex(selected_indexes[i]);
	    }
	}
    }

    public void tableChanged(TableModelEvent e) {
	if(!finished_construction) {
	    return; // in the middle of construction
	}

	if(e.getSource() instanceof TableSorter) { // we are sorting
	    fireTableSortStarted();
	    // Cleared so the selection changes JTable makes while handling the event do not overwrite
	    // the pre-sort model rows held in selected_indexes.
	    save_selection = false;
	    super.tableChanged(e);
	    save_selection = true;

	    // map indexes into new array
	    new_selected_indexes = new int[selected_indexes.length];
	    System.arraycopy(selected_indexes, 0, new_selected_indexes, 0,
			     selected_indexes.length);

	    // Continuing the example, if the sort moves model rows 5 and 1 to view rows 0 and 3, this
	    // yields {0, 3} to reselect.
	    for(int i=0; i<selected_indexes.length; i++) {
		new_selected_indexes[i] =
		    ts.reverseMapIndex(new_selected_indexes[i]);
	    }

	    // items in the model have not changed, just their positions
	    ListSelectionModel lsm = this.getSelectionModel();

	    // selection model will be changed, suspend events
	    lsm.setValueIsAdjusting(true);
	    lsm.clearSelection();

	    // enable new selection range
	    for(int i=0; i<new_selected_indexes.length; i++) {
		lsm.addSelectionInterval(new_selected_indexes[i],
					 new_selected_indexes[i]);
	    }

	    // selection model changes are done, now enable events
	    lsm.setValueIsAdjusting(false);
	    fireTableSortFinished();

	} else {
	    // Saving is suspended for other model events too, so selection changes JTable makes while
	    // processing them are not recorded.
	    save_selection = false;
	    super.tableChanged(e);
	    save_selection = true;
	}
    }

    public void addTableSortListener(TableSortListener tsl) {
        listenerList.add(tableSortListenerClass == null ?
                         tableSortListenerClass =
                         loadClass("gov.nih.nlm.swing.TableSortListener") :
                         tableSortListenerClass, tsl);
    }

    public void removeTableSortListener(TableSortListener tsl) {
        listenerList.remove(tableSortListenerClass == null ?
                            tableSortListenerClass =
                            loadClass("gov.nih.nlm.swing.TableSortListener") :
                            tableSortListenerClass, tsl);
    }

    protected void fireTableSortStarted() {
        // Every ListSelectionListener is removed and kept in lsl so fireTableSortFinished can
        // re-add it after reselection. The cast requires a DefaultListSelectionModel.
        lsl = (ListSelectionListener[])((DefaultListSelectionModel)this.getSelectionModel())
            .getListeners(listSelectionListenerClass ==
                          null ? listSelectionListenerClass = loadClass
                          ("javax.swing.event.ListSelectionListener") :
                          listSelectionListenerClass);

        for(int i=0; i < lsl.length; i++) {
            getSelectionModel().removeListSelectionListener(lsl[i]);
        }
    }

    protected void fireTableSortFinished() {
        for(int i=0; i < lsl.length; i++) {
            getSelectionModel().addListSelectionListener(lsl[i]);
        }
    }

    /**
     * Turns a missing class into an unchecked error, so the lazy Class caches need no try blocks
     * where they are used.
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
