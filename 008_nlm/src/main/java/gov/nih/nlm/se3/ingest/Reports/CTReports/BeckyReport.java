/*
 * Selects interventional study documents through a chain of successively narrowed restrictions,
 * then writes two UTF-8 text files about each matching study: one data line per arm group and
 * intervention pair that share a label, and one numbered line per non-empty arm group or
 * intervention description. The study XML is parsed with plain string searches for exact opening
 * and closing tags, and every extracted value is cleaned of markup, entities, double quotes and
 * extra whitespace. Description numbers form a single counter across all studies, so the data file
 * refers to description lines by number, with 0 meaning no description. Runs standalone through
 * main, which calls work and then the private report method.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Query.EvaluateQuery;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.BufferedWriter;
import java.util.ArrayList;

public class BeckyReport extends BaseReport {

    /**
     * Logger name
     */
    static final String kLogName = "BeckyReport";

    /**
     * Parsed arm group of one study; mDescN is 0 when the description is empty, otherwise the
     * number of its line in the description file.
     */
    static class ArmGroup {
        private String mLabel;
        private String mType;
        private int mDescN;
        private String mDescription;

        public ArmGroup(String inLabel,String inType,int inDescN,String inDescription) {
            mLabel = inLabel;
            mType = inType;
            mDescN = inDescN;
            mDescription = inDescription;
        }
    }
    /**
     * Parsed intervention; mLabels holds the arm group labels it names, which are compared with
     * ArmGroup.mLabel to pair the two, and mDescN follows the same 0-or-line-number rule as for
     * arm groups.
     */
    static class Intervention {
        private String[] mLabels;
        private String mType;
        private String mName;
        private int mDescN;
        private String mDescription;

        public Intervention(String[] inLabels,String inType,String inName,int inDescN,String inDescription) {
            mLabels = inLabels;
            mType = inType;
            mName = inName;
            mDescN = inDescN;
            mDescription = inDescription;
        }
    }

    /**
     * Write arm group / intervention data and descriptions for the selected studies
     */
    private void BeckyReport ( ) throws Exception {

        //  Generate Report
        BufferedWriter theDataWriter = TextFileUtils.openUTF8Writer("BeckyData.txt");
        // Both files are opened up front and stay open across all studies; the description file
        // must be written before the data lines that refer to its numbers.
        BufferedWriter theDescWriter = TextFileUtils.openUTF8Writer("BeckyDesc.txt");
        Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName("Study");

        ExactArea theStudyTypesArea = gSearchDefs.getExactAreaForUniquePartialName("STUDY-TYPES");
        ExactArea theStudyDesignsArea = gSearchDefs.getExactAreaForUniquePartialName("STUDY-DESIGNS");
        ExactArea thePhaseArea = gSearchDefs.getExactAreaForUniquePartialName("PHASE");
        ExactArea theFirstReceivedDateArea = gSearchDefs.getExactAreaForUniquePartialName("FIRST-RECEIVED-DATE");
        ExactArea theNumberOfArmsArea = gSearchDefs.getExactAreaForUniquePartialName("NUMBER-OF-ARMS");
        ExactArea theInterventionTypesArea = gSearchDefs.getExactAreaForUniquePartialName("INTERVENTION-TYPES");


        // Each makeRestriction call takes the previous result as its base, so the six filters are
        // cumulative; only the first starts from null, and each intermediate document count and
        // expression is logged to show how much each filter removes.
        QueryResult theBaseRestriction = QueryUtils.makeRestriction(kLogName, null, theStudyDoc,
                QueryUtils.makeExactExpressionNode(theStudyTypesArea, false, new String[] { "Interventional" }),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());
        theBaseRestriction = QueryUtils.makeRestriction(kLogName, theBaseRestriction, theStudyDoc,
                QueryUtils.makeExactRangeNode(theFirstReceivedDateArea, "January 1, 2008", "June 30, 2009", false, false),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());
        theBaseRestriction = QueryUtils.makeRestriction(kLogName, theBaseRestriction, theStudyDoc,
                QueryUtils.makeExactExpressionNode(theStudyDesignsArea, false, new String[] { "Parallel Assignment", "Factorial Assignment" }),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());
        // Unlike the study type, design and intervention filters, the phase and arm count filters
        // pass true as the flag argument.
        theBaseRestriction = QueryUtils.makeRestriction(kLogName, theBaseRestriction, theStudyDoc,
                QueryUtils.makeExactExpressionNode(thePhaseArea, true, new String[] { "< Missing >", "Phase 0", "Phase I" }),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());
        theBaseRestriction = QueryUtils.makeRestriction(kLogName, theBaseRestriction, theStudyDoc,
                QueryUtils.makeExactExpressionNode(theNumberOfArmsArea, true, new String[] { "< Missing >", "1" }),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());
        theBaseRestriction = QueryUtils.makeRestriction(kLogName, theBaseRestriction, theStudyDoc,
                QueryUtils.makeExactExpressionNode(theInterventionTypesArea, false, new String[] { "Biological", "Drug" }),
                theStudyDoc);
        EventLog.logInfo(kLogName,theBaseRestriction.getDocCount() + "  " + theBaseRestriction.getExpression());




        // Only the search of the final cumulative restriction is reused; the return part asks for
        // document descriptions so the matching document numbers can be read back.
        Query theQuery = new Query(kLogName,theBaseRestriction.getOriginalQuery().getSearch(),
            new Return(false,false,new SearchReturn(new ReturnDocDescs(1,-1,null))));
        int[] theDocNs = EvaluateQuery.evaluateQuery(theQuery).getSearchResult().getDocDescSet().getDocNs();
        // Starts at 1 and is shared by arm groups and interventions of every study, so description
        // numbers never repeat within one run and 0 stays free to mean none.
        int theNDescs = 1;

        for (int i = 0; i < theDocNs.length; i++) {
            String theXML = DocOccrStore.getXMLForDocAndDocN(theStudyDoc,theDocNs[i]);

            // extractSoloTag returns an empty string when the tag is absent and throws when it
            // occurs more than once, so a study with two nct_id tags stops the whole report.
            String theNCTId = extractSoloTag(theXML,"nct_id");
            String[] theArmGroupXMLs = extractTags(theXML,"arm_group");
            ArmGroup[] theArmGroups = new ArmGroup[theArmGroupXMLs.length];
            for (int j = 0; j < theArmGroups.length; j++) {
                String theArmGroupXML = theArmGroupXMLs[j];
                String theLabel = cleanText(extractSoloTag(theArmGroupXML,"arm_group_label"));
                String theType = cleanText(extractSoloTag(theArmGroupXML,"arm_group_type"));
                String theDescription = cleanText(extractSoloTag(theArmGroupXML,"description"));
                int theDescN = 0;
                // Example: if a study's first arm group has a description, its second has none,
                // and its first intervention has one, they get numbers 1, 0 and 2, and the next
                // description written gets 3.
                if (theDescription.length() > 0) {
                    theDescN = theNDescs;
                    theDescWriter.write(leftPad(theDescN,8) + ", \"" + theDescription + "\"" + kEOL);
                    theNDescs++;
                }
                theArmGroups[j] = new ArmGroup(theLabel,theType,theDescN,theDescription);
            }
            String[] theInterventionXMLs = extractTags(theXML,"intervention");
            Intervention[] theInterventions = new Intervention[theInterventionXMLs.length];
            for (int j = 0; j < theInterventions.length; j++) {

                String theInterventionXML = theInterventionXMLs[j];
                // An intervention may name several arm groups, so every arm_group_label tag is
                // collected rather than a single one.
                String[] theLabels = cleanTexts(extractTags(theInterventionXML,"arm_group_label"));
                String theType = cleanText(extractSoloTag(theInterventionXML,"intervent_type"));
                String theName = cleanText(extractSoloTag(theInterventionXML,"primary_name"));
                String theDescription = cleanText(extractSoloTag(theInterventionXML,"description"));
                int theDescN = 0;
                if (theDescription.length() > 0) {
                    theDescN = theNDescs;
                    theDescWriter.write(leftPad(theDescN,8) + ", \"" + theDescription + "\"" + kEOL);
                    theNDescs++;
                }
                theInterventions[j] = new Intervention(theLabels,theType,theName,theDescN,theDescription);
            }
            // Pairs every arm group with every intervention and writes a line only where one of
            // the intervention's labels equals the arm group label exactly, after both were
            // cleaned the same way.
            for (int j = 0; j < theArmGroups.length; j++) {
                ArmGroup theArmGroup = theArmGroups[j];
                for (int k = 0; k < theInterventions.length; k++) {
                    Intervention theIntervention = theInterventions[k];
                    for (int l = 0; l < theIntervention.mLabels.length; l++) {
                        if (theIntervention.mLabels[l].equals(theArmGroup.mLabel)) {
                            // Builds fixed-width columns by nesting: the innermost rightPad takes
                            // the quoted arm group type with width 24, and each outer call appends
                            // the next field to that text and passes width 44, 52, 74 and then
                            // 114; labels and names are passed through cut with limits 60 and 100
                            // before being quoted.
                            theDataWriter.write(theNCTId + "," +
                                rightPad(
                                    rightPad(
                                        rightPad(
                                            rightPad(
                                                rightPad(
                                                    "\"" + theArmGroup.mType + "\",",
                                                    24
                                                ) +
                                                "\"" + cut(theArmGroup.mLabel,60) + "\",",
                                                44
                                            ) +
                                            theArmGroup.mDescN + ",",
                                            52
                                        ) +
                                        "\"" + theIntervention.mType + "\",",
                                        74
                                    ) +
                                    "\"" + cut(theIntervention.mName,100) + "\",",
                                    114
                                ) +
                                theIntervention.mDescN +
                                kEOL
                            );
                            // Stops scanning this intervention's labels after the first match, so
                            // an intervention listing the same label twice still yields only one
                            // line for that pair.
                            break;
                        }
                    }
                }
            }
        }

        // Writers are flushed and closed only after every study has been processed.
        theDataWriter.flush();
        theDescWriter.flush();

        theDataWriter.close();
        theDescWriter.close();
    }

    /**
     * Replace markup with spaces, unescape, drop double quotes and squeeze whitespace
     */
    private String cleanText(String inText) throws Exception {
        // Inputs from extractSoloTag are never null, but cleanTexts passes array elements through
        // here too.
        if (inText == null) {
            return null;
        }
        // Replaces each tag by a single space; for example "a<b>c</b>d" collects "a", " ", "c", "
        // ", "d", giving "a c d".
        StringBuffer theBuffer = new StringBuffer();
        int theLastPos = 0;
        int thePos = inText.indexOf("<",theLastPos);
        while (thePos >= 0) {
            theBuffer.append(inText.substring(theLastPos, thePos));
            theLastPos = (thePos + 1);
            // An unclosed '<' ends the loop, and the text after it is kept.
            thePos = inText.indexOf(">", theLastPos);
            if (thePos < 0) {
                break;
            }
            theLastPos = (thePos + 1);
            thePos = inText.indexOf("<", theLastPos);
            theBuffer.append(" ");
        }
        theBuffer.append(inText.substring(theLastPos));
        // Unescaping comes after tag removal, so escaped angle brackets survive as literal text;
        // double quotes become spaces because the description file wraps each description in
        // double quotes.
        return squeezeWhitespace(O2XRenderer.unescapeXML(theBuffer.toString().trim()).replace("\"", " "));
    }

    /**
     * Cleans the array in place and returns that same array; a null array is returned unchanged.
     */
    private String[] cleanTexts(String[] inTexts) throws Exception {
        if (inTexts != null) {
            for (int i = 0; i < inTexts.length; i++) {
                inTexts[i] = cleanText(inTexts[i]);
            }
        }
        return inTexts;
    }

    /**
     * Return the trimmed contents of every <tag>...</tag> element, in order
     */
    private String[] extractTags(String theXML,String theTagName) throws Exception {
        // Collects the trimmed body of every exact "<tag>" to "</tag>" pair in order, for example
        // "<x> a </x><x>b</x>" with tag x gives ["a", "b"]; an opening tag with attributes does
        // not match the exact text searched for.
        ArrayList theList = new ArrayList();
        int thePos2 = 0;
        while (true) {
            int thePos1 = theXML.indexOf("<" + theTagName + ">",thePos2);
            if (thePos1 < 0) {
                break;
            }
            // Skips the '<', the tag name and the '>' so thePos1 points at the first character of
            // the body.
            thePos1 += (theTagName.length() + 2);
            thePos2 = theXML.indexOf("</" + theTagName + ">",thePos1);
            theList.add(theXML.substring(thePos1,thePos2).trim());
            // Skips the closing tag, whose length is the name plus "</" and ">", so the next
            // search starts after it.
            thePos2 += (theTagName.length() + 3);
        }
        return (String[])theList.toArray(new String[theList.size()]);
    }

    /**
     * Returns the single element's body, an empty string when the tag is absent, or throws when it
     * appears more than once.
     */
    private String extractSoloTag(String theXML,String theTagName) throws Exception {
        String[] theTags = extractTags(theXML,theTagName);
        if (theTags.length == 0) {
            return "";
        }
        else if (theTags.length == 1) {
            return theTags[0];
        }
        else {
            throw new RuntimeException("Multiple " + theTagName + " tags");
        }
    }



    /**
     * Generate reports
     */
    public void work ( ) throws Exception {

        //  Setup
        EventLog.logInfo(kLogName,"");
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"# Compliance Report");
        EventLog.logInfo(kLogName,kDivider);
        EventLog.logInfo(kLogName,"");
        EventLog.logInfo(kLogName,"Data dir:    " + kDataDir);
        EventLog.logInfo(kLogName,"Report dir:  " + CTReportsGenerator.kLocalReportDir);
        // Taken before the report runs, so the logged duration covers the query and every file
        // written.
        long theStartTime = System.currentTimeMillis();

        //  Generate reports
        EvaluateQuery.setLoggingEnabled(false);
        // Query logging was switched off on the line above, so the report's own restriction
        // logging is what appears.
        BeckyReport( );

        //  Finish
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName,"Reports took " + formatDuration(theElapsedTime));
    }


    /**
     * Entry point
     */
    public static void main ( String[] inArgs ) {
        try {
            // The inner finally closes logging whether work succeeds or throws.
            try {
                new BeckyReport().work();
                } finally {
                EventLog.closeAllLogging();
                }
            } catch (Throwable theException) {
                // Any failure, including errors, is printed to standard error and ends the process
                // with exit status 1.
                System.err.println(ExceptionUtils.report(theException));
                System.exit(1);
        }
    }
}
