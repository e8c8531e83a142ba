package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Finds the PDF of an article from the URL of its page, through the publisher's site, and
 * fetches it to a file.
 */
public class downloadPDF {
	private String articleURL;

	public downloadPDF(String articleURL) {
		this.articleURL = articleURL;
	}

	/**
	 * Opens the article's page (following redirects) and asks the site of the host it ends on
	 * for the PDF link. A page that is itself a PDF is its own location.
	 */
	public String PDFLocation() throws PDFDownloadException {
		if (articleURL == null) {
			throw new PDFDownloadException("No URL for this paper");
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(articleURL).openConnection();
			// Redirects are followed so the site is picked by the host the page finally lands on.
			// HttpURLConnection does not follow a redirect to another protocol.
			conn.setInstanceFollowRedirects(true);
			InputStream is = conn.getInputStream();
			// This is read after getInputStream, so it is the URL after redirects.
			URL page = conn.getURL();
			String type = conn.getContentType();
			// startsWith also accepts parameters such as a charset after the media type.
			if (type != null && type.startsWith("application/pdf")) {
				is.close();
				return page.toString();
			}
			// The authority may carry a port, which the substring checks in siteOf tolerate.
			String link = siteOf(page.getAuthority()).PDFlinkOfFile(is);
			is.close();
			if (link == null) {
				throw new PDFDownloadException("PDF link not found in " + page);
			}
			return link;
		} catch (IOException e) {
			// Any I/O failure, including a malformed URL or an HTTP error status, is reported with
			// the article's URL.
			throw new PDFDownloadException("Could not open " + articleURL + ": " + e.getMessage());
		}
	}

	/**
	 * Copies the PDF at the given location to the file.
	 */
	public void fetchPDF(String PDFlocation, String filelocation) throws PDFDownloadException {
		try {
			InputStream in = new URL(PDFlocation).openStream();
			OutputStream out = new FileOutputStream(filelocation);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			throw new PDFDownloadException("Could not fetch " + PDFlocation + ": " + e.getMessage());
		}
	}

	private static JournalPDFSite siteOf(String host) {
		String h = host.toLowerCase();
		// The first matching substring wins, so the order of these checks matters. Any other host
		// falls back to Highwire.
		if (h.indexOf("nature.com") >= 0) return new Nature(host);
		if (h.indexOf("springer") >= 0) return new Springer(host);
		if (h.indexOf("biomedcentral") >= 0) return new BioMedCentral(host);
		if (h.indexOf("blackwell-synergy") >= 0) return new BlackwellSynergy(host);
		if (h.indexOf("interscience") >= 0) return new Interscience(host);
		if (h.indexOf("journalofvision") >= 0) return new JournalOfVision(host);
		if (h.indexOf("mitpressjournals") >= 0) return new MitPressJournals(host);
		if (h.indexOf("oxfordjournals") >= 0) return new Oxford(host);
		if (h.indexOf("pubmedcentral") >= 0) return new PubMedCentral(host);
		if (h.indexOf("sciencemag") >= 0) return new Science(host);
		return new Highwire(host);
	}
}
