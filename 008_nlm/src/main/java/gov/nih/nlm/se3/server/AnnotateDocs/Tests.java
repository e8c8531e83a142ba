/*
 * Builds an annotation request for a fixed set of PMIDs, runs the document annotator on it, and
 * writes a full report to the "Tests" event log. run keeps a fixed order: makeAnnotationInput
 * builds the input and logs what it holds, AnnotateDocs.run does the work, and report logs the
 * result. report prints, in turn, any given PMIDs that were not found, the returned documents, the
 * matched terms, and then each document's XML, sentences and term hits. "Completed successfully"
 * is logged only if every step returned without throwing.
 */
package gov.nih.nlm.se3.server.AnnotateDocs;

import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationDoc;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationHit;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationSentence;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationTerm;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests extends ReportUtils
{
  /**
   * Every log write in this class uses this name.
   */
  static final String kLogName = "Tests";

  //================ Self Tests ================
  
  private static AnnotationInput  makeAnnotationInput()
    throws Exception
    {
    // The input carries the query "NONE" and the same PMID list that LeeTest uses. The rest of the
    // method logs what the built object reports through its accessors, then returns it.
    AnnotationInput  theAnnotationInput = new AnnotationInput("NONE",new int[] {
      833252,
      1320650,
      7976208,
      11567774,
      14519138,
      2473109,
      9298913,
      374889,
      15110636,
      3931635,
      16303071,
      2419407,
      8801251,
      15827218,
      56164,
      1349242,
      3906054,
      16969280,
      131779,
      1379038,
      6234119,
      10073351,
      8164500,
      10225967,
      16585556,
      9664086,
      7817934,
      6234398,
      9566766,
      11152440,
      12526840,
      12037271,
      7963706,
      8794020,
      6862147,
      1987874,
      8705683,
      8286546,
      2420732,
      16247538,
      7612151,
      2515536,
      6187138,
      15991003,
      6778920,
      6776536,
      1410221,
      9278612,
      2060302,
      15385496,
      12626969,
      8956759,
      9663117,
      2444302,
      8618092,
      15663566,
      7772562,
      9506584,
      7851192,
      11698262,
      276620,
      3599909,
      10741750,
      1869358,
      10886389,
      7896895,
      15802235,
      180727,
      8320310,
      12636354,
      15454188,
      12639459,
      3538350,
      9613469,
      3022922,
      9631544,
      14752331,
      15860221,
      9523423,
      3458274,
      9414257,
      7576115,
      226626,
      10438388,
      3782675,
      7848677,
      11531321,
      10359807,
      406198,
      2310979,
      1555249,
      6246011,
      2841408,
      9525685,
      6912799,
      8045680,
      15590293,
      12525573,
      2537146,
      8395596,
      8407245,
      6367166,
      2391439,
      16362182,
      16344458,
      7903569,
      1964182,
      7688180,
      6453912,
      12015073,
      14984413,
    },null);
    StringBuffer  theBuffer = new StringBuffer();
    theBuffer.append(kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Test Tests" + kEOL);
    theBuffer.append(kDivider + kEOL);
    EventLog.logInfo(kLogName,theBuffer.toString());

    // Write the test header
    theBuffer = new StringBuffer();
    // With no abbreviations one line is written. Otherwise each abbreviation is listed, numbered
    // from 0.
    if (!theAnnotationInput.getHasAbbrevs())  {
      theBuffer.append("Allowing All Semantic Type Abbrevs" + kEOL);
    } else {
      theBuffer.append("Given Semantic Type Abbrevs:" + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("         Abbrev" + kEOL);
      int           theNAbbrevs = theAnnotationInput.getNAbbrevs();
      for (int i = 0; i < theNAbbrevs; ++i)
        theBuffer.append(leftPad(i,6) + "    " + theAnnotationInput.getAbbrev(i) + kEOL);
    }
    EventLog.logInfo(kLogName,theBuffer.toString());

    // Describe the test
    theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("Input Data:" + kEOL);
    theBuffer.append(kEOL);
    // The query and PMIDs are read back through the input's getters, so the log shows what the
    // object holds rather than the literal arguments.
    if (!theAnnotationInput.getHasExpression())
      theBuffer.append("  Query:  NONE" + kEOL);
    else
      theBuffer.append("  Query:  " + theAnnotationInput.getExpression() + kEOL);
    theBuffer.append(kEOL);
    if (!theAnnotationInput.getHasGivenPMIDs())
      theBuffer.append("  No Given PMIDs" + kEOL);
    else {
      theBuffer.append("  Given PMIDs:" + kEOL);
      int           theNGivenPMIDs = theAnnotationInput.getNGivenPMIDs();
      for (int i = 0; i < theNGivenPMIDs; ++i)
        theBuffer.append(leftPad(i,6) + "  " + theAnnotationInput.getGivenPMID(i) + kEOL);
    }
    EventLog.logInfo(kLogName,theBuffer.toString());

    return(theAnnotationInput);
    }

  /**
   * Only the given-PMID count is read from the input. Everything else comes from the result,
   * logged in several separate buffers so each section is its own log entry.
   */
  private static void     report(
    AnnotationInput   inAnnotationInput,
    AnnotationResult  inAnnotationResult
    )
    throws Exception
    {
    StringBuffer  theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("Output Data:" + kEOL);

    // Show any missing docs
    int           theNMissingGivenPMIDs = inAnnotationResult.getNMissingGivenPMIDs();
    // This section is written only when at least one given PMID was not found.
    if (theNMissingGivenPMIDs > 0) {
      theBuffer.append(kEOL);
      theBuffer.append("  Did Not Find " + theNMissingGivenPMIDs + " Given Docs (Sorted by PMID):" + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("            PMID" + kEOL);
      for (int i = 0; i < theNMissingGivenPMIDs; ++i)
        theBuffer.append(leftPad(i,6) + leftPad(inAnnotationResult.getMissingGivenPMID(i),12) + kEOL);
    }

    // Show the found docs
    int           theNAnnotationDocs = inAnnotationResult.getNAnnotationDocs();
    int           theNGivenPMIDs = inAnnotationInput.getNGivenPMIDs();
    // Found given docs are counted as given minus missing. With 10 given PMIDs and 2 missing, the
    // header says 8.
    int           theNFoundGivenPMIDs = theNGivenPMIDs - theNMissingGivenPMIDs;
    theBuffer.append(kEOL);
    theBuffer.append("  Best 20 And " + theNFoundGivenPMIDs + " Found Given Docs (Sorted by PMID):" + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("            PMID       Title" + kEOL);
      
    for (int i = 0; i < theNAnnotationDocs; ++i) {
      AnnotationDoc theAnnotationDoc = inAnnotationResult.getAnnotationDoc(i);
      int           thePMID = theAnnotationDoc.getPMID();
      boolean       thePMIDGiven = theAnnotationDoc.getPMIDGiven();
      String        theTitle = theAnnotationDoc.getTitle();
      // A "*" after the PMID marks a document whose PMID was among the given ones, and titles are
      // cut to 100 chars.
      theBuffer.append(leftPad(i,6) + leftPad(thePMID,12) + (thePMIDGiven ? "*" : " ") + "    " + cut(theTitle,100) + kEOL);
    }
    EventLog.logInfo(kLogName,theBuffer.toString());

    // Show the found terms
    theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("  Found UMLS Terms with Selected Semantic Types:" + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("         Term                                              Types                           CUIs" + kEOL);
    int           theNAnnotationTerms = inAnnotationResult.getNAnnotationTerms();
    for (int i = 0; i < theNAnnotationTerms; ++i) {
      AnnotationTerm  theAnnotationTerm = inAnnotationResult.getAnnotationTerm(i);
      int           theNAbbrevs = theAnnotationTerm.getNAbbrevs();
      // The first element seeds each string and the rest are appended with a leading comma, so "a"
      // and "b" join to "a,b" with no stray comma.
      String        theAbbrevs = theAnnotationTerm.getAbbrev(0);
      for (int j = 1; j < theNAbbrevs; ++j)
        theAbbrevs += "," + theAnnotationTerm.getAbbrev(j);
      int           theNCUIs = theAnnotationTerm.getNCUIs();
      String        theCUIs = theAnnotationTerm.getCUI(0);
      for (int j = 1; j < theNCUIs; ++j)
        theCUIs += "," + theAnnotationTerm.getCUI(j);
      // Term rows are numbered from 0 here. That matches the raw getTermN values printed in the
      // hit table below.
      theBuffer.append(leftPad(i,6) + "   " + rightPad(cut(theAnnotationTerm.getTerm(),50),50) + rightPad(cut(theAbbrevs,32),32) + theCUIs + kEOL);
    }
    EventLog.logInfo(kLogName,theBuffer.toString());

    // Show each doc
    for (int i = 0; i < theNAnnotationDocs; ++i) {
      AnnotationDoc theAnnotationDoc = inAnnotationResult.getAnnotationDoc(i);
      theBuffer = new StringBuffer();
      theBuffer.append(kDivider + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("PMID:   " + theAnnotationDoc.getPMID() + (theAnnotationDoc.getPMIDGiven() ? "*" : "") + kEOL);
      theBuffer.append("Title:  " + cut(theAnnotationDoc.getTitle(),120) + kEOL);
      String        theXML = theAnnotationDoc.getXML();
      // 13 is the length of "<see_derived>", so the text between the first opening tag and the
      // first closing tag is removed while both tags stay. "x<see_derived>abc</see_derived>y"
      // becomes "x<see_derived></see_derived>y".
      int thePos1 = theXML.indexOf("<see_derived>");
      int thePos2 = theXML.indexOf("</see_derived>");
      // The cut is made only when both tags are found. Otherwise the XML is logged unchanged.
      if ((thePos1 >= 0) && (thePos2 >= 0)) 
        theXML = theXML.substring(0,thePos1 + 13) + theXML.substring(thePos2);
      theBuffer.append(kEOL);
      theBuffer.append("XML:" + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(theXML + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("Sentences or Full Tag Texts Containing Term Hits:" + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("          Char    Sentence" + kEOL);
      // Sentence rows are numbered from 1 and show each sentence's start char.
      int         theNSentences = theAnnotationDoc.getNAnnotationSentences();
      for (int j = 0; j < theNSentences; ++j)  {
        AnnotationSentence  theAnnotationSentence = theAnnotationDoc.getAnnotationSentence(j);
        theBuffer.append(leftPad(j+1,6) + leftPad(theAnnotationSentence.getStartChar(),8) + "    " + wrap(theAnnotationSentence.getSentence(),20,120) + kEOL);
      }
      theBuffer.append(kEOL);
      theBuffer.append("Term Hits:" + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("         Term N    Char   Sentence   Tag                 Term" + kEOL);
      int         theNAnnotationHits = theAnnotationDoc.getNAnnotationHits();
      for (int j = 0; j < theNAnnotationHits; ++j)  {
        AnnotationHit   theAnnotationHit = theAnnotationDoc.getAnnotationHit(j);
        // The term number and sentence number are printed as stored, without adding 1. The term
        // number can be looked up directly in the 0-based term table above.
        theBuffer.append(leftPad(j+1,6) + leftPad(theAnnotationHit.getTermN(),7) +
                         leftPad(theAnnotationHit.getStartChar(),10) + leftPad(theAnnotationHit.getSentenceN(),8) +
                         "      " + rightPad(cut(theAnnotationHit.getTagName(),20),20) + theAnnotationHit.getHitText() +
                         kEOL);
      }
      EventLog.logInfo(kLogName,theBuffer.toString());
    }
  }

  /**
   * Start and done messages bracket the annotation call, so the log shows where the time was spent
   * before the report is written.
   */
  private static void run()
    throws Exception
    {
    AnnotationInput   theAnnotationInput = makeAnnotationInput();

    // Run it
    StringBuffer  theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("Start Annotating Docs:" + kEOL);
    EventLog.logInfo(kLogName,theBuffer.toString());
    // The second argument is false here, while LeeTest passes true.
    AnnotationResult  theAnnotationResult = AnnotateDocs.run(theAnnotationInput,false);
    theBuffer = new StringBuffer();
    theBuffer.append(kEOL);
    theBuffer.append("Done Annotating Docs:" + kEOL);
    EventLog.logInfo(kLogName,theBuffer.toString());
    report(theAnnotationInput,theAnnotationResult);
    
    // Log completion
    theBuffer = new StringBuffer();
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("Completed successfully" + kEOL);
    EventLog.logInfo(kLogName,theBuffer.toString());
  }


  //================ Entry Point ================
  
  public  static void main(String args[]) 
    {
    // The inner finally closes all logging even if run throws. The outer catch reports any
    // Throwable and exits with status 1.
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
