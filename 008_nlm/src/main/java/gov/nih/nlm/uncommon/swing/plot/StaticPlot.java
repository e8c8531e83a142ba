/*
 * Draws a two-dimensional plot of named curves into an off-screen image, then copies that image to
 * the screen. Curves are registered in a name-keyed map, and a subset is also held in a stacking
 * list with index 0 on top; each entry carries its appearance and a per-column sample array. Most
 * mutators end in updatePlot, which redraws the backing image through drawPlot, but only once
 * paintComponent has created that image. drawPlot always runs calcPlot first: it lays out the plot
 * rectangle from the flags and insets, sets the axes' pixel ranges and samples each shown curve
 * once per pixel column. The draw methods then read those results.
 */
package gov.nih.nlm.uncommon.swing.plot;

import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.swing.plot.axes.Axis;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.Curve;
import gov.nih.nlm.uncommon.swing.plot.curves.CurveInfo;
import gov.nih.nlm.uncommon.swing.plot.curves.CurvePixel;
import gov.nih.nlm.uncommon.swing.plot.curves.CurveValue;
import gov.nih.nlm.uncommon.swing.plot.curves.DataCurve;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * StaticPlot is a 2D plot component that displays one or more curves.
 * Intended for static data where all values are known when the plot is created
 *
 * Public methods include:
 *
 * StaticPlot(appearanceOptions, titles, xAxis, yAxis)
 * StaticPlot(appearanceOptions)
 * StaticPlot()
 *
 * int getAppearanceOptions()
 * String[] getTitles()
 * Axis getXAxis()
 * Axis getYAxis()
 *
 * void setInsets(insets)
 * void setTitles(titles)
 * void setXAxis(xAxis)
 * void setYAxis(yAxis)
 *
 * void clearCurves()
 * void addCurve(curve, showFlag)
 * void removeCurve(name)
 *
 * void moveShownCurveToTop(index)
 *
 * void showCurve(name, color, lineType, lineThickness, dotType, dotSize)
 * void showCurve(name)
 * void hideCurve(name)
 * void hideAllCurves()
 *
 * int getNCurves()
 * int getNCurvesShown()
 * Curve getCurve(name)
 * CurveInfo getShownCurveInfo(index)
 * int getShownCurveIndexForName(name)
 * String[] getCurveNames()
 * String[] getShownCurveNames()
 *
 * void updatePlot()
 *
 */

public class StaticPlot extends JComponent
{
	/**
	 * Placement of mPlotRect inside mPaneRect
	 */

	protected static final int kPlotLeft   = 10;
	/**
	 * Fixed pixel margins that calcPlot adds between the inset pane edge and the plot rectangle,
	 * on top of the space it reserves for titles, labels and numbers.
	 */
	protected static final int kPlotTop    = 12;
	protected static final int kPlotRight  = 16;
	protected static final int kPlotBottom = 10;

	/**
	 * Appearance options to control plot
	 */

	public static final int kPlotHasTitles   = 1 << 1;
	/**
	 * Single-bit flags that are OR-ed into mAppearanceOptions; calcPlot reserves space for an
	 * element, and drawPlot draws it, only when its bit is set. Bit 0 belongs to no flag.
	 */
	public static final int kPlotHasXLabel   = 1 << 2;
	public static final int kPlotHasYLabel   = 1 << 3;
	public static final int kPlotHasXNumbers = 1 << 4;
	public static final int kPlotHasYNumbers = 1 << 5;
	/**
	 * When set, drawGrid draws full-length major division lines; when clear, it draws only 8-pixel
	 * ticks at both edges.
	 */
	public static final int kPlotHasGrid     = 1 << 6;
	public static final int kPlotHasCurves   = 1 << 7;

	/**
	 * All seven flags together, so every optional element is reserved and drawn.
	 */
	public static final int kPlotDefaultOptions = ( kPlotHasTitles | kPlotHasXLabel | kPlotHasYLabel |
	                                                kPlotHasXNumbers | kPlotHasYNumbers | kPlotHasGrid |
	                                                kPlotHasCurves );

	// ==========================================================================
	// PRIVATE CLASSES
	// ==========================================================================

	/**
	 * A ShownCurveData contains information about the appearance of a curve
	 * and the pixel by pixel results of its computations
	 */

	private static class ShownCurveData
	{
		/**
		 * mCurveInfo holds the curve with its color, line and dot settings; mCurvePixels holds one
		 * sample per plot column, with a length equal to mPlotRect.width after calcCurvePixels.
		 */
		private CurveInfo   mCurveInfo;
		private CurvePixel[] mCurvePixels;

		/**
		 * The pixel array starts as null; curveInRect and drawCurves skip entries whose array is
		 * null, so a newly shown curve appears only after the next calcPlot.
		 */
		private ShownCurveData( CurveInfo inCurveInfo )
		{
			mCurveInfo   = inCurveInfo;
			mCurvePixels = null;
		}
	}

	// ==========================================================================
	// PRIVATE MEMBERS
	// ==========================================================================

	/**
	 * Options defining appearance of various elements of the plot
	 */

	private int mAppearanceOptions = -1;

	/**
	 * Titles to display at top of plot
	 */

	private String[] mTitles = null;

	/**
	 * X axis information
	 */

	private Axis mXAxis = null;

	/**
	 * Y axis information
	 */

	private Axis mYAxis = null;

	/**
	 * List of curves indexed by name
	 */

	private HashMap mCurveMap = new HashMap();

	/**
	 * List of shown curve data, topmost first
	 */

	private ArrayList mShownCurveDataList = new ArrayList();

	/**
	 * Width of y number strings
	 */

	private int mYNumberWidth = 0;

	/**
	 * Height of x number strings
	 */

	private int mXNumberHeight = 0;

	/**
	 * Rect of area where the plot and grid are drawn
	 */

	private Rectangle mPlotRect = new Rectangle();

	/**
	 * Rect of area where this pane is drawn
	 */

	private Rectangle mPaneRect = new Rectangle();

	/**
	 * Insets of inset region
	 */

	private Insets mInsets = new Insets(0,0,0,0);

	/**
	 * Backing image
	 */

	private Image mImage = null;

	/**
	 * Dimensions of backing image
	 */

	private int mImageWidth  = 0;
	/**
	 * Size at which mImage was created; paintComponent compares it with the current size to decide
	 * when to build a new backing image.
	 */
	private int mImageHeight = 0;

	// ==========================================================================
	// PUBLIC METHODS
	// ==========================================================================

	/**
	 * Plot constructed from specified initial values
	 */

	public StaticPlot(int inAppearanceOptions,
			String[] inTitles,
			Axis inXAxis, Axis inYAxis)
	{
		// Each argument is checked for null before any field is set. An exception from jbInit is
		// printed to standard error and not rethrown, so construction completes either way.
		super();

		if (inTitles == null)
			throw new IllegalArgumentException("Titles cannot be null");

		if (inXAxis == null)
			throw new IllegalArgumentException("X Axis cannot be null");

		if (inYAxis == null)
			throw new IllegalArgumentException("Y Axis cannot be null");

		// The titles array is kept by reference here, whereas setTitles stores a copy.
		mAppearanceOptions = inAppearanceOptions;
		mTitles            = inTitles;
		mXAxis             = inXAxis;
		mYAxis             = inYAxis;

		try {
			jbInit();
		}
		catch( Exception e ) {
			System.err.println( ExceptionUtils.report( e ) );
		}
	}

	/**
	 * Plot constructed with default values and with specified appearance options
	 */

	public StaticPlot(int inAppearanceOptions)
	{
		// Defaults are a single title "Title" and two axes over variables named "X" and "Y".
		this(inAppearanceOptions, new String[] { "Title" }, new Axis(new Variable("X")), new Axis(new Variable("Y")));
	}

	/**
	 * Plot constructed with default values and appearance options
	 */

	public StaticPlot()
	{
		this(kPlotDefaultOptions);
	}

	/**
	 * Set opacity and minimum and preferred sizes
	 */

	protected void jbInit() throws Exception
	{
		// Being opaque tells Swing that this component paints all of its bounds, so its ancestors
		// need not be painted beneath it.
		this.setOpaque(true);
		this.setMinimumSize(new Dimension(200,200));
		this.setPreferredSize(new Dimension(400,400));
	}

	/* Accessors */

	public int getAppearanceOptions() {return(mAppearanceOptions);}
	/**
	 * Returns a shallow copy of the array, so a caller that reorders or replaces elements does not
	 * change the stored titles.
	 */
	public String[] getTitles()  {return(mTitles.clone());}
	public Axis getXAxis() {return(mXAxis);}
	public Axis getYAxis() {return(mYAxis);}

	/**
	 * getNCurves counts every registered curve, whether shown or not; getNCurvesShown counts the
	 * entries in the stacking list.
	 */
	public int getNCurves() { return(mCurveMap.size()); }
	public int getNCurvesShown() { return(mShownCurveDataList.size()); }

	public Curve getCurve(String inName)
	{
		// An unknown name yields null.
		return((Curve)(mCurveMap.get(inName)));
	}

	private ShownCurveData getShownCurveData(int inIndex)
	{
		// Index 0 is the topmost curve. ArrayList.get throws IndexOutOfBoundsException when the
		// index is out of range.
		return((ShownCurveData)(mShownCurveDataList.get(inIndex)));
	}

	public CurveInfo getShownCurveInfo(int inIndex)
	{
		return(getShownCurveData(inIndex).mCurveInfo);
	}

	/**
	 * These return the live rectangles. calcPlot updates mPlotRect in place but replaces mPaneRect
	 * with a new object on every layout.
	 */
	protected Rectangle getPlotRect()  {return(mPlotRect);}
	protected Rectangle getPaneRect()  {return(mPaneRect);}

	/**
	 * @return index of shown curve with specified name, or -1 if not found
	 */

	public int getShownCurveIndexForName(String inName)
	{
		// Scans from the top of the stack and stops at the first match. If a name was shown more
		// than once, the topmost index is returned. A null name throws NullPointerException.
		int theIndex = -1;

		for( int i = 0; i < getNCurvesShown(); i++ ) {
			ShownCurveData theShownCurveData = getShownCurveData(i);

			if( inName.equals(theShownCurveData.mCurveInfo.getCurve().getName()) ) {
				theIndex = i;
				break;
			}
		}

		return(theIndex);
	}

	/**
	 * @return an array of sorted curve names
	 */

	public String[] getCurveNames()
	{
		// The map keys are copied into an array sized to the map, so the result has one entry per
		// registered curve, shown or hidden.
		String[] theNames = (String[])mCurveMap.keySet().toArray(new String[mCurveMap.size()]);
		SortUtils.sort(theNames);
		return(theNames);
	}

	/**
	 * @return an array of names of <b>shown</b> curves
	 */

	public String[] getShownCurveNames()
	{
		// Names come back in stacking order, topmost first, and are not sorted.
		String[] theNames = new String[getNCurvesShown()];

		for( int i = 0; i < theNames.length; i++ ) {
			theNames[i] = getShownCurveData(i).mCurveInfo.getCurve().getName();
		}
		return(theNames);
	}

	/**
	 * Set the insets around the plot
	 */

	public void setInsets(Insets inInsets)
	{
		if (inInsets == null)
			throw new IllegalArgumentException("Insets cannot be null");

		// The values are copied into the existing mInsets, so later changes to the caller's object
		// have no effect. calcPlot subtracts them from the pane before placing the plot.
		mInsets.set(inInsets.top, inInsets.left, inInsets.bottom, inInsets.right);

		updatePlot();
	}

	/**
	 * Set titles
	 */

	public void setTitles(String[] inTitles)
	{
		if (inTitles == null)
			throw new IllegalArgumentException("Titles cannot be null");

		// A copy is taken so that later changes to the caller's array do not alter the drawn
		// titles.
		mTitles = new String[inTitles.length];
		System.arraycopy(inTitles, 0, mTitles, 0, inTitles.length);

		updatePlot();
	}

	/**
	 * Set the x axis
	 */

	public void setXAxis(Axis inXAxis)
	{
		if (inXAxis == null)
			throw new IllegalArgumentException("X Axis cannot be null");

		// The axis is held by reference, and every calcPlot calls setPixels on it. An axis shared
		// with another component therefore gets its pixel range overwritten at each layout.
		mXAxis = inXAxis;

		updatePlot();
	}

	/**
	 * Set the y axis
	 */

	public void setYAxis(Axis inYAxis)
	{
		if (inYAxis == null)
			throw new IllegalArgumentException("Y Axis cannot be null");

		mYAxis = inYAxis;

		updatePlot();
	}

	/**
	 * Clear all curves
	 */

	public void clearCurves()
	{
		// Clearing the shown list first redraws the plot empty; only then are the registered
		// curves dropped.
		hideAllCurves();
		mCurveMap.clear();
	}

	/**
	 * Add a curve
	 */

	public void addCurve( Curve inCurve, boolean inShow )
	{
		// A curve whose name is already registered replaces the earlier map entry.
		mCurveMap.put(inCurve.getName(), inCurve);

		// Showing by name alone picks a free preferred color and the default line style.
		if( inShow ) {
			showCurve(inCurve.getName());
		}
	}

	/**
	 * Remove a curve
	 */

	public void removeCurve( String inName )
	{
		// A name that is neither shown nor registered changes nothing, but still triggers a redraw
		// through hideCurve.
		hideCurve( inName );
		mCurveMap.remove( inName );
	}

	/**
	 * Move the shown curve at inIndex to the top of the stack
	 */

	public void moveShownCurveToTop(int inIndex)
	{
		// The entry is fetched before removal because remove shifts later entries down. No redraw
		// is triggered here. The new order affects drawing order and hit testing on the next
		// redraw.
		ShownCurveData theShownCurveData = getShownCurveData(inIndex);

		mShownCurveDataList.remove(inIndex);
		mShownCurveDataList.add(0,theShownCurveData);
	}

	/**
	 * Show the curve with specified name and appearance info
	 * on top of the stack
	 */

	public void showCurve(String inName, Color inColor, int inLineType, float inLineThickness,
	                      int inDotType, float inDotSize)
	{
		// The new entry goes in at index 0, so drawCurves paints it last, above the others. Its
		// pixel array is filled by the calcPlot that updatePlot triggers.
		Curve theCurve = getCurve(inName) ;
		CurveInfo theCurveInfo = new CurveInfo(theCurve, inColor, inLineType, inLineThickness,
		                                       inDotType, inDotSize);

		mShownCurveDataList.add(0, new ShownCurveData(theCurveInfo));

		updatePlot();
	}

	/**
	 * Show the curve with specified name on top of the stack, using the
	 * first preferred color not used by another shown curve.
	 */

	public void showCurve(String inName)
	{
		// Takes the first preferred color that no shown curve uses. If every preferred color is
		// taken, the loop ends holding the last one. Example: with preferred colors A, B and C,
		// and A and C already shown, B is chosen.
		Color theColor = null;

		for( int i = 0; i < CurveInfo.kPreferredLineColors.length; i++ ) {
			theColor = CurveInfo.kPreferredLineColors[i];
			boolean theAlreadyUsed = false;

			for( int j = 0; j < getNCurvesShown(); j++ ) {
				if( theColor.equals(getShownCurveData(j).mCurveInfo.getColor()) ) {
					theAlreadyUsed = true;
					break;
				}
			}

			if( !theAlreadyUsed ) { break; }
		}

		showCurve(inName,theColor,CurveInfo.kSolidLine,3.0f,CurveInfo.kNoDots,8.0f);
	}

	/**
	 * Hide the curve with specified name
	 */

	public void hideCurve(String inName)
	{
		// Only the topmost entry with this name is removed. The plot is redrawn even when the name
		// was not shown.
		int theIndex = getShownCurveIndexForName(inName);

		if( theIndex >= 0 ) {
			mShownCurveDataList.remove(theIndex);
		}

		updatePlot();
	}

	/**
	 * Hide all curves
	 */

	public void hideAllCurves()
	{
		mShownCurveDataList.clear();

		updatePlot();
	}

	/**
	 * @return <code>-1</code> if no curve draws within inRect, and index of
	 *         the first curve (in stacking order) that is drawn within inRect
	 */

	protected int curveInRect(Rectangle inRect)
	{
		// Curves are tested from the top of the stack, so when curves overlap the topmost one
		// wins.
		for( int n = 0; n < getNCurvesShown(); n++ ) {
			CurvePixel[] theCurvePixels = getShownCurveData(n).mCurvePixels;

			if( theCurvePixels != null ) {
				// The rectangle is clipped to the plot horizontally and turned into column
				// indices. Example: with a plot at x 50 and width 300, a rectangle at x 45 and
				// width 7 gives start 0 and end 2, so column 1 is tested against column 0.
				int theStart = Math.max(inRect.x, mPlotRect.x) - mPlotRect.x;
				int theEnd   = Math.min(inRect.x + inRect.width, mPlotRect.x + mPlotRect.width) - mPlotRect.x;

				// Seeds the previous column so that each tested column can be compared with its
				// left neighbour.
				CurvePixel theLastYPixel = theCurvePixels[theStart];

				for( int i = theStart + 1; i < theEnd; i++ ) {
					CurvePixel theYPixel = theCurvePixels[i];

					// A shown column whose neighbour is hidden counts only its own y. Otherwise
					// the vertical span between the two columns is tested, so a steep stroke that
					// crosses the rectangle is caught. Example: y values 100 and 140 against a
					// rectangle covering 118 to 124 give max 140 ≥ 118 and min 100 < 125, which is
					// a hit.
					if( theYPixel.getShown() ) {
						if( !theLastYPixel.getShown() ) {
							if( theYPixel.getY() >= inRect.y && theYPixel.getY() < inRect.y + inRect.height ) {
								return(n);
							}
						}
						else if( Math.max(theYPixel.getY(), theLastYPixel.getY()) >= inRect.y &&
						         Math.min(theYPixel.getY(), theLastYPixel.getY()) < inRect.y + inRect.height ) {
							return(n);
						}
					}

					theLastYPixel = theYPixel;
				}
			}
		}

		return(-1);
	}

	/**
	 * @return index of the first curve drawn near specified pixel, or -1
	 */

	protected int pt2Curve(int inX, int inY)
	{
		// Uses a 7 by 7 square centered on the point, covering inX-3 to inX+3 and inY-3 to inY+3.
		return(curveInRect(new Rectangle(inX - 3, inY - 3, 7, 7)));
	}

	/**
	 * @return true if pixel coordinates are within the plot area
	 */

	protected boolean ptInPlot(int inX, int inY)
	{
		// The test includes the right and bottom edges, one pixel beyond the filled rectangle.
		return(inX >= mPlotRect.x &&
		       inX <= mPlotRect.x + mPlotRect.width &&
		       inY >= mPlotRect.y &&
		       inY <= mPlotRect.y + mPlotRect.height);
	}

	/**
	 * Calculate mPaneRect from current bounds
	 */

	protected Rectangle calcPaneRect()
	{
		// Covers the whole component from its origin. calcPlot subtracts the insets and margins
		// from it.
		return(new Rectangle(0, 0, this.getWidth(), this.getHeight()));
	}

	/**
	 * Calculate curve placements for each pixel in mPlotRect
	 */

	protected void calcCurvePixels()
	{
		// Takes one sample per pixel column of the plot rectangle.
		int theNewNCurvePixels = mPlotRect.width;

		for( int n = 0; n < getNCurvesShown(); n++ ) {
			ShownCurveData theShownCurveData = getShownCurveData(n);
			Curve theCurve = theShownCurveData.mCurveInfo.getCurve();
			CurvePixel[] theCurvePixels = theShownCurveData.mCurvePixels;

			// Existing arrays are reused while the width stays the same and reallocated after a
			// resize.
			if( theCurvePixels == null || theNewNCurvePixels != theCurvePixels.length ) {
				theCurvePixels = new CurvePixel[theNewNCurvePixels];
				theShownCurveData.mCurvePixels = theCurvePixels;
			}

			/*
			 * Note that if we are very unlucky, the curve
			 * will cycle, and return to the current number
			 * somewhere else between mXAxis.getMinCoord() and
			 * mXAxis.getMaxCoord(). In this case, the segment values
			 * will be wrong and we display them as separate curves
			 * rather than a single curve.
			 */

			CurveValue theCurveValue = theCurve.curveValue(mXAxis.pixels2Coords(mPlotRect.x));

			boolean    theShown;
			int        theY;
			int        theSegment;

			theShown = false;
			theY     = 0;
			theSegment = 0;

			// A column counts as shown only if the curve reports that a value exists and
			// converting its y to a pixel does not throw. Any exception from the conversion hides
			// the column.
			if( theCurveValue.getExists() ) {
				try {
					theY = (int)(Math.round(mYAxis.coords2Pixels(theCurveValue.getY())));
					theSegment = theCurveValue.getSegment();
					theShown = true;
				}
				catch( Exception e ) {
					theShown = false;
				}
			}

			CurvePixel theCurvePixel;

			// The no-argument form is used for columns that have no value.
			if( !theShown ) {
				theCurvePixel = new CurvePixel();
			}
			else {
				theCurvePixel = new CurvePixel(theY, theSegment);
			}

			theCurvePixels[0] = theCurvePixel;
			CurvePixel theLastCurvePixel = theCurvePixel;

			// Each later column is sampled the same way and then compared with the column before
			// it, to refine where visible stretches begin and end.
			for( int i = 1; i < theNewNCurvePixels; i++ ) {
				theCurveValue = theCurve.curveValue(mXAxis.pixels2Coords(mPlotRect.x + i));

				theShown = false;

				if( theCurveValue.getExists() ) {
					try {
						theY       = (int)(Math.round(mYAxis.coords2Pixels(theCurveValue.getY())));
						theSegment = theCurveValue.getSegment();
						theShown   = true;
					}
					catch( Exception e ) {
						theShown = false;
					}
				}

				if( !theShown ) {
					theCurvePixel = new CurvePixel();
				}
				else {
					theCurvePixel = new CurvePixel(theY, theSegment);
				}

				theCurvePixels[i] = theCurvePixel;

				boolean theAdjustLast    = false;
				boolean theAdjustCurrent = false;

				// Two shown neighbours in different segments mean there is a break between them,
				// so both sides are pulled toward the break.
				if( theCurvePixel.getShown() && theLastCurvePixel.getShown() &&
				    theCurvePixel.getSegment() != theLastCurvePixel.getSegment() ) {

					// The segment values suggest that the curve may cycle in between

					theAdjustLast    = true;
					theAdjustCurrent = true;
				}

				// When visibility changes between neighbours, the shown side is pulled toward the
				// boundary, where the curve starts or stops within the column gap.
				if( theCurvePixel.getShown() != theLastCurvePixel.getShown() ) {

					// The shown values suggest one or the other end point of the
					// curve may be slightly off of the x axis limit

					if( theCurvePixel.getShown() ) {
						theAdjustCurrent = true;
					}
					else {
						theAdjustLast = true;
					}
				}

				// Steps left from this column with steps of 0.5, 0.25 and so on, ten halvings in
				// all down to 1/1024. Each trial that still gives a value in the same segment is
				// accepted, and the search moves there. Example: if x-0.5 is valid, the next trial
				// is x-0.75. Only the stored y changes, within less than one pixel of travel.
				if( theAdjustCurrent ) {
					double theStep = 1.0;
					double theX    = mPlotRect.x + i;

					for( int j = 0; j < 10; j++ ) {
						theStep /= 2.0;
						double theTrialX = theX - theStep;
						theCurveValue = theCurve.curveValue(mXAxis.pixels2Coords(theTrialX));

						theShown = false;

						if( theCurveValue.getExists() ) {
							try {
								theY       = (int)(Math.round(mYAxis.coords2Pixels(theCurveValue.getY())));
								theSegment = theCurveValue.getSegment();
								theShown   = true;
							}
							catch( Exception e ) {
								theShown = false;
							}
						}

						if( theShown && theSegment == theCurvePixel.getSegment() ) {
							theCurvePixel     = new CurvePixel(theY, theSegment);
							theCurvePixels[i] = theCurvePixel;
							theX              = theTrialX;
						}
					}
				}

				// Mirrors the search above, stepping right from the previous column and rewriting
				// entry i-1 when a trial stays in that column's segment.
				if( theAdjustLast ) {
					double theStep = 1.0;
					double theX    = mPlotRect.x + i - 1;

					for( int j = 0; j < 10; j++ ) {
						theStep /= 2.0;
						double theTrialX = theX + theStep;
						theCurveValue = theCurve.curveValue(mXAxis.pixels2Coords(theTrialX));

						theShown = false;

						if( theCurveValue.getExists() ) {
							try {
								theY       = (int)(Math.round(mYAxis.coords2Pixels(theCurveValue.getY())));
								theSegment = theCurveValue.getSegment();
								theShown   = true;
							}
							catch( Exception e ) {
								theShown = false;
							}
						}

						if( theShown && theSegment == theLastCurvePixel.getSegment() ) {
							theLastCurvePixel   = new CurvePixel(theY, theSegment);
							theCurvePixels[i-1] = theLastCurvePixel;
							theX                = theTrialX;
						}
					}
				}

				// Any refined pixel becomes the previous column for the next comparison.
				theLastCurvePixel = theCurvePixel;
			}
		}
	}

	/**
	 * Calculate position of various plot elements
	 */

	protected void calcPlot(Graphics2D inGraphics2D)
	{
		// Titles take 2 pixels plus 16 per title; two titles reserve 34.
		int theTitleHeight = 0;

		if( (mAppearanceOptions & kPlotHasTitles) != 0 ) {
			theTitleHeight = 2 + 16 * mTitles.length;
		}

		int theXLabelHeight = 0;

		if( (mAppearanceOptions & kPlotHasXLabel) != 0 ) {
			theXLabelHeight = 16;
		}

		int theYLabelWidth = 0;

		if( (mAppearanceOptions & kPlotHasYLabel) != 0 ) {
			// One 14-pixel row per shown curve, with at least one row, plus 2 pixels. This matches
			// the label height in drawYLabel, which becomes the width once the label is rotated.
			// Three curves reserve 44.
			theYLabelWidth = 2 + 14 * Math.max(1, getNCurvesShown());
		}

		mXNumberHeight = 0;

		if( (mAppearanceOptions & kPlotHasXNumbers) != 0 ) {
			mXNumberHeight = 10;
		}

		mYNumberWidth = 0;

		if( (mAppearanceOptions & kPlotHasYNumbers) != 0 ) {
			// Measures the axis minimum, the maximum and each major division between them, using
			// the same "|2|b" prefix that drawYNumbers draws with, so the reserved width fits the
			// widest label.
			mYNumberWidth = GraphicsUtils.codedStringWidth(inGraphics2D, "|2|b" +
			                                               mYAxis.formatNumber(mYAxis.getMinCoord(),false));

			mYNumberWidth = Math.max(mYNumberWidth, GraphicsUtils.codedStringWidth(inGraphics2D, "|2|b" +
			                         mYAxis.formatNumber(mYAxis.getMaxCoord(),false)));

			double theY = mYAxis.getNextMajorDiv(mYAxis.getMinCoord());

			while( theY < mYAxis.getMaxCoord() ) {
				mYNumberWidth = Math.max(mYNumberWidth, GraphicsUtils.codedStringWidth(inGraphics2D,
				                         "|2|b" + mYAxis.formatNumber(theY,false)));
				theY = mYAxis.getNextMajorDiv(theY);
			}
		}

		// The pane is recomputed on each layout, so a resize is picked up.
		mPaneRect = calcPaneRect();

		// Example with a 400 by 400 pane, no insets, default flags, one title, one shown curve and
		// y numbers 30 wide: x = 10+16+30 = 56, y = 12+18 = 30, width = 400-10-16-16-30 = 328,
		// height = 400-12-10-18-16-10 = 334.
		mPlotRect.setBounds(mPaneRect.x + mInsets.left + kPlotLeft + theYLabelWidth + mYNumberWidth,
		                    mPaneRect.y + mInsets.top + kPlotTop + theTitleHeight,
		                    mPaneRect.width - mInsets.left - mInsets.right - kPlotLeft - kPlotRight -
		                    theYLabelWidth - mYNumberWidth,
		                    mPaneRect.height - mInsets.top - mInsets.bottom - kPlotTop - kPlotBottom -
		                    theTitleHeight - theXLabelHeight - mXNumberHeight);

		// The x axis runs left to right. The y axis is given its bottom pixel first, so larger
		// values sit higher on screen.
		mXAxis.setPixels(mPlotRect.x, mPlotRect.x + mPlotRect.width);
		mYAxis.setPixels(mPlotRect.y + mPlotRect.height, mPlotRect.y);

		// Sampling is skipped when the width is zero or negative, which happens when the reserved
		// space exceeds the pane. Otherwise the array length would be invalid.
		if( (mAppearanceOptions & kPlotHasCurves) != 0 && mPlotRect.width > 0 ) {
			calcCurvePixels();
		}
	}

	/**
	 * Draw titles at top of plot
	 */

	protected void drawTitles(Graphics2D inGraphics2D)
	{
		// Titles are stacked in 16-pixel rows just above the plot. The first is drawn at size 4
		// and the rest at size 3. An empty title is skipped but keeps its row.
		for( int i = 0; i < mTitles.length; i++ ) {
			String theTitle = mTitles[i];

			if( theTitle.length() > 0 ) {
				int theSize = 4;

				if( i > 0 ) {
					theSize = 3;
				}

				theTitle = "|" + theSize + "|b" + theTitle;

				int theTitleWidth = GraphicsUtils.codedStringWidth(inGraphics2D, theTitle);
				int theOffset = 2;

				if( i > 0 ) { theOffset = 4; }

				inGraphics2D.setColor(Color.black);

				// Each title is centered over the plot. Example with two titles and a plot top at
				// 46: the first baseline is 46-32+2 = 16 and the second is 46-16+4 = 34.
				GraphicsUtils.drawCodedString(inGraphics2D, mPlotRect.x + (mPlotRect.width - theTitleWidth)/2,
				                              mPlotRect.y - (mTitles.length - i)*16 + theOffset, theTitle);
			}
		}
	}

	/**
	 * Draw X axis variable name at bottom of plot
	 */

	protected void drawXLabel(Graphics2D inGraphics2D)
	{
		// The baseline sits 18 pixels below the space reserved for the x numbers under the plot,
		// centered horizontally.
		String theLabel = "|4|b" + mXAxis.getVariable().getFullName();

		int theLabelWidth = GraphicsUtils.codedStringWidth(inGraphics2D, theLabel);

		inGraphics2D.setColor(Color.black);

		GraphicsUtils.drawCodedString(inGraphics2D, mPlotRect.x + (mPlotRect.width - theLabelWidth)/2,
		                              mPlotRect.y + mPlotRect.height + mXNumberHeight + 18, theLabel);
	}

	/**
	 * Draw Y axis variable name(s) at left of plot
	 */

	protected void drawYLabel(Graphics2D inGraphics2D)
	{
		// The label is drawn horizontally into an off-screen image and then rotated a quarter turn
		// counterclockwise, so it reads bottom to top. With curves shown, each curve's y variable
		// name is drawn in that curve's color, one row each.
		int theNCurvesShown = getNCurvesShown();
		int theLabelHeight  = Math.max(1, theNCurvesShown)*14 + 2;
		int theLabelWidth   = 0;

		if( theNCurvesShown == 0) {
			theLabelWidth = GraphicsUtils.codedStringWidth(inGraphics2D, "|4|b" + mYAxis.getVariable().getFullName());
		}
		else {
			for( int i = 0; i < theNCurvesShown; i++ ) {
				Curve theCurve = getShownCurveData(i).mCurveInfo.getCurve();
				theLabelWidth  = Math.max(theLabelWidth, GraphicsUtils.codedStringWidth(inGraphics2D,
				                          "|4|b" + theCurve.getYVariable().getFullName()));
			}
		}

		// Adds one pixel of margin on each side, matching the x offset of 1 used when no curves
		// are shown.
		theLabelWidth += 2;

		// An RGB image has no transparency, so it is filled with the component background to blend
		// with the surrounding area.
		BufferedImage theImage        = new BufferedImage(theLabelWidth, theLabelHeight, BufferedImage.TYPE_INT_RGB);
		BufferedImage theRotatedImage = new BufferedImage(theLabelHeight, theLabelWidth, BufferedImage.TYPE_INT_RGB);

		Graphics theGraphics = theImage.getGraphics();

		theGraphics.setColor(getBackground());
		theGraphics.fillRect(0, 0, theLabelWidth, theLabelHeight);

		if( theNCurvesShown == 0) {
			theGraphics.setColor(Color.black);
			GraphicsUtils.drawCodedString(theGraphics, 1, 12, "|4|b" + mYAxis.getVariable().getFullName());
		}
		else {
			for( int i = 0; i < theNCurvesShown; i++ ) {
				CurveInfo theCurveInfo = getShownCurveData(i).mCurveInfo;
				Curve theCurve = theCurveInfo.getCurve();
				String theName = "|4|b" + theCurve.getYVariable().getFullName();

				theGraphics.setColor(theCurveInfo.getColor());

				GraphicsUtils.drawCodedString(theGraphics, (theLabelWidth -
				                              GraphicsUtils.codedStringWidth(inGraphics2D, theName))/2,
				                              14*i + 12, theName);
			}
		}

		// The source pixel at column j and row i goes to column i and row width-1-j. The left end
		// of the text therefore lands at the bottom and the top of the glyphs on the left.
		Raster         theRaster        = theImage.getData();
		WritableRaster theRotatedRaster = theRotatedImage.copyData(null);
		// A scratch buffer reused by getPixel; only as many entries as the image has bands are
		// filled.
		int[]          thePixel         = new int[100];

		for( int i = 0; i < theLabelHeight; i++ ) {
			for( int j = 0; j < theLabelWidth; j++ ) {
				theRotatedRaster.setPixel(i, theLabelWidth - j - 1, theRaster.getPixel(j, i, thePixel));
			}
		}

		theRotatedImage.setData(theRotatedRaster);

		// Width and height swap after rotation. The image sits 8 pixels left of the y numbers and
		// is centered vertically on the plot.
		inGraphics2D.drawImage(theRotatedImage, mPlotRect.x - mYNumberWidth - theLabelHeight - 8,
		                       mPlotRect.y + (mPlotRect.height - theLabelWidth)/2, null);
	}

	/**
	 * Draw numbers along x axis
	 */

	protected void drawXNumbers(Graphics2D inGraphics2D)
	{
		// The maximum and minimum labels are drawn first. The left edge of the maximum label minus
		// 3 becomes an upper limit, and the right edge of the minimum label plus 3 becomes a lower
		// limit. A division label is drawn only if it fits strictly between them. Each drawn label
		// then raises the lower limit, so labels never overlap. Example: a minimum label spanning
		// 48 to 64 sets the limit to 67, so a label starting at 60 is skipped.
		double theX = mXAxis.getMaxCoord();
		int theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));

		String theNumber = "|2|b" + mXAxis.formatNumber(theX,false);
		int theStringWidth = GraphicsUtils.codedStringWidth(inGraphics2D, theNumber);
		int theHalfStringWidth = theStringWidth/2;

		inGraphics2D.setColor(Color.black);

		GraphicsUtils.drawCodedString(inGraphics2D, theXPixel - theHalfStringWidth,
		                              mPlotRect.y + mPlotRect.height + 14, theNumber);

		int theUpperLimit = theXPixel - theHalfStringWidth - 3;

		theX      = mXAxis.getMinCoord();
		theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));

		theNumber = "|2|b" + mXAxis.formatNumber(theX,false);
		theStringWidth = GraphicsUtils.codedStringWidth(inGraphics2D, theNumber);
		theHalfStringWidth = theStringWidth/2;

		GraphicsUtils.drawCodedString(inGraphics2D, theXPixel - theHalfStringWidth,
		                              mPlotRect.y + mPlotRect.height + 14, theNumber);

		int theLowerLimit = theXPixel - theHalfStringWidth + theStringWidth + 3;

		theX = mXAxis.getNextMajorDiv(mXAxis.getMinCoord());

		while( theX < mXAxis.getMaxCoord() ) {
			theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));

			theNumber = "|2|b" + mXAxis.formatNumber(theX,false);
			theStringWidth = GraphicsUtils.codedStringWidth(inGraphics2D, theNumber);
			theHalfStringWidth = theStringWidth/2;

			if( theXPixel - theHalfStringWidth > theLowerLimit &&
			    theXPixel - theHalfStringWidth + theStringWidth < theUpperLimit ) {
				GraphicsUtils.drawCodedString(inGraphics2D, theXPixel - theHalfStringWidth,
				                              mPlotRect.y + mPlotRect.height + 14, theNumber);
				theLowerLimit = theXPixel - theHalfStringWidth + theStringWidth + 3;
			}

			theX = mXAxis.getNextMajorDiv(theX);
		}
	}

	/**
	 * Draw numbers along y axis
	 */

	protected void drawYNumbers(Graphics2D inGraphics2D)
	{
		// Labels are right-aligned 3 pixels left of the plot, with the baseline 4 pixels below the
		// division. Intermediate labels within 12 pixels of the top or bottom are skipped so they
		// do not collide with the maximum and minimum labels.
		double theY = mYAxis.getMaxCoord();
		int theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));

		String theNumber = "|2|b" + mYAxis.formatNumber(theY,false);

		inGraphics2D.setColor(Color.black);

		GraphicsUtils.drawCodedString(inGraphics2D, mPlotRect.x - 3 -
		                              GraphicsUtils.codedStringWidth(inGraphics2D, theNumber), theYPixel + 4, theNumber);

		theY      = mYAxis.getMinCoord();
		theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));

		theNumber = "|2|b" + mYAxis.formatNumber(theY,false);

		GraphicsUtils.drawCodedString(inGraphics2D, mPlotRect.x - 3 -
		                              GraphicsUtils.codedStringWidth(inGraphics2D, theNumber), theYPixel + 4, theNumber);

		theY = mYAxis.getNextMajorDiv(mYAxis.getMinCoord());

		while( theY < mYAxis.getMaxCoord() ) {
			theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));

			if( theYPixel > mPlotRect.y + 12 && theYPixel < mPlotRect.y + mPlotRect.height - 12) {
				theNumber = "|2|b" + mYAxis.formatNumber(theY,false);
				GraphicsUtils.drawCodedString(inGraphics2D, mPlotRect.x - 3 -
				                              GraphicsUtils.codedStringWidth(inGraphics2D, theNumber),
				                              theYPixel + 4, theNumber);
			}

			theY = mYAxis.getNextMajorDiv(theY);
		}
	}

	/**
	 * Draw plot background
	 */

	protected void drawBackground(Graphics2D inGraphics2D)
	{
		// The white fill covers the plot, and the bevel is drawn one pixel outside it.
		inGraphics2D.setColor(Color.white);
		inGraphics2D.fillRect(mPlotRect.x, mPlotRect.y, mPlotRect.width, mPlotRect.height);

		GraphicsUtils.bevel(inGraphics2D, mPlotRect.x-1, mPlotRect.y-1, mPlotRect.width+3, mPlotRect.height+3, true);
	}

	/**
	 * Draw grid lines
	 */

	protected void drawGrid(Graphics2D inGraphics2D)
	{
		// Minor divisions get 4-pixel ticks on both opposite edges. Loops start at the first
		// division after the minimum and stop before the maximum, so the edges themselves are left
		// to the border lines below.
		inGraphics2D.setColor(Color.lightGray);

		double theX = mXAxis.getNextMinorDiv(mXAxis.getMinCoord());

		while( theX < mXAxis.getMaxCoord() ) {
			int theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));

			inGraphics2D.drawLine(theXPixel, mPlotRect.y, theXPixel, mPlotRect.y + 4);
			inGraphics2D.drawLine(theXPixel, mPlotRect.y + mPlotRect.height, theXPixel,
			                      mPlotRect.y + mPlotRect.height - 4);

			theX = mXAxis.getNextMinorDiv(theX);
		}

		double theY = mYAxis.getNextMinorDiv(mYAxis.getMinCoord());

		while( theY < mYAxis.getMaxCoord() ) {
			int theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));

			inGraphics2D.drawLine(mPlotRect.x, theYPixel, mPlotRect.x + 4, theYPixel);
			inGraphics2D.drawLine(mPlotRect.x + mPlotRect.width, theYPixel, mPlotRect.x + mPlotRect.width - 4, theYPixel);

			theY = mYAxis.getNextMinorDiv(theY);
		}

		inGraphics2D.setColor(Color.lightGray);

		theX = mXAxis.getNextMajorDiv(mXAxis.getMinCoord());

		while( theX < mXAxis.getMaxCoord() ) {
			int theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));

			if( (mAppearanceOptions & kPlotHasGrid) != 0 ) {
				inGraphics2D.drawLine(theXPixel, mPlotRect.y, theXPixel, mPlotRect.y + mPlotRect.height);
			}
			else {
				inGraphics2D.drawLine(theXPixel, mPlotRect.y, theXPixel, mPlotRect.y + 8);
				inGraphics2D.drawLine(theXPixel, mPlotRect.y + mPlotRect.height, theXPixel,
				                      mPlotRect.y + mPlotRect.height - 8);
			}

			theX = mXAxis.getNextMajorDiv(theX);
		}

		theY = mYAxis.getNextMajorDiv(mYAxis.getMinCoord());

		while( theY < mYAxis.getMaxCoord() ) {
			int theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));

			if( (mAppearanceOptions & kPlotHasGrid) != 0 ) {
				inGraphics2D.drawLine(mPlotRect.x, theYPixel, mPlotRect.x + mPlotRect.width, theYPixel);
			}
			else {
				inGraphics2D.drawLine(mPlotRect.x, theYPixel, mPlotRect.x + 8, theYPixel);
				inGraphics2D.drawLine(mPlotRect.x + mPlotRect.width, theYPixel, mPlotRect.x + mPlotRect.width - 8,
				                      theYPixel);
			}

			theY = mYAxis.getNextMajorDiv(theY);
		}

		// The axis limits are drawn last, in a darker gray, so the borders sit on top of the grid
		// lines.
		inGraphics2D.setColor(Color.gray);

		theX = mXAxis.getMinCoord();
		int theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));
		inGraphics2D.drawLine(theXPixel, mPlotRect.y, theXPixel, mPlotRect.y + mPlotRect.height);

		theX = mXAxis.getMaxCoord();
		theXPixel = (int)(Math.round(mXAxis.coords2Pixels(theX)));
		inGraphics2D.drawLine(theXPixel, mPlotRect.y, theXPixel, mPlotRect.y + mPlotRect.height);

		theY = mYAxis.getMinCoord();
		int theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));
		inGraphics2D.drawLine(mPlotRect.x, theYPixel, mPlotRect.x + mPlotRect.width, theYPixel);

		theY = mYAxis.getMaxCoord();
		theYPixel = (int)(Math.round(mYAxis.coords2Pixels(theY)));
		inGraphics2D.drawLine(mPlotRect.x, theYPixel, mPlotRect.x + mPlotRect.width, theYPixel);
	}

	/**
	 * Create a Stroke appropriate to the specified
	 * line type and thickness
	 */

	protected Stroke makeLine(int inLineType, float inThickness)
	{
		// Type 1 is solid; types 2 to 6 are dash patterns scaled by the thickness

		Stroke theStroke;

		// Dash lengths are multiples of the thickness, so patterns keep their proportions.
		// Example: thickness 3 with standard dashes gives 15 on and 9 off. An unmatched type
		// leaves the pattern null, which BasicStroke treats as an undashed line.
		if( inLineType == CurveInfo.kSolidLine ) {
			theStroke = new BasicStroke(inThickness);
		}
		else {
			float[] thePattern = null;

			if( inLineType == CurveInfo.kStdDashesLine ) {
				thePattern = new float[] { inThickness*5.0f, inThickness*3.0f };
			}
			else if( inLineType == CurveInfo.kShortDashesLine ) {
				thePattern = new float[] { inThickness*3.0f, inThickness*3.0f };
			}
			else if( inLineType == CurveInfo.kLongDashesLine ) {
				thePattern = new float[] { inThickness*7.0f, inThickness*3.0f };
			}
			else if( inLineType == CurveInfo.kDotDashesLine ) {
				thePattern = new float[] { inThickness*5.0f, inThickness*2.0f, inThickness*1.0f, inThickness*2.0f };
			}
			else if( inLineType == CurveInfo.kDotDotDashesLine ) {
				thePattern = new float[] { inThickness*5.0f, inThickness*2.0f, inThickness*1.0f, inThickness*2.0f,
				                           inThickness*1.0f, inThickness*2.0f };
			}

			theStroke=new BasicStroke(inThickness, BasicStroke.CAP_BUTT,
			                          BasicStroke.JOIN_ROUND, 5,
			                          thePattern, 0);
		}

		return(theStroke);
	}

	/**
	 * Shapes for dot types 1 through 4, as offsets from the dot center
	 * scaled by the dot size
	 */

	private static final float[][][] kDotShapes =

	{
		// 1 -- a square

		{ {-0.5f, -0.5f}, {-0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, -0.5f}},

		// 2 -- a diamond

		{ {0.0f, -0.6f}, {-0.6f, 0.0f}, {0.0f, 0.6f}, {0.6f, -0.0f}},

		// 3 -- a triangle up

		{ {0.0f, -0.8f}, {-0.6f, 0.4f}, {0.6f, 0.4f}},

		// 4 -- a triangle down

		{ {0.0f, 0.8f}, {0.6f, -0.4f}, {-0.6f, -0.4f}}
	};

	/**
	 * Draw dot of specified type and size at (x,y) in current color.
	 */

	protected void drawDot(Graphics inGraphics2D, int inDotType, float inDotSize, double inX, double inY)
	{
		// inDotType counts from 1 into kDotShapes. A dot is drawn only if it lies within its size
		// of the plot rectangle. Vertex offsets are scaled by the size and rounded. Example: size
		// 8 gives the square offsets of ±4 and the diamond offsets of ±5.
		int theXPixel = (int)(Math.round(mXAxis.coords2Pixels(inX)));
		int theYPixel = (int)(Math.round(mYAxis.coords2Pixels(inY)));

		if( theXPixel + inDotSize >= mPlotRect.x &&
		    theXPixel - inDotSize <= mPlotRect.x + mPlotRect.width &&
		    theYPixel + inDotSize >= mPlotRect.y &&
		    theYPixel - inDotSize <= mPlotRect.y + mPlotRect.height ) {
			float[][] theShape = kDotShapes[inDotType-1];
			int[] theXPts = new int[theShape.length];
			int[] theYPts = new int[theShape.length];

			for( int i = 0; i < theShape.length; i++ ) {
				theXPts[i] = theXPixel + Math.round(inDotSize*theShape[i][0]);
				theYPts[i] = theYPixel + Math.round(inDotSize*theShape[i][1]);
			}

			inGraphics2D.fillPolygon(theXPts, theYPts, theShape.length);
		}
	}

	/**
	 * Draw the shown curves, bottom of the stack first, clipped to the
	 * plot area and to the current clip.
	 */

	protected void drawCurves(Graphics2D inGraphics2D)
	{
		// A null clip bounds means no clip, so everything is drawn. If the plot rectangle misses
		// the clip, nothing is drawn. Drawing is clipped to the overlap so that thick strokes do
		// not spill past the plot.
		Rectangle theClipBounds = inGraphics2D.getClipBounds();

		if( theClipBounds == null || mPlotRect.intersects(theClipBounds) ) {
			Shape theOriginalClip = inGraphics2D.getClip();

			Rectangle theIntersection = mPlotRect;

			if( theClipBounds != null ) {
				theIntersection = mPlotRect.intersection(theClipBounds);
			}

			inGraphics2D.clipRect(theIntersection.x, theIntersection.y, theIntersection.width, theIntersection.height);

			int theNCurvesShown = getNCurvesShown();

			for( int n = 0; n < theNCurvesShown; n++ ) {
				// Index from the end of the list, so the bottom of the stack is painted first and
				// the top curve last, over the others.
				ShownCurveData theShownCurveData = getShownCurveData(theNCurvesShown - 1 - n);
				CurvePixel[] theCurvePixels = theShownCurveData.mCurvePixels;

				if( theCurvePixels != null ) {
					CurveInfo theCurveInfo   = theShownCurveData.mCurveInfo;

					if( theCurveInfo.getLineType() != CurveInfo.kNoLine ) {
						inGraphics2D.setColor(theCurveInfo.getColor());
						inGraphics2D.setStroke(makeLine(theCurveInfo.getLineType(), theCurveInfo.getLineThickness()));

						int theNPixels = mPlotRect.width;
						int theFirstPixel = 0;

						// Splits the columns into runs of consecutive shown pixels with the same
						// segment, and draws each run as one polyline. Example: columns 0–4 in
						// segment 1, a hidden column 5, and columns 6–9 in segment 2 make two
						// polylines. A single-column run gets no line.
						while( theFirstPixel < theNPixels ) {
							// Skip pixels where the curve is not shown
							if( !theCurvePixels[theFirstPixel].getShown() ) {
								theFirstPixel++;
								continue;
							}

							int theSegment = theCurvePixels[theFirstPixel].getSegment();
							int theLastPixel = theFirstPixel + 1;

							while( theLastPixel < theNPixels && theCurvePixels[theLastPixel].getShown()
							       && theCurvePixels[theLastPixel].getSegment() == theSegment ) {
								theLastPixel++;
							}

							if( theLastPixel > theFirstPixel + 1 ) {
								GeneralPath thePolyline = new GeneralPath(GeneralPath.WIND_EVEN_ODD, theLastPixel - theFirstPixel);
								thePolyline.moveTo(mPlotRect.x + theFirstPixel, theCurvePixels[theFirstPixel].getY());

								for( int i = theFirstPixel + 1; i < theLastPixel; i++ ) {
									thePolyline.lineTo(mPlotRect.x + i, theCurvePixels[i].getY());
								}

								inGraphics2D.draw(thePolyline);
							}

							theFirstPixel = theLastPixel;
						}
					}

					// Dots are drawn only for DataCurve curves whose x range overlaps the axis. A
					// negative lower index is raised to 0, and an upper index of -1 is taken to
					// mean "through the last data point". drawDot discards dots that are far
					// outside the plot.
					if( theCurveInfo.getDotType() != CurveInfo.kNoDots && theCurveInfo.getCurve() instanceof DataCurve ) {
						DataCurve theCurve = (DataCurve)(theCurveInfo.getCurve());

						inGraphics2D.setColor(theCurveInfo.getColor());

						if( theCurve.getXMax() >= mXAxis.getMinCoord() && theCurve.getXMin() <= mXAxis.getMaxCoord() ) {
							int theMinIndex = Math.max(0,theCurve.findIndex(mXAxis.getMinCoord()));
							int theMaxIndex = theCurve.findIndex(mXAxis.getMaxCoord());

							if( theMaxIndex == -1 ) {
								theMaxIndex = theCurve.getNDataPts() - 1;
							}

							for( int i = theMinIndex; i <= theMaxIndex; i++ ) {
								drawDot(inGraphics2D, theCurveInfo.getDotType(), theCurveInfo.getDotSize(),
								        theCurve.getX(i), theCurve.getY(i));
							}
						}
					}
				}
			}

			// Resets the stroke to width 1 and restores the caller's clip, so later drawing with
			// this Graphics is unaffected.
			inGraphics2D.setStroke(new BasicStroke(1.0f));
			inGraphics2D.setClip(theOriginalClip);
		}
	}

	/**
	 * Draw the whole plot with the specified graphics.
	 */

	protected void drawPlot(Graphics2D inGraphics2D)
	{
		// Layout is recomputed on every draw so that it follows the current size and curves.
		// Labels and numbers are drawn first, then the background, grid and curves, so curves lie
		// over the grid. A plot under 20 pixels tall gets only a message.
		calcPlot(inGraphics2D);

		inGraphics2D.setColor(getBackground());
		inGraphics2D.fillRect(0, 0, getWidth(), getHeight());

		if( mPlotRect.height < 20 ) {
			inGraphics2D.setColor(Color.black);

			GraphicsUtils.drawCenteredString(inGraphics2D,
			                                 "Not enough room to draw plot",
			                                 mPlotRect.x + mPlotRect.width/2,
			                                 mPlotRect.y + 16);
		}
		else {
			if( (mAppearanceOptions & kPlotHasTitles) != 0 ) {
				drawTitles(inGraphics2D);
			}

			if( (mAppearanceOptions & kPlotHasXLabel) != 0 ) {
				drawXLabel(inGraphics2D);
			}

			if( (mAppearanceOptions & kPlotHasYLabel) != 0 ) {
				drawYLabel(inGraphics2D);
			}

			if( (mAppearanceOptions & kPlotHasXNumbers) != 0 ) {
				drawXNumbers(inGraphics2D);
			}

			if( (mAppearanceOptions & kPlotHasYNumbers) != 0 ) {
				drawYNumbers(inGraphics2D);
			}

			drawBackground(inGraphics2D);
			drawGrid(inGraphics2D);

			if( (mAppearanceOptions & kPlotHasCurves) != 0 ) {
				drawCurves(inGraphics2D);
			}
		}
	}

	/**
	 * Redraw the backing image, if any, and repaint the pane.
	 */

	public void updatePlot()
	{
		// Before the first paint there is no backing image, so nothing is drawn here;
		// paintComponent draws the plot when it creates the image.
		if( mImage != null ) {
			Graphics2D theGraphics2D = (Graphics2D)(mImage.getGraphics());
			drawPlot(theGraphics2D);
			this.repaint(mPaneRect);
		}
	}

	/**
	 * paintComponent displays the backing image, recreating it when the size changes
	 */

	@Override
	protected void paintComponent( Graphics inGraphics )
	{
		// A new backing image is made, and the plot drawn into it, whenever the size changes.
		// createImage returns null while the component is not displayable, in which case the
		// default painting is used instead.
		if( inGraphics != null ) {
			int theWidth = getWidth();
			int theHeight = getHeight();

			if ( mImage == null ||
			     theWidth != mImageWidth || theHeight != mImageHeight  ) {
				mImageWidth = theWidth;
				mImageHeight = theHeight;

				mImage = createImage(theWidth, theHeight);

				if ( mImage != null ) {
					Graphics2D theGraphics2D = (Graphics2D)(mImage.getGraphics());
					drawPlot(theGraphics2D);
				}
			}

			if ( mImage == null ) {
				super.paintComponent( inGraphics );
			}
			else {
				inGraphics.drawImage(mImage, 0, 0, this);
			}
		}
	}
}
