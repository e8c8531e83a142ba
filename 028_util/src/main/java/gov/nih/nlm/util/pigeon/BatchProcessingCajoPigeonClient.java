package gov.nih.nlm.util.pigeon;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Util;

import java.io.IOException;

/**
 * A PigeonClient that communicates with the server using the Cajo
 * library.  This particular implementation allows you to specify a
 * BatchProcess subclass that processes received objects; its
 * responses are sent back to the server.
 */
public class BatchProcessingCajoPigeonClient extends SingleServerCajoPigeonClient
{
  // =============================== fields ===============================

  // logging facility
  private static final Log log = new Log(BatchProcessingCajoPigeonClient.class);

  // the processing class used to actually process the incoming pigeons
  private final BatchProcess process;

  // ============================== methods ===============================

  /**
   * Create a new BatchProcessingCajoPigeonClient.
   *
   * @param process
   *   The BatchProcess implementing class used to actually process
   *   the incoming processes and return responses for them.
   * @param name
   *   The name of this client.  This will be used for the server to
   *   register the client so it can look it up.
   */
  public BatchProcessingCajoPigeonClient(BatchProcess process, String name)
    throws IOException
  {
    // The default port is 1198.
    this(process, name, 1198);
  }

  /**
   * Create a new BatchProcessingCajoPigeonClient.
   *
   * @param process
   *   The BatchProcess implementing class used to actually process
   *   the incoming processes and return responses for them.
   * @param name
   *   The name of this client.  This will be used for the server to
   *   register the client so it can look it up.
   * @param port
   *   The port to use.
   */
  public BatchProcessingCajoPigeonClient(BatchProcess process, String name, int port)
    throws IOException
  {
    // The process field is assigned after super() returns, so a receive() arriving during
    // construction would see a null process.
    super(name, port);
    this.process = process;
  }

  /**
   * Receive a Pigeon from the server, and pass it on to the
   * BatchProcess object.  If a response is generated, wrap it in
   * another pigeon and send it back to the server.
   *
   * The current model for this is multithreaded in the sense that we
   * launch each request handler in its own thread.  The response
   * pigeon is then returned directly to the server.
   */
  @Override
  public void receive(final Pigeon pigeon)
  {
    // launch a new thread so we can return immediately
    new Thread()
    {
      // Each pigeon runs on its own thread, so responses may be sent in a different order than
      // pigeons arrived, and process() may be called concurrently.
      @Override
      public void run()
      {
        // special-case ack pigeons
        if(pigeon instanceof AckPigeon)
        {
          // An ack answers with a new AckPigeon whose response ID is the received pigeon's ID, and
          // it does not reach the BatchProcess.
          AckPigeon ack = new AckPigeon();
          ack.setResponseID(pigeon.getID());
          send(ack);
          return;
        }

        // special-case finish pigeons
        if(pigeon instanceof FinishPigeon)
        {
          // do any necessary finishing
          log.info("Shutting down.");
          // finish() runs before the client disconnects, while sending is still possible.
          process.finish();
          // and disconnect
          disconnect();
          // and finally, return
          return;
        }

        // log the start of processing
        log.finest("START:receive({0})", pigeon.getID());

        // now, process the pigeon
        Pigeon p = null;
        // Any Throwable, Errors included, is sent back to the server as an ExceptionPigeon instead
        // of ending the thread silently.
        try
        {
          // process the pigeon
          p = process.process(pigeon);
        }
        catch(Throwable t)
        {
          // if this throws something, return an exception object
          ExceptionPigeon ep = new ExceptionPigeon(t);
          // The response ID ties the exception to the request that caused it.
          ep.setResponseID(pigeon.getID());
          send(ep);
          log.finest("EXCEPTION:receive({0}) : {1}", pigeon.getID(), t.getClass().getName());
          return;
        }

        // set it as a response to the original pigeon
        p.setResponseID(pigeon.getID());
        // and send the message back
        send(p);
        // A null result from process() fails at setResponseID above with a NullPointerException,
        // and then nothing is sent.
        log.finest("END:receive({0})", pigeon.getID());
      }
    }.start();
  }

  /**
   * Create a new BatchProcessingCajoPigeonClient that wraps an object
   * of the specified classname.
   *
   * @param argv 
   *   The first element should be the filename of the properties file
   *   to use.  The second element should be the name of the class to
   *   wrap, and the third element should be the name of this client.
   *   The fourth element should be the name of the server to connect
   *   to, and the fifth element should be the name of the host to
   *   connect on.
   */
  public static void main(String[] argv) throws Exception
  {
    // initialize the configuration
    argv = Config.init(argv[0], argv);

    // get the name of the processing class
    String clientClassName = argv[1];
    // get the name of the client
    String clientName = argv[2];
    // we'll always listen on the hostname that ran this
    String clientHost = Util.getHostname();

    // get the name of the server to connect to
    String serverName = argv[3];
    // get the name of the server host to connect on
    String serverHost = argv[4];

    // create the processing object and the client wrapping it
    BatchProcess process = (BatchProcess) Util.newInstance(clientClassName);
    // This uses the default-port constructor; argv gives no way to choose the port.
    BatchProcessingCajoPigeonClient client =
      new BatchProcessingCajoPigeonClient(process, clientName);
    // and connect to the server
    client.connect(serverHost, serverName, clientHost);
  }
}
