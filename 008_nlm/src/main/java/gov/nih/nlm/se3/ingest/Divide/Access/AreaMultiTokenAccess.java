/*
 * Gives read access to one free area's multi-token table, loaded fully into RAM from three
 * parallel stores: the UTF-8 strings, their hit counts and their doc counts. All three are read
 * with the same multi-token index, so entry i in one store lines up with entry i in the others.
 * Open with the constructor, read by index, then call close to release the stores.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class AreaMultiTokenAccess extends DivideAccess {
    //..............................................................................

    private           FreeArea        mFreeArea         = null;
    private           ByteDataRAMStore   mMultiTokens      = null;
    private           IntRAMStore     mHitCounts        = null;
    private           IntRAMStore     mDocCounts        = null;

    //==============================================================================

    public AreaMultiTokenAccess(String inDataDir, FreeArea inFreeArea) throws IOException {
        // The store directory is <dataDir>/Divide/AreaMultiToken/<areaId>, and all three files are
        // read from it.
        super(inDataDir, "AreaMultiToken" + kSlash + inFreeArea.getAreaId());
        mFreeArea = inFreeArea;
        mMultiTokens = ByteDataRAMStore.load(getStoreDir() + kSlash + "MultiTokenStrs.dat");
        mHitCounts = IntRAMStore.load(getStoreDir() + kSlash + "HitCountInts.dat");
        mDocCounts = IntRAMStore.load(getStoreDir() + kSlash + "DocCountInts.dat");
    }

    //==============================================================================

    public FreeArea getFreeArea() {return(mFreeArea);}
    /**
     * The count comes from the string store alone, and the count stores are read with the same
     * indexes.
     */
    public int getNMultiTokens() {return((int)mMultiTokens.getSize());}
    public String getMultiToken(int inMultiTokenDx) {return(mMultiTokens.getUTF8String(inMultiTokenDx));}
    public int getMultiToken(int inMultiTokenDx, byte[] ioBytes, int inByteDelta) {return(mMultiTokens.getBytes(inMultiTokenDx, ioBytes, inByteDelta));}
    public int getHitCount(int inMultiTokenDx) {return(mHitCounts.getInt(inMultiTokenDx));}
    public int getDocCount(int inMultiTokenDx) {return(mDocCounts.getInt(inMultiTokenDx));}

    //==============================================================================

    public void close() {
        mMultiTokens.close();
        mHitCounts.close();
        mDocCounts.close();
    }
    //..............................................................................
}
