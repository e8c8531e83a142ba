/*
 * Fixes the local, remote and cache paths of a Refseq once at construction, and makes the later
 * setters throw so these setters cannot change them afterwards.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

class ResolvedRefseq extends Refseq {
    ResolvedRefseq(boolean local, String seqId, String pathLocal, String pathRemote, String pathCache) throws Exception {
        super(local, seqId, pathLocal);

        // The superclass setters are called directly because this class's own overrides always
        // throw.
        super.setPathRemote(pathRemote);
        super.setPathCache(pathCache);
    }

    public void setPathCache(String path) throws Exception { throw new Exception("ResolvedRefseq::setPathCache should not be called"); }
    public void setPathRemote(String path) throws Exception { throw new Exception("ResolvedRefseq::setPathRemote should not be called"); }
    public void setPackedSeqFile(String name) throws Exception { throw new Exception("ResolvedRefseq::setPackedSeqFile should not be called"); }
}
