package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * Substring and near matching of words using inverted gram indexes.
 * <p/>
 */
public class Matcher implements MemoryInterface {
  private static final boolean kIncludeSwaps = true;
  public static final String kDataDir = BaseStorage.kDataDir;
  public static final boolean kDebug = BaseStorage.kDebug;
  private static final Match[] kNoMatches = new Match[0];
  BaseStorage mStorage = null;

  public Matcher(BaseStorage inStorage) {
    mStorage = inStorage;
  }

  public Matcher(ByteDataRAMHashStore inWords) {
    this(Ingest.index(inWords, BaseStorage.kStaticIndexType));
  }

  public Matcher(ByteDataRAMStore inWords) {
    this(Ingest.index(inWords, BaseStorage.kStaticIndexType));
  }

  public Matcher(String[] inWords) {
    this(Ingest.index(inWords, BaseStorage.kStaticIndexType));
  }

  public Matcher(String inDataDir, boolean inUseCache) {
    mStorage = new StaticStorage(inDataDir, inUseCache);
  }

  public Matcher(String inDataDir) {
    this(inDataDir, false);
  }

  public void close() {
    mStorage.close();
  }

  public long getMemory() {
    // The 8 bytes cover the single mStorage reference field.
    long theFieldMemory = 8;
    long theMemory = Allocate.getObjectMemory(theFieldMemory) + mStorage.getMemory();
    return theMemory;
  }

  public int getNWords() {
    return mStorage.getNWords();
  }

  public String getWordForWordId(int inWordId) {
    return mStorage.getWordForWordId(inWordId);
  }

  public int getNCharsForWordId(int inWordId) {
    return mStorage.getNCharsForWordId(inWordId);
  }

  public int getWordIdForWord(String inWord) {
    return mStorage.getWordIdForWord(inWord);
  }

  public String[] getWords() {
    return mStorage.getWords();
  }

  public ByteDataRAMStore getWordStore() {
    return mStorage.getWordStore();
  }

  public ByteDataRAMHashStore getWordHashStore() {
    return mStorage.getWordHashStore();
  }

  private int[] match(String inSubstring) {
    if (kDebug) {
      System.out.println();
      System.out.println("Substring:  \"" + inSubstring + '\"');
      System.out.println("Length:     " + inSubstring.length());
    }
    // Look up chains of all possible tri-grams in the substring
    long[] theFullTriGrams = GramUtils.calcTriGrams(inSubstring.toCharArray());
    // Only the inner grams are kept: the first two and last two entries of the full gram array are
    // dropped. These are the grams that run past the ends of the substring, which would anchor it
    // at the start or end of a word. getStartsWith and getEndsWith add "\0\0" to one side so that
    // the anchored grams move inward and are kept. If the full array holds length + 2 grams, as
    // trimWithTriGrams counts, a 5-character substring keeps 3 trigrams.
    long[] theTriGrams = Allocate.newLongs(theFullTriGrams.length - 4);
    System.arraycopy(theFullTriGrams, 2, theTriGrams, 0, theTriGrams.length);
    int[][] theTriGramChains = new int[theTriGrams.length][];
    for (int i = 0; i < theTriGrams.length; i++) {
      theTriGramChains[i] = mStorage.getChainForTriGram(theTriGrams[i]);
    }
    // Chains are visited shortest first, so the running intersection starts as small as possible
    // and each later merge does less work.
    int[] theSortMap = SortUtils.sortMap(new ArrayComparators.ObjectArrayComparator(theTriGramChains) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        int[][] theTriGramChains = (int[][]) getObjects();
        return (theTriGramChains[inIndex1].length - theTriGramChains[inIndex2].length);
      }
    });

    // Start with the shortest chain
    int[] theWordIds = theTriGramChains[theSortMap[0]];
    // The chain may belong to the storage. The trimming loop below writes over this array in
    // place, so it must work on a copy.
    theWordIds = theWordIds.clone();
    int theNWordIds = theWordIds.length;
    // The reference is dropped as soon as each chain is used, so a large chain can be freed during
    // the loop.
    theTriGramChains[theSortMap[0]] = null;

    if (kDebug) {
      long theTriGram = theTriGrams[theSortMap[0]];
      System.out.println();
      System.out.println("TriGram:  " + GramUtils.getTriGramDescription(theTriGram));
      System.out.println("WordIds:  " + ReportUtils.formatArray(theWordIds));
      System.out.println("  NIds:  " + theNWordIds);
    }

    for (int i = 1; i < theTriGrams.length; i++) {
      int[] theTriGramChain = theTriGramChains[theSortMap[i]];
      int theNTriGramChain = theTriGramChain.length;
      theTriGramChains[theSortMap[i]] = null;

      if (kDebug) {
        long theTriGram = theTriGrams[theSortMap[i]];
        System.out.println();
        System.out.println("TriGram:  " + GramUtils.getTriGramDescription(theTriGram));
        System.out.println("WordIds:  " + ReportUtils.formatArray(theTriGramChain));
        System.out.println("  NIds:  " + theTriGramChain.length);
      }

      // Trim the match set to the ids on the tri-gram chain
      int n = 0;
      int theNMatches = 0;
      // This is a merge intersection. It only works if every chain holds its word ids in ascending
      // order with no duplicates. Surviving ids are packed to the front of theWordIds, which keeps
      // them in ascending order for the next chain.
      for (int j = 0; j < theNWordIds; j++) {
        while ((n < theNTriGramChain) && (theTriGramChain[n] < theWordIds[j])) {
          n++;
        }
        // Once the chain runs out, no later, larger id can match, so the remaining candidates are
        // dropped.
        if (n == theNTriGramChain) {
          break;
        }
        if (theTriGramChain[n] == theWordIds[j]) {
          theWordIds[theNMatches] = theWordIds[j];
          theNMatches++;
        }
      }

      if (kDebug) {
        System.out.println("NMatches:  " + theNMatches);
        System.out.println("WordIds:  " + ReportUtils.formatArray(theWordIds));
      }

      theNWordIds = theNMatches;
      // An empty set cannot grow again, so the remaining chains are skipped.
      if (theNWordIds == 0) {
        break;
      }
    }

    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed with TriGrams");
      System.out.println("WordIds:  " + ReportUtils.formatArray(theWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }

    // Return only the ids that survived the trimming above
    int[] theOldWordIds = theWordIds;
    // Every trigram was required, but a trigram hit does not prove the gram positions line up.
    // Callers therefore still check each word with indexOf, startsWith or endsWith.
    theWordIds = Allocate.newInts(theNWordIds);
    System.arraycopy(theOldWordIds, 0, theWordIds, 0, theNWordIds);
    return theWordIds;
  }

  //***     Simple Matching Methods     ***

  /**
   * Returns an array of Match for all the words containing the substring anywhere.
   * <p/>
   * The substring is normalized first and must have at least three characters;
   * shorter substrings return no matches.
   *
   * @param inSubstring String The substring.
   * @return Match[] with distance set to the length of the word minus the length of the substring.
   */
  public Match[] getContains(String inSubstring) {
    String theSubstring =  BaseStorage.normalize(inSubstring);
    if (kDebug) {
      System.out.println();
      System.out.println("Contains Substring:  " + theSubstring);
    }
    // match() needs at least one inner trigram. Without one, theSortMap[0] would not exist.
    if (theSubstring.length() < 3) {
      return kNoMatches;
    }
    int[] theWordIds = match(theSubstring);
    int theLength = theSubstring.length();
    ArrayList theMatchList = new ArrayList();
    for (int i = 0; i < theWordIds.length; i++) {
      String theWord = mStorage.getWordForWordId(theWordIds[i]);
      if (theWord.indexOf(theSubstring) >= 0) {
        // The distance is the number of extra characters around the substring, so an exact
        // whole-word hit has distance 0.
        Match theMatch = new Match(theWord, theWordIds[i], theWord.length() - theLength);
        theMatchList.add(theMatch);
      }
    }
    Match[] theMatches = (Match[]) theMatchList.toArray(new Match[theMatchList.size()]);
    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed to Contains Substring " + theSubstring);
      System.out.println("  NWords:  " + theMatches.length);
      for (int k = 0; k < theMatches.length; k++) {
        System.out.println(ReportUtils.leftPad("[" + k + "]", 9) + ReportUtils.leftPad(theMatches[k].getDistance(), 6) + "    " + theMatches[k].getWord());
      }
      System.out.println();
    }
    return theMatches;
  }

  /**
   * Returns an array of Match for all the words starting with the substring.
   * <p/>
   * The substring is normalized first and anchored at the start of the word.
   *
   * @param inSubstring String The substring.
   * @return Match[] with distance set to the length of the word minus the length of the substring.
   */
  public Match[] getStartsWith(String inSubstring) {
    String theSubstring =  BaseStorage.normalize(inSubstring);
    if (kDebug) {
      System.out.println();
      System.out.println("StartsWith Substring:  " + theSubstring);
    }
    // With the two leading nulls, the kept trigrams include the ones tied to the start of the
    // word.
    int[] theWordIds = match("\0\0" + theSubstring);
    int theLength = theSubstring.length();
    ArrayList theMatchList = new ArrayList();
    for (int i = 0; i < theWordIds.length; i++) {
      String theWord = mStorage.getWordForWordId(theWordIds[i]);
      if (theWord.startsWith(theSubstring)) {
        Match theMatch = new Match(theWord, theWordIds[i], theWord.length() - theLength);
        theMatchList.add(theMatch);
      }
    }
    Match[] theMatches = (Match[]) theMatchList.toArray(new Match[theMatchList.size()]);
    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed to StartsWith Substring " + theSubstring);
      System.out.println("  NWords:  " + theMatches.length);
      for (int k = 0; k < theMatches.length; k++) {
        System.out.println(ReportUtils.leftPad("[" + k + "]", 9) + ReportUtils.leftPad(theMatches[k].getDistance(), 6) + "    " + theMatches[k].getWord());
      }
      System.out.println();
      System.out.println();
    }
    return theMatches;
  }

  /**
   * Returns an array of Match for all the words ending with the substring.
   * <p/>
   * The substring is normalized first and anchored at the end of the word.
   *
   * @param inSubstring String The substring.
   * @return Match[] with distance set to the length of the word minus the length of the substring.
   */
  public Match[] getEndsWith(String inSubstring) {
    String theSubstring =  BaseStorage.normalize(inSubstring);
    if (kDebug) {
      System.out.println();
      System.out.println("EndsWith Substring:  " + theSubstring);
    }
    // With the two trailing nulls, the kept trigrams include the ones tied to the end of the word.
    int[] theWordIds = match(theSubstring + "\0\0");
    int theLength = theSubstring.length();
    ArrayList theMatchList = new ArrayList();
    for (int i = 0; i < theWordIds.length; i++) {
      String theWord = mStorage.getWordForWordId(theWordIds[i]);
      if (theWord.endsWith(theSubstring)) {
        Match theMatch = new Match(theWord, theWordIds[i], theWord.length() - theLength);
        theMatchList.add(theMatch);
      }
    }
    Match[] theMatches = (Match[]) theMatchList.toArray(new Match[theMatchList.size()]);
    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed to EndsWith Substring " + theSubstring);
      System.out.println("  NWords:  " + theMatches.length);
      for (int k = 0; k < theMatches.length; k++) {
        System.out.println(ReportUtils.leftPad("[" + k + "]", 9) + ReportUtils.leftPad(theMatches[k].getDistance(), 6) + "    " + theMatches[k].getWord());
      }
      System.out.println();
      System.out.println();
    }
    return theMatches;
  }

  //***     A real spell checker     ***

  /**
   * Trims the list of words in wordIds to those whose count in nFound exceeds the limit.
   *
   * @param inLimit       int The count that must be exceeded.
   * @param inNWordIds    int The number of used entries in the wordIds array.
   * @param inWordIds     int[] The list of words.
   * @param inNFound      int[] The parallel array of counts.
   * @return int The number of words kept.
   */
  private int trimNFoundToLimit(int inLimit, int inNWordIds, int[] inWordIds, int[] inNFound) {
    if (kDebug) {
      System.out.println();
      System.out.println("Trimming to limit:  " + inLimit);
    }
    // This compacts both parallel arrays together, so inNFound[k] stays the count for
    // inWordIds[k]. Order is kept, which the merge loops rely on.
    int n = 0;
    for (int j = 0; j < inNWordIds; j++) {
      // The test is strict. A word survives only if its count is at least inLimit + 1.
      if (inNFound[j] > inLimit) {
        inWordIds[n] = inWordIds[j];
        inNFound[n] = inNFound[j];
        n++;
      }
    }
    if (kDebug) {
      System.out.println("  NWordIds:  " + n);
    }
    return n;
  }

  private int trimWithMonoGrams(int inNWordIds, int[] inWordIds, char[]  inUnknownChars, int inMaxEditDistance) {
    int theNMonoGrams  = inUnknownChars.length;

    // Check to see if the MonoGram technique can eliminate anything
    int theNMissingAllowed = inMaxEditDistance;
    // Each edit can remove at most one monogram of the unknown. If the allowed misses reach the
    // gram count, no word can ever fall below the limit, so the whole pass is skipped.
    if (theNMissingAllowed >= theNMonoGrams) {
      return inNWordIds;
    }

    // Look up chains of all monograms in the unknown
    long[] theMonoGrams  = GramUtils.calcMonoGrams(inUnknownChars);
    int[][] theMonoGramChains = new int[theMonoGrams.length][];
    for (int i = 0; i < theMonoGrams.length; i++) {
      theMonoGramChains[i] = mStorage.getChainForMonoGram(theMonoGrams[i]);
    }
    int[] theSortMap = SortUtils.sortMap(new ArrayComparators.ObjectArrayComparator(theMonoGramChains) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        int[][] theMonoGramChains = (int[][]) getObjects();
        return (theMonoGramChains[inIndex1].length - theMonoGramChains[inIndex2].length);
      }
    });

    // Consider all words to start out with (differences of zero)
    int theNWordIds = inNWordIds;
    // Counts run parallel to inWordIds and start at zero. inWordIds must be ascending for the
    // merge below.
    int theNFound[] = Allocate.newInts(theNWordIds);

    for (int i = 0; i < theMonoGrams.length; i++) {
      int[] theMonoGramChain = theMonoGramChains[theSortMap[i]];
      theMonoGramChains[theSortMap[i]] = null;

      if (kDebug) {
        long theMonoGram = theMonoGrams[theSortMap[i]];
        System.out.println();
        System.out.println("MonoGram:  " + GramUtils.getMonoGramDescription(theMonoGram));
        System.out.println("WordIds:  " + ReportUtils.formatArray(theMonoGramChain));
        System.out.println("  NIds:  " + theMonoGramChain.length);
      }

      // Count the ids that appear on the monogram chain
      int n = 0;
      int theNMatches = 0;
      // This merges the chain against the current, already trimmed candidates. Each candidate
      // gains at most one count per gram as long as chains have no duplicate ids.
      for (int j = 0; j < theMonoGramChain.length; j++) {
        while ((n < theNWordIds) && (inWordIds[n] < theMonoGramChain[j])) {
          n++;
        }
        if (n == theNWordIds) {
          break;
        }
        if (inWordIds[n] == theMonoGramChain[j]) {
          theNFound[n]++;
          theNMatches++;
        }
      }

      if (kDebug) {
        System.out.println("NMatches:  " + theNMatches);
      }

      // If the number of mismatches is too large the word might as well be eliminated
      if (i >= theNMissingAllowed) {
        int theLimit = i - theNMissingAllowed;
        theNWordIds = trimNFoundToLimit(theLimit, theNWordIds, inWordIds, theNFound);
      }

      if (theNWordIds == 0) {
        break;
      }
    }

    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed with MonoGrams");
      System.out.println("WordIds:  " + ReportUtils.formatArray(inWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }

    return theNWordIds;
  }


  private int trimWithBiGrams(int inNWordIds, int[] inWordIds, char[]  inUnknownChars, int inMaxEditDistance) {
    // This count assumes calcBiGrams yields length + 1 grams, with padding at both ends.
    int theNBiGrams = inUnknownChars.length + 1;

    // Check to see if the BiGram technique can eliminate anything
    int theNMissingAllowed = 2 * inMaxEditDistance;

    // Allow for swaps, which miss one more gram than a substitution
    if (kIncludeSwaps) {
      theNMissingAllowed += inMaxEditDistance;
    }
    if (theNMissingAllowed >= theNBiGrams) {
      return inNWordIds;
    }

    // Look up chains of all bigrams in the unknown
    long[] theBiGrams  = GramUtils.calcBiGrams(inUnknownChars);
    int[][] theBiGramChains = new int[theBiGrams.length][];
    for (int i = 0; i < theBiGrams.length; i++) {
      theBiGramChains[i] = mStorage.getChainForBiGram(theBiGrams[i]);
    }
    int[] theSortMap = SortUtils.sortMap(new ArrayComparators.ObjectArrayComparator(theBiGramChains) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        int[][] theBiGramChains = (int[][]) getObjects();
        return (theBiGramChains[inIndex1].length - theBiGramChains[inIndex2].length);
      }
    });

    int theNWordIds = inNWordIds;
    int theNFound[] = Allocate.newInts(theNWordIds);

    // The cut-off rule matches trimWithMonoGrams. With max distance 1 (3 misses allowed) and a
    // 6-character unknown (7 bigrams), trimming starts at i = 3 and needs 1 hit.
    for (int i = 0; i < theBiGrams.length; i++) {
      int[] theBiGramChain = theBiGramChains[theSortMap[i]];
      theBiGramChains[theSortMap[i]] = null;

      if (kDebug) {
        long theBiGram = theBiGrams[theSortMap[i]];
        System.out.println();
        System.out.println("BiGram:  " + GramUtils.getBiGramDescription(theBiGram));
        System.out.println("WordIds:  " + ReportUtils.formatArray(theBiGramChain));
        System.out.println("  NIds:  " + theBiGramChain.length);
      }

      // Count the ids that appear on the bigram chain
      int n = 0;
      int theNMatches = 0;
      for (int j = 0; j < theBiGramChain.length; j++) {
        while ((n < theNWordIds) && (inWordIds[n] < theBiGramChain[j])) {
          n++;
        }
        if (n == theNWordIds) {
          break;
        }
        if (inWordIds[n] == theBiGramChain[j]) {
          theNFound[n]++;
          theNMatches++;
        }
      }

      if (kDebug) {
        System.out.println("NMatches:  " + theNMatches);
      }

      // If the number of mismatches is too large the word might as well be eliminated
      if (i >= theNMissingAllowed) {
        int theLimit = i - theNMissingAllowed;
        theNWordIds = trimNFoundToLimit(theLimit, theNWordIds, inWordIds, theNFound);
      }

      if (theNWordIds == 0) {
        break;
      }
    }

    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed with BiGrams");
      System.out.println("WordIds:  " + ReportUtils.formatArray(inWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }

    return theNWordIds;
  }


  private int trimWithTriGrams(int inNWordIds, int[] inWordIds, char[]  inUnknownChars, int inMaxEditDistance) {
    // This count assumes calcTriGrams yields length + 2 grams. One edit can break up to three
    // trigrams, and a swap up to four.
    int theNTriGrams = inUnknownChars.length + 2;

    // Check to see if the TriGram technique can eliminate anything
    int theNMissingAllowed = 3 * inMaxEditDistance;

    // Allow for swaps, which miss one more gram than a substitution
    if (kIncludeSwaps) {
      theNMissingAllowed += inMaxEditDistance;
    }
    // Short unknowns are not filtered here. With max distance 1, four misses are allowed, so an
    // unknown needs at least 3 characters before this pass can remove anything.
    if (theNMissingAllowed >= theNTriGrams) {
      return inNWordIds;
    }

    // Look up chains of all trigrams in the unknown
    long[] theTriGrams = GramUtils.calcTriGrams(inUnknownChars);
    int[][] theTriGramChains = new int[theTriGrams.length][];
    for (int i = 0; i < theTriGrams.length; i++) {
      theTriGramChains[i] = mStorage.getChainForTriGram(theTriGrams[i]);
    }
    int[] theSortMap = SortUtils.sortMap(new ArrayComparators.ObjectArrayComparator(theTriGramChains) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        int[][] theTriGramChains = (int[][]) getObjects();
        return (theTriGramChains[inIndex1].length - theTriGramChains[inIndex2].length);
      }
    });

    // Consider all words to start out with (differences of zero)
    int theNWordIds = inNWordIds;
    int theNFound[] = Allocate.newInts(theNWordIds);

    for (int i = 0; i < theTriGrams.length; i++) {
      int[] theTriGramChain = theTriGramChains[theSortMap[i]];
      theTriGramChains[theSortMap[i]] = null;

      if (kDebug) {
        long theTriGram = theTriGrams[theSortMap[i]];
        System.out.println();
        System.out.println("TriGram:  " + GramUtils.getTriGramDescription(theTriGram));
        System.out.println("WordIds:  " + ReportUtils.formatArray(theTriGramChain));
        System.out.println("  NIds:  " + theTriGramChain.length);
      }

      // Count the ids that appear on the trigram chain
      int n = 0;
      int theNMatches = 0;
      for (int j = 0; j < theTriGramChain.length; j++) {
        while ((n < theNWordIds) && (inWordIds[n] < theTriGramChain[j])) {
          n++;
        }
        if (n == theNWordIds) {
          break;
        }
        if (inWordIds[n] == theTriGramChain[j]) {
          theNFound[n]++;
          theNMatches++;
        }
      }

      if (kDebug) {
        System.out.println("NMatches:  " + theNMatches);
      }

      // If the number of mismatches is too large the word might as well be eliminated
      if (i >= theNMissingAllowed) {
        // Worked example: max distance 1 allows 4 misses. For an 8-character unknown (10
        // trigrams), the check at i = 9 needs at least 6 hits.
        int theLimit = i - theNMissingAllowed;
        theNWordIds = trimNFoundToLimit(theLimit, theNWordIds, inWordIds, theNFound);
      }

      if (theNWordIds == 0) {
        break;
      }
    }

    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed with TriGrams");
      System.out.println("WordIds:  " + ReportUtils.formatArray(inWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }

    return theNWordIds;
  }


  /**
   * The result is a tie-breaker below 1, added to the integer edit distance. Mismatches near the
   * start cost more than those near the end. Letters outside the "ambiguous" set cost more than
   * letters in it.
   */
  private double scoreHeuristics(String inWord, String inUnknown) {
    final String kAmbiguousLetters   = "acegiouy";
    final String kUnambiguousLetters = "bdfhjklmnpqrstvwxz";
    double theScore = 0.0;

    // First characters are biased from larger set - Arbitrary values
    for (int i = Math.min(3, inUnknown.length()) - 1; i >= 0; i--) {
      char theChar = inUnknown.charAt(i);
      if (((inWord.length() > i) && (inWord.charAt(i) == theChar))) {
        continue;
      }
      else if (kAmbiguousLetters.indexOf(theChar) >= 0) {
        theScore += (0.07 - i * 0.03);
      }
      else {
        theScore += (0.10 - i * 0.04);
      }
    }

    // Last characters are biased from smaller set - Arbitrary values
    for (int i = Math.min(3, inUnknown.length()); i > 0; i--) {
      char theChar = inUnknown.charAt(inUnknown.length() - i);
      if (((inWord.length() >= i) && (inWord.charAt(inWord.length() - i) == theChar))) {
        continue;
      }
      else if (kAmbiguousLetters.indexOf(theChar) >= 0) {
        theScore += (0.07 - i * 0.02);
      }
      else {
        theScore += (0.10 - i * 0.03);
      }
    }

    // Missing characters are biased from smaller set - Arbitrary values
    for (int i = 0; i < inUnknown.length(); i++) {
      char theChar = inUnknown.charAt(i);
      if (inWord.indexOf(theChar) >= 0) {
        continue;
      }
      else if (kAmbiguousLetters.indexOf(theChar) >= 0) {
        theScore += 0.01;
      }
      else {
        theScore += 0.02;
      }
    }

    // The cap keeps a word at distance d scored below every word at distance d + 1.
    theScore = Math.min(0.99, theScore);
    return theScore;
  }

  private Match[] trimToEditDistance(int inNWordIds, int[] inWordIds, String inUnknown, int inMaxEditDistance) {
    // Find each word with low enough Edit Distance
    char[] theUnknownChars = inUnknown.toCharArray();
    // The buffer is sized to the longest stored word so that any word id can be read into it
    // without growing it.
    char[] theCharBuffer = Allocate.newChars(mStorage.getMaxWordLength());
    ArrayList theMatchList = new ArrayList();
    for (int i = 0; i < inNWordIds; i++) {
      int theNChars = mStorage.getWordForWordId(inWordIds[i], theCharBuffer, 0);
      // A zero character count skips the word, so an empty or unreadable entry never becomes a
      // match.
      if ((theNChars > 0)
      && (EditDistance.editDistanceN(inMaxEditDistance, theUnknownChars, 0, theUnknownChars.length, theCharBuffer, 0, theNChars))) {
        String theWord = new String(theCharBuffer, 0, theNChars);

        // Calculate the smallest edit distance within the maximum
        int theDistance = inMaxEditDistance;
        // Distances are tried upward from 0. If none below the maximum passes, the word is known
        // to pass only at inMaxEditDistance, the default.
        for (int j = 0; j < inMaxEditDistance; j++) {
          if (EditDistance.editDistanceN(j, theUnknownChars, 0, theUnknownChars.length, theCharBuffer, 0, theNChars)) {
            theDistance = j;
            break;
          }
        }

        double theScore = theDistance + scoreHeuristics(theWord, inUnknown);
        Match theMatch = new Match(theWord, inWordIds[i], theScore);
        theMatchList.add(theMatch);
      }
    }
    Match[] theMatches = (Match[]) theMatchList.toArray(new Match[theMatchList.size()]);
    // Matches sort by score ascending, then by word, so equal scores give a stable, repeatable
    // order.
    SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theMatches) {
      public int compareIndexes(int inIndex1, int inIndex2) {
        Match[] theMatches = (Match[]) getObjects();
        Match theMatch1 = theMatches[inIndex1];
        Match theMatch2 = theMatches[inIndex2];
        if (theMatch1.getDistance() > theMatch2.getDistance()) return 1;
        else if (theMatch1.getDistance() < theMatch2.getDistance()) return -1;
        else
        return Comparisons.compareStrings(theMatch1.getWord(), theMatch2.getWord(), false, false);
      }
    });

    if (kDebug) {
      System.out.println();
      System.out.println("Trimmed to Edit Distance " + inMaxEditDistance);
      System.out.println("Words:  ");
      for (int k = 0; k < theMatches.length; k++) {
        System.out.println("  [" + k + "]  " + ReportUtils.formatDouble(theMatches[k].getDistance()) + "  " + theMatches[k].getWord());
      }
      System.out.println();
      System.out.println();
    }

    return theMatches;
  }

  /**
   * Returns an array of Match for all the words similar to the unknown.
   * <p/>
   * Candidate words are narrowed by length and by shared mono-, bi- and trigrams,
   * then kept if they are within the maximum edit distance of the unknown.
   *
   * @param inUnknown         String The unknown.
   * @param inMaxEditDistance int The maximum edit distance allowed.
   * @return Match[] sorted by distance, the edit distance plus a heuristic score below 1, then by word.
   */
  public Match[] getNearby(String inUnknown, int inMaxEditDistance) {
    String theUnknown =  BaseStorage.normalize(inUnknown);
    if (kDebug) {
      System.out.println();
      System.out.println("Nearby:  " + theUnknown);
      System.out.println("  MaxEditDistance:  " + inMaxEditDistance);
    }

    char[] theUnknownChars = theUnknown.toCharArray();
    int theUnknownLength = theUnknownChars.length;

    if (kDebug) {
      System.out.println();
      System.out.println("Unknown:  \"" + theUnknown + '\"');
      System.out.println("Length:  " + theUnknown.length());
    }

    // Quickly identify a subset of words by length
    int[] theWordIds = mStorage.getWordIds(theUnknownLength, inMaxEditDistance);
    theWordIds = theWordIds.clone();
    int theNWordIds = theWordIds.length;
    if (kDebug) {
      System.out.println();
      System.out.println("WordIds:  " + ReportUtils.formatArray(theWordIds));
      System.out.println("  NWordIds:  " + theNWordIds);
    }
    // Trim the match set with monograms
    if (BaseStorage.kUseMonoGrams) {
      theNWordIds = trimWithMonoGrams(theNWordIds, theWordIds, theUnknownChars, inMaxEditDistance);
      if (theNWordIds == 0) {
        return kNoMatches;
      }
    }
    // Trim the match set with bigrams
    if (BaseStorage.kUseBiGrams) {
      theNWordIds = trimWithBiGrams(theNWordIds, theWordIds, theUnknownChars, inMaxEditDistance);
      if (theNWordIds == 0) {
        return kNoMatches;
      }
    }
    // Trim the match set with trigrams
    if (BaseStorage.kUseTriGrams) {
      theNWordIds = trimWithTriGrams(theNWordIds, theWordIds, theUnknownChars, inMaxEditDistance);
      if (theNWordIds == 0) {
        return kNoMatches;
      }
    }
    // Trim remaining ids based on edit distance
    Match[] theMatches = trimToEditDistance(theNWordIds, theWordIds, theUnknown, inMaxEditDistance);

    return theMatches;
  }

  /**
   * Convenience method for finding near matches with a maximum edit distance chosen by length.
   *
   * @param inUnknown String The unknown.
   * @return Match[]
   */
  public Match[] getNearby(String inUnknown) {
    // The length is taken before normalization, so it may differ from the length that
    // getNearby(String, int) works with.
    int theLength = inUnknown.length();
    // Allow words with edit distance up to 1 for words with up to 6 characters
    int theMaxEditDistance = 1;
    // Allow words with edit distance up to 2 for words with 7, 8, 9, or 10 characters
    if (theLength >= 7) {
      theMaxEditDistance = 2;
    }
    // Allow words with edit distance up to 3 for words with 11 or more characters
    if (theLength >= 11) {
      theMaxEditDistance = 3;
    }
    return getNearby(inUnknown, theMaxEditDistance);
  }

}
