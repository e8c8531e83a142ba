package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the potential between a particle pair.
 *
 */
public class PairPotentialCurve
	extends Curve
{


	/**
	 * This PairPotential Curve computes the potential
	 *
	 */
	public PairPotentialCurve () {

		super (
			"PairPotential",
			new Variable ("Separation", "x" ),
			new Variable ("Potential", "p(x)")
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

		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// theD scales separation so the curve varies over about 0.1; for example inX = 0.1
			// gives theX = 1 and y = exp(-2)*(1-2), about -0.135.
			double theD = 0.1d;
			double theX = inX/theD;
			double theY;

			// At x = 0 the potential is exactly 1, and it changes sign where 2*theX*theX = 1.
			theY = Math.exp (-2.0*theX*theX)*(1-2*theX*theX);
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
