/*
 * Saves scored results to disk under named data sets, and reads them back. A global name store
 * maps each data set name to an id equal to its position in that store. A parallel list holds one
 * in-memory lock per set. The global lock guards that mapping, and each DataSet's own lock guards
 * that set's per-set stores and chain files. Per-set stores are fetched from SECache by a
 * four-byte key and created or loaded on a miss. Each result's index in its set's name store is
 * also its index in the doc id, doc count and score count stores and in its Chain file names, so
 * all four are appended together.
 */
package gov.nih.nlm.se3.data.SavedData;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataDiskHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleDiskStore;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class SavedDocScoreStore
    extends ReportUtils
{
    // Constants ///////////////////////////////////////////////////////////////
    static final byte kUnknownSignature = 0;
    static final byte kResultNameStoreSignature = 1;
    static final byte kDocIdStoreSignature = 2;
    static final byte kDocCountStoreSignature = 3;
    static final byte kScoreCountStoreSignature = 4;
    
    /**
     * Byte 0 of every cache key built here, setting these keys apart from other keys in the shared
     * SECache.
     */
    static final byte kSavedDocScoreSignature = 16;
    
    /**
     * Root directory. Each data set's stores and chain files live in a subdirectory named by its
     * numeric id.
     */
    static final String kStoreDir =
        SECache.kDataDir + kSlash + "SavedDocScore";
    static final String kLogName = "SavedDocScoreStore";
    
    // Data ////////////////////////////////////////////////////////////////////
    private static ByteDataDiskHashStore gDataSetNameStore = null;

    private static ReadWriteLock gDataSetReadWriteLock = null;
    /**
     * Entry i is the lock for data set i. It is rebuilt in memory on first load and grows with
     * every new set, so its size tracks the name store.
     */
    private static ObjectRAMStore gDataReadWriteLocks = null;
    
    /**
     * The global lock must exist before any lookup, because every lookup takes it before touching
     * the name store.
     */
    static
    {
        gDataSetReadWriteLock = new ReadWriteLock();
    }
    
    // Cache Management ////////////////////////////////////////////////////////
    public static String keyToName(byte[] inKey)
    {
        int theIndex = inKey[1];
        
        String theDataSetName = getDataSetForDataSetId(Conversions.bytesToChar(inKey, 2)).getName();
        
        switch (theIndex)
        {
        case kResultNameStoreSignature :
            return kLogName + ".ResultNameStore" + "[" + theDataSetName + "]";
        case kDocIdStoreSignature :
            return kLogName + ".DocIdStore" + "[" + theDataSetName + "]";
        case kDocCountStoreSignature :
            return kLogName + ".DocCountStore" + "[" + theDataSetName + "]";
        case kScoreCountStoreSignature :
            return kLogName + ".ScoreCountStore" + "[" + theDataSetName + "]";
        default :
            return kLogName + ".UnknownStore";
        }
    }
    
    public static void clear()
    {
        // Nothing to do.
    }
    
    // Data Access /////////////////////////////////////////////////////////////
    private static synchronized ByteDataDiskHashStore getDataSetNameStore()
    {
        if (gDataSetNameStore == null)
        {
            String theFilename = kStoreDir + kSlash + "DataSetNameStrs.dat";

            if (!FileUtils.doesFileExist(theFilename))
            {
                try
                {
                    DirUtils.makeDir(kStoreDir, false);
                }
                catch (Exception e)
                {
                    throw new RuntimeException("Cannot create store dir", e);
                }

                gDataSetNameStore = new ByteDataDiskHashStore(theFilename, 8L);
            }
            else
            {
                gDataSetNameStore = ByteDataDiskHashStore.load(theFilename);
            }
            
            // Locks are not saved to disk. One fresh lock is made per set already on disk, so lock
            // index i lines up with set id i.
            int theNDataSets = (int)gDataSetNameStore.getSize();
            gDataReadWriteLocks = new ObjectRAMStore(theNDataSets);
            for (int i = 0; i < theNDataSets; i++)
            {
                gDataReadWriteLocks.appendObject(new ReadWriteLock());
            }

            long theMemory = gDataSetNameStore.getMemory();
            EventLog.logEvent(kLogName, "    Loaded " + kLogName + ".DataSetNameStore" + " (" + formatMemory(theMemory) + ")");
        }
        
        return gDataSetNameStore;
    }
    
    /**
     * Loads this set's map from result name to result index through SECache. On a miss, it creates
     * the file's store or loads it from disk, then logs it and puts it in SECache with its memory
     * size. Any RuntimeException during that work removes the key from SECache and is then
     * rethrown to the caller.
     */
    private static ByteDataDiskHashStore getResultNameStore(DataSet inDataSet)
    {
        int theDataSetId = inDataSet.getDataSetId();
        byte[] theCacheKey = new byte[] { kSavedDocScoreSignature, kResultNameStoreSignature, 0, 0 };
        // Writes the set id as a 16-bit char into bytes 2–3, the offset keyToName reads it back
        // from.
        Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

        ByteDataDiskHashStore theResultNameStore =
            (ByteDataDiskHashStore)SECache.getWithBlock(theCacheKey);
        
        if (theResultNameStore == null)
        {
            try
            {
                // For example, set 3 maps to kStoreDir/3/ResultNameStrs.dat. That directory is
                // made by addDataSet when the set is registered.
                String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "ResultNameStrs.dat";
                
                if (!FileUtils.doesFileExist(theFilename))
                {
                    theResultNameStore = new ByteDataDiskHashStore(theFilename, 8L);
                }
                else
                {
                    theResultNameStore = ByteDataDiskHashStore.load(theFilename);
                }
                
                long theMemory = theResultNameStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
                SECache.put(theCacheKey, theResultNameStore, theMemory);
            }
            catch (RuntimeException e)
            {
                SECache.remove(theCacheKey);
                throw e;
            }
        }

        return theResultNameStore;
    }
    
    /**
     * Same lazy SECache pattern as getResultNameStore, for DocIdInts.dat. Entry i is the doc id of
     * result index i.
     */
    private static IntDiskStore getDocIdStore(DataSet inDataSet)
    {
        int theDataSetId = inDataSet.getDataSetId();
        byte[] theCacheKey = new byte[] { kSavedDocScoreSignature, kDocIdStoreSignature, 0, 0 };
        Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

        IntDiskStore theDocIdStore =
            (IntDiskStore)SECache.getWithBlock(theCacheKey);
        
        if (theDocIdStore == null)
        {
            try
            {
                String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "DocIdInts.dat";
                
                if (!FileUtils.doesFileExist(theFilename))
                {
                    theDocIdStore = new IntDiskStore(theFilename);
                }
                else
                {
                    theDocIdStore = IntDiskStore.load(theFilename);
                }

                long theMemory = theDocIdStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
                SECache.put(theCacheKey, theDocIdStore, theMemory);
            }
            catch (RuntimeException e)
            {
                SECache.remove(theCacheKey);
                throw e;
            }
        }

        return theDocIdStore;
    }
    
    /**
     * Same lazy SECache pattern, for DocCountInts.dat. Entry i is the doc count saved with result
     * index i.
     */
    private static IntDiskStore getDocCountStore(DataSet inDataSet)
    {
        int theDataSetId = inDataSet.getDataSetId();
        byte[] theCacheKey = new byte[] { kSavedDocScoreSignature, kDocCountStoreSignature, 0, 0 };
        Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

        IntDiskStore theDocCountStore =
            (IntDiskStore)SECache.getWithBlock(theCacheKey);
        
        if (theDocCountStore == null)
        {
            try
            {
                String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "DocCountInts.dat";
                
                if (!FileUtils.doesFileExist(theFilename))
                {
                    theDocCountStore = new IntDiskStore(theFilename);
                }
                else
                {
                    theDocCountStore = IntDiskStore.load(theFilename);
                }

                long theMemory = theDocCountStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
                SECache.put(theCacheKey, theDocCountStore, theMemory);
            }
            catch (RuntimeException e)
            {
                SECache.remove(theCacheKey);
                throw e;
            }
        }

        return theDocCountStore;
    }
    
    /**
     * Same lazy SECache pattern, for ScoreCountDoubles.dat. Entry i is the score count saved with
     * result index i.
     */
    private static DoubleDiskStore getScoreCountStore(DataSet inDataSet)
    {
        int theDataSetId = inDataSet.getDataSetId();
        byte[] theCacheKey = new byte[] { kSavedDocScoreSignature, kScoreCountStoreSignature, 0, 0 };
        Conversions.charToBytes((char)theDataSetId, theCacheKey, 2);

        DoubleDiskStore theScoreCountStore =
            (DoubleDiskStore)SECache.getWithBlock(theCacheKey);
        
        if (theScoreCountStore == null)
        {
            try
            {
                String theFilename = kStoreDir + kSlash + theDataSetId + kSlash + "ScoreCountDoubles.dat";
                
                if (!FileUtils.doesFileExist(theFilename))
                {
                    theScoreCountStore = new DoubleDiskStore(theFilename);
                }
                else
                {
                    theScoreCountStore = DoubleDiskStore.load(theFilename);
                }

                long theMemory = theScoreCountStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey) + " (" + formatMemory(theMemory) + ")");
                SECache.put(theCacheKey, theScoreCountStore, theMemory);
            }
            catch (RuntimeException e)
            {
                SECache.remove(theCacheKey);
                throw e;
            }
        }

        return theScoreCountStore;
    }
    
    /**
     * Under the global read lock, reads the name and the lock at the same index, so the returned
     * DataSet shares the one lock object every other holder of this id uses. The id is not
     * range-checked here.
     */
    public static DataSet getDataSetForDataSetId(int inDataSetId)
    {
        DataSet theDataSet = null;
        
        gDataSetReadWriteLock.getReadLock();

        try
        {
            String theName = getDataSetNameStore().getUTF8String(inDataSetId);
            ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(inDataSetId);
            theDataSet = new DataSet(inDataSetId, theName, theReadWriteLock);
        }
        finally
        {
            gDataSetReadWriteLock.releaseLock();
        }
        
        return theDataSet;
    }
    
    /**
     * Returns null when the name is not registered, which getIndex reports as -1. The returned
     * DataSet reuses the set's shared lock from the parallel list.
     */
    public static DataSet getDataSetForName(String inName)
    {
        DataSet theDataSet = null;
        
        gDataSetReadWriteLock.getReadLock();

        try
        {
            int theDataSetId = (int)getDataSetNameStore().getIndex(inName);
            
            if (theDataSetId != -1)
            {
                ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
                theDataSet = new DataSet(theDataSetId, inName, theReadWriteLock);
            }
        }
        finally
        {
            gDataSetReadWriteLock.releaseLock();
        }
        
        return theDataSet;
    }
    
    // Data Access /////////////////////////////////////////////////////////////
    public static int getResultDxForDataSetAndName(DataSet inDataSet, String inResultName)
    {
        int theResultDx = -1;

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            theResultDx = (int)getResultNameStore(inDataSet).getIndex(inResultName);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }

	return theResultDx;
    }

    /**
     * Reverse of getResultDxForDataSetAndName: reads the name stored at the result index, under
     * the set's read lock.
     */
    public static String getNameForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
        String theResultName = null;

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            theResultName = getResultNameStore(inDataSet).getUTF8String(inResultDx);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }

	return theResultName;
    }

    /**
     * Reads the saved doc id for the result index, then resolves it to a Doc through the current
     * SearchDefs while still holding the set's read lock.
     */
    public static Doc getDocForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
        Doc theDoc = null;

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            int theDocId = getDocIdStore(inDataSet).getInt(inResultDx);
            theDoc = SearchDefsStore.getSearchDefs().getDoc(theDocId);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }

	return theDoc;
    }

    /**
     * Returns the doc count stored for this index by addData.
     */
    public static int getDocCountForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
        int theDocCount = 0;

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            theDocCount = getDocCountStore(inDataSet).getInt(inResultDx);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }

        return theDocCount;
    }

    /**
     * Returns the score count stored for this index by addData.
     */
    public static double getScoreCountForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
        double theScoreCount = 0.0;

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            theScoreCount = getScoreCountStore(inDataSet).getDouble(inResultDx);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }

        return theScoreCount;
    }

    /**
     * Uses the offsets file's modification time, and addData writes that file after the records
     * file. For set 3 and result 7, the file is kStoreDir/3/Chain7Offs.dat. A read failure is
     * wrapped in a RuntimeException naming the file.
     */
    public static long getLastModifiedForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
        String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Offs.dat";

        inDataSet.getReadWriteLock().getReadLock();

        try
        {
            return FileUtils.getLastModified(theFilename);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot read " + theFilename, e);
        }
        finally
        {
            inDataSet.getReadWriteLock().releaseLock();
        }
    }

    /**
     * Loads the whole records file from disk on every call, without going through SECache. The
     * timing starts before the lock is taken, so it also counts time spent waiting for it.
     */
    public static ByteRAMStore getSavedDocScoreChainRecordsForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
	long theStartTime = System.currentTimeMillis();

        String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Recs.dat";
        ByteRAMStore theChainRecords = null;

	inDataSet.getReadWriteLock().getReadLock();

	try
	{
            theChainRecords = ByteRAMStore.load(theFilename);
	}
	finally
	{
            inDataSet.getReadWriteLock().releaseLock();
	}

	long theElapsedTime = System.currentTimeMillis() - theStartTime;

	if (theElapsedTime > SECache.kSlowReadLimit)
	{
	    // The slow-read message looks up the result name, which takes the set's read lock again
	    // after it was released above.
	    EventLog.logInfo(kLogName, "      Slow SavedDocScore read for \"" + inDataSet.getName() + ":" + getNameForDataSetAndResultDx(inDataSet, inResultDx) + "\" recs"
		+ ", " + formatDuration(theElapsedTime) + ", " + formatMemory(theChainRecords.getMemory()));
	}

	return theChainRecords;
    }

    /**
     * Loads the offsets file fresh on each call, like the records file. The slow-read log reports
     * the offsets size minus one as the hit count.
     */
    public static ByteRAMStore getSavedDocScoreChainOffsetsForDataSetAndResultDx(DataSet inDataSet, int inResultDx)
    {
	long theStartTime = System.currentTimeMillis();

        String theFilename = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash + "Chain" + inResultDx + "Offs.dat";
        ByteRAMStore theChainOffsets = null;

	inDataSet.getReadWriteLock().getReadLock();

	try
	{
            theChainOffsets = ByteRAMStore.load(theFilename);
	}
	finally
	{
            inDataSet.getReadWriteLock().releaseLock();
	}

	long theElapsedTime = System.currentTimeMillis() - theStartTime;

	if (theElapsedTime > SECache.kSlowReadLimit)
	{
	    EventLog.logInfo(kLogName, "      Slow SavedDocScore read for \"" + inDataSet.getName() + ":" + getNameForDataSetAndResultDx(inDataSet, inResultDx) + "\" offs"
		+ ", " + formatDuration(theElapsedTime) + ", " + formatMemory(theChainOffsets.getMemory()) + ", " + formatCount(theChainOffsets.getSize() - 1) + " hits");
	}

	return theChainOffsets;
    }

    /**
     * Builds a chain from the result's doc count, score count, records and offsets. Each of the
     * four reads takes and releases the set's read lock on its own, so the lock is not held across
     * all of them.
     */
    public static DocScoreChain getSavedDocScoreChainForDocDataSetAndResultDx(Doc inDoc, DataSet inDataSet, int inResultDx)
    {
        int theDocCount = getDocCountForDataSetAndResultDx(inDataSet, inResultDx);
        double theScoreCount = getScoreCountForDataSetAndResultDx(inDataSet, inResultDx);
        ByteRAMStore theChainRecords = getSavedDocScoreChainRecordsForDataSetAndResultDx(inDataSet, inResultDx);
        ByteRAMStore theChainOffsets = getSavedDocScoreChainOffsetsForDataSetAndResultDx(inDataSet, inResultDx);

        return new DocScoreChain(inDoc, theDocCount, theScoreCount, theChainRecords, theChainOffsets);
    }

    // Data Manipulation ///////////////////////////////////////////////////////
    public static DataSet addDataSet(String inDataSetName)
    {
        DataSet theDataSet = getDataSetForName(inDataSetName);

        if (theDataSet != null)
        {
            return theDataSet;
        }

        gDataSetReadWriteLock.getWriteLock();

        try
        {
            // Checks again under the write lock, because another thread may have added the same
            // name between the read check and taking this lock.
            int theDataSetId = (int)getDataSetNameStore().getIndex(inDataSetName);

            if (theDataSetId != -1)
            {
                ReadWriteLock theReadWriteLock = (ReadWriteLock)gDataReadWriteLocks.getObject(theDataSetId);
                return new DataSet(theDataSetId, inDataSetName, theReadWriteLock);
            }

	    // The new id is the current count of sets, so ids stay dense from zero. For example, with
	    // three sets saved the new set gets id 3 and directory kStoreDir/3.
	    theDataSetId = (int)getDataSetNameStore().getSize();
            String theDirname = kStoreDir + kSlash + theDataSetId;

	    try
	    {
		DirUtils.makeDir(theDirname, true);
	    }
	    catch (Exception e)
	    {
		throw new RuntimeException("Cannot make dir " + theDirname, e);
	    }

            // The name append and the lock append happen in the same locked step, keeping name
            // index and lock index aligned for the new id.
            getDataSetNameStore().appendUTF8String(inDataSetName);
            
            ReadWriteLock theReadWriteLock = new ReadWriteLock();
            gDataReadWriteLocks.appendObject(theReadWriteLock);

            return new DataSet(theDataSetId, inDataSetName, theReadWriteLock);
        }
        finally
        {
            gDataSetReadWriteLock.releaseLock();
        }
    }

    /**
     * Saves one result under the set's write lock. A result name already present overwrites its
     * entries at the existing index. A new name is appended to all four stores in the same order,
     * so it gets the same index in each. Either way the result's two Chain files are written at
     * that index and replace any earlier files.
     */
    public static void addData(DataSet inDataSet, String inResultName,
        Doc inDoc, int inDocCount, double inScoreCount,
        ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
    {
        inDataSet.getReadWriteLock().getWriteLock();

	try
	{
	    long theStartTime = System.currentTimeMillis();

            int theDocId = inDoc.getDocId();
            String theDirName = kStoreDir + kSlash + inDataSet.getDataSetId() + kSlash;

	    ByteDataDiskHashStore theResultNameStore = getResultNameStore(inDataSet);
            int theResultDx = (int)theResultNameStore.getIndex(inResultName);

            if (theResultDx != -1)
            {
                getDocIdStore(inDataSet).setInt(theResultDx, theDocId);
                getDocCountStore(inDataSet).setInt(theResultDx, inDocCount);
                getScoreCountStore(inDataSet).setDouble(theResultDx, inScoreCount);
            }
            else
            {
                // The new index is the name store's size before the append. For example, with two
                // results saved the new one gets index 2 and files Chain2Recs.dat and
                // Chain2Offs.dat.
                theResultDx = (int)theResultNameStore.getSize();
                theResultNameStore.appendUTF8String(inResultName);
                getDocIdStore(inDataSet).appendInt(theDocId);
                getDocCountStore(inDataSet).appendInt(inDocCount);
                getScoreCountStore(inDataSet).appendDouble(inScoreCount);
            }

            // The records file is written first and the offsets file second;
            // getLastModifiedForDataSetAndResultDx reads the offsets file's time.
            inChainRecords.store(theDirName + "Chain" + theResultDx + "Recs.dat");
            inChainOffsets.store(theDirName + "Chain" + theResultDx + "Offs.dat");

	    long theElapsedTime = System.currentTimeMillis() - theStartTime;
	    // Writes are timed against the same SECache.kSlowReadLimit threshold used for reads.
	    if (theElapsedTime > SECache.kSlowReadLimit)
	    {
		EventLog.logInfo(kLogName, "      Slow SavedDocScore write for "
		    + inDataSet.getName() + ":" + inResultName
		    + ", " + formatDuration(theElapsedTime)
		    + ", " + formatMemory(inChainRecords.getMemory()) + " recs"
		    + ", " + formatMemory(inChainOffsets.getMemory()) + " offs"
		    + ", " + formatCount(inChainOffsets.getSize() - 1) + " hits");
	    }
	}
	finally
	{
            inDataSet.getReadWriteLock().releaseLock();
	}
    }
}
