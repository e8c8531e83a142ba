/*
 * Lets callers log without waiting on handlers. Each message is placed in the queue of a
 * LogBuffer, whose background thread passes it to a LogDispatcher, which calls the handlers. The
 * dispatcher is built first because the buffer needs it as its target. Each instance adds itself
 * to a static registry when built and removes itself on close, which is how closeAllLogging finds
 * every live facility.
 */
package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.thread.IdSequence;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.Vector;

/******************************************************************
 *
 * Funnels messages through a buffer to a dispatcher, decoupling
 * the caller from the handlers.
 */

public class LogFacility
    implements LogHandlerInterface
{
    /******************************************************************
     ******************************************************************/

    private static Vector                 gAllLogFacilities     = new Vector();

    /******************************************************************
     * Use to generate log id's thread-safely.
     */
    private static IdSequence             gSequence             = new IdSequence();

    /**
     * When false, log drops messages before they reach the queue; the handlers and the buffer
     * thread keep running.
     */
    private boolean                       mEnabled              = true;
    private LogDispatcher                 mLogDispatcher        = null;
    private LogBuffer                     mLogBuffer            = null;

    /******************************************************************
     * Default Constructor.
     */
    public LogFacility(String               inCategory,
                       int                  inQueueSize,
                       LogHandlerInterface  inHandler)
    {
        mLogDispatcher = new LogDispatcher(inCategory, inHandler);
        // The buffer's background thread starts here, so messages flow to the dispatcher with no
        // further setup.
        mLogBuffer     = new LogBuffer(inCategory, mLogDispatcher, inQueueSize);

        // Vector is synchronized, so facilities built on different threads can register at the
        // same time.
        gAllLogFacilities.add(this);
    }

    /******************************************************************
     * Constructor, when no handler is passed in.
     */
    public LogFacility(String               inCategory,
                       int                  inQueueSize)
    {this(inCategory, inQueueSize, null);
    }

    /*****************************************************************/
    /*
     * Destructor, close
     */
    protected void finalize()
        throws Throwable
    {
        try
        { close();
        }
        catch(Exception E)
        {}
        super.finalize();
    }

    /********************************************************************/
    /*
     * Get whether or not enabled.
     */
    public boolean getEnabled()
    { return mEnabled;
    }

    /********************************************************************/
    /*
     * Set whether or not enabled.
     */
    public void setEnabled(boolean inEnabled)
    { mEnabled = inEnabled;
    }

    /******************************************************************
     * Adds another handler to the facility
     */
    public void addHandler(LogHandlerInterface  inHandler)
    { mLogDispatcher.addHandler(inHandler);
    }

    /******************************************************************
     * Clear handlers.
     */
    public void clearHandlers()
    { mLogDispatcher.clearHandlers();
    }

    /***********************************************************************/
    /*
     * Log a message.
     */
    public void log(String  inCategory,
                    String  inLabel,
                    String  inContent)
    { LogMessage theLogMessage =
          new LogMessage(gSequence.getNextId(),
                         ReportUtils.time(),
                         ReportUtils.memory(),
                         inCategory,
                         inLabel,
                         inContent
                        );
      // The message gets its id from the shared sequence before the enabled check in the overload
      // below, so a dropped message still uses up an id.
      log(theLogMessage);
    }

    /******************************************************************/
    /*
     * Log a message.
     */
    public void log(LogMessage  inLogMessage)
    {
      // A null buffer means close has already run, so logging after close does nothing instead of
      // throwing.
      if (mEnabled && inLogMessage != null && mLogBuffer != null)
          mLogBuffer.log(inLogMessage);
    }

    /******************************************************************
     * Close
     */
    public void close()
    { if (mLogBuffer != null)
      { mLogBuffer.close();
        mLogBuffer = null;
      }

      // The buffer is closed first because LogBuffer.close writes its remaining queued messages
      // through the dispatcher; in the reverse order those messages would find the handlers
      // already closed and removed.
      if (mLogDispatcher != null)
      { mLogDispatcher.close();
        mLogDispatcher = null;
      }

      // Closing twice is harmless: both fields are null by then, and removing an element that is
      // absent from the Vector changes nothing.
      gAllLogFacilities.remove(this);
    }

    /******************************************************************
     * Stop logging, wait for all messages to drain, and
     * close up all open handlers.
     */
    public static void closeAllLogging()
    {
        // When no facility is open, this returns at once without the two-second pause.
        if (gAllLogFacilities.size()>0)
        {
            // wait a little bit, allowing all log facilities to
            // finish their stuff.
            //
            try{ Thread.sleep(2000);} catch( Exception E) {}

            // Each close removes the facility from the registry, so index 0 moves on to the next
            // one until the list is empty; facilities registered during the loop are closed as
            // well.
            while(gAllLogFacilities.size()>0)
            {
                LogFacility theLogFacility = (LogFacility)gAllLogFacilities.get(0);

                theLogFacility.close();
            }
        }
    }
}
