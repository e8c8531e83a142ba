/*
 * Exercises the exact-text data stores against the live search definitions, logging each call's
 * arguments, its result and the time it took. Each test method fetches the search definitions from
 * SearchDefsStore into the shared static gSearchDefs and walks at most the first twelve exact
 * areas. For each area it picks sample text dx values or docNs, calls one store's lookups on them,
 * and feeds the results of earlier calls (texts, docNs) into later ones. Only testExactOccrStore
 * checks a result, throwing when a text dx does not survive a round trip through its text. main
 * calls run, which loads the search definitions and source structure and then writes every area's
 * unique texts to one file per area under dump/.
 */
package gov.nih.nlm.se3.data.ExactTexts;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.DataBeans.ExactInstStats;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactInstStructure;
import gov.nih.nlm.se3.data.ExactTexts.Structure.ExactOccrStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

/**
 * Extends ReportUtils, so kEOL, kDivider, formatDuration, leftPad, selectIntsInRange and
 * dropNonAlphanumericChars, which are used unqualified throughout and not declared here, resolve
 * as inherited members.
 */
public class Tests extends ReportUtils {

  /**
   * Passed as the first argument of every DebugLog.log call in the class, so every line of test
   * output is logged under this one name.
   */
  static final String kLogName = "Tests";

  /**
   * Shared by every method here: each test method and dumpTexts reassign it from SearchDefsStore
   * before using it, so it holds whatever the last of them fetched. It stays null until one of
   * them runs.
   */
  static SearchDefs gSearchDefs = null;
  /**
   * Assigned only by run, from SourceStructureStore, and stays null until run is called.
   */
  static SourceStructure gSourceStructure = null;

  /**
    * Test cases for ExactExpandStore.
    */
  public static void testExactExpandStore() {
    // Runs both expansion lookups of ExactExpandStore on sample texts from each area. The sample
    // texts come from ExactOccrStore, so these calls also depend on that store's text lookup.
    // Within an area, all case expansions are logged before any term expansion.
    DebugLog.log(kLogName,kEOL+kDivider);
    DebugLog.log(kLogName,"# Test ExactExpandStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL+kEOL+kEOL);

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();


    // Select the first MAX exact areas.
    final int MAX = 12;
    // Caps the work at twelve areas. With five areas defined, all five are tested; with forty,
    // only indices 0 through 11 are.
    int theNExactAreas = Math.min(MAX,gSearchDefs.getNExactAreas());

    // Process each area.
    for (int i = 0; i < theNExactAreas; i++) {

      // Get the i'th exact area.
      ExactArea theExactArea = gSearchDefs.getExactArea(i);

      // Each area's block opens with a banner naming it by getMinimalPartialName, the same label
      // every call below prints in its log line.
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing ExactExpandStore:  " +
                                                theExactArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Select interesting text dx values from the area.
      int[] theInterestingTextDxs = selectIntsInRange(theExactArea.getNUniqueTexts());

      // Now get the texts for these text dx values.  These texts will be
      // specifically interesting as they are known to occur in the area.
      String[] theInterestingTexts =
          ExactOccrStore.getTextsForAreaAndTextDxs(theExactArea,theInterestingTextDxs);

      //
      // Test getCaseExpansionForAreaAndText() on the lowercased interesting texts.
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Each text is lowercased before expansion, so the call asks for variants of a form that
        // may differ from the stored one. A text already in lowercase passes through unchanged.
        String theOriginal = theInterestingTexts[j].toLowerCase();

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        String[] theCaseVariants =
            ExactExpandStore.getCaseExpansionForAreaAndText(theExactArea,theOriginal);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getCaseExpansionForAreaAndText("+theExactArea.getMinimalPartialName()+
                      ",\"" + theOriginal + "\"):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theCaseVariants));
        // Elapsed time is the difference of two System.currentTimeMillis readings, so it has no
        // finer than millisecond resolution and a quick lookup often shows zero. The same timing
        // pattern wraps every store call in this class.
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTermExpansionForAreaAndText() on the lowercased interesting texts.
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        String theOriginal = theInterestingTexts[j].toLowerCase();

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        String[] theTermVariants =
            ExactExpandStore.getTermExpansionForAreaAndText(theExactArea,theOriginal);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getTermExpansionForAreaAndText("+theExactArea.getMinimalPartialName()+
                      ",\"" + theOriginal + "\"):");
        // Same report as the case-expansion loop, kept as a separate block so that an area's two
        // kinds of expansion appear apart in the log.
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theTermVariants));
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

    }

    DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  }

  /**
    * Test cases for ExactInstStore.
    */
  public static void testExactInstStore() {
    // Runs the per-document lookups of ExactInstStore for each area. It first scans docNs in order
    // to pick a small sample of documents with and without content. It then reuses that one sample
    // array for every per-document and multi-document call. Finally it calls the area-wide
    // listings and statistics in two orderings each.
    DebugLog.log(kLogName,kEOL+kDivider);
    DebugLog.log(kLogName,"# Test ExactInstStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL+kEOL+kEOL);

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();


    // Select the first MAX exact areas.
    final int MAX = 12;
    int theNExactAreas = Math.min(MAX,gSearchDefs.getNExactAreas());

    // Process each area.
    for (int i = 0; i < theNExactAreas; i++) {

      // Get the i'th exact area.
      ExactArea theExactArea = gSearchDefs.getExactArea(i);

      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing ExactInstStore:  " +
                                                theExactArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Report if data and keys are available for the area.
      boolean theHasData = ExactInstStore.getHasData(theExactArea);
      // Both flags are only logged. Every lookup below runs whatever their values.
      boolean theHasKeys = ExactInstStore.getHasKeys(theExactArea);
      DebugLog.log(kLogName,"getHasData():  " + theHasData);
      DebugLog.log(kLogName,"getHasKeys():  " + theHasKeys);
      DebugLog.log(kLogName,kEOL);

      // Collect a set of docNs which have/haven't text in the area.
      Doc theDoc = theExactArea.getDoc();
      // theNDocNs counts every document occurrence of the area's Doc, while theNDocNsWithContent
      // counts those the area reports as having text. Their difference is the number of documents
      // without content in the area.
      int theNDocNs = theDoc.getNDocOccrs();
      int theNDocNsWithContent = theExactArea.getNDocNsWithContent();
      // At most ten documents with content and three without are kept as samples.
      int kMaxNWithCountent = 10;
      int kMaxNWithoutCountent = 3;
      // The sample array is sized to what can exist. For 100 documents of which 4 have content, it
      // holds min(10,4) + min(3,96) = 4 + 3 = 7 docNs. For 100 documents that all have content, it
      // holds min(10,100) + min(3,0) = 10.
      int[] theInterestingDocNs = null;
      theInterestingDocNs = new int[Math.min(kMaxNWithCountent,theNDocNsWithContent) +
          Math.min(kMaxNWithoutCountent,(theNDocNs-theNDocNsWithContent))];
      // Select interesting docNs for which the area does/doesn't have texts.
      int n = 0;
      // Separate counters cap each kind on its own, so a long run of contentless documents early
      // in the scan cannot crowd out documents that have content.
      int theNWithContent = 0;
      int theNWithoutContent = 0;
      // Scans docNs from 0 upward, timing getMinRankForAreaAndDocN for each one. A negative
      // minimum rank is taken to mean the document has no text in the area; zero or more means it
      // has text. Only calls for docNs that are kept as samples are logged.
      for (int j = 0; j < theNDocNs; j++) {

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        int theMinRank = ExactInstStore.getMinRankForAreaAndDocN(theExactArea,j);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Process results.
        if (((theMinRank >= 0) && (theNWithContent < kMaxNWithCountent)) ||
            ((theMinRank < 0) && (theNWithoutContent < kMaxNWithoutCountent))) {

          // Report.
          DebugLog.log(kLogName,
                    "getMinRankForAreaAndDocN("+theExactArea.getMinimalPartialName()+
                        ","+j+"):  " + theMinRank);
          DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
          DebugLog.log(kLogName,kEOL);

          // Keep count.
          if (theMinRank >= 0) {
            theNWithContent++;
          } else {
            theNWithoutContent++;
          }

          // Add this docN to the set.
          theInterestingDocNs[n] = j;
          n++;
          // Ends the scan as soon as every slot is filled, so on a large Doc only the documents up
          // to the last needed sample are queried.
          if (n == theInterestingDocNs.length) break;
        }
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getMaxRankForAreaAndDocN().
      //

      for (int j = 0; j < theInterestingDocNs.length; j++) {

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        int theMaxRank = ExactInstStore.getMaxRankForAreaAndDocN(
                                            theExactArea,theInterestingDocNs[j]);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getMaxRankForAreaAndDocN("+theExactArea.getMinimalPartialName()+
                      "," +theInterestingDocNs[j] + "):  " + theMaxRank);
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getNTextsInDocForAreaAndDocN().
      //

      for (int j = 0; j < theInterestingDocNs.length; j++) {

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        int theNTextsInDoc = ExactInstStore.getNTextsInDocForAreaAndDocN(
                                            theExactArea,theInterestingDocNs[j]);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getNTextsInDocForAreaAndDocN("+theExactArea.getMinimalPartialName()+
                      "," +theInterestingDocNs[j] + "):  " + theNTextsInDoc);
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextDxsForAreaAndDocN().
      //

      for (int j = 0; j < theInterestingDocNs.length; j++) {

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call the method.
        int[] theTextDxs = ExactInstStore.getTextDxsForAreaAndDocN(
                                            theExactArea,theInterestingDocNs[j]);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getTextDxsForAreaAndDocN("+theExactArea.getMinimalPartialName()+
                      "," + theInterestingDocNs[j] + "):  ");
        // Lists at most thirty text dxs, each with its text looked up through ExactOccrStore, and
        // adds a trailing ellipsis when there are more. These text lookups run after the timer
        // stops, so they are not counted in the reported time. The same thirty-entry cap recurs in
        // the lists below.
        for (int k = 0; k < Math.min(30,theTextDxs.length); k++) {
          DebugLog.log(kLogName,"  [" + k + "]  " + theTextDxs[k] + "  \"" +
              ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theTextDxs[k]) +
              "\"");
        }
        if (theTextDxs.length > 30) {
          DebugLog.log(kLogName,"  ...");
        }
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextDxsForAreaAndDocNs().
      //

      // Time the call.
      long theStartTime = System.currentTimeMillis();

      // Call the method.
      int[][] theTextDxs = ExactInstStore.getTextDxsForAreaAndDocNs(
                                                      theExactArea,theInterestingDocNs);

      // Time the call.
      long theElapsedTime = System.currentTimeMillis() - theStartTime;

      // Report results.
      DebugLog.log(kLogName,
                "getTextDxsForAreaAndDocNs("+theExactArea.getMinimalPartialName()+
                    "," + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
      // But report the textDxs in terms of the texts that they represent.
      for (int j = 0; j < theTextDxs.length; j++) {
        // The multi-document call returns one text dx array per sample docN, in sample order. Each
        // row is printed whole, and then at most its first ten entries are printed again as texts.
        DebugLog.log(kLogName,"  [" + j + "]  " +
            DebugObject.getDebugString(2,6,theTextDxs[j]));
        for (int k = 0; k < Math.min(10,theTextDxs[j].length); k++) {
          DebugLog.log(kLogName,"          \"" +
              ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theTextDxs[j][k]) +
              "\"");
        }
        if (theTextDxs[j].length > 10) {
          DebugLog.log(kLogName,"          ...");
        }
      }
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Test getUniqueTextDxsForAreaAndDocNs().
      //

      // Time the call.
      long theStartTime1 = System.currentTimeMillis();

      // Call the method.
      int[] theTextDxs1 = ExactInstStore.getUniqueTextDxsForAreaAndDocNs(
                                                      theExactArea,theInterestingDocNs);

      // Time the call.
      long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;

      // Report results.
      DebugLog.log(kLogName,
                "getUniqueTextDxsForAreaAndDocNs("+theExactArea.getMinimalPartialName()+
                    "," + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
      for (int k = 0; k < Math.min(30,theTextDxs1.length); k++) {
        DebugLog.log(kLogName,"  [" + k + "]  " + theTextDxs1[k] + "  \"" +
            ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theTextDxs1[k]) +
            "\"");
      }
      if (theTextDxs1.length > 30) {
        DebugLog.log(kLogName,"  ...");
      }
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime1));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Test getUniqueTextCountsForAreaAndDocNs().
      //

      // Time the call.
      long theStartTime2 = System.currentTimeMillis();

      // Call the method.
      int[][] theTextCounts = ExactInstStore.getUniqueTextCountsForAreaAndDocNs(
                                                theExactArea,theInterestingDocNs);

      // Time the call.
      long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

      // Report results.
      DebugLog.log(kLogName,
                "getUniqueTextCountsForAreaAndDocNs("+theExactArea.getMinimalPartialName()+
                      "," + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
      // The counts result is read as three parallel rows. Row 0 holds text dxs, which are turned
      // back into texts, and rows 1 and 2 are printed beside them, padded by leftPad to width 5.
      // Only row 0's length bounds the loop, so rows 1 and 2 must be at least that long, or an
      // ArrayIndexOutOfBoundsException ends the method.
      for (int k = 0; k < Math.min(30,theTextCounts[0].length); k++) {
        DebugLog.log(kLogName,
            "  [" + k + "]" + leftPad(theTextCounts[0][k],5) + " " +
                               leftPad(theTextCounts[1][k],5) + " " +
                               leftPad(theTextCounts[2][k],5) + "  \"" +
                           ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theTextCounts[0][k]) +
            "\"");
      }
      if (theTextCounts[0].length > 30) {
        DebugLog.log(kLogName,"  ...");
      }
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Tests of getDocNsWithContentForArea().
      //

      // Call and time getDocNsWithContentForArea() with OrderedBy.kDocN sorting.
      long theStartTime3 = System.currentTimeMillis();
      // Lists every docN the area holds content for, ordered by docN. Only the listing call itself
      // is timed.
      int[] theDocNs = ExactInstStore.getDocNsWithContentForArea(theExactArea,
                                                                 ExactInstStructure.kOrderedByDocN);
      long theElapsedTime3 = System.currentTimeMillis() - theStartTime3;

      // Report results.
      DebugLog.log(kLogName,
                      "getDocNsWithContentForArea("+theExactArea.getMinimalPartialName()+
                          ",OrderedBy.kDocN):");
      for (int j = 0; j < Math.min(30,theDocNs.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " + theDocNs[j]);
      }
      if (theDocNs.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime3));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      // Call and time getDocNsWithContentForArea() with OrderedBy.kMaxRank sorting.
      long theStartTime4 = System.currentTimeMillis();
      int[] theDocNs1 = ExactInstStore.getDocNsWithContentForArea(theExactArea,
                                                                  ExactInstStructure.kOrderedByMaxRank);
      long theElapsedTime4 = System.currentTimeMillis() - theStartTime4;

      // Report results.
      DebugLog.log(kLogName,
             "getDocNsWithContentForArea("+theExactArea.getMinimalPartialName()+
                 ",OrderedBy.kMaxRank):");
      // Each listed docN is printed with its maximum rank, fetched again outside the timed call,
      // so the log shows whether the kOrderedByMaxRank ordering holds.
      for (int j = 0; j < Math.min(30,theDocNs1.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " + theDocNs1[j] + "    " +
              ExactInstStore.getMaxRankForAreaAndDocN(theExactArea,theDocNs1[j]));
      }
      if (theDocNs1.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime4));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Tests of getExactInstStatsForAreaAndDocN().
      //

      for (int j = 0; j < theInterestingDocNs.length; j++) {

        // Time the call.
        long theStartTime5 = System.currentTimeMillis();

        // Call the method.
        ExactInstStats theExactInstStats = ExactInstStore.getExactInstStatsForAreaAndDocN(
                                              theExactArea,theInterestingDocNs[j]);

        // Time the call.
        long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;

        // Report results.
        DebugLog.log(kLogName,
              "getExactInstStatsForAreaAndDocN("+theExactArea.getMinimalPartialName()+
                    "," + theInterestingDocNs[j] + "):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,4,theExactInstStats));
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime5));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Tests of getExactInstStatssForArea().
      //

      // Test with OrderedBy.kMinRank.

      // Time the call.
      long theStartTime5 = System.currentTimeMillis();

      // Call the method.
      ExactInstStats[] theExactInstStatss = ExactInstStore.getExactInstStatssForArea(
                                                        theExactArea,ExactInstStructure.kOrderedByMinRank);

      // Time the call.
      long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;

      // Report results.
      DebugLog.log(kLogName,
               "getExactInstStatssForArea("+theExactArea.getMinimalPartialName()+
                                            ",OrderedBy.kMinRank):");
      // substring(6) drops the first six characters of each debug string so that the statistics
      // follow the index label on the same line. The debug string must be at least six characters
      // long, or substring throws. This list shows at most twenty entries, not thirty.
      for (int j = 0; j < Math.min(20,theExactInstStatss.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
              DebugObject.getDebugString(6,8,theExactInstStatss[j]).substring(6));
      }
      if (theExactInstStatss.length > 20) DebugLog.log(kLogName,"  ...");

      // Report execution time.
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime5));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      // Test with OrderedBy.kMaxRank.

      // Time the call.
      long theStartTime6 = System.currentTimeMillis();

      // Call the method.
      ExactInstStats[] theExactInstStatss1 = ExactInstStore.getExactInstStatssForArea(
                                                      theExactArea,ExactInstStructure.kOrderedByMaxRank);

      // Time the call.
      long theElapsedTime6 = System.currentTimeMillis() - theStartTime6;

      // Report results.
      DebugLog.log(kLogName,
               "getExactInstStatssForArea("+theExactArea.getMinimalPartialName()+
                                            ",OrderedBy.kMaxRank):");
      // Same report for kOrderedByMaxRank, so the two orderings of the same statistics can be
      // compared in the log.
      for (int j = 0; j < Math.min(20,theExactInstStatss1.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
              DebugObject.getDebugString(6,8,theExactInstStatss1[j]).substring(6));
      }
      if (theExactInstStatss1.length > 20) DebugLog.log(kLogName,"  ...");

      // Report execution time.
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime6));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

    }

    DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  }

  /**
    * Test cases for ExactMissingStore.
    */
  public static void testExactMissingStore() {
    // For each of the first twelve areas, fetches, times and logs the int chain that
    // ExactMissingStore returns. Nothing is checked against it.
    DebugLog.log(kLogName,kEOL+kDivider);
    DebugLog.log(kLogName,"# Test ExactMissingStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL+kEOL+kEOL);

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();


    // Select the first MAX exact areas.
    final int MAX = 12;
    int theNExactAreas = Math.min(MAX,gSearchDefs.getNExactAreas());

    // Process each area.
    for (int i = 0; i < theNExactAreas; i++) {

      // Get the i'th exact area.
      ExactArea theExactArea = gSearchDefs.getExactArea(i);

      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing ExactMissingStore:  " +
                                                    theExactArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Time the call.
      long theStartTime = System.currentTimeMillis();

      // Call the method.
      int[] theChain = ExactMissingStore.getExactMissingChainForArea(theExactArea);

      // Time the call.
      long theElapsedTime = System.currentTimeMillis() - theStartTime;

      // Report results.
      DebugLog.log(kLogName,"getExactMissingChainForArea("+
                            theExactArea.getMinimalPartialName()+"):");
      DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theChain));
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
    }

    DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  }

  /**
    * Test cases for ExactOccrStore.
    */
  public static void testExactOccrStore() {
    // Runs the ExactOccrStore lookups for each area on a sample of text dxs. The texts fetched one
    // at a time in the first loop become the inputs of the reverse lookups and text-keyed
    // statistics further down, so that loop must run first. The area-wide listings at the end are
    // checked only by eye: each entry is printed alongside the rank or hit count it is meant to be
    // ordered by.
    DebugLog.log(kLogName,kEOL+kDivider);
    DebugLog.log(kLogName,"# Test ExactOccrStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL+kEOL+kEOL);

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();


    // Select the first MAX exact areas.
    final int MAX = 12;
    int theNExactAreas = Math.min(MAX,gSearchDefs.getNExactAreas());

    // Process each area.
    for (int i = 0; i < theNExactAreas; i++) {

      // Get the i'th exact area.
      ExactArea theExactArea = gSearchDefs.getExactArea(i);

      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing ExactOccrStore:  " +
                                                theExactArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Select interesting text dxs for this area.
      int[] theInterestingTextDxs = selectIntsInRange(theExactArea.getNUniqueTexts());

      //
      // Test getTextForAreaAndTextDx().
      //

      // Collect the texts for the interesting text dxs.
      String[] theInterestingTexts = new String[theInterestingTextDxs.length];
      // Each text is stored at the same index as its dx, which keeps theInterestingTexts parallel
      // to theInterestingTextDxs. Later loops rely on this to label ranks and counts with their
      // texts.
      for (int j = 0; j < theInterestingTextDxs.length; j++) {

        // Time the call.
        long theStartTime = System.currentTimeMillis();

        // Call.
        String theText = ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Report results.
        DebugLog.log(kLogName,
                  "getTextForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                      "," + theInterestingTextDxs[j] + "):  \"" + theText + "\"");
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        theInterestingTexts[j] = theText;
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextsForAreaAndTextDxs().
      //

      // Time the call.
      long theStartTime = System.currentTimeMillis();

      // Call.
      String[] theTexts = ExactOccrStore.getTextsForAreaAndTextDxs(theExactArea,theInterestingTextDxs);

      // Time the call.
      long theElapsedTime = System.currentTimeMillis() - theStartTime;

      // Report results.
      DebugLog.log(kLogName,
                "getTextsForAreaAndTextDxs("+theExactArea.getMinimalPartialName()+
                    "," + DebugObject.getDebugString(theInterestingTextDxs) + "):");
      // The batch call gets the same sample dxs as the one-at-a-time loop above, so its list can
      // be compared entry by entry with the texts logged there.
      for (int j = 0; j < Math.min(30,theTexts.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  \"" + theTexts[j] + "\"");
      }
      if (theTexts.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextDxForAreaAndText() - the inverse of getTextForAreaAndTextDx().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime1 = System.currentTimeMillis();

        // Call.
        int theTextDx = ExactOccrStore.getTextDxForAreaAndText(theExactArea,theInterestingTexts[j]);

        // Time the call.
        long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;

        // Report results.
        DebugLog.log(kLogName,
                     "getTextDxForAreaAndText("+theExactArea.getMinimalPartialName()+
                         ",\"" + theInterestingTexts[j] + "\"):  " + theTextDx);
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime1));
        DebugLog.log(kLogName,kEOL);

        // Fail on disagreement.
        if (theTextDx != theInterestingTextDxs[j]) {
          // The one hard check in the class. Looking a dx up as text and back again must return
          // the same dx. If two dxs share a text, or the text lookup is not exact, this test
          // method ends here with a RuntimeException.
          throw new RuntimeException("TextDx --> Text --> TextDx failed");
        }
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getRankForAreaAndTextDx().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime1 = System.currentTimeMillis();

        // Call.
        int theRank = ExactOccrStore.getRankForAreaAndTextDx(theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;

        // Report results.
        DebugLog.log(kLogName,
                     "getRankForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                         "," + theInterestingTextDxs[j] + "):  " + theRank +
                         "  \"" + theInterestingTexts[j] + "\"");
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime1));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getRanksForAreaAndTextDxs().
      //

      // Time the call.
      long theStartTime1 = System.currentTimeMillis();

      // Call.
      int[] theRanks = ExactOccrStore.getRanksForAreaAndTextDxs(theExactArea,theInterestingTextDxs);

      // Time the call.
      long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;

      // Report results.
      DebugLog.log(kLogName,
              "getRanksForAreaAndTextDxs("+theExactArea.getMinimalPartialName()+
                  "," + DebugObject.getDebugString(theInterestingTextDxs) + "):");
      // Ranks are labelled with texts by index. This pairing holds as long as
      // getRanksForAreaAndTextDxs returns one rank per input dx, in input order.
      for (int j = 0; j < Math.min(30,theRanks.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " + theRanks[j] +
                          "  \"" + theInterestingTexts[j] + "\"");
      }
      if (theRanks.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime1));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextDxForAreaAndRank().
      //

      for (int j = 0; j < theInterestingTextDxs.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        int theTextDx = ExactOccrStore.getTextDxForAreaAndRank(theExactArea,j);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
                     "getTextDxForAreaAndRank("+theExactArea.getMinimalPartialName()+
                         "," + j + "):  " + theTextDx +
                         "  \"" + ExactOccrStore.getTextForAreaAndTextDx(theExactArea,theTextDx) + "\"");
        // Here the loop counter j itself is passed as the rank, so the ranks queried are 0 up to
        // the sample size minus one, unrelated to the sample dxs. The text shown comes from a
        // second, untimed lookup by the returned dx.
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getTextForAreaAndRank().
      //

      for (int j = 0; j < theInterestingTextDxs.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        String theText = ExactOccrStore.getTextForAreaAndRank(theExactArea,j);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
                     "getTextForAreaAndRank("+theExactArea.getMinimalPartialName()+
                         "," + j + "):  " + "\"" + theText + "\"");
        // Again j serves as the rank. Comparing this text with the previous loop's entry for the
        // same rank shows whether the two rank lookups agree.
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getHitCountForAreaAndTextDx().
      //

      int[] theInterestingHitCounts = new int[theInterestingTexts.length];
      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        int theHitCount = ExactOccrStore.getHitCountForAreaAndTextDx(
                                            theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
                     "getHitCountForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                         "," + theInterestingTextDxs[j] + "):  " + theHitCount +
                         "  \"" + theInterestingTexts[j] + "\"");
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
        theInterestingHitCounts[j] = theHitCount;
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getDocCountForAreaAndTextDx().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        int theDocCount = ExactOccrStore.getDocCountForAreaAndTextDx(
                                            theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
                     "getDocCountForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                         "," + theInterestingTextDxs[j] + "):  " + theDocCount +
                         "  \"" + theInterestingTexts[j] + "\"");
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getExactOccrChainRecordsForAreaAndTextDx().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        ExactOccrStore.getExactOccrChainRecordsForAreaAndTextDx(
                                                      theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
            "getExactOccrChainRecordsForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                     "," + theInterestingTextDxs[j] + "):");
        // The returned records are discarded; only the time the call takes is logged.
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getExactOccrChainOffsetsForAreaAndTextDx().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime2 = System.currentTimeMillis();

        // Call.
        ExactOccrStore.getExactOccrChainOffsetsForAreaAndTextDx(
                                                      theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

        // Report results.
        DebugLog.log(kLogName,
            "getExactOccrChainOffsetsForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                "," + theInterestingTextDxs[j] + "):");
        // As with the records above, only the timing of the offsets lookup is reported.
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getUniqueTextsForArea().
      //

      // Use OrderedBy.kText sorting.

      // Call and time getUniqueTextsForArea().
      long theStartTime2 = System.currentTimeMillis();
      // Texts ordered by kOrderedByText are printed exactly as returned, so their order can be
      // checked by eye.
      String[] theTexts1 = ExactOccrStore.getUniqueTextsForArea(theExactArea,ExactOccrStructure.kOrderedByText);
      long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

      // Report results.
      DebugLog.log(kLogName,
          "getUniqueTextsForArea("+theExactArea.getMinimalPartialName()+
              ",OrderedBy.kText):");
      for (int j = 0; j < Math.min(30,theTexts1.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  \"" + theTexts1[j] + "\"");
      }
      if (theTexts1.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime2));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      // Use OrderedBy.kRank sorting.

      // Call and time getUniqueTextsForArea().
      long theStartTime3 = System.currentTimeMillis();
      String[] theTexts2 = ExactOccrStore.getUniqueTextsForArea(theExactArea,ExactOccrStructure.kOrderedByRank);
      long theElapsedTime3 = System.currentTimeMillis() - theStartTime3;

      // Report results.
      DebugLog.log(kLogName,
          "getUniqueTextsForArea("+theExactArea.getMinimalPartialName()+
              ",OrderedBy.kRank):");
      // For the rank ordering, each text is mapped back to its dx and then to its rank, so the
      // printed numbers show whether the list is sorted. These lookups run after the timed call.
      for (int j = 0; j < Math.min(30,theTexts2.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
            ExactOccrStore.getRankForAreaAndTextDx(theExactArea,
                ExactOccrStore.getTextDxForAreaAndText(theExactArea,theTexts2[j])) +
            "  \"" + theTexts2[j] + "\"");
      }
      if (theTexts2.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime3));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      // Use OrderedBy.kHitCount sorting.

      // Call and time getUniqueTextsForArea().
      long theStartTime4 = System.currentTimeMillis();
      String[] theTexts3 = ExactOccrStore.getUniqueTextsForArea(theExactArea,ExactOccrStructure.kOrderedByHitCount);
      long theElapsedTime4 = System.currentTimeMillis() - theStartTime4;

      // Report results.
      DebugLog.log(kLogName,
          "getUniqueTextsForArea("+theExactArea.getMinimalPartialName()+
              ",OrderedBy.kHitCount):");
      // Same check for kOrderedByHitCount: each text's hit count is found through its dx and
      // printed beside it.
      for (int j = 0; j < Math.min(30,theTexts3.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
            ExactOccrStore.getHitCountForAreaAndTextDx(theExactArea,
                ExactOccrStore.getTextDxForAreaAndText(theExactArea,theTexts3[j])) +
            "  \"" + theTexts3[j] + "\"");
      }
      if (theTexts3.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime4));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      //
      // Test getExactOccrStatsForAreaAndTextDx() and then
      // getExactOccrStatsForAreaAndText().
      //

      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime5 = System.currentTimeMillis();

        // Call.
        ExactOccrStats theExactOccrStats =
                  ExactOccrStore.getExactOccrStatsForAreaAndTextDx(
                                      theExactArea,theInterestingTextDxs[j]);

        // Time the call.
        long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;

        // Report results.
        DebugLog.log(kLogName,
            "getExactOccrStatsForAreaAndTextDx("+theExactArea.getMinimalPartialName()+
                "," + theInterestingTextDxs[j] + "):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theExactOccrStats));
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime5));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      // Time the call.
      long theStartTime5 = System.currentTimeMillis();

      // Call.
      ExactOccrStats[] theExactOccrStatss =
          ExactOccrStore.getExactOccrStatssForAreaAndTextDxs(theExactArea,theInterestingTextDxs);

      // Time the call.
      long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;

      // Report results.
      DebugLog.log(kLogName,
          "getExactOccrStatssForAreaAndTextDxs("+theExactArea.getMinimalPartialName()+
              "," + DebugObject.getDebugString(theInterestingTextDxs) + "):");
      // Unlike the area-wide lists, this loop prints every returned entry with no cap, because its
      // input is only the sample dxs.
      for (int j = 0; j < theExactOccrStatss.length; j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
                  DebugObject.getDebugString(6,8,theExactOccrStatss[j]).substring(6));
      }
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime5));
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,kEOL);

      // Repeats the statistics lookup keyed by text instead of dx. Each result can be compared
      // with the dx-keyed result logged at the same index above.
      for (int j = 0; j < theInterestingTexts.length; j++) {

        // Time the call.
        long theStartTime6 = System.currentTimeMillis();

        // Call.
        ExactOccrStats theExactOccrStats =
                  ExactOccrStore.getExactOccrStatsForAreaAndText(
                                      theExactArea,theInterestingTexts[j]);

        // Time the call.
        long theElapsedTime6 = System.currentTimeMillis() - theStartTime6;

        // Report results.
        DebugLog.log(kLogName,
            "getExactOccrStatsForAreaAndText("+theExactArea.getMinimalPartialName()+
                "," + "\"" + theInterestingTexts[j] + "\"):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theExactOccrStats));
        DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime6));
        DebugLog.log(kLogName,kEOL);
      }
      DebugLog.log(kLogName,kEOL);

      //
      // Test getExactOccrStatssForArea().
      //

      // Use OrderedBy.kDocCount sorting.

      // Time the call.
      long theStartTime7 = System.currentTimeMillis();

      // Call.
      ExactOccrStats[] theExactOccrStatss1 =
                ExactOccrStore.getExactOccrStatssForArea(theExactArea,ExactOccrStructure.kOrderedByDocCount);

      // Time the call.
      long theElapsedTime7 = System.currentTimeMillis() - theStartTime7;

      // Report results.
      DebugLog.log(kLogName,
          "getExactOccrStatssForArea("+theExactArea.getMinimalPartialName()+
              ",OrderedBy.kDocCount):");
      // Statistics for the whole area, ordered by kOrderedByDocCount; at most the first thirty are
      // shown.
      for (int j = 0; j < Math.min(30,theExactOccrStatss1.length); j++) {
        DebugLog.log(kLogName,"  [" + j + "]  " +
                  DebugObject.getDebugString(6,8,theExactOccrStatss1[j]).substring(6));
      }
      if (theExactOccrStatss1.length > 30) DebugLog.log(kLogName,"  ...");
      DebugLog.log(kLogName,"  Time:  "+formatDuration(theElapsedTime7));
      DebugLog.log(kLogName,kEOL);
    }

    DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  }

  // Dump out the unique strings for each exact area.
  private static void dumpTexts() throws Exception {

    // Allocate a buffer.
    byte[] theBytes = new byte[1024];

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();

    // Get the number of exact areas.
    int theNExactAreas = gSearchDefs.getNExactAreas();

    // Process each area.
    for (int i = 0; i < theNExactAreas; i++) {

      // Get the i'th exact area.
      ExactArea theExactArea = gSearchDefs.getExactArea(i);
      // Unlike the test methods, the dump covers every area. The count of unique texts bounds the
      // loop below, which reads keys 0 up to theNTexts minus one from the text store.
      int theNTexts = theExactArea.getNUniqueTexts();

      // Open the output file.
      String theFilename =
        "dump/" + dropNonAlphanumericChars(theExactArea.getFullName()) +
            ".txt";
      // Progress goes to standard output, not the debug log: the 1-based area number, the text
      // count and the file name. The file name keeps only the alphanumeric characters of the
      // area's full name.
      System.out.println(leftPad(i+1,4) + leftPad(theNTexts,8)+"  "+theFilename);
      ByteDataRAMHashStore theTextStore =
          ExactOccrStore.getTextStore(theExactArea);
      // One stream is opened per area and closed once that area's texts are written, so each area
      // gets its own file.
      BufferedOutputStream theStream =
        FileUtils.openBufferedOutputStream(theFilename);

      for (int j = 0; j < theNTexts; j++) {
        // Each text is copied into the buffer, which is doubled and the copy retried whenever
        // the text does not fit.
        int theNBytes;
        while (true) {
          try {
            // theBytes is declared outside the area loop, so once it has grown it stays large for
            // all later texts and areas. For example, a 3000-byte text grows it from 1024 to 2048
            // to 4096, where the copy fits. The value getBytes returns is used as the byte count
            // of the write.
            theNBytes = theTextStore.getBytes(j,theBytes,0);
            break;
          } catch (IndexOutOfBoundsException e) {
            theBytes = new byte[theBytes.length * 2];
          }
        }
        // The newline is written after the text so that the dump file holds one text per line.
        theStream.write(theBytes,0,theNBytes);
        theStream.write('\n');
      }
      // Flushing and then closing finishes this area's file before the next area's file is opened.
      theStream.flush();
      theStream.close();
    }
  }

  /**
   * Loads the search definitions and source structure, then dumps the texts. The success message
   * is logged only when dumpTexts returns normally, because any exception propagates to main.
   */
  private static void run() throws Exception {

    // Get the search definitions from the SearchDefs object store.
    gSearchDefs = SearchDefsStore.getSearchDefs();

    // Get the source structure.
    gSourceStructure = SourceStructureStore.getSourceStructure();

    // Dump the unique strings for each exact area.
    dumpTexts();

    DebugLog.log(kLogName,kEOL+kEOL+kEOL);
    DebugLog.log(kLogName,"Completed successfully");
  }

    /**
     * Entry point; args are ignored.
     */
    public static void main(String[] args) {
        try {
            try {
                run();
            } finally {
                // The inner finally closes all logging whether run returns or throws, so logging
                // is shut down before the outer catch reports any failure.
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            // The outer catch takes any Throwable, including one thrown while closing logging. It
            // prints the report built by ExceptionUtils to standard error and exits with status 1.
            System.exit(1);
        }
    }
}
