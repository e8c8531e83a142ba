package gov.nih.nlm.uncommon.store2.simple.single;

import java.util.Iterator;

/** Single-threaded access to a store of string keys, each at the index it was appended at.
  */
public interface StringIndexSingleInterface extends SingleInterface {
   /** @return  The index of the key, or -1 when the key is not in the store */
   public long get(String inKey);

   /** Append a key at the next index; a key already in the store throws.
     */
   public void append(String inKey);

   /** @return  An iterator over the keys (Strings), in index order */
   public Iterator getKeyIterator();
}
