package gov.nih.nlm.se3.ingest.Chop.DataBeans;

/**
  Represents a source occurence in the search engine, consisting of
  the path, size, and last modified data of the input file.
*/

public class SESourceOccr
{
  /** Search engine source id */
  
  private int mSourceId = -1;
  
  /** Source number */

  private int mSourceN = -1;
  
  /** Path of file */
  
  private String mFilePath = null;
  
  /** Size of file in bytes */
  
  private long mFileSize = -1L;
  
  /** Last modified date of file */
    
  private long mLastModified = -1L;

  /**
     Constructor from fields.
  */
  
  public SESourceOccr(int inSourceId, int inSourceN,
                      String inFilePath, long inFileSize, long inLastModified)
  {
    // The file size and date are kept as longs, and SESourceOccrStorer splits each into two ints
    // when storing.
    mSourceId = inSourceId;
    
    mSourceN = inSourceN;
    
    mFilePath = inFilePath;
    mFileSize = inFileSize;
    mLastModified = inLastModified;
  }
  
  /**
     @return Source id.
  */
  
  public int getSourceId()
  {
    return mSourceId;
  }
  
  /**
     @return Source number.
  */

  public int getSourceN()
  {
    return mSourceN;
  }
  
  /**
     @return Input file path.
  */
  
  public String getFilePath()
  {
    return mFilePath;
  }
  
  /**
     @return Input file size in bytes.
  */
  
  public long getFileSize()
  {
    return mFileSize;
  }
  
  /**
     @return Input file last modified date.
  */
  
  public long getLastModified()
  {
    return mLastModified;
  }
}
