package gov.nih.nlm.uncommon.store2.simple.multi;

import java.util.Iterator;

/** Shared, read-only access to a store of ints keyed by strings.
  */
public interface StringIntMultiInterface extends MultiInterface {
   /** @return  The value of the key, or -1 when the key is not in the store */
   public int get(String inKey);

   /** @return  An iterator over the keys (Strings), in the order they were appended */
   public Iterator getKeyIterator();

   /** @return  An iterator over the values (Integers), in step with the keys */
   public Iterator getValueIterator();
}
