package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the log-gamma function given by
 * gamma (x) = integral [ exp(-t) * t**(x-1) * dt ]
 */
public class LogGammaCurve
	extends Curve
{

	/**
	 * Given x in [0,100],
	 * the logGamma Curve computes the log of the gamma function.
	 */
	public LogGammaCurve () {

		super (
			"LogGamma",
			new Variable ("x"),
			new Variable ("ln(gamma(x))")
		);

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 100.0d;

	}

	public double getYMin () {

		// The y range goes below zero because ln(gamma(x)) is negative between 1 and 2.
		return -100.0d;

	}

	public double getYMax () {

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// The inclusive check lets x = 0 reach logGamma, where gamma has a pole; no exception
		// handling is applied here.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			result = new CurveValue (SpecialFunctions.logGamma (inX));

		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
