/*
 * Two-dimensional vectors of length 1. The public constructors divide the components by their
 * length or build them from an angle, and the overridden getters report length 1 without computing
 * it. randomDirection picks points inside the unit disk by rejection and scales the accepted one
 * onto the circle.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;

public class UnitVector2D
    extends Vector2D
{
    //------------------------------------------------------------------------------
    //
    // constants
    //
    //------------------------------------------------------------------------------

    public static final UnitVector2D kXUnitVector = new UnitVector2D(1.0, 0.0);
    public static final UnitVector2D kYUnitVector = new UnitVector2D(0.0, 1.0);

    //------------------------------------------------------------------------------
    //
    // constructors
    //
    //------------------------------------------------------------------------------

    // this constructor is used when the components are already normalized

    private UnitVector2D(double inX, double inY, boolean inTrustMe)
    {
        // The boolean only selects this overload. Components are stored without dividing, so
        // callers must pass a vector that already has length 1.
        super(inX, inY);
    }

    private UnitVector2D(double inX, double inY, double inR)
    {
        // A zero vector gives 0/0, so both components become NaN.
        super(inX / inR, inY / inR);
    }

    // this is the "normal" way to create a UnitVector2D from x and y components

    public UnitVector2D(double inX, double inY)
    {
        this(inX, inY, Math.sqrt(inX * inX + inY * inY));
    }

    // this is the faster way to construct a unit vector given the angle

    public UnitVector2D(double inTheta)
    {
        // cos θ and sin θ already have length 1, so no square root or division is needed.
        super(inTheta);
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
    public UnitVector2D normalize()
    {
        return this;
    }

    //------------------------------------------------------------------------------
    //
    // randomDirection - a random unit vector
    //
    //------------------------------------------------------------------------------

    public static UnitVector2D randomDirection()
    {
        double theX;
        double theY;
        double theR2;
        for (;;)
        {
            theX = RandomUtils.uniformDeviate(-1.0, 1.0);
            theY = RandomUtils.uniformDeviate(-1.0, 1.0);
            theR2 = theX * theX + theY * theY;
            // Keeping only points inside the unit disk makes the direction uniform if the deviates
            // are uniform, which points from the square alone would not do. The lower bound 1e-4
            // keeps the division by theR away from tiny lengths.
            if (theR2 > 1.0e-4 && theR2 <= 1.0) break;
        }
        double theR = Math.sqrt(theR2);
        return new UnitVector2D(theX / theR, theY / theR, true);
    }

    //------------------------------------------------------------------------------
}
