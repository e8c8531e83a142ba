/*
 * Turns a search history into a cache-lookup query: only the SearchHistory overload sets the
 * inherited query field, which getQuery returns; the other overrides do nothing.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;

public class CacheQuery extends SearchQueryMaker {

	public CacheQuery() {
		super("Cache");
	}

	@Override
	public void makeQuery(String journal, String volume, String firstpage) {
	}

	@Override
	public void makeQuery(String query) {
	}
	
	@Override
	public void makeQuery(String text, String sYear, String sMonth, String sDay, String eYear, String eMonth, String eDay) {
	}
	
	@Override
	public void setPublicationType(String ptype) {
	}

	public void makeQuery(SearchHistory history) {
		// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.f form that Timestamp.valueOf in
		// CacheSearch parses back.
		query = history.getSearchTime().toString();
	}
	
	@Override
	public String getQuery() {
		return query;
	}

	@Override
	public void makeQuery(SmartSearch smartSearch) {
	}

}
