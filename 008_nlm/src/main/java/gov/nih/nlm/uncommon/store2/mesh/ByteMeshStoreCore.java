/*
 * Adds byte-level export to the chain store: a subclass copies one chain's links back to back into
 * a caller array through getChainBytes, and the methods here build on that. Both bulk methods walk
 * chains in index order and reuse one pooled buffer, which they return when done.
 */
package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.StreamIO;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

import java.io.BufferedOutputStream;
import java.io.IOException;

/** Core Byte-based Mesh interface 
 */
public abstract class ByteMeshStoreCore extends MeshStoreCore {
  public ByteMeshStoreCore(RAMStoreInterface inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
    super(inLinks, inInitialChainCapacity, inInitialLinkCapacity);
  }

  abstract public int getChainBytes(int inChainIndex, byte[] ioBytes, int inByteDelta);

  public byte[] getChainBytes(int inChainIndex) {
    // The array length is the chain size recorded by appendLink, which is the sum of the link
    // sizes passed for that chain.
    byte[] theBytes = Allocate.newBytes(getChainSize(inChainIndex));
    getChainBytes(inChainIndex, theBytes, 0);
    return theBytes;
  }

  /** make a byte-data store of chain data
    * @return ByteDataRAMStore
    */
  public ByteDataRAMStore getByteData() {
    long theNChains = getNChains();
    // The new store gets one entry per chain, in chain order, so entry i holds chain i's
    // concatenated link data.
    ByteDataRAMStore theByteDataRAMStore = new ByteDataRAMStore(theNChains, getDataSize());
    // Requested for the largest chain size so that one buffer can hold any single chain in turn.
    byte[] theChainBytes = ByteSlice.getByteBuffer(getMaxChainSize());
    for (int i = 0; i < theNChains; i++) {
      int theLength = getChainBytes(i, theChainBytes, 0);
      theByteDataRAMStore.appendBytes(theChainBytes, 0, theLength);
    }
    ByteSlice.returnByteBuffer(theChainBytes);
    return theByteDataRAMStore;
  }

  /** Store chain of data to file.
    * @param inFilename filename
    */
  public void store(String inFilename) throws IOException {
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);
    // Gets nChains+1 entries: a leading 0, then the running end after each chain. For example,
    // chains of 3 and 5 bytes give 0, 3, 8, so chain i spans entries i and i+1. Entry width comes
    // from the total data size, with a floor of 2.
    VarLongRAMStore theVarLongRAMStore = new VarLongRAMStore(Math.max(2, Conversions.calcLongSize(getDataSize())),
                                                             getNChains()+1);
    byte[] theChainBytes = ByteSlice.getByteBuffer(getMaxChainSize());
    long theOffset = 0;
    theVarLongRAMStore.appendLong(theOffset);
    long theNChains = getNChains();
    for (int i = 0; i < theNChains; i++) {
      int theLength = getChainBytes(i, theChainBytes, 0);
      StreamIO.writeBytes(theChainBytes, 0, theLength, theStream);
      theOffset += theLength;
      theVarLongRAMStore.appendLong(theOffset);
    }
    ByteSlice.returnByteBuffer(theChainBytes);
    // The data file is flushed and closed before the offsets file, whose name is derived from the
    // same filename, is written.
    theStream.flush();
    theStream.close();
    theVarLongRAMStore.store(DataStoreCore.makeOffsetsFilename(inFilename));
    theVarLongRAMStore.close();
  }
}
