package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the force between a particle pair.
 *
 */
public class PairForceCurve
	extends Curve
{


	/**
	 * This PairForce Curve computes the force
	 *
	 */
	public PairForceCurve () {

		super (
			"PairForce",
			new Variable ("Separation", "x" ),
			new Variable ("Force", "p(x)")
		);

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 10.0d;

	}

	public double getYMin () {

		return -1000.0d;

	}

	public double getYMax () {

		return 1000.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// The range includes 0, so the first sample can be infinite.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			double theY;

			// At x = 0 this divides by zero and gives positive infinity, not an exception; at x =
			// 1 the force is 0, and at x = 2 it is 1*1/2 = 0.5.
			theY = (1-inX)*(1-inX)/inX;
			result = new CurveValue (theY);

		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	/**
	 * sqrt of 2, square root of 2.0
	 */
	static final double kSqrt2 = Math.sqrt (2.0d);

}
