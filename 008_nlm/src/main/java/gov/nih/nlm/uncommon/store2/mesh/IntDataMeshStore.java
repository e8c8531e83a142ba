package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;

/** Int, Data-based Mesh implementation
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links.
 * A Link is composed of an int array.
 */
public class IntDataMeshStore extends IntMeshStoreCore {
  /**
   * Same store instance as the superclass's link store, kept with its concrete type.
   */
  private IntDataRAMStore mLinks = null;
  public IntDataMeshStore(long inInitialChainCapacity, long inInitialLinkCapacity, long inInitialDataSize) {
    this(new IntDataRAMStore(inInitialLinkCapacity, inInitialDataSize), inInitialChainCapacity, inInitialLinkCapacity);
  }

  private IntDataMeshStore(IntDataRAMStore inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
    super(inLinks, inInitialChainCapacity, inInitialLinkCapacity);
    mLinks = inLinks;
  }

  @Override
  public long getMemory() {
    long theMemory = super.getMemory() +
      8L; //mLinks
    return theMemory;
  }

  @Override
  public long getDataSize() {
    return mLinks.getDataSize();
  }

  /** Get first link ints for given head pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    * @return number of ints gotten
    */
  public int getFirstLinkInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    long thePointer = getHeadPointerForChain(inChainIndex);
    // Returns -1 both for a chain index past the end and for a chain with no links.
    if (thePointer == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound;
    }
    // Link index equals data record index, because appends add one of each together.
    return mLinks.getInts(thePointer, ioInts, inIntDelta);
  }
  /** Get last link ints for given tail pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    * @return number of ints gotten
    */
  public int getLastLinkInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    long thePointer = getTailPointerForChain(inChainIndex);
    if (thePointer == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound;
    }
    return mLinks.getInts(thePointer, ioInts, inIntDelta);
  }

  /** Get chain ints for given head pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    * @return number of ints gotten
    */
  public int getChainInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    // Links are copied back to back; ioInts must hold getChainSize ints past inIntDelta.
    int theOffset = inIntDelta;
    for (long thePointer = getHeadPointerForChain(inChainIndex);
         thePointer != MeshStoreInterface.kNotFound;
         thePointer = getNextPointer(thePointer)) {
      int theNInts = mLinks.getInts(thePointer, ioInts, theOffset);
      theOffset += theNInts;
    }
    // Ints written, 0 for an empty or unknown chain.
    return theOffset - inIntDelta;
  }

  /** Append a link to a chain.
    * @param inChainIndex index of chain
    * @param inInts int array to append
    * @param inIntDelta offset into int array
    * @param inNInts number of ints to append
    */
  public void appendInts(int inChainIndex, int[] inInts, int inIntDelta, int inNInts) {
    // Link bookkeeping first, then exactly one data record, keeping link and record indexes equal.
    appendLink(inChainIndex, inNInts);
    mLinks.appendInts(inInts, inIntDelta, inNInts);
  }
  public void appendInts(int inChainIndex, int[] inInts) {
    appendLink(inChainIndex, inInts.length);
    mLinks.appendInts(inInts, 0, inInts.length);
  }
}
