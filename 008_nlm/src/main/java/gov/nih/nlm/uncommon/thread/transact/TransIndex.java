package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.store2.map.LongObjectMapStore;

import java.util.ArrayList;

/**
          This class implements an index of TransObjects.
          Objects can be added and removed in transactions.
          Objects are found by their object id.
 **/

public class TransIndex extends TransObject {

///////////////////////////////////////////////////////////////////////////////
//                              private types                                //
///////////////////////////////////////////////////////////////////////////////

// codes to identify the different actions

   private static final int kAddAction = 0;
   /**
    * Undo records carry one of these codes so the undo loop can tell which subclass to cast to.
    * Any new code needs a matching branch there.
    */
   private static final int kRemoveAction = 1;

// class that stores information needed to undo one action

   private static class UndoInfo {
      /**
       * This is read directly by the enclosing class during undo. The getter is not used there.
       */
      private final int mActionType;

      UndoInfo(int inActionType) {
         mActionType = inActionType;
      }

      private final int getActionType() { return(mActionType); }
   }

// class that stores information needed to undo an add action

   private static final class AddUndoInfo extends UndoInfo {
      /**
       * This is kept so that an abort can remove the object again by its id.
       */
      private final TransObject mObjectAdded;

      AddUndoInfo(TransObject inObjectAdded) {
         super(kAddAction);
         mObjectAdded = inObjectAdded;
      }

      private final TransObject getObjectAdded() { return(mObjectAdded); }
   }

// class that stores information needed to undo a remove action

   private static final class RemoveUndoInfo extends UndoInfo {
      /**
       * This holds the object itself, not only its id, so an abort can put the same instance back
       * under its id.
       */
      private final TransObject mObjectRemoved;

      RemoveUndoInfo(TransObject inObjectRemoved) {
         super(kRemoveAction);
         mObjectRemoved = inObjectRemoved;
      }

      private final TransObject getObjectRemoved() { return(mObjectRemoved); }
   }

///////////////////////////////////////////////////////////////////////////////
//                              member variables                             //
///////////////////////////////////////////////////////////////////////////////

   private LongObjectMapStore mObjectMap;

   /**
    * This lists add and remove actions in the order they happened since write access was granted.
    * It is emptied on save and on release.
    */
   private ArrayList mUndoInfos;

///////////////////////////////////////////////////////////////////////////////
//                               constructors                                //
///////////////////////////////////////////////////////////////////////////////

/**
 * creates a TransIndex object with the specified object id.
 **/

   public TransIndex(long inObjectId) {
      super (inObjectId);
      // The starting capacity is 256 entries.
      mObjectMap = new LongObjectMapStore(256);
      mUndoInfos = new ArrayList();
   }

/**
 * creates a TransIndex object with the specified id and list of objects.
 **/

   public TransIndex(long inObjectId, TransObject[] inObjects) {
      // The initial objects go into the map directly and are not recorded as undo actions. An
      // abort never removes them.
      this(inObjectId);

      for(int i=0;i<inObjects.length;++i) {
         // A duplicate id here silently replaces the earlier object, because the value returned by
         // addValue is ignored.
         mObjectMap.addValue(inObjects[i].getObjectId(),inObjects[i]);
      }
   }

///////////////////////////////////////////////////////////////////////////////
//                             read operations                               //
///////////////////////////////////////////////////////////////////////////////

/**
     Returns the number of objects in the index.
     This method does not change the state of the object.
**/

    public final int getNObjects(Transaction inTransaction) {

      checkReadAccess(inTransaction);

      // The map size is a long and is narrowed to int for the caller.
      return ((int) mObjectMap.getSize());
   }


/**
     Returns whether an object is in the index.
     This method does not change the state of the object.
**/

    public final boolean getHasObject(Transaction inTransaction,
                                                 long inObjectId) {

      checkReadAccess(inTransaction);

      return(mObjectMap.isKeyKnown(inObjectId));
   }

/**
     Returns an object with the given id.
     Throws a MissingObjectException if the object is not in the index.
     This method does not change the state of the object.
**/

    public final TransObject getObject(Transaction inTransaction,
                                       long inObjectId)
             throws MissingObjectException {

      checkReadAccess(inTransaction);

      // A null from the map is taken to mean the id is absent. That only holds because addObject
      // never stores null.
      TransObject theObject =
         (TransObject) mObjectMap.getValue(inObjectId);

      if(theObject == null) {
         throw new MissingObjectException("Object " + inObjectId + " is" +
                                          " not in index", inObjectId,this);
      }

      return(theObject);
   }

/**
     Returns a set of objects with the given ids.
     Throws a MissingObjectException if any of the objects are not in the index.
     This method does not change the state of the object.
**/

    public final TransObject[] getObjects(Transaction inTransaction,
                                          long[] inObjectIds)
             throws MissingObjectException {

      checkReadAccess(inTransaction);

      TransObject[] theObjects = new TransObject[inObjectIds.length];

      for (int i=0;i<inObjectIds.length;++i) {

         // The method fails on the first missing id and returns no partial result. An empty id
         // array gives an empty result.
         theObjects[i] = (TransObject)
            mObjectMap.getValue(inObjectIds[i]);

         if(theObjects[i] == null) {
             throw new MissingObjectException("Object " + inObjectIds[i] + " is" +
                                          " not in index", inObjectIds[i],this);
         }
      }

      return(theObjects);
   }

/**
  Returns all of the objects in the index.
  This method does not change the state of the object.
 **/

    public final TransObject[] getAllObjects(Transaction inTransaction) {

      checkReadAccess(inTransaction);

      // The array is sized from the current count so that getAllValues can fill it completely.
      TransObject[] theObjects = new TransObject[(int)mObjectMap.getSize()];

      mObjectMap.getAllValues(theObjects);

      return(theObjects);
    }

/**
  Returns the object ids of all objects in the index.
  This method does not change the state of the object.
 **/

    public final long[] getAllObjectIds(Transaction inTransaction) {

      checkReadAccess(inTransaction);

      return(mObjectMap.getAllKeys());
    }

///////////////////////////////////////////////////////////////////////////////
//                              write operations                             //
///////////////////////////////////////////////////////////////////////////////

/**
  Adds an object to the index.
  Throws a ExistingObjectException if the object is already in the index.
  This method changes the state of the object but can be reverted.
 **/

    public final void addObject(Transaction inTransaction,
                                TransObject inObject)
             throws ExistingObjectException {

      checkWriteAccess(inTransaction);

      // verify that the object is not already in the index

      long theObjectId = inObject.getObjectId();

      // The add is done first and the duplicate is detected afterwards from the value it replaced.
      TransObject theObjectReplaced = (TransObject)
         mObjectMap.addValue(theObjectId,inObject);

      // On a duplicate the new object has replaced the old one in the map, so the old one is put
      // back before throwing, and no undo record is written.
      if(theObjectReplaced != null) {
         mObjectMap.addValue(theObjectId,theObjectReplaced);
         throw new ExistingObjectException("Object " + theObjectId + " is" +
                                         " already in index",inObject,this);
      }

      // The undo record is appended only after the add succeeds, so it matches what the map really
      // holds.
      mUndoInfos.add(new AddUndoInfo(inObject));
   }

/**
  Removes the object with the given ID from the index.
  Returns the removed object.
  Throws a MissingObjectException if the object is not in the index.
  This method changes the state of the object but can be reverted.
 **/

   public final TransObject removeObject(Transaction inTransaction,
                                         long inObjectId)
             throws MissingObjectException {

      checkWriteAccess(inTransaction);

      // verify that the object is in the index

      TransObject theObjectRemoved = (TransObject)
         mObjectMap.removeValue(inObjectId);

      // A missing id throws without recording anything, because nothing changed.
      if(theObjectRemoved == null) {
         throw new MissingObjectException("Object " + inObjectId + " is" +
                                          " not in index",inObjectId,this);
      }

      mUndoInfos.add(new RemoveUndoInfo(theObjectRemoved));

      return(theObjectRemoved);
    }

///////////////////////////////////////////////////////////////////////////////
//                              protected methods                            //
///////////////////////////////////////////////////////////////////////////////

/**
 * saves the state of the object in case the transaction is aborted.
 * this method should be called from within writing methods
 **/

   protected final void saveOriginalState(Transaction inTransaction) {

      // clear all saved actions

      mUndoInfos.clear();
   }

/**
 * returns the state of the object to what it was before the transaction
 * started modifying it.
 * this method should be called by a Transaction when it aborts.
 **/

   protected final void returnToOriginalState(Transaction inTransaction) {

      // Undoing from newest to oldest matters: an add followed by a remove of the same id must be
      // undone as re-add then remove, leaving the object absent.
      int theNUndoInfos = mUndoInfos.size();

      // undo the actions in reverse order

      for(int i=theNUndoInfos-1;i>=0;--i) {

         UndoInfo theUndoInfo = (UndoInfo) mUndoInfos.get(i);

         // Any code other than remove is treated as an add. This stays correct only while these
         // are the only two action kinds.
         if(theUndoInfo.mActionType == kRemoveAction) {

            RemoveUndoInfo theRemoveUndoInfo = (RemoveUndoInfo) theUndoInfo;

            TransObject theRemovedObject =
               theRemoveUndoInfo.mObjectRemoved;

            // Undoing a remove puts back the exact instance that was taken out.
            mObjectMap.addValue(theRemovedObject.getObjectId(),
                                theRemovedObject);
         } else {

            AddUndoInfo theAddUndoInfo = (AddUndoInfo) theUndoInfo;

            TransObject theAddedObject =
               theAddUndoInfo.mObjectAdded;

            // Undoing an add removes by id, which drops whatever object is currently stored under
            // that id.
            mObjectMap.removeValue(theAddedObject.getObjectId());
         }

      }
   }

/**
 * releases any additional state information
 **/

   protected final void releaseOriginalState(Transaction inTransaction) {

      // clear all saved actions

      mUndoInfos.clear();
   }
}
