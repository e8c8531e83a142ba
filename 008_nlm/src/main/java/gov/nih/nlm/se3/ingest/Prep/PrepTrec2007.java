/*
 * Converts a fixed list of pipe-delimited text files under raw/ into XML files under sources/.
 * Each input line has the form id|text. Adjacent lines whose ids share the part before the first
 * underscore are grouped into one <doc>, with one <text> element per line. Output rolls over to a
 * new numbered file once the document count reaches 1000. openStream and closeStream write the
 * <set> wrapper around every output file, and run must close any open <doc> before calling
 * closeStream. A failure on one input is reported and processing continues with the next input.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;

public class PrepTrec2007 extends ReportUtils {
    /**
     * Base names of the inputs, read from raw/<name>; the same name, plus an index, forms each
     * output name.
     */
    static final String[] kSourceFiles = new String[]{
        "all_spans_results_7",
        "all_spans_results_8",
        "all_spans_results_9",
        "all_spans_results_10",
        "all_spans_results_11",
        "all_spans_results_12",
        "all_spans_results_13",
        "all_spans_results_14",
        "all_spans_results_15",
        "all_spans_results_16",
    };

    /***************************************************************************
     * Open an output XML stream.
     */
    private BufferedOutputStream openStream(String inOutputFilename,
            String inInputFilename) throws Exception {
        BufferedOutputStream theStream =
                FileUtils.openBufferedOutputStream(inOutputFilename);
        // The root element records which input produced the file; escaping keeps the attribute
        // well-formed if the path contains quotes or ampersands.
        theStream.write(Conversions.stringToUTF8Bytes("<set file=\"" +
                O2XRenderer.escapeXML(inInputFilename) + "\">\r\n"));
        return(theStream);
    }

    /***************************************************************************
     * Close an output XML stream.
     */
    private void closeStream(BufferedOutputStream inStream)
            throws Exception {
        // The closing tag must be written before flush and close; once closed, the stream cannot
        // be written again.
        inStream.write(Conversions.stringToUTF8Bytes("</set>\r\n"));
        inStream.flush();
        inStream.close();
    }

    /***************************************************************************
     * Reformat data from each TREC2007 source file
     */
    private void run() throws Exception {
        for (int i = 0; i < kSourceFiles.length; i++) {
            try {
                String theInputFilename =
                        "raw/" + kSourceFiles[i];
                System.out.println();
                System.out.println("Starting prep of " + theInputFilename);
                BufferedReader theReader =
                        TextFileUtils.openUTF8Reader(theInputFilename);
                // Output numbering starts at 0, so the first file for all_spans_results_7 is
                // sources/all_spans_results_7_0.xml.
                int theOutputFileN = 0;
                String theOutputFilename = "sources/" +
                        kSourceFiles[i] + "_" + theOutputFileN + ".xml";
                BufferedOutputStream theStream =
                        openStream(theOutputFilename, theInputFilename);
                int theDocN = 0;
                String theLastDocId = "";
                for (String theLine = theReader.readLine(); theLine != null;
                        theLine = theReader.readLine()) {
                    // Lines without a '|' are skipped, as are lines whose text is empty after
                    // trimming.
                    int thePos = theLine.indexOf('|');
                    if (thePos >= 0) {
                        String theId = theLine.substring(0, thePos);
                        String theText = theLine.substring(thePos + 1).trim();
                        if (theText.length() > 0) {
                            // An id with no underscore makes the substring below throw. The catch
                            // at the end of the per-file loop then abandons the rest of this
                            // input.
                            thePos = theId.indexOf('_');
                            String theDocId = theId.substring(0, thePos);
                            // Only adjacent lines are merged; if a doc id recurs after a different
                            // one, it opens a second <doc> with the same id.
                            if (!theDocId.equals(theLastDocId)) {
                                theDocN += 1;
                                // An empty last id means no <doc> is open in the current output
                                // file yet.
                                if (theLastDocId.length() > 0) {
                                    theStream.write(Conversions.
                                            stringToUTF8Bytes("  </doc>" +
                                            "\r\n"));
                                }
                                // theDocN is reset to 0 and the doc that triggers the rollover is
                                // written into the new file without being counted. The first file
                                // therefore holds 999 docs, and each later file holds 1000.
                                if (theDocN == 1000) {
                                    theDocN = 0;
                                    // Clearing the last id marks the new file as having no open
                                    // <doc>; it is set again just below.
                                    theLastDocId = "";
                                    closeStream(theStream);
                                    System.out.println("  Wrote " +
                                            theOutputFilename);
                                    theOutputFileN += 1;
                                    theOutputFilename = "sources/" +
                                            kSourceFiles[i] + "_" +
                                            theOutputFileN + ".xml";
                                    theStream = openStream(
                                            theOutputFilename,
                                            theInputFilename);
                                }
                                theStream.write(Conversions.
                                        stringToUTF8Bytes("  <doc id=\"" +
                                        theDocId + "\">\r\n"));
                                theLastDocId = theDocId;
                            }
                            theStream.write(Conversions.stringToUTF8Bytes(
                                    "    <text id=\"" + theId + "\">" +
                                    O2XRenderer.escapeXML(theText) +
                                    "</text>\r\n"));
                        }
                    }
                }
                theReader.close();
                // Closes the last open <doc> before the wrapper is closed.
                theStream.write(Conversions.stringToUTF8Bytes("  </doc>" +
                        "\r\n"));
                closeStream(theStream);
                System.out.println("  Wrote " + theOutputFilename);
            } catch (Exception e) {
                System.out.println("Trouble with prepping file " +
                        kSourceFiles[i] + "\r\n" +
                        ExceptionUtils.report(e));
            }
        }
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }

    /**
     * Logging is closed in the finally block even when run fails; any Throwable is reported on
     * stderr and the process exits with status 1.
     */
    public static void main(String[] args) {
        try {
            try {
                new PrepTrec2007().run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
