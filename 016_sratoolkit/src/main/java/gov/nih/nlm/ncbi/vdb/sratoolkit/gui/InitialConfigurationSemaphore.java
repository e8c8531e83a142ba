package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

/**
 * Holds the start of the program until the configuration manager is done, and tells how it ended:
 * exited (the program stops) and, if so, whether the configuration is to be saved.
 */
public class InitialConfigurationSemaphore {
    public synchronized void release(boolean exited, boolean ok) {
        this.exited = exited;
        this.ok = ok;
        released = true;
        notifyAll();
    }

    /**
     * Waits until the configuration manager is done.
     */
    public synchronized boolean getExited() throws InterruptedException {
        while (!released)
            wait();
        return exited;
    }

    public synchronized boolean getOK() { return ok; }

    private boolean released = false;
    private boolean exited = false;
    private boolean ok = false;
}
