/*
 * Exercises a summarization server end to end. The constructor opens a client from preference
 * settings and aborts if the server does not answer. run then sends two requests in order: one
 * built from a fixed block of clinical note text, and one built from a query expression. Each
 * request is wrapped in a SummaryInput and passed to the client's summarize call, and the returned
 * SummaryResult is printed as XML. Any failure, including an unreachable server, ends in main with
 * a printed report and exit status 1.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryInput;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryResult;
import gov.nih.nlm.se3.core.SummaryBeans.SummaryToXML;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class ExerciseSummarize
extends ReportUtils
{
/**
 * Shared by both summarize methods and set only in the constructor, so those methods depend on
 * construction having succeeded.
 */
private SEClient mSEClient = null;

/**
 **  Constructor
 **/

public ExerciseSummarize()
  throws Exception
{
  // Host and port come from the two preference keys, with the given defaults used when a key is
  // unset.
  mSEClient = new SEClient(Preferences.getString("se3.client.server_host", "summary-host.example"),Preferences.getInt("se3.client.server_port", 452));

  // Checking here makes an unreachable server fail at construction, before any request is built.
  if ( !mSEClient.isServerResponding() ) 
    throw new Exception("Server not serving");

  System.out.println();
  System.out.println(kDivider);
  System.out.println("# Opened Essie client to " +
                     mSEClient.getHost() + ":" + mSEClient.getPort());
  System.out.println(kDivider);
  System.out.println();
}


/**
 ** Run - Summarize Text
 **/

public void summarizeText(String inText) 
  throws Exception
{
  System.out.println();
  System.out.println(kDivider);
  System.out.println("# Summarize Text Input");
  System.out.println(kDivider);
  System.out.println();

  // The text goes in as a single document holding one text part, so the summary covers only this
  // snippet.
  SummaryInput.InputDoc theInputDoc = 
    new SummaryInput.InputDoc("PR_123",
      new SummaryInput.InputText[] {
             new SummaryInput.InputText("Snip",inText) });

  // Only the document slot is filled and the other three arguments stay null, whereas
  // summarizeQueryResult fills only the second.
  SummaryInput theSummaryInput = 
    new SummaryInput(theInputDoc,null,null,null);

  SummaryResult theSummaryResult = 
    mSEClient.summarize(theSummaryInput);

  System.out.println(new SummaryToXML().objectToXML(theSummaryResult));
}

/**
 ** Run - Summarize Query Result 
 **/

public void summarizeQueryResult(String inQueryExpression) 
  throws Exception
{
  System.out.println();
  System.out.println(kDivider);
  System.out.println("# Summarize Sample Query Result");
  System.out.println("#");
  System.out.println("# Query Expression:  " + inQueryExpression);
  System.out.println(kDivider);
  System.out.println();

  // The query expression is the only input and the document slot stays null, so the request
  // carries no supplied text.
  SummaryInput theSummaryInput = 
    new SummaryInput(null,inQueryExpression,null,null);

  SummaryResult theSummaryResult = 
    mSEClient.summarize(theSummaryInput);

  System.out.println(new SummaryToXML().objectToXML(theSummaryResult));
}

/**
 ** Run 
 **/

public void
run() 
  throws Exception
{
String theText =
  "4. NURSING PROGRESS NOTE::\n" +
  "NEURO: PT ALERT AND ORIENTED X 3, FOLLOWING COMMANDS. C/O FEELING VERY " +
       "TIRED, SLEPT MOST OF THE NIGHT. MOVING ALL EXTREMETIES WITHOUT DIFF.\n" +
  "RESP: PT WITH 3LNC AND O2 SAT'S RANGING FROM 85-95%. PT NOT TOLERATING " +
      "TURNING OR ANY ACTIVITY, WILL DROP SAT'S TO THE 80'S. LUNG SOUNDS WITH " +
      "EXP WHEEZES HEARD. DIMINISHED AT THE BASES. PT COUGHED OUT SMALL AMT " +
      "OF BROWN SPUTUM, SENT TO LAB FOR C/S. PT HAS CONGESTED NON PROD COUGH " +
      "MOST OF THE TIME. PT RECEIVING SCHEDULED NEBS. PT ENCOURAGED TO COUGH " +
      "AND DEEP BREATH AND USE INCENTIVE SPIROMETRY.\n" +
  "CV: PT WITH HR NSR WITH RATES 90-100. NO ECTOPY NOTED. BP 110-152/60-70. " +
      "BECOMES HTN WITH COUGHING AND TURNING. AFEBRILE. PT RECIEVED A FLUID " +
      "BOLUS 250CCNS X1.\n" +
  "GI: PT NPO D/T NAUSEA AND VOMITING. PT VOMITED X 1 FOR SMALL AMT " +
      "BILIOUS MATERIAL. MED WITH ANZIMET 12.5 IV WITH GOOD RESULTS. PT SEEMS " +
      "TO THINK ALL HER COUGHING IS MAKING HER GAG AND THEN VOMIT. PT HAS POS " +
      "BOWEL SOUNDS. PT HAS PASSED SMALL AMT'S OF BLDY MUCOID MATERIAL X 3 " +
      "OVERNIGHT. HO DID RECTAL AND FELT HEMMRHOIDS AND FEELS BLOOD COMING " +
      "FROM THEM.\n" +
  "GU: FOLEY CATH DRAINING ADEQUATE AMT'S OF CLEAR YELLOW URINE. PT CONT TO " +
      "PUT OUT 40-60CC/HR AFTER FLUID BOLUS OF 250CC.\n" +
  "SKIN: SKIN INTACT BUT PT HAS MULTIPLE ECHYMOTIC AREAS OVER BODY.\n" +
  "ACCESS: PT WITH ONE PIV IN RIGHT HAND.\n" +
  "ENDO: NO SSRI OVERNIGHT REQUIRED.\n" +
  "SOCIAL: SON AND DAUGHTER BOTH UPDATED OVERNIGHT. PT IS FULL CODE. CONT " +
      "TO ENCOURAGE C/DB AND INCENTIVE SPIROMETER. MONITOR O2SATS'. MED WITH " +
      "ANZIMET FOR NAUSEA.";

  // The text summary runs first; if it throws, the query summary is skipped and the completion
  // message never prints.
  summarizeText(theText);

  // The escaped quotes stay in the string, so the expression sent is the phrase Heart Attack
  // wrapped in double quotes.
  String theQueryExpression = "\"Heart Attack\"";

  summarizeQueryResult(theQueryExpression);

  System.out.println();
  System.out.println();
  System.out.println();
  System.out.println("Completed successfully");
}

/**
 ** Main
 **/

public static void
main(String[] inArgs)
{
  try
  {
    // Construction and run share this try, so a server-down exception from the constructor is
    // reported the same way as a failed request.
    new ExerciseSummarize().run();
  }
  catch (Throwable e)
  {
    System.err.println(ExceptionUtils.report(e));
    System.exit(1);
  }
}
}
