package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the students probability density for
 * the specified number of degrees of freedom.
 */
public class StudentsDistribution
	extends Curve
{
	/**
	 * Given standard deviations x,
	 * the studentsDistribution Curve computes
	 * the probability density with the specified number of degrees of freedom.
	 *
	 * @param inNDegreesFreedom		number of degrees of freedom.
	 */
	public StudentsDistribution (int inNDegreesFreedom) {

		super (
			"Students Probability Distribution: " + inNDegreesFreedom + " Degrees of Freedom",
			new Variable ("Standard Deviations", "t", ""),
			new Variable ("Probability Density", "n(t)")
		);
		// The count is stored unchecked.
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

		return 1.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// Only t in [-100,100] is evaluated.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the density, for example with a bad degree count, becomes a
			// valueless point.
			try {
				result = new CurveValue (SpecialFunctions.studentsDistribution (mNDegreesFreedom, inX));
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
