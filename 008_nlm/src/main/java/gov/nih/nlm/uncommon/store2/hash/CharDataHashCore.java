/*
 * Provides the hashing logic shared by the char-sequence hash stores. A char range is hashed,
 * mapped through the owning HashStoreCore to a lookup slot, and that slot's chain is walked with
 * getFirstIndex and getNextIndex, comparing each entry with equalsChars. On an append miss, the
 * chars go to the data store and appendPointer links them under the slot. getRehashHash reloads
 * stored items into mCharBuffer, a buffer kept and grown across calls, so that hashes can be
 * recomputed by index. The String methods copy into a CharSlice buffer, which they return to
 * CharSlice afterward.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.data.CharDataStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

public class CharDataHashCore implements MemoryConstants {
    /**
     * The owning table, which supplies slot mapping, chain walking, rehash checks and pointer
     * appends.
     */
    private HashStoreCore mHashStore = null;
    private CharDataStoreInterface mCharData = null;
    /**
     * Starts at 16 chars and is replaced by a larger buffer whenever a stored item does not fit.
     */
    private char[] mCharBuffer = null; // buffer used by getRehashHash

    public CharDataHashCore(final HashStoreCore inHashStore,
            final CharDataStoreInterface inCharData){
        mHashStore = inHashStore;
        mCharData = inCharData;
        mCharBuffer = new char[16];
    }

    public long getDataSize() {
        return mCharData.getDataSize();
    }

    CharDataStoreInterface getCharDataStore(){
        return mCharData;
    }

    public long getMemory() {
        // A fixed 24 bytes of fields are counted as object memory, plus the current buffer's size,
        // which grows after rehashing long items.
        final long theFieldMemory = 24L;
        final long theMemory = Allocate.getObjectMemory(theFieldMemory)
                + Allocate.getArrayMemory(mCharBuffer);
        return theMemory;
    }

    /**
     * Calculate hash code for a range of chars.
     * @param   inChars Chars to hash.
     * @param   inCharDelta Delta of first char to use.
     * @param   inNChars Number of chars to use.
     * @return  Long The hash code.
     */
    private long calcHash(final char[] inChars,
            final int inCharDelta, final int inNChars){
        // The hash is seeded with the length, so an empty range hashes to 0. Each char is added,
        // then the value is multiplied by the odd constant (wrapping in 64 bits), then the high
        // bits are xor-folded down by 17.
        long theHash = inNChars;
        final int theEnd = inCharDelta + inNChars;
        for (int i = inCharDelta; i < theEnd; i++){
            theHash += inChars[i];
            theHash *= 369458449663529509L;
            theHash ^= theHash >>> 17;
        }
        return theHash;
    }

    /**
     * Get rehash hash.
     * @param   inIndex Index of item.
     * @return  Hash code of item.
     */
    public long getRehashHash(final long inIndex){
        // Index 0 starts a pass, so the buffer is grown up front from the longest stored length.
        // For example, a maximum of 100 needs 201 chars, 2000 needs 3001, and 20000 needs 25001;
        // integer division makes 1001 need 1501.
        if (inIndex == 0){
            long theCharsNeeded = mCharData.getMaxNChars();
            if (theCharsNeeded < 1024){
                theCharsNeeded = 2 * theCharsNeeded + 1;
            } else if (theCharsNeeded < 16384){
                theCharsNeeded = 3 * (theCharsNeeded / 2) + 1;
            } else {
                theCharsNeeded = 5 * (theCharsNeeded / 4) + 1;
            }
            if (theCharsNeeded > mCharBuffer.length){
                mCharBuffer = CharSlice.getCharBuffer(theCharsNeeded);
            }
        }
        // Retries until getChars fits. Each time the buffer is too small, it is replaced by one
        // sized 3 * (required / 2) + 1; for example, a required size of 3000 gives 4501.
        while (true){
            try {
                final int theNChars = getChars(inIndex, mCharBuffer, 0);
                return calcHash(mCharBuffer, 0, theNChars);
            } catch (BufferTooSmallException e){
                final int theNewBufferSize = (int)(3L * (e.getRequiredSize() / 2L) + 1L);
                mCharBuffer = CharSlice.getCharBuffer(theNewBufferSize);
            }
        }
    }

    public long getNChars(final long inIndex){
        return mCharData.getNChars(inIndex);
    }

    public long getMaxNChars(){
        return mCharData.getMaxNChars();
    }

    public int getChars(final long inIndex, final char[] ioChars, final int inCharDelta){
        return mCharData.getChars(inIndex, ioChars, inCharDelta);
    }

    public char[] getChars(final long inIndex){
        return mCharData.getChars(inIndex);
    }

    public char getCharN(final long inIndex, final long inN){
        return mCharData.getCharN(inIndex, inN);
    }

    public void getCharsAtN(final long inIndex, final long inN,
            final int inNChars, final char[] ioChars, final int inCharDelta){
        mCharData.getCharsAtN(inIndex, inN, inNChars,
                ioChars, inCharDelta);
    }

    public String getString(final long inIndex){
        return mCharData.getString(inIndex);
    }

    public long getIndex(final char[] inChars, final int inCharDelta, final int inNChars){
        // The same calcHash used when appending picks the slot. A -1 index ends the chain and
        // means no match was found.
        final long theHash = calcHash(inChars, inCharDelta, inNChars);
        final long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1L){
            if (mCharData.equalsChars(theIndex, inChars,
                    inCharDelta, inNChars, true)){
                return theIndex;
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        return -1L;
    }

    public long getIndex(final char[] inChars){
        return getIndex(inChars, 0, inChars.length);
    }

    public long getIndex(final String inString){
        // The String is copied into a borrowed buffer so the char[] path can be reused. The length
        // is passed explicitly instead of using the buffer's length.
        final int theNChars = inString.length();
        final char[] theChars = CharSlice.getCharBuffer(theNChars);
        inString.getChars(0, theNChars, theChars, 0);
        final long theIndex = getIndex(theChars, 0, theNChars);
        // The borrowed buffer is handed back to CharSlice after the lookup.
        CharSlice.returnCharBuffer(theChars);
        return theIndex;
    }

    /**
     * Append chars unless already present.
     * @return  Index of the existing item, or -1 if the chars were appended.
     */
    public long appendChars(final char[] inChars,
            final int inCharDelta, final int inNChars){
        // Any rehash happens before theLookupIndex is computed, so the slot used by appendPointer
        // matches the table in use.
        mHashStore.checkRehash();
        final long theHash = calcHash(inChars, inCharDelta, inNChars);
        final long theLookupIndex = mHashStore.hashToLookupIndex(theHash);
        long theIndex = mHashStore.getFirstIndex(theLookupIndex);
        while (theIndex != -1L){
            if (mCharData.equalsChars(theIndex, inChars,
                    inCharDelta, inNChars, true)){
                return theIndex;
            }
            theIndex = mHashStore.getNextIndex(theIndex);
        }
        // The chars are stored first, and then appendPointer links the new entry under
        // theLookupIndex.
        mCharData.appendChars(inChars, inCharDelta, inNChars);
        mHashStore.appendPointer(theLookupIndex);
        // Returning -1 signals that the chars were new, while a found duplicate returns its
        // existing index and nothing is appended.
        return -1L;
    }

    public long appendChars(final char[] inChars){
        return appendChars(inChars, 0, inChars.length);
    }

    public long appendString(final String inString){
        final int theNChars = inString.length();
        // Uses the same buffer borrowing as getIndex(String), and the buffer goes back to
        // CharSlice after appending.
        final char[] theChars = CharSlice.getCharBuffer(theNChars);
        inString.getChars(0, theNChars, theChars, 0);
        final long theIndex = appendChars(theChars, 0, theNChars);
        CharSlice.returnCharBuffer(theChars);
        return theIndex;
    }
}
