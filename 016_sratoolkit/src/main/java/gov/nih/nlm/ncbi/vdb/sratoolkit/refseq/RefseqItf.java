package gov.nih.nlm.ncbi.vdb.sratoolkit.refseq;

/**
 * Indexed view of the reference sequences that a run uses.
 */
public interface RefseqItf {
    int getCount();
    boolean isLocal(int i) throws Exception;
    String getSeqId(int i) throws Exception;
    String getPathLocal(int i) throws Exception;
    String getPathRemote(int i) throws Exception;
    String getPathCache(int i) throws Exception;
}
