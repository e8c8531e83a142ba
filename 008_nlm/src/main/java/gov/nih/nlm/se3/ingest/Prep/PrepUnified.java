/*
 * Builds numbered unified trial records in ../projects/unified/sources from three registries in
 * turn: ACTR trials (type A), ISRCTN records (type I, or IN when paired with an NCT study), then
 * NCT studies (type N). A single counter n runs through all three phases, so each record's UNIFIED
 * id follows from its position in that order. Two lookup stores pair ISRCTN ids with NCT ids. A
 * paired ISRCTN record gets the NCT study's XML appended, and the NCT phase then skips that study,
 * so it appears only once. Each record is wrapped in a <unified> element, passed through
 * XMLReformatter and saved as its own file.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.XMLReformatter;

public class PrepUnified extends ReportUtils {

    /***************************************************************************
     * Build unified records from the ACTR, ISRCTN and NCT sources
     */
    private void run() throws Exception {
        final String kNCTSourceDir = "../projects/ct/sources";
        final String kISRCTNSourceDir = "../projects/isrctn/sources";
        final String kACTRSourceDir = "../projects/actr/sources";
        final String kUnifiedSourceDir = "../projects/unified/sources";
        // NCT side of the duplicate pairs, looked up by an index obtained from the ISRCTN store,
        // and also checked directly in the NCT phase to skip studies already merged.
        final ByteDataRAMHashStore theDupNCTIds = new ByteDataRAMHashStore(
                new String[]{"NCT00213213", "NCT00002633", "NCT00002895",
                "NCT00003159", "NCT00003354", "NCT00003420", "NCT00003422",
                "NCT00003678", "NCT00008060", "NCT00021125", "NCT00031863",
                "NCT00052455", "NCT00053820", "NCT00072020", "NCT00075699",
                "NCT00079248", "NCT00081029", "NCT00082927", "NCT00118482",
                "NCT00124930", "NCT00125593", "NCT00133055", "NCT00134030",
                "NCT00134628", "NCT00142324", "NCT00143598", "NCT00147030",
                "NCT00150930", "NCT00158106", "NCT00158626", "NCT00169819",
                "NCT00169832", "NCT00170248", "NCT00175279", "NCT00175838",
                "NCT00182039", "NCT00182143", "NCT00182715", "NCT00187369",
                "NCT00187382", "NCT00187395", "NCT00188344", "NCT00205556",
                "NCT00240760", "NCT00182312",
        });
        // ISRCTN side of the duplicate pairs. The index getIndex finds here is passed to
        // getUTF8String on the NCT store, so an entry's partner is the one the NCT store holds at
        // that same index.
        final ByteDataRAMHashStore theDupISRCTNIds = new ByteDataRAMHashStore(
                new String[]{
                "ISRCTN23411530", "ISRCTN24991896", "ISRCTN87786644",
                "ISRCTN25582437", "ISRCTN74883561", "ISRCTN56475197",
                "ISRCTN28785842", "ISRCTN17222211", "ISRCTN79877428",
                "ISRCTN62576956", "ISRCTN98278138", "ISRCTN83176944",
                "ISRCTN46518965", "ISRCTN79831382", "ISRCTN54469112",
                "ISRCTN29941643", "ISRCTN48243537", "ISRCTN86185157",
                "ISRCTN51802652", "ISRCTN58624349", "ISRCTN54137607",
                "ISRCTN81511074", "ISRCTN67613327", "ISRCTN85456814",
                "ISRCTN62185868", "ISRCTN71334751", "ISRCTN89547571",
                "ISRCTN83025173", "ISRCTN78617680", "ISRCTN44995705",
                "ISRCTN72335887", "ISRCTN54136716", "ISRCTN58726678",
                "ISRCTN26365328", "ISRCTN72251782", "ISRCTN17233551",
                "ISRCTN54618366", "ISRCTN27286448", "ISRCTN74420086",
                "ISRCTN72654148", "ISRCTN57277508", "ISRCTN05714772",
                "ISRCTN38365125", "ISRCTN47562898", "ISRCTN44364365"});
        // Shared sequence number for every phase; after padding to 8 digits with zeros, n = 1
        // gives UNIFIED00000001.
        int n = 0;
        System.out.println();
        System.out.println("ACTR Records");
        String[] theACTRFilenames = DirUtils.listFiles(kACTRSourceDir);
        for (int i = 0; i < theACTRFilenames.length; i++) {
            String theACTRFilename = kACTRSourceDir + kSlash +
                    theACTRFilenames[i];
            // ACTR exports are read as UTF-16LE, and each file may contain several <Trial>
            // elements.
            String theACTRXML = TextFileUtils.loadTextFile(
                    theACTRFilename, "UTF-16LE").trim();
            int thePos = theACTRXML.indexOf("<Trial>");
            while (thePos >= 0) {
                // Drops everything before the current <Trial>. The +8 below is the length of
                // "</Trial>", so the slice includes the closing tag and the remainder starts right
                // after it.
                theACTRXML = theACTRXML.substring(thePos);
                thePos = theACTRXML.indexOf("</Trial>") + 8;
                String theTrialXML = theACTRXML.substring(0, thePos);
                theACTRXML = theACTRXML.substring(thePos);
                // The position of the next trial is found in the remainder; -1 ends the loop for
                // this file.
                thePos = theACTRXML.indexOf("<Trial>");
                // The CXID text (6 is the length of "<CXID>") is only used in the progress line;
                // it does not affect pairing.
                int thePos2 = theTrialXML.indexOf("<CXID>");
                int thePos3 = theTrialXML.indexOf("</CXID>", thePos2);
                String theISRCTNId =
                        theTrialXML.substring(thePos2 + 6, thePos3);
                n += 1;
                String theUnifiedId = "UNIFIED" + leftPad(n, 8).
                        replace(' ', '0');
                String theUnifiedFilename = kUnifiedSourceDir + kSlash +
                        theUnifiedId + ".xml";
                String theUnifiedXML = "<unified id=\"" + theUnifiedId +
                        "\" type=\"A\">" + theTrialXML +
                        "</unified>";
                System.out.println("  " + theUnifiedId + " = " +
                        theISRCTNId);
                theUnifiedXML = XMLReformatter.reformatXML(theUnifiedXML, 0);
                TextFileUtils.saveTextFile(theUnifiedFilename, theUnifiedXML);
            }
        }
        System.out.println();
        System.out.println("ISRCTN Records - including dups");
        String[] theISRCTNFilenames = DirUtils.listFiles(kISRCTNSourceDir);
        for (int i = 0; i < theISRCTNFilenames.length; i++) {
            n += 1;
            String theUnifiedId = "UNIFIED" + leftPad(n, 8).replace(' ', '0');
            String theUnifiedFilename = kUnifiedSourceDir + kSlash +
                    theUnifiedId + ".xml";
            String theISRCTNFilename = theISRCTNFilenames[i];
            // The id is the filename minus its last four characters, so ISRCTN23411530.xml gives
            // ISRCTN23411530, which is looked up in the duplicate store.
            String theISRCTNId = theISRCTNFilename.substring(0,
                    theISRCTNFilename.length() - 4);
            theISRCTNFilename = kISRCTNSourceDir + kSlash + theISRCTNFilename;
            // ISRCTN files are read as ISO-8859-1, while NCT files use the loader's default
            // encoding.
            String theISRCTNXML = TextFileUtils.loadTextFile(
                    theISRCTNFilename, "ISO-8859-1");
            long theIndex = theDupISRCTNIds.getIndex(theISRCTNId);
            String theUnifiedXML;
            // A result of -1 means the id is not in the duplicate list, so the record stands alone
            // as type I.
            if (theIndex == -1) {
                theUnifiedXML = "<unified id=\"" + theUnifiedId +
                        "\" type=\"I\">" + theISRCTNXML +
                        "</unified>";
                System.out.println("  " + theUnifiedId + " = " +
                        theISRCTNId);
            } else {
                String theNCTId = theDupNCTIds.getUTF8String(theIndex);
                String theNCTFilename = kNCTSourceDir + kSlash + theNCTId +
                        ".xml";
                String theNCTXML = TextFileUtils.loadTextFile(theNCTFilename);
                // Both source documents sit side by side inside one <unified> element of type IN.
                theUnifiedXML = "<unified id=\"" + theUnifiedId +
                        "\" type=\"IN\">" + theISRCTNXML + theNCTXML +
                        "</unified>";
                System.out.println("  " + theUnifiedId + " = " +
                        theISRCTNId + " + " + theNCTId);
            }
            theUnifiedXML = XMLReformatter.reformatXML(theUnifiedXML, 0);
            TextFileUtils.saveTextFile(theUnifiedFilename, theUnifiedXML);
        }
        System.out.println();
        System.out.println("NCT Studies - excluding dups");
         String[] theNCTFilenames = DirUtils.listFiles(kNCTSourceDir);
        for (int i = 0; i < theNCTFilenames.length; i++) {
            // n advances even for skipped duplicates, so those numbers are left without a file.
            n += 1;
            String theUnifiedId = "UNIFIED" + leftPad(n, 8).replace(' ', '0');
            String theUnifiedFilename = kUnifiedSourceDir + kSlash +
                    theUnifiedId + ".xml";
            String theNCTFilename = theNCTFilenames[i];
            String theNCTId = theNCTFilename.substring(0,
                    theNCTFilename.length() - 4);
            theNCTFilename = kNCTSourceDir + kSlash + theNCTFilename;
            String theNCTXML = TextFileUtils.loadTextFile(theNCTFilename);
            // An NCT study found in the duplicate list was already merged into an IN record in the
            // ISRCTN phase.
            long theIndex = theDupNCTIds.getIndex(theNCTId);
            if (theIndex == -1) {
                String theUnifiedXML = "<unified id=\"" + theUnifiedId +
                        "\" type=\"N\">" + theNCTXML +
                        "</unified>";
                System.out.println("  " + theUnifiedId + " = " + theNCTId);
                theUnifiedXML = XMLReformatter.reformatXML(theUnifiedXML, 0);
                TextFileUtils.saveTextFile(theUnifiedFilename, theUnifiedXML);
            }
            // The test is equality and counts skipped ids too, so the NCT phase stops as soon as
            // the shared counter reaches exactly 2000.
            if (n == 2000) {
                break;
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
                new PrepUnified().run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
