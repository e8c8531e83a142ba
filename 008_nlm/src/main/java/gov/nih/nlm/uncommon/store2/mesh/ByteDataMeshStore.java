package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;

/** Byte, Data-based Mesh implementation
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links.
 * A Link is composed of a byte array.
 */
public class ByteDataMeshStore extends ByteMeshStoreCore {
  /**
   * Typed handle on the same store passed to the superclass, kept so byte-specific calls need no
   * cast.
   */
  private ByteDataRAMStore mLinks = null;
  public ByteDataMeshStore(long inInitialChainCapacity, long inInitialLinkCapacity, long inInitialDataSize) {
    // Builds the link store first so the superclass and this class share the one instance.
    this(new ByteDataRAMStore(inInitialLinkCapacity, inInitialDataSize), inInitialChainCapacity, inInitialLinkCapacity);
  }

  private ByteDataMeshStore(ByteDataRAMStore inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
    super(inLinks, inInitialChainCapacity, inInitialLinkCapacity);
    mLinks = inLinks;
  }

  @Override
  public long getMemory() {
    // Adds one reference-sized field to whatever the core counts.
    long theMemory = super.getMemory() +
      8L; //mLinks
    return theMemory;
  }

  @Override
  public long getDataSize() {
    return mLinks.getDataSize();
  }

  /** Get first link bytes for given head pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    * @return number of bytes gotten
    */
  public int getFirstLinkBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    // Chain indexes past the last chain give kNotFound here, so unknown chains return -1 instead
    // of throwing.
    long thePointer = getHeadPointerForChain(inChainIndex);
    if (thePointer == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound;
    }
    // The pointer is a link index, which is also the record index in mLinks because every append
    // adds one link and one data record in step.
    return mLinks.getBytes(thePointer, ioBytes, inByteDelta);
  }
  /** Get last link bytes for given tail pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    * @return number of bytes gotten
    */
  public int getLastLinkBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    long thePointer = getTailPointerForChain(inChainIndex);
    if (thePointer == MeshStoreInterface.kNotFound) {
      return MeshStoreInterface.kNotFound;
    }
    return mLinks.getBytes(thePointer, ioBytes, inByteDelta);
  }

  /** Get chain bytes for given head pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    * @return number of bytes gotten
    */
  public int getChainBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    // Links are copied back to back; ioBytes must hold getChainSize bytes past inByteDelta.
    int theOffset = inByteDelta;
    for (long thePointer = getHeadPointerForChain(inChainIndex);
         thePointer != MeshStoreInterface.kNotFound;
         thePointer = getNextPointer(thePointer)) {
      int theNBytes = mLinks.getBytes(thePointer, ioBytes, theOffset);
      theOffset += theNBytes;
    }
    // Bytes written, so 0 for an empty or unknown chain.
    return theOffset - inByteDelta;
  }

  /** Append a link to a chain.
    * @param inChainIndex index of chain
    * @param inBytes byte array to append
    * @param inByteDelta offset into byte array
    * @param inNBytes number of bytes to append
    */
  public void appendBytes(int inChainIndex, byte[] inBytes, int inByteDelta, int inNBytes) {
    // Link bookkeeping must come first and be paired with exactly one data append, or link indexes
    // and data records drift apart.
    appendLink(inChainIndex, inNBytes);
    mLinks.appendBytes(inBytes, inByteDelta, inNBytes);
  }
  public void appendBytes(int inChainIndex, byte[] inBytes) {
    // Throws NullPointerException on a null array before any state changes.
    appendLink(inChainIndex, inBytes.length);
    mLinks.appendBytes(inBytes, 0, inBytes.length);
  }
}
