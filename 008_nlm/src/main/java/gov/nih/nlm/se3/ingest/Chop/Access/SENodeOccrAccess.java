package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.IOException;

/**
 * Special-element-node occurrence access.
 *
 */
public class SENodeOccrAccess extends ChopOccrAccess
{

  // FIELDS

  private int[] mSENodeOccrRecord = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public SENodeOccrAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir,
	  "SENodeOccr",
	  "NodeOccrRecs.dat");
    final int kSENodeOccrSize = 6;
    mSENodeOccrRecord = new int[kSENodeOccrSize];
  }

  // PUBLIC METHODS

  public long getMemory()
  {
    long theMemory = ( super.getMemory()
		       + 8L // mSENodeOccrRecord
		       + Allocate.getArrayMemory(mSENodeOccrRecord) );
    return theMemory;
  }
  
  /**
   * Read next special-element-node-occurrence record; return true only if no more record.
   */
  public boolean
  readSENodeOccr(int[] ioInts)
  {
    boolean theIsDone = readRecord(ioInts);
    if ( theIsDone )
      return true;
    // Fields 1 to 5 are deltas from the previous record; field 0 is taken as read.
    ioInts[1] += mSENodeOccrRecord[1];
    ioInts[2] += mSENodeOccrRecord[2];
    ioInts[3] += mSENodeOccrRecord[3];
    ioInts[4] += mSENodeOccrRecord[4];
    ioInts[5] += mSENodeOccrRecord[5];
    // Keeps the full decoded values as the base for the next record, so order matters.
    System.arraycopy(ioInts, 0, mSENodeOccrRecord, 0, 6);
    return false;
  }
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mSENodeOccrRecord = null;
    super.close();
  }
  
} // end of class SENodeOccrAccess
