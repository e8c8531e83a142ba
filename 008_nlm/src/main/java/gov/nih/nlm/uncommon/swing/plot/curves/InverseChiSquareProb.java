package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the inverse Chi Square probability for
 * the specified degrees of freedom.
 */
public class InverseChiSquareProb
	extends Curve
{

	/**
	 * Given probability in [0,1],
	 * the inverseChiSquareProb Curve computes the value X such that
	 * prob (random chi square(nDegreesFreedom) <= X) == probability.
	 *
	 * @param inNDegreesFreedom		number of degrees of freedom.
	 */
	public InverseChiSquareProb (int inNDegreesFreedom) {

		super (
			"Inverse Chi Square Probability: " + inNDegreesFreedom + " Degrees of Freedom",
			new Variable ("Probability", "p"),
			new Variable ("Standard Deviations", "X^2(p)", "")
		);
		// The degrees of freedom are stored unchecked; a bad count shows up as valueless points
		// through the catch below.
		mNDegreesFreedom = inNDegreesFreedom;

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

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// The input is a probability, so only x in [0,1] is evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the inverse, such as at a probability of 0 or 1, becomes a
			// valueless point rather than stopping the plot.
			try {
				result = new CurveValue (SpecialFunctions.inverseChiSquareProb (mNDegreesFreedom, inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	/**
	 * The -1 default is always overwritten by the constructor.
	 */
	private int mNDegreesFreedom = -1;

}
