package gov.nih.nlm.uncommon.store2.hash;

/**
 * An interface for all single integer stores.
 *
 */
public interface IntHashStoreInterface extends HashStoreInterface
{
	/**
	 * Get the integer at inIndex
	 * @param inIndex the index of the integer
	 * @return the integer at inIndex
	 */
	int getInt(long inIndex);
	
	 /**
     * Get all the ints stored.
     * @return an array of all the ints
     */
    int[] getAllInts();
    
    /**
     * Determine the index at which a given int is stored. This is an
     * expected O(1) operation.
     * @param inInt the int whose index we desire
     * @return the index at which inInt is stored, or -1 if it is not stored
     * @see #getInt
     */    
    long getIndex(int inInt);

    /**
     * Add an int to the store.
     * This is an expected O(1) operation. 
     * @param inInt the int that should be added.
     * @return the position of inInt if it was already stored, otherwise -1
     * @see #getIndex
     */    
    long appendInt(int inInt);

}
