/*
 * Shows the terms the search server finds most tied to a restriction, meaning an earlier search
 * result, within one chosen free-text area, with each term's groups, percentages, contrast and
 * significance in a table. The constructor builds the controls and at once runs a query with the
 * fields' default values. Every caret move in a threshold field revalidates all fields, which
 * enables or disables Execute. Execute copies the controls into a fresh GetTermsPaneState that a
 * BackgroundTask fills with the server's answer, a synopsis and a table model, and the post
 * callbacks then show it. Selecting or double-clicking a row opens a quoted-term search over the
 * same restriction, and Save Report writes the table to a file.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTerms;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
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

public class GetTermsFrame extends ClientFrame
{
    /**
     * Number of rows the table's scrollable viewport asks room for; jbInit multiplies it by the
     * table's row height to get the preferred viewport height.
     */
    static final int kInitialNRows  = 30;
    
    /**
     * Carries one Get Terms request. The threshold inputs are set on the calling thread by
     * executeButtonPressed, and work() fills the outputs (term contents, table model, synopsis).
     * The fields are read by the post callbacks and by tableRowClicked through mLastState. A value
     * of -1 or null means not yet set.
     */
    static public class GetTermsPaneState
    {
        public GetTermsPaneState() {}
        /**
         * Copies field by field. Arrays and the table model are object references, so the copy
         * shares them with inState rather than duplicating them.
         */
        public GetTermsPaneState( GetTermsPaneState inState )
        {
            mRestriction = inState.mRestriction;
            mSelectedArea = inState.mSelectedArea;
            mMaxNTerms = inState.mMaxNTerms;
            mMinSignificance = inState.mMinSignificance;
            mMinContrast = inState.mMinContrast;
            mMinIOvrSPercent = inState.mMinIOvrSPercent;
            mMinIOvrTPercent = inState.mMinIOvrTPercent;
            mTermContents = inState.mTermContents;
            mTableData = inState.mTableData;
            mSynopsis = inState.mSynopsis;
        }
        
        /**
         * The two percent minimums are kept in percent units as typed; work() divides them by 100
         * before they go to the server.
         */
        QueryResult         mRestriction = null;
        FreeArea            mSelectedArea = null;
        int                 mMaxNTerms = -1;
        double              mMinSignificance = -1;
        double              mMinContrast = -1;
        double              mMinIOvrSPercent = -1;
        double              mMinIOvrTPercent = -1;
        TermContent[]       mTermContents = null;
        TableData           mTableData = null;
        String              mSynopsis = null;
    }
    /**
     * Seven-column header-only model used before the first result arrives and after an error. Its
     * titles and order match the columns makeTableData builds, so the table layout stays the same
     * across models.
     */
    static final TableData kEmptyTableData = new TableData( "",
        new ColumnData[]
        {
            new ColumnData( "Terms", kNoStrings, ColumnData.kLeftJustified ),
            new ColumnData( "Groups", kNoStrings, ColumnData.kLeftJustified ),
            new ColumnData( "I/T %", kNoStrings, ColumnData.kCenterJustified ),
            new ColumnData( "I/S %", kNoStrings, ColumnData.kCenterJustified ),
            new ColumnData( "T/C %", kNoStrings, ColumnData.kCenterJustified ),
            new ColumnData( "Ctr", kNoStrings, ColumnData.kCenterJustified ),
            new ColumnData( "Sig", kNoStrings, ColumnData.kCenterJustified ),
        }
    );


    //----------------------------------

    private Semantics           gSemantics = null;

    /**
     * Replaced as a whole by work() only after a query succeeds and every output is filled.
     * tableRowClicked reads its table model to map clicked rows, and it starts as an empty state.
     */
    private GetTermsPaneState   mLastState = new GetTermsPaneState();
    private JComboBox           mAreaSelection = null;
    private JTextField          mMaxNTermsField = null;
    private JTextField          mMinSignificanceField = null;
    private JTextField          mMinContrastField = null;
    private JTextField          mMinIOvrSPercentField = null;
    private JTextField          mMinIOvrTPercentField = null;
    private JButton             mExecuteButton = null;
    private JLabel              mSynopsisLabel = null;
    private JTable              mTable = null;
    private JButton             mSearchButton = null;

    //----------------------------------

    public GetTermsFrame( QueryResult inRestriction )
    {
        super( inRestriction );

        // Setup errors are reported through showError, but the first query below still runs
        // afterwards.
        try
        {
            // makeTableData uses gSemantics to turn semantic group numbers into ids, so it has to
            // be loaded before any query runs.
            if ( gSemantics == null )
            {
                gSemantics = GUIUtils.getSemantics();
            }
            jbInit();
        }
        catch( Exception e )
        {
            showError( e );
        }
        // Reads the fields' initial text (1000, 5.0, 3.0, 0.0, 0.0), so the window opens with a
        // query already running on those defaults.
        executeButtonPressed(); // start with a fresh get-terms task at startup
    }
    //--------------------------------------------------------------------------------

    private void jbInit()
    throws Exception
    {
        
        // Lays out the content pane as a GridBag of three rows: the restriction panel, the upper
        // panel of inputs and legend, then the lower panel with synopsis, table and buttons.
        this.setTitle( " Get Terms" );
        this.setResizable( true );
        JPanel theMainPanel = new JPanel();
        this.setContentPane( theMainPanel );
        theMainPanel.setPreferredSize( new Dimension( 1200, 800 ) );
        theMainPanel.setLayout( new GridBagLayout() );

        // ------ restriction panel
        
        restrictionPanelInit( theMainPanel, "Terms for" );

        // ------ upper panel: store mins to right of min labels
        
        JPanel theUpperPanel = new JPanel();
        theUpperPanel.setLayout( new GridBagLayout() );


        // labels in col 0, fields in col 1, Execute button in col 2, diagram in col 3, legend in cols 4 and 5

        JLabel theViewLabel = new JLabel();
        theViewLabel.setText("Term Area:");
        theUpperPanel.add( theViewLabel,
            new GridBagConstraints( 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mAreaSelection = new JComboBox();
        // Lets up to 16 areas show in the drop-down before it needs to scroll.
        mAreaSelection.setMaximumRowCount( 16 );

        // ---- add the free areas

        FreeArea[] theFreeAreas = GUIUtils.getSearchDefs().getFreeAreas();
        // Orders the areas by name so the combo box lists them alphabetically; the array is sorted
        // in place before it is added.
        SortUtils.sort(
            new ArrayComparators.ObjectArrayComparator( theFreeAreas )
            {
                @Override
                public int compareIndexes( int inIndex1, int inIndex2 )
                {
                    // Reads back the array handed to the comparator, which is the same array being
                    // sorted, so the indexes refer to it.
                    FreeArea[] theFreeAreas = (FreeArea[]) getObjects();
                    return Comparisons.compareStrings( theFreeAreas[inIndex1].getName(),
                        theFreeAreas[inIndex2].getName(), false, false );
                }
            }
        );

        for ( int i = 0; i < theFreeAreas.length; i++ )
        {
            mAreaSelection.addItem( theFreeAreas[i] );
        }

        // Preselects the area preferred for the restriction's document. It is set before the
        // action listener is added below, so this choice does not call controlChanged.
        FreeArea theSelectedArea = GUIUtils.getPreferredFreeAreaForDoc( getRestriction().getDoc() );
        mAreaSelection.setSelectedItem( theSelectedArea );

        // Any area change calls controlChanged, which greys the table to mark it as no longer
        // matching the controls until the next run ends.
        mAreaSelection.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent inEvent)
            {
                controlChanged();
            }
        });
        theUpperPanel.add( mAreaSelection,
            new GridBagConstraints( 1, 0, 2, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0) );

        //---- max terms

        JLabel theMaxNTermsLabel = new JLabel();
        theMaxNTermsLabel.setText("Max N Terms:");
        theUpperPanel.add( theMaxNTermsLabel,
            new GridBagConstraints( 0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mMaxNTermsField = new JTextField();
        mMaxNTermsField.setEditable( true );
        // Default limit of 1000 terms; textChanged accepts 1 through 1,000,000.
        mMaxNTermsField.setText( String.valueOf( 1000 ) );
        mMaxNTermsField.setMargin( new Insets( 1, 3, 2, 3 ) );
        mMaxNTermsField.setCaretPosition( 0 );
        // Widens the field to at least 60 pixels and uses that size as the minimum too, so GridBag
        // keeps it readable when space is short. The same pattern repeats for each threshold
        // field.
        Dimension thePreferredSize = mMaxNTermsField.getPreferredSize();
        thePreferredSize.width = Math.max( thePreferredSize.width, 60 );
        mMaxNTermsField.setPreferredSize( thePreferredSize );
        mMaxNTermsField.setMinimumSize( thePreferredSize );
        // Fires on every edit and every caret move, and textChanged then rechecks all five fields,
        // not only this one.
        mMaxNTermsField.addCaretListener( new CaretListener()
        {
            public void caretUpdate(CaretEvent inEvent)
            {
                textChanged();
            }
        });
        theUpperPanel.add( mMaxNTermsField,
            new GridBagConstraints( 1, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0) );

        JLabel theMinSignificanceLabel = new JLabel();
        theMinSignificanceLabel.setText("Min Significance:");
        theUpperPanel.add( theMinSignificanceLabel,
            new GridBagConstraints( 0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mMinSignificanceField = new JTextField();
        mMinSignificanceField.setEditable( true );
        // Default minimum significance 5.0; textChanged accepts -1E6 through 1E6.
        mMinSignificanceField.setText( String.valueOf( 5.0 ) );
        mMinSignificanceField.setMargin( new Insets( 1, 3, 2, 3 ) );
        mMinSignificanceField.setCaretPosition( 0 );
        thePreferredSize = mMinSignificanceField.getPreferredSize();
        thePreferredSize.width = Math.max( thePreferredSize.width, 60 );
        mMinSignificanceField.setPreferredSize( thePreferredSize );
        mMinSignificanceField.setMinimumSize( thePreferredSize );
        mMinSignificanceField.addCaretListener( new CaretListener()
        {
            public void caretUpdate(CaretEvent inEvent)
            {
                textChanged();
            }
        });
        theUpperPanel.add( mMinSignificanceField,
            new GridBagConstraints( 1, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0) );

        JLabel theMinContrastLabel = new JLabel();
        theMinContrastLabel.setText("Min Contrast:");
        theUpperPanel.add( theMinContrastLabel,
            new GridBagConstraints( 0, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mMinContrastField = new JTextField();
        mMinContrastField.setEditable( true );
        // Default minimum contrast 3.0; textChanged accepts 0 through 1E6.
        mMinContrastField.setText( String.valueOf( 3.0 ) );
        mMinContrastField.setMargin( new Insets( 1, 3, 2, 3 ) );
        mMinContrastField.setCaretPosition( 0 );
        thePreferredSize = mMinContrastField.getPreferredSize();
        thePreferredSize.width = Math.max( thePreferredSize.width, 60 );
        mMinContrastField.setPreferredSize( thePreferredSize );
        mMinContrastField.setMinimumSize( thePreferredSize );
        mMinContrastField.addCaretListener( new CaretListener()
        {
            public void caretUpdate(CaretEvent inEvent)
            {
                textChanged();
            }
        });
        theUpperPanel.add( mMinContrastField,
            new GridBagConstraints( 1, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0) );

        JLabel theMinIOvrSPercentLabel = new JLabel();
        theMinIOvrSPercentLabel.setText("Min I/S %:");
        theUpperPanel.add( theMinIOvrSPercentLabel,
            new GridBagConstraints( 0, 4, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mMinIOvrSPercentField = new JTextField();
        mMinIOvrSPercentField.setEditable( true );
        // Default 0 percent, so the I/S filter admits every term until raised.
        mMinIOvrSPercentField.setText( String.valueOf( 0.0 ) );
        mMinIOvrSPercentField.setMargin( new Insets( 1, 3, 2, 3 ) );
        mMinIOvrSPercentField.setCaretPosition( 0 );
        thePreferredSize = mMinIOvrSPercentField.getPreferredSize();
        thePreferredSize.width = Math.max( thePreferredSize.width, 60 );
        mMinIOvrSPercentField.setPreferredSize( thePreferredSize );
        mMinIOvrSPercentField.setMinimumSize( thePreferredSize );
        mMinIOvrSPercentField.addCaretListener( new CaretListener()
        {
            public void caretUpdate(CaretEvent inEvent)
            {
                textChanged();
            }
        });
        theUpperPanel.add( mMinIOvrSPercentField,
            new GridBagConstraints( 1, 4, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0) );

        JLabel theMinIOvrTPercentLabel = new JLabel();
        theMinIOvrTPercentLabel.setText("Min I/T %:");
        theUpperPanel.add( theMinIOvrTPercentLabel,
            new GridBagConstraints( 0, 5, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0) );

        mMinIOvrTPercentField = new JTextField();
        mMinIOvrTPercentField.setEditable( true );
        // Default 0 percent, so the I/T filter admits every term until raised.
        mMinIOvrTPercentField.setText( String.valueOf( 0.0 ) );
        mMinIOvrTPercentField.setMargin( new Insets( 1, 3, 2, 3 ) );
        mMinIOvrTPercentField.setCaretPosition( 0 );
        thePreferredSize = mMinIOvrTPercentField.getPreferredSize();
        thePreferredSize.width = Math.max( thePreferredSize.width, 60 );
        mMinIOvrTPercentField.setPreferredSize( thePreferredSize );
        mMinIOvrTPercentField.setMinimumSize( thePreferredSize );
        mMinIOvrTPercentField.addCaretListener( new CaretListener()
        {
            public void caretUpdate(CaretEvent inEvent)
            {
                textChanged();
            }
        });
        theUpperPanel.add( mMinIOvrTPercentField,
            new GridBagConstraints( 1, 5, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ) );

        //------- Execute button

        mExecuteButton = new JButton();
        mExecuteButton.setText("  Execute  " );
        // Starts disabled. It is enabled either by textChanged once all fields pass or by postEnd
        // when a run finishes, which is what first enables it after the startup query.
        mExecuteButton.setEnabled( false );
        mExecuteButton.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent inEvent )
            {
                executeButtonPressed();
            }
        } );
        // Pressing Enter in the window triggers Execute, but only while the button is enabled.
        getRootPane().setDefaultButton( mExecuteButton );
        // Spans the five field rows, and its weightx of 100 makes its column absorb extra width,
        // pushing the diagram and legend to the right.
        theUpperPanel.add( mExecuteButton,
            new GridBagConstraints(2, 1, 1, 5, 100, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 0, 20, 0, 0 ), 0, 0) );

        //------- diagram

        JLabel theDiagram = new JLabel();
        // The image is loaded as a resource relative to this class's package.
        theDiagram.setIcon(
            new ImageIcon( GetTermsFrame.class.getResource("resources/intersect.gif") )
        );
        theUpperPanel.add( theDiagram,
            new GridBagConstraints( 3, 1, 1, 5, 100, 0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0) );

        //------- legend

        JLabel theLegend = new JLabel();
        // The seven abbreviations, one per HTML line, pair up line by line with the seven
        // definitions in the label to their right, so both labels must keep the same number of
        // lines.
        theLegend.setText( "<HTML><CENTER>C<BR>S<BR>T<BR>I<BR>Bkg<BR>Ctr<BR>Sig</CENTER></HTML>" );
        theUpperPanel.add( theLegend,
            new GridBagConstraints( 4, 1, 1, 5, 0, 0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0) );

        // The formulas shown match the table's Ctr and Sig columns. For example, with C=1000,
        // S=50, T=40, Bkg=50*40/1000=2, so I=6 gives Contrast (6-2)/2=2 and Significance
        // 4/sqrt(2), about 2.83.
        JLabel theLegendLabel = new JLabel();
        theLegendLabel.setText(
            "<HTML>= Docs in Corpus<BR>= Docs in Search Result<BR>" +
                "= Docs about Term<BR>= Docs about Term and in Search Result<BR>" +
                 "= Background = Expected I = ST/C<BR>= Contrast = ( I - Bkg ) / Bkg" +
                "<BR>= Significance = ( I - Bkg ) / sqrt(Bkg)</HTML>" );
        theUpperPanel.add( theLegendLabel,
            new GridBagConstraints( 5, 1, 1, 5, 0, 0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets( 5, 0, 0, 5 ), 0, 0) );
        
        //------- add the upper panel

        theMainPanel.add( theUpperPanel, 
            new GridBagConstraints( 0, 1, 1, 1, 100, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 5, 0 ), 0, 0 ) );

        // ------- lower panel with synopsis, table, and controls

        JPanel theLowerPanel = new JPanel();
        theLowerPanel.setLayout( new GridBagLayout() );

        mSynopsisLabel = new JLabel();
        // Stays "Working" until the first postResults or postError replaces it.
        mSynopsisLabel.setText( "Working" );
        theLowerPanel.add( mSynopsisLabel, 
            new GridBagConstraints( 0, 0, 2, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(8, 5, 0, 0), 0, 0) );

        JScrollPane theTableScrollPane = null;

        mTable = new JTable();
        mTable.setColumnSelectionAllowed(false);
        // Sizes the viewport to 1200 pixels wide and kInitialNRows rows tall, at the row height
        // current when the table is created.
        mTable.setPreferredScrollableViewportSize(
            new Dimension( 1200, kInitialNRows * mTable.getRowHeight() ) );
        mTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        // Single selection matches searchButtonPressed, which acts on the one row returned by
        // getSelectedRow.
        mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Single clicks only select the row; tableRowClicked ignores them and acts on double
        // clicks.
        mTable.addMouseListener(new MouseAdapter(){
           @Override
           public void mouseClicked(MouseEvent inEvent) // react to double clicks
           {
               tableRowClicked(inEvent);
           }
        });

        // Keeps the Search button enabled only while a row is selected.
        mTable.getSelectionModel().addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent inEvent)
            {
                tableSelectionChanged();
            }
        } );
        // Shows the column headers before any results exist.
        mTable.setModel( kEmptyTableData );

        JTableHeader theTableHeader = mTable.getTableHeader();
        Font theOldHeaderFont = theTableHeader.getFont();
        // Keeps the header's font family and size and ORs BOLD into its existing style.
        theTableHeader.setFont( new Font(
            theOldHeaderFont.getName(), theOldHeaderFont.getStyle() | Font.BOLD, theOldHeaderFont.getSize() ) );
        // Header clicks are passed to tableHeaderClicked together with this table.
        theTableHeader.addMouseListener(
            new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent inEvent)
                {
                    tableHeaderClicked( inEvent, mTable );
                }
            }
        );

        theTableScrollPane = new JScrollPane( mTable );
        theLowerPanel.add( theTableScrollPane, 
            new GridBagConstraints( 0, 1, 1, 1, 100,100, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets( 5, 0, 0, 0 ), 0, 0 ) );

        //------- lower panel controls
        
        JPanel theControlPanel = new JPanel();
        theControlPanel.setBorder( BorderFactory.createEmptyBorder( 8, 0, 5, 0 ) ); // top, left, bot, right
        theControlPanel.setLayout( new GridBagLayout() );

        mSearchButton = new JButton();
        mSearchButton.setText( "Search" );
        // Disabled until tableSelectionChanged sees a selected row.
        mSearchButton.setEnabled( false );
        mSearchButton.addActionListener( new ActionListener()
        {
           public void actionPerformed(ActionEvent inEvent) {
            searchButtonPressed();
           }
        } );
        theControlPanel.add( mSearchButton, 
            new GridBagConstraints( 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 0, 0, 0, 20 ), 0, 0 ) );

        JButton theSaveButton = new JButton();
        theSaveButton.setText( "Save Report" );
        theSaveButton.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent inEvent){
             saveButtonPressed();
            }
        } );
        theControlPanel.add( theSaveButton,
            new GridBagConstraints( 1, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets( 0, 20, 0, 0 ), 0, 0) );

        //----------- add the control panel, then the lower panel to the main panel

        theLowerPanel.add( theControlPanel, 
            new GridBagConstraints( 0, 2, 1, 1, 100, 0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0) );

        theMainPanel.add( theLowerPanel, 
            new GridBagConstraints( 0, 2, 1, 1, 100,100, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
    }
    //--------------------------------------------------------------------------------

    private void textChanged()
    {
        //----- maxnterms: blank and non-ints flagged, else at least 1 and at most 1E6
        
        double theMaxNTerms = -1;
        // Each field starts from a value outside its accepted range, so a blank or unparsable
        // entry fails the check that follows. Here "1.5" or "" leaves -1, which is below 1, so
        // Execute is disabled.
        try {theMaxNTerms = Integer.parseInt( mMaxNTermsField.getText() );}
        catch ( Exception e ) {}
        // Fields are checked in screen order, and the first failure disables Execute and returns.
        // Every path, valid or not, calls controlChanged, so any edit greys the table.
        if ( theMaxNTerms < 1 || theMaxNTerms > 1E6 ) {mExecuteButton.setEnabled( false ); controlChanged(); return;}

        //----- min significance: blank and non-nums flagged, else -1E6 <= significance <= 1E6
        
        double theMinSignificance = -1E9;
        // An unparsable entry leaves -1E9, below the -1E6 limit, so it is rejected like an
        // out-of-range number.
        try {theMinSignificance = Double.parseDouble(mMinSignificanceField.getText() );}
        catch ( Exception e ) {}
        if ( theMinSignificance < -1E6 || theMinSignificance > 1E6 ) {mExecuteButton.setEnabled( false ); controlChanged(); return;}

        //----- min contrast: blank and non-nums flagged, else 0 <= contrast <= 1E6
        
        double theMinContrast = -1E9;
        try {theMinContrast = Double.parseDouble(mMinContrastField.getText() );}
        catch ( Exception e ) {}
        // Unlike significance, contrast may not be negative; 0 is the lowest value accepted.
        if ( theMinContrast < 0 || theMinContrast > 1E6 ) {mExecuteButton.setEnabled( false ); controlChanged(); return;}

        //----- min I/S %: blank and non-nums flagged, else 0 <= MinIOvrSPercent <= 1E6

        double theMinIOvrSPercent = -1E9;
        try {theMinIOvrSPercent = Double.parseDouble(mMinIOvrSPercentField.getText() );}
        catch ( Exception e ) {}
        // -0 compares equal to 0 here, so this rejects only negative percentages.
        if ( theMinIOvrSPercent < -0 || theMinIOvrSPercent > 1E6 ) {mExecuteButton.setEnabled( false ); controlChanged(); return;}

        //----- min I/T %: blank and non-nums flagged, else 0 <= MinOvrTPercent <= 1E6 
        
        double theMinOvrTPercent = -1E9;
        try {theMinOvrTPercent = Double.parseDouble(mMinIOvrTPercentField.getText() );}
        catch ( Exception e ) {}
        if ( theMinOvrTPercent < -0 || theMinOvrTPercent > 1E6 ) {mExecuteButton.setEnabled( false ); controlChanged(); return;}

        //----- supposedly valid, enable the Execute button

        mExecuteButton.setEnabled( true );
        // Valid input still greys the table, because its contents no longer reflect the controls.
        controlChanged();
    }
    //--------------------------------------------------------------------------------

    private void controlChanged()
    {
        // A table with the pane's background color marks results that are stale against the
        // controls; postEnd restores white after a run.
        mTable.setBackground( getContentPane().getBackground() );
    }
    //--------------------------------------------------------------------------------

    private void executeButtonPressed()
    {
        // A fresh state per run gives the background task its own snapshot, independent of later
        // edits and of mLastState until work succeeds.
        GetTermsPaneState theState = new GetTermsPaneState();

        theState.mRestriction = getRestriction(); // not changeable
        theState.mSelectedArea = (FreeArea) mAreaSelection.getSelectedItem();
        // Parses the field text directly. This relies on the fields holding values textChanged
        // would accept, as they do when Execute is enabled and at startup with the defaults.
        theState.mMaxNTerms = Integer.parseInt(mMaxNTermsField.getText());
        theState.mMinSignificance = Double.parseDouble(mMinSignificanceField.getText());
        theState.mMinContrast = Double.parseDouble(mMinContrastField.getText());
        theState.mMinIOvrSPercent = Double.parseDouble(mMinIOvrSPercentField.getText());
        theState.mMinIOvrTPercent = Double.parseDouble( mMinIOvrTPercentField.getText());
        
        // BackgroundTask receives theState and passes it to each override. postStart locks the
        // inputs, work queries and builds data without touching Swing, postResults or postError
        // updates the view, and postEnd unlocks. The task runs on a daemon thread, so it does not
        // keep the application alive.
        Thread theThread = new Thread(new BackgroundTask( theState )
        {
            //------

            @Override public void postStart( Object inState )
            {
                // Shows a wait cursor and disables the inputs and table so the snapshot cannot be
                // edited in the view while a query runs.
                setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                mAreaSelection.setEnabled(false);
                mMaxNTermsField.setEnabled(false);
                mMinSignificanceField.setEnabled(false);
                mMinContrastField.setEnabled(false);
                mMinIOvrSPercentField.setEnabled(false);
                mMinIOvrTPercentField.setEnabled(false);
                mTable.setEnabled(false);
            }
            //------

            @Override public void work( Object inState )
            throws Exception
            {
                Return theReturn;
                // Request thresholds are converted for the server: the percent fields are divided
                // by 100, so an I/S of 5 is sent as 0.05. The area is sent as a one-element array.
                GetTermsPaneState theState = (GetTermsPaneState) inState;
                
                // build return object

                theReturn = new Return
                (
                    false,
                    false, 
                    new SearchReturn
                    (
                        new ReturnTerms
                        (
                            new FreeArea[] {theState.mSelectedArea },
                            2000,
                            theState.mMaxNTerms,
                            theState.mMinSignificance,
                            theState.mMinContrast,
                            theState.mMinIOvrSPercent / 100,
                            theState.mMinIOvrTPercent / 100
                        )
                     )
                 );

                // build query
                
                Query theOldQuery = getRestriction().getOriginalQuery();
                // Reuses the restriction's original search and replaces only the return spec, so
                // terms are computed over the same documents that produced the restriction.
                Query theNewQuery = new Query( "GetTerms", theOldQuery.getSearch(), theReturn );

                // execute query
                
                QueryResult theQueryResult = GUIUtils.getSEClient().querySearch( theNewQuery );

                // copy query result into the state object

                if ( theQueryResult.getIsFailure() )
                {
                    // Thrown out of work, so the steps below, including the mLastState update, are
                    // skipped for a failed query.
                    throw theQueryResult.getFailure().toRuntimeException();
                }
                theState.mTermContents =
                    theQueryResult.getSearchResult().getTermContents();

                // Must come after mTermContents is set, because makeSynopsis reads its first
                // element and the restriction's document count.
                theState.mSynopsis = makeSynopsis(theState);
                theState.mTableData = makeTableData( theState.mTermContents );

                // Set only after every output field is filled, so tableRowClicked never sees a
                // partly built state from this run.
                mLastState = theState;
            }  
            //------
            
            @Override public void postResults( Object inState )
            {
                GetTermsPaneState theState = (GetTermsPaneState) inState;

                mSynopsisLabel.setText( theState.mSynopsis );
                mTable.setModel( theState.mTableData );
                // Applies rearrange twice to the rightmost column, which is Sig in makeTableData's
                // layout, after the model is installed and before the column widths are fitted.
                for ( int i = 0; i < 2; i++ ) // rearrange twice on the rightmost col
                {
                    theState.mTableData.rearrange( theState.mTableData.getColumnCount() - 1 );
                }
                adjustColumnWidths( mTable );
            }
            //------
            
            @Override public void postError( Object inState, Exception inException )
            {
                // Reverts to the header-only model so no rows from an earlier run stay visible
                // next to an error.
                mSynopsisLabel.setText( "Error" );
                mTable.setModel( kEmptyTableData );
                adjustColumnWidths( mTable );
            }
            //------
            
            @Override public void postEnd( Object inState )
            {
                // Runs after both success and error. It re-enables every input and also Execute,
                // even if it was disabled before the run.
                mAreaSelection.setEnabled(true);
                mMaxNTermsField.setEnabled(true);
                mMinSignificanceField.setEnabled(true);
                mMinContrastField.setEnabled(true);
                mMinIOvrSPercentField.setEnabled(true);
                mMinIOvrTPercentField.setEnabled(true);
                mExecuteButton.setEnabled(true);
                mTable.setEnabled(true);

                // White marks results that match the controls, until controlChanged greys the
                // table again. A null cursor restores the default cursor.
                mTable.setBackground( Color.white );
                setCursor( null );
            };
        },
        "UpdateMatchPatterns" );
        theThread.setDaemon( true );
        theThread.start();
    }
    //--------------------------------------------------------------------------------

    private String makeSynopsis( GetTermsPaneState inState )
    {
        // Only one area is requested, so only the first TermContent is read.
        TermContent theTermContent = inState.mTermContents[0];

        // When the server used every restriction document, the text says so. Otherwise it names
        // the count: 200 used out of 500 gives "Terms in the best 200 Result docs and the Area, "
        // plus the area name.
        if ( inState.mRestriction.getDocCount() == theTermContent.getNDocsUsed() )
        {
            return "Terms in the Search Result and Area, " +
                theTermContent.getFreeArea().getName();
        }
        else
        {
            return "Terms in the best " + theTermContent.getNDocsUsed() +
                " Result docs and the Area, " +
                theTermContent.getFreeArea().getName();
        }
    }
    //--------------------------------------------------------------------------------

    private TableData makeTableData( TermContent[] inTermContents )
    {
       // Builds seven parallel columns with one row per TermStats, in the same order and with the
       // same titles as kEmptyTableData.
       String[] theTerms = null;
       String[] theSemanticGroups = null;
       double theIToTPercent[] = null;
       double theIToSPercent[] = null;
       double theTToCPercent[] = null;
       double theContrasts[] = null;
       double theSignificances[] = null;

       // A null or empty input gives a zero-row table that still has all seven headers.
       if ( inTermContents == null || inTermContents.length == 0 )
       {
           theTerms = kNoStrings;
           theSemanticGroups = kNoStrings;  
           theIToTPercent = kNoDoubles;       
           theIToSPercent = kNoDoubles;   
           theTToCPercent = kNoDoubles;    
           theContrasts = kNoDoubles;  
           theSignificances = kNoDoubles;
       }
       else
       {
           TermContent theTermContent = inTermContents[0];

           int theNTermStats = theTermContent.getNTermStatss();
           theTerms = new String[theNTermStats];
           theSemanticGroups = new String[theNTermStats];
           theIToTPercent = new double[theNTermStats];
           theIToSPercent = new double[theNTermStats];
           theTToCPercent = new double[theNTermStats];
           theContrasts = new double[theNTermStats];
           theSignificances = new double[theNTermStats];

           // S and C are held as doubles so the percentage divisions below use floating-point
           // arithmetic.
           double theS = theTermContent.getSearchScoreCount();
           double theC = theTermContent.getCorpusDocCount();
           
           for ( int i = 0; i < theNTermStats; i++ )
           {
               TermStats theTermStats = theTermContent.getTermStats(i);
               double theI = theTermStats.getWeightedScoreCount();
               double theT = theTermStats.getCorpusScoreCount();

               theTerms[i] = theTermStats.getTerm();

               // comma-separated semantic group ids

               StringBuffer theBuffer = new StringBuffer();
               int theNGroupNs = theTermStats.getNSemanticGroupNs();
               
               // Joins the term's group ids with ", "; a term with no groups gets an empty string.
               if ( theNGroupNs > 0 )
               {
                   theBuffer.append( gSemantics.getGroup( theTermStats.getSemanticGroupN(0) ).getUId() );
                   
                   for (int j = 1; j < theNGroupNs; j++)
                   {
                       theBuffer.append( ", " );
                       theBuffer.append( gSemantics.getGroup( theTermStats.getSemanticGroupN(j) ).getUId() );
                   }
               }
               theSemanticGroups[i] = theBuffer.toString();

               // percentages

               theIToTPercent[i] = 100 * theI / theT;
               theIToSPercent[i] = 100 * theI / theS;
               theTToCPercent[i] = 100 * theT / theC;

               // Contrast and significance are taken as the server computed them and are not
               // recomputed from I, S, T and C.
               theContrasts[i] = theTermStats.getContrast();
               theSignificances[i] = theTermStats.getSignificance();
           }
       }

       // build the columns and table
       
       ColumnData theTermData = new ColumnData( "Terms", theTerms, ColumnData.kLeftJustified );
       ColumnData theSemanticGroupsData = new ColumnData( "Groups", theSemanticGroups, ColumnData.kLeftJustified );

       ColumnData theIToTPercentData = new ColumnData( "I/T %", theIToTPercent, 2, ColumnData.kCenterJustified );
       
       ColumnData theIToSPercentData = new ColumnData( "I/S %", theIToSPercent, 2, ColumnData.kCenterJustified );
       
       ColumnData theTToCPercentData = new ColumnData( "T/C %", theTToCPercent, 3, ColumnData.kCenterJustified );

       ColumnData theContrastData =
           new ColumnData( "Ctr", theContrasts, 2, ColumnData.kCenterJustified );
       ColumnData theSignificanceData =
           new ColumnData( "Sig", theSignificances, 2, ColumnData.kCenterJustified );
      
       // Column order matters to other code: postResults rearranges on the last column, and
       // searchButtonPressed reads the value at column index 1.
       return new TableData
       (
           "", // don't display the title
           new ColumnData[]
           {
               theTermData,
               theSemanticGroupsData,
               theIToTPercentData,
               theIToSPercentData,
               theTToCPercentData,
               theContrastData,
               theSignificanceData
           }
       );

    }
    //--------------------------------------------------------------------------------

    private void tableSelectionChanged()
    {
        // True whenever any row is selected; with single selection that is at most one row.
        boolean theEnabled =
            mTable.getSelectedRowCount() > 0;

        mSearchButton.setEnabled( theEnabled );
    }
    //--------------------------------------------------------------------------------

    private void tableRowClicked(MouseEvent inEvent)
    {
        // Acts only on double clicks, whose first click has already selected the row.
        if (inEvent.getClickCount() == 2 ) // mouse double clicked
        {
           int theRowIndex = mTable.rowAtPoint(inEvent.getPoint());
           // Maps the view row to a row of the last successful model. A click below the last row
           // gives -1 from rowAtPoint, and the search is skipped unless the mapped index is 0 or
           // more.
           int theMappedRowIndex = mLastState.mTableData.mapRowIndex( theRowIndex );

           if ( theMappedRowIndex >= 0 )
           {
               // The mapped index only gates the search; searchButtonPressed acts on the table's
               // current selection.
               searchButtonPressed(); // search the selected term in the restriction and area
           }
        }
    }
    //--------------------------------------------------------------------------------

    void searchButtonPressed()
    {
        // Uses the area currently shown in the combo box, which may differ from the one the
        // table's results were computed for if it was changed after the run.
        QueryResult theRestriction = getRestriction();
        FreeArea theFreeArea = (FreeArea) mAreaSelection.getSelectedItem();

        int theRowIndex = mTable.getSelectedRow();
        TableData theTableData = (TableData) mTable.getModel();
        // Trimming happens after escaping and the quotes are added last, so a value of " heart
        // attack " becomes "heart attack" wrapped in double quotes.
        String theTerm =
            '\"' + ReportUtils.escapeOps((String) theTableData.getValueAt( theRowIndex, 1 ), '\\', "\"" ).trim() + '\"'; // quoted, with quotes escaped

        // Opens the search for the term within the restriction and area, passing the Search button
        // as the first argument.
        showSearch( mSearchButton, theRestriction, theFreeArea, theTerm );
    }
    //--------------------------------------------------------------------------------

    void saveButtonPressed()
    {
        // A null file skips saving, and the cursor is reset below either way.
        File theFile = chooseSaveFile( "Select a file to save your report", null );

        if ( theFile != null )
        {
            // Writes the table as currently shown in mTable to the chosen file.
            saveTableReport( mTable, theFile, 0 );
        }

        this.setCursor( null );
    }
    //--------------------------------------------------------------------------------

}
