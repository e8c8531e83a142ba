package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This curve computes the incomplete gamma function.
 */
public class IncompleteGammaCurve
	extends Curve
{

	/**
	 * Given x in [0,100],
	 * the incompleteGamma Curve computes the incomplete gamma function
	 * for positive parameter A.
	 *
	 * @param inA		Gamma function A parameter (must be positive).
	 */
	public IncompleteGammaCurve (double inA) {

		super (
			"IncompleteGamma: A=" + ReportUtils.formatDouble (inA),
			new Variable ("x"),
			new Variable ("incomplete_gamma(x)")
		);
		// A is stored unchecked; the caller must keep it positive.
		mA = inA;

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		// This bound sets the plotted domain and the evaluation range together, so changing it
		// changes both.
		return 100.0d;

	}

	public double getYMin () {

		return 0.0d;

	}

	public double getYMax () {

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Only x in the inclusive range [0,100] is evaluated; outside it a valueless CurveValue is
		// returned.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			result = new CurveValue (SpecialFunctions.incompleteGamma (inX, mA));

		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	private double mA;

}
