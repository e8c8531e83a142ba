package jp.quadevex.concierge.plugin.ipapers.download;

/**
 * The PDF of an article could not be found or fetched.
 */
public class PDFDownloadException extends Exception {
	/**
	 * Fixed serial version, because Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	public PDFDownloadException(String message) {
		super(message);
	}
}
