package gov.nih.nlm.uncommon.thread.transact;

/**
 * An abstract superclass for all Objects that can be transactionally accessed.
 *
 */
public abstract class
PersistObject
    extends TransObject
{
    /**
     * PersistObject constructor.
     *
     * @param inPersistManager for storage
     * @param inObjectId for this object
     * @param inVersion for this object
     */
    public
    PersistObject(PersistManager inPersistManager, long inObjectId,
		  long inVersion)
    {
	// Version 0 means never saved; the first snapshot writes version 1.
	super(inObjectId);
	
	mPersistManager = inPersistManager;
	
	mVersion = inVersion;
	
	mNeedsSave = false;
	mDeleted = false;
    }
    
    
    /**
     * Initialize a PersistObject.
     *
     * @param inPersistManager for storage
     */
    public
    PersistObject(PersistManager inPersistManager)
    { this(inPersistManager, inPersistManager.getNextObjectId(), 0); }
    

    /**
     * Called after objects are loaded from disk
     */
    protected void
    inflate(ObjectIdResolver inObjectIdResolver)
    {}
    
    
    /**
     * Take a snapshot of this PersistObject.
     * @param inTransaction calling
     */
    public TransData
    getSnapshot(Transaction inTransaction)
    {
	checkReadAccess(inTransaction);
	
	return new PersistData(inTransaction, this);
    }
    

    /**
     * Return the PersistManager for this PersistObject.
     * @return the PersistManager for this PersistObject
     */
    public final PersistManager
    getPersistManager()
    { return mPersistManager; }
    
    
    /**
     * Return the version for this PersistObject.
     * @param inTransaction requesting current value
     * @return the version for this PersistObject
     */
    public final long
    getVersion(Transaction inTransaction)
    {
	checkReadAccess(inTransaction);
	
	return mVersion;
    }
    
    /**
     * Returns whether this object needs to be saved.
     * @param inTransaction requesting current value
     * @return whether this object needs to be saved
     */
    final boolean
    getNeedsSave(Transaction inTransaction)
    {
	checkReadAccess(inTransaction);
	
	return mNeedsSave;
    }
    
    
    /**
     * Returns whether this object has been deleted.
     * @param inTransaction requesting current value
     * @return whether this object has been deleted
     */
    final boolean
    getDeleted(Transaction inTransaction)
    {
	checkReadAccess(inTransaction);
	
	return mDeleted;
    }
    
    
    /**
     * Check read access, only while the PersistManager is processing.
     *
     * @param inTransaction requesting access
     */
    public void
    checkReadAccess(Transaction inTransaction)
    {
	// Access checks are skipped once the manager stops, and during loading before it starts.
	if(mPersistManager.getIsProcessing()){
	    super.checkReadAccess(inTransaction);
	}
    }

    /**
     * Check write access, only while the PersistManager is processing.
     *
     * @param inTransaction requesting access
     */
    public void
    checkWriteAccess(Transaction inTransaction)
    {
	if(mPersistManager.getIsProcessing()){
	    super.checkWriteAccess(inTransaction);
	}
    }

	
    /**
     * Record that state has changed and needs to be saved
     *
     * @param inTransaction making the request
     */
    public final void
    objectChanged(Transaction inTransaction)
    {
	checkWriteAccess(inTransaction);
	
	// Queued only once per unsaved change; the flag is cleared only when the snapshot is taken.
	if(!mNeedsSave){
	    mPersistManager.queueForSave(this);
	}
	
	mNeedsSave = true;
    }
    
	
    /**
     * Record that this object has been deleted and needs to be saved
     *
     * @param inTransaction making the request
     */
    public final void
    objectDeleted(Transaction inTransaction)
    {
	// The object is queued before the flag is set, so the saver deletes its directory after
	// writing the last snapshot.
	objectChanged(inTransaction);
	mDeleted = true;
    }
    
    
    /**
     * Bump the version and return "objectId|version|xml".
     */
    final String
    saveToXMLSnapshot(Transaction inTransaction)
    {
	checkWriteAccess(inTransaction);
	
	// Callers check getNeedsSave first; a second call without a new change throws.
	if(!mNeedsSave){
	    throw new RuntimeException("No save needed");
	}
	mNeedsSave = false;
	// The version is bumped before writing, so each saved file has a unique, increasing version.
	++mVersion;
    
	StringBuffer theBuffer = new StringBuffer();
	theBuffer.append(getObjectId());
	theBuffer.append('|');
	theBuffer.append(mVersion);
	theBuffer.append('|');
	toXML(inTransaction, theBuffer, 0);
    
	return theBuffer.toString();
    }
    
    
    /**
     * Return the XML representation of this object.
     * @param inTransaction for current values
     * @param ioBuffer to which text is appended
     * @param inLevel of nesting
     */
    protected abstract void
    toXML(Transaction inTransaction, StringBuffer ioBuffer, int inLevel);
    
    
    /**
     * Save the original state for this object.
     */
    protected void
    saveOriginalState(Transaction inTransaction)
    {
	// Together with returnToOriginalState, this lets a rolled-back transaction restore the version
	// and flags.
	mOriginalVersion = mVersion;
	mOriginalNeedsSave = mNeedsSave;
	mOriginalDeleted = mDeleted;
    }
    
    
    /**
     * Return this object to the original state
     */
    protected void
    returnToOriginalState(Transaction inTransaction)
    {
	mVersion = mOriginalVersion;
	mNeedsSave = mOriginalNeedsSave;
	mDeleted = mOriginalDeleted;
    }
    
    
    /**
     * Release the original state for this object.
     */
    protected void
    releaseOriginalState(Transaction inTransaction)
    {
	mOriginalVersion = -1;
	mOriginalNeedsSave = false;
	mOriginalDeleted = false;
    }


    private final PersistManager mPersistManager;
    private long mVersion;
    private boolean mNeedsSave;
    private boolean mDeleted;

    
    private long mOriginalVersion;
    private boolean mOriginalNeedsSave;
    private boolean mOriginalDeleted;
}
