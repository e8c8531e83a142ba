/*
 * Runs search queries on the server: a query arrives as XML or as a Query object, gets a generated
 * id, is validated, then evaluated through EvaluateExpression and turned into a QueryResult by
 * BuildResult. Every evaluation passes through one shared LimitBlock throttle, so at most
 * kMaxNConcurrentQueries run at once while later callers wait for a slot. Shared static
 * aggregators, guarded by kStatsLock, count queries, errors and response times, and getQueryStats
 * reads them back into a QueryStats snapshot with derived percentages and averages. Slow waits,
 * searches, result builds and whole queries are written to the event log under their query id.
 */
package gov.nih.nlm.se3.server.Query;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.QueryBeans.LabelReturn;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHitPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.ReturnMatchPatterns;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTerms;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.QueryBeans.XMLToQuery;
import gov.nih.nlm.se3.core.QueryStatsBeans.QueryStats;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNodesToXML;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Expressions.XMLToExprNodes;
import gov.nih.nlm.se3.server.Parser.ParserException;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.thread.IdSequence;
import gov.nih.nlm.uncommon.thread.LimitBlock;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;
import gov.nih.nlm.uncommon.xml.x2o.X2OParserPool;

import java.util.HashSet;

import org.xml.sax.SAXException;

/**
 * Uses static text helpers inherited from ReportUtils, such as rightPad, mod62 and breakOnChars;
 * every member here is static, so all callers share one throttle, id sequence and set of
 * statistics.
 */
public class EvaluateQuery extends ReportUtils
{
 // ------------------------------------------------------------------
 //  Constants
 // ------------------------------------------------------------------

  // Maximum number of queries to evaluate concurrently

  static final int  kMaxNConcurrentQueries =
    Preferences.getInt("se3.server.max_concurrent_queries", 5);

  // Maximum delay before reporting a slow query start

  static final int  kSlowStartLimit =
    Preferences.getInt("se3.log.slow_start_limit", 3000);

  // Maximum search time before reporting slow search

  static final int  kSlowSearchLimit =
    Preferences.getInt("se3.log.slow_search_limit", 3000);

  // Maximum build-result time before reporting slow build-result

  static final int  kSlowBuildResultLimit =
    Preferences.getInt("se3.log.slow_build_result_limit", 3000);

  // Maximum elapsed time before reporting slow query

  static final int  kSlowQueryLimit =
    Preferences.getInt("se3.log.slow_query_limit", 5000);

  // Lock for query-evaluation statistics

  private static final Object  kStatsLock = new Object();

  // Interface logger name

  static final String  kLogName = "EvaluateQuery";

  // Set the debug flag to true to turn on debugging

  static final boolean  kDebug = false;

  // Set the benchmark flag to true to turn on benchmarking

  static final boolean  kBenchmark = false;

  // Set this to false to hardcode no query logging

  static final boolean  kLoggingPermitted = false;

 // ------------------------------------------------------------------
 //  Static variables
 // ------------------------------------------------------------------

  // Query-logging flag

  private static boolean  gLoggingEnabled = true;

  // Throttle for limiting the number of concurrent queries

  private static LimitBlock  gQueryThrottle = null;

  // Sequence used to generate query ids

  private static IdSequence  gQueryIdSequence = null;

  // Query aggregator

  private static Aggregator  gQueryAggregator = null;

  // Error aggregator

  private static Aggregator  gErrorAggregator = null;

  // Response time aggregator

  private static Aggregator  gResponseTimeAggregator = null;

  // Query to XML converter

  private static QueryToXML  gQueryToXML = null;

  // X2O parser pool

  private static X2OParserPool  gX2OParserPool = null;

 // ------------------------------------------------------------------
 //  Static settings
 // ------------------------------------------------------------------

  static
  {
    // Create resource throttle

    gQueryThrottle = new LimitBlock(kMaxNConcurrentQueries);

    // Create query id sequence

    gQueryIdSequence = new IdSequence(916132832L);

    // Create aggregators

    gQueryAggregator = new Aggregator();
    // Three separate aggregators are kept so that error counts and response-time totals can be
    // read next to the query count in getQueryStats.
    gErrorAggregator = new Aggregator();
    gResponseTimeAggregator = new Aggregator();
  }

 // ------------------------------------------------------------------
 //  Getter and setter methods
 // ------------------------------------------------------------------

  public static boolean  getLoggingPermitted()
  {
    // Returns the compile-time constant, so the result is false for as long as kLoggingPermitted
    // is declared false.
    return kLoggingPermitted;
  }

  public static boolean  getLoggingEnabled()
  {
    return gLoggingEnabled;
  }

  /**
   * Sets the static flag for every query in this JVM; no lock is taken.
   */
  public static void  setLoggingEnabled(boolean  inEnabled)
  {
    gLoggingEnabled = inEnabled;
  }

 // ------------------------------------------------------------------
 //  Query validation methods
 // ------------------------------------------------------------------

  private static void  validateReturn(SearchReturn  inSearchReturn)
    throws ValidateException
  {
    // Each requested return part is checked on its own, and the first rule broken throws a
    // ValidateException whose second argument names the failing element, such as doc_descs.
    if (inSearchReturn.getHasReturnDocDescs()) {
      ReturnDocDescs  theReturnDocDescs = inSearchReturn.getReturnDocDescs();
      if (theReturnDocDescs.getMinRank() < 1) {
        throw new ValidateException("Invalid min_rank, " +
                                    theReturnDocDescs.getMinRank(), "doc_descs");
      }
      // max_rank may be -1 or any value not below min_rank; with min_rank 5, a max_rank of 3 is
      // rejected while 5 or -1 pass.
      if ((theReturnDocDescs.getMaxRank() < theReturnDocDescs.getMinRank()) &&
        (theReturnDocDescs.getMaxRank() != -1)) {
        throw new ValidateException("Invalid max_rank, " +
                                    theReturnDocDescs.getMaxRank(), "doc_descs");
      }
      if (theReturnDocDescs.getHasReturnHits()) {
        ReturnHits  theReturnHits = theReturnDocDescs.getReturnHits();
        int  theCombineLevel = theReturnHits.getCombineLevel();
        // Only combine levels 0, 1 and 2 are accepted.
        if ((theCombineLevel < 0) || (theCombineLevel > 2)) {
          throw new ValidateException("Invalid combine, " + theCombineLevel,
                                      "hits");
        }
      }
      if (theReturnDocDescs.getHasReturnSentences()) {
        theReturnDocDescs.getReturnSentences();
      }
    }
    if (inSearchReturn.getHasReturnTexts()) {
      ReturnTexts  theReturnTexts = inSearchReturn.getReturnTexts();
      int  theMaxRank = theReturnTexts.getMaxRank();
      // The same -1-or-positive rule applies to max_n_texts below: 0 and -2 fail, while -1 and 1
      // pass.
      if ((theMaxRank < 1) && (theMaxRank != -1)) {
        throw new ValidateException("Invalid max_rank, " + theMaxRank, "texts");
      }
      int  theMaxNTexts = theReturnTexts.getMaxNTexts();
      if ((theMaxNTexts < 1) && (theMaxNTexts != -1)) {
        throw new ValidateException("Invalid max_n_texts, " + theMaxNTexts,
                                    "texts");
      }
    }
    if (inSearchReturn.getHasReturnTerms()) {
      ReturnTerms  theReturnTerms = inSearchReturn.getReturnTerms();
      int  theMaxRank = theReturnTerms.getMaxRank();
      if ((theMaxRank < 1) && (theMaxRank != -1)) {
        // Term limits are reported under the element name tokens.
        throw new ValidateException("Invalid max_rank, " + theMaxRank, "tokens");
      }
      int  theMaxNTerms = theReturnTerms.getMaxNTerms();
      if ((theMaxNTerms < 1) && (theMaxNTerms != -1)) {
        throw new ValidateException("Invalid max_n_terms, " + theMaxNTerms,
                                    "tokens");
      }
    }
    if (inSearchReturn.getHasReturnQueryAnalysis()) {
      inSearchReturn.getReturnQueryAnalysis();
    }
    if (inSearchReturn.getHasReturnHitPatterns()) {
      ReturnHitPatterns  theReturnHitPatterns = inSearchReturn.getReturnHitPatterns();
      // A null or whitespace-only text fails, so a string of spaces is rejected just like a
      // missing value.
      if ((theReturnHitPatterns.getSearchText() == null) ||
          (theReturnHitPatterns.getSearchText().trim().length() == 0)) {
        throw new ValidateException("Missing search text", "hit_patterns");
      }
      int  theExpansion = theReturnHitPatterns.getExpansion();
      // Expansion must equal one of the three ExpansionLevels constants; any other int is
      // rejected.
      if ((theExpansion != ExpansionLevels.kNoExpansion) && (theExpansion != ExpansionLevels.kTermExpansion) && (theExpansion != ExpansionLevels.kConceptExpansion)) {
        throw new ValidateException("Invalid expansion, " + theExpansion,
                                    "hit_patterns");
      }
    }
    if (inSearchReturn.getHasReturnMatchPatterns()) {
      ReturnMatchPatterns  theReturnMatchPatterns = inSearchReturn.getReturnMatchPatterns();
      // Both search texts and both expansions follow the same rules as hit_patterns.
      if ((theReturnMatchPatterns.getSearchText1() == null) ||
          (theReturnMatchPatterns.getSearchText1().trim().length() == 0)) {
        throw new ValidateException("Missing search text 1", "match_patterns");
      }
      int  theExpansion1 = theReturnMatchPatterns.getExpansion1();
      if ((theExpansion1 != ExpansionLevels.kNoExpansion) && (theExpansion1 != ExpansionLevels.kTermExpansion) && (theExpansion1 != ExpansionLevels.kConceptExpansion)) {
        throw new ValidateException("Invalid expansion 1, " + theExpansion1,
                                    "match_patterns");
      }
      if ((theReturnMatchPatterns.getSearchText2() == null) ||
          (theReturnMatchPatterns.getSearchText2().trim().length() == 0)) {
        throw new ValidateException("Missing search text 2", "match_patterns");
      }
      int  theExpansion2 = theReturnMatchPatterns.getExpansion2();
      if ((theExpansion2 != ExpansionLevels.kNoExpansion) && (theExpansion2 != ExpansionLevels.kTermExpansion) && (theExpansion2 != ExpansionLevels.kConceptExpansion)) {
        throw new ValidateException("Invalid expansion 2, " + theExpansion2,
                                    "match_patterns");
      }
      int  theSpread = theReturnMatchPatterns.getSpread();
      // Spread is bounded to the inclusive range 0 to 10.
      if ((theSpread < 0) || (theSpread > 10)) {
        throw new ValidateException("Invalid spread, " + theSpread,
                                    "match_patterns");
      }
    }
    if (inSearchReturn.getHasReturnScoreCurve()) {
      ReturnScoreCurve  theReturnScoreCurve = inSearchReturn.getReturnScoreCurve();
      int  theMaxRank = theReturnScoreCurve.getMaxRank();
      // Unlike texts and terms, the score curve accepts no -1: both max_rank and max_n_data_pts
      // must be at least 1.
      if (theMaxRank < 1) {
        throw new ValidateException("Invalid max_rank, " + theMaxRank,
                                    "score_curve");
      }

      int  theMaxNDataPts = theReturnScoreCurve.getMaxNDataPts();
      if (theMaxNDataPts < 1) {
        throw new ValidateException("Invalid max_n_data_pts, " + theMaxNDataPts,
                                    "score_curve");
      }
    }
  }

  /**
   * Validates a whole query: every label return must name a label declared in the search
   * expression, and the search return and each label return must pass the per-part checks. The
   * casts to SearchNode and LabelNode throw ClassCastException for other node types, which
   * evaluateQuery then reports as an Exception failure.
   */
  private static void  validateReturn(Query  inQuery)
    throws ValidateException
  {
    // Get search node

    SearchNode  theSearchNode = (SearchNode)inQuery.getSearch();

    // Get label nodes

    ExprNode[]  theLabelNodes = theSearchNode.getLabelNodes();

    // Get labels

    HashSet  theLabelNameSet = new HashSet();
    // Collects the declared label names into a set so that each label return is checked by a
    // lookup; duplicate names collapse into one entry.
    for (int  i = 0; i < theLabelNodes.length; i++) {
      theLabelNameSet.add(((LabelNode)theLabelNodes[i]).getName());
    }

    // Get return

    Return  theReturn = inQuery.getReturn();
    if (theReturn.getHasSearchReturn()) {
      SearchReturn  theSearchReturn = theReturn.getSearchReturn();
      validateReturn(theSearchReturn);
    }
    if (theReturn.getHasLabelReturns()) {
      int  theNLabelReturns = theReturn.getNLabelReturns();
      for (int  n = 0; n < theNLabelReturns; n++) {
        LabelReturn  theLabelReturn = theReturn.getLabelReturn(n);
        // A label return whose name matches no label node is rejected before its own fields are
        // checked.
        if (!theLabelNameSet.contains(theLabelReturn.getName())) {
          throw new ValidateException("Invalid name, " + theLabelReturn.getName(),
                                      "label_return");
        }
        validateReturn(theLabelReturn);
      }
    }
  }

 // ------------------------------------------------------------------
 //  Query evaluation methods
 // ------------------------------------------------------------------

  public static int  getNActiveQueries()
  {
    // Reports the throttle's slots in use, that is, queries currently between acquireSlot and
    // releaseSlot.
    return gQueryThrottle.getNInUse();
  }

  private static String  getNextQueryId()
  {
    // Ids come from one shared IdSequence, formatted with mod62 and prefixed with Q; each call
    // uses up a sequence value even if the query later fails to parse.
    return "Q" + mod62(gQueryIdSequence.getNextId());
  }

  /**
   * Builds a fixed-width log source column: the first piece from breakOnChars on ':' is
   * right-padded to 20, each later piece to 10, and then the query id to 10.
   */
  private static String  formatSource(String  inSource, String  inQueryId)
  {
    String[]  theParts = breakOnChars(inSource, ':');
    StringBuffer  theBuffer = new StringBuffer();
    theBuffer.append(rightPad(theParts[0], 20));
    for (int  i = 1; i < theParts.length; i++) {
      theBuffer.append(rightPad(theParts[i], 10));
    }
    theBuffer.append(rightPad(inQueryId, 10));
    return theBuffer.toString();
  }

  /**
   * Picks singular or plural wording: a count of 1 uses the Doc's name, while 0 or 7 use its
   * plural.
   */
  private static String  formatDocCount(int  inDocCount, Doc  inDoc)
  {
    if (inDocCount == 1) {
      return "DocCount=" + inDocCount + " " + inDoc.getName();
    }
    return "DocCount=" + inDocCount + " " + inDoc.getPlural();
  }

  private static void  recordQuery(String  inQueryId,
                                   Query   inQuery,
                                   String  inQueryXML,
                                   long    inDelayTime)
  {
    // Only the delay is checked here: a query that waited longer than kSlowStartLimit ms for a
    // throttle slot gets one info log line.
    if (inDelayTime > kSlowStartLimit) {
      EventLog.logInfo(kLogName,
                       rightPad(inQueryId, 10) + "Long DelayTime=" + inDelayTime);
    }
  }

  /**
   * Counts a successful query and adds its result's response time under kStatsLock, so
   * getQueryStats never reads a half-updated set of totals.
   */
  private static void  recordResponse(String       inQueryId,
                                      QueryResult  inQueryResult,
                                      long         inElapsedTime)
  {
    // Record aggregates

    synchronized (kStatsLock) {
      gQueryAggregator.aggregateEvent();
      gResponseTimeAggregator.aggregateValue(inQueryResult.getResponseTime());
    }

    // Record slow queries

    if (inElapsedTime > kSlowQueryLimit) {
      // This elapsed time leaves out the throttle wait, because evaluateQuery measures it from the
      // moment the slot was acquired.
      EventLog.logInfo(kLogName,
                       rightPad(inQueryId, 10) + "Long ElapsedTime=" + inElapsedTime);
    }
  }

  /**
   * Failures count in both the error and the query aggregators, so the error percentages in
   * getQueryStats are errors over all queries.
   */
  private static void  recordError(String       inQueryId,
                                   QueryResult  inQueryResult,
                                   long         inElapsedTime)
  {
    // Record aggregates

    synchronized (kStatsLock) {
      gErrorAggregator.aggregateEvent();
      gQueryAggregator.aggregateEvent();
      gResponseTimeAggregator.aggregateValue(inQueryResult.getResponseTime());
    }

    // Log generic errors

    String  theSource = formatSource(inQueryResult.getSource(), inQueryId);
    // Every failure is logged as an error with the padded source column, the elapsed ms, the
    // failure type and the message.
    EventLog.logError(theSource,
                      "Elapsed=" + inElapsedTime + "  " +
                      inQueryResult.getFailure().getType() + "  " +
                      inQueryResult.getFailure().getMessage());
  }

  /**
   * Core evaluation shared by the public overloads, which supply the id and both forms of the
   * query. Exceptions from validation and evaluation are turned into failure results instead of
   * escaping, and the throttle slot is released on every path out of the body.
   */
  private static QueryResult  evaluateQuery(String  inQueryId,
                                            Query   inQuery,
                                            String  inQueryXML)
  {
    QueryResult  theQueryResult = null;

    // Record received time

    long       theTimeReceived = System.currentTimeMillis();

    // Acquire limit block

    gQueryThrottle.acquireSlot();

    // The try begins only after acquireSlot returns, so the finally releases exactly the slot this
    // call holds.
    try {
      // Record started time

      long  theTimeStarted = System.currentTimeMillis();
      // The delay is the time spent waiting in acquireSlot; for example, received at 1000 and
      // started at 4500 gives 3500, which is over the default 3000 ms limit.
      long  theDelay = theTimeStarted - theTimeReceived;
      recordQuery(inQueryId, inQuery, inQueryXML, theDelay);

      // Evaluate search and build result

      try {
        // Validate return

        validateReturn(inQuery);

        // Evaluate expression

        long  theStartTime = System.currentTimeMillis();
        // Search and result building are timed separately so each has its own slow-log threshold;
        // BuildResult gets the evaluated search node together with the original receive time.
        SearchNode  theSearchNode = EvaluateExpression.evaluateExpression((SearchNode)inQuery.getSearch());
        long  theSearchTime = System.currentTimeMillis() - theStartTime;
        if (theSearchTime > kSlowSearchLimit) {
          EventLog.logInfo(kLogName,
                           rightPad(inQueryId, 10) + "Long SearchTime=" + theSearchTime);
        }

        // Build result

        theStartTime = System.currentTimeMillis();
        theQueryResult = BuildResult.buildResult(inQueryId, inQuery, theSearchNode, theTimeReceived);
        long  theBuildResultTime = System.currentTimeMillis() - theStartTime;
        if (theBuildResultTime > kSlowBuildResultLimit) {
          EventLog.logInfo(kLogName,
                           rightPad(inQueryId, 10) + "Long BuildTime=" + theBuildResultTime);
        }
      }
      catch (ParserException e) {
        // Parser errors are caught before the general handler so they are reported as SyntaxError;
        // ValidateException and any other exception become type Exception with a full report.
        Failure  theFailure = new Failure("SyntaxError", e.getMessage());
        theQueryResult = BuildResult.buildResult(inQueryId, inQuery, theFailure, theTimeReceived);
      }
      catch (Exception e) {
        Failure  theFailure = new Failure("Exception", ExceptionUtils.report(e));
        theQueryResult = BuildResult.buildResult(inQueryId, inQuery, theFailure, theTimeReceived);
      }

      // Record responded time

      long  theTimeCompleted = System.currentTimeMillis();
      // Elapsed covers validation, search and build, but not the throttle wait.
      long  theElapsed = theTimeCompleted - theTimeStarted;

      // Record query

      if (theQueryResult.getIsFailure()) {
        // Failures go only through recordError, which also counts the query, so no query is
        // counted twice.
        recordError(inQueryId, theQueryResult, theElapsed);
      }
      else {
        recordResponse(inQueryId, theQueryResult, theElapsed);
      }
    }

    // Release limit block

    finally {
      // The slot is released in finally so that an exception escaping the body cannot keep a slot
      // and permanently lower concurrency.
      gQueryThrottle.releaseSlot();
    }
    return theQueryResult;
  }

 // ------------------------------------------------------------------
 //  Public methods
 // ------------------------------------------------------------------

  public static QueryResult  evaluateQuery(String        inQueryXML,
                                           X2OParserPool inX2OParserPool)
  {
    // Get query id

    String  theQueryId = getNextQueryId();

    // Get X2O parser

    Query  theQuery = null;
    // On success the parser goes back to the pool; on SAXException it is closed instead and the
    // call throws before any throttle slot, statistic or log entry is taken.
    X2OParser  theX2OParser = null;
    try {
      theX2OParser = inX2OParserPool.getX2OParser();
      theQuery = (Query)theX2OParser.xmlToObject(inQueryXML);
      inX2OParserPool.putX2OParser(theX2OParser);
    }
    catch (SAXException e) {
      inX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Invalid Query XML", e);
    }
    return evaluateQuery(theQueryId, theQuery, inQueryXML);
  }

  /**
   * Parses with a shared pool created on first use, built from XMLToExprNodes and the search
   * definitions that SearchDefsStore holds at that moment.
   */
  public static QueryResult  evaluateQuery(String  inQueryXML)
  {
    // Create poolable query X2O builder

    if (gX2OParserPool == null) {
      X2OBuilder  theXMLToSearch = new XMLToExprNodes();
      SearchDefs  theSearchDefs = SearchDefsStore.getSearchDefs();
      XMLToQuery  theXMLToQuery = new XMLToQuery(theXMLToSearch, theSearchDefs);
      gX2OParserPool = new X2OParserPool(theXMLToQuery);
    }
    return evaluateQuery(inQueryXML, gX2OParserPool);
  }

  /**
   * Serves callers that already hold a Query: it is serialized with a QueryToXML created on first
   * use, and both forms are passed to the shared evaluation.
   */
  public static QueryResult  evaluateQuery(Query  inQuery)
  {
    // Get query id

    String  theQueryId = getNextQueryId();

    // Get query XML

    if (gQueryToXML == null) {
      ExprNodesToXML  theExprNodesToXML = new ExprNodesToXML();
      gQueryToXML = new QueryToXML(theExprNodesToXML);
    }
    String  theQueryXML = gQueryToXML.queryToXML(inQuery, -1);
    return evaluateQuery(theQueryId, inQuery, theQueryXML);
  }

  /**
   * Builds a QueryStats snapshot for the window chosen by inInterval, which also indexes
   * Aggregator.kIntervals and so must be a valid index there. Raw values are copied under
   * kStatsLock so that counts, errors and times belong to the same moment; derived values are then
   * computed outside the lock.
   */
  public static QueryStats  getQueryStats(int  inInterval)
  {
    // Create empty stats object

    double[]    theStatValues = QueryStats.makeEmptyStatsArray();
    double[][]  theRecentStatValues = QueryStats.makeEmptyRecentStatsArray();

    // Fill in stats object

    synchronized (kStatsLock) {
      theStatValues[QueryStats.kNActiveQueriesStatId] = gQueryThrottle.getNInUse();
      theStatValues[QueryStats.kMaxNActiveQueriesStatId] = gQueryThrottle.getNSlots();
      theStatValues[QueryStats.kNWaitingQueriesStatId] = gQueryThrottle.getNWaiting();
      theStatValues[QueryStats.kNQueriesStatId] = gQueryAggregator.getTotalValue();
      theStatValues[QueryStats.kNErrorsStatId] = gErrorAggregator.getTotalValue();
      theStatValues[QueryStats.kTotalResponseTimeStatId] = gResponseTimeAggregator.getTotalValue();
      theStatValues[QueryStats.kAvgLoadPercentStatId] = gResponseTimeAggregator.getAvgValueRate();
      gQueryAggregator.getAggregates(inInterval, theRecentStatValues[QueryStats.kNRecentQueriesStatId]);
      gErrorAggregator.getAggregates(inInterval, theRecentStatValues[QueryStats.kNRecentErrorsStatId]);
      gResponseTimeAggregator.getAggregates(inInterval, theRecentStatValues[QueryStats.kRecentTotalResponseTimesStatId]);
      // Recent load percents start as a second copy of the response-time aggregates and are
      // rescaled below.
      gResponseTimeAggregator.getAggregates(inInterval, theRecentStatValues[QueryStats.kRecentAvgLoadPercentsStatId]);
    }

    // Fill in derived stats

    theStatValues[QueryStats.kAvgLoadPercentStatId] *= 2.777777777777778e-05;
    // Each recent load value is scaled by 0.1 divided by the window length that
    // Aggregator.kIntervals gives for this interval.
    for (int  i = 0; i < theRecentStatValues[QueryStats.kRecentAvgLoadPercentsStatId].length; i++) {
      theRecentStatValues[QueryStats.kRecentAvgLoadPercentsStatId][i] *= 0.1D / Aggregator.kIntervals[inInterval];
    }
    // Error percent is errors times 100 over queries, so 3 errors in 60 queries gives 5.0; with no
    // queries the raw error count is kept, and that count is then 0 because recordError counts
    // both.
    theStatValues[QueryStats.kErrorPercentStatId] = theStatValues[QueryStats.kNErrorsStatId];
    if (theStatValues[QueryStats.kNQueriesStatId] != 0.0D) {
      theStatValues[QueryStats.kErrorPercentStatId] *= 100.0D / theStatValues[QueryStats.kNQueriesStatId];
    }
    // Average response time is the total divided by the query count, so 12000 ms over 60 queries
    // gives 200; with no queries the total is left as it is.
    theStatValues[QueryStats.kAvgResponseTimeStatId] = theStatValues[QueryStats.kTotalResponseTimeStatId];
    if (theStatValues[QueryStats.kNQueriesStatId] != 0.0D) {
      theStatValues[QueryStats.kAvgResponseTimeStatId] /= theStatValues[QueryStats.kNQueriesStatId];
    }
    // Cloned so that the recent error counts keep their raw values while the percent row is scaled
    // in place; buckets with no queries keep the raw count.
    theRecentStatValues[QueryStats.kRecentErrorPercentsStatId] = theRecentStatValues[QueryStats.kNRecentErrorsStatId].clone();
    for (int  i = 0; i < theRecentStatValues[QueryStats.kRecentErrorPercentsStatId].length; i++) {
      if (theRecentStatValues[QueryStats.kNRecentQueriesStatId][i] != 0.0D) {
        theRecentStatValues[QueryStats.kRecentErrorPercentsStatId][i] *= 100.0D / theRecentStatValues[QueryStats.kNRecentQueriesStatId][i];
      }
    }
    // Each bucket's average is that bucket's total response time divided by its query count,
    // computed on a clone so the totals row is unchanged.
    theRecentStatValues[QueryStats.kRecentAvgResponseTimesStatId] = theRecentStatValues[QueryStats.kRecentTotalResponseTimesStatId].clone();
    for (int  i = 0; i < theRecentStatValues[QueryStats.kRecentAvgResponseTimesStatId].length; i++) {
      if (theRecentStatValues[QueryStats.kRecentTotalResponseTimesStatId][i] != 0.0D) {
        theRecentStatValues[QueryStats.kRecentAvgResponseTimesStatId][i] /= theRecentStatValues[QueryStats.kNRecentQueriesStatId][i];
      }
    }
    return new QueryStats(theStatValues, theRecentStatValues, inInterval);
  }
}
