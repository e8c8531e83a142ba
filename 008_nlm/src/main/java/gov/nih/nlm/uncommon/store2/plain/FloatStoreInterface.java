package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * FloatStoreInterface defines a data store
 * of floats. Floats can be read, written, added to,
 * appended and truncated by absolute offset.
 */

public interface FloatStoreInterface 
 extends StoreInterface {

  // methods
  
  /**
   * Gets a float from the floatstorage. This method
   * must be resynchronized from a synchronized block.
   * It is not self-synchronizing.
   *
   * @param inOffset The offset of the float to get.
   * @return The float. 
   */
  
  public float getFloat (long inOffset);
  
  /**
   * Gets a bunch of floats from the floatstorage.
   * The start of the floats is an absolute offset
   * within the store. It is up to the caller to
   * ensure that the array is not modified while
   * this method is running. This is normally
   * done by copying into the float array passed
   * in, or by synchronizing on the store while
   * this method is performed.
   *
   * @param inOffset The offset of the starting float.
   * @param ioFloats The destination for the data.
   * @param inFloatDelta The offset within the float array.
   * @param inNFloats The number of floats.
   */
  
  public void getFloats (long inOffset, float[] ioFloats, int inFloatDelta, int inNFloats);
  
  /**
   * Gets a bunch of floats from the floatstorage.
   * The start of the floats is an absolute offset
   * within the store. This must be called within
   * a synchronized block on the interface
   * since a RAM change could occur while getting
   * the floats.
   *
   * @param inOffset The offset of the starting float.
   * @param inNFloats The number of floats to return.
   */
  
  public float[] getFloats (long inOffset, int inNFloats);
  
  /**
   * Returns the floats from the given offset within
   * the interface.
   * 
   * @param inOffset The start offset of the floats.
   * @param inNFloats The number of floats.
   * @return The RAM-based store of floats.
   */
  
  public FloatRAMStore getFloatRAMStore (long inOffset, long inNFloats);
  
  /**
   * Returns the floats store as a new FloatRAMStore.
   *
   * @return The RAM-based store of the float storage.
   */

  public FloatRAMStore getFloatRAMStore ();

  /**
   * Returns the entire set of floats in the
   * store.
   * 
   * @return An array with all the floats.
   */
  
  public float[] getAllFloats ();
  
  /**
   * Determines if the float store is equals to some
   * array of floats.
   */
  
  public boolean equalsFloats (
   long inOffset,
   float[] inFloats, int inFloatDelta, int inNFloats);
  
  /**
   * Determines if the float store is equals to some
   * array of floats.
   */
  
  public boolean equalsFloats (
   long inOffset,
   float[] inFloats);
  
  /**
   * Sets a float in the floatstorage. This method
   * must be resynchronized from a synchronized block.
   * It is not self-synchronizing.
   *
   * @param inOffset The offset of the float to get.
   * @param inFloat The floatto store. 
   */
  
  public void setFloat (long inOffset, float inFloat);
  
  /**
   * Sets a bunch of floats in the floatstorage.
   * The start of the floats is an absolute offset
   * within the store.
   *
   * @param inOffset The offset of the starting float.
   * @param inFloat The float value for all of the components. 
   * @param inNFloats The number of floats to be set.
   */
  
  public void setFloats (long inOffset, float inFloat, long inNFloats);
  
  /**
   * Sets a bunch of floats in the floatstorage.
   * The start of the floats is an absolute offset
   * within the store.
   *
   * @param inOffset The offset of the starting float.
   * @param inFloats The array of floats.
   * @param inFloatDelta The offset within the float array.
   * @param inNFloats The number of floats.
   */
  
  public void setFloats (long inOffset, float[] inFloats, int inFloatDelta, int inNFloats);
  
  /**
   * Sets a bunch of floats in the floatstorage.
   * The start of the floats is an absolute offset
   * within the store.
   * 
   * @param inOffset The offset of the starting float.
   * @param inFloats The array of floats.
   */
  
  public void setFloats (long inOffset, float[] inFloats);
  
  /**
   * Sets a bunch of floats in the floatstorage.
   * The start of the floats is an absolute offset
   * within the store.
   * 
   * @param inOffset The offset of the starting float.
   * @param inFloatStore The float store.
   */
  
  public void setFloatStore (long inOffset, FloatStoreInterface inFloatStore);
  
  /**
   * Resets all floats in the store to the given
   * value. The store will still have the same size
   * as before after this is performed.
   * 
   * @param inValue The new float value.
   */
  
  public void setAllFloats (float inValue);
  
  /**
   * Adds a value to the float at a specific float offset.
   * This method must be resynchronized from a synchronized block.
   * It is not self-synchronizing.
   *
   * @param inOffset The offset of the float to get.
   * @param inValue The float value to add. 
   */
  
  public void addToFloat (long inOffset, float inValue);
  
  /**
   * Adds a value to the floats. Equivalent to
   * addToFloat operations.
   * 
   * <pre>
   *   
   *   for (long i = 0;i < inNFloats;i++) {
   *     inFloatStorage.addToFloat (i, inValue);
   *   }
   * 
   * </pre>
   * 
   * @param inOffset The start offset of the floats.
   * @param inNFloats The number of floats.
   * @param inValue The value to add.
   */
  
  public void addToFloats (long inOffset, long inNFloats, float inValue);
    
  /**
   * Adds a value to all floats in the store.
   * Equivalent to addToFloats method.
   * 
   * @param inValue The value to add.
   */
  
  public void addToAllFloats (float inValue);
  
  /**
   * Truncates the floatstorage by a given number of floats.
   * It removes those floats from the end
   * of the storage.
   *
   * @param inNFloats The number of floats to remove.
   */
  
  public void truncateBy (long inNFloats);
  
  /**
   * Truncates the store so that the
   * number of floats stored is equal to the passed
   * size parameter.
   * 
   * @param inNFloats The new size for the float store.
   */
  
  public void truncateTo (long inNFloats);
    
  /**
   * Appends the given number of default float values
   * to the store. This has the same effect as doing the
   * same number of single gap appends.
   */
  
  public void appendGap (long inNFloats);
  
  /**
   * Appends a gap to the end of the float store.
   * This has the same effect as appendGap 1.
   */
  
  public void appendGap ();
  
  /**
   * Appends a float to the end of the float store.
   * 
   * @param inFloat The float to append.
   */
  
  public void appendFloat (float inFloat);
  
  /**
   * Appends a given number of floats to the end
   * of the float store.
   * 
   * @param inFloat The float to append.
   * @param inNCopies The copies of the float.
   */
  
  public void appendFloats (float inFloat, long inNCopies);
  
  /**
   * Appends a bunch of floats from the input array
   * to the the float storage.
   *
   * @param inFloats The array of floats.
   * @param inFloatDelta The offset within the float array.
   * @param inNFloats The number of floats to set.
   */

  public void appendFloats (float[] inFloats, int inFloatDelta, int inNFloats);
  
  /**
   * Appends an array of floats to the end of the
   * float store.
   * 
   * @param inFloats The array of floats to append.
   */
  
  public void appendFloats (float[] inFloats);
  
  /**
   * Appends a store of floats to the storage.
   * 
   * @param inFloatStore The floats.
   */
  
  public void appendFloatStore (FloatStoreInterface inFloatStore);
  
}
