package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.io.TableReader;

import java.io.FileInputStream;
import java.util.Vector;

/**
 * <p>
 * The StringTable class creates a two dimensional table of strings.
 * </p>
 * 
 * <p>
 * Values are typically loaded from a File.
 * </p>
 * <p/>
 * 
 * @see TableReader
 */

public class StringTable
{
    static final String __ID = "$Id: StringTable.java,v 1.2 2003-02-06 23:42:24 asmith Exp $";
    /**
     * Each element is a String[] row, added by addRow in insertion order.
     */
    private Vector _rows;

    /**
     * Constructor
     */
    public StringTable()
    {
        _rows = new Vector();
    }

    /**
     * <p>
     * Loads the rows of a table from a File.
     * 
     * @param filename
     * @param reader
     * @return A StringTable containing the rows read.
     * @throws Exception
     */
    public static StringTable
        load( String filename, TableReader reader ) throws Exception
    {
        StringTable st = new StringTable();

        // The stream opened here is never closed by this method and stays with the reader.
        reader.setInput( new FileInputStream( filename ) );
        reader.setName( filename );

        String[] row;
        // Reading ends at the first null row, and rows are stored in the order read.
        while( ( row = reader.readRow() ) != null )
        {
            st.addRow( row );
        }
        return st;
    }

    /**
     * <p>
     * Access method to get the number of rows.
     * </p>
     * 
     * @return The number of rows.
     */
    public int
        numRows()
    {
        return _rows.size();
    }

    /**
     * <p>
     * Returns a particular row.
     * </p>
     * 
     * @param i
     *            - row index
     * @return The i'th row of this table.
     */
    public String[]
        row( int i )
    {
        // The stored array is returned itself, so changes made by the caller show up in the table.
        return (String[])_rows.get( i );
    }

    /**
     * <p>
     * Appends a row to a table
     * </p>
     * 
     * @param row
     *            - An array of row values.
     */
    public void
        addRow( String[] row )
    {
        _rows.add( row );
    }

    /**
     * <p>
     * Deletes all row entries of a table.
     * </p>
     */
    protected void
        clear()
    {
        _rows.clear();
    }
}
