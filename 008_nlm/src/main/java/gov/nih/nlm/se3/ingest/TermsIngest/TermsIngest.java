/*
 * Builds the term, concept and link data under the Terms directory in three phases that ingest
 * runs in order: collecting terms from XML and text sources, searching every term against the
 * configured free-text areas, and grading terms and links before propagating counts, semantic
 * types, CUIs and MeSH numbers. Each phase opens its stores, often by loading what the previous
 * phase stored, then works on them. Before storing and closing them, it checks that each parallel
 * store has the size of its key store. Term, concept and link ids are positions in append-only
 * stores, so every term-indexed store must grow in step with mNormTerms, every concept store with
 * mConceptCUINs and every link store with mLinks. The nested XML builders write into the outer
 * fields, and the search jobs run on a thread pool in fixed-size batches.
 */
package gov.nih.nlm.se3.ingest.TermsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.Semantics.Type;
import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.core.TermInfoBeans.LinkInfo;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Semantics.SemanticsStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingest;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.JobRunner.SEJobRunnerPool;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRecordRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.ByteRecordRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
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
import org.xml.sax.SAXParseException;

/**
* The <CODE> TermsIngest </CODE> ingests terms into the Terms Store.
@see gov.nih.nlm.se3.data.Terms.TermInfoStore
*/
public class TermsIngest extends ReportUtils implements Ingestable {
  /**
   * Root data directory read from preferences; run passes it to the constructor, and the Terms
   * subdirectory and the text reports are placed under it.
   */
  static final String kDataDir =
    Preferences.getString("se3.data.data_dir");
  /**
   * Comma-separated file lists, each split on commas by its reader. The query and extra-synonymy
   * lists default to an empty string, so with no setting those steps read no files.
   */
  static final String kTSTermFileList = Preferences.getString("se3.terms.ts_term_file_list");
  static final String kQueryTermFileList = Preferences.getString("se3.terms.query_term_file_list", "");
  static final String kExtraSynonymyFileList =
    Preferences.getString("se3.terms.extra_synonymy_file_list", "");
  /**
   * Comma-separated list of lexicon XML files read by getTSLexiconTerms.
   */
  static final String kTSWordFileList = Preferences.getString("se3.words.ts_word_file_list");
  /**
   * Comma-separated free-area names; each is matched by partial name in openSearchStores, which
   * throws on an unknown name. The first area in the list is the only one that supplies
   * replacement best-term strings.
   */
  static final String kSearchAreas =
    Preferences.getString("se3.terms.search_area_list");
  /**
   * Limits used by decideTerms. A term over a Bad limit is decided bad outright, and a term over
   * an Ugly limit loses one quality point for each limit passed. For example, a 50-character term
   * is under 70, so it is not bad, but it is over 40 and loses a point.
   */
  static final int kBadLengthLimit = 70;
  static final int kUglyLengthLimit = 40;
  static final int kBadNTokensLimit = 14;
  static final int kUglyNTokensLimit = 10;
  static final int kBadNMultiTokensLimit = 10;
  static final int kUglyNMultiTokensLimit = 7;
  /**
   * Empty, so the bad-substring loop in decideTerms never fires.
   */
  static final String[] kBadSubstrings = {
  };
  /**
   * Each substring found at a position after the first character costs one quality point. A match
   * at position 0 does not count, because the test is indexOf greater than zero.
   */
  static final String[] kUglySubstrings = {
    " - ",
    "upper case",
    "lower case",
  };
  /**
   * A search token equal to any of these makes the term bad, unless the term is in MeSH, in which
   * case decideTerms turns it into ugly.
   */
  static final String[] kBadTokens = {
    "nos",
    "[",
    "]",
    "unspecified",
  };
  /**
   * Each search token equal to one of these costs a quality point, counted once per matching
   * token, so a term with two ":" tokens loses two points.
   */
  static final String[] kUglyTokens = {
    ":",
    "ser",
    "qn",
    "n",
    "pt",
    "sp",
    "otherwise",
    "le",
    "de",
  };
  /**
   * Capacity of the per-concept semantic type and group buffers. Each per-term record in
   * propagateSemantics is one count byte followed by up to this many numbers.
   */
  static final int kMaxNSemanticTypes = 64;
  /**
   * At most this many distinct CUI numbers are kept per term in propagateCUINs; a term linked to
   * more concepts keeps the first six met in link order.
   */
  static final int kMaxNCUINs = 6;
  static final int kMaxNMeshNs = 6;
  /**
   * Mask applied to term flags; a term with none of these bits set counts as lacking a best-term
   * string, and the search phase supplies one for it.
   */
  static final int kHasBestTermMask = 389;
  static final String kLogName = "TermsIngest";
  static final boolean kDebug = false;

  /**
   * Shared semantics table, used to resolve semantic type names while parsing and to turn type and
   * group numbers back into text in the reports.
   */
  private static final Semantics gSemantics = SemanticsStore.getSemantics();

  /**
   * mDataDir is the root passed to the constructor; mTermsDataDir is its Terms subdirectory, where
   * every .dat store is written and read.
   */
  private String mDataDir = null;
  private String mTermsDataDir = null;

  private ByteDataRAMHashStore mCommonWords = null;
  private ByteRAMStore mCommonLevels = null;
  /**
   * Term-indexed stores: entry i of each belongs to term id i, the position at which mNormTerms
   * first received that normalized string.
   */
  private ByteDataRAMStore mBestTerms = null;
  /**
   * Hash store of normalized term strings. By its use here, appendUTF8String returns -1 when it
   * adds a new string and otherwise returns the index of the string already present; this is how
   * every source dedupes terms.
   */
  private ByteDataRAMHashStore mNormTerms = null;
  private IntRAMStore mTermFlags = null;
  private IntRAMStore mTermHitCounts = null;
  private IntRAMStore mTermDocCounts = null;
  private IntRAMStore mTermQueryCounts = null;
  /**
   * Decision, semantic and CUI stores for terms exist only during grading and are filled in
   * term-id order by appendByte and appendBytes.
   */
  private ByteRAMStore mTermDecisions = null;
  private ByteDataRAMStore mTermSemanticTypeNs = null;
  private ByteDataRAMStore mTermSemanticGroupNs = null;
  private IntDataRAMStore mTermCUINs = null;
  /**
   * MeSH number per term, -1 when the term has none; a later MeSH source overwrites an earlier
   * one.
   */
  private IntRAMStore mTermMeshNs = null;
  /**
   * Replacement best-term strings found by search, paired by position with the term id they belong
   * to; closeSearchStores merges them into BestTermStrs.
   */
  private ByteDataRAMStore mAltBestTerms = null;
  private IntRAMStore mAltTermIds = null;
  /**
   * Search order produced by sortTerms: entry k is the term id searched k-th, so terms with
   * similar tokens are searched near each other.
   */
  private IntRAMStore mSortOrder = null;

  /**
   * Concept-indexed stores: concept id is the position in mConceptCUINs, and each other concept
   * store receives one entry per concept in the same order.
   */
  private IntRAMHashStore mConceptCUINs = null;
  private IntRAMStore mConceptFlags = null;
  private IntRAMStore mConceptHitCounts = null;
  private IntRAMStore mConceptDocCounts = null;
  private IntRAMStore mConceptQueryCounts = null;
  private ByteDataRAMStore mConceptSemanticTypeNs = null;
  private ByteDataRAMStore mConceptSemanticGroupNs = null;
  private IntDataRAMStore mConceptMeshNs = null;

  /**
   * Link records of two ints, term id then concept id, hashed so that appending an existing pair
   * returns its index instead of -1. The link flag, decision and type stores run parallel to it.
   */
  private IntRecordRAMHashStore mLinks = null;
  private IntRAMStore mLinkFlags = null;
  private ByteRAMStore mLinkDecisions = null;
  private ByteRAMStore mLinkTypes = null;

  /**
   * FreeArea objects in the configured order; index 0 is the area that supplies replacement best
   * terms.
   */
  private ArrayList mSearchAreas = null;

  /**
   * Only records the directories; no store is opened until ingest runs.
   */
  public TermsIngest(String inDataDir) throws Exception {
    mDataDir = inDataDir;
    mTermsDataDir = mDataDir + kSlash + "Terms";
  }

  /**
   * Creates the Terms directory, writes the ingest version beside the data, and allocates empty
   * stores for the collection phase. Only the stores that the collection steps append to are
   * created here.
   */
  private void openTermStores() throws Exception {
    EventLog.logInfo(kLogName, "Opening term stores");

    DirUtils.makeDir(mTermsDataDir, true);
    TextFileUtils.saveTextFile(
      mTermsDataDir + kSlash + "Version.txt", Versions.getIngestVersion());

    mBestTerms = new ByteDataRAMStore(1024 * 1024, 32 * 1024 * 1024);
    mNormTerms = new ByteDataRAMHashStore(1024 * 1024, 32 * 1024 * 1024);

    mTermFlags = new IntRAMStore(1024 * 1024);
    mTermQueryCounts = new IntRAMStore(1024 * 1024);
    mTermMeshNs = new IntRAMStore(1024 * 1024);

    mConceptCUINs = new IntRAMHashStore(1024 * 1024);
    mConceptSemanticTypeNs = new ByteDataRAMStore(1024 * 1024, 1024 * 1024);
    mConceptSemanticGroupNs = new ByteDataRAMStore(1024 * 1024, 1024 * 1024);
    mLinks = new IntRecordRAMHashStore(2, 1024 * 1024);
    mLinkDecisions = new ByteRAMStore(1024 * 1024);
    mLinkTypes = new ByteRAMStore(1024 * 1024);
  }

  /**
   * X2O builder for the UMLS term files. Each str element is turned into a string that packs its
   * decision, type and optional MeSH id in front of the text. The enclosing concept element then
   * decodes those strings, dedupes them by normalized form and appends the concept, its terms and
   * its links to the outer stores.
   */
  public
  class XMLToTSUMLSTerms extends X2OBuilder {
    /**
     * Work buffers reused for every concept. The unique arrays hold at most 512 distinct
     * normalized strings per concept, and a concept with more throws an index exception that
     * surfaces as a SAXException.
     */
    private StringBuffer mStringBuffer = new StringBuffer(512);
    private int[] mLinkBuffer = new int[2];
    private byte[] mSemanticTypeNBuffer = new byte[kMaxNSemanticTypes];
    private byte[] mSemanticGroupNBuffer = new byte[kMaxNSemanticTypes];
    /**
     * Per-concept dedupe store, cleared after each concept. The index it returns for a repeat
     * matches the slot in the unique arrays, because both are filled in the same order.
     */
    private ByteDataRAMHashStore mUniquer =
      new ByteDataRAMHashStore(64, 1024);
    private byte[] mUniqueLinkDecisions = new byte[512];
    private byte[] mUniqueLinkTypes = new byte[512];
    private String[] mUniqueBestStrings = new String[512];
    private String[] mUniqueNormStrings = new String[512];
    private int[] mUniqueMeshNs = new int[512];
    /**
     * Progress counter for links; each time increment returns true, the running count is logged.
     */
    private CountLimit mCountLimit = new CountLimit(10000);

    public
    XMLToTSUMLSTerms() {
    }

    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState,
        Locator inLocator) throws SAXException {
      try {
        String theTagName = inX2OData.getTagName();
        // A str element returns its encoded text, which the enclosing concept later reads back
        // with getElements.
        if(theTagName.equals("str")) {
          //  <str>

          String theString = inX2OData.getText();
          if(theString != null) {
            // '|' is the field separator of the report files, so it becomes a space before the
            // text is stored.
            theString = theString.replace('|', ' ');
            theString = theString.trim();
          } else {
            EventLog.logInfo(
              kLogName,
              "Corrupt data near: "
                + kEOL
                + inX2OData.getDebugString());
          }
          // Empty text yields null, so the element contributes nothing to its concept.
          if(theString.length() == 0) {
            return(null);
          }

          // Without a decision attribute the link carries no decision and later inherits the
          // term's decision in decideLinks. "Ambiguous" is treated exactly like "Bad", and any
          // other value throws, which aborts the parse through the catch at the end.
          byte theLinkDecision = TermInfo.kNoDecision;
          String theLinkDecisionString =
            inX2OData.getAttributeValue("decision");
          if((theLinkDecisionString != null)
              && (theLinkDecisionString.length() > 0)) {
            if(theLinkDecisionString.equalsIgnoreCase("None")) {
              theLinkDecision = TermInfo.kNoDecision;
            } else if(theLinkDecisionString.equalsIgnoreCase("Good")) {
              theLinkDecision = TermInfo.kGoodDecision;
            } else if(theLinkDecisionString.equalsIgnoreCase("Ugly")) {
              theLinkDecision = TermInfo.kUglyDecision;
            } else if(theLinkDecisionString.equalsIgnoreCase("Ambiguous")) {
              theLinkDecision = TermInfo.kBadDecision;
            } else if(theLinkDecisionString.equalsIgnoreCase("Bad")) {
              theLinkDecision = TermInfo.kBadDecision;
            } else {
              throw(
                new RuntimeException(
                  "Unrecognized decision attribute: \""
                    + theLinkDecisionString
                    + "\""));
            }
          }

          // Type defaults to Term when the attribute is absent or empty; an unrecognized value
          // throws like an unknown decision.
          byte theLinkType = LinkInfo.kTermType;
          String theLinkTypeString = inX2OData.getAttributeValue("type");
          if((theLinkTypeString != null) && (theLinkTypeString.length() > 0)) {
            if(theLinkTypeString.equalsIgnoreCase("Term")) {
              theLinkType = LinkInfo.kTermType;
            } else if(theLinkTypeString.equalsIgnoreCase("Acronym")) {
              theLinkType = LinkInfo.kAcronymType;
            } else if(theLinkTypeString.equalsIgnoreCase("Gene")) {
              theLinkType = LinkInfo.kGeneType;
            } else {
              throw(
                new RuntimeException(
                  "Unrecognized type attribute: \""
                    + theLinkTypeString
                    + "\""));
            }
          }
          // Gene and Acronym links are always ugly, overriding any decision attribute.
          if(theLinkType == LinkInfo.kGeneType) {
            theLinkDecision = TermInfo.kUglyDecision;
          } else if(theLinkType == LinkInfo.kAcronymType) {
            theLinkDecision = TermInfo.kUglyDecision;
          }

          String theMeshIdString = inX2OData.getAttributeValue("meshid");

          // Encoding read by the concept branch: one char for the decision, one for the type, then
          // the MeSH id if present, a ':' and the text. With a decision value of 2, type 0 and
          // meshid "X1", text "heart" becomes "20X1:heart"; without a meshid it becomes
          // "20:heart".
          mStringBuffer.setLength(0);
          mStringBuffer.append((char)('0' + theLinkDecision));
          mStringBuffer.append((char)('0' + theLinkType));
          if(theMeshIdString != null) {
            mStringBuffer.append(theMeshIdString);
          }
          mStringBuffer.append(':');
          mStringBuffer.append(theString);
          return(mStringBuffer.toString());
        } else if(theTagName.equals("concept")) {
          //  <concept
          String theCUI = inX2OData.getAttributeValue("cui");
          int theNSemanticTypeNs = 0;
          int theNSemanticGroupNs = 0;
          // Semantic types are a semicolon list, and every name must resolve or the parse fails.
          // Types are stored in the order given, while their groups are deduped across all of the
          // concept's types. More than 64 entries overflow the buffers and fail the parse.
          String theSemanticTypeList =
            inX2OData.getAttributeValue("semtype");
          if(theSemanticTypeList != null) {
            StringTokenizer theTokenizer =
              new StringTokenizer(theSemanticTypeList, ";");
            while(theTokenizer.hasMoreTokens()) {
              String theSemanticType = theTokenizer.nextToken().trim();
              Type theType = gSemantics.getTypeForName(theSemanticType);
              if(theType == null) {
                throw(
                  new RuntimeException(
                    "Unknown semantic type: " + theSemanticType));
              }
              // Linear scan keeps each group number once; for example, two types that share group
              // 5 add 5 only once.
              int theNGroups = theType.getNGroups();
              for(int i = 0; i < theNGroups; i++) {
                int theGroupN = theType.getGroup(i).getGroupN();
                boolean theFound = false;
                for(int j = 0; j < theNSemanticGroupNs; j++) {
                  if(mSemanticGroupNBuffer[j] == theGroupN) {
                    theFound = true;
                    break;
                  }
                }
                if(!theFound) {
                  mSemanticGroupNBuffer[theNSemanticGroupNs++] =
                    (byte) theGroupN;
                }
              }
              mSemanticTypeNBuffer[theNSemanticTypeNs++] =
                (byte) theType.getRecordN();
            }
          }

          // Each str result is decoded back into decision, type, optional MeSH number and text.
          // The third char being ':' means no MeSH id was packed in.
          ArrayList theInfoList = inX2OData.getElements("str");
          int theNUniqueLinks = 0;
          int theNInfos = theInfoList.size();
          for(int i = 0; i < theNInfos; i++) {
            String theInfo = (String) theInfoList.get(i);
            byte theLinkDecision = (byte)(theInfo.charAt(0) - '0');
            byte theLinkType = (byte)(theInfo.charAt(1) - '0');
            int theMeshN = -1;
            String theString;
            if(theInfo.charAt(2) == ':') {
              theString = theInfo.substring(3);
            } else {
              // With a MeSH id, the text starts after the first ':' past the two code chars; for
              // "20X1:heart", the id is "X1" and the text is "heart".
              int thePos = theInfo.indexOf(':', 2);
              String theMeshId = theInfo.substring(2, thePos);
              theMeshN = ConceptInfo.meshIdToMeshN(theMeshId);
              theString = theInfo.substring(thePos + 1);
            }

            // Runs of whitespace collapse to single spaces and the text is lowercased, so "Heart
            // Attack" becomes "heart attack" as the best-term string.
            mStringBuffer.setLength(0);
            StringTokenizer theTokenizer = new StringTokenizer(theString);
            mStringBuffer.append(theTokenizer.nextToken());
            while(theTokenizer.hasMoreTokens()) {
              mStringBuffer.append(" ");
              mStringBuffer.append(theTokenizer.nextToken());
            }
            theString = mStringBuffer.toString().toLowerCase();

            // The normalized form from the term contraction is the dedupe key; a string that
            // normalizes to nothing is skipped.
            String theNormString =
              Contraction.getTermContraction(theString).getNormTerm().trim();
            if(theNormString.length() == 0) {
              continue;
            }
            // A new normalized string takes the next unique slot. For a repeat, the variant with
            // the numerically higher decision replaces the stored decision, type and best string,
            // while a tie keeps the first. A MeSH number from any repeat overwrites the earlier
            // one.
            int theIndex =
              (int) mUniquer.appendUTF8String(theNormString);
            if(theIndex == -1) {
              mUniqueLinkDecisions[theNUniqueLinks] = theLinkDecision;
              mUniqueLinkTypes[theNUniqueLinks] = theLinkType;
              mUniqueBestStrings[theNUniqueLinks] = theString;
              mUniqueNormStrings[theNUniqueLinks] = theNormString;
              mUniqueMeshNs[theNUniqueLinks] = theMeshN;
              theNUniqueLinks++;
            } else {
              if(theLinkDecision > mUniqueLinkDecisions[theIndex]) {
                mUniqueLinkDecisions[theIndex] = theLinkDecision;
                mUniqueLinkTypes[theIndex] = theLinkType;
                mUniqueBestStrings[theIndex] = theString;
              }
              if(theMeshN != -1) {
                mUniqueMeshNs[theIndex] = theMeshN;
              }
            }
          }
          // Clears the dedupe store so the next concept starts empty, which keeps its indexes
          // aligned with that concept's unique slots.
          mUniquer.clear();

          // A concept without a cui gets CUI number -1 and skips the duplicate check; a cui seen
          // before in this run aborts the parse.
          int theCUIN;
          if(theCUI == null) {
            theCUIN = -1;
          } else {
            theCUIN = ConceptInfo.cuiToCUIN(theCUI);

            int theConceptId = (int) mConceptCUINs.appendInt(theCUIN);
            if(theConceptId != -1) {
              throw(
                new SAXParseException(
                  "Duplicate concept:  cui=" + theCUI,
                  inLocator));
            }
          }
          // With a cui the append above already added the entry, and this second append adds it
          // again; the concept id counts from the size after this second append.
          mConceptCUINs.appendInt(theCUIN);
          // The concept id is the last position in mConceptCUINs. The semantic stores are appended
          // right after so that they stay indexed by the same concept id.
          int theConceptId = (int) mConceptCUINs.getSize() - 1;
          mConceptSemanticTypeNs.appendBytes(
            mSemanticTypeNBuffer,
            0,
            theNSemanticTypeNs);
          mConceptSemanticGroupNs.appendBytes(
            mSemanticGroupNBuffer,
            0,
            theNSemanticGroupNs);

          // For each distinct term of the concept, the term is added if new or updated if known,
          // and then one link to this concept is recorded.
          for(int i = 0; i < theNUniqueLinks; i++) {
            byte theLinkDecision = mUniqueLinkDecisions[i];
            byte theLinkType = mUniqueLinkTypes[i];
            String theTerm = mUniqueBestStrings[i];
            String theNormTerm = mUniqueNormStrings[i];
            int theMeshN = mUniqueMeshNs[i];

            int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
            if(theTermId == -1) {
              theTermId = (int) mNormTerms.getSize() - 1;
              mBestTerms.appendUTF8String(theTerm);
              // A new term starts with the UMLS flag, plus the MeSH flag when a MeSH number came
              // with it; its query count starts at 0.
              int theFlags = TermInfo.kInUMLSFlag;
              if(theMeshN != -1) {
                theFlags |= TermInfo.kInMeshFlag;
              }
              mTermFlags.appendInt(theFlags);
              mTermQueryCounts.appendInt(0);
              mTermMeshNs.appendInt(theMeshN);
            } else {
              // A known term only gains the MeSH flag and number; its best string and other flags
              // stay as the first source set them.
              if(theMeshN != -1) {
                mTermFlags.setInt(
                  theTermId,
                  mTermFlags.getInt(theTermId) | TermInfo.kInMeshFlag);
                mTermMeshNs.setInt(theTermId, theMeshN);
              }
            }

            // Link record is term id then concept id; a pair already present aborts the parse.
            mLinkBuffer[0] = theTermId;
            mLinkBuffer[1] = theConceptId;
            int theLinkId = (int) mLinks.appendInts(mLinkBuffer);
            if(theLinkId != -1) {
              throw(
                new SAXParseException(
                  "Duplicate link:  cui="
                    + theCUI
                    + " term="
                    + theTerm,
                  inLocator));
            }
            // The decision and type are appended at the new link's position, keeping the three
            // link stores the same length.
            theLinkId = (int) mLinks.getSize() - 1;
            mLinkDecisions.appendByte(theLinkDecision);
            mLinkTypes.appendByte(theLinkType);

            if (mCountLimit.increment()) {
              EventLog.logInfo(
                kLogName,
                "    " + mCountLimit.getCountString() + " links");
            }
          }
          // Returning null keeps the concept out of any built object tree, since everything was
          // already written to the stores.
          return(null);
        } else if(theTagName.equals("synonyms")) {
          //  <synonyms
          return(null);
        } else return(super.buildObject(inX2OData, inLocalState, inLocator));
      } catch(Exception e) {
        throw(new SAXException("Unexpected error", e));
      }
    }
  }

  /**
   * Parses every listed UMLS file with a fresh builder, so the per-builder buffers and progress
   * counter restart for each file, while the outer stores accumulate across files.
   */
  private void getTSUMLSTerms() throws Exception {
    StringTokenizer theTokenizer =
      new StringTokenizer(kTSTermFileList, ",");
    while(theTokenizer.hasMoreTokens()) {
      String theFilename = theTokenizer.nextToken();
      EventLog.logInfo(kLogName, "Extracting TS UMLS terms in " + theFilename);
      new X2OParser(new XMLToTSUMLSTerms()).xmlFileToObject(theFilename);
    }
    // These totals cover everything collected so far, which is only UMLS data because this step
    // runs first.
    EventLog.logInfo(
      kLogName,
      "  Found "
        + formatCount(mNormTerms.getSize())
        + " unique, usable, TS UMLS terms");
    EventLog.logInfo(
      kLogName,
      "  Found "
        + formatCount(mConceptCUINs.getSize())
        + " unique, usable, TS UMLS concepts");
    EventLog.logInfo(
      kLogName,
      "  Found "
        + formatCount(mLinks.getSize())
        + " unique, usable, TS UMLS links");
  }

  /**
   * X2O builder for extra synonymy files. It differs from the UMLS builder in that str elements
   * carry no attributes, strings of four characters or fewer are dropped, the concept has no
   * semantic types, and every link gets no decision and the Term type. Repeated normalized strings
   * keep their first spelling.
   */
  public
  class XMLToExtraSynonymyTerms extends X2OBuilder {
    /**
     * Shared counters owned by the caller: index 0 counts term links processed and index 1 counts
     * those whose term already existed.
     */
    private int[] mStats = null;
    private StringBuffer mStringBuffer = new StringBuffer(512);
    private int[] mLinkBuffer = new int[2];
    private ByteDataRAMHashStore mUniquer =
      new ByteDataRAMHashStore(64, 1024);
    private String[] mUniqueBestStrings = new String[512];
    private String[] mUniqueNormStrings = new String[512];
    private CountLimit mCountLimit = new CountLimit(10000);

    public
    XMLToExtraSynonymyTerms(int[] ioStats) {
      mStats = ioStats;
    }

    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState,
        Locator inLocator) throws SAXException {
      try {
        String theTagName = inX2OData.getTagName();
        if(theTagName.equals("str")) {
          //  <str>

          String theString = inX2OData.getText();
          if(theString != null) {
            theString = theString.replace('|', ' ');
            theString = theString.trim();
          } else {
            EventLog.logInfo(
              kLogName,
              "Corrupt data near: "
                + kEOL
                + inX2OData.getDebugString());
          }
          // Text of four characters or fewer is dropped; "tbi" is dropped and "brain" is kept.
          if(theString.length() <= 4) {
            return(null);
          }
          return(theString);
        } else if(theTagName.equals("concept")) {
          //  <concept
          String theCUI = inX2OData.getAttributeValue("cui");
          // Without a cui, a CUI is built from the rd_id attribute: an "R" followed by padding
          // from zeros and the id, so that it can be numbered like a CUI.
          if(theCUI == null) {
            String theRDId = inX2OData.getAttributeValue("rd_id");
            theCUI = "R" + zeros(7 - theRDId.length()) + theRDId;
          }

          ArrayList theStrList = inX2OData.getElements("str");
          int theNUniqueLinks = 0;
          int theNStrs = theStrList.size();
          for(int i = 0; i < theNStrs; i++) {
            String theString = (String) theStrList.get(i);
            mStringBuffer.setLength(0);
            StringTokenizer theTokenizer = new StringTokenizer(theString);
            mStringBuffer.append(theTokenizer.nextToken());
            while(theTokenizer.hasMoreTokens()) {
              mStringBuffer.append(" ");
              mStringBuffer.append(theTokenizer.nextToken());
            }
            theString = mStringBuffer.toString().toLowerCase();

            String theNormString =
              Contraction.getTermContraction(theString).getNormTerm().trim();
            if(theNormString.length() == 0) {
              continue;
            }
            int theIndex =
              (int) mUniquer.appendUTF8String(theNormString);
            // Only the first spelling of each normalized string is kept; later repeats within the
            // concept are ignored.
            if(theIndex == -1) {
              mUniqueBestStrings[theNUniqueLinks] = theString;
              mUniqueNormStrings[theNUniqueLinks] = theNormString;
              theNUniqueLinks++;
            }
          }
          mUniquer.clear();

          int theCUIN;
          if(theCUI == null) {
            theCUIN = -1;
          } else {
            theCUIN = ConceptInfo.cuiToCUIN(theCUI);

            int theConceptId = (int) mConceptCUINs.appendInt(theCUIN);
            if(theConceptId != -1) {
              throw(
                new SAXParseException(
                  "Duplicate concept:  cui=" + theCUI,
                  inLocator));
            }
          }
          mConceptCUINs.appendInt(theCUIN);
          int theConceptId = (int) mConceptCUINs.getSize() - 1;
          // Empty semantic entries keep both semantic stores aligned with mConceptCUINs.
          mConceptSemanticTypeNs.appendBytes(kNoBytes);
          mConceptSemanticGroupNs.appendBytes(kNoBytes);

          for(int i = 0; i < theNUniqueLinks; i++) {
            String theTerm = mUniqueBestStrings[i];
            String theNormTerm = mUniqueNormStrings[i];

            int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
            if(theTermId == -1) {
              theTermId = (int) mNormTerms.getSize() - 1;
              mBestTerms.appendUTF8String(theTerm);
              // A new term is flagged only as extra synonymy with no MeSH number; a known term
              // gains the flag and is counted in index 1.
              mTermFlags.appendInt(TermInfo.kInExtraSynonymyFlag);
              mTermQueryCounts.appendInt(0);
              mTermMeshNs.appendInt(-1);
            } else {
              mTermFlags.setInt(
                theTermId,
                mTermFlags.getInt(theTermId) | TermInfo.kInExtraSynonymyFlag);
              ++mStats[1];
            }
            ++mStats[0];

            mLinkBuffer[0] = theTermId;
            mLinkBuffer[1] = theConceptId;
            int theLinkId = (int) mLinks.appendInts(mLinkBuffer);
            if(theLinkId != -1) {
              throw(
                new SAXParseException(
                  "Duplicate link:  cui="
                    + theCUI
                    + " term="
                    + theTerm,
                  inLocator));
            }
            theLinkId = (int) mLinks.getSize() - 1;
            // The link starts undecided with the Term type, so decideLinks gives it the term's
            // decision.
            mLinkDecisions.appendByte(TermInfo.kNoDecision);
            mLinkTypes.appendByte(LinkInfo.kTermType);

            if (mCountLimit.increment()) {
              EventLog.logInfo(
                kLogName,
                "    " + mCountLimit.getCountString() + " links");
            }
          }
          return(null);
        } else if(theTagName.equals("synonyms")) {
          //  <synonyms
          return(null);
        } else return(super.buildObject(inX2OData, inLocalState, inLocator));
      } catch(Exception e) {
        throw(new SAXException("Unexpected error", e));
      }
    }
  }

  /**
   * Sizes are taken before parsing so the log can report how many concepts and links these files
   * added. Nothing is logged when no term was found.
   */
  private void getExtraSynonymyTerms() throws Exception {
    int[] theStats = new int[2];

    long theStartNConcepts = mConceptCUINs.getSize();
    long theStartNLinks = mLinks.getSize();
    StringTokenizer theTokenizer =
      new StringTokenizer(kExtraSynonymyFileList, ",");
    while(theTokenizer.hasMoreTokens()) {
      String theFilename = theTokenizer.nextToken();
      EventLog.logInfo(kLogName, "Extracting Extra Synonymy in " + theFilename);
      new X2OParser(
        new XMLToExtraSynonymyTerms(theStats)).xmlFileToObject(theFilename);
    }
    if(theStats[0] > 0) {
      EventLog.logInfo(
        kLogName,
        "  Found " + formatCount(theStats[0]) + " terms");
      EventLog.logInfo(
        kLogName,
        "  Updated " + formatCount(theStats[1]) + " terms that already exist");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mNormTerms.getSize()) + " terms");

      EventLog.logInfo(
        kLogName,
        "  Found " + formatCount(mConceptCUINs.getSize() - theStartNConcepts) + " concepts");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mConceptCUINs.getSize()) + " concepts");

      EventLog.logInfo(
        kLogName,
        "  Found " + formatCount(mLinks.getSize() - theStartNLinks) + " links");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mLinks.getSize()) + " links");
    }
  }

  /**
   * X2O builder for lexicon files: only word elements whose text contains a space are used. They
   * add terms or set the lexicon flag on existing ones and never create concepts or links.
   */
  public
  class XMLToTSLexiconTerms extends X2OBuilder {
    /**
     * Shared counters owned by the caller: index 0 counts words used and index 1 counts those
     * whose term already existed.
     */
    private int[] mStats = null;

    public
    XMLToTSLexiconTerms(int[] ioStats) {
      mStats = ioStats;
    }

    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState,
        Locator inLocator) throws SAXException {
      try {
        String theTagName = inX2OData.getTagName();
        if(theTagName.equals("word")) {
          //  <word
          String theTerm = inX2OData.getText();
          if(theTerm == null) {
            EventLog.logInfo(
              kLogName,
              "Corrupt data near: "
                + kEOL
                + inX2OData.getDebugString());
          }
          // The space test runs on the raw text, before '|' is replaced and trimming happens; text
          // with no space is skipped as a single word.
          if(theTerm.indexOf(' ') < 0) {
            return(null);
          }

          theTerm = theTerm.replace('|', ' ');
          theTerm = theTerm.trim();
          if(theTerm.length() == 0) {
            return(null);
          }

          // The best string keeps the original case here, unlike the UMLS path, which lowercases.
          String theNormTerm =
            Contraction.getTermContraction(theTerm).getNormTerm().trim();
          if(theNormTerm.length() == 0) {
            return(null);
          }

          int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
          if(theTermId == -1) {
            theTermId = (int) mNormTerms.getSize() - 1;
            mBestTerms.appendUTF8String(theTerm);
            mTermFlags.appendInt(TermInfo.kInLexiconFlag);
            mTermQueryCounts.appendInt(0);
            mTermMeshNs.appendInt(-1);
          } else {
            mTermFlags.setInt(
              theTermId,
              mTermFlags.getInt(theTermId) | TermInfo.kInLexiconFlag);
            ++mStats[1];
          }
          ++mStats[0];
          return(null);
        } else return(null);
      } catch(Exception e) {
        throw(new SAXException("Unexpected error", e));
      }
    }
  }

  /**
   * Three passes mark lexicon terms. First the XML word files add multi-word terms. Then
   * WordInfoStore entries selected by one flag value add new terms or flag existing ones. Finally
   * entries selected by another flag value only flag terms that already exist. WordInfoStore is
   * cleared after each store pass.
   */
  private void getTSLexiconTerms() throws Exception {
    int[] theStats = new int[2];

    StringTokenizer theTokenizer = new StringTokenizer(kTSWordFileList, ",");
    while(theTokenizer.hasMoreTokens()) {
      String theFilename = theTokenizer.nextToken();
      EventLog.logInfo(
        kLogName,
        "Extracting Multi-word TS Lexicon terms in " + theFilename);
      new X2OParser(
        new XMLToTSLexiconTerms(theStats)).xmlFileToObject(theFilename);
    }
    // The XML pass is logged only when it read at least one word.
    if(theStats[0] > 0) {
      EventLog.logInfo(
        kLogName,
        "  Read "
          + formatCount(theStats[0])
          + " Multi-word TS Lexicon terms");
      EventLog.logInfo(
        kLogName,
        "  Updated "
          + formatCount(theStats[1])
          + " terms that already exist");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mNormTerms.getSize()) + " terms");
    }

    // This pass appends new terms, so the term count can grow.
    int theNFoundTerms = 0;
    int theFlags = 11;
    WordInfo[] theWordInfos =
      WordInfoStore.getWordInfos(theFlags, theFlags);
    for(int i = 0; i < theWordInfos.length; i++) {
      String theTerm = theWordInfos[i].getWord();
      String theNormTerm =
        Contraction.getTermContraction(theTerm).getNormTerm().trim();
      if(theNormTerm.length() == 0) {
        continue;
      }

      int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
      if(theTermId == -1) {
        theTermId = (int) mNormTerms.getSize() - 1;
        mBestTerms.appendUTF8String(theTerm);
        mTermFlags.appendInt(TermInfo.kInLexiconFlag);
        mTermQueryCounts.appendInt(0);
        mTermMeshNs.appendInt(-1);
      } else {
        mTermFlags.setInt(
          theTermId,
          mTermFlags.getInt(theTermId) | TermInfo.kInLexiconFlag);
        ++theNFoundTerms;
      }
    }
    WordInfoStore.clear();
    // The report for this pass depends on the XML pass count, so nothing is logged here when the
    // XML files yielded no words, even if this pass changed terms.
    if(theStats[0] > 0) {
      EventLog.logInfo(
        kLogName,
        "  Extracted "
          + formatCount(theWordInfos.length)
          + " Multi-token TS Lexicon terms");
      EventLog.logInfo(
        kLogName,
        "  Updated "
          + formatCount(theNFoundTerms)
          + " terms that already exist");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mNormTerms.getSize()) + " terms");
    }

    // getIndex only looks up, so this pass can add the lexicon flag but never adds terms.
    theNFoundTerms = 0;
    theFlags = 7;
    theWordInfos = WordInfoStore.getWordInfos(theFlags, theFlags);
    for(int i = 0; i < theWordInfos.length; i++) {
      String theTerm = theWordInfos[i].getWord();
      String theNormTerm =
        Contraction.getTermContraction(theTerm).getNormTerm().trim();
      if(theNormTerm.length() == 0) {
        continue;
      }

      int theTermId = (int) mNormTerms.getIndex(theNormTerm);
      if(theTermId != -1) {
        mTermFlags.setInt(
          theTermId,
          mTermFlags.getInt(theTermId) | TermInfo.kInLexiconFlag);
        ++theNFoundTerms;
      }
    }
    WordInfoStore.clear();
    if(theStats[0] > 0) {
      EventLog.logInfo(
        kLogName,
        "  Extracted "
          + formatCount(theWordInfos.length)
          + " Single-token TS Lexicon terms");
      EventLog.logInfo(
        kLogName,
        "  Updated "
          + formatCount(theNFoundTerms)
          + " terms that already exist");
      EventLog.logInfo(kLogName, "  Total number of terms unchanged");
    }
  }

  /**
   * Reads query lists in which each line may be "count |term"; blank lines and lines starting with
   * '#' are skipped. New terms get the query count and existing ones add to theirs, so the same
   * term in several files sums. A line without '|' counts once and keeps its text as written.
   */
  private void getQueryTerms() throws IOException {
    int theNFoundTerms = 0;
    int theNQueryTerms = 0;
    StringTokenizer theTokenizer = new StringTokenizer(kQueryTermFileList, ",");
    while(theTokenizer.hasMoreTokens()) {
      String theFilename = theTokenizer.nextToken();
      EventLog.logInfo(
        kLogName,
        "Extracting query terms in " + theFilename);
      String theQueryList = TextFileUtils.loadTextFile(theFilename);
      StringTokenizer theLineTokenizer = new StringTokenizer(theQueryList, "\r\n");
      while (theLineTokenizer.hasMoreTokens()) {
        String theLine = theLineTokenizer.nextToken().trim();
        if (theLine.length() <= 0) continue;
        if (theLine.startsWith("#")) continue;

        String theTerm = theLine;
        int theQueryCount = 1;
        {
          // With a '|', the count is parsed from the text before it, minus one char, and the term
          // after it is lowercased. "152 |Heart Attack" gives count 152 and term "heart attack"; a
          // non-numeric count throws out of ingest.
          int thePos = theLine.lastIndexOf('|');
          if (thePos >= 0) {
            theQueryCount = Integer.parseInt(theLine.substring(0, thePos - 1));
            theTerm = theLine.substring(thePos + 1).trim().toLowerCase();
          }
        }
        // Any further '|' in the term becomes a space, since '|' separates report fields.
        theTerm = theTerm.replace('|', ' ');
        theTerm = theTerm.trim();
        if (theTerm.length() == 0) continue;

        String theNormTerm =
          Contraction.getTermContraction(theTerm).getNormTerm().trim();
        if(theNormTerm.length() == 0) {
          continue;
        }

        int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
        if(theTermId == -1) {
          theTermId = (int) mNormTerms.getSize() - 1;
          mBestTerms.appendUTF8String(theTerm);
          mTermFlags.appendInt(TermInfo.kInQueriesFlag);
          mTermQueryCounts.appendInt(theQueryCount);
          mTermMeshNs.appendInt(-1);
        } else {
          mTermFlags.setInt(
            theTermId,
            mTermFlags.getInt(theTermId) | TermInfo.kInQueriesFlag);
          mTermQueryCounts.addToInt(theTermId, theQueryCount);
          ++theNFoundTerms;
        }
        ++theNQueryTerms;
      }
    }
    if(theNQueryTerms > 0) {
      EventLog.logInfo(
        kLogName,
        "  Read " + formatCount(theNQueryTerms) + " query terms");
      EventLog.logInfo(
        kLogName,
        "  Updated " + formatCount(theNFoundTerms) + " terms that already exist");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mNormTerms.getSize()) + " terms");
    }
  }

  /**
   * Reads UsefulSnippetsFound.txt from the data directory, one snippet per line, skipping blank
   * and '#' lines, and adds each snippet as a term with the snippets flag. A new term gets empty
   * best-term bytes, and the best-term mask decides whether search supplies a string for it.
   */
  private void getSnippetTerms() throws Exception {
    int theNFoundTerms = 0;
    int theNSnippetTerms = 0;
    EventLog.logInfo(kLogName, "Extracting useful snippets");
    String theFilename = mDataDir + kSlash + "UsefulSnippetsFound.txt";
    String theSnippetList = TextFileUtils.loadTextFile(theFilename);
    StringTokenizer theLineTokenizer = new StringTokenizer(theSnippetList, "\r\n");
    while (theLineTokenizer.hasMoreTokens()) {
      String theLine = theLineTokenizer.nextToken().trim();
      if (theLine.length() <= 0) continue;
      if (theLine.startsWith("#")) continue;

      String theSnippet = theLine;
      String theNormTerm =
        Contraction.getTermContraction(theSnippet).getNormTerm().trim();
      if(theNormTerm.length() == 0) {
        continue;
      }

      int theTermId = (int) mNormTerms.appendUTF8String(theNormTerm);
      if(theTermId == -1) {
        theTermId = (int) mNormTerms.getSize() - 1;
        mBestTerms.appendBytes(kNoBytes);
        mTermFlags.appendInt(TermInfo.kInSnippetsFlag);
        mTermQueryCounts.appendInt(0);
        mTermMeshNs.appendInt(-1);
      } else {
        mTermFlags.setInt(
          theTermId,
          mTermFlags.getInt(theTermId) | TermInfo.kInSnippetsFlag);
        ++theNFoundTerms;
      }
      ++theNSnippetTerms;
    }
    if(theNSnippetTerms > 0) {
      EventLog.logInfo(
        kLogName,
        "  Read " + formatCount(theNSnippetTerms) + " snippet terms");
      EventLog.logInfo(
        kLogName,
        "  Updated " + formatCount(theNFoundTerms) + " terms that already exist");
      EventLog.logInfo(
        kLogName,
        "  Total of " + formatCount(mNormTerms.getSize()) + " terms");
    }
  }

  /**
   * Checks each group of stores against its key store, then stores and closes that group, so a
   * mismatch found in a later group stops the method after earlier groups were written. Fields are
   * nulled so that the next phase loads fresh copies.
   */
  private void closeTermStores() throws Exception {
    EventLog.logInfo(kLogName, "Closing term stores");

    if(mNormTerms.getSize() != mBestTerms.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermFlags.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermQueryCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermMeshNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mBestTerms.store(mTermsDataDir + kSlash + "BestTermStrs.dat");
    mBestTerms.close();
    mBestTerms = null;
    mNormTerms.store(mTermsDataDir + kSlash + "NormTermStrs.dat");
    mNormTerms.close();
    mNormTerms = null;
    mTermFlags.store(mTermsDataDir + kSlash + "TermFlagInts.dat");
    mTermFlags.close();
    mTermFlags = null;
    mTermQueryCounts.store(
      mTermsDataDir + kSlash + "TermQueryCountInts.dat");
    mTermQueryCounts.close();
    mTermQueryCounts = null;
    mTermMeshNs.store(mTermsDataDir + kSlash + "TermMeshNInts.dat");
    mTermMeshNs.close();
    mTermMeshNs = null;

    if(mConceptCUINs.getSize() != mConceptSemanticTypeNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptSemanticGroupNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mConceptCUINs.store(mTermsDataDir + kSlash + "ConceptCUINInts.dat");
    mConceptCUINs.close();
    mConceptCUINs = null;
    mConceptSemanticTypeNs.store(
      mTermsDataDir + kSlash + "ConceptSemanticTypeBytes.dat");
    mConceptSemanticTypeNs.close();
    mConceptSemanticTypeNs = null;
    mConceptSemanticGroupNs.store(
      mTermsDataDir + kSlash + "ConceptSemanticGroupBytes.dat");
    mConceptSemanticGroupNs.close();
    mConceptSemanticGroupNs = null;

    if(mLinks.getSize() != mLinkDecisions.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mLinks.getSize() != mLinkTypes.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mLinks.store(mTermsDataDir + kSlash + "LinkRecords.dat");
    mLinks.close();
    mLinks = null;
    mLinkDecisions.store(mTermsDataDir + kSlash + "LinkDecisionBytes.dat");
    mLinkDecisions.close();
    mLinkDecisions = null;
    mLinkTypes.store(mTermsDataDir + kSlash + "LinkTypeBytes.dat");
    mLinkTypes.close();
    mLinkTypes = null;

    // The stores were just closed and nulled, so a collection is requested before the search phase
    // loads data.
    System.gc();
  }

  /**
   * Order matters: UMLS runs first so its terms and concepts take the lowest ids, extra synonymy
   * adds more concepts and links, and the later sources only add terms or set flags.
   * closeTermStores needs every store opened here.
   */
  private void collectTerms() throws Exception {
    openTermStores();
    getTSUMLSTerms();
    getExtraSynonymyTerms();
    getTSLexiconTerms();
    getQueryTerms();
    getSnippetTerms();
    closeTermStores();
  }

  /**
   * Resolves the search areas, then loads the normalized terms and flags written by the collection
   * phase. Hit and doc counts are zero-filled with one entry per term, so the search can update
   * them by term id.
   */
  private void openSearchStores() throws Exception {
    EventLog.logInfo(kLogName, "Opening search stores");

    mSearchAreas = new ArrayList();
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    StringTokenizer theTokenizer = new StringTokenizer(kSearchAreas, ",");
    while(theTokenizer.hasMoreTokens()) {
      String theAreaName = theTokenizer.nextToken().trim();
      FreeArea theFreeArea =
        theSearchDefs.getFreeAreaForPartialName(theAreaName);
      if(theFreeArea == null) {
        throw(new Exception("Don't recognize FreeArea: \"" + theAreaName + "\""));
      }
      mSearchAreas.add(theFreeArea);
    }

    mNormTerms = ByteDataRAMHashStore.load(mTermsDataDir + kSlash + "NormTermStrs.dat");
    mTermFlags = IntRAMStore.load(mTermsDataDir + kSlash + "TermFlagInts.dat");
    mTermHitCounts = new IntRAMStore(mTermFlags.getSize());
    mTermHitCounts.appendInts(0, mTermFlags.getSize());
    mTermDocCounts = new IntRAMStore(mTermFlags.getSize());
    mTermDocCounts.appendInts(0, mTermFlags.getSize());
    mAltBestTerms = new ByteDataRAMStore(16 * 1024, 1024 * 1024);
    mAltTermIds = new IntRAMStore(16 * 1024);

    // Terms and flags must have one entry per term, or the collection phase output is unusable.
    if(mNormTerms.getSize() != mTermFlags.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
  }

  /**
   * Builds a sort key for each term and keeps the resulting order in mSortOrder. The key holds the
   * up to four smallest distinct token indexes of the term in this area, after dropping unknown
   * tokens, "-", "'" and "s". A term with no remaining token gets Integer.MAX_VALUE as its key.
   */
  private
  void sortTerms(FreeArea inFreeArea) throws Exception {
    EventLog.logInfo(kLogName, "Sorting terms in area " + inFreeArea.getMinimalPartialName());

    int theNTerms = (int) mNormTerms.getSize();

    int theHyphenTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(inFreeArea, "-");
    int theApostropheTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(inFreeArea, "'");
    int theSTokenDx = FreeOccrStore.getTokenDxForAreaAndToken(inFreeArea, "s");
    // theTokenDxs is also the array the comparator sorts, so the sort and dedupe below work on it
    // in place. A term must tokenize to at most 100 tokens.
    int[] theTokenDxs = new int[100];
    TokenInfo[] theTokenInfos = new TokenInfo[100];
    SearchTokenizer theTokenizer = new SearchTokenizer();
    IntDataRAMStore theTokenDxStore =
      new IntDataRAMStore(theNTerms, theNTerms * 4);
    ArrayComparators.ArrayComparator theComparator =
      new ArrayComparators.IntArrayComparator(theTokenDxs);
    for(int i = 0; i < theNTerms; i++) {
      String theNormTerm = mNormTerms.getUTF8String(i);
      theTokenizer.reuse(theNormTerm);
      int theNTokenInfos = theTokenizer.tokenize(theTokenInfos);
      for(int j = 0; j < theNTokenInfos; j++) {
        theTokenDxs[j] =
          FreeOccrStore.getTokenDxForAreaAndToken(
            inFreeArea,
            theTokenInfos[j].getToken());
      }
      int theNTokenDxs = 0;
      for(int j = 0; j < theNTokenInfos; j++) {
        int theTokenDx = theTokenDxs[j];
        if(theTokenDx == -1) {
          continue;
        } else if(theTokenDx == theHyphenTokenDx) {
          continue;
        } else if(theTokenDx == theApostropheTokenDx) {
          continue;
        } else if(theTokenDx == theSTokenDx) {
          continue;
        }
        theTokenDxs[theNTokenDxs] = theTokenDxs[j];
        theNTokenDxs++;
      }
      if(theNTokenDxs != 0) {
        // After the ascending sort, duplicates are squeezed out and at most four values are kept.
        // Tokens 40, 7, 40, 12 sort to 7, 12, 40, 40 and dedupe to 7, 12, 40. The break after the
        // fifth distinct value and the min with 4 keep the first four.
        SortUtils.sort(0, theNTokenDxs, theComparator);
        int theNUniqueTokenDxs = 0;
        for(int j = 1; j < theNTokenDxs; j++) {
          if(theTokenDxs[j] != theTokenDxs[theNUniqueTokenDxs]) {
            ++theNUniqueTokenDxs;
            theTokenDxs[theNUniqueTokenDxs] = theTokenDxs[j];
            if(theNUniqueTokenDxs == 4) {
              break;
            }
          }
        }
        ++theNUniqueTokenDxs;
        theTokenDxStore.appendInts(
          theTokenDxs,
          0,
          Math.min(theNUniqueTokenDxs, 4));
      } else {
        theTokenDxs[0] = Integer.MAX_VALUE;
        theTokenDxStore.appendInts(theTokenDxs, 0, 1);
      }
    }
    // The sort map is read by searchTerms as a search position mapped to a term id.
    mSortOrder = theTokenDxStore.getSortMap();
  }

  /**
   * Search job reused across batches. reset loads a normalized term, and work runs a term
   * expression in one area, recording the hit and doc counts and, when asked, a best-matching
   * string.
   */
  public
  class SearchJob extends Job {
    private FreeArea mFreeArea = null;
    private String mTerm = null;
    private boolean mNeedsBestTerm = false;
    private int mHitCount = 0;
    private int mDocCount = 0;
    private String mBestTerm = null;

    public
    SearchJob(FreeArea inFreeArea) {
      mFreeArea = inFreeArea;
    }

    public
    void reset(String inTerm, boolean inNeedsBestTerm) {
      mTerm = inTerm;
      mNeedsBestTerm = inNeedsBestTerm;
      // Counts start at -1, so a job reset with a null term, or one whose expression has no
      // token-term node, keeps -1. The best term defaults to the normalized term.
      mHitCount = -1;
      mDocCount = -1;
      mBestTerm = mTerm;
      super.reset();
    }

    @Override
    public
    void work() {
      if(mTerm == null) {
        return;
      }
      // Up to five attempts. After a RuntimeException on attempt n it sleeps 100 * 2^n ms, which
      // is 200, 400, 800, then 1600 ms. On the fifth failure it rethrows, and checkException in
      // searchTerms passes the error on.
      for (int n = 1; n <= 5; ++n) {
        try {
          SearchNode theSearchNode =
            BuildExpression.makeTermExpression(mTerm, mFreeArea, ExpansionLevels.kTermExpansion);
          theSearchNode =
            EvaluateExpression.transformExpression(theSearchNode);
          NodeWalker theNodeWalker = new NodeWalker(theSearchNode, false);
          do {
            ExprNode theExprNode = theNodeWalker.getNode();
            // Only token-term nodes are searched; when the expression holds several, each one
            // overwrites the counts, so the last one walked decides them.
            if (theExprNode.getNodeId() != ExprNodeRegistry.kTokensTermNodeId) {
              continue;
            }
            FreeHitExprNode theFreeHitExprNode =
              (FreeHitExprNode) theExprNode;
            FreeHitChain theFreeHitChain =
              theFreeHitExprNode.freeHitSearch(ExprNode.kStandardEvaluation);
            mHitCount = theFreeHitChain.getHitCount();
            mDocCount = theFreeHitChain.getDocCount();
            if (mHitCount > 0) {
              // The best matching string from the hits is accepted only if contracting it back
              // gives the same normalized term. Otherwise the counts drop to zero and the best
              // term reverts, so the term is not treated as found.
              if (mNeedsBestTerm) {
                mBestTerm = FreeHitOps.getBestMatchString(theFreeHitChain, false);
                String theNewNormTerm = Contraction.getCaseContraction(
                  Contraction.getTermContraction(mBestTerm).getNormTerm()).getNormTerm();
                if (!theNewNormTerm.equals(mTerm)) {
                  mHitCount = 0;
                  mDocCount = 0;
                  mBestTerm = mTerm;
                }
              }
            }
          } while (theNodeWalker.advance());
        } catch(RuntimeException e) {
          EventLog.logException(kLogName, "Problem during search for \"" + mTerm + "\", try " + n + " of 5", e);
          if(n == 5) {
            throw(e);
          }
          try {
            Thread.sleep(100 * (1 << n));
          } catch (Exception e2) {}
          continue;
        }
        break;
      }
    }

    public
    String getTerm() {
      return(mTerm);
    }

    public
    int getHitCount() {
      return(mHitCount);
    }

    public
    int getDocCount() {
      return(mDocCount);
    }

    public
    String getBestTerm() {
      return(mBestTerm);
    }
  }

  /**
   * Searches all terms in one area in batches of 1000 jobs on a pool of max(2, 1 + processors / 2)
   * threads; 8 processors give 5 threads. Results fold into the term stores: hits add across
   * areas, doc counts keep the maximum, the corpus flag is set on any hit, and the first area also
   * collects replacement best terms.
   */
  private
  void searchTerms(FreeArea inFreeArea) throws Exception {
    EventLog.logInfo(kLogName, "Searching Terms in area " + inFreeArea.getMinimalPartialName());

    long theNTerms = mNormTerms.getSize();
    JobRunner theJobRunner = new JobRunner(Math.max(2, 1 + getNProcessors() /2));
    theJobRunner.open();
    final int kBatchSize = 1000;
    SearchJob[] theJobs = new SearchJob[kBatchSize];
    for(int i = 0; i < kBatchSize; i++) {
      theJobs[i] = new SearchJob(inFreeArea);
    }

    long theStartTime = System.currentTimeMillis();
    CountLimit theCountLimit = new CountLimit(1000);
    // Ceiling division: 2500 terms give (2499 / 1000) + 1 = 3 batches, the last with 500 terms and
    // 500 idle jobs.
    long theNBatches = (theNTerms - 1) / kBatchSize + 1;
    for(int n = 0; n < theNBatches; n++) {
      int theNInBatch =
        (int)
          Math.min(
            theNTerms - theCountLimit.getCount(),
            kBatchSize);
      for(int i = 0; i < theNInBatch; i++) {
        // The count of terms already processed is the search position, mapped to a term id through
        // the sort order when one exists.
        long theIndex = theCountLimit.getCount() + i;
        if(mSortOrder != null) {
          theIndex = mSortOrder.getInt(theIndex);
        }
        String theTerm = mNormTerms.getUTF8String(theIndex);
        // A term whose flags carry none of the best-term mask bits asks its job for a
        // best-matching string.
        boolean theNeedsBestTerm =
          ((mTermFlags.getInt(theIndex)
            & kHasBestTermMask) == 0);
        theJobs[i].reset(theTerm, theNeedsBestTerm);
      }
      // Unused job slots get a null term, so their work returns immediately.
      for(int i = theNInBatch; i < kBatchSize; i++) {
        theJobs[i].reset(null, false);
      }

      // Results are read right after runJobs returns, in the same slot order used for reset.
      theJobRunner.runJobs("Search Terms", theJobs);
      for(int i = 0; i < theNInBatch; i++) {
        SearchJob theJob = theJobs[i];
        theJob.checkException();
        // The counter advances once per result below, so it rebuilds the same search position, and
        // hence the same term id, that was used at reset.
        int theIndex = (int) theCountLimit.getCount();

        if(mSortOrder != null) {
          theIndex = mSortOrder.getInt(theIndex);
        }

        int theHitCount = theJob.getHitCount();
        if(theHitCount > 0) {
          mTermFlags.setInt(
            theIndex,
            mTermFlags.getInt(theIndex) | TermInfo.kInCorpusFlag);
        }
        // Hit counts add across areas, while doc counts keep the largest single-area value, which
        // the report calls a rough estimate.
        mTermHitCounts.addToInt(theIndex, theHitCount);

        int theDocCount = theJob.getDocCount();
        mTermDocCounts.setInt(
          theIndex,
          Math.max(mTermDocCounts.getInt(theIndex), theDocCount));

        boolean theNeedsBestTerm =
          ((mTermFlags.getInt(theIndex)
            & kHasBestTermMask) == 0);
        // Replacement best terms come only from the first configured area, so each term needing
        // one gets at most one entry. They are appended in search order, not id order.
        if (theNeedsBestTerm && (inFreeArea == mSearchAreas.get(0))) {
          mAltBestTerms.appendUTF8String(theJob.getBestTerm());
          mAltTermIds.appendInt(theIndex);
        }
        if(theCountLimit.increment()) {
          long theElapsedTime = System.currentTimeMillis() - theStartTime;
          EventLog.logInfo(
            kLogName,
            "    "
              + theCountLimit.getCountString()
              + " terms"
              + " = "
              + formatDouble(
                (1000.0 * theCountLimit.getCount())
                  / (theElapsedTime + 1))
              + " per sec");
        }
      }
    }
    // The pool is closed only after the last batch, then the final rate is logged.
    theJobRunner.close();

    {
      long theElapsedTime = System.currentTimeMillis() - theStartTime;
      EventLog.logInfo(
        kLogName,
        "    "
          + theCountLimit.getCountString()
          + " terms"
          + " = "
          + formatDouble(
            (1000.0 * theCountLimit.getCount()) / (theElapsedTime + 1))
          + " per sec");
    }
  }

  /**
   * Checks and stores the hit and doc counts, then rebuilds BestTermStrs by copying each term's
   * old best string or, for a term lacking the best-term mask bits, its replacement from the
   * search. Term flags are stored again with the corpus bits set during search. Ingest.clear for
   * the terms phase runs last.
   */
  private void closeSearchStores() {
    EventLog.logInfo(kLogName, "Closing search stores");

    if(mNormTerms.getSize() != mTermFlags.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermHitCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermDocCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if (mSortOrder != null) {
      mSortOrder.close();
    }
    mSortOrder = null;
    mNormTerms.close();
    mNormTerms = null;
    mTermHitCounts.store(mTermsDataDir + kSlash + "TermHitCountInts.dat");
    mTermHitCounts.close();
    mTermHitCounts = null;
    mTermDocCounts.store(mTermsDataDir + kSlash + "TermDocCountInts.dat");
    mTermDocCounts.close();
    mTermDocCounts = null;

    // The new best-term store is sized to hold both the old strings and all replacements.
    ByteDataRAMStore theOldBestTerms =
      ByteDataRAMStore.load(mTermsDataDir + kSlash + "BestTermStrs.dat");
    mBestTerms =
      new ByteDataRAMStore(
        theOldBestTerms.getSize(),
        theOldBestTerms.getDataSize() + mAltBestTerms.getDataSize());
    // The replacements were appended in search order, so a sort map walks mAltTermIds in ascending
    // term id. If replacements were added for ids 9 then 3, the map visits position 1 for id 3
    // first, then position 0 for id 9.
    IntRAMStore theSortMap = mAltTermIds.getSortMap();
    int theAltTermN = 0;
    int theAltSortN = -1;
    int theAltTermId = -1;
    if(theAltTermN < mAltTermIds.getSize()) {
      theAltSortN = theSortMap.getInt(theAltTermN);
      theAltTermId = mAltTermIds.getInt(theAltSortN);
    }
    // The copy buffer grows to 1.5 times the needed size plus one; a 1500-byte string grows it to
    // 2251 bytes.
    byte[] theBytes = Allocate.newBytes(1024);
    int theNTerms = (int) theOldBestTerms.getSize();
    for(int i = 0; i < theNTerms; i++) {
      int theNBytes;
      boolean theNewBestTerm =
        ((mTermFlags.getInt(i)
          & kHasBestTermMask) == 0);
      if(!theNewBestTerm) {
        theNBytes = (int) theOldBestTerms.getNBytes(i);
        if(theNBytes > theBytes.length) {
          theBytes =
            Allocate.newBytes((theNBytes * 3) / 2 + 1);
        }
        theOldBestTerms.getBytes(i, theBytes, 0);
      } else {
        // Each term needing a replacement must be the next id in the sorted replacement list; a
        // term without one throws rather than shifting every later string.
        if(theAltTermId != i) {
          throw(new RuntimeException("Bad alt best term order"));
        }
        theNBytes = (int) mAltBestTerms.getNBytes(theAltSortN);
        if(theNBytes > theBytes.length) {
          theBytes =
            Allocate.newBytes((theNBytes * 3) / 2 + 1);
        }
        mAltBestTerms.getBytes(theAltSortN, theBytes, 0);
        ++theAltTermN;
        theAltSortN = -1;
        theAltTermId = -1;
        if(theAltTermN < mAltTermIds.getSize()) {
          theAltSortN = theSortMap.getInt(theAltTermN);
          theAltTermId = mAltTermIds.getInt(theAltSortN);
        }
      }
      mBestTerms.appendBytes(theBytes, 0, theNBytes);
    }
    theOldBestTerms.close();
    theOldBestTerms = null;
    mAltBestTerms.close();
    mAltBestTerms = null;
    mAltTermIds.close();
    mAltTermIds = null;

    mTermFlags.store(mTermsDataDir + kSlash + "TermFlagInts.dat");
    mTermFlags.close();
    mTermFlags = null;
    mBestTerms.store(mTermsDataDir + kSlash + "BestTermStrs.dat");
    mBestTerms.close();
    mBestTerms = null;

    // Ingest.clear(Ingest.kTermsPhase) runs after the search stores are stored and closed.
    Ingest.clear(Ingest.kTermsPhase);
  }

  /**
   * Sorts and searches terms once per configured area in list order. Thread priority adjustment is
   * off while the jobs run and restored afterwards, and cache statistics are logged before the
   * stores close. With no terms, nothing is searched but the stores are still closed.
   */
  private void searchTerms() throws Exception {
    openSearchStores();

    SEJobRunnerPool.setAdjustThreadPriority(false);
    if(mNormTerms.getSize() == 0) {
      EventLog.logInfo(kLogName, "  No terms to search");
    } else {
      int theNFreeAreas = mSearchAreas.size();
      for(int i = 0; i < theNFreeAreas; i++) {
        FreeArea theFreeArea = (FreeArea) mSearchAreas.get(i);

        sortTerms(theFreeArea);
        searchTerms(theFreeArea);
      }
    }
    SEJobRunnerPool.setAdjustThreadPriority(true);

    EventLog.logInfo(kLogName, kEOL + "SECache Stats:" + kEOL + SECache.getCacheStats(Aggregator.k1DayInterval).report());

    closeSearchStores();
  }

  /**
   * Loads everything the earlier phases stored, checks that all term, concept and link stores
   * match their key stores, and creates the new grading stores. The concept flags and counts and
   * the link flags start zero-filled so they can be updated by id. The new term stores start empty
   * and are filled in term-id order.
   */
  private void openGradingStores() {
    EventLog.logInfo(kLogName, "Opening grading stores");

    mBestTerms =
      ByteDataRAMStore.load(mTermsDataDir + kSlash + "BestTermStrs.dat");
    mNormTerms = ByteDataRAMHashStore.load(mTermsDataDir + kSlash + "NormTermStrs.dat");
    mTermFlags = IntRAMStore.load(mTermsDataDir + kSlash + "TermFlagInts.dat");
    mTermHitCounts =
      IntRAMStore.load(mTermsDataDir + kSlash + "TermHitCountInts.dat");
    mTermDocCounts =
      IntRAMStore.load(mTermsDataDir + kSlash + "TermDocCountInts.dat");
    mTermQueryCounts =
      IntRAMStore.load(mTermsDataDir + kSlash + "TermQueryCountInts.dat");
    mTermDecisions = new ByteRAMStore(mNormTerms.getSize());
    mTermSemanticTypeNs =
      new ByteDataRAMStore(
        mNormTerms.getSize(),
        mNormTerms.getSize() * 6L);
    mTermSemanticGroupNs =
      new ByteDataRAMStore(
        mNormTerms.getSize(),
        mNormTerms.getSize() * 3L);
    mTermCUINs =
      new IntDataRAMStore(
        mNormTerms.getSize(),
        mNormTerms.getSize() * 2L);
    mTermMeshNs =
      IntRAMStore.load(mTermsDataDir + kSlash + "TermMeshNInts.dat");

    if(mNormTerms.getSize() != mBestTerms.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mNormTerms.getSize() != mTermFlags.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mNormTerms.getSize() != mTermHitCounts.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mNormTerms.getSize() != mTermDocCounts.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mNormTerms.getSize() != mTermQueryCounts.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mNormTerms.getSize() != mTermMeshNs.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }

    mConceptCUINs = IntRAMHashStore.load(mTermsDataDir + kSlash + "ConceptCUINInts.dat");
    mConceptFlags = new IntRAMStore(mConceptCUINs.getSize());
    mConceptFlags.appendInts(0, mConceptCUINs.getSize());
    mConceptHitCounts = new IntRAMStore(mConceptCUINs.getSize());
    mConceptHitCounts.appendInts(0, mConceptCUINs.getSize());
    mConceptDocCounts = new IntRAMStore(mConceptCUINs.getSize());
    mConceptDocCounts.appendInts(0, mConceptCUINs.getSize());
    mConceptQueryCounts = new IntRAMStore(mConceptCUINs.getSize());
    mConceptQueryCounts.appendInts(0, mConceptCUINs.getSize());
    mConceptSemanticTypeNs =
      ByteDataRAMStore.load(
        mTermsDataDir + kSlash + "ConceptSemanticTypeBytes.dat");
    mConceptSemanticGroupNs =
      ByteDataRAMStore.load(
        mTermsDataDir + kSlash + "ConceptSemanticGroupBytes.dat");

    if(mConceptCUINs.getSize() != mConceptSemanticTypeNs.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptSemanticGroupNs.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }

    mLinks = IntRecordRAMHashStore.load(mTermsDataDir + kSlash + "LinkRecords.dat");
    mLinkFlags = new IntRAMStore(mLinks.getSize());
    mLinkFlags.appendInts(0, mLinks.getSize());
    mLinkDecisions = ByteRAMStore.load(mTermsDataDir + kSlash + "LinkDecisionBytes.dat");
    mLinkTypes = ByteRAMStore.load(mTermsDataDir + kSlash + "LinkTypeBytes.dat");

    if(mLinks.getSize() != mLinkDecisions.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
    if(mLinks.getSize() != mLinkTypes.getSize()) {
      throw(new RuntimeException("Files corrupted"));
    }
  }

  /**
   * Gives each term a decision, in term-id order. Terms of two characters or fewer, over 70
   * characters, with no ASCII letter, that are stop words, with more than 14 search tokens,
   * containing a bad token or with more than 10 word tokens are bad, but a bad MeSH term becomes
   * ugly. Every other term gets a quality score and is good at zero or more, ugly below.
   */
  private void decideTerms() throws Exception {
    EventLog.logInfo(kLogName, "Deciding terms");

    SearchTokenizer theSearchTokenizer = new SearchTokenizer();
    TokenInfo[] theSearchTokenInfos = new TokenInfo[100];
    int theNSearchTokens = 0;
    WordTokenizer theWordTokenizer = new WordTokenizer();
    TokenInfo[] theWordTokenInfos = new TokenInfo[100];
    int theNWordTokens = 0;

    int theNInCorpus = 0;
    int theNBadDecisions = 0;
    int theNUglyDecisions = 0;
    int theNGoodDecisions = 0;
    long theNTerms = mBestTerms.getSize();
    for(int n = 0; n < theNTerms; n++) {
      int theTermFlags = mTermFlags.getInt(n);
      if((theTermFlags & TermInfo.kInCorpusFlag) != 0) {
        ++theNInCorpus;
      }

      byte theTermDecision = TermInfo.kNoDecision;
      String theTerm = mBestTerms.getUTF8String(n);
      int theTermLength = theTerm.length();

      int theQuality = 0;

      // Example: "ab" is bad at once, and "abc" goes through the checks below and on to scoring.
      if(theTermLength <= 2) {
        theTermDecision = TermInfo.kBadDecision;
      } else if(theTermLength <= kBadLengthLimit) {
        boolean theHasLetter = false;
        for(int i = 0; i < theTermLength; i++) {
          char theChar = theTerm.charAt(i);
          if(('a' <= theChar) && (theChar <= 'z')) {
            theHasLetter = true;
            break;
          }
          if(('A' <= theChar) && (theChar <= 'Z')) {
            theHasLetter = true;
            break;
          }
        }
        if(!theHasLetter) {
          theTermDecision = TermInfo.kBadDecision;
        } else if(StopWordsStore.isStopWord(theTerm)) {
          theTermDecision = TermInfo.kBadDecision;
        } else {
          for(int i = 0; i < kBadSubstrings.length; i++) {
            if(theTerm.indexOf(kBadSubstrings[i]) > 0) {
              theTermDecision = TermInfo.kBadDecision;
            }
          }
          // A term still undecided here has been through both tokenizers, so the scoring below
          // uses token counts from this term, not from an earlier one.
          if(theTermDecision == TermInfo.kNoDecision) {
            theSearchTokenizer.reuse(theTerm);
            theNSearchTokens =
              theSearchTokenizer.tokenize(theSearchTokenInfos);
            if(theNSearchTokens > kBadNTokensLimit) {
              theTermDecision = TermInfo.kBadDecision;
            } else {
              for(int i = 0; i < kBadTokens.length; i++) {
                for(int j = 0; j < theNSearchTokens; j++) {
                  if(
                    kBadTokens[i].equals(
                      theSearchTokenInfos[j].getToken())) {
                    theTermDecision = TermInfo.kBadDecision;
                  }
                }
              }
              if(theTermDecision == TermInfo.kNoDecision) {
                theWordTokenizer.reuse(theTerm);
                theNWordTokens = theWordTokenizer.tokenize(theWordTokenInfos);
                if(theNWordTokens > kBadNMultiTokensLimit) {
                  theTermDecision = TermInfo.kBadDecision;
                }
              }
            }
          }
        }
      } else {
        theTermDecision = TermInfo.kBadDecision;
      }

      // MeSH terms are never bad: a term that failed the checks but carries the MeSH flag is
      // counted as ugly instead.
      if(theTermDecision == TermInfo.kBadDecision) {
        if((theTermFlags & TermInfo.kInMeshFlag) == 0) {
          ++theNBadDecisions;
        } else {
          theTermDecision = TermInfo.kUglyDecision;
          ++theNUglyDecisions;
        }
      } else {
        int theTermDocCount = mTermDocCounts.getInt(n);
        int theTermQueryCount = mTermQueryCounts.getInt(n);
        mTermMeshNs.getInt(n);

        // Short terms lose points: "dog's", five chars ending in "'s", loses 1; "ca'", three chars
        // ending in "'", loses 2; "abc" loses 1. So "abc" with no doc or query counts scores -1
        // and is ugly.
        if(theTerm.length() < 6) {
          if(theTerm.endsWith("'s")) {
            theQuality -= (6 - theTerm.length());
          } else if(theTerm.length() < 5) {
            if(theTerm.endsWith("'")) {
              theQuality -= (5 - theTerm.length());
            } else if(theTerm.length() < 4) {
              theQuality -= (4 - theTerm.length());
            }
          }
        }
        if(theTermLength > kUglyLengthLimit) {
          theQuality -= 1;
        }
        if(theNWordTokens > kUglyNMultiTokensLimit) {
          theQuality -= 1;
        }
        if(theNSearchTokens > kUglyNTokensLimit) {
          theQuality -= 1;
        }
        for(int i = 0; i < kUglySubstrings.length; i++) {
          if(theTerm.indexOf(kUglySubstrings[i]) > 0) {
            theQuality -= 1;
          }
        }
        if(theTerm.endsWith("-")) {
          theQuality -= 2;
        }
        for(int i = 0; i < kUglyTokens.length; i++) {
          for(int j = 0; j < theNSearchTokens; j++) {
            if(
              kUglyTokens[i].equals(
                theSearchTokenInfos[j].getToken())) {
              theQuality -= 1;
            }
          }
        }
        // Punctuation is any char that is not a letter, digit or whitespace and not in this
        // allowed set; "a(b)c" has two, costing one point, and five or more cost three.
        String kAllowedPunctuation = "/.&'-+%";
        int theNPunctuations = 0;
        for(int j = 0; j < theTerm.length(); j++) {
          char theChar = theTerm.charAt(j);
          if(
                !Character.isLetterOrDigit(theChar)
                && !Character.isWhitespace(theChar)
                && (kAllowedPunctuation.indexOf(theChar) < 0)) {
            ++theNPunctuations;
          }
        }
        if(theNPunctuations >= 5) {
          theQuality -= 3;
        } else if(theNPunctuations >= 3) {
          theQuality -= 2;
        } else if(theNPunctuations >= 1) {
          theQuality -= 1;
        }

        // Positive evidence: MeSH adds one point, and query and doc counts add up to four each.
        // "heart attack" with 150 docs and no queries scores +3 and is good.
        if((theTermFlags & TermInfo.kInMeshFlag) != 0) {
          theQuality += 1;
        }

        if(theTermQueryCount >= 3000) {
          theQuality += 4;
        } else if(theTermQueryCount >= 300) {
          theQuality += 3;
        } else if(theTermQueryCount >= 30) {
          theQuality += 2;
        } else if(theTermQueryCount >= 3) {
          theQuality += 1;
        }

        if(theTermDocCount >= 1000) {
          theQuality += 4;
        } else if(theTermDocCount >= 100) {
          theQuality += 3;
        } else if(theTermDocCount >= 10) {
          theQuality += 2;
        } else if(theTermDocCount >= 1) {
          theQuality += 1;
        }

        if(theQuality >= 0) {
          theTermDecision = TermInfo.kGoodDecision;
          ++theNGoodDecisions;
        } else {
          theTermDecision = TermInfo.kUglyDecision;
          ++theNUglyDecisions;
        }
      }

      mTermDecisions.appendByte(theTermDecision);
    }
    EventLog.logInfo(
      kLogName,
      "  Considered "
        + formatCount(mTermFlags.getSize())
        + " terms");
    EventLog.logInfo(
      kLogName,
      "  Found " + formatCount(theNInCorpus) + " terms in corpus");
    EventLog.logInfo(
      kLogName,
      "  Decided "
        + formatCount(theNGoodDecisions)
        + " terms are good");
    EventLog.logInfo(
      kLogName,
      "          "
        + formatCount(theNUglyDecisions)
        + " terms are ugly");
    EventLog.logInfo(
      kLogName,
      "          "
        + formatCount(theNBadDecisions)
        + " terms are bad");
  }

  /**
   * Copies the masked term flags onto each link and gives every undecided link its term's
   * decision. Links that came with a decision from the UMLS files keep it, so a Good link to a bad
   * term stays good.
   */
  private void decideLinks() {
    EventLog.logInfo(kLogName, "Deciding links");

    int theTermToLinkMask = 439;

    int theNBadDecisions = 0;
    int theNUglyDecisions = 0;
    int theNGoodDecisions = 0;
    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      mLinks.getInts(i, theLinkBuffer);
      int theTermId = theLinkBuffer[0];
      int theTermFlags = mTermFlags.getInt(theTermId);
      int theLinkFlags =
        mLinkFlags.getInt(i) | (theTermToLinkMask & theTermFlags);
      mLinkFlags.setInt(i, theLinkFlags);

      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision == TermInfo.kNoDecision) {
        theLinkDecision = mTermDecisions.getByte(theTermId);
        mLinkDecisions.setByte(i, theLinkDecision);
      }

      if(theLinkDecision == TermInfo.kBadDecision) {
        ++theNBadDecisions;
      } else if(theLinkDecision == TermInfo.kUglyDecision) {
        ++theNUglyDecisions;
      } else if(theLinkDecision == TermInfo.kGoodDecision) {
        ++theNGoodDecisions;
      }
    }
    EventLog.logInfo(
      kLogName,
      "  Considered "
        + formatCount(mLinks.getSize())
        + " links");
    EventLog.logInfo(
      kLogName,
      "  Decided "
        + formatCount(theNGoodDecisions)
        + " links are good");
    EventLog.logInfo(
      kLogName,
      "          "
        + formatCount(theNUglyDecisions)
        + " links are ugly");
    EventLog.logInfo(
      kLogName,
      "          "
        + formatCount(theNBadDecisions)
        + " links are bad");
  }

  /**
   * Marks a good link as redundant and ugly when its normalized, case-contracted term contains
   * another good term of the same concept on word boundaries. Links are taken in order, relying on
   * each concept's links being stored together, and each group is compared when the concept id
   * changes. The longer string is always the one marked: " heart attack " contains " heart ", so
   * the heart attack link becomes redundant.
   */
  private void findRedundancy() {
    EventLog.logInfo(kLogName, "Finding redundancy");

    int theNChecked = 0;
    int theNRedundant = 0;
    int theLastConceptId = -1;
    int theNPaddedStrings = 0;
    // Holds at most 512 good links per concept group.
    String[] thePaddedStrings = new String[512];
    boolean[] theRedundant = new boolean[512];
    int[] theLinkId = new int[512];
    StringBuffer theStringBuffer = new StringBuffer(512);
    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      mLinks.getInts(i, theLinkBuffer);
      int theConceptId = theLinkBuffer[1];
      if(theConceptId != theLastConceptId) {
        theLastConceptId = theConceptId;
        for(int j = 1; j < theNPaddedStrings; j++) {
          String thePaddedString = thePaddedStrings[j];
          for(int k = 0; k < j; k++) {
            if(theRedundant[k]) {
              continue;
            }
            String theOldPaddedString = thePaddedStrings[k];
            // When the newer string is shorter, an older string containing it is marked; otherwise
            // the newer string is marked if it contains an older one, and the scan for it stops.
            if(thePaddedString.length() < theOldPaddedString.length()) {
              if(theOldPaddedString.indexOf(thePaddedString) >= 0) {
                theRedundant[k] = true;
                mLinkDecisions.setByte(theLinkId[k], TermInfo.kUglyDecision);
                mLinkFlags.setInt(
                  theLinkId[k],
                  mLinkFlags.getInt(theLinkId[k])
                    | TermInfo.kRedundantFlag);
                ++theNRedundant;
              }
            } else {
              if(thePaddedString.indexOf(theOldPaddedString) >= 0) {
                theRedundant[j] = true;
                mLinkDecisions.setByte(theLinkId[j], TermInfo.kUglyDecision);
                mLinkFlags.setInt(
                  theLinkId[j],
                  mLinkFlags.getInt(theLinkId[j])
                    | TermInfo.kRedundantFlag);
                ++theNRedundant;
                break;
              }
            }
          }
        }
        theNPaddedStrings = 0;
      }
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision == TermInfo.kGoodDecision) {
        int theTermId = theLinkBuffer[0];
        String theTerm = mNormTerms.getUTF8String(theTermId);
        theStringBuffer.setLength(0);
        // Padding with spaces makes indexOf match only whole tokens, so " art " does not match
        // inside " heart ".
        theStringBuffer.append(' ');
        theStringBuffer.append(
          Contraction.getCaseContraction(theTerm).getNormTerm());
        theStringBuffer.append(' ');
        thePaddedStrings[theNPaddedStrings] = theStringBuffer.toString();
        theRedundant[theNPaddedStrings] = false;
        theLinkId[theNPaddedStrings] = i;
        ++theNPaddedStrings;
        ++theNChecked;
      }
    }
    EventLog.logInfo(
      kLogName,
      "  Checked " + formatCount(theNChecked) + " links");
    EventLog.logInfo(
      kLogName,
      "  Decided " + formatCount(theNRedundant) + " links are redundant");
    EventLog.logInfo(
      kLogName,
      "          " + formatCount(theNChecked - theNRedundant) + " links remain good");
  }

  /**
   * Folds non-bad links into their concepts. Masked link flags are ORed into concept flags, and
   * query counts add for every non-bad link. Hit counts add and doc counts take the maximum only
   * over links not marked redundant, so a phrase counted inside a longer redundant phrase is not
   * counted twice.
   */
  private void propagateStats() {
    EventLog.logInfo(kLogName, "Propagating stats to concepts");

    int theLinkToConceptMask = 439;

    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision != TermInfo.kBadDecision) {
        mLinks.getInts(i, theLinkBuffer);
        int theTermId = theLinkBuffer[0];
        int theConceptId = theLinkBuffer[1];

        int theLinkFlags = mLinkFlags.getInt(i);
        int theConceptFlags =
          mConceptFlags.getInt(theConceptId)
            | (theLinkToConceptMask & theLinkFlags);
        mConceptFlags.setInt(theConceptId, theConceptFlags);

        if((theLinkFlags & TermInfo.kRedundantFlag) == 0) {
          int theTermHitCount = mTermHitCounts.getInt(theTermId);
          mConceptHitCounts.addToInt(theConceptId, theTermHitCount);
          int theTermDocCount = mTermDocCounts.getInt(theTermId);
          mConceptDocCounts.setInt(
            theConceptId,
            Math.max(
              mConceptDocCounts.getInt(theConceptId),
              theTermDocCount));
        }

        int theTermQueryCount = mTermQueryCounts.getInt(theTermId);
        mConceptQueryCounts.addToInt(theConceptId, theTermQueryCount);
      }
    }
  }

  /**
   * Gives each term the union of the semantic types, then of the semantic groups, of every concept
   * it reaches through a non-bad link. Each term has a scratch record whose first byte counts the
   * entries that follow. A term already holding 64 entries gains no more. The records are written
   * out as variable-length entries in term-id order.
   */
  private void propagateSemantics() {
    EventLog.logInfo(kLogName, "Propagating semantic types to terms");

    int theNTerms = (int) mBestTerms.getSize();
    ByteRecordRAMStore theTermRecs =
      new ByteRecordRAMStore(kMaxNSemanticTypes + 1, theNTerms);
    byte[] theConceptBuffer = new byte[kMaxNSemanticTypes + 1];
    byte[] theTermBuffer = new byte[kMaxNSemanticTypes + 1];
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.appendBytes(theTermBuffer);
    }

    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision != TermInfo.kBadDecision) {
        mLinks.getInts(i, theLinkBuffer);
        int theTermId = theLinkBuffer[0];
        int theConceptId = theLinkBuffer[1];
        theTermRecs.getBytes(theTermId, theTermBuffer, 0);
        int theNConceptTypes =
          mConceptSemanticTypeNs.getBytes(
            theConceptId,
            theConceptBuffer,
            0);

        int theInitialNTermTypes = theTermBuffer[0];
        if(theInitialNTermTypes < kMaxNSemanticTypes) {
          int theFinalNTermTypes = theInitialNTermTypes;
          for(int j = 0; j < theNConceptTypes; j++) {
            int theTypeN = theConceptBuffer[j];
            boolean theFound = false;
            // New numbers are compared only with the entries present before this link, so a
            // concept with types 12 and 30 adds both to a term holding 12 only once.
            for(int k = 1; k <= theInitialNTermTypes; k++) {
              if(theTermBuffer[k] == theTypeN) {
                theFound = true;
                break;
              }
            }
            if(!theFound) {
              ++theFinalNTermTypes;
              theTermBuffer[theFinalNTermTypes] = (byte) theTypeN;
            }
          }
          if(theFinalNTermTypes > theInitialNTermTypes) {
            theTermBuffer[0] = (byte) theFinalNTermTypes;
            theTermRecs.setBytes(theTermId, theTermBuffer, 0);
          }
        }
      }
    }
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.getBytes(i, theTermBuffer, 0);
      mTermSemanticTypeNs.appendBytes(theTermBuffer, 1, (int) theTermBuffer[0]);
    }

    EventLog.logInfo(kLogName, "Propagating semantic groups to terms");

    // The scratch records are zeroed so the group pass starts every term with a count of zero.
    for(int i = 0; i < theTermBuffer.length; i++) {
      theTermBuffer[i] = 0;
    }
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.setBytes(i, theTermBuffer);
    }

    for(int i = 0; i < theNLinks; i++) {
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision != TermInfo.kBadDecision) {
        mLinks.getInts(i, theLinkBuffer);
        int theTermId = theLinkBuffer[0];
        int theConceptId = theLinkBuffer[1];
        theTermRecs.getBytes(theTermId, theTermBuffer, 0);
        int theNConceptGroups =
          mConceptSemanticGroupNs.getBytes(
            theConceptId,
            theConceptBuffer,
            0);

        int theInitialNTermGroups = theTermBuffer[0];
        if(theInitialNTermGroups < kMaxNSemanticTypes) {
          int theFinalNTermGroups = theInitialNTermGroups;
          for(int j = 0; j < theNConceptGroups; j++) {
            int theGroupN = theConceptBuffer[j];
            boolean theFound = false;
            for(int k = 1; k <= theInitialNTermGroups; k++) {
              if(theTermBuffer[k] == theGroupN) {
                theFound = true;
                break;
              }
            }
            if(!theFound) {
              ++theFinalNTermGroups;
              theTermBuffer[theFinalNTermGroups] = (byte) theGroupN;
            }
          }
          if(theFinalNTermGroups > theInitialNTermGroups) {
            theTermBuffer[0] = (byte) theFinalNTermGroups;
            theTermRecs.setBytes(theTermId, theTermBuffer, 0);
          }
        }
      }
    }
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.getBytes(i, theTermBuffer, 0);
      mTermSemanticGroupNs.appendBytes(theTermBuffer, 1, (int) theTermBuffer[0]);
    }
  }

  /**
   * Gives each term up to six distinct CUI numbers from concepts reached through non-bad links.
   * Unused slots hold -1, and a new CUI takes the first -1 slot. Once all six are full, further
   * CUIs are dropped. The written entry stops at the first -1, so a term with two CUIs stores two
   * ints.
   */
  private void propagateCUINs() {
    EventLog.logInfo(kLogName, "Propagating CUIs to terms");

    int theNTerms = (int) mBestTerms.getSize();
    IntRecordRAMStore theTermRecs =
      new IntRecordRAMStore(kMaxNCUINs, theNTerms);
    int[] theTermBuffer = new int[kMaxNCUINs];
    for(int i = 0; i < kMaxNCUINs; i++) {
      theTermBuffer[i] = -1;
    }
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.appendInts(theTermBuffer);
    }

    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision != TermInfo.kBadDecision) {
        mLinks.getInts(i, theLinkBuffer);
        int theTermId = theLinkBuffer[0];
        int theConceptId = theLinkBuffer[1];
        theTermRecs.getInts(theTermId, theTermBuffer, 0);
        int theCUIN = mConceptCUINs.getInt(theConceptId);

        boolean theSet = false;
        for(int j = 0; j < kMaxNCUINs; j++) {
          if(theTermBuffer[j] == theCUIN) {
            break;
          } else if(theTermBuffer[j] == -1) {
            theTermBuffer[j] = theCUIN;
            theSet = true;
            break;
          }
        }
        if(theSet) {
          theTermRecs.setInts(theTermId, theTermBuffer, 0);
        }
      }
    }
    for(int i = 0; i < theNTerms; i++) {
      theTermRecs.getInts(i, theTermBuffer, 0);
      int theNCUINs = kMaxNCUINs;
      for(int j = 0; j < kMaxNCUINs; j++) {
        if(theTermBuffer[j] == -1) {
          theNCUINs = j;
          break;
        }
      }
      mTermCUINs.appendInts(theTermBuffer, 0, theNCUINs);
    }
  }

  /**
   * Collects the MeSH number of each term on a non-bad link under that link's concept, giving a
   * list of MeSH numbers per concept id.
   */
  private void propagateMeshNs() {
    EventLog.logInfo(kLogName, "Propagating MeshIds to concepts");

    int theNConcepts = (int) mConceptCUINs.getSize();
    IntMeshStore theMeshMesh =
      new IntMeshStore(theNConcepts, 2 * theNConcepts, true);
    long theNLinks = mLinks.getSize();
    int[] theLinkBuffer = new int[2];
    for(int i = 0; i < theNLinks; i++) {
      byte theLinkDecision = mLinkDecisions.getByte(i);
      if(theLinkDecision != TermInfo.kBadDecision) {
        mLinks.getInts(i, theLinkBuffer);
        int theTermId = theLinkBuffer[0];
        int theConceptId = theLinkBuffer[1];
        int theTermMeshN = mTermMeshNs.getInt(theTermId);
        if(theTermMeshN != -1) {
          theMeshMesh.appendInt(theConceptId, theTermMeshN);
        }
      }
    }

    mConceptMeshNs = theMeshMesh.getIntData();
    theMeshMesh.close();
    // Concepts with no MeSH number may lack an entry, so empty entries are appended until there is
    // one per concept, which closeGradingStores checks.
    while(mConceptMeshNs.getSize() < theNConcepts) {
      mConceptMeshNs.appendInts(kNoInts);
    }
    mConceptMeshNs.compact();
  }

  /**
   * Writes TermsFound.txt in the data directory with a header and one line per term in id order.
   * The fields are flag letters, decision, hit count, doc count, query count, MeSH id, best term,
   * semantic types and semantic groups, each followed by '|'.
   */
  private void writeTermsFound() throws Exception {
    EventLog.logInfo(kLogName, "Writing terms found");

    int theNTerms = (int) mBestTerms.getSize();

    String theFilename = mDataDir + kSlash + "TermsFound.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Terms found in corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Data consists of:" + kEOL);
    theBuffer.append("#   Flags:" + kEOL);
    theBuffer.append("#     U = in UMLS" + kEOL);
    theBuffer.append("#     L = in lexicon" + kEOL);
    theBuffer.append("#     M = in Mesh" + kEOL);
    theBuffer.append("#     Q = in queries" + kEOL);
    theBuffer.append("#     X = in extra synonymy" + kEOL);
    theBuffer.append("#     S = in useful snippets" + kEOL);
    theBuffer.append("#     C = in corpus" + kEOL);
    theBuffer.append("#   Decision" + kEOL);
    theBuffer.append("#   HitCount" + kEOL);
    theBuffer.append("#   DocCount (rough estimate if multiple areas searched)" + kEOL);
    theBuffer.append("#   QueryCount" + kEOL);
    theBuffer.append("#   MeshId" + kEOL);
    theBuffer.append("#   Term" + kEOL);
    theBuffer.append("#   Semantic type list (semicolon delimited)" + kEOL);
    theBuffer.append("#   Semantic group list (semicolon delimited)" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of terms:  " + theNTerms + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    theBuffer = new StringBuffer();

    byte[] theSemBuffer = new byte[kMaxNSemanticTypes];
    for(int i = 0; i < theNTerms; i++) {
      int theTermFlags = mTermFlags.getInt(i);
      if((theTermFlags & TermInfo.kInUMLSFlag) != 0) {
        theBuffer.append("U");
      }
      if((theTermFlags & TermInfo.kInLexiconFlag) != 0) {
        theBuffer.append("L");
      }
      if((theTermFlags & TermInfo.kInMeshFlag) != 0) {
        theBuffer.append("M");
      }
      if((theTermFlags & TermInfo.kInQueriesFlag) != 0) {
        theBuffer.append("Q");
      }
      if ((theTermFlags & TermInfo.kInExtraSynonymyFlag) != 0) {
        theBuffer.append("X");
      }
      if((theTermFlags & TermInfo.kInSnippetsFlag) != 0) {
        theBuffer.append("S");
      }
      if((theTermFlags & TermInfo.kInCorpusFlag) != 0) {
        theBuffer.append("C");
      }
      theBuffer.append('|');

      theBuffer.append(TermInfo.decisionToName(mTermDecisions.getByte(i)));
      theBuffer.append('|');

      theBuffer.append(mTermHitCounts.getInt(i));
      theBuffer.append('|');

      theBuffer.append(mTermDocCounts.getInt(i));
      theBuffer.append('|');

      theBuffer.append(mTermQueryCounts.getInt(i));
      theBuffer.append('|');

      theBuffer.append(ConceptInfo.meshNToMeshId(mTermMeshNs.getInt(i)));
      theBuffer.append('|');

      theBuffer.append(mBestTerms.getUTF8String(i));
      theBuffer.append('|');

      int theNTypes = mTermSemanticTypeNs.getBytes(i, theSemBuffer, 0);
      for(int j = 0; j < theNTypes; j++) {
        if(j > 0) {
          theBuffer.append(";");
        }
        // Type numbers are stored as signed bytes, so values above 127 come back negative and are
        // shifted back; byte -56 becomes type 200.
        int theSemanticType = theSemBuffer[j];
        if (theSemanticType < 0) theSemanticType += 256;
        theBuffer.append(
          gSemantics.getType(theSemanticType).getAbbreviation());
      }
      theBuffer.append('|');

      int theNGroups = mTermSemanticGroupNs.getBytes(i, theSemBuffer, 0);
      for(int j = 0; j < theNGroups; j++) {
        if(j > 0) {
          theBuffer.append(";");
        }
        theBuffer.append(
          gSemantics.getGroup(theSemBuffer[j]).getUId());
      }
      theBuffer.append('|');
      theBuffer.append(kEOL);

      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
      theBuffer.setLength(0);
    }
    theStream.flush();
    theStream.close();
  }

  /**
   * Writes LinksFound.txt with one line per link in link order: flag letters including R for
   * redundant, decision, type, the concept's CUI and the term's best string, each followed by '|'.
   */
  private void writeLinksFound() throws Exception {
    EventLog.logInfo(kLogName, "Writing links found");

    int theNLinks = (int) mLinks.getSize();

    String theFilename = mDataDir + kSlash + "LinksFound.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Links found in corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Data consists of:" + kEOL);
    theBuffer.append("#   Flags:" + kEOL);
    theBuffer.append("#     U = in UMLS" + kEOL);
    theBuffer.append("#     L = in lexicon" + kEOL);
    theBuffer.append("#     M = in Mesh" + kEOL);
    theBuffer.append("#     Q = in queries" + kEOL);
    theBuffer.append("#     X = in extra synonymy" + kEOL);
    theBuffer.append("#     S = in useful snippets" + kEOL);
    theBuffer.append("#     C = in corpus" + kEOL);
    theBuffer.append("#     R = redundant" + kEOL);
    theBuffer.append("#   Decision" + kEOL);
    theBuffer.append("#   Type" + kEOL);
    theBuffer.append("#   CUI" + kEOL);
    theBuffer.append("#   Term" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of links:  " + theNLinks + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    theBuffer = new StringBuffer();

    for(int i = 0; i < theNLinks; i++) {
      int theLinkFlags = mLinkFlags.getInt(i);
      if((theLinkFlags & TermInfo.kInUMLSFlag) != 0) {
        theBuffer.append("U");
      }
      if((theLinkFlags & TermInfo.kInLexiconFlag) != 0) {
        theBuffer.append("L");
      }
      if((theLinkFlags & TermInfo.kInMeshFlag) != 0) {
        theBuffer.append("M");
      }
      if((theLinkFlags & TermInfo.kInQueriesFlag) != 0) {
        theBuffer.append("Q");
      }
      if ((theLinkFlags & TermInfo.kInExtraSynonymyFlag) != 0) {
        theBuffer.append("X");
      }
      if((theLinkFlags & TermInfo.kInSnippetsFlag) != 0) {
        theBuffer.append("S");
      }
      if((theLinkFlags & TermInfo.kInCorpusFlag) != 0) {
        theBuffer.append("C");
      }
      if((theLinkFlags & TermInfo.kRedundantFlag) != 0) {
        theBuffer.append("R");
      }
      theBuffer.append('|');

      theBuffer.append(TermInfo.decisionToName(mLinkDecisions.getByte(i)));
      theBuffer.append('|');
      theBuffer.append(LinkInfo.typeToName(mLinkTypes.getByte(i)));
      theBuffer.append('|');
      theBuffer.append(
        ConceptInfo.cuinToCUI(mConceptCUINs.getInt(mLinks.getIntN(i, 1))));
      theBuffer.append('|');
      theBuffer.append(mBestTerms.getUTF8String(mLinks.getIntN(i, 0)));
      theBuffer.append('|');
      theBuffer.append(kEOL);

      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
      theBuffer.setLength(0);
    }
    theStream.flush();
    theStream.close();
  }

  /**
   * Writes ConceptsFound.txt by walking the links in order. On each new concept id it ends the
   * previous line and writes the concept's flags, CUI, counts, semantic types, groups and MeSH
   * ids, then appends the best string of every linked term. This relies on each concept's links
   * being contiguous, and a concept with no links gets no line.
   */
  private void writeConceptsFound() throws Exception {
    EventLog.logInfo(kLogName, "Writing concepts found");

    int theNConcepts = (int) mConceptCUINs.getSize();
    int theNLinks = (int) mLinks.getSize();

    String theFilename = mDataDir + kSlash + "ConceptsFound.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Concepts found in corpus" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Data consists of:" + kEOL);
    theBuffer.append("#   Flags:" + kEOL);
    theBuffer.append("#     U = in UMLS" + kEOL);
    theBuffer.append("#     L = in Lexicon" + kEOL);
    theBuffer.append("#     M = in Mesh" + kEOL);
    theBuffer.append("#     Q = in queries" + kEOL);
    theBuffer.append("#     X = in extra synonymy" + kEOL);
    theBuffer.append("#     S = in snippets" + kEOL);
    theBuffer.append("#     C = in corpus" + kEOL);
    theBuffer.append("#   CUI" + kEOL);
    theBuffer.append("#   HitCount" + kEOL);
    theBuffer.append("#   DocCount (rough estimate if multiple areas searched)" + kEOL);
    theBuffer.append("#   QueryCount" + kEOL);
    theBuffer.append("#   Semantic type list (semicolon delimited)" + kEOL);
    theBuffer.append("#   Semantic group list (semicolon delimited)" + kEOL);
    theBuffer.append("#   MeshId list (semicolon delimited)" + kEOL);
    theBuffer.append("#   Term list (bar delimited)" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of concepts:  " + theNConcepts + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

    int theLastConceptId = -1;
    theBuffer = new StringBuffer();
    byte[] theSemBuffer = new byte[kMaxNSemanticTypes];
    // Holds the MeSH numbers of one concept and must be large enough for the concept with the most
    // of them.
    int[] theMeshBuffer = new int[32];
    for(int i = 0; i < theNLinks; i++) {
      int theTermId = mLinks.getIntN(i, 0);
      int theConceptId = mLinks.getIntN(i, 1);
      if(theConceptId != theLastConceptId) {
        if(theLastConceptId >= 0) {
          theBuffer.append(kEOL);
          theStream.write(
            Conversions.stringToUTF8Bytes(theBuffer.toString()));
          theBuffer.setLength(0);
        }
        theLastConceptId = theConceptId;

        int theConceptFlags = mConceptFlags.getInt(theConceptId);
        if((theConceptFlags & TermInfo.kInUMLSFlag) != 0) {
          theBuffer.append("U");
        }
        if((theConceptFlags & TermInfo.kInLexiconFlag) != 0) {
          theBuffer.append("L");
        }
        if((theConceptFlags & TermInfo.kInMeshFlag) != 0) {
          theBuffer.append("M");
        }
        if((theConceptFlags & TermInfo.kInQueriesFlag) != 0) {
          theBuffer.append("Q");
        }
        if((theConceptFlags & TermInfo.kInExtraSynonymyFlag) != 0) {
          theBuffer.append("X");
        }
        if((theConceptFlags & TermInfo.kInSnippetsFlag) != 0) {
          theBuffer.append("S");
        }
        if((theConceptFlags & TermInfo.kInCorpusFlag) != 0) {
          theBuffer.append("C");
        }
        theBuffer.append('|');

        theBuffer.append(ConceptInfo.cuinToCUI(mConceptCUINs.getInt(theConceptId)));
        theBuffer.append('|');

        theBuffer.append(mConceptHitCounts.getInt(theConceptId));
        theBuffer.append('|');

        theBuffer.append(mConceptDocCounts.getInt(theConceptId));
        theBuffer.append('|');

        theBuffer.append(mConceptQueryCounts.getInt(theConceptId));
        theBuffer.append('|');

        {
          int theNTypes = mConceptSemanticTypeNs.getBytes(theConceptId, theSemBuffer, 0);
          for(int j = 0; j < theNTypes; j++) {
            if(j > 0) {
              theBuffer.append(";");
            }
            int theSemanticType = theSemBuffer[j];
            if (theSemanticType < 0) theSemanticType += 256;
            theBuffer.append(
              gSemantics.getType(theSemanticType).getAbbreviation());
          }
          theBuffer.append('|');
        }

        {
          int theNGroups = mConceptSemanticGroupNs.getBytes(theConceptId, theSemBuffer, 0);
          for(int j = 0; j < theNGroups; j++) {
            if(j > 0) {
              theBuffer.append(";");
            }
            theBuffer.append(gSemantics.getGroup(theSemBuffer[j]).getUId());
          }
          theBuffer.append('|');
        }

        {
          int theNMeshNs = mConceptMeshNs.getInts(theConceptId, theMeshBuffer, 0);
          for(int j = 0; j < theNMeshNs; j++) {
            if(j > 0) {
              theBuffer.append(";");
            }
            theBuffer.append(ConceptInfo.meshNToMeshId(theMeshBuffer[j]));
          }
          theBuffer.append('|');
        }
      }
      theBuffer.append(mBestTerms.getUTF8String(theTermId));
      theBuffer.append('|');
    }
    // The last concept's line has no following concept id to end it, so it is written after the
    // loop.
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    theBuffer.setLength(0);
    theStream.flush();
    theStream.close();
  }

  /**
   * Writes CorpusTerms.txt with flag letters, hit count and best term for the terms in the order
   * given by the hit-count sort map. Only the prefix of that order up to the first term with zero
   * hits is written, and the header reports that prefix length as the number of terms.
   */
  private void writeCorpusTerms() throws Exception {
    EventLog.logInfo(kLogName, "Writing corpus terms");

    int theNTerms = (int) mBestTerms.getSize();
    IntRAMStore theSortMap = mTermHitCounts.getSortMap(true);
    for(int i = 0; i < theNTerms; i++) {
      if(mTermHitCounts.getInt(theSortMap.getInt(i)) == 0) {
        theNTerms = i;
        break;
      }
    }

    String theFilename = mDataDir + kSlash + "CorpusTerms.txt";
    BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Corpus terms" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Data consists of:" + kEOL);
    theBuffer.append("#   Flags:" + kEOL);
    theBuffer.append("#     U = in UMLS" + kEOL);
    theBuffer.append("#     L = in Lexicon" + kEOL);
    theBuffer.append("#     M = in Mesh" + kEOL);
    theBuffer.append("#     Q = in queries" + kEOL);
    theBuffer.append("#     X = in extra synonymy" + kEOL);
    theBuffer.append("#     S = in useful snippets" + kEOL);
    theBuffer.append("#     C = in corpus" + kEOL);
    theBuffer.append("#   HitCount" + kEOL);
    theBuffer.append("#   Term" + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Number of terms:  " + theNTerms + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
    theBuffer = new StringBuffer();

    for(int i = 0; i < theNTerms; i++) {
      int theIndex = theSortMap.getInt(i);

      int theHitCount = mTermHitCounts.getInt(theIndex);
      // A negative hit count also ends the listing.
      if(theHitCount < 0) {
        break;
      }

      int theTermFlags = mTermFlags.getInt(theIndex);
      if((theTermFlags & TermInfo.kInUMLSFlag) != 0) {
        theBuffer.append("U");
      }
      if((theTermFlags & TermInfo.kInLexiconFlag) != 0) {
        theBuffer.append("L");
      }
      if((theTermFlags & TermInfo.kInMeshFlag) != 0) {
        theBuffer.append("M");
      }
      if((theTermFlags & TermInfo.kInQueriesFlag) != 0) {
        theBuffer.append("Q");
      }
      if ((theTermFlags & TermInfo.kInExtraSynonymyFlag) != 0) {
        theBuffer.append("X");
      }
      if((theTermFlags & TermInfo.kInSnippetsFlag) != 0) {
        theBuffer.append("S");
      }
      if((theTermFlags & TermInfo.kInCorpusFlag) != 0) {
        theBuffer.append("C");
      }
      theBuffer.append('|');

      theBuffer.append(theHitCount);
      theBuffer.append('|');

      theBuffer.append(mBestTerms.getUTF8String(theIndex));
      theBuffer.append(kEOL);

      theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
      theBuffer.setLength(0);
    }
    theStream.flush();
    theStream.close();
  }

  /**
   * Checks every store against its key store, then closes them. Only stores whose contents are new
   * in this phase are written: term decisions, semantic types and groups, CUIs, concept flags and
   * counts, concept MeSH numbers and link flags, decisions and types. Stores loaded unchanged from
   * earlier phases are just closed. TermInfoStore is cleared at the end.
   */
  private void closeGradingStores() {
    EventLog.logInfo(kLogName, "Closing grading stores");

    if(mNormTerms.getSize() != mBestTerms.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermFlags.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermHitCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermDocCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermQueryCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermMeshNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermDecisions.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermSemanticTypeNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermSemanticGroupNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mNormTerms.getSize() != mTermCUINs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mBestTerms.close();
    mBestTerms = null;
    mNormTerms.close();
    mNormTerms = null;
    mTermFlags.close();
    mTermFlags = null;
    mTermHitCounts.close();
    mTermHitCounts = null;
    mTermDocCounts.close();
    mTermDocCounts = null;
    mTermQueryCounts.close();
    mTermQueryCounts = null;
    mTermDecisions.store(
      mTermsDataDir + kSlash + "TermDecisionBytes.dat");
    mTermDecisions.close();
    mTermDecisions = null;
    mTermSemanticTypeNs.store(
      mTermsDataDir + kSlash + "TermSemanticTypeBytes.dat");
    mTermSemanticTypeNs.close();
    mTermSemanticTypeNs = null;
    mTermSemanticGroupNs.store(
      mTermsDataDir + kSlash + "TermSemanticGroupBytes.dat");
    mTermSemanticGroupNs.close();
    mTermSemanticGroupNs = null;
    mTermCUINs.store(mTermsDataDir + kSlash + "TermCUINInts.dat");
    mTermCUINs.close();
    mTermCUINs = null;
    mTermMeshNs.close();
    mTermMeshNs = null;

    if(mConceptCUINs.getSize() != mConceptFlags.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptHitCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptDocCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptQueryCounts.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptSemanticTypeNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptSemanticGroupNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mConceptCUINs.getSize() != mConceptMeshNs.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mConceptCUINs.close();
    mConceptCUINs = null;
    mConceptFlags.store(mTermsDataDir + kSlash + "ConceptFlagInts.dat");
    mConceptFlags.close();
    mConceptFlags = null;
    mConceptHitCounts.store(
      mTermsDataDir + kSlash + "ConceptHitCountInts.dat");
    mConceptHitCounts.close();
    mConceptHitCounts = null;
    mConceptDocCounts.store(
      mTermsDataDir + kSlash + "ConceptDocCountInts.dat");
    mConceptDocCounts.close();
    mConceptDocCounts = null;
    mConceptQueryCounts.store(
      mTermsDataDir + kSlash + "ConceptQueryCountInts.dat");
    mConceptQueryCounts.close();
    mConceptQueryCounts = null;
    mConceptSemanticTypeNs.close();
    mConceptSemanticTypeNs = null;
    mConceptSemanticGroupNs.close();
    mConceptSemanticGroupNs = null;
    mConceptMeshNs.store(mTermsDataDir + kSlash + "ConceptMeshNInts.dat");
    mConceptMeshNs.close();
    mConceptMeshNs = null;

    if(mLinks.getSize() != mLinkFlags.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mLinks.getSize() != mLinkDecisions.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    if(mLinks.getSize() != mLinkTypes.getSize()) {
      throw(new RuntimeException("Stores corrupted"));
    }
    mLinks.close();
    mLinks = null;
    mLinkFlags.store(mTermsDataDir + kSlash + "LinkFlagInts.dat");
    mLinkFlags.close();
    mLinkFlags = null;
    mLinkDecisions.store(
      mTermsDataDir + kSlash + "LinkDecisionBytes.dat");
    mLinkDecisions.close();
    mLinkDecisions = null;
    mLinkTypes.store(
      mTermsDataDir + kSlash + "LinkTypeBytes.dat");
    mLinkTypes.close();
    mLinkTypes = null;

    TermInfoStore.clear();

    System.gc();
  }

  /**
   * The grading steps depend on this order: links inherit term decisions, redundancy looks only at
   * links already decided good, the stats skip redundant links, and every propagation skips bad
   * links. The reports read all of these results.
   */
  private void gradeTerms() throws Exception {
    openGradingStores();
    if(mNormTerms.getSize() == 0) {
      EventLog.logInfo(kLogName, "  No terms to grade");
    } else {
      decideTerms();
      decideLinks();
      findRedundancy();
      propagateStats();
      propagateSemantics();
      propagateCUINs();
      propagateMeshNs();
      writeTermsFound();
      writeLinksFound();
      writeConceptsFound();
      writeCorpusTerms();
    }
    closeGradingStores();
  }

  /**
   * Runs the three phases in order, each reading what the previous one stored under the Terms
   * directory, and logs the total time.
   */
  public void ingest() throws Exception {
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Terms Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();
    collectTerms();
    searchTerms();
    gradeTerms();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(
      kLogName,
      "Term ingest took " + formatDuration(theElapsedTime));
  }

  /**
   * Ingests into the configured data directory; a failure is logged with its stack and rethrown so
   * main can exit with an error.
   */
  private static void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(
      kLogName,
      reportHeader(
        "TermsIngest:  Extending the Free Hit Store",
        theStartTime));
    try {
      new TermsIngest(kDataDir).ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch(Exception e) {
      EventLog.logException(kLogName, e);
      throw(e);
    }
  }

  /**
   * Logging is closed in the finally block, so buffered log output is released even after a
   * failure; any Throwable is reported to stderr and the process exits with status 1.
   */
  public static void main(String[] args) {
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch(Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
