/*
 * Runs the topic ingest. It first registers a "Topics" data set in the saved doc score store. If
 * no definition file is configured, it builds an empty topic set; otherwise it parses the
 * configured XML file into topic defs, using the search defs loaded at construction. In both cases
 * the defs are written as TopicDefs.xml in the data dir. For parsed defs only, each topic's
 * expression is then built against the Topics data set and evaluated, and its doc count is logged.
 */
package gov.nih.nlm.se3.ingest.TopicsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TopicDefs.Topic;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefsToXML;
import gov.nih.nlm.se3.core.TopicDefs.XMLToTopicDefs;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

/**
 * This program ingests topics.
 */
public class TopicsIngest extends ReportUtils implements Ingestable {

  /**
   * Both paths are read from preferences once, at class load, and are used only by run.
   */
  static final String kDataDir =
      Preferences.getString("se3.data.data_dir");
  static final String kTopicDefsFile =
      Preferences.getString("se3.ingest.topic_defs_file");

  static final String kLogName = "TopicsIngest";

  private String mTopicDefsFile = null;
  private String mDataDir = null;

  private SearchDefs mSearchDefs = null;
  private TopicDefs mTopicDefs = null;

  public TopicsIngest(String inTopicDefsFile, String inDataDir) {

    mTopicDefsFile = inTopicDefsFile;
    mDataDir = inDataDir;

    // Fetched at construction because readTopicDefs needs them to resolve the topic XML and
    // createEmptyTopics attaches them to the empty defs.
    mSearchDefs = SearchDefsStore.getSearchDefs();
  }

  private void readTopicDefs() throws Exception {

    EventLog.logInfo(kLogName, "Reading topic defs from " + mTopicDefsFile);
    String theXML = TextFileUtils.loadTextFile(mTopicDefsFile);
    XMLToTopicDefs theXMLToTopicDefs = new XMLToTopicDefs(mSearchDefs);
    X2OParser theX2OParser = new X2OParser(theXMLToTopicDefs);
    // The parser returns whatever object the XMLToTopicDefs handler builds; the cast throws
    // ClassCastException if that is not a TopicDefs.
    mTopicDefs = (TopicDefs) theX2OParser.xmlToObject(theXML);
    EventLog.logInfo(kLogName, "  TopicDefs Valid");
  }

  private void createEmptyTopics() throws Exception {

    EventLog.logInfo(kLogName, "Creating empty topics");
    // Zero topics keep writeTopicDefs working, and createTopics is not run on this path.
    mTopicDefs =
        new TopicDefs("NoTopics", mSearchDefs, System.currentTimeMillis(),
            new Topic[0]);
  }

  private void writeTopicDefs() throws Exception {

    // The output name is fixed as TopicDefs.xml under the data dir, whatever the input file was
    // called.
    String theFilename = mDataDir + kSlash + "TopicDefs.xml";
    EventLog.logInfo(kLogName, "Writing topic defs to " + theFilename);
    String theTopicDefsXML = new TopicDefsToXML().topicDefsToXML(mTopicDefs, 0);
    TextFileUtils.saveTextFile(theFilename, theTopicDefsXML);
  }

  private void createTopics() throws Exception {

    EventLog.logInfo(kLogName, "Creating topic store");
    // This looks up the data set that ingest registers with addDataSet, so createTopics must run
    // after that call.
    DataSet theDataSet = SavedDocScoreStore.getDataSetForName("Topics");

    int theNTopics = mTopicDefs.getNTopics();
    for (int i = 0; i < theNTopics; i++) {

      Topic theTopic = mTopicDefs.getTopic(i);
      EventLog.logInfo(kLogName, "Creating topic:  " + theTopic.getName());

      // Build and evaluate the expression
      SearchNode theSearchNode =
          BuildExpression.makeTopicExpression(theTopic.getName(),
              theTopic.getGradedTerms(), theTopic.getArea(), theDataSet);
      // The evaluated node replaces the built one, and the doc count below is read from the
      // result.
      theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);

      // Show the results
      EventLog.logInfo(kLogName, "  " + theSearchNode.getDocCount(ExprNode.kStandardEvaluation) + " docs");
    }
  }

  public void ingest() throws Exception {

    EventLog.logInfo(kLogName, "");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "# Topic Ingest");
    EventLog.logInfo(kLogName, kDivider);
    EventLog.logInfo(kLogName, "");

    EventLog.logInfo(kLogName, "Data dir:  " + mDataDir);

    long theStartTime = System.currentTimeMillis();

    // Add the data set to SavedDocScores
    SavedDocScoreStore.addDataSet("Topics");

    // Create the topics
    if (mTopicDefsFile == null || mTopicDefsFile.trim().length() == 0) {

      EventLog.logInfo(kLogName, "No topics def specified");
      createEmptyTopics();
      writeTopicDefs();

    } else {

      readTopicDefs();
      // The copy is written before createTopics, so it exists even if evaluating a topic throws.
      writeTopicDefs(); // Write out the file
      createTopics();
    }

    // Show how long it took
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,
        "Topic ingest took " + formatDuration(theElapsedTime));
  }

  /**
   * This method is used by main to run the ingest process.
   */
  private static void run() throws Exception {

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
        ReportUtils.reportHeader("TopicsIngest:  Ingesting Topics",
            theStartTime));
    try {
      TopicsIngest theTopicsIngest =
          new TopicsIngest(kTopicDefsFile, kDataDir);
      theTopicsIngest.ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,
          ReportUtils.reportFooter(theStartTime, theEndTime));

    } catch (Exception e) {

      EventLog.logException(kLogName, e);
      // The exception is rethrown after logging so that main can report it and exit with status 1.
      throw e;
    }
  }

  /**
   * This program ingests topics.
   */
  public static void main(String[] args) {
    try {
      try {

        run();

      } finally {

        // Logging is closed whether run succeeds or throws, before the outer catch prints the
        // report.
        EventLog.closeAllLogging();
      }

    } catch (Throwable e) {

      System.err.println(ExceptionUtils.report(e));
      // Because Throwable is caught, Errors as well as exceptions end the process with status 1.
      System.exit(1);
    }
  }
}
