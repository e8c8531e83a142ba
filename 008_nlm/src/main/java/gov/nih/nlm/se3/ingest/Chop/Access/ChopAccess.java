package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

/**
 * Chop input interface for derived classes.
 *
 */
public class ChopAccess extends FileUtils
  implements MemoryInterface
{

  /** Name of chop dir.  */
  final static String kChopDirname = "Chop";

  // FIELDS

  /** Store dir.  */
  private String mStoreDir = null;

  // CONSTRUCTORS

  /**
   * Constructor given data dir and sub-dir name.
   */
  public ChopAccess(String inDataDir,
		    String inSubDirname)
  {
    // Every subclass opens its files under this path, so the layout is data dir, then "Chop", then
    // the sub-dir name.
    mStoreDir = inDataDir + kSlash + kChopDirname + kSlash + inSubDirname;
  }
  
  // PUBLIC METHODS

  public long getMemory()
  {
    final long kFieldMemory = 8L; // mStoreDir
    // The object estimate covers one 8-byte reference field; the path string is counted
    // separately.
    long theMemory = ( Allocate.getObjectMemory(kFieldMemory)
		       + Allocate.getStringMemory(mStoreDir) );
    return theMemory;
  }
  
  /**
   * Get store dir.
   */
  public String
  getStoreDir()
  {
    return mStoreDir;
  }
  
} // end of class ChopAccess
