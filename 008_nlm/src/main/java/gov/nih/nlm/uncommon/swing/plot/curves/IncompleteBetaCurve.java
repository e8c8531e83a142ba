package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * This curve computes the incomplete beta function.
 */
public class IncompleteBetaCurve
	extends Curve
{

	/**
	 * Given x in [0,1],
	 * the incompleteBeta Curve computes the incomplete beta function
	 * for positive parameters A, and B.
	 *
	 * @param inA		Beta function A parameter (must be positive).
	 * @param inB		Beta function B parameter (must be positive).
	 */
	public IncompleteBetaCurve (double inA, double inB) {

		super (
			"IncompleteBeta: A=" + ReportUtils.formatDouble (inA) +
			" & B=" + ReportUtils.formatDouble (inB),
			new Variable ("x"),
			new Variable ("incomplete_beta(x)")
		);
		// A and B are stored without any check; the positivity required above is left to the
		// caller.
		mA = inA;
		mB = inB;

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 1.0d;

	}

	public double getYMin () {

		return 0.0d;

	}

	public double getYMax () {

		return 1.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Both ends are inclusive, so x of exactly 0 or 1 is evaluated; any other x gets a
		// valueless CurveValue instead of a call into the special function.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			result = new CurveValue (SpecialFunctions.incompleteBeta (inX, mA, mB));

		} else {

			// The no-argument CurveValue marks a point with no value, so the plot can skip x
			// outside [0,1].
			result = new CurveValue ();

		}
		return (result);

	}

	private double mA;
	private double mB;

}
