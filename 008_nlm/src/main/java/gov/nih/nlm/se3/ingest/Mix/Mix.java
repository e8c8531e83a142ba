/*
 * Runs the Mix ingest stage, re-reading the occurrence streams written for each search area and
 * storing them as chunks. Search definitions are parsed first. Then every exact area and every
 * free area is processed in turn, each with its own stream reader and chunk storer, closed when
 * that area is done. For free areas, each occurrence's surrounding context is cut to a range
 * derived from the token's hit count, then widened past hyphen, s and apostrophe tokens. The
 * standalone entry point runs Mix and then View over the same search definitions and data
 * directory.
 */
package gov.nih.nlm.se3.ingest.Mix;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.ingest.Mix.Store.ExactOccrChunkStorer;
import gov.nih.nlm.se3.ingest.Mix.Store.FreeOccrChunkStorer;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

public class Mix extends ReportUtils implements Ingestable {
  static final String kLogName = "Mix";

  /**
   * Both defaults come from Preferences and are read once when the class loads; main uses them,
   * while the constructor accepts any paths.
   */
  static final String kDataDir =
    Preferences.getString("se3.data.data_dir");
  static final String kSearchDefsFile =
    Preferences.getString("se3.ingest.search_defs_file");

  private static final boolean kDebug = false;

  private String mSearchDefsFile = null;
  private String mDataDir = null;

  private SearchDefs mSearchDefs = null;

  public Mix(
    String inSearchDefsFile,
    String inDataDir)
    throws IOException
  {
    mSearchDefsFile = inSearchDefsFile;
    mDataDir = inDataDir;
  }

  /**
   * Must run before build, which reads mSearchDefs.
   */
  private void prepare()
    throws Exception
  {
    EventLog.logInfo(kLogName,"Reading search defs from "+mSearchDefsFile);
    String theXML = TextFileUtils.loadTextFile(mSearchDefsFile);
    mSearchDefs =
      (SearchDefs) (new X2OParser(new XMLToSearchDefs())).xmlToObject(theXML);
  }

  private void mixExactOccrChunks(
    ExactArea inExactArea)
    throws Exception
  {
    EventLog.logInfo(kLogName,"  Mixing ExactOccr for "+inExactArea.getMinimalPartialName());

    ExactOccrStreamAccess theExactOccrStreamAccess =
      new ExactOccrStreamAccess(mDataDir, inExactArea, inExactArea.getHasFunction());

    ExactOccrChunkStorer theExactOccrChunkStorer = new ExactOccrChunkStorer(mDataDir, inExactArea);
    CountLimit theCountLimit = new CountLimit(10000);

    int[] theExactOccrRecord = new int[ExactOccrStreamStructure.kExactOccrStreamIntRecordSize];

    // Copies each exact occurrence record field by field into the storer until the reader reports
    // the end of the stream.
    while (true) {
      boolean theDone =
        theExactOccrStreamAccess.readExactOccrStream(theExactOccrRecord);
      if (theDone) break;

      int theTextDx = theExactOccrRecord[ExactOccrStreamStructure.kTextDxField];
      int theDocN = theExactOccrRecord[ExactOccrStreamStructure.kDocNField];
      int theCharN = theExactOccrRecord[ExactOccrStreamStructure.kCharNField];
      int theNChars = theExactOccrRecord[ExactOccrStreamStructure.kNCharsField];
      int thePartN = theExactOccrRecord[ExactOccrStreamStructure.kPartNField];

      theExactOccrChunkStorer.
        addExactOccrChunk(theTextDx, theDocN, theCharN, theNChars, thePartN);

      if (theCountLimit.increment()) {
        EventLog.logInfo(kLogName,"    "+theCountLimit.getCountString()+" occrs");
      }
    }

    EventLog.logInfo(kLogName,"    "+theCountLimit.getCountString()+" occrs");

    // The storer is closed before the reader; these closes run only when the loop ends normally.
    theExactOccrChunkStorer.close();
    theExactOccrStreamAccess.close();
  }

  private void mixFreeOccrChunks(
    FreeArea inFreeArea)
    throws Exception
  {
    EventLog.logInfo(kLogName,"  Mixing FreeOccr for "+inFreeArea.getMinimalPartialName());

    AreaTokenAccess theAreaTokenAccess = new AreaTokenAccess(mDataDir, inFreeArea);
    // Indexes of the hyphen, s and apostrophe tokens in this area's vocabulary, compared against
    // context entries below.
    int kHyphenTokenDx = theAreaTokenAccess.findTokenDx("-");
    int kSTokenDx = theAreaTokenAccess.findTokenDx("s");
    int kApostropheTokenDx = theAreaTokenAccess.findTokenDx("'");

    FreeOccrStreamAccess theFreeOccrStreamAccess =
      new FreeOccrStreamAccess(mDataDir, inFreeArea);

    FreeOccrChunkStorer theFreeOccrChunkStorer = new FreeOccrChunkStorer(mDataDir, inFreeArea);
    CountLimit theCountLimit = new CountLimit(10000);

    int[] theFreeOccrRecord = new int[FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize];

    // theOldContextValues receives the full context as read; theContextValues holds the trimmed
    // copy handed to the storer, both sized to the stream's maximum.
    int theOldContextValues[] =
      new int[FreeOccrStreamStructure.kMaxNContextValues];
    int theContextValues[] =
      new int[FreeOccrStreamStructure.kMaxNContextValues];

    while (true) {
      // Returns the number of context values read, negative at end of stream; the occurrence
      // itself sits at index theContextOffset of that context.
      int theNContextValues =
        theFreeOccrStreamAccess.readFreeOccrStream(theFreeOccrRecord, theOldContextValues);
      if (theNContextValues < 0) break;

      int theTokenDx = theFreeOccrRecord[FreeOccrStreamStructure.kTokenDxField];
      int theDocN = theFreeOccrRecord[FreeOccrStreamStructure.kDocNField];
      int theTextN = theFreeOccrRecord[FreeOccrStreamStructure.kTextNField];
      int theTokenN = theFreeOccrRecord[FreeOccrStreamStructure.kTokenNField];
      int theCharN = theFreeOccrRecord[FreeOccrStreamStructure.kCharNField];
      int thePartN = theFreeOccrRecord[FreeOccrStreamStructure.kPartNField];
      int thePartNTokens = theFreeOccrRecord[FreeOccrStreamStructure.kPartNTokensField];
      int theContextOffset = theFreeOccrRecord[FreeOccrStreamStructure.kContextOffsetField];

      int theHitCount = theAreaTokenAccess.getHitCount(theTokenDx);
      // A token's hit count fixes how many context tokens to keep on each side, never more than
      // the stream supplied.
      int theContextRange = FreeOccrStats.hitCountToContextRange(theHitCount);

      int theNewContextOffset = Math.min(theContextOffset,theContextRange);

      // Widen the left context past hyphen, "s" and apostrophe tokens
      int theOffset = 1;
      boolean theShow = false;
      // Each hyphen, s or apostrophe token found inside the window or one past it grows the window
      // by one, so joined forms keep their neighbour; the loop stops once the window covers the
      // full original left context. E.g. offset 5, range 2 and a hyphen at index 4: the window
      // grows to 3, then indexes 3, 2 and 1 are checked and it stays 3.
      for ( ; theOffset <= theNewContextOffset+1 && theNewContextOffset < theContextOffset; theOffset++) {
        // Context values carry the token index above their low four bits.
        int theContextTokenDx = theOldContextValues[theContextOffset-theOffset] >>> 4;
        if (theContextTokenDx == kHyphenTokenDx || theContextTokenDx == kSTokenDx || theContextTokenDx == kApostropheTokenDx) {
          theNewContextOffset++;
        }
      }

      // Widen the right context the same way
      int theNContextValuesOnRight = theNContextValues-theContextOffset-1;
      int theNewNContextValuesOnRight = Math.min(theNContextValuesOnRight,theContextRange);
      for (theOffset = 1; theOffset <= theNewNContextValuesOnRight+1 && theNewNContextValuesOnRight < theNContextValuesOnRight; theOffset++) {
        int theContextTokenDx = theOldContextValues[theContextOffset+theOffset] >>> 4;
        if (theContextTokenDx == kHyphenTokenDx || theContextTokenDx == kSTokenDx || theContextTokenDx == kApostropheTokenDx) {
          theNewNContextValuesOnRight++;
        }
      }

      // Kept length is the right side plus the left side plus the occurrence itself.
      int theNewNContextValues = theNewNContextValuesOnRight+theNewContextOffset+1;

      // Copies from the first kept left token, so the occurrence lands at index
      // theNewContextOffset of the new array.
      System.arraycopy(theOldContextValues, theContextOffset-theNewContextOffset, theContextValues, 0, theNewNContextValues);

      theFreeOccrChunkStorer.addFreeOccrChunk(theTokenDx, theDocN, theTextN, theTokenN,
                                              theCharN, thePartN, thePartNTokens,
                                              theNewContextOffset,
                                              theNewNContextValues,
                                              theContextValues);

      if (theShow) {
        if (theShow) System.out.println();
        System.out.print("  "+
                           theTokenDx+"|"+
                           theDocN+"|"+
                           theTextN+"|"+
                           theTokenN+"|"+
                           theCharN+"|"+
                           thePartN+"|"+
                           thePartNTokens+"|"+
                           theNewContextOffset+"|"+
                           theNewNContextValues+
                           "|...    "+
                           theAreaTokenAccess.getToken(theTokenDx)+"    ");
        for (int k = 0; k < theNewNContextValues; k++) {
          int theContextValue = theContextValues[k];
          int theContextTokenDx = theContextValue >>> 4;
          System.out.print(theAreaTokenAccess.getToken(theContextTokenDx));
          // Bit 0 of a context value marks a following space in this printout.
          if ((theContextValue & 1) != 0) System.out.print(" ");
        }
        System.out.println();
      }

      if (theCountLimit.increment()) {
        EventLog.logInfo(kLogName,"    "+theCountLimit.getCountString()+" occrs");
      }
    }

    EventLog.logInfo(kLogName,"    "+theCountLimit.getCountString()+" occrs");

    theFreeOccrChunkStorer.close();
    theFreeOccrStreamAccess.close();
    theAreaTokenAccess.close();
  }

  /**
   * Every exact area is mixed before any free area, with a garbage collection requested before
   * each area.
   */
  private void build()
    throws Exception
  {
    int theNExactAreas = mSearchDefs.getNExactAreas();
    for (int i = 0; i < theNExactAreas; i++) {
      ExactArea theExactArea = mSearchDefs.getExactArea(i);
      System.gc();

      mixExactOccrChunks(theExactArea);
    }

    int theNFreeAreas = mSearchDefs.getNFreeAreas();
    for (int i = 0; i < theNFreeAreas; i++) {
      FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
      System.gc();

      mixFreeOccrChunks(theFreeArea);
    }
  }

  private void cleanup()
    throws Exception
  {
  }

  /**
   * Logs a section banner, then runs prepare, build and cleanup in that order and logs the elapsed
   * time.
   */
  public void ingest()
    throws Exception
  {
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"# Mix");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"");

    EventLog.logInfo(kLogName,"Data dir:  "+mDataDir);

    long theStartTime = System.currentTimeMillis();

    prepare();
    build();
    cleanup();

    long theElapsedTime = System.currentTimeMillis()-theStartTime;
    EventLog.logInfo(kLogName,"Mix ingest took "+
                     formatDuration(theElapsedTime));
  }

  private static void run()
    throws Exception
  {
    long theStartTime = System.currentTimeMillis();

    EventLog.logInfo(kLogName, reportHeader("Mix:  Indexing by Chunks", theStartTime));

    // View runs only after Mix finishes without error; a failure is logged and rethrown to main,
    // which reports it and exits with status 1.
    try {
      new Mix(kSearchDefsFile, kDataDir).ingest();
      new View(kSearchDefsFile, kDataDir).ingest();

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * Takes no arguments; logging is closed before any error is reported.
   */
  public static void main(
    String[] args)
  {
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
