package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.text.match.Match;
import gov.nih.nlm.uncommon.text.match.Matcher;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
  * Provides the stemming matcher for the text indexer search engine.
  */

public class StemmingStore extends ReportUtils {

  //
  //
  // Signatures
  //
  //

  static final byte kUnknownSignature = (byte)0;
  /**
   * The second byte of kMatcherCacheKey; keyToName uses it to name the store.
   */
  static final byte kMatcherSignature = (byte)1;

  /**
   * The first byte of this class's cache keys. It must differ from the class signatures in the
   * other stores that share SECache.
   */
  static final byte kStemmingSignature = (byte)23;

  /**
    * The main storage Dir.
    */

  static final String kStoreDir = SECache.kDataDir + kSlash +
    "Stemming";

  /**
    * Key to Matcher store.
    */

  static final byte[] kMatcherCacheKey = new byte[] {
    kStemmingSignature,
    kMatcherSignature
  };

  /**
    * Log name.
    */

  static final String kLogName = "StemmingStore";

  /**
    * Debug flag.
    */

  static final boolean kDebug = false;

  /**
    * Version of the Stemming data.
    */

  private static String gVersion = "";

  //
  //
  // STATIC INIT
  //
  //

  static {

    //
    // Version
    //

    try {
      // When the version file cannot be read the exception is swallowed and gVersion stays empty,
      // so load log lines simply end with no version text.
      gVersion = TextFileUtils.loadTextFile(kStoreDir +
        kSlash + "Version.txt");
    } catch (Exception theException) {
      // NoOp
    }
  }

  //
  //
  // METHODS
  //
  //

  /**
    * Translates a key of this class to a readable store name.
    */

  public static String keyToName(byte[] inKey) {
    // Only the store signature byte is read, so any key of length two or more names a store.
    int theIndex = inKey[1];
    switch(theIndex) {
      case kMatcherSignature:
        return kLogName +
          ".Matcher";
      default:
        return kLogName +
          ".UnknownStore";
    }
  }

  /**
    * Clears out the Matcher
    */

  public static void clear() {
    // The Matcher lives only in SECache, so removing the entry and closing it is enough; the next
    // getMatcher call builds it again.
    StoreInterface theStore = (StoreInterface)SECache.remove(kMatcherCacheKey);
    if (theStore != null) {
      theStore.close();
    }
  }

  /**
    * Method for retrieving and caching the Matcher.
    */

  private static Matcher getMatcher() {
    // getWithBlock is used here rather than a lock in this class, unlike the other stores. A null
    // result means this caller must build the Matcher and put it.
    Matcher theMatcher = (Matcher)SECache.getWithBlock(kMatcherCacheKey);
    if (theMatcher == null) {
      try {
        theMatcher = new Matcher(kStoreDir);
        long theMemory = theMatcher.getMemory();
        EventLog.logEvent(kLogName,"    Loaded " +
          keyToName(kMatcherCacheKey) +
          " (" +
          formatMemory(theMemory) +
          ") " +
          gVersion);
        SECache.put(kMatcherCacheKey,theMatcher,theMemory);
      } catch (RuntimeException e) {
        // On a failed build the key is removed so that other callers waiting on it are not left
        // waiting, and the failure then reaches the caller.
        SECache.remove(kMatcherCacheKey);
        throw e;
      }
    }
    return theMatcher;
  }

  /**
    * Converts matches to StemmingMatches using data from the WordInfoStore.
    */

  private static StemmingMatch[] matchesToStemmingMatches(Match[] inMatches, int inFlagMask, int inFlags) {
    ArrayList theStemmingMatchList = new ArrayList();
    for (int i = 0; i < inMatches.length; i++) {
      Match theMatch = inMatches[i];
      // Matches whose word has no WordInfo for the given flag filter are dropped, so the result
      // can be shorter than inMatches.
      WordInfo theWordInfo = WordInfoStore.getWordInfo(theMatch.getWord(),inFlagMask,inFlags);
      if (theWordInfo != null) {
        StemmingMatch theStemmingMatch =
          new StemmingMatch(
            theMatch.getWord(),
            theWordInfo.getFlags(),
            theWordInfo.getHitCount(),
            theWordInfo.getDocCount(),
            theMatch.getDistance());
        theStemmingMatchList.add(theStemmingMatch);
      }
    }
    StemmingMatch[] theStemmingMatches = (StemmingMatch[])theStemmingMatchList.toArray(new StemmingMatch[theStemmingMatchList.size()]);
    return theStemmingMatches;
  }

  /**
    * Gets the known words that start with the passed in word.
    */

  public static StemmingMatch[] getStartsWith(String inWord, int inFlagMask, int inFlags) {
    return matchesToStemmingMatches(getMatcher().getStartsWith(inWord.toLowerCase()),inFlagMask,inFlags);
  }

  /**
    * Gets the known words that end with the passed in word.
    */

  public static StemmingMatch[] getEndsWith(String inWord, int inFlagMask, int inFlags) {
    return matchesToStemmingMatches(getMatcher().getEndsWith(inWord.toLowerCase()),inFlagMask,inFlags);
  }

  /**
    * Gets the known words that contain the passed in word.
    */

  public static StemmingMatch[] getContains(String inWord, int inFlagMask, int inFlags) {
    return matchesToStemmingMatches(getMatcher().getContains(inWord.toLowerCase()),inFlagMask,inFlags);
  }

  /**
    * Gets the known words that are near the passed in word.
    */

  public static StemmingMatch[] getNearby(String inWord, int inFlagMask, int inFlags) {
    return matchesToStemmingMatches(getMatcher().getNearby(inWord.toLowerCase()),inFlagMask,inFlags);
  }

  /**
    * Gets all ways of splitting run together words into known words
    * separated by blanks.
    * This method calls its self recursively.
    */

  public static String[] getBlanksInserted(String inRunTogetherWords, int inFlagMask, int inFlags, int inIndent) {
    ArrayList thePossibilities = new ArrayList();
    int theLength = inRunTogetherWords.length();
    // Every known prefix is tried, so "abc" can produce both "a bc" and "ab c". The number of
    // results, and the work, can grow exponentially with the input length.
    for (int i = 1; i <= theLength; i++) {
      String theFirstWord =
        inRunTogetherWords.substring(0,i);
      // The prefix is checked through its contraction normal form, but the raw prefix is the text
      // kept in each result.
      boolean theIsKnown = WordInfoStore
        .isKnownWord(
          Contraction.getTermContraction(theFirstWord).getNormTerm(),
          inFlagMask,
          inFlags);
      if (theIsKnown) {
        // We found a word that is known so save it and do the rest of the
        // word.
        String theRemainderWords =
          inRunTogetherWords.substring(i);
        // A known prefix that uses the whole string is a complete split with no trailing blank.
        if (theRemainderWords.length() == 0) {
          thePossibilities.add(theFirstWord);
        } else {
          // An empty array from the remainder adds nothing, so a prefix only counts when the rest
          // of the string can also be split.
          String[] theRemainderPossibilities = getBlanksInserted(
            theRemainderWords,
            inFlagMask,
            inFlags,
            inIndent + 4);
          for (int j = 0; j < theRemainderPossibilities.length; j++) {
            String thePossibility = theFirstWord +
                " " + theRemainderPossibilities[j];
            thePossibilities.add(thePossibility);
          }
        }
      }
    }
    return (String[])thePossibilities.toArray(new String[thePossibilities.size()]);
  }

  /**
    * Appropriate version hides indent.
    */

  public static String[] getBlanksInserted(String inRunTogetherWords, int inFlagMask, int inFlags) {
    return getBlanksInserted(inRunTogetherWords,inFlagMask,inFlags,0);
  }
}
