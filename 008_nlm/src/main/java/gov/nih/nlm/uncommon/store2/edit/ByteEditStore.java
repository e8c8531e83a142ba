/*
 * Makes byte records editable and deletable on top of an append-only byte data store. Each visible
 * index maps through the inherited lookup table either to a record in mValues or to kDeleted.
 * Reads follow the lookup and return -1 or null for deleted slots. A write of the same length
 * overwrites in place, while a write of a different length appends a fresh record and repoints the
 * lookup, leaving the old bytes unreferenced. Deletes and relocations set mDirty, and trim then
 * copies only the live records into a new store and renumbers the lookups.
 */
package gov.nih.nlm.uncommon.store2.edit;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

public class ByteEditStore extends EditStoreCore
{
    private ByteDataRAMStore mValues = null;
    private boolean mDirty = false;

    //---------------------------------------

    public ByteEditStore( int inInitialCapacity, long inInitialDataCapacity )
    {
        // The superclass constructor builds one identity lookup for each record already present in
        // the new value store.
        this(new ByteDataRAMStore(inInitialCapacity,inInitialDataCapacity));
        mValues = (ByteDataRAMStore)getValueStore( );
    }

    //---------------------------------------

    public ByteEditStore( ByteDataRAMStore inValues )
    {
        super(inValues);
        mValues = inValues;
    }

    //---------------------------------------

    private ByteEditStore( IntRAMStore inLookups, ByteDataRAMStore inValues )
    {
        // Used by load to pair stored lookups with stored values, without rebuilding identity
        // lookups.
        super(inLookups,inValues);
        mValues = inValues;
    }

    //---------------------------------------

    public long getMemory( )
    {
        long theMemory = super.getMemory( ) + 8 +   // mValues
            1;      // mDirty
        return theMemory;
    }

    //---------------------------------------

    public int getNBytes( int inIndex )
    {
        int theLookupIndex = getLookupIndex(inIndex);
        // -1 marks a deleted slot, since no record can have a negative length.
        if ( theLookupIndex == kDeleted ) return -1;
        return (int)mValues.getNBytes(theLookupIndex);
    }
    
    public int getBytes( int inIndex, byte[] ioBytes, int inByteDelta )
    {
        int theLookupIndex = getLookupIndex(inIndex);
        if ( theLookupIndex == kDeleted ) return -1;
        return mValues.getBytes(theLookupIndex,ioBytes,inByteDelta);
    }
    
    public byte[] getBytes( long inIndex )
    {
        int theLookupIndex = getLookupIndex(inIndex);
        if ( theLookupIndex == kDeleted ) return null;
        return mValues.getBytes(theLookupIndex);
    }

    public String getUTF8String( long inIndex )
    {
        int theLookupIndex = getLookupIndex(inIndex);
        if ( theLookupIndex == kDeleted ) return null;
        return mValues.getUTF8String(theLookupIndex);
    }

    public void setBytes( int inIndex, byte[] inBytes, int inByteDelta,
        int inNBytes )
    {
        int theLookupIndex = getLookupIndex(inIndex);
        if ( theLookupIndex == kDeleted ) throw new RuntimeException("Set deleted");
        // For example, a 5-byte record set to 5 new bytes is overwritten; set to 6 bytes, a new
        // record is appended and the lookup moved to it, while the old 5 bytes stay until trim.
        if ( mValues.getNBytes(theLookupIndex) == inNBytes ) {
            mValues.setBytes(theLookupIndex,inBytes,inByteDelta,inNBytes);
        } else {
            // This must run before appendBytes, because the lookup takes the value store's current
            // size, which is the number the appended record will receive.
            resetLookupIndex(inIndex);
            mValues.appendBytes(inBytes,inByteDelta,inNBytes);
            mDirty = true;
        }
    }

    public void setBytes( int inIndex, byte[] inBytes )
    {
        setBytes(inIndex,inBytes,0,inBytes.length);
    }

    public void setUTF8String( int inIndex, String inString )
    {
        // Sized at three bytes per char, the most UTF-8 needs for one UTF-16 unit.
        byte[] theBytes = ByteSlice.getByteBuffer(3 * inString.length( ));
        char[] theChars = CharSlice.getCharBuffer(inString.length( ));
        int theNBytes = Conversions.stringToUTF8Bytes(inString,theBytes,0,theChars);
        CharSlice.returnCharBuffer(theChars);
        setBytes(inIndex,theBytes,0,theNBytes);
        // The pooled byte buffer is handed back only after setBytes has used it.
        ByteSlice.returnByteBuffer(theBytes);
    }

    //---------------------------------------

    public void appendBytes( byte[] inBytes, int inByteDelta, int inNBytes )
    {
        // Same order as in setBytes: the lookup is added first, pointing at the number the next
        // value will get.
        appendLookupIndex( );
        mValues.appendBytes(inBytes,inByteDelta,inNBytes);
    }

    public void appendBytes( byte[] inBytes )
    {
        appendBytes(inBytes,0,inBytes.length);
    }

    public void appendUTF8String( String inString )
    {
        appendLookupIndex( );
        mValues.appendUTF8String(inString);
    }

    //---------------------------------------

    public void deleteBytes( int inIndex )
    {
        // Only the lookup is marked deleted; the bytes remain in mValues until trim.
        deleteLookupIndex(inIndex);
        mDirty = true;
    }

    //---------------------------------------

    public void trim( )
    {
        // A store with no deletes or relocations is left unchanged.
        if ( mDirty ) {
            int theSize = (int)getSize( );
            ByteDataRAMStore theOldValues = mValues;
            mValues = new ByteDataRAMStore(theSize,getDataSize( ));
            // A scratch buffer reused for every record; when a record is larger it is replaced
            // with twice the need plus one, for example 3001 bytes for a 1500-byte record.
            byte[] theBytes = new byte[1024];
            for ( int i = 0; i < theSize; i ++ ) {
                int theLookupIndex = getLookupIndex(i);
                if ( theLookupIndex != kDeleted ) {
                    int theNBytes = (int)theOldValues.getNBytes(theLookupIndex);
                    if ( theNBytes > theBytes.length ) {
                        theBytes = new byte[theNBytes * 2 + 1];
                    }
                    theOldValues.getBytes(theLookupIndex,theBytes,0);
                    mValues.appendBytes(theBytes,0,theNBytes);
                }
            }
            // Live records were appended in index order, so renumbering the live lookups 0, 1, 2
            // and onward in the same order matches them to the new store.
            super.trim(mValues);
            mDirty = false;
        }
    }

    //---------------------------------------

    public static ByteEditStore load( String inFilename )
    {
        // The lookups file name is derived from the values file name, matching the names written
        // by store.
        return new ByteEditStore(IntRAMStore.load(makeLookupsFilename(inFilename)),
            ByteDataRAMStore.load(inFilename));
    }

    //---------------------------------------

}
