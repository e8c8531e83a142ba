package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

/**
 * A publisher's site: finds the link to an article's PDF in the article's page.
 */
public interface JournalPDFSite {
	/**
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is);
}
