/*
 * Starts kNThreads MultiThread workers, numbered from 1 and staggered 100 ms apart, waits for all
 * of them to finish, then pauses three seconds before printing the end. main closes logging
 * whether the test succeeds or fails, and exits with status 1 on any Throwable.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

//---------------------------------------------------------------------------
public class  MultiTester
{
//  CONSTANTS
  
  static final int  kNThreads = 20;
  
//  TEST

//---------------------------------------------------------------------------
private static void  test()
  throws Exception
{
  System.out.println("Start Test");
  //
  final MultiThread[]  theThreads = new MultiThread[kNThreads];
  //
  for (int i = 0; i < kNThreads; i++)
  {
    // Staggered start: with 20 threads, the last one begins about 2 s after the loop starts.
    Thread.sleep(100);
    //
    theThreads[i] = new MultiThread(i + 1);
    theThreads[i].start();
  }
  //
  for (int i = 0; i < kNThreads; i++)
    theThreads[i].join();
  //
  Thread.sleep(3000);
  //
  System.out.println("End Test");
}

//  TEST DRIVER

/**
* Runs a test.  Provided to allow for
* command line execution of test. <br>
* args[0] = Currently ignored.
*/
public static void main(final String[] args)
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
  catch (Throwable theThrowable)
  {
    System.err.println(ExceptionUtils.report(theThrowable));
    System.exit(1);
  }
}

}
