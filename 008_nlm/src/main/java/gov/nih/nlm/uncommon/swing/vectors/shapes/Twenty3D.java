/*
 * Builds an icosahedron of radius inRadius with one vertex at each pole and two rings of five
 * between them, and passes the rounded flag on so that Solid3D can add per-vertex normals.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A {@link Solid3D} based on an icosahedron with twenty triangular faces.
 *
 */
public class Twenty3D extends Solid3D {
	public Twenty3D(
		int inKey,
		String inLabel,
		Color inColor,
		boolean inRounded,
		double inRadius) {
		super(
			inKey,
			inLabel,
			inColor,
			inRounded,
			makeVertexes(inRadius),
			makeVertexIndexes());
	}
	
	private static Vector3D[] makeVertexes(double inRadius) {
		double kCosTheta = Math.cos((2.0 * (Math.PI)) / 5.0);
		// With cos 72° ≈ 0.309, kD ≈ 0.894 and 1 - kZ ≈ 0.447, and 0.894² + 0.447² = 1, so the
		// ring vertexes lie on the sphere of radius inRadius.
		double kD = Math.sqrt(1.0 - 2.0 * kCosTheta)/(1.0 - kCosTheta);
		double kZ = kD * Math.sqrt(1 - 2 * kCosTheta);
		Vector3D[] theVertexes = new Vector3D[12];
		theVertexes[0] = new Vector3D(0, 0, inRadius);
		theVertexes[11] = new Vector3D(0, 0, -inRadius);
		double theX2, theY2, theZ2;
		double thePhi;
		for (int i=0; i<5; ++i) {
			thePhi = (2 * i * Math.PI)/5.0;
			theX2 = kD * Math.cos(thePhi);
			theY2 = kD * Math.sin(thePhi);
			theZ2 = 1.0 - kZ;
			theVertexes[i+1] = new Vector3D(
				theX2 * inRadius, theY2 * inRadius, theZ2 * inRadius);
			// Lower-ring vertex 10-i is the negation of upper vertex i+1, e.g. vertex 10 is
			// opposite vertex 1, so indexes 6 to 10 hold the lower ring in reverse order.
			theVertexes[10-i] = new Vector3D(
				-theX2 * inRadius, -theY2 * inRadius, -theZ2 * inRadius);
		}
		return theVertexes;
	}
	
	private static int[][] makeVertexIndexes() {
		// Five faces around vertex 0, ten around the middle band and five around vertex 11; each
		// row's order sets the sign of its normal.
		int[][] theVertexIndexes = new int[][] {
	    	new int[] { 0, 1, 2 },
	    	new int[] { 0, 2, 3 },
	    	new int[] { 0, 3, 4 },
	    	new int[] { 0, 4, 5 },
	    	new int[] { 0, 5, 1 },
	    	new int[] { 2, 1, 7 },
	    	new int[] { 3, 2, 6 },
	    	new int[] { 4, 3, 10 },
	    	new int[] { 5, 4, 9 },
	    	new int[] { 1, 5, 8 },
	    	new int[] { 10, 9, 4 },
	    	new int[] { 9, 8, 5 },
	    	new int[] { 8, 7, 1 },
	    	new int[] { 7, 6, 2 },
	    	new int[] { 6, 10, 3 },
	    	new int[] { 11, 9, 10 },
	    	new int[] { 11, 8, 9 },
	    	new int[] { 11, 7, 8 },
	    	new int[] { 11, 6, 7 },
	    	new int[] { 11, 10, 6 }
		};
		return theVertexIndexes;
	}
}
