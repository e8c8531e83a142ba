package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the students probability for
 * the specified number of degrees of freedom.
 */
public class StudentsProb
	extends Curve
{
	/**
	 * Given standard deviations x,
	 * the studentsProb Curve computes the probability that
	 * a random students(nDegreesFreedom) is less than x.
	 *
	 * @param inNDegreesFreedom		number of degrees of freedom.
	 */
	public StudentsProb (int inNDegreesFreedom) {

		super (
			"Students Probability: " + inNDegreesFreedom + " Degrees of Freedom",
			new Variable ("Standard Deviations", "t", ""),
			new Variable ("Probability", "p(t)")
		);
		// The count is stored unchecked; invalid values surface only through the catch below.
		mNDegreesFreedom = inNDegreesFreedom;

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

		// Only t in [-100,100] is evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the probability, such as with an invalid degree count, becomes a
			// valueless point.
			try {
				result = new CurveValue (SpecialFunctions.studentsProb (mNDegreesFreedom, inX));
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
