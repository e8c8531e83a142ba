package gov.nih.nlm.uncommon.thread.transact;

import java.util.ArrayList;

/**
          This class implements an queue of TransObjects.
 **/

public class TransQueue extends TransObject {

///////////////////////////////////////////////////////////////////////////////
//                              private types                                //
///////////////////////////////////////////////////////////////////////////////

// codes to identify the different actions

   private static final int kAddAction = 0;
   /**
    * These codes select the undo branch in returnToOriginalState.
    */
   private static final int kRemoveAction = 1;
   /**
    * A clear is recorded as one action holding every object removed, not as one remove per object.
    */
   private static final int kClearAction = 2;

// class that stores information needed to undo one action

   private static class UndoInfo {
      /**
       * The undo loop reads this directly rather than through the getter.
       */
      private final int mActionType;

      UndoInfo(int inActionType) {
         mActionType = inActionType;
      }

      private final int getActionType() { return(mActionType); }
   }

// class that stores information needed to undo an add action

   private static class AddUndoInfo extends UndoInfo {

         /**
          * No data is needed here: undoing an add asks the queue to drop its most recently added
          * entry.
          */
         AddUndoInfo() {
         super(kAddAction);
      }
   }

// class that stores information needed to undo a remove action

   private static class RemoveUndoInfo extends UndoInfo {
      /**
       * The removed object is kept so it can be pushed back onto the queue.
       */
      private final TransObject mObjectRemoved;

      RemoveUndoInfo(TransObject inObjectRemoved) {
         super(kRemoveAction);
         mObjectRemoved = inObjectRemoved;
      }

      private final TransObject getObjectRemoved() { return(mObjectRemoved); }
   }

// class that stores information needed to undo a clear action

   private static class ClearUndoInfo extends UndoInfo {
      /**
       * This holds the objects in the order they were removed, so index 0 is the former head.
       */
      private final TransObject[] mAllObjectsRemoved;

      ClearUndoInfo(TransObject[] inAllObjectsRemoved) {
         super(kClearAction);
         mAllObjectsRemoved = inAllObjectsRemoved;
      }

      private final TransObject[] getAllObjectsRemoved() {
         return(mAllObjectsRemoved);
      }
   }

///////////////////////////////////////////////////////////////////////////////
//                              member variables                             //
///////////////////////////////////////////////////////////////////////////////

   private final Queue mQueue;

   /**
    * This holds the queue's actions since write access was granted, oldest first.
    */
   private ArrayList mUndoInfos;

///////////////////////////////////////////////////////////////////////////////
//                               constructors                                //
///////////////////////////////////////////////////////////////////////////////

/**
 * creates a TransQueue object with the specified object id.
 **/

   public TransQueue(long inObjectId) {
      super (inObjectId);
      // The queue is final and is changed only through these transactional methods.
      mQueue = new Queue();
      mUndoInfos = new ArrayList();
   }

///////////////////////////////////////////////////////////////////////////////
//                             read operations                               //
///////////////////////////////////////////////////////////////////////////////

/**
     Returns the number of objects in the queue.
     This method does not change the state of the object.
**/

    public final int getNObjects(Transaction inTransaction) {

      checkReadAccess(inTransaction);

      return (mQueue.getNObjects());
   }

///////////////////////////////////////////////////////////////////////////////
//                              write operations                             //
///////////////////////////////////////////////////////////////////////////////

/**
  Adds an object to the queue.
  This method changes the state of the object but can be reverted.
 **/

   public final void addObject(Transaction inTransaction,
                               TransObject inObject) {

      checkWriteAccess(inTransaction);

      // The undo record is appended after the add. An abort relies on every add having exactly one
      // record.
      mQueue.addObject(inObject);

      mUndoInfos.add(new AddUndoInfo());
   }

/**
  Removes object from the queue.
  This method changes the state of the object but can be reverted.
 **/

   public final TransObject removeObject(Transaction inTransaction) {

      checkWriteAccess(inTransaction);

      // An empty queue yields null. That case changes nothing and so records nothing.
      TransObject theObjectRemoved = (TransObject) mQueue.removeObject();

      if(theObjectRemoved == null) {
         return(null);
      }

      mUndoInfos.add(new RemoveUndoInfo(theObjectRemoved));

      return(theObjectRemoved);
    }

/**
  Removes all objects from the queue and returns them in an array.
  This method changes the state of the object but can be reverted.
 **/

   public final TransObject[] clearObjects(Transaction inTransaction) {

      checkWriteAccess(inTransaction);

      // The count is taken before removing so that exactly that many entries are drained.
      int theNObjects = mQueue.getNObjects();

      TransObject[] theAllObjects = new TransObject[theNObjects];

      // An empty clear records no undo action and returns an empty array, never null.
      if(theNObjects == 0) {
         return(theAllObjects);
      }

      for(int i=0;i<theNObjects;++i) {
         // Each removal takes the current head, so the array keeps queue order.
         theAllObjects[i] = (TransObject) mQueue.removeObject();
      }

      // The same array is returned to the caller and kept for undo. Changing it after the call
      // would change what an abort restores.
      mUndoInfos.add(new ClearUndoInfo(theAllObjects));

      return(theAllObjects);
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

      // Actions are undone newest first so each one sees the queue as it was just after that
      // action.
      int theNUndoInfos = mUndoInfos.size();

      // undo the actions in reverse order

      for(int i=theNUndoInfos-1;i>=0;--i) {

         UndoInfo theUndoInfo = (UndoInfo) mUndoInfos.get(i);

         if(theUndoInfo.mActionType == kAddAction) {
            // This relies on the last add not having been removed by a later action. Later actions
            // are undone first.
            mQueue.undoAddObject();
         } else if(theUndoInfo.mActionType == kRemoveAction) {
            RemoveUndoInfo theRemoveUndoInfo = (RemoveUndoInfo) theUndoInfo;

            TransObject theObjectRemoved =
               theRemoveUndoInfo.mObjectRemoved;

            // The object is restored through the queue's undo path, which puts it back where a
            // removal took it from.
            mQueue.undoRemoveObject(theObjectRemoved);
         } else if(theUndoInfo.mActionType == kClearAction) {
            ClearUndoInfo theClearUndoInfo = (ClearUndoInfo) theUndoInfo;

            TransObject[] theObjects =
               theClearUndoInfo.mAllObjectsRemoved;

            // Objects are restored from last removed to first. For example, a cleared queue A, B,
            // C is restored C, then B, then A, so A ends up at the head again.
            for(int j=theObjects.length-1;j>=0;--j) {
               mQueue.undoRemoveObject(theObjects[j]);
            }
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
