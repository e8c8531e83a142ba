package gov.nih.nlm.util;

import java.util.EventListener;

/**
 * Told of the progress of a {@link ProgressReporter}'s job.
 */
public interface ProgressListener extends EventListener {
    /**
     * Called each time the reporter has new progress to tell.
     */
    public void updateProgress(ProgressEvent pe);
}
