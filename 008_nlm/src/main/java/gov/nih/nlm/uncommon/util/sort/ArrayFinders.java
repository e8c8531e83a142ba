package gov.nih.nlm.uncommon.util.sort;

import java.lang.reflect.Array;

/**
 * Target finders over sorted arrays, the callbacks through which FindUtils searches: each compares
 * its target with the value at an index. They order values as the ArrayComparators that sorted
 * them.
 */
public class ArrayFinders {

  /** Compares a target with the values of one sorted array or holder. */
  public static abstract class ArrayFinder {
    /**
     * The sorted array, or another holder when a subclass overrides getLength.
     */
    private Object mArray = null;

    public ArrayFinder(Object inArray) {
      mArray = inArray;
    }

    /** The sorted array or holder searched. */
    public Object getArray() {
      return mArray;
    }

    /** The number of values; by default the length of the array. */
    public int getLength() {
      // Holders that are not arrays must override this.
      return Array.getLength(mArray);
    }

    /** Negative, zero or positive as the target sorts before, with or after the value at inIndex. */
    public abstract int compareTargetToIndex(int inIndex);
  }

  public static class CharArrayFinder extends ArrayFinder {
    private final char mTarget;
    private final char[] mValues;
    public CharArrayFinder(char inTarget, char[] inValues) { super(inValues); mTarget = inTarget; mValues = inValues; }
    /**
     * The target comes first, so a negative result means the target belongs before inIndex.
     */
    public int compareTargetToIndex(int inIndex) { return Comparisons.compareChars(mTarget, mValues[inIndex]); }
  }

  public static class IntArrayFinder extends ArrayFinder {
    private final int mTarget;
    private final int[] mValues;
    public IntArrayFinder(int inTarget, int[] inValues) { super(inValues); mTarget = inTarget; mValues = inValues; }
    public int compareTargetToIndex(int inIndex) { return Comparisons.compareInts(mTarget, mValues[inIndex]); }
  }

  public static class LongArrayFinder extends ArrayFinder {
    private final long mTarget;
    private final long[] mValues;
    public LongArrayFinder(long inTarget, long[] inValues) { super(inValues); mTarget = inTarget; mValues = inValues; }
    public int compareTargetToIndex(int inIndex) { return Comparisons.compareLongs(mTarget, mValues[inIndex]); }
  }

  public static class DoubleArrayFinder extends ArrayFinder {
    private final double mTarget;
    private final double[] mValues;
    public DoubleArrayFinder(double inTarget, double[] inValues) { super(inValues); mTarget = inTarget; mValues = inValues; }
    /**
     * Double.compare, so NaN and -0.0 are placed as DoubleArrayFinder's sorting comparator placed
     * them.
     */
    public int compareTargetToIndex(int inIndex) { return Comparisons.compareDoubles(mTarget, mValues[inIndex]); }
  }

  public static class ComparableArrayFinder extends ArrayFinder {
    private final Comparable mTarget;
    private final Object[] mValues;
    public ComparableArrayFinder(Comparable inTarget, Object[] inValues) { super(inValues); mTarget = inTarget; mValues = inValues; }
    /**
     * Uses the target's compareTo, so the target must be comparable with every element; a null
     * element throws only if that compareTo does.
     */
    public int compareTargetToIndex(int inIndex) { return mTarget.compareTo(mValues[inIndex]); }
  }

  public static class StringArrayFinder extends ArrayFinder {
    private final String mTarget;
    private final String[] mValues;
    private final boolean mIgnoreCase;
    public StringArrayFinder(String inTarget, String[] inValues, boolean inIgnoreCase) {
      super(inValues);
      mTarget = inTarget;
      mValues = inValues;
      mIgnoreCase = inIgnoreCase;
    }
    public int compareTargetToIndex(int inIndex) {
      // Matches StringArrayComparator with the same ignore-case flag; an array sorted with the
      // other flag can be searched wrongly. Null strings sort first.
      return Comparisons.compareStrings(mTarget, mValues[inIndex], !mIgnoreCase, false);
    }
  }
}
