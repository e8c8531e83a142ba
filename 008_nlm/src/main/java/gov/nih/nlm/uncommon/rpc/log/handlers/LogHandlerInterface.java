package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

/********************************************************************
 * Common interface of all objects that accept log messages.
 */

public interface LogHandlerInterface
    extends IOConstants
{
    /********************************************************************
     * Close/free any resources.
     */
    public void close();

    /********************************************************************
     * Handle a log message.
     */
    public void log(LogMessage inLogMessage);
}
