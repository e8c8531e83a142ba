package gov.nih.nlm.se3.ingest.Chop.Store;

/**
  To store text occurences.
*/

public class TextOccrStorer extends ChopOccrStorer
{
  /** Reusable buffer holding the previous occr fields, used for deltas */
  
  private int[] mTextOccrBuffer = null;
  
  public TextOccrStorer(String inDataDir)
    throws Exception
  {
    // The records go to <dataDir>/Chop/TextOccr/TextOccrRecs.dat.
    super(inDataDir,"TextOccr","TextOccrRecs.dat");
    
    mTextOccrBuffer = new int[5];
  }
  
  public void merge(int inTextId, int inSourceN, int inTextN,
                    int inCharN, int inNChars)
  {
    mTextOccrBuffer[0] = inTextId;
    mTextOccrBuffer[1] = inSourceN - mTextOccrBuffer[1];
    // inTextN counts from 1, so subtracting 1 makes the first text of a source give a delta of 0
    // when the previous value is 0.
    mTextOccrBuffer[2] = inTextN - 1 - mTextOccrBuffer[2];
    mTextOccrBuffer[3] = inCharN - mTextOccrBuffer[3];
    mTextOccrBuffer[4] = inNChars - mTextOccrBuffer[4];
    compress(mTextOccrBuffer);
    
    mTextOccrBuffer[0] = inTextId;
    mTextOccrBuffer[1] = inSourceN;
    mTextOccrBuffer[2] = inTextN;
    mTextOccrBuffer[3] = inCharN;
    mTextOccrBuffer[4] = inNChars;
  }
}
