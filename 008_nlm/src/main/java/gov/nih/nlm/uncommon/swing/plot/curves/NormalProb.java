package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the normal probability.
 */
public class NormalProb
	extends Curve
{
	/**
	 * Given standard deviations x,
	 * the normalProb Curve computes the probability that
	 * a random normal() is less than x.
	 */
	public NormalProb () {

		super (
			"Normal Probability",
			new Variable ("Standard Deviations", "z", ""),
			new Variable ("Probability", "p(z)")
		);

	}

	public double getXMin () {

		return -100.0d;

	}

	public double getXMax () {

		return 100.0d;

	}

	public double getYMin () {

		return 0.0d;

	}

	public double getYMax () {

		// The output is a cumulative probability, so it stays within [0,1].
		return 1.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Only z in [-100,100] is evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the probability becomes a valueless point.
			try {
				result = new CurveValue (SpecialFunctions.normalProb (inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
