/*
 * Declares a long-indexed store of doubles with reads, bulk copies, comparisons, writes,
 * additions, and growth or shrinking at the end. DoubleStoreCore builds the whole-store, append
 * and copy methods on a few primitives such as getDoubles, setDoubles, appendGap and truncateBy.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * A store that holds doubles.
 */

public interface DoubleStoreInterface
  extends StoreInterface
{
  // Observers

  public double getDouble (long inOffset);

  public void getDoubles (long inOffset,double[] ioDoubles,int inDoubleDelta,int inNDoubles);

  public double[] getDoubles (long inOffset,int inNDoubles);

  public DoubleRAMStore getDoubleRAMStore (long inOffset,long inNDoubles);

  public DoubleRAMStore getDoubleRAMStore();

  /**
   * DoubleStoreCore throws StoreException above 134217728 entries, so the copy fits in one array.
   */
  public double[] getAllDoubles();

  public boolean equalsDoubles (long inOffset,double[] inDoubles,int inDoubleDelta,int inNDoubles);

  public boolean equalsDoubles (long inOffset,double[] inDoubles);

  // Mutators

  public void setDouble (long inOffset,double inValue);

  public void setDoubles (long inOffset,double inValue,long inNCopies);

  public void setDoubles (long inOffset,double[] inDoubles,int inDoubleDelta,int inNDoubles);

  public void setDoubles (long inOffset,double[] inDoubles);

  public void setDoubleStore (long inOffset,DoubleStoreInterface inDoubleStore);

  public void setAllDoubles (double inValue);

  public void addToDouble (long inOffset,double inValue);

  /**
   * The count comes before the value here, the reverse of the order in setDoubles with copies.
   */
  public void addToDoubles (long inOffset,long inNDoubles,double inValue);

  public void addToAllDoubles (double inValue);

  public void truncateBy (long inNDoubles);

  /**
   * DoubleStoreCore computes this as truncateBy(getSize() - inNDoubles), so with size 10 and
   * target 4 it removes 6.
   */
  public void truncateTo (long inNDoubles);

  public void appendGap (long inNDoubles);

  public void appendGap();

  /**
   * DoubleStoreCore first grows the store with appendGap and then writes at the old size.
   */
  public void appendDouble (double inValue);

  public void appendDoubles (double inValue,long inNCopies);

  public void appendDoubles (double[] inDoubles,int inDoubleDelta,int inNDoubles);

  public void appendDoubles (double[] inDoubles);

  public void appendDoubleStore (DoubleStoreInterface inDoubleStore);
}
