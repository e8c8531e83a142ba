package gov.nih.nlm.mms.filters;

import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.util.HashSet;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// SemanticTypesToRemoveListSelectionListener class
//
/**
 * Listens to selections made in {@link SemanticTypesToRemoveJTable}
 * and informs the {@link SemanticTypesToRemoveFilter} that its data
 * has changed.  The SemanticTypesToRemoveFilter's list of semantic
 * types to remove is also updated to reflect the changes.
 *
 * Additional functionality is included to ensure that 
 * certain types of selections are also reflected elsewhere
 * in the system.  For example, if a particular STY is 
 * selected, child STY's must also be selected.  These
 * actions are undertaken in response to changes, but can be
 * automatic or configured to first provoke a confirmation
 * dialog to make sure the user is aware of what they are
 * selecting.
 *
 * @see SemanticTypesToRemoveFilter
 * @see SemanticTypesToRemoveJTable
 *
 * @see gov.nih.nlm.mms.MMSToolkit
 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType
 * @see gov.nih.nlm.swing.ListDialog
 *
 */

public class SemanticTypesToRemoveListSelectionListener
		implements ListSelectionListener, IgnorableListener {

	// Instance Variables
	private SemanticTypesToRemoveJTable table;
	private SemanticTypesToRemoveFilter filter;
	/**
	 * Remembered selection state per row, indexed through table.mapIndex(row) and sized to the
	 * model row count. It stays null until setSelections runs, so valueChanged must not see an
	 * unignored event before then.
	 */
	private boolean [] selection_before;
	private boolean ignore_events = false;

	// Constructor
	/**
	 * Constructor for the 
	 * SemanticTypesToRemoveListSelectionListener.
	 * The constructor initializes instance variables and
	 * sets the {@link #ignore_events} state flag to 
	 * <code>false</code> (allow events to be generated).
	 *
	 * @param filter  the 
	 * {@link SemanticTypesToRemoveFilter} 
	 * whose list of
	 * semantic types to remove will be 
	 * manipulated by this listener object.
	 * @param table the {@link SemanticTypesToRemoveJTable}
	 * through which users will be interacting to
	 * manipulate the list of semantic types to
	 * remove, and which will be configured to
	 * use this listener.
	 *
	 * @see SemanticTypesToRemoveFilter
	 * @see SemanticTypesToRemoveJTable
	 * @see
	 * SemanticTypesToRemoveFilter#getAutomaticSelection()
	 */

	public SemanticTypesToRemoveListSelectionListener(
			SemanticTypesToRemoveFilter filter,
			SemanticTypesToRemoveJTable table) {

		this.table = table;
		this.filter = filter;
		this.ignore_events = false;
	}

	// Methods
	/**
	 * Sets the requested collection of STY's in the list of semantic
	 * types to remove for the {@link SemanticTypesToRemoveFilter} 
	 * object associated with this listener, and configures the
	 * {@link SemanticTypesToRemoveJTable} to reflect these selections.
	 *
	 * @param semantic_types the <code>List</code> of 
	 * {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType} elements
	 * to select.
	 *
	 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType
	 */

	public void setSelections(List semantic_types) {
		// Programmatic selection must not reach valueChanged, or each added row would trigger
		// child propagation and possibly a dialog.
		setIgnoreEvents(true);
		this.table.clearSelection();

		// Rebuilt from scratch, so only the types in semantic_types start out marked as selected.
		selection_before =
			new boolean[this.table.getModel().getRowCount()];
		for (int i=0; i<semantic_types.size(); i++) {
			HierarchicalSemanticType s = 
				(HierarchicalSemanticType)semantic_types.get(i);
			int row = table.getRowForSemanticType(s);
			this.table.addRowSelectionInterval(row, row);
			selection_before[table.mapIndex
				(table.getRowForSemanticType(s))] = true;
		}
		setIgnoreEvents(false);
	}

	/**
	 * Handles responses to selection events in 
	 * {@link SemanticTypesToRemoveJTable}.
	 * When selections are made or removed, this method is
	 * responsible for updating the list of semantic types
	 * to remove in the {@link SemanticTypesToRemoveFilter}
	 * through which this listener was constructed.
	 * In addition, this method ensures that user selections
	 * of particular semantic types are properly reflected
	 * in related types.  For example, if a semantic type is
	 * selected, its descendants in the semantic type hierarchy
	 * should also be selected.  This method ensures that all the
	 * relevant types are selected.
	 *
	 * If a user selects a semantic type, the
	 * list of descendants of this type in the hierarchy
	 * will be used to generate a prompt which lists these
	 * types and allows the user to choose a sublist of them
	 * which should also be selected/deselected.
	 *
	 * @param e the <code>ListSelectionEvent</code> generated
	 * by user interactions with the 
	 * {@link SemanticTypesToRemoveJTable} associated with
	 * this listener.
	 *
	 * @see SemanticTypesToRemoveJTable
	 * @see SemanticTypesToRemoveFilter
	 */

	public void valueChanged(ListSelectionEvent e) {
		// Only the final selection is handled, so a drag across rows gives one pass instead of one
		// per intermediate step.
		if (e.getValueIsAdjusting())
			return;
		// Skips events caused by setSelections and by this listener's own add/remove helpers.
		if (ignoreEvents())
			return;
		this.filter.fireDataChanged();

		// If exactly one row is selected, only the descendants of
		// that row are adjusted; otherwise every changed row in the
		// event range has its descendants adjusted.

		int single_row = -1;
		// With exactly one row selected, only that row propagates to its children. For example,
		// clicking row 7 while row 3 was selected puts both rows in the event range, but row 3's
		// children are left alone.
		if (this.table.getSelectedRowCount() == 1) {
			single_row = this.table.getSelectedRow();
		}
		// The event range can include rows whose state did not change, which is why
		// selection_changed is checked below.
		for (int i=e.getFirstIndex(); i<=e.getLastIndex(); i++) {
			HierarchicalSemanticType this_sty = 
				this.table.getSemanticTypeAtRow(i);
			boolean selected = this.table.isRowSelected(i);

			if (selected)
				this.filter.
					addSemanticTypeToRemove(this_sty);	
			else
				this.filter.
					removeSemanticTypeToRemove(this_sty);	

			// Compared with the remembered state rather than the event, so only rows that actually
			// toggled propagate.
			boolean selection_changed =
				(selection_before[table.mapIndex(i)] != selected);

			selection_before[this.table.mapIndex(i)] =
				selected;

			// Handle descendent selections.

			HashSet set = new HashSet();
			Object [] related_stys = null;
				if (selection_changed &&
				    (single_row == -1 || single_row == i)) {

				// Children are looked up by the type's STN, and the type itself is dropped if it
				// appears in its own child set.
				set.addAll(this.filter.default_configuration.
						getSemanticTypeChildrenAsSet
							(this_sty.getStn()));
				if (set.contains(this_sty)) {
					set.remove(this_sty);
				}
				related_stys = set.toArray();

				// In automatic mode every child follows the parent with no dialog.
				if (!filter.getAutomaticSelection()) {

					// Sort this array for the user.

					HierarchicalSemanticType [] confirm_stys =
						(HierarchicalSemanticType[])
						set.toArray(
							new HierarchicalSemanticType[0]);

					java.util.Arrays.sort(confirm_stys);

					// Check keep/remove

					boolean raise_message = false;

					// The dialog is raised only when propagation would change something: a
					// selected parent with any unselected child, or an unselected parent with any
					// selected child.
					if (this.table.isRowSelected(i)) {

						// If this is being removed, one expects these
						// children to also be removed.  Raise the
						// flag if any of them are not selected.

						for (int j=0; j<confirm_stys.length; j++) {
							int k = table.getRowForSemanticType(
									confirm_stys[j]);
							if (this.table.isRowSelected(k)) {
								continue;
							} else {
								raise_message = true;
							}
						}

					} else {

						// If this is being kept, one expects that
						// even if the property "kept" is folded in,
						// there will be no need to reflect the
						// selection here.  Raise the keep flag only
						// if any of them are selected (sigh!!)

						for (int j=0; j<confirm_stys.length; j++) {
							int k = table.getRowForSemanticType(
									confirm_stys[j]);
							if (this.table.isRowSelected(k)) {
								raise_message = true;
							}
						}
					}

					Object [] end_sty_names = null;

					if (!set.isEmpty() && raise_message) {
						String message;
						// The wording depends on removeSelectedSemanticTypes(). When it is true a
						// selected row means removal, and when it is false a deselected row does.
						if ((this.table.isRowSelected(i) && 
						     filter.removeSelectedSemanticTypes()) ||
						    (!this.table.isRowSelected(i) &&
						     !filter.removeSelectedSemanticTypes())) {
							message = "<html><b>You have selected "+
								this_sty.getSty()+
								" for removal, the following semantic "+
								"types</b><br> <b> typically should be "+
								"removed with " +
								this_sty.getSty()+
								".  Choose which ones should also "+
								"be removed.</b></ul>";
						} else {

							message = "<html><b>You have chosen to "+
								"keep semantic type "+
								this_sty.getSty()+
								".  The following semantic "+
								"types </b><br> <b> typically should be "+
								"kept with " +
								this_sty.getSty()+
								".  Choose which ones should also "+
								"be kept.</b></ul>";
						}

						// Names are sorted on their own for display, apart from confirm_stys.
						String [] start_sty_names =
							new String[confirm_stys.length];

						for (int k=0; k<start_sty_names.length; k++)
							start_sty_names[k] =
								confirm_stys[k].getSty();
						java.util.Arrays.sort(start_sty_names);

						// Call to dialog to get related items.

						end_sty_names =
							gov.nih.nlm.swing.ListDialog.
								showListMultipleMode
									(gov.nih.nlm.mms.
										MMSToolkit.getGui(),
									message,
									"Confirm Selection",
									 start_sty_names,
									 null);
					}

					// Now select all of the appropriate stys.

					if (related_stys == null)
						continue;
					// When no dialog was raised end_sty_names stays null, and related_stys keeps
					// every child.
					if (end_sty_names != null) {
						related_stys = new HierarchicalSemanticType
								[end_sty_names.length];
						int ct = 0;
						// The chosen names are mapped back to types by comparing getSty() strings.
						for (int k1=0; k1<confirm_stys.length; k1++) {
							String name = confirm_stys[k1].getSty();
							for (int k2=0; k2<end_sty_names.length; k2++) {
								if (name.equals(
									(String)end_sty_names[k2])) {
									related_stys[ct++] = confirm_stys[k1];
								}
							}
						}
					}
				}
				// Only children whose state differs from the parent's new state are flipped.
				// selection_before is updated by hand because the helpers suppress the events that
				// would otherwise update it.
				for (int j=0; j<related_stys.length; j++) {
					int k = table.getRowForSemanticType(
							(HierarchicalSemanticType)related_stys[j]);
					// Confirms that the found row actually holds this type before changing its
					// selection.
					if (table.getSemanticTypeAtRow(k).
							equals(related_stys[j])) {
						if (this.table.isRowSelected(k) &&
								!selected) {
							selection_before[this.table.mapIndex(k)] =
								false;
							this.removeSemanticTypeToRemove(k);
						} else if (!this.table.isRowSelected(k) &&
								selected) {
							selection_before[this.table.mapIndex(k)] =
								true;
							this.addSemanticTypeToRemove(k);
						}
					}
				}
			}
		}
	}

	/**
	 * Indicates whether the GUI should ignore events.
	 * This is true, for example, if the list of 
	 * semantic types being removed is manipulated 
	 * programatically.
	 *
	 * @return current value for this listener's 
	 * {@link #ignore_events} state flag.
	 */

	public boolean ignoreEvents() {
		return this.ignore_events;
	}

	/**
	 * Sets the {@link IgnorableListener} state flag to the
	 * requested setting.
	 *
	 * @param b <code>boolean</code> value to which to
	 * set this listener's {@link #ignore_events}
	 * state flag.
	 */

	public void setIgnoreEvents(boolean b) {
		this.ignore_events = b;
	}

	/**
	 * Add the designated to-be-removed semantic type
	 * to the list managed by this listener's 
	 * {@link SemanticTypesToRemoveFilter} and select
	 * the associated row in the {@link SemanticTypesToRemoveJTable}.
	 *
	 * @param row the row in the {@link SemanticTypesToRemoveJTable}
	 * for which a corresponding {@link SemanticTypesToRemoveFilter}
	 * STY-to-remove element is to be created.
	 *
	 * @see #removeSemanticTypeToRemove(int row)
	 */

	private void addSemanticTypeToRemove(int row) {
		// The flag keeps this selection change from re-entering valueChanged.
		setIgnoreEvents(true);
		this.table.addRowSelectionInterval(row, row);
		this.filter.addSemanticTypeToRemove(
			this.table.getSemanticTypeAtRow(row));
		setIgnoreEvents(false);
	}

	/**
	 * Removes the designated semantic type from the
	 * list of semantic types to remove managed by this
	 * listener's {@link SemanticTypesToRemoveFilter} and
	 * deselect the associated row in the 
	 * {@link SemanticTypesToRemoveJTable}.
	 *
	 * @param row the row in the {@link SemanticTypesToRemoveJTable}
	 * for which a corresponding {@link SemanticTypesToRemoveFilter}
	 * STY-to-remove element is to be removed
	 *
	 * @see #addSemanticTypeToRemove(int row)
	 */

	private void removeSemanticTypeToRemove(int row) {
		// The flag keeps this deselection from re-entering valueChanged.
		setIgnoreEvents(true);
		this.table.removeRowSelectionInterval(row, row);
		this.filter.removeSemanticTypeToRemove(table.getSemanticTypeAtRow(row));
		setIgnoreEvents(false);
	}
}
