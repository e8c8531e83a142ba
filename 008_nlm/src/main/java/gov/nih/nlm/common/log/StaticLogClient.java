package gov.nih.nlm.common.log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.NumberFormat;

/**
 * A static logging client.
 * This class keeps no state; each call sends a single UDP datagram
 * to a logging server or to any application listening on the given port.
 *
 * @see LogClient
 */
public class StaticLogClient
{
    static final String __ID = "$Id: StaticLogClient.java,v 1.1 2000-02-07 19:07:04 jsmith Exp $";

    public static final String kHitMessageType = "Hit";
    public static final String kLoadMessageType = "Load";
    public static final String kElapsedTimeMessageType = "Elapsed";
    public static final String kXYDataMessageType = "XYData";

    /**
     * Log a message.
     * @param inHost host name
     * @param inPort UDP port
     * @param inMessage message string
     */
    public static void log(String inHost, int inPort, String inMessage)
    {
        // Both nulls take the two-string overload, so only timestamp, local host name and the
        // message are sent, with no source or type field.
        log(inHost, inPort, (String)null, (String)null, inMessage);
    }

    /**
     * Log a message.
     * @param inHost host name
     * @param inPort UDP port
     * @param inSourceName origination string
     * @param inMessageType message type string
     * @param inMessage message string
     */
    public static void log(String inHost, int inPort, String inSourceName, String inMessageType, String inMessage)
    {
        DatagramSocket theDatagramSocket = null;

        try
        {
            theDatagramSocket = new DatagramSocket();

            // Record layout is time|host[|source][|type][|message], with '|' as separator. A null
            // part is left out, so readers cannot tell which fields are present by position alone.
            String message = String.valueOf(System.currentTimeMillis())
                + "|" + InetAddress.getLocalHost().getHostName();
            if (inSourceName != null)
            {
                // The name cannot have spaces in it, do simple substitution!
                message += "|" + inSourceName.replace(' ', '_');
            }
            if (inMessageType != null)
            {
                message += "|" + inMessageType;
            }
            if (inMessage != null)
            {
                message += "|" + inMessage;
            }

            String theFullMessage = message;

            // Encoded as UTF-8 so the byte count, not the char count, gives the datagram length. A
            // message too long for one datagram fails in send and is only reported below.
            byte[] theData = theFullMessage.getBytes("UTF-8");

            InetAddress theHostAddress = InetAddress.getByName(inHost);

            DatagramPacket theDatagramPacket = new DatagramPacket(theData, theData.length, theHostAddress, inPort);

            theDatagramSocket.send(theDatagramPacket);

        }
        catch (Exception e)
        {
            System.err.println("StaticLogClient: " + e);
        }
        // Closed outside the try so the socket is released whether or not send succeeded.
        if (theDatagramSocket != null)
        {
            try
            {
                theDatagramSocket.close();
            }
            catch (Exception e)
            {
            }
            theDatagramSocket = null;
        }
    }

    /**
     * Log a hit.
     * @param inHost host name
     * @param inPort UDP port
     * @param inSourceName origination string
     */
    public static void logHit(String inHost, int inPort, String inSourceName)
    {
        // A hit always carries the fixed count "1.00", in the same two-decimal form the numeric
        // loggers produce.
        log(inHost, inPort, inSourceName, kHitMessageType, "1.00");
    }

    /**
     * Log a load.
     * @param inHost host name
     * @param inPort UDP port
     * @param inSourceName origination string
     * @param inLoad load
     */
    public static void logLoad(String inHost, int inPort, String inSourceName, double inLoad)
    {
        // NumberFormat.getInstance() uses the default locale, so the decimal separator may be a
        // comma. Grouping is off so 1234.5 gives "1234.50", never "1,234.50", which keeps the
        // value one token between '|' separators.
        NumberFormat theFormat = NumberFormat.getInstance();
        theFormat.setMinimumFractionDigits(2);
        theFormat.setMaximumFractionDigits(2);
        theFormat.setGroupingUsed(false);

        log(inHost, inPort, inSourceName, kLoadMessageType, theFormat.format(inLoad));
    }

    /**
     * Log an elapsed time.
     * @param inHost host name
     * @param inPort UDP port
     * @param inSourceName origination string
     * @param inElapsedTime Elapsed time
     */
    public static void logElapsedTime(String inHost, int inPort, String inSourceName, double inElapsedTime)
    {
        NumberFormat theFormat = NumberFormat.getInstance();
        theFormat.setMinimumFractionDigits(2);
        theFormat.setMaximumFractionDigits(2);
        theFormat.setGroupingUsed(false);

        log(inHost, inPort, inSourceName, kElapsedTimeMessageType, theFormat.format(inElapsedTime));
    }

    /**
     * Log xy data.
     * @param inHost host name
     * @param inPort UDP port
     * @param inSourceName origination string
     * @param inX x value
     * @param inY y value
     */
    public static void logXYData(String inHost, int inPort, String inSourceName, double inX, double inY)
    {
        NumberFormat theFormat = NumberFormat.getInstance();
        theFormat.setMinimumFractionDigits(2);
        theFormat.setMaximumFractionDigits(2);
        theFormat.setGroupingUsed(false);

        // X and y travel as two '|'-separated fields after the type, e.g. 1.5 and 2 give
        // "1.50|2.00".
        log(inHost, inPort, inSourceName, kXYDataMessageType, theFormat.format(inX) + "|" + theFormat.format(inY));
    }

    /**
     * For testing.
     * @param argv program arguments (unused).
     */
    public static void main(String[] argv)
    {
        for (int i = 0; i < 100; i++)
        {
            // Sends 100 elapsed-time records, 0.00 to 99.00, about 100 ms apart.
            logElapsedTime("jsmith-pc.example", 31415, "Test", i);

            try
            {
                Thread.currentThread().sleep(100);
            }
            catch (Exception e)
            {
            }
        }
    }
}
