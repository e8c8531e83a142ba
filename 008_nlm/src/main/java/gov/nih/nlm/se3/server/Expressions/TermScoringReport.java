package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

/**
 * Create a text-based report on how and why a specific set of documents returns
 * specific scores.
 * Input is from a file that specifies the output file, Area, Expansion, and
 * Term.  Output is the evaluated expression and its expression tree, annotated
 * for the best scoring docs.
 *
 */
public class TermScoringReport extends ReportUtils {

  // Report LogName
  static final String kLogName = "TermScoringReport";

  /***
   * Create a text report for a single term evaluation.
   * @param inTerm    Term to evaluate.
   * @param inArea    Search area in which to evaluate term.
   * @param inExpansion  Expansion level to use in evaluation.
   * @return Result report.
   * @throws Exception
   */
  private static String createReport(String inTerm, Area inArea,
                                     int inExpansion)
    throws Exception {

    // Create a report buffer to hold the report
    StringBuffer theReportBuffer = new StringBuffer();
    theReportBuffer.append(kEOL);
    theReportBuffer.append(kDivider+kEOL);
    theReportBuffer.append("# Searching for "+inTerm+" in "+
                           inArea.getMinimalPartialName()+
                           " with "+
                           ExpansionLevels.expansionToName(inExpansion)+
                           " expansion"+kEOL);
    theReportBuffer.append(kDivider+kEOL+kEOL);

    // Generate the initial expression for the term search
    SearchNode theSearchNode =
      BuildExpression.makeTermExpression(inTerm,inArea,inExpansion);
    ExprNodesToXML.exprNodeToXML(theReportBuffer,theSearchNode,0);

    // Evaluate the initial expression as a search
    SearchNode theSearchNode2;
    // If evaluation throws, the report ends with the unevaluated tree and the exception, and no
    // doc ranking is attempted.
    try { theSearchNode2=EvaluateExpression.evaluateExpression(theSearchNode); }
    catch(Exception e) {
      theReportBuffer.append(kEOL+"Search failed:");
      theReportBuffer.append(theSearchNode.toTreeString());
      theReportBuffer.append(ExceptionUtils.report(e));
      return theReportBuffer.toString();
    }

    // Display the evaluated expression in XML format
    new ExprNodesToXML();
    String theResultXML = ExprNodesToXML.exprNodeToXML(theSearchNode2,0);
    theReportBuffer.append(kEOL+kDivider+kEOL+kEOL+"Evaluated Expression:"+
                           kEOL+kEOL+theResultXML);
    theReportBuffer.append(kEOL+kDivider+kEOL+kEOL+"Expression Tree:"+kEOL+kEOL+
                           theSearchNode2.toTreeString(false));

    // Sort the combined score doc chain to get the best scoring 20 docs
    DocScoreChain theDocScoreChain = theSearchNode2.docSearch(ExprNode.kStandardEvaluation);
    int theDocCount = theDocScoreChain.getDocCount();
    int[] theDocNs = Allocate.newInts(theDocCount);
    double[] theScores = Allocate.newDoubles(theDocCount);
    DocScoreStepper theStepper = theDocScoreChain.getDocScoreStepper();
    for(int i=0; i< theDocCount; i++) {
      theStepper.step();
      theDocNs[i]=theStepper.getDocN();
      theScores[i]=theStepper.getScore();
    }
    // sortMap gives indices in ascending score order; reversing it puts the highest scores first
    // so the first entries are the best docs.
    int[] theSortMap = SortUtils.sortMap(theScores);
    SortUtils.reverseOrder(theSortMap);
    // Caps the annotated set at 20 docs; with fewer matches every doc is used, and with none the
    // annotated tree gets an empty array.
    int[] theBestDocNs = Allocate.newInts(Math.min(20,theDocNs.length));
    for(int i=0; i< theBestDocNs.length; i++) {
      theBestDocNs[i] = theDocNs[theSortMap[i]];
    }
    // The chosen docs are re-sorted by doc number, so the annotation sees them in doc order rather
    // than score order.
    SortUtils.sort(theBestDocNs);

    // Annotate the expression for the best scoring docs
    theReportBuffer.append(kEOL+kDivider+kEOL+kEOL+"Annotated Expression Tree:"+
                           kEOL+kEOL+theSearchNode2.toTreeString(false,theBestDocNs));

    // Return the report as a string
    theReportBuffer.append(kEOL+kDivider+kEOL+kEOL+kEOL);
    return theReportBuffer.toString();
  }

  /**
   * Processes a line-based command file. Output, area and expansion settings persist across lines,
   * and each "term:" line produces one report appended to the current output file.
   */
  private static void run(String inFilename)
    throws Exception {

    // Load file specifying term to evaluate
    String theInputText = TextFileUtils.loadTextFile(inFilename);
    EventLog.logEvent(kLogName,"Loaded "+inFilename);

    // Loop over terms in the file
    String theOutputFilename = null;
    Area theArea = null;
    // -1 marks expansion as not yet set; the check before each search relies on nameToExpansion
    // never returning -1 for a valid name.
    int theExpansion = ExpansionLevels.kUnknownExpansion;
    String theTerm = null;
    StringTokenizer theTokenizer = new StringTokenizer(theInputText,"\n");
    while(theTokenizer.hasMoreTokens()) {
      String theLine = theTokenizer.nextToken().trim();
      EventLog.logEvent(kLogName,"  "+theLine);
      String theLowerCaseLine = theLine.toLowerCase();
      // Prefixes are matched without regard to case, but the value is taken from the original
      // line, so file names and terms keep their case.
      if(theLowerCaseLine.startsWith("output:")) {
        String theOldOutputFilename = theOutputFilename;
        theOutputFilename = theLine.substring(7).trim();
        // Repeating the current output name keeps the file; only a new name deletes it, so reports
        // already appended there survive.
        if(theOldOutputFilename!=null &&
           theOldOutputFilename.equals(theOutputFilename)) {
          continue;
        }
        FileUtils.deleteFile(theOutputFilename);
      }
      else if(theLowerCaseLine.startsWith("area:")) {
        theArea = SearchDefsStore.getSearchDefs().
          getAreaForUniquePartialName(theLine.substring(5).trim());
      }
      else if(theLowerCaseLine.startsWith("expansion:")) {
        theExpansion = ExpansionLevels.nameToExpansion(theLine.substring(10).trim());
      }
      else if(theLowerCaseLine.startsWith("term:")) {
        theTerm = theLine.substring(5).trim();

        // Validate parameters
        if(theOutputFilename==null) throw new RuntimeException("Output file not set");
        if(theArea==null) throw new RuntimeException("Area not set");
        if(theExpansion==ExpansionLevels.kUnknownExpansion) throw new RuntimeException("Expansion not set");

        // Perform search and log to output file
        EventLog.logEvent(kLogName,"  Searching");
        String theReport = createReport(theTerm,theArea,theExpansion);
        TextFileUtils.appendTextFile(theOutputFilename,theReport);
      }
    }
    EventLog.logEvent(kLogName,"Completed successfully");
  }


  /**
   * Defaults to TestTerms.txt when no argument is given. Logging is closed even on failure, and
   * any error exits with status 1.
   */
  public static void main(String[] args) {
    String theFilename;
    try {
      try {
        theFilename="TestTerms.txt";
        if(args.length>0) theFilename=args[0];
        run(theFilename);
      } finally { EventLog.closeAllLogging(); }
    }
    catch(Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }

}
