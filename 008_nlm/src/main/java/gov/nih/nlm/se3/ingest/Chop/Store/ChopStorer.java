package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
  Defines the base class for storers under the Chop directory.
*/

abstract public class ChopStorer extends ReportUtils
{
  /** The Chop directory under the output data directory. */
  
  static final String kChopDir = "Chop";
  
  /** Directory for store files */
  
  private String mStoreDir = null;
  
  /**
     Stores the input data under kChopDir within the specified
     data directory, throws an exception if one of the sub-directories
     can't be created.
     
     @param inDataDir A data directory.
     
     @param inSubDir A Chop sub-directory.
     
     @see #ChopStorer(String)
  */
  
  public ChopStorer(String inDataDir, String inSubDir)
    throws Exception
  {
    // The resulting layout is <dataDir>/Chop/<subDir>.
    this(inDataDir + kSlash + kChopDir + kSlash + inSubDir);
  }
  
  /**
     Constructor storing the output data in the input directory, throws an
     exception if the directory can't be created. Input directory is expected to
     be the fully qualified directory name.
  */
  
  public ChopStorer(String inStoreDir)
    throws Exception
  {
    mStoreDir = inStoreDir;
    
    // The directory is created before Version.txt is written, because the write needs it to exist.
    DirUtils.makeDir(mStoreDir,true);
    
    // Every store directory carries the ingest version, so data can be matched to the code that
    // wrote it.
    TextFileUtils.saveTextFile(mStoreDir + kSlash + "Version.txt",
                               Versions.getIngestVersion());
  }
  
  /**
     @return Store directory, fully qualified.
  */
  
  public String getStoreDir()
  {
    return mStoreDir;
  }
    
  /**
     Stores the store data to disk.
  */
  
  abstract public void store();
  
  /**
     Closes any streams and opened files.
  */
  
  abstract public void close()
    throws Exception;
}
