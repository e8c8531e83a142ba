/*
 * Creates the store directory (making it if needed) and writes Version.txt there with the ingest
 * version, then exposes the directory path so subclasses can place their data files under it.
 */
package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;

import java.io.IOException;

/**
 * Base class for the bake storers
 */
public class BakeStorer extends FileUtils {
    private String mStoreDir = null;

    /**
     * constructor
     */
    public BakeStorer(String inStoreDir)
            throws IOException {
        mStoreDir = inStoreDir;
        DirUtils.makeDir(mStoreDir, true);
        TextFileUtils.saveTextFile(mStoreDir + kSlash + "Version.txt", Versions.getIngestVersion());
    }

    /**
     * Get the store directory
     */
    public String getStoreDir() {
        return mStoreDir;
    }

}
