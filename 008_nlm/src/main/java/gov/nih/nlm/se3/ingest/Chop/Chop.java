package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.ingest.Chop.Accum.MultiTokenAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.MultiTokenOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.SENodeAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.SENodeOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TextAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TextOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TokenAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TokenOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Store.MultiTokenOccrStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.MultiTokenStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SENodeOccrStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SENodeStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SESourceOccrStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SESourceStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TextOccrStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TextStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TokenOccrStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TokenStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.XMLStorer;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.thread.ConditionalBlock;
import gov.nih.nlm.uncommon.thread.Queue;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.util.StringTokenizer;

/**
*
* Parses XML source files into the data stores.
*
***************************************************************************/

public class Chop extends SourceFinder implements Ingestable
{
  static final String kLogName = "Chop";

  /*************************************************************************/
  /*                                                                       */
  /* Parameters                                                            */
  /*                                                                       */
  /*************************************************************************/

  /** The directory to store output in. */
  static final String kDataDir =
    Preferences.getString("se3.data.data_dir");

  /** List of directories to look for sources in. */
  static final String kSourceDirList =
    Preferences.getString("se3.sources.source_dir_list");

  /** Encoding of the source files. */
  static final String kSourceEncoding =
    Preferences.getString("se3.sources.source_encoding");

  /** List of file extensions. */
  static final String kFileExtensionsList =
    Preferences.getString("se3.sources.file_extensions_list");

  /** Comma-delimited list of elements that get ignored. */
  static final String kIgnorableElmtsList =
    Preferences.getString("se3.sources.ignorable_elmts_list");

  /*************************************************************************/
  /*                                                                       */
  /* Data                                                                  */
  /*                                                                       */
  /*************************************************************************/

  /** Data directory. */
  private String mDataDir = null;

  /** Exception lock. */
  private Object mExceptionLock = null;

  /** Done block. */
  private ConditionalBlock mDoneBlock = null;

  /** Exception. */
  private Exception mException = null;

  /*************************************************************************/
  /*                                                                       */
  /* Data classes                                                          */
  /*                                                                       */
  /*************************************************************************/

  /** Object for storing a block of storers. */
  public static class Storers
  {
    /** The SE source storer. */
    SESourceStorer mSESourceStorer;

    /** The SE source occurrence storer. */
    SESourceOccrStorer mSESourceOccrStorer;

    /** The SE node storer. */
    SENodeStorer mSENodeStorer;

    /** The SE node occurrence storer. */
    SENodeOccrStorer mSENodeOccrStorer;

    /** The text storer. */
    TextStorer mTextStorer;

    /** The text occurrence storer. */
    TextOccrStorer mTextOccrStorer;

    /** The token storer. */
    TokenStorer mTokenStorer;

    /** The token occurrence storer. */
    TokenOccrStorer mTokenOccrStorer;

    /** The multi-token storer. */
    MultiTokenStorer mMultiTokenStorer;

    /** The multi-token occurrence storer. */
    MultiTokenOccrStorer mMultiTokenOccrStorer;

    /** The XML storer. */
    XMLStorer mXMLStorer;
  };

  /** Object for storing a source. */
  public static class Source
  {
    /** Source file path. */
    String mSourceFilePath;

    /** File size in bytes. */
    long mFileSize;

    /** Last modified. */
    long mLastModified;

    /** Source bytes. */
    byte[] mSourceBytes;
  };

  /** Object for storing an accumulator. */
  public static class Accum
  {
    /** Source type. */
    String mSourceType;

    /** Source file path. */
    String mSourceFilePath;

    /** File size in bytes. */
    long mFileSize;

    /** Last modified. */
    long mLastModified;

    /** The SE node accum. */
    SENodeAccum mSENodeAccum;

    /** The SE node occurrence accum. */
    SENodeOccrAccum mSENodeOccrAccum;

    /** The text accum. */
    TextAccum mTextAccum;

    /** The text occurrence accum. */
    TextOccrAccum mTextOccrAccum;

    /** The token accum. */
    TokenAccum mTokenAccum;

    /** The token occurrence accum. */
    TokenOccrAccum mTokenOccrAccum;

    /** The multi-token accum. */
    MultiTokenAccum mMultiTokenAccum;

    /** The multi-token occurrence accum. */
    MultiTokenOccrAccum mMultiTokenOccrAccum;

    /** The processed XML. */
    CharRAMStore mProcessedXMLStore;
  };

  /*************************************************************************/
  /*                                                                       */
  /* Implementation                                                        */
  /*                                                                       */
  /*************************************************************************/

  /** Constructs.
    * @param inSourceDirList - source dir list
    * @param inDataDir - data directory
    * @exception Exception - on error
    */
  public Chop(String inSourceDirList, String inDataDir)
    throws Exception
  {
    super(inSourceDirList);
    mDataDir = inDataDir;
    mExceptionLock = new Object();
    mDoneBlock = new ConditionalBlock();
  }

  /** Extracts ignorable elements. @return hash store */
  private ByteDataRAMHashStore extractIgnorableElmts()
  {
    // Each comma-separated name is trimmed before it is added, so "a, b" and "a,b" give the same
    // set. An empty list, or a run of commas, adds no names.
    ByteDataRAMHashStore theIgnorableElmts =
      new ByteDataRAMHashStore(64L, 512L);
    StringTokenizer theTokenizer = new StringTokenizer(
      kIgnorableElmtsList, ",");
    while(theTokenizer.hasMoreTokens())
    {
      theIgnorableElmts.appendUTF8String(theTokenizer.nextToken().trim());
    }

    return theIgnorableElmts;
  }

  /** Handles an exception. @param inException - the exception */
  public void handleException(Exception inException)
  {
    // If exception from before, abort
    if (mException != null)
    {
      return;
    }

    // Synchronize on exception
    synchronized(mExceptionLock)
    {
      // If exception from before, abort
      if (mException != null)
      {
        return;
      }

      // Set exception
      mException = inException;
    }

    // Signal that we are done
    allDone();
  }

  /** Signals that we are done. */
  public void allDone()
  {
    mDoneBlock.set(true);
  }

  /** Awaits done flag. */
  public void waitTillDone()
  {
    mDoneBlock.waitForTrue();
  }

  /** Reports and returns the size of the directory.
    * @param inStoreDir - the store dir
    * @return the dir size
    * @exception IOException - if not possible
    */
  private long reportDirSize(String inStoreDir) throws IOException
  {
    long theDirSize = DirUtils.dirSize(inStoreDir);
    // Only the last path component is logged, and both '/' and '\' count as separators. A path
    // with neither logs the whole string, because lastIndexOf returns -1.
    int thePos =
      Math.max(inStoreDir.lastIndexOf('/'), inStoreDir.lastIndexOf('\\'));
    EventLog.logInfo(kLogName,
      "  " + ReportUtils.rightPad(inStoreDir.substring(thePos + 1), 20) +
      ReportUtils.leftPad(ReportUtils.formatMemory(theDirSize), 12));
    return theDirSize;
  }

  //
  // Ingestable implementation
  //

  /** Effect the ingest.
    * @exception Exception on error
    */
  public void ingest() throws Exception
  {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Chop");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    // Start time
    long theStartTime = System.currentTimeMillis();

    // Make data directory
    DirUtils.makeDir(mDataDir, false);

    // Find source paths
    ByteDataRAMStore theSourcePaths = findSourcePaths();

    // Determine number of chopper threads (at least 2)
    int theNChoppers =
      Math.max(2, 1 + ReportUtils.getNProcessors() / 2);
    // The queue size is the chopper count plus five, so with 2 choppers every queue holds 7 items.
    // The accum pool has exactly this many entries, which bounds how many sources can be in flight
    // between chopping and storing.
    int theQueueSize = 5 + theNChoppers;

    // Open stores and streams
    EventLog.logInfo(kLogName, "Creating data stores");
    Storers theStorers = new Storers();
    theStorers.mSESourceStorer = new SESourceStorer(mDataDir);
    theStorers.mSESourceOccrStorer = new SESourceOccrStorer(mDataDir);
    theStorers.mSENodeStorer = new SENodeStorer(mDataDir);
    theStorers.mSENodeOccrStorer = new SENodeOccrStorer(mDataDir);
    theStorers.mTextStorer = new TextStorer(mDataDir);
    theStorers.mTextOccrStorer = new TextOccrStorer(mDataDir);
    theStorers.mTokenStorer = new TokenStorer(mDataDir);
    theStorers.mTokenOccrStorer = new TokenOccrStorer(mDataDir);
    theStorers.mMultiTokenStorer = new MultiTokenStorer(mDataDir);
    theStorers.mMultiTokenOccrStorer = new MultiTokenOccrStorer(mDataDir);
    theStorers.mXMLStorer = new XMLStorer(mDataDir);

    // Allocate accums
    Accum[] theAccums = new Accum[theQueueSize];
    for(int i = 0; i < theAccums.length; ++i)
    {
      Accum theAccum = new Accum();
      theAccum.mSourceType = null;
      theAccum.mSourceFilePath = null;
      theAccum.mFileSize = -1;
      theAccum.mLastModified = -1;
      theAccum.mSENodeAccum = new SENodeAccum();
      theAccum.mSENodeOccrAccum = new SENodeOccrAccum();
      theAccum.mTextAccum = new TextAccum();
      theAccum.mTextOccrAccum = new TextOccrAccum();
      theAccum.mTokenAccum = new TokenAccum();
      theAccum.mTokenOccrAccum = new TokenOccrAccum();
      theAccum.mMultiTokenAccum = new MultiTokenAccum();
      theAccum.mMultiTokenOccrAccum = new MultiTokenOccrAccum();
      // Each pooled accum starts with a source type and path of null and a size and modification
      // time of -1, until a source is chopped into it.
      theAccum.mProcessedXMLStore = new CharRAMStore(32768L);
      theAccums[i] = theAccum;
    }

    // Create the choppers
    ByteDataRAMHashStore theIgnorableElmts = extractIgnorableElmts();
    Chopper[] theChoppers = new Chopper[theNChoppers];
    for(int i = 0; i < theNChoppers; ++i)
    {
      // Every chopper shares the same set of ignorable elements, built once.
      theChoppers[i] = new Chopper(kSourceEncoding, theIgnorableElmts);
    }

    // Allocate queues
    Queue theSourceQueue = new Queue(theQueueSize);
    Queue theAccumQueue = new Queue(theQueueSize);
    Queue theStoreQueue = new Queue(theQueueSize);

    // Load the accumQueue
    for(int i = 0; i < theQueueSize; ++i)
    {
      // The accum queue starts full with every pooled accum. A chop stage must take an accum from
      // here before chopping, so chopping stalls once all accums are waiting in the store queue.
      theAccumQueue.addItem(theAccums[i]);
    }

    // Start threads
    EventLog.logInfo(kLogName, "Parsing sources");
    // The store stage is given the number of source paths, so it knows how many accums to expect.
    // It is started before the chop and source stages, so a consumer is waiting on each queue
    // before items arrive.
    StoreStage theStoreStage = new StoreStage(
      this, theStoreQueue, theAccumQueue, theStorers,
      (int) theSourcePaths.getSize());
    ChopStage[] theChopStages = new ChopStage[theNChoppers];
    for(int i = 0; i < theNChoppers; ++i)
    {
      theChopStages[i] = new ChopStage(
        this, theSourceQueue, theAccumQueue, theStoreQueue, theChoppers[i]);
    }
    SourceStage theSourceStage = new SourceStage(
      this, theSourceQueue, theSourcePaths);

    // Wait until done
    waitTillDone();
    // A set exception means a stage failed rather than finishing normally. The other stages are
    // asked to halt, the first recorded exception is rethrown, and no store, close or size report
    // runs.
    if (mException != null)
    {
      theSourceStage.halt();
      for(int i = 0; i < theNChoppers; ++i)
      {
        theChopStages[i].halt();
      }
      theStoreStage.halt();
      throw mException;
    }

    // Store data
    EventLog.logInfo(kLogName, "Storing data");
    // Only some storers have store called. The occurrence storers for nodes, text, tokens and
    // multi-tokens are only closed below.
    theStorers.mSESourceStorer.store();
    theStorers.mSESourceOccrStorer.store();
    theStorers.mSENodeStorer.store();
    theStorers.mTextStorer.store();
    theStorers.mTokenStorer.store();
    theStorers.mMultiTokenStorer.store();
    theStorers.mXMLStorer.store();

    // Close accums
    for(int i = 0; i < theQueueSize; ++i)
    {
      Accum theAccum = theAccums[i];
      theAccum.mSENodeAccum.close();
      theAccum.mSENodeOccrAccum.close();
      theAccum.mTextAccum.close();
      theAccum.mTextOccrAccum.close();
      theAccum.mTokenAccum.close();
      theAccum.mTokenOccrAccum.close();
      theAccum.mMultiTokenAccum.close();
      theAccum.mMultiTokenOccrAccum.close();
      theAccum.mProcessedXMLStore.close();
    }

    // Close and report storers
    theStorers.mSESourceStorer.close();
    theStorers.mSESourceOccrStorer.close();
    theStorers.mSENodeStorer.close();
    theStorers.mSENodeOccrStorer.close();
    theStorers.mTextStorer.close();
    theStorers.mTextOccrStorer.close();
    theStorers.mTokenStorer.close();
    theStorers.mTokenOccrStorer.close();
    theStorers.mMultiTokenStorer.close();
    theStorers.mMultiTokenOccrStorer.close();
    theStorers.mXMLStorer.close();

    // The size report reads each store directory after its storer is closed, so the sizes reflect
    // the finished output.
    EventLog.logInfo(kLogName, "Data sizes:");
    long theTotalSize = 0;
    theTotalSize +=
      reportDirSize(theStorers.mSESourceStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mSESourceOccrStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mSENodeStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mSENodeOccrStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mTextStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mTextOccrStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mTokenStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mTokenOccrStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mMultiTokenStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mMultiTokenOccrStorer.getStoreDir());
    theTotalSize +=
      reportDirSize(theStorers.mXMLStorer.getStoreDir());
    EventLog.logInfo(kLogName, "Total data size:      " +
      ReportUtils.leftPad(ReportUtils.formatMemory(theTotalSize), 12));

    // End time
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Chop ingest took " +
      formatDuration(theElapsedTime));
  }

  /*************************************************************************/
  /*                                                                       */
  /* Main implementation                                                   */
  /*                                                                       */
  /*************************************************************************/

  /** Run the main utility.
    * @exception Exception on error
    */
  private static void run() throws Exception
  {
    // Start time
    long theStartTime = System.currentTimeMillis();

    // Log start
    EventLog.logInfo(kLogName, reportHeader("Chop:  Parsing XML files",
      theStartTime));

    // Chop, then structure generation, then views run in that order on the same data directory.
    // Any failure is logged and rethrown, so the later steps are skipped.
    try
    {
      // Ingest chop
      new Chop(kSourceDirList, kDataDir).ingest();

      // Ingest structure
      new GenerateStructure(kDataDir).ingest();

      // Ingest views
      new View(kDataDir).ingest();

      // End time
      long theEndTime = System.currentTimeMillis();

      // Log finish
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    }
    catch(Exception e)
    {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /** Main.  @param args - the arguments */
  public static void main(String[] args)
  {
    try
    {
      // Event logs are closed whether run succeeds or fails, before the error report is printed
      // and the process exits with status 1.
      try
      {
        run();
      }
      finally
      {
        // Close all event logs
        EventLog.closeAllLogging();
      }
    }
    catch(Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
