package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.RunUtil;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Executes external commands.
 * The commands are split naively on whitespace and
 * exec'd &mdash; no shell interpretation
 * is done.
 * 
 */
class PropertyInterpolatorForExec extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForExec.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForExec.java,v 1.1 2005-05-06 22:57:05 devuser Exp $";


    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /** Map of command => substituted-text. */
    private Map mCache = new HashMap();


    /**
     * @param pKey text which we're trying to expand.
     * @param pCommand the command to execute, interpreted naively without /bin/sh.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pCommand,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // Results are cached per instance by command text alone, so the same command used under
        // different keys runs only once.
        String vValue = (String)mCache.get(pCommand);
        if (vValue == null) {
            vValue = evaluate(pExpandAction, pKey, pCommand);
            // A failing command throws before this put, so it is run again on the next request.
            mCache.put(pCommand, vValue);
        }
        pBuf.append(vValue);
    }

    /**
     * Evaluate the command and return its trimmed standard output.
     * @param pKey text which we're trying to expand.
     * @param pCommand the command to execute, interpreted naively without /bin/sh.
     */
    private String evaluate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pCommand
    )
    throws PropertyExpansionException
    {
        // The command is split on whitespace with no shell involved, so quote characters are
        // passed through as literal parts of the arguments.
        String[] vCmdv = StrUtil.split(pCommand);
        RunUtil.ProcessOutput vCmdOut;
        try {
            vCmdOut = RunUtil.captureOutput(vCmdv);
        }
        catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers further up still see the interruption.
            Thread.currentThread().interrupt();
            throw new PropertyExpansionException("command '" + pCommand + "' was interrupted");
        }
        catch (IOException e) {
            throw new PropertyExpansionException("command '" + pCommand + "' failed " +
                "(note that the command is split on whitespace and exec'd without a shell)");
        }

        // Any nonzero exit fails the expansion, even when the command produced output.
        if (vCmdOut.getExitValue() != 0) {
            throw new PropertyExpansionException("command '" + pCommand + "' exit value was nonzero " +
                "(note that the command is split on whitespace and exec'd without a shell)" +
                "; standard error was:\n" + vCmdOut.getErr());
        }

        // Trimming drops the trailing newline most commands print, along with any surrounding
        // whitespace.
        return (vCmdOut.getOut().trim());
    }


} // end class PropertyInterpolatorForExec
