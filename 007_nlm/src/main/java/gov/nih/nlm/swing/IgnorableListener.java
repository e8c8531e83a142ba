package gov.nih.nlm.swing;

import javax.swing.event.ListSelectionListener;

/**
 * A list selection listener that can be told to ignore the events it receives, while the
 * program itself changes the selection it listens to.
 */
public interface IgnorableListener extends ListSelectionListener {
    /**
     * While true, valueChanged should do nothing; set it back to false afterwards.
     */
    public void setIgnoreEvents(boolean ignore);
}
