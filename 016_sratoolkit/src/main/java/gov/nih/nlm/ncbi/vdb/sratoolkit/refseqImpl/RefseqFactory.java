package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqItf;

public class RefseqFactory {
    public static Refseq makeRefseq(boolean local, String seqId, String pathLocal,
            String pathRemote, String pathCache) throws Exception {
        return new ResolvedRefseq(local, seqId, pathLocal, pathRemote, pathCache);
    }

    public static RefseqList makeRefseqList(RefseqItf papa) {
        return new ResolvedRefseqList(papa);
    }
}
