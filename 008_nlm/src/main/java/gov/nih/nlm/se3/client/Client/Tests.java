/*
 * Runs a command-line smoke test of a search server through an SEClient and prints each result
 * with how long the call took in wall-clock time. run() calls three scenarios in a fixed order:
 * exerciseRoutines() times the client's administrative and lookup calls, explicitQuerySearch()
 * sends one query written as XML, and annotateDocs() sends a built-in annotation input and prints
 * a long report. Each scenario opens its own client through getSEClient(), so a server that stops
 * answering fails at the start of the next scenario. main() turns any failure into a report on
 * standard error and exit status 1, and always closes logging first.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationDoc;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationHit;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationSentence;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationTerm;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Extends ReportUtils so that kEOL, kDivider, formatDuration, leftPad, rightPad, cut and wrap can
 * be used unqualified throughout the report code.
 */
public class Tests extends ReportUtils {

  static final String kTestTermsFilename =
    Preferences.getString("se3.tests.test_terms_file");

  static final String kLogName = "ClientSideTests";


  /**
   * Builds a client from the se3.client.server_host and se3.client.server_port preferences,
   * passing search.example and 451 as the second argument to each lookup, and pings the server
   * before handing the client out.
   */
  private static SEClient getSEClient() throws Exception {
    SEClient theSEClient = new SEClient( Preferences.getString("se3.client.server_host", "search.example"), Preferences.getInt("se3.client.server_port", 451) );
    // A plain Exception is thrown here so the caller never gets a client for a server that does
    // not answer; main() then reports it and exits with status 1.
    if ( !theSEClient.isServerResponding() )
      throw new Exception( "Server not serving" );
    return theSEClient;
  }


  /**
   * Calls each client routine once or in short loops and prints only the elapsed time for most of
   * them, because their return values are discarded.
   */
  public static void exerciseRoutines() throws Exception {

    SEClient theSEClient = getSEClient();

    long theStartTime, theElapsedTime;

    System.out.println();
    System.out.println();

    // Every timing in this method wraps exactly one client call between two currentTimeMillis
    // reads, so printing and formatting are never counted in the reported time.
    theStartTime = System.currentTimeMillis();
    boolean theServerResponding = theSEClient.isServerResponding();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "isServerResponding():  " + theServerResponding );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );

    System.out.println();

    // The defs fetched next are replaced by updateSearchDefs() further down, and the loops over
    // exact and free areas use whichever defs that later call returned.
    SearchDefs theSearchDefs = null;

    theStartTime = System.currentTimeMillis();
    theSearchDefs = theSEClient.getSearchDefs();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "getSearchDefs():" );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );

    System.out.println();

    theStartTime = System.currentTimeMillis();
    boolean theSearchDefsCurrent = theSEClient.areSearchDefsCurrent();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "areSearchDefsCurrent():  " + theSearchDefsCurrent );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );

    System.out.println();

    theStartTime = System.currentTimeMillis();
    theSearchDefs = theSEClient.updateSearchDefs();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "updateSearchDefs():" );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );

    System.out.println();

    theStartTime = System.currentTimeMillis();
    theSEClient.getSourceStructure();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "getSourceStructure():" );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );

    System.out.println();

    for ( int i = 0; i < theSearchDefs.getNExactAreas(); i++ ) {
      ExactArea theExactArea = theSearchDefs.getExactArea( i );
      theStartTime = System.currentTimeMillis();
      // getTextContents takes an array of areas and returns one content per area, so a one-element
      // array is passed and element [0] is its only result.
      TextContent theTextContent =
        theSEClient.getTextContents( new ExactArea[] { theExactArea } )[0];
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      System.out.println(
        "getTextContents({" + theExactArea.getMinimalPartialName() + "})[0]:" +
          "  " );
      // Only a bounded debug rendering of the content is printed, using the arguments 0 and 6, so
      // large areas do not flood the output.
      System.out.println( theTextContent.getDebugString( 0, 6 ) );
      System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
      System.out.println();
    }



    for ( int i = 0; i < theSearchDefs.getNFreeAreas(); i++ ) {
      FreeArea theFreeArea = theSearchDefs.getFreeArea( i );
      theStartTime = System.currentTimeMillis();
      // Each free area is searched for the fixed text "safety study" with the literal 2 as the
      // third argument, and the printed label below shows the name kTermExpansion in that
      // position.
      HitPatternSet theHitPatternSet =
        theSEClient.getHitPatternSet( theFreeArea, "safety study", 2 );
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      System.out.println(
        "getHitPatternSet(" + theFreeArea.getMinimalPartialName() +
          ",\"safety study\",kTermExpansion):  " );
      System.out.println( theHitPatternSet.getDebugString( 0, 6 ) );
      System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
      System.out.println();
    }

    // The stats loops call each routine with the arguments 0 through 5, six calls per routine, and
    // discard the results, so only the latency for each argument is shown.
    for ( int i = 0; i < 6; i++ ) {
      theStartTime = System.currentTimeMillis();
      theSEClient.getServerStats( i );
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      System.out.println( "getServerStats(" + i + "):  " );
      System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
      System.out.println();
    }

    for ( int i = 0; i < 6; i++ ) {
      theStartTime = System.currentTimeMillis();
      theSEClient.getQueryStats( i );
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      System.out.println( "getQueryStats(" + i + "):  " );
      System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
      System.out.println();
    }

    for ( int i = 0; i < 6; i++ ) {
      theStartTime = System.currentTimeMillis();
      theSEClient.getCacheStats( i );
      theElapsedTime = System.currentTimeMillis() - theStartTime;
      System.out.println( "getCacheStats(" + i + "):  " );
      System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
      System.out.println();
    }

    theStartTime = System.currentTimeMillis();
    // Recent events are fetched once and printed with their index; at most 30 are listed, so with
    // 45 messages lines [0] to [29] appear followed by "...".
    LogMessage[] theLogMessages = theSEClient.getRecentEvents();
    theElapsedTime = System.currentTimeMillis() - theStartTime;
    System.out.println( "getRecentEvents():  " );
    for ( int i = 0; i < Math.min( 30, theLogMessages.length ); i++ )
      System.out.println(
        "  [" + i + "]  \"" + theLogMessages[i] + "\"" );
    if ( theLogMessages.length > 30 )
      System.out.println( "  ..." );
    System.out.println( "  Time:  " + formatDuration( theElapsedTime ) );
    System.out.println();

  }




  /**
   * Builds one query as an XML string, turns it into a Query with the client's own parser, runs
   * it, and prints the result turned back into XML.
   */
  public static void explicitQuerySearch() throws Exception {

    long theStartTime, theElapsedTime;

    SEClient theSEClient = getSEClient();

    System.out.println();
    System.out.println( "Explicit Query Search" );

    // The search part requires both a match of "heart attack" in ALL-FIELDS with Relaxation
    // expansion and a match of California in LOCATION-STATE with Case expansion, nested inside the
    // LOCATION doc; the return part asks for document descriptions with four info areas, text
    // contents of OVERALL-STATUS, query analysis suggestions and synonyms, and hit patterns for
    // "study".
    String theQueryXML =

      "<query source=\"ClientTest\">" + kEOL +

        "  <search doc=\"Study\">" + kEOL +
        "    <and>" + kEOL +
        "      <area name=\"ALL-FIELDS\">" + kEOL +
        "        <term search=\"heart attack\" expand=\"Relaxation\"/>" +
          kEOL +
        "      </area>" + kEOL +
        "      <doc name=\"LOCATION\">" + kEOL +
        "        <area name=\"LOCATION-STATE\">" + kEOL +
        "          <term search=\"California\" expand=\"Case\"/>" + kEOL +
        "        </area>" + kEOL +
        "      </doc>" + kEOL +
        "    </and>" + kEOL +
        "  </search>" + kEOL +


        "  <return>" + kEOL +

        "    <original_query/>" + kEOL +

        "    <search_performed/>" + kEOL +

        "    <search_return>" + kEOL +

        "      <doc_descs min_rank=\"1\" max_rank=\"-1\" xmls=\"false\">" +
          kEOL +

        "        <info_areas>NCT-ID, OVERALL-STATUS, BRIEF-TITLE," +
          " CONDITIONS</info_areas>" + kEOL +

        "        <hits details=\"false\" sentences=\"false\"/>" + kEOL +

        "      </doc_descs>" + kEOL +

        "      <text_contents>OVERALL-STATUS</text_contents>" + kEOL +

        "      <query_analysis>" + kEOL +
        "        <word_suggestions/>" + kEOL +
        "        <term_suggestions/>" + kEOL +
        "        <expr_suggestions/>" + kEOL +
        "        <synonyms/>" + kEOL +
        "      </query_analysis>" + kEOL +

        "      <hit_patterns>" + kEOL +
        "        <area>ALL-FIELDS</area>" + kEOL +
        "        <search_text>study</search_text>" + kEOL +
        "      </hit_patterns>" + kEOL +

        "    </search_return>" + kEOL +

        "  </return>" + kEOL +

        "</query>";

    // Parsing happens before the timer starts, and the result is converted to XML after it stops,
    // so the printed time covers only querySearch().
    Query theQuery = theSEClient.xmlToQuery( theQueryXML );

    theStartTime = System.currentTimeMillis();
    QueryResult theQueryResult = theSEClient.querySearch( theQuery );
    theElapsedTime = System.currentTimeMillis() - theStartTime;

    String theQueryResultXML =
      theSEClient.queryResultToXML( theQueryResult );

    System.out.println();

    System.out.println( theQueryResultXML );

    System.out.println();
    System.out.println( "Time:  " + formatDuration( theElapsedTime ) );

  }




  /**
   * Takes the built-in test input from AnnotationInput.makeTestInput(), prints its semantic type
   * abbreviations, query expression and given PMIDs, and returns that same object so the report
   * can compare the given PMIDs with what the server found.
   */
  private static AnnotationInput makeAnnotationInput() throws Exception {

    AnnotationInput theAnnotationInput = AnnotationInput.makeTestInput();

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append( kEOL );
    theBuffer.append( kDivider + kEOL );
    theBuffer.append( "# Test Tests" + kEOL );
    theBuffer.append( kDivider + kEOL );
    System.out.println( theBuffer.toString() );

    theBuffer = new StringBuffer();
    theBuffer.append( "Given Semantic Type Abbrevs:" + kEOL );
    theBuffer.append( kEOL );
    theBuffer.append( "         Abbrev" + kEOL );
    int theNAbbrevs = theAnnotationInput.getNAbbrevs();
    // Each abbreviation is printed after its index left-padded to 6 columns, which lines the
    // values up under the "Abbrev" heading above.
    for ( int i = 0; i < theNAbbrevs; i++ ) {
      theBuffer.append(
        leftPad( i, 6 ) + "    " +
          theAnnotationInput.getAbbrev( i ) +
          kEOL
      );
    }
    System.out.println( theBuffer.toString() );

    theBuffer = new StringBuffer();
    theBuffer.append( kDivider + kEOL );
    theBuffer.append( kEOL );
    theBuffer.append( "Input Data:" + kEOL );
    theBuffer.append( kEOL );
    theBuffer.append(
      "  Query:  " + theAnnotationInput.getExpression() + kEOL
    );
    theBuffer.append( kEOL );
    theBuffer.append( "  Given PMIDs:" + kEOL );
    int theNGivenPMIDs = theAnnotationInput.getNGivenPMIDs();
    for ( int i = 0; i < theNGivenPMIDs; i++ ) {
      theBuffer.append(
        leftPad( i, 6 ) + "  " +
          theAnnotationInput.getGivenPMID( i ) +
          kEOL
      );
    }
    System.out.println( theBuffer.toString() );

    return theAnnotationInput;
  }




  /**
   * Prints the annotation result in four sections: given PMIDs the server did not find, the
   * returned documents, the matched terms, and a detailed block per document with its XML,
   * sentences and term hits.
   */
  private static void annotationReport(
    AnnotationInput inAnnotationInput, AnnotationResult inAnnotationResult
  ) throws Exception {

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append( kDivider + kEOL );
    theBuffer.append( kEOL );
    theBuffer.append( "Output Data:" + kEOL );

    int theNMissingGivenPMIDs =
      inAnnotationResult.getNMissingGivenPMIDs();
    // The missing-PMID section is printed only when the count is positive, so a run where every
    // given PMID was found shows no empty table.
    if ( theNMissingGivenPMIDs > 0 ) {
      theBuffer.append( kEOL );
      theBuffer.append(
        "  Did Not Find " + theNMissingGivenPMIDs +
          " Given Docs (Sorted by PMID):" + kEOL
      );
      theBuffer.append( kEOL );
      theBuffer.append( "            PMID" + kEOL );
      for ( int i = 0; i < theNMissingGivenPMIDs; i++ ) {
        theBuffer.append(
          leftPad( i, 6 ) +
            leftPad( inAnnotationResult.getMissingGivenPMID( i ), 12 ) +
            kEOL
        );
      }
    }

    int theNAnnotationDocs = inAnnotationResult.getNAnnotationDocs();
    int theNGivenPMIDs = inAnnotationInput.getNGivenPMIDs();
    // The found count is derived as given minus missing; with 10 given PMIDs and 3 reported
    // missing, the heading says 7 found given docs.
    int theNFoundGivenPMIDs = theNGivenPMIDs - theNMissingGivenPMIDs;

    theBuffer.append( kEOL );
    theBuffer.append(
      "  Best 20 And " + theNFoundGivenPMIDs +
        " Found Given Docs (Sorted by PMID):" + kEOL
    );
    theBuffer.append( kEOL );
    theBuffer.append( "            PMID       Title" + kEOL );
    for ( int i = 0; i < theNAnnotationDocs; i++ ) {
      AnnotationDoc theAnnotationDoc =
        inAnnotationResult.getAnnotationDoc( i );
      int thePMID = theAnnotationDoc.getPMID();
      boolean thePMIDGiven = theAnnotationDoc.getPMIDGiven();
      String theTitle = theAnnotationDoc.getTitle();
      // A star after the PMID marks a document whose PMID came from the given list, and titles are
      // cut to 100 characters to keep each row on one line.
      theBuffer.append(
        leftPad( i, 6 ) + leftPad( thePMID, 12 ) +
          (thePMIDGiven ? "*" : " ") + "    " + cut( theTitle, 100 ) +
          kEOL
      );
    }

    System.out.println( theBuffer.toString() );

    theBuffer = new StringBuffer();
    theBuffer.append( kDivider + kEOL );
    theBuffer.append( kEOL );
    theBuffer.append(
      "  Found UMLS Terms with Selected Semantic Types:" + kEOL
    );
    theBuffer.append( kEOL );
    theBuffer.append(
      "         Term                                              " +
        "Types                           CUIs" + kEOL
    );
    int theNAnnotationTerms = inAnnotationResult.getNAnnotationTerms();
    for ( int i = 0; i < theNAnnotationTerms; i++ ) {
      AnnotationTerm theAnnotationTerm =
        inAnnotationResult.getAnnotationTerm( i );
      // Abbreviations and CUIs are joined with commas by starting from element 0 and appending the
      // rest, so types T1 and T2 print as "T1,T2".
      int theNAbbrevs = theAnnotationTerm.getNAbbrevs();
      String theAbbrevs = theAnnotationTerm.getAbbrev( 0 );
      for ( int j = 1; j < theNAbbrevs; j++ )
        theAbbrevs += (","+theAnnotationTerm.getAbbrev( j ));
      int theNCUIs = theAnnotationTerm.getNCUIs();
      String theCUIs = theAnnotationTerm.getCUI( 0 );
      for ( int j = 1; j < theNCUIs; j++ )
        theCUIs += (","+theAnnotationTerm.getCUI( j ));
      // The term and type columns are cut and then right-padded to the same width, 50 and 32
      // characters, so every row keeps the CUI column aligned whatever the text lengths.
      theBuffer.append(
        leftPad( i, 6 ) +
          "   " +
          rightPad( cut( theAnnotationTerm.getTerm(), 50 ), 50 ) +
          rightPad( cut( theAbbrevs, 32 ), 32 ) +
          theCUIs
      );
      theBuffer.append( kEOL );
    }

    System.out.println( theBuffer.toString() );

    // The per-document blocks walk the same documents in the same order as the summary table
    // above, so index i matches across both sections.
    for ( int i = 0; i < theNAnnotationDocs; i++ ) {
      AnnotationDoc theAnnotationDoc =
        inAnnotationResult.getAnnotationDoc( i );

      theBuffer = new StringBuffer();
      theBuffer.append( kDivider + kEOL );
      theBuffer.append( kEOL );
      theBuffer.append(
        "PMID:   " + theAnnotationDoc.getPMID()
          + (theAnnotationDoc.getPMIDGiven() ? "*" : "") + kEOL
      );
      theBuffer.append(
        "Title:  " + cut( theAnnotationDoc.getTitle(), 120 ) + kEOL
      );

      // Drop the <see_derived> element, with one character on each side
      String theXML = theAnnotationDoc.getXML();
      // The element is removed only when both the opening and closing tags are present; otherwise
      // the XML is printed unchanged.
      int thePos1 = theXML.indexOf( "<see_derived>" );
      int thePos2 = theXML.indexOf( "</see_derived>" );
      // The cut drops one character before the opening tag and resumes one character past the
      // 14-character closing tag; with the tag opening at index 40 and closing at 100, characters
      // 0 to 38 are kept and output resumes at index 115.
      if ( thePos1 >= 0 && thePos2 >= 0 )
        theXML = theXML.substring( 0, thePos1-1 ) +
          theXML.substring( thePos2+15 );
      theBuffer.append( kEOL );
      theBuffer.append( "XML:" + kEOL );
      theBuffer.append( kEOL );
      theBuffer.append( theXML + kEOL );

      theBuffer.append( kEOL );
      theBuffer.append(
        "Sentences or Full Tag Texts Containing Term Hits:" + kEOL
      );
      theBuffer.append( kEOL );
      theBuffer.append(
        "          Char    Sentence" + kEOL
      );
      int theNSentences = theAnnotationDoc.getNAnnotationSentences();
      for ( int j = 0; j < theNSentences; j++ ) {
        AnnotationSentence theAnnotationSentence =
          theAnnotationDoc.getAnnotationSentence( j );
        // Each sentence row shows its index, its start character and the sentence text wrapped
        // with the arguments 20 and 120, so long sentences continue on indented lines under the
        // text column.
        theBuffer.append(
          leftPad( j, 6 ) +
            leftPad( theAnnotationSentence.getStartChar(), 8 ) +
            "    " +
            wrap( theAnnotationSentence.getSentence(), 20, 120 ) +
            kEOL
        );
      }

      theBuffer.append( kEOL );
      theBuffer.append( "Term Hits:" + kEOL );
      theBuffer.append( kEOL );
      theBuffer.append(
        "         Term N    Char   Sentence   Tag                 Term" +
          kEOL
      );
      int theNAnnotationHits = theAnnotationDoc.getNAnnotationHits();
      for ( int j = 0; j < theNAnnotationHits; j++ ) {
        AnnotationHit theAnnotationHit =
          theAnnotationDoc.getAnnotationHit( j );
        // Each hit row gives the index of the term it matched, its start character, the number of
        // the sentence holding it and its tag name cut and padded to 20 characters, followed by
        // the matched text.
        theBuffer.append(
          leftPad( j, 6 ) + leftPad( theAnnotationHit.getTermN(), 7 ) +
            leftPad( theAnnotationHit.getStartChar(), 10 ) +
            leftPad( theAnnotationHit.getSentenceN(), 8 ) +
            "      " + rightPad( cut( theAnnotationHit.getTagName(), 20 ),
            20 ) +
            theAnnotationHit.getHitText() +
            kEOL
        );
      }

      System.out.println( theBuffer.toString() );
    }
  }




  /**
   * Prints the annotation input, times only the server's annotateDocs() call, then prints the full
   * report and the elapsed time last.
   */
  public static void annotateDocs() throws Exception {

    long theStartTime, theElapsedTime;

    SEClient theSEClient = getSEClient();

    System.out.println();
    System.out.println( "Annotate Docs" );

    AnnotationInput theAnnotationInput = makeAnnotationInput();

    theStartTime = System.currentTimeMillis();
    AnnotationResult theAnnotationResult =
      theSEClient.annotateDocs( theAnnotationInput );
    theElapsedTime = System.currentTimeMillis() - theStartTime;

    annotationReport( theAnnotationInput, theAnnotationResult );

    System.out.println();
    System.out.println( "Time:  " + formatDuration( theElapsedTime ) );

  }




  /**
   * Runs the scenarios in sequence; an exception from any of them skips the rest and the success
   * line, and passes up to main().
   */
  public static void run() throws Exception {

    exerciseRoutines();

    explicitQuerySearch();

    annotateDocs();

    System.out.println( "Completed successfully" );

  }




  /**
   * Any Throwable from run() or from closing the logs is printed through ExceptionUtils.report on
   * standard error, and the process exits with status 1.
   */
  public static void main( String[] inArgs ) {

    try {

      // The inner finally closes all event logging whether run() returns or throws, before the
      // outer catch reports the failure.
      try {

        run();

      } finally {

        EventLog.closeAllLogging();

      }

    } catch ( Throwable e ) {

      System.err.println( ExceptionUtils.report( e ) );
      System.exit( 1 );

    }

  }


}
