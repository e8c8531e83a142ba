package gov.nih.nlm.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table model that shows the rows of another model sorted by a column. A click on a column
 * header sorts by that column (again: the other way). mapIndex turns a view row into the row of
 * the model beneath, reverseMapIndex the other way. A sort fires a change whose source is this
 * sorter; a change of the model beneath is passed on with the model as its source.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
    private TableModel model;
    /**
     * indexes[view row] is the model row; its length is the row count the view sees.
     */
    private int[] indexes = new int[0];
    private int sort_column = -1;
    private boolean ascending = true;

    public TableSorter(TableModel model) {
        this.model = model;
        model.addTableModelListener(this);
        reallocateIndexes();
    }

    public TableModel getModel() {
        return model;
    }

    private void reallocateIndexes() {
        int rows = model.getRowCount();
        indexes = new int[rows];
        for (int i = 0; i < rows; i++)
            indexes[i] = i;
    }

    public void tableChanged(TableModelEvent e) {
        // Rows may have been added or removed, so the map is rebuilt before anything reads through
        // it.
        reallocateIndexes();
        if (sort_column >= 0)
            sortIndexes();
        // a change of the data, not a sort: its source stays the model beneath
        if (sort_column >= 0 && e.getFirstRow() != TableModelEvent.HEADER_ROW)
            fireTableChanged(new TableModelEvent(model));
        else
            fireTableChanged(new TableModelEvent(model, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
    }

    private int compare(int row1, int row2) {
        Object o1 = model.getValueAt(row1, sort_column);
        Object o2 = model.getValueAt(row2, sort_column);
        int result;
        // Nulls sort before every value in ascending order.
        if (o1 == null && o2 == null)
            result = 0;
        else if (o1 == null)
            result = -1;
        else if (o2 == null)
            result = 1;
        else if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
            result = ((Comparable) o1).compareTo(o2);
        else
            result = o1.toString().compareToIgnoreCase(o2.toString());
        // Negating the result reverses the order, and equal values stay equal.
        return ascending ? result : -result;
    }

    private void sortIndexes() {
        // insertion sort: stable, and the tables are small
        for (int i = 1; i < indexes.length; i++) {
            int v = indexes[i];
            int j = i - 1;
            while (j >= 0 && compare(indexes[j], v) > 0) {
                indexes[j + 1] = indexes[j];
                j--;
            }
            indexes[j + 1] = v;
        }
    }

    public void sortByColumn(int column, boolean ascending) {
        this.sort_column = column;
        this.ascending = ascending;
        // Sorting starts from the model's own order, so equal values keep their model order and
        // not the order of an earlier sort.
        reallocateIndexes();
        sortIndexes();
        fireTableChanged(new TableModelEvent(this));
    }

    /** Back to the model's own order. */
    public void resetSort() {
        sort_column = -1;
        reallocateIndexes();
        fireTableChanged(new TableModelEvent(this));
    }

    public int mapIndex(int view_row) {
        // Rows out of range, such as -1 for no selection, are returned unchanged.
        if (view_row < 0 || view_row >= indexes.length)
            return view_row;
        return indexes[view_row];
    }

    public int reverseMapIndex(int model_row) {
        // A linear scan; a row not found is returned unchanged.
        for (int i = 0; i < indexes.length; i++)
            if (indexes[i] == model_row)
                return i;
        return model_row;
    }

    public void addMouseListenerToHeaderInTable(JTable table) {
        final JTable table_view = table;
        table_view.setColumnSelectionAllowed(false);
        JTableHeader header = table_view.getTableHeader();
        header.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                TableColumnModel column_model = table_view.getColumnModel();
                int view_column = column_model.getColumnIndexAtX(e.getX());
                if (view_column < 0)
                    return;
                int column = table_view.convertColumnIndexToModel(view_column);
                // Clicking the sorted column again reverses the order; a new column always starts
                // ascending.
                sortByColumn(column, column == sort_column ? !ascending : true);
            }
        });
    }

    public int getRowCount() {
        return indexes.length;
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(mapIndex(row), column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(mapIndex(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, mapIndex(row), column);
    }
}
