/*
 * Decides whether a resolved path is available locally, downloading it through a
 * RefseqWebRepository when needed, and remembers each success in an in-memory SraCache so later
 * queries skip the disk and network checks. The three public methods differ only in the Force mode
 * they pass to resolve. contains consults the memory cache and then the disk but never downloads.
 * download always fetches. resolveNoCache skips the memory lookup, checks the disk and fetches
 * when the file is missing or has the wrong size. pack runs first on every call.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;

public class RefseqRepository {
    private RefseqWebRepository impl;
    private SraCache cache = new SraCache();

    // to be overwritten in extended classes
    protected boolean pack(ResolvedPath obj) {
        return false;
    }

    RefseqRepository(RefseqWebRepository remote) {
        impl = remote;
    }

    private enum Force { FALSE, NO_CACHE,TRUE };
    public boolean contains(ResolvedPath obj) { return resolve(obj,Force.FALSE); }
    public boolean download(ResolvedPath obj) {return resolve(obj,Force.TRUE); }
    public boolean resolveNoCache(ResolvedPath obj) {return resolve(obj,Force.NO_CACHE); }
    private boolean resolve(ResolvedPath obj, Force force) {
        pack(obj);

        if (force == Force.FALSE && cache.contains(obj)) {
            return true;
        }

        boolean ok = false;
        boolean toDownload = false;

        if (force == Force.TRUE) {
            toDownload = true; // download, no check for cache
        }
        else {
            // check cache
            RefseqWebRepository.Status status = impl.contains(obj);
            if (status == RefseqWebRepository.Status.NEEDS_DOWNLOAD) {
                toDownload = true;
            }
            else if (status == RefseqWebRepository.Status.CONTAINS) {
                ok = true;
            }
        }

        try {
            // Force.FALSE is excluded here, so contains reports false for a missing or
            // size-mismatched file instead of fetching it.
            if (toDownload && force != Force.FALSE) {
                String local = impl.download(obj);
                if (local != null) {
                    ok = true;
                }
            }
        } catch (Exception e) {
            // A failed download is printed and leaves ok false, so the caller only sees false.
            SRAToolkit.stackTracePrint(e);
        }

        // Only successes are remembered, so a failed path is checked again on the next call.
        if (ok) {
            cache.add(obj);
        }

        return ok;
    }
}
