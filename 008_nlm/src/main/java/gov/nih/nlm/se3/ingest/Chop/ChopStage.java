package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.uncommon.thread.Queue;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
* Process chopping stage.
*
***************************************************************************/

public class ChopStage extends ReportUtils
{
  /*************************************************************************/
  /*                                                                       */
  /* Data                                                                  */
  /*                                                                       */
  /*************************************************************************/

  /** The chop object. */
  private Chop mChop = null;

  /** The source queue. */
  private Queue mSourceQueue = null;

  /** The accum queue. */
  private Queue mAccumQueue = null;

  /** The store queue. */
  private Queue mStoreQueue = null;

  /** The chopper. */
  private Chopper mChopper = null;

  /** If set, halts the stage. */
  private boolean mHalt = false;

  /*************************************************************************/
  /*                                                                       */
  /* Implementation                                                        */
  /*                                                                       */
  /*************************************************************************/

  /** Constructs.
    * @param inChop - the chop object
    * @param inSourceQueue - the source queue
    * @param inAccumQueue - the accum queue
    * @param inStoreQueue - the store queue
    * @param inChopper - the chopper
    */
  public ChopStage(final Chop inChop, final Queue inSourceQueue,
    final Queue inAccumQueue, final Queue inStoreQueue,
    final Chopper inChopper)
  {
    mChop = inChop;
    mSourceQueue = inSourceQueue;
    mAccumQueue = inAccumQueue;
    mStoreQueue = inStoreQueue;
    mChopper = inChopper;
    // Each stage runs on its own daemon thread, so a stage still blocked on a queue does not keep
    // the process alive after main returns.
    Thread theThread = new Thread(new Runnable()
    {
      /** Runs the chop stage. */
      public void run()
      {
        while(!mHalt)
        {
          processItem();
        }
      }
    });
    theThread.setDaemon(true);
    theThread.start();
  }

  /** Process an item. */
  private void processItem()
  {
    try
    {
      // The source is taken before the accum, and both calls may block. A source is held while
      // waiting for a free accum, so the store stage must keep returning accums to the accum
      // queue.
      Chop.Source theSource = (Chop.Source) mSourceQueue.removeItem();
      Chop.Accum theAccum = (Chop.Accum) mAccumQueue.removeItem();
      mChopper.chopSource(theSource, theAccum);
      mStoreQueue.addItem(theAccum);
      return;
    }
    catch(Exception e)
    {
      // After an exception this thread stops looping and reports the failure to the shared Chop,
      // which records only the first one.
      mHalt = true;
      mChop.handleException(e);
      return;
    }
  }

  /** Halts the thread. */
  public void halt()
  {
    // The halt flag is checked only between items, so a thread blocked in removeItem will not stop
    // until that call returns. The flag is not volatile.
    mHalt = true;
  }
}
