/*
 * Stress-tests the ByteSlice pool, its byte buffers and ByteRAMStore construction, logging
 * progress to the event log. run executes four phases in order: a single-threaded random
 * allocate/free churn over 240 slots, the same churn in ten threads with 24 slots each, ten
 * threads borrowing and returning 1000-byte buffers between random sleeps, and five ByteRAMStore
 * jobs on a JobRunner. Each slice test tags a slice's first byte with its slot index, so a slice
 * handed to two owners fails the check on free. Thread failures are stored per thread and rethrown
 * after every thread is joined, and main reports any throwable and exits with status 1.
 */
package gov.nih.nlm.uncommon.store2.slice;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Stress tests for byte slices, byte buffers and byte RAM stores,
 * run from a single thread and from several threads.
 */
public class Tests extends ReportUtils 
{
  ////////
  //
  //  Constants
  //
  //////
  
  /**
   * When testing, the scale factor used to pick the number 
   * of iterations.
   */
  static final int kTestScale = 2400;
  
  /**
   * Default log name.
   */
  static final String kLogName = "Tests";
  
  
  ////////
  //
  //  Writing for the event log.
  //
  //////
  
  /**
   * Log Function.
   * 
   * @param inString The string to log
   */
  public static void log(String inString)
  {
    EventLog.logInfo(kLogName,inString);
  }

  /**
   * Logs an empty line.
   */
  public static void log()
  {
    log("");
  }
  
  
  ////////
  //
  //  Byte Slice Tests.
  //
  //////
  
  private static int allocate(byte[][][] inSlicess, int inIndex)
  {
    // Precondition: the slot must be empty, so a slot is never allocated twice without a free
    // between.
    if (inSlicess[inIndex] != null) throw new RuntimeException("Slices found");
    int theNSlices = RandomUtils.dice(10);
    inSlicess[inIndex] = new byte[theNSlices][];
    // Requests theNSlices*65536 bytes; for example, 3 slices asks for 196608 bytes, and the loop
    // below requires every entry of the set to be filled.
    ByteSlice.newSlices(inSlicess[inIndex],0,theNSlices*65536);
    for (int j = 0; j < theNSlices; j++)
    {
      if (inSlicess[inIndex][j] == null) throw new RuntimeException("Slice not allocated");
      // Tags each slice with the slot index; indices 0..239 cast to distinct byte values (200
      // becomes -56 on both sides), so a slice shared between two slots fails the tag check in
      // free.
      inSlicess[inIndex][j][0] = (byte)inIndex;
    }
    return theNSlices;
  }
  
  /**
   * Checks every tag before recycling, then requires recycleSlices to null each entry, and returns
   * the count so the caller can keep its running total.
   */
  private static int free(byte[][][] inSlicess,int inIndex)
  {
    int theNSlices = inSlicess[inIndex].length;
    for (int j = 0; j < theNSlices; j++) 
    {
      if (inSlicess[inIndex][j] == null) throw new RuntimeException("Slice missing");
      if (inSlicess[inIndex][j][0] != (byte)inIndex) throw new RuntimeException("Slice shared");
    }
    ByteSlice.recycleSlices(inSlicess[inIndex],0,theNSlices);
    for (int j = 0; j < theNSlices; j++) 
    {
      if (inSlicess[inIndex][j] != null) throw new RuntimeException("Slice not freed");
    }
    // Clearing the slot marks it empty, so the next random pick of this index allocates again.
    inSlicess[inIndex] = null;
    return theNSlices;
  }
  
  private static void byteSlices()
  {
    log();
    log(kDivider);
    log("# Byte slice test");
    log(kDivider);
    log();
    
    int theTotNSlices = 0;
    int theMaxNSets = 240;
    byte[][][] theSlicess = new byte[theMaxNSets][][];
    // Fills half the slots first so the random churn starts with as many full slots as empty ones.
    for (int i = 0; i < theMaxNSets/2; i++)
    {
      theTotNSlices += allocate(theSlicess,i);
      if (i % 10 == 9) log("    " + theTotNSlices + " allocated,  " + memoryStamp());
    }
    log("Allocated " + theTotNSlices + " byte slices");
    int theNAvailSlices = ByteSlice.getNAvailSlices();
    log("  " + theTotNSlices + " allocated,  " + theNAvailSlices + " avail,  " + memoryStamp());
    
    for (int i = 0; i < kTestScale; i++)
    {
      int theIndex = RandomUtils.randomIndex(theMaxNSets);
      // Each pick toggles a slot, allocating if empty and freeing if full, so theTotNSlices always
      // equals the slices currently held.
      if (theSlicess[theIndex] == null) theTotNSlices += allocate(theSlicess,theIndex);
      else theTotNSlices -= free(theSlicess,theIndex);
      if (i % 10 == 9) 
      {
        theNAvailSlices = ByteSlice.getNAvailSlices();
        log("  " + theTotNSlices + " allocated,  " + theNAvailSlices + " avail,  " + memoryStamp());
      }
    }
    
    ByteSlice.clear();
  }
  
  private static void singleThreadByteSlices(int inIndex)
  {
    log("Starting singleThreadByteSlice " + inIndex);
    int theTotNSlices = 0;
    // Each thread owns its own slot array, so only the shared ByteSlice pool is contended between
    // threads.
    int theMaxNSets = 24;
    byte[][][] theSlicess = new byte[theMaxNSets][][];
    for (int i = 0; i < theMaxNSets/2; i++)
    {
      theTotNSlices += allocate(theSlicess,i);
      if (i % 10 == 9) log("  " + theTotNSlices + " allocated,  " + memoryStamp());
    }
    log("Allocated " + theTotNSlices + " byte slices");
    int theNAvailSlices = ByteSlice.getNAvailSlices();
    log("  " + theTotNSlices + " allocated,  " + theNAvailSlices + " avail,  " + memoryStamp());
    
    for (int i = 0; i < kTestScale; i++)
    {
      int theIndex = RandomUtils.randomIndex(theMaxNSets);
      if (theSlicess[theIndex] == null) theTotNSlices += allocate(theSlicess,theIndex);
      else theTotNSlices -= free(theSlicess,theIndex);
      if (i % 10 == 9) 
      {
        theNAvailSlices = ByteSlice.getNAvailSlices();
        log("  " + theTotNSlices + " allocated,  " + theNAvailSlices + " avail,  " + memoryStamp());
      }
    }
    log("Done singleThreadByteSlice " + inIndex);
  }
  
  private static void multiThreadByteSlices() throws Exception
  {
    log();
    log(kDivider);
    log("# Multi-threaded byte slice test");
    log(kDivider);
    log();
    Thread[] theThreads = new Thread[10];
    // Each thread writes only its own entry, and the entries are read only after join, which makes
    // those writes visible to this thread.
    final Throwable[] theErrors = new Throwable[theThreads.length];
    for (int i = 0; i < theThreads.length; i++)
    {
      final int theIndex = i;
      theThreads[i] = new Thread(
                              new Runnable() 
                              {
                                public void run()
                                {
                                  try { singleThreadByteSlices(theIndex); }
                                  catch (Throwable e) { theErrors[theIndex] = e; }
                                }
                              }
                            );
      theThreads[i].start();
    }
    // Every thread must finish before the pool is cleared and before the errors are checked.
    for (int i = 0; i < theThreads.length; i++) theThreads[i].join();
    ByteSlice.clear();
    // Only the first failed thread, by index, is rethrown, with its throwable as the cause.
    for (int i = 0; i < theErrors.length; i++)
      if (theErrors[i] != null) throw new Exception("Thread " + i + " failed",theErrors[i]);
  }

  
  
  ////////
  //
  //  Byte Buffer Tests.
  //
  //////
  
  
  private static void singleThreadByteBuffers(int inIndex)
  {
    log("Starting singleThreadByteBuffer " + inIndex);
    
    // The random sleeps interleave the threads, so a buffer given to two threads at once is likely
    // to be overwritten by the other during the middle sleep.
    try { Thread.sleep(RandomUtils.randomIndex(10)); } catch (Exception e) {}

    for (int i = 0; i < kTestScale; i++)
    {
      byte[] theBuffer = ByteSlice.getByteBuffer(1000);
      theBuffer[0] = (byte)i;
      
      try { Thread.sleep(RandomUtils.randomIndex(10)); } catch (Exception e) {}

      // The tag written before the sleep must survive it; a different value means another thread
      // wrote to the same buffer.
      if (theBuffer[0] != (byte)i) throw new RuntimeException("Buffer shared");
      ByteSlice.returnByteBuffer(theBuffer);
      
      try { Thread.sleep(RandomUtils.randomIndex(10)); } catch (Exception e) {}
    }
    
    log("Done singleThreadByteBuffer " + inIndex);
  }

  private static void multiThreadByteBuffers() throws Exception
  {
    log();
    log(kDivider);
    log("# Multi-threaded byte buffer test");
    log(kDivider);
    log();
    Thread[] theThreads = new Thread[10];
    final Throwable[] theErrors = new Throwable[theThreads.length];
    for (int i = 0; i < theThreads.length; i++)
    {
      final int theIndex = i;
      theThreads[i] = new Thread(
                              new Runnable() 
                              {
                                public void run()
                                {
                                  try { singleThreadByteBuffers(theIndex); }
                                  catch (Throwable e) { theErrors[theIndex] = e; }
                                }
                              }
                            );
      theThreads[i].start();
    }
    for (int i = 0; i < theThreads.length; i++) theThreads[i].join();
    ByteSlice.clear();
    for (int i = 0; i < theErrors.length; i++)
      if (theErrors[i] != null) throw new Exception("Thread " + i + " failed",theErrors[i]);
  }


  
  private static void singleThreadOutOfMemory(int inIndex)
  {
    log("Starting singleThreadOutOfMemory " + inIndex);
    // A 1 MiB source filled with the repeating byte pattern (byte)i, so stores get non-zero
    // content.
    byte[] theData = new byte[1024*1024];
    for (int i = 0; i < theData.length; i++) theData[i] = (byte)i;
    ByteRAMStore[] theByteStores = new ByteRAMStore[600];
    // Prefills the first 600/12 = 50 stores, each copying a random length below 1048576 bytes from
    // the source.
    for (int i = 0; i < theByteStores.length/12; i++)
    {
      int theSize = RandomUtils.randomIndex(theData.length);
      theByteStores[i] = new ByteRAMStore(theData,0,theSize);
    }
    log("Churning singleThreadOutOfMemory " + inIndex);
    // Runs 600 churn steps, each making or dropping a store, so memory use rises and falls.
    for (int i = 0; i < theByteStores.length; i++)
    {
      int theIndex = RandomUtils.randomIndex(theByteStores.length);
      if (theByteStores[theIndex] == null)
      {
        int theSize = RandomUtils.randomIndex(theData.length);
        theByteStores[i] = new ByteRAMStore(theData,0,theSize);
      }
      else
      {
        theByteStores[i] = null;
      }
    }
    log("Done singleThreadOutOfMemory " + inIndex);
  }
  
  private static void multiThreadOutOfMemory() throws Exception
  {
    log();
    log(kDivider);
    log("# Out of Memory test");
    log(kDivider);
    log();
    // Five jobs each run one churn, with theIndex captured so each job logs its own number.
    Job[] theJobs = new Job[5];
    for (int i  = 0; i < theJobs.length; i++)
    {
      final int theIndex = i;
      theJobs[i] = new Job()
        { @Override public void work() { singleThreadOutOfMemory(theIndex); } };
    }
    JobRunner theJobRunner = new JobRunner(3);
    // The runner is opened before runJobs hands it the jobs.
    theJobRunner.open();
    theJobRunner.runJobs("Stress",theJobs);
    // checkException is called on each job in order after runJobs returns.
    for (int i = 0; i < theJobs.length; i++) theJobs[i].checkException();
  }
  
  
  ////////
  //
  //  run
  //
  //////
  
  /**
   * Runs all the tests.
   * 
   * @throws Exception If a test fails.
   */
  public static void run() throws Exception
  {
    // The start time is shared by the report header and footer.
    long theStartTime = System.currentTimeMillis();
    log(reportHeader("Slice Tests",theStartTime,true));
    
    byteSlices();
    
    multiThreadByteSlices();
    
    multiThreadByteBuffers();
    
    multiThreadOutOfMemory();
    
    log(reportFooter(theStartTime));  
  }
  
  
  ////////
  //
  //  main
  //
  //////
  
  /**
   * Main method.
   * 
   * @param args Command line arguments.
   */
	public static void main(String[] args)
	{
    try
    {
      try
      {
        // The inner try/finally closes all logging even when run throws, before the error is
        // printed.
        run();
      }
      finally
      {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      // Exits with status 1 after printing the exception report, so a failed run is visible to the
      // caller.
      System.exit(1);
    }
	}
  
  
}
