package gov.nih.nlm.uncommon.store2.simple.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over the entries of a store by index, 0 .. size-1.
  * The size is fixed when the iterator is made; the subclass reads the entry at each index.
  */
public abstract class StoreIterator implements Iterator {
   /** The number of entries to visit
     */
   private long mSize;

   /** The index of the next entry
     */
   private long mIndex = 0;

   /** Create an iterator over the indexes 0 .. inSize-1.
     * @param  inSize  The number of entries
     */
   StoreIterator (long inSize) {
      // Entries appended after this point are not visited.
      mSize = inSize;
   }

   /** Return the entry at an index.
     * @param  inIndex  The index
     * @return  The entry
     */
   abstract Object getNext (long inIndex);

   public boolean hasNext () {
      return mIndex < mSize;
   }

   public Object next () {
      // Past the end, next throws instead of calling getNext.
      if (mIndex >= mSize) {
         throw new NoSuchElementException();
      }
      // The index moves past this entry before getNext runs, so an entry that fails to read is
      // skipped on the next call.
      return getNext(mIndex++);
   }

   /** Stores are append-only: entries cannot be removed.
     */
   public void remove () {
      throw new UnsupportedOperationException("Cannot remove from a store");
   }
}
