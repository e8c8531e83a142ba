/*
 * Opens a window that compares a second query, loaded from a file, with the query result the
 * window was built from, and plots how the two rank the documents they share. loadButtonPressed
 * reruns Query 2, and Query 1 the first time, then calls compare and renderPlot in that order.
 * compare fills the rank tables that renderPlot, drawGrid and mouseClicked all read. renderPlot
 * draws one point per shared document, and drawGrid marks documents found by only one query as
 * ticks along the edges. Clicking a point opens that document through mInverseIndexes.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.swing.plot.ActivePlot;
import gov.nih.nlm.uncommon.swing.plot.CursorReadout;
import gov.nih.nlm.uncommon.swing.plot.ZoomControls;
import gov.nih.nlm.uncommon.swing.plot.axes.Axis;
import gov.nih.nlm.uncommon.swing.plot.axes.LogAxis;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.CurveInfo;
import gov.nih.nlm.uncommon.swing.plot.curves.DataCurve;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;

/**
 * Creates a window that lets the user load Query Results, and compares them.
 */

public class CompareResultsFrame extends ClientFrame
{
	/**
	 * Passed to ReturnDocDescs, together with 1, when loadButtonPressed rebuilds each query, so
	 * both searches ask for the same number of document descriptions.
	 */
	static final int kMaxNDocs = 10000;

	/**
	 * Shared name of the single curve, so mouseClicked can look up the curve that renderPlot
	 * added.
	 */
	static final String kCurveName = "Comparison";

	/**
	 * Scatter plot of shared documents that also responds to clicks and draws the tick strips for
	 * unshared documents.
	 */
	public class ComparisonPlot extends ActivePlot
	{
		/**
		 * Starts both axes in rank mode with the ranges renderPlot uses for rank axes (view 1 to
		 * 1000, limits 1 to 1000000, step 0.5), so the empty plot matches the combo boxes' default
		 * Rank choice.
		 */
		public ComparisonPlot( )
		{
			super ( 254, new String[] { "Query Comparison" },
			        new LogAxis( new Variable( "Query 1 Rank", "R1" ), 1.0, 1000.0, 1.0, 1000000.0, 0.5 ),
			        new LogAxis( new Variable( "Query 2 Rank", "R2" ), 1.0, 1000.0, 1.0, 1000000.0, 0.5 ) );
		}

        /**
         * Finds the curve point nearest the click within a 7 by 7 pixel box and shows that
         * document's XML. It returns early before any comparison exists or when no documents are
         * shared, because renderPlot adds no curve in those cases.
         */
        protected void mouseClicked ( final MouseEvent inEvent )
		{
			if ( mQueryResult1 == null || mNInBoth == 0 ) return;

			// The box is clamped to the axis pixel range, then turned into coordinates so points
			// can be tested in data units. On Y, the pixel y+3 gives the minimum and y-3 the
			// maximum, because the axis pixels run opposite to its coordinates.
			final double theXMin =
			        getXAxis( ).pixels2Coords( Math.max( getXAxis( ).getMinPixel( ), inEvent.getX( ) - 3 ) );
			final double theXMax =
			        getXAxis( ).pixels2Coords( Math.min( getXAxis( ).getMaxPixel( ), inEvent.getX( ) + 3 ) );
			final double theYMin =
			        getYAxis( ).pixels2Coords( Math.max( getYAxis( ).getMaxPixel( ), inEvent.getY( ) + 3 ) );
			final double theYMax =
			        getYAxis( ).pixels2Coords( Math.min( getYAxis( ).getMinPixel( ), inEvent.getY( ) - 3 ) );

			// theBestR2 is a squared pixel distance. Any point inside the box lies within about 3
			// pixels on each axis, so its squared distance is about 18 at most and always beats
			// the starting 1000.
			int theBestIndex = -1;
			double theBestR2 = 1000.0;
			final DataCurve theCurve = (DataCurve) getCurve( kCurveName );
			final int theNDataPts = theCurve.getNDataPts( );
			for ( int i = 0; i < theNDataPts; ++i )
			{
				final double theCX = theCurve.getX( i );
				final double theCY = theCurve.getY( i );
				if ( theCX >= theXMin && theCX <= theXMax )
					if ( theCY >= theYMin && theCY <= theYMax )
					{
						final double theDX = getXAxis( ).coords2Pixels( theCX ) - inEvent.getX( );
						final double theDY = getYAxis( ).coords2Pixels( theCY ) - inEvent.getY( );
						final double theR2 = theDX * theDX + theDY * theDY;
						if ( theR2 < theBestR2 )
						{
							theBestR2 = theR2;
							theBestIndex = i;
						}
					}
			}
			if ( theBestIndex >= 0 )
			{
				// A point index is not a rank. mInverseIndexes turns it into the zero-based Query
				// 1 rank that showDocXML needs. This works only because renderPlot reverses the
				// points and this array together.
				showDocXML( null, getRestriction( ), mInverseIndexes[ theBestIndex ] );
			}

		}

		/**
		 * Keeps a 40-pixel left margin and a 30-pixel bottom margin clear of the plot pane, which
		 * leaves room for the strips drawn in drawGrid.
		 */
		@Override
        protected Rectangle calcPaneRect ( )
		{
			return new Rectangle( 40, 0, getWidth( ) - 40, getHeight( ) - 30 );
		}

		/**
		 * After the normal grid, draws two bevelled strips. The strip below the plot has one tick
		 * per document found only by Query 1, placed on the X axis. The strip at the left has one
		 * tick per document found only by Query 2, placed on the Y axis.
		 */
		@Override
        protected void drawGrid ( final Graphics2D inGraphics2D )
		{
			super.drawGrid( inGraphics2D );

			if ( !( mQueryResult1 != null ) ) return;

			final Rectangle thePlotRect = getPlotRect( );

			final int kThickness = 6;
			final int theX0Pixel = 24;
			final int theY0Pixel = thePlotRect.y + thePlotRect.height + 40;

			inGraphics2D.setColor( Color.white );
			inGraphics2D.fillRect( thePlotRect.x, theY0Pixel, thePlotRect.width, kThickness );
			inGraphics2D.fillRect( theX0Pixel, thePlotRect.y, kThickness, thePlotRect.height );

			inGraphics2D.setColor( Color.gray );

			inGraphics2D.drawRect( thePlotRect.x, theY0Pixel, thePlotRect.width, kThickness );
			inGraphics2D.drawRect( theX0Pixel, thePlotRect.y, kThickness, thePlotRect.height );

			GraphicsUtils.bevel( inGraphics2D, thePlotRect.x - 1, theY0Pixel - 1, thePlotRect.width + 3, kThickness + 3,
			                     true );
			GraphicsUtils.bevel( inGraphics2D, theX0Pixel - 1, thePlotRect.y, kThickness + 3, thePlotRect.height + 3,
			                     true );

			inGraphics2D.setColor( Color.black );

			final Axis theXAxis = getXAxis( );
			final double theXMin = theXAxis.getMinCoord( );
			final double theXMax = theXAxis.getMaxCoord( );
			// Ranks are stored zero-based, so rank mode adds 1 to match the axis, which starts at
			// 1. Score mode looks up the document's score in its own result instead.
			final int theN1RanksNotIn2 = (int) m1RanksNotIn2s.getSize( );
			final boolean theXIsRank = mQuery1VariableSelection.getSelectedIndex( ) == 0;
			final DocDescSet theDocDescSet1 = mQueryResult1.getSearchResult( ).getDocDescSet( );
			for ( int i = 0; i < theN1RanksNotIn2; ++i )
			{
				final double theX;
				if ( theXIsRank )
					theX = m1RanksNotIn2s.getInt( i ) + 1;
				else
					theX = theDocDescSet1.getDocDesc( m1RanksNotIn2s.getInt( i ) ).getScore( );

				// m1RanksNotIn2s holds ranks in ascending order, so in rank mode the ticks ascend
				// in X and the loop can stop at the first one past the axis maximum. In score mode
				// out-of-range scores are skipped individually.
				if ( theXIsRank && theX > theXMax ) break;
				if ( theX < theXMin || theX > theXMax ) continue;

				final int theXPixel = (int) Math.round( theXAxis.coords2Pixels( theX ) );
				inGraphics2D.drawLine( theXPixel, theY0Pixel, theXPixel, theY0Pixel + kThickness );
			}

			final Axis theYAxis = getYAxis( );
			final double theYMin = theYAxis.getMinCoord( );
			final double theYMax = theYAxis.getMaxCoord( );
			// Unlike the X loop, this loop has no early break, so each tick is range-checked on
			// its own in both modes.
			final int theN2RanksNotIn1 = (int) m2RanksNotIn1s.getSize( );
			final boolean theYIsRank = mQuery2VariableSelection.getSelectedIndex( ) == 0;
			final DocDescSet theDocDescSet2 = mQueryResult2.getSearchResult( ).getDocDescSet( );
			for ( int i = 0; i < theN2RanksNotIn1; ++i )
			{
				final double theY;
				if ( theYIsRank )
					theY = m2RanksNotIn1s.getInt( i ) + 1;
				else
					theY = theDocDescSet2.getDocDesc( m2RanksNotIn1s.getInt( i ) ).getScore( );

				if ( theY < theYMin || theY > theYMax ) continue;

				final int theYPixel = (int) Math.round( theYAxis.coords2Pixels( theY ) );
				inGraphics2D.drawLine( theX0Pixel, theYPixel, theX0Pixel + kThickness, theYPixel );
			}
		}
	}

	/**
	 * Widgets in the Query 2 row are kept as fields because loadButtonPressed fills them in after
	 * a load.
	 */
	private JButton mRestriction2Image = null;
	private JLabel mRestriction2Label = null;
	private JTextPane mRestriction2Text = null;
	private JButton mLoadButton = null;
	private ActivePlot mPlot = null;
	private JComboBox mQuery1VariableSelection = null;
	private JComboBox mQuery2VariableSelection = null;

	/**
	 * Comparison state. The results and counts stay null or -1 until the first successful load,
	 * and each later load replaces them.
	 */
	private QueryResult mQueryResult1 = null;
	private QueryResult mQueryResult2 = null;
	private int mNIds1 = -1;
	private int mNIds2 = -1;
	private int mNOnlyIn1 = -1;
	private int mNOnlyIn2 = -1;
	private int mNInBoth = -1;
	/**
	 * Per-rank lookup tables filled by compare. m2RanksFor1s[i] is the zero-based Query 2 rank of
	 * the document at Query 1 rank i, or -1 if Query 2 lacks it. m1RanksFor2s is the same lookup
	 * in the other direction.
	 */
	private IntRAMStore m1RanksFor2s = null;
	private IntRAMStore m2RanksFor1s = null;
	/**
	 * Zero-based ranks of documents missing from the other query, appended in ascending rank
	 * order. drawGrid depends on this order.
	 */
	private IntRAMStore m1RanksNotIn2s = null;
	private IntRAMStore m2RanksNotIn1s = null;
	/**
	 * Maps each curve point index to the Query 1 rank of its document. renderPlot rebuilds it and
	 * mouseClicked reads it.
	 */
	private int[ ] mInverseIndexes = null;

	/**
	 * Create the Compare Results window.
	 * 
	 * @param inRestriction
	 *            the QueryResult that this window will extend.
	 */

	public CompareResultsFrame( final QueryResult inRestriction )
	{
		// A layout failure is reported through showError instead of being thrown, so the window
		// can still open partly built.
		super( inRestriction );
		try
		{
			jbInit( );
		}
		catch ( final Exception e )
		{
			showError( e );
		}
	}

    @SuppressWarnings("unchecked")
	private void jbInit( ) throws Exception
	{
		setTitle( " Compare Results" );
		setResizable( true );

		final JPanel theMainPanel = new JPanel( );
		setContentPane( theMainPanel );
		theMainPanel.setLayout( new GridBagLayout( ) );

		// Query 1 Panel

		final QueryResult theRestriction1 = getRestriction( );

		final JPanel theRestrictionPanel = new JPanel( );
		theRestrictionPanel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 0, 5 ) );
		theRestrictionPanel.setLayout( new GridBagLayout( ) );

		// Stays null if Query 1 has no score image. The Query 2 button then gets a null preferred
		// size, which lets Swing compute its size.
		Dimension thePreferredImageSize = null;
		final Image theImage1 = GUIUtils.queryResultToScoreImage( theRestriction1 );
		if ( theImage1 != null )
		{
			final JButton theRestriction1Image = new JButton( );

			theRestriction1Image.setMargin( new Insets( 4, 4, 5, 5 ) );
			theRestriction1Image.setIcon( new ImageIcon( theImage1 ) );
			thePreferredImageSize = theRestriction1Image.getPreferredSize( );

			theRestriction1Image.addActionListener( new ActionListener( )
			{
				public void actionPerformed ( final ActionEvent inEvent )
				{
					showFrame( theRestriction1Image, 4, theRestriction1 );
				}
			} );

			theRestrictionPanel.add( theRestriction1Image, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		}

		Font theLabelFont = null;

		final JLabel theRestriction1Label = new JLabel( );
		theRestriction1Label.setText( "Query 1:   "
		        + GUIUtils.docCountLowerCase( theRestriction1.getDoc( ), theRestriction1.getDocCount( ) ) + " from:  " );
		theLabelFont = theRestriction1Label.getFont( );
		theRestrictionPanel.add( theRestriction1Label, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ) );

		final String theExpression1 = theRestriction1.getExpression( );
		// An expression shorter than 300 characters shows as plain read-only text. A longer one
		// goes in a 400 by 57 scroll pane with its caret at 0, so it opens scrolled to the start.
		if ( theExpression1.length( ) < 300 )
		{
			final JTextPane theRestriction1Text = new JTextPane( );
			theRestriction1Text.setEditable( false );
			theRestriction1Text.setFont( theLabelFont );
			theRestriction1Text.setBackground( theRestrictionPanel.getBackground( ) );
			theRestriction1Text.setText( theExpression1 );

			theRestrictionPanel.add( theRestriction1Text, new GridBagConstraints( 2, 0, 1, 1, 100.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		}
		else
		{
			final JScrollPane theRestriction1ScrollPane = new JScrollPane( );
			theRestriction1ScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );

			final JTextPane theRestriction1Text = new JTextPane( );
			theRestriction1Text.setEditable( false );
			theRestriction1Text.setFont( theLabelFont );
			theRestriction1Text.setBackground( theRestrictionPanel.getBackground( ) );
			theRestriction1Text.setText( theExpression1 );
			theRestriction1Text.setCaretPosition( 0 );
			theRestriction1ScrollPane.getViewport( ).add( theRestriction1Text, null );

			theRestriction1ScrollPane.setPreferredSize( new java.awt.Dimension( 400, 57 ) );
			theRestriction1ScrollPane.setMinimumSize( new Dimension( 400, 57 ) );

			theRestrictionPanel.add( theRestriction1ScrollPane, new GridBagConstraints( 2, 0, 1, 1, 100.0, 100.0,
			        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		}

		// Query 2 Panel

		mRestriction2Image = new JButton( );
		mRestriction2Image.setMargin( new Insets( 4, 4, 5, 5 ) );
		// Sized like the Query 1 button so both rows line up before a Query 2 image exists.
		mRestriction2Image.setPreferredSize( thePreferredImageSize );

		mRestriction2Image.addActionListener( new ActionListener( )
		{
			public void actionPerformed ( final ActionEvent inEvent )
			{
				restriction2ButtonPressed( mRestriction2Image );
			}
		} );

		theRestrictionPanel.add(
		        mRestriction2Image,
		        new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets( 0, 0, 0, 0 ), 0, 0 ) );

		mRestriction2Label = new JLabel( );
		mRestriction2Label.setText( "Query 2:   " );
		theRestrictionPanel.add( mRestriction2Label, new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ) );

		// The Query 2 row picks its layout from Query 1's expression length, so both rows match
		// even though Query 2's text is not known yet.
		if ( theExpression1.length( ) < 300 )
		{
			mRestriction2Text = new JTextPane( );
			mRestriction2Text.setEditable( false );
			mRestriction2Text.setFont( theLabelFont );
			mRestriction2Text.setText( "Not yet loaded" );
			mRestriction2Text.setBackground( theRestrictionPanel.getBackground( ) );

			theRestrictionPanel.add( mRestriction2Text, new GridBagConstraints( 2, 1, 1, 1, 100.0, 0.0,
			        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		}
		else
		{
			final JScrollPane theRestriction2ScrollPane = new JScrollPane( );
			theRestriction2ScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );

			mRestriction2Text = new JTextPane( );
			mRestriction2Text.setEditable( false );
			mRestriction2Text.setFont( theLabelFont );
			mRestriction2Text.setText( "Not yet loaded" );
			mRestriction2Text.setBackground( theRestrictionPanel.getBackground( ) );
			mRestriction2Text.setCaretPosition( 0 );
			theRestriction2ScrollPane.getViewport( ).add( mRestriction2Text, null );

			theRestriction2ScrollPane.setPreferredSize( new java.awt.Dimension( 400, 57 ) );
			theRestriction2ScrollPane.setMinimumSize( new Dimension( 400, 57 ) );

			theRestrictionPanel.add( theRestriction2ScrollPane, new GridBagConstraints( 2, 1, 1, 1, 100.0, 100.0,
			        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		}

		theMainPanel.add( theRestrictionPanel, new GridBagConstraints( 0, 0, 1, 1, 100.0, 0.0,
		        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );

		// Load Panel

		final JPanel theUpperPanel = new JPanel( );
		theUpperPanel.setLayout( new GridBagLayout( ) );

		mLoadButton = new JButton( );
		mLoadButton.setText( "  Load  " );
		mLoadButton.addActionListener( new ActionListener( )
		{
			public void actionPerformed ( final ActionEvent inEvent )
			{
				loadButtonPressed( );
			}
		} );
		// Makes Enter trigger Load.
		getRootPane( ).setDefaultButton( mLoadButton );
		theUpperPanel.add( mLoadButton, new GridBagConstraints( 2, 4, 1, 3, 0.0, 0.0, GridBagConstraints.EAST,
		        GridBagConstraints.NONE, new Insets( 0, 0, 0, 20 ), 0, 0 ) );

		theMainPanel.add( theUpperPanel, new GridBagConstraints( 0, 1, 1, 1, 100.0, 0.0, GridBagConstraints.CENTER,
		        GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );

		// Plot Panel

		final JPanel thePlotPanel = new JPanel( );
		thePlotPanel.setLayout( new GridBagLayout( ) );

		mPlot = new ComparisonPlot( );
		mPlot.setPreferredSize( new java.awt.Dimension( 600, 600 ) );
		thePlotPanel.add( mPlot, new GridBagConstraints( 0, 0, 1, 5, 100.0, 100.0, GridBagConstraints.CENTER,
		        GridBagConstraints.BOTH, new Insets( 0, 5, 5, 0 ), 0, 0 ) );

		final CursorReadout theCursorReadout = new CursorReadout( mPlot );
		mPlot.setCursorReadout( theCursorReadout );
		thePlotPanel.add( theCursorReadout, new GridBagConstraints( 1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.NORTH,
		        GridBagConstraints.BOTH, new Insets( 100, 0, 0, 10 ), 0, 0 ) );

		final ZoomControls theZoomControls = new ZoomControls( mPlot );
		mPlot.setZoomControls( theZoomControls );
		thePlotPanel.add( theZoomControls, new GridBagConstraints( 1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTH,
		        GridBagConstraints.HORIZONTAL, new Insets( 15, 0, 10, 10 ), 0, 0 ) );

		final JLabel theQuery1VariableLabel = new JLabel( );
		theQuery1VariableLabel.setText( "Query 1:" );
		thePlotPanel.add( theQuery1VariableLabel, new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0 ) );

		mQuery1VariableSelection = new JComboBox( );
		mQuery1VariableSelection.addItem( "Rank" );
		mQuery1VariableSelection.addItem( "Score" );
		mQuery1VariableSelection.setSelectedIndex( 0 );
		// Switching between Rank and Score only redraws from the stored comparison. No query is
		// rerun.
		mQuery1VariableSelection.addActionListener( new ActionListener( )
		{
			public void actionPerformed ( final ActionEvent inEvent )
			{
				renderPlot( );
			}
		} );
		thePlotPanel.add( mQuery1VariableSelection, new GridBagConstraints( 2, 2, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 0, 10 ), 0, 0 ) );

		final JLabel theQuery2VariableLabel = new JLabel( );
		theQuery2VariableLabel.setText( "Query 2:" );
		thePlotPanel.add( theQuery2VariableLabel, new GridBagConstraints( 1, 3, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0 ) );

		mQuery2VariableSelection = new JComboBox( );
		mQuery2VariableSelection.addItem( "Rank" );
		mQuery2VariableSelection.addItem( "Score" );
		mQuery2VariableSelection.setSelectedIndex( 0 );
		mQuery2VariableSelection.addActionListener( new ActionListener( )
		{
			public void actionPerformed ( final ActionEvent inEvent )
			{
				renderPlot( );
			}
		} );
		thePlotPanel.add( mQuery2VariableSelection, new GridBagConstraints( 2, 3, 1, 1, 0.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 0, 10 ), 0, 0 ) );

		theMainPanel.add( thePlotPanel, new GridBagConstraints( 0, 2, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER,
		        GridBagConstraints.BOTH, new Insets( 5, 0, 0, 0 ), 0, 0 ) );

	}

	/**
	 * Opens the detail frame for the loaded Query 2 result, using the same arguments that the
	 * Query 1 button passes for its own result.
	 */
	private void restriction2ButtonPressed ( final JButton inRestriction2Image )
	{
		showFrame( inRestriction2Image, 4, mQueryResult2 );
	}

	/** Load Query 2 from a file, run both searches, and plot the comparison. */
	private void loadButtonPressed ( )
	{
		// A null file text means nothing was chosen, so the method only resets the cursor.
		final String theQueryXML2 = loadTextFile( "Select a file to load your query" );
		if ( theQueryXML2 != null )
		{
			try
			{
				setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

				final QueryResult theRestriction = getRestriction( );

				final Query theOldQuery2 = GUIUtils.getSEClient( ).xmlToQuery( theQueryXML2 );
				// Keeps only the search part of the file's query and wraps it in a new Return that
				// asks for document descriptions and a score curve.
				final Query theNewQuery2 =
				        new Query( "GetDocScores2", theOldQuery2.getSearch( ), new Return( true, true,
				                new SearchReturn( new ReturnDocDescs( 1, kMaxNDocs, null, null, false, null, null ),
				                        null, null, null, null, null, new ReturnScoreCurve( ) ) ) );

				final QueryResult theQueryResult2 = GUIUtils.getSEClient( ).querySearch( theNewQuery2 );
				// A failed search is turned into an exception so the catch below reports it
				// through showError.
				if ( theQueryResult2.getIsFailure( ) )
					throw theQueryResult2.getFailure( ).toRuntimeException( );

				// Both queries must return the same document type, because compare matches
				// documents by number. On a mismatch, the method returns before any field changes,
				// so the previous comparison stays shown.
				if ( !theRestriction.getDoc( ).equals( theQueryResult2.getDoc( ) ) )
				{
					JOptionPane.showMessageDialog( this, "Query 2 returns a "
					        + theQueryResult2.getDoc( ).getMinimalPartialName( ) + " doc, which does not match the "
					        + theRestriction.getDoc( ).getMinimalPartialName( ) + " doc in Query 1", "Invalid Query",
					        JOptionPane.ERROR_MESSAGE );
					// Needed here because this return skips the reset at the end of the method.
					setCursor( null );
					return;
				}

				mQueryResult2 = theQueryResult2;
				final Image theImage2 = GUIUtils.queryResultToScoreImage( mQueryResult2 );
				if ( theImage2 != null )
					mRestriction2Image.setIcon( new ImageIcon( theImage2 ) );

				mRestriction2Label.setText( "Query 2:   "
				        + GUIUtils.docCountLowerCase( mQueryResult2.getDoc( ), mQueryResult2.getDocCount( ) ) + " from:  " );
				mRestriction2Text.setText( mQueryResult2.getExpression( ) );

				// Query 1 is rerun only on the first load, and later loads reuse that result. Its
				// rebuilt query asks for document descriptions but no score curve.
				if ( mQueryResult1 == null )
				{
					final Query theOldQuery1 = getRestriction( ).getOriginalQuery( );

					final Query theNewQuery1 =
					        new Query( "GetDocScores1", theOldQuery1.getSearch( ), new Return(
					                true,
					                true,
					                new SearchReturn( new ReturnDocDescs( 1, kMaxNDocs, null, null, false, null, null ) ) ) );

					final QueryResult theQueryResult1 = GUIUtils.getSEClient( ).querySearch( theNewQuery1 );
					if ( theQueryResult1.getIsFailure( ) )
						throw theQueryResult1.getFailure( ).toRuntimeException( );
					mQueryResult1 = theQueryResult1;
				}

				// compare must run before renderPlot, because renderPlot reads the counts and
				// tables it sets.
				compare( );

				renderPlot( );

			}
			catch ( final Exception e )
			{
				showError( e );
			}
		}

		setCursor( null );
	}

	/**
	 * Matches documents by number across the two results, using the position in each result as the
	 * zero-based rank.
	 */
	private void compare ( )
	{
		if ( mQueryResult1 == null ) return;

		final DocDescSet theDocDescSet1 = mQueryResult1.getSearchResult( ).getDocDescSet( );
		final DocDescSet theDocDescSet2 = mQueryResult2.getSearchResult( ).getDocDescSet( );

		mNIds1 = theDocDescSet1.getNDocDescs( );
		// Doc numbers are appended in rank order, so the position that getIndex returns is the
		// document's rank, or -1 when the number is absent.
		final IntRAMHashStore theIds1 = new IntRAMHashStore( mNIds1 );
		final DoubleRAMStore theScores1 = new DoubleRAMStore( mNIds1 );
		for ( int i = 0; i < mNIds1; ++i )
		{
			final DocDesc theDocDesc = theDocDescSet1.getDocDesc( i );
			theIds1.appendInt( theDocDesc.getDocN( ) );
			theScores1.appendDouble( theDocDesc.getScore( ) );
		}

		mNIds2 = theDocDescSet2.getNDocDescs( );
		final IntRAMHashStore theIds2 = new IntRAMHashStore( mNIds2 );
		final DoubleRAMStore theScores2 = new DoubleRAMStore( mNIds2 );
		for ( int i = 0; i < mNIds2; ++i )
		{
			final DocDesc theDocDesc = theDocDescSet2.getDocDesc( i );
			theIds2.appendInt( theDocDesc.getDocN( ) );
			theScores2.appendDouble( theDocDesc.getScore( ) );
		}

		m2RanksFor1s = new IntRAMStore( mNIds1 );
		m1RanksNotIn2s = new IntRAMStore( mNIds1 );
		// Example: Query 1 docs [7, 3, 9] and Query 2 docs [3, 5] give m2RanksFor1s [-1, 0, -1],
		// m1RanksNotIn2s [0, 2], m1RanksFor2s [1, -1] and m2RanksNotIn1s [1].
		for ( int i = 0; i < mNIds1; ++i )
		{
			final int theRank1 = i;
			final int theRank2 = (int) theIds2.getIndex( theIds1.getInt( i ) );
			if ( theRank2 == -1 ) m1RanksNotIn2s.appendInt( theRank1 );
			m2RanksFor1s.appendInt( theRank2 );
		}
		m1RanksFor2s = new IntRAMStore( mNIds2 );
		m2RanksNotIn1s = new IntRAMStore( mNIds2 );
		for ( int i = 0; i < mNIds2; ++i )
		{
			final int theRank2 = i;
			final int theRank1 = (int) theIds1.getIndex( theIds2.getInt( i ) );
			if ( theRank1 == -1 ) m2RanksNotIn1s.appendInt( theRank2 );
			m1RanksFor2s.appendInt( theRank1 );
		}

		// With the example above, mNOnlyIn1 is 2, mNOnlyIn2 is 1 and mNInBoth is 3 - 2 = 1, which
		// equals 2 - 1, so the check passes.
		mNOnlyIn1 = (int) m1RanksNotIn2s.getSize( );
		mNOnlyIn2 = (int) m2RanksNotIn1s.getSize( );
		mNInBoth = mNIds1 - mNOnlyIn1;
		// The shared count is worked out from both sides and must agree. If Query 1 lists doc 3
		// twice and Query 2 lists it once, the sides give 2 and 1, and the exception reaches
		// loadButtonPressed's error dialog.
		if ( mNInBoth != mNIds2 - mNOnlyIn2 ) throw new RuntimeException( "Inconsistant intersection" );
	}

	/**
	 * Rebuilds both axes from the combo boxes each time, then, if a comparison exists, fits them
	 * to the curve of shared documents. Before the first load it only swaps in the axes.
	 */
	private void renderPlot ( )
	{
		final boolean theXIsRank = ( mQuery1VariableSelection.getSelectedIndex( ) == 0 );

		final Variable theXVariable;
		final Axis theXAxis;
		if ( theXIsRank )
		{
			// Rank axes are logarithmic, starting at 1 with a view of 1 to 1000. Score axes view
			// 0.1 to 1 with a lower limit near zero.
			theXVariable = new Variable( "Query 1 Rank", "R1" );
			theXAxis = new LogAxis( theXVariable );
			theXAxis.setCoords( 1.0, 1000.0 );
			theXAxis.setLimits( 1.0, 1000000.0, 0.5 );
		}
		else
		{
			theXVariable = new Variable( "Query 1 Score", "S1" );
			theXAxis = new LogAxis( theXVariable );
			theXAxis.setCoords( 0.1, 1.0 );
			theXAxis.setLimits( 0.00000001, 1.0, 0.00000001 );
		}
		mPlot.setXAxis( theXAxis );

		final boolean theYIsRank = ( mQuery2VariableSelection.getSelectedIndex( ) == 0 );

		final Variable theYVariable;
		final Axis theYAxis;
		if ( theYIsRank )
		{
			theYVariable = new Variable( "Query 2 Rank", "R2" );
			theYAxis = new LogAxis( theYVariable );
			theYAxis.setCoords( 1.0, 1000.0 );
			theYAxis.setLimits( 1.0, 1000000.0, 0.5 );
		}
		else
		{
			theYVariable = new Variable( "Query 2 Score", "S2" );
			theYAxis = new LogAxis( theYVariable );
			theYAxis.setCoords( 0.1, 1.0 );
			theYAxis.setLimits( 0.00000001, 1.0, 0.00000001 );
		}
		mPlot.setYAxis( theYAxis );

		if ( !( mQueryResult1 != null ) ) return;

		// Subtitles report the totals from compare. With the compare example, Query 1 plots 3
		// documents, 1 shared and 2 only in Query 1.
		final String theSubtitle1 =
		        "Query 1:   Plotting " + GUIUtils.docCountLowerCase( mQueryResult1.getDoc( ), mNIds1 ) + ", of which "
		                + mNInBoth + " were in Query 2, and " + mNOnlyIn1 + " were only in Query 1";
		final String theSubtitle2 =
		        "Query 2:   Plotting " + GUIUtils.docCountLowerCase( mQueryResult2.getDoc( ), mNIds2 ) + ", of which "
		                + mNInBoth + " were in Query 1, and " + mNOnlyIn2 + " were only in Query 2";

		mPlot.setTitles( new String[] { "Query Comparison", theSubtitle1, theSubtitle2 } );

		// With no shared documents, the old curve is removed and only the titles and strips
		// remain. The early return also keeps the arrays below from being built with size 0.
		if ( mNInBoth == 0 )
		{
			mPlot.clearCurves( );
			mPlot.updatePlot( );
			return;
		}

		final DocDescSet theDocDescSet1 = mQueryResult1.getSearchResult( ).getDocDescSet( );
		final DocDescSet theDocDescSet2 = mQueryResult2.getSearchResult( ).getDocDescSet( );

		int n = 0;
		final DataPt[] theDataPts = new DataPt[ mNInBoth ];
		mInverseIndexes = new int[ mNInBoth ];
		// Walks Query 1 in rank order and keeps only documents that Query 2 also has. Rank mode
		// adds 1 to both zero-based ranks, so the top document plots at 1.
		for ( int i = 0; i < mNIds1; ++i )
		{
			final int j = m2RanksFor1s.getInt( i );
			if ( j < 0 ) continue;
			final double theX;
			if ( theXIsRank )
				theX = i + 1;
			else
				theX = theDocDescSet1.getDocDesc( i ).getScore( );
			final double theY;
			if ( theYIsRank )
				theY = j + 1;
			else
				theY = theDocDescSet2.getDocDesc( j ).getScore( );
			theDataPts[ n ] = new DataPt( theX, theY );
			mInverseIndexes[ n ] = i;
			++n;
		}
		// Reorders so the points run in ascending X; the parallel inverse-index array is reversed
		// with them so each point still maps to its Query 1 rank. The case of no shared documents
		// returned earlier, so element 0 exists.
		if ( theDataPts[ 0 ].getX( ) > theDataPts[ mNInBoth - 1 ].getX( ) )
		{
			SortUtils.reverseOrder( theDataPts );
			SortUtils.reverseOrder( mInverseIndexes );
		}
		final DataCurve theCurve = new DataCurve( kCurveName, theXVariable, theYVariable, true, theDataPts );

		// Fits each axis in three steps. Generous limits are set first so the view is not clamped.
		// The view is then set around the data. Finally the limits are tightened to the view the
		// plot actually applied, which it reads back. Example: a rank maximum of 450 gives limits
		// 1 to 4500, a view of 1 to 495, then limits 1 to 495. A maximum of 40 gives a view of 1
		// to 99.
		if ( theXIsRank )
		{
			theXAxis.setLimits( 1.0, theCurve.getXMax( ) * 10, 0.5 );
			theXAxis.setCoords( 1.0, Math.max( 99.0, 1.1 * theCurve.getXMax( ) ) );
			theXAxis.setLimits( 1.0, mPlot.getXAxis( ).getMaxCoord( ), 0.5 );
		}
		else
		{
			// The score view widens the data range toward 0 and 1. Example: scores from 0.2 to
			// 0.95 give limits 0.02 to 0.995 and a view of min(0.1, 0.18) = 0.1 to max(0.9, 0.955)
			// = 0.955.
			theXAxis.setLimits( theCurve.getXMin( ) * 0.1, 1.0 - ( 1.0 - theCurve.getXMax( ) ) * 0.1, 0.000001 );
			theXAxis.setCoords( Math.min( 0.1, 0.9 * theCurve.getXMin( ) ), Math.max( 0.9, 1.0 - ( 1.0 - theCurve.getXMax( ) ) * 0.9 ) );
			theXAxis.setLimits( mPlot.getXAxis( ).getMinCoord( ), mPlot.getXAxis( ).getMaxCoord( ), 0.000001 );
		}

		if ( theYIsRank )
		{
			theYAxis.setLimits( 1.0, theCurve.getYMax( ) * 10, 0.5 );
			theYAxis.setCoords( 1.0, Math.max( 99.0, 1.1 * theCurve.getYMax( ) ) );
			theYAxis.setLimits( 1.0, mPlot.getYAxis( ).getMaxCoord( ), 0.5 );
		}
		else
		{
			theYAxis.setLimits( theCurve.getYMin( ) * 0.1, 1.0 - ( 1.0 - theCurve.getYMax( ) ) * 0.1, 0.000001 );
			theYAxis.setCoords( Math.min( 0.1, 0.9 * theCurve.getYMin( ) ), Math.max( 0.9, 1.0 - ( 1.0 - theCurve.getYMax( ) ) * 0.9 ) );
			theYAxis.setLimits( mPlot.getYAxis( ).getMinCoord( ), mPlot.getYAxis( ).getMaxCoord( ), 0.000001 );
		}

		// Each redraw replaces the single named curve, which is drawn as unconnected black diamond
		// markers of size 8.
		mPlot.clearCurves( );
		mPlot.addCurve( theCurve, false );
		mPlot.showCurve( kCurveName, Color.black, CurveInfo.kNoLine, 1.0f, CurveInfo.kDiamondDots, 8.0f );
		mPlot.updatePlot( );
	}

}
