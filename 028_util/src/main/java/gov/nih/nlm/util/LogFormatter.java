/*
 * Formats each log record as one or more lines, each prefixed with the last segment of the logger
 * name and the level name in brackets, such as "[Maps WARNING] text". On Linux the bracketed tag
 * is colored by level through TerminalColor; elsewhere the output is plain.
 */
package gov.nih.nlm.util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

class LogFormatter extends SimpleFormatter {
	
	private final Map<String, TerminalColor> colorMap = new HashMap<String, TerminalColor>();
	
	/**
	 * Decided once per formatter from the os.name system property.
	 */
	private final boolean useColor =  System.getProperty("os.name").contains("Linux");
	
	public LogFormatter() {
		if (useColor) {
			colorMap.put("DBG", TerminalColor.YELLOW);
			colorMap.put("SEVERE", TerminalColor.BRIGHT_RED);
			colorMap.put("WARNING", TerminalColor.RED);
			colorMap.put("CONFIG", TerminalColor.ORANGE);
			colorMap.put("INFO", TerminalColor.GREEN);
			colorMap.put("FINE", TerminalColor.CYAN);
			colorMap.put("FINER", TerminalColor.PURPLE);
			colorMap.put("FINEST", TerminalColor.BRIGHT_BLUE);
			colorMap.put("MICRO", TerminalColor.DARK_GREY);
			colorMap.put("NANO", TerminalColor.LIGHT_GREY);
			colorMap.put("PICO", TerminalColor.WHITE);
		}
	}	
	
	@Override public String format(LogRecord record) {
		String className = getClassName(record.getLoggerName());
		String level = record.getLevel().toString();
		TerminalColor color = null;
		// Levels not in the map fall back to WHITE when color is on.
		if (!useColor)
			color = null;
		else if (colorMap.containsKey(level))
			color = colorMap.get(level);
		else
			color = TerminalColor.WHITE;
		String message = formatMessage(record);
		StringBuilder buffer = new StringBuilder();
		// Multi-line messages, such as wrap output, get the tag repeated on every line so each
		// line stays attributable.
		for (String line : Strings.split(message, "\n")) {
			if (useColor)
				buffer.append(color.toString());
			buffer.append("[").append(className).append(" ").append(level).append("]");
			if (useColor)
				buffer.append(TerminalColor.NONE.toString());
			buffer.append(" ").append(line).append("\n");
		}  
		return buffer.toString();
	}
	
	/**
	 * Returns the text after the last dot, so "gov.nih.nlm.util.Maps" gives "Maps"; a name without
	 * dots is returned whole.
	 */
	private String getClassName(String fullClassName) {
		int i = fullClassName.lastIndexOf('.');
		if (i < 0)
			return fullClassName;
		return fullClassName.substring(i + 1);
	}
}
