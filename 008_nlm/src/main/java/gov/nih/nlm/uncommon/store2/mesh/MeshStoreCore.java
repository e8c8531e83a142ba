/*
 * Keeps many singly linked lists, called chains, over one append-only link store. Each chain is a
 * record in mChains of head link, tail link and summed size. mPointers holds, per link index, the
 * forward distance to the next link in the same chain, or kNotFound at a chain's end. Subclasses
 * call appendLink and then append that link's data to mLinks, keeping index i of both stores in
 * step.
 */
package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.record.LongRecordRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/** Core Mesh interface 
 */
public abstract class MeshStoreCore implements MeshStoreInterface {
  /**
   * Record for a chain with no links: no head, no tail and size zero.
   */
  private static final long[] kEmptyChain = {kNotFound, kNotFound, 0};
  private RAMStoreInterface mLinks = null; 
  private LongRecordRAMStore mChains = null; 
  private VarLongRAMStore mPointers = null; 
  private long mMaxChainSize = 0; //largest chain size (sum of link sizes)

  public MeshStoreCore(RAMStoreInterface inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
    mLinks = inLinks;
    mChains = new LongRecordRAMStore(MeshStoreInterface.kChainRecordSize, inInitialChainCapacity);
    mPointers = new VarLongRAMStore(Math.max(2, Conversions.calcLongSize(inInitialLinkCapacity)), inInitialLinkCapacity);
  }

  /**
   * Each field is checked and then nulled, so a second call does nothing.
   */
  public void close() {
    if (mLinks != null) {
      mLinks.close();
      mLinks = null;
    }
    if (mChains != null) {
      mChains.close();
      mChains = null;
    }
    if (mPointers != null) {
      mPointers.close();
      mPointers = null;
    }
  }

  public long getSize() {
    return mChains.getSize();
  }

  abstract public long getDataSize();

  public long getMemory() {
    // Four 8-byte field slots: three store references plus mMaxChainSize.
    long theFieldMemory = 32; //mLinks - mPointers
    long theMemory =
      Allocate.getObjectMemory(theFieldMemory) +
      mLinks.getMemory() +
      mChains.getMemory() +
      mPointers.getMemory();
    return theMemory;
  }

  public long getNLinks() {
    return mLinks.getSize();
  }

  public long getNChains() {
    return mChains.getSize();
  }

  protected long getHeadPointerForChain(int inChainIndex) {
    // An index at or past the chain count reports no chain instead of reading beyond mChains.
    if (inChainIndex >= getNChains()) {
      return MeshStoreInterface.kNotFound; //not found
    }
    return mChains.getLongN(inChainIndex, MeshStoreInterface.kHeadPointerField);
  }
  protected long getTailPointerForChain(int inChainIndex) {
    if (inChainIndex >= getNChains()) {
      return MeshStoreInterface.kNotFound; //not found
    }
    return mChains.getLongN(inChainIndex, MeshStoreInterface.kTailPointerField);
  }
  protected long getNextPointer(long inPointer) {
    // Links hold a delta, not an absolute index. If a chain's links sit at 2 and 7, entry 2 holds
    // 5 (2 + 5 = 7) and entry 7 holds kNotFound.
    long theDelta = mPointers.getLong(inPointer);
    if (theDelta == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound; //end of list
    }
    return inPointer + theDelta;
  }
  public long getChainSize(int inChainIndex) {
    if (inChainIndex >= getNChains()) {
      return 0; //not found
    }
    return mChains.getLongN(inChainIndex, MeshStoreInterface.kChainSizeField);
  }
  public long getMaxChainSize() {
    return mMaxChainSize;
  }

  public void appendLink(long inChainIndex, int inLinkSize) {
    //add chain if it doesn't exist and needs to
    while (inChainIndex >= getNChains()) {
      mChains.appendLongs(kEmptyChain); //create empty chain(s)
    }
    // Read before the append, so it equals the position of the entry appended next.
    long theLinkIndex = mPointers.getSize();
    mPointers.appendLong(MeshStoreInterface.kNotFound); //new link doesn't point anywhere
    long theHeadPointer = mChains.getLongN(inChainIndex, MeshStoreInterface.kHeadPointerField);
    if (theHeadPointer == MeshStoreInterface.kNotFound) {  //chain doesn't have a head, make it this one
      mChains.setLongN(inChainIndex, MeshStoreInterface.kHeadPointerField, theLinkIndex);
    }
    //increase chain size by new link size
    long theChainSize = mChains.getLongN(inChainIndex, MeshStoreInterface.kChainSizeField) + inLinkSize;
    mChains.setLongN(inChainIndex, MeshStoreInterface.kChainSizeField, theChainSize);
    // Only grows until clear, and the bulk readers size their one shared buffer from it.
    mMaxChainSize = Math.max(mMaxChainSize, theChainSize);
    //point the tail to this new link
    long theTailPointer = mChains.getLongN(inChainIndex, MeshStoreInterface.kTailPointerField);
    if (theTailPointer != MeshStoreInterface.kNotFound) {
      // The old tail's entry turns from kNotFound into the positive gap to the new link. A chain's
      // first link has no old tail, so only its head and tail are set.
      mPointers.setLong(theTailPointer, theLinkIndex - theTailPointer); //point tail pointer to new link
    }
    mChains.setLongN(inChainIndex, MeshStoreInterface.kTailPointerField, theLinkIndex); //point tail to this link
  }

  public void clear() {
    mLinks.clear();
    mChains.clear();
    mPointers.clear();
    // Reset so getMaxChainSize does not report a size from before the clear.
    mMaxChainSize = 0;
  }
}
