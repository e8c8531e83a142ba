/*
 * Gives read access to one free area's token table, loaded into RAM as three parallel stores
 * indexed by token index: UTF-8 token strings, hit counts and doc counts. Besides lookup by index,
 * it can search for a token's index by its text. Construct, read, then close.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class AreaTokenAccess extends DivideAccess {
    //..............................................................................

    private           FreeArea        mFreeArea         = null;
    private           ByteDataRAMStore   mTokens           = null;
    private           IntRAMStore     mHitCounts        = null;
    private           IntRAMStore     mDocCounts        = null;

    //==============================================================================

    public AreaTokenAccess(String inDataDir, FreeArea inFreeArea) throws IOException {
        // Reads from <dataDir>/Divide/AreaToken/<areaId>, the same directory in which the free
        // stream readers find SortOrderInts.dat.
        super(inDataDir, "AreaToken" + kSlash + inFreeArea.getAreaId());
        mFreeArea = inFreeArea;
        mTokens = ByteDataRAMStore.load(getStoreDir() + kSlash + "TokenStrs.dat");
        mHitCounts = IntRAMStore.load(getStoreDir() + kSlash + "HitCountInts.dat");
        mDocCounts = IntRAMStore.load(getStoreDir() + kSlash + "DocCountInts.dat");
    }

    //==============================================================================

    public FreeArea getFreeArea() {return(mFreeArea);}
    public int getNTokens() {return((int)mTokens.getSize());}
    public String getToken(int inTokenDx) {return(mTokens.getUTF8String(inTokenDx));}
    public int getToken(int inTokenDx, byte[] ioBytes, int inByteDelta) {return(mTokens.getBytes(inTokenDx, ioBytes, inByteDelta));}
    public int getHitCount(int inTokenDx) {return(mHitCounts.getInt(inTokenDx));}
    public int getDocCount(int inTokenDx) {return(mDocCounts.getInt(inTokenDx));}

    //==============================================================================

    public int findTokenDx(String inToken) {
        // Finds a token's index by a linear scan that compares the token's UTF-8 bytes against
        // each stored entry in index order. The first match wins, so duplicate entries give the
        // lowest index, and a token not in the table gives -1. The cost grows with the table size
        // on every call.
        byte[] theBytes = Conversions.stringToUTF8Bytes(inToken);
        int theNTokens = (int)mTokens.getSize();
        for (int i = 0; i < theNTokens; i++) {
            if (mTokens.equalsBytes(i, theBytes, 0, theBytes.length)) {
                return(i);
            }
        }
        return(-1);
    }

    //==============================================================================

    public void close() {
        mTokens.close();
        mHitCounts.close();
        mDocCounts.close();
    }
    //..............................................................................
}
