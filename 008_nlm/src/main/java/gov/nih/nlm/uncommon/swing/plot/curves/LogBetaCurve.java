package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This curve computes the log-beta function.
 */
public class LogBetaCurve
	extends Curve
{

	/**
	 * Given x in [0,100],
	 * the logBeta Curve computes the log of the beta function
	 * for positive parameter A.
	 *
	 * @param inA		Beta function A parameter (must be positive).
	 */
	public LogBetaCurve (double inA) {

		super (
			"LogBeta: A=" + ReportUtils.formatDouble (inA),
			new Variable ("x"),
			new Variable ("ln(gamma(x))")
		);
		// A is stored unchecked.
		mA = inA;

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 100.0d;

	}

	public double getYMin () {

		return -100.0d;

	}

	public double getYMax () {

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// x of 0 is admitted by this check, and logBeta is called without a guard, so the result
		// at x = 0 depends on SpecialFunctions.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// x is passed as the first argument and A as the second.
			result = new CurveValue (SpecialFunctions.logBeta (inX, mA));

		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	private double mA;

}
