package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;
import gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging.Handler;

/**
 * Downloads a resolved object from its remote place into the local repository.
 */
class HttpDownloadCommand extends Command {
    HttpDownloadCommand(ResolvedPath object, RefseqMgr mgr) {
        this.object = object;
        this.mgr = mgr;
    }

    protected boolean execute() throws Exception {
        Handler.reportStatusTop(myNumber() + "Downloading " + object.remote() + " to " + object.cache());
        // Runs on the queue thread, so later commands wait for this download.
        String local = mgr.download(object);
        Handler.reportStatusTop(myNumber() + "Downloaded " + local);
        // Always true; a failed download shows only as an exception from mgr.download.
        return true;
    }

    private ResolvedPath object;
    private RefseqMgr mgr;
}
