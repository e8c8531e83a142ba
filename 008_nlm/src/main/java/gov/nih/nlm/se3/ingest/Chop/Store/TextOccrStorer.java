/*
 * Writes text occurrences as delta-coded, compressed records into TextOccrRecs.dat under
 * Chop/TextOccr through the base class.
 */
package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Structure.TextOccrStructure;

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
    super(inDataDir,"TextOccr","TextOccrRecs.dat");
    
    mTextOccrBuffer = new int[TextOccrStructure.kTextOccrIntRecordSize];
  }
  
  public void merge(int inTextId, int inSourceN, int inTextN,
                    int inCharN, int inNChars)
  {
    mTextOccrBuffer[TextOccrStructure.kTextIdField] = inTextId;
    mTextOccrBuffer[TextOccrStructure.kSourceNField] = inSourceN - mTextOccrBuffer[TextOccrStructure.kSourceNField];
    // The text number is coded as its gap minus one, so consecutive text numbers give zero and
    // drop out of the compressed record. Example: previous 6 and new 7 gives 7 - 1 - 6 = 0, and a
    // first call with text 1 also gives 0.
    mTextOccrBuffer[TextOccrStructure.kTextNField] = inTextN - 1 - mTextOccrBuffer[TextOccrStructure.kTextNField];
    mTextOccrBuffer[TextOccrStructure.kCharNField] = inCharN - mTextOccrBuffer[TextOccrStructure.kCharNField];
    mTextOccrBuffer[TextOccrStructure.kNCharsField] = inNChars - mTextOccrBuffer[TextOccrStructure.kNCharsField];
    compress(mTextOccrBuffer);
    
    // Absolute values are saved so the next call's deltas are taken against this occurrence.
    mTextOccrBuffer[TextOccrStructure.kTextIdField] = inTextId;
    mTextOccrBuffer[TextOccrStructure.kSourceNField] = inSourceN;
    mTextOccrBuffer[TextOccrStructure.kTextNField] = inTextN;
    mTextOccrBuffer[TextOccrStructure.kCharNField] = inCharN;
    mTextOccrBuffer[TextOccrStructure.kNCharsField] = inNChars;
  }
}
