/*
 * Immutable three-dimensional vector of doubles, used as the point type by the Poincaré ball code.
 * Each arithmetic method returns a new object, and normalize and the orthogonal-vector methods
 * return UnitVector3D. Length comes from getR and getR2, which UnitVector3D overrides to report 1.
 * angle, projectedComponent and the orthogonal-vector methods reach the length through them, so a
 * unit argument uses that fixed length.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Vector3D
{
    //------------------------------------------------------------------------------
    //
    // instance data
    //
    //------------------------------------------------------------------------------

    public static final Vector3D kZeroVector = new Vector3D(0, 0, 0);

    private final double mX, mY, mZ;

    //------------------------------------------------------------------------------
    //
    // constructors
    //
    //------------------------------------------------------------------------------

    public Vector3D(double inX, double inY, double inZ)
    {
        mX = inX;
        mY = inY;
        mZ = inZ;
    }

    /**
     * Reads three entries in a row starting at inDelta; the increments change only the local copy
     * of the index.
     */
    public Vector3D(double[] inElements, int inDelta)
    {
        mX = inElements[inDelta++];
        mY = inElements[inDelta++];
        mZ = inElements[inDelta];
    }

    /**
     * theta is the angle in the x-y plane measured from the x axis, and phi is the elevation above
     * that plane. The result has length 1, so theta 0 and phi π/4 give (0.707, 0, 0.707).
     */
    public Vector3D(double inTheta, double inPhi)
    {
        double theCosPhi = Math.cos(inPhi);
        mX = Math.cos(inTheta) * theCosPhi;
        mY = Math.sin(inTheta) * theCosPhi;
        mZ = Math.sin(inPhi);
    }

    //------------------------------------------------------------------------------
    //
    // getters
    //
    //------------------------------------------------------------------------------

    public double getX()
    {
        return mX;
    }

    public double getY()
    {
        return mY;
    }

    public double getZ()
    {
        return mZ;
    }

    /**
     * Writes x, y and z to ioElements from inDelta onward.
     */
    public void getElements(double[] ioElements, int inDelta)
    {
        ioElements[inDelta++] = mX;
        ioElements[inDelta++] = mY;
        ioElements[inDelta] = mZ;
    }

    public boolean getIsZero()
    {
        // Exact comparison, so a tiny nonzero component from rounding counts as nonzero.
        return mX == 0 && mY == 0 && mZ == 0;
    }

    public double getR2()
    {
        return mX * mX + mY * mY + mZ * mZ;
    }

    public double getR()
    {
        return Math.sqrt(getR2());
    }

    /** The length of the vector, as getR; the name the swing.vectors classes call. */
    public double getLength()
    {
        return getR();
    }

    public double getTheta()
    {
        return Math.atan2(mY, mX);
    }

    public double getPhi()
    {
        // The elevation asin(z/|v|), with clamping against rounding. The zero vector returns 0
        // instead of dividing by zero. (1,0,1) gives π/4, matching the angle constructor.
        double theR2 = getR2();
        if (theR2 == 0) return 0;
        return Math.asin(Math.max(-1.0, Math.min(1.0, mZ / Math.sqrt(theR2))));
    }

    public UnitVector3D normalize()
    {
        // A zero vector gives NaN components, since the UnitVector3D constructor divides by the
        // length.
        return new UnitVector3D(mX, mY, mZ);
    }

    //------------------------------------------------------------------------------
    //
    // dot product
    //
    //------------------------------------------------------------------------------

    public double dotProduct(Vector3D inVector)
    {
        return mX * inVector.mX + mY * inVector.mY + mZ * inVector.mZ;
    }

    //------------------------------------------------------------------------------
    //
    // cross product
    //
    //------------------------------------------------------------------------------

    public Vector3D crossProduct(Vector3D inVector)
    {
        // Right-handed, so x × y = z. The length is |a||b| times the sine of the angle between
        // them, which is zero for parallel vectors; Poincare3D.pointsToGeodesic tests for that
        // with getIsZero.
        return new Vector3D(mY * inVector.mZ - mZ * inVector.mY,
                            mZ * inVector.mX - mX * inVector.mZ,
                            mX * inVector.mY - mY * inVector.mX);
    }

    //------------------------------------------------------------------------------
    //
    // angle
    //
    //------------------------------------------------------------------------------

    public double angle(Vector3D inVector)
    {
        // Clamping the cosine to [−1, 1] keeps rounding from pushing acos out of range. A
        // zero-length vector divides 0 by 0, and the result is NaN.
        return Math.acos(Math.max(-1.0, Math.min(1.0, dotProduct(inVector) / getR() / inVector.getR())));
    }

    //------------------------------------------------------------------------------
    //
    // scale, add, subtract, unary negation
    //
    //------------------------------------------------------------------------------

    public Vector3D scale(double inScale)
    {
        return new Vector3D(mX * inScale, mY * inScale, mZ * inScale);
    }

    public Vector3D negate()
    {
        return new Vector3D(-mX, -mY, -mZ);
    }

    public Vector3D add(Vector3D inVector)
    {
        return new Vector3D(mX + inVector.mX, mY + inVector.mY, mZ + inVector.mZ);
    }

    public Vector3D subtract(Vector3D inVector)
    {
        return new Vector3D(mX - inVector.mX, mY - inVector.mY, mZ - inVector.mZ);
    }

    public double distance(Vector3D inVector)
    {
        return this.subtract(inVector).getR();
    }

    //------------------------------------------------------------------------------
    //
    // projectedComponent - the component of this vector that is parallel to the argument
    //
    // perpendicularComponent - the component of this vector that is perpendicular to the argument
    //
    //------------------------------------------------------------------------------

    public Vector3D projectedComponent(Vector3D inVector)
    {
        // A zero argument has no direction, so the zero vector is returned instead of dividing by
        // zero. (1,2,3) projected onto the x axis gives (1,0,0).
        if (inVector.getIsZero()) return kZeroVector;
        return inVector.scale(dotProduct(inVector) / inVector.getR2());
    }

    public Vector3D perpendicularComponent(Vector3D inVector)
    {
        return subtract(projectedComponent(inVector));
    }

    //------------------------------------------------------------------------------
    //
    // a vector at right angles to this one
    //
    //------------------------------------------------------------------------------

    public UnitVector3D orthogonalUnitVector()
    {
        // Starts from the axis on which this vector's component is smallest in size, which is the
        // axis least parallel to it, then removes the part along this vector and normalizes. For
        // (1,2,3) the x axis leaves (13, −2, −3)/14, whose dot product with (1,2,3) is 0. The zero
        // vector falls through to the z axis, and projecting onto zero removes nothing, so the
        // result is (0,0,1).
        final double theX = Math.abs(mX);
        final double theY = Math.abs(mY);
        final double theZ = Math.abs(mZ);

        if (theX < theY) // x < y
        {
            if (theX < theZ) // x < y, x < z
            {
                return UnitVector3D.kXUnitVector.perpendicularComponent(this).normalize();
            }
            else // z <= x < y
            {
                return UnitVector3D.kZUnitVector.perpendicularComponent(this).normalize();
            }
        }
        else // y <= x
        {
            if (theY < theZ) // y <= x, y < z
            {
                return UnitVector3D.kYUnitVector.perpendicularComponent(this).normalize();
            }
            else // z <= y <= x
            {
                return UnitVector3D.kZUnitVector.perpendicularComponent(this).normalize();
            }
        }
    }

    //------------------------------------------------------------------------------
    //
    // a vector at right angles to this one and to the argument vector
    //
    //------------------------------------------------------------------------------

    public UnitVector3D orthogonalUnitVector(Vector3D inVector)
    {
        // Parallel vectors give a zero cross product, and normalizing it gives NaN components.
        return crossProduct(inVector).normalize();
    }

    //------------------------------------------------------------------------------
    //
    // a vector at right angles to this one and to the most
    // orthogonal vector to this one
    //
    //------------------------------------------------------------------------------

    public UnitVector3D otherOrthogonalUnitVector()
    {
        // For a nonzero vector, crossing it with its orthogonalUnitVector gives a unit vector at
        // right angles to both. With this vector, the three make a set of perpendicular
        // directions.
        return orthogonalUnitVector(orthogonalUnitVector());
    }

    //------------------------------------------------------------------------------
    //
    // equality
    //
    //------------------------------------------------------------------------------

    public boolean equals(Vector3D inVector)
    {
        // Vectors count as equal when their squared distance is below 1e-10, that is, when they
        // are closer than 1e-5. This overloads equals(Object), so it is chosen only when the
        // argument's static type is Vector3D.
        return inVector != null && subtract(inVector).getR2() < 1.0e-10;
    }

    //------------------------------------------------------------------------------
    //
    // toString
    //
    //------------------------------------------------------------------------------

    @Override
    public String toString()
    {
        // Each coordinate is formatted through ReportUtils, and the three are joined inside
        // parentheses.
        return "(" + ReportUtils.leftPad(ReportUtils.formatDouble(mX, 4), 7) + "," +
                     ReportUtils.leftPad(ReportUtils.formatDouble(mY, 4), 7) + "," +
                     ReportUtils.leftPad(ReportUtils.formatDouble(mZ, 4), 7) + " )";
    }

    //------------------------------------------------------------------------------
}
