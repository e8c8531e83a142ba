/*
 * Runs each term from a term list against a new and an old search server, and reports every term
 * whose document counts differ. Each report line goes to the console and to a dated report file,
 * and it lists the positions lost on either side and the large rank moves. compare does the work:
 * it loads the terms and sends each server a small free-text query. When the counts differ, it
 * repeats both queries to get unique-ID text, so the two result lists can be matched by ID.
 * reformatTermsFile is a separate step that rewrites a term file in place as numbered,
 * de-duplicated lines, which is the "number then term" form that compare parses. main runs compare
 * on a fixed relative path and closes event logging afterwards.
 */
package gov.nih.nlm.se3.client.Compare;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.client.RemoteAPI.SyntaxException;
import gov.nih.nlm.se3.client.RemoteAPI.TermClause;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.StringTokenizer;

/*****************************************************************
 * <p>
 * The SearchComparison compares two SE3 search servers, processing terms
 * in a file, one per line, given either as a relative or fully-qualified
 * pathname.
 * </p>
 ****************************************************************/
public class SearchComparison extends ReportUtils {

  //_______________________________________________________________
  static final String
  kTestTermFilename = "../tests/TestTerms.txt",
  
  kNewHost = Preferences.getString("se3.client.server_host", "search-host.example"),

  kOldHost = Preferences.getString("se3.client.server_host", "search-host.example"),
  
  theDocName         = "Study",
  theFreeAreaName    = "ALL-FIELDS",
  theUniqueIdAreaName = "NCT-ID"
  ;

  /**
   * The new server's port comes from preferences with 20433 as the default, while the old server's
   * port is fixed at 20432, so the two clients can target different servers even when both host
   * constants resolve to the same name.
   */
  static final int
  kNewPort = Preferences.getInt("se3.client.server_port", 20433),
  kOldPort = 20432
  ;

  //_______________________________________________________________
  /**
   * Delete duplicate terms and renumber the remaining ones.
   * 
   * @param inFilename the input file.
   * 
   * @throws Exception
   */
  public static void reformatTermsFile(
    String inFilename
  ) throws Exception {
    // The whole file is read into memory, so the file is rewritten in place only after every line
    // has been processed.
    String
    theInputTermList = TextFileUtils.loadTextFile(inFilename),
    theLine;
    StringBuffer
    theOutputTermList = new StringBuffer();
    // The hash store collects the lower-cased terms already seen, so "Cancer" and "cancer" count
    // as the same term.
    ByteDataRAMHashStore
    theTerms = new ByteDataRAMHashStore(1024L, 32 * 1024L);
    int
    theTermN = 0;

    //.............................................................
    StringTokenizer
    theTokenizer = new StringTokenizer(theInputTermList,"\r\n");
    // StringTokenizer treats "\r\n" as delimiters and never returns empty tokens, so truly empty
    // lines vanish and only whitespace-only lines reach the blank-line branch below.
    while (theTokenizer.hasMoreTokens()) {
      theLine = theTokenizer.nextToken().trim();
      // Lines that are blank after trimming, and comment lines starting with "#", are copied
      // through unchanged and neither numbered nor de-duplicated.
      if (
        (theLine.length() == 0)
      || theLine.startsWith("#") ) {
        theOutputTermList.append(theLine);
        theOutputTermList.append(kEOL);
        continue;
      }
      // Everything after the first space is the term, which drops an existing line number. A line
      // with no space gives indexOf -1, so the substring starts at 0 and the whole line becomes
      // the term; "12  heart attack" yields "heart attack".
      String
      theTerm = theLine.substring(theLine.indexOf(' ') + 1).trim();
      // The term is written only when appendUTF8String returns -1, so the store's return value
      // decides which repeated terms are dropped, and numbering then advances only for written
      // terms.
      if (theTerms.appendUTF8String(theTerm.toLowerCase()) == -1) {
        theTermN++;
        // Numbers are right-aligned in 7 columns and followed by two spaces, giving lines such as
        // "      3  asthma".
        theOutputTermList.append(leftPad(theTermN, 7));
        theOutputTermList.append("  ");
        theOutputTermList.append(theTerm);
        theOutputTermList.append(kEOL);
      }
    }

    //.............................................Save file.
    TextFileUtils.saveTextFile(inFilename,theOutputTermList.toString());
  }

  //_______________________________________________________________
  /**
   * Check results of search compared to another search engine.
   * 
   * @param inFilename the input file.
   * 
   * @throws Exception
   */
  public static void compare(
    String inFilename
  ) throws Exception {
    String
    theLine,theTerm;
    // Both clients are built from the host and port constants, and each server's own search
    // definitions are fetched once and reused for every query.
    Search
    theNewSearch = new Search(kNewHost,kNewPort),
    theOldSearch = new Search(kOldHost,kOldPort);
    SearchDefs
    theNewSearchDefs = theNewSearch.getSearchDefs(),
    theOldSearchDefs = theOldSearch.getSearchDefs();
    int    
    theNewDocCount,
    theOldDocCount,
    theNewNResultDocs,
    theOldNResultDocs,
    theOldRank,theNewRank,
    theNChanged,theLimit,
    theTermN = 0,
    n        = 0;     
    StringBuffer
    theBuffer = new StringBuffer();
    Query
    theNewQuery,theOldQuery;    
    Result
    theNewResult,theOldResult;
    String
    theNewId,theOldId,theArrow;
    double
    theNewScore,theNewScore1,theNewScore2,
    theOldScore,theOldScore1,theOldScore2;
    // The report file name is produced by FileUtils from the "Comparison" prefix and a date. The
    // stream stays open for the whole run and is closed only after the last term.
    String
    theFilename = FileUtils.makeDatedFilename("Comparison","txt");
    BufferedOutputStream
    theStream = FileUtils.openBufferedOutputStream(theFilename);

    //..............................................Write header.
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Comparison for file: " + inFilename + kEOL);
    theBuffer.append(kDivider + kEOL + kEOL);    
    // The column widths here (6 for N, 50 for the term, 8 for each count) match the per-term row
    // built further down, so the rows line up under the header.
    theBuffer.append(
      leftPad("N",6) + "  "
    + rightPad("Term",50)
    + leftPad("New",8) + "      "
    + leftPad("Old",8) +     "   "
    + "Comment" + kEOL + kEOL);
    theLine = theBuffer.toString();
    theBuffer.setLength(0);
    System.out.print(theLine);
    theStream.write(Conversions.stringToUTF8Bytes(theLine));

    String
    theTermList = TextFileUtils.loadTextFile(inFilename);
    StringTokenizer
    theTokenizer = new StringTokenizer(theTermList,"\r\n");
    
    //.............................Skip header line in input file.
    theTokenizer.nextToken();

    while (theTokenizer.hasMoreTokens()) {
      theLine = theTokenizer.nextToken().trim();
      if (
        (theLine.length() == 0)
      || theLine.startsWith("#") ) continue;
      theTermN++;
      // Terms are extracted the same way reformatTermsFile does it, by dropping everything up to
      // the first space.
      theTerm = theLine.substring(theLine.indexOf(' ') + 1).trim();

      //...........................................Search new host.
      theNewQuery = new Query(theNewSearchDefs.getDocForPartialName(theDocName));
      // The query searches one free-text area of the "Study" document type, with names resolved by
      // partial match against each server's own definitions.
      theNewQuery.addClause(
        new TermClause(
          "main",
          theNewSearchDefs.getFreeAreaForPartialName(theFreeAreaName),
          false,"Relaxation",theTerm));           
      // The new server is asked for up to 100 result documents and the old one for 10. Only the
      // document counts are compared at this stage.
      theNewQuery.addOptions(new ResultDocOptions(1,100,null));
      theNewResult = null;
      // A SyntaxException is swallowed silently and leaves the result null, which skips the term
      // without any report. Other failures are written to both outputs before moving on.
      try {
        theNewResult = theNewSearch.search(theNewQuery);
      }
      catch (SyntaxException theSyntaxException) {}
      catch (Exception theException) {
        theBuffer.append(kEOL + kEOL);
        theBuffer.append("Search of \"" + theTerm + "\" to new server failed" + kEOL + kEOL);
        theBuffer.append(theNewQuery.toString() + kEOL + kEOL);
        theBuffer.append(ExceptionUtils.report(theException) + kEOL + kEOL);
        theLine = theBuffer.toString();
        theBuffer.setLength(0);
        System.out.print(theLine);
        theStream.write(Conversions.stringToUTF8Bytes(theLine));
      }

      //...........................................Search old host.
      theOldQuery = new Query(theOldSearchDefs.getDocForPartialName(theDocName));
      theOldQuery.addClause(
        new TermClause(
          "main",
          theOldSearchDefs.getFreeAreaForPartialName(theFreeAreaName),
          false,"Relaxation",theTerm));      
      theOldQuery.addOptions(new ResultDocOptions(1,10,null));
      theOldResult = null;
      try {
        theOldResult = theOldSearch.search(theOldQuery);
      }
      catch (SyntaxException theSyntaxException) {}
      catch (Exception theException) {
        theBuffer.append(kEOL + kEOL);
        theBuffer.append("Search of \"" + theTerm + "\" to old server failed" + kEOL + kEOL);
        theBuffer.append(theOldQuery.toString() + kEOL + kEOL);
        theBuffer.append(ExceptionUtils.report(theException) + kEOL + kEOL);
        theLine = theBuffer.toString();
        theBuffer.setLength(0);
        System.out.print(theLine);
        theStream.write(Conversions.stringToUTF8Bytes(theLine));
      }
      // A term is compared only when both servers answered. A failure on either side drops it from
      // the report, although its running number still counts.
      if ((theNewResult == null) || (theOldResult == null)) continue;       

      //.........................................Report differences.
      theNewDocCount = theNewResult.getDocCount();
      theOldDocCount = theOldResult.getDocCount();
      // Terms with equal document counts produce no output line at all.
      if (theNewDocCount != theOldDocCount) {

        //.......................................Select the arrow.           
        if (
          (Math.abs(theNewDocCount - theOldDocCount) / (double) (theNewDocCount + theOldDocCount))
        > 0.25 ) {
          if (theNewDocCount > theOldDocCount) {
            theArrow = "  >>  ";      
          }
          else {
            theArrow = "    <<";        
          }
        }
        else {
          if (theNewDocCount > theOldDocCount) {
            theArrow = "   >  ";        
          }
          else {
            theArrow = "    < ";         
          }
        }  

        //.......................................Output comparison.        
        theBuffer.append(
          leftPad(theTermN,6) + "  " + rightPad(cut(theTerm,50),50));
        theBuffer.append(
          leftPad(theNewDocCount,8) + theArrow + leftPad(theOldDocCount,8));

        //.........................Search again for unique ID match.
        theNewQuery.addOptions(
          new ResultDocOptions(
            1,1000,
            new ExactArea[] {theNewSearchDefs.getExactAreaForPartialName(theUniqueIdAreaName)},
            false,
            false)); 
        // If either re-search fails, the variable keeps the earlier, smaller result, and the
        // comparisons below run on that instead.
        try {
          theNewResult = theNewSearch.search(theNewQuery);
        }
        catch (SyntaxException theSyntaxException) {}
        catch (Exception e) {
          System.err.println(ExceptionUtils.report(e));
        }
        theOldQuery.addOptions(
          new ResultDocOptions(
            1,1000,
            new ExactArea[] {theOldSearchDefs.getExactAreaForPartialName(theUniqueIdAreaName)},
            false,
            false));        
        try {
          theOldResult = theOldSearch.search(theOldQuery);
        }
        catch (SyntaxException theSyntaxException) {}
        catch (Exception theException) {
          theException.printStackTrace();
        }        

        //.........................Report differences in unique ID's.
        theNewNResultDocs = theNewResult.getNResultDocs();
        theOldNResultDocs = theOldResult.getNResultDocs();

        //...............................Differences in unique ID's.
        theNChanged = 0;
        // "Lost N" lists 1-based positions among the new server's top 100 whose ID is absent from
        // the old server's results. The list stops after 6 entries, giving for example "   Lost
        // N:4,9,17".
        theLimit = Math.min(100,theNewNResultDocs);
        for (int i=0;i<theLimit;i++) {
          theNewId = theNewResult.getResultDoc(i).getInfoText(0);
          theOldRank = -1;
          for (int j=0;j<theOldNResultDocs;j++) {
            theOldId = theOldResult.getResultDoc(j).getInfoText(0);
            if (theNewId.equals(theOldId)) {
              theOldRank = j;
              break;
            }
          }
          if (theOldRank == -1) {
            if (theNChanged == 0) {
              theBuffer.append("   Lost N:" + (i + 1));
            }
            else {
              theBuffer.append("," + (i + 1));
            }
            theNChanged++;
          }
          if (theNChanged >= 6) break;
        }

        //...............................Differences in unique ID's.
        theNChanged = 0;
        // This mirrors the block above: "Lost O" lists old-server positions whose ID the new
        // server did not return, capped at 6 entries.
        theLimit = Math.min(100,theOldNResultDocs);
        for (int i=0;i<theLimit;i++) {
          theOldId = theOldResult.getResultDoc(i).getInfoText(0);
          theNewRank = -1;
          for (int j=0;j<theNewNResultDocs;j++) {
            theNewId = theNewResult.getResultDoc(j).getInfoText(0);     
            if (theOldId.equals(theNewId)) {
              theNewRank = j;
              break;
            }
          }
          if (theNewRank == -1) {
            if (theNChanged == 0) {
              theBuffer.append("   Lost O:" + (i + 1));
            }
            else {
              theBuffer.append("," + (i + 1));
            }
            theNChanged++;
          }
          if (theNChanged >= 6) break;
        }

        //.....................Differences in order of unique ID's.
        //                                      within 'top' results.
        theNChanged = 0;
        // "N-O" flags a document the old server ranks more than one place lower than the new
        // server does, found by a linear search of the old results. An ID missing from the old
        // results has rank -1 and never qualifies.
        theLimit = Math.min(100,theNewNResultDocs);
        for (int i=0;i<theLimit;i++) {
          theNewId = theNewResult.getResultDoc(i).getInfoText(0);
          theOldRank = -1;
          for (int j=0;j<theOldNResultDocs;j++) {
            theOldId = theOldResult.getResultDoc(j).getInfoText(0);
            if (theNewId.equals(theOldId)) {
              theOldRank = j;
              break;
            }
          }
          // Both servers must also show a real score gap across the move, a relative difference
          // above 0.1. For example, with i=0 and old rank 5, new scores 10 against 7 give 3/17 ≈
          // 0.18, and old scores 9 against 6 give 3/15 = 0.2, so "1-6" is appended.
          if (theOldRank > (i + 1)) {
            theNewScore  = theNewResult.getResultDoc(i).getScore();
            // The new-side comparison score is taken at the old rank, clamped to the last new
            // result so the index stays in range.
            theNewScore2 = theNewResult.getResultDoc(Math.min(theNewNResultDocs - 1,theOldRank)).getScore();
            if (((theNewScore - theNewScore2) / (theNewScore + theNewScore2)) > 0.1) {
              theOldScore  = theOldResult.getResultDoc(theOldRank).getScore();
              theOldScore1 = theOldResult.getResultDoc(i).getScore();
              if (((theOldScore1 - theOldScore) / (theOldScore1 + theOldScore)) > 0.1) {
                if (theNChanged == 0) {
                  theBuffer.append("   N-O:");
                }
                else {
                  theBuffer.append(",");
                }
                theBuffer.append((i + 1) + "-" + (theOldRank + 1));
                theNChanged++;
              }
            }
          }
          // The loop stops once four moves are recorded. The lost-ID lists above allow six.
          if (theNChanged > 3) break;
        }

        //.....................Differences in order of unique ID's.
        //                                      within 'top' results.
        theNChanged = 0;
        // "O-N" is the mirror check: old-server positions whose document the new server ranks more
        // than one place lower, with score gaps above 0.1 on both sides.
        theLimit = Math.min(100,theOldNResultDocs);
        for (int i=0;i<theLimit;i++) {
          theOldId = theOldResult.getResultDoc(i).getInfoText(0);
          theNewRank = -1;
          for (int j=0;j<theNewNResultDocs;j++) {
            theNewId = theNewResult.getResultDoc(j).getInfoText(0);     
            if (theOldId.equals(theNewId)) {
              theNewRank = j;
              break;
            }
          }
          if (theNewRank > (i + 1)) {
            theOldScore  = theOldResult.getResultDoc(i).getScore();
            theOldScore2 = theOldResult.getResultDoc(Math.min(theOldNResultDocs - 1,theNewRank)).getScore();
            if (((theOldScore - theOldScore2) / (theOldScore + theOldScore2)) > 0.1) {
              theNewScore = theNewResult.getResultDoc(theNewRank).getScore();
              theNewScore1  = theNewResult.getResultDoc(i).getScore();
              if (((theNewScore1 - theNewScore) / (theNewScore1 + theNewScore)) > 0.1) {
                if (theNChanged == 0) {
                  theBuffer.append("   O-N:");
                }
                else {
                  theBuffer.append(",");
                }
                theBuffer.append((i + 1) + "-" + (theNewRank + 1));
                theNChanged++;
              }
            }
          }
          if (theNChanged > 3) break;
        }

        // Each differing term produces exactly one output line. The list segments are appended
        // only when non-empty.
        theBuffer.append(kEOL);        
        theLine = theBuffer.toString();
        theBuffer.setLength(0);
        System.out.print(theLine);
        theStream.write(Conversions.stringToUTF8Bytes(theLine));
        // After every tenth reported row, a blank line is left in the buffer. It is printed in
        // front of the next row or the final message, so the output is grouped in tens.
        n++;
        if (n % 10 == 0) {
          theBuffer.append(kEOL);          
        }
      }
    }
    // This message is written only when the loop ends without an exception. Search failures are
    // reported inside the loop and do not stop the run.
    theBuffer.append(kEOL + kEOL + kEOL + "Completed successfully" + kEOL);
    theLine = theBuffer.toString();
    theBuffer.setLength(0);
    System.out.print(theLine);
    theStream.write(Conversions.stringToUTF8Bytes(theLine));
    theStream.flush();
    theStream.close();
  }
  
  //_______________________________________________________________
  /**
   * SearchComparison application main program.
   * 
   * @param args            the command line arguments
   */
  public static void main(String[] args) {
    try {
      try {
        // The term file is resolved against the current working directory.
        compare(kTestTermFilename);
        } finally {
          //...............................Allow logging to close.
          EventLog.closeAllLogging();
        }
    }
    catch (Throwable e) {
      // Any failure, including errors, is reported on stderr and ends the process with exit status
      // 1, after the inner finally has closed logging.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
