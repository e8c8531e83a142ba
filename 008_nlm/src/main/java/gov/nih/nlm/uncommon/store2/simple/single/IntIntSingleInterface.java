package gov.nih.nlm.uncommon.store2.simple.single;

import java.util.Iterator;

/** Single-threaded access to a store of ints keyed by ints, allowing append.
  */
public interface IntIntSingleInterface extends SingleInterface {
   /** @return  The value of the key, or -1 when the key is not in the store */
   public int get(int inKey);

   /** Append a key and its value; a key already in the store throws.
     */
   public void append(int inKey, int inValue);

   /** @return  An iterator over the keys (Integers), in the order they were appended */
   public Iterator getKeyIterator();

   /** @return  An iterator over the values (Integers), in step with the keys */
   public Iterator getValueIterator();
}
