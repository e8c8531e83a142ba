package gov.nih.nlm.uncommon.store2.simple.multi;

import java.util.Iterator;

/** Shared, read-only access to a store of ints by index (0 .. size-1).
  */
public interface IndexIntMultiInterface extends MultiInterface {
   /** @return  The value at the index */
   public int get(long inIndex);

   /** @return  An iterator over the values (Integers), in index order */
   public Iterator getValueIterator();
}
