/*
 * Stand-in for the KFSPath binding to NCBI's native VDB library: converts a path between this
 * system's form and the POSIX form (forward slashes) kept in the configuration. Only the members called.
 */
package gov.nih.nlm.ncbi.vdb.kfs;

import java.io.File;

public class KFSPath {

    public static KFSPath makeFromSystemString(String path) {
        return new KFSPath(path.replace(File.separatorChar, '/'));
    }

    public static KFSPath makeFromPosixString(String path) {
        return new KFSPath(path);
    }

    public String getPosixPathString() { return posix; }

    public String getSystemPathString() { return posix.replace('/', File.separatorChar); }

    private KFSPath(String posix) { this.posix = posix; }

    private final String posix;
}
