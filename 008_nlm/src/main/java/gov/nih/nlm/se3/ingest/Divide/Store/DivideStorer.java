package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

import java.io.IOException;

/** Base for storers writing into a subdirectory of the Divide data directory. */
public class DivideStorer extends FileUtils implements MemoryInterface {
  /** Subdir of the data dir */
  static final String kDivideDirname = "Divide";

  private String mStoreDir = null; // Where to write the data

  public DivideStorer(String inDataDir, String inSubDirname) throws IOException {
    super();
    // All storers write under the data dir's Divide subdirectory, for example
    // dataDir/Divide/AreaToken/areaId.
    mStoreDir = inDataDir + kSlash + kDivideDirname + kSlash + inSubDirname;
    DirUtils.makeDir(mStoreDir, true);
    // Store Divide product version
    TextFileUtils
      .saveTextFile(mStoreDir + kSlash + "Version.txt", Versions.getIngestVersion());
  }

  public long getMemory() {
    // 8 = 1 field * 8 mem/field
    long theFieldMemory = 8;
    long theMemory = Allocate.getObjectMemory(theFieldMemory)
      + Allocate.getStringMemory(mStoreDir);
    return theMemory;
  }

  /** @return {@link #mStoreDir} */
  public String getStoreDir() { return mStoreDir; }
}
