package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.DataBeans.MultiOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.MultiOccrStatsStore;
import gov.nih.nlm.se3.data.FreeTokens.Structure.FreeOccrStructure;
import gov.nih.nlm.se3.data.FreeTokens.Structure.MultiOccrStatsStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Words.InflectionRules;
import gov.nih.nlm.se3.data.Words.WordFilter;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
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

/**
 Builds words-related data stores.
 Reads word data files such as:
 <ul>
   <li>lexicon lite XML word list</li>
   <li>stopword list</li>
   <li>Free Tokens index</li>
 </ul>
 */

public class WordsIngest extends ReportUtils implements Ingestable
{
  /**
   List of filename(s) for lexicon in lex tool format, separated by commas;
   does not contain any whitespace
   */
  static final String kTSWordFileList = Preferences
      .getString("se3.words.ts_word_file_list");

  /**
   Name of stopwords file (one word/phrase per line)
   */
  static final String kStopWordsFile = Preferences
      .getString("se3.words.stopwords_file");

  /**
   List of names of the areas to be searched
   */
  static final String kSearchAreas = Preferences
      .getString("se3.words.search_area_list");

  /**
   Minimum number of documents to make word/MWT a "good" word
   */
  static final int kMinDocCount = Preferences
      .getInt("se3.words.good_word_min_doc_count");

  /**
   Minimum number of hits to make word/MWT a "good" word
   */
  static final int kMinHitCount = Preferences
      .getInt("se3.words.good_word_min_hit_count");

  /**
   Data directory
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");

  /**
   Word flag mask for any part of speech
   */
  static final int kPOSMask = 0x7ffe000;

  /**
   Word flag mask for any part of speech other than acronym and abbreviation
   */
  static final int kNonAcrAbbMask = 0x7f3e000;

  static final String kLogName = "WordsIngest";

  /**
   Flag for excessive progress spew
   */
  static final boolean kDebug = false;

  /**
   Data dir
   */
  private String mDataDir = null;

  /**
   Words data dir
   */
  private String mWordsDataDir = null;

  /**
   Words (or phrases); mapping from ordinal to word string
   */
  private ByteDataRAMHashStore mWords = null;

  /**
   Mapping from word index to word flags
   */
  private IntRAMStore mWordFlags = null;

  /**
   Mapping from word index to malline hit count
   */
  private IntRAMStore mWordHitCounts = null;

  /**
   Mapping from word index to malline doc count
   */
  private IntRAMStore mWordDocCounts = null;

  /**
   Mapping from word group index to word group flags
   */
  private IntRAMStore mGroupTypes = null;

  /**
   Mapping from group index to word indexes
   */
  private IntMeshStore mGroupToWordsMesh = null;

  /**
   Mapping from word index to group indexes
   */
  private IntMeshStore mWordToGroupsMesh = null;

  /**
   Constructor
   */
  public WordsIngest(String inDataDir)
  {
    super();

    mDataDir = inDataDir;
    mWordsDataDir = mDataDir + kSlash + "Words";
  }

  /**
   Open word stores
   */
  public void openWordStores()
  {
    EventLog.logInfo(kLogName, "Opening word stores");

    mWords            = new ByteDataRAMHashStore(65536L, 1048576L);
    mWordFlags        = new IntRAMStore(65536L);
    mWordHitCounts    = new IntRAMStore(65536L);
    mWordDocCounts    = new IntRAMStore(65536L);
    mGroupTypes       = new IntRAMStore(65536L);
    mGroupToWordsMesh = new IntMeshStore(65536L, 65536L, true);
    mWordToGroupsMesh = new IntMeshStore(65536L, 65536L, true);
  }

  /**
   XMLToObject which reads the lexicon lite XML word list.
   <pre>
   Returns:
     - null if XML tag is not interesting
     - a String (word) if XML tag is "word"
   </pre>
   */
  public class XMLToWords extends X2OBuilder
  {
    /**
     Flag names
     */
    private final String kNoun = "noun";
    private final String kAcr = "acronym";
    private final String kAbb = "abbreviation";
    private final String kAdj = "adj";
    private final String kAdv = "adv";
    private final String kPron = "pron";
    private final String kVerb = "verb";
    private final String kDet = "det";
    private final String kPrep = "prep";
    private final String kConj = "conj";
    private final String kAux = "aux";
    private final String kModal = "modal";
    private final String kCompl = "compl";
    private final String kNumber = "number";
    private final String kAcrAbb = "acronym;abbreviation";
    private final String kAdjNom = "adj_nominalization";
    private final String kVerbNom = "verb_nominalization";
    private final String kProperName = "propername";
    private final String kTradeName = "tradename";
    private final String kPlace = "place";
    private final String kSpelling = "spelling";

    /**
     Flag ids
     */
    private final int kNounId = 0;
    private final int kAcrId = 1;
    private final int kAbbId = 2;
    private final int kAdjId = 3;
    private final int kAdvId = 4;
    private final int kPronId = 5;
    private final int kVerbId = 6;
    private final int kDetId = 7;
    private final int kPrepId = 8;
    private final int kConjId = 9;
    private final int kAuxId = 10;
    private final int kModalId = 11;
    private final int kComplId = 12;
    private final int kNumberId = 13;
    private final int kAcrAbbId = 14;
    private final int kAdjNomId = 15;
    private final int kVerbNomId = 16;
    private final int kProperNameId = 17;
    private final int kTradeNameId = 18;
    private final int kPlaceId = 19;
    private final int kSpellingId = 20;

    /**
     Flag lookup
     */
    private final ByteDataRAMHashStore kTypeLookup =
      new ByteDataRAMHashStore(new String[] {
        kNoun, kAcr, kAbb, kAdj, kAdv, kPron, kVerb, kDet, kPrep, kConj, kAux,
        kModal, kCompl, kNumber, kAcrAbb, kAdjNom, kVerbNom, kProperName,
        kTradeName, kPlace, kSpelling });

    private SearchTokenizer mSearchTokenizer = null;
    private WordTokenizer mWordTokenizer = null;

    /**
     Constructor
     */
    public XMLToWords()
    {
      mSearchTokenizer = new SearchTokenizer();
      mWordTokenizer = new WordTokenizer();
    }

    /**
     Build object for X2OData
     */
    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState,
        Locator inLocator) throws SAXException
    {
      String theTagName = inX2OData.getTagName();

      if (theTagName.equals("word")) {
        // Clean up text
        String theWord = CharMapper.mapChars(inX2OData.getText().trim())
            .toLowerCase();
        // Lexicon words containing a space are returned as null and so are not collected into the
        // variants list.
        if (theWord.indexOf(' ') >= 0) {
          return null; // String cannot have spaces
        }
        return theWord;
      }

      if (theTagName.equals("variants")) {
        // Get attributes
        ArrayList theVariants = inX2OData.getElements("word");
        if (theVariants == null) {
          return null;
        }

        String theId = inX2OData.getAttributeValue("id");
        // Groups whose id starts with "X" are skipped entirely, so none of their variants enter
        // the word stores.
        if (theId.startsWith("X")) {
          // Ignore groups whose id starts with "X"
          return null;
        }

        String theType = inX2OData.getAttributeValue("type").toLowerCase();
        int theGroupFlags = 0;

        // The lookup index of the type string selects the flag bits; an index that matches none of
        // the cases, including an unrecognised type, stops the whole ingest.
        switch ((int) kTypeLookup.getIndex(theType)) {
          case kNounId:
            theGroupFlags |= 0x2000; // noun
            break;
          case kAcrId:
            theGroupFlags |= 0x40000; // acronym
            break;
          case kAbbId:
            theGroupFlags |= 0x80000; // abbreviation
            break;
          case kAdjId:
            theGroupFlags |= 0x8000; // adjective
            break;
          case kAdvId:
            theGroupFlags |= 0x10000; // adverb
            break;
          case kPronId:
            theGroupFlags |= 0x100000; // pronoun
            break;
          case kVerbId:
            theGroupFlags |= 0x4000; // verb
            break;
          case kDetId:
            theGroupFlags |= 0x200000; // determiner
            break;
          case kPrepId:
            theGroupFlags |= 0x20000; // preposition
            break;
          case kConjId:
            theGroupFlags |= 0x400000; // conjunction
            break;
          case kAuxId:
            theGroupFlags |= 0x800000; // auxiliary
            break;
          case kModalId:
            theGroupFlags |= 0x1000000; // modal
            break;
          case kComplId:
            theGroupFlags |= 0x2000000; // complement
            break;
          case kNumberId:
            theGroupFlags |= 0x4000000; // number
            break;
          case kAcrAbbId:
            // Combined type sets both acronym and abbreviation bits.
            theGroupFlags |= 0x40000 | 0x80000; // acronym and abbreviation
            break;
          case kAdjNomId:
            theGroupFlags |= 0x1000; // nominalization
            break;
          case kVerbNomId:
            theGroupFlags |= 0x1000; // nominalization
            break;
          case kProperNameId:
            theGroupFlags |= 0x2000; // treated as noun
            break;
          case kTradeNameId:
            theGroupFlags |= 0x2000; // treated as noun
            break;
          case kPlaceId:
            theGroupFlags |= 0x2000; // treated as noun
            break;
          case kSpellingId:
            theGroupFlags |= 0x8000000; // spelling
            break;
          default:
            throw new RuntimeException("Unknown type:  " + theType);
        }

        // Every lexicon word is marked in-lexicon and likely correct regardless of corpus counts.
        theGroupFlags |= (0x1 | 0x20); // in lexicon, likely correct

        boolean theGroupHasWords = false;
        // The group index is taken before the variants are added and becomes real only when
        // mGroupTypes is appended below; the mesh entries already use this index, so the append
        // must happen whenever any variant was linked.
        int theGroupIndex = (int) mGroupTypes.getSize();

        // Process variants
        int theNVariants = theVariants.size();
        for (int i = 0; i < theNVariants; i++) {
          String theVariant = (String) theVariants.get(i); // Get the string
          int theWordFlags = theGroupFlags;

          // Is the word like a word?
          boolean theIsWordLike = WordFilter.isWordOK(theVariant, true);
          if (theIsWordLike) {
            theWordFlags |= 0x10; // word-like
          }

          // Determine string type
          mSearchTokenizer.reuse(theVariant);
          mSearchTokenizer.nextToken();
          // One token from the search tokenizer with nothing left means the string is a single
          // token; otherwise the word tokenizer decides whether it still reads as one multi-token
          // unit.
          boolean theIsToken = !mSearchTokenizer.hasMoreTokens(); // Check whether string cannot be further tokenized
          if (theIsToken) {
            theWordFlags |= 0x4; // token
          }
          else {
            mWordTokenizer.reuse(theVariant);
            mWordTokenizer.nextToken();
            boolean theIsMultiToken = !mWordTokenizer.hasMoreTokens();
            if (theIsMultiToken) {
              theWordFlags |= 0x8; // multi-token
            }
            else {
              // Don't index noise
              continue;
            }
          }

          // Try appending variant
          int theIndex = (int) mWords.appendUTF8String(theVariant);
          // appendUTF8String returns -1 when the string was newly added and the existing index
          // when it was already present; the parallel stores (flags, hit counts, doc counts) must
          // be appended in step so their index stays equal to the word's index in mWords.
          if (theIndex == -1) {
            theIndex = (int) mWords.getSize() - 1;
            mWordFlags.appendInt(theWordFlags);
            mWordHitCounts.appendInt(0);
            mWordDocCounts.appendInt(0);

          }
          else {
            // An existing word keeps its earlier flags and gains the new ones; flags are only ever
            // OR-ed in, never cleared, so a word seen in several variant groups carries the union
            // of their types.
            mWordFlags.setInt(theIndex, theWordFlags | mWordFlags.getInt(theIndex));
          }

          mWordToGroupsMesh.appendInt(theIndex, theGroupIndex);
          mGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
          theGroupHasWords = true;

        } // for each variant

        // A group whose variants were all skipped as noise gets no type entry, so the next group
        // reuses the same index; no mesh entries were written for it, so nothing is left pointing
        // at it.
        if (theGroupHasWords) {
          mGroupTypes.appendInt(theGroupFlags);

        }

        return null; // No object created
      }

      if (theTagName.equals("type") || theTagName.equals("user_types")) {
        return null;
      }

      if (theTagName.equals("inflections")) {
        return null; // Return if inflection info
      }

      if (theTagName.equals("lexicon")) {
        return null; // Return if top-level element
      }

      return super.buildObject(inX2OData, inLocalState, inLocator);
    }
  } // XMLToWords

  /**
   Read in TS word list
   */
  private void readTSFile() throws Exception
  {
    // Process each filename in data
    StringTokenizer theTokenizer = new StringTokenizer(kTSWordFileList, ",");
    while (theTokenizer.hasMoreTokens()) {
      String theTSFile = theTokenizer.nextToken();

      EventLog.logInfo(kLogName, "Reading lexicon file:  " + theTSFile);

      // Load XML list
      String theTSXML = TextFileUtils.loadTextFile(theTSFile);

      // Parse XML

      EventLog.logInfo(kLogName, "Parsing XML");

      // Map terms to other stuff

      new X2OParser(new XMLToWords()).xmlToObject(theTSXML);
    }
  }

  /**
   Read in corpus words
   */
  private void addCorpusWords() throws Exception
  {
    EventLog.logInfo(kLogName, "Adding Tokens");

    // Fetch Free Areas to be inspected
    ArrayList theFreeSearchAreaList = new ArrayList();
    StringTokenizer theTokenizer = new StringTokenizer(kSearchAreas, ",");
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    while (theTokenizer.hasMoreTokens()) {
      String theAreaName = theTokenizer.nextToken().trim();
      FreeArea theFreeArea = theSearchDefs
          .getFreeAreaForPartialName(theAreaName);
      if (theFreeArea == null) {
        throw new Exception("Don't recognize Free Area: \"" + theAreaName
            + "\"");
      }

      theFreeSearchAreaList.add(theFreeArea);
    }

    // In corpus, token
    int theGroupFlags = 0x2 | 0x4;

    // For each token in each search area
    for (int n = 0; n < theFreeSearchAreaList.size(); n++) {
      FreeArea theFreeArea = (FreeArea) theFreeSearchAreaList.get(n);

      FreeOccrStats[] theFreeOccrStatss = FreeOccrStore
          .getFreeOccrStatssForArea(theFreeArea, FreeOccrStructure.kOrderedByHitCount);

      for (int i = 0; i < theFreeOccrStatss.length; i++) {
        FreeOccrStats theFreeOccrStats = theFreeOccrStatss[i];
        String theToken = theFreeOccrStats.getToken();
        int theWordFlags = theGroupFlags;

        // Check if word group exists
        int theIndex = (int) mWords.appendUTF8String(theToken);
        if (theIndex == -1) {
          // Not found; flags set
          boolean theIsWordLike = WordFilter.isWordOK(theToken, true);
          if (theIsWordLike) {
            theWordFlags |= 0x10; // word-like
          }
          if (theFreeOccrStats.getHitCount() >= kMinHitCount
              && theFreeOccrStats.getDocCount() >= kMinDocCount) {
            theWordFlags |= 0x20; // likely correct
          }

          mWordHitCounts.appendInt(theFreeOccrStats.getHitCount());
          mWordDocCounts.appendInt(theFreeOccrStats.getDocCount());
          mWordFlags.appendInt(theWordFlags);

        }
        else {
          // Found; figure combined flag
          int theHitCount = mWordHitCounts.getInt(theIndex)
              + theFreeOccrStats.getHitCount();
          int theDocCount = Math.max(mWordDocCounts.getInt(theIndex),
              theFreeOccrStats.getDocCount());

          // The likely-correct test uses the combined counts, so a word below the threshold in
          // each area on its own can pass once areas are merged.
          if (theHitCount >= kMinHitCount && theDocCount >= kMinDocCount) {
            theWordFlags |= 0x20; // likely correct
          }

          mWordFlags.setInt(theIndex, theWordFlags
              | mWordFlags.getInt(theIndex));

          mWordHitCounts.setInt(theIndex, theHitCount);
          mWordDocCounts.setInt(theIndex, theDocCount);
        }
      }
    }

    EventLog.logInfo(kLogName, "Adding Multi-tokens");

    // In corpus, multi-token
    theGroupFlags = 0x8 | 0x2;

    // For each multitoken in each search area
    for (int n = 0; n < theFreeSearchAreaList.size(); n++) {
      FreeArea theFreeArea = (FreeArea) theFreeSearchAreaList.get(n);

      MultiOccrStats[] theMultiOccrStatss = MultiOccrStatsStore
          .getMultiOccrStatssForArea(theFreeArea, MultiOccrStatsStructure.kOrderedByNone);

      for (int i = 0; i < theMultiOccrStatss.length; i++) {
        MultiOccrStats theMultiOccrStats = theMultiOccrStatss[i];
        String theMultiToken = theMultiOccrStats.getMultiToken();
        int theWordFlags = theGroupFlags;
        boolean theIsWordLike = false;

        // Check if word group exists
        int theIndex = (int) mWords.appendUTF8String(theMultiToken);
        if (theIndex == -1) {
          // Not found; flags set
          theIsWordLike = WordFilter.isWordOK(theMultiToken, true);
          if (theIsWordLike) {
            theWordFlags |= 0x10; // word-like
          }
          if (theMultiOccrStats.getHitCount() >= kMinHitCount
              && theMultiOccrStats.getDocCount() >= kMinDocCount) {
            theWordFlags |= 0x20; // likely correct
          }

          mWordHitCounts.appendInt(theMultiOccrStats.getHitCount());
          mWordDocCounts.appendInt(theMultiOccrStats.getDocCount());
          mWordFlags.appendInt(theWordFlags);

        }
        else {
          // Found; figure combined flag
          int theHitCount = mWordHitCounts.getInt(theIndex)
              + theMultiOccrStats.getHitCount();
          int theDocCount = Math.max(mWordDocCounts.getInt(theIndex),
              theMultiOccrStats.getDocCount());

          if (theHitCount >= kMinHitCount && theDocCount >= kMinDocCount) {
            theWordFlags |= 0x20; // likely correct
          }

          mWordFlags.setInt(theIndex, theWordFlags
              | mWordFlags.getInt(theIndex));

          mWordHitCounts.setInt(theIndex, theHitCount);
          mWordDocCounts.setInt(theIndex, theDocCount);
        }
      }
    }
  }

  /**
   Read in stopwords
   */
  private void addStopWords() throws IOException
  {
    EventLog.logInfo(kLogName, "Adding stopwords");

    SearchTokenizer theSearchTokenizer = new SearchTokenizer();

    String theStopWords = TextFileUtils.loadTextFile(kStopWordsFile);
    StringTokenizer theTokenizer = new StringTokenizer(theStopWords, "\r\n");

    // While more lines
    while (theTokenizer.hasMoreTokens()) {
      // Get line
      String theLine = theTokenizer.nextToken().trim();

      // Ignore if comment or blank line
      if (theLine.length() == 0 || theLine.charAt(0) == '#') {
        continue;
      }

      // Escape out comment character
      if (theLine.startsWith("\\")) {
        theLine = theLine.substring(1);
      }

      String theStopWord = theLine.toLowerCase();

      // Stopword must be single token
      theSearchTokenizer.reuse(theStopWord);
      theSearchTokenizer.nextToken();
      // A stopword that splits into several tokens stops the ingest instead of being skipped.
      if (theSearchTokenizer.hasMoreTokens()) {
        throw new RuntimeException("Stopwords must be single tokens:  " + theStopWord);
      }

      // Stopwords count as tokens and as stopwords; their hit and doc counts stay at zero unless
      // the corpus pass has already set them.
      int theWordFlags = 0x4 | 0x40; // token, stopword

      // Check if word group exists
      int theIndex = (int) mWords.appendUTF8String(theStopWord);
      if (theIndex == -1) {
        // Not found; flags set

        // Is the word like a word?
        boolean theIsWordLike = WordFilter.isWordOK(theStopWord, true);
        if (theIsWordLike) {
          theWordFlags |= 0x10; // word-like
        }

        mWordHitCounts.appendInt(0);
        mWordDocCounts.appendInt(0);
        mWordFlags.appendInt(theWordFlags);

      }
      else {
        // Found; figure combined flag
        mWordFlags.setInt(theIndex, theWordFlags
            | mWordFlags.getInt(theIndex));

      }
    }
  }

  /**
   Group likely possessive phrases:
   <pre>
   - a multi-token "word's" groups "word" (possessive singular)
     with "words" (possessive plural)
   - a noun "word" groups itself (possessive singular)
     with "words" (possessive plural)
   </pre>
   */
  private void groupPossessives()
  {
    EventLog.logInfo(kLogName, "Grouping possessives");

    SearchTokenizer theSearchTokenizer = new SearchTokenizer();

    // Group "x's"

    int theNWords = (int) mWordFlags.getSize();
    for (int i = 0; i < theNWords; i++) {
      int theWordFlags = mWordFlags.getInt(i);
      int theHitCount = mWordHitCounts.getInt(i);

      // If has count
      if (theHitCount <= 0 && (theWordFlags & kNonAcrAbbMask) == 0) {
      }
      else {

        // If is a multi-token
        if ((theWordFlags & 0x8) != 0) {
          String theWord = mWords.getUTF8String(i);

          // If ends in "'s"
          if (theWord.endsWith("'s")) {
            String theShortenedWord = theWord
                .substring(0, theWord.length() - 2);

            // Check shortened token
            theSearchTokenizer.reuse(theShortenedWord);
            theSearchTokenizer.nextToken();
            boolean theIsToken = !theSearchTokenizer.hasMoreTokens(); // Check whether string cannot be further tokenized
            if (theIsToken) {
              // If shortened word is a token...

              // If shortened word is not plural
              if (!theShortenedWord.endsWith("s") && theShortenedWord.length() > 2) {
                // Make singular/plural possessive
                String thePossessiveSingular = theShortenedWord;
                // The plural form may be new; it is appended with zero counts and typed by the
                // tokenizer like any other word.
                String thePossessivePlural = theShortenedWord + 's';

                // Make word group
                int theGroupIndex = (int) mGroupTypes.getSize();

                // Add singular possessive
                int theIndex = (int) mWords.appendUTF8String(thePossessiveSingular);
                if (theIndex == -1) {
                  theIndex = (int) mWords.getSize() - 1;

                  // Is the word like a word?
                  boolean theSingularIsWordLike = WordFilter.isWordOK(
                      thePossessiveSingular, true);
                  int theSingularFlags = 0x4 | 0x400; // token, possessive singular
                  if (theSingularIsWordLike) {
                    theSingularFlags |= 0x10; // word-like
                  }
                  mWordFlags.appendInt(theSingularFlags);
                  mWordHitCounts.appendInt(0);
                  mWordDocCounts.appendInt(0);

                }
                else {
                  mWordFlags.setInt(theIndex, mWordFlags.getInt(theIndex)
                      | 0x400);

                }

                mGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
                mWordToGroupsMesh.appendInt(theIndex, theGroupIndex);

                // Add plural possessive
                theIndex = (int) mWords.appendUTF8String(thePossessivePlural);
                if (theIndex == -1) {
                  theIndex = (int) mWords.getSize() - 1;

                  theSearchTokenizer.reuse(thePossessivePlural);
                  theSearchTokenizer.nextToken();
                  boolean thePluralIsToken = !theSearchTokenizer
                      .hasMoreTokens();

                  // Is the word like a word?
                  boolean thePluralIsWordLike = WordFilter.isWordOK(
                      thePossessivePlural, true);

                  int thePluralFlags = 0x800; // possessive plural
                  if (thePluralIsToken) {
                    thePluralFlags |= 0x4; // token
                  }
                  else {
                    thePluralFlags |= 0x8; // multi-token
                  }
                  if (thePluralIsWordLike) {
                    thePluralFlags |= 0x10; // word-like
                  }

                  mWordFlags.appendInt(thePluralFlags);
                  mWordHitCounts.appendInt(0);
                  mWordDocCounts.appendInt(0);

                }
                else {
                  mWordFlags.setInt(theIndex, mWordFlags.getInt(theIndex)
                      | 0x800);

                }

                mGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
                mWordToGroupsMesh.appendInt(theIndex, theGroupIndex);

                // Other stuff
                mGroupTypes.appendInt(0x800);

              } // if shortened word is non plural
            } // if shortened word is token
          } // if word ends in "'s"
        } // if word is multi-token
      } // if word occurrs or has recognized POS
    } // for each word

    // Group words having "noun's"

    for (int i = 0; i < theNWords; i++) {
      int theWordFlags = mWordFlags.getInt(i);

      // If word is a noun not yet marked possessive singular
      if ((theWordFlags & 0x2000) == 0 || (theWordFlags & 0x400) != 0) {
      }
      else {
        String theWord = mWords.getUTF8String(i);

        // If is plural
        if (theWord.endsWith("s") || theWord.length() <= 3) {
        }
        else {
          // Make singular and plural possessives
          String thePossessiveSingular = theWord;
          String thePossessivePlural = theWord + 's';

          // Mark singular as possessive
          mWordFlags.setInt(i, theWordFlags | 0x400);

          // Make word group
          int theGroupIndex = (int) mGroupTypes.getSize();
          mGroupToWordsMesh.appendInt(theGroupIndex, i);
          mWordToGroupsMesh.appendInt(i, theGroupIndex);

          // Add plural possessive
          int theIndex = (int) mWords.appendUTF8String(thePossessivePlural);
          if (theIndex == -1) {
            theIndex = (int) mWords.getSize() - 1;

            theSearchTokenizer.reuse(thePossessivePlural);
            theSearchTokenizer.nextToken();
            boolean thePluralIsToken = !theSearchTokenizer.hasMoreTokens();

            //  Is the word like a word?
            boolean thePluralIsWordLike = WordFilter.isWordOK(
                thePossessivePlural, true);

            int thePluralFlags = 0x800; // possessive plural
            if (thePluralIsToken) {
              thePluralFlags |= 0x4; // token
            }
            else {
              thePluralFlags |= 0x8; // multi-token
            }
            if (thePluralIsWordLike) {
              thePluralFlags |= 0x10; // word-like
            }

            mWordFlags.appendInt(thePluralFlags);
            mWordHitCounts.appendInt(0);
            mWordDocCounts.appendInt(0);

          }
          else {
            mWordFlags.setInt(theIndex, mWordFlags.getInt(theIndex)
                | 0x800);

          }

          mGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
          mWordToGroupsMesh.appendInt(theIndex, theGroupIndex);

          mGroupTypes.appendInt(0x800);

        } // If is plural
      } // If word is noun
    } // for each word
  }

  /**
   Mark POS flags
   */
  private void markPOS()
  {
    EventLog.logInfo(kLogName, "Marking part of speech (POS)");

    // For each word
    int theNWords = (int) mWordFlags.getSize();
    for (int i = 0; i < theNWords; i++) {

      // Get flags
      int theWordFlags = mWordFlags.getInt(i);

      // If no conventional POS found
      if ((theWordFlags & kPOSMask) == 0) {
        // Unknown POS
        mWordFlags.setInt(i, theWordFlags | 0x80);
      }
      else if ((theWordFlags & kNonAcrAbbMask) == 0) {
        // No other POS flags found (only acronyms, abbrevs)
        mWordFlags.setInt(i, theWordFlags | 0x100);
      }
    }
  }

  /**
   Guess likely candidates for other POS not yet found
   */
  private void findLikelyNouns()
  {
    EventLog.logInfo(kLogName, "Finding likely nouns");

    // Word-like, unknown POS, likely noun
    int kPluralFlags = 0x10 | 0x80 | 0x200;
    SearchTokenizer theSearchTokenizer = new SearchTokenizer();

    int theNWords = (int) mWordFlags.getSize();
    for (int i = 0; i < theNWords; i++) {

      // Get flags
      int theWordFlags = mWordFlags.getInt(i);

      // Nouns are likely nouns
      if ((theWordFlags & 0x2000) != 0) {
        mWordFlags.setInt(i, theWordFlags | 0x200);

      }
      // So are possessives
      else if ((theWordFlags & 0x400) != 0
              || (theWordFlags & 0x800) != 0) {
        mWordFlags.setInt(i, theWordFlags | 0x200);

      }
      else if ((theWordFlags & kPOSMask) != 0
          || (theWordFlags & 0x10) == 0) {
      }
      else {
        // Fetch word
        String theWord = mWords.getUTF8String(i);

        // Don't grok short words
        if (theWord.length() > 5) {
          mWordFlags.setInt(i, theWordFlags | 0x200);

          // Determine plural type
          if (InflectionRules.isLikelyPlural(theWord)) {
            // Do nothing
          }
          else {
            // Make possible plural variants

            String[] thePluralVariants = InflectionRules.makePluralVariants(
                theWord, false);

            for (int j = 0; j < thePluralVariants.length; j++) {

              String thePluralVariant = thePluralVariants[j];

              // Make word group
              int theGroupIndex = (int) mGroupTypes.getSize();

              // Add plural variant
              int theIndex = (int) mWords
                  .appendUTF8String(thePluralVariant);
              // When the variant already exists, its flags are left as they are; only the group
              // links are added.
              if (theIndex == -1) {
                theIndex = (int) mWords.getSize() - 1;

                theSearchTokenizer.reuse(thePluralVariant);
                theSearchTokenizer.nextToken();
                boolean thePluralIsToken = !theSearchTokenizer
                    .hasMoreTokens();

                int thePluralFlags = kPluralFlags;
                if (thePluralIsToken) {
                  thePluralFlags |= 0x4; // token
                }
                else {
                  thePluralFlags |= 0x8; // multi-token
                }

                mWordFlags.appendInt(thePluralFlags);
                mWordHitCounts.appendInt(0);
                mWordDocCounts.appendInt(0);
              }

              // Connect originating word to plural variant
              mGroupToWordsMesh.appendInt(theGroupIndex, i);
              mWordToGroupsMesh.appendInt(i, theGroupIndex);

              mGroupToWordsMesh.appendInt(theGroupIndex, theIndex);
              mWordToGroupsMesh.appendInt(theIndex, theGroupIndex);

              mGroupTypes.appendInt(0x200);

            } // for each plural variant
          }

        } // Don't grok short words
      } // if word has POS of any sort
    } // for each word
  }

  /**
   Write info about words found
   */
  private void writeWordsFound() throws IOException
  {
    EventLog.logInfo(kLogName, "Writing words found");

    int theNWords = (int) mWords.getSize();
    IntRAMStore theSortIndexes = mWords.getSortMap();

    int theNTokens = 0;
    int theNInLexicon = 0;
    int theNInCorpus = 0;
    int theNMultiTokens = 0;
    int theNWordLike = 0;
    int theNLikelyCorrect = 0;
    int theNStopWord = 0;
    int theNUnknownPOS = 0;
    int theNOnlyAcrAbb = 0;
    int theNLikelyNoun = 0;
    int theNPossessiveSingular = 0;
    int theNPossessivePlural = 0;

    // For each word
    for (int i = 0; i < theNWords; i++) {

      // Get flags
      int theFlags = mWordFlags.getInt(i);

      if ((theFlags & 0x1) != 0) {
        theNInLexicon++;
      }

      if ((theFlags & 0x2) != 0) {
        theNInCorpus++;
      }

      if ((theFlags & 0x4) != 0) {
        theNTokens++;
      }

      if ((theFlags & 0x8) != 0) {
        theNMultiTokens++;
      }

      if ((theFlags & 0x10) != 0) {
        theNWordLike++;
      }

      if ((theFlags & 0x20) != 0) {
        theNLikelyCorrect++;
      }

      if ((theFlags & 0x40) != 0) {
        theNStopWord++;
      }

      if ((theFlags & 0x80) != 0) {
        theNUnknownPOS++;
      }

      if ((theFlags & 0x100) != 0) {
        theNOnlyAcrAbb++;
      }

      if ((theFlags & 0x200) != 0) {
        theNLikelyNoun++;
      }

      if ((theFlags & 0x400) != 0) {
        theNPossessiveSingular++;
      }

      if ((theFlags & 0x800) != 0) {
        theNPossessivePlural++;
      }
    } // for each word

    // Every word is flagged either token (0x4) or multi-token (0x8) when it is appended, so the
    // two counts must sum to the word total; a row appended without one of those flags is caught
    // here.
    if (theNTokens + theNMultiTokens != theNWords) {
      throw new RuntimeException("Corrupted lexicon");
    }

    // Open stats file
    String theFilename = mDataDir + kSlash + "WordsFound.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);
    StringBuffer theBuffer = new StringBuffer();

    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Words Found" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Columns:" + kEOL);
    theBuffer.append("#   Word                 " + leftPad(theNWords, 10) + kEOL);
    theBuffer.append("#   In Lexicon           " + leftPad(theNInLexicon, 10) + kEOL);
    theBuffer.append("#   In Corpus            " + leftPad(theNInCorpus, 10) + kEOL);
    theBuffer.append("#   Is Token             " + leftPad(theNTokens, 10) + kEOL);
    theBuffer.append("#   Is Multi-Token       " + leftPad(theNMultiTokens, 10) + kEOL);
    theBuffer.append("#   Word-Like            " + leftPad(theNWordLike, 10) + kEOL);
    theBuffer.append("#   Likely Correct       " + leftPad(theNLikelyCorrect, 10) + kEOL);
    theBuffer.append("#   StopWord             " + leftPad(theNStopWord, 10) + kEOL);
    theBuffer.append("#   Unknown POS          " + leftPad(theNUnknownPOS, 10) + kEOL);
    theBuffer.append("#   Only Accr or Abbrev  " + leftPad(theNOnlyAcrAbb, 10) + kEOL);
    theBuffer.append("#   Likely Noun          " + leftPad(theNLikelyNoun, 10) + kEOL);
    theBuffer.append("#   Possessive Singular  " + leftPad(theNPossessiveSingular, 10) + kEOL);
    theBuffer.append("#   Possessive Plural    " + leftPad(theNPossessivePlural, 10) + kEOL);
    theBuffer.append("#   Parts Of Speech List"                               + kEOL);
    theBuffer.append("#   Hit Count"                                          + kEOL);
    theBuffer.append("#   Doc Count"                                          + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);

    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    theBuffer = new StringBuffer();

    // The buffer holds the word bytes, padding to 40 columns, and the flag columns; a word, or the
    // rest of the row, longer than the 1024-byte buffer does not fit.
    byte[] theBytes = new byte[1024];

    // For each word
    for (int i = 0; i < theNWords; i++) {
      // Rows are written in sorted word order, mapped back through the sort index to read the
      // parallel stores.
      int theIndex = theSortIndexes.getInt(i);

      int theOffset = mWords.getBytes(theIndex, theBytes, 0);

      // Pad with spaces
      for (int j = theOffset; j < 40; j++) {
        theBytes[theOffset++] = (byte) ' ';
      }

      int theFlags = mWordFlags.getInt(theIndex);

      if ((theFlags & 0x1) != 0) {
        theBuffer.append("|Y|");
      }
      else {
        theBuffer.append("|N|");
      }

      if ((theFlags & 0x2) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x4) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x8) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x10) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x20) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x40) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x80) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x100) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x200) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x400) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      if ((theFlags & 0x800) != 0) {
        theBuffer.append("Y|");
      }
      else {
        theBuffer.append("N|");
      }

      theBuffer.append(rightPad(WordInfo.getPOSList(theFlags), 24));
      theBuffer.append('|');
      theBuffer.append(leftPad(mWordHitCounts.getInt(theIndex), 10));
      theBuffer.append('|');
      theBuffer.append(leftPad(mWordDocCounts.getInt(theIndex), 10));
      theBuffer.append('|');
      theBuffer.append(kEOL);

      // The UTF-8 bytes of the row text are written after the padded word, and the offset then
      // counts the whole line.
      theOffset += Conversions.stringToUTF8Bytes(theBuffer.toString(),
          theBytes, theOffset);
      theStream.write(theBytes, 0, theOffset);

      theBuffer.setLength(0);

    } // for each word

    theStream.flush();
    theStream.close();
  }

  /**
   Save word stores
   */
  private void saveWords() throws IOException
  {
    EventLog.logInfo(kLogName, "Writing word stores");

    // Save words
    mWords.store(mWordsDataDir + kSlash + "WordStrs.dat");
    mWords.close();
    mWords = null;

    mWordFlags.store(mWordsDataDir + kSlash + "WordFlagInts.dat");
    mWordFlags.close();
    mWordFlags = null;

    mWordHitCounts.store(mWordsDataDir + kSlash + "HitCountInts.dat");
    mWordHitCounts.close();
    mWordHitCounts = null;

    mWordDocCounts.store(mWordsDataDir + kSlash + "DocCountInts.dat");
    mWordDocCounts.close();
    mWordDocCounts = null;

    mGroupTypes.store(mWordsDataDir + kSlash + "GroupTypeInts.dat");
    mGroupTypes.close();
    mGroupTypes = null;

    // The mesh data is fetched before the mesh is closed, then stored on its own.
    IntDataRAMStore theGroupToWordsData = mGroupToWordsMesh.getIntData();
    mGroupToWordsMesh.close();
    mGroupToWordsMesh = null;
    theGroupToWordsData.store(mWordsDataDir + kSlash + "GroupToWordsData.dat");
    theGroupToWordsData.close();
    theGroupToWordsData = null;

    IntDataRAMStore theWordToGroupsData = mWordToGroupsMesh.getIntData();
    mWordToGroupsMesh.close();
    mWordToGroupsMesh = null;
    theWordToGroupsData.store(mWordsDataDir + kSlash + "WordToGroupsData.dat");
    theWordToGroupsData.close();
    theWordToGroupsData = null;
  }

  /**
   Process words
   */
  public void ingest() throws Exception
  {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Words Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Make subdir for words data
    DirUtils.makeDir(mWordsDataDir, true);

    TextFileUtils.saveTextFile(mWordsDataDir + kSlash + "Version.txt",
    Versions.getIngestVersion());

    // The word-info cache is cleared before and after the rebuild, so nothing cached from the old
    // stores stays in use.
    WordInfoStore.clear();
    openWordStores();

    // The order matters: lexicon words come first so they take the lowest indexes and their
    // groups; corpus counts must be in place before possessives look at hit counts; all words must
    // be present before POS marking; and noun guessing relies on the POS flags.
    readTSFile();
    addCorpusWords();
    addStopWords();
    groupPossessives();
    markPOS();
    findLikelyNouns();

    // The report runs before saveWords, because saving closes the stores and sets them to null.
    writeWordsFound();
    saveWords();

    //  Flush wordinfo cache
    WordInfoStore.clear();

    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Word ingest took "
        + formatDuration(theElapsedTime));
  }

  // ******************************************************************
  // Main stuff
  // ******************************************************************

  /**
   Test client
   */
  private static void run() throws Exception
  {
    // Log start time and duration of process
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("WordsIngest:  Ingesting words", theStartTime));

    try {
      new WordsIngest(kDataDir).ingest();

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    }
    catch (Exception e) {
      EventLog.logException(kLogName, e);
      // The exception is logged and then rethrown, so main still reports it and exits with status
      // 1.
      throw e;
    }
  }

  /**
   Test client
   */
  public static void main(String[] args)
  {
    try {
      try {
        run();
      }
      finally {
        // Close log file
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable t) {
      System.err.println(ExceptionUtils.report(t));
      System.exit(1);
    }
  }
}
