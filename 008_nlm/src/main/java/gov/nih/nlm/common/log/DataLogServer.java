package gov.nih.nlm.common.log;

import java.util.StringTokenizer;

/**
 * <p>This class saves data logging messages (hits, loads, elapsed times, x-y data sent by
 * {@link StaticLogClient} and {@link LoadLogSender}): each record "time|host|source|type|values"
 * becomes one tab-separated line, ready for a plotting or spreadsheet program.
 */
public class DataLogServer extends BaseLogServer
  {

  /**
   * The default port.  */
  public static final int kDefaultPort = 31415;

  /**
   * Creates a data logging server, listening on the given port, writing to the given file.  */
  public DataLogServer ( int inPort, String inFilename )
    throws Exception
    {
    super ( inPort, inFilename );
    }

  /**
   * Returns the message with its fields separated by tabs.  */
  public String format ( String inMessage )
    {
    StringBuffer theBuffer = new StringBuffer();
    // Delimiters are returned, so each "|" becomes one tab even when fields are empty. "a||b"
    // gives "a\t\tb", and columns stay in place.
    StringTokenizer theTokenizer = new StringTokenizer ( inMessage, "|", true );
    while ( theTokenizer.hasMoreTokens() )
      {
      String theToken = theTokenizer.nextToken();
      if ( theToken.equals ( "|" ) ) theBuffer.append ( '\t' );
      else theBuffer.append ( theToken );
      }
    // BaseLogServer expects format to include the line end.
    theBuffer.append ( '\n' );
    return theBuffer.toString();
    }

  }
