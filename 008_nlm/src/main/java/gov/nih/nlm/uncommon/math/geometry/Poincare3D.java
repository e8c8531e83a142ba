/*
 * Works with points inside the unit sphere as the Poincaré ball, where a hyperbolic distance d
 * from the origin sits at Euclidean radius r = tanh(d). Balls, circles, arcs and paths are stored
 * as Euclidean shapes. The circle builders all go through pointsToCircle, and each matching arc
 * builder passes that circle to trimCircle, which keeps only the angles inside the unit sphere.
 * translate moves points, balls and paths so that the origin lands on the offset, and the distance
 * between two points is found by translating one of them to the origin. No operation changes its
 * inputs.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;

public class Poincare3D
    implements Constants
{
    //------------------------------------------------------------------------------
    //
    // Inner class Ball3D
    //
    //------------------------------------------------------------------------------

    public static class Ball3D
    {
        /**
         * Euclidean center and radius; ballOffset and ballRadius turn them back into a hyperbolic
         * offset and radius.
         */
        private final Vector3D mCenter;
        private final double mR;

        public Ball3D(Vector3D inCenter, double inR)
        {
            mCenter = inCenter;
            mR = inR;
        }

        public double getZ()
        {
            return mCenter.getZ();
        }

        public Vector3D getCenter()
        {
            return mCenter;
        }

        public double getR()
        {
            return mR;
        }
    }

    //------------------------------------------------------------------------------
    //
    // Inner class Circle3D
    //
    //------------------------------------------------------------------------------

    public static class Circle3D
    {
        /**
         * Radius, and the distance of the center from the origin along mPara. Every builder in
         * this class passes a unit mPara and a unit mPerp at right angles to it, so the circle
         * lies in the plane through the origin that they span.
         */
        private final double mR;
        private final double mC;
        private final Vector3D mPara;
        private final Vector3D mPerp;

        public Circle3D(double inR, double inC, Vector3D inPara, Vector3D inPerp)
        {
            mR = inR;
            mC = inC;
            mPara = inPara;
            mPerp = inPerp;
        }

        /**
         * The center is mPara scaled by mC, so this is the center's z.
         */
        public double getZ()
        {
            return mPara.getZ() * mC;
        }

        public double getR()
        {
            return mR;
        }

        public double getC()
        {
            return mC;
        }

        public Vector3D getPara()
        {
            return mPara;
        }

        public Vector3D getPerp()
        {
            return mPerp;
        }

        /**
         * The point is center + R(cos α·mPara + sin α·mPerp), so angle 0 is farthest from the
         * origin and π is nearest. For R = 1, C = 1, mPara (1,0,0), mPerp (0,−1,0) and α = π/2 it
         * gives (1,−1,0).
         */
        public Vector3D getPointOnCircle(double inAlpha)
        {
            return mPara.scale(mC + mR * Math.cos(inAlpha)).
                   add(mPerp.scale(mR * Math.sin(inAlpha)));
        }
    }

    //------------------------------------------------------------------------------
    //
    // Inner class Arc3D
    //
    //------------------------------------------------------------------------------

    public static class Arc3D
    {
        /**
         * The arc runs from mAlpha1 to mAlpha2 on mCircle. trimCircle and pointsToGeodesicArc both
         * store mAlpha1 <= mAlpha2, and trimCircle marks an empty arc with two zero angles.
         */
        private final Circle3D mCircle;
        private final double mAlpha1;
        private final double mAlpha2;

        public Arc3D(Circle3D inCircle, double inAlpha1, double inAlpha2)
        {
            mCircle = inCircle;
            mAlpha1 = inAlpha1;
            mAlpha2 = inAlpha2;
        }

        /**
         * Mean z of the two end points, not the z of the arc's middle.
         */
        public double getZ()
        {
            return 0.5 * (getStart().getZ() + getEnd().getZ());
        }

        public Circle3D getCircle()
        {
            return mCircle;
        }

        public double getAlpha1()
        {
            return mAlpha1;
        }

        public double getAlpha2()
        {
            return mAlpha2;
        }

        public Vector3D getStart()
        {
            return mCircle.getPointOnCircle(mAlpha1);
        }

        public Vector3D getEnd()
        {
            return mCircle.getPointOnCircle(mAlpha2);
        }

        /**
         * Accepts any angle; it is not held to the range mAlpha1..mAlpha2.
         */
        public Vector3D getPointOnArc(double inAlpha)
        {
            return mCircle.getPointOnCircle(inAlpha);
        }
    }

    //------------------------------------------------------------------------------
    //
    // Inner class Path3D
    //
    //------------------------------------------------------------------------------

    public static class Path3D
    {
        /**
         * The array is kept as given and getPoints returns that same array, so any change to it
         * shows through the path.
         */
        private final Vector3D[] mPoints;
        private final boolean mClosed;

        public Path3D(Vector3D[] inPoints, boolean inClosed)
        {
            mPoints = inPoints;
            mClosed = inClosed;
        }

        /**
         * Mean z of the points; an empty array gives 0/0, which is NaN.
         */
        public double getZ()
        {
            double theZ = 0;
            for (int i = 0; i < mPoints.length; i++) theZ += mPoints[i].getZ();
            return theZ / mPoints.length;
        }

        public Vector3D[] getPoints()
        {
            return mPoints;
        }

        public boolean getClosed()
        {
            return mClosed;
        }
    }

    //------------------------------------------------------------------------------
    //
    // distance to radius transforms
    //
    //------------------------------------------------------------------------------

    public static double radius(double inDistance)
    {
        // tanh(d) written with exponentials: d = 0 gives 0 and d ≈ 0.5493 gives 0.5. A very large
        // d overflows Math.exp to infinity, and infinity over infinity makes the result NaN.
        double theExp = Math.exp(inDistance);
        double the1OvrExp = 1.0 / theExp;
        return (theExp - the1OvrExp) / (theExp + the1OvrExp);
    }

    public static double distance(double inRadius)
    {
        // Inverse of radius, artanh(r): r = 0.5 gives 0.5·ln 3 ≈ 0.5493. r = 1 divides by zero and
        // gives infinity; r > 1 takes the log of a negative number and gives NaN.
        return 0.5 * Math.log((1 + inRadius) / (1 - inRadius));
    }

    public static double distance(Vector3D inVector3D)
    {
        return distance(inVector3D.getR());
    }

    public static double distance(Vector3D inP1, Vector3D inP2)
    {
        // Translating by −inP2 moves inP2 to the origin, so the moved inP1's distance from the
        // origin is the distance between the points. For (0.8,0,0) and (0.5,0,0) the moved point
        // is (0.5,0,0), giving about 0.5493.
        return distance(Poincare3D.translate(inP1, inP2.negate()));
    }

    //------------------------------------------------------------------------------
    //
    // scales
    //
    //------------------------------------------------------------------------------

    public static double scale(double inRadius)
    {
        // 1 at the origin, 0 on the unit sphere, and 0.75 at r = 0.5.
        return 1.0 - inRadius * inRadius;
    }

    public static double scale(Vector3D inP)
    {
        return 1.0 - inP.getR2();
    }

    //------------------------------------------------------------------------------
    //
    // Circle operations
    //
    //------------------------------------------------------------------------------

    public static Arc3D trimCircle(Circle3D inCircle)
    {
        // The circle lies in a plane through the origin, so it is compared with the unit circle of
        // that plane through its center distance C and radius R alone.
        double theC = inCircle.mC;
        double theR = inCircle.mR;
        // When C and R differ by more than 1, the circle lies wholly outside the unit sphere or
        // wholly encloses it, so the empty arc (0, 0) is returned.
        if (Math.abs(theC - theR) > 1.0) return new Arc3D(inCircle, 0.0, 0.0);
        // A circle wholly inside keeps the full turn 0 to 2π. After both tests, C and R are both
        // positive, so the division below is never by zero and the cosine stays in [−1, 1].
        if (theC + theR <= 1.0) return new Arc3D(inCircle, 0.0, 6.283185307179586);
        // By the law of cosines the point at angle α has |p|² = C² + R² + 2CR cos α, so |p| = 1
        // where cos α takes this value. For C = 1 and R = 1 it is −0.5, so β = 2π/3.
        double theCos = (1.0 - theC * theC - theR * theR) / (2 * theC * theR);
        double theBeta = Math.acos(theCos);
        // Angles near 0 lie outside the sphere, so the kept arc runs from β − 2π to −β through −π,
        // the point nearest the origin. In the example that is −4π/3 to −2π/3.
        return new Arc3D(inCircle, -6.283185307179586 + theBeta, -theBeta);
    }

    //------------------------------------------------------------------------------
    //
    // Circle construction
    //
    //------------------------------------------------------------------------------

    public static Circle3D pointsToCircle(Vector3D inP1, Vector3D inP2, Vector3D inP3)
    {
        // Takes the circle through three points from the sides of their triangle. The radius is
        // |P21|·|P32|·|P13| over twice |P21 × P32|, and the center is a weighted sum of the
        // points. The points must not be collinear, since theBot is the reciprocal of twice that
        // cross product's length.
        Vector3D theP21 = inP2.subtract(inP1);
        Vector3D theP32 = inP3.subtract(inP2);
        Vector3D theCross = theP21.crossProduct(theP32);
        double theBot = 2 * theCross.getR();
        theBot = 1.0 / theBot;

        Vector3D theP13 = inP1.subtract(inP3);
        double theP21R2 = theP21.getR2();
        double theP32R2 = theP32.getR2();
        double theP13R2 = theP13.getR2();
        double theR =  Math.sqrt(theP21R2 * theP32R2 * theP13R2) * theBot;

        // Circumcenter weights: each point's weight is the squared length of the opposite side
        // times the dot product of the two sides leaving that point, all over 2|cross|², which is
        // 2·theBot².
        Vector3D thePC = inP1.scale(-theP32R2 * theP21.dotProduct(theP13)).
                         add(inP2.scale(-theP13R2 * theP21.dotProduct(theP32))).
                         add(inP3.scale(-theP21R2 * theP13.dotProduct(theP32))).
                         scale(2 * theBot * theBot);
        // Points (0,0,0), (1,1,0) and (2,0,0) give R = 1 and center (1,0,0), so C = 1 and mPara =
        // (1,0,0). The center must not be the origin, because mPara divides by C.
        double theC = thePC.getR();
        Vector3D thePara = thePC.scale(1.0 / theC);

        // The unit normal crossed with mPara gives an in-plane unit vector at right angles to
        // mPara, so angles grow in the turning sense of P1, P2, P3. In the example mPerp =
        // (0,−1,0), and the points sit at π, 3π/2 and 2π.
        Vector3D thePerp = theCross.scale(2 * theBot).crossProduct(thePara);

        return new Circle3D(theR, theC, thePara, thePerp);
    }

    public static Arc3D pointsToArc(Vector3D inP1, Vector3D inP2, Vector3D inP3)
    {
        return trimCircle(pointsToCircle(inP1, inP2, inP3));
    }

    //------------------------------------------------------------------------------
    //
    // Line segment construction
    //
    //------------------------------------------------------------------------------

    public static Circle3D pointsToGeodesic(Vector3D inP1, Vector3D inP2)
    {
        // The geodesic through two points is the circle through them that is orthogonal to the
        // unit sphere. Such a circle also passes through P1/|P1|², the inversion of P1 in that
        // sphere, so for P1 = (0.5,0,0) the third point is (2,0,0).
        double theR21 = inP1.getR2();
        // A zero cross product means both points lie on one line through the origin, and then the
        // three points would be collinear.
        if (theR21 > 0 && !inP1.crossProduct(inP2).getIsZero())
            return pointsToCircle(inP1, inP2, inP1.scale(1.0 / theR21));

        // Otherwise the points lie on one line through the origin, whose geodesic is a diameter;
        // a huge circle through the origin along that line stands in for it.
        Vector3D theDir = inP2.subtract(inP1);
        // The center lies 1e6 out along a direction at right angles to the line, and mPerp follows
        // the line. Angle π is then the origin, and the angles near π run along the line.
        if (!theDir.getIsZero())
            return new Circle3D(1.0e6, 1.0e6, theDir.orthogonalUnitVector(), theDir.normalize());

        // Both points are the same, so a huge placeholder circle far outside the ball is
        // returned and trimCircle treats it as empty.
        return new Circle3D(1.0e6, 1.0e7, new Vector3D(1.0, 0.0, 0.0),
                                          new Vector3D(0.0, 1.0, 0.0));
    }

    public static Arc3D pointsToGeodesicArc(Vector3D inP1, Vector3D inP2)
    {
        Circle3D theCircle = pointsToGeodesic(inP1, inP2);
        Vector3D theCenter = theCircle.getPara().scale(theCircle.getC());
        Vector3D theP1 = inP1.subtract(theCenter);
        Vector3D theP2 = inP2.subtract(theCenter);
        // Each point's angle about the circle's center, with mPara as 0 and mPerp as π/2. atan2
        // keeps it between −π and π.
        double theAlpha1 = Math.atan2(theP1.dotProduct(theCircle.getPerp()),
                                      theP1.dotProduct(theCircle.getPara()));
        double theAlpha2 = Math.atan2(theP2.dotProduct(theCircle.getPerp()),
                                      theP2.dotProduct(theCircle.getPara()));
        // The part of a geodesic circle inside the ball spans less than π. So when the two angles
        // are more than π apart, the larger one is lowered by 2π to take the short way round.
        // Angles 3 and −3 become about −3.283 and −3, an arc across ±π.
        if (theAlpha2 > theAlpha1)
        {
            if (theAlpha2 - theAlpha1 > 3.141592653589793) theAlpha2 -= 6.283185307179586;
        }
        else
        {
            if (theAlpha1 - theAlpha2 > 3.141592653589793) theAlpha1 -= 6.283185307179586;
        }
        // Ordered so that mAlpha1 <= mAlpha2, whatever the order of inP1 and inP2.
        return new Arc3D(theCircle, Math.min(theAlpha1, theAlpha2), Math.max(theAlpha1, theAlpha2));
    }

    //------------------------------------------------------------------------------
    //
    // Arc operations
    //
    //------------------------------------------------------------------------------

    public static Circle3D geodesicArcToEquidistant(Arc3D inGeodesicArc, Vector3D inP)
    {
        // Only the arc's two end points are used, together with inP; its angles play no part.
        return pointsToCircle(inGeodesicArc.getStart(), inP, inGeodesicArc.getEnd());
    }

    public static Arc3D geodesicArcToEquidistantArc(Arc3D inGeodesicArc, Vector3D inP)
    {
        return trimCircle(geodesicArcToEquidistant(inGeodesicArc, inP));
    }

    //------------------------------------------------------------------------------
    //
    // Arc operations
    //
    //------------------------------------------------------------------------------

    public static Circle3D equidistantArcToGeodesic(Arc3D inEquidistantArc)
    {
        // The ends of a trimmed arc lie on the unit sphere, where a point is its own inversion, so
        // the third point is taken from the circle orthogonal to the sphere through both ends.
        Vector3D theA = inEquidistantArc.getStart();
        Vector3D theB = inEquidistantArc.getEnd();
        // The center X of a circle through A that is orthogonal to the unit sphere satisfies X·A =
        // (1 + |A|²)/2. Writing X = xA + yB gives two linear equations, solved here by Cramer's
        // rule. A and B must not be parallel, or theDet is zero.
        double theAA = theA.getR2();
        double theBB = theB.getR2();
        double theAB = theA.dotProduct(theB);
        double theDet = 2 * (theAA * theBB - theAB * theAB);
        double theX = ((1 + theAA) * theBB - (1 + theBB) * theAB) / theDet;
        double theY = ((1 + theBB) * theAA - (1 + theAA) * theAB) / theDet;
        // For A = (1,0,0) and B = (0,1,0): theDet = 2 and x = y = 1, so the center is (1,1,0) with
        // length √2.
        Vector3D theCenter = theA.scale(theX).add(theB.scale(theY));
        double theC = theCenter.getR();
        // Because the circle is orthogonal to the sphere, its radius is √(C² − 1), so its point
        // nearest the origin lies at length C − √(C² − 1) along the center's direction. In the
        // example that is about 0.414, the point (0.293, 0.293, 0).
        Vector3D theNear = theCenter.scale((theC - Math.sqrt(theC * theC - 1.0)) / theC);
        return pointsToCircle(theA, theB, theNear);
    }

    public static Arc3D equidistantArcToGeodesicArc(Arc3D inEquidistantArc)
    {
        return trimCircle(equidistantArcToGeodesic(inEquidistantArc));
    }

    //------------------------------------------------------------------------------
    //
    // Ball construction
    //
    //------------------------------------------------------------------------------

    public static Ball3D radiusBall(Vector3D inOffset, double inRadius)
    {
        // Gives the Euclidean ball that a ball of Euclidean radius r around the origin becomes
        // once moved to offset p. The center is p(1 − r²)/(1 − |p|²r²) and the radius is r(1 −
        // |p|²)/(1 − |p|²r²). For p = (0.5,0,0) and r = 0.5 both are 0.4, a ball from 0 to 0.8.
        double theP2 = inOffset.getR2();
        double theR2 = inRadius * inRadius;
        double theScale = 1.0 / (1.0 - theP2 * theR2);
        return new Ball3D(inOffset.scale((1.0 - theR2) * theScale),
                          inRadius * (1.0 - theP2) * theScale);
    }

    public static Ball3D distanceBall(Vector3D inOffset, double inDistance)
    {
        return radiusBall(inOffset, radius(inDistance));
    }

    //------------------------------------------------------------------------------
    //
    // Ball operations
    //
    //------------------------------------------------------------------------------

    // given a Poincare ball, if its Euclidean distance is d from the origin
    // and it has Euclidean radius r, these give the Poincare offset and the
    // Poincare radius of the Poincare ball

    public static Vector3D ballOffset(Ball3D inBall)
    {
        // A zero-radius ball is a single point, whose offset is its own center.
        if (inBall.getR() == 0) return inBall.getCenter();

        double theR2 = inBall.getR() * inBall.getR();
        double theC2 = inBall.getCenter().getR2();
        double theB = (1 + theR2 - theC2) / 2;
        // theRR solves the quadratic that undoes radiusBall. For center 0.4 and radius 0.4, theB =
        // 0.5 and theRR = 0.5 − 0.3 = 0.2, so the offset is 0.4/0.8 = 0.5.
        double theRR = theB - Math.sqrt(theB * theB - theR2);
        return inBall.getCenter().scale(1 / (1 - theRR));
    }

    public static double ballRadius(Ball3D inBall)
    {
        // A zero-radius ball has radius 0, and this return keeps the division below away from
        // zero.
        if (inBall.getR() == 0) return 0;

        double theR2 = inBall.getR() * inBall.getR();
        double theC2 = inBall.getCenter().getR2();
        double theB = (1 + theR2 - theC2) / 2;
        double theRR = theB - Math.sqrt(theB * theB - theR2);
        // In the same example 0.2/0.4 = 0.5, the radius that radiusBall was given.
        return theRR / inBall.getR();
    }

    // given a Poincare ball, if its Euclidean distance is d from the origin
    // and it has Euclidean radius r, this gives the Poincare distance to the
    // center of the Poincare ball

    public static double ballDistance(Ball3D inBall)
    {
        // A Poincaré radius of 0.5 gives about 0.5493.
        return distance(ballRadius(inBall));
    }

    //------------------------------------------------------------------------------
    //
    // translate
    //
    //------------------------------------------------------------------------------

    public static Vector3D translate(Vector3D inP, final Vector3D inOffset)
    {
        Vector3D theS = inOffset;
        double theS2 = theS.getR2();
        // A zero offset returns inP itself.
        if (theS2 == 0) return inP;

        // inP is split into its part along the offset, scaled by 1 + |s|², and the rest, scaled by
        // 1 − |s|². Adding s(1 + |p|²) and dividing by 1 + 2p·s + |p|²|s|² gives the result, and
        // the origin maps to the offset. On a line, 0.5 moved by 0.5 gives 1.25/1.5625 = 0.8, the
        // same as tanh addition.
        double theP2 = inP.getR2();
        double theDot = inP.dotProduct(theS);
        Vector3D thePPara = theS.scale(theDot / theS2);
        Vector3D thePPerp = inP.subtract(thePPara);
        return thePPara.scale(1 + theS2).add(thePPerp.scale(1 - theS2)).
               add(theS.scale(1 + theP2)).
               scale(1.0 / (1 + 2 * theDot + theP2 * theS2));
    }

    public static Ball3D translate(final Ball3D inBall, final Vector3D inOffset)
    {
        // A point ball is moved as a point, which also keeps the division by the radius below away
        // from zero.
        if (inBall.getR() == 0) return new Ball3D(translate(inBall.getCenter(), inOffset), 0.0);

        // Follows the same steps as ballOffset and ballRadius. The offset is moved by the point
        // translate, the Poincaré radius theRR / R is kept, and radiusBall rebuilds the Euclidean
        // ball. Center 0.4 and radius 0.4 moved by (−0.5,0,0) become center 0 and radius 0.5.
        double theR2 = inBall.getR() * inBall.getR();
        double theC2 = inBall.getCenter().getR2();
        double theB = (1 + theR2 - theC2) / 2;
        double theRR = theB - Math.sqrt(theB * theB - theR2);
        return radiusBall(translate(inBall.getCenter().scale(1.0 / (1 - theRR)), inOffset),
                          theRR / inBall.getR());
    }

    public static Path3D translate(final Path3D inPath, final Vector3D inOffset)
    {
        // Builds a new array of moved points and copies the closed flag; the input path stays as
        // it was.
        Vector3D[] theVector3Ds = new Vector3D[inPath.mPoints.length];
        for (int i = 0; i < theVector3Ds.length; i++)
        {
            theVector3Ds[i] = Poincare3D.translate(inPath.mPoints[i], inOffset);
        }
        return new Path3D(theVector3Ds, inPath.mClosed);
    }

    //------------------------------------------------------------------------------
    //
    // random points
    //
    //------------------------------------------------------------------------------

    public static Vector3D randomPoint()
    {
        Vector3D theP;
        for (;;)
        {
            // Each coordinate is the deviate minus 0.5, times 1.8. Candidates are drawn again
            // until one is shorter than 0.9, which keeps points off the unit sphere, where
            // distance grows without bound.
            theP = new Vector3D((RandomUtils.uniformDeviate() - 0.5) * 1.8,
                                (RandomUtils.uniformDeviate() - 0.5) * 1.8,
                                (RandomUtils.uniformDeviate() - 0.5) * 1.8);
            if (theP.getR() < 0.9) break;
        }
        return theP;
    }

    //------------------------------------------------------------------------------
}
