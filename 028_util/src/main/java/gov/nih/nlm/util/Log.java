/*
 * Wraps java.util.logging with a per-class facade. A static block installs a console handler on
 * the "gov.nih.nlm" logger, plus a file handler when one is configured, and each Log instance
 * forwards level-specific calls to a cached Logger. Every message passes through log, which checks
 * the global switch and the logger's level, escapes quotes and rewrites Double parameters before
 * handing off. The *Once variants share one static set of hash codes, so a given logger name,
 * message and parameter combination is emitted at most once per JVM.
 */
package gov.nih.nlm.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
	
	static { // log config code
		Logger log = Logger.getLogger("gov.nih.nlm");
		// Stops records from also reaching the root logger's default handler, which would print
		// each message a second time in its own format.
		log.setUseParentHandlers(false);
		
		ConsoleHandler handler = new ConsoleHandler();
		// The handler passes every record, so filtering is left to each logger's own level.
		handler.setLevel(Level.ALL);
		handler.setFormatter(new LogFormatter());
		log.addHandler(handler);
		
		// add file handler, if log.file property set
		String file = System.getProperty("log.file");
		// The path comes from -Dlog.file. An IOException here is rethrown, so initialization of
		// Log fails with ExceptionInInitializerError instead of logging without the file.
		if (file != null) {
			try {
				System.err.println("[Log] FileHandler: " +  file);
				log.log(Level.INFO, "Using File Handler: {0}", file);
				FileHandler fileHandler = new FileHandler(file);
				fileHandler.setLevel(Level.ALL);
				fileHandler.setFormatter(new LogFormatter());
				log.addHandler(fileHandler);
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw new RuntimeException(ioe);
			}
		}
	}	
	
	/**
	 * Level's constructor is protected, so the custom levels below need this subclass.
	 */
	private static class Level2 extends Level {
		Level2(String name, int level) {
			super(name, level);
		}
		private static final long serialVersionUID = 6694787618824511916L;		
	}
	
	public static final Level ALL = Level.ALL;
	/**
	 * 850 sits between INFO (800) and WARNING (900), so DBG messages show whenever INFO ones do.
	 */
	public static final Level DBG = new Level2("DBG", 850);
	public static final Level SEVERE = Level.SEVERE;
	public static final Level WARNING = Level.WARNING;
	public static final Level INFO = Level.INFO;
	public static final Level CONFIG	 = Level.CONFIG;
	public static final Level FINE = Level.FINE;
	public static final Level FINER = Level.FINER;
	public static final Level FINEST = Level.FINEST;
	/**
	 * MICRO, NANO and PICO rank below FINEST (300), for tracing finer than the standard levels
	 * allow.
	 */
	public static final Level MICRO = new Level2("MICRO", 200);
	public static final Level NANO = new Level2("NANO", 100);
	public static final Level PICO = new Level2("PICO", 50);
	public static final Level OFF = Level.OFF;

	/**
	 * Accepts a level name or an integer string, as Level.parse does; an unknown name throws
	 * IllegalArgumentException.
	 */
	public static Level level(String levelName) {
		return Level.parse(levelName);
	}
	
	/**
	 * Static, so disableLogging silences every Log instance at once; log checks it before the
	 * level test.
	 */
	private static boolean loggingEnabled = true;
	
	public static void disableLogging() {
		loggingEnabled = false;
	}
	
	public static void enableLogging() {
		loggingEnabled = true;
	}
	
	public static Object wrap(final Throwable throwable) {
		return wrap(throwable, null);
	}
	
	/**
	 * Returns an object whose toString builds the text only when a formatter renders it, so
	 * nothing is built for suppressed messages. The text is the class name, the message in
	 * parentheses if non-null, a colon, then one stack frame per line; causes are not included.
	 */
	public static Object wrap(final Throwable throwable, final String message) {
		return new Object() {
			public String toString() {
				StringBuilder builder = new StringBuilder();
				builder.append(throwable.getClass().getName());
				if (message != null)
					builder.append(" (").append(message).append(")");
				builder.append(":\n");
				for (StackTraceElement ste : throwable.getStackTrace())
					builder.append(ste + "\n");
				return builder.toString();
			}
		};
	}
	
	/**
	 * Holding each Logger here keeps a strong reference, so a level set through setLevel is not
	 * lost when the LogManager's weak reference is cleared.
	 */
	private static final Map<String, Logger> CACHED_LOGGERS = new HashMap<String, Logger>();
	
	/**
	 * Keyed only by an int hash, so two different messages with equal hashes count as the same
	 * one; entries are never removed.
	 */
	private static final Set<Integer> LOGGED_ONCE = new HashSet<>();

	private final Logger log;

	public Log(Class<?> clazz) {
		this(clazz.getName());
	}

	public Log(String name) {
		// try to find in cache based on name
		if (CACHED_LOGGERS.containsKey(name))
			log = CACHED_LOGGERS.get(name);
		else {
			log = Logger.getLogger(name);
			CACHED_LOGGERS.put(name, log);
		}
	}

	public void setLevel(String level) {
		setLevel(Level.parse(level));
	}

	public void setLevel(Level level) {
		log.setLevel(level);
	}

	public Level getLevel() {
		return log.getLevel();
	}

	/**
	 * ALL is the lowest possible level, so this prints only when the logger's level is itself ALL.
	 */
	public void all(String msg, Object... params) {
		log(ALL, msg, params);
	}

	/**
	 * The no-argument forms let callers skip building expensive parameters when the level is off.
	 */
	public boolean DBG() {
		return log.isLoggable(DBG);
	}

	public void DBG(String msg, Object... params) {
		log(DBG, msg, params);
	}

	public boolean DBGOnce(String msg, Object... params) {
		return logOnce(DBG, msg, params);
	}

	public boolean  severe() {
		return log.isLoggable(Level.SEVERE);
	}

	public void severe(String msg, Object... params) {
		log(Level.SEVERE, msg, params);
	}
	
	public boolean severeOnce(String msg, Object... params) {
		return logOnce(Level.SEVERE, msg, params);
	}

	public boolean warning() {
		return log.isLoggable(Level.WARNING);
	}

	public void warning(String msg, Object... params) {
		log(Level.WARNING, msg, params);
	}
	
	public boolean warningOnce(String msg, Object... params) {
		return logOnce(Level.WARNING, msg, params);
	}

	public boolean info() {
		return log.isLoggable(Level.INFO);
	}

	public void info(String msg, Object... params) {
		log(Level.INFO, msg, params);
	}
	
	public boolean infoOnce(String msg, Object... params) {
		return logOnce(Level.INFO, msg, params);
	}

	public boolean config() {
		return log.isLoggable(Level.CONFIG);
	}
	
	/**
	 * Logs the throwable's class, message and stack frames as one CONFIG record through wrap.
	 */
	public void config(Throwable throwable) {
		config("{0}", wrap(throwable, throwable.getMessage()));
	}
	
	public void config(String msg, Object... params)  {
		log(Level.CONFIG, msg, params);
	}
	
	public boolean configOnce(String msg, Object... params) {
		return logOnce(Level.CONFIG, msg, params);
	}

	public boolean fine() {
		return log.isLoggable(Level.FINE);
	}
	
	public void fine(String msg, Object... params) {
		log(Level.FINE, msg, params);
	}
	
	public boolean fineOnce(String msg, Object... params) {
		return logOnce(Level.FINE, msg, params);
	}

	public boolean finer() {
		return log.isLoggable(Level.FINER);
	}

	public void finer(String msg, Object... params) {
		log(Level.FINER, msg, params);
	}
	
	public boolean finerOnce(String msg, Object... params) {
		return logOnce(Level.FINER, msg, params);
	}

	public boolean finest() {
		return log.isLoggable(Level.FINEST);
	}
	
	public void finest(String msg, Object... params) {
		log(Level.FINEST, msg, params);
	}
	
	public boolean finestOnce(String msg, Object... params) {
		return logOnce(Level.FINEST, msg, params);
	}

	public boolean micro() {
		return log.isLoggable(MICRO);
	}

	public void micro(String msg, Object... params) {
		log(MICRO, msg, params);
	}
	
	public boolean microOnce(String msg, Object... params) {
		return logOnce(MICRO, msg, params);
	}

	public boolean nano() {
		return log.isLoggable(NANO);
	}

	public void nano(String msg, Object... params) {
		log(NANO, msg, params);
	}

	public boolean nanoOnce(String msg, Object... params) {
		return logOnce(NANO, msg, params);
	}

	
	public boolean pico() {
		return log.isLoggable(PICO);
	}

	public void pico(String msg, Object... params) {
		log(PICO, msg, params);
	}

	public boolean picoOnce(String msg, Object... params) {
		return logOnce(PICO, msg, params);
	}

	/**
	 * Both checks come before clean and fix, so suppressed messages cost no string work.
	 */
	public void log(Level level, String msg, Object... params) {
		if (loggingEnabled && log.isLoggable(level))
			log.log(level, clean(msg), fix(params));
	}
	
	public boolean logOnce(Level level, String msg, Object... params) {
		// Combines the logger name, the message and a hash of the parameters through
		// Util.hashCode.
		int hashCode = Util.hashCode(log.getName(), msg, Util.hashCode(params));
		// The hash is recorded even when the level is off or logging is disabled, so a message
		// first seen while suppressed will not print later. Returns true only the first time a
		// hash is seen.
		if (LOGGED_ONCE.add(hashCode)) {
			log(level, msg, params);
			return true;
		} else
			return false;
	}
	
	// escape single quotes so MessageFormat keeps them when placeholders are used
	private String clean(String msg) {
		// Only messages with a {0} placeholder are escaped. For example, "can't {0}" becomes
		// "can''t {0}", which MessageFormat renders back with a single quote.
		if (msg.contains("{0}")) {
			return msg.replace("'", "''");
		} else {
			return msg;
		}
	}

	// replace double parameters with NaN or a trimmed decimal representation
	private Object[] fix(Object[] params) {
		// Edits the caller's varargs array in place, so an array passed explicitly is changed too;
		// non-Double values are left as they are.
		for (int i = 0; i < params.length; i++) {
			Object o = params[i];
			if (o instanceof Double) {	
				Double d = (Double) o;
				if (d.isNaN()) {
					params[i] = "NaN";
				} else {
					params[i] = Strings.fiveDecimalTrim(d);
				}
			}
		}
		return params;
	}	
}
