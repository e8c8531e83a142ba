package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.thread.ReadWriteLock;

/**
    Class that implements an object accessed inside a transaction.
*/

public abstract class TransObject {

////////////////////////////////////////////////////////////////////////////
//                               member data                              //
////////////////////////////////////////////////////////////////////////////

// long that identifies the object

   private final long mObjectId;

// lock that controls access to the object

   private final ReadWriteLock mReadWriteLock;

////////////////////////////////////////////////////////////////////////////
//                              constuctors                               //
////////////////////////////////////////////////////////////////////////////

/**
    creates a transaction object with the given object id
*/

   public TransObject(long inObjectId) {
      // The id is fixed for the object's lifetime. Transactions use it as their map key for locks.
      mObjectId = inObjectId;
      // Every object owns its own lock, so locking is per object rather than per store.
      mReadWriteLock = new ReadWriteLock();
   }

////////////////////////////////////////////////////////////////////////////
//                           public methods                               //
////////////////////////////////////////////////////////////////////////////

/**
 * returns a snapshot of the object.
 * throws a RuntimeException if the transaction does not allow read access
 **/

   public TransData getSnapshot(Transaction inTransaction) {

      // The access check comes before building the snapshot, so the snapshot never reads state
      // that is not locked.
      checkReadAccess(inTransaction);

      return(new TransData(inTransaction,this));
   }

/**
 * returns long that uniquely identifies the object within the store
 **/

   public final long getObjectId() {
      return(mObjectId);
   }

/**
 * checks that the given transaction has at least read access to the object.
 * throws a RuntimeException if the transaction does not
 * have read access to the object.
 * this method should be called at the begining of all methods that return
 * the state of the object.
 **/

   public void checkReadAccess(Transaction inTransaction) {
      // This delegates to the transaction, which tracks which objects it has reserved. A failed
      // check marks the transaction failed.
      inTransaction.checkReadAccess(this);
   }

/**
 * checks that the given transaction has write access to the object.
 * throws a RuntimeException if the transaction does not
 * have write access to the object.
 * this method should be called at the begining of all methods that change
 * the state of the object.
 **/

   public void checkWriteAccess(Transaction inTransaction) {
      // Only a prior write reservation passes this check. A read reservation is not enough.
      inTransaction.checkWriteAccess(this);
   }

////////////////////////////////////////////////////////////////////////////
//                           package methods                              //
////////////////////////////////////////////////////////////////////////////

/**
 * tries to aquire read access to the object whithin the given timeout.
 * returns true if the read access is acquired.
 **/

   final boolean getReadLockForTransaction(Transaction inTransaction,
                                           int inTimeOut) {

      // The timeout is passed straight to the lock. The transaction argument is not used for
      // locking.
      return(mReadWriteLock.getReadLock(inTimeOut));
   }

/**
 * tries to aquire write access to the object whithin the given timeout.
 * returns true if the write access is acquired.
 **/

   final boolean getWriteLockForTransaction(Transaction inTransaction,
                                            int inTimeOut) {

      // A write lock excludes both readers and other writers until it is released.
      return(mReadWriteLock.getWriteLock(inTimeOut));
   }

/**
 * release access lock that the given transaction has on the object.
 * method should be called when a transaction commits or aborts.
 **/

   final void releaseLockForTransaction(Transaction inTransaction) {
      // One release call serves both read and write locks. The caller must hold exactly one lock
      // on this object.
      mReadWriteLock.releaseLock();
   }

////////////////////////////////////////////////////////////////////////////
//                       protected abstract methods                       //
////////////////////////////////////////////////////////////////////////////

/**
 * saves the state of the object in case the transaction is aborted.
 * this method should be called from within writing methods
 **/

   protected abstract void saveOriginalState(Transaction inTransaction);

/**
 * returns the state of the object to what it was before the transaction
 * started modifying it.
 * this method should be called by a Transaction when it aborts.
 **/

   protected abstract void returnToOriginalState(Transaction inTransaction);

/**
 * releases any additional state information
 **/

   protected abstract void releaseOriginalState(Transaction inTransaction);
}
