/*
 * Handles a remote path that needs downloading: it downloads it, resolves the same URL again to
 * find the stored local copy, then builds and runs a command that resolves that copy's references,
 * reporting further events to the same command listener. Each stage that fails reports and returns
 * false, so later stages run only after earlier ones succeeded.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.SraListener;
import gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging.Handler;

import java.io.FileNotFoundException;

/**
 * A firer for the resolve URL event
 */
class ResolveUrlFirer implements SraListener
{
    ResolveUrlFirer(CommandListener listener, RefseqMgr mgr)
    {
        this.listener =listener;
        this.mgr = mgr;
    }

    @Override
    public boolean event(ResolvedPath object)
    {
        // download the object, then resolve the references of the downloaded copy
        try
        {
            Command c = new HttpDownloadCommand(object,mgr);
            c.execute();
        }
        catch (Exception e)
        {
            SRAToolkit.stackTracePrint(e);
            return false;
        }

        ResolvedPath res;
        try
        {
            // The download is expected to make the same remote URL resolve locally; if it does
            // not, the check below stops here.
            res = mgr.resolveUrl(object.remote());
        }
        catch (Exception e)
        {
            Handler.reportError("Cannot resolve: " + object);
            return false;
        }
        if (res.foundLocally() == false)
        {
            Handler.reportError("Cannot find downloaded " + object);
            return false;
        }
        Command c = null;
        try
        {
            String path = res.local();
            c = CommandFactory.makeResolveReferencesCommand(listener, mgr, path);
        }
        catch (FileNotFoundException e)
        {
            SRAToolkit.stackTracePrint(e);
            return false;
        }

        try
        {
            // Only an exception counts as failure; true is returned once execute returns, whatever
            // value it gives.
            c.execute();
            return true;
        } catch (Exception e)
        {
            SRAToolkit.stackTracePrint(e);
            return false;
        }

    }

    private CommandListener listener;
    private RefseqMgr mgr;
}
