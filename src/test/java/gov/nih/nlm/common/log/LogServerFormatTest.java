package gov.nih.nlm.common.log;

import junit.framework.TestCase;

/**
 * A record with an empty field (a null source name, as BaseLogSender and BaseLogClient send it)
 * keeps every later field in its own column.
 */
public class LogServerFormatTest extends TestCase {

  public void testEmptySourceFieldKeepsColumns() throws Exception {
    DataLogServer theDataServer = new DataLogServer ( 0, null );
    LogServer theLogServer = new LogServer ( 0, null );
    try {
      // Pipes become tabs, and the empty third field stays as an empty column, so later fields
      // keep their place.
      assertEquals ( "1000\thost\t\tYValue\t2.500\n",
                     theDataServer.format ( "1000|host||YValue|2.500" ) );
      String theLine = theLogServer.format ( "1000|host||Info|hello" );
      // Only the ending is fixed; the beginning of the formatted log line may vary.
      assertTrue ( theLine, theLine.endsWith ( "Info  hello\n" ) );
    } finally {
      theDataServer.close();
      theLogServer.close();
    }
  }
}
