/*
 * Keeps a hashed cache that maps Object keys to Object items. Keys and items sit in two parallel
 * object stores indexed by the same slot numbers as the chains, age list, sizes and use counts
 * held by CacheStoreCore. Each lookup hashes the key with the subclass's calcHash, follows the
 * chain from getFirstIndex via getNextIndex, and stops at the first slot that equalKeys accepts.
 * Writes and rejuvenating reads move the slot to the head of the age list. reduceDataSize drops
 * entries from the oldest end unless their use count earns them another round. A miss or an empty
 * cache yields null.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * 
 * <P>
 * This cache stores (Object) keys and (Object) items.
 * 
 */
public abstract class ObjectObjectCacheStore
  extends CacheStoreCore
{

  /**
   * Eviction threshold and penalty in one. An oldest entry with 12 uses is not dropped; it drops
   * to 2 and is re-queued, so it goes the next time it is oldest unless it is read again.
   */
  static final int kNUsesThreshold = 10;

  /**
   * These stores and the superclass's per-slot data must stay aligned; putItem and removeItem
   * update every one of them for the same slot.
   */
  private ObjectRAMStore mKeys = null;
  private ObjectRAMStore mItems = null;

  public ObjectObjectCacheStore(long inMaxDataSize) {
    this(new ObjectRAMStore(256), new ObjectRAMStore(256), inMaxDataSize);
  }

  private ObjectObjectCacheStore(
    ObjectRAMStore inKeys,
    ObjectRAMStore inItems,
    long inMaxDataSize)
  {
    // The same store objects go to the superclass and stay here under their concrete type, so both
    // act on one set of slots.
    super(inKeys, inItems, inMaxDataSize);
    
    mKeys = inKeys;
    mItems = inItems;
  }

  public void close() {
    // Each store is closed once and its field nulled before the superclass closes, so repeated
    // calls skip it.
    if (mKeys != null) {
      mKeys.close();
      mKeys = null;
    }
    if (mItems != null) {
      mItems.close();
      mItems = null;
    }
    
    super.close();
  }

  public long getMemory() {
    synchronized (getCacheLock()) {
      return super.getMemory() + 16;
    }
  }

  public String getKeyName(Object inKey) {
    return DebugObject.getDebugString(inKey);
  }

  public abstract long calcHash(Object inKey);

  /**
   * Rehashing takes the hash from the stored key, so a key must hash the same way for its whole
   * time in the cache.
   */
  public long getRehashHash(long inIndex) {
    return calcHash(mKeys.getObject(inIndex));
  }

  public abstract boolean equalKeys(Object inKey1, Object inKey2);

  /**
   * Empty hook. reduceDataSize calls it right after removeItem, so an evicted entry reaches
   * removedItem and then this, with the size and use count captured before removal.
   */
  protected void droppedItem(
    Object inKey,
    Object inItem,
    long inSize,
    int inNUses)
  {
  }

  protected void reduceDataSize(long inAmount) {
    // Eviction stops once getDataSize() is at or below the current size minus inAmount; entries
    // spared on the way rejoin the young end of the age list.
    long theEndSize = getDataSize() - inAmount;

    while (getDataSize() > theEndSize) {
      long theIndex = getOldestIndex();
      int theNUses = getItemNUses(theIndex);

      // Frequently used items get another round instead of being dropped
      if (theNUses < kNUsesThreshold) {
        // Read before removeItem clears the slot, so the values are still present to pass to
        // droppedItem.
        Object theKey = mKeys.getObject(theIndex);
        long theSize = getItemSize(theIndex);
        Object theItem = removeItem(theKey);
        droppedItem(theKey, theItem, theSize, theNUses);
      } else {
        setItemNUses(theIndex, theNUses - kNUsesThreshold);
        removeFromAgeList(theIndex);
        prependToAgeList(theIndex);
      }
    }
  }

  /**
   * Returns the key that was most recently accessed.
   * 
   */
  public Object getYoungestKey() {
    Object theKey = null;
    synchronized (getCacheLock()) {
      long theIndex = getYoungestIndex();
      if (theIndex != -1) theKey = mKeys.getObject(theIndex);
    }
    return theKey;
  }

  /**
   * Returns the key that was least recently accessed.
   * 
   */
  public Object getOldestKey() {
    Object theKey = null;
    synchronized (getCacheLock()) {
      long theIndex = getOldestIndex();
      if (theIndex != -1) theKey = mKeys.getObject(theIndex);
    }
    return theKey;
  }

  /**
   * A miss returns null, as does a stored null item. When inRejuvenate is false the age order is
   * left alone, yet incrementItemNUses still runs and helps protect the entry from eviction.
   */
  public Object getItem(Object inKey, boolean inRejuvenate) {
    Object theObject = null;
    synchronized (getCacheLock()) {
      long theHash = calcHash(inKey);
      long theLookupIndex = hashToLookupIndex(theHash);
      long theIndex = getFirstIndex(theLookupIndex);
      while (theIndex != -1) {
        if (!equalKeys(mKeys.getObject(theIndex), inKey)) {
          theIndex = getNextIndex(theIndex);
          continue;
        }

        if (inRejuvenate) {
          removeFromAgeList(theIndex);
          prependToAgeList(theIndex);
        }
        theObject = mItems.getObject(theIndex);
        incrementItemNUses(theIndex);
        break;
      }
    }
    return theObject;
  }

  public Object getItem(Object inKey) {
    return getItem(inKey, true);
  }

  public Object getYoungestItem() {
    Object theObject = null;
    synchronized (getCacheLock()) {
      long theIndex = getYoungestIndex();
      if (theIndex != -1) theObject = mItems.getObject(theIndex);
    }
    return theObject;
  }

  public Object getOldestItem() {
    Object theObject = null;
    synchronized (getCacheLock()) {
      long theIndex = getOldestIndex();
      if (theIndex != -1) theObject = mItems.getObject(theIndex);
    }
    return theObject;
  }

  /**
   * Returns all the items in the cache, sorted from youngest to oldest.
   * 
   */
  public Object[] getAllItems() {
    synchronized (getCacheLock()) {
      // Sized by getSize() and filled by stepping getOlderIndex from the youngest slot; an empty
      // cache returns a zero-length array.
      Object[] theItems = Allocate.newObjects(getSize());

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theItems.length; ++i) {
        theItems[i] = mItems.getObject(theIndex);
        theIndex = getOlderIndex(theIndex);
      }

      return theItems;
    }
  }

  /**
   * 
   * Returns all the items in the cache, sorted from youngest to oldest.
   */
  public int getAllItems(Object[] ioItems) {
    int theNItems = -1;

    synchronized (getCacheLock()) {
      theNItems = (int) getSize();
      // Throws unless the caller's array can hold every entry; elements beyond the returned count
      // are not written.
      if (theNItems > ioItems.length) {
        throw new RuntimeException("Too many items: " + theNItems);
      }

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theNItems; ++i) {
        ioItems[i] = mItems.getObject(theIndex);
        theIndex = getOlderIndex(theIndex);
      }
    }

    return theNItems;
  }

  /**
   * Returns all the keys in the cache.
   * 
   */
  public Object[] getAllKeys() {
    synchronized (getCacheLock()) {
      Object[] theKeys = Allocate.newObjects(getSize());

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theKeys.length; ++i) {
        theKeys[i] = mKeys.getObject(theIndex);
        theIndex = getOlderIndex(theIndex);
      }

      return theKeys;
    }
  }

  /**
   * 
   * Returns all the keys in the cache.
   */
  public int getAllKeys(Object[] ioKeys) {
    int theNItems = -1;

    synchronized (getCacheLock()) {
      theNItems = (int) getSize();
      if (theNItems > ioKeys.length) {
        throw new RuntimeException("Too many items: " + theNItems);
      }

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theNItems; ++i) {
        ioKeys[i] = mKeys.getObject(theIndex);
        theIndex = getOlderIndex(theIndex);
      }
    }

    return theNItems;
  }

  /**
   * The result holds keys, items, sizes and use counts as four arrays built in a single
   * youngest-to-oldest walk, so index i refers to one entry across all four.
   */
  public Object[] getAllContents() {
    synchronized (getCacheLock()) {
      Object[] theKeys = Allocate.newObjects(getSize());
      Object[] theItems = Allocate.newObjects(getSize());
      long[] theSizes = Allocate.newLongs(getSize());
      int[] theNUses = Allocate.newInts(getSize());

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theKeys.length; ++i) {
        theKeys[i] = mKeys.getObject(theIndex);
        theItems[i] = mItems.getObject(theIndex);
        theSizes[i] = getItemSize(theIndex);
        theNUses[i] = getItemNUses(theIndex);
        theIndex = getOlderIndex(theIndex);
      }

      return new Object[] { theKeys, theItems, theSizes, theNUses };
    }
  }

  public Object putItem(Object inKey, Object inItem, long inItemSize) {
    Object theObject = null;
    synchronized (getCacheLock()) {
      // The possible rehash happens before the lookup index is derived, so the index matches the
      // table that the insert will use.
      checkRehash();

      long theHash = calcHash(inKey);
      long theLookupIndex = hashToLookupIndex(theHash);
      long theIndex = getFirstIndex(theLookupIndex);

      while (theIndex != -1) {
        if (!equalKeys(mKeys.getObject(theIndex), inKey)) {
          theIndex = getNextIndex(theIndex);
          continue;
        }

        // A matching key is updated in place: it becomes youngest, gets the new item and size, has
        // its use count reset to 0, and its previous item is returned.
        removeFromAgeList(theIndex);
        prependToAgeList(theIndex);

        theObject = mItems.getObject(theIndex);
        mItems.setObject(theIndex, inItem);
        setItemSize(theIndex, inItemSize);
        setItemNUses(theIndex, 0);
        break;
      }

      if (theIndex == -1) {
        // The slot from addPointer is reused when below the key store's size and appended to every
        // parallel store when equal to it. Anything larger throws, so with 8 slots, 3 is
        // overwritten and 8 appended.
        long theFreeIndex = addPointer(theLookupIndex);

        prependToAgeList(theFreeIndex);

        if (theFreeIndex < mKeys.getSize()) {
          mKeys.setObject(theFreeIndex, inKey);
          mItems.setObject(theFreeIndex, inItem);
          setItemSize(theFreeIndex, inItemSize);
          setItemNUses(theFreeIndex, 0);
        } else if (theFreeIndex == mKeys.getSize()) {
          mKeys.appendObject(inKey);
          mItems.appendObject(inItem);
          addItemSize(inItemSize);
          addItemNUses();
        } else {
          throw new RuntimeException("Bad index in putItem "
            + " theFreeIndex=" + theFreeIndex);
        }
      }
    }

    return theObject;
  }

  protected void removedItem(
    Object inKey,
    Object inObject,
    long inSize,
    int inNUses)
  {
  }

  public Object removeItem(Object inKey) {
    Object theObject = null;
    synchronized (getCacheLock()) {
      long theHash = calcHash(inKey);
      long theLookupIndex = hashToLookupIndex(theHash);
      long theIndex = getFirstIndex(theLookupIndex);
      // Tracks the slot before the current one, -1 while still at the chain head, so
      // removePointers can unlink the match from its chain.
      long theLastIndex = -1;

      while (theIndex != -1) {
        if (!equalKeys(mKeys.getObject(theIndex), inKey)) {
          theLastIndex = theIndex;
          theIndex = getNextIndex(theIndex);
          continue;
        }

        removePointers(theLookupIndex, theIndex, theLastIndex);

        removeFromAgeList(theIndex);
        // The key and item slots are set to null, the size and use count to 0, and the values the
        // setters return are passed to removedItem.
        mKeys.setObject(theIndex, null);

        theObject = mItems.getObject(theIndex);
        mItems.setObject(theIndex, null);

        long theSize = setItemSize(theIndex, 0);

        int theNUses = setItemNUses(theIndex, 0);

        removedItem(inKey, theObject, theSize, theNUses);
        break;
      }
    }

    return theObject;
  }

  public Object removeOldestItem() {
    Object theItem = null;

    synchronized (getCacheLock()) {
      // The lookup and the removal share one hold of the lock, so another thread cannot change the
      // oldest entry between them; re-entering the same monitor inside the called methods does not
      // block.
      Object theKey = getOldestKey();

      if (theKey != null) theItem = removeItem(theKey);
    }

    return theItem;
  }

}
