package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

/** Int-based Mesh implementation
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links,
 * with each Link represented as an int.
 */
public class IntMeshStore extends IntMeshStoreCore {
  /**
   * When true, appendInt skips values already in the target chain.
   */
  private boolean mUnique = false;
  private IntRAMStore mLinks = null;
  public IntMeshStore(long inInitialChainCapacity, long inInitialLinkCapacity, boolean inUnique) {
    this(new IntRAMStore(inInitialLinkCapacity), inInitialChainCapacity, inInitialLinkCapacity, inUnique);
  }

  private IntMeshStore(IntRAMStore inLinks, long inInitialChainCapacity, long inInitialLinkCapacity, boolean inUnique) {
    super(inLinks, inInitialChainCapacity, inInitialLinkCapacity);
    mLinks = inLinks;
    mUnique = inUnique;
  }

  public IntMeshStore(IntDataRAMStore inDataStore) {
    // Link capacity is the total int count, since each int becomes its own link.
    this(new IntRAMStore(inDataStore.getDataSize()), inDataStore.getSize(), inDataStore.getDataSize(), false);
    int theNChains = (int)inDataStore.getSize();
    // Sized to the longest record, so every chain's ints fit.
    int[] theInts = new int[(int)inDataStore.getMaxNInts()];
    for (int i=0; i<theNChains; i++) {
      int theNInChain = inDataStore.getInts(i, theInts, 0);
      for (int j=0; j<theNInChain; j++) {
        // Chain i of the mesh mirrors record i of the data store, one link per int.
        appendInt(i, theInts[j]);
      }
    }
  }

  @Override
  public long getMemory() {
    long theMemory = super.getMemory() + 
      1L + //mUnique
      8L; //mLinks
    return theMemory;
  }

  @Override
  public long getDataSize() {
    // One int per link, so the data size equals the link count.
    return mLinks.getSize();
  }

  /** Get first link for given head pointer.
    * @param inChainIndex index of chain
    * @return value, or -1 if no link exists
    */
  public int getFirstLinkInt(int inChainIndex) {
    long thePointer = getHeadPointerForChain(inChainIndex);
    if (thePointer == MeshStoreInterface.kNotFound) {
      // -1 also collides with a stored value of -1, so callers cannot tell the two apart.
      return MeshStoreInterface.kNotFound;
    }
    return mLinks.getInt(thePointer);
  }
  /** Get last link for given tail pointer.
    * @param inChainIndex index of chain
    * @return value, or -1 if no link exists
    */
  public int getLastLinkInt(int inChainIndex) {
    long thePointer = getTailPointerForChain(inChainIndex);
    if (thePointer == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound;
    }
    return mLinks.getInt(thePointer);
  }
  /** Get chain ints for given head pointer.
    * @param inChainIndex index of chain
    * @param ioInts int array to get ints
    * @param inIntDelta offset into int array
    * @return number of ints gotten
    */
  public int getChainInts(int inChainIndex, int[] ioInts, int inIntDelta) {
    int theOffset = inIntDelta;
    for (long thePointer = getHeadPointerForChain(inChainIndex);
         thePointer != MeshStoreInterface.kNotFound;
         thePointer = getNextPointer(thePointer)) {
      ioInts[theOffset] = mLinks.getInt(thePointer);
      theOffset++;
      // Stops at the end of the array instead of overflowing, which may return fewer ints than the
      // chain holds.
      if (theOffset == ioInts.length) {
        break;
      }
    }
    return theOffset - inIntDelta;
  }
  /** Append a link to a chain.
    * @param inChainIndex index of chain
    * @param inLink link value
    */
  public boolean appendInt(int inChainIndex, int inLink) {
    boolean theFound = false;
    // Unique mode scans the whole chain, so each append costs time in proportion to the chain
    // length.
    if (mUnique) {
      for (long thePointer = getHeadPointerForChain(inChainIndex);
           thePointer != MeshStoreInterface.kNotFound;
           thePointer = getNextPointer(thePointer)) {
        int theLink = mLinks.getInt(thePointer);
        if (theLink == inLink) {
          theFound = true;
          break;
        }
      }
    }
    if (!theFound) {
      // Link size 1, so chain size counts the ints in the chain.
      appendLink(inChainIndex, 1);
      mLinks.appendInt(inLink);
    }
    return theFound; //true if not added because it was found (in unique mode)
  }
}
