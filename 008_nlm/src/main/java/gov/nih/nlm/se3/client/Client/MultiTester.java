/*
 * Load test that starts five MultiThread workers, one every ten seconds, then joins them all,
 * logging the start and end.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class MultiTester
{
  static final String kLogName = "MultiTester";

  static final int kNThreads = 5;

static void
test()
  throws Exception
{
  DebugLog.log(kLogName,"Start Test");

MultiThread      theThreads[] = new MultiThread[kNThreads];

  for (int n = 0 ; n < kNThreads ; n++ )
  {
    // The sleep comes before each start, so the first worker begins after about ten seconds and
    // the fifth after about fifty.
    Thread.currentThread().sleep(10000);

    theThreads[n] = new MultiThread(n);

    theThreads[n].setDaemon(true);

    theThreads[n].start();
  }

  // Waits for every worker in start order, so the end of the test is logged only after all five
  // have finished.
  for (int n = 0 ; n < kNThreads ; n++ )
    theThreads[n].join();

  DebugLog.log(kLogName,"End Test");
}

public static void
main(String[] args)
{
  try
  {
    try
    {
      test();
    }
    finally
    {
      EventLog.closeAllLogging();
    }
  }
  catch (Throwable e)
  {
    System.err.println(ExceptionUtils.report(e));

    System.exit(1);
  }
}
}
