package gov.nih.nlm.swing;

import java.util.EventListener;

/**
 * Told when the data of the object it listens to has changed.
 */
public interface DataChangeListener extends EventListener {
    /**
     * Called after the change, so the source already holds the new data.
     */
    public void dataChanged(DataChangeEvent e);
}
