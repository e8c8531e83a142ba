/*
 * Builds a list holding only the non-local entries of another RefseqItf. Each of these becomes a
 * Refseq through RefseqFactory, built from its seq id and its local, remote and cache paths. Local
 * entries are only counted in localCount.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqItf;
import gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging.Handler;

class ResolvedRefseqList extends RefseqList {
    ResolvedRefseqList(RefseqItf papa) {
        addAll(papa);
    }

    @Override
    protected void addAll(RefseqItf papa) {
        // A null source leaves the list empty.
        if (papa == null) {
            return;
        }
        else {
            int count = papa.getCount();
            for (int i = 0; i < count; ++i) {
                try {
                    boolean local = papa.isLocal(i);
                    if (!local) {
                        String seqId = papa.getSeqId(i);
                        String path = papa.getPathLocal(i);
                        String remote = papa.getPathRemote(i);
                        String cache = papa.getPathCache(i);
                        Refseq refseq = RefseqFactory.makeRefseq(local, seqId, path, remote, cache);
                        Handler.reportStatusDbg(refseq.toString(true));
                        add(refseq);
                    } else {
                        ++ localCount;
                    }
                } catch (Exception e) {
                    SRAToolkit.errPrintln(e);
                }
            }
        }
    }
}
