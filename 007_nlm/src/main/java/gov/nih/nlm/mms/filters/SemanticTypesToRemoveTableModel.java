package gov.nih.nlm.mms.filters;

import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

// SemanticTypesToRemoveTableModel class
//
/**
 * The <code>SemanticTypesToRemoveTableModel</code>
 * is a model for the data content of a 
 * {@link SemanticTypesToRemoveJTable}, and stores/manages 
 * the data in this JTable.  It is provided those data 
 * in the form of a <code>List</code> of 
 * {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType} 
 * elements, and stores the data in sorted order.  
 *
 * Data is provided to the 
 * {@link SemanticTypesToRemoveJTable} through the
 * appropriate method signatures implemented from the 
 * <code>AbstractTableModel</code> class.
 *
 * The SemanticTypesToRemoveTableModel also maintains a
 * <code>Column Names</code> data member which is 
 * displayed by the associated 
 * {@link SemanticTypesToRemoveJTable}, and a <code>Column 
 * Classes</code> member which identifies the appropriate
 * data classes of information in each column.
 *
 * @see SemanticTypesToRemoveJTable
 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType
 *
 */

public class SemanticTypesToRemoveTableModel
		extends AbstractTableModel {

	// Instance Variables
	private final String [] column_names =
		{ "TUI", "Semantic Type", "Semantic Hierarchy" };

	/**
	 * Parallel to column_names. Both arrays are indexed by the same column number, so they must
	 * stay the same length.
	 */
	private final Class [] column_classes =
		{ String.class,
		  String.class,
		  String.class };

	/**
	 * Row i of the table is stys.get(i). The order is fixed by the sort in the constructor.
	 */
	private List stys;

	// Constructor
	/**
	 * Constructor for the <code>SemanticTypesToRemoveTableModel</code>
	 * class.  The constructor retrieves the 
	 * {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}s
	 * from the {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}
	 * class as a List and sorts them.
	 *
	 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType#getHierarchicalSemanticTypesAsList()
	 */

	public SemanticTypesToRemoveTableModel() {
		// Collections.sort sorts the returned list in place. Its elements must be mutually
		// Comparable, or the sort throws ClassCastException.
		this.stys =
			HierarchicalSemanticType.getHierarchicalSemanticTypesAsList();
		Collections.sort(this.stys);
	}

	// Methods
	/**
	 * Returns the number of columns in the table
	 * managed by this model object.  The value is
	 * obtained from the {@link #column_names} instance
	 * variable.
	 *
	 * @return the number of columns in the table.
	 */

	public int getColumnCount() {
		return column_names.length;
	}

	/**
	 * Returns the number of rows in the table
	 * managed by this model object.  The value is
	 * obtained from the {@link #stys} instance
	 * variable, which is a <code>List</code>
	 * with one row for each 
	 * {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}.
	 *
	 * @return the number of rows in the table.
	 */

	public int getRowCount() {
		// The row count follows the list size, so it must match the length of the selection_before
		// array kept by the listener.
		return stys.size();
	}

	/**
	 * Returns a <code>String</code> containing the name
	 * of the column number specified when called.
	 * In the current implementation, there are three columns
	 * <code>TUI, Semantic Type, Semantic Hierarchy</code>.
	 *
	 * @param column_number the index number of the column to obtain
	 * the name from.
	 *
	 * @return the name associated with the desginated column.
	 */

	public String getColumnName(int column_number) {
		// A column outside 0-2 throws ArrayIndexOutOfBoundsException.
		return column_names[column_number];
	}

	/**
	 * Returns the value appropriate for the indexed cell
	 * in this table model.
	 *
	 * @param row the row index of the cell to retrieve.
	 * @param column the column index of the cell to retrieve.
	 *
	 * @return an <code>Object</code> (data element) associated
	 * with the requested cell.
	 */

	public Object getValueAt(int row, int column) {
		HierarchicalSemanticType s =
			(HierarchicalSemanticType)this.stys.get(row);
		// Column 0 holds the UI, column 1 the name and column 2 the hierarchy number. Any other
		// column yields null.
		if (column == 0)
			return s.getUi();
		if (column == 1)
			return s.getSty();
		if (column == 2)
			return s.getStn();
		return null;
	}

	/**
	 * Returns the class of elements that appear in the 
	 * specified column number.  The class values are initialized
	 * on instantiation, and stored in the {@link #column_classes}
	 * instance variable.
	 *
	 * @param column_number the index of the column for which 
	 * value classes will be returned.
	 *
	 * @return the expected (and in this implementation, actual)
	 * <code>Class</code> of all the elements in the specified column.
	 */

	public Class getColumnClass(int column_number) {
		return column_classes[column_number];
	}

	/**
	 * Returns the {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}
	 * associated with this model (and, by mapping, with any queries made
	 * in a {@link SemanticTypesToRemoveJTable}.
	 *
	 * @param row the row number to retrieve the STY from.
	 *
	 * @return the {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}
	 * element associated with the identified row.
	 */

	public HierarchicalSemanticType getSemanticTypeAtRow(int row) {
		// A row outside 0..size-1 throws IndexOutOfBoundsException.
		return (HierarchicalSemanticType)this.stys.get(row);
	}

	/**
	 * Finds the row index of the designated {@link gov.nih.nlm.umls.meta.
	 * HierarchicalSemanticType} within this <code>TableModel</code>, 
	 * or -1 if the specified {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType}
	 * is not being managed by this model object.
	 *
	 * @param sty the {@link gov.nih.nlm.umls.meta.
	 * HierarchicalSemanticType} whose row number is desired.
	 *
	 * @return the row in which the designated 
	 * {@link gov.nih.nlm.umls.meta.HierarchicalSemanticType} is 
	 * stored, or -1 if no such {@link gov.nih.nlm.umls.meta.
	 * HierarchicalSemanticType} is being managed by this model.
	 */

	public int getRowForSemanticType(HierarchicalSemanticType sty) {
		// Linear scan in which the first equal element wins. sty must be non-null because equals
		// is called on it.
		for (int i=0; i<this.stys.size(); i++)
			if (sty.equals((HierarchicalSemanticType)stys.get(i)))
				return i;
		return -1;
	}
}
