package gov.nih.nlm.ncbi.vdb.sratoolkit.refseq;

/**
 * Receives a resolved object; returns false when handling it failed.
 */
public interface SraListener {
    boolean event(ResolvedPath object);
}
