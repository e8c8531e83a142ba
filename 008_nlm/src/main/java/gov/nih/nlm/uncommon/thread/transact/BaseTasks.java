package gov.nih.nlm.uncommon.thread.transact;

//---------------------------------------------------------------------------
public class  BaseTasks
  extends    PersistManager
{
//  CONSTRUCTION
  
//---------------------------------------------------------------------------
/**
* Constructs with the given ObjectBuilder.
*/
public BaseTasks(final ObjectBuilder inObjectBuilder)
  throws  Exception
{
  // The builder is passed straight to PersistManager; this class only adds read transactions.
  super(inObjectBuilder);
}

//  OPERATIONS
  
//---------------------------------------------------------------------------
/**
* Returns the number of objects in the manager.
*/
public int  getNObjects()
  throws  Exception
{
  // Each call builds a new one-off transaction; execute() runs doTask and returns its result.
  final Transaction  theTransaction =
    new Transaction("GetNObjects")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        // The index read lock keeps the count consistent during the call.
        getReadAccess(theGlobalIndex);
        //
        return new Integer(theGlobalIndex.getNObjects(inTransaction));
      }
    };
  //
  return (Integer) theTransaction.execute();
}
    
//---------------------------------------------------------------------------
/**
* Returns all the objectIds in the manager.
*/
public long[]  getAllObjectIds()
  throws  Exception
{
  final Transaction  theTransaction =
    new Transaction("GetObjectIds")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        getReadAccess(theGlobalIndex);
        //
        return theGlobalIndex.getAllObjectIds(inTransaction);
      }
    };
  //
  return (long[]) theTransaction.execute();
}
    
//---------------------------------------------------------------------------
/**
* Returns a snapshot of an object with a given objectId.
*/
public TransData  getSnapshot(final long  inObjectId)
  throws  Exception
{
  // The id is boxed here and unboxed in doTask, so the two casts must match.
  final Transaction  theTransaction =
    new Transaction("GetSnapshot")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        final long  theObjectId = (Long) inParameters;
        //
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        getReadAccess(theGlobalIndex);
        //
        final TransObject  theObject = theGlobalIndex.getObject(inTransaction, theObjectId);
        // The object is locked before the index is released so it cannot be changed or removed in
        // between.
        getReadAccess(theObject);
        //
        releaseReadAccess(theGlobalIndex);
        //
        return theObject.getSnapshot(inTransaction);
      }
    };
  //
  return (TransData) theTransaction.execute(new Long(inObjectId));
}
    
//---------------------------------------------------------------------------
/**
* Returns snapshots of objects with given objectIds.
*/
public TransData[]  getSnapshots(final long[]  inObjectIds)
  throws  Exception
{
  final Transaction  theTransaction =
    new Transaction("GetSnapshots")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        final long[]  theObjectIds = (long[]) inParameters;
        //
        //  Get the objects.
        //
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        // All objects are read-locked before the index is released; the snapshots then come from
        // one consistent state.
        getReadAccess(theGlobalIndex);
        //
        final TransObject[]  theObjects = theGlobalIndex.getObjects(inTransaction, theObjectIds);
        //
        //  All objects are read-locked before the index is released.
        //
        for (int i = 0; i < theObjects.length; i++)
          getReadAccess(theObjects[i]);
        //
        releaseReadAccess(theGlobalIndex);
        //
        //  Create snapshots.
        //
        final TransData[]  theSnapshots = new TransData[theObjects.length];
        for (int i = 0; i < theObjects.length; i++)
        {
          // Each object lock is released as soon as its snapshot is taken.
          theSnapshots[i] = theObjects[i].getSnapshot(inTransaction);
          //
          releaseReadAccess(theObjects[i]);
        }
        //
        return theSnapshots;
      }
    };
  //
  return (TransData[]) theTransaction.execute(inObjectIds);
}
    
//---------------------------------------------------------------------------
/**
* Returns all snapshots of objects in the manager.
*/
public TransData[]  getAllSnapshots()
  throws  Exception
{
  // Same transaction name as getSnapshots, so the two share a name in any output that uses it.
  final Transaction  theTransaction =
    new Transaction("GetSnapshots")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        //  Get the objects.
        //
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        getReadAccess(theGlobalIndex);
        //
        final TransObject[]  theObjects = theGlobalIndex.getAllObjects(inTransaction);
        //
        for (int i = 0; i < theObjects.length; i++)
          getReadAccess(theObjects[i]);
        //
        releaseReadAccess(theGlobalIndex);
        //
        //  Create snapshots.
        //
        final TransData[]  theSnapshots = new TransData[theObjects.length];
        //
        for (int i = 0; i < theObjects.length; i++)
        {
          theSnapshots[i] = theObjects[i].getSnapshot(inTransaction);
          //
          releaseReadAccess(theObjects[i]);
        }
        //
        return theSnapshots;
      }
    };
  //
  return (TransData[]) theTransaction.execute();
}
    
//---------------------------------------------------------------------------
/**
* Tests whether an object is current with respect to the version (i.e. hasn't
* been updated since the snapshot version) and is current with data (i.e. doesn't
* have unsaved data and needs a save operation to persist.
*/
public boolean  getIsVersionCurrent(final long  inObjectId, final long  inVersion)
  throws  Exception
{
  final Transaction  theTransaction =
    new Transaction("getIsVersionCurrent")
    {
      public Object  doTask(final Transaction  inTransaction, Object  inParameters)
        throws  Exception
      {
        // The parameters come as a two-element array: index 0 is the objectId, index 1 the
        // version.
        final long  theObjectId = ((long[]) inParameters)[0];
        final long  theVersion = ((long[]) inParameters)[1];
        //
        final TransIndex  theGlobalIndex = BaseTasks.this.getGlobalIndex();
        getReadAccess(theGlobalIndex);
        //
        final PersistObject  theObject =
          (PersistObject) theGlobalIndex.getObject(inTransaction, theObjectId);
        // Version and save flag are read under the same lock, so they describe the same state.
        getReadAccess(theObject);
        //
        releaseReadAccess(theGlobalIndex);
        //
        final boolean  theIsCurrent = theObject.getVersion(inTransaction) == theVersion
                                      &&
                                      (!theObject.getNeedsSave(inTransaction));
        //
        return new Boolean(theIsCurrent);
      }
    };
  //
  return (Boolean) theTransaction.execute(new long[]{inObjectId, inVersion});
}
    
//---------------------------------------------------------------------------
/**
* Tests whether an object is current with respect to the version (i.e. hasn't
* been updated since the snapshot version) and is current with data (i.e. doesn't
* have unsaved data and needs a save operation to persist.
*/
public boolean  getIsSnapshotCurrent(final PersistData  inPersistData)
  throws  Exception
{
  // True only if the version still matches and nothing is waiting to be saved.
  return getIsVersionCurrent(inPersistData.getObjectId(), inPersistData.getVersion());
}

}
