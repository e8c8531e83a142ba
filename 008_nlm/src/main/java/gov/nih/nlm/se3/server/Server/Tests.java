package gov.nih.nlm.se3.server.Server;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.se3.server.Search.HitPatternSearch;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
  * simple tests of the SE3 server
  */
public class Tests extends ReportUtils
	{
	/** name of the file containing the sample test terms (plain text file) */
	static final String kTestTermsFilename =
		Preferences.getString("se3.tests.test_terms_file");

	/** server */
	private SEServer mSEServer = new SEServer();
	/** search defs */
	private SearchDefs mSearchDefs;


	/** simple constructor */
	public Tests()
		{
		// The server runs as a daemon so it never keeps the JVM alive after the tests finish.
		Thread theThread = new Thread(mSEServer);
		theThread.setDaemon(true);
		theThread.start();
		// A one-second pause gives the server thread time to start up before the search defs are
		// read. An interrupt only cuts the wait short.
		try
			{ Thread.sleep(1000); }
		catch(Exception e)
			{ }
		mSearchDefs = SearchDefsStore.getSearchDefs();
		}

	/**
	  * simple test of the primitive operations available in the SE3 server
	  *
	  * @param inSilent if true, exercise without reporting results or times
	  */
	public void exercisePrimitives(boolean inSilent)
		{
		// The blank lines are printed even in silent mode.
		System.out.println();
		System.out.println();
		// test retrieving a middle doc for each doc type
		for (int i = 0; i < mSearchDefs.getNDocs(); i++)
			{
			Doc theDoc = mSearchDefs.getDoc(i);
			// test for doc type with docs
			if (theDoc.getNDocOccrs() > 0)
				{
				// pick the middle doc
				int theDocN = theDoc.getNDocOccrs()/2;
				// get the XML
				long theStartTime = System.currentTimeMillis();
				String theDocXML =
					DocOccrStore.getXMLForDocAndDocN(theDoc,theDocN);
				// Elapsed time covers only the fetch, not the printing, so silent and reporting
				// runs time the same work.
				long theElapsedTime = System.currentTimeMillis() - theStartTime;
				// report
				if (!inSilent)
					{
					System.out.println("getDocXML("
						+ theDoc.getMinimalPartialName() + "," + theDocN + "):");
					System.out.println(theDocXML);
					System.out.println("  Time:  " + formatDuration(theElapsedTime));
					System.out.println();
					}
				}
			}
		// test retrieving all the text contents for an area
		for (int i = 0; i < mSearchDefs.getNExactAreas(); i++)
			{
			ExactArea theExactArea = mSearchDefs.getExactArea(i);
			// get the content
			long theStartTime = System.currentTimeMillis();
			TextContent theTextContent = ExactTexts.getTextContent(theExactArea);
			long theElapsedTime = System.currentTimeMillis() - theStartTime;
			// report
			if (!inSilent)
				{
				System.out.println("getTextContents("
					+ theExactArea.getMinimalPartialName() + "):  ");
				// Only a short excerpt of the content is printed (arguments 0 and 6).
				System.out.println(theTextContent.getDebugString(0,6));
				System.out.println("  Time:  " + formatDuration(theElapsedTime));
				System.out.println();
				}
			}
		// test retrieving a pattern set based on a search expr
		for (int i = 0; i < mSearchDefs.getNFreeAreas(); i++)
			{
			// get the report
			FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
			long theStartTime = System.currentTimeMillis();
			// Every free area is searched for the fixed word "study"; the label printed below
			// shows false although 2 is what is passed.
			HitPatternSet theHitPatternSet =
				HitPatternSearch.hitPatternSearch(theFreeArea,"study",
					2);
			long theElapsedTime = System.currentTimeMillis() - theStartTime;
			// report
			if (!inSilent)
				{
				System.out.println("getHitPatternSet("
					+ theFreeArea.getMinimalPartialName() + ",\"study\",false):  ");
				System.out.println(theHitPatternSet.getDebugString(0,6));
				System.out.println("  Time:  " + formatDuration(theElapsedTime));
				System.out.println();
				}
			}
		}

	/**
	  * simple test of the external operations available on the SE3 server
	  *
	  * @param inSilent if true, exercise without reporting results or times
	  */
	public void exerciseServerCalls(boolean inSilent)
		{
		System.out.println();
		System.out.println();
		// test get search defs
		StringBuffer theBuffer = new StringBuffer();
		long theStartTime = System.currentTimeMillis();
		mSEServer.getSearchDefs(theBuffer);
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		if (!inSilent)
			{
			System.out.println("getSearchDefs():");
			System.out.println(theBuffer.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime));
			System.out.println();
			}
		// test get search def signature
		StringBuffer theBuffer1 = new StringBuffer();
		long theStartTime1 = System.currentTimeMillis();
		mSEServer.getSearchDefsSignature(theBuffer1);
		long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
		if (!inSilent)
			{
			System.out.println("getSearchDefsSignature():");
			System.out.println(theBuffer1.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime1));
			System.out.println();
			}
		// test get source structure
		StringBuffer theBuffer2 = new StringBuffer();
		long theStartTime2 = System.currentTimeMillis();
		mSEServer.getSourceStructure(theBuffer2);
		long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;
		if (!inSilent)
			{
			System.out.println("getSourceStructure():");
			System.out.println(theBuffer2.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime2));
			System.out.println();
			}
		// test get topic structure
		StringBuffer theBuffer3 = new StringBuffer();
		long theStartTime3 = System.currentTimeMillis();
		mSEServer.getTopicDefs(theBuffer3);
		long theElapsedTime3 = System.currentTimeMillis() - theStartTime3;
		if (!inSilent)
			{
			System.out.println("getTopicDefs():");
			System.out.println(theBuffer3.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime3));
			System.out.println();
			}
		// test get semantic structure
		StringBuffer theBuffer4 = new StringBuffer();
		long theStartTime4 = System.currentTimeMillis();
		mSEServer.getSemantics(theBuffer4);
		long theElapsedTime4 = System.currentTimeMillis() - theStartTime4;
		if (!inSilent)
			{
			System.out.println("getSemantics():");
			System.out.println(theBuffer4.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime4));
			System.out.println();
			}
		// test get configuration
		long theStartTime5 = System.currentTimeMillis();
		String theConfigurationReport =
			mSEServer.getConfigurationReport();
		long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;
		if (!inSilent)
			{
			System.out.println("getConfigurationReport():  ");
			System.out.println(theConfigurationReport);
			System.out.println("  Time:  " + formatDuration(theElapsedTime5));
			System.out.println();
			}
		// test get recent events
		StringBuffer theBuffer5 = new StringBuffer();
		long theStartTime6 = System.currentTimeMillis();
		mSEServer.getRecentEvents(theBuffer5);
		long theElapsedTime6 = System.currentTimeMillis() - theStartTime6;
		if (!inSilent)
			{
			System.out.println("getRecentEvents():  ");
			System.out.println(theBuffer5.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime6));
			System.out.println();
			}
		// test get ingest report
		StringBuffer theBuffer6 = new StringBuffer();
		long theStartTime7 = System.currentTimeMillis();
		mSEServer.getIngest(theBuffer6);
		long theElapsedTime7 = System.currentTimeMillis() - theStartTime7;
		if (!inSilent)
			{
			System.out.println("getIngest():  ");
			System.out.println(theBuffer6.toString());
			System.out.println("  Time:  " + formatDuration(theElapsedTime7));
			System.out.println();
			}
		}

	/** main execution */
	void run()
		{
		// Server calls run before primitives, and both report their output.
		boolean theSilent = false;
		exerciseServerCalls(theSilent);
		exercisePrimitives(theSilent);
		System.out.println("Completed successfully");
		}

	/**
	  * main entry point
	  */
	public static void main(String[] args)
		{
		try
			{
			// Logging is closed whether or not the run succeeds, and any throwable ends the
			// process with status 1.
			try
				{ new Tests().run(); }
			finally
				{ EventLog.closeAllLogging(); }
			}
		catch(Throwable e)
			{ System.err.println(ExceptionUtils.report(e)); System.exit(1); }
		}
	}
