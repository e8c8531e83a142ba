package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.uncommon.swing.BackgroundTask;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

//
////
////	GetTextsFrame
////
////
////////
/**
 *
 *	The Frame for Execute a TextsReturnQuery
 *	and Displaying the Result.
 *	
 */

public class GetTextsFrame 
	extends ClientFrame
	
{	
	
	///
	/// Values
	///
	
	// Initial numver of Rows to show.
	
	static final int 	kInitialNRows	= 30;
	
	
	// Empty Table Data
	
	static final TableData kEmptyTableData
		= new TableData (
				"",																				//				String inTitle
				new ColumnData [] {																//	ColumnData[] inColumnDatas
					new ColumnData ( "Texts",	kNoStrings,	ColumnData.kLeftJustified	),							//			..
					new ColumnData ( "I/T %",	kNoStrings,	ColumnData.kCenterJustified	),							//			..
					new ColumnData ( "I/S %",	kNoStrings,	ColumnData.kCenterJustified	),							//			..
					new ColumnData ( "T/C %",	kNoStrings,	ColumnData.kCenterJustified	),							//			..
					new ColumnData ( "Ctr",		kNoStrings,	ColumnData.kCenterJustified	),							//			..
					new ColumnData ( "Sig",		kNoStrings,	ColumnData.kCenterJustified	),							//			..
				}																				//			..
			);																					//		TableData
	
		
	///
	/// Data Members
	///
	
	
	/**
	 * 	<CODE>GetTextsPaneState</CODE> is the Pane State
	 * 	for this Pane.
	 */
	
	public static class GetTextsPaneState
	{
		QueryResult		mRestriction					= null;
		ExactArea		mSelectedArea					= null;
		/**
		 * The -1 values mark a state not yet filled; executeButtonPressed sets every limit from
		 * the fields before the query runs.
		 */
		int				mMaxNTexts						= -1;
		double			mMinSignificance				= -1;
		double			mMinContrast					= -1;
		double			mMinIOvrSPercent				= -1;
		double			mMinIOvrTPercent				= -1;
		TextContent[]	mTextContents					= null;
		TableData		mTableData						= null;
		String			mSynopsis						= null;
		
		/**
		 * Default Constructor.
		 */
		
		public GetTextsPaneState ()
		{
			super();
		}
		/**
		 * Copies references only, so the copy shares the same contents and table data arrays as
		 * the source.
		 */
		public GetTextsPaneState (
			GetTextsPaneState inState )
		{
			super( );
			mRestriction			= inState.mRestriction;
			mSelectedArea			= inState.mSelectedArea;
			mMaxNTexts				= inState.mMaxNTexts;
			mMinSignificance		= inState.mMinSignificance;
			mMinContrast			= inState.mMinContrast;
			mMinIOvrSPercent		= inState.mMinIOvrSPercent;
			mMinIOvrTPercent		= inState.mMinIOvrTPercent;
			mTextContents			= inState.mTextContents;
			mTableData				= inState.mTableData;
			mSynopsis				= inState.mSynopsis;
		}
	}
	
	
	/**
	 * Holds the state of the last successful query; tableRowClicked maps rows through its table
	 * data.
	 */
	private GetTextsPaneState mLastState
		= new GetTextsPaneState ();
	
	
	
	/**
	 * Controls
	 */
	private JComboBox mAreaSelection						= null;
	private JTextField mMaxNTextsField						= null;
	private JTextField mMinSignificanceField				= null;
	private JTextField mMinContrastField					= null;
	private JTextField mMinIOvrSPercentField				= null;
	private JTextField mMinIOvrTPercentField				= null;
	private JButton	mExecuteButton							= null;
	private JLabel	mSynopsisLabel							= null;
	private JTable	mTable									= null;
	private JButton mSearchButton							= null;
	
	/**
	 * Constructor
	 *
	 */
	
    public GetTextsFrame (
    	QueryResult			inRestriction )
    {
    	/// Do the Just-do-itits.
    	
    	super ( inRestriction );
    	
	   	/// Draw the Pane.
	   	
	   	try {
	   		// Errors while building the layout are shown rather than thrown, and the first query
	   		// below still runs; it needs mAreaSelection and the fields that jbInit creates.
	   		jbInit ();
	   	}
	   		
	   	catch ( Exception ex )
	   		{ showError ( ex ); }
   		
   		/// Do a TextSearch.
   		
   		executeButtonPressed ();
   		
	}

    
    /**
     * 	Draw the Frame for the first time.
     */
    
    private void jbInit ()
    	throws Exception
    {
        /// Establish the Frame Characteristics
       
        setTitle ( " Get Texts" );
       	setResizable ( true );
       	
       	/// Get the main Pane and layout the Panes
   
       	JPanel theMainPanel = new JPanel () ;
   		setContentPane ( theMainPanel );
   		theMainPanel.setPreferredSize ( new Dimension ( 1200, 800 ) );
   		theMainPanel.setLayout	( new GridBagLayout() );
   		
   		/// Add the Restriction Panel	

   		restrictionPanelInit (
   			theMainPanel,							//	JPanel inMainPanel,
   			"Texts for"								//	String inTopString )
   		);											//  void restrictionPanelInit ( .. )
   		
   		/// Make the Upper Panel
   		
   		JPanel theUpperPanel = new JPanel ();
   		theUpperPanel.setLayout	( new GridBagLayout() );
   		
   			/// Make the Area Label
   			
   			JLabel theAreaLabel = new JLabel ();
   			theAreaLabel.setText ( "Text Area:" );
       		theUpperPanel.add ( theAreaLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				0,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( AreaLabel,	theGridBagConstraints )
   		
   			/// Make the Area Selection
   			
   			mAreaSelection = new JComboBox ();
   			mAreaSelection.setMaximumRowCount ( 16 );
   			
   				/// Set the ExactArea list
   				
   				ExactArea[] theExactAreas
   					= GUIUtils.getSearchDefs().getExactAreas ();
   				
   				// Areas are listed by name, using Comparisons.compareStrings with both flags
   				// false; the sort works on theExactAreas itself, which is why the array is read
   				// again in compareIndexes.
   				SortUtils.sort(
   					new ArrayComparators.ObjectArrayComparator (
   						theExactAreas
   					)
   					{
						@Override
						public int compareIndexes ( int inIndex1, int inIndex2 )
						{
							ExactArea[] theExactAreas = (ExactArea[]) getObjects ();
							
							return Comparisons.compareStrings (
								theExactAreas[ inIndex1 ].getName (),
								theExactAreas[ inIndex2 ].getName (),
								false,
								false
							);
						}
   					}
   				);
   				for ( int i = 0; i < theExactAreas.length; i++ )
   					mAreaSelection.addItem ( theExactAreas[ i ] );   				
   				
   				/// Select One.
   				   				
   				ExactArea theSelectedArea
   					= GUIUtils.getPreferredExactAreaForDoc (
   						getRestriction ().getDoc ()
   					);
   				// The combo box holds only the areas sorted above, so the preferred area is shown
   				// only when it is one of those items.
   				mAreaSelection.setSelectedItem ( theSelectedArea );
   		
   				/// Now add a Listener.
   				
   				mAreaSelection.addActionListener ( new ActionListener () {
   					// Changing the area dims the results without running a query; the user must
   					// press Execute.
   					public void actionPerformed ( ActionEvent inEvent )
   						{ controlChanged (); }
   				} );
   		
   			/// Add Area Selection
   			
   			theUpperPanel.add ( mAreaSelection,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				0,												//					int gridwidth, int gridheight,
       				2, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.HORIZONTAL,					//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
 			);	  													//	void theUpperPanel.add ( mAreaSelection,	theGridBagConstraints )
   		
   			/// Make and Add the Max NTexts Label
   			
   			JLabel theMaxNTextsLabel = new JLabel ();
   			theMaxNTextsLabel.setText ( "Max N Texts:" );
       		theUpperPanel.add ( theMaxNTextsLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				1,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( InputLabel,	theGridBagConstraints )
   		
   			/// Create and Add Max NTexts Input Field
   			
   			mMaxNTextsField = new JTextField ();
   			mMaxNTextsField.setEditable ( true );
   			mMaxNTextsField.setText ( String.valueOf ( 1000 ) );
   			mMaxNTextsField.setMargin ( new Insets ( 1, 3, 2, 3 ) );
   			mMaxNTextsField.setCaretPosition ( 0 );
   			Dimension thePreferredSize = mMaxNTextsField.getPreferredSize ();
   			// Widens the field to at least 60 pixels so short defaults still leave room to type;
   			// setting the minimum as well stops GridBagLayout from shrinking it.
   			thePreferredSize.width = Math.max ( thePreferredSize.width, 60 );
   			mMaxNTextsField.setPreferredSize ( thePreferredSize );
   			mMaxNTextsField.setMinimumSize ( thePreferredSize );
   			// Every caret move rechecks all fields, which keeps the Execute button in step with
   			// each keystroke.
   			mMaxNTextsField.addCaretListener (
   				new CaretListener ()
   				{ public void caretUpdate ( CaretEvent inEvent ) { textChanged (); } } 
   			);
   			theUpperPanel.add ( mMaxNTextsField,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				1,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( InputField,	theGridBagConstraints )
   		
   			/// Make and Add Min Significance Label
   			
   			JLabel theMinSignificanceLabel = new JLabel ();
   			theMinSignificanceLabel.setText ( "Min Significance:" );
       		theUpperPanel.add ( theMinSignificanceLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				2,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( InputLabel,	theGridBagConstraints )
   		
   			/// Create and Add Min Significance Input Field
   			
   			mMinSignificanceField = new JTextField ();
   			mMinSignificanceField.setEditable ( true );
   			mMinSignificanceField.setText ( String.valueOf ( (double) 5 ) );
   			mMinSignificanceField.setMargin ( new Insets ( 1, 3, 2, 3 ) );
   			mMinSignificanceField.setCaretPosition ( 0 );
   			thePreferredSize = mMinSignificanceField.getPreferredSize ();
   			thePreferredSize.width = Math.max ( thePreferredSize.width, 60 );
   			mMinSignificanceField.setPreferredSize ( thePreferredSize );
   			mMinSignificanceField.setMinimumSize ( thePreferredSize );
   			mMinSignificanceField.addCaretListener (
   				new CaretListener ()
   				{ public void caretUpdate ( CaretEvent inEvent ) { textChanged (); } } 
   			);
   			theUpperPanel.add ( mMinSignificanceField,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				2,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( InputField,	theGridBagConstraints )
   		
   			/// Make and Add Min Contrast Label
   			
   			JLabel theMinContrastLabel = new JLabel ();
   			theMinContrastLabel.setText ( "Min Contrast:" );
       		theUpperPanel.add ( theMinContrastLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				3,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( InputLabel,	theGridBagConstraints )
   		
   			/// Create and Add Min Contrast Input Field
   			
   			mMinContrastField = new JTextField ();
   			mMinContrastField.setEditable ( true );
   			mMinContrastField.setText ( String.valueOf ( (double) 3 ) );
   			mMinContrastField.setMargin ( new Insets ( 1, 3, 2, 3 ) );
   			mMinContrastField.setCaretPosition ( 0 );
   			thePreferredSize = mMinContrastField.getPreferredSize ();
   			thePreferredSize.width = Math.max ( thePreferredSize.width, 60 );
   			mMinContrastField.setPreferredSize ( thePreferredSize );
   			mMinContrastField.setMinimumSize ( thePreferredSize );
   			mMinContrastField.addCaretListener (
   				new CaretListener ()
   				{ public void caretUpdate ( CaretEvent inEvent ) { textChanged (); } } 
   			);
   			theUpperPanel.add ( mMinContrastField,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				3,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( InputField,	theGridBagConstraints )
   		
   			/// Make and Add Min IOvrSPercent Label
   			
   			JLabel theMinIOvrSPercentLabel = new JLabel ();
   			theMinIOvrSPercentLabel.setText ( "Min I/S %:" );
       		theUpperPanel.add ( theMinIOvrSPercentLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				4,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( InputLabel,	theGridBagConstraints )
   		
   			/// Create and Add Min IOvrSPercent Input Field
   			
   			mMinIOvrSPercentField = new JTextField ();
   			mMinIOvrSPercentField.setEditable ( true );
   			mMinIOvrSPercentField.setText ( String.valueOf ( (double) 0 ) );
   			mMinIOvrSPercentField.setMargin ( new Insets ( 1, 3, 2, 3 ) );
   			mMinIOvrSPercentField.setCaretPosition ( 0 );
   			thePreferredSize = mMinIOvrSPercentField.getPreferredSize ();
   			thePreferredSize.width = Math.max ( thePreferredSize.width, 60 );
   			mMinIOvrSPercentField.setPreferredSize ( thePreferredSize );
   			mMinIOvrSPercentField.setMinimumSize ( thePreferredSize );
   			mMinIOvrSPercentField.addCaretListener (
   				new CaretListener ()
   				{ public void caretUpdate ( CaretEvent inEvent ) { textChanged (); } } 
   			);
   			theUpperPanel.add ( mMinIOvrSPercentField,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				4,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( InputField,	theGridBagConstraints )
   		
   			/// Make and Add Min IOvrTPercent Label
   			
   			JLabel theMinIOvrTPercentLabel = new JLabel ();
   			theMinIOvrTPercentLabel.setText ( "Min I/T %:" );
       		theUpperPanel.add ( theMinIOvrTPercentLabel, 
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				0,												//			public GridBagConstraints ( int gridx, int gridy,
       				5,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 5, 0, 0 ), 0, 0					//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theContainer.add ( InputLabel,	theGridBagConstraints )
   		
   			/// Create and Add Min IOvrTPercent Input Field
   			
   			mMinIOvrTPercentField = new JTextField ();
   			mMinIOvrTPercentField.setEditable ( true );
   			mMinIOvrTPercentField.setText ( String.valueOf ( (double) 0 ) );
   			mMinIOvrTPercentField.setMargin ( new Insets ( 1, 3, 2, 3 ) );
   			mMinIOvrTPercentField.setCaretPosition ( 0 );
   			thePreferredSize = mMinIOvrTPercentField.getPreferredSize ();
   			thePreferredSize.width = Math.max ( thePreferredSize.width, 60 );
   			mMinIOvrTPercentField.setPreferredSize ( thePreferredSize );
   			mMinIOvrTPercentField.setMinimumSize ( thePreferredSize );
   			mMinIOvrTPercentField.addCaretListener (
   				new CaretListener ()
   				{ public void caretUpdate ( CaretEvent inEvent ) { textChanged (); } } 
   			);
   			theUpperPanel.add ( mMinIOvrTPercentField,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				1,												//			public GridBagConstraints ( int gridx, int gridy,
       				5,												//					int gridwidth, int gridheight,
       				1, 1,											//					double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( InputField,	theGridBagConstraints )
   		
   			/// Make and Add the Execute Button
   			
   			mExecuteButton = new JButton ();
   			mExecuteButton.setText ( "  Execute  " );
   			// Starts disabled; the first query's postEnd enables it.
   			mExecuteButton.setEnabled ( false );
   			mExecuteButton.addActionListener (
   				new ActionListener ()
   				{ public void actionPerformed ( ActionEvent inEvent )
   					{ executeButtonPressed (); } } );
   				
   			// Makes Enter in any field press Execute, but only while the button is enabled.
   			getRootPane ().setDefaultButton ( mExecuteButton );
   			theUpperPanel.add ( mExecuteButton,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing controls.
       				2,												//			public GridBagConstraints ( int gridx, int gridy,
       				1,												//					int gridwidth, int gridheight,
       				1, 5,											//					double weightx, double weighty,
       				100.0, 0.0,
       				GridBagConstraints.WEST,						//					int anchor, 
       				GridBagConstraints.NONE,						//					int fill,
       				new Insets ( 0, 20, 0, 0 ), 0, 0				//					Insets insets,
       			) 													//					int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( mExecuteButton, 	theGridBagConstraints )

   			/// Add Diagram 
   			
   			JLabel theDiagram = new JLabel ();
   			theDiagram.setIcon ( new ImageIcon ( GetTextsFrame.class.getResource ( "resources/intersect.gif" ) ) );
   			// The diagram, legend and legend label span five rows beside the input fields, with
   			// weight going to the button and diagram columns so the labels keep their natural
   			// width.
   			theUpperPanel.add ( theDiagram,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing Diagram.
       				3,												//		public GridBagConstraints ( int gridx, int gridy,
       				1,												//				int gridwidth, int gridheight,
       				1, 5,											//				double weightx, double weighty,
       				100.0, 0.0,
       				GridBagConstraints.EAST,						//				int anchor, 
       				GridBagConstraints.NONE,						//				int fill,
       				new Insets ( 5, 0, 0, 0 ), 0, 0					//				Insets insets,
       			) 													//				int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( theDiagram, 	theGridBagConstraints )

   			/// Add Diagram Legend
   			
   			JLabel theLegend = new JLabel ();
   			// Each legend letter here lines up row by row with the text in the label to its right,
   			// so both lists must change together.
   			theLegend.setText ( "<HTML><CENTER>C<BR>S<BR>T<BR>I<BR>Bkg<BR>Ctr<BR>Sig</CENTER></HTML>" );
   			theUpperPanel.add ( theLegend,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing Legend.
       				4,												//		public GridBagConstraints ( int gridx, int gridy,
       				1,												//				int gridwidth, int gridheight,
       				1, 5,											//				double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.EAST,						//				int anchor, 
       				GridBagConstraints.NONE,						//				int fill,
       				new Insets ( 5, 10, 0, 0 ), 0, 0				//				Insets insets,
       			) 													//				int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( theLegend, 	theGridBagConstraints )
   			
   			/// Add Diagram Legend Label
   			
   			JLabel theLegendLabel = new JLabel ();
   			theLegendLabel.setText ( 
   				"<HTML>"
   				+ "= Docs in Corpus" + "<BR>"
   				+ "= Docs in Search Result" + "<BR>"
   				+ "= Docs about Term" + "<BR>"
   				+ "= Docs about Term and in Search Result" + "<BR>"
   				+ "= Background = Expected I = ST/C" + "<BR>"
   				+ "= Contrast = ( I - Bkg ) / Bkg" + "<BR>"
   				+ "= Significance = ( I - Bkg ) / sqrt(Bkg)"
   				+ "</HTML>"
   			);
   			theUpperPanel.add ( theLegendLabel,
       			new GridBagConstraints ( 							//	Make .. GridBagConstraints for placing Legend..
       				5,												//		public GridBagConstraints ( int gridx, int gridy,
       				1,												//				int gridwidth, int gridheight,
       				1, 5,											//				double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.EAST,						//				int anchor, 
       				GridBagConstraints.NONE,						//				int fill,
       				new Insets ( 5, 0, 0, 5 ), 0, 0					//				Insets insets,
       			) 													//				int ipadx, int ipady )
       		);	  													//	void theUpperPanel.add ( theLegendLabel, theGridBagConstraints )
   				
   		/// Add the Upper Panel
   		
   		theMainPanel.add ( theUpperPanel,
       		new GridBagConstraints ( 								//	Make .. GridBagConstraints.
   				0,													//		public GridBagConstraints ( int gridx, int gridy,
   				1,													//				int gridwidth, int gridheight,
   				1, 1,												//				double weightx, double weighty,
   				100.0, 0.0,
   				GridBagConstraints.WEST,							//				int anchor, 
   				GridBagConstraints.HORIZONTAL,						//				int fill,
   				new Insets ( 0, 0, 5, 0 ), 0, 0						//				Insets insets,
   			) 														//				int ipadx, int ipady )
   		);	  														//	void thePanel.add ( theUpperPanel,	theGridBagConstraints )
   		
	   /// Make a Lower Panel
   		
   	JPanel theLowerPanel = new JPanel ();
	theLowerPanel.setLayout	( new GridBagLayout() );
	   		
		/// Add Synopsis Label
	
		mSynopsisLabel = new JLabel ();
		mSynopsisLabel.setText ( "Working" );
		theLowerPanel.add ( mSynopsisLabel, 
       		new GridBagConstraints ( 								//	Make .. GridBagConstraints for placing controls.
       			0,													//			public GridBagConstraints ( int gridx, int gridy,
   				0,													//					int gridwidth, int gridheight,
   				2, 1,												//					double weightx, double weighty,
   				0.0, 0.0,
   				GridBagConstraints.WEST,							//					int anchor, 
   				GridBagConstraints.NONE,							//					int fill,
   				new Insets ( 8, 5, 0, 0 ), 0, 0						//					Insets,
   			) 														//					int ipadx, int ipady )
   		);	  														//	void theContainer.add ( TextCountLabel,	theGridBagConstraints )
   		
   		/// Add Table with Label
		
		JScrollPane theTableScrollPane = null;
			
		/// Make the Table
		
		mTable = new JTable ();
		mTable.setColumnSelectionAllowed ( false );
		mTable.setPreferredScrollableViewportSize (
			new Dimension (
				1200,							// Width..
				kInitialNRows
				* mTable.getRowHeight ()		// Report Height..
			)
		);
		// Only the neighbouring column resizes when a column edge is dragged, keeping the total
		// table width fixed.
		mTable.setAutoResizeMode ( JTable.AUTO_RESIZE_NEXT_COLUMN );
		// Single selection matches searchButtonPressed, which reads one selected row.
		mTable.setSelectionMode ( ListSelectionModel.SINGLE_SELECTION );
		
			/// Make Table Responsive
		
			/// Add Mouse Listener and Selection Listener
			
			mTable.addMouseListener ( new MouseAdapter () {
				public void mouseClicked ( MouseEvent inEvent )
					{ tableRowClicked ( inEvent ); } } );
			mTable.getSelectionModel ().addListSelectionListener (
				new ListSelectionListener ()
				{
					public void valueChanged ( ListSelectionEvent inEvent )
					{ tableSelectionChanged (); }
				}
			);
			
			/// Set the Empty Model
			
			mTable.setModel ( kEmptyTableData );
			
			/// Adjust Header Properties
		
			JTableHeader theTableHeader = mTable.getTableHeader ();
							
				/// Adjust the Font
					
				Font theOldHeaderFont = theTableHeader.getFont (); 
				theTableHeader.setFont (
					new Font (
						theOldHeaderFont.getName (),
						theOldHeaderFont.getStyle () | Font.BOLD,
						theOldHeaderFont.getSize ()
					)
				);
					
				/// Put a menu on it
				
				theTableHeader.addMouseListener (
					new MouseAdapter () {
						public void mouseClicked ( MouseEvent inEvent )
							{ tableHeaderClicked ( inEvent, mTable ); } } );
					
			/// Add to the Pane
			
			theTableScrollPane = new JScrollPane ( mTable );
			theLowerPanel.add ( theTableScrollPane,
       			new GridBagConstraints ( 						//	Make .. GridBagConstraints for scroll pane placement.
       				0,											//	public GridBagConstraints ( int gridx, int gridy,
       				1,											//			int gridwidth, int gridheight,
       				1, 1,										//			double weightx, double weighty,
       				100.0, 100.0,
       				GridBagConstraints.WEST,					//			int anchor, 
       				GridBagConstraints.BOTH,					//			int fill,
       				new Insets ( 5, 0, 0, 0 ), 0, 0				//			Insets,
       			) 												//			int ipadx, int ipady )
 			);	  												//	void theContainer.add ( theScrollPane,	theGridBagConstraints )

 		/// Make the Control Panel
		
		JPanel theControlPanel = new JPanel ();
		theControlPanel.setBorder (
			BorderFactory.createEmptyBorder ( 8, 0, 5, 0 )
		);
		theControlPanel.setLayout ( new GridBagLayout () );
   			
			/// Add the Search Button
			
			mSearchButton = new JButton ();
   			mSearchButton.setText ( "Search" );
   			mSearchButton.setEnabled ( false );
   			mSearchButton.addActionListener (
   				new ActionListener ()
   				{ public void actionPerformed ( ActionEvent inEvent )
   					{ searchButtonPressed (); } } );			
   			theControlPanel.add ( mSearchButton,
       			new GridBagConstraints ( 						//	Make .. GridBagConstraints for search button placement.
       				0,											//	public GridBagConstraints ( int gridx, int gridy,
       				0,											//			int gridwidth, int gridheight,
       				1, 1,										//			double weightx, double weighty,
       				0.0, 0.0,
       				GridBagConstraints.WEST,					//			int anchor, 
       				GridBagConstraints.NONE,					//			int fill,
       				new Insets ( 0, 0, 0, 20 ), 0, 0			//			Insets,
       			) 												//			int ipadx, int ipady )
 			);	  												//	void theControlPanel.add ( mSearchButton,	theGridBagConstraints )

			/// add save button
			
			JButton theSaveButton = new JButton ();
			theSaveButton.setText ( "Save Report" );
			theSaveButton.addActionListener (
				new ActionListener ()
				{
					public void actionPerformed ( ActionEvent inEvent )
						{ saveButtonPressed (); }
				}
			);
			theControlPanel.add ( theSaveButton, 
	       			new GridBagConstraints ( 						//	Make .. GridBagConstraints for save button placement.
	       				1,											//	public GridBagConstraints ( int gridx, int gridy,
	       				0,											//			int gridwidth, int gridheight,
	       				1, 1,										//			double weightx, double weighty,
	       				0.0, 0.0,
	       				GridBagConstraints.WEST,					//			int anchor, 
	       				GridBagConstraints.NONE,					//			int fill,
	       				new Insets ( 0, 20, 0, 0 ), 0, 0			//			Insets,
	       			) 												//			int ipadx, int ipady )
	 			);	  												//	void theControlPanel.add ( theSaveButton,	theGridBagConstraints )
	   		
			/// Add the Control Panel
			
			theLowerPanel.add ( theControlPanel,
	       			new GridBagConstraints ( 						//	Make .. GridBagConstraints for control panel placement.
	       				0,											//	public GridBagConstraints ( int gridx, int gridy,
	       				2,											//			int gridwidth, int gridheight,
	       				1, 1,										//			double weightx, double weighty,
	       				100.0, 0.0,
	       				GridBagConstraints.CENTER,					//			int anchor, 
	       				GridBagConstraints.NONE,					//			int fill,
	       				new Insets ( 0, 0, 0, 0 ), 0, 0				//			Insets,
	       			) 												//			int ipadx, int ipady )
	 			);	  												//	void theLowerPanel.add ( theControlPanel,	theGridBagConstraints )
   			
	   		
   		/// Add the Lower Panel
   		
   		theMainPanel.add ( theLowerPanel,
       		new GridBagConstraints ( 								//	Make .. GridBagConstraints.
   				0,													//		public GridBagConstraints ( int gridx, int gridy,
   				2,													//				int gridwidth, int gridheight,
   				1, 1,												//				double weightx, double weighty,
   				100.0, 100.0,
   				GridBagConstraints.WEST,							//				int anchor, 
   				GridBagConstraints.BOTH,							//				int fill,
   				new Insets ( 0, 0, 0, 0 ), 0, 0						//				Insets insets,
   			) 														//				int ipadx, int ipady )
   		);	  														//	void thePanel.add ( theLowerPanel,	theGridBagConstraints )
    }
    
    /**
     * Text Field Changed
     */
    
    private void textChanged ()
    {
    	double theMaxNTexts;
    	try
    	{ theMaxNTexts = Integer.parseInt ( mMaxNTextsField.getText () ); }
    	
    	catch ( Exception ex )
    		{ theMaxNTexts = -1; }
    	
    	if (	( theMaxNTexts < 1 )
    	||		( theMaxNTexts > 1E6 ) )
    		mExecuteButton.setEnabled ( false );
    	
    	else
    	{
    		
    	 	double theMinSignificance;
    	 	try
    	 	{ theMinSignificance = Double.parseDouble ( mMinSignificanceField.getText () ); }
    	 	
    	 	catch ( Exception ex )
    	 		{ theMinSignificance = -1e9; }
    	 	
    		// The -1e9 fallback lies below the -1E6 bound, so text that does not parse disables
    		// Execute; a negative minimum significance is allowed, unlike the other limits.
    		if (	( theMinSignificance < -1E6 )
    		||		( theMinSignificance > 1E6 ) )
    			mExecuteButton.setEnabled ( false );
    		
    		else
    	    {

    	     	double theMinContrast;
    	     	try
    	     	{ theMinContrast = Double.parseDouble ( mMinContrastField.getText () ); }
    	     	
    	     	catch ( Exception ex )
    	     		{ theMinContrast = -1e9; }
    	     	
    	 		// Minimum contrast must lie from 0 to one million; the -1e9 fallback for text that
    	 		// does not parse fails this check.
    	 		if (	( theMinContrast < 0 )
    	 		||		( theMinContrast > 1E6 ) )
    	 			mExecuteButton.setEnabled ( false );
    	 		
    	 		else
    	 	    {
 
    	 	     	double theMinIOvrSPercent;
    	 	     	try
    	 	     	{ theMinIOvrSPercent = Double.parseDouble ( mMinIOvrSPercentField.getText () ); }
    	 	     	
    	 	     	catch ( Exception ex )
    	 	     		{ theMinIOvrSPercent = -1e9; }
    	 	     	
    	     		// The -0 bound compares equal to 0, so these percentages must be from 0 to one
    	     		// million; NaN parses without error but passes both comparisons.
    	     		if (	( theMinIOvrSPercent < -0 )
    	     		||		( theMinIOvrSPercent > 1E6 ) )
    	     			mExecuteButton.setEnabled ( false );
    	     		
    	     		else
    	 	 	    { 	    	     	
    	 	     		double theMinIOvrTPercent;
    	    	     	try
    	    	     	{ theMinIOvrTPercent = Double.parseDouble ( mMinIOvrTPercentField.getText () ); }
    	    	     	
    	    	     	catch ( Exception ex )
    	    	     		{ theMinIOvrTPercent = -1e9; }
    	    	     	
    	    	 		if (	( theMinIOvrTPercent < -0 )
    	    	 		||		( theMinIOvrTPercent > 1E6 ) )
    	    	 			mExecuteButton.setEnabled ( false );
    	    	 		
    	    	 		else
    	    	 			mExecuteButton.setEnabled ( true );
    	    	 	}
    	    	}
    	 	}
    	}
    
    	// Any edit, valid or not, dims the shown results, since they no longer match the fields.
    	controlChanged ();

    }
    
    
    

    /**
     * controlChanged - we haven't done the Query
     */
    
    private void controlChanged ()
    {
    
            // Dim the Results w/gray .

        mTable.setBackground ( getContentPane ().getBackground () );

    }
        
    
    /**
     * Execute the TextsReturnQuery
     */
    
    private void executeButtonPressed ()
    {
    	   	/// Make the State 
    	
    	GetTextsPaneState theState;
    	theState = new GetTextsPaneState ();
    	
    		// set Fields.
    	
    	theState.mRestriction			= getRestriction ();
    	theState.mSelectedArea			= (ExactArea) mAreaSelection.getSelectedItem ();
    	// These parses run on the event thread with no catch; the constructor calls this method
    	// before any edit, and the default texts 1000, 5.0, 3.0, 0.0 and 0.0 all parse.
    	theState.mMaxNTexts				= Integer.parseInt ( mMaxNTextsField.getText () );
    	theState.mMinSignificance		= Double.parseDouble ( mMinSignificanceField.getText () );
    	theState.mMinContrast			= Double.parseDouble ( mMinContrastField.getText () );
    	theState.mMinIOvrSPercent		= Double.parseDouble ( mMinIOvrSPercentField.getText () );
    	theState.mMinIOvrTPercent		= Double.parseDouble ( mMinIOvrTPercentField.getText () );
    	
    		
    	/// Make and Start the Thread
    		   		
   		Thread theThread
   			= new Thread (
   				new BackgroundTask ( theState )
   				{
   					/**
   					 * post-start - augment the display.
   					 */
   					
   					public void postStart (
   						Object inState )
   					{
   						setCursor ( Cursor.getPredefinedCursor ( Cursor.WAIT_CURSOR ) );
   						mAreaSelection.setEnabled ( false );
   						mMaxNTextsField.setEnabled ( false );
   						mMinSignificanceField.setEnabled ( false );
   						mMinContrastField.setEnabled ( false );
   						mMinIOvrSPercentField.setEnabled ( false );
   						mMinIOvrTPercentField.setEnabled ( false );
   						mTable.setEnabled ( false );
   					}
   					
   					
   					/**
   					 * Work -  execute the TextsReturnQuery
   					 */
   						   					
   					public void work ( Object inState )
   						throws Exception
   					{
   						/// Get the State
   				
   					GetTextsPaneState theState;
   					theState = (GetTextsPaneState) inState;
   			
   					/// First Make a Return 
   					
   					Return theReturn
   						= new Return ( false, false, new SearchReturn ( new ReturnTexts (
   				   			new ExactArea[] {
   				   				theState.mSelectedArea
   				   			},						/// in Area				
   							20000,
   							theState.mMaxNTexts,	/// MaxNTexts
   							theState.mMinSignificance,
   							theState.mMinContrast,
   							theState.mMinIOvrSPercent / 100,
   							theState.mMinIOvrTPercent / 100
   						) ) );										/// Return
   								
   					/// Make a Query by Copying and inserting Return.
   					
   					Query theOldQuery
   						= getRestriction ().getOriginalQuery ();
   					
   	   				// Keeps the search of the restriction's original query and swaps in this
   	   				// Return, so texts are counted over the same result set the frame was opened
   	   				// for.
   	   				Query theNewQuery
   	   					= new Query (
   	   						"GetTexts",								// in Label
   	   						theOldQuery.getSearch (),
   	   						theReturn										// in Return
   	   					);
   							
   		   			QueryResult theQueryResult
   		   				= GUIUtils.getSEClient ().querySearch ( theNewQuery );
   		   		
   		   			// A failure reported by the server is turned into an exception so that
   		   			// postError runs in place of postResults.
   		   			if ( theQueryResult.getIsFailure () )				// error from server?
   		   				throw theQueryResult.getFailure().toRuntimeException();
   		   		
   		   			theState.mTextContents									// TextContents
   		   				= theQueryResult.getSearchResult ().getTextContents ();
   		   		   		
		   			/// Make the synopsis string
   		   		
   		   			theState.mSynopsis
   		   				= makeSynopsis ( theState );

   		   			/// Make the Table Data
   		   		
   		   			theState.mTableData
   		   				= makeTableData (
   		   					theState.mTextContents
   		   				);
   		   		
   		   			/// Save Changes to lastState
   		   		
   		   			mLastState														// Update LastState
   		   				= theState;
   		   		   		
   					}
   										
   					
   					/**
   					 * Post-Results - update GUI.
   					 */
   					
   					public void postResults (
   						Object inState )
   					{
   				        /// Get the State
   				        
   				        GetTextsPaneState theState
   				        	= (GetTextsPaneState) inState;
   				           						
   						/// update the GUI
   						
   						mSynopsisLabel.setText ( theState.mSynopsis );
   						// The new model must be set before rearranging, so the sort is applied to
   						// what is shown.
   						mTable.setModel ( theState.mTableData );
   						
							// Arrange by the last column (Significance)
						
   						for ( int i = 0; i < 2; i++ )
   							theState.mTableData.rearrange ( theState.mTableData.getColumnCount () - 1 );
						
   		   				adjustColumnWidths ( mTable );

   					}
   					
   					
   					/**
   					 * Post Error - display an error.
   					 */
   					
   					public void postError (
   						Object inState,
   						Exception inException )
   					{
   						/// Update the screen.
   						
   	   					mSynopsisLabel.setText ( "Error" );
   	   					// On error the table falls back to the shared empty model so no stale rows
   	   					// stay selectable for Search.
   	   					mTable.setModel ( kEmptyTableData );
   				   		adjustColumnWidths ( mTable );
   												
   					}
   					
   					
   					/**
   					 * Post-End - enable the GUI and allow for the next run.
   					 */
   					
   					public void postEnd (
   						Object inState )
   					{
   						mAreaSelection.setEnabled ( true );
   						mMaxNTextsField.setEnabled ( true );
   						mMinSignificanceField.setEnabled ( true );
   						mMinContrastField.setEnabled ( true );
   						mMinIOvrSPercentField.setEnabled ( true );
   						mMinIOvrTPercentField.setEnabled ( true );
   						// Execute is re-enabled whatever the field contents, even though
   						// textChanged may have disabled it for invalid text.
   						mExecuteButton.setEnabled ( true );
   						mTable.setEnabled ( true );
   				        mTable.setBackground ( Color.white );
   						setCursor ( null );
   					}
   				},
   				"UpdateMatchPatterns"
		);
   			
   		// A daemon thread does not keep the JVM alive if the window closes during a long query.
   		theThread.setDaemon ( true );								//	Make Background Task Daemon
   		theThread.start ();											//	Start the Thread

    }
 
    
    /**
     * 	Make the synopsis
     */
    
    private String makeSynopsis (
    	GetTextsPaneState inState )
    {
    	// Reads only the first TextContent, so mTextContents must hold at least one entry; a null
    	// or empty array makes this line throw inside work() before the table data is built.
    	TextContent theTextContent
			= inState.mTextContents[ 0 ];
    	
    	// When every doc in the restriction was used, the synopsis names the whole search result;
    	// otherwise it reports how many of the best result docs were counted, which can be fewer
    	// than the restriction's doc count.
    	if ( inState.mRestriction.getDocCount () == theTextContent.getNDocsUsed () )
    		return "Texts in the Search Result and Area, " + theTextContent.getExactArea ().getName ();
    	else
    		return "Texts in the best " + theTextContent.getNDocsUsed () + " Result docs and the Area, " + theTextContent.getExactArea ().getName ();
     }

    
    /**
     * 	Make the Table Data
     */
    
    private TableData makeTableData (
    	TextContent[] inTextContents )
    {
		String[] theTexts							= null;
		double[] theIToTPercent						= null;
		double[] theIToSPercent						= null;
		double[] theTToCPercent						= null;
		double[] theContrasts						= null;
		double[] theSignificances					= null;
		
		/// Extract the Case
		
		if (	( inTextContents == null )
		||		( inTextContents.length == 0 ) )
		{
			// Null or empty input yields a table with the same six headers and no rows, so the
			// table keeps its columns when nothing came back.
			theTexts 				= kNoStrings;
			theIToTPercent			= kNoDoubles;
			theIToSPercent			= kNoDoubles;
			theTToCPercent			= kNoDoubles;
			theContrasts			= kNoDoubles;
			theSignificances		= kNoDoubles;
		}
		
		else
		{
			// Only the first TextContent feeds the table, matching makeSynopsis; one area is
			// requested per query, so later entries are not read.
			TextContent theTextContent
				= inTextContents[ 0 ];
			
			/// Allocate the Columns
			
			int theNTextStats
				= theTextContent.getNTextStatss ( false );
			theTexts 				= new String[ theNTextStats ];
			theIToTPercent			= new double[ theNTextStats ];
			theIToSPercent			= new double[ theNTextStats ];
			theTToCPercent			= new double[ theNTextStats ];
			theContrasts			= new double[ theNTextStats ];
			theSignificances		= new double[ theNTextStats ];
			
			/// Loop through the TextStats
			
			double theS
				= theTextContent.getSearchScoreCount ( false );
			double theC
				= theTextContent.getCorpusDocCount ();
			
			for ( int i = 0; i < theNTextStats; i++ )
			{
				TextStats theTextStats
					= theTextContent.getTextStats ( i, false );
				
				double theI = theTextStats.getWeightedDocCount ();
				double theT = theTextStats.getCorpusDocCount ();
				
				theTexts[ i ]
					= theTextStats.getText ();
				// Stored as a percent, so I = 30 and T = 120 give 25.0; a T of zero gives an
				// infinite or NaN value in double arithmetic rather than an exception.
				theIToTPercent[ i ]
					= 100 * theI / theT;
				// Same scaling against the search result size: I = 30 and S = 600 give 5.0.
				theIToSPercent[ i ]
					= 100 * theI / theS;
				// Share of the corpus that is about this text: T = 120 and C = 40000 give 0.3,
				// which is why this column is built with one more decimal place than the others.
				theTToCPercent[ i ]
					= 100 * theT / theC;
				theContrasts[ i ]
					= theTextStats.getContrast ();
				theSignificances[ i ]
					= theTextStats.getSignificance ();
			}
		}
			
		/// Make the ColumnDatas
		
		ColumnData theTextData
			= new ColumnData ( "Texts", theTexts, ColumnData.kLeftJustified );
		// These six columns and their order must match kEmptyTableData, and searchButtonPressed
		// reads the text from model column 1, so any reordering has to change both.
		ColumnData theIToTPercentData
			= new ColumnData ( "I/T %", theIToTPercent, 2, ColumnData.kCenterJustified );
		ColumnData theIToSPercentData
			= new ColumnData ( "I/S %", theIToSPercent, 2, ColumnData.kCenterJustified );
		ColumnData theTToCPercentData
			= new ColumnData ( "T/C %", theTToCPercent, 3, ColumnData.kCenterJustified );
		ColumnData theContrastData
			= new ColumnData ( "Ctr", theContrasts, 2, ColumnData.kCenterJustified );
		ColumnData theSignificanceData
			= new ColumnData ( "Sig", theSignificances, 2, ColumnData.kCenterJustified );
						
		/// Make the TableData
		
		return
			new TableData (
				"",										//	String inTitle
				new ColumnData [] {
					theTextData,
					theIToTPercentData,
					theIToSPercentData,
					theTToCPercentData,
					theContrastData,
					theSignificanceData
				}										//	ColumnData[] inColumnDatas
			);
    }

     
    /**
     * The Selection Changed.
     */
    
    private void tableSelectionChanged ()
    {
    	
    	/// Enable Search when a row is selected.
    	
    	boolean theEnabled
    		= mTable.getSelectedRowCount () > 0;
    	
    	// The Search button follows the selection, so searchButtonPressed never runs from the
    	// button with no row selected.
    	mSearchButton.setEnabled ( theEnabled );
    }

    
    /**
     * Process a Row has been clicked.
     */
    
    private void tableRowClicked (
    	MouseEvent inEvent )
    {
      	// Only a double click starts a search; the first click of the pair has already selected
      	// the row that searchButtonPressed reads.
      	if ( inEvent.getClickCount () == 2 ) {
       		int theRowIndex
    			= mTable.rowAtPoint ( inEvent.getPoint () );
    		
    		// Maps the view row through the model's current arrangement; a negative result means
    		// the click did not land on a data row, so no search starts.
    		int theMappedRowIndex
    			= mLastState.mTableData.mapRowIndex ( theRowIndex );
			
    		if ( theMappedRowIndex >= 0 ) {
    			// Relies on the table selection rather than the mapped index; the double click has
    			// selected that row, so the same text is searched.
    			searchButtonPressed ();
    		}
    	}
    }
    
    
    /**
     * Search  button was pressed.
     */
    
    void searchButtonPressed () {

    	/// Get the Restriction
    	
    	QueryResult theRestriction
    		= getRestriction ();
    	
    	/// Get the Selected Exact Area
    	
    	ExactArea theExactArea
    		= (ExactArea) mAreaSelection.getSelectedItem ();
    	
    	/// Get the Selected row and corresponding TableData
    	
    	int theRowIndex	
    		= mTable.getSelectedRow ();
    	// The current model is a TableData in every case, since only kEmptyTableData or the result
    	// of makeTableData is ever set on the table.
    	TableData theTableData
    		= (TableData) mTable.getModel ();
    
    	/// Get the texts and Make the Search String
    	
    	String theText
    		= "\"" + ReportUtils.escapeOps ( (String) theTableData.getValueAt ( theRowIndex, 1 ), '\\', "\"" ).trim () + "\"";
    	
    	/// Get the Starting Free Area
    	
    	FreeArea thePreferredFreeArea
    		= GUIUtils.getPreferredFreeAreaForDoc ( theRestriction.getDoc () );
        		
    	/// Show this!
    		
    	showSearch ( 
    		mSearchButton,										// JButton inCaller,
			theRestriction,										// QueryResult inRestriction,
    		thePreferredFreeArea,								// FreeArea inFreeArea,
    		"AREA[" + theExactArea.getName () + "] " + theText	// String inSearchString )
    	);
    }
    

    /**
     * write table report to file.
     */
    
    void saveButtonPressed () {
    	
    	File theFile
    		= chooseSaveFile (
    			"Select a file to save your report",
    			null
    		);
    	
    	// A null file means the chooser was cancelled, so nothing is written.
    	if ( theFile != null ) {
    		saveTableReport (
    			mTable,
    			theFile,
    			0
    		);
    	}
    	setCursor ( null );
    }

}
