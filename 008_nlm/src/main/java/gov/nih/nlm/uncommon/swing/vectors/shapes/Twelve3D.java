/*
 * Builds a rhombic dodecahedron from 14 vertexes: eight cube corners at (±r/2, ±r/2, ±r/2) and six
 * axis points at distance r. Its twelve four-sided faces go to Solid3D as a non-rounded solid.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A {@link Solid3D} based on a rhombic dodecahedron with 12 four-sided faces.
 *
 */
public class Twelve3D extends Solid3D {
	public Twelve3D(
	int inKey,
	String inLabel,
	Color inColor,
	double inRadius) {
        super(
        	inKey,
        	inLabel,
        	inColor,
        	false,
        	makeVertexes(inRadius),
        	makeVertexIndexes());
	}
	
	private static Vector3D[] makeVertexes(double inRadius) {
	    // Half the radius puts each pair of cube corners in one plane with the two axis points
	    // between them, e.g. (r,0,0), (0,r,0) and (r/2,r/2,±r/2) all satisfy x+y=r.
	    double theRadiusOvr2 = inRadius /2.0;
	    Vector3D[] theVertexes = new Vector3D[] {
	      new Vector3D(theRadiusOvr2, theRadiusOvr2, theRadiusOvr2),
	      new Vector3D(theRadiusOvr2, theRadiusOvr2, -theRadiusOvr2),
	      new Vector3D(theRadiusOvr2, -theRadiusOvr2, theRadiusOvr2),
	      new Vector3D(theRadiusOvr2, -theRadiusOvr2, -theRadiusOvr2),
	      new Vector3D(-theRadiusOvr2, theRadiusOvr2, theRadiusOvr2),
	      new Vector3D(-theRadiusOvr2, theRadiusOvr2, -theRadiusOvr2),
	      new Vector3D(-theRadiusOvr2, -theRadiusOvr2, theRadiusOvr2),
	      new Vector3D(-theRadiusOvr2, -theRadiusOvr2, -theRadiusOvr2),
	      new Vector3D(inRadius, 0, 0),
	      new Vector3D(-inRadius, 0, 0),
	      new Vector3D(0, inRadius, 0),
	      new Vector3D(0, -inRadius, 0),
	      new Vector3D(0, 0, inRadius),
	      new Vector3D(0, 0, -inRadius)
	    };
	    return theVertexes;
	}
	
	private static int[][] makeVertexIndexes() {
	    // Each face alternates axis point, cube corner, axis point, cube corner; indexes 8 to 13
	    // are the +X, -X, +Y, -Y, +Z and -Z points.
	    int[][] theVertexIndexes = new int[][] {
	    	new int[] { 8, 1, 10, 0 },
	    	new int[] { 8, 0, 12, 2 },
	    	new int[] { 8, 2, 11, 3 },
	    	new int[] { 8, 3, 13, 1 },
	    	new int[] { 9, 4, 10, 5 },
	    	new int[] { 9, 6, 12, 4 },
	    	new int[] { 9, 7, 11, 6 },
	    	new int[] { 9, 5, 13, 7 },
	    	new int[] { 10, 4, 12, 0},
	    	new int[] { 10, 1, 13, 5 },
	    	new int[] { 11, 2, 12, 6 },
	    	new int[] { 11, 7, 13, 3 }
	    };
		return theVertexIndexes;
	}
}
