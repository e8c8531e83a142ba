/*
 * Reads the XML search definitions, then walks every exact area followed by every free area,
 * logging up to 20 entries per area. Each entry is shown with its text or token label and the
 * first rows of its occurrence chain. Chains are read strictly in order, because each
 * startNextChain call moves the accessor to the next chain index. The chain index therefore
 * matches the loop index only when every iteration calls startNextChain exactly once. main wraps
 * run so logging is closed before any failure is printed and the process exits with status 1.
 */
package gov.nih.nlm.se3.ingest.Mix;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTextAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTokenAccess;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.ingest.Mix.Access.ExactOccrChunkAccess;
import gov.nih.nlm.se3.ingest.Mix.Access.FreeOccrChunkAccess;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/**
* An ingestion program to view occurrence chunks for mixed
* exact and free areas.
*/
public class View extends ReportUtils implements Ingestable {

    static final String kLogName = "View";

    /**
     * Both settings are read from Preferences when the class loads, and only run() uses them.
     */
    static final String kDataDir =
      Preferences.getString("se3.data.data_dir");
    static final String kSearchDefsFile =
      Preferences.getString("se3.ingest.search_defs_file");

//
// Variables
//
    private String mSearchDefsFile = null;
    private String mDataDir = null;
    /**
     * Stays null until readSearchDefs runs, so ingest must call readSearchDefs before either area
     * loop.
     */
    private SearchDefs mSearchDefs = null;

/**
* Construct with the search definitions file and data dir.
*/
    public View(String inSearchDefsFile, String inDataDir)
     throws IOException
    {
      mSearchDefsFile = inSearchDefsFile;
      mDataDir = inDataDir;
    }

// --------------------------------------------------
// --------------------------------------------------
// ---------- Process methods
// --------------------------------------------------
// --------------------------------------------------


    private void readSearchDefs() throws Exception
    {
     // Read and parse the XML search definitions file
     //
      String theXML = TextFileUtils.loadTextFile(mSearchDefsFile);
      // The parser builds its object through the XMLToSearchDefs mapping, and the result is cast
      // to reach the area getters.
      mSearchDefs =
        (SearchDefs) new X2OParser(new XMLToSearchDefs())
          .xmlToObject(theXML);
      EventLog.logInfo(
        kLogName, "Read search defs from " + mSearchDefsFile);
    }

    public void viewExactOccrChunks(
          ExactArea inExactArea,
          int inMaxNRows)
        throws IOException
    {
      AreaTextAccess theAreaTextAccess =
        new AreaTextAccess(
          mDataDir, inExactArea, inExactArea.getHasFunction());
      ExactOccrChunkAccess theExactOccrChunkAccess =
        new ExactOccrChunkAccess(mDataDir, inExactArea);
      EventLog.logInfo(kLogName, "");
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(
        kLogName,
        "# ExactOccrChunk for Exact area, " +
          inExactArea.getMinimalPartialName() + ":");
      EventLog.logInfo(kLogName, "# TextDx|  Text");
      EventLog.logInfo(kLogName, "#   DocN|CharN|NChars|PartN|");
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(kLogName, "");
      // Clamps the row count to the texts that exist; for example, a limit of 20 with 7 texts
      // shows 7 entries, and zero texts shows none.
      int theSize = Math.min(inMaxNRows, theAreaTextAccess.getNTexts());
      // getChainChunks is called once per entry into this 1024-int buffer, so any chain values
      // beyond 1024 ints are not shown.
      int theChain[] = new int[1024];
      for (int i = 0; i<theSize; i++) {
        EventLog.logInfo(kLogName, i + "|  " + theAreaTextAccess.getText(i));
        // The chain index starts at -1, so the first call moves it to 0 and the i-th call reads
        // chain i.
        theExactOccrChunkAccess.startNextChain();
        int theLength = theExactOccrChunkAccess.getChainChunks(theChain, 0);
        int theOffset = 0;
        // Each exact occurrence record is 4 ints, laid out as DocN, CharN, NChars and PartN per
        // the header above.
        int theInts[] = new int[4];
        // At most 10 records are shown per entry. For example, a chain length of 12 prints records
        // at offsets 0, 4 and 8, and the offset then reaches 12 and breaks the loop.
        for (int j = 0; j<10; j++) {
          System.arraycopy(theChain, theOffset, theInts, 0, theInts.length);
          theOffset += theInts.length;
          String theRow = "  ";
          for (int k = 0; k<theInts.length; k++) {
            theRow += theInts[k] + "|";
          }
          EventLog.logInfo(kLogName, "" + theRow);
          if (theOffset >= theLength) break;
        }
      }
      theExactOccrChunkAccess.close();
      theAreaTextAccess.close();
    }

    public void viewFreeOccrChunks(
          FreeArea inFreeArea,
          int inMaxNRows)
        throws IOException
    {
      AreaTokenAccess theAreaTokenAccess =
        new AreaTokenAccess(mDataDir, inFreeArea);
      FreeOccrChunkAccess theFreeOccrChunkAccess =
        new FreeOccrChunkAccess(mDataDir, inFreeArea);
      EventLog.logInfo(kLogName, "");
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(
        kLogName,
        "# FreeOccrChunk for Free area, " +
          inFreeArea.getMinimalPartialName() + ":");
      EventLog.logInfo(kLogName, "# TokenDx|  Token");
      EventLog.logInfo(kLogName,
        "#   DocN|TextN|TokenN|CharN|PartN|PartNTokens|ContextOffset|NContextValues|...");
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(kLogName, "");
      int theSize = Math.min(inMaxNRows, theAreaTokenAccess.getNTokens());
      int theChain[] = new int[1024];
      for (int i = 0; i<theSize; i++) {
        EventLog.logInfo(kLogName, i + "|  " + theAreaTokenAccess.getToken(i));
        theFreeOccrChunkAccess.startNextChain();
        int theLength = theFreeOccrChunkAccess.getChainChunks(theChain, 0);
        int theOffset = 0;
        // A free record is 8 header ints, where index 7 holds NContextValues, followed by that
        // many context values; 25 slots leave room for 17 context values.
        int theInts[] = new int[25];
        for (int j = 0; j<10; j++) {
          // The copy is clamped to the ints left in the chain, and slots past that keep whatever
          // the previous record left there.
          System.arraycopy(
            theChain, theOffset, theInts, 0,
            Math.min(theInts.length, theLength-theOffset));
          // Records vary in size, so the offset advances by 8 plus the record's context count; a
          // count of 3 puts the next record 11 ints later.
          theOffset += 8;
          theOffset += theInts[7];
          String theRow = "  ";
          for (int k = 0; k<8; k++) {
            theRow += theInts[k] + "|";
          }
          theRow += "  ";
          int theNContextValues = theInts[7];
          theRow += "  ";
          for (int k = 0; k<theNContextValues; k++) {
            int theContextValue = theInts[8+k];
            // The token index sits above the low four bits. For example, the value 0x53 gives
            // token 5, and its set low bit appends a space after the token.
            int theContextTokenDx = theContextValue >>> 4;
            theRow += theAreaTokenAccess.getToken(theContextTokenDx);
            if ((theContextValue & 0x1) != 0) theRow += " ";
          }
          EventLog.logInfo(kLogName, "" + theRow);
          // Stops once the variable-size records have consumed the chain length returned by
          // getChainChunks.
          if (theOffset >= theLength) break;
        }
      }
      // Both accessors are closed once the entries for this area have been logged.
      theFreeOccrChunkAccess.close();
      theAreaTokenAccess.close();
    }

// --------------------------------------------------
// --------------------------------------------------
// ---------- Ingestable interface
// --------------------------------------------------
// --------------------------------------------------

    public void ingest() throws Exception
    {
     // Initial report
     //
      EventLog.logInfo(kLogName, "");
      // Prints the banner before the search definitions are read, so the data dir appears in the
      // log even if parsing fails.
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(kLogName, "# View");
      EventLog.logInfo(kLogName, kDivider);
      EventLog.logInfo(kLogName, "");
      EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);
      long theStartTime = System.currentTimeMillis();

     // Read search defs
    //
      readSearchDefs();

     // Process Exact areas
    //
      int theNExactAreas = mSearchDefs.getNExactAreas();
      // Exact areas are all processed before any free area, with 20 entries shown per area.
      for (int i = 0; i<theNExactAreas; i++) {
        viewExactOccrChunks(mSearchDefs.getExactArea(i), 20);
      }

     // Process Free areas
    //
      int theNFreeAreas = mSearchDefs.getNFreeAreas();
      // Free areas use the token-based layout in viewFreeOccrChunks rather than the fixed 4-int
      // records.
      for (int i = 0; i<theNFreeAreas; i++) {
        viewFreeOccrChunks(mSearchDefs.getFreeArea(i), 20);
      }

     // Final report
     //
      long theElapsedTime = System.currentTimeMillis() - theStartTime;
      // The elapsed time covers reading the search definitions plus viewing every area.
      EventLog.logInfo(
        kLogName, "Viewing took " + formatDuration(theElapsedTime));
    }

// --------------------------------------------------
// --------------------------------------------------
// ---------- Main
// --------------------------------------------------
// --------------------------------------------------

  private static void run() throws Exception
  {
   // Report the start, view, and report the end
   //
    long theStartTime = System.currentTimeMillis();
    // reportHeader and reportFooter come from the inherited ReportUtils.
    EventLog.logInfo(kLogName, reportHeader("View Mixed Data", theStartTime));
    try {
      Ingestable ingestable = new View(
        kSearchDefsFile,
        kDataDir);
      ingestable.ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception theException) {
      // The exception is logged here and then rethrown, so main can still print it and set the
      // exit status.
      EventLog.logException(kLogName, theException);
      throw theException;
    }
  }

  public static void main(String argv[])
  {
    // The inner finally closes logging whether run returns or throws. The outer catch then takes
    // any Throwable, prints its report to stderr and exits with status 1.
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable theException) {
      System.err.println(ExceptionUtils.report(theException));
      System.exit(1);
    }
  }
}
