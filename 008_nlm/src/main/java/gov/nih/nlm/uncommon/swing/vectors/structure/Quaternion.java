/*
 * Implements an immutable quaternion with a scalar part T and a vector part (X,Y,Z). It offers
 * componentwise arithmetic, the Hamilton product following the i, j, k rules in the class comment,
 * conjugate and inverse, length and angle queries, and packing to and from a flat double array at
 * an offset. normalize passes the four components to UnitQuaternion's constructor. Equality is
 * approximate and uses the squared distance between two quaternions.
 */
package gov.nih.nlm.uncommon.swing.vectors.structure;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Quaternion class used to implement simple quaternion space math.
 * Internal basis representation uses the (i,j,k) system, as follows:
 *
 *     i*i = -1,
 *     i*j =  k,  j*k =  i,  k*i =  j,
 *     j*i = -k,  k*j = -i,  i*k = -j.
 *
 */

public class Quaternion
{
    /** Quaternion constants. */

    public static final Quaternion kZeroQuaternion = new Quaternion(0.0,0.0,0.0,0.0);

    public static final Quaternion kIdentityQuaternion = new Quaternion(1.0,0.0,0.0,0.0);

    /** Components. */

    private final double mT;

    private final double mX;
    
    private final double mY;

    private final double mZ;

    /**
     * Constructors.
     *  1. Cartesian.
     *  2. Cartesian, along with a sub-length elements indexer.
     *  3. Spherical, from angles inAlpha, inTheta and inPhi.
     *  4. Vector/scalar.
     *     
     */

    public Quaternion(double inT, double inX, double inY, double inZ)
    {
        mT = inT;
        mX = inX;
        mY = inY;
        mZ = inZ;
    }

    /**
     * Reads four consecutive elements in T, X, Y, Z order starting at inDelta; for example,
     * inDelta 4 reads indices 4 to 7. The array must hold at least inDelta + 4 elements or an
     * ArrayIndexOutOfBoundsException is thrown. Incrementing the parameter changes only the local
     * copy.
     */
    public Quaternion(double[] inElements, int inDelta)
    {
        mT = inElements[inDelta++];
        mX = inElements[inDelta++];
        mY = inElements[inDelta++];
        mZ = inElements[inDelta];
    }

    /**
     * alpha splits the length between the scalar part, cos(alpha), and the vector part,
     * sin(alpha), while theta and phi set the vector's direction as azimuth and elevation. The
     * squared components add up to cos²α + sin²α = 1, so the result always has length 1. For
     * example, alpha = pi/2 with theta = phi = 0 gives about (0,1,0,0).
     */
    public Quaternion(double inAlpha, double inTheta, double inPhi)
    {
        double theSinAlpha = Math.sin(inAlpha);
        double theCosPhi = Math.cos(inPhi);
        mT = Math.cos(inAlpha);
        mX = theSinAlpha * Math.cos(inTheta) * theCosPhi;
        mY = theSinAlpha * Math.sin(inTheta) * theCosPhi;
        mZ = theSinAlpha * Math.sin(inPhi);
    }

    public Quaternion(double inT, Vector3D inVector3D)
    {
        mT = inT;
        mX = inVector3D.getX();
        mY = inVector3D.getY();
        mZ = inVector3D.getZ();
    }

    /** Component access. */

    public double getT()
    {
        return mT;
    }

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

    /** Bulk access */

    public void getElements(final double[] ioElements, int inDelta)
    {
        // Writes the same layout the array constructor reads, into slots inDelta to inDelta + 3.
        ioElements[inDelta++] = mT;
        ioElements[inDelta++] = mX;
        ioElements[inDelta++] = mY;
        ioElements[inDelta] = mZ;
    }

    /** Vector access. */

    public Vector3D getVector3D()
    {
        return new Vector3D(mX, mY, mZ);
    }

    /** Binary state */
    
    public boolean getIsZero()
    {
        // These checks are exact, so rounding leftovers such as 1e-17 make them false; the
        // tolerant equals is the approximate alternative.
        return mT == 0.0 && mX == 0.0 && mY == 0.0 && mZ == 0.0;
    }

    public boolean getIsIdentity()
    {
        return mT == 1.0 && mX == 0.0 && mY == 0.0 && mZ == 0.0;
    }

    /** Derived state. */

    public double getLengthSquared()
    {
        return mT * mT +
               mX * mX +
               mY * mY +
               mZ * mZ;
    }

    public double getLength()
    {
        return Math.sqrt(getLengthSquared());
    }

    public double getAlpha()
    {
        // Returns the angle whose cosine is T divided by the length, in the range 0 to pi, which
        // recovers alpha from the spherical constructor. Clamping the ratio to [-1, 1] keeps acos
        // from returning NaN when rounding pushes it just past 1, and a zero quaternion returns 0
        // instead of dividing by zero. For example, (1,1,0,0) has length √2, a ratio of 0.7071,
        // and so an angle of pi/4.
        double theLengthSquared = getLengthSquared();
        if (theLengthSquared == 0.0) {
            return 0.0;
        } else {
            return Math.acos( Math.max(-1.0, Math.min(1.0, mT / Math.sqrt(theLengthSquared))) );
        }
    }

    /** Normalize to unit quaternion. */

    public UnitQuaternion normalize()
    {
        return new UnitQuaternion(mT, mX, mY, mZ);
    }

    /** 4D inner product. */

    public double innerProduct(Quaternion inQuaternion)
    {
        return mT * inQuaternion.mT +
               mX * inQuaternion.mX +
               mY * inQuaternion.mY +
               mZ * inQuaternion.mZ;
    }

    /** Conjugate, negate 3D vector: (-{v}). */

    public Quaternion conjugate()
    {
        return new Quaternion(mT, -mX, -mY, -mZ);        
    }

    /** Scalar multiplication. */

    public Quaternion scale(double inScale)
    {
        return new Quaternion(mT * inScale, mX * inScale, mY * inScale, mZ * inScale);
    }

    /** Addition. */

    public Quaternion add(Quaternion inQuaternion)
    {
        return new Quaternion
            (mT + inQuaternion.mT,
             mX + inQuaternion.mX,
             mY + inQuaternion.mY,
             mZ + inQuaternion.mZ);
    }

    /** Subtraction. */

    public Quaternion subtract(Quaternion inQuaternion)
    {
        return new Quaternion
            (mT - inQuaternion.mT,
             mX - inQuaternion.mX,
             mY - inQuaternion.mY,
             mZ - inQuaternion.mZ);
    }

    /** Multiplication. */

    public Quaternion multiply(Quaternion inQuaternion)
    {
        // The Hamilton product, which does not commute. For i times j, with this = (0,1,0,0) and
        // the argument = (0,0,1,0), only the term mX * inY survives, in the Z slot, which gives
        // (0,0,0,1) = k; j times i gives -k.
        return new Quaternion
            (mT * inQuaternion.mT - mX * inQuaternion.mX - mY * inQuaternion.mY - mZ * inQuaternion.mZ,
             mT * inQuaternion.mX + mX * inQuaternion.mT + mY * inQuaternion.mZ - mZ * inQuaternion.mY,
             mT * inQuaternion.mY - mX * inQuaternion.mZ + mY * inQuaternion.mT + mZ * inQuaternion.mX,
             mT * inQuaternion.mZ + mX * inQuaternion.mY - mY * inQuaternion.mX + mZ * inQuaternion.mT);
    }

    /** Invert. */

    public Quaternion inverse()
    {
        // The conjugate divided by the squared length, so the product with the original is the
        // identity; for example, (2,0,0,0) inverts to (0.5,0,0,0). For the zero quaternion the
        // scale is infinite and every component becomes NaN.
        double theScale = 1.0 / getLengthSquared();
        return new Quaternion(theScale * mT, -theScale * mX, -theScale * mY, -theScale * mZ);
    }

    /** Distance. */

    public double distance(Quaternion inQuaternion)
    {
        // The ordinary Euclidean distance in four dimensions.
        return subtract(inQuaternion).getLength();
    }

    /** Equality, within a small tolerance. */
    
    public boolean equals(Quaternion inQuaternion)
    {
        // A squared difference below 1e-10 means the two quaternions lie within 1e-5 of each
        // other. The parameter type is Quaternion, so this overloads Object.equals rather than
        // overriding it, and calls through an Object reference use Object's reference comparison.
        return inQuaternion != null &&
               subtract(inQuaternion).getLengthSquared() < 1.0E-10;
    }
}
