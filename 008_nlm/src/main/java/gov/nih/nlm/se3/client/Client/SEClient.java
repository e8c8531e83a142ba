/*
 * Gives a Java client for a search server over the XML request/reply RPC inherited from
 * BaseClient. Each public call renders a request as XML, sends it through doXMLToXMLRPC, and turns
 * the XML reply back into beans with an X2OParser. Parsers for queries, results, patterns, word
 * info and text contents depend on the server's search definitions. So the first call for a given
 * host:port downloads those definitions and caches them, together with two parser pools, in a
 * static map shared by all instances. Renderers that need no search definitions are built once in
 * a static initializer, while statistics, semantics, topic, annotation and summary replies use a
 * fresh parser per call.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationInput;
import gov.nih.nlm.se3.core.AnnotationBeans.AnnotationResult;
import gov.nih.nlm.se3.core.AnnotationBeans.XMLToAnnotation;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.GenericNodesToXML;
import gov.nih.nlm.se3.core.ExprBeans.XMLToGenericNodes;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.XMLToQuery;
import gov.nih.nlm.se3.core.QueryStatsBeans.QueryStats;
import gov.nih.nlm.se3.core.QueryStatsBeans.XMLToQueryStats;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResultToXML;
import gov.nih.nlm.se3.core.ResultBeans.XMLToQueryResult;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefsToXML;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.Semantics.XMLToSemantics;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.core.SourceStructure.XMLToSourceStructure;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.core.SuggestionBeans.XMLToQueryAnalysis;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryInput;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryResult;
import gov.nih.nlm.se3.core.SummaryBeans.XMLToSummary;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;
import gov.nih.nlm.se3.core.TopicDefs.XMLToTopicDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatchSet;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfoSet;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.client.BaseClient;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.XMLToLog;
import gov.nih.nlm.uncommon.rpc.server.Announcement;
import gov.nih.nlm.uncommon.store2.cache.CacheStats;
import gov.nih.nlm.uncommon.store2.cache.XMLToCacheStats;
import gov.nih.nlm.uncommon.store2.plain.IOStats;
import gov.nih.nlm.uncommon.store2.plain.XMLToIOStats;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;
import gov.nih.nlm.uncommon.xml.x2o.X2OParserPool;

import java.util.Hashtable;

import org.xml.sax.SAXException;

/**
 * Each instance talks to one host and port, and instances with the same host:port share one cached
 * SEClientData entry, so search definitions for a server are downloaded once until
 * updateSearchDefs replaces them.
 */
public class SEClient extends BaseClient {

  // keeps track of data shared by instances of SEClient

  public static class SEClientData {
    
    /**
     * These fields belong to one instance. Each entry in gSEClientDataMap holds the values from
     * the most recent download for its own host:port.
     */
    private SearchDefs mSearchDefs = null;
    /**
     * Pool of parsers built around the XMLToQueryResult builder; xmlToQuery, xmlToQueryResult and
     * the pattern, word-info, stemming and text-content calls all borrow from it, and it is closed
     * when a newer download replaces this entry.
     */
    private X2OParserPool mQueryX2OParserPool = null;
    /**
     * Pool of parsers built on XMLToLog, used only by getRecentEvents and closed together with the
     * query pool when the entry is replaced.
     */
    private X2OParserPool mLogX2OParserPool = null;
  }
  //keeps track of Query data shared by instances of SEClient;
  // <host:port> -> SEClientData

  private static Hashtable gSEClientDataMap = new Hashtable();

  /**
   * Read once at class load; the no-argument constructor connects to this host and the port below.
   */
  public static final String kDefaultHost =
      Preferences.getString("se3.client.server_host", "");
  public static final int kDefaultPort =
      Preferences.getInt("se3.client.server_port", 0);
  /**
   * The preference is in seconds and is multiplied into milliseconds, so the fallback of 10 gives
   * 10000 ms; the product is an int, so settings above about 2.1 million seconds would overflow.
   */
  public static final int kResponseTimeout =
      Preferences.getInt("se3.client.read_time_out", 10) * 1000;
  /**
   * Same seconds-to-milliseconds conversion, but the constructor applies it to the connection pool
   * instead of to reading replies.
   */
  public static final int kConnectionTimeout =
      Preferences.getInt("se3.client.connect_time_out", 10) * 1000;
  public static final String kClientName = "Essie";
  /**
   * Built at class initialization by appending Versions.getClientVersion() to the fixed prefix.
   */
  public static final String kClientVersion = "Essie Client "
      + Versions.getClientVersion();
  final static boolean kDebug = false;

  public String getClientName() {
    return kClientName;
  }

  public String getClientVersion() {
    return kClientVersion;
  }

  /**
   * Shared by all instances: rendering queries and results to XML takes no search definitions, so
   * unlike the parsers these need no per-server copy.
   */
  private static QueryResultToXML gQueryResultToXML = null;
  private static SearchDefsToXML gSearchDefsToXML = null;
  static {

    // One GenericNodesToXML instance is passed to both the query renderer and the result renderer,
    // so search nodes render the same way inside a query and inside a result.
    GenericNodesToXML theGenericNodesToXML = new GenericNodesToXML();
    QueryToXML theQueryToXML = new QueryToXML(theGenericNodesToXML);
    QueryAnalysisToXML theQueryAnalysisToXML = new QueryAnalysisToXML();
    gQueryResultToXML =
      new QueryResultToXML(theQueryToXML, theGenericNodesToXML, theQueryAnalysisToXML);
    gSearchDefsToXML = new SearchDefsToXML();
  }

  // public methods

  public SEClient (String inHost, int inPort) {

    // Timeouts are applied right after the base constructor, so every request this instance makes
    // uses the preference values.
    super(inHost, inPort);
    setResponseTimeout(kResponseTimeout);
    getConnectionPool().setConnectionTimeout(kConnectionTimeout);

  }

  public SEClient () {
    // Uses the preference-driven host and port read at class load.
    this(kDefaultHost, kDefaultPort);
  }

  /**
   * Every request in this class passes through this override; it delegates to BaseClient and
   * returns the reply unchanged, timing the call on the way.
   */
  public String doXMLToXMLRPC (String inRequestXML) {

    // time the request

    long theStartTime = System.currentTimeMillis();

    String theResultXML = super.doXMLToXMLRPC(inRequestXML);

    long theElapsedTime = System.currentTimeMillis() - theStartTime;

    return theResultXML;
  }

  // fetch small number of frequently used data sets

  private SEClientData getSEClientData () throws Exception {
    // The static map itself is the lock, so concurrent clients for the same server wait instead of
    // both downloading; the key joins host and port with a colon, e.g. host h on port 9000 gives
    // "h:9000".
    synchronized (gSEClientDataMap) {
      
      String theKey = this.getHost() + ":" + this.getPort();
      SEClientData theSEClientData = (SEClientData)gSEClientDataMap.get(theKey);
      // Only a missing entry triggers a download; an existing entry is reused even if the server's
      // definitions have changed since (see areSearchDefsCurrent and updateSearchDefs).
      if (theSEClientData == null) {
        theSEClientData = downloadSEClientData();
      }
      return theSEClientData;
    }
  }

  // fetch all the stuff from server and create parsers and renderers

  private SEClientData downloadSEClientData () throws Exception {

    // download the search definitions and build parsers

    String theXML = doXMLToXMLRPC("<get_search_defs/>");
    
    // parse result

    XMLToSearchDefs theXMLToSearchDefs = new XMLToSearchDefs();
    // Search definitions are parsed first because every query-related builder below takes them as
    // a constructor argument.
    SearchDefs theSearchDefs = null;
    try {

      X2OParser theX2OParser = new X2OParser(theXMLToSearchDefs);
      theSearchDefs = (SearchDefs) theX2OParser.xmlToObject(theXML);
    } catch (SAXException e) {

      // A SAX failure is rethrown unchecked with the reply passed through ReportUtils.cut with a
      // limit of 1024; the same pattern recurs in every parse below.
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

    // construct converters from XML to Query and Result that depend on SearchDefs

    X2OBuilder theXMLToSearch = new XMLToGenericNodes();
    // One XMLToGenericNodes builder feeds the query converter and the result converter alike.
    XMLToQuery theXMLToQuery =
        new XMLToQuery(theXMLToSearch, theSearchDefs);
    XMLToQueryAnalysis theXMLToQueryAnalysis = 
        new XMLToQueryAnalysis(theSearchDefs);
    XMLToQueryResult theXMLToQueryResult =
        new XMLToQueryResult(theXMLToQuery, 
              theXMLToSearch, theXMLToQueryAnalysis,
              theSearchDefs);

    // construct parser pools

    X2OParserPool theQueryX2OParserPool = new X2OParserPool(theXMLToQueryResult);
    // Log parsing takes no search definitions, but its pool lives in the same entry, so both pools
    // are replaced together.
    X2OParserPool theLogX2OParserPool = new X2OParserPool(new XMLToLog());


    // store common stuff

    SEClientData theSEClientData = new SEClientData();
    // The entry is fully filled before it is put into the map, so a later lookup never finds a
    // half-built entry.
    theSEClientData.mSearchDefs = theSearchDefs;
    theSEClientData.mQueryX2OParserPool = theQueryX2OParserPool;
    theSEClientData.mLogX2OParserPool = theLogX2OParserPool;
    // Same key format as getSEClientData; put replaces any entry for this server and returns the
    // previous one.
    String theKey = this.getHost() + ":" + this.getPort();
    SEClientData theOldSEClientData =
      (SEClientData)gSEClientDataMap.put(theKey, theSEClientData);
    // Only the replaced entry's two pools are closed here; its SearchDefs object is left as is.
    if (theOldSEClientData != null) {

      theOldSEClientData.mQueryX2OParserPool.close();
      theOldSEClientData.mLogX2OParserPool.close();
    }
    return theSEClientData;
  }

  public SearchDefs getSearchDefs () throws Exception {

    // This call ensures a download has happened. The value read comes from the entry for this
    // client's host:port.
    return getSEClientData().mSearchDefs;

  }

  // test if client is running with current search definitions

  public boolean areSearchDefsCurrent () throws Exception {

    // The reply is taken to be a single element wrapping the signature text.
    String theXML = doXMLToXMLRPC("<get_search_defs_signature/>");
    int thePos = theXML.indexOf('>');
    int thePos2 = theXML.lastIndexOf('<');
    // The text between the first '>' and the last '<' is kept: for "<sig>abc</sig>" the positions
    // are 4 and 8, giving substring(5, 8) = "abc"; a reply without '<' makes substring throw.
    String theRemoteSignature = theXML.substring(thePos + 1, thePos2);

    // getSEClientData may itself download definitions if no entry exists yet, in which case the
    // comparison is made against freshly fetched ones.
    String theLocalSignature = getSEClientData().mSearchDefs.getSignature();

    boolean theSearchDefsCurrent =
        theRemoteSignature.equals(theLocalSignature);
    return theSearchDefsCurrent;

  }

  // always update anyway

  public SearchDefs updateSearchDefs () throws Exception {

    // Skips the cache lookup, so it always costs a full download and replaces the shared entry for
    // this host:port, closing the old pools.
    return downloadSEClientData().mSearchDefs;
  }

  public SourceStructure getSourceStructure () throws Exception {

    // The result is discarded; the call only ensures this server's entry exists, which may cost a
    // download request before the structure request.
    getSEClientData();

    String theXML = doXMLToXMLRPC("<get_source_structure/>");
    try {
      X2OParser theX2OParser = new X2OParser(new XMLToSourceStructure());
      SourceStructure theSourceStructure =
          (SourceStructure) theX2OParser.xmlToObject(theXML);
      return theSourceStructure;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

  }

  public TopicDefs getTopicDefs () throws Exception {

    SEClientData theSEClientData = getSEClientData();

    String theXML = doXMLToXMLRPC("<get_topic_defs/>");

    try {
      // Unlike source structure and semantics, the topic-definition builder needs this server's
      // search definitions, so it takes them from the cached entry.
      X2OParser theX2OParser =
          new X2OParser(new XMLToTopicDefs(theSEClientData.mSearchDefs));
      TopicDefs theTopicDefs = (TopicDefs) theX2OParser.xmlToObject(theXML);
      return theTopicDefs;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

  }

  public Semantics getSemantics () throws Exception {

    getSEClientData();
    String theXML = doXMLToXMLRPC("<get_semantics/>");
    try {
      X2OParser theX2OParser = new X2OParser(new XMLToSemantics());
      Semantics theSemantics = (Semantics) theX2OParser.xmlToObject(theXML);
      return theSemantics;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
  }

  // to and from xml methods

  /**
   * Do a query search.
   * 
   * @param inQueryXML
   *        The XML query.
   * @return The XML query result.
   */

  public String querySearch (String inQueryXML) throws Exception {

    // Sends caller-built XML as is, with no check or parse; the typed overload below adds both.
    return doXMLToXMLRPC(inQueryXML);

  }

  public QueryResult querySearch (Query inQuery) throws Exception {

    // Ensures the entry and its parser pool exist before the reply is parsed in xmlToQueryResult.
    getSEClientData();
    long theStartTime = System.currentTimeMillis();

    // transmit query

    String theQueryXML = gQueryResultToXML.queryToXML(inQuery, -1).trim();
    // A rendered query that does not begin with '<' after trimming is rejected before any request
    // is sent, and only its start, cut with limit 256, goes into the message.
    if (! theQueryXML.startsWith("<")) {

      throw new RuntimeException("Corrupt queryToXML:  theQueryXML=" + ReportUtils.cut(theQueryXML, 256));
    }

    // run query

    String theQueryResultXML = querySearch(theQueryXML).trim();
    // Same check on the reply, so a reply that is not XML fails here rather than inside the SAX
    // parser.
    if (! theQueryResultXML.startsWith("<")) {

      throw new RuntimeException("Corrupt querySearch:  theQueryResultXML=" + ReportUtils.cut(theQueryResultXML, 256));
    }

    // parse query result

    QueryResult theQueryResult = xmlToQueryResult(theQueryResultXML);

    return theQueryResult;

  }

  // use this if you just need to render to XML

  public String searchToXML (Object inSearchNode) throws Exception {

    // Passes 0 as the second argument, like the other public renderers, whereas querySearch passes
    // -1 when building the request it sends.
    return gQueryResultToXML.searchToXML(inSearchNode, 0);
  }

  public String queryToXML (Query inQuery) {
    return gQueryResultToXML.queryToXML(inQuery, 0);
  }

  public String queryResultToXML (QueryResult inQueryResult) {

    return gQueryResultToXML.queryResultToXML(inQueryResult, 0);
  }

  /**
   * Makes no request of its own, but the first call for a server triggers the download because the
   * pool depends on that server's search definitions.
   */
  public Query xmlToQuery (String inQueryXML) throws Exception {
    
    SEClientData theSEClientData = getSEClientData();
    
    X2OParser theX2OParser = null;
    Query theQuery = null;
    try {

      // Borrow, parse, return: the parser goes back to the pool only after a successful parse, and
      // the local is nulled once it is returned.
      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theQuery = (Query) theX2OParser.xmlToObject(inQueryXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      // On a SAX error the borrowed parser is closed through the pool instead of being returned,
      // so it is not handed out again.
      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(inQueryXML, 1024), e);
    }
    return theQuery;

  }

  public QueryResult xmlToQueryResult (String inQueryResultXML) throws Exception {

    SEClientData theSEClientData = getSEClientData();
    
    X2OParser theX2OParser = null;
    QueryResult theQueryResult = null;
    try {

      // Same borrow-parse-return pattern as xmlToQuery, with the reply cast to QueryResult.
      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theQueryResult =
          (QueryResult) theX2OParser.xmlToObject(inQueryResultXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(inQueryResultXML, 1024), e);
    }
    return theQueryResult;
  }

  // get the text content for the specified areas

  public TextContent[] getTextContents (ExactArea[] inExactAreas)
      throws Exception {

    SEClientData theSEClientData = getSEClientData();

    // build area attribute

    StringBuffer theAreasBuffer = new StringBuffer();
    // Area names are joined with comma-space, so areas named a and b give the attribute value "a,
    // b"; an empty array gives an empty value, and a null array throws NullPointerException on
    // length.
    for (int i = 0 ; i < inExactAreas.length ; i++) {

      if (i > 0) {
        theAreasBuffer.append(", ");
      }
      theAreasBuffer.append(inExactAreas[i].getMinimalPartialName());
    }

    // build attributes
    
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer, "areas", theAreasBuffer.toString());

    // build request
    
    StringBuffer theXMLBuffer = new StringBuffer();
    // The request is a single empty element carrying only the areas attribute.
    O2XRenderer.addEmptyTag(theXMLBuffer, "get_text_contents", theAttrBuffer, -1);

    // run query
    
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result
    
    X2OParser theX2OParser = null;
    TextContent[] theTextContents = null;
    try {

      // The reply is parsed by the query-result pool and cast to TextContent[]; a reply of another
      // type fails with ClassCastException, which this catch does not handle.
      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theTextContents =
          (TextContent[]) theX2OParser.xmlToObject(theXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
    return theTextContents;
  }

  public HitPatternSet getHitPatternSet (FreeArea inFreeArea, String inSearchText, 
      int inExpansion) throws Exception {

    SEClientData theSEClientData = getSEClientData();
    
    // build attributes
    
    StringBuffer theAttrBuffer = new StringBuffer();
    // The free area is sent by its minimal partial name, and the expansion int becomes its name
    // through ExpansionLevels before it turns into an attribute.
    O2XRenderer.makeAttribute(theAttrBuffer, "area", inFreeArea.getMinimalPartialName());
    O2XRenderer.makeAttribute(theAttrBuffer, "expand", ExpansionLevels.expansionToName(inExpansion));

    // build request

    StringBuffer theXMLBuffer = new StringBuffer();
    // Unlike getMatchPatternSet, the search text travels as the element content rather than as an
    // attribute.
    O2XRenderer.addTagWithContent(theXMLBuffer, "get_hit_patterns",
        theAttrBuffer, inSearchText, -1, false);
    String theXML = theXMLBuffer.toString();
    
    // run query

    theXML = doXMLToXMLRPC(theXML);

    // parse result
    
    X2OParser theX2OParser = null;
    HitPatternSet theHitPatternSet = null;
    try {

      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theHitPatternSet =
          (HitPatternSet) theX2OParser.xmlToObject(theXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

    return theHitPatternSet;
  }

  public MatchPatternSet getMatchPatternSet (FreeArea inFreeArea, 
      String inSearchText1, int inExpansion1, 
      String inSearchText2, int inExpansion2, 
      int inSpread, boolean inCanReverse) throws Exception {

    SEClientData theSEClientData = getSEClientData();
    
    // build attributes
    
    StringBuffer theAttrBuffer = new StringBuffer();
    // Both search texts with their expansions, the spread and the reverse flag all travel as
    // attributes, and the element content is null.
    O2XRenderer.makeAttribute(theAttrBuffer, "area", inFreeArea.getMinimalPartialName());
    O2XRenderer.makeAttribute(theAttrBuffer, "search_1", inSearchText1);
    O2XRenderer.makeAttribute(theAttrBuffer, "expand_1", ExpansionLevels.expansionToName(inExpansion1));
    O2XRenderer.makeAttribute(theAttrBuffer, "search_2", inSearchText2);
    O2XRenderer.makeAttribute(theAttrBuffer, "expand_2", ExpansionLevels.expansionToName(inExpansion2));
    O2XRenderer.makeAttribute(theAttrBuffer, "spread", inSpread);
    O2XRenderer.makeAttribute(theAttrBuffer, "can_reverse", inCanReverse);

    // build request

    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addTagWithContent(theXMLBuffer, "get_match_patterns",
        theAttrBuffer, null, -1, false);
    String theXML = theXMLBuffer.toString();
    
    // run query
    
    theXML = doXMLToXMLRPC(theXML);

    // parse result
    
    X2OParser theX2OParser = null;
    MatchPatternSet theMatchPatternSet = null;
    try {

      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theMatchPatternSet =
          (MatchPatternSet) theX2OParser.xmlToObject(theXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

    return theMatchPatternSet;
  }

  public WordInfoSet getWordInfoSet (int inFlagMask, int inFlags)
      throws Exception {

    SEClientData theSEClientData = getSEClientData();

    // build attributes
    
    StringBuffer theAttrBuffer = new StringBuffer();
    // Both ints go out as attributes unchanged; this method does not interpret them.
    O2XRenderer.makeAttribute(theAttrBuffer, "flag_mask", inFlagMask);
    O2XRenderer.makeAttribute(theAttrBuffer, "flags", inFlags);

    // build request

    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addEmptyTag(theXMLBuffer, "get_word_infos",
        theAttrBuffer, -1);
    
    // run query
    
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result
    
    X2OParser theX2OParser = null;
    WordInfoSet theWordSet = null;
    try {

      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theWordSet = (WordInfoSet) theX2OParser.xmlToObject(theXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

    return theWordSet;
  }

  public StemmingMatchSet getStemmingMatchSet (String inWord, int inType, int inFlagMask,
      int inFlags) throws Exception {

    SEClientData theSEClientData = getSEClientData();

    // build attributes
    
    StringBuffer theAttrBuffer = new StringBuffer();
    // The int type becomes its name through StemmingMatchSet before it is sent, while the word
    // itself is the element content.
    O2XRenderer.makeAttribute(theAttrBuffer, "type",
        StemmingMatchSet.matchTypeToTypeName(inType));
    O2XRenderer.makeAttribute(theAttrBuffer, "flag_mask", inFlagMask);
    O2XRenderer.makeAttribute(theAttrBuffer, "flags", inFlags);

    // build request
    
    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addTagWithContent(theXMLBuffer, "get_stemming_matches",
        theAttrBuffer, inWord, -1, false);
    
    // run query
    
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());
    
    // parse result
    
    X2OParser theX2OParser = null;
    StemmingMatchSet theStemmingMatchSet = null;
    try {

      theX2OParser = theSEClientData.mQueryX2OParserPool.getX2OParser();
      theStemmingMatchSet =
          (StemmingMatchSet) theX2OParser.xmlToObject(theXML);
      theSEClientData.mQueryX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mQueryX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

    return theStemmingMatchSet;
  }

  /**
   * Server statistics need no search definitions, so this call, like the cache and I/O versions,
   * skips getSEClientData and never triggers a download.
   */
  public QueryStats getQueryStats (int inInterval) throws Exception {

    // build attributes
    StringBuffer theAttrBuffer = new StringBuffer();
    // The int interval is rendered as a name by Aggregator.intervalToName.
    O2XRenderer.makeAttribute(theAttrBuffer, "interval",
        Aggregator.intervalToName(inInterval));

    // build request
    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addEmptyTag(theXMLBuffer, "get_query_stats", theAttrBuffer,
        -1);

    // run query
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result
    try {
      X2OParser theX2OParser = new X2OParser(new XMLToQueryStats());
      QueryStats theQueryStats = (QueryStats) theX2OParser.xmlToObject(theXML);
      return theQueryStats;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
  }

  public CacheStats getCacheStats (int inInterval) throws Exception {

    // build attributes
    StringBuffer theAttrBuffer = new StringBuffer();
    O2XRenderer.makeAttribute(theAttrBuffer, "interval",
        Aggregator.intervalToName(inInterval));

    // build request
    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addEmptyTag(theXMLBuffer, "get_cache_stats", theAttrBuffer,
        -1);

    // run query
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result
    try {
      X2OParser theX2OParser = new X2OParser(new XMLToCacheStats());
      CacheStats theCacheStats = (CacheStats) theX2OParser.xmlToObject(theXML);
      return theCacheStats;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
  }

  public IOStats getIOStats (int inInterval) throws Exception {

    // build attributes
    StringBuffer theAttrBuffer = new StringBuffer();
    // Same request shape as getQueryStats and getCacheStats, differing only in the element name
    // and the result builder.
    O2XRenderer.makeAttribute(theAttrBuffer, "interval",
        Aggregator.intervalToName(inInterval));

    // build request
    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addEmptyTag(theXMLBuffer, "get_io_stats", theAttrBuffer, -1);

    // run query
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result
    try {
      X2OParser theX2OParser = new X2OParser(new XMLToIOStats());
      IOStats theIOStats = (IOStats) theX2OParser.xmlToObject(theXML);
      return theIOStats;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
  }

  public LogMessage[] getRecentEvents () throws Exception {
    
    SEClientData theSEClientData = getSEClientData();

    // The reply's outer wrapper element is stripped the same way as the signature reply, leaving
    // only the inner log elements.
    String theXML = doXMLToXMLRPC("<get_recent_events/>");
    int thePos = theXML.indexOf('>');
    int thePos2 = theXML.lastIndexOf('<');
    // For example "<w><m/></w>" has its first '>' at 2 and its last '<' at 7, so substring(3, 7)
    // leaves "<m/>".
    theXML = theXML.substring(thePos + 1, thePos2);

    X2OParser theX2OParser = null;
    LogMessage[] theLogMessages = null;
    try {

      // The log pool, not the query pool, parses this reply.
      theX2OParser = theSEClientData.mLogX2OParserPool.getX2OParser();
      theLogMessages = (LogMessage[]) theX2OParser.xmlToObject(theXML);
      theSEClientData.mLogX2OParserPool.putX2OParser(theX2OParser);
      theX2OParser = null;
    } catch (SAXException e) {

      theSEClientData.mLogX2OParserPool.closePoolObject(theX2OParser);
      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
    return theLogMessages;
  }

  /**
   * Hands the raw reply and the element name "ingest" to BaseClient's validatedXMLToText, and
   * needs no cached search definitions.
   */
  public String getIngestReport () { return validatedXMLToText(doXMLToXMLRPC("<get_ingest/>"), "ingest"); }

  public AnnotationResult annotateDocs (AnnotationInput inAnnotationInput) throws Exception {

    getSEClientData();

    // build attributes

    StringBuffer theAttrBuffer = new StringBuffer();
    // The expression and the abbreviation list go into attributes, and the given PMID list becomes
    // the element content.
    O2XRenderer.makeAttribute(theAttrBuffer, "expr", inAnnotationInput.getExpression());
    O2XRenderer.makeAttribute(theAttrBuffer, "abbrevs", inAnnotationInput.getAbbrevList());

    // build request

    StringBuffer theXMLBuffer = new StringBuffer();
    O2XRenderer.addTagWithContent(theXMLBuffer, "annotate_docs", theAttrBuffer, inAnnotationInput.getGivenPMIDList(), -1, true);
    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result

    try {
      X2OParser theX2OParser = new X2OParser(new XMLToAnnotation());
      AnnotationResult theAnnotationResult = (AnnotationResult) theX2OParser.xmlToObject(theXML);
      return theAnnotationResult;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }

  }

  public SummaryResult summarize (SummaryInput inSummaryInput) throws Exception {
    
    getSEClientData();

    // build XML

    StringBuffer theXMLBuffer = new StringBuffer();
    // Builds one summarize element whose children follow a fixed order: the input document with
    // its texts, then the query expression, then semantic groups, then term sets, each section
    // appearing only when its has-flag is set.
    O2XRenderer.addStartTag(theXMLBuffer, "summarize", null, -1, true);

    if (inSummaryInput.getHasInputDoc()) {

      SummaryInput.InputDoc theInputDoc = inSummaryInput.getInputDoc();
      
      StringBuffer theAttrBuffer = new StringBuffer();
      // id and score go on input_doc, and each input text becomes a named input_text child nested
      // inside it until the end tag below.
      O2XRenderer.makeAttribute(theAttrBuffer, "id", theInputDoc.getId());
      O2XRenderer.makeAttribute(theAttrBuffer, "score", theInputDoc.getScore());
      O2XRenderer.addStartTag(theXMLBuffer, "input_doc", theAttrBuffer, -1, true);
      
      for (int i=0; i<theInputDoc.getNInputTexts(); i++) {
        
        SummaryInput.InputText theInputText = theInputDoc.getInputText(i);
        theAttrBuffer = new StringBuffer();
        O2XRenderer.makeAttribute(theAttrBuffer, "name", theInputText.getName());
        O2XRenderer.addTagWithContent(theXMLBuffer, "input_text", theAttrBuffer, theInputText.getText(), -1, true);
      }
      O2XRenderer.addEndTag(theXMLBuffer, "input_doc", -1, true);
    }

    if (inSummaryInput.getHasQueryExpression()) {
      O2XRenderer.addTagWithContent(theXMLBuffer, "query_expr", null, inSummaryInput.getQueryExpression(), -1, true);
    }

    if (inSummaryInput.getHasSemGroups()) {

      for (int i=0; i<inSummaryInput.getNSemGroups(); i++) {

        SummaryInput.SemGroup theSemGroup = inSummaryInput.getSemGroup(i);

        StringBuffer theAttrBuffer = new StringBuffer();
        O2XRenderer.makeAttribute(theAttrBuffer, "name", theSemGroup.getSemGroup());
        // Semantic types are comma-joined, so types x and y give the content "x,y".
        O2XRenderer.addTagWithContent(theXMLBuffer, "sem_grp", theAttrBuffer, ReportUtils.join(theSemGroup.getSemTypes(), ","), -1, true);
      }
    }
    
    if (inSummaryInput.getHasTermSets()) {

      for (int i=0; i<inSummaryInput.getNTermSets(); i++) {

        SummaryInput.TermSet theTermSet = inSummaryInput.getTermSet(i);

        StringBuffer theAttrBuffer = new StringBuffer();
        O2XRenderer.makeAttribute(theAttrBuffer, "sem_grp", theTermSet.getSemGroup());
        // Terms are joined with '|' instead of a comma, so terms a and b give "a|b", and each term
        // set names its semantic group in an attribute.
        O2XRenderer.addTagWithContent(theXMLBuffer, "term_set", theAttrBuffer, ReportUtils.join(theTermSet.getTerms(), "|"), -1, true);
      }
    }

    // The closing tag comes after every optional section so that all of them stay inside
    // summarize.
    O2XRenderer.addEndTag(theXMLBuffer, "summarize", -1, true);

    // run query

    String theXML = doXMLToXMLRPC(theXMLBuffer.toString());

    // parse result

    try {
      X2OParser theX2OParser = new X2OParser(new XMLToSummary());
      SummaryResult theSummaryResult = (SummaryResult) theX2OParser.xmlToObject(theXML);
      return theSummaryResult;
    } catch (SAXException e) {

      throw new RuntimeException("Error parsing message  "
          + ReportUtils.cut(theXML, 1024), e);
    }
  }

  public void setAnnouncement (Announcement inAnnouncement) throws Exception {
    // The announcement text is XML-escaped before it becomes element content, the time goes into
    // the attribute as its string form, and the reply is ignored.
    doXMLToXMLRPC("<set_announcement time=\"" + inAnnouncement.getTime() + "\">" + O2XRenderer.escapeXML(inAnnouncement.getText()) + "</set_announcement>");
  }

}
