package gov.nih.nlm.uncommon.util.pool;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/*
 *   Test pool thread.
 */
public class MultiThread extends Thread {
  /***************************************************************************
  *   Static Constants.
  **************************************************************************/

  //  Number of commands to do.
  static final int kNCommands = 50;

  /***************************************************************************
  *   Instance Fields.
  **************************************************************************/

  private XmplPool mXmplPool = null;
  private int mId = 0;

  /***************************************************************************
  *   Constructor.
  **************************************************************************/

  /**
   *   Construct a test thread for the specified pool with the specified id.
   */
  public MultiThread(XmplPool inXmplPool, int inId) {
    super();
    mXmplPool = inXmplPool;
    mId = inId;
  }

  /***************************************************************************
  *   Instance Methods.
  **************************************************************************/

  /**
   *   Fetch and execute commands.
   */
  public void run() {
    //  Statistics.
    System.out.println("Start Thread " + mId);
    //  Do the commands.
    for (int n = 0; n < kNCommands; n++) {
      System.out.println("Start Task");
      //  Declare outside the loop so it can be closed.
      XmplPoolObject theXmplPoolObject = null;
      //  Do Command.
      for (int i = 0; i < 3; ++i) {
        //  Captures.
        try {
          // An open failure in getPoolObject also reaches the catch and uses up one of the three
          // tries.
          theXmplPoolObject = (XmplPoolObject) mXmplPool.getPoolObject();
          theXmplPoolObject.doWork();
          mXmplPool.putPoolObject(theXmplPoolObject);
          //  Success.
          break;
        } catch (Exception theException) {
          //  Log.
          System.out.println(theException);
          // A failed object is closed, never put back, so it cannot go back into the pool.
          mXmplPool.closePoolObject(theXmplPoolObject);
          //  Report or Retry.
          if (i == 2) {
            System.err.println("Unexpected Failure:  Exception in MultiThread.run:  ");
            System.err.println(ExceptionUtils.report(theException));
          }
        }
      }
      System.out.println("Start Rest");
      //  Rest.
      int theInterval = (int) (1000.0 * RandomUtils.uniformDeviate());
      try {
        Thread.sleep(theInterval);
      } catch (Exception e) {
        //  Ignore.
      }
    }
    //  Statistics.
    System.out.println("End Thread " + mId);
  }
}
