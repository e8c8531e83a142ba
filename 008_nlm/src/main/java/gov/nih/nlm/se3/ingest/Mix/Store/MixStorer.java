/*
 * Base for the chunk storers. The constructor builds the directory <dataDir>/Mix/<subDirname>,
 * creates it and writes the ingest version into Version.txt there, so subclasses get a ready
 * directory from getStoreDir.
 */
package gov.nih.nlm.se3.ingest.Mix.Store;

import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;

import java.io.IOException;

/**
 *  Base for storing Mix data in its own directory.
 */

public class MixStorer extends FileUtils
{
  static final String kMixDirname = "Mix";

  private String mStoreDir = null;

  public MixStorer( String inDataDir, String inSubDirname ) throws IOException
  {
    mStoreDir = inDataDir + kSlash + kMixDirname + kSlash + inSubDirname;
    DirUtils.makeDir( mStoreDir, true );
    TextFileUtils.saveTextFile( mStoreDir + kSlash + "Version.txt", Versions.getIngestVersion() );
  }

  public String getStoreDir()
  {
    return( mStoreDir );
  }
}
