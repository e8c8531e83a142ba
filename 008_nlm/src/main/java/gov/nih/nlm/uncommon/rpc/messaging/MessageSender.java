package gov.nih.nlm.uncommon.rpc.messaging;

public abstract class MessageSender extends MessageHandler {
  /** Opens the channels. */
  public abstract void open();
  /** Closes the channels. */
  public abstract void close();

  /** Delegates to <code>close()</code>. */
  protected void finalize() throws Throwable {
    try {
      // Exceptions are swallowed so that super.finalize() still runs.
      close();
    } catch ( Exception exception ) { }
    super.finalize();
  }

  /** Sends a message to the server. */
  protected abstract void sendMessage ( Message inMessage );

  /** Receives a response from the server. */
  protected abstract Message receiveResponse ( int inResponseTimeout );

  /** Delegates to <code>sendMessage()</code> and
      <code>receiveResponse()</code>. */
  protected Message handleResponse ( Message inMessage) {
    // The request must be sent before waiting. The wait for the response is bounded by
    // getResponseTimeout().
    sendMessage ( inMessage );
    Message theResponse = receiveResponse( getResponseTimeout() );
    return theResponse;
  }


}
