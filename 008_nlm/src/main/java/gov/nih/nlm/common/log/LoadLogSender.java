package gov.nih.nlm.common.log;

import java.text.NumberFormat;

/**
 * <p>This class sends load logging messages.  */
public class LoadLogSender extends BaseLogSender
  {

  /**
   * CVS ID.  */
  static final String __ID =
  "$Id: LoadLogSender.java,v 1.1 2001-01-03 20:27:23 bjones Exp $";

  /**
   * The default host.  */
  public static final String kDefaultHost = "loadhost.example";

  /**
   * The default logging port for the load log.  */
  public static final int kDefaultPort = 31404;

  /**
   * The number of fraction digits.  */
  public static final int kNFractionDigits = 3;

  /**
   * The hit message type.  */
  public static final String kHitMessageType = "Hit";

  /**
   * The y-value message type.  */
  public static final String kYValueMessageType = "YValue";

  /**
   * The x-y values message type.  */
  public static final String kXYValuesMessageType = "XYValues";

  /**
   * The t-y values message type.  */
  public static final String kTYValuesMessageType = "TYValues";

  /**
   * Logging host.  */
  private static String gHost = kDefaultHost;

  /**
   * Logging port.  */
  private static int gPort = kDefaultPort;

  /**
   * Number format.  */
  private static NumberFormat gNumberFormat = loadNumberFormat();


  /**
   * Loads a number format.  */
  protected static NumberFormat loadNumberFormat()
    {
    // Uses the default locale, so the decimal separator may not be "."; it always gives exactly 3
    // fraction digits and no grouping, for example 1234.5 becomes "1234.500".
    NumberFormat theNumberFormat = NumberFormat.getInstance();
    theNumberFormat.setMinimumFractionDigits ( kNFractionDigits );
    theNumberFormat.setMaximumFractionDigits ( kNFractionDigits );
    theNumberFormat.setGroupingUsed ( false );
    
    return theNumberFormat;
    }


  /**
   * Formats the given number with the shared number format.  */
  private static String formatNumber ( double inValue )
    {
    synchronized ( gNumberFormat )
      {
      return gNumberFormat.format ( inValue );
      }
    }


  /**
   * Sets the logging host and port to the given values.  */
  public static synchronized void setHostAndPort
    ( String inHost, int inPort )
    {
    gHost = inHost;
    gPort = inPort;
    }


  /**
   * Logs the given message with the given message type and source name.  */
  private static void log ( String inSourceName, String inMessageType,
                            String inMessage )
    {
    // Local echo is always off for load messages.
    log ( gHost, gPort, false,
          inSourceName, inMessageType, inMessage );
    }


  /**
   * Logs a hit with the given source name.  */
  public static void logHit ( String inSourceName )
    {
    // A hit is sent as the fixed value "1.000", in the same shape as a formatted value.
    log ( inSourceName, kHitMessageType, "1.000" );
    }


  /**
   * Logs a y value with the given source name.  */
  public static void logYValue ( String inSourceName, double inY )
    {
    String theFormattedY = formatNumber ( inY );
    log ( inSourceName, kYValueMessageType, theFormattedY );
    }


  /**
   * Logs x-y values with the given source name.  */
  public static void logXYValues ( String inSourceName,
                                   double inX, double inY )
    {
    String theFormattedX = formatNumber ( inX );
    String theFormattedY = formatNumber ( inY );
    // The pair is joined with "|", for example 2 and 0.5 become "2.000|0.500".
    log ( inSourceName, kXYValuesMessageType,
          theFormattedX + "|" + theFormattedY );
    }


  /**
   * Logs t-y values with the given source name.  */
  public static void logTYValues ( String inSourceName,
                                   double inT, double inY )
    {
    String theFormattedT = formatNumber ( inT );
    String theFormattedY = formatNumber ( inY );
    log ( inSourceName, kTYValuesMessageType,
          theFormattedT + "|" + theFormattedY );
    }

  }
