package gov.nih.nlm.common.log;

import gov.nih.nlm.common.text.SafeSimpleDateFormat;

import java.util.Date;

/**
 * <p>This class handles logging messages.
 */
public class LogServer extends BaseLogServer
  {

  /**
   * CVS ID.
   */
  static final String __ID =
  "$Id: LogServer.java,v 1.25 2002-01-10 20:20:06 asmith Exp $";

  /**
   * The default port.  */
  public static final int kDefaultPort = 31413;

  /**
   * The default filename.  */
  public static final String kDefaultFilename = "Log";

  /**
   * The format of the time and date.
   */
  protected static SafeSimpleDateFormat gDateFormat =
  new SafeSimpleDateFormat ( "yyyy-MM-dd HH:mm:ss:SSS zzz" );

  /**
   * The multiple widths of the columns for formatted messages.
   */
  protected int[] mColumnWidths = { 0, 0, 0, 0, 0 };


  /**
   * Creates a logging server listening on the default port.
   */
  public LogServer()
    throws Exception
    {
    super ( kDefaultPort, kDefaultFilename );
    }


  /**
   * Creates a logging server, listening on the given port, for generating
   * log messages to the given filename.  */
  public LogServer ( int inPort, String inFilename )
    throws Exception
    {
    super ( inPort, inFilename );
    }


  /**
   * Returns the formatted message for the given log message.  */
  public String format ( String inMessage ) {
    // Expects "time|host|source|type|text" with four leading fields; fewer fields throw
    // StringIndexOutOfBoundsException. An empty field, such as a null source name, stays in its
    // column.
    String[] theItems = new String[ 5 ];
    int theLength = 0;
    for ( int i = 0; i < 4; i++ ) {
      theItems[ i ] = inMessage.substring ( theLength + i, inMessage.indexOf ( '|', theLength + i ) );
      // The raw lengths are summed before the time is reformatted, so that the text offset below
      // matches the original string.
      theLength = theLength + theItems[ i ].length();
      
      if ( i == 0 ) {
        // The first field must be epoch milliseconds; anything else throws NumberFormatException.
        theItems[ i ] = "[" + gDateFormat.format
          ( new Date ( Long.parseLong ( theItems[ i ] ) ) ) + "]";
      }
      
      // Column widths here only ever grow.
      mColumnWidths[ i ] = Math.max ( mColumnWidths[ i ],
                                      theItems[ i ].length() );
    }
     // Skips the four fields plus their four "|" separators, so any "|" inside the message text is
     // kept.
     theItems[ 4 ] = inMessage.substring ( theLength + 4 );
    
    StringBuffer theBuffer = new StringBuffer();

    for ( int i = 0; i < 4; i++ ) {
      theBuffer.append ( theItems[ i ] );
      // Pads each column to its width plus two blanks; unlike the receivers, no "|" separator is
      // written.
      appendBlanks ( theBuffer,
                     mColumnWidths[ i ] - theItems[ i ].length() + 2 );
    }
    theBuffer.append ( theItems[ 4 ] + "\n");

    return theBuffer.toString();
  }

  /**
   * Appends the given number of blanks to the given buffer.  */
  private static void appendBlanks ( StringBuffer inBuffer, int inCount ) {
    for ( int i = 0; i < inCount; i++ ) {
      inBuffer.append ( ' ' );
    }
  }

  /**
   * Runs a logging server.  */
  public static void main ( String[] args )
    {
    try
      {
      LogServer theLogServer = new LogServer();
      theLogServer.run();
      }
    
    catch ( Exception e )
      {
      System.out.println ( "Exception in LogServer.main:  " );
      e.printStackTrace();
      }
    }


  }
