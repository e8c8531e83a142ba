/*
 * Supplies a three-column table of every hierarchical semantic type, showing its TUI, name and
 * hierarchy string. Rows are sorted by the semantic types' natural ordering when the model is
 * created, and helpers convert between row indexes and semantic type objects.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.umls.meta.HierarchicalSemanticType;

import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SemanticTypesToRemoveTableModel extends AbstractTableModel {
    private final String column_names[] = { "TUI", "Semantic Type",
            "Semantic Hierarchy" };
    private final Class column_classes[] = { String.class, String.class,
            String.class };
    /**
     * Each model instance fetches its own list and sorts it in the constructor; the elements must
     * be Comparable or the sort throws.
     */
    private List stys = HierarchicalSemanticType
            .getHierarchicalSemanticTypesAsList();

    public SemanticTypesToRemoveTableModel() {
        Collections.sort(stys);
    }

    public int getColumnCount() {
        return column_names.length;
    }

    public int getRowCount() {
        return stys.size();
    }

    public String getColumnName(int column_number) {
        return column_names[column_number];
    }

    public Object getValueAt(int row, int column) {
        HierarchicalSemanticType s = (HierarchicalSemanticType) stys.get(row);
        if (column == 0) {
            return s.getUi();
        } else if (column == 1) {
            return s.getSty();
        } else if (column == 2) {
            return s.getStn();
        }
        // Any column index other than 0, 1 or 2 yields null instead of an error.
        return null;
    }

    public Class getColumnClass(int column_number) {
        return column_classes[column_number];
    }

    public HierarchicalSemanticType getSemanticTypeAtRow(int row) {
        return (HierarchicalSemanticType) stys.get(row);
    }

    /**
     * A linear scan using equals returns the first matching row, or -1 when the type is not in the
     * table.
     */
    public int getRowForSemanticType(HierarchicalSemanticType sty) {
        for (int i = 0; i < stys.size(); i++) {
            if (sty.equals(stys.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
