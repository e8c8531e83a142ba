/*
 * Collects the distinct tokens of one parse as UTF-8 byte strings in a RAM hash store and returns
 * a local id per token. getDoesTokenExist answers whether a token is already present without
 * adding it. merge walks ids 0 to getSize()-1, passes each token's bytes to a TokenStorer and
 * writes the returned datastore id into the caller's array. clear readies the store for reuse, and
 * close releases it.
 */
package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.se3.ingest.Chop.Store.TokenStorer;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

public class TokenAccum extends ChopAccum
{
    private ByteDataRAMHashStore mTokenStrs = null;
    private char[]               mTokenChars = null;
    private byte[]               mTokenBytes = null;
    
    
    public TokenAccum()
    {
        mTokenStrs = new ByteDataRAMHashStore( 2048L, 16384L );
        mTokenChars = new char[ 256 ];
        mTokenBytes = new byte[ 256 ];
   }
    
    
    /**
     * This is only a lookup: it leaves the ids and the size unchanged. It reuses mTokenBytes, so
     * it must not overlap other calls on this instance.
     */
    public boolean getDoesTokenExist( String inToken )
    {
        int theNBytes = Conversions.stringToUTF8Bytes( inToken, mTokenBytes, 0 );
        int theTokenId = (int)mTokenStrs.getIndex( mTokenBytes, 0, theNBytes );
        // A -1 from getIndex is read as the token being absent.
        return theTokenId != -1L;
    }
    
    
    public int append( String inToken )
    {
        int theLength = inToken.length();
        inToken.getChars( 0, theLength, mTokenChars, 0 );
        int theNBytes = Conversions.charsToUTF8Bytes( mTokenChars, 0, theLength, mTokenBytes, 0 );
        int theTokenId = (int)mTokenStrs.appendBytes( mTokenBytes, 0, theNBytes );
        // A -1 is taken to mean a newly added token at the last index. Any other value is the id
        // of the equal token already stored, so repeats share one id.
        if( theTokenId == -1L )
        {
            theTokenId = (int)( mTokenStrs.getSize() ) - 1;
        }
        
        return theTokenId;
    }
    

    public int getSize()
    {
        return (int)( mTokenStrs.getSize() );
    }
    
    
    @Override
    public void merge( ChopStorer inChopStorer, int inParam, int[] inCorrectedIds ) 
    {
        TokenStorer theTokenStorer = (TokenStorer)inChopStorer;
        int theSize = (int)mTokenStrs.getSize();
        // inCorrectedIds needs at least getSize() slots; slot i gets the datastore id for local
        // token i.
        for( int i = 0; i < theSize; i++ )
        {
            int theNBytes = mTokenStrs.getBytes( i, mTokenBytes, 0 );
            inCorrectedIds[ i ] = theTokenStorer.merge( mTokenBytes, theNBytes );
        }
    }


    @Override
    public void clear()
    {
        mTokenStrs.clear();
    }


    @Override
    public void close()
    {
        mTokenStrs.close();
    }
    
 
}
