/*
 * Dumps the chopped ingest data found in a data directory to the event log as pipe-separated
 * tables, with one headed section per kind of record and each section capped at a caller-given row
 * count. Each view method opens its own Access object on the directory held by the instance. For
 * sources, nodes, texts, tokens and multi-tokens it fetches records by id from 0 up to the smaller
 * of the cap and the stored count. For the occurrence kinds it reads records in sequence into a
 * reused int array until the reader reports done or the cap is hit. ingest() runs all sections in
 * a fixed order and logs the elapsed time; main wraps this with report header and footer, log
 * shutdown and a failure exit status.
 */
package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.ingest.Chop.Access.MultiTokenAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.MultiTokenOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SENodeAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SENodeOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SESourceAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SESourceOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TextAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TextOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TokenAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TokenOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.XMLAccess;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SENode;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESource;
import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESourceOccr;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
 *
 * This is a class for viewing the SE Chopped data.
 *
 */

public class View
    extends ReportUtils
    implements Ingestable {

    /**
     * Tag passed as the source name to every EventLog call in this class, so all sections of one
     * run share one log name.
     */
    public final static String kLogName = "View";
    
    //---------------------------------------------------------
    // Variables

    //..............................
    // Data files
    static final String kDataDir = Preferences.getString("se3.data.data_dir");
    /**
     * Directory that every view method hands to its Access constructor; set once by the
     * constructor and never changed afterwards.
     */
    private String mDataDir = null;

    //---------------------------------------------------------
    // Functions

    //..............................
    // Initialization
    public View(String inDataDir)
        throws IOException {
        super();
        mDataDir = inDataDir;
    }

    //..............................
    // SESource Routines
    public void viewSESources(int inMaxNRows)
        throws IOException {
        // A fresh Access object is built on each call, so the sections share no reader state and
        // can run in any order.
        SESourceAccess theSESourceAccess = new SESourceAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# SESource:");
        EventLog.logInfo(kLogName, "# SourceId|Type|SourceCount|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Capping at the stored count keeps getSESourceForSourceId within range. A cap of zero or
        // less logs only the header and no rows.
        int theSize = Math.min(inMaxNRows, theSESourceAccess.getNSESources());
        for (int i=0; i<theSize; ++i) {
            SESource theSESource = theSESourceAccess.getSESourceForSourceId(i);
            // The loop index is printed as the SourceId, because records are fetched by that same
            // index.
            EventLog.logInfo(kLogName, i + "|"
                             + theSESource.getType() + "|"
                             + theSESource.getSourceCount() + "|");
        }
    }

    public void viewSESourceOccrs(int inMaxNRows)
        throws IOException {
        SESourceOccrAccess theSESourceOccrAccess = new SESourceOccrAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# SESourceOccr:");
        EventLog.logInfo(kLogName, "# SourceId|SourceN|FilePath|FileSize|LastModified|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Rows here are indexed by SourceN, so the loop index fills the second column while the
        // SourceId comes from the record itself.
        int theSize = Math.min(inMaxNRows, theSESourceOccrAccess.getNSESourceOccrs());
        for (int i=0; i<theSize; ++i) {
            SESourceOccr theSESourceOccr = theSESourceOccrAccess.getSESourceOccrForSourceN(i);
            EventLog.logInfo(kLogName, theSESourceOccr.getSourceId() + "|"
                             + i + "|"
                             + theSESourceOccr.getFilePath() + "|"
                             + theSESourceOccr.getFileSize() + "|"
                             + formatTime(theSESourceOccr.getLastModified()) + "|");
        }
    }

    //..............................
    // SENode Routines
    public void viewSENodes(int inMaxNRows)
        throws IOException {
        SENodeAccess theSENodeAccess = new SENodeAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# SENode:");
        EventLog.logInfo(kLogName, "# NodeId|SourceId|Type|Path|OccrCount|SourceCount|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Same id-indexed pattern as for sources: the loop index is the NodeId, and the cap keeps
        // lookups below getNSENodes().
        int theSize = Math.min(inMaxNRows, theSENodeAccess.getNSENodes());
        for (int i=0; i<theSize; ++i) {
            SENode theSENode = theSENodeAccess.getSENodeForNodeId(i);
            EventLog.logInfo(kLogName, i + "|"
                             + theSENode.getSourceId() + "|"
                             + theSENode.getType() + "|"
                             + theSENode.getPath() + "|"
                             + theSENode.getOccrCount() + "|"
                             + theSENode.getSourceCount() + "|");
        }
    }

    public void viewSENodeOccrs(int inMaxNRows)
        throws IOException {
        SENodeOccrAccess theSENodeOccrAccess = new SENodeOccrAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# SENodeOccr:");
        EventLog.logInfo(kLogName, "# NodeId|SourceN|TextN|NTexts|CharN|NChars|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // One buffer is reused for every record. Its length of 6 must match the six columns in the
        // header, because every slot is printed for each row.
        int theInts[] = new int[6];
        for (int i=0; i<inMaxNRows; ++i) {
            // A true result means no record was read, so the loop stops early when the file holds
            // fewer records than the cap.
            boolean theDone = theSENodeOccrAccess.readSENodeOccr(theInts);
            if (theDone) break;
            String theRow = "";
            // Each value is followed by a separator, so the row ends in a trailing bar just like
            // the header line.
            for (int j=0; j<theInts.length; ++j) {
                theRow += theInts[j] + "|";
            }
            EventLog.logInfo(kLogName, theRow);
        }
    }

    //..............................
    // Text Routines
    public void viewTexts(int inMaxNRows)
        throws IOException {
        TextAccess theTextAccess = new TextAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# Text:");
        EventLog.logInfo(kLogName, "# TextId|Text|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Texts are fetched by TextId from 0 upward; the count bound keeps getTextForTextId within
        // range.
        int theSize = Math.min(inMaxNRows, theTextAccess.getNTexts());
        for (int i=0; i<theSize; ++i) {
            String theText = theTextAccess.getTextForTextId(i);
            EventLog.logInfo(kLogName, i + "|"
                             + theText + "|");
        }
    }

    public void viewTextOccrs(int inMaxNRows)
        throws IOException {
        TextOccrAccess theTextOccrAccess = new TextOccrAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# TextOccr:");
        EventLog.logInfo(kLogName, "# TextId|SourceN|TextN|CharN|NChars|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Five slots, one per TextOccr column; the reader fills this same array on every pass of
        // the loop.
        int theInts[] = new int[5];
        for (int i=0; i<inMaxNRows; ++i) {
            boolean theDone = theTextOccrAccess.readTextOccr(theInts);
            if (theDone) break;
            String theRow = "";
            for (int j=0; j<theInts.length; ++j) {
                theRow += theInts[j] + "|";
            }
            EventLog.logInfo(kLogName, theRow);
        }
    }

    //..............................
    // Token Routines
    public void viewTokens(int inMaxNRows)
        throws IOException {
        TokenAccess theTokenAccess = new TokenAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# Token:");
        EventLog.logInfo(kLogName, "# TokenId|Token|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Same bounded id loop as for texts, here over token ids.
        int theSize = Math.min(inMaxNRows, theTokenAccess.getNTokens());
        for (int i=0; i<theSize; ++i) {
            String theToken = theTokenAccess.getTokenForTokenId(i);
            EventLog.logInfo(kLogName, i + "|"
                             + theToken + "|");
        }
    }

    public void viewTokenOccrs(int inMaxNRows)
        throws IOException {
        TokenOccrAccess theTokenOccrAccess = new TokenOccrAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# TokenOccr:");
        EventLog.logInfo(kLogName, "# TokenId|SourceN|TextN|TokenN|CharN|ContextFlags|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Six slots to match the six TokenOccr columns printed in the header.
        int theInts[] = new int[6];
        for (int i=0; i<inMaxNRows; ++i) {
            boolean theDone = theTokenOccrAccess.readTokenOccr(theInts);
            if (theDone) break;
            String theRow = "";
            for (int j=0; j<theInts.length; ++j) {
                theRow += theInts[j] + "|";
            }
            EventLog.logInfo(kLogName, theRow);
        }
    }

    //..............................
    // MultiToken Routines
    public void viewMultiTokens(int inMaxNRows)
        throws IOException {
        MultiTokenAccess theMultiTokenAccess = new MultiTokenAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# MultiToken:");
        EventLog.logInfo(kLogName, "# MultiTokenId|MultiToken|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Bounded id loop over multi-tokens, with the loop index printed as the MultiTokenId.
        int theSize = Math.min(inMaxNRows, theMultiTokenAccess.getNMultiTokens());
        for (int i=0; i<theSize; ++i) {
            String theMultiToken = theMultiTokenAccess.getMultiTokenForMultiTokenId(i);
            EventLog.logInfo(kLogName, i + "|"
                             + theMultiToken + "|");
        }
    }

    public void viewMultiTokenOccrs(int inMaxNRows)
        throws IOException {
        MultiTokenOccrAccess theMultiTokenOccrAccess = new MultiTokenOccrAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# MultiTokenOccr:");
        EventLog.logInfo(kLogName, "# MultiTokenId|SourceN|TextN|ContextFlags|");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // Four slots to match the four MultiTokenOccr columns printed in the header.
        int theInts[] = new int[4];
        for (int i=0; i<inMaxNRows; ++i) {
            boolean theDone = theMultiTokenOccrAccess.readMultiTokenOccr(theInts);
            if (theDone) break;
            String theRow = "";
            for (int j=0; j<theInts.length; ++j) {
                theRow += theInts[j] + "|";
            }
            EventLog.logInfo(kLogName, theRow);
        }
    }

    //..............................
    // XML Routines
    public void viewXMLs(int inMaxNSources)
        throws IOException {
        XMLAccess theXMLAccess = new XMLAccess(mDataDir);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# XML:");
        EventLog.logInfo(kLogName, "#");
        EventLog.logInfo(kLogName, "# A | marker has been inserted after every 20 chars");
        EventLog.logInfo(kLogName, "# A |XXX| marker has been inserted after every 100 chars");
        EventLog.logInfo(kLogName, "#   where XXX is the character position");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        // The cap counts whole sources rather than rows, because each source's XML is logged as
        // one block.
        int theSize = Math.min(inMaxNSources, theXMLAccess.getNXMLs());
        for (int i=0; i<theSize; ++i) {
            // readXML takes no index, so which source each call returns depends on the reader's
            // own position; the loop index only labels the block.
            String theXML = theXMLAccess.readXML();
            // Counts the full 20-character chunks, always leaving a final piece of 1 to 20
            // characters. For example, a length of 45 gives 44/20 = 2 chunks plus a 5-character
            // tail, and a length of 40 gives 1 chunk plus a 20-character tail. A length of 0 gives
            // (-1)/20 = 0, because Java division truncates toward zero.
            int theNChunks = (theXML.length()-1)/20;
            EventLog.logInfo(kLogName, kDivider);
            EventLog.logInfo(kLogName, "# Source " + i + ":");
            EventLog.logInfo(kLogName, kDivider);
            EventLog.logInfo(kLogName, "");
            StringBuffer theBuffer = new StringBuffer();
            // Up to 1999 chunks are printed in full. Longer XML keeps only the first 1000 chunks
            // and the last 200 so the log entry stays bounded.
            if (theNChunks < 2000) {
                // Presizes the buffer to about one and a half times the XML length to make room
                // for the separators and position markers.
                theBuffer.ensureCapacity(3*(theXML.length()/2)+1);
                for (int j=0; j<theNChunks; ++j) {
                    // A position marker goes before every fifth chunk, so the numbers printed are
                    // 0, 100, 200 and so on, the offset of the chunk that follows.
                    if (j%5 == 0) theBuffer.append((j*20) + "|");
                    theBuffer.append(theXML.substring(0,20) + "|");
                    theXML = theXML.substring(20);
                }
                // Adds the tail and the total length. With length 45 this is the 5-character tail
                // and 20*2+5 = 45, so the last number always equals the XML length.
                theBuffer.append(theXML + "|" + (20*theNChunks+theXML.length()) + "|");
            } else {
                // show the first 1000 and the last 200 chunks only
                theBuffer.ensureCapacity(24040);
                // Consumes the first 1000 chunks, so afterwards theXML starts at character 20000,
                // which is chunk 1000.
                for (int j=0; j<1000; ++j) {
                    if (j%5 == 0) theBuffer.append((j*20) + "|");
                    theBuffer.append(theXML.substring(0,20) + "|");
                    theXML = theXML.substring(20);
                }
                theBuffer.append(kEOL);
                theBuffer.append("..." + kEOL);
                theBuffer.append(kEOL);
                // Skips N-1200 chunks so that the remainder starts at chunk 1000+N-1200 = N-200.
                // For example, with N = 2500 the code skips 1300 chunks and resumes at chunk 2300.
                theXML = theXML.substring(20*(theNChunks-1200));
                // Loops over the original chunk indices, so the markers still show true character
                // offsets after the gap.
                for (int j=theNChunks-200; j<theNChunks; ++j) {
                    if (j%5 == 0) theBuffer.append((j*20) + "|");
                    theBuffer.append(theXML.substring(0,20) + "|");
                    theXML = theXML.substring(20);
                }
                // As in the short case, the tail is printed followed by the full XML length,
                // because 20*N plus the tail length equals the original length.
                theBuffer.append(theXML + "|" + (20*theNChunks+theXML.length()) + "|");
            }
            EventLog.logInfo(kLogName, theBuffer.toString());
            EventLog.logInfo(kLogName, "");
            EventLog.logInfo(kLogName, "");
        }
    }
    
    //---------------------------------------------------------
    // Primary Interface

    public void ingest()
        throws IOException {
        //..............................
        // start
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# View");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);
        // Timing covers only the view sections; the start banner is logged before the clock
        // starts.
        long theStartTime = System.currentTimeMillis();
        // Row caps are fixed at 100 per table. Each call opens its own reader, so an IOException
        // in one section stops the sections after it.
        viewSESources(100);
        viewSESourceOccrs(100);
        viewSENodes(100);
        viewSENodeOccrs(100);
        viewTexts(100);
        viewTextOccrs(100);
        viewTokens(100);
        viewTokenOccrs(100);
        viewMultiTokens(100);
        viewMultiTokenOccrs(100);
        // Only the first 5 sources' XML is shown, since each source is logged as one large block.
        viewXMLs(5);
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "Viewing took " + formatDuration(theElapsedTime));
    }

    //---------------------------------------------------------
    // Primary Execution

    private static void run()
        throws Exception {
        // reporting overhead
        long theStartTime = System.currentTimeMillis();
        // Header and footer both take the same start time; the footer is logged only after ingest
        // returns normally.
        EventLog.logInfo(kLogName, reportHeader("View Chopped Data", theStartTime));
        try {
            // construct and go
            new View(kDataDir).ingest();
            // reporting overhead
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
        }
        catch ( Exception e ) {
            // The exception is logged and then rethrown, so main still sees the failure and sets
            // the exit status.
            EventLog.logException(kLogName, e);
            throw(e);
        }
    }

    public static void main(String[] args) {
        try {
            // The inner try closes all logging whether run succeeds or fails, before the outer
            // catch runs.
            try {
                run();
            }
            finally {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable e) {
            // By this point logging has been closed, so the failure report goes to standard error,
            // and the process exits with status 1.
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
