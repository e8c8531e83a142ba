package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the inverse F probability for
 * the specified number of degrees of freedom.
 */
public class InverseFProb
	extends Curve
{

	/**
	 * Given probability in [0,1],
	 * the inverseFProb Curve computes the value X such that
	 * prob (random f(nDegreesFreedom1,nDegreesFreedom2) <= X) == probability.
	 *
	 * @param inNDegreesFreedom1		first number of degrees of freedom.
	 * @param inNDegreesFreedom2		second number of degrees of freedom.
	 */
	public InverseFProb (int inNDegreesFreedom1, int inNDegreesFreedom2) {

		super (
			"Inverse F Probability: " + inNDegreesFreedom1 + " & " + inNDegreesFreedom2 +
			" Degrees of Freedom",
			new Variable ("Probability", "p"),
			new Variable ("Standard Deviations", "F(p)", "")
		);
		// Both counts are stored unchecked, and their order matters because the two degrees of
		// freedom are not interchangeable.
		mNDegreesFreedom1 = inNDegreesFreedom1;
		mNDegreesFreedom2 = inNDegreesFreedom2;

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

		// Only probabilities in [0,1] are evaluated; others yield a valueless point.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the inverse, including at the ends p = 0 or p = 1, becomes a
			// valueless point so one bad sample cannot stop drawing the curve.
			try {
				result = new CurveValue (
					SpecialFunctions.inverseFProb (mNDegreesFreedom1, mNDegreesFreedom2, inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	private int mNDegreesFreedom1 = -1;
	private int mNDegreesFreedom2 = -1;

}
