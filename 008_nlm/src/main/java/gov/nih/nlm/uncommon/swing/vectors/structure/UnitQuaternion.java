package gov.nih.nlm.uncommon.swing.vectors.structure;

/**
 * Quaternion of unit length, as Quaternion.normalize() gives: the components are divided by the
 * length. A zero quaternion gives NaN components.
 */
public class UnitQuaternion
    extends Quaternion
{
    /**
     * Takes the length so it is worked out once for all four divisions.
     */
    private UnitQuaternion(double inT, double inX, double inY, double inZ, double inR)
    {
        super(inT / inR, inX / inR, inY / inR, inZ / inR);
    }

    public UnitQuaternion(double inT, double inX, double inY, double inZ)
    {
        // A length of 0 makes every component 0 / 0, which is NaN.
        this(inT, inX, inY, inZ, Math.sqrt(inT * inT + inX * inX + inY * inY + inZ * inZ));
    }

    /** Already of unit length. */
    @Override
    public UnitQuaternion normalize()
    {
        // Returns itself: the components already have length 1, up to rounding.
        return this;
    }
}
