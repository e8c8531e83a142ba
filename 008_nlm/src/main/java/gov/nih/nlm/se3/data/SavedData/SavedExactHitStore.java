/*
 * Keeps saved exact-hit search results on disk, grouped into named datasets, and serves them back
 * by dataset and result index. One global disk hash store maps each dataset id to its name, and
 * each dataset id has one in-memory read-write lock. Each dataset has its own directory holding a
 * result-name store plus three parallel int stores (area id, hit count, doc count), all indexed by
 * the same result dx, and two files per result holding chain records and chain offsets. The
 * per-dataset stores are created or loaded lazily and kept in SECache under 4-byte keys. Callers
 * first get a DataSet from addDataSet, getDataSetForName or getDataSetForDataSetId; the readers
 * hold that dataset's read lock and addData holds its write lock.
 */
package gov.nih.nlm.se3.data.SavedData;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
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

/**

  ResultNameStore:   datasetIdStr -> byte utf8 string;
                     dataset.resultname -> resultdx
  AreasIdStore:      resultdx -> area int
  HitCountStore:     resultdx -> int
  DocCountStore:     resultdx -> int
  ChainRecordsStore: resultdx -> byte array
  ChainOffsetsStore: resultdx -> byte array

 */
public class SavedExactHitStore extends ReportUtils {
  //  Object represented
  final static byte kUnknownSignature       = 0;
  /**
   * The second byte of a 4-byte SECache key, which selects which per-dataset store the key names;
   * keyToName switches on it.
   */
  final static byte kResultNameStoreSignature  = 1;
  final static byte kAreaIdStoreSignature      = 2;
  final static byte kHitCountStoreSignature     = 3;
  final static byte kDocCountStoreSignature  = 4;
  
  /**
   * The first byte of every SECache key built in this class.
   */
  final static byte kSavedExactHitSignature   = 17;

  /**
   * Root of the on-disk layout: DataSetNameStrs.dat sits directly here, and every other file sits
   * in a subdirectory named by the decimal dataset id.
   */
  final static String kStoreDir = SECache.kDataDir + kSlash + "SavedExactHit";
  final static String kLogName = "SavedExactHitStore";

  /**
   * Reverses the cache keys built by the per-dataset getters: byte 1 picks the store kind and
   * bytes 2-3 hold the dataset id written as a char. The dataset name is looked up before the
   * switch, even for an unknown kind, so a call takes the global read lock and may load the name
   * store.
   */
  static public String keyToName (byte[] inKey) {
    int theIndex = inKey[1];
    String theDataSetName = getDataSetForDataSetId(Conversions.bytesToChar(inKey,2)).getName();

    switch (theIndex) {
      case kResultNameStoreSignature:
        return "SavedExactHitStore.ResultNameStore["+theDataSetName+"]";
      case kAreaIdStoreSignature:
        return "SavedExactHitStore.AreaIdStore["+theDataSetName+"]";
      case kHitCountStoreSignature:
        return "SavedExactHitStore.HitCountStore["+theDataSetName+"]";
      case kDocCountStoreSignature:
        return "SavedExactHitStore.DocCountStore["+theDataSetName+"]";
      default:
        return "SavedExactHitStore.UnknownStore";
    }
  }

  static public void clear () {
  }

  // DataSetNameStore -- UTF8 Strings indexed by dataset id
  private static ByteDataDiskHashStore gDataSetNameStore = null;
  /**
   * Guards the name store and the lock list together: lookups hold it for reading and addDataSet
   * holds it for writing, so a new name and its lock are appended as one step.
   */
  private static ReadWriteLock gDataSetReadWriteLock = null;
  /**
   * Holds one lock per dataset id, at the same position as that id's name in gDataSetNameStore.
   * Every DataSet built for an id gets this same lock object, so all callers serialize on a single
   * per-dataset lock.
   */
  private static ObjectRAMStore gDataReadWriteLocks = null;
  static {
    gDataSetReadWriteLock = new ReadWriteLock();
  }

  /**
   * Synchronized because several threads holding only the global read lock can reach the first
   * load together. A missing file means a fresh store in a newly made directory; otherwise the
   * existing file is loaded.
   */
  private static synchronized ByteDataDiskHashStore getDataSetNameStore () {
    if (gDataSetNameStore == null) {
      String theFilename = kStoreDir + kSlash + "DataSetNameStrs.dat";

      if (!FileUtils.doesFileExist(theFilename)) {
        try {
          DirUtils.makeDir(kStoreDir, false);
        }
        catch (Exception e) {
          throw new RuntimeException("Cannot create store dir",e);
        }

        gDataSetNameStore = new ByteDataDiskHashStore(theFilename, 8L);
      }
      else {
        gDataSetNameStore = ByteDataDiskHashStore.load (theFilename);
      }
      // Locks are not persisted, so on load a new lock is created for each stored dataset; the
      // list must be filled before any DataSet is handed out, since the lookups index into it by
      // id.
      int theNDataSets = (int)gDataSetNameStore.getSize();
      gDataReadWriteLocks = new ObjectRAMStore(theNDataSets);
      for (int i=0 ; i < theNDataSets ; i++) {
        gDataReadWriteLocks.appendObject(new ReadWriteLock());
      }

      long theMemory = gDataSetNameStore.getMemory();

      EventLog.logEvent(kLogName,
                        "    Loaded SavedExactHitStore.DataSetNameStore ("+formatMemory(theMemory)+")");
    }

    return gDataSetNameStore;
  }

  /**
   * The dataset id is cast to char into bytes 2-3 of the key, so only its low 16 bits reach the
   * key. On a cache miss the store is created or loaded from <id>/ResultNameStrs.dat and cached
   * with its memory size. If that throws, the key is removed from SECache before the exception is
   * rethrown.
   */
  private static ByteDataDiskHashStore getResultNameStore (DataSet inDataSet) {
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = {kSavedExactHitSignature,kResultNameStoreSignature,0,0};
    Conversions.charToBytes((char)theDataSetId,theCacheKey,2);
    ByteDataDiskHashStore theResultNameStore = (ByteDataDiskHashStore)SECache.getWithBlock(theCacheKey);

    if (theResultNameStore == null) {
      try {
        String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "ResultNameStrs.dat";
        if (!FileUtils.doesFileExist(theFilename)) {
          theResultNameStore = new ByteDataDiskHashStore(theFilename, 8L);
        }
        else {
          theResultNameStore = ByteDataDiskHashStore.load (theFilename);
        }
        long theMemory = theResultNameStore.getMemory();

        EventLog.logEvent(kLogName,"    Loaded "+keyToName(theCacheKey)+" ("+formatMemory(theMemory)+")");
        SECache.put(theCacheKey,theResultNameStore,theMemory);
      }
      catch (RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }

    return theResultNameStore;
  }

  /**
   * Same lazy pattern as getResultNameStore, for <id>/AreaIdInts.dat. Position n holds the area id
   * of result dx n, so this store must stay the same length as the result-name store.
   */
  private static IntDiskStore getAreaIdStore (DataSet inDataSet) {
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = {kSavedExactHitSignature,kAreaIdStoreSignature,0,0};
    Conversions.charToBytes((char)theDataSetId,theCacheKey,2);
    IntDiskStore theAreaIdStore = (IntDiskStore)SECache.getWithBlock(theCacheKey);

    if (theAreaIdStore == null) {
      try {
        String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "AreaIdInts.dat";
        if (!FileUtils.doesFileExist(theFilename)) {
          theAreaIdStore = new IntDiskStore(theFilename);
        }
        else {
          theAreaIdStore = IntDiskStore.load (theFilename);
        }
        long theMemory = theAreaIdStore.getMemory();

        EventLog.logEvent(kLogName,"    Loaded "+keyToName(theCacheKey)+" ("+formatMemory(theMemory)+")");
        SECache.put(theCacheKey,theAreaIdStore,theMemory);
      }
      catch (RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }

    return theAreaIdStore;
  }

  /**
   * Same lazy pattern, for <id>/HitCountInts.dat, indexed by result dx in step with the
   * result-name store.
   */
  private static IntDiskStore getHitCountStore (DataSet inDataSet) {
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = {kSavedExactHitSignature,kHitCountStoreSignature,0,0};
    Conversions.charToBytes((char)theDataSetId,theCacheKey,2);
    IntDiskStore theHitCountStore = (IntDiskStore)SECache.getWithBlock(theCacheKey);

    if (theHitCountStore == null) {
      try {
        String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "HitCountInts.dat";
        if (!FileUtils.doesFileExist(theFilename)) {
          theHitCountStore = new IntDiskStore(theFilename);
        }
        else {
          theHitCountStore = IntDiskStore.load (theFilename);
        }
        long theMemory = theHitCountStore.getMemory();

        EventLog.logEvent(kLogName,"    Loaded "+keyToName(theCacheKey)+" ("+formatMemory(theMemory)+")");
        SECache.put(theCacheKey,theHitCountStore,theMemory);
      }
      catch (RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }

    return theHitCountStore;
  }

  /**
   * Same lazy pattern, for <id>/DocCountInts.dat, indexed by result dx in step with the
   * result-name store.
   */
  private static IntDiskStore getDocCountStore (DataSet inDataSet) {
    int theDataSetId = inDataSet.getDataSetId();

    byte[] theCacheKey = {kSavedExactHitSignature,kDocCountStoreSignature,0,0};
    Conversions.charToBytes((char)theDataSetId,theCacheKey,2);
    IntDiskStore theDocCountStore = (IntDiskStore)SECache.getWithBlock(theCacheKey);

    if (theDocCountStore == null) {
      try {
        String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "DocCountInts.dat";
        if (!FileUtils.doesFileExist(theFilename)) {
          theDocCountStore = new IntDiskStore(theFilename);
        }
        else {
          theDocCountStore = IntDiskStore.load (theFilename);
        }
        long theMemory = theDocCountStore.getMemory();

        EventLog.logEvent(kLogName,"    Loaded "+keyToName(theCacheKey)+" ("+formatMemory(theMemory)+")");
        SECache.put(theCacheKey,theDocCountStore,theMemory);
      }
      catch (RuntimeException e) {
        SECache.remove(theCacheKey);
        throw e;
      }
    }

    return theDocCountStore;
  }

  // Get dataset represented by a particular id.
  public static DataSet getDataSetForDataSetId (int inDataSetId) {
    // The id is not range-checked here; the name and the shared lock are both read at that index
    // under the global read lock.
    DataSet theDataSet = null;
    gDataSetReadWriteLock.getReadLock();
    try {
      String theName = getDataSetNameStore().getUTF8String(inDataSetId);
      ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(inDataSetId);
      theDataSet = new DataSet(inDataSetId, theName, theReadWriteLock);
    }
    finally {
      gDataSetReadWriteLock.releaseLock();
    }
    return theDataSet;
  }

  // Find the dataset for a name.
  public static DataSet getDataSetForName (String inName) {
    DataSet theDataSet = null;
    gDataSetReadWriteLock.getReadLock();
    try {
      // getIndex gives -1 for an unknown name, which leaves the result null.
      int theDataSetId = (int)getDataSetNameStore().getIndex(inName);
      if (theDataSetId != -1) {
        ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
        theDataSet = new DataSet(theDataSetId, inName, theReadWriteLock);
      }
    }
    finally {
      gDataSetReadWriteLock.releaseLock();
    }
    return theDataSet;
  }

  // Get the result dx for a dataset and a name.
  public static int getResultDxForDataSetAndName (DataSet inDataSet, String inResultName) {
    // Returns -1 when the dataset has no result of that name, which callers can test before using
    // the dx with the other getters.
    int theResultDx = -1;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theResultDx = (int)getResultNameStore(inDataSet).getIndex(inResultName);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theResultDx;
  }

  // Find the result name for a dataset and a dx.
  public static String getNameForDataSetAndResultDx (DataSet inDataSet, int inResultDx) {
    String theResultName = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theResultName = getResultNameStore(inDataSet).getUTF8String(inResultDx);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theResultName;
  }

  // Get the exact area for a dataset and a result dx.
  public static ExactArea getExactAreaForDataSetAndResultDx (DataSet inDataSet, int inResultDx) {
    ExactArea theExactArea = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      // Only the area id is stored; it is turned back into an ExactArea through the current search
      // definitions.
      int theAreaId = getAreaIdStore(inDataSet).getInt(inResultDx);
      theExactArea = SearchDefsStore.getSearchDefs().getExactArea(theAreaId);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theExactArea;
  }

  // Find the number of hits for a dataset and a result dx.
  public static int getHitCountForDataSetAndResultDx (DataSet inDataSet, int inResultDx) {
    int theHitCount = 0;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theHitCount = getHitCountStore(inDataSet).getInt(inResultDx);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theHitCount;
  }

  // Find the number of documents for a dataset and a result dx.
  public static int getDocCountForDataSetAndResultDx (DataSet inDataSet, int inResultDx) {
    int theDocCount = 0;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theDocCount = getDocCountStore(inDataSet).getInt(inResultDx);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
    return theDocCount;
  }

  // Find the last modified time for last hit chain for a dataset and a result dx.
  public static long getLastModifiedForDataSetAndResultDx (DataSet inDataSet, 
                                                                 int inResultDx) 
  {
    // Reads the modification time of the offsets file. addData writes that file after the records
    // file, so this time reflects the end of the last save for this dx.
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Offs.dat";
    inDataSet.getReadWriteLock().getReadLock();
    try {
      return FileUtils.getLastModified(theFilename);
    }
    catch (Exception e) {
      throw new RuntimeException ("Cannot read "+theFilename,e);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
  }

  // Find the last hit chain records for a dataset and a result dx.
  public static ByteRAMStore getSavedExactHitChainRecordsForDataSetAndResultDx (DataSet inDataSet,
                                                                                int inResultDx)
  {
    // The file is loaded whole into memory under the read lock. The slow-read log after the lock
    // is released calls getNameForDataSetAndResultDx, which takes the read lock again.
    long theStartTime = System.currentTimeMillis();
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Recs.dat";
    ByteRAMStore theChainRecords = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theChainRecords = ByteRAMStore.load(theFilename);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }

    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(kLogName,"      Slow SavedExactHit read for \""+
                                inDataSet.getName()+":"+getNameForDataSetAndResultDx(inDataSet,inResultDx)+
                                "\" recs, "+formatDuration(theElapsedTime)+
                                ", "+formatMemory(theChainRecords.getMemory()));
    }

    return theChainRecords;
  }

  // Find the last hit chain offsets for a dataset and a result dx.
  public static ByteRAMStore getSavedExactHitChainOffsetsForDataSetAndResultDx (DataSet inDataSet,
                                                                                int inResultDx)
  {
    long theStartTime = System.currentTimeMillis();
    String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Offs.dat";
    ByteRAMStore theChainOffsets = null;
    inDataSet.getReadWriteLock().getReadLock();
    try {
      theChainOffsets = ByteRAMStore.load(theFilename);
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }

    // The hit count logged is the offsets size minus one, so 11 stored offsets are logged as 10
    // hits.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    if (theElapsedTime > SECache.kSlowReadLimit) {
      EventLog.logInfo(kLogName,"      Slow SavedExactHit read for \""+
                                inDataSet.getName()+":"+getNameForDataSetAndResultDx(inDataSet,inResultDx)+
                                "\" offs, "+formatDuration(theElapsedTime)+
                                ", "+formatMemory(theChainOffsets.getMemory())+
                                ", "+formatCount(theChainOffsets.getSize() - 1)+" hits");
    }

    return theChainOffsets;
  }

  // Get last hit chain for a result dx
  public static ExactHitChain getSavedExactHitChainForAreaDataSetAndResultDx (ExactArea inExactArea,
                                                                              DataSet inDataSet, 
                                                                              int inResultDx)
  {
    // Each value comes from a public getter that takes and releases the dataset read lock on its
    // own. The area comes from the caller and is not read from the AreaIdStore.
    int theHitCount = getHitCountForDataSetAndResultDx(inDataSet,inResultDx);
    int theDocCount = getDocCountForDataSetAndResultDx(inDataSet,inResultDx);
    ByteRAMStore theChainRecords = getSavedExactHitChainRecordsForDataSetAndResultDx (inDataSet, inResultDx);
    ByteRAMStore theChainOffsets = getSavedExactHitChainOffsetsForDataSetAndResultDx (inDataSet, inResultDx);
    
    return new ExactHitChain(inExactArea,theHitCount,theDocCount,
                             theChainRecords,theChainOffsets);
  }

  // Add a dataset to the store.
  public static DataSet addDataSet (String inDataSetName) {
    // This fast path needs only the global read lock. The write lock below repeats the lookup
    // because another thread may add the same name between the two lock holds.
    DataSet theDataSet = getDataSetForName(inDataSetName);
    if (theDataSet != null) {
      return theDataSet;
    }

    gDataSetReadWriteLock.getWriteLock();
    try {
      // Do a quick check before writing DataSetNameStore
      int theDataSetId = (int)getDataSetNameStore().getIndex(inDataSetName);
      if (theDataSetId != -1) {
        ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
        return new DataSet(theDataSetId,inDataSetName,theReadWriteLock);
      }

      // datSetId == -1
      theDataSetId = (int)getDataSetNameStore().getSize();

      // Write the subdirectory
      
      String theDirname = kStoreDir + kSlash + theDataSetId;
      try {
        // The directory is made before the name is appended, so a failure here leaves no name
        // entry behind. The name and the lock are then appended in the same order to keep their
        // indexes aligned.
        DirUtils.makeDir(theDirname,true);
      }
      catch (Exception e) {
        throw new RuntimeException ("Cannot make dir "+theDirname,e);
      }

      // Write entry into DatasetNameStore
      getDataSetNameStore().appendUTF8String(inDataSetName);
      ReadWriteLock theReadWriteLock = new ReadWriteLock();
      gDataReadWriteLocks.appendObject(theReadWriteLock);
      return new DataSet(theDataSetId,inDataSetName,theReadWriteLock);
    }
    finally {
      gDataSetReadWriteLock.releaseLock();
    }
  }

  // Write the exact hit chain data to the store, replacing an existing result of the same name.
  public static void addData (DataSet inDataSet, 
                              String inResultName,
                              ExactArea inExactArea,
                              int inHitCount,
                              int inDocCount,
                              ByteRAMStore inChainRecords,
                              ByteRAMStore inChainOffsets             )
  {
    // The write lock blocks every reader of this dataset until both chain files are stored.
    inDataSet.getReadWriteLock().getWriteLock();
    try {
      long theStartTime = System.currentTimeMillis();
      
      int theAreaId = inExactArea.getAreaId();
      int theResultDx;
      String theDirName = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash;
      ByteDataDiskHashStore theResultNameStore = getResultNameStore(inDataSet);

      // An existing name keeps its dx and has its three ints and its chain files overwritten. A
      // new name takes the next dx: with 3 results stored it gets dx 3 and is appended to all four
      // stores, which keeps them parallel.
      theResultDx = (int)theResultNameStore.getIndex(inResultName);
      if (theResultDx != -1) {
        // Replace
        getAreaIdStore(inDataSet).setInt(theResultDx,theAreaId);
        getHitCountStore(inDataSet).setInt(theResultDx,inHitCount);
        getDocCountStore(inDataSet).setInt(theResultDx,inDocCount);
      }
      else {
        // New add.
        theResultDx = (int)theResultNameStore.getSize();
        theResultNameStore.appendUTF8String(inResultName);
        getAreaIdStore(inDataSet).appendInt(theAreaId);
        getHitCountStore(inDataSet).appendInt(inHitCount);
        getDocCountStore(inDataSet).appendInt(inDocCount);
      }

      // The records file is written before the offsets file, whose modification time
      // getLastModifiedForDataSetAndResultDx reports.
      inChainRecords.store(theDirName + "Chain" + theResultDx + "Recs.dat");
      inChainOffsets.store(theDirName + "Chain" + theResultDx + "Offs.dat");

      long theElapsedTime = System.currentTimeMillis() - theStartTime;
      // Writes are measured against the same threshold as reads, and the log reports offsets size
      // minus one as the hit count.
      if (theElapsedTime > SECache.kSlowReadLimit) {
        EventLog.logInfo(kLogName,"      Slow SavedExactHit write for "
                                  +inDataSet.getName()+":"+
                                  inResultName+", "+
                                  formatDuration(theElapsedTime)+
                                  ", "+formatMemory(inChainRecords.getMemory())+" recs, "+
                                  formatMemory(inChainOffsets.getMemory())+" offs, "+
                                  formatCount(inChainOffsets.getSize()-1)+" hits");
      }
    }
    finally {
      inDataSet.getReadWriteLock().releaseLock();
    }
  }
};
