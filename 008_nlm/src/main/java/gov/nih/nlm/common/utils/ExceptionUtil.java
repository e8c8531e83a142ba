package gov.nih.nlm.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for reporting exceptions.
 */
public class ExceptionUtil
{
    /**
     * Returns the stack trace of the given throwable, as printStackTrace writes it.
     */
    public static String stackTrace(Throwable inThrowable)
    {
        StringWriter theWriter = new StringWriter();
        PrintWriter thePrintWriter = new PrintWriter(theWriter);
        inThrowable.printStackTrace(thePrintWriter);
        // Flush the PrintWriter before reading, so all trace text written through it is in the
        // StringWriter.
        thePrintWriter.flush();
        return theWriter.toString();
    }
}
