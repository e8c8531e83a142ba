/*
 * Maps arbitrary objects to object values on top of MapStoreCore, with keys and values in two
 * parallel slot stores that share indices. Subclasses supply calcHash and equalKeys. Each lookup
 * hashes the key, maps it with hashToLookupIndex and walks the chain from getFirstIndex through
 * getNextIndex until -1, testing keys with equalKeys. null is both the removed-slot marker and the
 * not-found result, for keys and values alike.
 */
package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

public abstract class ObjectObjectMapStore extends MapStoreCore
{

  /**
   * Same instance as the one handed to MapStoreCore; slot i here pairs with slot i of mValues.
   */
  private ObjectRAMStore mKeys = null;
  /**
   * A stored null value cannot be told apart from a missing key by getValue or isKeyKnown, and
   * getAllValues skips it.
   */
  private ObjectRAMStore mValues = null;

  public ObjectObjectMapStore(int inRehashSize)
  {
    this(new ObjectRAMStore(inRehashSize),
        new ObjectRAMStore(inRehashSize),
        inRehashSize);
  }

  /**
   * Builds the stores in the this(...) call because super must run first, which lets the base
   * class and this class share them.
   */
  private ObjectObjectMapStore(ObjectRAMStore inKeys, ObjectRAMStore inValues,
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
   * Rehashing hashes the stored key with the same calcHash that lookups use, keeping each slot on
   * the chain a later search will walk.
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
    // For an empty store it returns null without calling randomIndex on a zero range.
    if (mKeys.getSize() == 0)
    {
      return null;
    }

    // Any slot may be drawn, including one emptied by removeValue, which yields null.
    return mKeys.getObject(RandomUtils.randomIndex(mKeys.getSize()));
  }

  /*---------------------------------------------------------------------*/

  public Object getValue(Object inKey)
  {
    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex))
    {
      if (equalKeys(mKeys.getObject(theIndex), inKey))
      {
        return mValues.getObject(theIndex);
      }
    }

    return null;
  }

  /*---------------------------------------------------------------------*/

  public boolean isKeyKnown(Object inKey)
  {
    return getValue(inKey) != null;
  }

  /*---------------------------------------------------------------------*/

  public int getAllValues(Object[] ioValues)
  {
    int n = 0;

    long theValuesSize = mValues.getSize();
    for (int i = 0; i < theValuesSize; i++)
    {
      Object theValue = mValues.getObject(i);
      // Skips null slots; ioValues must be large enough for all non-null values, which are filled
      // in from index 0.
      if (theValue != null)
      {
        ioValues[n] = theValue;
        n++;
      }
    }

    return n;
  }

  /*---------------------------------------------------------------------*/

  public Object[] getAllValues()
  {
    Object[] theAllValues = Allocate.newObjects(getSize());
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

  public Object addValue(Object inKey, Object inValue)
  {
    // Runs before hashing so that the lookup index reflects the table after any rehash.
    checkRehash();

    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    for (long theIndex = getFirstIndex(theLookupIndex); theIndex != -1; theIndex = getNextIndex(theIndex))
    {
      if (equalKeys(mKeys.getObject(theIndex), inKey))
      {
        // On an update the prior value is returned and the entry keeps its slot.
        Object theOldValue = mValues.getObject(theIndex);
        mValues.setObject(theIndex, inValue);

        return theOldValue;
      }
    }

    // An index below the store size is reused with setObject, and one equal to it appends to both
    // stores; for example, size 7 with index 7 makes size 8. A larger index throws.
    long theFreeIndex = addPointer(theLookupIndex);

    if (theFreeIndex < mKeys.getSize())
    {
      mKeys.setObject(theFreeIndex, inKey);
      mValues.setObject(theFreeIndex, inValue);
    }
    else if (theFreeIndex == mKeys.getSize())
    {
      mKeys.appendObject(inKey);
      mValues.appendObject(inValue);
    }
    else
    {
      throw new RuntimeException("Bad index in addValue  theFreeIndex="
          + theFreeIndex);
    }

    // null marks a new insert, but an update whose prior value was null returns null too.
    return null;
  }

  /*---------------------------------------------------------------------*/

  public Object removeValue(Object inKey)
  {

    /* Calculate where we should be if it were around... */

    long theHash = calcHash(inKey);
    long theLookupIndex = hashToLookupIndex(theHash);

    // Holds the predecessor of theIndex in the chain, or -1 if the match is first; removePointers
    // needs it to relink the chain.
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

      // After unlinking, both slots are set to null, and the old value is captured in between.
      mKeys.setObject(theIndex, null);
      Object theOldValue = mValues.getObject(theIndex);
      mValues.setObject(theIndex, null);

      return theOldValue;
    }
    else
    {
      return null;
    }
  }

  /*---------------------------------------------------------------------*/

}
