package gov.nih.nlm.uncommon.rpc.log.handlers;

/******************************************************************
 * Receives the UDP log messages of a LogSender on a port and dispatches
 * them to the handlers set up in the preferences for the category
 * "remotePORT" ("uncommon.log.remotePORT.handler", ".handler2" ...).
 */

public class LogUDPReceiver
    extends LogReceiver
{
    /******************************************************************
     * Receiver on the given port, logging to the category remotePORT.
     */
    public LogUDPReceiver(int inReceiverPort)
    {super(inReceiverPort, new LogFacility("Remote" + inReceiverPort, kQueueSize));
    }
}
