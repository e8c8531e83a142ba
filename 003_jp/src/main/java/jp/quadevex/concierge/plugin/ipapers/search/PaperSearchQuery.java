package jp.quadevex.concierge.plugin.ipapers.search;

/**
 * A query for one kind of search: the search type and the query string.
 */
public interface PaperSearchQuery {
	/**
	 * This must equal a PaperSearchMethod's type for PaperSearchFactory to find that method.
	 */
	public String getType();
	public String getQuery();
}
