/*
 * Exercises the document-occurrence store and reports what it returns. main calls run, which loads
 * the search definitions and source structure into static fields and then parses the XML of every
 * occurrence of every document type, stopping at the first parse error. testDocOccrStore is a
 * separate timing harness that run does not call: for each document type it picks a sample of
 * occurrence numbers and logs each DocOccrStore lookup on them with its elapsed time. main closes
 * all logging in a finally block, and any throwable ends the process with exit status 1.
 */
package gov.nih.nlm.se3.data.Docs;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.DataBeans.DocOccr;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.XMLReformatter;

//##################################################################
//#
//#    Tests
//#
//##################################################################
/// <summary>
/// Perform tests.
/// </summary>
////////////////////////////////////////////////////////////////////

public class Tests extends ReportUtils {
////////////////////////////////////////////////////////////////////
//#  Data                                                            //
////////////////////////////////////////////////////////////////////

static final String kLogName = "Tests";

/**
 * Search definitions shared by every method here; testDocOccrStore, parseAllXML and run each
 * reload it from SearchDefsStore before reading it, so no method depends on another having run
 * first.
 */
static SearchDefs gSearchDefs = null;
/**
 * Source structure loaded next to gSearchDefs by testDocOccrStore and run.
 */
static SourceStructure gSourceStructure = null;


////////////////////////////////////////////////////////////////////
//#  DocOccrStore                                                    //
////////////////////////////////////////////////////////////////////

public static void testDocOccrStore() {

  // Announce start
  DebugLog.log(kLogName,kEOL+kDivider);
  DebugLog.log(kLogName,"# Test DocOccrStore");
  DebugLog.log(kLogName,kDivider);
  DebugLog.log(kLogName,kEOL+kEOL+kEOL);

  // Get
  gSearchDefs = SearchDefsStore.getSearchDefs();
  // Both stores are fetched before the loop so every document type below reads the same
  // definitions.
  gSourceStructure = SourceStructureStore.getSourceStructure();

  // For each document type
  int theNDocs = Math.min(12,gSearchDefs.getNDocs());
  // Caps the run at the first twelve document types to bound log size and time: with 20 types only
  // indices 0 to 11 are tested, with 5 types all 5 are.
  for (int i = 0; i < theNDocs; i++) {
    Doc theDoc = gSearchDefs.getDoc(i);
    long theStartTime;
    long theElapsedTime;

    // Announce
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,"#------------------------------------------------");
    DebugLog.log(kLogName,"# Testing DocOccrStore:  "
        + theDoc.getMinimalPartialName());
    DebugLog.log(kLogName,"#------------------------------------------------");
    DebugLog.log(kLogName,kEOL);

    // Get n child docs
    int theNChildDocs = theDoc.getNChildDocs();

    // Sample occurrence numbers are drawn once per document type from its occurrence count by the
    // inherited helper, and every section below reuses this same array, so single-value and batch
    // results for one docN can be compared in the log.
    int[] theInterestingDocNs = selectIntsInRange(theDoc.getNDocOccrs());

    // Test getParentDocNForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      // Elapsed time comes from wall-clock milliseconds around one call, so fast lookups log as
      // zero and the figure includes any first-call loading inside the store.
      theStartTime = System.currentTimeMillis();
      int theParentDocN = DocOccrStore.getParentDocNForDocAndDocN(
        theDoc,theInterestingDocNs[j]);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getParentDocNForDocAndDocN(" + theDoc.getMinimalPartialName() + ","
        + theInterestingDocNs[j] + "):  "
        + theParentDocN);
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getParentDocNsForDocAndDocNs
    theStartTime = System.currentTimeMillis();
    // Batch form of the lookup above, given the whole sample at once; its output array is logged
    // right after the sample so each position lines up with the per-docN lines just printed.
    int[] theParentDocNs =
      DocOccrStore.getParentDocNsForDocAndDocNs(
        theDoc,theInterestingDocNs);
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    DebugLog.log(kLogName,
      "getParentDocNsForDocAndDocNs(" + theDoc.getMinimalPartialName() + ","
      + DebugObject.getDebugString(theInterestingDocNs) + "):");
    // The 2 and 6 arguments to getDebugString are the same in every array dump here, so all batch
    // results share one layout.
    DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theParentDocNs));
    DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,kEOL);

    // Test getNChildDocNsForDocDocNAndChildDoc
    //  for each child doc
    for (int k = 0; k < theNChildDocs; k++) {
      Doc theChildDoc = theDoc.getChildDoc(k);

      // For each interesting docN
      for (int j = 0; j < theInterestingDocNs.length; j++) {
        theStartTime = System.currentTimeMillis();
        int theNChildDocNs =
          DocOccrStore.getNChildDocNsForDocDocNAndChildDoc(
            theDoc,theInterestingDocNs[j],theChildDoc);
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        DebugLog.log(kLogName,
          "getNChildDocNsForDocDocNAndChildDoc("
          + theDoc.getMinimalPartialName()
          + "," + theInterestingDocNs[j]
          + "," + theChildDoc.getMinimalPartialName() + "):  "
          + theNChildDocNs);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        }
      }
    DebugLog.log(kLogName,kEOL);

    // Test getFirstChildDocNForDocDocNAndChildDoc
    //  for each child doc
    for (int k = 0; k < theNChildDocs; k++) {
      Doc theChildDoc = theDoc.getChildDoc(k);

      // For each interesting docN
      for (int j = 0; j < theInterestingDocNs.length; j++) {
        theStartTime = System.currentTimeMillis();
        // Paired with the count above and the last-child lookup below, this gives the span of
        // child occurrences under one parent occurrence.
        int theFirstChildDocN = DocOccrStore.getFirstChildDocNForDocDocNAndChildDoc(
          theDoc,theInterestingDocNs[j],theChildDoc);
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        DebugLog.log(kLogName,
          "getFirstChildDocNForDocDocNAndChildDoc("
          + theDoc.getMinimalPartialName()
          + "," + theInterestingDocNs[j]
          + "," + theChildDoc.getMinimalPartialName() + "):  "
          + theFirstChildDocN);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        }
      }
    DebugLog.log(kLogName,kEOL);

    // Test getFirstChildDocNsForDocDocNsAndChildDoc
    //  for each child doc
    for (int k = 0; k < theNChildDocs; k++) {
      Doc theChildDoc = theDoc.getChildDoc(k);

      // All interesting docNs at once
      theStartTime = System.currentTimeMillis();
      // One batch call per child type covers every sampled docN, mirroring the nested single-docN
      // loop just before it.
      int[] theFirstChildDocNs
        = DocOccrStore.getFirstChildDocNsForDocDocNsAndChildDoc(
          theDoc,theInterestingDocNs,theChildDoc);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getFirstChildDocNsForDocDocNsAndChildDoc("
        + theDoc.getMinimalPartialName()
        + "," + DebugObject.getDebugString(theInterestingDocNs)
        + "," + theChildDoc.getMinimalPartialName() + "):");
      DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theFirstChildDocNs));
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getLastChildDocNForDocDocNAndChildDoc
    //  for each child doc
    for (int k = 0; k < theNChildDocs; k++) {
      Doc theChildDoc = theDoc.getChildDoc(k);

      // For each interesting docN
      for (int j = 0; j < theInterestingDocNs.length; j++) {
        theStartTime = System.currentTimeMillis();
        // Last-child lookup per sampled docN; read together with the first-child line for the same
        // docN and child type.
        int theLastChildDocN = DocOccrStore.getLastChildDocNForDocDocNAndChildDoc(
          theDoc,theInterestingDocNs[j],theChildDoc);
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        DebugLog.log(kLogName,
          "getLastChildDocNForDocDocNAndChildDoc("
          + theDoc.getMinimalPartialName()
          + "," + theInterestingDocNs[j]
          + "," + theChildDoc.getMinimalPartialName() + "):  "
          + theLastChildDocN);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        }
      }
    DebugLog.log(kLogName,kEOL);

    // Test getLastChildDocNsForDocDocNsAndChildDoc
    //  for each child doc
    for (int k = 0; k < theNChildDocs; k++) {
      Doc theChildDoc = theDoc.getChildDoc(k);

      // All interesting docNs at once
      theStartTime = System.currentTimeMillis();
      // Batch counterpart of the last-child loop, called once per child type with the full sample.
      int[] theLastChildDocNs =
        DocOccrStore.getLastChildDocNsForDocDocNsAndChildDoc(
          theDoc,theInterestingDocNs,theChildDoc);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getLastChildDocNsForDocDocNsAndChildDoc("
        + theDoc.getMinimalPartialName()
        + "," + DebugObject.getDebugString(theInterestingDocNs)
        + "," + theChildDoc.getMinimalPartialName() + "):");
      DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theLastChildDocNs));
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getSourceNForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      theStartTime = System.currentTimeMillis();
      // Maps one sampled occurrence to a source number; getXMLForSourceN further down takes a
      // source number directly.
      int theSourceN = DocOccrStore.getSourceNForDocAndDocN(
        theDoc,theInterestingDocNs[j]);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getSourceNForDocAndDocN(" + theDoc.getMinimalPartialName() + ","
        + theInterestingDocNs[j] + "):  "
        + theSourceN);
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getSourceNsForDocAndDocNs
    theStartTime = System.currentTimeMillis();
    int[] theSourceNs = DocOccrStore.getSourceNsForDocAndDocNs(
      theDoc,theInterestingDocNs);
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    DebugLog.log(kLogName,
      "getSourceNsForDocAndDocNs(" + theDoc.getMinimalPartialName() + ","
      + DebugObject.getDebugString(theInterestingDocNs) + "):");
    DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theSourceNs));
    DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,kEOL);

    // Test getCharNForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      theStartTime = System.currentTimeMillis();
      // Character position of the sampled occurrence, logged next to its length from
      // getNCharsForDocAndDocN below.
      int theCharN = DocOccrStore.getCharNForDocAndDocN(
        theDoc,theInterestingDocNs[j]);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getCharNForDocAndDocN(" + theDoc.getMinimalPartialName() + ","
        + theInterestingDocNs[j] + "):  "
        + theCharN);
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getCharNsForDocAndDocNs
    theStartTime = System.currentTimeMillis();
    int[] theCharNs = DocOccrStore.getCharNsForDocAndDocNs(
      theDoc,theInterestingDocNs);
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    DebugLog.log(kLogName,
      "getCharNsForDocAndDocNs(" + theDoc.getMinimalPartialName() + ","
      + DebugObject.getDebugString(theInterestingDocNs) + "):");
    DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theCharNs));
    DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,kEOL);

    // Test getNCharsForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      theStartTime = System.currentTimeMillis();
      int theNChars = DocOccrStore.getNCharsForDocAndDocN(
        theDoc,theInterestingDocNs[j]);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getNCharsForDocAndDocN(" + theDoc.getMinimalPartialName() + ","
        + theInterestingDocNs[j] + "):  "
        + theNChars);
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);

    // Test getNCharsForDocAndDocNs
    theStartTime = System.currentTimeMillis();
    int[] theNChars = DocOccrStore.getNCharsForDocAndDocNs(
      theDoc,theInterestingDocNs);
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    DebugLog.log(kLogName,
      "getNCharsForDocAndDocNs(" + theDoc.getMinimalPartialName() + ","
      + DebugObject.getDebugString(theInterestingDocNs) + "):");
    DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theNChars));
    DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,kEOL);

    // Test getDocOccrForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      theStartTime = System.currentTimeMillis();
      // Whole occurrence record for one docN, dumped with the same formatting as the batch arrays.
      DocOccr theDocOccr = DocOccrStore.getDocOccrForDocAndDocN(
        theDoc,theInterestingDocNs[j]);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getDocOccrForDocAndDocN(" + theDoc.getMinimalPartialName() + ","
        + theInterestingDocNs[j] + "):");
      DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theDocOccr));
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }

    // Test getXMLForSourceN
    theStartTime = System.currentTimeMillis();
    // Source 0 is fixed and does not depend on theDoc, so this same XML is fetched, timed and
    // logged once for every document type in the outer loop.
    String theXML = DocOccrStore.getXMLForSourceN(0);
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    DebugLog.log(kLogName,
      "getXMLForSourceN(0" + "):");
    DebugLog.log(kLogName,theXML);
    DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,kEOL);

    // Test getXMLForDocAndDocN
    for (int j = 0; j < theInterestingDocNs.length; j++) {
      // XML is fetched per sampled occurrence of the current document type, unlike the fixed
      // source lookup above.
      int theDocN = theInterestingDocNs[j];
      theStartTime = System.currentTimeMillis();
      String theXML1 = DocOccrStore.getXMLForDocAndDocN(
        theDoc,theDocN);
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      DebugLog.log(kLogName,
        "getXMLForDocAndDocN(" + theDoc.getMinimalPartialName() + "," + theDocN
        + "):");
      DebugLog.log(kLogName,theXML1);
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
      DebugLog.log(kLogName,kEOL);
      }
    DebugLog.log(kLogName,kEOL);
    }
  // Three blank lines separate this test's output from whatever is logged next.
  DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  }


////////////////////////////////////////////////////////////////////
//#  Tests                                                           //
////////////////////////////////////////////////////////////////////

private static void parseAllXML() throws Exception {

  DebugLog.log(kLogName,kEOL);
  DebugLog.log(kLogName,"#------------------------------------------------");
  DebugLog.log(kLogName,"# Parsing all XML");
  DebugLog.log(kLogName,"#------------------------------------------------");
  DebugLog.log(kLogName,kEOL);

  // Get
  gSearchDefs = SearchDefsStore.getSearchDefs();

  // For each document type
  int theNDocs = gSearchDefs.getNDocs();
  // Unlike testDocOccrStore there is no cap here: every document type and every one of its
  // occurrences is parsed.
  for (int i = 0; i < theNDocs; i++) {
    Doc theDoc = gSearchDefs.getDoc(i);

    // Announce
    DebugLog.log(kLogName,kEOL);
    DebugLog.log(kLogName,"#------------------------------------------------");
    DebugLog.log(kLogName,"# Parsing all XML for doc, "
        + theDoc.getMinimalPartialName());
    DebugLog.log(kLogName,"#------------------------------------------------");
    DebugLog.log(kLogName,kEOL);

    // Parse the XML of every docN
    int theDocN = 0;
    // getNDocOccrs is read again on each pass, and docN runs from 0 up to one below that count.
    while (theDocN < theDoc.getNDocOccrs()) {
      String theXML = DocOccrStore.getXMLForDocAndDocN(theDoc,theDocN);
      try {
        // Reformatting serves only as a parse check; its result is discarded, and only a thrown
        // exception matters.
        XMLReformatter.reformatXML(theXML);
        }
      catch (Exception e) {
        // Wraps the failure with the document name, the docN and the full XML text so the bad
        // record can be found from the log; the exception leaves parseAllXML at once, so later
        // occurrences and document types are not parsed.
        throw new RuntimeException(
          "Parse failed on " + theDoc.getMinimalPartialName()
          + " " + theDocN + kEOL + theXML,e);
        }
      theDocN++;
      }
    }
  }


////////////////////////////////////////////////////////////////////
//#  Main                                                            //
////////////////////////////////////////////////////////////////////

private static void run() throws Exception {

  // Both stores are loaded here before parsing; parseAllXML fetches gSearchDefs again on its own,
  // so it would still work if called alone.
  gSearchDefs = SearchDefsStore.getSearchDefs();
  gSourceStructure = SourceStructureStore.getSourceStructure();

  parseAllXML();

  DebugLog.log(kLogName,kEOL+kEOL+kEOL);
  // Reached only when every occurrence's XML parsed, since any parse failure throws out of run
  // before this point.
  DebugLog.log(kLogName,"Completed successfully");
  }


////////////////////////////////////////////////////////////////////
//#  Main                                                            //
////////////////////////////////////////////////////////////////////

public static void main(String[] args) {

  // Nested try: the inner finally closes logging whether run returns or throws, and only after
  // that does the outer catch report the error.
  try {
    try {
      run();
      }
    finally {
      EventLog.closeAllLogging();
      }
    }
  catch (Throwable e) {
    // The report goes to standard error rather than DebugLog because logging has already been
    // closed by the inner finally.
    System.err.println(ExceptionUtils.report(e));
    // A nonzero exit status lets a calling script tell a failed run from one that ended with
    // "Completed successfully".
    System.exit(1);
    }
  }

}
//##################################################################
