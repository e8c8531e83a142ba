package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.sql.Timestamp;

/**
 * One past run of a search: its query (the smart search's name), when it ran, and its type.
 */
public class SearchHistory {
	private String query;
	private Timestamp searchTime;
	private String type;

	public SearchHistory(String query, Timestamp searchTime, String type) {
		this.query = query;
		this.searchTime = searchTime;
		this.type = type;
	}

	public String getQuery() {
		return query;
	}

	public Timestamp getSearchTime() {
		return searchTime;
	}

	public String getType() {
		return type;
	}

	/**
	 * Shows only the run time, the same text the history table uses as its label.
	 */
	public String toString() {
		return searchTime.toString();
	}
}
