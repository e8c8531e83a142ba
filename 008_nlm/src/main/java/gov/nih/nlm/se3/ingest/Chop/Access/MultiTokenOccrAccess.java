package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/**
 * Multi-token occurrence access.
 *
 */
public class MultiTokenOccrAccess extends ChopOccrAccess
{

  // FIELDS

  private int[] mMultiTokenOccrRecord = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public MultiTokenOccrAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir,
	  "MultiTokenOccr",
	  "MultiTokenOccrRecs.dat");
    final int kMultiTokenOccrRecordLen = 4;
    mMultiTokenOccrRecord = new int[kMultiTokenOccrRecordLen];
  }

  // PUBLIC METHODS

  public long getMemory()
  {
    long theMemory = ( super.getMemory()
		       + 8L // mMultiTokenOccrRecord
		       + Allocate.getArrayMemory(mMultiTokenOccrRecord) );
    return theMemory;
  }
  
  /**
   * Read next multi-token-occurrence record; return true only if no more record.
   */
  public boolean
  readMultiTokenOccr(int[] ioInts)
  {
    boolean theIsDone = readRecord(ioInts);
    if ( theIsDone )
      return true;
    // Fields 1 to 3 are stored as deltas from the previous record, while field 0 is taken as read.
    // For example, previous 100 plus read 5 gives 105.
    ioInts[1] += mMultiTokenOccrRecord[1];
    ioInts[2] += mMultiTokenOccrRecord[2];
    ioInts[3] += mMultiTokenOccrRecord[3];
    // The decoded record becomes the base for the next delta, so records must be read strictly in
    // order.
    System.arraycopy(ioInts, 0, mMultiTokenOccrRecord, 0, 4);
    return false;
  }
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mMultiTokenOccrRecord = null;
    super.close();
  }
  
} // end of class MultiTokenOccrAccess
