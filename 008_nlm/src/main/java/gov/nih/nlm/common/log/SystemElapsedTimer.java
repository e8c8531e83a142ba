package gov.nih.nlm.common.log;

import gov.nih.nlm.common.utils.Preferences;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Duration measurer that encloses the whole unit.
 * 
 * <code>
 * SystemElapsedTimer timer = new SystemElapsedTimer();
 * <br/>
 * try {
 * <br/>
 * <i>lots of time consuming code above ...</i>
 * } finally {
 * <br/>
 * long duration =  timer.trackDuration("processing");
 * <br/>
 * timer.logDuration(log, Level.INFO, 5000L, log.isLoggable(Level.FINE) ? "processing time: " + duration : null);
 * }</code>
 */
public class SystemElapsedTimer {
	/**
	 * If the timer takes longer than this threshold then it is considered
	 * SLOW. Can be specified in preferences
	 */
	public static final long SLOW_THRESHOLD_MS = Preferences
			.getLong("common.system_elapsed_timer.slow_threshold", 10000L);

	/**
	 * Measurements under this minimum limit are not detailed. Can be specified
	 * in preferences
	 */
	public static final long MIN_DURATION_MS = Preferences.getLong(
			"common.system_elapsed_timer.min_duration", 1000L);

	/**
	 * Set in the constructor and reset by initStartTime; never null after construction.
	 */
	private Long mStartTime = null;

	/** Stores the duration in milliseconds once it has been calculated */
	private Long mDuration = null;

	public SystemElapsedTimer() {
		initStartTime();
	}

	/**
	 * Restarting only moves the start. A duration already computed stays cached and is not
	 * recomputed.
	 */
	public void initStartTime() {
		mStartTime = Long.valueOf(System.currentTimeMillis());
	}

	/**
	 * Records the duration in the TimeCollector under the given name
	 */
	public long trackDuration(String forWhat) {
		// The start time is read before calcDuration so the recorded start matches the one the
		// duration was measured from.
		long start = mStartTime;
		long duration = calcDuration();
		TimeCollector.addMeasure(forWhat, duration, new java.util.Date(start));
		return duration;
	}

	/**
	 * Logs the duration; a slow response is logged as a warning together
	 * with the collected timing details.
	 */
	public void logDuration(Logger log, Level level, Long threshold, String logMonitorMessage) {
		// The warning includes the collected timing entries of this thread at or above
		// MIN_DURATION_MS, but only when a monitor message is given.
		if (isSlow(threshold)) {
			Say.warning(log.getName(), 0, "***** slow response: "
					+ (logMonitorMessage == null ? "" :
						logMonitorMessage + "\n" + TimeCollector.dumpFormattedInfoString(MIN_DURATION_MS)
					));
		} else {
			if (logMonitorMessage != null) {
				Say.info(log.getName(), 1, logMonitorMessage);
			}
		}
	}

	private long calcDuration() {
		// The first call fixes the duration, so trackDuration and logDuration report the same
		// value however far apart they run.
		if (mDuration == null) {
			long start = mStartTime;
			long duration = System.currentTimeMillis() - start;
			mDuration = Long.valueOf(duration);
			return duration;
		}
		return mDuration;
	}

	private boolean isSlow(Long threshold) {
		long duration = calcDuration();

		// A null threshold falls back to SLOW_THRESHOLD_MS. The test is strictly greater, so a
		// duration equal to the limit is not slow.
		long limit = (threshold == null) ? SystemElapsedTimer.SLOW_THRESHOLD_MS : threshold;
		return (duration > limit);

	}

}
