package gov.nih.nlm.ncbi.vdb.sratoolkit.refseq;

/**
 * Result of resolving an accession or URL: where it is locally (empty when absent),
 * where it is remotely and where a download of it goes.
 */
public class VResolverResult implements ResolvedPath {
    public VResolverResult(String accession, String local, String remote, String cache) {
        this.accession = accession;
        this.local = local;
        this.remote = remote;
        this.cache = cache;
    }
    public String accession() { return accession; }
    public String local() { return local; }
    public String remote() { return remote; }
    public String cache() { return cache; }
    public boolean foundLocally() { return local.length() > 0; }
    public String toString() { return accession + " (" + remote + ")"; }

    private String accession;
    private String local;
    private String remote;
    private String cache;
}
