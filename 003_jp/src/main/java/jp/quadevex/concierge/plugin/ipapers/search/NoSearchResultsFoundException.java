package jp.quadevex.concierge.plugin.ipapers.search;

/**
 * A search found no paper.
 */
public class NoSearchResultsFoundException extends Exception {
	/**
	 * Fixed serial version, because Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	public NoSearchResultsFoundException(String message) {
		super(message);
	}
}
