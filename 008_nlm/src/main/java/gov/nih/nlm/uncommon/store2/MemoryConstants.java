package gov.nih.nlm.uncommon.store2;

/**
 * Shared empty arrays, handed out where a store or a search has nothing to return, so that
 * callers never get null. They are shared: callers must not write into them. Also the sizes,
 * in bytes, that getMemory() counts for fields.
 */
public interface MemoryConstants {
  /** Memory of one reference field. */
  public static final long FIELDSIZE = 8L;
  /** Memory of one long field. */
  public static final long LONGSIZE = 8L;

  /**
   * These arrays are zero-length, so nothing can be stored in them; only the instance is shared.
   */
  public static final String[] kNoStrings = new String[0];
  public static final int[] kNoInts = new int[0];
  public static final double[] kNoDoubles = new double[0];
  public static final byte[] kNoBytes = new byte[0];
  public static final Object[] kNoObjects = new Object[0];
}
