/*
 * Writes multi-token occurrences as delta-coded records. The records are compressed through the
 * base class into MultiTokenOccrRecs.dat under Chop/MultiTokenOccr, and each record depends on the
 * one merged before it.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.MultiTokenOccrStructure;

/**
  To store multi-token occurences.
*/

public class MultiTokenOccrStorer extends ChopOccrStorer
{
  /** Reusable buffer holding the previous occr fields, used for deltas */
  
  private int[] mMultiTokenOccrBuffer = null;
  
  public MultiTokenOccrStorer(String inDataDir)
    throws Exception
  {
    super(inDataDir,"MultiTokenOccr","MultiTokenOccrRecs.dat");
    
    mMultiTokenOccrBuffer = new int[MultiTokenOccrStructure.kMultiTokenOccrIntRecordSize];
  }
  
  /**
   * Keeps the id whole but turns source number, text number and context flags into differences
   * from the previous call, so repeated values become zeros that compress leaves out. Example:
   * previous source 4 and text 2, new source 4 and text 5, gives deltas 0 and 3.
   */
  public void merge(int inMultiTokenId, int inSourceN, int inTextN,
                    int inContextFlags)
  {
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kMultiTokenIdField] = inMultiTokenId;
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kSourceNField] = inSourceN - mMultiTokenOccrBuffer[MultiTokenOccrStructure.kSourceNField];
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kTextNField] = inTextN - mMultiTokenOccrBuffer[MultiTokenOccrStructure.kTextNField];
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kContextFlagsField] = inContextFlags - mMultiTokenOccrBuffer[MultiTokenOccrStructure.kContextFlagsField];
    compress(mMultiTokenOccrBuffer);
    
    // Restores absolute values so the next call's deltas are taken against this occurrence. The
    // buffer starts as all zeros, so the first call's deltas are its raw values.
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kMultiTokenIdField] = inMultiTokenId;
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kSourceNField] = inSourceN;
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kTextNField] = inTextN;
    mMultiTokenOccrBuffer[MultiTokenOccrStructure.kContextFlagsField] = inContextFlags;
  }
}
