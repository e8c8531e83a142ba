/*
 * Records each multi-token occurrence as a three-int record (local multi-token id, text number,
 * context flags) in a RAM record store. merge replays the records in append order. It swaps each
 * local id for its datastore id through the corrected-id array and passes it, with the source
 * number, to a MultiTokenOccrStorer. Because of that lookup, the array must already be filled by
 * the merge of the accumulator that issued the ids.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.MultiTokenOccrStorer;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

public class MultiTokenOccrAccum extends ChopAccum
{
    /**
     * These give each value's slot within a record; kIntRecordSize must equal the number of
     * fields.
     */
    static final int kIntRecordSize = 3;
    static final int kMultiTokenIdField = 0;
    static final int kTextNField = 1;
    static final int kContextFlagsField = 2;
    
    private IntRecordRAMStore mMultiTokenOccrRecs = null;
    /**
     * One scratch record is shared by append and merge, so calls on the same instance must not
     * overlap.
     */
    private int[]             mMultiTokenOccrBuffer = null;
    
    
    public MultiTokenOccrAccum()
    {
        mMultiTokenOccrRecs = new IntRecordRAMStore( kIntRecordSize, 1024L );
        mMultiTokenOccrBuffer = new int[ kIntRecordSize ];
    }
    
    
    public void append( int inMultiTokenId, int inTextN, int inContextFlags )
    {
        mMultiTokenOccrBuffer[ kMultiTokenIdField ] = inMultiTokenId;
        mMultiTokenOccrBuffer[ kTextNField ]        = inTextN;
        mMultiTokenOccrBuffer[ kContextFlagsField ] = inContextFlags;
        mMultiTokenOccrRecs.appendInts( mMultiTokenOccrBuffer );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inSourceN, int[] inCorrectedMultiTokenIds )
    {
        MultiTokenOccrStorer theMultiTokenOccrStorer = (MultiTokenOccrStorer)inChopStorer;
        int theNRecords = (int)( mMultiTokenOccrRecs.getSize() );
        for( int i = 0; i < theNRecords; i++ )
        {
            mMultiTokenOccrRecs.getInts( i, mMultiTokenOccrBuffer, 0 );
            // Every stored multi-token id must be a valid index into inCorrectedMultiTokenIds, or
            // this lookup fails.
            int theMultiTokenId = inCorrectedMultiTokenIds[ mMultiTokenOccrBuffer[ kMultiTokenIdField ] ];
            int theTextN        = mMultiTokenOccrBuffer[ kTextNField ];
            int theContextFlags = mMultiTokenOccrBuffer[ kContextFlagsField ];
            theMultiTokenOccrStorer.merge( theMultiTokenId, inSourceN, theTextN, theContextFlags );
        }
    }

    
    @Override
    public void clear() 
    {
        mMultiTokenOccrRecs.clear();
    }

   
    @Override
    public void close() 
    {
        mMultiTokenOccrRecs.close();
    }

}
