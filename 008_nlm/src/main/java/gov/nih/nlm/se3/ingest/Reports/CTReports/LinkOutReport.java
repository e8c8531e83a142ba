/*
 * Writes LinkOut.xml, a LinkSet document holding one Link whose object list names each unique text
 * of the PUBMED-IDS area as a PubMed ObjId, with a URL rule pointing to a search on that area. run
 * wraps work, which times linkOutReport, between directory setup and writeCTReports, and main
 * closes logging and reports failures as LeadOrgsReport does.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class LinkOutReport extends BaseReport
{
	//
	//	K_
	//
	static final String kLogName = "LinkOutReport";

	//
	//	Main
	//
	private void linkOutReport () throws Exception
	{

		// Basic Setup //

		PrintWriter theWriter = new PrintWriter (
			new OutputStreamWriter (
				new FileOutputStream( CTReportsGenerator.kLocalReportDir + kSlash + "LinkOut.xml" ),
				"UTF-8" ) );

		// Everything around the ObjId loop is fixed text; only the ObjId elements vary with the
		// data.
		theWriter.println( "<!DOCTYPE LinkSet PUBLIC \"-//NLM//DTD LinkOut 1.0//EN\" \"LinkOut.dtd\">" );
		theWriter.println();
		theWriter.println( "<LinkSet>" );
		theWriter.println( "  <Link>" );
		theWriter.println( "    <LinkId>1</LinkId>" );
		theWriter.println( "    <ProviderId>YOUR_PROVIDER_ID</ProviderId>" );
		theWriter.println( "    <IconUrl>http://clinicaltrials.gov/cs/current/images/small_logo.gif</IconUrl>" );
		theWriter.println( "    <ObjectSelector>" );
		theWriter.println( "      <Database>PubMed</Database>" );
		theWriter.println( "      <ObjectList>" );

		ExactArea theExactArea = gSearchDefs.getExactAreaForUniquePartialName ( "PUBMED-IDS" );
		// Each unique identifier is written verbatim into its own ObjId element, one per line.
		String [] theTexts = QueryUtils.getUniqueTexts ( theExactArea );
		for ( int i = 0; i < theTexts.length; i++ )
			theWriter.println( "        <ObjId>" + theTexts[ i ] + "</ObjId>" );

		theWriter.println( "      </ObjectList>" );
		theWriter.println( "    </ObjectSelector>" );
		theWriter.println( "    <ObjectUrl>" );
		theWriter.println( "      <Base>http://ClinicalTrials.gov/search/</Base>" );
		// The rule appends to Base a search term made of the &lo.id; entity, a percent-encoded
		// space and the PUBMED-IDS area name in percent-encoded brackets.
		theWriter.println( "      <Rule>term=&lo.id;%20%5BPUBMED-IDS%5D</Rule>" );
		theWriter.println( "    </ObjectUrl>" );
		theWriter.println( "  </Link>" );
		theWriter.println( "</LinkSet>" );

		// The document is complete on disk only once the writer has been flushed and closed here.
		theWriter.flush();
		theWriter.close();
	}

	public void work () throws Exception
	{
		// Starting
		EventLog.logInfo ( kLogName, "" );
		EventLog.logInfo ( kLogName, kDivider );
		EventLog.logInfo ( kLogName, "# LinkOut Report" );
		EventLog.logInfo ( kLogName, kDivider );
		EventLog.logInfo ( kLogName, "" );
		EventLog.logInfo ( kLogName, "Data dir:    " + kDataDir );
		EventLog.logInfo ( kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir );
		long theStartTime = System.currentTimeMillis();

		linkOutReport ();

		// Done
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		EventLog.logInfo ( kLogName, "Reports took " + formatDuration( theElapsedTime ) );
	}

	/**
	 * Private, unlike LeadOrgsReport.run, so only this class's main starts it; it keeps the same
	 * createDirs, work, writeCTReports order and logs and rethrows failures.
	 */
	private void run () throws Exception
	{
		long theStartTime = System.currentTimeMillis();
		EventLog.logInfo ( kLogName, reportHeader ( "Generating LinkOut Report", theStartTime ) );

		// Main Work
		try
		{
			CTReportsGenerator.createDirs( false );
			work ();
			CTReportsGenerator.writeCTReports ();

			// Done
			long theEndTime = System.currentTimeMillis();
			EventLog.logInfo ( kLogName, reportFooter ( theStartTime, theEndTime ) );
		}
		catch ( Exception e )
		{
			EventLog.logException ( kLogName, e );
			throw e;
		}
	}

	/**
	 * Logging is closed in the inner finally before the outer catch prints any failure to stderr
	 * and exits with status 1.
	 */
	public static void main ( String [] theArgs )
	{
		try
		{
			try
			{
				LinkOutReport theReport = new LinkOutReport ();
				theReport.run();
			}
			finally
			{
				EventLog.closeAllLogging ();
			}
		}
		catch ( Throwable e )
		{
			System.err.println ( ExceptionUtils.report ( e ) );
			System.exit (1);
		}
	}
}
