package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/**
 * Token occurrence access.
 *
 */
public class TokenOccrAccess extends ChopOccrAccess
{

  // FIELDS

  private int[] mTokenOccrRecord = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public TokenOccrAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir,
	  "TokenOccr",
	  "TokenOccrRecs.dat");
    final int kTokenOccrRecordLen = 6;
    mTokenOccrRecord = new int[kTokenOccrRecordLen];
  }

  // PUBLIC METHODS

  public long getMemory()
  {
    long theMemory = ( super.getMemory()
		       + 8L // mTokenOccrRecord
		       + Allocate.getArrayMemory(mTokenOccrRecord) );
    return theMemory;
  }

  /**
   * Read next token-occurrence record; return true only if no more record.
   */
  public boolean
  readTokenOccr(int[] ioInts)
  {
    boolean theIsDone = readRecord(ioInts);
    if ( theIsDone )
      return true;
    ioInts[1] += mTokenOccrRecord[1];
    ioInts[2] += mTokenOccrRecord[2];
    // Field 3 is at least one more than its previous value. For example, previous 4 plus stored 0
    // gives 5.
    ioInts[3] += mTokenOccrRecord[3] + 1; // stored delta is one less than actual
    ioInts[4] += mTokenOccrRecord[4];
    ioInts[5] += mTokenOccrRecord[5];
    // Keeps the full decoded values as the base for the next record, so records must be read in
    // order.
    System.arraycopy(ioInts, 0, mTokenOccrRecord, 0, 6);
    return false;
  }

  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mTokenOccrRecord = null;
    super.close();
  }
  
} // end of class TokenOccrAccess
