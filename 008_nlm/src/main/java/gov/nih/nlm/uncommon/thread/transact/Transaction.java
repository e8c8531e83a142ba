package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.map.LongObjectMapStore;
import gov.nih.nlm.uncommon.thread.IdSequence;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
    Abstract class that defines a prototype for performing tasks
    on TransObjects. Subclasses of Transaction implement the doTask method.
    A completed transaction executes three phases:
    <p>
    <ul>
    <li> During first phase the transaction attemts to
    get reading or writting lock on all the objects it accesses. If the
    transaction gets a lock on all objects it needs, it moves to second
    phase. Otherwise it waits a random time and tries again later.
    <li> During second phase the transaction performs all read and write
    operations on the objects it accessed. If succesful, the transaction 
    moves to third phase. If not, it goes back to first phase and 
    continues from there.
    <li> During third phase the transaction releases all locks and
    finishes. At any phase of the transaction an exception can be thrown in
    which case no changes are made to objects and locks are released.
    <p>
*/

public abstract class Transaction {

///////////////////////////////////////////////////////////////////////////
//                          private constants                            //
///////////////////////////////////////////////////////////////////////////

// maximum number of times a transaction will be tried

   private static final int kMaxNTries = 5;

// length of time the thread waits for a lock

   private static final int kInitialTimeOut = 10;

// time the thread pauses before trying the task again

   private static final int kInitialPauseTime = 10;

/** Counter for transaction id's */

   private static final IdSequence kTransactionIdSequence =
                                         new IdSequence();

/** flag that indicates if no access checks will be performed */

   private static final boolean kSkipAccessChecks = false;

/** flag that indicates how long a transaction needs to complete
    to be considered long */

   private static final long kSlowTime = 100;

   /**
    * Debug output is switched off and this flag is not read.
    */
   private static final boolean kDebug = false;

///////////////////////////////////////////////////////////////////////////
//                          member variables                             //
///////////////////////////////////////////////////////////////////////////

/** name associated with the transaction */

   private final String mTaskName;

/** map of objects the transaction read */

   private final LongObjectMapStore mReadMap;

/** map of objects the transaction writes */

   private final LongObjectMapStore mWriteMap;

/** flag that indicates if the transaction has failed */

   private boolean mFailed = false;

/** number of times the transaction has been tried */

   private int mTryN = -1;

///////////////////////////////////////////////////////////////////////////
//                             constructors                              //
///////////////////////////////////////////////////////////////////////////

/**
 * creates a transcation with the given
 * task name for debug support.
 **/

   public Transaction (String inTaskName) {
      // The name gets a unique per-process id appended, as in "task[17]", so log lines from the
      // same task can be told apart. The 12 extra characters allow room for the brackets and the
      // id.
      mTaskName = new StringBuffer(inTaskName.length()+12).
            append(inTaskName).append('[').
            append(kTransactionIdSequence.getNextId()).append(']').
            toString();

      // Both maps start small, sized for transactions that touch few objects.
      mReadMap = new LongObjectMapStore(10);
      mWriteMap = new LongObjectMapStore(10);

      // This makes the try number 1-based. Timeouts and pauses are multiplied by it, so the first
      // try waits 10 ms per lock.
      mTryN = 1;
   }

///////////////////////////////////////////////////////////////////////////
//                          public methods                               //
///////////////////////////////////////////////////////////////////////////

/**
 * reserves object for reading in this transaction.
 * Transaction will wait a maximum of kInitialTimeOut millisec times the
 * try number for object.
 * If transaction cannot get reading access to the object,
 * a DeadLockException is thrown.
 * Once an object is reserved as readable, it is locked and it cannot be
 * written by another transaction until this one finishes.
 **/

   public final void getReadAccess(TransObject inObject) {

      // Once failed, a transaction refuses further work until execute resets it for a retry.
      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      long theObjectId = inObject.getObjectId();

      // Repeated requests are no-ops, so a lock is never taken twice by the same transaction.
      if(mReadMap.isKeyKnown(theObjectId)) {
         return;
      }

      // A write reservation already implies read access.
      if(mWriteMap.isKeyKnown(theObjectId)) {
         return;
      }

    // now try to get a lock

      boolean theGotAccess = inObject.getReadLockForTransaction(this,
                                                                 kInitialTimeOut * mTryN);


      // A timeout is treated as a possible deadlock. It marks the transaction failed, and execute
      // catches the exception to retry.
      if(!theGotAccess) {
        mFailed = true;
        throw new DeadLockException("Transaction " + mTaskName +
                                    " cannot get access to object " + theObjectId,this,
                                    inObject);
      }

      // register that object is being read

      mReadMap.addValue(theObjectId,inObject);
   }

/**
 * reserves object for writing in this transaction.
 * transaction will wait a maximum of kInitialTimeOut millisec times the
 * try number for object.
 * If transaction cannot get writing access to the object,
 * a DeadLockException is thrown.
 * Once an object is reserved it is locked and it cannot be
 * read or written by another transaction until this one finishes.
 * its state is saved so that it can be replaced if the transaction fails.
 **/

   public final void getWriteAccess(TransObject inObject) {
      // Write access is subject to the same failed-state guard as read access.
      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      long theObjectId = inObject.getObjectId();

      // verify that the object has not already been reserved

      if(mWriteMap.isKeyKnown(theObjectId)) {
         return;
      }

      // Upgrading a read lock to a write lock is not allowed. The object must be reserved for
      // writing before any read of it.
      if(mReadMap.isKeyKnown(theObjectId)) {
         mFailed = true;
         throw new RuntimeException("Transaction " + mTaskName +
                                    " got access to object " + theObjectId +
                                    " twice");
      }

      // now try to get a lock

      boolean theGotAccess = inObject.getWriteLockForTransaction(this,
                                                                 kInitialTimeOut * mTryN);

      // The timeout grows with the try number. For example, on the third try it is 30 ms.
      if(!theGotAccess) {
        mFailed = true;
        throw new DeadLockException("Transaction " + mTaskName +
                                    " cannot get access to object " + theObjectId,this,
                                    inObject);
      }

       // register that object is being written
       // and tell object to save its state

      mWriteMap.addValue(theObjectId,inObject);

      // The state is saved only after the lock is held and the object is registered, so abort will
      // find it and restore it.
      inObject.saveOriginalState(this);
   }

/**
 * checks that transaction has read access to the given object.
 * throws a RuntimeException otherwise.
 **/

   final void checkReadAccess(TransObject inObject) {

      // Access checks also fail fast on a transaction that has already failed.
      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      long theObjectId = inObject.getObjectId();

      // is transaction reading or writing the object?

      if(mWriteMap.isKeyKnown(theObjectId)) {
         return;
      }

      // Holding a write reservation satisfies a read check, which is why the write map is checked
      // first.
      if(mReadMap.isKeyKnown(theObjectId)) {
         return;
      }

      // the transaction does not have permission to read the object

      mFailed = true;
      // An access violation fails the transaction. It is a plain RuntimeException, so execute
      // aborts and rethrows instead of retrying.
      throw new RuntimeException("Transaction " + mTaskName +
                                 " does not have read access to Object " +
                                 theObjectId);
   }

/**
 * checks that transaction has write access to the given object.
 * throws a RuntimeException otherwise.
 **/

   final  void checkWriteAccess(TransObject inObject) {

      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      long theObjectId = inObject.getObjectId();

      if(mWriteMap.isKeyKnown(theObjectId)) {
         return;
      }

      // the transaction does not have permission to write the object

      mFailed = true;
      // Reading without a write reservation is a programming error here, not a lock conflict, so
      // there is no retry.
      throw new RuntimeException("Transaction " + mTaskName +
                                 " does not have write access to Object " +
                                 theObjectId);
   }

/**
 * releases read access to the given object.
 * throws a RuntimeException if the transaction already failed or
 * has write access to the object.
 **/

   public final void releaseReadAccess(TransObject inObject) {
      // An early release is only possible before the transaction fails.
      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      long theObjectId = inObject.getObjectId();

      // Dropping the lock on an object being written would expose uncommitted changes, so that
      // case fails the transaction.
      if(mWriteMap.isKeyKnown(theObjectId)) {
         mFailed = true;
         throw new RuntimeException("Transaction " + mTaskName +
                                    " does has write access to object " +
                                    theObjectId);
      }

      // Releasing an object that was never read is a no-op.
      if(!mReadMap.isKeyKnown(theObjectId)) {
         return;
      }

      // The lock is released before the object is removed from the map, which keeps commit and
      // abort from releasing it a second time.
      inObject.releaseLockForTransaction(this);

      mReadMap.removeValue(theObjectId);
   }

/**
 * commits transaction.
 * Any changes made to read or written objects beceome finalized
 * and locks are released.
**/

   private final void commit() {

      // Commit requires that no failure was recorded. A failed transaction must go through abort
      // instead.
      if(mFailed) {
         throw new RuntimeException("Transaction " + mTaskName +
                                    " already failed");
      }

      // get objects that have been read

      Object[] theReadObjects = mReadMap.getAllValues();

      // tell each object to release lock

      for(int i=0;i<theReadObjects.length;++i) {
         ((TransObject) theReadObjects[i]).
            releaseLockForTransaction(this);
      }

      // get the objects that have been written

      Object[] theWriteObjects = mWriteMap.getAllValues();

      // tell each object to release their original state

      for(int i=0;i<theWriteObjects.length;++i) {
         ((TransObject) theWriteObjects[i]).
            releaseOriginalState(this);
      }

      // tell each object to release lock

      for(int i=0;i<theWriteObjects.length;++i) {
         ((TransObject) theWriteObjects[i]).
            releaseLockForTransaction(this);
      }

      // done, clean variables

      mReadMap.clear();
      // Clearing both maps lets a retried or reused transaction start with no reservations.
      mWriteMap.clear();
   }

/**
 * aborts transaction.
 * All objects return to their previous state
 * and locks are released.
**/

   private final void abort() {

      // This is set first so that no other access can happen while the objects are being rolled
      // back.
      mFailed = true;

      // get objects that have been read

      Object[] theReadObjects = mReadMap.getAllValues();

      // tell each object to release lock

      for(int i=0;i<theReadObjects.length;++i) {
         ((TransObject) theReadObjects[i]).
            releaseLockForTransaction(this);
      }

      // get the objects that have been written

      Object[] theWriteObjects = mWriteMap.getAllValues();

      // tell each object to return to their original state

      for(int i=0;i<theWriteObjects.length;++i) {
         ((TransObject) theWriteObjects[i]).
            returnToOriginalState(this);
      }

      // tell each object to release their original state

      for(int i=0;i<theWriteObjects.length;++i) {
         ((TransObject) theWriteObjects[i]).
            releaseOriginalState(this);
      }

      // tell each object to release lock

      for(int i=0;i<theWriteObjects.length;++i) {
         ((TransObject) theWriteObjects[i]).
            releaseLockForTransaction(this);
      }

      // done, clean up variables

      mReadMap.clear();
      // The maps are emptied so that a retry starts with no reservations. execute then clears
      // mFailed.
      mWriteMap.clear();
   }

///////////////////////////////////////////////////////////////////////////
//                          abstract methods                             //
///////////////////////////////////////////////////////////////////////////

/**
 * Task performed by the transaction.
 * This method should be overriden by the subclass
**/

   protected abstract Object doTask (Transaction inTransaction,
                                            Object inParameters)
                       throws Exception;

///////////////////////////////////////////////////////////////////////////
//                           public methods                              //
///////////////////////////////////////////////////////////////////////////

/**
 * performs a transaction.
 * runs doTask and commits if it completes. On a DeadLockException the
 * transaction is aborted, pauses for a random time and is tried again,
 * up to kMaxNTries times. On any other exception the transaction is
 * aborted and the exception is thrown out.
**/

   public final Object execute(Object inParameters)
               throws Exception {

      // The start time is taken once, so the reported duration covers every retry.
      long theStartTime = System.currentTimeMillis();

      // Each run starts from the first try with no failure recorded.
      mFailed = false;
      mTryN = 1;

      // The loop ends only by returning a result or throwing.
      while(true){

         try {

            // try to do task

            Object theResult = doTask(this,inParameters);

            // if it gets here then the task was completed succesfully
            // finalize the changes and release the locks

            commit();

            // Elapsed time includes earlier failed tries and pauses.
            long theElapsedTime = System.currentTimeMillis() - theStartTime;

            if(theElapsedTime>kSlowTime) {
               // Anything over 100 ms is logged to standard output, with the try count.
               System.out.println("Slow Transaction: " + mTaskName +
                                  " (" + ReportUtils.formatDuration(theElapsedTime) + ")" +
                                  " try=" + mTryN);
            }

            // A successful result is returned without resetting mTryN.
            return(theResult);

         // if the transaction failed because of a deadLock then try again

         } catch (DeadLockException inException) {

           // abort the transaction and try again

           abort();

           // check if  reached the maximum number of tries

           if(mTryN>=kMaxNTries) {
              // After 5 tries the last deadlock is thrown out. Changes have already been rolled
              // back by abort.
              throw inException;
           }

           // pause thread for a random time

           try {
              // The pause is random and its upper bound grows with each try. For example, try 2
              // pauses between 0 and 20 ms, which spreads out competing retries.
              Thread.sleep(RandomUtils.randomIndex(kInitialPauseTime * mTryN));
           } catch (Exception e) {
           }

           // the locks were released by abort, so the transaction
           // can start over

           mFailed = false;

           // Raising the try number lengthens both the next lock timeout and the next pause.
           ++mTryN;

         // if task failed because of exception, abort
         // and throw it out

         } catch(Exception inException) {

            // Any other exception rolls back and releases locks before rethrowing, with no retry.
            abort();

            throw inException;
         }
      }
   }

/**
 * performs a transaction.
 * simplified version of execute.
**/

   public final Object execute()
               throws Exception {
      // This is for tasks that need no parameters. doTask receives null.
      return(execute(null));
   }

}
