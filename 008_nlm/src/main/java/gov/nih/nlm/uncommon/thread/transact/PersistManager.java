/*
 * Keeps persistent objects on disk as versioned XML files, one directory per object id, and
 * recovers them at startup to the last write count recorded as consistent. The constructor first
 * recovers and parses the objects, then inflates their references, then builds the global index,
 * and only then starts a daemon saver thread. Objects passed to queueForSave are taken one at a
 * time by saveObjects, snapshotted inside a transaction, and written as files named
 * id_version_nwrites.xml; objects marked deleted then have their directory moved under "deleted".
 * Queue changes, the write counter and the closing of processing all happen under the mSaveQueue
 * lock, and each time the queue empties the current write count becomes the new consistent point.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.thread.ConditionalBlock;
import gov.nih.nlm.uncommon.thread.IdSequence;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;
import java.util.ArrayList;

public class PersistManager
    extends TextFileUtils
{   
    /**
     * Constructor
     */
    public
    PersistManager(String	inDataDir,
		   ObjectBuilder inObjectBuilder)
	throws Exception
    {
	mDataDir = inDataDir;
	mDeletedDir = mDataDir + kSlash + "deleted";
	mLastConsistentNWritesFile =
	    mDataDir + kSlash + "LastConsistentNWrites.txt";
    
	PersistObject[] theObjects = loadObjects(inObjectBuilder);
    
	// Starting at -1 makes the sequence begin at 0 when there are no objects; loaded ids 3 and 7
	// give a next id of 8.
	long theLastObjectId = -1;
	for(int i=0; i<theObjects.length; ++i){
	    theLastObjectId =
		Math.max(theLastObjectId, theObjects[i].getObjectId());
	}
	mObjectIdSequence = new IdSequence(theLastObjectId + 1);
    
	// Inflation runs before preprocessing and indexing, so both see objects whose stored ids are
	// already resolved.
	inflateObjects(theObjects);
	preprocessObjects(theObjects);
    
	mGlobalIndex = new TransIndex(0, theObjects);
    
	// Saving starts only after loading; until then mSaveQueue is null and queueForSave throws.
	startTransactionProcessing();
    }
    
    
    public
    PersistManager(ObjectBuilder inObjectBuilder)
	throws Exception
    {
	this(kDataDir, inObjectBuilder);
    }
    
    
    /**
     * Finalize this PersistManager.
     *
     * @exception Throwable on error
     */
    protected void
    finalize()
	throws Throwable
    {
	try{
	    close();
	}catch(Exception e){}
	
	super.finalize();
    }

    
    public final void
    close()
    {
	// Unsynchronized fast exit; the flag is checked again under the lock so that only one caller
	// shuts processing down.
	if(!mProcessing){
	    return;
	}
	synchronized(mSaveQueue){
	    if(!mProcessing){
		return;
	    }
	    mProcessing = false;
	    // Raising the condition wakes a saver thread blocked in waitForTrue, which then sees
	    // mProcessing false and returns.
	    mObjectAvailableCondition.set(true);
	    try{Thread.sleep(10);}catch(Exception e){}
	    mObjectAvailableCondition.set(true);
	}
    }

    
    private final void
    loadLastConsistentNWrites()
	throws Exception
    {
	// The -1 sentinel survives only if neither file parses, which is how total failure is
	// detected.
	mLastConsistentNWrites = -1;
	try{
	    mLastConsistentNWrites =
		Long.parseLong(loadTextFile(mLastConsistentNWritesFile));
	}catch(Exception e){
	    // The .old copy is written before the main file, so a failed write of the main file still
	    // leaves the previous value readable.
	    try{
		mLastConsistentNWrites =
		    Long.parseLong(loadTextFile(mLastConsistentNWritesFile + ".old"));
	    }catch(Exception e2){}
	}
    
	if(mLastConsistentNWrites == -1){
	    throw new Exception("Cannot read LastConsistentNWrites");
	}
    
	// Writes are counted on from the consistent point; any later files left from an interrupted
	// run are deleted while the objects are loaded.
	mNWrites = mLastConsistentNWrites;
    }
    
    
    private final PersistObject[]
    loadObjects(ObjectBuilder inObjectBuilder)
	throws Exception
    {
	ArrayList theObjectList = new ArrayList();
    
	// The builder needs the manager here and an id and version before each parse, so that the
	// objects it creates receive them.
	inObjectBuilder.setPersistManager(this);
	X2OParser theX2OParser = new X2OParser(inObjectBuilder);
	// With no data directory, a fresh store is created whose consistent point is write 0.
	if(!doesFileExist(mDataDir)){
	    mNWrites = 0;
	    mLastConsistentNWrites = 0;
	    
	    DirUtils.makeDir(mDataDir);
	    DirUtils.makeDir(mDeletedDir);
	    
	    saveLastConsistentNWrites();
	    System.err.println("Starting with no objects at write 0");
	    
	}else{
	    if(!doesFileExist(mDeletedDir)){
		throw new Exception("Missing deleted dir, " + mDeletedDir);
	    }
		
	    loadLastConsistentNWrites();
    
	    // A deleted directory holding a file written after the consistent point was deleted after
	    // that point, so it is moved back to be loaded; for "42_7_130.xml" the write number is
	    // 130, read between the second underscore and the four-character ".xml".
	    String[] theDeletedDirNames = DirUtils.listDirs(mDeletedDir);
	    for(int m=0; m<theDeletedDirNames.length; ++m){
		String theDeletedDirname = theDeletedDirNames[m];
		String[] theFileNames =
		    DirUtils.listFiles(mDeletedDir+kSlash+theDeletedDirname);
	    
		for(int i=0; i<theFileNames.length; ++i){
		    String theFilename = theFileNames[i];
		    int thePos = theFilename.indexOf("_");
		    int thePos2 = theFilename.indexOf("_", thePos+1);
		    long theNWrites = Long.parseLong(theFilename.substring(thePos2+1, theFilename.length() - 4));
		    if(theNWrites <= mLastConsistentNWrites){continue;}
	    
		    if(doesFileExist(mDataDir + kSlash + theDeletedDirname)){
		    throw new Exception("Cannot undelete " + theDeletedDirname);
		    }
		    DirUtils.moveDir(mDeletedDir+kSlash+theDeletedDirname,
				     mDataDir+kSlash+theDeletedDirname);
		    break;
		}
	    }
	
	    String[] theDirNames = DirUtils.listDirs(mDataDir);
	    for(int n=0; n<theDirNames.length; ++n){
		String theDirname = theDirNames[n];
		// Every other directory name must parse as an object id, or loading fails.
		if(theDirname.equals("deleted")){continue;}
		long theObjectId = Long.parseLong(theDirname);
	
		String[] theFileNames =
		    DirUtils.listFiles(mDataDir + kSlash + theDirname);

		long theMaxVersion = -1;
		String theMaxFilename = null;
		for(int i=0; i<theFileNames.length; ++i){
		    String theFilename = theFileNames[i];
		    int thePos = theFilename.indexOf("_");
		    int thePos2 = theFilename.indexOf("_", thePos+1);
		    // Version sits between the first and second underscores; "42_7_130.xml" gives version
		    // 7.
		    long theVersion = Long.parseLong(theFilename.substring(thePos+1, thePos2));
		    long theNWrites = Long.parseLong(theFilename.substring(thePos2+1, theFilename.length() - 4));
	    
		    // Files newer than the consistent point are deleted, so the newest version at or
		    // before that point is loaded.
		    if(theNWrites > mLastConsistentNWrites){
			deleteFile(mDataDir + kSlash + theDirname + kSlash + theFilename);
			continue;
		    }
	    
		    if(theVersion > theMaxVersion){
			theMaxVersion = theVersion;
			theMaxFilename = theFilename;
		    }
		}
		// When no file is at or before the consistent point, the object did not yet exist then, so
		// its directory is removed.
		if(theMaxFilename == null){
		    DirUtils.deleteDir(mDataDir + kSlash + theDirname);
		    continue;
		}
	    
		String theFullFilename =
		    mDataDir + kSlash + theDirname + kSlash + theMaxFilename;
	    
		String theXML = loadTextFile(theFullFilename);
	
		inObjectBuilder.setObjectId(theObjectId);
		inObjectBuilder.setVersion(theMaxVersion);
		theObjectList.add(theX2OParser.xmlToObject(theXML));
	    }
	
	    System.err.println("Recovered to consistent state at write " +
			       mLastConsistentNWrites);
	}
    
	return (PersistObject[])
	    theObjectList.toArray(new PersistObject[theObjectList.size()]);
    }
    
    
    private final void
    inflateObjects(PersistObject[] inObjects)
	throws Exception
    {
	// Ids are appended in the same order as inObjects, and the resolver is given both so that each
	// object can turn stored ids back into loaded objects.
	LongRAMHashStore theObjectIds =
	    new LongRAMHashStore(inObjects.length);
    
	for(int i=0; i<inObjects.length; ++i){
	    theObjectIds.appendLong(inObjects[i].getObjectId());
	}
    
	ObjectIdResolver theObjectIdResolver =
	    new ObjectIdResolver(theObjectIds, inObjects);
    
	for(int i=0; i<inObjects.length; ++i){
	    inObjects[i].inflate(theObjectIdResolver);
	}
    }

    
    /**
     * Empty hook for subclasses, called after inflation and before the global index is built.
     */
    public void
    preprocessObjects(PersistObject[] inObjects)
	throws Exception
    {}

    
    private void
    startTransactionProcessing()
    {
	mProcessing = true;
    
	mSaveQueue = new Queue();
	mObjectAvailableCondition = new ConditionalBlock();
	mSaverThread =
	    new Thread(
		       new Runnable(){
			   public void
			   run()
			   {
			       try{
				   saveObjects();
			       }catch(Throwable e){
				   System.err.println("Error in saver thread: " +
						      ExceptionUtils.report(e));
				   // Any Throwable escaping the save loop stops processing, so queueForSave then
				   // rejects new saves.
				   close();
			       }
			   }
		       },
		       "Saver");
	// Daemon, so a waiting saver thread does not keep the JVM running.
	mSaverThread.setDaemon(true);
	mSaverThread.start();
    }

    
    public final long
    getNextObjectId()
    { return mObjectIdSequence.getNextId(); }
    
    
    public final TransIndex
    getGlobalIndex()
    { return mGlobalIndex; }

    
    public final boolean
    getIsProcessing()
    { return mProcessing; }
    
    
    private final void
    saveLastConsistentNWrites()
	throws IOException
    {
	// The old value goes to .old before the main file changes, so one readable copy exists at
	// every moment.
	saveTextFile(mLastConsistentNWritesFile + ".old",
		     String.valueOf(mLastConsistentNWrites));
	mLastConsistentNWrites = mNWrites;
	saveTextFile(mLastConsistentNWritesFile,
		     String.valueOf(mLastConsistentNWrites));
    }
    
    
    private final String
    takeSnapshot(PersistObject inObject)
	throws Exception
    {
    
	// Write access keeps the object from changing while it is serialized; null comes back when its
	// needs-save flag is clear.
	Transaction theTransaction =
	    new Transaction("TakeSnapshot")
	    {
		public Object
		doTask(Transaction inTransaction, Object inParameters)
		    throws Exception
		{
		    PersistObject theObject = (PersistObject)inParameters;
		    getWriteAccess(theObject);
	    
		    if(!theObject.getNeedsSave(inTransaction)){return null;}
	    
		    String theSnapshot = theObject.saveToXMLSnapshot(inTransaction);
	    
		    return theSnapshot;
		}
	    };
	Object theResults = theTransaction.execute(inObject);
	return (String)theResults;
    }
    
    
    private final void
    writeSnapshot(String inSnapshot, long inNWrites)
	throws IOException
    {
	// Parses the "id|version|xml" string built by saveToXMLSnapshot, e.g. "42|7|<x/>".
	int thePos = inSnapshot.indexOf('|');
	int thePos2 = inSnapshot.indexOf('|', thePos+1);
    
	long theObjectId = Long.parseLong(inSnapshot.substring(0, thePos));
	long theVersion =
	    Long.parseLong(inSnapshot.substring(thePos+1, thePos2));
	String theXML = inSnapshot.substring(thePos2+1);
    
	String theDirname = mDataDir + kSlash + theObjectId;
	// An object saved again after deletion gets its old directory and files back rather than a
	// fresh one.
	if(!doesFileExist(theDirname)){
	    String theDeletedDirname = mDeletedDir + kSlash + theObjectId;
	    if(doesFileExist(theDeletedDirname)){
		DirUtils.moveDir(theDeletedDirname, theDirname);
	    }else{
		DirUtils.makeDir(theDirname);
	    }
	}
	
	String theFullFilename =
	    theDirname + kSlash + theObjectId + "_" + theVersion + "_" +
	    inNWrites + ".xml";
	saveTextFile(theFullFilename, theXML);
    
	// Thins old versions to roughly doubling gaps, deleting at most ten per write: version 9
	// deletes 6 (step 2) and 3 (step 4); version 17 deletes 14, 11 and 5.
	String[] theFileNames = DirUtils.listFiles(theDirname);
	for(int i=0, theStep=2;
	    (i < 10) && (theVersion > 2 * theStep) && (theVersion % theStep == 1);
	    theStep *= 2, ++i)
	{
	    long theOldVersion = theVersion - 3 * theStep / 2;
    
	    String thePartialFilename =
		theObjectId + "_" + theOldVersion + "_";
	    for(int j=0; j<theFileNames.length;++j){
		if(theFileNames[j].startsWith(thePartialFilename)){
		    deleteFile(theDirname + kSlash + theFileNames[j]);
		    break;
		}
	    }
	}
    }
    
    
    private final boolean
    checkDeleted(PersistObject inObject)
	throws Exception
    {
	Transaction theTransaction =
	    new Transaction("CheckDeleted")
	    {
		public Object
		doTask(Transaction inTransaction, Object inParameters)
		    throws Exception
		{
		    PersistObject theObject = (PersistObject)inParameters;
		    getWriteAccess(theObject);
		
		    boolean theDeleted = theObject.getDeleted(inTransaction);
		    return new Boolean(theDeleted);
		}
	    };
	Object theResults = theTransaction.execute(inObject);
	return ((Boolean)theResults).booleanValue();
    }
    
    
    private final void
    deleteObject(long inObjectId)
	throws IOException
    {
	// Moved rather than removed, so recovery can undelete it if the deletion falls after the
	// consistent point.
	String theDirname = mDataDir + kSlash + inObjectId;
	if(doesFileExist(theDirname)){
	    String theNewDirname = mDeletedDir + kSlash + inObjectId;
	    DirUtils.moveDir(theDirname, theNewDirname);
	}
    }
    
    
    private final void
    saveObjects()
    {
	while(true){
	    try{
		// A failed save is reported and stops processing, so the loop exits.
		while(mProcessing){
		    // Blocks until queueForSave or close raises the condition.
		    mObjectAvailableCondition.waitForTrue();
		    if(!mProcessing){return;}
		    
		    PersistObject theObject;
		    boolean theQueueEmptied;
		    synchronized(mSaveQueue){
			if(!mProcessing){return;}
			
			theObject = (PersistObject)mSaveQueue.removeObject();
			// Each dequeued object gets the next write number, which goes into its file name and
			// orders it against the consistent point.
			++mNWrites;
		    
			// An empty queue means every change queued so far has been taken, so this write count
			// becomes the new consistent point once this object's snapshot is written.
			theQueueEmptied = (mSaveQueue.getNObjects() == 0);
			if(theQueueEmptied){
			    // Lowered under the same lock that addObject raises it with, so a concurrent add
			    // cannot be lost.
			    mObjectAvailableCondition.set(false);
			}
		    }
		    
		    // Snapshot, disk write and delete happen outside the lock, so queueForSave callers are
		    // not blocked by file I/O.
		    String theSnapshot = takeSnapshot(theObject);
		    if(theSnapshot != null){
			writeSnapshot(theSnapshot, mNWrites);
		    }
		    
		    boolean theDeleted = checkDeleted(theObject);
		    if(theDeleted){
			deleteObject(theObject.getObjectId());
		    }
		    
		    if(theQueueEmptied){
			// Only now are all files for writes up to mNWrites on disk, so recording the point is
			// valid.
			saveLastConsistentNWrites();
			System.err.println("Consistent state at write " +
					   mLastConsistentNWrites);
		    }
		}
		return;
	    }catch(Exception e){
		System.err.println(ExceptionUtils.report(e));
		close();
	    }
	}
    }
    
    
    final void
    queueForSave(PersistObject inObject)
    {
	// Precondition: the constructor must have finished loading.
	if(mSaveQueue == null){
	    throw new RuntimeException("Cannot save till objects loaded");
	}
    
	// Fast rejection without the lock, repeated under the lock because close may run in between.
	if(!mProcessing){
	    throw new RuntimeException("PersistManager closed");
	}
    
	synchronized(mSaveQueue){
	    if(!mProcessing){
		throw new RuntimeException("PersistManager closed");
	    }
    
	    // PersistObject.objectChanged only calls this when its needs-save flag is clear, so one
	    // change queues the object once.
	    mSaveQueue.addObject(inObject);
    
	    mObjectAvailableCondition.set(true);
	}
    }
    
    
    /**
     * Read from preferences, with "./temp" as the default.
     */
    static final String kDataDir =
	Preferences.getString("uncommon.persistence.data_dir",
			      "./temp");
    
    
    private final String mDataDir;
    private final String mDeletedDir;
    private final String mLastConsistentNWritesFile;
    private final IdSequence mObjectIdSequence;
    private final TransIndex mGlobalIndex;
    
    private Queue mSaveQueue;
    private ConditionalBlock mObjectAvailableCondition;
    private Thread mSaverThread;
    
    /**
     * Both stay -1 until loading sets them from the counter file or to 0 for a new store.
     */
    private long mNWrites = -1;
    private long mLastConsistentNWrites = -1;
    private boolean mProcessing = false;
}
