/*
 * Builds the box's edges by giving Frame3D its 8 corners and two parallel index arrays, in which
 * edge k runs from start[k] to end[k].
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A rectangular block, centered on the origin, drawn as its 12 edges.
 */
//----------------------------------------------------------------------
public class BlockFrame3D extends Frame3D {

    public BlockFrame3D (
        int inKey, String inLabel, Color inColor,
        double inXLength, double inYLength, double inZLength) {

        super (
            inKey, inLabel, inColor,
            makeVertexes (inXLength, inYLength, inZLength),
            makeStartVertexIndexes(), makeEndVertexIndexes()
        );

    }

    private static Vector3D[] makeVertexes (
        double inXLength, double inYLength, double inZLength) {

        // Half lengths put the box around the origin; lengths 2, 4 and 6 place corners at ±1, ±2
        // and ±3.
        double theDx = inXLength / 2;
        double theDy = inYLength / 2;
        double theDz = inZLength / 2;

        // The bits of each corner index choose signs: 4 makes x negative, 2 makes y negative and 1
        // makes z negative, so corner 5 is (-x, +y, -z).
        Vector3D[] theVertexes = {
            new Vector3D (theDx,  theDy,  theDz),
            new Vector3D (theDx,  theDy, -theDz),
            new Vector3D (theDx, -theDy,  theDz),
            new Vector3D (theDx, -theDy, -theDz),
            new Vector3D (-theDx,  theDy,  theDz),
            new Vector3D (-theDx,  theDy, -theDz),
            new Vector3D (-theDx, -theDy,  theDz),
            new Vector3D (-theDx, -theDy, -theDz)
        };

        return theVertexes;
    }

    private static int[] makeStartVertexIndexes() {
        // The first row loops around the +x face, the second joins each +x corner to the −x corner
        // 4 places higher, and the third loops around the −x face.
        int[] theStartVertexIndexes = {
            0,2,3,1,
            0,1,2,3,
            4,5,7,6
        };
        return theStartVertexIndexes;
    }

    private static int[] makeEndVertexIndexes() {
        int[] theEndVertexIndexes = {
            2,3,1,0,
            4,5,6,7,
            5,7,6,4
        };
        return theEndVertexIndexes;
    }

} // BlockFrame3D

// End BlockFrame3D.java
