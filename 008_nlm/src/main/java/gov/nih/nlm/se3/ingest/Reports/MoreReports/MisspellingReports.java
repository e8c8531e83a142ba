/*
 * Builds HTML reports of likely misspellings for every free area. work cleans the output
 * directory, loads an optional list of accepted words and the configured exact areas, then
 * writeMisspellingsReports writes an index page and calls writeMisspellingsReport once per free
 * area. Each per-area report scans the rarest tokens and drops short, filtered, accepted or
 * lexicon words and those with no frequent nearby stemming match. It files the rest as likely or
 * possible by the highest doc count among those matches. Each candidate becomes a tab-separated
 * key whose sorted order sets the row order, and the key is split again to print aligned rows.
 */
package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.Structure.FreeOccrStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.WordFilter;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Search.ConvertDocs;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.se3.server.Search.FreeSearch;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
*
* This class will generate a report of possible mis-spellings in the various free areas.
*
*/
public class MisspellingReports extends BaseReport {

  /** Log name. */
  static final String kLogName = "MisspellingReports";

  /** Report dir. */
  static final String kLocalReportDir =
    MoreReportsGenerator.kLocalReportDir + kSlash +
    "Misspellings"
    ;

  /** Maximum number of docs the word can occur in. */
  static final int kMaxDocCount =
    Preferences.getInt("se3.reports.misspellings.max_doc_count", 1);

  /** File with correct word list. */
  static final String kCorrectWordsFilename =
    Preferences.getString("se3.reports.misspellings.correct_words_file", null);

  /** Exact Areas. */
  static final String kExactAreas =
    Preferences.getString("se3.reports.misspellings.sort_info.exact_areas", "");

  /** Flag mask. */
  static final int kFlagMask = 304;

  /** Flags. */
  static final int kFlags = 48;


  /**
  * Creates Dirs.
  */
  public static void createDirs(
    boolean		inClean
  ) throws Exception
  {
    // Makes the shared report directory, the More Reports directory and this report's own
    // directory, in parent-to-child order. Only the last one is emptied when inClean is true, so
    // the other reports' output is kept.
    EventLog.logEvent(kLogName, "Creating Dirs");
    DirUtils.makeDir(kReportDir, false);
    DirUtils.makeDir(MoreReportsGenerator.kLocalReportDir, false);
    DirUtils.makeDir(kLocalReportDir, inClean);
    writeMasterIndex();
    MoreReportsGenerator.writeMoreReports();
  }


  /**
  * Loads "correct" words from file.
  */
  private ByteDataRAMHashStore
  loadCorrectWords(
  ) throws IOException
  {
    // Returns an empty store when no file is configured or the file is missing, so every word is
    // then judged by the lexicon and stemming checks alone.
    ByteDataRAMHashStore theCorrectWords = new ByteDataRAMHashStore(1024, 1024*16);

    // load correct words file:
    if( kCorrectWordsFilename != null &&
	kCorrectWordsFilename.length() > 0 &&
	FileUtils.doesFileExist(kCorrectWordsFilename) )
    {
      // read in text:
      String theCorrectWordsData = TextFileUtils.loadTextFile(kCorrectWordsFilename);
      
      // break into lines:
      StringTokenizer theTokenizer = new StringTokenizer(theCorrectWordsData, "\r\n");
      // Splitting on both CR and LF accepts either line ending. Runs of line breaks yield no
      // tokens, and lines holding only whitespace are caught by the trim below.
      while( theTokenizer.hasMoreTokens() ) {
	String theLine = theTokenizer.nextToken().trim();

	// discard empty lines and comments:
	if( theLine.length() <= 0 || theLine.charAt(0) == '#' ) {
	  // Lines starting with '#' after trimming are skipped as comments.
	  continue;
	}

	// add to hashstore:
	int thePos = theLine.indexOf("|");
	// Only the text before the first '|' is kept, so a line such as "acetaminophn|note" adds just
	// "acetaminophn". A line without '|' is added whole.
	if( thePos >= 0 ) theCorrectWords.appendUTF8String(theLine.substring(0, thePos));
	else theCorrectWords.appendUTF8String(theLine);
      }
    }

    return theCorrectWords;
  }


  /**
  * Loads exact areas.
  */
  private ArrayList
  getExactAreas(
  ) throws Exception
  {
    // Reads the comma-separated area names from the preference. With the default empty string this
    // returns an empty list, and the report then has no exact-area columns.
    ArrayList theExactAreaList = new ArrayList();
    StringTokenizer theTokenizer = new StringTokenizer(kExactAreas, ",");
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
    while( theTokenizer.hasMoreTokens() ) {
      String theAreaName = theTokenizer.nextToken().trim();
      // Names are matched partially through the search definitions. A name that matches nothing
      // throws here, after work has already cleaned the report directory but before any report is
      // written.
      ExactArea theExactArea = theSearchDefs.getExactAreaForPartialName(theAreaName);
      if( theExactArea == null ) {
	throw new Exception("Don't recognize Exact Area: \"" + theAreaName + "\"");
      }
      theExactAreaList.add(theExactArea);
    }

    return theExactAreaList;
  }


  /**
  * Makes filename for a free area.
  */
  private String
  makeFreeAreaFilename(
    FreeArea		inFreeArea
  )
  {
    // Strips non-alphanumeric characters from the area's full name so it can be used in a file
    // name. The index page links to the same name that writeMisspellingsReport writes.
    return "MisspellingsIn" + dropNonAlphanumericChars(inFreeArea.getFullName()) + ".html";
  }


  /**
  * Writes the index and the misspellings report for each free area.
  */
  private void
  writeMisspellingsReports(
    ByteDataRAMHashStore	inCorrectWords,
    ArrayList			inExactAreaList
  ) throws Exception
  {
    // open the file:
    String theFilename = "index.html";
    // Writes the index page first and then one report per free area, so each index link points at
    // a file written later in this same call.
    EventLog.logEvent(kLogName, "Generating " + theFilename);
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
				         "Misspellings Reports");

    // print standard menu:
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../../index.html\">Index</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">More Index</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <P>");

    // first print free areas:
    FreeArea[] theFreeAreas = gSearchDefs.getFreeAreas();
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H3>Free Area Misspellings Reports:</H3>");
    theWriter.println("<PRE><SMALL><B>" +
	blanks(7) +
	leftPad("<U>Id</U>", 10) + 
	"    " + 
	"<U>Name</U><BR>");
    // Rows are numbered from 1, followed by the padded area id and a link to that area's report
    // file.
    for( int i = 0; i < theFreeAreas.length; i++ ) {
      FreeArea theFreeArea = theFreeAreas[i];
      
      theWriter.println(
	leftPad(i + 1, 3) +
	leftPad(theFreeArea.getAreaId(), 7) + 
	"    " + 
	"<A HREF=\"" + makeFreeAreaFilename(theFreeArea) + "\">" + 
	"Misspellings in " + 
	theFreeArea.getName() +
	"</A>"
	);
      theWriter.flush();
      // Adds a blank line after every tenth row. For example, rows 10 and 20 are each followed by
      // one.
      if( i % 10 == 9 ) theWriter.println();
    }
    theWriter.println("</B></SMALL></PRE>");

    // close the file:
    closeHTMLFile(theWriter);

    // now do each report:
    for( int i = 0; i < theFreeAreas.length; i++ ) {
      // Every report receives the same accepted-word store and exact-area list, and each report
      // reads its own token stats.
      writeMisspellingsReport(theFreeAreas[i], inCorrectWords, inExactAreaList);
    }
  }


  /***
  * Writes report for a single free area.
  */
  private void
  writeMisspellingsReport(
    FreeArea			inFreeArea,
    ByteDataRAMHashStore	inCorrectWords,
    ArrayList			inExactAreaList
  ) throws Exception 
  {
    // get the filename:
    String theFilename = makeFreeAreaFilename(inFreeArea);
    EventLog.logEvent(kLogName, "Generating " + theFilename);

    // read in the stats:
    FreeOccrStats[] theFreeOccrStatss = FreeOccrStore.getFreeOccrStatssForArea(inFreeArea, FreeOccrStructure.kOrderedByDocCount);

    // choose likely mispellings:
    int theNExactAreas = inExactAreaList.size();
    // Holds the widest text seen per exact-area column over every candidate, so the output rows
    // can be padded into aligned columns.
    int[] theExactAreaMaxWidths = new int[theNExactAreas];
    // theMax limits the number of candidates taken across both stores together, so at most 2000
    // rows appear in one report. theStep sets how often progress is logged.
    int n = 0, theStep = 100, theMax = 2000;
    ByteDataRAMStore thePossibleBadWords = new ByteDataRAMStore(theMax, theMax * 64);
    ByteDataRAMStore theLikelyBadWords = new ByteDataRAMStore(theMax, theMax * 64);
    // The loop walks from the end of the doc-count-ordered stats and stops at the first token
    // above kMaxDocCount, so it relies on the lowest counts sitting at the end. With the default
    // of 1, only tokens found in a single document are examined.
    for( int j = theFreeOccrStatss.length -1; 
	 j >= 0 && theFreeOccrStatss[j].getDocCount() <= kMaxDocCount;
	 j-- )
    {
      String theWord = theFreeOccrStatss[j].getToken();
      // Words of four characters or fewer are skipped, so "teh" never appears. The remaining words
      // must also pass WordFilter.isWordOK.
      if( theWord.length() <= 4 || !WordFilter.isWordOK(theWord, false) ) continue;

      // skip it if it in the correct list:
      if( inCorrectWords.getIndex(theWord) != -1 ) continue;

      // skip it if it's in the dictionary:
      WordInfo theMatch = WordInfoStore.getWordInfo(theWord, kFlagMask, kFlags);
      // kFlagMask and kFlags are passed to both the lexicon lookup and the nearby-stem lookup, so
      // both lookups use the same settings.
      if( theMatch != null && theMatch.getIsInLexicon() ) continue;

      // skip it if it has no close matches:
      StemmingMatch[] theStemmingMatches = StemmingStore.getNearby(theWord, kFlagMask, kFlags);
      // Takes the highest doc count among all nearby matches. A word is reported only if at least
      // one neighbour occurs in 5 or more documents. For example, neighbour counts of 3, 12 and 40
      // give 40, which keeps the word.
      int theMaxDocCount = 0;
      for( int k = 0; k < theStemmingMatches.length; k++ ) {
	theMaxDocCount = Math.max(theMaxDocCount, theStemmingMatches[k].getDocCount());
      }
      if( theMaxDocCount < 5 ) continue;

      // form full line to be sorted:
      StringBuffer theKeyBuffer = new StringBuffer();

      // restore the capitalization of the first occurrence:
      FreeHitStepper theStepper = FreeSearch.freeTokenHitSearch(inFreeArea, theWord).getFreeHitStepper();
      // Moves to the first hit of the token in this area. Its context, document number and casing
      // flags describe that first occurrence.
      theStepper.step();
      int theContextOffset = theStepper.getContextOffset();
      int theContextValue = theStepper.getContextValue(theContextOffset);
      // The word is kept in lower case unless the hit's context bits say otherwise. If (value & 6)
      // equals 2, the whole word is upper-cased. If it equals 4, only the first letter is
      // capitalised.
      if( (theContextValue & 6) == 2 ) {
	theWord = theWord.toUpperCase();
      } else if( (theContextValue & 6) == 4 ) {
	theWord = Character.toUpperCase(theWord.charAt(0)) + theWord.substring(1);
      }

      // first the "exact" stuff:
      int theFirstDocN = theStepper.getDocN();
      for( int k = 0; k < theNExactAreas; k++ ) {
	ExactArea theExactArea = (ExactArea) inExactAreaList.get(k);

	// When the exact area belongs to a different document type, the hit's document number is
	// mapped to the matching ancestor document before its texts are read.
	int theTextDocN = theFirstDocN;
	if( !inFreeArea.getDoc().equals(theExactArea.getDoc()) ) {
	  theTextDocN = ConvertDocs.ancestorDocN(
	    inFreeArea.getDoc(), theFirstDocN, theExactArea.getDoc() );
	}

	String theTexts = ExactTexts.getDelimitedTexts(theExactArea, theTextDocN, "|");
	// Texts are cut to 30 characters, so no exact-area column is wider than that.
	theTexts = cut(theTexts, 30);
	theExactAreaMaxWidths[k] = Math.max(theExactAreaMaxWidths[k], theTexts.length());
	// An empty field is stored as a single space. StringTokenizer skips empty tokens, so without
	// the space the columns of the split key would shift left.
	if( theTexts.length() > 0 ) theKeyBuffer.append(theTexts);
	else theKeyBuffer.append(' ');
	theKeyBuffer.append('\t');
      }

      // add match and context:
      theKeyBuffer.append(theWord);
      theKeyBuffer.append('\t');
      // The context is cut and padded to exactly 100 characters, so the bars printed around it
      // line up from row to row.
      theKeyBuffer.append(rightPad(cut(theStepper.getContextString(true), 100), 100));

      // sort matches:
      SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theStemmingMatches) {
	  // Orders matches by ascending edit distance, and matches at equal distance by descending doc
	  // count. The nearest and most common neighbours are therefore appended first.
	  @Override
	  public int compareIndexes(int inIndex1, int inIndex2) {
	    StemmingMatch[] theMatches = (StemmingMatch[]) getObjects();
	    StemmingMatch theMatch1 = theMatches[inIndex1];
	    StemmingMatch theMatch2 = theMatches[inIndex2];
	    
	    // first sort by distance:
	    if( theMatch1.getDistance() > theMatch2.getDistance() ) return 1;
	    if( theMatch1.getDistance() < theMatch2.getDistance() ) return -1;

	    // then sort by doc count:
	    return theMatch2.getDocCount() - theMatch1.getDocCount();
	  }
	});
      
      // append stemming matches:
      int theNMatches = 0;
      for( int k = 0; k < theStemmingMatches.length; k++ ) {
	StemmingMatch theStemmingMatch = theStemmingMatches[k];
	// Skips neighbours seen in fewer than 5 documents and the candidate word itself in lower case.
	// Appending stops once the counter passes 5.
	if( theStemmingMatch.getDocCount() >= 5 &&
	    !theStemmingMatch.getWord().equals(theWord.toLowerCase()) )
	{
	  theKeyBuffer.append('\t');
	  theKeyBuffer.append(theStemmingMatches[k].getWord());
	  if( ++theNMatches > 5 ) break;
	}
      }

      // add the data to the (unsorted) array:
      String theKey = theKeyBuffer.toString();
      // A candidate is likely when its best neighbour occurs in 50 or more documents, and possible
      // when it occurs in 5 to 49. For example, 40 goes to the possible list.
      if( theMaxDocCount >= 50 ) {
	theLikelyBadWords.appendUTF8String(theKey);
      } else {
	thePossibleBadWords.appendUTF8String(theKey);
      }
      n++;

      // log progress:
      if( n % theStep == 0 ) EventLog.logInfo(kLogName, "  " + ReportUtils.formatCount(n));
      // n counts candidates from both stores together, so the cap applies to the whole report
      // rather than to each list.
      if( n == theMax ) break;
    }
    // Drops the stats array before the output is built, since only the two candidate stores are
    // needed from here on.
    theFreeOccrStatss = null;

    // sort the sort info by context:
    IntRAMStore thePossibleBadWordsSort = thePossibleBadWords.getSortMap();
    IntRAMStore theLikelyBadWordsSort = theLikelyBadWords.getSortMap();
    int theNPossibleBadWords = (int) thePossibleBadWordsSort.getSize();
    int theNLikelyBadWords = (int) theLikelyBadWordsSort.getSize();

    // find PMID and NCTId to support linking:
    int thePMIDArea = -1;
    // Each index stays -1 when no configured exact area has that name, so no column is turned into
    // a link.
    int theNCTIdArea = -1;
    for( int i = 0; i < theNExactAreas; i++ ) {
      ExactArea theExactArea = (ExactArea) inExactAreaList.get(i);
      if( theExactArea.getName().equals("PMID") ) thePMIDArea = i;
      else if( theExactArea.getName().equals("NCT-ID") ) theNCTIdArea = i;
    }

    // open file and write header:
    PrintWriter theWriter = openHTMLFile(kLocalReportDir + kSlash + theFilename,
				         "Misspellings in " + inFreeArea.getName());
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">");
    theWriter.println("      <TR>");
    // The header counts come from the sort-map sizes, which equal the number of candidates
    // appended to each store.
    theWriter.println("        <TH ALIGN=\"LEFT\">N Likely Misspellings: &nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" + theNLikelyBadWords + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("      <TR>");
    theWriter.println("        <TH ALIGN=\"LEFT\">N Possible Misspellings: &nbsp; &nbsp; &nbsp;</TH>");
    theWriter.println("        <TH ALIGN=\"LEFT\">" + theNPossibleBadWords + "</TH>");
    theWriter.println("      </TR>");
    theWriter.println("    </TABLE>");
    theWriter.println("    <P>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    theWriter.println("    <H4>Return To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">Misspellings</A><BR>");
    theWriter.println("    Scroll To:<BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Likely_Misspellings\">Likely Misspellings</A><BR>");
    theWriter.println("    &nbsp; &nbsp; &nbsp;<A HREF=\"#Possible_Misspellings\">Possible Misspellings</A><BR>");
    theWriter.println("    </H4>");
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    // The 50+ threshold in this heading repeats the theMaxDocCount split used above, so the two
    // must be changed together.
    theWriter.println("    <H3><A NAME=\"Likely_Misspellings\">Likely Misspellings (nearby word occurs in 50+ docs):</H3>");

    // write out likely mispellings:
    theWriter.print("<PRE><SMALL><B>");
    theWriter.println(
	blanks(3) +
	"<U>Index</U>"
      );
    for( int i = 0; i < theNLikelyBadWords; i++ ) {
      // Inserts a blank line before every group of ten rows, starting before the first row.
      if( i % 10 == 0 ) theWriter.println();

      String theKey = theLikelyBadWords.getUTF8String(theLikelyBadWordsSort.getInt(i));
      StringTokenizer theTokenizer = new StringTokenizer(theKey, "\t");
      theWriter.print(
	leftPad(i+1, 7) + "  "
        );
      // The key's first fields are the exact-area texts, in the same order as inExactAreaList, so
      // field j belongs to column j.
      for( int j = 0; j < theNExactAreas; j++ ) {
	String theValue = theTokenizer.nextToken();
	String theDecoratedValue = htmlPreString(theValue);
	// The PMID and NCT-ID columns are wrapped in links that use the escaped value both as the link
	// target and as the link text.
	if( j == thePMIDArea ) {
	  theDecoratedValue = 
	    "<A HREF=\"http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?" +
	    "cmd=Retrieve&" +
	    "db=pubmed&" +
	    "dopt=Abstract&" +
	    "list_uids=" + theDecoratedValue + "\">" +
	    theDecoratedValue +
	    "</A>";
	} else if( j == theNCTIdArea ) {
	  theDecoratedValue =
	    "<A HREF=\"http://clinicaltrials.gov/show/" + 
	    theDecoratedValue + "\">" +
	    theDecoratedValue +
	    "</A>";

	}
        // Padding uses the raw value's length and not the decorated length, because link markup
        // and escaping take no space on the rendered line.
        theWriter.print(
	  theDecoratedValue + blanks(theExactAreaMaxWidths[j] + 2 - theValue.length())
	);
      }

      // After the exact-area fields come the word, padded to 24 characters, and then the context
      // between bars.
      theWriter.print(
	rightPad(theTokenizer.nextToken(), 24)
	);
      theWriter.print(" |" + htmlPreString(theTokenizer.nextToken()) + "|");
      // The first nearby match follows two spaces and the rest are comma-separated. A key with no
      // matches ends the row after the context.
      if( theTokenizer.hasMoreTokens() ) {
	theWriter.print("  " + theTokenizer.nextToken());
      }
      for( ; theTokenizer.hasMoreTokens(); ) {
	theWriter.print(", " + theTokenizer.nextToken());
      }
      theWriter.println();
    }
    theWriter.println("</B></SMALL></PRE>");

    // write header for possible errors:
    theWriter.println("    <HR>");
    theWriter.println("    <P>");
    // The "5 to 49" range in this heading comes from the thresholds in the candidate loop.
    theWriter.println("    <H3><A NAME=\"Possible_Misspellings\">Possible Misspellings (nearby word occurs in 5 to 49 docs):</H3>");

    // write out possible mispellings:
    theWriter.print("<PRE><SMALL><B>");
    theWriter.println(
	blanks(3) +
	"<U>Index</U>"
      );
    // This loop decodes the possible list in the same way as the likely list above, except that
    // the word is padded to 26 characters.
    for( int i = 0; i < theNPossibleBadWords; i++ ) {
      if( i % 10 == 0 ) theWriter.println();

      String theKey = thePossibleBadWords.getUTF8String(thePossibleBadWordsSort.getInt(i));
      StringTokenizer theTokenizer = new StringTokenizer(theKey, "\t");
      theWriter.print(
	leftPad(i+1, 7) + "  "
        );
      // Each exact-area field is escaped, linked if it is the PMID or NCT-ID column, and padded to
      // its column width.
      for( int j = 0; j < theNExactAreas; j++ ) {
	String theValue = theTokenizer.nextToken();
	String theDecoratedValue = htmlPreString(theValue);
	if( j == thePMIDArea ) {
	  theDecoratedValue = 
	    "<A HREF=\"http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?" +
	    "cmd=Retrieve&" +
	    "db=pubmed&" +
	    "dopt=Abstract&" +
	    "list_uids=" + theDecoratedValue + "\">" +
	    theDecoratedValue +
	    "</A>";
	} else if( j == theNCTIdArea ) {
	  theDecoratedValue =
	    "<A HREF=\"http://clinicaltrials.gov/show/" + 
	    theDecoratedValue + "\">" +
	    theDecoratedValue +
	    "</A>";

	}
        theWriter.print(
	  theDecoratedValue + blanks(theExactAreaMaxWidths[j] + 2 - theValue.length())
	);
      }

      theWriter.print(
	rightPad(theTokenizer.nextToken(), 26)
	);
      // Prints the escaped context between bars, followed by the nearby matches as in the likely
      // list.
      theWriter.print(" |" + htmlPreString(theTokenizer.nextToken()) + "|");
      if( theTokenizer.hasMoreTokens() ) {
	theWriter.print("  " + theTokenizer.nextToken());
      }
      for( ; theTokenizer.hasMoreTokens(); ) {
	theWriter.print(", " + theTokenizer.nextToken());
      }
      theWriter.println();
    }
    // Closing the PRE block here ends the possible list before the page footer is written.
    theWriter.println("</B></SMALL></PRE>");

    // close the file:
    closeHTMLFile(theWriter);
  }


  /**
  * Generates the misspellings reports.
  */
  public void work(
  ) throws Exception
  {
    // first intro stuff:
    EventLog.logInfo(kLogName, "");
    // Logs the data and report directories before anything is deleted from the report directory.
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Misspelling Reports");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:    " + kDataDir);
    EventLog.logInfo(kLogName, "Report dir:  " + kLocalReportDir);

    // get the start time:
    long theStartTime = System.currentTimeMillis();

    // clean out the target dir:
    createDirs(true);

    // load the correct words:
    ByteDataRAMHashStore theCorrectWords = loadCorrectWords();

    // load exact areas:
    ArrayList theExactAreaList = getExactAreas();

    // do the reports:
    writeMisspellingsReports(theCorrectWords, theExactAreaList);

    // write summary info:
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    // The elapsed time covers directory setup, loading and every per-area report.
    EventLog.logInfo(kLogName, "Reports took " + formatDuration(theElapsedTime));
  }


  /**
  * Top level method to run from the command line.
  */
  public void  run(
  ) throws Exception
  {
    // Records the start time for the header and footer lines logged around the whole run.
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("Generating Misspelling Reports", theStartTime));
    try {
      // Makes the More Reports directories without cleaning them. work then cleans only this
      // report's own directory.
      MoreReportsGenerator.createDirs(false);
      work();
      // Rewrites the More Reports index after the work is done.
      MoreReportsGenerator.writeMoreReports();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch(Exception e) {
      // Logs the failure and rethrows it, so main can still report it and exit with an error
      // status.
      EventLog.logException(kLogName, e);
      throw e;
    }
  }


  /**
  * Top level method to run from the command line.
  */
  public static void  main(
    String[]		inArgs
  )
  {
    try {
      try {
	(new MisspellingReports()).run();
      } finally {
        // Logging is closed in finally, so it is shut down whether the run succeeds or fails.
        EventLog.closeAllLogging();
      }
    } catch( Throwable e ) {
      // Any Throwable is printed to standard error and the process exits with status 1, so a
      // script running this can detect the failure.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
