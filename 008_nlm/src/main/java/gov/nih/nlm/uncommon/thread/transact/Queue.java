package gov.nih.nlm.uncommon.thread.transact;

/**
 * Growable circular buffer; mHead is the last added slot and mTail the next to remove, and empty
 * slots hold null.
 */
public class Queue
{
    /**
     * Return the number of objects in queue.
     * @return the number of objects in queue
     */
    public final int
    getNObjects()
    {
	// Wraps around; a count of 0 is ambiguous, so a non-null head slot means the buffer is full
	// rather than empty.
	int theNObjects = (mHead - mTail + 1 + mObjects.length) % mObjects.length;
	if((theNObjects == 0) && (mHead >= 0) && (mObjects[mHead] != null)){
	    theNObjects = mObjects.length;
	}
	
	return theNObjects;
    }
    

    /**
     * Add an Object to the queue.
     * @param inObject to add
     */
    public final void
    addObject(Object inObject)
    {
	if(inObject == null){throw new RuntimeException("Null object");}
	
	// A taken slot at the new head means the buffer is full; it is doubled with the oldest item
	// copied to index 0. With 16 slots, head becomes 16 and the new item goes there.
	mHead = (mHead + 1) % mObjects.length;
	if(mObjects[mHead] != null){
	    Object[] theOldObjects = mObjects;
	    mObjects = new Object[theOldObjects.length*2];
	    System.arraycopy(theOldObjects, mHead,
			     mObjects, 0, theOldObjects.length - mHead);
	    System.arraycopy(theOldObjects, 0, mObjects,
			     theOldObjects.length - mHead, mHead);
	    mHead = theOldObjects.length;
	    mTail = 0;
	}
	mObjects[mHead] = inObject;
    }


    /**
     * Undo the most recent add to the queue.
     * @return the object taken back
     */
    public final Object
    undoAddObject()
    {
	Object theObjectAdded = mObjects[mHead];
	if(theObjectAdded == null){throw new RuntimeException("Missing object");}
		
	mObjects[mHead] = null;
	// Adding mObjects.length keeps the index non-negative before the modulus.
	mHead = (mHead + mObjects.length - 1) % mObjects.length;
	
	return theObjectAdded;
    }
    
    
    /**
     * Remove an object from the queue.
     * @return the object removed
     * @exception RuntimeException if the queue is empty
     */
    public final Object
    removeObject()
    {
	Object theObjectRemoved = mObjects[mTail];
	if(theObjectRemoved == null){
	    throw new RuntimeException("Missing object");
	}
	
	mObjects[mTail]  = null;
	mTail = (mTail + 1) % mObjects.length;
	
	return theObjectRemoved;
    }

    
    /**
     * Put a removed object back at the tail of the queue.
     * @param inObject to put back
     */
    public final void
    undoRemoveObject(Object inObject)
    {
	if(inObject == null){throw new RuntimeException("Null object");}
	
	mTail = (mTail + mObjects.length - 1) % mObjects.length;

	mObjects[mTail] = inObject;
    }


    private Object[] mObjects = new Object[kInitialQueueSize];
    private int mHead = -1;
    private int mTail = 0;
    
    
    static final int kInitialQueueSize = 16;
}
