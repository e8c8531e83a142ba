/*
 * Loads the papers cached by one earlier search, keyed by its search time. Both overloads parse
 * the time string with Timestamp.valueOf, which throws IllegalArgumentException unless the text is
 * in yyyy-mm-dd hh:mm:ss[.f...] form, and then ask the CacheDB singleton for that time's papers.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.sql.Timestamp;
import java.util.ArrayList;

import jp.quadevex.concierge.plugin.ipapers.CacheDB;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;
import jp.quadevex.concierge.plugin.ipapers.search.NoSearchResultsFoundException;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchMethod;

import org.eclipse.core.runtime.IProgressMonitor;

public class CacheSearch extends PaperSearchMethod {

	public CacheSearch() {
		super("Cache");
	}

	@Override
	public void search(PaperList papers, String time, IProgressMonitor monitor)
			throws Exception {
		// Cleared first so the list ends up holding only this search's papers.
		papers.clear();
		papers.addPapers(CacheDB.getInstance().getPapers(Timestamp.valueOf(time)));
	}

	@Override
	public ArrayList<Paper> search(String time)
			throws NoSearchResultsFoundException, Exception {

		return CacheDB.getInstance().getPapers(Timestamp.valueOf(time));
	}

}
