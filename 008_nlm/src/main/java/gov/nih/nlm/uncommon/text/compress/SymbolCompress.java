package gov.nih.nlm.uncommon.text.compress;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 *  compresses strings by finding frequent symbols (characters
 *  or sequences of characters).  Each symbol is represented by
 *  a fixed-sized code.  A string is compressed by converting
 *  it to a byte array (bit stream would be more accurate), where
 *  each code represents the next symbol in the string.<p>
 *
 *  The list of symbols is found by using a greedy algorithm
 *  that tries to find symbols by selecting out the most frequent
 *  character-pairs in the input text.<p>
 *
 */
public class SymbolCompress
{
    /** debug **/
    final static boolean kDebug = false;

    /**
     *  The cost (in bits) to add a symbol to the dictionary;
     *  this is used by the symbol finding algorithm so that
     *  the cost of the symbol added to the dictionary is
     *  reduced from the savings found by adding the symbol.
     */
    final static int kCostToAddSymbol = 100;
        /**
     *  sample texts
     */
    final static String []kSampleTexts =
    {
        "Specific steroid antibodies, by the immunofluorescence technique, regularly reveal fluorescent centrioles and cilia-bearing basal bodies in target and nontarget cells. Although the precise identity of the immunoreactive steroid substance has not yet been established, it seems noteworthy that exogenous steroids can be vitally concentrated by centrioles, perhaps by exchange with steroids already present at this level. This unexpected localization suggests that steroids may affect cell growth and differentiation in some way different from the two-step receptor mechanism.",
        "The sliding tubule model of ciliary motion requires that active sliding of microtubules occur by cyclic cross-bridging of the dynein arms. When isolated, demembranated Tetrahymena cilia are allowed to spontaneously disintegrate in the presence of ATP, the structural conformation of the dynein arms can be clearly resolved by negative contrast electron microscopy. The arms consist of three structural subunits that occur in two basic conformations with respect to the adjacent B subfiber. The inactive conformation occurs in the absence of ATP and is characterized by a uniform, 32 degrees base-directed polarity of the arms. Inactive arms are not attached to the B subfiber of adjacent doublets. The bridged conformation occurs strictly in the presence of ATP and is characterized by arms having the same polarity as inactive arms, but the terminal subunit of the arms has become attached to the B subfiber. In most instances the bridged conformation is accompanied by substantial tip-directed sliding displacement of the bridged doublets. Because the base-directed polarity of the bridged arms is opposite to the direction required for force generation in these cilia and because the bridges occur in the presence of ATP, it is suggested that the bridged conformation may represent the initial attachment phase of the dynein cross-bridge cycle. The force-generating phase of the cycle would then require a tip-directed deflection of the arm subunit attached to the B subfiber.",
        "It is well known that ouabain, a specific inhibitor of Na-K ATPase-dependent transport, interferes with renal tubular salt reabsorption. In this study, we employed radiochemical methods to measure the kinetics of [3H]ouabain binding to slices of rabbit renal medulla and high resolution quantitative autoradiography to determine the location and number of cellular binding sites. The kinetics obeyed a simple bimolecular reaction with an association constant of 2.86 +/- 0.63 SD x 10(3) M-1 min-1 and a dissociation constant of 1.46 x 10(-3) min-1, yielding an equilibrium binding constant of 0.51 x 10(-6) M. Binding was highly dependent upon temperature. At a concentration of 10(-6) M, the rate of accumulation between 25 degrees C and 35 degrees C exhibited a Q10 of 1.8. At 0 degree C the rate of ouabain dissociation was negligible. The specificity of binding was demonstrated with increasing potassium concentrations. At a concentration of 1 microM, 6 mM, and 50 mM K+ produced a 2.5- and 7-fold decrease, respectively, in the rate of ouabain accumulation observed at zero K+. Binding was completely inhibited by 1 mM strophanthin K. The major site of ouabain binding was the thick ascending limb; little or no binding was observed in thin limbs and collecting ducts. Moreover, binding was confined to the basolateral membranes. From autoradiographic grain density measurements, it was estimated that each cell contains over 4 x 10(6) ouabain binding sites or Na-K ATPase molecules. These results taken together with physiological and biochemical observations suggest that Na-K ATPase plays a key role in salt reabsorption by this segment.",
        "cancer of the lungs",
    };

    /**
     *  Find the best symbols in the specified set of indexess.  An
     *  greedy algorithm is used to find the best symbols.  An index
     *  is a short (2 bytes, 16 bits) which represents a symbol in the
     *  dictionary.
     *
     *  @param  inIndexess  input indexess
     *  @param  inData  symbol data
     */
    private static
    int []findSymbols(
        char [][]inIndexess,
        SymbolData inData)
    {
        int theNBitsPerSymbol = inData.getNBitsPerSymbol();
        // Symbol codes are fixed width, so the dictionary can hold at most 2^bits entries; with 8
        // bits that is 256 symbols, characters included.
        int theMaxNSymbols = 1 << theNBitsPerSymbol;
        IntRAMHashStore theChars = inData.getChars();
        IntRAMHashStore theSymbols = inData.getSymbols();
        // The first symbol indexes mirror the character indexes, so a plain character keeps the
        // same code in both stores and pair symbols are numbered after them.
        theSymbols.clear();
        long theNChars = theChars.getSize();
        for (int i = 0; i < theNChars; i++)
        {
            theSymbols.appendInt(i);
        }

        int theTotalLength = 0;
        int theNTexts = inIndexess.length;
        int []theLengths = Allocate.newInts(theNTexts);
        for (int i = 0; i < theNTexts; i++)
        {
            int theLength = inIndexess[i].length;
            theLengths[i] = theLength;
            theTotalLength += theLength;
        }
        int theOriginalLength = theTotalLength;

        /*
         *  key    = [index1<<16|index2]
         *  value  = # found of this index pair
         */
        IntRAMHashStore thePairs = new IntRAMHashStore(1024);
        IntRAMStore thePairCounts = new IntRAMStore(1024);
        for (int i = 0; i < theNTexts; i++)
        {
            int theLength = theLengths[i];
            int thePairLength = theLength - 1;
            char []theIndexes = inIndexess[i];
            for (int j = 0; j < thePairLength; j++)
            {
                // Each index is a char (16 bits), so a pair packs losslessly into one int: the
                // first index in the high half, the second in the low half.
                int thePair = (int)theIndexes[j]<<16
                    |(int)theIndexes[j+1];
                // appendInt returns -1 when the pair was newly added, so its count is appended at
                // the same position; this keeps thePairCounts aligned by index with thePairs.
                long thePairIndex = thePairs.appendInt(thePair);
                if (thePairIndex != -1)
                {
                    thePairCounts.setInt(
                        thePairIndex,
                        thePairCounts.getInt(thePairIndex)+1);
                }
                else
                {
                    thePairCounts.appendInt(1);
                }
            }
        }

        /*
         *  Iterate over pairs, finding the pair which when replaced by an index
         *  value saves the most space.
         *  The resulting index is added to symbols.
         */
        do
        {
            /*
             *  Find the best pair to replace by symbol
             */
            int theBestPairIndex = -1;
            // Starting the best savings at the cost of adding a symbol means a pair is only taken
            // when its bit savings exceed that cost; with 8 bits a pair must occur at least 13
            // times (13 * 8 = 104 > 100).
            int theBestSavings = kCostToAddSymbol;
            long theNPairs = thePairs.getSize();
            for (int i = 0; i < theNPairs; i++)
            {
                int thePairCount = thePairCounts.getInt(i);
                int theSavings = theNBitsPerSymbol
                    * thePairCount;
                if (theSavings > theBestSavings)
                {
                    theBestSavings = theSavings;
                    theBestPairIndex = i;
                }
            }

            // No pair pays for its dictionary entry any more, so the search stops early, even if
            // the dictionary still has room.
            if (theBestPairIndex < 0)
            {
                return theLengths;
            }

            /*
             *  Add a new symbol to represent the best pair
             */
            int thePair = thePairs.getInt(theBestPairIndex);
            /*
             *  We reduce the count to 0 in order to indicate that
             *  this pair is not viable.
             */
            int thePairCount = thePairCounts.getInt(theBestPairIndex);
            // Zeroing the count keeps the pair from being picked again while leaving its slot in
            // place, because the index alignment between thePairs and thePairCounts must hold.
            thePairCounts.setInt(theBestPairIndex,0);
            int theIndex1 = thePair>>>16;
            int theIndex2 = thePair&0xffff;
            // Each replacement turns two indexes into one, so the total shrinks by one per
            // occurrence.
            theTotalLength -= thePairCount;
            // The new symbol's code is its position in theSymbols, which is why it is read before
            // the append.
            int theSymbolIndex = (int)theSymbols.getSize();
            theSymbols.appendInt(thePair);
            /*
             *  convert all pairs of index1 index2 to new symbol
             */
            for (int i = 0; i < theNTexts; i++)
            {
                int theLength = theLengths[i];
                int thePairLength = theLength - 1;
                char []theIndexes = inIndexess[i];
                int n = 0;
                // The loop runs to the last index so the final index is still copied; the j ==
                // thePairLength test stops a lookahead past the end.
                for (int j = 0; j <= thePairLength; j++)
                {
                    char theIndex = theIndexes[j];
                    if ((theIndex != theIndex1) || (j == thePairLength))
                    {
                        theIndexes[n++] = theIndex;
                    }
                    else
                    {
                        // Texts are compacted in place: n never passes j, so writing at n never
                        // overwrites an index not yet read.
                        char theNextIndex = theIndexes[j + 1];
                        if (theNextIndex != theIndex2)
                        {
                            theIndexes[n++] = theIndex;
                        }
                        else
                        {
                            theIndexes[n++] = (char)theSymbolIndex;
                            /*
                             *  Decrement count of left pair
                             */
                            if (n > 1)
                            {
                                // theIndexes[n-2] is the already-written left neighbour, which may
                                // itself be a new symbol from an earlier replacement in this pass.
                                char theLastIndex = theIndexes[n-2];
                                int theLeftPair =
                                    (int)theLastIndex << 16
                                    | (int)theIndex;
                                // The old left pair was counted when the neighbours were paired,
                                // so getIndex is expected to find it here.
                                long theLeftPairIndex =
                                    thePairs.getIndex(theLeftPair);
                                thePairCounts.setInt(
                                    theLeftPairIndex,
                                    thePairCounts.getInt(theLeftPairIndex)-1);
                                /*
                                 *  add left pair count
                                 */
                                theLeftPair =
                                    (int)theLastIndex << 16
                                    | theSymbolIndex;
                                theLeftPairIndex =
                                    thePairs.appendInt(theLeftPair);
                                if (theLeftPairIndex != -1)
                                {
                                thePairCounts.setInt(
                                    theLeftPairIndex,
                                    thePairCounts.getInt(theLeftPairIndex)+1);
                                }
                                else
                                {
                                  thePairCounts.appendInt(1);
                                }
                            }
                            /*
                             *  Decrement count of right pair
                             */
                            if (j < (theLength - 2))
                            {
                                char theNext2Index = theIndexes[j+2];
                                int theRightPair =
                                    (int)theNextIndex << 16
                                    | (int)theNext2Index;
                                long theRightPairIndex =
                                    thePairs.getIndex(theRightPair);
                                thePairCounts.setInt(
                                    theRightPairIndex,
                                    thePairCounts.getInt(theRightPairIndex)-1);
                                /*
                                 *  add right pair count
                                 */
                                theRightPair =
                                    theSymbolIndex << 16
                                    | (int)theNext2Index;
                                theRightPairIndex =
                                    thePairs.appendInt(theRightPair);
                                if (theRightPairIndex != -1)
                                {
                                thePairCounts.setInt(
                                    theRightPairIndex,
                                    thePairCounts.getInt(theRightPairIndex)+1);
                                }
                                else
                                {
                                  thePairCounts.appendInt(1);
                                }
                            }
                            // Skips the second half of the replaced pair, so overlapping runs such
                            // as "aaa" are replaced left to right only once.
                            j++;
                        }
                    }
                }
                // The array is not shrunk; only the first n entries are valid, and the returned
                // lengths tell callers how many to encode.
                theLengths[i] = n;
            }
        }
        while (theSymbols.getSize() != theMaxNSymbols);

        return theLengths;
    }


    /**
     *  find symbols in the specified set of stringss.
     *  These are justified to the appropriate
     *  byte boundaries.
     *
     *  @param inData symbol data
     */
    public static
    byte[][] findSymbols(
        String[] inTexts,
        SymbolData inData)
    {
        IntRAMHashStore theChars = inData.getChars();
        // Index 0 is reserved for the terminating 0, so real characters start at index 1;
        // decompress relies on a high half of 0 meaning "not a pair".
        theChars.clear();
        /*
         *  add terminating 0 as index 0
         */
        theChars.appendInt(0);
        int theNTexts = inTexts.length;
        char[][] theIndexess = new char[theNTexts][];
        for (int i = 0; i < theNTexts; i++)
        {
            String theText = inTexts[i];
            int theLength = theText.length();
            char[] theIndexes = Allocate.newChars(theLength);
            for (int j = 0; j < theLength; j++)
            {
                int theChar = theText.charAt(j);
                long theSymbolIndex = theChars.appendInt(theChar);
                if (theSymbolIndex == -1)
                {
                    // appendInt returned -1 because the character was new, so it was placed at the
                    // end of the store.
                    theSymbolIndex = theChars.getSize() - 1;
                }
                // The cast to char assumes fewer than 65536 distinct symbols, matching the 16-bit
                // halves used in pair keys.
                theIndexes[j] = (char)theSymbolIndex;
            }
            theIndexess[i] = theIndexes;
        }

        int []theLengths = findSymbols(theIndexess,inData);

        byte [][]theBytess = new byte[theNTexts][];
        for (int i = 0; i < theNTexts; i++)
        {
            theBytess[i] = indexesToBytes(
                theIndexess[i],
                theLengths[i],
                inData.getNBitsPerSymbol());
        }

        return theBytess;
    }

    /**
     *  find symbols in the specified set of stringss.
     *  These are justified to the appropriate
     *  byte boundaries.
     *
     *  @param inData symbol data
     */
    public static
    ByteDataRAMHashStore findSymbols(
        ByteDataRAMHashStore inByteDataStore,
        SymbolData inData)
    {
        IntRAMHashStore theChars = inData.getChars();
        theChars.clear();
        /*
         *  add terminating 0 as index 0
         */
        theChars.appendInt(0);
        int theNTexts = (int)inByteDataStore.getSize();
        char [][]theIndexess = new char[theNTexts][];
        for (int i = 0; i < theNTexts; i++)
        {
            // The returned array is overwritten in place with character indexes and then handed to
            // the symbol search.
            char []theIndexes = inByteDataStore.getUTF8Chars(i);
            for (int j = 0; j < theIndexes.length; j++)
            {
                int theChar = theIndexes[j];
                long theSymbolIndex = theChars.appendInt(theChar);
                if (theSymbolIndex == -1)
                {
                    theSymbolIndex = theChars.getSize() - 1;
                }
                theIndexes[j] = (char)theSymbolIndex;
            }
            theIndexess[i] = theIndexes;
        }

        int []theLengths = findSymbols(theIndexess,inData);

        ByteDataRAMHashStore theByteStore = new ByteDataRAMHashStore(
            inByteDataStore.getSize(),
            inByteDataStore.getDataSize());
        for (int i = 0; i < theNTexts; i++)
        {
            theByteStore.appendBytes(indexesToBytes(
                theIndexess[i],
                theLengths[i],
                inData.getNBitsPerSymbol()));
        }
        return theByteStore;
    }

    /**
     *  build a compact byte form of the indexess
     *
     *  @param  inIndexes   input charss
     * @param   inLength  length of string
     *  @param  inNBitsPerSymbol nbits per symbol (index)
     */
    private static
    byte[] indexesToBytes(
        char[] inIndexes,
        int inLength,
        int inNBitsPerSymbol)
    {
        // Rounds the bit count up to whole bytes; 10 symbols at 6 bits need 60 bits, so 8 bytes.
        int theNBytes = (inNBitsPerSymbol * inLength + 7) / 8;
        byte[] theBytes = Allocate.newBytes(theNBytes);
        // With 8 bits each code fills exactly one byte, so the shifting path is skipped.
        if (inNBitsPerSymbol == 8)
        {
            for (int i = 0; i < inLength; i++)
            {
                theBytes[i] |= (byte)inIndexes[i];
            }
        }
        else
        {
            int theByteN = 0;
            int theAvailNBits = 8;
            for (int i = 0; i < inLength; i++)
            {
                int theIndex = (int)inIndexes[i];
                // A negative value means the code fits in the bits left in the current byte, with
                // room to spare.
                int theRemainingNBits = inNBitsPerSymbol - theAvailNBits;
                if (theRemainingNBits < 0)
                {
                    theAvailNBits = - theRemainingNBits;
                    // The code is shifted left so it lands just above the bits still free; the
                    // cast drops the high bits, which are zero when the code fits.
                    theBytes[theByteN]
                        |= (byte)(theIndex << theAvailNBits);
                }
                else
                {
                    // Otherwise the high bits fill the rest of the current byte, and the output
                    // moves on to the next byte.
                    theBytes[theByteN++]
                        |= (byte)(theIndex >>> theRemainingNBits);
                    while (theRemainingNBits >= 8)
                    {
                        /*
                         *  Get high-order 8-bits
                         */
                        theRemainingNBits -= 8;

                        theBytes[theByteN++]
                            = (byte)((theIndex >>> theRemainingNBits) & 0xff);
                    }
                    // Leftover low bits go in the top of the next byte, and the bits below them
                    // stay free for the next code.
                    theAvailNBits = 8 - theRemainingNBits;
                    if (theRemainingNBits > 0)
                    {
                        // Assignment rather than OR is used because this byte has not been written
                        // yet.
                        theBytes[theByteN]
                            = (byte)((theIndex << theAvailNBits) & 0xff);
                    }
                }
            }
        }
        return theBytes;
    }



    /**
     *  Compress the specified text based on the symbols found
     *  for the data; null is returned if the text
     *  contains chars that are not present in the symbol data.
     *
     *  Compress code looks for adjacent sequences
     *  of indexes that represent a pair symbol code in the symbol
     *  data; if one is found it is replaced by a single symbol code.
     *
     *  This process is repeated until no further replacements are
     *  found.
     *
     *  @param    inText String
     *  @param    inData  SymbolData containing symbol data.
     */
    public static
    byte [] compress(
        String inText,
        SymbolData inData)
    {
        int theNBitsPerSymbol = inData.getNBitsPerSymbol();
        IntRAMHashStore theChars = inData.getChars();
        IntRAMHashStore theSymbols = inData.getSymbols();
        int theLength = inText.length();
        char []theIndexes = Allocate.newChars(theLength);
        for (int i = 0; i < theLength; i++)
        {
            int theChar = (int)inText.charAt(i);
            // A character missing from the character store cannot be coded, so compression gives
            // up and returns null.
            long theIndex = theChars.getIndex(theChar);
            if (theIndex == -1)
            {
                return null;
            }
            theIndexes[i] = (char)theIndex;
        }

        /*
         *  i is index of output pair
         */
        int i = 0;
        /*
         *  j is index of input char
         */
        for (int j = 1; j < theLength; j++)
        {
            int thePair = (int)theIndexes[i]<<16
                |(int)theIndexes[j];
            // A pair's symbol index is found by looking up the packed pair value in the symbol
            // store.
            long thePairIndex = theSymbols.getIndex(thePair);
            if (thePairIndex != -1)
            {
                /*
                 *  Replace previous pair with symbol and check if current
                 *  symbol forms a pair with a previous symbol
                 */
                theIndexes[i] = (char)thePairIndex;
                /*
                 *  see if new index forms a new pair
                 */
                while (i > 0)
                {
                    thePair = (int)theIndexes[i - 1]<<16
                        |(int)theIndexes[i];
                    thePairIndex = theSymbols.getIndex(thePair);
                    if (thePairIndex == -1)
                    {
                        break;
                    }
                    i--;
                    theIndexes[i] = (char)thePairIndex;
                }
            }
            else
            {
                i++;
                theIndexes[i] = theIndexes[j];
            }
        }
        // i is the last written position; with empty input nothing was written, so no index is
        // emitted.
        if (theLength > 0)
        {
            theLength = i + 1;
        }

        byte []theBytes = indexesToBytes(
            theIndexes,
            theLength,
            theNBitsPerSymbol);

        return theBytes;
    }


    /**
     *  build an array of indexes from the compacted byte array.
     *
     *  @param  inBytes input byte array.
     *  @param  inNBitsPerSymbol nbits per symbol (index)
     */
    private static
    char[] bytesToIndexes(byte[] inBytes,int inNBitsPerSymbol)
    {
        int theNBytes = inBytes.length;
        // Trailing padding bits can decode as extra codes when they hold a whole code width; 3
        // codes at 6 bits take 3 bytes, which read back as 4 codes.
        int theLength = (theNBytes * 8) / inNBitsPerSymbol;
        char[] theIndexes = Allocate.newChars(theLength);
        if (inNBitsPerSymbol == 8)
        {
            for (int i = 0; i < theLength; i++)
            {
                theIndexes[i] = (char)(inBytes[i]&0xff);
            }
        }
        else
        {
            int theByteN = 0;
            int theAvailNBits = 8;
            // Keeps the low inNBitsPerSymbol bits; for 6 bits the mask is 0x3f.
            int theMask = (-1) >>> (32-inNBitsPerSymbol);
            for (int i = 0; i < theLength; i++)
            {
                int theIndex;
                int theRemainingNBits
                     = inNBitsPerSymbol - theAvailNBits;
                if (theRemainingNBits < 0)
                {
                    theAvailNBits = - theRemainingNBits;
                    // The code sits above the bits still unread in this byte; the cast char at the
                    // end drops the higher bits, which belong to earlier codes.
                    theIndex = (inBytes[theByteN]&0xff) >>> theAvailNBits;
                }
                else
                {
                    // Masking keeps only the bits of this byte not yet consumed by the previous
                    // code; those bits are the high part of this code.
                    theIndex
                        = (inBytes[theByteN++]
                            & (theMask >>> theRemainingNBits))
                            << theRemainingNBits;

                    while (theRemainingNBits >= 8)
                    {
                        theRemainingNBits -= 8;
                        theIndex
                            |= (inBytes[theByteN++]&0xff)<<theRemainingNBits;
                    }
                    theAvailNBits = 8 - theRemainingNBits;
                    if (theRemainingNBits > 0)
                    {
                        theIndex
                            |= (inBytes[theByteN]&0xff)>>>theAvailNBits;
                    }
                }
                theIndexes[i] = (char)theIndex;
            }
        }
        return theIndexes;
    }

    /**
     *  Decompress the compress byte array.
     *
     *  @param    inBytes byte[] containing the symbol code stream.
     *  @param    inData  SymbolData containing symbol data.
     */
    public static
    String decompress(
        byte[] inBytes,
        SymbolData inData)
    {
        char []theIndexes = bytesToIndexes(inBytes,
            inData.getNBitsPerSymbol());

        StringBuffer theBuffer = new StringBuffer();
        for (int i = 0; i < theIndexes.length; i++)
        {
            inData.appendSymbol(theIndexes[i],theBuffer);
        }
        String theText = theBuffer.toString();
        return theText;
    }



    private static void testBytes()
    {
        // Each width from 6 to 15 is round-tripped over a million indexes, so every byte-boundary
        // offset is covered.
        char []theIndexes = Allocate.newChars(1000000);

        for (int n = 6; n < 16; n++)
        {
            int theMask = (-1) >>> (32-n);
            for (int i = 0; i < theIndexes.length; i++)
            {
                theIndexes[i] = (char)(i & theMask);
            }

            char []theIndexes2 = SymbolCompress.bytesToIndexes(
                SymbolCompress.indexesToBytes(
                    theIndexes,
                    theIndexes.length,
                    n),n);

            for (int i = 0; i < theIndexes.length; i++)
            {
                if (theIndexes2[i] != theIndexes[i])
                    throw new RuntimeException();
            }
        }
    }

    private static void testCompress()
    {
        // The test texts contain only characters seen in the sample texts; otherwise compress
        // would return null.
        SymbolData theData = new SymbolData(8);
        SymbolCompress.findSymbols(kSampleTexts,theData);

        String theString;
        byte [] theBytes;
        String theString2;

        theString = "cancer of the lungs";
        theBytes = SymbolCompress.compress(
            theString,
            theData);
        theString2 = SymbolCompress.decompress(
            theBytes,
            theData);
        if (!theString.equals(theString2))
            throw new RuntimeException();

        theString = "heart attack in older adults";
        theBytes = SymbolCompress.compress(
            theString,
            theData);
        theString2 = SymbolCompress.decompress(
            theBytes,
            theData);
        if (!theString.equals(theString2))
            throw new RuntimeException();
    }

    private static
    void
    run()
        throws Exception
    {
        testBytes();
        testCompress();
        System.out.println();
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }
    public static void main(String[] args)
    {
        try
        {
            run();
        }
        catch (Throwable e)
        {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
