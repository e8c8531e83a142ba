/*
 * Builds case- and term-normalized forms of each exact area's unique texts, then runs the searches
 * those forms expand into and saves the resulting exact hit chains. ingest takes the areas in
 * order. For each area it calls openHitStore, then caseNormTexts and extendHitStore, then
 * termNormTexts and extendHitStore again, and finally closeHitStore, so the member stores are
 * valid only between that open and close. extendHitStore hands the normalized strings to pooled
 * SearchJob workers. These share the key hash, the count stores and the two chain output streams
 * through checkKey and writeResults. Each new cache key gets one entry at the same index in the
 * key hash, both count stores and both offset lists.
 */
package gov.nih.nlm.se3.ingest.ExpandIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.JobRunner.SEJobRunnerPool;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

public class ExactExpandIngest extends ReportUtils implements Ingestable {

  /**
   * Read once when the class loads and used only by run; callers of the constructor supply their
   * own directory.
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");

  static final String kLogName = "ExactExpandIngest";
  static final boolean kDebug = false;

  private String mDataDir = null;

  private String mExactExpandDataDir = null;
  private String mExactHitDataDir = null;

  /**
   * Holds the cache keys of searched expression nodes. A key's index here is also its row in
   * mHitCounts and mDocCounts and its slot in both offset lists. mKeyLock guards this hash between
   * checkKey readers and the writer in writeResults.
   */
  private ByteDataRAMHashStore mKeys = null;
  private ReadWriteLock mKeyLock = null;
  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;

  /**
   * Chain bytes go straight to disk. mChainRecordOffsets holds cumulative end positions, starting
   * with 0, so key k's records span offsets k to k+1. For example, chains of 40 and 25 bytes give
   * offsets 0, 40, 65.
   */
  private BufferedOutputStream mChainRecordStream = null;
  private VarLongRAMStore mChainRecordOffsets = null;
  private long mChainRecordOffset = -1;

  /**
   * Works the same way as the chain record trio above, but for each chain's offset bytes.
   */
  private BufferedOutputStream mChainOffsetStream = null;
  private VarLongRAMStore mChainOffsetOffsets = null;
  private long mChainOffsetOffset = -1;

 /**
  *  Create ExactExpand ingest object for a data dir
  */
  public ExactExpandIngest(String inDataDir) { mDataDir = inDataDir;
                                               mExactExpandDataDir = mDataDir + kSlash + "ExactExpand";
                                               mExactHitDataDir = mDataDir + kSlash + "ExactHit"; }

  private void openHitStore(ExactArea inExactArea) throws Exception {
    EventLog.logInfo(kLogName, "  Opening hit stores for " + inExactArea.getMinimalPartialName());
    String theHitStoreDir = mExactHitDataDir + kSlash + inExactArea.getAreaId();
    String theChainRecordFilename = theHitStoreDir + kSlash + "ChainRecordData.dat";
    String theChainOffsetFilename = theHitStoreDir + kSlash + "ChainOffsetData.dat";
    DirUtils.makeDir(theHitStoreDir,true);
    TextFileUtils.saveTextFile(theHitStoreDir + kSlash + "Version.txt",Versions.getIngestVersion());
    mKeys = new ByteDataRAMHashStore(1024,1024*16); 
    mKeyLock = new ReadWriteLock();
    mHitCounts = new IntRAMStore(1024); mDocCounts = new IntRAMStore(1024);
    mChainRecordStream = FileUtils.openBufferedOutputStream(theChainRecordFilename);
    mChainOffsetStream = FileUtils.openBufferedOutputStream(theChainOffsetFilename);
    // Seeding each offset list with 0 keeps it exactly one entry longer than the key count, which
    // the span lookup above needs.
    mChainRecordOffsets = new VarLongRAMStore(3,1024); mChainRecordOffset = 0; mChainRecordOffsets.appendLong(mChainRecordOffset);
    mChainOffsetOffsets = new VarLongRAMStore(3,1024); mChainOffsetOffset = 0; mChainOffsetOffsets.appendLong(mChainOffsetOffset);
    ExactHitStore.clear(); System.gc();
  }

  /**
   * Maps every unique text of the area to its case-normalized string in inStrs and records in
   * inMesh which text indices share each string. The directory and version file created here are
   * reused by termNormTexts, so this must run first.
   */
  private void caseNormTexts(ExactArea inExactArea,ByteDataRAMHashStore inStrs,IntMeshStore inMesh) throws Exception {
    EventLog.logInfo(kLogName,"Case normalizing texts in area " + inExactArea.getMinimalPartialName());
    inStrs.clear(); inMesh.clear(); int theNTexts = inExactArea.getNUniqueTexts();
    for(int i=0;i<theNTexts;i++) { String theText = ExactOccrStore.getTextForAreaAndTextDx(inExactArea,i);
                                   String theNormText = Contraction.getCaseContraction(theText).getNormTerm();
                                   // The code treats -1 as "newly appended", so the new string
                                   // sits in the last slot. Any other value is the index of an
                                   // existing equal string.
                                   int theIndex = (int)inStrs.appendUTF8String(theNormText);
                                   if (theIndex == -1) { theIndex = (int)inStrs.getSize() - 1; }
                                   inMesh.appendInt(theIndex,i); }
    String theExactExpandStoreDir = mExactExpandDataDir + kSlash + inExactArea.getAreaId();
    DirUtils.makeDir(theExactExpandStoreDir,true);
    TextFileUtils.saveTextFile(theExactExpandStoreDir + kSlash + "Version.txt",Versions.getIngestVersion());
    inStrs.store(theExactExpandStoreDir + kSlash + "CaseStrs.dat");
    // If three texts case-normalize to one string, there is one chain for three texts, so the
    // mapping is saved. If no two texts collapse, chains equal texts, the data file is removed and
    // inStrs is emptied, so ingest skips the expansion search.
    if (inMesh.getNChains() < theNTexts) { inMesh.store(theExactExpandStoreDir + kSlash + "CaseData.dat"); }
    else { FileUtils.deleteFile(theExactExpandStoreDir + kSlash + "CaseData.dat"); inStrs.clear(); }
  }

  /**
   * Same steps as caseNormTexts but with term contraction. It does not create the directory; it
   * writes into the one caseNormTexts made.
   */
  private void termNormTexts(ExactArea inExactArea,ByteDataRAMHashStore inStrs,IntMeshStore inMesh) throws Exception {
    EventLog.logInfo(kLogName,"Term normalizing texts in area " + inExactArea.getMinimalPartialName());
    inStrs.clear(); inMesh.clear(); int theNTexts = inExactArea.getNUniqueTexts();
    for(int i=0;i<theNTexts;i++) { String theText = ExactOccrStore.getTextForAreaAndTextDx(inExactArea,i);
                                   String theNormText = Contraction.getTermContraction(theText).getNormTerm();
                                   int theIndex = (int)inStrs.appendUTF8String(theNormText);
                                   if (theIndex == -1) { theIndex = (int)inStrs.getSize() - 1; }
                                   inMesh.appendInt(theIndex,i); }
    String theExactExpandStoreDir = mExactExpandDataDir + kSlash + inExactArea.getAreaId();
    inStrs.store(theExactExpandStoreDir + kSlash + "TermStrs.dat");
    if (inMesh.getNChains() < theNTexts) { inMesh.store(theExactExpandStoreDir + kSlash + "TermData.dat"); }
    else { FileUtils.deleteFile(theExactExpandStoreDir + kSlash + "TermData.dat"); inStrs.clear(); }
  }

  /**
   * Returns true when the key has not been seen. This is only a read-locked pre-check, so two jobs
   * can both search the same key; writeResults keeps only the first result.
   */
  private boolean checkKey(byte[] inKey) { mKeyLock.getReadLock();
                                           boolean theIsNew = !mKeys.isBytesKnown(inKey);
                                           mKeyLock.releaseLock(); return(theIsNew); }

  /**
   * Serializes all writers on mHitCounts, so the appends to the counts, offset lists and streams
   * for one key stay together and in step with the key's index.
   */
  private void writeResults(byte[] inKey,ExactHitChain inExactHitChain) {
    synchronized(mHitCounts) {
      mKeyLock.getWriteLock(); int theIndex = (int)mKeys.appendBytes(inKey); mKeyLock.releaseLock();
      // Only a newly added key, signalled by -1, is written. A duplicate search result is dropped,
      // so the per-key arrays never get out of line.
      if (theIndex == -1) { mHitCounts.appendInt(inExactHitChain.getHitCount());
                            mDocCounts.appendInt(inExactHitChain.getDocCount());
                            ByteRAMStore theChainRecords = inExactHitChain.getChainRecords();
                            ByteRAMStore theChainOffsets = inExactHitChain.getChainOffsets();
                            mChainRecordOffset += theChainRecords.getSize(); mChainRecordOffsets.appendLong(mChainRecordOffset); theChainRecords.store(mChainRecordStream);
                            mChainOffsetOffset += theChainOffsets.getSize(); mChainOffsetOffsets.appendLong(mChainOffsetOffset); theChainOffsets.store(mChainOffsetStream); }
    }
  }

  /**
   * One instance per batch slot, created once and reused for every batch through reset.
   */
  private final class SearchJob extends Job {
    private ExactArea mExactArea = null;
    private String mString = null;
    private int mExpansion = -1;
    public SearchJob(ExactArea inExactArea) { mExactArea = inExactArea; }
    /**
     * A null string makes work return at once; extendHitStore uses this to pad a partly filled
     * batch.
     */
    private void reset(String inString,int inExpansion) { mString = inString; mExpansion = inExpansion; super.reset(); }
    // Searches the term, caching results of multi-child exact hit nodes (node ids 44 and 40); retries up to 5 times
    public void work() { if (mString == null) { return; }
                         // Only a RuntimeException triggers a retry. Each try rebuilds the term
                         // expression from scratch, and a fifth failure is rethrown to the job
                         // runner.
                         for(int n=1;n<=5;n++) { try { SearchNode theSearchNode = BuildExpression.makeTermExpression(mString,mExactArea,mExpansion); theSearchNode = EvaluateExpression.transformExpression(theSearchNode);
                                                       NodeWalker theNodeWalker = new NodeWalker(theSearchNode,false);
                                                       do { ExprNode theExprNode = theNodeWalker.getNode(); int theNodeId = theExprNode.getNodeId();
                                                            // Caches only term- or case-node results that
                                                            // combine more than one child. The cast relies on
                                                            // those two node ids always being ExactHitExprNode.
                                                            if ((theExprNode.getNChildren() > 1) && ((theNodeId == ExprNodeRegistry.kTextTermNodeId) || (theNodeId == ExprNodeRegistry.kTextCaseNodeId))) { ExactHitExprNode theExactHitExprNode = (ExactHitExprNode)theExprNode; byte[] theKey = theExprNode.getCacheKey();
                                                                                                                                                 if (checkKey(theKey)) { ExactHitChain theExactHitChain = theExactHitExprNode.exactHitSearch(ExprNode.kStandardEvaluation); writeResults(theKey,theExactHitChain); } } }
                                                       while(theNodeWalker.advance());
                                                       return; }
                                             catch (RuntimeException e) { EventLog.logException(kLogName,"Problem during search for \"" + mString + "\", try " + n + " of 5",e); if (n == 5) { throw(e); }
                                                                          // Backs off exponentially: 200, 400, 800 and 1600 ms
                                                                          // after tries 1 to 4.
                                                                          try { Thread.sleep(100 * (1 << n)); }
                                                                          catch (Exception e2) {} } } }
  }

  /**
   * Searches every string in inStrs at the given expansion level, 1000 at a time, adding new hit
   * chains to the open store. It is called only when inStrs is non-empty, so the batch count below
   * is at least 1.
   */
  private void extendHitStore(ByteDataRAMHashStore inStrs,int inExpansion,ExactArea inExactArea) throws Exception {
    EventLog.logInfo(kLogName,"  Extending hit stores for " + inExactArea.getMinimalPartialName()); long theNStrings = inStrs.getSize();

    // Thread count is half the processors plus one, at least 2. For example, 8 processors give 5
    // threads and 1 processor gives 2.
    JobRunner theJobRunner = new JobRunner(Math.max(2,1 + (ReportUtils.getNProcessors() / 2))); theJobRunner.open(); final int kBatchSize = 1000;
    SearchJob[] theJobs = new SearchJob[kBatchSize]; for(int i=0;i<kBatchSize;i++) { theJobs[i] = new SearchJob(inExactArea); }

    long theStartTime = System.currentTimeMillis(); CountLimit theCountLimit = new CountLimit(10000);
    // Ceiling of strings over batch size. For example, 2500 strings give 3 batches, and the last
    // one fills 500 jobs and pads 500 with null.
    long theNBatches = (((theNStrings - 1) / kBatchSize) + 1);
    for(int n=0;n<theNBatches;n++) { int theNInBatch = (int)Math.min((theNStrings - theCountLimit.getCount()),kBatchSize);
                                     // The counter doubles as the index of the batch's first
                                     // string, because it advances by exactly the batch's job
                                     // count after each run.
                                     for(int i=0;i<theNInBatch;i++) { String theString = inStrs.getUTF8String(theCountLimit.getCount() + i); theJobs[i].reset(theString,inExpansion); }
                                     for(int i=theNInBatch;i<kBatchSize;i++) { theJobs[i].reset(null,-1); }

                                     theJobRunner.runJobs("Search Exact Expansions",theJobs);

                                     // A job's failure is rethrown here before it is counted,
                                     // which stops the area's ingest.
                                     for(int i=0;i<theNInBatch;i++) { theJobs[i].checkException();
                                                                      if (theCountLimit.increment()) { long theElapsedTime = System.currentTimeMillis() - theStartTime;
                                                                                                       // Adding 1 ms to the elapsed time avoids dividing by
                                                                                                       // zero in the rate.
                                                                                                       EventLog.logInfo(kLogName,"    " + theCountLimit.getCountString() + " terms = " + formatDouble((1000.0 * theCountLimit.getCount()) / (theElapsedTime + 1)) + " per sec"); } } }
    theJobRunner.close();

    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,"    " + theCountLimit.getCountString() + " terms = " + formatDouble((1000.0 * theCountLimit.getCount()) / (theElapsedTime + 1)) + " per sec");
    EventLog.logInfo(kLogName,"  " + mKeys.getSize() + " keys (" + formatMemory(mKeys.getMemory()) + "), records (" + formatMemory(mChainRecordOffset) + "), offsets (" + formatMemory(mChainOffsetOffset) + ")");
  }

  /**
   * Writes the keys, counts and offset lists next to the streamed chain files, then releases
   * everything opened in openHitStore.
   */
  private void closeHitStore(ExactArea inExactArea) throws Exception {
    EventLog.logInfo(kLogName,"  Closing hit stores for " + inExactArea.getMinimalPartialName());
    String theHitStoreDir = mExactHitDataDir + kSlash + inExactArea.getAreaId();
    String theKeyFilename = theHitStoreDir + kSlash + "KeyBytesData.dat";
    String theHitCountFilename = theHitStoreDir + kSlash + "HitCountInts.dat";
    String theDocCountFilename = theHitStoreDir + kSlash + "DocCountInts.dat";
    String theChainRecordFilename = theHitStoreDir + kSlash + "ChainRecordData.dat";
    String theChainRecordOffsetsFilename = DataStoreCore.makeOffsetsFilename(theChainRecordFilename);
    String theChainOffsetFilename = theHitStoreDir + kSlash + "ChainOffsetData.dat";
    String theChainOffsetOffsetsFilename = DataStoreCore.makeOffsetsFilename(theChainOffsetFilename);
    mKeys.store(theKeyFilename); mHitCounts.store(theHitCountFilename); mDocCounts.store(theDocCountFilename);
    // Each stream is flushed before its offsets are saved, so the data file on disk holds every
    // byte the offsets point to.
    mChainRecordStream.flush(); mChainRecordOffsets.store(theChainRecordOffsetsFilename); mChainOffsetStream.flush(); mChainOffsetOffsets.store(theChainOffsetOffsetsFilename);
    mKeys.close(); mHitCounts.close(); mDocCounts.close();
    mChainRecordStream.close(); mChainRecordOffsets.close(); mChainOffsetStream.close(); mChainOffsetOffsets.close();
    ExactHitStore.clear(); System.gc(); mKeyLock.close(); mKeyLock = null;
  }

 /**
  *  Build ExactExpand store
  */
  public void ingest() throws Exception { EventLog.logInfo(kLogName,""); EventLog.logInfo(kLogName,kDivider); EventLog.logInfo(kLogName,"# " + kLogName + " Ingest"); EventLog.logInfo(kLogName,kDivider); EventLog.logInfo(kLogName,"");
                                          EventLog.logInfo(kLogName,"Data dir:  " + mDataDir); long theStartTime = System.currentTimeMillis();
                                          DirUtils.makeDir(mExactHitDataDir,true); TextFileUtils.saveTextFile(mExactHitDataDir + kSlash + "Version.txt",Versions.getIngestVersion());
                                          DirUtils.makeDir(mExactExpandDataDir,true); TextFileUtils.saveTextFile(mExactExpandDataDir + kSlash + "Version.txt",Versions.getIngestVersion());
                                          // Thread priority adjustment is switched off for the
                                          // ingest and turned back on after all areas complete
                                          // normally.
                                          SEJobRunnerPool.setAdjustThreadPriority(false);
                                          SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs(); int theNExactAreas = theSearchDefs.getNExactAreas();
                                          // One string hash and one mesh are shared across all
                                          // areas and both passes; each normalization method
                                          // clears them first.
                                          ByteDataRAMHashStore theStrs = new ByteDataRAMHashStore(64 * 1024,1024 * 1024 * 2); IntMeshStore theMesh = new IntMeshStore(32 * 1024,16 * 1024 * 4,false);
                                          for(int i=0;i<theNExactAreas;i++) { ExactArea theExactArea = theSearchDefs.getExactArea(i);
                                                                              // The hit store stays open across both passes, so
                                                                              // keys found in the case pass are not searched or
                                                                              // written again in the term pass.
                                                                              openHitStore(theExactArea); caseNormTexts(theExactArea,theStrs,theMesh); if (theStrs.getSize() > 0) { extendHitStore(theStrs,ExpansionLevels.kCaseExpansion,theExactArea); }
                                                                                                          termNormTexts(theExactArea,theStrs,theMesh); if (theStrs.getSize() > 0) { extendHitStore(theStrs,ExpansionLevels.kTermExpansion,theExactArea); }
                                                                              closeHitStore(theExactArea); }
                                          theStrs.close(); theMesh.close();
                                          SEJobRunnerPool.setAdjustThreadPriority(true);
                                          long theElapsedTime = System.currentTimeMillis() - theStartTime; EventLog.logInfo(kLogName,"ExactExpand ingest took " + formatDuration(theElapsedTime)); }

  /**
   * Logs a report header, ingests the preference-configured data directory and logs a footer; any
   * failure is logged and rethrown.
   */
  private static void run() throws Exception { long theStartTime = System.currentTimeMillis(); EventLog.logInfo(kLogName,reportHeader(kLogName + ":  Building ExactHitStore",theStartTime));
                                               try { new ExactExpandIngest(kDataDir).ingest(); long theEndTime = System.currentTimeMillis(); EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime)); }
                                               catch (Exception e) { EventLog.logException(kLogName,e); throw(e); } }

  /**
   * Logging is closed even on failure, and then any Throwable is printed and the process exits
   * with status 1.
   */
  public static void main(String[] inArgs) { try { try { run(); }
                                                   finally { EventLog.closeAllLogging(); } }
                                             catch (Throwable e) { System.err.println(ExceptionUtils.report(e)); System.exit(1); } }

}
