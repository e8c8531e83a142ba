package gov.nih.nlm.uncommon.store2.simple.single;

import java.util.Iterator;

/** Single-threaded access to a store of ints keyed by strings, allowing append.
  */
public interface StringIntSingleInterface extends SingleInterface {
   /** @return  The value of the key, or -1 when the key is not in the store */
   public int get(String inKey);

   /** Append a key and its value; a key already in the store throws.
     */
   public void append(String inKey, int inValue);

   /** @return  An iterator over the keys (Strings), in the order they were appended */
   public Iterator getKeyIterator();

   /** @return  An iterator over the values (Integers), in step with the keys */
   public Iterator getValueIterator();
}
