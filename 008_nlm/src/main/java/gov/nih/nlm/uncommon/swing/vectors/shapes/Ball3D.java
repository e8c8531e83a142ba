/*
 * Models a ball as a one-vertex Shape3D with its size kept in a separate radius. Every part and
 * vertex query answers for that single vertex, whatever index is passed, and scaling updates the
 * radius along with the vertex work done by Shape3D.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

//----------------------------------------------------------------------
public class Ball3D extends Shape3D {

    private static final int kNColors = 200;

    //----------------------------------------------------------------------
    private double mRadius;

    //----------------------------------------------------------------------
    public Ball3D (int inKey, String inLabel, Color inColor, double inRadius) {
        // The ball's center is its only vertex, and it starts at the origin.
        super (inKey, inLabel, inColor, new Vector3D[] { Vector3D.kZeroVector });
        mRadius = inRadius;
    }

    //----------------------------------------------------------------------
    public double getRadius() { return mRadius; }

    //----------------------------------------------------------------------
    public int getNParts() { return 1; }

    //----------------------------------------------------------------------
    public int getPartNVertexes (int inPartIndex) { return 1; }

    //----------------------------------------------------------------------
    public int getPartVertexIndex (int inPartIndex, int inVertexIndex) {
        // Every index maps to vertex 0; no arguments are checked.
        return 0;
    }

    //----------------------------------------------------------------------
    public Vector3D getPartVertex (int inPartIndex, int inVertexIndex) {
        return getVertex(0);
    }

    //----------------------------------------------------------------------
    public Vector3D getPartCenter (int inPartIndex) { return this.getVertex(0); }

    //----------------------------------------------------------------------
    public UnitVector3D getPartNormal (int inPartIndex) { return null; }

    //----------------------------------------------------------------------
    protected Shape3D scale (double inScale, Vector3D inCenter) {
        // The radius scales by the same factor, so a scale of 2 doubles it. super.scale handles
        // the vertex, and its result is returned.
        mRadius *= inScale;
        return super.scale (inScale, inCenter);
    }

    //----------------------------------------------------------------------
    protected Shape3D stretch (
        double inScale, UnitVector3D inDirection, Vector3D inCenter) {
        // Stretching along one direction is refused with a RuntimeException, since a single radius
        // cannot describe the result.
        throw new RuntimeException ("Cannot stretch a Ball3D");
    }

} // Ball3D

// End Ball3D.java
