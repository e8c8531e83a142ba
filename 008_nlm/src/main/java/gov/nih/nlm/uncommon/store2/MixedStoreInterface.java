package gov.nih.nlm.uncommon.store2;

/**
 * A store backed by a file on disk; it adds file naming, compaction and persistence to the basic
 * store contract.
 */
public interface MixedStoreInterface extends StoreInterface {

  /**
   * Returns the filename for this store.
   *
   * @return filename for this store.
   */
  public String getFilename();

  /**
   * Get the number of open files
   *
   * @return	the number of open files
   */
  public int getNOpenFiles();

  /**
   * Compacts the used storage space to the minimum possible and stores it
   * to file.
   */
  public void compact();

  /**
   * Store the data table and/or key table if they have changed since they
   * were last read or saved.
   * If neither have changed, then this method will do nothing.
   */
  public void store();

  /**
   * Store and move to a new file.  This makes it possible to do things like
   * 'get' and 'put' operations on a file that will be stored to a new file
   * when its part done.
   *
   * @param inFilename is a new filename to store the table to.
   */
  public void moveAndStore(String inFilename);

  /**
   * Close the store and delete the files on disk.
   * After calling this method this store is invalid and unusable.
   */
  public void closeAndDelete();
}
