/*
 * Three-dimensional vectors of length 1. The public constructors divide by the length or build the
 * vector from two angles, and the overridden getters report length 1 without computing it.
 * randomDirection picks points inside the unit ball by rejection and scales the accepted one onto
 * the sphere; the axis constants serve Vector3D.orthogonalUnitVector.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;

public class UnitVector3D
    extends Vector3D
{
    //------------------------------------------------------------------------------
    //
    // constants
    //
    //------------------------------------------------------------------------------

    public static final UnitVector3D kXUnitVector = new UnitVector3D(1.0, 0.0, 0.0);
    public static final UnitVector3D kYUnitVector = new UnitVector3D(0.0, 1.0, 0.0);
    public static final UnitVector3D kZUnitVector = new UnitVector3D(0.0, 0.0, 1.0);

    //------------------------------------------------------------------------------
    //
    // constructors
    //
    //------------------------------------------------------------------------------

    // this constructor is used when the components are already normalized

    private UnitVector3D(double inX, double inY, double inZ, boolean inTrustMe)
    {
        // The boolean only selects this overload. Components are stored as given, so callers must
        // pass a vector that already has length 1.
        super(inX, inY, inZ);
    }

    private UnitVector3D(double inX, double inY, double inZ, double inR)
    {
        // A zero vector gives 0/0, so all three components become NaN.
        super(inX / inR, inY / inR, inZ / inR);
    }

    // this is the "normal" way to create a UnitVector3D from x, y, z components

    public UnitVector3D(double inX, double inY, double inZ)
    {
        this(inX, inY, inZ, Math.sqrt(inX * inX + inY * inY + inZ * inZ));
    }

    // this is the faster way to construct a unit Vector3D given the angles

    public UnitVector3D(double inTheta, double inPhi)
    {
        // Vector3D's angle constructor builds cos φ cos θ, cos φ sin θ and sin φ, which always
        // have length 1.
        super(inTheta, inPhi);
    }

    //------------------------------------------------------------------------------
    //
    // getters
    //
    //------------------------------------------------------------------------------

    @Override
    public double getR2()
    {
        // Returns 1 without summing squares, even when the stored components carry rounding error.
        return 1.0;
    }

    @Override
    public double getR()
    {
        return 1.0;
    }

    @Override
    public UnitVector3D normalize()
    {
        // Already unit length, so the same object is returned instead of a new one.
        return this;
    }

    //------------------------------------------------------------------------------
    //
    // randomDirection - a random unit Vector3D
    //
    //------------------------------------------------------------------------------

    public static UnitVector3D randomDirection()
    {
        double theX;
        double theY;
        double theZ;
        double theR2;
        for (;;)
        {
            theX = RandomUtils.uniformDeviate(-1.0, 1.0);
            theY = RandomUtils.uniformDeviate(-1.0, 1.0);
            theZ = RandomUtils.uniformDeviate(-1.0, 1.0);
            theR2 = theX * theX + theY * theY + theZ * theZ;
            // Keeping only points inside the unit ball makes the direction uniform if the deviates
            // are uniform, which the cube alone would not do. The lower bound 1e-4 keeps the
            // division by theR away from tiny lengths.
            if (theR2 > 1.0e-4 && theR2 <= 1.0) break;
        }
        double theR = Math.sqrt(theR2);
        return new UnitVector3D(theX / theR, theY / theR, theZ / theR, true);
    }

    //------------------------------------------------------------------------------
}
