/*
 * Loads the exact-area chain data, one int list per area id, from
 * <dataDir>/ExactMissing/ChainData.dat. It answers, for each area, how many ints the list holds
 * and what they are. Close releases the store.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;

import java.io.IOException;

public class ExactMissingStreamAccess extends FileUtils {
    //..............................................................................

    private           IntDataMixedStore         mChainData     = null;

    //==============================================================================

    public ExactMissingStreamAccess(String inDataDir) throws IOException {
        // The path sits directly under the data directory, not under Divide.
        mChainData = IntDataMixedStore.load(inDataDir + kSlash + "ExactMissing" + kSlash + "ChainData.dat");
    }

    //==============================================================================

    public int getNMissingForArea(ExactArea inExactArea) throws IOException {
        int theAreaId = inExactArea.getAreaId();
        // An area id at or past the store size has no entry. It gets 0 here and the shared empty
        // array kNoInts from getMissingChainForArea, not an exception.
        return(theAreaId < mChainData.getSize() ? (int)mChainData.getNInts(theAreaId) : 0);
    }

    //==============================================================================

    public int[] getMissingChainForArea(ExactArea inExactArea) throws IOException {
        int theAreaId = inExactArea.getAreaId();
        return(theAreaId < mChainData.getSize() ? mChainData.getInts(theAreaId) : kNoInts);
    }

    //==============================================================================

    public void close() {
        mChainData.close();
    }
    //..............................................................................
}
