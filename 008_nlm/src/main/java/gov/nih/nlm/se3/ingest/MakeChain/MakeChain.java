/*
 * Builds saved document chains from plain-text value lists. XMLToChainDefs turns a
 * chain-definitions XML file into ChainDefs entries. For each entry, every line of the source file
 * is matched against the texts of one exact area, and the matched documents are gathered and
 * sorted. They become a DocScoreChain with a score of 1.0 each, saved under the entry's dataset
 * and result names. The search definitions from SearchDefsStore must already describe the corpus,
 * and the area must hold at most one value per document and no value shared by documents.
 */
package gov.nih.nlm.se3.ingest.MakeChain;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.ExactTexts.ExactInstStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.util.StringTokenizer;

public class MakeChain extends ReportUtils {
  static final String kLogName = "MakeChain";

  /**
   * Loads the whole file into memory; the top-level chain_def_list element yields the ChainDefs
   * array.
   */
  private ChainDefs[] readChainDefs(
    String inChainDefsFilename)
    throws Exception
  {
    String theXML = TextFileUtils.loadTextFile(inChainDefsFilename);
    ChainDefs[] theChainDefs =
      (ChainDefs[]) (new X2OParser(new XMLToChainDefs()).xmlToObject(theXML));
    EventLog.logInfo(kLogName,"  Read ChainDefs");

    return theChainDefs;
  }

  private void makeChain(
    ChainDefs[] inChainDefs)
    throws Exception
  {
    SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();

    // Entries are handled in file order, and the first failing entry throws out of the loop;
    // chains for earlier entries have already been passed to SavedDocScoreStore by then.
    for (int n = 0; n < inChainDefs.length; n++) {
      ChainDefs theChainDefs = inChainDefs[n];

      ExactArea theExactArea = theSearchDefs.getExactAreaForPartialName(theChainDefs.getExactAreaName());

      if (theExactArea == null) {
        throw new RuntimeException("Unknown exact area, "+theChainDefs.getExactAreaName());
      }
      // Together these two checks make the area a one-to-one key: no doc has more than one text,
      // and missing docs plus distinct texts must cover every doc, so no text is shared; e.g. 100
      // docs, 5 missing and 90 unique texts give 95 < 100, meaning some text sits in several docs.
      if (theExactArea.getMaxNTextsInDoc() > 1) {
        throw new RuntimeException("Exact area, "+theChainDefs.getExactAreaName()+", does not uniquely identify docs.  Some "+theExactArea.getDoc().getMinimalPartialName()+" docs have multiple "+theChainDefs.getExactAreaName()+" values.");
      }
      if (theExactArea.getNMissings()+theExactArea.getNUniqueTexts() < theExactArea.getDoc().getNDocOccrs()) {
        throw new RuntimeException("Exact area, "+theChainDefs.getExactAreaName()+", does not uniquely identify docs.  Some "+theChainDefs.getExactAreaName()+" values occur in multiple "+theExactArea.getDoc().getMinimalPartialName()+" docs.");
      }

      EventLog.logInfo(kLogName,"  Matching values in area, "+theChainDefs.getExactAreaName());

      int[] theDocNForTextDxs = null;

      {
        // Inverts the per-doc text index (negative when a doc has no text in this area) into a
        // text-to-doc array, which the uniqueness checks make unambiguous; e.g. docs 0..2 with
        // texts [1,-1,0] give doc 2 for text 0 and doc 0 for text 1.
        int[] theTextDxForDocNs = ExactInstStore.getTextDxsForAllDocNs(theExactArea);
        theDocNForTextDxs = Allocate.newInts(theTextDxForDocNs.length); // docNs for TextDxs
        for (int i = 0; i < theTextDxForDocNs.length; i++) {
          int theTextDx = theTextDxForDocNs[i];
          if (theTextDx >= 0) { // if doc has a text in this area
            theDocNForTextDxs[theTextDx] = i;
          }
        }
      }

      EventLog.logInfo(kLogName,"  Reading values from file, "+theChainDefs.getFilename());

      String theText = TextFileUtils.loadTextFile(theChainDefs.getFilename());
      long theNMissing = 0;
      CountLimit theCountLimit = new CountLimit(10000);
      IntRAMStore theDocNStore = new IntRAMStore(1024);
      {
        // Splitting on CR and LF treats each line as one value; runs of line breaks yield no empty
        // tokens, and lines that are blank after trimming are skipped but still counted by
        // theCountLimit.
        StringTokenizer theTokenizer = new StringTokenizer(theText,"\r\n");
        EventLog.logInfo(kLogName,"  Matching values to docs");
        while (theTokenizer.hasMoreTokens()) {
          String theLine = theTokenizer.nextToken().trim();
          if (theLine.length() > 0) {
            int theTextDx = ExactOccrStore.getTextDxForAreaAndText(theExactArea, theLine);
            // A value absent from the area is logged and counted rather than aborting the entry.
            if (theTextDx < 0) {
              EventLog.logInfo(kLogName, "      "+theChainDefs.getExactAreaName()+" not in corpus:  "+theLine);
              theNMissing++;
            } else {
              int theDocN = theDocNForTextDxs[theTextDx]; // docNs for TextDxs
              theDocNStore.appendInt(theDocN);
            }
          }
          if (theCountLimit.increment()) {
            EventLog.logInfo(kLogName,"    "+theCountLimit.getCountString()+" values");
          }
        }
      }
      // Dropping these references lets the file text and the lookup array be collected before the
      // chain is built.
      theText = null;
      theDocNForTextDxs = null;
      EventLog.logInfo(kLogName,"  Read "+theCountLimit.getCountString()+" values");
      if (theNMissing > 0) {
        EventLog.logInfo(kLogName, "    "+formatCount(theCountLimit.getCount()-theNMissing)+" values matched to docs");
        EventLog.logInfo(kLogName, "    "+formatCount(theNMissing)+" values did not match to docs");
      }

      // Docs are fed to the builder in the order given by the store's sort map rather than file
      // order; a value listed twice appends and adds its doc twice.
      IntRAMStore theSortMap = theDocNStore.getSortMap();

      DocScoreChain.Builder theBuilder = new DocScoreChain.Builder(theExactArea.getDoc());
      for (int i = 0; i < theDocNStore.getSize(); i++) {
        int theDocN = theDocNStore.getInt(theSortMap.getInt(i));
        theBuilder.addDocScore(theDocN, 1.0);
      }
      DocScoreChain theDocScoreChain = theBuilder.getDocScoreChain();

      theDocNStore = null;
      theSortMap = null;

      EventLog.logInfo(kLogName,"  Storing chain in, "+theChainDefs.getDataSetName()+":"+theChainDefs.getResultName());

      // The chain is saved under the named dataset and result, for the doc type that owns the
      // exact area.
      DataSet theDataSet = SavedDocScoreStore.addDataSet(theChainDefs.getDataSetName());
      SavedDocScoreStore.addData(theDataSet, theChainDefs.getResultName(), theExactArea.getDoc(),
                                 theDocScoreChain.getDocCount(), theDocScoreChain.getScoreCount(),
                                 theDocScoreChain.getChainRecords(), theDocScoreChain.getChainOffsets());
    }
  }

  private void run(
    String inChainDefsFilename)
    throws Exception
  {
    long theStartTime = System.currentTimeMillis();

    EventLog.logInfo(kLogName,reportHeader(kLogName,theStartTime));

    // A failure is logged here and rethrown so main can report it and exit with status 1.
    try {
      ChainDefs[] theChainDefs = readChainDefs(inChainDefsFilename);
      makeChain(theChainDefs);

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
    } catch (Exception e) {
      EventLog.logException(kLogName,e);
      throw e;
    }
  }

  private void run()
    throws Exception
  {
    run("ChainDefs.xml");
  }

  /**
   * Takes at most one argument, the definitions file, defaulting to ChainDefs.xml in the working
   * directory; with more arguments it only prints usage. Logging is closed in every case before an
   * error is reported.
   */
  public static void main(
    String[] args)
  {
    try {
      try {
        if (args.length > 1) {
          System.out.println("usage:  MakeChain [ChainDefsFilename]");
        } else if (args.length == 0) {
          new MakeChain().run();
        } else {
          new MakeChain().run(args[0]);
        }
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
