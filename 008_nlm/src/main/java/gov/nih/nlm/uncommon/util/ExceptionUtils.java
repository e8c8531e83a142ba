package gov.nih.nlm.uncommon.util;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

///////////////////////////////////////////////////////////////////////////////
/**
 * Class for assisting with reporting of exceptions. Used to report the "caused
 * by" information and handle SAXExceptions.
 * <p>
 * Various utility methods to assist in the conversion of Throwable objects,
 * particularly chained Throwable objects, into more concise meaningful
 * messages.
 * <p>
 *
 */
public class ExceptionUtils extends ReportUtils {

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Extracts and returns the cause of a <code>java.lang.Throwable</code>. If
   * the <code>Throwable</code> is a <code>org.xml.SAXException</code> then
   * extract and return the wrapped <code>java.lang.Exception</code>.
   *
   * @param inThrowable
   *          Throwable to extract getCause() from.
   * @return <code>java.lang.Exception</code> if a SAXException was extracted,
   *         otherwise the result is getCause().
   */
  private static Throwable getCause(Throwable inThrowable) {
    Throwable theCause = null;
    if (inThrowable instanceof SAXException) {
      SAXException theSAXException = (SAXException) inThrowable;
      // SAXException keeps its wrapped exception apart from the standard cause, so getException()
      // is followed for it instead of getCause(). A null result ends the chain in every caller.
      theCause = theSAXException.getException();
    } else { // assume Throwable
      theCause = inThrowable.getCause();
    }
    return theCause;
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Creats the classname and optional message for the specified throwable
   * object. Essentially adds the msg, publicId, systemId, lineNumber and
   * columnNumber (<code>SAXParseException</code> type only) to the
   * <code>StringBuffer</code>.
   *
   * @param inBuffer
   *          <code>StringBuffer</code> object to append the information to.
   * @param inThrowable
   *          Throwable object to report.
   */
  private static void toString(StringBuffer inBuffer, Throwable inThrowable) {
    // Throwable.toString() gives the class name, followed by ": " and the message only when the
    // message is not null.
    inBuffer.append(inThrowable.toString());

    if (inThrowable instanceof SAXParseException) {
      SAXParseException theSAXParseException = (SAXParseException) inThrowable;

      // if specified create and add line number info
      if (theSAXParseException.getLineNumber() != -1) {
        inBuffer.append(" on line ");
        inBuffer.append(theSAXParseException.getLineNumber());
      }

      // if specified create and add column number info
      if (theSAXParseException.getColumnNumber() != -1) {
        inBuffer.append(" in column ");
        inBuffer.append(theSAXParseException.getColumnNumber());
      }

      // if specified create and add the public id
      if (theSAXParseException.getPublicId() != null) {
        inBuffer.append(" in ");
        inBuffer.append(theSAXParseException.getPublicId());
      }

      // if specified create and add the system id
      if (theSAXParseException.getSystemId() != null) {
        inBuffer.append(" column ");
        inBuffer.append(theSAXParseException.getSystemId());
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Extracts the summary information from the specified
   * <code>Throwable</code>.
   *
   * @param inBuffer
   *          <code>StringBuffer</code> to append the summary into.
   * @param inThrowable
   *          <code>Throwable</code> that contains the actual report.
   */
  private static void getMessage(StringBuffer inBuffer, Throwable inThrowable) {
    Throwable theThrowable = null;
    Throwable theNextThrowable = inThrowable;
    boolean theFirstTime = true;
    do {
      theThrowable = theNextThrowable;
      if (theFirstTime) {
        theFirstTime = false;
      } else {
        // Every link after the first starts on a new line indented four spaces, e.g. "A: x" then
        // EOL + "    caused by: B: y".
        inBuffer.append(kEOL);
        inBuffer.append("    ");
        inBuffer.append("caused by: ");
      }
      toString(inBuffer, theThrowable);
      theNextThrowable = getCause(theThrowable);
    } while ((theNextThrowable != null) && (theNextThrowable != theThrowable));
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Extracts and reports the stack trace from the specified <code>Trhowable</code>
   * object. This method is recursive and call itself to handle chained
   * <code>Throwable</code> objects. This implementation handles cause or
   * Exception objects wrapped within Throwable objects (e.g. SAXException and
   * SAXParseException).
   *
   * @param inBuffer
   *          <code>StingBuffer</code> object reference where the stack trace
   *          is to be placed.
   * @param inCausedTrace
   *          A reference to the stack trace for the parent
   *          <code>Throwable</code> object.
   * @param inThrowable
   *          The <code>Throwable</code> object to get the stack trace for.
   * @param inCutoffPrefix
   *          Specifies where to stop reporting; &lt;&lt; calling &gt;&gt;.&lt;&lt;
   *          method &gt;&gt;. If <code>null</code> is specified then everything
   *          down to and including this method is level coded.
   * @see #getCause(Throwable)
   */
  private static void getStackTrace(StringBuffer inBuffer, StackTraceElement[] inCausedTrace, Throwable inThrowable, String inCutoffPrefix) {
    StackTraceElement[] theTrace = inThrowable.getStackTrace();
    // Walks both traces from the outermost frame inward and drops the frames this throwable shares
    // with the enclosing one. StackTraceElement.equals also compares line numbers, so the same
    // method at a different line is not shared. Example: 10 frames whose last 7 match leave
    // theThisIndex at 2, so frames 0 to 2 print and "... 7 more" follows.
    int theThisIndex = theTrace.length - 1;
    int theCausedIndex = inCausedTrace.length - 1;
    StackTraceElement theTraceElement;
    while ((theThisIndex >= 0)  && (theCausedIndex >= 0) && theTrace[theThisIndex].equals(inCausedTrace[theCausedIndex])) {
      theThisIndex--;
      theCausedIndex--;
    }

    int theNNotShown = theTrace.length - 1 - theThisIndex;
    // Cause headers use "Caused by: " and their frame lines start with " \tat " (leading space),
    // unlike the top-level trace.
    inBuffer.append("Caused by: ");
    toString(inBuffer, inThrowable);
    inBuffer.append(kEOL);
    for (int i = 0; i <= theThisIndex; i++) {
      theTraceElement = theTrace[i];
      inBuffer.append(" \tat ");
      inBuffer.append(theTraceElement);
      inBuffer.append(kEOL);
      // A cutoff never applies at the last frame, since nothing would be left to count. The
      // matching frame is printed before the loop stops, and the frames below it replace the
      // shared-frame count.
      if (inCutoffPrefix != null && i < theTrace.length - 1) {
        String theClassName = theTraceElement.getClassName();
        int theClassNameLength = theClassName.length();
        // A prefix no longer than the class name matches by class or package: any class whose name
        // starts with it.
        if (inCutoffPrefix.length() <= theClassNameLength) {
          if (theClassName.startsWith(inCutoffPrefix)) {
            theNNotShown = theTrace.length - 1 - i;
            break;
          }
        }
        else {
          // A longer prefix is read as "class.method". The class must equal the part before the
          // '.', which keeps charAt in range. The method name need only start with the rest, so a
          // prefix ending in ".a" also stops at a method named "abc".
          if (inCutoffPrefix.startsWith(theClassName) && inCutoffPrefix.charAt(theClassNameLength) == '.' && theTraceElement.getMethodName().startsWith(inCutoffPrefix.substring(theClassNameLength + 1))) {
            theNNotShown = theTrace.length - 1 - i;
            break;
          }
        }
      }
    }
    // The "... N more" line is written only when at least one frame was hidden.
    if (theNNotShown != 0) {
      inBuffer.append(" \t... ");
      inBuffer.append(theNNotShown);
      inBuffer.append(" more");
      inBuffer.append(kEOL);
    }

    // Each cause is reported after this one, with this trace as the enclosing trace to compare
    // against. The cutoff does not stop causes from being reported.
    Throwable theCause = getCause(inThrowable);
    if (theCause != null ) {
      getStackTrace(inBuffer, theTrace, theCause, inCutoffPrefix);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Extracts and reports the stack trace from the specified <code>Trhowable</code>
   * object.
   *
   * @param inBuffer
   *          <code>StingBuffer</code> object reference where the stack trace
   *          is to be placed.
   * @param inThrowable
   *          The <code>Throwable</code> object to get the stack trace for.
   * @param inCutoffPrefix
   *          Specifies where to stop reporting; &lt;&lt; calling &gt;&gt;.&lt;&lt;
   *          method &gt;&gt;. If <code>null</code> is specified then everything
   *          down to and including this method is level coded.
   * @see #getCause(Throwable)
   */
  private static void getStackTrace(StringBuffer inBuffer, Throwable inThrowable, String inCutoffPrefix) {
    toString(inBuffer, inThrowable);
    inBuffer.append(kEOL);
    StackTraceElement theTraceElement;
    StackTraceElement[] theTrace = inThrowable.getStackTrace();
    // Without a cutoff every frame is printed; the top-level trace has no enclosing trace to trim
    // against.
    int theNNotShown = 0;
    for (int i = 0; i < theTrace.length; i++) {
      theTraceElement = theTrace[i];
      // No leading space here: executionPoint recognises its own frames by a line starting exactly
      // with "\tat ".
      inBuffer.append("\tat ");
      inBuffer.append(theTraceElement);
      inBuffer.append(kEOL);
      if (inCutoffPrefix != null && i < theTrace.length - 1) {
        String theClassName = theTraceElement.getClassName();
        int theClassNameLength = theClassName.length();
        if (inCutoffPrefix.length() <= theClassNameLength) {
          if (theClassName.startsWith(inCutoffPrefix)) {
            theNNotShown = theTrace.length - 1 - i;
            break;
          }
        }
        else {
          if (inCutoffPrefix.startsWith(theClassName) && inCutoffPrefix.charAt(theClassNameLength) == '.' && theTraceElement.getMethodName().startsWith(inCutoffPrefix.substring(theClassNameLength + 1))) {
            theNNotShown = theTrace.length - 1 - i;
            break;
          }
        }
      }
    }
    if (theNNotShown != 0) {
      inBuffer.append(" \t... ");
      inBuffer.append(theNNotShown);
      inBuffer.append(" more");
      inBuffer.append(kEOL);
    }

    Throwable theCause = getCause(inThrowable);
    if (theCause != null ) {
      getStackTrace(inBuffer, theTrace, theCause, inCutoffPrefix);
    }
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports summary level information for a single <code>Throwable</code>
   * object. Essentially adds the msg, publicId, systemId, lineNumber and
   * columnNumber (<code>SAXParseException</code> type only) to the
   * <code>StringBuffer</code>.
   *
   * @param inThrowable
   *          Throwable object to report.
   * @return <code>String</code> object containing information about the
   *         specified <code>Throwable</code> object.
   */
  public static String summary(Throwable inThrowable) {
    StringBuffer theBuffer = new StringBuffer();

    getMessage(theBuffer, inThrowable);

    return theBuffer.toString();
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports detailed level information for the <code>Throwable</code> object
   * specified. This Exception and all the "caused by" Throwable description are
   * reported.
   *
   * @param inThrowable
   *          <code>Throwable</code> to report.
   * @param inCutoffPrefix Specifies where to stop reporting; &lt;&lt; calling &gt;&gt;.&lt;&lt;
   *       method &gt;&gt;.  If <code>null</code> is specified then everything
   *       down to and including this method is level coded.
   *
   * @return <code>String</code> containing the detailed error report.
   */
  public static String report(Throwable inThrowable, String inCutoffPrefix) {
    StringBuffer theBuffer = new StringBuffer();

    getStackTrace(theBuffer, inThrowable, inCutoffPrefix);

    return theBuffer.toString();
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports detailed level information for the <code>Throwable</code> object
   * specified. This Exception and all the "caused by" Throwable description are
   * reported.
   *
   * @param inThrowable
   *          <code>Throwable</code> to report.
   *
   * @return <code>String</code> containing the detailed error report.
   */
  public static String report(Throwable inThrowable) {
    // A null cutoff prints every frame of every trace.
    return report(inThrowable, null);
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports a stack trace from the current location of execution.
   *
   * @param inMessage Message to report
   * @param inCutoffPrefix Specifies where to stop reporting; &lt;&lt; calling &gt;&gt;.&lt;&lt;
   *       method &gt;&gt;.  If <code>null</code> is specified then everything
   *       down to and including this method is level coded.
   *
   * @return Execution point of the calling method.
   */
  public static String executionPoint(String inMessage, String inCutoffPrefix) {

    StringBuffer theBuffer = new StringBuffer();
    // The Throwable is created here, so its first frame is this method. The result starts with the
    // "java.lang.Throwable" line, then that frame.
    getStackTrace(theBuffer, new Throwable(), inCutoffPrefix);
    String theString = theBuffer.toString();

    int thePos = theString.indexOf('\n');

    // Drop the Throwable line and the frame of this method
    theString = theString.substring(theString.indexOf('\n', thePos + 1) + 1);
    // Revise cut-off to exclude executionPoint
    while (theString.startsWith("\tat gov.nih.nlm.uncommon.util.ExceptionUtils.executionPoint(")) {
      // thePos still holds an offset from the untrimmed string. The frame line matched above is
      // far longer than that offset, so the search still stops at that line's end.
      theString = theString.substring(theString.indexOf('\n', thePos + 1) + 1);
    }

    // A null message is reported as empty.
    String theMessage = "";

    if (inMessage != null) {
      theMessage = inMessage;
    }

    return "Execution Point for thread " + Thread.currentThread().getName() + ":  " + theMessage + kEOL + theString;
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports a stack trace from the current location of execution.
   *
   * @param inMessage Message to report
   *
   * @return Execution point of the calling method.
   */
  public static String executionPoint(String inMessage) {
    return executionPoint(inMessage, null);
  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Reports a stack trace from the current location of execution.
   *
   * @return Execution point of the calling method.
   */
  public static String executionPoint() {
    return executionPoint(null);
  }
}
