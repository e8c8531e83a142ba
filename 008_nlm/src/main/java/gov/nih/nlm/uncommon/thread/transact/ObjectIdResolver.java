package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;

/**
* Gets PersistObjects from objectIds.
*/
//---------------------------------------------------------------------------
public final class  ObjectIdResolver
{
  //  MEMBERS

  //  For mapping from a ObjectId to an index into mObjects.
  //
  private final LongRAMHashStore  mObjectIds;
  //
  //  The objects, by index.
  //
  private final PersistObject[]  mObjects;

  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * There is no client constructor.
  */
  ObjectIdResolver(
    final LongRAMHashStore  inObjectIds,
    final PersistObject[]  inObjects)
  {
    // The arrays are kept as passed in, not copied, so later changes by the creator show through
    // here.
    mObjectIds = inObjectIds;
    mObjects = inObjects;
  }

  //  OPERATIONS

  //---------------------------------------------------------------------------
  /**
  * Inverse operation of PersistData.getObjectId.
  * Throws if the objectId is unknown.
  */
  public final PersistObject  getObjectForObjectId(final long  inObjectId)
  {
    // A result of -1 means the id is not in the hash store.
    final long  theIndex = mObjectIds.getIndex(inObjectId);
    if (theIndex == -1)
      throw new RuntimeException("Cannot inflate object " + inObjectId);
    //
    return mObjects[(int) theIndex];
  }

}
