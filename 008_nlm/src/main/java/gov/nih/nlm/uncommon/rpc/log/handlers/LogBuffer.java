package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.thread.Queue;

/******************************************************************
 * Buffers log messages to the handler, decouples from client thread.
 */

public class LogBuffer
    implements LogHandlerInterface
{
    /******************************************************************
     ******************************************************************/

    private LogHandlerInterface           mBufferedHandler      = null;
    private Thread                        mBackgroundThread     = null;

    /**
     * Messages pass through this queue from callers of log() to the background thread. Until
     * close() drains what is left, only that thread hands them to the buffered handler.
     */
    private Queue                         mQueue                = null;
    /**
     * Both the thread's loop and processMessages() test this flag, so each stops after its current
     * removeItem() call returns.
     */
    private boolean                       mDone                 = false;

    /******************************************************************
     * Default Constructor.
     */
    public LogBuffer(String               inCategory,
                     LogHandlerInterface  inBufferedHandler,
                     int                  inQueueSize)
    {
        mBufferedHandler  = inBufferedHandler;

        mQueue  = new Queue(inQueueSize);
        mBackgroundThread =
            new Thread
                (new Runnable()
                 {
                     private int mErrorCount;

                     public void run()
                     { while(!mDone)
                       { try
                         { processMessages();
                         }
                         catch(Throwable T)
                         { ++mErrorCount;
                           // A throwable only restarts the processing loop. After more than 100 of
                           // them the buffer closes itself.
                           if (mErrorCount>100)
                              close();
                         }
                       }
                     }
                 }
                 ,inCategory + "LogBuffer"
                );

        // run the background thread at normal priority.
        mBackgroundThread.setPriority(Thread.NORM_PRIORITY);
        // As a daemon thread, it does not keep the JVM alive. Messages still queued at exit are
        // not written unless close() runs first.
        mBackgroundThread.setDaemon(true);
        mBackgroundThread.start();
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

    /******************************************************************
     * Close
     */
    public void close()
    {
        // The thread reference is nulled below, so a second close(), for example from finalize(),
        // does nothing.
        if (mBackgroundThread != null)
        { // signal that we're shutting down
          //
          mDone = true;

          // and wait a little bit.
          //
          try
          { mBackgroundThread.join(1500);
          }
          catch(Exception E)
          {}
          mBackgroundThread = null;

          // if we've got some left let's write it right
          // now.  It could be important, or it could truly
          // be junk. Either way we shouldn't spend too
          // much time getting rid of it...
          //
          LogMessage theLogMessage = (LogMessage)mQueue.removeItem(100);
          // Draining stops at the first null from removeItem(). Messages added after that point
          // stay in the queue.
          while(theLogMessage != null)
          { mBufferedHandler.log(theLogMessage);

            theLogMessage = (LogMessage)mQueue.removeItem(100);
          }
        }
    }

    /******************************************************************
     * Get Handler.
     */
    public LogHandlerInterface getBufferedHandler()
    { return mBufferedHandler;
    }

    /******************************************************************
     * Get approximate queue size, good for guaging buffer status.
     */
    public int getQueueSize()
    { return mQueue.getNItems();
    }

    /******************************************************************
     * Process messages.
     */
    private void processMessages()
    { while(!mDone)
      { LogMessage theLogMessage =
            (LogMessage)mQueue.removeItem(1000);

        // A null result is skipped, so the loop re-checks mDone at least once per removeItem(1000)
        // call.
        if (theLogMessage != null)
           mBufferedHandler.log(theLogMessage);
      }
    }

    /******************************************************************
     * Queue a message for the buffered handler.
     */
    public void log(LogMessage  inLogMessage)
    { // add to queue.
      //
      mQueue.addItem(inLogMessage);
    }
}
