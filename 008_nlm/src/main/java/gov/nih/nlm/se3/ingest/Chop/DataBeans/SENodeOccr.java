package gov.nih.nlm.se3.ingest.Chop.DataBeans;

/**
  Represents a search engine node occurence. This is a sequential scheme.
  Character and text offsets start at 0.
  Source and text count start at 1.
*/

public class SENodeOccr
{
  /** Search engine node id */
    
  private int mNodeId = -1;
    
  /** Source number */
    
  private int mSourceN = -1;
    
  /** Text number */
    
  private int mTextN = -1;
    
  /** Number of texts */
  
  private int mNTexts = -1;

  /** Starting character number */
    
  private int mCharN = -1;
    
  /** Number of characters */
  
  private int mNChars = -1;

  /**
     Constructor from fields.
  */
    
  public SENodeOccr(int inNodeId, int inSourceN, int inTextN, int inNTexts,
                    int inCharN, int inNChars)
  {
    // The fields are stored exactly as given; nothing here checks the counting rules in the class
    // comment, so callers must keep them.
    mNodeId = inNodeId;
    
    mSourceN = inSourceN;
    
    mTextN = inTextN;
    
    mNTexts = inNTexts;
        
    // mCharN counts from 0 and mNChars counts from mCharN, so the occurrence covers characters
    // mCharN to mCharN+mNChars-1.
    mCharN = inCharN;
    
    mNChars = inNChars;
  }
    
  /**
     @return Node id.
  */
    
  public int getNodeId()
  {
    return mNodeId;
  }
    
  /**
     @return Source number.
  */
    
  public int getSourceN()
  {
    return mSourceN;
  }

  /**
     @return Text number.
  */
    
  public int getTextN()
  {
    return mTextN;
  }

  /**
     @return Number of texts.
  */

  public int getNTexts()
  {
    return mNTexts;
  }
  
  /**
     @return Start character number.
  */
    
  public int getCharN()
  {
    return mCharN;
  }

  /**
     @return Number of characters.
  */

  public int getNChars()
  {
    return mNChars;
  }
}
