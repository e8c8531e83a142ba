/*
 * Runs the document annotator once on a fixed list of PMIDs and writes a readable dump of the
 * result to the "Annotate" event log. The run first logs every annotation term. For each document
 * it then logs the XML and every raw hit with its surrounding context. Last, it logs a trimmed
 * list in which hits contained in longer hits are dropped. Two parallel IntRAMStore tables are
 * shared across documents and cleared before each one. They hold a packed sort key and the
 * original hit number for each hit that passes the end-of-document filter. The trimmed pass reads
 * hits back in key order.
 */
package gov.nih.nlm.se3.server.AnnotateDocs;

import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationDoc;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationHit;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationTerm;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class LeeTest extends ReportUtils
{
  /**
   * Every EventLog.logInfo call in this class writes under this name, so the whole dump lands in
   * one log.
   */
  static final String kLogName = "Annotate";

  //================ Data ================

  private static final int kInterestingPMIDs[] = {
    833252, 1320650, 7976208, 11567774, 14519138, 2473109,
    9298913, 374889, 15110636, 3931635, 16303071, 2419407,
    8801251, 15827218, 56164, 1349242, 3906054, 16969280,
    131779, 1379038, 6234119, 10073351, 8164500, 10225967,
    16585556, 9664086, 7817934, 6234398, 9566766, 11152440,
    12526840, 12037271, 7963706, 8794020, 6862147, 1987874,
    8705683, 8286546, 2420732, 16247538, 7612151, 2515536,
    6187138, 15991003, 6778920, 6776536, 1410221, 9278612,
    2060302, 15385496, 12626969, 8956759, 9663117, 2444302,
    8618092, 15663566, 7772562, 9506584, 7851192, 11698262,
    276620, 3599909, 10741750, 1869358, 10886389, 7896895,
    15802235, 180727, 8320310, 12636354, 15454188, 12639459,
    3538350, 9613469, 3022922, 9631544, 14752331, 15860221,
    9523423, 3458274, 9414257, 7576115, 226626, 10438388,
    3782675, 7848677, 11531321, 10359807, 406198, 2310979,
    1555249, 6246011, 2841408, 9525685, 6912799, 8045680,
    15590293, 12525573, 2537146, 8395596, 8407245, 6367166,
    2391439, 16362182, 16344458, 7903569, 1964182, 7688180,
    6453912, 12015073, 14984413,
  };

  //================ Self Tests ================

  public  static void run()
    throws Exception
    {
    // Make the input
    AnnotationInput  theAnnotationInput  = new AnnotationInput(kInterestingPMIDs);
    // Do the work
    AnnotationResult theAnnotationResult = AnnotateDocs.run(theAnnotationInput,true);

    // Get some handy data structures
    StringBuffer     theBuffer = new StringBuffer();
    // The header is built and logged once, before the term table. Its column titles line up with
    // the widths used for each term row below: 6 plus 4 spaces, then 50, then 40.
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# Normalized Terms from Synonyms2007AA.xml:" + kEOL);
    theBuffer.append("#   Essie uses a conservative norm which groups variants based on case, plurals, possesives, hyphenation," + kEOL);
    theBuffer.append("#     and common spelling variants.  This norm is based on data in inflections2007AA.xml" + kEOL);
    theBuffer.append("#   Essie subsets the UMLS for IR.  Most short terms (i.e. acronyms) and long terms are dropped." + kEOL);
    theBuffer.append("#     Additional terms that have been found to be ambiguous for IR are also dropped." + kEOL);
    theBuffer.append("#     I have little confidence in the UMLS as a source of synonymy, but its the only game in town." + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);
    theBuffer.append("# TermN   Normalized Term                                   Semantic Types                          CUIs" + kEOL);
    EventLog.logInfo(kLogName,theBuffer.toString());
    // The two stores are used in parallel: position n of theHitKeys holds a packed key, and
    // position n of theHitIndexes holds the hit number k it came from. They are created once and
    // reused for every document.
    IntRAMStore         theHitKeys = new IntRAMStore(16L);
    IntRAMStore         theHitIndexes = new IntRAMStore(16L);
    int                 theNAnnotationTerms = theAnnotationResult.getNAnnotationTerms();
    // Term rows are numbered from 1 (i+1). The hit rows below print getTermN()+1, so their TermN
    // column matches this table.
    for (int i = 0; i < theNAnnotationTerms; ++i) {
      AnnotationTerm    theAnnotationTerm   = theAnnotationResult.getAnnotationTerm(i);
      String            theTerm             = theAnnotationTerm.getTerm();
      String            theAbbrevList       = theAnnotationTerm.getAbbrevList();
      String            theCUIList          = theAnnotationTerm.getCUIList();
      // cut followed by rightPad keeps each column a fixed width: the term is cut to 50 chars and
      // padded to 50, and the abbreviation list to 40.
      EventLog.logInfo(kLogName,(
                         leftPad(i+1,6)
                       + "    "
                       + rightPad(cut(theTerm,50),50)
                       + rightPad(cut(theAbbrevList,40),40)
                       + theCUIList
                       )
                       );
    }

    int               theNAnnotationDocs = theAnnotationResult.getNAnnotationDocs();
    for (int i = 0; i < theNAnnotationDocs; ++i) {
      AnnotationDoc   theAnnotationDoc  = theAnnotationResult.getAnnotationDoc(i);
      int             thePMID           = theAnnotationDoc.getPMID();
      String          theXML            = theAnnotationDoc.getXML();

      // Progress goes to standard output, one line per document, apart from the log.
      System.out.println(leftPad(i+1,8) + "  " + thePMID);
      // Write the document info
      theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append("# PMID " + thePMID + ":" + kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(theXML + kEOL);
      theBuffer.append(kEOL);
      EventLog.logInfo(kLogName,theBuffer.toString());

      // Write the raw hits
      theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append("# Raw Hits" + kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("#   HitN   Start     End   TermN    Normalized Term                         Hit Context" + kEOL);
      // Both tables are cleared before each document, so keys and indexes from the previous
      // document never enter this one's sort.
      theHitKeys.clear();
      theHitIndexes.clear();
      EventLog.logInfo(kLogName,theBuffer.toString());
      int               theNAnnotationHits = theAnnotationDoc.getNAnnotationHits();
      for (int k = 0; k < theNAnnotationHits; ++k) {
        // Get the hit
        AnnotationHit   theAnnotationHit  = theAnnotationDoc.getAnnotationHit(k);
        String          theHitText        = theAnnotationHit.getHitText();
        int             theStartChar      = theAnnotationHit.getStartChar();
        // The end is derived from the hit text's length and is exclusive. A hit at 40 with 7-char
        // text ends at 47, and substring(40,47) is the hit itself. Hits ending within 20 chars of
        // the XML's end are neither logged nor added to the tables, so they also never reach the
        // trimmed list. With XML of length 500, any hit ending at 480 or later is skipped.
        int             theEndChar        = theStartChar + theHitText.length();

        // Skip hits within 20 chars of the end of the doc
        if (theEndChar >= theXML.length() - 20) continue;

        // Get the term and its text
        int             theTermN          = theAnnotationHit.getTermN();
        // getTermN is an index into the result's term list, the same list printed in the term
        // table above.
        AnnotationTerm  theAnnotationTerm = theAnnotationResult.getAnnotationTerm(theTermN);
        // The row shows up to 20 chars on each side of the hit, clamped at the document edges by
        // Math.max and Math.min. Bars mark the hit's bounds, and every piece is passed through
        // blankControlChars.
        String          theTerm           = theAnnotationTerm.getTerm();

        // Write it out
        EventLog.logInfo(kLogName,(
          leftPad(k+1,8)
        + leftPad(theStartChar,8)
        + leftPad(theEndChar,8)
        + leftPad(theTermN+1,8)
        + "    "
        + rightPad(cut(theTerm,40),40)
        + blankControlChars(theXML.substring(Math.max(0,theStartChar - 20),theStartChar))
        + "|"
        + blankControlChars(theXML.substring(theStartChar,theEndChar))
        + "|"
        + blankControlChars(theXML.substring(theEndChar,Math.min(theXML.length(),theEndChar + 20)))
          )
        );

        // Add this hit to the table to be sorted
        // Pack the char position and hit length into an integer key
        int hitKey = theStartChar*100 + (100-theHitText.length());
        // Example: start 57 with a 12-char hit packs to 5700+88=5788, and a 5-char hit at the same
        // start gives 5795. An ascending sort therefore orders hits by start and, at equal starts,
        // puts the longer hit first. That order is what the containment test below relies on.
        theHitKeys.appendInt(hitKey);
        theHitIndexes.appendInt(k);
      }

      // Write Selected Starting Hits
      IntRAMStore       theSortMap = theHitKeys.getSortMap();
      theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append("# Trimmed Hits" + kEOL);
      theBuffer.append("#   Hits fully contained within longer hits were dropped" + kEOL);
      theBuffer.append(kDivider + kEOL);
      theBuffer.append(kEOL);
      theBuffer.append("#   HitN   Start     End   TermN    Normalized Term                         Hit Context" + kEOL);
      EventLog.logInfo(kLogName,theBuffer.toString());
      // Starting at -1 means the first hit in sorted order is always kept.
      int               theLastEndChar = -1;
      // The size comes from the sort map, so it counts only the hits that passed the
      // end-of-document filter above.
      int               theNHits = (int)theSortMap.getSize();
      // h numbers only the kept rows, so the trimmed list is numbered from 1 without gaps, unlike
      // k.
      int               h = 0;
      for (int k = 0; k < theNHits; ++k) {
        // Get the hit
        AnnotationHit   theAnnotationHit  = theAnnotationDoc.getAnnotationHit(theHitIndexes.getInt(theSortMap.getInt(k)));
        String          theHitText        = theAnnotationHit.getHitText();
        int             theStartChar      = theAnnotationHit.getStartChar();
        // Only the end of the last kept hit is compared. For sorted hits (10,20), (12,18) and
        // (15,25), the second is dropped because 18<=20, and the third is kept because 25>20, even
        // though it overlaps the first.
        int             theEndChar        = theStartChar + theHitText.length();

        // Skip fully contained hits
        if (theEndChar <= theLastEndChar) continue;

        // Get the term and its text
        int             theTermN          = theAnnotationHit.getTermN();
        AnnotationTerm  theAnnotationTerm = theAnnotationResult.getAnnotationTerm(theTermN);
        String          theTerm           = theAnnotationTerm.getTerm();

        // Write it out
        EventLog.logInfo(kLogName,(
          leftPad(h+1,8)
        + leftPad(theStartChar,8)
        + leftPad(theEndChar,8)
        + leftPad(theTermN+1,8)
        + "    "
        + rightPad(cut(theTerm,40),40)
        + blankControlChars(theXML.substring(Math.max(0,theStartChar - 20),theStartChar))
        + "|"
        + blankControlChars(theXML.substring(theStartChar,theEndChar))
        + "|"
        + blankControlChars(theXML.substring(theEndChar,Math.min(theXML.length(),theEndChar + 20)))
          )
        );

        // Remember what we already wrote
        theLastEndChar = theEndChar;
        // theLastEndChar and h advance only for hits that were written.
        ++h;
      }
    }
  }

  //================ Entry Point ================

  public  static void main(String args[])
    {
    // The inner finally closes all logging whether run returns or throws. The outer catch then
    // reports any Throwable, including one raised while closing, and exits with status 1.
    try {
      try {
        run();
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }

}
