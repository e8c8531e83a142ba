package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.data.CharDataMixedStore;

import java.io.IOException;

/**
 * XML input interface.
 *
 */
public class XMLAccess extends FileUtils
{

  // FIELDS

  /** Store dir.  */
  private String mStoreDir = null;
  /** String storage.  */
  private CharDataMixedStore mStrings = null;
  /** File size.  */
  private long mFileSize = -1;
  /** Next index to read.  */
  private int mIndex = 0;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public XMLAccess(String inDataDir)
    throws IOException
  {
    // Unlike the other classes, this reads from data dir plus "XML" with no "Chop" level.
    mStoreDir = inDataDir + kSlash + "XML";
    String theFilename = mStoreDir + kSlash + "XMLStrs.dat";
    mStrings = CharDataMixedStore.load(theFilename);
    // The length is measured once at construction and is not refreshed afterwards.
    mFileSize = FileUtils.getFileLength(theFilename);
  }
  
  // PUBLIC METHODS

  /**
   * Get size of file.
   */
  public long
  getFileSize()
    throws IOException
  {
    return mFileSize;
  }

  /**
   * Get number of XML records.
   */
  public int
  getNXMLs()
  {
    return (int)mStrings.getSize();
  }
    
  /**
   * Read next XML.
   */
  public String
  readXML()
    throws IOException
  {
    // Reads records sequentially from index 0. No bounds check happens here, so the caller must
    // stop after getNXMLs() records.
    String theXML = mStrings.getString(mIndex);
    ++mIndex;
    return theXML;
  }

  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mStrings.close();
    mStoreDir = null;
    mStrings = null;
  }
  
} // end of class XMLAccess
