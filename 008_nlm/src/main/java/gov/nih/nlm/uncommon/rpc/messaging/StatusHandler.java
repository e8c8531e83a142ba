package gov.nih.nlm.uncommon.rpc.messaging;

/**
 * A return value of false asks the other side to cancel the operation.
 */
public abstract class StatusHandler {

    //-------------------------- handleStatusMessage --------------------------
    /**
     * Handles receipt of a status Message.
     * Must return whether or not the operation should continue.
     * @return true if the operation should continue, false
     *   otherwise.
     */
    public abstract boolean handleStatusMessage(String inStatus);

}
