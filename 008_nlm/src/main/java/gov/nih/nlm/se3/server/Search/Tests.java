/*
 * Exercises the Search package against the loaded search definitions by printing the results of
 * console checks. The checks cover docN conversion between related docs, exact-text lookup,
 * missing-value, range, exact, free-token and hit-pattern searches, a timed bulk run read from a
 * term file, highlight offsets of free hits, and a dump of free-occurrence chain statistics. The
 * checks resolve their doc or area by partial name, mostly through the shared gSearchDefs, and
 * time each search or conversion with System.currentTimeMillis. Search results are read by calling
 * a chain's stepper until step() returns true. The conversion and range checks throw
 * RuntimeException when a result disagrees with a reverse conversion or a text comparison, while
 * the others only print. main runs run(), which calls testHighLighting alone, always closes event
 * logging, and turns any Throwable into a report on standard error and exit status 1.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchBeans.HitPattern;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.DocScoreStepper;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeHit;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.SortOrder.SortOrderer;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

/**
 * Unit tests for functions in Search package
 */

public class Tests
extends ReportUtils
{
  //--------------
  // Constants
  //--------------

  static final String kTestTermsFilename = "..\\test\\TestTerms.txt";

  //--------------
  // Class fields
  //--------------

  private static SearchDefs gSearchDefs
    = SearchDefsStore.getSearchDefs();

  //---------------------
  // testConvertDocs
  //
  // Unit test
  //---------------------

  public static void testOneConvertDocs(
                       String inSrcDocName,
                       String inDstDocName
                     )
  {
    //----------------
    // Get Doc objects
    //----------------

    Doc theSrcDoc
      = gSearchDefs.getDocForUniquePartialName(inSrcDocName);
    // The two Docs resolved here drive four phases in order: common-ancestor lookup, single and
    // batch conversion up to that ancestor with round-trip checks, then single and batch direct
    // conversion from source to destination, which are only printed.
    Doc theDstDoc
      = gSearchDefs.getDocForUniquePartialName(inDstDocName);

    // The two blank lines set this pair's output apart from the block printed by the previous
    // call, since testConvertDocs runs several pairs in a row.
    System.out.println();
    System.out.println();
    System.out.println("Converting from \""
                         + inSrcDocName
                         + "\" to \""
                         + inDstDocName
                         + "\""
                      );

    //---------
    // Status
    //---------

    Doc theAncestorDoc = null;
    // The start time is taken just before commonAncestorDoc, so the reported time covers that one
    // call and not the name lookups or printing above.
    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    theAncestorDoc
      = ConvertDocs.commonAncestorDoc(
                      theSrcDoc,
                      theDstDoc
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    System.out.println();
    // A null ancestor means commonAncestorDoc found no shared doc; then both up-and-back phases
    // are skipped, but the direct conversions later in this method still run.
    if ( theAncestorDoc == null )
    {
      System.out.println(
               "  Found no common ancestor"
             );
    }
    else
    {
      // getMinimalPartialName gives the name this output uses for a Doc, the same way in every
      // report line of this method.
      System.out.println(
               "  Found common ancestor, \""
                 + theAncestorDoc.getMinimalPartialName()
                 + "\""
             );
    }

    System.out.println(
             "  Time:  " + theElapsedTime
           );

    //-------------------------------
    // Convert DocN up to ancestor...
    //-------------------------------

    if ( theAncestorDoc != null )
    {
      // Pass n=0 checks the source doc and pass n=1 the destination doc, so each side is converted
      // up to the common ancestor and back down.
      for ( int n = 0;  n < 2;  n++ )
      {
        Doc theDoc = theSrcDoc;
        // Selecting the doc by n keeps one loop body for both sides instead of two copies of the
        // conversion and checks.
        if ( n > 0 )
        {
          theDoc = theDstDoc;
        }
        // If commonAncestorDoc returned one of the two docs itself, that side is skipped, since
        // converting a doc to itself gives nothing to check; only the other side is tested.
        if ( ! theDoc.equals(theAncestorDoc) )
        {
          //--------
          // Status
          //--------

          int theAncestorDocN = -1;

          //---------------------------------------
          // Get a dx in the middle 50% of the docs
          //---------------------------------------

          int theNDocNs = theDoc.getNDocOccrs();
          // The docN is N/4 plus randomIndex(N/2), with integer division; for 100 occurrences that
          // is 25 plus randomIndex(50), which keeps the sample away from the first quarter.
          // Because the index is random, each run tests a different docN.
          int theDocN
            = RandomUtils.randomIndex(theNDocNs / 2)
                + theNDocNs / 4;

          //--------
          // Status
          //--------

          long theStartTime1 =  System.currentTimeMillis();

          //---------
          // Work...
          //---------

          theAncestorDocN
            = ConvertDocs.ancestorDocN(
                            theDoc,
                            theDocN,
                            theAncestorDoc
                          );

          //---------------------------------------
          // Report:  elapsed time
          //---------------------------------------

          long theElapsedTime1
            = System.currentTimeMillis() - theStartTime1;

          System.out.println();
          // Output pairs each number with its doc as "docN:\"name\"", so the source and ancestor
          // positions can be read side by side.
          System.out.println(
                   "  Accumulated docN from  "
                     + theDocN
                     + ":\""
                     + theDoc.getMinimalPartialName()
                     + "\"  to  "
                     + theAncestorDocN
                     + ":\""
                     + theAncestorDoc.getMinimalPartialName()
                     + "\""
                 );
          System.out.println(
                   "  Time:  " + theElapsedTime1
                 );

          //------------------------------------------
          // Verify conversion by converting back down
          //------------------------------------------

          int[] theRange
            = ConvertDocs.descendantDocNRange(
                            theAncestorDoc,
                            theAncestorDocN,
                            theDoc
                          );
          // Round-trip rule: the ancestor docN converted back down must give an inclusive range,
          // index 0 the start and index 1 the end, that contains the original docN. For example
          // docN 40 with a descendant range of 38..41 passes, while 41..45 throws.
          if ( ( theRange[0] > theDocN )
               || ( theRange[1] < theDocN ) )
          {
            // Throwing here ends the whole test run at the first mismatch, since no caller in this
            // class catches it before main.
            throw new RuntimeException(
                        "Ancestor, DocN="
                          + theAncestorDocN
                          + ", does not have match descendants,"
                          + " DocN="
                          + theRange[0]
                          + "-"
                          + theRange[1]
                      );
          }

          //--------
          // Status
          //--------

          long theStartTime2 =  System.currentTimeMillis();

          //---------
          // Convert
          //---------

          int[] theRange2
            = ConvertDocs.descendantDocNRange(
                            theAncestorDoc,
                            theAncestorDocN,
                            theDoc
                          );

          //---------------------------------------
          // Report:  elapsed time
          //---------------------------------------

          long theElapsedTime2
            = System.currentTimeMillis() - theStartTime2;

          // theRange2 comes from the same arguments as theRange; the call is made again so that
          // theStartTime2 brackets only this conversion and its time can be reported.
          System.out.println();
          // The range prints as {start,end} so the number of descendants mapped to one ancestor
          // docN can be seen at a glance.
          System.out.println(
                   "  Distributed docN from  "
                     + theAncestorDocN
                     + ":\""
                     + theAncestorDoc.getMinimalPartialName()
                     + "\"  to  {"
                     + theRange2[0]
                     + ","
                     + theRange2[1]
                     + "}:\""
                     + theDoc.getMinimalPartialName()
                     + "\""
                 );
          System.out.println(
                   "  Time:  " + theElapsedTime2
                 );

          //----------------------
          // Verify range endpoint
          //----------------------

          if (
               ( ConvertDocs.ancestorDocN(
                               theDoc,
                               theRange2[0],
                               theAncestorDoc
                             ) != theAncestorDocN )
             )
          {
            // The range start must convert back up to the same ancestor docN; otherwise the range
            // reaches below the descendants that belong to this ancestor.
            throw new RuntimeException(
                        "Descendant, DocN="
                          + theRange2[0]
                          + ", does not have match ancestor,"
                          + " DocN="
                          + theAncestorDocN
                      );
          }

          //----------------------
          // Verify range endpoint
          //----------------------

          if (
               ( ConvertDocs.ancestorDocN(
                               theDoc,
                               theRange2[1],
                               theAncestorDoc
                             ) != theAncestorDocN )
             )
          {
            // The range end gets the same check; only the two endpoints are converted back, not
            // the docNs between them.
            throw new RuntimeException(
                        "Descendant, DocN="
                          + theRange2[1]
                          + ", does not have match ancestor,"
                          + " DocN="
                          + theAncestorDocN
                      );
          }
        }
      }
    }

    //--------------------
    // Convert DocN down...
    //--------------------

    //--------
    // Status
    //--------

    int theNDocNs = theSrcDoc.getNDocOccrs();
    // The direct conversion picks its own random docN in the middle half of the source doc,
    // independent of the docN used in the ancestor phase above.
    int theDocN
      = RandomUtils.randomIndex(theNDocNs / 2)
          + theNDocNs / 4;

    //--------
    // Status
    //--------

    long theStartTime3 =  System.currentTimeMillis();

    //---------
    // Work...
    //---------

    int[] theDocNs
      = ConvertDocs.convertDocN(
                      theSrcDoc,
                      theDocN,
                      theDstDoc
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime3
      = System.currentTimeMillis() - theStartTime3;

    System.out.println();
    // convertDocN returns an int[], printed whole by formatArray; nothing checks its contents, so
    // this phase reports only the mapping and its time.
    System.out.println(
             "  Converted docN from  "
               + theDocN
               + ":\""
               + theSrcDoc.getMinimalPartialName()
               + "\"  to  "
               + formatArray(theDocNs)
               + ":\""
               + theDstDoc.getMinimalPartialName()
               + "\""
           );
    System.out.println(
             "  Time:  " + theElapsedTime3
           );

    //-------------------------------
    // Convert DocNs up to ancestor...
    //-------------------------------

    if ( theAncestorDoc != null )
    {
      // Same two-pass loop as the single-docN phase, now converting a batch of docNs at once for
      // whichever side is not the ancestor.
      for ( int n = 0;  n < 2;  n++ )
      {
        Doc theDoc = theSrcDoc;
        if ( n > 0 )
        {
          theDoc = theDstDoc;
        }
        if ( ! theDoc.equals(theAncestorDoc) )
        {
          //--------
          // Status
          //--------

          int[] theAncestorDocNs = null;

          //-----------------------
          // Get a bunch of docNs...
          //-----------------------

          int theNDocNs2 = theDoc.getNDocOccrs();
          // The batch comes from selectIntsInRange over the doc's occurrence count; the checks
          // below assume ancestorDocNs returns one ancestor docN per input, at the same index.
          int[] theDocNs2
            = selectIntsInRange(theNDocNs2);

          //--------
          // Status
          //--------

          long theStartTime4 =  System.currentTimeMillis();

          //---------
          // Work...
          //---------

          theAncestorDocNs
            = ConvertDocs.ancestorDocNs(
                            theDoc,
                            theDocNs2,
                            theAncestorDoc
                          );

          //---------------------------------------
          // Report:  elapsed time
          //---------------------------------------

          long theElapsedTime4
            = System.currentTimeMillis() - theStartTime4;

          // The batch report spans two lines, the source docNs with their doc first and then the
          // ancestor docNs with the ancestor doc.
          System.out.println();
          System.out.println(
                   "  Accumulated docs from  "
                     + formatArray(theDocNs2)
                     + ":\""
                     + theDoc.getMinimalPartialName()
                     + "\" to"
                 );
          System.out.println(
                   formatArray(theAncestorDocNs)
                     + ":\""
                     + theAncestorDoc.getMinimalPartialName()
                     + "\""
                 );
          System.out.println(
                   "  Time:  " + theElapsedTime4
                 );

          //------------------------------------------
          // Verify conversion by converting back down
          //------------------------------------------

          for ( int i = 0;  i < theAncestorDocNs.length;  i++ )
          {
            // Each ancestor docN is converted back down singly, which also checks that the batch
            // call agrees with the single-docN conversion.
            int[] theRange
              = ConvertDocs.descendantDocNRange(
                              theAncestorDoc,
                              theAncestorDocNs[i],
                              theDoc
                            );
            // Pairing theAncestorDocNs[i] with theDocNs2[i] relies on the index alignment noted
            // above; a batch result in another order would fail here.
            if ( ( theRange[0] > theDocNs2[i] )
                 || ( theRange[1] < theDocNs2[i] ) )
            {
              throw new RuntimeException(
                          "Ancestor, DocN="
                            + theAncestorDocNs[i]
                            + ", does not have match descendants,"
                            + " DocN="
                            + theRange[0]
                            + "-"
                            + theRange[1]
                        );
            }
          }

          //--------
          // Status
          //--------

          long theStartTime5 =  System.currentTimeMillis();

          //---------
          // Convert
          //---------

          int[][] theDstRanges
            = ConvertDocs.descendantDocNsRanges(
                            theAncestorDoc,
                            theAncestorDocNs,
                            theDoc
                          );

          //---------------------------------------
          // Report:  elapsed time
          //---------------------------------------

          long theElapsedTime5
            = System.currentTimeMillis() - theStartTime5;

          // descendantDocNsRanges returns two rows, as the check below reads it: row 0 holds the
          // range starts and row 1 the range ends, with column i belonging to theAncestorDocNs[i].
          System.out.println();
          System.out.println(
                   "  Distributed docs from  "
                     + formatArray(theAncestorDocNs)
                     + ":\""
                     + theAncestorDoc.getMinimalPartialName()
                     + "\" to"
                 );
          // The two-row range array prints through DebugObject rather than formatArray.
          System.out.println(
                   DebugObject.getDebugString(4,theDstRanges)
                     + ":\""
                     + theDoc.getMinimalPartialName()
                     + "\""
                 );
          System.out.println(
                   "  Time:  " + theElapsedTime5
                 );

          //---------------------------------------
          // Verify conversion by converting back up
          //---------------------------------------

          for ( int i = 0;  i < theAncestorDocNs.length;  i++ )
          {
            //----------------------
            // Verify range endpoint
            //----------------------

            if (
                 ( ConvertDocs.ancestorDocN(
                                 theDoc,
                                 theDstRanges[0][i],
                                 theAncestorDoc
                               ) != theAncestorDocNs[i] )
               )
            {
              // Range start for ancestor i must convert back up to ancestor i, the same endpoint
              // rule as the single-docN phase.
              throw new RuntimeException(
                          "Descendant, DocN="
                            + theDstRanges[0][i]
                            + ", does not have match ancestor,"
                            + " DocN="
                            + theAncestorDocNs[i]
                        );
            }

            //----------------------
            // Verify range endpoint
            //----------------------

            if (
                 ( ConvertDocs.ancestorDocN(
                                 theDoc,
                                 theDstRanges[1][i],
                                 theAncestorDoc
                               ) != theAncestorDocNs[i])
               )
            {
              // Range end for ancestor i gets the matching check; any failure stops the run with
              // the offending docNs in the message.
              throw new RuntimeException(
                          "Descendant, DocN="
                            + theDstRanges[1][i]
                            + ", does not have match ancestor,"
                            + " DocN="
                            + theAncestorDocNs[i]
                        );
            }
          }
        }
      }
    }

    //--------------------
    // Convert DocNs down...
    //--------------------

    //--------
    // Status
    //--------

    int theNDocNs3 = theSrcDoc.getNDocOccrs();
    // Final phase: a fresh batch from the source doc is converted straight to the destination doc,
    // with no ancestor check, whether or not an ancestor was found.
    int[] theSrcDocNs
      = selectIntsInRange(theNDocNs3);

    //--------
    // Status
    //--------

    long theStartTime7 =  System.currentTimeMillis();

    //---------
    // Work...
    //---------

    int[] theDocNs1
      = ConvertDocs.convertDocNs(
                      theSrcDoc,
                      theSrcDocNs,
                      theDstDoc
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime7
      = System.currentTimeMillis() - theStartTime7;

    // The source batch and the converted result print on separate lines, each followed by the name
    // of its doc.
    System.out.println();
    System.out.println(
             "  Converted docs from  "
               + DebugObject.getDebugString(theSrcDocNs)
               + ":\""
               + theSrcDoc.getMinimalPartialName()
               + "\" to"
           );
    System.out.println(
             DebugObject.getDebugString(4,theDocNs1)
               + ":\""
               + theDstDoc.getMinimalPartialName()
               + "\""
           );
    System.out.println(
             "  Time:  " + theElapsedTime7
           );

    //---------
    // Trailer
    //---------

    System.out.println();
    // Two blank lines close this pair's report before the next pair starts.
    System.out.println();
  }

  /**
   * Runs testOneConvertDocs over four doc pairs; the first two swap the same docs so conversion is
   * tried in both directions. A RuntimeException from any pair stops the pairs after it.
   */
  public static void testConvertDocs()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Convert Docs");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneConvertDocs("Study","Study/LOCATION");
    // Same docs as the call above with source and destination swapped, so the other direction of
    // conversion is exercised.
    testOneConvertDocs("Study/LOCATION","Study");
    testOneConvertDocs("Study/LOCATION","Study/Intervention");
    testOneConvertDocs("Study/Condition","Study");
  }

  //---------------------------
  // testExactTexts
  //
  // Unit tests
  //---------------------------

  public static void testOneExactTexts(
                       String inAreaName
                     )
  {
    //----------------------------------------
    // Get ExactArea object for name specified
    //----------------------------------------

    ExactArea theExactArea
      = gSearchDefs.getExactAreaForUniquePartialName(
                      inAreaName
                    );

    // The occurrence count bounds the sample of docNs below; it is not compared with kDocN.
    int theNDocNs = theExactArea.getDoc().getNDocOccrs();
    // The single-doc lookup always uses docN 5, so the area's doc needs at least six occurrences
    // for it to name a real doc; nothing here checks that.
    final int kDocN = 5;

    // One sample of docNs is taken here and reused by both set-based calls, so their outputs refer
    // to the same docs.
    int[] theDocNs = selectIntsInRange(theNDocNs);

    System.out.println();
    System.out.println();
    System.out.println(
             "Exact texts in \""
               + inAreaName
               + "\":"
           );

    //--------
    // Status
    //--------

    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    String[] theExactTexts
      = ExactTexts.getExactTexts(
                     theExactArea,
                     kDocN
                   );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    // Each call in this method gets its own block: a title, a count line, a time line, then the
    // texts.
    System.out.println();
    System.out.println(
             "  Get exact texts for docN:"
           );
    System.out.println(
             "    Found "
               + theExactTexts.length
               + " exact texts for DocN "
               + kDocN
           );
    System.out.println(
             "    Time:  " + theElapsedTime
           );

    // Every text is printed inside quotes so that leading or trailing spaces and empty texts stay
    // visible.
    for ( int i = 0;  i < theExactTexts.length;  i++ )
    {
      System.out.println(
               "      \""
                 + theExactTexts[i]
                 + "\""
             );
    }

    //--------
    // Status
    //--------

    long theStartTime2 = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    String[][] theExactTexts2d
      = ExactTexts.getExactTexts2d(
                     theExactArea,
                     theDocNs
                   );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime2
      = System.currentTimeMillis() - theStartTime2;

    System.out.println();
    System.out.println(
             "  Get exact texts within doc set:"
           );
    // getExactTexts2d returns one inner array per set, so the outer length is the number of sets
    // and each inner length its number of texts.
    System.out.println(
             "    Found "
               + theExactTexts2d.length
               + " sets of exact texts for DocNs "
               + DebugObject.getDebugString(theDocNs)
           );
    System.out.println(
             "    Time:  " + theElapsedTime2
           );

    // Each set prints its text count first, then its texts indented one level deeper.
    for ( int i = 0;  i < theExactTexts2d.length;  i++ )
    {
      System.out.println(
              "      Set " + i + ":  "
                + theExactTexts2d[i].length
                + " text(s)"
             );

      for ( int j = 0;  j < theExactTexts2d[i].length;  j++ )
      {
        System.out.println(
                "          \""
                  + theExactTexts2d[i][j]
                  + "\""
               );
      }
    }

    //--------
    // Status
    //--------

    long theStartTime3 = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    String[] theUniqueExactTexts
      = ExactTexts.getUniqueExactTexts(
                     theExactArea
                   );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime3
      = System.currentTimeMillis() - theStartTime3;

    System.out.println();
    System.out.println(
             "  Get unique exact texts:"
           );
    System.out.println(
             "    Found "
               + theUniqueExactTexts.length
               + " unique exact texts"
           );
    System.out.println(
             "    Time:  " + theElapsedTime3
           );

    // At most 30 unique texts are listed, with 1-based ranks padded to seven columns; the full
    // count is already in the line above.
    for ( int i = 0;  i < Math.min(30,theUniqueExactTexts.length);  i++ )
    {
      System.out.println(
               leftPad(i+1,7)
                 + "  \""
                 + theUniqueExactTexts[i]
                 + "\""
             );
    }
    // The ellipsis is printed only when the list was cut short, that is when more than 30 texts
    // exist.
    if ( theUniqueExactTexts.length > 30 )
    {
      System.out.println("         ...");
    }

    //--------
    // Status
    //--------

    long theStartTime4 = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    String[] theUniqueExactTexts2
      = ExactTexts.getUniqueExactTexts(
                     theExactArea,
                     theDocNs
                   );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime4
      = System.currentTimeMillis() - theStartTime4;

    System.out.println();
    System.out.println(
             "  Get unique exact texts within doc set:"
           );
    System.out.println(
             "    Found "
               + theUniqueExactTexts2.length
               + " unique exact texts for DocNs "
               + DebugObject.getDebugString(theDocNs)
           );
    System.out.println(
             "    Time:  " + theElapsedTime4
           );

    // Same 30-entry cap as the area-wide list, now for the texts found within the sampled docs.
    for ( int i = 0;  i < Math.min(30,theUniqueExactTexts2.length);  i++ )
    {
      System.out.println(
               leftPad(i+1,7)
                 + "  \""
                 + theUniqueExactTexts2[i]
                 + "\""
             );
    }
    if ( theUniqueExactTexts2.length > 30 )
    {
      System.out.println("         ...");
    }

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();

  }

  /**
   * Runs the exact-text checks on a single area; more areas can be covered by adding further
   * testOneExactTexts calls.
   */
  public static void testExactTexts()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Exact Texts");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneExactTexts(
      "Resource:ResourceSortTitle"
    );
  }

  //------------------------
  // testMissingSearch
  //
  // Unit tests
  //------------------------

  public static void testOneMissingSearch(
                       String inAreaName
                     )
  {
    //----------------------------------------
    // Get ExactArea object for name specified
    //----------------------------------------

    ExactArea theExactArea
      = gSearchDefs.getExactAreaForUniquePartialName(
                      inAreaName
                    );

    // The occurrence count serves only as the denominator in the "Found X of N docs" line.
    int theNDocNs = theExactArea.getDoc().getNDocOccrs();

    System.out.println();
    System.out.println();
    System.out.println(
             "Missing searches in \""
               + inAreaName
               + "\":"
           );

    //--------
    // Status
    //--------

    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    DocScoreChain theDocScoreChain
      = MissingSearch.missingDocSearch(theExactArea);

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    // missingDocSearch returns a DocScoreChain of docs with no value in the area; the count comes
    // from the chain before any stepping.
    System.out.println();
    System.out.println(
             "  Doc search:"
           );
    System.out.println(
             "    Found "
               + theDocScoreChain.getDocCount()
               + " of "
               + theNDocNs
               + " docs"
               + " with missing values"
           );
    System.out.println(
             "    Time:  " + theElapsedTime
           );

    //---------------
    // Get iterator...
    //---------------

    DocScoreStepper theStepper
      = theDocScoreChain.getDocScoreStepper();

    //---------
    // Status
    //---------

    for ( int i = 0;  i < 30;  i++ )
    {
      //------------
      // Get record
      //------------

      boolean theIsDone = theStepper.step();
      // step() returns true once the chain is exhausted, so the loop stops at the end of the chain
      // or after 30 records, whichever comes first.
      if ( theIsDone )
      {
        break;
      }

      // substring(9) drops the first nine characters of the debug string, and the padded rank and
      // two spaces are printed in their place.
      System.out.println(
               leftPad(i+1,7)
                 + "  "
                 + DebugObject.getDebugString(
                                 9,
                                 11, // NCharsPerLine,
                                 theStepper.getDocScore()
                               ).substring(9)
             );
    }

    // The ellipsis depends on the stepper's doc count, not on how many records were printed, so it
    // shows whenever the chain holds more than 30 docs.
    if ( theStepper.getDocCount() > 30 )
    {
      System.out.println("         ...");
    }

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();
  }

  /**
   * Runs the missing-value check on one area; the output is printed, not compared with expected
   * values.
   */
  public static void testMissingSearch()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Missing Search");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneMissingSearch(
      "Resource:ResourceSortTitle"
    );
  }

  //------------------------
  // testRangeSearch
  //
  // Unit tests
  //------------------------

  public static void testOneRangeSearch(
                       String inAreaName
                     )
  {
    // kShowDetails is a local flag set to false.
    boolean kShowDetails = false;

    //----------------------------------------
    // Get ExactArea object for name specified
    //----------------------------------------

    ExactArea theExactArea
      = gSearchDefs.getExactAreaForUniquePartialName(
                      inAreaName
                    );

    // N is used both as the loop bound of the per-doc scan below and as the denominator in each
    // result line.
    int theNDocNs = theExactArea.getDoc().getNDocOccrs();

    //----------------------------------
    // Check number of docs with content
    //----------------------------------

    boolean theOK;
    System.out.println();
    System.out.println();
    System.out.println(
             "Range searches in \""
               + inAreaName
               + "\":"
           );
    // The unique texts serve twice: their count picks positions, and their entries at those
    // positions become the range limits.
    int theNTexts = 0;
    String[] theUniqueTexts
      = ExactTexts.getUniqueExactTexts(
                     theExactArea
                   );
    theNTexts = theUniqueTexts.length;

    // Two counters are kept: docs with no text in the area, and docs whose texts, joined with "|",
    // contain that delimiter.
    int theNWithoutContent = 0;
    int theNWithMultipleContents = 0;
    // Every docN from 0 to N-1 is visited once, one getDelimitedTexts call each, so this scan
    // grows with the doc count before any range search starts.
    for ( int i = 0;  i < theNDocNs;  i++ )
    {
      //--------------------------------------
      // Check number of texts having a docN=i
      //--------------------------------------

      String theDelimitedTexts
        = ExactTexts.getDelimitedTexts(
                       theExactArea,
                       i,
                       "|"
                     );
      // An empty joined string means the doc has no text in this area.
      if ( theDelimitedTexts.length() == 0 )
      {
        theNWithoutContent++;
      }

      //-------------------------------
      // Check texts has multiple parts
      //-------------------------------

      if ( theDelimitedTexts.indexOf("|") >= 0 )
      {
        // A "|" in the joined string means at least two texts were joined; for example "A|B"
        // counts as multiple, while "A" counts only as having a text.
        theNWithMultipleContents++;
      }
    }

    //----------------
    // Report findings
    //----------------

    System.out.println();
    // The three totals show how the area is filled before the range searches, and the middle one
    // is derived as N minus the docs without texts.
    System.out.println("  "
               + theNWithoutContent
               + " docs did not have texts"
           );
    System.out.println("  "
               + ( theNDocNs - theNWithoutContent )
               + " docs had texts"
           );
    System.out.println("  "
               + theNWithMultipleContents
               + " docs had multiple texts"
           );

    //->Search subtests for each area
    //  A) Look for text at 1/4 point in list
    //  B) Look for text at 3/4 point in list
    //  The "all texts" cases are only run when
    //  some docs have multiple texts
    int theNCases = 2;
    // With at most one text per doc, "any text" and "all texts" select the same docs, so only the
    // two any-text cases run.
    if ( theNWithMultipleContents > 0 )
    {
      theNCases = 4;
    }

    // The limit index is (count*(2i+1))/4: with 10 unique texts, i=0 picks index 10/4=2 and i=1
    // picks 30/4=7. The area needs at least one unique text, since with none index 0 is out of
    // bounds.
    for ( int i = 0;  i < 2;  i++ )
    {
      //----------------
      // Get range text
      //----------------

      //Get range limit
      String theSearchText = theUniqueTexts[
                               ( theNTexts * ( 2 * i + 1 ) ) / 4
                             ];

      //Get sortable search text
      int theSortOrderIndex = SortOrderer.getSortOrderIndex(
                                            theExactArea
                                          );
      // The limit and each doc text below are converted with the same sort order index for this
      // area, so comparisons follow the area's sort order rather than raw string order.
      String theSortableSearchText
        = SortOrderer.sortableForm(
                        theSearchText,
                        theSortOrderIndex
                      );

      // Both the raw limit and its sortable form are printed, so a failing comparison can be
      // traced to the conversion.
      System.out.println();
      System.out.println("  Looking for limit text:  \""
                 + theSearchText
                 + "\""
             );
      System.out.println("    with sortable form:    \""
                 + theSortableSearchText
                 + "\""
             );

      //------------------
      // Look for n cases
      //------------------

      for ( int n = 0;  n < theNCases;  n++ )
      {
        //-------------------------
        // Determine case condition
        //-------------------------

        //Case 0:  Any text, inclusive
        //Case 1:  Any text, exclusive
        //Case 2:  All texts, inclusive
        //Case 3:  All texts, exclusive

        boolean theExclusive
          = ( ( n % 2 ) > 0 );
        // n=1 and n=3 are exclusive, so the "at or " wording is dropped from their labels.
        String theExclusiveString
          = "at or ";
        if ( theExclusive )
        {
          theExclusiveString = "";
        }

        // n=2 and n=3 are the all-texts cases, which only run when theNCases was raised to 4.
        boolean theAllTexts
          = ( n >= 2 );
        String theAllTextsString
          = "";
        // The two label strings only change the report wording; the flags themselves go to the
        // search calls.
        if ( theAllTexts )
        {
          theAllTextsString = "all ";
        }

        //--------
        // Status
        //--------

        long theStartTime = System.currentTimeMillis();

        //---------
        // Work...
        //---------

        DocScoreChain theDocScoreChain
          = RangeSearch.minTextSearch(
                          theExactArea,
                          theSearchText,
                          theAllTexts,
                          theExclusive
                        );

        //---------------------------------------
        // Report:  elapsed time
        //---------------------------------------

        long theElapsedTime
          = System.currentTimeMillis() - theStartTime;

        // The line reads for example "Found 120 of 500 docs with all texts at or above min limit",
        // built from the two labels.
        System.out.println();
        System.out.println(
                 "    Found "
                   + theDocScoreChain.getDocCount()
                   + " of "
                   + theNDocNs
                   + " docs"
                   + " with "
                   + theAllTextsString
                   + "texts "
                   + theExclusiveString
                   + "above min limit"
               );
        System.out.println(
                 "    Time:  " + theElapsedTime
               );

        //---------------
        // Get iterator...
        //---------------

        DocScoreStepper theStepper
          = theDocScoreChain.getDocScoreStepper();

        //---------
        // Status
        //---------

        while ( true )
        {
          //Ascending range should eventually end successfully
            boolean theIsDone = theStepper.step();
            // There is no count cap here: the loop runs until step() returns true, so every doc
            // returned by minTextSearch is verified.
            if ( theIsDone )
            {
              break;
            } // End if we've reached the end of our successful search

            // Only the docN is taken from the stepper; the doc's texts are fetched again from the
            // area so the check does not depend on what the search returned.
            int theDocN = theStepper.getDocN();

            //Sanity check that we found at least one matching text...
            theOK = false;
            // getExactTexts is called with the docN from the stepper, the same call
            // testOneExactTexts made with a fixed docN.
            String[] theDocTexts
              = ExactTexts.getExactTexts(
                             theExactArea,
                             theDocN
                           );
            for ( int j = 0;  j < theDocTexts.length;  j++ )
            {
              String theText
                = theDocTexts[j];
              // compareStrings(limit, text) is negative when the limit sorts before the text, that
              // is when the text lies above the minimum. A doc whose only text equals the limit
              // passes in cases 0 and 2 and fails in cases 1 and 3.
              String theSortableText
                = SortOrderer.sortableForm(
                                theText,
                                theSortOrderIndex
                              );

              //2 cases:
              //  a. test text is greater than search text
              //  b. test text is equal to search text and not exclusive
              int theComparison
                = Comparisons.compareStrings(
                                theSortableSearchText,
                                theSortableText,
                                false,  // caseSensitive
                                false  // numericValues
                              );

              if ( theComparison < 0 )
              {
                //Choice A (found larger than search)
                theOK = true;
              }
              else
              if ( theComparison == 0 )
              {
                // test=search
                if ( ! theExclusive )
                {
                  //Choice B (allow match and found a match)
                  theOK = true;
                }
              }
            }
            // The doc passes if any one of its texts qualifies; the same one-text test is applied
            // in the all-texts cases too.
            if ( ! theOK )
            {
              // The first doc without a qualifying text stops the run, and the message does not
              // name the doc or the case.
              throw new RuntimeException("Range search failed");
            }

        } // End while ascending search passes...

        //Search down too (just make sure descending range test
        //    succeeds)

        //--------
        // Status
        //--------

        long theStartTime2 = System.currentTimeMillis();

        //---------------
        // Get iterator...
        //---------------

        DocScoreChain theDocScoreChain2
          = RangeSearch.maxTextSearch(
                          theExactArea,
                          theSearchText,
                          theAllTexts,
                          theExclusive
                        );

        //-----------------------
        // Report:  elapsed time
        //-----------------------

        long theElapsedTime2
          = System.currentTimeMillis() - theStartTime2;

        // The max search is timed and reported the same way as the min search above, with "below
        // max limit" in place of "above".
        System.out.println();
        System.out.println(
                 "    Found "
                   + theDocScoreChain2.getDocCount()
                   + " of "
                   + theNDocNs
                   + " docs"
                   + " with "
                   + theAllTextsString
                   + "texts "
                   + theExclusiveString
                   + "below max limit"
               );
        System.out.println(
                 "    Time:  " + theElapsedTime2
               );

        //---------------
        // Get iterator...
        //---------------

        DocScoreStepper theStepper2
          = theDocScoreChain2.getDocScoreStepper();

        //---------
        // Status
        //---------

        while ( true )
        {
          //Descending range should eventually end successfully
            boolean theIsDone = theStepper2.step();
            // The descending check also runs to the end of its chain with no cap.
            if ( theIsDone )
            {
              break;
            } // End if we've reached the end of our successful search

            int theDocN2 = theStepper2.getDocN();

            //Sanity check that we found at least one matching text...
            // Need to get doc text (don't assume same as min search)
            theOK = false;
            // Doc texts are fetched again for this chain, since the max search may return
            // different docs than the min search.
            String[] theDocTexts2
              = ExactTexts.getExactTexts(
                             theExactArea,
                             theDocN2
                           );
            for ( int j2 = 0;  j2 < theDocTexts2.length;  j2++ )
            {
              String theText2
                = theDocTexts2[j2];
              // Doc texts go through the same sortable conversion as the limit, with the same sort
              // order index.
              String theSortableText2
                = SortOrderer.sortableForm(
                                theText2,
                                theSortOrderIndex
                              );

              //2 cases:
              //  a. test text is less than search text
              //  b. test text is equal to search text and not exclusive
              int theComparison2
                = Comparisons.compareStrings(
                                theSortableSearchText,
                                theSortableText2,
                                false,  // caseSensitive
                                false  // numericValues
                              );
              // Signs reverse here: a positive result means the limit sorts after the text, so the
              // text lies below the maximum; equality counts only when not exclusive.
              if ( theComparison2 > 0 )
              {
                //Choice A (found lesser than search)
                theOK = true;
              }
              else
              if ( theComparison2 == 0 )
              {
                // test=search
                if ( ! theExclusive )
                {
                  //Choice B (allow match and found a match)
                  theOK = true;
                }
              }
            }
            if ( ! theOK )
            {
              // Any doc in the max result with no text at or below the limit stops the run.
              throw new RuntimeException("Range search failed");
            }

        } // End while descending search passes...

      } // End for all cases...

    }  // End for both of the limit texts...

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();
  }

  /**
   * Runs the range checks on one area; it throws if any returned doc fails its text comparison.
   */
  public static void testRangeSearch()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println(
             "#------------------------------------------------"
           );
    System.out.println(
             "# Test Range Search"
           );
    System.out.println(
             "#------------------------------------------------"
           );
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneRangeSearch(
      "Resource:ResourceSearchableShortDate"
    );
  }

  //------------------------
  // testExactSearch
  //
  // Unit tests
  //------------------------

  public static void testOneExactSearch(
                       String inAreaName,
                       String inSearchText
                     )
  {
    //----------------------------------------
    // Get ExactArea object for name specified
    //----------------------------------------

    ExactArea theExactArea
      = gSearchDefs.getExactAreaForUniquePartialName(
                      inAreaName
                    );

    // The occurrence count is only the denominator for both report lines.
    int theNDocNs = theExactArea.getDoc().getNDocOccrs();

    System.out.println();
    System.out.println();
    System.out.println(
             "Exact searches for \""
               + inSearchText
               + "\" in \""
               + inAreaName
               + "\":"
           );

    //--------
    // Status
    //--------

    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    ExactHitChain theExactHitChain
      = ExactSearch.exactHitSearch(
                      theExactArea,
                      inSearchText
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    System.out.println();
    System.out.println(
             "  Hit search:"
           );
    // The hit chain reports separate hit and doc counts, printed together as "hits in docs".
    System.out.println(
             "    Found "
               + theExactHitChain.getHitCount()
               + " hits in "
               + theExactHitChain.getDocCount()
               + " of "
               + theNDocNs
               + " docs"
           );
    System.out.println(
             "    Time:  " + theElapsedTime
           );

    //---------------
    // Get iterator...
    //---------------

    ExactHitStepper theStepper
      = theExactHitChain.getExactHitStepper();

    //---------
    // Status
    //---------

    for ( int i = 0;  i < 30;  i++ )
    {
      //------------
      // Get record
      //------------

      boolean theIsDone = theStepper.step();
      // step() returning true ends the listing before 30 records when the chain is shorter.
      if ( theIsDone )
      {
        break;
      }

      // Each hit prints as its debug string with the first nine characters replaced by the padded
      // rank.
      System.out.println(
               leftPad(i+1,7)
                 + "  "
                 + DebugObject.getDebugString(
                                 9,
                                 11, // NCharsPerLine,
                                 theStepper.getExactHit()
                               ).substring(9)
             );
    }

    // The ellipsis uses the stepper's hit count, so it appears when more than 30 hits exist,
    // whatever was printed.
    if ( theStepper.getHitCount() > 30 )
    {
      System.out.println("         ...");
    }

    //--------
    // Status
    //--------

    long theStartTime2 = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    DocScoreChain theDocScoreChain
      = ExactSearch.exactDocSearch(
                      theExactArea,
                      inSearchText
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime2
      = System.currentTimeMillis() - theStartTime2;

    // The doc-level search runs with the same area and text, so its doc count can be set against
    // the doc count of the hit search above.
    System.out.println();
    System.out.println(
             "  Doc search:"
           );
    System.out.println(
             "    Found "
               + theDocScoreChain.getDocCount()
               + " of "
               + theNDocNs
               + " docs"
           );
    System.out.println(
             "    Time:  " + theElapsedTime2
           );

    //---------------
    // Get iterator...
    //---------------

    DocScoreStepper theStepper2
      = theDocScoreChain.getDocScoreStepper();

    //---------
    // Status
    //---------

    for ( int i = 0;  i < 30;  i++ )
    {
      //------------
      // Get record
      //------------

      boolean theIsDone = theStepper2.step();
      if ( theIsDone )
      {
        break;
      }

      System.out.println(
               leftPad(i+1,7)
                 + "  "
                 + DebugObject.getDebugString(
                                 9,
                                 11, // NCharsPerLine,
                                 theStepper2.getDocScore()
                               ).substring(9)
             );
    }

    // For the doc chain the ellipsis depends on the doc count rather than the hit count.
    if ( theStepper2.getDocCount() > 30 )
    {
      System.out.println("         ...");
    }

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();
  }

  /**
   * Six area and value pairs are searched in turn; the last two use areas named under
   * Study/LOCATION rather than Study. Results are printed and never compared with expected counts.
   */
  public static void testExactSearch()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Exact Search");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneExactSearch(
      "Study:OVERALL-STATUS",
      "Completed"
    );

    testOneExactSearch(
      "Study:CONDITIONS",
      "Opioid-Related Disorders"
    );

    testOneExactSearch(
      "Study:NCT-ID",
      "NCT00000188"
    );

    testOneExactSearch(
      "Study:ORGANIZATION-NAME",
      "NIDA"
    );

    testOneExactSearch(
      "Study/LOCATION:LOCATION-CITY",
      "Los Angeles"
    );

    testOneExactSearch(
      "Study/LOCATION:LOCATION-STATE",
      "California"
    );
  }

  //------------------
  // testFreeSearch
  //
  // Unit tests
  //------------------

  public static void testOneFreeSearch(
                       String inAreaName,
                       boolean inAsTerm,
                       String inToken
                     )
  {
    //---------------------------------------
    // Get FreeArea object for name specified
    //---------------------------------------

    FreeArea theFreeArea
      = gSearchDefs.getFreeAreaForUniquePartialName(
                      inAreaName
                    );

    // The occurrence count appears only as the denominator in the hit report.
    int theNDocNs = theFreeArea.getDoc().getNDocOccrs();

    System.out.println(" ");
    System.out.println(" ");
    // print leaves the header line open; the println(" ") after the search ends it, so the header
    // line is not finished until the search returns.
    System.out.print(
             "Free searches for \""
               + inToken
               + "\" in \""
               + inAreaName
               + "\":"
           );

    //--------
    // Status
    //--------

    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    FreeHitChain theFreeHitChain
      = FreeSearch.freeTokensHitSearch(
                      theFreeArea,
                      inAsTerm,
                      inToken
                    );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    // These lines print a single space rather than nothing.
    System.out.println(" ");
    System.out.println(
             "  Hit search:"
           );
    System.out.println(
             "    Found "
               + theFreeHitChain.getHitCount()
               + " hits in "
               + theFreeHitChain.getDocCount()
               + " of "
               + theNDocNs
               + " docs"
           );
    System.out.println(
             "    Time:  " + theElapsedTime
           );

    //---------------
    // Get iterator...
    //---------------

    FreeHitStepper theStepper
      = theFreeHitChain.getFreeHitStepper();

    //---------
    // Status
    //---------

    System.out.println(" ");
    System.out.println("Sentences:");

    // Up to 100 hits are listed, one sentence string each; unlike the other listings, no ellipsis
    // marks a longer chain.
    for ( int i = 0;  i < 100;  i++ )
    {
      //------------
      // Get record
      //------------

      boolean theIsDone = theStepper.step();
      if ( theIsDone )
      {
        break;
      }

      // Each line is the stepper's sentence string for the current hit.
      System.out.println(
                 theStepper.getSentenceString()
             );
    }

    //---------
    // Trailer
    //---------

    System.out.println(" ");
    System.out.println(" ");
  }

  /**
   * Every call passes inAsTerm=true. Inputs come in contrasting pairs so outputs can be compared
   * by eye: "t-cell" and "t cell", "hodgkin's lymphoma" and "hodgkin lymphoma", "sant' eugenio"
   * and "sant eugenio", "mary's/duluth" and "mary/duluth".
   */
  public static void testFreeSearch()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Free Search");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneFreeSearch(
      "Study:TITLES",
      true,
      "safety"
    );

    // Searching "safety", "study" and then "safety study" on the same area lets the two-word
    // result be set against each word alone.
    testOneFreeSearch(
      "Study:TITLES",
      true,
      "study"
    );

    testOneFreeSearch(
      "Study:TITLES",
      true,
      "safety study"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "heart attack"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "t-cell"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "t cell"
    );

    // Inputs with leading or trailing hyphens, and the lone "-", test how the search handles
    // punctuation at token edges; no result is asserted.
    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "-cell"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "-hodgkin"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "hodgkin"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "pre-"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "-"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "o'donnell"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "'parent"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "sant' eugenio"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "sant eugenio"
    );

    // A lone apostrophe, "'parent" and "'s" test apostrophes at the start of a token, alongside
    // the possessive forms in the other inputs.
    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "'"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "mary's/duluth"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "mary/duluth"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "hodgkin's lymphoma"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "hodgkin lymphoma"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "ziekengasthuis 's-hertogenbosch"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "'s"
    );

    // Mixed inputs such as "5'-tri-o" and "luke's-roosevelt" combine apostrophes and hyphens
    // inside a single token.
    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "5'-tri-o"
    );

    testOneFreeSearch(
      "Study:ALL-FIELDS",
      true,
      "luke's-roosevelt"
    );
  }

  //-----------------------------
  // testHitPatternSearch
  //
  // Unit tests
  //-----------------------------

  public static void testOneHitPatternSearch(
                       String inAreaName,
                       String inSearchTokens,
                       int inExpansion
                     )
  {
    //---------------------------------------
    // Get FreeArea object for name specified
    //---------------------------------------

    FreeArea theFreeArea
      = gSearchDefs.getFreeAreaForUniquePartialName(
                      inAreaName
                    );

    // The occurrence count bounds the sample of docNs below; the pattern search itself takes only
    // the area, tokens and expansion.
    int theNDocNs = theFreeArea.getDoc().getNDocOccrs();

    int[] theDocNs = selectIntsInRange(theNDocNs);

    System.out.println();
    System.out.println();
    System.out.println(
             "Pattern searches for \""
               + inSearchTokens
               + "\" in \""
               + inAreaName
               + "\":"
           );

    //--------
    // Status
    //--------

    long theStartTime = System.currentTimeMillis();

    //---------
    // Work...
    //---------

    HitPatternSet theHitPatternSet
      = HitPatternSearch.hitPatternSearch(
                           theFreeArea,
                           inSearchTokens,
                           inExpansion
                         );

    //---------------------------------------
    // Report:  elapsed time
    //---------------------------------------

    long theElapsedTime
      = System.currentTimeMillis() - theStartTime;

    System.out.println();
    System.out.println(
             "  Pattern search:"
           );
    // Left, right and dual pattern counts come from one HitPatternSet, along with the hit and doc
    // totals that the patterns were built from.
    System.out.println(
             "    Found "
               + theHitPatternSet.getNLeftHitPatterns()
               + " left patterns"
               + " and "
               + theHitPatternSet.getNRightHitPatterns()
               + " right patterns"
               + " in "
               + theHitPatternSet.getHitCount()
               + " hits in "
               + theHitPatternSet.getDocCount()
               + " docs"
           );
    System.out.println(
             "    Time:  " + theElapsedTime
           );

    System.out.println(
             "    Left Patterns:"
           );
    // Each of the three pattern lists is capped at 30 rows, with an ellipsis when more exist.
    for ( int i = 0;
              i < Math.min(
                    30,
                    theHitPatternSet.getNLeftHitPatterns()
                  );
              i++
        )
    {
      HitPattern theHitPattern
        = theHitPatternSet.getLeftHitPattern(i);

      // Row columns are rank, hit count and doc count, then the left context and tokens joined
      // with no separator added here, inside quotes.
      System.out.println(
               leftPad(i+1,7)
                 + leftPad(theHitPattern.getHitCount(),8)
                 + leftPad(theHitPattern.getDocCount(),8)
                 + "  \""
                 + theHitPattern.getLeftContextPattern()
                 + theHitPattern.getTokens()
                 + "\""
             );
    }
    if ( theHitPatternSet.getNLeftHitPatterns() > 30 )
    {
      System.out.println("         ...");
    }

    System.out.println(
             "    Right Patterns:"
           );
    for ( int i = 0;
              i < Math.min(
                    30,
                    theHitPatternSet.getNRightHitPatterns()
                  );
              i++
        )
    {
      // Right patterns print the tokens first and then the right context, mirroring the left list.
      HitPattern theHitPattern
        = theHitPatternSet.getRightHitPattern(i);

      System.out.println(
               leftPad(i+1,7)
                 + leftPad(theHitPattern.getHitCount(),8)
                 + leftPad(theHitPattern.getDocCount(),8)
                 + "  \""
                 + theHitPattern.getTokens()
                 + theHitPattern.getRightContextPattern()
                 + "\""
             );
    }
    if ( theHitPatternSet.getNRightHitPatterns() > 30 )
    {
      System.out.println("         ...");
    }

    System.out.println(
             "    Dual Patterns:"
           );
    for ( int i = 0;
              i < Math.min(
                    30,
                    theHitPatternSet.getNDualHitPatterns()
                  );
              i++
        )
    {
      // Dual patterns wrap the tokens in both contexts, left then tokens then right.
      HitPattern theHitPattern
        = theHitPatternSet.getDualHitPattern(i);

      System.out.println(
               leftPad(i+1,7)
                 + leftPad(theHitPattern.getHitCount(),8)
                 + leftPad(theHitPattern.getDocCount(),8)
                 + "  \""
                 + theHitPattern.getLeftContextPattern()
                 + theHitPattern.getTokens()
                 + theHitPattern.getRightContextPattern()
                 + "\""
             );
    }
    if ( theHitPatternSet.getNDualHitPatterns() > 30 )
    {
      System.out.println("         ...");
    }

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();

  }

  /**
   * One search on "heart" over ALL-FIELDS, with the value 2 passed as inExpansion.
   */
  public static void testHitPatternSearch()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Hit Pattern Search");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------
    // Test individuals
    //-----------------

    testOneHitPatternSearch(
      "Study:ALL-FIELDS",
      "heart",
      2
    );
  }

  //------------------
  // testBulkSearch
  //------------------

  public static long testBulkSearch(boolean inSilent)
  {
    //---------
    // Heading
    //---------

    System.out.println();
    // The heading prints even when inSilent is true; silence only suppresses the column banner,
    // echoed comments, per-term rows and totals.
    System.out.println("#------------------------------------------------");
    System.out.println("# Test Bulk Search");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //---------------------------------------
    // Get FreeArea object for name specified
    //---------------------------------------

    FreeArea theFreeArea
      = gSearchDefs.getFreeAreaForUniquePartialName(
                      "Study:ALL-FIELDS"
                    );

    if ( ! inSilent )
    {
      // The banner lists five columns, and the per-term rows print the first four of them.
      System.out.println(kDivider);
      System.out.println("# Search Bulk search");
      System.out.println("#");
      System.out.println("# Columns:");
      System.out.println("#   1) Term number");
      System.out.println("#   2) Term");
      System.out.println("#   3) Hit count");
      System.out.println("#   4) Doc count");
      System.out.println("#   5) Search time in ms");
      System.out.println(kDivider);
      System.out.println();
      System.out.println();
    }

    //--------------------
    // Initialize counters
    //--------------------

    int theTermN = 0;
    // theTermN holds the number parsed from the most recent data line, not a running count; the
    // totals below divide by it.
    long theTotalElapsedTime = 0;

    //-----------
    // Read file
    //-----------

    String theQueryList;
    try
    {
      // The whole file is loaded into one string before any search runs; the path is relative, so
      // it resolves against the working directory. A load failure is rethrown with the file name
      // and its cause.
      theQueryList
        = TextFileUtils.loadTextFile(
                          kTestTermsFilename
                        );
    }
    catch( Exception e )
    {
      throw new RuntimeException(
                  "Can't load file, "
                    + kTestTermsFilename,
                  e
                );
    }

    //---------
    // Munch...
    //---------

    StringTokenizer theTokenizer
      = new StringTokenizer(
            theQueryList,
            "\r\n"
          );

    // StringTokenizer treats "\r" and "\n" each as a delimiter and returns no empty tokens, so
    // both CRLF and LF files work and runs of blank lines are skipped; a line of spaces becomes
    // empty after trim.
    while( theTokenizer.hasMoreTokens() )
    {
      //---------
      // Get line
      //---------

      String theLine = theTokenizer.nextToken().trim();

      // Empty lines and lines starting with "#" are not searched.
      if ( ( theLine.length() == 0 )
           || theLine.startsWith("#") )
      {
        if ( ! inSilent )
        {
          // When not silent, "#" lines are echoed as section notes, but "##" lines are not; for
          // example "# Cardio terms" prints, "## draft" does not.
          if ( ! theLine.startsWith("##") )
          {
            System.out.println(theLine);
          }
        }
        continue;
      }

      //-------------------------------
      // Parse search term out of line
      //-------------------------------

      int thePos = theLine.indexOf(' ');
      // Data lines are "<number> <term>": the text before the first space becomes the term number
      // and the rest, trimmed, the term, so "17   heart attack" gives 17 and "heart attack". A
      // line with no space makes substring(0,-1) throw, and a non-integer prefix throws
      // NumberFormatException.
      theTermN = Integer.parseInt(theLine.substring(0,thePos));
      String theTerm = theLine.substring(thePos).trim();

      //--------
      // Status
      //--------

      long theStartTime = System.currentTimeMillis();

      //---------
      // Work...
      //---------

      FreeHitChain theFreeHitChain
        = FreeSearch.freeTokensHitSearch(
                        theFreeArea,
                        true,
                        theTerm
                      );

      //---------------------------------------
      // Report:  elapsed time
      //---------------------------------------

      long theElapsedTime
        = System.currentTimeMillis() - theStartTime;
      // Only the search call is timed; file loading and printing are left out, and the total grows
      // even when silent, so the return value is the same either way.
      theTotalElapsedTime += theElapsedTime;
      if ( ! inSilent )
      {
        // Rows show the term number, the term padded to 50 characters, then the hit and doc counts
        // of its free-token search.
        System.out.println(
                 leftPad(theTermN,6)
                   + "   "
                   + rightPad(theTerm,50)
                   + " "
                   + leftPad(theFreeHitChain.getHitCount(),6)
                   + " "
                   + leftPad(theFreeHitChain.getDocCount(),6)
               );
      }
    }

    //---------------------------------------
    // Report:  totals
    //---------------------------------------

    if ( ! inSilent )
    {
      System.out.println();
      System.out.println(kDivider);
      System.out.println("# Search Bulk search");
      // The reported total is the last term number, which equals the number of searches only when
      // the file numbers its terms 1 to n in order.
      System.out.println("#   Total N searched:    " + theTermN);
      System.out.println("#   Total elapsed time:  "
               + formatDuration(theTotalElapsedTime)
             );
      // The average divides the total time by that last term number: 1200 ms with last number 400
      // gives 3.0 ms. With no data lines both are zero, and 0.0/0.0 prints as NaN.
      System.out.println("#   Avg time per query:  "
               + formatDouble(
                            (double)theTotalElapsedTime
                              / (double)theTermN
                          )
               + " ms"
             );
      System.out.println(kDivider);
    }
    // The total search time in milliseconds is returned, so a caller can compare runs with
    // inSilent set to true.
    return theTotalElapsedTime;
  }


  //---------------------------
  // testHighLighting
  //
  // Unit test
  //---------------------------

  private static void testHighLighting()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Test HighLighting");
    System.out.println("#------------------------------------------------");
    System.out.println();

    final String kSearchTokens = "heart";

    System.out.println("Checking \"heart\" hits in ALL-FIELDS");

    // This check fetches SearchDefs from the store itself instead of using gSearchDefs, and looks
    // up the area by the shorter name "ALL-FIELDS".
    SearchDefs theSearchDefs
      = SearchDefsStore.getSearchDefs();

    FreeArea theFreeArea
      = theSearchDefs.getFreeAreaForUniquePartialName("ALL-FIELDS");

    // The search term is the literal "heart", which is also the text that each highlighted slice
    // is compared with below.
    FreeHitChain theFreeHitChain
      = FreeSearch.freeTokensHitSearch(
                     theFreeArea,
                     true,
                     "heart"
                   );

    FreeHitStepper theFreeHitStepper
      = theFreeHitChain.getFreeHitStepper();

    // All hits are visited, with no cap, so output grows with the number of "heart" hits in the
    // area.
    while ( true )
    {
      //------------
      // Get record
      //------------

      boolean theIsDone = theFreeHitStepper.step();
      if ( theIsDone )
      {
        break;
      }
      FreeHit theFreeHit
        = theFreeHitStepper.getFreeHit();

      //-------
      // Check
      //-------

      String theXML
        = DocOccrStore.getXMLForDocAndDocN(
                         theFreeArea.getDoc(),
                         theFreeHit.getDocN()
                       );
      // charN and nChars are read as a start offset and a length within the XML string of the
      // hit's doc occurrence, so the slice [charN, charN+nChars) should be the matched word.
      // substring throws if the end passes the XML length.
      String theHit
        = theXML.substring(
                   theFreeHit.getCharN(),
                   theFreeHit.getCharN() + theFreeHit.getNChars()
                 );

      // Each slice is printed, so a clean run shows one "heart" variant per hit.
      System.out.println(theHit);
      // The comparison ignores case, so "Heart" or "HEART" pass; a mismatch is reported but not
      // thrown, and run() still prints its success line.
      if ( ! theHit.equalsIgnoreCase("heart") )
      {
        // On a mismatch the hit's fields print first, then the XML around its offset.
        System.out.println(
                 DebugObject.getDebugString(
                               0,
                               2,
                               theFreeHit
                             )
               );
        // The window runs from max(0, charN-100) to min(charN+101, length): charN 40 in 500
        // characters gives 0..141, and charN 450 gives 350..500.
        System.out.println(
               theXML.substring(
                        Math.max(
                          0,
                          theFreeHit.getCharN()
                            - 100
                        ),
                        Math.min(
                          theFreeHit.getCharN()
                            + 100
                            + 1,
                          theXML.length()
                        )
                      )
             );
      }
    }
  }

  //-------------------------------
  // examineCompression
  //
  // Check compression
  //-------------------------------

  public static void examineCompression()
  {
    //---------
    // Heading
    //---------

    System.out.println();
    System.out.println("#------------------------------------------------");
    System.out.println("# Examine Compression");
    System.out.println("#------------------------------------------------");
    System.out.println();

    //-----------------------
    // Setup for looking ALL
    //-----------------------

    SearchDefs theSearchDefs
      = SearchDefsStore.getSearchDefs();
    // The area lookup matches testHighLighting, so both checks read the same free area.
    FreeArea theFreeArea
      = theSearchDefs.getFreeAreaForUniquePartialName("ALL-FIELDS");

    //------------------------
    // Look at a few examples
    //------------------------

    for ( int i = 0;  i < 10;  i++ )
    {
      // The first part looks at token indexes 0 to 9 only; the later loop covers every unique
      // token.
      System.out.println();
      System.out.println();

      //----------------------------------
      // Get the occurence set object for
      // the token #i
      //----------------------------------

      FreeOccrStats theFreeOccrStats
        = FreeOccrStore.getFreeOccrStatsForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );

      System.out.println(
               "Token:  " + theFreeOccrStats.getToken()
             );
      System.out.println(
               "  HitCount:  " + theFreeOccrStats.getHitCount()
             );
      System.out.println(
               "  DocCount:  " + theFreeOccrStats.getDocCount()
             );

      //----------------------------
      // Get free occurrence records
      //----------------------------

      System.out.println();

      // The records and offsets stores, with the token's hit and doc counts, are enough to build a
      // FreeHitChain directly, with no search call.
      ByteRAMStore theChainRecords
        = FreeOccrStore.getFreeOccrChainRecordsForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );
      ByteRAMStore theChainOffsets
        = FreeOccrStore.getFreeOccrChainOffsetsForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );
      FreeHitChain theFreeHitChain
        = new FreeHitChain(
                theFreeArea,
                theFreeOccrStats.getHitCount(),
                theFreeOccrStats.getDocCount(),
                theChainRecords,
                theChainOffsets
              );
      // Stepping this rebuilt chain decodes the stored records into FreeHit values.
      FreeHitStepper theStepper
        = theFreeHitChain.getFreeHitStepper();
      // At most 10 hits per token are printed, each with every field of the FreeHit.
      for ( int j = 0;  j < 10;  j++ )
      {
        //------------
        // Get record
        //------------

        boolean theDone = theStepper.step();
        if ( theDone )
        {
          break;
        }

        FreeHit theFreeHit
          = theStepper.getFreeHit();

        System.out.println("  Hit " + j + ":");
        System.out.println("    DocN:            " + theFreeHit.getDocN());
        System.out.println("    TextN:           " + theFreeHit.getTextN());
        System.out.println("    TokenN:          " + theFreeHit.getTokenN());
        System.out.println("    NTokens:         " + theFreeHit.getNTokens());
        System.out.println("    CharN:           " + theFreeHit.getCharN());
        System.out.println("    NChars:          " + theFreeHit.getNChars());
        System.out.println("    PartN:           " + theFreeHit.getPartN());
        System.out.println("    ContextOffset:   " + theFreeHit.getContextOffset());
        System.out.println("    NContextValues:  " + theFreeHit.getNContextValues());
        System.out.println("    ContextValues:   " + DebugObject.getDebugString(theFreeHit.getContextValues()));
        System.out.println("    Context:         " + theFreeHit.getContextString(true));
      }
    }

    //-------------------------
    // Check compression ratio
    //-------------------------

    //-----------------
    // Baseline counts
    //-----------------

    int theNDocNs = theFreeArea.getDoc().getNDocOccrs();
    // The token count bounds the loop over all chains; the occurrence count is kept next to it as
    // a baseline.
    int theNTokens = theFreeArea.getNUniqueTokens();

    //-------------------
    // LinkedForm counts
    //-------------------

    long theNHits = 0;
    // These totals are summed over every token: hits, context values, and the memory of both
    // stores of each chain.
    long theNContextValues = 0;
    long theNBytes = 0;

    //-------------
    // Delta stats
    //-------------

    IntRAMStore theAbsCounts = new IntRAMStore(256);
    // Keys and counts are kept as parallel stores: relative keys are gaps between successive textN
    // values, absolute keys are textN values that drop below the previous one.
    IntRAMStore theRelCounts = new IntRAMStore(256);
    IntRAMHashStore theAbsKeys = new IntRAMHashStore(256);
    IntRAMHashStore theRelKeys = new IntRAMHashStore(256);

    //-------------------------
    // Look at all token chains
    //-------------------------

    for ( int i = 0;  i < theNTokens;  )
    {
      //------------
      // Get record
      //------------

      int theHitCount
        = FreeOccrStore.getHitCountForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );
      // Counts and token text are read per token index, the same index used for the chain stores
      // below.
      int theDocCount
        = FreeOccrStore.getDocCountForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );
      String theToken
        = FreeOccrStore.getTokenForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );

      //----------
      // Get data
      //----------

      ByteRAMStore theChainRecords
        = FreeOccrStore.getFreeOccrChainRecordsForAreaAndTokenDx(
                          theFreeArea,
                          i
                        );
      ByteRAMStore theChainOffsets
        = FreeOccrStore.getFreeOccrChainOffsetsForAreaAndTokenDx(
                       theFreeArea,
                       i
                     );

      //-------------
      // Accumulate
      //-------------

      theNHits += theHitCount;
      // Memory of the records store and the offsets store are added together, so theNBytes totals
      // both parts of every chain.
      theNBytes += theChainRecords.getMemory() + theChainOffsets.getMemory();

      //------------
      // First line
      //------------

      if ( i < 100 )
      {
        // Only the first 100 tokens print a row: index, hit count, doc count and the token cut to
        // 20 characters; the deltas then follow on the same line.
        System.out.print(
                 leftPad(i,7)
                   + leftPad(theHitCount,10)
                   + leftPad(theDocCount,10)
                   + "  "
                   + rightPad(cut(theToken,20),21)
               );
      }

      //-------------
      // Chain steps
      //-------------

      FreeHitChain theFreeHitChain
        = new FreeHitChain(
                theFreeArea,
                theHitCount,
                theDocCount,
                theChainRecords,
                theChainOffsets
              );
      FreeHitStepper theStepper
        = theFreeHitChain.getFreeHitStepper();
      // Starting at -1 for each token makes the first textN always relative, with delta value+1.
      int theLastValue = -1;
      // The loop has no bound in its header; it leaves only through the break when step() reports
      // the chain is done.
      for ( int j = 0;  true;  j++ )
      {
        //------------
        // Get record
        //------------

        boolean theDone = theStepper.step();
        if ( theDone )
        {
          // The newline ending a token's row is printed only for the tokens whose row was started,
          // the first 100.
          if ( i < 100 )
          {
            System.out.println();
          }
          break;
        }

        // The textN of each hit is the value whose deltas are counted.
        int theValue = theStepper.getTextN();

        //--------------------------------
        // Count relative vs. absolute...
        //--------------------------------

        if ( theValue >= theLastValue )
        {
          // textN values 3, 3, 7, 2 give +4 (3 minus -1), +0 and +4, then 2, below 7, counts as
          // absolute 2. A gap of zero counts as relative.
          int theRelKey = theValue - theLastValue;
          // appendInt is taken to return -1 for a new key and the existing index otherwise; a new
          // key appends a count of 1, so index i in both stores refers to the same key.
          int theIndex = (int)theRelKeys.appendInt(theRelKey);
          if ( theIndex == -1 )
          {
            theRelCounts.appendInt(1);
          }
          else
          {
            // An existing key's count is read and written back plus one at the index the hash
            // store returned.
            theRelCounts.setInt(
                          theIndex,
                          theRelCounts.getInt(theIndex) + 1
                        );
          }

          if ( i < 100 )
          {
            // At most 200 values per token are printed, to keep rows readable for long chains;
            // counting continues past that.
            if ( j < 200 )
            {
              System.out.print(" +" + theRelKey);
            }
          }
        }
        else
        {
          int theAbsKey = theValue;
          // Absolute values use the same hash-key and count pattern as the relative branch, in
          // their own pair of stores.
          int theIndex = (int)theAbsKeys.appendInt(theAbsKey);
          if ( theIndex == -1 )
          {
            theAbsCounts.appendInt(1);
          }
          else
          {
            theAbsCounts.setInt(
                          theIndex,
                          theAbsCounts.getInt(theIndex) + 1
                        );
          }

          if ( i < 100 )
          {
            if ( j < 200 )
            {
              System.out.print(" " + theAbsKey);
            }
          }
        }
        // Context values are summed over every hit of every token, not only the printed ones.
        theNContextValues += theStepper.getNContextValues();
        // The previous value is updated after both branches, so the next hit's gap is measured
        // from this hit.
        theLastValue = theValue;
      }

      //---------------------
      // Go to the next token
      //---------------------

      i++;
    }

    //---------
    // Trailer
    //---------

    System.out.println();
    System.out.println();
  }

  //---------------------------
  // run
  //
  // Standard method for testing
  //---------------------------

  public static void run()
  {
    // run calls testHighLighting only; the other public checks can be called on their own.
    // "Completed successfully" is printed only if no exception leaves the check.
    testHighLighting();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  //---------
  // main()
  //
  // Stand-alone test
  //---------

  public static void main(String[] args)
  {
    try
    {
      try
      {
        // run is wrapped twice so that logging is closed before any error report is printed.
        run();
      }
      finally
      {
        // The finally block closes all event logging whether run returns or throws.
        EventLog.closeAllLogging();
      }
    }

    catch ( Throwable e )
    {
      //-----------------------
      // Print report and exit
      //-----------------------

      System.err.println(ExceptionUtils.report(e));
      // Any Throwable, including Errors such as a failed class initialization of gSearchDefs, is
      // reported on standard error and ends the process with status 1.
      System.exit(1);
    }
  }
}
