/*
 * Supplies the standard normal density as a Curve: curveValue passes x in the inclusive range
 * [-100,100] to SpecialFunctions.normalDistribution, and the bound methods give fixed x and y
 * ranges.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the normal probability density.
 */
public class NormalDistribution
	extends Curve
{
	/**
	 * Given standard deviations x,
	 * the normalDistribution Curve computes the normal probability density.
	 */
	public NormalDistribution () {

		super (
			"Normal Probability Distribution",
			new Variable ("Standard Deviations", "z", ""),
			new Variable ("Probability Density", "n(z)")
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

		return 1.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		if ((inX >= getXMin()) && (inX <= getXMax())) {

			// Any exception from the density call yields the same argument-less CurveValue as an
			// out-of-range x, so callers never see it thrown.
			try {
				result = new CurveValue (SpecialFunctions.normalDistribution (inX));
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
