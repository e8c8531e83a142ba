/*
 * Runs a file of search expressions against a remote search server and writes a readable report
 * plus TREC-style result lines. run drives the flow, and init must come first: it derives the
 * output file names, opens the Search connection, resolves the paragraph document type and its
 * content area, and loads the legal spans, all into static fields the later steps read. Each
 * expression goes through evaluate, which builds a relaxation query, retries the search and hands
 * the ranked paragraphs to showDocs, which prints each paragraph's XML and hits, splits it into
 * tagged elements and emits one span line per accepted paragraph. markHits, extractPassages,
 * extractOffsets, extractTexts and showPassages form a finer chain that turns per-sentence hit
 * counts into gap-tolerant passages clipped to the legal spans. The report file is started by
 * showHeader and then appended to, while TREC lines collect in one buffer saved once at the end.
 */
package gov.nih.nlm.se3.client.TREC;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.RemoteAPI.Analysis;
import gov.nih.nlm.se3.client.RemoteAPI.ExpressionClause;
import gov.nih.nlm.se3.client.RemoteAPI.HitLoc;
import gov.nih.nlm.se3.client.RemoteAPI.Query;
import gov.nih.nlm.se3.client.RemoteAPI.Result;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDoc;
import gov.nih.nlm.se3.client.RemoteAPI.ResultDocOptions;
import gov.nih.nlm.se3.client.RemoteAPI.Search;
import gov.nih.nlm.se3.client.RemoteAPI.TermAnalysis;
import gov.nih.nlm.se3.client.RemoteAPI.UniqueTerm;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 *  Run a series of Trec 2006 queries and write the results to a file for later
 *  inspection.
 */

public class Trec2006 extends ReportUtils {

  static final String kFilename               = "TestQueries.txt";
  static final String kHost                   = Preferences.getString("se3.client.server_host", "search-server.example");
  static final int    kPort                   = Preferences.getInt("se3.client.server_port", 20433);
  /**
   * Used only as the pass limit in extractSentences, where each pass consumes one tagged element.
   */
  static final int    kMaxNDocs               = 1000;
  /**
   * Longest run of hit-less sentences extractPassages lets a passage bridge; the sixth consecutive
   * empty sentence after a hit closes the passage.
   */
  static final int    kMaxGapSize             = 5;
  /**
   * Indexed directly by HitLoc.getHitType() in showHits, so hit types are expected to lie in 0..3.
   */
  static final String kHitTypeNames[]         = { "Original", "Case", "Inflection", "Synonym" };

  static final boolean kTrim = false;

  static String       gFilename;
  static String       gOutputFilename;
  static String       gTrecFilename;
  static Search       gSearch;
  static Doc          gParagraphDoc;
  static FreeArea     gContentArea;
  /**
   * Filled together by initLegalSpans: entry k of gDocIds is a doc id and entry k of gRanges holds
   * that doc's flattened (start, length) pairs; extractOffsets joins them through
   * gDocIds.getIndex.
   */
  static IntRAMHashStore gDocIds;
  static IntDataRAMStore gRanges;

  /** Initialize ready to process a query */
  public static void init ( String inFilename )
    throws Exception
  {
    // Example: "q.txt" gives report "q.out.txt" and TREC file "q.trec.txt"; "q" gives "q.out" and
    // "q.trec".
    gFilename = inFilename;
    if ( inFilename.endsWith ( ".txt" ) ) {
      gOutputFilename = inFilename.substring ( 0, inFilename.length() - 4 ) + ".out.txt";
      gTrecFilename = inFilename.substring ( 0, inFilename.length() - 4 ) + ".trec.txt";
    } else {
      gOutputFilename = inFilename + ".out";
      gTrecFilename = inFilename + ".trec";
    }
    gSearch = new Search ( kHost, kPort );
    SearchDefs theSearchDefs = gSearch.getSearchDefs();
    // Both lookups must succeed before buildQuery runs, since every query targets gParagraphDoc
    // and gContentArea.
    gParagraphDoc = theSearchDefs.getDocForUniquePartialName ( "Paragraph" );
    gContentArea = theSearchDefs.getFreeAreaForUniquePartialName ( "Paragraph:Content" );
    initLegalSpans();
  }

  /** Load the legal ranges from the data file */
  public static void initLegalSpans () throws Exception
  {
    // Parses legalspans.txt as raw bytes. Each record is three decimal numbers (doc id, range
    // start, range length), each followed by one separator byte below '0', plus one further
    // skipped byte. Records of one doc id must be consecutive: pairs accumulate in theRanges until
    // the id changes, then the batch is flushed to gRanges, keeping the two stores index-aligned.
    gDocIds = new IntRAMHashStore(16);
    gRanges = new IntDataRAMStore(16,16);
    BufferedInputStream theStream = FileUtils.openBufferedInputStream ( "legalspans.txt" );
    byte[] theBytes = new byte[1024*1024];
    int theLength = 0;
    int theOffset = 0;
    System.out.println ( "Reading legal spans" );
    // The first read may fill the whole 1 MB buffer; from here on theLength counts the unconsumed
    // bytes starting at theOffset.
    theLength = theStream.read ( theBytes, theOffset, theBytes.length-theLength );
    int theDocId = -1;
    // Holds one doc's pairs before the flush, so a single doc can carry at most 8192 ranges.
    int[] theRanges = new int[16384];
    int theRangeOffset = 0;
    int theNReads = 0;
    do {
      // Refills when fewer than 100 unread bytes remain: the tail moves to the buffer front and
      // the stream fills the space after it. Each successful read prints a dash, with a line break
      // after every 100 dashes.
      if ( theLength < 100 ) {
        System.arraycopy ( theBytes, theOffset, theBytes, 0, theLength );
        theOffset = 0;
        int theNRead = theStream.read ( theBytes, theLength, theBytes.length-theLength );
        if ( theNRead > 0 ) {
          theLength += theNRead;
          theNReads++;
          System.out.print ( '-' );
          if ( theNReads == 100 ) {
            System.out.println();
            theNReads = 0;
          }
        }
      }
      int theStart = theOffset;
      int theValue = 0;
      while ( theBytes[theOffset] >= '0' ) {
        theValue *= 10;
        theValue += theBytes[theOffset]-'0';
        theOffset++;
      }
      theOffset++;
      // The starting value -1 makes the first record append its id; any later change of id first
      // flushes the previous doc's collected pairs.
      if ( theValue != theDocId ) {
        gDocIds.appendInt ( theValue );
        if ( theDocId != -1 ) {
          gRanges.appendInts ( theRanges, 0, theRangeOffset );
        }
        theDocId = theValue;
        theRangeOffset = 0;
      }
      for ( int n=0; n<2; n++ ) {
        theValue = 0;
        while ( theBytes[theOffset] >= '0' ) {
          theValue *= 10;
          theValue += theBytes[theOffset]-'0';
          theOffset++;
        }
        theRanges[theRangeOffset] = theValue;
        theRangeOffset++;
        theOffset++;
      }
      // Skips the extra byte after the third number's separator; for a record "12 300 45" ended by
      // CR LF, the CR is taken as the separator and the LF here.
      theOffset++;
      theLength -= theOffset-theStart;
    } while ( theLength > 10 );
    gRanges.appendInts ( theRanges, 0, theRangeOffset );
    if ( gDocIds.getSize() != gRanges.getSize() ) {
      throw new RuntimeException ( "Confused" );
    }
    gDocIds.compact();
    gRanges.compact();
    System.out.println();
    System.out.println ( formatMemory(gDocIds.getMemory()+gRanges.getMemory()) );
    System.out.println();
    theStream.close();
  }

  /** Write all output to results file and to console */
  public static void writeOutput ( String inOutputText ) throws Exception
  {
    // Appends, so showHeader must have started the report file for this run before the first call.
    TextFileUtils.appendTextFile ( gOutputFilename, inOutputText );
    System.out.print ( inOutputText );
  }

  /** Write the Trec format output */
  public static void writeTrec ( String inOutputText ) throws Exception
  {
    // Called once, from run, with the complete TREC buffer.
    TextFileUtils.saveTextFile ( gTrecFilename, inOutputText );
    System.out.print ( inOutputText );
  }

  /** Initial output */
  public static void showHeader ( String inInputText ) throws Exception
  {
    StringBuffer theBuffer = new StringBuffer ();
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( "# Output File: " + gOutputFilename + kEOL );
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( kEOL );
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( "# Input Expressions" + kEOL );
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( kEOL );
    theBuffer.append ( inInputText + kEOL );
    theBuffer.append ( kEOL );
    // Starts the report file with saveTextFile; all later report text arrives through
    // writeOutput's appends.
    TextFileUtils.saveTextFile ( gOutputFilename, theBuffer.toString() );
    System.out.print ( theBuffer.toString() );
  }

  /** Show input expression */
  public static void showExpression ( String inExpression, int inTopicId )
    throws Exception
  {
    StringBuffer theBuffer = new StringBuffer ();
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( "# Topic ID:    " + inTopicId + kEOL );
    theBuffer.append ( "# Expression:  " + inExpression + kEOL );
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( kEOL );
    writeOutput ( theBuffer.toString() );
  }

  /** Build query */
  public static Query buildQuery ( String inExpression )
    throws Exception
  {
    Query theQuery = new Query ( gParagraphDoc );
    // The clause name "Label" is the key showAnalysis uses to fetch this clause's analysis from
    // the Result; "Relaxation" selects the operator applied to the expression text.
    theQuery.addClause ( new ExpressionClause(
      "Label",                 // name
      gContentArea,            // free area
      false,                   // must match
      "Relaxation",            // operator
      inExpression
     ) );
    theQuery.addOptions ( new ResultDocOptions (
      1,
      1050,
      null,  // ids
      true,  // show
      true   // show XML
    ) );
    return theQuery;
  }

  /** Show query analysis */
  public static void showAnalysis ( Result inResult )
    throws Exception
  {
    StringBuffer theBuffer = new StringBuffer ();
    theBuffer.append ( "Analysis" + kEOL );
    theBuffer.append ( kEOL );
    Analysis theAnalysis = inResult.getAnalysis ( "Label" );
    // One row per analysed term with its document count, followed by its synonyms indented beneath
    // it.
    for ( int i=0; i<theAnalysis.getNTermAnalyses(); i++ ) {
      TermAnalysis theTermAnalysis = theAnalysis.getTermAnalysis ( i );
      theBuffer.append ( leftPad(i+1,4) + "  " + rightPad(theTermAnalysis.getTerm(),30) + " " + leftPad(theTermAnalysis.getDocCount(),4) + " docs" + kEOL );
      for ( int j=0; j<theTermAnalysis.getNSynonyms(); j++ ) {
        String theSynonym = theTermAnalysis.getSynonym(j);
        theBuffer.append ( "        " + rightPad(theSynonym,20) + kEOL );
      }
      theBuffer.append ( kEOL );
    }
    writeOutput ( theBuffer.toString() );
  }

  /** Show related terms and significances */
  public static void showRelatedTerms ( Result inResult )
    throws Exception
  {
    ArrayList theConditionList = new ArrayList();
    ArrayList theGeneList = new ArrayList();
    StringBuffer theBuffer = new StringBuffer ();
    theBuffer.append ( kDivider + kEOL );
    theBuffer.append ( kEOL );
    theBuffer.append ( "Related Terms" + kEOL );
    for ( int i=0; i<inResult.getNUniqueTerms(); i++ ) {
      // Inserts a blank line before rows 1, 11, 21 and so on, grouping the list in tens.
      if ( ( i%10 ) == 0 ) {
        theBuffer.append ( kEOL );
      }
      UniqueTerm theUniqueTerm = inResult.getUniqueTerm ( i );
      String theSemanticGroups = "";
      // The condition and gene tests sit inside the per-group loop, so a term with no semantic
      // groups is never classified even if it ends in " gene", and a term with several groups is
      // tested once per group and can be added to a list more than once.
      for ( int j=0; j<theUniqueTerm.getNSemanticGroupNs(); j++ ) {
        int theGroupN = theUniqueTerm.getSemanticGroupN ( j );
        theSemanticGroups = theSemanticGroups + ", " + gSearch.getSemantics().getGroup ( theGroupN ).getName();
        String theTerm = theUniqueTerm.getTerm();
        // Group number 5 or a disease or syndrome suffix marks a condition; because of the
        // else-if, a term taken as a condition in one pass is not tested as a gene in that same
        // pass.
        if (
          theGroupN == 5 ||
          theTerm.endsWith ( " disease" ) ||
          theTerm.endsWith ( " diseases" ) ||
          theTerm.endsWith ( " syndrome" ) ||
          theTerm.endsWith ( " syndromes" )
        ) {
          theConditionList.add ( theUniqueTerm );
        } else if (
          theGroupN == 6 ||
          theTerm.endsWith ( " gene" ) ||
          theTerm.endsWith ( " genes" )
        ) {
          theGeneList.add ( theUniqueTerm );
        }
      }
      if ( theSemanticGroups.length() > 0 ) {
        // Drops the leading ", " left by the concatenation, so ", A, B" becomes "A, B".
        theSemanticGroups = theSemanticGroups.substring ( 2 );
      }
      // A "*" marks terms that were search terms; the significance column shows its natural
      // logarithm.
      theBuffer.append (
        leftPad(i+1,4)
        + ( theUniqueTerm.getWasSearchTerm() ? "  * " : "    " )
        + rightPad(theUniqueTerm.getTerm(),50)
        + leftPad(Math.log(theUniqueTerm.getSignificance()),10)
        + "  " + theSemanticGroups
        + kEOL
      );
    }
    theBuffer.append ( kEOL );
    theBuffer.append ( "Related Conditions" + kEOL );
    theBuffer.append ( kEOL );
    // Same row layout as the full list, numbered within the conditions only.
    for ( int i=0; i<theConditionList.size(); i++ ) {
      UniqueTerm theUniqueTerm = (UniqueTerm)theConditionList.get ( i );
      String theSemanticGroups = "";
      for ( int j=0; j<theUniqueTerm.getNSemanticGroupNs(); j++ ) {
        int theGroupN = theUniqueTerm.getSemanticGroupN ( j );
        theSemanticGroups = theSemanticGroups + ", " + gSearch.getSemantics().getGroup ( theGroupN ).getName();
      }
      if ( theSemanticGroups.length() > 0 ) {
        theSemanticGroups = theSemanticGroups.substring ( 2 );
      }
      theBuffer.append (
        leftPad(i+1,4)
        + ( theUniqueTerm.getWasSearchTerm() ? "  * " : "    " )
        + rightPad(theUniqueTerm.getTerm(),50)
        + leftPad(Math.log(theUniqueTerm.getSignificance()),10)
        + "  " + theSemanticGroups
        + kEOL
      );
    }
    theBuffer.append ( kEOL );
    theBuffer.append ( "Related Genes" + kEOL );
    theBuffer.append ( kEOL );
    for ( int i=0; i<theGeneList.size(); i++ ) {
      UniqueTerm theUniqueTerm = (UniqueTerm)theGeneList.get ( i );
      String theSemanticGroups = "";
      for ( int j=0; j<theUniqueTerm.getNSemanticGroupNs(); j++ ) {
        int theGroupN = theUniqueTerm.getSemanticGroupN ( j );
        theSemanticGroups = theSemanticGroups + ", " + gSearch.getSemantics().getGroup ( theGroupN ).getName();
      }
      if ( theSemanticGroups.length() > 0 ) {
        theSemanticGroups = theSemanticGroups.substring ( 2 );
      }
      theBuffer.append (
        leftPad(i+1,4)
        + ( theUniqueTerm.getWasSearchTerm() ? "  * " : "    " )
        + rightPad(theUniqueTerm.getTerm(),50)
        + leftPad(Math.log(theUniqueTerm.getSignificance()),10)
        + "  " + theSemanticGroups
        + kEOL
      );
    }
    theBuffer.append ( kEOL );
    theBuffer.append ( kEOL );
    writeOutput ( theBuffer.toString() );
  }

  /** Show Result Doc XML */
  public static int showXML ( ResultDoc inResultDoc, int inRank, StringBuffer inBuffer )
    throws Exception
  {
    String theXML = inResultDoc.getDocXML();
    // Takes the first id attribute as the paragraph id and the integer before its first '.' as the
    // doc id, e.g. id="12345.7" gives paragraph "12345.7" and doc 12345; an id without '.' makes
    // the substring call throw.
    String theParaId = theXML.substring ( theXML.indexOf ( "id=\"" ) + 4 );
    theParaId = theParaId.substring ( 0, theParaId.indexOf ( "\"" ) );
    int theDocId = Integer.parseInt ( theParaId.substring ( 0, theParaId.indexOf ( "." ) ) );
    inBuffer.append ( kDivider + kEOL );
    inBuffer.append ( kEOL );
    inBuffer.append ( "Doc " + inRank + kEOL );
    inBuffer.append ( "  Score:         " + Score.scoreToString(inResultDoc.getScore()) + kEOL );
    inBuffer.append ( "  Paragraph ID:  " + theParaId + kEOL );
    inBuffer.append ( "  Doc ID:        " + theDocId + kEOL );
    inBuffer.append ( kEOL );
    inBuffer.append ( "XML" + kEOL );
    inBuffer.append ( "    " + theXML + kEOL );
    inBuffer.append ( kEOL );
    return theDocId;
  }

  /** Show Result Doc hit locs */
  public static void showHits ( ResultDoc inResultDoc, StringBuffer inBuffer )
    throws Exception
  {
    String theXML = inResultDoc.getDocXML();
    inBuffer.append ( "Hits" + kEOL );
    for ( int j=0; j<inResultDoc.getNHitLocs(); j++ ) {
      HitLoc theHitLoc = inResultDoc.getHitLoc ( j );
      // The sentence id is the last id attribute that starts before the hit's last character, i.e.
      // the nearest preceding element opening. The hit text runs from getFirstCharN to
      // getLastCharN inclusive, hence the +1.
      String theSentenceId = theXML.substring ( 0, theHitLoc.getLastCharN() );
      theSentenceId = theSentenceId.substring ( theSentenceId.lastIndexOf ( "id=\"" ) + 4 );
      theSentenceId = theSentenceId.substring ( 0, theSentenceId.indexOf ( "\"" ) );
      inBuffer.append (
        leftPad(j+1,4)
        + "  " + rightPad ( theXML.substring ( theHitLoc.getFirstCharN(), theHitLoc.getLastCharN()+1 ), 40 )
        + " " + rightPad ( kHitTypeNames[theHitLoc.getHitType()], 14 )
        + "Sentence " + theSentenceId
        + kEOL
      );
    }
    inBuffer.append ( kEOL );
  }

  /** Extract an array of sentence XML strings from some ResultDoc the XML */
  public static String[] extractSentences ( ResultDoc inResultDoc )
    throws Exception
  {
    String theXML = inResultDoc.getDocXML();
    ArrayList theSentenceList = new ArrayList();
    // Each pass finds whichever of the four opening tags comes first in the remaining XML, cuts
    // that element off and continues on the rest, so all positions are relative to the shrinking
    // string. Scanning ends when no tag remains, when an element has no end marker, or after
    // kMaxNDocs passes.
    for ( int i=0; i<kMaxNDocs; i++ ) {
      int thePos1 = theXML.indexOf ( "<sentence " );
      int thePos2 = theXML.indexOf ( "<header1 " );
      int thePos3 = theXML.indexOf ( "<header2 " );
      int thePos4 = theXML.indexOf ( "<title " );
      int thePos = Integer.MAX_VALUE;
      String theTag = "";
      if ( thePos1 >= 0 && thePos1 < thePos ) {
        thePos = thePos1;
        theTag = "sentence";
      }
      if ( thePos2 >= 0 && thePos2 < thePos ) {
        thePos = thePos2;
        theTag = "header1";
      }
      if ( thePos3 >= 0 && thePos3 < thePos ) {
        thePos = thePos3;
        theTag = "header2";
      }
      if ( thePos4 >= 0 && thePos4 < thePos ) {
        thePos = thePos4;
        theTag = "title";
      }
      if ( thePos == Integer.MAX_VALUE ) {
        break;
      }
      int theEndPos = -1;
      // The 10-character marker ` len="0"/>` ends a self-closing element; whichever of it and the
      // closing tag comes first decides how the element is treated.
      int theEmptyTagEndPos = theXML.indexOf ( " len=\"0\"/>", thePos );
      int theContentTagEndPos = theXML.indexOf ( "</" + theTag + ">", thePos );
      if ( theContentTagEndPos == -1 ) {
        if ( theEmptyTagEndPos == -1 ) {
          break;
        } else {
          theEndPos = theEmptyTagEndPos + 10;
        }
      } else {
        if ( theEmptyTagEndPos >= 0 && theEmptyTagEndPos < theContentTagEndPos ) {
          // Empty element: skipped, not collected
          theEndPos = theEmptyTagEndPos + 10;
        } else {
          // Adds "</", the tag and ">", e.g. 8 + 3 = 11 characters for "</sentence>".
          theEndPos = theContentTagEndPos+theTag.length()+3;
          String theSentence = theXML.substring ( thePos, theEndPos );
          // The id is taken as the first quoted attribute value, so each element must list its id
          // attribute first.
          thePos = theSentence.indexOf ( "\"" );
          thePos2 = theSentence.indexOf ( "\"", thePos+1 );
          // i also counts skipped empty elements, so after one empty element the next collected
          // element must carry its position number, e.g. ".3" rather than ".2".
          String theId = theSentence.substring ( thePos+1, thePos2 );
          // Collected elements must carry ids numbered 1, 2, 3 in order. markHits looks
          // sentences up by that id, so any gap or reordering aborts here.
          if ( !theId.endsWith ( "." + (i+1) ) ) {
            throw new RuntimeException ( "Confused " + theId + " " + i );
          }
          theSentenceList.add ( theSentence );
        }
      }
      // Discards the processed element, empty or collected, before the next pass.
      theXML = theXML.substring ( theEndPos );
    }
    String[] theSentences = (String[])theSentenceList.toArray ( new String[theSentenceList.size()] );
    return theSentences;
  }

  /** Mark each sentence with its number of hits */
  public static int[] markHits ( ResultDoc inResultDoc, String[] inSentences )
    throws Exception
  {
    String theXML = inResultDoc.getDocXML();
    // One counter per collected element, indexed like inSentences.
    int[] theHasHits = new int[inSentences.length];
    for ( int i=0; i<inResultDoc.getNHitLocs(); i++ ) {
      HitLoc theHitLoc = inResultDoc.getHitLoc ( i );
      // Same nearest-preceding-id lookup as in showHits.
      String theText = theXML.substring ( 0, theHitLoc.getLastCharN() );
      theText = theText.substring ( theText.lastIndexOf ( "id=\"" ) + 4 );
      String theId = theText.substring ( 0, theText.indexOf ( "\"" ) );
      // Maps the hit's sentence id to its index in inSentences. Empty elements are not collected,
      // so the id suffix alone cannot serve as the index.
      int theIndex = -1;
      for ( int j=0; j<inSentences.length; j++ ) {
        String theSentence = inSentences[j];
        int theQuote = theSentence.indexOf ( "\"" );
        if ( theSentence.substring ( theQuote+1, theSentence.indexOf ( "\"", theQuote+1 ) ).equals ( theId ) ) {
          theIndex = j;
          break;
        }
      }
      // If no collected element carries the id, theIndex stays -1 and this increment throws
      // ArrayIndexOutOfBoundsException, ending the run.
      theHasHits[theIndex]++;
    }
    return theHasHits;
  }

  /** Extract passages */
  public static int[][] extractPassages ( int[] inHasHits )
    throws Exception
  {
    // Produces triples {first sentence index, last sentence index, total hits}. With kMaxGapSize
    // 5, hits in sentences 0 and 6 form one passage, because at j=5 the gap 5-0 is not above 5;
    // hits in 0 and 7 give two passages, the first closed at j=6.
    ArrayList thePassageList = new ArrayList();
    boolean theInPassage = false;
    int theFirstHitIndex = -1;
    int theLastHitIndex = -1;
    int theNHits = 0;
    for ( int j=0; j<inHasHits.length; j++ ) {
      if ( inHasHits[j] > 0 ) {
        if ( !theInPassage ) {
          theInPassage = true;
          theFirstHitIndex = j;
        }
        theLastHitIndex = j;
        // Counts hits, not sentences: a passage holding one sentence with two hits reports NHits
        // 2.
        theNHits += inHasHits[j];
      } else {
        if ( theInPassage ) {
          if ( j-theLastHitIndex > kMaxGapSize ) {
            theInPassage = false;
            thePassageList.add ( new int[] { theFirstHitIndex, theLastHitIndex, theNHits } );
            theNHits = 0;
          }
        }
      }
    }
    // A passage still open at the end is emitted here, since inside the loop only a long enough
    // gap closes one.
    if ( theInPassage ) {
      thePassageList.add ( new int[] { theFirstHitIndex, theLastHitIndex, theNHits } );
    }
    int[][] thePassages = (int[][])thePassageList.toArray ( new int[thePassageList.size()][] );
    return thePassages;
  }

  /** Extract offsets in document */
  public static int[][] extractOffsets (
    int              inDocId,
    String[]         inSentences,
    int[][]          inPassages,
    StringBuffer     inBuffer
  )
    throws Exception
  {
    int[][] theOffsets = new int[inPassages.length][2];
    // gRanges holds flat pairs start0, len0, start1, len1 and so on for this doc; theRangeOffset
    // carries over between passages, which relies on passages arriving in increasing offset order.
    int[] theRanges = gRanges.getInts(gDocIds.getIndex(inDocId));
    int theRangeOffset = 0;
    for ( int i=0; i<inPassages.length; i++ ) {
      int theFirstHitIndex = inPassages[i][0];
      String theSentence = inSentences[theFirstHitIndex];
      theSentence = theSentence.substring ( theSentence.indexOf ( "off=\"" ) + 5 );
      int theOffset1 = Integer.parseInt ( theSentence.substring ( 0, theSentence.indexOf ( "\"" ) ) );
      int theLastHitIndex = inPassages[i][1];
      theSentence = inSentences[theLastHitIndex];
      theSentence = theSentence.substring ( theSentence.indexOf ( "off=\"" ) + 5 );
      int theOffset2 = Integer.parseInt ( theSentence.substring ( 0, theSentence.indexOf ( "\"" ) ) );
      theSentence = inSentences[theLastHitIndex];
      theSentence = theSentence.substring ( theSentence.indexOf ( "len=\"" ) + 5 );
      int theLength2 = Integer.parseInt ( theSentence.substring ( 0, theSentence.indexOf ( "\"" ) ) );
      // The span runs from the first sentence's off to the end of the last sentence, e.g. first
      // off 100, last off 250 with len 40 gives length 250+40-100 = 190.
      int theFullLength = theOffset2+theLength2-theOffset1;
      theOffsets[i] = new int[] { theOffset1, theFullLength };

      // Advances to the first range that ends after theOffset1, stopping on the last pair if none
      // does.
      while ( theRangeOffset+2 < theRanges.length && theRanges[theRangeOffset]+theRanges[theRangeOffset+1] <= theOffset1 ) {
        theRangeOffset += 2;
      }
      int thePassageEnd = theOffset1+theFullLength;
      int theLegalEnd = theRanges[theRangeOffset]+theRanges[theRangeOffset+1];
      // Only the passage end is compared; an overshoot is reported and the length cut to the range
      // end, e.g. range 80+150 ends at 230, so a passage 100-290 keeps length 130.
      if ( thePassageEnd > theLegalEnd ) {
        inBuffer.append ( "!!! Passage in "
          + inDocId
          + " is "
          + theOffset1
          + "-"
          + thePassageEnd
          + ", but legal range is "
          + theRanges[theRangeOffset]
          + "-"
          + theLegalEnd
          + kEOL
        );
        inBuffer.append ( "    Truncated passage" + kEOL );
        theOffsets[i][1] = theLegalEnd-theOffset1;
      }

    }
    return theOffsets;
  }

  /** Extract passage texts */
  public static String[][] extractTexts ( String[] inSentences, int[][] inPassages )
    throws Exception
  {
    String[][] thePassageTexts = new String[inPassages.length][];
    for ( int i=0; i<inPassages.length; i++ ) {
      thePassageTexts[i] = new String[inPassages[i][1]-inPassages[i][0]+1];
      for ( int j=0; j<thePassageTexts[i].length; j++ ) {
        String theText = inSentences[inPassages[i][0]+j];
        // Keeps what lies between the element's first '>' and its last '<', including any nested
        // markup.
        theText = theText.substring ( theText.indexOf ( ">" ) + 1 );
        theText = theText.substring ( 0, theText.lastIndexOf ( "<" ) );
        thePassageTexts[i][j] = theText;
      }
    }
    return thePassageTexts;
  }

  /** Show passages */
  public static void showPassages (
    int[][]          inPassages,
    int[][]          inOffsets,
    String[][]       inPassageTexts,
    StringBuffer     inBuffer
  )
    throws Exception
  {
    for ( int j=0; j<inOffsets.length; j++ ) {
      String theComment = "";
      // Passages with exactly one hit get this label but are still printed in full.
      if ( inOffsets.length > 0 && inPassages[j][2] == 1 ) {
        theComment = "(Trivial and dropped)";
      }
      inBuffer.append ( "Passage " + (j+1) + "   " + theComment + kEOL );
      // Sentence numbers are shown 1-based.
      inBuffer.append ( "  Sentences: " + (inPassages[j][0]+1) + "-" + (inPassages[j][1]+1) + kEOL );
      inBuffer.append ( "  NHits:     " + (inPassages[j][2]) + kEOL );
      inBuffer.append ( "  Offset:    " + inOffsets[j][0] + kEOL );
      inBuffer.append ( "  Length:    " + inOffsets[j][1] + kEOL );
      inBuffer.append ( "  Text:" + kEOL );
      for ( int k=0; k<inPassageTexts[j].length; k++ ) {
        inBuffer.append ( "    " + inPassageTexts[j][k] + kEOL );
      }
      inBuffer.append ( kEOL );
    }
  }

  /** Show result doc in Trec format */
  public static void showTrecFormat (
    int              inTopicId,
    int              inDocId,
    int              inRank,
    double           inScore,
    int[]            inOffsets,
    StringBuffer     inOutputBuffer,
    StringBuffer     inTrecBuffer
  )
    throws Exception
  {
    // One aligned row: topic, doc id, rank, score, start offset, length and the fixed run tag
    // "Essie"; the same row goes into both the report buffer and the TREC buffer.
    String theLine = "  " + inTopicId + "  "
      + leftPad(inDocId,8) + " "
      + leftPad(inRank,4) + "  "
      + rightPad(Score.scoreToString(inScore),11)
      + leftPad(inOffsets[0],7)
      + leftPad(inOffsets[1],6)
      + "  Essie" + kEOL;
    inOutputBuffer.append ( "Trec Format:" + kEOL );
    inOutputBuffer.append ( theLine );
    inOutputBuffer.append ( kEOL );
    inTrecBuffer.append ( theLine );
  }

  /** Show docs for result */
  public static void showDocs ( int inTopicId, Result inResult, StringBuffer inTrecBuffer )
    throws Exception
  {
    // theRank counts only TREC lines written, so skipped paragraphs use no rank, while the "Doc"
    // heading from showXML shows the result position i+1.
    int theRank = 1;
    for ( int i=0; i<inResult.getNResultDocs(); i++ ) {
      ResultDoc theResultDoc = inResult.getResultDoc ( i );
      StringBuffer theBuffer = new StringBuffer();
      int theDocId = showXML ( theResultDoc, i+1, theBuffer );
      showHits ( theResultDoc, theBuffer );
      String[] theSentences = extractSentences ( theResultDoc );
      // Paragraphs with more than 30 collected elements, or a single one longer than 500
      // characters, are reported but get no TREC line.
      if ( theSentences.length > 30 ) {
        theBuffer.append ( "Too many sentences - no Trec output" + kEOL );
      } else if ( theSentences.length == 1 && theSentences[0].length() > 500 ) {
        theBuffer.append ( "One ugly sentence - no Trec output" + kEOL );
      } else {
        // Whole paragraph span: first offset up to end of last element
        String theXML = theResultDoc.getDocXML();
        // The span covers the whole paragraph: first off up to the last off plus the len after it,
        // e.g. off 100 through off 400 with len 60 gives {100, 360}. After trimming past the first
        // off, lastIndexOf sees only later text, so a lone off keeps theOffset2 equal to
        // theOffset1; XML with no off at all yields no line and no rank.
        int thePos = theXML.indexOf ( "off=\"" );
        if ( thePos >= 0 ) {
          theXML = theXML.substring ( thePos + 5 );
          int theOffset1 = Integer.parseInt ( theXML.substring ( 0, theXML.indexOf ( "\"" ) ) );
          thePos = theXML.lastIndexOf ( "off=\"" );
          int theOffset2 = theOffset1;
          if ( thePos >= 0 ) {
            theXML = theXML.substring ( thePos + 5 );
            theOffset2 = Integer.parseInt ( theXML.substring ( 0, theXML.indexOf ( "\"" ) ) );
          }
          thePos = theXML.indexOf ( "len=\"" );
          theXML = theXML.substring ( thePos + 5 );
          int theLength = Integer.parseInt ( theXML.substring ( 0, theXML.indexOf ( "\"" ) ) );
          int[] theOffsets = new int[] { theOffset1, theOffset2 + theLength - theOffset1 };
          showTrecFormat ( inTopicId, theDocId, theRank, theResultDoc.getScore(), theOffsets, theBuffer, inTrecBuffer );
          theRank++;
        }
      }
      theBuffer.append ( kEOL );
      writeOutput ( theBuffer.toString() );
      // Ends this topic once 1000 TREC lines have been written.
      if ( theRank > 1000 ) {
        break;
      }
    }
  }

  /** Search with given expression and collect results */
  public static void evaluate ( String inExpression, int inTopicId, StringBuffer inTrecBuffer )
    throws Exception
  {
    showExpression ( inExpression, inTopicId );
    Query theQuery = buildQuery ( inExpression );
    Result theResult = null;
    // Up to three attempts with a 10-second pause after each failure; if all three fail, theResult
    // is still null when passed to showDocs.
    for ( int i=0; i<3; i++ ) {
      try {
        theResult = gSearch.search ( theQuery );
        break;
      } catch ( Exception e ) {
        ExceptionUtils.report ( e );
        Thread.sleep(10000);
      }
    }
    showDocs ( inTopicId, theResult, inTrecBuffer );
  }

  /** Process lines of text in file */
  public static void run ( String inFilename )
    throws Exception
  {
    init ( inFilename );
    String theInputText = TextFileUtils.loadTextFile ( inFilename ).trim();
    showHeader ( theInputText );
    StringBuffer theTrecBuffer = new StringBuffer();
    // Topic ids start at 160 and go up by one per evaluated expression. A line whose fourth
    // character is ':' resets the id, e.g. "171: x y" runs "x y" as topic 171 and the next plain
    // line becomes 172.
    int theTopicId= 160;
    StringTokenizer theTokenizer = new StringTokenizer ( theInputText, "\n" );
    while ( theTokenizer.hasMoreTokens() ) {
      // Splitting on "\n" and trimming also removes a trailing '\r'; blank and '#' lines are
      // skipped without using a topic id.
      String theLine = theTokenizer.nextToken().trim();
      if ( theLine.length() > 0 && !theLine.startsWith ( "#" ) ) {
        String theExpression = theLine;
        if ( theLine.length() > 3 && theLine.charAt(3) == ':' ) {
          theExpression = theLine.substring(4).trim();
          theTopicId = Integer.parseInt(theLine.substring(0,3));
        }
        evaluate ( theExpression, theTopicId, theTrecBuffer );
        theTopicId++;
      }
    }
    System.out.println ( kDivider );
    System.out.println();
    System.out.println ( "Trec Output" );
    // The TREC file is written only here, after every topic, so a failure in any topic means no
    // TREC file is written by this run.
    writeTrec ( theTrecBuffer.toString() );
    System.out.println();
    System.out.println();
    System.out.println ( "Completed successfully" );
  }

  /** Main entry point; optional argument is the query file */
  public static void main ( String[] args )
  {
    try {
      try {
        String theFilename = kFilename;
        if ( args.length > 0 ) {
          theFilename = args[0];
        }
        run ( theFilename );
      } finally {
        EventLog.closeAllLogging();
      }
    } catch ( Throwable e ) {
      System.err.println ( ExceptionUtils.report(e) );
      System.exit(1);
    }
  }

}
