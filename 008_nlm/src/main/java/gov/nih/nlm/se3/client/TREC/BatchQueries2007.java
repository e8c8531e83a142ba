/*
 * Runs each query listed in Trec2007_query_list.txt against the search server and writes its
 * ranked results to a separate report file for that query. run reads the list line by line and
 * builds a Query on the Text document, with one expression clause over the EverythingUseful free
 * area. For each query it writes a header row, then one pipe-separated row per returned document.
 * main wraps run so that logging is closed on every exit, and any failure ends the process with
 * status 1.
 */
package gov.nih.nlm.se3.client.TREC;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDoc;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.StringTokenizer;

/**
 * kDivider, kEOL and the padding and formatting helpers are used unqualified and are not declared
 * here, so they come from ReportUtils or its supertypes.
 */
public class BatchQueries2007 extends ReportUtils
{

  public static void run () throws Exception
  {
    Search theSearch = new Search(Preferences.getString("se3.client.server_host", "search-server.example"), Preferences.getInt("se3.client.server_port", 20433));
    SearchDefs theSearchDefs = theSearch.getSearchDefs();
    Doc theTextDoc = theSearchDefs.getDocForUniquePartialName("Text");
    FreeArea theTextArea = theSearchDefs.getFreeAreaForUniquePartialName("EverythingUseful");

    String theText = TextFileUtils.loadTextFile("Trec2007_query_list.txt");

    StringTokenizer theTextTokenizer = new StringTokenizer(theText,"\n");
    while (theTextTokenizer.hasMoreTokens()){
      String theLine = theTextTokenizer.nextToken().trim();
      // Only lines starting with "Query " are processed, and the fixed offsets below expect a
      // three-character id after it. For "Query 201 gene X", substring(6,9) gives "201", so the
      // report is Trec2007_full_201.txt, and substring(10) gives the expression "gene X".
      if (theLine.length() > 0 && theLine.startsWith("Query ")){
        String theExpression = theLine.substring(10).trim();

        BufferedOutputStream theStream = FileUtils.openBufferedOutputStream("Trec2007_full_" + theLine.substring(6,9) + ".txt");
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# " + theLine + kEOL);
        theBuffer.append(kDivider + kEOL);
        theBuffer.append(kEOL);
        theBuffer.append("#Rank|Id                        |Score      |Length|Punct  |Passage" + kEOL);
        theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));

        Query theQuery = new Query(theTextDoc);
        theQuery.addClause(new ExpressionClause("Label",theTextArea,false,"Relaxation",theExpression));
        theQuery.addOptions(new ResultDocOptions(1,1000,null,true,false));
        Result theResult = null;
        // Retry the search up to three times, pausing after each failure
        int attempt = 0;
        while (attempt < 3){
          try {
            theResult = theSearch.search(theQuery);
            break;
          } catch (Exception e){
            System.out.println(ExceptionUtils.report(e));
            Thread.sleep(10000);
            attempt++;
          }
        }

        // Rows are numbered from 1 in the order the server returned the documents.
        for (int resultIndex=0; resultIndex < theResult.getNResultDocs(); resultIndex++){
          ResultDoc theResultDoc = theResult.getResultDoc(resultIndex);
          String theDocXML = theResultDoc.getDocXML().trim();
          // The id is the text between the first ` id="` and the next quote. The passage is
          // everything after the first '>', minus its last 7 characters, which the code treats as
          // the closing tag.
          String theId = theDocXML.substring(theDocXML.indexOf(" id=\"") + 5);
          theId = theId.substring(0,theId.indexOf("\""));
          String theDoc = theDocXML.substring(theDocXML.indexOf(">") + 1);
          theDoc = theDoc.substring(0,theDoc.length()-7);
          // The blank count is the length lost to dropBlanks. Punctuation is the non-blank length
          // minus the length that survives dropNonAlphanumericChars, which keeps blanks from being
          // counted twice. If the helpers drop just blanks and just non-alphanumerics, "a b."
          // gives 1 blank and (4-1)-2 = 1 punctuation character, shown as 1/4.
          int theNBlanks = theDoc.length() - dropBlanks(theDoc).length();
          int theNPunct = (theDoc.length() - theNBlanks) - dropNonAlphanumericChars(theDoc).length();

          theBuffer = new StringBuffer();
          // The widths 5, 26, 11, 6 and 7 line up with the header row. Length is the size of the
          // whole document XML, while Punct is a fraction of the passage length only.
          theBuffer.append( leftPad(resultIndex + 1,5) + "|" +
                            rightPad(theId,26) + "|" +
                            rightPad(Score.scoreToString(theResultDoc.getScore()),11) + "|" +
                            leftPad(theDocXML.length(),6) + "|" +
                            leftPad(formatPercent(((double) theNPunct)/(double) theDoc.length()),7) + "|"
                          );
          theBuffer.append(theDoc);
          theBuffer.append(kEOL);
          theStream.write(Conversions.stringToUTF8Bytes(theBuffer.toString()));
        }
        // Each query's file is flushed and closed before the next line of the list is read.
        theStream.flush();
        theStream.close();
      }
    }

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  public static void main(String[] args)
  {
    try {
      // The inner finally closes logging even when run throws. The outer catch then reports any
      // Throwable and exits with status 1.
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e){
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
