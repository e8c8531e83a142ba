package gov.nih.nlm.ncbi.vdb.sratoolkit.refseq;

/**
 * An object whose local, remote and cache locations have been resolved.
 * An empty local path means the object is not found locally.
 */
public interface ResolvedPath {
    String accession();
    String local();
    String remote();
    String cache();
    boolean foundLocally();
}
