/*
 * Counts studies per sponsor, split by study type and phase, and writes the counts as one HTML
 * table. main builds the report and calls run, which creates the report directories, calls work,
 * then calls writeCTReports. work times dashboardReport, which chains restriction queries over
 * Study documents into a string grid and passes it to drawTable. Each cell holds an "open,total"
 * pair, where open means overall status Recruiting plus Not yet recruiting.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.io.IOException;
import java.io.PrintWriter;

//
// This program generates a dashboard report for CT.
//

public class DashboardReport extends BaseReport {

//  ************
//  * Constants
//  ************
//

  static final String kLogName  = "DashboardReport";

//  ***************
//  * Methods
//  ***************
//

  private void drawTable(
                         String             inFilePath,
                         String []          inTitles,
                         String             inRowTitle,
                         String             inColumnTitle,
                         String []          inRowNames,
                         String []          inColumnNames,
                         String [] []       inDocCounts
)
                         throws IOException
  {
  //
  // Draw the table.
  //

  //
  // Compute number of queries (approximately) executed to generate this table.
  //
    int theNQueries = 0;
    if ( inDocCounts.length > 0 ) theNQueries = inDocCounts.length * inDocCounts[0].length;

  //
  // Write out HTML file.
  //
    PrintWriter theWriter = openHTMLFile( inFilePath,inTitles[0] );
    // The links are relative: ../index.html for the top index and index.html in the report's own
    // directory.
    theWriter.println( "    <HR>" );
    theWriter.println( "    <P>" );
    theWriter.println( "    <H4>Return To:<BR>" );
    theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>" );
    theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Index</A><BR>" );
    theWriter.println( "    </H4>" );
    theWriter.println( "    <P>" );
    theWriter.println( "    <HR>" );
    // The table is emitted inside PRE so the column padding from TableFormatting stays aligned;
    // the PRE, SMALL and B tags opened here are closed in the same print that writes the table.
    theWriter.print( "<PRE><SMALL><B>" );
    // Every title is repeated here, including the first, which openHTMLFile already used as the
    // page title, so inTitles must hold at least one entry.
    for ( int i = 0; i < inTitles.length; i++ ) theWriter.println( inTitles[i] );
    theWriter.println();
    theWriter.print(
      TableFormatting.makeTable(
              inRowTitle,
              inColumnTitle,
              inRowNames,
              inColumnNames,
              inDocCounts
      ) +
      "</B></SMALL></PRE>"
    );
    // Hands the writer back to BaseReport's closeHTMLFile to finish the page.
    closeHTMLFile( theWriter );
  }

  /**
   * Fills a 27-row by 8-column grid, one row per sponsor short name and one column per type or
   * phase bucket, then writes it to Dashboard.html.
   */
  private void dashboardReport() throws Exception
  {
    // Every query below selects Study documents and constrains them through these four exact
    // areas.
    Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");

    ExactArea theStudySponsorsArea = gSearchDefs.getExactAreaForUniquePartialName( "STUDY-SPONSOR-SHORT-NAMES" );
    
    ExactArea theStudyTypeArea = gSearchDefs.getExactAreaForUniquePartialName( "STUDY-TYPES" );
    
    ExactArea thePhaseArea = gSearchDefs.getExactAreaForUniquePartialName( "PHASE" );

    ExactArea theOverallStatusArea = gSearchDefs.getExactAreaForUniquePartialName( "OVERALL-STATUS" );

    // Only the string comparisons below give this order meaning: Observational fills column 0 and
    // Interventional fills columns 1 to 7.
    String [] theStudyTypes = { "Observational", "Interventional" };

    // Column positions must match the indices written below: k+1 for buckets k=0..5 (Phase I, I &
    // II, II, II & III, III, IV) and 7 for the remainder.
    String [] theColumns =
              { "Observational",
                "Interventional Phase I",
                "Interventional Phase I & II",
                "Interventional Phase II",
                "Interventional Phase II & III",
                "Interventional Phase III",
                "Interventional Phase IV",
                "Interventional Other Phase" 
              };

    // Row labels are printed in the same order as theInstituteShortNames, which drives the
    // queries, so both arrays must keep the same length and order.
    String [] theInstituteAbbrevs = 
              {
		"NIHCC", "FIC", "NCCAM", "NCI", "NCMHD",
		"NCRR", "NEI", "NHGRI", "NHLBI", "NIA",
		"NIAAA", "NIAID", "NIAMS", "NICHD", "NIDA", 
		"NIDCD", "NIDCR", "NIDDK", "NIEHS", "NIGMS", 
		"NIH", "NIMH", "NINDS", "NINR", "NLM", 
		"ODS", "ORWH"
                            };

    String [] theInstituteShortNames = 
              {
		"NIHCC", "FIC", "NCCAM", "NCI", "NCMHD",
		"NCRR", "NEI", "NHGRI", "NHLBI", "NIA",
                "NIAAA", "NIAID", "NIAMS", "NICHD", "NIDA", 
                "NIDCD", "NIDCR", "NIDDK", "NIEHS", "NIGMS", 
                "NIH", "NIMH", "NINDS", "NINR", "NLM", 
                "ODS", "ORWH"
	      };

    // Every cell gets filled: column 0 by the Observational pass, and columns 1 to 7 by either the
    // all-zero branch or the phase loop plus the remainder.
    String [][] theResults  = new String [theInstituteShortNames.length][theColumns.length];

    for ( int i = 0; i < theInstituteShortNames.length; i++ ){

      String theInstituteShortName = theInstituteShortNames[i];

      ExactArea theExactArea = theStudySponsorsArea;
      // A null parent starts from all Study documents; the exact sponsor match produces the base
      // restriction that both study-type passes refine.
      QueryResult theInstituteRestriction =
        QueryUtils.makeRestriction(
          "DashboardReport",
          null,
          theStudyDoc,
          QueryUtils.makeExactExpressionNode(
            theExactArea, false, new String[]{ theInstituteShortName }
          ),
          theStudyDoc
        );

      for ( int j = 0; j < theStudyTypes.length; j++ ){
        //
        // Open Observational and Interventional/{0,I,I/II,II,II/III,III,IV}
        //
          QueryResult theStudyTypeRestriction =
            QueryUtils.makeRestriction(
              "DashboardReport",
              theInstituteRestriction,
              theStudyDoc,
              QueryUtils.makeExactExpressionNode(
                theStudyTypeArea, false, new String[]{theStudyTypes[j]}
              ),
              theStudyDoc
            );
        //
        // Get TypeTotal
        //
          int theTypeOpenCount = 0;
          // Open counts are queried only when the total is positive, saving two queries per empty
          // bucket; otherwise open stays 0.
          int theTypeTotalCount = theStudyTypeRestriction.getDocCount();
          if( theTypeTotalCount > 0 ){
          //
          // Get TypeOpen
          //
            int theRecruitingCount =
              QueryUtils.calcDocCount(
                "DashboardReport",
                theStudyTypeRestriction,
                theStudyDoc,
                theOverallStatusArea,
                "Recruiting",
                theStudyDoc
              );
            int theNotYetRecruitingCount =
              QueryUtils.calcDocCount(
                "DashboardReport",
                theStudyTypeRestriction,
                theStudyDoc,
                theOverallStatusArea,
                "Not yet recruiting",
                theStudyDoc
              );
            // For example, 12 Recruiting plus 3 Not yet recruiting gives an open count of 15.
            theTypeOpenCount = theRecruitingCount + theNotYetRecruitingCount;
          }
          if ( theStudyTypes[j].equals( "Observational" ) )
            theResults[i][0] = leftPad( theTypeOpenCount, 4 ) + "," + leftPad( theTypeTotalCount, 4 ) + "  ";
          else if ( theStudyTypes[j].equals( "Interventional" ) )	{
            // With no interventional studies, columns 1 to 7 are set to zero pairs without any
            // phase queries.
            if ( theTypeTotalCount == 0 )
              for ( int k = 0; k < 7; k++ )
              theResults[i][k+1] = "   0,   0  ";
            else {
              // Builds six phase buckets, each a boolean term expression inside the phase area.
              for ( int k = 0; k < 6; k++ ){
                String thePhase = null;
                switch( k ){
                  case 0 : {thePhase = "Phase I";  break;}
                  case 1 : {thePhase = "Phase I";  break;} 
                  case 2 : {thePhase = "Phase II";  break;} 
                  case 3 : {thePhase = "Phase III";  break;} 
                  case 4 : {thePhase = "Phase III";  break;} 
                  case 5 : {thePhase = "Phase IV";  break;}
                }
                ExprNode theExprNode = QueryUtils.makeTermNode(thePhase);
                if ( ( k == 1 ) || ( k == 3 ) ){
                  theExprNode =
                    QueryUtils.makeAndNode(
                      theExprNode,
                      QueryUtils.makeTermNode("Phase II")
                    );
                }
                // The exclusion lists make the six buckets disjoint: any two differ by a term that
                // one requires and the other excludes. For example, bucket 0 excludes Phase II,
                // which bucket 1 requires.
                String [] theNotPhases = null;
                switch( k ){
                  case 0: {theNotPhases = new String [] { "Phase II", "Phase III", "Phase IV" };  break;}
                  case 1: {theNotPhases = new String [] { "Phase III", "Phase IV" };  break;}
                  case 2: {theNotPhases = new String [] { "Phase I", "Phase III", "Phase IV" };  break;}
                  case 3: {theNotPhases = new String [] { "Phase I", "Phase IV" };  break;}
                  case 4: {theNotPhases = new String [] { "Phase I", "Phase II", "Phase IV" };  break;}
                  case 5: {theNotPhases = new String [] { "Phase I", "Phase II", "Phase III" };  break;}
                }
                // Each excluded term is adopted under one OR, and that OR is then negated, so a
                // study matching any excluded term drops out.
                ExprNode theOrNode = new OrNode();
                for ( int l = 0; l < theNotPhases.length; l++ ){
                  theOrNode.adopt( QueryUtils.makeTermNode(theNotPhases[l]) );
                }
                theExprNode =
                  QueryUtils.makeAndNode(
                    theExprNode,
                    QueryUtils.makeNotNode( theOrNode )
                  );
                // Scopes the whole expression to the phase area at level kNoExpansion, so the
                // terms are matched against phase values as written.
                theExprNode = 
                  QueryUtils.makeAreaNode(
                    thePhaseArea,
                    QueryUtils.makeExpansionNode(ExpansionLevels.kNoExpansion,theExprNode)
                  );
              //
              // Get PhaseTotal
              //
                QueryResult thePhaseRestriction = 
                  QueryUtils.makeRestriction(
                    "DashboardReport",
                    theStudyTypeRestriction,
                    theStudyDoc,
                    theExprNode,
                    theStudyDoc
                  );
                int theOpenCount = 0;
                // The phase restriction is chained on the type restriction, so sponsor, study type
                // and phase all apply to this count.
                int theTotalCount = thePhaseRestriction.getDocCount();
                if( theTotalCount > 0 ){
                //
                // Get PhaseOpen 
                //
                  int theRecruitingCount =
                    QueryUtils.calcDocCount(
                      "DashboardReport",
                      thePhaseRestriction,
                      theStudyDoc,
                      theOverallStatusArea,
                      "Recruiting",
                      theStudyDoc
                    );
                  int theNotYetRecruitingCount =
                    QueryUtils.calcDocCount(
                      "DashboardReport",
                      thePhaseRestriction,
                      theStudyDoc,
                      theOverallStatusArea,
                      "Not yet recruiting",
                      theStudyDoc
                    );
                  theOpenCount = theRecruitingCount + theNotYetRecruitingCount;
                }
                // Bucket k lands in column k+1.
                theResults[i][k+1] = leftPad( theOpenCount, 4 ) + "," + leftPad( theTotalCount, 4 ) + "  ";
                // Subtracting each bucket leaves in the type counters only the studies that match
                // no bucket. For example, 50 interventional studies whose bucket totals sum to 42
                // leave 8 for Other Phase, and open counts are reduced the same way.
                theTypeOpenCount -= theOpenCount;
                theTypeTotalCount -= theTotalCount; 
              }
              // The remainder fills the last column, "Interventional Other Phase".
              theResults[i][7] = leftPad( theTypeOpenCount, 4 ) + "," + leftPad( theTypeTotalCount, 4 ) + "  ";
  	    }
        }
      }
    }
    // The file is written directly into the generator's local report directory, next to the CT
    // index.html that the page links back to.
    String theFilename = CTReportsGenerator.kLocalReportDir + kSlash + "Dashboard.html";
    drawTable(
      theFilename,
      new String[]{ "CT Dashboard Report" },
      "Study Sponsor",
      "Number of Studies  ( Open, Total )",
      theInstituteAbbrevs,
      theColumns,
      theResults
    );
  }

  /**
   * Logs the data and report directories, then times the single dashboard report.
   */
  public void work() throws Exception
  {
  //
  // Log basic information.
  //
    EventLog.logInfo( kLogName, "" );
    EventLog.logInfo( kLogName, kDivider );
    EventLog.logInfo( kLogName, "# Dashboard Report" );
    EventLog.logInfo( kLogName, kDivider );
    EventLog.logInfo( kLogName, "" );
    EventLog.logInfo( kLogName, "Data dir:    " + kDataDir );
    EventLog.logInfo( kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir );
  //
  // Write reports.
  //
    long theStartTime = System.currentTimeMillis();
    // The measured time covers only the queries and HTML output, not directory creation or
    // writeCTReports.
    dashboardReport();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo( kLogName, "Reports took " + formatDuration(theElapsedTime) );
  }

  /**
   * Runs the report steps in order, bracketed by header and footer log lines.
   */
  private void run() throws Exception
  {
  //
  // Create the reports, and then write them out.
  //

  //
  // Log basic information.
  //
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo( kLogName, reportHeader( "Generating Dashboard Report", theStartTime ) );
  //
  // Create directories.
  //
    try{
      // Directories are created before work writes Dashboard.html into kLocalReportDir.
      CTReportsGenerator.createDirs( false );
      work(); // write reports
      // writeCTReports runs only after work returns normally.
      CTReportsGenerator.writeCTReports();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo( kLogName, reportFooter( theStartTime, theEndTime ) );
    }catch( Exception e ){
      // The failure is logged here and then rethrown so main can report it and set the exit
      // status.
      EventLog.logException( kLogName, e );
      throw e;
    }
  }

  /**
   * Entry point for running this report alone.
   */
  public static void main( String [] inArgs )
  {
    try
    {
      // The inner finally closes all logging on success or failure, before the outer catch prints
      // anything.
      try
      {
      //
      // Construct this report generator object.
      //
        DashboardReport theReportsGenerator = new DashboardReport();
      //
      // Run the report.
      //
        theReportsGenerator.run();
      }
      finally
      {
      //
      // Shutdown.
      //
        EventLog.closeAllLogging();
      }
    }
    catch ( Throwable e )
    {
      // Any Throwable, errors included, is printed to standard error and ends the process with
      // status 1.
      System.err.println( ExceptionUtils.report( e ) );
      System.exit( 1 );
    }
  }
}
