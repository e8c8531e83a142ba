/*
 * Holds one saved paper search that repeats on a schedule: a name, a period, the time of the last
 * search and five query rows. search() turns the object into a PubMed query and runs it through
 * PaperSearchFactory. It caches each result under a fresh timestamp, then asks SmartSearchList to
 * save the updated object. setTimer() schedules a private TimerTask that calls search() once per
 * period.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CacheDB;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.search.NoSearchResultsFoundException;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchFactory;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchMethod;
import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedQuery;

public class SmartSearch {
	/**
	 * One query row of target, keyword and parameter strings; toString reads the public fields
	 * directly.
	 */
	public static class SmartQueryItem {
		public String target;
		public String keyword;
		public String parameter;

		public void setTarget(String target) {
			this.target = target;
		}

		public void setKeyword(String keyword) {
			this.keyword = keyword;
		}

		public void setParameter(String parameter) {
			this.parameter = parameter;
		}

		public String getTarget() {
			return target;
		}

		public String getKeyword() {
			return keyword;
		}

		public String getParameter() {
			return parameter;
		}
	}

	private Timestamp searchTime; // check point of search time
	private String type;
	private String name; // the name of smart search query, to identify this
							// item
	private String period;

	private ArrayList<SmartQueryItem> queries = null;
	/**
	 * Package-private so SmartSearchList.removeSmartSearch can cancel it; stays null until
	 * setTimer schedules a non-manual search.
	 */
	Timer timer = null;
	private SearchTask task = null;

	/**
	 * Starts with five blank rows and the current time, so the first scheduled run falls one
	 * period after creation.
	 */
	public SmartSearch() {
		queries = new ArrayList<SmartQueryItem>();
		queries.add(new SmartQueryItem());
		queries.add(new SmartQueryItem());
		queries.add(new SmartQueryItem());
		queries.add(new SmartQueryItem());
		queries.add(new SmartQueryItem());
		searchTime = new Timestamp(Calendar.getInstance().getTimeInMillis());
	}

	public int numberOfQuery() {
		return queries.size();
	}

	public SmartQueryItem get(int i) {
		return queries.get(i);
	}

	public ArrayList getQuery() {
		return queries;
	}

	public Timestamp getSearchTime() {
		return this.searchTime;
	}

	public String getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}

	public String getPeriod() {
		return period;
	}

	public void setSearchTime(Timestamp searchTime) {
		this.searchTime = searchTime;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String toString() {
		StringBuffer s = new StringBuffer(name + "," + period + ","
				+ searchTime + ",");
		for (int i = 0; i < queries.size(); i++) {
			s.append(queries.get(i).target);
			s.append(",");
			s.append(queries.get(i).keyword);
			s.append(",");
			s.append(queries.get(i).parameter);
		}
		return s.toString();
	}

	public void search() {
		PaperSearchFactory paperSearchFactory = PaperSearchFactory.getInstance();
		SearchQueryMaker query = new PubMedQuery();
		query.makeQuery(this);

		// The timestamp is reset before the search runs, so the history entry and each cached
		// paper share this instant.
		Date date = new Date();
		searchTime = new Timestamp(date.getTime());

		try {
			PaperSearchMethod search = paperSearchFactory.paperSearch(query.getType());
			ArrayList results = search.search(query.getQuery());
			// An empty result list records no history and caches nothing, but the new search time
			// is still saved below.
			if (results.size() > 0) {
				SearchHistory h = new SearchHistory(name, searchTime, "SmartSearch");
				SearchHistoryList.getInstance().addHistory(h);
				for (int i = 0; i < results.size(); i++) {
					((Paper) results.get(i)).getPaperInfo();
					CacheDB.getInstance().storeInfoToCache(((Paper) results.get(i)), searchTime);
				}
			}
			// Not reached when an exception is thrown, so a failed search leaves the stored time
			// unchanged even though the in-memory searchTime has already moved.
			SmartSearchList.getInstance().updateSmartSearch(this);
		} catch (NoSearchResultsFoundException e) {
			if (IPapersPlugin.log.isInfoEnabled())
				IPapersPlugin.log.error(e.getMessage());
		} catch (Exception e) {
			if (IPapersPlugin.log.isInfoEnabled())
				IPapersPlugin.log.error(e.getMessage());
		}
	}

	/**
	 * Returns milliseconds: 86400000 is 24 hours, 604800000 is 7 days and 2592000000 is 30 days;
	 * an unrecognized period returns 0.
	 */
	public long getSearchPeriod() {	
		long searchPeriod = 0;
		// Each branch matches either spelling of its period, ignoring case.
		if (this.period.compareToIgnoreCase("ones a day") == 0
				|| this.period.compareToIgnoreCase("Daily") == 0) {
			searchPeriod = 86400000L;
		} else if (this.period.compareToIgnoreCase("ones a week") == 0
				|| this.period.compareToIgnoreCase("Weekly") == 0) {
			searchPeriod = 604800000L;
		} else if (this.period.compareToIgnoreCase("ones a month") == 0
				|| this.period.compareToIgnoreCase("Monthly") == 0) {
			searchPeriod = 2592000000L;
		}
		return searchPeriod;
	}

	public void setTimer() {
		// Manual searches ("manual", or the dialog's "Manually") never get a timer. A null period
		// throws here.
		if (this.period.compareToIgnoreCase("manual") == 0
				|| this.period.compareToIgnoreCase("Manually") == 0)
			return;
		// The task and timer are each created once, so repeated calls do not schedule duplicate
		// runs.
		if (task == null)
			task = new SearchTask(this);
		if (timer == null) {
			// A daemon timer thread, so it does not keep the program alive.
			timer = new Timer(true);
			
			// Example: last searched at 09:00 on a Monday with a Weekly period, the first run is
			// 09:00 the next Monday, then every 604800000 ms; a time already past runs at once.
			long lastSearch = searchTime.getTime();
			long searchPeriod = getSearchPeriod();
			Date nextSearch = new Date(lastSearch + searchPeriod);
			
			timer.schedule(task, nextSearch, searchPeriod);
			if (IPapersPlugin.log.isInfoEnabled())
				IPapersPlugin.log.info("start timer " + this.name
						+ ": next search is " + nextSearch.toString()
						);
		}
		return;
	}

	/**
	 * Runs search() on the timer's thread, so searching, caching and listener updates happen off
	 * the caller's thread.
	 */
	private static class SearchTask extends TimerTask {
		private SmartSearch query;

		public SearchTask(SmartSearch smartSearch) {
			query = smartSearch;
		}

		public void run() {
			query.search();
		}
	}
}
