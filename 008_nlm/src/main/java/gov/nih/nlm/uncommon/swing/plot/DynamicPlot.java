/*
 * Wraps an ActivePlot in a grid layout with a side column holding a cursor readout, a zoom-out
 * button and a curve selection list, and forwards the public title, axis and curve calls to that
 * same ActivePlot. The main constructor builds each side control from the plot and also registers
 * it back with the plot through the plot's setters. The other constructors supply a default single
 * title, axes named X and Y, and an appearance-options value of 766.
 */
package gov.nih.nlm.uncommon.swing.plot;

import gov.nih.nlm.uncommon.swing.plot.axes.Axis;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.Curve;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

public class DynamicPlot extends JComponent {

	private ActivePlot      mActivePlot         = null;
	private CursorReadout   mCursorReadout      = null;
	private ZoomControls    mZoomControls       = null;
	private SelectCurvesControl mSelectCurvesControl  = null;

	//
	// Constructor(s)
	//
	public DynamicPlot(ActivePlot inActivePlot) {
		try {
			setLayout(new GridBagLayout());

			mActivePlot = inActivePlot;
			// The plot spans all three rows of column 0 with full weight, so it takes every bit of
			// extra space; the side controls in column 1 have zero horizontal weight.
			add(mActivePlot, new GridBagConstraints(0, 0, 1, 3, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			mCursorReadout = new gov.nih.nlm.uncommon.swing.plot.CursorReadout(mActivePlot);
			mActivePlot.setCursorReadout(mCursorReadout);
			add(mCursorReadout, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

			mZoomControls = new ZoomControls(mActivePlot);
			mActivePlot.setZoomControls(mZoomControls);
			add(mZoomControls, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));

			mSelectCurvesControl = new SelectCurvesControl(mActivePlot);
			mActivePlot.setSelectCurvesControl(mSelectCurvesControl);
			// Only the selection list gets vertical weight in the side column, so it stretches
			// while the readout and button keep their preferred heights.
			add(mSelectCurvesControl, new GridBagConstraints(1, 2, 1, 1, 0.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
		} catch(Exception e) {
			System.err.println(gov.nih.nlm.uncommon.util.ExceptionUtils.report(e));
		}
	}

	//
	// Constructor(s) for DynamicPlot
	//
	public DynamicPlot(int inAppearanceOptions, String[] inTitles, Axis inXAis, Axis inYAxis) {
		this(new ActivePlot(inAppearanceOptions, inTitles, inXAis, inYAxis));
	}

	public DynamicPlot(int inAppearanceOptions) {
		this(inAppearanceOptions, new String[]{"Title"}, new Axis(new Variable("X")), new Axis(new Variable("Y")));
	}

	public DynamicPlot() {
		// Uses the same appearance-options value, 766, that the test frame passes explicitly.
		this(766);
	}

	//
	// Public interface for DynamicPlot
	//
	public void setTitles(String[] inTitles) {
		mActivePlot.setTitles(inTitles);
	}

	public void setXAxis(Axis inXAxis) {
		mActivePlot.setXAxis(inXAxis);
	}

	public void setYAxis(Axis inYAxis) {
		mActivePlot.setYAxis(inYAxis);
	}

	public void clearCurves() {
		mActivePlot.clearCurves();
	}

	public void addCurve(Curve inCurve, boolean inShow) {
		mActivePlot.addCurve(inCurve, inShow);
	}

	public void removeCurve(String inName) {
		mActivePlot.removeCurve(inName);
	}

	public void zoomToCurves(boolean inAdjustX, boolean inAdjustY) {
		mActivePlot.zoomToCurves(inAdjustX, inAdjustY);
	}

	public void zoomToCurves() {
		zoomToCurves(true, true);
	}
}
