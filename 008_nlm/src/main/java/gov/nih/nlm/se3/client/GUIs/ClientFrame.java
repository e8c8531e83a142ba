/*
 * Shared base for the client's Swing frames: it holds an optional query restriction, lays out
 * tables and writes their contents to report files, and opens tool frames off the calling thread.
 * Table code assumes the JTable model is a TableData and maps each view column to its model
 * column, so reports and widths follow the user's current column order. stripHTML turns the
 * HTML-coloured cell strings built from the tag constants back into plain text before any report
 * writes them. The show methods share one BackgroundTask pattern: postStart sets a wait cursor and
 * disables the control, work builds the frame into a local State holder, postResults shows it and
 * postEnd restores the control and cursor.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *    superclass of client frames, provides methods for command 
 *  tools and table reports
 */
public class ClientFrame extends BaseFrame
{
	// initial table width to calculate column widths
	static final int kInitialTableWidth = 1200;
	
	// report formats
	static final int kTableFormat = 0;
	/**
	 * Format codes are only compared in saveTableReport; a code matching none of them leaves a
	 * file holding just the header lines.
	 */
	static final int kRecordFormat = 1;
	static final int kExcelFormat = 2;
	
	// page width for record report format
	static final int kPageWidth = 106;
	
	// special colors for coloring hits
	public static final Color kOriginalColor = new Color( 204, 255, 153 );
	/**
	 * Hit colours are turned into bold background tags by colorToHTMLTag when the static tag
	 * fields below are initialised.
	 */
	public static final Color kInflectionColor = new Color( 153, 255, 204 );
	public static final Color kSynonymColor = new Color( 102, 255, 255 );
	public static final Color kTopicColor = new Color( 51, 204, 204 );
	public static final Color kMarkColor = new Color( 255, 204, 102 );
	
	// make sure we can replace color tags
	public static final String kHTMLTag = "<html><pre> ";
	public static final String kEndHTMLTag = " </pre></html>";
	public static final String kHitTag = "<hit>";
	public static final String kEndHitTag = "</hit>";
	/**
	 * Every colour tag has the same length, because colorToHTMLTag always writes six hex digits;
	 * stripHTML relies on this when it cuts any "<b " tag by kOriginalTag's length.
	 */
	public static final String kOriginalTag = colorToHTMLTag( kOriginalColor );
	public static final String kInflectionTag = colorToHTMLTag( kInflectionColor );
	public static final String kSynonymTag = colorToHTMLTag( kSynonymColor );
	public static final String kTopicTag = colorToHTMLTag( kTopicColor );
	public static final String kEndColorTag = "</b>";
	/**
	 * The tag is 13 characters of prefix, 6 digits and 2 closing characters, 21 in all, plus 4 for
	 * the end tag, so this is 25.
	 */
	public static final int kColorTagsLength = kOriginalTag.length() + kEndColorTag.length();
	
	// child frame types
	public static final int kGetDocsFrameType = 0;
	/**
	 * Frame type codes pick the case in showFrame's switch; a code with no case there, such as
	 * kAnnouncementFrameType, reaches the default and raises an exception.
	 */
	public static final int kGetTextsFrameType = 1;
	public static final int kGetTermsFrameType = 2;
	public static final int kGetSentencesFrameType = 3;
	public static final int kScorePlotFrameType = 4;
	public static final int kBrowseFrameType = 5;
	public static final int kSearchFrameType = 6;
	public static final int kNewTopicFrameType = 7;
	public static final int kFavorTopicFrameType = 8;
	public static final int kQueryInfoFrameType = 9;
	public static final int kCountFrameType = 10;
	public static final int kHitPatternsFrameType = 11;
	public static final int kMatchPatternsFrameType = 12;
	public static final int kDefsFrameType = 13;
	public static final int kLexiconFrameType = 14;
	public static final int kStemmingFrameType = 15;
	public static final int kMonitorFrameType = 16;
	public static final int kAnnouncementFrameType = 17;
	public static final int kSaveQueryFrameType = 18;
	public static final int kCompareResultsFrameType = 19;
		
	// names and ids of available commands
	static final String[] kAvailableTools = {
			   "Get Docs",
			   "Get Texts",
			   "Get Terms",
			   "Get Sentences",
			   "Score Plot",
			   "Browse",
			   "Search",
			   "Favor Topic",
			   "Hit Patterns",
			   "Match Patterns",
			   "Count Docs",
			   "Save Query",
			   "Compare Results"
			};
	/**
	 * Parallel to kAvailableTools: entry i here is the frame type opened by the tool named at
	 * index i, so both arrays must keep the same order and the same 13 entries.
	 */
	static final int[] kToolIds = {
			kGetDocsFrameType, 
			kGetTextsFrameType,
			kGetTermsFrameType,
			kGetSentencesFrameType,
			kScorePlotFrameType,
			kBrowseFrameType,
			kSearchFrameType,
			kFavorTopicFrameType,
			kHitPatternsFrameType,
			kMatchPatternsFrameType,
			kCountFrameType,
			kSaveQueryFrameType,
			kCompareResultsFrameType
			};
	
	// frame restriction
	private QueryResult mRestriction = null;
	
	/********************
	 *    constructor
	 */
	public ClientFrame( QueryResult inRestriction, boolean inExitOnClose )
	{
		// The restriction may be null; restrictionPanelInit then adds no panel.
		super( inExitOnClose );
		mRestriction = inRestriction;
		// Enabling window events makes them reach this frame's processWindowEvent even when no
		// window listener is registered.
		enableEvents( AWTEvent.WINDOW_EVENT_MASK );
	}
	
	/********************
	 *    constructor
	 */
	public ClientFrame( QueryResult inRestriction )
	{
		// A frame built this way does not exit the application when it closes.
		this( inRestriction, false /*inExitOnClose*/ );
	}
	
	/********************
	 *    constructor
	 */
	public ClientFrame()
	{
		this( null /*inRestriction*/ );
	}
	
	/********************
	 *    get restriction
	 */
	protected QueryResult getRestriction()
	{
		return mRestriction;
	}
	
	/********************
	 *    build restriction panel
	 */
	protected void restrictionPanelInit( JPanel inMainPanel, String inLabel )
	{
		// Only restricted frames get a panel; it goes in grid cell (0, 0), spanning one column and
		// stretching horizontally, so callers must leave the top row of their GridBag panel free.
		if ( mRestriction != null )
		{
			RestrictionPanel theRestrictionPanel = new RestrictionPanel( this, inLabel, mRestriction );
			inMainPanel.add( theRestrictionPanel, new GridBagConstraints( 0 /*gridx*/, 0 /*gridy*/, 1 /*gridwidth*/, 1, 
					100.0 /*weightx*/, 0.0 /*weighty*/, 
					GridBagConstraints.WEST /*anchor*/, GridBagConstraints.HORIZONTAL /*fill*/, 
					new Insets( 0, 0, 0, 0 ), 0 /*ipadx*/, 0 /*ipady*/ ) );
		}
	}
 	
	/********************
	 *    adjust column widths to table width and values
	 */
	protected void adjustColumnWidths( JTable inTable )
	{
		// retrieve table data
		TableData theTableData = (TableData)inTable.getModel();
		// get table width
		int theFullWidth = inTable.getWidth();
		// A table that has not been laid out yet reports width 0, so the fixed width of 1200
		// pixels is used to size columns at first display.
		if ( theFullWidth <= 0 )
			theFullWidth = kInitialTableWidth;
		
		TableColumnModel theTableColumnModel = inTable.getColumnModel();
		int theNColumns = inTable.getColumnCount();
		// adjust column width
		for ( int i = 0; i < theNColumns; i++ )
		{
			// Each column gets the share of the table width that its character width has of the
			// full character width; for example, 1200 px times 20 over 100 gives 240 px.
			int theMappedColumnIndex = inTable.convertColumnIndexToModel( i );
			int theColumnWidth = (int) ( (double) theFullWidth * theTableData.getCharWidth( theMappedColumnIndex ) 
					/ theTableData.getFullCharWidth() );
			TableColumn theTableColumn = theTableColumnModel.getColumn( i );
			theTableColumn.setPreferredWidth( theColumnWidth );
			
			// set cell justification: 0 left, 1 centered, 2 right
			int theJustified = theTableData.getColumnJustified( i );
			// A justification code other than the three known ones leaves the column's existing
			// renderer in place.
			if ( theJustified == ColumnData.kLeftJustified )
				theTableColumn.setCellRenderer( new LeftRenderer() );
			else if ( theJustified == ColumnData.kCenterJustified )
				theTableColumn.setCellRenderer( new CenterRenderer() );
			else if ( theJustified == ColumnData.kRightJustified )
				theTableColumn.setCellRenderer( new RightRenderer() );
		}
	}
	
	// render cells with left justified
	static class LeftRenderer extends DefaultTableCellRenderer
	{
		/**
		 * Each renderer only fixes the horizontal alignment of the default cell renderer.
		 */
		public LeftRenderer()
			{ super(); setHorizontalAlignment( SwingConstants.LEFT ); }
	}
	
	// render cells with center justified
	static class CenterRenderer extends DefaultTableCellRenderer
	{
		public CenterRenderer()
			{ super(); setHorizontalAlignment( SwingConstants.CENTER ); }
	}
	
	// render cells with right justified
	static class RightRenderer extends DefaultTableCellRenderer
	{
		public RightRenderer()
			{ super(); setHorizontalAlignment( SwingConstants.RIGHT ); }
	}
	
	
	/********************
	 *    mouse clicked in table header cell
	 */
	protected void tableHeaderClicked( MouseEvent inEvent, JTable inTable )
	{
		TableData theTableData = (TableData)inTable.getModel();
		// save table column arrangement
		int theNColumns = theTableData.getColumnCount();
		// The view-to-model order is recorded before rearranging so that the user's column
		// arrangement can be put back afterwards.
		int[] theMappedColumnIndexes = new int[theNColumns];
		for ( int i = 0; i < theNColumns; i++ )
			theMappedColumnIndexes[i] = inTable.convertColumnIndexToModel( i );
		
		int theColumnIndex = inTable.columnAtPoint( inEvent.getPoint() );
		// map selected column to internal column id
		int theMappedColumnIndex = inTable.convertColumnIndexToModel( theColumnIndex );
		
		// A click on model column 0, or outside any column, changes nothing; any other column is
		// passed to the model's rearrange.
		if ( theMappedColumnIndex > 0 )
		{
			// rearrange table data
			theTableData.rearrange( theMappedColumnIndex );
			// table needs repainting
			adjustColumnWidths( inTable );
			
			// rearrange table columns
			for ( int i = 0; i < theNColumns; i++ )
			{
				// check if column has moved
				if ( theMappedColumnIndexes[i] != inTable.convertColumnIndexToModel( i ) )
				{
					// find index of column whose old position if i
					for ( int j = i+1; j < theNColumns; j++ )
						if ( theMappedColumnIndexes[i] == inTable.convertColumnIndexToModel( j ) )
						{
							// If the rearrange changed the view order, the column that used to sit
							// at position i is searched for to its right and moved back; going
							// left to right means positions already restored are never disturbed.
							inTable.moveColumn( j, i );
							break;
						}
				}
			}
		}
	}
	
	
	/********************
	 *    save table into report file
	 */
	protected void saveTableReport( JTable inTable, File inFile, int inReportFormat )
	{
		PrintWriter theWriter = null;
		try
		{
			setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
			// The report is written as UTF-8, whatever the platform's default encoding is.
			theWriter = new PrintWriter( new OutputStreamWriter( new FileOutputStream( inFile ), "UTF-8" ) );
			// write headers
			theWriter.println( "Report " + inFile.getName() );
			theWriter.println( "Generated at " + ReportUtils.timeStamp() );
			// Three header lines and a blank line come before the table in every format.
			theWriter.println( "Data ingested at " + GUIUtils.getSearchDefs().getTimeStampString() );
			theWriter.println();
			// write table
			if ( inReportFormat == kTableFormat )
				writeTableReport( inTable, theWriter );
			else if ( inReportFormat == kRecordFormat )
				writeRecordReport( inTable, theWriter );
			else if ( inReportFormat == kExcelFormat )
				writeExcelReport( inTable, theWriter );
		}
		catch ( Exception e )
		{
			// Any failure while opening or writing is shown to the user instead of being thrown;
			// the writer is still closed below if it was opened.
			showError( e );
		}
		if ( theWriter != null )
			theWriter.close();
	}
	
	/********************
	 *    convert color to HTML tag
	 */
	public static String colorToHTMLTag( Color inColor )
	{
		// Each channel from 0 to 255 becomes two lower-case hex digits, the high digit from
		// value/16 and the low from value%16; for example, Color(204, 255, 153) gives the tag <b
		// bgcolor="#ccff99">.
		final String kDigits = "0123456789abcdef";
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append( "<b bgcolor=\"#" );
		// red
		int theRed = inColor.getRed();
		theBuffer.append( kDigits.charAt( theRed / 16 ) );
		theBuffer.append( kDigits.charAt( theRed % 16 ) );
		// green
		int theGreen = inColor.getGreen();
		theBuffer.append( kDigits.charAt( theGreen / 16 ) );
		theBuffer.append( kDigits.charAt( theGreen % 16 ) );
		// blue
		int theBlue = inColor.getBlue();
		theBuffer.append( kDigits.charAt( theBlue / 16 ) );
		theBuffer.append( kDigits.charAt( theBlue % 16 ) );
		
		theBuffer.append( "\">" );
		return theBuffer.toString();
	}
	
	/********************
	 *    convert HTML to plain text
	 */
	public static String stripHTML( String inString )
	{
		// Strings without the leading HTML prefix come back just trimmed; otherwise the prefix and
		// a suffix of kEndHTMLTag's length are cut off.
		String theString = inString.trim();
		// clean HTML tags
		if ( theString.startsWith( kHTMLTag ) )
		{
			theString = theString.substring( kHTMLTag.length(), theString.length() - kEndHTMLTag.length() );
			
			// clean color tags
			int thePos = theString.lastIndexOf( "<b " );
			// Colour tags are removed from the last one back to the first; after each opening tag
			// is removed, the next end tag at or after the same position is removed too.
			while ( thePos >= 0 )
			{
				// remove background color tag
				theString = theString.substring( 0, thePos ) + theString.substring( thePos + ClientFrame.kOriginalTag.length() );
				thePos = theString.indexOf( kEndColorTag, thePos );
				// remove end background color tag
				theString = theString.substring( 0, thePos ) + theString.substring( thePos + kEndColorTag.length() );				
				// The search goes backward from the end tag's old position, so text to its right
				// that has already been cleaned is not searched again.
				thePos = theString.lastIndexOf( "<b ", thePos );
			}
			
			// clean entities;
			thePos = theString.lastIndexOf( '&' );
			// Entities are decoded from right to left; a name other than the five listed is left
			// in the text unchanged.
			while ( thePos >= 0 )
			{
				int thePos2 = theString.indexOf( ';', thePos );
				String theEntity = theString.substring( thePos + 1, thePos2 );
				if ( theEntity.equals( "amp" ) )
					theString = theString.substring( 0, thePos ) + '&' + theString.substring( thePos2 + 1 );
				else if ( theEntity.equals( "lt" ) )
					theString = theString.substring( 0, thePos ) + '<' + theString.substring( thePos2 + 1 );
				else if ( theEntity.equals( "gt" ) )
					theString = theString.substring( 0, thePos ) + '>' + theString.substring( thePos2 + 1 );
				else if ( theEntity.equals( "apos" ) )
					theString = theString.substring( 0, thePos ) + '\'' + theString.substring( thePos2 + 1 );
				else if ( theEntity.equals( "quot" ) )
					theString = theString.substring( 0, thePos ) + '"' + theString.substring( thePos2 + 1 );
				// Searching from just before the current '&' means a character produced by
				// decoding is not decoded again, so "&amp;lt;" becomes "&lt;" and not "<".
				thePos = theString.lastIndexOf( '&', thePos - 1 );
			}
		}
		return theString;
	}
	
	

	
	/********************
	 *    write out table report
	 */
	protected void writeTableReport( JTable inTable, PrintWriter inWriter )
	{
		// retrieve table data
		TableData theTableData = (TableData)inTable.getModel();
		
		int theNColumns = theTableData.getColumnCount();
		int[] theColumnWidths = new int[theNColumns];
		int[] theColumnJustified = new int[theNColumns];
		final int kApproxFullWidth = 160;
		boolean theMultiLine = false;
		for ( int i = 0; i < theNColumns; i++ )
		{
			int theMappedColumnIndex = inTable.convertColumnIndexToModel( i );
			// Text width per column is its longest value, capped at 3 plus its share of about 160
			// characters; for example, with char widths 20 of 100 the cap is 3 + 32 = 35, so a
			// column whose longest value is 12 gets width 12.
			theColumnWidths[i] = Math.min( theTableData.getMaxCharWidth( theMappedColumnIndex ), 3 + 
					(int) ( (double) kApproxFullWidth * theTableData.getCharWidth( theMappedColumnIndex ) 
					/ theTableData.getFullCharWidth() ) );
			theColumnJustified[i] = theTableData.getColumnJustified( theMappedColumnIndex );
			
			// Any column narrower than its longest value means some rows will wrap, and this
			// changes the blank-line spacing between rows.
			if ( theColumnWidths[i] < theTableData.getMaxCharWidth( theMappedColumnIndex ) )
				theMultiLine = true;
		}
		
		// print out header
		String[] theValues = new String[theNColumns];
		// pick up first line of headers
		for ( int i = 0; i < theNColumns; i++ )
		{
			int theMappedColumnIndex = inTable.convertColumnIndexToModel( i );
			theValues[i] = theTableData.getColumnName( theMappedColumnIndex ).trim();
		}
		// Headers are printed as several lines when needed: each pass prints the next wrapped
		// piece of every column and the loop ends once a pass leaves nothing for any column.
		boolean theDone = false;
		while ( ! theDone )
		{
			theDone = true;
			// print out one header line
			for ( int i = 0; i < theNColumns; i++ )
			{
				if ( theValues[i].length() == 0 )
				{
					inWriter.print( ReportUtils.blanks( theColumnWidths[i] ) );
					if ( i > 0 )
						inWriter.print( "  " );
				}
				else
				{
					String theString = theValues[i];
					// wrapBreakPos gives the cut point for the column width; the character at that
					// position is skipped and the rest is trimmed before the next pass.
					int thePos = ReportUtils.wrapBreakPos( theString, theColumnWidths[i] );
					// leave 2 blank spaces between columns
					if ( i > 0 )
						inWriter.print( "  " );
					String theSubString = theString.substring( 0, thePos );
					int theWidth = theColumnWidths[i];
					int theJustified = theColumnJustified[i];
					// pad value to column width based on justification: 0 left, 2 right
					if ( theJustified == ColumnData.kLeftJustified )
						inWriter.print( ReportUtils.rightPad( theSubString, theWidth ) );
					else if ( theJustified == ColumnData.kRightJustified )
						inWriter.print( ReportUtils.leftPad( theSubString, theWidth ) );
					else
						inWriter.print( ReportUtils.justifiedPad( theSubString, theWidth ) );
					// adjust to value
					if ( thePos >= theString.length() )
						theValues[i] = "";
					else
					{	
						// Setting theDone to false forces one more line, because this column still
						// has text left.
						theValues[i] = theString.substring( thePos + 1 ).trim();
						theDone = false;
					}
				}
			}
			inWriter.println();
		}
		inWriter.println();
		// Rows use the same wrapping as the headers, after their cell strings have been stripped
		// of HTML.
		int theNRows = theTableData.getRowCount();
		for ( int i = 0; i < theNRows; i++ )
		{
			for ( int j = 0; j < theNColumns; j++ )
			{
				int theMappedColumnIndex = inTable.convertColumnIndexToModel( j );
				theValues[j] = stripHTML( (String) theTableData.getValueAt( i, theMappedColumnIndex ) );
			}
			// Each row starts a fresh wrap loop, reusing the array filled for this row.
			theDone = false;
			// print out one row
			while ( ! theDone )
			{
				theDone = true;
				// print out one line of the row
				for ( int j = 0; j < theNColumns; j++ )
				{
					if ( theValues[j].length() == 0 )
					{
						inWriter.print( ReportUtils.blanks( theColumnWidths[j] ) );
						if ( j > 0 )
							inWriter.print( "  " );
					}
					else
					{
						String theString = theValues[j];
						int thePos = ReportUtils.wrapBreakPos( theString, theColumnWidths[j] );
						// leave 2 blank spaces between columns
						if ( j > 0 )
							inWriter.print( "  " );
						String theSubString = theString.substring( 0, thePos );
						int theWidth = theColumnWidths[j];
						int theJustified = theColumnJustified[j];
						// pad value to column width based on justification: 0 left, 2 right
						if ( theJustified == ColumnData.kLeftJustified )
							inWriter.print( ReportUtils.rightPad( theSubString, theWidth ) );
						else if ( theJustified == ColumnData.kRightJustified )
							inWriter.print( ReportUtils.leftPad( theSubString, theWidth ) );
						else
							inWriter.print( ReportUtils.justifiedPad( theSubString, theWidth ) );
						// adjust to value
						if ( thePos >= theString.length() )
							theValues[j] = "";
						else
						{	
							theValues[j] = theString.substring( thePos + 1 ).trim();
							theDone = false;
						}
					}
				}
				inWriter.println();
			}
			// leave a blank line after multi-line rows and after every fifth row
			if ( theMultiLine || ( i % 5 ) == 4 )
				inWriter.println();
		}
	}
	
	/********************
	 *    write out record report
	 */
	protected void writeRecordReport( JTable inTable, PrintWriter inWriter )
	{
		// retrieve table data
		TableData theTableData = (TableData)inTable.getModel();
		
		// Column labels are cached by model index and padded to the longest label plus 3, leaving
		// room for the colon and two blanks; for example, a longest label of 5 characters gives a
		// width of 8.
		int theNameLength = 0;
		int theNColumns = theTableData.getColumnCount();
		String[] theColumnNames = new String[theNColumns];
		for ( int i = 0; i < theNColumns; i++ )
		{
			// cache column headers
			theColumnNames[i] = theTableData.getColumnName( i );
			// An empty column name is shown as "Doc" so that every record line has a label.
			if ( theColumnNames[i].length() == 0 )
				theColumnNames[i] = "Doc";
			// get maximum length of column header
			theNameLength = Math.max( theNameLength, theColumnNames[i].length() );
		}
		// leave room for the colon and two blanks after column header
		theNameLength += 3;
		
		int theNRows = theTableData.getRowCount();
		// for each table row, create a multiline record
		for ( int i = 0; i < theNRows; i++ )
		{
			// write each column on a separate line
			for ( int j = 0; j < theNColumns; j++ )
			{
				int theMappedColumnIndex = inTable.convertColumnIndexToModel( j );
				inWriter.print( ReportUtils.rightPad( theColumnNames[theMappedColumnIndex] + ":", theNameLength ) );
				// Each value goes on its own line after its label; long values are wrapped by
				// ReportUtils.wrap with an indent of the label width plus 3, up to kPageWidth
				// columns.
				String theValue = stripHTML( (String) theTableData.getValueAt( i, theMappedColumnIndex ) );
				// wrap long values
				inWriter.println( ReportUtils.wrap( theValue, theNameLength + 3, kPageWidth ) );
			}
			inWriter.println();
		}
	}
	
	
	/********************
	 *    write out Excel report
	 */
	protected void writeExcelReport( JTable inTable, PrintWriter inWriter )
	{
		// retrieve table data
		TableData theTableData = (TableData)inTable.getModel();
		
		// The output is tab-separated text; every cell, the last one in a row included, is
		// followed by a tab.
		int theNColumns = theTableData.getColumnCount();
		// print out header
		for ( int j = 0; j < theNColumns; j++ )
		{
			int theMappedColumnIndex = inTable.convertColumnIndexToModel( j );
			String theValue = theTableData.getColumnName( theMappedColumnIndex ).trim();
			inWriter.print( theValue );
			inWriter.print( '\t' );
		}
		inWriter.println();
		// A blank line separates the header row from the data rows, and two blank lines end the
		// output.
		inWriter.println();
		
		int theNRows = theTableData.getRowCount();
		for ( int i = 0; i < theNRows; i++ )
		{
			for ( int j = 0; j < theNColumns; j++ )
			{
				int theMappedColumnIndex = inTable.convertColumnIndexToModel( j );
				String theValue = stripHTML( (String) theTableData.getValueAt( i, theMappedColumnIndex ) );
				inWriter.print( theValue );
				inWriter.print( '\t' );
			}
			inWriter.println();
		}
		
		inWriter.println();
		inWriter.println();
	}

	
	/********************
	 *    show Doc XML
	 */
	protected void showDocXML( JButton inButton, final QueryResult inRestriction, final int inDocRank )
	{
		// The local State object carries the frame built by work over to postResults.
		class State
		{
			JFrame mFrame = null;
		};
		
		State theState = new State();
		// The frame is built through BackgroundTask on a new thread, so the caller returns at
		// once.
		Thread theThread = new Thread( new BackgroundTask( theState )
		{
			// The button is optional; with null, only the cursor shows that a task is running.
			public void postStart( Object inObject )
			{
				ClientFrame.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
				if ( inButton != null )
					inButton.setEnabled( false );
			}
			
			// The document's XML frame is built here for the given restriction and document rank.
			public void work( Object inObject )
			{
				((State)inObject).mFrame = new DocXMLFrame( inRestriction, inDocRank );
			}
			
			// The frame is shown only after work has built it.
			public void postResults( Object inObject )
			{
				BaseApp.showFrame( ((State)inObject).mFrame );
			}
			
			// The button and cursor are restored here once the task has run.
			public void postEnd( Object inObject )
			{
				if ( inButton != null )
					inButton.setEnabled( true );
				ClientFrame.this.setCursor( null );
			}
		}, "ShowDocXML" );
		// As a daemon thread, a task that is still running does not keep the JVM alive when the
		// application exits.
		theThread.setDaemon( true );
		theThread.start();
	}
	
	/********************
	 *    show search
	 */
	protected void showSearch( JButton inButton, final QueryResult inRestriction, final FreeArea inFreeArea, final String inSearchText )
	{
		class State
		{
			JFrame mFrame = null;
		};
		
		State theState = new State();
		// Same background pattern as showDocXML, but a search frame is built from the restriction,
		// the free area and the search text.
		Thread theThread = new Thread( new BackgroundTask( theState )
		{
			public void postStart( Object inObject )
			{
				ClientFrame.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
				if ( inButton != null )
					inButton.setEnabled( false );
			}
			
			public void work( Object inObject )
			{
				((State)inObject).mFrame = new SearchFrame( inRestriction, inFreeArea, inSearchText );
			}
			
			public void postResults( Object inObject )
			{
				BaseApp.showFrame( ((State)inObject).mFrame );
			}
			
			public void postEnd( Object inObject )
			{
				if ( inButton != null )
					inButton.setEnabled( true );
				ClientFrame.this.setCursor( null );
			}
		}, "ShowSearch" );
		theThread.setDaemon( true );
		theThread.start();
	}
	
	
	/********************
	 *    show hit patterns
	 */
	protected void showHitPatterns( JButton inButton, final QueryResult inRestriction, final FreeArea inFreeArea, final String inTermText, final String inExpansion )
	{
		class State
		{
			JFrame mFrame = null;
		};
		
		State theState = new State();
		// Same background pattern, building a hit-patterns frame from the term text and expansion.
		Thread theThread = new Thread( new BackgroundTask( theState )
		{
			public void postStart( Object inObject )
			{
				ClientFrame.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
				if ( inButton != null )
					inButton.setEnabled( false );
			}
			
			public void work( Object inObject )
			{
				((State)inObject).mFrame = new HitPatternsFrame( inRestriction, inFreeArea, inTermText, inExpansion );
			}
			
			public void postResults( Object inObject )
			{
				BaseApp.showFrame( ((State)inObject).mFrame );
			}
			
			public void postEnd( Object inObject )
			{
				if ( inButton != null )
					inButton.setEnabled( true );
				ClientFrame.this.setCursor( null );
			}
		}, "ShowHitPatterns" );
		theThread.setDaemon( true );
		theThread.start();
	}
	
	
	
	/********************
	 *    show command tool frame
	 */
	protected void showFrame( JComponent inControl, final int inFrameType, final QueryResult inRestriction )
	{
		// A negative type, which callers may pass when nothing is selected, returns without
		// starting a thread.
		if ( inFrameType < 0 )
			return;
		
		class State
		{
			JFrame mFrame = null;
		};
		
		State theState = new State();
		Thread theThread = new Thread( new BackgroundTask( theState )
		{
			public void postStart( Object inObject )
			{
				ClientFrame.this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
				// Any JComponent can be disabled here, not only a button.
				if ( inControl != null )
					inControl.setEnabled( false );
			}
			
			public void work( Object inObject ) throws Exception
			{
				// The frame stays null for types that open no frame, which postResults then skips.
				JFrame theFrame = null;
				
				// create frame
				switch ( inFrameType )
				{
				// Each case builds one tool frame; most take the restriction, while the
				// definitions, lexicon, stemming, monitor and new-topic frames are built without
				// it.
				case kGetDocsFrameType:
					theFrame = new GetDocsFrame( inRestriction );
					break;
					
				case kGetTextsFrameType:
					theFrame = new GetTextsFrame( inRestriction );
					break;
					
				case kGetTermsFrameType:
					theFrame = new GetTermsFrame( inRestriction );
					break;
					
				case kGetSentencesFrameType:
					theFrame = new GetSentencesFrame( inRestriction );
					break;
					
				case kScorePlotFrameType:
					theFrame = new ScorePlotFrame( inRestriction );
					break;
					
				case kBrowseFrameType:
					theFrame = new BrowseFrame( inRestriction );
					break;
					
				case kSearchFrameType:
					theFrame = new SearchFrame( inRestriction );
					break;
					
				case kNewTopicFrameType:
					theFrame = new NewTopicFrame();
					break;
					
				case kFavorTopicFrameType:
					theFrame = new FavorTopicFrame( inRestriction );
					break;
					
				case kQueryInfoFrameType:
					theFrame = new QueryInfoFrame( inRestriction );
					break;
					
				case kCountFrameType:
					theFrame = new CountFrame( inRestriction );
					break;
					
				case kHitPatternsFrameType:
					theFrame = new HitPatternsFrame( inRestriction );
					break;
					
				case kMatchPatternsFrameType:
					theFrame = new MatchPatternsFrame( inRestriction );
					break;
					
					
				case kDefsFrameType:
					theFrame = new DefsFrame();
					break;
					
				case kLexiconFrameType:
					theFrame = new LexiconFrame();
					break;
					
				case kStemmingFrameType:
					theFrame = new StemmingFrame();
					break;
					
				case kMonitorFrameType:
					theFrame = new MonitorFrame();
					break;
					
				case kSaveQueryFrameType:
				{
					// convert query into XML string
					String theQueryText = GUIUtils.getSEClient().queryToXML( inRestriction.getOriginalQuery() );
					// output query text
					ClientFrame.this.saveTextFile( "Select a file to save your query", null /*inDirectory*/, theQueryText );
					// Saving a query opens no frame: the restriction's original query is turned
					// into XML and written through saveTextFile, so this case needs a non-null
					// restriction.
					break;
				}
					
				case kCompareResultsFrameType:
					theFrame = new CompareResultsFrame( inRestriction );
					break;
					
				// An unknown type raises an exception inside work, so no frame is stored for it.
				default:
					throw new Exception( "Unknown frame type: " + inFrameType );
				}
				
				((State)inObject).mFrame = theFrame;
			}
			
			public void postResults( Object inObject )
			{
				JFrame theFrame = ((State)inObject).mFrame;
				// The null check covers the save-query case and any other case that leaves no
				// frame.
				if ( theFrame != null )
					BaseApp.showFrame( ((State)inObject).mFrame );
			}
			
			public void postEnd( Object inObject )
			{
				if ( inControl != null )
					inControl.setEnabled( true );
				ClientFrame.this.setCursor( null );
			}
		}, "ShowFrame" );
		// Every show method starts a daemon thread like this one, so a running task never blocks
		// the application from exiting.
		theThread.setDaemon( true );
		theThread.start();
	}
	
}
