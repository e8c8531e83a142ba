package gov.nih.nlm.uncommon.util.pool;

/**
 *   An object that can be pooled.
 */
public interface PoolObjectInterface {
  /**
   *   Return true if the object can be recycled.
   */
  public boolean canRecycle();

  /**
   *   Open.
   */
  public void open() throws Exception;

  /**
   *   Close.
   */
  public void close();

  /**
   *   Check that the object is still usable.
   */
  public boolean check();
}
