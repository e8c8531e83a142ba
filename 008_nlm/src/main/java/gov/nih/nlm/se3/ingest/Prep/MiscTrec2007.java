/*
 * Builds a set of PMIDs from a fixed HTML listing and uses it to cut a text file of numbered
 * citations down to those whose PMID is in the set. loadPMIDs parses the listing, saves the PMIDs
 * as text and returns them in an in-memory hash store. run passes that one store to trimCitations
 * for each citation file. trimCitations splits the file into citations, keeps those whose PMID the
 * store knows, and writes the kept PMIDs and the kept citations to new files named after the
 * source. All paths are relative to the working directory.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/*
    Loads the TREC 2007 PMID list and trims the citation files down to the citations
    whose PMIDs are in that list.
*/          
public class MiscTrec2007 extends ReportUtils {
    
    //=======================================================
    // Constants
    //=======================================================
    // PMID list source and destination
    static final String kPMIDSourceFile = "SortedTextsInExactDocDocId.html";
    static final String kPMIDDestFile = "PMIDsInTrec2007.txt";
        
    /**
     * Each listed file is trimmed against the same PMID set, producing PMIDs_for_ and trimmed_
     * files named from it.
     */
    static final String[] kCitationSourceFiles = new String[] { "topic03.pubmedresult.new2.txt" };

    //=======================================================
    // Utilities
    //=======================================================
    
    private IntRAMHashStore loadPMIDs() throws Exception {
        // Load the source        
        String theText = TextFileUtils.loadTextFile(kPMIDSourceFile);
        // Collects every PMID token as written, each followed by kEOL, for the text file saved at
        // the end.
        StringBuffer theBuffer = new StringBuffer();
        
        // Extract the PMIDs
        IntRAMHashStore thePMIDStore = new IntRAMHashStore(200000L);
        // Lines are ignored up to one starting with <PRE><SMALL>, which is itself not parsed.
        // Parsing stops at a line starting with </B></SMALL></PRE>, or at the end of the text if
        // that line never appears.
        boolean theStarted = false;
        StringTokenizer theTextTokenizer = new StringTokenizer(theText, "\n");
        while (theTextTokenizer.hasMoreTokens()) {
            // Handle the next line
            String theLine = theTextTokenizer.nextToken().trim();
            if (theLine.length()<=0) {
                // Skip blank lines
            } else if (!theStarted) {
                if (theLine.startsWith("<PRE><SMALL>"))
                    theStarted = true;
            } else if (theLine.startsWith("</B></SMALL></PRE>")) {
                break;
            } else {
                // Break into fields; the PMID is the seventh
                StringTokenizer theLineTokenizer = new StringTokenizer(theLine);
                // Every data line must have at least seven whitespace-separated fields with a
                // decimal integer in the seventh; otherwise nextToken or parseInt throws and the
                // run stops.
                for (int i=0; i<6; i++)
                    theLineTokenizer.nextToken();
                String theToken = theLineTokenizer.nextToken();
                int thePMID = Integer.parseInt(theToken);
                thePMIDStore.appendInt(thePMID);
                theBuffer.append(theToken + kEOL);
            }
        } // while (theTextTokenizer.hasMoreTokens())
        // Called once after all PMIDs are appended and before the store is returned for lookups.
        thePMIDStore.compact();
        
        // Write the results
        TextFileUtils.saveTextFile(kPMIDDestFile, theBuffer.toString());
        return thePMIDStore;
    }
    
    /**
     * Lines are trimmed and blank lines dropped, so each stored citation is its non-blank lines,
     * each followed by kEOL.
     */
    private void trimCitations(String inCitationSourceFile, IntRAMHashStore inPMIDStore) throws Exception {
        // Load the source and break out the citations
        String theText = TextFileUtils.loadTextFile(inCitationSourceFile);
        StringBuffer theBuffer = new StringBuffer();
        ArrayList theCitationsList = new ArrayList();
        int theCitationNum = 1;
        // Starts true so that a numbered first line can open citation 1.
        boolean theLastLineWasBlank = true;
        StringTokenizer theTextTokenizer = new StringTokenizer(theText, "\n");
        while (theTextTokenizer.hasMoreTokens()) {
            String theLine = theTextTokenizer.nextToken().trim();
            if (theLine.length()==0) {
                theLastLineWasBlank = true;
            } else {
                // Break out a citation
                if (theLastLineWasBlank) {
                    // When citation 3 is expected, only a line starting "3:  " after a blank line
                    // opens it; "4:  " or "30:  " stays as text of the current citation. Non-blank
                    // lines before citation 1 are saved as a citation of their own.
                    if (theLine.startsWith(theCitationNum + ":  ")) {
                        if (theBuffer.length()>0)
                            theCitationsList.add(theBuffer.toString());
                        theBuffer.setLength(0);;
                        theCitationNum++;
                    }
                } else {
                    // The expected number at the start of a line that directly follows text is
                    // rejected with an exception naming the file and the line.
                    if (theLine.startsWith(theCitationNum + ":  "))
                        throw new RuntimeException(inCitationSourceFile + ":  " + theLine);
                }
            theBuffer.append(theLine + kEOL);
            theLastLineWasBlank = false;
            } // if (theLine... else ...)
        } // while (theTextTokenizer.hasMoreTokens())
        // Saves the last citation, which has no following number to close it.
        if (theBuffer.length()>0)
            theCitationsList.add(theBuffer.toString());
        String[] theCitations = (String[])theCitationsList.
                toArray(new String[theCitationsList.size()]);
        
        // Strip out the non-trec identifiers
        theCitationsList = new ArrayList();
        theBuffer = new StringBuffer();
        for (int i=0; i<theCitations.length; i++) {
            String theCitation = theCitations[i];
            // A citation without the marker is reported and dropped. Otherwise the PMID runs from
            // after "PMID: " to the next space, so "PMID: 17012345 [PubMed]" gives 17012345; with
            // no space after the PMID, substring throws.
            int thePos = theCitation.indexOf("PMID: ");
            if (thePos<0) {
                System.out.println("Missing PMID in " + inCitationSourceFile + " at " + theCitation);
            } else {
                String theToken = theCitation.substring(thePos + "PMID: ".length());
                thePos = theToken.indexOf(" ");
                theToken = theToken.substring(0, thePos);
                int thePMID = Integer.parseInt(theToken);

                // Only citations whose PMID the store knows are kept, in source order.
                if (inPMIDStore.isIntKnown(thePMID)) {
                    theCitationsList.add(theCitation);
                    theBuffer.append(theToken + kEOL);
                }
            }
        } // for i
        // The kept PMIDs, one per line, are saved under PMIDs_for_ plus the source name before the
        // citations are written.
        TextFileUtils.saveTextFile("PMIDs_for_" + inCitationSourceFile, theBuffer.toString());
        
        // Write the results
        theCitations = (String[])theCitationsList.
                toArray(new String[theCitationsList.size()]);
        theBuffer = new StringBuffer();
        for (int i=0; i<theCitations.length; i++) {
            // Each kept citation is followed by one extra kEOL, which separates citations in the
            // trimmed_ file.
            theBuffer.append(theCitations[i]);
            theBuffer.append(kEOL);
        }
        TextFileUtils.saveTextFile("trimmed_" + inCitationSourceFile, theBuffer.toString());
    }
    
    private void run() throws Exception {
        // The PMID listing is parsed once, and its store is shared by every citation file.
        IntRAMHashStore thePMIDStore = loadPMIDs();
        for (int i=0; i<kCitationSourceFiles.length; i++)
            trimCitations(kCitationSourceFiles[i], thePMIDStore);
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }
    

    //=======================================================
    // Main
    //=======================================================
    public static void main(String[] args) {
        try {
            // Logging is closed in the finally whether or not run throws; any failure is then
            // reported and the process exits with status 1.
            try {
                new MiscTrec2007().run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
