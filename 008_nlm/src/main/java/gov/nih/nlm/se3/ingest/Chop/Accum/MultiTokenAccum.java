/*
 * Collects the distinct multi-token strings of one parse as UTF-8 byte strings in a RAM hash store
 * and gives each a local id. append converts a string through reusable char and byte buffers and
 * returns its id. merge later walks ids 0 to getSize()-1 in order, hands each string's bytes to a
 * MultiTokenStorer and puts the returned datastore id into the caller's array at that local id.
 * clear empties the store for reuse after a merge, and close releases it.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.MultiTokenStorer;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

public class MultiTokenAccum extends ChopAccum
{
    private ByteDataRAMHashStore mMultiTokenStrs = null;
    private char[]               mMultiTokenChars = null;
    private byte[]               mMultiTokenBytes = null;
    

    public MultiTokenAccum()
    {
        mMultiTokenStrs = new ByteDataRAMHashStore( 1024L, 16384L );
        mMultiTokenChars = new char[ 256 ];
        mMultiTokenBytes = new byte[ 256 ];
    }
    
    
    public int append( String inMultiToken )
    {
        int theLength = inMultiToken.length();
        // The buffers only grow, so they stay sized for the longest string seen so far, including
        // after clear.
        if( theLength > mMultiTokenChars.length )
        {
            mMultiTokenChars = new char[ theLength ];
        }
        // UTF-8 needs at most 3 bytes per UTF-16 char, so a 10-char string reserves 30 bytes.
        if( theLength * 3 > mMultiTokenBytes.length )
        {
            mMultiTokenBytes = new byte[ theLength * 3 ];
        }
        inMultiToken.getChars( 0, theLength, mMultiTokenChars, 0 );
        int theNBytes = Conversions.charsToUTF8Bytes( mMultiTokenChars, 0, theLength, mMultiTokenBytes, 0 );
        int theMultiTokenId = (int)mMultiTokenStrs.appendBytes( mMultiTokenBytes, 0, theNBytes );
        // A -1 is taken to mean a newly added string, whose id is the last index (size minus one).
        // Any other value is the id of an equal string already stored, so duplicates share one id.
        if( theMultiTokenId == -1L )
        {
            theMultiTokenId = (int)( mMultiTokenStrs.getSize() ) - 1;
        }
        
        return theMultiTokenId;
    }
    

    public int getSize()
    {
        return (int)( mMultiTokenStrs.getSize() );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inParam, int[] inCorrectedIds ) 
    {
        MultiTokenStorer theMultiTokenStorer = (MultiTokenStorer)inChopStorer;
        int theSize = (int)mMultiTokenStrs.getSize();
        // inCorrectedIds needs at least getSize() slots. mMultiTokenBytes is large enough because
        // every stored string was encoded into it.
        for( int i = 0; i < theSize; i++ )
        {
            int theNBytes = mMultiTokenStrs.getBytes( i, mMultiTokenBytes, 0 );
            inCorrectedIds[ i ] = theMultiTokenStorer.merge( mMultiTokenBytes, theNBytes );
        }
    }


    @Override
    public void clear()
    {
        mMultiTokenStrs.clear();
    }


    @Override
    public void close()
    {
        mMultiTokenStrs.close();
    }

}
