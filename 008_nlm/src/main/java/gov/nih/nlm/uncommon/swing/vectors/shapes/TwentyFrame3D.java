package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * <code>TwentyFrame3D</code> is a regular icosahedron drawn with straight lines.
 */
public class TwentyFrame3D
    extends Frame3D
{

    ////////////////////
    // Public methods //
    ////////////////////

    /**
     * Constructor
     *
     * @param inKey a key to identify this object
     * @param inLabel a label to be shown close to this frame
     * @param inColor the frame color
     * @param inRadius a radius for the icosahedron
     */
    public TwentyFrame3D(
			 int inKey,
			 String inLabel,
			 Color inColor,
			 double inRadius
    )
    {
	super (inKey, inLabel, inColor, makeVertexes (inRadius), makeStartVertexIndexes(), makeEndVertexIndexes());
    }

    ////////////////////
    // Static methods //
    ////////////////////

    private static Vector3D [] makeVertexes (double inRadius)
    {
	// Angle between neighbouring vertices of each five-vertex ring; cos(72°) is about 0.309, so 1
	// - 2*cos is about 0.382.
	double kCosTheta = Math.cos(2 *  Math.PI / 5);
	// Ring radius for a unit sphere, about 0.894; the ring sits at height 1 - kZ, about 0.447, so
	// each ring vertex lies at distance 1 from the centre.
	double kD = Math.sqrt(1.0 - 2 * kCosTheta) / (1.0 - kCosTheta);
	double kZ = kD * Math.sqrt(1.0 - 2 * kCosTheta);

	Vector3D [] theVertexes = new Vector3D[12];
	theVertexes[0] = new Vector3D(0, 0,  inRadius);
	theVertexes[11] = new Vector3D(0, 0, -inRadius);
	for (int i = 0; i < 5; ++i) {

	    double thePhi = 2 * Math.PI * i / 5;

	    double theX2 = kD * Math.cos(thePhi);
	    double theY2 = kD * Math.sin(thePhi);
	    double theZ2 = 1.0 - kZ;

	    theVertexes[i + 1] = new Vector3D(
		theX2 * inRadius,
		theY2 * inRadius,
		theZ2 * inRadius);

	    // The lower ring is the point reflection of the upper one, so vertex i+1 and vertex 10-i
	    // are antipodes and 0 and 11 are the poles.
	    theVertexes[10 - i] = new Vector3D(
		-theX2 * inRadius,
		-theY2 * inRadius,
		-theZ2 * inRadius);
	}
	return theVertexes;
    }

    private static int [] makeStartVertexIndexes ()
    {
	// Thirty edges, indexed in step with the end array: five from the top pole, five around the
	// upper ring, ten zigzag edges between the rings, five around the lower ring and five from the
	// bottom pole.
	int [] theStartVertexIndexes = {0, 0, 0, 0, 0,
					1, 2, 3, 4, 5,
					1, 2, 3, 4, 5,
					1, 2, 3, 4, 5,
					6, 7, 8, 9, 10, 11, 11, 11, 11, 11 };

	return theStartVertexIndexes;
    }

    private static int [] makeEndVertexIndexes ()
    {
	// Must stay the same length and order as the start array; entry n pairs with start entry n.
	int [] theEndVertexIndexes = {1, 2, 3, 4, 5,
				      2, 3, 4, 5, 1,
				      8, 7, 6, 10, 9,
				      7, 6, 10, 9, 8,
				      7, 8, 9, 10, 6, 6, 7, 8, 9, 10 };
	return theEndVertexIndexes;

    }
}
