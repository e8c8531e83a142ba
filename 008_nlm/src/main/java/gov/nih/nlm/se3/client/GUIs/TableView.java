/*
 * Holds a view name and an ordered array of column names, set once in the constructor and read by
 * index, by count or as a whole copy.
 */
package gov.nih.nlm.se3.client.GUIs;

public class TableView
{
  private String mViewName = null;

  private String[] mColumnNames = null;

  /*-------------------------------------------------------------------------*/
  public TableView(String inViewName, String[] inColumnNames)
  /*-------------------------------------------------------------------------*/
  {
    mViewName = inViewName;

    mColumnNames = inColumnNames;
  }

  /*-------------------------------------------------------------------------*/
  public String getViewName()
  /*-------------------------------------------------------------------------*/
  {
    return mViewName;
  }

  /*-------------------------------------------------------------------------*/
  public int getNColumns()
  /*-------------------------------------------------------------------------*/
  {
    // A null name array counts as zero columns.
    return mColumnNames == null ? 0 : mColumnNames.length;
  }

  /*-------------------------------------------------------------------------*/
  public String getColumnName(int inIndex)
  /*-------------------------------------------------------------------------*/
  {
    return mColumnNames[inIndex];
  }

  /*-------------------------------------------------------------------------*/
  public String[] getColumnNames()
  /*-------------------------------------------------------------------------*/
  {
    // Returns a copy, so a caller who changes the returned array does not alter the stored column
    // order.
    return mColumnNames.clone();
  }
}
