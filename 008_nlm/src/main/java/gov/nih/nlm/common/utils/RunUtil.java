package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.io.StringCaptureThread;
import gov.nih.nlm.common.log.Say;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This class contains utility methods for running external processes.
 * 
 */

public class RunUtil
{
    /*----------------------------------------------------------
     | Internal Constants
     +---------------------------------------------------------*/

    static final String __ID = "$Id: RunUtil.java,v 1.5 2005-04-29 03:31:30 bjones Exp $";

    /**
     * Used as the log source name in shellCommand.
     */
    private static final String ME = RunUtil.class.getName();

    /*----------------------------------------------------------
     | Classes
     +---------------------------------------------------------*/

    /**
     * A value-object class that represents the captured output of
     * a process. Getters are provided, but note that it does not provide any
     * <code>setters</code> -- once your instance is created, it cannot
     * be changed.
     * @see #captureOutput(String[])
     */
    public static class ProcessOutput
    {
        /*
         +-----------------------------------------------------------*/

        static final String __ID = "$Id: RunUtil.java,v 1.5 2005-04-29 03:31:30 bjones Exp $";

        static final String ME = ProcessOutput.class.getName();

        /*
         +-----------------------------------------------------------*/

        private final int mExitValue;

        /**
         * mOut and mErr hold the complete stdout and stderr text, read only after both capture
         * threads have finished.
         */
        private final String mOut;

        private final String mErr;

        /*
         +-----------------------------------------------------------*/

        /**
         * An operation which represents the captured stdout, stderr,
         * and process return value (exit status) of a Process instance.
         * @see #captureOutput(String[])
         */
        private ProcessOutput(int pExitValue, String pOut, String pErr)
        {
            super();
            mExitValue = pExitValue;
            mOut = pOut;
            mErr = pErr;
        }

        public int getExitValue()
        {
            return mExitValue;
        }

        public String getOut()
        {
            return mOut;
        }

        public String getErr()
        {
            return mErr;
        }
        /*
         +-----------------------------------------------------------*/

    }    //class ProcessOutput

    /*----------------------------------------------------------
     | Methods
     +---------------------------------------------------------*/

    /**
     * Run the specified command via the platform-specific program executor
     * and captures its output into a ProcessOutput instance.
     * @see #captureOutput(Process)
     * @see Runtime#exec(String[])
     */
    public static ProcessOutput captureOutput(String[] pCommand)
            throws IOException, InterruptedException
    {
        // The command array is passed to exec as is, with no shell involved, so no quoting is
        // needed.
        final Process vProcess = Runtime.getRuntime().exec(pCommand);
        return captureOutput(vProcess);
    }

    /**
     * Capture a process's output for stdout and stderr
     * separately until the process terminates. The capturing is done with
     * separate threads and, once the process terminates, the threads are
     * awaited before the results are returned.
     * @param pProcess the process to capture from. It must already have
     *        been started.
     * @return a ProcessOutput with the output from stdout and stderr.
     * @throws IOException bad things trying to read the process's stdout or stderr.
     * @throws InterruptedException bad things while waiting for the process to finish.
     *   In that case, the process is destroyed.
     * @see #captureOutput(String[])
     */
    public static ProcessOutput captureOutput(Process pProcess)
            throws IOException, InterruptedException
    {
        // The threads start as null, so the finally block joins only the ones that were actually
        // created.
        StringCaptureThread vStdOutThread = null;
        StringCaptureThread vStdErrThread = null;
        try
        {
            //-------------------------------------------------------
            // Close stdin. A key step!
            //-------------------------------------------------------

            pProcess.getOutputStream().close();

            //-------------------------------------------------------
            // Create and start the threads!
            //-------------------------------------------------------

            vStdOutThread = new StringCaptureThread(new InputStreamReader(
                    pProcess.getInputStream()));
            // Non-daemon, so the JVM will not exit while output is still being captured.
            vStdOutThread.setDaemon(false);
            vStdOutThread.start();

            // stderr gets its own reader thread. If one stream is left unread and its pipe buffer
            // fills, the child blocks and waitFor never returns.
            vStdErrThread = new StringCaptureThread(new InputStreamReader(
                    pProcess.getErrorStream()));
            vStdErrThread.setDaemon(false);
            vStdErrThread.start();

            //-------------------------------------------------------
            // Wait for the process to finish!
            //-------------------------------------------------------

            pProcess.waitFor();
        }
        catch (IOException e)
        {
            // On any failure the child is destroyed, which closes its pipes so the joins in
            // finally can finish.
            pProcess.destroy();
            throw e;
        }
        catch (InterruptedException e)
        {
            pProcess.destroy();
            throw e;
        }
        catch (RuntimeException e)
        {
            pProcess.destroy();
            throw e;
        }
        finally
        {
            // Both threads are joined even after an exception, so no capture thread outlives this
            // call.
            if (vStdOutThread != null)
                vStdOutThread.join();

            if (vStdErrThread != null)
                vStdErrThread.join();
        }

        //---------------------------------------------------------
        // Check 'em and do the "defer" trick.
        //---------------------------------------------------------

        Exception e;
        // A reader thread's failure is only visible after join; it is rethrown as an IOException
        // with the original as cause. stdout is checked before stderr.
        if ((e = vStdOutThread.getException()) != null)
        {
            throw (IOException) new IOException(
                    "unable to capture stdout").initCause(e);
        }

        if ((e = vStdErrThread.getException()) != null)
        {
            throw (IOException) new IOException(
                    "unable to capture stderr").initCause(e);
        }

        // exitValue is valid here because waitFor completed without throwing.
        return new ProcessOutput(pProcess.exitValue(), vStdOutThread
                .getString(), vStdErrThread.getString());

    }

    /*----------------------------------------------------------
     | Shell utilities.
     +---------------------------------------------------------*/

    ///CLOVER:OFF

    /** Execute a shell command
     * @param pCommand Shell shell command to execute
     * @param pExceptionOnFailure if true, throw an exception upon failure
     * @param pEchoError if true, echo errors to stderr
     * @return exit status of command
     * @throws Exception if anything goes wrong
     * @see #shellCommand(String)
     */

    public static int shellCommand(String pCommand, boolean pExceptionOnFailure,
            boolean pEchoError) throws Exception
    {
        // The command runs under /bin/sh -c with stdout discarded. Only stderr is read, so a large
        // stdout cannot block the child.
        pCommand = "(" + pCommand + ") >/dev/null";
        Say.debug(ME, 0, "shell command: " + pCommand);
        Process vProcess = Runtime.getRuntime().exec(
                new String[]
                { "/bin/sh", "-c", pCommand });

        BufferedReader vErr = new BufferedReader(new InputStreamReader(vProcess
                .getErrorStream()));

        String vLine;
        // stderr is read until end of stream even when it is not echoed, so the child cannot stall
        // on a full pipe.
        while ((vLine = vErr.readLine()) != null)
        {
            if (pEchoError==true) System.err.println("\t" + vLine);
        }

        int vExitStatus = vProcess.waitFor();
        // A non-zero exit status throws only when pExceptionOnFailure is set; otherwise the status
        // is returned for the caller to check.
        if (vExitStatus != 0 && pExceptionOnFailure==true)
        {
            throw new Exception("shell command failed: " + pCommand);
        }
        return vExitStatus;

    } // shellCommand(String, boolean, boolean)

    /** Execute a shell command, aborting upon failure
     * @param pCommand Shell shell command to execute
     * @throws Exception if anything goes wrong
     */

    public static void shellCommand(String pCommand) throws Exception
    {
        RunUtil.shellCommand(pCommand, true, true);
    }

    ///CLOVER:ON

    /** Join with a space an array of command arguments which will
     * then be forwarded running 'sh -c' via shellCommand(String)
     * and shellQuote(String[]).
     * @param pUnsafe command arguments
     * @see #shellCommand(String)
     * @see #shellQuote(String[])
     * @see StrUtil#join(String[],String)
     */

    public static String shellJoin(String[] pUnsafe)
    {
        // Each argument is quoted before joining; for example {"a b", "$x"} becomes "a b" "\$x".
        return StrUtil.join(shellQuote(pUnsafe), " ");
    }

    /** Escape special chars in array of shell arguments
     * @param pUnsafe array of shell arguments to escape
     * @return array of shell arguments with escaped special characters
     * @see #shellQuote(String)
     */

    public static String[] shellQuote(String[] pUnsafe)
    {
        String[] vSafe = new String[pUnsafe.length];
        for (int i = 0; i < vSafe.length; i++)
            vSafe[i] = shellQuote(pUnsafe[i]);
        return vSafe;
    }

    /** Escape special chars in shell argument
     * @param pUnsafe shell argument
     * @return shell argument with escaped special characters
     * @see #shellCommand(String)
     */
    public static String shellQuote(String pUnsafe)
    {
        // The buffer is sized for the worst case, where every character is escaped, plus nothing
        // for the two quotes.
        int n = pUnsafe.length();
        StringBuffer vSB = new StringBuffer(n * 2);
        char c;

        // Wrapping the argument in double quotes prevents word splitting and globbing. Inside the
        // quotes, only the characters in the switch keep a special meaning, so those get a
        // backslash.
        vSB.append('"');
        for (int i = 0; i < n; i++)
        {
            c = pUnsafe.charAt(i);
            switch (c)
            {                // sh/bash: wonder what other chars need escaping...?
                // These cases fall through to a single backslash append; there is deliberately no
                // break, and the character itself is appended after the switch.
                case '"':
                case '\\':
                case '`':
                case '!':
                case '$':
                case '\n':
                    vSB.append("\\");
            }
            vSB.append(c);
        }
        vSB.append('"');
        return vSB.toString();

    } // shellQuote(String)

}    // class RunUtil
