/*
 * Builds per-document summaries by finding known terms in text. It first resolves semantic types
 * into semantic groups and normalized terms into term sets. Each input text is split into
 * sentences and each sentence into word tokens, and every phrase of up to kMaxNTokens tokens is
 * looked up in the UMLS term index and in the term sets. A phrase becomes a hit only when its term
 * reaches at least one semantic group. Texts, sentences, hits and terms are collected per document
 * in a SummarizeContext, where each item's list position is the number other items use to refer to
 * it. Documents come from a supplied input document, from the top results of a query, or both.
 */
package gov.nih.nlm.se3.server.AnnotateDocs;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryDoc;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryHit;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryInput;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryResult;
import gov.nih.nlm.se3.core.SummaryBeans.SummarySentence;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryTerm;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryText;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryToXML;
import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Semantics.SemanticsStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.server.Query.BuildQuery;
import gov.nih.nlm.se3.server.Query.EvaluateQuery;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SentenceTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.util.ArrayList;

/**
 * Module that performs semantic annotation and summarization.
 *
 * Note that after semantic annotation, this routine removes all terms that
 * cannot be retrieved from the index (i.e., having no semantic type that is
 * indexed directly or indirectly).
 * */
public class Summarize extends ReportUtils {

  static final int kMaxNTokens = 7; // Longest phrase considered, in tokens
  /**
   * Caps how many retrieved documents gReturn asks for when a query expression is summarized.
   */
  static final int kNDocsToSummarize = 20;
  /**
   * Partial name of the free-text search area that query expressions are evaluated against.
   */
  static final String kSearchAreaName = "EverythingUseful";
  static final String kIdAreaName = "PMID";
  /**
   * Elements pulled from each retrieved document's XML, in this order; every non-empty occurrence
   * becomes one input text named after its tag, so this order sets the order of texts in the
   * SummaryDoc.
   */
  static final String[] kTagNames = {"ArticleTitle", "AbstractText",
      "NameOfSubstance", "majorname", "majorqual", "minorname", "minorqual",
      "MedlineTA", "pubyear", "author"};
  static final String kLogName = "Summarize";

  /**
   * Semantic-group configuration: mSemTypeLookup maps a semantic type number to a dense index, and
   * mSemTypeToGroups maps that index to positions in mSemGroups, because one type may belong to
   * several groups.
   */
  public static class SemGroupContext {
    private SummaryInput.SemGroup[] mSemGroups;
    private IntRAMHashStore mSemTypeLookup;
    private IntDataRAMStore mSemTypeToGroups;

    public SemGroupContext(SummaryInput.SemGroup[] inSemGroups,
        IntRAMHashStore inSemTypeLookup, IntDataRAMStore inSemTypeToGroups) {
      mSemGroups = inSemGroups;
      mSemTypeLookup = inSemTypeLookup;
      mSemTypeToGroups = inSemTypeToGroups;
    }
  }

  /**
   * Term-set configuration: mNormLookup gives each distinct normalized term an index, mBestTerms
   * holds the first spelling seen at that same index, and mNormToSets maps the index to positions
   * in mTermSets.
   */
  public static class TermSetContext {
    private SummaryInput.TermSet[] mTermSets;
    private ByteDataRAMHashStore mNormLookup;
    private ByteDataRAMStore mBestTerms;
    private IntDataRAMStore mNormToSets;

    public TermSetContext(SummaryInput.TermSet[] inTermSets,
        ByteDataRAMHashStore inNormLookup, ByteDataRAMStore inBestTerms,
        IntDataRAMStore inNormToSets) {
      mTermSets = inTermSets;
      mNormLookup = inNormLookup;
      mBestTerms = inBestTerms;
      mNormToSets = inNormToSets;
    }
  }

  /**
   * Mutable state for summarizing one document; a new one is made per document, so text, sentence,
   * hit and term numbers restart at zero for each document.
   */
  public static class SummarizeContext {
    /**
     * Each list's positions are the numbers stored in the beans, for example a sentence's hit
     * numbers are positions in mSummaryHitList.
     */
    private ArrayList mSummaryTextList = new ArrayList();
    private ArrayList mSummarySentenceList = new ArrayList();
    private ArrayList mSummaryHitList = new ArrayList();
    private ArrayList mSummaryTermList = new ArrayList();
    /**
     * Caches each distinct normalized hit seen in this document so processTerm runs once per
     * normalized form rather than once per occurrence.
     */
    private ByteDataRAMHashStore mNormLookup = new ByteDataRAMHashStore(16, 1024);
    /**
     * Parallel to mNormLookup, one entry per normalized form; a value that is not -1 is a position
     * in mSummaryTermList.
     */
    private IntRAMStore mNormTermN = new IntRAMStore(16); // -1 if no term exists
    private SemGroupContext mSemGroupContext;
    private TermSetContext mTermSetContext;
    private boolean mSilent;

    public SummarizeContext(SemGroupContext inSemGroupContext,
        TermSetContext inTermSetContext, boolean inSilent) {
      mSemGroupContext = inSemGroupContext;
      mTermSetContext = inTermSetContext;
      mSilent = inSilent;
    }

    public SummaryText[] getSummaryTexts() {
      return (SummaryText[]) mSummaryTextList.toArray(
          new SummaryText[mSummaryTextList.size()]);
    }

    public SummarySentence[] getSummarySentences() {
      return (SummarySentence[]) mSummarySentenceList.toArray(
          new SummarySentence[mSummarySentenceList.size()]);
    }

    public SummaryHit[] getSummaryHits() {
      return (SummaryHit[]) mSummaryHitList.toArray(
          new SummaryHit[mSummaryHitList.size()]);
    }

    public SummaryTerm[] getSummaryTerms() {
      return (SummaryTerm[]) mSummaryTermList.toArray(
          new SummaryTerm[mSummaryTermList.size()]);
    }
  }

  private static Semantics gSemantics = SemanticsStore.getSemantics();

  private static FreeArea gEverythingUsefulArea;
  private static ExactArea gPMIDArea;
  private static Return gReturn;

  /**
   * Default contexts that getSemGroupContext and getTermSetContext return when a SummaryInput
   * supplies no groups or term sets.
   */
  private static SemGroupContext gDinasSemGroupContext;
  private static TermSetContext gDinasTermSetContext;

  private static SummaryToXML gSummaryToXML;

  static {
    // Search areas are resolved once; if either is missing, the class fails to initialize and no
    // summarization can run.
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    try {
      gEverythingUsefulArea = theSearchDefs
          .getFreeAreaForPartialName(kSearchAreaName);
      gPMIDArea = theSearchDefs
          .getExactAreaForPartialName(kIdAreaName);
    } catch (Exception e) {
      throw new RuntimeException("Cannot find search areas");
    }
    // Query results carry only the PMID area, and run reads that value back as each retrieved
    // document's id.
    gReturn = new Return(false, false, new SearchReturn(new ReturnDocDescs(
        1, kNDocsToSummarize, new ExactArea[] {gPMIDArea},
        null, true, null, null)));
    // These are built with gDinas... still unset, so they take the non-null path through the
    // builders.
    gDinasSemGroupContext = getSemGroupContext(
        SummaryInput.kDinasSemGroups);
    gDinasTermSetContext =  getTermSetContext(SummaryInput.kDinasTermSets);
    gSummaryToXML = new SummaryToXML();
  }

  /** Build a semantic group context from a list of semantic groups, processing
   * sequentially. Merge information from all semantic groups.
   * */
  public static SemGroupContext getSemGroupContext(
      SummaryInput.SemGroup[] inSemGroups) {
    // A null list selects the default context instead of an empty one.
    if (inSemGroups == null) return gDinasSemGroupContext;
    IntRAMHashStore theSemTypeLookup = new IntRAMHashStore(16);
    IntMeshStore theSemTypeToGroupMesh = new IntMeshStore(16, 16, true);
    for (int i = 0; i < inSemGroups.length; ++i) {
      SummaryInput.SemGroup theSemGroup = inSemGroups[i];
      String[] theSemTypes = theSemGroup.getSemTypes();
      for (int j = 0; j < theSemTypes.length; ++j) {
        int theSemTypeN = gSemantics.getRecordForAbbreviation(
            theSemTypes[j]).getRecordN();
        if (theSemTypeN == -1)
          throw new RuntimeException("Unknown SemType, " + theSemTypes[j]);
        // appendInt is treated as returning -1 when the value was newly added, in which case the
        // new entry is the last one; otherwise it returns the existing index, so a type listed in
        // two groups keeps one index and gains a second group.
        int theIndex = (int) theSemTypeLookup.appendInt(theSemTypeN);
        if (theIndex == -1) theIndex = (int) theSemTypeLookup.getSize() - 1;
        theSemTypeToGroupMesh.appendInt(theIndex, i);
      }
    }
    theSemTypeLookup.compact();
    // The group lists are taken out of the mesh before the mesh is closed.
    IntDataRAMStore theSemTypeToGroup = theSemTypeToGroupMesh.getIntData();
    theSemTypeToGroupMesh.close();
    return new SemGroupContext(inSemGroups, theSemTypeLookup,
        theSemTypeToGroup);
  }

  /** Given a list of term sets, map each unique normalized term to the term
   * sets that contain it, keeping the first spelling seen as its best term.
   * */
  public static TermSetContext getTermSetContext(
      SummaryInput.TermSet[] inTermSets) {
    if (inTermSets == null) return gDinasTermSetContext;
    ByteDataRAMHashStore theNormLookup = new ByteDataRAMHashStore(16, 64);
    ByteDataRAMStore theBestTerms = new ByteDataRAMStore(16, 64);
    IntMeshStore theNormToGroupMesh = new IntMeshStore(16, 16, true);
    for (int i = 0; i < inTermSets.length; ++i) {
      SummaryInput.TermSet theTermSet = inTermSets[i];
      String[] theTerms = theTermSet.getTerms();
      for (int j = 0; j < theTerms.length; ++j) {
        String theNormTerm = Contraction.getTermContraction(
            theTerms[j]).getNormTerm();
        // Terms are keyed by normalized form, so two spellings that normalize alike share one
        // index and collect the term sets of both.
        int theIndex = (int) theNormLookup.appendUTF8String(theNormTerm);
        if (theIndex == -1) {
          theIndex = (int) theNormLookup.getSize() - 1;
          // Appended only for a new normalized term, which keeps mBestTerms position-aligned with
          // mNormLookup indices and keeps the first spelling as the best term.
          theBestTerms.appendUTF8String(theTerms[j]);
        }
        theNormToGroupMesh.appendInt(theIndex, i);
      }
    }
    theNormLookup.compact();
    IntDataRAMStore theNormToGroup = theNormToGroupMesh.getIntData();
    theNormToGroupMesh.close();
    return new TermSetContext(inTermSets, theNormLookup, theBestTerms,
        theNormToGroup);
  }

  /** Compute information on a term to decide if we should add to run meta-data.
   * Use meta-data to decide if we should add hit info and sentence info.
   * */
  public static void processTerm(int inUMLSTermIndex, int inExtraTermIndex,
      String inNormTerm, SummarizeContext inSummarizeContext) {
    // Prepare arrays
    String thePrefTerm = null;
    ArrayList theSemTypeList = new ArrayList();
    ByteDataRAMHashStore theSemGroupUniquer = new ByteDataRAMHashStore(16, 64);
    String[] theCUIs = kNoStrings;
    // Any terms?
    if (inExtraTermIndex != -1) {
      // Term-set match: best term is the first spelling registered for this normalized form, and
      // each owning term set contributes its semantic group name.
      thePrefTerm = inSummarizeContext.mTermSetContext.mBestTerms
          .getUTF8String(inExtraTermIndex);
      int[] theTermSetNs = inSummarizeContext.mTermSetContext.mNormToSets
          .getInts(inExtraTermIndex);
      for (int i = 0; i < theTermSetNs.length; ++i)
        theSemGroupUniquer.appendUTF8String(inSummarizeContext.mTermSetContext
            .mTermSets[theTermSetNs[i]].getSemGroup());
    }
    // Any CUI?
    if (inUMLSTermIndex != -1) {
      // A UMLS match runs second, so its best term replaces the term-set one when a phrase is
      // found in both.
      thePrefTerm = TermInfoStore.getBestTerm(inUMLSTermIndex);
      byte[] theSemTypeNs = TermInfoStore.getSemanticTypeNs(inUMLSTermIndex);
      for (int i = 0; i < theSemTypeNs.length; ++i) {
        // Semantic type numbers are stored as bytes; masking reads them as 0 to 255 rather than as
        // negative values.
        int theSemTypeN = theSemTypeNs[i] & 0xFF;
        int theIndex = (int) inSummarizeContext.mSemGroupContext.mSemTypeLookup
            .getIndex(theSemTypeN);
        // Types absent from the group context are dropped entirely, both from the listed types and
        // from group lookup.
        if (theIndex != -1) { // Indexable semantic type
          theSemTypeList.add(gSemantics.getType(theSemTypeN).getAbbreviation());
          int[] theSemGroupNs = inSummarizeContext.mSemGroupContext
              .mSemTypeToGroups.getInts(theIndex);
          for (int j = 0; j < theSemGroupNs.length; ++j)
            theSemGroupUniquer.appendUTF8String(inSummarizeContext
                .mSemGroupContext.mSemGroups[theSemGroupNs[j]].getSemGroup());
        }
      }
      theCUIs = ConceptInfo.cuinsToCUIs(
          TermInfoStore.getCUINs(inUMLSTermIndex));
    }
    // Add to lists
    if (theSemGroupUniquer.getSize() == 0)
      inSummarizeContext.mNormTermN.appendInt(-1);
    else {
      String[] theSemTypes = (String[]) theSemTypeList.toArray(
          new String[theSemTypeList.size()]);
      String[] theSemGroups = theSemGroupUniquer.getAllUTF8Strings();
      // Every call appends exactly one mNormTermN entry, -1 here or a term number in the other
      // branch, which keeps mNormTermN aligned with mNormLookup; a term is kept only if it reached
      // at least one semantic group.
      int theTermN = inSummarizeContext.mSummaryTermList.size();
      inSummarizeContext.mNormTermN.appendInt(theTermN);
      SummaryTerm theSummaryTerm = new SummaryTerm(
          null, null, theTermN, thePrefTerm, inNormTerm, theSemTypes,
          theSemGroups, theCUIs);
      inSummarizeContext.mSummaryTermList.add(theSummaryTerm);
    }
  }

  /** Compute information about hit, see if it needs to be noted. We hope
   * hit appears to be well-formed
   * */
  public static void processHit(String inHitTerm, int inStartPos,
      SummarizeContext inSummarizeContext) {
    // Decide if we need to run this
    TermContraction theHitContraction =
        Contraction.getTermContraction(inHitTerm);
    String theNormHit = theHitContraction.getNormTerm();
    int theUMLSTermIndex = TermInfoStore.getTermIndex(theHitContraction);
    int theExtraTermIndex = (int) inSummarizeContext.mTermSetContext
        .mNormLookup.getIndex(theNormHit);
    // Phrases unknown to both the UMLS index and the term sets are discarded before touching any
    // per-document state.
    if (theUMLSTermIndex == -1 && theExtraTermIndex == -1) return;
    // Set up to run
    int theSentenceN = inSummarizeContext.mSummarySentenceList.size();
    int theStartHitN = inSummarizeContext.mSummaryHitList.size();
    // See if we should process
    int theNormN = (int) inSummarizeContext.mNormLookup.appendUTF8String(
        theNormHit);
    // A normalized form seen for the first time is classified now; later occurrences reuse the
    // cached term number at the same index.
    if (theNormN == -1) {
      processTerm(theUMLSTermIndex, theExtraTermIndex, theNormHit,
          inSummarizeContext);
      theNormN = (int) inSummarizeContext.mNormLookup.getSize() - 1;
    }
    // Decide if this hit needs to be processed
    int theTermN = inSummarizeContext.mNormTermN.getInt(theNormN);
    // Hits whose term had no semantic group are not recorded, though the phrase stays cached so it
    // is not classified again.
    if (theTermN != -1) {
      SummaryHit theSummaryHit = new SummaryHit(
          null, theSentenceN, theStartHitN, theTermN, inHitTerm, inStartPos);
      inSummarizeContext.mSummaryHitList.add(theSummaryHit);
    }
  }


  /** Check that parentheses in the term are balanced. */
  public static boolean parensOK(String inTerm) {
    // Matches the first opening parenthesis with the last closing one and recurses on the text
    // before, between and after them; for example "a (b) c" checks "a ", "b" and " c", all true,
    // while "x)" has a closing parenthesis with no opening one and fails.
    int theLeftPos = inTerm.indexOf("(");
    int theRightPos = inTerm.lastIndexOf(")");
    if (theLeftPos < 0 && theRightPos < 0) return true;
    if (theLeftPos < 0 && theRightPos >= 0) return false;
    // Also covers a closing parenthesis that comes before the first opening one, or an opening one
    // that is never closed.
    if (theLeftPos >= 0 && theRightPos < theLeftPos) return false;
    return parensOK(inTerm.substring(0, theLeftPos)) &&
      parensOK(inTerm.substring(theLeftPos + 1, theRightPos)) &&
      parensOK(inTerm.substring(theRightPos + 1));
  }

  /** Process a sentence by looking at tokens, finding phrases of up to
   * kMaxNTokens tokens that could be hits. Process the phrases if they have
   * balanced parentheses and neither start nor end with stop words.
   * */
  public static void processSentence(String inSentence, int inStartPos,
      SummarizeContext inSummarizeContext) {
    // Init
    int theTextN = inSummarizeContext.mSummaryTextList.size();
    int theSentenceN = inSummarizeContext.mSummarySentenceList.size();
    // Hits added while scanning this sentence get contiguous numbers starting here, which is what
    // lets the sentence list them as a simple range below.
    int theStartHitN = inSummarizeContext.mSummaryHitList.size();
    // Walk through tokens in sentence
    WordTokenizer theTokenizer = new WordTokenizer();
    theTokenizer.reuse(inSentence);
    // Ring buffers of the last kMaxNTokens tokens, indexed by token number modulo kMaxNTokens; for
    // token 9, slots 2 down to 3 wrap around and hold tokens 9 back to 3.
    TokenInfo[] theTokenInfos = new TokenInfo[kMaxNTokens];
    boolean[] theIsToxicWord = new boolean[kMaxNTokens];
    boolean[] theIsStopWord = new boolean[kMaxNTokens];
    while (theTokenizer.hasMoreTokens()) {
      // Extract current token
      TokenInfo theTokenInfo = theTokenizer.nextToken();
      String theToken = theTokenInfo.getToken();
      int theTokenN = theTokenInfo.getTokenN();
      int theTokenNMod = theTokenN % kMaxNTokens;
      theTokenInfos[theTokenNMod] = theTokenInfo;
      // A comma token is a barrier: no phrase may span it.
      theIsToxicWord[theTokenNMod] = theToken.equals(",");
      theIsStopWord[theTokenNMod] = StopWordsStore.isStopWord(theToken);
      // A phrase may not end on a stop word, so stop words are buffered but never end a candidate.
      if (StopWordsStore.isStopWord(theToken)) continue;
      // If the current token is not a stop word, look at phrase
      // From last to first, consider each word
      int theEndCharN = theTokenInfo.getCharN() + theTokenInfo.getNChars();
      // Candidates end at this token and start at most kMaxNTokens - 1 tokens earlier; with tokens
      // "acute renal failure" at token 2 the loop tries "failure", "renal failure" and "acute
      // renal failure".
      int theBot = Math.max(0, theTokenN - kMaxNTokens + 1);
      for (int i = theTokenN; i >= theBot; --i) {
        int theStartTokenNMod = i % kMaxNTokens;
        // Stops at the nearest comma, and a comma token itself never yields a phrase because its
        // own slot breaks the loop first.
        if (theIsToxicWord[theStartTokenNMod]) break;
        // A phrase may not start on a stop word, but longer phrases reaching past it are still
        // tried.
        if (theIsStopWord[theStartTokenNMod]) continue;
        // We have a possible start for a multi-word term, check, process
        int theStartCharN = theTokenInfos[theStartTokenNMod].getCharN();
        String theHitTerm = inSentence.substring(theStartCharN, theEndCharN);
        if (parensOK(theHitTerm))
          processHit(theHitTerm, theStartCharN, inSummarizeContext);
      } // for (firstToken)
    } // while (hasMoreTokens)
    // Process sentence
    int theEndHitN = inSummarizeContext.mSummaryHitList.size();
    // Sentences with no hits still get added, with an empty hit array, so sentence numbers match
    // sentence order in the text.
    int[] theHitNs = new int[theEndHitN - theStartHitN];
    for (int i = 0; i < theHitNs.length; ++i) theHitNs[i] = i + theStartHitN;
    SummarySentence theSummarySentence = new SummarySentence(null,
        theTextN, theSentenceN, theHitNs, inSentence, inStartPos);
    inSummarizeContext.mSummarySentenceList.add(theSummarySentence);
  }

  /** Process an input text for adding to the run writeup. Process sentence by
   * sentence.
   * */
  public static void processText(SummaryInput.InputText inInputText,
      SummarizeContext inSummarizeContext) {
    // Skip null or empty
    if (inInputText.getText() == null || inInputText.getText().length() == 0)
      return;
    // Init
    int theTextN = inSummarizeContext.mSummaryTextList.size();
    // Sentence numbers added by this text are contiguous from here; empty texts returned above get
    // no text number at all.
    int theStartSentenceN = inSummarizeContext.mSummarySentenceList.size();
    // Walk through sentences in text
    SentenceTokenizer theTokenizer = new SentenceTokenizer();
    theTokenizer.reuse(inInputText.getText());
    while (theTokenizer.hasMoreTokens()) {
      TokenInfo theTokenInfo = theTokenizer.nextToken();
      String theSentence = theTokenInfo.getToken();
      int theStartPos = theTokenInfo.getCharN();
      processSentence(theSentence, theStartPos, inSummarizeContext);
    } // while (hasMoreSentences)
    // Process text
    int theEndSentenceN = inSummarizeContext.mSummarySentenceList.size();
    // Sentence start positions come from the sentence tokenizer and hit positions from within each
    // sentence.
    int[] theSentenceNs = new int[theEndSentenceN - theStartSentenceN];
    for (int i = 0; i < theSentenceNs.length; ++i)
      theSentenceNs[i] = i + theStartSentenceN;
    SummaryText theSummaryText = new SummaryText(null,
        theTextN, theSentenceNs,
        inInputText.getName(), inInputText.getText());
    inSummarizeContext.mSummaryTextList.add(theSummaryText);
  }

  /** Process an input doc walking through texts, generating meta data to
   * create a doc object. Maintain caches in meta data to avoid re-running
   * work when possible.
   * */
  public static SummaryDoc processDoc(SummaryInput.InputDoc inInputDoc,
      SemGroupContext inSemGroupContext, TermSetContext inTermSetContext,
      boolean inSilent) {
    // The semantic-group and term-set contexts are shared across documents, while the summarize
    // context is fresh for each document.
    SummarizeContext theSummarizeContext = new SummarizeContext(
        inSemGroupContext, inTermSetContext, inSilent);
    // Walk through texts in doc
    SummaryInput.InputText[] theInputTexts = inInputDoc.getInputTexts();
    for (int i = 0; i < theInputTexts.length; ++i)
      processText(theInputTexts[i], theSummarizeContext);
    // Form result value
    SummaryText[] theSummaryTexts = theSummarizeContext.getSummaryTexts();
    SummarySentence[] theSummarySentences =
      theSummarizeContext.getSummarySentences();
    SummaryHit[] theSummaryHits = theSummarizeContext.getSummaryHits();
    SummaryTerm[] theSummaryTerms = theSummarizeContext.getSummaryTerms();
    return new SummaryDoc(theSummaryTexts, theSummarySentences,
        theSummaryHits, theSummaryTerms, inInputDoc.getId(),
        inInputDoc.getScore());
  }

  /** Extract the input texts from an XML document, matching on tag name.
   * */
  public static void extractXMLInputTexts(String inXML, String inTagName,
      ArrayList ioInputTextList) {
    // The start tag is left open so elements with attributes also match; the character after it
    // decides the case below.
    String theStartTag = "<" + inTagName;
    String theEndTag = "</" + inTagName + ">";
    int thePos2 = 0;
    int thePos = inXML.indexOf(theStartTag, thePos2);
    while (thePos >= 0) {
      thePos += theStartTag.length();
      // Plain "<tag>" continues at the content; "<tag attr...>" scans to its closing bracket and
      // skips self-closing "<tag .../>"; any other character means a longer tag name, such as
      // "<authorlist" when looking for "author", and the search moves on.
      if (inXML.charAt(thePos) == '>') {
        ++thePos;
      } else if (inXML.charAt(thePos) == ' ') {
        while (inXML.charAt(thePos) != '>') ++thePos;
        if (inXML.charAt(thePos - 1) == '/') {
          // Empty element, look for the next start tag
          thePos = inXML.indexOf(theStartTag, thePos);
          continue;
        }
        ++thePos;
      } else {
        // Longer tag name, look for the next start tag
        thePos = inXML.indexOf(theStartTag, thePos);
        continue;
      }
      // Content runs to the next end tag for this name; nested elements of the same name are not
      // paired, and without an end tag extraction stops.
      thePos2 = inXML.indexOf(theEndTag, thePos);
      if (thePos2 < 0) break;
      String theText = inXML.substring(thePos, thePos2);
      thePos2 += theEndTag.length();
      thePos = inXML.indexOf(theStartTag, thePos2);
      // Special processing of textblock
      if (theText.indexOf("<textblock>") >= 0) {
        // Structural markup from textblock content is removed so only its text is summarized.
        theText = dropSubstrings(theText, "<textblock>");
        theText = dropSubstrings(theText, "</textblock>");
        theText = dropSubstrings(theText, "<paragraph>");
        theText = dropSubstrings(theText, "</paragraph>");
        theText = dropSubstrings(theText, "<listitem>");
        theText = dropSubstrings(theText, "</listitem>");
        theText = dropSubstrings(theText, "<orderedlist>");
        theText = dropSubstrings(theText, "</orderedlist>");
        theText = dropSubstrings(theText, "<unorderedlist>");
        theText = dropSubstrings(theText, "</unorderedlist>");
      }
      // Text is unescaped and trimmed, and blank results are not added.
      theText = O2XRenderer.unescapeXML(theText).trim();
      if (theText.length() > 0)
        ioInputTextList.add(new SummaryInput.InputText(inTagName, theText));
    }

  }

  /** Given a summary input, produce a summary result.
   * */
  public static SummaryResult run(SummaryInput inSummaryInput, boolean inSilent) {
    // Init input and output lists
    ArrayList theSummaryDocList = new ArrayList();
    // Form sem group context
    SemGroupContext theSemGroupContext = getSemGroupContext(inSummaryInput
        .getSemGroups());
    // A SummaryInput without its own groups or term sets falls back to the default contexts.
    TermSetContext theTermSetContext = getTermSetContext(inSummaryInput
        .getTermSets());
    // Process input doc if desired
    if (inSummaryInput.getHasInputDoc()) {
      // The supplied input document, if any, is always first in the result.
      SummaryDoc theSummaryDoc = processDoc(inSummaryInput.getInputDoc(),
          theSemGroupContext, theTermSetContext, inSilent);
      theSummaryDocList.add(theSummaryDoc);
      if (!inSilent) {
        System.out.println();
        System.out.println(gSummaryToXML.objectToXML(theSummaryDoc));
      }
    }
    // Process query if desired
    if (inSummaryInput.getHasQueryExpression()) {
      // The expression is evaluated against the EverythingUseful area, and the results are shaped
      // by gReturn.
      Query theQuery = BuildQuery.makeParsableQuery(
          inSummaryInput.getQueryExpression(),
          Summarize.kLogName, gEverythingUsefulArea, gReturn);
      QueryResult theQueryResult = EvaluateQuery.evaluateQuery(theQuery);
      // Process each retrieved doc separately
      DocDescSet theDocDescSet =
        theQueryResult.getSearchResult().getDocDescSet();
      // Each retrieved document is turned into input texts from its XML tags, then summarized like
      // a supplied document, in the order the result set returns them.
      for (int i = 0; i < theDocDescSet.getNDocDescs(); ++i) {
        DocDesc theDocDesc = theDocDescSet.getDocDesc(i);
        String theXML = theDocDesc.getXML();
        ArrayList theInputTextList = new ArrayList();
        for (int j = 0; j < kTagNames.length; ++j)
          extractXMLInputTexts(theXML, kTagNames[j], theInputTextList);
        SummaryInput.InputText[] theInputTexts = (SummaryInput.InputText[])
            theInputTextList.toArray(
                new SummaryInput.InputText[theInputTextList.size()]);
        // Process and clean up doc
        String thePMID = theDocDesc.getInfoText(0, 0);
        // The PMID from the result's info text becomes the document id, and the retrieval score is
        // carried into the SummaryDoc.
        SummaryInput.InputDoc theInputDoc = new SummaryInput.InputDoc(thePMID,
            theDocDesc.getScore(), theInputTexts);
        SummaryDoc theSummaryDoc = processDoc(theInputDoc, theSemGroupContext,
            theTermSetContext, inSilent);
        theSummaryDocList.add(theSummaryDoc);
        if (!inSilent) {
          System.out.println();
          System.out.println(gSummaryToXML.objectToXML(theSummaryDoc));
        }
      }
    }
    // Form result
    SummaryDoc[] theSummaryDocs = (SummaryDoc[]) theSummaryDocList.toArray(
        new SummaryDoc[theSummaryDocList.size()]);
    // Holds zero, one or many documents depending on which inputs were flagged.
    return new SummaryResult(theSummaryDocs);
  }

  /**
   * Runs the built-in sample input, printing each summary document as XML.
   */
  public static void main(String[] args) {
    try {
      // The inner finally closes all logging whether or not the run succeeds; any failure is then
      // reported and the process exits with status 1.
      try {
        new Summarize();
        run(SummaryInput.kSampleInput, false);
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
