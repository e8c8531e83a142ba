/*
 * A thread that makes kNTasks calls to doRandomTask on one XmplTasks2 shared by every MultiThread,
 * passing its thread id and the task index. The shared instance is built once when the class
 * loads. An exception from any task ends that thread's loop early and is printed rather than
 * thrown. test() calls run() directly, so its single worker executes on the calling thread.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

//---------------------------------------------------------------------------
public class  MultiThread
  extends    Thread
{
//  CLASS CONSTANTS
  
  static final int  kNTasks = 300;
  
//  CLASS VARIABLES
  
  private static XmplTasks2  gXmplTasks2 = null;
  //
  static
  {
    try
    {
      gXmplTasks2 = new XmplTasks2();
    }
    catch (final Exception theException)
    {
      // Throwing from a static initializer fails class initialization, so no MultiThread can be
      // created if XmplTasks2 cannot be built.
      throw new RuntimeException("Cannot load", theException);
    }
  }

//  MEMBER VARIABLES
  
  private int  mThreadId = 0;

//  CONSTRUCTION

public MultiThread(final int  inThreadId)
{
  //
  //  Constructor settings.
  //
  mThreadId = inThreadId;
}

//  CALLBACKS

public void  run()
{
  System.out.println("  Start Thread " + mThreadId);
  
  try
  {
    // A failing task skips this thread's remaining tasks; for example, a failure at i = 10 leaves
    // 289 unrun.
    for (int i = 0; i < kNTasks; i++)
      gXmplTasks2.doRandomTask(mThreadId, i);
  }
  catch (final Exception theException)
  {
    System.out.println(
      "Unexpected exception:  " + ExceptionUtils.report(theException));
  }
  
  System.out.println("  End Thread " + mThreadId);
}


//  TEST
  
//---------------------------------------------------------------------------
private static void  test()
  throws Exception
{
  System.out.println("Start Test");
  
  // run() rather than start(), so no new thread is created.
  new MultiThread(1).run();
  
  Thread.sleep(1000);
  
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
