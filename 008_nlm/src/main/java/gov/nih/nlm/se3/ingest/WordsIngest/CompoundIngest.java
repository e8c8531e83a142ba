/*
 * Builds the compound-word tables used in searching: it picks hyphenated words from the word list,
 * tries to join their pieces into single words that also appear in the word list, and stores the
 * resulting variant groups. ingest() drives the fixed sequence. It loads the word strings and
 * flags, then findCompound selects candidates and writeCompoundFound lists them. readTS then
 * parses the TS lexicon XML into shared word and group tables, and squishCompound builds a Mapping
 * of groups, checking each one against those tables. Both table sets must be loaded before
 * squishCompound runs and are closed only after it. The Mapping is then merged, pruned, checked,
 * written out as text and stored.
 */
package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/** Ingests compound words found in the word data, checked against the Term Services lexicons.
 */
public class CompoundIngest extends ReportUtils implements Ingestable {
  /**
   * Data directory read from preferences; only run() uses it, to build the instance that main
   * ingests.
   */
  static final String kDataDir
      = Preferences.getString("se3.data.data_dir");

  /** List of TS lexicon word XML files */
  public static final String kTSWordFileList
      = Preferences.getString("se3.words.ts_word_file_list");

  /**
   * Bit flags kept per TS word in mTSWordFlags and OR'd together into each group's entry in
   * mGroupFlags; each is a distinct bit, so one int can carry several of them.
   */
  public static final int kTokenFlag             = 0x01;
  public static final int kMultiTokenFlag        = 0x02;
  /**
   * findCompound tests this same bit on the loaded word-list flags, so its value is shared between
   * TS word flags and the flags in WordFlagInts.dat.
   */
  public static final int kCleanWordFlag         = 0x08;
  public static final int kCleanHyphenatedWordFlag = 0x10;

  static final String kLogName = "CompoundIngest";
  static final boolean kDebug = false;

  /**
   * Paths set once by the constructor: the base data dir and its Words and Compound
   * subdirectories.
   */
  private String mDataDir = null;
  private String mWordsDataDir = null;
  private String mCompoundDataDir = null;

  /**
   * Word strings and their flag ints, loaded from the Words dir; index i in mWords and mWordFlags
   * refers to the same word.
   */
  private ByteDataRAMHashStore mWords = null;
  private IntRAMStore mWordFlags = null;

  /**
   * TS tables filled by TSXMLToWords during readTS; mTSWords and mTSWordFlags are parallel by
   * index, and mGroupFlags has one entry per accepted variants element, so its size is the next
   * group index.
   */
  private ByteDataRAMHashStore mTSWords = null;
  private IntRAMStore mTSWordFlags = null;
  private IntRAMStore mGroupFlags = null;
  /**
   * Build-time many-to-many links between TS words and groups; readTS converts them into the
   * IntDataRAMStore lookups below and closes them.
   */
  private IntMeshStore mGroupToWordsMesh = null;
  private IntMeshStore mTSWordToGroupsMesh = null;
  private IntDataRAMStore mGroupToWords = null;
  private IntDataRAMStore mTSWordToGroups = null;

  /**
   * Scratch arrays of mTSWords indexes reused by every isForbiddenByTS call; readTS allocates them
   * with 256 slots each.
   */
  private int[] mJoinedWordDxs = null;
  private int[] mSplitWordDxs = null;

  /**
   * When non-null, closeTS prints its strings in sorted order before closing it.
   */
  private ByteDataRAMHashStore mForbidden = null;

  /** Creates a new CompoundIngest */

  public CompoundIngest(String inDataDir) {
    // Only derives the paths from the given dir; no files are touched until ingest runs.
    mDataDir = inDataDir;
    mWordsDataDir = mDataDir + kSlash + "Words";
    mCompoundDataDir = mDataDir + kSlash + "Compound";
  }

  /**
   * Must run before findCompound and squishCompound, which both read mWords and mWordFlags.
   */
  private void loadWords() throws IOException {
    EventLog.logInfo(kLogName, "Loading words");

    mWords = ByteDataRAMHashStore.load(mWordsDataDir + kSlash + "WordStrs.dat");
    mWordFlags = IntRAMStore.load(mWordsDataDir + kSlash + "WordFlagInts.dat");
  }

  private void closeWords() {
    mWords.close();
    mWordFlags.close();
  }

  /**
   * Scans every word in index order and keeps those that pass a chain of filters: the word's flags
   * carry kCleanWordFlag, it contains a hyphen, it passes a series of shape checks after any
   * trailing possessive is removed, and normalizeHyphens changes it. The kept strings are appended
   * to a new hash store, which is returned unsorted.
   */
  private ByteDataRAMHashStore findCompound() throws Exception {
    EventLog.logInfo(kLogName, "Finding compound words");

    ByteDataRAMHashStore theCompoundStrs = new ByteDataRAMHashStore(64 * 1024, 1024 * 1024);

    int theNWords = (int)mWords.getSize();
    for (int i = 0; i < theNWords; i++) {
      int theWordFlags = mWordFlags.getInt(i);

      // Words without kCleanWordFlag are ignored outright, whatever their spelling.
      if ((theWordFlags & kCleanWordFlag) != 0) {
        String theMultiToken = mWords.getUTF8String(i);

        int theMultiTokenFlags = theWordFlags;
        // The hyphen position is only used to decide whether the word has a hyphen at all.
        int thePos = theMultiToken.indexOf('-');
        if (thePos >= 0) {
          // Chop off 's or ' at end
          if (theMultiToken.endsWith("'")) {
            theMultiToken = theMultiToken.substring(0, theMultiToken.length() - 1);
          } else if (theMultiToken.endsWith("'s")) {
            theMultiToken = theMultiToken.substring(0, theMultiToken.length() - 2);
          }

          // Skip words ending in '-s'
          if (theMultiToken.endsWith("-s")) {
            continue;
          }

          int theMultiTokenLength = theMultiToken.length();

          // Require a minimum length and flag 0x20
          if (theMultiTokenLength < 5) {
            continue;
          }
          if ((theMultiTokenFlags & 0x20) == 0) {
            continue;
          }
          // Skip if starts or ends with hyphen
          if (theMultiToken.startsWith("-") || theMultiToken.endsWith("-")) {
            continue;
          }

          // Skip if contains characters other than hyphen and letter
          boolean theBad = false;
          for (int j = 0; j < theMultiTokenLength; j++) {
            char theChar = theMultiToken.charAt(j);
            if (theChar != '-' && !Character.isLetter(theChar)) {
              theBad = true;
              break;
            }
          }
          if (theBad) {
            continue;
          }

          // Count hyphens
          int theNHyphens = 0;
          for (int j = 0; j < theMultiTokenLength; j++) {
            if (theMultiToken.charAt(j) == '-') {
              theNHyphens++;
            }
          }

          // Bail if too many or too few hyphens
          if (theNHyphens > 3 || theNHyphens == 0) {
            continue;
          }
          // With n hyphens the word needs at least 2n+3 characters: 5 for one hyphen, 7 for two
          // and 9 for three.
          if (theMultiTokenLength < theNHyphens * 2 + 3) {
            continue;
          }

          // Skip multitokens that look like roman numerals around a hyphen
          theBad = false;
          // Only interior hyphens are checked. Any 'i' before a hyphen followed by 'i' or 'v'
          // rejects the word, so "ii-iv" is dropped, and so is "anti-viral".
          for (int j = 1; j < theMultiTokenLength - 1; j++) {
            if (theMultiToken.charAt(j) == '-') {
              char theLeftChar = theMultiToken.charAt(j - 1);
              if (theLeftChar == 'i') {
                char theRightChar = theMultiToken.charAt(j + 1);
                if (theRightChar == 'i' || theRightChar == 'v') {
                  theBad = true;
                  break;
                }
              }
            }
          }

          if (theBad) {
            continue;
          }

          // Skip if normalizing hyphens leaves it unchanged
          if (theMultiToken.equals(Contraction.normalizeHyphens(theMultiToken))) {
            continue;
          }

          // Add it
          theCompoundStrs.appendUTF8String(theMultiToken);
        }
      }
    }

    return theCompoundStrs;
  }

  /**
   * Writes CompoundFound.txt into the base data dir rather than the Compound dir. It has a header
   * with the candidate count, then one candidate per line in the order given by the store's sort
   * map.
   */
  private void writeCompoundFound(ByteDataRAMHashStore inCompoundStrs) throws IOException {
    EventLog.logInfo(kLogName, "Writing compound words found");

    IntRAMStore theSort = inCompoundStrs.getSortMap(false);

    String theFilename = mDataDir + kSlash + "CompoundFound.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    int theNCompoundWords = (int)inCompoundStrs.getSize();

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Possible Compound Words Found in Corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of compound words:  " + theNCompoundWords + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

    for (int i = 0; i < theNCompoundWords; i++) {
      String theLine = inCompoundStrs.getUTF8String(theSort.getInt(i)) + kEOL;
      theStream.write(Conversions.stringToUTF8Bytes(theLine));
    }

    theStream.flush();
    theStream.close();
  }

  /**
   * Builder driven by X2OParser. Each "word" element is turned into its char-mapped, lowercased
   * text, or null if it contains a space. Each enclosing "variants" element then reads those
   * results through getElements("word") and becomes one TS group. It writes straight into the
   * outer class's TS tables, so readTS must create them before parsing.
   */
  public class TSXMLToWords extends X2OBuilder {
    private SearchTokenizer mSearchTokenizer = null;
    private WordTokenizer mTSWordTokenizer = null;

    /** Creates a new TSXMLToWords */

    public TSXMLToWords() {
      // Both tokenizers are created once per builder and reset with reuse for each new variant.
      mSearchTokenizer = new SearchTokenizer();
      mTSWordTokenizer = new WordTokenizer();
    }

    /** Builds an object from an element. */

    @Override
    public Object buildObject (X2OData inX2OData, Object inLocalState, Locator inLocator) throws SAXException {
      String theTagName = inX2OData.getTagName();

      if (theTagName.equals("word")) {
        // Trimming happens before char mapping and lowercasing; a word that still contains a space
        // is rejected.
        String theWord = CharMapper.mapChars(inX2OData.getText().trim()).toLowerCase();
        if (theWord.indexOf(' ') < 0) {
          return theWord;
        } else {
          return null;
        }
      } else if (theTagName.equals("variants")) {
        // A variants element with no word children yields no group.
        ArrayList theVariants = inX2OData.getElements("word");
        if (theVariants == null) {
          return null;
        }

        // Variants elements whose id begins with "X" are ignored entirely.
        String theId = inX2OData.getAttributeValue("id");
        if (theId.startsWith("X")) {
          return null;
        }

        boolean theGroupHasWords = false;
        int theGroupFlags = 0;
        // The new group's index is the current size of mGroupFlags. Flags are appended only if
        // some word gets linked, so group indexes stay dense and match the mesh entries.
        int theGroupDx = (int)mGroupFlags.getSize();

        for (int i = 0, theNVariants = theVariants.size(); i < theNVariants; i++) {
          String theVariant = (String)theVariants.get(i);

          // A word already seen in an earlier group keeps its stored index, and its stored flags
          // are folded into this group; they are not recomputed.
          int theWordDx = (int)mTSWords.getIndex(theVariant);
          if (theWordDx != -1) {
            theGroupFlags |= mTSWordFlags.getInt(theWordDx);
          } else {
            int theWordFlags = 0;

            mSearchTokenizer.reuse(theVariant);
            mSearchTokenizer.nextToken();

            // The variant counts as a single token when SearchTokenizer finds nothing after its
            // first token.
            boolean theIsToken = !mSearchTokenizer.hasMoreTokens();
            if (theIsToken) {
              theWordFlags |= kTokenFlag;
              theGroupFlags |= kTokenFlag;

              boolean theOK = true;
              for (int j = 0; j < theVariant.length(); j++) {
                char theChar = theVariant.charAt(j);
                // Clean means ASCII a-z only, so "café" gets kTokenFlag but not kCleanWordFlag.
                if (theChar < 'a' || theChar > 'z') {
                  theOK = false;
                  break;
                }
              }

              if (theOK) {
                theWordFlags |= kCleanWordFlag;
                theGroupFlags |= kCleanWordFlag;
              }
            } else {
              // Otherwise WordTokenizer is tried. If it also finds more than one token, the
              // variant is skipped: it is not stored, not linked and does not count toward
              // theGroupHasWords.
              mTSWordTokenizer.reuse(theVariant);
              mTSWordTokenizer.nextToken();

              boolean theIsMultiToken = !mTSWordTokenizer.hasMoreTokens();
              if (!theIsMultiToken) {
                continue;
              }

              // Tag clean hyphenated words
              int thePos = theVariant.indexOf('-');
              if (thePos > 0 && thePos < theVariant.length() - 1) {
                boolean theOK = true;
                for (int j = thePos + 1; j < theVariant.length(); j++) {
                  char theChar = theVariant.charAt(j);
                  if (theChar < 'a' || theChar > 'z') {
                    theOK = false;
                    break;
                  }
                }

                if (theOK) {
                  for (int j = 0; j < thePos; j++) {
                    char theChar = theVariant.charAt(j);
                    if (theChar < 'a' || theChar > 'z') {
                      theOK = false;
                      break;
                    }
                  }
                }

                if (theOK) {
                  theWordFlags |= kCleanHyphenatedWordFlag;
                  theGroupFlags |= kCleanHyphenatedWordFlag;
                }
              }

              theWordFlags |= kMultiTokenFlag;
              theGroupFlags |= kMultiTokenFlag;
            }

            // The new word's index is the store size before the append, which keeps mTSWords and
            // mTSWordFlags parallel.
            theWordDx = (int)mTSWords.getSize();
            mTSWords.appendUTF8String(theVariant);
            mTSWordFlags.appendInt(theWordFlags);
          }

          // The link is recorded in both directions so that isForbiddenByTS can go from a word to
          // its groups and from a group to its words.
          mTSWordToGroupsMesh.appendInt(theWordDx, theGroupDx);
          mGroupToWordsMesh.appendInt(theGroupDx, theWordDx);

          theGroupHasWords = true;
        }

        if (theGroupHasWords) {
          mGroupFlags.appendInt(theGroupFlags);
        }

        return null;
      } else {
        return null;
      }
    }

  }

  /**
   * Allocates the TS tables and scratch arrays, then parses each comma-separated path in
   * kTSWordFileList in turn. Every file gets a fresh builder, but all builders write to the same
   * tables, so word and group indexes accumulate across files. Must run before squishCompound.
   */
  private void readTS() throws Exception {
    mTSWords = new ByteDataRAMHashStore(64 * 1024, 1024 * 1024);
    mTSWordFlags = new IntRAMStore(64 * 1024);
    mGroupFlags = new IntRAMStore(64 * 1024);
    mGroupToWordsMesh = new IntMeshStore(64 * 1024, 64 * 1024, true);
    mTSWordToGroupsMesh = new IntMeshStore(64 * 1024, 64 * 1024, true);

    mJoinedWordDxs = new int[256];
    mSplitWordDxs = new int[256];

    StringTokenizer theTokenizer = new StringTokenizer(kTSWordFileList, ",");
    while (theTokenizer.hasMoreTokens()) {
      String theTSFile = theTokenizer.nextToken();

      EventLog.logInfo(kLogName, "Reading lexicon file:  " + theTSFile);
      String theTSXML = TextFileUtils.loadTextFile(theTSFile);

      EventLog.logInfo(kLogName, "Parsing XML");
      new X2OParser(new TSXMLToWords()).xmlToObject(theTSXML);
    }

    // The flattened lookups replace the meshes, which are closed here.
    mTSWordToGroups = mTSWordToGroupsMesh.getIntData();
    mGroupToWords = mGroupToWordsMesh.getIntData();

    mTSWordToGroupsMesh.close();
    mGroupToWordsMesh.close();
  }

  /**
   * Entries without a space are looked up as joined words; entries with spaces are looked up with
   * the spaces replaced by hyphens, as split words. It returns false when either side has no TS
   * match, and otherwise true unless some TS group of a joined word also holds a split word. For
   * example, with ["xray", "x ray"], if TS has both "xray" and "x-ray" in one group the compound
   * is allowed, but if they never share a group it is forbidden.
   */
  private boolean isForbiddenByTS(ArrayList inVariants) throws Exception {
    int theNJoinedWords = 0;
    int theNSplitWords = 0;

    // Get list of joined-word and split-word tokens in group
    for (int i = 0; i < inVariants.size(); i++) {
      String theVariant = (String)inVariants.get(i);

      if (theVariant.indexOf(' ') < 0) {
        int theJoinedWordDx = (int)mTSWords.getIndex(theVariant);
        if (theJoinedWordDx != -1) {
          mJoinedWordDxs[theNJoinedWords] = theJoinedWordDx;
          theNJoinedWords++;
        }
      } else {
        // This handles the spaced assembly that squishCompound appends last to each list.
        theVariant = theVariant.replace(' ', '-');
        int theSplitWordDx = (int)mTSWords.getIndex(theVariant);
        if (theSplitWordDx != -1) {
          mSplitWordDxs[theNSplitWords] = theSplitWordDx;
          theNSplitWords++;
        }
      }
    }

    if (theNJoinedWords == 0 || theNSplitWords == 0) {
      return false;
    }

    // For each joined word in group, look in TS for groups containing
    // that token.  Then for each group for each token, see if the token is
    // one of the split-word tokens.  If so, allow the compound; otherwise
    // forbid it.
    // This search has a lot of redundancy.
    for (int i = 0; i < theNJoinedWords; i++) {
      // For each joined word, every TS group containing it is fetched, and every word in those
      // groups is compared with each split-word index.
      int[] theGroupDxs = mTSWordToGroups.getInts(mJoinedWordDxs[i]);

      for (int j = 0; j < theGroupDxs.length; j++) {
        int[] theWordDxs = mGroupToWords.getInts(theGroupDxs[j]);

        for (int k = 0; k < theWordDxs.length; k++) {
          for (int l = 0; l < theNSplitWords; l++) {
            if (theWordDxs[k] == mSplitWordDxs[l]) {
              return false;
            }
          }
        }
      }
    }

    return true;
  }

  /**
   * Each candidate is normalized and split on blanks into pieces, and each piece's inflection
   * variants are fetched. Then for every run of 2 up to all pieces, the run's variants are
   * assembled, their blanks are dropped, and the results are looked up in mWords. For "a-b-c",
   * runs a+b and b+c are tried first, then a+b+c. A run becomes a group of first forms only when
   * some joined form looks correct and TS does not forbid it.
   */
  private Mapping squishCompound(ByteDataRAMHashStore inCompoundStrs) throws Exception {
    EventLog.logInfo(kLogName, "Squishing compound words");

    ByteDataRAMHashStore theVariantStrs = new ByteDataRAMHashStore(64 * 1024, 1024 * 1024);
    IntMeshStore theGroupToVariantsMesh = new IntMeshStore(64 * 1024, 64 * 1024 * 2, true);
    IntMeshStore theVariantToGroupsMesh = new IntMeshStore(64 * 1024, 64 * 1024 * 2, true);
    // Counts accepted runs; each accepted run takes the next group index.
    int theGroupIndex = 0;

    // For each possible compound, try merging it into a word
    int theNCompoundWords = (int)inCompoundStrs.getSize();
    for (int i = 0; i < theNCompoundWords; i++) {
      String theMultiToken = inCompoundStrs.getUTF8String(i);
      String theMultiWord = Contraction.normalizeHyphens(theMultiToken);

      boolean theDebug = false;

      if (theDebug) {
        System.out.println("MultiWord:   " + theMultiWord);
      }

      // Find pieces, using space as delimiter
      String[] thePieces = ReportUtils.breakOnBlanks(theMultiWord);

      if (theDebug) {
        System.out.println("  Pieces:  " + ReportUtils.formatArray(thePieces));
      }

      boolean[] thePieceIsStopwords = new boolean[thePieces.length];
      for (int j = 0; j < thePieces.length; j++) {
        thePieceIsStopwords[j] = StopWordsStore.isStopWord(thePieces[j]);
      }

      if (theDebug) {
        System.out.println("  Piece is stopword:  " + ReportUtils.formatArray(thePieceIsStopwords));
      }

      // Get the variants of each piece
      String[][] theVariants = new String[thePieces.length][];
      for (int j = 0; j < thePieces.length; j++) {
        // Each piece's inflection variants; the result is stored per piece so that overlapping
        // runs reuse it.
        theVariants[j] = InflectionStore.getVariants(0, thePieces[j]);
      }

      if (theDebug) {
        System.out.println("  Variants:  " + DebugObject.getDebugString(2, theVariants));
      }

      // Try squishing each contiguous word sequence starting with the shortest squishes
      for (int j = 1; j < thePieces.length; j++) {
        if (theDebug) {
          System.out.println("  Squishing " + j + " hyphens");
        }

        String[][] theSubVariants = new String[j + 1][];

        for (int k = 0; k < thePieces.length - j; k++) {
          if (theDebug) {
            System.out.println("    Squish starting with piece " + k);
          }

          // Skip sequences made only of stop words
          boolean theOK = false;
          // A run is skipped only when every one of its pieces is a stop word.
          for (int l = 0; l < theSubVariants.length; l++) {
            if (!thePieceIsStopwords[k + l]) {
              theOK = true;
              break;
            }
          }

          if (!theOK) {
            if (theDebug) {
              System.out.println("      All stopwords - skip");
            }
            continue;
          }

          // Grab a subset of the variants
          for (int l = 0; l < theSubVariants.length; l++) {
            theSubVariants[l] = theVariants[k + l];
          }

          if (theDebug) {
            System.out.println("    SubVariants:  " + DebugObject.getDebugString(4, theSubVariants));
          }

          // Generate all possible squished forms
          String[] theSubAssemblies = CompoundStore.assembleCompoundVariants(theSubVariants);

          if (theDebug) {
            System.out.println("    SubAssemblies:  " + DebugObject.getDebugString(4, theSubAssemblies));
          }

          // Collect the assembled words found in the word list
          boolean theIsLikelyCorrect = false;
          ArrayList theSquishVariantList = new ArrayList();
          for (int l = 0; l < theSubAssemblies.length; l++) {
            // Blanks are dropped so that the assembled form can match a single entry in the word
            // list.
            String theSquishVariant = dropBlanks(theSubAssemblies[l]);

            int theTokenIndex = (int)mWords.getIndex(theSquishVariant);
            if (theTokenIndex == -1) {
              if (theDebug) {
                System.out.println("      Not Found:  " + theSquishVariant);
              }
            } else {
              boolean theSquishVariantLikelyCorrect = false;
              int theFlags = mWordFlags.getInt(theTokenIndex);
              // A found word counts as likely correct when its flags have bit 0x20 set and bit
              // 0x40 clear; found words failing this still join the list but cannot make the run
              // accepted on their own.
              if ((theFlags & 0x20) != 0 && (theFlags & 0x40) == 0) {
                theSquishVariantLikelyCorrect = true;
              }
              theIsLikelyCorrect |= theSquishVariantLikelyCorrect;

              theSquishVariantList.add(theSquishVariant);

              if (theDebug) {
                System.out.println("      Found: " + theSquishVariant + "   Likely correct: " + theSquishVariantLikelyCorrect);
              }
            }
          }

          // If any were found that seem correct, add the squished version
          if (theIsLikelyCorrect) {
            if (theDebug) {
              System.out.println("    Likely correct!");
            }

            // The first assembly keeps its blanks and serves as the split form that
            // isForbiddenByTS checks with hyphens.
            theSquishVariantList.add(theSubAssemblies[0]);

            if (theDebug) {
              System.out.println("    SquishVariantList:  " + DebugObject.getDebugString(4, theSquishVariantList));
            }

            if (isForbiddenByTS(theSquishVariantList)) {
              if (theDebug) {
                System.out.println("    Forbidden by TS !!!");
              }
              continue;
            }

            if (theDebug) {
              System.out.println("    Allowed by TS");
            }

            // Normalize variants - take first form only, and remove duplicates
            int n = 0;
            for (int l = 0; l < theSquishVariantList.size(); l++) {
              String theSquishVariant = (String)theSquishVariantList.get(l);

              String theFirstForm = InflectionStore.getFirstForm(0, theSquishVariant);

              boolean theFoundIt = false;
              for (int m = 0; m < l; m++) {
                if (theFirstForm.equals((String)theSquishVariantList.get(m))) {
                  theFoundIt = true;
                }
              }

              if (!theFoundIt) {
                theSquishVariantList.set(n, theFirstForm);
                n++;
              }
            }
            for (int l = theSquishVariantList.size() - 1; l >= n; l--) {
              theSquishVariantList.remove(l);
            }

            if (theDebug) {
              System.out.println("    Normed SquishVariantList:  " + DebugObject.getDebugString(4, theSquishVariantList));
            }

            // Add group
            for (int l = 0; l < theSquishVariantList.size(); l++) {
              String theSquishVariant = (String)theSquishVariantList.get(l);

              // When the append returns -1, the last index in the store is used as this variant's
              // index.
              int theVariantIndex = (int)theVariantStrs.appendUTF8String(theSquishVariant);
              if (theVariantIndex == -1) {
                theVariantIndex = (int)theVariantStrs.getSize() - 1;
              }

              theVariantToGroupsMesh.appendInt(theVariantIndex, theGroupIndex);
              theGroupToVariantsMesh.appendInt(theGroupIndex, theVariantIndex);
            }
            theGroupIndex++;
          }
        }
      }
    }

    // The Mapping takes the variant strings along with both link directions, flattened from the
    // meshes.
    Mapping theMapping =
        new Mapping(theVariantStrs, theVariantToGroupsMesh.getIntData(), theGroupToVariantsMesh.getIntData());

    return theMapping;
  }

  /**
   * Closes every TS table. It must not run before squishCompound has finished, since
   * isForbiddenByTS reads them.
   */
  private void closeTS() {
    mTSWords.close();
    mTSWordFlags.close();
    mGroupFlags.close();
    mGroupToWords.close();
    mTSWordToGroups.close();

    if (mForbidden != null) {
      IntRAMStore theSortMap = mForbidden.getSortMap();
      for (int i = 0; i < mForbidden.getSize(); i++) {
        System.out.println(mForbidden.getUTF8String(theSortMap.getInt(i)));
      }
      theSortMap.close();
      mForbidden.close();
    }
  }

  /**
   * Groups are ordered by the sort order of their first variant and written to CompoundUsed.txt,
   * one group per line with variants separated by '|', for example "xray|x ray". Each group's
   * variant indexes are read into a 100-slot buffer, and getItemIndexesForGroup returns how many
   * were filled.
   */
  private void writeCompoundUsed(Mapping inMapping) throws IOException {
    EventLog.logInfo(kLogName, "Writing compound words used");

    int theNGroups = inMapping.getNGroups();
    int[] theVariantIndexBuffer = new int[100];

    // Get sort map for variants in each group - sort on first variant
    ByteDataRAMStore theGroupSignatures = new ByteDataRAMStore(theNGroups, theNGroups * 16);
    for (int i = 0; i < theNGroups; i++) {
      inMapping.getItemIndexesForGroup(i, theVariantIndexBuffer);
      String theFirstVariant = inMapping.getItem(theVariantIndexBuffer[0]);

      theGroupSignatures.appendUTF8String(theFirstVariant);
    }
    IntRAMStore theGroupSort = theGroupSignatures.getSortMap(false);
    // The signature store is no longer needed once the sort map exists.
    theGroupSignatures = null; // Free space

    String theFilename = mDataDir + kSlash + "CompoundUsed.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Compound Words Used in Searching" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# In all groups below, additional variants are automaticly generated" + kEOL);
    theBuffer.append("# by replacing spaces with hyphens." + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of groups:    " + inMapping.getNGroups() + kEOL);
    theBuffer.append("# Number of variants:  " + inMapping.getNItems() + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

    // Write the groups using sort map
    theBuffer = new StringBuffer();
    for (int i = 0; i < theNGroups; i++) {
      // Groups follow the sort map; variants within a group keep the order the Mapping returns.
      int theNVariantIndexes = inMapping.getItemIndexesForGroup(theGroupSort.getInt(i), theVariantIndexBuffer);
      for (int j = 0; j < theNVariantIndexes; j++) {
        if (j > 0) {
          theBuffer.append("|");
        }
        theBuffer.append(inMapping.getItem(theVariantIndexBuffer[j]));
      }
      theBuffer.append(kEOL);
      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
      // The buffer is cleared after each write so that every write holds exactly one line.
      theBuffer.setLength(0);
    }

    theStream.flush();
    theStream.close();
  }

  /**
   * Runs the fixed sequence: tag the Compound dir with a version, clear CompoundStore, load words,
   * find and list candidates, read TS, build groups, close all tables, then post-process the
   * Mapping. If showProblems reports a problem, an exception is thrown before CompoundUsed.txt or
   * the Mapping files are written; CompoundFound.txt and Version.txt will already exist.
   */
  public void ingest() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Compound Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Create data directory, tag with version
    DirUtils.makeDir(mCompoundDataDir, true);
    // The version file goes into the Compound dir before any data is produced.
    TextFileUtils.saveTextFile(mCompoundDataDir + kSlash + "Version.txt", Versions.getIngestVersion());

    // Clear compound store
    CompoundStore.clear();

    // Load words
    loadWords();

    // Find possible compound words
    ByteDataRAMHashStore theCompoundStrs = findCompound();
    writeCompoundFound(theCompoundStrs);

    // Read  TS files
    readTS();

    // See how many compound words can be squished together into words
    Mapping theMapping = squishCompound(theCompoundStrs);

    // Close tables
    closeTS();
    closeWords();

    // Merge groups
    theMapping.mergeGroups();
    theMapping.removeSingletons();
    theMapping.sortGroups();
    // Merging, singleton removal and sorting all happen before the check, so the check sees the
    // final groups.
    boolean theHasProblems = theMapping.showProblems(true);

    // Check for problems
    if (theHasProblems) {
      throw new Exception("Compound not usable");
    }

    // Write list of compounds used for reference
    writeCompoundUsed(theMapping);

    // Stores the variant strings and both group links under the Compound dir.
    theMapping.store(mCompoundDataDir,
        "VariantStrs.dat",
        "VariantToGroupInts.dat",
        "GroupToVariantsData.dat",
        false);

    theMapping.close();

    // Clear compound store
    CompoundStore.clear();

    // Report on time spent
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Compound ingest took " + formatDuration(theElapsedTime));
  }

  /**
   * Uses the preference data dir. Any exception is logged and then rethrown, so main still sees
   * the failure.
   */
  private static void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("CompoundIngest:  Ingesting compound", theStartTime));

    try {
      new CompoundIngest(kDataDir).ingest();

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * Logging is closed in the finally block whether run succeeds or fails; any Throwable is
   * reported to stderr and the process exits with status 1.
   */
  public static void main (String[] inArgs) {
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
