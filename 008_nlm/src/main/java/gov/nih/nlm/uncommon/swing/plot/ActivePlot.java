/*
 * Adds mouse interaction to the static plot. A dashed vertical and/or horizontal trace follows the
 * pointer. A primary-button drag inside the plot draws a box that becomes the new axis limits on
 * release, any other button zooms out, and a release over a curve brings that curve to the top.
 * All mouse handlers read and update one shared MouseInfo, so each handler can remove what was
 * drawn at the previous position before drawing at the new one. Readout, zoom and curve-selection
 * controls are optional; getCursorValues supplies the readout with x and each shown curve's y at
 * the pointer.
 */
package gov.nih.nlm.uncommon.swing.plot;

import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.swing.plot.axes.Axis;
import gov.nih.nlm.uncommon.swing.plot.curves.Curve;
import gov.nih.nlm.uncommon.swing.plot.curves.CurveInfo;
import gov.nih.nlm.uncommon.swing.plot.curves.CurveValue;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class ActivePlot extends StaticPlot
{

    /**
     * One row of the cursor readout: either a colored text value, or, from the no-argument
     * constructor, an empty row whose getExists is false and whose color and value stay null.
     */
    public static class CursorValue
    {

        private boolean mExists;
        private Color mColor;
        private String mValue;

        public CursorValue()
        {
            mExists = false;
        }

        public CursorValue(Color inColor, String inValue)
        {
            mExists = true;
            mColor = inColor;
            mValue = inValue;
        }

        public boolean getExists()
        {
            return mExists;
        }

        public Color getColor()
        {
            return mColor;
        }

        public String getValue()
        {
            return mValue;
        }

    }

    /**
     * Bits tested against getAppearanceOptions() in drawPlot and in every mouse handler; each bit
     * enables one dashed trace through the pointer.
     */
    public static final int kPlotHasHorizontalTrace = 256;
    public static final int kPlotHasVerticalTrace = 512;
    /**
     * 1022 includes both trace bits (256 and 512), so the default options draw both traces.
     */
    public static final int kPlotDefaultOptions = 1022;

    /**
     * Pointer state shared by all mouse handlers. mX/mY hold the last position seen, which is
     * where the traces or drag box now on screen were drawn. mStartX/mStartY hold the drag anchor
     * while mInDrag is true.
     */
    public static class MouseInfo
    {

        private int mX = 0;
        private int mY = 0;
        private int mStartX = 0;
        private int mStartY = 0;
        /**
         * Set only by a primary-button press inside the plot and cleared by the next release.
         * While it is set, moves redraw the drag box instead of the traces, and enter and exit
         * events are ignored.
         */
        private boolean mInDrag = false;

    };

    /**
     * Each linked control may stay null; every use checks for null before notifying it.
     */
    private CursorReadout mCursorReadout = null;
    private ZoomControls mZoomControls = null;
    private SelectCurvesControl mSelectCurvesControl = null;
    
    private MouseInfo mMouseInfo = new MouseInfo();

    public ActivePlot(int inAppearanceOptions, String inTitles[],
            Axis inXAis, Axis inYAxis)
    {
        super(inAppearanceOptions, inTitles, inXAis, inYAxis);

        // Enabling these masks makes AWT deliver mouse and motion events to processMouseEvent and
        // processMouseMotionEvent below, even when no listener is registered.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK
                | AWTEvent.MOUSE_MOTION_EVENT_MASK);

        // A failure in jbInit is only reported on standard error; construction still completes.
        try
        {
            jbInit();
        } catch (java.lang.Exception e)
        {
            System.err.println(ExceptionUtils.report(e));
        }
    }

    public void setCursorReadout(CursorReadout inCursorReadout)
    {
        mCursorReadout = inCursorReadout;
    }

    public void setZoomControls(ZoomControls inZoomControls)
    {
        mZoomControls = inZoomControls;
    }

    public void setSelectCurvesControl(SelectCurvesControl inSelectCurvesControl)
    {
        mSelectCurvesControl = inSelectCurvesControl;
    }

    /**
     * The selection control is told only after the base class has added the curve, so it sees the
     * updated list.
     */
    @Override
    public void addCurve(Curve inCurve, boolean inShow)
    {
        super.addCurve(inCurve, inShow);
        if (mSelectCurvesControl != null)
        {
            mSelectCurvesControl.availableCurvesChanged();
        }
    }

    /**
     * As with addCurve, the control is notified only after the removal is done.
     */
    @Override
    public void removeCurve(String inName)
    {
        super.removeCurve(inName);
        if (mSelectCurvesControl != null)
        {
            mSelectCurvesControl.availableCurvesChanged();
        }
    }

    /**
     * Returns an empty array when the pointer is outside the plot area. Otherwise it returns one
     * row for x followed by one row per shown curve, in shown order, so the length is the
     * shown-curve count plus one.
     */
    public CursorValue[] getCursorValues()
    {

        if (!ptInPlot(mMouseInfo.mX, mMouseInfo.mY))
        {
            return new CursorValue[0];
        }

        // The pixel x is converted to a coordinate and rounded. That same rounded value is both
        // displayed and passed to each curve, so the y values match the x shown.
        double theX = getXAxis().roundOffCoord(
                getXAxis().pixels2Coords(mMouseInfo.mX));

        int theNCurvesShown = getNCurvesShown();
        CursorValue[] theCursorValues = new CursorValue[theNCurvesShown + 1];

        String theValue = getXAxis().formatNumber(theX, true);
        String theVariableName = getXAxis().getVariable().getAbbrev();
        // With an empty abbreviation only the formatted number is shown; with abbreviation t the
        // row reads "t = " followed by the number.
        if (theVariableName.length() > 0)
        {
            theValue = theVariableName + " = " + theValue;
        }
        // Row 0 is black. The "|4|b" prefix on every value is passed through as part of the coded
        // string that CursorReadout measures and draws.
        theCursorValues[0] = new CursorValue(Color.black, "|4|b" + theValue);

        for (int i = 0; i < theNCurvesShown; i++)
        {

            CurveInfo theCurveInfo = getShownCurveInfo(i);

            Curve theCurve = theCurveInfo.getCurve();
            CurveValue theCurveValue = theCurve.curveValue(theX);

            // A curve with no value at this x still gets a placeholder row, which keeps row i + 1
            // aligned with shown curve i.
            if (!theCurveValue.getExists())
            {

                theCursorValues[i + 1] = new CursorValue();

            }

            else
            {

                // The number uses the plot's Y-axis format but each curve's own variable
                // abbreviation, and the row is colored with the curve's color.
                theValue = getYAxis().formatNumber(theCurveValue.getY(), true);
                theVariableName = theCurve.getYVariable().getAbbrev();

                if (theVariableName.length() > 0)
                {
                    theValue = theVariableName + " = " + theValue;
                }

                theCursorValues[i + 1] = new CursorValue(
                        theCurveInfo.getColor(), "|4|b" + theValue);

            }

        }

        return theCursorValues;

    }

    /**
     * True when either axis can zoom out; zoomOut itself calls both axes regardless.
     */
    public boolean canZoomOut()
    {
        return getXAxis().canZoomOut() || getYAxis().canZoomOut();
    }

    public void zoomOut()
    {
        getXAxis().zoomOut();
        getYAxis().zoomOut();
        updatePlot();
    }

    /**
     * Sets each flagged axis to the joint range of the shown curves; an unflagged axis keeps its
     * current limits.
     */
    public void zoomToCurves(boolean inAdjustX, boolean inAdjustY)
    {

        double theXMin;
        double theXMax;

        if (!inAdjustX)
        {
            theXMin = getXAxis().getMinCoord();
            theXMax = getXAxis().getMaxCoord();
        } else
        {
            // Starting at the extremes lets the first curve's bounds replace them.
            // -Double.MAX_VALUE is needed because Double.MIN_VALUE is the smallest positive
            // double, not the most negative. With no shown curves, these inverted extremes reach
            // setCoords as they are.
            theXMin = Double.MAX_VALUE;
            theXMax = -Double.MAX_VALUE;
            // Example: curves spanning x 0 to 10 and -5 to 4 give a range of -5 to 10.
            for (int n = 0, theNCurves = getNCurvesShown(); n < theNCurves; n++)
            {
                Curve theCurve = getShownCurveInfo(n).getCurve();
                theXMax = Math.max(theXMax, theCurve.getXMax());
                theXMin = Math.min(theXMin, theCurve.getXMin());
            }
        }

        double theYMin;
        double theYMax;

        if (!inAdjustY)
        {
            theYMin = getYAxis().getMinCoord();
            theYMax = getYAxis().getMaxCoord();
        } else
        {
            theYMin = Double.MAX_VALUE;
            theYMax = -Double.MAX_VALUE;
            for (int n = 0, theNCurves = getNCurvesShown(); n < theNCurves; n++)
            {
                Curve theCurve = getShownCurveInfo(n).getCurve();
                theYMax = Math.max(theYMax, theCurve.getYMax());
                theYMin = Math.min(theYMin, theCurve.getYMin());
            }
        }

        getXAxis().setCoords(theXMin, theXMax);
        getYAxis().setCoords(theYMin, theYMax);

        updatePlot();

    }

    /**
     * Fits both axes to the shown curves.
     */
    public void zoomToCurves()
    {
        zoomToCurves(true, true);
    }

    /**
     * The traces are drawn after the base plot so they lie on top of it, at the last stored
     * pointer position.
     */
    protected void drawPlot(Graphics2D inGraphics2D)
    {

        super.drawPlot(inGraphics2D);

        int theAppearanceOptions = getAppearanceOptions();

        if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0)
        {
            drawVerticalTrace(inGraphics2D, mMouseInfo.mX);
        }

        if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0)
        {
            drawHorizontalTrace(inGraphics2D, mMouseInfo.mY);
        }

    }

    /**
     * Linked controls are notified only after the base calculation has run, so they read the
     * plot's state after it.
     */
    protected void calcPlot(Graphics2D inGraphics2D)
    {
        super.calcPlot(inGraphics2D);
        if (mZoomControls != null)
        {
            mZoomControls.limitsChanged();
        }
        if (mCursorReadout != null)
        {
            mCursorReadout.cursorValuesChanged();
        }
    }

    /**
     * Draws dashes across the full plot height at inTraceX, or nothing when inTraceX is outside
     * the plot rectangle. Bounds are inclusive: for a rectangle at x 40 with width 300, any x from
     * 40 to 340 is drawn.
     */
    protected void drawVerticalTrace(Graphics2D inGraphics2D, int inTraceX)
    {

        Rectangle thePlotRect = getPlotRect();

        if ((inTraceX >= thePlotRect.x)
                && (inTraceX <= (thePlotRect.x + thePlotRect.width)))
        {
            GraphicsUtils.verticalDashes(inGraphics2D, inTraceX, thePlotRect.y,
                    thePlotRect.y + thePlotRect.height);
        }

    }

    /**
     * Same rule as drawVerticalTrace, applied to y and the plot height.
     */
    protected void drawHorizontalTrace(Graphics2D inGraphics2D, int inTraceY)
    {

        Rectangle thePlotRect = getPlotRect();

        if ((inTraceY >= thePlotRect.y)
                && (inTraceY <= (thePlotRect.y + thePlotRect.height)))
        {
            GraphicsUtils.horizontalDashes(inGraphics2D, thePlotRect.x,
                    thePlotRect.x + thePlotRect.width, inTraceY);
        }

    }

    /**
     * Stores the press position. A non-primary button zooms out; the primary button starts a drag.
     * A press outside the plot area only updates the stored position.
     */
    protected void mousePressed(MouseEvent inEvent)
    {

        int theX = inEvent.getX();
        int theY = inEvent.getY();

        // The previous position is kept because the traces on screen were drawn there and must be
        // drawn again at that spot to remove them.
        int theLastX = mMouseInfo.mX;
        int theLastY = mMouseInfo.mY;

        mMouseInfo.mX = theX;
        mMouseInfo.mY = theY;

        // update drag
        if (ptInPlot(theX, theY))
        {

            if (inEvent.getButton() != MouseEvent.BUTTON1)
            {

                // not the primary button, zoom out
                zoomOut();

            } else
            {

                // The anchor is the press point. The traces removed below are not drawn again
                // until the release.
                mMouseInfo.mInDrag = true;
                mMouseInfo.mStartX = theX;
                mMouseInfo.mStartY = theY;

                // getGraphics returns null when the component is not displayable; the drag state
                // still changes, but nothing is drawn.
                Graphics2D theGraphics2D = (Graphics2D) getGraphics();
                if (theGraphics2D != null)
                {

                    // first, clear old traces
                    int theAppearanceOptions = getAppearanceOptions();
                    if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0)
                    {
                        drawVerticalTrace(theGraphics2D, theLastX);
                    }
                    if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0)
                    {
                        drawHorizontalTrace(theGraphics2D, theLastY);
                    }

                    // then draw drag box
                    Rectangle thePlotRect = getPlotRect();
                    // Clamps into the plot rectangle: with the plot spanning x 40 to 340, x 500
                    // becomes 340 and x 10 becomes 40.
                    int theConstrainedX = Math.max(thePlotRect.x, Math.min(
                            thePlotRect.x + thePlotRect.width, theX));
                    int theConstrainedY = Math.max(thePlotRect.y, Math.min(
                            thePlotRect.y + thePlotRect.height, theY));

                    // The box spans from the anchor to the clamped point. A second side is drawn
                    // only when it does not coincide with the first, so no line is drawn twice in
                    // one pass.
                    GraphicsUtils.verticalDashes(theGraphics2D,
                            mMouseInfo.mStartX, mMouseInfo.mStartY,
                            theConstrainedY);
                    if (mMouseInfo.mStartX != theConstrainedX)
                    {
                        GraphicsUtils.verticalDashes(theGraphics2D,
                                theConstrainedX, mMouseInfo.mStartY,
                                theConstrainedY);
                    }
                    GraphicsUtils.horizontalDashes(theGraphics2D,
                            mMouseInfo.mStartX, theConstrainedX,
                            mMouseInfo.mStartY);
                    if (mMouseInfo.mStartY != theConstrainedY)
                    {
                        GraphicsUtils.horizontalDashes(theGraphics2D,
                                mMouseInfo.mStartX, theConstrainedX,
                                theConstrainedY);
                    }

                }

            }

        }

    }

    /**
     * Ends a drag. A box larger than 5 pixels in both directions becomes the new axis limits;
     * otherwise the box is removed and the traces are restored. Unless a zoom happened, the curve
     * under the release point is then raised.
     */
    protected void mouseReleased(MouseEvent inEvent)
    {

        // get current position
        int theX = inEvent.getX();
        int theY = inEvent.getY();

        int theLastX = mMouseInfo.mX;
        int theLastY = mMouseInfo.mY;
        
        mMouseInfo.mX = theX;
        mMouseInfo.mY = theY;

        // are we in drag?
        if (mMouseInfo.mInDrag)
        {

            mMouseInfo.mInDrag = false;

            // constrain current position to plot area
            Rectangle thePlotRect = getPlotRect();
            int theConstrainedX = Math.max(thePlotRect.x, Math.min(
                    thePlotRect.x + thePlotRect.width, theX));
            int theConstrainedY = Math.max(thePlotRect.y, Math.min(
                    thePlotRect.y + thePlotRect.height, theY));
            
            // Both sides must exceed 5 pixels. An anchor of (100, 50) released at (104, 200)
            // differs by only 4 in x, so no zoom occurs and the release acts as a click.
            if (Math.abs(mMouseInfo.mStartX - theConstrainedX) > 5 && Math.abs(mMouseInfo.mStartY - theConstrainedY) > 5)
            {
                
                // set new coordinate limits
                double theXMin = getXAxis().pixels2Coords(
                        Math.min(mMouseInfo.mStartX, theConstrainedX));
                double theXMax = getXAxis().pixels2Coords(
                        Math.max(mMouseInfo.mStartX, theConstrainedX));
                // Screen y grows downward, so the larger pixel y gives the lower Y limit and the
                // smaller pixel y gives the upper limit.
                double theYMin = getYAxis().pixels2Coords(
                        Math.max(mMouseInfo.mStartY, theConstrainedY));
                double theYMax = getYAxis().pixels2Coords(
                        Math.min(mMouseInfo.mStartY, theConstrainedY));

                getXAxis().setCoords(theXMin, theXMax);
                getYAxis().setCoords(theYMin, theYMax);
                // and refresh

                updatePlot();

                // Returning here skips the z-order update, so a zooming drag never reorders
                // curves.
                return;
                
            }
            
            // The box on screen was last drawn at the previous position, so it is removed using
            // the clamped last position, not the release point.
            Graphics2D theGraphics2D = (Graphics2D) getGraphics();
            if (theGraphics2D != null)
            {

                // first, clear drag box
                int theLastConstrainedX = Math.max(thePlotRect.x, Math.min(
                        thePlotRect.x + thePlotRect.width, theLastX));
                int theLastConstrainedY = Math.max(thePlotRect.y, Math.min(
                        thePlotRect.y + thePlotRect.height, theLastY));
                
                GraphicsUtils.verticalDashes(theGraphics2D,
                        mMouseInfo.mStartX, mMouseInfo.mStartY,
                        theLastConstrainedY);
                if (mMouseInfo.mStartX != theLastConstrainedX)
                {
                    GraphicsUtils.verticalDashes(theGraphics2D,
                            theLastConstrainedX, mMouseInfo.mStartY,
                            theLastConstrainedY);
                }
                GraphicsUtils.horizontalDashes(theGraphics2D,
                        mMouseInfo.mStartX, theLastConstrainedX,
                        mMouseInfo.mStartY);
                if (mMouseInfo.mStartY != theLastConstrainedY)
                {
                    GraphicsUtils.horizontalDashes(theGraphics2D,
                            mMouseInfo.mStartX, theLastConstrainedX,
                            theLastConstrainedY);
                }

                // then, restore current traces
                int theAppearanceOptions = getAppearanceOptions();
                // The traces go back at the release point, since the press removed them.
                if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0)
                {
                    drawVerticalTrace(theGraphics2D, theX);
                }
                if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0)
                {
                    drawHorizontalTrace(theGraphics2D, theY);
                }

            }

        }

        // update Curve z order
        int theIndex = pt2Curve(theX, theY);
        if (theIndex >= 0)
        {
            moveShownCurveToTop(theIndex);
            updatePlot();
        }

    }

    /**
     * Ignored during a drag so the box is kept. Otherwise it records the entry point, draws the
     * traces there and refreshes the readout.
     */
    protected void mouseEntered(MouseEvent inEvent)
    {

        if (!mMouseInfo.mInDrag)
        {

            int theX = inEvent.getX();
            int theY = inEvent.getY();

            mMouseInfo.mX = theX;
            mMouseInfo.mY = theY;

            // first, draw traces
            Graphics2D theGraphics2D = (Graphics2D) getGraphics();
            if (theGraphics2D != null)
            {

                int theAppearanceOptions = getAppearanceOptions();
                if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0)
                {
                    drawVerticalTrace(theGraphics2D, theX);
                }
                if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0)
                {
                    drawHorizontalTrace(theGraphics2D, theY);
                }

            }

            // then, update readout
            if (mCursorReadout != null)
            {
                mCursorReadout.cursorValuesChanged();
            }

        }

    }

    /**
     * Removes the traces from the last stored position and records the exit point. It is skipped
     * during a drag, so the box stays until the release.
     */
    protected void mouseExited(MouseEvent inEvent)
    {

        if (!mMouseInfo.mInDrag)
        {

            int theX = inEvent.getX();
            int theY = inEvent.getY();

            int theLastX = mMouseInfo.mX;
            int theLastY = mMouseInfo.mY;
            
            mMouseInfo.mX = theX;
            mMouseInfo.mY = theY;

            Graphics2D theGraphics2D = (Graphics2D) getGraphics();
            if (theGraphics2D != null)
            {

                int theAppearanceOptions = getAppearanceOptions();
                if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0)
                {
                    drawVerticalTrace(theGraphics2D, theLastX);
                }
                if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0)
                {
                    drawHorizontalTrace(theGraphics2D, theLastY);
                }

            }

            if (mCursorReadout != null)
            {
                mCursorReadout.cursorValuesChanged();
            }

        }

    }

    /**
     * Only press, release, enter and exit are handled, and other ids are ignored. super is not
     * called, so this method alone decides what these events do.
     */
    protected void processMouseEvent(MouseEvent inEvent)
    {

        switch (inEvent.getID())
        {
        case MouseEvent.MOUSE_PRESSED:
            mousePressed(inEvent);
            break;
        case MouseEvent.MOUSE_RELEASED:
            mouseReleased(inEvent);
            break;
        case MouseEvent.MOUSE_ENTERED:
            mouseEntered(inEvent);
            break;
        case MouseEvent.MOUSE_EXITED:
            mouseExited(inEvent);
            break;
        }

    }

    /**
     * Handles both moves and drags. Outside a drag, each enabled trace whose coordinate changed is
     * drawn at the new position and again at the old one, which removes the earlier line. An
     * unchanged coordinate is skipped so its line is not drawn twice. In a drag, the box to the
     * new clamped point is drawn, then the box to the last clamped point is drawn again to remove
     * it. The readout is refreshed in every case.
     */
    protected void mouseMoved(MouseEvent inEvent)
    {

        // get current position
        int theX = inEvent.getX();
        int theY = inEvent.getY();

        int theLastX = mMouseInfo.mX;
        int theLastY = mMouseInfo.mY;
        
        mMouseInfo.mX = theX;
        mMouseInfo.mY = theY;

        // draw traces
        Graphics2D theGraphics2D = (Graphics2D) getGraphics();
        if (theGraphics2D != null)
        {

            if (!mMouseInfo.mInDrag)
            {

                int theAppearanceOptions = getAppearanceOptions();
                if ((theAppearanceOptions & kPlotHasVerticalTrace) != 0
                        && theX != theLastX)
                {
                    drawVerticalTrace(theGraphics2D, theX);
                    drawVerticalTrace(theGraphics2D, theLastX);
                }
                if ((theAppearanceOptions & kPlotHasHorizontalTrace) != 0
                        && theY != theLastY)
                {
                    drawHorizontalTrace(theGraphics2D, theY);
                    drawHorizontalTrace(theGraphics2D, theLastY);
                }

            }

            else
            {

                // in drag, draw the new drag box
                Rectangle thePlotRect = getPlotRect();

                int theConstrainedX = Math.max(thePlotRect.x, Math.min(
                        thePlotRect.x + thePlotRect.width, theX));
                int theConstrainedY = Math.max(thePlotRect.y, Math.min(
                        thePlotRect.y + thePlotRect.height, theY));

                GraphicsUtils.verticalDashes(theGraphics2D, mMouseInfo.mStartX,
                        mMouseInfo.mStartY, theConstrainedY);
                if (mMouseInfo.mStartX != theConstrainedX)
                {
                    GraphicsUtils.verticalDashes(theGraphics2D,
                            theConstrainedX, mMouseInfo.mStartY,
                            theConstrainedY);
                }
                GraphicsUtils.horizontalDashes(theGraphics2D, mMouseInfo.mStartX,
                        theConstrainedX, mMouseInfo.mStartY);
                if (mMouseInfo.mStartY != theConstrainedY)
                {
                    GraphicsUtils.horizontalDashes(theGraphics2D,
                            mMouseInfo.mStartX, theConstrainedX, theConstrainedY);
                }

                // constrain last position to plot area
                int theLastConstrainedX = Math.max(thePlotRect.x, Math.min(
                        thePlotRect.x + thePlotRect.width, theLastX));
                int theLastConstrainedY = Math.max(thePlotRect.y, Math.min(
                        thePlotRect.y + thePlotRect.height, theLastY));
                
                // The previous box is drawn again with exactly the clamped corner it was drawn
                // with, which removes it.
                GraphicsUtils.verticalDashes(theGraphics2D,
                        mMouseInfo.mStartX, mMouseInfo.mStartY,
                        theLastConstrainedY);
                if (mMouseInfo.mStartX != theLastConstrainedX)
                {
                    GraphicsUtils.verticalDashes(theGraphics2D,
                            theLastConstrainedX, mMouseInfo.mStartY,
                            theLastConstrainedY);
                }
                GraphicsUtils.horizontalDashes(theGraphics2D,
                        mMouseInfo.mStartX, theLastConstrainedX,
                        mMouseInfo.mStartY);
                if (mMouseInfo.mStartY != theLastConstrainedY)
                {
                    GraphicsUtils.horizontalDashes(theGraphics2D,
                            mMouseInfo.mStartX, theLastConstrainedX,
                            theLastConstrainedY);
                }

            }

        }

        // Refreshed even during a drag, so the readout follows the pointer while the box is drawn.
        if (mCursorReadout != null)
        {
            mCursorReadout.cursorValuesChanged();
        }

    }

    /**
     * With MOUSE_MOTION_EVENT_MASK enabled, this receives both MOUSE_MOVED and MOUSE_DRAGGED and
     * sends both to mouseMoved. A drag is recognized by mInDrag, not by the event id.
     */
    protected void processMouseMotionEvent(MouseEvent inEvent)
    {
        mouseMoved(inEvent);
    }

}
