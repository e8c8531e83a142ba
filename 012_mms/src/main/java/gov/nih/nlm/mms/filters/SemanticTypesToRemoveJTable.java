package gov.nih.nlm.mms.filters;

import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * The sortable table of the semantic types that a SemanticTypesToRemoveFilter offers; its
 * selection is kept in step with the filter by a SemanticTypesToRemoveListSelectionListener.
 */
public class SemanticTypesToRemoveJTable extends SortableJTable
{
  private SemanticTypesToRemoveTableModel sty_model;
  private SemanticTypesToRemoveListSelectionListener sty_lsl;

  public SemanticTypesToRemoveJTable(SemanticTypesToRemoveFilter filter)
  {
    super();
    sty_model = new SemanticTypesToRemoveTableModel();
    super.setModel(sty_model);
    // Several separate rows may be selected at once, one semantic type each.
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    sty_lsl = new SemanticTypesToRemoveListSelectionListener(filter, this);
    // Added after the model is set, so user selections reach the filter through sty_lsl.
    getSelectionModel().addListSelectionListener(sty_lsl);
  }

  /** The semantic type shown in the (view) row. */
  public HierarchicalSemanticType getSemanticTypeAtRow(int row)
  { return sty_model.getSemanticTypeAtRow(mapIndex(row)); }

  /** The view row of the semantic type, or -1. */
  public int getRowForSemanticType(HierarchicalSemanticType sty)
  {
    int row = sty_model.getRowForSemanticType(sty);
    // Only a found model row is mapped to the view; -1 passes straight through.
    return row == -1 ? -1 : reverseMapIndex(row);
  }

  public void setSelections(List semantic_types)
  { sty_lsl.setSelections(semantic_types); }
}
