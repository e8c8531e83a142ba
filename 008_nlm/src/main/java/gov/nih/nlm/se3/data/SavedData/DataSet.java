/*
 * Holds a data set's numeric id, its name and the read-write lock that guards that set's saved
 * stores. Two instances match when their ids match, whatever their names or locks, and null never
 * matches.
 */
package gov.nih.nlm.se3.data.SavedData;

import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;

public class DataSet implements MemoryConstants
{
    // Data ////////////////////////////////////////////////////////////////////
    private int mDataSetId = -1;
    private String mName = null;
    private ReadWriteLock mReadWriteLock = null;
    
    // Management //////////////////////////////////////////////////////////////
    public DataSet(int inDataSetId, String inName, ReadWriteLock inReadWriteLock)
    {
        mDataSetId = inDataSetId;
        mName = inName;
        mReadWriteLock = inReadWriteLock;
    }
    
    // Access //////////////////////////////////////////////////////////////////
    public int getDataSetId()
    {
        return mDataSetId;
    }
    
    public String getName()
    {
        return mName;
    }
    
    /**
     * Package-private, so only code in this package can take the lock that guards the set's result
     * stores and chain files.
     */
    ReadWriteLock getReadWriteLock()
    {
        return mReadWriteLock;
    }
    
    // Utility /////////////////////////////////////////////////////////////////
    public boolean equals(DataSet inDataSet)
    {
        return ((inDataSet != null)
            && (mDataSetId == inDataSet.getDataSetId()));
    }
}
