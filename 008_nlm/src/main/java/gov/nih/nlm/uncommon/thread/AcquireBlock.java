package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

/**
 * This is a fixed pool of items handed out LIFO from mItems. All counters are guarded by the
 * Waiter's synch lock.
 */
public class AcquireBlock extends Waiter {

	//========================================================================
	// Constants
	//========================================================================

    static final String kName = "AcquireBlock";

	//========================================================================
	// The items in the block
	//========================================================================

    /**
     * The items in the block.
     */
	private Object[] mItems;

	//========================================================================
	// Time and quantity statistics
	//========================================================================

    /**
     * Number of items that are available. This number decreases with
     * acquisitions, increases with releases, and stays the same an aquire
     * that timesout.
     */
    private int mNAvailable;

    /**
     * Number of acquirers who are waiting.
     */
    private int mNWaiting;

    /**
     * Total number of times that some acquirer has found an item. Note that
     * there is no statistic related to the total number of items released.
     */
    private long mTotNAcquires;

    /**
     * Time in milliseconds of the last acquisition.
     */
    private long mTimeLastAcquire;

    /**
     * Total number of times that some acquirer failed to find an oject and
     * timed out.
     */
    private long mTotNTimeouts;

    /**
     * Time in milliseconds of the last timeout.
     */
    private long mTimeLastTimeout;

    /**
     * Time in milliseconds of the last release.
     */
    private long mTimeLastRelease;

	//========================================================================
	// Creators
	//========================================================================

	/**
     * Main creator. Much of the work is done by the parent class Waiter.
     *
	 * @param inItems		Items to put in the blocks.
	 * @param inName		Name of the object.
	 */
	public AcquireBlock (Object[] inItems, String inName) {
	    super(inName);

        //
        // Copy inItems.
        //

        mItems = inItems.clone();

        //
        // Do the rest of the statistics.
        //

        mNAvailable = mItems.length;
        mNWaiting = 0;
        mTotNAcquires = 0L;
        mTimeLastAcquire = 0L;
        mTotNTimeouts = 0L;
        mTimeLastTimeout = 0L;
        mTimeLastRelease = 0L;
	}

	/**
     * Sometimes one is lazy with naming objects
	 * 
	 * @param inItems		The initial list of items in the block.
	 */
	public AcquireBlock (Object[] inItems) {
		this(inItems, kName);
	}

	//========================================================================
	// Block statistics
	//========================================================================

	/**
     * Get the number of items managed, as initialized in the creator. This
     * number stays the same and is thus not synchronized.
     *
	 * @result number of item to be managed.
	 */
	public int getNItems () {
		// mItems is only replaced in the constructor, so its length is fixed and reading it needs
		// no lock.
		return mItems.length;
	}

	/**
     * Get whether or not one or more items are available.
	 */
	public boolean hasAvailable () {

		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return false;
			}

			//
			// Check the available count
			//

			return (mNAvailable > 0);
		}
	}

	/**
     * Get the number of items available.
	 */
	public int getNAvailable () {

		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return 0;
			}

			//
			// Check the available count
			//

			return mNAvailable;
		}
	}

	/**
     * Get whether or not one or more items are in use.
	 */
	public boolean hasInUse () {

		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return false;
			}

			//
			// Check the available count
			//

			return (mItems.length > mNAvailable);
		}
	}

	/**
     * Get the number of items in use.
	 */
	public int getNInUse () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return 0;
			}

			//
			// Check the available count
			//

			return (mItems.length - mNAvailable);
		}
	}

    /**
     * Are there are waiting request.
	 */
	public boolean hasWaiting () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return false;
			}

			//
			// Check the waiting count
			//

			return (mNWaiting > 0);
		}
	}

	/**
     * Number of waiting request.
	 */
	public int getNWaiting () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Check the cleanup flag.
			//

			if (getIsDone()) {
				return 0;
			}

			//
			// Check the waiting count
			//

			return (mNWaiting);
		}
	}

	/**
     * Total number of items aquired.
	 */
	public long getTotNAcquires () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTotNAcquires;
		}
	}

	/**
     * Most recent time of an aquire.
	 */
	public long getTimeLastAcquire () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTimeLastAcquire;
		}
	}

	/**
     * Total number of timed out requests.
	 */
	public long getTotNTimeouts () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTotNTimeouts;
		}
	}

	/**
     * Most recent time of a timeout.
	 */
	public long getTimeLastTimeout () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTimeLastTimeout;
		}
	}

	/**
     * Total number of acquired and timed out requests.
	 */
	public long getTotNAttempts () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTotNAcquires + mTotNTimeouts;
		}
	}

	/**
     * Most recent time of an acquire or timeout.
	 */
	public long getTimeLastAttempt () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return Math.max(mTimeLastAcquire, mTimeLastTimeout);
		}
	}

	/**
     * Most recent time of an release.
	 */
	public long getTimeLastRelease () {
		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Get value
			//

			return mTimeLastRelease;
		}
	}

	//========================================================================
	// Item list
	//========================================================================

	/**
     * Get a copy of the available items.
	 */
	public Object[] getItemList () {

		//
		// Make sure we do not require enters while the block is cleaning up.
		//

		synchronized (getSynchLock()) {

			//
			// Return empty array if done
			//

			if (getIsDone()) {
				// Once done, both this method and the counters report an empty pool rather than
				// the last state.
				return MemoryConstants.kNoObjects;
			}

			//
			// Load up the array.
			//

			Object[] theList = new Object[mNAvailable];
			// Available items always occupy slots 0 to mNAvailable-1. Acquire and release work
			// from the top of that range.
			for (int i=0; i<mNAvailable; i++) {
				theList[i] = mItems[i];
			}

			//
			// Return it.
			//

			return theList;
		}
	}

	//========================================================================
	// getIsSuccess handler
	//========================================================================

	/**
     * Check if there are available elements.
	 *
	 * @return whether or not a conditional is true.
	 */
	@Override
	protected boolean getIsSuccess (long inParam) {

		// This is evaluated by waitForSuccess, presumably while the synch lock is held. It reads
		// mNAvailable without locking on its own.
		return (mNAvailable > 0);
	}

	//========================================================================
	// Methods for object management
	//========================================================================

    /**
     * Acquire an item, waiting if none is available. Returns null if the
     * block is done or the wait timed out.
     */
	public Object acquireItem (long inTimeOut) {
		synchronized (getSynchLock()) {

			//
			// Return null if done.
			//

			if (getIsDone()) {
				return null;
			}

			//
			// See if the items all in use and we need to wait.
			//

			boolean theGot = true;
			// mNWaiting is raised only around the wait, so that releaseItem notifies only when
			// someone may be waiting.
			if (mNAvailable == 0) {

				//
				// Increment the count of waiting threads.
				//

				mNWaiting += 1;

                //
                // Wait until an item is available.
                //

				theGot = waitForSuccess(inTimeOut, 0L);

				//
				// Decrement the count of waiting threads.
				//

				mNWaiting -= 1;
			}

			//
			// Take the acquired or timeout action
			//

			Object theItem = null;
			if (theGot) {
				// A successful wait that still finds no item is treated as an error instead of
				// handing out null.
				if (mNAvailable == 0) {
					throw new RuntimeException("Cannot aquired");
				}
				mNAvailable -= 1;
				mTotNAcquires += 1L;
				mTimeLastAcquire = System.currentTimeMillis();
				// The item is taken from the top slot and the slot is cleared, so the pool holds
				// no reference to items in use.
				theItem = mItems[mNAvailable];
				mItems[mNAvailable] = null;
			} else {
				mTotNTimeouts += 1L;
				mTimeLastTimeout = System.currentTimeMillis();
			}

			//
			// Return the item, or null on timeout.
			//

			return  theItem;
		}
	}

    /**
     * Acquire an item with a timeout of zero.
     */
	public Object acquireItem () {

		// The meaning of a zero timeout is decided by Waiter.waitForSuccess.
		return acquireItem(0L);

	}

	/**
     * Handles releasing the item.
	 */
	public void releaseItem (Object inItem) {
		//
		// Check item.
		//

		if (inItem == null) {
			// The null check comes before locking, because a null in mItems would be handed out as
			// if it were a timeout.
			throw new RuntimeException("Null item");
		}

		synchronized (getSynchLock()) {

			//
			// Ignore releases once done.
			//

			if (getIsDone()) {
				return;
			}

			//
			// Return the item to the list
			//

			mItems[mNAvailable] = inItem;
			mNAvailable += 1;
			mTimeLastRelease = System.currentTimeMillis();

			//
			// Notify any waiters
			//

			if (mNWaiting > 0) {
				// notifyAll wakes every waiter. Each one rechecks getIsSuccess, so only as many
				// proceed as there are items.
				getSynchLock().notifyAll();
			}
		}
	}

}
