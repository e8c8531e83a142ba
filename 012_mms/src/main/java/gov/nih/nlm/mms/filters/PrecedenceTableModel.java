package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.swing.CutandPasteDNDTable;
import gov.nih.nlm.umls.meta.SourceTermType;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The rows of the precedence table: the source/term type pairs of a PrecedenceFilter, highest
 * rank first. Moving rows moves the pairs in the filter's precedence.
 */
public class PrecedenceTableModel extends AbstractTableModel
    implements CutandPasteDNDTable.MovableRowsModel
{
  private static final String[] column_names = {"Source", "Source Abbreviation", "Term Type"};
  private PrecedenceFilter filter;
  private ArrayList data = new ArrayList();

  public PrecedenceTableModel(ApplicationConfiguration configuration, PrecedenceFilter filter)
  {
    this.filter = filter;
    // The cast needs getPrecedenceSubset to return an ArrayList, or construction throws
    // ClassCastException.
    data = (ArrayList) filter.getPrecedenceSubset();
  }

  public void setData(ArrayList data)
  { this.data = data; }

  public int getRowCount()
  { return data.size(); }

  public int getColumnCount()
  { return column_names.length; }

  public String getColumnName(int column)
  { return column_names[column]; }

  public Object getValueAt(int row, int column)
  {
    SourceTermType stt = (SourceTermType) data.get(row);
    switch (column) {
    case 0: return stt.getSource().getOfficialName();
    case 1: return stt.getSource().getVersionedSourceAbbreviation();
    // Column 2, and any higher index, gives the term type.
    default: return stt.getTermType().getAbbreviation();
    }
  }

  /**
   * Moves the rows to stand before row to. The rows shown leave out the removed sources, so
   * they are turned into places in the filter's whole precedence first.
   */
  public void moveRows(int[] rows, int to)
  {
    List precedence = filter.getPrecedence();
    int[] drag = new int[rows.length];
    for (int i = 0; i < rows.length; i++)
      drag[i] = precedence.indexOf(data.get(rows[i]));
    // Dropping past the last shown row appends at the end of the whole precedence, not after the
    // last shown pair: with 3 shown of 5, to = 3 gives drop = 5.
    int drop = to < data.size() ? precedence.indexOf(data.get(to)) : precedence.size();
    filter.moveSourceTermTypes(drag, drop);
  }
}
