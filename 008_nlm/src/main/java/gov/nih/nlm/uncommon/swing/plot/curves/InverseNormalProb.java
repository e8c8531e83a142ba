package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the inverse normal probability.
 */
public class InverseNormalProb
	extends Curve
{

	/**
	 * Given probability in [0,1],
	 * the inverseNormalProb Curve computes the value X such that
	 * prob (random normal() <= X) == probability.
	 */
	public InverseNormalProb () {

		super (
			"Inverse Normal Probability",
			new Variable ("Probability", "p"),
			new Variable ("Standard Deviations", "z(p)", "")
		);

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 1.0d;

	}

	public double getYMin () {

		// The y range is symmetric, since the inverse is negative for p below one half.
		return -100.0d;

	}

	public double getYMax () {

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Only probabilities in [0,1] are evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// At p = 0 or p = 1 the inverse may fail; any exception becomes a valueless point
			// instead of stopping the plot.
			try {
				result = new CurveValue (SpecialFunctions.inverseNormalProb (inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
