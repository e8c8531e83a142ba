/*
 * Runs the subclass's compute on a separate thread and waits a limited time for it. get rethrows
 * any exception from compute wrapped in a RuntimeException. Otherwise it returns whatever result
 * has been set by then, which is null if compute has not finished.
 */
package gov.nih.nlm.util;

public abstract class TimeoutFunction<A, B> {

    private static final Log log = new Log(TimeoutFunction.class);

    /**
     * Carries the outcome of compute from the worker thread back to get.
     */
    private class ResultWrapper {

        public B returnValue;
        public Exception exception;
    }

    public abstract B compute(A input);

    public B get(final A input,
                 final long timeout) {
        final ResultWrapper wrapper = new ResultWrapper();
        final Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    wrapper.returnValue = TimeoutFunction.this.compute(input);
                } catch (Exception e) {
                    wrapper.exception = e;
                }
            }
        };
        // A daemon thread, so a computation still running after a timeout does not keep the JVM
        // alive.
        thread.setDaemon(true);
        thread.start();
        try {
            // Waits up to timeout milliseconds; a timeout of 0 waits until compute ends.
            thread.join(timeout);
        } catch (InterruptedException ie) {
            log.warning("Interrupted... not sure what to do here");
            throw new RuntimeException(ie);
        }
        // Asks an unfinished computation to stop, which takes effect only if compute responds to
        // interruption.
        thread.interrupt();
        if (wrapper.exception != null) {
            throw new RuntimeException(wrapper.exception);
        }
        return wrapper.returnValue;
    }
}
