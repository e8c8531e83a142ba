package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * <p>Common interface for <code>Data store</code> that keeps the following
 * two items:
 *    <ul>
 *      <li>"Plain" data storage that is one-dimensional and consists of
 *          one type, such as int, long, char, etc.</li>
 *      <li>A secondary offsets storage that separates the individual
 *          entries of the one-dimensional data storage into variable
 *          length pieces of data.</li>
 *    </ul>
 *    
 * It is inherently a two-dimensional storage mechanism with the first
 * dimension representing the number of independent data elements stored.
 * The second dimension is implicitly stored in the data by means of
 * keeping the offset numbers of the entries. For instance, to determine
 * the number of elements in entry number 2, one simply takes the difference
 * between the offset of entry 3 and the offset of entry 2:
 *    <code>offset3 - offset2 = number of elements in entry number 2</code>
 * Note the the offset storage must be generated every time a mutation
 * operation occurs to the data storage (for instance, appending new data
 * to the storage). For instance, before a new entry is appended, the offset
 * storage storage must be automtically extended by one to correspond to the
 * implicitly extended increment in the data storage and from then on this
 * offset storage must be reset to the new position to reflect the total
 * data storage for the new entry by means of a copy operation.
 * </p>
 *
 * <P>
 *  <B>Application rule:</B>
 *     If a <code>DataStore</code> is stored, it is possible to reload it
 *     in the future using the same directory and the same filename. For
 *     other applications, see the derived class for additional
 * information.
 * </P>
 *
 */
public interface DataStoreInterface
  extends StoreInterface
{    


  // Static constants:
  //

  /**
   * The extension for the filename used for the offsets of
   * this data store.
   */  
  
  String kOffsetsExtension = "Offs";

  // DataStoreInterface methods:
  //

  
  /**
   * Returns the size of the data beneath this store.
   *
   * @return The size of the data beneath this store.
   */  
  
  long getDataSize(
    );
  
  
}
