package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the publishers' sites: the host of the article's page and the page itself.
 */
public abstract class JournalSite {
	protected String hostname;
	protected InputStream inputStream;

	/**
	 * Reads the page line by line and returns the first text that matches the pattern, or null.
	 */
	protected String findPDFpath(String regex) {
		Pattern pattern = Pattern.compile(regex);
		try {
			// ISO-8859-1 maps every byte to a character, so any page decodes without error and the
			// ASCII text of links is kept.
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "ISO-8859-1"));
			String line;
			while ((line = br.readLine()) != null) {
				Matcher matcher = pattern.matcher(line);
				// Only the first match counts, and a match cannot span two lines. A read error
				// ends the scan with null, the same as no match.
				if (matcher.find()) {
					return matcher.group();
				}
			}
		} catch (IOException e) {
		}
		return null;
	}
}
