/*
 * Command-line check for SourceStructureStore: main runs the test, which logs the raw XML file and
 * then the loaded structure serialized back to XML, so the two can be compared by eye. Logging is
 * closed in a finally block whether or not the test fails, and any throwable is reported to stderr
 * with exit status 1.
 */
package gov.nih.nlm.se3.data.SourceStructure;

import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructureToXML;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

public class Tests extends ReportUtils
{
    static final String kLogName = "Tests";

    public static void testSourceStructureStore() throws IOException
    {
        DebugLog.log(kLogName, kEOL + kDivider);
        DebugLog.log(kLogName, "# Test SourceStructureStore");
        DebugLog.log(kLogName, kDivider);

        DebugLog.log(kLogName, kEOL + kEOL + kEOL);

        // print the XML
        String theXML = TextFileUtils
                .loadTextFile(SourceStructureStore.kSourceStructureFilename);
        DebugLog.log(kLogName, theXML);

        DebugLog.log(kLogName, kEOL + kEOL + kEOL);

        // The first use of the store triggers its static load, so a parse failure surfaces here as
        // an initialization error, which main catches as a Throwable.
        SourceStructure theSourceStructure = SourceStructureStore.getSourceStructure();
        DebugLog.log(kLogName, new SourceStructureToXML().sourceStructureToXML(theSourceStructure,0));

        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }

    private static void run() throws IOException
    {
        testSourceStructureStore();

        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
        DebugLog.log(kLogName, "Completed successfully");
    }

    /**
     * Entrypoint
     *
     * @param args commandline arguments
     */
    public static void main(String args[])
    {
        try
        {
            try
            {
                run();
            }
            finally
            {
                // This runs before the outer catch, so logs are closed even when the test throws.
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
