package gov.nih.nlm.uncommon.store2;

/**
 * A store held in RAM; it is persisted only when store(String) is called with a filename prefix.
 */
public interface RAMStoreInterface extends StoreInterface {
  /**
   * Removes all entries from the key-value store.  Note that this
   * does not give back any memory.  Executing
   * <code>clear(); compact();</code> would
   * free most of the memory.
   *
   * @see #compact
   */
  public void clear();

  /**
   * Compacts the used storage space to the minimum possible.
   */
  public void compact();

  /**
   * Store the data table and key table with <code>inFilename</code> as prefix.
   */
  public void store(String inFilename);
}
