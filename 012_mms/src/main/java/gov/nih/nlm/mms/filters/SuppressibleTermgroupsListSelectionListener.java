package gov.nih.nlm.mms.filters;

import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.SortableJTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

/**
 * Keeps the suppressible term types of a SuppressibleTermgroupsFilter in step with the rows
 * selected in its table.
 */
public class SuppressibleTermgroupsListSelectionListener implements IgnorableListener
{
  private SuppressibleTermgroupsFilter filter;
  private SortableJTable table;
  private boolean ignore_events = false;

  public SuppressibleTermgroupsListSelectionListener(SuppressibleTermgroupsFilter filter,
                                                     SortableJTable table)
  {
    this.filter = filter;
    this.table = table;
  }

  /**
   * While true, valueChanged drops every event.
   */
  public void setIgnoreEvents(boolean ignore)
  { ignore_events = ignore; }

  /** Selects the row (a view row) without taking it as a change by the user. */
  public void addSuppressibleTermgroup(int row)
  { table.addRowSelectionInterval(row, row); }

  /** The user changed the selection: the selected rows are the suppressible term types. */
  public void valueChanged(ListSelectionEvent e)
  {
    // Skip events while the selection is still adjusting, and every event while ignore_events is
    // set.
    if (e.getValueIsAdjusting() || ignore_events)
      return;
    // Fired before the new termgroups are set, so listeners can keep the settings as they still
    // are, for undo.
    filter.fireDataChanged();
    List stgs = new ArrayList();
    int[] rows = table.getSelectedRows();
    for (int i = 0; i < rows.length; i++)
      stgs.add(filter.getTermgroupAtRow(rows[i]));
    filter.setSuppressibleTermgroups(stgs);
  }
}
