package gov.nih.nlm.uncommon.store2;

/**
 * Base contract for all stores; no method may be used after close().
 */
public interface StoreInterface extends MemoryInterface {
  /**
   * Close the store. After calling this method this store is invalid and
   * unusable.
   */
  public void close();

  /**
   * Returns the number of keys in this store, the number of entries in the
   * stores table.
   *
   * @return the number of keys in this store.
   */
  public long getSize();

}
