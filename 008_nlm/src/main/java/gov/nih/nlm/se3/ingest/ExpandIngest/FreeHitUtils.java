/*
 * Builds, for each free search area, a set of parallel row stores for free hits: a hashed key
 * store, hit and doc counts, and two byte files of chain records and chain offsets whose row
 * boundaries are kept as cumulative end offsets. A subclass calls openHitStore for a fresh area or
 * reopenHitStore to continue one already on disk. It then calls checkKey and writeResults, which
 * take locks so several threads may call them, and finally closeHitStore, which writes the RAM
 * stores out and drops the locks. Row i of every store belongs to the key at index i, so keys,
 * counts and offset entries grow together. Each offset store holds one extra leading entry.
 */
package gov.nih.nlm.se3.ingest.ExpandIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataDiskHashStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

/**
 * Common routines for free hit ingest.
 */
public abstract class FreeHitUtils extends ReportUtils
    implements Ingestable
{
  /**
   * Root data directory, read from preferences once at class load; kSearchAreas likewise holds the
   * configured search area list.
   */
  public static final String kDataDir 
      = Preferences.getString("se3.data.data_dir");
  public static final String kSearchAreas
      = Preferences.getString("se3.terms.search_area_list");

  static final String kLogName = "FreeHitUtils";

  static final boolean kDebug = false;

  /**
   * The given data dir plus a FreeHit subdirectory; each area's stores go in a further
   * subdirectory named by its area id.
   */
  private String mFreeHitDataDir = null;

  private ByteDataRAMHashStore mKeys = null;
  /**
   * Guards mKeys only: checkKey takes it for reading and writeResults for writing, while mDataLock
   * serializes whole writeResults calls so that counts and offsets are appended in the same order
   * as keys.
   */
  private ReadWriteLock mKeyLock = null;
  private Object mDataLock = null;

  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;

  private BufferedOutputStream mChainRecordStream = null;
  /**
   * Cumulative end offsets: entry 0 is 0 and entry i+1 is where row i's chain records end, so row
   * i spans entries i to i+1.
   */
  private VarLongRAMStore mChainRecordOffsets = null;
  /**
   * Running total of bytes sent to mChainRecordStream, kept equal to the last entry of
   * mChainRecordOffsets; -1 until a store is opened.
   */
  private long mChainRecordOffset = -1L;

  private BufferedOutputStream mChainOffsetStream = null;
  private VarLongRAMStore mChainOffsetOffsets = null;
  private long mChainOffsetOffset = -1L;

  /**********************************************************************/

  public FreeHitUtils(String inDataDir)
  {
    mFreeHitDataDir = inDataDir + kSlash + "FreeHit";
  }

  /**********************************************************************/

  protected String getFreeHitDataDir()
  {
    return mFreeHitDataDir;
  }

  /**********************************************************************/

  protected void openHitStore(FreeArea inFreeArea)
      throws Exception
  {
    EventLog.logInfo(
        kLogName,"  Opening hit stores for "
            + inFreeArea.getMinimalPartialName());

    String theHitStoreDir
        = mFreeHitDataDir + kSlash + inFreeArea.getAreaId();
    String theChainRecordFilename
        = theHitStoreDir + kSlash + "ChainRecordData.dat";
    String theChainOffsetFilename
        = theHitStoreDir + kSlash + "ChainOffsetData.dat";

    // Creates the area directory and stamps it with the current ingest version before any store is
    // opened.
    DirUtils.makeDir(theHitStoreDir,true);
    TextFileUtils.saveTextFile
      (theHitStoreDir + kSlash + "Version.txt",
       Versions.getIngestVersion());

    mKeys = new ByteDataRAMHashStore(1024,16384);
    mKeyLock = new ReadWriteLock();
    mDataLock = new Object();

    mHitCounts = new IntRAMStore(1024);
    mDocCounts = new IntRAMStore(1024);

    // Chain bytes go straight to these streams as rows are written; only their offsets stay in
    // RAM.
    mChainRecordStream
        = FileUtils.openBufferedOutputStream(theChainRecordFilename);
    mChainOffsetStream
        = FileUtils.openBufferedOutputStream(theChainOffsetFilename);

    // Seeding each offsets store with 0 gives it one entry more than the key store, which
    // reopenHitStore later checks.
    mChainRecordOffsets = new VarLongRAMStore(3,1024);
    mChainRecordOffset = 0;
    mChainRecordOffsets.appendLong(mChainRecordOffset);

    mChainOffsetOffsets = new VarLongRAMStore(3,1024);
    mChainOffsetOffset = 0;
    mChainOffsetOffsets.appendLong(mChainOffsetOffset);

    FreeHitStore.clear();
    System.gc();
  }

  /**********************************************************************/

  /**
   * Put open stores into known state for writing, reopening as
   * necessary. WARNING : This method presumes that the number of rows in
   * the key, hit count and doc count files matches.
   */
  protected void reopenHitStore(FreeArea inFreeArea)
      throws Exception
  {
    EventLog.logInfo(
        kLogName,"  Reopening hit stores for "
            + inFreeArea.getMinimalPartialName());

    String theHitStoreDir
        = mFreeHitDataDir + kSlash + inFreeArea.getAreaId();
    String theKeyFilename
        = theHitStoreDir + kSlash + "KeyBytesData.dat";
    String theHitCountFilename
        = theHitStoreDir + kSlash + "HitCountInts.dat";
    String theDocCountFilename
        = theHitStoreDir + kSlash + "DocCountInts.dat";
    String theChainRecordFilename
        = theHitStoreDir + kSlash + "ChainRecordData.dat";
    String theChainOffsetFilename
        = theHitStoreDir + kSlash + "ChainOffsetData.dat";

    String theKeyOffsetsFilename
        = DataStoreCore.makeOffsetsFilename(theKeyFilename);
    String theChainRecordOffsetsFilename
        = DataStoreCore.makeOffsetsFilename(theChainRecordFilename);
    String theChainOffsetOffsetsFilename
        = DataStoreCore.makeOffsetsFilename(theChainOffsetFilename);

    mKeys = ByteDataRAMHashStore.load(theKeyFilename);
    mKeyLock = new ReadWriteLock();
    mDataLock = new Object();

    // Marker key that ends the consistent part of the stores.
    byte[] theSpecialKey = {-3};
    // appendBytes returns -1 when it adds the key and the existing row index when the key is
    // already there, so theIndex tells whether the key file already holds a marker row.
    long theIndex = mKeys.appendBytes(theSpecialKey);
    if (theIndex != -1)
    {
      // A marker at theIndex means every row after it is dropped: each file is cut back so its
      // last row is the marker. For example, with the marker at row 7 the offset stores keep 9
      // entries, the count files keep 8 four-byte ints (32 bytes), and the key and chain data
      // files end at entry 8 of their offsets.
      VarLongRAMStore theKeyOffsets
          = VarLongRAMStore.load(theKeyOffsetsFilename);
      VarLongRAMStore theChainRecordOffsets
          = VarLongRAMStore.load(theChainRecordOffsetsFilename);
      VarLongRAMStore theChainOffsetOffsets
          = VarLongRAMStore.load(theChainOffsetOffsetsFilename);

      long theKeyOffset = theKeyOffsets.getLong(theIndex + 1);
      long theChainRecordOffset
          = theChainRecordOffsets.getLong(theIndex + 1);
      long theChainOffsetOffset
          = theChainOffsetOffsets.getLong(theIndex + 1);

      int theKeyOffsetWidth = theKeyOffsets.getLongSize();
      int theChainRecordOffsetWidth
          = theChainRecordOffsets.getLongSize();
      int theChainOffsetOffsetWidth
          = theChainOffsetOffsets.getLongSize();

      FileUtils.setFileLength(theKeyFilename,theKeyOffset);
      FileUtils.setFileLength(theKeyOffsetsFilename,
          (theIndex + 2) * theKeyOffsetWidth);

      FileUtils.setFileLength(theHitCountFilename,(theIndex + 1) * 4);
      FileUtils.setFileLength(theDocCountFilename,(theIndex + 1) * 4);

      FileUtils.setFileLength(theChainRecordFilename,theChainRecordOffset);
      FileUtils.setFileLength(theChainRecordOffsetsFilename,
          (theIndex + 2) * theChainRecordOffsetWidth);
      FileUtils.setFileLength(theChainOffsetFilename,theChainOffsetOffset);
      FileUtils.setFileLength(theChainOffsetOffsetsFilename,
          (theIndex + 2) * theChainOffsetOffsetWidth);

      /*
       * reload to rehash.
       */
      mKeys = ByteDataRAMHashStore.load(theKeyFilename);
      // The reload reads only the kept rows; rehashing to twice their count and storing writes the
      // key file back in that state.
      mKeys.rehash(2 * mKeys.getSize());
      mKeys.store(theKeyFilename);
    }

    mHitCounts = IntRAMStore.load(theHitCountFilename);
    mDocCounts = IntRAMStore.load(theDocCountFilename);

    mChainRecordOffsets
        = VarLongRAMStore.load(theChainRecordOffsetsFilename);
    // The running offsets resume from the last cumulative entry, which must equal the data file
    // length checked just below; if they differ, the data and offset files disagree and the reopen
    // stops.
    mChainRecordOffset 
        = mChainRecordOffsets
        .getLong(mChainRecordOffsets.getSize() - 1L);

    mChainOffsetOffsets
        = VarLongRAMStore.load(theChainOffsetOffsetsFilename);
    mChainOffsetOffset
        = mChainOffsetOffsets
        .getLong(mChainOffsetOffsets.getSize() - 1L);

    if (FileUtils.getFileLength(theChainRecordFilename)
        != mChainRecordOffset)
    {
      throw new RuntimeException("Sanity Lost");
    }
    if (FileUtils.getFileLength(theChainOffsetFilename)
        != mChainOffsetOffset)
    {
      throw new RuntimeException("Sanity Lost");
    }

    // Opened in append mode so new chains follow the kept bytes and the cumulative offsets stay
    // valid.
    mChainRecordStream
        = FileUtils.openBufferedOutputStream(
        theChainRecordFilename,true);
    mChainOffsetStream
        = FileUtils.openBufferedOutputStream(
            theChainOffsetFilename,true);

    /*
     * Append special key. If seek finds it then use that index,
     * otherwise append and use appended row.
     */
    if (theIndex == -1)
    {
      // The marker was just appended to mKeys in RAM, so it is the last row; it gets zero counts
      // and an empty chain, its end offset repeating the current one.
      theIndex = mKeys.getSize() - 1L;

      mHitCounts.appendInt(0);
      mDocCounts.appendInt(0);

      mChainRecordOffsets.appendLong(mChainRecordOffset);
      mChainOffsetOffsets.appendLong(mChainOffsetOffset);

      // The marker row is also written straight through the disk stores, so the files on disk end
      // with it before any new row is written. A later reopen then finds it and cuts back to it.
      ByteDataDiskHashStore theKeys
          = ByteDataDiskHashStore.load(theKeyFilename);
      theKeys.appendBytes(theSpecialKey);
      theKeys.close();

      IntDiskStore theHitCounts
          = IntDiskStore.load(theHitCountFilename);
      theHitCounts.appendInt(0);
      theHitCounts.close();

      IntDiskStore theDocCounts = IntDiskStore.load(theDocCountFilename);
      theDocCounts.appendInt(0);
      theDocCounts.close();

      VarLongDiskStore theChainRecordOffsets
          = VarLongDiskStore.load(theChainRecordOffsetsFilename);
      theChainRecordOffsets.appendLong(mChainRecordOffset);
      theChainRecordOffsets.close();

      VarLongDiskStore theChainOffsetOffsets
          = VarLongDiskStore.load(theChainOffsetOffsetsFilename);
      theChainOffsetOffsets.appendLong(mChainOffsetOffset);
      theChainOffsetOffsets.close();
    }

    /*
     * Sanity check contents of special row.
     */
    if (!Comparisons.areEqual(
        mKeys.getBytes(theIndex),theSpecialKey))
    {
      throw new RuntimeException("Sanity lost");
    }
    if (mHitCounts.getInt(theIndex) != 0)
    {
      throw new RuntimeException("Sanity lost");
    }
    if (mDocCounts.getInt(theIndex) != 0)
    {
      throw new RuntimeException("Sanity lost");
    }
    // The marker's start and end offsets coincide because its chain is empty.
    if (mChainRecordOffsets.getLong(theIndex)
        != mChainRecordOffset)
    {
      throw new RuntimeException("Sanity lost");
    }
    if (mChainOffsetOffsets.getLong(theIndex)
        != mChainOffsetOffset)
    {
      throw new RuntimeException("Sanity lost");
    }

    /*
     * Sanity check consistency of store sizes.
     */
    if (mKeys.getSize() != mHitCounts.getSize())
    {
      throw new RuntimeException("Sanity lost");
    }
    if (mKeys.getSize() != mDocCounts.getSize())
    {
      throw new RuntimeException("Sanity lost");
    }
    // The offset stores carry the extra leading entry, hence the minus one.
    if (mKeys.getSize() != mChainRecordOffsets.getSize() - 1L)
    {
      throw new RuntimeException("Sanity lost");
    }
    if (mKeys.getSize() != mChainOffsetOffsets.getSize() - 1L)
    {
      throw new RuntimeException("Sanity lost");
    }

    FreeHitStore.clear();
    System.gc();
  }

  /**********************************************************************/

  protected String getSizesComment()
  {
    // The record and offset figures are the running byte totals written to the data files so far,
    // not RAM use.
    return "  " + mKeys.getSize() + " keys ("
        + formatMemory(mKeys.getMemory())
        + "), records (" + formatMemory(mChainRecordOffset)
        + "), offsets (" + formatMemory(mChainOffsetOffset)
        + ")";
  }

  /**********************************************************************
   * Returns true if the key is not yet in the store.
   */
  protected boolean checkKey(byte[] inKey)
  {
    // Holds the read lock only for the lookup. If another thread appends the same key afterwards,
    // the answer is stale, and writeResults then returns the existing row without writing.
    mKeyLock.getReadLock();
    boolean theIsNew = !mKeys.isBytesKnown(inKey);
    mKeyLock.releaseLock();
    return theIsNew;
  }

  /**********************************************************************/

  protected long writeResults(
      byte[] inKey,FreeHitChain inFreeHitChain)
  {
    // Returns the row index of inKey. Chain data is written only when the key is new, so a
    // repeated key returns its existing row and the passed chain is not written.
    long theKeyDx = -1;
    synchronized (mDataLock)
    {
      // Write lock, as appendBytes may add the new key to the store.
      mKeyLock.getWriteLock();
      long theBeforeSize = mKeys.getSize();
      theKeyDx = mKeys.appendBytes(inKey);
      mKeyLock.releaseLock();

      // A new key was appended; store its hit data in the same row.
      if (theKeyDx == -1)
      {
        // A new key lands at the old size: with 10 keys it becomes row 10, and the counts and
        // offsets appended below become row 10 of their stores too.
        theKeyDx = theBeforeSize;

        long theStartTime = System.currentTimeMillis();

        mHitCounts.appendInt(inFreeHitChain.getHitCount());
        mDocCounts.appendInt(inFreeHitChain.getDocCount());

        ByteRAMStore theChainRecords
            = inFreeHitChain.getChainRecords();
        ByteRAMStore theChainOffsets
            = inFreeHitChain.getChainOffsets();

        // Adding before appending records the end of this row: with a running total of 100 and 40
        // record bytes, 140 is appended and the row occupies bytes 100 to 139.
        mChainRecordOffset += theChainRecords.getSize();
        mChainRecordOffsets.appendLong(mChainRecordOffset);
        theChainRecords.store(mChainRecordStream);

        mChainOffsetOffset += theChainOffsets.getSize();
        mChainOffsetOffsets.appendLong(mChainOffsetOffset);
        theChainOffsets.store(mChainOffsetStream);

        long theElapsedTime
            = System.currentTimeMillis() - theStartTime;

        // Writes slower than SECache.kSlowReadLimit are logged with their sizes; the hit count
        // shown is one less than the number of chain offsets.
        if (theElapsedTime > SECache.kSlowReadLimit)
        {
          EventLog.logInfo(
              kLogName,"      Slow FreeHit write for "
                  + SECache.keyToName(inKey) + ", "
                  + ReportUtils.formatDuration(theElapsedTime) + ", "
                  + formatMemory(theChainRecords.getMemory())
                  + " recs, "
                  + formatMemory(theChainOffsets.getMemory())
                  + " offs, "
                  + formatCount(theChainOffsets.getSize() - 1L)
                  + " hits");
        }
      }
    }

    return theKeyDx;
  }

  /**********************************************************************/

  protected void closeHitStore(FreeArea inFreeArea)
      throws Exception
  {
    EventLog.logInfo(kLogName,
        "  Closing hit stores for " + inFreeArea.getMinimalPartialName());

    String theHitStoreDir
        = mFreeHitDataDir + kSlash + inFreeArea.getAreaId();
    String theKeyFilename
        = theHitStoreDir + kSlash + "KeyBytesData.dat";
    String theHitCountFilename
        = theHitStoreDir + kSlash + "HitCountInts.dat";
    String theDocCountFilename
        = theHitStoreDir + kSlash + "DocCountInts.dat";
    String theChainRecordFilename
        = theHitStoreDir + kSlash + "ChainRecordData.dat";
    String theChainOffsetFilename
        = theHitStoreDir + kSlash + "ChainOffsetData.dat";

    String theChainRecordOffsetsFilename
        = DataStoreCore.makeOffsetsFilename(theChainRecordFilename);
    String theChainOffsetOffsetsFilename
        = DataStoreCore.makeOffsetsFilename(theChainOffsetFilename);

    // Writes the RAM stores to their files; the offsets file names come from the data file names
    // through DataStoreCore.
    mKeys.store(theKeyFilename);
    mHitCounts.store(theHitCountFilename);
    mDocCounts.store(theDocCountFilename);

    // Each stream is flushed before its offsets are stored, so the data file on disk reaches the
    // last recorded offset.
    mChainRecordStream.flush();
    mChainRecordOffsets.store(theChainRecordOffsetsFilename);

    mChainOffsetStream.flush();
    mChainOffsetOffsets.store(theChainOffsetOffsetsFilename);

    mKeys.close();
    mHitCounts.close();
    mDocCounts.close();
    mChainRecordStream.close();
    mChainRecordOffsets.close();
    mChainOffsetStream.close();
    mChainOffsetOffsets.close();

    FreeHitStore.clear();
    System.gc();

    // With the locks set to null, checkKey and writeResults need another open or reopen before
    // they can be used.
    mKeyLock.close();
    mKeyLock = null;
    mDataLock = null;
  }
}
