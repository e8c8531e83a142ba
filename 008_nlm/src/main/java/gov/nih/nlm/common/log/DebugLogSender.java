package gov.nih.nlm.common.log;

/**
 * <p>This class sends debugging messages.  */
public class DebugLogSender extends BaseLogSender
  {

  /**
   * CVS ID.  */
  static final String __ID =
  "$Id: DebugLogSender.java,v 1.4 2001-01-03 18:06:10 jdoe Exp $";

  /**
   * The default host.  */
  public static final String kDefaultHost = "loghost.example";

  /**
   * The default logging port for the debugging log.  */
  public static final int kDefaultPort = 31402;

  /**
   * The debugging message types.  */
  public static final String[] kDebugMessageTypes =
      { "NoDebug", "Terse", "Standard", "Verbose", "Bloated" };

  /**
   * No debugging level.  */
  public static final int kNoDebugLevel = 0;

  /**
   * Terse debugging level.  */
  public static final int kTerseDebugLevel = 1;

  /**
   * Standard debugging level.  */
  public static final int kStandardDebugLevel = 2;

  /**
   * Verbose debugging level.  */
  public static final int kVerboseDebugLevel = 3;

  /**
   * Bloated debugging level.  */
  public static final int kBloatedDebugLevel = 4;

  /**
   * Debugging host.  */
  private static String gHost = kDefaultHost;

  /**
   * Debugging port.  */
  private static int gPort = kDefaultPort;

  /**
   * Local echo.  */
  private static boolean gLocalEcho = false;

  /**
   * Debugging level.  */
  private static int gDebugLevel = kNoDebugLevel;


  /**
   * Sets the debugging host and port to the given values.  */
  public static synchronized void setHostAndPort
    ( String inHost, int inPort )
    {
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
   * Gets the debugging level.  */
  public static synchronized int getDebugLevel()
    {
    return gDebugLevel;
    }


  /**
   * Sets the debugging level to the given value.  */
  public static synchronized void setDebugLevel ( int inDebugLevel )
    {
    // Clamps the level to 0..4, so it always indexes kDebugMessageTypes.
    gDebugLevel = Math.min ( Math.max ( inDebugLevel, kNoDebugLevel ),
                             kBloatedDebugLevel );
    }


  /**
   * Logs the given message at the given debugging level and sender.  */
  public static void logDebug ( String inSourceName, int inMessageDebugLevel,
                                String inMessage )
    {
    // The message level is tested before clamping, so a negative level is always sent, as
    // "NoDebug".
    if ( inMessageDebugLevel <= gDebugLevel )
      {
      // Clamping keeps an out-of-range level from indexing past kDebugMessageTypes; a level above
      // 4 is already filtered out by the test above unless the global level is 4.
      log ( gHost, gPort, gLocalEcho, inSourceName,
            kDebugMessageTypes[ Math.min
                                  ( Math.max ( inMessageDebugLevel,
                                               kNoDebugLevel ),
                                    kBloatedDebugLevel ) ],
            inMessage );
      }
    }

  }
