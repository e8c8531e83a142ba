/*
 * Builds an HTML page that counts, for each organization, how many clinical studies fill in each
 * of ten fields, under five different selections of studies. ComplianceReport() first narrows the
 * Study documents to a base set through a chain of search restrictions. It takes the organization
 * names found in that set as the table rows. It then makes five passes, each adding its own status
 * or date restriction and counting each organization's studies per field into one slice of a
 * three-level int array. The slices are written as five tables into Compliance.html; run()
 * brackets the timed work() between CTReportsGenerator directory setup and writeCTReports(), and
 * main() runs it once, exiting with status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Query.EvaluateQuery;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.TableFormatting;

import java.io.PrintWriter;

/*-----------------------------------------------------------------------------
        CLASS            ComplianceReport

        INTERFACES

        SUPERCLASS       BaseReport

        DESCRIPTION      This class represents a "compliance" report for
                         ClinicalTrials.gov.
-----------------------------------------------------------------------------*/


public class ComplianceReport
    extends BaseReport
{

    /**
     * Source tag passed with every EventLog call in this class, so all of this report's log lines
     * can be picked out by it.
     */
    static final String kLogName = "ComplianceReport";


    ////////////////////////
    //
    // report generation (a method, not a constructor)


    private void ComplianceReport()
        throws
            Exception
    {

        // Sponsor, study type, overall status, intervention type, phase, start date:  search definitions

        Doc               theStudyDoc                          = gSearchDefs.getDocForUniquePartialName("Study");
        // Every exact area is resolved once here by name from the global search definitions and
        // reused by all passes. The Study document is both the document searched and the document
        // counted in each makeRestriction and calc1dDocCounts call below.
        ExactArea         theStudyTypesArea                    = gSearchDefs.getExactAreaForUniquePartialName("STUDY-TYPES");
        ExactArea         theOverallStatusArea                 = gSearchDefs.getExactAreaForUniquePartialName("OVERALL-STATUS");
        ExactArea         theInterventionTypesArea             = gSearchDefs.getExactAreaForUniquePartialName("INTERVENTION-TYPES");
        ExactArea         thePhaseArea                         = gSearchDefs.getExactAreaForUniquePartialName("PHASE");
        ExactArea         theOrganizationClassArea             = gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-CLASS");
        ExactArea         theOrganizationNameArea              = gSearchDefs.getExactAreaForUniquePartialName("ORGANIZATION-NAME");
        ExactArea         thePrimaryOutcomeMeasuresArea        = gSearchDefs.getExactAreaForUniquePartialName("PRIMARY-OUTCOME-MEASURES");
        ExactArea         theStartDateArea                     = gSearchDefs.getExactAreaForUniquePartialName("START-DATE");
            // Enrollment, number of arms, responsible party, safety issue and FDA regulated feed
            // only columns 3 to 7 of each table. The first received and internal last changed
            // dates do not become columns; they split passes 1 to 3.
            ExactArea         theEnrollmentArea                    = gSearchDefs.getExactAreaForUniquePartialName("ENROLLMENT");
            ExactArea         theNumberOfArmsArea                  = gSearchDefs.getExactAreaForUniquePartialName("NUMBER-OF-ARMS");
            ExactArea         theResponsiblePartyArea              = gSearchDefs.getExactAreaForUniquePartialName("RESPONSIBLE-PARTY-NAME");
            ExactArea         theSafetyIssueArea                   = gSearchDefs.getExactAreaForUniquePartialName("SAFETY-ISSUE");
            ExactArea         theFDARegulatedArea                  = gSearchDefs.getExactAreaForUniquePartialName("FDA-REGULATED");
            ExactArea         theFirstReceivedDateArea             = gSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-DATE");
            ExactArea         theLastChangedDateArea               = gSearchDefs.getExactAreaForUniquePartialName("INTERNAL-INGEST-LAST-CHANGED-DATE");

            // Completion dates

            ExactArea         theEndDatePrimaryArea                = gSearchDefs.getExactAreaForUniquePartialName("COMPLETION-DATE-PRIMARY");
            // The two completion date areas serve twice: in the pass 4 restriction, and as columns
            // 8 (any end date) and 9 (primary end date) in every table.
            ExactArea         theEndDateArea                       = gSearchDefs.getExactAreaForUniquePartialName("COMPLETION-DATE");

        // Start with interventional, phase II - IV studies

        QueryResult       theBaseRestriction                   = QueryUtils.makeRestriction("ComplianceReport",
                                                                                            null,
                                                                                            theStudyDoc,
                                                                                            QueryUtils.makeExactExpressionNode(theStudyTypesArea,
                                                                                                                               false,
                                                                                                                               new String [] { "Interventional" }),
                                                                                            theStudyDoc);
        // The call above passes null as its prior restriction, so it starts from all Study
        // documents and keeps only Interventional ones. Each log line records how many studies
        // survive the step, with the expression built so far, which makes the narrowing traceable
        // in the log.
        EventLog.logInfo(kLogName,"" + theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());

        //     Intervention types: biological, drug or device

        theBaseRestriction = QueryUtils.makeRestriction("ComplianceReport",
                                                        theBaseRestriction,
                                                        theStudyDoc,
                                                        QueryUtils.makeExactExpressionNode(theInterventionTypesArea,
                                                                                           false,
                                                                                           new String [] { "Biological", "Drug", "Device" }),
                                                        theStudyDoc);
        // Passing theBaseRestriction as the prior restriction ANDs this step with the study type
        // filter. The three-value list matches the "( Biological OR Drug OR Device )" clause
        // printed on the page.
        EventLog.logInfo(kLogName,"" + theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());

        //        phase II - IV only; studies with no phase are excluded

        theBaseRestriction = QueryUtils.makeRestriction("ComplianceReport",
                                                        theBaseRestriction,
                                                        theStudyDoc,
                                                        QueryUtils.makeExactExpressionNode(thePhaseArea,
                                                                                           false,
                                                                                           new String [] { "Phase II",
                                                                                                           "Phase III",
                                                                                                           "Phase IV" }),
                                                        theStudyDoc);
        // After this phase step theBaseRestriction is final. Passes 0 to 3 build on it through
        // theRestriction0, while pass 4 goes back to it directly so that it can drop the status
        // filter.
        EventLog.logInfo(kLogName,"" + theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());

            // Build list of relevant sponsors.

            String []                         theRowNames                          = QueryUtils.getCellNames(theBaseRestriction,
                                                                                                              theOrganizationNameArea);

        // Build restriction for overall recruitment status

        QueryResult theRestriction0 = QueryUtils.makeRestriction(
                "ComplianceReport",
                theBaseRestriction, theStudyDoc,
             QueryUtils.makeExactExpressionNode(theOverallStatusArea,
                                                true,
                                                new String [] { "Completed", "Terminated", "Suspended", "Withdrawn" }),
                theStudyDoc);
        // The four statuses are passed with true; the page header prints this clause as NOT (
        // Completed OR Terminated OR Suspended OR Withdrawn ). The row names were taken from the
        // base set before this filter, so all five passes share one row list. Index i therefore
        // names the same organization in every count array, and an organization with no studies
        // left in a pass still gets a row.
        EventLog.logInfo(kLogName,"" + theRestriction0.getDocCount() + "  " + theRestriction0.getExpression());

        // Indexed as [pass][organization row][column], with pass 0 to 4 matching the five page
        // sections and the ten columns matching theColumnNames. Adding a field means enlarging the
        // last dimension as well as the name array and the fill loop.
        int [][][]                        theResults                           = new int [5][theRowNames.length][10];


        // Each pass only decides theRestriction1. Everything after the if/else chain counts within
        // that restriction and fills theResults[i2]. The pass order must stay in step with the
        // theResults index each page section prints.
        for (int i2 = 0; i2 < 5; i2++) {

            // Every branch below assigns this variable, which Java's definite assignment rule
            // requires before the counts further down read it.
            QueryResult theRestriction1;
            // Build restriction for first received date

            if (i2 == 0) { //all
                // Pass 0, "Overall Compliance", reuses the status-filtered set unchanged.
                theRestriction1 = theRestriction0;

            } else if (i2 == 1) { // new
                // Pass 1 gives only a lower bound with both flags false; the page describes it as
                // "December 1, 2007 or later". The cutoff string is repeated in the page text, so
                // a new cutoff has to be changed in both places. Studies lacking a first received
                // date fall outside the range.
                theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                                                    theRestriction0,
                                                    theStudyDoc,
                                                    QueryUtils.makeExactRangeNode(theFirstReceivedDateArea,
                                                                                  "December 1, 2007",
                                                                                  null,
                                                                                  false,
                                                                                  false),
                                                    theStudyDoc);
            // Despite its indentation, this log line sits inside the i2 == 1 branch.
            EventLog.logInfo(kLogName,"" + theRestriction1.getDocCount() + "  " + theRestriction1.getExpression());
            } else if (i2 == 2) { // recent
                // Pass 2 gives only an upper bound with the last flag true, which the page
                // describes as a first received date "before December 1, 2007".
                theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                                                    theRestriction0,
                                                    theStudyDoc,
                                                    QueryUtils.makeExactRangeNode(theFirstReceivedDateArea,
                                                                                  null,
                                                                                  "December 1, 2007",
                                                                                  false,
                                                                                  true),
                                                    theStudyDoc);
            // This second step chains on the result just built, so both date conditions must hold.
            // For example, a study first received in November 2007 and last changed in January
            // 2008 lands in pass 2, not in pass 3. This statement is still inside the i2 == 2
            // branch despite its indentation.
            theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                    theRestriction1,
                    theStudyDoc,
                    QueryUtils.makeExactRangeNode(theLastChangedDateArea,
                                                  "December 1, 2007",
                                                  null,
                                                  false,
                                                  false),
                    theStudyDoc);
            // Logs the combined count of the two date conditions for pass 2.
            EventLog.logInfo(kLogName,"" + theRestriction1.getDocCount() + "  " + theRestriction1.getExpression());
            } else if (i2 == 3) { // not recent
                // Pass 3 uses the same first received bound as pass 2. Passes 2 and 3 therefore
                // split the same previously registered studies by last changed date alone, except
                // for those lacking a last changed date, which fall into neither.
                theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                                                    theRestriction0,
                                                    theStudyDoc,
                                                    QueryUtils.makeExactRangeNode(theFirstReceivedDateArea,
                                                                                  null,
                                                                                  "December 1, 2007",
                                                                                  false,
                                                                                  true),
                                                    theStudyDoc);
            // The same upper-bound form as the first received date, so this keeps studies last
            // changed before the cutoff.
            theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                    theRestriction1,
                    theStudyDoc,
                    QueryUtils.makeExactRangeNode(theLastChangedDateArea,
                                                  null,
                                                  "December 1, 2007",
                                                  false,
                                                  true),
                    theStudyDoc);
            // Logs the pass 3 count after both date conditions are applied.
            EventLog.logInfo(kLogName,"" + theRestriction1.getDocCount() + "  " + theRestriction1.getExpression());
            } else { // completion date, overall

                // Primary end dates
                {
                    // Pass 4 restarts from theBaseRestriction, not from theRestriction0, because
                    // the status filter becomes just one clause of the OR below. This restriction
                    // is clause 2 alone, primary end date of October 2007 or later. It is only
                    // logged, so the log shows what that clause contributes.
                    theRestriction0 =  QueryUtils.makeRestriction("ComplianceReport",
                            theBaseRestriction,
                            theStudyDoc,
                            QueryUtils.makeExactRangeNode(theEndDatePrimaryArea,
                                                          "October 2007",
                                                          null,
                                                          false,
                                                          false),
                            theStudyDoc);
                // Logs the clause 2 count on its own.
                EventLog.logInfo(kLogName,"" + theRestriction0.getDocCount() + "  " + theRestriction0.getExpression());
                // Clause 3 alone, also only logged: "< Missing >" with false selects studies whose
                // primary end date is missing, ANDed with an end date of October 2007 or later.
                // Overwriting theRestriction0 here is harmless only because this is the last pass.
                // If the pass order changed, later passes would start from this set instead of the
                // status-filtered one.
                theRestriction0 = QueryUtils.makeRestriction("ComplianceReport",
                        theBaseRestriction,
                        theStudyDoc,
                        QueryUtils.makeAndNode( new ExprNode [] {
                                                                                 QueryUtils.makeExactExpressionNode(theEndDatePrimaryArea,
                                                                                                                     false,
                                                                                                                     "< Missing >"),
                                                                                 QueryUtils.makeExactRangeNode(theEndDateArea,
                                                                                                               "October 2007",
                                                                                                               null,
                                                                                                               false,
                                                                                                               false)
                                                                               } ),
                        theStudyDoc);
                // Logs the clause 3 count on its own.
                EventLog.logInfo(kLogName,"" + theRestriction0.getDocCount() + "  " + theRestriction0.getExpression());
                // The restriction the counts actually use: the base set ANDed with an OR of the
                // status clause, clause 2, and primary end date missing AND (end date from October
                // 2007 OR end date missing). That inner OR folds clauses 3 and 4 together.
                // Example: a Completed study with no primary end date and an end date of September
                // 2007 fails every clause and is dropped. The same study with no end date at all
                // is kept by clause 4.
                theRestriction1 =  QueryUtils.makeRestriction("ComplianceReport",
                        theBaseRestriction,
                        theStudyDoc,
                        QueryUtils.makeOrNode(new ExprNode [] {
                                                                QueryUtils.makeExactExpressionNode(theOverallStatusArea,
                                                                                                    true,
                                                                                                    new String [] { "Completed", "Terminated", "Suspended", "Withdrawn" }),
                                                                QueryUtils.makeExactRangeNode(theEndDatePrimaryArea,
                                                                                              "October 2007",
                                                                                              null,
                                                                                              false,
                                                                                              false),
                                                                QueryUtils.makeAndNode(new ExprNode [] {
                                                                                                        QueryUtils.makeExactExpressionNode(theEndDatePrimaryArea,
                                                                                                                                            false,
                                                                                                                                            "< Missing >"),
                                                                                                        QueryUtils.makeOrNode(new ExprNode [] {
                                                                                                                                                QueryUtils.makeExactRangeNode(theEndDateArea,
                                                                                                                                                                              "October 2007",
                                                                                                                                                                              null,
                                                                                                                                                                              false,
                                                                                                                                                                              false),
                                                                                                                                                QueryUtils.makeExactExpressionNode(theEndDateArea,
                                                                                                                                                                                    false,
                                                                                                                                                                                    "< Missing >")
                                                                                                                                               })
                                                                                                       } )
                                                              } ),
                        theStudyDoc);
                // Logs the pass 4 count with the full four-clause expression.
                EventLog.logInfo(kLogName,"" + theRestriction1.getDocCount() + "  " + theRestriction1.getExpression());
                }
            }

        // From here on, each pass counts within its theRestriction1. calc1dDocCounts returns, for
        // each name in theRowNames, the number of Study documents in the restriction whose
        // organization name is that value. Each array lines up index for index with theRowNames,
        // which the fill loop relies on.
        int []                            theSponsorTotalResults;

        // Get our overall counts

              theSponsorTotalResults = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                              theRestriction1,
                                                              theStudyDoc,
                                                              theOrganizationNameArea,
                                                              theRowNames,
                                                              theStudyDoc);

            // How many studies per sponsor have outcome measures data.

            QueryResult       theRestriction2                      = QueryUtils.makeRestriction("ComplianceReport",
                                                                                                theRestriction1,
                                                                                                theStudyDoc,
                                                                                                QueryUtils.makeExactExpressionNode(thePrimaryOutcomeMeasuresArea,
                                                                                                                                   true,
                                                                                                                                   "< Missing >"),
                                                                                                theStudyDoc);

        // Column 1 counts the studies in theRestriction1 whose primary outcome measures are not "<
        // Missing >". The true flag excludes the marker, in the same way it excluded the four
        // statuses earlier.
        int []                            theHasOutcomesResults                = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                                        theRestriction2,
                                                                                                        theStudyDoc,
                                                                                                        theOrganizationNameArea,
                                                                                                        theRowNames,
                                                                                                        theStudyDoc);

            // Now add the additional restriction:  has start time

            theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                                                        theRestriction1,
                                                        theStudyDoc,
                                                        QueryUtils.makeExactExpressionNode(theStartDateArea,
                                                                                           true,
                                                                                           "< Missing >"),
                                                        theStudyDoc);

        // Despite the comment above, this restriction is rebuilt from theRestriction1, not from
        // the outcomes restriction. The columns are therefore independent: a study with a start
        // date but no outcome measures still counts in column 2.
        int []                            theHasStartDateResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                                        theRestriction2,
                                                                                                        theStudyDoc,
                                                                                                        theOrganizationNameArea,
                                                                                                        theRowNames,
                                                                                                        theStudyDoc);

            // Remaining fields: count studies where each is present

                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                                                                theRestriction1,
                                                                theStudyDoc,
                                                                QueryUtils.makeExactExpressionNode(theEnrollmentArea,
                                                                                                   true,
                                                                                                   "< Missing >"),
                                                                theStudyDoc);

            // Column 3: per-organization count of studies in this pass that have an enrollment
            // value. Each reassignment of theRestriction2 replaces the previous field's
            // restriction, so no field condition carries over.
            int []                            theHasEnrollmentResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                                            theRestriction2,
                                                                                                            theStudyDoc,
                                                                                                            theOrganizationNameArea,
                                                                                                            theRowNames,
                                                                                                            theStudyDoc);
                    // Restarts from theRestriction1 and requires the number of arms to be present.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theNumberOfArmsArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 4: per-organization count of studies in this pass that give a number of arms.
            int []                            theHasNumberOfArmsResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);

                    // Restarts from theRestriction1 and requires a responsible party name.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theResponsiblePartyArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 5: per-organization count of studies in this pass that name a responsible
            // party.
            int []                            theHasResponsiblePartyResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);

                    // Restarts from theRestriction1 and requires the safety issue field to be
                    // present.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theSafetyIssueArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 6: per-organization count of studies in this pass that have a safety issue
            // value.
            int []                            theHasSafetyIssueResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);
                    // Restarts from theRestriction1 and requires the FDA regulated field to be
                    // present.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theFDARegulatedArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 7: per-organization count of studies in this pass that have an FDA regulated
            // value.
            int []                            theHasFDARegulatedResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);

                    // Restarts from theRestriction1 and requires any completion date. In pass 4,
                    // studies kept only by clause 4 have neither end date. They raise the column 0
                    // total but never columns 8 or 9, so the gap between those columns and the
                    // total shows how many rely on that clause.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theEndDateArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 8: per-organization count of studies in this pass with a completion date
            // present.
            int []                            theHasEndDateResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);

                    // Restarts from theRestriction1 and requires the primary completion date.
                    theRestriction2 = QueryUtils.makeRestriction("ComplianceReport",
                            theRestriction1,
                            theStudyDoc,
                            QueryUtils.makeExactExpressionNode(theEndDatePrimaryArea,
                                                               true,
                                                               "< Missing >"),
                            theStudyDoc);

            // Column 9: per-organization count of studies in this pass with a primary completion
            // date present.
            int []                            theHasEndDatePrimaryResults               = QueryUtils.calc1dDocCounts("ComplianceReport",
                                                                                            theRestriction2,
                                                                                            theStudyDoc,
                                                                                            theOrganizationNameArea,
                                                                                            theRowNames,
                                                                                            theStudyDoc);


            // Build the table

            for (int i = 0; i < theRowNames.length; i ++) {
                // Copies the ten count arrays into this pass's slice, one organization per row.
                // The column index order here must match theColumnNames: total, outcomes, start
                // date, then the seven fields below.
                theResults[i2][i][0] = theSponsorTotalResults[i];
                theResults[i2][i][1] = theHasOutcomesResults[i];
                theResults[i2][i][2] = theHasStartDateResults[i];

                    // Columns 3 to 9, in the same order as the last seven entries of
                    // theColumnNames.
                    theResults[i2][i][3] = theHasEnrollmentResults[i];
                    theResults[i2][i][4] = theHasNumberOfArmsResults[i];
                    theResults[i2][i][5] = theHasResponsiblePartyResults[i];
                    theResults[i2][i][6] = theHasSafetyIssueResults[i];
                    theResults[i2][i][7] = theHasFDARegulatedResults[i];
                    theResults[i2][i][8] = theHasEndDateResults[i];
                    theResults[i2][i][9] = theHasEndDatePrimaryResults[i];
            }

        }

        // Set up for writing
        String theFilename;
            // The page is written under CTReportsGenerator.kLocalReportDir as Compliance.html, and
            // the same directory is logged in work().
            theFilename = CTReportsGenerator.kLocalReportDir + kSlash + "Compliance.html";

            // Ten headings, one per third index of theResults, used unchanged for all five tables.
            String [] theColumnNames = new String [] { "Total Studies",
                                                       "Has Outcomes",
                                                       "Has Start Date",
                                                       "Has Enrollment",
                                                       "Has Number of Arms",
                                                       "Has Responsible Party",
                                                       "Has Safety Issue",
                                                       "Has FDA Regulated",
                                                       "Has End Date",
                                                       "Has End Date Primary"};

                // Opens the output with the given page title. Every write below goes through this
                // writer until closeHTMLFile at the end, which must stay paired with this call.
                PrintWriter theWriter = openHTMLFile(theFilename,"CT Compliance Report");

                // A navigation block: links back to two index pages, then in-page links to each
                // section.
                theWriter.println("    <HR>");
                theWriter.println("    <P>");
                theWriter.println("    <H4>Return To:<BR>");
                // Relative links, so the page expects the general index one directory up and the
                // CT index beside it.
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>");
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Index</A><BR>");
                theWriter.println("    Scroll To:<BR>");
                // Each "#" target must match a NAME attribute in a section heading below: All,
                // New, Recent, NotRecent, EndDates.
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#All\">Overall Compliance</A><BR>");
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#New\">Newly Registered</A><BR>");
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Recent\">Previously Registered, Recently Modified</A><BR>");
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#NotRecent\">Previously Registered, Not Recently Modified</A><BR>");
                theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#EndDates\">Overall Compliance with End Dates</A><BR>");
                theWriter.println("    </H4>");
                theWriter.println("    <P>");

                // Section for pass 0, printed from theResults[0].
                theWriter.println("    <HR>");
                theWriter.println("    <H3><A NAME=\"All\">Overall Compliance</A></H3>");
                // The text and table sit inside PRE, so makeTable's line and column spacing
                // survives in the browser. The three tags are closed in reverse order after the
                // table.
                theWriter.println("<PRE><SMALL><B>");
                // This description restates in prose the restrictions built in the query code.
                // Changing a filter there without changing these lines leaves the page describing
                // different counts.
                theWriter.println("Counts are for studies that meet the following restrictions:");
                theWriter.println("  1) Study Type:          Interventional");
                theWriter.println("  2) Intervention Type:   ( Biological OR Drug OR Device )");
                theWriter.println("  3) Phase:               ( Phase II OR Phase III OR Phase IV )");
                theWriter.println("  4) Recruitment Status:  NOT ( Completed OR Terminated OR Suspended OR Withdrawn )");
                theWriter.println("Studies with missing values in these fields are not included.");
                theWriter.println();
                // All five tables use the same labels, flags and no-sorting, no-percentage,
                // no-accumulation options. They differ only in their data slice, so they line up
                // row for row.
                theWriter.print(TableFormatting.makeTable("Organization",
                                                          "Number of Studies",
                                                          theRowNames,
                                                          theColumnNames,
                                                          theResults[0],
                                                          true,
                                                          false,
                                                          true,
                                                          TableFormatting.kNoSorting,
                                                          TableFormatting.kNoPercentages,
                                                          TableFormatting.kNoAccumulation));
                // Closes the PRE block for the first table, then starts the section for pass 1.
                theWriter.println("</B></SMALL></PRE>");
                theWriter.println("    <HR>");
                // The anchor name New is the target of the navigation link above.
                theWriter.println("    <H3><A NAME=\"New\">Newly Registered</A></H3>");


                // Opens the PRE block for the pass 1 description and table.
                theWriter.println("<PRE><SMALL><B>");
                // Describes the lower-bound date restriction of pass 1, using the same cutoff
                // string as the query.
                theWriter.println("As Overall Compliance above, but first received date of December 1, 2007 or later.");
                theWriter.println("Studies missing a first received date are not included.");
                theWriter.println();
                // theResults[1] holds the pass 1 counts for newly registered studies.
                theWriter.print(TableFormatting.makeTable("Organization",
                                                           "Number of Studies",
                                                           theRowNames,
                                                           theColumnNames,
                                                           theResults[1],
                                                           true,
                                                           false,
                                                           true,
                                                           TableFormatting.kNoSorting,
                                                           TableFormatting.kNoPercentages,
                                                           TableFormatting.kNoAccumulation));
                // Closes pass 1's block; pass 2's section follows.
                theWriter.println("</B></SMALL></PRE>");
                theWriter.println("    <HR>");
                // The anchor Recent matches the navigation link to this section.
                theWriter.println("    <H3><A NAME=\"Recent\">Previously Registered, Recently Modified</A></H3>");

                // Opens the PRE block for the pass 2 description and table.
                theWriter.println("<PRE><SMALL><B>");
                // Restates both date conditions chained in pass 2, split over two printed lines.
                theWriter.println("As Overall Compliance above, but first received date before December 1, 2007");
                theWriter.println("  and a last changed date of December 1, 2007 or later.");
                theWriter.println("Studies missing a first received date or a last changed date are not included.");
                theWriter.println();
                // theResults[2] holds the pass 2 counts.
                theWriter.print(TableFormatting.makeTable("Organization",
                                                           "Number of Studies",
                                                           theRowNames,
                                                           theColumnNames,
                                                   theResults[2],
                                                   true,
                                                   false,
                                                   true,
                                                   TableFormatting.kNoSorting,
                                                   TableFormatting.kNoPercentages,
                                                   TableFormatting.kNoAccumulation));
                // Closes pass 2's block; pass 3's section follows.
                theWriter.println("</B></SMALL></PRE>");
                theWriter.println("    <HR>");
                // The anchor NotRecent matches the navigation link to this section.
                theWriter.println("    <H3><A NAME=\"NotRecent\">Previously Registered, Not Recently Modified</A></H3>");

                // Opens the PRE block for the pass 3 description and table.
                theWriter.println("<PRE><SMALL><B>");
                // Restates pass 3's two date conditions, both before the cutoff.
                theWriter.println("As Overall Compliance above, but first received date before December 1, 2007");
                theWriter.println("  and a last changed date before December 1, 2007.");
                theWriter.println("Studies missing a first received date or a last changed date are not included.");
                theWriter.println();
                // theResults[3] holds the pass 3 counts.
                theWriter.print(TableFormatting.makeTable("Organization",
                                                           "Number of Studies",
                                                           theRowNames,
                                                           theColumnNames,
                                                   theResults[3],
                                                   true,
                                                   false,
                                                   true,
                                                   TableFormatting.kNoSorting,
                                                   TableFormatting.kNoPercentages,
                                                   TableFormatting.kNoAccumulation));
                // Closes pass 3's block; pass 4's section follows.
                theWriter.println("</B></SMALL></PRE>");
                theWriter.println("    <HR>");
                // The anchor EndDates matches the last navigation link.
                theWriter.println("    <H3><A NAME=\"EndDates\">Overall Compliance with End Dates</A></H3>");
                // Opens the PRE block for the pass 4 description and table.
                theWriter.println("<PRE><SMALL><B>");
                // Describes how pass 4 drops the single status filter in favour of the four-clause
                // OR built in the last loop branch.
                theWriter.println("As Overall Compliance above, but single Recruitment Status clause replaced with");
                theWriter.println("the OR of four clauses:");
                  // The four numbered clauses match the four-way OR; in the query, clauses 3 and 4
                  // are merged under one primary-date-missing AND.
                  theWriter.println("  1) Recruitment Status:  NOT ( Completed OR Terminated OR Suspended OR Withdrawn )");
                  theWriter.println("  2) Primary End Date >= October 2007");
                  theWriter.println("  3) Primary End Date Missing  AND  End Date >= October 2007");
                  theWriter.println("  4) Primary End Date Missing  AND  End Date Missing");
                theWriter.println();
                // theResults[4] holds the pass 4 counts.
                theWriter.print(TableFormatting.makeTable("Organization",
                                                           "Number of Studies",
                                                           theRowNames,
                                                           theColumnNames,
                                                   theResults[4],
                                                   true,
                                                   false,
                                                   true,
                                                   TableFormatting.kNoSorting,
                                                   TableFormatting.kNoPercentages,
                                                   TableFormatting.kNoAccumulation));
                // Closes the last PRE block before the page is finished.
                theWriter.println("</B></SMALL></PRE>");

                // Finishes the page through the writer opened by openHTMLFile. An exception thrown
                // before this point skips it.
                closeHTMLFile(theWriter);

    }

    ////////////////////////
    //
    // public interface


    public void work()
        throws
            Exception
    {
        // Writes a banner and the data and report directories to the log before the report is
        // built.
        EventLog.logInfo(kLogName,"");
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"# Compliance Report");
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"");
        EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
        EventLog.logInfo(kLogName,"Report dir:  " + CTReportsGenerator.kLocalReportDir);

        // The measured time covers only the report method, not the header logging above.
        long              theStartTime = System.currentTimeMillis();
            // Turns off EvaluateQuery's logging before the many query calls below. It is not
            // switched back on here, so anything run later in the same process starts with it off.
            EvaluateQuery.setLoggingEnabled(false);
            // Builds every restriction, all counts and the HTML file in one call; any exception
            // propagates to run().
            this.ComplianceReport();
        long              theElapsedTime = System.currentTimeMillis() - theStartTime;

        // Reports the elapsed milliseconds through formatDuration; this line is skipped if the
        // report throws.
        EventLog.logInfo(kLogName,"Reports took " + formatDuration(theElapsedTime));
    }

    /**
     * Generates this one report and then calls CTReportsGenerator.writeCTReports(); main() uses it
     * as the entry point.
     */
    public void run()
        throws
            Exception
    {
        // Start time is shared by the header and the footer, so the footer can show the whole run.
        long            theStartTime = System.currentTimeMillis();

        // Logs a header for this run, stamped with the start time.
        EventLog.logInfo(kLogName,reportHeader("Generating Compliance Report",theStartTime));
        try
        {
            // Runs before work(), which writes its file under CTReportsGenerator.kLocalReportDir.
            CTReportsGenerator.createDirs(false);
            this.work();
                // Reached only if work() returned normally, so a failed report skips this step and
                // the footer.
                CTReportsGenerator.writeCTReports();

            long            theEndTime = System.currentTimeMillis();

            // The footer gets both timestamps, so it covers directory setup, the report and
            // writeCTReports together.
            EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
        }
        catch (Exception e)
        {
            // Logs the failure under this report's tag, then rethrows it unchanged so main() still
            // sees it and sets the exit status.
            EventLog.logException(kLogName,e);
            throw e;
        }
    }


    ////////////////////////
    //
    // main


    public static void main(String[] args)
    {
        // The outer handler catches Throwable, so Errors as well as Exceptions end with a printed
        // report and exit status 1. On success main returns normally.
        try
        {
            // The inner finally closes all logging whether run() succeeds or throws, before the
            // outer catch prints to standard error.
            try {
                  new ComplianceReport().run();
            } finally {
                  EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            // The failure is printed to standard error because logging has already been closed by
            // the finally block.
            System.err.println(ExceptionUtils.report(e));
            // Non-zero exit status lets a calling script detect that the report failed.
            System.exit(1);
        }
    }


}
