/*
 * Stores variable-length char sequences as a hash set in which the char data, the pointer table
 * and the lookup table are all disk stores, with files named from one base filename. All char
 * access, lookup and append goes through a CharDataHashCore that is given this store and the data
 * store. The public constructor creates the three stores and fills inRehashSize / 0.75 lookup
 * slots with -1. load reopens the three files through the package-private constructor and leaves
 * the saved lookups as they are.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.CharDataDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

public class CharDataDiskHashStore extends DiskHashStore implements CharDataHashStoreInterface {
    private CharDataHashCore mCharDataHashCore = null;

    /**
     * Constructor.
     * @param   inFilename Filename.
     * @param   inRehashSize Initial rehash size.
     */
    public CharDataDiskHashStore(final String inFilename, final long inRehashSize) {
        // The data goes to inFilename, while the pointer and lookup tables go to the names built
        // by makePointersFilename and makeLookupsFilename. Each table's width comes from
        // Conversions.calcLongSize of its expected count.
        this(new CharDataDiskStore(inFilename),
                new VarLongDiskStore(Conversions.calcLongSize(inRehashSize),
                makePointersFilename(inFilename)),
                new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75d)),
                makeLookupsFilename(inFilename)),
                inRehashSize);
    }

    /**
     * Constructor.
     */
    private CharDataDiskHashStore(
            final CharDataDiskStore inCharData,
            final VarLongDiskStore inPointers,
            final VarLongDiskStore inLookups,
            final long inRehashSize){
        this(inCharData, inPointers, inLookups);
        final long theNLookups = Math.round(inRehashSize / 0.75d);
        // Marks every lookup slot empty with -1. For example, an inRehashSize of 75 gives 100
        // slots.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Constructor (also used by load).
     */
    CharDataDiskHashStore(
            final CharDataDiskStore inCharData,
            final VarLongDiskStore inPointers,
            final VarLongDiskStore inLookups){
        super(inCharData, inPointers, inLookups);
        // The core receives this store, for hash-table operations, and the char data store, for
        // reads and appends.
        mCharDataHashCore = new CharDataHashCore(this, inCharData);
    }

    /**
     * Get the size of the char data.
     * @return  Long.
     */
    public long getDataSize() {
        return mCharDataHashCore.getDataSize();
    }

    /**
     * Get memory used by this object.
     * @return  Memory used by this object.
     */
    @Override
    public long getMemory() {
        // Adds a fixed 8 bytes and the core's memory to the DiskHashStore total.
        final long theMemory = super.getMemory() +
                8L
                + mCharDataHashCore.getMemory();
        return theMemory;
    }

    /**
     * Get rehash hash.
     * @param   inIndex Index of item.
     * @return  Hash code of item.
     */
    @Override
    public long getRehashHash(final long inIndex){
        // The hash is recomputed from the stored chars at inIndex, using the same function that
        // lookups use.
        return mCharDataHashCore.getRehashHash(inIndex);
    }

    /**
     * Get the length of the char sequence.
     * @param   inIndex Index of element to return.
     * @return  Length.
     */
    public long getNChars(final long inIndex){
        return mCharDataHashCore.getNChars(inIndex);
    }

    public long getMaxNChars(){
        // Gives the length of the longest stored sequence. CharDataHashCore uses it to size its
        // rehash buffer.
        return mCharDataHashCore.getMaxNChars();
    }

    /**
     * Returns the number of chars written into ioChars starting at inCharDelta. If the buffer is
     * too short, a BufferTooSmallException is thrown, which the core's rehash loop catches.
     */
    public int getChars(final long inIndex, final char[] ioChars, final int inCharDelta){
        return mCharDataHashCore.getChars(inIndex, ioChars, inCharDelta);
    }

    public char[] getChars(final long inIndex){
        return mCharDataHashCore.getChars(inIndex);
    }

    public char getCharN(final long inIndex, final long inN){
        return mCharDataHashCore.getCharN(inIndex, inN);
    }

    public void getCharsAtN(final long inIndex, final long inN,
            final int inNChars, final char[] ioChars, final int inCharDelta){
        mCharDataHashCore.getCharsAtN(inIndex, inN, inNChars,
                ioChars, inCharDelta);
    }

    public String getString(final long inIndex){
        return mCharDataHashCore.getString(inIndex);
    }

    /**
     * Returns the index of an equal stored sequence, or -1 if none is stored.
     */
    public long getIndex(final char[] inChars, final int inCharDelta, final int inNChars){
        return mCharDataHashCore.getIndex(inChars, inCharDelta, inNChars);
    }

    public long getIndex(final char[] inChars){
        return mCharDataHashCore.getIndex(inChars);
    }

    public long getIndex(final String inString){
        return mCharDataHashCore.getIndex(inString);
    }

    public boolean isCharsKnown(final char[] inChars, final int inCharDelta,
            final int inNChars){
        // An index other than -1 means the chars are already in the set.
        return getIndex(inChars, inCharDelta, inNChars) != -1;
    }

    public boolean isCharsKnown(final char[] inChars){
        return getIndex(inChars) != -1;
    }

    public boolean isStringKnown(final String inString){
        return getIndex(inString) != -1;
    }

    /**
     * The core returns the index of an existing equal sequence, or -1 when the chars were newly
     * appended.
     */
    public long appendChars(final char[] inChars,
            final int inCharDelta, final int inNChars){
        return mCharDataHashCore.appendChars(inChars, inCharDelta, inNChars);
    }

    public long appendChars(final char[] inChars){
        return mCharDataHashCore.appendChars(inChars);
    }

    public long appendString(final String inString){
        return mCharDataHashCore.appendString(inString);
    }

    /**
     * Load a new instance.
     * @param   inFilename Filename.
     * @return  DiskHashStore
     */
    public static CharDataDiskHashStore load(final String inFilename){
        // Opens the existing data, pointer and lookup files for inFilename through the
        // package-private constructor.
        return new CharDataDiskHashStore(CharDataDiskStore.load(inFilename),
                VarLongDiskStore.load(makePointersFilename(inFilename)),
                VarLongDiskStore.load(makeLookupsFilename(inFilename)));
    }
}
