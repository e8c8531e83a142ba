/*
 * Lets the user build the ordered field list for a view by moving names between an available list
 * and a view list, then hands the result to the owning ViewFrame. The constructor lays out the
 * widgets first and then fills both list models, so the models must exist before initLists runs.
 * Button handlers and double-clicks move names between the two DefaultListModels. Selection
 * listeners enable the arrow buttons only when their action has something valid to work on, and
 * each add or remove re-checks whether OK may be pressed. OK passes the view list, in display
 * order, to newView, and Cancel calls oldView; both then dispose the dialog.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.uncommon.swing.BaseDlg;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public
class ViewDlg
    extends BaseDlg
{
    //	Constants:
    static final int
	kMaxNColumns = 16;
	
	
    //	Instance data members.

	private ViewFrame
	mViewFrame = null;

	/**
	 * Used only in the dialog title, which jbInit builds.
	 */
	private String
	mViewName = null;

	private JList
	mSourceList = null;

	/**
	 * Fields not yet in the view; names moved back are inserted before the first element that
	 * ranks above them, which keeps an ascending list ascending.
	 */
	private DefaultListModel
	mSourceModel = null;

	private JList
	mDestinationList = null;

	/**
	 * Fields in the view, in column order; this order is exactly what OK passes on.
	 */
	private DefaultListModel
	mDestinationModel = null;

	/**
	 * All six are created in jbInit; the four arrow buttons start disabled and are switched by the
	 * selection listeners.
	 */
	private JButton
	mUpButton = null,
	mDownButton = null,
	mAddButton = null,
	mRemoveButton = null,
	mOKButton = null,
	mCancelButton = null;
	

    //	Construction.

    public
    ViewDlg( ViewFrame inViewFrame, String inViewName,
	     String[] inAllFieldNames, String[] inCurrentFieldNames )
    {
	super( inViewFrame );

	mViewFrame = inViewFrame;
	// Must be set before jbInit, because the title is built from it there.
	mViewName = inViewName;

	// A failure while building the widgets is reported through showError rather than thrown to the
	// caller.
	try {
	    jbInit();
	} catch ( Exception e ) {
	    showError( e );
	}

	// Runs after jbInit, which is where both models are created.
	initLists( inAllFieldNames, inCurrentFieldNames );
    }
    
    
    //  Interface methods.
    
    private void
    jbInit()
	throws Exception
    {
	setResizable( true );
	setTitle( " New View:  " + mViewName );

	// The main panel has three GridBag rows: instructions (0), the lists with the arrow column (1)
	// and OK/Cancel (2); only row 1 has vertical weight, so it takes any extra height on resize.
	JPanel theMainPanel = new JPanel();
	setContentPane( theMainPanel );
	theMainPanel.setLayout( new GridBagLayout() );

	JPanel theInstructionPanel = new JPanel();
	theInstructionPanel.setLayout( new GridBagLayout() );
	JLabel theInstructions1 = new JLabel();
	theInstructions1.setText( "Define a new View by adding available fields." );
	theInstructionPanel.add( theInstructions1,
				 new GridBagConstraints( 0, 0, 1, 1,
							 100.0, 0.0,
							 GridBagConstraints.WEST,
							 GridBagConstraints.HORIZONTAL,
							 new Insets( 0, 0, 0, 0 ),
							 0, 0 ) );
	JLabel theInstructions2 = new JLabel();
	theInstructions2.setText( "Views can contain up to " + kMaxNColumns + " fields." );
	theInstructionPanel.add( theInstructions2,
				 new GridBagConstraints( 0, 1, 1, 1,
							 100.0, 0.0,
							 GridBagConstraints.WEST,
							 GridBagConstraints.HORIZONTAL,
							 new Insets( 0, 0, 0, 0 ),
							 0, 0 ) );
	theMainPanel.add( theInstructionPanel, new GridBagConstraints(0, 0, 1, 1,
								    100.0, 0.0, 
								    GridBagConstraints.WEST,
								    GridBagConstraints.HORIZONTAL,
								    new Insets( 5, 5, 5, 5 ),					  
					 0, 0) );

	// Data panel columns: available list (weightx 50), arrow buttons (weightx 0), view list
	// (weightx 50), so extra width is split evenly between the lists while the buttons keep their
	// size.
	JPanel theDataPanel = new JPanel();
	theDataPanel.setLayout( new GridBagLayout() );
	
	JPanel theSourcePanel = new JPanel();
	theSourcePanel.setLayout( new GridBagLayout() );
	JLabel theSourceLabel = new JLabel();
	theSourceLabel.setText( "Available Fields:" );
	theSourcePanel.add( theSourceLabel,
			    new GridBagConstraints( 0, 0, 1, 1,
						    100.0, 0.0,
						    GridBagConstraints.WEST,
						    GridBagConstraints.HORIZONTAL,
						    new Insets( 0, 0, 0, 0 ),
						    0, 0 ) );
	JScrollPane theSourceScrollPanel = new JScrollPane();
	theSourceScrollPanel.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
	theSourceScrollPanel.setPreferredSize( new Dimension( 200, 240 ) );
	mSourceModel = new DefaultListModel();
	mSourceList = new JList();
	mSourceList.setModel( mSourceModel );
	// A double-click moves the clicked row straight to the view list.
	mSourceList.addMouseListener( new MouseAdapter() {
		public void mouseClicked( MouseEvent inEvent )
		{
		    sourceRowClicked( inEvent );
		}
	    } );
	// Keeps the add button in step with the available-list selection.
	mSourceList.addListSelectionListener( new ListSelectionListener() {
		public void valueChanged( ListSelectionEvent inEvent )
		{
		    sourceSelectionChanged();
		}
	    } );
	theSourceScrollPanel.getViewport().add( mSourceList );
	
	theSourcePanel.add( theSourceScrollPanel,
			    new GridBagConstraints( 0, 1, 1, 1,
						    100.0, 100.0,
						    GridBagConstraints.CENTER,
						    GridBagConstraints.BOTH,
						    new Insets( 0, 0, 0, 0 ),
						    0, 0 ) );
	theDataPanel.add( theSourcePanel,
			  new GridBagConstraints( 0, 0, 1, 1,
						  50.0, 100.0,
						  GridBagConstraints.CENTER,
						  GridBagConstraints.BOTH,
						  new Insets( 0, 0, 0, 0 ),
						  0, 0 ) );

	JPanel theCenterPanel = new JPanel();
	theCenterPanel.setLayout( new GridBagLayout() );
	mUpButton = new JButton();
	mUpButton.setMargin( new Insets( 0, 0, 0, 0 ) );
	// Icon images are loaded relative to this class's package through getResource.
	mUpButton.setIcon( new ImageIcon( ViewDlg.class.getResource( "resources/up.gif" ) ) );
	// Stays disabled until destinationSelectionChanged finds exactly one selected row that is not
	// the first.
	mUpButton.setEnabled( false );
	mUpButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    upButtonPressed();
		}
	    } );
	theCenterPanel.add( mUpButton,
			    new GridBagConstraints( 0, 0, 1, 1,
						    0.0, 0.0,
						    GridBagConstraints.SOUTHEAST,
						    GridBagConstraints.NONE,
						    new Insets( 5, 0, 0, 0 ),
						    0, 0 ) );
	mAddButton = new JButton();
	mAddButton.setIcon( new ImageIcon( ViewDlg.class.getResource( "resources/right.gif" ) ) );
	mAddButton.setEnabled( false );
	mAddButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    addButtonPressed();
		}
	    } );
	theCenterPanel.add( mAddButton,
			    new GridBagConstraints( 0, 1, 1, 1,
						    0.0, 0.0,
						    GridBagConstraints.SOUTH,
						    GridBagConstraints.NONE,
						    new Insets( 5, 0, 0, 0 ),
						    0, 0 ) );
	mRemoveButton = new JButton();
	mRemoveButton.setIcon( new ImageIcon( ViewDlg.class.getResource( "resources/left.gif" ) ) );
	mRemoveButton.setEnabled( false );
	mRemoveButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    removeButtonPressed();
		}
	    } );
	theCenterPanel.add( mRemoveButton,
			    new GridBagConstraints( 0, 2, 1, 1,
						    0.0, 0.0,
						    GridBagConstraints.NORTH,
						    GridBagConstraints.NONE,
						    new Insets( 5, 0, 0, 0 ),
						    0, 0 ) );
	mDownButton = new JButton();
	mDownButton.setMargin( new Insets( 0, 0, 0, 0 ) );
	mDownButton.setIcon( new ImageIcon( ViewDlg.class.getResource( "resources/down.gif" ) ) );
	mDownButton.setEnabled( false );
	mDownButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    downButtonPressed();
		}
	    } );
	theCenterPanel.add( mDownButton,
			    new GridBagConstraints( 0, 3, 1, 1,
						    0.0, 0.0,
						    GridBagConstraints.SOUTHEAST,
						    GridBagConstraints.NONE,
						    new Insets( 5, 0, 0, 0 ),
						    0, 0 ) );
	theDataPanel.add( theCenterPanel,
			  new GridBagConstraints( 1, 0, 1, 1,
						  0.0, 100.0,
						  GridBagConstraints.CENTER,
						  GridBagConstraints.VERTICAL,
						  new Insets( 5, 5, 5, 5 ),
						  0, 0 ) );
	
	JPanel theDestinationPanel = new JPanel();
	theDestinationPanel.setLayout( new GridBagLayout() );
	JLabel theDestinationLabel = new JLabel();
	theDestinationLabel.setText( "Fields In New View:" );
	theDestinationPanel.add( theDestinationLabel,
				 new GridBagConstraints( 0, 0, 1, 1,
							 100.0, 0.0,
							 GridBagConstraints.WEST,
							 GridBagConstraints.HORIZONTAL,
							 new Insets( 0, 0, 0, 0 ),
							 0, 0 ) );
	JScrollPane theDestinationScrollPanel = new JScrollPane();
	theDestinationScrollPanel.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
	theDestinationScrollPanel.setPreferredSize( new Dimension( 200, 240 ) );
	mDestinationModel = new DefaultListModel();
	mDestinationList = new JList();
	mDestinationList.setModel( mDestinationModel );
	// A double-click moves the clicked row back to the available list.
	mDestinationList.addMouseListener( new MouseAdapter() {
		public void mouseClicked( MouseEvent inEvent )
		{
		    destinationRowClicked( inEvent );
		}
	    } );
	mDestinationList.addListSelectionListener( new ListSelectionListener() {
		public void valueChanged( ListSelectionEvent inEvent )
		{
		    destinationSelectionChanged();
		}
	    } );
	theDestinationScrollPanel.getViewport().add( mDestinationList );

	theDestinationPanel.add( theDestinationScrollPanel,
				 new GridBagConstraints( 0, 1, 1, 1,
							 100.0, 100.0,
							 GridBagConstraints.CENTER,
							 GridBagConstraints.BOTH,
							 new Insets( 0, 0, 0, 0 ),
							 0, 0 ) );
	theDataPanel.add( theDestinationPanel,
			  new GridBagConstraints( 2, 0, 1, 1,
						  50.0, 100.0,
						  GridBagConstraints.CENTER,
						  GridBagConstraints.BOTH,
						  new Insets( 0, 0, 0, 0 ),
						  0, 0 ) );
	theMainPanel.add( theDataPanel,
			    new GridBagConstraints( 0, 1, 1, 1,
						    100.0, 100.0,
						    GridBagConstraints.CENTER,
						    GridBagConstraints.BOTH,
						    new Insets( 0, 5, 0, 5 ),
						    0, 0 ) );
	
	JPanel theButtonPanel = new JPanel();
	theButtonPanel.setLayout( new FlowLayout( FlowLayout.CENTER, 10, 0 ) );
	mOKButton = new JButton();
	mOKButton.setText( "OK" );
	// Computed while the view list is still empty, so OK starts disabled.
	mOKButton.setEnabled( isOK() );
	mOKButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    okButtonPressed();
		}
	    } );
	// Pressing Enter in the dialog triggers OK, but only while it is enabled.
	getRootPane().setDefaultButton( mOKButton );
	theButtonPanel.add( mOKButton, null );
	mCancelButton = new JButton();
	mCancelButton.setText( "Cancel" );
	mCancelButton.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent inEvent )
		{
		    cancelButtonPressed();
		}
	    } );
	theButtonPanel.add( mCancelButton, null );
	theMainPanel.add( theButtonPanel,
			  new GridBagConstraints( 0, 2, 1, 1,
						  100.0, 0.0,
						  GridBagConstraints.CENTER,
						  GridBagConstraints.HORIZONTAL,
						  new Insets( 5, 5, 5, 5 ),
						  0, 0 ) );
    }
    
    
    //	Action routines.

    private void
    initLists( String[] inAllFieldNames, String[] inCurrentFieldNames ) {

	// Current names go to the view list in their given order.
	for ( int j = 0; j < inCurrentFieldNames.length; j++ )
	    mDestinationModel.addElement( inCurrentFieldNames[j] );

	// Each name from the full list that equals none of the current names goes to the available
	// list, in the full list's order; all [A,B,C] with current [B] gives available [A,C] and view
	// [B].
	for ( int i = 0; i < inAllFieldNames.length; i++ ) {
	    boolean theIsCurrent = false;
	    for ( int j = 0; j < inCurrentFieldNames.length; j++ ) {
		if ( inAllFieldNames[i].equals( inCurrentFieldNames[j] ) ) {
		    theIsCurrent = true;
		    break;
		}
	    }
	    if ( ! theIsCurrent )
		mSourceModel.addElement( inAllFieldNames[i] );
	}
    }

	
    /**
     * True for 1 to kMaxNColumns fields; an empty view, or one of 17 or more, can't be accepted.
     */
    private boolean
    isOK()
    {
	return mDestinationModel.size() > 0 && mDestinationModel.size() <= kMaxNColumns;
    }
	

    /**
     * Reached only when exactly one row other than the first is selected, so theIndex - 1 is never
     * negative. The value is read before removal, because removing the row changes the selection.
     * For [A,B,C] with C selected: removing index 2 gives [A,B], inserting C at 1 gives [A,C,B],
     * and the selection follows to index 1.
     */
    private void
    upButtonPressed()
    {
	int theIndex = mDestinationList.getSelectedIndex();
	Object[] theElements = mDestinationList.getSelectedValues();

	mDestinationModel.removeElementAt( theIndex );
	mDestinationModel.insertElementAt( theElements[0], theIndex - 1 );

	mDestinationList.setSelectedIndex( theIndex - 1 );
	mDestinationList.ensureIndexIsVisible( theIndex - 1 );

    }


    /**
     * Mirror of upButtonPressed, enabled only when the single selected row is not last; [A,B,C]
     * with A selected becomes [B,A,C] with index 1 selected.
     */
    private void
    downButtonPressed()
    {
	int theIndex = mDestinationList.getSelectedIndex();
	Object[] theElements = mDestinationList.getSelectedValues();

	mDestinationModel.removeElementAt( theIndex );
	mDestinationModel.insertElementAt( theElements[0], theIndex + 1 );

	mDestinationList.setSelectedIndex( theIndex + 1 );
	mDestinationList.ensureIndexIsVisible( theIndex + 1 );
    }


    /**
     * Moves every selected available name to the end of the view list, keeping their order, then
     * selects that appended block.
     */
    private void
    addButtonPressed()
    {
	Object[] theElements = mSourceList.getSelectedValues();
	// Clearing fires the selection listener, which disables the add button.
	mSourceList.clearSelection();

	for ( int i = 0; i < theElements.length; i++ ) {
            String theSrcElement = (String) theElements[ i ];
	    mSourceModel.removeElement( theSrcElement );
	    mDestinationModel.addElement( theSrcElement );
	}

	// The new names fill the last theElements.length slots: with 3 in the view and 2 added, the
	// size is 5 and rows 3 to 4 are selected.
	int theNInDestination = mDestinationModel.getSize();
	mDestinationList.setSelectionInterval( theNInDestination - theElements.length,
					       theNInDestination - 1 );
	mDestinationList.ensureIndexIsVisible( theNInDestination - theElements.length );

	// The count grew, so OK may have become enabled or, past the limit, disabled.
	mOKButton.setEnabled( isOK() );
    }
    
	
    /**
     * Moves every selected view name back into the available list at its sorted place, then
     * reselects the moved names there.
     */
    private void
    removeButtonPressed()
    {
	Object[] theElements = mDestinationList.getSelectedValues();
	mSourceList.clearSelection();
	// Clearing both selections fires their listeners, so the add, remove and arrow buttons are
	// disabled until a new selection is made.
	mDestinationList.clearSelection();
	for ( int i = theElements.length - 1; i >= 0; i-- ) {
            String theDstElement = (String) theElements[ i ];

	    // removeElement drops the first entry equal to the name.
	    mDestinationModel.removeElement( theDstElement );

	    int theNInSource = mSourceModel.getSize();
	    // An empty available list just takes the name as its only entry.
	    if ( theNInSource == 0 ) {
		mSourceModel.addElement( theDstElement );
		continue;
	    }

	    String theLastSrcElement = (String) mSourceModel.getElementAt( theNInSource - 1 );
	    // If the last available name ranks above the returned one, scan for the first name ranking
	    // above it and insert there; otherwise it belongs at the end. With [B,D] and C returning:
	    // D ranks above C, B does not, D does, so C lands at index 1, giving [B,C,D].
	    if ( Comparisons.compareStrings( theLastSrcElement, theDstElement, false, false ) > 0 ) {
		for ( int j = 0; j < theNInSource; j++ ) {
		    String theSrcElement = (String) mSourceModel.getElementAt( j );
		    if ( Comparisons.compareStrings( theSrcElement,
						     theDstElement, false, false ) > 0 ) {
			mSourceModel.insertElementAt( theDstElement, j );
			break;
		    }
		}
	    } else {
		mSourceModel.addElement( theDstElement );
	    }
	}

	// The size is read after all insertions, so the search covers the returned names. Matches are
	// added to the selection one by one, and only the first selected name (i == 0, handled last)
	// is scrolled into view.
	int theNInSource = mSourceModel.getSize();
	for ( int i = theElements.length - 1; i >= 0; i-- ) {
            String theDstElement = (String) theElements[ i ];

	    for ( int j = 0; j < theNInSource; j++ ) {
		//	Sorry about this mess.  This thing sorts so we have to find
		//	the selected stuff in source.
		String theSrcElement = (String) mSourceModel.getElementAt( j );
		if ( theSrcElement.equals( theDstElement ) ) {
		    mSourceList.addSelectionInterval( j, j );
		    if ( i == 0 )
			mSourceList.ensureIndexIsVisible( j );
		    break;
		}
	    }
	}

	mOKButton.setEnabled( isOK() );
    }


    /**
     * Only double-clicks act. locationToIndex gives the row nearest the point, or -1 when the list
     * is empty, so a double-click below the last row moves that last row.
     */
    private void
    sourceRowClicked( MouseEvent inEvent )
    {
	if ( inEvent.getClickCount() == 2 ) {
	    //	Clicked in source list.
	    int theRowIndex = mSourceList.locationToIndex( inEvent.getPoint() );
	    if ( theRowIndex >= 0 ) {
		// Clearing the selection also disables the add button through its listener.
		mSourceList.clearSelection();
		//	Clicked on a row.  Copy its contents into the destination model.
                String theSrcElement = (String) mSourceModel.getElementAt( theRowIndex );
		mSourceModel.removeElementAt( theRowIndex );
		mDestinationModel.addElement( theSrcElement );
		// The moved name was appended, so it sits at size - 1.
		mDestinationList.setSelectedIndex( mDestinationModel.getSize() - 1 );
		mDestinationList.ensureIndexIsVisible( mDestinationModel.getSize() - 1 );
		mOKButton.setEnabled( isOK() );
	    }
	}
    }


    /**
     * Moves one double-clicked view row back into the available list, using the same sorted
     * insertion as removeButtonPressed but selecting only the inserted row.
     */
    private void
    destinationRowClicked( MouseEvent inEvent )
    {
	if ( inEvent.getClickCount() == 2 ) {
	    //	Clicked in destination list.
	    int theRowIndex = mDestinationList.locationToIndex( inEvent.getPoint() );
	    if ( theRowIndex >= 0 ) {
		mDestinationList.clearSelection();
		//	Clicked on a row.  Move its contents back into the sorted source model.
                int theNInSource;
                String theDstElement = (String) mDestinationModel.getElementAt( theRowIndex );

		mDestinationModel.removeElementAt( theRowIndex );
		
		theNInSource = mSourceModel.getSize();
		if ( theNInSource == 0 ) {
		    mSourceModel.addElement( theDstElement );
		    // addSelectionInterval keeps any names already selected in the available list.
		    mSourceList.addSelectionInterval( 0, 0 );
		    mSourceList.ensureIndexIsVisible( 0 );
		} else {
		    String theLastSrcElement = (String) mSourceModel.getElementAt( theNInSource - 1 );
		    if ( Comparisons.compareStrings( theLastSrcElement, theDstElement, false, false ) > 0 ) {
			for ( int j = 0; j < theNInSource; j++ ) {
                            String theSrcElement = (String) mSourceModel.getElementAt( j );
			    if ( Comparisons.compareStrings( theSrcElement, theDstElement, false, false ) > 0 ) {
				mSourceModel.insertElementAt( theDstElement, j );
				mSourceList.addSelectionInterval( j, j );
				mSourceList.ensureIndexIsVisible( j );
				break;
			    }
			}
		    } else {
			mSourceModel.addElement( theDstElement );
			// The name was appended at the old size, which is now the last index.
			mSourceList.addSelectionInterval( theNInSource, theNInSource );
			mSourceList.ensureIndexIsVisible( theNInSource );
		    }
		}
		mOKButton.setEnabled( isOK() );
	    }
	}
    }


    private void
    sourceSelectionChanged()
    {
	int[] theSelections = mSourceList.getSelectedIndices();
	// Adding needs at least one selected available name.
	mAddButton.setEnabled( theSelections.length > 0 );
    }


    private void
    destinationSelectionChanged()
    {
	// These checks keep upButtonPressed and downButtonPressed in range: up needs a single
	// selection above index 0, and down needs a single selection below the last index.
	int[] theSelections = mDestinationList.getSelectedIndices();
	mRemoveButton.setEnabled( theSelections.length > 0 );
	mUpButton.setEnabled( theSelections.length == 1 && theSelections[0] > 0 );
	mDownButton.setEnabled( theSelections.length == 1 && theSelections[0] < mDestinationModel.getSize() - 1 );
    }
	

	/**
	 * Copies the view list in display order and hands it to the frame. The wait cursor covers the
	 * time newView takes, and setCursor(null) then lets the dialog use its parent's cursor again.
	 */
	public void
    okButtonPressed()
    {
	//	Return the new field names.
	String[] theFieldNames = new String[ mDestinationModel.size() ];
	for ( int i = 0; i < mDestinationModel.size(); i++ )
	    theFieldNames[i] = (String) mDestinationModel.get( i );
	setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
	mViewFrame.newView( theFieldNames );
	setCursor( (Cursor) null );
	dispose();
    }


    /**
     * Tells the frame that no new view was made, then closes the dialog.
     */
    @Override
    public void
    cancelButtonPressed()
    {
	mViewFrame.oldView();
	dispose();
    }

}
