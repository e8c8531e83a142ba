/*
 * Keeps variable-length char sequences as a hash set with the char data in a disk-backed
 * CharDataDiskStore and the pointer and lookup tables in RAM as VarLongRAMStore instances. All
 * char access, lookup and append is delegated to a CharDataHashCore that is given this store and
 * the data store. The public constructor sizes the lookup table at inRehashSize / 0.75 and fills
 * it with -1. load reads the data file and both table files and keeps the loaded lookups unfilled.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.CharDataDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class CharDataMixedHashStore extends MixedHashStore implements
        CharDataHashStoreInterface {
    private CharDataHashCore mCharDataHashCore = null;

    /**
     * Constructor.
     * @param   inFilename Filename.
     * @param   inRehashSize Initial rehash size.
     */
    public CharDataMixedHashStore(final String inFilename, final long inRehashSize) {
        // Only the data is created under inFilename. The two RAM tables get widths from
        // Conversions.calcLongSize of inRehashSize and of the rounded inRehashSize / 0.75.
        this(new CharDataDiskStore(inFilename),
                new VarLongRAMStore(Conversions.calcLongSize(inRehashSize), inRehashSize),
                new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize / 0.75d)),
                inRehashSize), inRehashSize);
    }

    /**
     * Constructor.
     */
    private CharDataMixedHashStore(
            final CharDataDiskStore inCharData,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups,
            final long inRehashSize){
        this(inCharData, inPointers, inLookups);
        final long theNLookups = Math.round(inRehashSize / 0.75d);
        // Sets each lookup slot to -1, meaning an empty chain. For example, an inRehashSize of 600
        // gives 800 slots.
        inLookups.appendLongs(-1L, theNLookups);
    }

    /**
     * Constructor (also used by load).
     */
    private CharDataMixedHashStore(
            final CharDataDiskStore inCharData,
            final VarLongRAMStore inPointers,
            final VarLongRAMStore inLookups){
        super(inCharData, inPointers, inLookups);
        // The core uses this store for slot mapping and chains, and the disk data store for the
        // chars themselves.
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
        // Adds a fixed 8 bytes and the core's memory to the MixedHashStore total.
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
        // Recomputed by the core from the stored chars at inIndex when the table is rehashed.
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
        // Gives the longest stored length, which the core uses to pre-size its rehash buffer.
        return mCharDataHashCore.getMaxNChars();
    }

    public int getChars(final long inIndex, final char[] ioChars, final int inCharDelta){
        // Returns the number of chars copied to ioChars at inCharDelta. A too-small buffer causes
        // BufferTooSmallException.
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

    public long getIndex(final char[] inChars, final int inCharDelta, final int inNChars){
        // Returns -1 when no equal sequence is stored.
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
        // A result other than -1 from getIndex means the chars are present.
        return getIndex(inChars, inCharDelta, inNChars) != -1;
    }

    public boolean isCharsKnown(final char[] inChars){
        return getIndex(inChars) != -1;
    }

    public boolean isStringKnown(final String inString){
        return getIndex(inString) != -1;
    }

    public long appendChars(final char[] inChars,
            final int inCharDelta, final int inNChars){
        // Returns an existing equal sequence's index, or -1 if the chars were just appended.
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
     * @return  MixedHashStore
     */
    public static CharDataMixedHashStore load(final String inFilename){
        // The data file and both table files are loaded by name, and the tables must match the
        // data they index.
        return new CharDataMixedHashStore(CharDataDiskStore.load(inFilename),
                VarLongRAMStore.load(makePointersFilename(inFilename)),
                VarLongRAMStore.load(makeLookupsFilename(inFilename)));
    }
}
