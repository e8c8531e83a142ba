package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
 * A char data store with both the chars and the offsets stored in memory
 */
public class CharDataRAMStore extends CharDataStoreCore
        implements DataRAMStoreInterface {
    /**
     * The stores are sized up front from the number of arrays and their total length, and then
     * each char array is appended in order.
     */
    public CharDataRAMStore(char[][] inData) {
        this(inData.length, countChars(inData));
        for (int i = 0; i < inData.length; i++) {
            appendChars(inData[i]);
        }
    }

    /**
     * The lengths are summed in an int, and a null entry fails here.
     */
    private static int countChars(char[][] inData) {
        int theNChars = 0;
        for (int i = 0; i < inData.length; i++) {
            theNChars += inData[i].length;
        }
        return theNChars;
    }

    /**
     * This works like the char[][] constructor, with each String's chars appended in turn.
     */
    public CharDataRAMStore(String[] inStrings) {
        this(inStrings.length, countChars(inStrings));
        for (int i = 0; i < inStrings.length; i++) {
            appendString(inStrings[i]);
        }
    }

    private static int countChars(String[] inStrings) {
        int theNChars = 0;
        for (int i = 0; i < inStrings.length; i++) {
            theNChars += inStrings[i].length();
        }
        return theNChars;
    }

    /**
     * No leading zero is appended, because the offsets come from inCharDataRAMStore, which already
     * has one.
     */
    public CharDataRAMStore(CharDataRAMStore inCharDataRAMStore) {
        this(new CharRAMStore(inCharDataRAMStore.getCharRAMStore()),
                new VarLongRAMStore(inCharDataRAMStore.getRAMOffsets()));
    }

    /**
     * Construct a new empty CharDataRAMStore with initial capacities
     * 
     * @param inInitialCapacity
     *            The initial number of strings
     * @param inInitialDataCapacity
     *            The initial number of chars
     */
    public CharDataRAMStore(long inInitialCapacity,
            long inInitialDataCapacity) {
        // The offsets' first argument is computed from the char capacity, since every offset lies
        // between 0 and the number of chars. The offsets' capacity is the string count.
        this(
                new CharRAMStore(inInitialDataCapacity),
                new VarLongRAMStore(Conversions.calcLongSize(inInitialDataCapacity),
                        inInitialCapacity));
        // The leading zero gives a new store a size of 0.
        getRAMOffsets().appendLong(0);
    }

    /**
     * Construct a new CharDataRAMStore from a CharRAMStore and a
     * VarLongRAMStore; the CharRAMStore is the container for the underlying
     * chars, the VarLongRAMStore maps an integer representing a specific
     * string to the char offset of where that string begins.
     * 
     * @param inCharRAMStore
     *            The chars
     * @param inOffsets
     *            The demarkations between these chars
     */
    private CharDataRAMStore(CharRAMStore inCharRAMStore,
            VarLongRAMStore inOffsets) {
        super(inCharRAMStore, inOffsets);
    }

    /**
     * Get the char store, cast as a CharRAMStore
     * 
     * @return The char store
     */
    private CharRAMStore getCharRAMStore() {
        return (CharRAMStore) getCharStore();
    }

    /**
     * Get the offsets, cast as a VarLongRAMStore
     * 
     * @return The offsets
     */
    private VarLongRAMStore getRAMOffsets() {
        return (VarLongRAMStore) getOffsets();
    }

    @Override
    public void clear() {
        // The zero is appended again after clearing, so the offsets are never empty and getSize()
        // returns 0.
        getCharRAMStore().clear();
        getRAMOffsets().clear();
        getRAMOffsets().appendLong(0);
    }

    /**
     * Compact the offsets and the chars in memory.
     */
    @Override
    public void compact() {
        getRAMOffsets().compact();
        getCharRAMStore().compact();
    }

    /**
     * Load a CharDataRAMStore from inFilename.
     * 
     * @param inFilename
     *            The filename to load from
     * @return The CharDataRAMStore
     */
    public static CharDataRAMStore load(String inFilename) {
        return new CharDataRAMStore(CharRAMStore.load(inFilename),
                VarLongRAMStore.load(makeOffsetsFilename(inFilename)));
    }

    /**
     * Store this CharDataRAMStore to disk so that it can later be loaded. The
     * chars and the offsets are written to separate files, both of which are
     * needed to load it.
     * 
     * @param inFilename
     *            Where to store this CharDataRAMStore
     */
    @Override
    public void store(String inFilename) {
        // Store the underlying files
        getCharRAMStore().store(inFilename);
        getRAMOffsets().store(makeOffsetsFilename(inFilename));
    }

    /**
     * Get the map between the sorted position and the current position of the
     * strings in this CharDataRAMStore. For example, the ascending,
     * case-insensitive sort map for
     * 
     * <pre>
     * [Helga, bob, Alice, Joe]
     * </pre>
     * 
     * is 2 1 0 3, so that the string at index sortMap[n] is the n-th string in
     * sorted order.
     * 
     * @param inDescending
     *            Should the ordering be descending, otherwise the ordering
     *            will be ascending
     * @param inCaseSignificant
     *            Should the ordering be case sensitive
     * @return The new SortMap
     */
    public IntRAMStore getSortMap(final boolean inDescending,
            final boolean inCaseSignificant) {
        long theSize = getSize();
        long theNCharsNeeded = 0;
        for (long i = 0; i < theSize; i++) {
            theNCharsNeeded = Math.max(theNCharsNeeded, getNChars(i));
        }
        // Both buffers fit the longest string, so getChars fits for any index. Two buffers are
        // needed because each comparison holds two strings at once.
        final char[] theBuffer1 = CharSlice.getCharBuffer(theNCharsNeeded);
        final char[] theBuffer2 = CharSlice.getCharBuffer(theNCharsNeeded);
        int[] theSortMap = SortUtils.sortMap(
                new ArrayComparators.ArrayComparator(this) {
                    @Override
                    public int getLength() {
                        // The size is narrowed to int because the comparator works on int indexes.
                        return (int) CharDataRAMStore.this.getSize();
                    }

                    @Override
                    public int compareIndexes(int inIndex1, int inIndex2) {
                        // Each comparison overwrites both shared buffers before reading them.
                        CharDataRAMStore thisStore = (CharDataRAMStore) getArray();
                        int theLength1 = thisStore.getChars(inIndex1,
                                theBuffer1, 0);
                        int theLength2 = thisStore.getChars(inIndex2,
                                theBuffer2, 0);
                        return Comparisons.compareChars(theBuffer1, 0,
                                theLength1, theBuffer2, 0, theLength2,
                                inCaseSignificant, false);
                    }
                });
        // The buffers are returned only after sortMap has finished calling the comparator.
        CharSlice.returnCharBuffer(theBuffer1);
        CharSlice.returnCharBuffer(theBuffer2);
        // Descending order is the ascending map reversed. For [Helga, bob, Alice, Joe], 2 1 0 3
        // becomes 3 0 1 2, and strings that compare equal come out in reverse order too.
        if (inDescending) {
            SortUtils.reverseOrder(theSortMap);
        }
        return new IntRAMStore(theSortMap);
    }

    /**
     * Get the map between the sorted position and the current position of the
     * strings in this CharDataRAMStore, ignoring case in the ordering.
     * 
     * @param inDescending
     *            Should the ordering be descending, otherwise the ordering
     *            will be ascending
     * @return The new SortMap
     */
    public IntRAMStore getSortMap(boolean inDescending) {
        return getSortMap(inDescending, false);
    }

    /**
     * Get the map between the sorted position and the current position of the
     * strings in this CharDataRAMStore, in ascending order and ignoring case.
     * 
     * @return The new sort map
     */
    public IntRAMStore getSortMap() {
        return getSortMap(false);
    }
}
