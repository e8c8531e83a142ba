/*
 * Collects the distinct texts of one parse as UTF-8 byte strings in a RAM hash store and returns a
 * local id per text. merge walks ids 0 to getSize()-1 and passes each text's bytes to a
 * TextStorer. It writes the returned datastore id into the caller's array at the local id. clear
 * readies the store for the next source, and close releases it.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TextStorer;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

public class TextAccum extends ChopAccum
{
    private ByteDataRAMHashStore mTextStrs = null;
    private byte[]               mTextBytes = null;
    
    
    public TextAccum()
    {
        mTextStrs = new ByteDataRAMHashStore( 1024L, 65536L );
        // Every encoded text is written into this buffer, which starts at 1024 bytes and grows as needed.
        mTextBytes = new byte[ 1024 ];
    }
    
    
    /**
     * Only the first inNTextChars chars of inTextChars are stored, so callers may pass a larger
     * reused array.
     */
    public int append( char[] inTextChars, int inNTextChars )
    {
        // UTF-8 needs at most 3 bytes per UTF-16 char.
        if( mTextBytes.length < 3 * inNTextChars )
            mTextBytes = new byte[ 3 * inNTextChars ];
        int theNBytes = Conversions.charsToUTF8Bytes( inTextChars, 0, inNTextChars, mTextBytes, 0 );
        int theTextId = (int)mTextStrs.appendBytes( mTextBytes, 0, theNBytes );
        // A -1 is taken to mean a newly added text at the last index. Any other value is the id of
        // an equal text already stored.
        if( theTextId == -1L )
            theTextId = (int)( mTextStrs.getSize() ) - 1;
        
        return theTextId;
    }
    

    public int getSize()
    {
        return (int)( mTextStrs.getSize() );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inParam, int[] inCorrectedIds ) 
    {
        TextStorer theTextStorer = (TextStorer)inChopStorer;
        int theSize = (int)mTextStrs.getSize();
        // inCorrectedIds needs at least getSize() slots. The byte buffer already fits every stored
        // text because each was encoded into it.
        for( int i = 0; i < theSize; i++ )
        {
            int theNBytes = mTextStrs.getBytes( i, mTextBytes, 0 );
            inCorrectedIds[ i ] = theTextStorer.merge( mTextBytes, theNBytes );
        }
    }


    @Override
    public void clear()
    {
        mTextStrs.clear();
    }


    @Override
    public void close()
    {
        mTextStrs.close();
    }

}
