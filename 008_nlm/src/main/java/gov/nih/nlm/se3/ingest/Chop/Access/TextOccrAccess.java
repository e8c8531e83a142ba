package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/**
 * Text occurrence access.
 *
 */
public class TextOccrAccess extends ChopOccrAccess
{

  // FIELDS

  private int[] mTextOccrRecord = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public TextOccrAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir,
	  "TextOccr",
	  "TextOccrRecs.dat");
    final int kTextOccrRecordLen = 5;
    mTextOccrRecord = new int[kTextOccrRecordLen];
  }

  // PUBLIC METHODS

  public long getMemory()
  {
    long theMemory = ( super.getMemory()
		       + 8L // mTextOccrRecord
		       + Allocate.getArrayMemory(mTextOccrRecord) );
    return theMemory;
  }

  /**
   * Read next text-occurrence record; return true only if no more record.
   */
  public boolean
  readTextOccr(int[] ioInts)
  {
    boolean theIsDone = readRecord(ioInts);
    if ( theIsDone )
      return true;
    ioInts[1] += mTextOccrRecord[1];
    // For example, previous 7 plus stored delta 2 gives 10, so stored deltas can never be below
    // zero.
    ioInts[2] += mTextOccrRecord[2] + 1; // stored delta is one less than actual
    ioInts[3] += mTextOccrRecord[3];
    ioInts[4] += mTextOccrRecord[4];
    // Keeps the full decoded values as the base for the next record, so records must be read in
    // order.
    System.arraycopy(ioInts, 0, mTextOccrRecord, 0, 5);
    return false;
  }
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mTextOccrRecord = null;
    super.close();
  }
  
} // end of class TextOccrAccess
