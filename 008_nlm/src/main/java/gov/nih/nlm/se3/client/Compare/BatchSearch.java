/*
 * Runs search terms read from one or more text files against a remote search server and prints a
 * report row for each term, a tally for each file and, for several files, a grand tally. Each
 * usable line gives a term and optional codes. The term is searched as a single term clause over
 * the ALL-FIELDS free area of the "Study" root doc, with analysis requested. A term that finds
 * nothing is classed by the label analysis in a fixed order: spelling suggestions first, then term
 * suggestions, then expression suggestions, otherwise helpless. The counters for each file are
 * printed, then added to running totals.
 */
package gov.nih.nlm.se3.client.Compare;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.AnalysisOptions;
import gov.nih.nlm.se3.client.RemoteAPI.ExprSuggestion;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.client.RemoteAPI.SpellingSuggestion;
import gov.nih.nlm.se3.client.RemoteAPI.SyntaxException;
import gov.nih.nlm.se3.client.RemoteAPI.TermClause;
import gov.nih.nlm.se3.client.RemoteAPI.TermSuggestion;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

public class BatchSearch
{
    /**
     * Read once, when the class loads; the default given here applies when the preference is
     * absent.
     */
    static final String kPreferredEssieHost =
        Preferences.getString("se3.client.server_host", "");
    static final int kPreferredEssiePort =
        Preferences.getInt("se3.client.server_port", 0);

    /**
     * Any exception from connecting, looking up the search definitions or loading a file
     * propagates out. An unreadable file therefore ends the whole run, and later files are never
     * searched.
     */
    public static void run(String[] inFilenames)
        throws Exception
    {
        Search theSearch =
            new Search(kPreferredEssieHost, kPreferredEssiePort);
            
        SearchDefs theSearchDefs = theSearch.getSearchDefs();
        Doc theStudyDoc = theSearchDefs.getRootDocForName("Study");
        FreeArea theAllFieldsArea =
            theStudyDoc.getFreeAreaForName("ALL-FIELDS");

        // Totals across all files; each is updated only after a file's own tally has been printed.
        int theTotalTermN = 0;

        int theTotalFoundN = 0;
        int theTotalNotFoundN = 0;
        int theTotalMisspelledN = 0;
        int theTotalNoAlternativesN = 0;
        int theTotalSuggestedN = 0;
        int theTotalSyntaxErrorN = 0;
        int theTotalErrorN = 0;
        int theTotalHelplessN = 0;

        for (int n = 0; n < inFilenames.length; n++)
        {
            String theFilename = inFilenames[n];

            System.out.println();
            System.out.println("#" + ReportUtils.kDivider);
            System.out.println("# BatchSearch of file: " + theFilename);
            System.out.println("#" + ReportUtils.kDivider);
            System.out.println();

            System.out.println(
                ReportUtils.leftPad("N", 4) + "  " +
                ReportUtils.rightPad("Codes", 16) + "  " +
                ReportUtils.rightPad("Term", 60) + "  " +
                ReportUtils.leftPad("Count", 5) + "    " + "Comment");
            System.out.println();

            String theTermList = TextFileUtils.loadTextFile(theFilename);

            int theTermN = 0;

            int theFoundN = 0;
            int theNotFoundN = 0;
            int theMisspelledN = 0;
            int theNoAlternativesN = 0;
            int theSuggestedN = 0;
            int theSyntaxErrorN = 0;
            int theErrorN = 0;
            int theHelplessN = 0;

            // Both CR and LF act as delimiters, so CRLF, LF and CR line endings all split lines.
            // Runs of delimiters yield no empty tokens, and lines holding only spaces trim to
            // empty and are skipped below.
            StringTokenizer theTokenizer =
                new StringTokenizer(theTermList, "\r\n");
            while (theTokenizer.hasMoreTokens())
            {
                String theLine = theTokenizer.nextToken().trim();
                if (theLine.length() == 0 || theLine.startsWith("#"))
                    continue;

                // Only lines that are neither blank nor comments are counted, and this count is
                // also the row number printed in the report.
                theTermN++;

                String theTerm = null;
                String theCodes = "";;

                // Splits at the first '|' only. For example, "heart attack | C01|C02" gives the
                // term "heart attack" and the codes "C01|C02".
                int thePos = theLine.indexOf('|');
                if (thePos < 0)
                {
                    theTerm = theLine.trim();
                }
                else
                {
                    theTerm = theLine.substring(0,thePos).trim();
                    theCodes = theLine.substring(thePos + 1).trim();
                }

                // Uses print rather than println, so the count and comment columns continue this
                // row until the println after classification.
                System.out.print(
                    ReportUtils.leftPad(theTermN,4) + "  " +
                    ReportUtils.rightPad(theCodes,16) + "  " +
                    ReportUtils.rightPad(theTerm, 60) + "  ");

                // Create query
                Query theQuery = new Query(theStudyDoc);
                // The clause name "label" is the key later passed to getAnalysis to read the
                // suggestions for this term.
                theQuery.addClause(
                    new TermClause("label", theAllFieldsArea, false,
                        "Relaxation", theTerm));
                // The analysis of the label holds the suggestions read below for terms not found.
                theQuery.addOptions(new AnalysisOptions());

                // Perform search
                Result theResult = null;
                // Cleared by either catch, so the null result is never read and the row shows a
                // count of 0 with the error text.
                boolean theOK = true;
                try
                {
                    theResult = theSearch.search(theQuery);
                }
                catch (SyntaxException theSyntaxException)
                {
                    // Caught before the general Exception handler, so syntax errors are kept out
                    // of the error count.
                    theSyntaxErrorN++;
                    System.out.print(ReportUtils.leftPad(0L,5) +
                        "    " + "Syntax error");
                    theOK = false;
                }
                catch (Exception theException)
                {
                    // Any other failure of the search counts here; the summaries report these as
                    // "killer queries".
                    theErrorN++;
                    System.out.print(ReportUtils.leftPad(0L,5) +
                        "    " + "Exception");
                    theOK = false;
                }

                if (theOK)
                {
                    System.out.print(
                        ReportUtils.leftPad(theResult.getDocCount(),5)+
                        "    ");
                    // A term counts as found when at least one document matches; only zero-hit
                    // terms go on to the suggestion checks.
                    if (theResult.getDocCount() > 0)
                    {
                        theFoundN++;
                    }
                    else
                    {
                        theNotFoundN++;

                        // Spelling suggestions take precedence: a term with unknown words is
                        // counted as misspelled, and its term and expression suggestions are never
                        // examined.
                        SpellingSuggestion[] theSpellingSuggestions =
                            theResult.getAnalysis("label").
                                getSpellingSuggestions();
                        if (theSpellingSuggestions != null &&
                            theSpellingSuggestions.length > 0)
                        {
                            // Sums the alternatives over all unknown words. For example, two
                            // unknown words with 3 and 0 alternatives print "2 unknown words with
                            // 3 alternatives" and are not counted under no-alternatives.
                            int theNAlternatives = 0;
                            for (int i = 0; i < theSpellingSuggestions.length; i++)
                                theNAlternatives +=
                                    theSpellingSuggestions[i].
                                    getNSpellingAlternatives();

                            System.out.print(
                                theSpellingSuggestions.length + " unknown words with " +
                                theNAlternatives + " alternatives");

                            // Counted only inside the misspelled branch, so it is a subset of the
                            // misspelled count. The summary's misspelled minus no-alternatives
                            // figure is therefore the number of terms with at least one
                            // alternative.
                            if (theNAlternatives == 0)
                                theNoAlternativesN++;

                            theMisspelledN++;
                        }
                        else
                        {
                            TermSuggestion[] theTermSuggestions =
                                theResult.getAnalysis("label").
                                    getTermSuggestions();
                            if (theTermSuggestions != null &&
                                theTermSuggestions.length > 0)
                            {
                                System.out.print(theTermSuggestions.length +
                                    " term suggestions");
                                // Term and expression suggestions share one counter, so the
                                // summary cannot tell them apart.
                                theSuggestedN++;
                            }
                            else
                            {
                                ExprSuggestion[] theExprSuggestions =
                                    theResult.getAnalysis("label").
                                        getExprSuggestions();
                                if (theExprSuggestions != null &&
                                    theExprSuggestions.length > 0)
                                {
                                    System.out.print(
                                        theExprSuggestions.length +
                                        " expr suggestions");
                                    theSuggestedN++;
                                }
                                else
                                {
                                    // No suggestion of any kind was returned; the comment column
                                    // stays empty for this row.
                                    theHelplessN++;
                                }
                            }
                        }
                    }
                }

                System.out.println();
                // Adds a blank line after every tenth term to make long reports easier to scan.
                if (theTermN % 10 == 0)
                    System.out.println();
            }

            // The counters partition the terms. The total is errors plus syntax errors plus found
            // plus not found, and not found is misspelled plus suggested plus helpless. So "known
            // words" equals suggested plus helpless. For example, 10 terms with 1 error, 6 found
            // and 3 not found, 1 of them misspelled, report 2 with known words.
            System.out.println();
            System.out.println("Searched " + theTermN + " terms");
            System.out.println("    " + ReportUtils.leftPad(theErrorN, 3) +
                " terms were killer queries");
            System.out.println("    " + ReportUtils.leftPad(theSyntaxErrorN,3) +
                " terms had syntax errors");
            System.out.println("    " + ReportUtils.leftPad(theFoundN, 3) +
                " terms were found");
            System.out.println("    " + ReportUtils.leftPad(theNotFoundN, 3) +
                " terms were searched and not found");
            System.out.println("        " +
                ReportUtils.leftPad(theMisspelledN, 3) +
                " terms had unknown words");
            System.out.println("            " +
                ReportUtils.leftPad((theMisspelledN-theNoAlternativesN), 3) +
                " terms had spelling alternatives");
            System.out.println("            " +
                ReportUtils.leftPad((theNoAlternativesN), 3) +
                " terms had no spelling alternatives");
            System.out.println("        " +
                ReportUtils.leftPad((theNotFoundN - theMisspelledN), 3) +
                " terms had known words");
            System.out.println("            " +
                ReportUtils.leftPad((theSuggestedN), 3) +
                " terms had query suggestions");
            System.out.println("            " +
                ReportUtils.leftPad((theHelplessN), 3) +
                " terms had no query suggestions");

            // Folds this file's counts into the totals only after its tally has been printed.
            theTotalTermN += theTermN;
            theTotalFoundN += theFoundN;
            theTotalNotFoundN += theNotFoundN;
            theTotalMisspelledN += theMisspelledN;
            theTotalNoAlternativesN += theNoAlternativesN;
            theTotalSuggestedN += theSuggestedN;
            theTotalSyntaxErrorN += theSyntaxErrorN;
            theTotalErrorN += theErrorN;;
            theTotalHelplessN += theHelplessN;
        }

        // Skipped for a single file, because its totals would repeat the tally just printed.
        if (inFilenames.length > 1)
        {
            System.out.println();
            System.out.println("#" + ReportUtils.kDivider);
            System.out.println("# Summary stats over all files");
            System.out.println("#" + ReportUtils.kDivider);
            System.out.println();

            // Same layout and derived differences as the tally for each file, applied to the
            // totals.
            System.out.println("Searched " + theTotalTermN + " terms");
            System.out.println("    " + ReportUtils.leftPad(theTotalErrorN, 3) +
                " terms were killer queries");
            System.out.println("    " + ReportUtils.leftPad(theTotalSyntaxErrorN,3) +
                " terms had syntax errors");
            System.out.println("    " + ReportUtils.leftPad(theTotalFoundN, 3) +
                " terms were found");
            System.out.println("    " + ReportUtils.leftPad(theTotalNotFoundN, 3) +
                " terms were searched and not found");
            System.out.println("        " +
                ReportUtils.leftPad(theTotalMisspelledN, 3) +
                " terms had unknown words");
            System.out.println("            " +
                ReportUtils.leftPad((theTotalMisspelledN-theTotalNoAlternativesN), 3) +
                " terms had spelling alternatives");
            System.out.println("            " +
                ReportUtils.leftPad((theTotalNoAlternativesN), 3) +
                " terms had no spelling alternatives");
            System.out.println("        " +
                ReportUtils.leftPad((theTotalNotFoundN - theTotalMisspelledN), 3) +
                " terms had known words");
            System.out.println("            " +
                ReportUtils.leftPad((theTotalSuggestedN), 3) +
                " terms had query suggestions");
            System.out.println("            " +
                ReportUtils.leftPad((theTotalHelplessN), 3) +
                " terms had no query suggestions");
        }

        System.out.println();

        System.out.println();
        // Reached only when no exception escaped, so its presence in the output shows that every
        // file was processed.
        System.out.println("Completed successfully");
    }


    /**
     * Runs a fixed file name, resolved against the working directory; the command-line arguments
     * are not used.
     */
    public static void main(String[] args)
    {
        String[] theFilenames =
        {
            "MEDINFO1000CTZeroHitQueries.txt",
        };

        try
        {
            // The inner finally closes logging whether the run succeeds or throws. The outer catch
            // then reports any Throwable and exits with status 1.
            try
            {
                run(theFilenames);
            }
            finally
            {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable theException)
        {
            System.err.println(ExceptionUtils.report(theException));
            System.exit(1);
        }
    }
}
