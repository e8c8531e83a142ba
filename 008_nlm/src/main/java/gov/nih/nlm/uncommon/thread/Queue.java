package gov.nih.nlm.uncommon.thread;

/**
 * Bounded FIFO ring buffer of non-null items; adders block while it is full and removers block
 * while it is empty. All state is guarded by the Waiter synch lock.
 */
public class Queue extends Waiter {
    static final String kName = "Queue";

    // state data
    private Object[] mItems;
    /**
     * Index of the next slot to fill. Items enter at mHead and leave at mTail, and both wrap
     * modulo the array length.
     */
    private int mHead;
    private int mTail;
    /**
     * Count of stored items. It is needed because mHead == mTail holds both when the queue is
     * empty and when it is full.
     */
    private int mNItems;
    private int mNWaitingToAdd;
    private int mNWaitingToRemove;
    private long mTotNAdded;
    private long mTimeLastAdd;
    private long mTotNAddTimeouts;
    private long mTimeLastAddTimeout;
    private long mTotNRemoved;
    private long mTimeLastRemove;
    private long mTotNRemoveTimeouts;
    private long mTimeLastRemoveTimeout;

    /**
     * queue constructor.
     * 
     * @param inMaxNItems
     *            Items can hold this many items at one time.
     * 
     * @param inName
     *            Name of the synchronization block.
     */
    public Queue(int inMaxNItems, String inName) {
        super(inName);

        // Capacity is fixed here. Zero would make every add wait and then fail, and a negative
        // size throws at construction.
        mItems = new Object[inMaxNItems];
        mHead = 0;
        mTail = 0;
        mNItems = 0;
        mNWaitingToAdd = 0;
        mNWaitingToRemove = 0;
        mTotNAdded = 0;
        mTimeLastAdd = 0;
        mTotNAddTimeouts = 0;
        mTimeLastAddTimeout = 0;
        mTotNRemoved = 0;
        mTimeLastRemove = 0;
        mTotNRemoveTimeouts = 0;
        mTimeLastRemoveTimeout = 0;
    }

    /**
     * queue constructor
     * 
     * @param inMaxNItems
     *            Items can hold this many items at one time.
     */
    public Queue(int inMaxNItems) {
        // Uses kName as the synchronization block name.
        this(inMaxNItems, kName);
    }

    /** Maximum # of items that can be added without waiting. */
    public int getMaxNItems() {
        return mItems.length;
    }

    /** Boolean for whether there is room to add another item. */
    public boolean hasSpace() {
        synchronized (getSynchLock()) {
            // Once the Waiter is done, every state query reports an empty, idle queue whatever the
            // real counts are.
            if (getIsDone()) {
                return false;
            }
            return (mItems.length > mNItems);
        }
    }

    /** The number of spaces for adding items. */
    public int getNSpaces() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return (mItems.length - mNItems);
        }
    }

    /** Boolean for whether there are any items stored. */
    public boolean hasItems() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (0 < mNItems);
        }
    }

    /** The number of items stored. */
    public int getNItems() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNItems;
        }
    }

    /** Boolean for whether any threads waiting to add. */
    public boolean hasWaitingToAdd() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingToAdd > 0);
        }
    }

    /** The number of threads waiting to add. */
    public int getNWaitingToAdd() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNWaitingToAdd;
        }
    }

    /** Boolean for whether any threads waiting to remove. */
    public boolean hasWaitingToRemove() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingToRemove > 0);
        }
    }

    /** The number of threads waiting to remove. */
    public int getNWaitingToRemove() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return mNWaitingToRemove;
        }
    }

    /** Boolean for whether any threads waiting to add or remove. */
    public boolean hasWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            return (mNWaitingToAdd + mNWaitingToRemove > 0);
        }
    }

    /** The number of threads waiting to add or remove. */
    public int getNWaiting() {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return 0;
            }
            return (mNWaitingToAdd + mNWaitingToRemove);
        }
    }

    /** Total number of items that have been added to the queue. */
    public long getTotNAdded() {
        synchronized (getSynchLock()) {
            return mTotNAdded;
        }
    }

    /** Time at which time stamp was last added to queue. */
    public long getTimeLastAdd() {
        synchronized (getSynchLock()) {
            return mTimeLastAdd;
        }
    }

    /** Total number of times a thread timed out while trying to add. */
    public long getTotNAddTimeouts() {
        synchronized (getSynchLock()) {
            return mTotNAddTimeouts;
        }
    }

    /** Time at which last add thread timeout was recorded. */
    public long getTimeLastAddTimeout() {
        synchronized (getSynchLock()) {
            return mTimeLastAddTimeout;
        }
    }

    /** Total number of attempts to add an item to the queue. */
    public long getTotNAddAttempts() {
        synchronized (getSynchLock()) {
            // An add attempt is counted either as an add or as an add timeout, so the sum is all
            // attempts that were not cut off by done.
            return (mTotNAdded + mTotNAddTimeouts);
        }
    }

    /** Time stamp of the last attempt to add to the queue. */
    public long getTimeLastAddAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastAdd, mTimeLastAddTimeout);
        }
    }

    /** Total number of items that have been removeed from the queue. */
    public long getTotNRemoveed() {
        synchronized (getSynchLock()) {
            return mTotNRemoved;
        }
    }

    /** Time at which time stamp was last removed to queue. */
    public long getTimeLastRemove() {
        synchronized (getSynchLock()) {
            return mTimeLastRemove;
        }
    }

    /** Total number of times a thread timed out while trying to remove. */
    public long getTotNRemoveTimeouts() {
        synchronized (getSynchLock()) {
            return mTotNRemoveTimeouts;
        }
    }

    /** Time at which last remove thread timeout was recorded. */
    public long getTimeLastRemoveTimeout() {
        synchronized (getSynchLock()) {
            return mTimeLastRemoveTimeout;
        }
    }

    /** Total number of attempts to remove an item to the queue. */
    public long getTotNRemoveAttempts() {
        synchronized (getSynchLock()) {
            return (mTotNRemoved + mTotNRemoveTimeouts);
        }
    }

    /** Time stamp of the last attempt to remove to the queue. */
    public long getTimeLastRemoveAttempt() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastRemove, mTimeLastRemoveTimeout);
        }
    }

    /** Total number of thread timeouts while trying to add or remove. */
    public long getTotNTimeouts() {
        synchronized (getSynchLock()) {
            return (mTotNAddTimeouts + mTotNRemoveTimeouts);
        }
    }

    /** Time at which last thread timeout was recorded. */
    public long getTimeLastTimeout() {
        synchronized (getSynchLock()) {
            return Math.max(mTimeLastAddTimeout, mTimeLastRemoveTimeout);
        }
    }

    /** Get a copy of the current queue. */
    public Object[] getItemList() {
        synchronized (getSynchLock()) {
            // Copies the items oldest first, starting at mTail. Example: capacity 4, mTail 3, 2
            // items gives the order slot 3 then slot 0.
            Object[] theList = new Object[mNItems];

            int thePos = mTail;
            for (int i = 0; i < mNItems; i++) {
                theList[i] = mItems[thePos];
                thePos = (thePos + 1) % mItems.length;
            }
            return theList;
        }
    }

    /**
     * Method called by waitForSuccess to test whether the needed state has been
     * established.
     * 
     * @param inParam
     *            Passing this through the waitForSuccess call.
     */
    @Override
    protected boolean getIsSuccess(long inParam) {
        // Param 0 is the add condition (room available) and any other value is the remove
        // condition (items present). It matches the values passed by addItem and removeItem.
        if (0 == inParam) {
            return (mNItems < mItems.length);
        } else {
            return (mNItems > 0);
        }
    }

    /**
     * Add a new item to the queue.
     * 
     * @param inItem
     *            The item to add to the queue.
     * 
     * @param inTimeOut
     *            Optional timeout for acquiring status, or non-positive if
     *            no timeout.
     * 
     * @return boolean for whether the request was made successfully.
     */
    public boolean addItem(Object inItem, long inTimeOut) {
        // Null is rejected because an empty slot is marked by null and removeItem treats a null at
        // mTail as corruption.
        if (null == inItem) {
            throw new RuntimeException("Null item");
        }
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return false;
            }
            boolean theAdd = true;
            if (mNItems == mItems.length) {
                // The waiting count is raised around the wait so that removeItem knows to
                // notifyAll after it frees a slot.
                mNWaitingToAdd++;
                theAdd = waitForSuccess(inTimeOut, 0);
                mNWaitingToAdd--;
            }
            if (theAdd) {
                // Recheck after the wait. Another adder woken by the same notifyAll may have taken
                // the slot first.
                if (mNItems == mItems.length) {
                    throw new RuntimeException("Cannot add");
                }
                // A full slot at mHead would mean the head and the count no longer agree, and
                // overwriting it would drop an item.
                if (null != mItems[mHead]) {
                    throw new RuntimeException("Lost item");
                }
                mItems[mHead] = inItem;
                // Example: capacity 4, mHead 3 wraps to 0.
                mHead = (mHead + 1) % mItems.length;
                mNItems++;
                mTotNAdded++;
                mTimeLastAdd = System.currentTimeMillis();

                // The notify only happens when someone is waiting. notifyAll wakes adders and
                // removers alike, and each rechecks its own condition.
                if (0 < mNWaitingToRemove) {
                    getSynchLock().notifyAll();
                }
            } else {
                mTotNAddTimeouts++;
                mTimeLastAddTimeout = System.currentTimeMillis();
            }
            return theAdd;
        }
    }

    /**
     * Add a new item to the queue.
     * 
     * @param inItem
     *            The item to add to the queue.
     */
    public void addItem(Object inItem) {
        // A timeout of 0 means wait with no limit, and the result is discarded.
        addItem(inItem, 0);
    }

    /**
     * Remove the oldest item from the queue.
     * 
     * @param inTimeOut
     *            Optional timeout for acquiring status, or non-positive if
     *            no timeout.
     * 
     * @return the item (null) if the remove timed out.
     */
    public Object removeItem(long inTimeOut) {
        synchronized (getSynchLock()) {
            if (getIsDone()) {
                return null;
            }
            boolean theRemove = true;
            // A remove waits only when the queue is empty. Param 1 selects the items-present
            // condition.
            if (0 == mNItems) {
                mNWaitingToRemove++;
                theRemove = waitForSuccess(inTimeOut, 1);
                mNWaitingToRemove--;
            }
            Object theItem = null;
            if (theRemove) {
                // Recheck after the wait, since a competing remover may have emptied the queue.
                if (0 == mNItems) {
                    throw new RuntimeException("Cannot remove");
                }
                if (null == mItems[mTail]) {
                    throw new RuntimeException("Missing item");
                }
                theItem = mItems[mTail];
                // The slot is cleared so the add check for a lost item stays valid and the queue
                // holds no reference to the item.
                mItems[mTail] = null;
                mTail = (mTail + 1) % mItems.length;
                mNItems--;
                mTotNRemoved++;
                mTimeLastRemove = System.currentTimeMillis();

                if (0 < mNWaitingToAdd) {
                    getSynchLock().notifyAll();
                }
            } else {
                mTotNRemoveTimeouts++;
                mTimeLastRemoveTimeout = System.currentTimeMillis();
            }
            // The result is null on timeout or when done. Since nulls are never stored, null
            // always means no item.
            return theItem;
        }
    }

    /**
     * Remove the oldest item from the queue.
     * 
     * @return the item (null) if the remove timed out.
     */
    public Object removeItem() {
        return removeItem(0);
    }
}
