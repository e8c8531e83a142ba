/*
 * Runs a search query as a background job: the factory picks a PaperSearchMethod by the query's
 * type, and that method fills the PaperList instance, using the job's progress monitor. A
 * no-results outcome clears the list and still counts as OK; remote and other exceptions return a
 * cancel status; a CoreException passes its own status through; and the monitor is marked done in
 * every case. A listener logs the outcome when the job finishes, and the "suppres dialog"
 * preference decides whether it runs as a user job.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import java.rmi.RemoteException;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.PaperList;
import jp.quadevex.concierge.plugin.ipapers.search.NoSearchResultsFoundException;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchFactory;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchMethod;
import jp.quadevex.concierge.plugin.ipapers.search.PaperSearchQuery;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.preference.IPreferenceStore;

public abstract class SearchViewBase {
	/**
	 * Static, so every search view subclass shares one factory.
	 */
	private static PaperSearchFactory paperSearchFactory = PaperSearchFactory.getInstance();
	private PaperList papers = PaperList.getInstance();

	
	protected void searchWithQuery(final PaperSearchQuery query) {
		// The job is named after the query type followed by " Search "; query is final so the job
		// and its run method can use it.
		Job job = new Job(query.getType()+" Search "){
			protected IStatus run(IProgressMonitor monitor){
				try{
					// paperSearchFactory returns SearchMethod object corresponding with query type
					PaperSearchMethod search = paperSearchFactory.paperSearch(query.getType());
					search.search(papers, query.getQuery(),monitor);
				} catch (NoSearchResultsFoundException e) {
					// Clearing the list means a search with no hits leaves an empty table rather
					// than the previous results.
					papers.clear();
					return Status.OK_STATUS;
				} catch (RemoteException e){
					if(IPapersPlugin.log.isInfoEnabled())
						IPapersPlugin.log.error(e.getMessage());
					return Status.CANCEL_STATUS;
				} catch (CoreException e) {
					return e.getStatus();
				} catch (Exception e) { 
					if (IPapersPlugin.log.isInfoEnabled())
						IPapersPlugin.log.error(e.getMessage());
					return Status.CANCEL_STATUS;
				} finally {
					monitor.done();			
				}
				return Status.OK_STATUS;
			}
		};
		
		job.addJobChangeListener(new JobChangeAdapter(){
			// Called once the job ends with any result; only a non-OK result that carries an
			// exception reaches the error branch.
			public void done(IJobChangeEvent event){
				if (event.getResult().isOK()) {
					if(IPapersPlugin.log.isInfoEnabled())
						IPapersPlugin.log.info("search done");
				} else {
					Throwable exception = event.getResult().getException();
					if (exception != null)
						System.err.println("aaa" + exception.getMessage());
				}
			}
		});
		
		IPreferenceStore store= IPapersPlugin.getDefault().getPreferenceStore();
		// Without the preference, the job is a user job and shows a progress dialog.
		if (store.getBoolean("suppres dialog"))
			job.setUser(false);
		else
			job.setUser(true);
		
		job.schedule(); 

		
	}

}
