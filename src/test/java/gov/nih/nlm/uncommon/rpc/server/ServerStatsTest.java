package gov.nih.nlm.uncommon.rpc.server;

import junit.framework.TestCase;

/**
 * ServerStats: the report gives the RAM the server uses, and the rest of its limit as available.
 */
public class ServerStatsTest extends TestCase {

  public void testRamPercentLines() {
    double[] theValues = ServerStats.makeEmptyStatsArray();
    theValues[ServerStats.kRAMStat] = 25.0;
    theValues[ServerStats.kMaxRAMStat] = 100.0;
    StringBuffer theBuffer = new StringBuffer();
    new ServerStats(theValues, ServerStats.makeEmptyRecentStatsArray(), 0, null).report(theBuffer);
    String theReport = theBuffer.toString();
    assertTrue(theReport, theReport.matches("(?s).*Avail RAM percent:\\s+75[^\\n]*%.*"));
    assertTrue(theReport, theReport.matches("(?s).*Used RAM percent:\\s+25[^\\n]*%.*"));
  }
}
