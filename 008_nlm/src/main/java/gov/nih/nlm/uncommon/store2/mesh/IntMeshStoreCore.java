/*
 * Adds int-level export to the chain store: a subclass copies one chain's links back to back into
 * a caller array through getChainInts, and these methods build on it. Bulk methods go through
 * chains in index order with one pooled buffer.
 */
package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StreamIO;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;

import java.io.BufferedOutputStream;
import java.io.IOException;

/** Core Int-based Mesh interface 
 */
public abstract class IntMeshStoreCore extends MeshStoreCore {
  public IntMeshStoreCore(RAMStoreInterface inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
    super(inLinks, inInitialChainCapacity, inInitialLinkCapacity);
  }

  abstract public int getChainInts(int inChainIndex, int[] ioInts, int inIntDelta);

  public int[] getChainInts(int inChainIndex) {
    // The length is the recorded chain size, which is the sum of the link sizes passed to
    // appendLink for that chain.
    int[] theInts = Allocate.newInts(getChainSize(inChainIndex));
    getChainInts(inChainIndex, theInts, 0);
    return theInts;
  }

  /** make a int-data store of chain data
    * @return IntDataRAMStore
    */
  public IntDataRAMStore getIntData() {
    long theNChains = getNChains();
    // Entry i of the result holds chain i's ints, one entry per chain, so chain indexes are
    // preserved.
    IntDataRAMStore theIntDataRAMStore = new IntDataRAMStore(theNChains, getDataSize());
    // Requested for the largest chain size so the same buffer can take each chain in turn.
    int[] theChainInts = IntSlice.getIntBuffer(getMaxChainSize());
    for (int i = 0; i < theNChains; i++) {
      int theLength = getChainInts(i, theChainInts, 0);
      theIntDataRAMStore.appendInts(theChainInts, 0, theLength);
    }
    IntSlice.returnIntBuffer(theChainInts);
    return theIntDataRAMStore;
  }

  /** Store chain of data to file.
    * @param inFilename filename
    */
  public void store(String inFilename) throws IOException {
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);
    // Holds nChains+1 offsets counted in ints, not bytes: 0 first, then the running end after each
    // chain. For example, chains of 2 and 4 ints give 0, 2, 6.
    VarLongRAMStore theVarLongRAMStore = new VarLongRAMStore(Math.max(2, Conversions.calcLongSize(getDataSize())),
                                                             getNChains()+1);
    int[] theChainInts = IntSlice.getIntBuffer(getMaxChainSize());
    long theOffset = 0;
    theVarLongRAMStore.appendLong(theOffset);
    long theNChains = getNChains();
    for (int i = 0; i < theNChains; i++) {
      int theLength = getChainInts(i, theChainInts, 0);
      StreamIO.writeInts(theChainInts, 0, theLength, theStream);
      theOffset += theLength;
      theVarLongRAMStore.appendLong(theOffset);
    }
    IntSlice.returnIntBuffer(theChainInts);
    theStream.flush();
    // The data stream is closed before the offsets file, named from the same filename, is stored.
    theStream.close();
    theVarLongRAMStore.store(DataStoreCore.makeOffsetsFilename(inFilename));
    theVarLongRAMStore.close();
  }
}
