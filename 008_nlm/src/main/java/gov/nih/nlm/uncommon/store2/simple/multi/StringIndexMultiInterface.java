package gov.nih.nlm.uncommon.store2.simple.multi;

import java.util.Iterator;

/** Shared, read-only access to a store of string keys, each at the index it was appended at.
  */
public interface StringIndexMultiInterface extends MultiInterface {
   /** @return  The index of the key, or -1 when the key is not in the store */
   public long get(String inKey);

   /** @return  An iterator over the keys (Strings), in index order */
   public Iterator getKeyIterator();
}
