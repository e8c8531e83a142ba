package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.SraListener;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Makes the resolve commands. Missing references are handed to the listener as download commands.
 */
public class CommandFactory {
    /**
     * Resolves url; when it is not found locally it is downloaded, then its references.
     */
    public static Command makeResolveUrlCommand(CommandListener listener, RefseqMgr mgr, String url) {
        return new ResolveUrlCommand(url, mgr, new ResolveUrlFirer(listener, mgr),
            makeDownloader(listener, mgr));
    }

    /**
     * Lists the references of the local run at path and downloads the missing ones.
     */
    public static Command makeResolveReferencesCommand(CommandListener listener, RefseqMgr mgr,
            String path) throws FileNotFoundException {
        // Checked here, so a missing file fails when the command is made rather than later on the
        // queue.
        if (!new File(path).isFile())
            throw new FileNotFoundException(path);
        return new ResolveUrlCommand(path, mgr, null, makeDownloader(listener, mgr));
    }

    private static SraListener makeDownloader(final CommandListener listener, final RefseqMgr mgr) {
        return new SraListener() {
            public boolean event(ResolvedPath object) {
                try {
                    listener.addToEventQueue(new HttpDownloadCommand(object, mgr));
                    // True means the download is queued, not yet done.
                    return true;
                } catch (Exception e) {
                    SRAToolkit.stackTracePrint(e);
                    // False tells the caller the download was not queued; the error is only
                    // printed.
                    return false;
                }
            }
        };
    }
}
