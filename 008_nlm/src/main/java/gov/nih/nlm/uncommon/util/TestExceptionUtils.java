/*
 * Runs a chain of calls that fails with an integer division by zero, wraps the failure in three
 * custom exceptions, and prints ExceptionUtils output for both a live execution point and the
 * final chained exception. run calls a, which calls b, middleWrap, low and lowFail in turn.
 * lowFail prints an execution point cut off at b and then wraps the arithmetic failure, and
 * middleWrap and a each catch the exception from below and rethrow a higher-level one with it as
 * cause. main reports the resulting HighLevelException with a cutoff at a and exits with status 1.
 */
package gov.nih.nlm.uncommon.util;

public class TestExceptionUtils {
  /**
   * The three exception types differ only in class name, which is what tells the levels apart in
   * the report; each takes a message and a cause.
   */
  public static class HighLevelException extends Exception  {

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Constructor(s)                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
     HighLevelException(String inMessage, Throwable inCause) {
      super(inMessage, inCause);
    }
  }

  public static class MidLevelException extends Exception  {

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Constructor(s)                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
     MidLevelException(String inMessage, Throwable inCause) {
      super(inMessage, inCause);
    }

  }

  public static class LowLevelException extends Exception  {

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Constructor(s)                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
     LowLevelException(String inMessage, Throwable inCause) {
       super(inMessage, inCause);
    }

  }

  ///////////////////////////////////////////////////////////////////////////////
  /// Named "a" because the cutoff prefix in main() refers to it by name.
  static void a() throws HighLevelException {
    try {
      b();
    }
    catch (MidLevelException e) {
      // The MidLevelException becomes the cause, so report walks HighLevelException,
      // MidLevelException, LowLevelException and then the ArithmeticException.
      throw new HighLevelException("Some high level message", e);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  /// Named "b" because the cutoff prefix in lowFail() refers to it by name.
  static void b() throws MidLevelException {
    middleWrap();
  }

  ///////////////////////////////////////////////////////////////////////////////
  static void middleWrap() throws MidLevelException {
    try {
      low();
    }
    catch (LowLevelException e) {
      // Passes a null message, so this level appears in the report as just the class name, because
      // Throwable.toString leaves the message out when it is null.
      throw new MidLevelException(null, e);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  static void low() throws LowLevelException {
    lowFail();
  }

  ///////////////////////////////////////////////////////////////////////////////
  static void lowFail() throws LowLevelException {
    // The class name is shorter than this prefix, so ExceptionUtils stops at a frame whose prefix
    // continues with '.' and whose method name starts with "b". The frames for lowFail, low,
    // middleWrap and b are printed, and the frames below b are counted as "... N more".
    System.out.println(ExceptionUtils.executionPoint("I am here", "gov.nih.nlm.uncommon.util.TestExceptionUtils.b"));

    try {
      // Integer division by zero throws ArithmeticException, which becomes the root cause reported
      // last.
      int i = 10 / 0;
    }
    catch (Exception e) {
      throw new LowLevelException("Some low level message", e);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  public static void run() throws Exception {
    a();
  }

  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///                                                                          //
  ///                              Public Methods                              //
  ///                                                                          //
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  /// This method is the main() method of the TestExceptionUtils class.
  ///
  /// @param inArgs This String array contains command-line argument, but it is
  ///       not used.
  public static void main(String inArgs[])  {
    try {
      run();
    }
    catch (Throwable e) {
      // With the cutoff at a, the top trace stops after the a frame. Each cause's trace then drops
      // the frames it shares with the full trace above it and applies the same cutoff.
      System.err.println(ExceptionUtils.report(e, "gov.nih.nlm.uncommon.util.TestExceptionUtils.a"));
      System.exit(1);
    }
  }
}
