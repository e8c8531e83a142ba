package gov.nih.nlm.uncommon.rpc.log;

import gov.nih.nlm.uncommon.rpc.log.handlers.LogBuffer;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogDispatcher;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.thread.IdSequence;

import java.util.Vector;

//
// BEGIN CLASS ...
//

/**
 * A central point of accessing logging. One facility is created per category. It passes messages on.
 * Internally this connects the Buffer and the Dispatcher. Buffer feeds dispatcher.
 * 
 * @see LogBuffer
 * @see LogDispatcher
 */

//|||| CLASS: LogFacility |||||||||||||||||||||||||||||||||||||||||||||||||||

public class LogFacility implements LogHandlerInterface
{
  //
  // CLASS VARIABLES ...
  //
  static final String __ID = "$Id: LogFacility.java,v 1.1 2006/06/15 22:29:34 devuser Exp $";
  // ID tag.
  // Makes it easier to find the class.

  //
  // INSTANCE VARIABLES ...
  //
  private static Vector gAllLogFacilities = new Vector();
  // List of created log facilities.
  // These are closed in closeAll.

  private LogDispatcher mLogDispatcher = null;
  // Sole owner. Should use accessors.
  // Dispatches messages to zero or more handlers.
  // Holds list of handlers.

  private LogBuffer mLogBuffer = null;
  // Sole owner. Should use accessors.
  // Owner of buffer & buffer owns, controls target
  // Accessed by clients for the putting.

  private IdSequence mIdSequence = null;
  // Sequence of ids. Only one per category.

  //
  // CONSTRUCTOR ...
  //

  /**
   * LogFacility. Creates one facilities for a named category.
   * 
   * @param inCategory
   *          Name of this category of log.
   * 
   * @param inQueueSize
   *          Capacity of queue buffering messages.
   * 
   * @param inCanDropMessages
   *          If true, the log can (eventually) drop messages - which is normal. During testing, sometimes it is
   *          useful to set this false.
   * 
   * @param inHandler
   *          Any handler created, is attached to the log automatically for the category.
   */
  public LogFacility(String inCategory, int inQueueSize, boolean inCanDropMessages, LogHandlerInterface inHandler)
  {
    // Create the underlying dispatcher.

    mLogDispatcher = new LogDispatcher(inCategory, inCanDropMessages, inHandler);

    // Create the underlying buffer.

    mLogBuffer =
        new LogBuffer(inCategory, mLogDispatcher, inQueueSize, inCanDropMessages);

    // Id sequence.

    mIdSequence = new IdSequence();

    // Add to the "must close" list.

    gAllLogFacilities.add(this);
  }

  /**
   * LogFacility. Creates one facilities for a named category.
   * 
   * @param inCategory
   *          Name of this category of log.
   * 
   * @param inQueueSize
   *          Capacity of queue buffering messages.
   * 
   * @param inCanDropMessages
   *          If true, the log can (eventually) drop messages - which is normal. During testing, sometimes it is
   *          useful to set this false.
   */
  public LogFacility(String inCategory, int inQueueSize, boolean inCanDropMessages)
  {
    // No handler is attached at construction in this form.
    this(inCategory, inQueueSize, inCanDropMessages, null);
  }

  /**
   * Closes this facility.
   * 
   * @see #close()
   */
  protected void finalize()
      throws Throwable
  {
    // Close this context.

    try
    {
      // Errors while closing are ignored so finalization still reaches super.finalize.
      close();
    }
    catch (Exception ex)
    {}

    // Clean Java.

    super.finalize();
  }

  /**
   * Returns the number of handlers.
   * 
   * @return The number of handlers currently available.
   */
  public int getNHandlers()
  {
    return mLogDispatcher.getNHandlers();
  }

  /**
   * Acessor.
   * 
   * @param inIndex
   *          Index into the handlers.
   * @return The handler.
   */
  public LogHandlerInterface getHandler(int inIndex)
  {
    return mLogDispatcher.getHandler(inIndex);
  }

  /**
   * Adds a handler. The handler will get a copy of all input.
   * 
   * @param inHandler
   *          The handler to add.
   */
  public void addHandler(LogHandlerInterface inHandler)
  {
    // Handlers live on the dispatcher, which the buffer feeds.
    mLogDispatcher.addHandler(inHandler);
  }

  /**
   * Removes a handler.
   * 
   * @param inHandler
   *          The handler to remove.
   */
  public void removeHandler(LogHandlerInterface inHandler)
  {
    mLogDispatcher.removeHandler(inHandler);
  }

  /**
   * Adds a log to the system. Creates a LogMessage and calls log.
   * 
   * @param inSource
   *          Name of the reporting source.
   * @param inDescrption
   *          Values are a matter of convention. See EventLog.kEvent, ...
   * @param inContent
   *          Content of the log.
   */
  public void log(String inSource, String inDescrption, String inContent)
  {
    // Create a log message.

    LogMessage theLogMessage =
        new LogMessage(mIdSequence.getNextId(), inSource, inDescrption, inContent);

    // Log it.

    log(theLogMessage);
  }

  /**
   * Adds a log to the system. Adds the message to the buffer.
   * 
   * @param inLogMessage
   *          Add this message.
   */
  public void log(LogMessage inLogMessage)
  {
    // Add the message to the buffer.

    if (inLogMessage != null && mLogBuffer != null)
    {
      // After close the buffer is null, so later messages are dropped without error.
      mLogBuffer.log(inLogMessage);
    }
  }

  /**
   * Close down this facility.
   * 
   * @see LogBuffer#close()
   * @see LogDispatcher#close()
   */
  public void close()
  {
    // Close the buffer first.

    if (mLogBuffer != null)
    {
      // The buffer closes before the dispatcher, letting queued messages still reach a live
      // dispatcher.
      mLogBuffer.close();
      mLogBuffer = null;
    }

    // Close the disptcher.

    if (mLogDispatcher != null)
    {
      // Setting the fields to null makes a second close do nothing.
      mLogDispatcher.close();
      mLogDispatcher = null;
    }

    // Deregister.

    gAllLogFacilities.remove(this);
  }

  /**
   * Close all created facilities.
   * 
   * @see #close
   */
  public static void closeAll()
  {
    // Wee sleep.
    // Lets any confirmations come in.

    if (gAllLogFacilities.size() > 0)
    {
      // The two-second pause runs only when some facility is still open.
      try
      {
        Thread.sleep(2000);
      }
      catch (Exception e)
      {}

      // Close'em all.

      while (gAllLogFacilities.size() > 0)
      {
        // Pop first every time.

        LogFacility theLogFacility =
            (LogFacility) gAllLogFacilities.get(0);
        // close removes the facility from the list, so taking index 0 each time drains it; a close
        // that failed to deregister would loop forever.
        theLogFacility.close();
      }
    }

  } // closeAll method

} // class LogFacility
