/*
 * Runs the Essie search server on top of BaseServer, answering XML requests with XML replies.
 * open() builds the search definitions, the query parser pool and the XML renderers, registers a
 * 50-entry event history and warms the data stores; request handlers rely on all of this being
 * done first. A raw XML string goes through handleXMLToXML, which answers queries and
 * search-definition requests itself and passes everything else to the base server. Parsed requests
 * reach handleX2ODataToXML, which picks a handler by tag name. Each handler reads attributes or
 * text, calls a store or search component, and appends the rendered XML to the caller's buffer.
 */
package gov.nih.nlm.se3.server.Server;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationToXML;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.XMLToQuery;
import gov.nih.nlm.se3.core.QueryStatsBeans.QueryStats;
import gov.nih.nlm.se3.core.QueryStatsBeans.QueryStatsToXML;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResultToXML;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefsToXML;
import gov.nih.nlm.se3.core.Semantics.SemanticsToXML;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructureToXML;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryInput;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryResult;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryToXML;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefsToXML;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatchSet;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfoSet;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Semantics.SemanticsStore;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.TopicDefs.TopicDefsStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.server.AnnotateDocs.AnnotateDocs;
import gov.nih.nlm.se3.server.AnnotateDocs.Summarize;
import gov.nih.nlm.se3.server.Expressions.ExprNodesToXML;
import gov.nih.nlm.se3.server.Expressions.XMLToExprNodes;
import gov.nih.nlm.se3.server.Query.EvaluateQuery;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.se3.server.Search.HitPatternSearch;
import gov.nih.nlm.se3.server.Search.MatchPatternSearch;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogHistory;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.LogToXML;
import gov.nih.nlm.uncommon.rpc.server.BaseServer;
import gov.nih.nlm.uncommon.rpc.server.ServerStats;
import gov.nih.nlm.uncommon.rpc.server.ServerStatsToXML;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.cache.CacheStats;
import gov.nih.nlm.uncommon.store2.cache.CacheStatsToXML;
import gov.nih.nlm.uncommon.store2.plain.ByteDiskStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IOStats;
import gov.nih.nlm.uncommon.store2.plain.IOStatsToXML;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.LongRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParserPool;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SEServer extends BaseServer 
{
  //////////////////////////////////////////////////////////////
  // Constants
  //////////////////////////////////////////////////////////////
  
  static final String    kServerName = "Essie";
  /**
   * Built once when the class loads, so the version string in the log header, in the stop banner
   * and in getServerVersion() is always the same.
   */
  static final String    kServerVersion = kServerName+" Server "+Versions.getServerVersion();

  /**
   * Mirrors the cache size constant of SECache so it can be read through this class.
   */
  static final long      kCacheSize = SECache.kCacheSize;
  /**
   * Read from preferences when the class loads; the no-argument constructor listens on this port.
   */
  static final int       kPort = Preferences.getInt("se3.server.port");
  static final boolean   kDebug = false;

  //////////////////////////////////////////////////////////////
  // Locals
  //////////////////////////////////////////////////////////////

  private SearchDefs         mSearchDefs = null;
  /**
   * The search definitions rendered once in open(), so get_search_defs appends a ready string
   * instead of rendering again on each request.
   */
  private String             mSearchDefsXML = null;
  /**
   * Holds the query parser, which is bound to mSearchDefs; EvaluateQuery borrows a parser from
   * this pool for each query.
   */
  private X2OParserPool      mX2OParserPool = null;
  private QueryResultToXML   mQueryResultToXML = null;
  private LogToXML           mLogToXML = null;
  private ServerStatsToXML   mServerStatsToXML = null;
  private QueryStatsToXML    mQueryStatsToXML = null;
  private CacheStatsToXML    mCacheStatsToXML = null;
  private IOStatsToXML       mIOStatsToXML = null;
  private AnnotationToXML    mAnnotationToXML = null;
  private SummaryToXML       mSummaryToXML = null;

  /**
   * Receives every event logged after open() registers it; getRecentEvents reads its contents.
   */
  private LogHistory          mEventLogHistory = null;
  
  /**
   * Static, so the ingest report is rendered at most once per process under normal use and shared
   * by every server instance; it stays null until the first get_ingest request.
   */
  static String               gIngestXML = null;

  //////////////////////////////////////////////////////////////
  // Main
  //////////////////////////////////////////////////////////////

  public static void main(String[] args) 
  {
    // The inner finally closes all logging even when run() fails; the outer catch then prints the
    // report to standard error and exits with status 1.
    try
    {
      try { new SEServer().run(); }
      finally { EventLog.closeAllLogging(); }
    }
    catch (Throwable e) { System.err.println(ExceptionUtils.report(e)); System.exit(1); }
  }

  //////////////////////////////////////////////////////////////
  // Construction
  //////////////////////////////////////////////////////////////

  public SEServer(int inPort) 
  {
    // Listening and request dispatch belong to BaseServer; this class only supplies the port.
    super(inPort); 
  }

  /**
   * Uses the port taken from the se3.server.port preference.
   */
  public SEServer() { this(kPort); }

  //////////////////////////////////////////////////////////////
  // BaseServer Interface
  //////////////////////////////////////////////////////////////

  public String getServerName() { return kServerName; }

  /**
   * Returns the name joined with the version, for example "Essie Server " followed by whatever
   * Versions reports.
   */
  public String getServerVersion() { return kServerVersion; }

  //////////////////////////////////////////////////////////////
  // Load
  //////////////////////////////////////////////////////////////

  public void loadCache()
  {
    // Each lookup below throws its result away and is made only so that the store loads its data
    // now; this way the first real request does not pay the load cost. Called last in open(),
    // after the other components exist.
    EventLog.logInfo(getLogName(),"  DataDir:  "+SECache.kDataDir);
    
    //load up the caches
    InflectionStore.getVariants(0,"heart");
    CompoundStore.getVariants("x ray");
    TermContraction lTermContraction = Contraction.getTermContraction("heart attack");
    SynonymyStore.getSynonyms(lTermContraction,false);
    StopWordsStore.isStopWord("and");
  }

  //////////////////////////////////////////////////////////////
  // Starting
  //////////////////////////////////////////////////////////////

  protected void open() 
  {
    //Logging
    EventLog.logInfo(getLogName(),ReportUtils.reportHeader(getServerVersion(),System.currentTimeMillis(),true));

    //super
    super.open();

    //searchDefs
    mSearchDefs = SearchDefsStore.getSearchDefs();
    // The -1 argument is passed to every renderer call in this class.
    mSearchDefsXML = new SearchDefsToXML().searchDefsToXML(mSearchDefs,-1);

    //X2O Parser Pool
    X2OBuilder theXMLToSearch = new XMLToExprNodes();
    // The query parser needs the search definitions, so mSearchDefs has to be loaded before this
    // line runs.
    XMLToQuery theXMLToQuery = new XMLToQuery(theXMLToSearch,mSearchDefs);
    // The parser pool lets concurrent queries each get their own parser built from the same
    // XMLToQuery.
    mX2OParserPool = new X2OParserPool(theXMLToQuery);

    //Query Result to Xml
    ExprNodesToXML theExprNodesToXML = new ExprNodesToXML();
    // One ExprNodesToXML instance serves both the query renderer and the result renderer, so
    // expression nodes render the same way in both places.
    QueryToXML theQueryToXML = new QueryToXML(theExprNodesToXML);
    QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
    // Also renders text contents, hit patterns, match patterns, word infos and stemming matches
    // for the display handlers below.
    mQueryResultToXML = new QueryResultToXML(theQueryToXML,theExprNodesToXML,theQueryAnalysisToXML);

    //others
    mLogToXML = new LogToXML();
    mServerStatsToXML = new ServerStatsToXML();
    mQueryStatsToXML = new QueryStatsToXML();
    mCacheStatsToXML = new CacheStatsToXML();
    mIOStatsToXML = new IOStatsToXML();
    mAnnotationToXML = new AnnotationToXML();
    mSummaryToXML = new SummaryToXML();

    // Keeps recent log messages in memory for get_recent_events; the 50 passed here sets its size.
    mEventLogHistory = new LogHistory(50);
    // Once registered, every EventLog call in the process also feeds this history, including the
    // heartbeat lines.
    EventLog.addHandler(mEventLogHistory);
    
    //Cache
    loadCache();
  }

  /**
   * Calls super.close() first and then writes the stop banner between divider lines, so the banner
   * is the last thing this method logs.
   */
  public void close() 
  {
    //super
    super.close();

    String theLogName = getLogName();
    EventLog.logInfo(theLogName,"");
    EventLog.logInfo(theLogName,ReportUtils.kDivider);
    EventLog.logInfo(theLogName,"# Stopped "+getServerVersion());
    EventLog.logInfo(theLogName,ReportUtils.kDivider);
    EventLog.logInfo(theLogName,"");
  }

  //////////////////////////////////////////////////////////////
  // Reporting
  //////////////////////////////////////////////////////////////

  public void heartBeat(long inNTicks) 
  {
    //cycle of 72 ticks; query, cache and server stats are logged at evenly spaced steps
    int theStep = (int)(inNTicks % 72);
    // Only steps 0, 24 and 48 produce output, so each of the three stat types is logged once per
    // 72 ticks. For example, tick 96 gives 96 % 72 = 24 and logs cache stats, and tick 97 gives 25
    // and logs nothing.
    if(theStep == 0)
    {
      // The same interval is used for the cache and server stats below.
      QueryStats theQueryStats = EvaluateQuery.getQueryStats(Aggregator.k1MinInterval);
      EventLog.logInfo("Heartbeat",
        "Query Stats:"+
        "  Active="+Math.round(theQueryStats.getStatValue(QueryStats.kNActiveQueriesStatId))+
        "  Waiting="+Math.round(theQueryStats.getStatValue(QueryStats.kNWaitingQueriesStatId))+
        "  NQueries="+Math.round(theQueryStats.getStatValue(QueryStats.kNQueriesStatId))+
        "  RcntNQueries="+ReportUtils.formatDouble(theQueryStats.getRecentStatValues(QueryStats.kNRecentQueriesStatId)[0])+
        "  RcntAvgRspTime="+ReportUtils.formatDouble(theQueryStats.getRecentStatValues(QueryStats.kRecentAvgResponseTimesStatId)[0])
      );
    }
    else if(theStep == 24)
    {
      CacheStats theCacheStats = SECache.getCacheStats(Aggregator.k1MinInterval);
      EventLog.logInfo("Heartbeat",
        "Cache Stats:"+
        "  NItems="+Math.round(theCacheStats.getStatValue(CacheStats.kNItemsStatId))+
        "  RcntNPuts="+ReportUtils.formatDouble(theCacheStats.getRecentStatValues(CacheStats.kNRecentPutsStatId)[0])+
        "  RcntPutsRAM="+ReportUtils.formatDouble(theCacheStats.getRecentStatValues(CacheStats.kRecentPutRAMStatId)[0])
      );
    }
    else if(theStep == 48)
    {
      ServerStats theServerStats = getServerStats(Aggregator.k1MinInterval);
      EventLog.logInfo("Heartbeat",
        "Server Stats:"+
        "  UpTime="+ReportUtils.formatDouble(theServerStats.getStatValue(ServerStats.kUpTimeStat))+
        "  RAM="+ReportUtils.formatDouble(theServerStats.getStatValue(ServerStats.kRAMStat))+
        "  NThreads="+Math.round(theServerStats.getStatValue(ServerStats.kNThreadsStat))+
        "  NConnections="+Math.round(theServerStats.getStatValue(ServerStats.kNConnectionsStat))
      );
    }
  }

  //////////////////////////////////////////////////////////////
  // Processing
  //////////////////////////////////////////////////////////////

  public String handleXMLToXML(String inXML)
  {
    // handle query and search defs requests directly; everything else goes to the base server
    
    if (inXML.startsWith("<query ")) 
    {
      // A string that starts with "<query " (note the trailing space) is evaluated straight from
      // the raw XML without going through the base server. A bare "<query>" with no attributes
      // does not match and falls through.
      StringBuffer theBuffer = new StringBuffer();
      querySearch(inXML,theBuffer);
      return theBuffer.toString();
    }
        
    // Only an exact match counts, so a form such as "<get_search_defs />" with a space skips this
    // shortcut.
    if (inXML.equals("<get_search_defs/>")) 
    {
      StringBuffer theBuffer = new StringBuffer();
      getSearchDefs(theBuffer);
      return theBuffer.toString();
    }
    
    // The same exact-match rule applies here; other spellings go on to the base server.
    if (inXML.equals("<get_search_defs_signature/>")) 
    {
      StringBuffer theBuffer = new StringBuffer();
      getSearchDefsSignature(theBuffer);
      return theBuffer.toString();
    }
    
    // Any other request goes to BaseServer, which may parse it and call handleX2ODataToXML below.
    return super.handleXMLToXML(inXML);
  }

  /**
   * Dispatches a parsed request by its tag name alone, with attributes and text left to each
   * handler; several tags need no input and take only the buffer. Unknown tags go to the base
   * class.
   */
  public void handleX2ODataToXML(X2OData inX2OData, StringBuffer inBuffer) 
  {
    // Each comparison is case-sensitive and must match the whole tag name.
    String theTagName = inX2OData.getTagName();

    if(theTagName.equals("get_search_defs")) 
      getSearchDefs(inBuffer);
    else if(theTagName.equals("get_search_defs_signature")) 
      getSearchDefsSignature(inBuffer);
    else if(theTagName.equals("get_source_structure")) 
      getSourceStructure(inBuffer);
    else if(theTagName.equals("get_topic_defs")) 
      getTopicDefs(inBuffer);
    else if(theTagName.equals("get_semantics")) 
      getSemantics(inBuffer);
    else if(theTagName.equals("get_recent_events")) 
      getRecentEvents(inBuffer);
    else if(theTagName.equals("get_ingest")) 
      getIngest(inBuffer);
    else if(theTagName.equals("get_text_contents")) 
      getTextContents(inX2OData,inBuffer);
    else if(theTagName.equals("get_hit_patterns")) 
      getHitPatternSet(inX2OData,inBuffer);
    else if(theTagName.equals("get_match_patterns")) 
      getMatchPatternSet(inX2OData,inBuffer);
    else if(theTagName.equals("get_word_infos")) 
      getWordInfoSet(inX2OData,inBuffer);
    else if(theTagName.equals("get_stemming_matches")) 
      getStemmingMatchSet(inX2OData,inBuffer);
    else if(theTagName.equals("get_server_stats")) 
      getServerStats(inX2OData,inBuffer);
    else if(theTagName.equals("get_query_stats")) 
      getQueryStats(inX2OData,inBuffer);
    else if(theTagName.equals("get_cache_stats")) 
      getCacheStats(inX2OData,inBuffer);
    else if(theTagName.equals("get_io_stats")) 
      getIOStats(inX2OData,inBuffer);
    else if(theTagName.equals("annotate_docs"))
      annotateDocs(inX2OData,inBuffer);
    else if(theTagName.equals("summarize"))
      summarize(inX2OData,inBuffer);
    else
      super.handleX2ODataToXML(inX2OData,inBuffer);
  }

  //////////////////////////////////////////////////////////////
  // Queries
  //////////////////////////////////////////////////////////////

  public void querySearch(String inQueryXML, StringBuffer inBuffer) 
  {
    //check xml
    if(!inQueryXML.startsWith("<")) 
      throw new RuntimeException("Corrupt queryXML:  "+ReportUtils.cut(inQueryXML,256));

    //evaluate
    long theStartTime = System.currentTimeMillis();
    // The query is parsed and evaluated from the raw XML, using a parser from the shared pool.
    QueryResult theQueryResult = EvaluateQuery.evaluateQuery(inQueryXML,mX2OParserPool);
    long theElapsedTime = System.currentTimeMillis()-theStartTime;

    //render to XML
    theStartTime = System.currentTimeMillis();
    // The result is appended to the caller's buffer, so the check below looks at the buffer's
    // first character, which may come from content that was already there.
    mQueryResultToXML.queryResultToXML(inBuffer,theQueryResult,-1);

    //check xml
    if(inBuffer.length() > 0 && inBuffer.charAt(0) != '<') 
      throw new RuntimeException("Corrupt queryResultXML:  "+ReportUtils.cut(inBuffer.toString(),256));
    // Both elapsed times are computed locally, and neither is returned or logged by this method.
    theElapsedTime = System.currentTimeMillis()-theStartTime;
  }

  //////////////////////////////////////////////////////////////
  // Dictionary
  //////////////////////////////////////////////////////////////

  public void getSearchDefs(StringBuffer inBuffer)
  {
    // Appends the string cached in open(), so definitions changed after startup are not shown.
    inBuffer.append(mSearchDefsXML);
  }

  /**
   * Wraps the signature of the loaded search definitions in a single search_defs_signature
   * element.
   */
  public void getSearchDefsSignature(StringBuffer inBuffer)
  {
    O2XRenderer.addTagWithContent(inBuffer,"search_defs_signature",null,mSearchDefs.getSignature(),-1,true);
  }

  //////////////////////////////////////////////////////////////
  // Source Structure
  //////////////////////////////////////////////////////////////

  public void getSourceStructure(StringBuffer inBuffer)
  {
    // A new renderer is created and the store is read on every call, unlike the search
    // definitions, which are cached.
    inBuffer.append(new SourceStructureToXML().sourceStructureToXML(SourceStructureStore.getSourceStructure(),-1));
  }

  //////////////////////////////////////////////////////////////
  // Topics
  //////////////////////////////////////////////////////////////

  public void getTopicDefs(StringBuffer inBuffer)
  {
    // Follows the same pattern as getSourceStructure, using the topic definitions store.
    inBuffer.append(new TopicDefsToXML().topicDefsToXML(TopicDefsStore.getTopicDefs(),-1));
  }

  //////////////////////////////////////////////////////////////
  // Semantics
  //////////////////////////////////////////////////////////////

  public void getSemantics(StringBuffer inBuffer)
  {
    // Follows the same pattern as getSourceStructure, using the semantics store.
    inBuffer.append(new SemanticsToXML().semanticsToXML(SemanticsStore.getSemantics(),-1));
  }
  
  //////////////////////////////////////////////////////////////
  // Text Stats Display
  //////////////////////////////////////////////////////////////
  
  public void getTextContents(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get the requested areas
    String theAreaList = inX2OData.getAttributeValue("areas");
    // Holds one exact area per name, in the order the names appear in the request.
    ArrayList theAreas = new ArrayList();
    // The areas attribute is a comma-separated list; for example "title, abstract" gives two
    // tokens, each trimmed before lookup. An empty attribute gives no areas and an empty result.
    StringTokenizer theTokenizer = new StringTokenizer(theAreaList,",");
    while(theTokenizer.hasMoreTokens())
    {
      // Each name only needs to be a partial name that uniquely identifies an exact area in the
      // search definitions.
      theAreas.add(
        mSearchDefs.getExactAreaForUniquePartialName(theTokenizer.nextToken().trim()));
    }
    
    //get texts for each
    ExactArea[] theExactAreas = (ExactArea[])theAreas.toArray(new ExactArea[theAreas.size()]);
    // The result array lines up index by index with theExactAreas, so the rendered contents keep
    // the requested order.
    TextContent[] theTextContents = new TextContent[theExactAreas.length];
    for(int i=0;i<theExactAreas.length;i++)
      theTextContents[i] = ExactTexts.getTextContent(theExactAreas[i]);
    
    mQueryResultToXML.textContentsToXML(inBuffer,theTextContents,-1);
  }

  //////////////////////////////////////////////////////////////
  // Hits Display
  //////////////////////////////////////////////////////////////
  
  public void getHitPatternSet(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get my search defs
    FreeArea theFreeArea = mSearchDefs.getFreeAreaForUniquePartialName(inX2OData.getAttributeValue("area"));

    //get info from the XML
    String theSearchText = inX2OData.getText();
    // The element's text is the search text, while the area and the expansion level come from
    // attributes; the expansion name is turned into a level number.
    int theExpansion = ExpansionLevels.nameToExpansion(inX2OData.getAttributeValue("expand"));

    //get it
    HitPatternSet theHitPatternSet = HitPatternSearch.hitPatternSearch(theFreeArea,theSearchText,theExpansion);
    
    // Appends the found hit patterns for the single free area named in the request.
    mQueryResultToXML.hitPatternSetToXML(inBuffer,theHitPatternSet,-1);
  }
  
  //////////////////////////////////////////////////////////////
  // MatchPatterns Display
  //////////////////////////////////////////////////////////////
  
  public void getMatchPatternSet(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get my search defs
    FreeArea theFreeArea = mSearchDefs.getFreeAreaForUniquePartialName(inX2OData.getAttributeValue("area"));

    //get info from the XML
    String theSearchText1 = inX2OData.getAttributeValue("search_1");
    // Two independent search texts, each with its own expansion level, are matched within one free
    // area.
    int theExpansion1 = ExpansionLevels.nameToExpansion(inX2OData.getAttributeValue("expand_1"));

    String theSearchText2 = inX2OData.getAttributeValue("search_2");
    int theExpansion2 = ExpansionLevels.nameToExpansion(inX2OData.getAttributeValue("expand_2"));
    
    // spread must be a plain integer; any other value makes parseInt throw NumberFormatException
    // and ends the request.
    int theSpread = Integer.parseInt(inX2OData.getAttributeValue("spread"));
    // Only the exact lowercase string "true" enables reversal; "TRUE" or "yes" count as false.
    boolean theCanReverse = inX2OData.getAttributeValue("can_reverse").equals("true");

    // All seven values are passed in one call; the order of the search pairs follows the _1 and _2
    // attributes.
    MatchPatternSet theMatchPatternSet = MatchPatternSearch.
      matchPatternSearch(theFreeArea,theSearchText1,theExpansion1,theSearchText2,theExpansion2,theSpread,theCanReverse);

    mQueryResultToXML.matchPatternSetToXML(inBuffer,theMatchPatternSet,-1);
  }

  //////////////////////////////////////////////////////////////
  // WordStats Dictionary
  //////////////////////////////////////////////////////////////

  public void getWordInfoSet(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get info from the XML
    int theFlagMask = Integer.parseInt(inX2OData.getAttributeValue("flag_mask"));
    // Both values are decimal integers that choose which words to return; they are passed
    // unchanged to the store and the result set.
    int theFlags = Integer.parseInt(inX2OData.getAttributeValue("flags"));
    
    //get the info and build the set
    long theStartBuildTime = System.currentTimeMillis();
    // Only this fetch and the sort below fall inside the build-time window.
    WordInfo[] theWordInfos = WordInfoStore.getWordInfos(theFlagMask,theFlags);
    // Sorts the array in place by the word string, using the comparator's index callback over the
    // same array it was given.
    SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theWordInfos){
      public int compareIndexes(int theIndex1, int theIndex2){
        WordInfo[] theWordInfos = (WordInfo[])getObjects();
        return Comparisons.compareStrings(theWordInfos[theIndex1].getWord(),theWordInfos[theIndex2].getWord(),false,false);
      }
    });
    // Milliseconds spent fetching and sorting, cast to int and stored in the set.
    int theBuildTime = (int)(System.currentTimeMillis()-theStartBuildTime);
    WordInfoSet theWordInfoSet = new WordInfoSet(theFlagMask,theFlags,theWordInfos,theBuildTime);

    mQueryResultToXML.wordInfoSetToXML(inBuffer,theWordInfoSet,-1);
  }

  public void getStemmingMatchSet(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get info from the XML
    String theWord = inX2OData.getText();
    int theFlagMask = Integer.parseInt(inX2OData.getAttributeValue("flag_mask"));
    int theFlags = Integer.parseInt(inX2OData.getAttributeValue("flags"));
    // The type attribute is turned into one of the match-type constants that choose a lookup
    // below.
    int theType = StemmingMatchSet.typeNameToMatchType(inX2OData.getAttributeValue("type"));
    
    //get the info and build the set
    long theStartBuildTime = System.currentTimeMillis();
    StemmingMatch[] theStemmingMatches = null;
    // Spelling-suggestion requests use the same nearby lookup as nearby requests. A type that
    // matches none of the branches leaves theStemmingMatches null, and null is what goes into the
    // set.
    if(theType == StemmingMatchSet.kStartsWithType)
      theStemmingMatches = StemmingStore.getStartsWith(theWord,theFlagMask,theFlags);
    else if(theType == StemmingMatchSet.kEndsWithType)
      theStemmingMatches = StemmingStore.getEndsWith(theWord,theFlagMask,theFlags);
    else if(theType == StemmingMatchSet.kContainsType)
      theStemmingMatches = StemmingStore.getContains(theWord,theFlagMask,theFlags);
    else if(theType == StemmingMatchSet.kNearbyType)
      theStemmingMatches = StemmingStore.getNearby(theWord,theFlagMask,theFlags);
    else if(theType == StemmingMatchSet.kSpellingSuggestionType)
      theStemmingMatches = StemmingStore.getNearby(theWord,theFlagMask,theFlags);
    // Build time covers only the store lookup, in milliseconds.
    int theBuildTime = (int)(System.currentTimeMillis()-theStartBuildTime);
    StemmingMatchSet theStemmingMatchSet = new StemmingMatchSet(theWord,theType,theFlagMask,theFlags,theStemmingMatches,theBuildTime);

    mQueryResultToXML.stemmingMatchSetToXML(inBuffer,theStemmingMatchSet,-1);
  }
    
  //////////////////////////////////////////////////////////////
  // Stats
  //////////////////////////////////////////////////////////////
  
  public void getServerStats(X2OData inX2OData, StringBuffer inBuffer)
  {
    // The interval name is turned into a stats interval, and the inherited getServerStats(int)
    // collects the server figures.
    int theInterval = Aggregator.nameToInterval(inX2OData.getAttributeValue("interval"));
    ServerStats theServerStats = getServerStats(theInterval);
    mServerStatsToXML.serverStatsToXML(inBuffer,theServerStats,-1);
  }
  
  /**
   * Reads query statistics from EvaluateQuery for the requested interval.
   */
  public void getQueryStats(X2OData inX2OData, StringBuffer inBuffer)
  {
    int theInterval = Aggregator.nameToInterval(inX2OData.getAttributeValue("interval"));
    QueryStats theQueryStats = EvaluateQuery.getQueryStats(theInterval);
    mQueryStatsToXML.queryStatsToXML(inBuffer,theQueryStats,-1);
  }
  
  /**
   * Reads cache statistics from SECache for the requested interval.
   */
  public void getCacheStats(X2OData inX2OData, StringBuffer inBuffer)
  {
    int theInterval = Aggregator.nameToInterval(inX2OData.getAttributeValue("interval"));
    CacheStats theCacheStats = SECache.getCacheStats(theInterval);
    mCacheStatsToXML.cacheStatsToXML(inBuffer,theCacheStats,-1);
  }
  
  /**
   * Adds the I/O statistics of six store types into one combined IOStats for the requested
   * interval.
   */
  public void getIOStats(X2OData inX2OData, StringBuffer inBuffer)
  {
    int theInterval = Aggregator.nameToInterval(inX2OData.getAttributeValue("interval"));
    
    // Every store type reports over the same interval, so adding their values slot by slot is
    // consistent.
    IOStats[] theIOStatss = {
      ByteDiskStore.getIOStats(theInterval),
      ByteRAMStore.getIOStats(theInterval),
      CharRAMStore.getIOStats(theInterval),
      IntRAMStore.getIOStats(theInterval),
      LongRAMStore.getIOStats(theInterval),
      DoubleRAMStore.getIOStats(theInterval),
    };
    
    // Both arrays come back empty and are filled only by the additions below.
    double[] theStats = IOStats.makeEmptyStatsArray();
    double[][] theRecentStats = IOStats.makeEmptyRecentStatsArray();
    for(int i=0;i<theIOStatss.length;i++)
    {
      IOStats theIncrement = theIOStatss[i];
      // Current values are added per stat index; for example, if the disk store reports 3 and the
      // byte RAM store 4 for the same stat, the total is 7 plus whatever the other four report.
      for(int j=0;j<theStats.length;j++) theStats[j] += theIncrement.getStatValue(j);
      for(int j=0;j<theRecentStats.length;j++)
      {
        double[] theRecentIncrements = theIncrement.getRecentStatValues(j);
        // Recent values are added per stat and per recent slot. The inner loop runs over each
        // store's own array length, so slot k of every store lands in slot k of the total.
        for(int k=0;k<theRecentIncrements.length;k++) theRecentStats[j][k] += theRecentIncrements[k];
      }
    }
    
    // The totals are rebuilt into one IOStats object tagged with the same interval, so they render
    // in the same format as a single store's stats.
    IOStats theIOStats = new IOStats(theStats,theRecentStats,theInterval);
    mIOStatsToXML.ioStatsToXML(inBuffer,theIOStats,-1);
  }

  /**
   * Wraps the messages from the in-memory history in a recent_events element so the reply has one
   * root tag.
   */
  public void getRecentEvents(StringBuffer inBuffer)
  {
    LogMessage[] theLogMessages = mEventLogHistory.getHistory();
    O2XRenderer.addStartTag(inBuffer,"recent_events",null,-1,false);
    mLogToXML.logMessagesToXML(inBuffer,theLogMessages,-1);
    O2XRenderer.addEndTag(inBuffer,"recent_events",-1,false);
  }
  
  //////////////////////////////////////////////////////////////
  // Ingest
  //////////////////////////////////////////////////////////////
  
  public String getIngestReport() 
  {
    // Builds a plain-text table with one row per data subdirectory and a final row for the data
    // directory itself; the caller escapes it into XML.
    StringBuffer theBuffer = new StringBuffer();
    try 
    {
      // Sorting the names puts the rows in alphabetical order.
      String[] theDirnames = DirUtils.listDirs(SECache.kDataDir);
      SortUtils.sort(theDirnames);
      int theMaxLength = 0;
      for(int i=0;i<theDirnames.length;i++) 
      {
        // Each entry becomes a full path, and the column width is based on the longest path.
        theDirnames[i] = SECache.kDataDir+FileUtils.kSlash+theDirnames[i];
        theMaxLength = Math.max(theMaxLength,theDirnames[i].length());
      }
      // Adds two spaces of gap after the longest path; for example, paths "/d/terms" and
      // "/d/words" are 8 characters long, so the Dir column is 10 wide.
      theMaxLength += 2;
      
      theBuffer.append("Ingest:");
      theBuffer.append(kEOL);
      theBuffer.append("  ");
      theBuffer.append(ReportUtils.rightPad("Dir",theMaxLength));
      theBuffer.append(ReportUtils.rightPad("Created",23));
      theBuffer.append(ReportUtils.leftPad("Size",12));
      theBuffer.append(kEOL);
      
      //one line per data subdirectory, then one for the data directory itself
      for(int i=0;i<=theDirnames.length;i++) 
      {
        String theDirname;
        // The extra pass, where i equals the array length, reports the data directory itself; its
        // path is shorter than any of its subdirectory paths, so it fits the column.
        if(i == theDirnames.length)
          theDirname = SECache.kDataDir;
        else
          theDirname = theDirnames[i];
      
        theBuffer.append("  ");
        theBuffer.append(ReportUtils.rightPad(theDirname,theMaxLength));
        theBuffer.append(ReportUtils.formatTime(FileUtils.getLastModified(theDirname)));
        long theSize = DirUtils.dirSize(theDirname);
        // A size of zero prints as 12 blank spaces instead of a formatted zero, so the column
        // stays aligned.
        if(theSize == 0L) theBuffer.append(ReportUtils.blanks(12));
        else theBuffer.append(ReportUtils.leftPad(ReportUtils.formatMemory(theSize),12));
        theBuffer.append(kEOL);
      }
    }
    catch(Exception e) { theBuffer.append(ExceptionUtils.report(e)); }
    return theBuffer.toString();
  }
  
  /**
   * Renders the report only on the first request and then reuses the static string, so later
   * changes to the data directories do not show until the process restarts. The text is escaped
   * because the report is placed inside an ingest element.
   */
  public void getIngest(StringBuffer inBuffer)
  {
    //gather the info (if not already done)
    if(gIngestXML == null)
    {
      //render it
      gIngestXML = "<ingest>"+O2XRenderer.escapeXML(getIngestReport())+"</ingest>";
    }
    
    //add it
    inBuffer.append(gIngestXML);
  }
  
  //////////////////////////////////////////////////////////////
  // Annotations
  //////////////////////////////////////////////////////////////
  
  public void annotateDocs(X2OData inX2OData, StringBuffer inBuffer)
  {
    //get info from the XML
    String theExpression = inX2OData.getAttributeValue("expr");
    // Abbreviations come from a comma-separated attribute, and the ids come from the element's
    // comma-separated text.
    String[] theAbbrevs = ReportUtils.breakOnChars(inX2OData.getAttributeValue("abbrevs"),',');
    String[] theGivenPMIDStrs = ReportUtils.breakOnChars(inX2OData.getText(),',');
    int[] theGivenPMIDs = Allocate.newInts(theGivenPMIDStrs.length);
    // Each id must parse as a decimal int; a blank or non-numeric entry throws
    // NumberFormatException and ends the request.
    for(int i=0;i<theGivenPMIDStrs.length;i++) theGivenPMIDs[i] = Integer.parseInt(theGivenPMIDStrs[i]);
    AnnotationInput theAnnotationInput =
      new AnnotationInput(theExpression,theGivenPMIDs,theAbbrevs);

    //annotate the docs
    AnnotationResult theAnnotationResult =
      AnnotateDocs.run(theAnnotationInput,true);

    mAnnotationToXML.annotationResultToXML(inBuffer,theAnnotationResult,-1);
  }
  
  //////////////////////////////////////////////////////////////
  // Summarize
  //////////////////////////////////////////////////////////////
  
  public void summarize(X2OData inX2OData, StringBuffer inBuffer)
  {
    //read the doc
    SummaryInput.InputDoc theInputDoc = null;
    // Only the first input_doc element is read. If there is none, the document stays null and is
    // passed on as null.
    X2OData theX2OData = (X2OData)inX2OData.getFirstElement("input_doc");
    if(theX2OData != null)
    {
      String theId = theX2OData.getAttributeValue("id");
      // The score is parsed as a double, so a missing or malformed score throws and ends the
      // request.
      double theScore = Double.parseDouble(theX2OData.getAttributeValue("score"));

      ArrayList theX2ODatas = theX2OData.getElements("input_text");
      SummaryInput.InputText[] theInputTexts = new SummaryInput.InputText[theX2ODatas.size()];
      // The variable theX2OData is reused here to hold each input_text child; the document's id
      // and score were already read, so nothing is lost.
      for(int i=0;i<theX2ODatas.size();i++)
      {
        theX2OData = (X2OData)theX2ODatas.get(i);
        String theName = theX2OData.getAttributeValue("name");
        String theText = theX2OData.getText();
        theInputTexts[i] = new SummaryInput.InputText(theName,theText);
      }

      // The texts keep the order in which the input_text elements appear.
      theInputDoc = new SummaryInput.InputDoc(theId,theScore,theInputTexts);
    }

    //read the query expression
    String theQueryExpression = null;
    theX2OData = (X2OData)inX2OData.getFirstElement("query_expr");
    // The query expression is the text of the first query_expr element, or null if there is none.
    if(theX2OData != null) theQueryExpression = theX2OData.getText();

    //read the semantic groups
    SummaryInput.SemGroup[] theSemGroups = null;
    ArrayList theX2ODatas = inX2OData.getElements("sem_grp");
    // With no sem_grp elements, theSemGroups stays null instead of becoming an empty array; the
    // term sets below follow the same rule.
    if(theX2ODatas.size() > 0)
    {
      theSemGroups = new SummaryInput.SemGroup[theX2ODatas.size()];
      for(int i=0;i<theX2ODatas.size();i++)
      {
        theX2OData = (X2OData)theX2ODatas.get(i);
        String theSemGroup = theX2OData.getAttributeValue("name");
        String[] theSemTypes = ReportUtils.breakOnChars(theX2OData.getText(),',');
        theSemGroups[i] = new SummaryInput.SemGroup(theSemGroup,theSemTypes);
      }
    }
    
    //read the term sets
    SummaryInput.TermSet[] theTermSets = null;
    theX2ODatas = inX2OData.getElements("term_set");
    if(theX2ODatas.size() > 0)
    {
      theTermSets = new SummaryInput.TermSet[theX2ODatas.size()];
      for(int i=0;i<theX2ODatas.size();i++)
      {
        theX2OData = (X2OData)theX2ODatas.get(i);
        String theSemGroup = theX2OData.getAttributeValue("sem_grp");
        // Terms are separated by '|' rather than commas, and each term set names its semantic
        // group through the sem_grp attribute.
        String[] theTerms = ReportUtils.breakOnChars(theX2OData.getText(),'|');
        theTermSets[i] = new SummaryInput.TermSet(theSemGroup,theTerms);
      }
    }
        
    //build the input
    SummaryInput theSummaryInput = new SummaryInput(theInputDoc,theQueryExpression,theSemGroups,theTermSets);
    
    //run
    SummaryResult theSummaryResult = Summarize.run(theSummaryInput,true);

    // Summarize.run receives all four parts, any of which may be null, and its result is appended
    // as XML.
    mSummaryToXML.summaryResultToXML(inBuffer,theSummaryResult,-1);
  }
  
}
