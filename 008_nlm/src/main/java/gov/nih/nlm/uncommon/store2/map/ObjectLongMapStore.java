/*
 * Maps arbitrary objects to long values on top of MapStoreCore, keeping keys and values in two
 * parallel slot stores that share indices. Subclasses supply calcHash and equalKeys. Each lookup
 * hashes the key, maps the hash with hashToLookupIndex, then walks the chain via getFirstIndex and
 * getNextIndex until -1, comparing keys with equalKeys. Removal leaves null and -1 markers in the
 * slot, and the bulk readers skip them.
 */
package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

public abstract class ObjectLongMapStore extends MapStoreCore
{

  /**
   * Shares slot indices with mValues, and is the same instance handed to MapStoreCore, so both
   * classes work on one store.
   */
  private ObjectRAMStore mKeys = null;
  /**
   * -1 marks a removed slot and is also getValue's not-found result, so a stored -1 reads as
   * absent and is left out by getAllValues.
   */
  private LongRAMStore mValues = null;

  public ObjectLongMapStore(int inRehashSize)
  {
    this(new ObjectRAMStore(inRehashSize),
        new LongRAMStore(inRehashSize),
        inRehashSize);
  }

  /**
   * The stores are built in the this(...) call because super must run first, so the base class and
   * this class hold the very same objects.
   */
  private ObjectLongMapStore(ObjectRAMStore inKeys, LongRAMStore inValues,
      int inRehashSize)
  {
    super(inKeys, inValues, inRehashSize);

    mKeys = inKeys;
    mValues = inValues;
  }

  /*---------------------------------------------------------------------*/

  @Override
  public long getMemory()
  {
    long theMemory = super.getMemory() + 2 * 8;

    return theMemory;
  }

  /*---------------------------------------------------------------------*
   *
   * Map access...
   *
   *---------------------------------------------------------------------*/

  public abstract int calcHash(Object inKey);

  /**
   * Uses the same calcHash as insert and lookup, so a rehashed slot lands on the chain that a
   * fresh lookup for its key searches.
   */
  @Override
  public long getRehashHash(long inIndex)
  {
    return calcHash(mKeys.getObject(inIndex));
  }

  /*---------------------------------------------------------------------*/

  public abstract boolean equalKeys(Object inKey1, Object inKey2);

  /*---------------------------------------------------------------------*/

  public Object getRandomKey()
  {
    // Returns null rather than asking randomIndex for an index in an empty range.
    if (mKeys.getSize() == 0)
    {
      return null;
    }

    // The draw is over slots, so a slot cleared by removeValue can be chosen and yields null.
    return mKeys.getObject(RandomUtils.randomIndex(mKeys.getSize()));
  }

  /*---------------------------------------------------------------------*/

  public long getValue(Object inKey)
  {
    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    // The first key that equalKeys accepts wins; if getFirstIndex yields -1 the loop never runs.
    for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex))
    {
      if (equalKeys(mKeys.getObject(theIndex), inKey))
      {
        return mValues.getLong(theIndex);
      }
    }

    return -1L;
  }

  /*---------------------------------------------------------------------*/

  public boolean isKeyKnown(Object inKey)
  {
    return getValue(inKey) != -1;
  }

  /*---------------------------------------------------------------------*/

  public int getAllValues(long[] ioValues)
  {
    int n = 0;

    long theValuesSize = mValues.getSize();
    for (int i = 0; i < theValuesSize; i++)
    {
      long theValue = mValues.getLong(i);
      // ioValues needs room for every live value; values are written from index 0 in slot order.
      if (theValue != -1)
      {
        ioValues[n] = theValue;
        n++;
      }
    }

    return n;
  }

  /*---------------------------------------------------------------------*/

  public long[] getAllValues()
  {
    long[] theAllValues = Allocate.newLongs(getSize());
    getAllValues(theAllValues);

    return theAllValues;
  }

  /*---------------------------------------------------------------------*/

  public int getAllKeys(Object[] ioKeys)
  {
    int n = 0;

    long theKeysSize = mKeys.getSize();
    for (long i = 0; i < theKeysSize; i++)
    {
      Object theKey = mKeys.getObject(i);
      if (theKey != null)
      {
        ioKeys[n] = theKey;
        n++;
      }
    }

    return n;
  }

  /*---------------------------------------------------------------------*/

  public Object[] getAllKeys()
  {
    Object[] theAllKeys = Allocate.newObjects(getSize());
    getAllKeys(theAllKeys);

    return theAllKeys;
  }

  /*---------------------------------------------------------------------*
   *
   * Map modification...
   *
   *---------------------------------------------------------------------*/

  public Object addValue(Object inKey, long inValue)
  {
    // Rehash comes first so that the lookup index below is computed against the table as it stands
    // after any rehash.
    checkRehash();

    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex))
    {
      if (equalKeys(mKeys.getObject(theIndex), inKey))
      {
        // For an existing key the old long is returned, boxed as a Long, and the slot keeps its
        // index.
        long theOldValue = mValues.getLong(theIndex);
        mValues.setLong(theIndex, inValue);

        return theOldValue;
      }
    }

    // A returned slot below the store size is overwritten in place, and one equal to it appends.
    // For example, with 5 slots, index 2 reuses slot 2 and index 5 grows both stores to 6;
    // anything larger throws.
    long theFreeIndex = addPointer(theLookupIndex);

    if (theFreeIndex < mKeys.getSize())
    {
      mKeys.setObject(theFreeIndex, inKey);
      mValues.setLong(theFreeIndex, inValue);
    }
    else if (theFreeIndex == mKeys.getSize())
    {
      mKeys.appendObject(inKey);
      mValues.appendLong(inValue);
    }
    else
    {
      throw new RuntimeException("Bad index in addValue  theFreeIndex="
          + theFreeIndex);
    }

    return null;
  }

  /*---------------------------------------------------------------------*/

  public Object removeValue(Object inKey)
  {

    /* Calculate where we should be if it were around... */

    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    // Trails theIndex by one so removePointers can relink the predecessor; it stays -1 when the
    // match heads the chain.
    long theLastIndex = -1;
    long theIndex;
    for (theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex))
    {
      if (equalKeys(mKeys.getObject(theIndex), inKey))
      {
        break;
      }

      theLastIndex = theIndex;
    }

    if (theIndex != -1)
    {
      removePointers(theLookupIndex, theIndex, theLastIndex);

      // The slot is marked only after it is unlinked, and the old value is read before -1
      // overwrites it.
      mKeys.setObject(theIndex, null);
      long theOldValue = mValues.getLong(theIndex);
      mValues.setLong(theIndex, -1);

      return theOldValue;
    }
    else
    {
      return null;
    }
  }

  /*---------------------------------------------------------------------*/

}
