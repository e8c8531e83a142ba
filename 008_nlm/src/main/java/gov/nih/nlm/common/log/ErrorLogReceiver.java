package gov.nih.nlm.common.log;

/**
 * <p>This class is the receiver of logging messages.  */
public class ErrorLogReceiver extends BaseLogReceiver
  {

  /**
   * CVS ID.  */
  static final String __ID =
  "$Id: ErrorLogReceiver.java,v 1.4 2001-01-03 18:06:10 jdoe Exp $";

  /**
   * The default port for logging messages.  */
  public static final int kDefaultPort = 31401;

  /**
   * The default filename root for the log.  */
  public static final String kDefaultFilenameRoot = "ErrorLog";

  /**
   * The maximum number of shorter column widths.  */
  public static final int kMaxNShorterWidths = 20;

  /**
   * The multiple widths of the columns for formatted messages.  */
  private int[] mColumnWidths = { 0, 0, 0, 0, 0 };

  /**
   * The number of shorter widths since the last longer width.  */
  private int[] mNShorterWidths = { 0, 0, 0, 0, 0 };


  /**
   * Constructs a logging receiver on the given port, for generating
   * log messages, to be echoed on the given host.  */
  public ErrorLogReceiver ( int inPort, String inEchoHost )
    throws Exception
    {
    super ( inPort, kDefaultFilenameRoot, inEchoHost );
    }


  /**
   * Constructs a logging receiver on the default port, for generating
   * log messages, to be echoed on the given host.  */
  public ErrorLogReceiver ( String inEchoHost )
    throws Exception
    {
    this ( kDefaultPort, inEchoHost );
    }


  /**
   * Returns the formatted message for the given log message.  */
  protected String format ( LogMessage inLogMessage )
    {
    // Column order is fixed: received time, sent time, host, source, type; each value must be
    // non-null, since its length is read below.
    String[] theValues = new String[ mColumnWidths.length ];
    theValues[ 0 ] = formatTime ( inLogMessage.mTimeReceived );
    theValues[ 1 ] = formatTime ( inLogMessage.mTime );
    theValues[ 2 ] = inLogMessage.mHost;
    theValues[ 3 ] = inLogMessage.mSource;
    theValues[ 4 ] = inLogMessage.mType;
    
    int[] theWidths = new int[ mColumnWidths.length ];
    for ( int i = 0; i < mColumnWidths.length; i++ )
      {
      theWidths[ i ] = theValues[ i ].length();
      
      // A value at least as long as the column widens it at once and restarts the shrink count.
      if ( theWidths[ i ] >= mColumnWidths[ i ] )
        {
        mColumnWidths[ i ] = Math.max ( mColumnWidths[ i ], theWidths[ i ] );
        mNShorterWidths[ i ] = 0;
        }
      else
        {
        mNShorterWidths[ i ]++;
        
        // Only after more than 20 shorter values in a row does the column narrow, and then by one
        // per message, so widths fall slowly after a burst of long values.
        if ( mNShorterWidths[ i ] > kMaxNShorterWidths )
          {
          mColumnWidths[ i ]--;
          }
        }
      }
    
    StringBuffer theFormattedMessage = new StringBuffer();
    for ( int i = 0; i < mColumnWidths.length; i++ )
      {
      theFormattedMessage.append ( theValues[ i ] );
      // Pads to the column width plus two blanks; when the value is wider than the column, the
      // loop adds none.
      for ( int j = 0; j < mColumnWidths[ i ] - theWidths[ i ] + 2; j++ )
        {
        theFormattedMessage.append ( ' ' );
        }
      theFormattedMessage.append ( "|" );
      }
    // The free message text goes last, unpadded.
    theFormattedMessage.append ( inLogMessage.mMessage );
    
    return theFormattedMessage.toString();
    }


  /**
   * Runs a logging receiver.  */
  public static void main ( String[] args )
    {
    try
      {
      int thePort = kDefaultPort;
      if ( args.length > 0 )
        {
        try
          {
          // A port that does not parse is ignored and the default port is kept.
          thePort = Integer.parseInt ( args[ 0 ] );
          }
        catch ( Exception e )
          {
          }
        }

      // With no second argument the echo host stays null.
      String theEchoHost = null;
      if ( args.length > 1 )
        {
        theEchoHost = args[ 1 ];
        }

      ErrorLogReceiver theErrorLogReceiver =
        new ErrorLogReceiver ( thePort, theEchoHost );
      theErrorLogReceiver.run();
      }
    
    catch ( Exception e )
      {
      System.out.println ( "Exception in ErrorLogReceiver.main:  " );
      e.printStackTrace();
      }
    }

  }
