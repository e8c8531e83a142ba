/*
 * Reads search definitions from an XML file, then for each ExactArea that has a function, reads
 * that area's occurrence records and groups consecutive records by document number. The texts of
 * each group are reduced by the area's function to one string: a count, the longest length, the
 * most search or word tokens, or the number of distinct normalized texts. Each result string is
 * stored as a new text, with one occurrence record and one instance record for its document.
 * ingest runs prepare, build and cleanup in that order, and prepare must come first because build
 * needs the parsed definitions and the tokenizers. The main entry runs this step and then View
 * over the same preference-configured paths.
 */
package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTextAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Store.ApplyTextStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.ExactInstStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.ExactOccrStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/**
* Apply the function associated with an ExactArea to its texts.
*/
public class Apply extends ReportUtils implements Ingestable {
//===============================================================
  static final String kLogName = "Apply";
  /**
   * Read from preferences when the class loads and used only by run; the constructor is given its
   * own paths.
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");
  static final String kSearchDefsFile =
    Preferences.getString("se3.ingest.search_defs_file");

  /**
   * mSearchDefs and both tokenizers stay null until prepare runs.
   */
  private String mSearchDefsFile= null;
  private String mDataDir= null;
  private SearchDefs mSearchDefs= null;
  private SearchTokenizer mSearchTokenizer= null;
  private WordTokenizer mWordTokenizer= null;

  /**
   * Only stores the two paths; no file is read until ingest.
   */
  public Apply (String inSearchDefsFile, String inDataDir) throws IOException {
  //--------------------------------------------------------------
    mSearchDefsFile= inSearchDefsFile;
    mDataDir= inDataDir;
  }

  /**
   * Parses the definitions XML into a SearchDefs through X2OParser and creates the tokenizers
   * once, so every area reuses the same two instances.
   */
  private void prepare () throws Exception {
  //-----------------------------------------
    String theXML= TextFileUtils.loadTextFile(mSearchDefsFile);
    mSearchDefs= (SearchDefs)(new X2OParser(new XMLToSearchDefs()).
      xmlToObject(theXML));
    EventLog.logInfo(kLogName, "Read search defs from " + mSearchDefsFile);
    mSearchTokenizer= new SearchTokenizer();
    mWordTokenizer= new WordTokenizer();
  }

  /**
   * Reduces all texts gathered for one document to a single string, so texts "ab" and "abcd" give
   * "2" for the count and "4" for the longest length. With no texts, each max function returns
   * "0", and an unknown function code throws.
   */
  private String evaluateFunction (
    ByteDataRAMStore inTexts,
    int inFunction,
    ByteDataRAMHashStore inWorkSpace) {
  //--------------------------------------------------------
    int theNTexts= (int)(inTexts.getSize());
    switch (inFunction) {
      case ExactArea.kCountFunction: {
        // number of texts
        return String.valueOf(theNTexts);
      }
      case ExactArea.kMaxLengthFunction: {
        // longest text in characters
        int theMaxLength= 0;
        // Length is measured on the decoded Java string, so it counts UTF-16 chars, not UTF-8
        // bytes.
        for (int i= 0; i < theNTexts; ++i) {
          theMaxLength= Math.max(theMaxLength, inTexts.getUTF8String(i).length());
        }  
        return String.valueOf(theMaxLength);
      }
      case ExactArea.kMaxNSearchTokensFunction: {
        // most search tokens in a text
        int theMaxNSearchTokens= 0;
        for (int i= 0; i < theNTexts; ++i) {
          theMaxNSearchTokens=
            Math.max(theMaxNSearchTokens, 
                     mSearchTokenizer.nTokens(inTexts.getUTF8String(i)));
        }  
        return String.valueOf(theMaxNSearchTokens);
      }
      case ExactArea.kMaxNWordTokensFunction: {
        // most word tokens in a text
        int theMaxNWordTokens= 0;
        for (int i= 0; i < theNTexts; ++i) {
          theMaxNWordTokens=
            Math.max(theMaxNWordTokens, 
                     mWordTokenizer.nTokens(inTexts.getUTF8String(i)));
        }  
        return String.valueOf(theMaxNWordTokens);
      }
      // The workspace is shared across documents, so it is cleared first, and its size after
      // appending each normalized form is returned as the result.
      case ExactArea.kCountUniqueFunction: {
        // number of distinct normalized texts
        inWorkSpace.clear();
        for (int i= 0; i < theNTexts; ++i) {
          String theText= inTexts.getUTF8String(i);
          String theNormText= 
            Contraction.getCaseContraction(theText).getNormTerm();
          inWorkSpace.appendUTF8String(theNormText);
        }  
        return String.valueOf(inWorkSpace.getSize());
      }
      default: {
        throw new RuntimeException("Unknown function: " + inFunction);
      }
    }
  }

  /**
   * Reads the area's occurrence stream in order and collects texts while DocN stays the same,
   * flushing the group when DocN changes or the stream ends. The stream must be in nondecreasing
   * DocN order. For example, DocNs 3, 3, 5 produce two results: one from two texts for doc 3 and
   * one from one text for doc 5. The new occurrence records put zeros in their last three fields.
   */
  private void applyFunction (ExactArea inExactArea) throws Exception {
  //-------------------------------------------------------------------
    EventLog.logInfo(kLogName,
      "  Applying " + inExactArea.getFunctionName() + " function to " +
      inExactArea.getMinimalPartialName());
    int theFunction= inExactArea.getFunction();
    AreaTextAccess theAreaTextAccess= new AreaTextAccess(mDataDir, inExactArea, false);
    ExactOccrStreamAccess theExactOccrStreamAccess= 
      new ExactOccrStreamAccess(mDataDir, inExactArea, false);
    ApplyTextStorer theApplyTextStorer= new ApplyTextStorer(mDataDir, inExactArea);
    ExactOccrStreamStorer theExactOccrStreamStorer=
      new ExactOccrStreamStorer(mDataDir, inExactArea, true);
    ExactInstStreamStorer theExactInstStreamStorer=
      new ExactInstStreamStorer(mDataDir, inExactArea, true);
    // Progress is logged when increment reports that the limit was reached, so long runs show a
    // line periodically instead of once per document.
    CountLimit theCountLimit= new CountLimit(10000);
    int[] theExactOccrRecord= new int[ExactOccrStreamStructure.kExactOccrStreamIntRecordSize];
    ByteDataRAMStore theTexts= new ByteDataRAMStore(1024,65536);
    ByteDataRAMHashStore theWorkSpace= new ByteDataRAMHashStore(1024,65536);
    // -1 means no record has been read yet, so the first record triggers no flush and an empty
    // stream stores nothing.
    int theLastDocN= -1;
    while (true) {
      boolean theDone=
        theExactOccrStreamAccess.readExactOccrStream(theExactOccrRecord);
      // The loop flushes a group only when a later DocN arrives, so the last group is flushed here
      // before all readers and writers are closed.
      if (theDone) {
        if (theLastDocN != -1) {
          String theNewText= evaluateFunction(theTexts, theFunction, theWorkSpace);
          int theNewTextDx= theApplyTextStorer.addText(theNewText, theLastDocN);
          theExactOccrStreamStorer.addExactOccrStream(theNewTextDx, theLastDocN, 0, 0, 0);
          theExactInstStreamStorer.addExactInstStream(theNewTextDx, theLastDocN);
          // Cleared so the next document's group starts empty.
          theTexts.clear();
          if (theCountLimit.increment()) EventLog.logInfo(kLogName,
            "    " + theCountLimit.getCountString() + " occrs");
        }
        EventLog.logInfo(kLogName,
          "    " + theCountLimit.getCountString() + " occrs");
        theAreaTextAccess.close();
        theExactOccrStreamAccess.close();
        theApplyTextStorer.close();
        theExactOccrStreamStorer.close();
        theExactInstStreamStorer.close();
        return;
      }
      int theDocN= theExactOccrRecord[ExactOccrStreamStructure.kDocNField];
      // A DocN lower than the previous one would split one document into two results, so the run
      // is aborted instead.
      if (theDocN < theLastDocN) throw new RuntimeException(
        "Lost DocN:  DocN=" + theDocN + "  LastDocN=" + theLastDocN);
      if ((theDocN != theLastDocN) && (theLastDocN != -1)) {
        String theNewText= evaluateFunction(theTexts, theFunction, theWorkSpace);
        int theNewTextDx= theApplyTextStorer.addText(theNewText, theLastDocN);
        theExactOccrStreamStorer.addExactOccrStream(theNewTextDx, theLastDocN, 0, 0, 0);
        theExactInstStreamStorer.addExactInstStream(theNewTextDx, theLastDocN);
        theTexts.clear();
        if (theCountLimit.increment()) EventLog.logInfo(kLogName,
          "    " + theCountLimit.getCountString() + " occrs");
      }
      int theTextDx= theExactOccrRecord[ExactOccrStreamStructure.kTextDxField];
      // The record's text index is resolved in the area's texts, and that text is copied into the
      // current group.
      theTexts.appendUTF8String(theAreaTextAccess.getText(theTextDx));
      theLastDocN= theDocN;
    }
  }

  /**
   * Areas are processed in definition order, and areas without a function are skipped.
   */
  private void build () throws Exception {
  //--------------------------------------
    int theNExactAreas= mSearchDefs.getNExactAreas();
    for (int i= 0; i < theNExactAreas; ++i) {
      ExactArea theExactArea= mSearchDefs.getExactArea(i);
      if (theExactArea.getHasFunction()) applyFunction(theExactArea);
    }
  }

  /**
   * Empty, but still called as the last step of ingest.
   */
  private void cleanup () throws Exception {
  //----------------------------------------
  }

  /**
   * Logs a banner and the data directory, then times prepare, build and cleanup together.
   */
  public void ingest () throws Exception {
  //--------------------------------------
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# " + kLogName);
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);
    long theStartTime= System.currentTimeMillis();
    prepare();
    build();
    cleanup();
    long theElapsedTime= System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName, "Applying took " + formatDuration(theElapsedTime));
  }

  /**
   * Runs Apply and then View. Any exception is logged and rethrown so that main can report it and
   * exit with status 1.
   */
  private static void run () throws Exception {
  //-------------------------------------------
    long theStartTime= System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader(
      "Apply:  Apply functions to ExactArea texts",
      theStartTime));
    try {
      new Apply(kSearchDefsFile, kDataDir).ingest();
      new View(kSearchDefsFile, kDataDir).ingest();
      long theEndTime= System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime,theEndTime));
    }
    catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   * Logging is closed in finally, even on failure, before the error report is printed and the
   * process exits with status 1.
   */
  public static void main (String[] inArgs) {
  //-----------------------------------------
    try {
      try {
        run();
      }
      finally {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
