/*
 * Worker thread that calls Tests.run three times, pausing a random time between passes. It logs
 * each step under a name carrying its id.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class MultiThread
  extends Thread
{
  static final String kLogNameRoot = "MultiThread";

  static final int kNPasses = 3;

  private int mId = 0;

public MultiThread(
  int            inID)
{
  mId = inID;
}

public String 
getLogName()
{
  return kLogNameRoot + "(" + mId + ")";
}

public void
run()
{
  DebugLog.log(getLogName(),"Start Thread " + mId);

  try
  {
    // The try wraps the whole loop, so an exception in any pass skips the remaining passes; it is
    // logged and printed, and the end of the thread is still logged.
    for (int n = 0 ; n < kNPasses ; n++ )
    {
      DebugLog.log(getLogName(),"Start Pass " + mId + ":" + n);

      Tests.run();

      // The random deviate is scaled by 1000 into a millisecond delay; an interruption just cuts
      // the pause short.
      try { Thread.currentThread().sleep((int)(1000.0 * RandomUtils.uniformDeviate())); } 
        catch (Exception e2) { }
    }
  }
  catch (Exception e)
  {
    DebugLog.log(getLogName(),"Unexpected Failure:  Exception in " + 
      "MultiThread.run:  " + e);

    System.err.println(ExceptionUtils.report(e));
  }

  DebugLog.log(getLogName(),"End Thread");
}
}
