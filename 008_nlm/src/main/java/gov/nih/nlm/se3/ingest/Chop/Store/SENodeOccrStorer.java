/*
 * Writes search engine node occurrences as delta-coded, compressed records into NodeOccrRecs.dat
 * under Chop/SENodeOccr, using the base class's compress and byte store.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.SENodeOccrStructure;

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
    
    mSENodeOccrBuffer = new int[SENodeOccrStructure.kSENodeOccrIntRecordSize];
  }
  
  /**
   * The node id is written whole, and the other five fields are written as differences from the
   * previous call. Compress then emits a mask of the non-zero fields followed by only those
   * values. Example: previous char 100 and length 20, new char 130 and length 20, gives deltas 30
   * and 0, so the length is left out.
   */
  public void merge(int inNodeId, int inSourceN, int inTextN, int inNTexts,
                    int inCharN, int inNChars)
  {
    mSENodeOccrBuffer[SENodeOccrStructure.kNodeIdField] = inNodeId;
    mSENodeOccrBuffer[SENodeOccrStructure.kSourceNField] = inSourceN - mSENodeOccrBuffer[SENodeOccrStructure.kSourceNField];
    mSENodeOccrBuffer[SENodeOccrStructure.kTextNField] = inTextN - mSENodeOccrBuffer[SENodeOccrStructure.kTextNField];
    mSENodeOccrBuffer[SENodeOccrStructure.kNTextsField] = inNTexts - mSENodeOccrBuffer[SENodeOccrStructure.kNTextsField];
    mSENodeOccrBuffer[SENodeOccrStructure.kCharNField] = inCharN - mSENodeOccrBuffer[SENodeOccrStructure.kCharNField];
    mSENodeOccrBuffer[SENodeOccrStructure.kNCharsField] = inNChars - mSENodeOccrBuffer[SENodeOccrStructure.kNCharsField];
    compress(mSENodeOccrBuffer);
    
    // Saves absolute values for the next delta. The buffer starts as all zeros, so the first
    // call's deltas are its raw values.
    mSENodeOccrBuffer[SENodeOccrStructure.kNodeIdField] = inNodeId;
    mSENodeOccrBuffer[SENodeOccrStructure.kSourceNField] = inSourceN;
    mSENodeOccrBuffer[SENodeOccrStructure.kTextNField] = inTextN;
    mSENodeOccrBuffer[SENodeOccrStructure.kNTextsField] = inNTexts;
    mSENodeOccrBuffer[SENodeOccrStructure.kCharNField] = inCharN;
    mSENodeOccrBuffer[SENodeOccrStructure.kNCharsField] = inNChars;
  }
}
