/*
 * Resolves one URL through the reference manager and routes the outcome to listeners. When a local
 * copy exists, its external references are listed and each unresolved one is passed to the
 * downloader. Otherwise the whole resolver result goes to the resolver listener, which decides
 * what follows.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.SraListener;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.VResolverResult;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.Refseq;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.RefseqList;
import gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging.Handler;

import java.util.Iterator;

/**
 * Command to resolve a given URL and execute provided events.
 */
class ResolveUrlCommand extends Command
{
    /**
     * url and mgr are required. Either listener may be null, in which case its events are not sent
     * and do not affect the result.
     */
    ResolveUrlCommand(String url, RefseqMgr mgr, SraListener resolver, SraListener downloader)
    {
        if (url == null || mgr == null )
            throw new NullPointerException();
        this.url = url;
        this.mgr = mgr;
        this.resolver=resolver;
        this.downloader = downloader;
    }

    @Override
    protected boolean execute() throws Exception
    {
        Handler.reportStatusTop(myNumber() + "Resolving URL " + url +" and dependencies...");
        boolean ok = true;
        VResolverResult res = mgr.resolveUrl(url);
        if (res.foundLocally())
        {
            String path = res.local();
            Handler.reportStatusTop(myNumber() + url + " found locally: " + path +". Checking references..." );
            RefseqList l = mgr.listReferences(path);
            Iterator<Refseq> it =  l.externalIterator();
            while (it.hasNext())
            {
                Refseq r = it.next();
                if (!r.isResolved())
                {
                    // ok is combined with &=, so one failed download makes the whole check fail
                    // while the loop still offers every remaining unresolved reference.
                    if (downloader != null)
                        ok &= downloader.event(r);
                }
            }
            Handler.reportStatusTop(myNumber() + "References check of " + url + (ok? " succeed" : " failed"));
        }
        else
        {
            Handler.reportStatusTop(myNumber() + "creating " + url + " download command");
            // With no resolver, ok stays true even though nothing was fetched.
            if (resolver != null)
                ok = resolver.event(res);
        }
        return ok;
    }

    private String url;
    private RefseqMgr mgr;
    private SraListener resolver;
    private SraListener downloader;
}
