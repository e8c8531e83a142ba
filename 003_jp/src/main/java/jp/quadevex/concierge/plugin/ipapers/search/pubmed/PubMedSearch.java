/*
 * Runs a PubMed query through PubMedCore and turns each returned id into a Paper. The search that
 * takes a monitor refills the given PaperList while reporting progress and checking for
 * cancellation. The plain search returns a new list and only prints errors. Both use the one
 * PubMedCore created with the instance, and each exception in the monitored search calls its
 * cancel before being rethrown.
 */
package jp.quadevex.concierge.plugin.ipapers.search.pubmed;

import java.net.ConnectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;
import jp.quadevex.concierge.plugin.ipapers.search.NoSearchResultsFoundException;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchMethod;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class PubMedSearch extends PaperSearchMethod {

	private PubMedCore pubMedCore;
	
	public PubMedSearch()
	{	
		super(PubMedCore.IDTYPE);
		pubMedCore=new PubMedCore();		
	}
	/**
	 * PubMedを使ってquery_sを検索する．
	 * 検索語にマッチする論文を
	 * 登録してリターンする。
	 */
	@Override
	public void search(PaperList paperlist, String query_s,
			IProgressMonitor monitor) throws NoSearchResultsFoundException,
			Exception {
		// The task totals 100 units: 1 before the query, 10 after it and 90 shared across the
		// results.
		monitor.beginTask("Searching...", 100);

		// A cancellation seen here only calls cancel on the core, and the search still proceeds.
		if (monitor.isCanceled()) {
			pubMedCore.cancel();
		}
		try {
			monitor.subTask(query_s);
			monitor.worked(1);

			ArrayList<String> result = pubMedCore.search(query_s);
			
			monitor.worked(10);
			// The list is cleared only after the query returns, so a failing query leaves its
			// previous contents in place.
			paperlist.clear();
			// 成功したら
			for (int i = 0; i < result.size(); i++) {
				// cancel check
				if (monitor.isCanceled()) {
					pubMedCore.cancel();
					return;
				}
				Paper p = new Paper(result.get(i),PubMedCore.IDTYPE);
				paperlist.addPaper(p);
				monitor.subTask((i + 1) + "/" + result.size() + ":"
						+ p.getPaperInfo().getTitle());
				// Integer division: with 20 results each paper adds 4 units, 80 in all, so the
				// total may stay under 100 until done.
				monitor.worked(90 / result.size());
			}
			monitor.done();
		} catch (NoSearchResultsFoundException e) {
			pubMedCore.cancel();
			throw e;
		} catch (ConnectException e) {
			pubMedCore.cancel();
			throw e;
		} catch (RemoteException e) {
			pubMedCore.cancel();
			throw e;
		} catch (CoreException e) {
			pubMedCore.cancel();
			throw e;
		} catch (Exception e) {
			pubMedCore.cancel();
			throw e;
		}

	}
	@Override
	public ArrayList<Paper> search(String query) {
		ArrayList<Paper> result=new ArrayList<Paper>();
		try {
			ArrayList<String> ids = pubMedCore.search(query);
				
			// 成功したら
			for (String id:ids) {
				Paper p = new Paper(id,PubMedCore.IDTYPE);
				result.add(p);
			}

		} catch (NoSearchResultsFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
