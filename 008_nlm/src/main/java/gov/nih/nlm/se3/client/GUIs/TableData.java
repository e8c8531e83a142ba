/*
 * Adapts an array of ColumnData objects into a Swing table model, adding a leading index column so
 * that table column c maps to ColumnData c-1. A row map sits between display rows and data rows:
 * getValueAt and mapRowIndex translate through it, and rearrange rebuilds it by sorting on a
 * column's ranks. When the same column is chosen again, rearrange first asks that ColumnData to
 * rearrange itself; either way it then fires change events for the rows and the header. The
 * constructor requires equal column lengths, starts with an identity map, and precomputes the
 * total character width of a row.
 */
package gov.nih.nlm.se3.client.GUIs;

import javax.swing.event.TableModelEvent;

public class TableData extends javax.swing.table.AbstractTableModel
{
  /**
   * Width in characters reported for the index column at table column 0, and the starting amount
   * of mFullCharWidth.
   */
  static final int kIndexCharWidth = 8;

  private String         mName = null;            // name of this data

  private ColumnData[] mColumnDatas = null; // data in each column

  /**
   * Entry i holds the data row shown at display row i. getValueAt and mapRowIndex read through it
   * and rearrange permutes it, so it stays a permutation of 0..n-1.
   */
  private int[]        mRowMap = null;      // row index map for current sort

  /**
   * Holds an index into mColumnDatas, which is one less than the table column index.
   */
  private int          mSortColumn = -1;        // column last sorted, -1 if none

  private int          mFullCharWidth = -1;  // max total char width of a row

  /*-------------------------------------------------------------------------*/
  public TableData(String inName, ColumnData[] inColumnDatas)
  /*-------------------------------------------------------------------------*/
  {
    mName = inName;
    mColumnDatas = inColumnDatas;

    // must have all column data of the same length

    int theNColumns = inColumnDatas.length;
    // The row count comes from the first column, so it must be read after mColumnDatas is set;
    // with no columns it is 0.
    int theNRows    = getRowCount();

    // Comparing each column with its neighbour is enough to prove that all lengths are equal; a
    // mismatch aborts construction.
    for (int i=1; i<theNColumns; i++)
    {
      if (mColumnDatas[i].getRowCount() !=
          mColumnDatas[i-1].getRowCount())
      {
        throw new RuntimeException("TableData:  Unequal column lengths");
      }
    }

    // initialize row map with identity mapping

    mRowMap = new int[theNRows];

    for (int i=0; i<theNRows; i++)
    {
      mRowMap[i] = i;
    }

    if (theNColumns > 0)
    {
      rearrange(0);
    }

    // determine max width of a full row of these data

    mFullCharWidth = kIndexCharWidth;

    // Example: two columns of widths 10 and 20 give 8 + 10 + 20 = 38.
    for (int i=0; i<theNColumns; i++)
    {
      mFullCharWidth += mColumnDatas[i].getCharWidth();
    }
  }

  /*-------------------------------------------------------------------------*/
  public String getName()
  /*-------------------------------------------------------------------------*/
  {
    return mName;
  }

  /*-------------------------------------------------------------------------*/
  public int getColumnCount() {
  /*-------------------------------------------------------------------------*/
    return mColumnDatas.length + 1;
  }

  /*-------------------------------------------------------------------------*/
  public int getRowCount() {
  /*-------------------------------------------------------------------------*/
    if (mColumnDatas == null || mColumnDatas.length <= 0)
    {
      return 0;
    }

    return mColumnDatas[0].getRowCount();
  }

  /*-------------------------------------------------------------------------*/
  public ColumnData getColumnData(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    // Table column 0 is the index column and has no ColumnData behind it, so callers get null.
    if (inColumnIndex == 0)
    {
      return null;
    }

    int theColumnDataIndex = inColumnIndex - 1;

    return mColumnDatas[theColumnDataIndex];
  }

  /*-------------------------------------------------------------------------*/
  public String getColumnName(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    if (inColumnIndex == 0)
    {
      return "";
    }

    int theColumnDataIndex = inColumnIndex - 1;

    String theName = mColumnDatas[theColumnDataIndex].getName();

    // The sorted column is marked by a trailing " *" on its name; after sorting on table column 2,
    // ColumnData index 1 carries the mark.
    if (theColumnDataIndex == mSortColumn)
    {
      theName = theName + " *";
    }

    return theName;
  }

  /*-------------------------------------------------------------------------*/
  public int getColumnJustified(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    if (inColumnIndex == 0)
    {
      return ColumnData.kCenterJustified;
    }

    int theColumnDataIndex = inColumnIndex - 1;

    int theJustified = mColumnDatas[theColumnDataIndex].getJustified();

    return theJustified;
  }

  /*-------------------------------------------------------------------------*/
  public Object getValueAt(int inRowIndex, int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    // Data columns read through mRowMap and so appear in sorted order. The index column shows the
    // 1-based display position, so it always reads 1, 2, 3 and so on, whatever the sort.
    if (inColumnIndex > 0)
    {
      return mColumnDatas[inColumnIndex - 1].getRowValue(mRowMap[inRowIndex]);
    }
    else
    {
      return String.valueOf(inRowIndex + 1);
    }
  }

  /*-------------------------------------------------------------------------*/
  public int mapRowIndex(int inRowIndex)
  /*-------------------------------------------------------------------------*/
  {
    // Converts a displayed row, such as a JTable selection, to its data row, and returns -1 when
    // the row is outside 0..rowCount-1.
    if (inRowIndex < 0            ||
        inRowIndex >= getRowCount())
    {
      return -1;
    }

    return mRowMap[inRowIndex];
  }

  /*-------------------------------------------------------------------------*/
  public int getCharWidth(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    if (inColumnIndex > 0)
    {
      return mColumnDatas[inColumnIndex - 1].getCharWidth();
    }
    else
    {
      return kIndexCharWidth;
    }
  }

  /*-------------------------------------------------------------------------*/
  public int getMaxCharWidth(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    if (inColumnIndex > 0)
    {
      return mColumnDatas[inColumnIndex - 1].getMaxCharWidth();
    }
    else
    {
      return kIndexCharWidth;
    }
  }

  /*-------------------------------------------------------------------------*/
  public int getFullCharWidth()
  /*-------------------------------------------------------------------------*/
  {
    return mFullCharWidth;
  }

  /*-------------------------------------------------------------------------*/
  public void rearrange(int inColumnIndex)
  /*-------------------------------------------------------------------------*/
  {
    if (inColumnIndex == 0)
    {
      return;  // can't rearrange the index column
    }

    int theColumnDataIndex = inColumnIndex - 1;

    ColumnData theColumnData = mColumnDatas[theColumnDataIndex];

    if (theColumnDataIndex == mSortColumn) // already sorted on this column,
    {                                      //  so reverse current sort
      theColumnData.rearrange();
    }
    else                                   // first time on this column,
    {                                      //  so use currently sorted rank
      mSortColumn = theColumnDataIndex;
    }

    int theNRows = getRowCount();

    // Zero or one row needs no reordering, but the change events below still fire.
    if (theNRows > 1)
    {
      long[] theCompositeRanks = new long[theNRows];

      long theScale = theNRows;

      for (int i=0; i<theNRows; i++)
      {
        // Each key is rank * nRows + current display position. Because the position is below
        // nRows, every key is distinct and keys order by rank first, then by current position, so
        // rows with equal ranks keep their present order. Example with 3 rows and ranks 1, 0, 1:
        // the keys are 3, 1, 5.
        theCompositeRanks[i] = theColumnData.getRowSortRank(mRowMap[i]) * theScale + i;
      }

      int[] theSortMap = gov.nih.nlm.uncommon.util.sort.SortUtils.sortMap(theCompositeRanks);

      gov.nih.nlm.uncommon.util.sort.SortUtils.reorder(mRowMap, theSortMap);
    }

    // need to signal all the row data changed and header too

    fireTableChanged(new TableModelEvent(this));
    // Swing treats a header-row event as a structure change, which lets the header pick up the "
    // *" marker from getColumnName on the newly sorted column.
    fireTableChanged(new TableModelEvent(this, -1));  // -1 is the header row
  }

}
