package gov.nih.nlm.swing;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model identical to DefaultTableModel except that no cell can be edited, so tables built on
 * it are read-only through the UI. Values can still change through setValueAt and the other model
 * methods.
 */
public class NoEditTableModel extends DefaultTableModel {
    /**
     * Creates a <code>DefaultTableModel</code> with no columns and
     * (initially) zero rows.
     *
     * @see DefaultTableModel#DefaultTableModel
     */
    public NoEditTableModel() {
        super();
    }

    /**
     * Constructs a <code>DefaultTableModel</code> and initializes the  table
     *  by passing <code>data</code> and <code>columnNames</code>
     * to the <code>setDataVector</code> method.
     *
     * @param	data             the data of the table, as an array of Object arrays
     * @param	columnNames      the names of the columns, as an array of Objects
     *
     * @see #getDataVector
     * @see #setDataVector
     */
    public NoEditTableModel(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    /**
     * Constructs a <code>DefaultTableModel</code> with <code>columnNames</code>
     * columns and <code>numRows</code> empty rows.
     *
     * @see DefaultTableModel#DefaultTableModel
     */
    public NoEditTableModel(Object[] columnNames, int numRows) {
        super(columnNames, numRows);
    }

    /**
     * Constructs a <code>DefaultTableModel</code> with <code>columnNames</code>
     * columns and <code>numRows</code> empty rows.
     *
     * @see DefaultTableModel#DefaultTableModel
     */
    public NoEditTableModel(Vector columnNames, int numRows) {
        super(columnNames, numRows);
    }

    /**
     * Constructs a <code>DefaultTableModel</code> and initializes the table
     *  by passing <code>data</code> and <code>columnNames</code>
     * to the <code>setDataVector</code>  method.
     *
     * @param	data		the data of the table, as a Vector of Vectors
     * @param	columnNames 	the names of the columns, as a Vector of Objects
     *
     * @see #getDataVector
     * @see #setDataVector
     */
    public NoEditTableModel(Vector data, Vector columnNames) {
        super(data, columnNames);
    }

    /**
     * Returns false.
     *
     * @param   row  the row whose value is to be looked up
     * @param   column the column whose value is to be looked up
     * @return  false
     */
    public boolean isCellEditable(int row, int column) {
        // Applies to every row and column, including ones added later.
        return false;
    }
}
