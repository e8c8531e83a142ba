package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;

/** Int, Record-based Mesh implementation
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links.
 * A Link is composed of an int array of fixed record size.
 */
public class IntRecordMeshStore extends IntMeshStoreCore {
  /**
   * Same store instance as the superclass's link store, kept with its concrete type.
   */
  private IntRecordRAMStore mLinks = null;
  public IntRecordMeshStore(int inRecordSize, long inInitialChainCapacity, long inInitialLinkCapacity) {
    this(new IntRecordRAMStore(inRecordSize, inInitialLinkCapacity), inInitialChainCapacity, inInitialLinkCapacity);
  }

  private IntRecordMeshStore(IntRecordRAMStore inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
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
    // E.g. 6 links of record size 3 give 18 ints.
    return mLinks.getSize() * mLinks.getRecordSize();
  }

  /** Get first link ints for given head pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    */
  public void getFirstLinkInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    long thePointer = getHeadPointerForChain(inChainIndex);
    if (thePointer != MeshStoreInterface.kNotFound) {
      // Unknown or empty chains leave ioInts untouched.
      mLinks.getInts(thePointer, ioInts, inIntDelta);
    }
  }
  /** Get last link ints for given tail pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    */
  public void getLastLinkInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    long thePointer = getTailPointerForChain(inChainIndex);
    if (thePointer != MeshStoreInterface.kNotFound) {
      mLinks.getInts(thePointer, ioInts, inIntDelta);
    }
  }

  /** Get chain ints for given head pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    * @return number of ints gotten
    */
  public int getChainInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    int theOffset = inIntDelta;
    int theRecordSize = mLinks.getRecordSize();
    for (long thePointer = getHeadPointerForChain(inChainIndex);
         thePointer != MeshStoreInterface.kNotFound;
         thePointer = getNextPointer(thePointer)) {
      mLinks.getInts(thePointer, ioInts, theOffset);
      // Fixed-size records, so the offset advances by the record size each link.
      theOffset += theRecordSize;
    }
    return theOffset - inIntDelta;
  }

  /** Append a link to a chain.
    * @param inChainIndex index of chain
    * @param inInts int array to append
    */
  public void appendInts(int inChainIndex, int[] inInts) {
    // Chain size grows by the record size regardless of the length of inInts.
    appendLink(inChainIndex, mLinks.getRecordSize());
    mLinks.appendInts(inInts);
  }
}
