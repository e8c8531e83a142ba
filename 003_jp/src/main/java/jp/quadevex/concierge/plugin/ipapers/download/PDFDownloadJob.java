/*
 * Background job that downloads one paper's PDF to a local file and then offers to import it. run
 * fetches the file through downloadPDF and reports progress. On failure it posts an error dialog
 * to the UI thread. On success it shows the import question at once if the job runs in a progress
 * dialog. Otherwise it keeps the finished job in the progress view, with an action the user can
 * start later.
 */
package jp.quadevex.concierge.plugin.ipapers.download;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;
import jp.quadevex.concierge.plugin.ipapers.Paper;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressConstants;

public class PDFDownloadJob extends Job {
	private String PDFlocation = null;
	private String filelocation = null;
	private Paper anArticle = null;
	public PDFDownloadJob (String name, String filelocation, String PDFlocation, Paper anArticle){
		super(name);
 		this.PDFlocation = PDFlocation;
 		this.filelocation = filelocation;
 		this.anArticle = anArticle;
	}
	protected IStatus run(IProgressMonitor monitor) {
		downloadPDF dl = new downloadPDF(anArticle.getURL());
		monitor.beginTask("Download the PDF file to "+filelocation, 100);
		monitor.subTask(filelocation);
		// Cancellation is checked only here, before the download. The monitor is not consulted
		// again while fetchPDF runs.
		if(monitor.isCanceled()) { 
			return Status.CANCEL_STATUS; 
		} 
		monitor.worked(20);
		try {
			dl.fetchPDF(PDFlocation, filelocation);
		} catch (PDFDownloadException e) {
			showErrorMessages(e.getMessage());
			// A failed download ends with CANCEL_STATUS rather than an error status, so the dialog
			// posted above is the user's only notice.
			return Status.CANCEL_STATUS; 
		} 
		monitor.worked(90); 
		if(isModal(this))  
		showResults(anArticle, filelocation); 
		else {
			// KEEP_PROPERTY keeps the finished job listed in the progress view, and
			// ACTION_PROPERTY lets the user open the import question from there.
			setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.TRUE);
			setProperty(IProgressConstants.ACTION_PROPERTY, getReservationCompletedAction(anArticle, filelocation));
		}
		return Status.OK_STATUS; 
	}
	public boolean isModal(Job job) { 
		// A job without the dialog property counts as not modal.
		Boolean isModal = (Boolean)job.getProperty(IProgressConstants.PROPERTY_IN_DIALOG); 
		if (isModal == null) { 
			return false; 
		} 
		return isModal.booleanValue(); 
	}
	protected static Action getReservationCompletedAction(
			final Paper anArticle, final String filelocation) {
		return new Action(
			"View download status") { 
			public void run() { 
				try {
					// The shell comes from the active workbench window, so this action must run on
					// the UI thread, which showResults arranges.
					Shell shell = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell();
					// 4 marks the paper as downloaded
					anArticle.setFlag(Paper.ARTICLE_PDF);
					// The flag and file path are set before the question, so they stay recorded
					// even if the user declines the import. If getPaperInfo throws, the exception
					// is ignored and no dialog appears.
					anArticle.getPaperInfo().setFilepath(filelocation);
					MessageBox dlg = new MessageBox(	
					shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
					dlg.setMessage("Downloading Complete. Do you want to import the paper?");
					int result = dlg.open();
					if (result == SWT.YES) {
						ConciergeAdapter.saveArticle(anArticle.getPaperInfo(), IPapersPlugin.getDefault().getBundle().getSymbolicName());
					}
				} catch (CannotGetPaperInfoException e1) {
				}
			} 
		}; 
	}

	protected static void showResults(final Paper anArticle, final String filelocation) { 
		// run executes on a job thread, so asyncExec hands the dialog to the UI thread and this
		// call returns at once.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {  
				getReservationCompletedAction(anArticle, filelocation).run(); 
			} 
		}); 
	} 
	protected static Action getErrorMessageAction(final String  message) {
	return new Action(
			"View download status") {
			public void run(){ 
					Shell shell = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell();
					MessageBox errDlg = new MessageBox(	
						shell, SWT.ICON_ERROR);
					errDlg.setMessage(
						"Cound not fetch PDF (You may not have permission)");
					errDlg.open();			
			} 
		}; 
	}
	protected static void showErrorMessages(final String  message) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {  
				getErrorMessageAction(message).run(); 
			} 
		}); 
	} 
}
