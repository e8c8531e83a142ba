/*
 * Records each text occurrence as a three-int record (local text id, char position, char count) in
 * a RAM record store. merge replays them in append order. It maps each local text id through the
 * corrected-id array and passes it to a TextOccrStorer with the source number and a text number
 * taken from the record's position. That array must already hold TextAccum's merged ids.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TextOccrStorer;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

public class TextOccrAccum extends ChopAccum
{

    /**
     * These give each value's slot within a record; kIntRecordSize must equal the number of
     * fields.
     */
    static final int kIntRecordSize = 3;
    static final int kTextIdField = 0;
    static final int kCharNField = 1;
    static final int kNCharsField = 2;
    
    private IntRecordRAMStore mTextOccrRecs = null;
    private int[]             mTextOccrBuffer = null;
    
    
    public TextOccrAccum()
    {
        mTextOccrRecs = new IntRecordRAMStore( kIntRecordSize, 2048L );
        mTextOccrBuffer = new int[ kIntRecordSize ];
    }
    
    
    public void append( int inTextId, int inCharN, int inNChars )
    {
        mTextOccrBuffer[ kTextIdField  ]  = inTextId;
        mTextOccrBuffer[ kCharNField]     = inCharN;
        mTextOccrBuffer[ kNCharsField ]   = inNChars;
        mTextOccrRecs.appendInts( mTextOccrBuffer );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inSourceN, int[] inCorrectedTextIds )
    {
        TextOccrStorer theTextOccrStorer = (TextOccrStorer)inChopStorer;
        
        int theNRecords = (int)( mTextOccrRecs.getSize() );
        for( int i = 0; i < theNRecords; i++ )
        {
            mTextOccrRecs.getInts( i, mTextOccrBuffer, 0 );
            // The stored text id must be a valid index into inCorrectedTextIds.
            int theTextId  = inCorrectedTextIds[ mTextOccrBuffer[ kTextIdField   ] ];
            int theSourceN = inSourceN;
            // The text number is the append position, so the first occurrence appended becomes
            // text 0 and the third becomes text 2. Append order therefore sets text numbering
            // within a source.
            int theTextN   = i;
            int theCharN   = mTextOccrBuffer[ kCharNField   ];
            int theNChars  = mTextOccrBuffer[ kNCharsField  ];
            theTextOccrStorer.merge( theTextId, theSourceN, theTextN, theCharN, theNChars );
        }
    }


    @Override
    public void clear()
    {
        mTextOccrRecs.clear();
    }


    @Override
    public void close()
    {
        mTextOccrRecs.close();
    }
    
}
