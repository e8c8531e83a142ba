package gov.nih.nlm.uncommon.util.sort;

import java.lang.reflect.Array;

/**
 * Index comparators over arrays, the callbacks through which SortUtils sorts: each compares the
 * values at two indexes and swaps them. Subclasses of ArrayComparator over other holders (stores,
 * records) override getLength and, where they are sorted in place, swap.
 */
public class ArrayComparators {

  /** Compares and swaps the values at two indexes of one array or holder. */
  public static abstract class ArrayComparator {
    /**
     * Null when made with the no-argument constructor; such a subclass must override getLength and
     * swap.
     */
    private Object mArray = null;

    public ArrayComparator() {
    }

    public ArrayComparator(Object inArray) {
      mArray = inArray;
    }

    /** The array or holder being compared. */
    public Object getArray() {
      return mArray;
    }

    /** The number of values; by default the length of the array. */
    public int getLength() {
      // Holders that are not arrays must override this.
      return Array.getLength(mArray);
    }

    /** Negative, zero or positive as the value at inIndex1 sorts before, with or after inIndex2. */
    public abstract int compareIndexes(int inIndex1, int inIndex2);

    /** Swaps the values at two indexes; by default the elements of the array. */
    public void swap(int inIndex1, int inIndex2) {
      // Object arrays are swapped directly; primitive arrays go through reflection, which boxes
      // each value.
      if (mArray instanceof Object[]) {
        Object[] theObjects = (Object[]) mArray;
        Object theTemp = theObjects[inIndex1];
        theObjects[inIndex1] = theObjects[inIndex2];
        theObjects[inIndex2] = theTemp;
      } else {
        Object theTemp = Array.get(mArray, inIndex1);
        Array.set(mArray, inIndex1, Array.get(mArray, inIndex2));
        Array.set(mArray, inIndex2, theTemp);
      }
    }
  }

  public static class ByteArrayComparator extends ArrayComparator {
    private final byte[] mValues;
    /**
     * Keeps the typed array so comparing and swapping need no reflection.
     */
    public ByteArrayComparator(byte[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      // Bytes compare signed, so (byte) 0x80 sorts first and (byte) 0xFF sorts before 0.
      return Comparisons.compareBytes(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      byte theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  public static class CharArrayComparator extends ArrayComparator {
    private final char[] mValues;
    public CharArrayComparator(char[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      // Chars compare as unsigned UTF-16 code units, not by locale.
      return Comparisons.compareChars(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      char theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  public static class IntArrayComparator extends ArrayComparator {
    private final int[] mValues;
    public IntArrayComparator(int[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      // Compares rather than subtracts, so extreme values cannot overflow.
      return Comparisons.compareInts(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      int theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  public static class FloatArrayComparator extends ArrayComparator {
    private final float[] mValues;
    public FloatArrayComparator(float[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      // Float.compare puts -0.0 before 0.0 and NaN after every other value, with NaN equal to NaN,
      // so sorting sees a total order.
      return Comparisons.compareFloats(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      float theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  public static class LongArrayComparator extends ArrayComparator {
    private final long[] mValues;
    public LongArrayComparator(long[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      return Comparisons.compareLongs(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      long theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  public static class DoubleArrayComparator extends ArrayComparator {
    private final double[] mValues;
    public DoubleArrayComparator(double[] inValues) { super(inValues); mValues = inValues; }
    public int getLength() { return mValues.length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      return Comparisons.compareDoubles(mValues[inIndex1], mValues[inIndex2]);
    }
    public void swap(int inIndex1, int inIndex2) {
      double theTemp = mValues[inIndex1]; mValues[inIndex1] = mValues[inIndex2]; mValues[inIndex2] = theTemp;
    }
  }

  /**
   * Over an Object array, whose elements compare in their natural (Comparable) order; subclasses
   * give other orders, reading the array with getObjects.
   */
  public static class ObjectArrayComparator extends ArrayComparator {
    /**
     * The array is reached through getArray, so subclasses share it with swap.
     */
    public ObjectArrayComparator(Object[] inObjects) { super(inObjects); }
    public Object[] getObjects() { return (Object[]) getArray(); }
    public int getLength() { return getObjects().length; }
    public int compareIndexes(int inIndex1, int inIndex2) {
      Object[] theValues = getObjects();
      // Each element must be Comparable to the others; a null or a mismatched type throws.
      return ((Comparable) theValues[inIndex1]).compareTo(theValues[inIndex2]);
    }
  }

  /** Over Comparable values, in their natural order. */
  public static class ComparableArrayComparator extends ObjectArrayComparator {
    /**
     * Same order as ObjectArrayComparator.
     */
    public ComparableArrayComparator(Object[] inValues) { super(inValues); }
  }

  /** Over Strings, by Comparisons.compareStrings, ignoring case when asked. */
  public static class StringArrayComparator extends ObjectArrayComparator {
    private final boolean mIgnoreCase;
    public StringArrayComparator(String[] inValues) { this(inValues, false); }
    public StringArrayComparator(String[] inValues, boolean inIgnoreCase) {
      super(inValues);
      mIgnoreCase = inIgnoreCase;
    }
    public int compareIndexes(int inIndex1, int inIndex2) {
      Object[] theValues = getObjects();
      // The flag is inverted into case sensitivity; numeric ordering is off, and null strings sort
      // first.
      return Comparisons.compareStrings((String) theValues[inIndex1], (String) theValues[inIndex2],
        !mIgnoreCase, false);
    }
  }

  /** Over Strings, comparing only their characters from inStart up to inEnd. */
  public static class SubstringArrayComparator extends ObjectArrayComparator {
    private final int mStart;
    private final int mEnd;
    public SubstringArrayComparator(String[] inValues, int inStart, int inEnd) {
      super(inValues);
      mStart = inStart;
      mEnd = inEnd;
    }
    private String substring(String inString) {
      // Both ends are clamped to the string: "abc" from 1 to 5 gives "bc", from 4 to 6 gives "",
      // and an end before the start gives "".
      int theStart = Math.min(mStart, inString.length());
      return inString.substring(theStart, Math.max(theStart, Math.min(mEnd, inString.length())));
    }
    public int compareIndexes(int inIndex1, int inIndex2) {
      Object[] theValues = getObjects();
      // Always case sensitive, numeric ordering off.
      return Comparisons.compareStrings(substring((String) theValues[inIndex1]),
        substring((String) theValues[inIndex2]), true, false);
    }
  }

  /** Over byte arrays, each compared as a whole, lexicographically. */
  public static class BytesArrayComparator extends ObjectArrayComparator {
    public BytesArrayComparator(byte[][] inValues) { super(inValues); }
    public int compareIndexes(int inIndex1, int inIndex2) {
      Object[] theValues = getObjects();
      // Bytes compare signed, and an array that is a prefix of the other sorts first; a null
      // element throws.
      return Comparisons.compareBytes((byte[]) theValues[inIndex1], (byte[]) theValues[inIndex2]);
    }
  }

  /**
   * Over parallel arrays: the first comparator orders, the second breaks its ties, and a swap
   * swaps in both so the arrays stay parallel.
   */
  public static class ChainedArraysComparator extends ArrayComparator {
    private final ArrayComparator mFirst;
    private final ArrayComparator mSecond;
    public ChainedArraysComparator(ArrayComparator inFirst, ArrayComparator inSecond) {
      // getArray gives the first comparator's array.
      super(inFirst.getArray());
      mFirst = inFirst;
      mSecond = inSecond;
    }
    /**
     * The length of the first; the second must hold at least as many values.
     */
    public int getLength() { return mFirst.getLength(); }
    public int compareIndexes(int inIndex1, int inIndex2) {
      int theComparison = mFirst.compareIndexes(inIndex1, inIndex2);
      // The second is consulted only on a tie.
      return (theComparison != 0 ? theComparison : mSecond.compareIndexes(inIndex1, inIndex2));
    }
    /**
     * The two must be over different arrays: over one array the second swap undoes the first.
     */
    public void swap(int inIndex1, int inIndex2) {
      mFirst.swap(inIndex1, inIndex2);
      mSecond.swap(inIndex1, inIndex2);
    }
  }
}
