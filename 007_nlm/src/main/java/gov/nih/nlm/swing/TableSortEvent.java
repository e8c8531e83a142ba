package gov.nih.nlm.swing;

import java.util.EventObject;

/**
 * A sort of the rows of its source table.
 */
public class TableSortEvent extends EventObject {
    /**
     * Carries only its source; listeners read the new order from the table.
     */
    public TableSortEvent(Object source) {
        super(source);
    }
}
