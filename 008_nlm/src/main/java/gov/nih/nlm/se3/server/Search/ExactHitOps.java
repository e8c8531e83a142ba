package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitStepper;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//////////////////////////////////////////////////////////////////////////
/// Utility class for exact hits stuff
public class ExactHitOps extends ReportUtils
{
//////////////////////////////////////////////////////////////////////////
// Constants
//////////////////////////////////////////////////////////////////////////
    /**
    * Minimum number of exact hits to report
    * Attempt to at least be complete over doc range
    */
    private static final int kMinNHitsShown = 10;

    /**
    * Minimum number of docs to show exact hits for
    * Attempt to at least be complete over doc range
    */
    private static final int kMinNDocsShown = 10;

    /**
    * Maximum number of exact hits to report
    * Give up after this many unless a new doc occurs
    */
    private static final int kMaxNHitsShown = 30;

    /**
    * Maximum number of docs to show exact hits for
    * Give up after this many unless a new doc occurs
    */
    private static final int kMaxNDocsShown = 30;

    /**
    * Case-matching expansion weight
    */
    private static final double kCaseExpansionWeight = 0.9;

    /**
    * Term expansion weight
    */
    private static final double kTermExpansionWeight = 0.8;

    /**
    * Topic weights
    * Indexed by hit type minus the first topic hit type (20)
    */
    private static final double[] kTopicWeights =
        { 0.7, 0.5, 0.3, 0.2, 0.15, 0.1, 0.07, 0.05, 0.03, 0.02, 0.015, 0.01};

    /**
    * No hits found message
    */
    private static final String kNoHitsMessage =
        blanks(10) + "No Hits" + kEOL;

    /**
    * OR line
    */
    private static final String kSumLine = "-OR--------";

    /**
    * MAX line
    */
    private static final String kMaxLine = "-MAX-------";

    /**
    * Document count penalty -- what the count is raised to
    */
    static final double kDocCountPenalty = 0.0;

    /**
    * Document count factor -- what to multiply count by
    */
    static final double kDocCountFactor = 0.0;

    /**
    * Log name
    */
    static final String kLogName = "ExactHitOps";

//////////////////////////////////////////////////////////////////////////
// Global variables
//////////////////////////////////////////////////////////////////////////
    /**
    * Part weights for a all exact search areas
    * indexed areaid, part index
    */
    private static double[][] gPartWeights = null;

    /**
    * Part hit weights for a all exact search areas
    * indexed areaid, part index
    */
    private static double[][] gPartHitWeights = null;

    /**
    * Part hit scores for a all exact search areas
    * true indicates use maximum hit, false uses OR (aka probabilistic ADD)
    * indexed areaid, part index
    */
    private static boolean[][] gPartMaxHits = null;

//////////////////////////////////////////////////////////////////////////
// Class initializer
//////////////////////////////////////////////////////////////////////////

    static
    {
        // Part weights are cached per exact area id when the class loads; any failure is logged
        // and rethrown, so the class cannot be used.
        try
        {
            SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();

            gPartWeights = new double[theSearchDefs.getNExactAreas()][];
            gPartHitWeights = new double[theSearchDefs.getNExactAreas()][];
            gPartMaxHits = new boolean[theSearchDefs.getNExactAreas()][];

            for (int i = 0; i < gPartWeights.length; i++)
            {
                // Get the exact area
                ExactArea theExactArea = theSearchDefs.getExactArea(i);

                // Allocate space for the weights arrays
                gPartWeights[i] = new double[theExactArea.getNParts()];
                gPartHitWeights[i] = new double[theExactArea.getNParts()];
                gPartMaxHits[i] = new boolean[theExactArea.getNParts()];

                // Initialize the weights
                for (int j = 0; j < theExactArea.getNParts(); j++)
                {
                    gPartWeights[i][j] = theExactArea.getPart(j).getWeight();
                    gPartHitWeights[i][j] =
                        theExactArea.getPart(j).getHitWeight();
                    gPartMaxHits[i][j] = theExactArea.getPart(j).getMaxHit();
                }
            }
        }
        catch (Exception e)
        {
            EventLog.logException(kLogName, "Could not initialize", e);
            throw new RuntimeException("Could not initialize", e);
        }
    }

//////////////////////////////////////////////////////////////////////////
// Format Methods
//////////////////////////////////////////////////////////////////////////
    /**
    * Format an exact hit report line
    *
    * @param   inDocN             Document number
    * @param   inHitType          Hit type
    * @param   inPart             Part definition
    * @param   inText             Text of hit
    * @return  Formatted report line:
    *             DocN  Type  Part                          Hit Text
    */
    public static String formatExactHit(int inDocN, int inHitType,
                                        Part inPart, String inText)
    {
        // Fixed widths are used: doc 6, type 4, and part tag with weight padded to 30, so the hit
        // text lines up under the header.
        return
            leftPad(inDocN, 6) + " " +
            leftPad(inHitType, 4) + "   " +
            rightPad(inPart.getTagName() + " (" +
                        inPart.getWeightString() + ")  ", 30) + inText;
    }

    /**
    * Format an exact hit report line
    *
    * @param   inExactHitStepper  Exact hit stepper
    *             DocN  Type  Part                          Hit Text
    */
    public static String formatExactHit(ExactHitStepper inExactHitStepper)
    {
        // Get the text
        String theText;
        try
        {
            theText = inExactHitStepper.getText();
        }
        catch (Exception e)
        {
            // A failed text read is printed in place of the text, so one bad hit does not stop the
            // report.
            theText = "Could not get text:  " + e.toString();
        }

        // Format the whole thing
        return formatExactHit(inExactHitStepper.getDocN(),
                              inExactHitStepper.getHitType(),
                              inExactHitStepper.getPart(),
                              theText);
    }

//////////////////////////////////////////////////////////////////////////
// Reporting Methods
//////////////////////////////////////////////////////////////////////////
    /**
    * Format the footer of an exact hits report
    *
    * @param   inBuffer           String buffer to put report in
    * @param   inIndent           Desired title indentation
    * @param   inExactHitChain    Exact hit chain to report
    */
    static public void formatFooter(StringBuffer inBuffer, String inIndent,
                                    ExactHitChain inExactHitChain)
    {
        // The total is the doc's occurrence count, so the line reads as hits in docs out of all
        // docs.
        Doc theDoc = inExactHitChain.getExactArea().getDoc();

        inBuffer.append(inIndent + blanks(8) +
                        inExactHitChain.getHitCount() + " hits in " +
                        inExactHitChain.getDocCount() + " of " +
                        theDoc.getNDocOccrs() + " " +
                        theDoc.getMinimalPartialName() + " docs" +
                        kEOL);

        inBuffer.append(inIndent + kEOL);
    }

    /**
    * Format an exact hits report
    *
    * @param   inDocNsToShow      List of doc numbers to show
    * @param   inBuffer           String buffer to put report in
    * @param   inIndent           Desired title indentation
    * @param   inExactHitChain    Exact hit chain to report
    */
    static public void exactHitsReport(int[] inDocNsToShow,
                                       StringBuffer inBuffer, String inIndent,
                                       ExactHitChain inExactHitChain)
    {
        // Emit blank line to start
        inBuffer.append(inIndent + kEOL);

        // If there are no hits, emit message as such
        if (inExactHitChain.getHitCount() == 0)
        {
            inBuffer.append(inIndent + kNoHitsMessage);
            inBuffer.append(inIndent + kEOL);

            return;
        }

        // Emit the header
        inBuffer.append(inIndent +
                        blanks(12) +
                        "DocN  Type  Part                          Hit Text" +
                        kEOL);

        // Get the stepper
        ExactHitStepper theStepper = inExactHitChain.getExactHitStepper();

        // Initialize the counters
        int theHitIndex = 0;        // Index into the hits
        int theDocNIndex = 0;       // Index into the doc numbers to show
        int theNHitsShown = 0;      // Number of hits shown so far
        boolean theDidntShow = false; // TRUE if last one before inDocNIndex didn't show

        // Step through the hits
        for (boolean theIsDone = theStepper.step();
             !theIsDone;
             theIsDone = theStepper.step())
        {
            // Bump the hit index
            theHitIndex++;

            // If we've already shown kMaxNHitsShown hits, we're done
            if (theNHitsShown >= kMaxNHitsShown)
            {
                // Put a dot dot dot line
                inBuffer.append(inIndent + leftPad("...", 6) + kEOL);

                break;
            }

            // If the number that have been shown is less than
            // kMinNHitsShown, then show this hit; otherwise we may start
            // skipping hits if they belong to documents not in the list
            boolean theShow = false;
            if (theNHitsShown < kMinNHitsShown)
            {
                // Make sure that we show this
                theShow = true;
            }

            // Otherwise, check to see if we should omit this
            else
            {
                // Find the first position in the list of documents to show
                // where the value is greater than or equal to the current
                // hit's doc number
                int theDocN = theStepper.getDocN();
                while (theDocNIndex < inDocNsToShow.length &&
                       inDocNsToShow[theDocNIndex] < theDocN)
                {
                    theDocNIndex++;
                }

                // If we've run past the end of the list, put a dot dot dot
                // line in and stop
                if (theDocNIndex == inDocNsToShow.length)
                {
                    // Put a dot dot dot line
                    inBuffer.append(inIndent + leftPad("...", 6) + kEOL);

                    break;
                }

                // If this doc isn't in the list, skip it
                else if (theDocN < inDocNsToShow[theDocNIndex])
                {
                    // A skipped hit sets this flag, so the next shown hit is preceded by a "..."
                    // line.
                    theDidntShow = true;
                }
                else
                {
                    // If we've didn't show something the previous time,
                    // put a dot dot dot line
                    if (theDidntShow)
                    {
                        // Put a dot dot dot line
                        inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
                    }

                    // Latch with didn't show
                    theDidntShow = false;

                    // We will be showing this doc
                    theShow = true;
                }
            }

            // If we're supposed to show this, show it
            if (theShow)
            {
                // Show the hit
                inBuffer.append(inIndent +
                                leftPad(theHitIndex, 6) + "    " +
                                formatExactHit(theStepper) + kEOL);

                // Bump the number of hits shown
                theNHitsShown++;
            }
        }

        // Format the footer
        formatFooter(inBuffer, inIndent, inExactHitChain);
    }

//////////////////////////////////////////////////////////////////////////
// Scoring methods
//////////////////////////////////////////////////////////////////////////
    /**
    * Perform the final scoring for an exact hit chain
    */
    static public DocScoreChain scoreExactHits(ExactHitChain inExactHitChain)
    {
        // Get the exact area
        ExactArea theExactArea = inExactHitChain.getExactArea();

        // Quick check for empty chain
        if (inExactHitChain.getDocCount() == 0)
        {
            return new DocScoreChain(theExactArea.getDoc());
        }

        // Compute the doc count penalty, if non-zero power or factor
        boolean theApplyDocCountPenalty = false;
        // The penalty is (docCount + kMinNDocsShown) raised to kDocCountPenalty. It is computed
        // but applied only when theApplyDocCountPenalty is true, which it never is here.
        double theDocCountPenalty = java.lang.Math.exp(kDocCountPenalty *
                                                       java.lang.Math.log(inExactHitChain.getDocCount() +
                                                                          kMinNDocsShown));

        // Get the stepper
        ExactHitStepper theStepper = inExactHitChain.getExactHitStepper();

        // Create the output builder
        DocScoreChain.Builder theBuilder =
            new DocScoreChain.Builder(theExactArea.getDoc());

        // Step the stepper
        theStepper.step();

        // Get the part weights
        double[] thePartWeights = gPartWeights[theExactArea.getAreaId()];
        double[] thePartHitWeights = gPartHitWeights[theExactArea.getAreaId()];
        boolean[] thePartMaxHits = gPartMaxHits[theExactArea.getAreaId()];

        // Allocate part scores array to maintain per document scores
        double[] thePartScores = Allocate.newDoubles(theExactArea.getNParts());

        // Step through the hits
        int theLastDocN = theStepper.getDocN();
        while (true)
        {
            // Get fields we'll need
            int theDocN = theStepper.getDocN();
            int thePartN = theStepper.getPartN();
            int theHitType = theStepper.getHitType();

            // If this is a hit for a new document, add up the part scores,
            // adjust for document count if necessary, and then add to
            // output using the last doc number
            if (theDocN != theLastDocN)
            {
                // Compute the document score by ANDing the part scores with
                // the corresponding part weights, and ORing the resulting
                // weighted part scores
                double theDocScore = 0.0;
                for (int i = 0; i < thePartScores.length; i++)
                {
                    double theWeightedScore =
                        Score.andScores(thePartWeights[i], thePartScores[i]);

                    // OR with the total
                    theDocScore = Score.orScores(theDocScore, theWeightedScore);

                    // Reset the part score
                    thePartScores[i] = 0.0;
                }

                // Adjust for document count if required
                if (theApplyDocCountPenalty)
                {
                    theDocScore *= theDocCountPenalty;
                }

                // Add the doc score
                theBuilder.addDocScore(theLastDocN, theDocScore);

                // Latch the last doc number
                theLastDocN = theDocN;
            }

            // Get the hit score
            double theHitScore = thePartHitWeights[thePartN];

            // Adjust for hit type
            // Hit type 0 is not scaled
            // Hit type 1 is scaled by the case expansion weight
            // Hit type 2 is scaled by the term expansion weight
            // Hit types 20 to 29 are scaled by the topic weights
            if (theHitType == ExpansionLevels.kNoExpansion)
            {
                // No scaling
            }
            else if (theHitType == ExpansionLevels.kCaseExpansion)
            {
                theHitScore =
                    Score.andScores(theHitScore, kCaseExpansionWeight);
            }
            else if (theHitType == ExpansionLevels.kTermExpansion)
            {
                theHitScore =
                    Score.andScores(theHitScore, kTermExpansionWeight);
            }
            else if (theHitType >= ExpansionLevels.kFirstTopicExpansion &&
                     theHitType <= ExpansionLevels.kLastTopicExpansion)
            {
                theHitScore =
                    Score.andScores(theHitScore,
                                    kTopicWeights[theHitType - ExpansionLevels.kFirstTopicExpansion]);
            }
            else
            {
                throw new RuntimeException("Unknown hit type: " + theHitType);
            }

            // If a maximum score part, use the maximum, otherwise OR
            if (thePartMaxHits[thePartN])
            {
                thePartScores[thePartN] =
                    Math.max(thePartScores[thePartN], theHitScore);
            }
            else
            {
                thePartScores[thePartN] =
                    Score.orScores(thePartScores[thePartN], theHitScore);
            }

            // Step the stepper and check for done
            boolean theIsDone = theStepper.step();
            if (theIsDone)
            {
                break;
            }
        }

    // Add doc for the last document to the builder

        // Compute the document score by ANDing the part scores with the
        // corresponding part weights, and ORing the resulting weighted
        // part scores
        double theDocScore = 0.0;
        for (int i = 0; i < thePartScores.length; i++)
        {
            double theWeightedScore =
                Score.andScores(thePartWeights[i], thePartScores[i]);

            // OR with the total
            theDocScore = Score.orScores(theDocScore, theWeightedScore);
        }

        // Adjust for document count if required
        if (theApplyDocCountPenalty)
        {
            theDocScore *= theDocCountPenalty;
        }

        // Add the doc score
        theBuilder.addDocScore(theLastDocN, theDocScore);

        // Finish the builder and return the result
        return theBuilder.getDocScoreChain();
    }

    /**
    * Format a score exact hits report
    *
    * @param   inDocNsToShow      List of doc numbers to show
    * @param   inBuffer           String buffer to put report in
    * @param   inIndent           Desired title indentation
    * @param   inExactHitChain    Exact hit chain to report
    * @param   inDocScoreChain    Exact hit scores chain to report
    */
    static public void scoreExactHitsReport(int[] inDocNsToShow,
                                            StringBuffer inBuffer,
                                            String inIndent,
                                            ExactHitChain inExactHitChain,
                                            DocScoreChain inDocScoreChain)
    {
        // Emit blank line to start
        inBuffer.append(inIndent + kEOL);

        // If there are no hits, emit message as such
        if (inExactHitChain.getDocCount() == 0)
        {
            inBuffer.append(inIndent + kNoHitsMessage);
            inBuffer.append(inIndent + kEOL);

            return;
        }

        // Compute the doc count penalty, if non-zero power or factor
        // We do this first so we manage the width of the separator line
        boolean theApplyDocCountPenalty = false;
        double theDocCountPenalty = 1.0;
        int thePenaltyLength = 11;
        // This is always false here, so the penalty stays 1.0 and the header uses the width of 11.
        if (theApplyDocCountPenalty)
        {
            theDocCountPenalty =
                java.lang.Math.exp(kDocCountPenalty *
                                   java.lang.Math.log(inExactHitChain.getDocCount() +
                                                      kMinNDocsShown));

            // Try to make the names line up as best as we can
            thePenaltyLength = Score.scoreToString(theDocCountPenalty).length();
        }

        // Emit the header
        inBuffer.append(inIndent +
                        blanks(13) +
                        "Hit     Hit     Part            Part      Doc ");
        if (theApplyDocCountPenalty)
        {
            inBuffer.append("            Count " +
                            blanks(thePenaltyLength - 2) +
                            " Doc");
        }
        inBuffer.append(kEOL);

        inBuffer.append(inIndent +
                        blanks(13) +
                        "Type   Relev    Relev          Weight    ");
        if (!theApplyDocCountPenalty)
        {
            inBuffer.append("Score");
        }
        else
        {
            inBuffer.append("Relev           Penalty" +
                            blanks(thePenaltyLength - 2) +
                            "Score");
        }
        inBuffer.append(kEOL);

        inBuffer.append(inIndent + kEOL);

        // Get the doc score stepper
        DocScoreStepper theDocStepper = inDocScoreChain.getDocScoreStepper();

        // Allocate the part steppers
        Part[] theParts = inExactHitChain.getExactArea().getParts();
        // Each part gets its own stepper over the whole chain, advanced only past that part's
        // hits. A null stepper means that part has no hits left.
        ExactHitStepper[] thePartSteppers = new ExactHitStepper[theParts.length];

        for (int i = 0; i < theParts.length; i++)
        {
            // Get the stepper
            thePartSteppers[i] = inExactHitChain.getExactHitStepper();

            // Step
            boolean theIsDone = thePartSteppers[i].step();

            // If end of chain, null it
            if (theIsDone)
            {
                thePartSteppers[i] = null;
            }
        }

        // Initialize the counters
        int theDocIndex = 0;        // Index into the docs
        int theDocNIndex = 0;       // Index into the doc numbers to show
        int theNHitsShown = 0;      // Number of hits shown so far
        boolean theDidntShow = false; // TRUE if last one before inDocNIndex didn't show

        // Step through the docs
        for (boolean theIsDone = theDocStepper.step();
             !theIsDone;
             theIsDone = theDocStepper.step())
        {
            // Bump the doc index
            theDocIndex++;

            // If we've already shown kMaxNHitsShown hits from the given
            // number of docs, we're done
            if (theNHitsShown >= kMaxNHitsShown)
            {
                // Put a dot dot dot line
                inBuffer.append(inIndent + leftPad("...", 6) + kEOL);

                break;
            }

            // Get the doc number
            int theDocN = theDocStepper.getDocN();

            // If the number that have been shown is less than
            // kMinNHitsShown, then show this doc; otherwise we may start
            // skipping docs if they are not in the list
            boolean theShow = false;
            if (theNHitsShown < kMinNHitsShown)
            {
                // Make sure that we show this
                theShow = true;
            }

            // Otherwise, check to see if we should omit this
            else
            {
                // Find the first position in the list of documents to show
                // where the value is greater than or equal to the current
                // doc number
                while (theDocNIndex < inDocNsToShow.length &&
                       inDocNsToShow[theDocNIndex] < theDocN)
                {
                    theDocNIndex++;
                }

                // If we've run past the end of the list, put a dot dot dot
                // line in and stop
                if (theDocNIndex == inDocNsToShow.length)
                {
                    // Put a dot dot dot line
                    inBuffer.append(inIndent + leftPad("...", 6) + kEOL);

                    break;
                }

                // If this doc isn't in the list, skip it
                else if (theDocN < inDocNsToShow[theDocNIndex])
                {
                    theDidntShow = true;
                }
                else
                {
                    // If we've didn't show something the previous time,
                    // put a dot dot dot line
                    if (theDidntShow)
                    {
                        // Put a dot dot dot line
                        inBuffer.append(inIndent + leftPad("...", 6) + kEOL);
                    }

                    // Latch with didn't show
                    theDidntShow = false;

                    // We will be showing this doc
                    theShow = true;
                }
            }

            // If we're supposed to show this, show it
            if (theShow)
            {
                // Emit the doc line
                inBuffer.append(inIndent +
                                theDocIndex +
                                ")  DocN " + theDocN + ":" +
                                kEOL);

                // Initialize the doc score
                double theDocScore = 0.0;

                // Step through the parts and emit part lines and part scores
                // Each of these is basically an independent stepper
                for (int i = 0; i < theParts.length; i++)
                {
                    // Get the part stepper
                    ExactHitStepper thePartStepper = thePartSteppers[i];

                    // If the part stepper is null, continue
                    if (thePartStepper == null)
                    {
                        continue;
                    }

                    // Scan forward to this doc, null the part stepper if done
                    while (thePartStepper != null &&
                           thePartStepper.getDocN() < theDocN)
                    {
                        theIsDone = thePartStepper.step();
                        if (theIsDone)
                        {
                            thePartStepper = null;
                        }
                    }

                    // If no more stepper, save that and continue
                    if (thePartStepper == null)
                    {
                        thePartSteppers[i] = null;
                        continue;
                    }

                    // Check to make sure that the doc number matches
                    if (thePartSteppers[i].getDocN() != theDocN)
                    {
                        continue;
                    }

                    // Initialize counters
                    int theHitN = 0;
                    double thePartScore = 0.0;

                    // Step through the hits for this part that are in this doc
                    while (thePartStepper.getDocN() == theDocN)
                    {
                        // Skip hits for other parts
                        if (thePartStepper.getPartN() != i)
                        {
                            theIsDone = thePartStepper.step();
                            if (theIsDone)
                            {
                                thePartStepper = null;

                                break;
                            }

                            continue;
                        }

                        // If this is the first match, emit the part line
                        if (thePartScore == 0.0)
                        {
                            inBuffer.append(inIndent +
                                "      " +
                                theParts[i].getTagName() +
                                " (" + theParts[i].getWeightString() + ")" +
                                ":" + kEOL);
                        }

                        // Compute the hit score
                        int theHitType = thePartStepper.getHitType();
                        // The report scales from 1.0 and then applies the part hit weight. This
                        // must match scoreExactHits, or the check below throws.
                        double theHitScore = 1.0;
                        if (theHitType == ExpansionLevels.kNoExpansion)
                        {
                            // No scaling
                        }
                        else if (theHitType == ExpansionLevels.kCaseExpansion)
                        {
                            theHitScore =
                                Score.andScores(theHitScore,
                                                kCaseExpansionWeight);
                        }
                        else if (theHitType == ExpansionLevels.kTermExpansion)
                        {
                            theHitScore =
                                Score.andScores(theHitScore,
                                                kTermExpansionWeight);
                        }
                        else if (theHitType >= ExpansionLevels.kFirstTopicExpansion &&
                                 theHitType <= ExpansionLevels.kLastTopicExpansion)
                        {
                            theHitScore =
                                Score.andScores(theHitScore,
                                                kTopicWeights[theHitType - ExpansionLevels.kFirstTopicExpansion]);
                        }
                        else
                        {
                            throw new RuntimeException("Unknown hit type: " +
                                                       theHitType);
                        }

                        // Compute the weighted score
                        double theWeightedScore =
                            Score.andScores(theHitScore,
                                            theParts[i].getHitWeight());

                        // Emit the line
                        inBuffer.append(inIndent +
                            leftPad(theHitN + 1, 9) + "    " +
                            Score.scoreToString(theHitScore) +
                            "  *  " +
                            theParts[i].getHitWeightString() +
                            "  =  " +
                            rightPad(Score.scoreToString(theWeightedScore), 11) +
                            kEOL);

                        // Bump the hit count
                        theHitN++;

                        // Bump the total number of hits shown
                        theNHitsShown++;

                        // If the part should use the max, then do so,
                        // otherwise OR the weighted score with the part score
                        if (theParts[i].getMaxHit())
                        {
                            thePartScore =
                                Math.max(thePartScore, theWeightedScore);
                        }
                        else
                        {
                            thePartScore =
                                Score.orScores(thePartScore, theWeightedScore);
                        }

                        // Step and check for done
                        theIsDone = thePartStepper.step();
                        if (theIsDone)
                        {
                            thePartStepper = null;

                            break;
                        }
                    }

                    // If we saw any hits in this part, print the score sum
                    if (thePartScore != 0.0)
                    {
                        // Compute the weighted score
                        double theWeightedScore =
                            Score.andScores(thePartScore,
                                            theParts[i].getWeight());

                        // Emit the line
                        if (theParts[i].getMaxHit())
                        {
                            inBuffer.append(inIndent +
                                            blanks(29) + kMaxLine +
                                            kEOL);
                        }
                        else
                        {
                            inBuffer.append(inIndent +
                                            blanks(29) + kSumLine +
                                            kEOL);
                        }

                        inBuffer.append(inIndent +
                            blanks(29) +
                            rightPad(Score.scoreToString(thePartScore), 11) +
                            "  *  " +
                            rightPad(theParts[i].getWeightString(), 5) +
                            " =  " +
                            rightPad(Score.scoreToString(theWeightedScore), 11) +
                            kEOL);

                        // ORing the weighted score with the doc score
                        theDocScore =
                            Score.orScores(theDocScore, theWeightedScore);
                    }

                    // Save the part stepper, in case it changed
                    thePartSteppers[i] = thePartStepper;
                }

                // Emit the line
                inBuffer.append(inIndent + blanks(54) + kSumLine + kEOL);

                inBuffer.append(inIndent +
                    blanks(54) +
                    rightPad(Score.scoreToString(theDocScore), 11));

                // If we're not applying a doc count penalty, then ensure
                // that the computed score agrees with what the doc stepper
                // has
                if (!theApplyDocCountPenalty)
                {
                    if (theDocScore != theDocStepper.getScore())
                    {
                        throw new RuntimeException("Scores don't match");
                    }

                    inBuffer.append(kEOL);
                }

                // Else show the weighted version
                else
                {
                    // Emit the weighted line
                    inBuffer.append("  *  " +
                        Score.scoreToString(theDocCountPenalty) +
                        "  =  " +
                        rightPad(Score.scoreToString(theDocStepper.getScore()), 11) +
                        kEOL);
                }
            }
        }

        // Format the footer
        formatFooter(inBuffer, inIndent, inExactHitChain);
    }

//////////////////////////////////////////////////////////////////////////
// Chain Merging Methods
//////////////////////////////////////////////////////////////////////////
    /**
    * Update a list of fixed fields and values
    *
    * @param   inFixedFields      Array of fixed fields to update
    * @param   inFixedFieldValues Array of fixed field values
    * @param   inExactHitStepper  Stepper to update from
    */
    public static void reconcileFixedFields(boolean[] inFixedFields, int[] inFixedFieldValues,
                                   ExactHitStepper inExactHitStepper)
    {
        // Get the other fixed fields
        boolean[] theFixedFields = inExactHitStepper.getFixedFields();
        int[] theFixedFieldValues = inExactHitStepper.getFixedFieldValues();

        // Invalidate any inconsitencies
        for (int i = 0; i < inFixedFields.length; i++)
        {
            // A field stays fixed only while every merged stepper also fixes it to the same value.
            // The input arrays are changed in place, and the other stepper's arrays must be at
            // least as long.
            if (!theFixedFields[i] || theFixedFieldValues[i] != inFixedFieldValues[i])
            {
                inFixedFields[i] = false;
            }
        }
    }

    /**
    * Merge 2 exact hit chains
    *
    * More precisiely, do a merge by sorting the hit records
    */
    static public ExactHitChain mergeExactHits(ExactHitChain inExactHitChain1,
                                               ExactHitChain inExactHitChain2)
    {
        // Quick checks for special cases
        if (inExactHitChain1.getHitCount() == 0)
        {
            return inExactHitChain2;
        }
        if (inExactHitChain2.getHitCount() == 0)
        {
            return inExactHitChain1;
        }

        // Create the steppers, reconcile fixed fields
        ExactHitStepper theStepper1 = inExactHitChain1.getExactHitStepper();
        ExactHitStepper theStepper2 = inExactHitChain2.getExactHitStepper();
        // These arrays belong to stepper 1 and are narrowed in place by the reconcile call before
        // the builder takes them.
        boolean[] theFixedFields = theStepper1.getFixedFields();
        int[] theFixedFieldValues = theStepper1.getFixedFieldValues();
        // The merged chain keeps a fixed field only if both chains fix it to the same value.
        reconcileFixedFields(theFixedFields, theFixedFieldValues, theStepper2);

        // Create the builder
        ExactArea theExactArea = inExactHitChain1.getExactArea();
        ExactHitChain.Builder theBuilder =
            new ExactHitChain.Builder(theExactArea, theFixedFields, theFixedFieldValues);

        // Step the steppers to preparation position
        theStepper1.step();
        theStepper2.step();

        // Run the steppers -- this is quasi-complex since it must handle all
        // of the exhaustion combos
        ExactHitStepper theStepper = null;
        // Buffer for one exact hit record
        int[] theExactHitData = Allocate.newInts(6L);

        // The two chains merge by (DocN, CharN) in ascending order. Each branch writes one record
        // and steps only the stepper it took from; when one chain is exhausted, the other is
        // drained below.
        while (true)
        {
            // We are guaranteed that there is a stepper; however it may be
            // done -- the case of where this stepper is done is where the
            // current position matches its end state

            // If one of the steppers has a larger DocN, and add the one
            // with the smaller DocN
            int theDocN1 = theStepper1.getDocN();
            int theDocN2 = theStepper2.getDocN();
            int theMinDocN = Math.min(theDocN1, theDocN2);

            // If DocN doesn't match stepper 1, stepper 2 has the smaller
            // one, so use it and step it
            if (theDocN1 != theMinDocN)
            {
                theStepper2.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);

                // Step and check for done
                boolean theIsDone = theStepper2.step();
                if (theIsDone)
                {
                    theStepper = theStepper1;
                    break;
                }

                continue;
            }

            // If DocN doesn't match stepper 2, stepper 1 has the smaller
            // one, so use it and step it
            else if (theDocN2 != theMinDocN)
            {
                theStepper1.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);

                // Step and check for done
                boolean theIsDone = theStepper1.step();
                if (theIsDone)
                {
                    theStepper = theStepper2;
                    break;
                }

                continue;
            }

            // Get the two CharN's
            int theCharN1 = theStepper1.getCharN();
            int theCharN2 = theStepper2.getCharN();
            int theMinCharN = Math.min(theCharN1, theCharN2);

            // If CharN doesn't match stepper 1, stepper 2 has the smaller
            // one, so use it and step it
            if (theCharN1 != theMinCharN)
            {
                theStepper2.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);

                // Step and check for done
                boolean theIsDone = theStepper2.step();
                if (theIsDone)
                {
                    theStepper = theStepper1;
                    break;
                }

                continue;
            }

            // If CharN doesn't match stepper 2, stepper 1 has the smaller
            // one, so use it and step it
            else if (theCharN2 != theMinCharN)
            {
                theStepper1.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);

                // Step and check for done
                boolean theIsDone = theStepper1.step();
                if (theIsDone)
                {
                    theStepper = theStepper2;
                    break;
                }

                continue;
            }

            // CharN's match -- take the better hit type, if equal take hit
            // chain 1
            if (theStepper1.getHitType() <= theStepper2.getHitType())
            {
                theStepper1.getExactHitData(theExactHitData);
            }
            else
            {
                theStepper2.getExactHitData(theExactHitData);
            }
            theBuilder.addExactHitData(theExactHitData);

            // Step and check for done
            boolean theIsDone1 = theStepper1.step();
            boolean theIsDone2 = theStepper2.step();

            // If both are done , get out of the loop, otherwise take the
            // non-done one
            if (theIsDone1 && theIsDone2)
            {
                // Both steppers are done
                theStepper = null;

                break;
            }
            else if (theIsDone1)
            {
                // Stepper1 is done
                theStepper = theStepper2;

                break;
            }
            else if (theIsDone2)
            {
                // Stepper2 is done
                theStepper = theStepper1;

                break;
            }
        }

        // If we need to dribble, do it now
        if (theStepper != null)
        {
            while (true)
            {
                // Get the data
                theStepper.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);

                // Step and check for done
                boolean theIsDone = theStepper.step();
                if (theIsDone)
                {
                    break;
                }
            }
        }

        // Finish the builder and return the result
        return theBuilder.getExactHitChain();
    }

    /**
    * Merge a bunch of exact hit chains
    *
    * This is largely a copy of the merge for 2; hits are ordered by doc
    * number and character position, with collisions resolved by choosing
    * the lesser hit type
    */
    static public ExactHitChain mergeExactHits(ExactHitChain[] inExactHitChains,
                                               int inNChains)
    {
        // Quick check for 1 or 2 chain cases
        if (inNChains == 1)
        {
            // One chain is returned itself, and two chains use the pairwise merge. Zero chains is
            // not handled here.
            return inExactHitChains[0];
        }
        else if (inNChains == 2)
        {
            return mergeExactHits(inExactHitChains[0], inExactHitChains[1]);
        }

        int theNChains = inNChains;

        // Allocate steppers array, excluding steppers for empty chains
        ExactHitStepper[] theSteppers = new ExactHitStepper[theNChains];
        int theLastGoodChain = 0;
        int theNChainsRemaining = 0;
        // Only chains with hits get a stepper, packed at the front, so the first
        // theNChainsRemaining slots always hold live steppers.
        for (int i = 0; i < theNChains; i++)
        {
            if (inExactHitChains[i].getHitCount() > 0)
            {
                theSteppers[theNChainsRemaining] =
                    inExactHitChains[i].getExactHitStepper();
                theNChainsRemaining++;
                theLastGoodChain = i;
            }
        }

        // Check once again for length less than 2
        if (theNChainsRemaining < 2)
        {
            // With one nonempty chain, that chain is returned as is. With none, the last input
            // chain, which is empty, is returned.
            return inExactHitChains[theLastGoodChain];
        }

        // Create the builder
        ExactArea theExactArea = inExactHitChains[0].getExactArea();
        // The first remaining stepper's arrays are narrowed by each of the others in turn, so the
        // builder gets only the fields fixed alike across all chains.
        boolean[] theFixedFields = theSteppers[0].getFixedFields();
        int[] theFixedFieldValues = theSteppers[0].getFixedFieldValues();
        for (int i = 1; i < theNChainsRemaining; i++)
        {
            reconcileFixedFields(theFixedFields, theFixedFieldValues,
                                 theSteppers[i]);
        }
        ExactHitChain.Builder theBuilder =
            new ExactHitChain.Builder(theExactArea, theFixedFields,
                                      theFixedFieldValues);

        // Step the steppers to preparation position
        for (int i = 0; i < theNChainsRemaining; i++)
        {
            theSteppers[i].step();
        }

        // Run the steppers -- this is quasi-complex since it must handle all
        // of the exhaustion combos
        int[] theExactHitData = Allocate.newInts(6L);

        // Loop until all steppers done
        while (theNChainsRemaining > 0)
        {
            // Init the steppers to the final position and the current winning
            // stepper
            int theSelectedIndex = theNChainsRemaining - 1;
            ExactHitStepper theSelectedStepper = theSteppers[theSelectedIndex];
            int theMinDocN = theSelectedStepper.getDocN();
            int theMinCharN = theSelectedStepper.getCharN();

            // Try each of the other steppers
            for (int i = theNChainsRemaining - 2; i >= 0; i--)
            {
                // Get the stepper
                ExactHitStepper theStepper = theSteppers[i];

                // Stepper wins if smaller DocN
                int theCurrentDocN = theStepper.getDocN();
                if (theCurrentDocN < theMinDocN)
                {
                    theSelectedIndex = i;
                    theSelectedStepper = theStepper;
                    theMinDocN = theCurrentDocN;
                    theMinCharN = theStepper.getCharN();
                }

                // If DocN matches, Stepper wins if smaller Char
                else if (theCurrentDocN == theMinDocN)
                {
                    int theCurrentCharN = theStepper.getCharN();
                    if (theCurrentCharN < theMinCharN)
                    {
                        theSelectedIndex = i;
                        theSelectedStepper = theStepper;
                        theMinCharN = theStepper.getCharN();
                    }

                    // If DocN and CharN matches, Stepper wins if better hit type
                    else if (theCurrentCharN == theMinCharN)
                    {
                        if (theStepper.getHitType() <
                            theSelectedStepper.getHitType())
                        {
                            // Dump the old selected stepper, shuffling down
                            // the list if it's empty
                            boolean theIsDone = theSelectedStepper.step();
                            if (theIsDone)
                            {
                                theNChainsRemaining--;
                                theSteppers[theSelectedIndex] =
                                    theSteppers[theNChainsRemaining];
                            }

                            // Make the current stepper the selected stepper
                            theSelectedIndex = i;
                            theSelectedStepper = theStepper;
                            theMinCharN = theCurrentCharN;
                        }

                        // Otherwise dump the stepper, shuffling down the list
                        // if it's empty
                        else
                        {
                            // Step and check for done
                            boolean theIsDone = theStepper.step();
                            if (theIsDone)
                            {
                                theNChainsRemaining--;
                                theSteppers[i] =
                                    theSteppers[theNChainsRemaining];

                                // If the stepper we just wrote into the
                                // winners place, change the selected index
                                // to our slot
                                if (theSelectedIndex == theNChainsRemaining)
                                {
                                    theSelectedIndex = i;
                                }
                            }
                        }
                    }
                }
            }

            // Get the data from the selected stepper and add to the output
            // chain
            theSelectedStepper.getExactHitData(theExactHitData);
            theBuilder.addExactHitData(theExactHitData);

            // Step and check for done
            boolean theIsDone = theSelectedStepper.step();
            if (theIsDone)
            {
                theNChainsRemaining--;
                theSteppers[theSelectedIndex] = theSteppers[theNChainsRemaining];
            }
        }

        // Finish the builder and return the result
        return theBuilder.getExactHitChain();
    }

    /**
    * Merge a bunch of exact hit chains
    */
    static public ExactHitChain mergeExactHits(ExactHitChain[] inExactHitChains)
    {
        return mergeExactHits(inExactHitChains, inExactHitChains.length);
    }

    /**
    * Override a hit type
    */
    static public ExactHitChain overrideHitType(int inHitTypeOverride,
                                                ExactHitChain inExactHitChain)
    {
        // Create a new exact hit chain of the same dimensions, but override
        // its hit type
        return new ExactHitChain(inExactHitChain.getExactArea(),
                                 inExactHitChain.getHitCount(),
                                 inExactHitChain.getDocCount(),
                                 inHitTypeOverride,
                                 inExactHitChain.getChainRecords(),
                                 inExactHitChain.getChainOffsets());
    }

    /**
    * Trim an exact hit chain to have only the passed doc numbers
    *
    * @param   inChildExactHitChain  Child exact hit chain
    * @param   inDocNs               Document numbers
    * @return  The trimmed exact-hit chain
    */
    static public ExactHitChain trimExactHits(ExactHitChain inChildExactHitChain,
                                              int[] inDocNs)
    {
        // Special case for empty chain
        if (inChildExactHitChain.getDocCount() == 0)
        {
            // An empty chain is returned itself rather than copied.
            return inChildExactHitChain;
        }

        // Get the exact area
        ExactArea theExactArea = inChildExactHitChain.getExactArea();

        // Special check for empty list of documents
        if (inDocNs.length == 0)
        {
            // An empty doc list keeps no hits and gives an empty chain in the same exact area.
            return new ExactHitChain(theExactArea);
        }

        // Check that the doc numbers are sorted correctly
        DocNOps.checkSorted(inDocNs);

        // Get a stepper, create the builder and allocate the buffer
        ExactHitStepper theStepper = inChildExactHitChain.getExactHitStepper();
        boolean[] theFixedFields = theStepper.getFixedFields();
        int[] theFixedFieldValues = theStepper.getFixedFieldValues();
        ExactHitChain.Builder theBuilder =
            new ExactHitChain.Builder(theExactArea, theFixedFields,
                                      theFixedFieldValues);
        int[] theExactHitData = Allocate.newInts(6L);

        // Initialize the doc index
        int n = 0;

        // Step through all of the exact hits in this chain
        int theNHits = theStepper.getHitCount();
        // The loop is bounded by the hit count, not by the step result, so step() is called
        // exactly once per hit.
        for (int i = 0; i < theNHits; i++)
        {
            // Step and get the doc number
            theStepper.step();
            int theDocN = theStepper.getDocN();

            // Scan the list until we get a matching (or larger) doc number
            // in the input list
            if (inDocNs[n] < theDocN)
            {
                // Advance to next record
                n++;

                // Search looking for the new doc number in inDocNs
                while (n < inDocNs.length && inDocNs[n] < theDocN)
                {
                    n++;
                }

                // If we run out of inDocNs, we're done
                if (n == inDocNs.length)
                {
                    break;
                }
            }

            // If the current doc number in inDocNs matches the current
            // stepper doc number, then add this hit to the builder
            if (inDocNs[n] == theDocN)
            {
                // Get the data and add it to the chain
                theStepper.getExactHitData(theExactHitData);
                theBuilder.addExactHitData(theExactHitData);
            }
        }

        // Return the result
        return theBuilder.getExactHitChain();
    }
}
