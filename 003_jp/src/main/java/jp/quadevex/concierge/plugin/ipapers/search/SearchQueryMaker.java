package jp.quadevex.concierge.plugin.ipapers.search;

import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;

/**
 * Builds the query string of one kind of search from the search views' fields.
 */
public abstract class SearchQueryMaker implements PaperSearchQuery {
	private String type;
	/**
	 * Empty until a makeQuery overload runs, so getQuery does not return null before then.
	 */
	protected String query = "";

	public SearchQueryMaker(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public String getQuery() {
		return query;
	}

	public abstract void makeQuery(String query);

	/**
	 * The start and end dates come as separate year, month and day strings.
	 */
	public abstract void makeQuery(String text, String sYear, String sMonth, String sDay,
			String eYear, String eMonth, String eDay);

	public abstract void makeQuery(String journal, String volume, String firstpage);

	public abstract void makeQuery(SmartSearch smartSearch);

	public abstract void setPublicationType(String ptype);
}
