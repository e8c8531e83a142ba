package gov.nih.nlm.se3.ingest.Chop.Store;

/**
  To store token occurences.
*/

public class TokenOccrStorer extends ChopOccrStorer
{
  /** Reusable buffer holding the previous occr fields, used for deltas */
  
  private int[] mTokenOccrBuffer = null;
  
  public TokenOccrStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"TokenOccr","TokenOccrRecs.dat");
    
    mTokenOccrBuffer = new int[6];
  }
  
  public void merge(int inTokenId, int inSourceN, int inTextN, int inTokenN,
                    int inCharN, int inContextFlags)
  {
    mTokenOccrBuffer[0] = inTokenId;
    mTokenOccrBuffer[1] = inSourceN - mTokenOccrBuffer[1];
    mTokenOccrBuffer[2] = inTextN - mTokenOccrBuffer[2];
    // inTokenN is reduced by 1 before the delta is taken, so consecutive tokens give a delta of 0,
    // which costs only a mask bit.
    mTokenOccrBuffer[3] = inTokenN - 1 - mTokenOccrBuffer[3];
    mTokenOccrBuffer[4] = inCharN - mTokenOccrBuffer[4];
    mTokenOccrBuffer[5] = inContextFlags - mTokenOccrBuffer[5];
    compress(mTokenOccrBuffer);
    
    mTokenOccrBuffer[0] = inTokenId;
    mTokenOccrBuffer[1] = inSourceN;
    mTokenOccrBuffer[2] = inTextN;
    mTokenOccrBuffer[3] = inTokenN;
    mTokenOccrBuffer[4] = inCharN;
    mTokenOccrBuffer[5] = inContextFlags;
  }
}
