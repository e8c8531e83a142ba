package gov.nih.nlm.util;

/**
 * Something that reports the progress of its job to listeners.
 */
public interface ProgressReporter {
    /**
     * The listener is then told of each progress through updateProgress.
     */
    public void addProgressListener(ProgressListener pl);

    public void removeProgressListener(ProgressListener pl);
}
