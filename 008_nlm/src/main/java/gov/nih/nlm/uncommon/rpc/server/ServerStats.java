package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.math.stats.StatInfo;
import gov.nih.nlm.uncommon.math.stats.Stats;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Specializes the statistics object for this server.
 *
 * This consists primarily of registering and maintaining the
 * various statistics of interest to this server.
 */
public class ServerStats extends Stats {

	/** Array index constant for up time statistic */
	public static final int kUpTimeStat = 0;
	/** Array index constant for  ram usage statistic */
	public static final int kRAMStat = 1;
	/** Array index constant for  max ram limit statistic */
	public static final int kMaxRAMStat = 2;
	/** Array index constant for  free disk space statistic */
	public static final int kDiskSpaceStat = 3;
	/** Array index constant for  disk size statistic */
	public static final int kDiskSizeStat = 4;
	/** Array index constant for  threads statistic */
	public static final int kNThreadsStat = 5;
	/** Array index constant for connections statistic */
	public static final int kNConnectionsStat = 6;

	/**
	 * Metadata about whole-server statistics.
	 * <p>Statistics include: number of connections, up time, threads,
	 * ram usage, max ram usage, free disk space and disk size.</p>
	 */
	public static final StatInfo kServerStatInfo =
		new StatInfo( new String[][]
			{
				{"up_time",   "Server Up Time",         "hrs"},
				{"ram",       "RAM Used by Server",     "MB" },
				{"max_ram",   "Server RAM Limit",       "MB" },
				{"disk_space","Disk space available",   "GB" },
				{"disk_size", "Disk size",              "GB" },
				{"n_threads", "Number of Threads",      ""},
				{"n_connections", "Number of Connections", ""}
			} );

	/** Holds the meta-data about the per minute statistics */
	public static final StatInfo kServerRecentStatInfo = new StatInfo( new String[0][] );

	/** Reference to current server announcement if present, null if not. */
	private Announcement mAnnouncement = null;

	/**
	 * Constructs a ServerStats object from the given values.
	 *
	 * @see Stats#Stats(StatInfo,double[],StatInfo,double[][],int)
	 */
	public ServerStats(
		double[] inStatValues,
		double[][] inRecentStatValues,
		int inInterval,
		Announcement inAnnouncement ) {
		super( kServerStatInfo,
			   inStatValues,
			   kServerRecentStatInfo,
			   inRecentStatValues,
			   inInterval );
        mAnnouncement = inAnnouncement;
		}

    /**
     * Get the server announcement, if present, otherwise null.
     *
     * @return the current server announcement.
     */
    public Announcement getAnnouncement() { return mAnnouncement; }

	/**
	 * Return a new array of the current size of zeroed stat values, suitable
	 * for storing new values or aggregating other statistics.
	 *
     * @return new array of the current size of zeroed stat values.
	 * @see Stats#makeEmptyStatsArray
	 */
	public static double[] makeEmptyStatsArray() {
		return kServerStatInfo.makeEmptyStatsArray();
	}

	/**
	 * Return a new array of the current size of zeroed per min  stat values, suitable
	 * for storing new values or aggregating other per min statistics.
	 *
     * @return new array of the current size of zeroed per min stat values.
	 * @see Stats#makeEmptyRecentStatsArray
	 */
	public static double[][] makeEmptyRecentStatsArray() {
		return kServerRecentStatInfo.makeEmptyRecentStatsArray();
	}

	/**
	 * Returns text representation of the stats.
	 *
	 * Generates a report on a Stats object, including generic statistics
	 * plus server-specific statistics like RAM and Disk usage.
	 *
	 * @param inBuffer The StringBuffer to which to output the report.
	 * @see Stats#report
	 */
	@Override
	public void report( StringBuffer inBuffer ) {
		super.report( inBuffer );
		inBuffer.append( "  Avail RAM percent:   " +
			ReportUtils.formatPercent(
				1.0 - (getStatValue(kRAMStat)/getStatValue(kMaxRAMStat)) )
			 +
			kEOL );
		inBuffer.append( "  Used RAM percent:    " +
			ReportUtils.formatPercent(
				getStatValue(kRAMStat)/getStatValue(kMaxRAMStat) )
			 +
			kEOL );
		inBuffer.append( "  Avail Disk percent:  " +
			ReportUtils.formatDouble(
				getStatValue(kDiskSpaceStat)/getStatValue(kDiskSizeStat) )
			 +
			kEOL );
		inBuffer.append( "  Used Disk percent:   " +
			ReportUtils.formatDouble(
				1.0 - (getStatValue(kDiskSpaceStat)/getStatValue(kDiskSizeStat)) )
			 +
			kEOL );
		}
	}
