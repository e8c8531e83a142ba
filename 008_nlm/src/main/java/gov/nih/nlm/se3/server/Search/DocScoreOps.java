package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/******************************************************************************************************
* Domain specific utilities for operating on DocScoreChains
*/
public class DocScoreOps extends ReportUtils {
  public static final int     kMinNDocsShown = 10;
  public static final int     kMaxNDocsShown = 30;
  public static final int     kNoMaxRank = -1;
  public static final int     kFormattedDocScoreLength = 18;
  public static final String  kSumLine = "-OR"+repeatChar(15,'-');
  public static final String  kNoDocsMessage = blanks(10)+"No Docs"+kEOL;


  /**
   * Width is 6 for the DocN, 1 for the colon and 11 for the score, 18 in total, which must stay
   * equal to kFormattedDocScoreLength.
   */
  public static String formatDocScore(int inDocN, double inScore) {
    return leftPad(inDocN,6) + ":" + rightPad(Score.scoreToString(inScore),11);
  }

  public static String formatDocScore(DocScoreStepper theStepper) {
    return formatDocScore(theStepper.getDocN(),theStepper.getScore());
  }

  /**
   * Writes the "count of total docs" summary line followed by a blank indented line.
   */
  public static void formatFooter (StringBuffer  inBuffer,
                                   String        inIndent,
                                   DocScoreChain inDocScoreChain ) {
    Doc     theDoc = inDocScoreChain.getDoc();
    inBuffer.append(inIndent + blanks(8) +
                    inDocScoreChain.getDocCount() + " of " +
                    theDoc.getNDocOccrs() + " " +
                    theDoc.getMinimalPartialName() + " docs" +
                    kEOL
                   );
    inBuffer.append(inIndent+kEOL);     
  }


/******************************************************************************************************
* Reports on DocScoreChains
*/
  public static void docScoresReport (int[]         inDocNsToShow,
                                      StringBuffer  inBuffer,
                                      String        inIndent,
                                      DocScoreChain inDocScoreChain,
                                      ExactArea    inInfoTextArea
                                     ) {
    inBuffer.append(inIndent+kEOL);
    if (inDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    inBuffer.append(inIndent+blanks(12)+"DocN:Score");
    if (inInfoTextArea != null) {
      inBuffer.append(blanks(8)+"Hit Text");
    } 
    inBuffer.append(kEOL);

    DocScoreStepper   theStepper = inDocScoreChain.getDocScoreStepper();
    int               theDocIndex = 0;
    int               theDocNIndex = 0;
    int               theNDocsShown = 0;
    boolean           theDidntShow = false;

    while (true) {
      // What's the next score to show?
      boolean   theIsDone = theStepper.step();
      if (theIsDone) break;                               // Done if no more scores
      theDocIndex++;

      // The cap is checked after the index is advanced, so the ellipsis appears only when at least
      // one more doc exists past the shown limit.
      if (theNDocsShown >= kMaxNDocsShown) {
        inBuffer.append(inIndent+leftPad("...",6)+kEOL);  // Show too-many message
        break;                                            // And we're done
      }

      // Should this score be shown?
      boolean theShow = false;
      // The first kMinNDocsShown docs are always listed; after that only DocNs found in
      // inDocNsToShow are shown, so that array must be sorted ascending.
      if (theNDocsShown < kMinNDocsShown) theShow = true;  // Show because minimum requirement not met
      else {
        int theDocN = theStepper.getDocN();

        // Advance the DocN index until we're >= the current DocN
        while ((theDocNIndex<inDocNsToShow.length) &&
               (inDocNsToShow[theDocNIndex]<theDocN)
              ) {
          theDocNIndex++;
        }

        // Once every requested DocN lies below the current one, no later doc can qualify, so the
        // listing ends with an ellipsis.
        if (theDocNIndex == inDocNsToShow.length) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);  // Show too-many message
          break;                                            // Bigger DocN, so we're done
        }

        // Only the first skipped doc in a run sets the flag, so a run of several skipped docs
        // shows up as a single "..." line just before the next doc that is shown.
        if (theDocN<inDocNsToShow[theDocNIndex]) {
          theDidntShow = true;    // Mark that we are skipping this DocN
        } else {
          // This DocN is desired
          if (theDidntShow) {
            // Indicate that we skipped one or more DocN's
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);
          }
          theDidntShow = false;   // No longer just skipping, so we can stop skipping
          theShow = true;         // And we can show this one
        }
      }

      // Show this one if we should
      if (theShow) {
        inBuffer.append(inIndent+leftPad(theDocIndex,6)+"    "+formatDocScore(theStepper));
        if (inInfoTextArea != null) {
          String theText;
          // Any failure while fetching the hit text is written into the report in place of the
          // text, so one bad doc doesn't end the whole report.
          try {
            theText = ExactTexts.getDelimitedTexts(inInfoTextArea,theStepper.getDocN(),"|");
          } catch (Exception e) {
            theText = "Could not get texts:  "+e.toString();
          }
          inBuffer.append("  "+theText);
        }
        inBuffer.append(kEOL);
        theNDocsShown++;
      }
    }

    // Show the footer
    formatFooter(inBuffer, inIndent, inDocScoreChain);
  }


  public static void docScoresReport (int[]         inDocNsToShow,
                                      StringBuffer  inBuffer,
                                      String        inIndent,
                                      DocScoreChain inDocScoreChain
                                     ) {
    docScoresReport(inDocNsToShow, inBuffer, inIndent, inDocScoreChain, null);
  }

  /**
   * Lines up each child's score beside the combined score for every DocN held by any child,
   * merging the children in DocN order.
   */
  public static void naryOpDocScoresReport (int[]             inDocNsToShow,
                                            StringBuffer      inBuffer,
                                            String            inIndent,
                                            String            inOp,
                                            DocScoreChain[]   inChildDocScoreChains,
                                            DocScoreChain     inDocScoreChain
                                           ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    int   theNPossibleDocs = 0;
    for (int i=0; i<inChildDocScoreChains.length; i++) {
      theNPossibleDocs += inChildDocScoreChains[i].getDocCount();
    }
    // The empty check sums the child counts, not the result's count, so an operator whose result
    // is empty still gets its inputs listed.
    if (theNPossibleDocs == 0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    int         theOpLength = inOp.length();
    int         theNChains = inChildDocScoreChains.length;

    // Write the table header
    inBuffer.append(inIndent+blanks(12)+"DocN:Score");
    for (int i=1; i<theNChains; i++) {
      // Each later header is padded by the operator width plus one formatted score, less the width
      // of the "DocN:Score" label, so it sits over its own column.
      inBuffer.append(blanks(theOpLength + kFormattedDocScoreLength - 6)+"DocN:Score");
    }
    inBuffer.append(blanks(13)+"DocN:Score"+kEOL);

    // Create a stepper on the combined scores and steppers on the component scores
    DocScoreStepper   theStepper = inDocScoreChain.getDocScoreStepper();
    // A stepper that finishes is set to null, and null is the "exhausted" mark the merge loops
    // test for.
    boolean           theIsDone = theStepper.step();
    if (theIsDone) theStepper = null;
    DocScoreStepper[] theChildSteppers = new DocScoreStepper[theNChains];
    for (int i=0; i<theNChains; i++) {
      theChildSteppers[i] = inChildDocScoreChains[i].getDocScoreStepper();
      theIsDone = theChildSteppers[i].step();
      if (theIsDone) theChildSteppers[i] = null;
    }

    int               theDocIndex = 0;
    int               theDocNIndex = 0;
    int               theNDocsShown = 0;
    boolean           theDidntShow = false;

    // Loop over sorted scores to be shown
    while (true) {
      // Get the lowest DocN from all of the child steppers
      int               theMinDocN = Integer.MAX_VALUE;
      for (int i=0; i<theNChains; i++) {
        if (theChildSteppers[i] != null) {
          theMinDocN = Math.min(theMinDocN,theChildSteppers[i].getDocN());
        }
      }
      // Integer.MAX_VALUE serves as the "no doc" sentinel, so this only holds if no real DocN is
      // ever that large.
      if (theMinDocN == Integer.MAX_VALUE) break;                   // No more docs if INT_MAX is the lowest
      theDocIndex++;

      // Exit if we've already shown kMaxNDocsShown docs
      if (theNDocsShown >= kMaxNDocsShown) {
        inBuffer.append(inIndent+leftPad("...",6)+kEOL);            // Show too-many message
        break;                                                      // And we're done
      }

      // Check whether we should show this one
      boolean   theShow = false;
      if (theNDocsShown < kMinNDocsShown) theShow = true;           // Show because minimum requirement not met
      else {
        // Advance the DocN index until we're >= the current DocN
        while ((theDocNIndex<inDocNsToShow.length) &&
               (inDocNsToShow[theDocNIndex]<theMinDocN)
              ) {
          theDocNIndex++;
        }

        if (theDocNIndex == inDocNsToShow.length) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);          // Show too-many message
          break;                                                    // Bigger DocN, so we're done
        }

        if (theMinDocN<inDocNsToShow[theDocNIndex]) {
          theDidntShow = true;    // Mark that we are skipping this DocN
        } else {
          // This DocN is desired
          if (theDidntShow) {
            // Indicate that we skipped one or more DocN's
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);
          }
          theDidntShow = false;   // No longer just skipping, so we can stop skipping
          theShow = true;         // And we can show this one
        }
      }

      // A skipped DocN still has to step every child sitting on it; otherwise theMinDocN would
      // come out the same on the next pass and the loop would never advance.
      if (!theShow) {
        // Step the child that matched
        for (int i=0; i<theNChains; i++) {                          // And we update all child steppers
          DocScoreStepper   theChildStepper = theChildSteppers[i];  // The next child stepper
          if ((theChildStepper != null) &&                          // The stepper is not done
              (theChildStepper.getDocN() == theMinDocN)
             ) {                                                      // Because it matches step it
             theIsDone = theChildStepper.step();
             if (theIsDone) theChildSteppers[i] = null;             // Done, so mark null when done
          }
        }
        continue;                                                   // Get the next DocN bigger than theMinDocN
      }

      inBuffer.append(inIndent+leftPad(theDocIndex,6)+"    ");       // Start the line incl the doc index

      for (int i=0; i<theNChains; i++) {                            // Process all the components
        DocScoreStepper   theChildStepper = theChildSteppers[i];    // The next child stepper
        if (i>0) inBuffer.append("  "+inOp+"  ");                   // Show the operator
        // A child that is done, or already past theMinDocN, has no score for this doc, so blanks
        // of the formatted width keep the columns aligned.
        if ((theChildStepper == null) ||
            (theChildStepper.getDocN()>theMinDocN)
           ) {
          inBuffer.append(blanks(kFormattedDocScoreLength));        // It's not there, so spaces
        } else {                                                    // Here because it matches so
          inBuffer.append(formatDocScore(theChildStepper));         // show it
          theIsDone = theChildStepper.step();                       // And step it
          if (theIsDone) theChildSteppers[i] = null;                // Done, so mark null when done
        }
      }

      inBuffer.append("  =  ");                                     // Show the equal separator

      // Advance the full combination stepper until it hits or exceeds theMinDocN
      while (theStepper != null) {                                  // Stepper not done
        if (theStepper.getDocN() < theMinDocN) {                    // Still smaller than next child
          theIsDone = theStepper.step();                            // So advance to catch up
          if (theIsDone) theStepper = null;                         // Done, so mark null when done
        } else {                                                    // Here because it reached or passed
          break;                                                    // Break out now
        }
      }

      if ((theStepper != null) &&
          (theStepper.getDocN() == theMinDocN)
         ) {                                                        // Here because it matches so
        inBuffer.append(formatDocScore(theStepper));                // show it
        theIsDone = theStepper.step();                              // And step it
        if (theIsDone) theStepper = null;                           // Done, so mark null when done
      }

      inBuffer.append(kEOL);
      theNDocsShown++;                                              // We showed one more
    }

    // Show the footer
    formatFooter(inBuffer,inIndent,inDocScoreChain);
  }


  /**
   * Lists child and result scores side by side for an operator that keeps the child's DocNs one
   * for one.
   */
  public static void unaryOpDocScoresReport  (int[]         inDocNsToShow,
                                              StringBuffer  inBuffer,
                                              String        inIndent,
                                              String        inOp,
                                              DocScoreChain inChildDocScoreChain,
                                              DocScoreChain inDocScoreChain
                                             ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    if (inDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // Init parameters
    int           theOpLength = inOp.length();

    // Write the table header
    inBuffer.append(inIndent+blanks(12)+"DocN:Score" +
                            blanks(theOpLength+kFormattedDocScoreLength-3)+
                    "DocN:Score"+kEOL
                   );

    DocScoreStepper   theStepper = inDocScoreChain.getDocScoreStepper();
    DocScoreStepper   theChildStepper = inChildDocScoreChain.getDocScoreStepper();

    int               theDocIndex = 0;
    int               theDocNIndex = 0;
    int               theNDocsShown = 0;
    boolean           theDidntShow = false;

    // Loop over sorted scores to be shown
    while (true) {
      // What's the next score to show?
      boolean   theIsDone = theStepper.step();                          // This is the next DocN to consider

      if (theIsDone) break;                                             // Done if no more scores

      theDocIndex++;

      // The return value is ignored because the child chain is assumed to hold exactly the same
      // DocNs in the same order as this chain, so both reach the same doc together.
      theChildStepper.step();                                           // This should be at the same DocN

      // Check for quota
      if (theNDocsShown >= kMaxNDocsShown) {
        inBuffer.append(inIndent+leftPad("...",6)+kEOL);                // Show too-many message
        break;                                                          // And we're done
      }

      // Check whether we should show this one
      boolean   theShow = false;
      if (theNDocsShown < kMinNDocsShown) theShow = true;               // Show because minimum requirement not met
      else {
        int theDocN = theStepper.getDocN();

        // Advance the DocN index until we're >= the current DocN
        while ((theDocNIndex<inDocNsToShow.length) &&
               (inDocNsToShow[theDocNIndex]<theDocN)
              ) {
          theDocNIndex++;
        }

        if (theDocNIndex == inDocNsToShow.length) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);  // Show too-many message
          break;                                            // Bigger DocN, so we're done
        }

        if (theDocN<inDocNsToShow[theDocNIndex]) {
          theDidntShow = true;    // Mark that we are skipping this DocN
        } else {
          // This DocN is desired
          if (theDidntShow) {
            // Indicate that we skipped one or more DocN's
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);
          }
          theDidntShow = false;   // No longer just skipping, so we can stop skipping
          theShow = true;         // And we can show this one
        }
      }

      // Show this one if we should
      if (theShow) {
        inBuffer.append(inIndent+leftPad(theDocIndex,6)+"    "+      // Start the line incl the doc index
                        formatDocScore(theChildStepper)+              // The child doc n:score
                        "  "+inOp+"  =  "+                            // Show the operator
                        formatDocScore(theStepper)+kEOL               // Show this one
                       );
        theNDocsShown++;                                              // We showed one more
      }
    }

    // Show the footer
    formatFooter (inBuffer,inIndent,inDocScoreChain);
  }


  /**
   * Merges the child and result chains by DocN, so a doc present in only one of them shows blanks
   * on the other side; used by NOT, CLIP, CHOP and CROP.
   */
  public static void selectiveOpDocScoresReport  (int[]         inDocNsToShow,
                                                  StringBuffer  inBuffer,
                                                  String        inIndent,
                                                  String        inOp,
                                                  DocScoreChain inChildDocScoreChain,
                                                  DocScoreChain inDocScoreChain
                                                 ) {
    // No check for no possible docs -- there may be none, but they may be good
    inBuffer.append(inIndent+kEOL);

    // Init parameters
    int               theOpLength = inOp.length();

    // Write the table header
    inBuffer.append(inIndent+blanks(theOpLength+14)+"DocN:Score" +
                            blanks(kFormattedDocScoreLength-5)+
                    "DocN:Score"+kEOL
                   );

    // Create a stepper on the combined scores and steppers on the component scores
    DocScoreStepper   theStepper = inDocScoreChain.getDocScoreStepper();
    boolean           theIsDone = theStepper.step();
    if (theIsDone) theStepper = null;
    DocScoreStepper   theChildStepper = inChildDocScoreChain.getDocScoreStepper();
    theIsDone = theChildStepper.step();
    if (theIsDone) theChildStepper = null;

    int               theDocIndex = 0;
    int               theDocNIndex = 0;
    int               theNDocsShown = 0;
    boolean           theDidntShow = false;

    // Loop over sorted scores to be shown
    while (true) {
      // Get the lowest DocN from all of the steppers
      int   theMinDocN = Integer.MAX_VALUE;
      if (theStepper != null)   theMinDocN = Math.min(theMinDocN,theStepper.getDocN());
      if (theChildStepper != null)  theMinDocN = Math.min(theMinDocN,theChildStepper.getDocN());
      if (theMinDocN == Integer.MAX_VALUE) break;                   // No more docs if INT_MAX is the lowest
      theDocIndex++;

      // Exit if we've already shown kMaxNDocsShown docs
      if (theNDocsShown >= kMaxNDocsShown) {
        inBuffer.append(inIndent+leftPad("...",6)+kEOL);            // Show too-many message
        break;                                                      // And we're done
      }

      // Check whether we should show this one
      boolean   theShow = false;
      if (theNDocsShown < kMinNDocsShown) theShow = true;           // Show because minimum requirement not met
      else {
        // Advance the DocN index until we're >= the current DocN
        while ((theDocNIndex < inDocNsToShow.length) &&
               (inDocNsToShow[theDocNIndex] < theMinDocN)
              ) {
          theDocNIndex++;
        }

        if (theDocNIndex == inDocNsToShow.length) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);          // Show too-many message
          break;                                                    // Bigger DocN, so we're done
        }

        if (theMinDocN < inDocNsToShow[theDocNIndex]) {
          theDidntShow = true;    // Mark that we are skipping this DocN
        } else {
          // This DocN is desired
          if (theDidntShow) {
            // Indicate that we skipped one or more DocN's
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);
          }
          theDidntShow = false;   // No longer just skipping, so we can stop skipping
          theShow = true;         // And we can show this one
        }
      }

      if (theShow) {
        inBuffer.append(inIndent+leftPad(theDocIndex,6)+"    "+inOp+"  ");
        if ((theChildStepper != null) &&
            (theChildStepper.getDocN() == theMinDocN)) {
          inBuffer.append(formatDocScore(theChildStepper));     // It's there so show it
        } else {
          inBuffer.append(blanks(kFormattedDocScoreLength));    // It's not there, so spaces
        }

        inBuffer.append("  =  ");                               // Show the equal separator

        if ((theStepper != null) &&
            (theStepper.getDocN() == theMinDocN)) {
          inBuffer.append(formatDocScore(theStepper));          // It's there so show it
        } else {
          inBuffer.append(blanks(kFormattedDocScoreLength));    // It's not there, so spaces
        }

        // Finish up this line
        inBuffer.append(kEOL);
        theNDocsShown++;
      }

      // Step the steppers that just reported
      if ((theStepper != null) &&
          (theStepper.getDocN() == theMinDocN)
         ) {
         theIsDone = theStepper.step();
         if (theIsDone) theStepper = null;                      // Done, so mark null when done
      }
      if ((theChildStepper != null) &&
          (theChildStepper.getDocN() == theMinDocN)
         ) {
         theIsDone = theChildStepper.step();
         if (theIsDone) theChildStepper = null;                 // Done, so mark null when done
      }
    }

    // Show the footer
    formatFooter (inBuffer,inIndent,inDocScoreChain);
  }



/******************************************************************************************************
* First group is boolean and weighting operators -- AND, OR, NOT, ANDNOT, WEIGHT, FAVOR, BOOST
*/
  public static DocScoreChain andDocScores (DocScoreChain inChildDocScoreChain1,
                                            DocScoreChain inChildDocScoreChain2
                                           ) {
    // Handle simple cases to avoid extras
    if (inChildDocScoreChain1.getDocCount()==0) {
      return inChildDocScoreChain1;
    }

    if (inChildDocScoreChain2.getDocCount()==0) {
      return inChildDocScoreChain2;
    }
    
    // Init for general case
    Doc                 theDoc = inChildDocScoreChain1.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper   theStepper1, theStepper2;

    // Start the child steppers, the shorter chain first
    if (inChildDocScoreChain1.getDocCount()<=inChildDocScoreChain2.getDocCount()) {
      theStepper1 = inChildDocScoreChain1.getDocScoreStepper();
      theStepper2 = inChildDocScoreChain2.getDocScoreStepper();
    } else {
      theStepper2 = inChildDocScoreChain1.getDocScoreStepper();
      theStepper1 = inChildDocScoreChain2.getDocScoreStepper();
    }
    theStepper1.step();
    theStepper2.step();

    //  Loop over DocNs in both chains
    while (true) {
      int               theDocN = theStepper1.getDocN();

      // Scan the larger chain looking for docs with N >= that in the first
      boolean           theIsDone = theStepper2.skipTo(theDocN);
      if (theIsDone) break;                   // No more docs in the second chain

      // If the 2nd chain has the same DocN, add the score
      if (theStepper2.getDocN()==theDocN) {
        double  theScore = Score.andScores(theStepper1.getScore(),
                                           theStepper2.getScore()
                                          );
        theBuilder.addDocScore(theDocN,theScore);
      }

      // Advance the first stepper, stop if it's done
      theIsDone = theStepper1.step(); if (theIsDone) break;
    }

    return theBuilder.getDocScoreChain();
  }

  /**
   * Only the first inNChains entries are used; when any of them is empty, that empty chain is
   * returned as the result.
   */
  public static DocScoreChain andDocScores (DocScoreChain[] inChildDocScoreChains, 
                                            int             inNChains
                                           ) {
    // Handle simple cases to avoid extras
    if (inNChains == 1) return inChildDocScoreChains[0];
    if (inNChains == 2)  return andDocScores(inChildDocScoreChains[0],inChildDocScoreChains[1]);

    for (int i=0; i<inNChains; i++) {
      if (inChildDocScoreChains[i].getDocCount()==0) return inChildDocScoreChains[i];
    }

    // Init
    Doc                     theDoc = inChildDocScoreChains[0].getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    // Start the child chain steppers
    DocScoreStepper[]       theSteppers = new DocScoreStepper[inNChains];
    for (int i=0; i<inNChains; i++) {
      theSteppers[i] = inChildDocScoreChains[i].getDocScoreStepper();
      theSteppers[i].step();
    }

    // Sort the child chain steppers by docCount
    SortUtils.sort (new ArrayComparators.ObjectArrayComparator(theSteppers) {
      @Override
      public int compareIndexes (int inIndex1, int inIndex2) {
        DocScoreStepper[]   theSteppers = (DocScoreStepper[])getObjects();
        return (theSteppers[inIndex1].getDocCount() - theSteppers[inIndex2].getDocCount());
      }
    });

    // Loop over DocNs in the shortest chain & skipping to them on the others
    DocScoreStepper         theShortestStepper = theSteppers[0];
    boolean                 theIsDone = false;

    while (true) {
      // Do this for each document in the shortest component chain
      int                   theCurrentDocN = theShortestStepper.getDocN();
      boolean               theFoundMatch = true;

      for (int j=1; j<inNChains; j++) {
        // Do this for each of the remaining steppers
        DocScoreStepper     theStepper = theSteppers[j];

        // Scan this chain looking for docs with N >= that in the shortest one
        theIsDone = theStepper.skipTo(theCurrentDocN);

        // One chain being used up ends the whole AND, since no later DocN can be in every chain.
        if (theIsDone) break;               // Done because there are no more matching docs
        else if (theStepper.getDocN() > theCurrentDocN) {
          theFoundMatch = false;            // Current theCurrentDocN is out of the running
          break;                            // Ask shortest for its next DocN
        }
      }

      // Scores are combined only when every other chain sits exactly on theCurrentDocN.
      if (!theIsDone) {
        // Not yet, but check for match
        if (theFoundMatch) {
          // Get score from the shortest stepper
          double      theScore = theShortestStepper.getScore();
          // Add in the other scores
          for (int j=1; j<inNChains; j++) {
            theScore = Score.andScores(theScore,theSteppers[j].getScore());
          }
          theBuilder.addDocScore(theCurrentDocN,theScore);
        }

        // Advance the shortest stepper, stop if done
        theIsDone = theShortestStepper.step(); if (theIsDone) break;
      } else {
        break;                              // Exit because there are no more matching docs
      }
    }

    return theBuilder.getDocScoreChain();
  }

  public static DocScoreChain andDocScores (DocScoreChain[] inChildDocScoreChains) {
    return andDocScores(inChildDocScoreChains,inChildDocScoreChains.length);
  }

  /**
   * A merge by DocN: a doc in only one chain keeps its own score, a doc in both gets the orScores
   * of the two.
   */
  public static DocScoreChain orDocScores (DocScoreChain inChildDocScoreChain1,
                                           DocScoreChain inChildDocScoreChain2
                                          ) {
    // Handle simple cases to avoid extras
    if (inChildDocScoreChain1.getDocCount()==0) {
      return inChildDocScoreChain2;
    }

    if (inChildDocScoreChain2.getDocCount()==0) {
      return inChildDocScoreChain1;
    }
    
    // Init for general case
    Doc                     theDoc = inChildDocScoreChain1.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper         theStepper1 = inChildDocScoreChain1.getDocScoreStepper(),
                            theStepper2 = inChildDocScoreChain2.getDocScoreStepper();
    DocScoreStepper         theStepper = null;

    // Start the child chain steppers
    theStepper1.step();
    theStepper2.step();

    //  Loop over DocNs in both chains until one or the other is done
    while (true) {
      int       theDocN1 = theStepper1.getDocN();
      int       theDocN2 = theStepper2.getDocN();
      int       theMinDocN = Math.min(theDocN1,theDocN2);

      // The side with the smaller DocN is emitted and advanced; when one side runs out, the rest
      // of the other is copied unchanged afterward.
      if (theDocN1 != theMinDocN) {
        // theDocN1 is not the lowest one, so must be higher
        // Add the value for only one chain
        double  theScore = theStepper2.getScore();
        theBuilder.addDocScore(theMinDocN,theScore);

        // Advance the second stepper, stop if it's done
        boolean theIsDone = theStepper2.step();
        if (theIsDone) {                        // Done and 1 is ahead!
          theStepper = theStepper1;             // It's stepper still has DocNs to process
          break;
        }
      } else if (theDocN2 != theMinDocN) {
        // theDocN2 is not the lowest one, so must be higher
        // Add the value for only one chain
        double  theScore = theStepper1.getScore();
        theBuilder.addDocScore(theMinDocN,theScore);

        // Advance the first stepper, stop if it's done
        boolean theIsDone = theStepper1.step();
        if (theIsDone) {                        // Done and 2 is ahead!
          theStepper = theStepper2;             // It's stepper still has DocNs to process
          break;
        }
      } else {
        // They're equal, so combine the scores and add the value
        double  theScore = Score.orScores(theStepper1.getScore(),
                                          theStepper2.getScore()
                                         );
        theBuilder.addDocScore(theMinDocN,theScore);

        // Advance both steppers, stop if one is done
        boolean theIsDone1 = theStepper1.step();
        boolean theIsDone2 = theStepper2.step();

        // If both chains are done, stop this madness
        if (theIsDone1 && theIsDone2) break;

        // One is done, see which and get the other one as theStepper
        if (theIsDone1) {
          theStepper = theStepper2;
          break;
        } else if (theIsDone2) {              // Done and 1 is ahead!
          theStepper = theStepper1;
          break;
        }
      }
    }

    // Done if only one is left, deal with the other if applicable
    if (theStepper != null) {
      while (true) {
        int       theDocN = theStepper.getDocN();
        double    theScore = theStepper.getScore();
        theBuilder.addDocScore(theDocN,theScore);
        boolean theIsDone = theStepper.step();
        if (theIsDone) break;
      }
    }

    return theBuilder.getDocScoreChain();
  }

  /**
   * The k-way OR keeps only live steppers in slots 0..theNRemainingChains-1, filling a finished
   * slot with the last live one.
   */
  public static DocScoreChain orDocScores (DocScoreChain[] inChildDocScoreChains, 
                                           int             inNChains
                                          ) {
    // Handle simple cases to avoid extras
    if (inNChains == 1)  return inChildDocScoreChains[0];
    if (inNChains == 2)  return orDocScores(inChildDocScoreChains[0],inChildDocScoreChains[1]);

    // Init for general case --> no need to test for 0 docs in child chains like others do
    Doc                     theDoc = inChildDocScoreChains[0].getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    // Start the child chain steppers
    int                     theNRemainingChains = inNChains;
    DocScoreStepper[]       theSteppers = new DocScoreStepper[inNChains];
    // Walking backward means the stepper moved into slot i from the end has already been examined,
    // so no stepper is skipped or seen twice.
    for (int i=theNRemainingChains-1; i>=0; i--) {                    // Note we traverse the chains backwards
      theSteppers[i] = inChildDocScoreChains[i].getDocScoreStepper(); // Assign the stepper for this chain
      boolean theIsDone = theSteppers[i].step();
      if (theIsDone) {                                                // Check for chain done immediately
        theNRemainingChains--;                                        // Reduce the number of steppers to be used
        theSteppers[i] = theSteppers[theNRemainingChains];            // Move the last over this one
      }
    }

    //  Loop over DocNs in all chains until done
    while (theNRemainingChains > 0) {                                 // Exit the loop only when no more chains

      int     theMinDocN = Integer.MAX_VALUE;
      for (int i=theNRemainingChains-1; i>=0; i--) {
        theMinDocN = Math.min(theMinDocN,theSteppers[i].getDocN());   // Get the minimum DocN among all the steppers
      }

      // Each doc starts from 0.0 and ORs in every matching chain; this assumes an OR with 0.0
      // leaves a score unchanged.
      double  theScore = 0.0;                                         // Start pseudo OR op here
      for (int i=theNRemainingChains-1; i>=0; i--) {
        if (theSteppers[i].getDocN() == theMinDocN) {                 // Does this stepper have a matching DocN?
          theScore = Score.orScores(theScore,theSteppers[i].getScore());  // Yes ==> Or their scores
          boolean theIsDone = theSteppers[i].step();                  // And step it
          if (theIsDone) {
            theNRemainingChains--;                                    // Reduce the number of steppers to be used
            theSteppers[i] = theSteppers[theNRemainingChains];        // Move the last over this one
          }
        }
      }

      theBuilder.addDocScore(theMinDocN,theScore);
    }

    return theBuilder.getDocScoreChain();
  }

  public static DocScoreChain orDocScores (DocScoreChain[] inChildDocScoreChains) {
    return orDocScores(inChildDocScoreChains,inChildDocScoreChains.length);
  }

  /**
   * Every DocN in 0..getNDocOccrs()-1 that is missing from the child gets 1.0; a child doc is
   * dropped, or with inFuzzy set is given notScore of its score.
   */
  public static DocScoreChain notDocScores (boolean         inFuzzy,
                                            DocScoreChain   inChildDocScoreChain
                                            ) {
    Doc                 theDoc = inChildDocScoreChain.getDoc();
    int                 theNDocNs = theDoc.getNDocOccrs();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper     theStepper = inChildDocScoreChain.getDocScoreStepper();

    int   theLastDocN = -1;
    int   theNDocs = theStepper.getDocCount();
    for (int n=0; n<theNDocs; n++) {
      // Step the steppers
      theStepper.step();
      int   theDocN = theStepper.getDocN();

      // Make all of the DocNs between theLastDocN and theDocN exclusive have score 1.0
      for (int i=theLastDocN+1; i<theDocN; i++) {
        theBuilder.addDocScore(i,1.0);
      }

      if (inFuzzy) theBuilder.addDocScore(theDocN,Score.notScore(theStepper.getScore()));  // Fuzzy keeps some partial matches

      // Remember that we did that one
      theLastDocN = theDocN;
    }

    // Handle the DocNs after the last one in the child chain
    for (int i=theLastDocN+1; i<theNDocNs; i++) {
      theBuilder.addDocScore(i,1.0);
    }

    return theBuilder.getDocScoreChain();
  }

  /**
   * Checks the NOT result against its child doc by doc and throws if the counts, or any perfect or
   * zero case, don't agree.
   */
  public static void notDocScoresReport (int[]          inDocNsToShow,
                                         StringBuffer   inBuffer,
                                         String         inIndent,
                                         DocScoreChain  inChildDocScoreChain,
                                         DocScoreChain  inDocScoreChain
                                        ) {
    // Output a selective operation report
    selectiveOpDocScoresReport(inDocNsToShow,inBuffer,inIndent,"NOT",inChildDocScoreChain,inDocScoreChain);

    // Set up a loop over the new and old children
    DocScoreStepper   theStepper = inDocScoreChain.getDocScoreStepper();
    boolean           theIsDone = theStepper.step();
    if (theIsDone) theStepper = null;
    DocScoreStepper   theChildStepper = inChildDocScoreChain.getDocScoreStepper();
    theIsDone = theChildStepper.step();
    if (theIsDone) theChildStepper = null;

    // Init the stat counters
    int       theNZeroScores = 0;
    int       theNForcedZeroScores = 0;
    int       theNFuzzyScores = 0;
    int       theNPerfectScores = 0;

    // Loop over combination chain
    while (true) {
      // Get the lowest DocN from all of the steppers
      int   theMinDocN = Integer.MAX_VALUE;
      if (theStepper != null)       theMinDocN = Math.min(theMinDocN,theStepper.getDocN());
      if (theChildStepper != null)  theMinDocN = Math.min(theMinDocN,theChildStepper.getDocN());
      if (theMinDocN == Integer.MAX_VALUE) break;                   // No more docs if INT_MAX is the lowest

      // Get the values for this result
      double    theScore = 0.0;
      double    theChildScore = 0.0;

      if ((theStepper != null) &&
          (theStepper.getDocN() == theMinDocN)
         ) {
        theScore = theStepper.getScore();

        // Step the steppers that just reported
        theIsDone = theStepper.step();
        if (theIsDone) theStepper = null;                           // Done, so mark null when done
      }
      if ((theChildStepper != null) &&
          (theChildStepper.getDocN() == theMinDocN)
         ) {
        theChildScore = theChildStepper.getScore();

        // Step the steppers that just reported
        theIsDone = theChildStepper.step();
        if (theIsDone) theChildStepper = null;                      // Done, so mark null when done
      }

      // Count zeroes
      if (theChildScore == 1.0) {                                   // Excluded because it was a perfect match
        theNZeroScores++;
        if (theScore != 0.0) throw new RuntimeException("NOT failure 1");
      } else if (theChildScore == 0.0) {                            // Included because not a perfect match
        theNPerfectScores++;
        if (theScore != 1.0) throw new RuntimeException("NOT failure 2");
      } else if (theScore == 0.0) {                                 // Strict NOT test and matched again
        theNForcedZeroScores++;
      } else {                                                      // Fuzzy NOT has returned inexact match
        theNFuzzyScores++;
      }
    }

    // Write out the numbers
    if (theNZeroScores > 0)       inBuffer.append(inIndent+blanks(10)+theNZeroScores+" docs were excluded due to NOT applied to perfect scores"+kEOL);
    if (theNForcedZeroScores > 0) inBuffer.append(inIndent+blanks(10)+theNForcedZeroScores+" docs were excluded due to a strict NOT applied to more-than-zero, less-than-perfect scores"+kEOL);
    if (theNFuzzyScores > 0)      inBuffer.append(inIndent+blanks(10)+theNFuzzyScores+" docs were included due to a fuzzy NOT applied to more-than-zero, less-than-perfect scores"+kEOL);
    if (theNPerfectScores > 0)    inBuffer.append(inIndent+blanks(10)+theNPerfectScores+" docs were included due to a NOT applied to zero scores"+kEOL);

    // Assert that we've used every doc in the full set
    if (theNZeroScores + theNPerfectScores + theNForcedZeroScores + theNFuzzyScores != inDocScoreChain.getDoc().getNDocOccrs()) throw new RuntimeException("NOT failure 3");
    
    inBuffer.append(inIndent+kEOL);
  }


  /**
   * Keeps the docs of chain 1; a doc also in chain 2 is dropped, or with inFuzzy set is given
   * andScores(s1, notScore(s2)).
   */
  public static DocScoreChain andNotDocScores (boolean         inFuzzy,
                                               DocScoreChain   inChildDocScoreChain1,
                                               DocScoreChain   inChildDocScoreChain2
                                              ) {
    // Handle the obvious cases
    if (inChildDocScoreChain1.getDocCount()==0) {
      return inChildDocScoreChain1;
    }
    // An empty chain 2 removes nothing, so chain 1 is returned as it is.
    if (inChildDocScoreChain2.getDocCount()==0) {
      return inChildDocScoreChain1;
    }

    Doc                 theDoc = inChildDocScoreChain1.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    DocScoreStepper   theStepper1 = inChildDocScoreChain1.getDocScoreStepper();
    DocScoreStepper   theStepper2 = inChildDocScoreChain2.getDocScoreStepper();

    boolean   theSecondChainDone = false;       // Once done, everything in 1 gets included

    int       theNDocs = theStepper1.getDocCount();
    for (int n=0; n<theNDocs; n++) {
      // Step the first stepper and get the next Doc N
      theStepper1.step();
      int   theDocN = theStepper1.getDocN();

      if (theSecondChainDone) {
        // Just copy the score over -- we've passed the end of the subtracted set
        theBuilder.addDocScore(theDocN,theStepper1.getScore());
      } else {
        // Skip forward to that doc
        theSecondChainDone = theStepper2.skipTo(theDocN);
        if (theSecondChainDone ||
            (theDocN != theStepper2.getDocN())) {
          // Not in the subtracted set, just copy the score over
          theBuilder.addDocScore(theDocN,theStepper1.getScore());
        } else if (inFuzzy){
          // Matched, so add a fuzzy non-zero score
          theBuilder.addDocScore(theDocN,Score.andScores(theStepper1.getScore(),
                                                         Score.notScore(theStepper2.getScore())
                                                        )
                                );
        }
      }
    }

    return theBuilder.getDocScoreChain();
  }

  /**
   * inFactor must be in [0,1]: 1 returns the input, 0 returns an empty chain, and anything outside
   * that range throws.
   */
  public static DocScoreChain weightDocScores (double          inFactor,
                                               DocScoreChain   inChildDocScoreChain)
  {
    // Catch simple boundary cases
    if (inFactor == 1.0) return inChildDocScoreChain;
    if (inChildDocScoreChain.getDocCount()==0) return inChildDocScoreChain;
    Doc         theDoc = inChildDocScoreChain.getDoc();
    if (inFactor == 0.0) return new DocScoreChain(theDoc);
    if ((inFactor > 1.0) ||
        (inFactor < 0.0)) {
      throw new RuntimeException("Invalid weighting factor: " + inFactor);
    }

    // Copy the doc scores using inFactor as the individual weight
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    DocScoreStepper theStepper = inChildDocScoreChain.getDocScoreStepper();

    int   theNDocs = theStepper.getDocCount();
    for (int i=0; i<theNDocs; i++) {
      theStepper.step();
      double  theScore = Score.andScores(inFactor,theStepper.getScore());
      theBuilder.addDocScore(theStepper.getDocN(),theScore);
    }

    return theBuilder.getDocScoreChain();
  }


  /**
   * |inStrength| near 1 returns chain 1 unchanged; above 1e6 it turns into a plain AND, or a fuzzy
   * ANDNOT when negative. For example, a strength of 4 gives a background of 0.25 and a scale of
   * 0.75.
   */
  public static DocScoreChain andFavorDocScores (double              inStrength,
                                                 DocScoreChain       inChildDocScoreChain1,
                                                 DocScoreChain       inChildDocScoreChain2
                                                ) {
    // Check for strange strengths
    boolean   theNegative = (inStrength < 0.0);
    double    theAbsStrength = Math.abs(inStrength);

    if (theAbsStrength < 1.0001) return inChildDocScoreChain1;    //  No favoring of VERY low strength
    if (theAbsStrength > 1000000) {                               //  Act as AND or ANDNOT at VERY high strength
      if (theNegative) return andNotDocScores(true,inChildDocScoreChain1,inChildDocScoreChain2);
      return andDocScores(inChildDocScoreChain1,inChildDocScoreChain2);
    }

    double    theBackground = 1.0 / theAbsStrength;
    double    theScale = 1.0 - theBackground;

    // Check for easy case of empty additive doc chain
    if (inChildDocScoreChain2.getDocCount() == 0) {
      if (theNegative) return inChildDocScoreChain1;
      return weightDocScores(theBackground,inChildDocScoreChain1);
    }

    // Only docs of the first chain are kept:
    //  - in both chains, positive: (1) and ((2) or background)
    //  - in both chains, negative: (1) and not((2) and scale)
    //  - only in the first, positive: (1) and background
    //  - only in the first, negative: (1) unchanged

    Doc         theDoc = inChildDocScoreChain1.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    DocScoreStepper   theStepper1 = inChildDocScoreChain1.getDocScoreStepper();
    DocScoreStepper   theStepper2 = inChildDocScoreChain2.getDocScoreStepper();
    boolean   theSecondChainDone = false;       // Once done, everything in 1 gets included
    int       theNDocs = theStepper1.getDocCount();

    // Loop over the first chain's scores
    for (int n=0; n<theNDocs; n++) {
      // Step the stepper whose DocN list is the basis and get the next Doc N
      theStepper1.step();
      int   theDocN = theStepper1.getDocN();

      if (theSecondChainDone) {
        // No score in second
        if (theNegative) theBuilder.addDocScore(theDocN,theStepper1.getScore());
        else theBuilder.addDocScore(theDocN,Score.andScores(theStepper1.getScore(),theBackground));
      } else {
        // Skip forward to that doc
        theSecondChainDone = theStepper2.skipTo(theDocN);
        if (!theSecondChainDone &&
            (theDocN == theStepper2.getDocN())
           ) {
          // Matched
          if (theNegative) {
            theBuilder.addDocScore(theDocN,                         // The docN
                                   Score.andScores(theStepper1.getScore(),  // Still got score 1
                                       Score.notScore(                      // Decreased by not()
                                           Score.andScores(theStepper2.getScore(),  // If we got score 2
                                                           theScale                 // Discount by theScale
                                                          )
                                                     )
                                                  )
                                  );
          } else {
            theBuilder.addDocScore(theDocN,
                                   Score.andScores(theStepper1.getScore(),  // Get score 1
                                                   Score.orScores(theStepper2.getScore(), // Boosted by orScore
                                                                  theBackground
                                                                 )
                                                  )
                                  );
          }
        } else {
          // No score in second
          if (theNegative) {
            theBuilder.addDocScore(theDocN,theStepper1.getScore());
          } else {
            theBuilder.addDocScore(theDocN,Score.andScores(theStepper1.getScore(),theBackground));
          }
        }
      }
    }

    return theBuilder.getDocScoreChain();
  }


  /**
   * Every doc in 0..getNDocOccrs()-1 is output. inStrength is not range-checked here, and a
   * strength of 0 makes the background infinite.
   */
  public static DocScoreChain favorDocScores (double              inStrength,
                                              DocScoreChain       inChildDocScoreChain
                                             ) {
    boolean   theNegative = (inStrength < 0.0);
    double    theAbsStrength = Math.abs(inStrength);
    double    theBackground = 1.0 / theAbsStrength;
    double    theScale = 1.0 - theBackground;

    Doc                     theDoc = inChildDocScoreChain.getDoc();
    int                     theNDocNs = theDoc.getNDocOccrs();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper         theStepper = inChildDocScoreChain.getDocScoreStepper();

    int   theLastDocN = -1;
    int   theNDocs = theStepper.getDocCount();
    for (int n=0; n<theNDocs; n++) {
      theStepper.step();
      int   theDocN = theStepper.getDocN();

      // DocNs missing from the child chain get 1.0 (negative) or the background (positive)
      for (int i=theLastDocN+1; i<theDocN; i++) {
        if (theNegative) theBuilder.addDocScore(i,1.0);
        else theBuilder.addDocScore(i,theBackground);
      }

      if (theNegative) theBuilder.addDocScore(theDocN,Score.notScore(Score.andScores(theStepper.getScore(),theScale)));
      else theBuilder.addDocScore(theDocN,Score.orScores(theStepper.getScore(),theBackground));

      theLastDocN = theDocN;
    }

    // Handle the DocNs after the last one in the child chain
    for (int i=theLastDocN+1; i<theNDocNs; i++) {
      if (theNegative) theBuilder.addDocScore(i,1.0);
      else theBuilder.addDocScore(i,theBackground);
    }

    return theBuilder.getDocScoreChain();
  }

  public static DocScoreChain boostDocScores (double          inValue,
                                              DocScoreChain   inChildDocScoreChain)
  {
    // Catch simple boundary cases
    if (inValue == 1.0) return inChildDocScoreChain;
    if (inChildDocScoreChain.getDocCount()==0) return inChildDocScoreChain;

    // Boost each doc score by inValue
    Doc         theDoc = inChildDocScoreChain.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    DocScoreStepper theStepper = inChildDocScoreChain.getDocScoreStepper();
    int   theNDocs = theStepper.getDocCount();

    // A value of 2.0 takes the one-argument boostScore form; any other value passes inValue
    // through.
    if (inValue == 2.0) {
      for (int i=0; i<theNDocs; i++) {
        theStepper.step();
        double  theScore = Score.boostScore(theStepper.getScore());
        theBuilder.addDocScore(theStepper.getDocN(),theScore);
      }
    } else {
      for (int i=0; i<theNDocs; i++) {
        theStepper.step();
        double  theScore = Score.boostScore(theStepper.getScore(),inValue);
        theBuilder.addDocScore(theStepper.getDocN(),theScore);
      }
    }

    return theBuilder.getDocScoreChain();
  }

/******************************************************************************************************
* Second group is scoring selection operators -- CLIP, CHOP, CROP
*/
  public static DocScoreChain clipDocScores (double         inMinScore,
                                             double         inMaxScore,
                                             DocScoreChain  inChildDocScoreChain

                                            ) {
    // Catch simple boundary cases
    if (inChildDocScoreChain.getDocCount()==0) return inChildDocScoreChain;
    Doc         theDoc = inChildDocScoreChain.getDoc();
    // An inverted range can't hold any score, so the result is an empty chain on the same doc.
    if (inMaxScore < inMinScore) return new DocScoreChain(theDoc);

    // Copy the doc scores that lie within [inMinScore, inMaxScore]
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);

    DocScoreStepper theStepper = inChildDocScoreChain.getDocScoreStepper();
    int   theNDocs = theStepper.getDocCount();
    for (int i=0; i<theNDocs; i++) {
      theStepper.step();
      if ((theStepper.getScore() >= inMinScore) && (theStepper.getScore() <= inMaxScore)) {
        theBuilder.addDocScore(theStepper.getDocN(), theStepper.getScore());
      }
    }

    return theBuilder.getDocScoreChain();
  }

  public static void clipDocScoresReport (int[]          inDocNsToShow,
                                          StringBuffer   inBuffer,
                                          String         inIndent,
                                          DocScoreChain  inChildDocScoreChain,
                                          DocScoreChain  inDocScoreChain
                                         ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    if (inDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // Output a selective operation report
    selectiveOpDocScoresReport(inDocNsToShow,inBuffer,inIndent,"CLIP",inChildDocScoreChain,inDocScoreChain);

    int theNClipped = inChildDocScoreChain.getDocCount() - inDocScoreChain.getDocCount();

    inBuffer.append(inIndent+blanks(10)+"Clipped "+theNClipped+" docs"+kEOL);
  }


  /**
   * Copies docs in DocN order until the builder's score count passes the fraction of the child's;
   * the doc that crosses the limit is still kept.
   */
  public static DocScoreChain chopDocScores (double        inScoreCountFraction,
                                             DocScoreChain inChildDocScoreChain
                                            ) {
    // Catch simple boundary cases
    if (inChildDocScoreChain.getDocCount()==0) return inChildDocScoreChain;

    // Copy the doc scores up to a certain number of scores and then stop
    Doc                     theDoc = inChildDocScoreChain.getDoc();
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper         theStepper = inChildDocScoreChain.getDocScoreStepper();

    double  theScoreCountLimit = inScoreCountFraction * inChildDocScoreChain.getScoreCount();
    int     theNDocs = theStepper.getDocCount();

    for (int i=0; i<theNDocs; i++) {
      theStepper.step();
      theBuilder.addDocScore(theStepper.getDocN(),theStepper.getScore());

      if (theBuilder.getScoreCount() > theScoreCountLimit) break;
    }

    return theBuilder.getDocScoreChain();
  }


  public static void chopDocScoresReport (int[]          inDocNsToShow,
                                          StringBuffer   inBuffer,
                                          String         inIndent,
                                          DocScoreChain  inChildDocScoreChain,
                                          DocScoreChain  inDocScoreChain
                                         ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    if (inDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // Output a selective operation report
    selectiveOpDocScoresReport(inDocNsToShow,inBuffer,inIndent,"CHOP",inChildDocScoreChain,inDocScoreChain);

    int theNChopped = inChildDocScoreChain.getDocCount() - inDocScoreChain.getDocCount();

    inBuffer.append(inIndent+blanks(10)+"Chopped "+theNChopped+" docs"+kEOL);
  }


  /**
   * The ranks are 1-based over scores sorted best first, with ties broken by lower DocN; a
   * negative inMaxRank means no upper limit. For example, ranks 1..3 of 10 docs keep the top 3.
   */
  public static DocScoreChain cropDocScores (int           inMinRank,
                                             int           inMaxRank,
                                             DocScoreChain inChildDocScoreChain
                                            ) {
    // Catch simple boundary cases
    int   theDocCount = inChildDocScoreChain.getDocCount();
    if (theDocCount==0) return inChildDocScoreChain;
    int   theMinRank = Math.max(1,inMinRank);
    int   theMaxRank = theDocCount;
    if (inMaxRank >= 0) theMaxRank = Math.min(theMaxRank, inMaxRank);
    int   theNDocNs = theMaxRank - theMinRank + 1;
    if (theNDocNs == theDocCount) return inChildDocScoreChain;

    Doc   theDoc = inChildDocScoreChain.getDoc();
    // theNDocNs may also be negative when inMinRank is above the doc count; only zero is caught
    // here.
    if (theNDocNs==0) return new DocScoreChain(theDoc);

    // Collect the docNs and negated scores so the sort puts the best scores first
    int[]       theDocNs = Allocate.newInts(theDocCount);
    double[]    theScores = Allocate.newDoubles(theDocCount);

    DocScoreStepper     theStepper = inChildDocScoreChain.getDocScoreStepper();
    for (int i=0; i<theDocCount; i++) {
      theStepper.step();
      theDocNs[i] = theStepper.getDocN();
      // Scores are stored negated so that an ascending sort puts the best scores first; they are
      // negated back when copied out.
      theScores[i] = -theStepper.getScore();
    }

    int           theMinIndex = theMinRank-1;
    int           theMaxIndex = theMaxRank-1;

    ArrayComparators.ArrayComparator  theComparator;
    theComparator = new ArrayComparators.ChainedArraysComparator
                          (new ArrayComparators.DoubleArrayComparator(theScores),
                           new ArrayComparators.IntArrayComparator(theDocNs));
    int[]         theSortMap = SortUtils.sortMapAndCrop(theMinIndex,theMaxIndex, theComparator); // Gets list of interesting indexes
    // theSortOrder[i] gives the rank index of original entry i, so the loop below keeps DocN order
    // while picking by rank.
    int[]         theSortOrder = SortUtils.sortOrder(theSortMap);           // Invert so it can be indexed by index

    // Copy the interesting documents
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(theDoc);
    int           n = 0;
    for (int i=0; i<theDocCount; i++) {
      int   theSortIndex = theSortOrder[i];
      if ((theSortIndex >= theMinIndex) &&
          (theSortIndex <= theMaxIndex)) {
        int   theDocN = theDocNs[i];
        double  theScore = -theScores[i];
        theBuilder.addDocScore(theDocN, theScore);
        n++;
      }
    }

    return theBuilder.getDocScoreChain();
  }


  public static void cropDocScoresReport (int[]          inDocNsToShow,
                                          StringBuffer   inBuffer,
                                          String         inIndent,
                                          DocScoreChain  inChildDocScoreChain,
                                          DocScoreChain  inDocScoreChain
                                         ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    if (inDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // Output a selective operation report
    selectiveOpDocScoresReport(inDocNsToShow,inBuffer,inIndent,"CROP",inChildDocScoreChain,inDocScoreChain);

    int theNCropped = inChildDocScoreChain.getDocCount() - inDocScoreChain.getDocCount();

    inBuffer.append(inIndent+blanks(10)+"Cropped "+theNCropped+" docs"+kEOL);
  }


/******************************************************************************************************
* Third group is scoring combination operators -- CONST, CONVERT, TRIM
*/
  public static DocScoreChain constantDocScores (double          inValue,
                                                 Doc             inDoc
                                                ) {
    // Catch boundary cases
    if (inValue == 0.0) return new DocScoreChain(inDoc);          // Constant == 0 is empty chain
    // Values above 1 are rejected, 0 yields an empty chain, and negatives are not checked.
    if (inValue >  1.0) throw new RuntimeException("Invalid const value: " + inValue);

    int                 theNDocNs = inDoc.getNDocOccrs();

    // Assemble the fixed field association
    boolean[] theFixedFields = {false,true};              //   0 = No DocN field; 1 = Fixed score
    int[]     theFixedFieldValues = {0,Score.scoreToIntBits(inValue)};
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(inDoc,theFixedFields,theFixedFieldValues);

    // Give every doc the constant score
    for (int i=0; i<theNDocNs; i++) {
      theBuilder.addDocScore(i,inValue);
    }

    return theBuilder.getDocScoreChain();
  }


  /**
   * Maps scores onto inDstDoc through the common ancestor: child scores are ORed up into each
   * ancestor doc, then each ancestor score is copied onto every dst DocN in its descendant range.
   */
  public static DocScoreChain convertDocScores (Doc             inDstDoc,
                                                DocScoreChain   inChildDocScoreChain
                                               ) {
    // Catch boundary cases
    if (inChildDocScoreChain.getDocCount()==0) return new DocScoreChain(inDstDoc);

    // Check for identity
    Doc         theSrcDoc = inChildDocScoreChain.getDoc();
    if (theSrcDoc.equals(inDstDoc)) return inChildDocScoreChain;

    //
    // Steps to transform to the new document:
    //  1. Get the common ancestor doc -- if null return an empty dest chain
    //  2. Collect the docNs and scores of the src
    //  3. Sort by docN
    //  4. Accumulate (OR) the scores for each ancestor docN, unless the src is the ancestor
    //  5. Distribute the ancestor scores over the descendant dst docN ranges, unless the dst is the ancestor
    //

    // 1. Get the common ancestor doc -- if null return an empty dest chain
    Doc   theAncestorDoc = ConvertDocs.commonAncestorDoc(theSrcDoc, inDstDoc);
    if (theAncestorDoc == null) return new DocScoreChain(inDstDoc);

    // 2. Collect the docNs and scores of the src
    DocScoreStepper   theStepper = inChildDocScoreChain.getDocScoreStepper();
    int               theNDocNs = inChildDocScoreChain.getDocCount();
    int[]             theDocNs = Allocate.newInts(theNDocNs);
    double[]          theScores = Allocate.newDoubles(theNDocNs);
    for (int i=0; i<theNDocNs; i++) {
      theStepper.step();
      theDocNs[i] = theStepper.getDocN();
      theScores[i] = theStepper.getScore();
    }

    // 3. Sort by docN
    // Not needed -- arrays come from score chain in docN order

    // 4. Accumulate the scores for each ancestor docN
    if (!theAncestorDoc.equals(theSrcDoc)) {
      int[]     theAncestorDocNs = ConvertDocs.ancestorDocNs(theSrcDoc,
                                                             theDocNs,
                                                             theAncestorDoc
                                                            );
      double[]  theAncestorScores = Allocate.newDoubles(theNDocNs);

      int   i = 0;
      int   theNAncestorDocNs = 0;
      // Grouping by runs of equal values only works if ancestorDocNs gives back a non-decreasing
      // array for sorted input.
      while (i<theNDocNs) {
        int   theAncestoreDocN = theAncestorDocNs[i];
        int   theStartIndex = i;
        i++;
        while ((i<theNDocNs) &&
               (theAncestorDocNs[i]==theAncestoreDocN)) i++;

        // Here because we reached a new ancestor docN
        // Accumulate the scores
        double  theScore = 0.0;
        for (int j=theStartIndex; j<i; j++) {
          theScore = Score.orScores(theScore,theScores[j]);
        }
        // Writing in place is safe because the write index never runs past the read index i.
        theAncestorDocNs[theNAncestorDocNs] = theAncestoreDocN;
        theAncestorScores[theNAncestorDocNs] = theScore;
        theNAncestorDocNs++;
      }

      theNDocNs = theNAncestorDocNs;
      theDocNs = Allocate.newInts(theNDocNs);
      theScores = Allocate.newDoubles(theNDocNs);
      System.arraycopy(theAncestorDocNs,0,theDocNs,0,theNDocNs);
      System.arraycopy(theAncestorScores,0,theScores,0,theNDocNs);
    }

    // Allocate the output chain builder
    DocScoreChain.Builder   theBuilder = new DocScoreChain.Builder(inDstDoc);

    // 5. Distribute the ancestor scores over the dst docNs
    if (theAncestorDoc.equals(inDstDoc)) {
      // The dst doc is the ancestor, so copy the scores
      for (int i=0; i<theNDocNs; i++) {
        theBuilder.addDocScore(theDocNs[i],theScores[i]);
      }
    } else {
      int[][]   theRanges = ConvertDocs.descendantDocNsRanges(theAncestorDoc,theDocNs,inDstDoc);

      for (int i=0; i<theNDocNs; i++) {
        // Iterate over all the descendant doc ranges for this ancestor docN
        for (int j=theRanges[0][i]; j<=theRanges[1][i]; j++) {
          theBuilder.addDocScore(j,theScores[i]);
        }
      }
    }

    return theBuilder.getDocScoreChain();
  }


  /**
   * Shows the same accumulate and distribute steps as convertDocScores, using ancestor DocNs to
   * decide which docs to list.
   */
  public static void convertDocScoresReport (int[]          inDocNsToShow,
                                             StringBuffer   inBuffer,
                                             String         inIndent,
                                             DocScoreChain  inChildDocScoreChain,
                                             DocScoreChain  inDocScoreChain
                                            ) {
    // Check for no possible docs
    inBuffer.append(inIndent+kEOL);
    if (inChildDocScoreChain.getDocCount()==0) {
      inBuffer.append(inIndent+kNoDocsMessage);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // Check for identity
    Doc                     theDstDoc = inDocScoreChain.getDoc();
    Doc                     theSrcDoc = inChildDocScoreChain.getDoc();
    if (theSrcDoc.equals(theDstDoc)) {
      inBuffer.append(inIndent+"No conversion necessary -- Docs unchanged"+kEOL);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    Doc   theAncestorDoc = ConvertDocs.commonAncestorDoc(theSrcDoc, theDstDoc);
    if (theAncestorDoc == null) {
      inBuffer.append(inIndent+"No common ancestor - No destination docs"+kEOL);
      inBuffer.append(inIndent+kEOL);
      return;
    }

    // General case -- show the docs involved
    inBuffer.append(inIndent+"Source doc:           "+theSrcDoc.getMinimalPartialName()+kEOL);
    inBuffer.append(inIndent+"Destination doc:      "+theDstDoc.getMinimalPartialName()+kEOL);
    inBuffer.append(inIndent+"Common ancestor doc:  "+theAncestorDoc.getMinimalPartialName()+kEOL);

    // Collect the docNs and scores of the src
    DocScoreStepper   theStepper = inChildDocScoreChain.getDocScoreStepper();
    int               theNDocNs = inChildDocScoreChain.getDocCount();
    int[]             theDocNs = Allocate.newInts(theNDocNs);
    double[]          theScores = Allocate.newDoubles(theNDocNs);
    for (int i=0; i<theNDocNs; i++) {
      theStepper.step();
      theDocNs[i] = theStepper.getDocN();
      theScores[i] = theStepper.getScore();
    }

    // Convert the list of DstDocNs to ancestor docN's as well
    int[]   theAncestorDocNsToShow = ConvertDocs.convertDocNs (theDstDoc, inDocNsToShow, theAncestorDoc);

    // Accumulate the scores for each ancestor docN
    if (!theAncestorDoc.equals(theSrcDoc)) {
      int[]     theAncestorDocNs = Allocate.newInts(theNDocNs);
      double[]  theAncestorScores = Allocate.newDoubles(theNDocNs);

      int   i = 0;
      int   theNAncestorDocNs = 0;

      int[]     theConvertedDocNs = ConvertDocs.ancestorDocNs (theSrcDoc,
                                                               theDocNs,
                                                               theAncestorDoc
                                                              );

      while (i<theNDocNs) {
        int   theAncestorDocN = theConvertedDocNs[i];
        int   theStartIndex = i;
        i++;
        while ((i<theNDocNs) &&
               (theConvertedDocNs[i]==theAncestorDocN)) i++;

        // Here because we reached a new ancestor docN
        // Accumulate the scores
        double  theScore = 0.0;
        for (int j=theStartIndex; j<i; j++) {
          theScore = Score.orScores(theScore,theScores[j]);
        }
        theAncestorDocNs[theNAncestorDocNs] = theAncestorDocN;
        theAncestorScores[theNAncestorDocNs] = theScore;
        theNAncestorDocNs++;
      }


      // Output the ancestor doc itemization
      inBuffer.append(inIndent+kEOL);
      inBuffer.append(inIndent+"Accumulating doc scores from "+
                               theSrcDoc.getMinimalPartialName()+" to "+
                               theAncestorDoc.getMinimalPartialName()+" docs:"+
                               kEOL
                     );
      inBuffer.append(inIndent+kEOL);
      inBuffer.append(inIndent+blanks(12)+"DocN:Score"+kEOL);

      int     theChildDocIndex = 0;
      int     theDocNIndex = 0;
      int     theNDocsShown = 0;
      boolean theDidntShow = false;

      for (int theAncestorDocIndex=0; theAncestorDocIndex<theNAncestorDocNs; theAncestorDocIndex++) {
        // Exit if we've already shown kMaxNDocsShown docs
        if (theNDocsShown >= kMaxNDocsShown) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);            // Show too-many message
          break;                                                      // And we're done
        }

        // Get the next ancestor docN to consider
        int   theAncestorDocN = theAncestorDocNs[theAncestorDocIndex];

        // Check whether we should show this one
        boolean   theShow = false;
        if (theNDocsShown < kMinNDocsShown) theShow = true;           // Show because minimum requirement not met
        else {
          // Advance the DocN index until we're >= the current DocN
          while ((theDocNIndex < theAncestorDocNsToShow.length) &&
                 (theAncestorDocNsToShow[theDocNIndex] < theAncestorDocN)
                ) {
            theDocNIndex++;
          }

          if (theDocNIndex == theAncestorDocNsToShow.length) {
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);          // Show too-many message
            break;                                                    // Bigger DocN, so we're done
          }

          if (theAncestorDocN < theAncestorDocNsToShow[theDocNIndex]) {
            theDidntShow = true;    // Mark that we are skipping this DocN
          } else {
            // This AncestorDocN is desired
            if (theDidntShow) {
              // Indicate that we skipped one or more DocN's
              inBuffer.append(inIndent+kEOL);
              inBuffer.append(inIndent+leftPad("...",6)+kEOL);
            }
            theDidntShow = false;   // No longer just skipping, so we can stop skipping
            theShow = true;         // And we can show this one
          }
        }

        // A skipped ancestor must still move theChildDocIndex past its children, or later groups
        // would list the wrong child docs.
        if (!theShow) {
          // Advance the child docNs past all of this parent id
          while ((theChildDocIndex < theNDocNs) &&
                 (theConvertedDocNs[theChildDocIndex] == theAncestorDocN)
                ) theChildDocIndex++;
          continue;
        }

        // Start the reasonable set of doc Ns on a new line
        inBuffer.append(inIndent+kEOL);

        // Show the contributing child docs
        while ((theChildDocIndex < theNDocNs) &&
               (theConvertedDocNs[theChildDocIndex] == theAncestorDocN)
              ) {
          inBuffer.append(inIndent+leftPad(theChildDocIndex+1,6)+"    "+     // Start the line incl the doc index
                          formatDocScore(theDocNs[theChildDocIndex],          // The child doc n:score
                                         theScores[theChildDocIndex]
                                        )+
                          kEOL
                         );
          theChildDocIndex++;
          theNDocsShown++;
        }

        // Indicate the OR operator and resulting sum
        inBuffer.append(inIndent+blanks(10)+
                        kSumLine+kEOL
                       );
        inBuffer.append(inIndent+blanks(10)+
                        formatDocScore(theAncestorDocN,       // DocN
                                       theAncestorScores[theAncestorDocIndex] // Score
                                      )+
                        leftPad(theAncestorDocIndex+1,10)+      // the doc index
                        kEOL
                       );
      }

      // Write out the new number of docs
      inBuffer.append(inIndent+blanks(8)+theNAncestorDocNs+" of "+
                                         theAncestorDoc.getNDocOccrs()+" "+
                                         theAncestorDoc.getMinimalPartialName()+" docs"+
                                         kEOL
                     );

      theNDocNs = theNAncestorDocNs;
      theDocNs = Allocate.newInts(theNDocNs);
      theScores = Allocate.newDoubles(theNDocNs);
      System.arraycopy(theAncestorDocNs,0,theDocNs,0,theNDocNs);
      System.arraycopy(theAncestorScores,0,theScores,0,theNDocNs);
    }

    // Distribute the ancestor scores over the dst docNs
    if (!theAncestorDoc.equals(theDstDoc)) {

      // Output a dump of all of the arrays contributing to this phase
      inBuffer.append(inIndent+kEOL);
      inBuffer.append(inIndent+"Distributing doc scores from "+
                               theAncestorDoc.getMinimalPartialName()+" to "+
                               theDstDoc.getMinimalPartialName()+" docs:"+
                               kEOL
                     );
      inBuffer.append(inIndent+kEOL);
      inBuffer.append(inIndent+blanks(12)+"DocN:Score"+kEOL);

      int[][]   theRanges = ConvertDocs.descendantDocNsRanges(theAncestorDoc,theDocNs,theDstDoc);

      int   theDocNIndex = 0;
      int     theNDocsShown = 0;
      int     theParentDocIndex = 0;
      boolean theDidntShow = false;

      for (int theAncestorDocIndex=0; theAncestorDocIndex<theNDocNs; theAncestorDocIndex++) {
        // Exit if we've already shown kMaxNDocsShown docs
        if (theNDocsShown >= kMaxNDocsShown) {
          inBuffer.append(inIndent+leftPad("...",6)+kEOL);            // Show too-many message
          break;                                                      // And we're done
        }

        // Get the next ancestor docN to consider
        int   theAncestorDocN = theDocNs[theAncestorDocIndex];

        // Check whether we should show this one
        boolean   theShow = false;
        if (theNDocsShown < kMinNDocsShown) theShow = true;           // Show because minimum requirement not met
        else {
          // Advance the DocN index until we're >= the current DocN
          while ((theDocNIndex < theAncestorDocNsToShow.length) &&
                 (theAncestorDocNsToShow[theDocNIndex] < theAncestorDocN)
                ) {
            theDocNIndex++;
          }

          if (theDocNIndex == theAncestorDocNsToShow.length) {
            inBuffer.append(inIndent+leftPad("...",6)+kEOL);          // Show too-many message
            break;                                                    // Bigger DocN, so we're done
          }

          if (theAncestorDocN < theAncestorDocNsToShow[theDocNIndex]) {
            theDidntShow = true;    // Mark that we are skipping this DocN
          } else {
            // This AncestorDocN is desired
            if (theDidntShow) {
              // Indicate that we skipped one or more DocN's
              inBuffer.append(inIndent+kEOL);
              inBuffer.append(inIndent+leftPad("...",6)+kEOL);
            }
            theDidntShow = false;   // No longer just skipping, so we can stop skipping
            theShow = true;         // And we can show this one
          }
        }

        // The running dst index still counts the skipped range, so the numbers shown later match
        // the output positions.
        if (!theShow) {
          // Skip over all of our children in the parent list
          int   theRangeLen = theRanges[1][theAncestorDocIndex] - theRanges[0][theAncestorDocIndex] + 1;
          theParentDocIndex += theRangeLen;

          // Advance to the next ancestor docN item on the manifest
          continue;
        }

        // Start the reasonable set of doc Ns on a new line
        inBuffer.append(inIndent+kEOL);

        // Show the ancestor doc and the score it distributes
        inBuffer.append(inIndent+leftPad(theAncestorDocIndex+1,6)+"    "+            // Maintain the doc count
                        formatDocScore(theAncestorDocN,theScores[theAncestorDocIndex]) +
                        kEOL);
        inBuffer.append(inIndent+blanks(10)+"-DISTRIBUTE-------"+kEOL);

        // Iterate over all the descendant docs
        for (int j=theRanges[0][theAncestorDocIndex]; j<=theRanges[1][theAncestorDocIndex]; j++) {
          // Keep a count of the docs as we assign a score to them
          theParentDocIndex++;

          // Write out the distribution of the score formatted like a distribute operation would be
          inBuffer.append(inIndent+blanks(10)+
                          formatDocScore(j,theScores[theAncestorDocIndex])+
                          leftPad(theParentDocIndex,10)+
                          kEOL
                         );
          theNDocsShown++;
        }
      }

      // Report final output
      formatFooter(inBuffer,inIndent,inDocScoreChain);
    }
  }

  /**
    
    Trim the doc scores chain based on an inDocNs list.  The
    resulting chain will have all of the docs that are in both the
    inChildDocScoreChain and the inDocNs
    
  */
  public static DocScoreChain trimDocScores (DocScoreChain  inChildDocScoreChain,
                                             int[]          inDocNs
                                            )
  {
    // Catch boundary cases -- nothing to trim out of
    if (inChildDocScoreChain.getDocCount()==0) return inChildDocScoreChain;
    Doc                   theDoc = inChildDocScoreChain.getDoc();

    // Case to remove all
    if (inDocNs.length==0) return new DocScoreChain(theDoc);

    // The trim docNs must be sorted
    DocNOps.checkSorted(inDocNs);

    // Build the trimmed chain
    DocScoreChain.Builder     theBuilder = new DocScoreChain.Builder(theDoc);
    DocScoreStepper   theStepper = inChildDocScoreChain.getDocScoreStepper();

    // Loop over all of the chain's docs
    int               n = 0;
    int               theNDocs = theStepper.getDocCount();
    for (int i=0; i<theNDocs; i++) {
      theStepper.step();                    // Advance the stepper
      int   theDocN = theStepper.getDocN(); // Get the current DocN

      // n only moves forward, so each trim DocN is compared just as far as the chain's DocNs have
      // reached.
      if (inDocNs[n]<theDocN) {
        // Advance the trim docN to catch up
        n++;
        while ((n<inDocNs.length) &&
               (inDocNs[n]<theDocN)) n++;
        if (n==inDocNs.length) break;                             // Done because no trim docNs are left
      }

      if (inDocNs[n]==theDocN) {
        // Here because the trim docN is a match
        double  theScore = theStepper.getScore();
        theBuilder.addDocScore(theDocN,theScore);
      }
    }

    return theBuilder.getDocScoreChain();
  }


/******************************************************************************************************
* Support for subset testing
*/

  public static boolean isSubset (DocScoreChain inDocScoreChain1,
                                  DocScoreChain inDocScoreChain2
                                 ) {
    // Empty set is always a subset
    if (inDocScoreChain1.getDocCount()==0) return true;

    // Check docCount's -- definitely not a subset if sub is bigger
    if (inDocScoreChain2.getDocCount() < inDocScoreChain1.getDocCount()) return false;

    // Neither are empty, start the steppers
    DocScoreStepper   theStepper1 = inDocScoreChain1.getDocScoreStepper();
    DocScoreStepper   theStepper2 = inDocScoreChain2.getDocScoreStepper();
    theStepper1.step();
    theStepper2.step();

    while (true) {
      // For each DocN in the potential subset, the DocN must be in the set
      int   theCurrentDocN = theStepper1.getDocN();
      boolean   theIsDone = theStepper2.skipTo(theCurrentDocN);

      // Exit if the 2nd set has no more docs
      if (theIsDone) {
        return false;                       // Sub set extends beyond set
      }

      // Exit if the docN are not equal
      if (theStepper2.getDocN() > theCurrentDocN) {
        return false;                       // Sub set has a doc the set does not
      }

      // Advance the first stepper and test that for more work
      theIsDone = theStepper1.step();
      if (theIsDone) break;
    }

    // All matches were made for each sub set DocN
    return true;
  }
}
