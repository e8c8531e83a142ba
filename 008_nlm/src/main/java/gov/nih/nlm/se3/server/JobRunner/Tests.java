/*
 * Runs a test entry for the job runners from main. The test currently only writes a framed header
 * to the debug log, and run then logs completion. main always closes all logging, and any
 * Throwable is printed to standard error followed by exit status 1.
 */
package gov.nih.nlm.se3.server.JobRunner;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Tests for SEJobRunners.
 *
 */
public class Tests extends ReportUtils{

    /***********************************************************************/ 
    /* Constants							 */
    /***********************************************************************/ 
    static final String kLogName                = "Tests";

    /***********************************************************************/ 
    /* Tests 							 */
    /***********************************************************************/ 
    public static void testSEJobRunners()
    {
        
	// The header is framed by divider lines, with blank lines after it, so it stands out in the
	// debug log.
	DebugLog.log(kLogName, kEOL + kDivider);
	DebugLog.log(kLogName, "# " + "Test SEJobRunners");
	DebugLog.log(kLogName, kDivider + kEOL+ kEOL + kEOL);

	DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }

    /***********************************************************************/ 
    /* run 								 */
    /***********************************************************************/ 
    private static void run()
    {

	testSEJobRunners();

	DebugLog.log(kLogName, kEOL + kEOL + kEOL);
	DebugLog.log(kLogName, "Completed successfully");

    }    

    public static void main(String[]  args)
    {
	try
	{
	    try
	    {
		run();
	    }
	    finally
	    {
		// Closing logging in finally happens on success and on failure alike, so the catch below
		// must use standard error instead of the log.
		EventLog.closeAllLogging();
	    }
	}
	//Info Log: Really shouldn't catch Throwable here... but it makes it
	// much easier to see top-level exceptions.
	catch(Throwable t)
	{
	    //Info Log: Won't log.. logging closed already
	    System.err.println(ExceptionUtils.report(t));
	    // A nonzero exit status marks the run as failed to whatever launched the process.
	    System.exit(1);
	}
    }
}
