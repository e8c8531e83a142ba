/*
 * Runs a batch of XML search queries against a remote search server and compares the ranked hits
 * with relevance judgments loaded from a text file. main picks a filename extension and calls run.
 * run calls init, which opens the client, resets the two output files and loads the judgments, and
 * then passes each query in the source file to performQuery. The static client, the output
 * filenames and the judgment table are shared state filled by init, so performQuery only works
 * after init has run. Each query adds a run-file ranking to one output and a readable report to
 * the other, including details of relevant documents the search missed.
 */
package gov.nih.nlm.se3.client.TREC;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.SearchResult;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Inherits the helpers and constants that are used unqualified below, such as leftPad, rightPad,
 * blanks, trunc, wrap, timeStamp, formatDuration, kEOL and kDivider.
 */
public class BatchQueries2005
  extends ReportUtils
{
  static final boolean kPractice = false;
  static final String  kFilenameExtension = "006";
  static final String  kSrcFilename = "trec_runs/BatchQueries2005.txt";
  static final String  kDst1Filename = "trec_runs/BatchResults.txt";
  static final String  kDst3Filename = "trec_runs/EvalResults.txt";
  
  static final double[][] gData =
    {
        {100,74,0.0025,0.2634,0.2598,0.3561,0.1894,0.0000},
        {101,20,0.0497,0.0605,0.0435,0.1039,0.0433,0.0000},
        {102,10,0.0000,0.0047,0.0029,0.1597,0.0056,0.0000},
        {103,25,0.0447,0.0779,0.0793,0.1368,0.0665,0.0003},
        {104,4,0.0136,0.0263,0.0034,0.3164,0.0550,0.0000},
        {105,89,0.0672,0.0811,0.1382,0.3083,0.1466,0.0015},
        {106,169,0.3426,0.0639,0.0435,0.4269,0.0353,0.0002},
        {107,190,0.5304,0.6004,0.4252,0.6004,0.4825,0.2093},
        {108,203,0.2028,0.1680,0.1268,0.3578,0.1077,0.0001},
        {109,179,0.6390,0.7494,0.5686,0.8941,0.6472,0.0171},
        {110,16,0.0024,0.0018,0.0059,0.0744,0.0026,0.0000},
        {111,202,0.0406,0.4417,0.1938,0.6143,0.1961,0.0004},
        {112,11,0.3550,0.2576,0.1844,0.4667,0.3058,0.0000},
        {113,14,0.2536,0.5149,0.5102,0.6431,0.4386,0.0000},
        {114,379,0.5247,0.4451,0.4626,0.6121,0.4710,0.0000},
        {115,15,0.0002,0.0000,0.0001,0.2667,0.0011,0.0000},
        {116,86,0.0800,0.1982,0.0357,0.4048,0.1047,0.0000},
        {117,709,0.4533,0.2998,0.3668,0.5573,0.4572,0.0059},
        {118,32,0.3226,0.5926,0.2284,0.7479,0.0844,0.0000},
        {119,61,0.8485,0.8173,0.5294,0.8289,0.5871,0.0144},
        {120,345,0.5175,0.7122,0.7190,0.8449,0.6742,0.0011},
        {121,42,0.6027,0.8061,0.8169,0.8183,0.7576,0.0266},
        {122,56,0.1473,0.1754,0.2192,0.3431,0.1607,0.0118},
        {123,37,0.0203,0.0507,0.0343,0.1015,0.0367,0.0000},
        {124,61,0.1357,0.2366,0.0803,0.3508,0.1673,0.0170},
        {125,11,0.0000,0.0111,0.0000,0.5078,0.0000,0.0000},
        {126,307,0.1143,0.0691,0.2089,0.2667,0.1786,0.0051},
        {127,4,0.0110,0.1352,0.2611,0.4821,0.0253,0.0000},
        {128,74,0.2114,0.0890,0.0476,0.2370,0.0928,0.0074},
        {129,38,0.0063,0.1820,0.1490,0.2535,0.0872,0.0000},
        {130,32,0.2971,0.0709,0.4093,0.7610,0.3687,0.0000},
        {131,42,0.6000,0.1492,0.6259,0.7942,0.6354,0.0000},
        {132,30,0.1046,0.1010,0.1496,0.2598,0.1041,0.0000},
        {133,5,0.0341,0.0230,0.0208,0.2315,0.0181,0.0000},
        {134,11,0.1392,0.2915,0.2102,0.3200,0.1913,0.0000},
        {135,0,0.0000,0.0000,0.0000,0.0000,0.0000,0.0000},
        {136,3,0.0000,0.0004,0.0022,0.0196,0.0008,0.0000},
        {137,51,0.0693,0.0909,0.0202,0.2644,0.0617,0.0000},
        {138,12,0.3611,0.3183,0.1559,0.5686,0.2532,0.0000},
        {139,35,0.5861,0.4316,0.4837,0.6115,0.3824,0.0027},
        {140,29,0.4007,0.2665,0.3633,0.4601,0.2979,0.0000},
        {141,81,0.2683,0.3053,0.2751,0.3968,0.2716,0.0703},
        {142,271,0.4930,0.5555,0.4676,0.6091,0.5197,0.0254},
        {143,4,0.0000,0.0011,0.0024,0.0312,0.0012,0.0000},
        {144,2,0.0000,0.2530,0.2500,0.5039,0.0094,0.0000},
        {145,32,0.3482,0.4459,0.3629,0.5524,0.3752,0.1533},
        {146,437,0.6326,0.6473,0.5590,0.7334,0.6092,0.0005},
        {147,10,0.0008,0.0078,0.0032,0.0213,0.0091,0.0000},
        {148,11,0.0418,0.0325,0.0232,0.1294,0.0422,0.0000},
        {149,23,0.0018,0.0249,0.0536,0.1318,0.0212,0.0000},
    };
    
  static final double[][] gDataDelta =
    {
        {100,74,0.0025,0.2609,0.2573,0.3536,0.1869,-0.0025},
        {101,20,0.0497,0.0108,-0.0062,0.0542,-0.0064,-0.0497},
        {102,10,0.0000,0.0047,0.0029,0.1597,0.0056,0.0000},
        {103,25,0.0447,0.0332,0.0346,0.0921,0.0218,-0.0444},
        {104,4,0.0136,0.0127,-0.0102,0.3028,0.0414,-0.0136},
        {105,89,0.0672,0.0139,0.0710,0.2411,0.0794,-0.0657},
        {106,169,0.3426,-0.2787,-0.2991,0.0843,-0.3073,-0.3424},
        {107,190,0.5304,0.0700,-0.1052,0.0700,-0.0479,-0.3211},
        {108,203,0.2028,-0.0348,-0.0760,0.1550,-0.0951,-0.2027},
        {109,179,0.6390,0.1104,-0.0704,0.2551,0.0082,-0.6219},
        {110,16,0.0024,-0.0006,0.0035,0.0720,0.0002,-0.0024},
        {111,202,0.0406,0.4011,0.1532,0.5737,0.1555,-0.0402},
        {112,11,0.3550,-0.0974,-0.1706,0.1117,-0.0492,-0.3550},
        {113,14,0.2536,0.2613,0.2566,0.3895,0.1850,-0.2536},
        {114,379,0.5247,-0.0796,-0.0621,0.0874,-0.0537,-0.5247},
        {115,15,0.0002,-0.0002,-0.0001,0.2665,0.0009,-0.0002},
        {116,86,0.0800,0.1182,-0.0443,0.3248,0.0247,-0.0800},
        {117,709,0.4533,-0.1535,-0.0865,0.1040,0.0039,-0.4474},
        {118,32,0.3226,0.2700,-0.0942,0.4253,-0.2382,-0.3226},
        {119,61,0.8485,-0.0312,-0.3191,-0.0196,-0.2614,-0.8341},
        {120,345,0.5175,0.1947,0.2015,0.3274,0.1567,-0.5164},
        {121,42,0.6027,0.2034,0.2142,0.2156,0.1549,-0.5761},
        {122,56,0.1473,0.0281,0.0719,0.1958,0.0134,-0.1355},
        {123,37,0.0203,0.0304,0.0140,0.0812,0.0164,-0.0203},
        {124,61,0.1357,0.1009,-0.0554,0.2151,0.0316,-0.1187},
        {125,11,0.0000,0.0111,0.0000,0.5078,0.0000,0.0000},
        {126,307,0.1143,-0.0452,0.0946,0.1524,0.0643,-0.1092},
        {127,4,0.0110,0.1242,0.2501,0.4711,0.0143,-0.0110},
        {128,74,0.2114,-0.1224,-0.1638,0.0256,-0.1186,-0.2040},
        {129,38,0.0063,0.1757,0.1427,0.2472,0.0809,-0.0063},
        {130,32,0.2971,-0.2262,0.1122,0.4639,0.0716,-0.2971},
        {131,42,0.6000,-0.4508,0.0259,0.1942,0.0354,-0.6000},
        {132,30,0.1046,-0.0036,0.0450,0.1552,-0.0005,-0.1046},
        {133,5,0.0341,-0.0111,-0.0133,0.1974,-0.0160,-0.0341},
        {134,11,0.1392,0.1523,0.0710,0.1808,0.0521,-0.1392},
        {135,0,0.0000,0.0000,0.0000,0.0000,0.0000,0.0000},
        {136,3,0.0000,0.0004,0.0022,0.0196,0.0008,0.0000},
        {137,51,0.0693,0.0216,-0.0491,0.1951,-0.0076,-0.0693},
        {138,12,0.3611,-0.0428,-0.2052,0.2075,-0.1079,-0.3611},
        {139,35,0.5861,-0.1545,-0.1024,0.0254,-0.2037,-0.5834},
        {140,29,0.4007,-0.1342,-0.0374,0.0594,-0.1028,-0.4007},
        {141,81,0.2683,0.0370,0.0068,0.1285,0.0033,-0.1980},
        {142,271,0.4930,0.0625,-0.0254,0.1161,0.0267,-0.4676},
        {143,4,0.0000,0.0011,0.0024,0.0312,0.0012,0.0000},
        {144,2,0.0000,0.2530,0.2500,0.5039,0.0094,0.0000},
        {145,32,0.3482,0.0977,0.0147,0.2042,0.0270,-0.1949},
        {146,437,0.6326,0.0147,-0.0736,0.1008,-0.0234,-0.6321},
        {147,10,0.0008,0.0070,0.0024,0.0205,0.0083,-0.0008},
        {148,11,0.0418,-0.0093,-0.0186,0.0876,0.0004,-0.0418},
        {149,23,0.0018,0.0231,0.0518,0.1300,0.0194,-0.0018},
    };
  
  static final double[][] gDataOrder =
    {
        {111.0000,0.4011,100.0000,0.2573,111.0000,0.5737,100.0000,0.1869},
        {118.0000,0.2700,113.0000,0.2566,125.0000,0.5078,113.0000,0.1850},
        {113.0000,0.2613,127.0000,0.2501,144.0000,0.5039,120.0000,0.1567},
        {100.0000,0.2609,144.0000,0.2500,127.0000,0.4711,111.0000,0.1555},
        {144.0000,0.2530,121.0000,0.2142,130.0000,0.4639,121.0000,0.1549},
        {121.0000,0.2034,120.0000,0.2015,118.0000,0.4253,129.0000,0.0809},
        {120.0000,0.1947,111.0000,0.1532,113.0000,0.3895,105.0000,0.0794},
        {129.0000,0.1757,129.0000,0.1427,100.0000,0.3536,130.0000,0.0716},
        {134.0000,0.1523,130.0000,0.1122,120.0000,0.3274,126.0000,0.0643},
        {127.0000,0.1242,126.0000,0.0946,116.0000,0.3248,134.0000,0.0521},
        {116.0000,0.1182,122.0000,0.0719,104.0000,0.3028,104.0000,0.0414},
        {109.0000,0.1104,105.0000,0.0710,115.0000,0.2665,131.0000,0.0354},
        {124.0000,0.1009,134.0000,0.0710,109.0000,0.2551,124.0000,0.0316},
        {145.0000,0.0977,149.0000,0.0518,129.0000,0.2472,145.0000,0.0270},
        {107.0000,0.0700,132.0000,0.0450,105.0000,0.2411,142.0000,0.0267},
        {142.0000,0.0625,103.0000,0.0346,121.0000,0.2156,116.0000,0.0247},
        {141.0000,0.0370,131.0000,0.0259,124.0000,0.2151,103.0000,0.0218},
        {103.0000,0.0332,145.0000,0.0147,138.0000,0.2075,149.0000,0.0194},
        {123.0000,0.0304,123.0000,0.0140,145.0000,0.2042,123.0000,0.0164},
        {122.0000,0.0281,141.0000,0.0068,133.0000,0.1974,127.0000,0.0143},
        {149.0000,0.0231,110.0000,0.0035,122.0000,0.1958,122.0000,0.0134},
        {137.0000,0.0216,102.0000,0.0029,137.0000,0.1951,144.0000,0.0094},
        {146.0000,0.0147,147.0000,0.0024,131.0000,0.1942,147.0000,0.0083},
        {105.0000,0.0139,143.0000,0.0024,134.0000,0.1808,109.0000,0.0082},
        {104.0000,0.0127,136.0000,0.0022,102.0000,0.1597,102.0000,0.0056},
        {125.0000,0.0111,135.0000,0.0000,132.0000,0.1552,117.0000,0.0039},
        {101.0000,0.0108,125.0000,0.0000,108.0000,0.1550,141.0000,0.0033},
        {147.0000,0.0070,115.0000,-0.0001,126.0000,0.1524,143.0000,0.0012},
        {102.0000,0.0047,101.0000,-0.0062,149.0000,0.1300,115.0000,0.0009},
        {143.0000,0.0011,104.0000,-0.0102,141.0000,0.1285,136.0000,0.0008},
        {136.0000,0.0004,133.0000,-0.0133,142.0000,0.1161,148.0000,0.0004},
        {135.0000,0.0000,148.0000,-0.0186,112.0000,0.1117,110.0000,0.0002},
        {115.0000,-0.0002,142.0000,-0.0254,117.0000,0.1040,135.0000,0.0000},
        {110.0000,-0.0006,140.0000,-0.0374,146.0000,0.1008,125.0000,0.0000},
        {132.0000,-0.0036,116.0000,-0.0443,103.0000,0.0921,132.0000,-0.0005},
        {148.0000,-0.0093,137.0000,-0.0491,148.0000,0.0876,101.0000,-0.0064},
        {133.0000,-0.0111,124.0000,-0.0554,114.0000,0.0874,137.0000,-0.0076},
        {119.0000,-0.0312,114.0000,-0.0621,106.0000,0.0843,133.0000,-0.0160},
        {108.0000,-0.0348,109.0000,-0.0704,123.0000,0.0812,146.0000,-0.0234},
        {138.0000,-0.0428,146.0000,-0.0736,110.0000,0.0720,107.0000,-0.0479},
        {126.0000,-0.0452,108.0000,-0.0760,107.0000,0.0700,112.0000,-0.0492},
        {114.0000,-0.0796,117.0000,-0.0865,140.0000,0.0594,114.0000,-0.0537},
        {112.0000,-0.0974,118.0000,-0.0942,101.0000,0.0542,108.0000,-0.0951},
        {128.0000,-0.1224,139.0000,-0.1024,143.0000,0.0312,140.0000,-0.1028},
        {140.0000,-0.1342,107.0000,-0.1052,128.0000,0.0256,138.0000,-0.1079},
        {117.0000,-0.1535,128.0000,-0.1638,139.0000,0.0254,128.0000,-0.1186},
        {139.0000,-0.1545,112.0000,-0.1706,147.0000,0.0205,139.0000,-0.2037},
        {130.0000,-0.2262,138.0000,-0.2052,136.0000,0.0196,118.0000,-0.2382},
        {106.0000,-0.2787,106.0000,-0.2991,135.0000,0.0000,119.0000,-0.2614},
        {131.0000,-0.4508,119.0000,-0.3191,119.0000,-0.0196,106.0000,-0.3073},
    };
    
  static final int[] kNastyQueries = { 100,111,113,118,120,121,125,127,130,144 };

  /**
   * Log channel that goes to the console and to the report file gDst1Filename.
   */
  static final int kStandardType = 1;
  /**
   * Log channel that goes only to the run file gDst3Filename, with no console echo.
   */
  static final int kEvalType     = 3;
  
  /**
   * Server response timeout in milliseconds: 4*60*60*1000 = 14,400,000 ms, which is four hours.
   */
  static final int kDefaultLongTimeout  = 4*60*60*1000;

  /**
   * Shared client created in init and reused for every search and document fetch.
   */
  static SEClient gSEClient;
  
  /**
   * The extension passed to init. It also becomes the run tag at the end of every line written to
   * the run file.
   */
  static String gFilenameExtension;
  static String gDst1Filename;
  static String gDst3Filename;
  
  /**
   * Relevance judgments indexed as [queryId - 100][relevance level 0..2]. Each store holds the
   * PMIDs judged at that level, and performQuery uses a store's getIndex position as a slot number
   * into parallel arrays.
   */
  static IntRAMHashStore[][] gRelevantPMIDs;
  
  
  
  /**
   * Sends a message to an output chosen by inType. Any type other than kStandardType or kEvalType
   * is silently dropped. Messages are appended, so each caller must supply its own line ends.
   */
  public static void log(
    String inMessage,
    int    inType
  )
    throws Exception
  {
    if (inType == kStandardType)
    {
      System.out.print(inMessage);
      TextFileUtils.appendTextFile(gDst1Filename,inMessage);
    }
    else if (inType == kEvalType)
    {
      TextFileUtils.appendTextFile(gDst3Filename,inMessage);
    }
  }
  
  
  /**
   * Prepares all static state before any query runs. It builds the client from preferences, with a
   * default host and port, derives both output filenames from the extension, and rebuilds
   * gRelevantPMIDs from trec_runs/Task_qrels.txt.
   */
  public static void init(
    String inFilenameExtension
  )
    throws Exception
  {
    gSEClient = new SEClient(Preferences.getString("se3.client.server_host", "se3-host.example"),Preferences.getInt("se3.client.server_port", 20434));
    // A search can run for a long time, so the client waits up to four hours for a response.
    gSEClient.setResponseTimeout(kDefaultLongTimeout);

    gFilenameExtension = inFilenameExtension;
    gDst1Filename = FileUtils.extendFilename(kDst1Filename,gFilenameExtension);
    gDst3Filename = FileUtils.extendFilename(kDst3Filename,gFilenameExtension);
    
    // log only ever appends, so stale files from an earlier run with the same extension are
    // removed first.
    FileUtils.deleteFile(gDst1Filename);
    FileUtils.deleteFile(gDst3Filename);
    
    //---- First line to standard output
    
    { StringBuffer theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append(kDivider+kEOL);
      theBuffer.append("# "+kDst1Filename+kEOL);
      theBuffer.append("#"+kEOL);
      theBuffer.append("# Generated at:  "+timeStamp()+kEOL);
      theBuffer.append(kDivider+kEOL);
      theBuffer.append(kEOL);
      log(theBuffer.toString(),kStandardType);
    }
    
    //---- Load relevant PMIDs
    
    String theData = TextFileUtils.loadTextFile("trec_runs/Task_qrels.txt");
    
    // theQueryN counts the distinct query blocks seen so far, starting at -1 so that the first
    // block becomes index 0.
    int theQueryN = -1;
    int theLastQueryId = 0;
    IntRAMHashStore[] theRelevantPMIDs = null;
    // Collects one three-level store array per query, in file order, before conversion to a plain
    // array.
    ArrayList theRelevantPMIDList = new ArrayList();
    
    //---- Main loop....
    
    theData = theData.trim();
    // Each pass cuts the first line off theData. Blank lines are skipped because the trim on both
    // the line and the remainder removes them.
    while (theData.length() > 0)
    {
      int thePos = theData.indexOf('\n');
      // The last line has no newline, so the whole remaining text is taken.
      if (thePos == -1)
        thePos = theData.length();
      
      String theLine = theData.substring(0,thePos).trim();
      theData = theData.substring(thePos).trim();
      if (theLine.length() > 0)
      {
        // Expected line layout is whitespace-separated: query id, an ignored token, PMID,
        // relevance level.
        StringTokenizer theTokenizer = new StringTokenizer(theLine);
        int theQueryId = Integer.parseInt(theTokenizer.nextToken());
        
        // Judgments must be grouped by query id, and the groups must run in order 100, 101, 102
        // and so on with no gaps. Otherwise the check below throws. For example, a group for 102
        // directly after 100 gives theQueryN=1, and 102 != 101 raises the error.
        if (theQueryId != theLastQueryId)
        {
          ++theQueryN;
          theLastQueryId = theQueryId;
          // Three stores per query, one for each relevance level 0, 1 and 2.
          theRelevantPMIDs = new IntRAMHashStore[3];
          for (int j = 0; j < 3; ++j)
            theRelevantPMIDs[j] = new IntRAMHashStore(16L);
          theRelevantPMIDList.add(theRelevantPMIDs);
          if (theQueryId != 100+theQueryN)
            throw new RuntimeException("theQueryN="+theQueryN+"  theLine="+theLine);
        }
        // Skips the second column, which is not used.
        theTokenizer.nextToken();
        int thePMID = Integer.parseInt(theTokenizer.nextToken());
        int theRelevance = Integer.parseInt(theTokenizer.nextToken());
        // The relevance value indexes the three-element array directly, so any level outside 0..2
        // throws ArrayIndexOutOfBoundsException.
        theRelevantPMIDs[theRelevance].appendInt(thePMID);
      }
    }

    //---- Save the data
    
    gRelevantPMIDs = (IntRAMHashStore[][])theRelevantPMIDList.toArray(new IntRAMHashStore[theRelevantPMIDList.size()][]);
    
    // Each store is compacted once loading is finished. After this point the stores are only read.
    for (int i = 0; i < gRelevantPMIDs.length; ++i)
    {
      for (int j = 0; j < 3; ++j)
        gRelevantPMIDs[i][j].compact();
    }
  }


  /**
   * Runs one query and reports on it. It logs the query and timing, writes the top hits in
   * run-file layout, lists term statistics, prints the hit list marked with relevance levels, and
   * then lists each judged document by the rank at which it was found. Finally it fetches and
   * prints up to ten missed documents per level for relevance 1 and 2. A server failure is logged
   * and then rethrown, which stops the whole batch.
   */
  public static void performQuery(
    String inQueryXML
  )
    throws Exception
  {
    //---- Run the search
    
    long theStartTime = System.currentTimeMillis();
    QueryResult theQueryResult = gSEClient.xmlToQueryResult(gSEClient.querySearch(inQueryXML));
    long theElapsedTime = System.currentTimeMillis() - theStartTime;

    // On failure, the failure is logged to the report before the exception leaves, so the report
    // shows why the batch stopped.
    if (theQueryResult.getIsFailure())
    {
      Failure theFailure = theQueryResult.getFailure();
      StringBuffer theBuffer = new StringBuffer();
      theBuffer.append(kDivider+kEOL);
      theBuffer.append("# Failure:  "+theFailure.getType());
      theBuffer.append(kDivider+kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(theFailure.getMessage()+kEOL);
      log(theBuffer.toString(),kStandardType);
      throw theFailure.toRuntimeException();
    }
    String theSource = theQueryResult.getSource();
    int theQueryId = Integer.parseInt(theSource.substring(theSource.length() - 3).trim());
    
    int theQueryN = theQueryId - 100;
    
    //---- Standard Output...
    
    StringBuffer theBuffer;
    { theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(kDivider+kEOL);
      theBuffer.append("# Query Id:  "+theQueryId+kEOL);
      theBuffer.append(kDivider+kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(inQueryXML+kEOL);
      theBuffer.append(kEOL);
      theBuffer.append(kDivider+kEOL);
      theBuffer.append("# Found:   "+theQueryResult.getDocCount()+" docs"+kEOL);
      theBuffer.append("# Time:    "+formatDuration(theElapsedTime)+kEOL);
      theBuffer.append(kDivider+kEOL);
      log(theBuffer.toString(),kStandardType);
    }
    
    //---- Extract the results
    
    SearchResult theSearchResult = theQueryResult.getSearchResult();
    // Drops the references to the wrapper objects so that only the extracted arrays stay reachable
    // while the report is built.
    theQueryResult = null;
    DocDesc[] theDocDescs = theSearchResult.getDocDescSet().getDocDescs();
    TermStats[] theTermStatss = null;
    // Term statistics are read only from the first term content, and only when the result says it
    // has any.
    if (theSearchResult.getHasTermContents())
      theTermStatss = theSearchResult.getTermContent(0).getTermStatss();
    theSearchResult = null;

    //---- Submission output....
    
    int theLimit = Math.min(1000,theDocDescs.length);
    theBuffer = new StringBuffer();
    // Each run-file line has six fields: query id, the literal Q0, PMID from the first info text,
    // 1-based rank, score string and run tag.
    for (int i = 0; i < theLimit; ++i)
    {
      DocDesc theDocDesc = theDocDescs[i];
      String thePMID = theDocDesc.getDelimitedInfoTexts()[0];
      theBuffer.append(theQueryId);
      theBuffer.append("  Q0");
      theBuffer.append(leftPad(thePMID,10));
      theBuffer.append(leftPad(i+1,5)+"  ");
      theBuffer.append(rightPad(theDocDesc.getScoreString(),11));
      theBuffer.append(gFilenameExtension);
      theBuffer.append(kEOL);
    }
    log(theBuffer.toString(),kEvalType);
    
    //---- Term information...
    
    if ((theTermStatss != null) && (theTermStatss.length > 0))
    {
      // Each term's semantic group numbers are turned into group ids through the server's
      // Semantics object.
      Semantics theSemantics = gSEClient.getSemantics();
      
      theBuffer = new StringBuffer();
      theBuffer.append(kEOL);
      theBuffer.append("     Srch    Sig    Term"+kEOL);
      for (int i = 0; i < theTermStatss.length; ++i)
      {
        TermStats theTermStats = theTermStatss[i];
        String theTerm = theTermStats.getTerm();
        boolean theWasSearchTerm = theTermStats.getWasSearchTerm();
        double theSignificance = theTermStats.getSignificance();
        byte[] theSemanticGroupNs = theTermStats.getSemanticGroupNs();
        // Columns are position, Y or N for whether the term was a search term, significance, the
        // term cut to 50 characters, and its semantic group ids.
        theBuffer.append(leftPad(i+1,4));
        theBuffer.append(theWasSearchTerm ? "  Y  " : "  N  ");
        theBuffer.append(leftPad(theSignificance,8)+"   ");
        theBuffer.append(rightPad(trunc(theTerm,50),50)+"  ");
        for (int j = 0; j < theSemanticGroupNs.length; ++j)
          theBuffer.append(theSemantics.getGroup(theSemanticGroupNs[j]).getUId()+", ");
        theBuffer.append(kEOL);
      }
      log(theBuffer.toString(),kStandardType);
    }
    
    //---- Standard output.....
    
    theBuffer = new StringBuffer();
    theBuffer.append(kEOL);
    theBuffer.append("  Qry    PMID    Rnk  Score     Rel Title"+blanks(37)+"Hit Texts"+kEOL);
    
    for (int i = 0; i < theLimit; ++i)
    {
      DocDesc theDocDesc = theDocDescs[i];
      // The first delimited info text is the PMID and must parse as an int. The second is used as
      // the title.
      int thePMID = Integer.parseInt(theDocDesc.getDelimitedInfoTexts()[0]);
      String theTitle = theDocDesc.getDelimitedInfoTexts()[1];
      
      char theRelevancy = '-';
      // The levels are checked in order 0, 1, 2, and the first store that contains the PMID wins.
      // So a PMID judged at several levels is shown with the lowest one. '-' means the PMID is not
      // judged at all.
      for (int n = 0; n < 3; ++n)
      {
        long theIndex = gRelevantPMIDs[theQueryN][n].getIndex(thePMID);
        if (theIndex != -1)
        {
          theRelevancy = (char)('0' + n);   // 0 1 2
          break;
        }
      }
       
      theBuffer.append("  "+theQueryId);
      theBuffer.append(leftPad(thePMID,10));
      theBuffer.append(leftPad(i+1,5)+"  ");
      theBuffer.append(rightPad(theDocDesc.getScoreString(),11));
      theBuffer.append(rightPad(theRelevancy,3));
      // The title is cut to 40 characters and padded to 42 so the hit text column lines up.
      theBuffer.append(rightPad(theTitle.substring(0,Math.min(theTitle.length(),40)),42));
      {
        HitPos[] theHitPoss = theDocDesc.getHitPoss();
        // Hit texts are joined with ", " until the text passes 120 characters, and then cut to
        // exactly 120. This avoids building the whole list for documents with many hits.
        StringBuffer theHitBuffer = new StringBuffer();
        for (int j = 0; j < theHitPoss.length; ++j)
        {
          theHitBuffer.append(theHitPoss[j].getHitText()+", ");
          if (theHitBuffer.length() > 120)
            break;
        }
        String theHitList = theHitBuffer.toString();
        theBuffer.append(theHitList.substring(0,Math.min(theHitList.length(),120))+kEOL);
      }
    }
    
    //---- Create data for the report...
    //---- 1000000 marks a relevant doc that was not found

    int[][] theFoundRank = new int[3][];
    for (int n = 0; n < 3; ++n)
    {
      theFoundRank[n] = new int[(int)gRelevantPMIDs[theQueryN][n].getSize()];
      for (int i = 0; i < theFoundRank[n].length; ++i)
        theFoundRank[n][i] = 1000000;
    }
    
    // Every returned hit is checked, not just the first 1000. If the same PMID appears twice, the
    // later position overwrites the earlier one.
    for (int i = 0; i < theDocDescs.length; ++i)
    {
      int thePMID = Integer.parseInt(theDocDescs[i].getDelimitedInfoTexts()[0]);
      for (int n = 0; n < 3; ++n)
      {
        int theIndex = (int)gRelevantPMIDs[theQueryN][n].getIndex(thePMID);
        if (theIndex != -1)
        {
          // The slot index comes from getIndex on the same store whose getSize sized the array, so
          // position and slot agree.
          theFoundRank[n][theIndex] = i;
          break;
        }
      }
    }
    
    // Each level with any judged documents gets its own table, with rows in the order given by
    // sortMap over the found ranks.
    for (int n = 0; n < 3; ++n)
    { if (theFoundRank[n].length > 0)
      {
        theBuffer.append(kEOL);
        theBuffer.append("  Qry    PMID    Rnk  Score     Rel Title"+blanks(37)+"Hit Texts"+kEOL);
        int[] theSortMap = SortUtils.sortMap(theFoundRank[n]);
        for (int i = 0; i < theFoundRank[n].length; ++i)
        {
          int theIndex = theSortMap[i];
          int theRank = theFoundRank[n][theIndex];
          // For level 0, the loop stops at the first missing document. This leaves out every
          // not-found level-0 entry only if sortMap places the 1000000 sentinels last. Levels 1
          // and 2 list their missed documents as well.
          if ((n == 0) && (theRank == 1000000))
            break;
          
          // theIndex is a slot in the store, so getInt returns the PMID that belongs to this rank
          // entry.
          int thePMID = gRelevantPMIDs[theQueryN][n].getInt(theIndex);

          theBuffer.append("  "+theQueryId);
          theBuffer.append(leftPad(thePMID,10));

          if (theRank != 1000000)
          {
            // theRank is a 0-based position in the full hit array, so it may be beyond the first
            // 1000 shown earlier. It is printed 1-based.
            DocDesc theDocDesc = theDocDescs[theRank];
            String theTitle = theDocDesc.getDelimitedInfoTexts()[1];
            
            theBuffer.append(leftPad(theRank+1,5)+"  ");
            theBuffer.append(rightPad(theDocDesc.getScoreString(),11));
            theBuffer.append(rightPad(n,3));
            theBuffer.append(rightPad(theTitle.substring(0,Math.min(theTitle.length(),40)),42));
            
            {
              HitPos[] theHitPoss = theDocDesc.getHitPoss();
              StringBuffer theHitBuffer = new StringBuffer();
              for (int j = 0; j < theHitPoss.length; ++j)
              {
                theHitBuffer.append(theHitPoss[j].getHitText()+", ");
                if (theHitBuffer.length() > 120)
                  break;
              }
              String theHitList = theHitBuffer.toString();
              theBuffer.append(theHitList.substring(0,Math.min(theHitList.length(),120))+kEOL);
            }
          }
          else
          { 
            // Missed documents show rank -1 and a blank score column in place of the score and
            // title data.
            theBuffer.append(leftPad(-1L,5));
            theBuffer.append(blanks(13));
            theBuffer.append(rightPad(n,3)+kEOL);
          }
        }
      }
    }
    log(theBuffer.toString(),kStandardType);

    //---- Try for each of the missed relevant documents (level 1 and up) to fetch and write the XML
    
    for (int n = 1; n < 3; ++n)
    {
      // theNDocs is reset for each level, so at most ten missed documents are fetched per level
      // and query.
      int theNDocs = 0;
      for (int i = 0; i < theFoundRank[n].length; ++i)
      {
        int thePMID = gRelevantPMIDs[theQueryN][n].getInt(i);
        int theRank = theFoundRank[n][i];
        if (theRank != 1000000)
          continue;
        
        theBuffer = new StringBuffer();
        theBuffer.append(kEOL);
        theBuffer.append(kDivider+kEOL+kEOL);
        theBuffer.append("Missed doc "+thePMID+" with relevance "+n+kEOL+kEOL);
        
        // Builds a lookup query that searches the PMID area for the exact PMID term and asks for
        // document XML. Its first hit is used below.
        String theGetXMLQuery =
          "<query source=\"GetDoc\">"+
            "<search doc=\"Citation\">"+
              "<area name=\"PMID\">"+
                "<expansion expand=\"Term\">"+
                  "<term search=\""+thePMID+"\"/>"+
                "</expansion>"+
              "</area>"+
            "</search>"+
            "<return>"+
              "<search_return>"+
                "<doc_descs min_rank=\"1\" max_rank=\"10000\" xmls=\"true\"/>"+
              "</search_return>"+
            "</return>"+
          "</query>";
        
        //---- Standard Output...
        
        theStartTime = System.currentTimeMillis();
        theQueryResult = gSEClient.xmlToQueryResult(gSEClient.querySearch(theGetXMLQuery));
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        
        if (theQueryResult.getIsFailure())
        {
          Failure theFailure = theQueryResult.getFailure();
          theBuffer = new StringBuffer();
          theBuffer.append(kDivider+kEOL);
          theBuffer.append("# Failure:  "+theFailure.getType());
          theBuffer.append(kDivider+kEOL);
          theBuffer.append(kEOL);
          theBuffer.append(theFailure.getMessage()+kEOL);
          log(theBuffer.toString(),kStandardType);
          throw theFailure.toRuntimeException();
        }
        
        String theXML = theQueryResult.getSearchResult().getDocDescSet().getDocDesc(0).getXML();
        
        // The offset 15 is the length of "</ArticleTitle>", so the slice keeps both tags along
        // with the title. It is then wrapped at 140 columns with an indent of 2.
        int thePos1 = theXML.indexOf("<ArticleTitle>");
        int thePos2 = theXML.indexOf("</ArticleTitle>",thePos1);
        String theTitle = theXML.substring(thePos1,thePos2+15);
        theBuffer.append(wrap(theTitle,2,140)+kEOL);
        
        // The same slicing is used with "</AbstractText>", which is also 15 characters. A missing
        // opening tag prints a notice in place of the abstract.
        thePos1 = theXML.indexOf("<AbstractText>");
        thePos2 = theXML.indexOf("</AbstractText>",thePos1);
        if (thePos1 < 0)
          theBuffer.append("No Abstract !!!");
        else
        {
          String theAbstract = theXML.substring(thePos1,thePos2+15);
          theBuffer.append(wrap(theAbstract,2,140)+kEOL);        
        }
        
        // Each MeshHeading element is copied with its tags, using the 14-character closing tag
        // length, and newlines are flattened so that each heading fills one report line. The next
        // search starts one character past the current opening tag.
        thePos1 = theXML.indexOf("<MeshHeading>");
        while (thePos1 >= 0)
        {
          thePos2 = theXML.indexOf("</MeshHeading>",thePos1);
          String theMeshHeading = theXML.substring(thePos1,thePos2+14).replace('\r',' ').replace('\n',' ');
          theBuffer.append(theMeshHeading+kEOL);
          thePos1 = theXML.indexOf("<MeshHeading>",thePos1+1);
        }
        
        log(theBuffer.toString(),kStandardType);
        
        // The counter only increases for missed documents, because found ones are skipped above,
        // so the limit is ten fetched documents.
        if (++theNDocs == 10)
          break;
      }
    }
  }
  
  
  /**
   * Reads the query file whose name is extended by the same extension, and runs every query in it
   * in file order. Output goes to the files that init prepares.
   */
  public static void run(
    String inFilenameExtension
  )
    throws Exception
  {
    init(inFilenameExtension);
    
    String theSrcFilename = FileUtils.extendFilename(kSrcFilename,inFilenameExtension);
    String theSrcXML = TextFileUtils.loadTextFile(theSrcFilename);
    
    // Each query is the text from the last "<query " before a "</query>" through to the end of
    // that closing tag. Text between queries is ignored, and a closing tag with no opening before
    // it is skipped.
    int theEndPos = theSrcXML.indexOf("</query>");
    while (theEndPos >= 0)
    {
      // Moves the end past the eight characters of "</query>" so that the closing tag is part of
      // the query text.
      theEndPos = theEndPos + 8;
      int theStartPos = theSrcXML.substring(0,theEndPos).lastIndexOf("<query ");
      if ((theStartPos >= 0) && (theStartPos < theEndPos))
      {
        String theQueryXML = theSrcXML.substring(theStartPos,theEndPos);
        performQuery(theQueryXML);
      }
      // Drops the processed prefix so that the next indexOf finds the following query.
      theSrcXML = theSrcXML.substring(theEndPos);
      theEndPos = theSrcXML.indexOf("</query>");
    }
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }
  
  
  /**
   * Takes an optional first argument as the filename extension and defaults to "006". Any
   * Throwable is reported on standard error and ends the process with exit status 1.
   */
  public static void main(
    String[] args
  )
  { 
    try
    {
      try
      {
        String theFilenameExtension = "006";
        if (args.length > 0)
          theFilenameExtension = args[0];
        
        run(theFilenameExtension);
      }
      finally
      {
        // Logging is closed whether run succeeds or throws, and this happens before the outer
        // catch reports the error.
        EventLog.closeAllLogging();
      }
    }
    catch(Throwable e)
    { 
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    } 
  }
}
