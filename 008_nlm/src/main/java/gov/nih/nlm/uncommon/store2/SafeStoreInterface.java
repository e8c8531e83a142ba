package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;

/**
 * A store that groups changes into units that can be applied or rolled back, using separate
 * key-table and data-table files.
 */
public interface SafeStoreInterface extends StoreInterface {
  static final boolean kDebug = false;

  /**
   * Returns the filename for the key table for this store.
   *
   * @return filename for the key table for this store.
   */
  public String getFilename1();

  /**
   * Returns the filename for the data table for this store.
   *
   * @return filename for the data table for this store.
   */
  public String getFilename2();

  /**
   * Clear changes. Called to clear changes prior to beginning new changes.
   */
  public void clearChanges();

  /**
   * Make changes made between clearChanges and applyChanges permanent; data
   * is written to disk; record information from inKey is written to disk.
   */
  public void applyChanges(long inKey, boolean inForce);

  /**
   * Undo changes made between clearChanges and applyChanges.
   */
  public void rollbackChanges();

  /**
   * Takes snapshot of current state for rollback
   */
  public void takeSnapshot(String inBasePath, SafeStoreSnapshot inSnapshot);

  /**
   * Flags a complete change in operation on next call to clearChanges
   */
  public void setCompleteChange();

  /**
   * Flags a complete change in operation on next call to clearChanges
   */
  public void setCompleteChange(RAMStoreInterface inChangeCheck);

  /**
   * Was last change flagged complete change in operation?
   *
   * @return true if complete change flag set.
   */
  public boolean getIsCompleteChange();

  /**
   * Checks the consistency of the store's data and/or index.
   */
  public boolean sanityCheck(boolean inCheckData, boolean inCheckIndex);
}
