package gov.nih.nlm.uncommon.swing;

import javax.swing.SwingUtilities;

/**
 * A job run on a background thread with its results shown in Swing: run() calls postStart on
 * the event thread, then work on the calling thread, then postResults (or postError if work
 * threw) and finally postEnd, both on the event thread. work may call showProgress, which runs
 * postProgress on the event thread, and should stop early once isCancelled(). A cancelled task
 * skips postResults. The state object is handed to every call.
 */
public abstract class BackgroundTask implements Runnable {

  private final Object mState;
  /**
   * volatile, so a cancel() from another thread is seen by the background thread without locking.
   */
  private volatile boolean mCancelled = false;

  public BackgroundTask(Object inState) {
    mState = inState;
  }

  public Object getState() {
    return mState;
  }

  /** Asks the task to stop; work sees it through isCancelled(). */
  public void cancel() {
    mCancelled = true;
  }

  public boolean isCancelled() {
    return mCancelled;
  }

  /** Called on the event thread before the work. */
  public void postStart(Object inState) {
  }

  /** The work, on the background thread. */
  public abstract void work(Object inState) throws Exception;

  /** Called on the event thread for each showProgress(). */
  public void postProgress(Object inState) {
  }

  /** Called on the event thread after the work completed, unless cancelled. */
  public void postResults(Object inState) {
  }

  /** Called on the event thread when the work threw; by default the error is shown. */
  public void postError(Object inState, Exception inError) {
    BaseApp.showError(inError);
  }

  /** Called on the event thread at the very end. */
  public void postEnd(Object inState) {
  }

  /** Shows the state's progress: postProgress runs on the event thread and is waited for. */
  public void showProgress() {
    onEventThread(new Runnable() {
      public void run() {
        postProgress(mState);
      }
    });
  }

  /**
   * Runs directly when already on the event thread, since invokeAndWait throws when called from
   * that thread.
   */
  private static void onEventThread(Runnable inRunnable) {
    if (SwingUtilities.isEventDispatchThread()) {
      inRunnable.run();
      return;
    }
    try {
      // Blocks until the hook has run, so the hooks run in order and work starts only after
      // postStart returns.
      SwingUtilities.invokeAndWait(inRunnable);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable theCause = e.getCause();
      // A hook's failure is rethrown unwrapped on the calling thread.
      if (theCause instanceof RuntimeException) throw (RuntimeException) theCause;
      if (theCause instanceof Error) throw (Error) theCause;
      throw new RuntimeException(theCause);
    } catch (InterruptedException e) {
      // On interrupt the wait is abandoned and the flag restored; the queued hook may still run
      // later.
      Thread.currentThread().interrupt();
    }
  }

  public void run() {
    try {
      onEventThread(new Runnable() {
        public void run() {
          postStart(mState);
        }
      });
      try {
        work(mState);
        // Cancellation is only checked once work returns; a cancel that arrives during postResults
        // does not stop it.
        if (!mCancelled) {
          onEventThread(new Runnable() {
            public void run() {
              postResults(mState);
            }
          });
        }
      } catch (final Exception e) {
        onEventThread(new Runnable() {
          public void run() {
            postError(mState, e);
          }
        });
      }
    } finally {
      // postEnd runs even when postStart or postError threw.
      onEventThread(new Runnable() {
        public void run() {
          postEnd(mState);
        }
      });
    }
  }
}
