/*
 * Exercises the word-matching package from the console: it loads a word list, builds storages in
 * RAM and on disk, checks edit-distance results against randomly mangled words, times Matcher
 * queries and checks a HotMatcher against expected word lists after each append or delete. main
 * calls run, and run calls only testHotMatcher; the other test methods are not reached from run.
 * The tests share the kSourceFile and kDataDir constants. The disk-based steps (StaticStorage in
 * testStorage, and the Matcher built from kDataDir in testMatcher and explorations) read the
 * directory that Ingest.ingest writes in testIngest. Where results must repeat between runs, the
 * random tests fix the RandomUtils seed.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Test and explore word utilities.
 * 
 */
public class Tests extends ReportUtils {

    //--------------------------------------------------------------------------------
    // K
    //--------------------------------------------------------------------------------

    private static final String kDataDir = "./data";

    /**
     * Word-list name passed unchanged to WordListUtils.loadWords and Ingest.index; every test that
     * needs words loads it again rather than sharing one loaded copy.
     */
    private static final String kSourceFile = "WordList.txt";
    private static final String kSourceFileEncoding = "UTF-8";

    //--------------------------------------------------------------------------------
    // Private
    //--------------------------------------------------------------------------------

    private static String mangleString(
        String                                  inString
    ) {
        // Applies a single random edit: an adjacent swap with probability 0.25, else a
        // substitution at 0.333, else a deletion at 0.5, else an insertion. A branch whose edit
        // would leave the string unchanged falls through to the next one instead of returning. For
        // example, "abcde" swapped at position 1 gives "acbde".
        if (inString.length() >= 2 && RandomUtils.uniformDeviate() < 0.25) {

            // The position is drawn from length - 1 values, so thePos + 1 is still inside the
            // string; this relies on randomIndex(n) returning an index below n, as every call in
            // this class does.
            int thePos = RandomUtils.randomIndex(inString.length() - 1);
            // Swapping two equal neighbours, as in "aab" at 0, would change nothing, so the swap
            // is skipped and the substitution is tried instead.
            if (inString.charAt(thePos) != inString.charAt(thePos + 1)) {

                return 
                    inString.substring(0, thePos) + 
                    inString.charAt(thePos + 1) + 
                    inString.charAt(thePos) + 
                    inString.substring(thePos + 2)
                ;

            }

        }

        // Substitution replaces one character with a random lower-case letter 'a' to 'z'.
        if (inString.length() >= 1 && RandomUtils.uniformDeviate() < 0.333) {
            
            int thePos = RandomUtils.randomIndex(inString.length());
            char theLetter = (char) ('a' + RandomUtils.randomIndex(26));
            // Picking the letter already there would be a no-op, so that case falls through to
            // deletion.
            if (theLetter != inString.charAt(thePos)) {

                return inString.substring(0, thePos) + theLetter + inString.substring(thePos + 1);

            }

        }

        // Deletion drops one character; "abcde" at position 2 becomes "abde".
        if (inString.length() >= 1 && RandomUtils.uniformDeviate() < 0.5) {
            
            int thePos = RandomUtils.randomIndex(inString.length());
            return inString.substring(0, thePos) + inString.substring(thePos + 1);

        }

        // Insertion is the last resort and is the only branch open to an empty string. Its
        // position range includes length, so a letter can also be added at the end: "" always
        // becomes a single letter.
        int thePos = RandomUtils.randomIndex(inString.length() + 1);
        return inString.substring(0, thePos) + ((char) ('a' + RandomUtils.randomIndex(26))) + inString.substring(thePos);

    }

    /**
     * Builds a string with about inDistance random edits. It picks a split character, applies one
     * edit to the part before it and recurses with inDistance - 1 on the part after it, keeping
     * the split character in place so that neighbouring edits stay separate. For example, "abcdef"
     * with distance 2 and split position 2 gives mangle("ab") + 'c' + mangle(distance 1, "def").
     * testEditDistance measures how far the result lands from the requested distance.
     */
    private static String mangleString(
        int                                     inDistance,
        String                                  inString
    ) {

        if (inDistance == 0) {
            return inString;
        }

        if (inDistance == 1) {
            return mangleString(inString);
        }

        // Each extra draw can only lower the position, so larger distances push the split towards
        // the start and leave a longer tail for the remaining recursive edits.
        int thePos = RandomUtils.randomIndex(inString.length());
        for (int n = 1; n < inDistance; n++) {
            thePos = Math.min(thePos, RandomUtils.randomIndex(inString.length() - 1));
        }

        // The prefix may be empty when thePos is 0; the single-edit method then inserts a letter,
        // so the prefix still gets one edit.
        String theFirstPart = mangleString(inString.substring(0, thePos));
        char theSeparator = inString.charAt(thePos);
        String theLastPart = mangleString(inDistance - 1, inString.substring(thePos + 1));

        return theFirstPart + theSeparator + theLastPart;

    }
    
    /**
     * Loads the word list once, times building an appendable index and then a static index from it
     * in RAM, and finally writes the on-disk form into kDataDir. It prints the time for each step
     * and the memory of each in-RAM result.
     */
    private static void testIngest(
    ) throws Exception {

        System.out.println();
        System.out.println();
        System.out.println("#------------------------------------------------");
        System.out.println("# Test Ingest");
        System.out.println("#------------------------------------------------");

        System.out.println();
        System.out.println("Load Words:");
        System.out.println("  Source file:  " + kSourceFile);

        long theStartTime;
        long theElapsedTime;

        theStartTime = System.currentTimeMillis();
        // This one loaded store feeds all three builds below, so the timings cover indexing only,
        // not file reading.
        ByteDataRAMHashStore theWords = WordListUtils.loadWords(kSourceFile);
        theElapsedTime = System.currentTimeMillis() - theStartTime;

        System.out.println("  Time:         " + formatDuration(theElapsedTime));
        System.out.println("  Memory:       " + formatMemory(theWords.getMemory()));

        System.out.println();
        System.out.println("Appendable Index in RAM:");

        theStartTime = System.currentTimeMillis();
        BaseStorage theAppendableStorage = Ingest.index(theWords, BaseStorage.kAppendableIndexType);
        theElapsedTime = System.currentTimeMillis() - theStartTime;

        System.out.println("  Time:         " + formatDuration(theElapsedTime));
        System.out.println("  Memory:       " + formatMemory(theAppendableStorage.getMemory()));

        // Each in-RAM storage is closed once its memory has been reported, before the next build
        // starts.
        theAppendableStorage.close();

        System.out.println();
        System.out.println("Static Index in RAM:");

        theStartTime = System.currentTimeMillis();
        BaseStorage theStaticStorage = Ingest.index(theWords, BaseStorage.kStaticIndexType);
        theElapsedTime = System.currentTimeMillis() - theStartTime;

        System.out.println("  Time:         " + formatDuration(theElapsedTime));
        System.out.println("  Memory:       " + formatMemory(theStaticStorage.getMemory()));

        theStaticStorage.close();

        System.out.println();
        System.out.println("Ingest to Disk:");
        System.out.println("  Data dir:     " + kDataDir);

        theStartTime = System.currentTimeMillis();
        // Writes the directory that StaticStorage and Matcher later open from kDataDir.
        Ingest.ingest(theWords, kDataDir);
        theElapsedTime = System.currentTimeMillis() - theStartTime;

        System.out.println("  Time:         " + formatDuration(theElapsedTime));

    }

    /**
     * Opens five storages in turn: static, appendable and editable indexes built in RAM from the
     * source file, then the on-disk static index without and with its cache. For each one it
     * prints word and gram counts and probes sample word ids.
     */
    private static void testStorage(
    ) throws Exception {

        System.out.println();
        System.out.println();
        System.out.println("#------------------------------------------------");
        System.out.println("# Test Storage");
        System.out.println("#------------------------------------------------");
        System.out.println();

        for (int n = 0; n < 5; n++) {

            BaseStorage theStorage = null;

            long theStartTime;
            long theElapsedTime;

            // Cases 3 and 4 read kDataDir, so they need the output of Ingest.ingest; only the
            // boolean passed to StaticStorage differs between them.
            switch (n) {
            case 0:
                System.out.println("Static Index built in RAM");
                theStorage = Ingest.index(kSourceFile, BaseStorage.kStaticIndexType);
                break;
            case 1:
                System.out.println("Appendable Index built in RAM");
                theStorage = Ingest.index(kSourceFile, BaseStorage.kAppendableIndexType);
                break;
            case 2:
                System.out.println("Editable Index built in RAM");
                theStorage = Ingest.index(kSourceFile, BaseStorage.kEditableIndexType);
                break;
            case 3:
                System.out.println("Static Index from Disk - no cache");
                theStorage = new StaticStorage(kDataDir, false);
                break;
            case 4:
                System.out.println("Static Index from Disk - with cache");
                theStorage = new StaticStorage(kDataDir, true);
                break;
            }

            theStartTime = System.currentTimeMillis();
            int theNWords = theStorage.getNWords();
            theElapsedTime = System.currentTimeMillis() - theStartTime;

            System.out.println();
            System.out.println("getNWords():      " + theNWords);

            System.out.println("getMemory():      " + formatMemory(theStorage.getMemory()));
            System.out.println("getNMonoGrams():  " + theStorage.getNMonoGrams());
            System.out.println("getNBiGrams():    " + theStorage.getNBiGrams());
            System.out.println("getNTriGrams():   " + theStorage.getNTriGrams());

            // The ids to probe come from ReportUtils.selectIntsInRange given the word count. Every
            // probe below turns a returned id back into its word, so each listing shows words as
            // well as ids.
            int[] theInterestingWordIds = selectIntsInRange(theNWords);
            for (int i = 0; i < theInterestingWordIds.length; i++) {

                int theWordId = theInterestingWordIds[i];

                theStartTime = System.currentTimeMillis();
                String theWordForWordId = theStorage.getWordForWordId(theWordId);
                theElapsedTime = System.currentTimeMillis() - theStartTime;

                System.out.println();
                System.out.println("getWordForWordId(" + theWordId + "):  " + theWordForWordId);
                System.out.println("  Time:  " + formatDuration(theElapsedTime));

                // The probed word's length is the first argument to getWordIds, with 2 as the
                // second.
                int theWordIdLength = theWordForWordId.length();
                theStartTime = System.currentTimeMillis();
                int[] theWordIds = theStorage.getWordIds(theWordIdLength, 2);
                theElapsedTime = System.currentTimeMillis() - theStartTime;

                System.out.println();
                System.out.println("getWordIds(" + theWordIdLength + ",2):  " + formatArray(theWordIds));
                // At most 20 entries are listed; the "..." marker is printed whenever the result
                // has 20 or more, so a result of exactly 20 also shows it.
                for (int k = 0; k < Math.min(20, theWordIds.length); k++) {
                    System.out.println("  [" + k + "]  " + theWordIds[k] + "  " + theStorage.getWordForWordId(theWordIds[k]));
                }
                if (theWordIds.length >= 20) {
                    System.out.println("        ...");
                }
                System.out.println("  Time:  " + formatDuration(theElapsedTime));

                char[] theWordChars = theWordForWordId.toCharArray();

                // Each gram kind is probed only when its BaseStorage flag is set. The loops cap
                // the probes at the first 3 mono-grams, 4 bi-grams and 5 tri-grams of the word.
                if (BaseStorage.kUseMonoGrams) {

                    long[] theMonoGrams = GramUtils.calcMonoGrams(theWordChars);
                    for (int j = 0; j < Math.min(3, theMonoGrams.length); j++) {

                        theStartTime = System.currentTimeMillis();
                        int[] theMonoGramChain = theStorage.getChainForMonoGram(theMonoGrams[j]);
                        theElapsedTime = System.currentTimeMillis() - theStartTime;

                        System.out.println();
                        System.out.println("getChainForMonoGram(" + GramUtils.getMonoGramDescription(theMonoGrams[j]) + "):  " + formatArray(theMonoGramChain));
                        for (int k = 0; k < Math.min(20, theMonoGramChain.length); k++) {
                            System.out.println("  [" + k + "]  " + theMonoGramChain[k] + "  " + theStorage.getWordForWordId(theMonoGramChain[k]));
                        }
                        if (theMonoGramChain.length >= 20) {
                            System.out.println("        ...");
                        }
                        System.out.println("  Time:  " + formatDuration(theElapsedTime));

                    }

                }

                if (BaseStorage.kUseBiGrams) {

                    long[] theBiGrams = GramUtils.calcBiGrams(theWordChars);
                    for (int j = 0; j < Math.min(4, theBiGrams.length); j++) {

                        theStartTime = System.currentTimeMillis();
                        int[] theBiGramChain = theStorage.getChainForBiGram(theBiGrams[j]);
                        theElapsedTime = System.currentTimeMillis() - theStartTime;

                        System.out.println();
                        System.out.println("getChainForBiGram(" + GramUtils.getBiGramDescription(theBiGrams[j]) + "):  " + formatArray(theBiGramChain));
                        for (int k = 0; k < Math.min(20, theBiGramChain.length); k++) {
                            System.out.println("  [" + k + "]  " + theBiGramChain[k] + "  " + theStorage.getWordForWordId(theBiGramChain[k]));
                        }
                        if (theBiGramChain.length >= 20) {
                            System.out.println("        ...");
                        }
                        System.out.println("  Time:  " + formatDuration(theElapsedTime));

                    }

                }

                if (BaseStorage.kUseTriGrams) {

                    long[] theTriGrams = GramUtils.calcTriGrams(theWordChars);
                    for (int j = 0; j < Math.min(5, theTriGrams.length); j++) {

                        theStartTime = System.currentTimeMillis();
                        int[] theTriGramChain = theStorage.getChainForTriGram(theTriGrams[j]);
                        theElapsedTime = System.currentTimeMillis() - theStartTime;

                        System.out.println();
                        System.out.println("getChainForTriGram(" + GramUtils.getTriGramDescription(theTriGrams[j]) + "):  " + formatArray(theTriGramChain));
                        for (int k = 0; k < Math.min(20, theTriGramChain.length); k++) {
                            System.out.println("  [" + k + "]  " + theTriGramChain[k] + "  " + theStorage.getWordForWordId(theTriGramChain[k]));
                        }
                        if (theTriGramChain.length >= 20) {
                            System.out.println("        ...");
                        }
                        System.out.println("  Time:  " + formatDuration(theElapsedTime));

                    }

                }

            }
            
            // Memory is reported a second time after all the lookups, so any growth during probing
            // (for example, the cached disk variant) shows next to the first figure.
            System.out.println();
            System.out.println("getMemory():      " + formatMemory(theStorage.getMemory()));

            // Closed inside the loop, so only one of the five storages is open at a time.
            theStorage.close();

        }

    }

    /**
     * Checks EditDistance in two ways. First, fixed pairs against "abcde" must give the same
     * distance from the String and char-array overloads, or an exception is thrown. Then 2000
     * seeded random words are mangled by a chosen distance, and any case where the measured
     * distance differs is printed.
     */
    private static void testEditDistance(
    ) throws Exception {

        System.out.println();
        System.out.println();
        System.out.println("#------------------------------------------------");
        System.out.println("# Test Edit Distance");
        System.out.println("#------------------------------------------------");

        final String kOriginal = "abcde";
        // The fixed words cover insertions ("abccde"), deletions ("abde", "abe", "ae"), a
        // substitution ("axcde"), an adjacent swap ("acbde") and mixed cases.
        final String[] kWords = new String[] {
            "abcde",
            "abccde",
            "abcdcde",
            "abde",
            "abe",
            "ae",
            "axcde",
            "acbde",
            "acbdefghi",
            "abxcdye",
            "abxycde",
        };

        char[] theOriginalChars = kOriginal.toCharArray();
        char[][] theWordChars = new char[kWords.length][];
        for (int i = 0; i < kWords.length; i++) {
            theWordChars[i] = kWords[i].toCharArray();
        }

        System.out.println();
        for (int i = 0; i < kWords.length; i++) {

            int n = 0;
            // The distance is found by counting upward from 0 until editDistanceN(n, ...) first
            // returns true, so the smallest accepted n is taken as the distance. The loop has no
            // upper bound.
            while(EditDistance.editDistanceN(n, kOriginal, kWords[i]) == false) {
                n++;
            }

            int m = 0;
            // The char-array overload is given each whole array, with offset 0 and the full
            // length, so it must agree with the String overload on the same pair.
            while(EditDistance.editDistanceN(m, theOriginalChars, 0, theOriginalChars.length, theWordChars[i], 0, theWordChars[i].length) == false) {
                m++;
            }

            // A disagreement between the two overloads aborts the whole run through main's
            // handler.
            if (n != m) {
                throw new Exception("String and char distance error:  " + n + "," + m + ",\"" + kWords[i] + "\"");
            }

            System.out.println("Distance between \"" + kOriginal + "\" and \"" + kWords[i] + "\" is " + n);

        }
        
        ByteDataRAMHashStore theWords = WordListUtils.loadWords(kSourceFile);
        int theNWords = (int) theWords.getSize();

        int theNTests = 2000;
        
        // A fixed seed makes the chosen words and manglings repeat from run to run, so a printed
        // mismatch can be reproduced.
        RandomUtils.setSeed(3141592654L);
        for (int i = 0; i < theNTests; i++) {
            
            int theWordId = RandomUtils.randomIndex(theNWords);
            String theOriginal = theWords.getUTF8String(theWordId);

            // The distance ranges from 0 to 1 + length / 4; an 8-letter word gives randomIndex(4),
            // that is 0 to 3.
            int theDistance = RandomUtils.randomIndex(2 + theOriginal.length() / 4);
            String theMangled = mangleString(theDistance, theOriginal);

            int n = 0;
            while(EditDistance.editDistanceN(n, theOriginal, theMangled) == false) {
                n++;
            }
            
            // Mismatches here are only printed and do not stop the test, unlike the fixed cases
            // above.
            if (n != theDistance) {
                
                System.out.println();
                System.out.println("Edit and mangle distances differ:");
                System.out.println("  Original:         \"" + theOriginal + "\"");
                System.out.println("  Mangled:          \"" + theMangled + "\"");
                System.out.println("  Mangle distance:  " + theDistance);
                System.out.println("  Edit distance:    " + n);

            }

        }

        theWords.close();

    }
    
    /**
     * Draws 1000 seeded random words of at least four letters and derives four query sets from
     * each: a 4-letter inner slice, the first 4 letters, the last 4 letters and a mangled copy. It
     * prints sample results from a Matcher over an editable in-RAM index, then times getContains
     * and getNearby over all 1000 queries on Matchers opened from kDataDir.
     */
    private static void testMatcher(
    ) throws Exception {

        System.out.println();
        System.out.println();
        System.out.println("#------------------------------------------------");
        System.out.println("# Test Matcher");
        System.out.println("#------------------------------------------------");
                
        ByteDataRAMHashStore theWords = WordListUtils.loadWords(kSourceFile);
        int theNWords = (int) theWords.getSize();

        int theNTests = 1000;
        
        String[] theSubstrings = new String[theNTests];
        String[] theStartstrings = new String[theNTests];
        String[] theEndstrings = new String[theNTests];
        String[] theUnknowns = new String[theNTests];
        
        RandomUtils.setSeed(3141592654L);
        for (int i = 0; i < theNTests; i++) {
            
            String theWord;
            // Shorter words are redrawn, because every query below takes a 4-character slice.
            do {

                int theWordId = RandomUtils.randomIndex(theNWords);
                theWord = theWords.getUTF8String(theWordId);

            } while (theWord.length() < 4);

            // The slice start is drawn from length - 4 values, so theStart + 4 never runs past the
            // end of the word.
            int theStart = RandomUtils.randomIndex(theWord.length() - 4);
            theSubstrings[i] 
                = theWord.substring(theStart, theStart + 4)
            ;

            theStartstrings[i] 
                = theWord.substring(0, 4)
            ;
            
            theEndstrings[i]
                = theWord.substring(theWord.length() - 4, theWord.length())
            ;

            // Unknowns use the same distance range as testEditDistance: 0 to 1 + length / 4 random
            // edits.
            theUnknowns[i] 
                = mangleString(RandomUtils.randomIndex(2 + theWord.length() / 4), theWord)
            ;

        }

        // The store is closed once all query strings have been copied out as Java Strings; the
        // Matcher below builds its own index from the source file.
        theWords.close();

        Matcher theMatcher = new Matcher(Ingest.index(kSourceFile, BaseStorage.kEditableIndexType));
        
        for (int i = 0; i < 5; i++) {
            
            String theSubstring = theStartstrings[i];
            Match[] theAlternatives;
            
            long theElapsedTime;
            long theStartTime = System.currentTimeMillis();
            theAlternatives = theMatcher.getStartsWith(theSubstring);
            theElapsedTime = System.currentTimeMillis() - theStartTime;
            
            System.out.println();
            System.out.println("StartsWith Substring:  " + theSubstring);
            
            for (int k = 0; k < theAlternatives.length; k++) {
                // Each row shows the index, the match distance and the matched word.
                System.out.println(leftPad("[" + k + "]", 9) + leftPad(theAlternatives[k].getDistance(), 6) + "    " + theAlternatives[k].getWord());
            }
            System.out.println("  Time:  " + formatDuration(theElapsedTime));
            
        }
        
        for (int i = 0; i < 5; i++) {
            
            String theSubstring = theEndstrings[i];
            Match[] theAlternatives;
            
            long theElapsedTime;
            long theStartTime = System.currentTimeMillis();
            theAlternatives = theMatcher.getEndsWith(theSubstring);
            theElapsedTime = System.currentTimeMillis() - theStartTime;
            
            System.out.println();
            System.out.println("EndsWith Substring:  " + theSubstring);
            
            for (int k = 0; k < theAlternatives.length; k++) {
                System.out.println(leftPad("[" + k + "]", 9) + leftPad(theAlternatives[k].getDistance(), 6) + "    " + theAlternatives[k].getWord());
            }
            System.out.println("  Time:  " + formatDuration(theElapsedTime));
            
        }
        
        for (int i = 0; i < 5; i++) {
            
            String theSubstring = theSubstrings[i];
            Match[] theAlternatives;
            
            long theElapsedTime;
            long theStartTime = System.currentTimeMillis();
            theAlternatives = theMatcher.getContains(theSubstring);
            theElapsedTime = System.currentTimeMillis() - theStartTime;
            
            System.out.println();
            System.out.println("Contains Substring:  " + theSubstring);
            for (int k = 0; k < theAlternatives.length; k++) {
                System.out.println(leftPad("[" + k + "]", 9) + leftPad(theAlternatives[k].getDistance(), 6) + "    " + theAlternatives[k].getWord());
            }
            System.out.println("  Time:  " + formatDuration(theElapsedTime));
            
        }
        
        for (int i = 0; i < 10; i++) {
            
            String theUnknown = theUnknowns[i];
            Match[] theAlternatives;
            
            long theElapsedTime;
            long theStartTime = System.currentTimeMillis();
            theAlternatives = theMatcher.getNearby(theUnknown);
            theElapsedTime = System.currentTimeMillis() - theStartTime;
            
            System.out.println();
            System.out.println("Nearby Substring:  " + theUnknown);
            
            for (int k = 0; k < theAlternatives.length; k++) {
                System.out.println(leftPad("[" + k + "]", 9) + leftPad(theAlternatives[k].getDistance(), 6) + "    " + theAlternatives[k].getWord());
            }
            System.out.println("  Time:  " + formatDuration(theElapsedTime));
            
        }
        
        System.out.println();
        System.out.println("Contains Timing Test:");
        
        // The timing runs use the on-disk index rather than the editable one used for the samples
        // above.
        theMatcher = new Matcher(kDataDir);
        long theTotalElapsedTime;
        long theTotalStartTime = System.currentTimeMillis();
        int theNWithSubstring = 0;
        for (int i = 0; i < theNTests; i++) {
            theNWithSubstring += theMatcher.getContains(theSubstrings[i]).length;
        }
        theTotalElapsedTime = System.currentTimeMillis() - theTotalStartTime;

        System.out.println("  N Substrings:                " + theNTests);
        // The averages keep two decimals by integer arithmetic: a total of 2345 over 1000 tests
        // gives 234500 / 1000 = 234, then 2.34.
        System.out.println("  Avg N Containing Substring:  " + (double) ((theNWithSubstring * 100) / theNTests) / 100.0);
        System.out.println("  Avg Time:                    " + (double) ((theTotalElapsedTime * 100) / theNTests) / 100.0 + " ms");

        System.out.println();
        System.out.println("Nearby Timing Test:");
        
        // A fresh Matcher is opened, so the nearby timing starts from a new instance rather than
        // one already used by the contains run.
        theMatcher = new Matcher(kDataDir);
        theTotalStartTime = System.currentTimeMillis();
        int theNWithinDistance = 0;
        for (int i = 0; i < theNTests; i++) {
            theNWithinDistance += theMatcher.getNearby(theUnknowns[i]).length;
        }
        theTotalElapsedTime = System.currentTimeMillis() - theTotalStartTime;

        System.out.println("  N Unknowns:             " + theNTests);
        System.out.println("  Avg N Within Distance:  " + (double) ((theNWithinDistance * 100) / theNTests) / 100.0);
        System.out.println("  Avg Time:               " + (double) ((theTotalElapsedTime * 100) / theNTests) / 100.0 + " ms");
        
        theMatcher.close();
        
    }

    //--------------------------------------------------------------------------------
    // Hot Matcher Tests
    //--------------------------------------------------------------------------------

    private static void checkWords(
        String[]                            inWords,
        String[]                            inExpectedWords
    ) throws Exception {

        // Requires an exact match in both length and order, so HotMatcher must keep words in
        // insertion order with deleted words removed.
        if (inWords.length != inExpectedWords.length) {

            throw new RuntimeException(
                "Unexpected words: expected=" + formatArray(inExpectedWords) + 
                "  actual=" + formatArray(inWords)
            );

        }

        for (int i = 0; i < inWords.length; i++) {

            if (!inWords[i].equals(inExpectedWords[i])) {

                throw new RuntimeException(
                    "Unexpected words: expected=" + formatArray(inExpectedWords) + 
                    "  actual=" + formatArray(inWords)
                );

            }

        }
        
    }

    /**
     * Checks that the counts agree and that each expected word appears somewhere among the
     * matches, so the order of the matches does not matter.
     */
    private static void checkMatches(
        Match[]                                 inMatches,
        String[]                                inExpectedWords
    ) throws Exception {
        
        if (inExpectedWords.length != inMatches.length) {
            
            throw new RuntimeException(
                "Unexpected match: expected=" + formatArray(inExpectedWords) + 
                "  actual=" + formatArray(inMatches)
            );
            
        }
        
        for (int i = 0; i < inMatches.length; i++) {

            boolean theFound = false;
            for (int j = 0; j < inExpectedWords.length; j++) {
                
                if (inMatches[j].getWord().equals(inExpectedWords[i])) {
                    theFound = true;
                    break;
                }
                
            }

            if (!theFound) {

                throw new RuntimeException(
                    "Unexpected match: expected=" + formatArray(inExpectedWords) + 
                    "  actual=" + formatArray(inMatches)
                );

            }

        }

    }

    /**
     * Pauses for inTime scaled by a Poisson deviate from RandomUtils, so the gaps between
     * HotMatcher calls vary; an interrupted or failed sleep is ignored.
     */
    private static void sleep(
        long                                        inTime
    ) {

        try {

            Thread.sleep(Math.round(inTime * RandomUtils.poissonDeviate()));

        } catch (Exception e) {

            // Ignore
            
        }
        
    }

    /**
     * Runs a scripted series of appends, deletes and queries on a HotMatcher seeded with five
     * words. The word list is checked after every change, with random pauses between steps. The
     * expected lists show that words are stored in lower case, that appending an existing word
     * changes nothing, that deleting an absent word changes nothing and that a re-appended word
     * goes to the end.
     */
    private static void testHotMatcher(
    ) throws Exception {

        String[] theStartSet = new String[] {"it", "is", "and", "the", "was"};

        HotMatcher theHotMatcher = new HotMatcher(theStartSet);

        // "His" is expected back as "his", so appended words are compared and stored in lower
        // case.
        theHotMatcher.appendWord("His");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "the", "was", "his"}
        );

        sleep(3000);

        theHotMatcher.deleteWord("the");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "was", "his"}
        );

        sleep(100);

        // With "the" already deleted, "Hit" must match exactly "it" and "his".
        Match[] theMatches = theHotMatcher.getNearby("Hit");
        checkMatches(
            theMatches,
            new String[] {"it", "his"}
        );
        
        sleep(100);

        // Appending "His" again must not add a duplicate entry.
        theHotMatcher.appendWord("His");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "was", "his"}
        );

        sleep(100);

        theMatches = theHotMatcher.getStartsWith("i");
        checkMatches(
            theMatches,
            new String[] {"it", "is"}
        );
        
        sleep(100);

        theHotMatcher.appendWord("Hers");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "was", "his", "hers"}
        );

        sleep(100);

        // The upper-case prefix "H" must still find the lower-case "his" and "hers".
        theMatches = theHotMatcher.getStartsWith("H");
        checkMatches(
            theMatches,
            new String[] {"his", "hers"}
        );
        
        sleep(100);

        theHotMatcher.deleteWord("hers");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "was", "his"}
        );

        sleep(100);

        // Deleting "Hers" after "hers" is gone must leave the list unchanged.
        theHotMatcher.deleteWord("Hers");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "is", "and", "was", "his"}
        );

        sleep(100);

        theMatches = theHotMatcher.getNearby("Hit");
        checkMatches(
            theMatches,
            new String[] {"it", "his"}
        );
        
        sleep(100);

        theHotMatcher.deleteWord("is");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "his"}
        );

        sleep(100);

        // These lookups convert a word to an id and back, and their results are not checked; the
        // "hers" call looks up a word that was deleted earlier.
        theHotMatcher.getWordForWordId(theHotMatcher.getWordIdForWord("his"));

        sleep(100);

        theHotMatcher.getWordForWordId(theHotMatcher.getWordIdForWord("hers"));

        sleep(100);

        theHotMatcher.getWordForWordId(theHotMatcher.getWordIdForWord("was"));

        sleep(100);

        theHotMatcher.deleteWord("his");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", }
        );

        sleep(100);

        // "his" was deleted just before, so appending it again puts it at the end of the list.
        theHotMatcher.appendWord("His");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "his"}
        );

        sleep(100);

        theHotMatcher.deleteWord("His");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was"}
        );

        sleep(3000);

        theHotMatcher.appendWord("hit");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "hit"}
        );

        sleep(300);

        theHotMatcher.appendWord("miss");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "hit", "miss"}
        );

        sleep(400);

        // "and" is still present, so the expected list stays the same.
        theHotMatcher.appendWord("and");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "hit", "miss"}
        );

        sleep(500);

        theHotMatcher.appendWord("then");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "hit", "miss", "then"}
        );

        sleep(600);

        theHotMatcher.appendWord("wasn't");
        checkWords(
            theHotMatcher.getWords(),
            new String[] {"it", "and", "was", "hit", "miss", "then", "wasn't"}
        );

        sleep(700);
        // The final long pause keeps the HotMatcher open for a while before close.
        sleep(5000);

        theHotMatcher.close();

    }

    /**
     * For each sample word it prints its related words from the on-disk Matcher. Each list leaves
     * out what an earlier list already shows: the word itself from starts-with and ends-with,
     * words that start or end with it from contains, and any word containing it from nearby.
     */
    private static void explorations(
    ) throws Exception {

        String[] kTestWords = new String[] {
            "numb",
            "number",
            "plumb",
            "disease",
            "clean",
            "cleaner",
            "wind",
        };

        System.out.println();
        System.out.println("Explorations around words");

        Matcher theMatcher = new Matcher(kDataDir);

        for (int n = 0; n < kTestWords.length; n++) {
                                
            String theWord = kTestWords[n];
                
            System.out.println();
            System.out.println("Word:  " + theWord);

            Match[] theStartsWith = theMatcher.getStartsWith(theWord);
            System.out.println("  Starts With Word:");
            for (int i = 0; i < theStartsWith.length; i++) {
                if (!theStartsWith[i].getWord().equals(theWord)) {
                    System.out.println("    " + theStartsWith[i].getWord());
                }
            }

            Match[] theEndsWith = theMatcher.getEndsWith(theWord);
            System.out.println("  Ends With Word:");
            for (int i = 0; i < theEndsWith.length; i++) {
                if (!theEndsWith[i].getWord().equals(theWord)) {
                    System.out.println("    " + theEndsWith[i].getWord());
                }
            }

            Match[] theContains = theMatcher.getContains(theWord);
            System.out.println("  Contains Word:");
            for (int i = 0; i < theContains.length; i++) {
                // Words that start or end with the test word were already printed above, so only
                // true inner occurrences are shown here.
                if (!theContains[i].getWord().startsWith(theWord) && !theContains[i].getWord().endsWith(theWord)) {
                    System.out.println("    " + theContains[i].getWord());
                }
            }

            Match[] theNearby = theMatcher.getNearby(theWord);
            System.out.println("  Nearby:");
            for (int j = 0; j < theNearby.length; j++) {
                // indexOf leaves out nearby words that merely contain the test word, since the
                // contains list already covers them.
                if (theNearby[j].getWord().indexOf(theWord) == -1) {
                    System.out.println("    " + theNearby[j].getWord());
                }
            }

        }

        theMatcher.close();

    }

    /**
     * Only testHotMatcher runs here. The success line prints only if it finishes without throwing,
     * because every check failure is an exception.
     */
    private static void run(
    ) throws Exception {

        testHotMatcher();

        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");

    }
    
    public static void main(
        String[]                                args
    ) {

        // Any Throwable, including the RuntimeExceptions from the check helpers, is reported on
        // stderr, and the process then exits with status 1.
        try {
        
            Tests.run();

        } catch (Throwable e) {
        
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        
        }
        
    }

}
