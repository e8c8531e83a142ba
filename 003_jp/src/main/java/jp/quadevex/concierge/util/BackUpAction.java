/*
 * Menu action that asks for a destination file, then zips the local database directory into it
 * inside a cancellable progress dialog. The dialog runs BackupWithProgress away from the UI
 * thread. Its failures come back wrapped in InvocationTargetException and are shown in an error
 * dialog, while a cancel arrives as InterruptedException and is ignored.
 */
package jp.quadevex.concierge.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import jp.quadevex.concierge.framework.FrameworkPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * データベースのバックアップをするためのアクション。
 */
public class BackUpAction extends Action {
    private IWorkbenchWindow workbenchWindow;

    /**
     * アクション構築子。
     * @param workbenchWindow ワークベンチウィンドウ。
     */
    public BackUpAction(IWorkbenchWindow workbenchWindow) {
        setText(FrameworkPlugin.getString("BackUpAction.0")); //$NON-NLS-1$
        this.workbenchWindow = workbenchWindow;
    }

    /**
     * アクションを実行する。
     */
    public void run() {
    	try {
    		String dstPath = ZipFileUtil.SaveDialog(workbenchWindow.getShell(), null, FrameworkPlugin.getString("BackUpAction.1")); //$NON-NLS-1$
    		// A null path means the save dialog was closed without a choice, so nothing happens.
    		if(dstPath == null) return;

      	    ProgressMonitorDialog pmd = new ProgressMonitorDialog(workbenchWindow.getShell());
			String srcPath = FrameworkPlugin.getLocalDatabaseDirectory();

			BackupWithProgress runnable = new BackupWithProgress(srcPath, dstPath);
			// With fork true the runnable works off the UI thread, and with cancelable true the
			// dialog offers a cancel button.
			pmd.run(true, true, runnable);
    	}
    	catch(InvocationTargetException e) {
    		showError(e.getTargetException());
    	}
    	catch(InterruptedException e) {
    	}
		catch(Exception e) {
			showError(e);
		}
	}

    private void showError(Throwable t) {
        String msg = t.getMessage();
        // Falls back to toString when the exception has no message, so the dialog never shows
        // empty text.
        MessageDialog.openError(workbenchWindow.getShell(), getText(), msg != null ? msg : t.toString());
    }

    private class BackupWithProgress implements IRunnableWithProgress {
        private String srcPath = null;
        private String dstPath = null;

        public BackupWithProgress(String srcPath, String dstPath) {
            this.srcPath = srcPath;
            this.dstPath = dstPath;
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			// The file count becomes the task's total work for the progress that createZipFile
			// reports through monitor.
			int total = ZipFileUtil.filesTotal(new File(srcPath));

            monitor.beginTask(FrameworkPlugin.getString("BackUpAction.2"), total); //$NON-NLS-1$
            File srcFile = new File(srcPath);
            File dstFile = new File(dstPath);

			boolean success = ZipFileUtil.createZipFile(srcFile, dstFile, monitor);
			// A failed or cancelled run deletes the partial archive so no incomplete backup is
			// left behind.
			if(!success && dstFile.exists()) {
				dstFile.delete();
			}
			if(!success) {
				monitor.done();
				// Cancel is reported as InterruptedException so the action stays silent; other
				// failures carry the destination path in an IOException for the error dialog.
				if(monitor.isCanceled()) throw new InterruptedException();
				throw new InvocationTargetException(new IOException(dstPath));
			}
            monitor.done();
        }
    }
}
