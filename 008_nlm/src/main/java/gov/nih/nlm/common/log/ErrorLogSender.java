package gov.nih.nlm.common.log;

/**
 * <p>This class sends logging messages to an {@link ErrorLogReceiver}.  */
public class ErrorLogSender extends BaseLogSender
  {

  /**
   * CVS ID.  */
  static final String __ID =
  "$Id: ErrorLogSender.java,v 1.4 2001-01-03 18:06:10 jdoe Exp $";

  /**
   * The default host.  */
  public static final String kDefaultHost = "loghost.example";

  /**
   * The default logging port.  */
  public static final int kDefaultPort = 31401;

  /**
   * The error message type.  */
  public static final String kErrorMessageType = "Error";

  /**
   * The event message type.  */
  public static final String kEventMessageType = "Event";

  /**
   * The command message type.  */
  public static final String kCommandMessageType = "Command";

  /**
   * Logging host.  */
  private static String gHost = kDefaultHost;

  /**
   * Logging port.  */
  private static int gPort = kDefaultPort;

  /**
   * Local echo.  */
  private static boolean gLocalEcho = false;


  /**
   * Sets the logging host and port to the given values.  */
  public static synchronized void setHostAndPort
    ( String inHost, int inPort )
    {
    // Host and port are written together under the class lock so that a concurrent update cannot
    // mix them.
    gHost = inHost;
    gPort = inPort;
    }


  /**
   * Sets local echo to the given value.  */
  public static synchronized void setLocalEcho ( boolean inLocalEcho )
    {
    gLocalEcho = inLocalEcho;
    }


  /**
   * Logs the given message with the given message type and source name.  */
  private static void log ( String inSourceName, String inMessageType,
                            String inMessage )
    {
    // Reads the current static host, port and echo flag at call time; these reads are not
    // synchronized.
    log ( gHost, gPort, gLocalEcho,
          inSourceName, inMessageType, inMessage );
    }


  /**
   * Logs the given message as an error and records the given source name.  */
  public static void logError ( String inSourceName, String inMessage )
    {
    log ( inSourceName, kErrorMessageType, inMessage );
    }


  /**
   * Logs the given message as an event and records the given source name.  */
  public static void logEvent ( String inSourceName, String inMessage )
    {
    log ( inSourceName, kEventMessageType, inMessage );
    }


  /**
   * Logs the given message as a command and records the given source name.  */
  public static void logCommand ( String inSourceName, String inMessage )
    {
    log ( inSourceName, kCommandMessageType, inMessage );
    }

  }
