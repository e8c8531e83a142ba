/*
 * Hands Solid3D the box's 8 corners plus one list of four corner indexes per face.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A rectangular block of 6 faces, centered on the origin.
 */
//----------------------------------------------------------------------
public class BlockSolid3D extends Solid3D {

    public BlockSolid3D (
        int inKey, String inLabel, Color inColor,
        double inXLength, double inYLength, double inZLength
    ) {
        super (
            inKey, inLabel, inColor, false,
            makeVertexes (inXLength, inYLength, inZLength),
            makeVertexIndexes()
        );
    }

    private static Vector3D[] makeVertexes (
        double inXLength, double inYLength, double inZLength) {

        double theDx = inXLength / 2;
        double theDy = inYLength / 2;
        double theDz = inZLength / 2;

        // Corners use the same order as BlockFrame3D: index bits 4, 2 and 1 make x, y and z
        // negative.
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

    private static int[][] makeVertexIndexes() {
        // Rows are the +x, −x, +y, −y, +z and −z faces, each naming its corners in order around
        // the face's edge.
        int[][] theVertexIndexes = {
            { 0, 2, 3, 1 },
            { 4, 5, 7, 6 },
            { 0, 1, 5, 4 },
            { 2, 6, 7, 3 },
            { 0, 4, 6, 2 },
            { 1, 3, 7, 5 }
        };
        return theVertexIndexes;
    }

} // BlockSolid3D

// End BlockSolid3D.java
