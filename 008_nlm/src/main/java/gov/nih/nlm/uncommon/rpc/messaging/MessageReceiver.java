package gov.nih.nlm.uncommon.rpc.messaging;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

/**
 * Runs on its own thread: opens the channels, then answers one request at a time until done() is
 * called, and closes the channels on every exit path.
 */
public abstract class MessageReceiver extends MessageHandler implements Runnable {

  /** Default timeout for waiting for message. */
  public static final int kDefaultAvailabilityTimeout = 0;

  /** Message for connection reset unfriendly close. */
  public static final String kConnectionResetMessage =
      "Connection reset";
  /** Message for connection closed unfriendly close. */
  public static final String kConnectionClosedMessage =
      "Connection to client closed";
  /** Message for old-connection-aborted-by-peer unfriendly close. */
  public static final String kOldConnectionAbortedMessage =
      "Connection aborted by peer";
  /** Message for new-connection-aborted-by-peer unfriendly close. */
  public static final String kNewConnectionAbortedMessage =
      "Software caused connection abort";

  /** 
   * Past tense terminal state.  A receiver starts out done, and
   * becomes not done once <code>run()</code> has opened the channels. */
  private boolean mDone = true;

  /** Past tense terminal state. */
  public boolean getDone() {
    return mDone;
  }

  /** Request termination. */
  protected void done() {
    mDone = true;
  }

  /** Open any inbound or outbound channels. */
  protected abstract void open();
  /** Close and free up channels. Safe to call twice. */
  protected abstract void close();

  /** Delegates to <code>close()</code>. */
  protected void finalize() throws Throwable {
    try {
      // Exceptions from close() are swallowed so that super.finalize() still runs.
      close();
    } catch ( Exception exception ) { }
    super.finalize();
  }

  /** Receive a request, optionally allowing some timeout interval for
      readiness. */
  protected abstract Message receiveMessage ( int inTimeout );

  /** Send a response to a request. */
  protected abstract void sendResponse ( Message inMessage );

  /** Adds the <code>halt</code> element. */
  public void handleX2ODataToXML(
      X2OData    inX2OData,
      StringBuffer  inBuffer )
  {
    // done() is set before the reply is written, but run() still sends this reply because its done
    // check comes before respond().
    if ( inX2OData.getTagName().equals( "halt" ) ) {
      done();
      inBuffer.append( "<halted/>" );
    } else {
      super.handleX2ODataToXML( inX2OData, inBuffer );
    }
  }

  /** Returns true if the throwable, or any of its causes, is a routine
      connection failure not worth logging. */
  public boolean getIsBoring( Throwable inThrowable ) {
    // Walks the whole cause chain and ends when getCause() returns null. Each link is matched by
    // substring of toString(), so both the class name and the message are searched.
    for ( Throwable theThrowable = inThrowable;
          theThrowable != null;
          theThrowable = theThrowable.getCause() )
    {
      String theString = theThrowable.toString();
      if ( (theString.indexOf( "Unexpected end of stream" ) >= 0) ||
           (theString.indexOf( "Error writing message" ) >= 0) ||
           (theString.indexOf( "Bad socket" ) >= 0) ||
           (theString.indexOf( kConnectionResetMessage ) >= 0) ||
           (theString.indexOf( kConnectionClosedMessage ) >= 0) ||
           (theString.indexOf( kOldConnectionAbortedMessage ) >= 0) ||
           (theString.indexOf( kNewConnectionAbortedMessage ) >= 0) )
      {
        return true;
      }
    }
    return false;
  }

  /** Open the channels, then waits for and responds to requests until
      <code>getDone()</code>. The channels are closed when done. */
  public void run() {
    try {
      open();
      // Cleared only after open() returns. If open() throws, the loop never runs, the catch calls
      // done(), and close() still runs.
      mDone = false;
      while ( !getDone() ) {
        Message theMessage = receiveMessage( kDefaultAvailabilityTimeout );
        // Checked again after the blocking receive, so a done() that arrives while waiting drops
        // that message without a reply.
        if ( !getDone() ) {
          Message theResponse = respond( theMessage );
          sendResponse( theResponse );
        }
      }
    } catch ( Throwable throwable ) {
      if ( !getIsBoring( throwable ) ) {
        EventLog.logException(
            "Exception in " + getLogName() + ".run()", throwable );
      }
      done();
    }
    // Outside the try, so it runs after a normal exit and after any caught throwable. close() must
    // therefore cope with a failed or partial open().
    close();
  }


}
