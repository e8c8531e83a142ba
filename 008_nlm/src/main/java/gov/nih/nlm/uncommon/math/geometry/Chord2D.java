package gov.nih.nlm.uncommon.math.geometry;

/**
 * A chord: the straight segment between two points, as a geodesic of the Klein disc between its
 * two ends on the unit circle.
 */
public class Chord2D
{
    private final Vector2D mP1;
    private final Vector2D mP2;

    /**
     * The ends are stored as given.
     */
    public Chord2D(Vector2D inP1, Vector2D inP2)
    {
        mP1 = inP1;
        mP2 = inP2;
    }

    public Vector2D getP1()
    {
        return mP1;
    }

    public Vector2D getP2()
    {
        return mP2;
    }

    public String toString()
    {
        // Lists both ends, in order.
        return "Chord2D(" + mP1 + ", " + mP2 + ")";
    }
}
