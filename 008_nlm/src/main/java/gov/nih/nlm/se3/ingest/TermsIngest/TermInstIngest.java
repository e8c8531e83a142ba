/*
 * Builds per-free-area term instance data: term lists with their stats, and for each docN a run of
 * records naming the terms that occur in it. collectTerms runs once and gathers the kept corpus
 * terms, followed by the synonymy terms. Then, for each free area in turn, extendHitStore
 * presearches every term in parallel batches so its hit chain is written to the hit store, and
 * notes each term's key index. accumTermStats walks each corpus term's chains to build 3-int
 * records per docN. reorderTermStats, useKeys and storeStats must then run in that order on the
 * same AreaTermData, because each one replaces or closes stores the one before it built.
 */
package gov.nih.nlm.se3.ingest.TermsIngest;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Terms.TermInstStore;
import gov.nih.nlm.se3.ingest.ExpandIngest.FreeHitUtils;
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
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntRecordMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/************************************************************************
* <b>Description:</b> Makes sorted, indexed term instance records and
* stores them in appropriate free area directories. Gathers terms
* from both the corpus and synonymy.
************************************************************************/

public class TermInstIngest
  extends FreeHitUtils
  implements Ingestable
{
  /** Log file nickname */
  static final String kLogName = "TermInstIngest";

  // Member data
  private String mDataDir = null;
  /**
   * Subdirectories of the data dir, fixed in the constructor. Terms and Synonymy are only read,
   * and TermInst is where every area's output goes.
   */
  private String mTermsDataDir = null;
  private String mTermInstsDataDir = null;
  private String mSynonymyDataDir = null;

////////////////////////////////////////////////////////////////////////////////
// Public methods
////////////////////////////////////////////////////////////////////////////////
  //------------------------------------------------------------------------
  public TermInstIngest(
    String inDataDir)
  {
    // The superclass receives the same data dir. Its hit store helpers (reopenHitStore,
    // writeResults, checkKey) are used below.
    super(inDataDir);
    mDataDir = inDataDir;
    mTermsDataDir = mDataDir + kSlash + "Terms";
    mTermInstsDataDir = mDataDir + kSlash + "TermInst";
    mSynonymyDataDir = mDataDir + kSlash + "Synonymy";
  }
  //------------------------------------------------------------------------
  private static class GlobalTermData
  {
    /**
     * Terms are indexed with corpus terms first (indexes below mNTermsInCorpus), then synonymy
     * terms. mSemanticGroupNs holds exactly one entry per term at the same index, so the two
     * stores stay parallel.
     */
    ByteDataRAMHashStore mTerms = null;
    ByteDataRAMStore mSemanticGroupNs = null;
    int mNTermsInCorpus;
  }
  //------------------------------------------------------------------------
  private GlobalTermData collectTerms()
  {
    // Collect terms from corpus and synonymy
    EventLog.logInfo(kLogName,"Collecting terms from corpus and synonymy");
    // The four corpus stores are read by the same index i, so each must hold one entry per term in
    // the same order.
    ByteDataRAMStore theBestTerms =
      ByteDataRAMStore.load(mTermsDataDir + kSlash + "BestTermStrs.dat");
    IntRAMStore theTermFlags =
      IntRAMStore.load(mTermsDataDir + kSlash + "TermFlagInts.dat");
    ByteRAMStore theTermDecisions =
      ByteRAMStore.load(mTermsDataDir + kSlash + "TermDecisionBytes.dat");
    ByteDataRAMStore theTermSemanticGroupNs =
      ByteDataRAMStore.load(mTermsDataDir + kSlash + "TermSemanticGroupBytes.dat");
    // The constructor numbers are capacity and sizing arguments for the new in-memory stores. They
    // do not limit how many terms can be kept.
    ByteDataRAMHashStore theKeptTerms =
      new ByteDataRAMHashStore(65536L,4194304L);
    ByteDataRAMStore theKeptSemanticGroupNs =
      new ByteDataRAMStore(65536L,262144L);
    byte[] theBytes = Allocate.newBytes(1024);
    // Just carry over terms that are "best" terms and that have
    // decision other than invalid.
    int theNTerms = (int)theBestTerms.getSize();
    // Terms are appended in corpus order, so a kept term's new index is the count of kept terms
    // before it, not its original corpus index.
    for (int i = 0; i < theNTerms; i++) {
      int theFlags = theTermFlags.getInt(i);
      byte theDecision = theTermDecisions.getByte(i);
      // A term is kept only when its in-corpus flag bit is set and its decision is not the bad
      // decision. A term with the flag but a bad decision is dropped, along with its semantic
      // groups.
      if (((theFlags & TermInfo.kInCorpusFlag) != 0) &&
          theDecision != TermInfo.kBadDecision) {
        // Carry over the best term
        int theNBytes =(int)theBestTerms.getNBytes(i);
        // The scratch buffer grows to half again the needed size plus one. For example, a
        // 1500-byte term reallocates it to 2251 bytes, so slightly longer later terms reuse it.
        if (theNBytes > theBytes.length)
          { theBytes = Allocate.newBytes(theNBytes*3/2+1); }
        theBestTerms.getBytes(i,theBytes,0);
        theKeptTerms.appendBytes(theBytes,0,theNBytes);
        // Carry over the semantic group Ns words
        theNBytes = theTermSemanticGroupNs.getBytes(i,theBytes,0);
        // The group bytes are appended right after the term so that both stores gain one entry per
        // kept term. getBytes returns the count, which may be zero.
        theKeptSemanticGroupNs.appendBytes(theBytes,0,theNBytes);
      }
    }
    // The size is taken before any synonymy terms are added. It becomes the boundary that later
    // code uses to tell corpus terms from synonymy terms.
    int theNTermsInCorpus = (int)theKeptTerms.getSize();
    theBestTerms.close();
    theTermFlags.close();
    theTermDecisions.close();
    theTermSemanticGroupNs.close();
    EventLog.logInfo(kLogName,
                      "  Found " + formatCount(theNTermsInCorpus) +
                      " terms in corpus");
    // Now, find the terms that are in synonymy but not in corpus
    ByteDataRAMStore theSynonymyTerms =
      ByteDataRAMStore.load(mSynonymyDataDir + kSlash + "BestTermStrs.dat");
    // Synonymy terms are appended without the flag or decision checks applied to corpus terms.
    theNTerms = (int)theSynonymyTerms.getSize();
    for (int i = 0; i < theNTerms; i++) {
      int theNBytes =(int)theSynonymyTerms.getNBytes(i);
      if (theNBytes > theBytes.length)
        { theBytes = Allocate.newBytes(theNBytes*3/2+1); }
      theSynonymyTerms.getBytes(i,theBytes,0);
      // An empty group entry follows each synonymy term so the semantic group store keeps one
      // entry per term.
      theKeptTerms.appendBytes(theBytes,0,theNBytes);
      // Put in an empty group
      theKeptSemanticGroupNs.appendBytes(theBytes,0,0);
    }
    // This figure is derived from the store size after the synonymy pass minus the corpus count,
    // rather than counted in the loop.
    int theNTermsNotInCorpus = (int)theKeptTerms.getSize()-theNTermsInCorpus;
    EventLog.logInfo(kLogName,
                      "  Found " + formatCount(theNTermsNotInCorpus) +
                      " terms in synonymy, but not in corpus");
    EventLog.logInfo(kLogName,
        "  Found " + formatCount(theKeptTerms.getSize()) +
                      " terms in synonymy or corpus");
    // Finally, zip up the global data record
    GlobalTermData theGlobalTermData = new GlobalTermData();
    theGlobalTermData.mTerms = theKeptTerms;
    theGlobalTermData.mSemanticGroupNs = theKeptSemanticGroupNs;
    theGlobalTermData.mNTermsInCorpus = theNTermsInCorpus;
    return theGlobalTermData;
  }
  //------------------------------------------------------------------------
  /**
  * Runs a single term search and records its results in the hit store,
  * keeping the key index of the written results.
  */
  private final class SearchJob
    extends Job
  {
    /**
     * One instance is reused across batches. reset sets the term and clears the previous key
     * index, and these fields are read back only after the job runner finishes.
     */
    private FreeArea mFreeArea = null;
    private String mTerm = null;
    private boolean mInCorpus = false;
    private int mKeyDx = -1;

    /**
     * The free area is fixed per job, because a full set of jobs is made for each area in
     * extendHitStore.
     */
    public SearchJob(FreeArea inFreeArea)
      { mFreeArea = inFreeArea; }
    /**
     * The key index goes back to -1 so that a term whose search writes nothing reports -1, never
     * the previous term's index. A null term marks an idle slot.
     */
    public void reset(String inTerm, boolean inInCorpus)
    {
      mTerm = inTerm;
      mInCorpus = inInCorpus;
      mKeyDx = -1;
      super.reset();
    }
    @Override
    public void work()
    {
      // An idle slot (null term) finishes at once. This is how the unused jobs in a short final
      // batch are made harmless.
      if (mTerm == null) return;
      // Try a few times before giving up
      for (int n = 1; n <= 5; n++) {
        // Only RuntimeException triggers a retry, so the whole expression is built and walked
        // again on each attempt.
        try {
          // Evaluate and do a dummy search to put the search in the hit store
          SearchNode theSearchNode =
            BuildExpression.makeTermExpression(mTerm,mFreeArea,ExpansionLevels.kTermExpansion);
          // The term is built at term expansion level and then transformed. The walker visits the
          // transformed tree, which may hold several token-term nodes.
          theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
          // Check all the nodes to find if there is a node cached.
          NodeWalker theNodeWalker = new NodeWalker(theSearchNode,false);
          do {
            ExprNode theExprNode = theNodeWalker.getNode();
            // Only token-term nodes are searched. Each one is cast to FreeHitExprNode and
            // identified in the hit store by its cache key.
            if (theExprNode.getNodeId() == ExprNodeRegistry.kTokensTermNodeId) {
              FreeHitExprNode theFreeHitExprNode = (FreeHitExprNode)theExprNode;
              byte[] theKey = theExprNode.getCacheKey();
              // checkKey comes from the superclass and decides whether this key is written. If no
              // node passes, mKeyDx stays -1, and accumTermStats later skips the term.
              if (checkKey(theKey)) {
                FreeHitChain theFreeHitChain;
                // Synonymy-only terms get an empty chain written under their key, so they have a
                // hit store entry without a corpus search. Corpus terms are searched with standard
                // evaluation.
                if (!mInCorpus) {
                  // Don't spend the time to search, just use the empty chain
                  theFreeHitChain = new FreeHitChain(mFreeArea);
                } else {
                  // Search the corpus for the term
                  theFreeHitChain =
                    theFreeHitExprNode.freeHitSearch(ExprNode.kStandardEvaluation);
                }
                // Write the chain to the hit store
                mKeyDx = (int)writeResults(theKey,theFreeHitChain);
              }
            }
          } while (theNodeWalker.advance());
        } catch (RuntimeException e) {
          // The backoff doubles per try. After failures 1 to 4 the job sleeps 200, 400, 800 and
          // 1600 ms, and the fifth failure is rethrown for the runner to report.
          EventLog.logException(kLogName,
            "Problem during search for \"" + mTerm + "\", try " + n + " of 5",e);
          // When several nodes are written, mKeyDx holds the last one written.
          if (n == 5) throw e;
          else {
            // An interrupted sleep is swallowed and the next attempt starts anyway.
            try { Thread.sleep(100*(1 << n)); } catch (Exception e2) {}
            continue;
          }
        }
        // No exception, so done
        break;
      }
    }
    /**
     * getKeyDx is meaningful only after work has finished for the current reset. Before that it
     * reads -1.
     */
    public String getTerm() { return mTerm; }
    public int getKeyDx() { return mKeyDx; }
  }
  //------------------------------------------------------------------------
  private IntRAMStore extendHitStore(
    GlobalTermData inGlobalTermData,
    FreeArea inFreeArea)
    throws Exception
  {
    // This must run between reopenHitStore and closeHitStore for the area, because every job
    // writes results into that store.
    EventLog.logInfo(kLogName,
      "  Extending hit stores for " + inFreeArea.getMinimalPartialName());
    ByteDataRAMHashStore theTerms = inGlobalTermData.mTerms;
    int theNTermsInCorpus = inGlobalTermData.mNTermsInCorpus;
    // Every global term is presearched, synonymy terms included. The returned store gets one key
    // index per term, in term index order.
    long theNTerms = theTerms.getSize();
    IntRAMStore theKeyDxInts = new IntRAMStore(theNTerms);
    // The thread count is half the processors plus one, and at least two. For example, 8
    // processors give 5 threads and 1 processor gives 2.
    JobRunner theJobRunner = new JobRunner(Math.max(2,(1+ReportUtils.getNProcessors()/2)));
    theJobRunner.open();
    // Create and run the search jobs
    final int kBatchSize = 1000;
    // A fixed pool of 1000 jobs is reused for every batch instead of making one job per term.
    SearchJob[] theJobs = new SearchJob[kBatchSize];
    for (int i = 0; i < kBatchSize; i++)
      { theJobs[i] = new SearchJob(inFreeArea); }
    long theStartTime = System.currentTimeMillis();
    // Run the terms in batches, recording each term's key index
    CountLimit theCountLimit = new CountLimit(1000);
    // The batch count is a ceiling division. For example, 2500 terms give (2499/1000)+1 = 3
    // batches, the last holding 500 terms. Zero terms give one empty batch.
    long theNBatches = ((theNTerms-1)/kBatchSize)+1;
    for (int n = 0; n < theNBatches; n++) {
      // The count limit doubles as the running offset of the next term, since it is incremented
      // exactly once per term after each batch.
      int theNInBatch =
        (int)Math.min(theNTerms-theCountLimit.getCount(),kBatchSize);
      for (int i = 0; i < theNInBatch; i++) {
        int theIndex = (int)theCountLimit.getCount() + i;
        String theTerm = theTerms.getUTF8String(theIndex);
        // Terms below the corpus boundary are searched. Synonymy terms get the empty chain in
        // SearchJob.
        boolean theInCorpus = theIndex < theNTermsInCorpus;
        theJobs[i].reset(theTerm,theInCorpus);
      }
      // Clear the rest of the jobs
      for (int i = theNInBatch; i < kBatchSize; i++)
        { theJobs[i].reset(null,false); }
      // runJobs returns after the batch, so each job's key index can be read below in slot order.
      theJobRunner.runJobs("Presearch Terms",theJobs);
      // Results are appended in slot order, which is term index order, so theKeyDxInts entry i
      // belongs to term i. A failed job is checked before its key index is taken.
      for (int i = 0; i < theNInBatch; i++) {
        theJobs[i].checkException();
        theKeyDxInts.appendInt(theJobs[i].getKeyDx());
        if (theCountLimit.increment()) {
          // The rate is terms per second. The +1 ms keeps the division defined when no time has
          // elapsed.
          long theElapsedTime = System.currentTimeMillis()-theStartTime;
          EventLog.logInfo(kLogName,
            "    " + theCountLimit.getCountString() + " terms = "
            + formatDouble(1000.0*theCountLimit.getCount()/(theElapsedTime+1)
            ) + " per sec");
        }
      }
    }
    // Finish up
    theJobRunner.close();
    long theElapsedTime = System.currentTimeMillis()-theStartTime;
    EventLog.logInfo(kLogName,
      "    " + theCountLimit.getCountString() + " terms = "
      + formatDouble(1000.0*theCountLimit.getCount()/(theElapsedTime+1)
      ) + " per sec");
    // getSizesComment comes from the superclass and is logged once the area is finished.
    EventLog.logInfo(kLogName,getSizesComment());
    return theKeyDxInts;
  }
  //------------------------------------------------------------------------
  private static class AreaTermData
  {
    /**
     * The first six fields are parallel per-term stores over the corpus terms kept for the area.
     * mChains holds, per docN (or per keyed docN after useKeys), a run of 3-int records. mDocNs is
     * set only when useKeys picks the keyed layout.
     */
    ByteDataRAMHashStore mTerms = null;
    ByteDataRAMStore mSemanticGroupNs = null;
    IntRAMStore mKeyDxInts = null;
    IntRAMStore mHitCountInts = null;
    IntRAMStore mDocCountInts = null;
    IntRAMStore mScoreCountInts = null;
    IntRAMHashStore mDocNs = null;
    IntDataRAMStore mChains = null;
    int mNDocNsWithTerms;
  }
  //------------------------------------------------------------------------
  /**
  * Gathers per-term stats for the corpus terms with hits in the area, and
  * per-docN term instance records of three ints each:
  * 0: term id
  * 1: hit count in the docN
  * 2: score bits
  */
  private AreaTermData accumTermStats(
    FreeArea inFreeArea,
    GlobalTermData inGlobalTermData,
    IntRAMStore inKeyDxInts)
    throws Exception
  {
    // The mesh is spilled to a temporary file under TermInst and reloaded as a per-docN int data
    // store. The directory is deleted once loaded.
    String theTempDirname = mTermInstsDataDir + kSlash + "Temp";
    String theTempFilename = theTempDirname + kSlash + "Temp.dat";
    DirUtils.makeDir(theTempDirname,true);
    ByteDataRAMHashStore theTerms = new ByteDataRAMHashStore(1024,32*1024);
    ByteDataRAMStore theSemanticGroupNs = new ByteDataRAMStore(1024,4*1024);
    IntRAMStore theKeyDxInts = new IntRAMStore(1024);
    IntRAMStore theHitCountInts = new IntRAMStore(1024);
    IntRAMStore theDocCountInts = new IntRAMStore(1024);
    IntRAMStore theScoreCountInts = new IntRAMStore(1024);
    int theNDocNs = inFreeArea.getNDocNs();
    // The mesh has one slot per docN of the area, and each appendInts adds one 3-int record to
    // that docN's run.
    IntRecordMeshStore theMesh =
      new IntRecordMeshStore(
        3,theNDocNs,16*1024);
    int[] theAreaTermDataRec = new int[3];
    // Go through all the keys to term indexes
    CountLimit theCountLimit = new CountLimit(10000);
    // Only corpus terms are scanned here. Synonymy terms were given empty chains and would have no
    // hits.
    int theNTerms = inGlobalTermData.mNTermsInCorpus;
    byte[] theGroupBuffer = new byte[8];
    byte[] theTermBytes = new byte[1024];
    for (int i = 0; i < theNTerms; i++) {
      // Only terms with hits in this area are kept
      int theKeyDx = inKeyDxInts.getInt(i);
      // Terms whose search wrote no key (-1), or whose key has no hits in this area, are dropped,
      // so area term ids are denser than global indexes.
      if (theKeyDx != -1) {
        int theHitCount = FreeHitStore.getHitCountForAreaAndKeyDx(inFreeArea,theKeyDx);
        if (theHitCount > 0) {
          // First carry over everything but chain
          int theNTermBytes = (int)inGlobalTermData.mTerms.getNBytes(i);
          if (theNTermBytes > theTermBytes.length)
            { theTermBytes = Allocate.newBytes(theNTermBytes*3/2+1); }
          theNTermBytes = inGlobalTermData.mTerms.getBytes(i,theTermBytes,0);
          int theNGroups = inGlobalTermData.mSemanticGroupNs.getBytes(i,theGroupBuffer,0);
          // The counts and chain stores for this key come back from the hit store, which was
          // closed after the presearch.
          int theDocCount = FreeHitStore.getDocCountForAreaAndKeyDx(inFreeArea,theKeyDx);
          // Construct free hit and doc score chains
          ByteRAMStore theChainRecords =
            FreeHitStore.getFreeHitChainRecordsForAreaAndKeyDx(inFreeArea,theKeyDx);
          ByteRAMStore theChainOffsets =
            FreeHitStore.getFreeHitChainOffsetsForAreaAndKeyDx(inFreeArea,theKeyDx);
          FreeHitChain theFreeHitChain =
            new FreeHitChain(inFreeArea,theHitCount,theDocCount,theChainRecords,theChainOffsets);
          FreeHitStepper theFreeHitStepper = theFreeHitChain.getFreeHitStepper();
          // The doc score chain is derived from the same free hit chain, so both steppers walk the
          // same docNs in the same order.
          DocScoreChain theDocScoreChain = FreeHitOps.scoreFreeHits(theFreeHitChain);
          DocScoreStepper theDocScoreStepper = theDocScoreChain.getDocScoreStepper();
          // Go through chains together to get hit and doc counts for docNs
          theAreaTermDataRec[0] = (int)theCountLimit.getCount();
          // Each step returns true when the stepper is exhausted. The hit stepper is primed on the
          // first hit, which is counted as the first hit of the first scored docN.
          theFreeHitStepper.step();
          boolean theIsDone = theDocScoreStepper.step();
          while (!theIsDone) {
            int theDocN = theDocScoreStepper.getDocN();
            // Hits are counted while the hit stepper's docN matches the scored docN. For example,
            // hits in docNs 4,4,7 with scores for 4 and 7 give records with hit counts 2 and 1.
            int theHitCountForDocN = 1;
            theIsDone = theFreeHitStepper.step();
            while (!theIsDone && theFreeHitStepper.getDocN() == theDocN) {
              theHitCountForDocN++;
              theIsDone = theFreeHitStepper.step();
            }
            // Write out the data
            theAreaTermDataRec[1] = theHitCountForDocN;
            theAreaTermDataRec[2] =
              theDocScoreStepper.getScoreBits();
            theMesh.appendInts(theDocN,theAreaTermDataRec);
            theIsDone = theDocScoreStepper.step();
          }
          // Update stats (in order)
          theTerms.appendBytes(theTermBytes,0,theNTermBytes);
          theSemanticGroupNs.appendBytes(theGroupBuffer,0,theNGroups);
          theKeyDxInts.appendInt(theKeyDx);
          theHitCountInts.appendInt(theFreeHitStepper.getHitCount());
          theDocCountInts.appendInt(theDocScoreStepper.getDocCount());
          // The score count is stored as int bits. storeStats decodes them back to doubles to
          // sort.
          theScoreCountInts.appendInt(Score.scoreToIntBits(theDocScoreStepper.getScoreCount()));
          if (theCountLimit.increment())
            { EventLog.logInfo(kLogName,"    " + theCountLimit.getCountString() + " terms"); }
        }
      }
    }
    EventLog.logInfo(kLogName,"    " + theCountLimit.getCountString() + " terms");
    // The mesh is written and closed before the reload, and the reload must finish before the temp
    // directory is deleted.
    theMesh.store(theTempFilename);
    theMesh.close();
    // Now assemble an area term data store
    AreaTermData theAreaTermData = new AreaTermData();
    theAreaTermData.mTerms = theTerms;
    theAreaTermData.mSemanticGroupNs = theSemanticGroupNs;
    theAreaTermData.mKeyDxInts = theKeyDxInts;
    theAreaTermData.mHitCountInts = theHitCountInts;
    theAreaTermData.mDocCountInts = theDocCountInts;
    theAreaTermData.mScoreCountInts = theScoreCountInts;
    theAreaTermData.mChains = IntDataRAMStore.load(theTempFilename);
    DirUtils.deleteDir(theTempDirname);
    return theAreaTermData;
  }
  //------------------------------------------------------------------------
  private void reorderTermStats(AreaTermData inAreaTermData)
    throws Exception
  {
    EventLog.logInfo(kLogName,"  Reordering term stats");
    ByteDataRAMHashStore theTerms = inAreaTermData.mTerms;
    ByteDataRAMStore theSemanticGroupNs = inAreaTermData.mSemanticGroupNs;
    IntRAMStore theKeyDxInts = inAreaTermData.mKeyDxInts;
    IntRAMStore theHitCountInts = inAreaTermData.mHitCountInts;
    IntRAMStore theDocCountInts = inAreaTermData.mDocCountInts;
    IntRAMStore theScoreCountInts = inAreaTermData.mScoreCountInts;
    IntDataRAMStore theChains = inAreaTermData.mChains;
    // First, reorder the term stats by hit count
    int[] theSortMap = theHitCountInts.getSortMap(true).getAllInts();
    int theNTerms = theSortMap.length;
    ByteDataRAMHashStore theNewTerms =
      new ByteDataRAMHashStore(theNTerms,theTerms.getDataSize());
    ByteDataRAMStore theNewSemanticGroupNs =
      new ByteDataRAMStore(theNTerms,theNTerms*2);
    IntRAMStore theNewKeyDxInts = new IntRAMStore(theNTerms);
    IntRAMStore theNewHitCountInts = new IntRAMStore(theNTerms);
    IntRAMStore theNewDocCountInts = new IntRAMStore(theNTerms);
    IntRAMStore theNewScoreCountInts = new IntRAMStore(theNTerms);
    byte[] theBytes = Allocate.newBytes(1024);
    for (int i = 0; i < theNTerms; i++) {
      int theIndex = theSortMap[i];
      int theNBytes = (int)theTerms.getNBytes(theIndex);
      if (theNBytes > theBytes.length)
        { theBytes = Allocate.newBytes(theNBytes*3/2+1); }
      theTerms.getBytes(theIndex,theBytes,0);
      theNewTerms.appendBytes(theBytes,0,theNBytes);
      // The scratch buffer just used for the term bytes is reused for the group bytes. This relies
      // on getBytes returning how many were written.
      int theNGroups = theSemanticGroupNs.getBytes(theIndex,theBytes,0);
      theNewSemanticGroupNs.appendBytes(theBytes,0,theNGroups);
      theNewKeyDxInts.appendInt(theKeyDxInts.getInt(theIndex));
      theNewHitCountInts.appendInt(theHitCountInts.getInt(theIndex));
      theNewDocCountInts.appendInt(theDocCountInts.getInt(theIndex));
      theNewScoreCountInts.appendInt(theScoreCountInts.getInt(theIndex));
    }
    // The old per-term stores are closed once copied. Their replacements are installed in
    // inAreaTermData at the end.
    theTerms.close();
    theSemanticGroupNs.close();
    theKeyDxInts.close();
    theHitCountInts.close();
    theDocCountInts.close();
    theScoreCountInts.close();
    // Next, remap the term ids in the term instances
    // Create a new store for the remapped term insts.
    IntDataRAMStore theNewChains =
      new IntDataRAMStore(theChains.getSize(),theChains.getDataSize());
    // Translate the sort map into a sort order
    int[] theSortOrder = SortUtils.sortOrder(theSortMap);
    // Remap the term term ids of the chains
    int theNDocNs = (int)theChains.getSize();
    int[] theBuffer = Allocate.newInts(1024);
    // Every docN entry is copied, including empty ones, so entry i of the new store still belongs
    // to docN i.
    for (int i = 0; i < theNDocNs; i++) {
      // Get the current data
      int theNInts = (int)theChains.getNInts(i);
      if (theBuffer.length < theNInts)
        { theBuffer = Allocate.newInts(theNInts*3/2+1); }
      theChains.getInts(i,theBuffer,0);
      // Do sort
      for (int k = 0; k < theNInts; k += 3)
        { theBuffer[k] = theSortOrder[theBuffer[k]]; }
      // Store modified array in new store
      theNewChains.appendInts(theBuffer,0,theNInts);
    }
    // Close things
    theChains.close();
    // Update area data
    inAreaTermData.mTerms = theNewTerms;
    inAreaTermData.mSemanticGroupNs = theNewSemanticGroupNs;
    inAreaTermData.mKeyDxInts = theNewKeyDxInts;
    inAreaTermData.mHitCountInts = theNewHitCountInts;
    inAreaTermData.mDocCountInts = theNewDocCountInts;
    inAreaTermData.mScoreCountInts = theNewScoreCountInts;
    inAreaTermData.mChains = theNewChains;
  }
  //------------------------------------------------------------------------
  private void useKeys(AreaTermData inAreaTermData)
    throws Exception
  {
    // Runs after reorderTermStats and counts the docN entries that hold at least one record.
    IntDataRAMStore theChains = inAreaTermData.mChains;
    // Determine how many chains in store have term insts
    int theNDocNsWithTerms = 0;
    int theNDocNs = (int)theChains.getSize();
    for (int i = 0; i < theNDocNs; i++) {
      if (theChains.getNInts(i) > 0) theNDocNsWithTerms++;
    }
    // The keyed layout is chosen when fewer than a third of docNs have terms. For example, with
    // 900 docNs, 299 with terms choose keys and 300 do not.
    boolean theHasKeys = theNDocNsWithTerms < (theNDocNs/3);
    // When many docNs have terms, pad out the chains with empty ones for
    // the remaining docNs; otherwise, create a lookup table telling what
    // docNs in the table have entries.
    if (!theHasKeys) {
      for (int i = (int)theChains.getSize(); i < theNDocNs; i++)
        { theChains.appendInts(kNoInts); }
    } else {
      // Now, store the chains with terms in the accumulated store with a lookup
      IntRAMHashStore theNewDocNs = new IntRAMHashStore(theNDocNsWithTerms);
      IntDataRAMStore theNewChains =
        new IntDataRAMStore(theNDocNsWithTerms,theChains.getDataSize());
      int j = 0;
      int[] theBuffer = Allocate.newInts(1024);
      for (int i = 0; i < theNDocNs; i++) {
        int theNInts = (int)theChains.getNInts(i);
        if (theNInts > 0) {
          // If there are ints in the chains for this docN, store them
          theNewDocNs.appendInt(i);
          if (theBuffer.length < theNInts)
            { theBuffer = Allocate.newInts(theNInts*3/2+1); }
          theChains.getInts(i,theBuffer,0);
          theNewChains.appendInts(theBuffer,0,theNInts);
          j++;
        }
      }
      // Close everything
      theChains.close();
      // Set up to store the DocNs that have chains
      inAreaTermData.mDocNs = theNewDocNs;
      inAreaTermData.mChains = theNewChains;
    }
    // This count is recorded for both layouts and saved by storeStats.
    inAreaTermData.mNDocNsWithTerms = theNDocNsWithTerms;
  }
  //------------------------------------------------------------------------
  private void storeStats(
    FreeArea inFreeArea,
    AreaTermData inAreaTermData)
    throws Exception
  {
    EventLog.logInfo(kLogName,"  Storing term stats");
    // Each area gets its own subdirectory, named by its area id, and a version file.
    String theAreaDirname =
      mTermInstsDataDir + kSlash + inFreeArea.getAreaId() + kSlash;
    DirUtils.makeDir(theAreaDirname,true);
    TextFileUtils.saveTextFile(
      theAreaDirname + kSlash + "Version.txt",Versions.getIngestVersion());
    inAreaTermData.mTerms.store(theAreaDirname + "TermStrs.dat");
    inAreaTermData.mSemanticGroupNs.store(theAreaDirname + "SemanticGroupBytes.dat");
    inAreaTermData.mKeyDxInts.store(theAreaDirname + "KeyDxInts.dat");
    inAreaTermData.mHitCountInts.store(theAreaDirname + "HitCountInts.dat");
    inAreaTermData.mDocCountInts.store(theAreaDirname + "DocCountInts.dat");
    inAreaTermData.mScoreCountInts.store(theAreaDirname + "ScoreCountInts.dat");
    // Three sort maps are stored alongside the data, ordered by term bytes, by doc count and by
    // score count.
    inAreaTermData.mTerms.getSortMap(
      ).store(theAreaDirname + "TermSort.dat");
    inAreaTermData.mDocCountInts.getSortMap(true
      ).store(theAreaDirname + "DocCountSort.dat");
    IntRAMStore theScoreCountInts = inAreaTermData.mScoreCountInts;
    int theNTerms = (int)theScoreCountInts.getSize();
    // Score counts are decoded back to doubles so the sort uses score values rather than the
    // stored int bits.
    DoubleRAMStore theScoreCountDoubles = new DoubleRAMStore(theNTerms);
    for (int i = 0; i < theNTerms; i++)
      { theScoreCountDoubles.appendDouble(Score.intBitsToScore(theScoreCountInts.getInt(i))); }
    theScoreCountDoubles.getSortMap(true
      ).store(theAreaDirname + "ScoreCountSort.dat");
    theScoreCountDoubles.close();
    theScoreCountInts = null;
    inAreaTermData.mTerms.close();
    inAreaTermData.mSemanticGroupNs.close();
    inAreaTermData.mKeyDxInts.close();
    inAreaTermData.mHitCountInts.close();
    inAreaTermData.mDocCountInts.close();
    inAreaTermData.mScoreCountInts.close();
    // DocNInts.dat is written only in the keyed layout chosen by useKeys. Otherwise ChainData.dat
    // is indexed directly by docN.
    if (inAreaTermData.mDocNs != null) {
      inAreaTermData.mDocNs.store(theAreaDirname + "DocNInts.dat");
      inAreaTermData.mDocNs.close();
    }
    // Every store is closed after it is written, so the AreaTermData cannot be used again after
    // this call.
    inAreaTermData.mChains.store(theAreaDirname + "ChainData.dat");
    inAreaTermData.mChains.close();
    TextFileUtils.saveTextFile(
      theAreaDirname + "NDocNsWithTerms.dat",String.valueOf(inAreaTermData.mNDocNsWithTerms));
  }
  //------------------------------------------------------------------------
  public void ingest() throws Exception
  {
    // Report software identification
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"# Term Inst Ingest");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,"Data dir:  " + mDataDir);
    // Establish start time
    long theStartTime = System.currentTimeMillis();
    // Create the directories and store the version
    DirUtils.makeDir(mTermInstsDataDir,true);
    // The top-level version file is written before any area is processed, and TermInstStore is
    // cleared at the start and again at the end.
    TextFileUtils.saveTextFile(
      mTermInstsDataDir + kSlash + "Version.txt",Versions.getIngestVersion());
    TermInstStore.clear();
    // Turn off change job priorities
    SEJobRunnerPool.setAdjustThreadPriority(false);
    // Collect terms from corpus and synonymy
    GlobalTermData theGlobalTermData = collectTerms();
    // Run each free area in turn
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    int theNFreeAreas = theSearchDefs.getNFreeAreas();
    for (int i = 0; i < theNFreeAreas; i++) {
      FreeArea theFreeArea = theSearchDefs.getFreeArea(i);
      // Run a set of "presearch" searches to warm up the cache
      EventLog.logInfo(kLogName,
        "Presearching known terms in area " + theFreeArea.getMinimalPartialName());
      // The hit store is open only for the presearch. The stats pass reads it through FreeHitStore
      // after closeHitStore.
      reopenHitStore(theFreeArea);
      IntRAMStore theKeyDxInts = extendHitStore(theGlobalTermData,theFreeArea);
      closeHitStore(theFreeArea);
      // Clear memory
      Ingest.clear(Ingest.kTermsPhase);
      // Accumulate hit counts from corpus
      EventLog.logInfo(kLogName,
        "Accumulating term stats for " + theFreeArea.getMinimalPartialName());
      AreaTermData theAreaTermData =
        accumTermStats(theFreeArea,theGlobalTermData,theKeyDxInts);
      // Reorder term stats
      reorderTermStats(theAreaTermData);
      // Pad the chains or build a docN lookup for them
      useKeys(theAreaTermData);
      // Store results
      storeStats(theFreeArea,theAreaTermData);
      // Clear memory
      Ingest.clear(Ingest.kTermsPhase);
    }
    // The global terms serve every area, so they are closed only after the loop.
    theGlobalTermData.mTerms.close();
    theGlobalTermData.mSemanticGroupNs.close();
    TermInstStore.clear();
    // Restore change job priorities
    SEJobRunnerPool.setAdjustThreadPriority(true);
    // Normal shutdown code
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,
      "Term Inst ingest took " + formatDuration(theElapsedTime));
  }
  //------------------------------------------------------------------------
  private static void run() throws Exception
  {
    // Start the clock
    long theStartTime = System.currentTimeMillis();
    // Log the report header
    EventLog.logInfo(kLogName,
      reportHeader("TermInstIngest:  Ingesting Term Insts",theStartTime));
    try {
      // kDataDir is not defined in this class.
      TermInstIngest theTermInstIngest = new TermInstIngest(kDataDir);
      theTermInstIngest.ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
    } catch (Exception e) {
      // The exception is logged here and rethrown, so main still exits with status 1.
      EventLog.logException(kLogName,e);
      throw e;
    }
  }
  //------------------------------------------------------------------------
  public static void main(String[] args)
  {
    try {
      try {
        run();
      } finally {
        // Logging is closed whether run succeeds or fails, before any failure is printed.
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      // Any Throwable is reported to standard error and ends the process with exit status 1.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
  //------------------------------------------------------------------------
}
