/*
 * Holds the index layer shared by edit stores: an int lookup list that maps each visible index to
 * a record number in a value store, or to kDeleted. New or reset lookups point at the value
 * store's current size, which is the number the next appended record will receive, so subclasses
 * call appendLookupIndex or resetLookupIndex just before appending the value. trim(newValues)
 * installs a compacted value store and renumbers the live lookups in index order. Both compact and
 * store run the subclass trim first.
 */
package gov.nih.nlm.uncommon.store2.edit;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.DataRAMStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;

public abstract class EditStoreCore extends DebugObject
    implements EditStoreInterface
{
    private IntRAMStore mLookups = null;
    private DataRAMStoreInterface mValues = null;

    //---------------------------------------

    protected EditStoreCore(  IntRAMStore inLookups, DataRAMStoreInterface inValues )
    {
        mLookups = inLookups;
        mValues = inValues;
    }

    //---------------------------------------

    public EditStoreCore( DataRAMStoreInterface inValues )
    {
        // Index i starts out mapped to record i.
        this(new IntRAMStore(inValues.getSize( )),inValues);
        int theSize = (int)inValues.getSize( );
        for ( int i = 0; i < theSize; i ++ ) {
            mLookups.appendInt(i);
        }
    }

    //---------------------------------------

    public void close( )
    {
        // Nulling each reference after closing makes a repeated close do nothing.
        if ( mValues != null ) {
            mValues.close( );
            mValues = null;
        }
        if ( mLookups != null ) {
            mLookups.close( );
            mLookups = null;
        }
    }

    //---------------------------------------

    public long getSize( )
    {
        // Deleted slots are counted too, because lookups are only marked, never removed.
        return mLookups.getSize( );
    }

    public long getDataSize( )
    {
        return mValues.getDataSize( );
    }

    DataRAMStoreInterface getValueStore ( )
    {
        return mValues;
    }

    public long getMemory( )
    {
        long theFieldMemory = 16;   // due to count of fields above.
        long theMemory = Allocate.getObjectMemory(theFieldMemory) +
            mValues.getMemory( ) + mLookups.getMemory( );
        return theMemory;
    }

    //---------------------------------------

    protected boolean getIsDeleted( long inIndex )
    {
        return mLookups.getInt(inIndex) == kDeleted;
    }
    
    protected int getLookupIndex( long inIndex )
    {
        return mLookups.getInt(inIndex);
    }

    protected void resetLookupIndex( long inIndex )
    {
        mLookups.setInt(inIndex,(int)mValues.getSize( ));
    }

    protected void appendLookupIndex( )
    {
        mLookups.appendInt((int)mValues.getSize( ));
    }

    protected void deleteLookupIndex( long inIndex )
    {
        int theLookupIndex = mLookups.getInt(inIndex);
        // Deleting an already deleted slot throws.
        if ( theLookupIndex == kDeleted ) throw new RuntimeException("Remove deleted");
        mLookups.setInt(inIndex,kDeleted);
    }

    protected void trim( DataRAMStoreInterface inNewValues )
    {
        // inNewValues must hold exactly the live records, in index order.
        mValues = inNewValues;
        int n = 0;
        int theSize = (int)getSize( );
        // For example, lookups [3, -1, 0, 5] become [0, -1, 1, 2]; deleted slots keep kDeleted.
        for ( int i = 0; i < theSize; i ++ ) {
            if ( mLookups.getInt(i) != kDeleted ) {
                mLookups.setInt(i,n);
                n ++;
            }
        }
    }

    public abstract void trim( );

    //---------------------------------------

    public void clear( )
    {
        mLookups.clear( );
        mValues.clear( );
    }

    public void compact( )
    {
        // Trimming first means compact shrinks stores that no longer hold unreferenced records.
        trim( );
        mLookups.compact( );
        mValues.compact( );
    }

    //---------------------------------------

    public static String makeLookupsFilename( String inFilename )
    {
        return FileUtils.extendFilename(inFilename,kLookupsExtension);
    }

    //---------------------------------------

    public void store( String inFilename )
    {
        // Trim runs first so the saved lookups and values match and hold only live records.
        trim( );
        mLookups.store(makeLookupsFilename(inFilename));
        mValues.store(inFilename);
    }

    //---------------------------------------

}
