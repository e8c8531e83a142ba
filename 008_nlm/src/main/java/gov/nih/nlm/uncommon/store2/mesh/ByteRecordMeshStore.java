package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.record.ByteRecordRAMStore;

/** Byte, Record-based Mesh implementation
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links.
 * A Link is composed of a byte array of fixed record size.
 */
public class ByteRecordMeshStore extends ByteMeshStoreCore {
  /**
   * Same store instance as the superclass's link store, kept with its concrete type.
   */
  private ByteRecordRAMStore mLinks = null;
  public ByteRecordMeshStore(int inRecordSize, long inInitialChainCapacity, long inInitialLinkCapacity) {
    this(new ByteRecordRAMStore(inRecordSize, inInitialLinkCapacity), inInitialChainCapacity, inInitialLinkCapacity);
  }

  private ByteRecordMeshStore(ByteRecordRAMStore inLinks, long inInitialChainCapacity, long inInitialLinkCapacity) {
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
    // Every link is one fixed-size record, e.g. 10 links of 4 bytes give 40.
    return mLinks.getSize() * mLinks.getRecordSize();
  }

  /** Get first link bytes for given head pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    */
  public void getFirstLinkBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    long thePointer = getHeadPointerForChain(inChainIndex);
    if (thePointer != MeshStoreInterface.kNotFound) {
      // Unknown or empty chains leave ioBytes untouched, since there is no return value to signal
      // it.
      mLinks.getBytes(thePointer, ioBytes, inByteDelta);
    }
  }
  /** Get last link bytes for given tail pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    */
  public void getLastLinkBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    long thePointer = getTailPointerForChain(inChainIndex);
    if (thePointer != MeshStoreInterface.kNotFound) {
      mLinks.getBytes(thePointer, ioBytes, inByteDelta);
    }
  }

  /** Get chain bytes for given head pointer.
    * @param inChainIndex index of chain
    * @param ioBytes byte array to get bytes
    * @param inByteDelta offset into byte array
    * @return number of bytes gotten
    */
  public int getChainBytes(int inChainIndex, byte[] ioBytes, int inByteDelta) {
    // Each link adds exactly one record size, so the result is links times record size.
    int theOffset = inByteDelta;
    int theRecordSize = mLinks.getRecordSize();
    for (long thePointer = getHeadPointerForChain(inChainIndex);
         thePointer != MeshStoreInterface.kNotFound;
         thePointer = getNextPointer(thePointer)) {
      mLinks.getBytes(thePointer, ioBytes, theOffset);
      // Advances by the record size, not a returned count, because records are fixed length.
      theOffset += theRecordSize;
    }
    return theOffset - inByteDelta;
  }

  /** Append a link to a chain.
    * @param inChainIndex index of chain
    * @param inBytes byte array to append
    */
  public void appendBytes(int inChainIndex, byte[] inBytes) {
    // Chain size grows by the record size whatever the length of inBytes.
    appendLink(inChainIndex, mLinks.getRecordSize());
    mLinks.appendBytes(inBytes);
  }
}
