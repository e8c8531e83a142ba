package gov.nih.nlm.swing;

/**
 * A listener that can be told to ignore the events it receives, while the program itself changes
 * what it listens to.
 */
public interface IgnorableListener {
    public void setIgnoreEvents(boolean ignore);
}
