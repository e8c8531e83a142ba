package jp.quadevex.concierge.plugin.ipapers.search;

import java.util.ArrayList;

import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * One kind of search: fills the shared paper list (with progress), or returns the papers found.
 */
public abstract class PaperSearchMethod {
	private String type;

	/**
	 * The type is the key PaperSearchFactory registers this method under.
	 */
	public PaperSearchMethod(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public abstract void search(PaperList papers, String query, IProgressMonitor monitor)
			throws NoSearchResultsFoundException, Exception;

	/**
	 * Both forms declare NoSearchResultsFoundException for a search that finds no paper, alongside
	 * any other failure.
	 */
	public abstract ArrayList<Paper> search(String query)
			throws NoSearchResultsFoundException, Exception;
}
