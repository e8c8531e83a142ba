package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.ResolvedPath;

/**
 * A reference sequence of a run: held by the run itself (local) or external, and then resolved
 * once its file is found (pathLocal not empty).
 */
public class Refseq implements ResolvedPath {
    Refseq(boolean local, String seqId, String pathLocal) throws Exception {
        if (seqId == null)
            throw new Exception("Refseq: null seqId");
        this.local = local;
        this.seqId = seqId;
        this.pathLocal = pathLocal == null ? "" : pathLocal;
    }

    public void setPathRemote(String path) throws Exception { pathRemote = path; }
    public void setPathCache(String path) throws Exception { pathCache = path; }
    public void setPackedSeqFile(String name) throws Exception { packedSeqFile = name; }

    public boolean isResolved() { return local || pathLocal.length() > 0; }

    public String accession() { return seqId; }
    public String local() { return pathLocal; }
    public String remote() { return pathRemote; }
    public String cache() { return pathCache; }
    public boolean foundLocally() { return isResolved(); }

    public String toString() { return toString(false); }
    public String toString(boolean verbose) {
        String s = seqId + (local ? " local" : isResolved() ? " resolved" : " missing");
        if (verbose)
            s += " local=" + pathLocal + " remote=" + pathRemote + " cache=" + pathCache
                + (packedSeqFile == null ? "" : " packed=" + packedSeqFile);
        return s;
    }

    private boolean local;
    private String seqId;
    private String pathLocal;
    private String pathRemote = "";
    private String pathCache = "";
    private String packedSeqFile;
}
