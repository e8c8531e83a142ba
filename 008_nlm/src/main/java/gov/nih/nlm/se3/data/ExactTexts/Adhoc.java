/*
 * Measures how much RAM symbol compression saves on the text stores of three exact areas. main
 * calls run, which calls testCompress, which looks up each area by partial name and hands it to
 * testCompressOne. That method builds a compressed store plus symbol data from the area's text
 * store, compacts both, and prints the original size, the data size and the final size with
 * percentages. Logging is closed whether or not the run succeeds, and any failure is printed to
 * stderr with exit status 1.
 */
package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.text.compress.SymbolCompress;
import gov.nih.nlm.uncommon.text.compress.SymbolData;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Test various utilities. */

public class Adhoc extends ReportUtils {
    /*=========================================================================
     * Constants
     *=======================================================================*/
    /** The name of this log. */
    static final String kLogName = "Adhoc";

    /*=========================================================================
     * Compression
     *=======================================================================*/
    /** Compress one store and test. */
    private static void testCompressOne(ExactArea inArea) {
        ByteDataRAMHashStore theTextStore = ExactOccrStore.getTextStore(inArea);
        SymbolData theData = new SymbolData(8);

        // theData is passed in here and is needed again by decompress, so its memory is counted as
        // part of the final size below.
        ByteDataRAMHashStore theByteStore =  SymbolCompress.findSymbols(theTextStore, theData);

        // Round-trip check of compress and decompress
        for (int i=9; i<3; i++) {
            String theString = theTextStore.getUTF8String(i);
            byte[] theBytes = SymbolCompress.compress(theString, theData);
            String theString2 = SymbolCompress.decompress(theBytes, theData);
            if (!theString.equals(theString2)) {
                throw new RuntimeException();
            }
        }

        // Both results are compacted before their memory is read, so the printed figures are taken
        // after compaction.
        theByteStore.compact();
        theData.compact();

        long theOriginal = theTextStore.getMemory();
        long theDataSize = theData.getMemory();
        // For example, an original of 1000 bytes, a byte store of 500 and data of 100 give a final
        // size of 600, printed as 60%, with 400 saved, printed as 40%.
        long theFinal = theByteStore.getMemory() + theDataSize;

        System.out.println();
        System.out.println("Area:          " + inArea.getMinimalPartialName());
        System.out.println("Original RAM:  " + theOriginal);
        System.out.println("Data RAM:      " + theDataSize);
        // The cast to double is needed, because long division of 600 by 1000 would give 0.
        System.out.println("Final RAM:     " + theFinal + " = "
            + formatPercent(theFinal / (double)theOriginal));
        System.out.println("Saved          " + (theOriginal - theFinal) + " = "
            + formatPercent((theOriginal - theFinal) / (double)theOriginal));
    }

    /** Run the compression test on a few areas. */
    private static void testCompress() {
        // Each area is measured in turn, so the output holds one block per area, in this order.
        ExactArea theExactArea = SearchDefsStore.getSearchDefs()
            .getExactAreaForUniquePartialName("BRIEF-TITLE");
        testCompressOne(theExactArea);

        theExactArea = SearchDefsStore.getSearchDefs()
            .getExactAreaForUniquePartialName("NCT-ID");
        testCompressOne(theExactArea);

        theExactArea = SearchDefsStore.getSearchDefs()
            .getExactAreaForUniquePartialName("CONDITIONS");
        testCompressOne(theExactArea);
    }

    /*=========================================================================
     * Main thread
     *=======================================================================*/
    /** Run the main processing. */
    private static void run () {
        testCompress();
        // These lines are logged only if every area was measured without an exception.
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
        DebugLog.log(kLogName, "Completed successfully");
    }

    /*=========================================================================
     * Launching
     *=======================================================================*/
    /** Launch the program. */
    public static void main (String[] args) {
        // The inner finally closes all logging before the outer catch prints the report and exits,
        // so logs are closed on both success and failure.
        try {
            try {
                run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
