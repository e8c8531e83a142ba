/*
 * Writes IOStats as XML under the io_stats element by delegating to statsToXML; objectToXML casts
 * its argument, so a non-IOStats object throws ClassCastException.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.math.stats.StatsToXML;

public class IOStatsToXML extends StatsToXML {

  public void ioStatsToXML (StringBuffer inBuffer, IOStats inStats, int inIndent) {

    // call parent

    statsToXML ("io_stats", inBuffer, inStats, inIndent);
    
  }

  @Override
  public void objectToXML (StringBuffer inBuffer, Object inObject, int inIndent) {

    // paint as stats
    
    ioStatsToXML (inBuffer, (IOStats)inObject, inIndent);
    
  }

}
