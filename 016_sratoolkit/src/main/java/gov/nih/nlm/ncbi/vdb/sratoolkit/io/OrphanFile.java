package gov.nih.nlm.ncbi.vdb.sratoolkit.io;

import java.io.File;

/**
 * A file (such as a download's lock) that is removed when the program exits, so that an
 * interrupted run leaves no orphan behind.
 */
public class OrphanFile extends File {
    private static final long serialVersionUID = 1L;

    public OrphanFile(String path) {
        super(path);
        deleteOnExit();
    }
}
