package gov.nih.nlm.common.log;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * <p>Base of the logging servers: receives UDP datagrams on a port and writes each, as
 * formatted by the subclass, to a file (appending), or to System.out when no file is given.
 */
public abstract class BaseLogServer
  {

  /**
   * The largest datagram received.  */
  public static final int kMaxMessageLength = 65536;

  /**
   * The socket listening for messages.  */
  protected DatagramSocket mDatagramSocket = null;

  /**
   * The file name, or null for System.out.  */
  protected String mFilename = null;

  /**
   * Set to stop the run loop.  */
  protected volatile boolean mDone = false;


  /**
   * Creates a logging server listening on the given port, writing to the given file.  */
  public BaseLogServer ( int inPort, String inFilename )
    throws Exception
    {
    mFilename = inFilename;
    mDatagramSocket = new DatagramSocket ( inPort );
    }


  /**
   * Returns the port listened on.  */
  public int getPort()
    {
    // The socket's actual port is returned, so port 0 in the constructor lets the system pick one.
    return mDatagramSocket.getLocalPort();
    }


  /**
   * Returns the text written for the given received message, line end included.  */
  public abstract String format ( String inMessage );


  /**
   * Receives and writes messages until stopped.  */
  public void run()
    throws Exception
    {
    // System.out is wrapped to write UTF-8, like the file.
    Writer theWriter = ( mFilename == null
      ? new OutputStreamWriter ( System.out, "UTF-8" )
      : new OutputStreamWriter ( new FileOutputStream ( mFilename, true ), "UTF-8" ) );
    byte[] theBuffer = new byte[ kMaxMessageLength ];
    try
      {
      while ( !mDone )
        {
        // A new packet each time keeps its length at the full buffer, because receive shrinks it.
        DatagramPacket thePacket = new DatagramPacket ( theBuffer, theBuffer.length );
        try
          {
          mDatagramSocket.receive ( thePacket );
          }
        catch ( Exception e )
          {
          // close() sets mDone before closing the socket, so this exception is a stop. Any other
          // failure propagates.
          if ( mDone ) break;
          throw e;
          }
        String theMessage = new String
          ( thePacket.getData(), 0, thePacket.getLength(), "UTF-8" );
        try
          {
          // format includes the line end, so the fallback adds its own.
          theWriter.write ( format ( theMessage ) );
          }
        catch ( RuntimeException e )
          {
          // A malformed message is written as received.
          theWriter.write ( theMessage + "\n" );
          }
        theWriter.flush();
        }
      }
    finally
      {
      // Only the file is closed. System.out stays open for the rest of the program.
      if ( mFilename != null ) theWriter.close();
      }
    }


  /**
   * Stops the run loop and closes the socket.  */
  public void close()
    {
    mDone = true;
    mDatagramSocket.close();
    }

  }
