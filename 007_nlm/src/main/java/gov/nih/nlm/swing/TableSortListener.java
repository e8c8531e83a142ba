package gov.nih.nlm.swing;

import java.util.EventListener;

/**
 * Told when a sortable table starts and finishes sorting its rows.
 */
public interface TableSortListener extends EventListener {
    /**
     * Started comes before the rows are reordered and finished after them.
     */
    public void tableSortStarted(TableSortEvent e);

    public void tableSortFinished(TableSortEvent e);
}
