package gov.nih.nlm.common.log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * <p>Base of the static log senders (error, debugging, load): sends one UDP datagram per
 * message, "time|host|source|type|message", to a {@link BaseLogReceiver}.  */
public class BaseLogSender
  {

  /**
   * Sends the given message, with the given source name and message type, to the given host
   * and port, and also prints it when local echo is on.  Failures to send are reported on
   * System.err only.  */
  protected static void log ( String inHost, int inPort, boolean inLocalEcho,
                              String inSourceName, String inMessageType,
                              String inMessage )
    {
    // A socket is opened for each message and closed afterwards, even when sending fails.
    DatagramSocket theDatagramSocket = null;
    try
      {
      String theSourceName =
        ( inSourceName == null ? "" : inSourceName.replace ( ' ', '_' ) );
      // Same record layout as BaseLogClient. The host name is looked up on every call.
      String theRecord = System.currentTimeMillis()
        + "|" + InetAddress.getLocalHost().getHostName()
        + "|" + theSourceName
        + "|" + inMessageType
        + "|" + inMessage;
      // The echo comes before the send, so the record is printed even when the send fails.
      if ( inLocalEcho )
        {
        System.out.println ( theRecord );
        }
      byte[] theData = theRecord.getBytes ( "UTF-8" );
      theDatagramSocket = new DatagramSocket();
      theDatagramSocket.send ( new DatagramPacket
        ( theData, theData.length, InetAddress.getByName ( inHost ), inPort ) );
      }
    catch ( Exception e )
      {
      // Failures are printed only. The caller never sees them.
      System.err.println ( "BaseLogSender: " + e );
      }
    if ( theDatagramSocket != null )
      {
      theDatagramSocket.close();
      }
    }

  }
