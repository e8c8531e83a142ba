/*
 * Writes token occurrences as delta-coded, compressed records into TokenOccrRecs.dat under
 * Chop/TokenOccr through the base class.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.TokenOccrStructure;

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
    
    mTokenOccrBuffer = new int[TokenOccrStructure.kTokenOccrIntRecordSize];
  }
  
  /**
   * The token id is written whole and the other fields as differences from the previous call, so
   * unchanged values become zeros that compress leaves out of the record.
   */
  public void merge(int inTokenId, int inSourceN, int inTextN, int inTokenN,
                    int inCharN, int inContextFlags)
  {
    mTokenOccrBuffer[TokenOccrStructure.kTokenIdField] = inTokenId;
    mTokenOccrBuffer[TokenOccrStructure.kSourceNField] = inSourceN - mTokenOccrBuffer[TokenOccrStructure.kSourceNField];
    mTokenOccrBuffer[TokenOccrStructure.kTextNField] = inTextN - mTokenOccrBuffer[TokenOccrStructure.kTextNField];
    // The token number is coded as its gap minus one, so the next token in sequence adds nothing
    // to the record. Example: previous 8 and new 9 gives 9 - 1 - 8 = 0, while skipping to 11 gives
    // 2.
    mTokenOccrBuffer[TokenOccrStructure.kTokenNField] = inTokenN - 1 - mTokenOccrBuffer[TokenOccrStructure.kTokenNField];
    mTokenOccrBuffer[TokenOccrStructure.kCharNField] = inCharN - mTokenOccrBuffer[TokenOccrStructure.kCharNField];
    mTokenOccrBuffer[TokenOccrStructure.kContextFlagsField] = inContextFlags - mTokenOccrBuffer[TokenOccrStructure.kContextFlagsField];
    compress(mTokenOccrBuffer);
    
    // Absolute values are saved for the next call's deltas.
    mTokenOccrBuffer[TokenOccrStructure.kTokenIdField] = inTokenId;
    mTokenOccrBuffer[TokenOccrStructure.kSourceNField] = inSourceN;
    mTokenOccrBuffer[TokenOccrStructure.kTextNField] = inTextN;
    mTokenOccrBuffer[TokenOccrStructure.kTokenNField] = inTokenN;
    mTokenOccrBuffer[TokenOccrStructure.kCharNField] = inCharN;
    mTokenOccrBuffer[TokenOccrStructure.kContextFlagsField] = inContextFlags;
  }
}
