/*
 * Mines frequent multi-word phrases from the token occurrence streams of each configured search
 * area and writes them to two text files in the data directory. ingest resolves the
 * comma-separated area list, then calls collectTerms for each area. collectTerms calls readTuples,
 * which calls getTokenData to load per-token hit counts, stopword flags and normalized-token
 * indexes, then streams every token occurrence and counts runs of up to seven normalized tokens
 * starting there. collectTerms keeps runs that reach a size-dependent limit, zeroes shorter runs
 * that rarely occur apart from a longer one, and adds the surviving normalized terms to stores
 * shared by all areas, which writeSnippetsFound then writes out.
 */
package gov.nih.nlm.se3.ingest.SnippetIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.CompressionUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Runs as a standalone program through main, or through ingest() as an Ingestable; formatCount,
 * leftPad, kDivider, kEOL and the other formatting helpers used in the log and file output are
 * called unqualified here and come from ReportUtils.
 */
public class UsefulSnippetIngest extends ReportUtils
                                 implements Ingestable {
  
  /**
   * Holds parallel stores indexed by token index. The strings, hit counts and stopword flags cover
   * the area's own tokens plus any normalized forms appended after them. mNormTokenDxs has one
   * entry per original area token, giving the index of that token's normalized form.
   */
  private static class TokenData {
    private ByteDataRAMHashStore mTokens = null;
    private IntRAMStore  mTokenHitCounts = null;
    private ByteRAMStore mTokenIsStopword = null;
    private IntRAMStore mNormTokenDxs = null;
  }

  /**
   * Result of readTuples. mTokens is the same token store built by getTokenData, so token indexes
   * in tuples decode back to strings through it. mRawTuples holds each distinct tuple as
   * compressed token indexes, with its occurrence count at the same index in mRawCounts.
   * mTupleLimit is the minimum count that collectTerms keeps.
   */
  private static class TupleData {
    private ByteDataRAMHashStore mTokens = null;
    private ByteDataRAMHashStore mRawTuples = null;
    private IntRAMStore  mRawCounts = null;
    private int          mTupleLimit;
  }

  //-- Settings
  private String    mDataDir = null;

  //-- Constants
  final static int kMaxNTokens = 7;
  
  /**
   * Both settings are read from Preferences once, when the class loads. kDataDir is used only by
   * run, while ingest works on the directory passed to the constructor.
   */
  final static String kDataDir
    = Preferences.getString("se3.data.data_dir");
  final static String kSearchAreas
    = Preferences.getString("se3.terms.search_area_list");
  final static String kLogName = "UsefulSnippetIngest";

  public UsefulSnippetIngest(String inDataDir) {
    mDataDir = inDataDir;
  }

  /**
   * Builds TokenData in two passes over the area's tokens. The first pass copies each token with
   * its hit count and stopword flag, so area token i lands at store index i. The second maps each
   * token to its first inflection form, appending the form when it is absent, and folds the
   * token's hit count into the form's count. Example: if "therapies" at index 5 has 30 hits and
   * normalizes to "therapy" at index 2 with 20 hits, index 2 ends with 50.
   */
  public TokenData getTokenData(FreeArea inFreeArea)
                                throws Exception {
    EventLog.logInfo(kLogName, "  Initializing token data");
    AreaTokenAccess theAreaTokenAccess
      = new AreaTokenAccess(mDataDir, inFreeArea);

    int theNAreaTokens = theAreaTokenAccess.getNTokens();
    
    TokenData theTokenData = new TokenData();
    ByteDataRAMHashStore theTokens
      = new ByteDataRAMHashStore(theNAreaTokens,
                                 theNAreaTokens * 16);
    IntRAMStore theTokenHitCounts
      = new IntRAMStore(theNAreaTokens);
    ByteRAMStore theTokenIsStopword
      = new ByteRAMStore(theNAreaTokens);

    // To increase the chances of storing the tokens in consecutive
    // indexes, first get all the tokens in one pass.
    for (int i=0; i<theNAreaTokens; i++) {
      String theToken = theAreaTokenAccess.getToken(i);
      theTokens.appendUTF8String(theToken);
      theTokenHitCounts.appendInt(
                          theAreaTokenAccess.getHitCount(i));
      theTokenIsStopword.appendByte(
          StopWordsStore.isStopWord(theToken) ? (byte) 1 : (byte) 0);
    }
    theAreaTokenAccess.close();
    theTokenData.mTokens = theTokens;
    theTokenData.mTokenHitCounts = theTokenHitCounts;
    theTokenData.mTokenIsStopword = theTokenIsStopword;
    
    IntRAMStore theNormTokenDxs = new IntRAMStore(theNAreaTokens);
    // Only the original area tokens are visited, because the loop bound is fixed before any
    // normalized forms are appended.
    for (int i=0; i<theNAreaTokens; i++) {
      String theToken = theTokens.getUTF8String(i);
      String theNormToken
        = InflectionStore.getFirstForm(0, theToken);
      // Skip if already there (vast majority of cases), otherwise
      // add to the list also adding to the hit count and the
      // stopword status.
      int theNormTokenDx = (int) theTokens.appendUTF8String(theNormToken);
      // A return of -1 from appendUTF8String means the form was new, so it sits at the last index.
      // The two parallel stores must then be extended with a zero count and the form's own
      // stopword flag, which keeps all three stores the same length.
      if (theNormTokenDx == -1) {
        theNormTokenDx = ((int) theTokens.getSize()) - 1;
        theTokenHitCounts.appendInt(0);
        theTokenIsStopword.appendByte(
          StopWordsStore.isStopWord(theNormToken) ? (byte) 1 : (byte) 0);
      }
      theNormTokenDxs.appendInt(theNormTokenDx);
      // A token that is its own normalized form gets its own index back, so it is skipped here to
      // avoid doubling its count.
      if (theNormTokenDx != i) {
        theTokenHitCounts.addToInt(theNormTokenDx,
                                   theTokenHitCounts.getInt(i));
      }
    }
    theTokenData.mNormTokenDxs = theNormTokenDxs;

    // Return the tokens and token hit counts items..
    return theTokenData;
  }

  /**
   * Streams every token occurrence in the area and counts tuples: runs of up to kMaxNTokens
   * normalized token indexes that begin at a qualifying occurrence and read ahead through the same
   * context record. A start token qualifies only if its hit count reaches the word limit and it is
   * not a stopword, "s", hyphen or apostrophe. A run adds one count to the single start token and
   * one to each longer prefix that ends outside parentheses on a non-stopword.
   */
  public TupleData readTuples(FreeArea inFreeArea)
                              throws Exception {
    // Token data...
    TokenData theTokenData = getTokenData(inFreeArea);
    ByteDataRAMHashStore theTokens = theTokenData.mTokens;

    IntRAMStore  theTokenHitCounts  = theTokenData.mTokenHitCounts;
    ByteRAMStore theTokenIsStopword = theTokenData.mTokenIsStopword;
    IntRAMStore  theNormTokenDxs    = theTokenData.mNormTokenDxs;
    
    // Limits for counting...
    int theWordLimit = (int) Math.round(
        0.0034 * Math.sqrt(inFreeArea.getNTokenOccrs()));
    // Both limits grow with the square root of the area's occurrence count. For 100,000,000
    // occurrences the square root is 10,000, which gives a word limit of round(34) = 34 and a
    // tuple limit of round(17) = 17. A small area can round either limit to 0.
    int theTupleLimit = (int) Math.round(
        0.0017 * Math.sqrt(inFreeArea.getNTokenOccrs()));
    
    EventLog.logInfo(kLogName,
                     "  Reading tuples");
    EventLog.logInfo(kLogName,
                     "    WordLimit:  " + theWordLimit);
    EventLog.logInfo(kLogName,
                     "    TupleLimit:  " + theTupleLimit);

    // Special token to handle...
    int theHyphenTokenDx = (int) theTokens.getIndex("-");
    // The special tokens are looked up once by string, so the loop below compares plain int
    // indexes.
    int theSTokenDx = (int) theTokens.getIndex("s");
    int theCommaTokenDx = (int) theTokens.getIndex(",");
    int theApostropheTokenDx = (int) theTokens.getIndex("'");
    int theLeftParenTokenDx = (int) theTokens.getIndex("(");
    int theRightParenTokenDx = (int) theTokens.getIndex(")");
    int thePeriodTokenDx = (int) theTokens.getIndex(".");
    int theExclamationPointTokenDx = (int) theTokens.getIndex("!");
    int theQuestionMarkTokenDx = (int) theTokens.getIndex("?");
    int theDrTokenDx = (int) theTokens.getIndex("dr");
    int theMrTokenDx = (int) theTokens.getIndex("mr");
    int theMsTokenDx = (int) theTokens.getIndex("ms");
    int theMrsTokenDx = (int) theTokens.getIndex("mrs");
    int theStTokenDx = (int) theTokens.getIndex("st");
    
    // Budget 5 bytes per token and 7 tokens max
    byte[] theTuple = new byte[5*7];
    int theOffset;
    // Both arrays are refilled by every readFreeOccrStream call. theContextValues holds the whole
    // context around the occurrence, and kContextOffsetField in theFreeOccrData gives the position
    // of the current occurrence within it.
    int[] theFreeOccrData = new int[FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize];
    int[] theContextValues = new int[FreeOccrStreamStructure.kMaxNContextValues];
    int theNContextValues;
    // The raw tuple store and its counts are parallel: a tuple's index in theRawTuples is its
    // count's index in theRawCounts. They are kept in step by appending a count of 1 exactly when
    // appendBytes returns -1 for a new tuple.
    ByteDataRAMHashStore theRawTuples
      = new ByteDataRAMHashStore(1024*1024, 8*1024*1024);
    IntRAMStore theRawCounts
      = new IntRAMStore(1024*1024);
    FreeOccrStreamAccess theFreeOccrStreamAccess
      = new FreeOccrStreamAccess(mDataDir, inFreeArea);
    int theIndex;

    // Context...
    int theContextValue;
    int theContextOffset;
    int theTokenDx;
    int theParenDepth;
    int theLastContextValue;
    int theLastTokenDx;
    long theNTokenOccrs = 0;
    // Drives periodic progress logging, and through getCount it also drives the million-tuple trim
    // check further down.
    CountLimit theCountLimit
      = new CountLimit(10000);
    // The loop ends when readFreeOccrStream returns a negative context count.
    while (true) {
      theNContextValues
        = theFreeOccrStreamAccess.readFreeOccrStream(theFreeOccrData,
                                                     theContextValues);
      if (theNContextValues < 0) {
        break;
      }
      theNTokenOccrs++;
      theContextOffset = theFreeOccrData[FreeOccrStreamStructure.kContextOffsetField];
      theContextValue = theContextValues[theContextOffset];
      // The bits of a context value above the low four hold the area token index, which is mapped
      // to its normalized index so that variants count as one token. The low bits carry the
      // per-occurrence flags tested below.
      theTokenDx = theNormTokenDxs.getInt(theContextValue >>> 4);
      // Store the new token, handling normal and special cases
      if (theTokenHitCounts.getInt(theTokenDx) < theWordLimit ||
          theTokenIsStopword.getByte(theTokenDx) > 0 ||
          theTokenDx == theSTokenDx ||
          theTokenDx == theHyphenTokenDx ||
          theTokenDx == theApostropheTokenDx) {
        continue;
      }
      
      // Using paren depth to treat parenthesized content like
      // stopwords, so no tuple ends inside parens.
      theParenDepth = 0;
      // Depth restarts at zero for each occurrence, or at one if the tuple itself opens with "(".
      if (theTokenDx == theLeftParenTokenDx) {
        theParenDepth++;
      }
      // Store the token.
      theOffset = CompressionUtils.compressInt(theTokenDx,theTuple,0);
      int theLength = 1;
      // The compressed bytes serve as the hash key. The single-token tuple is always counted once
      // the start filters pass, even for a token such as "(" that would not be counted at the end
      // of a longer run.
      theIndex = (int) theRawTuples.appendBytes(theTuple,0,theOffset);
      if (theIndex == -1) {
        theRawCounts.appendInt(1);
      } else {
        theRawCounts.addToInt(theIndex,1);
      }
      if (theCountLimit.increment()) {
        EventLog.logInfo(kLogName,
                         "    " + theCountLimit.getCountString() + " tuple occrs");
      }
      // Search ahead for more tokens...
      for (int i=theContextOffset+1; i<theNContextValues &&
                                     theLength < kMaxNTokens; i++) {
        // The previous context value and token are kept so that the flags of the preceding
        // occurrence and the preceding token decide the sentence and hyphen rules below.
        // Read-ahead stops at the end of the context or once the tuple holds kMaxNTokens tokens.
        theLastContextValue = theContextValue;
        theLastTokenDx = theTokenDx;
        theContextValue = theContextValues[i];
        theTokenDx = theNormTokenDxs.getInt(theContextValue >>> 4);
        // Done on rare words and commas
        if (theTokenHitCounts.getInt(theTokenDx) < theWordLimit ||
            theTokenDx == theCommaTokenDx) {
          break;
        }
        // A ")" with no "(" earlier in this tuple drives the depth negative and ends the tuple, so
        // a tuple never closes a parenthesis it did not open.
        if (theTokenDx == theRightParenTokenDx) {
            theParenDepth--;
        }
        if (theParenDepth < 0) {
          break;
        }
        // Don't start spanning sentences within a multi-word phrase
        if (theLastTokenDx == thePeriodTokenDx ||
            theLastTokenDx == theExclamationPointTokenDx ||
            theLastTokenDx == theQuestionMarkTokenDx) {
          // Last org token ended a sentence
          if ((theLastContextValue & 0x01) != 0) {
            // Next token is a proper name and continuing is likely?
            int theCaseBits = theContextValue & 0x06;
            // This applies only when the punctuation occurrence's low flag is set. Then, if the
            // next token's case field (bits 1 and 2) is 2 or 4, the run continues only after a
            // title; with case values 0 or 6 it continues unchecked.
            if (theCaseBits == 4 || theCaseBits == 2) {
              // Yes... but break on common titles...
              if (i < 2) {
                break;
              }
              // Index i-1 holds the punctuation, so i-2 is the word before it. For "Dr. Smith"
              // that word is "dr", which lets the tuple continue; any other word ends it.
              int the2BackContextValue = theContextValues[i-2];
              int the2BackTokenDx
                = theNormTokenDxs.getInt(the2BackContextValue >>> 4);
              if (!(the2BackTokenDx == theDrTokenDx ||
                    the2BackTokenDx == theMrTokenDx ||
                    the2BackTokenDx == theMsTokenDx ||
                    the2BackTokenDx == theMrsTokenDx ||
                    the2BackTokenDx == theStTokenDx)) {
                break;
              }
            }
          }
        }
        // Store special cases of hyphens and apostrophes when the
        // hyphen is internal to a word.  This includes normal words with
        // internal hyphens, possessives like bird's eye and initials like
        // N'T.  Discard hyphens and apostrophes when part of a hyphenated
        // word or a contraction, where the prev token stores the hyphens
        // and apostrophes.
        // Hyphen and apostrophe check...
        if (theTokenDx == theHyphenTokenDx &&
            (theLastContextValue & 0x01) == 0) {
          // discard it
        } else if (theTokenDx == theApostropheTokenDx &&
            (theLastContextValue & 0x01) == 0) {
          // discard it
        } else if (theTokenDx == theSTokenDx && theLastTokenDx ==
                   theApostropheTokenDx && (theLastContextValue & 0x01) == 0) {
          // discard also
        } else {
          // A hyphen or apostrophe is discarded only when the previous occurrence's low flag is
          // clear, and so is an "s" after such an apostrophe. Discarded tokens add no bytes and do
          // not count toward kMaxNTokens, while kept tokens extend the compressed buffer from
          // theOffset.
          theOffset = CompressionUtils.compressInt(theTokenDx,
                                                   theTuple,
                                                   theOffset);
          theLength++;
          if (theTokenDx == theLeftParenTokenDx) {
            theParenDepth++;
          }
          // Done with weird entities and stopword sequences...
          if (theParenDepth > 0 ||
              theTokenIsStopword.getByte(theTokenDx) > 0) {
            // Runs that end inside parentheses or on a stopword are extended but not counted. So
            // "cell of" is skipped, while "cell of origin" can still be counted.
            continue;
          }
          // Store snippet...
          theIndex = (int) theRawTuples.appendBytes(theTuple,0,theOffset);
          if (theIndex == -1) {
            theRawCounts.appendInt(1);
          } else {
            theRawCounts.addToInt(theIndex,1);
          }
          if (theCountLimit.increment()) {
            EventLog.logInfo(kLogName,
                             "    " + theCountLimit.getCountString() + " tuple occrs");
          }
          // Trim once a million tuples...
          if ((theCountLimit.getCount()%1000000) == 0) {
            // Trimming is considered only when the running count is an exact multiple of 1,000,000
            // at this point. It happens only if the tuples and counts together use more than a
            // quarter of maxUsableMemory().
            long theTupleMemory = theRawTuples.getMemory();
            long theTotalMemory = theTupleMemory + theRawCounts.getMemory();
            if (theTotalMemory > maxUsableMemory()/4) {
              // Trim the stores, keeping the "good" tuples...
              long theNRawTuples = theRawCounts.getSize();
              EventLog.logInfo(kLogName,
                               "  Trimming " + formatCount(theNRawTuples) +
                               " unique tuples (" +
                               formatMemory(theTotalMemory) + ")");
              // The new stores are presized to half the current entries and a third of the current
              // tuple memory. They receive only tuples counted more than twice so far, so a tuple
              // with a count of 2 is dropped and restarts from 1 if it is seen again.
              ByteDataRAMHashStore theTrimmedTuples
                = new ByteDataRAMHashStore(theNRawTuples/2, theTupleMemory/3);
              IntRAMStore theTrimmedCounts
                = new IntRAMStore(theNRawTuples/2);
              int theCount;
              for (int j=0; j<theNRawTuples; j++) {
                theCount = theRawCounts.getInt(j);
                if (theCount > 2) {
                  // Discard rare tuples
                  int theNBytes = theRawTuples.getBytes(j,theTuple,0);
                  theTrimmedTuples.appendBytes(theTuple,0,theNBytes);
                  theTrimmedCounts.appendInt(theCount);
                }
              }
              // The old stores are closed before the references are swapped, so their memory is
              // released.
              theRawTuples.close();
              theRawCounts.close();
              theRawTuples = theTrimmedTuples;
              theRawCounts = theTrimmedCounts;
              theNRawTuples = theRawCounts.getSize();
              theTotalMemory = theRawTuples.getMemory()
                             + theRawCounts.getMemory();
              EventLog.logInfo(kLogName,
                               "  Kept " + formatCount(theNRawTuples) +
                               " unique tuples (" +
                               formatMemory(theTotalMemory) + ")");
            }
          }
        }
      }
    }
    
    // For finished snippet data...
    EventLog.logInfo(kLogName,
                     "    " + theCountLimit.getCountString() + " tuple occrs");
    // The per-token stores are no longer needed and are closed. theTokens stays open because
    // collectTerms decodes tuples to strings through it.
    theFreeOccrStreamAccess.close();
    theTokenHitCounts.close();
    theTokenIsStopword.close();
    theNormTokenDxs.close();

    // Done with raw token data...
    EventLog.logInfo(kLogName,
                     "  Found " + formatCount(theRawCounts.getSize()) +
                     " unique tuples");
    
    TupleData theTupleData = new TupleData();
    theTupleData.mTokens = theTokens;
    theTupleData.mRawTuples = theRawTuples;
    theTupleData.mRawCounts = theRawCounts;
    theTupleData.mTupleLimit = theTupleLimit;
    return theTupleData;
  }

  /**
   * Turns one area's raw tuple counts into normalized terms added to the caller's shared stores.
   * Tuples that reach the tuple limit are decompressed and bucketed by length, with bucket k-1
   * holding k-token tuples. The buckets are then processed from longest to shortest, so a kept
   * long tuple can zero the counts of its subtuples before they are visited. Counts for equal
   * normalized terms are summed, including across calls for different areas.
   */
  public void collectTerms(FreeArea inFreeArea,
                           ByteDataRAMHashStore inNormTerms,
                           IntRAMStore inNormCounts)
                       throws Exception {

    // Get the raw tuple data...
    TupleData theTupleData = readTuples(inFreeArea);
    ByteDataRAMHashStore theTokens = theTupleData.mTokens;
    ByteDataRAMHashStore theRawTuples = theTupleData.mRawTuples;
    IntRAMStore theRawCounts = theTupleData.mRawCounts;
    int theTupleLimit = theTupleData.mTupleLimit;

    // Trim it down, storing candidate snippet terms by snippet length
    IntDataRAMHashStore[] theTrimmedTuples
      = new IntDataRAMHashStore[kMaxNTokens];
    // Unlike the raw store, these stores hold token indexes as ints, so a subtuple can be looked
    // up directly as a slice of a longer tuple's array.
    IntRAMStore[] theTrimmedCounts
      = new IntRAMStore[kMaxNTokens];
    for (int i=0; i<kMaxNTokens; i++) {
      theTrimmedTuples[i] = new IntDataRAMHashStore(1024,8*1024);
      theTrimmedCounts[i] = new IntRAMStore(1024);
    }

    // Copy out the data exceeding the limit...
    int theNUniqueTuplesKept = 0;
    int[] theTuple = new int[kMaxNTokens];
    byte[] theCompressedTuple = new byte[5*kMaxNTokens];
    int theNUniqueTuples = (int) theRawCounts.getSize();
    int theNTokens, theNBytes;
    int theCount, theIndex;
    // The decompressed length of each tuple, which is 1 to kMaxNTokens, picks the bucket it goes
    // into.
    for (int i=0; i<theNUniqueTuples; i++) {
      theCount = theRawCounts.getInt(i);
      if (theCount >= theTupleLimit) {
        theNBytes = theRawTuples.getBytes(i,theCompressedTuple,0);
        theNTokens = CompressionUtils.decompressInts(theCompressedTuple,
                                                     0,theNBytes,
                                                     theTuple,0);
        theTrimmedTuples[theNTokens-1].appendInts(theTuple, 0, theNTokens);
        theTrimmedCounts[theNTokens-1].appendInt(theCount);
        theNUniqueTuplesKept++;
      }
    }
    theRawTuples.close();
    theRawCounts.close();
    EventLog.logInfo(kLogName,
                     "  Kept " + formatCount(theNUniqueTuplesKept) +
                     " unique tuples");

    int theNSignificantTerms;

    // Work down from largest to smallest...
    for (int i=kMaxNTokens-1; i>=0; i--) {
      int theNTrimmedTuples = (int) theTrimmedTuples[i].getSize();
      for (int j=0; j<theNTrimmedTuples; j++) {
        // Keep other terms that depend on the current term only if
        // their counts are significant low relative of their subterm
        // i.e., if the term ALWAYS includes a subterm, as often happens
        // with "(" at the beginning of a phrase.
        theCount = theTrimmedCounts[i].getInt(j);
        // Counts that were zeroed while processing a longer tuple normally fail this test and are
        // skipped.
        if (theCount >= theTupleLimit) {
          // Cull those where subtuples have high overlap proportion.
          theNTokens = theTrimmedTuples[i].getInts(j, theTuple, 0);
          // k is the subtuple length, from n-1 down to 1, and l is its start, so all n-k+1
          // contiguous subtuples of each length are checked. A subtuple is zeroed when it occurs
          // fewer than theTupleLimit more times than the longer tuple. Example: with a limit of
          // 17, "non small cell" at 40 and "small cell" at 50 differ by 10, so "small cell" is
          // zeroed; at 70 the difference would be 30 and it would stay.
          for (int k=theNTokens-1; k>=1; k--) {
            for (int l=theNTokens-k; l>=0; l--) {
              // Get the count for the subtuple.
              theIndex = (int) theTrimmedTuples[k-1].getIndex(theTuple,l,k);
              if (theIndex != -1) {
                // If it's about the same as the hit count, zero it
                int theSubCount = theTrimmedCounts[k-1].getInt(theIndex);
                if ((theSubCount - theCount) < theTupleLimit) {
                  theTrimmedCounts[k-1].setInt(theIndex,0);
                }
              }
            }
          }
          // Save the normalized term...
          StringBuffer theBuffer = new StringBuffer();
          // Tuple tokens are already normalized forms. The term joins them with single spaces and
          // then takes Contraction's normalized term, which can merge several different tuples
          // into one entry.
          theBuffer.append(theTokens.getUTF8String(theTuple[0]));
          for (int k=1; k<theNTokens; k++) {
            theBuffer.append(' ');
            theBuffer.append(theTokens.getUTF8String(theTuple[k]));
          }
          String theTerm = theBuffer.toString();
          String theNormTerm
            = Contraction.getTermContraction(theTerm).getNormTerm();
          // A return of -1 means a new term, whose count is appended so the two shared stores stay
          // index-aligned; otherwise the count is added to the existing entry.
          long theNormIndex = inNormTerms.appendUTF8String(theNormTerm);
          if (theNormIndex == -1L) {
            inNormCounts.appendInt(theCount);
          } else {
            inNormCounts.addToInt(theNormIndex,theCount);
          }
        }
      }
    }
    // Done. Close the stores...
    for (int i=0; i<kMaxNTokens; i++) {
      theTrimmedTuples[i].close();
      theTrimmedCounts[i].close();
    }
    // The total is the size of the shared store, so for later areas it includes terms found in
    // earlier ones.
    theNSignificantTerms = (int) inNormTerms.getSize();
    EventLog.logInfo(kLogName,
                     "Found a total of " + formatCount(theNSignificantTerms) +
                     " significant terms");
  }
  
  /**
   * Writes two UTF-8 text files into mDataDir, each with a comment header. The first lists every
   * term, one per line, in the order of the term store's sort map. The second, named by extending
   * the first name with "2", lists only terms that contain a space, in the order of
   * getSortMap(true) on the counts. Each line there is prefixed by its running rank and its count,
   * each padded by leftPad to width 10, with "|" separators.
   */
  private void writeSnippetsFound(ByteDataRAMHashStore inNormTerms,
                                  IntRAMStore inNormCounts)
                                         throws IOException {
    String theFilename;
    BufferedOutputStream theStream;
    StringBuffer theBuffer;
    ByteDataRAMHashStore theTerms;
    int theNSnippetTerms;
    IntRAMStore theSortMap;
    int theIndex;
    long n;
    int theNBytes;
    byte[] theEOLBytes;
    byte[] theBytes;
    
    EventLog.logInfo(kLogName,
                     "Writing useful snippet terms");
    theTerms = inNormTerms;
    theNSnippetTerms = (int) theTerms.getSize();
    theSortMap = inNormTerms.getSortMap();
    theFilename
      = mDataDir + kSlash
                 + "UsefulSnippetsFound.txt";
    theStream = FileUtils.openBufferedOutputStream(theFilename);
    theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# " +
        "Useful snippet terms found in the corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of snippet terms:  " +
                     theNSnippetTerms + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    // One 1024-byte buffer is reused for every term and for every prefix line.
    theBytes = new byte[1024];
    theEOLBytes = Conversions.stringToUTF8Bytes(kEOL);
    for (int i=0; i<theNSnippetTerms; i++) {
      theIndex = theSortMap.getInt(i);
      theNBytes = theTerms.getBytes(theIndex,theBytes,0);
      theStream.write(theBytes,0,theNBytes);
      theStream.write(theEOLBytes);
    }
    theStream.flush();
    theStream.close();
    
    EventLog.logInfo(kLogName,
                     "Writing useful multi-word snippet terms");

    theSortMap = inNormCounts.getSortMap(true);
    theFilename = mDataDir + kSlash +
      FileUtils.extendFilename("UsefulSnippetsFound.txt","2");
    theStream = FileUtils.openBufferedOutputStream(theFilename);
    theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Useful multi-word snippet terms found in the corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Some normalization has been applied so that trivial variants, such as" + kEOL);
    theBuffer.append("#   \"drug therapy\" and \"drug therapies\" are counted as the same term." + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Normalization groups plurals, possessives, spelling variants, and compound" + kEOL);
    theBuffer.append("#   words (when known).  This effectively ignores hyphens and apostrophes," + kEOL);
    theBuffer.append("#   which works well in searching, but can look weird in a list of terms." + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Note that normalized forms may not be the most common form.  For example," + kEOL);
    theBuffer.append("#   \"alpha\", \"alphas\", \"alfa\", and \"alfas\" all normalize to \"alfa\".  And," + kEOL);
    theBuffer.append("#   \"non small\", \"non-small\", and \"nonsmall\" all normalize to \"nonsmall\".  So," + kEOL);
    theBuffer.append("#   when you see \"united state\", think normalized form of \"united states\"." + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    n = 0;
    for (int i=0; i<theNSnippetTerms; i++) {
      theIndex = theSortMap.getInt(i);
      // Single-word terms are skipped, and n counts only the multi-word lines written, so ranks
      // run 1, 2, 3 without gaps.
      if (theTerms.getUTF8String(theIndex).indexOf(' ') < 0) {
        continue;
      }
      n++;
      String thePrefix
        = leftPad(n,10) + "|" +
          leftPad(inNormCounts.getInt(theIndex),10) + "| ";
      theNBytes = Conversions.stringToUTF8Bytes(thePrefix,theBytes,0);
      theStream.write(theBytes,0,theNBytes);
      theNBytes = theTerms.getBytes(theIndex,theBytes,0);
      theStream.write(theBytes,0,theNBytes);
      theStream.write(theEOLBytes);
    }
    theStream.flush();
    theStream.close();
  }

  /**
   * Resolves every configured area before collecting, so an unknown name throws before any data is
   * read. Terms from all areas accumulate in one pair of stores, so a term found in several areas
   * is written once with its summed count.
   */
  public void ingest() throws Exception {
    EventLog.logInfo(kLogName,
                     "");
    EventLog.logInfo(kLogName,
                     kDivider);
    EventLog.logInfo(kLogName,
                     "# UsefulSnippetIngest");
    EventLog.logInfo(kLogName,
                     kDivider);
    EventLog.logInfo(kLogName,
                     "");
    EventLog.logInfo(kLogName,
                     "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Initialize free areas...
    FreeArea theFreeArea;
    ArrayList theSearchAreas = new ArrayList();
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    // Names are split on commas and trimmed, and each must match a FreeArea by partial name.
    StringTokenizer theTokenizer
      = new StringTokenizer(kSearchAreas,",");
    while (theTokenizer.hasMoreTokens()) {
      String theAreaName = theTokenizer.nextToken().trim();
      theFreeArea
        = theSearchDefs.getFreeAreaForPartialName(theAreaName);
      if (theFreeArea == null) {
        throw new Exception("Don't recognize FreeArea: \"" +
                            theAreaName + "\"");
      }
      theSearchAreas.add(theFreeArea);
    }
    int theNFreeAreas = theSearchAreas.size();

    // Setup stores to cumulate candidate snippets, as many
    // of them span different areas...
    ByteDataRAMHashStore theNormTerms
      = new ByteDataRAMHashStore(16384,1024*1024);
    IntRAMStore theNormCounts
      = new IntRAMStore(16384);
    
    // Iterate over the search areas...
    for (int i=0; i<theNFreeAreas; i++) {
      theFreeArea = (FreeArea) theSearchAreas.get(i);
      EventLog.logInfo(kLogName,
                       "Collecting useful snippets in area " +
                       theFreeArea.getMinimalPartialName());
      collectTerms(theFreeArea,theNormTerms,theNormCounts);
    }

    writeSnippetsFound(theNormTerms,theNormCounts);
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,
                     "UsefulSnippetIngest ingest took " +
                     formatDuration(theElapsedTime));
  }
  
  /**
   * Runs the ingest on kDataDir between a report header and footer. The footer is logged only on
   * success; a failure is logged and rethrown so main still sees it.
   */
  private static void run() throws Exception {

    long theStartTime = System.currentTimeMillis();

    EventLog.logInfo(kLogName,
                     reportHeader("UsefulSnippetIngest:  Finding useful snippets",
                                  theStartTime));

    try {
      // Run the ingest over the configured data dir
      new UsefulSnippetIngest(kDataDir).ingest();
      long theEndTime = System.currentTimeMillis();

      EventLog.logInfo(kLogName,
                       reportFooter(theStartTime,theEndTime));
    } catch (Exception ex) {
      EventLog.logException(kLogName,ex);
      throw ex;
    }
  }

  /**
   * Logging is closed in the inner finally on both outcomes, before any error is printed. Any
   * Throwable then ends the process with exit status 1.
   */
  public static void main(String[] argv)  {
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable t) {
      System.err.println(ExceptionUtils.report(t));
      System.exit(1);
    }
  }
}
