/*
 * Stand-in for the KConfigNode binding to NCBI's native VDB library: a node of the key paths that
 * the stand-in KConfig keeps. Writes reach the file at KConfig.commit(). Only the members called.
 */
package gov.nih.nlm.ncbi.vdb.kfg;

public class KConfigNode {

    public KConfigNode openNodeUpdate(String name) throws Exception {
        return kfg.openNodeUpdate(path + "/" + name);
    }

    public void write(String value) throws Exception {
        kfg.put(path, value);
    }

    public String[] listChildren() {
        return kfg.listChildren(path);
    }

    public void release() {
    }

    KConfigNode(KConfig kfg, String path) {
        this.kfg = kfg;
        this.path = path;
    }

    private final KConfig kfg;
    private final String path;
}
