package gov.nih.nlm.common.log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * <p>Base of the logging clients: holds a UDP socket and sends each message to a
 * {@link LogServer} as one datagram, "time|host|source|type|message".
 */
public class BaseLogClient
  {

  /**
   * The default source name.  */
  protected String mSourceName = null;

  /**
   * The address of the logging server, or null when it could not be resolved.  */
  protected InetAddress mHostAddress = null;

  /**
   * The port of the logging server.  */
  protected int mPort = -1;

  /**
   * The socket, or null when it could not be opened.  */
  protected DatagramSocket mDatagramSocket = null;

  /**
   * The name of this host.  */
  protected String mLocalHostName = "localhost";


  /**
   * Creates a logging client for the given source name, sending to the given host and port.
   * When the host is unknown or the socket cannot be opened, messages are dropped.  */
  public BaseLogClient ( String inSourceName, String inHost, int inPort )
    {
    mSourceName = inSourceName;
    mPort = inPort;
    try
      {
      mLocalHostName = InetAddress.getLocalHost().getHostName();
      // Without a host or a positive port, no socket is opened and log drops every message.
      if ( inHost != null && inPort > 0 )
        {
        mHostAddress = InetAddress.getByName ( inHost );
        mDatagramSocket = new DatagramSocket();
        }
      }
    catch ( Exception e )
      {
      // Any failure, the local host name lookup included, leaves the address null, so later
      // messages are dropped silently.
      System.err.println ( "BaseLogClient: " + e );
      mHostAddress = null;
      }
    }


  /**
   * Sends a message of the given type with the default source name.  */
  public void log ( String inMessageType, String inMessage )
    {
    log ( mSourceName, inMessageType, inMessage );
    }


  /**
   * Sends a message of the given type with the given source name.  */
  public synchronized void log ( String inSourceName, String inMessageType, String inMessage )
    {
    // Messages are dropped when setup failed or after close.
    if ( mHostAddress == null || mDatagramSocket == null )
      {
      return;
      }
    try
      {
      String theSourceName =
        ( inSourceName == null ? "" : inSourceName.replace ( ' ', '_' ) );
      // The field order must match what the receivers parse. Only the message, being last, may
      // hold "|". For example, "1000|hostA|my_app|ERROR|x|y".
      String theRecord = System.currentTimeMillis() + "|" + mLocalHostName
        + "|" + theSourceName + "|" + inMessageType + "|" + inMessage;
      byte[] theData = theRecord.getBytes ( "UTF-8" );
      mDatagramSocket.send ( new DatagramPacket
        ( theData, theData.length, mHostAddress, mPort ) );
      }
    catch ( Exception e )
      {
      // Send failures are printed and never thrown to the caller.
      System.err.println ( "BaseLogClient: " + e );
      }
    }


  /**
   * Closes the socket.  */
  public synchronized void close()
    {
    // Both close and log are synchronized, so a send never sees the socket closing under it. The
    // null makes later log calls drop their messages.
    if ( mDatagramSocket != null )
      {
      mDatagramSocket.close();
      mDatagramSocket = null;
      }
    }

  }
