package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * Core methods provided by the double store implementations.
 */

public abstract class DoubleStoreCore
  implements DoubleStoreInterface
{
  static final int kDoubleSliceSize =
    8192;

  // Observers

  public double[] getDoubles (long inOffset,int inNDoubles)
  {
    // The count is an int, so one call can return at most Integer.MAX_VALUE values.
    double[] theDoubles = Allocate.newDoubles (inNDoubles);

    getDoubles (inOffset,theDoubles,0,inNDoubles);

    return theDoubles;
  }

  /**
   * Get a double array copy of all contents from the store.
   *
   * @returns a double array containing all contents.
   * @warning if the store is too large to be handled as a single
   * array (more than 128M entries)  then a {@link StoreException}
   * is thrown.
   */
  public double[] getAllDoubles()
  {
    long theSize = this.getSize();

    // Limit implementations to 128Mi entries (8 bytes per entry so 1GiB)

    if (theSize > 134217728L)
    {
      throw new StoreException ("Store too big");
    }

    return getDoubles (0,(int) theSize);
  }

  /**
   * Get a double RAM store copy of all contents from the store.
   *
   * @returns a double RAM store containing all contents.
   */
  public DoubleRAMStore getDoubleRAMStore()
  {
    return getDoubleRAMStore (0,getSize());
  }

  public boolean equalsDoubles (long inOffset,double[] inDoubles,int inDoubleDelta,int inNDoubles)
  {
    // Zero or negative counts compare as equal without reading the store.
    if (inNDoubles <= 0)
    {
      return true;
    }

    // The borrowed buffer is returned after comparison; if getDoubles throws, it is not returned.
    double[] theDoubles = DoubleSlice.getDoubleBuffer (inNDoubles);

    getDoubles (inOffset,theDoubles,0,inNDoubles);

    boolean theEquals = Comparisons.compareDoubles (theDoubles,0,inNDoubles,inDoubles,inDoubleDelta,inNDoubles) == 0;

    DoubleSlice.returnDoubleBuffer (theDoubles);

    return theEquals;
  }

  public boolean equalsDoubles (long inOffset,double[] inDoubles)
  {
    return equalsDoubles (inOffset,inDoubles,0,inDoubles.length);
  }

  // Mutators

  public void setDoubles (long inOffset,double[] inDoubles)
  {
    setDoubles (inOffset,inDoubles,0,inDoubles.length);
  }

  public void setDoubleStore (long inOffset,DoubleStoreInterface inDoubleStore)
  {
    long theSize = inDoubleStore.getSize();

    if (theSize > 0)
    {
      // The buffer never needs more than one slice, so small sources borrow a small buffer.
      long theDoublesNeeded = Math.min (theSize,(long) kDoubleSliceSize);

      double[] theDoubles = DoubleSlice.getDoubleBuffer (theDoublesNeeded);

      long theSrcOffset = 0;
      long theDstOffset = inOffset;

      // Note following subtraction from size, not the current source offset

      long theLimit = theSize - kDoubleSliceSize;

      while (theSrcOffset < theLimit)
      {
        inDoubleStore.getDoubles (theSrcOffset,theDoubles,0,kDoubleSliceSize);

        this.setDoubles (theDstOffset,theDoubles,0,kDoubleSliceSize);

        theSrcOffset += kDoubleSliceSize;
        theDstOffset += kDoubleSliceSize;
      }

      // This is at most 8192, so the int cast is exact.
      int theRemainder = (int) (theSize - theSrcOffset);

      if (theRemainder > 0)
      {
        inDoubleStore.getDoubles (theSrcOffset,theDoubles,0,theRemainder);

        this.setDoubles (theDstOffset,theDoubles,0,theRemainder);
      }

      DoubleSlice.returnDoubleBuffer (theDoubles);
    }
  }

  /**
   * Set all doubles in the store to <i>inDouble</i>.
   *
   * It is an error if the size of the store is bigger than
   * 128Mi entries.
   *
   * @param inDouble the double option to set the doubles to.
   * @exception StoreException if the store is too large to be
   * processed as a single double array.
   */
  public void setAllDoubles (double inDouble)
  {
    long theSize = getSize();

    // Limit implementations to 128Mi entries (8 bytes per entry so 1GiB at most)

    if (theSize > 134217728L)
    {
      throw new StoreException ("Store too big");
    }

    // The size fits in an int because of the check above.
    setDoubles (0,inDouble,(int) theSize);
  }

  /**
   * Add to all doubles in the store the value <i>inDouble</i>.
   *
   * It is an error if the size of the store is bigger than
   * 128Mi entries.
   *
   * @param inDouble the value to add to the doubles.
   * @exception StoreException if the store is too large to be
   * processed as a single double array.
   */
  public void addToAllDoubles (double inDouble)
  {
    long theSize = getSize();

    // Limit implementations to 128Mi entries (8 bytes per entry so 1GiB at most)

    if (theSize > 134217728L)
    {
      throw new StoreException ("Store too big");
    }

    addToDoubles (0,(int) theSize,inDouble);
  }

  public void truncateTo (long inNDoubles)
  {
    // A target above the current size gives a negative count for truncateBy.
    truncateBy (getSize() - inNDoubles);
  }

  public void appendGap()
  {
    appendGap (1);
  }

  public void appendDouble (double inDouble)
  {
    long theSize = getSize();

    // The slot must exist before setDouble writes at the old size.
    appendGap (1);

    setDouble (theSize,inDouble);
  }

  public void appendDoubles (double inDouble,long inNCopies)
  {
    // Nothing is appended when the count is zero or negative.
    if (inNCopies > 0)
    {
      long theSize = getSize();

      appendGap (inNCopies);

      setDoubles (theSize,inDouble,inNCopies);
    }
  }

  public void appendDoubles (double[] inDoubles,int inDoubleDelta,int inNDoubles)
  {
    if (inNDoubles > 0)
    {
      long theSize = getSize();

      appendGap (inNDoubles);

      setDoubles (theSize,inDoubles,inDoubleDelta,inNDoubles);
    }
  }

  public void appendDoubles (double[] inDoubles)
  {
    appendDoubles (inDoubles,0,inDoubles.length);
  }

  public void appendDoubleStore (DoubleStoreInterface inDoubleStore)
  {
    long theSize = inDoubleStore.getSize();

    if (theSize > 0)
    {
      long theDoublesNeeded = Math.min (theSize,(long) kDoubleSliceSize);

      double[] theDoubles = DoubleSlice.getDoubleBuffer (theDoublesNeeded);

      long theSrcOffset = 0;

      // Note following subtraction from size, not the current source offset

      long theLimit = theSize - kDoubleSliceSize;

      while (theSrcOffset < theLimit)
      {
        inDoubleStore.getDoubles (theSrcOffset,theDoubles,0,kDoubleSliceSize);

        // Each block is appended after the previous one, so the destination position follows the
        // growing size and needs no offset.
        this.appendDoubles (theDoubles,0,kDoubleSliceSize);

        theSrcOffset += kDoubleSliceSize;
      }

      int theRemainder = (int) (theSize - theSrcOffset);

      if (theRemainder > 0)
      {
        inDoubleStore.getDoubles (theSrcOffset,theDoubles,0,theRemainder);

        this.appendDoubles (theDoubles,0,theRemainder);
      }

      DoubleSlice.returnDoubleBuffer (theDoubles);
    }
  }
}
