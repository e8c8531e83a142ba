package gov.nih.nlm.uncommon.math.geometry;

/**
 * An arc of a circle, running counterclockwise from a start angle to an end angle, both measured
 * at the circle's center. Equal angles give an empty arc.
 */
public class Arc2D
{
    private final Circle2D mCircle;
    private final double mStartTheta;
    private final double mEndTheta;

    /**
     * The angles are in radians and are stored as given, not reduced to one turn.
     */
    public Arc2D(Circle2D inCircle, double inStartTheta, double inEndTheta)
    {
        mCircle = inCircle;
        mStartTheta = inStartTheta;
        mEndTheta = inEndTheta;
    }

    public Circle2D getCircle()
    {
        return mCircle;
    }

    public double getStartTheta()
    {
        return mStartTheta;
    }

    public double getEndTheta()
    {
        return mEndTheta;
    }

    /** The point where the arc starts. */
    public Vector2D getStart()
    {
        // For a circle centered at (0, 0) with radius 2, a start angle of 0 gives (2, 0).
        return mCircle.pointAt(mStartTheta);
    }

    /** The point where the arc ends. */
    public Vector2D getEnd()
    {
        return mCircle.pointAt(mEndTheta);
    }

    public String toString()
    {
        return "Arc2D(" + mCircle + ", " + mStartTheta + " to " + mEndTheta + ")";
    }
}
