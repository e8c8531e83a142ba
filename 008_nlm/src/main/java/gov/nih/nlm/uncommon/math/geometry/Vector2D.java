/*
 * Immutable two-dimensional vector of doubles. Each arithmetic method returns a new object, and
 * normalize and orthogonalUnitVector return UnitVector2D. angle and projectedComponent reach the
 * length through getR and getR2, so a UnitVector2D argument uses its fixed length of 1.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Vector2D
{
    //------------------------------------------------------------------------------
    //
    // instance data
    //
    //------------------------------------------------------------------------------

    public static final Vector2D kZeroVector = new Vector2D(0, 0);

    private final double mX, mY;

    //------------------------------------------------------------------------------
    //
    // constructors
    //
    //------------------------------------------------------------------------------

    public Vector2D(double inX, double inY)
    {
        mX = inX;
        mY = inY;
    }

    /**
     * Reads two entries in a row starting at inDelta; the increments change only the local copy of
     * the index.
     */
    public Vector2D(double[] inElements, int inDelta)
    {
        mX = inElements[inDelta++];
        mY = inElements[inDelta++];
    }

    public Vector2D(double inTheta)
    {
        mX = Math.cos(inTheta);
        mY = Math.sin(inTheta);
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

    /**
     * Writes x to ioElements[inDelta] and y to ioElements[inDelta + 1].
     */
    public void getElements(double[] ioElements, int inDelta)
    {
        ioElements[inDelta++] = mX;
        ioElements[inDelta++] = mY;
    }

    public boolean getIsZero()
    {
        // Exact comparison, so a tiny nonzero component from rounding counts as nonzero.
        return mX == 0 && mY == 0;
    }

    public double getR2()
    {
        return mX * mX + mY * mY;
    }

    public double getR()
    {
        return Math.sqrt(getR2());
    }

    public double getTheta()
    {
        // Angle from the x axis, between −π and π; (0,1) gives π/2.
        return Math.atan2(mY, mX);
    }

    public UnitVector2D normalize()
    {
        return new UnitVector2D(mX, mY);
    }

    //------------------------------------------------------------------------------
    //
    // dot product
    //
    //------------------------------------------------------------------------------

    public double dotProduct(Vector2D inVector)
    {
        return mX * inVector.mX + mY * inVector.mY;
    }

    //------------------------------------------------------------------------------
    //
    // cross product
    //
    //------------------------------------------------------------------------------

    public double crossProduct(Vector2D inVector)
    {
        // The z part of the 3D cross product. It is positive when inVector lies counterclockwise
        // of this vector, so (1,0) with (0,1) gives 1.
        return mX * inVector.mY - mY * inVector.mX;
    }

    //------------------------------------------------------------------------------
    //
    // angle
    //
    //------------------------------------------------------------------------------

    public double angle(Vector2D inVector)
    {
        // Clamping the cosine to [−1, 1] keeps rounding from pushing acos out of range. A
        // zero-length vector divides 0 by 0, and the result is NaN.
        return Math.acos(Math.max(-1.0, Math.min(1.0, dotProduct(inVector) / getR() / inVector.getR())));
    }

    //------------------------------------------------------------------------------
    //
    // scale, unary negation, add, subtract
    //
    //------------------------------------------------------------------------------

    public Vector2D scale(double inScale)
    {
        return new Vector2D(mX * inScale, mY * inScale);
    }

    public Vector2D negate()
    {
        return new Vector2D(-mX, -mY);
    }

    public Vector2D add(Vector2D inVector)
    {
        return new Vector2D(mX + inVector.mX, mY + inVector.mY);
    }

    public Vector2D subtract(Vector2D inVector)
    {
        return new Vector2D(mX - inVector.mX, mY - inVector.mY);
    }

    public double distance(Vector2D inVector)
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

    public Vector2D projectedComponent(Vector2D inVector)
    {
        // A zero argument has no direction, so the zero vector is returned instead of dividing by
        // zero. (3,4) projected onto (1,0) gives (3,0), and perpendicularComponent then gives
        // (0,4).
        if (inVector.getIsZero()) return kZeroVector;
        return inVector.scale(dotProduct(inVector) / inVector.getR2());
    }

    public Vector2D perpendicularComponent(Vector2D inVector)
    {
        return subtract(projectedComponent(inVector));
    }

    //------------------------------------------------------------------------------
    //
    // a vector at right angles to this one
    //
    //------------------------------------------------------------------------------

    public UnitVector2D orthogonalUnitVector()
    {
        // (−y, x) is this vector turned 90° counterclockwise. The UnitVector2D constructor already
        // divides by the length, and its normalize returns the same object. A zero vector gives
        // NaN components.
        return new UnitVector2D(-mY, mX).normalize();
    }

    //------------------------------------------------------------------------------
    //
    // equality
    //
    //------------------------------------------------------------------------------

    public boolean equals(Vector2D inVector)
    {
        // Vectors count as equal when their squared distance is below 1e-10, that is, when they
        // are closer than 1e-5. This overloads equals(Object), so it is chosen only when the
        // argument's static type is Vector2D.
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
        // Each coordinate is formatted through ReportUtils, and the two are joined inside
        // parentheses.
        return "(" + ReportUtils.leftPad(ReportUtils.formatDouble(mX, 4), 7) + "," +
                     ReportUtils.leftPad(ReportUtils.formatDouble(mY, 4), 7) + " )";
    }

    //------------------------------------------------------------------------------
}
