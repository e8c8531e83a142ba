package gov.nih.nlm.se3.ingest.Chop.DataBeans;

/**
   Represents an input source in the search engine.
*/

public class SESource
{
  /** Source id */
  
  private int mSourceId = -1;
  
  /** Source type*/
  
  private String mType = null;
  
  /** Source count */
  
  private int mSourceCount = -1;

  /**
     Constructor from fields.
  */
  
  public SESource(int inSourceId, String inType, int inSourceCount)
  {
    // mSourceId and mSourceCount are stored exactly as given; -1 remains the value for an unset
    // field only when a caller passes it.
    mSourceId = inSourceId;
    
    mType = inType;
    
    mSourceCount = inSourceCount;
  }
        
  /**
     @return Source id.
  */
  
  public int getSourceId()
  {
    return mSourceId;
  }
  
  /**
     @return Source type.
  */
  
  public String getType()
  {
    return mType;
  }
    
  /**
     @return The source count.
  */
  
  public int getSourceCount()
  {
    return mSourceCount;
  }
}
