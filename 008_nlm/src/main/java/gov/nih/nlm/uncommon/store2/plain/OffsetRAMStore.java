/*
 * Packs a sequence of longs into a byte store and reads single values back by index. In each block
 * of 256 values the first is kept in 8 bytes, every 16th as an (mLongSize + 1)-byte difference
 * from it, and the rest as mLongSize-byte differences from the last 16th value. Because each kind
 * of slot has a fixed width, the byte position of any index is computed directly. getLong caches
 * the last decoded anchors, and run checks the packing against VarLongRAMStore for values, memory
 * and speed.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class  OffsetRAMStore
{

/**
 * Byte width of the leaf differences; starts at 1 and only grows in the constructor.
 */
private int  mLongSize;
/**
 * Single-entry cache of the last decoded anchors; -1 means nothing is cached yet.
 */
private long mLastStep2Offset = -1;
private long mLastStep2Value;
private long mLastStep1Offset = -1;
private long mLastStep1Value;

private ByteRAMStore  mByteStore;

/**
* Packs the given longs: every 256th value is stored in full, every 16th as a
* difference from the previous full value, and the rest as differences from the
* previous 16th value.  The difference width grows until every value fits.
*/

public  OffsetRAMStore (LongRAMStore inLongStore)
{
  mLongSize = 1;
  long theNLongs  = inLongStore.getSize ();
  boolean theOK;
  do {
    // Sized exactly: L bytes per value, one more per 16th value, and 7 - L more per 256th value,
    // bringing those to 8. E.g. 1000 values at L = 2 need 2000 + 63 + 20 = 2083 bytes.
    mByteStore = new ByteRAMStore (mLongSize*theNLongs
                                   + ((theNLongs + 15) >> 4)
                                   + (7 - mLongSize)*((theNLongs + 255) >> 8));
    long theStep1Value = 0;
    long theStep2Value = 0;
    theOK = true;
    for (long i=0; i<theNLongs; ++i)
    {
      // The full value also becomes the base for the first 16 values of its block.
      if ((i & (256 - 1)) == 0)
      {
        theStep2Value = inLongStore.getLong (i);
        theStep1Value = theStep2Value;
        int  k;
        for (k = 56; k >= 0; k -= 8)
          mByteStore.appendByte ((byte)(theStep2Value >>> k));
      }
      else if ((i & (16 - 1)) == 0)
      {
        theStep1Value = inLongStore.getLong (i);
        long theStepValue = theStep1Value - theStep2Value;
        int  k;
        // A difference fits when shifting out L + 1 bytes leaves nothing; the mLongSize >= 7 guard
        // skips the test at 8 bytes, where a shift of 64 would act as 0 in Java.
        if (mLongSize >= 7 || (theStepValue >>> 8*(mLongSize + 1)) == 0)
        {
          for (k = 8*mLongSize; k >= 0; k -= 8)
            mByteStore.appendByte ((byte)(theStepValue >>> k));
        }
        else
        {
          // A difference that does not fit widens every slot by one byte, so all positions move
          // and packing restarts from index 0 in a freshly sized store.
          theOK = false;
          ++mLongSize;
          mByteStore.close ();
          break;
        }
      }
      else
      {
        long theLeafValue = inLongStore.getLong (i) - theStep1Value;
        if ((theLeafValue >>> 8*mLongSize) == 0)
        {
          int  k;
          for (k = 8*(mLongSize - 1); k >= 0; k -= 8)
            mByteStore.appendByte ((byte)(theLeafValue >>> k));
        }
        else
        {
          theOK = false;
          ++mLongSize;
          mByteStore.close ();
          break;
        }
      }
    }
  } while (!theOK);
}

public long  getMemory ()
{
  long theFieldMemory = 4 + 8 + 8 + 8  // mLongSize, mLast ..
                         + 8 + 8;       // mLastStep1Value, mByteStore
  long theMemory = Allocate.getObjectMemory (theFieldMemory)
                   + mByteStore.getMemory ();
  return theMemory;
}

private long  extractLong (long inOffset, int inNBytes)
{
  // Same formula as the constructor's size: ceil(i/16) counts the 16th values before i, and
  // ceil(i/256) counts the 256th values. For i = 300 at L = 2: 600 + 19 + 5*2 = 629.
  long theOffset = inOffset*mLongSize
                   + ((inOffset + 15) >> 4)
                   + (7 - mLongSize)*((inOffset + 255) >> 8);
  long theValue  = 0;
  int k;
  for (k=0; k<inNBytes; ++k)
  {
    // Masking with 0xFF keeps a negative byte from spreading its sign into the upper bits.
    theValue = (theValue << 8) | (0xFF & mByteStore.getByte (theOffset));
    ++theOffset;
  }
  return theValue;
}

public long  getLong (long inOffset)
{
  // For index 300, the full value comes from 256 and the 16th value from 288, and 300 then adds
  // its own leaf difference.
  long theStep2Offset = inOffset & ~255;
  long theStep2Value;
  if (theStep2Offset == mLastStep2Offset)
    theStep2Value = mLastStep2Value;
  else
  {
    theStep2Value = extractLong (theStep2Offset, 8);
    mLastStep2Offset = theStep2Offset;
    mLastStep2Value = theStep2Value;
  }
  if (inOffset == theStep2Offset)
    return theStep2Value;

  long theStep1Offset = inOffset & ~15;
  long theStep1Value;
  if (theStep1Offset == mLastStep1Offset)
    theStep1Value = mLastStep1Value;
  else
  {
    // At a block start the 16th value is the full value itself, matching the constructor, which
    // stores no difference there.
    if (theStep1Offset == theStep2Offset)
      theStep1Value = theStep2Value;
    else
      theStep1Value = theStep2Value
                      + extractLong (theStep1Offset, mLongSize + 1);
    mLastStep1Offset = theStep1Offset;
    mLastStep1Value = theStep1Value;
  }
  if (inOffset == theStep1Offset)
    return theStep1Value;
  return theStep1Value
           + extractLong (inOffset, mLongSize);
}

public static void  run () throws Exception
{
  int theSize;
  for (theSize=111000; theSize<112000; ++theSize)
  {
    long [] theLongs = new long [theSize];
    long kDataSize  = 1L << RandomUtils.randomIndex (40);
    long theTotal = 0;
    int i;
    for (i=0; i<theSize; ++i)
    {
      theLongs [i] = theTotal;
      theTotal += Math.round (kDataSize*(1 + RandomUtils.uniformDeviate ()));
    }
    LongRAMStore theLongRAMStore = new LongRAMStore (theLongs);
    VarLongRAMStore theVarLongRAMStore = new VarLongRAMStore (theLongs);
    OffsetRAMStore theOffsetRAMStore = new OffsetRAMStore (theLongRAMStore);
    System.out.print ("Memory in bytes: "
                              + ReportUtils.leftPad (theLongRAMStore.getMemory (), 7)
                              + ReportUtils.leftPad (theVarLongRAMStore.getMemory (), 7)
                              + ReportUtils.leftPad (theOffsetRAMStore.getMemory (), 7)
                              + ReportUtils.leftPad (ReportUtils.formatPercent (
                                                      ((double)theOffsetRAMStore.getMemory ())
                                                      / theVarLongRAMStore.getMemory ()), 8));
    // The first value that differs from the VarLongRAMStore copy aborts the run with its index.
    for (i=0; i<theSize; ++i)
    {
      if (theVarLongRAMStore.getLong (i) != theOffsetRAMStore.getLong (i))
        throw new RuntimeException ("Longs differ at " + i + ":  "
                                     + theVarLongRAMStore.getLong (i)
                                     + " != " + theOffsetRAMStore.getLong (i));
    }
    long theStartTime = System.currentTimeMillis ();
    // All three stores answer the same 1,000,000 lookups, stepping by 103 modulo the size.
    for (i=0; i<1000000; ++i)
    {
        theLongRAMStore.getLong ((i*103) % theSize);
    }
    long theElapsedTime1 = System.currentTimeMillis () - theStartTime;
    theStartTime = System.currentTimeMillis ();
    for (i=0; i<1000000; ++i)
    {
        theVarLongRAMStore.getLong ((i*103) % theSize);
    }
    long theElapsedTime2 = System.currentTimeMillis () - theStartTime;
    theStartTime = System.currentTimeMillis ();
    for (i=0; i<1000000; ++i)
    {
        theOffsetRAMStore.getLong ((i*103) % theSize);
    }
    long theElapsedTime3 = System.currentTimeMillis () - theStartTime;
    System.out.println ("      Time in nanos:"
                              + ReportUtils.leftPad (theElapsedTime1, 5)
                              + ReportUtils.leftPad (theElapsedTime2, 5)
                              + ReportUtils.leftPad (theElapsedTime3, 5)
                              + ReportUtils.leftPad (ReportUtils.formatPercent ((double)theElapsedTime3/theElapsedTime2), 9));
  }

  System.out.println ();
  System.out.println ();
  System.out.println ("Completed successfully");
}

/**
* Usage:  java gov.nih.nlm.uncommon.store2.plain.OffsetRAMStore
*/

public static void  main (String [] args)
{
  try
  {
    run ();
  }
  catch (Throwable e)
  {
    // Any failure is reported on standard error and ends the process with status 1.
    System.err.println (ExceptionUtils.report (e));
    System.exit (1);
  }
}

} // end of class OffsetRAMStore
