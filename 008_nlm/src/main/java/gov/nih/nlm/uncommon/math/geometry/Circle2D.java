package gov.nih.nlm.uncommon.math.geometry;

/**
 * A circle in the plane, by center and radius.
 */
public class Circle2D
{
    private final Vector2D mCenter;
    private final double mR;

    public Circle2D(Vector2D inCenter, double inR)
    {
        mCenter = inCenter;
        mR = inR;
    }

    /**
     * The circle through three points. Points on one line give infinite, NaN values.
     */
    public Circle2D(Vector2D inP1, Vector2D inP2, Vector2D inP3)
    {
        // The center is where the perpendicular bisectors of P1P2 and P1P3 meet.
        Vector2D theB = inP2.subtract(inP1);
        Vector2D theC = inP3.subtract(inP1);
        // Twice the cross product of B and C; it is 0 for collinear points, and the division below
        // then gives infinite or NaN values.
        double theD = 2.0 * (theB.getX() * theC.getY() - theB.getY() * theC.getX());
        double theB2 = theB.getR2();
        double theC2 = theC.getR2();
        // For example, P1 (0,0), P2 (2,0), P3 (0,2): D = 8 and the offset is (1,1), so the center
        // is (1,1) and R = √2.
        Vector2D theOffset = new Vector2D(
            (theC.getY() * theB2 - theB.getY() * theC2) / theD,
            (theB.getX() * theC2 - theC.getX() * theB2) / theD);
        mCenter = inP1.add(theOffset);
        // The offset runs from P1 to the center, so its length is the radius.
        mR = theOffset.getR();
    }

    public Vector2D getCenter()
    {
        return mCenter;
    }

    public double getR()
    {
        return mR;
    }

    /** The point of the circle at the given angle from its center. */
    public Vector2D pointAt(double inTheta)
    {
        // The angle is in radians, counterclockwise from the +x axis.
        return mCenter.add(new Vector2D(mR * Math.cos(inTheta), mR * Math.sin(inTheta)));
    }

    public String toString()
    {
        return "Circle2D(" + mCenter + ", " + mR + ")";
    }
}
