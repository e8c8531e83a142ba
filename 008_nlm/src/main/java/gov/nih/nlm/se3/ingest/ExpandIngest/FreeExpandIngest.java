/*
 * Presearches term expansions for each free text area and stores the costly results in that area's
 * hit store. collectTerms gathers the first form of each inflection group (store index 0) and of
 * each compound group into one RAM store. ingest then, for each free area, opens the area's hit
 * store, runs extendHitStore when terms exist, and closes the store, so each extend runs between
 * an open and a close of the same area. extendHitStore hands terms in batches of 1000 to reusable
 * SearchJob objects on a JobRunner; each job expands its term, walks the evaluated expression and
 * presearches merge nodes.
 */
package gov.nih.nlm.se3.ingest.ExpandIngest;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.JobRunner.SEJobRunnerPool;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** 
 * Build Free Text Expansion Files
**/ 

public class FreeExpandIngest extends FreeHitUtils {
  /*****************************************************************************
  ** CONSTANTS
  *****************************************************************************/
  static final String kLogName = "FreeExpandIngest";

  /*****************************************************************************
  ** VARIABLES
  *****************************************************************************/
  private String mDataDir = null;

  /*****************************************************************************
  ** Constructor
  *****************************************************************************/
  public FreeExpandIngest(String inDataDir) {
    // The parent receives the data directory; a separate copy is kept here only for the start-up
    // log line in ingest.
    super(inDataDir);
    mDataDir = inDataDir;
  }
  
  /*****************************************************************************
  ** Return collection of terms for which to presearch
  *****************************************************************************/
  public ByteDataRAMHashStore collectTerms() throws Exception {
    // XXX - Currently just collects inflectional and compound forms
    final ByteDataRAMHashStore theTerms =
      new ByteDataRAMHashStore(1048576,33554432);

    // Load terms from compound and inflection stores
    EventLog.logInfo(kLogName,"Collecting Inflection and Compound terms");

    // Inflection group terms
    int theNGroups = InflectionStore.getNGroups(0);
    // Inflection groups are read from store index 0 only; each group adds just its first form, and
    // the other forms of the group are not added as terms.
    for (int i=0; i<theNGroups; i++) {
      theTerms.appendUTF8String(
          InflectionStore.getFirstFormForGroup(0,i));
    }

    // Compound group terms
    theNGroups = CompoundStore.getNGroups();
    // Compound first forms are appended after the inflection forms into the same store, so a word
    // present in both kinds of group is appended twice and searched twice.
    for (int i=0; i<theNGroups; i++) {
      theTerms.appendUTF8String(CompoundStore.getFirstFormForGroup(i));
    }
   			
    // Return collection of terms
    return theTerms;
  }

  /*****************************************************************************
  ** Private class for running searches asynchronously.
  *****************************************************************************/
  private final class SearchJob extends Job {
    // Free text search area to presearch
    private FreeArea mFreeArea = null;

    // Term to search
    private String mTerm = null;

    /**
     * Each job is bound to one free area for its lifetime; only the term changes between batches,
     * through reset.
     */
    public SearchJob(FreeArea inFreeArea) {
      mFreeArea = inFreeArea;
    }

    /**
     * Setting the term before calling the parent reset means a null term marks an idle slot that
     * work skips.
     */
    public void reset(String inTerm) {
      mTerm = inTerm;
      super.reset();
    }

    @Override
    public void work() {
      if (mTerm == null) return;
      // Tries the whole search up to five times, and each try rebuilds the expression from
      // scratch. After a failed try the code sleeps 100 * 2^n ms: 200, 400, 800 and 1600 ms after
      // tries 1 to 4, while a fifth failure is rethrown without sleeping.
      for (int n=1; n<=5; n++) {
        try {
          // Build search expression
          SearchNode theSearchNode =
            BuildExpression.makeTermExpression(mTerm,mFreeArea,ExpansionLevels.kTermExpansion);

          // Evaluate expression
          theSearchNode =
            EvaluateExpression.transformExpression(theSearchNode);

          // Walk expression
          NodeWalker theNodeWalker = new NodeWalker(theSearchNode,false);
          // A do-while is used so the walker's starting node is examined before the first advance;
          // the loop ends when advance returns false.
          do {
            ExprNode theExprNode = theNodeWalker.getNode();
            // Only nodes whose id equals the merge node id are presearched; every other node is
            // passed over by the walker.
            int theNodeId = theExprNode.getNodeId();
            // Free hit node
            if (theNodeId == ExprNodeRegistry.kMergeNodeId) {
              // Determine whether to presearch or skip
              FreeHitExprNode theFreeHitExprNode = (FreeHitExprNode)theExprNode;
              // The same cache key is used both to decide whether to presearch and as the key
              // under which results are written.
              byte[] theKey = theExprNode.getCacheKey();
              if (checkKey(theKey)) {	
                // Presearch
                FreeHitChain theFreeHitChain =
                  theFreeHitExprNode.freeHitSearch(ExprNode.kStandardEvaluation);

                // Write results to the hit store, but only if the search
                // cost exceeds 1000.
                if (theFreeHitExprNode.getSearchCost() > 1000) {
                  // Searches with cost 1000 or below are still run, because the cost is only known
                  // after freeHitSearch, but their hit chains are dropped.
                  writeResults(theKey,theFreeHitChain);
                }    				
              }
            }
          } while (theNodeWalker.advance());
        }
        catch (RuntimeException theException) {
          // Log exception for retry
          EventLog.logException(
              kLogName,
              "Problem during search for \"" + mTerm + "\", try " + n +
              " of "+ 5,
              theException);

          // Re-throw exception on last try.
          if (n == 5) throw theException;

          // Sleep 
          try { Thread.sleep(100 * (1 << n)); }
          catch (Exception theIgnore) { }
          // Goes to the next try after the back-off sleep; an interrupted sleep is ignored and the
          // retry goes ahead at once.
          continue;
        }
        // Reached only when the walk finished without a runtime exception, ending the retry loop
        // after the first success.
        break;
      }
    }
  }

  /*****************************************************************************
  ** Detemine expansions of the specified terms
  *****************************************************************************/
  private void extendHitStore(ByteDataRAMHashStore inTerms,
                              FreeArea inFreeArea) throws Exception {

    // Log free area name for status messages
    EventLog.logInfo(kLogName,"  Extending hit stores for " + 
                     inFreeArea.getMinimalPartialName());

    // Initialize variables
    long theNTerms = inTerms.getSize();
    // Uses half the processors plus one, but never fewer than two threads: 8 processors give 1 + 4
    // = 5 threads, and 1 processor gives max(2, 1) = 2.
    JobRunner theJobRunner = new JobRunner(
        Math.max(2,1 + ReportUtils.getNProcessors()/2));
    theJobRunner.open();
    int kBatchSize = 1000;
    // The 1000 jobs are created once and reused for every batch, and the full array is passed to
    // runJobs each time.
    SearchJob	theJobs[] = new SearchJob[kBatchSize];
    for (int i=0; i<kBatchSize; i++) {
      theJobs[i] = new SearchJob(inFreeArea);
    }
    long theStartTime = System.currentTimeMillis();
    // The count serves both as the progress counter and as the index of the next unread term, so
    // the read offset advances only as increment is called once per finished term below.
    CountLimit theCountLimit = new CountLimit(10000);

    // For each term...
    long theNBatches = ( (theNTerms-1) / kBatchSize ) + 1;
    // Rounds up: 2500 terms give (2499 / 1000) + 1 = 3 batches of 1000, 1000 and 500 terms.
    for (int n=0; n<theNBatches; n++) {
      // Add terms to search
      int theNInBatch = (int)Math.min((theNTerms-theCountLimit.getCount()),
                                      kBatchSize);
      for (int i=0; i<theNInBatch; i++) {
        // Terms are read by position from the start of the current batch, which is the running
        // count before this batch's increments.
        String theTerm = inTerms.getUTF8String(theCountLimit.getCount() + i);
        theJobs[i].reset(theTerm);
      }
      // Ensure remaining jobs have no term to search
      for (int i=theNInBatch; i<kBatchSize; i++) {
        // Slots past the last term of a short final batch get a null term, so their work returns
        // at once instead of repeating a term from the previous batch.
        theJobs[i].reset(null);
      }
      // Run jobs
      theJobRunner.runJobs("Search Free Expansions",theJobs);

      // Complete batch of searches
      for (int i=0; i<theNInBatch; i++) {

        // Check for exceptions
        theJobs[i].checkException();

        // Process results
        if (theCountLimit.increment()) {
          // Progress is logged only when increment reports a reporting point, rather than once per
          // term.
          long theElapsedTime = System.currentTimeMillis() -
            theStartTime;
          // One millisecond is added to the elapsed time so the rate never divides by zero; 5000
          // terms in 2499 ms give 1000 * 5000 / 2500 = 2000 per sec.
          EventLog.logInfo(kLogName,
                           "    " +
                           theCountLimit.getCountString() +
                           " terms = " +
                           formatDouble(1000.0 * theCountLimit.getCount() /
                                        (theElapsedTime + 1)) +
                           " per sec");
        }
      }
    }

    // Close job runner
    theJobRunner.close();

    // Log timing
    long theElapsedTime = System.currentTimeMillis() -
      theStartTime;
    // The final rate line is logged after the runner closes, covering all terms, even when the
    // last count hit no reporting point.
    EventLog.logInfo(kLogName,
                     "    " +
                     theCountLimit.getCountString() +
                     " terms = " +
                     formatDouble(1000.0 * theCountLimit.getCount() /
                                  (theElapsedTime + 1)) +
                     " per sec");

    // Log size information
    EventLog.logInfo(kLogName,getSizesComment());
  }

  /*****************************************************************************
  ** Presearch expansions of free text terms
  *****************************************************************************/

  public void ingest() throws Exception {
    // Print start notification
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"# FreeExpandIngest");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,"Data dir:  " + mDataDir);

    // Record start time
    long theStartTime = System.currentTimeMillis();

    // Create and validate directories
    DirUtils.makeDir(getFreeHitDataDir(), true);

    // Write ingest version
    TextFileUtils.saveTextFile(getFreeHitDataDir() + kSlash + "Version.txt",
                               Versions.getIngestVersion() );

    // Disable job priority adjustment in SEJobRunnerPool
    SEJobRunnerPool.setAdjustThreadPriority(false);

    // Collect terms for presearch
    ByteDataRAMHashStore theTerms = collectTerms();
    // An empty term set is only logged, not treated as an error; the loop below still opens and
    // closes each area's hit store.
    if (theTerms.getSize() == 0) {
      EventLog.logInfo(kLogName,"No Inflection or Compound " +
                       "expansions to presearch");
    }

    // For each free area in search definitions...
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    int theNFreeAreas = theSearchDefs.getNFreeAreas();
    // Areas are processed one after another; only the searches within one area run in parallel.
    for (int i=0; i<theNFreeAreas; i++) {

      // Get free area
      FreeArea theFreeArea = theSearchDefs.getFreeArea(i);

      // Open hit store
      openHitStore(theFreeArea);

      // Extend store with inflection and compound expansions
      if (theTerms.getSize() > 0) {
        EventLog.logInfo(kLogName,
                         "Presearching Inflection and Compound expansions" +
                         " in area " +
                         theFreeArea.getMinimalPartialName());
        // Each area gets the full term list searched again, because the expression is built
        // against that area.
        extendHitStore(theTerms,theFreeArea);
      }

      // Close hit store for current free area
      closeHitStore(theFreeArea);
    }

    // Re-enable job priority adjustment
    SEJobRunnerPool.setAdjustThreadPriority(true);

    // Log timing
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // The duration covers directory setup, version file writing and all areas.
    EventLog.logInfo(kLogName,"FreeExpand ingest took " +
                     formatDuration(theElapsedTime));
  }

  /*****************************************************************************
  ** Run ingest
  *****************************************************************************/
  private static void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
                     reportHeader("FreeExpandIngest:  Building FreeHitStore",
                                  theStartTime));
    // An ingest failure is logged here and then rethrown, so main still sees it and exits with an
    // error status.
    try {
      // Ingest free expand data
      new FreeExpandIngest(kDataDir).ingest();

      // Log end time
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
    }
    catch (Exception theException) {
      EventLog.logException(kLogName,theException);
      throw theException;
    }
  }

  /*****************************************************************************
  ** Main
  *****************************************************************************/
  public static void main(String[] args) {
    try {
      // The finally block closes all logging whether run succeeds or throws, so the error report
      // below goes to standard error rather than to the log.
      try { run(); }
      finally {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable theThrowable) {
      System.err.println(ExceptionUtils.report(theThrowable));
      // Any Throwable, including errors, ends the process with status 1; a normal return from run
      // leaves the exit status unchanged.
      System.exit(1);
    }
  }
}
