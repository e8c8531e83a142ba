package gov.nih.nlm.swing;

import java.util.EventObject;

/**
 * Says that the data of its source has changed.
 */
public class DataChangeEvent extends EventObject {
    /**
     * Carries nothing but its source; listeners re-read the data from it.
     */
    public DataChangeEvent(Object source) {
        super(source);
    }
}
