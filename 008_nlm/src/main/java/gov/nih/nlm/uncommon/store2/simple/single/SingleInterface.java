package gov.nih.nlm.uncommon.store2.simple.single;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/** Marks a simple store opened for single-threaded access: one process or thread
  * reads it and may append to it; close writes the appends to disk.
  */
public interface SingleInterface extends StoreInterface {
}
