/*
 * Gives read access to one exact area's text table, loaded into RAM as three stores that share one
 * index: the UTF-8 texts, their hit counts and their doc counts. The constructor loads everything,
 * the getters read by text index, and close releases the stores.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class AreaTextAccess extends DivideAccess {
    //..............................................................................

    private           ExactArea          mExactArea         = null;
    private           ByteDataRAMStore       mTexts         = null;
    private           IntRAMStore         mHitCounts         = null;
    private           IntRAMStore         mDocCounts         = null;

    //==============================================================================

    public AreaTextAccess(String inDataDir, ExactArea inExactArea, boolean inFromApply) throws IOException {
        // A true inFromApply selects a sibling directory whose name ends in "a", so area 3 reads
        // AreaText/3a rather than AreaText/3. The exact stream readers build the same suffix to
        // find SortOrderInts.dat here.
        super(inDataDir, "AreaText" + kSlash + inExactArea.getAreaId() + (inFromApply ? "a" : ""));
        mExactArea = inExactArea;
        mTexts = ByteDataRAMStore.load(getStoreDir() + kSlash + "TextStrs.dat");
        mHitCounts = IntRAMStore.load(getStoreDir() + kSlash + "HitCountInts.dat");
        mDocCounts = IntRAMStore.load(getStoreDir() + kSlash + "DocCountInts.dat");
    }

    //==============================================================================

    public ExactArea getExactArea() {return(mExactArea);}
    public int getNTexts() {return((int)mTexts.getSize());}
    public String getText(int inTextDx) throws IOException {return(mTexts.getUTF8String(inTextDx));}
    /**
     * Copies the text's bytes into ioBytes starting at inByteDelta and hands back whatever the
     * store's getBytes returns.
     */
    public int getToken(int inTextDx, byte[] ioBytes, int inByteDelta) {return(mTexts.getBytes(inTextDx, ioBytes, inByteDelta));}
    public int getHitCount(int inTextDx) {return(mHitCounts.getInt(inTextDx));}
    public int getDocCount(int inMultiTokenDx) {return(mDocCounts.getInt(inMultiTokenDx));}

    //==============================================================================

    public void close() {
        mTexts.close();
        mHitCounts.close();
        mDocCounts.close();
    }
    //..............................................................................
}
