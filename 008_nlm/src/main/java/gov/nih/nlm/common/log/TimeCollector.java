/*
 * Collects timing measurements in a list kept separately for each thread and renders them as a
 * text report. addMeasure appends an entry to the calling thread's list, the dump methods read
 * that same list and filter it by a minimum duration, and clear empties it. Nothing else removes
 * entries, so a thread's list keeps growing until clear is called on that thread.
 * SystemElapsedTimer adds to this list through trackDuration and dumps it when a response is slow.
 */
package gov.nih.nlm.common.log;

import gov.nih.nlm.common.text.SafeSimpleDateFormat;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TimeCollector {

	private static final Logger log = Logger.getLogger(TimeCollector.class.getName());

	private static final SafeSimpleDateFormat timeFormat = new SafeSimpleDateFormat("HH:mm:ss.SSS");

	/**
	 * Should be emptied after command processing. Else - memory leak
	 */
	private static final ThreadLocal<List<TimeEntry>> timeInfo = new ThreadLocal<List<TimeEntry>>() {

		protected List<TimeEntry> initialValue() {
			return new LinkedList<TimeEntry>();
		}

	};

	public static void clear() {
		findMeasures().clear();
	}

	public static void addMeasure(String funcName, long funcDuration, Date startTime) {
		findMeasures().add(new TimeEntry(funcName, funcDuration, startTime));
	}

	public static void addMeasure(String funcName, Date startTime) {
		// The duration runs from startTime to now; a startTime in the future gives a negative
		// duration, which the TimeEntry constructor rejects with a RuntimeException.
		addMeasure(funcName, new java.util.Date().getTime() - startTime.getTime(), startTime);
	}

	public static void dumpFormattedInfo(Level level, long minDuration) {
		log.log(level, dumpFormattedInfoString(minDuration));
	}

	public static void dumpFormattedInfo(Level level) {
		dumpFormattedInfo(level, -1);
	}

	public static String dumpFormattedInfoString(long minDuration) {
		StringBuilder buf = new StringBuilder();
		buf.append("Peformance info:");
		// A minDuration of zero or less turns the filter off; otherwise only entries of at least
		// minDuration are listed, so with 1000 an entry of 999 msec is left out. With no entries,
		// the result is just the heading.
		for (TimeEntry te : findMeasures())
			if (minDuration <= 0 || te.funcDuration >= minDuration)
				buf.append("\n  ").append(te.toString());
		return buf.toString();
	}

	public static String dumpFormattedInfoString() {
		return dumpFormattedInfoString(-1);
	}

	protected static List<TimeEntry> findMeasures() {
		return timeInfo.get();
	}

	public static class TimeEntry {

		private final String funcName;
		private final long funcDuration;
		private final Date startTime;

		public TimeEntry(String funcName, long funcDuration, Date startTime) {
			// Checking here lets toString, hashCode and equals use the fields without null checks.
			if (funcName == null || funcDuration < 0 || startTime == null) {
				throw new RuntimeException("Invalid time entry parameter");
			}
			this.funcName = funcName;
			this.startTime = startTime;
			this.funcDuration = funcDuration;
		}

		public String toString() {
			return "Start: " + timeFormat.format(startTime) + "  Duration: " + funcDuration
					+ " msec" + "  Function: " + funcName;
		}

		@Override
		public int hashCode() {
			// Hashing only funcName stays consistent with equals, because equal entries must also
			// have equal names.
			return funcName.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			TimeEntry other = (TimeEntry) obj;
			return funcName.equals(other.funcName) && startTime.equals(other.startTime)
					&& funcDuration == other.funcDuration;
		}

	}

}
