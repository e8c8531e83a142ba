package gov.nih.nlm.ncbi.vdb.sratoolkit.refseq;

import gov.nih.nlm.ncbi.vdb.sratoolkit.net.WebAccessor;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.RefseqFactory;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.RefseqList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * Resolves runs and their reference sequences against the user's repository (local root) and the
 * remote repository (remote root), whose layout the local one mirrors.
 */
public class RefseqMgr {
    public RefseqMgr(String localRoot, String remoteRoot, String refseqVolume) {
        this.local = localRoot;
        this.remote = remoteRoot;
        this.refseqVolume = refseqVolume;
    }

    /**
     * A URL under the remote root is cached at the same place under the local root; any other
     * is cached by its last name in the local root. An existing local file resolves to itself.
     */
    public VResolverResult resolveUrl(String url) throws Exception {
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0)
            name = name.substring(0, q);
        String accession = name.substring(name.lastIndexOf('/') + 1);
        if (new File(name).isFile())
            return new VResolverResult(accession, name, "", name);
        String cache = name.startsWith(remote + "/") ?
            local + name.substring(remote.length()) : local + "/" + accession;
        return new VResolverResult(accession, new File(cache).length() > 0 ? cache : "", url, cache);
    }

    /**
     * The references of the run at path. Without the native VDB library the run's reference
     * table is read as text: one seqId a line, followed by "local" when the run holds it itself.
     */
    public RefseqList listReferences(String path) throws Exception {
        final ArrayList<String[]> refs = new ArrayList<String[]>();
        BufferedReader in = new BufferedReader(new FileReader(path));
        try {
            String line;
            while ((line = in.readLine()) != null)
                if (line.trim().length() > 0)
                    refs.add(line.trim().split("\\s+"));
        } finally {
            in.close();
        }
        return RefseqFactory.makeRefseqList(new RefseqItf() {
            public int getCount() { return refs.size(); }
            public boolean isLocal(int i) { return refs.get(i).length > 1 && refs.get(i)[1].equals("local"); }
            public String getSeqId(int i) { return refs.get(i)[0]; }
            public String getPathLocal(int i) {
                String cache = getPathCache(i);
                return new File(cache).length() > 0 ? cache : "";
            }
            public String getPathRemote(int i) { return remote + "/" + refseqVolume + "/" + getSeqId(i); }
            public String getPathCache(int i) { return local + "/" + refseqVolume + "/" + getSeqId(i); }
        });
    }

    /**
     * Downloads obj from its remote place to its cache place; returns the cache path.
     */
    public String download(ResolvedPath obj) throws Exception {
        File to = new File(obj.cache());
        to.getAbsoluteFile().getParentFile().mkdirs();
        File tmp = new File(obj.cache() + ".tmp");
        boolean done = false;
        try {
            done = WebAccessor.download(obj.remote(), tmp.getPath())
                && (!to.exists() || to.delete()) && tmp.renameTo(to);
        } finally {
            if (!done)
                tmp.delete();
        }
        if (!done)
            throw new Exception("Cannot download " + obj.remote());
        return obj.cache();
    }

    private String local;
    private String remote;
    private String refseqVolume;
}
