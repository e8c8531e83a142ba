/*
 * Keeps saved free-text hit results on disk, grouped into named data sets, and hands them back as
 * FreeHitChain objects. A registry store maps each data set name to a dense id, and a parallel
 * in-memory list holds one ReadWriteLock per id. Each data set has four stores, all indexed by the
 * same result index: result names, area ids, hit counts and doc counts. They are opened lazily and
 * held in SECache under 4-byte keys. Each result also has its own Chain<dx>Recs.dat and
 * Chain<dx>Offs.dat files. Registry lookups take gDataSetReadWriteLock, reads of a data set take
 * that data set's read lock, and addData takes its write lock.
 */
package gov.nih.nlm.se3.data.SavedData;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataDiskHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** SE3: Main Search Engine Engine Saved Data Store */

public class SavedFreeHitStore 
  extends ReportUtils
{
  // Store subfile signatures
  static final byte kUnknownSignature      = 0x00;
  /**
   * These values fill byte 1 of every cache key built here, and keyToName switches on them to
   * label a cached store.
   */
  static final byte kResultNameStoreSignature  = 0x01;
  static final byte kAreaIdStoreSignature      = 0x02;
  static final byte kHitCountStoreSignature    = 0x03;
  static final byte kDocCountStoreSignature    = 0x04;
  /**
   * Leading byte of every cache key this class builds.
   */
  static final byte kSavedFreeHitSignature     = (byte)18;

  // Store locations
  static final String kStoreDir = SECache.kDataDir + kSlash + "SavedFreeHit";
  /**
   * Source name passed to every EventLog call in this class.
   */
  static final String kLogName = "SavedFreeHitStore";

  // Store members
  // -------------
  private static ByteDataDiskHashStore gDataSetNameStore = null;
  /**
   * Guards the registry, meaning the name store and the lock list. Lookups take it for reading and
   * addDataSet takes it for writing.
   */
  private static ReadWriteLock gDataSetReadWriteLock = null;
  /**
   * Holds one ReadWriteLock per data set, where list position equals data set id. It exists only
   * in memory and is rebuilt with fresh locks whenever the name store is loaded.
   */
  private static ObjectRAMStore gDataReadWriteLocks = null;

  // Initialization
  // --------------
  static {
    // Created eagerly because every registry access takes this lock before the name store is
    // lazily loaded.
    gDataSetReadWriteLock = new ReadWriteLock();
  }

  // get key name
  // ------------
  /** 
   *  Get the <code>String</code> name for a store key
   */
  public static String keyToName( byte[] inKey ) {
    // Key layout is byte 0 class signature, byte 1 substore signature, bytes 2-3 the data set id
    // as a char. For example, the area id store of data set 5 is keyed {18, 2, char 5}.
    int theIndex = inKey[1];
    // Resolves the id through the registry under its read lock, so the id must already be
    // registered.
    String theDataSetName = getDataSetForDataSetId(Conversions.bytesToChar(inKey,2)).getName();
    switch (theIndex) {
      case kResultNameStoreSignature:
        return "SavedFreeHitStore.ResultNameStore[" + theDataSetName + "]";
      case kAreaIdStoreSignature:
        return "SavedFreeHitStore.AreaIdStore[" + theDataSetName + "]";
      case kHitCountStoreSignature:
        return "SavedFreeHitStore.HitCountStore[" + theDataSetName + "]";
      case kDocCountStoreSignature:
        return "SavedFreeHitStore.DocCountStore[" + theDataSetName + "]";
      default:
        return "SavedFreeHitStore.UnknownStore";
    }
  }

  // savedDataStore clear
  // --------------------
  public static void clear() {
    //! For now, do nothing
  }

  // getDataSetNameStore
  // -------------------
  /** Get the data set name store
   */
  private static synchronized ByteDataDiskHashStore getDataSetNameStore() {
    // Lazy load guarded by the class monitor. Callers reach it holding the shared data set lock,
    // and the monitor keeps two readers holding only read locks from loading the store twice.
    if (gDataSetNameStore == null) {
      // The registry file sits at the store root, apart from the per-data-set directories.
      String theFilename = kStoreDir + kSlash + "DataSetNameStrs.dat";
      // On a first run neither directory nor file exists, so the directory is made and an empty
      // store is created.
      if (!FileUtils.doesFileExist(theFilename)) {
        try {
          DirUtils.makeDir(kStoreDir,false);
        } catch (Exception e) {
          throw new RuntimeException("Cannot create store dir",e);
        }
        gDataSetNameStore = new ByteDataDiskHashStore(theFilename,8);
      } else {
        gDataSetNameStore = ByteDataDiskHashStore.load(theFilename);
      }
      // One lock is created per registered name so that getObject(id) lines up with
      // getUTF8String(id).
      int theNDataSets = (int)gDataSetNameStore.getSize();
      gDataReadWriteLocks = new ObjectRAMStore(theNDataSets);
      for (int i = 0; i < theNDataSets; i++) {
        gDataReadWriteLocks.appendObject(new ReadWriteLock());
      }
      long theMemory = gDataSetNameStore.getMemory();
      EventLog.logEvent(
          kLogName,
          "    Loaded SavedFreeHitStore.DataSetNameStore (" + formatMemory(theMemory) + ")");
    }
    return gDataSetNameStore;
  }

  // getResultNameStore
  // ------------------
  /** Get the result name store for a data set
   */
  private static ByteDataDiskHashStore getResultNameStore(DataSet inDataSet) {
    // The id names both the per-data-set directory and the cache key.
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = new byte[4];
    theCacheKey[0] = kSavedFreeHitSignature;
    theCacheKey[1] = kResultNameStoreSignature;
    // The cast keeps the low 16 bits, so cache keys stay distinct only for ids below 65536.
    Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

    // A null result means the store is not cached, so it is opened or created from disk and then
    // cached.
    ByteDataDiskHashStore theResultNameStore = 
        (ByteDataDiskHashStore)SECache.getWithBlock(theCacheKey);
    if (theResultNameStore == null) {
      try{
        String theFilename = 
            kStoreDir + kSlash + theDataSetId + kSlash + "ResultNameStrs.dat";
        // A missing file means no result has been saved for this data set yet, so an empty store
        // is created at that path.
        if (!FileUtils.doesFileExist(theFilename))
        {
          theResultNameStore = new ByteDataDiskHashStore(theFilename,8);
        } else {
          theResultNameStore = ByteDataDiskHashStore.load(theFilename);
        }
        long theMemory = theResultNameStore.getMemory();
        EventLog.logEvent(
            kLogName,
            "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
        // The store's memory figure is passed as its cache cost.
        SECache.put(theCacheKey,theResultNameStore,theMemory);
      } catch(RuntimeException e) {
        // Removing the key before rethrowing sends the next call for this data set back through
        // the load path.
        SECache.remove(theCacheKey);
        throw e;
      }
    }
    return theResultNameStore;
  }

  // getAreaIdStore
  // --------------
  /** Get the result Id area to area dex store for a dataset
   */
  private static IntDiskStore getAreaIdStore(DataSet inDataSet) {
    // Same load-and-cache pattern as getResultNameStore. Here it holds one area id per result
    // index, kept aligned with the result name store by addData.
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = new byte[4];
    theCacheKey[0] = kSavedFreeHitSignature;
    theCacheKey[1] = kAreaIdStoreSignature;
    Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

    IntDiskStore theAreaIdStore = 
        (IntDiskStore)SECache.getWithBlock(theCacheKey);
    if (theAreaIdStore == null) {
      try {
        String theFilename = 
            kStoreDir + kSlash + theDataSetId + kSlash + "AreaIdInts.dat";
        if (!FileUtils.doesFileExist(theFilename))
        {
          theAreaIdStore = new IntDiskStore(theFilename);
        } else {
          theAreaIdStore = IntDiskStore.load(theFilename);
        }
        long theMemory = theAreaIdStore.getMemory();
        EventLog.logEvent(
            kLogName,
            "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
        SECache.put(theCacheKey,theAreaIdStore,theMemory);
      } catch(RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }
    return theAreaIdStore;
  }

  // getHitCountStore
  // ----------------    
  /** Get the result hit count store for a dataset
   */
  private static IntDiskStore getHitCountStore(DataSet inDataSet) {
    // Same load-and-cache pattern, holding one hit count per result index.
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = new byte[4];
    theCacheKey[0] = kSavedFreeHitSignature;
    theCacheKey[1] = kHitCountStoreSignature;
    Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

    IntDiskStore theHitCountStore = 
        (IntDiskStore)SECache.getWithBlock(theCacheKey);
    if (theHitCountStore == null) {
      try{
        String theFilename = 
            kStoreDir + kSlash + theDataSetId + kSlash + "HitCountInts.dat";
        if (!FileUtils.doesFileExist(theFilename))
        {
          theHitCountStore = new IntDiskStore(theFilename);
        } else {
          theHitCountStore = IntDiskStore.load(theFilename);
        }
        long theMemory = theHitCountStore.getMemory();
        EventLog.logEvent(
            kLogName,
            "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
        SECache.put(theCacheKey,theHitCountStore,theMemory);
      } catch(RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }
    return theHitCountStore;
  }

  // getDocCountStore
  // ----------------    
  /** Get the result doc count store for a dataset
   */
  private static IntDiskStore getDocCountStore(DataSet inDataSet) {
    // Same load-and-cache pattern, holding one doc count per result index.
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = new byte[4];
    theCacheKey[0] = kSavedFreeHitSignature;
    theCacheKey[1] = kDocCountStoreSignature;
    Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

    IntDiskStore theDocCountStore = 
        (IntDiskStore)SECache.getWithBlock(theCacheKey);
    if (theDocCountStore == null) {
      try{
        String theFilename = 
            kStoreDir + kSlash + theDataSetId + kSlash + "DocCountInts.dat";
        if (!FileUtils.doesFileExist(theFilename))
        {
          theDocCountStore = new IntDiskStore(theFilename);
        } else {
          theDocCountStore = IntDiskStore.load(theFilename);
        }
        long theMemory = theDocCountStore.getMemory();
        EventLog.logEvent(
            kLogName,
            "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
        SECache.put(theCacheKey,theDocCountStore,theMemory);
      } catch(RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }
    return theDocCountStore;
  }

  // getDataSetForDataSetId
  // ----------------------
  /** Get the dataset for a dataset Id
   */
  public static DataSet getDataSetForDataSetId(int inDataSetId) {
    // Builds a new DataSet on each call but hands it the shared lock for that id, so every DataSet
    // for one id contends on a single lock.
    DataSet theDataSet = null;
    gDataSetReadWriteLock.getReadLock();
    try{
      String theName = 
          getDataSetNameStore().getUTF8String(inDataSetId);
      ReadWriteLock theReadWriteLock = 
          (ReadWriteLock)gDataReadWriteLocks.getObject(inDataSetId);
      theDataSet = new DataSet(inDataSetId,theName,theReadWriteLock);
    } finally {
      gDataSetReadWriteLock.releaseLock();
    }
    return theDataSet;
  }

  // getDataSetForName
  // -----------------
  /** Get the dataset for a name, or null if no such name
   */
  public static DataSet getDataSetForName(String inName) {
    DataSet theDataSet = null;
    gDataSetReadWriteLock.getReadLock();
    try {
      int theDataSetId = 
        (int)getDataSetNameStore().getIndex(inName);
      // getIndex returns -1 for an unknown name, and this method then returns null.
      if (theDataSetId != -1) {
        ReadWriteLock theReadWriteLock = 
            (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
        theDataSet = new DataSet(theDataSetId,inName,theReadWriteLock);
      }
    } finally {
      gDataSetReadWriteLock.releaseLock();
    }
    return theDataSet;
  }

  // getResultDxForDataSetAndName
  // ----------------------------
  /** Get the result dex for a dataset and result name. -1 if none is found
   */
  public static int getResultDxForDataSetAndName(DataSet inDataSet,String inResultName) 
  {
    int theResultDx = -1;
    // This is the data set's own lock, so readers of one data set do not wait on other data sets,
    // and they do wait while addData writes this one.
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theResultDx = 
          (int)getResultNameStore(inDataSet).getIndex(inResultName);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theResultDx;
  }

  // getNameForDataSetAndResultDx
  // ----------------------------
  /** Get the result name for a dataset and result index
   */
  public static String getNameForDataSetAndResultDx(DataSet inDataSet,int inResultDx) 
  {
    String theResultName = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theResultName = 
          getResultNameStore(inDataSet).
                      getUTF8String(inResultDx);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theResultName;
  }

  // getFreeAreaForDataSetAndResultDx
  // -------------------------------
  /** Get the area for a dataset and resultDx
   */
  public static FreeArea getFreeAreaForDataSetAndResultDx(DataSet inDataSet,int inResultDx) 
  {
    FreeArea theFreeArea = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      // The stored int is an area id, which is resolved to a FreeArea through the current search
      // definitions.
      int theAreaId = getAreaIdStore(inDataSet).getInt(inResultDx);
      theFreeArea = SearchDefsStore.getSearchDefs().getFreeArea(theAreaId);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theFreeArea;
  }

  // getHitCountForDataSetAndResultDx
  // --------------------------------
  /** Get the hit count for a dataset and resultDx
   */
  public static int getHitCountForDataSetAndResultDx(DataSet inDataSet,int inResultDx) 
  {
    int theHitCount = 0;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theHitCount = getHitCountStore(inDataSet).getInt(inResultDx);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theHitCount;
  }

  // getDocCountForDataSetAndResultDx
  // --------------------------------
  /** Get the doc count for a dataset and resultDx
   */
  public static int getDocCountForDataSetAndResultDx(DataSet inDataSet,int inResultDx) 
  {
    int theDocCount = 0;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theDocCount = getDocCountStore(inDataSet).getInt(inResultDx);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theDocCount;
  }

  // getLastModifiedForDataSetAndResultDx
  // ------------------------------------
  /** Get the last modified time of the chain offsets file
   */
  public static long getLastModifiedForDataSetAndResultDx(
                        DataSet inDataSet,int inResultDx) 
  {
    // Reports the modification time of the offsets file, which addData writes after the records
    // file.
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + 
        kSlash + "Chain" + inResultDx + "Offs.dat";
    inDataSet.getReadWriteLock().getReadLock();
    try{
      return FileUtils.getLastModified(theFilename);
    } catch (Exception e) {
      // Wraps the checked failure in an unchecked exception with the path attached.
      throw new RuntimeException("Cannot read " + theFilename,e);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
  }

  // getSavedFreeHitChainRecordsForDataSetAndResultDx
  // ------------------------------------------------
  /** Get the hit chain records for a data set and result index
   */
  public static ByteRAMStore getSavedFreeHitChainRecordsForDataSetAndResultDx(
                  DataSet inDataSet,
                  int inResultDx) 
  {
    // The measured time includes waiting for the read lock as well as loading.
    long theStartTime = System.currentTimeMillis();
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + 
        kSlash + "Chain" + inResultDx + "Recs.dat";
    ByteRAMStore theChainRecords = null;
    inDataSet.getReadWriteLock().getReadLock();
    try{
      // Loads the whole records file into memory while holding the read lock, so addData cannot
      // overwrite it mid-read.
      theChainRecords = ByteRAMStore.load(theFilename);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // The slow-read message is built after the lock is released. getNameForDataSetAndResultDx
    // takes the read lock again on its own.
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(
          kLogName,
          "      Slow SavedFreeHit read for \"" + inDataSet.getName() + ":" + 
          getNameForDataSetAndResultDx(inDataSet,inResultDx) + "\" recs, " +
          formatDuration(theElapsedTime) + ", " + 
          formatMemory(theChainRecords.getMemory()));
    }
    return theChainRecords;
  }

  // getSavedFreeHitChainOffsetsForDataSetAndResultDx
  // ------------------------------------------------
  /** Get the hit chain offsets for a data set and result index
   */
  public static ByteRAMStore getSavedFreeHitChainOffsetsForDataSetAndResultDx(
                  DataSet inDataSet,
                  int inResultDx) 
  {
    long theStartTime = System.currentTimeMillis();
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + 
        kSlash + "Chain" + inResultDx + "Offs.dat";
    ByteRAMStore theChainOffsets = null;
    inDataSet.getReadWriteLock().getReadLock();
    try{
      // Loads the offsets file in full under the read lock, in the same way as the records file.
      theChainOffsets = ByteRAMStore.load(theFilename);
    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(
          kLogName,
          "      Slow SavedFreeHit read for \"" + inDataSet.getName() + ":" + 
          getNameForDataSetAndResultDx(inDataSet,inResultDx) + "\" offs, " +
          formatDuration(theElapsedTime) + ", " + 
          formatMemory(theChainOffsets.getMemory()) + ", " +
          formatCount(theChainOffsets.getSize()-1) + " hits");
    }
    return theChainOffsets;
  }

  // getSavedFreeHitChainForAreaDataSetAndResultDx
  // ---------------------------------------------
  /** Get the free hit chain for an area, data set, and result index
   */
  public static FreeHitChain getSavedFreeHitChainForAreaDataSetAndResultDx(
                  FreeArea inFreeArea,
                  DataSet inDataSet,
                  int inResultDx
                  ) 
  {
    // Get substores
    int theHitCount = getHitCountForDataSetAndResultDx(inDataSet,inResultDx);
    // Each of these four calls takes and releases the read lock on its own, so together they are
    // not one locked snapshot.
    int theDocCount = getDocCountForDataSetAndResultDx(inDataSet,inResultDx);
    ByteRAMStore theChainRecords  = 
         getSavedFreeHitChainRecordsForDataSetAndResultDx(inDataSet,inResultDx);
    ByteRAMStore theChainOffsets  = 
         getSavedFreeHitChainOffsetsForDataSetAndResultDx(inDataSet,inResultDx);

    // Build hit chain
    return new FreeHitChain(
           inFreeArea,
           theHitCount,
           theDocCount,
           theChainRecords,
           theChainOffsets
           );
  }

  // addDataSet
  // ----------
  /** Add a DataSet and return it.
   */
  public static DataSet addDataSet(String inDataSetName) {

    // Check for existing data set
    DataSet theDataSet = getDataSetForName(inDataSetName);
    // The fast path uses only the registry read lock and returns an existing data set without
    // taking the write lock.
    if (theDataSet != null) {
      return theDataSet;
    }

    // Add data set
    gDataSetReadWriteLock.getWriteLock();
    try {

      // Already registered
      int theDataSetId = 
          (int)getDataSetNameStore().getIndex(inDataSetName);
      // Checked again under the write lock because another thread may have registered the name
      // after the read lock was released.
      if (theDataSetId != -1) {
        ReadWriteLock theReadWriteLock = 
            (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
        return new DataSet(theDataSetId,inDataSetName,theReadWriteLock);
      }

      // Register new data set
      theDataSetId = (int)getDataSetNameStore().getSize();
      String theDirname = kStoreDir + kSlash + theDataSetId;
      try {
        // The directory is made before the name is appended, so a failure here leaves the registry
        // unchanged.
        DirUtils.makeDir(theDirname,true);
      } catch (Exception e) {
        throw new RuntimeException("Cannot make dir " + theDirname,e);
      }
      getDataSetNameStore().appendUTF8String(inDataSetName);
      ReadWriteLock theReadWriteLock = new ReadWriteLock();
      // Appended right after the name, so the lock list index keeps matching the name store index.
      gDataReadWriteLocks.appendObject(theReadWriteLock);
      return new DataSet(theDataSetId,inDataSetName,theReadWriteLock);
    } finally {
      gDataSetReadWriteLock.releaseLock();
    }
  }

  // addData
  // -------
  /** Add the SavedFreeHit data for a specific DataSet, result name, and area
   */
  public static void addData(
      DataSet inDataSet,
      String inResultName,
      FreeArea inFreeArea,
      int inHitCount,
      int inDocCount,
      ByteRAMStore inChainRecords,
      ByteRAMStore inChainOffsets) 
  {
    // The write lock keeps every reader of this data set out while the parallel stores and chain
    // files change.
    inDataSet.getReadWriteLock().getWriteLock();
    try {
      long theStartTime = System.currentTimeMillis();
      // Add result name and store
      int theAreaId  = inFreeArea.getAreaId();
      String theDirName = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash;
      ByteDataDiskHashStore theResultNameStore = getResultNameStore(inDataSet);
      // A known result name reuses its index: its three int slots are overwritten in place and its
      // chain files are replaced.
      int theResultDx = (int)theResultNameStore.getIndex(inResultName);
      if (theResultDx != -1) {
        getAreaIdStore(inDataSet).setInt(theResultDx,theAreaId);
        getHitCountStore(inDataSet).setInt(theResultDx,inHitCount);;
        getDocCountStore(inDataSet).setInt(theResultDx,inDocCount);;
      } else {
        // A new result takes the next index and is appended to all four stores in the same order,
        // keeping them aligned. For example, with 3 saved results it becomes index 3, stored as
        // Chain3Recs.dat and Chain3Offs.dat.
        theResultDx = (int)theResultNameStore.getSize();
        theResultNameStore.appendUTF8String(inResultName);
        getAreaIdStore(inDataSet).appendInt(theAreaId);
        getHitCountStore(inDataSet).appendInt(inHitCount);
        getDocCountStore(inDataSet).appendInt(inDocCount);
      }

      // Store chain records and offsets
      inChainRecords.store(theDirName + "Chain" + theResultDx + "Recs.dat");
      inChainOffsets.store(theDirName + "Chain" + theResultDx + "Offs.dat");

      // Notify on slow write
      long theElapsedTime = System.currentTimeMillis() - theStartTime;
      // The read threshold is also used as the limit for reporting a slow write.
      if (theElapsedTime > SECache.kSlowReadLimit) {
        EventLog.logInfo(
            kLogName,
            "      Slow SavedFreeHit write for " + 
            inDataSet.getName() + ":" + inResultName + ", " +
            formatDuration(theElapsedTime) + ", " + 
            formatMemory(inChainRecords.getMemory()) + " recs, " +
            formatMemory(inChainOffsets.getMemory()) + " offs, " +
            formatCount(inChainOffsets.getSize()-1) + " hits");
      }

    } finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
  }
}
