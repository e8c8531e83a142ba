package gov.nih.nlm.uncommon.store2.simple.single;

import java.util.Iterator;

/** Single-threaded access to a store of ints by index (0 .. size-1), allowing append.
  */
public interface IndexIntSingleInterface extends SingleInterface {
   /** @return  The value at the index */
   public int get(long inIndex);

   /** Append a value at the next index.
     */
   public void append(int inValue);

   /** @return  An iterator over the values (Integers), in index order */
   public Iterator getValueIterator();
}
