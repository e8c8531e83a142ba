/*
 * Records each token occurrence as a four-int record (local token id, text number, char position,
 * context flags) in a RAM record store. merge replays the records in append order. It maps each
 * local token id through the corrected-id array, which must already hold TokenAccum's merged ids.
 * It passes the mapped id to a TokenOccrStorer with the source number and a token number taken
 * from the record's position.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TokenOccrStorer;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

public class TokenOccrAccum extends ChopAccum
{
    /**
     * These give each value's slot within a record; kIntRecordSize must equal the number of
     * fields.
     */
    static final int kIntRecordSize = 4;
    static final int kTokenIdField = 0;
    static final int kTextNField = 1;
    static final int kCharNField = 2;
    static final int kContextFlagsField = 3;
    
    private IntRecordRAMStore mTokenOccrRecs = null;
    private int[]             mTokenOccrBuffer = null;
    
    
    public TokenOccrAccum()
    {
        mTokenOccrRecs = new IntRecordRAMStore( kIntRecordSize, 16384L );
        mTokenOccrBuffer = new int[ kIntRecordSize ];
    }
    
    
    public void append( int inTokenId, int inTextN, int inCharN, int inContextFlags )
    {
        mTokenOccrBuffer[ kTokenIdField ] = inTokenId;
        mTokenOccrBuffer[ kTextNField ]   = inTextN;
        mTokenOccrBuffer[ kCharNField ]   = inCharN;
        mTokenOccrBuffer[ kContextFlagsField ] = inContextFlags;
        mTokenOccrRecs.appendInts( mTokenOccrBuffer );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inSourceN, int[] inCorrectedTokenIds )
    {
        TokenOccrStorer theTokenOccrStorer = (TokenOccrStorer)inChopStorer;
        
        int theNRecords = (int)( mTokenOccrRecs.getSize() );
        for( int i = 0; i < theNRecords; i++ )
        {
            mTokenOccrRecs.getInts( i, mTokenOccrBuffer, 0 );
            // The stored token id must be a valid index into inCorrectedTokenIds.
            int theTokenId = inCorrectedTokenIds[ mTokenOccrBuffer[ kTokenIdField ] ];
            int theSourceN      = inSourceN;
            int theTextN        = mTokenOccrBuffer[ kTextNField ];
            // The token number is the record's append position across the whole store, not within
            // one text. If text 0 holds 4 tokens, the first token of text 1 gets number 4.
            int theTokenN       = i;
            int theCharN        = mTokenOccrBuffer[ kCharNField ];
            int theContextFlags = mTokenOccrBuffer[ kContextFlagsField ];
            theTokenOccrStorer.merge( theTokenId, theSourceN, theTextN, theTokenN, theCharN, theContextFlags );
        }
    }


    @Override
    public void clear()
    {
        mTokenOccrRecs.clear();
    }


    @Override
    public void close()
    {
        mTokenOccrRecs.close();
    }


}
