package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

/**
 * Takes commands to run later, in order.
 */
public interface CommandListener {
    /**
     * May throw when the command cannot be queued.
     */
    void addToEventQueue(Command c) throws Exception;
}
