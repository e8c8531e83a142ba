package gov.nih.nlm.common.log;

import gov.nih.nlm.common.text.SafeSimpleDateFormat;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * <p>Base of the log receivers: receives the datagrams of a {@link BaseLogSender},
 * "time|host|source|type|message", on a port, appends each, as formatted by the subclass, to
 * the file filenameRoot.log, and passes the datagram on to an echo host, when one is given, on
 * the same port.
 */
public abstract class BaseLogReceiver
  {

  /**
   * One received log message.  */
  protected static class LogMessage
    {
    public long mTimeReceived;
    public long mTime;
    public String mHost;
    public String mSource;
    public String mType;
    public String mMessage;

    /**
     * Parses a record "time|host|source|type|message"; the message may hold "|".  */
    public LogMessage ( String inRecord, long inTimeReceived )
      {
      mTimeReceived = inTimeReceived;
      // The limit of 5 keeps a "|" inside the message in the last field. Missing fields become "".
      String[] theFields = inRecord.split ( "\\|", 5 );
      // A time that is not a number throws NumberFormatException, which run catches, and the
      // record is then written raw.
      mTime = Long.parseLong ( theFields[ 0 ] );
      mHost = ( theFields.length > 1 ? theFields[ 1 ] : "" );
      mSource = ( theFields.length > 2 ? theFields[ 2 ] : "" );
      mType = ( theFields.length > 3 ? theFields[ 3 ] : "" );
      mMessage = ( theFields.length > 4 ? theFields[ 4 ] : "" );
      }
    }

  /**
   * The largest datagram received.  */
  public static final int kMaxMessageLength = 65536;

  /**
   * The format of times.  */
  protected static SafeSimpleDateFormat gDateFormat =
    new SafeSimpleDateFormat ( "yyyy-MM-dd HH:mm:ss.SSS" );

  protected DatagramSocket mDatagramSocket = null;
  protected String mFilenameRoot = null;
  protected InetAddress mEchoAddress = null;
  protected int mPort = -1;
  protected volatile boolean mDone = false;


  /**
   * Listens on the given port, writes to filenameRoot.log and echoes to the given host (none
   * when null).  */
  public BaseLogReceiver ( int inPort, String inFilenameRoot, String inEchoHost )
    throws Exception
    {
    mPort = inPort;
    mFilenameRoot = inFilenameRoot;
    if ( inEchoHost != null )
      {
      // The echo host is resolved once here. An unknown host fails the constructor.
      mEchoAddress = InetAddress.getByName ( inEchoHost );
      }
    // The port is bound now, so a port already in use fails the constructor.
    mDatagramSocket = new DatagramSocket ( inPort );
    }


  /**
   * Returns the line written for the given message, without its line end.  */
  protected abstract String format ( LogMessage inLogMessage );


  /**
   * Formats a time in milliseconds.  */
  protected String formatTime ( long inTime )
    {
    return gDateFormat.format ( new Date ( inTime ) );
    }


  /**
   * Receives, writes and echoes messages until stopped.  */
  public void run()
    throws Exception
    {
    // The file is opened in append mode, so earlier runs' lines are kept.
    Writer theWriter = new OutputStreamWriter
      ( new FileOutputStream ( mFilenameRoot + ".log", true ), "UTF-8" );
    byte[] theBuffer = new byte[ kMaxMessageLength ];
    try
      {
      while ( !mDone )
        {
        // A new packet is made each time because receive shrinks a packet's length to the last
        // datagram. A reused packet would cut longer datagrams.
        DatagramPacket thePacket = new DatagramPacket ( theBuffer, theBuffer.length );
        try
          {
          mDatagramSocket.receive ( thePacket );
          }
        catch ( Exception e )
          {
          // close() sets mDone and then closes the socket, which makes receive throw. That
          // exception ends the loop quietly, and other failures propagate.
          if ( mDone ) break;
          throw e;
          }
        String theRecord = new String
          ( thePacket.getData(), 0, thePacket.getLength(), "UTF-8" );
        if ( mEchoAddress != null )
          {
          // The raw bytes are passed on before the record is written, to the same port number on
          // the echo host.
          mDatagramSocket.send ( new DatagramPacket
            ( thePacket.getData(), thePacket.getLength(), mEchoAddress, mPort ) );
          }
        try
          {
          // Any RuntimeException from parsing or from the subclass's format falls back to the raw
          // record.
          theWriter.write ( format ( new LogMessage ( theRecord, System.currentTimeMillis() ) ) );
          }
        catch ( RuntimeException e )
          {
          // A malformed record is written as received.
          theWriter.write ( theRecord );
          }
        // The line end is added here, since format returns a line without one.
        theWriter.write ( "\n" );
        // Each record is flushed so the file stays current while the loop blocks on receive.
        theWriter.flush();
        }
      }
    finally
      {
      theWriter.close();
      }
    }


  /**
   * Stops the run loop and closes the socket.  */
  public void close()
    {
    // mDone must be set before the socket closes, so the receive failure is read as a stop.
    mDone = true;
    mDatagramSocket.close();
    }

  }
