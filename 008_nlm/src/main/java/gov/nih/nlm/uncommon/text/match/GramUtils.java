package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;

/**
 *
 * Utilities for creating mono, bi, and trigrams. The ramHash lookup stores in these procedures are assumed to already
 * be allocated with sufficient size; they are {@link LongRAMHashStore#clear() cleared} by the methods before use.
 *
 */
public class GramUtils
{
    //------------------------------------------------------------------
    // Public Static Methods
    //------------------------------------------------------------------
    /**
     *
     * @param inMonoGram
     * @return The string  "&lt;multiplicity&gt;,\"&lt;character&gt;\""
     */
    public static String getMonoGramDescription ( long inMonoGram )
    {
        // Bits 16 and up hold the multiplicity, read back as a signed byte. Bits 0 to 15 hold the
        // character.
        int theMultiplicity = (byte)( (int)( inMonoGram >>> 16 ) );
        char theChar = (char)(int)inMonoGram;
        return theMultiplicity + "," + "\"" + theChar + "\"";
    }
    //------------------------------------------------------------------
    /**
     * 
     * Calculates the mono grams for the word and considers a mono gram an "additional" instance when
     * it appears more than once with the word.
     *
     * @param inWordChars The characters in the word
     * @param ioMonoGrams A long array same length as inWordChars indicating unique mono grams for each character posotion in the
     * word.  The multiplicity of the gram so far in the word is stored in bits 16-* for each long.
     * @param ioGramLookup The LongRAMHashStore to track unique mono grams. This store is cleared before use.
     * @param ioMultiplicities The multiplicity of each mono gram calculated for the word.
     */
    public static void calcMonoGrams ( char[] inWordChars, long[] ioMonoGrams, LongRAMHashStore ioGramLookup, int[] ioMultiplicities )
    {
        ioGramLookup.clear ();
        for ( int i = 0; i < inWordChars.length; i++ )
        {
            long theMonoGram = inWordChars[i];
            int theMultiplicity = 1;
            int theIndex = (int)ioGramLookup.getIndex ( theMonoGram );
            if ( theIndex != -1 )
            {
               // A repeated character gets its running count. For "aba", the second 'a' has
               // multiplicity 2, so the word's monograms differ from those of "ab".
               theMultiplicity = ioMultiplicities[theIndex] + 1;
               ioMultiplicities[theIndex] = theMultiplicity;
            }
            else
            {
               // The new entry's slot is the lookup size before appending, which is the index the
               // lookup will assign to it.
               ioMultiplicities[(int)ioGramLookup.getSize ()] = theMultiplicity;
               ioGramLookup.appendLong ( theMonoGram );
            }
            theMonoGram |= (long)( theMultiplicity << 16 );
            ioMonoGrams[i] = theMonoGram;
        }
    }
    //------------------------------------------------------------------

    /**
     * 
     * Calculates and returns the mono grams with the multiplicity of each gram so far in the word
     * <br> stored in bits 16-* for each long.
     * 
     * @param inWordChars Characters making up a word
     * @return A long array of precalculated monograms
     */
    public static long[] calcMonoGrams ( char[] inWordChars )
    {
        int theNMonoGrams = inWordChars.length;
        long[] theMonoGrams = Allocate.newLongs ( theNMonoGrams );
        LongRAMHashStore theGramLookup = new LongRAMHashStore ( theNMonoGrams );
        int[] theMultiplicities = Allocate.newInts ( theNMonoGrams );
        calcMonoGrams ( inWordChars, theMonoGrams, theGramLookup, theMultiplicities );
        return theMonoGrams;
    }

    //------------------------------------------------------------------
    /**
     *
     * @param inBiGram
     * @return String  "&lt;multiplicity&gt;,\"&lt;character 1&gt;&lt;character 2&gt;\""
     */
    public static String getBiGramDescription ( long inBiGram )
    {
        // Bits 32 and up hold the multiplicity, read as a signed byte. The first character is in
        // bits 16 to 31 and the second in bits 0 to 15.
        int theMultiplicity = (byte)( (int)( inBiGram >>> 32 ) );
        char theFirstChar = (char)(int)( inBiGram >>> 16 );
        char theSecondChar = (char)(int)inBiGram;
        return theMultiplicity + "," + "\"" + theFirstChar + theSecondChar + "\"";
    }
    //------------------------------------------------------------------
    /**
     *
     * Calculates the bigrams for the word and considers a bigram an "additional" instance when it appears more than
     * once with the word.
     *
     * @param inWordChars The characters in the word
     * @param ioBiGrams A long array one character longer than inWordChars indicating bigrams for each character posotion in
     * word bookended with bigrams for word start and word end.  The first character's value is in bits 16-31 and the
     * second character's value is in the low-order two bytes. The multiplicity of the gram so far in the word is stored
     * in bits 32-* for each long. This array must be preallocated.
     * @param ioGramLookup The LongRAMHashStore to track unique bi grams. This store is cleared before use.
     * @param ioMultiplicities The multiplicity of each bigram calculated for the word.
     */
    public static void calcBiGrams ( char[] inWordChars, long[] ioBiGrams, LongRAMHashStore ioGramLookup, int[] ioMultiplicities )
    {
        ioGramLookup.clear ();
        // A word of n characters yields n + 1 bigrams: a leading half-gram, n - 1 inner pairs, and
        // a trailing half-gram. For "ab", these are [_,a], [a,b] and [b,_], where an empty side is
        // 0.
        for ( int i = 0, theNBiGrams = inWordChars.length + 1; i < theNBiGrams; i++ )
        {
            long theBiGram = 0L;
            if ( i == 0 ) //bi-gram includes character
            {
               // The word-start bigram has 0 as its first character. A zero-length word would fail
               // here, since i == 0 is tested before the end case.
               theBiGram = inWordChars[i];
            }
            else if ( i == inWordChars.length ) //bi-gram includes character
            {
               theBiGram = ( (long)inWordChars[ i - 1 ] ) << 16;
            }
            else //bi-gram includes two characters
            {
               theBiGram = ( (long)inWordChars[ i - 1 ] ) << 16 | inWordChars[i];
            }
            int theMultiplicity = 1;
            int theIndex = (int)ioGramLookup.getIndex ( theBiGram );
            if ( theIndex != -1 )
            {
               theMultiplicity = ioMultiplicities[theIndex] + 1;
               ioMultiplicities[theIndex] = theMultiplicity;
            }
            else
            {
               ioMultiplicities[(int)ioGramLookup.getSize ()] = theMultiplicity;
               ioGramLookup.appendLong ( theBiGram );
            }
            // The multiplicity is added only after the lookup, so the lookup key stays the bare
            // characters, and repeats are counted by the characters alone.
            theBiGram |= ( (long)theMultiplicity ) << 32;
            ioBiGrams[i] = theBiGram;
        }
    }
    //------------------------------------------------------------------

    /**
     * Calculates bigrams including multiplicity info.
     * <br>Short-hand for:
     * <br>
     * <code>
     * int theNBiGrams = inWordChars.length + 1;
     * <br>long[] theBiGrams = Allocate.newLongs ( theNBiGrams );
     * <br>LongRAMHashStore theGramLookup = new LongRAMHashStore ( theNBiGrams );
     * <br>int[] theMultiplicities = Allocate.newInts ( theNBiGrams );
     * <br>calcBiGrams ( inWordChars, theBiGrams, theGramLookup, theMultiplicities );
     * <br>return theBiGrams;
     * </code>
     *
     * @param inWordChars array of characters comprising a word
     * @return array of bigrams
     */
    public static long[] calcBiGrams ( char[] inWordChars )
    {
        int theNBiGrams = inWordChars.length + 1;
        long[] theBiGrams = Allocate.newLongs ( theNBiGrams );
        LongRAMHashStore theGramLookup = new LongRAMHashStore ( theNBiGrams );
        int[] theMultiplicities = Allocate.newInts ( theNBiGrams );
        calcBiGrams ( inWordChars, theBiGrams, theGramLookup, theMultiplicities );
        return theBiGrams;
    }
    //------------------------------------------------------------------
    /**
     *
     * @param inTriGram
     * @return String  "&lt;multiplicity&gt;,\"&lt;character 1&gt;&lt;character 2&gt;&lt;character 3&gt;\""
     */
    public static String getTriGramDescription ( long inTriGram )
    {
        // Bits 48 and up hold the multiplicity, read as a signed byte. The three characters occupy
        // bits 32 to 47, 16 to 31 and 0 to 15.
        int theMultiplicity = (byte)( (int)( inTriGram >>> 48 ) );
        char theFirstChar = (char)(int)( inTriGram >>> 32 );
        char theSecondChar = (char)(int)( inTriGram >>> 16 );
        char theThirdChar = (char)(int)inTriGram;
        return theMultiplicity + "," + "\"" + theFirstChar + theSecondChar + theThirdChar + "\"";
    }
    //------------------------------------------------------------------

    /**
     *
     * Calculates the trigrams for the word and considers a trigram an "additional" instance when it appears more than
     * once with the word.
     *
     * @param inWordChars The characters in the word
     * @param ioTriGrams A long array two characters longer than inWordChars indicating trigrams for each character posotion in
     * word bookended with trigrams for word start and word end. This array must be preallocated.
     * @param ioGramLookup The LongRAMHashStore to track unique tri grams. This store is cleared before use.
     * @param ioMultiplicities The multiplicity of each trigram calculated for the word.
     */
    public static void calcTriGrams ( char[] inWordChars, long[] ioTriGrams, LongRAMHashStore ioGramLookup, int[] ioMultiplicities )
    {
        ioGramLookup.clear ();
        // A word of n characters yields n + 2 trigrams, padded with 0 on both sides. For "abc",
        // these are [_,_,a], [_,a,b], [a,b,c], [b,c,_] and [c,_,_].
        for ( int i = 0, theNTriGrams = inWordChars.length + 2; i < theNTriGrams; i++ )
        {
            long theTriGram = 0L;
            // For a one-character word the general cases would overlap, since index 1 equals the
            // length. They are therefore built here explicitly: [_,_,x], [_,x,_] and [x,_,_].
            if ( inWordChars.length == 1 ) //special case
            {
               if ( i == 0 ) //trigram is [`,`,letter]
               {
                  theTriGram = (long)inWordChars[0];
               }
               else if ( i == 1 ) //trigram is [`,letter,`]
               {
                  theTriGram = ( (long)inWordChars[0] ) << 16;
               }
               else //trigram is [letter,`,`]
               {
                  theTriGram = ( (long)inWordChars[0] ) << 32;
               }
            }
            else if ( i == 0 ) //trigram is [`,`,inWordChars[0]]
            {
               theTriGram = (long)inWordChars[0];
            }
            else if ( i == 1 ) //trigram is [`,inWordChar[0],inWordChar[1]]
            {
               // The second trigram holds the first two characters, with zero padding in the top
               // slot.
               theTriGram = ( (long)inWordChars[0] ) << 16 | inWordChars[1];
            }
            else if ( i == inWordChars.length )  //trigram is [inWordChar[end-1],inWordChar[end],`]
            {
               // The tests for i == 0 and i == 1 come first. For a word of length 2, the end cases
               // start at i == 2, which is why this check is placed before the general case.
               theTriGram = ( (long)inWordChars[ i - 2 ] ) << 32 | ( (long)inWordChars[ i - 1 ] ) << 16;
            }
            else if ( i == inWordChars.length + 1 ) //trigram is [inWordChar[end],`,`]
            {
               theTriGram = ( (long)inWordChars[ i - 2 ] ) << 32;
            }
            else //trigram includes three characters
            {
               theTriGram = ( (long)inWordChars[ i - 2 ] ) << 32 | ( (long)inWordChars[ i - 1 ] ) << 16 | inWordChars[i];
            }
            int theMultiplicity = 1;
            int theIndex = (int)ioGramLookup.getIndex ( theTriGram );
            if ( theIndex != -1 )
            {
               theMultiplicity = ioMultiplicities[theIndex] + 1;
               ioMultiplicities[theIndex] = theMultiplicity;
            }
            else
            {
               ioMultiplicities[(int)ioGramLookup.getSize ()] = theMultiplicity;
               ioGramLookup.appendLong ( theTriGram );
            }
            // The multiplicity goes in bits 48 and up, above the three 16-bit character slots.
            theTriGram |= ( (long)theMultiplicity ) << 48;
            ioTriGrams[i] = theTriGram;
        }
    }
    //------------------------------------------------------------------

    /**
     *
     * Calculates trigrams including multiplicity info from the word.
     * <br>Short-hand for:
     * <br>
     * <code>
     * int theNTriGrams = inWordChars.length + 2;
     * <br>long[] theTriGrams = Allocate.newLongs ( theNTriGrams );
     * <br>LongRAMHashStore theGramLookup = new LongRAMHashStore ( theNTriGrams );
     * <br>int[] theMultiplicities = Allocate.newInts ( theNTriGrams );
     * <br>calcTriGrams ( inWordChars, theTriGrams, theGramLookup, theMultiplicities );
     * <br>return theTriGrams;
     * </code>
     *
     * @param inWordChars array of characters comprising a word
     * @return array of trigrams
     */
    public static long[] calcTriGrams ( char[] inWordChars )
    {
        // For n characters there are n + 2 trigrams, and that size is used for the result, the
        // lookup and the multiplicity arrays.
        int theNTriGrams = inWordChars.length + 2;
        long[] theTriGrams = Allocate.newLongs ( theNTriGrams );
        LongRAMHashStore theGramLookup = new LongRAMHashStore ( theNTriGrams );
        int[] theMultiplicities = Allocate.newInts ( theNTriGrams );
        calcTriGrams ( inWordChars, theTriGrams, theGramLookup, theMultiplicities );
        return theTriGrams;
    }

}
