/*
 * Collects the distinct node paths of one parse, each with a type and an occurrence count.
 * mPathStrs holds the UTF-8 paths and mNodeRecs holds a (type, count) record at the same index.
 * append returns the local node id and either bumps the count of an existing path or adds a new
 * path and record. merge walks the ids in order and passes each path, the source id, the type and
 * the count to an SENodeStorer. It writes the returned datastore id into the caller's array. clear
 * and close act on both stores so they stay aligned.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.SENodeStorer;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

public class SENodeAccum extends ChopAccum
{
    static final int kIntRecordSize = 2;
    static final int kTypeField = 0;
    static final int kOccrCountField = 1;
    
    private ByteDataRAMHashStore mPathStrs = null;
    private IntRecordRAMStore mNodeRecs = null;
    /**
     * Scratch record shared by append and merge.
     */
    private int[] mSENodeBuffer = null;
    private char[] mPathChars = null;
    private byte[] mPathBytes = null;
    
    
    public SENodeAccum()
    {
        mPathStrs = new ByteDataRAMHashStore( 1024L, 65536L );
        mNodeRecs = new IntRecordRAMStore( kIntRecordSize, 1024L );
        mSENodeBuffer = new int[ kIntRecordSize ];
        mPathChars = new char[ 1024 ];
        mPathBytes = new byte[ 1024 ];
    }
    
    
    public int append( String inPath, int inType )
    {
        int theLength = inPath.length();
        inPath.getChars( 0, theLength, mPathChars, 0 );
        int theNBytes = Conversions.charsToUTF8Bytes( mPathChars, 0, theLength, mPathBytes, 0 );
        int theNodeId = (int)mPathStrs.appendBytes( mPathBytes, 0, theNBytes );
        // For example, append("x", 3) then append("x", 5) both return 0 and leave record {3, 2].
        // The first occurrence's type is kept, and later types only add to the count.
        if( theNodeId != -1L )
            mNodeRecs.addToIntN( theNodeId, kOccrCountField, 1 );
        else
        {
            // Appending the record only when the path is new keeps record index equal to path
            // index, which merge relies on.
            theNodeId = (int)( mPathStrs.getSize() ) - 1;
            mSENodeBuffer[ kTypeField ] = inType;
            mSENodeBuffer[ kOccrCountField ] = 1;
            mNodeRecs.appendInts( mSENodeBuffer );
        }

        return theNodeId;
    }
    

    public int getSize()
    {
        return (int)( mPathStrs.getSize() );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inSourceId, int[] inCorrectedIds )
    {
        SENodeStorer theSENodeStorer = (SENodeStorer)inChopStorer;
        int theSize = (int)mPathStrs.getSize();
        for( int i = 0; i < theSize; i++ )
        {
            int theNBytes = mPathStrs.getBytes( i, mPathBytes, 0 );
            // Record i is read in step with path i, which holds because both stores grow together
            // in append.
            mNodeRecs.getInts( i, mSENodeBuffer );
            int theType = mSENodeBuffer[ kTypeField     ];
            int theNOccrs = mSENodeBuffer[ kOccrCountField ];
            // inCorrectedIds needs at least getSize() slots; slot i gets the datastore id for
            // local node i.
            inCorrectedIds[ i ] = theSENodeStorer.merge( mPathBytes, theNBytes, inSourceId, theType, theNOccrs );
        }
    }


    @Override
    public void clear()
    {
        mPathStrs.clear();
        mNodeRecs.clear();
    }


    @Override
    public void close()
    {
        mPathStrs.close();
        mNodeRecs.close();
    }
    
}
