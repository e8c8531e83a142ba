/*
 * Builds an HTML report that cross-references the lead sponsor and organization full name fields
 * of Study documents. Two passes each take every text of one field, restrict Study documents to
 * that exact text, and count the texts of the other field in the result, keeping only values
 * paired with more than one counterpart. Kept positions and counts sit in parallel IntRAMStores,
 * and a sort map over the counts orders the first listing of each kind. Writing the four listings
 * re-runs the same restriction queries to print each pairing with its study counts, and main
 * reaches all of this through run and work.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Query.QueryUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.io.PrintWriter;

public class LeadOrgsReport extends BaseReport
{
	//
	//	K_
	//
	static final String kLogName = "LeadOrgsReport";

	//
	//	Main
	//
	private void LeadOrgsReport () throws Exception
	{

		// Basic Setup //

		Doc theStudyDoc = gSearchDefs.getDocForUniquePartialName ( "Study" );
		// Both areas are used in both directions: each is the restriction field in one pass and
		// the counted field in the other.
		ExactArea theLeadSponsorArea = gSearchDefs.getExactAreaForUniquePartialName ( "LEAD-SPONSOR" );
		ExactArea theOrganizationFullnameArea = gSearchDefs.getExactAreaForUniquePartialName ( "ORGANIZATION-FULLNAME" );

		// Leads / Orgs //

		// Map Leads
		TextContent theLeadsContent = QueryUtils.getTextContent ( null, theLeadSponsorArea );
		// Called with no restriction; this array's length is printed as N Lead Sponsors, and
		// positions into it are what theLeadIndexStore records.
		TextStats [] theLeadsStatss = theLeadsContent.getTextStatss( false );
		// Drops the local reference once the stats array has been taken, so this method no longer
		// holds the content object through the long loops below.
		theLeadsContent = null;
		// theLeadIndexStore and theNOrgsForLeadsStore are always appended to together, so entry k
		// of each describes the same lead: its position in theLeadsStatss and its organization
		// count.
		IntRAMStore theLeadIndexStore = new IntRAMStore ( 16L );
		IntRAMStore theNOrgsForLeadsStore = new IntRAMStore ( 16L );
		for ( int i = 0; i < theLeadsStatss.length; i++ )
		{
			String theLeadSponsor = theLeadsStatss[ i ].getText();
			// Restricts Study documents to those whose lead sponsor area matches this exact text;
			// the same restriction is rebuilt later when the listings are written.
			QueryResult theLeadSponsorRestriction =
				QueryUtils.makeRestriction (
					"LeadOrgsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theLeadSponsorArea, false, new String[]{ theLeadSponsor } ),
					theStudyDoc
				);

			TextContent theOrgsForLeadsContent = QueryUtils.getTextContent ( theLeadSponsorRestriction, theOrganizationFullnameArea );
			// A lead is kept only when getNTexts(false) on its restricted organizations exceeds 1;
			// the count stored beside it is getNTextStatss(false), printed later as NOrgs. A lead
			// with a single organization appears in neither store.
			if ( theOrgsForLeadsContent.getNTexts ( false ) > 1 )
			{
				theLeadIndexStore.appendInt ( i );
				theNOrgsForLeadsStore.appendInt ( theOrgsForLeadsContent.getNTextStatss( false ) );
			}
		}
		// The sort map holds positions into theNOrgsForLeadsStore ordered by count, the true flag
		// choosing the ordering; e.g. getInt(0) yields a position ii that then indexes both
		// parallel stores.
		IntRAMStore theLeadsSortMap = theNOrgsForLeadsStore.getSortMap( true );

		// Map Orgs
		TextContent theOrgsContent = QueryUtils.getTextContent ( null, theOrganizationFullnameArea );
		// Mirror of the lead pass with the roles swapped: each organization full name is
		// restricted on and the lead sponsors in its studies are counted, under the same
		// greater-than-one rule.
		TextStats [] theOrgsStatss = theOrgsContent.getTextStatss( false );
		theOrgsContent = null;
		IntRAMStore theOrgIndexStore = new IntRAMStore ( 16L );
		IntRAMStore theNLeadsForOrgsStore = new IntRAMStore ( 16L );
		for ( int i = 0; i < theOrgsStatss.length; i++ )
		{
			String theOrgFullname = theOrgsStatss[ i ].getText();
			QueryResult theOrgFullnameRestriction =
				QueryUtils.makeRestriction (
					"OrgLeadsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theOrganizationFullnameArea, false, new String[]{ theOrgFullname } ),
					theStudyDoc
				);

			TextContent theLeadsForOrgsContent = QueryUtils.getTextContent ( theOrgFullnameRestriction, theLeadSponsorArea );
			if ( theLeadsForOrgsContent.getNTexts ( false ) > 1 )
			{
				theOrgIndexStore.appendInt ( i );
				theNLeadsForOrgsStore.appendInt ( theLeadsForOrgsContent.getNTextStatss( false ) );
			}
		}
		IntRAMStore theOrgsSortMap = theNLeadsForOrgsStore.getSortMap( true );

		// HTML //

		String theFilename = CTReportsGenerator.kLocalReportDir + kSlash + "LeadOrgs.html";
		// The writer returned here carries all output below and is handed to closeHTMLFile at the
		// end.
		PrintWriter theWriter = openHTMLFile ( theFilename, "Lead Sponsor / Organizations Report" );

		theWriter.println( "    <HR>" );
		theWriter.println( "    <P>" );

		// Summary table: the totals are the stats array lengths, and the "with Multiple" rows are
		// the index store sizes, i.e. how many values passed the greater-than-one filter.
		theWriter.println( "    <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\">" );

		theWriter.println( "      <TR>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">N Lead Sponsors: &nbsp; &nbsp; &nbsp;</TH>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">" + theLeadsStatss.length + "</TH>" );
		theWriter.println( "      </TR>" );

		theWriter.println( "      <TR>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">N Lead Sponsors with Multiple Organizations: &nbsp; &nbsp; &nbsp;</TH>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">" + theLeadIndexStore.getSize() + "</TH>" );
		theWriter.println( "      </TR>" );

		theWriter.println( "      <TR>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">N Organizations: &nbsp; &nbsp; &nbsp;</TH>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">" + theOrgsStatss.length + "</TH>" );
		theWriter.println( "      </TR>" );

		theWriter.println( "      <TR>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">N Organizations with Multiple Lead Sponsors: &nbsp; &nbsp; &nbsp;</TH>" );
		theWriter.println( "        <TH ALIGN=\"LEFT\">" + theOrgIndexStore.getSize() + "</TH>" );
		theWriter.println( "      </TR>" );

		theWriter.println( "    </TABLE>" );

		theWriter.println( "    <P>" );
		theWriter.println( "    <HR>" );
		theWriter.println( "    <P>" );

		theWriter.println( "    <H4>Return To:<BR>" );
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"../index.html\">Index</A><BR>" );
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"index.html\">CT Index</A><BR>" );
		theWriter.println( "    Scroll To:<BR>" );
		// These four links target the NAME anchors written in the section headings below, so the
		// anchor names must stay in step with them.
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"#LeadNOrgs\">Lead Sponsor Organizations - Sorted By N Orgs</A><BR>" );
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"#LeadAlpha\">Lead Sponsor Organizations - Sorted By Lead Sponsor</A><BR>" );
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"#OrgNLeads\">Organization Lead Sponsors - Sorted By N Leads</A><BR>" );
		theWriter.println( "    &nbsp; &nbsp; &nbsp;<A HREF=\"#OrgAlpha\">Organization Lead Sponsors - Sorted By Organization</A><BR>" );
		theWriter.println( "    </H4>" );
		theWriter.println( "    <P>" );

		// Lead Sponsor Index
		theWriter.println( "    <HR>" );
		theWriter.println( "    <H3><A NAME=\"LeadNOrgs\">Lead Sponsor Organizations - Sorted By N Orgs</A></H3>" );
		theWriter.println();
		theWriter.print( "<PRE><SMALL><B>" );
		theWriter.println( "Sample Record:" );
		theWriter.println();
		// The sample record shows the layout: a count left-padded to 6 columns and a "Lead:"
		// marker, then one line per organization with its study count padded to 12 columns.
		theWriter.println( " NOrgs   Lead: Lead Sponsor               <-------  Can grep on Lead:" );
		theWriter.println( "    NStudies   Orginization Fullname" );
		theWriter.println( "    NStudies   Orginization Fullname" );
		theWriter.println();
		for ( int i = 0; i < theLeadIndexStore.getSize(); i++ )
		{
			// Rank i goes through the sort map to position ii, which indexes both parallel stores;
			// theLeadIndexStore then gives the position in theLeadsStatss.
			int ii = theLeadsSortMap.getInt( i );
			int theNOrgs = theNOrgsForLeadsStore.getInt( ii );
			String theLeadSponsor = theLeadsStatss[ theLeadIndexStore.getInt( ii ) ].getText();
			// Re-Map Orgs
			QueryResult theLeadSponsorRestriction =
				QueryUtils.makeRestriction (
					"LeadOrgsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theLeadSponsorArea, false, new String[]{ theLeadSponsor } ),
					theStudyDoc
				);

			// The organizations for this lead are queried again instead of being kept from the
			// first pass, so each printed lead costs one more restriction query.
			TextContent theOrgsForLeadsContent = QueryUtils.getTextContent ( theLeadSponsorRestriction, theOrganizationFullnameArea );
			theWriter.println( leftPad( theNOrgs, 6 ) + "   Lead: " + theLeadSponsor );
			TextStats [] theOrgsForLeadsStatss = theOrgsForLeadsContent.getTextStatss( false );
			// getSearchDocCount is printed as the NStudies value of each organization within this
			// lead's restricted studies.
			for ( int j = 0; j < theOrgsForLeadsStatss.length; j++ )
				theWriter.println( leftPad( theOrgsForLeadsStatss[ j ].getSearchDocCount(), 12 ) + "   " + theOrgsForLeadsStatss[ j ].getText() );
			theWriter.println();
		}
		theWriter.print( "</B></SMALL></PRE>" );
		theWriter.println( "    <HR>" );

		// Lead Sponsor Index Alphabetical
		theWriter.println( "    <H3><A NAME=\"LeadAlpha\">Lead Sponsor Organizations - Sorted By Lead Sponsor:</A></H3>" );
		theWriter.println();
		theWriter.print( "<PRE><SMALL><B>" );
		theWriter.println( "Sample Record:" );
		theWriter.println();
		theWriter.println( " NOrgs   Lead Sponsor                     <-------  Nothing to grep on (redundant with prev report)" );
		theWriter.println( "    NStudies   Orginization Fullname" );
		theWriter.println( "    NStudies   Orginization Fullname" );
		theWriter.println();
		// No sort map here: leads are listed in append order, which follows theLeadsStatss as
		// returned by getTextStatss(false), so this listing is only as alphabetical as that order
		// is.
		for ( int i = 0; i < theLeadIndexStore.getSize(); i++ )
		{
			int theNOrgs = theNOrgsForLeadsStore.getInt( i );
			String theLeadSponsor = theLeadsStatss[ theLeadIndexStore.getInt( i ) ].getText();

			// Re-Map Orgs
			QueryResult theLeadSponsorRestriction =
				QueryUtils.makeRestriction (
					"LeadOrgsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theLeadSponsorArea, false, new String[]{ theLeadSponsor } ),
					theStudyDoc
				);

			TextContent theOrgsForLeadsContent = QueryUtils.getTextContent ( theLeadSponsorRestriction, theOrganizationFullnameArea );
			// Same layout as the first listing but without the "Lead:" marker, so grepping for
			// Lead: matches only the count-sorted listing.
			theWriter.println( leftPad( theNOrgs, 6 ) + "   " + theLeadSponsor );
			TextStats [] theOrgsForLeadsStatss = theOrgsForLeadsContent.getTextStatss( false );
			for ( int j = 0; j < theOrgsForLeadsStatss.length; j++ )
				theWriter.println( leftPad( theOrgsForLeadsStatss[ j ].getSearchDocCount(), 12 ) + "   " + theOrgsForLeadsStatss[ j ].getText() );
			theWriter.println();
		}
		theWriter.print( "</B></SMALL></PRE>" );
		theWriter.println( "    <HR>" );


		// Organization Index Sorted
		theWriter.println( "    <H3><A NAME=\"OrgNLeads\">Organization Lead Sponsors - Sorted By N Leads</A></H3>" );
		theWriter.println();
		theWriter.print( "<PRE><SMALL><B>" );
		theWriter.println( "Sample Record:" );
		theWriter.println();
		theWriter.println( "NLeads   Org: Orginization Fullname      <-------  Can grep on Org:" );
		theWriter.println( "    NStudies   Lead Sponsor" );
		theWriter.println( "    NStudies   Lead Sponsor" );
		theWriter.println();
		// Same rank-to-position lookup as the first lead listing, through theOrgsSortMap into the
		// organization stores.
		for ( int i = 0; i < theOrgIndexStore.getSize(); i++ )
		{
			int ii = theOrgsSortMap.getInt( i );
			int theNLeads = theNLeadsForOrgsStore.getInt( ii );
			String theOrgSponsor = theOrgsStatss[ theOrgIndexStore.getInt( ii ) ].getText();
			// Re-Map Leads
			QueryResult theOrgSponsorRestriction =
				QueryUtils.makeRestriction (
					"OrgLeadsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theOrganizationFullnameArea, false, new String[]{ theOrgSponsor } ),
					theStudyDoc
				);

			TextContent theLeadsForOrgsContent = QueryUtils.getTextContent ( theOrgSponsorRestriction, theLeadSponsorArea );
			// "Org:" is the grep marker here, as "Lead:" is in the lead listing.
			theWriter.println( leftPad( theNLeads, 6 ) + "   Org: " + theOrgSponsor );
			TextStats [] theLeadsForOrgsStatss = theLeadsForOrgsContent.getTextStatss( false );
			for ( int j = 0; j < theLeadsForOrgsStatss.length; j++ )
				theWriter.println( leftPad( theLeadsForOrgsStatss[ j ].getSearchDocCount(), 12 ) + "   " + theLeadsForOrgsStatss[ j ].getText() );
			theWriter.println();
		}
		theWriter.print( "</B></SMALL></PRE>" );
		theWriter.println( "    <HR>" );

		// Organization Index Alphabetical
		theWriter.println( "    <H3><A NAME=\"OrgAlpha\">Organization Lead Sponsors - Sorted By Org Organization:</A></H3>" );
		theWriter.println();
		theWriter.print( "<PRE><SMALL><B>" );
		theWriter.println( "Sample Record:" );
		theWriter.println();
		theWriter.println( "NLeads   Orginization Fullname      <-------  Nothing to grep on (redundant with prev report)" );
		theWriter.println( "    NStudies   Lead Sponsor" );
		theWriter.println( "    NStudies   Lead Sponsor" );
		theWriter.println();
		// Organizations in append order, mirroring the second lead listing, with one more
		// restriction query per kept organization.
		for ( int i = 0; i < theOrgIndexStore.getSize(); i++ )
		{
			int theNLeads = theNLeadsForOrgsStore.getInt( i );
			String theOrgSponsor = theOrgsStatss[ theOrgIndexStore.getInt( i ) ].getText();

			// Re-Map Leads
			QueryResult theOrgSponsorRestriction =
				QueryUtils.makeRestriction (
					"OrgLeadsReport",					// Title,
					null,								// QueryResult Intersect,
					theStudyDoc,						// Doc,
					QueryUtils.makeExactExpressionNode( theOrganizationFullnameArea, false, new String[]{ theOrgSponsor } ),
					theStudyDoc
				);

			TextContent theLeadsForOrgsContent = QueryUtils.getTextContent ( theOrgSponsorRestriction, theLeadSponsorArea );
			theWriter.println( leftPad( theNLeads, 6 ) + "   " + theOrgSponsor );
			TextStats [] theLeadsForOrgsStatss = theLeadsForOrgsContent.getTextStatss( false );
			for ( int j = 0; j < theLeadsForOrgsStatss.length; j++ )
				theWriter.println( leftPad( theLeadsForOrgsStatss[ j ].getSearchDocCount(), 12 ) + "   " + theLeadsForOrgsStatss[ j ].getText() );
			theWriter.println();
		}
		theWriter.print( "</B></SMALL></PRE>" );

		// Done HTML //

		closeHTMLFile ( theWriter );
	}

	/**
	 * Logs a banner and the data and report directories, then times the report body and logs the
	 * elapsed time through formatDuration.
	 */
	public void work () throws Exception
	{
		// Starting
		EventLog.logInfo ( kLogName, "" );
		EventLog.logInfo ( kLogName, kDivider );
		EventLog.logInfo ( kLogName, "# Lead Sponsor Orangizations Report" );
		EventLog.logInfo ( kLogName, kDivider );
		EventLog.logInfo ( kLogName, "" );
		EventLog.logInfo ( kLogName, "Data dir:    " + kDataDir );
		EventLog.logInfo ( kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir );
		long theStartTime = System.currentTimeMillis();

		LeadOrgsReport ();

		// Done
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		EventLog.logInfo ( kLogName, "Reports took " + formatDuration( theElapsedTime ) );
	}

	/**
	 * Order matters: createDirs(false) runs before work writes the file, and writeCTReports runs
	 * only after work returns. Any exception is logged under kLogName and rethrown, so
	 * writeCTReports is skipped on failure.
	 */
	public void run () throws Exception
	{
		long theStartTime = System.currentTimeMillis();
		EventLog.logInfo ( kLogName, reportHeader ( "Generating Lead Sponsor Orangizations Report", theStartTime ) );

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
	 * The inner finally closes all logging whether run succeeds or throws; the outer catch then
	 * prints any Throwable to stderr, since logging is already closed, and exits with status 1.
	 */
	public static void main ( String [] theArgs )
	{
		try
		{
			try
			{
				LeadOrgsReport theReport = new LeadOrgsReport ();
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
