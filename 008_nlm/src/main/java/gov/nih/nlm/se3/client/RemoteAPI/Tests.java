/*
 * Exercises a remote search service from the client side by building queries, sending them and
 * printing both each query and its result to standard output. A single Search connection is opened
 * when the class is initialised and shared by every test method. Each test first asks the server
 * for its SearchDefs, resolves documents and areas by unique partial name, then adds clauses and
 * option objects to a Query before calling search. main drives run, which performs the Medline
 * test and prints a report of live threads, and main always closes logging before exiting.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Tests RPC search API from client side.
 */
public class Tests extends ReportUtils
{
    /**
     * Shared connection used by every method here; it is assigned once in the static block below
     * and is never reassigned, so all tests talk to the same host and port.
     */
    private static Search gSearch = null;
    static {
        // Host and port come from Preferences, with the literal host and port used as fallbacks
        // when the keys are absent.
        try {
            gSearch = new Search(Preferences.getString("se3.client.server_host", "search-host.example"), Preferences.getInt("se3.client.server_port", 452));
        } catch (Exception e) {
            // The failure is logged under the same name held by kLogName before being rethrown, so
            // the cause is recorded even if the console output is lost.
            EventLog.logException("RemoteAPI.Tests", "Could not initialize", e);
            // Throwing from a static initializer makes class initialisation fail with
            // ExceptionInInitializerError, so the JVM rejects main before its try block runs and
            // any later use of the class also fails.
            throw new RuntimeException(
                "Could not initialize:  " + ExceptionUtils.report(e));
        }
    }

    /**
     * Runs one free-text query against the document found for "Citation" and prints the query and
     * the server's answer.
     */
    public static void testSearchMedline() throws Exception {

        // The definitions are fetched from the server on each call, so the names resolved below
        // must exist on whichever host gSearch points at.
        SearchDefs theSearchDefs = gSearch.getSearchDefs();
        Doc theStudyDoc =
            theSearchDefs.getDocForUniquePartialName("Citation");
            
        // Despite its name, this variable holds the exact area resolved from "PMID" and is the
        // only field requested back in the result documents.
        ExactArea theNCTIdArea =
            theSearchDefs.getExactAreaForUniquePartialName("PMID");
    
        FreeArea theAllFieldsArea =
            theSearchDefs.getFreeAreaForUniquePartialName("EverythingUseful");
    
        System.out.println(kDivider);
        System.out.println("# Query 1 - result docs with info texts");
        System.out.println(kDivider);
    
        // A query is bound to one document type; clauses and options are then added to it in the
        // order shown.
        Query theQuery = new Query(theStudyDoc);
    
        // Arguments are the clause name, the area searched, the flag that the range tests below
        // pass as true for an excluded clause, the expansion level and the search text.
        ExpressionClause theClause =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery.addClause(theClause);
    
        ResultDocOptions theResultDocOptions =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea});
        theQuery.addOptions(theResultDocOptions);
    
        System.out.println();
        System.out.println();
        // The query is printed before it is sent, so its text is visible even when search throws.
        System.out.println(theQuery.toString());
        Result theResult = gSearch.search(theQuery);
        System.out.println();
        System.out.println();
        System.out.println(theResult.toString());
    }

    /**
     * Walks through many query forms against the document found for "Study": expansion levels, hit
     * locations, unique texts, analysis, ranges, XML retrieval, child-document syntax, syntax
     * errors, variants and labelled hits, printing each query and result in turn.
     */
    public static void testSearch() throws Exception {

        SearchDefs theSearchDefs = gSearch.getSearchDefs();
        Doc theStudyDoc =
            theSearchDefs.getDocForUniquePartialName("Study");
            
        // Area handles are resolved once here and reused by every query below, so a renamed area
        // on the server fails here before any search is sent.
        ExactArea theNCTIdArea =
            theSearchDefs.getExactAreaForUniquePartialName("NCT-ID");
    
        ExactArea theBriefTitleArea =
            theSearchDefs.getExactAreaForUniquePartialName("BRIEF-TITLE");
        
        ExactArea theConditionsArea =
            theSearchDefs.getExactAreaForUniquePartialName("CONDITIONS");
            
        ExactArea thePhaseArea =
            theSearchDefs.getExactAreaForUniquePartialName("PHASE");
    
        theSearchDefs.getExactAreaForUniquePartialName("OVERALL-STATUS");
    
        theSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-DATE");
    
        FreeArea theAllFieldsArea =
            theSearchDefs.getFreeAreaForUniquePartialName("ALL-FIELDS");
    
        theSearchDefs.getDocForUniquePartialName("LOCATION");
            
        // The two location areas are used only by the child-document query further down, both as
        // the searched area and as returned fields.
        ExactArea theLocationCity =
            theSearchDefs.getExactAreaForUniquePartialName("LOCATION-CITY");
            
        ExactArea theLocationState =
            theSearchDefs.getExactAreaForUniquePartialName("LOCATION-STATE");
    
        System.out.println(kDivider);
        System.out.println("# Query 1 - result docs with info texts");
        System.out.println(kDivider);
    
        // Query 1 returns documents with the four listed exact areas as their info texts.
        Query theQuery = new Query(theStudyDoc);
    
        ExpressionClause theClause =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery.addClause(theClause);
    
        ResultDocOptions theResultDocOptions =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theConditionsArea,
                                 thePhaseArea});
        theQuery.addOptions(theResultDocOptions);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery.toString());
        Result theResult = gSearch.search(theQuery);
        System.out.println();
        System.out.println();
        System.out.println(theResult.toString());
    
        System.out.println(kDivider);
        System.out.println("# Query 2 - expansion levels");
        System.out.println(kDivider);
    
        String theFreeValue = "Heart attack";
        // Query 2 puts the same text through every expansion level; clauses 0 to 5 use the free
        // area with six levels, and clauses 6 to 10 use the conditions area with five levels,
        // without "Margarita".
        Query theQuery1 = new Query(theStudyDoc);
    
        ExpressionClause theClause1 =
            new ExpressionClause(
                "Clause 0",
                theAllFieldsArea,
                false,
                "Margarita",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 2",
                theAllFieldsArea,
                false,
                "Concept",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 3",
                theAllFieldsArea,
                false,
                "Term",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 4",
                theAllFieldsArea,
                false,
                "Case",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 5",
                theAllFieldsArea,
                false,
                "None",
                theFreeValue);
        theQuery1.addClause(theClause1);
    
        // The exact-area clauses use a different text from the free-text ones, so their results
        // are not directly comparable with clauses 0 to 5.
        String theExactValue = "Myocardial Infarction";
        theClause1 =
            new ExpressionClause(
                "Clause 6",
                theConditionsArea,
                false,
                "Relaxation",
                theExactValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 7",
                theConditionsArea,
                false,
                "Concept",
                theExactValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 8",
                theConditionsArea,
                false,
                "Term",
                theExactValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 9",
                theConditionsArea,
                false,
                "Case",
                theExactValue);
        theQuery1.addClause(theClause1);
    
        theClause1 =
            new ExpressionClause(
                "Clause 10",
                theConditionsArea,
                false,
                "None",
                theExactValue);
        theQuery1.addClause(theClause1);
    
        // Passing null instead of an area array requests result documents without any listed
        // info-text areas.
        ResultDocOptions theResultDocOptions1 =
            new ResultDocOptions(1, 10, null);
        theQuery1.addOptions(theResultDocOptions1);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery1.toString());
        Result theResult1 = gSearch.search(theQuery1);
        System.out.println();
        System.out.println();
        System.out.println(theResult1.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 3 - adds hits and terms");
        System.out.println(kDivider);
    
        Query theQuery2 = new Query(theStudyDoc);
    
        ExpressionClause theClause2 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery2.addClause(theClause2);
    
        // The longer constructor adds hit locations in the kHitLocsCombined form and a trailing
        // true, which the heading of this section calls adding hits and terms.
        ResultDocOptions theResultDocOptions2 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theConditionsArea,
                                 thePhaseArea},
                null,
                false,
                ResultDocOptions.kHitLocsCombined,
                true);
        theQuery2.addOptions(theResultDocOptions2);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery2.toString());
        Result theResult2 = gSearch.search(theQuery2);
        System.out.println();
        System.out.println();
        System.out.println(theResult2.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 4 - adds unique texts");
        System.out.println(kDivider);
    
        Query theQuery3 = new Query(theStudyDoc);
    
        ExpressionClause theClause3 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery3.addClause(theClause3);
    
        // Query 4 adds two separate option objects to one query, result documents and unique
        // texts, showing that a query accepts more than one set of options.
        ResultDocOptions theResultDocOptions3 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theConditionsArea,
                                 thePhaseArea});
    
        theQuery3.addOptions(theResultDocOptions3);
    
        UniqueTextsOptions theUniqueTextsOptions =
            new UniqueTextsOptions(new ExactArea[] {theConditionsArea, thePhaseArea});
    
        theQuery3.addOptions(theUniqueTextsOptions);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery3.toString());
        Result theResult3 = gSearch.search(theQuery3);
        System.out.println();
        System.out.println();
        System.out.println(theResult3.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 5 - analysis");
        System.out.println(kDivider);
    
        Query theQuery4 = new Query(theStudyDoc);
    
        // The text contains a run of several spaces, an AND operator and a misspelt word, giving
        // the analysis options varied input to report on.
        ExpressionClause theClause4 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack in   older adults AND Stuudy");
        theQuery4.addClause(theClause4);
    
        // Default analysis options; this query has no ResultDocOptions, so the printed result
        // carries only what the analysis returns.
        AnalysisOptions theAnalysisOptions =
            new AnalysisOptions();
        theQuery4.addOptions(theAnalysisOptions);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery4.toString());
        Result theResult4 = gSearch.search(theQuery4);
        System.out.println();
        System.out.println();
        System.out.println(theResult4.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 6 - spelling error");
        System.out.println(kDivider);
    
        Query theQuery5 = new Query(theStudyDoc);
    
        // The misspelt first word is the point of this query; the result shows how analysis treats
        // a term it cannot match.
        ExpressionClause theClause5 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Hert attack");
        theQuery5.addClause(theClause5);
    
        AnalysisOptions theAnalysisOptions1 =
            new AnalysisOptions();
        theQuery5.addOptions(theAnalysisOptions1);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery5.toString());
        Result theResult5 = gSearch.search(theQuery5);
        System.out.println();
        System.out.println();
        System.out.println(theResult5.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 7 - over specified");
        System.out.println(kDivider);
    
        Query theQuery6 = new Query(theStudyDoc);
    
        ExpressionClause theClause6 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack in older adults");
        theQuery6.addClause(theClause6);
    
        AnalysisOptions theAnalysisOptions2 =
            new AnalysisOptions();
        theQuery6.addOptions(theAnalysisOptions2);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery6.toString());
        Result theResult6 = gSearch.search(theQuery6);
        System.out.println();
        System.out.println();
        System.out.println(theResult6.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 8 - range clause");
        System.out.println(kDivider);
    
        Query theQuery7 = new Query(theStudyDoc);
    
        // A range clause over the NCT-ID area between two identifier strings, inclusive or not as
        // the server decides.
        RangeClause theClause7 =
            new RangeClause(
                "Clause 1",
                theNCTIdArea,
                false,
                "NCT00002700",
                "NCT00003000");
    
        theQuery7.addClause(theClause7);
    
        AnalysisOptions theAnalysisOptions3 =
            new AnalysisOptions();
        theQuery7.addOptions(theAnalysisOptions3);
    
        // The upper argument is 1000 rather than 10 here, so up to a thousand matching identifiers
        // can be listed from the range.
        ResultDocOptions theResultDocOptions4 =
            new ResultDocOptions(
                1,
                1000,
                new ExactArea[] {theNCTIdArea});
        theQuery7.addOptions(theResultDocOptions4);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery7.toString());
        Result theResult7 = gSearch.search(theQuery7);
        System.out.println();
        System.out.println();
        System.out.println(theResult7.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 9 - excluded range clause");
        System.out.println(kDivider);
    
        Query theQuery8 = new Query(theStudyDoc);
    
        RangeClause theClause8 =
            new RangeClause(
                "Clause 1",
                theNCTIdArea,
                false,
                "NCT00002700",
                "NCT00003000");
    
        theQuery8.addClause(theClause8);
    
        // The second range lies inside the first and has the flag set to true, which this
        // section's heading calls excluded; the result is meant to be the first range minus the
        // second.
        theClause8 =
            new RangeClause(
                "Clause 2",
                theNCTIdArea,
                true,
                "NCT00002800",
                "NCT00002900");
    
        theQuery8.addClause(theClause8);
    
        AnalysisOptions theAnalysisOptions4 =
            new AnalysisOptions();
        theQuery8.addOptions(theAnalysisOptions4);
    
        ResultDocOptions theResultDocOptions5 =
            new ResultDocOptions(
                1,
                1000,
                new ExactArea[] {theNCTIdArea});
        theQuery8.addOptions(theResultDocOptions5);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery8.toString());
        Result theResult8 = gSearch.search(theQuery8);
        System.out.println();
        System.out.println();
        System.out.println(theResult8.toString());
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        // The heading uses each area's minimal partial name, while the per-area lines below print
        // the area object itself.
        System.out.println(
            "# Query 10 - Unique Texts for {\""
                + theConditionsArea.getMinimalPartialName()
                + "\", \""
                + thePhaseArea.getMinimalPartialName()
                + "\"}");
        System.out.println(kDivider);
    
        ExactArea[] theUniqueTextsAreas = {theConditionsArea, thePhaseArea};
        // The result is indexed in parallel with the request array: row i is read as the texts for
        // theUniqueTextsAreas[i], so the code relies on the server returning rows in request
        // order.
        UniqueText[][] theUniqueTexts =
            gSearch.getUniqueTexts(theUniqueTextsAreas);
            
        // Output is capped at 30 entries per area; for example an area with 45 unique texts prints
        // indices 0 to 29 followed by a single "..." line.
        for (int i = 0; i < theUniqueTexts.length; i++) {
            System.out.println();
            System.out.println();
            System.out.println(
                "Unique Texts for \"" + theUniqueTextsAreas[i] + "\"");
            for (int j = 0;
                 j < Math.min(theUniqueTexts[i].length, 30);
                 j++)
                System.out.println(
                    leftPad(j, 7) + "  " + theUniqueTexts[i][j]);
            if (theUniqueTexts[i].length > 30)
                System.out.println(leftPad("...", 7));
        }
    
        //
        //  Retrieve the unique NCT-IDs
        //
    
        UniqueText[][] theUniqueTexts1 =
            gSearch.getUniqueTexts(new ExactArea[] {theNCTIdArea});
        // Takes the first unique identifier as the sample key; if the area had no unique texts,
        // indexing [0][0] would throw ArrayIndexOutOfBoundsException and stop the whole test.
        String theNCTId = theUniqueTexts1[0][0].getText();
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println(
            "# Query 11 - Study XML for NCT Id " + theNCTId);
        System.out.println(kDivider);
    
        // Fetches one stored document as XML by naming its document type, the exact area to match
        // and the value found above.
        String theXML = gSearch.getXML(theStudyDoc, theNCTIdArea, theNCTId);
    
        System.out.println();
        System.out.println();
        System.out.println(theXML);
    
        //
        //  Immense query test
        //
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 12 - Big Result trimmed to 20");
        System.out.println(kDivider);
    
        // A broad one-word search combined with both result documents and analysis, so the printed
        // result shows the document list and the analysis together.
        Query theQuery9 = new Query(theStudyDoc);
    
        ExpressionClause theClause9 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Cancer");
        theQuery9.addClause(theClause9);
    
        ResultDocOptions theResultDocOptions6 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theConditionsArea,
                                 thePhaseArea});
        theQuery9.addOptions(theResultDocOptions6);
    
        AnalysisOptions theAnalysisOptions5 =
            new AnalysisOptions();
        theQuery9.addOptions(theAnalysisOptions5);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery9.toString());
        Result theResult9 = gSearch.search(theQuery9);
        System.out.println();
        System.out.println();
        System.out.println(theResult9.toString());
    
        //
        //  Child Doc test
        //
    
        System.out.println(kDivider);
        System.out.println(
            "# Query 13 - tests searching child docs (CT Syntax Required)");
        System.out.println(kDivider);
    
        // The query is still on the Study document, but the clause area is LOCATION-CITY and the
        // text itself carries bracketed field tags joining city and state, the syntax the heading
        // says is required for child-document searches.
        Query theQuery10 = new Query(theStudyDoc);
    
        ExpressionClause theClause10 =
            new ExpressionClause(
                "Clause 1",
                theLocationCity,
                false,
                "Term",
                "Mount Vernon [LOCATION-CITY] AND New York [LOCATION-STATE]");
        theQuery10.addClause(theClause10);
    
        ResultDocOptions theResultDocOptions7 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theLocationState,
                                 theLocationCity});
        theQuery10.addOptions(theResultDocOptions7);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery10.toString());
        Result theResult10 = gSearch.search(theQuery10);
        System.out.println();
        System.out.println();
        System.out.println(theResult10.toString());
    
        //
        //  Syntax Error test
        //
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 14 - syntax error");
        System.out.println(kDivider);
    
        Query theQuery11 = new Query(theStudyDoc);
    
        // The unmatched closing parenthesis is deliberate, so that the server rejects the
        // expression.
        ExpressionClause theClause11 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack )");
        theQuery11.addClause(theClause11);
    
        AnalysisOptions theAnalysisOptions6 =
            new AnalysisOptions();
        theQuery11.addOptions(theAnalysisOptions6);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery11.toString());
    
        // Only SyntaxException is caught and printed, letting the test continue; any other failure
        // still propagates out of testSearch. The search result is not kept.
        try {
            gSearch.search(theQuery11);
        } catch (SyntaxException e) {
            System.out.println();
            System.out.println();
            System.out.println(e);
        }
    
        //
        //  Variant test
        //
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 16 - Found variants");
        System.out.println(kDivider);
    
        Query theQuery12 = new Query(theStudyDoc);
    
        ExpressionClause theClause12 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery12.addClause(theClause12);
    
        ResultDocOptions theResultDocOptions8 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea,
                                 theBriefTitleArea,
                                 theConditionsArea,
                                 thePhaseArea});
        theQuery12.addOptions(theResultDocOptions8);
    
        // The five flags select which analysis outputs are returned; this combination is the one
        // the heading associates with found variants.
        AnalysisOptions theAnalysisOptions7 =
            new AnalysisOptions(true, false, false, false, true);
        theQuery12.addOptions(theAnalysisOptions7);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery12.toString());
        Result theResult11 = gSearch.search(theQuery12);
        System.out.println();
        System.out.println();
        System.out.println(theResult11.toString());
        
        
        //
        //  Labeled hits test
        //
    
        System.out.println();
        System.out.println();
        System.out.println(kDivider);
        System.out.println("# Query 17 - labeled hits");
        System.out.println(kDivider);

        Query theQuery13 = new Query(theStudyDoc);

        // Two clauses with distinct names search the same free area, so hits can be told apart
        // when they are grouped.
        ExpressionClause theClause13 =
            new ExpressionClause(
                "Clause 1",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart attack");
        theQuery13.addClause(theClause13);
    
        theClause13 =
            new ExpressionClause(
                "Clause 2",
                theAllFieldsArea,
                false,
                "Relaxation",
                "Heart disease");
        theQuery13.addClause(theClause13);
        
        // kHitLocsCombinedByLabel replaces the kHitLocsCombined form used in Query 3, so hit
        // locations come back grouped by label rather than merged.
        ResultDocOptions theResultDocOptions9 =
            new ResultDocOptions(
                1,
                10,
                new ExactArea[] {theNCTIdArea},
                null,
                false,
                ResultDocOptions.kHitLocsCombinedByLabel,
                true);
        theQuery13.addOptions(theResultDocOptions9);

        System.out.println();
        System.out.println();
        System.out.println(theQuery13.toString());
        Result theResult12 = gSearch.search(theQuery13);
        System.out.println();
        System.out.println();
        System.out.println(theResult12.toString());
    

        System.out.println();
        System.out.println();
        System.out.println();
    }

    /**
     * Reads drug terms from a text file, asks the server for concept-level synonyms of each and
     * writes what it finds both to the console and to TermSynonymy.txt.
     */
    public static void testTermSynonymy() throws Exception {

        SearchDefs theSearchDefs = gSearch.getSearchDefs();
        Doc theStudyDoc =
            theSearchDefs.getDocForUniquePartialName("Study");
            
        theSearchDefs.getExactAreaForUniquePartialName("NCT-ID");
        theSearchDefs.getExactAreaForUniquePartialName("BRIEF-TITLE");
        theSearchDefs.getExactAreaForUniquePartialName("CONDITIONS");
        theSearchDefs.getExactAreaForUniquePartialName("PHASE");
    
        FreeArea theAllFieldsArea =
            theSearchDefs.getFreeAreaForUniquePartialName("ALL-FIELDS");
    
        // Collects the same text printed to the console so it can be saved as one file once every
        // term has been processed.
        StringBuffer theBuffer = new StringBuffer();
    
        System.out.println(kDivider);
        System.out.println("# Term Synonymy");
        System.out.println(kDivider);
    
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# Term Synonymy" + kEOL);
        theBuffer.append(kDivider + kEOL);
    
        // The path is relative to the working directory, so the method must be started from a
        // directory that has ../Tests beside it.
        String theText = TextFileUtils.loadTextFile("../Tests/DrugTerms.txt");
    
        // Splitting on newlines leaves any carriage returns on the pieces; the trim below removes
        // them together with other surrounding whitespace.
        String[] theTerms = breakOnChars(theText, '\n');
        // Dropping this reference, and each term below as it is read, lets the loaded text be
        // garbage collected while the loop runs.
        theText = null;
    
        for (int i = 0; i < theTerms.length; i++) {
            // Trimming happens before quotes are replaced, so for a line reading "aspirin" in
            // quotes the result is " aspirin " with a space at each end; a line holding just two
            // quote marks becomes two spaces and is not skipped.
            String theTerm = theTerms[i].trim().replace('"', ' ');
            theTerms[i] = null;
            // Blank lines and lines starting with # are skipped without touching the server.
            if (theTerm.length() <= 0 || theTerm.startsWith("#"))
                continue;
            System.out.println();
            System.out.println(theTerm);
            theBuffer.append(kEOL);
            theBuffer.append(theTerm + kEOL);
            Query theQuery = new Query(theStudyDoc);
    
            // The term is wrapped in double quotes so that a multi-word term is sent as one
            // phrase; the earlier quote replacement keeps quotes in the term from clashing with
            // these.
            theQuery.addClause(
                new TermClause(
                    "Clause 1",
                    theAllFieldsArea,
                    false,
                    "Concept",
                    "\"" + theTerm + "\""));
    
            theQuery.addOptions(new AnalysisOptions());
            Result theResult = gSearch.search(theQuery);
            // Reads the term analyses from the analysis named "global_analysis", which the default
            // AnalysisOptions added above are expected to produce.
            TermAnalysis[] theTermAnalyses =
                theResult.getAnalysis("global_analysis").getTermAnalyses();
            for (int j = 0; j < theTermAnalyses.length; j++) {
                TermAnalysis theTermAnalysis = theTermAnalyses[j];
                // The analysed term is printed only when the phrase yields more than one analysis;
                // with a single analysis its synonyms appear directly under the input line.
                if (theTermAnalyses.length > 1) {
                    System.out.println("  " + theTermAnalysis.getTerm());
                    theBuffer.append(
                        "  " + theTermAnalysis.getTerm() + kEOL);
                }
                for (int k = 0; k < theTermAnalysis.getNSynonyms(); k++) {
                    System.out.println("    " + theTermAnalysis.getSynonym(k));
                    theBuffer.append(
                        "    " + theTermAnalysis.getSynonym(k) + kEOL);
                }
            }
        }
    
        // The file is written only after every term has been searched, so an exception part way
        // through leaves no output file.
        theBuffer.append(kEOL);
    
        TextFileUtils.saveTextFile(
            "TermSynonymy.txt",
            theBuffer.toString());
    }

    /**
     * Searches the HSRPROJ document using field-tagged expressions on the QualifierName area and
     * prints the query and its result.
     */
    public static void testGateway() throws Exception {

        SearchDefs theSearchDefs = gSearch.getSearchDefs();
        Doc theHSRProj =
            theSearchDefs.getDocForUniquePartialName("HSRPROJ");

        theSearchDefs.getDocForUniquePartialName("MEETINGABSTRACTS");
            
        theSearchDefs.getExactAreaForUniquePartialName("AUTHOR_LNAME");

        ExactArea theQualifierName =
            theSearchDefs.getExactAreaForUniquePartialName("QualifierName");

        System.out.println(kDivider);
        System.out.println("# Gateway child doc test");
        System.out.println(kDivider);
    
        Query theQuery = new Query(theHSRProj);
    
        // The search text carries its own bracketed field names, so DescriptorName and
        // QualifierName are matched inside one clause even though the clause names only
        // QualifierName.
        ExpressionClause theClause1 =
           new ExpressionClause(
               "Clause 1",
               theQualifierName,
               false,
               "Term",
               "0 cost benefit analysis 0 [DescriptorName]");
        theQuery.addClause(theClause1);
    
        // Parentheses group two tagged terms joined with AND into one clause; the two clauses are
        // then both part of the same query.
        ExpressionClause theClause2 =
           new ExpressionClause(
               "Clause 2",
               theQualifierName,
               false,
               "Term",
               "( 0 cocaine-related disorders 0 [DescriptorName] AND 0 therapy 0 [QualifierName] )");
        theQuery.addClause(theClause2);
    
        // Null areas with two true flags use the five-argument constructor, unlike the area arrays
        // passed elsewhere.
        ResultDocOptions theResultDocOptions =
            new ResultDocOptions(
                1,
                10,
                null,
                true,
                true);
        theQuery.addOptions(theResultDocOptions);
    
        System.out.println();
        System.out.println();
        System.out.println(theQuery.toString());
        Result theResult = gSearch.search(theQuery);
        System.out.println();
        System.out.println();
        System.out.println(theResult.toString());
    }

    /**
     * Builds a table of the threads in the current thread group with number, name, priority and
     * status, one row per thread.
     */
    public static String getThreadsReport() {
        StringBuffer theBuffer = new StringBuffer();
        // Thread.enumerate ignores threads that do not fit, so the array is given 100 slots beyond
        // the current count to allow for threads started between the two calls.
        Thread[] theActiveThreads = new Thread[Thread.activeCount() + 100];
        int theNThreads = Thread.enumerate(theActiveThreads);
        // A first pass finds the longest name so every row pads its name to the same width; for
        // example names "main" and "Reference Handler" give a width of 17, and "main" is padded by
        // 13 spaces.
        int theMaxNameLength = 0;
        for (int i = 0; i < theNThreads; i++)
            theMaxNameLength =
                Math.max(theMaxNameLength, theActiveThreads[i].getName().length());
        theBuffer.append("Active Threads at " + timeStamp() + ":");
        theBuffer.append(kEOL);
        for (int i = 0; i < theNThreads; i++) {
            // Rows are numbered from 1, padded to width five.
            theBuffer.append(leftPad(i + 1, 5));
            theBuffer.append("  ");
            theBuffer.append(
                rightPad(
                    theActiveThreads[i].getName(),
                    theMaxNameLength));
            theBuffer.append(leftPad(theActiveThreads[i].getPriority(), 3));
            theBuffer.append("  ");
            // The dead test comes first, so a thread that is no longer alive is never reported as
            // interrupted; the daemon mark is added independently, so a live daemon that has been
            // interrupted shows "interrupted daemon ".
            if (!theActiveThreads[i].isAlive())
                theBuffer.append("dead ");
            else if (theActiveThreads[i].isInterrupted())
                theBuffer.append("interrupted ");
            if (theActiveThreads[i].isDaemon())
                theBuffer.append("daemon ");
            theBuffer.append(kEOL);
        }
        return theBuffer.toString();
    }

    /**
     * Runs testSearchMedline and, only if it returns without throwing, prints the thread report
     * and the success line; any exception skips both and reaches main.
     */
    public static void run() throws Exception {

        testSearchMedline();
    
        System.out.println(getThreadsReport());
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");

    }

    public static void main(String[] args) {
        try {
            // The inner finally closes logging whether run returns or throws, before the outer
            // handler reports the failure.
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

    /**
     * Same text as the host fallback passed to Preferences.getString in the static block.
     */
    public static final String kDefaultHost = "search-host.example";

    /**
     * Same number as the port fallback passed to Preferences.getInt in the static block.
     */
    public static final int kDefaultPort = 452;

    /**
     * Same text as the source name used when the static block logs a connection failure.
     */
    public static final String kLogName = "RemoteAPI.Tests";

}
