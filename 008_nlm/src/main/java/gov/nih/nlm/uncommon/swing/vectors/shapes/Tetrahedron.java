/*
 * Builds a regular tetrahedron whose four vertexes lie at distance inRadius from the origin, set
 * either in the fixed X, Y, Z frame or in a random orthonormal frame, and passes them with a
 * four-face table to Solid3D as a non-rounded solid.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A (optionally randomly oriented) {@link Solid3D} shape based on a tetrahedron with all edges equal in length.
 *
 */
public class Tetrahedron extends Solid3D {

	public Tetrahedron(
	int inKey,
	String inLabel,
	Color inColor,
	double inRadius,
	boolean inRandomOrientation) {
		super(
			inKey,
			inLabel,
			inColor,
			false,
			makeVertexes(inRadius, inRandomOrientation),
			makeVertexIndexes());
	}
	
	private static Vector3D[] makeVertexes(
	double inRadius,
	boolean inRandomOrientation) {
		Vector3D theX;
		Vector3D theY;
		Vector3D theZ;
		if (!inRandomOrientation) {
			theX = UnitVector3D.kXUnitVector;
			theY = UnitVector3D.kYUnitVector;
			theZ = UnitVector3D.kZUnitVector;
		} else {
			// must be a random orientation
			theX = UnitVector3D.randomDirection();
			// Y and Z are the perpendicular pair turned within their own plane by θ, which is π
			// times a uniform deviate.
			Vector3D thePerp = theX.orthogonalUnitVector();
			Vector3D thePerp2 = theX.orthogonalUnitVector(thePerp);
			double theTheta = Math.PI * RandomUtils.uniformDeviate();
			double theC = Math.cos(theTheta);
			double theS = Math.sin(theTheta);
			theY = thePerp.scale(theC).add(thePerp2.scale(theS));
			theZ = thePerp.scale(-theS).add(thePerp2.scale(theC));
		}
		// θ is half of acos(-1/3), about 54.7°, so cos²θ = 1/3 and sin²θ = 2/3; every vertex pair
		// then has dot product -r²/3, e.g. vertexes 0 and 2 give -r²cos²θ.
		double theTheta = Math.acos(-1.0/3.0) / 2.0;
		double theC = Math.cos(theTheta);
		double theS = Math.sin(theTheta);
		theX = theX.scale(theC * inRadius);
		Vector3D theXM = theX.negate();
		theY = theY.scale(theS * inRadius);
		theZ = theZ.scale(theS * inRadius);
		Vector3D[] theVertexes = new Vector3D[] {
			theX.add(theY),
			theX.subtract(theY),
			theXM.add(theZ),
			theXM.subtract(theZ)
		};
		return theVertexes;
	}
	
	private static int[][] makeVertexIndexes() {
		// Each face lists three of the four vertexes, e.g. face 0 leaves out vertex 2; the listed
		// order sets the sign of the face normal.
		int[][] theVertexIndexes = new int[][] {
			new int[] { 0, 1, 3 },
			new int[] { 1, 0, 2 },
			new int[] { 2, 3, 1 },
			new int[] { 3, 2, 0 }
		};
		return theVertexIndexes;
	}
}
