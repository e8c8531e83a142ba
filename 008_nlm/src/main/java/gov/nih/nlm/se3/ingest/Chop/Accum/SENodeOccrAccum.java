/*
 * Records each node occurrence as a five-int record: local node id, text number, text count, char
 * position and char count. merge sends the records to an SENodeOccrStorer sorted by char position
 * rather than in append order. It maps each local node id through the corrected-id array, which
 * must already hold SENodeAccum's merged ids. The temporary sort index is closed at the end.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SENodeOccrStorer;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

public class SENodeOccrAccum extends ChopAccum
{
    /**
     * These give each value's slot within a record; kIntRecordSize must equal the number of
     * fields.
     */
    static final int kIntRecordSize = 5;
    static final int kNodeIdField = 0;
    static final int kTextNField = 1;
    static final int kNTextsField = 2;
    static final int kCharNField = 3;
    static final int kNCharsField = 4;
    
    private IntRecordRAMStore mNodeOccrRecs = null;
    private int[] mSENodeOccrBuffer = null;
    
    
    public SENodeOccrAccum()
    {
        mNodeOccrRecs = new IntRecordRAMStore( kIntRecordSize, 2048L );
        mSENodeOccrBuffer = new int[ kIntRecordSize ];
    }
    
    
    public void append( int inNodeId, int inTextN, int inNTexts, int inCharN, int inNChars )
    {
        mSENodeOccrBuffer[ kNodeIdField ]  = inNodeId;
        mSENodeOccrBuffer[ kTextNField  ]  = inTextN;
        mSENodeOccrBuffer[ kNTextsField ]  = inNTexts;
        mSENodeOccrBuffer[ kCharNField]    = inCharN;
        mSENodeOccrBuffer[ kNCharsField ]  = inNChars;
        mNodeOccrRecs.appendInts( mSENodeOccrBuffer );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inSourceN, int[] inCorrectedNodeIds )
    {
        SENodeOccrStorer theSENodeOccrStorer = (SENodeOccrStorer)inChopStorer;
        // records are merged in order of their char position
        IntRAMStore theSortedIndexes = mNodeOccrRecs.getSortMap( kCharNField, false );
        
        int theNRecords = (int)( mNodeOccrRecs.getSize() );
        for( int i = 0; i < theNRecords; i++ )
        {
            // Entry i of the sort map is the index of the i-th record by char position, so a
            // record appended late with a small char position is merged early.
            mNodeOccrRecs.getInts( theSortedIndexes.getInt( i ), mSENodeOccrBuffer, 0 );
            // The stored node id must be a valid index into inCorrectedNodeIds.
            int theNodeId  = inCorrectedNodeIds[ mSENodeOccrBuffer[ kNodeIdField   ] ];
            int theTextN   = mSENodeOccrBuffer[ kTextNField   ];
            int theNTexts  = mSENodeOccrBuffer[ kNTextsField  ];
            int theCharN   = mSENodeOccrBuffer[ kCharNField   ];
            int theNChars  = mSENodeOccrBuffer[ kNCharsField  ];
            theSENodeOccrStorer.merge( theNodeId, inSourceN, theTextN, theNTexts, theCharN, theNChars );
        }
        
        // The sort map is built fresh for each merge. Closing it releases that store, and the
        // record store itself is left untouched for clear.
        theSortedIndexes.close();
    }


    @Override
    public void clear()
    {
        mNodeOccrRecs.clear();
    }


    @Override
    public void close()
    {
        mNodeOccrRecs.close();
    }
    
}
