package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the inverse student probability for
 * the specified number of degrees of freedom.
 */
public class InverseStudentsProb
	extends Curve
{

	/**
	 * Given probability in [0,1],
	 * the inverseStudentsProb Curve computes the value X such that
	 * prob (random students(nDegreesFreedom) <= X) == probability.
	 *
	 * @param inNDegreesFreedom		number of degrees of freedom.
	 */
	public InverseStudentsProb (int inNDegreesFreedom) {

		super (
			"Inverse Students Probability: " + inNDegreesFreedom + " Degrees of Freedom",
			new Variable ("Probability", "p"),
			new Variable ("Standard Deviations", "t(p)", "")
		);
		// The count is stored unchecked; invalid values surface only as valueless points through
		// the catch below.
		mNDegreesFreedom = inNDegreesFreedom;

	}

	public double getXMin () {

		return 0.0d;

	}

	public double getXMax () {

		return 1.0d;

	}

	public double getYMin () {

		// The y range is symmetric because the inverse is negative for p below one half.
		return -100.0d;

	}

	public double getYMax () {

		return 100.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Only probabilities in [0,1] are evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the inverse, such as at the ends or with a bad degree count,
			// becomes a valueless point.
			try {
				result = new CurveValue (SpecialFunctions.inverseStudentsProb (mNDegreesFreedom, inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

	private int mNDegreesFreedom = -1;

}
