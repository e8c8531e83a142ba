/*
 * Console driver that runs WordTokenizer and SearchTokenizer on the same input and prints their
 * outputs side by side. explicitTokenization uses a built-in list of terms and prints the joined
 * tokens, then a debug dump of each TokenInfo array. testBulkTokenization reads counted terms from
 * a file named by a preference and prints only the terms where the two tokenizers produce
 * different numbers of tokens. run calls them in that order, and main closes logging on every
 * exit.
 */
package gov.nih.nlm.uncommon.text.tokenizer;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Extends ReportUtils so the blanks, pad and cut helpers used in the tables can be called
 * unqualified.
 */
public class Tests extends ReportUtils
{
  // CONSTANTS

  static final String kTestTokensFilename =
    Preferences.getString("se3.tests.test_tokens_file");
  
  // TEST CASES

  public static void explicitTokenization()
  {
    System.out.println();
    System.out.println("Explicit Tokenization");
    String[] kTestTerms =
    {
      "Title:", "-1,000.00 mg/l", "non-hodgkin's lymphoma", "albinism, ocular", "USA.",
      "U.S.A.", "(U.S.A.)", "(U.S.A.).", "(4.5 hours)", "ca(+2).", "ca+2", "ca(+2.",
      "someone@mail.example", "1-800-555-0100"
    };
    System.out.println();
    System.out.println(blanks(5) + "  " + rightPad("Term", 30) + "  " +
                       rightPad("Word Tokenization", 40) + "  " +
                       rightPad("Search Tokenization", 40));
    // Instances are created before the static tokenizers are used
    new SearchTokenizer();
    new WordTokenizer();
    for (int i=0; i<kTestTerms.length; i++)
    {
      TokenInfo[] theWords = WordTokenizer.tokenize(kTestTerms[i]);
      // Element 0 is read without a check, so each term must yield at least one token; later
      // tokens are joined with three spaces.
      String theWordStr = theWords[0].getToken();
      for (int j=1; j<theWords.length; j++)
      {
        theWordStr += "   " + theWords[j].getToken();
      }
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(kTestTerms[i]);
      String theSearchTokenStr = theSearchTokens[0].getToken();
      for (int j=1; j<theSearchTokens.length; j++)
      {
        theSearchTokenStr += "   " + theSearchTokens[j].getToken();
      }
      // Rows are numbered i+1 so they count from 1.
      System.out.println(leftPad(i+1, 5) + "  " + rightPad(kTestTerms[i], 30) + "  " +
                         rightPad(theWordStr, 40) + "  " + rightPad(theSearchTokenStr, 40));
    }
    // A second pass tokenizes each term again, this time to print the full debug string of every
    // TokenInfo instead of only the token text.
    for (int i=0; i<kTestTerms.length; i++)
    {
      System.out.println();
      System.out.println("Details of word tokenization for " + kTestTerms[i]);
      TokenInfo[] theWords = WordTokenizer.tokenize(kTestTerms[i]);
      System.out.println(DebugObject.getDebugString(theWords));
      System.out.println();
      System.out.println("Details of search tokenization for " + kTestTerms[i]);
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(kTestTerms[i]);
      System.out.println(DebugObject.getDebugString(theSearchTokens));
    }
    System.out.println();
    System.out.println();
  }

  public static void testBulkTokenization() throws IOException
  {
    System.out.println();
    System.out.println("Bulk Tokenization of Query Terms");
    System.out.println();
    System.out.println(blanks(5) + "  " + leftPad("Count", 8) + "  " + rightPad("Term",
                       50) + "  " + "Word Tokenization");
    System.out.println();
    int theTermN = 0;
    // Instances are created before the static tokenizers are used
    new SearchTokenizer();
    new WordTokenizer();
    String theTestTokens = TextFileUtils.loadTextFile(kTestTokensFilename);
    // "\r\n" is a set of delimiter characters, so both line endings split lines. StringTokenizer
    // returns no empty tokens, so only lines of whitespace reach the blank-line check as empty.
    StringTokenizer theTokenizer = new StringTokenizer(theTestTokens, "\r\n");
    while (theTokenizer.hasMoreTokens())
    {
      String theLine = theTokenizer.nextToken().trim();
      // Blank lines and lines starting with "#" are treated as comments; "#" lines are echoed,
      // "##" lines are not.
      if (theLine.length() == 0 || theLine.startsWith("#"))
      {
        if (! theLine.startsWith("##")) // Lines starting with ## are not echoed
        {
          System.out.println(theLine);
        }
        continue;
      }
      // Data lines must hold a count, a space, then the term: "12 skin rash" gives count 12 and
      // term "skin rash". A line with no space makes substring(-1) throw, and a non-numeric count
      // makes parseInt throw.
      int thePos = theLine.indexOf(' ');
      String theTerm = theLine.substring(thePos).trim();
      int theCount = Integer.parseInt(theLine.substring(0, thePos).trim());
      
      TokenInfo[] theWords = WordTokenizer.tokenize(theTerm);
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(theTerm);

      // Only terms whose two tokenizations differ in length are reported. theTermN numbers just
      // these rows, while theCount is echoed from the file; the term and the word tokens are cut
      // to 50 characters.
      if (theWords.length != theSearchTokens.length)
      {
        theTermN++;
        String theWordStr = theWords[0].getToken();
        for (int j=1; j<theWords.length; j++)
        {
          theWordStr += "  " + theWords[j].getToken();
        }
        String theSearchStr = theSearchTokens[0].getToken();
        for (int j=1; j<theSearchTokens.length; j++)
        {
          theSearchStr += "  " + theSearchTokens[j].getToken();
        }
        System.out.println(leftPad(theTermN, 5) + "  " + leftPad(theCount, 8) + "  " +
                           rightPad(cut(theTerm, 50), 50) + "  " + rightPad(cut(theWordStr, 50), 50) + "  " +
                           theSearchStr);
      }
    }
  }

  // TESTING AND DEBUGGING

  public static void run() throws Exception
  {
    // explicitTokenization finishes its output first; an IOException from the bulk test then ends
    // the run through main's catch.
    explicitTokenization();
    testBulkTokenization();
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  // MAIN ENTRY POINT

  public static void main(String[] args)
  {
    // Logging is closed in the finally before the catch prints the report and exits with status 1.
    try
    {
      try
      {
        run();
      }
      finally
      {
        EventLog.closeAllLogging(); // Normal and abnormal termination
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
