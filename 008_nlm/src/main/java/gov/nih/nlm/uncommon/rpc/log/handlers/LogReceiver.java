package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.XMLToLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.xml.sax.SAXException;

/******************************************************************
 * Receives log messages over UDP, dispatching them to registered
 * handlers.
 */

public class LogReceiver
    implements Runnable, LogHandlerInterface
{
    /******************************************************************
     ******************************************************************/

    /**
     * Default name for the log facility.
     */
    public static final String            kReceiver             = "Receiver";

    /**
     * Default size of incoming buffer.
     */
    public static final int               kQueueSize            = 1000;

    /**
     * Size of a data buffer for a DatagramPacket.
     */
    public static final int               kDataBufferLength     = 4*1024;

    /**
     * Default port.
     */
    protected static final int            kReceiverPort         =
        Preferences.getInt("uncommon.log.receiver.receiver_port",31417);

    private int                           mReceiverPort         = -1;

    private LogFacility                   mLogFacility          = null;

    /**
     * The flag is tested only between receive() calls. abortLogging() does not interrupt a receive
     * that is already blocked, whereas close() closes the socket, which makes that receive throw.
     */
    private boolean                       mDone                 = false;

    private byte[]                        mDataBuffer           = null;
    private DatagramSocket                mDatagramSocket       = null;

    private X2OParser                     mX2OParser            = null;

    /******************************************************************
     * Default Constructor.
     */
    public LogReceiver(int                   inReceiverPort,
                       LogFacility           inLogFacility
                      )
    { if (inReceiverPort<=0 || inReceiverPort>65535)
          throw new RuntimeException
              ("Invalid reciever port, " + inReceiverPort);

      mReceiverPort  = inReceiverPort;

      mLogFacility   = inLogFacility;

      initSocket();
    }

    /******************************************************************
     * Constructor.
     */
    public LogReceiver(int                  inReceiverPort,
                       LogHandlerInterface  inHandler)
    {this(inReceiverPort, new LogFacility(kReceiver, kQueueSize, inHandler));
    }

    /******************************************************************
     * Default Constructor, when nothing is yet listening.
     */
    public LogReceiver(int     inReceiverPort)
    {this(inReceiverPort, new LogFacility(kReceiver, kQueueSize));
    }

    /**
     * Constructor using the port from the preferences.
     */
    public LogReceiver()
    {this(kReceiverPort);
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

    /********************************************************************/
    /*
     * Get log facility.
     */
    public LogFacility  getFacility()
    { return mLogFacility;
    }

    /******************************************************************
     * Add handler to internal log facility.
     */
    public void addHandler(LogHandlerInterface  inLogHandlerInterface)
    { mLogFacility.addHandler(inLogHandlerInterface);
    }

    /******************************************************************
     * Clear internal log facility's handlers.
     */
    public void clearHandlers()
    { mLogFacility.clearHandlers();
    }

    /*****************************************************************/
    /*
     * Tells the receiver to stop.
     */
    public void abortLogging()
    {
        mDone = true;
    }

    /*****************************************************************/
    /*
     * Call from constructor, opens up port for listening.
     */
    private void initSocket()
    { if (mReceiverPort > 0 && mReceiverPort<= 65535)
      { try
        { mDatagramSocket             = new DatagramSocket(mReceiverPort);

          // A datagram larger than 4 KiB has its excess bytes discarded by
          // DatagramSocket.receive().
          mDataBuffer = new byte[kDataBufferLength];

          System.out.println
              (ReportUtils.reportHeader
               ("LogReceiver listening for UDP on "
                + ReportUtils.getHostName()
                + ":"
                + mReceiverPort
                ,
                System.currentTimeMillis()
               )
              );
        }
        catch(IOException IOE)
        { close();

          // Before throwing, close() has already closed the facility that was passed in.
          throw new RuntimeException("LogReceiver cannot open socket", IOE);
        }

        // The parser is created only once the socket has opened.
        mX2OParser = new X2OParser(new XMLToLog());
      }
    }

    /*****************************************************************/
    /*
     * Close receiver, by stopping background thread.
     */
    public void close()
    { // signal receiver to stop (see run())
      mDone = true;

      // Closing the facility here drains its buffer into the handlers.
      if (mLogFacility != null)
      { mLogFacility.close();
        mLogFacility = null;
      }
      if (mDatagramSocket != null)
      { try
        { mDatagramSocket.close();
        }
        catch(Exception E)
        {}
        mDatagramSocket = null;

        mDataBuffer = null;
      }

      if (mX2OParser != null)
      { mX2OParser.close();
        mX2OParser = null;
      }
    }

    /******************************************************************
     * Parses an xml string into a log message.
     */
    protected LogMessage parseMessage(String  inXML)
    { LogMessage theLogMessage = null;

      try
      {
        // XML that cannot be parsed yields null. Other exceptions reach receive(), which drops
        // them.
        theLogMessage = (LogMessage)mX2OParser.xmlToObject(inXML);
      }
      catch(SAXException E)
      {}

      // null if the xml could not be parsed
      return theLogMessage;
    }

    /******************************************************************
     * Extracts an xml message that is "packed" into a datagram packet.
     */
    protected String extractMessage(DatagramPacket  inDatagramPacket)
    {
        // The first 4 bytes of each datagram are skipped. The remaining getLength() - 4 bytes are
        // decoded as UTF-8 XML.
        int    theNBytes = inDatagramPacket.getLength() - 4;

        return
            Conversions.bytesToUTF8String
                (inDatagramPacket.getData(),
                    4,
                    theNBytes
                );
    }

    /******************************************************************
     * Receives one datagram and parses it into a log message,
     * returning null on failure.
     */
    protected LogMessage receive()
    { // blocks until packet arrives, but that's ok
      // we won't dispatch it until we have the entire
      // thing.
      //
      LogMessage theLogMessage = null;

      if (mDatagramSocket != null && mDataBuffer != null)
      { DatagramPacket theDatagramPacket;

        // A fresh packet each time resets its length to the full buffer, because receive() shrinks
        // a packet's length to the size of the datagram it received.
        theDatagramPacket =
            new DatagramPacket(mDataBuffer,
                               mDataBuffer.length
                              );

        String theXML = null;

        try
        { mDatagramSocket.receive(theDatagramPacket);

          theXML = extractMessage(theDatagramPacket);

          theLogMessage = parseMessage(theXML);
        }
        catch(Exception E)
        { // nothing you can do
        }
      }

      return theLogMessage;
    }

    /******************************************************************
     * Send log request.
     */
    public void log(LogMessage  inLogMessage)
    { if (inLogMessage != null &&
          mLogFacility != null)
          mLogFacility.log(inLogMessage);
    }

    /******************************************************************
     * The background thread runs in this method.
     */
    public void run()
    { LogMessage theLogMessage;

      while(!mDone)
      { theLogMessage = receive();

        // A null from a failed receive or parse is dropped without any report.
        if (theLogMessage != null)
            log(theLogMessage);
      }

      // The receiver closes its facility and socket itself once the loop ends.
      close();
   }
}
