package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/** Mesh interface 
 * Stores two kinds of things: Chains and Links.  A Chain is a linked list of Links.
 * Each chain is a record of head pointer, tail pointer and chain size.
 */
public interface MeshStoreInterface extends StoreInterface {
  /**
   * Shared sentinel for a missing pointer, end of chain and not-found results.
   */
  public static final int kNotFound = -1;

  //chain fields
  public static final int kChainRecordSize = 3;
  public static final int kHeadPointerField = 0;
  public static final int kTailPointerField = 1;
  public static final int kChainSizeField = 2;

}
