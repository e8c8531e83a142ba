package gov.nih.nlm.uncommon.store2.simple.multi;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/** Marks a simple store opened for shared, read-only access by several processes
  * or threads; it opens existing files only and cannot be appended to.
  */
public interface MultiInterface extends StoreInterface {
}
