/*
 * Command-line driver that prints how WordTokenizer and SearchTokenizer split text so the two can
 * be compared by eye. explicitTokenization prints a side-by-side table for a fixed list of terms,
 * then the full TokenInfo details of each result. testBulkTokenization reads a term file whose
 * path comes from a preference and prints only the terms whose two tokenizations differ in token
 * count. run calls the two in that order, and main wraps run so logging is closed and any failure
 * exits with status 1.
 */
package gov.nih.nlm.se3.core.Tokenizer;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Tests of the word and search tokenizers.
 */

public class Tests extends ReportUtils {

  static final String
      __ID = "$Id: Tests.java,v 1.7 2005/08/01 20:19:47 devuser Exp $";

  /**
   * Read once, when the class is initialized, from the preference "se3.tests.test_tokens_file";
   * testBulkTokenization loads the file at this path.
   */
  static final String
      kTestTokensFilename = Preferences.getString("se3.tests.test_tokens_file");


  /**
   * Prints the word and search tokenization of a fixed list of test terms,
   * followed by the details of each tokenization.
   */
  public static void explicitTokenization () {

    System.out.println();
    System.out.println("Explicit Tokenization");

    // Terms exercise signs and separators in numbers, apostrophes and hyphens inside words,
    // trailing periods in abbreviations, nested or unbalanced brackets, an address and a phone
    // number.
    String[] kTestTerms = { "Title:",
                           "-1,000.00 mg/l",
                           "non-hodgkin's lymphoma",
                           "albinism, ocular",
                           "USA.",
                           "U.S.A.",
                           "(U.S.A.)",
                           "(U.S.A.).",
                           "(4.5 hours)",
                           "ca(+2).",
                           "ca+2",
                           "ca(+2.",
                           "user@mail.example",
                           "1-800-555-0100",
                          };

    System.out.println();
    // Header widths match the row padding below: a 5-wide row number, a 30-wide term, and 40 for
    // each tokenization.
    System.out.println(blanks(5)
                        + "  "
                        + rightPad("Term", 30)
                        + "  "
                        + rightPad("Word Tokenization",   40)
                        + "  "
                        + rightPad("Search Tokenization", 40));

    // These instances are discarded; each WordTokenizer.tokenize call below builds its own
    // instance.
    new SearchTokenizer();
    new WordTokenizer();
    for (int i = 0; i < kTestTerms.length; ++i) {
      TokenInfo[] theWords = WordTokenizer.tokenize(kTestTerms[i]);
      // Reads element 0 unchecked, so every term must yield at least one token from each
      // tokenizer.
      String theWordStr = theWords[0].getToken();
      for (int j = 1; j < theWords.length; ++ j) {
        theWordStr = theWordStr + "   " + theWords[j].getToken();
      }
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(kTestTerms[i]);
      String theSearchTokenStr = theSearchTokens[0].getToken();
      for (int j = 1; j < theSearchTokens.length; ++ j) {
        theSearchTokenStr = theSearchTokenStr + "   " + theSearchTokens[j].getToken();
      }
      System.out.println(leftPad(i + 1, 5) +
                         "  " +
                         rightPad(kTestTerms[i], 30) +
                         "  " +
                         rightPad(theWordStr, 40) +
                         "  " +
                         rightPad(theSearchTokenStr, 40));
    }

    // Each term is tokenized again here rather than reusing the table results, and DebugObject
    // prints every TokenInfo field, such as position and context flags.
    for (int i = 0; i < kTestTerms.length; ++i) {
      System.out.println();
      System.out.println("Details of word tokenization for " +
                         kTestTerms[i]);
      TokenInfo[] theWords = WordTokenizer.tokenize(kTestTerms[i]);
      System.out.println(DebugObject.getDebugString(theWords));
      System.out.println();
      System.out.println("Details of search tokenization for " +
                         kTestTerms[i]);
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(kTestTerms[i]);
      System.out.println(DebugObject.getDebugString(theSearchTokens));
    }

    System.out.println();
    System.out.println();
  }


  /**
   * Reports all terms of the test tokens file where the number of word tokens
   * differs from the number of search tokens. Each line of the file holds a
   * count and a term; lines starting with # are echoed as section headers,
   * except those starting with ## which are skipped.
   */
  public static void testBulkTokenization() throws IOException {

    System.out.println();
    System.out.println("Bulk Tokenization of Query Terms");
    System.out.println();

    System.out.println(blanks(5)
                        + "  "
                        + leftPad("Count", 8)
                        + "  "
                        + rightPad("Term", 50)
                        + "  "
                        + "Word Tokenization");
    System.out.println();


    int theTermN = 0;

    new SearchTokenizer();
    new WordTokenizer();

    String theTestTokens = TextFileUtils.loadTextFile(kTestTokensFilename);

    // With "\r\n" as the delimiter set, any run of CR and LF counts as one separator, so LF and
    // CRLF files both work and empty lines are never returned.
    StringTokenizer theTokenizer = new StringTokenizer(theTestTokens, "\r\n");

    while (theTokenizer.hasMoreTokens()) {
      String theLine = theTokenizer.nextToken().trim();
      // A whitespace-only line trims to empty and prints as a blank line; "#" lines print as
      // section headers, and "##" lines are dropped.
      if (theLine.length() == 0 || theLine.startsWith("#")) {
        if (!theLine.startsWith("##")) {
          System.out.println ( theLine );
        }
        continue;
      }
      // The first space splits the count from the term: "12 albinism, ocular" gives thePos 2,
      // count 12, term "albinism, ocular". A data line with no space gives -1 here, so substring
      // throws.
      int thePos = theLine.indexOf(' ');
      String theTerm = theLine.substring(thePos).trim();
      int theCount = Integer.parseInt(theLine.substring(0, thePos).trim());
      TokenInfo[] theWords = WordTokenizer.tokenize(theTerm);
      TokenInfo[] theSearchTokens = SearchTokenizer.tokenize(theTerm);
      // Only terms whose two token counts differ are reported, and theTermN numbers only those
      // rows.
      if (theWords.length != theSearchTokens.length) {
        ++theTermN;

        String theWordStr = theWords[0].getToken();
        for (int j = 1; j < theWords.length; ++j) {
          theWordStr = theWordStr + "  " + theWords[j].getToken();
        }

        String theSearchStr = theSearchTokens[0].getToken();
        for (int j = 1; j < theSearchTokens.length; ++j) {
          theSearchStr = theSearchStr + "  " + theSearchTokens[j].getToken ();
        }

        // Term and word string are cut to 50 characters to keep the columns aligned; the search
        // string comes last, so it is printed uncut.
        System.out.println(leftPad(theTermN, 5)
                           + "  "
                           + leftPad(theCount, 8)
                           + "  "
                           + rightPad(cut(theTerm, 50), 50)
                           + "  "
                           + rightPad(cut(theWordStr, 50), 50)
                           + "  "
                           + theSearchStr);
      }
    }
  }


  /**
   * Run all the tests.
   */
  public static void run () throws Exception {
    // The success message prints only if both tests finish without throwing.
    explicitTokenization();
    testBulkTokenization();
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }


  /**
   * Runs the tests from the command line.
   * @param args The command-line arguments
   *
   */
  public static void main(String[] args) {

    try {
      // The inner finally closes logging whether run returns or throws; the outer catch then
      // reports any Throwable, including one from closing logging, and exits with status 1.
      try {
        run();
      } finally {
        LogFacility.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
