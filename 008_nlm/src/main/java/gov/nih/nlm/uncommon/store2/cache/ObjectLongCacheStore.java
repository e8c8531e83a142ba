/*
 * Keeps a hashed cache that maps Object keys to long items. Keys and items sit in two parallel RAM
 * stores that share slot numbers, while CacheStoreCore supplies the lookup chains, the age list
 * and the per-slot sizes and use counts. A lookup hashes with the subclass's calcHash, walks a
 * chain from getFirstIndex through getNextIndex, and matches with equalKeys. Puts and rejuvenating
 * gets re-link the slot at the head of the age list. reduceDataSize evicts from the oldest end but
 * gives heavily used entries extra rounds.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * 
 * <P>
 * This cache stores (Object) keys and (long) items.
 * 
 */
public abstract class ObjectLongCacheStore
  extends CacheStoreCore
{

  /**
   * Use count at which reduceDataSize spares the oldest entry, and the amount a spare subtracts.
   * If an entry with 23 uses is not read again, it is spared at 13 and again at 3, then dropped on
   * its third turn as oldest.
   */
  static final int kNUsesThreshold = 10;

  private ObjectRAMStore mKeys = null;
  private LongRAMStore mItems = null;

  public ObjectLongCacheStore(long inMaxDataSize) {
    this(new ObjectRAMStore(256), new LongRAMStore(256), inMaxDataSize);
  }

  private ObjectLongCacheStore(
    ObjectRAMStore inKeys,
    LongRAMStore inItems,
    long inMaxDataSize)
  {
    super(inKeys, inItems, inMaxDataSize);
    
    mKeys = inKeys;
    mItems = inItems;
  }

  public void close() {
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
   * The hash is recomputed from the stored key, so calcHash must give a key the same value for as
   * long as it is cached.
   */
  public long getRehashHash(long inIndex) {
    return calcHash(mKeys.getObject(inIndex));
  }

  public abstract boolean equalKeys(Object inKey1, Object inKey2);

  /**
   * Empty hook for subclasses. reduceDataSize calls it after removeItem, so an evicted entry
   * triggers removedItem first and then this, with size and use count read before removal.
   */
  protected void droppedItem(
    Object inKey,
    long inItem,
    long inSize,
    int inNUses)
  {
  }

  protected void reduceDataSize(long inAmount) {
    // The loop runs until getDataSize() falls to this target or below; spared entries return to
    // the young end of the age list.
    long theEndSize = getDataSize() - inAmount;

    while (getDataSize() > theEndSize) {
      long theIndex = getOldestIndex();
      int theNUses = getItemNUses(theIndex);

      // Frequently used items get another round instead of being dropped
      if (theNUses < kNUsesThreshold) {
        Object theKey = mKeys.getObject(theIndex);
        // Key and size are read before removeItem clears the slot, so droppedItem still receives
        // them.
        long theItemSize = getItemSize(theIndex);
        long theItem = removeItem(theKey);
        droppedItem(theKey, theItem, theItemSize, theNUses);
      } else {
        setItemNUses(theIndex, theNUses - kNUsesThreshold);
        removeFromAgeList(theIndex);
        prependToAgeList(theIndex);
      }
    }
  }

  public Object getYoungestKey() {
    Object theKey = null;
    synchronized (getCacheLock()) {
      long theIndex = getYoungestIndex();
      if (theIndex != -1) theKey = mKeys.getObject(theIndex);
    }
    return theKey;
  }

  public Object getOldestKey() {
    Object theKey = null;
    synchronized (getCacheLock()) {
      long theIndex = getOldestIndex();
      if (theIndex != -1) theKey = mKeys.getObject(theIndex);
    }
    return theKey;
  }

  /**
   * A miss returns -1. With inRejuvenate false the age position is kept, but the use count still
   * rises and so still counts toward sparing in reduceDataSize.
   */
  public long getItem(Object inKey, boolean inRejuvenate) {
    long theItem = -1;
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
        theItem = mItems.getLong(theIndex);
        incrementItemNUses(theIndex);
        break;
      }
    }
    return theItem;
  }

  public long getItem(Object inKey) {
    return getItem(inKey, true);
  }

  public long getYoungestItem() {
    long theItem = -1;
    synchronized (getCacheLock()) {
      long theIndex = getYoungestIndex();
      if (theIndex != -1) theItem = mItems.getLong(theIndex);
    }
    return theItem;
  }

  public long getOldestItem() {
    long theItem = -1;
    synchronized (getCacheLock()) {
      long theIndex = getOldestIndex();
      if (theIndex != -1) theItem = mItems.getLong(theIndex);
    }
    return theItem;
  }

  /**
   * Returns all the items in the cache, sorted from youngest to oldest.
   * 
   */
  public long[] getAllItems() {
    synchronized (getCacheLock()) {
      // The length comes from getSize(), and the walk takes that many getOlderIndex steps from the
      // youngest slot; an empty cache gives a zero-length array.
      long[] theItems = Allocate.newLongs(getSize());

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theItems.length; ++i) {
        theItems[i] = mItems.getLong(theIndex);
        theIndex = getOlderIndex(theIndex);
      }

      return theItems;
    }
  }

  /**
   * Returns all the items in the cache, sorted from youngest to oldest.
   * 
   */
  public int getAllItems(long[] ioItems) {
    int theNItems = 0;

    synchronized (getCacheLock()) {
      theNItems = (int) getSize();
      // The caller's array must hold getSize() entries or this throws; entries past the returned
      // count are left untouched.
      if (theNItems > ioItems.length) {
        throw new RuntimeException("Too many items: " + theNItems);
      }

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theNItems; ++i) {
        ioItems[i] = mItems.getLong(theIndex);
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
   * Returns all the keys in the cache.
   * 
   */
  public int getAllKeys(Object[] ioKeys) {
    int theNItems = 0;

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
   * Returns four arrays in the order keys, items, sizes, use counts. They are filled in one
   * youngest-to-oldest pass, so position i describes the same entry in each.
   */
  public Object[] getAllContents() {
    synchronized (getCacheLock()) {
      Object[] theKeys = Allocate.newObjects(getSize());
      long[] theItems = Allocate.newLongs(getSize());
      long[] theSizes = Allocate.newLongs(getSize());
      int[] theNUses = Allocate.newInts(getSize());

      long theIndex = getYoungestIndex();
      for (int i = 0; i < theKeys.length; ++i) {
        theKeys[i] = mKeys.getObject(theIndex);
        theItems[i] = mItems.getLong(theIndex);
        theSizes[i] = getItemSize(theIndex);
        theNUses[i] = getItemNUses(theIndex);
        theIndex = getOlderIndex(theIndex);
      }

      return new Object[] { theKeys, theItems, theSizes, theNUses };
    }
  }

  public long putItem(Object inKey, long inItem, long inItemSize) {
    long theItem = -1;
    synchronized (getCacheLock()) {
      // Rehash is checked first so the lookup index is computed against the table as it stands
      // afterwards.
      checkRehash();

      long theHash = calcHash(inKey);
      long theLookupIndex = hashToLookupIndex(theHash);
      long theIndex = getFirstIndex(theLookupIndex);

      while (theIndex != -1) {
        if (!equalKeys(mKeys.getObject(theIndex), inKey)) {
          theIndex = getNextIndex(theIndex);
          continue;
        }

        // An existing key keeps its slot: it moves to the age-list head, takes the new item and
        // size, restarts its use count at 0, and returns the old item.
        removeFromAgeList(theIndex);
        prependToAgeList(theIndex);

        theItem = mItems.getLong(theIndex);
        mItems.setLong(theIndex, inItem);
        setItemSize(theIndex, inItemSize);
        setItemNUses(theIndex, 0);
        break;
      }

      if (theIndex == -1) {
        // A number below the store size reuses a cleared slot, one equal to it appends to each
        // parallel store, and a higher one throws; with 5 slots, 2 is overwritten and 5 is
        // appended.
        long theFreeIndex = addPointer(theLookupIndex);

        prependToAgeList(theFreeIndex);

        if (theFreeIndex < mKeys.getSize()) {
          mKeys.setObject(theFreeIndex, inKey);
          mItems.setLong(theFreeIndex, inItem);
          setItemSize(theFreeIndex, inItemSize);
          setItemNUses(theFreeIndex, 0);
        } else if (theFreeIndex == mKeys.getSize()) {
          mKeys.appendObject(inKey);
          mItems.appendLong(inItem);
          addItemSize(inItemSize);
          addItemNUses();
        } else {
          throw new RuntimeException("Bad index in putItem "
            + " theFreeIndex=" + theFreeIndex);
        }
      }
    }

    return theItem;
  }

  protected void removedItem(
    Object inKey,
    long inItem,
    long inSize,
    int inNUses)
  {
  }

  public long removeItem(Object inKey) {
    long theItem = -1;
    synchronized (getCacheLock()) {
      long theHash = calcHash(inKey);
      long theLookupIndex = hashToLookupIndex(theHash);
      long theIndex = getFirstIndex(theLookupIndex);
      // Predecessor of the current slot, -1 at the chain head; removePointers needs it to unlink
      // the match.
      long theLastIndex = -1;

      while (theIndex != -1) {
        if (!equalKeys(mKeys.getObject(theIndex), inKey)) {
          theLastIndex = theIndex;
          theIndex = getNextIndex(theIndex);
          continue;
        }

        removePointers(theLookupIndex, theIndex, theLastIndex);

        removeFromAgeList(theIndex);
        // The slot is reset to a null key, item -1, size 0 and zero uses, and what the setters
        // return is handed to removedItem.
        mKeys.setObject(theIndex, null);

        theItem = mItems.getLong(theIndex);
        mItems.setLong(theIndex, -1);

        long theSize = setItemSize(theIndex, 0);

        int theNUses = setItemNUses(theIndex, 0);

        removedItem(inKey, theItem, theSize, theNUses);
        break;
      }
    }

    return theItem;
  }

  public long removeOldestItem() {
    long theItem = -1;

    synchronized (getCacheLock()) {
      // Finding and removing the oldest key under one hold of the lock keeps other threads from
      // changing the oldest entry in between; nested synchronized blocks on the same monitor
      // re-enter without blocking.
      Object theKey = getOldestKey();

      if (theKey != null) theItem = removeItem(theKey);
    }

    return theItem;
  }

}
