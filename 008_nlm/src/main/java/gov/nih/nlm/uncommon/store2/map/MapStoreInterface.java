package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.store2.hash.HashStoreInterface;

/**
 * MapStoreInterface marks a hash store that maps keys to values.
 * 
 * @see HashStoreInterface
 * 
 **/
public interface MapStoreInterface extends HashStoreInterface {
}
