package gov.nih.nlm.uncommon.thread.transact;

public class
TransData
{

    /**
     * Marks the absence of a source object.
     */
    static final long kNoSourceObject = -1;

    /**
     * TransData constructor.
     *
     * @param inTransaction for this snapshot
     * @param inObject of which the snapshot is taken
     */
    public
    TransData(Transaction inTransaction,
		      TransObject inObject)
    {
	mObjectId = inObject.getObjectId();
	// Wall-clock time, so getSnapShotAge can go negative if the clock is set back.
	mSnapShotTime = System.currentTimeMillis();
    }
    
    
    /**
     * Return the id of the object in this snapshot.
     *
     * @return the id of the object in this snapshot
     */
    public final long
    getObjectId()
    { return mObjectId; }
    
    
    /**
     * Return the time the snapshot was taken.
     *
     * @return the time the snapshot was taken
     */
    public final long
    getSnapShotTime()
    { return mSnapShotTime; }
    
    
    /**
     * Return how long ago the snapshot was taken.
     *
     * @return how long ago the snapshot was taken
     */
    public final long
    getSnapShotAge()
    { return System.currentTimeMillis() - mSnapShotTime; }


    private final long mObjectId;
    private final long mSnapShotTime;
}
