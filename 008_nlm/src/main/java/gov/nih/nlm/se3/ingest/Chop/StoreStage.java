package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.thread.Queue;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Given an accumulator from the accum queue and storers:
 * <ul>
 * <li> For each store of the accumulator:
 * <ul>
 * <li> Merge with its permanently-saved store
 * merging corrections into corresponding occurrence table
 * <li> Store the merged results
 * </ul>
 * <li> Clear and recycle the accumulator
 * </ul>
 *
 */

public class StoreStage extends ReportUtils {
  /**
   ** Log name
   */
  static final String kLogName = "StoreStage";


  /**
   ** Chop
   */
  private Chop mChop = null;

  /**
   ** Queue to process
   */
  private Queue mStoreQueue = null;

  /**
   ** Queue receiving recycled accumulators
   */
  private Queue mAccumQueue = null;

  /**
   ** Storers
   */
  private Chop.Storers mStorers = null;

  /**
   ** NSources
   */
  private int mNSources = 0;

  /**
   ** Flag to halt processing
   */
  private boolean mHalt = false;

  /**
   ** Corrected ids
   */
  private int[] mCorrectedIds = null;

  /**
   ** Construct from stores and queue
   */
  public StoreStage(
    final Chop inChop,
    final Queue inStoreQueue,
    final Queue inAccumQueue,
    final Chop.Storers inStorers,
    final int inNSources
    ) {
    mChop = inChop;
    mStoreQueue = inStoreQueue;
    mAccumQueue = inAccumQueue;
    mStorers = inStorers;
    mNSources = inNSources;
    // This is a starting size; it grows on demand in store().
    mCorrectedIds = new int[1024];

    Thread theThread = new Thread(new Runnable(){
      public void run() {
        // One accumulator is expected per source. If the loop halts early, allDone is still
        // called.
        for (int i = 0; i < mNSources; ++i) {
          store(i);
          if (mHalt) break;
        }
        mChop.allDone();
      }
    });
    theThread.setDaemon(true);
    theThread.start();
  }

  /**
   ** Store the next accumulator from the store queue
   */
  private void store(int inIndex) {
    try {
      // This blocks until the next accumulator arrives.
      Chop.Accum theAccum = (Chop.Accum)mStoreQueue.removeItem();

      // Merge main source

      int theSourceId =
        mStorers.mSESourceStorer.merge(theAccum.mSourceType);

      int theSourceN =
        mStorers.mSESourceOccrStorer.merge(
          theSourceId,
          theAccum.mSourceFilePath,
          theAccum.mFileSize,
          theAccum.mLastModified
        );

      // Report

      if (theSourceN < 1000 || theSourceN % 1000 == 999) {
        EventLog.logInfo(kLogName,
          leftPad(theSourceN+1, 8) + "  Parsed " + theAccum.mSourceFilePath
        );
      }

      // Merge accums

      int theMaxSize =
        Math.max(
          Math.max(theAccum.mSENodeAccum.getSize(),
          theAccum.mTextAccum.getSize()),
          Math.max(theAccum.mTokenAccum.getSize(),
          theAccum.mMultiTokenAccum.getSize())
        );
      // The buffer is doubled beyond need to limit reallocation. mCorrectedIds must cover the
      // largest accum, because each merge fills ids that the occurrence merge that follows reads.
      if (theMaxSize > mCorrectedIds.length) {
        mCorrectedIds = new int[2*theMaxSize];
      }

      // Each value merge must run before its occurrence merge, which uses the ids just written to
      // mCorrectedIds.
      theAccum.mSENodeAccum.merge(
        mStorers.mSENodeStorer, theSourceId, mCorrectedIds);
      theAccum.mSENodeOccrAccum.merge(
        mStorers.mSENodeOccrStorer, theSourceN, mCorrectedIds);

      theAccum.mTextAccum.merge(
        mStorers.mTextStorer, 0, mCorrectedIds);

      theAccum.mTextOccrAccum.merge(
        mStorers.mTextOccrStorer, theSourceN, mCorrectedIds);

      theAccum.mTokenAccum.merge(
        mStorers.mTokenStorer, 0, mCorrectedIds);

      theAccum.mTokenOccrAccum.merge(
        mStorers.mTokenOccrStorer, theSourceN, mCorrectedIds);

      theAccum.mMultiTokenAccum.merge(
        mStorers.mMultiTokenStorer, 0, mCorrectedIds);

      theAccum.mMultiTokenOccrAccum.merge(
        mStorers.mMultiTokenOccrStorer, theSourceN, mCorrectedIds);

      mStorers.mXMLStorer.mergeAndStore(
        theAccum.mProcessedXMLStore);

      // Store accums

      mStorers.mSENodeOccrStorer.store();
      mStorers.mTextOccrStorer.store();
      mStorers.mTokenOccrStorer.store();
      mStorers.mMultiTokenOccrStorer.store();

      // Clear and recycle the accumulator

      theAccum.mSENodeAccum.clear();
      theAccum.mSENodeOccrAccum.clear();
      theAccum.mTextAccum.clear();
      theAccum.mTextOccrAccum.clear();
      theAccum.mTokenAccum.clear();
      theAccum.mTokenOccrAccum.clear();
      theAccum.mMultiTokenAccum.clear();
      theAccum.mMultiTokenOccrAccum.clear();
      theAccum.mProcessedXMLStore.clear();
      // The accumulator is recycled only after it has been cleared, so a reused accum starts
      // empty.
      mAccumQueue.addItem(theAccum);

    } catch (Exception e) {
      mHalt = true;
      mChop.handleException(e);
    }
  }

  /**
   ** Halt
   */
  public void halt() {mHalt = true;}
}
