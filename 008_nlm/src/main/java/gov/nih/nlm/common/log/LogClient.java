package gov.nih.nlm.common.log;

/**
 * <p>This class sends logging messages to a {@link LogServer}.
 */
public class LogClient extends BaseLogClient
  {

  /**
   * CVS ID.
   */
  static final String __ID =
  "$Id: LogClient.java,v 1.18 2000-01-17 20:24:23 jdoe Exp $";

  /**
   * The default host.
   */
  public static final String kDefaultHost = "loghost.example";

  /**
   * The default port.
   */
  public static final int kDefaultPort = 31413;

  /**
   * The debug message type.
   */
  public static final String kDebugMessageType = "Debug";

  /**
   * The error message type.
   */
  public static final String kErrorMessageType = "Error";

  /**
   * The event message type.
   */
  public static final String kEventMessageType = "Event";

  /**
   * The command message type.
   */
  public static final String kCommandMessageType = "Command";

  /**
   * No debug level.
   */
  public static final int kNoDebugLevel = 0;

  /**
   * Terse debug level.
   */
  public static final int kTerseDebugLevel = 1;

  /**
   * Standard debug level.
   */
  public static final int kStandardDebugLevel = 2;

  /**
   * Verbose debug level.
   */
  public static final int kVerboseDebugLevel = 3;

  /**
   * Bloated debug level.
   */
  public static final int kBloatedDebugLevel = 4;

  /**
   * Host.
   */
  protected static String gLogHost = null;

  /**
   * Port.
   */
  protected static int gLogPort = -1;

  /**
   * Global debug level.
   */
  protected static int gGlobalDebugLevel = kNoDebugLevel;

  /**
   * Debug level.
   */
  protected int mDebugLevel = kNoDebugLevel;


  /**
   * Initializes logging to connect to the given host and port.
   */
  public static synchronized void initLogging(String inLogHost, int inLogPort)
  {
    gLogHost = inLogHost;
    gLogPort = inLogPort;
  }


  /**
   * <p>Initializes logging to connect to the default host and port.
   */
  public static synchronized void initLogging()
    {
    initLogging ( kDefaultHost, kDefaultPort );
    }


  /**
   * Sets the global debug level.  
   */
  public static synchronized void setGlobalDebugLevel ( int inGlobalDebugLevel )
    {
    gGlobalDebugLevel = inGlobalDebugLevel;
    }


  /**
   * Creates a logging client with the given host, port, default
   * source name and debug level.
   */
  public LogClient ( String inSourceName, String inHost,
                     int inPort, int inDebugLevel )
    {
	super ( inSourceName, inHost, inPort );
	mDebugLevel = inDebugLevel;
    }


  /**
   * Creates a logging client with the given default source name and
   * debug level.
   */
  public LogClient ( String inSourceName, int inDebugLevel )
    {
	// Reads the static host and port at construction time; initLogging must run first, or the
	// client gets null and -1.
	this ( inSourceName, gLogHost, gLogPort, inDebugLevel );
    }


  /**
   * Sets the debug level.  */
  public void setDebugLevel ( int inDebugLevel ) { mDebugLevel = inDebugLevel; }


  /**
   * Logs a debug message with the given level and default source name.
   */
  public void logDebug ( int inDebugLevel, String inMessage )
    {
      // A message passes if either the client's own level or the global level allows it.
      if ( ( inDebugLevel <= mDebugLevel ) || ( inDebugLevel <= gGlobalDebugLevel ) )
	    {
	      log ( kDebugMessageType, inMessage );
	    }
    }


  /**
   * Tells whether a debug message at the given level would be sent.
   */
  public boolean willLogDebug(int inDebugLevel)
    {
    // Also returns false when the socket or host address is missing, so callers can skip building
    // a message that could not be sent.
    return mHostAddress != null && mDatagramSocket != null &&
      ((inDebugLevel <= mDebugLevel) || (inDebugLevel <= gGlobalDebugLevel));
    }


  /**
   * Logs an error message with the given default source name.
   */
  public void logError ( String inMessage )
    {
    log ( kErrorMessageType, inMessage );
    }


  /**
   * Logs an event message.
   */
  public void logEvent ( String inMessage )
    {
    log ( kEventMessageType, inMessage );
    }


  /**
   * Logs a command message.
   */
  public void logCommand ( String inMessage )
    {
    log ( kCommandMessageType, inMessage );
    }

  }
