package gov.nih.nlm.se3.ingest.Chop.Store;

/**
  To store search engine node occurences.
*/

public class SENodeOccrStorer extends ChopOccrStorer
{
  /** Reusable buffer holding the previous occr fields, used for deltas */
  
  private int[] mSENodeOccrBuffer = null;
  
  public SENodeOccrStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"SENodeOccr","NodeOccrRecs.dat");
    
    mSENodeOccrBuffer = new int[6];
  }
  
  public void merge(int inNodeId, int inSourceN, int inTextN, int inNTexts,
                    int inCharN, int inNChars)
  {
    mSENodeOccrBuffer[0] = inNodeId;
    mSENodeOccrBuffer[1] = inSourceN - mSENodeOccrBuffer[1];
    mSENodeOccrBuffer[2] = inTextN - mSENodeOccrBuffer[2];
    mSENodeOccrBuffer[3] = inNTexts - mSENodeOccrBuffer[3];
    mSENodeOccrBuffer[4] = inCharN - mSENodeOccrBuffer[4];
    mSENodeOccrBuffer[5] = inNChars - mSENodeOccrBuffer[5];
    compress(mSENodeOccrBuffer);
    
    mSENodeOccrBuffer[0] = inNodeId;
    mSENodeOccrBuffer[1] = inSourceN;
    mSENodeOccrBuffer[2] = inTextN;
    mSENodeOccrBuffer[3] = inNTexts;
    mSENodeOccrBuffer[4] = inCharN;
    mSENodeOccrBuffer[5] = inNChars;
  }
}
