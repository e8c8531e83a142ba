/*
 * Loads the free-area chain data, one int list per area id, from
 * <dataDir>/FreeMissing/ChainData.dat. It answers, for each area, how many ints the list holds and
 * what they are. Close releases the store.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;

import java.io.IOException;

public class FreeMissingStreamAccess extends FileUtils {
    //..............................................................................

    private           IntDataMixedStore         mChainData     = null;

    //==============================================================================

    public FreeMissingStreamAccess(String inDataDir) throws IOException {
        // The file sits directly under the data directory, not under Divide.
        mChainData = IntDataMixedStore.load(inDataDir + kSlash + "FreeMissing" + kSlash + "ChainData.dat");
    }

    //==============================================================================

    public int getNMissingForArea(FreeArea inFreeArea) throws IOException {
        int theAreaId = inFreeArea.getAreaId();
        return(theAreaId < mChainData.getSize() ? (int)mChainData.getNInts(theAreaId) : 0);
    }

    //==============================================================================

    public int[] getMissingChainForArea(FreeArea inFreeArea) throws IOException {
        int theAreaId = inFreeArea.getAreaId();
        // An area id at or past the store size has no entry. It yields the shared empty array
        // kNoInts here and 0 from getNMissingForArea.
        return(theAreaId < mChainData.getSize() ? mChainData.getInts(theAreaId) : kNoInts);
    }

    //==============================================================================

    public void close() {
        mChainData.close();
    }
    //..............................................................................
}
