package gov.nih.nlm.swing;

import javax.swing.JList;

/**
 * A JList whose selection can be set to a set of values at once.
 */
public class SuperJList extends JList {
    public SuperJList() {
        super();
    }

    public SuperJList(Object[] data) {
        super(data);
    }

    /**
     * Selects the rows holding the given values (and only those), scrolling to the first one if
     * asked.
     */
    public void setSelectedValues(Object[] values, boolean should_scroll) {
        // Clearing first makes the given values the only rows selected.
        clearSelection();
        int first = -1;
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < getModel().getSize(); j++) {
                // Null values are skipped; a value found in several rows selects all of them.
                if (values[i] != null && values[i].equals(getModel().getElementAt(j))) {
                    addSelectionInterval(j, j);
                    // Keeps the smallest row found, so the scroll brings the topmost selected row
                    // into view.
                    if (first < 0 || j < first)
                        first = j;
                }
            }
        }
        if (should_scroll && first >= 0)
            ensureIndexIsVisible(first);
    }
}
