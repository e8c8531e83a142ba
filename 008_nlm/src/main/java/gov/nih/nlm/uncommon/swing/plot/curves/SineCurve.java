/*
 * Wraps Math.sin as a Curve in radians, evaluated for x in [-100,100] with a fixed y range of
 * [-1,1].
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class SineCurve extends Curve
{

	public SineCurve () {

		super ("Sine",
			new Variable ("Angle", "x", "radians"),
			new Variable ("Sine", "sin(x)")
		);

	}

	public double getXMin () {

		return -100.0d;

	}

	public double getXMax () {

		return 100.0d;

	}

	public double getYMin () {

		return -1.0d;

	}

	public double getYMax () {

		return 1.0d;

	}

	public CurveValue curveValue (double inX) {

		CurveValue result;

		// An x such as 100.5, or NaN, fails this test and gets the argument-less CurveValue.
		if ((inX >= getXMin()) && (inX <= getXMax())) {

			result = new CurveValue (Math.sin (inX));

		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
