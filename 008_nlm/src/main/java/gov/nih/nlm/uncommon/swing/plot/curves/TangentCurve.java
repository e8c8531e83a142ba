/*
 * Wraps Math.tan as a Curve over x in [-100,100] with a y range of [-1,1], pairing each value with
 * the index of the π-wide interval x lies in.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * This curve computes the tangent function.
 */
public class TangentCurve
	extends Curve
{

	public TangentCurve () {

		super ("Tangent",
			new Variable ("Angle", "x", "radians"),
			new Variable ("Tangent", "tan(x)")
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

		if ((inX >= getXMin()) && (inX <= getXMax())) {

			try {
				double theTan = Math.tan (inX);
				double theZ = (inX/Math.PI);
				// The index is round(x/π); for x=3.0, x/π≈0.955 gives 1.
				int theSegment = (int)Math.round (theZ);

				// near a pole, pick the segment on the side matching the tangent's sign
				if ((theZ - theSegment) > 0.499d && theTan < 0.0d) {
					theSegment++;
				}
				// For x=1.5716, x/π≈0.50026 rounds to 1 and passes this test, but tan is about
				// -1244, so 1 stands.
				if ((theZ - theSegment) < -0.499d && theTan > 0.0d) {
					theSegment--;
				}
				result = new CurveValue (theTan, theSegment);
			} catch (Exception myException) {

				result = new CurveValue ();

			}
		} else {

			result = new CurveValue ();

		}
		return (result);

	}

}
