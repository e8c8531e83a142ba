/*
 * Builds a tube Path3D of radius 0.16 with 13 sides along one of six fixed two-point segments,
 * chosen by a direction code. Each segment runs along a diagonal of a coordinate plane and has
 * length √2, e.g. code 0 goes from (0.5,0.5,0) to (1.5,1.5,0).
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A {@link Path3D} defining the shape of a tube between two fixed
 * points chosen by a direction code from 0 to 5.
 *
 */
public class Tube3D extends Path3D {
	//------------------
	// private constant
	//------------------
	private static final double kRadius = 0.16;
	private static final int kNSides = 13;

    public Tube3D(
    int inKey,
    int inDir,
    Color inColor) {
        super(
			inKey,
			null,
			inColor,
			true,
			makePts(inDir),
			kRadius,
			kNSides,
			false,
			false
		);
    }
    
    private static Vector3D[] makePts(int inDir) {
        Vector3D[] theVertexes;
        // Codes 0 to 2 run away from the origin in the XY, YZ and XZ planes; codes 3 to 5 run
        // toward it along diagonals with one negative coordinate.
        if (inDir==0) {
            theVertexes = new Vector3D[] {
                new Vector3D(0.5, 0.5, 0.0),
                new Vector3D(1.5, 1.5, 0.0)
            };
        } else if (inDir==1) {
            theVertexes = new Vector3D[] {
                new Vector3D(0.0, 0.5, 0.5),
                new Vector3D(0.0, 1.5, 1.5)
            };
        } else if (inDir==2) {
            theVertexes = new Vector3D[] {
                new Vector3D(0.5, 0.0, 0.5),
                new Vector3D(1.5, 0.0, 1.5)
            };
        } else if (inDir==3) {
            theVertexes = new Vector3D[] {
                new Vector3D(1.5, 0.0, -1.5),
                new Vector3D(0.5, 0.0, -0.5)
            };
        } else if (inDir==4) {
            theVertexes = new Vector3D[] {
                new Vector3D(0.0, 1.5, -1.5),
                new Vector3D(0.0, 0.5, -0.5)
            };
        } else if (inDir==5) {
            theVertexes = new Vector3D[] {
                new Vector3D(-1.5, 1.5, 0.0),
                new Vector3D(-0.5, 0.5, 0.0)
            };
        } else {
            // Any code outside 0 to 5 throws instead of building a tube.
            throw new RuntimeException("Bad dir: " + inDir);
        }
        return theVertexes;
    }
}
