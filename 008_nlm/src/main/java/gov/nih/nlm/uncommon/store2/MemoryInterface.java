package gov.nih.nlm.uncommon.store2;

/**
 * Memory-usage contract shared by every store interface in this package.
 */
public interface MemoryInterface extends MemoryConstants {
  /**
   * Returns the memory (RAM) usage of this store, including memory used for
   * RAM caches etc.
   *
   * @return memory usage in bytes.
   */
  public long getMemory();
}
