package gov.nih.nlm.uncommon.text.compress;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;

/**
 *  symbol data
 */
public
class SymbolData
implements
    MemoryInterface
{
        /** number of bits per symbol **/
    private int mNBitsPerSymbol = -1;
        /**
     *  store of the original chars used to form symbols.
     *
     *  char[i]=j, character i is the j'th character.
     */
    private IntRAMHashStore mChars = null;
        /**
     *  store of the word index/symbol indexes
     *
     *  symbols[i]=char[c0]<<16|word[c1] word[i] is a word
     *  where word[i] is the word represented by the existing sumbols.
     */
    private IntRAMHashStore mSymbols = null;

    /**
     * The symbol store is sized to the full dictionary, 2^bits entries.
     */
    public SymbolData(int inNBitsPerSymbol)
    {
        mNBitsPerSymbol = inNBitsPerSymbol;
        int theMaxNSymbols = 1 << mNBitsPerSymbol;
        mChars = new IntRAMHashStore(256);
        mSymbols = new IntRAMHashStore(theMaxNSymbols);
    }
        /**
     *  Get nbits per symbol.
     *
     */
    public
    int
    getNBitsPerSymbol()
    {
        return mNBitsPerSymbol;
    }
        /**
     *  Get Char store
     *
     */
    public
    IntRAMHashStore
    getChars()
    {
        return mChars;
    }
        /**
     *  Get symbol store.
     *
     */
    public
    IntRAMHashStore
    getSymbols()
    {
        return mSymbols;
    }
    public long getMemory()
    {
        // 20 is the fixed size used for this object's fields when estimating memory.
        long theFieldMemory
            = 20;
        long theMemory
            = Allocate.getObjectMemory(theFieldMemory)
            + mChars.getMemory()
            + mSymbols.getMemory();
        return theMemory;
    }
    public void compact()
    {
        mChars.compact();
        mSymbols.compact();
    }
    /**
     *  Append the specfied symbol value to the specified Stringbuffer.
     *
     */
    public
    void
    appendSymbol(
        int inSymbol,
        StringBuffer theBuffer)
    {
        // Values below 65536 are plain symbol indexes; larger values are packed pairs, expanded
        // left then right.
        int theIndex1 = inSymbol>>>16;
        int theIndex2 = inSymbol&0xffff;
        if (theIndex1 != 0)
        {
            appendSymbol(theIndex1,theBuffer);
            appendSymbol(theIndex2,theBuffer);
        }
        else
        {
            // Indexes at or past the character count are pair symbols, which are expanded from
            // their stored packed pair; lower indexes are plain characters.
            if (theIndex2 >= mChars.getSize())
            {
                // Recursion stops at characters, because every pair refers only to symbols created
                // before it.
                int theSymbol = mSymbols.getInt(theIndex2);
                appendSymbol(theSymbol>>>16,theBuffer);
                appendSymbol(theSymbol&0xffff,theBuffer);
            }
            else
            {
                char theChar = (char)mChars.getInt(theIndex2);
                theBuffer.append(theChar);
            }
        }
    }
    /**
     *  Convert the specfied symbol value to a String.
     *
     */
    public
    String
    symbolToString(
        int inSymbol)
    {
        StringBuffer theStringBuffer = new StringBuffer();
        appendSymbol(inSymbol,theStringBuffer);
        return theStringBuffer.toString();
    }
}
